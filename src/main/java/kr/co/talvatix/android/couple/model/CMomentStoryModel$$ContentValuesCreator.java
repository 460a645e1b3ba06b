/*
 * Flattens a CMomentStoryModel into a ContentValues row, one entry per column, each under the name
 * SQLHelper.columnName gives it. The constructor stores the model and makes an empty map.
 * createContentValues fills that same map and returns it. The two nested objects are written as
 * JSON text, which the cursor accessor parses back.
 */
package kr.co.talvatix.android.couple.model;

import android.content.ContentValues;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.persist.apt.ContentValuesCreator;
import kr.co.talvatix.serial.jackson.Jackson;

public class CMomentStoryModel$$ContentValuesCreator implements ContentValuesCreator {

    private CMomentStoryModel obj;
    private ContentValues cv;

    public CMomentStoryModel$$ContentValuesCreator(CMomentStoryModel dataObj) {
        obj = dataObj;
        cv = new ContentValues();
    }

    /**
     * Each call writes into the one map made by the constructor. Calling it twice returns the same
     * instance, with every key overwritten by the current getter values.
     */
    @Override public ContentValues createContentValues() throws Exception {
        cv.put(SQLHelper.columnName("main_moment_id"),obj.getMainMomentId());
        cv.put(SQLHelper.columnName("memo_count"),obj.getMemoCount());
        cv.put(SQLHelper.columnName("date_millis"),obj.getDateMillis());
        cv.put(SQLHelper.columnName("main_moment"),Jackson.toJson(obj.getMainMoment()));
        cv.put(SQLHelper.columnName("date"),obj.getDate());
        cv.put(SQLHelper.columnName("version"),obj.getVersion());
        cv.put(SQLHelper.columnName("id"),obj.getId());
        cv.put(SQLHelper.columnName("main_moment_pinned"),obj.getMainMomentPinned());
        cv.put(SQLHelper.columnName("description"),obj.getDescription());
        cv.put(SQLHelper.columnName("last_object_id"),obj.getLastObjectId());
        cv.put(SQLHelper.columnName("photo_count"),obj.getPhotoCount());
        cv.put(SQLHelper.columnName("video_count"),obj.getVideoCount());
        cv.put(SQLHelper.columnName("key"),obj.getKey());
        cv.put(SQLHelper.columnName("main_moment_zoom_window"),Jackson.toJson(obj.getMainMomentZoomWindow()));
        return cv;
    }
}
