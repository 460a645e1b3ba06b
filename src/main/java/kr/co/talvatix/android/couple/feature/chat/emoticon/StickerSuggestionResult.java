/*
 * Holds one suggested sticker without change: the constructor keeps the given CSticker as is, null
 * included, and the getter returns it.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import kr.co.talvatix.android.couple.between.sticker.model.CSticker;

/**
 * One suggested sticker.
 */
public class StickerSuggestionResult {

    private final CSticker sticker;

    public StickerSuggestionResult(CSticker sticker) {
        this.sticker = sticker;
    }

    public CSticker getSticker() {
        return sticker;
    }
}
