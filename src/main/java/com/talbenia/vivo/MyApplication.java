/*
 * Initializes the union SDK with the payment app ID when the process starts, before any activity,
 * and keeps the application as a static Context.
 */
package com.talbenia.vivo;

import android.app.Application;
import android.content.Context;

import com.vivo.unionsdk.open.VivoUnionSDK;

public class MyApplication extends Application {
    public static Context m_Context;

    @Override
    public void onCreate() {
        super.onCreate();
        m_Context = this;

        VivoUnionSDK.initSdk(this, Constans.VIVO_PayAPPID, false);

    }
}
