/*
 * Runnable that invokes ChattingView.scrollToTop when run; the factory makes a new instance bound
 * to the given ChattingView on each call.
 */
package kr.co.talvatix.android.couple.feature.chat;

final class ChattingView$$Lambda$27 implements Runnable {
    private final ChattingView chattingView;

    private ChattingView$$Lambda$27(ChattingView chattingView) {
        this.chattingView = chattingView;
    }

    public static Runnable lambdaFactory$(ChattingView chattingView) {
        return new ChattingView$$Lambda$27(chattingView);
    }

    @Override
    public void run() {
        this.chattingView.scrollToTop();
    }
}
