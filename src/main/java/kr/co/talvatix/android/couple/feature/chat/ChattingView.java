/*
 * Hosts the chat screen: a reversed RecyclerView of message bubbles built from a Realm result
 * list, the input toolbar with its attachment and emoticon/sticker panels, a slide-down more menu,
 * edit and search modes, and chat-import banners. The owning ChattingActivity pushes data in
 * through replaceData. It records the newest and oldest message keys, decides whether a loading
 * row and a read-mark row appear, and picks a scroll target so the view either stays put or
 * follows new messages. ChatAdapter maps adapter positions onto the message list around those two
 * extra rows. Keyboard and layout callbacks share the bottom flag to decide whether to jump back
 * to the newest message after a resize.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Strings;

import io.realm.RealmResults;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.chat.importation.CImportRequest;
import kr.co.talvatix.android.couple.between.api.model.chat.importation.CImportRequestType;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.android.couple.between.sticker.model.CSticker;
import kr.co.talvatix.android.couple.eventbus.msg.ChatMessageInsertEvent;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.chat.attachment.AttachmentKeyboard;
import kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonStickerKeyboard;
import kr.co.talvatix.android.couple.feature.chat.emoticon.StickerPreviewToolbar;
import kr.co.talvatix.android.couple.feature.chat.importing.confirm.ChatImportConfirmActivity;
import kr.co.talvatix.android.couple.feature.chat.importing.inform.ChatImportInformActivity;
import kr.co.talvatix.android.couple.feature.chat.viewtree.LoadMore;
import kr.co.talvatix.android.couple.feature.chat.viewtree.LoadingBubble2;
import kr.co.talvatix.android.couple.feature.chat.viewtree.ReadmarkBubble2;
import kr.co.talvatix.android.couple.feature.chat.viewtree.RecvAudioBubble2;
import kr.co.talvatix.android.couple.feature.chat.viewtree.RecvBubble2;
import kr.co.talvatix.android.couple.feature.chat.viewtree.RecvEmbeddedBubble2;
import kr.co.talvatix.android.couple.feature.chat.viewtree.RecvImageBubble2;
import kr.co.talvatix.android.couple.feature.chat.viewtree.RecvLetterBubble2;
import kr.co.talvatix.android.couple.feature.chat.viewtree.RecvStickerBubble2;
import kr.co.talvatix.android.couple.feature.chat.viewtree.RecvTextBubble2;
import kr.co.talvatix.android.couple.feature.chat.viewtree.RecvUnknownBubble2;
import kr.co.talvatix.android.couple.feature.chat.viewtree.RecvVideoBubble2;
import kr.co.talvatix.android.couple.feature.chat.viewtree.SendAudioBubble2;
import kr.co.talvatix.android.couple.feature.chat.viewtree.SendBubble2;
import kr.co.talvatix.android.couple.feature.chat.viewtree.SendEmbeddedBubble2;
import kr.co.talvatix.android.couple.feature.chat.viewtree.SendImageBubble2;
import kr.co.talvatix.android.couple.feature.chat.viewtree.SendLetterBubble2;
import kr.co.talvatix.android.couple.feature.chat.viewtree.SendStickerBubble2;
import kr.co.talvatix.android.couple.feature.chat.viewtree.SendTextBubble2;
import kr.co.talvatix.android.couple.feature.chat.viewtree.SendUnknownBubble2;
import kr.co.talvatix.android.couple.feature.chat.viewtree.SendVideoBubble2;
import kr.co.talvatix.android.couple.inject.module.ActivityModule;
import kr.co.talvatix.android.couple.model.CDataStatus;
import kr.co.talvatix.android.couple.model.CSyncState;
import kr.co.talvatix.android.couple.model.viewmodel.CMessageView;
import kr.co.talvatix.android.couple.model.viewmodel.RMessageView;
import kr.co.talvatix.android.couple.state.DatabaseStates;
import kr.co.talvatix.android.couple.state.DefaultStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.theme.widget.ThemeKeyboardControlLayout;
import kr.co.talvatix.android.couple.utils.ChatBackgroundUtils;
import kr.co.talvatix.android.couple.widget.ProfileDraweeView;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.Selection;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.ui.widget.KeyboardControlLayout;
import kr.co.talvatix.android.libs.ui.widget.KeyboardLayout;
import kr.co.talvatix.android.libs.ui.widget.OnVisibilityChangedListener;
import kr.co.talvatix.android.libs.ui.widget.ScaledImageView;

public class ChattingView extends ThemeKeyboardControlLayout {
    private static final Logger        logger                      = LoggerFactory.getLogger(ChattingView.class);

    /**
     * Synthetic view types for the two non-message rows. They share the adapter's view-type space
     * with the bubble types returned by RMessageView.getBubbleType, and none of the message cases
     * in onCreateViewHolder uses these values.
     */
    private static final int           BUBBLE_LOADING              = 0x20000001;
    private static final int           BUBBLE_READMARK             = 0x20000002;

    /**
     * Set in initView only when the inflating context is a ChattingActivity, or later through
     * setPresenter. Injection, sticker sending, mode changes and the banners all call through it.
     */
    private ChattingActivity           activity;

    @Inject
    StateCtx                           stateCtx;

    @BindView(R.id.background)
    ScaledImageView                    background;
    @BindView(R.id.recycler_view)
    RecyclerView                       recyclerView;
    @BindView(R.id.chatting_emoticon_sticker_keyboard)
    EmoticonStickerKeyboard            emoticonStickerKeyboard;
    @BindView(R.id.chatting_attachment_keyboard)
    AttachmentKeyboard                 attachmentKeyboard;
    @BindView(R.id.chatting_keyboard_toolbar)
    ChattingKeyboardToolbar            keyboardToolbar;

    @BindView(R.id.chatting_bottom_notification_container)
    ChattingBottomNotificationView     mChattingBottomNotificationView;

    @BindView(R.id.chatting_sticker_preview_toolbar)
    StickerPreviewToolbar              stickerPreviewToolbar;

    @BindView(R.id.chatting_more_menu)
    ChattingMoreMenuView               moreMenu;
    @BindView(R.id.chatting_more_menu_dim)
    View                               moreMenuDim;

    @BindView(R.id.chat_import_profile_me)
    ProfileDraweeView                  userProfile;
    @BindView(R.id.chat_import_profile_partner)
    ProfileDraweeView                  partnerProfile;

    @BindView(R.id.chatting_import_new_banner_layout)
    View                               chatImportBanner;
    @BindView(R.id.chat_import_banner_button)
    View                               bannerButton;
    @BindView(R.id.chat_import_banner_close)
    View                               bannerClose;

    @BindView(R.id.chatting_edit_mode_toolbar)
    LinearLayout                       editModeToolbar;
    @BindView(R.id.chatting_edit_mode_delete_button)
    Button                             editModeDeleteButton;

    @BindView(R.id.chatting_handset_mode_alert_banner)
    View                               handsetModeAlert;

    @BindView(R.id.chatting_import_banner_pending_layout)
    View                               pendingBannerLayout;
    @BindView(R.id.chatting_import_banner_pending_image)
    ImageView                          pendingBannerImage;
    @BindView(R.id.chatting_import_banner_pending_text)
    TextView                           pendingBannerText;
    @BindView(R.id.chatting_import_banner_pending_button)
    View                               pendingBannerButton;
    @BindView(R.id.chatting_import_banner_pending_close)
    View                               pendingBannerClose;

    /**
     * The largest list width and height seen since the last configuration change. A background
     * reload happens only when the list grows past these values, and onConfigurationChanged resets
     * both to zero.
     */
    private int                        maxWidth;
    private int                        maxHeight;

    @Inject
    ReadMarkStatus                     readMarkStatus;

    private ChatAdapter                adapter;
    LinearLayoutManager                layoutManager;

    private LoadMore                   loadMore;

    /**
     * NORMAL shows the input toolbar. EDIT swaps it for the delete toolbar and enables message
     * selection. SEARCH hides both toolbars.
     */
    public enum Mode {
        NORMAL, EDIT, SEARCH
    }

    private Mode                       mode                        = Mode.NORMAL;

    /**
     * The number of rows of messages the adapter treats as real data, supplied by the caller of
     * replaceData alongside the list itself. Every index into messages is kept below this count
     * rather than below the list's own size.
     */
    private int                        messageLength               = 0;
    private RealmResults<RMessageView> messages;

    /**
     * Keys of the messages ticked in edit mode. The list is cleared on every setMode call, and its
     * count drives the delete button's label and enabled state.
     */
    private Selection<String>          selectedMessageIds          = new Selection<String>(32);

    /**
     * True while the newest message (position 0) is in view. The scroll listener updates it, and
     * replaceData sets it after its own jumps. The keyboard and layout callbacks read it to decide
     * whether to snap back to position 0 after the visible area changes.
     */
    private boolean                    bottom                      = false;
    /**
     * The keys of the oldest (last index) and newest (index 0) messages from the previous
     * replaceData call. They are compared against the new list to tell older messages loaded at
     * the end apart from new ones arriving at the front.
     */
    private String                     lastMessageKey;
    private String                     firstMessageKey;

    /**
     * Adds one extra row at the last adapter position, which is the top of the screen under
     * reverse layout. Binding that row triggers a load of older messages.
     */
    private boolean                    showLoading                 = false;

    AnimatorSet                        showMoreMenuAnimator;
    AnimatorSet                        hideMoreMenuAnimator;

    /**
     * The flag is switched with compareAndSet, so show and hide each run only on a real change. A
     * second showMoreMenu call while the menu is already open does nothing.
     */
    private AtomicBoolean              moreMenuVisible             = new AtomicBoolean(false);

    OnVisibilityChangedListener        moreMenuVisibilityListener;

    /**
     * The key of the last message the user has read, loaded from stored state. Messages whose keys
     * compare at or below it count as read when replaceData places the read mark.
     */
    private String                     readMarkMessageId;
    /**
     * The message index where the read-mark row is inserted. The adapter shows the marker at this
     * adapter position and shifts every later position down by one data index.
     */
    private int                        readMarkPosition;

    /**
     * When true, a single sticker tap always opens the preview, even if the stored
     * STICKER_PREVIEW_ENABLED setting is off.
     */
    private boolean                    alwaysShowStickerPreview;

    /**
     * Each constructor defers to initView, so every inflation path gets the same wiring.
     */
    public ChattingView(Context context) {
        super(context);

        initView(context);
    }

    public ChattingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public ChattingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ChattingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initView(context);
    }

    public boolean isBottom() {
        return bottom;
    }

    public void setBottom(boolean bottom) {
        this.bottom = bottom;
    }

    /**
     * Inflates the layout, then (outside the layout editor) injects dependencies, binds views, and
     * configures the list, its recycled-view pools, and all keyboard, toolbar, sticker and menu
     * listeners. The order matters: ButterKnife can bind only after inflation, and the fields used
     * afterwards come from both the injection and the binding.
     */
    private void initView(Context context) {
        // Registers this view with the activity so the activity can push data and mode changes
        // back into it.
        if (context instanceof ChattingActivity) {
            activity = (ChattingActivity) context;
            activity.setChattingView(this);
        }

        // Inflation happens before the edit-mode check, so the layout still renders in the design
        // tool, where injection and binding are skipped.
        LayoutInflater.from(context).inflate(R.layout.chatting_view, this, true);

        if (!isInEditMode()) {
            // The component is built from the activity, so this path needs a ChattingActivity
            // context.
            CoupleApplication.get(activity).getAppComponent().plus(new ChattingModule(), new ActivityModule(activity)).inject(this);
            ButterKnife.bind(this);

            // Whether a stored read id exists tells ReadMarkStatus whether a read-mark position
            // can be computed at all.
            readMarkMessageId = DatabaseStates.MESSAGE_USER_READ_ID.get(stateCtx);
            if (!Strings.isNullOrEmpty(readMarkMessageId)) {
                readMarkStatus.setHasLastMessage(true);
            } else {
                readMarkStatus.setHasLastMessage(false);
            }

            // Reverse layout puts adapter position 0 (the newest message) at the bottom, and
            // stack-from-end keeps a short list pinned to the bottom. For this reason, every
            // "scroll to top" helper here actually scrolls to position 0, the visual bottom.
            layoutManager = new LinearLayoutManager(context);
            layoutManager.setStackFromEnd(true);
            layoutManager.setReverseLayout(true);
            adapter = new ChatAdapter();

            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            // With no item animator, the frequent notifyDataSetChanged calls redraw rows in place
            // without change animations.
            recyclerView.setItemAnimator(null);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Under reverse layout, being unable to scroll in direction 1 means the newest
                    // message is fully in view. The new-message notification is then no longer
                    // needed.
                    if (!recyclerView.canScrollVertically(1)) {
                        mChattingBottomNotificationView.hide();
                    }

                    // 새로고침 구문일때는 터치해서 스크롤한게 아니기 때문에 무시처리
                    if (isProcessing()) {
                        return;
                    }
                    // The bottom flag is updated only for user-driven scrolls. Programmatic
                    // scrolls during processing return early above so they don't overwrite it.
                    bottom = !recyclerView.canScrollVertically(1);
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                }
            });

            // Pool limits for the send-side view types. These are the values onCreateViewHolder
            // maps to SendTextBubble2, SendAudioBubble2, the two sticker types, SendVideoBubble2
            // and SendLetterBubble2. Types not listed keep RecyclerView's default pool size.
            recyclerView.getRecycledViewPool().setMaxRecycledViews(1, 20);
            recyclerView.getRecycledViewPool().setMaxRecycledViews(3, 20);
            recyclerView.getRecycledViewPool().setMaxRecycledViews(5, 10);
            recyclerView.getRecycledViewPool().setMaxRecycledViews(6, 10);
            recyclerView.getRecycledViewPool().setMaxRecycledViews(7, 5);
            recyclerView.getRecycledViewPool().setMaxRecycledViews(8, 10);

            // The same limits for the matching receive-side types, which onCreateViewHolder maps
            // to the RecvTextBubble2, RecvAudioBubble2, sticker, RecvVideoBubble2 and
            // RecvLetterBubble2 holders.
            recyclerView.getRecycledViewPool().setMaxRecycledViews(268435457, 20);
            recyclerView.getRecycledViewPool().setMaxRecycledViews(268435459, 20);
            recyclerView.getRecycledViewPool().setMaxRecycledViews(268435461, 10);
            recyclerView.getRecycledViewPool().setMaxRecycledViews(268435462, 10);
            recyclerView.getRecycledViewPool().setMaxRecycledViews(268435463, 5);
            recyclerView.getRecycledViewPool().setMaxRecycledViews(268435464, 10);

            // Background Image Setting
            ChatBackgroundUtils.configureBackground(background, getContext(), null);

            setLogging(false);

            // The three callbacks keep the toolbar icons, the more menu and the scroll position in
            // step with both the custom keyboard panels and the system keyboard.
            addKeyboardLayoutVisibilityChangedListener(this::onKeyboardLayoutVisibilityChanged);
            addSystemKeyboardVisibilityChangedListener(this::onSystemKeyboardVisibilityChanged);
            addSystemKeyboardHeightChangedListener(this::onSystemKeyboardHeightChanged);

            // The send button starts disabled. updateSendButtonState enables it while a sticker
            // preview is showing.
            keyboardToolbar.getSendButton().setEnabled(false);
            keyboardToolbar.setAttachentButtonOnClickListener(this::onAttachmentButtonClick);
            keyboardToolbar.setEmoticonButtonOnClickListener(this::onEmoticonButtonClick);

            // The send button follows the preview's visibility, so a previewed sticker can be sent
            // even while the text field is empty.
            stickerPreviewToolbar.setOnVisibilityChangedListener(this::updateSendButtonState);

            emoticonStickerKeyboard.setup(EmoticonStickerKeyboard.Type.EMOTICON_STICKER);
            emoticonStickerKeyboard.setStickerClickListener(this::onStickerSelected);
            emoticonStickerKeyboard.setStickerDoubleClickListener(this::onStickerDoubleClicked);

            mChattingBottomNotificationView.setOnClickListener(this::onBottomNotificationClick);

            // Size changes of the list drive both keeping the bottom in view and reloading the
            // background.
            recyclerView.addOnLayoutChangeListener(this::onRecyclerLayoutChanged);

            moreMenuDim.setOnClickListener(this::onMoreMenuDimClick);
        }
    }

    /**
     * Switches the toolbar icons for whichever panel opened or closed. When a panel opens, the
     * more menu is closed, and the list is re-pinned to position 0 if it was already at the
     * bottom. The scroll is posted so it runs after the shrunken layout is applied.
     */
    @SuppressWarnings("unused")
    void onKeyboardLayoutVisibilityChanged(View keyboard, int visibility) {
        if (visibility == View.VISIBLE) {
            if (keyboard == attachmentKeyboard) {
                keyboardToolbar.setupToAttachmentShow();
            } else if (keyboard == emoticonStickerKeyboard) {
                keyboardToolbar.setupToEmoticonShow();

            }
            if (isMoreMenuVisible()) {
                hideMoreMenu();
            }

            // The check runs against the list before the resize, so a user scrolled into history
            // is left where they are.
            if (!recyclerView.canScrollVertically(1)) {
                recyclerView.post(this::scrollToTop);
            }
        } else {
            if (keyboard == attachmentKeyboard) {
                keyboardToolbar.setupToAttachmentHide();
            } else if (keyboard == emoticonStickerKeyboard) {
                keyboardToolbar.setupToEmoticonHide();
            }
        }
    }

    /**
     * Position 0 with offset 0 lands at the bottom edge under reverse layout. The three other
     * "scroll to top" helpers perform the same call.
     */
    void scrollToTop() {
        layoutManager.scrollToPositionWithOffset(0, 0);
    }

    /**
     * Opening the system keyboard closes the more menu. If the user was at the newest message, the
     * list re-pins to it after the resize.
     */
    @SuppressWarnings("unused")
    void onSystemKeyboardVisibilityChanged(boolean visible) {
        if (visible && isMoreMenuVisible()) {
            hideMoreMenu();
        }

        if (visible && bottom) {
            recyclerView.post(this::scrollToTopOnRefresh);
        }
    }

    void scrollToTopOnRefresh() {
        layoutManager.scrollToPositionWithOffset(0, 0);
    }

    /**
     * Fires as the keyboard height changes, for example when its suggestion bar appears. It keeps
     * the newest message visible only when bottom was already true.
     */
    @SuppressWarnings("unused")
    void onSystemKeyboardHeightChanged(int keyboardHeight) {
        if (bottom) {
            recyclerView.post(this::scrollToTopOnUpdate);
        }
    }

    void scrollToTopOnUpdate() {
        layoutManager.scrollToPositionWithOffset(0, 0);
    }

    @SuppressWarnings("unused")
    void onAttachmentButtonClick(View view) {
        toggleKeyboardLayout(attachmentKeyboard);
    }

    @SuppressWarnings("unused")
    void onEmoticonButtonClick(View view) {
        toggleKeyboardLayout(emoticonStickerKeyboard);
    }

    /**
     * Enables sending whenever a sticker preview is visible. When the preview hides, the button is
     * disabled only if the text field is empty; typed text leaves it enabled.
     */
    @SuppressWarnings("unused")
    void updateSendButtonState(View view, int visibility) {
        if (visibility == View.VISIBLE) {
            keyboardToolbar.getSendButton().setEnabled(true);
        } else {
            if (keyboardToolbar.getEditText().length() == 0) {
                keyboardToolbar.getSendButton().setEnabled(false);
            }
        }
    }

    /**
     * With preview on (stored setting or the override flag), a tap only shows the sticker in the
     * preview toolbar and nothing is sent. With preview off, the sticker is sent at once and the
     * preview is closed.
     */
    void onStickerSelected(CSticker sticker) {
        if (DefaultStates.STICKER_PREVIEW_ENABLED.get(stateCtx) == true || alwaysShowStickerPreview) {
            stickerPreviewToolbar.show(sticker);
            return;
        }

        stickerPreviewToolbar.hide();
        activity.sendSticker(sticker);
        emoticonStickerKeyboard.disableForWhile();
    }

    /**
     * The double-tap shortcut sends only in preview mode. With preview off, the single tap has
     * already sent the sticker, so acting here would send it twice.
     */
    void onStickerDoubleClicked(CSticker sticker) {
        if (DefaultStates.STICKER_PREVIEW_ENABLED.get(stateCtx) == true || alwaysShowStickerPreview) {
            stickerPreviewToolbar.hide();
            activity.sendSticker(sticker);
            emoticonStickerKeyboard.disableForWhile();
        }
    }

    /**
     * Jumps to the newest message and dismisses the new-message notification.
     */
    void onBottomNotificationClick(View view) {
        layoutManager.scrollToPositionWithOffset(0, 0);
        mChattingBottomNotificationView.hide();
    }

    /**
     * Reacts only to real size changes, not to moves. A list at the bottom is re-pinned to
     * position 0. The background reloads only when width or height exceeds the largest seen so
     * far. Example: at 1080×1700, a keyboard shrinking the list to 1080×900 causes no reload, and
     * returning to 1700 doesn't either, since 1700 is not greater than the stored 1700.
     */
    void onRecyclerLayoutChanged(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if ((right - left) != (oldRight - oldLeft) || (bottom - top) != (oldBottom - oldTop)) {
            if (isBottom()) {
                recyclerView.post(this::scrollToTopOnLayout);
            }
            boolean redraw = false;
            // Each dimension is compared on its own and both maxima are updated, so a rotation
            // that widens but shortens the list still triggers one reload.
            if (right - left > this.maxWidth) {
                redraw = true;
                this.maxWidth = right - left;
            }

            if (bottom - top > this.maxHeight) {
                redraw = true;
                this.maxHeight = bottom - top;
            }

            if (redraw) {
                background.post(this::reloadBackground);
            }
        }
    }

    void scrollToTopOnLayout() {
        layoutManager.scrollToPositionWithOffset(0, 0);
    }

    void reloadBackground() {
        ChatBackgroundUtils.configureBackground(background, getContext(), null);
    }

    void onMoreMenuDimClick(View view) {
        hideMoreMenu();
    }

    /**
     * Zeroing the maxima makes the first layout after rotation exceed them, which forces the
     * background to reload for the new shape.
     */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        this.maxWidth = 0;
        this.maxHeight = 0;

        super.onConfigurationChanged(newConfig);
    }

    public ChattingKeyboardToolbar getKeyboardToolbar() {
        return keyboardToolbar;
    }

    public StickerPreviewToolbar getStickerPreviewToolbar() {
        return stickerPreviewToolbar;
    }

    public void setAlwaysShowStickerPreview(boolean alwaysShowStickerPreview) {
        this.alwaysShowStickerPreview = alwaysShowStickerPreview;
    }

    public ChattingActivity getPresenter() {
        return activity;
    }

    public void setPresenter(ChattingActivity presenter) {
        this.activity = presenter;
    }

    public LoadMore getLoadMore() {
        return this.loadMore;
    }

    public void setLoadMore(LoadMore loadMore) {
        this.loadMore = loadMore;
    }

    public ChattingMoreMenuView getMoreMenu() {
        return moreMenu;
    }

    /**
     * Switches the visible toolbar for the mode and always clears the selection, so entering or
     * leaving edit mode starts with nothing selected. It then resets the delete button, hides any
     * keyboard, and rebinds every row so the bubbles can redraw for the new mode.
     */
    public void setMode(Mode mode) {
        this.mode = mode;

        selectedMessageIds.clear();

        switch (mode) {
            case NORMAL:
                editModeToolbar.setVisibility(View.GONE);
                keyboardToolbar.setVisibility(View.VISIBLE);
                break;
            case SEARCH:
                hideMoreMenu();
                editModeToolbar.setVisibility(View.GONE);
                keyboardToolbar.setVisibility(View.GONE);
                break;
            case EDIT:
                selectedMessageIds.clear();

                hideMoreMenu();
                editModeToolbar.setVisibility(View.VISIBLE);
                keyboardToolbar.setVisibility(View.GONE);

                // Grows the delete button horizontally from its left edge, from zero to full
                // width, over 250 ms, while the height stays fixed.
                ScaleAnimation anim = new ScaleAnimation(0, 1, 1, 1, ScaleAnimation.RELATIVE_TO_SELF, 0, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                anim.setDuration(250);
                editModeDeleteButton.startAnimation(anim);
                break;
        }

        // The label is formatted with the selection count, which is 0 here because of the clear
        // above.
        String formatString = getContext().getString(R.string.chat_menu_edit_button_delete);
        editModeDeleteButton.setText(String.format(formatString, String.valueOf(selectedMessageIds.getCount())));

        editModeDeleteButton.setOnClickListener(this::onEditModeDeleteClick);

        // With zero selected, this leaves the delete button disabled until a message is ticked.
        updateEditModeButton();
        activity.onRequestHideKeyboard();
        adapter.notifyDataSetChanged();
    }

    /**
     * Deletion requires confirmation. Only the positive button calls into the activity, and cancel
     * just closes the dialog.
     */
    void onEditModeDeleteClick(View view) {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.chat_menu_edit_delete_alert_title)
                .setMessage(R.string.chat_menu_edit_delete_alert_message)
                .setPositiveButton(R.string.common_button_yes, this::onDeleteConfirmed)
                .setNegativeButton(R.string.common_button_cancel, null)
                .show();
    }

    @SuppressWarnings("unused")
    void onDeleteConfirmed(DialogInterface dialog, int which) {
        activity.deleteSelectedMessagesInEditMode();
    }

    public Mode getMode() {
        return mode;
    }

    public boolean isEditMode() {
        return mode == Mode.EDIT;
    }

    public Selection<String> getMessageIdsToDelete() {
        return selectedMessageIds;
    }

    public boolean isSelectedMessage(CMessageView message) {
        return selectedMessageIds.contains(message.getKey());
    }

    /**
     * Returns the selection state actually applied. If the key is new and Selection.select returns
     * false, a limit toast is shown and false is returned so the caller can untick the bubble. A
     * key that is already selected is not re-added and true is returned. Deselecting an absent key
     * passes straight to deselect.
     */
    public boolean selectMessage(boolean select, CMessageView message) {
        if (select) {
            if (!selectedMessageIds.contains(message.getKey()) && !selectedMessageIds.select(message.getKey())) {
                Toast.makeText(getContext(), R.string.chat_menu_edit_toast_select_limit, Toast.LENGTH_LONG).show();
                select = false;
            }
        } else {
            selectedMessageIds.deselect(message.getKey());
        }
        updateEditModeButton();
        return select;
    }

    /**
     * Keeps the button label and enabled state in sync with the selection count. Example: with 3
     * selected, the count "3" is formatted into the delete string and the button is enabled. With
     * 0 selected, the button is disabled.
     */
    private void updateEditModeButton() {
        int selectedCount = selectedMessageIds.getCount();
        String format = getContext().getString(R.string.chat_menu_edit_button_delete);
        String text = String.format(format, String.valueOf(selectedCount));

        editModeDeleteButton.setText(text);

        if (selectedCount == 0) {
            editModeDeleteButton.setEnabled(false);
        } else {
            editModeDeleteButton.setEnabled(true);
        }
    }

    public boolean isSearchMode() {
        return mode == Mode.SEARCH;
    }

    /**
     * Opens the emoticon/sticker panel, then scrolls it to the given sticker.
     */
    public void showKeyboardWithSticker(CSticker sticker) {
        showKeyboardLayout(emoticonStickerKeyboard, keyboardToolbar.getEditText(), true);
        emoticonStickerKeyboard.moveToSticker(sticker);
    }

    public boolean isMoreMenuVisible() {
        return this.moreMenuVisible.get();
    }

    public ChattingView setOnMoreMenuVisibilityChangedListener(OnVisibilityChangedListener moreMenuVisibilityListener) {
        this.moreMenuVisibilityListener = moreMenuVisibilityListener;
        return this;
    }

    /**
     * Shows the menu and dim, tells the listener, and slides the menu down while the dim fades in
     * over 200 ms.
     */
    public void showMoreMenu() {
        if (moreMenuVisible.compareAndSet(false, true)) {
            // Animator.cancel invokes onAnimationEnd on listeners, so cancelling the hide
            // animation runs its GONE handler. Setting VISIBLE after the cancel keeps the views
            // shown.
            if (hideMoreMenuAnimator != null && hideMoreMenuAnimator.isRunning()) {
                hideMoreMenuAnimator.cancel();
            }
            moreMenu.setVisibility(VISIBLE);
            moreMenuDim.setVisibility(VISIBLE);

            if (moreMenuVisibilityListener != null) {
                moreMenuVisibilityListener.onVisibilityChanged(this, VISIBLE);
            }

            // The menu has just become visible and may not be measured yet. Waiting for the
            // pre-draw pass makes getHeight return the real height for the slide distance.
            moreMenu.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener removes itself so the animation is started once, not on every
                    // frame.
                    moreMenu.getViewTreeObserver().removeOnPreDrawListener(this);

                    showMoreMenuAnimator = new AnimatorSet();
                    showMoreMenuAnimator.setDuration(200);

                    // The menu moves from one full height above its resting place down to 0.
                    ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(moreMenu, "translationY", -moreMenu.getHeight(), 0);
                    ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(moreMenuDim, "alpha", 0, 1);

                    showMoreMenuAnimator.playTogether(translationAnimator, alphaAnimator);

                    showMoreMenuAnimator.start();

                    // Returning true lets the current frame draw.
                    return true;
                }
            });
        }
    }

    /**
     * Notifies the listener at once, then slides the menu up and fades the dim out over 200 ms.
     * The views become GONE only when the animation ends or is cancelled.
     */
    public void hideMoreMenu() {
        if (moreMenuVisible.compareAndSet(true, false)) {
            if (showMoreMenuAnimator != null && showMoreMenuAnimator.isRunning()) {
                showMoreMenuAnimator.cancel();
            }

            if (moreMenuVisibilityListener != null) {
                moreMenuVisibilityListener.onVisibilityChanged(this, GONE);
            }

            hideMoreMenuAnimator = new AnimatorSet();
            hideMoreMenuAnimator.setDuration(200);

            // The height is read now, since the menu is already laid out while it is visible.
            ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(moreMenu, "translationY", 0, -moreMenu.getHeight());
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(moreMenuDim, "alpha", 1, 0);

            hideMoreMenuAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    moreMenu.setVisibility(GONE);
                    moreMenuDim.setVisibility(GONE);
                }
            });
            hideMoreMenuAnimator.playTogether(translationAnimator, alphaAnimator);

            hideMoreMenuAnimator.start();
        }
    }

    /**
     * Closes the menu 300 ms later, giving any touch feedback time to show first.
     */
    public void hideMoreMenuWithDelay() {
        moreMenu.postDelayed(this::hideMoreMenu, 300);
    }

    /**
     * Takes the new message list (index 0 newest) and the count to show. It sets the loading and
     * read-mark rows, picks a scroll target, rebinds the adapter, and stores the newest and oldest
     * keys for the next call. Scroll choices: on the first read-mark pass, go to the read mark or
     * the bottom; on an equal count, keep the current message in place unless the user is at the
     * bottom or sent the newest message; on a larger count, keep the view fixed when older
     * messages were only appended at the end.
     */
    public void replaceData(RealmResults<RMessageView> messages, int messageLength) {
        int cachedMessageLength = this.messageLength;
        this.messages = messages;
        this.messageLength = messageLength;

        // The loading row appears only when the oldest shown message is neither fully synced nor
        // still uploading, meaning more history may lie beyond it.
        if (this.messageLength > 0 && (CSyncState.valueOf(messages.get(this.messageLength - 1).getSyncState()) != CSyncState.SYNC_DONE) && (CDataStatus.valueOf(messages.get(this.messageLength - 1).getStatus()) != CDataStatus.UPLOADING)) {
            showLoading = true;
        } else {
            showLoading = false;
        }

        // The read mark is hidden by default on every update and is turned back on only by the
        // active pass below.
        readMarkStatus.setShowReadmark(false);

        // The active pass runs once per read-mark cycle, because it deactivates itself after
        // picking the scroll. Later updates keep the read mark hidden.
        if (readMarkStatus.isActive()) {
            int tempItemCount = 0;
            for (int i = 0; i < this.messageLength; i++) {
                RMessageView message = messages.get(i);
                if (message == null) {
                    continue;
                }

                // Temp messages sit at the front of the list. They are counted and passed over,
                // with readMarkPosition advancing with them, so they never act as the read
                // boundary.
                if (MessageUtils.isTempMessage(message.getKey())) {
                    tempItemCount++;
                    readMarkPosition = i;
                    continue;
                }

                // Walking from newest to oldest, the first real message at or below the stored
                // read key marks where unread messages end.
                if (message.getKey().compareTo(readMarkMessageId) <= 0) {
                    readMarkPosition = i;
                    readMarkStatus.setHasReadmark(true);
                    break;
                }
            }

            if (readMarkStatus.isHasReadmark()) {
                // Temp rows are excluded from the unread count. Example: 3 temp messages and a
                // boundary at index 15 give 12, which is over 10, so the marker is shown and
                // scrolled to. A boundary at index 8 gives 5, so the marker is dropped and the
                // stored id is cleared.
                if (readMarkPosition - tempItemCount > 10) {
                    readMarkStatus.setScroll(true);
                    readMarkStatus.setShowReadmark(true);
                } else {
                    readMarkStatus.setScroll(false);
                    readMarkStatus.setShowReadmark(false);
                    readMarkMessageId = "";
                }
            }
        }

        // scrollToTop means jump to position 0, the newest message. Otherwise the list scrolls to
        // scrollPosition with the offset, and a scrollPosition below 0 leaves it untouched.
        // scrollPosition starts at the first visible row, so a shrinking count simply re-anchors
        // that row at offset 0.
        boolean scrollToTop = false;
        // This returns -1 when no row is laid out yet, which means no scroll unless a branch below
        // sets a target.
        int scrollPosition = layoutManager.findFirstVisibleItemPosition();
        int offset = 0;

        if (this.messageLength > 0) {
            if (readMarkStatus.isActive()) {
                if (readMarkStatus.needScroll()) {
                    scrollPosition = readMarkPosition;
                    // The read-mark row is placed half of the value returned by
                    // DisplayUtils.getDisplayHeightPixel away from the list's start edge. Example:
                    // a returned height of 1920 gives an offset of 960.
                    offset = DisplayUtils.getDisplayHeightPixel(getContext(), 1.0f) / 2;
                } else {
                    scrollToTop = true;
                }

                // Deactivating here makes the read-mark scroll a one-time event for this screen.
                readMarkStatus.setActive(false);
            } else if (this.messageLength == cachedMessageLength) {
                int messagePosition = findMessagePosition(firstMessageKey);
                // The newest message is unchanged, so nothing arrived at the front. A user
                // scrolled into history stays put (-1), and a user at the bottom is re-pinned.
                if (messagePosition == 0) {
                    if (recyclerView.canScrollVertically(1) && !this.isBottom()) {
                        scrollPosition = -1;
                    } else {
                        scrollToTop = true;
                    }
                } else {

                    // 내가 첫번째 메시지를 보낸 경우 scroll to bottom
                    if (messages.get(0).getModel().getFrom().equals(UserStates.getUserId(stateCtx))) {
                        scrollToTop = true;
                    } else {
                        // When someone else's message arrived, the current first visible row and
                        // its gap to the list's bottom are captured so the same message can be
                        // restored after the rebind.
                        int currentPosition = layoutManager.findFirstVisibleItemPosition();
                        View view = layoutManager.getChildAt(0);
                        if (view == null || recyclerView == null) {
                            offset = 0;
                        } else {
                            // The gap between the list's bottom and the bottom of its first child
                            // view is reused as the scroll offset, keeping the restored row at the
                            // same distance from the edge.
                            offset = recyclerView.getBottom() - view.getBottom();
                        }

                        // A user already at the bottom follows new messages. Otherwise the view
                        // shifts by messagePosition to stay on the same message.
                        if (!recyclerView.canScrollVertically(1) || this.isBottom()) {
                            scrollToTop = true;
                        } else {
                            // Example: with 50 messages, a first visible row of 10 and the old
                            // newest now at 3, the target becomes 13. A sum at or past 50 is
                            // clamped to the oldest row, 49, with no offset.
                            if (currentPosition + messagePosition < getMessageLength()) {
                                scrollPosition = currentPosition + messagePosition;
                            } else {
                                offset = 0;
                                scrollPosition = getMessageLength() - 1;
                            }
                        }
                    }
                }
            } else if ((this.messageLength - cachedMessageLength) > 0) {
                // 현재 보이는 메시지 위치를 잡아둬야 한다.
                int lastMessagePosition = findMessagePosition(lastMessageKey);
                // Both old boundary keys are located again in the grown list to learn where the
                // growth happened.
                int firstMessagePosition = findMessagePosition(firstMessageKey);

                // 리스트의 마지막 위치에서 새로운 메시지가 왔으므로 리스트가 아랫쪽으로 스크롤 되어서는 안된다.
                if (firstMessagePosition == 0 && lastMessagePosition == (cachedMessageLength - 1)) {
                    // The old newest is still at 0 and the old oldest still at its former last
                    // index, so the new rows were appended past the end as older history. The view
                    // is left exactly where it is.
                    scrollPosition = -1;
                } else {
                    // Otherwise new messages came in at the front, so the same anchoring as the
                    // equal-count case is used, this time shifted by firstMessagePosition.
                    int currentPosition = layoutManager.findFirstVisibleItemPosition();
                    View view = layoutManager.getChildAt(0);
                    if (view == null || recyclerView == null) {
                        offset = 0;
                    } else {
                        offset = recyclerView.getBottom() - view.getBottom();
                    }

                    // 내가 첫번째 메시지를 보낸 경우 scroll to bottom
                    if (messages.get(0).getModel().getFrom().equals(UserStates.getUserId(stateCtx))) {
                        // Sending a message always brings the user to it, whatever their scroll
                        // position.
                        scrollToTop = true;
                    } else {
                        // 리스트를 스크롤하고 있는데 새로운 메시지가, pagination 되면 안된다.
                        if (!recyclerView.canScrollVertically(1) || this.isBottom()) {
                            scrollToTop = true;
                        } else {
                            // Example: 3 new messages push the old newest to index 3, and with 10
                            // as the first visible row, the view moves to 13 so the same message
                            // stays under the user's eye.
                            if (currentPosition + firstMessagePosition < getMessageLength()) {
                                scrollPosition = currentPosition + firstMessagePosition;
                            } else {
                                offset = 0;
                                scrollPosition = getMessageLength() - 1;
                            }
                        }
                    }
                }
            }

            // The rebind comes before the scroll, so the target position exists in the adapter's
            // new row count.
            adapter.notifyDataSetChanged();

            // Programmatic jumps set bottom directly, because the scroll listener skips updates
            // while processing.
            if (scrollToTop) {
                layoutManager.scrollToPositionWithOffset(0, 0);
                bottom = true;
            } else if (scrollPosition >= 0) {
                layoutManager.scrollToPositionWithOffset(scrollPosition, offset);
                bottom = false;
            }
            // The boundary keys are stored only for a non-empty list. After an empty update, the
            // keys from the last non-empty list remain for the next comparison.
            lastMessageKey = messages.get(messageLength - 1).getKey();
            firstMessageKey = messages.get(0).getKey();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    // Binary search over keys in descending order, with temp messages at the front
    private int findMessagePosition(String key) {
        // Needs messageLength > 0, and every caller is inside that check. If the key is not
        // matched, the loop ends once s >= e and returns the midpoint where the range closed, not
        // a sentinel, so callers always get an index in range.
        int s = 0;
        int e = this.messageLength - 1;
        int m = (s + e) / 2;

        // The oldest entry is checked first, so a key at the last index resolves without
        // searching.
        RMessageView lastMessage = messages.get(e);
        if (lastMessage.getKey().equals(key)) {
            m = e;
        } else {
            while (true) {
                RMessageView message = messages.get(m);
                String midKey = message.getKey();

                // Temp and non-temp keys are never compared as strings. Only the side of the list
                // each group occupies narrows the range: a temp key lies to the left of any real
                // message, and a real key lies to the right of any temp one.
                if (MessageUtils.isTempMessage(key) && !MessageUtils.isTempMessage(midKey)) {
                    e = m - 1;
                } else if (!MessageUtils.isTempMessage(key) && MessageUtils.isTempMessage(midKey)) {
                    s = m + 1;
                } else if (midKey.compareTo(key) == 0) {
                    return m;
                } else if (midKey.compareTo(key) > 0) {
                    s = m + 1;
                } else if (midKey.compareTo(key) < 0) {
                    e = m - 1;
                }

                m = (s + e) / 2;

                // The range check runs after m is recomputed, so when one candidate remains, it is
                // returned as m without a final comparison. Example: keys k9,k7,k5,k3 searching
                // k5: m=1 gives k7 > k5, so s=2 and m=2; the next pass matches k5 and returns 2.
                if (s >= e) {
                    break;
                }
            }
        }

        return m;
    }

    /**
     * Skips the rebind while the activity is not resumed.
     */
    public void notifyDataSetChanged() {
        if (activity.isResume()) {
            adapter.notifyDataSetChanged();
        }
    }

    public int getMessageLength() {
        return messageLength;
    }

    /**
     * Tapping the icon of the panel already open swaps to the system keyboard. Any other state
     * opens the requested panel, replacing whatever input was showing.
     */
    private void toggleKeyboardLayout(@NonNull KeyboardLayout keyboardLayout) {
        if (isKeyboardLayoutShowing() && getVisibleKeyboardLayout() == keyboardLayout) {
            showSystemKeyboard(keyboardToolbar.getEditText(), true);
        } else {
            showKeyboardLayout(keyboardLayout, keyboardToolbar.getEditText(), true);
        }
    }

    /**
     * Adapter rows are the messages in list order, plus an optional read-mark row at
     * readMarkPosition and an optional loading row at the very end. getItemViewType, getItemId and
     * onBindViewHolder share the same position mapping.
     */
    public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public ChatAdapter() {
            // Stable ids let RecyclerView keep rows matched across the frequent
            // notifyDataSetChanged calls.
            setHasStableIds(true);
        }

        /**
         * The two synthetic rows get fixed negative ids. Message rows take their id from
         * MessageUtils after the position is shifted past the read mark.
         */
        @Override
        public long getItemId(int position) {
            long adapterId = -1L;
            switch (getItemViewType(position)) {
                case BUBBLE_LOADING:
                    adapterId = -1L;
                    break;
                case BUBBLE_READMARK:
                    adapterId = -2L;
                    break;
                default:
                    adapterId = MessageUtils.getAdapterLongId(messages.get(toDataPosition(position)));
                    break;
            }

            return adapterId;
        }

        /**
         * Only one read-mark row exists, at readMarkPosition, and only while the read mark is
         * shown.
         */
        private boolean isReadmarkPosition(int position) {
            return readMarkStatus.isShowReadmark() && position == readMarkPosition;
        }

        /**
         * Rows after the read mark sit one position later than their data index. Example: with the
         * read mark at 12, position 12 is the marker, 13 maps to message 12, and 11 stays at 11.
         */
        private int toDataPosition(int position) {
            int dataPosition = position;
            if (readMarkStatus.isShowReadmark() && position > readMarkPosition) {
                --dataPosition;
            }
            return dataPosition;
        }

        /**
         * The loading row is checked first, so it always takes the final position. Message rows
         * return the bubble type stored on the message.
         */
        @Override
        public int getItemViewType(int position) {
            int bubbleType = 0;
            // The last adapter position is the top of the screen under reverse layout, where older
            // messages are fetched.
            if (showLoading && position == getItemCount() - 1) {
                bubbleType = BUBBLE_LOADING;
            } else if (isReadmarkPosition(position)) {
                bubbleType = BUBBLE_READMARK;
            } else {
                int dataIndex = toDataPosition(position);
                RMessageView messageView = messages.get(dataIndex);
                bubbleType = messageView.getBubbleType();
            }

            return bubbleType;
        }

        /**
         * Maps each message bubble type to a send or receive bubble view. The two sticker types
         * share one view class on each side. The two synthetic types get their own holders.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            RecyclerView.ViewHolder viewHolder = null;
            switch (viewType) {
                case 5:
                case 6:
                    viewHolder = new SendItemHolder(new SendStickerBubble2(getContext()));
                    break;
                case 2:
                    viewHolder = new SendItemHolder(new SendImageBubble2(getContext()));
                    break;
                case 1:
                    viewHolder = new SendItemHolder(new SendTextBubble2(getContext()));
                    break;
                case 4:
                    viewHolder = new SendItemHolder(new SendEmbeddedBubble2(getContext()));
                    break;
                case 7:
                    viewHolder = new SendItemHolder(new SendVideoBubble2(getContext()));
                    break;
                case 3:
                    viewHolder = new SendItemHolder(new SendAudioBubble2(getContext()));
                    break;
                case 8:
                    viewHolder = new SendItemHolder(new SendLetterBubble2(getContext()));
                    break;
                case 9:
                    viewHolder = new SendItemHolder(new SendUnknownBubble2(getContext()));
                    break;
                case 268435461:
                case 268435462:
                    viewHolder = new RecvItemHolder(new RecvStickerBubble2(getContext()));
                    break;
                case 268435458:
                    viewHolder = new RecvItemHolder(new RecvImageBubble2(getContext()));
                    break;
                case 268435457:
                    viewHolder = new RecvItemHolder(new RecvTextBubble2(getContext()));
                    break;
                case 268435460:
                    viewHolder = new RecvItemHolder(new RecvEmbeddedBubble2(getContext()));
                    break;
                case 268435463:
                    viewHolder = new RecvItemHolder(new RecvVideoBubble2(getContext()));
                    break;
                case 268435459:
                    viewHolder = new RecvItemHolder(new RecvAudioBubble2(getContext()));
                    break;
                case 268435464:
                    viewHolder = new RecvItemHolder(new RecvLetterBubble2(getContext()));
                    break;
                case 268435465:
                    viewHolder = new RecvItemHolder(new RecvUnknownBubble2(getContext()));
                    break;
                case BUBBLE_LOADING:
                    viewHolder = new LoadingItemHolder(new LoadingBubble2(getContext()));
                    break;
                case BUBBLE_READMARK:
                    viewHolder = new ReadmarkItemHolder(new ReadmarkBubble2(getContext()));
                    break;
                // Unlisted types fall back to the receive-side unknown bubble, so an unexpected
                // bubble type still renders instead of failing.
                default:
                    viewHolder = new RecvItemHolder(new RecvUnknownBubble2(getContext()));
                    break;
            }
            return viewHolder;
        }

        /**
         * Binding the loading row starts its spinner and schedules an older-message load. The
         * read-mark row needs no data. Message rows get their message and the next-older one.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            switch (viewHolder.getItemViewType()) {
                case BUBBLE_LOADING: {
                    ((LoadingItemHolder) viewHolder).bubble.getLoadingAnimationLayout().startAnimating();
                    // The load is posted rather than run during binding, since it may change the
                    // data while RecyclerView is still laying out.
                    recyclerView.post(this::loadMoreMessages);
                }
                    break;
                case BUBBLE_READMARK: {

                }
                    break;
                default: {
                    // The next entry in the list is the older neighbour and is absent for the
                    // oldest message. Bubbles receive it alongside their own message.
                    int dataIndex = toDataPosition(position);
                    CMessageView messageView = RMessageView.toCObject(messages.get(dataIndex));
                    CMessageView nextMessageView = null;
                    if (dataIndex < getMessageLength() - 1) {
                        nextMessageView = RMessageView.toCObject(messages.get(dataIndex + 1));
                    }

                    switch (viewHolder.getItemViewType()) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9: {
                            ((SendItemHolder)viewHolder).bubble.setContent(messageView, nextMessageView, activity, activity.getChattingBubblePresenter());
                        }
                        break;
                        case 268435457:
                        case 268435458:
                        case 268435459:
                        case 268435460:
                        case 268435461:
                        case 268435462:
                        case 268435463:
                        case 268435464:
                        case 268435465: {
                            ((RecvItemHolder)viewHolder).bubble.setContent(messageView, nextMessageView, activity, activity.getChattingBubblePresenter());
                        }
                        break;
                    }
                    break;
                }
            }
        }

        /**
         * Asks for history older than the oldest shown message. setLoadMore must have been called
         * before any loading row binds.
         */
        void loadMoreMessages() {
            loadMore.loadMore(RMessageView.toCObject(messages.get(messageLength - 1)));
        }

        /**
         * Example: 40 messages with both the loading row and the read mark shown give 42 rows.
         */
        @Override
        public int getItemCount() {
            int loadingCount = (showLoading ? 1 : 0);
            int readmarkCount = readMarkStatus.isShowReadmark() ? 1 : 0;
            return loadingCount + readmarkCount + messageLength;
        }
    }

    /**
     * Wraps a send-side bubble view so onBindViewHolder can call setContent on it without a cast
     * of the item view.
     */
    public class SendItemHolder extends RecyclerView.ViewHolder {

        SendBubble2 bubble;

        public SendItemHolder(SendBubble2 bubble) {
            super(bubble);
            this.bubble = bubble;
        }
    }

    /**
     * Wraps a receive-side bubble view, including the fallback unknown bubble, for the same
     * purpose.
     */
    public class RecvItemHolder extends RecyclerView.ViewHolder {

        RecvBubble2 bubble;

        public RecvItemHolder(RecvBubble2 bubble) {
            super(bubble);
            this.bubble = bubble;
        }
    }

    /**
     * The read-mark row carries no data, so the holder keeps no reference to its view.
     */
    public class ReadmarkItemHolder extends RecyclerView.ViewHolder {

        public ReadmarkItemHolder(View bubble) {
            super(bubble);
        }
    }

    /**
     * Keeps the loading bubble so binding can start its animation.
     */
    public class LoadingItemHolder extends RecyclerView.ViewHolder {

        LoadingBubble2 bubble;

        public LoadingItemHolder(LoadingBubble2 bubble) {
            super(bubble);
            this.bubble = bubble;
        }
    }

    /**
     * Sets the pending-import banner's text, image and action for the two request types handled
     * here. For any other type, only the close action is wired. A null request leaves the banner
     * unchanged.
     */
    public void setChatImportPendingBanner(CImportRequest importRequest) {
        if (importRequest != null) {
            if (importRequest.getType() == CImportRequestType.KAKAO_IMPORT) {
                pendingBannerText.setText(getContext().getString(R.string.chat_import_pending_banner_kakao_label));
                pendingBannerImage.setImageResource(R.drawable.bg_activity_kakao);
                pendingBannerButton.setOnClickListener((View view) -> onPendingKakaoBannerClick(importRequest, view));
            } else if (importRequest.getType() == CImportRequestType.LINE_IMPORT) {
                pendingBannerText.setText(getContext().getString(R.string.chat_import_pending_banner_line_label));
                pendingBannerImage.setImageResource(R.drawable.bg_activity_line);
                pendingBannerButton.setOnClickListener((View view) -> onPendingLineBannerClick(importRequest, view));
            }

            // The request is captured in the lambda so closing stores exactly this request's id.
            pendingBannerClose.setOnClickListener((View view) -> onPendingBannerCloseClick(importRequest, view));
        }
    }

    /**
     * Both import types open the same confirmation screen, passing the request id as an intent
     * extra.
     */
    @SuppressWarnings("unused")
    void onPendingKakaoBannerClick(CImportRequest importRequest, View view) {
        Intent intent = new Intent(getContext(), ChatImportConfirmActivity.class).putExtra("_extra_import_request_id_", importRequest.getId());
        activity.startActivity(intent);
    }

    @SuppressWarnings("unused")
    void onPendingLineBannerClick(CImportRequest importRequest, View view) {
        Intent intent = new Intent(getContext(), ChatImportConfirmActivity.class).putExtra("_extra_import_request_id_", importRequest.getId());
        activity.startActivity(intent);
    }

    /**
     * The stored id lets other code tell that this request's banner was dismissed.
     */
    @SuppressWarnings("unused")
    void onPendingBannerCloseClick(CImportRequest importRequest, View view) {
        pendingBannerLayout.setVisibility(View.GONE);
        UserStates.PENDING_IMPORT_REQUEST_CLOSE_ID.set(stateCtx, importRequest.getId());
    }

    /**
     * Shows both profiles on the import banner and wires its close and open actions.
     */
    public void setChatImportBanner(CUser user, CUser partner) {
        userProfile.setUser(user);
        partnerProfile.setUser(partner);

        userProfile.loadProfileImage();
        partnerProfile.loadProfileImage();

        bannerClose.setOnClickListener(this::onChatImportBannerCloseClick);
        bannerButton.setOnClickListener(this::onChatImportBannerClick);
    }

    /**
     * Closing requires the dialog, which cannot be cancelled and has only an OK button, so the
     * banner is hidden only through onChatImportBannerCloseConfirmed.
     */
    @SuppressWarnings("unused")
    void onChatImportBannerCloseClick(View view) {
        new AlertDialog.Builder(activity).setTitle(R.string.chat_import_banner_close_dialog_title).setMessage(R.string.chat_import_banner_close_dialog_description)
                .setPositiveButton(R.string.common_button_ok, this::onChatImportBannerCloseConfirmed).setCancelable(false).show();
    }

    /**
     * Hides the banner now and stores the flag as false.
     */
    @SuppressWarnings("unused")
    void onChatImportBannerCloseConfirmed(DialogInterface dialog, int which) {
        chatImportBanner.setVisibility(View.GONE);
        UserStates.SHOW_CHAT_IMPORT_BANNER.set(stateCtx, false);
    }

    @SuppressWarnings("unused")
    void onChatImportBannerClick(View view) {
        Intent intent = new Intent(activity, ChatImportInformActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Passed as the callback to ChatBackgroundUtils.configureBackground. Posting defers the rebind
     * until the current layout pass has finished.
     */
    void onPostLayout() {
        post(this::refreshAdapter);
    }

    void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Unlike reloadBackground, this passes a callback, so all rows are rebound after the new
     * background is configured.
     */
    public void updateBackground() {
        ChatBackgroundUtils.configureBackground(background, getContext(), this::onPostLayout);
    }

    /**
     * The notification appears only when the user is scrolled away from the newest message. At the
     * bottom, the new message is already in view.
     */
    public void updateChatMessage(ChatMessageInsertEvent event) {
        if (recyclerView.canScrollVertically(1)) {
            mChattingBottomNotificationView.show(event);
        }
    }
}
