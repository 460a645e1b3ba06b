/*
 * Runnable that removes one captured message from the screen through
 * ChattingBubblePresenter.removeFromView.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import kr.co.talvatix.android.couple.model.viewmodel.CMessageView;

final class ChattingBubblePresenterLambda18 implements Runnable {
    private final ChattingBubblePresenter presenter;
    private final CMessageView message;

    private ChattingBubblePresenterLambda18(ChattingBubblePresenter chattingBubblePresenter, CMessageView cMessageView) {
        this.presenter = chattingBubblePresenter;
        this.message = cMessageView;
    }

    public static Runnable lambdaFactory$(ChattingBubblePresenter chattingBubblePresenter, CMessageView cMessageView) {
        // Nothing is removed here; removal happens only when whoever holds the Runnable calls
        // run().
        return new ChattingBubblePresenterLambda18(chattingBubblePresenter, cMessageView);
    }

    @Override
    public void run() {
        // Uses the message reference given to the factory, even if run() is called much later.
        this.presenter.removeFromView(this.message);
    }
}
