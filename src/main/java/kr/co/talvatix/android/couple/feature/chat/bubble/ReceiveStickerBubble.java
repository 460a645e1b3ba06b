/*
 * Shows a partner's sticker by handing the sticker view and message to the presenter on each bind.
 * A long tap asks for the sticker prompt.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;

/**
 * A sticker from the partner, played once shown.
 */
public class ReceiveStickerBubble extends AbstractMessageBubble {

    @BindView(R.id.chat_bubble_sticker)
    StickerView stickerView;

    public ReceiveStickerBubble(Context context) {
        this(context, null);
    }

    public ReceiveStickerBubble(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.chat_bubble_receive, R.layout.chat_bubble_content_sticker);
    }

    @Override
    protected void bindContent() {
        // Unlike the emoticon bubble, which sets its sticker directly on the view, this bubble
        // leaves playing to presenter.playSticker.
        presenter.playSticker(stickerView, chatMessage);
    }

    @Override
    protected void onLongClickContent() {
        presenter.promptSticker(chatMessage);
    }
}
