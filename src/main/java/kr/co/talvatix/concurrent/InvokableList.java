/*
 * Broadcasts values to registered Invokables, each one run on its own Executor, and remembers the
 * last value so that a late subscriber still receives it. add and invoke share the pairs lock.
 * invoke records the value and snapshots the list under that lock, then dispatches outside it,
 * while add replays the last non-null value to the newcomer before storing it. Registrations are
 * never removed, and an Invokable added twice is called twice.
 */
package kr.co.talvatix.concurrent;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class InvokableList<T> {

  private final AtomicReference<T> lastValue;
  private final List<InvokablePair<T>> pairs;
  private final Executor executor;

  public InvokableList() {
    this.lastValue = new AtomicReference<>();
    this.pairs = Lists.newLinkedList();
    this.executor = null;
  }

  public InvokableList(Executor executor) {
    this.lastValue = new AtomicReference<>();
    this.pairs = Lists.newLinkedList();
    this.executor = executor;
  }

  /**
   * This uses the constructor's executor, which is null after the no-argument constructor. In that
   * case this overload fails the null check, and only the two-argument add works.
   */
  public void add(Invokable<T> invokable) {
    add(invokable, executor);
  }

  public void add(Invokable<T> invokable, Executor executor) {
    Preconditions.checkNotNull(invokable, "invokable is null.");
    Preconditions.checkNotNull(executor, "executor is null.");

    synchronized (pairs) {
      T last = lastValue.get();
      InvokablePair<T> invokePair = newPair(invokable, executor);
      if (last != null) {
        invokePair.invoke(last);
      }
      pairs.add(invokePair);
    }
  }

  public void invoke(final T value) {
    final List<InvokablePair<T>> copied;
    synchronized (pairs) {
      lastValue.set(value);
      copied = Lists.newArrayList(pairs);
    }
    for (InvokablePair<T> pair : copied) {
      pair.invoke(value);
    }
  }

  private InvokablePair<T> newPair(Invokable<T> invokable, Executor executor) {
    return new InvokablePair<T>(invokable, executor);
  }

  private static class InvokablePair<T> {

    public final Invokable<T> invokable;
    public final Executor executor;

    public InvokablePair(Invokable<T> invokable, Executor executor) {
      this.invokable = invokable;
      this.executor = executor;
    }

    public void invoke(final T parameter) {
      executor.execute(new Runnable() {
        @Override
        public void run() {
          invokable.invoke(parameter);
        }
      });
    }

  }

}
