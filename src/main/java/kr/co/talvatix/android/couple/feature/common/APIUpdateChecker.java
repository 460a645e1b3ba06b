package kr.co.talvatix.android.couple.feature.common;

import java.util.concurrent.TimeUnit;

/**
 * How often the data shown on a screen is fetched again; a call that changed that data clears
 * its checker (APISubscriber.checkUpdate), so the next visit fetches at once.
 */
public final class APIUpdateChecker {

    public static final IntervalChecker<Object> HOME_EXTRA = new IntervalChecker<>(TimeUnit.MINUTES.toMillis(10));
    public static final IntervalChecker<Object> MOMENTS_FOLDER = new IntervalChecker<>(TimeUnit.MINUTES.toMillis(10));
    public static final IntervalChecker<Object> ANNIVERSARY = new IntervalChecker<>(TimeUnit.MINUTES.toMillis(10));

    private APIUpdateChecker() {
    }
}
