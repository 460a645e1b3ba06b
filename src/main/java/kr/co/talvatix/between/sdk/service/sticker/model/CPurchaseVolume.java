/*
 * Purchase volume carried on a CReceipt: BUY_ALONE or BUY_TOGETHER.
 */
package kr.co.talvatix.between.sdk.service.sticker.model;

public enum CPurchaseVolume {
	BUY_ALONE,
	BUY_TOGETHER;
}
