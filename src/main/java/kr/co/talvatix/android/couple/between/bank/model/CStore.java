package kr.co.talvatix.android.couple.between.bank.model;

/**
 * The store a bank account, product or renew belongs to; its name is the store path segment.
 */
public enum CStore {
    GOOGLE_PLAY
}
