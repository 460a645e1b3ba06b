/*
 * Rebuilds a CMomentStoryModel from the current row of a Cursor. get() makes a new model and fills
 * each property through one getter per column. Each getter finds its column by the name
 * SQLHelper.columnName returns and reads it with the matching typed Cursor method. The two JSON
 * columns are parsed with Jackson, and the boolean pin flag is read as an integer. The cursor must
 * already be on a row before get() or any getter is called.
 */
package kr.co.talvatix.android.couple.model;

import android.database.Cursor;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.IOException;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.between.api.model.moment.CMoment;
import kr.co.talvatix.between.api.model.moment.CZoomWindow;
import kr.co.talvatix.persist.apt.CursorAccessor;
import kr.co.talvatix.serial.jackson.Jackson;

public class CMomentStoryModel$$CursorAccessor implements CursorAccessor<CMomentStoryModel> {

    /**
     * Holds the model built by the latest get() call; each call replaces it.
     */
    @JsonIgnore CMomentStoryModel object;
    @JsonIgnore Cursor cursor;

    /**
     * Leaves cursor unset, so get() and the getters only work on an instance made with the Cursor
     * constructor.
     */
    @JsonIgnore
    public CMomentStoryModel$$CursorAccessor() {

    }

    public CMomentStoryModel$$CursorAccessor(Cursor c) {
        cursor = c;
    }

    @Override
    public CMomentStoryModel get() throws Exception {
        object = new CMomentStoryModel();
        object.setMainMomentId(getMainMomentId());
        object.setMemoCount(getMemoCount());
        object.setDateMillis(getDateMillis());
        object.setMainMoment(getMainMoment());
        object.setDate(getDate());
        object.setVersion(getVersion());
        object.setId(getId());
        object.setMainMomentPinned(getMainMomentPinned());
        object.setDescription(getDescription());
        object.setLastObjectId(getLastObjectId());
        object.setPhotoCount(getPhotoCount());
        object.setVideoCount(getVideoCount());
        object.setKey(getKey());
        object.setMainMomentZoomWindow(getMainMomentZoomWindow());
        return object;
    }

    /**
     * Each getter looks its column up by name on every call, so it can be used on its own without
     * get(), as long as the cursor is on a row.
     */
    public String getMainMomentId() {
        String columnName = SQLHelper.columnName("main_moment_id");
        return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
    }

    /**
     * The int from Cursor.getInt is boxed, so this getter and the other numeric ones never return
     * null.
     */
    public Integer getMemoCount() {
        String columnName = SQLHelper.columnName("memo_count");
        return cursor.getInt(cursor.getColumnIndexOrThrow(columnName));
    }

    public Long getDateMillis() {
        String columnName = SQLHelper.columnName("date_millis");
        return cursor.getLong(cursor.getColumnIndexOrThrow(columnName));
    }

    /**
     * A null column gives a null moment. Text that Jackson cannot parse as CMoment raises
     * IllegalStateException wrapping the IOException.
     */
    public CMoment getMainMoment() {
        String columnName = SQLHelper.columnName("main_moment");
        String value = cursor.getString(cursor.getColumnIndexOrThrow(columnName));
        if(value != null) {
            try {
                return Jackson.fromJson(value, CMoment.class);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return null;
    }

    public String getDate() {
        String columnName = SQLHelper.columnName("date");
        return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
    }

    public Long getVersion() {
        String columnName = SQLHelper.columnName("version");
        return cursor.getLong(cursor.getColumnIndexOrThrow(columnName));
    }

    public String getId() {
        String columnName = SQLHelper.columnName("id");
        return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
    }

    /**
     * Only a stored value of 1 gives TRUE; 0 or any other number gives FALSE, so the result is
     * never null.
     */
    public Boolean getMainMomentPinned() {
        String columnName = SQLHelper.columnName("main_moment_pinned");
        return cursor.getInt(cursor.getColumnIndexOrThrow(columnName)) == 1 ? Boolean.valueOf(true) : Boolean.valueOf(false);
    }

    public String getDescription() {
        String columnName = SQLHelper.columnName("description");
        return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
    }

    public String getLastObjectId() {
        String columnName = SQLHelper.columnName("last_object_id");
        return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
    }

    public Integer getPhotoCount() {
        String columnName = SQLHelper.columnName("photo_count");
        return cursor.getInt(cursor.getColumnIndexOrThrow(columnName));
    }

    public Integer getVideoCount() {
        String columnName = SQLHelper.columnName("video_count");
        return cursor.getInt(cursor.getColumnIndexOrThrow(columnName));
    }

    public String getKey() {
        String columnName = SQLHelper.columnName("key");
        return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
    }

    /**
     * Uses the same null and error handling as getMainMoment, but parses the text as CZoomWindow.
     */
    public CZoomWindow getMainMomentZoomWindow() {
        String columnName = SQLHelper.columnName("main_moment_zoom_window");
        String value = cursor.getString(cursor.getColumnIndexOrThrow(columnName));
        if(value != null) {
            try {
                return Jackson.fromJson(value, CZoomWindow.class);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return null;
    }

}
