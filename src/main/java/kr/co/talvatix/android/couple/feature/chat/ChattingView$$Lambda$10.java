/*
 * Forwards layout changes of a view to ChattingView.onRecyclerLayoutChanged, holding only the
 * ChattingView it was created with.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.view.View;

final class ChattingView$$Lambda$10 implements View.OnLayoutChangeListener {
    private final ChattingView chattingView;

    private ChattingView$$Lambda$10(ChattingView chattingView) {
        this.chattingView = chattingView;
    }

    /**
     * Each call builds a fresh instance, so keep the returned object if the listener must later be
     * removed.
     */
    public static View.OnLayoutChangeListener lambdaFactory$(ChattingView chattingView) {
        return new ChattingView$$Lambda$10(chattingView);
    }

    @Override
    public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        this.chattingView.onRecyclerLayoutChanged(view, i, i2, i3, i4, i5, i6, i7, i8);
    }
}
