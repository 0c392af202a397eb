/*
 * Holds fixed string identifiers that are read statically: an app ID, a key and a channel, plus ad
 * placement and position IDs.
 */
package demo;

public class Constants {
    /**
     * Compile-time constants are inlined into callers, so changing one needs those callers
     * recompiled.
     */
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String UMENG_CODE = "YOUR_UMENG_APP_KEY";
    public static final String UMENG_CHANNEL = "vivo";

    public static final String SPLASH_ID = "YOUR_SPLASH_ID";
    public static final String REWARD_ID = "YOUR_REWARD_ID";
    public static final String MEDIA_ID = "YOUR_MEDIA_ID";
    public static final String INTERSTITIAL_ID = "YOUR_INTERSTITIAL_ID";

    public static final String NATIVE_POSID = "YOUR_NATIVE_POSID";
    public static final String AD_BANNER_POSID = "YOUR_AD_BANNER_POSID";
    public static final String AD_INTERSTITIAL_POSID = "YOUR_AD_INTERSTITIAL_POSID";
    public static final String AD_NATIVE_POSID = "YOUR_AD_NATIVE_POSID";
 }
