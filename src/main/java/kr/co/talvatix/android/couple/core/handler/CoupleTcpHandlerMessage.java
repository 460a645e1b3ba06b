/*
 * Runs chat message operations against the server and keeps the local message store in step with
 * what comes back. Each public method either submits a closure to one of the `CoupleExecutors`
 * pools or first writes a local model through `MessageResolver` on the calling thread and then
 * submits. Most send and remove paths call `MessageChannelManager.ensureConnected()` before
 * queuing work. Received message pages go through `handleMessagesResponse` or
 * `handleMessagesSync`, which save rows and set sync states and the anchor; writes are only
 * committed when `applyResolver` asks for `applyChanges()`. The nested `TcpMessageClient` builds
 * one remote-object proxy per call on the message channel and reports the outcome through the
 * `CoupleAsyncTcpResponse` it was given.
 */
package kr.co.talvatix.android.couple.core.handler;

import android.content.Context;
import android.support.annotation.Nullable;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import kr.co.talvatix.android.couple.core.CoupleExecutors;
import kr.co.talvatix.android.couple.core.CoupleStateShared;
import kr.co.talvatix.android.couple.feature.PhotoUploadQuality;
import kr.co.talvatix.android.couple.feature.chat.MessageResolver;
import kr.co.talvatix.android.couple.feature.chat.MessageUtils;
import kr.co.talvatix.android.couple.feature.chat.ReadingStatusManager;
import kr.co.talvatix.android.couple.feature.chat.connection.MessageChannelManager;
import kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaMessageResolver;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.model.CDataStatus;
import kr.co.talvatix.android.couple.model.CMessageModel;
import kr.co.talvatix.android.couple.model.CModels;
import kr.co.talvatix.android.couple.model.CSyncState;
import kr.co.talvatix.android.couple.state.DatabaseStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.CoupleImageUtils;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.db.persist.PersistCursor;
import kr.co.talvatix.android.libs.db.persist.PersistCursors;
import kr.co.talvatix.between.api.model.CRange;
import kr.co.talvatix.between.api.model.attachment.CAttachment;
import kr.co.talvatix.between.api.model.attachment.CAttachmentType;
import kr.co.talvatix.between.api.model.attachment.file.CFile;
import kr.co.talvatix.between.api.model.chat.CMessage;
import kr.co.talvatix.between.api.service.file.FileService;
import kr.co.talvatix.between.sdk.service.api.model.CBaseCollection;
import kr.co.talvatix.between.sdk.service.api.model.collection.CMessages;
import kr.co.talvatix.between.sdk.service.api.model.utils.CBaseUtils;
import kr.co.talvatix.between.sdk.service.message.model.CChatMemberState;
import kr.co.talvatix.between.sdk.thrift.base.ChannelType;
import kr.co.talvatix.between.sdk.thrift.base.MAttachment;
import kr.co.talvatix.between.sdk.thrift.base.MBool;
import kr.co.talvatix.between.sdk.thrift.base.MChatMemberState;
import kr.co.talvatix.between.sdk.thrift.base.MChatMemberStateParam;
import kr.co.talvatix.between.sdk.thrift.base.MChatRoom;
import kr.co.talvatix.between.sdk.thrift.base.MMessage;
import kr.co.talvatix.between.sdk.thrift.base.MMessageThreads;
import kr.co.talvatix.between.sdk.thrift.base.MMessages;
import kr.co.talvatix.between.sdk.thrift.base.MRemoveAllMessagesResult;
import kr.co.talvatix.between.sdk.thrift.base.MRemoveMessagesResult;
import kr.co.talvatix.between.sdk.thrift.base.MSubscription;
import kr.co.talvatix.between.sdk.thrift.frontend.v1.BatchObject;
import kr.co.talvatix.between.sdk.thrift.frontend.v1.ChatMemberStateObject;
import kr.co.talvatix.between.sdk.thrift.frontend.v1.ChatRoomObject;
import kr.co.talvatix.between.sdk.thrift.frontend.v1.ChatRoomObjectGetReq;
import kr.co.talvatix.between.sdk.thrift.frontend.v1.ChatRoomObjectMethodNames;
import kr.co.talvatix.between.sdk.thrift.frontend.v1.ChatRoomObjectReq;
import kr.co.talvatix.between.sdk.thrift.frontend.v1.MessageThreadsObject;
import kr.co.talvatix.between.sdk.thrift.frontend.v1.MessagesObject;
import kr.co.talvatix.between.sdk.thrift.frontend.v1.MessagesObjectAddReq;
import kr.co.talvatix.between.sdk.thrift.frontend.v1.MessagesObjectGetV4Req;
import kr.co.talvatix.between.sdk.thrift.frontend.v1.MessagesObjectMethodNames;
import kr.co.talvatix.between.sdk.thrift.frontend.v1.MessagesObjectReq;
import kr.co.talvatix.between.sdk.thrift.frontend.v1.ObjectNames;
import kr.co.talvatix.between.sdk.thrift.frontend.v1.Request;
import kr.co.talvatix.between.sdk.thrift.frontend.v1.Responses;
import kr.co.talvatix.between.sdk.thrift.frontend.v1.SubscriptionsObjectAddV4Req;
import kr.co.talvatix.between.sdk.thrift.frontend.v1.SubscriptionsObjectMethodNames;
import kr.co.talvatix.between.sdk.thrift.frontend.v1.SubscriptionsObjectReq;
import kr.co.talvatix.concurrent.ControllerTaskExecutor;
import kr.co.talvatix.connection.AlfredClient;
import kr.co.talvatix.connection.AlfredRemoteObject;

