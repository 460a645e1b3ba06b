/*
 * Checks StickerFrameCache's eviction rule: the first frame of a sticker stays cached while its
 * later frames push one another out.
 */
package kr.co.talvatix.android.couple.feature.sticker;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import kr.co.talvatix.android.couple.feature.sticker.data.StickerFrameRaw;

import org.junit.Test;

public class StickerFrameCacheTest {

    @Test
    public void laterFramesNeverEvictFirstFrames() {
        // Kept small, so that adding frame 2 must evict something. The asserts show that frame 1
        // went and frame 0 stayed.
        StickerFrameCache cache = new StickerFrameCache(1, 1);
        StickerFrameKey first = new StickerFrameKey("a", "url", 0);
        cache.put(first, new StickerFrameRaw());
        cache.put(new StickerFrameKey("a", "url", 1), new StickerFrameRaw());
        cache.put(new StickerFrameKey("a", "url", 2), new StickerFrameRaw());

        assertNotNull(cache.get(first));
        assertNull(cache.get(new StickerFrameKey("a", "url", 1)));
    }
}
