/*
 * Runs the phone side of the watch integration under Robolectric. A message from the watch handed
 * to WearMessageListenerService, and a voice-reply broadcast for the notification action, must
 * each end as a chat message in the couple's room on the local server. Each test signs in a couple
 * and sets up MainActivity first. It then waits with idleUntil until the room appears and reads
 * the content entry of the room's first message map.
 */
package kr.co.talvatix.android.couple.wear;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.RemoteInput;
import com.google.android.gms.wearable.MessageEvent;
import java.util.List;
import java.util.Map;
import kr.co.talvatix.android.couple.feature.TestCoupleApplication;
import kr.co.talvatix.android.couple.feature.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The phone side of the watch app, for a signed-in couple, against the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestCoupleApplication.class)
public class WearTest {

    /** A message from the watch, as the wearable host hands it to the phone's listener service. */
    private static MessageEvent messageFromWatch(String path, byte[] data) {
        // The anonymous event returns the given path and bytes, with a fixed request id and a
        // fixed source node.
        return new MessageEvent() {
            @Override public int getRequestId() { return 1; }
            @Override public String getPath() { return path; }
            @Override public String getSourceNodeId() { return "watch"; }
            @Override public byte[] getData() { return data; }
        };
    }

    @Test
    public void emoticonPickedOnTheWatchIsSentToTheChat() {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        Robolectric.buildActivity(MainActivity.class).setup();

        WearMessageListenerService service = Robolectric.buildService(WearMessageListenerService.class).create().get();
        // The path names the action, and the payload is the emoticon's name encoded as bytes.
        service.onMessageReceived(messageFromWatch("select_emoticon", "face_001".getBytes()));
        Map<String, List<Object>> rooms = TestCoupleApplication.server.state().messages;
        TestCoupleApplication.idleUntil(() -> rooms.containsKey(couple.relationshipId));

        // The emoticon name reaches the server wrapped in parentheses as the message content.
        assertEquals("(face_001)", ((Map<?, ?>) rooms.get(couple.relationshipId).get(0)).get("content"));
    }

    @Test
    public void replyFromTheWatchNotificationIsSentToTheChat() {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        Robolectric.buildActivity(MainActivity.class).setup();

        // The system hands the reply action of the notification the spoken text as a RemoteInput result.
        Intent intent = new Intent(WearNotificationActionReceiver.INTENT_ACTION_VOICE_REPLY);
        Bundle results = new Bundle();
        results.putCharSequence("EXTRA_VOICE_REPLY", "on my way");
        // addResultsToIntent looks up the bundle entry under the RemoteInput's own key, so the key
        // built here must match the one used in the bundle.
        RemoteInput.addResultsToIntent(new RemoteInput[]{new RemoteInput.Builder("EXTRA_VOICE_REPLY").build()}, intent, results);
        // Sent through the application, the broadcast reaches the receiver by its action.
        RuntimeEnvironment.application.sendBroadcast(intent);
        Map<String, List<Object>> rooms = TestCoupleApplication.server.state().messages;
        TestCoupleApplication.idleUntil(() -> rooms.containsKey(couple.relationshipId));

        // The spoken text is sent unchanged as the content.
        assertEquals("on my way", ((Map<?, ?>) rooms.get(couple.relationshipId).get(0)).get("content"));
    }
}
