package kr.co.talvatix.android.couple.feature.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.List;
import java.util.Map;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.TestCoupleApplication;
import kr.co.talvatix.android.couple.feature.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The chat room of a signed-in couple, opened from the main screen, against the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestCoupleApplication.class)
public class ChatRoomTest {

    private ChattingActivity openChatRoom() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_indicator_chat).performClick();
        TestCoupleApplication.idleUntil(() -> false);
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(ChattingActivity.class, intent).setup().get();
    }

    @Test
    public void typedTextIsSentToTheServer() {
        TestCoupleApplication.signInCouple();
        ChattingActivity chat = openChatRoom();

        chat.keyboardToolbar.getEditText().setText("hello");
        chat.keyboardToolbar.getSendButton().performClick();
        TestCoupleApplication.idleUntil(() -> !TestCoupleApplication.server.state().messages.isEmpty());

        List<Object> messages = TestCoupleApplication.server.state().messages.values().iterator().next();
        assertEquals(1, messages.size());
        assertEquals("hello", ((Map<?, ?>) messages.get(0)).get("content"));
    }
}
