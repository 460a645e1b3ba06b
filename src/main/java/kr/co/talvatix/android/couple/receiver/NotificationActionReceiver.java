package kr.co.talvatix.android.couple.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kr.co.talvatix.android.couple.core.CoupleApplication;

/**
 * The receiver the manifest names for actions taken on the app's notifications. No notification of
 * the app sends an action to it yet, so it only takes its injections.
 */
public class NotificationActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        CoupleApplication.get(context).getAppComponent().inject(this);
    }
}
