// Stand-in for Google's Pangle mediation adapter com.google.ads.mediation.pangle.PangleMediationAdapter (not
// served): takes the user's personalised-ads consent; this ad-network stand-in keeps and sends nothing.
package com.google.ads.mediation.pangle;

public class PangleMediationAdapter {
    public static final String TAG = "PangleMediationAdapter";

    public static void setPAConsent(int consent) {
    }
}
