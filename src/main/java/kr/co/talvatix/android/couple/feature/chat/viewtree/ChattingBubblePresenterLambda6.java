/*
 * Turns a dialog click into ChattingBubblePresenter.onStickerOpenMenuClick, binding both the
 * message and a CSticker.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.content.DialogInterface;

import kr.co.talvatix.android.couple.between.sticker.model.CSticker;
import kr.co.talvatix.android.couple.model.viewmodel.CMessageView;

final class ChattingBubblePresenterLambda6 implements DialogInterface.OnClickListener {
    private final ChattingBubblePresenter presenter;
    private final CMessageView message;
    private final CSticker sticker;

    private ChattingBubblePresenterLambda6(ChattingBubblePresenter chattingBubblePresenter, CMessageView cMessageView, CSticker cSticker) {
        this.presenter = chattingBubblePresenter;
        this.message = cMessageView;
        this.sticker = cSticker;
    }

    /**
     * Captures three references at once, so the presenter later receives the exact sticker
     * resolved when the dialog was built. It does not look the sticker up again from the message.
     */
    public static DialogInterface.OnClickListener lambdaFactory$(ChattingBubblePresenter chattingBubblePresenter, CMessageView cMessageView, CSticker cSticker) {
        return new ChattingBubblePresenterLambda6(chattingBubblePresenter, cMessageView, cSticker);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The argument order of message, sticker, dialog, which must match the presenter method's
        // signature.
        this.presenter.onStickerOpenMenuClick(this.message, this.sticker, dialogInterface, i);
    }
}
