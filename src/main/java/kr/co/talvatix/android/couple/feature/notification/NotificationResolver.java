/*
 * Stores notifications through a content-provider resolver wrapper built from the notification
 * contract. API notifications are converted to models tagged with a room id and written in one
 * bulk insert. Read state is cleared by writing is_new = false, either to every row or to one row
 * matched by key. trimOldNotifications prunes the table so that a row is deleted only when it
 * falls outside the 50 newest and is also older than one week.
 */
package kr.co.talvatix.android.couple.feature.notification;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import java.util.Collection;
import java.util.List;

import kr.co.talvatix.android.couple.model.CModels;
import kr.co.talvatix.android.couple.model.CNotificationModel;
import kr.co.talvatix.android.couple.provider.CoupleContract;
import kr.co.talvatix.android.couple.provider.PersistModelResolverWrapper;
import kr.co.talvatix.android.libs.db.persist.PersistCursor;
import kr.co.talvatix.android.libs.db.persist.PersistCursors;
import kr.co.talvatix.android.libs.db.persist.PersistUtils;
import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.android.libs.io.IOUtils;
import kr.co.talvatix.between.api.model.notification.CNotification;

public class NotificationResolver
        extends PersistModelResolverWrapper<CNotificationModel> {

    public NotificationResolver(Context context) {
        super(CoupleContract.notification.createResolver(context));

    }

    @Override
    public int insertAll(Collection<CNotificationModel> models, boolean notify) throws Exception {
        ContentValues[] contentValuesArray = new ContentValues[models.size()];
        int index = 0;
        for (CNotificationModel model : models) {
            // Each model is converted into ContentValues in iteration order, so the whole batch
            // goes to the provider in a single bulkInsert call.
            contentValuesArray[index++] = PersistUtils.toContentValues(model, CNotificationModel.class);
        }

        // skipConflict=true and the caller's notify flag travel as query parameters on the
        // resolver URI, and the count returned is whatever bulkInsert reports.
        Uri.Builder builder = getUri().buildUpon();
        builder.appendQueryParameter("skipConflict", String.valueOf(true));
        builder.appendQueryParameter("notify", String.valueOf(notify));
        return bulkInsert(builder.build(), contentValuesArray);
    }
    
    public void insertNotifications(List<CNotification> notifications, Long roomId, boolean notify) throws Exception {
        insertAll(CModels.convertList(notifications, CNotificationModel.class, roomId), notify);
    }

    public void markAllAsRead(boolean notify){
        ContentValues values = new ContentValues();
        values.put(SQLHelper.quote("is_new"), false);
        // A null selection and null arguments apply the update to every row under this resolver's
        // URI.
        updateValues(values,null,null,notify);
    }

    public void markAsRead(String key, boolean notify){
        ContentValues values = new ContentValues();
        values.put(SQLHelper.quote("is_new"), false);
        // Only rows whose quoted key column equals the given key are updated; the key is bound as
        // a selection argument, not spliced into the SQL text.
        updateValues(values,String.format("%s = ?", SQLHelper.quote("key")),new String[]{key},notify);
    }

    static final int MAXIMUM_NOTIFICATION_LIMIT_COUNT = 50;
    /**
     * One week in milliseconds: 7 * 24 * 60 * 60 = 604,800 as an int, then times 1000L gives
     * 604,800,000 as a long.
     */
    static final long MAXIMUM_NOTIFICATION_LIMIT_TIME_IN_MILLIS = 7 * 24 * 60 * 60 * 1000L; // 일주일 이상 된 것은 지운다.
    public void trimOldNotifications(boolean notify) {
        // Rows come back newest first, so position 49 holds the 50th newest notification.
        PersistCursor<CNotificationModel> cursor = query(null,null,
                SQLHelper.quote("created_time") + " desc",null);
        try {
            if(cursor != null){
                // With 50 rows or fewer, nothing is deleted.
                if(cursor.getCount()>MAXIMUM_NOTIFICATION_LIMIT_COUNT){
                    if(cursor.moveToPosition(MAXIMUM_NOTIFICATION_LIMIT_COUNT - 1)){
                        try {
                            CNotificationModel model = PersistCursors.getModel(cursor);
                            long timeBeforeOneWeek = System.currentTimeMillis() - MAXIMUM_NOTIFICATION_LIMIT_TIME_IN_MILLIS;
                            // The cutoff is the older of the 50th newest row's time and one week
                            // ago. If the 50th newest is 3 days old, the cutoff is one week ago.
                            // If it is 10 days old, the cutoff is its own time, and because the
                            // test is a strict <, rows sharing that time survive.
                            long timeNotToBeRemoved = Math.min(
                                    model.getCreatedTime(),
                                    timeBeforeOneWeek);
                            deleteWhere(String.format("%s < ?",
                                    SQLHelper.quote("created_time")),
                                    new String[]{String.valueOf(timeNotToBeRemoved)},notify);
                        }catch (Exception e){
                            // A failure while reading the model or deleting is printed and not
                            // rethrown.
                            e.printStackTrace();
                        }
                    }
                }
            }
        } finally {
            // The cursor is closed on every path out of the try block.
            IOUtils.closeQuietly(cursor);
        }
    }
}
