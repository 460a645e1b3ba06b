/*
 * Tells the server over TCP that messages in one thread have been read up to the given message id,
 * returning the CBoolean-typed reply. Nothing local is updated here. Exceptions are logged under
 * the handler's TAG and reported as an UNDEFINED error.
 */
package kr.co.talvatix.android.couple.core.handler;

import android.util.Log;

import kr.co.talvatix.android.couple.feature.chat.connection.ConnectionEnsure;
import kr.co.talvatix.between.sdk.service.api.model.CBoolean;
import kr.co.talvatix.concurrent.Controller;
import kr.co.talvatix.connection.netty.AsyncTcpResponse;

class CoupleTcpHandlerMessageClosure11 extends CoupleTcpHandler.CoupleAsyncTcpRequest {
    final String messageId;
    final String threadId;
    final CoupleTcpHandlerMessage messageHandler;

    CoupleTcpHandlerMessageClosure11(CoupleTcpHandlerMessage coupleTcpHandlerMessage, String threadId, String messageId) {
        coupleTcpHandlerMessage.super();
        this.messageHandler = coupleTcpHandlerMessage;
        this.threadId = threadId;
        this.messageId = messageId;
    }

    @Override
    public AsyncTcpResponse execute(Controller<AsyncTcpResponse> controller) {
        CoupleTcpHandlerMessage.TcpMessageClient tcpMessageClient = new CoupleTcpHandlerMessage.TcpMessageClient(this.messageHandler.context);
        CoupleTcpHandler.CoupleAsyncTcpResponse coupleAsyncTcpResponse = new CoupleTcpHandler.CoupleAsyncTcpResponse(CBoolean.class);
        try {
            ConnectionEnsure.ensureChannelInitialization(getChannelId());
            // The response is filled in by the client call and not inspected here, so a
            // non-success reply is returned unchanged.
            tcpMessageClient.updateMessagesRead(this.threadId, this.messageId, coupleAsyncTcpResponse);
        } catch (Exception e) {
            Log.e(CoupleTcpHandlerMessage.TAG, e.getMessage(), e);
            // The error-marked copy replaces the local variable so it is what execute returns.
            coupleAsyncTcpResponse = coupleAsyncTcpResponse.withError(CoupleTcpHandler.ErrorType.UNDEFINED);
        }
        return coupleAsyncTcpResponse;
    }
}
