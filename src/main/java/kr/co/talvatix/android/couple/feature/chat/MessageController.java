package kr.co.talvatix.android.couple.feature.chat;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

import kr.co.talvatix.android.couple.between.api.converter.LoganSquareAPIConverter;
import kr.co.talvatix.android.couple.between.api.model.attachment.CAttachment;
import kr.co.talvatix.android.couple.between.api.model.chat.CMessage;
import kr.co.talvatix.android.couple.controller.SDKClients;
import kr.co.talvatix.android.couple.core.handler.CoupleTcpHandlerMessage;
import kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaMessageResolver;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.model.CDataStatus;
import kr.co.talvatix.android.couple.model.CMessageModel;
import kr.co.talvatix.android.couple.model.CModels;
import kr.co.talvatix.android.couple.model.viewmodel.CMessageView;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.api.model.attachment.CAttachmentType;
import kr.co.talvatix.between.api.model.attachment.file.CFile;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;
import kr.co.talvatix.between.sdk.service.api.protocol.file.UploadAudioFileRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.file.UploadPhotoFileRequest;
import kr.co.talvatix.serial.jackson.Jackson;

import org.apache.http.entity.mime.content.FileBody;

import rx.Observable;
import rx.exceptions.Exceptions;
import rx.schedulers.Schedulers;

/**
 * Sends the chat screen's messages to the couple's chat room over HTTP (MessageHttpController). A
 * send is queued when asked for and the queue sends one message at a time, so messages reach the
 * room in the order they were sent; a photo or voice file is uploaded first and the message
 * carries the server's file. The returned observables give the result, off the caller's thread,
 * once the queue got there.
 */
@Singleton
public class MessageController {

    /** Where an attachment upload of a message stands. */
    public enum UploadState {
        UPLOADING, DONE, FAILED
    }

    /** The sends of every chat screen, in the order they were asked for. */
    private static final ExecutorService SENDS = Executors.newSingleThreadExecutor();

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
     * Sends a message whose send failed again; its failed row gives way to the message sent again.
     */
    public Observable<Boolean> retryMessage(final CMessageView view) {
        try {
            new MessageResolver(context).deleteByKey(view.getKey(), false);
        } catch (Exception e) {
            return Observable.error(e);
        }
        return send(Collections.singletonList(view.getModel())).toList().map(sent -> true);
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
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Queues the messages, which the chat room shows at once as the user's, sending; the server's
     * copy of each sent message takes its row in the message table (a photo's goes into the media
     * gallery too) and the partner gets it over the channel. A message that can't be sent, and the
     * ones after it, stay as failed, for the user to send again.
     */
    private Observable<CMessage> send(final List<CMessage> messages) {
        MessageResolver resolver = new MessageResolver(context);
        List<CMessageModel> rows;
        try {
            List<kr.co.talvatix.between.api.model.chat.CMessage> local = new ArrayList<>();
            for (CMessage message : messages) {
                local.add(Jackson.fromJson(LoganSquareAPIConverter.serialize(message),
                        kr.co.talvatix.between.api.model.chat.CMessage.class));
            }
            rows = resolver.createAndInsertMessages(UserStates.getUserId(stateCtx()), local);
        } catch (Exception e) {
            return Observable.error(e);
        }
        return Observable.from(SENDS.submit(() -> {
            List<CMessage> sent = new ArrayList<>();
            for (int i = 0; i < messages.size(); i++) {
                CMessage copy;
                try {
                    CAttachment attachment = messages.get(i).getAttachments() == null
                            || messages.get(i).getAttachments().isEmpty() ? null : messages.get(i).getAttachments().get(0);
                    if (attachment != null) {
                        upload(attachment);
                    }
                    copy = messageHttpController.sendMessage(messages.get(i).getContent(), attachment).toBlocking().single();
                } catch (Exception e) {
                    resolver.updateStatus(rows.subList(i, rows.size()), CDataStatus.FAILED);
                    throw e;
                }
                resolver.deleteByKey(rows.get(i).getKey(), false);
                store(copy);
                sent.add(copy);
            }
            return sent;
        }), Schedulers.io()).concatMap(Observable::from);
    }

    /**
     * A photo or voice file not yet on the server (its file id is empty) is uploaded to the chat
     * room, whose file the attachment then carries.
     */
    private void upload(CAttachment attachment) throws Exception {
        CFile file = attachment.getFile();
        if (file == null || !"".equals(file.getId())) {
            return;
        }
        APIRequest<kr.co.talvatix.between.sdk.service.api.model.attachment.CFile> request;
        if (attachment.getAttachmentType() == CAttachmentType.T_IMAGE) {
            UploadPhotoFileRequest photo = new UploadPhotoFileRequest();
            photo.setObjectId(UserStates.getRelationshipId(stateCtx()));
            photo.setFileBody(new FileBody(new File(Uri.parse(file.getImage().getSource()).getPath())));
            request = photo;
        } else if (attachment.getAttachmentType() == CAttachmentType.T_AUDIO) {
            UploadAudioFileRequest audio = new UploadAudioFileRequest();
            audio.setObjectId(UserStates.getRelationshipId(stateCtx()));
            audio.setFileBody(new FileBody(new File(Uri.parse(file.getAudio().getAudio().getSource()).getPath())));
            audio.setDuration(file.getAudio().getAudio().getDuration());
            request = audio;
        } else {
            return;
        }
        APIResponse<kr.co.talvatix.between.sdk.service.api.model.attachment.CFile> response =
                SDKClients.createApiClient().execute(request);
        if (!response.hasResult()) {
            throw new IllegalStateException("upload failed: " + response.getException());
        }
        attachment.setFile(CModels.makeCopySource(response.getResult(), CFile.class));
    }

    private static StateCtx stateCtx() {
        return Injector.getGraph().get(StateCtx.class);
    }

    private void store(CMessage sent) {
        try {
            CMessageModel model = Jackson.fromJson(LoganSquareAPIConverter.serialize(sent), CMessageModel.class);
            model.fromCBaseObject(model, null);
            new MessageDBController(context).saveMessage(model, true);
            new MultimediaMessageResolver(context).addMessage(model, true);
        } catch (Exception e) {
            throw Exceptions.propagate(e);
        }
    }
}
