package kr.co.talvatix.android.libs;

import android.os.AsyncTask;

/**
 * AsyncTask whose executeCompat runs tasks in parallel on the thread pool, as execute did before
 * API 11.
 */
public abstract class AsyncTaskCompat<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    @SafeVarargs
    public final AsyncTask<Params, Progress, Result> executeCompat(Params... params) {
        return executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
