package kr.co.talvatix.android.couple.between.bank.model;

/**
 * Unit of a premium duration; the eternal kinds carry no duration value.
 */
public enum CDurationType {
    DAY,
    WEEK,
    MONTH,
    YEAR,
    ETERNAL,
    COUPLE_ETERNAL
}
