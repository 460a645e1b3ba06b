/*
 * Sticker image encodings: PNG, WebP, GIF, JPEG, or UNKNOWN.
 */
package kr.co.talvatix.between.sticker.model;

public enum CStickerImageFormat {
	SIF_PNG,
	SIF_WEBP,
	SIF_GIF,
	SIF_JPEG,
	UNKNOWN
}
