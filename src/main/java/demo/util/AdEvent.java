/*
 * Immutable carrier of the ad type number that JSBridge.showAd posts on EventBus.
 */
package demo.util;

/**
 * An ad request from the game, posted on EventBus and handled by MainActivity.onAdEvent.
 */
public class AdEvent {
    public final int adType;

    public AdEvent(int adType) {
        this.adType = adType;
    }
}
