/*
 * Holds four exposure ratios from ViewabilityChecker, two for the root ad view and two, with the
 * Alt suffix, for the measured target. meetsRequirement picks one of them by the requirement's
 * view and measure type ordinals, and meetsThreshold compares it with the threshold.
 */
package com.elvovia.ad.internal.viewability;

import com.elvovia.ad.internal.ad.beacon.ViewabilityRequirement;

import java.util.Locale;

public final class ViewabilityRatios {
    public final double maRatio;
    public final double maRatioAlt;
    public final double acRatio;
    public final double acRatioAlt;

    /**
     * A viewType ordinal of 0 selects the unsuffixed fields and 1 the Alt ones. A measureType
     * ordinal of 0 selects ma and 1 selects ac. Any other ordinal throws RuntimeException.
     */
    public final boolean meetsRequirement(ViewabilityRequirement vr) {
        final double ratio;
        switch (vr.viewType.ordinal()) {
            case 0:
                switch(vr.measureType.ordinal()) {
                    case 0:
                        ratio = this.maRatio;
                        break;
                    case 1:
                        ratio = this.acRatio;
                        break;
                    default:
                        throw new RuntimeException();
                }
                break;
            case 1:
                switch(vr.measureType.ordinal()) {
                    case 0:
                        ratio = this.maRatioAlt;
                        break;
                    case 1:
                        ratio = this.acRatioAlt;
                        break;
                    default:
                        throw new RuntimeException();
                }
                break;
            default:
                throw new RuntimeException();
        }
        return meetsThreshold(ratio, vr.threshold);
    }

    /**
     * A threshold at or below 0 needs any positive ratio, and one at or above 1 needs exactly 1.0,
     * which the tolerance snapping can supply. In between, a threshold of 0.5 passes a ratio of
     * 0.5.
     */
    public static boolean meetsThreshold(double ratio, double threshold) {
        if(threshold <= 0.0) {
            // viewability threshold 0% -> just see if viewability ratio is positive.
            return ratio > 0.0;
        } else if(threshold >= 1.0) {
            return ratio == 1.0;
        } else {
            return ratio >= threshold;
        }
    }

    public ViewabilityRatios(double maRatio, double maRatioAlt, double acRatio, double acRatioAlt) {
        this.maRatio = maRatio;
        this.maRatioAlt = maRatioAlt;
        this.acRatio = acRatio;
        this.acRatioAlt = acRatioAlt;
    }

    /**
     * Each ratio is floored to two decimals, so 0.999 prints as 0.99. The values appear in the
     * order maRatio, acRatio, maRatioAlt, acRatioAlt.
     */
    public final String toDisplayString() {
	// round down the fraction part.
	return String.format(Locale.US, "MA: %.2f / %.2f, AC: %.2f / %.2f",
		             Math.floor(this.maRatio * 100.0) / 100.0,
			     Math.floor(this.acRatio * 100.0) / 100.0,
			     Math.floor(this.maRatioAlt * 100.0) / 100.0,
			     Math.floor(this.acRatioAlt * 100.0) / 100.0);
    }    
}
