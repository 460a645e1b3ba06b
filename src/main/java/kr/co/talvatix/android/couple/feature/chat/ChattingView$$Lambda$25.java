/*
 * Runnable that calls ChattingView.scrollToTopOnUpdate when run; it holds only the ChattingView,
 * so the task can be posted and executed later.
 */
package kr.co.talvatix.android.couple.feature.chat;

final class ChattingView$$Lambda$25 implements Runnable {
    private final ChattingView chattingView;

    private ChattingView$$Lambda$25(ChattingView chattingView) {
        this.chattingView = chattingView;
    }

    public static Runnable lambdaFactory$(ChattingView chattingView) {
        return new ChattingView$$Lambda$25(chattingView);
    }

    @Override
    public void run() {
        this.chattingView.scrollToTopOnUpdate();
    }
}
