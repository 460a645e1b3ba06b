/*
 * Builds, once at class initialization, two public int tables indexed by ordinal(). CCPA maps
 * OPT_IN, OPT_OUT and NOT_APPLICABLE to 1, 2 and 3, and COPPA maps CHILD and NOT_CHILD to 1 and 2.
 * Unlisted constants stay 0.
 */
package droom.daro.mediation.sdk.consent;

import droom.daro.core.consent.CcpaStatus;
import droom.daro.core.consent.CoppaStatus;

/**
 * Ordinal lookup tables for switches over CCPA and COPPA status.
 */
public abstract class CcpaCoppaOrdinalMap {

    public static final int[] $SwitchMap$droom$daro$core$consent$CcpaStatus;
    public static final int[] $SwitchMap$droom$daro$core$consent$CoppaStatus;

    static {
        // Sized from values() so any ordinal at run time is in range, and each entry sits in its
        // own try so a missing constant only leaves a 0.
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
        int[] coppaMap = new int[CoppaStatus.values().length];
        try {
            coppaMap[CoppaStatus.CHILD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            coppaMap[CoppaStatus.NOT_CHILD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$droom$daro$core$consent$CoppaStatus = coppaMap;
    }

}
