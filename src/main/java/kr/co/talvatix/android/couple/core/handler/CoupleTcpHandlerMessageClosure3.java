/*
 * Sends one pending message carrying a single attachment and reconciles the local copy with the
 * server's answer. The pending CMessageModel's id travels with the send. On success,
 * syncMessageBoundary pairs the pending message with the converted server message, multimedia is
 * registered, and the elapsed time since startTime is logged. A failed or throwing send leaves the
 * pending message saved with FAILED status.
 */
package kr.co.talvatix.android.couple.core.handler;

import android.util.Log;

import com.google.common.collect.Lists;

import java.util.ArrayList;

import kr.co.talvatix.android.couple.feature.chat.MessageResolver;
import kr.co.talvatix.android.couple.feature.chat.connection.ConnectionEnsure;
import kr.co.talvatix.android.couple.model.CDataStatus;
import kr.co.talvatix.android.couple.model.CMessageModel;
import kr.co.talvatix.android.couple.model.CModels;
import kr.co.talvatix.android.couple.utils.image.CoupleLogAggregator;
import kr.co.talvatix.between.api.model.attachment.CAttachment;
import kr.co.talvatix.between.api.model.chat.CMessage;
import kr.co.talvatix.concurrent.Controller;
import kr.co.talvatix.connection.netty.AsyncTcpResponse;

class CoupleTcpHandlerMessageClosure3 extends CoupleTcpHandler.CoupleAsyncTcpRequest {
    final CAttachment attachment;
    final String content;
    final CMessageModel pendingMessage;
    final MessageResolver resolver;
    final long startTime;
    final String threadId;
    final CoupleTcpHandlerMessage messageHandler;

    CoupleTcpHandlerMessageClosure3(CoupleTcpHandlerMessage coupleTcpHandlerMessage, CAttachment cAttachment, String threadId, String content, CMessageModel cMessageModel, MessageResolver messageResolver, long startTime) {
        coupleTcpHandlerMessage.super();
        this.messageHandler = coupleTcpHandlerMessage;
        this.attachment = cAttachment;
        this.threadId = threadId;
        this.content = content;
        this.pendingMessage = cMessageModel;
        this.resolver = messageResolver;
        this.startTime = startTime;
    }

    @Override
    public AsyncTcpResponse execute(Controller<AsyncTcpResponse> controller) {
        CoupleTcpHandler.CoupleAsyncTcpResponse coupleAsyncTcpResponse = new CoupleTcpHandler.CoupleAsyncTcpResponse(CMessage.class);
        try {
            ConnectionEnsure.ensureChannelInitialization(getChannelId());
            // sendMessageWithUploads takes a list, so the single attachment is wrapped in a new
            // mutable list.
            ArrayList<CAttachment> attachments = Lists.newArrayList(this.attachment);
            // The pending message's local id is sent along with the thread, content and
            // attachments; the response object is filled in place.
            this.messageHandler.sendMessageWithUploads(this.threadId, this.content, attachments, coupleAsyncTcpResponse, this.pendingMessage.getId());
            if (coupleAsyncTcpResponse.isSuccess()) {
                CMessage cMessage = (CMessage) coupleAsyncTcpResponse.getBody();
                // The server's CMessage is converted to the local model before syncMessageBoundary
                // pairs it with the pending message.
                CoupleTcpHandlerMessage.syncMessageBoundary(this.messageHandler, this.resolver, this.pendingMessage, CModels.convert(cMessage, CMessageModel.class), true);
                // Only messages with multimedia attachments are also registered in the multimedia
                // resolver.
                if (cMessage.hasMultimediaAttachment()) {
                    this.messageHandler.multimediaResolver.addMessage(cMessage, false);
                }
                CoupleLogAggregator.logAttachmentSendTime(this.startTime, this.attachment);
            } else {
                // A non-success response is not turned into an UNDEFINED error: the caller gets
                // the response as the send left it, while the pending message is saved as FAILED.
                this.pendingMessage.setStatus(CDataStatus.FAILED);
                this.resolver.updateObject(this.pendingMessage, true);
            }
        } catch (Exception e) {
            Log.e(CoupleTcpHandlerMessage.TAG, e.getMessage(), e);
            this.pendingMessage.setStatus(CDataStatus.FAILED);
            try {
                this.resolver.updateObject(this.pendingMessage, true);
            } catch (Exception e2) {
                throw new IllegalArgumentException(e);
            }
            CoupleLogAggregator.logAttachmentSendFailed(this.startTime, this.attachment);
            coupleAsyncTcpResponse = coupleAsyncTcpResponse.withError(CoupleTcpHandler.ErrorType.UNDEFINED);
        }
        return coupleAsyncTcpResponse;
    }
}
