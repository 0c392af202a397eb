// Stand-in for the LayaAir engine's script bridge: the script it is handed goes to the log.
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {
    public static void RunJS(String script) {
        Log.i("ConchJNI", script);
    }
}
