/*
 * Forwards a dialog click to ChattingBubblePresenter.onFailedMenuClick, carrying the message the
 * menu was opened for.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.content.DialogInterface;

import kr.co.talvatix.android.couple.model.viewmodel.CMessageView;

final class ChattingBubblePresenterLambda11 implements DialogInterface.OnClickListener {
    private final ChattingBubblePresenter presenter;
    private final CMessageView message;

    private ChattingBubblePresenterLambda11(ChattingBubblePresenter chattingBubblePresenter, CMessageView cMessageView) {
        this.presenter = chattingBubblePresenter;
        this.message = cMessageView;
    }

    /**
     * Sole creation path, because the constructor is private; each call binds one presenter and
     * one message.
     */
    public static DialogInterface.OnClickListener lambdaFactory$(ChattingBubblePresenter chattingBubblePresenter, CMessageView cMessageView) {
        return new ChattingBubblePresenterLambda11(chattingBubblePresenter, cMessageView);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // i may be a list position or a negative button constant, and the presenter must tell them
        // apart.
        this.presenter.onFailedMenuClick(this.message, dialogInterface, i);
    }
}
