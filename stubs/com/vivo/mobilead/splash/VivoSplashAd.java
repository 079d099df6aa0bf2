// Stand-in for the phone maker's splash ad (the ad service is not rebuilt here): on the main looper
// it presents the ad at once and dismisses it after the fetch timeout.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vivo.ad.splash.SplashADListener;

public class VivoSplashAd {

    public VivoSplashAd(Activity activity, String posId, SplashADListener listener, SplashAdParams params) {
        Log.i("VivoSplashAd", posId + ": " + params.title + " / " + params.desc);
        Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onADPresent);
        main.postDelayed(listener::onADDismissed, params.fetchTimeout);
    }
}
