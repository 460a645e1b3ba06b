package kr.co.talvatix.android.couple.feature.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.preference.Preference;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.sticker.model.CSticker;
import kr.co.talvatix.android.couple.feature.LaunchActivity;
import kr.co.talvatix.android.couple.feature.TestCoupleApplication;
import kr.co.talvatix.android.couple.feature.chat.connection.MessageConnectionState;
import kr.co.talvatix.android.couple.feature.chat.emoticon.FrequentlyUsedStickers;
import kr.co.talvatix.android.couple.feature.chat.importing.app.ChatImportAppActivity;
import kr.co.talvatix.android.couple.feature.chat.importing.inform.ChatImportInformActivity;
import kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaActivity;
import kr.co.talvatix.android.couple.feature.main.MainActivity;
import kr.co.talvatix.android.couple.feature.more.PreferenceChatSettingActivity;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;
import kr.co.talvatix.android.couple.feature.uploadphoto.CommonSelectAlbumActivity;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.notification.Notifications;
import kr.co.talvatix.android.couple.provider.CoupleContract;
import kr.co.talvatix.stub.server.ServerState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPackageManager;

/** The chat room of a signed-in couple, opened from the main screen, against the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestCoupleApplication.class)
public class ChatRoomTest {

    private ChattingActivity openChatRoom() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_indicator_chat).performClick();
        TestCoupleApplication.idleUntil(() -> false);
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(ChattingActivity.class, intent).setup().windowFocusChanged(true).get();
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

    @Test
    public void partnersMessageReadInTheRoomIsMarkedReadOnTheServer() throws Exception {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        Component.get().commonController().getEndPoints().toBlocking().single();
        ChattingActivity chat = openChatRoom();
        TestCoupleApplication.idleUntil(() -> chat.messageChannelManager.getSubscribeState().getState()
                == MessageConnectionState.SubscribeState.SUBSCRIBED);

        sendAsPartner(couple, "read me");
        ServerState state = TestCoupleApplication.server.state();
        TestCoupleApplication.idleUntil(() -> state.readMarks.containsKey(couple.me));

        List<Object> messages = state.messages.get(couple.relationshipId);
        assertEquals(((Map<?, ?>) messages.get(messages.size() - 1)).get("id"), state.readMarks.get(couple.me));
    }

    @Test
    public void partnersMessageWhileTheAppIsAwayBringsUpTheAlertScreen() throws Exception {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        Component.get().commonController().getEndPoints().toBlocking().single();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.tab_indicator_chat).performClick();
        TestCoupleApplication.idleUntil(() -> false);
        ActivityController<ChattingActivity> chat = Robolectric.buildActivity(ChattingActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().windowFocusChanged(true);
        main.pause().stop();
        TestCoupleApplication.idleUntil(() -> chat.get().messageChannelManager.getSubscribeState().getState()
                == MessageConnectionState.SubscribeState.SUBSCRIBED);
        // The user leaves the app; the channel stays up for a while.
        chat.windowFocusChanged(false).pause().stop();

        sendAsPartner(couple, "are you there?");
        NotificationManager notifications = (NotificationManager) chat.get().getSystemService(Context.NOTIFICATION_SERVICE);
        TestCoupleApplication.idleUntil(() -> shadowOf(notifications).getNotification(15601664) != null);

        PendingIntent alert = shadowOf(notifications).getNotification(15601664).fullScreenIntent;
        ChattingAlertActivity alertScreen = Robolectric.buildActivity(ChattingAlertActivity.class,
                shadowOf(alert).getSavedIntent()).setup().get();
        assertEquals("are you there?", alertScreen.textView.getText().toString());
        alertScreen.viewButton.performClick();
        assertEquals(ChattingActivityIntents.createRedirectChattingIntent().getComponent(),
                shadowOf(alertScreen).getNextStartedActivity().getComponent());
    }

    @Test
    public void partnersMessageNotificationsTapOpensTheChatRoom() {
        TestCoupleApplication.signInCouple();
        Context app = RuntimeEnvironment.getApplication();
        Notifications.showChatMessage(app, "are you coming?", 1, false, false); // a message from the partner
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        TestCoupleApplication.idleUntil(() -> shadowOf(notifications).getNotification(15601664) != null);

        // the tap's intent as the launcher gets it
        Intent tap = shadowOf(shadowOf(notifications).getNotification(15601664).contentIntent).getSavedIntent();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, tap).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(launch).getNextStartedActivity()).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        while (next.getComponent() == null || !ChattingActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(main).getNextStartedActivity();
        }
        ChattingActivity chat = Robolectric.buildActivity(ChattingActivity.class, next).setup().get();

        assertTrue(chat.keyboardToolbar.getEditText().isShown());
    }

    @Test
    public void typingIsToldThePartnerAndThePartnersTypingShowsInTheRoom() throws Exception {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        Component.get().commonController().getEndPoints().toBlocking().single();
        ChattingActivity chat = openChatRoom();
        TestCoupleApplication.idleUntil(() -> chat.messageChannelManager.getSubscribeState().getState()
                == MessageConnectionState.SubscribeState.SUBSCRIBED);

        chat.keyboardToolbar.getEditText().setText("typing");
        ServerState state = TestCoupleApplication.server.state();
        TestCoupleApplication.idleUntil(() -> state.chatMemberStates.containsKey(couple.me));
        assertEquals(Integer.valueOf(2), state.chatMemberStates.get(couple.me));

        View typing = chat.findViewById(R.id.ab_chat_typing_indicator);
        assertEquals(View.GONE, typing.getVisibility());
        // The partner's phone tells the server that the partner is typing.
        TestCoupleApplication.server.channelServer().sendChatMemberState(couple.partner, 2);
        TestCoupleApplication.idleUntil(() -> typing.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, typing.getVisibility());
    }

    @Test
    public void photoPickedFromTheAlbumThroughTheAttachmentKeyboardIsSent() throws Exception {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        ChattingActivity chat = openChatRoom();

        chat.findViewById(R.id.chatting_attachment_button).performClick();
        assertTrue(chat.findViewById(R.id.attachment_items_recycler_view).isShown());
        // Camera (where there is one), photo, voice, letter: the photo item opens the attach screen on the album.
        clickAttachmentItem(chat, R.string.attachment_photo);
        ShadowActivity.IntentForResult attach = shadowOf(chat).getNextStartedActivityForResult();
        while (attach.requestCode < 0) {
            attach = shadowOf(chat).getNextStartedActivityForResult();
        }
        ChattingAttachActivity attachScreen = Robolectric.buildActivity(ChattingAttachActivity.class, attach.intent)
                .setup().get();
        Intent album = shadowOf(attachScreen).getNextStartedActivity();
        assertEquals(CommonSelectAlbumActivity.class.getName(), album.getComponent().getClassName());

        // The album gives back the picked photo's path.
        File picked = new File(chat.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picked.getPath());
        shadowOf(attachScreen).receiveResult(album, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(ChattingAttachActivity.EXTRA_ATTACH_FILE_PATH_LIST, paths));
        assertTrue(attachScreen.isFinishing());
        shadowOf(chat).receiveResult(attach.intent, shadowOf(attachScreen).getResultCode(),
                shadowOf(attachScreen).getResultIntent());

        Map<String, List<Object>> rooms = TestCoupleApplication.server.state().messages;
        TestCoupleApplication.idleUntil(() -> rooms.containsKey(couple.relationshipId));
        Map<?, ?> message = (Map<?, ?>) rooms.get(couple.relationshipId).get(0);
        Map<?, ?> attachment = (Map<?, ?>) ((List<?>) message.get("attachments")).get(0);
        assertEquals("T_IMAGE", attachment.get("attachment_type"));
    }

    @Test
    public void voiceRecordedThroughTheAttachmentKeyboardIsSent() {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        ChattingActivity chat = openChatRoom();

        chat.findViewById(R.id.chatting_attachment_button).performClick();
        clickAttachmentItem(chat, R.string.attachment_voice);
        assertTrue(chat.findViewById(R.id.chatting_voice_recorder).isShown());
        View record = chat.findViewById(R.id.chatting_voice_record_button);
        record.performClick();
        record.performClick();
        chat.findViewById(R.id.chatting_voice_send_button).performClick();

        Map<String, List<Object>> rooms = TestCoupleApplication.server.state().messages;
        TestCoupleApplication.idleUntil(() -> rooms.containsKey(couple.relationshipId));
        Map<?, ?> message = (Map<?, ?>) rooms.get(couple.relationshipId).get(0);
        Map<?, ?> attachment = (Map<?, ?>) ((List<?>) message.get("attachments")).get(0);
        assertEquals("T_AUDIO", attachment.get("attachment_type"));
    }

    @Test
    public void emoticonAndStickerPickedInTheKeyboardAreSent() {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        ChattingActivity chat = openChatRoom();

        chat.findViewById(R.id.keyboard_emoticon_button).performClick();
        TestCoupleApplication.idleUntil(() -> false);
        View keyboard = chat.findViewById(R.id.stub_emoticon_sticker_keyboard);
        assertEquals(View.VISIBLE, keyboard.getVisibility());

        // An emoticon of the first page goes into the chat bar and is sent with the text.
        RecyclerView emoticons = views(keyboard, RecyclerView.class).stream()
                .filter(v -> v.getId() == View.NO_ID).findFirst().get();
        clickItem(emoticons, 0);
        String typed = chat.keyboardToolbar.getEditText().getText().toString();
        chat.keyboardToolbar.getSendButton().performClick();

        // The first sticker set's tab, then a sticker tapped twice.
        clickItem(keyboard.findViewById(R.id.emoticon_sticker_keyboard_tab_indicator), 2);
        TestCoupleApplication.idleUntil(() -> !views(keyboard, StickerView.class).isEmpty());
        View sticker = views(keyboard, StickerView.class).get(0);
        sticker.performClick();
        sticker.performClick();

        Map<String, List<Object>> rooms = TestCoupleApplication.server.state().messages;
        TestCoupleApplication.idleUntil(() -> rooms.containsKey(couple.relationshipId)
                && rooms.get(couple.relationshipId).size() == 2);
        List<Object> messages = rooms.get(couple.relationshipId);
        assertTrue(typed, !typed.isEmpty());
        assertTrue(messages.toString(), messages.stream().anyMatch(m -> typed.equals(((Map<?, ?>) m).get("content"))));
        assertTrue(messages.toString(), messages.stream().anyMatch(m -> m.toString().contains("T_STICKER")));
        assertEquals(1, FrequentlyUsedStickers.getInstance().getFrequentlyUsedStickers().size());
    }

    @Test
    public void patternPickedInTheChatSettingsShowsInTheRoom() {
        TestCoupleApplication.signInCouple();
        ChattingActivity chat = openChatRoom();

        chat.moreButton.performClick();
        Intent settingsIntent = shadowOf(chat).getNextStartedActivity();
        PreferenceChatSettingActivity settings = Robolectric.buildActivity(PreferenceChatSettingActivity.class,
                settingsIntent).setup().get();
        Preference background = settings.findPreference("background");
        background.getOnPreferenceClickListener().onPreferenceClick(background);
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(null, 0, 0);

        ShadowActivity.IntentForResult patternIntent = shadowOf(settings).getNextStartedActivityForResult();
        CommonSelectPatternActivity patterns = Robolectric.buildActivity(CommonSelectPatternActivity.class,
                patternIntent.intent).setup().get();
        GridView grid = (GridView) patterns.findViewById(R.id.pattern_select_pattern_gridview);
        View item = grid.getAdapter().getView(1, null, grid);
        item.findViewById(R.id.photo_media_check).performClick();
        String picked = shadowOf(patterns).getResultIntent().getStringExtra("extra_resource_selected");
        shadowOf(settings).receiveResult(patternIntent.intent, shadowOf(patterns).getResultCode(),
                shadowOf(patterns).getResultIntent());
        settings.finish();
        shadowOf(chat).receiveResult(settingsIntent, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());

        int pattern = chat.getResources().getIdentifier(picked, "drawable", chat.getPackageName());
        assertEquals(pattern, shadowOf(chat.background.getBackground()).getCreatedFromResId());
    }

    @Test
    public void fontSizeSetInTheChatSettingsShowsInTheRoom() {
        TestCoupleApplication.signInCouple();
        ChattingActivity chat = openChatRoom();
        chat.sendTextMessage("hello");
        TestCoupleApplication.idleUntil(() -> chat.recyclerView.getAdapter().getItemCount() > 0);
        float before = shownTextSize(chat);

        chat.moreButton.performClick();
        Intent settingsIntent = shadowOf(chat).getNextStartedActivity();
        PreferenceChatSettingActivity settings = Robolectric.buildActivity(PreferenceChatSettingActivity.class,
                settingsIntent).setup().get();
        SettingFontSizeActivity fontSize = Robolectric.buildActivity(SettingFontSizeActivity.class,
                settings.findPreference("font_size").getIntent()).setup().get();
        fontSize.seekBar.setProgress(fontSize.seekBar.getMax());
        fontSize.finish();
        settings.finish();
        shadowOf(chat).receiveResult(settingsIntent, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());

        assertTrue(before + " -> " + shownTextSize(chat), shownTextSize(chat) > before);
    }

    @Test
    public void chatShortcutIsPutOnTheHomeScreenFromTheChatSettings() {
        TestCoupleApplication.signInCouple();
        ChattingActivity chat = openChatRoom();

        chat.moreButton.performClick();
        PreferenceChatSettingActivity settings = Robolectric.buildActivity(PreferenceChatSettingActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        Preference shortcut = settings.findPreference("create_shortcut");
        shortcut.getOnPreferenceClickListener().onPreferenceClick(shortcut);
        List<Intent> sent = shadowOf(settings.getApplication()).getBroadcastIntents();
        TestCoupleApplication.idleUntil(() -> !sent.isEmpty());

        Intent install = sent.get(sent.size() - 1);
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", install.getAction());
        Intent opens = install.getParcelableExtra("android.intent.extra.shortcut.INTENT");
        assertEquals(ChattingActivityIntents.createShortcutIntent().getComponent(), opens.getComponent());
    }

    @Test
    public void chatImportInTheChatSettingsOpensTheChosenMessengerForItsExport() throws Exception {
        ComponentName kakaoTalk = new ComponentName(ChatImportAppActivity.APP_KAKAO, "com.kakao.talk.Main");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(kakaoTalk);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(kakaoTalk, launcher);
        TestCoupleApplication.signInCouple();
        ChattingActivity chat = openChatRoom();

        chat.moreButton.performClick();
        PreferenceChatSettingActivity settings = Robolectric.buildActivity(PreferenceChatSettingActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        Intent importIntent = settings.findPreference("chat_import").getIntent();
        assertEquals(ChatImportInformActivity.class.getName(), importIntent.getComponent().getClassName());
        ChatImportInformActivity inform = Robolectric.buildActivity(ChatImportInformActivity.class,
                importIntent).setup().get();
        inform.findViewById(R.id.chat_import_inform_from_kakao).performClick();
        ChatImportAppActivity app = Robolectric.buildActivity(ChatImportAppActivity.class,
                shadowOf(inform).getNextStartedActivity()).setup().get();
        app.findViewById(R.id.chat_import_app_button).performClick();

        assertEquals("KakaoTalk", ((TextView) app.findViewById(R.id.chat_import_app_title)).getText().toString());
        assertEquals(kakaoTalk, shadowOf(app).getNextStartedActivity().getComponent());
    }

    /** Taps the attachment keyboard's item of that name. */
    private static void clickAttachmentItem(ChattingActivity chat, int name) {
        RecyclerView items = (RecyclerView) chat.findViewById(R.id.attachment_items_recycler_view);
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder item = items.getAdapter().createViewHolder(items, 0);
            items.getAdapter().bindViewHolder(item, i);
            if (chat.getString(name).equals(
                    ((TextView) item.itemView.findViewById(R.id.attachment_keyboard_item_text)).getText().toString())) {
                item.itemView.findViewById(R.id.attachment_keyboard_item_background).performClick();
            }
        }
    }

    private static float shownTextSize(ChattingActivity chat) {
        RecyclerView.Adapter adapter = chat.recyclerView.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(chat.recyclerView, 0);
        adapter.bindViewHolder(holder, 0);
        return ((TextView) holder.itemView).getTextSize();
    }

    private static void clickItem(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        holder.itemView.performClick();
    }

    @Test
    public void partnersPhotoIsListedInTheMediaGalleryAndDeletedThereOnTheServer() throws Exception {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        Component.get().commonController().getEndPoints().toBlocking().single();
        ChattingActivity chat = openChatRoom();
        TestCoupleApplication.idleUntil(() -> chat.messageChannelManager.getSubscribeState().getState()
                == MessageConnectionState.SubscribeState.SUBSCRIBED);
        postAsPartner(couple, "{\"attachments\":[{\"attachment_type\":\"T_IMAGE\",\"file\":{\"id\":\"f1\","
                + "\"type\":\"FT_IMAGE\",\"image\":{\"source\":\"photo-1.jpg\"}}}]}");
        TestCoupleApplication.idleUntil(() -> {
            try (Cursor stored = chat.getContentResolver().query(CoupleContract.multimediaMessage.getContentUri(),
                    null, null, null, null)) {
                return stored != null && stored.getCount() > 0;
            }
        });

        chat.moreButton.performClick();
        PreferenceChatSettingActivity settings = Robolectric.buildActivity(PreferenceChatSettingActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        MultimediaActivity gallery = Robolectric.buildActivity(MultimediaActivity.class,
                settings.findPreference("multimedia").getIntent()).setup().get();
        View photosTab = gallery.findViewById(R.id.multimedia_image_view);
        TextView count = (TextView) photosTab.findViewById(R.id.multimedia_image_count);
        assertEquals("1", count.getText().toString());

        // In the edit mode the photo is checked and deleted.
        shadowOf(gallery).clickMenuItem(R.id.couple_multimedia_detail_menu_edit);
        RecyclerView photos = (RecyclerView) photosTab.findViewById(R.id.recycler_view);
        photos.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        photos.layout(0, 0, 300, 600);
        photos.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(gallery).clickMenuItem(R.id.couple_multimedia_detail_actionbar_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        List<Object> room = TestCoupleApplication.server.state().messages.get(couple.relationshipId);
        TestCoupleApplication.idleUntil(() -> room.isEmpty() && count.getText().toString().equals("0"));

        assertTrue(room.isEmpty());
        assertEquals("0", count.getText().toString());
    }

    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root) && root.isShown()) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The partner sends a text over the chat backend, as the partner's phone does. */
    private static void sendAsPartner(TestCoupleApplication.Couple couple, String text) throws Exception {
        postAsPartner(couple, "{\"content\":\"" + text + "\"}");
    }

    /** The partner posts a message (JSON) to the chat backend. */
    private static void postAsPartner(TestCoupleApplication.Couple couple, String json) throws Exception {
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
        connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, connection.getResponseCode());
    }
}
