package kr.co.talvatix.android.couple.feature.chat;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import kr.co.talvatix.android.couple.between.api.converter.LoganSquareAPIConverter;
import kr.co.talvatix.android.couple.between.api.model.chat.CMessage;
import kr.co.talvatix.android.couple.core.handler.CoupleTcpHandlerMessage;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.model.CMessageModel;
import kr.co.talvatix.android.couple.model.viewmodel.CMessageView;
import kr.co.talvatix.serial.jackson.Jackson;

import rx.Observable;
import rx.exceptions.Exceptions;

/**
 * Sends the chat screen's messages to the couple's chat room over HTTP (MessageHttpController); the
 * returned observables do the work when subscribed, one request per message, in order.
 */
@Singleton
public class MessageController {

    /** Where an attachment upload of a message stands. */
    public enum UploadState {
        UPLOADING, DONE, FAILED
    }

    private final Context context;
    private final MessageHttpController messageHttpController;

    @Inject
    public MessageController(Context context, MessageHttpController messageHttpController) {
        this.context = context;
        this.messageHttpController = messageHttpController;
    }

    /**
     * Text and sticker messages; emits true once the server took all of them.
     */
    public Observable<Boolean> sendMessagesBatch(final List<CMessage> messages) {
        return send(messages).toList().map(sent -> true);
    }

    /**
     * Photo messages; emits the messages the server stored.
     */
    public Observable<List<CMessage>> sendImages(final List<CMessage> messages) {
        return send(messages).toList();
    }

    /**
     * Sends a message whose send failed again; its failed row gives way to the server's copy.
     */
    public Observable<Boolean> retryMessage(final CMessageView view) {
        return send(Collections.singletonList(view.getModel()))
                .doOnNext(sent -> new MessageDBController(context).deleteMessage(view.getKey()))
                .toList().map(sent -> true);
    }

    /**
     * Removes the messages from the chat room over the message channel, which deletes their rows;
     * emits whether the server agreed.
     */
    public Observable<Boolean> removeMessages(final List<String> messageIds) {
        return Observable.defer(() -> {
            try {
                return Observable.just(Injector.getGraph().get(CoupleTcpHandlerMessage.class)
                        .removeMessages(messageIds).get().isSuccess());
            } catch (Exception e) {
                return Observable.error(e);
            }
        });
    }

    /**
     * The server's copy of each sent message goes into the message table, which the chat room
     * shows; the partner gets it over the channel.
     */
    private Observable<CMessage> send(final List<CMessage> messages) {
        return Observable.from(messages).concatMap(message -> messageHttpController.sendMessage(
                message.getContent(), message.getAttachments() == null || message.getAttachments().isEmpty()
                        ? null : message.getAttachments().get(0)))
                .doOnNext(this::store);
    }

    private void store(CMessage sent) {
        try {
            CMessageModel model = Jackson.fromJson(LoganSquareAPIConverter.serialize(sent), CMessageModel.class);
            model.fromCBaseObject(model, null);
            new MessageDBController(context).saveMessage(model, true);
        } catch (Exception e) {
            throw Exceptions.propagate(e);
        }
    }
}
