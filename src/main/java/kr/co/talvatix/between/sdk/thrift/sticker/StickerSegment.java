/*
 * Holds one sticker segment (an image format plus a 64-bit offset and length) and moves it to and
 * from a Thrift protocol. Presence is tracked in two ways: format counts as set when it is
 * non-null, while offset and length are primitives, so each has a bit in __isset_bit_vector that
 * its setter raises. read fills fields through those setters, so a decoded segment reports what
 * the stream held. compareTo and isSet rely on the same presence checks, while write sends offset
 * and length whether or not they were set.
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
 * One packed image of a sticker file: its format and where its bytes lie in the file.
 */
public class StickerSegment implements TBase<StickerSegment, StickerSegment._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("StickerSegment");

  /**
   * Ids 1 to 3 and these wire types must match the cases in read; if one side changes without the
   * other, read skips the field.
   */
  private static final TField FORMAT_FIELD_DESC = new TField("format", TType.I32, (short)1);
  private static final TField OFFSET_FIELD_DESC = new TField("offset", TType.I64, (short)2);
  private static final TField LENGTH_FIELD_DESC = new TField("length", TType.I64, (short)3);

  public StickerImageFormat format;
  public long offset;
  public long length;
  /**
   * Bit 0 marks offset as set and bit 1 marks length; format needs no bit because null already
   * means unset.
   */
  private BitSet __isset_bit_vector = new BitSet(2);

  public enum _Fields implements TFieldIdEnum {
    FORMAT((short)1, "format"),
    OFFSET((short)2, "offset"),
    LENGTH((short)3, "length");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Scans the three constants in turn and returns null for an id with no field, such as 4;
     * fieldForId passes that null on.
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

  public StickerSegment() {
  }

  /**
   * Copies the set bits first so the copy reports the same presence; format is assigned, not
   * cloned.
   */
  public StickerSegment(StickerSegment other) {
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.format = other.format;
    this.offset = other.offset;
    this.length = other.length;
  }

  public StickerSegment deepCopy() {
    return new StickerSegment(this);
  }

  /**
   * Returns every field to unset: format to null, both bits cleared and both numbers zeroed.
   */
  public void clear() {
    this.format = null;
    setOffsetIsSet(false);
    this.offset = 0;
    setLengthIsSet(false);
    this.length = 0;
  }

  public StickerImageFormat getFormat() {
    return this.format;
  }

  public StickerSegment setFormat(StickerImageFormat format) {
    this.format = format;
    return this;
  }

  public boolean isSetFormat() {
    return this.format != null;
  }

  public long getOffset() {
    return this.offset;
  }

  public StickerSegment setOffset(long offset) {
    this.offset = offset;
    setOffsetIsSet(true);
    return this;
  }

  public boolean isSetOffset() {
    return __isset_bit_vector.get(0);
  }

  public void setOffsetIsSet(boolean value) {
    __isset_bit_vector.set(0, value);
  }

  public long getLength() {
    return this.length;
  }

  public StickerSegment setLength(long length) {
    this.length = length;
    setLengthIsSet(true);
    return this;
  }

  public boolean isSetLength() {
    return __isset_bit_vector.get(1);
  }

  public void setLengthIsSet(boolean value) {
    __isset_bit_vector.set(1, value);
  }

  /**
   * A null value for offset or length only clears its bit and leaves the old number in place; a
   * non-null value must be a Long, or the cast throws ClassCastException.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case FORMAT:
      setFormat((StickerImageFormat) value);
      break;
    case OFFSET:
      if (value == null) {
        setOffsetIsSet(false);
      } else {
        setOffset((Long) value);
      }
      break;
    case LENGTH:
      if (value == null) {
        setLengthIsSet(false);
      } else {
        setLength((Long) value);
      }
      break;
    }
  }

  /**
   * Numbers come back boxed as Long even when unset, so callers must check isSet to tell 0 from
   * absent.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case FORMAT:
      return getFormat();
    case OFFSET:
      return getOffset();
    case LENGTH:
      return getLength();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
    case FORMAT:
      return isSetFormat();
    case OFFSET:
      return isSetOffset();
    case LENGTH:
      return isSetLength();
    }
    throw new IllegalStateException();
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Compares field by field in id order: an unset field sorts before a set one because false
   * compares below true, and values are compared only when both sides are set. Example: offset
   * unset here and 10 on other gives a negative result before length is looked at.
   */
  public int compareTo(StickerSegment other) {
    int lastComparison;
    lastComparison = Boolean.valueOf(isSetFormat()).compareTo(other.isSetFormat());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFormat()) {
      lastComparison = TBaseHelper.compareTo(this.format, other.format);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOffset()).compareTo(other.isSetOffset());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOffset()) {
      lastComparison = TBaseHelper.compareTo(this.offset, other.offset);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLength()).compareTo(other.isSetLength());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLength()) {
      lastComparison = TBaseHelper.compareTo(this.length, other.length);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Reads fields until STOP, in whatever order the stream holds them; an unknown id, or a field
   * whose wire type differs from the expected one, is skipped rather than failing. Fields absent
   * from the stream keep their earlier values and bits.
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
            // The i32 is stored as whatever findByValue returns for it, with no bit to raise,
            // since format's presence is its non-null value.
            this.format = StickerImageFormat.findByValue(iprot.readI32());
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if (field.type == TType.I64) {
            setOffset(iprot.readI64());
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3:
          if (field.type == TType.I64) {
            setLength(iprot.readI64());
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
   * Format is written only when non-null, but offset and length go out every time, as 0 if never
   * set, so a reader of the output marks both as set.
   */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (this.format != null) {
      oprot.writeFieldBegin(FORMAT_FIELD_DESC);
      oprot.writeI32(this.format.getValue());
      oprot.writeFieldEnd();
    }
    oprot.writeFieldBegin(OFFSET_FIELD_DESC);
    oprot.writeI64(this.offset);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(LENGTH_FIELD_DESC);
    oprot.writeI64(this.length);
    oprot.writeFieldEnd();
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
}
