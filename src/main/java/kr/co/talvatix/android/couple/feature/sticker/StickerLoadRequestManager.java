package kr.co.talvatix.android.couple.feature.sticker;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

/**
 * StickerLoader 의 로드 요청을 관리하는 class로,
 * 같은 키에 대해 중복하여 로드를 시도하지 않도록 합니다.
 */
public class StickerLoadRequestManager {

    /**
     * The values are weak references, so a task nobody else holds can be collected, and its entry
     * then counts as absent.
     */
    private final ConcurrentHashMap<StickerFrameKey, WeakReference<StickerFrameLoaderTask>> tasks;

    public StickerLoadRequestManager() {
        this.tasks = new ConcurrentHashMap<StickerFrameKey, WeakReference<StickerFrameLoaderTask>>();
    }

    /**
     * 키에 해당하는 로딩 작업을 새로 시작해도 되는지 확인합니다.
     * 같은 키로 진행 중인 작업이 있으면 false 를 반환합니다.
     */
    public synchronized boolean beginRequest(StickerFrameKey key) {
        WeakReference<StickerFrameLoaderTask> taskRef = tasks.get(key);
        // Either no entry exists or the task has been collected, so a new request may start.
        if (taskRef == null || taskRef.get() == null) {
        } else {
            StickerFrameLoaderTask task = taskRef.get();
            // A live task under the same key is already loading, so the caller should reuse it
            // rather than start another.
            if (task != null && key.equals(task.getKey())) {
                return false;
            } else {
                // A live task whose own key differs from the map key is cancelled and dropped.
                if (task != null) {
                    task.cancel();
                }
                tasks.remove(key);
            }
        }

        return true;
    }

    public void register(StickerFrameKey key, StickerFrameLoaderTask task) {
        tasks.put(key, new WeakReference<StickerFrameLoaderTask>(task));
    }

    public StickerFrameLoaderTask getTask(StickerFrameKey key) {
        WeakReference<StickerFrameLoaderTask> taskRef = tasks.get(key);
        return taskRef != null ? taskRef.get() : null;
    }

    public void remove(StickerFrameKey key) {
        tasks.remove(key);
    }
}
