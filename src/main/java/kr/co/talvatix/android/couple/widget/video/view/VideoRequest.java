/*
 * Base class for the requests a VideoView runs. Each request has an intention, a creation time and
 * an optional playback. The view drives a request through execute, finish, cancel and
 * onSeekComplete, which dispatch to the abstract hooks each subclass implements. Requests order by
 * creation time.
 */
package kr.co.talvatix.android.couple.widget.video.view;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Raw Comparable: compareTo casts its argument, so comparing with a non-VideoRequest throws
 * ClassCastException.
 */
public abstract class VideoRequest implements Comparable {

    enum Intention {
        FREEZE,
        LOAD_AND_PAUSE,
        LOAD_AND_RESUME_ONCE,
        LOAD_AND_RESUME_LOOP,
        LOAD_AND_STOP,
        LOAD_AND_RESTART_ONCE,
        LOAD_AND_RESTART_LOOP
    }

    protected final long creationTime;
    protected final Intention intention;
    private final VideoPlayback playback;

    @Override
    public int compareTo(Object o) {
        return compareByTime((VideoRequest) o);
    }

    protected VideoRequest(@NonNull Intention intention, @Nullable VideoPlayback playback) {
        // nanoTime is monotonic within the process, which makes it suitable for ordering requests
        // but not a wall-clock time.
        this.creationTime = System.nanoTime();
        this.intention = intention;
        this.playback = playback;
    }

    public long getCreationTime() {
        return creationTime;
    }

    @NonNull
    public Intention getIntention() {
        return intention;
    }

    @Nullable
    public VideoPlayback getPlayback() {
        return playback;
    }

    /**
     * When there is no playback, the status is silently dropped.
     */
    void setStatus(@NonNull VideoPlayback.Status status) {
        if (getPlayback() != null) {
            getPlayback().setStatus(status);
        }
    }

    @Nullable
    public VideoSelection getSelection() {
        return playback == null ? null : playback.getSelection();
    }

    abstract void onFinish(@NonNull VideoView view);

    abstract void onRequestStatus(@NonNull VideoView view, VideoPlayback.Status status);

    abstract void onProceed(@NonNull VideoView view);

    abstract void onCompletion(@NonNull VideoView view);

    abstract void onRequestStatus(@NonNull VideoView view, VideoPlayback.Status status, boolean withCache);

    /**
     * Runs the request once the view is ready for it.
     */
    void execute(@NonNull VideoView view) {
        onProceed(view);
    }

    /**
     * Ends the request with the given status.
     */
    void finish(@NonNull VideoView view, VideoPlayback.Status status) {
        // Status is recorded before onFinish runs, so the finish hook already sees it.
        onRequestStatus(view, status);
        onFinish(view);
    }

    /**
     * The view lost what the request runs on, e.g. its surface; the request keeps the status.
     */
    void cancel(@NonNull VideoView view, VideoPlayback.Status status, boolean withCache) {
        onRequestStatus(view, status, withCache);
    }

    /**
     * No request acts on a finished seek.
     */
    void onSeekComplete(@NonNull VideoView view) {
    }

    public int compareByTime(VideoRequest other) {
        long firstTime = this.creationTime;
        long secondTime = other.getCreationTime();
        // An explicit three-way comparison instead of subtraction, so large time differences
        // cannot overflow an int. An earlier request gives -1.
        return firstTime < secondTime ? -1 : (firstTime == secondTime ? 0 : 1);
    }
}
