package kr.co.talvatix.android.concurrent;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Runs every task on the thread of the given handler's looper.
 */
public class HandlerExecutor implements Executor {

    private final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
