package kr.co.talvatix.android.couple.between.bank.model;

/**
 * The bank's answer to an account's coin amount of a store.
 */
public class CCoinAmountResponse {
}
