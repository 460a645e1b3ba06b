/*
 * Shows a sent message of a type with no bubble of its own as a themed image. Its only action is a
 * tap passed on to the presenter.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.model.viewmodel.CMessageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;

public class SendUnknownBubble2 extends SendBubble2 {

    @BindView(R.id.chat_send_content)
    ThemeImageView unknownView;

    public SendUnknownBubble2(Context context) {
        super(context);
    }

    public SendUnknownBubble2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SendUnknownBubble2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SendUnknownBubble2(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    @Override
    protected int getBubbleContentLayoutId() {
        return R.layout.item_chat_message_send_unknown_bubble2;
    }

    @Override
    protected void bindContent(CMessageView message, ChattingBubbleContract.View chattingView,
                               ChattingBubbleContract.Presenter presenter) {
        // In edit mode the view stops reacting and drops its pressed overlay. Otherwise
        // setOnClickListener makes it clickable again, while long-clicking is not turned back on
        // here.
        if (chattingView.isEditMode()) {
            unknownView.setClickable(false);
            unknownView.setLongClickable(false);
            unknownView.setThemeForeground(null);
        } else {
            unknownView.setThemeForeground(R.drawable.btn_chat_bubble_send_pressed_overlay);
            unknownView.setOnClickListener(v -> {
                // The handler gets no message, so every unknown bubble triggers the same presenter
                // action.
                presenter.handleUnknown();
            });
        }
    }
}
