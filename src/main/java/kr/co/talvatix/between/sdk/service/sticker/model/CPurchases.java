/*
 * Wrapper that binds a list of CPurchase under the data key; the list is held as given and stays
 * null until it is set.
 */
package kr.co.talvatix.between.sdk.service.sticker.model;

import java.util.List;

import kr.co.talvatix.between.sdk.BetweenObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CPurchases extends BetweenObject {
	
	@Bind(value="data")
	private List<CPurchase> data;

	public List<CPurchase> getData() {
		return data;
	}

	public void setData(List<CPurchase> data) {
		this.data = data;
	}


}
