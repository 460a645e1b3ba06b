/*
 * Serializable receipt for a payment. It records who paid, through which channel, for which
 * package option and in what volume. It also holds the purchases and the Google Play store
 * receipt. Fields bind to JSON keys and are kept from ProGuard shrinking, so binding still works
 * after shrinking.
 */
package kr.co.talvatix.between.sticker.model;

import java.util.List;

import kr.co.talvatix.android.couple.between.bank.model.CGooglePlayStoreReceipt;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CReceipt {
	@Bind("id")
	private String id;

	@Bind("userId")
	private String userId;

	@Bind("payment")
	private CPayment payment;

	@Bind("purchaseVolume")
	private CPurchaseVolume purchaseVolume;

	@Bind("packageOptionId")
	private String packageOptionId;

	/**
	 * Purchases listed on this receipt; null until set or bound.
	 */
	@Bind("purchases")
	private List<CPurchase> purchases;

	/**
	 * Bound under the same JSON key as CPaymentMethod's field, but typed as a Play store receipt
	 * instead of a payment method.
	 */
	@Bind("googleInAppBilling")
	private CGooglePlayStoreReceipt googleInAppBilling;

	/**
	 * Builds a receipt with only the channel and package option set. For example,
	 * create(GOOGLE_IN_APP_BILLING, optionId) leaves id, userId, purchaseVolume, purchases and
	 * googleInAppBilling null until they are set.
	 */
	public static CReceipt create(CPayment payment, String packageOptionId) {
		final CReceipt entity = new CReceipt();
		entity.setPayment(payment);
		entity.setPackageOptionId(packageOptionId);
		return entity;
	}

	public CReceipt() {
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public CPayment getPayment() {
		return payment;
	}

	public void setPayment(CPayment payment) {
		this.payment = payment;
	}

	public String getPackageOptionId() {
		return packageOptionId;
	}

	public void setPackageOptionId(String packageOptionId) {
		this.packageOptionId = packageOptionId;
	}

	public CPurchaseVolume getPurchaseVolume() {
		return purchaseVolume;
	}

	public void setPurchaseVolume(CPurchaseVolume purchaseVolume) {
		this.purchaseVolume = purchaseVolume;
	}

	public List<CPurchase> getPurchases() {
		return purchases;
	}

	public void setPurchases(List<CPurchase> purchases) {
		this.purchases = purchases;
	}

	public CGooglePlayStoreReceipt getGoogleInAppBilling() {
		return googleInAppBilling;
	}

	public void setGoogleInAppBilling(CGooglePlayStoreReceipt googleInAppBilling) {
		this.googleInAppBilling = googleInAppBilling;
	}
}
