/*
 * Flattens a CMultimediaMessageModel into a ContentValues row keyed by SQLHelper.columnName names.
 * It writes the attachments list as JSON and the sync state and file type as their toString text.
 */
package kr.co.talvatix.android.couple.model;

import android.content.ContentValues;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.persist.apt.ContentValuesCreator;
import kr.co.talvatix.serial.jackson.Jackson;

public class CMultimediaMessageModel$$ContentValuesCreator implements ContentValuesCreator {

    private CMultimediaMessageModel obj;
    private ContentValues cv;

    public CMultimediaMessageModel$$ContentValuesCreator(CMultimediaMessageModel dataObj) {
        obj = dataObj;
        cv = new ContentValues();
    }

    /**
     * Writes into the single map made by the constructor, so repeated calls return that same
     * instance.
     */
    @Override public ContentValues createContentValues() throws Exception {
        cv.put(SQLHelper.columnName("content"),obj.getContent());
        cv.put(SQLHelper.columnName("id"),obj.getId());
        // sync_state and file_type are put only when non-null. Otherwise the map lacks those keys:
        // an insert leaves the column NULL, and an update keeps the value already stored.
        if(obj.getSyncState() != null)
        cv.put(SQLHelper.columnName("sync_state"),obj.getSyncState().toString());
        cv.put(SQLHelper.columnName("attachments"),Jackson.toJson(obj.getAttachments()));
        cv.put(SQLHelper.columnName("from"),obj.getFrom());
        cv.put(SQLHelper.columnName("created_time"),obj.getCreatedTime());
        cv.put(SQLHelper.columnName("updated_time"),obj.getUpdatedTime());
        cv.put(SQLHelper.columnName("content_type"),obj.getContentType());
        cv.put(SQLHelper.columnName("key"),obj.getKey());
        if(obj.getFileType() != null)
        cv.put(SQLHelper.columnName("file_type"),obj.getFileType().toString());
        return cv;
    }
}
