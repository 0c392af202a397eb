// Stand-in for vivo's ad SDK (an ad service, not rebuilt here): no network; loads fill at once
// with a plain placeholder ad.
package com.vivo.mobilead.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.util.VOpenLog;

public class VivoVideoAd {
    private final VideoAdListener mListener;
    private boolean mLoaded;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        mListener = listener;
    }

    public void loadAd() {
        VOpenLog.d("VivoVideoAd", "loaded");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mLoaded = true;
                mListener.onAdLoad();
            }
        });
    }

    // A loaded ad plays through once, at once; one that is not loaded reports an error.
    public void showAd(Activity activity) {
        if (!mLoaded) {
            mListener.onVideoError("ad not loaded");
            return;
        }
        mLoaded = false;
        mListener.onVideoStart();
        mListener.onVideoCompletion();
        mListener.onVideoCloseAfterComplete();
    }
}
