/*
 * Two-valued status read from the status field of StickerResult.
 */
package kr.co.talvatix.between.sdk.service.sticker.protocol;

public enum CStatus {
	
	OK,
	ERROR;

}
