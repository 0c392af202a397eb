// Stand-in for vivo's ad SDK (an ad service, not rebuilt here): no network; loads fill at once
// with a plain placeholder ad.
package com.vivo.mobilead.video;

public class VideoAdParams {
    private final String mPositionId;

    private VideoAdParams(String positionId) {
        mPositionId = positionId;
    }

    public static class Builder {
        private final String mPositionId;

        public Builder(String positionId) {
            mPositionId = positionId;
        }

        public VideoAdParams build() {
            return new VideoAdParams(mPositionId);
        }
    }
}
