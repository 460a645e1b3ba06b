/*
 * Holds the TCF gdprApplies flag and TC string, either of which may be null when absent; value
 * equality lets the monitor skip unchanged readings.
 */
package com.elvovia.ad.internal.tracking_data;

import java.util.Objects;

public final class TcfConsent {

    public final Integer gdprApplies;
    public final String tcString;

    public TcfConsent(Integer gdprApplies, String tcString) {
        this.gdprApplies = gdprApplies;
        this.tcString = tcString;
    }

    /**
     * True only when the flag is exactly 1; null or any other value counts as not applicable.
     */
    public boolean isGdprApplicable() {
        return Objects.equals(gdprApplies, 1);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TcfConsent tcfConsent = (TcfConsent) o;
        return Objects.equals(gdprApplies, tcfConsent.gdprApplies)
                && Objects.equals(tcString, tcfConsent.tcString);
    }

    @Override
    public int hashCode() {
        return Objects.hash(gdprApplies, tcString);
    }
}
