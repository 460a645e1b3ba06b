/*
 * Routes a failure to ChattingBubblePresenter.onVideoDownloadFailed through the raw Consumer
 * interface.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import kr.co.talvatix.android.couple.rx.function.Consumer;

final class ChattingBubblePresenterLambda17 implements Consumer {
    private final ChattingBubblePresenter presenter;

    private ChattingBubblePresenterLambda17(ChattingBubblePresenter chattingBubblePresenter) {
        this.presenter = chattingBubblePresenter;
    }

    public static Consumer lambdaFactory$(ChattingBubblePresenter chattingBubblePresenter) {
        return new ChattingBubblePresenterLambda17(chattingBubblePresenter);
    }

    @Override
    public void accept(Object obj) {
        // The cast requires a Throwable; other objects throw ClassCastException.
        this.presenter.onVideoDownloadFailed((Throwable) obj);
    }
}
