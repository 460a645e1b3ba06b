/*
 * Reads the current row of a Cursor back into an anniversary model. It mirrors the column names
 * and encodings used by the ContentValues creator. get() calls one getter per column, and each
 * getter looks up its column index by name before reading. Booleans are decoded from 0/1, the
 * alert from JSON, and enums by constant name. The cursor must already be positioned on a row;
 * nothing here moves it.
 */
package kr.co.talvatix.android.couple.model;

import android.database.Cursor;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.IOException;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.between.api.model.anniversary.CAnniversaryMethod;
import kr.co.talvatix.between.api.model.anniversary.CAnniversaryType;
import kr.co.talvatix.between.api.model.calendar.CAlert;
import kr.co.talvatix.between.api.model.calendar.CRecurrentIntervalType;
import kr.co.talvatix.persist.apt.CursorAccessor;
import kr.co.talvatix.serial.jackson.Jackson;

public class CAnniversaryModel$$CursorAccessor implements CursorAccessor<CAnniversaryModel>{
    @JsonIgnore
    CAnniversaryModel object;
    @JsonIgnore
    Cursor cursor;

    /**
     * Leaves cursor unset. The getters and get() all dereference cursor, so it has to be assigned
     * before they are called.
     */
    @JsonIgnore
    public CAnniversaryModel$$CursorAccessor(){}


    public CAnniversaryModel$$CursorAccessor(Cursor cursor){
        this.cursor = cursor;
    }

    @Override
    public CAnniversaryModel get() throws Exception{
        object = new CAnniversaryModel();
        object.setBirthdayUserId(getBirthdayUserId());
        object.setAsTitle(getAsTitle());
        object.setAlert(getAlert());
        object.setOrder(getOrder());
        object.setDateMillis(getDateMillis());
        object.setDateYear(getDateYear());
        object.setDateMonth(getDateMonth());
        object.setType(getType());
        object.setDate(getDate());
        object.setUpdatedTime(getUpdatedTime());
        object.setVersion(getVersion());
        object.setDateDay(getDateDay());
        object.setId(getId());
        object.setRecurrent(getRecurrent());
        object.setDescription(getDescription());
        object.setMethod(getMethod());
        object.setCreatedTime(getCreatedTime());
        object.setRecurrentIntervalType(getRecurrentIntervalType());
        object.setNote(getNote());
        object.setKey(getKey());
        return object;
    }


    public String getBirthdayUserId(){
        String col = SQLHelper.columnName("birthday_user_id");
        // getColumnIndexOrThrow throws IllegalArgumentException if the column is absent from the
        // query's projection.
        return cursor.getString(cursor.getColumnIndexOrThrow(col));
    }
    
    public Boolean getAsTitle(){
        String col = SQLHelper.columnName("as_title");
        // Only the value 1 maps to true. Any other stored integer, such as 0, gives false, so this
        // never returns null.
        return cursor.getInt(cursor.getColumnIndexOrThrow(col)) == 1 ? true : false ;
    }
    
    public CAlert getAlert(){
        String col = SQLHelper.columnName("alert");
        String json = cursor.getString(cursor.getColumnIndexOrThrow(col));
        try {
            // A NULL column yields a null alert. A parse failure is rethrown unchecked as
            // IllegalStateException wrapping the IOException.
            return json != null ? Jackson.fromJson(json, CAlert.class) : null;
        }catch (IOException e){
            throw new IllegalStateException(e);
        }
    }
    
    public Integer getOrder(){
        String col = SQLHelper.columnName("data_order");
        // Autoboxed from a primitive read, so the result is never null. A NULL column comes back
        // as whatever getInt returns instead.
        return cursor.getInt(cursor.getColumnIndexOrThrow(col));
    }
    
    public Long getDateMillis(){
        String col = SQLHelper.columnName("date_millis");
        // As with the other Long getters, the value is boxed from getLong, so a NULL column cannot
        // surface as null.
        return cursor.getLong(cursor.getColumnIndexOrThrow(col));
    }
    
    public String getDateYear(){
        String col = SQLHelper.columnName("date_year");
        return cursor.getString(cursor.getColumnIndexOrThrow(col));
    }
    
    public String getDateMonth(){
        String col = SQLHelper.columnName("date_month");
        return cursor.getString(cursor.getColumnIndexOrThrow(col));
    }
    
    public CAnniversaryType getType(){
        String col = SQLHelper.columnName("type");
        String enumString = cursor.getString(cursor.getColumnIndexOrThrow(col));
        // Requires the stored text to be an exact constant name of the enum. Any other text makes
        // valueOf throw IllegalArgumentException, while a NULL column yields null.
        return enumString != null? CAnniversaryType.valueOf(enumString) : null;
    }
    
    public String getDate(){
        String col = SQLHelper.columnName("date");
        return cursor.getString(cursor.getColumnIndexOrThrow(col));
    }
    
    public Long getUpdatedTime(){
        String col = SQLHelper.columnName("updated_time");
        return cursor.getLong(cursor.getColumnIndexOrThrow(col));
    }
    
    public Long getVersion(){
        String col = SQLHelper.columnName("version");
        return cursor.getLong(cursor.getColumnIndexOrThrow(col));
    }
    
    public String getDateDay(){
        String col = SQLHelper.columnName("date_day");
        return cursor.getString(cursor.getColumnIndexOrThrow(col));
    }
    
    public String getId(){
        String col = SQLHelper.columnName("id");
        return cursor.getString(cursor.getColumnIndexOrThrow(col));
    }
    
    public Boolean getRecurrent(){
        String col = SQLHelper.columnName("recurrent");
        return cursor.getInt(cursor.getColumnIndexOrThrow(col)) == 1 ? true : false ;
    }
    
    public String getDescription(){
        String col = SQLHelper.columnName("description");
        return cursor.getString(cursor.getColumnIndexOrThrow(col));
    }
    
    public CAnniversaryMethod getMethod(){
        String col = SQLHelper.columnName("method");
        String enumString = cursor.getString(cursor.getColumnIndexOrThrow(col));
        return enumString != null? CAnniversaryMethod.valueOf(enumString) : null;
    }
    
    public Long getCreatedTime(){
        String col = SQLHelper.columnName("created_time");
        return cursor.getLong(cursor.getColumnIndexOrThrow(col));
    }
    
    public CRecurrentIntervalType getRecurrentIntervalType(){
        String col = SQLHelper.columnName("recurrent_interval_type");
        String enumString = cursor.getString(cursor.getColumnIndexOrThrow(col));
        return enumString != null? CRecurrentIntervalType.valueOf(enumString) : null;
    }
    
    public String getNote(){
        String col = SQLHelper.columnName("note");
        return cursor.getString(cursor.getColumnIndexOrThrow(col));
    }
    
    public String getKey(){
        String col = SQLHelper.columnName("key");
        return cursor.getString(cursor.getColumnIndexOrThrow(col));
    }

}
