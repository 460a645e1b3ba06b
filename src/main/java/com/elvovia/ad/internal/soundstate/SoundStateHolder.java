/*
 * Keeps the current SoundParams, whose config state follows the media config's sound flag, and
 * swaps in a new object whenever a cache event brings a fresh config; the lock guards every read
 * and swap of the field.
 */
package com.elvovia.ad.internal.soundstate;

import com.elvovia.ad.internal.cache.CacheEvent;
import com.elvovia.ad.internal.hub.global.CacheEventListener;
import com.elvovia.ad.internal.hub.global.EventHub;
import com.elvovia.ad.internal.media_config.MediaConfig;

public final class SoundStateHolder implements CacheEventListener {
    public SoundParams state;
    public final Object lock = new Object();
    public final EventHub eventHub;

    public SoundStateHolder(int baseState, MediaConfig mediaConfig, EventHub eventHub) {
        // Config state is 2 when enableSound is true and 3 otherwise; onCacheEvent uses the same
        // mapping.
        this.state = new SoundParams(baseState, mediaConfig.enableSound ? 2 : 3);
        this.eventHub = eventHub;
    }

    public final SoundParams getState() {
        SoundParams soundParams;
        synchronized (this.lock) {
            soundParams = this.state;
        }
        return soundParams;
    }

    @Override // com.elvovia.ad.internal.hub.global.CacheEventListener
    public final void onCacheEvent(CacheEvent cacheEvent) {
        int configState = cacheEvent.mediaConfig.enableSound ? 2 : 3;
        synchronized (this.lock) {
            SoundParams soundParams = this.state;
            // Keeps baseState and replaces the object rather than altering it, so a SoundParams
            // already returned by getState is not changed by this call.
            this.state = new SoundParams(soundParams.baseState, configState);
        }
    }
}
