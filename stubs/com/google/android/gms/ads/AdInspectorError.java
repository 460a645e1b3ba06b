// Stand-in for Google Mobile Ads (com.google.android.gms.ads), whose API package is not served here: only the members the Daro SDK calls.
package com.google.android.gms.ads;

public final class AdInspectorError extends AdError {
    public AdInspectorError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
