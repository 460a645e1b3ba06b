/*
 * Dialog button listener that passes the dialog and the pressed button value to
 * ChattingView.onChatImportBannerCloseConfirmed.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.content.DialogInterface;

final class ChattingView$$Lambda$21 implements DialogInterface.OnClickListener {
    private final ChattingView chattingView;

    private ChattingView$$Lambda$21(ChattingView chattingView) {
        this.chattingView = chattingView;
    }

    public static DialogInterface.OnClickListener lambdaFactory$(ChattingView chattingView) {
        return new ChattingView$$Lambda$21(chattingView);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The button value i is not checked here, so whichever button this listener is set on
        // triggers the handler.
        this.chattingView.onChatImportBannerCloseConfirmed(dialogInterface, i);
    }
}
