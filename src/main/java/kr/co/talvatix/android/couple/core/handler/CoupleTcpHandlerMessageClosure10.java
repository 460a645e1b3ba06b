/*
 * Sends an updated chat member state to the server over TCP and returns the server's reply, typed
 * for CChatMemberStateParam. No local state is changed. If channel setup or the call throws, the
 * exception is logged under the handler's TAG and an UNDEFINED error is returned instead.
 */
package kr.co.talvatix.android.couple.core.handler;

import android.util.Log;

import kr.co.talvatix.android.couple.feature.chat.connection.ConnectionEnsure;
import kr.co.talvatix.between.sdk.service.message.model.CChatMemberState;
import kr.co.talvatix.between.sdk.service.message.model.CChatMemberStateParam;
import kr.co.talvatix.concurrent.Controller;
import kr.co.talvatix.connection.netty.AsyncTcpResponse;

class CoupleTcpHandlerMessageClosure10 extends CoupleTcpHandler.CoupleAsyncTcpRequest {
    final CChatMemberState chatMemberState;
    final CoupleTcpHandlerMessage messageHandler;

    CoupleTcpHandlerMessageClosure10(CoupleTcpHandlerMessage coupleTcpHandlerMessage, CChatMemberState cChatMemberState) {
        // Binds the inherited inner request class to this handler as its enclosing instance.
        coupleTcpHandlerMessage.super();
        this.messageHandler = coupleTcpHandlerMessage;
        this.chatMemberState = cChatMemberState;
    }

    @Override
    public AsyncTcpResponse execute(Controller<AsyncTcpResponse> controller) {
        CoupleTcpHandlerMessage.TcpMessageClient tcpMessageClient = new CoupleTcpHandlerMessage.TcpMessageClient(this.messageHandler.context);
        CoupleTcpHandler.CoupleAsyncTcpResponse coupleAsyncTcpResponse = new CoupleTcpHandler.CoupleAsyncTcpResponse(CChatMemberStateParam.class);
        try {
            ConnectionEnsure.ensureChannelInitialization(getChannelId());
            // The client fills the response in place; its success is not checked here, so a
            // server-side failure reaches the caller as the client left it.
            tcpMessageClient.updateChatMemberState(this.chatMemberState, coupleAsyncTcpResponse);
        } catch (Exception e) {
            Log.e(CoupleTcpHandlerMessage.TAG, e.getMessage(), e);
            // withError's result is reassigned rather than discarded, so the caller receives the
            // error-marked response.
            coupleAsyncTcpResponse = coupleAsyncTcpResponse.withError(CoupleTcpHandler.ErrorType.UNDEFINED);
        }
        return coupleAsyncTcpResponse;
    }
}
