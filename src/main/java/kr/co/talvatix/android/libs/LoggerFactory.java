/*
 * Each call builds a new Logger. An anonymous class has an empty simple name, so its full binary
 * name becomes the tag.
 */
package kr.co.talvatix.android.libs;

public final class LoggerFactory {

    private LoggerFactory() {
    }

    public static Logger getLogger(Class<?> clazz) {
        return new Logger(clazz.getSimpleName().isEmpty() ? clazz.getName() : clazz.getSimpleName());
    }

    public static Logger getLogger(String name) {
        return new Logger(name);
    }
}
