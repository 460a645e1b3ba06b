/*
 * Displays a received letter message as an image inside a themed frame. The bubble supplies its
 * content layout id. bindContent wires tap and long-press to the presenter unless the chat is in
 * edit mode. It then sets the frame's image size and starts the letter image's frame animation.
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

public class RecvLetterBubble2 extends RecvBubble2 {

    /**
     * Other received bubbles use the same id for their content view, so this layout must put a
     * ThemeAutoFittingFrameLayout there.
     */
    @BindView(R.id.chat_recv_content)
    ThemeAutoFittingFrameLayout container;
    @BindView(R.id.chat_message_recv_letter_image)
    ImageView letterImage;

    public RecvLetterBubble2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RecvLetterBubble2(Context context) {
        super(context);
    }

    public RecvLetterBubble2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecvLetterBubble2(Context context,
                             AttributeSet attrs,
                             int defStyleAttr,
                             int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getBubbleContentLayoutId() {
        return R.layout.item_chat_message_recv_letter_bubble2;
    }

    @Override
    protected void bindContent(CMessageView message,
                               ChattingBubbleContract.View chatView,
                               ChattingBubbleContract.Presenter presenter) {

        // Edit mode switches off taps, long presses and the pressed overlay. In the else branch,
        // Android's setOnClickListener and setOnLongClickListener make the view clickable and
        // long-clickable again once edit mode ends.
        if (chatView.isEditMode()) {
            container.setClickable(false);
            container.setLongClickable(false);
            container.setThemeForeground(null);
        } else {
            // Returning true consumes the long press, so the letter prompt opens without a click
            // also firing.
            container.setOnLongClickListener(v -> {
                presenter.promptLetter(message);
                return true;
            });
            container.setOnClickListener(v -> presenter.viewLetter(message));
            container.setThemeForeground(R.drawable.btn_chat_bubble_recv_pressed_overlay);
        }

        // Reapplied on every bind. Only the 140 and 114 sizes go through getPixelFromDP with this
        // view's context; the other three arguments are passed unchanged.
        container.setImageSize(1f, DisplayUtils.getPixelFromDP(getContext(), 140f), DisplayUtils.getPixelFromDP(getContext(), 114f), -1f, -1f);

        // Only an AnimationDrawable is started; any other drawable is left as is, and an animation
        // that is already running is not restarted.
        if (letterImage.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable drawable = (AnimationDrawable) letterImage.getDrawable();
            if (!drawable.isRunning()) {
                drawable.start();
            }
        }
    }
}
