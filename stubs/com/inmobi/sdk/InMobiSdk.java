// Stand-in for InMobi's com.inmobi.sdk.InMobiSdk (not served): takes the user's GDPR consent; this ad-network
// stand-in keeps and sends nothing.
package com.inmobi.sdk;

import org.json.JSONObject;

public class InMobiSdk {
    public static final String IM_GDPR_CONSENT_AVAILABLE = "gdpr_consent_available";
    public static final String IM_GDPR_CONSENT_GDPR_APPLIES = "gdpr";

    public static void updateGDPRConsent(JSONObject consentObject) {
    }
}
