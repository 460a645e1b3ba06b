/*
 * Click listener that routes clicks on the emoticon button to ChattingView.onEmoticonButtonClick,
 * passing the clicked view.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.view.View;

final class ChattingView$$Lambda$5 implements View.OnClickListener {
    private final ChattingView chattingView;

    private ChattingView$$Lambda$5(ChattingView chattingView) {
        this.chattingView = chattingView;
    }

    /**
     * Each call makes a separate listener instance bound to the given ChattingView.
     */
    public static View.OnClickListener lambdaFactory$(ChattingView chattingView) {
        return new ChattingView$$Lambda$5(chattingView);
    }

    @Override
    public void onClick(View view) {
        this.chattingView.onEmoticonButtonClick(view);
    }
}
