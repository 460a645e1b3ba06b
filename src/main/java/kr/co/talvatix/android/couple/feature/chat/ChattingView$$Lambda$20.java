/*
 * Runnable that calls ChattingView.refreshAdapter when run, so an adapter refresh can be passed
 * around or deferred as a task instead of being called at once.
 */
package kr.co.talvatix.android.couple.feature.chat;

final class ChattingView$$Lambda$20 implements Runnable {
    private final ChattingView chattingView;

    private ChattingView$$Lambda$20(ChattingView chattingView) {
        this.chattingView = chattingView;
    }

    public static Runnable lambdaFactory$(ChattingView chattingView) {
        return new ChattingView$$Lambda$20(chattingView);
    }

    @Override
    public void run() {
        this.chattingView.refreshAdapter();
    }
}
