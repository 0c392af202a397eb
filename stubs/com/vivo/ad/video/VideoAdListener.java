// Stand-in for vivo's ad SDK (an ad service, not rebuilt here): no network; loads fill at once
// with a plain placeholder ad.
package com.vivo.ad.video;

public interface VideoAdListener {
    void onVideoStart();

    void onVideoCompletion();

    void onVideoClose(int errorCode);

    void onVideoCloseAfterComplete();

    void onVideoError(String code);

    void onVideoCached();

    void onRewardVerify();

    void onAdFailed(String code);

    void onAdLoad();

    void onFrequency();

    void onRequestLimit();

    void onNetError(String code);
}
