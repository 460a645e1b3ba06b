/*
 * Process-wide push connection status, kept in a static field of the enum, with every read and
 * write guarded by one lock object. Each real transition updates two IntervalSummary objects, one
 * for overall time and one fed with whether the new status is ACTIVE. It logs the ACTIVE share
 * they report and stamps the change with the elapsed-realtime clock in milliseconds.
 * hasBeenElapsedAfterChange compares against that stamp.
 */
package kr.co.talvatix.android.couple.push.connection;

import android.os.SystemClock;

import kr.co.talvatix.android.couple.utils.profile.IntervalSummary;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;

public enum CouplePushStatus {
    UNDEFINED, COLD_SLEEP, READY,SKEPTICAL, LONG_WAIT,ACTIVE;

    private static final Logger logger = LoggerFactory.getLogger(CouplePushStatus.class);
    private static final IntervalSummary totalSummary = new IntervalSummary();
    private static final IntervalSummary activeSummary = new IntervalSummary();
    private static CouplePushStatus status = UNDEFINED;
    /**
     * Starts at class initialisation time, so before any change the elapsed checks are measured
     * from first use of the enum.
     */
    private static long statusChangedTime = SystemClock.elapsedRealtime();
    private static final Object lock = new Object();

    public static CouplePushStatus getStatus() {
        synchronized (lock) {
            return status;
        }
    }

    public static boolean setStatus(CouplePushStatus s) {
        synchronized (lock) {
            // Setting the current status again returns false and leaves the change timestamp
            // untouched.
            if (s != status) {
                totalSummary.setState(true);
                activeSummary.setState(ACTIVE == s);

                // Each summary value is divided by 1000 three times before being logged as
                // seconds, and the share is computed from the truncated seconds. For example, 30
                // active out of 120 total gives 25, and a total of 0 is forced to 0 to avoid
                // dividing by zero.
                long totalTime = totalSummary.get() / 1000 / 1000 / 1000;
                long activeTime = activeSummary.get() / 1000 / 1000 / 1000;
                long activePercent = totalTime == 0 ? 0 : (100 * activeTime) / totalTime;
                logger.debug(status + " -> " + s + ". up-time=" + activeTime + "/" + totalTime + " sec, "
                        + activePercent + " %.");
                statusChangedTime = SystemClock.elapsedRealtime();
                status = s;
                return true;
            } else {
                return false;
            }

        }
    }

    public static long getStatusChangedTime() {
        synchronized (lock) {
            return statusChangedTime;
        }
    }

    /**
     * 상태변경 후 주어진 시간 이후이면 true, 아니면 false
     * 
     */
    public static boolean hasBeenElapsedAfterChange(long elapsedTime) {
        synchronized (lock) {
            // Calls getStatusChangedTime while already holding the lock, which Java monitors
            // allow. For example, a change at 10000 ms with elapsedTime 5000 returns true from
            // 15000 ms onward.
            return getStatusChangedTime() + elapsedTime <= SystemClock.elapsedRealtime();
        }
    }
}
