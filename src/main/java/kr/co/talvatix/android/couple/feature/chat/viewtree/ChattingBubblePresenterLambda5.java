/*
 * Turns a dialog click into ChattingBubblePresenter.onStickerDeleteClick for the captured sticker
 * message.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.content.DialogInterface;

import kr.co.talvatix.android.couple.model.viewmodel.CMessageView;

final class ChattingBubblePresenterLambda5 implements DialogInterface.OnClickListener {
    private final ChattingBubblePresenter presenter;
    private final CMessageView message;

    private ChattingBubblePresenterLambda5(ChattingBubblePresenter chattingBubblePresenter, CMessageView cMessageView) {
        this.presenter = chattingBubblePresenter;
        this.message = cMessageView;
    }

    /**
     * All instances come through here, since the constructor is private; presenter and message are
     * fixed at this call.
     */
    public static DialogInterface.OnClickListener lambdaFactory$(ChattingBubblePresenter chattingBubblePresenter, CMessageView cMessageView) {
        return new ChattingBubblePresenterLambda5(chattingBubblePresenter, cMessageView);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // i may be a list position or a button constant such as BUTTON_POSITIVE; the presenter
        // maps it.
        this.presenter.onStickerDeleteClick(this.message, dialogInterface, i);
    }
}
