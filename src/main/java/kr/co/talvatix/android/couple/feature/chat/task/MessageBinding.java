/*
 * Holds everything needed to draw one chat message row and answers the questions the row views ask
 * about it. Builder.build() takes a cursor already positioned on the message's row, plus the
 * screen collaborators, and requires each one to be non-null. It reads the message model and row
 * id from that row, and the created time of the row just before it. The row views in the viewtree
 * package then call isFromMe(), getBubbleType() and the status checks. Those two values are
 * computed on first use and cached for the life of the binding.
 */
package kr.co.talvatix.android.couple.feature.chat.task;

import android.content.Context;
import android.database.Cursor;
import android.provider.BaseColumns;
import android.support.annotation.NonNull;
import android.view.View;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.LoadMoreHelper;
import kr.co.talvatix.android.couple.feature.chat.CStatusUtils;
import kr.co.talvatix.android.couple.feature.chat.ChattingBubbleHolder;
import kr.co.talvatix.android.couple.feature.chat.ChattingBubbleType;
import kr.co.talvatix.android.couple.feature.chat.ChattingEditModeViewHelper;
import kr.co.talvatix.android.couple.feature.chat.ChattingFragment;
import kr.co.talvatix.android.couple.feature.chat.MessageUtils;
import kr.co.talvatix.android.couple.feature.moment.MomentController;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerPlayer;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.model.CMessageModel;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.R;
import kr.co.talvatix.android.libs.audio.MediaPlayManager;
import kr.co.talvatix.android.libs.db.persist.PersistCursors;
import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.ui.TreeRetrieving;
import kr.co.talvatix.between.api.model.attachment.CAttachment;
import kr.co.talvatix.between.api.model.attachment.CAttachmentType;

/**
 * Bindable adapter for chat message items. Encapsulates necessary data to
 * render a conversational message.
 *
 */
public final class MessageBinding extends TreeRetrieving {

    private static final Logger                       logger = LoggerFactory.getLogger(MessageBinding.class);

    private ChattingBubbleHolder                      bubbleHolder;

    private StateCtx                                  stateCtx;

    private ChattingFragment                          fragment;

    public View                                       rootView;

    public MediaPlayManager                           mediaPlayManager;

    public StickerPlayer                              stickerPlayer;

    public ChattingEditModeViewHelper                 editModeHelper;

    public LoadMoreHelper                             loadMoreHelper;

    /**
     * Loaded from the application in the constructor. If it is null there, resolveTextSize() falls
     * back to a dimension resource and keeps that value.
     */
    private Float                                     textSize;

    private Cursor                                    cursor;

    private int                                       position;

    /**
     * Value of the row's BaseColumns._ID column; build() requires it to be non-null.
     */
    private Long                                      rowId;

    /**
     * Created time of the cursor row before this one, or null when there is no earlier row;
     * ChatMessage uses it to decide whether to show a date header.
     */
    private Long                                      previousCreatedTime;

    private CMessageModel                             message;

    private String                                    targetId;

    /**
     * Null means not yet computed; isFromMe() fills it once and never recomputes.
     */
    private Boolean                                   cachedIsFromMe;

    /**
     * Null means not yet resolved; getBubbleType() fills it once, with UNKNOWN_BUBBLE if
     * resolution throws.
     */
    private ChattingBubbleType                        bubbleType;

    public MomentController                           momentController;

    /**
     * Only Builder.build() creates instances, so the non-null checks there cover every binding.
     */
    private MessageBinding() {
        this.stateCtx = Injector.getGraph()
                                .get(StateCtx.class);
        this.textSize = CoupleApplication.getInstance()
                                         .getChattingTextSize();
    }

    public StateCtx getStateCtx() {
        return this.stateCtx;
    }

    /**
     * Returns the cached size when there is one; otherwise it reads the default chat text size in
     * pixels from resources and caches it, so later calls skip the resource lookup.
     */
    public float resolveTextSize(Context context) {
        if (this.textSize == null) {
            this.textSize = (float) context.getResources()
                                   .getDimensionPixelSize(R.dimen.chatting_textsize_default);
        }
        return this.textSize;
    }

    public ChattingBubbleHolder getBubbleHolder() {
        return this.bubbleHolder;
    }

    public ChattingFragment getFragment() {
        return this.fragment;
    }

    public View getRootView() {
        return this.rootView;
    }

    public MediaPlayManager getMediaPlayManager() {
        return this.mediaPlayManager;
    }

    public StickerPlayer getStickerPlayer() {
        return this.stickerPlayer;
    }

    public ChattingEditModeViewHelper getEditModeHelper() {
        return this.editModeHelper;
    }

