/*
 * Writes chat messages into the CHAT Realm as gallery rows. Messages come from the message
 * provider through MessageResolver or from the multimedia message URI. Each stored model becomes a
 * CMessage by serializing it with Jackson and parsing it with LoganSquare. viewOf then builds the
 * row, using the created time as both time and index. getAndStoreMessageByFileType does its query
 * and write when subscribed. storeGalleryMessages runs at once on the calling thread and replaces
 * every gallery row.
 */
package kr.co.talvatix.android.couple.feature.chat.multimedia;

import android.content.Context;
import android.database.Cursor;

import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.api.converter.LoganSquareAPIConverter;
import kr.co.talvatix.android.couple.between.api.model.attachment.CAttachment;
import kr.co.talvatix.android.couple.between.api.model.chat.CMessage;
import kr.co.talvatix.android.couple.feature.chat.MessageResolver;
import kr.co.talvatix.android.couple.model.CMessageModel;
import kr.co.talvatix.android.couple.model.CMultimediaMessageModel;
import kr.co.talvatix.android.couple.model.CSyncState;
import kr.co.talvatix.android.couple.model.viewmodel.CMultimediaMessageView;
import kr.co.talvatix.android.couple.model.viewmodel.RMultimediaMessageView;
import kr.co.talvatix.android.couple.provider.CoupleContract;
import kr.co.talvatix.android.couple.realm.RealmRunnable;
import kr.co.talvatix.android.couple.realm.RealmType;
import kr.co.talvatix.android.libs.db.persist.PersistCursors;
import kr.co.talvatix.android.libs.db.persist.QueryCondition;
import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.android.libs.db.persist.SQLiteOrder;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.api.model.attachment.file.CFileType;
import kr.co.talvatix.serial.jackson.Jackson;

import rx.Observable;
import rx.exceptions.Exceptions;

/**
 * Fills the media gallery from the chat's message table: messages with a photo, voucher, video or
 * voice file become gallery items.
 */
public class MultimediaController {

    /**
     * Set by field injection after the empty constructor runs, so neither is usable inside the
     * constructor.
     */
    @Inject
    Context context;
    @Inject
    StateCtx stateCtx;

    @Inject
    public MultimediaController() {
    }

    /**
     * Stores into the gallery up to limit messages older than the given message key whose file is
     * one of the file types; emits what was stored.
     */
    public Observable<List<CMultimediaMessageView>> getAndStoreMessageByFileType(final String key, final int limit,
                                                                                 final CFileType[] fileTypes) {
        return Observable.fromCallable(() -> {
            QueryCondition condition = new QueryCondition();
            // Passing the smallest key returned so far fetches the next older page, because rows
            // are filtered below the key and ordered by key descending.
            condition.setSelection(String.format("%s < ?", SQLHelper.quote("key")));
            condition.setSelectionArgs(new String[]{ key });
            condition.addOrder(SQLHelper.quote("key"), SQLiteOrder.DESC);

            final List<CMultimediaMessageView> views = Lists.newArrayList();
            // Every matching row is loaded into a list first. limit counts kept messages, not rows
            // read.
            for (CMessageModel model : PersistCursors.toList(new MessageResolver(context).query(condition))) {
                CMessage message = (CMessage) LoganSquareAPIConverter.parse(Jackson.toJson(model), CMessage.class);
                CFileType fileType = fileTypeOf(message);
                // Example: with types photo and video and limit 2, rows photo, no-file, video
                // give: photo kept, no-file skipped because its type is null, video kept, then the
                // scan stops.
                if (fileType != null && Arrays.asList(fileTypes).contains(fileType)) {
                    views.add(viewOf(message, fileType, CSyncState.SYNC_MORE_FROM_DB));
                    // With limit 0 or below, the first match is still added before this check, so
                    // one item is returned.
                    if (views.size() >= limit) {
                        break;
                    }
                }
            }
            // One transaction writes the whole page. copyToRealmOrUpdate updates a row with the
            // same primary key instead of adding another, so reloading a page does not duplicate
            // it.
            RealmRunnable.transaction(RealmType.CHAT, realm -> {
                for (CMultimediaMessageView view : views) {
                    realm.copyToRealmOrUpdate(new RMultimediaMessageView(view));
                }
            });
            return views;
        });
    }

    /**
     * Puts in the gallery, in place of what it held, the media messages that the chat keeps for it.
     */
    public void storeGalleryMessages() {
        RealmRunnable.transaction(RealmType.CHAT, realm -> {
            // Clearing and refilling run inside the same transaction callback.
            realm.delete(RMultimediaMessageView.class);
            // try-with-resources closes the cursor even when parsing throws.
            try (Cursor cursor = context.getContentResolver().query(CoupleContract.multimediaMessage.getContentUri(), null, null, null, null)) {
                for (CMultimediaMessageModel model : PersistCursors.toList(PersistCursors.wrap(cursor, CMultimediaMessageModel.class))) {
                    CMessage message = (CMessage) LoganSquareAPIConverter.parse(Jackson.toJson(model), CMessage.class);
                    // The file type comes from the stored model rather than fileTypeOf, and every
                    // row is marked SYNC_DONE.
                    realm.copyToRealmOrUpdate(new RMultimediaMessageView(viewOf(message, model.getFileType(), CSyncState.SYNC_DONE)));
                }
            } catch (Exception e) {
                // Exceptions.propagate rethrows runtime exceptions as they are and wraps checked
                // ones, so the lambda can throw.
                throw Exceptions.propagate(e);
            }
        });
    }

    private static CMultimediaMessageView viewOf(CMessage message, CFileType fileType, CSyncState syncState) {
        // The created time serves as both display time and sort index, so two messages created at
        // the same time get the same index.
        return new CMultimediaMessageView(message).setFileType(fileType)
                .setTime(message.getCreatedTime()).setIndex(message.getCreatedTime()).setSyncState(syncState);
    }

    /**
     * The first attachment with a file and a non-null type decides. Later attachments are ignored,
     * and null is returned when none qualifies, which leaves the message out of the gallery.
     */
    private static CFileType fileTypeOf(CMessage message) {
        if (message.getAttachments() != null) {
            for (CAttachment attachment : message.getAttachments()) {
                if (attachment.getFile() != null && attachment.getFile().getType() != null) {
                    return attachment.getFile().getType();
                }
            }
        }
        return null;
    }
}
