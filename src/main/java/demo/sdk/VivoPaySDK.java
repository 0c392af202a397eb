/*
 * Eagerly created, process-wide singleton that records the activity passed to initActivity,
 * replacing any earlier one.
 */
package demo.sdk;

import android.app.Activity;

/**
 * Holds the activity that payments run on.
 */
public class VivoPaySDK {
    private static final VivoPaySDK instance = new VivoPaySDK();

    private Activity mActivity;

    public static VivoPaySDK getInstance() {
        return instance;
    }

    public void initActivity(Activity activity) {
        mActivity = activity;
    }
}
