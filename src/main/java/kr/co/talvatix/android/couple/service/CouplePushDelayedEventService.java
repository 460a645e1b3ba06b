package kr.co.talvatix.android.couple.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import kr.co.talvatix.android.couple.core.CoupleApplication;

/**
 * The service the manifest names for push events handled later. Nothing in the app starts it yet,
 * so it only takes its injections.
 */
public class CouplePushDelayedEventService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        CoupleApplication.get(this).getAppComponent().inject(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
