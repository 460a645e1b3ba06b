package kr.co.talvatix.android.couple.core.executor;

/**
 * The app's scheduler provider as injected by the Dagger 2 graph.
 */
public interface SchedulerProvider extends kr.co.talvatix.android.couple.core.scheduler.SchedulerProvider {
}
