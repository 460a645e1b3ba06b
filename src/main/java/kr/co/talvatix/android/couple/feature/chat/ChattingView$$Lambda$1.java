/*
 * Adapts ChattingView's keyboard-layout visibility handler to the OnVisibilityChangedListener
 * interface, so the view can register it with a widget that reports visibility changes.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.view.View;

import kr.co.talvatix.android.libs.ui.widget.OnVisibilityChangedListener;

final class ChattingView$$Lambda$1 implements OnVisibilityChangedListener {
    private final ChattingView chattingView;

    private ChattingView$$Lambda$1(ChattingView chattingView) {
        this.chattingView = chattingView;
    }

    public static OnVisibilityChangedListener lambdaFactory$(ChattingView chattingView) {
        return new ChattingView$$Lambda$1(chattingView);
    }

    @Override
    public void onVisibilityChanged(View view, int visibility) {
        // Passes the changed view and its new visibility straight through, unchanged.
        this.chattingView.onKeyboardLayoutVisibilityChanged(view, visibility);
    }
}
