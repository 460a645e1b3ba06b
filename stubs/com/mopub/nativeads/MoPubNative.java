// Stand-in for MoPub's com.mopub.nativeads.MoPubNative (not served): holds the listener of native ad loads.
package com.mopub.nativeads;

public class MoPubNative {
    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }
}
