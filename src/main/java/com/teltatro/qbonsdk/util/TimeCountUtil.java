/*
 * Countdown ticker: a background thread wakes once a second and posts to a Handler. The handler
 * splits the time left until endTime into days and zero-padded hours, minutes and seconds, and
 * passes them as strings, keyed by the public key names, to NotifyBack.onTick. stop only sets a
 * flag that the loop checks after each sleep and post, so one more tick can arrive after it.
 */
package com.teltatro.qbonsdk.util;

import android.os.Handler;
import android.os.Message;

import java.util.HashMap;

public class TimeCountUtil {

	public static String dayKey = "day";
	public static String hourKey = "hour";
	public static String totalSecondKey = "totalsecond";
	public static String minuteKey = "minute";
	public static String secondKey = "second";

	/**
	 * Absolute end time in epoch milliseconds, compared with System.currentTimeMillis on each
	 * tick.
	 */
	long endTime;

	public final long secondsPerDay = 60 * 60 * 24;
	public final long secondsPerHour = 60 * 60;
	public final long secondsPerMinute = 60;

	CountThread countThread;
	volatile boolean stopped;

	public TimeCountUtil(long endTime, NotifyBack notifyBack) {
		this.endTime = endTime;
		countThread = new CountThread();
		this.notifyBack = notifyBack;
	}

	/**
	 * Bound to the constructing thread's looper, so onTick runs there while the counting runs on
	 * CountThread.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			long now = System.currentTimeMillis();

			// Example: 90061 s left gives day "1" and hour, minute and second "01". Once endTime
			// has passed the values go negative, e.g. -5 s gives day "0", hour and minute "00",
			// and second "-5".
			long remainingSeconds = (endTime - now) / 1000;
			HashMap<String, String> result = new HashMap<String, String>();
			result.put(totalSecondKey, String.valueOf(remainingSeconds));

			// calculate everything
			long totalDays = remainingSeconds / secondsPerDay;
			result.put(dayKey, String.valueOf(totalDays));

			long hoursLeft = remainingSeconds % secondsPerDay;
			String hourTemp = String.valueOf(hoursLeft / secondsPerHour);
			if (hourTemp.length() < 2)
				hourTemp = "0" + hourTemp;
			result.put(hourKey, hourTemp);

			long minsLeft = hoursLeft % secondsPerHour;
			String minutTemp = String.valueOf(minsLeft / secondsPerMinute);
			if (minutTemp.length() < 2)
				minutTemp = "0" + minutTemp;
			result.put(minuteKey, String.valueOf(minutTemp));

			String secondTemp = String.valueOf(minsLeft % secondsPerMinute);
			if (secondTemp.length() < 2)
				secondTemp = "0" + secondTemp;

			result.put(secondKey, String.valueOf(secondTemp));

			if (notifyBack != null) {
				notifyBack.onTick(result);
			}
		};
	};

	/**
	 * A Thread can start only once, so a counter that has run needs a new TimeCountUtil.
	 */
	public void start() {
		countThread.start();
	}

	public void stop() {
		stopped = true;
	}

	class CountThread extends Thread {
		public void run() {
			try {
				while (!stopped) {
					Thread.sleep(1000);
					handler.sendEmptyMessage(0);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		};
	}

	NotifyBack notifyBack;

	public interface NotifyBack {
		public void onTick(final HashMap<String, String> params);
	}

}
