/*
 * Reads the current cursor row into a new CMomentModel, field by field, under the column names the
 * values creator writes. JSON columns are parsed into their attachment types, and the type column
 * is turned back into a CMomentType by name. The cursor's position is left where it was.
 */
package kr.co.talvatix.android.couple.model;

import android.database.Cursor;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.IOException;
import kr.co.talvatix.between.api.model.attachment.CReference;
import kr.co.talvatix.between.api.model.memo.CMemo;
import kr.co.talvatix.between.api.model.moment.CMomentType;
import kr.co.talvatix.between.api.model.photo.CPhoto;
import kr.co.talvatix.between.api.model.video.CVideo;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.persist.apt.CursorAccessor;
import kr.co.talvatix.serial.jackson.Jackson;

/**
 * Reads one CMomentModel from the cursor's current row; a NULL number reads back as 0.
 */
public class CMomentModel$$CursorAccessor implements CursorAccessor<CMomentModel> {

	@JsonIgnore
	Cursor cursor;

	public CMomentModel$$CursorAccessor() {
	}

	public CMomentModel$$CursorAccessor(Cursor cursor) {
		this.cursor = cursor;
	}

	@Override
	public CMomentModel get() throws Exception{
		CMomentModel object = new CMomentModel();
		object.setId(getId());
		object.setPhoto(getPhoto());
		object.setMemo(getMemo());
		object.setVideo(getVideo());
		object.setReference(getReference());
		object.setStoryId(getStoryId());
		object.setMomentType(getMomentType());
		object.setKey(getKey());
		object.setVersion(getVersion());
		object.setLastObjectId(getLastObjectId());
		return object;
	}

	public String getId(){
		final String column = SQLHelper.columnName("id");
		// Throws IllegalArgumentException if the query's projection lacks this column.
		return cursor.getString(cursor.getColumnIndexOrThrow(column));
	}

	public CPhoto getPhoto(){
		final String column = SQLHelper.columnName("photo");
		final String value = cursor.getString(cursor.getColumnIndexOrThrow(column));
		// A NULL column yields null without calling Jackson.
		if (value == null) {
			return null;
		}
		try {
			return Jackson.fromJson(value, CPhoto.class);
		} catch (IOException e) {
			// Bad JSON becomes an unchecked IllegalStateException, so get() fails instead of
			// returning a half-filled moment.
			throw new IllegalStateException(e);
		}
	}

	public CMemo getMemo(){
		final String column = SQLHelper.columnName("memo");
		final String value = cursor.getString(cursor.getColumnIndexOrThrow(column));
		if (value == null) {
			return null;
		}
		try {
			return Jackson.fromJson(value, CMemo.class);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public CVideo getVideo(){
		final String column = SQLHelper.columnName("video");
		final String value = cursor.getString(cursor.getColumnIndexOrThrow(column));
		if (value == null) {
			return null;
		}
		try {
			return Jackson.fromJson(value, CVideo.class);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public CReference getReference(){
		final String column = SQLHelper.columnName("reference");
		final String value = cursor.getString(cursor.getColumnIndexOrThrow(column));
		if (value == null) {
			return null;
		}
		try {
			return Jackson.fromJson(value, CReference.class);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public String getStoryId(){
		final String column = SQLHelper.columnName("story_id");
		return cursor.getString(cursor.getColumnIndexOrThrow(column));
	}

	public CMomentType getMomentType(){
		final String column = SQLHelper.columnName("type");
		final String value = cursor.getString(cursor.getColumnIndexOrThrow(column));
		// valueOf needs the exact constant name; an unknown or differently cased name throws
		// IllegalArgumentException.
		return value != null ? CMomentType.valueOf(value) : null;
	}

	public String getKey(){
		final String column = SQLHelper.columnName("key");
		return cursor.getString(cursor.getColumnIndexOrThrow(column));
	}

	public Long getVersion(){
		final String column = SQLHelper.columnName("version");
		// getLong cannot return null, so the version read here is never null.
		return cursor.getLong(cursor.getColumnIndexOrThrow(column));
	}

	public String getLastObjectId(){
		final String column = SQLHelper.columnName("last_object_id");
		// A NULL or empty value here makes hasNextObject false on the built model.
		return cursor.getString(cursor.getColumnIndexOrThrow(column));
	}
}
