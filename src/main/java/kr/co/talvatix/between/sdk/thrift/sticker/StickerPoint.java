/*
 * A Thrift struct with two int coordinates, each with a presence bit so an explicit 0 can be told
 * from a never-assigned value. It is nested inside StickerRect and is read and written through the
 * parent's protocol calls. The copy constructor, compareTo and setFieldValue all work from the
 * same two bits.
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
 * A point in pixels.
 */
public class StickerPoint implements TBase<StickerPoint, StickerPoint._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("StickerPoint");

  private static final TField X_FIELD_DESC = new TField("x", TType.I32, (short)1);
  private static final TField Y_FIELD_DESC = new TField("y", TType.I32, (short)2);

  public int x;
  public int y;
  /**
   * Bit 0 tracks x and bit 1 tracks y; setX and setY raise them and clear() lowers them.
   */
  private BitSet __isset_bit_vector = new BitSet(2);

  public enum _Fields implements TFieldIdEnum {
    X((short)1, "x"),
    Y((short)2, "y");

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

  public StickerPoint() {
  }

  /**
   * Copies both values and both presence bits; OR-ing into the new empty BitSet yields an exact
   * copy.
   */
  public StickerPoint(StickerPoint other) {
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.x = other.x;
    this.y = other.y;
  }

  public StickerPoint deepCopy() {
    return new StickerPoint(this);
  }

  public void clear() {
    setXIsSet(false);
    this.x = 0;
    setYIsSet(false);
    this.y = 0;
  }

  public int getX() {
    return this.x;
  }

  public StickerPoint setX(int x) {
    this.x = x;
    setXIsSet(true);
    return this;
  }

  public boolean isSetX() {
    return __isset_bit_vector.get(0);
  }

  public void setXIsSet(boolean value) {
    __isset_bit_vector.set(0, value);
  }

  public int getY() {
    return this.y;
  }

  public StickerPoint setY(int y) {
    this.y = y;
    setYIsSet(true);
    return this;
  }

  public boolean isSetY() {
    return __isset_bit_vector.get(1);
  }

  public void setYIsSet(boolean value) {
    __isset_bit_vector.set(1, value);
  }

  /**
   * Null clears only the presence bit: after setFieldValue(X, null), isSetX() is false but getX()
   * still returns the old number.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case X:
      if (value == null) {
        setXIsSet(false);
      } else {
        setX((Integer) value);
      }
      break;
    case Y:
      if (value == null) {
        setYIsSet(false);
      } else {
        setY((Integer) value);
      }
      break;
    }
  }

  /**
   * Values are boxed as Integer and returned even when unset.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case X:
      return getX();
    case Y:
      return getY();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
    case X:
      return isSetX();
    case Y:
      return isSetY();
    }
    throw new IllegalStateException();
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Presence is compared before value for each coordinate in turn: a point with x unset sorts
   * before one with x set, and (x 1, y 9) sorts before (x 2, y 0) because x is decided first.
   */
  public int compareTo(StickerPoint other) {
    int lastComparison;
    lastComparison = Boolean.valueOf(isSetX()).compareTo(other.isSetX());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetX()) {
      lastComparison = TBaseHelper.compareTo(this.x, other.x);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetY()).compareTo(other.isSetY());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetY()) {
      lastComparison = TBaseHelper.compareTo(this.y, other.y);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Reads x and y in any order until STOP, skipping wrongly typed or unknown fields; a coordinate
   * missing from the input keeps its earlier value and bit.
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
            setX(iprot.readI32());
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if (field.type == TType.I32) {
            setY(iprot.readI32());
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
   * Both coordinates are written regardless of their bits, so an unset point goes out as (0, 0)
   * and reads back with both bits set.
   */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    oprot.writeFieldBegin(X_FIELD_DESC);
    oprot.writeI32(this.x);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(Y_FIELD_DESC);
    oprot.writeI32(this.y);
    oprot.writeFieldEnd();
    // The STOP marker ends the loop in read().
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
}
