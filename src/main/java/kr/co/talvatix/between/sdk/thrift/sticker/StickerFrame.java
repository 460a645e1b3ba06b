/*
 * Holds a frame record as a Thrift struct that StickerMetadata reads and writes inside its frames
 * list: an int index, two StickerRect regions and a long. Presence of the two primitive fields is
 * tracked in a two-bit BitSet, while the rect fields count as present when non-null. read() fills
 * fields from a TProtocol and raises presence bits as it goes, and write() emits them in id order.
 * compareTo and the copy constructor both depend on that same presence state.
 */
package kr.co.talvatix.between.sdk.thrift.sticker;

import java.io.Serializable;
import java.util.BitSet;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * One animation frame: the segment it is cut from, the area cut, the frame image and how long it shows.
 */
public class StickerFrame implements TBase<StickerFrame, StickerFrame._Fields>, Serializable, Cloneable {
  /**
   * Struct and field descriptors used by write(); the short ids 1 to 4 must match the case labels
   * in read() and the _Fields constants.
   */
  private static final TStruct STRUCT_DESC = new TStruct("StickerFrame");

  private static final TField SEGMENT_INDEX_FIELD_DESC = new TField("segmentIndex", TType.I32, (short)1);
  private static final TField AREA_FIELD_DESC = new TField("area", TType.STRUCT, (short)2);
  private static final TField IMAGE_FIELD_DESC = new TField("image", TType.STRUCT, (short)3);
  private static final TField DURATION_FIELD_DESC = new TField("duration", TType.I64, (short)4);

  public int segmentIndex;
  public StickerRect area;
  public StickerRect image;
  public long duration;
  /**
   * Bit 0 marks segmentIndex as set and bit 1 marks duration, which separates an explicit 0 from a
   * never-assigned field.
   */
  private BitSet __isset_bit_vector = new BitSet(2);

