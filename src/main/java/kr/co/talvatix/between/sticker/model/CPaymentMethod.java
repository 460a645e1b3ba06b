/*
 * Serializable payment choice: the channel that pays, the package option being bought, and the
 * Google billing details. Each field maps to the JSON key in its @Bind. @Keep and
 * @KeepClassMembers stop ProGuard from renaming or removing the fields, so the binding still works
 * after shrinking.
 */
package kr.co.talvatix.between.sticker.model;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CPaymentMethod {
	@Bind("payment")
	private CPayment payment;

	@Bind("packageOptionId")
	private String packageOptionId;

	/**
	 * The setters accept any combination, so this may be set or null whatever payment holds.
	 */
	@Bind("googleInAppBilling")
	private CGoogleInAppBillingPaymentMethod googleInAppBilling;

	public CPaymentMethod() {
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

	public CGoogleInAppBillingPaymentMethod getGoogleInAppBilling() {
		return googleInAppBilling;
	}

	public void setGoogleInAppBilling(CGoogleInAppBillingPaymentMethod googleInAppBilling) {
		this.googleInAppBilling = googleInAppBilling;
	}
}
