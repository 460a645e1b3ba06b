/*
 * Maps each DaroBannerSize ordinal to a case number: MREC gives 1, Banner gives 2, and any other
 * size stays 0.
 */
package droom.daro.mediation.sdk.mapping;

import droom.daro.core.model.DaroBannerSize;

public abstract class DaroBannerSizeMapping {
    public static final int[] $SwitchMap$droom$daro$core$model$DaroBannerSize;

    static {
        int[] is = new int[DaroBannerSize.values().length];
        try {
            // Each write is guarded, so a constant that is absent at runtime just leaves its slot
            // at 0.
            is[DaroBannerSize.MREC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DaroBannerSize.Banner.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$droom$daro$core$model$DaroBannerSize = is;
    }
}
