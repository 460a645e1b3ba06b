/*
 * Runnable that calls ChattingView.ChatAdapter.loadMoreMessages when run, so loading more messages
 * can be scheduled as a task bound to one adapter instance.
 */
package kr.co.talvatix.android.couple.feature.chat;

final class ChattingView$ChatAdapter$$Lambda$1 implements Runnable {
    private final ChattingView.ChatAdapter chatAdapter;

    private ChattingView$ChatAdapter$$Lambda$1(ChattingView.ChatAdapter chatAdapter) {
        this.chatAdapter = chatAdapter;
    }

    public static Runnable lambdaFactory$(ChattingView.ChatAdapter chatAdapter) {
        return new ChattingView$ChatAdapter$$Lambda$1(chatAdapter);
    }

    @Override
    public void run() {
        this.chatAdapter.loadMoreMessages();
    }
}
