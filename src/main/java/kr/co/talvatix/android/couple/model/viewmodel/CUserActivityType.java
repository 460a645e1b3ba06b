package kr.co.talvatix.android.couple.model.viewmodel;

import kr.co.talvatix.android.couple.apt.EnumConvertible;

/**
 * Kind of an activity feed entry; a stored name this build does not know reads as UNKNOWN.
 */
@EnumConvertible
public enum CUserActivityType {

    UNKNOWN
}
