// Stand-in for Mintegral's com.mbridge.msdk.MBridgeSDK (not served): takes the user's consent and do-not-track
// choice; this ad-network stand-in keeps and sends nothing.
package com.mbridge.msdk;

import android.content.Context;

public class MBridgeSDK {
    public void setConsentStatus(Context context, int status) {
    }

    public void setDoNotTrackStatus(Context context, boolean doNotTrack) {
    }
}
