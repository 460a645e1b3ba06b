package kr.co.talvatix.android.libs.task;

/**
 * Runs every queued app task, then calls onFinished (see AppTaskManager).
 */
public interface TaskExecutor {

    void executeAll(Runnable onFinished);
}
