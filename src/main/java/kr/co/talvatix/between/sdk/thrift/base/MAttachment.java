/*
 * Holds one attachment record as a Thrift struct: an attachment_type that is not marked optional,
 * plus eight optional members. Those are five nested structs (file, sticker, embedded image,
 * embedded button, call), a reference string and two enum-coded values, and a null field counts as
 * unset. The typed accessors, the field-keyed getFieldValue, setFieldValue and isSet, and equals,
 * compareTo and toString all treat presence as null versus non-null. Serialization goes through
 * read and write, which pick a codec from the static schemes map by the protocol's scheme class.
 * The standard codec writes tagged fields; the tuple codec writes a presence bit set followed by
 * the bare values.
 */
package kr.co.talvatix.between.sdk.thrift.base;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class MAttachment implements TBase<MAttachment, MAttachment._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct name passed to writeStructBegin by the standard codec.
   */
  private static final TStruct STRUCT_DESC = new TStruct("MAttachment");

  /**
   * Each descriptor pairs a wire name with a Thrift type code and a field id. The codes are 8 for
   * I32, 12 for struct and 11 for string, matching the TType checks in the standard read. Ids run
   * from 1 to 10 with no 5, and the standard write emits them in ascending id order rather than in
   * declaration order.
   */
  private static final TField ATTACHMENT_TYPE_FIELD_DESC = new TField("attachment_type", (byte)8, (short)1);
  private static final TField FILE_FIELD_DESC = new TField("file", (byte)12, (short)4);
  private static final TField STICKER_FIELD_DESC = new TField("sticker", (byte)12, (short)7);
  private static final TField EMBEDDED_IMAGE_FIELD_DESC = new TField("embedded_image", (byte)12, (short)8);
  private static final TField EMBEDDED_BUTTON_FIELD_DESC = new TField("embedded_button", (byte)12, (short)9);
  private static final TField CALL_FIELD_DESC = new TField("call", (byte)12, (short)10);
  private static final TField REFERENCE_FIELD_DESC = new TField("reference", (byte)11, (short)2);
  private static final TField TYPE_FIELD_DESC = new TField("type", (byte)8, (short)3);
  private static final TField FILE_TYPE_FIELD_DESC = new TField("file_type", (byte)8, (short)6);

  /**
   * Keyed by scheme class; read and write look up iprot.getScheme() here. A protocol reporting any
   * other scheme class gets null from the map, and the chained getScheme() call then throws
   * NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new MAttachmentStandardSchemeFactory());
    schemes.put(TupleScheme.class, new MAttachmentTupleSchemeFactory());
  }

  /**
   * The only member not marked optional, yet it is still nullable: null means unset for
   * isSetAttachment_type and for both codecs, which then leave it out.
   */
  public MAttachmentType attachment_type;
  /**
   * There are no separate isset bits, so assigning null through any setter is the same as calling
   * the matching unset method.
   */
  public MFile file; // optional
  public MSticker sticker; // optional
  public MEmbeddedImage embedded_image; // optional
  public MEmbeddedButton embedded_button; // optional
  public MCallAttachment call; // optional
  public String reference; // optional
  public MType type; // optional
  public MFileType file_type; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * The id and name of each constant must match its TField descriptor and the case in the
     * standard scheme's switch, or the reader will skip that field as unknown.
     */
    ATTACHMENT_TYPE((short)1, "attachment_type"),
    FILE((short)4, "file"),
    STICKER((short)7, "sticker"),
    EMBEDDED_IMAGE((short)8, "embedded_image"),
    EMBEDDED_BUTTON((short)9, "embedded_button"),
    CALL((short)10, "call"),
    REFERENCE((short)2, "reference"),
    TYPE((short)3, "type"),
    FILE_TYPE((short)6, "file_type");

    /**
     * Filled once from every constant's field name, so findByName is a single map lookup that
     * returns null for unknown names.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Id 5, and any id outside 1 to 10, falls to the default and yields null.
      switch(fieldId) {
        case 1: // ATTACHMENT_TYPE
          return ATTACHMENT_TYPE;
        case 4: // FILE
          return FILE;
        case 7: // STICKER
          return STICKER;
        case 8: // EMBEDDED_IMAGE
          return EMBEDDED_IMAGE;
        case 9: // EMBEDDED_BUTTON
          return EMBEDDED_BUTTON;
        case 10: // CALL
          return CALL;
        case 2: // REFERENCE
          return REFERENCE;
        case 3: // TYPE
          return TYPE;
        case 6: // FILE_TYPE
          return FILE_TYPE;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Example: fieldId 5 has no constant, so findByThriftId returns null and this throws
      // IllegalArgumentException with the message "Field 5 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      return byName.get(name);
    }

    /**
     * Fixed per constant at construction; getThriftFieldId and getFieldName just return these.
     */
    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // fields marked optional
  private _Fields optionals[] = {_Fields.FILE,_Fields.STICKER,_Fields.EMBEDDED_IMAGE,_Fields.EMBEDDED_BUTTON,_Fields.CALL,_Fields.REFERENCE,_Fields.TYPE,_Fields.FILE_TYPE};
  /**
   * Per-field requirement and type metadata keyed by constant; it is made read-only and registered
   * for this class in the static block below.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Requirement code 3 gives attachment_type the library's default requirement, while every
    // other field here uses 2, optional. validate does not check this field, so an instance with
    // it unset still passes validation and can be written.
    tmpMap.put(_Fields.ATTACHMENT_TYPE, new FieldMetaData("attachment_type", (byte)3, 
        new EnumMetaData((byte)16, MAttachmentType.class)));
    tmpMap.put(_Fields.FILE, new FieldMetaData("file", (byte)2, 
        new StructMetaData((byte)12, MFile.class)));
    tmpMap.put(_Fields.STICKER, new FieldMetaData("sticker", (byte)2, 
        new StructMetaData((byte)12, MSticker.class)));
    tmpMap.put(_Fields.EMBEDDED_IMAGE, new FieldMetaData("embedded_image", (byte)2, 
        new StructMetaData((byte)12, MEmbeddedImage.class)));
    tmpMap.put(_Fields.EMBEDDED_BUTTON, new FieldMetaData("embedded_button", (byte)2, 
        new StructMetaData((byte)12, MEmbeddedButton.class)));
    tmpMap.put(_Fields.CALL, new FieldMetaData("call", (byte)2, 
        new StructMetaData((byte)12, MCallAttachment.class)));
    // The value is a plain string (type code 11) tagged with the typedef name MObjectId, not a
    // nested struct.
    tmpMap.put(_Fields.REFERENCE, new FieldMetaData("reference", (byte)2, 
        new FieldValueMetaData((byte)11, "MObjectId")));
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte)2, 
        new EnumMetaData((byte)16, MType.class)));
    tmpMap.put(_Fields.FILE_TYPE, new FieldMetaData("file_type", (byte)2, 
        new EnumMetaData((byte)16, MFileType.class)));
    // Wrapped read-only before publishing, so callers cannot change the shared metadata.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers this map with the library's class-keyed registry so that metadata lookups by
    // MAttachment.class find it.
    FieldMetaData.addStructMetaDataMap(MAttachment.class, metaDataMap);
  }

  /**
   * Leaves all nine fields null, i.e. unset.
   */
  public MAttachment() {
  }

  /**
   * Sets only attachment_type; every optional member starts unset.
   */
  public MAttachment(
    MAttachmentType attachment_type)
  {
    this();
    this.attachment_type = attachment_type;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public MAttachment(MAttachment other) {
    // A field is copied only when it is set, so unset fields stay null. Enum and String values are
    // shared, since they are immutable. Each nested struct is passed to its own copy constructor,
    // so this instance holds new nested objects rather than other's instances.
    if (other.isSetAttachment_type()) {
      this.attachment_type = other.attachment_type;
    }
    if (other.isSetFile()) {
      this.file = new MFile(other.file);
    }
    if (other.isSetSticker()) {
      this.sticker = new MSticker(other.sticker);
    }
    if (other.isSetEmbedded_image()) {
      this.embedded_image = new MEmbeddedImage(other.embedded_image);
    }
    if (other.isSetEmbedded_button()) {
      this.embedded_button = new MEmbeddedButton(other.embedded_button);
    }
    if (other.isSetCall()) {
      this.call = new MCallAttachment(other.call);
    }
    if (other.isSetReference()) {
      this.reference = other.reference;
    }
    if (other.isSetType()) {
      this.type = other.type;
    }
    if (other.isSetFile_type()) {
      this.file_type = other.file_type;
    }
  }

  /**
   * Builds a new instance through the copy constructor, so reassigning the copy's fields leaves
   * this one untouched.
   */
  public MAttachment deepCopy() {
    return new MAttachment(this);
  }

  @Override
  public void clear() {
    // Nulls all nine fields, which is the unset state for each; no default values are restored
    // because none are defined.
    this.attachment_type = null;
    this.file = null;
    this.sticker = null;
    this.embedded_image = null;
    this.embedded_button = null;
    this.call = null;
    this.reference = null;
    this.type = null;
    this.file_type = null;
  }

  public MAttachmentType getAttachment_type() {
    return this.attachment_type;
  }

  /**
   * Returns this so that setters can be chained, e.g. new
   * MAttachment().setType(t).setReference(r).
   */
  public MAttachment setAttachment_type(MAttachmentType attachment_type) {
    this.attachment_type = attachment_type;
    return this;
  }

  public void unsetAttachment_type() {
    this.attachment_type = null;
  }

  /** Returns true if field attachment_type is set (has been assigned a value) and false otherwise */
  public boolean isSetAttachment_type() {
    // The presence test used by equals, compareTo, toString, validate and both codecs: set means
    // non-null.
    return this.attachment_type != null;
  }

  /**
   * Only false has an effect, nulling the field. True does nothing, because presence comes from
   * the value being non-null; the read paths call this with true right after assigning.
   */
  public void setAttachment_typeIsSet(boolean value) {
    if (!value) {
      this.attachment_type = null;
    }
  }

  public MFile getFile() {
    return this.file;
  }

  /**
   * Passing null here has the same effect as unsetFile.
   */
  public MAttachment setFile(MFile file) {
    this.file = file;
    return this;
  }

  public void unsetFile() {
    this.file = null;
  }

  /** Returns true if field file is set (has been assigned a value) and false otherwise */
  public boolean isSetFile() {
    return this.file != null;
  }

  public void setFileIsSet(boolean value) {
    if (!value) {
      this.file = null;
    }
  }

  public MSticker getSticker() {
    return this.sticker;
  }

  public MAttachment setSticker(MSticker sticker) {
    this.sticker = sticker;
    return this;
  }

  public void unsetSticker() {
    this.sticker = null;
  }

  /** Returns true if field sticker is set (has been assigned a value) and false otherwise */
  public boolean isSetSticker() {
    return this.sticker != null;
  }

  public void setStickerIsSet(boolean value) {
    if (!value) {
      this.sticker = null;
    }
  }

  public MEmbeddedImage getEmbedded_image() {
    return this.embedded_image;
  }

  public MAttachment setEmbedded_image(MEmbeddedImage embedded_image) {
    this.embedded_image = embedded_image;
    return this;
  }

  public void unsetEmbedded_image() {
    this.embedded_image = null;
  }

  /** Returns true if field embedded_image is set (has been assigned a value) and false otherwise */
  public boolean isSetEmbedded_image() {
    return this.embedded_image != null;
  }

  public void setEmbedded_imageIsSet(boolean value) {
    if (!value) {
      this.embedded_image = null;
    }
  }

  public MEmbeddedButton getEmbedded_button() {
    return this.embedded_button;
  }

  public MAttachment setEmbedded_button(MEmbeddedButton embedded_button) {
    this.embedded_button = embedded_button;
    return this;
  }

  public void unsetEmbedded_button() {
    this.embedded_button = null;
  }

  /** Returns true if field embedded_button is set (has been assigned a value) and false otherwise */
  public boolean isSetEmbedded_button() {
    return this.embedded_button != null;
  }

  public void setEmbedded_buttonIsSet(boolean value) {
    if (!value) {
      this.embedded_button = null;
    }
  }

  public MCallAttachment getCall() {
    return this.call;
  }

  public MAttachment setCall(MCallAttachment call) {
    this.call = call;
    return this;
  }

  public void unsetCall() {
    this.call = null;
  }

  /** Returns true if field call is set (has been assigned a value) and false otherwise */
  public boolean isSetCall() {
    return this.call != null;
  }

  public void setCallIsSet(boolean value) {
    if (!value) {
      this.call = null;
    }
  }

  public String getReference() {
    return this.reference;
  }

  public MAttachment setReference(String reference) {
    this.reference = reference;
    return this;
  }

  public void unsetReference() {
    this.reference = null;
  }

  /** Returns true if field reference is set (has been assigned a value) and false otherwise */
  public boolean isSetReference() {
    return this.reference != null;
  }

  public void setReferenceIsSet(boolean value) {
    if (!value) {
      this.reference = null;
    }
  }

  public MType getType() {
    return this.type;
  }

  public MAttachment setType(MType type) {
    this.type = type;
    return this;
  }

  public void unsetType() {
    this.type = null;
  }

  /** Returns true if field type is set (has been assigned a value) and false otherwise */
  public boolean isSetType() {
    return this.type != null;
  }

  public void setTypeIsSet(boolean value) {
    if (!value) {
      this.type = null;
    }
  }

  public MFileType getFile_type() {
    return this.file_type;
  }

  public MAttachment setFile_type(MFileType file_type) {
    this.file_type = file_type;
    return this;
  }

  public void unsetFile_type() {
    this.file_type = null;
  }

  /** Returns true if field file_type is set (has been assigned a value) and false otherwise */
  public boolean isSetFile_type() {
    return this.file_type != null;
  }

  public void setFile_typeIsSet(boolean value) {
    if (!value) {
      this.file_type = null;
    }
  }

  /**
   * Routes a generic assignment by field constant. Null unsets the field, and any other value is
   * cast to the field's type, so a value of the wrong class throws ClassCastException. A null
   * field constant makes the switch throw NullPointerException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ATTACHMENT_TYPE:
      if (value == null) {
        unsetAttachment_type();
      } else {
        setAttachment_type((MAttachmentType)value);
      }
      break;

    case FILE:
      if (value == null) {
        unsetFile();
      } else {
        setFile((MFile)value);
      }
      break;

    case STICKER:
      if (value == null) {
        unsetSticker();
      } else {
        setSticker((MSticker)value);
      }
      break;

    case EMBEDDED_IMAGE:
      if (value == null) {
        unsetEmbedded_image();
      } else {
        setEmbedded_image((MEmbeddedImage)value);
      }
      break;

    case EMBEDDED_BUTTON:
      if (value == null) {
        unsetEmbedded_button();
      } else {
        setEmbedded_button((MEmbeddedButton)value);
      }
      break;

    case CALL:
      if (value == null) {
        unsetCall();
      } else {
        setCall((MCallAttachment)value);
      }
      break;

    case REFERENCE:
      if (value == null) {
        unsetReference();
      } else {
        setReference((String)value);
      }
      break;

    case TYPE:
      if (value == null) {
        unsetType();
      } else {
        setType((MType)value);
      }
      break;

    case FILE_TYPE:
      if (value == null) {
        unsetFile_type();
      } else {
        setFile_type((MFileType)value);
      }
      break;

    }
  }

  /**
   * Returns the raw field, which is null when unset. A null constant makes the switch throw
   * NullPointerException.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ATTACHMENT_TYPE:
      return getAttachment_type();

    case FILE:
      return getFile();

    case STICKER:
      return getSticker();

    case EMBEDDED_IMAGE:
      return getEmbedded_image();

    case EMBEDDED_BUTTON:
      return getEmbedded_button();

    case CALL:
      return getCall();

    case REFERENCE:
      return getReference();

    case TYPE:
      return getType();

    case FILE_TYPE:
      return getFile_type();

    }
    // Reached only if a constant has no case above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Null is rejected with IllegalArgumentException here, whereas getFieldValue and setFieldValue
    // fail on it with NullPointerException from the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ATTACHMENT_TYPE:
      return isSetAttachment_type();
    case FILE:
      return isSetFile();
    case STICKER:
      return isSetSticker();
    case EMBEDDED_IMAGE:
      return isSetEmbedded_image();
    case EMBEDDED_BUTTON:
      return isSetEmbedded_button();
    case CALL:
      return isSetCall();
    case REFERENCE:
      return isSetReference();
    case TYPE:
      return isSetType();
    case FILE_TYPE:
      return isSetFile_type();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Only MAttachment instances can be equal; anything else, including null, compares unequal.
    if (that == null)
      return false;
    if (that instanceof MAttachment)
      return this.equals((MAttachment)that);
    return false;
  }

  public boolean equals(MAttachment that) {
    if (that == null)
      return false;

    // The "true &&" prefix does not change the value. For each field, both unset counts as equal,
    // one set and one unset as unequal, and both set compares the values with equals.
    boolean this_present_attachment_type = true && this.isSetAttachment_type();
    boolean that_present_attachment_type = true && that.isSetAttachment_type();
    if (this_present_attachment_type || that_present_attachment_type) {
      if (!(this_present_attachment_type && that_present_attachment_type))
        return false;
      // Reaching this line means both sides are set and therefore non-null, so equals is called
      // without a further null check.
      if (!this.attachment_type.equals(that.attachment_type))
        return false;
    }

    boolean this_present_file = true && this.isSetFile();
    boolean that_present_file = true && that.isSetFile();
    if (this_present_file || that_present_file) {
      if (!(this_present_file && that_present_file))
        return false;
      // Nested structs are compared with their own equals.
      if (!this.file.equals(that.file))
        return false;
    }

    boolean this_present_sticker = true && this.isSetSticker();
    boolean that_present_sticker = true && that.isSetSticker();
    if (this_present_sticker || that_present_sticker) {
      if (!(this_present_sticker && that_present_sticker))
        return false;
      if (!this.sticker.equals(that.sticker))
        return false;
    }

    boolean this_present_embedded_image = true && this.isSetEmbedded_image();
    boolean that_present_embedded_image = true && that.isSetEmbedded_image();
    if (this_present_embedded_image || that_present_embedded_image) {
      if (!(this_present_embedded_image && that_present_embedded_image))
        return false;
      if (!this.embedded_image.equals(that.embedded_image))
        return false;
    }

    boolean this_present_embedded_button = true && this.isSetEmbedded_button();
    boolean that_present_embedded_button = true && that.isSetEmbedded_button();
    if (this_present_embedded_button || that_present_embedded_button) {
      if (!(this_present_embedded_button && that_present_embedded_button))
        return false;
      if (!this.embedded_button.equals(that.embedded_button))
        return false;
    }

    boolean this_present_call = true && this.isSetCall();
    boolean that_present_call = true && that.isSetCall();
    if (this_present_call || that_present_call) {
      if (!(this_present_call && that_present_call))
        return false;
      if (!this.call.equals(that.call))
        return false;
    }

    boolean this_present_reference = true && this.isSetReference();
    boolean that_present_reference = true && that.isSetReference();
    if (this_present_reference || that_present_reference) {
      if (!(this_present_reference && that_present_reference))
        return false;
      // The string comparison is exact and case-sensitive.
      if (!this.reference.equals(that.reference))
        return false;
    }

    boolean this_present_type = true && this.isSetType();
    boolean that_present_type = true && that.isSetType();
    if (this_present_type || that_present_type) {
      if (!(this_present_type && that_present_type))
        return false;
      if (!this.type.equals(that.type))
        return false;
    }

    boolean this_present_file_type = true && this.isSetFile_type();
    boolean that_present_file_type = true && that.isSetFile_type();
    if (this_present_file_type || that_present_file_type) {
      if (!(this_present_file_type && that_present_file_type))
        return false;
      if (!this.file_type.equals(that.file_type))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(MAttachment other) {
    // Different runtime classes, such as a subclass, are ordered by class name instead of by field
    // values.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in declaration order. Presence is compared first, and because Boolean
    // false sorts before true, an instance with the field unset sorts before one with it set.
    // Values are compared only when both are set, and the first nonzero result decides the order.
    lastComparison = Boolean.valueOf(isSetAttachment_type()).compareTo(other.isSetAttachment_type());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAttachment_type()) {
      lastComparison = TBaseHelper.compareTo(this.attachment_type, other.attachment_type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFile()).compareTo(other.isSetFile());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFile()) {
      lastComparison = TBaseHelper.compareTo(this.file, other.file);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSticker()).compareTo(other.isSetSticker());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSticker()) {
      lastComparison = TBaseHelper.compareTo(this.sticker, other.sticker);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEmbedded_image()).compareTo(other.isSetEmbedded_image());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEmbedded_image()) {
      lastComparison = TBaseHelper.compareTo(this.embedded_image, other.embedded_image);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEmbedded_button()).compareTo(other.isSetEmbedded_button());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEmbedded_button()) {
      lastComparison = TBaseHelper.compareTo(this.embedded_button, other.embedded_button);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCall()).compareTo(other.isSetCall());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCall()) {
      lastComparison = TBaseHelper.compareTo(this.call, other.call);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReference()).compareTo(other.isSetReference());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReference()) {
      lastComparison = TBaseHelper.compareTo(this.reference, other.reference);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetType()).compareTo(other.isSetType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetType()) {
      lastComparison = TBaseHelper.compareTo(this.type, other.type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFile_type()).compareTo(other.isSetFile_type());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFile_type()) {
      lastComparison = TBaseHelper.compareTo(this.file_type, other.file_type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero only when every field has the same presence on both sides and equal values wherever
    // set.
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    // Returns null for ids with no constant, such as 5.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // Picks the codec matching the protocol's scheme class and creates a fresh scheme object for
    // this call; decoding fills this instance in place.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    // Uses the same lookup as read. The standard codec validates first, so a nested validation
    // failure throws before anything is written.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // attachment_type is always printed, shown as null when unset, while optional fields appear
    // only when set. For example, with only reference set to abc the result is
    // MAttachment(attachment_type:null, reference:abc).
    StringBuilder sb = new StringBuilder("MAttachment(");
    boolean first = true;

    sb.append("attachment_type:");
    if (this.attachment_type == null) {
      sb.append("null");
    } else {
      sb.append(this.attachment_type);
    }
    // Set unconditionally because attachment_type is always printed, so every later field gets a
    // ", " separator.
    first = false;
    if (isSetFile()) {
      if (!first) sb.append(", ");
      sb.append("file:");
      if (this.file == null) {
        sb.append("null");
      } else {
        sb.append(this.file);
      }
      first = false;
    }
    if (isSetSticker()) {
      if (!first) sb.append(", ");
      sb.append("sticker:");
      if (this.sticker == null) {
        sb.append("null");
      } else {
        sb.append(this.sticker);
      }
      first = false;
    }
    if (isSetEmbedded_image()) {
      if (!first) sb.append(", ");
      sb.append("embedded_image:");
      if (this.embedded_image == null) {
        sb.append("null");
      } else {
        sb.append(this.embedded_image);
      }
      first = false;
    }
    if (isSetEmbedded_button()) {
      if (!first) sb.append(", ");
      sb.append("embedded_button:");
      if (this.embedded_button == null) {
        sb.append("null");
      } else {
        sb.append(this.embedded_button);
      }
      first = false;
    }
    if (isSetCall()) {
      if (!first) sb.append(", ");
      sb.append("call:");
      if (this.call == null) {
        sb.append("null");
      } else {
        sb.append(this.call);
      }
      first = false;
    }
    if (isSetReference()) {
      if (!first) sb.append(", ");
      sb.append("reference:");
      if (this.reference == null) {
        sb.append("null");
      } else {
        sb.append(this.reference);
      }
      first = false;
    }
    if (isSetType()) {
      if (!first) sb.append(", ");
      sb.append("type:");
      if (this.type == null) {
        sb.append("null");
      } else {
        sb.append(this.type);
      }
      first = false;
    }
    if (isSetFile_type()) {
      if (!first) sb.append(", ");
      sb.append("file_type:");
      if (this.file_type == null) {
        sb.append("null");
      } else {
        sb.append(this.file_type);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Recurses only into nested structs that are set. It enforces nothing on attachment_type or the
   * other scalar fields, so an instance with every field null passes.
   */
  public void validate() throws TException {
    // validate nested structs
    if (file != null) {
      file.validate();
    }
    if (sticker != null) {
      sticker.validate();
    }
    if (embedded_image != null) {
      embedded_image.validate();
    }
    if (embedded_button != null) {
      embedded_button.validate();
    }
    if (call != null) {
      call.validate();
    }
  }

  /**
   * Hands out a new scheme object on each call; the scheme class holds no fields.
   */
  private static class MAttachmentStandardSchemeFactory implements SchemeFactory {
    public MAttachmentStandardScheme getScheme() {
      return new MAttachmentStandardScheme();
    }
  }

  private static class MAttachmentStandardScheme extends StandardScheme<MAttachment> {

    /**
     * Reads tagged fields until a STOP marker, in whatever order they arrive. A known id with a
     * mismatched wire type, and any unknown id, are skipped with TProtocolUtil.skip so the stream
     * stays aligned. Fields are not cleared first, so members absent from the stream keep their
     * earlier values.
     */
    public void read(TProtocol iprot, MAttachment struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ATTACHMENT_TYPE
            if (schemeField.type == TType.I32) {
              // The raw i32 is mapped through MAttachmentType.findByValue. The IsSet call with
              // true does nothing, so presence depends only on what that lookup returns.
              struct.attachment_type = MAttachmentType.findByValue(iprot.readI32());
              struct.setAttachment_typeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // FILE
            if (schemeField.type == TType.STRUCT) {
              // A new nested object is created and decoded from the same protocol before the field
              // is counted as set.
              struct.file = new MFile();
              struct.file.read(iprot);
              struct.setFileIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // STICKER
            if (schemeField.type == TType.STRUCT) {
              struct.sticker = new MSticker();
              struct.sticker.read(iprot);
              struct.setStickerIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // EMBEDDED_IMAGE
            if (schemeField.type == TType.STRUCT) {
              struct.embedded_image = new MEmbeddedImage();
              struct.embedded_image.read(iprot);
              struct.setEmbedded_imageIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // EMBEDDED_BUTTON
            if (schemeField.type == TType.STRUCT) {
              struct.embedded_button = new MEmbeddedButton();
              struct.embedded_button.read(iprot);
              struct.setEmbedded_buttonIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // CALL
            if (schemeField.type == TType.STRUCT) {
              struct.call = new MCallAttachment();
              struct.call.read(iprot);
              struct.setCallIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // REFERENCE
            if (schemeField.type == TType.STRING) {
              struct.reference = iprot.readString();
              struct.setReferenceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // TYPE
            if (schemeField.type == TType.I32) {
              struct.type = MType.findByValue(iprot.readI32());
              struct.setTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // FILE_TYPE
            if (schemeField.type == TType.I32) {
              struct.file_type = MFileType.findByValue(iprot.readI32());
              struct.setFile_typeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids this class does not know, such as 5, are consumed and dropped.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Runs after every field, skipped ones included, so each readFieldBegin is paired with a
        // readFieldEnd.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Checks nested structs only after the whole struct is consumed, so a failure here leaves
      // this instance already filled with the decoded values.
      struct.validate();
    }

    public void write(TProtocol oprot, MAttachment struct) throws TException {
      // Runs before writeStructBegin, so a nested validation error throws before any bytes are
      // written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Fields go out in ascending id order: 1 attachment_type, 2 reference, 3 type, 4 file, 6
      // file_type, 7 sticker, 8 embedded_image, 9 embedded_button, 10 call. Null fields are left
      // out entirely rather than written as empty values.
      if (struct.attachment_type != null) {
        oprot.writeFieldBegin(ATTACHMENT_TYPE_FIELD_DESC);
        oprot.writeI32(struct.attachment_type.getValue());
        oprot.writeFieldEnd();
      }
      if (struct.reference != null) {
        if (struct.isSetReference()) {
          oprot.writeFieldBegin(REFERENCE_FIELD_DESC);
          oprot.writeString(struct.reference);
          oprot.writeFieldEnd();
        }
      }
      if (struct.type != null) {
        if (struct.isSetType()) {
          oprot.writeFieldBegin(TYPE_FIELD_DESC);
          oprot.writeI32(struct.type.getValue());
          oprot.writeFieldEnd();
        }
      }
      if (struct.file != null) {
        if (struct.isSetFile()) {
          oprot.writeFieldBegin(FILE_FIELD_DESC);
          struct.file.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.file_type != null) {
        if (struct.isSetFile_type()) {
          oprot.writeFieldBegin(FILE_TYPE_FIELD_DESC);
          oprot.writeI32(struct.file_type.getValue());
          oprot.writeFieldEnd();
        }
      }
      if (struct.sticker != null) {
        if (struct.isSetSticker()) {
          oprot.writeFieldBegin(STICKER_FIELD_DESC);
          struct.sticker.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.embedded_image != null) {
        if (struct.isSetEmbedded_image()) {
          oprot.writeFieldBegin(EMBEDDED_IMAGE_FIELD_DESC);
          struct.embedded_image.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.embedded_button != null) {
        if (struct.isSetEmbedded_button()) {
          oprot.writeFieldBegin(EMBEDDED_BUTTON_FIELD_DESC);
          struct.embedded_button.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.call != null) {
        if (struct.isSetCall()) {
          oprot.writeFieldBegin(CALL_FIELD_DESC);
          struct.call.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker ends the struct; the standard reader's loop breaks on it.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class MAttachmentTupleSchemeFactory implements SchemeFactory {
    /**
     * Hands out a new tuple scheme object on each call.
     */
    public MAttachmentTupleScheme getScheme() {
      return new MAttachmentTupleScheme();
    }
  }

  /**
   * Compact codec: a 9-bit presence mask, then only the set values, with no ids or type tags. Bit
   * positions and value order follow declaration order (attachment_type, file, sticker,
   * embedded_image, embedded_button, call, reference, type, file_type), not field ids, so both
   * ends must use this exact layout.
   */
  private static class MAttachmentTupleScheme extends TupleScheme<MAttachment> {

    @Override
    public void write(TProtocol prot, MAttachment struct) throws TException {
      // The cast throws ClassCastException if the protocol is not a TTupleProtocol.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Example: with only attachment_type and reference set, bits 0 and 6 are on, and the mask is
      // followed by the attachment_type i32 and then the reference string.
      BitSet optionals = new BitSet();
      if (struct.isSetAttachment_type()) {
        optionals.set(0);
      }
      if (struct.isSetFile()) {
        optionals.set(1);
      }
      if (struct.isSetSticker()) {
        optionals.set(2);
      }
      if (struct.isSetEmbedded_image()) {
        optionals.set(3);
      }
      if (struct.isSetEmbedded_button()) {
        optionals.set(4);
      }
      if (struct.isSetCall()) {
        optionals.set(5);
      }
      if (struct.isSetReference()) {
        optionals.set(6);
      }
      if (struct.isSetType()) {
        optionals.set(7);
      }
      if (struct.isSetFile_type()) {
        optionals.set(8);
      }
      // Writes exactly 9 bits, one per field. Adding a field means widening both this call and the
      // reader's readBitSet(9) together.
      oprot.writeBitSet(optionals, 9);
      // Values follow in bit order, and the reader consumes them in that same order, so the two
      // sequences must stay in step.
      if (struct.isSetAttachment_type()) {
        oprot.writeI32(struct.attachment_type.getValue());
      }
      if (struct.isSetFile()) {
        struct.file.write(oprot);
      }
      if (struct.isSetSticker()) {
        struct.sticker.write(oprot);
      }
      if (struct.isSetEmbedded_image()) {
        struct.embedded_image.write(oprot);
      }
      if (struct.isSetEmbedded_button()) {
        struct.embedded_button.write(oprot);
      }
      if (struct.isSetCall()) {
        struct.call.write(oprot);
      }
      if (struct.isSetReference()) {
        oprot.writeString(struct.reference);
      }
      if (struct.isSetType()) {
        oprot.writeI32(struct.type.getValue());
      }
      if (struct.isSetFile_type()) {
        oprot.writeI32(struct.file_type.getValue());
      }
    }

    @Override
    public void read(TProtocol prot, MAttachment struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same 9-bit mask. A clear bit leaves the existing field as it was, since nothing
      // is reset first. No validate call follows, unlike in the standard codec.
      BitSet incoming = iprot.readBitSet(9);
      if (incoming.get(0)) {
        // Enum-coded fields travel as their i32 value and are mapped back through findByValue.
        struct.attachment_type = MAttachmentType.findByValue(iprot.readI32());
        struct.setAttachment_typeIsSet(true);
      }
      if (incoming.get(1)) {
        // Each nested struct decodes itself from the same protocol object, in the position its bit
        // implies.
        struct.file = new MFile();
        struct.file.read(iprot);
        struct.setFileIsSet(true);
      }
      if (incoming.get(2)) {
        struct.sticker = new MSticker();
        struct.sticker.read(iprot);
        struct.setStickerIsSet(true);
      }
      if (incoming.get(3)) {
        struct.embedded_image = new MEmbeddedImage();
        struct.embedded_image.read(iprot);
        struct.setEmbedded_imageIsSet(true);
      }
      if (incoming.get(4)) {
        struct.embedded_button = new MEmbeddedButton();
        struct.embedded_button.read(iprot);
        struct.setEmbedded_buttonIsSet(true);
      }
      if (incoming.get(5)) {
        struct.call = new MCallAttachment();
        struct.call.read(iprot);
        struct.setCallIsSet(true);
      }
      if (incoming.get(6)) {
        // Strings carry no tag here; the set bit alone signals that one follows.
        struct.reference = iprot.readString();
        struct.setReferenceIsSet(true);
      }
      if (incoming.get(7)) {
        struct.type = MType.findByValue(iprot.readI32());
        struct.setTypeIsSet(true);
      }
      if (incoming.get(8)) {
        struct.file_type = MFileType.findByValue(iprot.readI32());
        struct.setFile_typeIsSet(true);
      }
    }
  }

}
