package kr.co.talvatix.android.couple.between.bank.model;

/**
 * Kind of coin a store product sells.
 */
public enum CCoinType {
    BETWEEN
}
