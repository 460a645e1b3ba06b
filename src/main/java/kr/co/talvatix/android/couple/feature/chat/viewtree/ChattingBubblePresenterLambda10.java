/*
 * Turns a dialog click into ChattingBubblePresenter.onRemoveMenuClick for the message captured
 * when the listener was made.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.content.DialogInterface;

import kr.co.talvatix.android.couple.model.viewmodel.CMessageView;

final class ChattingBubblePresenterLambda10 implements DialogInterface.OnClickListener {
    private final ChattingBubblePresenter presenter;
    private final CMessageView message;

    private ChattingBubblePresenterLambda10(ChattingBubblePresenter chattingBubblePresenter, CMessageView cMessageView) {
        this.presenter = chattingBubblePresenter;
        this.message = cMessageView;
    }

    /**
     * Only way to build the listener, since the constructor is private; the message reference is
     * fixed at this point.
     */
    public static DialogInterface.OnClickListener lambdaFactory$(ChattingBubblePresenter chattingBubblePresenter, CMessageView cMessageView) {
        return new ChattingBubblePresenterLambda10(chattingBubblePresenter, cMessageView);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and the which-index are passed through untouched, so the presenter alone maps
        // i to an action.
        this.presenter.onRemoveMenuClick(this.message, dialogInterface, i);
    }
}
