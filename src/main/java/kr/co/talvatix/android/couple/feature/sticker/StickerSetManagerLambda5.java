package kr.co.talvatix.android.couple.feature.sticker;

import rx.functions.Func1;

/**
 * Func1 that runs syncStickerSetOrder on the held manager with each emitted Boolean; other input
 * types fail the cast.
 */
final class StickerSetManagerLambda5 implements Func1 {
    private final StickerSetManager manager;
    
    private StickerSetManagerLambda5(final StickerSetManager manager) {
        this.manager = manager;
    }
    
    public static Func1 create(final StickerSetManager stickerSetManager) {
        return new StickerSetManagerLambda5(stickerSetManager);
    }
    
    @Override
    public Object call(final Object o) {
        return this.manager.syncStickerSetOrder((Boolean)o);
    }
}
