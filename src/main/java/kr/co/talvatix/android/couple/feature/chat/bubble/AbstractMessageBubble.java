/*
 * Base view for one chat message: the constructor inflates a frame layout, fills its content stub
 * with a subclass layout and wires taps, and bind attaches a message, the list view and the
 * presenter before filling the date, check box and content. Taps depend on the view's edit mode: a
 * long tap opens the subclass menu only outside edit mode, and a plain tap toggles selection only
 * inside it. The check box is inflated lazily the first time edit mode is seen.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.chat.MessageUtils;
import kr.co.talvatix.android.couple.model.viewmodel.CChatMessageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.widget.ProfileImageView;

/**
 * One message in the chat list: the send or receive frame (date, profile photo, check box in edit
 * mode) around a content layout that each bubble type inflates into the frame's content stub.
 */
public abstract class AbstractMessageBubble extends ThemeLinearLayout {

    @BindView(R.id.stub_chat_bubble_day_divider)
    ViewStub dayDividerStub;
    @BindView(R.id.stub_chat_bubble_user_divider)
    ViewStub userDividerStub;
    @BindView(R.id.chat_bubble_profile_photo)
    ProfileImageView profilePhoto;
    @BindView(R.id.chat_bubble_date)
    TextView dateView;
    @BindView(R.id.stub_chat_bubble_check)
    ViewStub checkBoxStub;

    /**
     * Null until the check box stub is first inflated; kept because a ViewStub can be inflated
     * only once.
     */
    private View checkBox;

    protected CChatMessageView chatMessage;
    protected BubbleContract.View view;
    protected BubbleContract.Presenter presenter;

    protected AbstractMessageBubble(Context context, AttributeSet attrs, @LayoutRes int frameLayout, @LayoutRes int contentLayout) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(frameLayout, this, true);
        ViewStub contentStub = (ViewStub) findViewById(R.id.stub_chat_bubble_content);
        contentStub.setLayoutResource(contentLayout);
        // The content is inflated before ButterKnife.bind, so views from a subclass's content
        // layout are found when it binds.
        contentStub.inflate();
        ButterKnife.bind(this);
        // Only the receive frame gets a profile tap; presenter is checked because a tap may come
        // before bind.
        if (frameLayout == R.layout.chat_bubble_receive) {
            profilePhoto.setOnClickListener(v -> {
                if (presenter != null) {
                    presenter.viewPartner();
                }
            });
        }
        setOnLongClickListener(v -> {
            // A non-null chatMessage means bind has run, so view is set too. Returning true
            // consumes every long tap, even one that shows nothing.
            if (chatMessage != null && !view.isEditMode()) {
                onLongClickContent();
            }
            return true;
        });
        setOnClickListener(v -> {
            if (chatMessage != null && view.isEditMode()) {
                // Flips this message's selection in the list view, then redraws the check box to
                // match.
                view.selectMessage(!view.isSelectedMessage(chatMessage), chatMessage);
                bindCheckBox();
            }
        });
    }

    public void bind(CChatMessageView chatMessage, BubbleContract.View view, BubbleContract.Presenter presenter) {
        this.chatMessage = chatMessage;
        this.view = view;
        this.presenter = presenter;

        Long createdTime = chatMessage.getMessage().getCreatedTime();
        // A message without a created time shows an empty date.
        dateView.setText(createdTime == null ? "" : MessageUtils.getDateText(getContext(), chatMessage.getStatus(), createdTime));
        bindCheckBox();
        bindContent();
    }

    private void bindCheckBox() {
        // Outside edit mode a never-inflated check box is left alone and an inflated one is
        // hidden.
        if (view.isEditMode()) {
            if (checkBox == null) {
                checkBox = checkBoxStub.inflate();
            }
            checkBox.setVisibility(VISIBLE);
            checkBox.setSelected(view.isSelectedMessage(chatMessage));
        } else if (checkBox != null) {
            checkBox.setVisibility(GONE);
        }
    }

    /**
     * Shows the message in the content views.
     */
    protected abstract void bindContent();

    /**
     * The long-tap menu of the message.
     */
    protected abstract void onLongClickContent();
}
