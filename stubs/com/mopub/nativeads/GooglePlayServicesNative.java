// Stand-in for MoPub's Google mediation adapter com.mopub.nativeads.GooglePlayServicesNative (not served): no
// native ad here comes through Google.
package com.mopub.nativeads;

public class GooglePlayServicesNative {
    public static boolean isGoogleNativeAd(NativeAd nativeAd) {
        return false;
    }
}
