/*
 * Initializes the vivo ad manager with its media ID when the application process starts and turns
 * on the ad SDK's logging.
 */
package demo;

import android.app.Application;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.util.VOpenLog;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        VivoAdManager.getInstance().init(this, "YOUR_VIVO_MEDIA_ID");
        VOpenLog.setEnableLog(true);
    }
}
