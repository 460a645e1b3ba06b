package kr.co.talvatix.android.couple.feature.chat.state;

import javax.inject.Inject;
import javax.inject.Singleton;

import kr.co.talvatix.android.couple.eventbus.CoupleEventBus;
import kr.co.talvatix.android.couple.eventbus.msg.ChatMemberStateChangedEvent;

import kr.co.talvatix.between.sdk.service.message.model.CChatMemberState;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * The partner's state in the chat room (active, composing, paused) as the message channel last
 * reported it (its events on the event bus); the chat screen shows the typing mark from it.
 */
@Singleton
public class PartnerChatState {

    private final BehaviorSubject<CChatMemberState> state = BehaviorSubject.create(CChatMemberState.ST_ACTIVE);

    @Inject
    public PartnerChatState() {
        CoupleEventBus.getInstance().register(this);
    }

    /**
     * The state the message channel reported for the partner.
     */
    public void onEvent(ChatMemberStateChangedEvent event) {
        if (event.getChatMemberStateEvent() != null && event.getChatMemberStateEvent().getState() != null) {
            set(CChatMemberState.valueOf(event.getChatMemberStateEvent().getState().name()));
        }
    }

    public void set(CChatMemberState chatMemberState) {
        state.onNext(chatMemberState);
    }

    public CChatMemberState get() {
        return state.getValue();
    }

    public boolean isComposing() {
        return get() == CChatMemberState.ST_COMPOSING;
    }

    /**
     * The current state first, then each change.
     */
    public Observable<CChatMemberState> observe() {
        return state.distinctUntilChanged();
    }
}
