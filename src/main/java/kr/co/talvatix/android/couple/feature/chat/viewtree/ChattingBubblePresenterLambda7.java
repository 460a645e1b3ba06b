/*
 * Turns a dialog click into ChattingBubblePresenter.onStickerViewMenuClick, binding a message and
 * a String.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.content.DialogInterface;

import kr.co.talvatix.android.couple.model.viewmodel.CMessageView;

final class ChattingBubblePresenterLambda7 implements DialogInterface.OnClickListener {
    private final ChattingBubblePresenter presenter;
    private final CMessageView message;
    private final String value;

    private ChattingBubblePresenterLambda7(ChattingBubblePresenter chattingBubblePresenter, CMessageView cMessageView, String str) {
        this.presenter = chattingBubblePresenter;
        this.message = cMessageView;
        this.value = str;
    }

    /**
     * The String is stored as given and passed through unchanged; it is fixed when the dialog is
     * built, not read at click time.
     */
    public static DialogInterface.OnClickListener lambdaFactory$(ChattingBubblePresenter chattingBubblePresenter, CMessageView cMessageView, String str) {
        return new ChattingBubblePresenterLambda7(chattingBubblePresenter, cMessageView, str);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The presenter receives message, the captured String, the dialog and the which-index, in
        // that order.
        this.presenter.onStickerViewMenuClick(this.message, this.value, dialogInterface, i);
    }
}
