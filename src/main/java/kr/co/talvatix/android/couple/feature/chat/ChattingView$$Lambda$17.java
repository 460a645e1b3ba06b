/*
 * Click listener that sends clicks on the chat import banner's close control to
 * ChattingView.onChatImportBannerCloseClick with the clicked view.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.view.View;

final class ChattingView$$Lambda$17 implements View.OnClickListener {
    private final ChattingView chattingView;

    private ChattingView$$Lambda$17(ChattingView chattingView) {
        this.chattingView = chattingView;
    }

    /**
     * Returns a new instance on every call.
     */
    public static View.OnClickListener lambdaFactory$(ChattingView chattingView) {
        return new ChattingView$$Lambda$17(chattingView);
    }

    @Override
    public void onClick(View view) {
        this.chattingView.onChatImportBannerCloseClick(view);
    }
}
