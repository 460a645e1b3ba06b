/*
 * Payment channels that CReceipt and CPaymentMethod can name, including NONE.
 */
package kr.co.talvatix.between.sdk.service.sticker.model;

public enum CPayment {
	NONE,
	APPLE_IN_APP_PURCHASE,
	GOOGLE_IN_APP_BILLING
}
