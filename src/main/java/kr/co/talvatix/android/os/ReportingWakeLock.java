package kr.co.talvatix.android.os;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;

/**
 * Wrapper around one partial wake lock. When the app lacks the WAKE_LOCK permission, wakeLock
 * stays null and every call returns false without doing anything.
 */
public class ReportingWakeLock {

	/**
	 * The permission check result is cached once for the whole process. The first Context passed
	 * in decides the value for all later callers.
	 */
	private static Boolean permissionGranted = null;

	/**
	 * Wake Lock이 사용가능한지 리턴하고 그 여부를 설정한다.
	 * 
	 * @return Wake Lock이 사용가능하면 true 그렇지 않으면 false
	 */
	public static synchronized boolean hasPermission(Context context) {
		if (permissionGranted == null) {
			PackageManager pm = context.getPackageManager();
			int result = pm.checkPermission(Manifest.permission.WAKE_LOCK, context.getPackageName());

			permissionGranted = result == PackageManager.PERMISSION_GRANTED;
		}

		return permissionGranted;
	}

	private WakeLock wakeLock = null;
	private final Object lockMonitor = new Object();

	/**
	 * Wake Lock 생성자
	 * 
	 * @param context
	 *            Wake Lock을 소유하는 Context
	 * @param tag
	 *            Wake Lock 태그명
	 */
	public ReportingWakeLock(Context context, String tag) {
		if (ReportingWakeLock.hasPermission(context)) {
			PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

			wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
		}
	}

	/**
	 * 무기한 Wake Lock을 획득한다. 이 메소드 호출로 Wake Lock이 활성화된다.
	 * 
	 * @return true 성공적으로 Wake Lock을 획득한 경우. 앱에 Wake Lock 권한이 없거나 이미 Wake Lock을
	 *         획득한 경우에는 false를 리턴한다.
	 */
	public boolean acquire() {
		boolean acquired = false;
		synchronized (lockMonitor) {
			// Acquiring a held lock a second time is skipped. This keeps the acquire and release
			// calls paired one-to-one.
			if ((wakeLock != null) && !wakeLock.isHeld()) {
				wakeLock.acquire();
				acquired = true;
			}
		}
		return acquired;
	}

	/**
	 * 타임아웃이 있는 Wake Lock을 획득한다.
	 * 
	 * @param timeout
	 *            Wake Lock을 유지할 시간(밀리초)
	 * @return true 성공적으로 Wake Lock을 획득한 경우. 앱에 Wake Lock 권한이 없는 경우에는 false를 리턴한다.
	 */
	public boolean acquire(long timeout) {
		boolean acquired = false;
		synchronized (lockMonitor) {
			// Unlike acquire(), this version does not check isHeld(), so calling it on a held lock
			// acquires it again and resets the timeout.
			if (wakeLock != null) {
				wakeLock.acquire(timeout);
				acquired = true;
			}
		}
		return acquired;
	}

	/**
	 * 현재 사용중인 절전 모드 잠금(파라미터 flag을 PowerManager#PARTIAL_WAKE_LOCK로 생성자에 획득한
	 * wake lock)을 해제한다.
	 * 
	 * @return true 성공적으로 wake lock을 해제한 경우 그렇지 않으면 false를 리턴한다.
	 */
	public boolean release() {
		boolean released = false;
		synchronized (lockMonitor) {
			// The isHeld() check means an extra release() returns false instead of throwing.
			if ((wakeLock != null) && wakeLock.isHeld()) {
				wakeLock.release();
				released = true;
			}
		}
		return released;
	}

}
