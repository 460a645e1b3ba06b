package kr.co.talvatix.android.logaggregator;

/**
 * Collects log entries and uploads them in batches.
 */
public interface LogAggregator {

    void log(Object message);

    void logConsole(Object object);

    void checkAndUpload();
}
