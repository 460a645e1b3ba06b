/*
 * Lazily builds one ControllerTaskExecutor per kind of background work and keeps it for the life
 * of the process. Each executor pairs a fixed-size worker pool with a Handler on the main Looper.
 * Every getter creates its executor inside a lock on the class object, so concurrent first calls
 * build it only once, and later calls return the same instance. Pools of one thread run their
 * tasks one at a time in submission order; larger pools run tasks concurrently, in no guaranteed
 * order.
 */
package kr.co.talvatix.android.couple.core;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.Executors;

import kr.co.talvatix.android.concurrent.HandlerExecutor;
import kr.co.talvatix.concurrent.ControllerTaskExecutor;
import kr.co.talvatix.concurrent.ControllerTaskExecutors;

public final class CoupleExecutors {

  /**
   * Created eagerly and holds no instance state. All executors are static fields, so every caller
   * shares them.
   */
  private static CoupleExecutors instance = new CoupleExecutors();
  private static ControllerTaskExecutor chatRequestExecutor;
  private static ControllerTaskExecutor chatConnectExecutor;
  private static ControllerTaskExecutor sequentialChatRequestExecutor;
  private static ControllerTaskExecutor requestExecutor;
  private static ControllerTaskExecutor dbExecutor;
  private static ControllerTaskExecutor ensureTaskExecutor;
  private static ControllerTaskExecutor apiExecutor;
  private static ControllerTaskExecutor networkExecutor;
  private static ControllerTaskExecutor taskExecutor;
  private static ControllerTaskExecutor messageExecutor;
  private static ControllerTaskExecutor uploadExecutor;
  private static ControllerTaskExecutor fetchExecutor;
  private static ControllerTaskExecutor refreshExecutor;

  public static CoupleExecutors getInstance() {
    return instance;
  }

  private CoupleExecutors() {
  }

  public ControllerTaskExecutor getChatRequestExecutor() {
    synchronized (CoupleExecutors.class) {
      if (chatRequestExecutor == null) {
        // Three workers. Guava's ThreadFactoryBuilder fills %d with a counter starting at 0, so
        // the threads are named AsyncChatRequestIOWorker-0 to -2. The second argument wraps a
        // Handler on the main Looper.
        chatRequestExecutor = ControllerTaskExecutors.createExecutor(Executors.newFixedThreadPool(3, new ThreadFactoryBuilder()
                .setNameFormat("AsyncChatRequestIOWorker-%d").build()), new HandlerExecutor(new Handler(
                Looper.getMainLooper())));
      }
    }
    return chatRequestExecutor;
  }

  public ControllerTaskExecutor getChatConnectExecutor() {
    synchronized (CoupleExecutors.class) {
      if (chatConnectExecutor == null) {
        chatConnectExecutor = ControllerTaskExecutors.createExecutor(Executors.newFixedThreadPool(3, new ThreadFactoryBuilder()
                .setNameFormat("AsyncChatConnecgIOWorker-%d").build()), new HandlerExecutor(new Handler(
                Looper.getMainLooper())));
      }
    }
    return chatConnectExecutor;
  }

  public ControllerTaskExecutor getSequentialChatRequestExecutor() {
    synchronized (CoupleExecutors.class) {
      if (sequentialChatRequestExecutor == null) {
        // A single worker on the unbounded FIFO queue of newFixedThreadPool, so requests submitted
        // here never overlap and run in order.
        sequentialChatRequestExecutor = ControllerTaskExecutors.createExecutor(Executors.newFixedThreadPool(1, new ThreadFactoryBuilder()
                .setNameFormat("AsyncSequentialChatRequestIOWorker-%d").build()), new HandlerExecutor(new Handler(
                Looper.getMainLooper())));
      }
    }
    return sequentialChatRequestExecutor;
  }

