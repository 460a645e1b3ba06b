/*
 * Rebuilds a CCommentModel from the cursor's current row, one getter per column, each finding its
 * column by the SQLHelper name. Text comes back through getString, numbers through getLong, and
 * the attachment is parsed from JSON. The cursor must already sit on a row; this class never moves
 * it.
 */
package kr.co.talvatix.android.couple.model;

import android.database.Cursor;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.IOException;
import kr.co.talvatix.between.api.model.attachment.CAttachment;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.persist.apt.CursorAccessor;
import kr.co.talvatix.serial.jackson.Jackson;

/**
 * Reads one CCommentModel from the cursor's current row; a NULL number reads back as 0.
 */
public class CCommentModel$$CursorAccessor implements CursorAccessor<CCommentModel> {

	/**
	 * Kept out of Jackson serialization of this accessor.
	 */
	@JsonIgnore
	Cursor cursor;

	public CCommentModel$$CursorAccessor() {
	}

	public CCommentModel$$CursorAccessor(Cursor cursor) {
		this.cursor = cursor;
	}

	@Override
	public CCommentModel get() throws Exception{
		CCommentModel object = new CCommentModel();
		object.setId(getId());
		object.setCreatedTime(getCreatedTime());
		object.setUpdatedTime(getUpdatedTime());
		object.setMessage(getMessage());
		object.setFrom(getFrom());
		object.setAttachment(getAttachment());
		object.setKey(getKey());
		object.setParentId(getParentId());
		object.setVersion(getVersion());
		return object;
	}

	public String getId(){
		final String column = SQLHelper.columnName("id");
		// getColumnIndexOrThrow throws IllegalArgumentException when the query did not select this
		// column.
		return cursor.getString(cursor.getColumnIndexOrThrow(column));
	}

	public Long getCreatedTime(){
		final String column = SQLHelper.columnName("created_time");
		// getLong yields a primitive that is boxed here, so this Long is never null.
		return cursor.getLong(cursor.getColumnIndexOrThrow(column));
	}

	public Long getUpdatedTime(){
		final String column = SQLHelper.columnName("updated_time");
		return cursor.getLong(cursor.getColumnIndexOrThrow(column));
	}

	public String getMessage(){
		final String column = SQLHelper.columnName("message");
		return cursor.getString(cursor.getColumnIndexOrThrow(column));
	}

	public String getFrom(){
		final String column = SQLHelper.columnName("from");
		return cursor.getString(cursor.getColumnIndexOrThrow(column));
	}

	public CAttachment getAttachment(){
		final String column = SQLHelper.columnName("attachment");
		final String value = cursor.getString(cursor.getColumnIndexOrThrow(column));
		// A NULL attachment column gives a null attachment without any parse attempt.
		if (value == null) {
			return null;
		}
		try {
			return Jackson.fromJson(value, CAttachment.class);
		} catch (IOException e) {
			// Malformed JSON surfaces as an unchecked IllegalStateException wrapping the
			// IOException.
			throw new IllegalStateException(e);
		}
	}

	public String getKey(){
		final String column = SQLHelper.columnName("key");
		return cursor.getString(cursor.getColumnIndexOrThrow(column));
	}

	public String getParentId(){
		final String column = SQLHelper.columnName("parent_id");
		return cursor.getString(cursor.getColumnIndexOrThrow(column));
	}

	public Long getVersion(){
		final String column = SQLHelper.columnName("version");
		return cursor.getLong(cursor.getColumnIndexOrThrow(column));
	}
}
