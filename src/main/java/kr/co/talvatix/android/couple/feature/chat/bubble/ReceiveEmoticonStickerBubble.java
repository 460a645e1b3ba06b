/*
 * Shows a partner's emoticon as a big sticker and forces it to play on every bind. A long tap
 * opens the same text prompt as a text message.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;

/**
 * An emoticon from the partner alone in its message, shown as its big sticker.
 */
public class ReceiveEmoticonStickerBubble extends AbstractMessageBubble {

    @BindView(R.id.chat_bubble_sticker)
    StickerView stickerView;

    public ReceiveEmoticonStickerBubble(Context context) {
        this(context, null);
    }

    public ReceiveEmoticonStickerBubble(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.chat_bubble_receive, R.layout.chat_bubble_content_sticker);
    }

    @Override
    protected void bindContent() {
        // getSticker may return null, and the result is passed on unchecked. This bubble shares
        // the sticker layout with ReceiveStickerBubble but sets the sticker directly instead of
        // calling presenter.playSticker.
        stickerView.setStickerForcePlay(presenter.getSticker(chatMessage));
    }

    @Override
    protected void onLongClickContent() {
        presenter.promptText(chatMessage, null);
    }
}
