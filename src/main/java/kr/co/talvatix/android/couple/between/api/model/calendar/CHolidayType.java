package kr.co.talvatix.android.couple.between.api.model.calendar;

import kr.co.talvatix.android.couple.apt.EnumConvertible;

/**
 * Kind of a holiday; a stored name this build does not know reads as UNKNOWN.
 */
@EnumConvertible
public enum CHolidayType {

    UNKNOWN
}
