/*
 * Abstract base for a received chat row. Construction inflates the shared row layout, swaps the
 * content stub for the subclass's layout and binds all views. setContent then fills the row for
 * one message before calling bindContent for the subclass part. Selection is owned by the chat
 * view: the check button only reports the user's choice, and the bubble shows whatever
 * selectMessage returns. Listeners, date header, avatar and time label are all set again on each
 * call, so one bubble can be filled for another message.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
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

import com.googlecode.totallylazy.Callable1;
import com.googlecode.totallylazy.Option;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.chat.CMessage;
import kr.co.talvatix.between.api.utils.DateUtils;
import kr.co.talvatix.android.couple.feature.chat.MessageUtils;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.model.viewmodel.CMessageView;
import kr.co.talvatix.android.couple.state.DefaultStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.theme.widget.ThemeCheckableImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.ProfileDraweeView;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.ui.widget.CheckableImageView;

public abstract class RecvBubble2 extends RelativeLayout {

    @BindView(R.id.chat_date_section)
    ThemeTextView dateText;
    @BindView(R.id.chat_content_panel)
    LinearLayout contentPanel;
    @BindView(R.id.chat_content_check)
    ThemeCheckableImageView checkButton;
    @BindView(R.id.chat_recv_sender_img)
    ProfileDraweeView senderImage;
    @BindView(R.id.chat_message_recv_date)
    TextView recvDate;
    /**
     * The stub reference is kept after inflation. A ViewStub removes itself from the hierarchy
     * when inflated, so this reference is detached and cannot be inflated again.
     */
    ViewStub recvContent;

    public RecvBubble2(Context context) {
        super(context);
        initView(context);
    }

    public RecvBubble2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RecvBubble2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RecvBubble2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        inflate(getContext(), R.layout.item_chat_message_recv2, this);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // In the layout editor the stub stays uninflated and nothing is bound, so the fields are
        // null there and setContent must not be called.
        if (isInEditMode()) {

        } else {
            recvContent = (ViewStub) findViewById(R.id.chat_recv_content);
            // getBubbleContentLayoutId is abstract and runs during this constructor, before the
            // subclass's constructor body and field initializers, so it can only rely on
            // constants.
            recvContent.setLayoutResource(getBubbleContentLayoutId());
            recvContent.inflate();
            // Binding comes after the stub is inflated so the subclass's required content views
            // already exist. ButterKnife picks the binder for the runtime class, so subclass
            // fields are bound here too.
            ButterKnife.bind(this);
        }
    }

    /**
     * prevMessageView may be null for the first message. It only decides whether the date header
     * is shown.
     */
    public void setContent(final CMessageView messageView, @Nullable CMessageView prevMessageView, final ChattingBubbleContract.View view, final ChattingBubbleContract.Presenter presenter) {
        StateCtx stateCtx = Component.get().stateCtx();
        // Edit mode shows the check button and turns a tap anywhere on the row into a toggle.
        // Otherwise the check button is hidden and a tap only hides the keyboard.
        if (view.isEditMode()) {
            checkButton.setVisibility(VISIBLE);
            checkButton.setSoundEffectsEnabled(true);
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleCheck(v);
                }
            });

        } else {
            checkButton.setVisibility(GONE);
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.hideKeyboard();
                }
            });
        }

        // The previous listener is cleared and selection is applied before the listener is
        // attached, so restoring it does not call selectMessage again.
        checkButton.setOnCheckedChangeListener(null);
        setSelection(view.isSelectedMessage(messageView));

        checkButton.setOnCheckedChangeListener(new CheckableImageView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CheckableImageView checkableImageView, boolean checked) {
                updateSelection(view, messageView, checkableImageView, checked);
            }
        });

        // Looks up the previous message's creation time without null checks; a null
        // prevMessageView yields null here, which counts as a new day below.
        Long prevCreatedTime = Option.option(prevMessageView)
                .map(new Callable1<CMessageView, CMessage>() {
                    @Override
                    public CMessage call(CMessageView cMessage) throws Exception {
                        return cMessage.getModel();
                    }
                })
                .map(new Callable1<CMessage, Long>() {
                    @Override
                    public Long call(CMessage cMessage) throws Exception {
                        return cMessage.getCreatedTime();
                    }
                }).getOrElse((Long) null);
        // The date header is shown when this message starts a new day
        boolean isNewDay = prevCreatedTime == null || DateUtils.isDifferentDay(messageView.getModel().getCreatedTime(), prevCreatedTime);
        // For example, a previous message on one day and this one on the next shows the header,
        // while two messages on the same day hide it. A message that is not yet uploaded never
        // shows it.
        if (isNewDay && messageView.isUploadedMessage()) {
            dateText.setVisibility(VISIBLE);
            dateText.setText(formatTime(messageView.getModel().getCreatedTime()));
        } else {
            dateText.setVisibility(GONE);
        }

        // The avatar always uses the partner id from the shared state, not a sender read from the
        // message.
        senderImage.setUserId(UserStates.getPartnerId(stateCtx));
        senderImage.loadProfileImage();

        recvDate.setTextColor(DefaultStates.getChatBackgroundComplementaryColor(getContext(), stateCtx));
        // The label's text depends on the message status as well as its creation time.
        recvDate.setText(MessageUtils.getDateText(getContext(), messageView.getStatus(), messageView.getModel().getCreatedTime()));

        // Subclass content is bound last, after selection, date header and avatar are set.
        bindContent(messageView, view, presenter);
    }

    /**
     * Runs for a tap on the row in edit mode; the view argument is ignored.
     */
    void toggleCheck(View view) {
        checkButton.toggle();
    }

    /**
     * The chat view decides the outcome: selectMessage takes the requested state and returns the
     * one actually applied, and the bubble shows that. For example, the user checks the box,
     * selectMessage returns false, and setSelection(false) unchecks it and clears the tint.
     */
    void updateSelection(ChattingBubbleContract.View view, CMessageView model, CheckableImageView imageView, boolean isChecked) {
        boolean isSelected = view.selectMessage(isChecked, model);
        setSelection(isSelected);
    }

    /**
     * Keeps the check button and the content panel's tint in step: selected gives
     * color_pure_black_30 behind the panel, and unselected gives transparent.
     */
    private void setSelection(boolean isSelected) {
        int id = isSelected ?
                R.color.color_pure_black_30 :
                android.R.color.transparent;
        checkButton.setChecked(isSelected);
        int color = getContext().getResources().getColor(id);
        contentPanel.setBackgroundColor(color);

    }

    /**
     * Builds the header text for a day: the date with year, abbreviated weekday and abbreviated
     * month, ordered by the device locale.
     */
    private String formatTime(long time) {
        return android.text.format.DateUtils.formatDateTime(getContext(), time,
                android.text.format.DateUtils.FORMAT_SHOW_WEEKDAY
                        | android.text.format.DateUtils.FORMAT_SHOW_YEAR
                        | android.text.format.DateUtils.FORMAT_SHOW_DATE
                        | android.text.format.DateUtils.FORMAT_ABBREV_WEEKDAY
                        | android.text.format.DateUtils.FORMAT_ABBREV_MONTH);
    }

    /**
     * Called at the end of setContent with the same arguments, to fill the views of the content
     * layout.
     */
    protected abstract void bindContent(final CMessageView messageView, final ChattingBubbleContract.View view, final ChattingBubbleContract.Presenter presenter);

    @LayoutRes
    protected abstract int getBubbleContentLayoutId();

    public ThemeTextView getDateText() {
        return dateText;
    }

    public LinearLayout getContentPanel() {
        return contentPanel;
    }

    public ThemeCheckableImageView getCheckButton() {
        return checkButton;
    }

    public ProfileDraweeView getSenderImage() {
        return senderImage;
    }

    public TextView getRecvDate() {
        return recvDate;
    }

    public ViewStub getRecvContent() {
        return recvContent;
    }
}
