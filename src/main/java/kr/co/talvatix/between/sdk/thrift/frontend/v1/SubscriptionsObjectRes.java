/*
 * Holds a Thrift response with a required method-name enum and three optional MSubscriptions
 * results, and turns it to and from protocol bytes. The read and write methods look up a codec in
 * the static schemes map by the protocol's scheme class: the standard codec tags each field with
 * its id and type, while the tuple codec writes methodName, then a presence bit set, then the
 * present structs. Each field counts as set exactly when it is non-null, so the getters, setters,
 * unset and isSet methods all act on the field reference. The standard codec calls validate before
 * writing and after reading, which rejects a null methodName.
 */
package kr.co.talvatix.between.sdk.thrift.frontend.v1;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import kr.co.talvatix.between.sdk.thrift.base.MSubscriptions;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

@SuppressWarnings({"cast", "rawtypes", "serial", "unchecked"})
public class SubscriptionsObjectRes implements TBase<SubscriptionsObjectRes, SubscriptionsObjectRes._Fields>, Serializable, Cloneable {
  // Struct name passed to writeStructBegin; whether it reaches the bytes depends on the protocol
  // in use.
  private static final TStruct STRUCT_DESC = new TStruct("SubscriptionsObjectRes");

  // Each descriptor pairs a wire id with a type tag, and these must agree with the _Fields ids and
  // with the case labels and type checks in the standard reader; ids run 1, 3, 4, 5, with no field
  // 2.
  private static final TField METHOD_NAME_FIELD_DESC = new TField("methodName", TType.I32, (short)1);
  private static final TField ADD_RES_FIELD_DESC = new TField("addRes", TType.STRUCT, (short)3);
  private static final TField ADD_V3_RES_FIELD_DESC = new TField("addV3Res", TType.STRUCT, (short)4);
  private static final TField ADD_V4_RES_FIELD_DESC = new TField("addV4Res", TType.STRUCT, (short)5);

