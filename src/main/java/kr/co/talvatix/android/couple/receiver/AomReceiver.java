/*
 * Hands every received broadcast to AomMessageService. It copies the action and any extras into an
 * explicit service intent, so the handling runs on that service's worker thread rather than in the
 * receiver.
 */
package kr.co.talvatix.android.couple.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kr.co.talvatix.android.couple.service.AomMessageService;

/**
 * Push 메시지를 AOM을 통해 전달받기 위한 Receiver
 */
public class AomReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent service = new Intent(context, AomMessageService.class);
        service.setAction(intent.getAction());
        if (intent.getExtras() != null) {
            service.putExtras(intent.getExtras());
        }

        context.startService(service);

    }
}
