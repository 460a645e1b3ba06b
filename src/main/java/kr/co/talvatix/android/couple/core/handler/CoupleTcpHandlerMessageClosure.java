/*
 * Fetches the user's message threads over the TCP channel and records the first returned thread as
 * the current thread in user state. execute makes sure the channel is initialized and issues
 * getThreads into a response typed for CThreads. On success it converts the head of the list to a
 * CThreadModel before storing it. The same response object is returned whether or not a thread was
 * found.
 */
package kr.co.talvatix.android.couple.core.handler;

import com.google.common.collect.Iterables;

import kr.co.talvatix.android.couple.feature.chat.connection.ConnectionEnsure;
import kr.co.talvatix.android.couple.model.CModels;
import kr.co.talvatix.android.couple.model.CThreadModel;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.between.sdk.service.api.model.collection.CThreads;
import kr.co.talvatix.between.sdk.service.message.model.CThread;
import kr.co.talvatix.concurrent.Controller;
import kr.co.talvatix.connection.netty.AsyncTcpResponse;

class CoupleTcpHandlerMessageClosure extends CoupleTcpHandler.CoupleAsyncTcpRequest {
    final CoupleTcpHandlerMessage messageHandler;

    CoupleTcpHandlerMessageClosure(CoupleTcpHandlerMessage coupleTcpHandlerMessage) {
        // CoupleAsyncTcpRequest is an inner class, so its constructor is bound to the passed
        // handler as enclosing instance; the handler is also kept for its context and state
        // fields.
        coupleTcpHandlerMessage.super();
        this.messageHandler = coupleTcpHandlerMessage;
    }

    @Override
    public AsyncTcpResponse execute(Controller<AsyncTcpResponse> controller) {
        CoupleTcpHandlerMessage.TcpMessageClient tcpMessageClient = new CoupleTcpHandlerMessage.TcpMessageClient(this.messageHandler.context);
        CoupleTcpHandler.CoupleAsyncTcpResponse coupleAsyncTcpResponse = new CoupleTcpHandler.CoupleAsyncTcpResponse(CThreads.class);
        try {
            // Runs before the request so the call is made on an initialized channel for this
            // request's channel id.
            ConnectionEnsure.ensureChannelInitialization(getChannelId());
            tcpMessageClient.getThreads(coupleAsyncTcpResponse);
            if (coupleAsyncTcpResponse.isSuccess()) {
                // An empty data list makes getFirst return null, and the stored thread is then
                // left as it was; threads after the first are ignored.
                CThread cThread = Iterables.getFirst(((CThreads) coupleAsyncTcpResponse.getBody()).getData(), null);
                if (cThread != null) {
                    UserStates.THREAD.set(this.messageHandler.stateCtx, CModels.convert(cThread, CThreadModel.class));
                }
            }
            return coupleAsyncTcpResponse;
        } catch (Exception e) {
            // Any failure, including one from conversion or state storage, is logged and turned
            // into an UNDEFINED error on the response returned by withError.
            CoupleTcpHandlerMessage.logger.error(e.getMessage(), e);
            return coupleAsyncTcpResponse.withError(CoupleTcpHandler.ErrorType.UNDEFINED);
        }
    }
}
