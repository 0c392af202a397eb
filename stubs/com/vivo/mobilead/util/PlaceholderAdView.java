// Stand-in for vivo's ad SDK (an ad service, not rebuilt here): no network; loads fill at once
// with a plain placeholder ad.
// This is the placeholder that every ad shows: a solid block with the word AD.
package com.vivo.mobilead.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class PlaceholderAdView extends TextView {
    public PlaceholderAdView(Context context, int color, int widthDp, int heightDp) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setBackgroundColor(color);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setText("AD");
        setMinWidth((int) (widthDp * density));
        setMinHeight((int) (heightDp * density));
    }
}
