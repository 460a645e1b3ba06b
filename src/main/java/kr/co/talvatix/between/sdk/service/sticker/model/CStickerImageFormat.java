/*
 * Sticker image formats named PNG, WebP, GIF and JPEG.
 */
package kr.co.talvatix.between.sdk.service.sticker.model;

public enum CStickerImageFormat {
	SIF_PNG,
	SIF_WEBP,
	SIF_GIF,
	SIF_JPEG;
}