  public ControllerTaskExecutor getRequestExecutor() {
    synchronized (CoupleExecutors.class) {
      if (requestExecutor == null) {
        requestExecutor = ControllerTaskExecutors.createExecutor(Executors.newFixedThreadPool(3, new ThreadFactoryBuilder()
                .setNameFormat("AsyncRequestIOWorker-%d").build()), new HandlerExecutor(new Handler(
                Looper.getMainLooper())));
      }
    }
    return requestExecutor;
  }

  public ControllerTaskExecutor getDBExecutor() {
    synchronized (CoupleExecutors.class) {
      if (dbExecutor == null) {
        // One thread, so database tasks never run concurrently with each other.
        dbExecutor = ControllerTaskExecutors.createExecutor(Executors.newFixedThreadPool(1, new ThreadFactoryBuilder()
                .setNameFormat("AsyncDatabaseWorker-%d").build()), new HandlerExecutor(new Handler(
                Looper.getMainLooper())));
      }
    }
    return dbExecutor;
  }

  public ControllerTaskExecutor getEnsureTaskExecutor() {
    synchronized (CoupleExecutors.class) {
      if (ensureTaskExecutor == null) {
        // Two workers, so at most two of these tasks run at once; further tasks wait in the queue.
        ensureTaskExecutor = ControllerTaskExecutors.createExecutor(Executors.newFixedThreadPool(2, new ThreadFactoryBuilder()
                .setNameFormat("AsyncRequestEnsure-%d").build()), new HandlerExecutor(new Handler(
                Looper.getMainLooper())));
      }
    }
    return ensureTaskExecutor;
  }

  public ControllerTaskExecutor getApiExecutor() {
    synchronized (CoupleExecutors.class) {
      if (apiExecutor == null) {
        // Built by create(), which combines the pool and the main-thread Handler the same way as
        // the getters above.
        apiExecutor = create(3, "AsyncApiWorker-%d");
      }
    }
    return apiExecutor;
  }

  public ControllerTaskExecutor getNetworkExecutor() {
    synchronized (CoupleExecutors.class) {
      if (networkExecutor == null) {
        networkExecutor = create(3, "AsyncNetworkWorker-%d");
      }
    }
    return networkExecutor;
  }

  public ControllerTaskExecutor getTaskExecutor() {
    synchronized (CoupleExecutors.class) {
      if (taskExecutor == null) {
        taskExecutor = create(2, "AsyncTaskWorker-%d");
      }
    }
    return taskExecutor;
  }

  /**
   * One thread, so messages are sent and stored in the order they were submitted.
   */
  public ControllerTaskExecutor getMessageExecutor() {
    synchronized (CoupleExecutors.class) {
      if (messageExecutor == null) {
        messageExecutor = create(1, "AsyncMessageWorker-%d");
      }
    }
    return messageExecutor;
  }

  public ControllerTaskExecutor getUploadExecutor() {
    synchronized (CoupleExecutors.class) {
      if (uploadExecutor == null) {
        uploadExecutor = create(2, "AsyncUploadWorker-%d");
      }
    }
    return uploadExecutor;
  }

  public ControllerTaskExecutor getFetchExecutor() {
    synchronized (CoupleExecutors.class) {
      if (fetchExecutor == null) {
        // One worker, so fetches queue behind each other in submission order.
        fetchExecutor = create(1, "AsyncFetchWorker-%d");
      }
    }
    return fetchExecutor;
  }

  public ControllerTaskExecutor getRefreshExecutor() {
    synchronized (CoupleExecutors.class) {
      if (refreshExecutor == null) {
        // One worker, so refreshes never overlap.
        refreshExecutor = create(1, "AsyncRefreshWorker-%d");
      }
    }
    return refreshExecutor;
  }

  /**
   * Threads of a fixed pool do not time out, and nothing in this class shuts the pools down, so
   * each pool's threads stay alive once started.
   */
  private static ControllerTaskExecutor create(int threads, String nameFormat) {
    return ControllerTaskExecutors.createExecutor(Executors.newFixedThreadPool(threads, new ThreadFactoryBuilder()
            .setNameFormat(nameFormat).build()), new HandlerExecutor(new Handler(Looper.getMainLooper())));
  }
}
