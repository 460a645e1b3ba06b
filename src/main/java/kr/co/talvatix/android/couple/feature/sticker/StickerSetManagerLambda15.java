package kr.co.talvatix.android.couple.feature.sticker;

import rx.functions.Func1;

/**
 * Passes the held manager and each emitted string to loadFromAsset; inputs that are not strings fail
 * the cast.
 */
final class StickerSetManagerLambda15 implements Func1 {
    private final StickerSetManager manager;
    
    private StickerSetManagerLambda15(final StickerSetManager manager) {
        this.manager = manager;
    }
    
    public static Func1 create(final StickerSetManager manager) {
        return new StickerSetManagerLambda15(manager);
    }
    
    @Override
    public Object call(final Object o) {
        return StickerSetManager.loadFromAsset(this.manager, (String)o);
    }
}
