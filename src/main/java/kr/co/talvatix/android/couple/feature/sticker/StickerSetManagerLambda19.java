package kr.co.talvatix.android.couple.feature.sticker;

import kr.co.talvatix.android.couple.between.api.model.user.CUserPreference;

import rx.functions.Func1;

/**
 * Stateless Func1 passing each emitted CUserPreference to orderSynced; create returns one shared
 * instance since nothing is captured.
 */
final class StickerSetManagerLambda19 implements Func1 {
    private static final StickerSetManagerLambda19 instance;
    
    static {
        instance = new StickerSetManagerLambda19();
    }
    
    private StickerSetManagerLambda19() {
    }
    
    public static Func1 create() {
        return StickerSetManagerLambda19.instance;
    }
    
    @Override
    public Object call(final Object o) {
        return StickerSetManager.orderSynced((CUserPreference)o);
    }
}
