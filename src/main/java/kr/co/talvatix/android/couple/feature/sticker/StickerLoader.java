/*
 * Loads decoded sticker frames, identified by sticker id, url and frame index, either blocking or
 * as futures. Every lookup checks a process-wide frame cache first, then the private sticker dir,
 * the external files dir and the cache dir. An async miss downloads the resource into the cache
 * dir, decodes it there and reads the frame back. Async loads share one two-thread pool, and a
 * per-loader request manager keeps one in-flight task per key, so concurrent callers get the same
 * future until the task removes its entry.
 */
package kr.co.talvatix.android.couple.feature.sticker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import kr.co.talvatix.android.concurrent.HandlerExecutor;
import kr.co.talvatix.android.couple.feature.sticker.data.StickerFrameRaw;
import kr.co.talvatix.android.couple.utils.ResourceDownloader;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.cache.CacheUtils;
import kr.co.talvatix.android.libs.loader.AbstractAsyncLoader;
import kr.co.talvatix.concurrent.Controller;
import kr.co.talvatix.concurrent.ControllerFuture;
import kr.co.talvatix.concurrent.ControllerTaskExecutors;
import kr.co.talvatix.concurrent.DummyControllerFuture;
import kr.co.talvatix.concurrent.PausableControllerExecutor;

public class StickerLoader extends AbstractAsyncLoader {
    /**
     * These are static, so the pool, logger and frame cache are shared by every StickerLoader,
     * while requestManager is per instance and deduplicates only within one loader.
     */
    private final static PausableControllerExecutor    executor;
    private final static Logger                        logger;
    private final static StickerFrameCache             frameCache;

    private final File                    cacheDir;
    private final File                    stickerDir;
    private final File                    externalDir;

    private final StickerLoadRequestManager requestManager;

    static {
        ThreadFactory factory = new ThreadFactoryBuilder().setNameFormat("StickerLoader-%d").build();
        HandlerExecutor handlerExecutor = new HandlerExecutor(new Handler(Looper.getMainLooper()));
        executor = ControllerTaskExecutors.createPausableExecutor(Executors.newFixedThreadPool(2, factory), handlerExecutor);
        logger = LoggerFactory.getLogger(StickerLoader.class.getSimpleName());
        frameCache = new StickerFrameCache(30, 50);
    }

    public StickerLoader(Context context) {
        super(executor);
        this.cacheDir = CacheUtils.getCacheDir(context, "sticker");
        this.stickerDir = context.getDir("sticker", Context.MODE_PRIVATE);
        // getExternalFilesDir returns null when shared storage is unavailable; the lookups skip
        // externalDir in that case.
        this.externalDir = context.getExternalFilesDir("sticker");
        this.requestManager = new StickerLoadRequestManager();
    }

    public StickerFrameRaw getCachedFrame(String stickerId,
                                          String url,
                                          int frameId) {
        StickerFrameKey key = new StickerFrameKey(stickerId, url, frameId);
        return frameCache.get(key);
    }

    /**
     * Blocking lookup on the calling thread. Each disk hit is put into the shared cache, so later
     * calls are served from memory. Null means the frame is in none of the three directories; this
     * path never downloads.
     */
    public StickerFrameRaw loadFrame(String stickerId,
                                     String url,
                                     int frameId) {
        StickerFrameKey key = new StickerFrameKey(stickerId, url, frameId);
        StickerFrameRaw frame = frameCache.get(key);
        if (frame != null) {
            return frame;
        }

        // 찾지 못한 경우에는 새롭게 파일을 디코딩 하고 갈무리합니다.
        if (stickerDir != null) {
            File file = new File(stickerDir, key.getFileName());
            frame = StickerDecoder.loadFrameRaw(file);
            if (frame != null) {
                frameCache.put(key, frame);
                return frame;
            }
        }

        if (externalDir != null) {
            File file = new File(externalDir, key.getFileName());
            frame = StickerDecoder.loadFrameRaw(file);
            if (frame != null) {
                frameCache.put(key, frame);
                return frame;
            }
        }

        File file = new File(cacheDir, key.getFileName());
        frame = StickerDecoder.loadFrameRaw(file);
        if (frame != null) {
            frameCache.put(key, frame);
            return frame;
        }

        return null;
    }

