// Stand-in for Vungle (Liftoff)'s com.vungle.ads.VunglePrivacySettings (not served): takes the user's privacy
// choices; this ad-network stand-in keeps and sends nothing.
package com.vungle.ads;

public class VunglePrivacySettings {
    public static void setGDPRStatus(boolean optIn, String consentMessageVersion) {
    }

    public static void setCCPAStatus(boolean optIn) {
    }

    public static void setCOPPAStatus(boolean isUserCoppa) {
    }
}
