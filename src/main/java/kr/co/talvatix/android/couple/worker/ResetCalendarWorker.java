package kr.co.talvatix.android.couple.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import kr.co.talvatix.android.couple.service.CalendarUpdateService;

/**
 * Clears the calendar cache, so that the calendar is loaded again from the server.
 */
public class ResetCalendarWorker extends Worker {

    public ResetCalendarWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        CalendarUpdateService.enqueueWork(getApplicationContext());
        return Result.success();
    }
}
