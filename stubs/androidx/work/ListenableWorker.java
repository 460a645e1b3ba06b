/*
 * Stand-in for androidx.work.ListenableWorker (WorkManager), holding the members the app's workers
 * use: the app context and the Result a worker's doWork returns.
 */
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {

    private final Context appContext;

    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
        this.appContext = appContext.getApplicationContext();
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    /**
     * How a run of the work ended.
     */
    public abstract static class Result {

        public static Result success() {
            return new Success();
        }

        public static final class Success extends Result {
        }
    }
}
