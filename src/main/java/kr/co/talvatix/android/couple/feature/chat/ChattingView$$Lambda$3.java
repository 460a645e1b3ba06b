/*
 * Adapts ChattingView.onSystemKeyboardHeightChanged to KeyboardControlLayout's keyboard height
 * listener interface.
 */
package kr.co.talvatix.android.couple.feature.chat;

import kr.co.talvatix.android.libs.ui.widget.KeyboardControlLayout;

final class ChattingView$$Lambda$3 implements KeyboardControlLayout.SystemKeyboardHeightChangedListener {
    private final ChattingView chattingView;

    private ChattingView$$Lambda$3(ChattingView chattingView) {
        this.chattingView = chattingView;
    }

    public static KeyboardControlLayout.SystemKeyboardHeightChangedListener lambdaFactory$(ChattingView chattingView) {
        return new ChattingView$$Lambda$3(chattingView);
    }

    @Override
    public void onSizeChanged(int i) {
        // The new height reported by KeyboardControlLayout is handed over unchanged; no scaling or
        // bounds check happens here.
        this.chattingView.onSystemKeyboardHeightChanged(i);
    }
}
