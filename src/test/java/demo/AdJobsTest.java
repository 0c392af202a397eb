/*
 * Drives MainActivity's ad handling the way the game does: JSBridge.showAd with each type number,
 * showInterstitialVideoAd, and the float icon timer advanced on the paused main looper. Each test
 * launches through StartTest.launch and destroys the activity in stop. idle() runs what the
 * stubbed SDK and runOnUiThread queue. Results are read from private fields, log lines, toasts and
 * started intents.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tzy.ouobqapk.vivo.R;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;

import demo.ui.activity.PrivacyPolicyActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Each ad job driven the way the game drives it: through JSBridge's calls, or the 60-s timer.
 */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    private ActivityController<? extends Activity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        // The cast assumes the manifest's launcher is MainActivity; any other launcher fails here
        // with a ClassCastException.
        controller = StartTest.launch();
        activity = (MainActivity) controller.get();
    }

    @After
    public void stop() {
        // Destroying ends the activity's ad-event handling and icon timer, as
        // StartupAndLifecycleTest checks, so they cannot act during the next test.
        controller.destroy();
    }

    private static void idle() {
        // Runs every task due now on the paused main looper: stub onAdReady posts, runOnUiThread
        // runnables and EventBus deliveries queued from other threads. Delayed tasks such as the
        // 60-s timer stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long logged(String tag, String msg) {
        // Counts only exact matches of msg under tag, so rewording a log line breaks these counts.
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.equals(msg)).count();
    }

    private static long rewards() {
        // Each reward the game receives appears as this log line, so the count is the number of
        // rewards so far.
        return logged("ConchJNI", "currentOs.onRewardVideoSuccess()");
    }

    @Test
    public void bannerAndNativeExpressFromTheScriptThread() throws Exception {
        // Types 1 and 2 are posted from a separate thread, as the script does. join makes sure the
        // post has finished, then idle runs the main-thread delivery that EventBus queued and the
        // stub's ready callback.
        for (int type = 1; type <= 2; type++) {
            final int adType = type;
            Thread script = new Thread(new Runnable() {
                @Override
                public void run() {
                    JSBridge.showAd(adType);
                }
            });
            script.start();
            script.join();
            idle();
        }

        // Private fields are read by name, so renaming them in MainActivity breaks this test.
        LinearLayout banner = ReflectionHelpers.getField(activity, "mRlBannerBottom");
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0).isShown());
        LinearLayout llNative = ReflectionHelpers.getField(activity, "ll_native");
        assertEquals(1, llNative.getChildCount());
        // The child must be the very view the activity keeps in nativeExpressView.
        assertSame(ReflectionHelpers.getField(activity, "nativeExpressView"), llNative.getChildAt(0));
        assertTrue(llNative.getChildAt(0).isShown());
    }

    @Test
    public void rewardVideoReachesTheGameOnlyWhenLoaded() {
        // Posted on the main thread, the event is handled before showAd returns, and a video
        // loaded during launch is ready, so the reward counts without idling.
        JSBridge.showAd(3);
        assertEquals(1L, rewards());

        // The next one is still loading.
        JSBridge.showAd(4);
        assertEquals(1L, rewards());

        // Running the queue finishes the reload, after which type 4 rewards just as type 3 did.
        idle();
        JSBridge.showAd(4);
        assertEquals(2L, rewards());
    }

    @Test
    public void contactPrivacyAndUnknownTypes() {
        JSBridge.showAd(5);
        // Type 5 shows the contact string as a toast.
        assertEquals(activity.getString(R.string.contact), ShadowToast.getTextOfLatestToast());

        JSBridge.showAd(7);
        // Type 7 starts PrivacyPolicyActivity; that intent is then used to build the activity and
        // read its text.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), started.getComponent().getClassName());
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, started).setup().get();
        View root = policy.findViewById(android.R.id.content);
        // Goes from the content frame to the ScrollView to the TextView, matching the tree
        // PrivacyPolicyActivity builds.
        TextView text = (TextView) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(0);
        assertEquals(policy.getString(R.string.privacy_policy), text.getText().toString());

        // Type 8 has no handler: after idling, the child count, toast count and started activities
        // must all be unchanged.
        ViewGroup content = activity.findViewById(android.R.id.content);
        int views = content.getChildCount();
        int toasts = ShadowToast.shownToastCount();
        JSBridge.showAd(8);
        idle();
        assertEquals(views, content.getChildCount());
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void interstitialVideoShowsAtMostOnceIn12Seconds() {
        // On the first call a new interstitial loads, idle runs its ready callback, and the stub
        // plays it through once, logged as onVideoStart under NativeIcon.
        JSBridge.showInterstitialVideoAd();
        idle();
        UnifiedVivoInterstitialAd first = activity.mUnifiedVivoInterstitialAd;
        assertEquals(1L, logged("NativeIcon", "onVideoStart"));

        // A last show 10 s ago is inside the gap, so no new interstitial object is made. Between
        // them, the two cases pin the cut-off somewhere from 10 s to 13 s.
        ReflectionHelpers.setField(activity, "chapingTime", System.currentTimeMillis() - 10000);
        JSBridge.showInterstitialVideoAd();
        idle();
        assertSame(first, activity.mUnifiedVivoInterstitialAd);

        // 13 s ago is past the gap, so a new object loads and plays, which makes two plays in all.
        ReflectionHelpers.setField(activity, "chapingTime", System.currentTimeMillis() - 13000);
        JSBridge.showInterstitialVideoAd();
        idle();
        assertNotSame(first, activity.mUnifiedVivoInterstitialAd);
        assertEquals(2L, logged("NativeIcon", "onVideoStart"));
    }

    @Test
    public void floatIconReloadsEveryMinute() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The stub icon is added last to the content frame, so the last child is the current icon.
        View icon = content.getChildAt(content.getChildCount() - 1);

        // Advancing the looper clock by 60 s fires the icon reload timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));

        View next = content.getChildAt(content.getChildCount() - 1);
        assertNotSame(icon, next);
        assertTrue(next.isShown());
        // The old icon is detached when it is replaced, so icons do not pile up in the content
        // frame.
        assertNull(icon.getParent());
    }
}
