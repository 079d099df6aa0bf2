// Stand-in for the phone maker's union SDK (not rebuilt here): the pay answer.
package com.vivo.unionsdk.open;

public interface VivoPayCallback {

    void onVivoPayResult(String transNo, boolean success, String msg);
}
