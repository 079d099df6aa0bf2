// Stand-in for the phone maker's native ad (the ad service is not rebuilt here): loadAd hands the
// listener, on the main looper, one plain app-download ad (type 2, not installed).
package com.vivo.mobilead.nativead;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;

import java.util.Collections;

public class VivoNativeAd {

    private final NativeAdListener listener;

    public VivoNativeAd(Activity activity, String posId, NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NativeResponse ad = new NativeResponse(2, 0, "休闲游戏", "立即下载");
        new Handler(Looper.getMainLooper()).post(() -> listener.onADLoaded(Collections.singletonList(ad)));
    }
}
