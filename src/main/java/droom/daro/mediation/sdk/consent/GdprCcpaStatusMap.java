/*
 * Builds, once at class initialization, two public int tables indexed by ordinal(). GDPR maps
 * OPT_IN, OPT_OUT, NOT_APPLICABLE and UNKNOWN to 1 through 4, and CCPA maps OPT_IN, OPT_OUT and
 * NOT_APPLICABLE to 1 through 3. Any unlisted constant stays 0.
 */
package droom.daro.mediation.sdk.consent;

import droom.daro.core.consent.CcpaStatus;
import droom.daro.core.consent.GdprStatus;

/**
 * Ordinal lookup tables for switches over GDPR and CCPA status.
 */
public abstract class GdprCcpaStatusMap {

    public static final int[] $SwitchMap$droom$daro$core$consent$GdprStatus;
    public static final int[] $SwitchMap$droom$daro$core$consent$CcpaStatus;

    static {
        // Sized from values() so every ordinal present at run time is a valid index. Each entry
        // has its own try, so a constant absent at run time leaves only that slot at 0.
        int[] gdprMap = new int[GdprStatus.values().length];
        try {
            gdprMap[GdprStatus.OPT_IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            gdprMap[GdprStatus.OPT_OUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            gdprMap[GdprStatus.NOT_APPLICABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            gdprMap[GdprStatus.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$droom$daro$core$consent$GdprStatus = gdprMap;
        int[] ccpaMap = new int[CcpaStatus.values().length];
        try {
            ccpaMap[CcpaStatus.OPT_IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ccpaMap[CcpaStatus.OPT_OUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ccpaMap[CcpaStatus.NOT_APPLICABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$droom$daro$core$consent$CcpaStatus = ccpaMap;
    }

}
