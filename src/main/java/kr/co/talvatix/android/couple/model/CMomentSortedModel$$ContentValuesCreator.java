package kr.co.talvatix.android.couple.model;

import android.content.ContentValues;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.persist.apt.ContentValuesCreator;
import kr.co.talvatix.serial.jackson.Jackson;

/**
 * Flattens one model into ContentValues for an insert or update; nested objects are stored as JSON
 * text.
 */
public class CMomentSortedModel$$ContentValuesCreator implements ContentValuesCreator{
    private CMomentSortedModel obj;
    /**
     * Created once per creator and returned as-is, so calling createContentValues again refills
     * and returns the same instance.
     */
    private ContentValues cv;

    public CMomentSortedModel$$ContentValuesCreator(CMomentSortedModel obj) {
        this.obj = obj;
        cv = new ContentValues();
    }

    @Override
    public ContentValues createContentValues() throws Exception {
        cv.put(SQLHelper.getColumnName("date_header_month_label"), obj.getDateHeaderMonthLabel());
        cv.put(SQLHelper.getColumnName("memo"), Jackson.toJson(obj.getMemo()));
        cv.put(SQLHelper.getColumnName("date_header_year"), obj.getDateHeaderYear());
        cv.put(SQLHelper.getColumnName("date_millis"), obj.getDateMillis());
        cv.put(SQLHelper.getColumnName("like_from"), obj.getLikeFrom());
        cv.put(SQLHelper.getColumnName("date_header_month"), obj.getDateHeaderMonth());
        // The type column is only written when a type exists. On an update, a null type leaves the
        // stored value unchanged instead of clearing it.
        if(obj.getMomentType()!=null) {
            cv.put(SQLHelper.getColumnName("type"), obj.getMomentType().toString());
        }
        cv.put(SQLHelper.getColumnName("photo"), Jackson.toJson(obj.getPhoto()));
        cv.put(SQLHelper.getColumnName("next_token"), obj.getNextToken());
        cv.put(SQLHelper.getColumnName("reference"), Jackson.toJson(obj.getReference()));
        cv.put(SQLHelper.getColumnName("version"), obj.getVersion());
        cv.put(SQLHelper.getColumnName("id"), obj.getId());
        cv.put(SQLHelper.getColumnName("date_header_id"), obj.getDateHeaderId());
        cv.put(SQLHelper.getColumnName("story_id"), obj.getStoryId());
        cv.put(SQLHelper.getColumnName("monthly_index"), obj.getMonthlyIndex());
        cv.put(SQLHelper.getColumnName("order_key"), obj.getOrderKey());
        cv.put(SQLHelper.getColumnName("video"), Jackson.toJson(obj.getVideo()));
        cv.put(SQLHelper.getColumnName("key"), obj.getKey());
        cv.put(SQLHelper.getColumnName("parent_id"), obj.getParentId());
        return cv;
    }
}
