/*
 * Runnable that calls ChattingView.hideMoreMenu when run, so the hide can be passed to anything
 * that accepts a Runnable, such as a posted or delayed task.
 */
package kr.co.talvatix.android.couple.feature.chat;

final class ChattingView$$Lambda$13 implements Runnable {
    private final ChattingView chattingView;

    private ChattingView$$Lambda$13(ChattingView chattingView) {
        this.chattingView = chattingView;
    }

    public static Runnable lambdaFactory$(ChattingView chattingView) {
        return new ChattingView$$Lambda$13(chattingView);
    }

    @Override
    public void run() {
        this.chattingView.hideMoreMenu();
    }
}