    public LoadMoreHelper getLoadMoreHelper() {
        return this.loadMoreHelper;
    }

    public int getPosition() {
        return this.position;
    }

    public MomentController getMomentController() {
        return this.momentController;
    }

    /**
     * Never null once built, because build() wraps the model read from the cursor in checkNotNull.
     */
    @NonNull
    public CMessageModel getMessage() {
        return this.message;
    }

    /**
     * Compares the current user's id from the state context with the message's sender.
     */
    public boolean isFromMe() {
        if (this.cachedIsFromMe == null) {
            try {
                this.cachedIsFromMe = UserStates.getMyUserId(this.stateCtx)
                                                .equals(this.message.getFrom());
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception, for example during the user id lookup, is logged and the message
                // is treated as sent by the current user; that answer is cached, so the lookup is
                // not retried.
                this.cachedIsFromMe = true;
            }
        }
        return this.cachedIsFromMe;
    }

    /**
     * A failure inside resolveBubbleType, such as a null attachment type reaching the switch,
     * yields UNKNOWN_BUBBLE instead of an exception, and that result is cached.
     */
    @NonNull
    public ChattingBubbleType getBubbleType() {
        if (bubbleType == null) {
            try {
                this.bubbleType = resolveBubbleType(message);
            } catch (Exception e) {
                e.printStackTrace();
                this.bubbleType = ChattingBubbleType.UNKNOWN_BUBBLE;
            }
        }
        return this.bubbleType;
    }

    /**
     * Maps the attachment list to a bubble kind. No attachments gives CONTENT_BUBBLE. One
     * attachment is mapped by its type, and a single attachment of any unlisted type falls through
     * to UNKNOWN_BUBBLE. Exactly two attachments give EMBEDDED_BUBBLE only when one is
     * T_EMBEDDED_BUTTON and the other T_EMBEDDED_IMAGE, in either order. Any other combination,
     * including three or more attachments, gives UNKNOWN_BUBBLE.
     */
    private ChattingBubbleType resolveBubbleType(CMessageModel message) {
        final List<CAttachment> attachments = message.getAttachments();
        if (attachments == null || attachments.size() == 0) {
            return ChattingBubbleType.CONTENT_BUBBLE;
        }
        else if (attachments.size() == 1) {
            final CAttachment attach = attachments.get(0);
            switch (attach.getAttachmentType()) {
                case T_STICKER_V2:
                case T_STICKER:
                    return ChattingBubbleType.STICKER_BUBBLE;
                case T_VIDEO:
                    return ChattingBubbleType.VIDEO_BUBBLE;
                case T_IMAGE:
                case T_VOUCHER:
                    return ChattingBubbleType.IMAGE_BUBBLE;
                case T_AUDIO:
                    return ChattingBubbleType.AUDIO_BUBBLE;
                case T_EMBEDDED_BUTTON:
                case T_EMBEDDED_IMAGE:
                    return ChattingBubbleType.EMBEDDED_BUBBLE;
            }
        }
        // Example: types [T_EMBEDDED_IMAGE, T_EMBEDDED_BUTTON] contain both required types, so
        // EMBEDDED_BUBBLE; types [T_IMAGE, T_EMBEDDED_BUTTON] lack T_EMBEDDED_IMAGE and fall to
        // UNKNOWN_BUBBLE.
        if (attachments.size() == 2) {
            final List<CAttachmentType> atList = Lists.newArrayList();
            for (CAttachment attachment : attachments) {
                atList.add(attachment.getAttachmentType());
            }
            if (atList.containsAll(
                    Lists.newArrayList(CAttachmentType.T_EMBEDDED_BUTTON, CAttachmentType.T_EMBEDDED_IMAGE))) {
                return ChattingBubbleType.EMBEDDED_BUBBLE;
            }
        }
        return ChattingBubbleType.UNKNOWN_BUBBLE;
    }

    public String getStatusText(Context context) {
        return MessageUtils.getStatusText(context, message.getStatus(), message.getCreatedTime());
    }

    /**
     * Received messages always report false here and in isSent() and isRead(), whatever their
     * stored status; only messages from the current user are checked against CStatusUtils.
     */
    public boolean isSendFailed() {
        return isFromMe() ? CStatusUtils.isFailed(message.getStatus()) : false;
    }

    public boolean isSent() {
        return isFromMe() ? CStatusUtils.isSent(message.getStatus()) : false;
    }

    public boolean isRead() {
        return isFromMe() ? CStatusUtils.isRead(message.getStatus(), message.getReadStatus())
                          : false;
    }

    /**
     * Collects the row's collaborators and cursor position; build() must be called only after
     * every setter has been given a non-null value.
     */
    public static class Builder {

        private ChattingBubbleHolder     bubbleHolder;

