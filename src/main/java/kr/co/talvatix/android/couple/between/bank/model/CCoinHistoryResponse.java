package kr.co.talvatix.android.couple.between.bank.model;

/**
 * The bank's answer to an account's coin history of one action type.
 */
public class CCoinHistoryResponse {
}
