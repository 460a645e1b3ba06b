/*
 * Serializable record of how a package option is paid for: the payment channel, the package option
 * id and a CGoogleInAppBillingPaymentMethod. Each field maps to its @Bind key, and @Keep with
 * @KeepClassMembers stop ProGuard from removing or renaming the class and its members, so the
 * bound names survive shrinking.
 */
package kr.co.talvatix.between.sdk.service.sticker.model;

import kr.co.talvatix.between.sdk.BetweenObject;
import kr.co.talvatix.between.sticker.model.CGoogleInAppBillingPaymentMethod;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CPaymentMethod extends BetweenObject {

	@Bind(value="payment")
	private CPayment payment;
	
	@Bind(value="packageOptionId")
	private String packageOptionId;
	
	@Bind(value="googleInAppBilling")
	private CGoogleInAppBillingPaymentMethod googleInAppBilling;
	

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

	public CGoogleInAppBillingPaymentMethod getGoogleInAppBilling() {
		return googleInAppBilling;
	}

	/**
	 * Stored as given; nothing here checks that it agrees with payment.
	 */
	public void setGoogleInAppBilling(
			CGoogleInAppBillingPaymentMethod googleInAppBilling) {
		this.googleInAppBilling = googleInAppBilling;
	}
	
}