    public ControllerFuture<StickerFrameLoaderResult> loadFrameAsync(final String stickerId,
                                                                     final String url,
                                                                     final int frameId) {
        StickerFrameKey key = new StickerFrameKey(stickerId, url, frameId);
        return loadAsync(key);
    }

    /**
     * A cache hit returns an already-completed future holding a SUCCESS result, so no task is
     * queued; a null key yields null rather than a future.
     */
    private ControllerFuture<StickerFrameLoaderResult> loadAsync(final StickerFrameKey key) {
        if (key == null) {
            return null;
        }

        StickerFrameRaw frame = frameCache.get(key);
        if (frame != null) {
            StickerFrameLoaderResult result = new StickerFrameLoaderResult();
            result.setFrame(frame);
            return DummyControllerFuture.create(result);
        }

        ControllerFuture<StickerFrameLoaderResult> future = null;
        StickerFrameLoaderTask task = null;
        // The lock makes check, register and submit one step per loader, so two threads asking for
        // the same key cannot both create a task.
        synchronized (this) {
            if (!requestManager.beginRequest(key)) {
                // A false result means a live task exists for this key, but getTask can still
                // return null if its weak reference was cleared in between; a new task is then
                // created below.
                task = requestManager.getTask(key);
            }

            if (task == null) {
                task = createTask(key);
                requestManager.register(key, task);
                // The future exists only after submit, so it is attached to the task afterwards;
                // later callers for this key get it through getFuture.
                future = executor.submit(task);
                task.setFuture(future);
            } else {
                future = task.getFuture();
            }
        }

        return future;
    }

    private StickerFrameLoaderTask createTask(final StickerFrameKey key) {
        StickerFrameLoaderTask task = new StickerFrameLoaderTask() {

            @Override
            public Object run(Controller controller) throws Exception {
                return load(controller);
            }

            @Override
            public StickerFrameLoaderResult load(Controller<StickerFrameLoaderResult> controller) throws Exception {
                // The result stays NOT_FOUND unless a frame is read from disk or from the freshly
                // decoded download.
                StickerFrameLoaderResult result = new StickerFrameLoaderResult();
                StickerFrameRaw bitmap;
                try {
                    bitmap = loadFromDisk(key.getFileName());
                    if (bitmap == null) {
                        // On a disk miss, the resource named by the key's tag is downloaded into
                        // cacheDir and decoded there under the DEFAULT naming rule, and the wanted
                        // frame file is read back.
                        File file = ResourceDownloader.download(key.getTag(), cacheDir);
                        if (file != null) {
                            StickerDecoder decoder = new StickerDecoder(cacheDir);
                            decoder.decode(key.getStickerName(), file, StickerNamingRule.DEFAULT);
                            bitmap = StickerDecoder.loadFrameRaw(new File(cacheDir, key.getFileName()));
                        }
                    }
                } catch (Exception e) {
                    logger.error(e.getMessage(), e);
                    // On an exception the result stays NOT_FOUND, and the request entry is
                    // removed so that a later request can try again.
                    requestManager.remove(key);
                    return result;
                }
                if (bitmap != null) {
                    frameCache.put(key, bitmap);
                    result.setFrame(bitmap);
                }
                // The entry is removed whether or not a frame was found, so the next loadAsync for
                // a missing frame starts a new task instead of reusing this finished future.
                requestManager.remove(key);
                return result;
            }
        };
        task.setKey(key);
        return task;
    }

    /**
     * Uses the same directory order as loadFrame but does not touch the cache; the cacheDir result
     * is returned as is, possibly null.
     */
    private StickerFrameRaw loadFromDisk(String fileName) {
        if (stickerDir != null) {
            File file = new File(stickerDir, fileName);
            StickerFrameRaw frame =StickerDecoder.loadFrameRaw(file);
            if (frame != null) {
                return frame;
            }
        }

        if (externalDir != null) {
            File file = new File(externalDir, fileName);
            StickerFrameRaw frame = StickerDecoder.loadFrameRaw(file);
            if (frame != null) {
                return frame;
            }
        }

        File file = new File(cacheDir, fileName);
        StickerFrameRaw frame = StickerDecoder.loadFrameRaw(file);
        return frame;
    }
}
