package kr.co.talvatix.android.couple.between.api.model.homecard;

import kr.co.talvatix.android.couple.apt.EnumConvertible;

/**
 * Where an ad unit is placed; a stored name this build does not know reads as UNKNOWN.
 */
@EnumConvertible
public enum CAdUnitPlacement {

    COMMUNITY_COMMENT,
    COMMUNITY_POST_BOTTOM,
    UNKNOWN;
}
