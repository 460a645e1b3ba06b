/*
 * Stateless Rx Func1 that wraps a CStickerSet as a sticker tab through
 * EmoticonStickerKeyboard2.TabItem.sticker; one shared instance serves every caller.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import kr.co.talvatix.android.couple.between.sticker.model.CStickerSet;

import rx.functions.Func1;

final class EmoticonStickerKeyboard2Lambda7 implements Func1 {
    private static final EmoticonStickerKeyboard2Lambda7 instance = new EmoticonStickerKeyboard2Lambda7();

    private EmoticonStickerKeyboard2Lambda7() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        // The cast requires a CStickerSet argument.
        return EmoticonStickerKeyboard2.TabItem.sticker((CStickerSet) obj);
    }
}
