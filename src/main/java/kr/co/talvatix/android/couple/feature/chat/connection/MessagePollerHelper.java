/*
 * Starts MessagePollingService from three triggers: a repeating wake-up alarm, screen on/off
 * changes, and a caller-supplied intent. Every entry point does nothing below API level 15. A
 * failure to start the service is logged and swallowed rather than thrown.
 */
package kr.co.talvatix.android.couple.feature.chat.connection;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import kr.co.talvatix.android.couple.receiver.AlarmReceiver;
import kr.co.talvatix.android.couple.receiver.ScreenStateReceiver;
import kr.co.talvatix.android.couple.service.MessagePollingService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MessagePollerHelper {

    public static final Logger logger = LoggerFactory.getLogger("MessagePoller");

    /**
     * Repeats every 3,600,000 ms (one hour) starting now, with RTC_WAKEUP, and fires
     * AlarmReceiver. The fixed request code with FLAG_UPDATE_CURRENT gives the same PendingIntent
     * on each call, so calling again replaces the earlier alarm instead of adding a second one.
     */
    public static void schedulePollerAlarm(final Context context) {
        if (isPollerSupported()) {
            final AlarmManager alarmMgr = (AlarmManager) context
                    .getSystemService(Context.ALARM_SERVICE);
            final PendingIntent alarmIntent = PendingIntent.getBroadcast(context, 1234, new Intent(
                    context, AlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
            alarmMgr.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
                    3600000L, alarmIntent);
        }
    }

    public static void registerScreenListener(final Context context) {
        if (isPollerSupported()) {
            // The listener keeps this context and is installed through a static setter on
            // ScreenStateReceiver.
            ScreenStateReceiver.setScreenStateListener(new ScreenStateReceiver.ScreenStateListener() {
                @Override
                public void onScreenStateChanged(ScreenStateReceiver.ScreenOnOffState state) {
                    startPollingOnScreenChange(context, state);
                }
            });
        }
    }

    public static void startPollingOnScreenChange(final Context context,
                                                  ScreenStateReceiver.ScreenOnOffState screenState) {
        if (isPollerSupported()) {
            logger.debug("try start poller service since screen chagned to {}.",
                    screenState);
            // All three start paths send the same intent; the trigger only changes the log line.
            try {
                context.startService(new Intent(context, MessagePollingService.class));
            } catch (Exception e) {
                logger.info(e.getMessage(), e);
            }
        }
    }

    public static void startPollingOnAlarm(final Context context) {
        if (isPollerSupported()) {
            logger.debug("try start poller service since ALARM received. {}");
            try {
                context.startService(new Intent(context, MessagePollingService.class));
            } catch (Exception e) {
                logger.info(e.getMessage(), e);
            }
        }
    }

    public static void startPollingOnIntent(final Context context, Intent intent) {
        if (isPollerSupported()) {
            logger.debug("try start poller service since {} received.", intent.getAction());
            try {
                context.startService(new Intent(context, MessagePollingService.class));
            } catch (Exception e) {
                logger.info(e.getMessage(), e);
            }
        }
    }

    /**
     * True for Build.VERSION.SDK_INT 15 or higher; older devices get no alarm, no listener and no
     * polling.
     */
    private static boolean isPollerSupported() {
        return Build.VERSION.SDK_INT >= 15;
    }
}
