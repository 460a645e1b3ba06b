/*
 * Lists the kinds of moment content and builds sets of them. UNKNOWN is left out of both sets.
 */
package kr.co.talvatix.android.couple.between.api.model.moment;

import java.util.HashSet;
import java.util.Set;

import kr.co.talvatix.android.couple.apt.EnumConvertible;

@EnumConvertible
public enum CMomentType {

    PHOTO,
    MEMO,
    VIDEO,
    UNKNOWN;

    /**
     * Builds a new HashSet on each call, so callers may change it freely. Here the set holds
     * PHOTO, MEMO and VIDEO.
     */
    public static Set<CMomentType> allTypeSet() {
        Set<CMomentType> momentTypeSet = new HashSet<>();
        for (CMomentType momentType : CMomentType.values()) {
            if (momentType != CMomentType.UNKNOWN) {
                momentTypeSet.add(momentType);
            }
        }
        return momentTypeSet;
    }

    public static Set<CMomentType> visualTypeSet() {
        Set<CMomentType> momentTypeSet = new HashSet<>();
        for (CMomentType momentType : CMomentType.values()) {
            if (momentType.isVisual()) {
                momentTypeSet.add(momentType);
            }
        }
        return momentTypeSet;
    }

    /**
     * PHOTO and VIDEO count as visual, and visualTypeSet relies on this test.
     */
    public boolean isVisual() {
        return this == PHOTO || this == VIDEO;
    }

}
