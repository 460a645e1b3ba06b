package kr.co.talvatix.android.couple.feature.sticker;

import kr.co.talvatix.android.couple.between.sticker.model.CStickerSet;

import rx.functions.Func1;

/**
 * Holds one sticker set id and hands it, together with each emitted CStickerSet, to assetSetHasSticker;
 * other input types fail the cast.
 */
final class StickerSetManagerLambda16 implements Func1 {
    private final String stickerSetId;
    
    private StickerSetManagerLambda16(final String stickerSetId) {
        this.stickerSetId = stickerSetId;
    }
    
    public static Func1 create(final String s) {
        return new StickerSetManagerLambda16(s);
    }
    
    @Override
    public Object call(final Object o) {
        return StickerSetManager.assetSetHasSticker(this.stickerSetId, (CStickerSet)o);
    }
}
