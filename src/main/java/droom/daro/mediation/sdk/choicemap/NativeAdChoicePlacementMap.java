/*
 * Builds a static table that maps each DaroNativeAdChoicePlacement ordinal to a switch case
 * number: TOP_LEFT 1, BOTTOM_RIGHT 2, BOTTOM_LEFT 3, TOP_RIGHT 4. The numbering differs from
 * NativeAdChoiceMap's, so a switch must use the numbers of the table it reads.
 */
package droom.daro.mediation.sdk.choicemap;

import droom.daro.core.model.DaroNativeAdChoicePlacement;

public abstract class NativeAdChoicePlacementMap {
    // Ordinal lookup table for switching over DaroNativeAdChoicePlacement.
    public static final int[] $SwitchMap$droom$daro$core$model$DaroNativeAdChoicePlacement;

    static {
        // The array is sized by values().length, so every ordinal is a valid index. Slots never
        // assigned stay 0, which matches no case.
        int[] mapping = new int[DaroNativeAdChoicePlacement.values().length];
        // Each assignment sits in its own try so that a NoSuchFieldError for one constant at
        // runtime leaves only that slot at 0 while the others still fill.
        try {
            mapping[DaroNativeAdChoicePlacement.TOP_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DaroNativeAdChoicePlacement.BOTTOM_RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DaroNativeAdChoicePlacement.BOTTOM_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DaroNativeAdChoicePlacement.TOP_RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$droom$daro$core$model$DaroNativeAdChoicePlacement = mapping;
    }
}
