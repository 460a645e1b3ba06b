/*
 * Gives access to the message table, built on the generic persist resolver for
 * CoupleContract.message. Reads pick rows by the quoted key column, oldest or newest first. The
 * helpers that return an id give an empty string both when no row matches and when the query
 * fails. Batch writes pass notify false to the base calls and then call notifyOnly once, so
 * observers see a single change. Inserts and deletes also maintain sync_state on the oldest row:
 * after deleteMessages every row is SYNC_MORE_FROM_DB and the oldest is SYNC_MORE_FROM_WEB.
 * insertMessage turns an oldest row marked SYNC_MORE_FROM_DB into SYNC_DONE.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.google.common.collect.Lists;

import java.util.List;

import kr.co.talvatix.android.couple.eventbus.CoupleEventBus;
import kr.co.talvatix.android.couple.eventbus.msg.ChatMessageInsertEvent;
import kr.co.talvatix.android.couple.model.CDataStatus;
import kr.co.talvatix.android.couple.model.CMessageModel;
import kr.co.talvatix.android.couple.model.CSyncState;
import kr.co.talvatix.android.couple.provider.CoupleContract;
import kr.co.talvatix.android.couple.provider.PersistModelResolverWrapper;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.db.persist.PersistCursor;
import kr.co.talvatix.android.libs.db.persist.PersistCursors;
import kr.co.talvatix.android.libs.db.persist.QueryCondition;
import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.android.libs.db.persist.SQLiteOrder;
import kr.co.talvatix.between.api.model.chat.CMessage;
import kr.co.talvatix.between.sdk.service.message.model.CReadStatus;

public class MessageResolver extends PersistModelResolverWrapper<CMessageModel> {

    public MessageResolver(Context context) {
        super(CoupleContract.message.createResolver(context));
    }

    /**
     * Sorts by key ascending, so a limit of 1 gives the oldest stored message. insertMessage and
     * deleteMessages use it that way.
     */
    public PersistCursor<CMessageModel> queryOldest(int limit) throws Exception {
        String colKey = SQLHelper.quote("key");

        QueryCondition condition = new QueryCondition();
        condition.addOrder(colKey, SQLiteOrder.ASC);
        condition.setLimit(limit);
        return query(condition);
    }

    private static final Logger logger = LoggerFactory.getLogger("MessageResolver");

    private static final Long uploadTimeoutMillis = 15 * 1000L;

    /**
     * Returns the newest message whose from column equals userId, sorted by key descending with a
     * limit of 1. The column names are quoted because from is an SQL keyword.
     */
    public PersistCursor<CMessageModel> queryLatestFrom(String userId) throws Exception {
        String colKey = SQLHelper.quote("key");
        String colFrom = SQLHelper.quote("from");

        QueryCondition condition = new QueryCondition();
        condition.addOrder(colKey, SQLiteOrder.DESC);
        condition.setSelection(String.format("%s = ?", colFrom));
        condition.setSelectionArgs(new String[]{ userId });
        condition.setLimit(1);
        return query(condition);
    }

    /**
     * Returns an empty string both when there is no message from userId and when the query throws,
     * so callers cannot tell the two cases apart.
     */
    public String getLatestIdFrom(String userId) {
        String messageId;

        try {
            PersistCursor<CMessageModel> cursor = queryLatestFrom(userId);
            CMessageModel messageModel = PersistCursors.firstOrNull(cursor);
            messageId =  messageModel == null ? "" : messageModel.getId();
        } catch (Exception e) {
            e.printStackTrace();
            messageId =  "";
        }

        return messageId;
    }

    /**
     * Returns the newest row whose data_status is SUCCESS. The status is matched against the
     * enum's toString text, which is the same form markSynced and the other writers store.
     */
    public PersistCursor<CMessageModel> queryLatestSuccess() throws Exception {
        String colKey = SQLHelper.quote("key");
        String colStatus = SQLHelper.quote("data_status");

        QueryCondition condition = new QueryCondition();
        condition.addOrder(colKey, SQLiteOrder.DESC);
        condition.setSelection(String.format("%s = ?", colStatus));
        condition.setSelectionArgs(new String[]{ CDataStatus.SUCCESS.toString() });
        condition.setLimit(1);
        return query(condition);
    }

    public String getLatestSuccessId() {
        String messageId;

        try {
            PersistCursor<CMessageModel> cursor = queryLatestSuccess();
            CMessageModel messageModel = PersistCursors.firstOrNull(cursor);
            messageId =  messageModel == null ? "" : messageModel.getId();
        } catch (Exception e) {
            e.printStackTrace();
            messageId =  "";
        }

        return messageId;
    }

    /**
     * Inserts without notifying, then checks the oldest row, which may be the row just inserted.
     * If the oldest row is marked SYNC_MORE_FROM_DB, it becomes SYNC_DONE. When update is false,
     * the caller has to notify observers and post the insert event itself.
     */
    public Uri insertMessage(CMessageModel messageModel, boolean update) throws Exception {
        Uri ret = insert(messageModel, false);

        PersistCursor<CMessageModel> cursor = queryOldest(1);
        CMessageModel message = PersistCursors.firstOrNull(cursor);
        if (message.getSyncState() == CSyncState.SYNC_MORE_FROM_DB) {
            message.setSyncState(CSyncState.SYNC_DONE);
            updateObject(message, false);
        }

        if (update) {
            notifyOnly();
            CoupleEventBus.getInstance().post(new ChatMessageInsertEvent(messageModel));
        }

        return ret;
    }

    /**
     * Builds one model per message from its content and attachments, inserts each one, and
     * notifies once. A failed insert is rethrown as IllegalArgumentException and stops the loop.
     * Rows inserted before the failure stay, and no notify happens. An empty list still notifies
     * and returns an empty list.
     */
    public List<CMessageModel> createAndInsertMessages(String userId, List<CMessage> messages) {
        List<CMessageModel> messageModels = Lists.newArrayList();
        for (CMessage message: messages) {
            CMessageModel messageModel = MessageUtils.createMessage(userId,
                    message.getContent(), message.getAttachments());
            try {
                insert(messageModel, false);
            } catch (Exception e) {
                throw new IllegalArgumentException(e);
            }
            messageModels.add(messageModel);
        }
        notifyOnly();
        return messageModels;
    }

    /**
     * Sets the status on the caller's model objects before writing them, so the objects change
     * even if a later write fails. A failure is rethrown as IllegalArgumentException, ends the
     * loop and skips the notify.
     */
    public void updateStatus(List<CMessageModel> messageModels, CDataStatus status) {
        for (CMessageModel messageModel : messageModels) {
            messageModel.setStatus(status);
            try {
                updateObject(messageModel, false);
            } catch (Exception e) {
                throw new IllegalArgumentException(e);
            }
        }
        notifyOnly();
    }

    /**
     * Writes the enum's toString into sync_state for the row whose key is messageId, and returns
     * the count from updateByKey.
     */
    public int updateSyncStateById(String messageId, CSyncState state, boolean update) {
        String col = SQLHelper.quote("sync_state");
        ContentValues values = new ContentValues();
        values.put(col, state.toString());
        return updateByKey(messageId, values, update);
    }

    /**
     * Updates all rows' sync state to the given SyncState.
     *
     * @return the number of rows updated.
     */
    public int updateAllSyncStates(CSyncState state, boolean update) {
        String col = SQLHelper.quote("sync_state");
        ContentValues values = new ContentValues();
        values.put(col, state.toString());
        // Null selection and selection arguments match every row.
        return updateValues(values, null, null, update);
    }

    /**
     * Mark messages up to and including messageId as read.
     */
    public int markReadUntil(String messageId, boolean notify) {
        String col = SQLHelper.quote("read_status");
        // Rows that are already READ are excluded, so the returned count only includes messages
        // that just became read.
        String selection = String.format("%s <> ? AND %s <= ?", col, SQLHelper.quote("key"));
        String[] selectionArgs = new String[]{CReadStatus.READ.toString(), messageId};

        ContentValues values = new ContentValues();
        values.put(col, CReadStatus.READ.toString());

        return updateValues(values, selection, selectionArgs, notify);
    }

    /**
     * 업로드를 시작한 지 uploadTimeoutMillis(15초) 이상 지난
     * 업로드 중인 메시지는 실패처리 한다.
     */
    public int markStaleUploadsFailed() {
        // Example: at a current time of 1,000,000 the cutoff is 985,000. An UPLOADING row created
        // at 980,000 becomes FAILED, while one created at 990,000 stays UPLOADING. Observers are
        // always notified.
        Long currentTimeMillis = System.currentTimeMillis();
        Long uploadTimeout = currentTimeMillis - uploadTimeoutMillis;

        String colStatus = SQLHelper.quote("data_status");
        String colCreateTime = SQLHelper.quote("created_time");
        String selection = String.format("%s = ? AND %s < ?", colStatus, colCreateTime);
        String[] selectionArgs = new String[]{ CDataStatus.UPLOADING.toString(), Long.toString(uploadTimeout) } ;

        ContentValues values = new ContentValues();
        values.put(colStatus, CDataStatus.FAILED.toString());

        return updateValues(values, selection, selectionArgs, true);
    }

    /**
     * Each id is deleted on its own. A failure is logged and skipped, so the returned count only
     * includes successful deletes.
     */
    public int deleteMessages(List<String> messageIds) throws Exception {
        int ret = 0;
        for (String messageId : messageIds) {
            try {
                ret += deleteByKey(messageId);
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
            }
        }

        PersistCursor<CMessageModel> cursor = queryOldest(1);
        CMessageModel message = PersistCursors.firstOrNull(cursor);
        // Runs only if any row is left. The blanket update must come first: if it ran second, it
        // would overwrite the oldest row's SYNC_MORE_FROM_WEB. An empty table gets no markers.
        if (message != null) {
            updateAllSyncStates(CSyncState.SYNC_MORE_FROM_DB, false);
            updateSyncStateById(message.getId(), CSyncState.SYNC_MORE_FROM_WEB, false);
        }

        notifyOnly();

        return ret;
    }

    /**
     * The comparison is strict, so the row whose key equals key is kept. The update flag is passed
     * on to deleteWhere.
     */
    public int deleteOlderThan(String key, boolean update) {
        String colKey = SQLHelper.quote("key");
        return deleteWhere(String.format("%s < ?", colKey), new String[]{ key }, update);
    }

    /**
     * Local copies of messages about to be sent from userId, not yet inserted.
     */
    public List<CMessageModel> createMessageModels(String userId, List<CMessage> messages) {
        // Builds the same models as createAndInsertMessages but writes nothing to the table.
        List<CMessageModel> messageModels = Lists.newArrayList();
        for (CMessage message : messages) {
            messageModels.add(MessageUtils.createMessage(userId, message.getContent(), message.getAttachments()));
        }
        return messageModels;
    }

    /**
     * Inserts the messages, replacing stored ones of the same key.
     */
    public void saveMessages(List<CMessageModel> messageModels, boolean notify) throws Exception {
        for (CMessageModel messageModel : messageModels) {
            // Acts as an upsert: it updates first and inserts only when no row matched. An
            // exception stops the loop, leaves earlier writes in place and skips the notify.
            if (updateObject(messageModel, false) == 0) {
                insert(messageModel, false);
            }
        }
        if (notify) {
            notifyOnly();
        }
    }

    /**
     * Returns every stored message, oldest key first, with no limit.
     */
    public PersistCursor<CMessageModel> queryMessages() throws Exception {
        QueryCondition condition = new QueryCondition();
        condition.addOrder(SQLHelper.quote("key"), SQLiteOrder.ASC);
        return query(condition);
    }

    /**
     * A message the server already has counts as sent.
     */
    public int markSynced(String messageId, boolean notify) {
        // Only data_status changes, and other columns keep their values. The method returns 0 when
        // no row has that key.
        ContentValues values = new ContentValues();
        values.put(SQLHelper.quote("data_status"), CDataStatus.SUCCESS.toString());
        return updateByKey(messageId, values, notify);
    }

    /**
     * The oldest message of a fetched page: stored messages older than it may have a gap before
     * it, so they go and are fetched again when paging back.
     */
    public int setSyncAnchor(String messageId, boolean notify) {
        // Keeps the anchor row itself, because deleteOlderThan compares with a strict less-than.
        return deleteOlderThan(messageId, notify);
    }

    /**
     * Messages up to and including the reclaim id were deleted for the whole chat room.
     */
    public int applyReclaimId(String reclaimId, boolean notify) {
        // Unlike setSyncAnchor, this uses less-than-or-equal, so the row with the reclaim id is
        // deleted as well.
        return deleteWhere(String.format("%s <= ?", SQLHelper.quote("key")), new String[]{ reclaimId }, notify);
    }

    /**
     * Replaces a locally made message (first) by the server's copy of it (last).
     */
    public void setBoundaryMessages(CMessageModel first, CMessageModel last, boolean notify) throws Exception {
        // Deletes first, then upserts, with no notify in between. If both models share a key, the
        // row is removed and then inserted fresh. Observers are notified at most once, at the end.
        deleteByKey(first.getKey(), false);
        saveMessages(Lists.newArrayList(last), false);
        if (notify) {
            notifyOnly();
        }
    }

    /**
     * Tells observers about the changes written with notify false.
     */
    public void applyChanges() {
        notifyOnly();
    }
}
