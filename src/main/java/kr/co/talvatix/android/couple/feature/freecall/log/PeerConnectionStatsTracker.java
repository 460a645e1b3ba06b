package kr.co.talvatix.android.couple.feature.freecall.log;

import kr.co.talvatix.android.couple.utils.image.CoupleLogAggregator;

/**
 * Tracks one call's connection: when it connected and how long it lasted, and logs the time
 * connected when the call ends.
 */
public class PeerConnectionStatsTracker {

    private final String callRoomId;
    private long connectedAt;
    private long duration;

    public PeerConnectionStatsTracker(String callRoomId) {
        this.callRoomId = callRoomId;
    }

    public void onConnected() {
        connectedAt = System.currentTimeMillis();
    }

    public void onDisconnected() {
        if (connectedAt > 0) {
            duration += System.currentTimeMillis() - connectedAt;
            connectedAt = 0;
        }
    }

    public long getDuration() {
        return duration;
    }

    public void report(FreeCallTriggerType triggerType) {
        onDisconnected();
        CoupleLogAggregator.logEvent("freecall_end_" + triggerType.name().toLowerCase(), callRoomId, duration / 1000);
    }
}
