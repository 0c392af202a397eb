// Stand-in for the LayaAir engine's APK updater. There is no update server here, so it reports 1
// (nothing to update) through the callback.
package layaair.autoupdateversion;

import android.content.Context;
import android.webkit.ValueCallback;

public class AutoUpdateAPK {
    public AutoUpdateAPK(Context context, ValueCallback<Integer> callback) {
        callback.onReceiveValue(1);
    }
}
