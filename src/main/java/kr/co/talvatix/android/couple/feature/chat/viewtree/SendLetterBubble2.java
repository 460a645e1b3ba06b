/*
 * Shows a sent letter message as a themed frame that holds a letter image. The layout id it
 * returns is what the superclass inflates and binds into container and letterImage. On each bind,
 * bindContent sets touch handling from the chat edit mode, sets the image size and starts the
 * image's animation if it has one.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.model.viewmodel.CMessageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeAutoFittingFrameLayout;
import kr.co.talvatix.android.libs.DisplayUtils;

public class SendLetterBubble2 extends SendBubble2 {


    @BindView(R.id.chat_send_content)
    ThemeAutoFittingFrameLayout container;

    @BindView(R.id.chat_message_send_letter_image)
    ImageView letterImage;


    public SendLetterBubble2(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public SendLetterBubble2(final Context context) {
        super(context);
    }

    public SendLetterBubble2(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SendLetterBubble2(final Context context, final AttributeSet attrs, final int defStyle, final int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    @Override
    protected int getBubbleContentLayoutId() {
        return R.layout.item_chat_message_send_letter_bubble2;
    }

    @Override
    protected void bindContent(final CMessageView message, final ChattingBubbleContract.View chattingView,
                               final ChattingBubbleContract.Presenter presenter) {
        // In edit mode the frame stops reacting to taps and drops its pressed overlay. The else
        // branch needs no setClickable(true), because setOnClickListener and
        // setOnLongClickListener turn clicking back on.
        if (chattingView.isEditMode()) {
            container.setClickable(false);
            container.setLongClickable(false);
            container.setThemeForeground(null);
        } else {
            container.setOnLongClickListener(v -> {
                presenter.promptLetter(message);
                return true;
            });
            container.setOnClickListener(v -> {
                presenter.viewLetter(message);
            });
            container.setThemeForeground(R.drawable.btn_chat_bubble_send_pressed_overlay);
        }

        // This runs in both modes, with 140 and 114 dp converted to this device's pixels.
        container.setImageSize(1.0f, DisplayUtils.getPixelFromDP(getContext(), 140.0f),
                DisplayUtils.getPixelFromDP(getContext(), 114.0f), -1.0f, -1.0f);

        // Only an AnimationDrawable is started, and only when it is not already running; any other
        // drawable is left as it is.
        if (letterImage.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) letterImage.getDrawable();
            if (!animationDrawable.isRunning()) {
                animationDrawable.start();
            }
        }
    }

}
