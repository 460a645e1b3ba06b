/*
 * Turns a dialog click into ChattingBubblePresenter.onPhotoMenuClick for the message the menu was
 * built for.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.content.DialogInterface;

import kr.co.talvatix.android.couple.model.viewmodel.CMessageView;

final class ChattingBubblePresenterLambda2 implements DialogInterface.OnClickListener {
    private final ChattingBubblePresenter presenter;
    private final CMessageView message;

    private ChattingBubblePresenterLambda2(ChattingBubblePresenter chattingBubblePresenter, CMessageView cMessageView) {
        this.presenter = chattingBubblePresenter;
        this.message = cMessageView;
    }

    /**
     * The constructor is private, so this is the only way in, and every call yields a fresh
     * listener.
     */
    public static DialogInterface.OnClickListener lambdaFactory$(ChattingBubblePresenter chattingBubblePresenter, CMessageView cMessageView) {
        return new ChattingBubblePresenterLambda2(chattingBubblePresenter, cMessageView);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // i is a list position or a negative button constant; only the presenter decides which
        // menu entry it means.
        this.presenter.onPhotoMenuClick(this.message, dialogInterface, i);
    }
}
