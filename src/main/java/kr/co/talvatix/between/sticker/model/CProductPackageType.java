/*
 * Product package kinds; CPurchase.isPlayable is true only for STICKER.
 */
package kr.co.talvatix.between.sticker.model;

public enum CProductPackageType {
	STAMP,
	STICKER,
	UNKNOWN
}
