package kr.co.talvatix.android.couple.feature.chat;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.chat.CMessage;
import kr.co.talvatix.android.couple.between.sticker.model.CSticker;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.handler.CoupleTcpHandler;
import kr.co.talvatix.android.couple.core.handler.CoupleTcpHandlerMessage;
import kr.co.talvatix.android.couple.core.handler.TcpSuccessCallback;
import kr.co.talvatix.android.couple.eventbus.CoupleEventBus;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.feature.RequestFragment;
import kr.co.talvatix.android.couple.feature.chat.attachment.AttachmentClickEvent;
import kr.co.talvatix.android.couple.feature.chat.attachment.AttachmentKeyboard;
import kr.co.talvatix.android.couple.feature.chat.connection.MessageChannelManager;
import kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonStickerKeyboard;
import kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonStickerKeyboardContract;
import kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonStickerKeyboardMediator;
import kr.co.talvatix.android.couple.feature.chat.viewtree.ChattingBubbleContract;
import kr.co.talvatix.android.couple.feature.chat.viewtree.ChattingBubblePresenter;
import kr.co.talvatix.android.couple.feature.letter.LetterController;
import kr.co.talvatix.android.couple.feature.more.PreferenceChatSettingActivity;
import kr.co.talvatix.android.couple.inject.AppComponent;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.inject.module.ActivityModule;
import kr.co.talvatix.android.couple.model.viewmodel.CMessageView;
import kr.co.talvatix.android.couple.provider.CoupleContract;
import kr.co.talvatix.android.couple.rx.APIRetryFunction2;
import kr.co.talvatix.android.couple.rx.subscriber.SubscriberFactory;
import kr.co.talvatix.android.couple.state.DefaultStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeProgressBar;
import kr.co.talvatix.android.couple.widget.RippleRelativeLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.utils.PermissionUtils;
import kr.co.talvatix.android.libs.audio.MediaPlayManager;
import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.ui.adaptor.TextWatcherAdapter;
import kr.co.talvatix.android.libs.ui.widget.KeyboardControlLayout;
import kr.co.talvatix.android.libs.ui.widget.ViewStubCompat2;
import kr.co.talvatix.between.sdk.service.message.model.CChatMemberState;

import rx.Observable;

