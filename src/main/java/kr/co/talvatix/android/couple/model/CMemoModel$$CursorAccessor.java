/*
 * Rebuilds a CMemoModel from the row the cursor currently points at, the reverse of the
 * ContentValues creator. get() makes a new model and fills each property through one getter per
 * column. Each getter maps the column name through SQLHelper.columnName and finds its index with
 * getColumnIndexOrThrow, so a column missing from the query raises IllegalArgumentException. Plain
 * columns are read directly, ownership state goes back to the enum through valueOf, and like and
 * comments are parsed from JSON. The cursor must already be positioned on a row; this class never
 * moves or closes it.
 */
package kr.co.talvatix.android.couple.model;

import android.database.Cursor;

import com.fasterxml.jackson.annotation.JsonIgnore;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.persist.apt.CursorAccessor;
import kr.co.talvatix.serial.jackson.Jackson;

public class CMemoModel$$CursorAccessor implements CursorAccessor<CMemoModel> {

    /**
     * Shared by every getter; set only by the one-argument constructor or directly from within the
     * package.
     */
    @JsonIgnore
    Cursor cursor;

    /**
     * Leaves cursor null, so get() fails with a NullPointerException at its first getter unless
     * the field is assigned first.
     */
    @JsonIgnore
    public CMemoModel$$CursorAccessor() {}

    public CMemoModel$$CursorAccessor(Cursor cursor) {
        this.cursor = cursor;
    }

    /**
     * Holds the model built by the last get() call and is replaced on each call.
     */
    @JsonIgnore
    CMemoModel object;

    @Override
    public CMemoModel get() throws Exception {
        // A fresh model on each call, so models returned for earlier rows are not changed when the
        // cursor moves on.
        object = new CMemoModel();
        object.setCommentCount(getCommentCount());
        object.setDateHeaderMonthLabel(getDateHeaderMonthLabel());
        object.setDateHeaderYear(getDateHeaderYear());
        object.setOwnershipState(getOwnershipState());
        object.setDateMillis(getDateMillis());
        object.setLikeFrom(getLikeFrom());
        object.setDateHeaderMonth(getDateHeaderMonth());
        object.setFrom(getFrom());
        object.setDate(getDate());
        object.setLike(getLike());
        object.setUpdatedTime(getUpdatedTime());
        object.setNextToken(getNextToken());
        object.setVersion(getVersion());
        object.setContent(getContent());
        object.setDateHeaderId(getDateHeaderId());
        object.setId(getId());
        object.setMonthlyIndex(getMonthlyIndex());
        object.setOrderKey(getOrderKey());
        object.setCreatedTime(getCreatedTime());
        object.setMomentId(getMomentId());
        object.setComments(getComments());
        object.setKey(getKey());
        return object;
    }

    /**
     * Boxes the primitive from getInt, so a NULL column never comes back as null; SQLite-backed
     * cursors give 0 instead.
     */
    public java.lang.Integer getCommentCount() {
        String fieldKey = SQLHelper.columnName("comment_count");
        return cursor.getInt(cursor.getColumnIndexOrThrow(fieldKey));
    }

    public java.lang.String getDateHeaderMonthLabel() {
        String fieldKey = SQLHelper.columnName("date_header_month_label");
        return cursor.getString(cursor.getColumnIndexOrThrow(fieldKey));
    }

    public java.lang.String getDateHeaderYear() {
        String fieldKey = SQLHelper.columnName("date_header_year");
        return cursor.getString(cursor.getColumnIndexOrThrow(fieldKey));
    }

    public kr.co.talvatix.between.sdk.service.api.model.COwnershipState getOwnershipState() {
        // A NULL column yields a null enum, but a stored name that is not a constant of
        // COwnershipState makes valueOf throw IllegalArgumentException.
        String fieldKey = SQLHelper.columnName("ownership_state");
        String value = cursor.getString(cursor.getColumnIndexOrThrow(fieldKey));
        kr.co.talvatix.between.sdk.service.api.model.COwnershipState objValue = null;
        if (value != null) {
            objValue = kr.co.talvatix.between.sdk.service.api.model.COwnershipState.valueOf(value);
        }
        return objValue;
    }

    /**
     * Like every Long getter here, a NULL column comes back as a number (0 from SQLite cursors),
     * never as null.
     */
    public java.lang.Long getDateMillis() {
        String fieldKey = SQLHelper.columnName("date_millis");
        return cursor.getLong(cursor.getColumnIndexOrThrow(fieldKey));
    }

