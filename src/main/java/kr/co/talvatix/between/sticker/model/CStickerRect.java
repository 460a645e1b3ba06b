/*
 * Rectangle for a sticker frame: an origin point and a size, both bound to JSON.
 */
package kr.co.talvatix.between.sticker.model;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CStickerRect {
	@Bind("origin")
	private CStickerPoint origin;

	@Bind("size")
	private CStickerSize size;

	public CStickerRect() {
	}

	public static CStickerRect createCSticker(int width, int height) {
		// Builds a rect that has only a size; for example, createCSticker(120, 80) gives width 120
		// and height 80. Origin stays null, so code that reads it must handle null.
		CStickerRect rect = new CStickerRect();
		CStickerSize size = new CStickerSize();
		size.setWidth(width);
		size.setHeight(height);
		rect.setSize(size);
		return rect;
	}

	public CStickerPoint getOrigin() {
		return origin;
	}

	public void setOrigin(CStickerPoint origin) {
		this.origin = origin;
	}

	public CStickerSize getSize() {
		return size;
	}

	public void setSize(CStickerSize size) {
		this.size = size;
	}
}
