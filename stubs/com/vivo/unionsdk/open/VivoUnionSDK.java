// Stand-in for vivo's union SDK (a sign-in service, not rebuilt here): nobody is ever logged in.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class VivoUnionSDK {
    private static VivoAccountCallback sAccountCallback;

    /**
     * The callback is only stored and is never called in this stub, whereas the real SDK reports
     * sign-in and sign-out through it.
     */
    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        sAccountCallback = callback;
    }

    // Asks whether to leave the game.
    public static void exit(Activity activity, final VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("\u786e\u5b9a\u9000\u51fa\u6e38\u620f\u5417\uff1f")
                .setPositiveButton("\u9000\u51fa", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onExitConfirm();
                    }
                })
                .setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onExitCancel();
                    }
                })
                .setCancelable(false)
                .show();
    }
}
