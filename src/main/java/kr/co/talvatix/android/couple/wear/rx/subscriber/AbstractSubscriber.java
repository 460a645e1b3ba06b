/*
 * Builds an RxJava Subscriber whose callbacks are registered by chained calls before subscribing,
 * kept in lists and run in registration order. onNext records the value, then runs beforeNext, the
 * next consumers and afterNext. onCompleted runs beforeComplete, complete actions, last-result
 * consumers and afterComplete. onError tries handleError, then the error predicates, then
 * onUnhandledError if none claimed it. Finish actions run after completion or error, even when an
 * earlier step throws.
 */
package kr.co.talvatix.android.couple.wear.rx.subscriber;

import com.google.common.base.Predicate;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nullable;

import kr.co.talvatix.android.couple.wear.rx.function.Consumer;

import rx.Subscriber;

/**
 * S is the concrete subclass, so chaining methods return this cast to it unchecked.
 */
public abstract class AbstractSubscriber<T, S extends AbstractSubscriber<T, S>> extends Subscriber<T> {

    /**
     * Stays null if the stream completes without emitting, and last-result consumers then receive
     * null.
     */
    private T lastValue;
    private List<Runnable> startActions = Lists.newArrayList();
    private List<Consumer<T>> nextConsumers = Lists.newArrayList();
    private List<Runnable> completeActions = Lists.newArrayList();
    private List<Consumer<T>> completeWithLastResultConsumers = Lists.newArrayList();
    private List<Predicate<Throwable>> errorPredicates = Lists.newArrayList();
    private List<Runnable> finishActions = Lists.newArrayList();

    protected void beforeNext(T t) {
    }

    protected void afterNext(T t) {
    }

    protected void beforeComplete() {
    }

    protected void afterComplete() {
    }

    protected boolean handleError(Throwable t) {
        return false;
    }

    protected void onUnhandledError(Throwable t) {
    }

    /**
     * Handlers are appended, not replaced, so registering twice runs both.
     */
    public final S start(Runnable action) {
        startActions.add(action);
        return (S) this;
    }

    public final S next(Consumer<T> next) {
        nextConsumers.add(next);
        return (S) this;
    }

    public final S complete(Runnable action) {
        completeActions.add(action);
        return (S) this;
    }


    public final S completeWithLastResult(Consumer<T> next) {
        completeWithLastResultConsumers.add(next);
        return (S) this;
    }

    public final S error(final Consumer<Throwable> next) {
        return error(new Predicate<Throwable>() {
            @Override
            public boolean apply(@Nullable Throwable throwable) {
                next.accept(throwable);
                // Always false, so a plain error consumer never counts as handling the error and
                // onUnhandledError still runs unless another predicate returns true.
                return false;
            }
        });
    }

    public final S error(Predicate<Throwable> predicate) {
        errorPredicates.add(predicate);
        return (S) this;
    }

    public final S finish(Runnable action) {
        finishActions.add(action);
        return (S) this;
    }

    @Override
    public final void onStart() {
        for (Runnable action : startActions) {
            action.run();
        }
    }

    @Override
    public final void onNext(T t) {
        // Stored before any hook runs.
        lastValue = t;

        beforeNext(t);

        for (Consumer<T> next : nextConsumers) {
            next.accept(t);
        }

        afterNext(t);

    }

    @Override
    public final void onCompleted() {
        try {

            beforeComplete();

            for (Runnable action : completeActions) {
                action.run();
            }

            for (Consumer<T> consumer : completeWithLastResultConsumers) {
                consumer.accept(lastValue);
            }

            afterComplete();

        } finally {
            // Runs even if a complete handler throws, before that exception propagates.
            for (Runnable action : finishActions) {
                action.run();
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        try {

            // True from the subclass hook skips every registered predicate, though finish actions
            // still run.
            if (handleError(t)) {
                return;
            }

            boolean handled = false;

            // every predicate is applied, even after one has handled the error
            for (Predicate<Throwable> predicate : errorPredicates) {
                handled |= predicate.apply(t);
            }

            if (!handled) {
                onUnhandledError(t);
            }

        } finally {
            for (Runnable action : finishActions) {
                action.run();
            }
        }
    }
}
