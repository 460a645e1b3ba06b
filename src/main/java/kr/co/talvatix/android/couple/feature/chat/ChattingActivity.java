/*
 * Chat room screen built around a Realm copy of the message table. onCreate injects its
 * dependencies, wires the chat bar, emoticon keyboard, voice recorder and toolbar buttons, builds
 * one MessageController and one MessageSender, and registers a content observer so that each table
 * change rebuilds the Realm views through loadMessages. Resume and pause switch the message
 * channel on or let it close after a timeout, register with or leave the event bus, and report to
 * the reading status manager; destroy undoes the observer, Realm and manager links. Every send
 * goes through the single MessageSender, while bubble actions reach the lazily built
 * ChattingBubblePresenter and the list's ChattingView. chattingView must be set through
 * setChattingView before onCreate calls setLoadMore and loadMessages.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.converter.LoganSquareAPIConverter;
import kr.co.talvatix.android.couple.between.api.model.chat.CMessage;
import kr.co.talvatix.android.couple.between.sticker.model.CSticker;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.handler.CoupleTcpHandler;
import kr.co.talvatix.android.couple.core.handler.CoupleTcpHandlerMessage;
import kr.co.talvatix.android.couple.core.handler.TcpSuccessCallback;
import kr.co.talvatix.android.couple.eventbus.CoupleEventBus;
import kr.co.talvatix.android.couple.eventbus.msg.ChatMessageInsertEvent;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.feature.RequestFragment;
import kr.co.talvatix.android.couple.feature.chat.attachment.AttachmentClickEvent;
import kr.co.talvatix.android.couple.feature.chat.connection.MessageChannelManager;
import kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonStickerKeyboard;
import kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonStickerKeyboardContract;
import kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonStickerKeyboardMediator;
import kr.co.talvatix.android.couple.feature.chat.viewtree.ChattingBubbleContract;
import kr.co.talvatix.android.couple.feature.chat.viewtree.ChattingBubblePresenter;
import kr.co.talvatix.android.couple.feature.freecall.FreeCallActivity;
import kr.co.talvatix.android.couple.feature.freecall.log.FreeCallTriggerType;
import kr.co.talvatix.android.couple.feature.letter.LetterController;
import kr.co.talvatix.android.couple.feature.letter.LetterWriteActivity;
import kr.co.talvatix.android.couple.feature.more.PreferenceChatSettingActivity;
import kr.co.talvatix.android.couple.inject.AppComponent;
import kr.co.talvatix.android.couple.inject.module.ActivityModule;
import kr.co.talvatix.android.couple.model.CMessageModel;
import kr.co.talvatix.android.couple.model.viewmodel.CMessageView;
import kr.co.talvatix.android.couple.model.viewmodel.RMessageView;
import kr.co.talvatix.android.couple.provider.CoupleContract;
import kr.co.talvatix.android.couple.rx.APIRetryFunction2;
import kr.co.talvatix.android.couple.rx.subscriber.SubscriberFactory;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeProgressBar;
import kr.co.talvatix.android.couple.widget.RippleRelativeLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.utils.PermissionUtils;
import kr.co.talvatix.android.libs.audio.MediaPlayManager;
import kr.co.talvatix.android.libs.db.persist.PersistCursors;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.ui.adaptor.TextWatcherAdapter;
import kr.co.talvatix.android.libs.ui.widget.KeyboardControlLayout;
import kr.co.talvatix.android.libs.ui.widget.ViewStubCompat2;
import kr.co.talvatix.between.sdk.service.message.model.CChatMemberState;
import kr.co.talvatix.serial.jackson.Jackson;

import rx.Observable;

/**
 * The couple's chat room. Its ChattingView shows the stored messages as their bubbles (the
 * channel writes received ones into the message table), sends what is typed and the messages it
 * was opened with, keeps the message channel up while it is shown and tells the reading status
 * manager that the chat is being read.
 */
