/*
 * A per-selection record of playback: the selection, the spec captured at construction, a status,
 * and a counter exposed as the loop count. Its setters are package-private, so only classes in
 * this package, such as the cache and the requests, can change it.
 */
package kr.co.talvatix.android.couple.widget.video.view;

import android.support.annotation.NonNull;

import kr.co.talvatix.android.couple.widget.video.format.VideoSpec;

public final class VideoPlayback {
    public enum Status {
        UNDEFINED, ERROR, LOADING, PLAYING, PAUSED, STOPPED
    }


    private VideoSpec spec;
    private VideoSelection selection;

    private Status status;
    /**
     * Read and written only through getLoopCount and setLoopCount. It starts at 0.
     */
    private int position;

    VideoPlayback(@NonNull VideoSelection selection) {
        this.status = Status.UNDEFINED;
        this.position = 0;
        // Taken from the selection once. The cache later copies it back onto each selection that
        // maps to this playback.
        this.spec = selection.getSpec();

        setSelection(selection);
    }

    @NonNull
    public VideoSelection getSelection() {
        return selection;
    }

    void setSelection(@NonNull VideoSelection selection) {
        this.selection = selection;
    }


    public VideoSpec getSpec() {
        return spec;
    }


    @NonNull
    public Status getStatus() {
        return status;
    }

    void setStatus(@NonNull Status status) {
        this.status = status;
    }

    public int getLoopCount() {
        return position;
    }

    void setLoopCount(int position) {
        this.position = position;
    }

}
