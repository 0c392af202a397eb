// Stand-in for vivo's ad SDK (an ad service, not rebuilt here): no network; loads fill at once
// with a plain placeholder ad.
package com.vivo.mobilead.unified.base;

public class AdParams {
    private final String mPositionId;
    private int mNativeExpressWidth;

    private AdParams(String positionId) {
        mPositionId = positionId;
    }

    public static class Builder {
        private final AdParams mParams;

        public Builder(String positionId) {
            mParams = new AdParams(positionId);
        }

        public Builder setNativeExpressWidth(int width) {
            mParams.mNativeExpressWidth = width;
            return this;
        }

        public AdParams build() {
            return mParams;
        }
    }
}
