/*
 * Reads and writes CVideo objects as JSON for LoganSquare. parse loops over the object's keys and
 * hands each value to parseField, which recognises eleven keys. The nested like, video file and
 * comment collection are passed to their own mappers. serialize writes every non-null property
 * back under the same key. The "from" key is read and written through the setForm and getForm
 * accessors, so the key and the accessor names differ.
 */
package kr.co.talvatix.android.couple.between.api.model.video;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import kr.co.talvatix.android.couple.between.api.model.CCollection;
import kr.co.talvatix.android.couple.between.api.model.attachment.CComment;
import kr.co.talvatix.between.api.model.attachment.CLike;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CVideoFile;

public final class CVideo$$JsonObjectMapper extends JsonMapper<CVideo> {
  private static final JsonMapper<CLike> LIKE_MAPPER = LoganSquare.mapperFor(CLike.class);
  private static final JsonMapper<CVideoFile> VIDEO_FILE_MAPPER = LoganSquare.mapperFor(CVideoFile.class);
  /**
   * The comment collection is generic, so its mapper is found through an anonymous
   * ParameterizedType subclass that captures CCollection<CComment> together with its type
   * argument. Unlike the two static mappers, it is an instance field and is resolved each time a
   * mapper object is created.
   */
  private final JsonMapper<CCollection<CComment>> commentCollectionMapper = LoganSquare.mapperFor(new ParameterizedType<CCollection<CComment>>() {});

  @Override
  public CVideo parse(JsonParser jsonParser) throws IOException {
    CVideo instance = new CVideo();
    // An unpositioned parser is first moved onto its opening token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any other non-object value is skipped and gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested values that parseField left unread, keeping the loop on field-name tokens.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CVideo instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("comment_count".equals(fieldName)) {
      // A JSON null gives null rather than 0. Other values go through getValueAsInt, which gives 0
      // for text that cannot be read as a number.
      instance.setCommentCount(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsInt());
    } else if ("comments".equals(fieldName)) {
      instance.setComments(commentCollectionMapper.parse(jsonParser));
    } else if ("created_time".equals(fieldName)) {
      // Uses the same null handling for the long timestamp, so a missing or null time stays null
      // and is not written back as 0.
      instance.setCreatedTime(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsLong());
    } else if ("date".equals(fieldName)) {
      // getValueAsString(null) returns null for a JSON null, and also for an object or array
      // value, which the loop then skips.
      instance.setDate(jsonParser.getValueAsString(null));
    } else if ("from".equals(fieldName)) {
      // The JSON key "from" is stored through setForm, and serialize writes getForm back under
      // "from". The key and the accessor names have to change together.
      instance.setForm(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("like".equals(fieldName)) {
      // A like that is null or not an object comes back from its mapper as null.
      instance.setLike(LIKE_MAPPER.parse(jsonParser));
    } else if ("moment_id".equals(fieldName)) {
      instance.setMomentId(jsonParser.getValueAsString(null));
    } else if ("reference".equals(fieldName)) {
      instance.setReference(jsonParser.getValueAsString(null));
    } else if ("updated_time".equals(fieldName)) {
      instance.setUpdatedTime(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsLong());
    } else if ("video_file".equals(fieldName)) {
      instance.setVideoFile(VIDEO_FILE_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(CVideo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCommentCount() != null) {
      // Each number is written only after its null check, because writeNumberField takes the
      // unboxed value.
      jsonGenerator.writeNumberField("comment_count", object.getCommentCount());
    }
    if (object.getComments() != null) {
      // Writes the field name first, then the nested mapper writes a complete object because it is
      // passed true.
      jsonGenerator.writeFieldName("comments");
      commentCollectionMapper.serialize(object.getComments(), jsonGenerator, true);
    }
    if (object.getCreatedTime() != null) {
      jsonGenerator.writeNumberField("created_time", object.getCreatedTime());
    }
    if (object.getDate() != null) {
      jsonGenerator.writeStringField("date", object.getDate());
    }
    if (object.getForm() != null) {
      // Written under "from", matching the key parseField reads.
      jsonGenerator.writeStringField("from", object.getForm());
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getLike() != null) {
      jsonGenerator.writeFieldName("like");
      LIKE_MAPPER.serialize(object.getLike(), jsonGenerator, true);
    }
    if (object.getMomentId() != null) {
      jsonGenerator.writeStringField("moment_id", object.getMomentId());
    }
    if (object.getReference() != null) {
      jsonGenerator.writeStringField("reference", object.getReference());
    }
    if (object.getUpdatedTime() != null) {
      jsonGenerator.writeNumberField("updated_time", object.getUpdatedTime());
    }
    if (object.getVideoFile() != null) {
      jsonGenerator.writeFieldName("video_file");
      VIDEO_FILE_MAPPER.serialize(object.getVideoFile(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
