/*
 * Builds a static table that maps DaroNativeAdChoicePlacement ordinals to switch case numbers:
 * TOP_LEFT 1, TOP_RIGHT 2, BOTTOM_LEFT 3, BOTTOM_RIGHT 4. This numbering differs from
 * NativeAdChoicePlacementMap's, so a case number means a different corner depending on which table
 * a switch reads.
 */
package droom.daro.mediation.sdk.nativead;

import droom.daro.core.model.DaroNativeAdChoicePlacement;

public abstract class NativeAdChoiceMap {
    // Ordinal lookup table for switching over DaroNativeAdChoicePlacement.
    public static final int[] $SwitchMap$droom$daro$core$model$DaroNativeAdChoicePlacement;

    static {
        // Slots start at 0, so any placement not assigned below matches no numbered case.
        int[] mapping = new int[DaroNativeAdChoicePlacement.values().length];
        // Each slot is guarded separately, so a NoSuchFieldError for one constant leaves only that
        // slot at 0.
        try {
            mapping[DaroNativeAdChoicePlacement.TOP_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DaroNativeAdChoicePlacement.TOP_RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DaroNativeAdChoicePlacement.BOTTOM_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DaroNativeAdChoicePlacement.BOTTOM_RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$droom$daro$core$model$DaroNativeAdChoicePlacement = mapping;
    }
}
