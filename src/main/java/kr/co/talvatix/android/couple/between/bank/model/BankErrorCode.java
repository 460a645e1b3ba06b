/*
 * Names the failure kinds a bank operation can report.
 */
package kr.co.talvatix.android.couple.between.bank.model;

public enum BankErrorCode {
    UNKNOWN,
    INVALID_PARAMETER,

    BETWEEN_DOES_NOT_RESP,

    VERIFY_RECEIPT_FAIL,
    WRONG_SUBSCRIPTION,

    PARTNER_ALREADY_SET_PREMIUM,

    NOT_ENOUGH_COIN
}
