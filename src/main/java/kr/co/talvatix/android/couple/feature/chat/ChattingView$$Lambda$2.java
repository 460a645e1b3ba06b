/*
 * Adapts ChattingView.onSystemKeyboardVisibilityChanged to KeyboardControlLayout's keyboard
 * visibility listener interface, keeping only the ChattingView reference.
 */
package kr.co.talvatix.android.couple.feature.chat;

import kr.co.talvatix.android.libs.ui.widget.KeyboardControlLayout;

final class ChattingView$$Lambda$2 implements KeyboardControlLayout.SystemKeyboardVisibilityChangedListener {
    private final ChattingView chattingView;

    private ChattingView$$Lambda$2(ChattingView chattingView) {
        this.chattingView = chattingView;
    }

    public static KeyboardControlLayout.SystemKeyboardVisibilityChangedListener lambdaFactory$(ChattingView chattingView) {
        return new ChattingView$$Lambda$2(chattingView);
    }

    @Override
    public void onVisibilityChanged(boolean z) {
        // The flag reported by KeyboardControlLayout is passed through as is; nothing from earlier
        // calls is remembered here.
        this.chattingView.onSystemKeyboardVisibilityChanged(z);
    }
}