    public java.lang.String getLikeFrom() {
        String fieldKey = SQLHelper.columnName("like_from");
        return cursor.getString(cursor.getColumnIndexOrThrow(fieldKey));
    }

    public java.lang.String getDateHeaderMonth() {
        String fieldKey = SQLHelper.columnName("date_header_month");
        return cursor.getString(cursor.getColumnIndexOrThrow(fieldKey));
    }

    public java.lang.String getFrom() {
        String fieldKey = SQLHelper.columnName("from");
        return cursor.getString(cursor.getColumnIndexOrThrow(fieldKey));
    }

    public java.lang.String getDate() {
        String fieldKey = SQLHelper.columnName("date");
        return cursor.getString(cursor.getColumnIndexOrThrow(fieldKey));
    }

    /**
     * A NULL column gives a null CLike. Malformed JSON is rethrown as an unchecked
     * IllegalStateException wrapping the IOException.
     */
    public kr.co.talvatix.between.sdk.service.api.model.attachment.CLike getLike() {
        String fieldKey = SQLHelper.columnName("like");
        String value = cursor.getString(cursor.getColumnIndexOrThrow(fieldKey));
        kr.co.talvatix.between.sdk.service.api.model.attachment.CLike objValue = null;
        if (value != null) {
            try {
                objValue = Jackson.fromJson(value, kr.co.talvatix.between.sdk.service.api.model.attachment.CLike.class);
            } catch(java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return objValue;
    }

    public java.lang.Long getUpdatedTime() {
        String fieldKey = SQLHelper.columnName("updated_time");
        return cursor.getLong(cursor.getColumnIndexOrThrow(fieldKey));
    }

    public java.lang.String getNextToken() {
        String fieldKey = SQLHelper.columnName("next_token");
        return cursor.getString(cursor.getColumnIndexOrThrow(fieldKey));
    }

    public java.lang.Long getVersion() {
        String fieldKey = SQLHelper.columnName("version");
        return cursor.getLong(cursor.getColumnIndexOrThrow(fieldKey));
    }

    public java.lang.String getContent() {
        String fieldKey = SQLHelper.columnName("content");
        return cursor.getString(cursor.getColumnIndexOrThrow(fieldKey));
    }

    public java.lang.Long getDateHeaderId() {
        String fieldKey = SQLHelper.columnName("date_header_id");
        return cursor.getLong(cursor.getColumnIndexOrThrow(fieldKey));
    }

    public java.lang.String getId() {
        String fieldKey = SQLHelper.columnName("id");
        return cursor.getString(cursor.getColumnIndexOrThrow(fieldKey));
    }

    public java.lang.Integer getMonthlyIndex() {
        String fieldKey = SQLHelper.columnName("monthly_index");
        return cursor.getInt(cursor.getColumnIndexOrThrow(fieldKey));
    }

    public java.lang.String getOrderKey() {
        String fieldKey = SQLHelper.columnName("order_key");
        return cursor.getString(cursor.getColumnIndexOrThrow(fieldKey));
    }

    public java.lang.Long getCreatedTime() {
        String fieldKey = SQLHelper.columnName("created_time");
        return cursor.getLong(cursor.getColumnIndexOrThrow(fieldKey));
    }

    public java.lang.String getMomentId() {
        String fieldKey = SQLHelper.columnName("moment_id");
        return cursor.getString(cursor.getColumnIndexOrThrow(fieldKey));
    }

    /**
     * The element type CComment is passed to Jackson along with the raw CBaseCollection class so
     * the generic element type is known when parsing. The raw result is cast back to the
     * parameterised type, and a NULL column gives null.
     */
    public kr.co.talvatix.between.sdk.service.api.model.CBaseCollection<kr.co.talvatix.between.sdk.service.api.model.attachment.CComment> getComments() {
        String fieldKey = SQLHelper.columnName("comments");
        String value = cursor.getString(cursor.getColumnIndexOrThrow(fieldKey));
        kr.co.talvatix.between.sdk.service.api.model.CBaseCollection<kr.co.talvatix.between.sdk.service.api.model.attachment.CComment> objValue = null;
        if (value != null) {
            try {
                objValue = (kr.co.talvatix.between.sdk.service.api.model.CBaseCollection) Jackson.fromParametricJson(value, kr.co.talvatix.between.sdk.service.api.model.CBaseCollection.class, Jackson.constructType(kr.co.talvatix.between.sdk.service.api.model.attachment.CComment.class));
            } catch(java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return objValue;
    }

    public java.lang.String getKey() {
        String fieldKey = SQLHelper.columnName("key");
        return cursor.getString(cursor.getColumnIndexOrThrow(fieldKey));
    }
}
