/*
 * Rebuilds a CMemoryModel from the current row of a database cursor, reversing what the
 * content-values creator writes. get() makes a new model and fills each property through a getter.
 * Each getter finds its column by the name SQLHelper.columnName gives, so column order in the
 * table does not matter. The cursor must already be positioned on a row, because nothing here
 * moves it.
 */
package kr.co.talvatix.android.couple.model;

import android.database.Cursor;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.IOException;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.between.api.model.memo.CMemo;
import kr.co.talvatix.between.api.model.photo.CPhoto;
import kr.co.talvatix.between.api.model.video.CVideo;
import kr.co.talvatix.persist.apt.CursorAccessor;
import kr.co.talvatix.serial.jackson.Jackson;

public class CMemoryModel$$CursorAccessor implements CursorAccessor<CMemoryModel> {

	@JsonIgnore
	Cursor cursor;
	
	@JsonIgnore
	CMemoryModel object;

	/**
	 * Leaves cursor null, so it must be assigned before get() or any getter is called.
	 */
	@JsonIgnore
	public CMemoryModel$$CursorAccessor() {
	}

	public CMemoryModel$$CursorAccessor(Cursor cursor) {
		this.cursor = cursor;
	}

	@Override
	public CMemoryModel get() throws Exception{
		object = new CMemoryModel();
		object.setId(getId());
		object.setMemo(getMemo());
		object.setCreatedTime(getCreatedTime());
		object.setPhoto(getPhoto());
		object.setUpdatedTime(getUpdatedTime());
		object.setLastObjectId(getLastObjectId());
		object.setMomentId(getMomentId());
		object.setVideo(getVideo());
		object.setKey(getKey());
		object.setVersion(getVersion());
		return object;
	}

	public String getId(){
		final String sqlFeildName = SQLHelper.columnName("id");
		// getColumnIndexOrThrow throws IllegalArgumentException when the column is absent, so a
		// table missing any expected column makes the whole read fail.
		return cursor.getString(cursor.getColumnIndexOrThrow(sqlFeildName));
	}

	public CMemo getMemo(){
		final String sqlFeildName = SQLHelper.columnName("memo");
		CMemo resultObject = null;
		final String resultValue = cursor.getString(cursor.getColumnIndexOrThrow(sqlFeildName));
		// A NULL column gives a null memo. JSON that Jackson cannot parse surfaces as an
		// IllegalStateException wrapping the IOException, because the getter declares no checked
		// exceptions.
		if(resultValue != null) {
			try {
				resultObject = Jackson.fromJson(resultValue, CMemo.class);
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		return resultObject;
	}

	public Long getCreatedTime(){
		final String sqlFeildName = SQLHelper.columnName("created_time");
		// getLong returns a primitive that is boxed here, so unlike the string and JSON getters
		// this never yields null, even for a NULL column.
		return cursor.getLong(cursor.getColumnIndexOrThrow(sqlFeildName));
	}

	public CPhoto getPhoto(){
		final String sqlFeildName = SQLHelper.columnName("photo");
		CPhoto resultObject = null;
		final String resultValue = cursor.getString(cursor.getColumnIndexOrThrow(sqlFeildName));
		if(resultValue != null) {
			try {
				resultObject = Jackson.fromJson(resultValue, CPhoto.class);
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		return resultObject;
	}

	public Long getUpdatedTime(){
		final String sqlFeildName = SQLHelper.columnName("updated_time");
		return cursor.getLong(cursor.getColumnIndexOrThrow(sqlFeildName));
	}

	public String getLastObjectId(){
		final String sqlFeildName = SQLHelper.columnName("last_object_id");
		return cursor.getString(cursor.getColumnIndexOrThrow(sqlFeildName));
	}

	public String getMomentId(){
		final String sqlFeildName = SQLHelper.columnName("moment_id");
		return cursor.getString(cursor.getColumnIndexOrThrow(sqlFeildName));
	}

	public CVideo getVideo(){
		final String sqlFeildName = SQLHelper.columnName("video");
		CVideo resultObject = null;
		final String resultValue = cursor.getString(cursor.getColumnIndexOrThrow(sqlFeildName));
		if(resultValue != null) {
			try {
				resultObject = Jackson.fromJson(resultValue, CVideo.class);
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		return resultObject;
	}

	public String getKey(){
		final String sqlFeildName = SQLHelper.columnName("key");
		return cursor.getString(cursor.getColumnIndexOrThrow(sqlFeildName));
	}

	public Long getVersion(){
		final String sqlFeildName = SQLHelper.columnName("version");
		return cursor.getLong(cursor.getColumnIndexOrThrow(sqlFeildName));
	}

}
