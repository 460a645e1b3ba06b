// Stand-in for Firebase JobDispatcher's com.firebase.jobdispatcher.Trigger (not served): makes job triggers.
package com.firebase.jobdispatcher;

public final class Trigger {
    private Trigger() {
    }

    public static JobTrigger executionWindow(int windowStart, int windowEnd) {
        if (windowStart < 0 || windowEnd < windowStart) throw new IllegalArgumentException("bad execution window");
        return new JobTrigger(windowStart, windowEnd);
    }
}
