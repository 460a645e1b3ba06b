/*
 * Click listener that forwards a click on the chat import banner itself to
 * ChattingView.onChatImportBannerClick, passing the clicked view through.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.view.View;

final class ChattingView$$Lambda$18 implements View.OnClickListener {
    private final ChattingView chattingView;

    private ChattingView$$Lambda$18(ChattingView chattingView) {
        this.chattingView = chattingView;
    }

    /**
     * Each call wraps the given ChattingView in a new listener.
     */
    public static View.OnClickListener lambdaFactory$(ChattingView chattingView) {
        return new ChattingView$$Lambda$18(chattingView);
    }

    @Override
    public void onClick(View view) {
        this.chattingView.onChatImportBannerClick(view);
    }
}
