package kr.co.talvatix.android.couple.core.lifecycle;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;

/**
 * Ends a stream when the screen part it belongs to is destroyed.
 */
public final class Lifecycles {

    private static final String DESTROY = "DESTROY";

    private Lifecycles() {
    }

    public static <T, E extends Enum<E>> ObservableConverter<T, Observable<T>> untilDestroy(LifecycleProvider<E> provider) {
        return upstream -> upstream.takeUntil(provider.lifecycle().filter(event -> DESTROY.equals(event.name())));
    }

    public static <T, E extends Enum<E>> ObservableConverter<T, Observable<T>> untilDestroy(LifecycleProvider<E> provider,
                                                                                           Class<E> lifecycleClass) {
        final E destroy = Enum.valueOf(lifecycleClass, DESTROY);
        return upstream -> upstream.takeUntil(provider.lifecycle().filter(event -> event == destroy));
    }
}
