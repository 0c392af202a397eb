// Stand-in for vivo's ad SDK (an ad service, not rebuilt here): no network; loads fill at once
// with a plain placeholder ad.
package com.vivo.mobilead.util;

import android.util.Log;

public class VOpenLog {
    private static boolean sEnabled;

    public static void setEnableLog(boolean enabled) {
        sEnabled = enabled;
    }

    // The stand-in's own log of what its ads do.
    public static void d(String tag, String msg) {
        if (sEnabled) {
            Log.d(tag, msg);
        }
    }
}
