/*
 * JSON wrapper that holds a list of receipts under the data key.
 */
package kr.co.talvatix.between.sticker.model;

import com.google.common.collect.Lists;

import java.util.List;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CReceipts {
	@Bind("data")
	private List<CReceipt> data;

	public CReceipts() {
	}

	public static CReceipts create(CReceipt... receipts) {
		final CReceipts result = new CReceipts();
		// Copies the arguments into a new mutable ArrayList, so later edits to it leave the
		// caller's array alone. Zero arguments give an empty list, not null.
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
