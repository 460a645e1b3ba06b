package kr.co.talvatix.android.couple.feature.common;

import rx.Observable;

/**
 * Lets an item through only when the interval has passed since the last item it let through;
 * clearTime() lets the next one through at once.
 */
public class IntervalChecker<T> implements Observable.Transformer<T, T> {

    private final long intervalMillis;
    private long lastTime;

    public IntervalChecker(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public synchronized boolean check() {
        long now = System.currentTimeMillis();
        if (lastTime != 0 && now - lastTime < intervalMillis) {
            return false;
        }
        lastTime = now;
        return true;
    }

    public synchronized void clearTime() {
        lastTime = 0;
    }

    @Override
    public Observable<T> call(Observable<T> items) {
        return items.filter(item -> check());
    }
}
