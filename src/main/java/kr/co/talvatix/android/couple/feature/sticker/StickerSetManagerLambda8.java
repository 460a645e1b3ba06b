package kr.co.talvatix.android.couple.feature.sticker;

import kr.co.talvatix.android.couple.between.sticker.model.CStickerSet;

import rx.functions.Func1;

/**
 * Stateless Func1 that passes each emitted CStickerSet to stickersOf; create always returns the
 * single shared instance.
 */
final class StickerSetManagerLambda8 implements Func1 {
    private static final StickerSetManagerLambda8 instance;
    
    static {
        instance = new StickerSetManagerLambda8();
    }
    
    private StickerSetManagerLambda8() {
    }
    
    public static Func1 create() {
        return StickerSetManagerLambda8.instance;
    }
    
    @Override
    public Object call(final Object o) {
        return StickerSetManager.stickersOf((CStickerSet)o);
    }
}
