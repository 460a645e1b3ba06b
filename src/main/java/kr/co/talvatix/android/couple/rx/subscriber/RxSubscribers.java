package kr.co.talvatix.android.couple.rx.subscriber;

import kr.co.talvatix.android.couple.rx.BasicSubscriber;

public final class RxSubscribers {

    /**
     * A subscriber that logs errors; add handlers with next, error and complete.
     */
    public static <T> BasicSubscriber<T> create() {
        return BasicSubscriber.create();
    }

    private RxSubscribers() {
    }
}
