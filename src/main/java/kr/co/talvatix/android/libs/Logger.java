/*
 * Every level method funnels into the private log, which fills the placeholders and prints with
 * Log.println. debugFormat uses String.format instead. The exception methods pass the Throwable as
 * the only argument, so it lands after the message.
 */
package kr.co.talvatix.android.libs;

import android.util.Log;

/**
 * Writes to the Android log under one tag. Messages take "{}" placeholders filled from the
 * arguments in order; a Throwable given as the last argument is logged with its stack trace.
 */
public class Logger {

    private final String tag;

    Logger(String tag) {
        // Only the last 23 characters are kept, the tag limit of Log.isLoggable on older Android
        // versions; a 30-character name loses its first 7.
        this.tag = tag.length() > 23 ? tag.substring(tag.length() - 23) : tag;
    }

    public void trace(Object format, Object... args) {
        log(Log.VERBOSE, format, args);
    }

    public void debug(Object format, Object... args) {
        log(Log.DEBUG, format, args);
    }

    public void info(Object format, Object... args) {
        log(Log.INFO, format, args);
    }

    public void warn(Object format, Object... args) {
        log(Log.WARN, format, args);
    }

    public void error(Object format, Object... args) {
        log(Log.ERROR, format, args);
    }

    public void d(Object format, Object... args) {
        log(Log.DEBUG, format, args);
    }

    public void e(Object format, Object... args) {
        log(Log.ERROR, format, args);
    }

    public void debugFormat(String format, Object... args) {
        log(Log.DEBUG, String.format(format, args));
    }

    public void debugException(Object message, Throwable t) {
        log(Log.DEBUG, message, t);
    }

    public void debugWithCause(Object message, Throwable t) {
        log(Log.DEBUG, message, t);
    }

    public void exception(Object message, Throwable t) {
        log(Log.ERROR, message, t);
    }

    private void log(int priority, Object format, Object... args) {
        // INFO and above always print; lower levels print only when the tag is enabled.
        if (!Log.isLoggable(tag, priority) && priority < Log.INFO) {
            return;
        }
        final StringBuilder sb = new StringBuilder();
        final String text = String.valueOf(format);
        int argIndex = 0;
        int from = 0;
        int at;
        // The loop stops when either the placeholders or the arguments run out, so "a {} b {}"
        // with one argument keeps the second "{}" as text.
        while ((at = text.indexOf("{}", from)) >= 0 && argIndex < args.length) {
            sb.append(text, from, at).append(args[argIndex++]);
            from = at + 2;
        }
        sb.append(text.substring(from));
        // Only an argument left over after the placeholders counts here, so a Throwable consumed
        // by a "{}" prints as its toString with no stack trace.
        if (args.length > argIndex && args[args.length - 1] instanceof Throwable) {
            sb.append('\n').append(Log.getStackTraceString((Throwable) args[args.length - 1]));
        }
        Log.println(priority, tag, sb.toString());
    }
}
