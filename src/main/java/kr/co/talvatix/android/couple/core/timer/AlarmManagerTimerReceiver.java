package kr.co.talvatix.android.couple.core.timer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kr.co.talvatix.android.couple.core.CoupleApplication;

/**
 * The receiver the manifest names for alarms of AlarmManager timers. The app sets no such alarm
 * yet, so it only takes its injections.
 */
public class AlarmManagerTimerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        CoupleApplication.get(context).getAppComponent().inject(this);
    }
}
