/*
 * Rx Func1 that turns a String into whatever EmoticonStickerKeyboard2.findStickerSet returns for
 * it; it holds no state, so one shared instance is handed out.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import rx.functions.Func1;

final class EmoticonStickerKeyboard2Lambda4 implements Func1 {
    /**
     * Shared by every caller of lambdaFactory$, which is possible because call uses nothing but
     * its argument.
     */
    private static final EmoticonStickerKeyboard2Lambda4 instance = new EmoticonStickerKeyboard2Lambda4();

    private EmoticonStickerKeyboard2Lambda4() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return EmoticonStickerKeyboard2.findStickerSet((String) obj);
    }
}
