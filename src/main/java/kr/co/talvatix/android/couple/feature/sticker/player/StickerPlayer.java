/*
 * Drives animated sticker playback on StickerViews. Each start, pause or play call fetches the
 * selection's shared StickerPlayback from the cache, changes its status, and creates a TickTask
 * that holds the view weakly. loadFrame verifies and binds the view. tick then draws the current
 * frame, and scheduleNextFrame advances the indices and reposts the task on the main Handler after
 * the frame's duration. The global paused flag, set by pauseAll, makes running tasks auto-pause
 * and park in tasks by view key. resumeAll restarts the parked tasks still verified by their view
 * and empties the map.
 */
package kr.co.talvatix.android.couple.feature.sticker.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kr.co.talvatix.android.couple.feature.sticker.StickerFrameLoaderResult;
import kr.co.talvatix.android.couple.feature.sticker.StickerLoader;
import kr.co.talvatix.android.couple.feature.sticker.data.StickerFrameData;
import kr.co.talvatix.android.couple.feature.sticker.data.StickerFrameRaw;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.couple.between.sticker.model.CSticker;
import kr.co.talvatix.concurrent.CompleteCallback;

public class StickerPlayer {

    private static final Logger logger = LoggerFactory.getLogger(StickerPlayer.class);

    /**
     * Ticks are posted to the main looper, and isActive asserts the main thread, so loadFrame and
     * tick must also be called on it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int density;
    private final StickerLoader loader;
    /**
     * Up to 1000 selections keep their playback position, even when shown in a different view.
     */
    private final StickerPlaybackCache playbackCache = new StickerPlaybackCache(1000);

    /**
     * Global pause switch checked in every loadFrame and tick. It stops nothing directly: each
     * task notices it and parks itself.
     */
    private final AtomicBoolean paused = new AtomicBoolean(false);
    /**
     * Parked tasks keyed by view key, so a view has at most one parked task; a later put replaces
     * the earlier one.
     */
    private final HashMap<String, TickTask> tasks = new HashMap<>();

    public StickerPlayer(Context context) {
        this.density = DisplayUtils.getDensity(context);
        this.loader = new StickerLoader(context);
    }

    /**
     * The flag is cleared first so the restarted tasks do not park again. Each parked task is
     * re-verified through checkTask, because the view may since hold another task. Verified tasks
     * resume auto-play from their parked position, and the map is emptied after the loop.
     */
    public void resumeAll() {
        paused.set(false);

        for (Map.Entry<String, TickTask> entry : tasks.entrySet()) {
            final TickTask task = entry.getValue();
            StickerView view = task.viewRef.get();
            if (view != null) {
                view.checkTask(task, new StickerView.CheckedUpdater() {
                    @Override
                    public void update(StickerView view, boolean verified) {
                        if (verified == false) {
                            return;
                        }
                        task.getPlayback().startAutoPlay();
                        task.loadFrame();
                    }
                });
            }
        }
        tasks.clear();
    }

    /**
     * Running tasks notice the flag at their next loadFrame or tick, auto-pause their playback and
     * register themselves in tasks.
     */
    public void pauseAll() {
        paused.set(true);
    }

    /**
     * Skipped when the view already runs this same playback in an active status, so a second tick
     * chain is not started on top of the first.
     */
    public void startAutoPlay(StickerView view, StickerSelection selection) {
        Preconditions.checkNotNull(selection);
        Preconditions.checkNotNull(view);

        StickerPlayback playback = playbackCache.getPlayback(selection);
        if (canStartTick(view, playback)) {
            playback.startAutoPlay();
            new TickTask(view, playback).loadFrame();
        }
    }

    /**
     * Always creates a new task. loadFrame cancels the view's previous task, and because the
     * status is now AUTO_PAUSED, the new task draws the current frame once without scheduling
     * further ticks.
     */
    public void pauseAutoPlay(StickerView view, StickerSelection selection) {
        Preconditions.checkNotNull(selection);
        Preconditions.checkNotNull(view);

        StickerPlayback playback = playbackCache.getPlayback(selection);
        playback.pauseAuto();
        new TickTask(view, playback).loadFrame();
    }

    /**
     * Recovers the selection from the view's current task and auto-pauses it; it does nothing when
     * the view has no task.
     */
    public void pauseAuto(StickerView view) {
        Preconditions.checkNotNull(view);
        TickTask task = view.getTask();
        if (task == null) {
            return;
        }
        StickerPlayback playback = task.getPlayback();
        if (playback == null) {
            logger.d("pauseAuto() playback not found");
            return;
        }
        StickerSelection selection = playback.getSelection();
        if (selection == null) {
            logger.d("pauseAuto() selection not found");
            return;
        }
        pauseAutoPlay(view, selection);
    }

