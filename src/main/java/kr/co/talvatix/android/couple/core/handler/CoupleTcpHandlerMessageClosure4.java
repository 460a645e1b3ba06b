/*
 * Sends a batch of pending messages to one thread in a single TCP call and settles each local
 * message from its matching per-message response. The messages list is shared with the caller and
 * consumed as responses are handled: each response is paired with the current head, which is then
 * removed. After the loop, the resolver sends one notification and the send time is logged. On a
 * failed call or an exception, whatever messages remain in the list are marked FAILED.
 */
package kr.co.talvatix.android.couple.core.handler;

import android.util.Log;

import java.util.Iterator;
import java.util.List;

import kr.co.talvatix.android.couple.feature.chat.MessageResolver;
import kr.co.talvatix.android.couple.feature.chat.connection.ConnectionEnsure;
import kr.co.talvatix.android.couple.model.CDataStatus;
import kr.co.talvatix.android.couple.model.CMessageModel;
import kr.co.talvatix.android.couple.model.CModels;
import kr.co.talvatix.android.couple.utils.image.CoupleLogAggregator;
import kr.co.talvatix.between.api.model.chat.CMessage;
import kr.co.talvatix.between.sdk.service.api.model.ErrorCode;
import kr.co.talvatix.between.sdk.service.api.model.collection.CResponses;
import kr.co.talvatix.between.sdk.service.message.model.CResponse;
import kr.co.talvatix.concurrent.Controller;
import kr.co.talvatix.connection.netty.AsyncTcpResponse;

class CoupleTcpHandlerMessageClosure4 extends CoupleTcpHandler.CoupleAsyncTcpRequest {
    /**
     * Raw list of CMessageModel entries; it is mutated here, so the caller sees processed messages
     * removed.
     */
    final List messages;
    final MessageResolver resolver;
    final long startTime;
    final String threadId;
    final CoupleTcpHandlerMessage messageHandler;

    CoupleTcpHandlerMessageClosure4(CoupleTcpHandlerMessage coupleTcpHandlerMessage, List messages, String threadId, MessageResolver messageResolver, long startTime) {
        coupleTcpHandlerMessage.super();
        this.messageHandler = coupleTcpHandlerMessage;
        this.messages = messages;
        this.threadId = threadId;
        this.resolver = messageResolver;
        this.startTime = startTime;
    }

    @Override
    public AsyncTcpResponse execute(Controller<AsyncTcpResponse> controller) {
        CoupleTcpHandlerMessage.TcpMessageClient tcpMessageClient = new CoupleTcpHandlerMessage.TcpMessageClient(this.messageHandler.context);
        CoupleTcpHandler.CoupleAsyncTcpResponse coupleAsyncTcpResponse = new CoupleTcpHandler.CoupleAsyncTcpResponse(CResponses.class);
        try {
            ConnectionEnsure.ensureChannelInitialization(getChannelId());
            // Validation runs before anything is sent, so a rejected batch goes straight to the
            // catch, where every message in the list is marked FAILED.
            this.messageHandler.validateBatchMessages(this.messages);
            tcpMessageClient.addMessages(this.threadId, this.messages, coupleAsyncTcpResponse);
            if (coupleAsyncTcpResponse.isSuccess()) {
                Iterator<CResponse> it = ((CResponses) coupleAsyncTcpResponse.getBody()).getData().iterator();
                while (it.hasNext()) {
                    CResponse next = it.next();
                    // responses come in send order; the head of the list is the message being answered
                    CMessageModel cMessageModel = (CMessageModel) this.messages.get(0);
                    if (next.getBaseException() != null) {
                        ErrorCode errorCode = next.getBaseException().getErrorCode();
                        switch (errorCode) {
                            // The server already holds this message, so it is marked synced
                            // locally instead of failed.
                            case ELEMENT_ALREADY_EXISTS:
                                this.resolver.markSynced(cMessageModel.getId(), false);
                                this.messages.remove(cMessageModel);
                                break;
                            default:
                                cMessageModel.setStatus(CDataStatus.FAILED);
                                this.resolver.updateObject(cMessageModel, false);
                                this.messages.remove(cMessageModel);
                                break;
                        }
                    } else {
                        CMessage messagesRes = next.getMessagesRes().getAddRes();
                        CoupleTcpHandlerMessage.syncMessageBoundary(this.messageHandler, this.resolver, cMessageModel, CModels.convert(messagesRes, CMessageModel.class), true);
                        this.messages.remove(cMessageModel);
                        if (messagesRes.hasMultimediaAttachment()) {
                            this.messageHandler.multimediaResolver.addMessage(messagesRes, false);
                        }
                    }
                }
                // The per-message resolver calls above pass false, and this single notifyOnly call
                // follows the whole loop.
                this.resolver.notifyOnly();
                CoupleLogAggregator.logMessageSendTime(this.startTime);
            } else {
                // The batch call as a whole failed, so every message still in the list is marked
                // FAILED. The response is returned as is, without an UNDEFINED error.
                this.resolver.updateStatus(this.messages, CDataStatus.FAILED);
            }
        } catch (Exception e) {
            Log.e(CoupleTcpHandlerMessage.TAG, e.getMessage(), e);
            // Messages settled and removed before an exception keep their outcome; only those
            // still in the list are marked FAILED.
            this.resolver.updateStatus(this.messages, CDataStatus.FAILED);
            CoupleLogAggregator.logMessageSendFailed(this.startTime);
            coupleAsyncTcpResponse = coupleAsyncTcpResponse.withError(CoupleTcpHandler.ErrorType.UNDEFINED);
        }
        return coupleAsyncTcpResponse;
    }
}
