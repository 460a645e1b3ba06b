package kr.co.talvatix.android.couple.feature.common;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Raised when a kind of data may have changed on the server; the screen showing it reloads it
 * once and lowers the flag.
 */
public final class RefreshFlags {

    public static final AtomicBoolean ANNIVERSARY = new AtomicBoolean(false);

    private RefreshFlags() {
    }
}
