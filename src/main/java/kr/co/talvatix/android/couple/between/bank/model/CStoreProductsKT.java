package kr.co.talvatix.android.couple.between.bank.model;

/**
 * The bank's answer to the products a store sells to an account.
 */
public class CStoreProductsKT {
}
