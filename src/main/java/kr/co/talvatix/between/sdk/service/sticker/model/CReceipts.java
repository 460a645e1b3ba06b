/*
 * Wraps a list of CReceipt under the data key.
 */
package kr.co.talvatix.between.sdk.service.sticker.model;

import com.google.common.collect.Lists;

import java.util.List;

import kr.co.talvatix.between.sdk.BetweenObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CReceipts extends BetweenObject {

	@Bind(value="data")
	private List<CReceipt> data;
	
	/**
	 * Copies the arguments into a new mutable ArrayList through Guava, so create() with no
	 * arguments gives an empty list, and later writes to the array do not reach it.
	 */
	public static CReceipts create(CReceipt... receipts){
		CReceipts result = new CReceipts();
		result.setData(Lists.newArrayList(receipts));
		return result;
	}

	public List<CReceipt> getData() {
		return data;
	}

	public void setData(List<CReceipt> data) {
		this.data = data;
	}

}
