/*
 * Runnable that reports a finished video upload to ChattingBubblePresenter.onVideoUploadSuccess.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

final class ChattingBubblePresenterLambda20 implements Runnable {
    private final ChattingBubblePresenter presenter;

    private ChattingBubblePresenterLambda20(ChattingBubblePresenter chattingBubblePresenter) {
        this.presenter = chattingBubblePresenter;
    }

    public static Runnable lambdaFactory$(ChattingBubblePresenter chattingBubblePresenter) {
        return new ChattingBubblePresenterLambda20(chattingBubblePresenter);
    }

    @Override
    public void run() {
        // No result is passed on; the presenter learns only that the upload completed.
        this.presenter.onVideoUploadSuccess();
    }
}
