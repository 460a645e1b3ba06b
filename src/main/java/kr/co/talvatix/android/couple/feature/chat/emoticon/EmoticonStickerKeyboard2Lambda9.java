/*
 * Runnable that, when run, moves the given keyboard to a sticker within a sticker set, using the
 * keyboard, set and sticker captured when it was made.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import kr.co.talvatix.android.couple.between.sticker.model.CSticker;
import kr.co.talvatix.android.couple.between.sticker.model.CStickerSet;

final class EmoticonStickerKeyboard2Lambda9 implements Runnable {
    private final EmoticonStickerKeyboard2 keyboard;
    private final CStickerSet stickerSet;
    private final CSticker sticker;

    /**
     * All three values are fixed here, so run later works on these same objects even if the
     * keyboard's state has changed since.
     */
    private EmoticonStickerKeyboard2Lambda9(EmoticonStickerKeyboard2 emoticonStickerKeyboard2, CStickerSet cStickerSet, CSticker cSticker) {
        this.keyboard = emoticonStickerKeyboard2;
        this.stickerSet = cStickerSet;
        this.sticker = cSticker;
    }

    public static Runnable lambdaFactory$(EmoticonStickerKeyboard2 emoticonStickerKeyboard2, CStickerSet cStickerSet, CSticker cSticker) {
        return new EmoticonStickerKeyboard2Lambda9(emoticonStickerKeyboard2, cStickerSet, cSticker);
    }

    @Override
    public void run() {
        // Nothing is checked before the call, so any validation of the set and sticker is left to
        // moveToStickerInSet.
        this.keyboard.moveToStickerInSet(this.stickerSet, this.sticker);
    }
}
