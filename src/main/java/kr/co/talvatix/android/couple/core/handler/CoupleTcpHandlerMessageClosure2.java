/*
 * Refreshes the current chat room from the server. When the room carries a last-read marker for
 * the partner, it also brings local read markers in line with it. The thread stored in
 * UserStates.THREAD must already be set, since both the room id and the thread id are read from
 * it. On success the room is cached in UserStates.CHAT_ROOM, local messages are marked read up to
 * the user's own last-read id, and both last-read ids are persisted in DatabaseStates.
 */
package kr.co.talvatix.android.couple.core.handler;

import kr.co.talvatix.android.couple.feature.chat.MessageResolver;
import kr.co.talvatix.android.couple.feature.chat.connection.ConnectionEnsure;
import kr.co.talvatix.android.couple.state.DatabaseStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.between.sdk.service.message.model.CChatRoom;
import kr.co.talvatix.between.sdk.service.message.model.CThread;
import kr.co.talvatix.concurrent.Controller;
import kr.co.talvatix.connection.netty.AsyncTcpResponse;

class CoupleTcpHandlerMessageClosure2 extends CoupleTcpHandler.CoupleAsyncTcpRequest {
    final CoupleTcpHandlerMessage messageHandler;

    CoupleTcpHandlerMessageClosure2(CoupleTcpHandlerMessage coupleTcpHandlerMessage) {
        coupleTcpHandlerMessage.super();
        this.messageHandler = coupleTcpHandlerMessage;
    }

    @Override
    public AsyncTcpResponse execute(Controller<AsyncTcpResponse> controller) {
        CoupleTcpHandlerMessage.TcpMessageClient tcpMessageClient = new CoupleTcpHandlerMessage.TcpMessageClient(this.messageHandler.context);
        CoupleTcpHandler.CoupleAsyncTcpResponse coupleAsyncTcpResponse = new CoupleTcpHandler.CoupleAsyncTcpResponse(CChatRoom.class);
        MessageResolver messageResolver = new MessageResolver(this.messageHandler.context);
        try {
            ConnectionEnsure.ensureChannelInitialization(getChannelId());
            // Any exception thrown while reading the stored thread or making the call lands in the
            // catch, which returns an UNDEFINED error.
            tcpMessageClient.getChatRoom(UserStates.THREAD.get(this.messageHandler.stateCtx).getChatroomId(), coupleAsyncTcpResponse);
            if (coupleAsyncTcpResponse.isSuccess()) {
                CChatRoom cChatRoom = (CChatRoom) coupleAsyncTcpResponse.getBody();
                if (cChatRoom != null) {
                    UserStates.CHAT_ROOM.set(this.messageHandler.stateCtx, cChatRoom);
                    // Read markers are touched only when the room holds a last-read entry for the
                    // partner; otherwise only the room itself is cached.
                    if (cChatRoom.hasPartnerLastRead(this.messageHandler.partnerUserId)) {
                        CThread thread = UserStates.THREAD.get(this.messageHandler.stateCtx);
                        // Both ids are built from the same thread id: one for this user and one
                        // for the partner. They are built in the prefixed form that markReadUntil
                        // and DatabaseStates take.
                        String prefixedLastMessageID = cChatRoom.getPrefixedLastMessageID(thread.getId(), this.messageHandler.userId);
                        String prefixedLastMessageID2 = cChatRoom.getPrefixedLastMessageID(thread.getId(), this.messageHandler.partnerUserId);
                        // Local messages are marked read up to the user's own last-read id, not
                        // the partner's; the partner's id is only stored.
                        messageResolver.markReadUntil(prefixedLastMessageID, true);
                        DatabaseStates.setLastReadMessageId(this.messageHandler.stateCtx, prefixedLastMessageID);
                        DatabaseStates.setPartnerLastReadMessageId(this.messageHandler.stateCtx, prefixedLastMessageID2);
                    }
                }
            }
            return coupleAsyncTcpResponse;
        } catch (Exception e) {
            CoupleTcpHandlerMessage.logger.error(e.getMessage(), e);
            return coupleAsyncTcpResponse.withError(CoupleTcpHandler.ErrorType.UNDEFINED);
        }
    }
}
