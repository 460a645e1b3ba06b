/*
 * Rectangle made of a CStickerSize and a CStickerPoint origin, bound by @Bind keys.
 */
package kr.co.talvatix.between.sdk.service.sticker.model;

import kr.co.talvatix.between.sdk.BetweenObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CStickerRect extends BetweenObject {
	
	@Bind(value="size")
	private CStickerSize size;
	
	@Bind(value="origin")
	private CStickerPoint origin;
	
	public CStickerRect(){
		
	}

	/**
	 * Sets only the size, leaving origin null; for example, createCSticker(120, 80) yields width
	 * 120, height 80 and no origin.
	 */
	public static CStickerRect createCSticker(int width, int height){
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
