/*
 * Fills the embedded-attachment bubble from a message. bindContent shows or hides the text, image
 * and link button according to which of them the message carries, and sizes the spacers between
 * them. It also wires clicks and long presses unless the chat view is in edit mode. Long presses
 * on the bubble and on the button both go to presenter.promptEmbedded, and a click on the button
 * hands its action to ActionHandler. The fields are the views set by the matching view binder.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.attachment.CEmbeddedButton;
import kr.co.talvatix.android.couple.between.api.model.attachment.CEmbeddedImage;
import kr.co.talvatix.between.api.model.attachment.action.CAction;
import kr.co.talvatix.android.couple.feature.ActionHandler;
import kr.co.talvatix.android.couple.feature.PreferredImages;
import kr.co.talvatix.android.couple.model.viewmodel.CMessageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.couple.widget.DraweeRequest;
import kr.co.talvatix.android.libs.DisplayUtils;

/**
 * Send-side chat bubble for an embedded attachment: optional text, image and link button, laid out
 * like RecvEmbeddedBubble2.
 */
public class SendEmbeddedBubble2 extends SendBubble2 {

    /**
     * Whole bubble body; its pressed overlay and long press are set on each bind.
     */
    @BindView(R.id.chat_send_content)
    ThemeLinearLayout sendContent;
    @BindView(R.id.chat_message_send_embedded_content)
    TextView sendEmbeddedText;
    /**
     * Spacer shown only when both text and image are present.
     */
    @BindView(R.id.chat_message_send_empty_view_between_text_and_embedded_image)
    Space sendTextEmbeddedImageSpace;
    @BindView(R.id.chat_message_send_embedded_image)
    CoupleDraweeView sendEmbeddedImage;
    /**
     * Spacer above the button; its height is set on each bind.
     */
    @BindView(R.id.chat_message_send_empty_view_between_embedded_image_and_embedded_button)
    Space sendEmbeddedImageButtonSpace;
    @BindView(R.id.chat_message_send_embedded_button)
    View sendEmbeddedButton;
    @BindView(R.id.chat_message_send_embedded_button_link_image)
    CoupleDraweeView sendEmbeddedButtonLinkImage;
    @BindView(R.id.chat_message_send_embedded_button_link_text)
    TextView sendEmbeddedButtonLinkText;

    public SendEmbeddedBubble2(final Context context) {
        super(context);
    }

    public SendEmbeddedBubble2(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SendEmbeddedBubble2(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SendEmbeddedBubble2(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getBubbleContentLayoutId() {
        return R.layout.item_chat_message_send_embedded_bubble2;
    }

    @Override
    protected void bindContent(CMessageView model, ChattingBubbleContract.View view, ChattingBubbleContract.Presenter presenter) {
        // In edit mode the bubble takes no clicks or long presses and loses the pressed overlay.
        if (view.isEditMode()) {
            sendContent.setClickable(false);
            sendContent.setLongClickable(false);
            sendContent.setThemeForeground(null);
        } else {
            sendContent.setThemeForeground(R.drawable.btn_chat_bubble_send_pressed_overlay);
            sendContent.setOnLongClickListener(v -> {
                presenter.promptEmbedded(model);
                return true;
            });
        }

        // A null content hides the text view; an empty string still shows it.
        String content = model.getModel().getContent();
        if (content == null) {
            sendEmbeddedText.setVisibility(GONE);
        } else {
            sendEmbeddedText.setVisibility(VISIBLE);
            sendEmbeddedText.setText(presenter.createTextContentSpannable(model));
            // The presenter's font size is applied as pixels, not sp.
            sendEmbeddedText.setTextSize(TypedValue.COMPLEX_UNIT_PX, presenter.getFontSize());
        }

        // The aspect ratio comes from PreferredImages and the placeholder from the image's
        // palette.
        CEmbeddedImage image = model.getModel().getAttachEmbeddedImage();
        if (image == null) {
            sendEmbeddedImage.setVisibility(GONE);
            sendTextEmbeddedImageSpace.setVisibility(GONE);
        } else {
            sendEmbeddedImage.setVisibility(VISIBLE);
            // With content null and an image present, the image shows with no spacer above it.
            sendTextEmbeddedImageSpace.setVisibility(content != null ? VISIBLE : GONE);
            sendEmbeddedImage.setAspectRatio(PreferredImages.getImageRatio(image.getImages()));
            sendEmbeddedImage.load(new DraweeRequest(image.getImages()).placeholder(image.getPalette()));
        }

        // With no button, both the button and its spacer are hidden and binding ends here, so no
        // button listeners are set.
        CEmbeddedButton button = model.getModel().getAttachEmbeddedButton();
        if (button == null) {
            sendEmbeddedImageButtonSpace.setVisibility(GONE);
            sendEmbeddedButton.setVisibility(GONE);
            return;
        }
        sendEmbeddedButton.setVisibility(VISIBLE);

        // 6 dp below an image, 10 dp below text only, no gap when the button stands alone.
        if (image != null || content != null) {
            // The layout params are changed in place and set back so that the new height takes
            // effect.
            ViewGroup.LayoutParams params = sendEmbeddedImageButtonSpace.getLayoutParams();
            params.height = DisplayUtils.getPixelFromDP(getContext(), image != null ? 6 : 10);
            sendEmbeddedImageButtonSpace.setLayoutParams(params);
            sendEmbeddedImageButtonSpace.setVisibility(VISIBLE);
        } else {
            sendEmbeddedImageButtonSpace.setVisibility(GONE);
        }

        // A null or empty icon list falls back to the ic_chat_link drawable.
        if (button.getIcon() != null && button.getIcon().size() > 0) {
            sendEmbeddedButtonLinkImage.load(new DraweeRequest(button.getIcon()).placeholder(button.getIconPalette()));
        } else {
            sendEmbeddedButtonLinkImage.load(new DraweeRequest(R.drawable.ic_chat_link));
        }
        // A null label is set to an empty string, so the view's text is cleared rather than left
        // as it was.
        if (button.getText() != null) {
            sendEmbeddedButtonLinkText.setText(button.getText());
        } else {
            sendEmbeddedButtonLinkText.setText("");
        }

        CAction action = button.getAction();
        // A button with no action, or any button in edit mode, takes no clicks or long presses.
        if (action == null || view.isEditMode()) {
            sendEmbeddedButton.setClickable(false);
            sendEmbeddedButton.setLongClickable(false);
        } else {
            // The action is captured when bound, so a click runs the action of the message bound
            // last.
            sendEmbeddedButton.setOnClickListener(v -> ActionHandler.handleActionFromMessage(getContext(), action));
            sendEmbeddedButton.setOnLongClickListener(v -> {
                presenter.promptEmbedded(model);
                return true;
            });
        }
    }
}
