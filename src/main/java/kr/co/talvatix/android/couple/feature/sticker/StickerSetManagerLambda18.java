/*
 * Stateless Func1 that maps each emitted CStickerSet to the result of getId; inputs of other types
 * fail the cast.
 */
package kr.co.talvatix.android.couple.feature.sticker;

import kr.co.talvatix.android.couple.between.sticker.model.CStickerSet;

import rx.functions.Func1;

final class StickerSetManagerLambda18 implements Func1 {
    /**
     * Built once at class load and returned by every create call.
     */
    private static final StickerSetManagerLambda18 instance;
    
    static {
        instance = new StickerSetManagerLambda18();
    }
    
    private StickerSetManagerLambda18() {
    }
    
    public static Func1 create() {
        return StickerSetManagerLambda18.instance;
    }
    
    @Override
    public Object call(final Object o) {
        return ((CStickerSet)o).getId();
    }
}
