/*
 * Click listener that forwards clicks on the bottom notification to
 * ChattingView.onBottomNotificationClick, passing the clicked view.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.view.View;

final class ChattingView$$Lambda$9 implements View.OnClickListener {
    private final ChattingView chattingView;

    private ChattingView$$Lambda$9(ChattingView chattingView) {
        this.chattingView = chattingView;
    }

    /**
     * A new listener is made on each call, bound to the given ChattingView.
     */
    public static View.OnClickListener lambdaFactory$(ChattingView chattingView) {
        return new ChattingView$$Lambda$9(chattingView);
    }

    @Override
    public void onClick(View view) {
        this.chattingView.onBottomNotificationClick(view);
    }
}
