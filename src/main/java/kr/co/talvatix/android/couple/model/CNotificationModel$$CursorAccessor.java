/*
 * Builds a CNotificationModel from the row a Cursor is currently on. get() makes an empty model
 * and fills it through one getter per column. Each getter maps a plain column name through
 * SQLHelper.columnName and finds its index with getColumnIndexOrThrow, so a column missing from
 * the cursor throws IllegalArgumentException. Text columns are copied as they are, three columns
 * hold JSON that Jackson decodes into typed lists and maps, and object_type holds the name of a
 * CObjectType constant. The cursor must already be on a row, because nothing here moves it.
 */
package kr.co.talvatix.android.couple.model;

import android.database.Cursor;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.between.api.model.banner.CWord;
import kr.co.talvatix.between.api.model.CObjectType;

import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.persist.apt.CursorAccessor;
import kr.co.talvatix.serial.jackson.Jackson;

/**
 * Reads one CNotificationModel from the cursor's current row; a NULL number reads back as 0.
 */
public class CNotificationModel$$CursorAccessor implements CursorAccessor<CNotificationModel> {

	@JsonIgnore
	Cursor cursor;

	public CNotificationModel$$CursorAccessor() {
	}

	public CNotificationModel$$CursorAccessor(Cursor cursor) {
		this.cursor = cursor;
	}

	/**
	 * Reads all sixteen columns of the current row in one pass. If any getter throws, get() stops
	 * there and returns no partly filled model.
	 */
	@Override
	public CNotificationModel get() throws Exception{
		CNotificationModel object = new CNotificationModel();
		object.setId(getId());
		object.setCreatedTime(getCreatedTime());
		object.setContent(getContent());
		object.setPreviewImages(getPreviewImages());
		object.setType(getType());
		object.setReference(getReference());
		object.setPlainText(getPlainText());
		object.setSkeleton(getSkeleton());
		object.setWords(getWords());
		object.setPreviewText(getPreviewText());
		object.setPreviewImagesMap(getPreviewImagesMap());
		object.setOccurrenceDate(getOccurrenceDate());
		object.setOccurrenceMillis(getOccurrenceMillis());
		object.setKey(getKey());
		object.setIsNew(getIsNew());
		object.setVersion(getVersion());
		return object;
	}

	public String getId(){
		final String column = SQLHelper.columnName("id");
		return cursor.getString(cursor.getColumnIndexOrThrow(column));
	}

	public Long getCreatedTime(){
		final String column = SQLHelper.columnName("created_time");
		// getLong returns a primitive, so this boxed result is never null.
		return cursor.getLong(cursor.getColumnIndexOrThrow(column));
	}

	public String getContent(){
		final String column = SQLHelper.columnName("content");
		return cursor.getString(cursor.getColumnIndexOrThrow(column));
	}

	public List<CImage> getPreviewImages(){
		final String column = SQLHelper.columnName("preview_images");
		final String value = cursor.getString(cursor.getColumnIndexOrThrow(column));
		// A NULL column gives null rather than an empty list, and Jackson is not called.
		if (value == null) {
			return null;
		}
		try {
			return Jackson.fromJson(value, Jackson.parametricType(List.class, CImage.class));
		} catch (IOException e) {
			// A JSON parse error is rethrown unchecked, with the IOException kept as its cause.
			throw new IllegalStateException(e);
		}
	}

	public CObjectType getType(){
		// The column is named object_type, while the model property is type.
		final String column = SQLHelper.columnName("object_type");
		final String value = cursor.getString(cursor.getColumnIndexOrThrow(column));
		// valueOf needs the exact constant name, so a stored string that names no CObjectType
		// constant throws IllegalArgumentException.
		return value != null ? CObjectType.valueOf(value) : null;
	}

	public String getReference(){
		final String column = SQLHelper.columnName("reference");
		return cursor.getString(cursor.getColumnIndexOrThrow(column));
	}

	public String getPlainText(){
		final String column = SQLHelper.columnName("plain_text");
		return cursor.getString(cursor.getColumnIndexOrThrow(column));
	}

	public String getSkeleton(){
		final String column = SQLHelper.columnName("skeleton");
		return cursor.getString(cursor.getColumnIndexOrThrow(column));
	}

	public Map<String, CWord> getWords(){
		final String column = SQLHelper.columnName("words");
		final String value = cursor.getString(cursor.getColumnIndexOrThrow(column));
		if (value == null) {
			return null;
		}
		try {
			// Decodes a JSON object into a map from string keys to CWord values; for example, an
			// object with two members gives a two-entry map.
			return Jackson.fromJson(value, Jackson.parametricType(Map.class, String.class, CWord.class));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public String getPreviewText(){
		final String column = SQLHelper.columnName("preview_text");
		return cursor.getString(cursor.getColumnIndexOrThrow(column));
	}

	public Map<String, List<CImage>> getPreviewImagesMap(){
		final String column = SQLHelper.columnName("preview_images_map");
		final String value = cursor.getString(cursor.getColumnIndexOrThrow(column));
		if (value == null) {
			return null;
		}
		try {
			// The type is nested: an outer map with String keys whose values are lists of CImage.
			// For example, {"k":[a,b]} gives one key that maps to a two-element list.
			return Jackson.fromJson(value, Jackson.parametricType(Map.class, Jackson.typeOf(String.class), Jackson.parametricType(List.class, CImage.class)));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public String getOccurrenceDate(){
		final String column = SQLHelper.columnName("occurrence_date");
		return cursor.getString(cursor.getColumnIndexOrThrow(column));
	}

	public Long getOccurrenceMillis(){
		final String column = SQLHelper.columnName("occurrence_millis");
		return cursor.getLong(cursor.getColumnIndexOrThrow(column));
	}

	public String getKey(){
		final String column = SQLHelper.columnName("key");
		return cursor.getString(cursor.getColumnIndexOrThrow(column));
	}

	public Boolean getIsNew(){
		final String column = SQLHelper.columnName("is_new");
		// A stored 1 reads as true and any other integer reads as false, so the result is never
		// null.
		return cursor.getInt(cursor.getColumnIndexOrThrow(column)) == 1;
	}

	public Long getVersion(){
		final String column = SQLHelper.columnName("version");
		return cursor.getLong(cursor.getColumnIndexOrThrow(column));
	}
}
