// Stand-in for Unity LevelPlay's com.unity3d.mediation.LevelPlay (not served): takes the user's consent and
// privacy metadata; this ad-network stand-in keeps and sends nothing.
package com.unity3d.mediation;

public class LevelPlay {
    public static void setConsent(boolean consent) {
    }

    public static void setMetaData(String key, String value) {
    }
}
