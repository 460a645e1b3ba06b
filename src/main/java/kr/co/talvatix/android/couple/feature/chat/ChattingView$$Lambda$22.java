/*
 * Dialog click listener that forwards the dialog and pressed button value to
 * ChattingView.onDeleteConfirmed.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.content.DialogInterface;

final class ChattingView$$Lambda$22 implements DialogInterface.OnClickListener {
    private final ChattingView chattingView;

    private ChattingView$$Lambda$22(ChattingView chattingView) {
        this.chattingView = chattingView;
    }

    public static DialogInterface.OnClickListener lambdaFactory$(ChattingView chattingView) {
        return new ChattingView$$Lambda$22(chattingView);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // No check on i happens here; every click on the button it is attached to reaches the
        // handler.
        this.chattingView.onDeleteConfirmed(dialogInterface, i);
    }
}
