package kr.co.talvatix.android.couple.utils.profile;

/**
 * Sums, in nanoseconds, the time spent in the "on" state.
 */
public class IntervalSummary {

    private boolean on;
    private long since = System.nanoTime();
    private long total;

    /**
     * Closes the running interval if it was on, then starts a new one in the given state.
     */
    public synchronized void setState(boolean on) {
        long now = System.nanoTime();
        if (this.on) {
            total += now - since;
        }
        this.on = on;
        since = now;
    }

    /**
     * The time on so far, including the running interval.
     */
    public synchronized long get() {
        return on ? total + (System.nanoTime() - since) : total;
    }
}
