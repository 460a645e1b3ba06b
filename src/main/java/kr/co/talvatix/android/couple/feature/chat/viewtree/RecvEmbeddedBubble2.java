/*
 * Renders a received chat message whose body mixes optional text, an optional embedded image and
 * an optional link button, each shown or hidden per message. Every constructor defers to the
 * parent and then calls initView, which stretches the text limit and image width to the device.
 * bindContent is called for each message and sets visibility, spacer heights, text and click
 * handlers in every branch, because one bubble view is rebound for many messages. Button taps go
 * to handleAction, and long presses on the bubble or the button go to the presenter's
 * promptEmbedded.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import kr.co.talvatix.android.libs.OSVersion;

public class RecvEmbeddedBubble2 extends RecvBubble2 {

    /**
     * Outer bubble container; outside edit mode it carries the pressed overlay and the long-press
     * prompt.
     */
    @BindView(R.id.chat_recv_content)
    ThemeLinearLayout recvContent;

    @BindView(R.id.chat_message_recv_embedded_content)
    TextView recvEmbeddedText;
    @BindView(R.id.chat_message_recv_empty_view_between_text_and_embedded_image)
    Space recvTextEmbeddedImageSpace;
    @BindView(R.id.chat_message_recv_embedded_image)
    CoupleDraweeView recvEmbeddedImage;
    @BindView(R.id.chat_message_recv_empty_view_between_embedded_image_and_embedded_button)
    Space recvEmbeddedImageButtonSpace;
    /**
     * Whole button row, shown only when the message has an embedded button, and the target of the
     * action click.
     */
    @BindView(R.id.chat_message_recv_embedded_button)
    View recvEmbeddedButton;
    @BindView(R.id.chat_message_recv_embedded_button_link_image)
    CoupleDraweeView recvEmbeddedButtonLinkImage;
    @BindView(R.id.chat_message_recv_embedded_button_arrow)
    ImageView recvEmbeddedButtonArrowImage;
    @BindView(R.id.chat_message_recv_embedded_button_link_text)
    TextView recvEmbeddedButtonLinkText;

    public RecvEmbeddedBubble2(final Context context) {
        super(context);

        initView(context);
    }

    public RecvEmbeddedBubble2(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public RecvEmbeddedBubble2(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    public RecvEmbeddedBubble2(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initView(context);
    }

    /**
     * Skipped in the layout editor preview, where isInEditMode is true.
     */
    private void initView(final Context context) {
        if (!isInEditMode()) {
            adjustMaxWidth();
        }
    }

    // Scales the text's max width (and the image width) by the device's width rate.
    @TargetApi(16)
    private void adjustMaxWidth() {
        // TextView.getMaxWidth exists from API 16 on, hence the version guard; older devices keep
        // the layout's widths.
        if (OSVersion.hasJellyBean()) {
            // The 22 is added before scaling and taken off after, so only the part beyond it
            // grows: with a layout max of 200 and a rate of 1.2, (200 + 22) * 1.2 - 22 = 244.4,
            // truncated to 244.
            int deviceBasedPadding = 22;

            int maxWidth = (int) (DisplayUtils.deviceRate(getContext(), 360F)
                    * (recvEmbeddedText.getMaxWidth() + deviceBasedPadding) - deviceBasedPadding);
            recvEmbeddedText.setMaxWidth(maxWidth);

            // The image gets exactly the text's new limit as its width.
            ViewGroup.LayoutParams embeddedImageLayoutParams = recvEmbeddedImage.getLayoutParams();
            embeddedImageLayoutParams.width = maxWidth;

            recvEmbeddedImage.setLayoutParams(embeddedImageLayoutParams);
        }
    }

    @Override
    protected int getBubbleContentLayoutId() {
        return R.layout.item_chat_message_recv_embedded_bubble2;
    }

    @Override
    protected void bindContent(CMessageView model, ChattingBubbleContract.View view, ChattingBubbleContract.Presenter presenter) {

        // Edit mode strips the pressed overlay and turns off clicks; the else branch sets a
        // long-press listener, which makes the view long-clickable again once edit mode ends.
        if (view.isEditMode()) {
            recvContent.setClickable(false);
            recvContent.setLongClickable(false);
            recvContent.setThemeForeground(null);
        } else {
            recvContent.setThemeForeground(R.drawable.btn_chat_bubble_recv_pressed_overlay);
            recvContent.setOnLongClickListener(v -> {
                presenter.promptEmbedded(model);
                return true;
            });
        }

        if (model.getModel().getContent() == null) {
            recvEmbeddedText.setVisibility(GONE);
        } else {
            recvEmbeddedText.setVisibility(VISIBLE);
            recvEmbeddedText.setText(presenter.createTextContentSpannable(model));
            // Text size comes from the presenter in raw pixels, so the TextView does not scale it
            // again.
            recvEmbeddedText.setTextSize(TypedValue.COMPLEX_UNIT_PX, presenter.getFontSize());
        }

        CEmbeddedImage image = model.getModel().getAttachEmbeddedImage();
        if (image == null) {
            recvEmbeddedImage.setVisibility(GONE);
            recvTextEmbeddedImageSpace.setVisibility(GONE);
        } else {
            recvEmbeddedImage.setVisibility(VISIBLE);

            // The text-to-image spacer appears only when both text and image are present.
            if (model.getModel().getContent() != null) {
                recvTextEmbeddedImageSpace.setVisibility(VISIBLE);
            } else {
                recvTextEmbeddedImageSpace.setVisibility(GONE);
            }

            // The aspect ratio is set before loading so the view has its proportions before the
            // image arrives, with the palette as placeholder.
            recvEmbeddedImage.setAspectRatio(PreferredImages.getImageRatio(image.getImages()));
            recvEmbeddedImage.load(new DraweeRequest(image.getImages()).placeholder(image.getPalette()));
        }

        CEmbeddedButton button = model.getModel().getAttachEmbeddedButton();
        if (button == null) {
            recvEmbeddedImageButtonSpace.setVisibility(GONE);
            recvEmbeddedButton.setVisibility(GONE);
        } else {
            recvEmbeddedButton.setVisibility(VISIBLE);

            // Spacer above the button: 6 dp after an image, 10 dp after text alone, hidden when
            // the button is the only part. Its height is rewritten each time because the view is
            // reused.
            if (model.getModel().getAttachEmbeddedImage() != null) {
                ViewGroup.LayoutParams buttonSpaceLayoutParams = recvEmbeddedImageButtonSpace.getLayoutParams();
                buttonSpaceLayoutParams.height = DisplayUtils.getPixelFromDP(getContext(), 6);
                recvEmbeddedImageButtonSpace.setLayoutParams(buttonSpaceLayoutParams);
                recvEmbeddedImageButtonSpace.setVisibility(VISIBLE);
            } else if(model.getModel().getContent() != null) {
                ViewGroup.LayoutParams buttonSpaceLayoutParams = recvEmbeddedImageButtonSpace.getLayoutParams();
                buttonSpaceLayoutParams.height = DisplayUtils.getPixelFromDP(getContext(), 10);
                recvEmbeddedImageButtonSpace.setLayoutParams(buttonSpaceLayoutParams);
                recvEmbeddedImageButtonSpace.setVisibility(VISIBLE);
            } else {
                recvEmbeddedImageButtonSpace.setVisibility(GONE);
            }

            // A non-empty icon list is loaded with its palette as placeholder; a null or empty
            // list falls back to the bundled link drawable.
            if (button.getIcon() != null && button.getIcon().size() > 0) {
                recvEmbeddedButtonLinkImage.load(new DraweeRequest(button.getIcon()).placeholder(button.getIconPalette()));
            } else {
                recvEmbeddedButtonLinkImage.load(new DraweeRequest(R.drawable.ic_chat_link));
            }

            // A null text clears whatever the reused view last showed.
            if (button.getText() != null) {
                recvEmbeddedButtonLinkText.setText(button.getText());
            } else {
                recvEmbeddedButtonLinkText.setText(null);
            }

            CAction action = button.getAction();

            // Without an action, or in edit mode, the button ignores taps; the else branch sets a
            // click listener, which makes it clickable again.
            if (action == null || view.isEditMode()) {
                recvEmbeddedButton.setClickable(false);
                recvEmbeddedButton.setLongClickable(false);
            } else {
                // The action is captured from this message's button, so a rebind replaces the
                // listener with one for the new action.
                recvEmbeddedButton.setOnClickListener(v -> handleAction(action, v));
                recvEmbeddedButton.setOnLongClickListener(v -> {
                    presenter.promptEmbedded(model);
                    return true;
                });
            }
        }
    }

    /**
     * Passes the action to ActionHandler with this view's context; the clicked view is not passed
     * on.
     */
    void handleAction(CAction action, View v) {
        ActionHandler.handleActionFromMessage(getContext(), action);
    }
}
