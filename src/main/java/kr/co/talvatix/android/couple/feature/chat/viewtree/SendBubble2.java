/*
 * Abstract row view for a message the user sent in a chat list: it inflates a shared frame, lets
 * each subclass place its own bubble body in a ViewStub, and fills the shared parts from a
 * message. Every constructor runs init, which inflates the frame, inflates the subclass layout
 * named by getBubbleContentLayoutId, then binds the annotated fields. setContent is then called
 * per message to set edit-mode selection, the date section, profile image, send time, status icons
 * and the fail button, finishing with the subclass's bindContent. Selection state is read from the
 * contract, so a reused row is restored from it each time.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Strings;
import com.googlecode.totallylazy.Option;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.chat.CMessage;
import kr.co.talvatix.between.api.utils.DateUtils;
import kr.co.talvatix.android.couple.feature.chat.CStatusUtils;
import kr.co.talvatix.android.couple.feature.chat.MessageUtils;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.model.CDataStatus;
import kr.co.talvatix.android.couple.model.viewmodel.CMessageView;
import kr.co.talvatix.android.couple.state.DatabaseStates;
import kr.co.talvatix.android.couple.state.DefaultStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.theme.widget.ThemeCheckableImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.ProfileDraweeView;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.ui.widget.CheckableImageView;
import kr.co.talvatix.android.libs.ui.widget.ImageViewCompat;

public abstract class SendBubble2 extends RelativeLayout {

    /**
     * Set in init rather than by ButterKnife; it stays null when the view is shown in a layout
     * editor, as do all the bound fields.
     */
    ViewStub contentStub;

    @BindView(R.id.chat_date_section)
    ThemeTextView dateText;

    @BindView(R.id.chat_content_panel)
    LinearLayout contentPanel;

    @BindView(R.id.chat_content_check)
    ThemeCheckableImageView checkButton;

    @BindView(R.id.chat_send_sender_img)
    ProfileDraweeView senderImage;

    @BindView(R.id.chat_message_send_date)
    TextView sendDate;

    @BindView(R.id.chat_message_send_status)
    ImageViewCompat sendStatusImage;

    @BindView(R.id.chat_message_send_fail)
    ThemeImageView sendFailImage;

    public SendBubble2(Context context) {
        super(context);
        init(context);
    }

    public SendBubble2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SendBubble2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(21)
    public SendBubble2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * getBubbleContentLayoutId is called here, during construction, so subclass implementations
     * can't rely on their own instance fields, which are not yet assigned.
     */
    private void init(Context context) {
        inflate(getContext(), R.layout.item_chat_message_send2, this);
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        if(!isInEditMode()) {
            // inflate the subclass's bubble content
            contentStub = (ViewStub) findViewById(R.id.chat_send_content);
            contentStub.setLayoutResource(getBubbleContentLayoutId());
            // Inflating before ButterKnife.bind means the views added from the content layout are
            // already in the tree when bindings are looked up.
            contentStub.inflate();

            // bind view
            ButterKnife.bind(this);
        }
    }

    public void setContent(CMessageView message, @Nullable CMessageView beforeMessage, final ChattingBubbleContract.View contract, final ChattingBubbleContract.Presenter presenter) {
        StateCtx stateCtx = Component.get().stateCtx();

        // 1st process edit mode
        if (contract.isEditMode()) {
            checkButton.setVisibility(VISIBLE);
            checkButton.setSoundEffectsEnabled(true);
            // In edit mode a tap anywhere on the row flips the check button, the same as tapping
            // the button itself.
            this.setOnClickListener(this::toggleChecked);
        } else {
            checkButton.setVisibility(GONE);
            this.setOnClickListener(view -> contract.hideKeyboard());
        }

        // Runs with no listener attached, so restoring the saved state does not call
        // selectMessage again.
        checkButton.setOnCheckedChangeListener(null);
        setSelection(contract.isSelectedMessage(message));

        // Installed only after the restored state is applied, so later user toggles go through
        // onCheckedChange to the contract.
        checkButton.setOnCheckedChangeListener((checkableImageView, checked) -> onCheckedChange(contract, message, checkableImageView, checked));

        // 2nd process message data
        // show the date section when the day differs from the previous message
        Long beforeDate = Option.option(beforeMessage).map(CMessageView::getModel).map(CMessage::getCreatedTime).getOrElse((Long) null);
        boolean dateChange = (beforeDate == null || DateUtils.isDifferentDay(message.getModel().getCreatedTime(), beforeDate));
        if(dateChange && message.isUploadedMessage()) {
            dateText.setVisibility(VISIBLE);
            dateText.setText(formatDate(message.getModel().getCreatedTime()));
        } else {
            dateText.setVisibility(GONE);
        }

        senderImage.setUserId(UserStates.getUserId(stateCtx));
        senderImage.loadProfileImage();

        sendDate.setTextColor(DefaultStates.getChatBackgroundComplementaryColor(getContext(), stateCtx));
        sendDate.setText(MessageUtils.getDateText(getContext(), message.getStatus(), message.getModel().getCreatedTime()));

        String partnerReadId = DatabaseStates.MESSAGE_PARTNER_READ_ID.get(stateCtx);
        // Sent but not yet read by the partner: true when the partner has no read marker, or the
        // marker sorts before this message's key in String order, e.g. a marker "a5" against key
        // "a7" gives a negative compareTo and the unread icon.
        boolean unReadActivity = message.getStatus() == CDataStatus.SUCCESS &&
                (Strings.isNullOrEmpty(partnerReadId) || partnerReadId.compareTo(message.getKey()) < 0);

        // The sending icon takes precedence over the unread icon; with neither, the status slot is
        // hidden.
        if (CStatusUtils.isSendProgressVisible(message.getStatus())) {
            sendStatusImage.setVisibility(VISIBLE);
            sendStatusImage.setImageResource(R.drawable.ic_chat_sending);
        } else if (unReadActivity) {
            sendStatusImage.setVisibility(VISIBLE);
            sendStatusImage.setImageResource(R.drawable.ic_chat_unread);
        } else {
            sendStatusImage.setVisibility(GONE);
        }

        if(CStatusUtils.isSendFailVisible(message.getStatus())) {
            // A tap on the fail icon asks the presenter to offer removal or a resend of this
            // message.
            sendFailImage.setOnClickListener(view -> presenter.promptRemoveOrRetryIfFailed(message));
            sendFailImage.setVisibility(VISIBLE);
        } else {
            sendFailImage.setVisibility(GONE);
        }

        // Called last so the subclass fills its bubble body after the shared parts are set.
        bindContent(message, contract, presenter);
    }

    void toggleChecked(View view) {
        checkButton.toggle();
    }

    /**
     * Interaction about edit mode, selection toggle
     */
    void onCheckedChange(ChattingBubbleContract.View contract, CMessageView message, CheckableImageView checkableImageView, boolean checked) {
        // The contract decides the resulting selection, and its answer, not the raw checked flag,
        // is what gets shown.
        setSelection(contract.selectMessage(checked, message));
    }

    /**
     * Keeps the check button and the content panel highlight in step: selected puts
     * color_pure_black_30 behind the panel, unselected makes it transparent.
     */
    private void setSelection(boolean selected) {
        int color = selected ? R.color.color_pure_black_30: android.R.color.transparent;
        checkButton.setChecked(selected);
        contentPanel.setBackgroundColor(getContext().getResources().getColor(color));
    }

    /**
     * Uses the platform formatter, so wording and order follow the device locale; weekday and
     * month are abbreviated and the year is always shown.
     */
    private String formatDate(long timestamp) {
        return android.text.format.DateUtils.formatDateTime(getContext(), timestamp,
                android.text.format.DateUtils.FORMAT_SHOW_WEEKDAY
                        | android.text.format.DateUtils.FORMAT_SHOW_YEAR
                        | android.text.format.DateUtils.FORMAT_SHOW_DATE
                        | android.text.format.DateUtils.FORMAT_ABBREV_WEEKDAY
                        | android.text.format.DateUtils.FORMAT_ABBREV_MONTH);
    }

    /**
     * Fills the subclass's views in the content layout for one message; called at the end of every
     * setContent.
     */
    protected abstract void bindContent(CMessageView message, ChattingBubbleContract.View contract, ChattingBubbleContract.Presenter presenter);

    /**
     * Layout resource for the bubble body, read once while the view is constructed.
     */
    @LayoutRes
    protected abstract int getBubbleContentLayoutId();

    public LinearLayout getContentPanel() {
        return contentPanel;
    }

    public ThemeTextView getDateText() {
        return dateText;
    }

    public ThemeCheckableImageView getCheckButton() {
        return checkButton;
    }

    public ProfileDraweeView getSenderImage() {
        return senderImage;
    }

    public TextView getSendDate() {
        return sendDate;
    }

    /**
     * Returns the stub itself, which after inflate is no longer in the view tree because the
     * inflated content takes its place.
     */
    public ViewStub getSendContent() {
        return contentStub;
    }

    public ImageViewCompat getSendStatusImage() {
        return sendStatusImage;
    }

    public ThemeImageView getSendFailImage() {
        return sendFailImage;
    }

}
