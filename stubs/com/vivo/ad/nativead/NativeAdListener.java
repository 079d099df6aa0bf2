// Stand-in for the phone maker's ad SDK (not rebuilt here): the native ad's load events.
package com.vivo.ad.nativead;

import com.vivo.ad.model.AdError;

import java.util.List;

public interface NativeAdListener {

    void onADLoaded(List<NativeResponse> nativeResponses);

    void onNoAD(AdError adError);
}
