// Stand-in for Ogury's com.ogury.sdk.Ogury (not served): takes the child-privacy setting; this ad-network stand-in
// keeps and sends nothing.
package com.ogury.sdk;

public class Ogury {
    public static void applyChildPrivacy(int childPrivacy) {
    }
}
