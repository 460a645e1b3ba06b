/*
 * Activity lifecycle events; Lifecycles looks up DESTROY by this exact name.
 */
package kr.co.talvatix.android.couple.core.lifecycle;

public enum ActivityLifecycle {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}
