/*
 * Shows a received sticker message through a StickerView. bindContent enables taps and long
 * presses unless the chat is in edit mode. It then asks the presenter for the message's sticker
 * and either plays it or clears and hides the view. What a tap or long press does depends on the
 * message's bubble type, and only type 268435461 plays on tap.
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

public class RecvStickerBubble2 extends RecvBubble2 {

    @BindView(R.id.chat_recv_content)
    StickerView recvSticker;

    public RecvStickerBubble2(Context context) {
        super(context);
        initView(context);
    }

    public RecvStickerBubble2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RecvStickerBubble2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public RecvStickerBubble2(Context context,
                              AttributeSet attrs,
                              int defStyleAttr,
                              int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
    }

    @Override
    protected int getBubbleContentLayoutId() {
        return R.layout.item_chat_message_recv_sticker_bubble2;
    }

    @Override
    protected void bindContent(CMessageView message, ChattingBubbleContract.View chatView, ChattingBubbleContract.Presenter presenter) {

        // Disables input in edit mode. The listeners in the else branch turn clickable and
        // long-clickable back on when edit mode ends.
        if (chatView.isEditMode()) {
            recvSticker.setClickable(false);
            recvSticker.setLongClickable(false);
        } else {
            recvSticker.setOnClickListener(v -> onStickerClick(message, presenter, v));
            // Type 268435461 prompts sticker actions and 268435462 prompts text actions. Any other
            // type still consumes the long press by returning true but does nothing.
            recvSticker.setOnLongClickListener(v -> {
                if (message.getBubbleType() == 268435461) {
                    presenter.promptSticker(message);
                } else if (message.getBubbleType() == 268435462) {
                    presenter.promptText(message);
                }
                return true;
            });
        }

        // A null sticker empties and hides the view. Otherwise the view is made visible again,
        // which undoes a GONE left by an earlier bind of this view, and played with the message's
        // local ID.
        CSticker sticker = presenter.getSticker(message);
        if (sticker == null) {
            clearSticker();
        } else {
            recvSticker.setVisibility(View.VISIBLE);
            recvSticker.setStickerPlay(sticker, message.getLocalID());
        }

    }

    /**
     * Taps on any bubble type other than 268435461, including 268435462, do nothing.
     */
    void onStickerClick(CMessageView message, ChattingBubbleContract.Presenter presenter, View v) {

        // only sticker bubbles play on click
        if (message.getBubbleType() == 268435461) {
            presenter.playSticker(recvSticker, message);
        }
    }

    /**
     * Used when the presenter has no sticker for the message, so no earlier sticker stays loaded
     * in the hidden view.
     */
    private void clearSticker() {
        recvSticker.clear();
        recvSticker.setVisibility(View.GONE);
    }
}
