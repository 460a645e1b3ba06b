/*
 * Click listener that hands clicks on the more-menu dim area to ChattingView.onMoreMenuDimClick,
 * passing the clicked view.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.view.View;

final class ChattingView$$Lambda$11 implements View.OnClickListener {
    private final ChattingView chattingView;

    private ChattingView$$Lambda$11(ChattingView chattingView) {
        this.chattingView = chattingView;
    }

    /**
     * Returns a new listener bound to the given ChattingView on every call.
     */
    public static View.OnClickListener lambdaFactory$(ChattingView chattingView) {
        return new ChattingView$$Lambda$11(chattingView);
    }

    @Override
    public void onClick(View view) {
        this.chattingView.onMoreMenuDimClick(view);
    }
}
