package kr.co.talvatix.android.couple.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import kr.co.talvatix.android.couple.core.task.feature.GetFeaturesUtils;

/**
 * Fetches the features of this account once a day (the next run is scheduled by the fetch).
 */
public class GetFeaturesWorker extends Worker {

    public GetFeaturesWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        GetFeaturesUtils.fetchFeatures(getApplicationContext());
        return Result.success();
    }
}
