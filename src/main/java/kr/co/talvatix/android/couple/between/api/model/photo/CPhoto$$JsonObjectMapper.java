/*
 * Converts CPhoto objects to and from JSON for LoganSquare by driving a Jackson streaming parser
 * and generator by hand. parse walks the fields of one JSON object and passes each name and value
 * to parseField. parseField matches the name against a fixed set of keys and calls the matching
 * CPhoto setter, sending nested objects and the image list to the mappers held in the fields
 * below. serialize writes the same keys back, leaves out each property that is null, and adds the
 * enclosing braces only when the caller asks for them.
 */
package kr.co.talvatix.android.couple.between.api.model.photo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.CCollection;
import kr.co.talvatix.android.couple.between.api.model.attachment.CComment;
import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.between.api.model.attachment.CLike;
import kr.co.talvatix.android.couple.between.api.model.attachment.CPalette;
import kr.co.talvatix.android.couple.between.api.model.place.CGeolocation;

public final class CPhoto$$JsonObjectMapper extends JsonMapper<CPhoto> {
    /**
     * Sub-mappers for nested types, looked up once from LoganSquare when this class is initialised
     * and shared by every instance.
     */
    private static final JsonMapper<CImage> KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_ATTACHMENT_CIMAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(CImage.class);
    private static final JsonMapper<CGeolocation> KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_PLACE_CGEOLOCATION__JSONOBJECTMAPPER = LoganSquare.mapperFor(CGeolocation.class);
    private static final JsonMapper<CLike> KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_ATTACHMENT_CLIKE__JSONOBJECTMAPPER = LoganSquare.mapperFor(CLike.class);
    private static final JsonMapper<CPalette> KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_ATTACHMENT_CPALETTE__JSONOBJECTMAPPER = LoganSquare.mapperFor(CPalette.class);
    /**
     * Unlike the static mappers, this one is per instance. The anonymous ParameterizedType
     * subclass keeps the generic argument CComment, so LoganSquare can find a mapper for
     * CCollection<CComment> rather than for the raw type.
     */
    private final JsonMapper<CCollection<CComment>> commentCollectionMapper
            = LoganSquare.mapperFor(new ParameterizedType<CCollection<CComment>>() {
    });

