package kr.co.talvatix.android.couple.feature.sticker;

import kr.co.talvatix.android.couple.between.sticker.model.CStickerSet;

import rx.functions.Func1;

/**
 * Holds one sticker set id and hands it, together with each emitted CStickerSet, to cachedSetHasSticker; a
 * non-CStickerSet input throws ClassCastException.
 */
final class StickerSetManagerLambda12 implements Func1 {
    private final String stickerSetId;
    
    private StickerSetManagerLambda12(final String stickerSetId) {
        this.stickerSetId = stickerSetId;
    }
    
    public static Func1 create(final String s) {
        return new StickerSetManagerLambda12(s);
    }
    
    @Override
    public Object call(final Object o) {
        return StickerSetManager.cachedSetHasSticker(this.stickerSetId, (CStickerSet)o);
    }
}
