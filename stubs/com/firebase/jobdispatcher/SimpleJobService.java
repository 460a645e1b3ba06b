// Stand-in for Firebase JobDispatcher's com.firebase.jobdispatcher.SimpleJobService (not served): a service that
// runs one job in onRunJob and answers with a RESULT_ code.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class SimpleJobService extends Service {
    public static final int RESULT_SUCCESS = 0;

    public abstract int onRunJob(JobParameters job);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
