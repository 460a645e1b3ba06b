/*
 * Sticker bubble for the sending side: it reuses the shared sticker layout and leaves playback to
 * the presenter, which receives the sticker view with the message; a long press opens the sticker
 * prompt.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;

/**
 * A sticker the user sent, played once shown.
 */
public class SendStickerBubble extends AbstractSendBubble {

    @BindView(R.id.chat_bubble_sticker)
    StickerView stickerView;

    public SendStickerBubble(Context context) {
        this(context, null);
    }

    public SendStickerBubble(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.chat_bubble_content_sticker);
    }

    @Override
    protected void bindSendContent() {
        presenter.playSticker(stickerView, chatMessage);
    }

    @Override
    protected void onLongClickContent() {
        presenter.promptSticker(chatMessage);
    }
}
