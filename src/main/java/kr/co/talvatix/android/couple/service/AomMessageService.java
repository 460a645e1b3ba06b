/*
 * Processes AOM intents forwarded by AomReceiver one at a time on the IntentService worker thread,
 * choosing a branch by the intent action. An availability notice triggers registerIfNotRegistered
 * once per registration cycle. A registration result uploads the Base64 token, and a re-register
 * request calls CoupleAOM.reregister. A message is parsed as JSON, dispatched to
 * PushMessageHandler, logged for push delay and acknowledged when asked.
 */
package kr.co.talvatix.android.couple.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.google.common.base.Strings;

import kr.co.talvatix.android.couple.core.observer.PushObservableMessage;
import kr.co.talvatix.android.couple.push.CoupleAOM;
import kr.co.talvatix.android.couple.push.PushMessageHandler;
import kr.co.talvatix.android.couple.utils.image.CoupleLogAggregator;
import kr.co.talvatix.android.logaggregator.model.PushType;
import android.util.Base64; // the SDK's copy of the platform class is not in the tree

import org.json.JSONObject;

public class AomMessageService extends IntentService {

    /**
     * Static, so it survives across service instances in the same process; true once an
     * availability notice has arrived since the last registration result.
     */
    private static boolean serviceAvailable = false;

    private Context context;

    public AomMessageService() {
        super("AomMessageService");
        context = this;
    }

    @Override
    protected void onHandleIntent(Intent workIntent) {
        Intent intent = workIntent;
        String action = intent.getAction();

        if (action.equals("com.skt.aom.intent.receive.SERVICE_AVAILABILITY")) {
            // Only a status of 1 counts as available.
            boolean isAvailable = (intent.getExtras().getInt("status") == 1) ? true : false;
            if (isAvailable && !serviceAvailable) {
                // OnStartService reregister
                CoupleAOM.registerIfNotRegistered(this);
            }
            // Set after any availability notice, whatever its status, so later notices skip
            // registration until a registration result resets the flag.
            serviceAvailable = true;
        }

        if (action.equals("com.skt.aom.intent.receive.REGISTRATION")) {
            String error = intent.getExtras().getString("error");
            byte[] token = intent.getExtras().getByteArray("token");
            // The token is encoded and uploaded only when no error string came back; the flag is
            // reset either way.
            if (Strings.isNullOrEmpty(error)) {
                String tokenBase64 = Base64.encodeToString(token, 0);
                CoupleAOM.uploadToken(context, tokenBase64);
            }

            // DeviceRegistration 이후에는 serviceAvailable flag 초기화
            serviceAvailable = false;
        }

        if (action.equals("com.skt.aom.intent.receive.RE_REGISTER")) {
            CoupleAOM.reregister(this);
        }

        if (action.equals("com.skt.aom.intent.receive.MESSAGE")) {
            int transactionId = intent.getExtras().getInt("transactionId");
            byte[] message = intent.getExtras().getByteArray("message");
            boolean needAck = intent.getExtras().getBoolean("needAck", false);

            // Decodes the bytes with the platform default charset.
            String msg_str = new String(message);

            // Parse or handling failures are only printed, and the ack below is still sent.
            try {
                JSONObject json = new JSONObject(msg_str);

                PushObservableMessage pushMessage = new PushObservableMessage(json);
                PushMessageHandler.handle(context, pushMessage);
                CoupleLogAggregator.logPushDelay(PushType.AOM, pushMessage.getTimestamp());
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (needAck) {
                Intent ackIntent = new Intent();
                ackIntent.setAction("com.skt.aom.intent.send.ACK");
                // The ack carries the service id and echoes the transaction id of the received
                // message.
                ackIntent.putExtra("appId", CoupleAOM.getServiceId());
                ackIntent.putExtra("transactionId", transactionId);

                startService(ackIntent);
            }
        }

    }

}
