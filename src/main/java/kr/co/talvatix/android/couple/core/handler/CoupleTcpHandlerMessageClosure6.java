/*
 * Loads a range of messages for the current thread from the server and feeds them into local
 * storage and the multimedia store. The thread id comes from UserStates.THREAD. The range's limit
 * and the reverse flag are passed on to handleMessagesResponse, which merges the fetched messages.
 * A failed response is returned untouched with nothing stored; exceptions become an UNDEFINED
 * error.
 */
package kr.co.talvatix.android.couple.core.handler;

import android.util.Log;

import kr.co.talvatix.android.couple.feature.chat.MessageResolver;
import kr.co.talvatix.android.couple.feature.chat.connection.ConnectionEnsure;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.between.api.model.CRange;
import kr.co.talvatix.between.sdk.service.api.model.collection.CMessages;
import kr.co.talvatix.concurrent.Controller;
import kr.co.talvatix.connection.netty.AsyncTcpResponse;

class CoupleTcpHandlerMessageClosure6 extends CoupleTcpHandler.CoupleAsyncTcpRequest {
    final CRange range;
    /**
     * Used only when handling the response; the request sent to the server carries the range
     * alone.
     */
    final boolean reverse;
    final CoupleTcpHandlerMessage messageHandler;

    CoupleTcpHandlerMessageClosure6(CoupleTcpHandlerMessage coupleTcpHandlerMessage, CRange cRange, boolean reverse) {
        coupleTcpHandlerMessage.super();
        this.messageHandler = coupleTcpHandlerMessage;
        this.range = cRange;
        this.reverse = reverse;
    }

    @Override
    public AsyncTcpResponse execute(Controller<AsyncTcpResponse> controller) {
        MessageResolver messageResolver = new MessageResolver(this.messageHandler.context);
        CoupleTcpHandlerMessage.TcpMessageClient tcpMessageClient = new CoupleTcpHandlerMessage.TcpMessageClient(this.messageHandler.context);
        CoupleTcpHandler.CoupleAsyncTcpResponse coupleAsyncTcpResponse = new CoupleTcpHandler.CoupleAsyncTcpResponse(CMessages.class);
        try {
            ConnectionEnsure.ensureChannelInitialization(getChannelId());
            tcpMessageClient.getMessages(UserStates.THREAD.get(this.messageHandler.stateCtx).getId(), this.range, coupleAsyncTcpResponse);
            if (coupleAsyncTcpResponse.isSuccess()) {
                CMessages cMessages = (CMessages) coupleAsyncTcpResponse.getBody();
                // Messages are handled before the multimedia resolver sees them, and both receive
                // the same limit from the range.
                CoupleTcpHandlerMessage.handleMessagesResponse(this.messageHandler, messageResolver, cMessages, this.range.getLimit(), this.reverse);
                // The limit is unboxed to int for the multimedia resolver, while
                // handleMessagesResponse receives it boxed.
                this.messageHandler.multimediaResolver.addMessages(cMessages, this.range.getLimit().intValue(), false);
            }
            return coupleAsyncTcpResponse;
        } catch (Exception e) {
            Log.e(CoupleTcpHandlerMessage.TAG, e.getMessage(), e);
            return coupleAsyncTcpResponse.withError(CoupleTcpHandler.ErrorType.UNDEFINED);
        }
    }
}
