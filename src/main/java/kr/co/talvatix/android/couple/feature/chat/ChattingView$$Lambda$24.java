/*
 * Runnable whose run reloads the chat background by calling ChattingView.reloadBackground; each
 * factory call gives a new Runnable tied to the given view.
 */
package kr.co.talvatix.android.couple.feature.chat;

final class ChattingView$$Lambda$24 implements Runnable {
    private final ChattingView chattingView;

    private ChattingView$$Lambda$24(ChattingView chattingView) {
        this.chattingView = chattingView;
    }

    public static Runnable lambdaFactory$(ChattingView chattingView) {
        return new ChattingView$$Lambda$24(chattingView);
    }

    @Override
    public void run() {
        this.chattingView.reloadBackground();
    }
}
