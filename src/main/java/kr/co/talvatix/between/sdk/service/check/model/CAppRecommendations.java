/*
 * Holds a list of CAppRecommendation entries plus an expiry value, under the @Bind keys data and
 * expiry. Both fields are boxed and stay null when never set, and no unit for expiry is fixed
 * here.
 */
package kr.co.talvatix.between.sdk.service.check.model;

import java.util.List;

import kr.co.talvatix.between.sdk.BetweenObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CAppRecommendations extends BetweenObject {

	@Bind("data")
	private List<CAppRecommendation> data;

	@Bind("expiry")
	private Long expiry;

	public List<CAppRecommendation> getData() {
		return data;
	}

	public void setData(List<CAppRecommendation> data) {
		this.data = data;
	}

	public Long getExpiry() {
		return expiry;
	}

	public void setExpiry(Long expiry) {
		this.expiry = expiry;
	}
}
