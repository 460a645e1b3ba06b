package kr.co.talvatix.android.couple.rx.subscriber;

import kr.co.talvatix.android.couple.rx.BasicSubscriber;
import kr.co.talvatix.android.couple.rx.function.Consumer;

import rx.Subscriber;

/**
 * A subscriber built fluently like BasicSubscriber, whose value type is taken from the consumer
 * given to next; errors are logged.
 */
public final class AnniversarySubscriberBuilder<T> extends Subscriber<T> {

    private final BasicSubscriber<T> subscriber = BasicSubscriber.create();

    public static <T> AnniversarySubscriberBuilder<T> create() {
        return new AnniversarySubscriberBuilder<>();
    }

    private AnniversarySubscriberBuilder() {
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    public <R extends T> AnniversarySubscriberBuilder<R> next(Consumer<R> consumer) {
        subscriber.next((Consumer) consumer);
        return (AnniversarySubscriberBuilder<R>) this;
    }

    public AnniversarySubscriberBuilder<T> start(Runnable runnable) {
        subscriber.start(runnable);
        return this;
    }

    public AnniversarySubscriberBuilder<T> error(Consumer<Throwable> consumer) {
        subscriber.error(consumer);
        return this;
    }

    public AnniversarySubscriberBuilder<T> complete(Runnable runnable) {
        subscriber.complete(runnable);
        return this;
    }

    public AnniversarySubscriberBuilder<T> finish(Runnable runnable) {
        subscriber.finish(runnable);
        return this;
    }

    @Override
    public void onStart() {
        subscriber.onStart();
    }

    @Override
    public void onNext(T value) {
        subscriber.onNext(value);
    }

    @Override
    public void onCompleted() {
        subscriber.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        subscriber.onError(e);
    }
}
