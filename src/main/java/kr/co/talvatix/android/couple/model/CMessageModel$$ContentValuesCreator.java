/*
 * Turns one CMessageModel into a ContentValues row, using the column names the message table
 * builder declares. Attachments are stored as JSON text, and the three enum fields are stored as
 * their toString() text.
 */
package kr.co.talvatix.android.couple.model;

import android.content.ContentValues;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.persist.apt.ContentValuesCreator;
import kr.co.talvatix.serial.jackson.Jackson;

public class CMessageModel$$ContentValuesCreator implements ContentValuesCreator {
	private CMessageModel messageModel;
	private ContentValues cv;
	public CMessageModel$$ContentValuesCreator(CMessageModel messageModel) {
		this.messageModel = messageModel;
		cv = new ContentValues();
	}

	@Override
	public ContentValues createContentValues() throws Exception{
		cv.put(SQLHelper.columnName("content"), messageModel.getContent());
		cv.put(SQLHelper.columnName("id"), messageModel.getId());
		// Unlike the other fields, a null enum adds no entry at all rather than an explicit null.
		// The reading side maps a NULL column back to null.
		if(messageModel.getReadStatus() != null) {
			cv.put(SQLHelper.columnName("read_status"), messageModel.getReadStatus().toString());				
		}
		if(messageModel.getSyncState() != null) {
			cv.put(SQLHelper.columnName("sync_state"), messageModel.getSyncState().toString());				
		}
		cv.put(SQLHelper.columnName("attachments"), Jackson.toJson(messageModel.getAttachments()));
		cv.put(SQLHelper.columnName("from"), messageModel.getFrom());
		cv.put(SQLHelper.columnName("created_time"), messageModel.getCreatedTime());
		if(messageModel.getStatus() != null) {
			// The model's status property is written to the data_status column, which matches its
			// @Bind name.
			cv.put(SQLHelper.columnName("data_status"), messageModel.getStatus().toString());				
		}
		cv.put(SQLHelper.columnName("updated_time"), messageModel.getUpdatedTime());
		cv.put(SQLHelper.columnName("content_type"), messageModel.getContentType());
		cv.put(SQLHelper.columnName("key"), messageModel.getKey());
		return cv;
	}
}