    /**
     * cancel also detaches the task from the view. A tick already posted to the handler still runs
     * but stops at isActive because cancelled is set.
     */
    public void stop(StickerView view) {
        TickTask task = view.getTask();
        if (task != null) {
            task.cancel();
        }
    }

    public void play(StickerView view, StickerSelection selection) {
        Preconditions.checkNotNull(selection);
        Preconditions.checkNotNull(view);

        StickerPlayback playback = playbackCache.getPlayback(selection);
        if (canStartTick(view, playback)) {
            playback.play();
            new TickTask(view, playback).loadFrame();
        }
    }

    /**
     * Returns true when the view has no task, its task drives a different playback object, or the
     * shared playback is not AUTO_PLAYING or PLAYING. Comparing by identity works because the
     * cache hands out one instance per selection.
     */
    private boolean canStartTick(StickerView view, StickerPlayback playback) {
        TickTask task = view.getTask();
        if (task == null) {
            return true;
        }
        boolean isSame = task.getPlayback() == playback;
        boolean isActive = playback.getStatus() == StickerPlaybackStatus.AUTO_PLAYING
                || playback.getStatus() == StickerPlaybackStatus.PLAYING;
        return isSame == false || isActive == false;
    }

    /**
     * One self-reposting tick chain for a view and a playback. Several may exist at once, but only
     * the task the view currently holds passes checkTask.
     */
    class TickTask implements Runnable {

        private WeakReference<StickerView> viewRef;
        private StickerPlayback playback;
        private AtomicBoolean cancelled = new AtomicBoolean(false);
        /**
         * Wall-clock time the current frame was due. A value of 0 means unset, and the next tick
         * then stamps the current time as its base.
         */
        private long lastTickTime = 0;

        public TickTask(StickerView view, StickerPlayback playback) {
            this.viewRef = new WeakReference<>(view);
            this.playback = playback;
        }

        public StickerPlayback getPlayback() {
            return playback;
        }

        @Override
        public void run() {
            tick();
        }

        public void cancel() {
            cancelled.set(true);
            // Clearing the base makes a restarted chain time its first frame from now rather than
            // from a stale timestamp.
            lastTickTime = 0;

            StickerView view = viewRef.get();
            if (view != null) {
                view.replaceTask(null, this);
            }
        }

        /**
         * Must run on the main thread. A task whose view was collected just stops; a cancelled
         * task first clears itself from the view through replaceTask.
         */
        private boolean isActive() {
            Preconditions.checkState(Looper.myLooper() == Looper.getMainLooper());

            StickerView view = viewRef.get();
            if (view == null) {
                return false;
            } else if (cancelled.get()) {
                view.replaceTask(null, this);
                return false;
            }

            return true;
        }

        /**
         * Binds this task and its selection to the view, cancelling any different previous task,
         * then shows the current frame. A cached frame is drawn at once through tick. A missing
         * frame shows loading, and tick runs after the async load completes. While globally
         * paused, the task auto-pauses and parks instead.
         */
        public void loadFrame() {
            if (isActive() == false) {
                return;
            }

            viewRef.get().checkSelection(playback.getSelection(), playback.getStatus(), new StickerView.CheckedUpdater() {
                @Override
                public void update(StickerView view, boolean verified) {
                    TickTask prevTickTask = view.getTask();
                    if (prevTickTask != null && TickTask.this != prevTickTask) {
                        prevTickTask.cancel();
                    }
                    // Resetting the base means the first frame after a bind is timed from the
                    // moment it is drawn.
                    TickTask.this.lastTickTime = 0;

                    view.setTask(TickTask.this);
                    view.bindSelection(playback.getSelection());

                    CSticker sticker = playback.getSelection().getSticker();
                    final String stickerId = sticker.getId();
                    final String stickerSrcId = sticker.getSourceWithDensity(density);
                    StickerFrameRaw frameRaw = loader.getCachedFrame(stickerId, stickerSrcId, playback.getFrameIndex());

                    // While paused, whatever frame is cached is shown without starting a chain;
                    // resumeAll later calls loadFrame again.
                    if (paused.get()) {
                        playback.pauseAuto();
                        tasks.put(view.getKey(), TickTask.this);
                        if (frameRaw == null) {
                            view.showLoading();
                        } else {
                            view.setImageFrame(frameRaw);
                        }
                    } else if (frameRaw != null) {
                        tick();
                    } else {
                        view.showLoading();
                        loader.loadFrameAsync(stickerId, stickerSrcId, playback.getFrameIndex())
                                .addCompleteCallback(new CompleteCallback<StickerFrameLoaderResult>() {
                                    @Override
                                    public void onComplete(StickerFrameLoaderResult result) {
                                        tick();
                                    }
                                });
                    }
                }
            });
        }

