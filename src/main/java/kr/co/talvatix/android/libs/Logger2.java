package kr.co.talvatix.android.libs;

/**
 * Logger handed out by LoggerFactory2; it logs like Logger.
 */
public class Logger2 extends Logger {

    Logger2(String tag) {
        super(tag);
    }
}
