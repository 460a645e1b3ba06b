/*
 * Holds one process-wide task executor that runs submitted callables on a pool of three background
 * threads, with a Handler bound to the main looper passed in alongside it. The static initializer
 * builds it once when the class loads, and both public methods forward to it.
 */
package kr.co.talvatix.android.concurrent;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kr.co.talvatix.concurrent.ControllerFuture;
import kr.co.talvatix.concurrent.ControllerTaskExecutor;
import kr.co.talvatix.concurrent.ControllerTaskExecutors;

public final class AsyncExecutor {
    private final static ControllerTaskExecutor taskExecutor;

    static {
        final HandlerExecutor handlerExecutor = new HandlerExecutor(new Handler(Looper.getMainLooper()));
        // Thread names come out as AsyncExecutor-0, AsyncExecutor-1 and AsyncExecutor-2; a fourth
        // task submitted at the same time waits in the pool's unbounded queue.
        final ExecutorService bgExecutor = Executors.newFixedThreadPool(3,
                new ThreadFactoryBuilder().setNameFormat("AsyncExecutor-%d").build());
        taskExecutor = ControllerTaskExecutors.createExecutor(bgExecutor, handlerExecutor);
    }

    private AsyncExecutor() {
    }

    /**
     * Same as execute, which it calls directly.
     */
    public static <T> ControllerFuture<T> submit(Callable<T> callable) {
        return execute(callable);
    }

    public static <T> ControllerFuture<T> execute(Callable<T> callable) {
        return taskExecutor.submit(callable);
    }
}
