/*
 * Shows a placeholder for a partner's message of a kind it cannot display. A tap on the image
 * calls presenter.handleUnknown, and a long tap offers only removal.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;

import kr.co.talvatix.android.couple.R;

/**
 * A message from the partner of a kind this version cannot show; a tap offers the update.
 */
public class ReceiveUnknownBubble extends AbstractMessageBubble {

    @BindView(R.id.chat_bubble_image)
    ImageView imageView;

    public ReceiveUnknownBubble(Context context) {
        this(context, null);
    }

    public ReceiveUnknownBubble(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.chat_bubble_receive, R.layout.chat_bubble_content_unknown);
    }

    @Override
    protected void bindContent() {
        // The message is not passed, so the tap is handled the same way for every unknown message.
        imageView.setOnClickListener(v -> presenter.handleUnknown());
    }

    @Override
    protected void onLongClickContent() {
        presenter.promptRemove(chatMessage);
    }
}
