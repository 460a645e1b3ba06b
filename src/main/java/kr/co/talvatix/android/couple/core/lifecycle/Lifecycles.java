/*
 * Builds converters that cut a stream off at the first DESTROY event of a LifecycleProvider, by
 * calling takeUntil on the provider's lifecycle stream. Both versions find that event through the
 * name DESTROY. One compares each event's name as it arrives; the other resolves the constant once
 * from the enum class and then compares by identity.
 */
package kr.co.talvatix.android.couple.core.lifecycle;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.Single;
import io.reactivex.SingleConverter;

/**
 * Ends a stream when the screen part it belongs to is destroyed.
 */
public final class Lifecycles {

    /**
     * Every lifecycle enum used here needs a constant with exactly this name. For the class-based
     * version, Enum.valueOf throws IllegalArgumentException when the converter is made if the
     * constant is missing.
     */
    private static final String DESTROY = "DESTROY";

    private Lifecycles() {
    }

    public static <T, E extends Enum<E>> ObservableConverter<T, Observable<T>> untilDestroy(LifecycleProvider<E> provider) {
        // Checking the name on each event lets any enum with a DESTROY constant work without its
        // class being passed.
        return upstream -> upstream.takeUntil(provider.lifecycle().filter(event -> DESTROY.equals(event.name())));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T, E> UntilDestroy<T> untilDestroy(LifecycleProvider<E> provider, Class<E> lifecycleClass) {
        final Object destroy = Enum.valueOf((Class) lifecycleClass, DESTROY);
        return new UntilDestroy<>(provider.lifecycle().filter(event -> event == destroy));
    }

    /**
     * Ends an Observable, or a Single as an Observable, at the destroy event.
     */
    public static final class UntilDestroy<T> implements ObservableConverter<T, Observable<T>>, SingleConverter<T, Observable<T>> {

        private final Observable<?> destroyed;

        UntilDestroy(Observable<?> destroyed) {
            this.destroyed = destroyed;
        }

        @Override
        public Observable<T> apply(Observable<T> upstream) {
            return upstream.takeUntil(destroyed);
        }

        @Override
        public Observable<T> apply(Single<T> upstream) {
            // A Single is turned into an Observable so that it can be cut off too. If destroy
            // comes first, the result completes without emitting an item.
            return upstream.toObservable().takeUntil(destroyed);
        }
    }
}
