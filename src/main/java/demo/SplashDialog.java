/*
 * Dialog that shows the dialog_splash layout with the platform's full-screen, no-title black
 * theme; showSplash and dismissSplash only wrap show and dismiss.
 */
package demo;

import android.app.Dialog;
import android.content.Context;

import com.tzy.ouobqapk.vivo.R;

/**
 * Full-screen splash over the game while it loads. Only the game takes it away, through
 * JSBridge.dismissSplash, so it cannot be cancelled.
 */
public class SplashDialog extends Dialog {
    public SplashDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        setContentView(R.layout.dialog_splash);
        setCancelable(false);
    }

    public void showSplash() {
        show();
    }

    public void dismissSplash() {
        dismiss();
    }
}
