/*
 * Text bubble for the sending side: binding sets the presenter-built spannable text and the
 * presenter's font size in pixels, and a long press opens the text prompt.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import butterknife.BindView;

import kr.co.talvatix.android.couple.R;

/**
 * A text message the user sent.
 */
public class SendTextBubble extends AbstractSendBubble {

    @BindView(R.id.chat_bubble_text)
    TextView textView;

    public SendTextBubble(Context context) {
        this(context, null);
    }

    public SendTextBubble(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.chat_bubble_content_text);
    }

    /**
     * For callers outside binding; a size set here is overwritten by the presenter's size on the
     * next bind.
     */
    public void setTextSize(int unit, float size) {
        textView.setTextSize(unit, size);
    }

    @Override
    protected void bindSendContent() {
        textView.setText(presenter.createTextContentSpannable(textView, chatMessage));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, presenter.getFontSize());
    }

    @Override
    protected void onLongClickContent() {
        presenter.promptText(chatMessage, null);
    }
}
