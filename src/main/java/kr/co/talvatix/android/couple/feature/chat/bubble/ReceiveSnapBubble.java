/*
 * Shows a partner's snap through a SnapBubbleCommonViewHolder, which gets the message and
 * presenter on each bind. A long tap asks for the snap prompt.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.content.Context;
import android.util.AttributeSet;

import kr.co.talvatix.android.couple.R;

/**
 * A snap from the partner; a tap plays it.
 */
public class ReceiveSnapBubble extends AbstractMessageBubble {

    private final SnapBubbleCommonViewHolder snap;

    public ReceiveSnapBubble(Context context) {
        this(context, null);
    }

    public ReceiveSnapBubble(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.chat_bubble_receive, R.layout.chat_bubble_content_snap_common);
        // The holder is created after the super constructor, which receives the snap content
        // layout, so it can bind its views from this bubble.
        snap = new SnapBubbleCommonViewHolder(this);
    }

    @Override
    protected void bindContent() {
        snap.bind(chatMessage, presenter);
    }

    @Override
    protected void onLongClickContent() {
        presenter.promptSnap(chatMessage);
    }
}
