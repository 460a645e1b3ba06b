package kr.co.talvatix.android.couple.feature.sticker;

import java.util.List;

import rx.functions.Func1;

/**
 * Binds the captured list to a Func1; each call passes that list and the emitted string, cast from
 * Object, to isMissingPreloadedSetId.
 */
final class StickerSetManagerLambda10 implements Func1 {
    private final List list;
    
    private StickerSetManagerLambda10(final List list) {
        this.list = list;
    }
    
    public static Func1 create(final List list) {
        return new StickerSetManagerLambda10(list);
    }
    
    @Override
    public Object call(final Object o) {
        return StickerSetManager.isMissingPreloadedSetId(this.list, (String)o);
    }
}
