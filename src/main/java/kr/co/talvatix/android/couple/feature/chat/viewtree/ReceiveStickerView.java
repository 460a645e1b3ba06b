/*
 * Plays the sticker of an incoming sticker message inside a StickerView, through the sticker
 * player held by the binding. bind refreshes the tap and long-press listeners, then hides the view
 * and returns true in four cases: the binding is hidden, it is not a sticker bubble, it has no
 * sticker attachment, or the attachment cannot be converted to sticker data. Otherwise it starts
 * playback under the binding's play id and returns false.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kr.co.talvatix.android.couple.feature.chat.ChattingBubbleClickFunctions;
import kr.co.talvatix.android.couple.feature.chat.ChattingBubbleType;
import kr.co.talvatix.android.couple.feature.chat.task.MessageBinding;
import kr.co.talvatix.android.couple.feature.sticker.StickerModelConverter;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerSelection;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.ui.TreeRetrievable;
import kr.co.talvatix.between.api.model.attachment.CStickerAttachment;
import kr.co.talvatix.android.couple.between.sticker.model.CSticker;

public class ReceiveStickerView extends StickerView implements TreeRetrievable {
    private static final Logger logger = LoggerFactory.getLogger(ReceiveStickerView.class);

    public ReceiveStickerView(Context context) {
        super(context);
    }

    public ReceiveStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReceiveStickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    @Override
    public void onPrepare(Object object) {
        MessageBinding binding = (MessageBinding)object;
        unbind(binding);
    }

    public void unbind(MessageBinding binding) {

    }

    @Override
    public boolean onBind(Object object) {
        MessageBinding binding = (MessageBinding)object;
        return bind(binding);
    }

    /**
     * Stops this view's playback in the player before resetting and hiding, so a hidden or reused
     * view stops playing the previous sticker.
     */
    private void hideSticker(MessageBinding binding) {
        binding.getStickerPlayer().stop(this);
        resetSticker();
        setVisibility(View.GONE);
    }

    // Returns true when the sticker is hidden for this message.
    public boolean bind(final MessageBinding binding) {
        // Listeners are replaced on each bind, before the checks, so they refer to the current
        // binding even when the view ends up hidden.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ChattingBubbleClickFunctions.onStickerClick(ReceiveStickerView.this, binding);
            }
        });
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ChattingBubbleClickFunctions.onStickerLongClick(getContext(), binding);
                return true;
            }
        });

        if (binding.isHidden()) {
            hideSticker(binding);
            return true;
        }

        if (binding.getBubbleType() != ChattingBubbleType.STICKER_BUBBLE) {
            hideSticker(binding);
            return true;
        }

        CStickerAttachment attachment = binding.getMessage().getAttachSticker();
        if (null == attachment) {
            hideSticker(binding);
            return true;
        }

        CSticker stickerMeta = StickerModelConverter.toSticker(attachment);
        // A null result from the converter is handled the same as a missing attachment.
        if (null == stickerMeta) {
            hideSticker(binding);
            return true;
        }

        setVisibility(View.VISIBLE);

        // The play id is converted to its string form, so 42 becomes "42", which the selection
        // pairs with the sticker data.
        String playId = binding.getPlayId() + "";
        StickerSelection stickerSelection = new StickerSelection(stickerMeta, playId);
        binding.getStickerPlayer().play(this, stickerSelection);

        return false;
    }
}
