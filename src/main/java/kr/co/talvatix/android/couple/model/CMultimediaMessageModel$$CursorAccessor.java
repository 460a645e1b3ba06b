/*
 * Rebuilds a CMultimediaMessageModel from the current row of a Cursor. get() creates a new model
 * and sets each property from a per-column getter, which finds its column by the
 * SQLHelper.columnName name. Text columns come back as stored, and the two time columns as boxed
 * longs. The attachments column is parsed from JSON into a list of CAttachment. The sync state and
 * file type are rebuilt from the names the ContentValues creator stored.
 */
package kr.co.talvatix.android.couple.model;

import android.database.Cursor;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.IOException;
import java.util.List;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.between.api.model.attachment.CAttachment;
import kr.co.talvatix.between.api.model.attachment.file.CFileType;
import kr.co.talvatix.persist.apt.CursorAccessor;
import kr.co.talvatix.serial.jackson.Jackson;

public class CMultimediaMessageModel$$CursorAccessor implements CursorAccessor<CMultimediaMessageModel> {

    /**
     * Holds the model from the most recent get() call; each call replaces it.
     */
    @JsonIgnore CMultimediaMessageModel object;
    @JsonIgnore Cursor cursor;

    /**
     * Leaves cursor unset, so only an instance made with the Cursor constructor can call a getter.
     */
    @JsonIgnore
    public CMultimediaMessageModel$$CursorAccessor() {

    }

    public CMultimediaMessageModel$$CursorAccessor(Cursor c) {
        cursor = c;
    }

    @Override
    public CMultimediaMessageModel get() throws Exception {
        object = new CMultimediaMessageModel();
        object.setContent(getContent());
        object.setId(getId());
        object.setSyncState(getSyncState());
        object.setAttachments(getAttachments());
        object.setFrom(getFrom());
        object.setCreatedTime(getCreatedTime());
        object.setUpdatedTime(getUpdatedTime());
        object.setContentType(getContentType());
        object.setKey(getKey());
        object.setFileType(getFileType());
        return object;
    }

    public String getContent() {
        String columnName = SQLHelper.columnName("content");
        return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
    }

    public String getId() {
        String columnName = SQLHelper.columnName("id");
        return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
    }

    /**
     * A NULL column, which is written when the model had no sync state, reads back as null.
     * Otherwise the stored text goes through CSyncState.valueOf.
     */
    public CSyncState getSyncState() {
        String columnName = SQLHelper.columnName("sync_state");
        String value = cursor.getString(cursor.getColumnIndexOrThrow(columnName));
        if(value != null)
        return CSyncState.valueOf(value);
        return null;
    }

    /**
     * Parses into a List whose elements Jackson types as CAttachment. Null text gives null, and
     * unparseable text raises IllegalStateException wrapping the IOException.
     */
    public List<CAttachment> getAttachments() {
        String columnName = SQLHelper.columnName("attachments");
        String value = cursor.getString(cursor.getColumnIndexOrThrow(columnName));
        if(value != null) {
            try {
                return (List<CAttachment>) Jackson.fromJsonParameterized(value, List.class , Jackson.typeOf(CAttachment.class));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return null;
    }

    public String getFrom() {
        String columnName = SQLHelper.columnName("from");
        return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
    }

    /**
     * Boxed from getLong, so it is never null; the same holds for getUpdatedTime.
     */
    public Long getCreatedTime() {
        String columnName = SQLHelper.columnName("created_time");
        return cursor.getLong(cursor.getColumnIndexOrThrow(columnName));
    }

    public Long getUpdatedTime() {
        String columnName = SQLHelper.columnName("updated_time");
        return cursor.getLong(cursor.getColumnIndexOrThrow(columnName));
    }

    public String getContentType() {
        String columnName = SQLHelper.columnName("content_type");
        return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
    }

    public String getKey() {
        String columnName = SQLHelper.columnName("key");
        return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
    }

    /**
     * Mirrors getSyncState, using CFileType.valueOf on non-null text.
     */
    public CFileType getFileType() {
        String columnName = SQLHelper.columnName("file_type");
        String value = cursor.getString(cursor.getColumnIndexOrThrow(columnName));
        if(value != null)
        return CFileType.valueOf(value);
        return null;
    }

}
