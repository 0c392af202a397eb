// Stand-in for vivo's union SDK (a sign-in service, not rebuilt here): nobody is ever logged in.
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitCancel();

    void onExitConfirm();
}
