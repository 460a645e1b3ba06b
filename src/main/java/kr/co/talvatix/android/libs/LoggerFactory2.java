package kr.co.talvatix.android.libs;

/**
 * Hands out Logger2 loggers, named like LoggerFactory's.
 */
public final class LoggerFactory2 {

    private LoggerFactory2() {
    }

    public static Logger2 getLogger(Class<?> clazz) {
        return new Logger2(clazz.getSimpleName().isEmpty() ? clazz.getName() : clazz.getSimpleName());
    }
}
