/*
 * Flattens one CPhotoModel into a ContentValues row for a database write, with one entry per
 * column under the name SQLHelper.columnName gives. The 28 column names match those the table
 * builder declares and the cursor accessor reads. Text and number fields go in as they are, while
 * the location, like, images and comments objects are first turned into JSON text by Jackson.
 */
package kr.co.talvatix.android.couple.model;

import android.content.ContentValues;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.persist.apt.ContentValuesCreator;
import kr.co.talvatix.serial.jackson.Jackson;

public class CPhotoModel$$ContentValuesCreator implements ContentValuesCreator{
    /**
     * The model that each createContentValues call reads from; it is fixed at construction.
     */
    private CPhotoModel obj;
    /**
     * Made once here and filled in place, so a second createContentValues call overwrites the same
     * 28 keys and returns this same instance rather than a new one.
     */
    private ContentValues cv;

    public CPhotoModel$$ContentValuesCreator(CPhotoModel _obj) {
        this.obj = _obj;
        this.cv = new ContentValues();
    }

    /**
     * Any exception from the getters or from Jackson serialization reaches the caller unchanged,
     * since the method declares throws Exception and catches nothing.
     */
    @Override
    public ContentValues createContentValues() throws Exception {
        cv.put(SQLHelper.columnName("date_header_month_label"), this.obj.getDateHeaderMonthLabel());
        // Object-valued fields are stored as JSON strings in TEXT columns, which the cursor
        // accessor parses back with Jackson.
        cv.put(SQLHelper.columnName("location"), Jackson.toJson(this.obj.getLocation()));
        cv.put(SQLHelper.columnName("like_from"), this.obj.getLikeFrom());
        cv.put(SQLHelper.columnName("date_millis"), this.obj.getDateMillis());
        cv.put(SQLHelper.columnName("from"), this.obj.getFrom());
        cv.put(SQLHelper.columnName("date"), this.obj.getDate());
        cv.put(SQLHelper.columnName("updated_time"), this.obj.getUpdatedTime());
        cv.put(SQLHelper.columnName("version"), this.obj.getVersion());
        cv.put(SQLHelper.columnName("id"), this.obj.getId());
        cv.put(SQLHelper.columnName("story_id"), this.obj.getStoryId());
        cv.put(SQLHelper.columnName("monthly_index"), this.obj.getMonthlyIndex());
        cv.put(SQLHelper.columnName("order_key"), this.obj.getOrderKey());
        cv.put(SQLHelper.columnName("height"), this.obj.getHeight());
        cv.put(SQLHelper.columnName("name"), this.obj.getName());
        cv.put(SQLHelper.columnName("key"), this.obj.getKey());
        cv.put(SQLHelper.columnName("comment_count"), this.obj.getCommentCount());
        cv.put(SQLHelper.columnName("date_header_year"), this.obj.getDateHeaderYear());
        cv.put(SQLHelper.columnName("width"), this.obj.getWidth());
        cv.put(SQLHelper.columnName("date_header_month"), this.obj.getDateHeaderMonth());
        cv.put(SQLHelper.columnName("like"), Jackson.toJson(this.obj.getLike()));
        cv.put(SQLHelper.columnName("next_token"), this.obj.getNextToken());
        cv.put(SQLHelper.columnName("reference"), this.obj.getReference());
        cv.put(SQLHelper.columnName("date_header_id"), this.obj.getDateHeaderId());
        cv.put(SQLHelper.columnName("source"), this.obj.getSource());
        cv.put(SQLHelper.columnName("images"), Jackson.toJson(this.obj.getImages()));
        cv.put(SQLHelper.columnName("created_time"), this.obj.getCreatedTime());
        cv.put(SQLHelper.columnName("moment_id"), this.obj.getMomentId());
        cv.put(SQLHelper.columnName("comments"), Jackson.toJson(this.obj.getComments()));
        return cv;
    }
}
