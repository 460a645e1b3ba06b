package kr.co.talvatix.android.couple.feature.sticker;

import android.util.Pair;

import com.googlecode.totallylazy.Callable1;

/**
 * Stateless totallylazy Callable1 that passes each Pair to decoStickerIdOf; one shared instance serves
 * all callers, and the call may throw Exception.
 */
final class StickerSetManagerLambda3 implements Callable1 {
    private static final StickerSetManagerLambda3 instance;
    
    static {
        instance = new StickerSetManagerLambda3();
    }
    
    private StickerSetManagerLambda3() {
    }
    
    public static Callable1 create() {
        return StickerSetManagerLambda3.instance;
    }
    
    @Override
    public Object call(final Object o) throws Exception {
        return StickerSetManager.decoStickerIdOf((Pair)o);
    }
}
