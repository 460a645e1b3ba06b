// Stand-in for MoPub's com.mopub.nativeads.MoPubNative (not served): loads one native ad for an ad unit. A plain
// ad stand-in that reaches no network: a request is answered at once with a native ad of the request's own unit,
// which has no content.
package com.mopub.nativeads;

import android.content.Context;

public class MoPubNative {
    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }

    private final String adUnitId;
    private MoPubNativeNetworkListener listener;

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void makeRequest(RequestParameters requestParameters) {
        if (listener != null) {
            listener.onNativeLoad(new NativeAd(adUnitId));
        }
    }

    public void destroy() {
        listener = null;
    }
}
