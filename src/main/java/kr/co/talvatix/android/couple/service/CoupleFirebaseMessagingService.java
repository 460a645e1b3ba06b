package kr.co.talvatix.android.couple.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import kr.co.talvatix.android.couple.core.CoupleApplication;

/**
 * The service the manifest names for Firebase messages. Firebase Messaging is not part of this
 * build, so no message reaches it; pushes come through the push server connection.
 */
public class CoupleFirebaseMessagingService extends Service {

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
