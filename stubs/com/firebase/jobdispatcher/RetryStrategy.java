// Stand-in for Firebase JobDispatcher's com.firebase.jobdispatcher.RetryStrategy (not served): how a failed job retries.
package com.firebase.jobdispatcher;

public final class RetryStrategy {
    public static final RetryStrategy DEFAULT_EXPONENTIAL = new RetryStrategy();

    private RetryStrategy() {
    }
}
