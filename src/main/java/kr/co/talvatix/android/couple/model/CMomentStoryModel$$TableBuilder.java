/*
 * Describes the storage table for CMomentStoryModel. getPersistKeyName names the key column, and
 * getCreateFieldQuery returns the column definitions in the same order the ContentValues creator
 * writes them.
 */
package kr.co.talvatix.android.couple.model;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.persist.apt.TablePreBuilder;

public class CMomentStoryModel$$TableBuilder implements TablePreBuilder<CMomentStoryModel> {

    @Override
    public String getPersistKeyName() {
        return "key";
    }

    @Override
    public String getCreateFieldQuery() {
        // Each column is formatted as name, type, then two optional slots. With both slots empty,
        // memo_count becomes its name followed by " NUMBER  , ". Every entry, the last included,
        // ends with ", ", so the returned string has a trailing comma that the code building the
        // full statement must handle.
        String query="";
        query += String.format("%s %s %s %s, ", SQLHelper.columnName("main_moment_id"),"TEXT","","");
        query += String.format("%s %s %s %s, ", SQLHelper.columnName("memo_count"),"NUMBER","","");
        query += String.format("%s %s %s %s, ", SQLHelper.columnName("date_millis"),"NUMBER","","");
        query += String.format("%s %s %s %s, ", SQLHelper.columnName("main_moment"),"TEXT","","");
        query += String.format("%s %s %s %s, ", SQLHelper.columnName("date"),"TEXT","","");
        query += String.format("%s %s %s %s, ", SQLHelper.columnName("version"),"NUMBER","","");
        query += String.format("%s %s %s %s, ", SQLHelper.columnName("id"),"TEXT","","");
        query += String.format("%s %s %s %s, ", SQLHelper.columnName("main_moment_pinned"),"TEXT","","");
        query += String.format("%s %s %s %s, ", SQLHelper.columnName("description"),"TEXT","","");
        query += String.format("%s %s %s %s, ", SQLHelper.columnName("last_object_id"),"TEXT","","");
        query += String.format("%s %s %s %s, ", SQLHelper.columnName("photo_count"),"NUMBER","","");
        query += String.format("%s %s %s %s, ", SQLHelper.columnName("video_count"),"NUMBER","","");
        // key is the only column with UNIQUE, placed in the fourth slot to give " TEXT  UNIQUE, ".
        // It matches the name returned by getPersistKeyName.
        query += String.format("%s %s %s %s, ", SQLHelper.columnName("key"),"TEXT","","UNIQUE");
        query += String.format("%s %s %s %s, ", SQLHelper.columnName("main_moment_zoom_window"),"TEXT","","");
        return query;
    }

}
