// Stand-in for vivo's ad SDK (an ad service, not rebuilt here): no network; loads fill at once
// with a plain placeholder ad.
package com.vivo.mobilead.banner;

public class BannerAdParams {
    private final String mPositionId;
    private int mRefreshIntervalSeconds;

    private BannerAdParams(String positionId) {
        mPositionId = positionId;
    }

    public static class Builder {
        private final BannerAdParams mParams;

        public Builder(String positionId) {
            mParams = new BannerAdParams(positionId);
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            mParams.mRefreshIntervalSeconds = seconds;
            return this;
        }

        public BannerAdParams build() {
            return mParams;
        }
    }
}
