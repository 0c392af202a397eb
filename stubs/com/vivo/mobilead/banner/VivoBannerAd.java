// Stand-in for vivo's ad SDK (an ad service, not rebuilt here): no network; loads fill at once
// with a plain placeholder ad.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.util.PlaceholderAdView;
import com.vivo.mobilead.util.VOpenLog;

public class VivoBannerAd {
    private View mAdView;

    public VivoBannerAd(Activity activity, BannerAdParams params, final IAdListener listener) {
        mAdView = new PlaceholderAdView(activity, Color.rgb(0xE6, 0x51, 0x00), 320, 50);
        VOpenLog.d("VivoBannerAd", "loaded");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdReady();
            }
        });
    }

    public View getAdView() {
        return mAdView;
    }

    public void destroy() {
        if (mAdView != null && mAdView.getParent() != null) {
            ((ViewGroup) mAdView.getParent()).removeView(mAdView);
        }
        mAdView = null;
    }
}