        /**
         * lastTickTime is stamped before the active check so the first tick of a chain fixes the
         * timing base. A null frame from the loader shows an error and ends the chain, because
         * nothing is scheduled.
         */
        public void tick() {
            if (lastTickTime <= 0) {
                lastTickTime = System.currentTimeMillis();
            }
            if (isActive() == false) {
                return;
            }

            viewRef.get().checkTask(TickTask.this, new StickerView.CheckedUpdater() {
                @Override
                public void update(StickerView view, boolean verified) {
                    if (verified == false) {
                        return;
                    }

                    // A global pause can begin between two ticks; the chain stops here and waits
                    // in tasks for resumeAll.
                    if (paused.get()) {
                        playback.pauseAuto();
                        tasks.put(view.getKey(), TickTask.this);
                        return;
                    }

                    CSticker sticker = playback.getSelection().getSticker();
                    final String stickerId = sticker.getId();
                    final String stickerSrcId = sticker.getSourceWithDensity(density);
                    StickerFrameRaw frameRaw = loader.loadFrame(stickerId, stickerSrcId, playback.getFrameIndex());

                    if (frameRaw == null) { // error
                        view.showError();
                    } else {
                        view.setImageFrame(frameRaw);
                        scheduleNextFrame(frameRaw);
                    }
                }
            });
        }

        private void scheduleNextFrame(StickerFrameRaw frameRaw) {
            // Only active statuses continue the chain, so an auto-paused or completed playback
            // just leaves its last frame displayed.
            if (playback.getStatus() != StickerPlaybackStatus.AUTO_PLAYING
                    && playback.getStatus() != StickerPlaybackStatus.PLAYING) {
                return;
            }

            StickerFrameData data = frameRaw.getFrameData();
            if (data == null) {
                logger.d("StickerFrameData is null. stickerId=" + playback.getSelection().getSticker().getId()
                        + ", frame=" + playback.getFrameIndex());
                return;
            }

            // Advances the frame and wraps into the next loop. Example: frameCount 3, loopCount 2.
            // From frame 2, loop 0, the next is frame 0, loop 1. From frame 2, loop 1, the loop
            // becomes 2, which is >= 2, so the status is COMPLETED and the indices stay on the
            // last frame. A loopCount of 0 or 1 both give a single pass.
            int nextLoopIndex = playback.getLoopIndex();
            int nextFrameIndex = playback.getFrameIndex() + 1;
            if (nextFrameIndex >= data.getFrameCount()) {
                nextFrameIndex = 0;
                nextLoopIndex += 1;
                if (nextLoopIndex >= data.getLoopCount()) {
                    playback.setStatus(StickerPlaybackStatus.COMPLETED);
                    return;
                }
            }

            playback.setLoopIndex(nextLoopIndex);
            playback.setFrameIndex(nextFrameIndex);

            CSticker sticker = playback.getSelection().getSticker();
            final String stickerId = sticker.getId();
            final String stickerSrcId = sticker.getSourceWithDensity(density);
            // Prefetches the next frame so the following tick is likely to find it cached; the
            // returned handle is ignored.
            loader.loadFrameAsync(stickerId, stickerSrcId, nextFrameIndex);

            long startTime = System.currentTimeMillis();
            long delay = data.getDuration();

            if (delay <= 0) {
                delay = 1L;
            }

            // Schedules against the due time rather than against now, so processing time does not
            // add up. Example: lastTickTime 1000, duration 100, now 1030 gives endTime 1100 and
            // delay 70. If now were 1150, the delay of -50 becomes 0. A non-positive sum falls
            // back to now as the base.
            long endTime = lastTickTime + delay;
            lastTickTime = (endTime > 0 ? endTime : startTime);

            delay = endTime - startTime;
            if (delay < 0) {
                // We're late. Schedule next tick immediately
                delay = 0;
            }

            // Caps the wait at 10 seconds and re-bases lastTickTime on the time actually posted,
            // so the following frame is timed from when this one shows.
            if (10000L < delay) {
                delay = 10000L;
                lastTickTime = startTime + delay;
                logger.d("waitNext() post delay is ceil to 10000");
            }
            handler.postDelayed(this, delay);
        }
    }
}
