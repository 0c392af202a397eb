// Stand-in for vivo's ad SDK (an ad service, not rebuilt here): no network; loads fill at once
// with a plain placeholder ad.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.util.VOpenLog;

public class UnifiedVivoInterstitialAd {
    private final UnifiedVivoInterstitialAdListener mListener;
    private MediaListener mMediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        mListener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        mMediaListener = mediaListener;
    }

    public void loadVideoAd() {
        VOpenLog.d("UnifiedVivoInterstitialAd", "video loaded");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mListener.onAdReady(true);
            }
        });
    }

    // The placeholder video plays through at once.
    public void showVideoAd(Activity activity) {
        mListener.onAdShow();
        mMediaListener.onVideoStart();
        mMediaListener.onVideoCompletion();
    }
}
