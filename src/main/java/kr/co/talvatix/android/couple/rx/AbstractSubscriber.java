package kr.co.talvatix.android.couple.rx;

import com.google.common.base.Predicate;
import com.google.common.collect.Lists;

import java.util.List;

import kr.co.talvatix.android.couple.rx.function.Consumer;

import rx.Subscriber;

/**
 * Base RxJava subscriber whose callbacks are registered fluently; S is the concrete subclass, so
 * every registration method returns it for chaining.
 */
public abstract class AbstractSubscriber<T, S extends AbstractSubscriber<T, S>> extends Subscriber<T> {

	/**
	 * Holds the most recent onNext value, handed to completeWithLastResult consumers; it stays
	 * null if the stream completed without emitting.
	 */
	private T                                       lastValue;

	private List<Runnable>                          startActions                  = Lists.newArrayList();
	private List<Consumer<T>>                       nextActions                   = Lists.newArrayList();
	private List<Runnable>                          completeActions               = Lists.newArrayList();
	private List<Consumer<T>>                       completeWithLastResultActions = Lists.newArrayList();
	private List<Predicate<Throwable>>              errorPredicates               = Lists.newArrayList();
	private List<Runnable>                          finishActions                 = Lists.newArrayList();

	/**
	 * called by {@link #onNext(T)} before any onNext consumer is called.
	 */
	protected void beforeNext(T value) {
	}

	/**
	 * called by {@link #onNext(T)} after all onNext consumer is called.
	 */
	protected void afterNext(T value) {
	}

	/**
	 * called by {@link #onCompleted()} before any onComplete consumer is
	 * called.
	 */
	protected void beforeComplete() {
	}

	/**
	 * called by {@link #onCompleted()} after all onComplete consumer is called.
	 */
	protected void afterComplete() {
	}

	/**
	 * called by {@link #onError(Throwable)} before any registered error callback.
	 * 
	 * @return return if throwable is handled
	 */
	protected boolean handleError(Throwable throwable) {
		return false;
	}

	/**
	 * called if neither {@link #handleError(Throwable)} nor any registered
	 * error callback handled the throwable.<br>
	 * Also if no error callback is registered.
	 */
	protected void onUnhandledError(Throwable throwable) {
	}

	/**
	 * this called when the subscriber starts.
	 */
	public final S start(Runnable runnable) {
		this.startActions.add(runnable);
		return (S) this;
	}

	/**
	 * this called for each received value.
	 */
	public final S next(Consumer<T> consumer) {
		this.nextActions.add(consumer);
		return (S) this;
	}

	/**
	 * this called for all complete consumers.
	 */
	public final S complete(Runnable runnable) {
		this.completeActions.add(runnable);
		return (S) this;
	}

	/**
	 * this called for all complete consumers with last received value.
	 */
	public final S completeWithLastResult(Consumer<T> consumer) {
		this.completeWithLastResultActions.add(consumer);
		return (S) this;
	}

	public final S error(final Consumer<Throwable> consumer) {
		// Wraps the consumer in a predicate that always returns false, so a plain error consumer
		// never counts as handling the error and onUnhandledError still runs.
		return errorIf(new Predicate<Throwable>() {
			@Override
			public boolean apply(Throwable input) {
				consumer.accept(input);
				return false;
			}

		});
	}

	/**
	 * An error handler that tells whether it handled the error; named apart from error(Consumer)
	 * so that a lambda given to either is not ambiguous.
	 */
	public final S errorIf(Predicate<Throwable> predicate) {
		this.errorPredicates.add(predicate);
		return (S) this;
	}

	public final S finish(Runnable runnable) {
		this.finishActions.add(runnable);
		return (S) this;
	}

	@Override
	public final void onStart() {
		for (Runnable action : this.startActions) {
			action.run();
		}
	}

	@Override
	public final void onNext(T t) {
		// Stored before any hook or consumer runs, so the value is recorded even if a consumer
		// throws.
		this.lastValue = t;
		beforeNext(t);
		for (Consumer<T> action : this.nextActions) {
			action.accept(t);
		}
		afterNext(t);
	}

	@Override
	public final void onCompleted() {
		try {
			beforeComplete();
			for (Runnable completion : this.completeActions) {
				completion.run();
			}
			// Runs after all plain complete actions; each consumer receives the same last value,
			// or null on an empty stream.
			for (Consumer<T> completion : this.completeWithLastResultActions) {
				completion.accept(this.lastValue);
			}

			afterComplete();
		} finally {
			// Finish actions run on completion even if a completion step throws, and are the only
			// callbacks shared by both terminal paths.
			for (Runnable finish : this.finishActions) {
				finish.run();
			}
		}
	}

	@Override
	public final void onError(Throwable e) {
		try {
			// A true result here skips every registered error predicate and onUnhandledError, but
			// finish actions still run through the finally block.
			if (handleError(e)) {
				return;
			}
			boolean errorHandled = false;
			for (Predicate<Throwable> predicate : this.errorPredicates) {
				// Uses |= rather than stopping early, so every predicate is applied even after one
				// reports the error handled.
				errorHandled |= predicate.apply(e);
			}
			if (!errorHandled) {
				onUnhandledError(e);
			}
		} finally {
			for (Runnable finish : this.finishActions) {
				finish.run();
			}
		}
	}
}
