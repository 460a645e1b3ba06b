package kr.co.talvatix.android.couple.feature.chat;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.model.CMessageModel;
import kr.co.talvatix.android.couple.state.DatabaseStates;
import kr.co.talvatix.android.libs.state.StateCtx;

import rx.Observable;

/**
 * Writes what the message channel tells about messages into the local message table.
 */
public class MessageDBController {

    private final MessageResolver messageResolver;
    private final StateCtx stateCtx;

    @Inject
    public MessageDBController(Context context) {
        this.messageResolver = new MessageResolver(context);
        this.stateCtx = Injector.getGraph().get(StateCtx.class);
    }

    /**
     * Inserts the message, or with update replaces the one of the same key.
     */
    public void saveMessage(CMessageModel message, boolean update) throws Exception {
        messageResolver.insertMessage(message, update);
    }

    public void deleteMessage(String messageId) {
        deleteMessages(Collections.singletonList(messageId));
    }

    /**
     * Deletes the message's row when subscribed.
     */
    public Observable<Boolean> startDeleteMessageObservable(final String messageId) {
        return Observable.defer(() -> {
            deleteMessage(messageId);
            return Observable.just(true);
        });
    }

    public void deleteMessages(List<String> messageIds) {
        try {
            messageResolver.deleteMessages(messageIds);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void deleteAllMessages() {
        messageResolver.deleteWhere(null, null, true);
    }

    /**
     * When the couple's chat room is another one than the stored room, the old room's messages go.
     */
    public void changeChatRoom(String chatRoomId) {
        String current = DatabaseStates.CHAT_ROOM_ID.get(stateCtx);
        if (current != null && !current.equals(chatRoomId)) {
            deleteAllMessages();
        }
    }
}
