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

	/**
	 * The varargs are copied into a new mutable list; with no arguments the list is empty rather
	 * than null.
	 */
	public static CReceipts create(CReceipt... receipts) {
		final CReceipts receipts1 = new CReceipts();
		receipts1.setData(Lists.newArrayList(receipts));
		return receipts1;
	}

	public List<CReceipt> getData() {
		return data;
	}

	public void setData(List<CReceipt> data) {
		this.data = data;
	}
}
