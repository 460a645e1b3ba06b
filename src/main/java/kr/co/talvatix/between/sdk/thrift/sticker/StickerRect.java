/*
 * A Thrift struct pairing a StickerPoint position with a StickerSize; both are objects, so
 * presence is simply non-nullness. StickerFrame holds two of these. read(), write() and compareTo
 * each recurse into the nested structs' own methods, so the nested ids and field order decide the
 * encoded layout.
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
 * A rectangle: its top-left position and its size.
 */
public class StickerRect implements TBase<StickerRect, StickerRect._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("StickerRect");

  /**
   * Ids 1 and 2 must match the cases in read() and the _Fields constants.
   */
  private static final TField POSITION_FIELD_DESC = new TField("position", TType.STRUCT, (short)1);
  private static final TField SIZE_FIELD_DESC = new TField("size", TType.STRUCT, (short)2);

  public StickerPoint position;
  public StickerSize size;
  private BitSet __isset_bit_vector = new BitSet(0);

  public enum _Fields implements TFieldIdEnum {
    POSITION((short)1, "position"),
    SIZE((short)2, "size");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Linear lookup; any id other than 1 or 2 gives null.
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

  public StickerRect() {
  }

  /**
   * Non-null position and size are cloned through their own copy constructors and null ones stay
   * null, so changing the copy's point never moves the original's.
   */
  public StickerRect(StickerRect other) {
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.position != null) {
      this.position = new StickerPoint(other.position);
    }
    if (other.size != null) {
      this.size = new StickerSize(other.size);
    }
  }

  public StickerRect deepCopy() {
    return new StickerRect(this);
  }

  /**
   * Both fields go back to null, which is also what makes isSetPosition() and isSetSize() report
   * false.
   */
  public void clear() {
    this.position = null;
    this.size = null;
  }

  public StickerPoint getPosition() {
    return this.position;
  }

  /**
   * Stores the point by reference, so the same StickerPoint can end up shared between rects;
   * deepCopy() gives an unshared one.
   */
  public StickerRect setPosition(StickerPoint position) {
    this.position = position;
    return this;
  }

  public boolean isSetPosition() {
    return this.position != null;
  }

  public StickerSize getSize() {
    return this.size;
  }

  public StickerRect setSize(StickerSize size) {
    this.size = size;
    return this;
  }

  public boolean isSetSize() {
    return this.size != null;
  }

  /**
   * Casts the value to the field's type; null unsets the field, and a value of the wrong class
   * throws ClassCastException.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case POSITION:
      setPosition((StickerPoint) value);
      break;
    case SIZE:
      setSize((StickerSize) value);
      break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case POSITION:
      return getPosition();
    case SIZE:
      return getSize();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
    case POSITION:
      return isSetPosition();
    case SIZE:
      return isSetSize();
    }
    throw new IllegalStateException();
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Position decides first, then size; within each, a null side sorts before a non-null one, and
   * two non-null values are compared by their own compareTo through TBaseHelper.
   */
  public int compareTo(StickerRect other) {
    int lastComparison;
    lastComparison = Boolean.valueOf(isSetPosition()).compareTo(other.isSetPosition());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPosition()) {
      lastComparison = TBaseHelper.compareTo(this.position, other.position);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSize()).compareTo(other.isSetSize());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSize()) {
      lastComparison = TBaseHelper.compareTo(this.size, other.size);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Each nested struct is read into a newly allocated object, replacing any previous one; wrong
   * types and unknown ids are skipped, and a field absent from the input keeps its old value.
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
          if (field.type == TType.STRUCT) {
            this.position = new StickerPoint();
            this.position.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if (field.type == TType.STRUCT) {
            this.size = new StickerSize();
            this.size.read(iprot);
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
   * Null fields are left out entirely, so a rect with no size reads back with size null rather
   * than a zero size.
   */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (this.position != null) {
      oprot.writeFieldBegin(POSITION_FIELD_DESC);
      this.position.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.size != null) {
      oprot.writeFieldBegin(SIZE_FIELD_DESC);
      this.size.write(oprot);
      oprot.writeFieldEnd();
    }
    // The STOP marker is what ends the field loop in read().
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
}
