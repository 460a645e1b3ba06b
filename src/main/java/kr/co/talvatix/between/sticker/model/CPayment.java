/*
 * Payment channels, or NONE, named by payment methods and receipts.
 */
package kr.co.talvatix.between.sticker.model;

public enum CPayment {
	NONE,
	APPLE_IN_APP_PURCHASE,
	GOOGLE_IN_APP_BILLING
}
