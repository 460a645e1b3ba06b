/*
 * Kinds of CPrecondition; DOWNLOAD is the only value.
 */
package kr.co.talvatix.between.sdk.service.sticker.model;

public enum CPreconditionType {
	DOWNLOAD 
}
