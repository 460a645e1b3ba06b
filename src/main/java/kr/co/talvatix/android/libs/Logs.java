package kr.co.talvatix.android.libs;

/**
 * Short entry point for class loggers.
 */
public final class Logs {

    private Logs() {
    }

    public static Logger getLogger(Class<?> clazz) {
        return LoggerFactory.getLogger(clazz);
    }
}
