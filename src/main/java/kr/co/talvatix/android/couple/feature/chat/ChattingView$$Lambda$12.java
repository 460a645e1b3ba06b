/*
 * Click listener that routes a press of the edit-mode delete control to
 * ChattingView.onEditModeDeleteClick with the pressed view.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.view.View;

final class ChattingView$$Lambda$12 implements View.OnClickListener {
    private final ChattingView chattingView;

    private ChattingView$$Lambda$12(ChattingView chattingView) {
        this.chattingView = chattingView;
    }

    /**
     * Each call returns a new listener tied to the given ChattingView.
     */
    public static View.OnClickListener lambdaFactory$(ChattingView chattingView) {
        return new ChattingView$$Lambda$12(chattingView);
    }

    @Override
    public void onClick(View view) {
        this.chattingView.onEditModeDeleteClick(view);
    }
}