import retrofit.RestAdapter;
import retrofit.mime.TypedFile;

public class CoupleTcpHandlerMessage extends CoupleTcpHandler {
    protected static final String TAG = CoupleTcpHandlerMessage.class.getSimpleName();
    static final Logger LOG = LoggerFactory.getLogger(CoupleTcpHandlerMessage.class);

    /**
     * Read here only for the message photo quality that `uploadAttachment` passes to image
     * compression.
     */
    private final CoupleStateShared stateShared;
    /**
     * Source of the `FileService` that `uploadAttachment` creates for each photo or audio upload.
     */
    private final RestAdapter restAdapter;
    /**
     * Built once per handler from the constructor's context and left package-visible rather than
     * private.
     */
    final MultimediaMessageResolver multimediaResolver;

    /**
     * Static forwarder that gives package callers holding a handler instance access to the private
     * `syncMessageBoundary`; arguments are passed through unchanged.
     */
    static void syncMessageBoundary(CoupleTcpHandlerMessage handler, MessageResolver messageResolver, CMessageModel first,
                            CMessageModel last, boolean applyResolver) throws Exception {
        handler.syncMessageBoundary(messageResolver, first, last, applyResolver);
    }

    /**
     * Static forwarder to the private `handleMessagesResponse`, with the same arguments and
     * exceptions.
     */
    static void handleMessagesResponse(CoupleTcpHandlerMessage handler, MessageResolver messageResolver, CMessages messages,
                            int version, boolean applyResolver) throws Exception {
        handler.handleMessagesResponse(messageResolver, messages, version, applyResolver);
    }

    public CoupleTcpHandlerMessage(final Context context,
                                   final CoupleStateShared stateShared,
                                   final RestAdapter restAdapter) {

        // The superclass receives the injected `MessageChannelManager`, the same instance every
        // `TcpMessageClient` call looks up again.
        super(context, Injector.getGraph().get(MessageChannelManager.class));
        multimediaResolver = new MultimediaMessageResolver(context);

        this.stateShared = stateShared;
        this.restAdapter = restAdapter;
    }

    /**
     * Queued on the message executor like the send paths; unlike `loadNewerMessages`, the returned
     * future is not passed through `bindTo(context, threadId)`.
     */
    public CoupleTcpFuture loadMessages() {
        return submit(CoupleExecutors.getInstance().getMessageExecutor(), new CoupleTcpHandlerMessageClosure(this));
    }

    public CoupleTcpFuture loadNewerMessages() {
        return submit(CoupleExecutors.getInstance().getMessageExecutor(), new CoupleTcpHandlerMessageClosure2(this))
                .bindTo(context, threadId);
    }


    /**
     * Writes the outgoing message to the local store on the caller's thread, then queues the
     * upload-and-send work on the upload executor. By the time the future exists, the message row
     * is already stored.
     */
    public CoupleTcpFuture sendAttachmentMessage(@Nullable final String content, final CAttachment attachment) {
        final String userId = UserStates.USER.get(stateCtx).getId();
        final MessageResolver messageResolver = new MessageResolver(context);
        // Wall-clock milliseconds at call time, handed to the closure as the sequence value.
        final long sequence = System.currentTimeMillis();
        ArrayList<CAttachment> attachments = new ArrayList<>();
        attachments.add(attachment);
        final CMessageModel message = MessageUtils.createMessage(userId,
                content, attachments);

        try {
            // An insert failure reaches the caller as an `IllegalArgumentException` wrapping the
            // cause, and no task is submitted.
            messageResolver.insertMessage(message, true);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }

        // Connection is requested before the task is queued, so the closure does not start on a
        // channel that was never asked to connect.
        Injector.getGraph().get(MessageChannelManager.class).ensureConnected();

        return submit(CoupleExecutors.getInstance().getUploadExecutor(),
                new CoupleTcpHandlerMessageClosure3(this, attachment, userId, content, message, messageResolver,
                        sequence)).bindTo(context, threadId);
    }

    /**
     * Converts the API messages to local models on the caller's thread; unlike
     * `sendAttachmentMessage`, nothing is inserted here before the batch task is submitted.
     */
    public CoupleTcpFuture sendMessages(final List<CMessage> messages) {
        final String userId = UserStates.USER.get(stateCtx).getId();
        final MessageResolver messageResolver = new MessageResolver(context);
        final long sequence = System.currentTimeMillis();

        final List<CMessageModel> messageModels = messageResolver.createMessageModels(userId, messages);

        Injector.getGraph().get(MessageChannelManager.class).ensureConnected();

        return submit(CoupleExecutors.getInstance().getMessageExecutor(),
                new CoupleTcpHandlerMessageClosure4(this, messageModels, userId, messageResolver, sequence))
                .bindTo(context, threadId);
    }

