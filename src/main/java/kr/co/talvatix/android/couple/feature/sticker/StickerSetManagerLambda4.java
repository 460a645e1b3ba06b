/*
 * Defers a call to applyKeyboardStickerSetIds on the held manager with the captured list until
 * call runs, then returns its result; any exception that method throws passes out of call.
 */
package kr.co.talvatix.android.couple.feature.sticker;

import java.util.List;
import java.util.concurrent.Callable;

final class StickerSetManagerLambda4 implements Callable {
    private final StickerSetManager manager;
    private final List list;
    
    private StickerSetManagerLambda4(final StickerSetManager manager, final List list) {
        this.manager = manager;
        this.list = list;
    }
    
    public static Callable create(final StickerSetManager stickerSetManager, final List list) {
        return new StickerSetManagerLambda4(stickerSetManager, list);
    }
    
    @Override
    public Object call() throws Exception {
        return this.manager.applyKeyboardStickerSetIds(this.list);
    }
}
