/*
 * Converts CFolder to and from JSON using LoganSquare on top of Jackson's streaming parser and
 * generator. parse walks the tokens of one JSON object and passes each field name, with the parser
 * on its value, to parseField, which maps the known names onto setters. serialize writes the same
 * twelve names back and leaves out null properties. The nested main moment and zoom window are
 * handled by mappers that LoganSquare looks up once and that are held in static fields, so both
 * directions use the same mapper instances.
 */
package kr.co.talvatix.android.couple.between.api.model.moment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CFolder$$JsonObjectMapper extends JsonMapper<CFolder> {
	/**
	 * These are resolved when the class is initialised. Reading and writing of the nested objects
	 * is delegated to them rather than done here.
	 */
	private static final JsonMapper<CZoomWindow> zoomWindowMapper = LoganSquare.mapperFor(CZoomWindow.class);
	private static final JsonMapper<CMomentV3> momentMapper = LoganSquare.mapperFor(CMomentV3.class);

	/**
	 * The parser must be either unstarted or on the object's opening brace. When the current token
	 * is anything else, such as a JSON null or an array, parse skips any nested content and
	 * returns null instead of an empty CFolder.
	 */
	@Override
	public CFolder parse(JsonParser jsonParser) throws IOException {
		CFolder instance = new CFolder();
		// A fresh parser has no current token yet, so it is advanced once to reach the first
		// token.
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		// Each pass begins on a field name. The loop stops on the object's closing brace and
		// leaves the parser there, so an enclosing mapper can continue from that point.
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			// This step moves the parser onto the value, so parseField sees the value token and
			// not the name.
			jsonParser.nextToken();
			parseField(instance, fieldName, jsonParser);
			// When parseField ignored a field whose value is an object or array, this call skips
			// past it. After a scalar, or after a nested object that has already been consumed,
			// the parser sits on a non-container token and the call does nothing, so unknown keys
			// never desynchronise the loop.
			jsonParser.skipChildren();
		}
		return instance;
	}

	/**
	 * A name that matches no branch falls through and leaves the instance unchanged.
	 */
	@Override
	public void parseField(CFolder instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("created_time".equals(fieldName)) {
			// Boxed number and boolean fields check for a JSON null first, so an explicit null
			// stays null instead of becoming 0 or false. For example, "created_time": null yields
			// null, while "created_time": 1500 yields 1500L.
			instance.setCreatedTime(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null);
		} else if ("created_user_id".equals(fieldName)) {
			// getValueAsString(null) returns null both for a JSON null and for an object or array
			// value.
			instance.setCreatedUserId(jsonParser.getValueAsString(null));
		} else if ("id".equals(fieldName)) {
			instance.setId(jsonParser.getValueAsString(null));
		} else if ("main_moment".equals(fieldName)) {
			instance.setMainMoment(momentMapper.parse(jsonParser));
		} else if ("main_moment_id".equals(fieldName)) {
			instance.setMainMomentId(jsonParser.getValueAsString(null));
		} else if ("main_moment_pinned".equals(fieldName)) {
			instance.setMainMomentPinned(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
		} else if ("main_moment_zoom_window".equals(fieldName)) {
			instance.setMainMomentZoomWindow(zoomWindowMapper.parse(jsonParser));
		} else if ("memo_count".equals(fieldName)) {
			instance.setMemoCount(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
		} else if ("photo_count".equals(fieldName)) {
			instance.setPhotoCount(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
		} else if ("title".equals(fieldName)) {
			instance.setTitle(jsonParser.getValueAsString(null));
		} else if ("updated_time".equals(fieldName)) {
			instance.setUpdatedTime(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null);
		} else if ("video_count".equals(fieldName)) {
			instance.setVideoCount(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
		}
	}

	/**
	 * When writeStartAndEnd is false, only the fields are written, so a caller can place them
	 * inside an object it has already opened.
	 */
	@Override
	public void serialize(CFolder object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		// Null properties are left out of the output, so parsing that output restores them as
		// null.
		if (object.getCreatedTime() != null) {
			jsonGenerator.writeNumberField("created_time", object.getCreatedTime());
		}
		if (object.getCreatedUserId() != null) {
			jsonGenerator.writeStringField("created_user_id", object.getCreatedUserId());
		}
		if (object.getId() != null) {
			jsonGenerator.writeStringField("id", object.getId());
		}
		if (object.getMainMoment() != null) {
			jsonGenerator.writeFieldName("main_moment");
			// Passing true makes the nested moment its own braced object under the field name just
			// written.
			momentMapper.serialize(object.getMainMoment(), jsonGenerator, true);
		}
		if (object.getMainMomentId() != null) {
			jsonGenerator.writeStringField("main_moment_id", object.getMainMomentId());
		}
		if (object.getMainMomentPinned() != null) {
			jsonGenerator.writeBooleanField("main_moment_pinned", object.getMainMomentPinned());
		}
		if (object.getMainMomentZoomWindow() != null) {
			jsonGenerator.writeFieldName("main_moment_zoom_window");
			zoomWindowMapper.serialize(object.getMainMomentZoomWindow(), jsonGenerator, true);
		}
		if (object.getMemoCount() != null) {
			jsonGenerator.writeNumberField("memo_count", object.getMemoCount());
		}
		if (object.getPhotoCount() != null) {
			jsonGenerator.writeNumberField("photo_count", object.getPhotoCount());
		}
		if (object.getTitle() != null) {
			jsonGenerator.writeStringField("title", object.getTitle());
		}
		if (object.getUpdatedTime() != null) {
			jsonGenerator.writeNumberField("updated_time", object.getUpdatedTime());
		}
		if (object.getVideoCount() != null) {
			jsonGenerator.writeNumberField("video_count", object.getVideoCount());
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
