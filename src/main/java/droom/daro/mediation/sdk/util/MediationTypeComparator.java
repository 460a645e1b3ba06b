/*
 * Orders AdLoaderFactory objects by mediation type, using MediationTypeMap to rank Daro as 0 and
 * DaroM as 1. An ascending sort therefore puts the Daro loaders first. Loaders of the same type
 * compare as 0, so a stable sort such as List.sort keeps their existing relative order.
 */
package droom.daro.mediation.sdk.util;

import droom.daro.core.model.DaroMediationType;
import droom.daro.mediation.sdk.adapter.AdLoaderFactory;

import java.util.Comparator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.comparisons.ComparisonsKt;

public final class MediationTypeComparator implements Comparator {
    // Loaders mediated by Daro sort before those mediated by DaroM.
    @Override
    public final int compare(Object t, Object t2) {
        // This is a raw Comparator, so passing any argument that is not an AdLoaderFactory throws
        // ClassCastException here.
        AdLoaderFactory adLoaderFactory = (AdLoaderFactory) t;
        DaroMediationType mediationType = adLoaderFactory.getMediationType();
        int[] mapping = MediationTypeMap.$SwitchMap$droom$daro$core$model$DaroMediationType;
        int firstRank;
        switch (mapping[mediationType.ordinal()]) {
            case 1:
                firstRank = 0;
                break;
            case 2:
                firstRank = 1;
                break;
            // A type whose table slot is 0, meaning neither Daro nor DaroM, throws
            // NoWhenBranchMatchedException instead of being ranked.
            default:
                throw new NoWhenBranchMatchedException();
        }
        Integer num = firstRank;
        // The second rank starts at 0, so case 1 (Daro) only has to break.
        int secondRank = 0;
        switch (mapping[((AdLoaderFactory) t2).getMediationType().ordinal()]) {
            case 1:
                break;
            case 2:
                secondRank = 1;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // For example, Daro against DaroM calls compareValues(0, 1) and gets a negative result, so
        // the Daro loader sorts first; DaroM against Daro gives a positive result.
        return ComparisonsKt.compareValues(num, secondRank);
    }
}
