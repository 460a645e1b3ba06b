/*
 * Starts message polling through MessagePollerHelper on every broadcast it receives, ignoring the
 * intent's contents.
 */
package kr.co.talvatix.android.couple.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kr.co.talvatix.android.couple.feature.chat.connection.MessagePollerHelper;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        MessagePollerHelper.startPollingOnAlarm(context);
    }

}