/**
 * The couple's chat room. Shows the stored messages (the channel writes received ones into the
 * message table), sends what is typed and the messages it was opened with, keeps the message
 * channel up while it is shown and tells the reading status manager that the chat is being read.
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

    private static final int REQUEST_CAMERA_ATTACH = 31;
    private static final int REQUEST_PHOTO_ATTACH = 32;
    private static final int REQUEST_CHAT_SETTINGS = 38;

    @Inject
    StateCtx stateCtx;
    @Inject
    CoupleTcpHandlerMessage tcpHandlerMessage;
    @Inject
    MessageChannelManager messageChannelManager;

    /** The stored messages, oldest first: {sender id, text}. */
    private final List<String[]> messages = new ArrayList<>();
    private ContentObserver messageObserver;
    private boolean resumed;
    /** The message list view that took this screen as its presenter; it holds the edit mode's selection. */
    private ChattingView chattingView;
    private ChattingBubblePresenter bubblePresenter;
    private View handsetAlertView;
    private EmoticonStickerKeyboardMediator emoticonStickerKeyboardMediator;
    /** The url whose download waits for the storage permission, by request code (1 photo, 2 video, 3 audio). */
    private String pendingDownloadUrl;
    private CChatMemberState memberState = CChatMemberState.ST_ACTIVE;
    private AttachmentKeyboard attachmentKeyboard;
    private ChattingVoiceHelper voiceHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CoupleApplication.get(this).getAppComponent()
                .plus(new ChattingModule(), new ActivityModule(this))
                .inject(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chatting);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        keyboardToolbar.getSendButton().setOnClickListener(v -> onSendClick());
        keyboardToolbar.getEditText().addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                setMemberState(s.length() > 0 ? CChatMemberState.ST_COMPOSING : CChatMemberState.ST_ACTIVE);
            }
        });
        emoticonStickerKeyboardMediator = EmoticonStickerKeyboardMediator.create(rootView,
                keyboardToolbar.getEditText(), EmoticonStickerKeyboard.Type.EMOTICON_STICKER, 0, lifecycle(),
                Observable.never(), this, null);
        keyboardToolbar.setEmoticonButtonOnClickListener(v -> onEmoticonButtonClick());
        keyboardToolbar.setAttachentButtonOnClickListener(v -> onAttachmentButtonClick());
        voiceHelper = new ChattingVoiceHelper(this);
        voiceHelper.setRootView(rootView);
        moreButton.setOnClickListener(v -> openChatSettings());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new MessageAdapter());
        messageObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                loadMessages();
                // A message that arrives while the room is read is marked read on the server.
                ReadingStatusManager.getInstance().notifyIfReading();
            }
        };
        getContentResolver().registerContentObserver(CoupleContract.message.getContentUri(), true, messageObserver);
        loadMessages();

        ReadingStatusManager.getInstance().setChattingActivity(this);
        // Only on the first start: a recreated screen must not send the intent's messages again.
        if (savedInstanceState == null) {
            sendMessages(ChattingActivityIntents.getMessages(getIntent()));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        sendMessages(ChattingActivityIntents.getMessages(intent));
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        messageChannelManager.enableAndCancelTimeout();
        CoupleEventBus.getInstance().register(this);
        ReadingStatusManager.getInstance().setChattingActivity(this);
        ReadingStatusManager.getInstance().notifyIfReading();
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
        voiceHelper.dismiss();
        getContentResolver().unregisterContentObserver(messageObserver);
        ReadingStatusManager.getInstance().clearChattingActivity(this);
        super.onDestroy();
    }

    void onSendClick() {
        String text = keyboardToolbar.getEditText().getText().toString().trim();
        if (!text.isEmpty()) {
            sendTextMessage(text);
            keyboardToolbar.getEditText().setText("");
        }
    }

    /**
     * Tells the partner (over the channel) that the user is typing or not; only changes are sent.
     */
    private void setMemberState(CChatMemberState chatMemberState) {
        if (memberState != chatMemberState) {
            tcpHandlerMessage.updateChatMemberState(chatMemberState);
            memberState = chatMemberState;
        }
    }

    /** Opens the emoticon and sticker keyboard in place of the system keyboard, or closes it again. */
    void onEmoticonButtonClick() {
        emoticonStickerKeyboardMediator.emoticonStickerKeyboardSingle().subscribe(keyboard -> {
            if (rootView.getVisibleKeyboardLayout() == keyboard) {
                rootView.showSystemKeyboard(keyboardToolbar.getEditText(), true);
            } else {
                rootView.showKeyboardLayout(keyboard, keyboardToolbar.getEditText(), true);
            }
        });
    }

    /** Opens the attachment keyboard (camera, photo, voice, letter) in place of the system keyboard, or closes it again. */
    void onAttachmentButtonClick() {
        if (attachmentKeyboard == null) {
            attachmentKeyboard = (AttachmentKeyboard) attachmentKeyboardStub.inflate();
        }
        if (rootView.getVisibleKeyboardLayout() == attachmentKeyboard) {
            rootView.showSystemKeyboard(keyboardToolbar.getEditText(), true);
        } else {
            rootView.showKeyboardLayout(attachmentKeyboard, keyboardToolbar.getEditText(), true);
        }
    }

    /**
     * An attachment keyboard item: a photo from the album or the camera is picked on the attach
     * screen; voice opens the recorder, whose recording is sent as a voice message.
     */
    public void onEventMainThread(AttachmentClickEvent event) {
        switch (event.getType()) {
            case PHOTO:
                startAttach(2, REQUEST_PHOTO_ATTACH);
                break;
            case CAMERA:
                startAttach(1, REQUEST_CAMERA_ATTACH);
                break;
            case VOICE:
                voiceHelper.setRecordingSuccessListener((path, duration) -> messageSender().sendAudio(new File(path), duration));
                voiceHelper.expand();
                break;
            default:
                break;
        }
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
        if ((requestCode == REQUEST_CAMERA_ATTACH || requestCode == REQUEST_PHOTO_ATTACH) && resultCode == RESULT_OK
                && data != null) {
            // Each picked photo is sent as an image message.
            List<File> files = new ArrayList<>();
            for (String path : data.getStringArrayListExtra(ChattingAttachActivity.EXTRA_ATTACH_FILE_PATH_LIST)) {
                files.add(new File(path));
            }
            messageSender().sendImages(files);
        }
        if (requestCode == REQUEST_CHAT_SETTINGS) {
            if (data != null && data.getBooleanExtra(PreferenceChatSettingActivity.KEY_BACKGROUND_UPDATED, false)) {
                background.refresh();
            }
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Sends one text message typed in the chat bar.
     */
    public void sendTextMessage(String text) {
        sendMessages(Collections.singletonList(new CMessage(text)));
    }

    void sendMessages(List<CMessage> messages) {
        if (!messages.isEmpty()) {
            messageSender().sendMessages(messages);
        }
    }

    /** The sender over the app graph's HTTP message controller (the Dagger 1 graph holds no sender). */
    private MessageSender messageSender() {
        AppComponent component = CoupleApplication.get(this).getAppComponent();
        return new MessageSender(this, stateCtx, new MessageController(this, component.messageHttpController()),
                component.schedulerProvider(), component.fabricLogger());
    }

    /**
     * Reads the message table again (sent and received messages both land there) and shows the
     * newest at the bottom.
     */
    void loadMessages() {
        messages.clear();
        try (Cursor cursor = getContentResolver().query(CoupleContract.message.getContentUri(),
                new String[]{SQLHelper.columnName("from"), SQLHelper.columnName("content")},
                null, null, SQLHelper.columnName("created_time") + " ASC")) {
            while (cursor != null && cursor.moveToNext()) {
                messages.add(new String[]{cursor.getString(0), cursor.getString(1)});
            }
        }
        recyclerView.getAdapter().notifyDataSetChanged();
        if (!messages.isEmpty()) {
            recyclerView.scrollToPosition(messages.size() - 1);
        }
    }

    public boolean isResume() {
        return resumed;
    }

    void setChattingView(ChattingView chattingView) {
        this.chattingView = chattingView;
    }

    @Override
    public void sendSticker(CSticker sticker) {
        messageSender().sendMessage(sticker, null);
    }

    public void onRequestHideKeyboard() {
        hideKeyboard();
    }

    /**
     * Removes the messages picked in the list's edit mode (on the server and in the message table),
     * then leaves the edit mode.
     */
    public void deleteSelectedMessagesInEditMode() {
        if (chattingView == null || chattingView.getMessageIdsToDelete().getCount() == 0) {
            return;
        }
        tcpHandlerMessage.removeMessages(chattingView.getMessageIdsToDelete().toList())
                .withSuccessCallback(new TcpSuccessCallback() {
                    @Override
                    public void onSuccess(CoupleTcpHandler.CoupleAsyncTcpResponse response) {
                        chattingView.setMode(ChattingView.Mode.NORMAL);
                    }
                });
    }

    public ChattingBubblePresenter getChattingBubblePresenter() {
        if (bubblePresenter == null) {
            bubblePresenter = new ChattingBubblePresenter(this, lifecycle(), stateCtx,
                    CoupleApplication.get(this).getAppComponent().schedulerProvider(), new SubscriberFactory(),
                    Injector.getGraph().get(MessageController.class), new MessageDBController(this),
                    new MediaPlayManager(this), CoupleApplication.get(this).getAppComponent().momentController(),
                    Injector.getGraph().get(LetterController.class), Injector.getGraph().get(APIRetryFunction2.class),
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
        KeyboardControlLayout layout = chattingView != null ? chattingView : rootView;
        boolean showing = layout.isKeyboardShowing();
        layout.hideKeyboard(true);
        return showing;
    }

    @Override
    public void removeMessageFromView(CMessageView message) {
        loadMessages();
    }

    @Override
    public boolean isEditMode() {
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
        pendingDownloadUrl = url;
        PermissionUtils.checkSelfPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode, null, null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (PermissionUtils.checkGranted(grantResults)) {
            onDownloadPermissionGranted(pendingDownloadUrl, requestCode);
        } else {
            PermissionUtils.showDeniedMessage(this, permissions, grantResults, null);
        }
        pendingDownloadUrl = null;
    }

    private void onDownloadPermissionGranted(String url, int requestCode) {
        if (requestCode == 1) {
            getChattingBubblePresenter().downloadPhotoPermissionGranted(url);
        } else if (requestCode == 2) {
            getChattingBubblePresenter().downloadVideoPermissionGranted(url);
        } else if (requestCode == 3) {
            getChattingBubblePresenter().downloadAudioPermissionGranted(url);
        }
    }

    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.daily_chatting_detail_item_next_message, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            String[] message = messages.get(position);
            TextView text = (TextView) holder.itemView;
            boolean mine = message[0] != null && message[0].equals(UserStates.getUserId(stateCtx));
            text.setGravity(mine ? Gravity.END : Gravity.START);
            text.setText(message[1]);
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, DefaultStates.getMessageFontSize(ChattingActivity.this, stateCtx));
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
