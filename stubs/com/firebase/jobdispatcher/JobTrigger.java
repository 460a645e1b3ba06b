// Stand-in for Firebase JobDispatcher's com.firebase.jobdispatcher.JobTrigger (not served): when a job may run,
// as a window in seconds.
package com.firebase.jobdispatcher;

public final class JobTrigger {
    final int windowStart;
    final int windowEnd;

    JobTrigger(int windowStart, int windowEnd) {
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
    }
}
