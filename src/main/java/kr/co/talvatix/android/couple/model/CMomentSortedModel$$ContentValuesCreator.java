/*
 * Flattens one CMomentSortedModel into an Android ContentValues row. Plain scalar getters are
 * stored as they are, while the memo, photo, reference and video objects become JSON text through
 * Jackson and the moment type becomes its toString text. Every key goes through
 * SQLHelper.columnName, the same mapping the cursor accessor reads with and the table builder
 * declares, so all three stay aligned on column names.
 */
package kr.co.talvatix.android.couple.model;

import android.content.ContentValues;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.persist.apt.ContentValuesCreator;
import kr.co.talvatix.serial.jackson.Jackson;

public class CMomentSortedModel$$ContentValuesCreator implements ContentValuesCreator{
    private CMomentSortedModel obj;
    /**
     * Created once in the constructor and reused, so a second createContentValues call refills and
     * returns the same instance, overwriting its keys.
     */
    private ContentValues cv;

    public CMomentSortedModel$$ContentValuesCreator(CMomentSortedModel obj) {
        this.obj = obj;
        cv = new ContentValues();
    }

    @Override
    public ContentValues createContentValues() throws Exception {
        cv.put(SQLHelper.columnName("date_header_month_label"), obj.getDateHeaderMonthLabel());
        cv.put(SQLHelper.columnName("memo"), Jackson.toJson(obj.getMemo()));
        cv.put(SQLHelper.columnName("date_header_year"), obj.getDateHeaderYear());
        cv.put(SQLHelper.columnName("date_millis"), obj.getDateMillis());
        cv.put(SQLHelper.columnName("like_from"), obj.getLikeFrom());
        cv.put(SQLHelper.columnName("date_header_month"), obj.getDateHeaderMonth());
        // With no type the "type" key is left out of the row entirely instead of being put as
        // null.
        if(obj.getMomentType()!=null) {
            cv.put(SQLHelper.columnName("type"), obj.getMomentType().toString());
        }
        cv.put(SQLHelper.columnName("photo"), Jackson.toJson(obj.getPhoto()));
        cv.put(SQLHelper.columnName("next_token"), obj.getNextToken());
        cv.put(SQLHelper.columnName("reference"), Jackson.toJson(obj.getReference()));
        cv.put(SQLHelper.columnName("version"), obj.getVersion());
        cv.put(SQLHelper.columnName("id"), obj.getId());
        cv.put(SQLHelper.columnName("date_header_id"), obj.getDateHeaderId());
        cv.put(SQLHelper.columnName("story_id"), obj.getStoryId());
        cv.put(SQLHelper.columnName("monthly_index"), obj.getMonthlyIndex());
        cv.put(SQLHelper.columnName("order_key"), obj.getOrderKey());
        cv.put(SQLHelper.columnName("video"), Jackson.toJson(obj.getVideo()));
        cv.put(SQLHelper.columnName("key"), obj.getKey());
        cv.put(SQLHelper.columnName("parent_id"), obj.getParentId());
        return cv;
    }
}
