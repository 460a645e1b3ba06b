/*
 * Runs a chat screen. Message rows come from the message content URI through a cursor loader and
 * are bound one by one by MessageBinding; outgoing text, stickers, images and audio go through
 * MessageSender. Typing changes a member state (composing, paused or active), which is pushed over
 * the TCP message handler, and a two-second main-thread timer falls back to paused. Each reload
 * ends in onLoadFinished, which finds the read mark first and then keeps or moves the scroll
 * position by comparing the old and new row counts. onCreate builds the loader, players and
 * sender; onActivityCreated creates the views and helpers that every callback from onStart on
 * relies on.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.Loader;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.common.primitives.Ints;

import dagger.Provides;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.ResolverWrapper;
import kr.co.talvatix.android.couple.core.handler.CoupleTcpFuture;
import kr.co.talvatix.android.couple.core.handler.CoupleTcpHandler;
import kr.co.talvatix.android.couple.core.handler.CoupleTcpHandlerMessage;
import kr.co.talvatix.android.couple.core.handler.TcpSuccessCallback;
import kr.co.talvatix.android.couple.eventbus.CoupleEventBus;
import kr.co.talvatix.android.couple.eventbus.msg.ChatMessageInsertEvent;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.feature.LoadMoreHelper;
import kr.co.talvatix.android.couple.feature.OnLoadMoreCallback;
import kr.co.talvatix.android.couple.feature.chat.attachment.AttachmentClickEvent;
import kr.co.talvatix.android.couple.feature.chat.connection.MessageChannelManager;
import kr.co.talvatix.android.couple.feature.chat.task.MessageBinding;
import kr.co.talvatix.android.couple.feature.moment.MomentController;
import kr.co.talvatix.android.couple.feature.more.PreferenceChatSettingActivity;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerPlayer;
import kr.co.talvatix.android.couple.feature.sticker.store.StickerPurchasesManager;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.inject.api.BetweenAPIModule;
import kr.co.talvatix.android.couple.model.CMessageModel;
import kr.co.talvatix.android.couple.model.CSyncState;
import kr.co.talvatix.android.couple.provider.CoupleContract;
import kr.co.talvatix.android.couple.state.DatabaseStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.BackgroundUtils;
import kr.co.talvatix.android.couple.utils.QbonUtils;
import kr.co.talvatix.android.couple.utils.image.CoupleLogAggregator;
import kr.co.talvatix.android.libs.Features;
import kr.co.talvatix.android.libs.KeyboardUtil;
import kr.co.talvatix.android.libs.R;
import kr.co.talvatix.android.libs.audio.MediaPlayManager;
import kr.co.talvatix.android.libs.db.persist.CursorLoaderCallback;
import kr.co.talvatix.android.libs.db.persist.CursorLoaderController;
import kr.co.talvatix.android.libs.db.persist.QueryCondition;
import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.ui.ListViews;
import kr.co.talvatix.android.libs.ui.adaptor.HolderCursorAdapter;
import kr.co.talvatix.android.libs.ui.adaptor.TextWatcherAdapter;
import kr.co.talvatix.android.libs.ui.adaptor.holder.SimpleHolder;
import kr.co.talvatix.android.libs.ui.module.ScreenOrientationManager;
import kr.co.talvatix.android.libs.ui.widget.BlockLayoutChildrenListView;
import kr.co.talvatix.android.libs.ui.widget.OnScrollListenerAdapter;
import kr.co.talvatix.android.libs.ui.widget.ScaledImageView;
import kr.co.talvatix.between.api.model.CRange;
import kr.co.talvatix.between.api.model.attachment.CAttachmentType;
import kr.co.talvatix.between.sdk.service.message.model.CChatMemberState;
import kr.co.talvatix.android.couple.between.sticker.model.CSticker;
import kr.co.talvatix.concurrent.CompleteCallback;
import kr.co.talvatix.date.detector.DateDetector;

import retrofit.RestAdapter;

public class ChattingFragment extends AbstractCoupleFragment implements OnLoadMoreCallback, ChattingHelperInterface,
        CursorLoaderCallback, ScreenOrientationManager.OnScreenOrientationChangedCallback {

    /**
     * Found in onActivityCreated and handed to every MessageBinding, so rows can reach the
     * attachment layer.
     */
    public View                        attachmentView;
    private ScaledImageView            backgroundView;
    private View                       stickerStoreLayer;
    private ChattingBottomNotificationView newMessageNotifier;
    private ChattingMoreMenuView       moreMenuView;
    private EmoticonEditText           inputEditText;
    private Button                     sendButton;
    private BlockLayoutChildrenListView listView;
    private ChatAdapter                chatAdapter;
    /**
     * Loader id 0; its results arrive in onLoadFinished and onLoaderReset.
     */
    private CursorLoaderController<CMessageModel>  messageLoader;
    private MessageSender              messageSender;
    private ChattingVoiceHelper        voiceHelper;
    private ChattingKeyboard           keyboard;
    private ChattingInputWatcher       inputWatcher;
    private LoadMoreHelper             loadMoreHelper;
    private ReadMarkStatus             readMarkStatus;
    /**
     * Created in onActivityCreated with a limit of 128; onStart reloads with it, and onLoadMore
     * raises its limit before reloading.
     */
    private QueryCondition  messageCondition;
    /**
     * Reset by onLoadFinished to the larger of the row count and 128, and doubled by onLoadMore;
     * for example, 200 loaded rows give 200, and the next load-more asks for 400.
     */
    private int                        loadLimit     = 128;
    private CoupleTcpHandlerMessage    tcpHandlerMessage;
    @Inject
    MomentController                   momentController;
    private ChattingEditModeViewHelper editModeViewHelper;
    private MediaPlayManager           mediaPlayManager;
    private StickerPlayer              stickerPlayer;

    /**
     * Holds the last state sent to the server, so setMemberState can skip repeats.
     */
    private AtomicReference<CChatMemberState> memberState =
                                                                  new AtomicReference<CChatMemberState>(
                                                                                                        CChatMemberState.ST_ACTIVE);

    /**
     * False while the sticker store is open; onCreateOptionsMenu disables the more action while it
     * is false.
     */
    private boolean                    moreMenuEnabled = true;

    /**
     * Cursor position of the first unread row; it only has meaning while the read mark status
     * reports an unread mark, and onLoadFinished scrolls to two rows above it.
     */
    private int                        readMarkPosition = 127;

    /**
     * Empty when there is no unread mark; every row binding receives it.
     */
    private String                     readMarkMessageId = "";
    /**
     * Read from DatabaseStates once per read-mark search and compared against row ids in
     * updateReadMark.
     */
    private String                     lastReadMessageId;
    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);


        // Injection has to run first, because the @Inject momentController field is filled from
        // the ChattingModule extension of the graph.
        Injector.getGraph().plus(new ChattingModule()).inject(this);

        messageLoader = new CursorLoaderController<CMessageModel>(0, this, CoupleContract.message.getContentUri());
        messageLoader.attach(this);

        tcpHandlerMessage = Injector.getGraph().get(CoupleTcpHandlerMessage.class);

        mediaPlayManager = new MediaPlayManager(context);
        mediaPlayManager.attach(this);
        stickerPlayer = new StickerPlayer(context);

        loadMoreHelper = new LoadMoreHelper(this);

        messageSender = new MessageSender(context, this);

        inputWatcher = new ChattingInputWatcher();

        // Once this manager is registered, orientation changes reach onScreenOrientationChanged;
        // applyOrientation applies the portrait-lock setting straight away.
        moduleManager.register(new ScreenOrientationManager(context, this));
        applyOrientation();
        setContentLayout(2130903145);

        ChattingDialogs.preload(context);

        // Registers the hosting activity for reading status; onDestroy clears it again.
        ReadingStatusManager.getInstance().setChattingActivity((ChattingActivity) getActivity());

    }

    /**
     * Turns input length into member state and send-button state. Each text change cancels the
     * pending paused-state runnable, and afterTextChanged posts it again, so ST_PAUSED is only
     * sent after two seconds with no change.
     */
    class ChattingInputWatcher extends TextWatcherAdapter {

        private Handler composingHandler;

        private Runnable composingRunnable;

        public ChattingInputWatcher(){

            // Composing Status
            composingHandler = new Handler(Looper.getMainLooper());
            composingRunnable = new Runnable() {
                @Override
                public void run() {
                    updateComposingState();
                }
            };
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            int sequenceLength = charSequence.length();

            // Update member state.
            composingHandler.removeCallbacks(composingRunnable);
            if (sequenceLength > 0) {
                setMemberState(CChatMemberState.ST_COMPOSING);
            } else if (sequenceLength == 0) {
                setMemberState(CChatMemberState.ST_ACTIVE);
            }

            // Update editor button.
            if (sequenceLength == 0) {
                sendButton.setEnabled(false);

                startRecordingIfAllowed();

            } else {
                sendButton.setEnabled(true);

                if (voiceHelper != null) {
                    voiceHelper.dismiss();

                }
            }

            // Update button state in both cases.
            boolean isOwnSticker =

                    CoupleApplication.getPreferences().isStickerPreviewEnabled() && keyboard.getCurrentStickerFromPreview() != null;

            if (isOwnSticker) {
                sendButton.setEnabled(true);
            }

            // When the input reaches the maximum length, notify with a toast.
            int maxChars = getResources().getInteger(2131623937);

            if (sequenceLength == maxChars) {
                Toast.makeText(context, 2131230949, Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Falls back to the paused state when typing stops for a while.
            if (s.length() > 0) {
                composingHandler.postDelayed(composingRunnable, 2000);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {


        super.onActivityCreated(savedInstanceState);


        DateDetector.loadLocalStrings(context);
        // The check avoids registering twice; onDestroy unregisters.
        if (!CoupleEventBus.getInstance().isRegistered(this)) {
            CoupleEventBus.getInstance().register(this);
        }

        setHasOptionsMenu(true);

        newMessageNotifier = (ChattingBottomNotificationView) findView(R.id.new_msg_notifier);
        newMessageNotifier.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                scrollToBottom();
                newMessageNotifier.hide();
            }
        });

        listView = (BlockLayoutChildrenListView) findView(android.R.id.list);
        listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_NORMAL);
        listView.setItemsCanFocus(true);
        listView.setOnScrollListener(new OnScrollListenerAdapter() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Sticker animations pause during a fling and resume in every other scroll state.
                if (scrollState == SCROLL_STATE_FLING) {
                    stickerPlayer.pause();
                } else {
                    stickerPlayer.resume();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // Hides the new-message notifier once the last row is on screen; for example,
                // first 90, visible 10 and total 100 means the bottom is reached.
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    if (newMessageNotifier.isShown()) {
                        newMessageNotifier.hide();
                    }
                }

            }

        });

        chatAdapter = new ChatAdapter(this);
        listView.setAdapter(chatAdapter);

        // starts cursor loading
        messageCondition = MessageQueryConditions.createLatestCondition(128);
        messageLoader.load(messageCondition);

        stickerStoreLayer = findView(R.id.widget_sticker_store);

        backgroundView = (ScaledImageView) findView(R.id.background);

        moreMenuView = (ChattingMoreMenuView) findView(R.id.more_menu);
        moreMenuView.setDelegate(this);

        keyboard = (ChattingKeyboard) findView(R.id.keyboard);

        sendButton = (Button) findView(R.id.send);
        sendButton.setEnabled(false);

        inputEditText = (EmoticonEditText) findView(R.id.text);
        inputEditText.addTextChangedListener(inputWatcher);

        Toolbar chatToolbar = (Toolbar) findView(R.id.chat_toolbar);
        setToolbar(chatToolbar);
        getSupportActionBar().c(false);
        getSupportActionBar().b(false);
        getSupportActionBar().d(false);
        getSupportActionBar().a(false);
        getSupportActionBar().e(true);

        ChattingActionBar chatActionBar = (ChattingActionBar) findView(R.id.chat_custom_action_bar);
        chatActionBar.getUpButton().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                navigateUp();
            }

        });

        attachmentView = findView(R.id.right_layer);

        voiceHelper = new ChattingVoiceHelper(getActivity(), this);
        voiceHelper.setRootView(rootView);
        // A finished recording is sent as an audio attachment with its duration.
        voiceHelper.setRecordingSuccessListener(new ChattingVoiceHelper.RecordingSuccessListener() {
            @Override
            public void onRecordingSuccess(String path, Long duration) {
                File newFile = new File(path);
                messageSender.sendAttachment(newFile, CAttachmentType.T_AUDIO, duration);
            }
        });

        // ChattingKeyboard
        keyboard.setup(this);

        editModeViewHelper = new ChattingEditModeViewHelper(context, rootView, this, keyboard, tcpHandlerMessage);

        // Both preferences are read before sending; when sticker preview and voice mode are both
        // on, the recorder is offered again after the send.
        sendButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                boolean isOwnSticker = CoupleApplication.getPreferences().isStickerPreviewEnabled();
                boolean isRecording = CoupleApplication.getPreferences().isVoiceModeEnabled();

                sendMessage();

                if (isOwnSticker && isRecording) {
                    startRecordingIfAllowed();
                }
            }

        });

        // The editor's send action goes through the same sendMessage path as the button.
        inputEditText.bindSendAction();
        inputEditText.setSendActionRunnable(new Runnable() {
            @Override
            public void run() {
                sendMessage();
            }
        });

        BackgroundUtils.applyBackground(backgroundView, context, null);

        StickerPurchasesManager.getInstance().pruneExpiredPurchases();

        // Read mark state
        readMarkStatus = new ReadMarkStatus();

        // The launching intent goes to the sender; onNewIntent does the same for later intents.
        messageSender.handleIntent(getActivity().getIntent());

    }

    /**
     * Shows either the more action or the edit-confirm check, depending on edit mode; the more
     * icon reflects whether the more menu is open. refreshOptionsMenu calls this again after state
     * changes.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // A missing helper counts as not being in edit mode.
        boolean editMode = editModeViewHelper != null && editModeViewHelper.isEditMode();

        inflater.inflate(2131820555, menu);

        MenuItem moreAction = menu.findItem(R.id.action_more_menu);
        MenuItem checkAction = menu.findItem(R.id.action_edit_mode_check);

        ImageView moreMenuImage = (ImageView) moreAction.getActionView().findViewById(R.id.more_menu_icon);

        View moreView = MenuItemCompat.getActionView(moreAction);
        moreView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (moreMenuView.isOpened()) {
                    moreMenuView.close();
                } else {
                    moreMenuView.open();
                }

            }
        });

        View moreCheckView = MenuItemCompat.getActionView(checkAction);
        moreCheckView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                editModeViewHelper.confirmEdit();
            }
        });

        if (editMode) {
            moreAction.setVisible(false);
            checkAction.setVisible(true);
        } else {
            moreAction.setVisible(true);
            checkAction.setVisible(false);
        }

        // Disabled while the sticker store is open (see moreMenuEnabled).
        if (!moreMenuEnabled)
            moreAction.setEnabled(false);

        boolean isDetailVisible = (moreMenuView != null) && moreMenuView.isOpened();

        if (!isDetailVisible) {
            moreMenuImage.setImageResource(2130837809);
        } else {
            moreMenuImage.setImageResource(2130837811);
        }
    }

    /**
     * The two numeric item ids run the same actions as the action-view click listeners set up in
     * onCreateOptionsMenu: toggle the more menu, and confirm the edit.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case 2131559447:
                if (moreMenuView.isOpened()) {
                    moreMenuView.close();
                } else {
                    moreMenuView.open();
                }
                break;
            case 2131559448:
                editModeViewHelper.confirmEdit();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    @Override
    public void onStart() {

        super.onStart();

        // The draft saved in onStop is restored here.
        inputEditText.restoreDraft();
        keyboard.clearStickerPreview();

        // With no read-mark scroll pending, the read mark state is reset and the messages are
        // reloaded, so the next onLoadFinished searches for the mark again.
        if (!readMarkStatus.isScrollPending()) {

            readMarkStatus.reset();
            messageLoader.reload(messageCondition);
        }

    }

    @Override
    public void onResume() {

        // An empty input offers the voice recorder, when allowed, before super.onResume runs.
        if (inputEditText.getText().length() == 0) {
            startRecordingIfAllowed();
        }

        super.onResume();

        CoupleLogAggregator.logAppLaunchTime(getClass().getName());

    }

    @Override
    public void onStop() {

        super.onStop();

        // The draft is saved here and restored in onStart.
        inputEditText.saveDraft();
        keyboard.close();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        keyboard.saveState();
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        if (CoupleEventBus.getInstance().isRegistered(this)) {
            CoupleEventBus.getInstance().unregister(this);
        }
        mediaPlayManager.release();
        messageSender.release();
        stickerPlayer.pause();
        if (voiceHelper != null) {
            voiceHelper.dismiss();

        }
        // Drops posted runnables such as the recorder restart from onKeyboardHidden and the
        // adapter refresh after a background change.
        handler.removeCallbacksAndMessages(null);
        ReadingStatusManager.getInstance().clearChattingActivity((ChattingActivity) getActivity());

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the activity intent means later getIntent calls see the new one.
        getActivity().setIntent(intent);
        messageSender.handleIntent(intent);
    }

    /**
     * Shows the notifier only when the user is not at the bottom; for example, with 50 rows and
     * last visible position 45 the notifier appears.
     */
    public void onEventMainThread(ChatMessageInsertEvent event) {
        if (listView.getLastVisiblePosition() < listView.getCount() - 1) {
            newMessageNotifier.show(event);
        }
    }

    public void onEventMainThread(AttachmentClickEvent event) {
        final AttachmentClickEvent.AttachmentClickEventType type = event.getType();
        switch (type) {
            // Each attachment type starts its own flow; image results come back through
            // onActivityResult with request code 32 or 31.
            case PHOTO:
                startPhotoAttach();
                break;
            case CAMERA:
                startCameraAttach();
                break;
            case VOICE:
                startVoiceAttach();
            default:
                break;
        }
    }

    private void startPhotoAttach() {
        Intent intent = new Intent(context, ChattingAttachActivity.class);
        intent.putExtra("extra_method", 2);
        intent.putExtra("extra_no_password", true);
        startActivityForResult(intent, 32);
    }

    private void startCameraAttach() {
        if (Features.hasCamera(context)) {
            Intent intent = new Intent(context, ChattingAttachActivity.class);
            intent.putExtra("extra_method", 1);
            intent.putExtra("extra_no_password", true);
            startActivityForResult(intent, 31);
        } else {
            Toast.makeText(context, 2131231161, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sets the recording listener again, offers the recorder (startRecordingIfAllowed only shows
     * it when voice mode is on and the soft keyboard is hidden), then hides the keyboard and
     * expands the recorder.
     */
    private void startVoiceAttach() {

        if (Features.hasMicrophone(context)) {

            voiceHelper.setRecordingSuccessListener(new ChattingVoiceHelper.RecordingSuccessListener() {
                @Override
                public void onRecordingSuccess(String path, Long duration) {
                    File newFile = new File(path);
                    messageSender.sendAttachment(newFile, CAttachmentType.T_AUDIO, duration);
                }
            });
            startRecordingIfAllowed();
            KeyboardUtil.hideKeyboard(context, inputEditText);
            voiceHelper.expand();

        } else {
            Toast.makeText(context, 2131231159, Toast.LENGTH_LONG).show();
        }

    }

    /**
     * In sticker-preview mode the text goes out with the previewed sticker and the preview is
     * cleared. Otherwise plain text is sent, and if a future comes back,
     * QbonUtils.handleSentMessage runs on success with the sent text.
     */
    private void sendMessage() {
        boolean isOwnSticker = CoupleApplication.getPreferences().isStickerPreviewEnabled();
        final String text = getInputText();
        if (isOwnSticker) {
            messageSender.sendText(text, keyboard.getCurrentStickerFromPreview());
            keyboard.clearStickerPreview();
        } else {
            CoupleTcpFuture coupleTcpFuture = messageSender.sendText(text);
            if (coupleTcpFuture != null) {
                coupleTcpFuture.withSuccessCallback(new TcpSuccessCallback() {

                    @Override
                    public void onSuccess(CoupleTcpHandler.CoupleAsyncTcpResponse response) {
                        QbonUtils.handleSentMessage(getActivity(), text);
                    }

                });
            }
        }
    }

    /**
     * Becoming visible connects the message channel and sends ST_ACTIVE directly, skipping the
     * repeat check in setMemberState. Becoming hidden stops playback and sends paused or active
     * depending on the input.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        ReadingStatusManager.getInstance().notifyIfReading();
        if (visible) {
            Injector.getGraph().get(MessageChannelManager.class).connect();
            tcpHandlerMessage.updateChatMemberState(CChatMemberState.ST_ACTIVE);
            memberState.set(CChatMemberState.ST_ACTIVE);
        } else {
            mediaPlayManager.stop();
            updateComposingState();
        }
    }

    @Override
    public void onScreenOrientationChanged(int origin, int changed) {
        keyboard.setOrientation(changed);
    }

    /**
     * Keeps the scroll position steady across cursor swaps. The old row count, the first and last
     * visible positions, and the pixel edges of the first and last children are captured before
     * setDataCursor replaces the data; the new count minus the old count then chooses how to
     * scroll.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor newCursor) {
        final Cursor oldDataSetCursor = chatAdapter.getDataCursor();
        final int loadedCount;
        if (oldDataSetCursor != null) {
            loadedCount = oldDataSetCursor.getCount();
        } else {
            loadedCount = 0;
        }
        // Runs before the swap so readMarkPosition and readMarkMessageId are already set when rows
        // are bound from the new cursor.
        updateReadMark(newCursor);
        final int i = listView.getFirstVisiblePosition();
        final int top = listView.getLastVisiblePosition();
        final View vi = listView.getChildAt(0);
        final View lvi = listView.getChildAt(listView.getChildCount() - 1);

        final int paddingTop = listView.getListPaddingTop();
        final Integer ot = vi != null ? vi.getTop() : null;
        final Integer ob = lvi != null ? lvi.getBottom() : null;
        chatAdapter.setDataCursor(newCursor);
        final int offset = newCursor.getCount() - loadedCount;
        // Keeps loadLimit at least 128 and never below what is already loaded.
        loadLimit = Math.max(newCursor.getCount(), 128);

        if (readMarkStatus.isScrollPending()) {

            if(readMarkStatus.hasUnreadMark()){
                // Puts the first unread row two rows below the top; with no unread mark, the list
                // goes to the bottom.
                listView.setSelection(readMarkPosition - 2);
            }else{
                listView.setSelection(newCursor.getCount());
            }

            readMarkStatus.setScrollPending(false);

        } else if (loadedCount == 0) {

            // First load (no previous cursor): go to the newest message.
            listView.setSelection(newCursor.getCount());

        } else if (top == loadedCount - 1 && ob != null) {

            // The last old row was visible, so the view follows new rows at the bottom.
            listView.setSelection(newCursor.getCount());

        } else if (ot != null) {

            // The row ids at the same position in the old and new cursors tell a deletion apart
            // from a plain refresh; a missing row gives an empty id.
            String oid = oldDataSetCursor.moveToPosition(i) ? SQLHelper.getString(oldDataSetCursor, "id") : "";

            String id = newCursor.moveToPosition(i) ? SQLHelper.getString(newCursor, "id") : "";

            // Same count but a different id at position i means a row above was removed, so the
            // view moves up one row and keeps the same pixel offset.
            if (offset == 0 && !oid.equals(id)) {

                // Scroll to same position (handles delete)
                listView.setSelectionFromTop(i - 1, ot - paddingTop);

            } else if (offset == 1) {

                // Scroll to same position (handles insert on same side)
                listView.setSelectionFromTop(i, ot - paddingTop);

            } else {

                // Scroll to same position (handles insert on top)
                listView.setSelectionFromTop(i + offset, ot - paddingTop);

            }

        }

    }

    /**
     * Finds the first unread row. Walking back from the newest row, it stops at the first row that
     * is either sent by this user or is the last read message. A mark is set on the row after it
     * only if at least ten rows follow; for example, with 100 rows a match at 89 marks row 90, but
     * a match at 90 sets no mark. If nothing matches, the search runs again on the next load.
     */
    public void updateReadMark(Cursor newCursor){

        if(!readMarkStatus.isReadMessageIdLoaded()){
            // Loaded once until the read mark status is reset in onStart.
            lastReadMessageId = DatabaseStates.lastReadMessageId.get(stateCtx);
            readMarkStatus.setReadMessageIdLoaded(true);
        }

        if(!readMarkStatus.isReadMarkFound()){
            if (newCursor.moveToLast()) {
                // Walk back to the latest message sent by the user or already read.
                do {
                    String _id = SQLHelper.getString(newCursor, "id");
                    if (SQLHelper.getString(newCursor, "from").equals(UserStates.getUserId(stateCtx))
                            || _id.equals(lastReadMessageId)) {

                        readMarkStatus.setReadMarkFound(true);

                        if (newCursor.getPosition() + 10 < newCursor.getCount() && newCursor.moveToNext()) {

                            readMarkPosition = newCursor.getPosition();
                            readMarkStatus.setHasUnreadMark(true);
                            readMarkMessageId = SQLHelper.getString(newCursor,"id");
                        }else{
                            readMarkStatus.setHasUnreadMark(false);
                            readMarkMessageId = "";
                        }

                        break;
                    }
                } while (newCursor.moveToPrevious());
                // Puts the cursor back at the first row after the backward walk.
                newCursor.moveToFirst();
            }
        }

    }

    @Override
    public void onLoaderReset(Loader<Cursor> arg0) {
        // Drops the adapter's reference to the cursor the loader is releasing.
        chatAdapter.setDataCursor((Cursor) null);
    }

    /**
     * Only runs when logged in, and doubles loadLimit each time (128 becomes 256). A row flagged
     * SYNC_MORE_FROM_WEB asks the server for messages after its id, at most 128, and sends a null
     * range for local ids; loading finishes when the request completes. Any other row widens the
     * local query and finishes at once.
     */
    @Override
    public void onLoadMore(Object item) {
        if (UserStates.isLoggedIn(stateCtx)) {
            CMessageModel model = (CMessageModel) item;
            loadLimit = Ints.a((long) Math.min(Integer.MAX_VALUE, loadLimit * 2));
            if (model.getSyncState() == CSyncState.SYNC_MORE_FROM_WEB) {
                CRange range = CRange.after(model.getId());
                range.setLimit(Math.min(loadLimit, 128));
                CRange requestRange = MessageUtils.isLocalId(model.getId()) ? null : range;
                tcpHandlerMessage.requestMessages(requestRange, true).withCompleteCallback(
                        new CompleteCallback<CoupleTcpHandler.CoupleAsyncTcpResponse>() {
                            @Override
                            public void onComplete(CoupleTcpHandler.CoupleAsyncTcpResponse response) {
                                loadMoreHelper.finishLoading();
                            }
                        });
            } else {
                messageCondition.setLimit(loadLimit);
                messageLoader.reload(messageCondition);
                loadMoreHelper.finishLoading();
            }
        }
    }

    /**
     * Rows are never enabled, holders are cached in each view's tag, and all drawing is left to
     * MessageBinding, which receives the fragment's shared players, helpers and current read mark
     * id.
     */
    public class ChatAdapter extends HolderCursorAdapter {

        public ChatAdapter(ChattingFragment context) {
            super(context.getActivity());
        }

        @Override
        public int getItemLayoutId() {
            return 2130903215;
        }

        @Override
        public boolean isEnabled(int position) {
            return false;
        }

        @Override
        public SimpleHolder createHolder(View view) {
            return getBubbleHolder(view);
        }

        @Override
        public void bindHolder(Context context, SimpleHolder vh, Cursor c, int position) throws Exception {
            bindBubble(context, (ChattingBubbleHolder) vh, c, position);
        }

        public ChattingBubbleHolder getBubbleHolder(View view) {
            // A recycled view reuses its holder; a new view gets one built and stored in its tag.
            ChattingBubbleHolder holder = (ChattingBubbleHolder) view.getTag();
            if (holder == null) {
                holder = new ChattingBubbleHolder(view);
                view.setTag(holder);
            }
            return holder;
        }

        public void bindBubble(Context context, ChattingBubbleHolder holder, Cursor messageCursor, int position)
                throws Exception {

            // A new binding is built for each row bind, so it always picks up the current
            // readMarkMessageId and edit-mode helper.
            new MessageBinding.Builder().setCursor(messageCursor, position).setFragment(ChattingFragment.this)
                    .setAttachmentView(attachmentView).setHolder(holder).setMediaPlayManager(mediaPlayManager)
                    .setStickerPlayer(stickerPlayer).setEditModeViewHelper(editModeViewHelper)
                    .setLoadMoreHelper(loadMoreHelper).setReadMarkMessageId(readMarkMessageId)
                    .setMomentController(momentController).build().bind(holder.container);

        }

    }

    private void navigateUp() {
        // Cancels any recording before the screen closes.
        voiceHelper.cancel();
        finish();
    }

    /**
     * Back presses are handled in this order: leave edit mode, cancel an active recording, close
     * the more menu, and only then fall back to the default handling.
     */
    @Override
    public boolean onBackPressed() {

        final boolean result;
        if (editModeViewHelper.isEditMode()) {
            editModeViewHelper.setEditMode(0);
            result = true;
        } else {

            // Handle recording.
            if (voiceHelper.cancel()) {
                return true;
            }

            // Close more menu.
            if (moreMenuView.isOpened()) {
                moreMenuView.close();
                result = true;
            } else {
                result = super.onBackPressed();
            }

        }
        return result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, Bundle extras) {

        super.onActivityResult(requestCode, resultCode, data, extras);

        // Results that are not OK are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 31:
            case 32:

                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // Request codes 31 (camera) and 32 (photo) both return a list of file paths,
                    // and each path is sent as an image attachment.
                    for (String path : bundle.getStringArrayList("ChattingAttachActivity.EXTRA_ATTACH_FILE_PATH_LIST")) {
                        messageSender.sendAttachment(new File(path), CAttachmentType.T_IMAGE, null);
                    }
                }
                break;

            case 38:

                // Code 38 comes back from chat settings, so the portrait-lock setting is applied
                // again.
                applyOrientation();

                if (data != null
                        && data.getBooleanExtra("kr.co.talvatix.android.couple.feature.more.PreferenceChatSettingActivity.BACKGROUND_UPDATED", false)) {

                    // After a background change the background is reloaded, and once that finishes
                    // every row is rebound on the main handler.
                    BackgroundUtils.applyBackground(backgroundView, context, new Runnable() {
                        @Override
                        public void run() {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    chatAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    });
                }
        }

    }

    private void applyOrientation() {
        Activity activity = getActivity();
        // A portrait lock forces portrait; otherwise the system chooses the orientation.
        int orientation = settings.isPortraitLocked() ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        activity.setRequestedOrientation(orientation);
    }

    private void setMemberState(CChatMemberState chatMemberState) {
        // Sends over TCP only when the state changes, so repeated calls cost nothing.
        if (memberState.get() != chatMemberState) {
            tcpHandlerMessage.updateChatMemberState(chatMemberState);
            memberState.set(chatMemberState);
        }
    }

    private void updateComposingState() {
        // Typed text means paused; empty input means active.
        Editable et = inputEditText.getEditableText();
        if (et.length() > 0) {
            setMemberState(CChatMemberState.ST_PAUSED);
        } else {
            setMemberState(CChatMemberState.ST_ACTIVE);
        }
    }

    public void stopRecordingIfActive() {
        if (CoupleApplication.getPreferences().isVoiceModeEnabled() && voiceHelper != null) {
            voiceHelper.dismiss();
        }
    }

    public void startRecordingIfAllowed() {
        // The recorder is shown only when voice mode is on and the soft keyboard is hidden;
        // without a microphone a toast is shown instead, and in every other case the recorder is
        // dismissed.
        if (CoupleApplication.getPreferences().isVoiceModeEnabled() && !isSoftKeyboardShown()) {

            if (Features.hasMicrophone(context)) {
                voiceHelper.show();
            } else {
                Toast.makeText(context, 2131231159, Toast.LENGTH_LONG).show();
            }

        } else if (voiceHelper != null) {
            voiceHelper.dismiss();
        }
    }

    @Override
    public void onKeyboardShown() {
        if (voiceHelper != null) {
            voiceHelper.dismiss();
        }

        closeMoreMenu();
        keyboard.onSoftKeyboardShown();
    }

    @Override
    public void onKeyboardHidden() {

        final Editable et = inputEditText.getEditableText();
        if (et.length() > 0) {
            if (voiceHelper != null) {
                voiceHelper.dismiss();
            }
        } else {
            // Posting makes the recorder check run after keyboard.onSoftKeyboardHidden below, on a
            // later turn of the main loop.
            handler.post(new Runnable() {
                public void run() {
                    startRecordingIfAllowed();
                }
            });
        }

        keyboard.onSoftKeyboardHidden();
    }

    @Override
    public void onContentSizeChanged(int left, int width) {
        super.onContentSizeChanged(left, width);
        keyboard.onContentSizeChanged(left, width);
    }

    public void closeMoreMenu() {
        moreMenuView.close();
    }

    /**
     * Re-enables the more action and hides the store layer; onStickerStoreOpened does the reverse.
     */
    @Override
    public void onStickerStoreClosed() {
        moreMenuEnabled = true;
        refreshOptionsMenu();
        stickerStoreLayer.setVisibility(View.GONE);
    }

    @Override
    public void onStickerStoreOpened() {
        moreMenuEnabled = false;
        refreshOptionsMenu();
        stickerStoreLayer.setVisibility(View.VISIBLE);
    }

    @Override
    public void setEditMode(int mode) {
        editModeViewHelper.setEditMode(mode);
    }

    @Override
    public void onEditModeChanged() {
        // Rebinding all rows lets each bubble show or hide its check box; the menu follows the mode.
        chatAdapter.notifyDataSetChanged();
        refreshOptionsMenu();
    }

    @Override
    public void openChatSettings() {
        Intent intent = new Intent(context, PreferenceChatSettingActivity.class);
        // Request code 38 matches the settings case in onActivityResult.
        startActivityForResult(intent, 38);
        moreMenuView.dismiss();
    }

    @Override
    public void closeKeyboard() {
        keyboard.close();
    }

    @Override
    public void closeAll() {
        Activity activity = getActivity();
        ActivityCompat.a(activity);
    }

    @Override
    public void scrollToBottom() {
        ListViews.scrollToBottom(listView);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void setInputText(String text) {

        inputEditText.setText(text);
        // Moves the caret to the end of the new text.
        int length = getInputText().length();
        inputEditText.setSelection(length);

    }

    private String getInputText() {
        return inputEditText.getText().toString();
    }

    public void previewSticker(CSticker sticker) {
        keyboard.showStickerPreview(sticker);
    }

    /**
     * Adds a MomentController provider to the API module graph, built from the REST adapter, the
     * state context and the resolver; onCreate uses it to fill the injected field.
     */
    @dagger.Module(addsTo = BetweenAPIModule.class, injects = { ChattingFragment.class }, library = true)
    public static class ChattingModule {
        @Provides
        public MomentController provideMomentController(RestAdapter restAdapter, StateCtx c,
                ResolverWrapper resolver) {
            return new MomentController(restAdapter, c, resolver);
        }
    }

}
