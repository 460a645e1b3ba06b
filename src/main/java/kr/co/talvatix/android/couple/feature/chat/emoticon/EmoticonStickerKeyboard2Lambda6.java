/*
 * Stateless Rx Func1 that returns EmoticonStickerKeyboard2.isStickerSetFound for a CStickerSet;
 * one shared instance serves every caller.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import kr.co.talvatix.android.couple.between.sticker.model.CStickerSet;

import rx.functions.Func1;

final class EmoticonStickerKeyboard2Lambda6 implements Func1 {
    private static final EmoticonStickerKeyboard2Lambda6 instance = new EmoticonStickerKeyboard2Lambda6();

    private EmoticonStickerKeyboard2Lambda6() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        // An argument that is not a CStickerSet fails the cast before isStickerSetFound runs.
        return EmoticonStickerKeyboard2.isStickerSetFound((CStickerSet) obj);
    }
}
