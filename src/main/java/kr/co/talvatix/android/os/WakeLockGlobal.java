package kr.co.talvatix.android.os;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 안드로이드용 Wake Lock 유틸 클래스
 */
public final class WakeLockGlobal {

	private WakeLockGlobal() {
		// Prevent constructor
	}

	/**
	 * Maps a tag to one shared lock, so every caller that uses the same tag acquires and releases
	 * the same wake lock.
	 */
	private static Map<String, ReportingWakeLock> locks = new ConcurrentHashMap<>();

	/**
	 * Wake Lock을 리턴한다. 생성되지 않은 경우에는 생성하여 리턴한다.
	 * 
	 * @param context
	 *            Wake Lock을 소유하는 Context
	 * @return 안드로이드용 Wake Lock
	 */
	public static synchronized ReportingWakeLock getLock(Context context) {
		ApplicationInfo applicationInfo = context.getApplicationInfo();
		String tag = applicationInfo.packageName;
		return WakeLockGlobal.getLock(context, tag);
	}

	/**
	 * Wake Lock을 리턴한다. 생성되지 않은 경우에는 생성하여 리턴한다.
	 * 
	 * @param context
	 *            Wake Lock을 소유하는 Context
	 * @param tag
	 *            Wake Lock Tag
	 * @return 안드로이드용 Wake Lock
	 */
	public static synchronized ReportingWakeLock getLock(Context context, String tag) {
		// The check and the insert run together under the class monitor, so two threads can never
		// create two locks for one tag.
		ReportingWakeLock lock = locks.get(tag);
		if (lock == null) {
			lock = new ReportingWakeLock(context, tag);
			locks.put(tag, lock);
		}
		return lock;
	}

	/**
	 * 생성된 모든 Wake Lock을 해제한다.
	 * 
	 * @return 해제된 Wake Lock 개수
	 */
	public static synchronized int releaseAll() {
		int released = 0;
		for (ReportingWakeLock lock : locks.values()) {
			if (lock.release()) {
				released++;
			}
		}
		// The registry is emptied, so the next getLock() call builds a new lock. Anyone still
		// holding an old instance keeps a lock that is no longer tracked here.
		locks.clear();

		return released;
	}
}
