/*
 * Drives the chat room end to end under Robolectric, against the test application's local stub
 * server. Each test signs in a couple, builds screens through ActivityControllers, taps views,
 * then checks the views and the server's recorded state. chatRoom opens the room as the app does:
 * it taps the main screen's chat tab and builds ChattingActivity from the intent that tap started.
 * The partner is played by posting over HTTP with the partner's own token, and results between
 * screens are handed back by hand. The helpers scroll a RecyclerView and idle the main looper
 * before reading a view holder. Two tests restore the process-wide state they change (SDK_INT, the
 * sticker set manager).
 */
package kr.co.talvatix.android.couple.feature.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.Preference;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.attachment.CAttachment;
import kr.co.talvatix.android.couple.between.api.model.attachment.CEmbeddedButton;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CSnapFile;
import kr.co.talvatix.android.couple.between.api.model.chat.CMessage;
import kr.co.talvatix.android.couple.between.sticker.model.CSticker;
import kr.co.talvatix.android.couple.between.sticker.model.CStickerSet;
import kr.co.talvatix.android.couple.feature.LaunchActivity;
import kr.co.talvatix.android.couple.feature.Taps;
import kr.co.talvatix.android.couple.feature.TestCoupleApplication;
import kr.co.talvatix.android.couple.feature.chat.bubble.BubbleContract;
import kr.co.talvatix.android.couple.feature.chat.bubble.ReceiveEmbeddedBubble;
import kr.co.talvatix.android.couple.feature.chat.connection.MessageConnectionState;
import kr.co.talvatix.android.couple.feature.chat.connection.MessageEndpointHelper;
import kr.co.talvatix.android.couple.feature.chat.emoticon.FrequentlyUsedStickers;
import kr.co.talvatix.android.couple.feature.chat.emoticon.StickerSuggestionGridToolbar;
import kr.co.talvatix.android.couple.feature.chat.emoticon.StickerSuggestionResult;
import kr.co.talvatix.android.couple.feature.chat.emoticon.StickerSuggestionScrollToolbar;
import kr.co.talvatix.android.couple.feature.chat.importing.app.ChatImportAppActivity;
import kr.co.talvatix.android.couple.feature.chat.importing.inform.ChatImportInformActivity;
import kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaActivity;
import kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaImageSwipeActivity;
import kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaIntents;
import kr.co.talvatix.android.couple.feature.chat.snap.SnapController;
import kr.co.talvatix.android.couple.feature.chat.viewtree.RecvImageBubble2;
import kr.co.talvatix.android.couple.feature.chat.viewtree.RecvTextBubble2;
import kr.co.talvatix.android.couple.feature.chat.viewtree.SendAudioBubble2;
import kr.co.talvatix.android.couple.feature.chat.viewtree.SendImageBubble2;
import kr.co.talvatix.android.couple.feature.chat.viewtree.SendStickerBubble2;
import kr.co.talvatix.android.couple.feature.chat.viewtree.SendTextBubble2;
import kr.co.talvatix.android.couple.feature.freecall.FreeCallActivity;
import kr.co.talvatix.android.couple.feature.letter.LetterWriteActivity;
import kr.co.talvatix.android.couple.feature.main.MainActivity;
import kr.co.talvatix.android.couple.feature.more.PreferenceChatSettingActivity;
import kr.co.talvatix.android.couple.feature.sticker.StickerSetManager;
import kr.co.talvatix.android.couple.feature.sticker.StickerStoreTest;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;
import kr.co.talvatix.android.couple.feature.sticker.store.StickerSaveTask;
import kr.co.talvatix.android.couple.feature.sticker.store.webview.StickerStoreWebViewActivity;
import kr.co.talvatix.android.couple.feature.uploadphoto.CommonSelectAlbumActivity;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.model.viewmodel.CChatMessageView;
import kr.co.talvatix.android.couple.notification.Notifications;
import kr.co.talvatix.android.couple.provider.CoupleContract;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.theme.widget.ThemeDraweeView;
import kr.co.talvatix.android.couple.utils.StyledDialogs;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.api.model.attachment.CAttachmentType;
import kr.co.talvatix.between.api.model.info.CEndpoints;
import kr.co.talvatix.stub.server.ServerState;
import kr.co.talvatix.stub.server.StickerRoutes;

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

    /**
     * Only the activity is returned; tests that pause, resume or recreate the room use chatRoom's
     * controller instead.
     */
    private ChattingActivity openChatRoom() {
        return chatRoom().get();
    }

    /**
     * The next started intent is read after idling, so it is still found if the tab starts the
     * room from posted work. The room gets the same intent, and so the same extras, that the main
     * screen sends.
     */
    private ActivityController<ChattingActivity> chatRoom() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.tap(main.findViewById(R.id.tab_indicator_chat));
        // The condition is never true, so this call serves only for the idling it does before
        // returning, not to wait on a state.
        TestCoupleApplication.idleUntil(() -> false);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Window focus is given as a shown window has it; the away-from-app test later takes it
        // back with windowFocusChanged(false).
        return Robolectric.buildActivity(ChattingActivity.class, intent).setup().windowFocusChanged(true);
    }

    /**
     * From the main screen's chat indicator the user sends a text with an emoticon, a sticker, a
     * photo and a voice message and the partner a text and a photo: each shows as its bubble, in
     * the order sent, and the partner's side gets the uploaded photo; the call button opens the
     * call, the letter item the letter writer.
     */
    @Test
    public void messagesOfEveryKindShowAsTheirBubbles() throws Exception {
        // The returned couple supplies the keys used below. relationshipId keys the server's
        // message lists, me is the signed-in user and partner is the other side.
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        // Blocks until the single endpoint result arrives, before the room opens; the room's
        // message channel is then waited on until SUBSCRIBED.
        Component.get().commonController().getEndPoints().toBlocking().single();
        // Every media source the shadowed MediaPlayer opens reports a 1500 ms duration with no
        // preparation delay, so the recorded voice message has a length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        // The user's set is added before the room exists, so the keyboard's tabs include it when
        // they load.
        userStickerSet();
        ChattingActivity chat = openChatRoom();
        // Messages the partner posts later reach the room over this channel, so the test waits for
        // the subscription first.
        TestCoupleApplication.idleUntil(() -> chat.messageChannelManager.getSubscribeState().getState()
                == MessageConnectionState.SubscribeState.SUBSCRIBED);
        View keyboard = chat.findViewById(R.id.stub_emoticon_sticker_keyboard);
        // The emoticon keyboard starts hidden; the emoticon button below opens it.
        assertEquals(View.GONE, keyboard.getVisibility());

        // A text with an emoticon of the keyboard's first page.
        chat.keyboardToolbar.getEditText().append("hello ");
        Taps.tap(chat.findViewById(R.id.keyboard_emoticon_button));
        TestCoupleApplication.idleUntil(() -> false);
        // Among the keyboard's shown RecyclerViews, the first without an id is taken as the
        // emoticon page. Item 0 is its first emoticon, which lands after the "hello " already in
        // the input.
        tapItem(views(keyboard, RecyclerView.class).stream().filter(v -> v.getId() == View.NO_ID).findFirst().get(), 0);
        // Text and emoticon go out as one message, which later shows as bubble 5 with exactly one
        // ImageSpan.
        Taps.tap(chat.keyboardToolbar.getSendButton());
        // A sticker of the user's set, tapped twice.
        tapItem(keyboard.findViewById(R.id.emoticon_sticker_keyboard_tab_indicator), 2);
        // The wait holds until the chosen tab's stickers are on screen as StickerViews; views()
        // counts only shown views.
        TestCoupleApplication.idleUntil(() -> !views(keyboard, StickerView.class).isEmpty());
        Taps.tap(views(keyboard, StickerView.class).get(0));
        // Two taps on the same sticker yield a single sticker message. The server holds exactly
        // four messages below (text, sticker, photo, voice), and the sticker is counted once as
        // frequently used.
        Taps.tap(views(keyboard, StickerView.class).get(0));
        // A photo picked in the album, then a voice message.
        File picked = photo(chat);
        // The photo file already exists in the cache dir, so its bytes can later be compared with
        // what the server serves.
        Taps.tap(chat.findViewById(R.id.chatting_attachment_button));
        tapAttachmentItem(chat, R.string.attachment_photo);
        pickPhoto(chat, picked);
        tapAttachmentItem(chat, R.string.attachment_voice);
        View record = chat.findViewById(R.id.chatting_voice_record_button);
        Taps.tap(record);
        assertTrue(chat.recyclerView.getHeight() > 0); // the messages stay above the open recorder
        // The second tap on the record button stops recording; the send button then sends the
        // voice message.
        Taps.tap(record);
        Taps.tap(chat.findViewById(R.id.chatting_voice_send_button));
        // The partner's text and photo.
        List<Object> room = new ArrayList<>();
        // Polls the server's copy of the room until the four sent messages are stored. The list is
        // cleared and refilled on each pass, so it holds one snapshot. While the room has no
        // entry, getOrDefault returns room itself, which was just cleared, so it stays empty.
        TestCoupleApplication.idleUntil(() -> {
            room.clear();
            room.addAll(TestCoupleApplication.server.state().messages.getOrDefault(couple.relationshipId, room));
            return room.size() == 4;
        });
        sendAsPartner(couple, "hi there");
        // The partner's photo message reuses message 2's attachment (the photo, in send order), so
        // both photo bubbles point at the same uploaded file.
        postAsPartner(couple, "{\"attachments\":[" + attachment(room.get(2)) + "]}");

        RecyclerView list = chat.recyclerView;
        // Six items in total: four sent by the user and two received from the partner.
        TestCoupleApplication.idleUntil(() -> list.getAdapter().getItemCount() == 6);
        List<Class<?>> bubbles = new ArrayList<>();
        // Position 0 is the newest message, so walking from the last position down to 0 lists the
        // bubbles in the order they were sent.
        for (int i = list.getAdapter().getItemCount() - 1; i >= 0; i--) {
            bubbles.add(bubble(list, i).getClass());
        }
        assertEquals(Arrays.asList(SendTextBubble2.class, SendStickerBubble2.class, SendImageBubble2.class,
                SendAudioBubble2.class, RecvTextBubble2.class, RecvImageBubble2.class), bubbles);
        Spanned text = (Spanned) ((SendTextBubble2) bubble(list, 5)).getSendText().getText();
        // The text is passed as the failure message. The check is that the prefix survives and
        // that the emoticon is exactly one ImageSpan.
        assertTrue(text.toString(), text.toString().startsWith("hello ") && text.getSpans(0, text.length(), ImageSpan.class).length == 1);
        SimpleDraweeView sticker = (SimpleDraweeView) bubble(list, 4).findViewById(R.id.sticker_drawee_view);
        TestCoupleApplication.idleUntil(() -> sticker.getDrawable() != null);
        assertNotNull(sticker.getDrawable());
        assertEquals("hi there", ((RecvTextBubble2) bubble(list, 1)).getRecvText().getText().toString());
        // Both photo bubbles show the photo uploaded to the server, which the partner's side gets.
        Map<?, ?> image = (Map<?, ?>) ((Map<?, ?>) ((Map<?, ?>) ((List<?>) ((Map<?, ?>) room.get(2)).get("attachments")).get(0)).get("file")).get("image");
        // The image map comes from the stored message's attachments[0].file.image; its source URL
        // is fetched from the server and compared byte for byte with the picked file.
        try (InputStream served = new URL(String.valueOf(image.get("source"))).openStream()) {
            assertArrayEquals(Files.readAllBytes(picked.toPath()), served.readAllBytes());
        }
        // Position 3 is the user's photo and 0 the partner's; each uses its own image view id.
        for (int position : new int[] {3, 0}) {
            // The image the photo's view asks for (the image pipeline has no native decoder here).
            View photo = bubble(list, position).findViewById(position == 3
                    ? R.id.chat_message_send_attach_image : R.id.chat_message_recv_attach_image);
            // The controller's string form is checked for the source URL, which stands in for
            // decoded pixels.
            String shown = String.valueOf(((ThemeDraweeView) photo).getController());
            assertTrue(shown, shown.contains(String.valueOf(image.get("source"))));
        }
        // Exactly one entry: the sticker sent above, counted once.
        assertEquals(1, FrequentlyUsedStickers.getInstance().getFrequentlyUsedStickers().size());
        // A picture is written only when the couple.screenshot system property is set.
        screenshot(chat);

        Taps.tap(chat.freecallButton);
        // The call button's intent names FreeCallActivity; that activity is not built here.
        assertEquals(FreeCallActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        Taps.tap(chat.findViewById(R.id.chatting_attachment_button));
        tapAttachmentItem(chat, R.string.common_terms_love_letter);
        assertEquals(LetterWriteActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    /** A new couple's keyboard: the first built-in set shows its icon and its stickers, the server's files. */
    @Test
    public void builtInStickerSetShowsItsIconAndStickers() {
        TestCoupleApplication.signInCouple();
        ChattingActivity chat = openChatRoom();
        View keyboard = chat.findViewById(R.id.stub_emoticon_sticker_keyboard);
        Taps.tap(chat.findViewById(R.id.keyboard_emoticon_button));
        TestCoupleApplication.idleUntil(() -> false);
        RecyclerView tabs = (RecyclerView) keyboard.findViewById(R.id.emoticon_sticker_keyboard_tab_indicator);
        // For a couple with no sets of their own, tab position 2 opens the first built-in set.
        tapItem(tabs, 2);
        TestCoupleApplication.idleUntil(() -> !views(keyboard, StickerView.class).isEmpty());
        SimpleDraweeView sticker = (SimpleDraweeView) views(keyboard, StickerView.class).get(0).findViewById(R.id.sticker_drawee_view);
        // Any drawable other than a BitmapDrawable, or one without a bitmap, counts as not yet
        // shown.
        BooleanSupplier shown = () -> sticker.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) sticker.getDrawable()).getBitmap() != null;
        TestCoupleApplication.idleUntil(shown);

        assertTrue(shown.getAsBoolean());
        String icon = String.valueOf(views(tabs.findViewHolderForAdapterPosition(2).itemView, ThemeDraweeView.class).get(0).getController());
        // The tab icon's controller must request stickers/200/icon.png from the stub server's base
        // URL.
        assertTrue(icon, icon.contains(TestCoupleApplication.server.baseUrl() + "stickers/200/icon.png"));
    }

    /** Stickers suggested in the grid over the keyboard, or in the row above the input, show their pictures. */
    @Test
    public void suggestedStickersShowTheirPicturesInTheGridAndTheRow() throws Exception {
        TestCoupleApplication.signInCouple();
        CSticker sticker = userStickerSet();
        ChattingActivity chat = openChatRoom();
        // The grid toolbar is created directly and added over the room's content at full size, so
        // it is laid out and its image view can be found.
        StickerSuggestionGridToolbar grid = new StickerSuggestionGridToolbar(chat);
        chat.addContentView(grid, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The first argument is null, and the list holds one suggestion wrapping the user's
        // sticker.
        grid.show(null, Collections.singletonList(new StickerSuggestionResult(sticker)));
        BooleanSupplier shown = () -> {
            View image = grid.findViewById(R.id.image);
            return image != null && ((SimpleDraweeView) image).getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) ((SimpleDraweeView) image).getDrawable()).getBitmap() != null;
        };
        TestCoupleApplication.idleUntil(shown);
        assertTrue(shown.getAsBoolean());

        StickerSuggestionScrollToolbar row = new StickerSuggestionScrollToolbar(chat);
        chat.addContentView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        row.show(null, Collections.singletonList(new StickerSuggestionResult(sticker)));
        BooleanSupplier rowShown = () -> {
            View thumbnail = row.findViewById(R.id.sticker_thumbnail);
            // The thumbnail may not exist yet; until it does, the poll reports the sticker as not
            // shown.
            Object drawn = thumbnail == null ? null : ((SimpleDraweeView) thumbnail.findViewById(R.id.sticker_drawee_view)).getDrawable();
            return drawn instanceof BitmapDrawable && ((BitmapDrawable) drawn).getBitmap() != null;
        };
        TestCoupleApplication.idleUntil(rowShown);
        assertTrue(rowShown.getAsBoolean());
    }

    /** The partner's embedded message (say, a shared post) shows its button with the button's label. */
    @Test
    public void partnersEmbeddedMessageShowsItsButtonsLabel() {
        TestCoupleApplication.signInCouple();
        ChattingActivity chat = openChatRoom();
        CEmbeddedButton button = new CEmbeddedButton();
        button.setText("See the post");
        CAttachment attachment = new CAttachment();
        attachment.setAttachmentType(CAttachmentType.T_EMBEDDED_BUTTON);
        attachment.setEmbeddedButton(button);
        ReceiveEmbeddedBubble bubble = new ReceiveEmbeddedBubble(chat);
        // The view and presenter are stubs whose methods answer false or null, so only the
        // bubble's own binding of the attachment is checked.
        bubble.bind(new CChatMessageView(new CMessage("A post", attachment)), stub(BubbleContract.View.class), stub(BubbleContract.Presenter.class));

        assertEquals(View.VISIBLE, bubble.findViewById(R.id.chat_bubble_embedded_button).getVisibility());
        assertEquals("See the post", ((TextView) bubble.findViewById(R.id.chat_bubble_action)).getText().toString());
    }

    /** A set bought in the store that the keyboard opened is the keyboard's tab when the room comes back. */
    @Test
    public void stickerSetBoughtFromTheKeyboardsStoreIsItsTabBackInTheRoom() throws Exception {
        TestCoupleApplication.signInCouple();
        ActivityController<ChattingActivity> room = chatRoom();
        Taps.tap(room.get().findViewById(R.id.keyboard_emoticon_button));
        TestCoupleApplication.idleUntil(() -> false);
        View keyboard = room.get().findViewById(R.id.stub_emoticon_sticker_keyboard);
        RecyclerView tabs = (RecyclerView) keyboard.findViewById(R.id.emoticon_sticker_keyboard_tab_indicator);
        // Tab count before the purchase; after the room resumes it must be exactly one more.
        int before = tabs.getAdapter().getItemCount();
        Taps.tap(keyboard.findViewById(R.id.emoticon_sticker_keyboard_stickerstore));
        assertEquals(StickerStoreWebViewActivity.class.getName(), shadowOf(room.get()).getNextStartedActivity().getComponent().getClassName());
        // The room is paused while the store is in front. The save task then runs synchronously
        // with a purchase map shaped like the store's, which holds an id, empty tokens and one set
        // with one sticker.
        room.pause();
        // The store's purchase, kept as its screen keeps it.
        StickerSaveTask.create(Collections.singletonList(Map.of("id", "p951", "tokens", List.of(), "stickerSets",
                List.of(Map.of("id", "951", "version", 1, "stickers", List.of(Map.of("id", "951_01"))))))).call();
        // Resuming the room is the point where the keyboard's tab list must show the bought set.
        room.resume();

        assertEquals(before + 1, tabs.getAdapter().getItemCount());
        StickerSetManager.destroyInstance(); // the purchase stays out of the next test's keyboard
    }

    /** A list dialog shown in the room keeps its title and items when the screen turns and the room is made anew. */
    @Test
    public void listDialogKeepsItsTitleAndItemsWhenTheRoomIsRecreated() {
        TestCoupleApplication.signInCouple();
        ActivityController<ChattingActivity> room = chatRoom();
        // The dialog is shown through the support fragment manager under the tag "menu", so a
        // fragment owns it and can restore it after recreation.
        StyledDialogs.createBuilder(room.get()).setTitle("Message").setItems(new String[]{"Delete", "Retry"}, which -> { })
                .show(room.get().getSupportFragmentManager(), "menu");
        shadowOf(Looper.getMainLooper()).idle();

        // recreate destroys and rebuilds the activity. The dialog is then read from the restored
        // "menu" fragment, not from the first instance.
        room.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog menu = ((DialogFragment) room.get().getSupportFragmentManager().findFragmentByTag("menu")).getDialog();
        // The item list is found among the shown views of the dialog's window.
        ListView items = views(menu.getWindow().getDecorView(), ListView.class).get(0);
        assertEquals("Message", shadowOf(menu).getTitle().toString());
        assertEquals(2, items.getAdapter().getCount());
        assertEquals("Retry", items.getAdapter().getItem(1));
    }

    /** On an Android before Lollipop the list dialog is a plain alert; the room made anew while it shows comes back without it. */
    @Test
    public void olderAndroidsListDialogLetsTheRoomBeRecreated() {
        TestCoupleApplication.signInCouple();
        ActivityController<ChattingActivity> room = chatRoom();
        // The real SDK level is kept so it can be restored right after the builder is made; only
        // the builder's creation sees level 19.
        int sdk = android.os.Build.VERSION.SDK_INT;
        org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 19); // KitKat picks the builder
        StyledDialogs.StyledDialogBuilder builder = StyledDialogs.createBuilder(room.get());
        org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", sdk);
        builder.setTitle("Message").setItems(new String[]{"Delete", "Retry"}, which -> { })
                .show(room.get().getSupportFragmentManager(), "menu");
        shadowOf(Looper.getMainLooper()).idle();
        // The older path shows a framework android.app.AlertDialog rather than the support one.
        assertTrue(ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);

        // After recreation the room is still running (not finishing) and no "menu" fragment is
        // restored.
        room.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(room.get().isFinishing());
        assertNull(room.get().getSupportFragmentManager().findFragmentByTag("menu"));
    }

    @Test
    public void messageThatCouldNotBeSentIsSentAgainFromItsBubble() {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        ChattingActivity chat = openChatRoom();
        ServerState state = TestCoupleApplication.server.state();
        // With a maintenance message set, the send fails; the wait below expects the bubble's fail
        // mark to show.
        state.maintenance = "down for a while";
        chat.keyboardToolbar.getEditText().append("hello");
        Taps.tap(chat.keyboardToolbar.getSendButton());
        TestCoupleApplication.idleUntil(() -> chat.recyclerView.getAdapter().getItemCount() == 1
                && bubble(chat.recyclerView, 0).findViewById(R.id.chat_message_send_fail).isShown());
        // Cleared before the retry, so the second send is expected to go through.
        state.maintenance = null;

        // The failed bubble's mark offers to send it again.
        Taps.tap(bubble(chat.recyclerView, 0).findViewById(R.id.chat_message_send_fail));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Map<String, List<Object>> rooms = state.messages;
        // The server has no list for the room until the retry stores a message, so containsKey
        // marks the retry's arrival.
        TestCoupleApplication.idleUntil(() -> rooms.containsKey(couple.relationshipId)
                && !bubble(chat.recyclerView, 0).findViewById(R.id.chat_message_send_fail).isShown());

        assertEquals("hello", ((Map<?, ?>) rooms.get(couple.relationshipId).get(0)).get("content"));
        // Still one item: the retried message stays in its original bubble, and no second bubble
        // is added.
        assertEquals(1, chat.recyclerView.getAdapter().getItemCount());
        assertFalse(bubble(chat.recyclerView, 0).findViewById(R.id.chat_message_send_fail).isShown());
    }

    @Test
    public void partnersMessageReadInTheRoomIsMarkedReadOnTheServer() throws Exception {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        Component.get().commonController().getEndPoints().toBlocking().single();
        ChattingActivity chat = openChatRoom();
        TestCoupleApplication.idleUntil(() -> chat.messageChannelManager.getSubscribeState().getState()
                == MessageConnectionState.SubscribeState.SUBSCRIBED);

        // Sent only after the channel is SUBSCRIBED, so the message reaches the open room.
        sendAsPartner(couple, "read me");
        ServerState state = TestCoupleApplication.server.state();
        // readMarks maps a user to a message id; the wait ends once the signed-in user has a mark.
        TestCoupleApplication.idleUntil(() -> state.readMarks.containsKey(couple.me));

        List<Object> messages = state.messages.get(couple.relationshipId);
        // The mark equals the id of the newest stored message, which is the partner's.
        assertEquals(((Map<?, ?>) messages.get(messages.size() - 1)).get("id"), state.readMarks.get(couple.me));
    }

    @Test
    public void partnersMessageWhileTheAppIsAwayBringsUpTheAlertScreen() throws Exception {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        Component.get().commonController().getEndPoints().toBlocking().single();
        // Built by hand rather than through chatRoom, so the main screen's controller can be
        // paused and stopped.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Taps.tap(main.get().findViewById(R.id.tab_indicator_chat));
        TestCoupleApplication.idleUntil(() -> false);
        ActivityController<ChattingActivity> chat = Robolectric.buildActivity(ChattingActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().windowFocusChanged(true);
        // The main screen moves to the background first, as it does when the room covers it.
        main.pause().stop();
        TestCoupleApplication.idleUntil(() -> chat.get().messageChannelManager.getSubscribeState().getState()
                == MessageConnectionState.SubscribeState.SUBSCRIBED);
        // The user leaves the app; the channel stays up for a while.
        chat.windowFocusChanged(false).pause().stop();

        sendAsPartner(couple, "are you there?");
        NotificationManager notifications = (NotificationManager) chat.get().getSystemService(Context.NOTIFICATION_SERVICE);
        // 15601664 is the id the chat notification is looked up under, here and in the next test.
        TestCoupleApplication.idleUntil(() -> shadowOf(notifications).getNotification(15601664) != null);

        // The notification's full-screen intent, not its content intent, is what brings up the
        // alert screen. Its saved intent builds ChattingAlertActivity.
        PendingIntent alert = shadowOf(notifications).getNotification(15601664).fullScreenIntent;
        ChattingAlertActivity alertScreen = Robolectric.buildActivity(ChattingAlertActivity.class,
                shadowOf(alert).getSavedIntent()).setup().get();
        assertEquals("are you there?", alertScreen.textView.getText().toString());
        // The view button must start the same component as the app's redirect-to-chat intent.
        Taps.tap(alertScreen.viewButton);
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
        // The tap follows launcher, then main screen, then room, with each step built from the
        // intent the previous one started.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, tap).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(launch).getNextStartedActivity()).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        // The main screen may start other intents first, some without a component; the loop skips
        // them until one names ChattingActivity.
        while (next.getComponent() == null || !ChattingActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(main).getNextStartedActivity();
        }
        ChattingActivity chat = Robolectric.buildActivity(ChattingActivity.class, next).setup().get();

        // The room opened this way shows its input field.
        assertTrue(chat.keyboardToolbar.getEditText().isShown());
    }

    @Test
    public void typingIsToldThePartnerAndThePartnersTypingShowsInTheRoom() throws Exception {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        Component.get().commonController().getEndPoints().toBlocking().single();
        ChattingActivity chat = openChatRoom();
        TestCoupleApplication.idleUntil(() -> chat.messageChannelManager.getSubscribeState().getState()
                == MessageConnectionState.SubscribeState.SUBSCRIBED);

        // setText only changes the input, with no send; the typing state the server records comes
        // from that change.
        chat.keyboardToolbar.getEditText().setText("typing");
        ServerState state = TestCoupleApplication.server.state();
        TestCoupleApplication.idleUntil(() -> state.chatMemberStates.containsKey(couple.me));
        // The server records state 2 for the user, and the partner's side below sends the same
        // value.
        assertEquals(Integer.valueOf(2), state.chatMemberStates.get(couple.me));

        View typing = chat.findViewById(R.id.ab_chat_typing_indicator);
        assertEquals(View.GONE, typing.getVisibility());
        // The partner's phone tells the server that the partner is typing.
        TestCoupleApplication.server.channelServer().sendChatMemberState(couple.partner, 2);
        // The typing indicator appears once the partner's state arrives over the channel.
        TestCoupleApplication.idleUntil(() -> typing.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, typing.getVisibility());
    }

    @Test
    public void patternPickedInTheChatSettingsShowsInTheRoom() {
        TestCoupleApplication.signInCouple();
        ChattingActivity chat = openChatRoom();

        Taps.tap(chat.moreButton);
        Intent settingsIntent = shadowOf(chat).getNextStartedActivity();
        PreferenceChatSettingActivity settings = Robolectric.buildActivity(PreferenceChatSettingActivity.class,
                settingsIntent).setup().get();
        Preference background = settings.findPreference("background");
        // The preference's click listener is called directly instead of tapping its row.
        background.getOnPreferenceClickListener().onPreferenceClick(background);
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 0 of the background dialog starts the pattern picker for a result.
        items.performItemClick(null, 0, 0);

        ShadowActivity.IntentForResult patternIntent = shadowOf(settings).getNextStartedActivityForResult();
        CommonSelectPatternActivity patterns = Robolectric.buildActivity(CommonSelectPatternActivity.class,
                patternIntent.intent).setup().get();
        GridView grid = (GridView) patterns.findViewById(R.id.pattern_select_pattern_gridview);
        // Idling lets the grid lay out its children, so getChildAt(1) exists.
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the second pattern's check mark sets the picker's result; its extra holds the
        // drawable's resource name.
        Taps.tap(grid.getChildAt(1).findViewById(R.id.photo_media_check));
        String picked = shadowOf(patterns).getResultIntent().getStringExtra("extra_resource_selected");
        // Results are handed back by hand, first from the picker to the settings and then from the
        // settings to the room.
        shadowOf(settings).receiveResult(patternIntent.intent, shadowOf(patterns).getResultCode(),
                shadowOf(patterns).getResultIntent());
        settings.finish();
        shadowOf(chat).receiveResult(settingsIntent, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());

        // The picked name resolves to a drawable id, and the room's background bitmap must have
        // been created from that id.
        int pattern = chat.getResources().getIdentifier(picked, "drawable", chat.getPackageName());
        assertEquals(pattern, shadowOf(((BitmapDrawable) chat.background.getDrawable()).getBitmap()).getCreatedFromResId());
    }

    @Test
    public void patternPickedOnTheBackgroundSettingScreenIsItsResult() {
        TestCoupleApplication.signInCouple();
        ActivityController<SettingChatBackgroundActivity> controller = Robolectric.buildActivity(SettingChatBackgroundActivity.class);
        controller.get().setTheme(R.style.CoupleTheme_NoActionBar); // the toolbar is its action bar
        SettingChatBackgroundActivity background = controller.setup().get();

        // Item 0 is the first pattern, whose resource name is returned as
        // chat_background_pattern_01.
        tapItem((RecyclerView) background.findViewById(R.id.pattern_select_pattern_recyclerview), 0);

        assertEquals("chat_background_pattern_01", shadowOf(background).getResultIntent()
                .getStringExtra(CommonSelectPatternActivity.EXTRA_RESOURCE_SELECTED));
    }

    @Test
    public void fontSizeSetInTheChatSettingsShowsInTheRoom() {
        TestCoupleApplication.signInCouple();
        ChattingActivity chat = openChatRoom();
        // A sent bubble is needed so the shown text size can be read before and after the change.
        chat.sendTextMessage("hello");
        TestCoupleApplication.idleUntil(() -> chat.recyclerView.getAdapter().getItemCount() > 0);
        float before = shownTextSize(chat);

        Taps.tap(chat.moreButton);
        Intent settingsIntent = shadowOf(chat).getNextStartedActivity();
        PreferenceChatSettingActivity settings = Robolectric.buildActivity(PreferenceChatSettingActivity.class,
                settingsIntent).setup().get();
        SettingFontSizeActivity fontSize = Robolectric.buildActivity(SettingFontSizeActivity.class,
                settings.findPreference("font_size").getIntent()).setup().get();
        assertTrue(((TextView) fontSize.findViewById(R.id.chat_bubble_text)).length() > 0); // the sample bubble's text
        // The size is reset to the default first, so the touch at the bar's far end changes it
        // from a known start.
        Taps.tap(fontSize.defaultButton);
        int[] at = new int[2]; // a finger on the seek bar's end
        fontSize.seekBar.getLocationInWindow(at);
        // A down and an up event go one pixel inside the seek bar's right edge, at half its
        // height. They are dispatched through the window's decor view, so they reach the bar as a
        // real touch does.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            fontSize.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                    at[0] + fontSize.seekBar.getWidth() - 1, at[1] + fontSize.seekBar.getHeight() / 2f, 0));
        }
        fontSize.finish();
        settings.finish();
        shadowOf(chat).receiveResult(settingsIntent, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());

        // The new size only has to be larger; the failure message shows both values.
        assertTrue(before + " -> " + shownTextSize(chat), shownTextSize(chat) > before);
    }

    @Test
    public void chatShortcutIsPutOnTheHomeScreenFromTheChatSettings() {
        TestCoupleApplication.signInCouple();
        ChattingActivity chat = openChatRoom();

        Taps.tap(chat.moreButton);
        PreferenceChatSettingActivity settings = Robolectric.buildActivity(PreferenceChatSettingActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        Preference shortcut = settings.findPreference("create_shortcut");
        shortcut.getOnPreferenceClickListener().onPreferenceClick(shortcut);
        // The latest broadcast the settings send must be the launcher's install-shortcut action.
        List<Intent> sent = shadowOf(settings.getApplication()).getBroadcastIntents();
        TestCoupleApplication.idleUntil(() -> !sent.isEmpty());

        Intent install = sent.get(sent.size() - 1);
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", install.getAction());
        Intent opens = install.getParcelableExtra("android.intent.extra.shortcut.INTENT");
        // The intent stored in the shortcut must open the same component as the app's shortcut
        // intent.
        assertEquals(ChattingActivityIntents.createShortcutIntent().getComponent(), opens.getComponent());
    }

    @Test
    public void chatImportInTheChatSettingsOpensTheChosenMessengerForItsExport() throws Exception {
        // A KakaoTalk main activity with a MAIN/LAUNCHER filter is registered in the shadow
        // package manager, so the import screen can resolve it as a launchable app.
        ComponentName kakaoTalk = new ComponentName(ChatImportAppActivity.APP_KAKAO, "com.kakao.talk.Main");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(kakaoTalk);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(kakaoTalk, launcher);
        TestCoupleApplication.signInCouple();
        ChattingActivity chat = openChatRoom();

        Taps.tap(chat.moreButton);
        PreferenceChatSettingActivity settings = Robolectric.buildActivity(PreferenceChatSettingActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        Intent importIntent = settings.findPreference("chat_import").getIntent();
        assertEquals(ChatImportInformActivity.class.getName(), importIntent.getComponent().getClassName());
        ChatImportInformActivity inform = Robolectric.buildActivity(ChatImportInformActivity.class,
                importIntent).setup().get();
        Taps.tap(inform.findViewById(R.id.chat_import_inform_from_kakao));
        ChatImportAppActivity app = Robolectric.buildActivity(ChatImportAppActivity.class,
                shadowOf(inform).getNextStartedActivity()).setup().get();
        // The import button must start the registered launcher activity, and the screen's title
        // names the app.
        Taps.tap(app.findViewById(R.id.chat_import_app_button));

        assertEquals("KakaoTalk", ((TextView) app.findViewById(R.id.chat_import_app_title)).getText().toString());
        assertEquals(kakaoTalk, shadowOf(app).getNextStartedActivity().getComponent());
    }

    /** Taps the attachment keyboard's item of that name. */
    private static void tapAttachmentItem(ChattingActivity chat, int name) {
        // Idles so the items are laid out, then taps the background of each child whose label
        // matches the string resource. Only laid-out children are checked, and every matching
        // child is tapped.
        RecyclerView items = (RecyclerView) chat.findViewById(R.id.attachment_items_recycler_view);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < items.getChildCount(); i++) {
            View item = items.getChildAt(i);
            if (chat.getString(name).equals(((TextView) item.findViewById(R.id.attachment_keyboard_item_text)).getText().toString())) {
                Taps.tap(item.findViewById(R.id.attachment_keyboard_item_background));
            }
        }
    }

    /** The attach screen that the photo item opened gives back the photo picked in the album. */
    private static void pickPhoto(ChattingActivity chat, File picked) {
        ShadowActivity.IntentForResult attach = shadowOf(chat).getNextStartedActivityForResult();
        // Plain starts record a negative request code, so they are skipped until the attach
        // screen's start-for-result.
        while (attach.requestCode < 0) {
            attach = shadowOf(chat).getNextStartedActivityForResult();
        }
        ChattingAttachActivity attachScreen = Robolectric.buildActivity(ChattingAttachActivity.class, attach.intent)
                .setup().get();
        Intent album = shadowOf(attachScreen).getNextStartedActivity();
        assertEquals(CommonSelectAlbumActivity.class.getName(), album.getComponent().getClassName());
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picked.getPath());
        // The album's result carries the picked paths under the attach screen's extra. The attach
        // screen's own result is then passed back to the room.
        shadowOf(attachScreen).receiveResult(album, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(ChattingAttachActivity.EXTRA_ATTACH_FILE_PATH_LIST, paths));
        shadowOf(chat).receiveResult(attach.intent, shadowOf(attachScreen).getResultCode(),
                shadowOf(attachScreen).getResultIntent());
    }

    /** A photo in the phone's storage. */
    private static File photo(ChattingActivity chat) throws Exception {
        File photo = new File(chat.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A blank 160×120 bitmap saved as JPEG at quality 90. Its bytes are later compared
            // with the server's copy.
            Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return photo;
    }

    /** The bubble that the room shows at that position of its list (0 is the newest message). */
    private static View bubble(RecyclerView list, int position) {
        // Scrolling and idling lay the position out first; findViewHolderForAdapterPosition finds
        // only laid-out positions.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static float shownTextSize(ChattingActivity chat) {
        // Reads the newest item, which must be a sent text bubble.
        return ((SendTextBubble2) bubble(chat.recyclerView, 0)).getSendText().getTextSize();
    }

    private static void tapItem(RecyclerView list, int position) {
        // Scrolls and idles so the holder exists, then taps its item view.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        Taps.tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** A sticker set of the user's, first in the keyboard, whose sticker the server serves. */
    private static CSticker userStickerSet() throws Exception {
        // The stub server serves the shared sticker file under sticker-files/950_01.sticker; the
        // entry stays in the static FILES map.
        StickerRoutes.FILES.put("950_01.sticker", StickerStoreTest.stickerFile());
        CSticker sticker = new CSticker();
        sticker.setId("950_01");
        sticker.setWidth(2);
        sticker.setHeight(2);
        sticker.setSource(TestCoupleApplication.server.baseUrl() + "sticker-files/950_01.sticker");
        CStickerSet set = new CStickerSet();
        set.setId("950");
        set.setVersion(1);
        set.setStickers(Collections.singletonList(sticker));
        StickerSetManager.getInstance().putStickerSet(set);
        // Blocks until the set's id is added to the keyboard's list.
        StickerSetManager.getInstance().addKeyboardStickerSetId("950").toBlocking().single();
        return sticker;
    }

    /** The (first) attachment of a message the server keeps, as JSON. */
    private static String attachment(Object message) throws Exception {
        // The stored attachment is written back out as JSON, ready to post as the partner.
        return new ObjectMapper().writeValueAsString(((List<?>) ((Map<?, ?>) message).get("attachments")).get(0));
    }

    /**
     * With -Dcouple.screenshot=FILE, saves a picture of the room (README); drawn with
     * -Drobolectric.graphicsMode=NATIVE (whose file decoding needs the JVM option
     * --add-opens=java.base/java.io=ALL-UNNAMED).
     */
    private static void screenshot(ChattingActivity chat) throws Exception {
        // Without the property, nothing is drawn or written.
        String file = System.getProperty("couple.screenshot");
        if (file != null) {
            View root = chat.getWindow().getDecorView();
            // Takes the decor view's laid-out size; createBitmap rejects a zero width or height.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    @Test
    public void sentPhotoIsListedInTheMediaGalleryAndDeletedThereOnTheServer() throws Exception {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        ChattingActivity chat = openChatRoom();
        Taps.tap(chat.findViewById(R.id.chatting_attachment_button));
        tapAttachmentItem(chat, R.string.attachment_photo);
        pickPhoto(chat, photo(chat));
        // Waits until the sent photo has a row in the local media table; the try block closes the
        // cursor on each poll.
        TestCoupleApplication.idleUntil(() -> {
            try (Cursor stored = chat.getContentResolver().query(CoupleContract.multimediaMessage.getContentUri(),
                    null, null, null, null)) {
                return stored != null && stored.getCount() > 0;
            }
        });
        // Tapping the sent photo's image opens the viewer.
        Taps.tap(bubble(chat.recyclerView, 0).findViewById(R.id.chat_message_send_attach_image));
        viewerShowsThePhoto(chat);

        Taps.tap(chat.moreButton);
        PreferenceChatSettingActivity settings = Robolectric.buildActivity(PreferenceChatSettingActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        // The gallery is built from the preference's intent instead of tapping the preference.
        MultimediaActivity gallery = Robolectric.buildActivity(MultimediaActivity.class,
                settings.findPreference("multimedia").getIntent()).setup().get();
        assertEquals("Media gallery", settings.findPreference("multimedia").getTitle().toString());
        View photosTab = gallery.findViewById(R.id.multimedia_image_view);
        TextView count = (TextView) photosTab.findViewById(R.id.multimedia_image_count);
        assertEquals("1", count.getText().toString());
        assertFalse(photosTab.findViewById(R.id.empty_view).isShown());
        RecyclerView photos = (RecyclerView) photosTab.findViewById(R.id.recycler_view);
        tapItem(photos, 0);
        viewerShowsThePhoto(gallery);

        // In the edit mode the photo is checked and deleted.
        shadowOf(gallery).clickMenuItem(R.id.couple_multimedia_detail_menu_edit);
        // In edit mode, tapping item 0 checks it rather than opening the viewer.
        tapItem(photos, 0);
        shadowOf(gallery).clickMenuItem(R.id.couple_multimedia_detail_actionbar_delete);
        // Confirms the delete dialog with its positive button.
        Taps.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        List<Object> room = TestCoupleApplication.server.state().messages.get(couple.relationshipId);
        // The delete must reach the server (the room's list is empty) and the photo tab's count
        // must read 0.
        TestCoupleApplication.idleUntil(() -> room.isEmpty() && count.getText().toString().equals("0"));

        assertTrue(room.isEmpty());
        assertEquals("0", count.getText().toString());
        assertFalse(photosTab.findViewById(R.id.empty_loading_view).isShown()); // the empty gallery says so
        assertEquals("No photos or videos yet", ((TextView) photosTab.findViewById(R.id.empty_none_view_text)).getText().toString());
        assertTrue(photosTab.findViewById(R.id.empty_none_view_text).isShown());
        assertTrue(photosTab.findViewById(R.id.empty_none_view_text).getHeight() > 0);
    }

    /** The viewer opened for a photo that the gallery does not hold yet shows no page and stays open. */
    @Test
    public void viewerOpenedForAPhotoNotYetInTheGalleryStaysOpen() {
        TestCoupleApplication.signInCouple();
        ChattingActivity chat = openChatRoom();
        // An id that is not in the gallery: the pager gets no pages and the viewer does not
        // finish.
        MultimediaImageSwipeActivity viewer = Robolectric.buildActivity(MultimediaImageSwipeActivity.class,
                MultimediaIntents.createViewerIntent(chat, "not-in-gallery-yet", null)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, ((ViewGroup) viewer.findViewById(R.id.multimedia_image_pager)).getChildCount());
        assertFalse(viewer.isFinishing());
    }

    /** The input field squeezed by the soft keyboard reports the keyboard shown, grown back again hidden. */
    @Test
    public void inputSqueezedByTheKeyboardReportsItShownAndGrownBackHidden() {
        EmoticonEditText input = new EmoticonEditText(RuntimeEnvironment.getApplication());
        List<String> reported = new ArrayList<>();
        input.setOnSizeChangedListener(new EmoticonEditText.OnSizeChangedListener() {
            @Override
            public void onKeyboardShown() {
                reported.add("shown");
            }

            @Override
            public void onKeyboardHidden() {
                reported.add("hidden");
            }
        });
        // Three layouts of the same width. Going from 400 to 100 high reads as the keyboard shown,
        // and from 100 back to 400 as hidden. The first layout, from zero size, reports nothing.
        input.layout(0, 0, 320, 400);
        input.layout(0, 0, 320, 100); // the keyboard takes the lower part of the screen
        input.layout(0, 0, 320, 400);
        assertEquals(Arrays.asList("shown", "hidden"), reported);
    }

    /** A ten-digit key past the int range is cut to its last nine digits, as longer keys are. */
    @Test
    public void tenDigitKeyIsCollapsedToItsLastNineDigits() {
        // 3123456789 is above Integer.MAX_VALUE (2147483647); keeping the last nine digits gives
        // 123456789.
        assertEquals(Integer.valueOf(123456789), MessageUtils.createCollapsedKey(3123456789L));
    }

    /** A snap whose file name holds an encoded slash is fetched for sharing into the snap folder, under its last part. */
    @Test
    public void snapNamedWithAnEncodedSlashIsSharedFromTheSnapFolder() {
        byte[] video = {1, 2, 3};
        // The route uses the decoded path, while the snap's source below carries a%2Fb.mp4.
        TestCoupleApplication.server.route("GET", "/snaps/a/b.mp4", request -> video);
        CSnapFile snap = new CSnapFile();
        snap.setSource(TestCoupleApplication.server.baseUrl() + "snaps/a%2Fb.mp4");
        Context context = RuntimeEnvironment.getApplication();

        File shared = new SnapController().shareRemote(context, snap).blockingFirst();

        // The file is saved as cache/snap/b.mp4, named after the part following the encoded slash,
        // and holds the three served bytes.
        assertEquals(new File(new File(context.getCacheDir(), "snap"), "b.mp4"), shared);
        assertEquals(3, shared.length());
    }

    /** A new endpoint list from the server is reported as changed and the channel starts again from its first endpoint. */
    @Test
    public void changedMessageEndpointsAreReportedAndStartFromTheFirst() {
        StateCtx ctx = Injector.getGraph().get(StateCtx.class);
        CEndpoints stored = new CEndpoints();
        // A stored list of two endpoints with index 1, so the second one is current before the
        // update.
        stored.setMessage(Arrays.asList("between+ssl://127.0.0.1:5001", "between+ssl://127.0.0.1:5002"));
        UserStates.ENDPOINTS.put(ctx, stored);
        UserStates.MESSAGE_ENDPOINT_INDEX.put(ctx, 1);
        CEndpoints fetched = new CEndpoints();
        fetched.setMessage(Arrays.asList("between+ssl://127.0.0.1:5003"));

        // A different list returns true, makes its first endpoint current and resets the stored
        // index to 0.
        assertTrue(MessageEndpointHelper.updateEndpoints(fetched));
        assertEquals("between+ssl://127.0.0.1:5003", MessageEndpointHelper.getCurrentEndpoint());
        assertEquals(0, (int) UserStates.MESSAGE_ENDPOINT_INDEX.get(ctx));
    }

    /** The photo viewer that the screen opened shows the photo under its overlay of sender and time. */
    private static void viewerShowsThePhoto(Activity from) {
        MultimediaImageSwipeActivity viewer = Robolectric.buildActivity(MultimediaImageSwipeActivity.class,
                TestCoupleApplication.nextStarted(from, MultimediaImageSwipeActivity.class)).setup().get();
        ViewGroup pager = (ViewGroup) viewer.findViewById(R.id.multimedia_image_pager);
        TestCoupleApplication.idleUntil(() -> pager.getChildCount() > 0);
        // The first page's first child is the photo's drawee view.
        View photo = ((ViewGroup) pager.getChildAt(0)).getChildAt(0);
        assertNotNull(((SimpleDraweeView) photo).getController());
        assertNull(viewer.getSupportActionBar()); // the screen is the photo's, no bar over it
        assertTrue(viewer.findViewById(R.id.multimedia_image_swipe_overlay).isShown());
        assertFalse(((TextView) viewer.findViewById(R.id.multimedia_image_swipe_sender)).getText().toString().isEmpty());
        Taps.tap(viewer.findViewById(R.id.multimedia_image_swipe_multimedia_grid_button)); // back to the gallery
        assertNotNull(TestCoupleApplication.nextStarted(viewer, MultimediaActivity.class));
    }

    /** The screen's or presenter's part, answering false or null to everything. */
    private static <T> T stub(Class<T> type) {
        // A dynamic proxy that answers false for boolean methods and null for all others.
        // Returning null from a primitive boolean method would fail at unboxing.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null));
    }

    /**
     * Depth-first over the view tree, with the root before its children. A view is kept only if it
     * is of the type and shown, and isShown also needs every ancestor visible.
     */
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
        // The text is placed into the JSON without escaping, so it must hold no quotes or
        // backslashes.
        postAsPartner(couple, "{\"content\":\"" + text + "\"}");
    }

    /** The partner posts a message (JSON) to the chat backend. */
    private static void postAsPartner(TestCoupleApplication.Couple couple, String json) throws Exception {
        ServerState state = TestCoupleApplication.server.state();
        String email;
        // The partner's email is looked up (user, then account) while holding the state's monitor.
        synchronized (state) {
            email = state.accounts.get(state.users.get(couple.partner).accountId).email;
        }
        // Signs in the partner with password "pw". The token goes in the x-between-authorization
        // header, and the URL is the base URL followed by relationshipId/messages.
        String token = state.signIn(email, "pw").accessToken;
        HttpURLConnection connection = (HttpURLConnection) new URL(
                TestCoupleApplication.server.baseUrl() + couple.relationshipId + "/messages").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("x-between-authorization", token);
        connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        // Reading the response code sends the request; any status other than 200 fails the test.
        assertEquals(200, connection.getResponseCode());
    }
}
