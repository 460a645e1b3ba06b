package kr.co.talvatix.android.couple.between.bank.model;

/**
 * Kind of failure the bank server reports; any other kind reads as UNKNOWN.
 */
public enum CBankErrorType {
    INVALID_SOURCE_ACCOUNT,
    PARTNER_ALREADY_SET_PREMIUM,
    PARTNER_DOES_NOT_EXIST,
    SAME_ACCOUNT,
    SOURCE_NOT_ELIGIBLE,
    UNKNOWN
}
