package kr.co.talvatix.android.couple.utils.log;

import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;

import javax.inject.Inject;
import javax.inject.Singleton;

import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;

/**
 * Debug log by subject (the tag names the part of the app), with slf4j-style "{}" formats.
 */
@Singleton
public class LogbackLogger {

    @Inject
    public LogbackLogger() {
    }

    public void debug(String tag, String format, Object... args) {
        LoggerFactory.getLogger(tag).debug(format, args);
    }

    public void error(String tag, String message, Throwable throwable) {
        LoggerFactory.getLogger(tag).exception(message, throwable);
    }

    /**
     * Logs the notifications this app shows at the moment.
     */
    public void logActiveNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Logger logger = LoggerFactory.getLogger("Notification");
        for (StatusBarNotification notification : manager.getActiveNotifications()) {
            logger.debug("active notification id={}, tag={}", notification.getId(), notification.getTag());
        }
    }
}
