package kr.co.talvatix.android.couple.feature.chat;

import android.support.annotation.Nullable;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.api.model.attachment.CAttachment;
import kr.co.talvatix.android.couple.between.api.model.chat.CMessage;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RestAdapter;
import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.http.Path;

import rx.Observable;

/**
 * Sends chat messages over HTTP instead of the message channel, for places that run without the
 * chat screen: notification replies, the watch and the kiss shortcut.
 */
public class MessageHttpController {

    @Inject
    StateCtx stateCtx;

    private final MessageHttpService service;

    @Inject
    public MessageHttpController(RestAdapter restAdapter) {
        this.service = restAdapter.create(MessageHttpService.class);
    }

    /**
     * Adds one message to the couple's chat room; the room is the relationship, so without one the
     * observable fails.
     */
    public Observable<CMessage> sendMessage(@Nullable String content, @Nullable CAttachment attachment) {
        String chatRoomId = UserStates.getRelationshipId(stateCtx);
        if (chatRoomId == null) {
            return Observable.error(new IllegalStateException("no chat room"));
        }
        return service.addMessage(chatRoomId, attachment == null ? new CMessage(content) : new CMessage(content, attachment));
    }

    interface MessageHttpService {

        @POST("/{chatRoomId}/messages")
        Observable<CMessage> addMessage(@Path("chatRoomId") String chatRoomId, @Body CMessage message);
    }
}
