/*
 * A WorkManager worker that asks the app task manager, reached through the application's
 * component, to force-execute all its tasks, then reports success once that call returns.
 */
package kr.co.talvatix.android.couple.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import kr.co.talvatix.android.couple.core.CoupleApplication;

/**
 * WorkManager's form of AppTaskTriggerService: runs the app tasks.
 */
public class AppTaskTriggerWorker extends Worker {

    public AppTaskTriggerWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        CoupleApplication.get(getApplicationContext()).getAppComponent().appTaskManager().forceExecuteAll();
        return Result.success();
    }
}
