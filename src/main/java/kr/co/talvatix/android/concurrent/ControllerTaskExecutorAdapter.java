/*
 * Adapts a ControllerTaskExecutor to the standard Executor interface by forwarding each Runnable
 * unchanged, so it can go wherever a plain Executor is expected.
 */
package kr.co.talvatix.android.concurrent;

import java.util.concurrent.Executor;

import kr.co.talvatix.concurrent.ControllerTaskExecutor;

public class ControllerTaskExecutorAdapter implements Executor {
    private final ControllerTaskExecutor taskExecutor;

    public ControllerTaskExecutorAdapter(ControllerTaskExecutor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }

    @Override
    public void execute(Runnable command) {
        taskExecutor.execute(command);
    }
}
