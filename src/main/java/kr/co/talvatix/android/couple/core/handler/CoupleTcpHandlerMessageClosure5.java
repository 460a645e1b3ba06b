/*
 * Retries sending an existing pending message, including its attachments, to the current thread
 * and reconciles the local copy with the outcome. On success, syncMessageBoundary pairs the
 * pending message with the server copy and multimedia is registered. A server BaseException whose
 * code maps to ELEMENT_ALREADY_EXISTS marks the message synced. Any other failure saves it as
 * FAILED, and thrown errors are also turned into an UNDEFINED response.
 */
package kr.co.talvatix.android.couple.core.handler;

import android.util.Log;

import kr.co.talvatix.android.couple.feature.chat.MessageResolver;
import kr.co.talvatix.android.couple.feature.chat.connection.ConnectionEnsure;
import kr.co.talvatix.android.couple.model.CDataStatus;
import kr.co.talvatix.android.couple.model.CMessageModel;
import kr.co.talvatix.android.couple.model.CModels;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.between.api.model.chat.CMessage;
import kr.co.talvatix.between.sdk.service.api.model.ErrorCode;
import kr.co.talvatix.between.sdk.thrift.base.BaseException;
import kr.co.talvatix.concurrent.Controller;
import kr.co.talvatix.connection.netty.AsyncTcpResponse;

class CoupleTcpHandlerMessageClosure5 extends CoupleTcpHandler.CoupleAsyncTcpRequest {
    final CMessageModel pendingMessage;
    final MessageResolver resolver;
    final CoupleTcpHandlerMessage messageHandler;

    CoupleTcpHandlerMessageClosure5(CoupleTcpHandlerMessage coupleTcpHandlerMessage, CMessageModel cMessageModel, MessageResolver messageResolver) {
        coupleTcpHandlerMessage.super();
        this.messageHandler = coupleTcpHandlerMessage;
        this.pendingMessage = cMessageModel;
        this.resolver = messageResolver;
    }

    @Override
    public AsyncTcpResponse execute(Controller<AsyncTcpResponse> controller) {
        CoupleTcpHandler.CoupleAsyncTcpResponse coupleAsyncTcpResponse = new CoupleTcpHandler.CoupleAsyncTcpResponse(CMessage.class);
        try {
            ConnectionEnsure.ensureChannelInitialization(getChannelId());
            // The target thread comes from UserStates.THREAD at run time, not from the pending
            // message, so that state must be set before this runs.
            String id = UserStates.THREAD.get(this.messageHandler.stateCtx).getId();
            String content = this.pendingMessage.getContent();
            this.messageHandler.sendMessageWithUploads(id, content, this.pendingMessage.getAttachments(), coupleAsyncTcpResponse, this.pendingMessage.getId());
            if (coupleAsyncTcpResponse.isSuccess()) {
                CMessage cMessage = (CMessage) coupleAsyncTcpResponse.getBody();
                CoupleTcpHandlerMessage.syncMessageBoundary(this.messageHandler, this.resolver, this.pendingMessage, CModels.convert(cMessage, CMessageModel.class), true);
                if (cMessage.hasMultimediaAttachment()) {
                    this.messageHandler.multimediaResolver.addMessage(cMessage, false);
                }
            } else {
                Throwable error = coupleAsyncTcpResponse.getError();
                if (error instanceof BaseException) {
                    // The exception's numeric code is boxed and mapped to an ErrorCode so it can
                    // be switched on.
                    switch (ErrorCode.fromExceptionCode(Integer.valueOf(((BaseException) error).getCode()))) {
                        case ELEMENT_ALREADY_EXISTS:
                            // The server already has this message, so it is marked synced; the
                            // response still carries its original error.
                            this.resolver.markSynced(this.pendingMessage.getId(), true);
                            break;
                        default:
                            // Throwing here routes every other server code into the catch below,
                            // which saves the message as FAILED and returns an UNDEFINED error.
                            throw new Exception("can't handle this error");
                    }
                } else {
                    // An error that is not a BaseException only marks the message FAILED; the
                    // original response and its error are returned unchanged.
                    this.pendingMessage.setStatus(CDataStatus.FAILED);
                    this.resolver.updateObject(this.pendingMessage, true);
                }
            }
        } catch (Exception e) {
            Log.e(CoupleTcpHandlerMessage.TAG, e.getMessage(), e);
            this.pendingMessage.setStatus(CDataStatus.FAILED);
            try {
                this.resolver.updateObject(this.pendingMessage, true);
            } catch (Exception e2) {
                // If the FAILED status cannot be saved, the original exception escapes wrapped in
                // an IllegalArgumentException and no response is returned.
                throw new IllegalArgumentException(e);
            }
            coupleAsyncTcpResponse = coupleAsyncTcpResponse.withError(CoupleTcpHandler.ErrorType.UNDEFINED);
        }
        return coupleAsyncTcpResponse;
    }
}
