/*
 * Holds the video resources for one group of views: a playback cache with a fixed capacity, and
 * weak references to the attached views. release() tells each attached view still reachable to
 * release its player, then drops all references and empties the cache, so later playbacks start
 * fresh.
 */
package kr.co.talvatix.android.couple.widget.video.view;

import android.support.annotation.NonNull;

import kr.co.talvatix.android.libs.WeakReferences;

public class VideoContext {
    /**
     * Held weakly, so attaching a view does not keep it alive.
     */
    private WeakReferences<VideoView> views;
    private VideoPlaybackCache playbackCache;

    public VideoContext(int capacity) {
        views = new WeakReferences<>();
        playbackCache = new VideoPlaybackCache(capacity);
    }

    public VideoPlayback createPlayback(@NonNull VideoSelection selection) {
        return playbackCache.getPlayback(selection);
    }

    public synchronized void attach(VideoView view) {
        views.add(view);
    }

    public synchronized void release() {
        views.forEach(new WeakReferences.Visitor<VideoView>() {@Override
            public void visit(VideoView view) {
                view.releasePlayer();
            }});
        // Replaced with a new collection after the visit, so views released here are no longer
        // tracked.
        views = new WeakReferences<>();
        playbackCache.clear();
    }
}
