/*
 * Holds a list of CFeature entries plus an expiry, under the @Bind keys data and expiry. Both
 * fields are boxed and remain null until set, and ProGuard keep annotations preserve the class.
 */
package kr.co.talvatix.between.sdk.service.check.model;

import java.util.List;

import kr.co.talvatix.between.sdk.BetweenObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CFeatures extends BetweenObject {

	@Bind("data")
	private List<CFeature> data;

	@Bind("expiry")
	private Long expiry;

	public List<CFeature> getData() {
		return data;
	}

	public void setData(List<CFeature> data) {
		this.data = data;
	}

	public Long getExpiry() {
		return expiry;
	}

	public void setExpiry(Long expiry) {
		this.expiry = expiry;
	}
}
