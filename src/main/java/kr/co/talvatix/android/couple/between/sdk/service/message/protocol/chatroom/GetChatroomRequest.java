/*
 * Fetches one chat room. execute opens a ChatRoomObject Thrift client on the path built from
 * chatroomId and calls get. getResponseBuilder supplies the builder that turns the returned Thrift
 * object into a CChatRoom.
 */
package kr.co.talvatix.android.couple.between.sdk.service.message.protocol.chatroom;

import kr.co.talvatix.alfred.thrift.netty.AlfredClientFactory;
import kr.co.talvatix.between.sdk.service.message.model.CChatRoom;
import kr.co.talvatix.android.couple.between.sdk.service.message.protocol.MessageRequest;
import kr.co.talvatix.android.couple.between.sdk.service.message.protocol.MessageResponseBuilder;
import kr.co.talvatix.between.sdk.thrift.base.BaseException;
import kr.co.talvatix.between.sdk.thrift.frontend.v1.ChatRoomObject;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

public class GetChatroomRequest extends MessageRequest<CChatRoom> {

    /**
     * Must be set before execute. joinPaths calls startsWith on it, so a null id throws
     * NullPointerException. An id "abc" yields the path "/abc", and "/abc" is kept as is.
     */
    private String chatroomId;

    /**
     * Static and shared by every request instance, since the builder holds only its TypeToken.
     */
    private final static MessageResponseBuilder<CChatRoom> responseBuilder = MessageResponseBuilder.create(CChatRoom.class);
    
    public String getChatroomId() {
        return chatroomId;
    }

    public void setChatroomId(String chatroomId) {
        this.chatroomId = chatroomId;
    }

    @Override
    public <R extends TBase<?, ?>> R execute(AlfredClientFactory alfredClientFactory) throws BaseException, TException {

        ChatRoomObject.Iface client = (ChatRoomObject.Iface) alfredClientFactory.getClient(new ChatRoomObject.Client.Factory(),
                joinPaths(chatroomId));

        // get takes no id; the room is chosen by the path the client was opened on.
        return (R) client.get();

    }

    @Override
    public MessageResponseBuilder<CChatRoom> getResponseBuilder() {
        return responseBuilder;
    }

}
