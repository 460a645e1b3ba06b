/*
 * Sends each loaded letter to ChattingBubblePresenter.openLetter through the project's Consumer
 * interface.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import kr.co.talvatix.android.couple.between.api.model.letter.CLetter;
import kr.co.talvatix.android.couple.rx.function.Consumer;

final class ChattingBubblePresenterLambda13 implements Consumer {
    private final ChattingBubblePresenter presenter;

    private ChattingBubblePresenterLambda13(ChattingBubblePresenter chattingBubblePresenter) {
        this.presenter = chattingBubblePresenter;
    }

    public static Consumer lambdaFactory$(ChattingBubblePresenter chattingBubblePresenter) {
        return new ChattingBubblePresenterLambda13(chattingBubblePresenter);
    }

    @Override
    public void accept(Object obj) {
        // Consumer is used raw, so the Object is cast here; a value that is not a CLetter throws
        // ClassCastException.
        this.presenter.openLetter((CLetter) obj);
    }
}
