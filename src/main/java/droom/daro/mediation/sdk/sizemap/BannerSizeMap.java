/*
 * Maps DaroBannerSize ordinals to switch case numbers: MREC 1 and Banner 2. Any other size reads
 * 0, so a switch over this table sends it to the default branch.
 */
package droom.daro.mediation.sdk.sizemap;

import droom.daro.core.model.DaroBannerSize;

public abstract class BannerSizeMap {
    // Ordinal lookup table for switching over DaroBannerSize.
    public static final int[] $SwitchMap$droom$daro$core$model$DaroBannerSize;

    static {
        // The array is indexed by ordinal, so it must be as long as values(), and it is.
        int[] mapping = new int[DaroBannerSize.values().length];
        try {
            mapping[DaroBannerSize.MREC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DaroBannerSize.Banner.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$droom$daro$core$model$DaroBannerSize = mapping;
    }
}
