/*
 * Purchase volume on a CReceipt: bought alone, bought together, or unknown.
 */
package kr.co.talvatix.between.sticker.model;

public enum CPurchaseVolume {
	BUY_ALONE,
	BUY_TOGETHER,
	UNKNOWN
}
