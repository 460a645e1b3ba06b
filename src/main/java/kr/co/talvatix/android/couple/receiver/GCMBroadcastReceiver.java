package kr.co.talvatix.android.couple.receiver;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

import kr.co.talvatix.android.couple.service.GCMIntentService;

/**
 * Hands GCM's messages to GCMIntentService, keeping the device awake until the service has taken
 * them (it completes the wakeful intent).
 */
public class GCMBroadcastReceiver extends WakefulBroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        startWakefulService(context, intent.setComponent(new ComponentName(context, GCMIntentService.class)));
    }
}
