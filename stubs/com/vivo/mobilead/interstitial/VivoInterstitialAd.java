// Stand-in for vivo's ad SDK (an ad service, not rebuilt here): no network; loads fill at once
// with a plain placeholder ad.
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.util.VOpenLog;

public class VivoInterstitialAd {
    private final IAdListener mListener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        mListener = listener;
    }

    public void load() {
        VOpenLog.d("VivoInterstitialAd", "loaded");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mListener.onAdReady();
            }
        });
    }

    public void showAd() {
        mListener.onAdShow();
    }
}
