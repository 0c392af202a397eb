/*
 * Static entry points for the game script. showAd hands work to MainActivity through an EventBus
 * AdEvent. The other two queue a Runnable on the activity's UI thread, because the script may call
 * from its own thread.
 */
package demo;

import org.greenrobot.eventbus.EventBus;

import demo.util.AdEvent;

/**
 * The calls that the game's script makes into Java. They may come from the script's thread.
 */
public class JSBridge {
    /**
     * Must be assigned before showInterstitialVideoAd or dismissSplash runs, because both
     * dereference it on the calling thread.
     */
    public static MainActivity mMainActivity;

    // Ad request of the given type; MainActivity.onAdEvent handles it on the main thread.
    public static void showAd(int adType) {
        EventBus.getDefault().post(new AdEvent(adType));
    }

    public static void showInterstitialVideoAd() {
        mMainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mMainActivity.interstialVideoAd();
            }
        });
    }

    // The game has loaded: take the splash away.
    public static void dismissSplash() {
        mMainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MainActivity.mSplashDialog.dismissSplash();
            }
        });
    }
}
