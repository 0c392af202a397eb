// Stand-in for the LayaAir game engine: keeps its options and lifecycle state and shows a plain
// placeholder view where the engine would render the game.
package layaair.game.Market;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;

public class GameEngine implements IPlugin {
    private final Context mContext;
    private final Map<String, String> mOptions = new HashMap<String, String>();
    private IPluginRuntimeProxy mProxy;
    private String mGameDir;
    private TextView mView;
    private boolean mPaused;
    private boolean mDestroyed;

    public GameEngine(Context context) {
        mContext = context;
    }

    @Override
    public void game_plugin_set_runtime_proxy(IPluginRuntimeProxy proxy) {
        mProxy = proxy;
    }

    @Override
    public void game_plugin_set_option(String key, String value) {
        mOptions.put(key, value);
    }

    @Override
    public void game_plugin_init(int threadMode) {
        // In this stub, init ignores threadMode and only shows the gameUrl option as text, unlike
        // the LayaAir engine, which loads and runs the game from that address.
        mGameDir = mProxy.getCacheDir();
        mView = new TextView(mContext);
        mView.setBackgroundColor(Color.rgb(0x20, 0x60, 0x30));
        mView.setTextColor(Color.WHITE);
        mView.setGravity(Gravity.CENTER);
        mView.setText("GAME\n" + mOptions.get("gameUrl"));
    }

    @Override
    public View game_plugin_get_view() {
        return mView;
    }

    @Override
    public void game_plugin_onPause() {
        mPaused = true;
    }

    @Override
    public void game_plugin_onResume() {
        mPaused = false;
    }

    @Override
    public void game_plugin_onDestory() {
        mDestroyed = true;
    }

    public boolean isPaused() {
        return mPaused;
    }

    public boolean isDestroyed() {
        return mDestroyed;
    }
}