    /**
     * Mutates the given model to UPLOADING and persists that state before queuing, so the stored
     * row shows the upload even if the task has not yet run.
     */
    public CoupleTcpFuture uploadMessage(final CMessageModel message) {
        ControllerTaskExecutor execTask = CoupleExecutors.getInstance().getMessageExecutor();
        final MessageResolver messageResolver = new MessageResolver(context);

        message.setStatus(CDataStatus.UPLOADING);

        try {
            messageResolver.updateObject(message, true);
        } catch (Exception e) {
            // A failed status update surfaces as `IllegalArgumentException`; the model object
            // keeps UPLOADING even though the row was not updated.
            throw new IllegalArgumentException(e);
        }

        Injector.getGraph().get(MessageChannelManager.class).ensureConnected();

        return submit(execTask, new CoupleTcpHandlerMessageClosure5(this, message, messageResolver))
                .bindTo(context, threadId);
    }

    /**
     * Runs on the fetch executor with no `bindTo`. `syncMessageBoundary` calls this and blocks on
     * its result.
     */
    public CoupleTcpFuture fetchMessagesInRange(final CRange range,
                                                final boolean sync) {
        return submit(CoupleExecutors.getInstance().getFetchExecutor(),
                new CoupleTcpHandlerMessageClosure6(this, range, sync));
    }

    /**
     * Clears the whole conversation; the resolver is created here so the closure can update the
     * local store with the server's result.
     */
    public CoupleTcpFuture removeAllMessages() {
        final MessageResolver messageResolver = new MessageResolver(context);
        ControllerTaskExecutor execTask = CoupleExecutors.getInstance().getMessageExecutor();

        Injector.getGraph().get(MessageChannelManager.class).ensureConnected();

        return submit(execTask, new CoupleTcpHandlerMessageClosure7(this, messageResolver));
    }

    /**
     * Removes only the listed ids; the list is handed to the closure as given, with no null or
     * empty check here.
     */
    public CoupleTcpFuture removeMessages(final List<String> messageIds) {
        final MessageResolver messageResolver = new MessageResolver(context);
        ControllerTaskExecutor execTask = CoupleExecutors.getInstance().getMessageExecutor();

        Injector.getGraph().get(MessageChannelManager.class).ensureConnected();

        return submit(execTask, new CoupleTcpHandlerMessageClosure8(this, messageIds, messageResolver));
    }

    public CoupleTcpFuture refreshMessages() {
        // Refreshes run on their own refresh executor rather than the message executor.
        return submit(CoupleExecutors.getInstance().getRefreshExecutor(), new CoupleTcpHandlerMessageClosure9(this))
                .bindTo(context, threadId);
    }

    /**
     * Queued on the message executor and bound to the thread like the read-receipt update below.
     */
    public CoupleTcpFuture updateChatMemberState(final CChatMemberState state) {
        return submit(CoupleExecutors.getInstance().getMessageExecutor(),
                new CoupleTcpHandlerMessageClosure10(this, state)).bindTo(context, threadId);
    }

    public CoupleTcpFuture updateMessagesRead(final String userId, final String messageId) {
        return submit(CoupleExecutors.getInstance().getMessageExecutor(),
                new CoupleTcpHandlerMessageClosure11(this, userId, messageId)).bindTo(context, threadId);
    }

    /**
     * Throws on the first attachment whose type is not one of the four exempt types. These are the
     * same four types `isUploadRequired` exempts, so a batch passes only when no attachment needs
     * an upload. A message with a null attachment list passes. Example: a message with one
     * T_STICKER and one T_IMAGE attachment throws at the image.
     */
    final void validateBatchMessages(final List<CMessageModel> messageModels) {
        for (CMessageModel messageModel : messageModels) {
            if (messageModel.getAttachments() != null) {
                for (CAttachment attachment : messageModel.getAttachments()) {
                    if (attachment.getAttachmentType() != CAttachmentType.T_STICKER &&
                            attachment.getAttachmentType() != CAttachmentType.T_STICKER_V2 &&
                            attachment.getAttachmentType() != CAttachmentType.T_EMBEDDED_BUTTON &&
                            attachment.getAttachmentType() != CAttachmentType.T_EMBEDDED_IMAGE) {
                        throw new IllegalArgumentException("Can't batch send message w/ uploading attachments");
                    }
                }
            }
        }
    }

    /**
     * Replaces each attachment that needs an upload with one pointing at the uploaded server file,
     * keeps the others as they are, then sends the message in one call. If any upload throws, the
     * method returns at once with `ErrorType.UNDEFINED` set and sends nothing. A null attachment
     * list sends the message with an empty attachment list.
     */
    final CoupleAsyncTcpResponse sendMessageWithUploads(final String threadId, final String content,
                                                        final List<CAttachment> attachments, CoupleAsyncTcpResponse response, final String messageKey) throws Exception {
        final TcpMessageClient client = new TcpMessageClient(context);
        ArrayList<CAttachment> uploadedAttachments = Lists.newArrayList();

        if (attachments != null) {
            for (CAttachment attachment : attachments) {
                if (this.isUploadRequired(attachment)) {
                    CFile file = null;
                    try {
                        file = this.uploadAttachment(attachment);
                    } catch (Exception e) {
                        response.setError(ErrorType.UNDEFINED);
                        return response;
                    }

                    // The replacement carries only the server file id, the returned file and the
                    // original type; other fields of the local attachment are not copied over.
                    CAttachment updated = new CAttachment(file.getId());
                    updated.setFile(file);
                    updated.setAttachmentType(attachment.getAttachmentType());

                    uploadedAttachments.add(updated);
                } else {
                    uploadedAttachments.add(attachment);
                }
            }
        }

        // now we can send message with updated (with no local reference) attachment list
        response = client.sendMessage(threadId, content, messageKey, uploadedAttachments, response);

        if (!response.isSuccess()) {
        }

        return response;
    }

