// Stand-in for vivo's union SDK (a sign-in service, not rebuilt here): nobody is ever logged in.
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {
    void onVivoAccountLogin(String openid, String authtoken, String userName);

    void onVivoAccountLogout(int optype);

    void onVivoAccountLoginCancel();
}
