/*
 * Shows a sent sticker message through a StickerView. bindContent sets touch handling from the
 * chat edit mode. It then asks the presenter for the message's sticker and either plays it in the
 * view or, when there is none, clears and hides the view. Taps go through playSticker, and long
 * presses open a presenter prompt chosen by bubble type.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.sticker.model.CSticker;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;
import kr.co.talvatix.android.couple.model.viewmodel.CMessageView;

public class SendStickerBubble2 extends SendBubble2 {

    @BindView(R.id.chat_send_content)
    StickerView sendSticker;

    public SendStickerBubble2(final Context context) {
        super(context);
        init(context);
    }

    public SendStickerBubble2(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SendStickerBubble2(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public SendStickerBubble2(final Context context, final AttributeSet attrs, final int defStyle, final int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(context);
    }

    @Override
    protected int getBubbleContentLayoutId() {
        return R.layout.item_chat_message_send_sticker_bubble2;
    }

    private void init(Context context) {

    }

    @Override
    protected void bindContent(final CMessageView message, final ChattingBubbleContract.View chattingView,
                               final ChattingBubbleContract.Presenter presenter) {

        // Edit mode only turns clicking off, so listeners set by an earlier bind stay attached but
        // are not fired by touches.
        if (chattingView.isEditMode()) {
            sendSticker.setLongClickable(false);
            sendSticker.setClickable(false);
        } else {
            sendSticker.setClickable(true);
            sendSticker.setOnClickListener(v -> playSticker(message, presenter, v));
            // Bubble type 5 opens the sticker prompt and type 6 the text prompt. Any other type
            // opens nothing but still returns true, so the long press is consumed.
            sendSticker.setOnLongClickListener(v -> {
                if (message.getBubbleType() == 5) {
                    presenter.promptSticker(message);
                } else if (message.getBubbleType() == 6) {
                    presenter.promptText(message);
                }
                return true;
            });
        }

        final CSticker sticker = presenter.getSticker(message);

        // A null sticker clears the view and hides it with GONE. Otherwise the view is made
        // visible again, since an earlier bind may have hidden it, and plays the sticker keyed by
        // the message's local id.
        if (sticker == null) {
            hideSticker();
        } else {
            sendSticker.setVisibility(View.VISIBLE);
            sendSticker.setStickerPlay(sticker, message.getLocalID());
        }

    }

    /**
     * Only bubble type 5 plays on a tap; for other types the tap does nothing.
     */
    void playSticker(CMessageView message, ChattingBubbleContract.Presenter presenter, View v) {
        if (message.getBubbleType() == 5) {
            presenter.playSticker(sendSticker, message);
        }
    }

    private void hideSticker() {
        sendSticker.clear();
        sendSticker.setVisibility(View.GONE);
    }

    public StickerView getSendSticker() {
        return sendSticker;
    }
}
