package kr.co.talvatix.android.couple.between.sticker.model;

/**
 * How a sticker package option is paid: free, with coins, by the premium subscription, through a
 * store's in-app purchase, or by inviting friends.
 */
public enum CPayment {
    NONE,
    COIN,
    PREMIUM,
    GOOGLE_IN_APP_BILLING,
    APPLE_IN_APP_PURCHASE,
    INVITATION,
    UNKNOWN
}
