/*
 * Builds, once at class initialization, a public table sized by MediationPlatform. Slot 1 holds
 * case 1, and slot 0, written in the step that reads MediationPlatform.ADMOB, holds case 2. Other
 * slots stay 0.
 */
package droom.daro.mediation.sdk.init2;

import droom.daro.core.model.DaroMediationType;

/**
 * Ordinal lookup tables for switches over mediation types.
 */
public abstract class MediationTypeSwitchMap {

    public static final int[] $SwitchMap$droom$daro$mediation$sdk$init2$MediationPlatform;

    static {
        int[] platformMap = new int[MediationPlatform.values().length];
        try {
            // Slots are written by fixed position rather than through ordinal(), so the table
            // matches the enum only while its constants keep this order.
            platformMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MediationPlatform admob = MediationPlatform.ADMOB;
            platformMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        int[] typeMap = new int[DaroMediationType.values().length];
        try {
            typeMap[DaroMediationType.DaroM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[DaroMediationType.Daro.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // The published table is keyed by MediationPlatform.
        $SwitchMap$droom$daro$mediation$sdk$init2$MediationPlatform = platformMap;
    }
}
