/*
 * Shows a partner's embedded message: an optional image sized by its aspect ratio, text built by
 * the presenter, and an optional button with an icon and label that runs the message's action.
 * Each optional part is shown or hidden again on every bind, so a recycled row does not show a
 * previous message's image or button. A long tap on the button goes through the bubble's own click
 * handling, and so does a tap in edit mode or when there is no action.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.attachment.CEmbeddedButton;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CImageFile;
import kr.co.talvatix.android.couple.feature.ActionHandler;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.couple.widget.DraweeRequest;
import kr.co.talvatix.between.api.model.attachment.action.CAction;

/**
 * An embedded message from the partner: an image, a text and a button.
 */
public class ReceiveEmbeddedBubble extends AbstractMessageBubble {

    @BindView(R.id.chat_bubble_content_root)
    View contentRoot;
    @BindView(R.id.chat_bubble_media_frame)
    EmbeddedBubbleMediaFrame mediaFrame;
    @BindView(R.id.chat_bubble_image)
    CoupleDraweeView imageView;
    @BindView(R.id.chat_bubble_text)
    TextView textView;
    @BindView(R.id.chat_bubble_embedded_divider)
    View divider;
    @BindView(R.id.chat_bubble_embedded_button)
    View buttonFrame;
    @BindView(R.id.chat_bubble_icon)
    CoupleDraweeView iconView;
    @BindView(R.id.chat_bubble_action)
    TextView actionView;

    public ReceiveEmbeddedBubble(Context context) {
        this(context, null);
    }

    public ReceiveEmbeddedBubble(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.chat_bubble_receive, R.layout.chat_bubble_receive_content_embedded);
    }

    @Override
    protected void bindContent() {
        CImageFile imageFile = chatMessage.getMessage().getAttachmentImageFile();
        // Visibility is set whether or not there is an image, so a recycled row hides a previous
        // message's image.
        mediaFrame.setVisibility(imageFile == null ? GONE : VISIBLE);
        if (imageFile != null) {
            // Width or height may be null, and the frame then keeps its layout height.
            mediaFrame.setMediaSize(imageFile.getWidth(), imageFile.getHeight());
            imageView.load(new DraweeRequest(imageFile.getImages()));
        }
        textView.setText(presenter.createTextContentSpannable(textView, chatMessage));
        CEmbeddedButton button = chatMessage.getMessage().getAttachEmbeddedButton();
        divider.setVisibility(button == null ? GONE : VISIBLE);
        buttonFrame.setVisibility(button == null ? GONE : VISIBLE);
        if (button != null) {
            // An icon that is null or empty falls back to the built-in link drawable. Otherwise
            // the icon's palette serves as the placeholder while the icon loads.
            iconView.load(button.getIcon() != null && !button.getIcon().isEmpty()
                    ? new DraweeRequest(button.getIcon()).placeholder(button.getIconPalette())
                    : new DraweeRequest(R.drawable.ic_chat_link));
            actionView.setText(button.getText());
            // The action is read at bind time and captured, so the listener acts on this message's
            // action.
            CAction action = button.getAction();
            // In edit mode, or without an action, a tap or long tap on the button is the bubble's.
            buttonFrame.setOnClickListener(v -> {
                // isEditMode is read at tap time, so switching modes takes effect without
                // rebinding.
                if (action == null || view.isEditMode()) {
                    performClick();
                } else {
                    ActionHandler.handleActionFromMessage(getContext(), action);
                }
            });
            // Returns the bubble's performLongClick result, so the button reports the long tap as
            // handled only when the bubble handles it.
            buttonFrame.setOnLongClickListener(v -> performLongClick());
        }
    }

    @Override
    protected void onLongClickContent() {
        // Passes no dismiss listener.
        presenter.promptEmbedded(chatMessage, null);
    }
}
