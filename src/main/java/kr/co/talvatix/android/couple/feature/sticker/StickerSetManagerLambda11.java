package kr.co.talvatix.android.couple.feature.sticker;

import rx.functions.Func1;

/**
 * Func1 that runs isStickerSetAvailable on the held manager for each emitted string, casting
 * the input from Object.
 */
final class StickerSetManagerLambda11 implements Func1 {
    private final StickerSetManager manager;
    
    private StickerSetManagerLambda11(final StickerSetManager manager) {
        this.manager = manager;
    }
    
    public static Func1 create(final StickerSetManager stickerSetManager) {
        return new StickerSetManagerLambda11(stickerSetManager);
    }
    
    @Override
    public Object call(final Object o) {
        return this.manager.isStickerSetAvailable((String)o);
    }
}
