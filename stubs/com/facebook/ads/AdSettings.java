// Stand-in for Meta Audience Network's com.facebook.ads.AdSettings (not served): takes the user's privacy choices;
// this ad-network stand-in keeps and sends nothing.
package com.facebook.ads;

public class AdSettings {
    public static void setDataProcessingOptions(String[] options) {
    }

    public static void setDataProcessingOptions(String[] options, int country, int state) {
    }

    public static void setMixedAudience(boolean mixedAudience) {
    }
}
