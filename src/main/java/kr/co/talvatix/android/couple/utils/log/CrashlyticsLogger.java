package kr.co.talvatix.android.couple.utils.log;

import com.crashlytics.android.Crashlytics;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reports caught exceptions that are worth knowing about to the crash reporter.
 */
@Singleton
public class CrashlyticsLogger implements ExceptionLogger {

    @Inject
    public CrashlyticsLogger() {
    }

    @Override
    public void logException(Throwable throwable) {
        Crashlytics.logException(throwable);
    }
}
