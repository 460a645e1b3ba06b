package kr.co.talvatix.android.libs.app;

import android.content.Context;

/**
 * A unit of background work the AppTaskManager runs; tasks of higher priority run first. execute
 * returns whether the task did its work.
 */
public abstract class AppTask {

    protected final Context context;
    private int priority;

    protected AppTask(Context context) {
        this.context = context;
    }

    public abstract boolean execute() throws Exception;

    public int getPriority() {
        return priority;
    }

    protected void setPriority(int priority) {
        this.priority = priority;
    }
}
