package kr.co.talvatix.android.libs.app;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

/**
 * Starts services later through the alarm manager.
 */
public final class SimpleAlarmManager {

	private SimpleAlarmManager() {
	}

	/**
	 * Starts the service with the action after delayMillis, replacing an alarm set before for the
	 * same service and action.
	 */
	public static void scheduleService(Context context, long delayMillis, Class<?> serviceClass, String action) {
		final Intent intent = new Intent(context, serviceClass).setAction(action);
		final PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delayMillis, pendingIntent);
	}
}
