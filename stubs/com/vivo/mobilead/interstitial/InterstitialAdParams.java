// Stand-in for vivo's ad SDK (an ad service, not rebuilt here): no network; loads fill at once
// with a plain placeholder ad.
package com.vivo.mobilead.interstitial;

public class InterstitialAdParams {
    private final String mPositionId;

    private InterstitialAdParams(String positionId) {
        mPositionId = positionId;
    }

    public static class Builder {
        private final String mPositionId;

        public Builder(String positionId) {
            mPositionId = positionId;
        }

        public InterstitialAdParams build() {
            return new InterstitialAdParams(mPositionId);
        }
    }
}
