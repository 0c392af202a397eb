/*
 * Hosts a LayaAir game in a fullscreen activity and surrounds it with vivo ads, vivo account, exit
 * and pay services, and Umeng analytics. onCreate shows a splash, loads config.ini and checks the
 * network and update state. A result of 1 from that check builds the GameEngine plugin and puts
 * its view beneath the ad containers; any other result finishes the activity. Ads are set up in
 * onCreate without waiting for the engine: a float icon reloaded every minute, a preloaded reward
 * video, and banner, native express and interstitial video ads created on demand. Ad requests
 * arrive as AdEvent objects over EventBus and run on the main thread, and a finished reward video
 * is reported back to the game script through ConchJNI.
 */
package demo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.tzy.ouobqapk.vivo.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import demo.sdk.VivoPaySDK;
import demo.ui.activity.PrivacyPolicyActivity;
import demo.util.AdEvent;

import java.text.DecimalFormat;

import layaair.autoupdateversion.AutoUpdateAPK;
import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;
import layaair.game.Market.GameEngine;
import layaair.game.browser.ConchJNI;
import layaair.game.config.config;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends Activity {

    /**
     * Request code that settingNetwork passes to startActivityForResult; onActivityResult matches
     * it to run the whole update check again after the user leaves the settings screen.
     */
    public static final int AR_CHECK_UPDATE = 1;

    /**
     * Set to this in onCreate before initAdParams runs, because initAdParams, loadNativeExpress
     * and several listeners call through it.
     */
    public MainActivity mActivity;
    /**
     * Static, so it points at the splash of the most recently created MainActivity.
     */
    public static SplashDialog mSplashDialog;

    private AdParams adParams;
    private LinearLayout ll_native;

    private LinearLayout mRlBannerBottom;
    private VivoBannerAd mBottomVivoBannerAd;

    public UnifiedVivoInterstitialAd mUnifiedVivoInterstitialAd;

    public VivoInterstitialAd mVivoInterstialAd;

    private VivoVideoAd mVivoVideoAd;

    private UnifiedVivoNativeExpressAd nativeExpressAd;
    private VivoNativeExpressView nativeExpressView;

    private FrameLayout.LayoutParams adLayoutParams;
    private LinearLayout bannerView;
    private UnifiedVivoFloatIconAd vivoFloatIconAd;

    private final Handler mHandler = new Handler();

    private IPlugin mPlugin = null;
    private IPluginRuntimeProxy mProxy = null;
    /**
     * Becomes true only at the end of initEngine. mPlugin stays null until then, so every
     * lifecycle call into the plugin is guarded by this flag.
     */
    boolean isLoad = false;
    boolean isExit = false;

    private String BANNER_TAG = "bannerAd";
    private String INTERSTITIAL = "InterstitialAd";
    private String REWARD = "RewardVivoAd";
    /**
     * Shared log tag for the interstitial video listener, both media listeners and the float icon
     * listener.
     */
    private String TAG = "NativeIcon";
    private String INTERSTITIAL_TAG = "InterstitialAd";
    private String VIDEOID = null;
    /**
     * Time in milliseconds of the last interstitial video request; interstialVideoAd compares it
     * with the clock to allow at most one request every 12 seconds.
     */
    private long chapingTime = 0;
    private long nativeTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestFeature must run before any content is installed, including the addContentView in
        // initAdParams and the engine view that initEngine adds.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Gives JSBridge code a reference to this activity.
        JSBridge.mMainActivity = this;
        mSplashDialog = new SplashDialog(this);
        mSplashDialog.showSplash();
        mActivity = this;

        // Loads config.ini and then may call initEngine right away, later from the AutoUpdateAPK
        // callback, or only after the user returns from network settings. The rest of onCreate
        // does not wait for any of these.
        checkApkUpdate(this);

        // Needed for onAdEvent to receive AdEvent posts; onDestroy unregisters to match.
        EventBus.getDefault().register(this);

        UMConfigure.init(this, Constants.UMENG_CODE, Constants.UMENG_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, null);
        // The Umeng session is reported through the MobclickAgent.onResume and onPause calls in
        // the lifecycle methods below.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
        UMConfigure.setProcessEvent(true);

        // All three account callbacks are empty, so login, logout and cancel results are received
        // but not acted on.
        VivoUnionSDK.registerAccountCallback(this, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String openid, String authtoken, String userName) {

            }

            @Override
            public void onVivoAccountLogout(int optype) {

            }

            @Override
            public void onVivoAccountLoginCancel() {

            }
        });

        VivoPaySDK.getInstance().initActivity(mActivity);
        // initAdParams must come before loadAd, because loadAd reads adParams. It also creates
        // ll_native, which the native express listener fills later.
        initAdParams();
        // Preloads a reward video so that playVideoAd already has an instance when the first
        // request arrives.
        loadRewardAd();
        loadAd();
        // The first timed reload happens 60 seconds from now; the loadAd call just above covers
        // the first minute.
        adPushTimer();
    }

    // Reloads the float icon ad once a minute, rescheduling itself each time.
    public void adPushTimer() {
        // The Handler is bound to the main thread's looper when the activity is created, so loadAd
        // runs there. Each call starts an independent chain, so a second call doubles the reload
        // rate. onDestroy removes them all.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d("kaigu", "adPushTimer, loadNativeAd");
                loadAd();
                adPushTimer();
            }
        }, 60000);
    }

    /**
     * Called only from the checkApkUpdate callback when the result is 1. It builds the plugin,
     * connects it to a RuntimeProxy for this activity, sets options, starts it and attaches its
     * view.
     */
    public void initEngine() {
        mProxy = new RuntimeProxy(this);

        mPlugin = new GameEngine(this);

        mPlugin.game_plugin_set_runtime_proxy(mProxy);

        // These options are set on the plugin before game_plugin_init is called.
        mPlugin.game_plugin_set_option("localize", "true");
        mPlugin.game_plugin_set_option("gameUrl", "http://stand.alone.version/index.js");

        mPlugin.game_plugin_init(3);

        View view = mPlugin.game_plugin_get_view();
        // Goes under everything in the content frame, so ad views added earlier with
        // addContentView stay over it.
        ((ViewGroup) findViewById(android.R.id.content)).addView(view, 0);

        // Set only once the view is attached, so lifecycle forwarding starts with a running
        // engine.
        isLoad = true;
    }

    /**
     * When config turns off m_bCheckNetwork, returns true without querying the system. Otherwise
     * it returns true only if an active network exists and is both available and connected. It
     * relies on config.ini having been loaded first, which checkApkUpdate(Context) does.
     */
    public boolean isOpenNetwork(Context context) {
        if (!config.GetInstance().m_bCheckNetwork)
            return true;

        ConnectivityManager connManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connManager.getActiveNetworkInfo() == null
                || !connManager.getActiveNetworkInfo().isAvailable()
                || !connManager.getActiveNetworkInfo().isConnected()) {
            return false;
        }

        return true;
    }

    /**
     * Context must be an Activity, because both buttons cast it. Yes opens network settings for a
     * result using networkType as the request code, so onActivityResult runs the check again. No
     * cancels the dialog and finishes the activity. Tapping outside does not close the dialog.
     */
    public void settingNetwork(final Context context, final int networkType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("\u8fde\u63a5\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u6216\u4e0e\u5f00\u53d1\u5546\u8054\u7cfb")
                .setMessage("\u662f\u5426\u5bf9\u7f51\u7edc\u8fdb\u884c\u8bbe\u7f6e?");

        builder.setPositiveButton("\u662f", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                Intent intent;
                try {
                    // Parses the SDK level string: above 10 it uses the standard wireless settings
                    // action, otherwise it targets the settings component directly. Any failure to
                    // parse or to start the activity is caught and logged, and no settings screen
                    // opens.
                    if (Integer.valueOf(Build.VERSION.SDK) > 10) {
                        intent = new Intent(
                                android.provider.Settings.ACTION_WIRELESS_SETTINGS);
                    } else {
                        intent = new Intent();
                        intent.setComponent(new ComponentName(
                                "com.android.settings",
                                "com.android.settings.WirelessSettings"));
                        intent.setAction("android.intent.action.VIEW");
                    }
                    ((Activity) context).startActivityForResult(intent,
                            networkType);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        builder.setNegativeButton("\u5426", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                ((Activity) context).finish();
            }
        });
        AlertDialog alert = builder.create();
        alert.setCanceledOnTouchOutside(false);
        alert.show();
    }

    /**
     * Has three outcomes. With no network it shows the settings dialog and does not call the
     * callback. With IsHandleUpdateAPK set to anything but "0", AutoUpdateAPK decides and its
     * value is passed on. Otherwise the callback gets 1 at once.
     */
    public void checkApkUpdate(final Context context, final ValueCallback<Integer> callback) {
        if (isOpenNetwork(context)) {
            // The default is "0", so a config with no IsHandleUpdateAPK key skips self-managed
            // updates and goes straight to the engine.
            if (!"0".equals(config.GetInstance().getProperty("IsHandleUpdateAPK", "0"))) {
                Log.e("0","==============Java\u6d41\u7a0b checkApkUpdate");
                new AutoUpdateAPK(context, new ValueCallback<Integer>() {
                    @Override
                    public void onReceiveValue(Integer integer) {
                        Log.e("",">>>>>>>>>>>>>>>>>>");
                        callback.onReceiveValue(integer);
                    }
                });
            } else {
                Log.e("0","==============Java\u6d41\u7a0b checkApkUpdate \u4e0d\u8bb8\u8981\u81ea\u5df1\u7ba1\u7406update");
                callback.onReceiveValue(1);
            }
        } else {
            // No network: ask the user to open the network settings, retried in onActivityResult.
            settingNetwork(context, AR_CHECK_UPDATE);
        }
    }

    /**
     * Reads config.ini from the classpath on every call, including each retry from
     * onActivityResult, so isOpenNetwork and the update flag always see fresh values.
     */
    public void checkApkUpdate(Context context) {
        config.GetInstance().init(getClass().getResourceAsStream("/assets/config.ini"));

        checkApkUpdate(context, new ValueCallback<Integer>() {
            @Override
            public void onReceiveValue(Integer integer) {
                // The Integer is unboxed for the comparison; 1 starts the engine, and any other
                // value, such as 0, closes the activity.
                if (integer == 1) {
                    initEngine();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case AR_CHECK_UPDATE:
                checkApkUpdate(this);
                break;
            default:
                break;
        }
    }

    /**
     * Throttles requests to one every 12 seconds. The first call passes because chapingTime starts
     * at 0; a call 5000 ms after a request is ignored, and one 12001 ms after is allowed. The
     * timestamp is taken when the request is made, so a failed load also starts the wait. Each
     * request replaces mUnifiedVivoInterstitialAd, and adListener shows it once it is ready.
     */
    public void interstialVideoAd(){
        if (System.currentTimeMillis() - chapingTime > 12 * 1000) {
            AdParams.Builder builder = new AdParams.Builder("YOUR_INTERSTITIAL_VIDEO_POSITION_ID");
            mUnifiedVivoInterstitialAd = new UnifiedVivoInterstitialAd(this, builder.build(), adListener);

            mUnifiedVivoInterstitialAd.setMediaListener(mediaListener);
            mUnifiedVivoInterstitialAd.loadVideoAd();
            chapingTime = System.currentTimeMillis();
        }
    }

    /**
     * ThreadMode.MAIN lets the handlers touch views directly. Types 1 and 2 add a banner and load
     * a native express ad. Types 3 and 4 show the current reward video and then load the next one.
     * Types 5 and 6 show a toast, and 7 opens the privacy policy. Other values do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdEvent(AdEvent adEvent) {
        switch (adEvent.adType) {
            case 1:
            case 2:
                showBannerAd();
                loadNativeExpress();
                break;
            case 3:
            case 4:
                playVideoAd();
                // Replaces mVivoVideoAd with a newly loading instance, so the next request shows a
                // different ad from the one just shown.
                loadRewardAd();
                break;
            case 5:
            case 6:
                Toast.makeText(mActivity, mActivity.getString(R.string.contact),Toast.LENGTH_SHORT).show();
                break;
            case 7:
                startActivity(new Intent(this, PrivacyPolicyActivity.class));
                break;
        }
    }

    /**
     * onAdReady shows whatever mUnifiedVivoInterstitialAd currently holds, which is the instance
     * from the latest interstialVideoAd call. The other callbacks only log.
     */
    private UnifiedVivoInterstitialAdListener adListener = new UnifiedVivoInterstitialAdListener() {

        @Override
        public void onAdReady(boolean isVideo) {
            if(mUnifiedVivoInterstitialAd!=null){
                mUnifiedVivoInterstitialAd.showVideoAd(mActivity);
            }

        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG,"onAdFailed"+vivoAdError);

        }

        @Override
        public void onAdClick() {
            Log.i(TAG,"onAdClick");

        }

        @Override
        public void onAdShow() {
            Log.i(TAG,"onAdShow");

        }

        @Override
        public void onAdClose() {
            Log.i(TAG,"onAdClose");

        }

    };
    /**
     * Media events of the interstitial video are only logged.
     */
    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(TAG,"onVideoStart");
        }

        @Override
        public void onVideoCached() {
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG,"onVideoPause....");
        }
        @Override
        public void onVideoPlay() {
            Log.i(TAG,"onVideoPlay....");
        }
        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i(TAG,"onVideoError"+vivoAdError);
        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG,"onVideoCompletion");
        }
    };

    /**
     * Each call creates and loads a new native express ad. expressListener then swaps the
     * resulting view into ll_native.
     */
    public void loadNativeExpress() {
        AdParams.Builder builder = new AdParams.Builder("YOUR_NATIVE_EXPRESS_POSITION_ID");
        DisplayMetrics dm = mActivity.getResources().getDisplayMetrics();
        // For density 2.75: 2.75 × 160 + 0.2 = 440.2, which DecimalFormat("0") rounds to 440 px.
        // The pattern has no grouping separator, so parseInt can read the result.
        // Width of 160dp converted to pixels.
        builder.setNativeExpressWidth(Integer.parseInt(new DecimalFormat("0").format(dm.density * 160.0f + 0.2f)));
        // Uses mActivity and ll_native, so it must not run before onCreate has called
        // initAdParams.
        nativeExpressAd = new UnifiedVivoNativeExpressAd(this, builder.build(), expressListener);

        nativeExpressAd.loadAd();
    }

    /**
     * Attached to every native express view when it becomes ready; it only logs.
     */
    private MediaListener naMediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart................");
        }

        @Override
        public void onVideoPause() {
            Log.e(TAG, "onVideoPause................");
        }

        @Override
        public void onVideoPlay() {
            Log.e(TAG, "onVideoPlay................");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.e("NativeExpress", "onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.e(TAG, "onVideoCompletion................");
        }

        @Override
        public void onVideoCached() {
            Log.e(TAG, "onVideoCached................");
        }
    };

    /**
     * Keeps at most one native express view in ll_native at a time: onAdReady clears the container
     * before adding the new view, and onAdClose empties it.
     */
    private UnifiedVivoNativeExpressAdListener expressListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView adView) {
            Log.e("\u539f\u751f\u6a21\u677f\u5e7f\u544a", "onAdReady................");
            // A null view is ignored, and whatever is already shown stays in place.
            if (adView != null) {
                nativeExpressView = adView;
                nativeExpressView.setMediaListener(naMediaListener);
                ll_native.removeAllViews();
                ll_native.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.e("\u539f\u751f\u6a21\u677f\u5e7f\u544a", "onAdFailed................" + vivoAdError);
        }

        @Override
        public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
            Log.e("\u539f\u751f\u6a21\u677f\u5e7f\u544a", "onAdClick................");
        }

        @Override
        public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
            Log.e("\u539f\u751f\u6a21\u677f\u5e7f\u544a", "onAdShow................");
        }

        @Override
        public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
            Log.e("\u539f\u751f\u6a21\u677f\u5e7f\u544a", "onAdClose................");
            ll_native.removeAllViews();
        }
    };

    /**
     * Builds the float icon params that every loadAd call reuses. It also inflates the native
     * express container and attaches it at top center with a 30-pixel top margin. Because this
     * runs before initEngine, which inserts the game view at index 0, the container stays above
     * the game.
     */
    protected void initAdParams() {
        adParams = new AdParams.Builder("YOUR_FLOAT_ICON_POSITION_ID").build();
        ll_native = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_native, null);
        adLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        adLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        adLayoutParams.topMargin = 30;
        mActivity.addContentView(ll_native, adLayoutParams);
    }

    /**
     * onAdReady calls showAd, so each float icon shows itself as soon as its load finishes.
     * Failures are logged and wait for the next minute's reload.
     */
    private UnifiedVivoFloatIconAdListener floatIconAdListener = new UnifiedVivoFloatIconAdListener() {

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.e(TAG, "onAdFailed: " + vivoAdError.getMsg());
        }

        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady");
            showAd();
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
        }
    };

    /**
     * Each load destroys and replaces vivoFloatIconAd, so showAd always acts on the latest
     * instance.
     */
    protected void loadAd() {
        if (vivoFloatIconAd != null) {
            vivoFloatIconAd.destroy();
        }
        vivoFloatIconAd = new UnifiedVivoFloatIconAd(this, adParams, floatIconAdListener);
        vivoFloatIconAd.loadAd();
    }

    /**
     * The null check covers a call made before the first loadAd has created an instance.
     */
    protected void showAd() {
        if (vivoFloatIconAd != null) {
            vivoFloatIconAd.showAd(this);
        }
    }

    private void showBannerAd() {

        loadBottomBannerAd();

    }

    /**
     * Each call builds a new container from R.layout.activity_banner, creates a banner that
     * refreshes every 15 seconds, and adds the container at the bottom center of the content
     * frame.
     */
    private void loadBottomBannerAd() {

        // The previous banner and its container are removed before new ones replace them.
        if (mBottomVivoBannerAd != null) {
            mBottomVivoBannerAd.destroy();
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        }

        Log.e(BANNER_TAG, "ShowBannerAD: ");

        bannerView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.activity_banner, null);
        mRlBannerBottom = bannerView.findViewById(R.id.rl_banner_bottom);

        Log.e(BANNER_TAG, "ShowBannerAD: 11");
        BannerAdParams.Builder builder = new BannerAdParams.Builder("YOUR_BANNER_POSITION_ID");
        builder.setRefreshIntervalSeconds(15);
        mBottomVivoBannerAd = new VivoBannerAd(this, builder.build(), new IAdListener() {
            @Override
            public void onAdShow() {
                Log.e(BANNER_TAG, "onAdShow: banner");
            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {
                Log.e(BANNER_TAG, "onAdFailed: banner code=" + vivoAdError.getErrorCode() + " msg:" + vivoAdError.getErrorMsg());
            }

            @Override
            public void onAdReady() {
                Log.e(BANNER_TAG, "onAdReady: banner");
            }

            @Override
            public void onAdClick() {
                Log.e(BANNER_TAG, "onAdClick");
            }

            @Override
            public void onAdClosed() {
                Log.e(BANNER_TAG, "onAdClosed");
            }
        });

        View adView = mBottomVivoBannerAd.getAdView();
        // If the SDK has no view yet, the empty container is still added to the screen.
        if (adView != null) {
            mRlBannerBottom.addView(adView);
        }
        FrameLayout.LayoutParams adLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        adLayoutParams.gravity = Gravity.CENTER | Gravity.BOTTOM;
        addContentView(bannerView, adLayoutParams);
    }

    private void interstitialAd() {
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder("YOUR_INTERSTITIAL_POSITION_ID");
        mVivoInterstialAd = new VivoInterstitialAd(this, builder.build(), new IAdListener() {
            @Override
            public void onAdReady() {
                Log.e(INTERSTITIAL, "onAdReady: ");
                mVivoInterstialAd.showAd();
            }

            @Override
            public void onAdShow() {
                Log.e(INTERSTITIAL, "onAdShow: ");
            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {
                Log.e(INTERSTITIAL, "onAdFailed: " + vivoAdError);
            }

            @Override
            public void onAdClick() {
                Log.e(INTERSTITIAL, "onAdClick: ");
            }

            @Override
            public void onAdClosed() {
                Log.e(INTERSTITIAL, "onAdClosed: ");
            }
        });
        mVivoInterstialAd.load();
    }

    /**
     * Each call replaces mVivoVideoAd with a new instance and starts loading it. Only completion
     * and error are handled: completion tells the game script through ConchJNI.RunJS, and an error
     * is logged with no retry.
     */
    private void loadRewardAd() {
        VideoAdParams.Builder builder = new VideoAdParams.Builder("YOUR_REWARD_VIDEO_POSITION_ID");
        mVivoVideoAd = new VivoVideoAd(this, builder.build(), new VideoAdListener() {
            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoCompletion() {
                Log.e(REWARD, "onVideoCompletion: ");
                // Runs the onRewardVideoSuccess function of the script's currentOs object inside
                // the engine.
                ConchJNI.RunJS("currentOs.onRewardVideoSuccess()");
            }

            @Override
            public void onVideoClose(int errorCode) {

            }

            @Override
            public void onVideoCloseAfterComplete() {

            }

            @Override
            public void onVideoError(String code) {
                Log.e(REWARD, "onVideoError: " + code);
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onAdFailed(String code) {

            }

            @Override
            public void onAdLoad() {

            }

            @Override
            public void onFrequency() {

            }

            @Override
            public void onRequestLimit() {

            }

            @Override
            public void onNetError(String code) {

            }
        });
        mVivoVideoAd.loadAd();
    }

    /**
     * mVivoVideoAd is set in onCreate, so it is null only if this runs earlier; in that case it
     * shows a short toast instead.
     */
    public void playVideoAd() {
        if (mVivoVideoAd != null) {
            mVivoVideoAd.showAd(this);
        } else {
            Toast.makeText(this, "\u6682\u65e0\u5e7f\u544a\u8d44\u6e90", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Forwarded only after initEngine, because mPlugin is null before that.
        if (isLoad) mPlugin.game_plugin_onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (isLoad) mPlugin.game_plugin_onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // removeCallbacksAndMessages(null) clears every pending adPushTimer runnable, which ends
        // the reload chain. Unregistering matches the register call in onCreate.
        if (isLoad) mPlugin.game_plugin_onDestory();
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Back does not close the activity directly. VivoUnionSDK shows its exit prompt, and only a
     * confirm finishes the activity. Every key returns false and super.onKeyDown is never called.
     */
    @Override
    public boolean onKeyDown(int key, KeyEvent event) {
        switch (key) {
            case KeyEvent.KEYCODE_BACK: {
                VivoUnionSDK.exit(this, new VivoExitCallback() {
                    @Override
                    public void onExitCancel() {

                    }

                    @Override
                    public void onExitConfirm() {
                        MainActivity.this.finish();
                    }
                });
            }
            break;
            default:
                break;
        }

        return false;
    }
}
