// Stand-in for vivo's ad SDK (an ad service, not rebuilt here): no network; loads fill at once
// with a plain placeholder ad.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.util.PlaceholderAdView;
import com.vivo.mobilead.util.VOpenLog;

/**
 * In this stub, showAd adds a fixed 56 by 56 dp placeholder at the end edge, centred vertically,
 * and AdParams is ignored instead of choosing the ad.
 */
public class UnifiedVivoFloatIconAd {
    private View mIcon;

    private final UnifiedVivoFloatIconAdListener mListener;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        mListener = listener;
    }

    public void loadAd() {
        VOpenLog.d("UnifiedVivoFloatIconAd", "loaded");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mListener.onAdReady();
            }
        });
    }

    public void showAd(Activity activity) {
        mIcon = new PlaceholderAdView(activity, Color.rgb(0x6A, 0x1B, 0x9A), 56, 56);
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        content.addView(mIcon, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        mListener.onAdShow();
    }

    public void destroy() {
        if (mIcon != null && mIcon.getParent() != null) {
            ((ViewGroup) mIcon.getParent()).removeView(mIcon);
        }
        mIcon = null;
    }
}
