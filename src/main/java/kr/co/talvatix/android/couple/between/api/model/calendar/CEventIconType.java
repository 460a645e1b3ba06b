package kr.co.talvatix.android.couple.between.api.model.calendar;

import kr.co.talvatix.android.couple.apt.EnumConvertible;

/**
 * Icon of an event view; a stored name this build does not know reads as UNKNOWN.
 */
@EnumConvertible
public enum CEventIconType {

    UNKNOWN
}
