/*
 * Collects the auto-play flag, end card, layouts and creatives from either kind of fullscreen
 * spec. When the secondary layout or creative is null, it falls back to the primary one.
 */
package com.elvovia.ad.internal.layouter;

import com.elvovia.ad.internal.ad.AdCreative;
import com.elvovia.ad.internal.ad.custom_layout.CustomLayoutConfig;
import com.elvovia.ad.internal.ad.fullscreen.AlternateFullscreenSpec;
import com.elvovia.ad.internal.ad.fullscreen.EndCardConfig;
import com.elvovia.ad.internal.ad.fullscreen.FullscreenSpec;

/**
 * Class to consolidate layout information into one.
 */
public final class LayoutSpec {
    /**
     * Boxed value; AdLayouter unboxes it in resume and play.
     */
    public final Boolean autoPlay;
    public final EndCardConfig endCardConfig;

    public final CustomLayoutConfig primaryLayoutConfig;

    public final AdCreative primaryAdConfig;

    // Falls back to the primary layout config when no secondary one is given.
    public final CustomLayoutConfig secondaryLayoutConfig;

    /**
     * Equals primaryAdConfig when the spec has no secondary creative.
     */
    public final AdCreative secondaryAdConfig;

    public LayoutSpec(FullscreenSpec spec) {
        this.autoPlay = spec.autoPlay;
        this.endCardConfig = spec.endCard;

        this.primaryLayoutConfig = spec.layout;
        this.secondaryLayoutConfig =
                spec.secondaryLayout != null ? spec.secondaryLayout : this.primaryLayoutConfig;
        this.primaryAdConfig = spec.creative;
        this.secondaryAdConfig =
                spec.secondaryCreative != null ? spec.secondaryCreative : this.primaryAdConfig;
    }

    /**
     * Maps the alternate spec's fields in the same way as the other constructor, including the
     * same fallbacks.
     */
    public LayoutSpec(AlternateFullscreenSpec spec) {
        this.autoPlay = spec.autoPlay;
        this.endCardConfig = spec.endCard;

        this.primaryLayoutConfig = spec.layout;
        this.secondaryLayoutConfig =
                spec.secondaryLayout != null ? spec.secondaryLayout : this.primaryLayoutConfig;
        this.primaryAdConfig = spec.creative;
        this.secondaryAdConfig =
                spec.secondaryCreative != null ? spec.secondaryCreative : this.primaryAdConfig;
    }
}
