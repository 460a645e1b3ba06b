package droom.daro.mediation.sdk.eventlog;

import com.skydoves.sandwich.retry.RetryPolicy;

/**
 * Simple retry policy with a max of 3 retries and a fixed 1000 ms timeout.
 */
public final class DefaultRetryPolicy implements RetryPolicy {

    private static final int MAX_RETRIES = 3;

    @Override
    public final boolean shouldRetry(int times, String failure) {
        // The first three retries are allowed (times 1 to 3) and the fourth is refused.
        return times <= MAX_RETRIES;
    }

    @Override
    public final int retryTimeout(int times, String failure) {
        // The wait is 1000 ms whatever the retry count or failure.
        return 1000;
    }
}
