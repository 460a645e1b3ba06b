/*
 * Runnable that reports a finished photo upload to ChattingBubblePresenter.onPhotoUploadSuccess.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

final class ChattingBubblePresenterLambda23 implements Runnable {
    private final ChattingBubblePresenter presenter;

    private ChattingBubblePresenterLambda23(ChattingBubblePresenter chattingBubblePresenter) {
        this.presenter = chattingBubblePresenter;
    }

    public static Runnable lambdaFactory$(ChattingBubblePresenter chattingBubblePresenter) {
        return new ChattingBubblePresenterLambda23(chattingBubblePresenter);
    }

    @Override
    public void run() {
        // Carries no result value; the presenter is told only that the upload finished.
        this.presenter.onPhotoUploadSuccess();
    }
}