    /**
     * A null attachment counts as not needing an upload, so `sendMessageWithUploads` passes it
     * through unchanged.
     */
    private boolean isUploadRequired(CAttachment attachment) {
        if (attachment != null && attachment.getAttachmentType() != CAttachmentType.T_STICKER &&
                attachment.getAttachmentType() != CAttachmentType.T_STICKER_V2 &&
                attachment.getAttachmentType() != CAttachmentType.T_EMBEDDED_BUTTON &&
                attachment.getAttachmentType() != CAttachmentType.T_EMBEDDED_IMAGE) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Uploads one attachment to the chat room and returns the server's file record. Images are
     * copied to a temp file, compressed at the configured photo quality, and the compressed file
     * is uploaded. Audio is uploaded from its source file with a duration read from the
     * attachment's own file metadata. Any other type throws `IllegalArgumentException`.
     */
    private CFile uploadAttachment(CAttachment attachment) throws Exception {
        FileService service = this.restAdapter.create(FileService.class);

        // only the temporary image copy is deleted afterwards
        File file = null;
        try {
            CAttachmentType attachmentType = attachment.getAttachmentType();
            switch (attachmentType) {
                case T_IMAGE:
                    PhotoUploadQuality quality = this.stateShared.getMessagePhotoQuality();

                    // The image source must be an absolute `file:` URI string; `URI.create` or
                    // `File(URI)` throws `IllegalArgumentException` otherwise, before any temp
                    // copy exists.
                    File orig = new File(URI.create(attachment.getImageSource()));
                    file = CoupleImageUtils.createTempCopy(orig);

                    // Compression gets both the temp copy and the original file; only the returned
                    // file is sent.
                    File compressed = CoupleImageUtils.compress(this.stateCtx, file, orig, quality);

                    // Uploaded under the inherited `chatRoomId` with a generic binary MIME type,
                    // whatever the image format.
                    return service.uploadPhoto(this.chatRoomId, new TypedFile("application/octet-stream", compressed));
                case T_AUDIO:
                    // Every link in this chain must be non-null; a local audio attachment without
                    // file metadata fails here with a `NullPointerException`.
                    Long duration = attachment.getFile().getAudio().getAudio().getDuration();

                    File audio = new File(URI.create(attachment.getAudioSource()));
                    return service.uploadAudio(this.chatRoomId, duration, new TypedFile("application/octet-stream", audio));
                default:
                    throw new IllegalArgumentException(String.format("can't upload type %s",
                            attachmentType.toString()));
            }
        } finally {
            // `file` is only assigned in the image branch, so this deletes the temp copy, even
            // when compression or upload throws, and leaves audio sources untouched.
            if (file != null) {
                file.delete();
            }
        }
    }

    /**
     * Saves a received page of messages, then marks where further history must come from. With
     * more data on the server, the anchor moves to the page's last message; every row becomes
     * SYNC_MORE_FROM_DB, and that one row becomes SYNC_MORE_FROM_WEB. With no more data, the
     * anchor moves to the oldest stored row, which becomes SYNC_DONE. All writes pass `false` and
     * only commit through `applyChanges()` when `applyResolver` is true.
     */
    private void handleMessagesResponse(MessageResolver messageResolver,
                                        CMessages messages,
                                        int version,
                                        boolean applyResolver) throws Exception {

        List<CMessage> data = messages.getData();

        // The receive state depends on the protocol `version` passed in, so the same page can be
        // read differently per version.
        CBaseCollection.RecvState recvState = messages.getRecvState(version);

        // An empty page skips the save, but the sync-state handling below still runs.
        if (messages.getRecvCount() > 0) {
            List<CMessageModel> models = CModels.convertList(data, CMessageModel.class);
            messageResolver.saveMessages(models, false);
        }

        switch (recvState) {
            case HAS_MORE_DATA:
                CMessage last = messages.getLast();
                String lastReclaimId = last.getId();
                messageResolver.setSyncAnchor(lastReclaimId, false);
                // The bulk update must come before the single-row update; in the other order it
                // would overwrite the SYNC_MORE_FROM_WEB mark.
                messageResolver.updateAllSyncStates(CSyncState.SYNC_MORE_FROM_DB, false);
                messageResolver.updateSyncStateById(lastReclaimId, CSyncState.SYNC_MORE_FROM_WEB, false);
                break;
            case NO_MORE_DATA:
                // Fetches only one row, the oldest message in the store, to act as the final
                // boundary.
                PersistCursor<CMessageModel> cursor = messageResolver.queryOldest(1);

                CMessageModel first = PersistCursors.firstOrNull(cursor);
                // With an empty store, NO_MORE_DATA leaves the anchor and sync states unchanged.
                if (first != null) {
                    String firstReclaimId = first.getId();
                    messageResolver.setSyncAnchor(firstReclaimId, false);
                    messageResolver.updateAllSyncStates(CSyncState.SYNC_MORE_FROM_DB, false);
                    messageResolver.updateSyncStateById(firstReclaimId, CSyncState.SYNC_DONE, false);
                }

                break;
            default:
                break;
        }

        // A stored reclaim id is applied to the local messages on every response; a null or empty
        // value skips it.
        String reclaimId = DatabaseStates.RECLAIM_ID.get(stateCtx);
        if (!Strings.isNullOrEmpty(reclaimId)) {
            messageResolver.applyReclaimId(reclaimId, false);
        }

        if (applyResolver) {
            messageResolver.applyChanges();
        }
    }

    /**
     * Same save and HAS_MORE_DATA handling as `handleMessagesResponse`, with two differences. On
     * NO_MORE_DATA it leaves the anchor alone and marks the oldest row SYNC_MORE_FROM_WEB instead
     * of SYNC_DONE. It also never applies the stored reclaim id.
     */
    final void handleMessagesSync(MessageResolver messageResolver,
                                  CMessages messages,
                                  int version,
                                  boolean applyResolver) throws Exception {
        List<CMessage> data = messages.getData();
        CBaseCollection.RecvState recvState = messages.getRecvState(version);

        if (messages.getRecvCount() > 0) {
            List<CMessageModel> models = CModels.convertList(data, CMessageModel.class);
            messageResolver.saveMessages(models, false);
        }

        switch (recvState) {
            case HAS_MORE_DATA:
                CMessage last = messages.getLast();
                String lastReclaimId = last.getId();

                messageResolver.setSyncAnchor(lastReclaimId, false);
                messageResolver.updateAllSyncStates(CSyncState.SYNC_MORE_FROM_DB, false);
                messageResolver.updateSyncStateById(lastReclaimId, CSyncState.SYNC_MORE_FROM_WEB, false);
                break;
            case NO_MORE_DATA:
                PersistCursor<CMessageModel> cursor = messageResolver.queryOldest(1);

                CMessageModel first = PersistCursors.firstOrNull(cursor);
                if (first != null) {
                    String firstReclaimId = first.getId();

                    // Bulk reset first so the single-row mark on the oldest message is the one
                    // that survives.
                    messageResolver.updateAllSyncStates(CSyncState.SYNC_MORE_FROM_DB, false);
                    messageResolver.updateSyncStateById(firstReclaimId, CSyncState.SYNC_MORE_FROM_WEB, false);
                }
                break;
            default:
                break;
        }

        if (applyResolver) {
            messageResolver.applyChanges();
        }
    }

    /**
     * Records the first and last boundary messages, choosing the sync state of `last` by whether
     * the store already holds any message. With stored messages, `last` is marked
     * SYNC_MORE_FROM_DB and the boundary write is committed according to `applyResolver`. With an
     * empty store, `last` is marked SYNC_MORE_FROM_WEB, the boundaries are written uncommitted,
     * and the messages after `last` are fetched synchronously before the optional commit.
     */
    private void syncMessageBoundary(MessageResolver messageResolver,
                                     CMessageModel first,
                                     CMessageModel last,
                                     boolean applyResolver) throws Exception {
        boolean hasMessages = false;
        // Only used to test whether at least one stored message exists.
        PersistCursor<CMessageModel> messagesCursor = messageResolver.queryMessages();

        if ((PersistCursors.firstOrNull(messagesCursor) != null)) {
            hasMessages = true;
        }

        if (hasMessages) {
            last.setSyncState(CSyncState.SYNC_MORE_FROM_DB);
            messageResolver.setBoundaryMessages(first, last, applyResolver);
        } else {
            last.setSyncState(CSyncState.SYNC_MORE_FROM_WEB);
            // Passing `false` keeps the boundary rows uncommitted until the fetch below finishes,
            // so they and the fetched messages can be applied together.
            messageResolver.setBoundaryMessages(first, last, false);
            try {
                // Blocks the calling thread until the fetch executor finishes the range after
                // `last`.
                fetchMessagesInRange(CRange.after(last.getId()), false).get();
            } catch (InterruptedException e) {
                // Interrupt and execution failures are printed and not rethrown, so the commit
                // below still runs.
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }

            if (applyResolver) {
                messageResolver.applyChanges();
            }
        }
    }


    /**
     * Wraps each server call on the message channel. Every method builds a fresh `AlfredClient`
     * and remote-object proxy for one path and records the proxy's channel on the response before
     * calling. It then stores either the result or the caught exception, so none of these methods
     * throws. Each returns the same response instance it received.
     */
    public static class TcpMessageClient extends TcpBaseClient {
        public TcpMessageClient(Context context) {
            // Uses the injected `MessageChannelManager` and the DEFAULT channel type.
            super(context, Injector.getGraph().get(MessageChannelManager.class), ChannelType.DEFAULT);
        }

        /**
         * Reads the chat room object at `objectPath(chatroomId)` and stores the `MChatRoom` as the
         * result.
         */
        public CoupleAsyncTcpResponse getChatRoom(String chatroomId, CoupleAsyncTcpResponse response) {
            try {
                MessageChannelManager channelManager = Injector.getGraph().get(MessageChannelManager.class);
                AlfredClient factory = new AlfredClient(channelManager);
                AlfredRemoteObject remoteObject = factory.createRemoteObject(new ChatRoomObject.Client.Factory(),
                        objectPath(chatroomId));
                ChatRoomObject.Iface iface = (ChatRoomObject.Iface) remoteObject.getProxy();

                response.setChannel(remoteObject.getChannel());

                LOG.debug("=> GET CHATROOM");

                MChatRoom ret = iface.get();

                LOG.debug("<= GET CHATROOM : " + ret.toString());
                response.setResult(ret);
            } catch (Exception e) {
                LOG.debugException(e.getMessage(), e);
                response.setException(e);
            }

            return response;
        }

        /**
         * The threads object sits under the current user's path; the user id is read from the
         * state context inside the try, so a lookup failure also ends in `setException`.
         */
        public CoupleAsyncTcpResponse getThreads(final CoupleAsyncTcpResponse response) {
            try {
                String userId = UserStates.getUserId(this.stateCtx);
                MessageChannelManager channelManager = Injector.getGraph().get(MessageChannelManager.class);
                AlfredClient factory = new AlfredClient(channelManager);
                AlfredRemoteObject remoteObject = factory.createRemoteObject(new MessageThreadsObject.Client.Factory(),
                        childPath(userId, "threads"));
                MessageThreadsObject.Iface iface = (MessageThreadsObject.Iface) remoteObject.getProxy();

                response.setChannel(remoteObject.getChannel());

                LOG.debug("=> GET THREADS");

                // Called with a null argument; the returned `MMessageThreads` becomes the result.
                MMessageThreads ret = iface.get(null);

                LOG.debug("<= GET THREADS : " + ret.toString());
                response.setResult(ret);
            } catch (Exception e) {
                LOG.debugException(e.getMessage(), e);
                response.setException(e);
            }

            return response;
        }

        /**
         * Adds one message to the thread's messages object and stores the server's echo of it as
         * the result.
         */
        public CoupleAsyncTcpResponse sendMessage(String threadId, String content, String messageKey,
                                                  List<CAttachment> attachments, CoupleAsyncTcpResponse response) {
            try {
                MessageChannelManager channelManager = Injector.getGraph().get(MessageChannelManager.class);
                AlfredClient factory = new AlfredClient(channelManager);
                // Built before the proxy, so a failure in the local key lookup or attachment
                // conversion reaches the catch before any channel is set on the response.
                MMessage msg = buildMessage(content, attachments, messageKey);

                AlfredRemoteObject remoteObject = factory.createRemoteObject(
                        new MessagesObject.Client.Factory(), childPath(threadId, "messages"));
                MessagesObject.Iface iface = (MessagesObject.Iface) remoteObject.getProxy();

                response.setChannel(remoteObject.getChannel());

                LOG.debug("=> SEND MESSAGE");

                MMessage ret = iface.add(msg);

                LOG.debug("<= SEND MESSAGE : " + ret.toString());
                response.setResult(ret);
            } catch (Exception e) {
                LOG.debugException(e.getMessage(), e);
                response.setException(e);
            }

            return response;
        }

        /**
         * Sends several messages in one round trip: one ADD request per model, each addressed to
         * the chat room's messages path, all passed to the batch object together. The result is
         * the server's `Responses` for the whole batch. An empty model list still sends an empty
         * batch.
         */
        public CoupleAsyncTcpResponse addMessages(String chatRoomId, final List<CMessageModel> messageModels,
                                                  CoupleAsyncTcpResponse response) {
            try {
                MessageChannelManager channelManager = Injector.getGraph().get(MessageChannelManager.class);
                AlfredClient factory = new AlfredClient(channelManager);

                List<Request> requests = Lists.newArrayList();

                for (CMessageModel messageModel : messageModels) {
                    MMessage msg = buildMessage(messageModel.getContent(),
                            messageModel.getAttachments(), messageModel.getKey());

                    MessagesObjectAddReq messagesObjectAddReq = new MessagesObjectAddReq();
                    messagesObjectAddReq.setMessage(msg);

                    MessagesObjectReq messagesObjectReq = new MessagesObjectReq();
                    messagesObjectReq.setAddReq(messagesObjectAddReq);
                    messagesObjectReq.setMethodName(MessagesObjectMethodNames.ADD);

                    Request request = new Request(ObjectNames.MESSAGES, childPath(chatRoomId, "messages"));
                    request.setMessagesReq(messagesObjectReq);
                    requests.add(request);

                }

                AlfredRemoteObject remoteObject = factory.createRemoteObject(
                        new BatchObject.Client.Factory(), objectPath("batch"));
                BatchObject.Iface iface = (BatchObject.Iface) remoteObject.getProxy();

                response.setChannel(remoteObject.getChannel());
                Responses ret = iface.batch(requests);
                response.setResult(ret);
            } catch (Exception e) {
                response.setException(e);
                LOG.debugException(e.getMessage(), e);
            }

            return response;
        }

        /**
         * Fetches one range of the given thread's messages; the range is converted to the wire
         * form by `CBaseUtils.convertRange`.
         */
        public CoupleAsyncTcpResponse getMessages(String id, CRange range, CoupleAsyncTcpResponse response) {
            try {
                MessageChannelManager channelManager = Injector.getGraph().get(MessageChannelManager.class);
                AlfredClient factory = new AlfredClient(channelManager);
                AlfredRemoteObject remoteObject = factory.createRemoteObject(new MessagesObject.Client.Factory(),
                        childPath(id, "messages"));
                MessagesObject.Iface iface = (MessagesObject.Iface) remoteObject.getProxy();

                response.setChannel(remoteObject.getChannel());

                LOG.debug("=> GET MESSAGES : " + id + "," + range);

                MMessages ret = iface.get(CBaseUtils.convertRange(range), true, false);

                LOG.debug("<= GET MESSAGES : " + ret.toString());
                response.setResult(ret);
            } catch (Exception e) {
                LOG.debugException(e.getMessage(), e);
                response.setException(e);
            }

            return response;
        }

        /**
         * Removes every message under the channel's messages path and stores the server's removal
         * result.
         */
        public CoupleAsyncTcpResponse removeAllMessages(String channelId, CoupleAsyncTcpResponse response) {
            try {
                MessageChannelManager channelManager = Injector.getGraph().get(MessageChannelManager.class);
                AlfredClient factory = new AlfredClient(channelManager);
                AlfredRemoteObject remoteObject = factory.createRemoteObject(new MessagesObject.Client.Factory(),
                        childPath(channelId, "messages"));
                MessagesObject.Iface iface = (MessagesObject.Iface) remoteObject.getProxy();

                response.setChannel(remoteObject.getChannel());

                LOG.debug("=> REMOVE ALL MESSAGES");

                MRemoveAllMessagesResult ret = iface.removeAll();

                LOG.debug("<= REMOVE ALL MESSAGES : " + ret.toString());
                response.setResult(ret);
            } catch (Exception e) {
                LOG.debugException(e.getMessage(), e);
                response.setException(e);
            }

            return response;
        }

        /**
         * Removes only the given ids from the channel's messages path; the id list is sent as is.
         */
        public CoupleAsyncTcpResponse removeMessages(String channelId, List<String> messageIds, CoupleAsyncTcpResponse response) {
            try {
                MessageChannelManager channelManager = Injector.getGraph().get(MessageChannelManager.class);
                AlfredClient factory = new AlfredClient(channelManager);
                AlfredRemoteObject remoteObject = factory.createRemoteObject(new MessagesObject.Client.Factory(),
                        childPath(channelId, "messages"));
                MessagesObject.Iface iface = (MessagesObject.Iface) remoteObject.getProxy();

                response.setChannel(remoteObject.getChannel());

                LOG.debug("=> REMOVE MESSAGES");

                MRemoveMessagesResult ret = iface.remove(messageIds);

                LOG.debug("<= REMOVE MESSAGES : " + ret.toString());
                response.setResult(ret);
            } catch (Exception e) {
                LOG.debugException(e.getMessage(), e);
                response.setException(e);
            }

            return response;
        }

        /**
         * Bundles three requests into one batch call, added in this order. The first subscribes to
         * the thread's messages, the chat room and the user's push path. The second reads the chat
         * room. The third fetches messages before the latest successfully sent local message. The
         * batch `Responses` becomes the result.
         */
        public CoupleAsyncTcpResponse subscribeBatch(String userId, String threadId, String chatRoomId,
                                                     CoupleAsyncTcpResponse response) {
            try {
                MessageChannelManager channelManager = Injector.getGraph().get(MessageChannelManager.class);
                AlfredClient factory = new AlfredClient(channelManager);
                List<Request> requests = new LinkedList<Request>();

                Request subscribeRequest = new Request(ObjectNames.SUBSCRIPTIONS, "subscriptions");
                SubscriptionsObjectAddV4Req req = new SubscriptionsObjectAddV4Req();
                req.addToSubscriptions(new MSubscription(childPath(threadId, "messages"), true));
                req.addToSubscriptions(new MSubscription(objectPath(chatRoomId), true));
                req.addToSubscriptions(new MSubscription(childPath(userId, "push"), true));
                SubscriptionsObjectReq req1 = new SubscriptionsObjectReq();
                req1.setMethodName(SubscriptionsObjectMethodNames.ADD_V4);
                req1.setAddV4Req(req);
                subscribeRequest.setSubscriptionsReq(req1);
                requests.add(subscribeRequest);


                Request chatroomGetRequest = new Request(ObjectNames.CHAT_ROOM, objectPath(chatRoomId));
                ChatRoomObjectGetReq req4 = new ChatRoomObjectGetReq();
                ChatRoomObjectReq req2 = new ChatRoomObjectReq();
                req2.setMethodName(ChatRoomObjectMethodNames.GET);
                req2.setGetReq(req4);
                chatroomGetRequest.setChatRoomReq(req2);
                requests.add(chatroomGetRequest);

                // The range start comes from the local store, so this method also reads the
                // database before the network call.
                String lastMessageId = new MessageResolver(context).getLatestSuccessId();
                CRange range = CRange.before(lastMessageId);

                Request messagesGetRequest = new Request(ObjectNames.MESSAGES, childPath(threadId, "messages"));
                MessagesObjectGetV4Req req5 = new MessagesObjectGetV4Req();
                // Set to true whenever `ReadingStatusManager` reports that the user is not
                // reading.
                req5.setSkipMarkRead(!ReadingStatusManager.getInstance().isUserReading());
                req5.setRange(CBaseUtils.convertRange(range));
                MessagesObjectReq req6 = new MessagesObjectReq();
                req6.setGetV4Req(req5);
                req6.setMethodName(MessagesObjectMethodNames.GET_V4);
                messagesGetRequest.setMessagesReq(req6);
                requests.add(messagesGetRequest);


                LOG.debug("=> BATCH_SUBSCRIBE : ThreadId {" + threadId + "}, ChatRoomId {" + chatRoomId +
                        "}, LastMessageId {" + lastMessageId + "}");

                AlfredRemoteObject remoteObject = factory.createRemoteObject(new BatchObject.Client.Factory(),
                        objectPath("batch"));
                BatchObject.Iface iface = (BatchObject.Iface) remoteObject.getProxy();

                response.setChannel(remoteObject.getChannel());

                Responses ret = iface.batch(requests);

                LOG.debug("<= BATCH_SUBSCRIBE : ThreadId {" + threadId + "}, ChatRoomId {" + chatRoomId +
                        "}, LastMessageId {" + lastMessageId + "}");

                response.setResult(ret);
            } catch (Exception e) {
                response.setException(e);
                LOG.debugException(e.getMessage(), e);
            }

            return response;
        }

        /**
         * Converts the local member state to the wire enum by name and stores the server's echoed
         * parameter as the result.
         */
        public CoupleAsyncTcpResponse updateChatMemberState(CChatMemberState memberState, CoupleAsyncTcpResponse response) {
            try {
                MessageChannelManager channelManager = Injector.getGraph().get(MessageChannelManager.class);
                AlfredClient factory = new AlfredClient(channelManager);
                AlfredRemoteObject remoteObject = factory.createRemoteObject(
                        new ChatMemberStateObject.Client.Factory(), objectPath("chatMemberState"));
                ChatMemberStateObject.Iface iface = (ChatMemberStateObject.Iface) remoteObject.getProxy();

                response.setChannel(remoteObject.getChannel());

                MChatMemberStateParam param = new MChatMemberStateParam();
                // Maps through the `toString()` text; if no `MChatMemberState` constant has that
                // name, `valueOf` throws `IllegalArgumentException`, which ends in `setException`.
                param.setState(MChatMemberState.valueOf(memberState.toString()));

                LOG.debugFormat("=> UPDATE CHATMEMBER STATE : {}", memberState);

                MChatMemberStateParam ret = iface.update(param);

                LOG.debugFormat("<= UPDATE CHATMEMBER STATE : {}", ret);
                response.setResult(ret);
            } catch (Exception e) {
                LOG.debugException(e.getMessage(), e);
                response.setException(e);
            }

            return response;
        }

        /**
         * Marks messages read up to `messageId` under the given channel's messages path; the
         * server's `MBool` reply becomes the result.
         */
        public CoupleAsyncTcpResponse updateMessagesRead(String channelId, String messageId, CoupleAsyncTcpResponse response) {
            try {
                MessageChannelManager channelManager = Injector.getGraph().get(MessageChannelManager.class);
                AlfredClient factory = new AlfredClient(channelManager);
                AlfredRemoteObject remoteObject = factory.createRemoteObject(
                        new MessagesObject.Client.Factory(), childPath(channelId, "messages"));
                MessagesObject.Iface iface = (MessagesObject.Iface) remoteObject.getProxy();

                response.setChannel(remoteObject.getChannel());

                LOG.debug("=> UPDATE MESSAGES READ : " + messageId);

                MBool ret = iface.updateRead(messageId);

                LOG.debug("<= UPDATE MESSAGES READ : " + ret);

                response.setResult(ret);
            } catch (Exception e) {
                LOG.debugException(e.getMessage(), e);
                response.setException(e);
            }

            return response;
        }

        /**
         * Builds the wire message from content, converted attachments and, if a stored row matches
         * `messageKey`, that row's local id. A null attachment list leaves the message's
         * attachments unset rather than empty. When no row matches the key, the local id is never
         * set.
         */
        private MMessage buildMessage(String content, List<CAttachment> localAttachments, String messageKey) throws Exception {
            MessageResolver messageResolver = new MessageResolver(context);
            MMessage message = new MMessage(null, null, null, content, null);

            if (localAttachments != null) {
                List<MAttachment> attachments = Lists.newArrayList();
                for (CAttachment localAttachment : localAttachments) {
                    attachments.add(CBaseUtils.convertAttachment(localAttachment));
                }
                message.setAttachments(attachments);
            }

            PersistCursor<CMessageModel> cursor = messageResolver.queryByKey(messageKey);

            try {
                // the local row id, folded into the int range
                if (cursor.moveToFirst()) {
                    // Taking the remainder by Integer.MAX_VALUE keeps a non-negative row id below
                    // it, so the int cast cannot overflow; for example, row id 2147483650 becomes
                    // 3 and row id 42 stays 42.
                    message.setLocalId((int) (Long.valueOf(cursor.getLong(cursor.getColumnIndex("_id")))
                            % Long.valueOf(Integer.MAX_VALUE)));
                }
            } finally {
                // Closed in `finally`, so the cursor is released even when reading the id column
                // throws.
                cursor.close();
            }

            return message;
        }
    }
}
