/*
 * Holds the launch helper the other tests share, plus one test of the screen just after start.
 * launch looks up the launcher intent in the manifest and builds whatever activity it names, so
 * tests follow a change of launcher without edits. The test then checks the application class, the
 * order of views under the content frame and that the splash is up.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.vivo.mobilead.util.PlaceholderAdView;

import layaair.game.IMarket.IPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app as the launcher does. `mvn test -Dtest=StartTest` is the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Launches the manifest's launcher activity, as the app starts on a device. */
    static ActivityController<? extends Activity> launch() {
        Context app = RuntimeEnvironment.getApplication();
        // Resolved from the manifest's launcher entry; with no such entry it is null and the next
        // line throws.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls = ReflectionHelpers.loadClass(
                StartTest.class.getClassLoader(), launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start, resume and visible, as a real launch
        // does.
        return Robolectric.buildActivity(cls, launcher).setup();
    }

    @Test
    public void startsToTheGameWithSplashAndAdsOverIt() {
        ActivityController<? extends Activity> controller = launch();
        MainActivity activity = (MainActivity) controller.get();

        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        ViewGroup content = activity.findViewById(android.R.id.content);
        IPlugin engine = ReflectionHelpers.getField(activity, "mPlugin");
        // The child order is fixed: the engine view at 0, ll_native at 1 and a placeholder ad view
        // at 2. Later children draw on top of earlier ones.
        assertEquals(engine.game_plugin_get_view(), content.getChildAt(0));
        assertEquals(ReflectionHelpers.getField(activity, "ll_native"), content.getChildAt(1));
        assertTrue(content.getChildAt(2) instanceof PlaceholderAdView);
        // The splash is still showing after a full setup.
        assertTrue(MainActivity.mSplashDialog.isShowing());
        controller.destroy();
    }
}
