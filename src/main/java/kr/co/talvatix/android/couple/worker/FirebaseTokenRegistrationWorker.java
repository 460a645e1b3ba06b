package kr.co.talvatix.android.couple.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import kr.co.talvatix.android.couple.core.CoupleApplication;

/**
 * Registers this device's push token with the server once a user is signed in.
 */
public class FirebaseTokenRegistrationWorker extends Worker {

    public FirebaseTokenRegistrationWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        CoupleApplication.get(getApplicationContext()).getAppComponent().pushRegister().register(getApplicationContext());
        return Result.success();
    }
}