        private ChattingFragment         fragment;

        public View                      rootView;

        public MediaPlayManager          mediaPlayManager;

        public StickerPlayer             stickerPlayer;

        public ChattingEditModeViewHelper editModeHelper;

        public LoadMoreHelper            loadMoreHelper;

        private Cursor                   cursor;

        private Integer                  position;

        public MomentController          momentController;

        private String                   targetId;

        public Builder setFragment(ChattingFragment fragment) {
            this.fragment = fragment;
            return this;
        }

        public Builder setRootView(View rootView) {
            this.rootView = rootView;
            return this;
        }

        public Builder setBubbleHolder(ChattingBubbleHolder holder) {
            this.bubbleHolder = holder;
            return this;
        }

        /**
         * The cursor must already be moved to the message's row; position is the row index that
         * ChatMessage compares with 0.
         */
        public Builder setCursor(Cursor cursor, int position) {
            this.cursor = cursor;
            this.position = position;
            return this;
        }

        public Builder setMediaPlayManager(MediaPlayManager manager) {
            this.mediaPlayManager = manager;
            return this;
        }

        public Builder setStickerPlayer(StickerPlayer stickerPlayer) {
            this.stickerPlayer = stickerPlayer;
            return this;
        }

        public Builder setEditModeHelper(ChattingEditModeViewHelper editModeHelper) {
            this.editModeHelper = editModeHelper;
            return this;
        }

        public Builder setLoadMoreHelper(LoadMoreHelper loadMoreHelper) {
            this.loadMoreHelper = loadMoreHelper;
            return this;
        }

        public Builder setTargetId(String targetId) {
            this.targetId = targetId;
            return this;
        }

        public Builder setMomentController(MomentController momentController) {
            this.momentController = momentController;
            return this;
        }

        /**
         * Copies each collaborator into a new binding and throws NullPointerException through
         * checkNotNull if any is missing. Leaving setCursor() uncalled also fails here, because
         * position stays null. Then it reads the model, row id and previous created time from the
         * cursor's current row.
         */
        public MessageBinding build() {
            final MessageBinding messageBinding = new MessageBinding();
            messageBinding.fragment = Preconditions.checkNotNull(this.fragment);
            messageBinding.rootView = Preconditions.checkNotNull(this.rootView);
            messageBinding.bubbleHolder = Preconditions.checkNotNull(this.bubbleHolder);
            messageBinding.cursor = Preconditions.checkNotNull(this.cursor);
            messageBinding.position = Preconditions.checkNotNull(this.position);
            messageBinding.mediaPlayManager = Preconditions.checkNotNull(this.mediaPlayManager);
            messageBinding.stickerPlayer = Preconditions.checkNotNull(this.stickerPlayer);
            messageBinding.editModeHelper = Preconditions.checkNotNull(this.editModeHelper);
            messageBinding.loadMoreHelper = Preconditions.checkNotNull(this.loadMoreHelper);
            messageBinding.targetId = Preconditions.checkNotNull(this.targetId);
            messageBinding.momentController = Preconditions.checkNotNull(this.momentController);

            // Values read from the cursor row
            messageBinding.message = Preconditions.checkNotNull(PersistCursors.readModel(this.cursor,
                    CMessageModel.class));
            // The row id must exist. The previous created time may be null, since the first row
            // has no predecessor.
            messageBinding.rowId = Preconditions.checkNotNull(readRowId(this.cursor));
            messageBinding.previousCreatedTime = readPreviousCreatedTime(this.cursor);
            return messageBinding;
        }

        /**
         * CreatedTime of previous message of current cursor position.
         */
        private Long readPreviousCreatedTime(final Cursor cursor) {
            // Steps back one row to read its created_time column; when there is no previous row
            // the method returns null.
            if (cursor.moveToPrevious()) {
                try {
                    return cursor.getLong(cursor.getColumnIndex(SQLHelper.columnName("created_time")));
                } finally {
                    // Moves forward again after the read, even if it throws, so the cursor is back
                    // on the message's own row.
                    cursor.moveToNext();
                }
            }
            return null;
        }

        /**
         * Reads the standard _ID column of the current row.
         */
        private Long readRowId(final Cursor cursor) {
            return cursor.getLong(cursor.getColumnIndex(BaseColumns._ID));
        }
    }

    /**
     * Returns true if this message is the targeted message.
     */
    public boolean isSelected() {
        // With no target id set, no message is selected.
        if (targetId == null) {
            return false;
        }
        return targetId.equals(message.getId());
    }

    public Long getRowId() {
        return this.rowId;
    }

    public Long getPreviousCreatedTime() {
        return this.previousCreatedTime;
    }
}