public class ChattingActivity extends CoupleActivity2 implements ChattingBubbleContract.View,
        EmoticonStickerKeyboardContract.ContentSendable {

    KeyboardControlLayout rootView;
    ThemeToolbar toolbar;
    ChattingActionBar chatActionBar;
    ChattingBackgroundView background;
    View untouchableView;
    View untouchableViewForSnap;
    RecyclerView recyclerView;
    ThemeLinearLayout defaultLayout;
    ThemeFrameLayout searchLayout;
    ThemeImageView searchIcon;
    ThemeProgressBar searchProgress;
    ThemeImageView freecallButton;
    ThemeImageView moreButton;
    View moreButtonLayout;
    View deleteAllButton;
    RippleRelativeLayout chatBarTextLayout;
    ViewStub chattingTutorialStickerViewStub;
    ViewStubCompat2 moreMenuStub;
    View moreMenuDim;
    ChattingKeyboardToolbar keyboardToolbar;
    ViewStub editModeToolbarStub;
    ViewStubCompat2 attachmentKeyboardStub;
    ViewStub bottomNotificationViewStub;
    ViewStubCompat2 snapTutorialBannerStub;
    ViewStubCompat2 searchOverlayViewStub;
    EditText searchEditText;
    ThemeTextView searchCancelButton;
    ViewStubCompat2 snapKeyboardStub;
    ViewStubCompat2 snapKeyboardToolbarStub;
    ViewGroup topAdContainer;
    ViewGroup lugiaAdContainer;
    ConstraintLayout contentBase;
    LinearLayout chattingTopBar;
    LinearLayout chattingBottomBar;
    ImageView chatAdInfo;
    LottieAnimationView adLoading;

    /**
     * Request codes for startActivityForResult, by which onActivityResult tells the two attach
     * flows and the settings screen apart; the download permission requests use 1 to 3, which do
     * not collide with these.
     */
    private static final int REQUEST_CAMERA_ATTACH = 31;
    private static final int REQUEST_PHOTO_ATTACH = 32;
    private static final int REQUEST_CHAT_SETTINGS = 38;

    @Inject
    StateCtx stateCtx;
    @Inject
    CoupleTcpHandlerMessage tcpHandlerMessage;
    @Inject
    MessageChannelManager messageChannelManager;

    private ContentObserver messageObserver;
    /** The chat Realm, whose message views the room's ChattingView shows. */
    private Realm chatRealm;
    private MessageController messageController;
    /** The room's one sender, so that messages leave in the order they were sent. */
    private MessageSender messageSender;
    /**
     * True between onResume and onPause, and exposed through isResume.
     */
    private boolean resumed;
    /** The message list view that took this screen as its presenter; it holds the edit mode's selection. */
    private ChattingView chattingView;
    /**
     * Built on first use by getChattingBubblePresenter and reused after that.
     */
    private ChattingBubblePresenter bubblePresenter;
    /**
     * Inflated from its stub on the first request and kept.
     */
    private View handsetAlertView;
    private EmoticonStickerKeyboardMediator emoticonStickerKeyboardMediator;
    /** The url whose download waits for the storage permission, by request code (1 photo, 2 video, 3 audio). */
    private String pendingDownloadUrl;
    /**
     * The last typing state sent to the partner; it starts as active, so the first non-empty text
     * sends a composing update.
     */
    private CChatMemberState memberState = CChatMemberState.ST_ACTIVE;
    private ChattingVoiceHelper voiceHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are set before anything
        // later in this method reads them.
        CoupleApplication.get(this).getAppComponent()
                .plus(new ChattingModule(), new ActivityModule(this))
                .inject(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chatting);
        // Binding runs after setContentView, since it looks the views up in the inflated layout.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        keyboardToolbar.getSendButton().setOnClickListener(v -> onSendClick());
        keyboardToolbar.getEditText().addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each edit reports composing while the box holds text and active once it is
                // empty; setMemberState drops repeats, so typing "hi" sends a single composing
                // update, not two.
                setMemberState(s.length() > 0 ? CChatMemberState.ST_COMPOSING : CChatMemberState.ST_ACTIVE);
            }
        });
        // This screen is passed as the content sender, which is why it implements ContentSendable
        // and its sendSticker.
        emoticonStickerKeyboardMediator = EmoticonStickerKeyboardMediator.create(rootView,
                keyboardToolbar.getEditText(), EmoticonStickerKeyboard.Type.EMOTICON_STICKER, 0, lifecycle(),
                Observable.never(), this, null);
        keyboardToolbar.setEmoticonButtonOnClickListener(v -> onEmoticonButtonClick());
        voiceHelper = new ChattingVoiceHelper(this);
        voiceHelper.setRootView(rootView);
        moreButton.setOnClickListener(v -> openChatSettings());
        freecallButton.setOnClickListener(v -> startActivity(
                FreeCallActivity.createIntentForNoPasscode(this, true, FreeCallTriggerType.CHAT)));

        AppComponent component = CoupleApplication.get(this).getAppComponent();
        messageController = new MessageController(this, component.messageHttpController());
        // The sender gets the same controller that the bubble presenter receives later, so both go
        // through one HTTP controller.
        messageSender = new MessageSender(this, stateCtx, messageController, component.schedulerProvider(),
                component.fabricLogger());
        // Opened here and closed in onDestroy; loadMessages writes into it and the list reads from
        // it.
        chatRealm = Realm.getInstance(CoupleApplication.getRealmChat());
        // The list's loading row (its oldest message not yet synced) pages back through the message handler.
        chattingView.setLoadMore(message -> tcpHandlerMessage.loadMessages());
        // The handler is on the main looper, so onChange runs on the UI thread, where the Realm
        // was opened and the list lives.
        messageObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                loadMessages();
                // A message that arrives while the room is read is marked read on the server.
                ReadingStatusManager.getInstance().notifyIfReading();
            }
        };
        // Passing true also watches descendant uris, so a change to a single message's uri still
        // triggers a reload.
        getContentResolver().registerContentObserver(CoupleContract.message.getContentUri(), true, messageObserver);
        // The first fill; later fills come from the observer.
        loadMessages();

        // Registered with the reading status manager already here, before the first onResume.
        ReadingStatusManager.getInstance().setChattingActivity(this);
        // Only on the first start: a recreated screen must not send the intent's messages again.
        if (savedInstanceState == null) {
            sendMessages(ChattingActivityIntents.getMessages(getIntent()));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A screen reused for a new intent sends that intent's messages too; unlike onCreate,
        // there is no saved-state check here.
        sendMessages(ChattingActivityIntents.getMessages(intent));
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        // Keeps the channel up while the room is shown; onPause only lets it close after a
        // timeout, and this call cancels a timeout still pending.
        messageChannelManager.enableAndCancelTimeout();
        // Registering here means attachment and insert events reach this screen only while it is
        // in the foreground.
        CoupleEventBus.getInstance().register(this);
        ReadingStatusManager.getInstance().setChattingActivity(this);
        ReadingStatusManager.getInstance().notifyIfReading();
        // The keyboard's sets again, with any set bought (in the store) while the room was away.
        emoticonStickerKeyboardMediator.refreshKeyboard(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        CoupleEventBus.getInstance().unregister(this);
        messageChannelManager.disableAfterTimeout();
    }

    @Override
    protected void onDestroy() {
        // The recorder is dismissed before the other resources are released.
        voiceHelper.dismiss();
        getContentResolver().unregisterContentObserver(messageObserver);
        // Closed after the observer is removed, so no further change can start a reload into a
        // closed Realm.
        chatRealm.close();
        ReadingStatusManager.getInstance().clearChattingActivity(this);
        super.onDestroy();
    }

    void onSendClick() {
        // Trimmed, so text made only of spaces is not sent and stays in the box.
        String text = keyboardToolbar.getEditText().getText().toString().trim();
        if (!text.isEmpty()) {
            sendTextMessage(text);
            // Clearing the box fires the text watcher, which reports active to the partner.
            keyboardToolbar.getEditText().setText("");
        }
    }

    /**
     * Tells the partner (over the channel) that the user is typing or not; only changes are sent.
     */
    private void setMemberState(CChatMemberState chatMemberState) {
        // Compared with the last state sent; for example, each further letter typed keeps the
        // state at composing and sends nothing.
        if (memberState != chatMemberState) {
            tcpHandlerMessage.updateChatMemberState(chatMemberState);
            memberState = chatMemberState;
        }
    }

    /** Opens the emoticon and sticker keyboard in place of the system keyboard, or closes it again. */
    void onEmoticonButtonClick() {
        // The keyboard arrives through a single; when it is already the visible layout, the tap
        // switches back to the system keyboard.
        emoticonStickerKeyboardMediator.emoticonStickerKeyboardSingle().subscribe(keyboard -> {
            if (rootView.getVisibleKeyboardLayout() == keyboard) {
                rootView.showSystemKeyboard(keyboardToolbar.getEditText(), true);
            } else {
                rootView.showKeyboardLayout(keyboard, keyboardToolbar.getEditText(), true);
            }
        });
    }

    /**
     * An attachment keyboard item (the keyboard is the room view's): a photo from the album or the
     * camera is picked on the attach screen; voice opens the recorder, whose recording is sent as
     * a voice message; letter opens the letter writer.
     */
    public void onEventMainThread(AttachmentClickEvent event) {
        switch (event.getType()) {
            case PHOTO:
                // Album and camera both open ChattingAttachActivity and differ only in the method
                // extra and the request code.
                startAttach(2, REQUEST_PHOTO_ATTACH);
                break;
            case CAMERA:
                startAttach(1, REQUEST_CAMERA_ATTACH);
                break;
            case VOICE:
                hideKeyboard();
                // The listener is set again on each voice tap, replacing the last one; a finished
                // recording goes to the sender as a file with its duration.
                voiceHelper.setRecordingSuccessListener((path, duration) -> messageSender.sendAudio(new File(path), duration));
                voiceHelper.expand();
                break;
            case LETTER:
                startActivity(new Intent(this, LetterWriteActivity.class));
                break;
            default:
                break;
        }
    }

    /** A message stored while the list is scrolled away from the newest shows on the room's bottom notice. */
    public void onEventMainThread(ChatMessageInsertEvent event) {
        chattingView.updateChatMessage(event);
    }

    private void startAttach(int method, int requestCode) {
        Intent intent = new Intent(this, ChattingAttachActivity.class);
        intent.putExtra(RequestFragment.EXTRA_METHOD, method);
        intent.putExtra("extra_no_password", true);
        startActivityForResult(intent, requestCode);
    }

    /** Opens the chat settings (background, photo quality, font size, shortcut, chat import). */
    void openChatSettings() {
        startActivityForResult(new Intent(this, PreferenceChatSettingActivity.class), REQUEST_CHAT_SETTINGS);
    }

    /** Back from the chat settings: a new background shows at once, the messages in the font size set there. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both photo flows land here; a cancel or a result without data sends nothing.
        if ((requestCode == REQUEST_CAMERA_ATTACH || requestCode == REQUEST_PHOTO_ATTACH) && resultCode == RESULT_OK
                && data != null) {
            // Each picked photo is sent as an image message.
            List<File> files = new ArrayList<>();
            for (String path : data.getStringArrayListExtra(ChattingAttachActivity.EXTRA_ATTACH_FILE_PATH_LIST)) {
                files.add(new File(path));
            }
            // All picked files go to the sender in one call, in the order the attach screen listed
            // them.
            messageSender.sendImages(files);
        }
        // This runs for any result code, so backing out of settings still refreshes the font size
        // and the list.
        if (requestCode == REQUEST_CHAT_SETTINGS) {
            if (data != null && data.getBooleanExtra(PreferenceChatSettingActivity.KEY_BACKGROUND_UPDATED, false)) {
                chattingView.updateBackground();
            }
            getChattingBubblePresenter().refreshFontSize();
            // Rebinding the list applies the new font size to bubbles already shown.
            chattingView.refreshAdapter();
        }
    }

    /**
     * Sends one text message typed in the chat bar.
     */
    public void sendTextMessage(String text) {
        // Takes the same path as the intent's messages, so a typed message also goes through the
        // single sender.
        sendMessages(Collections.singletonList(new CMessage(text)));
    }

    void sendMessages(List<CMessage> messages) {
        // Nothing reaches the sender for an empty list, such as an intent that carried no
        // messages.
        if (!messages.isEmpty()) {
            messageSender.sendMessages(messages);
        }
    }

    /**
     * Reads the message table again (sent and received messages both land there) into the chat
     * Realm's message views and hands them, newest first, to the room's ChattingView.
     */
    void loadMessages() {
        List<CMessageModel> models;
        try {
            // A failed query leaves as an unchecked exception, out of the observer or onCreate,
            // instead of keeping stale rows.
            models = PersistCursors.toList(new MessageResolver(this).queryMessages());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // The delete and the refill share one transaction, so the list never reads a half-rebuilt
        // view table.
        chatRealm.beginTransaction();
        try {
            // Every view is dropped first, so messages gone from the table vanish from the list
            // too.
            chatRealm.delete(RMessageView.class);
            for (CMessageModel model : models) {
                // Each stored model becomes one view; if converting any of them throws, the whole
                // rebuild is cancelled.
                chatRealm.copyToRealmOrUpdate(new RMessageView(toMessageView(model)));
            }
            chatRealm.commitTransaction();
        } catch (Exception e) {
            // Cancelling rolls back the delete as well, so the previous views stay.
            chatRealm.cancelTransaction();
            throw new IllegalStateException(e);
        }
        // Sorted by key from high to low, for example 9, 8, 3; the count goes to the list along
        // with the results.
        RealmResults<RMessageView> views = chatRealm.where(RMessageView.class).findAllSorted("key", Sort.DESCENDING);
        chattingView.replaceData(views, views.size());
    }

    /**
     * The room's view of a stored message; its bubble type is ChattingView's (MessageUtils' type
     * less its sent flag 0x10000000: sent 1-9, received 0x10000001-0x10000009).
     */
    private static CMessageView toMessageView(CMessageModel model) throws Exception {
        CMessageView view = new CMessageView();
        view.setKey(model.getKey());
        view.setLocalID(model.getKey());
        view.setStatus(model.getStatus());
        view.setReadStatus(model.getReadStatus());
        view.setSyncState(model.getSyncState());
        // The stored model is converted to JSON and parsed back as the API message type that the
        // bubbles read.
        CMessage message = (CMessage) LoganSquareAPIConverter.parse(Jackson.toJson(model), CMessage.class);
        view.setModel(message);
        // For example, a bubble type of 0x10000003 minus 0x10000000 gives 3.
        view.setBubbleType(MessageUtils.getMessageBubbleType(message) - 0x10000000);
        return view;
    }

    public boolean isResume() {
        return resumed;
    }

    void setChattingView(ChattingView chattingView) {
        this.chattingView = chattingView;
    }

    @Override
    public void sendSticker(CSticker sticker) {
        // Stickers from the keyboard use the same sender as text, so they keep their order with
        // typed messages.
        messageSender.sendMessage(sticker, null);
    }

    public void onRequestHideKeyboard() {
        hideKeyboard();
    }

    /**
     * Removes the messages picked in the list's edit mode (on the server and in the message table),
     * then leaves the edit mode.
     */
    public void deleteSelectedMessagesInEditMode() {
        // Nothing is sent when the list is not set yet or when no message is selected.
        if (chattingView == null || chattingView.getMessageIdsToDelete().getCount() == 0) {
            return;
        }
        // The edit mode is left only in the success callback, so without success the selection
        // stays as it was.
        tcpHandlerMessage.removeMessages(chattingView.getMessageIdsToDelete().toList())
                .withSuccessCallback(new TcpSuccessCallback() {
                    @Override
                    public void onSuccess(CoupleTcpHandler.CoupleAsyncTcpResponse response) {
                        chattingView.setMode(ChattingView.Mode.NORMAL);
                    }
                });
    }

    public ChattingBubblePresenter getChattingBubblePresenter() {
        // Built lazily because it needs the controller and state set up in onCreate; later calls
        // return the same presenter.
        if (bubblePresenter == null) {
            AppComponent component = CoupleApplication.get(this).getAppComponent();
            bubblePresenter = new ChattingBubblePresenter(this, lifecycle(), stateCtx, component.schedulerProvider(),
                    new SubscriberFactory(), messageController, new MessageDBController(this),
                    new MediaPlayManager(this), component.momentController(),
                    new LetterController(component.restAdapter(), stateCtx), new APIRetryFunction2(
                            component.schedulerProvider(), component.restAdapter(), stateCtx, component.crypter()),
                    null);
        }
        return bubblePresenter;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public boolean hideKeyboard() {
        // The list view, itself a keyboard layout, comes first; the root is used while the list is
        // not yet set.
        KeyboardControlLayout layout = chattingView != null ? chattingView : rootView;
        // Read before hiding, so the return value tells the caller whether a keyboard was actually
        // showing.
        boolean showing = layout.isKeyboardShowing();
        layout.hideKeyboard(true);
        return showing;
    }

    @Override
    public void removeMessageFromView(CMessageView message) {
        // A removal rebuilds the whole list from the table rather than dropping a single row.
        loadMessages();
    }

    @Override
    public boolean isEditMode() {
        // False while the list is not set; the selection methods below follow the same rule.
        return chattingView != null && chattingView.isEditMode();
    }

    @Override
    public boolean selectMessage(boolean select, CMessageView message) {
        return chattingView != null && chattingView.selectMessage(select, message);
    }

    @Override
    public boolean isSelectedMessage(CMessageView message) {
        return chattingView != null && chattingView.isSelectedMessage(message);
    }

    @Override
    public void showKeyboardWithSticker(CSticker sticker) {
        if (chattingView != null) {
            chattingView.showKeyboardWithSticker(sticker);
        }
    }

    @Override
    public View getHandsetAlertView() {
        if (handsetAlertView == null) {
            handsetAlertView = ((ViewStubCompat2) findViewById(R.id.stub_chatting_handset_mode_alert)).inflate();
        }
        return handsetAlertView;
    }

    @Override
    public void checkDownloadPhotoPermission(String url) {
        checkDownloadPermission(url, 1);
    }

    @Override
    public void checkDownloadVideoPermission(String url) {
        checkDownloadPermission(url, 2);
    }

    @Override
    public void checkDownloadAudioPermission(String url) {
        checkDownloadPermission(url, 3);
    }

    private void checkDownloadPermission(String url, int requestCode) {
        // Only one url can wait at a time; a second request before the answer replaces the first.
        pendingDownloadUrl = url;
        // The request code carries the media kind through to the result callback.
        PermissionUtils.checkSelfPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode, null, null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (PermissionUtils.checkGranted(grantResults)) {
            // The request code picks the download; for example, 2 sends the saved url to the video
            // download.
            onDownloadPermissionGranted(pendingDownloadUrl, requestCode);
        } else {
            PermissionUtils.showDeniedMessage(this, permissions, grantResults, null);
        }
        // Cleared whether the permission was granted or not, so a later answer cannot reuse the
        // url.
        pendingDownloadUrl = null;
    }

    private void onDownloadPermissionGranted(String url, int requestCode) {
        // Codes other than 1 to 3 are ignored.
        if (requestCode == 1) {
            getChattingBubblePresenter().downloadPhotoPermissionGranted(url);
        } else if (requestCode == 2) {
            getChattingBubblePresenter().downloadVideoPermissionGranted(url);
        } else if (requestCode == 3) {
            getChattingBubblePresenter().downloadAudioPermissionGranted(url);
        }
    }
}
