/*
 * Rebuilds a CMessageModel from the cursor's current row, the reverse of the message
 * content-values creator. get() creates a new model and fills each property through a getter that
 * finds its column by name. The cursor must be positioned on a row and must contain every expected
 * column, or getColumnIndexOrThrow throws IllegalArgumentException.
 */
package kr.co.talvatix.android.couple.model;

import android.database.Cursor;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.IOException;
import java.util.List;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.between.api.model.attachment.CAttachment;
import kr.co.talvatix.between.sdk.service.message.model.CReadStatus;
import kr.co.talvatix.persist.apt.CursorAccessor;
import kr.co.talvatix.serial.jackson.Jackson;

public class CMessageModel$$CursorAccessor implements CursorAccessor<CMessageModel> {

	@JsonIgnore
	Cursor cursor;
	
	@JsonIgnore
	CMessageModel object;

	/**
	 * Leaves cursor null, so it must be assigned before get() or any getter is called.
	 */
	@JsonIgnore
	public CMessageModel$$CursorAccessor() {
	}

	public CMessageModel$$CursorAccessor(Cursor cursor) {
		this.cursor = cursor;
	}

	@Override
	public CMessageModel get() throws Exception{
		// A new model is made on every call and also kept in object, replacing the previous one.
		object = new CMessageModel();
		object.setContent(getContent());
		object.setId(getId());
		object.setReadStatus(getReadStatus());
		object.setSyncState(getSyncState());
		object.setAttachments(getAttachments());
		object.setFrom(getFrom());
		object.setCreatedTime(getCreatedTime());
		object.setStatus(getStatus());
		object.setUpdatedTime(getUpdatedTime());
		object.setContentType(getContentType());
		object.setKey(getKey());
		return object;
	}

	public String getContent(){
		final String sqlFeildName = SQLHelper.columnName("content");
		return cursor.getString(cursor.getColumnIndexOrThrow(sqlFeildName));
	}

	public String getId(){
		final String sqlFeildName = SQLHelper.columnName("id");
		return cursor.getString(cursor.getColumnIndexOrThrow(sqlFeildName));
	}

	public CReadStatus getReadStatus(){
		final String sqlFeildName = SQLHelper.columnName("read_status");
		final String resultValue = cursor.getString(cursor.getColumnIndexOrThrow(sqlFeildName));
		// valueOf accepts only a constant's exact name, so this depends on the creator's
		// toString() text being that name. Any other text throws IllegalArgumentException, while a
		// NULL column gives null.
		return resultValue != null ? CReadStatus.valueOf(resultValue) : null;
	}

	public CSyncState getSyncState(){
		final String sqlFeildName = SQLHelper.columnName("sync_state");
		final String resultValue = cursor.getString(cursor.getColumnIndexOrThrow(sqlFeildName));
		return resultValue != null ? CSyncState.valueOf(resultValue) : null;
	}

	@SuppressWarnings("unchecked")
	public List<CAttachment> getAttachments(){
		final String sqlFeildName = SQLHelper.columnName("attachments");
		List<CAttachment> resultObject = null;
		final String resultValue = cursor.getString(cursor.getColumnIndexOrThrow(sqlFeildName));
		if(resultValue != null) {
			try {
				// Jackson is given List with CAttachment as its element type, so each element is
				// read as a CAttachment. The raw List result needs the unchecked cast that the
				// annotation above suppresses.
				resultObject = (List<CAttachment>) Jackson.fromJsonGeneric(resultValue, List.class, Jackson.constructParametricType(CAttachment.class));
			} catch (IOException e) {
				// JSON that cannot be parsed is rethrown unchecked, because the getter declares no
				// checked exceptions.
				throw new IllegalStateException(e);
			}
		}
		return resultObject;
	}

	public String getFrom(){
		final String sqlFeildName = SQLHelper.columnName("from");
		return cursor.getString(cursor.getColumnIndexOrThrow(sqlFeildName));
	}

	public Long getCreatedTime(){
		final String sqlFeildName = SQLHelper.columnName("created_time");
		// The boxed primitive from getLong is never null, so a NULL created_time does not come
		// back as null.
		return cursor.getLong(cursor.getColumnIndexOrThrow(sqlFeildName));
	}

	public CDataStatus getStatus(){
		final String sqlFeildName = SQLHelper.columnName("data_status");
		final String resultValue = cursor.getString(cursor.getColumnIndexOrThrow(sqlFeildName));
		return resultValue != null ? CDataStatus.valueOf(resultValue) : null;
	}

	public Long getUpdatedTime(){
		final String sqlFeildName = SQLHelper.columnName("updated_time");
		return cursor.getLong(cursor.getColumnIndexOrThrow(sqlFeildName));
	}

	public String getContentType(){
		final String sqlFeildName = SQLHelper.columnName("content_type");
		return cursor.getString(cursor.getColumnIndexOrThrow(sqlFeildName));
	}

	public String getKey(){
		final String sqlFeildName = SQLHelper.columnName("key");
		return cursor.getString(cursor.getColumnIndexOrThrow(sqlFeildName));
	}

}
