/*
 * Shows a received message as a themed image view whose only action is a tap. bindContent turns
 * input off in edit mode. Otherwise it adds the pressed overlay and routes taps to the presenter's
 * handleUnknown, which is called without the message.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.model.viewmodel.CMessageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;

public class RecvUnknownBubble2 extends RecvBubble2 {

    @BindView(R.id.chat_recv_content)
    ThemeImageView unknownView;

    public RecvUnknownBubble2(Context context) {
        super(context);

    }

    public RecvUnknownBubble2(Context context,
                              AttributeSet attr) {
        super(context, attr);

    }

    public RecvUnknownBubble2(final Context context,
                              final AttributeSet attrs,
                              final int defStyle) {
        super(context, attrs, defStyle);

    }

    public RecvUnknownBubble2(Context context,
                              AttributeSet attrs,
                              int defStyle,
                              int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);

    }

    @Override
    protected int getBubbleContentLayoutId() {
        return R.layout.item_chat_message_recv_unknown_bubble2;
    }

    @Override
    protected void bindContent(CMessageView message,
                               ChattingBubbleContract.View chatView,
                               ChattingBubbleContract.Presenter presenter) {

        // Long press is turned off here, and this class never turns it back on, so it stays off
        // after edit mode unless set elsewhere. In the else branch, setOnClickListener makes the
        // view clickable again.
        if (chatView.isEditMode()) {
            unknownView.setClickable(false);
            unknownView.setLongClickable(false);
            unknownView.setThemeForeground(null);
        } else {
            unknownView.setThemeForeground(R.drawable.btn_chat_bubble_recv_pressed_overlay);
            unknownView.setOnClickListener(v -> presenter.handleUnknown());
        }
    }

}
