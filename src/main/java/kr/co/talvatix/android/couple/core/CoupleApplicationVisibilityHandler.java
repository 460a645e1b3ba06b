/*
 * Turns activity-count changes into debounced foreground/background callbacks. Once
 * registerVisibilityListener adds the listener to the application, every activity state change
 * computes visibility as "activity count is non-zero". A change in that value cancels any pending
 * timeout and schedules a 500 ms one on the shared wheel timer. When it fires, and only if it is
 * still the pending one, onVisibilityChanged runs on the main thread through a Handler-backed
 * executor. The visible flag and pendingTimeout are shared between the listener and the timer
 * thread, hence the atomics.
 */
package kr.co.talvatix.android.couple.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kr.co.talvatix.android.concurrent.HandlerExecutor;
import kr.co.talvatix.android.couple.CoupleActivityManager;
import kr.co.talvatix.concurrent.HashedWheelTimers;
import kr.co.talvatix.connection.ConnectionLoggers;

import org.jboss.netty.util.HashedWheelTimer;
import org.jboss.netty.util.Timeout;
import org.jboss.netty.util.TimerTask;
import org.slf4j.Logger;

public abstract class CoupleApplicationVisibilityHandler {

	private static final Logger logger = ConnectionLoggers.LOGGER;

	private final AtomicBoolean                       visible             = new AtomicBoolean();
	private final HashedWheelTimer                    timer               = HashedWheelTimers.getTimerInstance();
	private final Executor                            mainExecutor        = new HandlerExecutor(new Handler(Looper.getMainLooper()));
	private CoupleActivityManager.OnActivityStateChangedListener activityStateListener = new CoupleActivityManager.OnActivityStateChangedListener() {

		@Override
		public void onActivityStateChanged(final CoupleActivityManager beTalkingActivityManager) {
			final boolean nowVisible = beTalkingActivityManager.getActivityCount() != 0;
			// getAndSet returns the old value, so this fires only on a real change. Example:
			// hidden then shown within 500 ms schedules a false timeout, cancels it and schedules
			// true, so the subclass may receive true without an earlier false.
			if (nowVisible != visible.getAndSet(nowVisible)) {
				// remove previous timeout
				Timeout previous = pendingTimeout.getAndSet(null);
				if (previous != null) {
					previous.cancel();
				}

				// add new timeout
				Timeout newTimeout = timer.newTimeout(new TimerTask() {
					@Override
					public void run(Timeout timeout) throws Exception {
						// compareAndSet drops a timeout that was replaced or cleared after it was
						// queued, so a superseded task cannot deliver a stale value.
						if (pendingTimeout.compareAndSet(timeout, null)) {
							mainExecutor.execute(new Runnable() {
								@Override
								public void run() {
									onVisibilityChanged(nowVisible);
								}
							});
						}
					}
				}, 500, TimeUnit.MILLISECONDS);

				pendingTimeout.set(newTimeout);
			}
		}
	};

	/**
	 * Nothing is reported until this is called.
	 */
	public void registerVisibilityListener() {
		CoupleApplication.getInstance().addOnActivityStateChangedListener(this.activityStateListener);
	}

	private final AtomicReference<Timeout> pendingTimeout = new AtomicReference<>();

	protected abstract void onVisibilityChanged(boolean visible);
}
