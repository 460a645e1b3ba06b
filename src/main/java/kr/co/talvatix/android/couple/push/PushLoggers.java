package kr.co.talvatix.android.couple.push;

import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;

/**
 * The log of push registration and delivery.
 */
public final class PushLoggers {

    public static final Logger LOGGER = LoggerFactory.getLogger("Push");

    private PushLoggers() {
    }
}
