/*
 * Runnable that calls ChattingView.onPostLayout when run, so the call can be handed to APIs that
 * take a Runnable and run later.
 */
package kr.co.talvatix.android.couple.feature.chat;

final class ChattingView$$Lambda$19 implements Runnable {
    private final ChattingView chattingView;

    private ChattingView$$Lambda$19(ChattingView chattingView) {
        this.chattingView = chattingView;
    }

    public static Runnable lambdaFactory$(ChattingView chattingView) {
        return new ChattingView$$Lambda$19(chattingView);
    }

    @Override
    public void run() {
        this.chattingView.onPostLayout();
    }
}
