/*
 * Stateless Func1 that maps each emitted CUserStickerSet to its id; any other input type fails the
 * cast.
 */
package kr.co.talvatix.android.couple.feature.sticker;

import kr.co.talvatix.android.couple.between.sticker.model.CUserStickerSet;

import rx.functions.Func1;

final class StickerSetManagerLambda17 implements Func1 {
    /**
     * Nothing is captured, so create hands every caller this one instance.
     */
    private static final StickerSetManagerLambda17 instance;
    
    static {
        instance = new StickerSetManagerLambda17();
    }
    
    private StickerSetManagerLambda17() {
    }
    
    public static Func1 create() {
        return StickerSetManagerLambda17.instance;
    }
    
    @Override
    public Object call(final Object o) {
        return ((CUserStickerSet)o).getId();
    }
}
