/*
 * Wraps one message bubble view as a list row. The list view and presenter are fixed at
 * construction and passed to the bubble on every bind, so a recycled row needs only the new
 * message.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import kr.co.talvatix.android.rx.lifecycle.RxRecyclerViewHolder;
import kr.co.talvatix.android.couple.model.viewmodel.CChatMessageView;

/**
 * The chat list's row: one message bubble, bound to the list's view and the bubble presenter.
 */
public class BubbleHolder extends RxRecyclerViewHolder {

    private final AbstractMessageBubble bubble;
    private final BubbleContract.View view;
    private final BubbleContract.Presenter presenter;

    public BubbleHolder(AbstractMessageBubble bubble, BubbleContract.View view, BubbleContract.Presenter presenter) {
        // The bubble itself is the row's item view.
        super(bubble);
        this.bubble = bubble;
        this.view = view;
        this.presenter = presenter;
    }

    public void bind(CChatMessageView chatMessage) {
        bubble.bind(chatMessage, view, presenter);
    }

    public AbstractMessageBubble getBubble() {
        return bubble;
    }
}