    @Override
    public CPhoto parse(JsonParser jsonParser) throws IOException {
        CPhoto instance = new CPhoto();
        // At the very start of a stream the parser has no current token yet, so it is advanced
        // once. When an enclosing mapper calls this, the parser already sits on the value.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything but an object, including a JSON null, yields null. skipChildren consumes the
        // whole value if it was an array, so the caller's parser stays in step.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            // Moves from the field name to its value before dispatching.
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // After parseField the parser rests on a scalar or on the closing token of a nested
            // value, and skipChildren does nothing there. For an unknown key whose value is an
            // object or array, it skips that whole value, so the loop next sees a field name or
            // END_OBJECT.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(CPhoto instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Keys not listed here fall through every branch and are ignored. String properties use
        // getValueAsString(null), which gives null for a JSON null and for non-scalar values.
        if ("base_url".equals(fieldName)) {
            instance.setBaseUrl(jsonParser.getValueAsString(null));
        } else if ("comment_count".equals(fieldName)) {
            // Numeric boxes stay null only for an explicit JSON null. Any other token goes through
            // Jackson's coercion, so a value such as "12" becomes 12, and a value that cannot be
            // read as a number becomes 0.
            instance.setCommentCount(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
        } else if ("comments".equals(fieldName)) {
            instance.setComments(commentCollectionMapper.parse(jsonParser));
        } else if ("created_time".equals(fieldName)) {
            instance.setCreatedTime(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null);
        } else if ("date".equals(fieldName)) {
            instance.setDate(jsonParser.getValueAsString(null));
        } else if ("from".equals(fieldName)) {
            instance.setFrom(jsonParser.getValueAsString(null));
        } else if ("height".equals(fieldName)) {
            instance.setHeight(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
        } else if ("id".equals(fieldName)) {
            instance.setId(jsonParser.getValueAsString(null));
        } else if ("images".equals(fieldName)) {
            // A non-array value, null included, sets the list to null. Each array element goes
            // through the image mapper, and whatever it returns is appended, so the list keeps the
            // JSON order.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                List<CImage> images = new ArrayList<CImage>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    CImage parsed = KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_ATTACHMENT_CIMAGE__JSONOBJECTMAPPER.parse(jsonParser);
                    images.add(parsed);
                }
                instance.setImages(images);
            } else {
                instance.setImages(null);
            }
        } else if ("like".equals(fieldName)) {
            instance.setLike(KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_ATTACHMENT_CLIKE__JSONOBJECTMAPPER.parse(jsonParser));
        } else if ("location".equals(fieldName)) {
            instance.setLocation(KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_PLACE_CGEOLOCATION__JSONOBJECTMAPPER.parse(jsonParser));
        } else if ("moment_id".equals(fieldName)) {
            instance.setMomentId(jsonParser.getValueAsString(null));
        } else if ("name".equals(fieldName)) {
            instance.setName(jsonParser.getValueAsString(null));
        } else if ("palette".equals(fieldName)) {
            instance.setPalette(KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_ATTACHMENT_CPALETTE__JSONOBJECTMAPPER.parse(jsonParser));
        } else if ("reference".equals(fieldName)) {
            instance.setReference(jsonParser.getValueAsString(null));
        } else if ("source".equals(fieldName)) {
            instance.setSource(jsonParser.getValueAsString(null));
        } else if ("story_id".equals(fieldName)) {
            instance.setStoryId(jsonParser.getValueAsString(null));
        } else if ("updated_time".equals(fieldName)) {
            instance.setUpdatedTime(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null);
        } else if ("width".equals(fieldName)) {
            instance.setWidth(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
        }
    }

    @Override
    public void serialize(CPhoto object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // A caller passes false when it opens and closes the object itself. The nested calls below
        // always pass true, so each child object writes its own braces.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        if (object.getBaseUrl() != null) {
            jsonGenerator.writeStringField("base_url", object.getBaseUrl());
        }
        // CPhoto.getCommentCount returns 0 for an unset count, so this check always passes, and
        // comment_count is written as 0 even when the parsed JSON had none.
        if (object.getCommentCount() != null) {
            jsonGenerator.writeNumberField("comment_count", object.getCommentCount());
        }
        if (object.getComments() != null) {
            jsonGenerator.writeFieldName("comments");

            commentCollectionMapper.serialize(object.getComments(), jsonGenerator, true);
        }
        if (object.getCreatedTime() != null) {
            jsonGenerator.writeNumberField("created_time", object.getCreatedTime());
        }
        if (object.getDate() != null) {
            jsonGenerator.writeStringField("date", object.getDate());
        }
        if (object.getFrom() != null) {
            jsonGenerator.writeStringField("from", object.getFrom());
        }
        if (object.getHeight() != null) {
            jsonGenerator.writeNumberField("height", object.getHeight());
        }
        if (object.getId() != null) {
            jsonGenerator.writeStringField("id", object.getId());
        }
        // An empty list still produces an empty array. Null elements are skipped, so a list [a,
        // null, b] is written as two objects and reads back with two entries.
        List<CImage> lslistCImage = object.getImages();
        if (lslistCImage != null) {
            jsonGenerator.writeFieldName("images");
            jsonGenerator.writeStartArray();

            for (CImage lslistCImageElement : lslistCImage) {
                if (lslistCImageElement != null) {
                    KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_ATTACHMENT_CIMAGE__JSONOBJECTMAPPER.serialize(lslistCImageElement, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }

        if (object.getLike() != null) {
            jsonGenerator.writeFieldName("like");
            KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_ATTACHMENT_CLIKE__JSONOBJECTMAPPER.serialize(object.getLike(), jsonGenerator, true);
        }

        if (object.getLocation() != null) {
            jsonGenerator.writeFieldName("location");
            KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_PLACE_CGEOLOCATION__JSONOBJECTMAPPER.serialize(object.getLocation(), jsonGenerator, true);
        }
        if (object.getMomentId() != null) {
            jsonGenerator.writeStringField("moment_id", object.getMomentId());
        }
        if (object.getName() != null) {
            jsonGenerator.writeStringField("name", object.getName());
        }
        if (object.getPalette() != null) {
            jsonGenerator.writeFieldName("palette");
            KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_ATTACHMENT_CPALETTE__JSONOBJECTMAPPER.serialize(object.getPalette(), jsonGenerator, true);
        }
        if (object.getReference() != null) {
            jsonGenerator.writeStringField("reference", object.getReference());
        }
        if (object.getSource() != null) {
            jsonGenerator.writeStringField("source", object.getSource());
        }
        if (object.getStoryId() != null) {
            jsonGenerator.writeStringField("story_id", object.getStoryId());
        }
        if (object.getUpdatedTime() != null) {
            jsonGenerator.writeNumberField("updated_time", object.getUpdatedTime());
        }
        if (object.getWidth() != null) {
            jsonGenerator.writeNumberField("width", object.getWidth());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
