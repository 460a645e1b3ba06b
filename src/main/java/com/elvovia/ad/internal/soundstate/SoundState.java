/*
 * Final-field record of a sound state (version, state, sequence and its SoundParams); isConsistent
 * hashes all of them and asks ConsistencyCheck whether the result passes.
 */
package com.elvovia.ad.internal.soundstate;

public final class SoundState {
    public final int version;
    public final SoundParams params;
    public final int state;
    public final int sequence;

    public final boolean isConsistent() {
        // The two param fields are folded into one hash first, so they enter the outer hash as a
        // single fourth value.
        int paramsHash = Checksum.compute(new int[]{this.params.baseState, this.params.configState});
        int hash = Checksum.compute(new int[]{this.version, this.state, this.sequence, paramsHash});
        return ConsistencyCheck.isValid(hash);
    }

    public SoundState(int version, int state, int sequence, SoundParams params) {
        this.version = version;
        this.state = state;
        this.sequence = sequence;
        this.params = params;
    }
}