  // Keyed by scheme class, so read and write can pick a codec from whatever the protocol reports
  // through getScheme; only the standard and tuple schemes are registered.
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new SubscriptionsObjectResStandardSchemeFactory());
    schemes.put(TupleScheme.class, new SubscriptionsObjectResTupleSchemeFactory());
  }

  /**
   * 
   * @see SubscriptionsObjectMethodNames
   */
  public SubscriptionsObjectMethodNames methodName; // required
  public MSubscriptions addRes; // optional
  public MSubscriptions addV3Res; // optional
  public MSubscriptions addV4Res; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * 
     * @see SubscriptionsObjectMethodNames
     */
    METHOD_NAME((short)1, "methodName"),
    ADD_RES((short)3, "addRes"),
    ADD_V3_RES((short)4, "addV3Res"),
    ADD_V4_RES((short)5, "addV4Res");

    /**
     * Filled once in the static block below from every constant, so findByName returns null for
     * any name that is not one of the four field names.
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
      // Only ids 1, 3, 4 and 5 map to constants; any other id, including 2, falls to default and
      // yields null.
      switch(fieldId) {
        case 1: // METHOD_NAME
          return METHOD_NAME;
        case 3: // ADD_RES
          return ADD_RES;
        case 4: // ADD_V3_RES
          return ADD_V3_RES;
        case 5: // ADD_V4_RES
          return ADD_V4_RES;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Turns the null from an unknown id into an exception, so fieldId 2 gives the message "Field
      // 2 doesn't exist!".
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

    private final short thriftId;
    private final String fieldName;

    _Fields(short thriftId, String fieldName) {
      this.thriftId = thriftId;
      this.fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return thriftId;
    }

    public String getFieldName() {
      return fieldName;
    }
  }

  // optional fields
  private _Fields optionals[] = {_Fields.ADD_RES,_Fields.ADD_V3_RES,_Fields.ADD_V4_RES};
  // Per-field requirement and type data: methodName is marked REQUIRED as an enum, and the other
  // three OPTIONAL as MSubscriptions structs. The map is wrapped unmodifiable and registered with
  // FieldMetaData under this class, so generic Thrift code can look the fields up by class.
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.METHOD_NAME, new FieldMetaData("methodName", TFieldRequirementType.REQUIRED, 
        new EnumMetaData(TType.ENUM, SubscriptionsObjectMethodNames.class)));
    tmpMap.put(_Fields.ADD_RES, new FieldMetaData("addRes", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, MSubscriptions.class)));
    tmpMap.put(_Fields.ADD_V3_RES, new FieldMetaData("addV3Res", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, MSubscriptions.class)));
    tmpMap.put(_Fields.ADD_V4_RES, new FieldMetaData("addV4Res", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, MSubscriptions.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(SubscriptionsObjectRes.class, metaDataMap);
  }

  public SubscriptionsObjectRes() {
  }

  // Sets only the required field; the three optional results stay null and so count as unset.
  public SubscriptionsObjectRes(
    SubscriptionsObjectMethodNames methodName)
  {
    this();
    this.methodName = methodName;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public SubscriptionsObjectRes(SubscriptionsObjectRes other) {
    // The enum constant is shared by reference, while each present MSubscriptions gets a new
    // instance from that type's copy constructor; absent fields stay null in the copy.
    if (other.isSetMethodName()) {
      this.methodName = other.methodName;
    }
    if (other.isSetAddRes()) {
      this.addRes = new MSubscriptions(other.addRes);
    }
    if (other.isSetAddV3Res()) {
      this.addV3Res = new MSubscriptions(other.addV3Res);
    }
    if (other.isSetAddV4Res()) {
      this.addV4Res = new MSubscriptions(other.addV4Res);
    }
  }

  public SubscriptionsObjectRes deepCopy() {
    return new SubscriptionsObjectRes(this);
  }

  // Nulls all four fields, so afterwards every isSet check is false and validate throws until
  // methodName is set again.
  @Override
  public void clear() {
    this.methodName = null;
    this.addRes = null;
    this.addV3Res = null;
    this.addV4Res = null;
  }

  /**
   * 
   * @see SubscriptionsObjectMethodNames
   */
  public SubscriptionsObjectMethodNames getMethodName() {
    return this.methodName;
  }

  /**
   * 
   * @see SubscriptionsObjectMethodNames
   */
  public SubscriptionsObjectRes setMethodName(SubscriptionsObjectMethodNames methodName) {
    this.methodName = methodName;
    return this;
  }

  public void unsetMethodName() {
    this.methodName = null;
  }

  /** Returns true if field methodName is set (has been assigned a value) and false otherwise */
  public boolean isSetMethodName() {
    return this.methodName != null;
  }

  // Presence is the null test, so passing true changes nothing and only false clears the field;
  // the readers call this with true right after assigning.
  public void setMethodNameIsSet(boolean value) {
    if (!value) {
      this.methodName = null;
    }
  }

  public MSubscriptions getAddRes() {
    return this.addRes;
  }

  public SubscriptionsObjectRes setAddRes(MSubscriptions addRes) {
    this.addRes = addRes;
    return this;
  }

  public void unsetAddRes() {
    this.addRes = null;
  }

  /** Returns true if field addRes is set (has been assigned a value) and false otherwise */
  public boolean isSetAddRes() {
    return this.addRes != null;
  }

  public void setAddResIsSet(boolean value) {
    if (!value) {
      this.addRes = null;
    }
  }

  public MSubscriptions getAddV3Res() {
    return this.addV3Res;
  }

  public SubscriptionsObjectRes setAddV3Res(MSubscriptions addV3Res) {
    this.addV3Res = addV3Res;
    return this;
  }

  public void unsetAddV3Res() {
    this.addV3Res = null;
  }

  /** Returns true if field addV3Res is set (has been assigned a value) and false otherwise */
  public boolean isSetAddV3Res() {
    return this.addV3Res != null;
  }

  public void setAddV3ResIsSet(boolean value) {
    if (!value) {
      this.addV3Res = null;
    }
  }

  public MSubscriptions getAddV4Res() {
    return this.addV4Res;
  }

  public SubscriptionsObjectRes setAddV4Res(MSubscriptions addV4Res) {
    this.addV4Res = addV4Res;
    return this;
  }

  public void unsetAddV4Res() {
    this.addV4Res = null;
  }

  /** Returns true if field addV4Res is set (has been assigned a value) and false otherwise */
  public boolean isSetAddV4Res() {
    return this.addV4Res != null;
  }

  public void setAddV4ResIsSet(boolean value) {
    if (!value) {
      this.addV4Res = null;
    }
  }

  // A null value unsets the chosen field; a non-null value is cast to the field's type, so passing
  // the wrong type throws ClassCastException.
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case METHOD_NAME:
      if (value == null) {
        unsetMethodName();
      } else {
        setMethodName((SubscriptionsObjectMethodNames)value);
      }
      break;

    case ADD_RES:
      if (value == null) {
        unsetAddRes();
      } else {
        setAddRes((MSubscriptions)value);
      }
      break;

    case ADD_V3_RES:
      if (value == null) {
        unsetAddV3Res();
      } else {
        setAddV3Res((MSubscriptions)value);
      }
      break;

    case ADD_V4_RES:
      if (value == null) {
        unsetAddV4Res();
      } else {
        setAddV4Res((MSubscriptions)value);
      }
      break;

    }
  }

  // Every constant has a case, so the trailing throw is reached only if the switch misses; a null
  // field makes the enum switch itself throw NullPointerException.
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case METHOD_NAME:
      return getMethodName();

    case ADD_RES:
      return getAddRes();

    case ADD_V3_RES:
      return getAddV3Res();

    case ADD_V4_RES:
      return getAddV4Res();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected explicitly here with
    // IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case METHOD_NAME:
      return isSetMethodName();
    case ADD_RES:
      return isSetAddRes();
    case ADD_V3_RES:
      return isSetAddV3Res();
    case ADD_V4_RES:
      return isSetAddV4Res();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof SubscriptionsObjectRes)
      return this.equals((SubscriptionsObjectRes)that);
    return false;
  }

  // Fields are compared in id order: both absent counts as equal, one present and one absent
  // returns false, and both present defers to the field's equals.
  public boolean equals(SubscriptionsObjectRes that) {
    if (that == null)
      return false;

    boolean this_present_methodName = true && this.isSetMethodName();
    boolean that_present_methodName = true && that.isSetMethodName();
    if (this_present_methodName || that_present_methodName) {
      if (!(this_present_methodName && that_present_methodName))
        return false;
      if (!this.methodName.equals(that.methodName))
        return false;
    }

    boolean this_present_addRes = true && this.isSetAddRes();
    boolean that_present_addRes = true && that.isSetAddRes();
    if (this_present_addRes || that_present_addRes) {
      if (!(this_present_addRes && that_present_addRes))
        return false;
      if (!this.addRes.equals(that.addRes))
        return false;
    }

    boolean this_present_addV3Res = true && this.isSetAddV3Res();
    boolean that_present_addV3Res = true && that.isSetAddV3Res();
    if (this_present_addV3Res || that_present_addV3Res) {
      if (!(this_present_addV3Res && that_present_addV3Res))
        return false;
      if (!this.addV3Res.equals(that.addV3Res))
        return false;
    }

    boolean this_present_addV4Res = true && this.isSetAddV4Res();
    boolean that_present_addV4Res = true && that.isSetAddV4Res();
    if (this_present_addV4Res || that_present_addV4Res) {
      if (!(this_present_addV4Res && that_present_addV4Res))
        return false;
      if (!this.addV4Res.equals(that.addV4Res))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(SubscriptionsObjectRes other) {
    // Objects of different runtime classes are ordered by class name before any field is
    // inspected.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    SubscriptionsObjectRes typedOther = (SubscriptionsObjectRes)other;

    // For each field in id order, presence is compared first and unset sorts before set: if this
    // lacks addRes and the other has it, false compared to true gives -1. Values are compared only
    // when both are set, and the first non-zero result decides.
    lastComparison = Boolean.valueOf(isSetMethodName()).compareTo(typedOther.isSetMethodName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMethodName()) {
      lastComparison = TBaseHelper.compareTo(this.methodName, typedOther.methodName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAddRes()).compareTo(typedOther.isSetAddRes());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAddRes()) {
      lastComparison = TBaseHelper.compareTo(this.addRes, typedOther.addRes);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAddV3Res()).compareTo(typedOther.isSetAddV3Res());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAddV3Res()) {
      lastComparison = TBaseHelper.compareTo(this.addV3Res, typedOther.addV3Res);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAddV4Res()).compareTo(typedOther.isSetAddV4Res());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAddV4Res()) {
      lastComparison = TBaseHelper.compareTo(this.addV4Res, typedOther.addV4Res);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // Delegates to the codec registered for the protocol's scheme; a fresh scheme object is built
    // by the factory on each call.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // methodName is always printed, as "null" when absent, while each optional result appears only
    // when set. Because methodName comes first, every later field is preceded by ", ", for example
    // "SubscriptionsObjectRes(methodName:X, addV3Res:...)".
    StringBuilder sb = new StringBuilder("SubscriptionsObjectRes(");
    boolean first = true;

    sb.append("methodName:");
    if (this.methodName == null) {
      sb.append("null");
    } else {
      sb.append(this.methodName);
    }
    first = false;
    if (isSetAddRes()) {
      if (!first) sb.append(", ");
      sb.append("addRes:");
      if (this.addRes == null) {
        sb.append("null");
      } else {
        sb.append(this.addRes);
      }
      first = false;
    }
    if (isSetAddV3Res()) {
      if (!first) sb.append(", ");
      sb.append("addV3Res:");
      if (this.addV3Res == null) {
        sb.append("null");
      } else {
        sb.append(this.addV3Res);
      }
      first = false;
    }
    if (isSetAddV4Res()) {
      if (!first) sb.append(", ");
      sb.append("addV4Res:");
      if (this.addV4Res == null) {
        sb.append("null");
      } else {
        sb.append(this.addV4Res);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  // Only methodName is required; its absence throws TProtocolException whose message includes
  // toString. Each present result is validated recursively, and absent ones are not checked.
  public void validate() throws TException {
    if (methodName == null) {
      throw new TProtocolException("Required field 'methodName' was not present! Struct: " + toString());
    }
    if (addRes != null) {
      addRes.validate();
    }
    if (addV3Res != null) {
      addV3Res.validate();
    }
    if (addV4Res != null) {
      addV4Res.validate();
    }
  }

  private static class SubscriptionsObjectResStandardSchemeFactory implements SchemeFactory {
    public SubscriptionsObjectResStandardScheme getScheme() {
      return new SubscriptionsObjectResStandardScheme();
    }
  }

  private static class SubscriptionsObjectResStandardScheme extends StandardScheme<SubscriptionsObjectRes> {

    /**
     * Reads field headers until a STOP marker. A known id with the expected type is decoded into a
     * new object; a known id with another type, or an unknown id, is skipped via
     * TProtocolUtil.skip, so extra fields from a peer do not stop the read.
     */
    public void read(TProtocol iprot, SubscriptionsObjectRes struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // METHOD_NAME
            if (schemeField.type == TType.I32) {
              // If findByValue yields null for the received number, methodName stays null and the
              // validate call at the end of this read throws.
              struct.methodName = SubscriptionsObjectMethodNames.findByValue(iprot.readI32());
              struct.setMethodNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // ADD_RES
            if (schemeField.type == TType.STRUCT) {
              struct.addRes = new MSubscriptions();
              struct.addRes.read(iprot);
              struct.setAddResIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // ADD_V3_RES
            if (schemeField.type == TType.STRUCT) {
              struct.addV3Res = new MSubscriptions();
              struct.addV3Res.read(iprot);
              struct.setAddV3ResIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // ADD_V4_RES
            if (schemeField.type == TType.STRUCT) {
              struct.addV4Res = new MSubscriptions();
              struct.addV4Res.read(iprot);
              struct.setAddV4ResIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after the whole struct is consumed, so a missing methodName is reported only once the
      // stream position is past this struct.
      struct.validate();
    }

    public void write(TProtocol oprot, SubscriptionsObjectRes struct) throws TException {
      // Validation comes first, so a struct missing methodName throws before any bytes are
      // written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.methodName != null) {
        oprot.writeFieldBegin(METHOD_NAME_FIELD_DESC);
        oprot.writeI32(struct.methodName.getValue());
        oprot.writeFieldEnd();
      }
      // Fields are written in id order, and each optional one is written only when non-null, so
      // unset results take no space.
      if (struct.addRes != null) {
        if (struct.isSetAddRes()) {
          oprot.writeFieldBegin(ADD_RES_FIELD_DESC);
          struct.addRes.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.addV3Res != null) {
        if (struct.isSetAddV3Res()) {
          oprot.writeFieldBegin(ADD_V3_RES_FIELD_DESC);
          struct.addV3Res.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.addV4Res != null) {
        if (struct.isSetAddV4Res()) {
          oprot.writeFieldBegin(ADD_V4_RES_FIELD_DESC);
          struct.addV4Res.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker ends the field loop in the standard reader; without it that reader would
      // keep consuming following bytes as fields.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class SubscriptionsObjectResTupleSchemeFactory implements SchemeFactory {
    public SubscriptionsObjectResTupleScheme getScheme() {
      return new SubscriptionsObjectResTupleScheme();
    }
  }

  private static class SubscriptionsObjectResTupleScheme extends TupleScheme<SubscriptionsObjectRes> {

    @Override
    public void write(TProtocol prot, SubscriptionsObjectRes struct) throws TException {
      // This codec writes no field ids or types, so the reader must consume exactly the same
      // sequence in the same order.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // The required enum is written first as its integer value, with no presence flag.
      oprot.writeI32(struct.methodName.getValue());
      // Bit 0 marks addRes, bit 1 addV3Res and bit 2 addV4Res; with only addV4Res set, bit set {2}
      // is written and only that struct body follows.
      BitSet optionals = new BitSet();
      if (struct.isSetAddRes()) {
        optionals.set(0);
      }
      if (struct.isSetAddV3Res()) {
        optionals.set(1);
      }
      if (struct.isSetAddV4Res()) {
        optionals.set(2);
      }
      // Width 3 must match the readBitSet(3) call in read; changing the number or order of
      // optional fields breaks existing tuple-encoded data.
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetAddRes()) {
        struct.addRes.write(oprot);
      }
      if (struct.isSetAddV3Res()) {
        struct.addV3Res.write(oprot);
      }
      if (struct.isSetAddV4Res()) {
        struct.addV4Res.write(oprot);
      }
    }

    @Override
    public void read(TProtocol prot, SubscriptionsObjectRes struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Mirrors write: the enum integer first, then the three-bit presence set, then each flagged
      // struct in bit order. This path does not call validate.
      struct.methodName = SubscriptionsObjectMethodNames.findByValue(iprot.readI32());
      struct.setMethodNameIsSet(true);
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.addRes = new MSubscriptions();
        struct.addRes.read(iprot);
        struct.setAddResIsSet(true);
      }
      if (incoming.get(1)) {
        struct.addV3Res = new MSubscriptions();
        struct.addV3Res.read(iprot);
        struct.setAddV3ResIsSet(true);
      }
      if (incoming.get(2)) {
        struct.addV4Res = new MSubscriptions();
        struct.addV4Res.read(iprot);
        struct.setAddV4ResIsSet(true);
      }
    }
  }

}
