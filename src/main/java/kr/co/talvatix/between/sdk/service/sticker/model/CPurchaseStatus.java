/*
 * Whether a CPurchase is ACTIVE or INACTIVE, as held in its status field.
 */
package kr.co.talvatix.between.sdk.service.sticker.model;

public enum CPurchaseStatus {
	ACTIVE,
	INACTIVE;
}
