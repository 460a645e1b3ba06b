/*
 * Asks the server to remove every message in the current thread and, on success, mirrors that
 * locally. The server returns a new revision, which is stored in DatabaseStates.MESSAGE_REVISION
 * before deleteWhere runs on the message and multimedia resolvers. Nothing local changes when the
 * response is not successful. Exceptions are logged and returned as an UNDEFINED error.
 */
package kr.co.talvatix.android.couple.core.handler;

import android.util.Log;

import kr.co.talvatix.android.couple.feature.chat.MessageResolver;
import kr.co.talvatix.android.couple.feature.chat.connection.ConnectionEnsure;
import kr.co.talvatix.android.couple.state.DatabaseStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.between.sdk.service.message.model.CRemoveAllMessageResult;
import kr.co.talvatix.concurrent.Controller;
import kr.co.talvatix.connection.netty.AsyncTcpResponse;

class CoupleTcpHandlerMessageClosure7 extends CoupleTcpHandler.CoupleAsyncTcpRequest {
    final MessageResolver resolver;
    final CoupleTcpHandlerMessage messageHandler;

    CoupleTcpHandlerMessageClosure7(CoupleTcpHandlerMessage coupleTcpHandlerMessage, MessageResolver messageResolver) {
        coupleTcpHandlerMessage.super();
        this.messageHandler = coupleTcpHandlerMessage;
        this.resolver = messageResolver;
    }

    @Override
    public AsyncTcpResponse execute(Controller<AsyncTcpResponse> controller) {
        CoupleTcpHandlerMessage.TcpMessageClient tcpMessageClient = new CoupleTcpHandlerMessage.TcpMessageClient(this.messageHandler.context);
        CoupleTcpHandler.CoupleAsyncTcpResponse coupleAsyncTcpResponse = new CoupleTcpHandler.CoupleAsyncTcpResponse(CRemoveAllMessageResult.class);
        try {
            ConnectionEnsure.ensureChannelInitialization(getChannelId());
            // The thread id is read from UserStates.THREAD, so that state must be set before this
            // request runs.
            tcpMessageClient.removeAllMessages(UserStates.THREAD.get(this.messageHandler.stateCtx).getId(), coupleAsyncTcpResponse);
            if (coupleAsyncTcpResponse.isSuccess()) {
                // The revision is saved first. If a later delete throws, the stored revision
                // already reflects the server's removal, while local rows may remain.
                DatabaseStates.MESSAGE_REVISION.set(this.messageHandler.stateCtx, Long.valueOf(((CRemoveAllMessageResult) coupleAsyncTcpResponse.getBody()).getRevision()));
                // Both deletes pass null for both criteria; the message resolver call passes true
                // as the last flag and the multimedia one passes false.
                this.resolver.deleteWhere(null, null, true);
                this.messageHandler.multimediaResolver.deleteWhere(null, null, false);
            }
        } catch (Exception e) {
            Log.e(CoupleTcpHandlerMessage.TAG, e.getMessage(), e);
            coupleAsyncTcpResponse = coupleAsyncTcpResponse.withError(CoupleTcpHandler.ErrorType.UNDEFINED);
        }
        return coupleAsyncTcpResponse;
    }
}
