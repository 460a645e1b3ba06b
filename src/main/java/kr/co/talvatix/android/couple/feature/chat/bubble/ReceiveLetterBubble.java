/*
 * Shows a partner's letter as its content text beside a letter icon. A tap on the icon opens the
 * letter through presenter.viewLetter, and a long tap asks for the letter prompt. The profile and
 * check borders are bound but bind leaves them unchanged.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import kr.co.talvatix.android.couple.R;

/**
 * A letter from the partner; a tap opens it.
 */
public class ReceiveLetterBubble extends AbstractMessageBubble {

    @BindView(R.id.chat_bubble_image)
    ImageView letterIcon;
    @BindView(R.id.chat_bubble_profile_border)
    View profileBorder;
    @BindView(R.id.chat_bubble_check_border)
    View checkBorder;
    @BindView(R.id.chat_bubble_text)
    TextView textView;

    public ReceiveLetterBubble(Context context) {
        this(context, null);
    }

    public ReceiveLetterBubble(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.chat_bubble_receive, R.layout.chat_bubble_content_letter);
    }

    @Override
    protected void bindContent() {
        textView.setText(chatMessage.getMessage().getContent());
        // Only the icon opens the letter. This method sets no tap listener on the text.
        letterIcon.setOnClickListener(v -> presenter.viewLetter(chatMessage));
    }

    @Override
    protected void onLongClickContent() {
        presenter.promptLetter(chatMessage);
    }
}
