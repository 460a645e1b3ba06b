/*
 * Works as a one-shot trigger. Runnables added before run are stored. run marks the list as fired
 * and starts each stored one through its executor, and any Runnable added afterwards starts at
 * once instead of being stored. add and run share the pairs lock, so a Runnable added around the
 * moment run fires is started by exactly one of them.
 */
package kr.co.talvatix.concurrent;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RunnableList {

  private final AtomicBoolean         ran;
  private final List<RunnablePair>    pairs;
  private final Executor              executor;

  public RunnableList() {
    this.ran = new AtomicBoolean(false);
    this.pairs = Lists.newLinkedList();
    this.executor = null;
  }

  public RunnableList(Executor executor) {
    this.ran = new AtomicBoolean(false);
    this.pairs = Lists.newLinkedList();
    this.executor = executor;
  }

  public void add(Runnable runnable) {
    // Without a constructor executor, each call gets its own new CurrentExecutor.
    add(runnable, executor != null ? executor : new CurrentExecutor());
  }

  public void add(Runnable runnable, Executor executor) {
    Preconditions.checkNotNull(runnable, "invokable is null.");
    Preconditions.checkNotNull(executor, "executor is null.");

    synchronized (pairs) {
      boolean wasRan = ran.get();
      RunnablePair invokePair = newPair(runnable, executor);
      if (wasRan) {
        // This start happens while holding the pairs lock. A later second call to run restarts the
        // stored Runnables but not ones started here, because these were never stored.
        invokePair.run();
      } else {
        pairs.add(invokePair);
      }
    }
  }

  public void run() {
    final List<RunnablePair> copied;
    synchronized (pairs) {
      ran.set(true);
      copied = Lists.newArrayList(pairs);
    }
    for (RunnablePair pair : copied) {
      pair.run();
    }
  }

  private RunnablePair newPair(Runnable runnable, Executor executor) {
    return new RunnablePair(runnable, executor);
  }

  private static class RunnablePair {

    public final Runnable runnable;
    public final Executor executor;

    public RunnablePair(Runnable runnable, Executor executor) {
      this.runnable = runnable;
      this.executor = executor;
    }

    public void run() {
      if (executor != null) {
        executor.execute(new Runnable() {
          @Override
          public void run() {
            runnable.run();
          }
        });
      } else {
        runnable.run();
      }
    }

  }

}
