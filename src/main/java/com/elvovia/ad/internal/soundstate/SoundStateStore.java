/*
 * Holds the current SoundState and a list of AdHost listeners under one lock; setPlaying builds a
 * new state with only the state code changed and pushes it to every listener registered at that
 * moment.
 */
package com.elvovia.ad.internal.soundstate;

import com.elvovia.ad.AdHost;

import java.util.ArrayList;
import java.util.Iterator;

public final class SoundStateStore {
    public SoundState state;
    public final Object lock = new Object();
    public final ArrayList<AdHost> listeners;

    public SoundStateStore(SoundParams params) {
        // Version, state and sequence all start at 1; setPlaying carries version and sequence over
        // unchanged.
        this.state = new SoundState(1, 1, 1, params);
        this.listeners = new ArrayList<>();
    }

    public final void setPlaying(boolean isPlaying) {
        SoundState newSoundState;
        ArrayList<AdHost> copyListeners;
        synchronized (this.lock) {
            SoundState soundState = this.state;
            // 2 while playing, 3 otherwise
            newSoundState = new SoundState(soundState.version, isPlaying ? 2 : 3, soundState.sequence, soundState.params);
            this.state = newSoundState;
            // Listeners are copied inside the lock and called outside it, so callbacks never run
            // while the lock is held and an addListener during notification cannot disturb the
            // loop.
            copyListeners = new ArrayList<>(this.listeners);
        }
        Iterator<AdHost> it = copyListeners.iterator();
        while (it.hasNext()) {
            it.next().onSoundStateChanged(newSoundState);
        }
    }

    public final SoundState getState() {
        SoundState soundState;
        synchronized (this.lock) {
            soundState = this.state;
        }
        return soundState;
    }

    /**
     * Registering and reading under one lock hold means any setPlaying either lands before this
     * read or notifies the new listener.
     */
    public final SoundState addListener(AdHost adHost) {
        SoundState soundState;
        synchronized (this.lock) {
            this.listeners.add(adHost);
            soundState = this.state;
        }
        return soundState;
    }
}
