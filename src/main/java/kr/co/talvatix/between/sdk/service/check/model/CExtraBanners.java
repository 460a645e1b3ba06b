/*
 * Holds a list of CExtraBanner entries with an expiry, under the @Bind keys data and expiry. Both
 * fields are boxed and stay null until set. @Keep and @KeepClassMembers protect the class from
 * ProGuard shrinking.
 */
package kr.co.talvatix.between.sdk.service.check.model;

import java.util.List;

import kr.co.talvatix.between.sdk.BetweenObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CExtraBanners extends BetweenObject {

	@Bind("data")
	private List<CExtraBanner> data;

	@Bind("expiry")
	private Long expiry;

	public List<CExtraBanner> getData() {
		return data;
	}

	public void setData(List<CExtraBanner> data) {
		this.data = data;
	}

	public Long getExpiry() {
		return expiry;
	}

	public void setExpiry(Long expiry) {
		this.expiry = expiry;
	}
}
