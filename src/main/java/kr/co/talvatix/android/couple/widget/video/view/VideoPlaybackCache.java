/*
 * An LRU map from selection to playback, guarded by a private lock. getPlayback reuses a cached
 * playback whose stored selection equals the request, or otherwise creates and inserts a new one.
 * In both cases it hands the playback's spec back to the requesting selection, so equal selections
 * share one spec.
 */
package kr.co.talvatix.android.couple.widget.video.view;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.LruCache;

import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;

class VideoPlaybackCache {
    private static final Logger logger = LoggerFactory.getLogger(VideoPlaybackCache.class);

    private final Object lock = new Object();
    private final LruCache<VideoSelection, VideoPlayback> cache;

    public VideoPlaybackCache(int maxSize) {
        // With sizeOf not overridden, LruCache counts each entry as 1, so maxSize is a count of
        // playbacks.
        this.cache = new LruCache<>(maxSize);
    }


    @NonNull
    VideoPlayback getPlayback(@NonNull VideoSelection selection) {
        VideoPlayback playback;
        synchronized (lock) {
            // The lookup uses the selection's hashCode/equals. filterMatching then checks equality
            // again against the selection stored in the playback, and a mismatch is treated as a
            // miss that is replaced.
            playback = filterMatching(selection, cache.get(selection));
            if (playback == null) {
                playback = new VideoPlayback(selection);
                cache.put(selection, playback);
            }
            // Runs on both hits and misses. A new playback's spec came from this same selection,
            // so on a miss this rewrites the same value.
            selection.setSpec(playback.getSpec());
        }
        return playback;
    }

    void clear() {
        synchronized (lock) {
            // Removes every playback. Later requests for the same selection get new playbacks,
            // with status UNDEFINED and count 0.
            cache.evictAll();
        }
    }

    @Nullable
    private VideoPlayback filterMatching(VideoSelection requestSelection, VideoPlayback playback) {
        if (playback == null) {
            return null;
        } else if (!playback.getSelection().equals(requestSelection)) {
            return null;
        } else {
            return playback;
        }
    }
}
