/*
 * Immutable holder of one CSticker, fixed at construction, passed along as a selection event.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import kr.co.talvatix.android.couple.between.sticker.model.CSticker;

public class StickerSelectedEvent {

	private final CSticker sticker;

	public StickerSelectedEvent(CSticker sticker) {
		this.sticker = sticker;
	}

	public CSticker getSticker() {
		return sticker;
	}
}
