package kr.co.talvatix.android.couple.model;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.persist.apt.TablePreBuilder;

/**
 * Supplies the column definitions and the unique key name for the multimedia message table.
 */
public class CMultimediaMessageModel$$TableBuilder implements TablePreBuilder<CMultimediaMessageModel> {

    @Override
    public String getPersistKeyName() {
        return "key";
    }

    @Override
    public String getCreateFieldQuery() {
        String query="";
        query += String.format("%s %s %s %s, ", SQLHelper.toColumnName("content"),"TEXT","","");
        query += String.format("%s %s %s %s, ", SQLHelper.toColumnName("id"),"TEXT","","");
        query += String.format("%s %s %s %s, ", SQLHelper.toColumnName("sync_state"),"TEXT","","");
        query += String.format("%s %s %s %s, ", SQLHelper.toColumnName("attachments"),"TEXT","","");
        query += String.format("%s %s %s %s, ", SQLHelper.toColumnName("from"),"TEXT","","");
        query += String.format("%s %s %s %s, ", SQLHelper.toColumnName("created_time"),"NUMBER","","");
        query += String.format("%s %s %s %s, ", SQLHelper.toColumnName("updated_time"),"NUMBER","","");
        query += String.format("%s %s %s %s, ", SQLHelper.toColumnName("content_type"),"TEXT","","");
        // Key is the only UNIQUE column, so each message id maps to at most one row.
        query += String.format("%s %s %s %s, ", SQLHelper.toColumnName("key"),"TEXT","","UNIQUE");
        query += String.format("%s %s %s %s, ", SQLHelper.toColumnName("file_type"),"TEXT","","");
        return query;
    }

}
