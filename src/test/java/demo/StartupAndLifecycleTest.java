/*
 * Builds MainActivity directly and checks start-up and lifecycle rules. The splash must outlast
 * pause and resume. An offline start loads the engine only once a network is back. Config picks
 * the update path. Lifecycle steps reach the GameEngine, and destroy stops the icon timer and ad
 * events. Dialog buttons are pressed through ShadowAlertDialog, and the network is switched
 * through the shadow ConnectivityManager.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import layaair.game.Market.GameEngine;
import layaair.game.config.config;

import java.io.ByteArrayInputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * MainActivity's own jobs: splash, network and update checks, engine lifecycle and the back key.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupAndLifecycleTest {
    private ActivityController<MainActivity> controller;

    @After
    public void stop() {
        // Guarded because lifecycleReachesTheEngineAndDestroyEndsAdEvents destroys the activity
        // itself.
        if (!controller.get().isDestroyed()) controller.destroy();
    }

    private MainActivity start() {
        // Built straight from MainActivity, not through the launcher as StartTest does.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    private static void click(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean engineLoaded(MainActivity activity) {
        // Loaded means isLoad is set and the engine's view is the first child of the content
        // frame.
        return activity.isLoad && ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)
                == ((GameEngine) ReflectionHelpers.getField(activity, "mPlugin")).game_plugin_get_view();
    }

    @Test
    public void splashStaysUntilTheGameDismissesIt() throws Exception {
        start();
        // A pause and resume on their own must not close the splash.
        controller.pause().resume();
        assertTrue(MainActivity.mSplashDialog.isShowing());

        // Dismissed from another thread, as the script does. The dismiss is queued on the UI
        // thread, so the looper is idled before the check.
        Thread script = new Thread(new Runnable() {
            @Override
            public void run() {
                JSBridge.dismissSplash();
            }
        });
        script.start();
        script.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(MainActivity.mSplashDialog.isShowing());
    }

    /**
     * Kept so that a test can restore the network after starting offline.
     */
    private ConnectivityManager cm;

    /** Starts with no active network; returns the network that was active. */
    private NetworkInfo startOffline() {
        // Built without setup so the network can be switched off before onCreate checks it.
        controller = Robolectric.buildActivity(MainActivity.class);
        cm = (ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The default network, saved so it can be restored later.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network reads as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        controller.setup();
        return online;
    }

    @Test
    public void offlineAsksForNetworkSettingsAndStartsWhenBack() {
        NetworkInfo online = startOffline();
        MainActivity activity = controller.get();
        // Offline, the engine is not loaded and a network dialog is showing.
        assertFalse(activity.isLoad);
        // Nothing fails while the engine is missing.
        controller.pause().resume();

        // The positive button opens wireless settings for a result under AR_CHECK_UPDATE, and the
        // return comes back through receiveResult below.
        click(AlertDialog.BUTTON_POSITIVE);
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, settings.intent.getAction());
        assertEquals(MainActivity.AR_CHECK_UPDATE, settings.requestCode);
        // Ads asked for before the engine starts stay over it.
        JSBridge.showAd(1);
        shadowOf(Looper.getMainLooper()).idle();

        // Still offline: asked again.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertFalse(activity.isLoad);
        click(AlertDialog.BUTTON_POSITIVE);
        settings = shadowOf(activity).getNextStartedActivityForResult();

        // With the network back, the next return from settings loads the engine, even though the
        // result code is CANCELED.
        shadowOf(cm).setActiveNetworkInfo(online);
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertTrue(engineLoaded(activity));
        // The native ad and the banner asked for before the engine loaded are still visible over
        // the engine view.
        assertTrue(((LinearLayout) ReflectionHelpers.getField(activity, "ll_native")).getChildAt(0).isShown());
        assertTrue(((View) ReflectionHelpers.getField(activity, "mRlBannerBottom")).isShown());
    }

    @Test
    public void decliningTheNetworkDialogFinishes() {
        startOffline();
        // The negative button on the network dialog finishes the activity.
        click(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void configDecidesTheNetworkAndUpdateChecks() {
        startOffline();
        MainActivity activity = controller.get();
        // A one-element array, so the anonymous callback can store its value.
        final int[] result = {0};

        // Config is read from properties-style text that turns the network check off and update
        // handling on.
        config.GetInstance().init(new ByteArrayInputStream("CheckNetwork=0\nIsHandleUpdateAPK=1\n".getBytes()));
        // The callback must run before checkApkUpdate returns, because the value is asserted right
        // after it.
        activity.checkApkUpdate(activity, new android.webkit.ValueCallback<Integer>() {
            @Override
            public void onReceiveValue(Integer value) {
                result[0] = value;
            }
        });
        assertEquals(1, result[0]);
        // The value came from AutoUpdateAPK.
        assertEquals("==============Java\u6d41\u7a0b checkApkUpdate", ShadowLog.getLogsForTag("0").get(0).msg);
    }

    @Test
    public void lifecycleReachesTheEngineAndDestroyEndsAdEvents() {
        MainActivity activity = start();
        GameEngine engine = ReflectionHelpers.getField(activity, "mPlugin");
        // Pause and resume must reach the engine's paused flag.
        controller.pause();
        assertTrue(engine.isPaused());
        controller.resume();
        assertFalse(engine.isPaused());

        // A full teardown, in the order Android runs it, must destroy the engine.
        controller.pause().stop().destroy();
        assertTrue(engine.isDestroyed());
        // The float icon timer ends with the activity.
        int reloads = ShadowLog.getLogsForTag("kaigu").size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(reloads, ShadowLog.getLogsForTag("kaigu").size());
        int toasts = ShadowToast.shownToastCount();
        // No toast for type 5 shows that the destroyed activity no longer handles AdEvents.
        JSBridge.showAd(5);
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void backKeyAsksBeforeLeaving() {
        MainActivity activity = start();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        // Back opens a confirm dialog: the negative button keeps the activity and the positive
        // button finishes it.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        click(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
