/*
 * Visibility listener that calls ChattingView.updateSendButtonState whenever a watched view's
 * visibility changes, so the send button state can follow that view.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.view.View;

import kr.co.talvatix.android.libs.ui.widget.OnVisibilityChangedListener;

final class ChattingView$$Lambda$6 implements OnVisibilityChangedListener {
    private final ChattingView chattingView;

    private ChattingView$$Lambda$6(ChattingView chattingView) {
        this.chattingView = chattingView;
    }

    public static OnVisibilityChangedListener lambdaFactory$(ChattingView chattingView) {
        return new ChattingView$$Lambda$6(chattingView);
    }

    @Override
    public void onVisibilityChanged(View view, int visibility) {
        // Both the view and its new visibility value are forwarded unchanged.
        this.chattingView.updateSendButtonState(view, visibility);
    }
}
