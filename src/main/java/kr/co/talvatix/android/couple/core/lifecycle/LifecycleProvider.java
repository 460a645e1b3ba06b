package kr.co.talvatix.android.couple.core.lifecycle;

import io.reactivex.Observable;

/**
 * The lifecycle events of a screen part: the current one first, then each as it happens.
 */
public interface LifecycleProvider<E> {

    Observable<E> lifecycle();

    E current();
}
