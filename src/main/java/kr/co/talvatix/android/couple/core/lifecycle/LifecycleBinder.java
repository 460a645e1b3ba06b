/*
 * Ends an activity's Observable at its DESTROY event. It passes the enum class so that Lifecycles
 * matches that one constant by identity.
 */
package kr.co.talvatix.android.couple.core.lifecycle;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;

public final class LifecycleBinder {

    private LifecycleBinder() {
    }

    public static <T> ObservableConverter<T, Observable<T>> untilDestroy(LifecycleProvider<ActivityLifecycle> provider) {
        return Lifecycles.untilDestroy(provider, ActivityLifecycle.class);
    }
}
