/*
 * Event object carrying one ChatMemberStateEvent, set at construction and only readable
 * afterwards, so subscribers get the state change as posted.
 */
package kr.co.talvatix.android.couple.eventbus.msg;

import kr.co.talvatix.between.sdk.thrift.event.ChatMemberStateEvent;

/**
 * 채팅 멤버 상태가 변경되었을때 발생하는 event
 */
public class ChatMemberStateChangedEvent {

    private ChatMemberStateEvent chatMemberStateEvent;

    public ChatMemberStateChangedEvent(ChatMemberStateEvent chatMemberStateEvent) {
        this.chatMemberStateEvent = chatMemberStateEvent;
    }

    public ChatMemberStateEvent getChatMemberStateEvent() {
        return chatMemberStateEvent;
    }
}
