// Stand-in for Fyber (DT Exchange)'s com.fyber.inneractive.sdk.external.InneractiveAdManager (not served): takes the
// user's GDPR consent; this ad-network stand-in keeps and sends nothing.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {
    public static void setGdprConsent(boolean wasConsentGiven) {
    }

    public static void setGdprConsentString(String consentString) {
    }
}
