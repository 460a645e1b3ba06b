/*
 * Converts CProfilePhoto to and from JSON through LoganSquare's streaming Jackson API. The pattern
 * matches the cover image mapper, with "created_time" added as an extra key. parse confirms an
 * object start and feeds each key to parseField. parseField sets scalars directly and delegates
 * images to the CImage mapper and the palette to the CPalette mapper. serialize writes only
 * non-null properties, nesting lists and objects through the same two mappers.
 */
package kr.co.talvatix.android.couple.between.api.model.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.CPalette;

public final class CProfilePhoto$$JsonObjectMapper extends JsonMapper<CProfilePhoto> {
	/**
	 * Static nested mappers, looked up once and reused on every call.
	 */
	private static final JsonMapper<CImage> cImageMapper = LoganSquare.mapperFor(CImage.class);
	private static final JsonMapper<CPalette> cPaletteMapper = LoganSquare.mapperFor(CPalette.class);

	@Override
	public CProfilePhoto parse(JsonParser jsonParser) throws IOException {
		CProfilePhoto instance = new CProfilePhoto();
		// Advances a parser that has not been read yet to its first token, so parse works on both
		// a fresh parser and one placed by an outer mapper.
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// Anything but an object start is skipped whole and returns null.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseField(instance, fieldName, jsonParser);
			// Skips whatever nested structure an unrecognised key left unread, so unknown keys
			// cannot break the loop.
			jsonParser.skipChildren();
		}
		return instance;
	}

	@Override
	public void parseField(CProfilePhoto instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("base_url".equals(fieldName)) {
			
			instance.setBaseUrl(jsonParser.getValueAsString(null));
		} else if ("created_time".equals(fieldName)) {
			
			// A JSON null keeps createdTime null. Other tokens are coerced by Jackson, so
			// 1500000000 stays that number and a non-numeric string gives 0.
			instance.setCreatedTime(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL 
					? jsonParser.getValueAsLong()
					: null);
		} else if ("height".equals(fieldName)) {
			
			// The same null-or-coerced rule as created_time, giving an Integer.
			instance.setHeight(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL 
					? jsonParser.getValueAsInt()
					: null);
		} else if ("images".equals(fieldName)) {
			// Any non-array token, null included, sets images to null instead of an empty list.
			if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
				List<CImage> list = new ArrayList<CImage>();
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					// An element that is not an object is added as null. For [{...}, 7] the list
					// is [photo, null].
					list.add(cImageMapper.parse(jsonParser));
				}
				instance.setImages(list);
			} else {
				instance.setImages(null);
			}
		} else if ("palette".equals(fieldName)) {
			
			instance.setPalette(cPaletteMapper.parse(jsonParser));
		} else if ("source".equals(fieldName)) {
			
			instance.setSource(jsonParser.getValueAsString(null));
		} else if ("width".equals(fieldName)) {
			
			instance.setWidth(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL 
					? jsonParser.getValueAsInt()
					: null);
		}
	}

	@Override
	public void serialize(CProfilePhoto object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		if (object.getBaseUrl() != null) {
			jsonGenerator.writeStringField("base_url", object.getBaseUrl());
		}
		if (object.getCreatedTime() != null) {
			jsonGenerator.writeNumberField("created_time", object.getCreatedTime());
		}
		if (object.getHeight() != null) {
			jsonGenerator.writeNumberField("height", object.getHeight());
		}
		// Reads the list once. A non-null list is written even when empty, giving "images":[].
		List<CImage> lISTimages = object.getImages();
		if (lISTimages != null) {
			jsonGenerator.writeFieldName("images");
			jsonGenerator.writeStartArray();
			for (CImage cImage : lISTimages) {
				// Null entries are skipped, so the written array can be shorter than the list.
				if (cImage != null) {
					cImageMapper.serialize(cImage, jsonGenerator, true);
				}
			}
			jsonGenerator.writeEndArray();
		}
		if (object.getPalette() != null) {
			jsonGenerator.writeFieldName("palette");
			// true so the palette gets its own braces after the field name.
			cPaletteMapper.serialize(object.getPalette(), jsonGenerator, true);
		}
		if (object.getSource() != null) {
			jsonGenerator.writeStringField("source", object.getSource());
		}
		if (object.getWidth() != null) {
			jsonGenerator.writeNumberField("width", object.getWidth());
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
