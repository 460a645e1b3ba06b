/*
 * Carries a width and a height as two 32-bit ints and converts them to and from a Thrift protocol.
 * Both are primitives, so whether each was given is kept separately in __isset_bit_vector.
 * setWidth and setHeight raise those bits, and clear, or setFieldValue with null, lowers them.
 * read goes through the setters, isSet and compareTo consult the bits, and write sends both
 * numbers whatever the bits say.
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
 * A size in pixels.
 */
public class StickerSize implements TBase<StickerSize, StickerSize._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("StickerSize");

  /**
   * Ids 1 and 2 and the I32 type must agree with the cases in read.
   */
  private static final TField WIDTH_FIELD_DESC = new TField("width", TType.I32, (short)1);
  private static final TField HEIGHT_FIELD_DESC = new TField("height", TType.I32, (short)2);

  public int width;
  public int height;
  /**
   * Bit 0 is width and bit 1 is height.
   */
  private BitSet __isset_bit_vector = new BitSet(2);

  public enum _Fields implements TFieldIdEnum {
    WIDTH((short)1, "width"),
    HEIGHT((short)2, "height");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Returns null for any id other than 1 or 2.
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

  public StickerSize() {
  }

  /**
   * Copies the presence bits along with the values, so the copy gives the same isSet answers.
   */
  public StickerSize(StickerSize other) {
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.width = other.width;
    this.height = other.height;
  }

  public StickerSize deepCopy() {
    return new StickerSize(this);
  }

  /**
   * Zeroes both values and clears both bits, so afterwards isSetWidth and isSetHeight are false
   * even though the getters return 0.
   */
  public void clear() {
    setWidthIsSet(false);
    this.width = 0;
    setHeightIsSet(false);
    this.height = 0;
  }

  public int getWidth() {
    return this.width;
  }

  public StickerSize setWidth(int width) {
    this.width = width;
    setWidthIsSet(true);
    return this;
  }

  public boolean isSetWidth() {
    return __isset_bit_vector.get(0);
  }

  public void setWidthIsSet(boolean value) {
    __isset_bit_vector.set(0, value);
  }

  public int getHeight() {
    return this.height;
  }

  public StickerSize setHeight(int height) {
    this.height = height;
    setHeightIsSet(true);
    return this;
  }

  public boolean isSetHeight() {
    return __isset_bit_vector.get(1);
  }

  public void setHeightIsSet(boolean value) {
    __isset_bit_vector.set(1, value);
  }

  /**
   * Null clears the bit only and keeps the old number; any other value must be an Integer, or the
   * cast throws.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case WIDTH:
      if (value == null) {
        setWidthIsSet(false);
      } else {
        setWidth((Integer) value);
      }
      break;
    case HEIGHT:
      if (value == null) {
        setHeightIsSet(false);
      } else {
        setHeight((Integer) value);
      }
      break;
    }
  }

  /**
   * Returns boxed Integers; an unset field yields 0, not null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case WIDTH:
      return getWidth();
    case HEIGHT:
      return getHeight();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
    case WIDTH:
      return isSetWidth();
    case HEIGHT:
      return isSetHeight();
    }
    throw new IllegalStateException();
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Width decides first, then height, and an unset field sorts before a set one, so a size with
   * only height set sorts before one with width set. Example: 100x50 against 100x80 ties on width
   * and returns negative on height.
   */
  public int compareTo(StickerSize other) {
    int lastComparison;
    lastComparison = Boolean.valueOf(isSetWidth()).compareTo(other.isSetWidth());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWidth()) {
      lastComparison = TBaseHelper.compareTo(this.width, other.width);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHeight()).compareTo(other.isSetHeight());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHeight()) {
      lastComparison = TBaseHelper.compareTo(this.height, other.height);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Fields absent from the stream keep what they held before; unknown ids and wrong wire types are
   * skipped rather than failing.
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
            setWidth(iprot.readI32());
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if (field.type == TType.I32) {
            setHeight(iprot.readI32());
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
   * Both numbers are always written, so an unset width goes out as 0 and the reader marks it as
   * set.
   */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    oprot.writeFieldBegin(WIDTH_FIELD_DESC);
    oprot.writeI32(this.width);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(HEIGHT_FIELD_DESC);
    oprot.writeI32(this.height);
    oprot.writeFieldEnd();
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
}
