/*
 * Base for a sticker-frame load run by a Controller executor; run hands off to load, and the task
 * keeps its key and its submitted future so other callers can share or cancel it.
 */
package kr.co.talvatix.android.couple.feature.sticker;

import java.util.concurrent.atomic.AtomicInteger;

import kr.co.talvatix.concurrent.Controller;
import kr.co.talvatix.concurrent.ControllerFuture;
import kr.co.talvatix.concurrent.ControllerTask;

public abstract class StickerFrameLoaderTask implements ControllerTask {
    private StickerFrameKey                          key;
    private ControllerFuture<StickerFrameLoaderResult> future;
    private final AtomicInteger state = new AtomicInteger(0);

    @Override
    public Object run(Controller controller) throws Exception {
        return load(controller);
    }

    public void setKey(StickerFrameKey key) {
        this.key = key;
    }

    public StickerFrameKey getKey() {
        return key;
    }

    public void setFuture(ControllerFuture<StickerFrameLoaderResult> future) {
        // The first call moves state from 0 to 1 and only stores the future; any later call, or
        // one after cancel has set state 2, first cancels the stored future.
        if (!state.compareAndSet(0, 1)) {
            this.future.cancel(false);
        }
        this.future = future;
    }

    public void cancel() {
        state.set(2);
        if (future != null) {
            future.cancel(false);
        }
    }

    public ControllerFuture<StickerFrameLoaderResult> getFuture() {
        return future;
    }

    public abstract StickerFrameLoaderResult load(Controller<StickerFrameLoaderResult> controller) throws Exception;
}
