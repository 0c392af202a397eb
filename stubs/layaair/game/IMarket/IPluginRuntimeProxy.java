// Stand-in for the LayaAir game engine's interface to the app that hosts it.
package layaair.game.IMarket;

public interface IPluginRuntimeProxy {
    // The folder for the game's files.
    String getCacheDir();
}
