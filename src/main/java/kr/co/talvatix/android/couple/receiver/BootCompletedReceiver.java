/*
 * On every broadcast it receives, creates a registrar from GetFeatureRegisterFactory and registers
 * it with the given context, ignoring the intent.
 */
package kr.co.talvatix.android.couple.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kr.co.talvatix.android.couple.core.task.feature.GetFeatureRegisterFactory;

public class BootCompletedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        GetFeatureRegisterFactory.create().register(context);
    }

}
