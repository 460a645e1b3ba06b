/*
 * Keeps up to maxSize playback states in an LruCache keyed by StickerSelection, so every selection
 * equal by sticker id and tag maps to one shared StickerPlayback. Lookup and insert run under a
 * single lock, so concurrent requests for the same selection receive one instance.
 */
package kr.co.talvatix.android.couple.feature.sticker.player;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.LruCache;

import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;

public class StickerPlaybackCache {

    private static final Logger logger = LoggerFactory.getLogger(StickerPlaybackCache.class);

    private final Object lock = new Object();
    private final LruCache<StickerSelection, StickerPlayback> cache;

    StickerPlaybackCache(int maxSize) {
        cache = new LruCache<>(maxSize);
    }

    /**
     * Returns the cached playback when its stored selection equals the request. Otherwise it
     * creates and caches a new one in UNDEFINED status, so the result is never null.
     */
    @NonNull
    StickerPlayback getPlayback(StickerSelection selection) {
        synchronized (lock) {
            StickerPlayback playback = matchPlayback(selection, cache.get(selection));
            if (playback == null) {
                playback = new StickerPlayback(selection);
                cache.put(selection, playback);
            }
            return playback;
        }
    }

    @Nullable
    private StickerPlayback matchPlayback(StickerSelection selection, StickerPlayback playback) {
        if (playback == null) {
            return null;
        }
        StickerSelection cacheSelection = playback.getSelection();
        if (cacheSelection == null) {
            return null;
        }
        if (cacheSelection.equals(selection) == false) {
            return null;
        }

        return playback;
    }
}
