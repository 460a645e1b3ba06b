package kr.co.talvatix.android.couple.feature.sticker;

import rx.functions.Func1;

/**
 * Stateless Func1 that hands each Throwable to orderNotSynced; one shared instance is reused since
 * nothing is captured.
 */
final class StickerSetManagerLambda20 implements Func1 {
    private static final StickerSetManagerLambda20 instance;
    
    static {
        instance = new StickerSetManagerLambda20();
    }
    
    private StickerSetManagerLambda20() {
    }
    
    public static Func1 create() {
        return StickerSetManagerLambda20.instance;
    }
    
    @Override
    public Object call(final Object o) {
        return StickerSetManager.orderNotSynced((Throwable)o);
    }
}
