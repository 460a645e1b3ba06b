/*
 * Hands a downloaded file to ChattingBubblePresenter.shareVideoFile through the raw Consumer
 * interface.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import java.io.File;

import kr.co.talvatix.android.couple.rx.function.Consumer;

final class ChattingBubblePresenterLambda16 implements Consumer {
    private final ChattingBubblePresenter presenter;

    private ChattingBubblePresenterLambda16(ChattingBubblePresenter chattingBubblePresenter) {
        this.presenter = chattingBubblePresenter;
    }

    public static Consumer lambdaFactory$(ChattingBubblePresenter chattingBubblePresenter) {
        return new ChattingBubblePresenterLambda16(chattingBubblePresenter);
    }

    @Override
    public void accept(Object obj) {
        // Casts the Object to File; passing anything else throws ClassCastException before the
        // presenter is reached.
        this.presenter.shareVideoFile((File) obj);
    }
}
