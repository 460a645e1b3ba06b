/*
 * Func1 that looks up each emitted string in the captured map and returns the value stored under
 * it.
 */
package kr.co.talvatix.android.couple.feature.sticker;

import java.util.Map;

import rx.functions.Func1;

final class StickerSetManagerLambda14 implements Func1 {
    private final Map map;
    
    private StickerSetManagerLambda14(final Map map) {
        this.map = map;
    }
    
    public static Func1 create(final Map map) {
        return new StickerSetManagerLambda14(map);
    }
    
    @Override
    public Object call(final Object o) {
        // An absent key yields null under the Map contract.
        return this.map.get((String)o);
    }
}
