/*
 * Builds, once at class initialization, a public table indexed by GdprStatus ordinal() that holds
 * 1 through 4 for OPT_IN, OPT_OUT, NOT_APPLICABLE and UNKNOWN. Any other constant stays 0, and
 * each entry has its own try, so a constant missing at run time leaves only a 0.
 */
package droom.daro.mediation.sdk.consent;

import droom.daro.core.consent.GdprStatus;

/**
 * Ordinal lookup table for switches over GDPR status.
 */
public abstract class GdprOptIndexMap {

    public static final int[] $SwitchMap$droom$daro$core$consent$GdprStatus;

    static {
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
    }

}
