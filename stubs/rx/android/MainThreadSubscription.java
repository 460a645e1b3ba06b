// Stand-in for RxAndroid 1.x's rx.android.MainThreadSubscription, which RxBinding 1.0.1 calls: the build keeps
// RxAndroid 0.24 (the app uses its AppObservable), which has no such class.
package rx.android;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public abstract class MainThreadSubscription implements Subscription {

    private final AtomicBoolean unsubscribed = new AtomicBoolean();

    public static void verifyMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().getName());
        }
    }

    @Override
    public final boolean isUnsubscribed() {
        return unsubscribed.get();
    }

    @Override
    public final void unsubscribe() {
        if (unsubscribed.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                onUnsubscribe();
            } else {
                AndroidSchedulers.mainThread().createWorker().schedule(this::onUnsubscribe);
            }
        }
    }

    protected abstract void onUnsubscribe();
}
