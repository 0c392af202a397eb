// Stand-in for vivo's ad SDK (an ad service, not rebuilt here): no network; loads fill at once
// with a plain placeholder ad.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.util.VOpenLog;

public class UnifiedVivoNativeExpressAd {
    private final Activity mActivity;
    private final UnifiedVivoNativeExpressAdListener mListener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    public void loadAd() {
        final VivoNativeExpressView adView = new VivoNativeExpressView(mActivity);
        VOpenLog.d("UnifiedVivoNativeExpressAd", "loaded");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mListener.onAdReady(adView);
            }
        });
    }
}
