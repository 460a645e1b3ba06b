/*
 * One sticker frame: a rectangle and a duration in milliseconds, bound by @Bind keys.
 */
package kr.co.talvatix.between.sdk.service.sticker.model;

import kr.co.talvatix.between.sdk.BetweenObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CStickerFrame extends BetweenObject {
	
	@Bind(value="rect")
	private CStickerRect rect;
	
	/**
	 * Bound under durationMillis while the field and its accessors use the spelling durationMills;
	 * renaming the accessors does not change the key.
	 */
	@Bind(value="durationMillis")
	private Long durationMills;
	
	public CStickerFrame(){
		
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
