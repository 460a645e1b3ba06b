/*
 * Binds a sent chat message to a sticker player view for one row of the chat list. The generic
 * TreeRetrievable callbacks cast their argument to MessageBinding and pass it to bindSticker or
 * unbind. bindSticker first wires click and long-click to the shared bubble handlers. The view is
 * shown, with a StickerSelection attached to the binding's moment controller, only for an outgoing
 * sticker bubble whose attachment converts to a sticker. In every other case the view is detached,
 * cleared and collapsed.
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

public class SendStickerView extends StickerView implements TreeRetrievable {

    private static final Logger logger = LoggerFactory.getLogger(SendStickerView.class);

    @Override
    public void onPrepare(Object binding) {
        unbind((MessageBinding) binding);
    }

    @Override
    public boolean onBind(Object binding) {
        return bindSticker((MessageBinding) binding);
    }

    public SendStickerView(final Context context) {
        this(context, null);
    }

    public SendStickerView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SendStickerView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Hiding path shared by every rejected case. The view is detached from the binding's moment
     * controller before its sticker is cleared, and it is then collapsed to GONE so it takes no
     * layout space in the row.
     */
    private void hideAndNotify(final MessageBinding binding) {
        binding.getMomentController().detach(this);
        clearSticker();
        setVisibility(View.GONE);
    }

    /**
     * Returns true exactly when the view ended up hidden, for example for a message received from
     * the partner or for a STICKER_BUBBLE whose attachment is null. It returns false only after a
     * successful attach.
     */
    public boolean bindSticker(final MessageBinding binding) {
        // Listeners are replaced on every bind, so their captured binding is the one currently
        // bound. They are set even when the view is then hidden.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                ChattingBubbleClickFunctions.onStickerClick(SendStickerView.this, binding);
            }
        });
        setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(final View v) {
                ChattingBubbleClickFunctions.onStickerLongClick(getContext(), binding);
                return true;
            }
        });

        boolean shouldUnbind = false;

        if (!binding.isFromMe()) {
            hideAndNotify(binding);
            shouldUnbind = true;
        } else if (binding.getBubbleType() != ChattingBubbleType.STICKER_BUBBLE) {
            hideAndNotify(binding);
            shouldUnbind = true;
        } else {
            CStickerAttachment attachment = binding.getMessage().getAttachSticker();
            if (attachment == null) {
                hideAndNotify(binding);
                shouldUnbind = true;
            } else {
                CSticker sticker = StickerModelConverter.toSticker(attachment);
                // A null result from the converter is handled the same way as a missing
                // attachment.
                if (sticker == null) {
                    hideAndNotify(binding);
                    shouldUnbind = true;
                } else {
                    setVisibility(View.VISIBLE);
                    // The row id becomes text by string concatenation, so row 42 becomes "42".
                    final StickerSelection selection = new StickerSelection(sticker, binding.getRowId() + "");
                    binding.getMomentController().attach(this, selection);
                }
            }
        }

        return shouldUnbind;
    }

    public void unbind(final MessageBinding binding) {
        /** nothing */
    }

}
