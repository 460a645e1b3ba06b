/*
 * Serializable receipt for a package option, holding the receipt, user and option ids, its
 * CPurchase list, a CGooglePlayStoreReceipt, the payment channel and the purchase volume. Fields
 * map to @Bind keys, and ProGuard annotations keep them by name. A new receipt is built with
 * create, which fills only the payment channel and the option.
 */
package kr.co.talvatix.between.sdk.service.sticker.model;

import java.util.List;

import kr.co.talvatix.between.sdk.BetweenObject;
import kr.co.talvatix.android.couple.between.bank.model.CGooglePlayStoreReceipt;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CReceipt extends BetweenObject {
	
	@Bind(value="id")
	private String id;
	
	@Bind(value="userId")
	private String userId;
	
	@Bind(value="packageOptionId")
	private String packageOptionId;
	
	@Bind(value="purchases")
	private List<CPurchase> purchases;
	
	@Bind(value="googleInAppBilling")
	private CGooglePlayStoreReceipt googleInAppBilling;

	@Bind(value="payment")
	private CPayment payment;

	@Bind(value="purchaseVolume")
	private CPurchaseVolume purchaseVolume;

	/**
	 * Fills only payment and packageOptionId; id, userId, purchases, googleInAppBilling and
	 * purchaseVolume stay null until set. For example, create(CPayment.NONE, "opt") gives a
	 * receipt with just those two fields.
	 */
	public static CReceipt create(CPayment payment, String packageOptionId) {
		CReceipt result = new CReceipt();
		result.setPayment(payment);
		result.setPackageOptionId(packageOptionId);
		return result;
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

	public String getPackageOptionId() {
		return packageOptionId;
	}

	public void setPackageOptionId(String packageOptionId) {
		this.packageOptionId = packageOptionId;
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

	public CPayment getPayment() {
		return payment;
	}

	public void setPayment(CPayment payment) {
		this.payment = payment;
	}

	public CPurchaseVolume getPurchaseVolume() {
		return purchaseVolume;
	}

	public void setPurchaseVolume(CPurchaseVolume purchaseVolume) {
		this.purchaseVolume = purchaseVolume;
	}
}
