// Stand-in for the phone maker's union SDK (not rebuilt here): the exit answer.
package com.vivo.unionsdk.open;

public interface VivoExitCallback {

    void onExitCancel();

    void onExitConfirm();
}
