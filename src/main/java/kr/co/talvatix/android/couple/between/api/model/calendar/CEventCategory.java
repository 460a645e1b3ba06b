package kr.co.talvatix.android.couple.between.api.model.calendar;

import kr.co.talvatix.android.couple.apt.EnumConvertible;

/**
 * Category of a calendar event; a stored name this build does not know reads as UNKNOWN.
 */
@EnumConvertible
public enum CEventCategory {

    OTHER,
    UNKNOWN;
}
