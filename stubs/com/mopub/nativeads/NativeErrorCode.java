// Stand-in for MoPub's com.mopub.nativeads.NativeErrorCode (not served): why a native ad did not load.
package com.mopub.nativeads;

public enum NativeErrorCode {
    NETWORK_NO_FILL
}
