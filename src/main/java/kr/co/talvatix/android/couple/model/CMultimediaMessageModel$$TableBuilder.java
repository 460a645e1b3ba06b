/*
 * Describes the CMultimediaMessageModel table. key is the persist key column, and
 * getCreateFieldQuery lists all ten column definitions in the creator's order.
 */
package kr.co.talvatix.android.couple.model;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.persist.apt.TablePreBuilder;

public class CMultimediaMessageModel$$TableBuilder implements TablePreBuilder<CMultimediaMessageModel> {

    @Override
    public String getPersistKeyName() {
        return "key";
    }

    @Override
    public String getCreateFieldQuery() {
        // Each entry is the name followed by " TYPE  , " from the format's two empty slots. The
        // string ends with a trailing ", " after the last column.
        String query="";
        query += String.format("%s %s %s %s, ", SQLHelper.columnName("content"),"TEXT","","");
        query += String.format("%s %s %s %s, ", SQLHelper.columnName("id"),"TEXT","","");
        query += String.format("%s %s %s %s, ", SQLHelper.columnName("sync_state"),"TEXT","","");
        query += String.format("%s %s %s %s, ", SQLHelper.columnName("attachments"),"TEXT","","");
        query += String.format("%s %s %s %s, ", SQLHelper.columnName("from"),"TEXT","","");
        // Only created_time and updated_time are NUMBER; every other column, sync_state and
        // file_type included, is TEXT.
        query += String.format("%s %s %s %s, ", SQLHelper.columnName("created_time"),"NUMBER","","");
        query += String.format("%s %s %s %s, ", SQLHelper.columnName("updated_time"),"NUMBER","","");
        query += String.format("%s %s %s %s, ", SQLHelper.columnName("content_type"),"TEXT","","");
        // Only key gets UNIQUE, giving " TEXT  UNIQUE, ", and it matches getPersistKeyName.
        query += String.format("%s %s %s %s, ", SQLHelper.columnName("key"),"TEXT","","UNIQUE");
        query += String.format("%s %s %s %s, ", SQLHelper.columnName("file_type"),"TEXT","","");
        return query;
    }

}
