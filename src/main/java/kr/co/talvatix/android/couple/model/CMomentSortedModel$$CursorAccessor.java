/*
 * Rebuilds a CMomentSortedModel from the row the Cursor is currently positioned on, the reverse of
 * the ContentValues creator. get() creates a fresh model and fills each field through its own
 * column getter. Each getter resolves its column with SQLHelper.columnName and
 * getColumnIndexOrThrow, so a column absent from the query raises IllegalArgumentException. Memo,
 * photo, reference and video columns are parsed back from JSON with Jackson, and type becomes a
 * CMomentType through valueOf. The class never moves the cursor, so the caller must position it on
 * a row before calling get().
 */
package kr.co.talvatix.android.couple.model;

import android.database.Cursor;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.IOException;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.between.api.model.attachment.CReference;
import kr.co.talvatix.between.api.model.memo.CMemo;
import kr.co.talvatix.between.api.model.moment.CMomentType;
import kr.co.talvatix.between.api.model.photo.CPhoto;
import kr.co.talvatix.between.api.model.video.CVideo;
import kr.co.talvatix.persist.apt.CursorAccessor;
import kr.co.talvatix.serial.jackson.Jackson;

public class CMomentSortedModel$$CursorAccessor implements CursorAccessor<CMomentSortedModel> {
    @JsonIgnore
    Cursor cursor;
    /**
     * Holds the model most recently built by get(); each call replaces it.
     */
    @JsonIgnore
    CMomentSortedModel object;

    /**
     * Leaves cursor null, and every getter dereferences cursor, so a cursor is needed before any
     * read.
     */
    @JsonIgnore
    public CMomentSortedModel$$CursorAccessor() {
    }

    public CMomentSortedModel$$CursorAccessor(Cursor cursor) {
        this.cursor = cursor;
    }

    @Override
    public CMomentSortedModel get() throws Exception {
        // A new model on each call, so models returned earlier are not changed by later calls on
        // other rows.
        object = new CMomentSortedModel();
        object.setDateHeaderMonthLabel(getDateHeaderMonthLabel());
        object.setMemo(getMemo());
        object.setDateHeaderYear(getDateHeaderYear());
        object.setDateMillis(getDateMillis());
        object.setLikeFrom(getLikeFrom());
        object.setDateHeaderMonth(getDateHeaderMonth());
        object.setMomentType(getMomentType());
        object.setPhoto(getPhoto());
        object.setNextToken(getNextToken());
        object.setReference(getReference());
        object.setVersion(getVersion());
        object.setId(getId());
        object.setDateHeaderId(getDateHeaderId());
        object.setStoryId(getStoryId());
        object.setMonthlyIndex(getMonthlyIndex());
        object.setOrderKey(getOrderKey());
        object.setVideo(getVideo());
        object.setKey(getKey());
        object.setParentId(getParentId());
        return object;
    }

    public String getDateHeaderMonthLabel() {
        String columnName = SQLHelper.columnName("date_header_month_label");
        return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
    }

    /**
     * Returns null for a NULL column without calling Jackson; text that is not valid JSON for
     * CMemo surfaces as an IllegalStateException wrapping the IOException.
     */
    public CMemo getMemo() {
        String columnName = SQLHelper.columnName("memo");
        String s = cursor.getString(cursor.getColumnIndexOrThrow(columnName));
        if(s != null) {
            try {
                return Jackson.fromJson(s, CMemo.class);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        } else {
            return null;
        }
    }

    public String getDateHeaderYear() {
        String columnName = SQLHelper.columnName("date_header_year");
        return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
    }

    public Long getDateMillis() {
        String columnName = SQLHelper.columnName("date_millis");
        // getLong returns a primitive that is autoboxed, so this never returns null even though
        // the field type is Long.
        return cursor.getLong(cursor.getColumnIndexOrThrow(columnName));
    }

    public String getLikeFrom() {
        String columnName = SQLHelper.columnName("like_from");
        return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
    }

    public String getDateHeaderMonth() {
        String columnName = SQLHelper.columnName("date_header_month");
        return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
    }

    public CMomentType getMomentType() {
        String columnName = SQLHelper.columnName("type");
        String s = cursor.getString(cursor.getColumnIndexOrThrow(columnName));
        // valueOf throws IllegalArgumentException for text that is not a constant name, and the
        // writer stores toString(), so reads succeed only while that text is the constant name.
        return s == null ? null : CMomentType.valueOf(s);
    }

    /**
     * Same JSON rule as the memo column: NULL gives null and malformed text throws
     * IllegalStateException.
     */
    public CPhoto getPhoto() {
        String columnName = SQLHelper.columnName("photo");
        String s = cursor.getString(cursor.getColumnIndexOrThrow(columnName));
        if(s != null) {
            try {
                return Jackson.fromJson(s, CPhoto.class);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        } else {
            return null;
        }
    }

    public String getNextToken() {
        String columnName = SQLHelper.columnName("next_token");
        return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
    }

    /**
     * Same NULL and malformed-JSON handling as memo and photo, here for CReference.
     */
    public CReference getReference() {
        String columnName = SQLHelper.columnName("reference");
        String s = cursor.getString(cursor.getColumnIndexOrThrow(columnName));
        if(s != null) {
            try {
                return Jackson.fromJson(s, CReference.class);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        } else {
            return null;
        }
    }

    public Long getVersion() {
        String columnName = SQLHelper.columnName("version");
        // Autoboxed from a primitive long, so version is never null after a read.
        return cursor.getLong(cursor.getColumnIndexOrThrow(columnName));
    }

    public String getId() {
        String columnName = SQLHelper.columnName("id");
        return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
    }

    public Long getDateHeaderId() {
        String columnName = SQLHelper.columnName("date_header_id");
        // Autoboxed from a primitive long, so the header id is never null after a read.
        return cursor.getLong(cursor.getColumnIndexOrThrow(columnName));
    }

    public String getStoryId() {
        String columnName = SQLHelper.columnName("story_id");
        return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
    }

    public Integer getMonthlyIndex() {
        String columnName = SQLHelper.columnName("monthly_index");
        // getInt is boxed the same way, so monthlyIndex is never null after a read.
        return cursor.getInt(cursor.getColumnIndexOrThrow(columnName));
    }

    public String getOrderKey() {
        String columnName = SQLHelper.columnName("order_key");
        return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
    }

    /**
     * Same NULL and malformed-JSON handling as the other object columns, here for CVideo.
     */
    public CVideo getVideo() {
        String columnName = SQLHelper.columnName("video");
        String s = cursor.getString(cursor.getColumnIndexOrThrow(columnName));
        if(s != null) {
            try {
                return Jackson.fromJson(s, CVideo.class);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        } else {
            return null;
        }
    }

    public String getKey() {
        String columnName = SQLHelper.columnName("key");
        return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
    }

    public String getParentId() {
        String columnName = SQLHelper.columnName("parent_id");
        return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
    }
}
