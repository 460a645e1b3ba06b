/*
 * Shows a call record from the partner as the message's content text. A long tap asks the
 * presenter for the call prompt. The content root and icon are bound but bind leaves them
 * unchanged.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;

/**
 * A call record from the partner.
 */
public class ReceiveCallBubble extends AbstractMessageBubble {

    @BindView(R.id.chat_bubble_content_root)
    View contentRoot;
    @BindView(R.id.chat_bubble_icon)
    ThemeImageView iconView;
    @BindView(R.id.chat_bubble_text)
    TextView textView;

    public ReceiveCallBubble(Context context) {
        this(context, null);
    }

    public ReceiveCallBubble(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.chat_bubble_receive, R.layout.chat_bubble_receive_content_call);
    }

    @Override
    protected void bindContent() {
        // The text is set as raw content, with no spannable from the presenter and no font size
        // applied, unlike ReceiveTextBubble.
        textView.setText(chatMessage.getMessage().getContent());
    }

    @Override
    protected void onLongClickContent() {
        presenter.promptCall(chatMessage);
    }
}
