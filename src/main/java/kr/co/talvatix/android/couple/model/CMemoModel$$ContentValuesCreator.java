/*
 * Flattens one CMemoModel into an Android ContentValues row, keyed by the SQLHelper.columnName
 * form of each column that CMemoModel$$CursorAccessor reads back and CMemoModel$$TableBuilder
 * declares. Scalar properties go in as they are, the like and comments objects are stored as JSON
 * text through Jackson, and the ownership state is stored as the toString of the enum, which the
 * accessor turns back with valueOf.
 */
package kr.co.talvatix.android.couple.model;

import android.content.ContentValues;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.persist.apt.ContentValuesCreator;
import kr.co.talvatix.serial.jackson.Jackson;

public class CMemoModel$$ContentValuesCreator implements ContentValuesCreator {

    private CMemoModel obj;
    /**
     * Created once per creator, so each call to createContentValues fills and returns this same
     * instance, overwriting keys already put by an earlier call.
     */
    private ContentValues cv;

    public CMemoModel$$ContentValuesCreator(CMemoModel obj) {
        this.obj = obj;
        cv = new ContentValues();
    }

    @Override
    public ContentValues createContentValues() throws Exception {
        cv.put(SQLHelper.columnName("comment_count"), obj.getCommentCount());
        cv.put(SQLHelper.columnName("date_header_month_label"), obj.getDateHeaderMonthLabel());
        cv.put(SQLHelper.columnName("date_header_year"), obj.getDateHeaderYear());
        // A null ownership state leaves the key out of the map rather than putting NULL. On insert
        // the column then gets SQLite's default, on update the stored value is kept, and on a
        // repeat call any value put earlier stays.
        if (obj.getOwnershipState() != null) {
            cv.put(SQLHelper.columnName("ownership_state"), obj.getOwnershipState().toString());
        }
        cv.put(SQLHelper.columnName("date_millis"), obj.getDateMillis());
        cv.put(SQLHelper.columnName("like_from"), obj.getLikeFrom());
        cv.put(SQLHelper.columnName("date_header_month"), obj.getDateHeaderMonth());
        cv.put(SQLHelper.columnName("from"), obj.getFrom());
        cv.put(SQLHelper.columnName("date"), obj.getDate());
        // Stored as JSON text in a TEXT column, and parsed back by getLike in the cursor accessor
        // with Jackson.fromJson into a CLike.
        cv.put(SQLHelper.columnName("like"), Jackson.toJson(obj.getLike()));
        cv.put(SQLHelper.columnName("updated_time"), obj.getUpdatedTime());
        cv.put(SQLHelper.columnName("next_token"), obj.getNextToken());
        cv.put(SQLHelper.columnName("version"), obj.getVersion());
        cv.put(SQLHelper.columnName("content"), obj.getContent());
        cv.put(SQLHelper.columnName("date_header_id"), obj.getDateHeaderId());
        cv.put(SQLHelper.columnName("id"), obj.getId());
        cv.put(SQLHelper.columnName("monthly_index"), obj.getMonthlyIndex());
        cv.put(SQLHelper.columnName("order_key"), obj.getOrderKey());
        cv.put(SQLHelper.columnName("created_time"), obj.getCreatedTime());
        cv.put(SQLHelper.columnName("moment_id"), obj.getMomentId());
        // The comments collection is written as JSON, and the accessor reads it back as a
        // CBaseCollection of CComment.
        cv.put(SQLHelper.columnName("comments"), Jackson.toJson(obj.getComments()));
        cv.put(SQLHelper.columnName("key"), obj.getKey());
        return cv;
    }
}
