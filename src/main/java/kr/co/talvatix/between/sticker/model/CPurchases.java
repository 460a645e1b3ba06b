/*
 * JSON wrapper whose data key holds a list of purchases. The setter stores the list it is given,
 * and the getter returns that same list.
 */
package kr.co.talvatix.between.sticker.model;

import java.util.List;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CPurchases {
	@Bind("data")
	private List<CPurchase> data;

	public CPurchases() {
	}

	public List<CPurchase> getData() {
		return data;
	}

	public void setData(List<CPurchase> data) {
		this.data = data;
	}

}
