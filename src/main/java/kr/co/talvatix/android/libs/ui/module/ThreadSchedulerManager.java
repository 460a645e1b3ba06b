package kr.co.talvatix.android.libs.ui.module;

import kr.co.talvatix.android.concurrent.ThreadScheduler;

/**
 * Runs a ThreadScheduler while the fragment is resumed: every tick is reported to the callback as
 * onTaskCompleted, and the stop on pause as onTaskCancelled.
 */
public class ThreadSchedulerManager extends AbstractFragmentModule {

	private static final long INTERVAL_MILLIS = 1000;

	private final ThreadScheduler.TaskCallback	callback;
	private ThreadScheduler						scheduler;

	public ThreadSchedulerManager(final ThreadScheduler.TaskCallback callback) {
		this.callback = callback;
	}

	@Override
	public void resume() {
		scheduler = new ThreadScheduler(INTERVAL_MILLIS, new ThreadScheduler.TaskCallback() {
			@Override
			public void onTick() {
				callback.onTaskCompleted();
			}

			@Override
			public void onShutdown() {
				callback.onTaskCancelled();
			}
		});
		scheduler.start();
	}

	@Override
	public void pause() {
		if (scheduler != null) {
			scheduler.shutdown();
			scheduler = null;
		}
	}
}
