/*
 * Turns one anniversary model into a ContentValues row for the database. Each column name passes
 * through SQLHelper.columnName. The alert is written as JSON text, and enum fields are written as
 * their string form. The matching cursor accessor reads these columns back.
 */
package kr.co.talvatix.android.couple.model;

import android.content.ContentValues;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.persist.apt.ContentValuesCreator;
import kr.co.talvatix.serial.jackson.Jackson;

public class CAnniversaryModel$$ContentValuesCreator implements ContentValuesCreator{
    /**
     * The target model is fixed at construction.
     */
    private CAnniversaryModel obj;
    /**
     * Created once in the constructor, so repeated createContentValues calls refill and return
     * this same instance.
     */
    private ContentValues cv;

    public CAnniversaryModel$$ContentValuesCreator(CAnniversaryModel obj){
        this.obj = obj;
        cv = new ContentValues();
    }

    @Override
    public ContentValues createContentValues() throws Exception{

        cv.put(SQLHelper.columnName("birthday_user_id"), obj.getBirthdayUserId());
        cv.put(SQLHelper.columnName("as_title"), obj.getAsTitle());
        // The alert object is stored as one JSON text column. The accessor parses it back with the
        // same Jackson helper.
        cv.put(SQLHelper.columnName("alert"), Jackson.toJson(obj.getAlert()));
        // The model's order property is written under the "data_order" column, which is the name
        // its @Bind uses.
        cv.put(SQLHelper.columnName("data_order"), obj.getOrder());
        cv.put(SQLHelper.columnName("date_millis"), obj.getDateMillis());
        cv.put(SQLHelper.columnName("date_year"), obj.getDateYear());
        cv.put(SQLHelper.columnName("date_month"), obj.getDateMonth());
        // A null enum leaves the key out of the values entirely instead of writing null. An insert
        // then gets the column default, and an update leaves that column unchanged.
        if (obj.getType() != null) {
            cv.put(SQLHelper.columnName("type"), obj.getType().toString());
        }
        cv.put(SQLHelper.columnName("date"), obj.getDate());
        cv.put(SQLHelper.columnName("updated_time"), obj.getUpdatedTime());
        cv.put(SQLHelper.columnName("version"), obj.getVersion());
        cv.put(SQLHelper.columnName("date_day"), obj.getDateDay());
        cv.put(SQLHelper.columnName("id"), obj.getId());
        // A Boolean is bound as 1 or 0, which the accessor compares against 1.
        cv.put(SQLHelper.columnName("recurrent"), obj.getRecurrent());
        cv.put(SQLHelper.columnName("description"), obj.getDescription());
        if (obj.getMethod() != null) {
            cv.put(SQLHelper.columnName("method"), obj.getMethod().toString());
        }
        cv.put(SQLHelper.columnName("created_time"), obj.getCreatedTime());
        if (obj.getRecurrentIntervalType() != null) {
            cv.put(SQLHelper.columnName("recurrent_interval_type"), obj.getRecurrentIntervalType().toString());
        }
        cv.put(SQLHelper.columnName("note"), obj.getNote());
        cv.put(SQLHelper.columnName("key"), obj.getKey());
        return cv;
    }
}
