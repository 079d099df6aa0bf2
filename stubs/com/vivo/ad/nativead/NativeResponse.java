// Stand-in for the phone maker's ad SDK (not rebuilt here): one native ad; exposure and taps are logged.
package com.vivo.ad.nativead;

import android.util.Log;
import android.view.View;

public class NativeResponse {

    private final int adType;
    private final int appStatus;
    private final String title;
    private final String desc;

    public NativeResponse(int adType, int appStatus, String title, String desc) {
        this.adType = adType;
        this.appStatus = appStatus;
        this.title = title;
        this.desc = desc;
    }

    public int getAdType() {
        return adType;
    }

    public int getAPPStatus() {
        return appStatus;
    }

    /**
     * Both URL getters return null in this stub, whereas the ad SDK gives the ad's icon and image
     * addresses.
     */
    public String getIconUrl() {
        return null;
    }

    public String getImgUrl() {
        return null;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public void onExposured(View view) {
        Log.i("NativeResponse", "exposured " + title + " in " + view.getId());
    }

    public void onClicked(View view) {
        Log.i("NativeResponse", "clicked " + title + " on " + view.getId());
    }
}
