package kr.co.talvatix.android.couple.feature.sticker;

import rx.functions.Func1;

/**
 * Func1 that runs isUnpurchasedStickerSetNotLoaded on the held manager for each emitted string; inputs
 * must be String or the cast fails.
 */
final class StickerSetManagerLambda13 implements Func1 {
    private final StickerSetManager manager;
    
    private StickerSetManagerLambda13(final StickerSetManager manager) {
        this.manager = manager;
    }
    
    public static Func1 create(final StickerSetManager stickerSetManager) {
        return new StickerSetManagerLambda13(stickerSetManager);
    }
    
    @Override
    public Object call(final Object o) {
        return this.manager.isUnpurchasedStickerSetNotLoaded((String)o);
    }
}
