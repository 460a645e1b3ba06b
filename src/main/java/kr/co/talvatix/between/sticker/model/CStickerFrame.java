/*
 * One animation frame: how long it shows and the rectangle it fills.
 */
package kr.co.talvatix.between.sticker.model;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CStickerFrame {
	/**
	 * Binds to the JSON key durationMillis even though the field and its accessors are spelled
	 * durationMills. The key string alone decides the binding.
	 */
	@Bind("durationMillis")
	private Long durationMills;

	@Bind("rect")
	private CStickerRect rect;

	public CStickerFrame() {
	}

	public CStickerRect getRect() {
		return rect;
	}

	public void setRect(CStickerRect rect) {
		this.rect = rect;
	}

	public Long getDurationMills() {
		return durationMills;
	}

	public void setDurationMills(Long durationMills) {
		this.durationMills = durationMills;
	}
}
