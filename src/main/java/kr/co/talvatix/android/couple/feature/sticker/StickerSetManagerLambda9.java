/*
 * Stateless Func1 that turns each emitted CSticker into its id; a non-CSticker input throws
 * ClassCastException.
 */
package kr.co.talvatix.android.couple.feature.sticker;

import kr.co.talvatix.android.couple.between.sticker.model.CSticker;

import rx.functions.Func1;

final class StickerSetManagerLambda9 implements Func1 {
    /**
     * A single shared instance serves all callers, since the function captures no state.
     */
    private static final StickerSetManagerLambda9 instance;
    
    static {
        instance = new StickerSetManagerLambda9();
    }
    
    private StickerSetManagerLambda9() {
    }
    
    public static Func1 create() {
        return StickerSetManagerLambda9.instance;
    }
    
    @Override
    public Object call(final Object o) {
        return ((CSticker)o).getId();
    }
}
