/*
 * Turns a dialog click into ChattingBubblePresenter.onEmbeddedMenuClick for the message the menu
 * was opened on.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.content.DialogInterface;

import kr.co.talvatix.android.couple.model.viewmodel.CMessageView;

final class ChattingBubblePresenterLambda8 implements DialogInterface.OnClickListener {
    private final ChattingBubblePresenter presenter;
    private final CMessageView message;

    private ChattingBubblePresenterLambda8(ChattingBubblePresenter chattingBubblePresenter, CMessageView cMessageView) {
        this.presenter = chattingBubblePresenter;
        this.message = cMessageView;
    }

    /**
     * The constructor is private, so this factory is the only way to get a listener; each call
     * allocates a new one.
     */
    public static DialogInterface.OnClickListener lambdaFactory$(ChattingBubblePresenter chattingBubblePresenter, CMessageView cMessageView) {
        return new ChattingBubblePresenterLambda8(chattingBubblePresenter, cMessageView);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // i is a list position or a negative button constant, and the presenter alone assigns it
        // meaning.
        this.presenter.onEmbeddedMenuClick(this.message, dialogInterface, i);
    }
}
