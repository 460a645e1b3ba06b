/*
 * Kinds of product package; CPurchase treats only STICKER as playable.
 */
package kr.co.talvatix.between.sdk.service.sticker.model;

public enum CProductPackageType {
	STAMP,
	STICKER;
}