  public enum _Fields implements TFieldIdEnum {
    SEGMENT_INDEX((short)1, "segmentIndex"),
    AREA((short)2, "area"),
    IMAGE((short)3, "image"),
    DURATION((short)4, "duration");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Linear scan over the four constants; an unknown id such as 7 yields null rather than an
     * exception.
     */
    public static _Fields findByThriftId(int fieldId) {
      for (_Fields field : values()) {
        if (field._thriftId == fieldId) {
          return field;
        }
      }
      return null;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  public StickerFrame() {
  }

  /**
   * OR-ing into the fresh, empty BitSet copies the other's presence bits exactly, and each
   * non-null rect is cloned through StickerRect's copy constructor, so the two frames share no
   * rect.
   */
  public StickerFrame(StickerFrame other) {
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.segmentIndex = other.segmentIndex;
    if (other.area != null) {
      this.area = new StickerRect(other.area);
    }
    if (other.image != null) {
      this.image = new StickerRect(other.image);
    }
    this.duration = other.duration;
  }

  public StickerFrame deepCopy() {
    return new StickerFrame(this);
  }

  public void clear() {
    setSegmentIndexIsSet(false);
    this.segmentIndex = 0;
    this.area = null;
    this.image = null;
    setDurationIsSet(false);
    this.duration = 0;
  }

  public int getSegmentIndex() {
    return this.segmentIndex;
  }

  /**
   * Primitive setters also raise the presence bit and return this so calls can be chained.
   */
  public StickerFrame setSegmentIndex(int segmentIndex) {
    this.segmentIndex = segmentIndex;
    setSegmentIndexIsSet(true);
    return this;
  }

  public boolean isSetSegmentIndex() {
    return __isset_bit_vector.get(0);
  }

  public void setSegmentIndexIsSet(boolean value) {
    __isset_bit_vector.set(0, value);
  }

  public StickerRect getArea() {
    return this.area;
  }

  /**
   * Object setters need no bit: passing null makes isSetArea() false again.
   */
  public StickerFrame setArea(StickerRect area) {
    this.area = area;
    return this;
  }

  public boolean isSetArea() {
    return this.area != null;
  }

  public StickerRect getImage() {
    return this.image;
  }

  public StickerFrame setImage(StickerRect image) {
    this.image = image;
    return this;
  }

  public boolean isSetImage() {
    return this.image != null;
  }

  public long getDuration() {
    return this.duration;
  }

  public StickerFrame setDuration(long duration) {
    this.duration = duration;
    setDurationIsSet(true);
    return this;
  }

  public boolean isSetDuration() {
    return __isset_bit_vector.get(1);
  }

  public void setDurationIsSet(boolean value) {
    __isset_bit_vector.set(1, value);
  }

  /**
   * For a primitive, a null value only clears the presence bit and leaves the old number in place,
   * while a null rect clears the field itself; a value of the wrong boxed type throws
   * ClassCastException.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SEGMENT_INDEX:
      if (value == null) {
        setSegmentIndexIsSet(false);
      } else {
        setSegmentIndex((Integer) value);
      }
      break;
    case AREA:
      setArea((StickerRect) value);
      break;
    case IMAGE:
      setImage((StickerRect) value);
      break;
    case DURATION:
      if (value == null) {
        setDurationIsSet(false);
      } else {
        setDuration((Long) value);
      }
      break;
    }
  }

  /**
   * Primitive values are autoboxed and returned whether or not their bit is set, so an unset
   * segmentIndex reads back as 0.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SEGMENT_INDEX:
      return getSegmentIndex();
    case AREA:
      return getArea();
    case IMAGE:
      return getImage();
    case DURATION:
      return getDuration();
    }
    throw new IllegalStateException();
  }

  /**
   * A null field is rejected explicitly here, while in setFieldValue and getFieldValue a null
   * field fails in the switch itself.
   */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
    case SEGMENT_INDEX:
      return isSetSegmentIndex();
    case AREA:
      return isSetArea();
    case IMAGE:
      return isSetImage();
    case DURATION:
      return isSetDuration();
    }
    throw new IllegalStateException();
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Compares field by field in id order, presence first: Boolean false sorts before true, so a
   * frame with segmentIndex unset gives -1 against one with it set, before any value is looked at.
   * Values are compared only when both sides are set.
   */
  public int compareTo(StickerFrame other) {
    int lastComparison;
    lastComparison = Boolean.valueOf(isSetSegmentIndex()).compareTo(other.isSetSegmentIndex());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSegmentIndex()) {
      lastComparison = TBaseHelper.compareTo(this.segmentIndex, other.segmentIndex);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetArea()).compareTo(other.isSetArea());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetArea()) {
      lastComparison = TBaseHelper.compareTo(this.area, other.area);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetImage()).compareTo(other.isSetImage());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetImage()) {
      lastComparison = TBaseHelper.compareTo(this.image, other.image);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDuration()).compareTo(other.isSetDuration());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDuration()) {
      lastComparison = TBaseHelper.compareTo(this.duration, other.duration);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Reads fields until STOP in any order; a known id with the wrong wire type, or an unknown id,
   * is skipped so that input carrying extra or retyped fields still parses. Fields absent from the
   * input keep whatever this object held before.
   */
  public void read(TProtocol iprot) throws TException {
    iprot.readStructBegin();
    while (true) {
      TField field = iprot.readFieldBegin();
      if (field.type == TType.STOP) {
        break;
      }
      switch (field.id) {
        case 1:
          if (field.type == TType.I32) {
            setSegmentIndex(iprot.readI32());
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if (field.type == TType.STRUCT) {
            // A new rect is allocated for each read, so a rect previously assigned here is
            // replaced rather than overwritten in place.
            this.area = new StickerRect();
            this.area.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3:
          if (field.type == TType.STRUCT) {
            this.image = new StickerRect();
            this.image.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4:
          if (field.type == TType.I64) {
            setDuration(iprot.readI64());
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  /**
   * The two primitives are written unconditionally, even with their presence bits off, so a fresh
   * frame emits segmentIndex 0 and duration 0; the rects are written only when non-null.
   */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    oprot.writeFieldBegin(SEGMENT_INDEX_FIELD_DESC);
    oprot.writeI32(this.segmentIndex);
    oprot.writeFieldEnd();
    if (this.area != null) {
      oprot.writeFieldBegin(AREA_FIELD_DESC);
      this.area.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.image != null) {
      oprot.writeFieldBegin(IMAGE_FIELD_DESC);
      this.image.write(oprot);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldBegin(DURATION_FIELD_DESC);
    oprot.writeI64(this.duration);
    oprot.writeFieldEnd();
    // The STOP marker is what ends the field loop in read().
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
}
