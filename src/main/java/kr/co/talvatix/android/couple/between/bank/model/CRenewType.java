package kr.co.talvatix.android.couple.between.bank.model;

/**
 * How a premium renew was bought: a free trial, a one-off coin or store purchase, or an automatic
 * store subscription.
 */
public enum CRenewType {
    TRIAL,
    NON_AUTO,
    AUTO
}
