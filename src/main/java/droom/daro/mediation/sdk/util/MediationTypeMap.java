/*
 * Maps DaroMediationType ordinals to case numbers, Daro 1 and DaroM 2, which
 * MediationTypeComparator reads to rank loaders. Any type left at 0 makes that comparator throw.
 */
package droom.daro.mediation.sdk.util;

import droom.daro.core.model.DaroMediationType;

public abstract class MediationTypeMap {
    // Ordinal lookup table for switching over DaroMediationType.
    public static final int[] $SwitchMap$droom$daro$core$model$DaroMediationType;

    static {
        // Sized by values().length, so a lookup by any ordinal stays within bounds.
        int[] mapping = new int[DaroMediationType.values().length];
        try {
            mapping[DaroMediationType.Daro.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DaroMediationType.DaroM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$droom$daro$core$model$DaroMediationType = mapping;
    }
}
