package kr.co.talvatix.android.couple.feature.chat.emoticon;

import java.util.ArrayList;
import java.util.List;

/**
 * The frequently used stickers as kept in UserStates.FREQUENTLY_USED_STICKERS, most used first.
 */
public class FrequentlyUsedStickerCollection {

    private List<FrequentlyUsedSticker> stickers = new ArrayList<>();

    public List<FrequentlyUsedSticker> getStickers() {
        return stickers;
    }

    public void setStickers(List<FrequentlyUsedSticker> stickers) {
        this.stickers = stickers == null ? new ArrayList<>() : stickers;
    }
}
