/*
 * Process-wide signal: raisePutMemoryComplete pushes null through one static PublishSubject,
 * reaching only current putMemoryComplete subscribers, since earlier signals aren't replayed.
 */
package kr.co.talvatix.android.couple.wear;

import rx.Observable;
import rx.subjects.PublishSubject;

public final class WearGlobalEvents {

    private static final PublishSubject<Void> putMemoryCompleteSubject = PublishSubject.create();

    public static void raisePutMemoryComplete() {
        putMemoryCompleteSubject.onNext(null);
    }

    public static Observable<Void> putMemoryComplete() {
        return putMemoryCompleteSubject;
    }

    private WearGlobalEvents() {
    }

}
