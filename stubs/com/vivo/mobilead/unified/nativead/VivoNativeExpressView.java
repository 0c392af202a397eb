// Stand-in for vivo's ad SDK (an ad service, not rebuilt here): no network; loads fill at once
// with a plain placeholder ad.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.util.PlaceholderAdView;

public class VivoNativeExpressView extends PlaceholderAdView {
    private MediaListener mMediaListener;

    public VivoNativeExpressView(Context context) {
        super(context, Color.rgb(0x15, 0x65, 0xC0), 160, 90);
    }

    public void setMediaListener(MediaListener mediaListener) {
        mMediaListener = mediaListener;
    }
}
