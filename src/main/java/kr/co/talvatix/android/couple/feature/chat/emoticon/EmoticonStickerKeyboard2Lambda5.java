/*
 * Rx Action1 bound to one keyboard that passes each CStickerSet it receives to that keyboard's
 * logNullStickerSet.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import kr.co.talvatix.android.couple.between.sticker.model.CStickerSet;

import rx.functions.Action1;

final class EmoticonStickerKeyboard2Lambda5 implements Action1 {
    private final EmoticonStickerKeyboard2 keyboard;

    /**
     * Construction goes through lambdaFactory$, and each call makes a new instance tied to the
     * given keyboard.
     */
    private EmoticonStickerKeyboard2Lambda5(EmoticonStickerKeyboard2 emoticonStickerKeyboard2) {
        this.keyboard = emoticonStickerKeyboard2;
    }

    public static Action1 lambdaFactory$(EmoticonStickerKeyboard2 emoticonStickerKeyboard2) {
        return new EmoticonStickerKeyboard2Lambda5(emoticonStickerKeyboard2);
    }

    @Override
    public void call(Object obj) {
        // A non-CStickerSet argument fails this cast with ClassCastException.
        this.keyboard.logNullStickerSet((CStickerSet) obj);
    }
}
