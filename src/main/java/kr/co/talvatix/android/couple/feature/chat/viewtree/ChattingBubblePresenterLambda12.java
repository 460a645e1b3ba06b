/*
 * Wraps View.showProgressDialog in an RxJava Action0. It holds only the view, not the presenter.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import rx.functions.Action0;

final class ChattingBubblePresenterLambda12 implements Action0 {
    private final ChattingBubbleContract.View view;

    private ChattingBubblePresenterLambda12(ChattingBubbleContract.View view) {
        this.view = view;
    }

    public static Action0 lambdaFactory$(ChattingBubbleContract.View view) {
        return new ChattingBubblePresenterLambda12(view);
    }

    @Override
    public void call() {
        // Runs only when the Action0 is invoked, not when the factory builds it.
        this.view.showProgressDialog();
    }
}
