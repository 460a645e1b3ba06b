/*
 * Keeps decoded sticker frames in two LRU caches, one for frame 0 and one for all other frames, so
 * each has its own capacity and frame 0 entries are never pushed out by other frames.
 */
package kr.co.talvatix.android.couple.feature.sticker;

import android.support.v4.util.LruCache;

import kr.co.talvatix.android.couple.feature.sticker.data.StickerFrameRaw;

public class StickerFrameCache {
    private final LruCache<StickerFrameKey, StickerFrameRaw> primaryCache;
    private final LruCache<StickerFrameKey, StickerFrameRaw> secondaryCache;

    /**
     * With the default LruCache sizing each entry counts as 1, so the sizes are entry counts.
     */
    public StickerFrameCache(int primaryCacheSize, int secondaryCacheSize) {
        primaryCache = new LruCache<StickerFrameKey, StickerFrameRaw>(primaryCacheSize);
        secondaryCache = new LruCache<StickerFrameKey, StickerFrameRaw>(secondaryCacheSize);
    }

    /**
     * Routes by frame index exactly as put does, so a frame is always looked up in the cache it
     * was stored in.
     */
    public StickerFrameRaw get(StickerFrameKey key) {
        if (key.getFrameIndex() == 0) {
            return primaryCache.get(key);
        } else {
            return secondaryCache.get(key);
        }
    }

    public void put(StickerFrameKey key, StickerFrameRaw value) {
        if (key.getFrameIndex() == 0) {
            primaryCache.put(key, value);
        } else {
            secondaryCache.put(key, value);
        }
    }
}
