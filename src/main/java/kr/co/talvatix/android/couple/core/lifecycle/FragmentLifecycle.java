package kr.co.talvatix.android.couple.core.lifecycle;

/**
 * A fragment's lifecycle events, in the order they happen.
 */
public enum FragmentLifecycle {
    ATTACH,
    CREATE,
    CREATE_VIEW,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY_VIEW,
    DESTROY,
    DETACH;

    public boolean isBeforeOrEqual(FragmentLifecycle other) {
        return compareTo(other) <= 0;
    }

    public boolean isAfterOrEqual(FragmentLifecycle other) {
        return compareTo(other) >= 0;
    }
}
