/*
 * Converts CCoverImage to and from JSON through LoganSquare's streaming Jackson API. parse walks
 * one object and passes each key to parseField. parseField fills dimensions and strings directly,
 * builds the images list through the shared CImage mapper, and parses the palette through the
 * CPalette mapper. serialize mirrors this and leaves out null properties.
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

public final class CCoverImage$$JsonObjectMapper extends JsonMapper<CCoverImage> {
	/**
	 * Both nested mappers are resolved once and shared by parse and serialize.
	 */
	private static final JsonMapper<CImage> cImageMapper = LoganSquare.mapperFor(CImage.class);
	private static final JsonMapper<CPalette> cPaletteMapper = LoganSquare.mapperFor(CPalette.class);

	@Override
	public CCoverImage parse(JsonParser jsonParser) throws IOException {
		CCoverImage instance = new CCoverImage();
		// A parser that has not been read yet is advanced to its first token.
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// A non-object value is skipped and gives null, which lets callers read "image": null as
		// no image.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseField(instance, fieldName, jsonParser);
			// Skips any nested value an unknown key left unread, so the loop always resumes at a
			// field name.
			jsonParser.skipChildren();
		}
		return instance;
	}

	@Override
	public void parseField(CCoverImage instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("base_url".equals(fieldName)) {
			
			instance.setBaseUrl(jsonParser.getValueAsString(null));
		} else if ("height".equals(fieldName)) {
			
			// A JSON null gives a null Integer. Otherwise Jackson coerces the token to an int, so
			// "640" gives 640.
			instance.setHeight(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL 
					? jsonParser.getValueAsInt()
					: null);
		} else if ("images".equals(fieldName)) {
			// Only an array builds a list. Any other token, null included, sets images to null.
			// Each nextToken moves to the next element, and the nested parse reads up to that
			// element's closing brace. For [{...}, null] the list has two entries, the second
			// null.
			if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
				List<CImage> list = new ArrayList<CImage>();
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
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
	public void serialize(CCoverImage object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		if (object.getBaseUrl() != null) {
			jsonGenerator.writeStringField("base_url", object.getBaseUrl());
		}
		if (object.getHeight() != null) {
			jsonGenerator.writeNumberField("height", object.getHeight());
		}
		// A non-null list is always written, so an empty list becomes "images":[]. Null entries
		// are dropped, so [a, null] comes back as one element after a round trip.
		List<CImage> lISTimages = object.getImages();
		if (lISTimages != null) {
			jsonGenerator.writeFieldName("images");
			jsonGenerator.writeStartArray();
			for (CImage cImage : lISTimages) {
				if (cImage != null) {
					cImageMapper.serialize(cImage, jsonGenerator, true);
				}
			}
			jsonGenerator.writeEndArray();
		}
		if (object.getPalette() != null) {
			jsonGenerator.writeFieldName("palette");
			// true so the palette is written inside its own braces.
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
