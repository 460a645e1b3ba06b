/*
 * Func1 that resolves each emitted string to whatever getStickerSetById on the held manager
 * returns; an input that is not a String fails the cast with ClassCastException.
 */
package kr.co.talvatix.android.couple.feature.sticker;

import rx.functions.Func1;

final class StickerSetManagerLambda7 implements Func1 {
    private final StickerSetManager manager;
    
    private StickerSetManagerLambda7(final StickerSetManager manager) {
        this.manager = manager;
    }
    
    public static Func1 create(final StickerSetManager stickerSetManager) {
        return new StickerSetManagerLambda7(stickerSetManager);
    }
    
    @Override
    public Object call(final Object o) {
        return this.manager.getStickerSetById((String)o);
    }
}
