package kr.co.talvatix.android.couple.model;

import android.content.ContentValues;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.persist.apt.ContentValuesCreator;
import kr.co.talvatix.serial.jackson.Jackson;

/**
 * Builds the row for a CMessageModel. The three enum fields are stored by name.
 */
public class CMessageModel$$ContentValuesCreator implements ContentValuesCreator {
	private CMessageModel messageModel;
	private ContentValues cv;
	public CMessageModel$$ContentValuesCreator(CMessageModel messageModel) {
		this.messageModel = messageModel;
		cv = new ContentValues();
	}

	@Override
	public ContentValues createContentValues() throws Exception{
		cv.put(SQLHelper.a("content"), messageModel.getContent());
		cv.put(SQLHelper.a("id"), messageModel.getId());
		// A null enum leaves its column out entirely, so an insert leaves that column NULL and an
		// update leaves its old value unchanged.
		if(messageModel.getReadStatus() != null) {
			cv.put(SQLHelper.a("read_status"), messageModel.getReadStatus().toString());				
		}
		if(messageModel.getSyncState() != null) {
			cv.put(SQLHelper.a("sync_state"), messageModel.getSyncState().toString());				
		}
		// The attachment list is written as JSON; the accessor parses it back as a List of
		// CAttachment.
		cv.put(SQLHelper.a("attachments"), Jackson.a(messageModel.getAttachments()));
		cv.put(SQLHelper.a("from"), messageModel.getFrom());
		cv.put(SQLHelper.a("created_time"), messageModel.getCreatedTime());
		if(messageModel.getStatus() != null) {
			cv.put(SQLHelper.a("data_status"), messageModel.getStatus().toString());				
		}
		cv.put(SQLHelper.a("updated_time"), messageModel.getUpdatedTime());
		cv.put(SQLHelper.a("content_type"), messageModel.getContentType());
		cv.put(SQLHelper.a("key"), messageModel.getKey());
		return cv;
	}
}
