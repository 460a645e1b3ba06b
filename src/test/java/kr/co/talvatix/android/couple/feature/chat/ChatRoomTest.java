package kr.co.talvatix.android.couple.feature.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.sticker.model.CSticker;
import kr.co.talvatix.android.couple.feature.TestCoupleApplication;
import kr.co.talvatix.android.couple.feature.chat.connection.MessageConnectionState;
import kr.co.talvatix.android.couple.feature.main.MainActivity;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.stub.server.ServerState;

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
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        ChattingActivity chat = openChatRoom();

        chat.keyboardToolbar.getEditText().setText("hello");
        chat.keyboardToolbar.getSendButton().performClick();
        Map<String, List<Object>> rooms = TestCoupleApplication.server.state().messages;
        TestCoupleApplication.idleUntil(() -> rooms.containsKey(couple.relationshipId));

        List<Object> messages = rooms.get(couple.relationshipId);
        assertEquals(1, messages.size());
        assertEquals("hello", ((Map<?, ?>) messages.get(0)).get("content"));
    }

    @Test
    public void pickedStickerIsSentToTheServer() {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        ChattingActivity chat = openChatRoom();

        CSticker sticker = new CSticker();
        sticker.setId("sticker-1");
        sticker.setWidth(120);
        sticker.setHeight(120);
        sticker.setSource("sticker-1.png");
        chat.sendSticker(sticker);
        Map<String, List<Object>> rooms = TestCoupleApplication.server.state().messages;
        TestCoupleApplication.idleUntil(() -> rooms.containsKey(couple.relationshipId));

        Map<?, ?> message = (Map<?, ?>) rooms.get(couple.relationshipId).get(0);
        Map<?, ?> attachment = (Map<?, ?>) ((List<?>) message.get("attachments")).get(0);
        assertEquals("T_STICKER", attachment.get("attachment_type"));
        assertEquals("sticker-1", ((Map<?, ?>) attachment.get("sticker")).get("sticker_id"));
    }

    @Test
    public void partnersMessageShowsInTheRoom() throws Exception {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        Component.get().commonController().getEndPoints().toBlocking().single();
        ChattingActivity chat = openChatRoom();
        TestCoupleApplication.idleUntil(() -> chat.messageChannelManager.getSubscribeState().getState()
                == MessageConnectionState.SubscribeState.SUBSCRIBED);

        int before = chat.recyclerView.getAdapter().getItemCount();
        sendAsPartner(couple, "hi there");
        TestCoupleApplication.idleUntil(() -> chat.recyclerView.getAdapter().getItemCount() > before);

        RecyclerView.Adapter adapter = chat.recyclerView.getAdapter();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(chat.recyclerView, 0);
            adapter.bindViewHolder(holder, i);
            shown.add(((TextView) holder.itemView).getText().toString());
        }
        assertTrue(shown.toString(), shown.contains("hi there"));
    }

    /** The partner sends a text over the chat backend, as the partner's phone does. */
    private static void sendAsPartner(TestCoupleApplication.Couple couple, String text) throws Exception {
        ServerState state = TestCoupleApplication.server.state();
        String email;
        synchronized (state) {
            email = state.accounts.get(state.users.get(couple.partner).accountId).email;
        }
        String token = state.signIn(email, "pw").accessToken;
        HttpURLConnection connection = (HttpURLConnection) new URL(
                TestCoupleApplication.server.baseUrl() + couple.relationshipId + "/messages").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("x-between-authorization", token);
        connection.getOutputStream().write(("{\"content\":\"" + text + "\"}").getBytes(StandardCharsets.UTF_8));
        assertEquals(200, connection.getResponseCode());
    }
}
