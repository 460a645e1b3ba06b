/*
 * Pairs a sticker with how many times it was used; FrequentlyUsedStickers builds one per use,
 * copies the old count into it and adds one.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import kr.co.talvatix.android.couple.between.sticker.model.CSticker;

/**
 * One sticker of the frequently used list with its use count.
 */
public class FrequentlyUsedSticker {

    private CSticker sticker;
    /**
     * Starts at 0 for a new instance, so a first use ends at 1 once notifyUse adds one.
     */
    private int count;

    public FrequentlyUsedSticker() {
    }

    public FrequentlyUsedSticker(CSticker sticker) {
        this.sticker = sticker;
    }

    public CSticker getSticker() {
        return sticker;
    }

    public void setSticker(CSticker sticker) {
        this.sticker = sticker;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
