/*
 * A LifecycleProvider fixed to activity lifecycle events.
 */
package kr.co.talvatix.android.couple.core.lifecycle;

public interface ActivityLifecycleProvider extends LifecycleProvider<ActivityLifecycle> {
}
