package kr.co.talvatix.between.sticker.model;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Paying through Google Play in-app billing: the Play product to buy.
 */
@Keep
@KeepClassMembers
public class CGoogleInAppBillingPaymentMethod {

	@Bind("productId")
	private String productId;

	public String getProductId() {
		return productId;
	}
}
