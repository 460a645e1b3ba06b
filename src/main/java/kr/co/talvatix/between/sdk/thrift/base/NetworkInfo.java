/*
 * Holds a network environment record as an Apache Thrift struct with three fields: a NetworkType,
 * a ConnectivityType and a roaming flag. The record can be serialized, copied, compared and read
 * or written by field id or name. The two enum fields count as unset when they are null. The
 * primitive roaming field records its set state in a private bit field instead. read and write
 * look up a factory keyed by the protocol's scheme class, then delegate to either a tagged
 * standard scheme or a compact tuple scheme, and both ends must use the same one.
 */
package kr.co.talvatix.between.sdk.thrift.base;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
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

/**
 * -----------------------------------------------------------------------------
 * 전송 시 사용하는 네트워크 환경 정보
 * -----------------------------------------------------------------------------
 */
public class NetworkInfo implements TBase<NetworkInfo, NetworkInfo._Fields>, Serializable, Cloneable {
  /**
   * The standard scheme writes this struct name at writeStructBegin. Each field descriptor below
   * pairs a wire name and type with field id 1, 2 or 3, and these ids must match _Fields and the
   * read switch.
   */
  private static final TStruct STRUCT_DESC = new TStruct("NetworkInfo");

  private static final TField NETWORK_TYPE_FIELD_DESC = new TField("network_type", TType.I32, (short)1);
  private static final TField CONNECTIVITY_TYPE_FIELD_DESC = new TField("connectivity_type", TType.I32, (short)2);
  private static final TField ROAMING_FIELD_DESC = new TField("roaming", TType.BOOL, (short)3);

  /**
   * Maps a scheme class to its factory, filled once in the static block. read and write index this
   * map with the protocol's getScheme(), so only the standard and tuple schemes are handled.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new NetworkInfoStandardSchemeFactory());
    schemes.put(TupleScheme.class, new NetworkInfoTupleSchemeFactory());
  }

  /**
   * 
   * @see NetworkType
   */
  public NetworkType network_type;
  /**
   * 
   * @see ConnectivityType
   */
  public ConnectivityType connectivity_type;
  /**
   * Because this field is primitive it cannot be null, so whether it was assigned is tracked by
   * the __ROAMING_ISSET_ID bit instead.
   */
  public boolean roaming;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * 
     * @see NetworkType
     */
    NETWORK_TYPE((short)1, "network_type"),
    /**
     * 
     * @see ConnectivityType
     */
    CONNECTIVITY_TYPE((short)2, "connectivity_type"),
    ROAMING((short)3, "roaming");

    /**
     * Filled once, from every constant, in the static block below. It is keyed by wire name, such
     * as "roaming", and backs findByName.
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
      // Maps wire ids to constants. An id outside 1 to 3, for example 4, yields null so that
      // callers can skip that field.
      switch(fieldId) {
        case 1: // NETWORK_TYPE
          return NETWORK_TYPE;
        case 2: // CONNECTIVITY_TYPE
          return CONNECTIVITY_TYPE;
        case 3: // ROAMING
          return ROAMING;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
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

  // isset id assignments
  private static final int __ROAMING_ISSET_ID = 0;
  /**
   * Bit 0 records whether roaming was assigned. The enum fields need no bit, because null already
   * means unset.
   */
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // Field metadata is collected in an EnumMap keyed by _Fields. The map is then wrapped
    // read-only and registered with FieldMetaData, so the Thrift library can look up this struct's
    // fields by class.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.NETWORK_TYPE, new FieldMetaData("network_type", TFieldRequirementType.DEFAULT, 
        new EnumMetaData(TType.ENUM, NetworkType.class)));
    tmpMap.put(_Fields.CONNECTIVITY_TYPE, new FieldMetaData("connectivity_type", TFieldRequirementType.DEFAULT, 
        new EnumMetaData(TType.ENUM, ConnectivityType.class)));
    tmpMap.put(_Fields.ROAMING, new FieldMetaData("roaming", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(NetworkInfo.class, metaDataMap);
  }

  /**
   * Starts both enums at UNKNOWN and roaming at false, but leaves the roaming isset bit clear.
   * isSetRoaming() therefore stays false until a roaming setter or the three-argument constructor
   * runs. Until then the tuple scheme omits roaming, although the standard scheme still writes it.
   */
  public NetworkInfo() {
    this.network_type = NetworkType.UNKNOWN;
    
    this.connectivity_type = ConnectivityType.UNKNOWN;
    
    this.roaming = false;
    
  }

  public NetworkInfo(
    NetworkType network_type,
    ConnectivityType connectivity_type,
    boolean roaming)
  {
    this();
    this.network_type = network_type;
    this.connectivity_type = connectivity_type;
    this.roaming = roaming;
    // Marks roaming as assigned even when false is passed, which the no-argument constructor does
    // not do.
    setRoamingIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public NetworkInfo(NetworkInfo other) {
    // Copies the isset bits first, so the copy reports the same set state for roaming. Enum
    // constants are singletons, so sharing the reference is a full copy of those fields.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetNetwork_type()) {
      this.network_type = other.network_type;
    }
    if (other.isSetConnectivity_type()) {
      this.connectivity_type = other.connectivity_type;
    }
    this.roaming = other.roaming;
  }

  public NetworkInfo deepCopy() {
    return new NetworkInfo(this);
  }

  /**
   * Restores the same field values that the no-argument constructor assigns.
   */
  @Override
  public void clear() {
    this.network_type = NetworkType.UNKNOWN;
    
    this.connectivity_type = ConnectivityType.UNKNOWN;
    
    this.roaming = false;
    
  }

  /**
   * 
   * @see NetworkType
   */
  public NetworkType getNetwork_type() {
    return this.network_type;
  }

  /**
   * 
   * @see NetworkType
   */
  public NetworkInfo setNetwork_type(NetworkType network_type) {
    this.network_type = network_type;
    return this;
  }

  /**
   * Setting the field to null is how an enum field is unset. Both write schemes leave a null
   * network_type out of the output.
   */
  public void unsetNetwork_type() {
    this.network_type = null;
  }

  /** Returns true if field network_type is set (has been assigned a value) and false otherwise */
  public boolean isSetNetwork_type() {
    return this.network_type != null;
  }

  /**
   * Passing true does nothing, because set state for this field simply means non-null. Only false
   * changes anything: it clears the value.
   */
  public void setNetwork_typeIsSet(boolean value) {
    if (!value) {
      this.network_type = null;
    }
  }

  /**
   * 
   * @see ConnectivityType
   */
  public ConnectivityType getConnectivity_type() {
    return this.connectivity_type;
  }

  /**
   * 
   * @see ConnectivityType
   */
  public NetworkInfo setConnectivity_type(ConnectivityType connectivity_type) {
    this.connectivity_type = connectivity_type;
    return this;
  }

  public void unsetConnectivity_type() {
    this.connectivity_type = null;
  }

  /** Returns true if field connectivity_type is set (has been assigned a value) and false otherwise */
  public boolean isSetConnectivity_type() {
    return this.connectivity_type != null;
  }

  public void setConnectivity_typeIsSet(boolean value) {
    if (!value) {
      this.connectivity_type = null;
    }
  }

  public boolean isRoaming() {
    return this.roaming;
  }

  public NetworkInfo setRoaming(boolean roaming) {
    this.roaming = roaming;
    setRoamingIsSet(true);
    return this;
  }

  public void unsetRoaming() {
    // Clears only the isset bit. The stored roaming value stays, and equals and toString still use
    // it.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ROAMING_ISSET_ID);
  }

  /** Returns true if field roaming is set (has been assigned a value) and false otherwise */
  public boolean isSetRoaming() {
    return EncodingUtils.testBit(__isset_bitfield, __ROAMING_ISSET_ID);
  }

  public void setRoamingIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ROAMING_ISSET_ID, value);
  }

  /**
   * Generic setter keyed by _Fields. A null value unsets the field; any other value is cast to
   * that field's type, so a value of the wrong type throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case NETWORK_TYPE:
      if (value == null) {
        unsetNetwork_type();
      } else {
        setNetwork_type((NetworkType)value);
      }
      break;

    case CONNECTIVITY_TYPE:
      if (value == null) {
        unsetConnectivity_type();
      } else {
        setConnectivity_type((ConnectivityType)value);
      }
      break;

    case ROAMING:
      // For roaming, null clears only the isset bit. A Boolean is unboxed and also marks the field
      // set.
      if (value == null) {
        unsetRoaming();
      } else {
        setRoaming((Boolean)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case NETWORK_TYPE:
      return getNetwork_type();

    case CONNECTIVITY_TYPE:
      return getConnectivity_type();

    case ROAMING:
      // Boxes the primitive and returns it even when the roaming isset bit is clear.
      return Boolean.valueOf(isRoaming());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Null is rejected up front, because a switch on a null enum would otherwise throw
    // NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case NETWORK_TYPE:
      return isSetNetwork_type();
    case CONNECTIVITY_TYPE:
      return isSetConnectivity_type();
    case ROAMING:
      return isSetRoaming();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof NetworkInfo)
      return this.equals((NetworkInfo)that);
    return false;
  }

  public boolean equals(NetworkInfo that) {
    if (that == null)
      return false;

    // Each enum field matches when both sides are unset, or when both are set to the same
    // constant. One side set and the other unset makes the objects unequal.
    boolean this_present_network_type = true && this.isSetNetwork_type();
    boolean that_present_network_type = true && that.isSetNetwork_type();
    if (this_present_network_type || that_present_network_type) {
      if (!(this_present_network_type && that_present_network_type))
        return false;
      if (!this.network_type.equals(that.network_type))
        return false;
    }

    boolean this_present_connectivity_type = true && this.isSetConnectivity_type();
    boolean that_present_connectivity_type = true && that.isSetConnectivity_type();
    if (this_present_connectivity_type || that_present_connectivity_type) {
      if (!(this_present_connectivity_type && that_present_connectivity_type))
        return false;
      if (!this.connectivity_type.equals(that.connectivity_type))
        return false;
    }

    // Roaming is compared by value alone and its isset bit is ignored, so an unset false equals a
    // set false.
    if (this.roaming != that.roaming)
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(NetworkInfo other) {
    // When the runtime classes differ, the objects are ordered by class name and no fields are
    // compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order. For each field, set state decides first, and since false
    // sorts below true an unset field orders before a set one. For example, if this has
    // network_type null and other has MOBILE_LTE, the result is negative and later fields are
    // never examined.
    lastComparison = Boolean.valueOf(isSetNetwork_type()).compareTo(other.isSetNetwork_type());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNetwork_type()) {
      // Enums compare by their natural order, which is declaration order rather than wire value.
      // So MOBILE_1xRTT (7) sorts before MOBILE_CDMA (4).
      lastComparison = TBaseHelper.compareTo(this.network_type, other.network_type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConnectivity_type()).compareTo(other.isSetConnectivity_type());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConnectivity_type()) {
      lastComparison = TBaseHelper.compareTo(this.connectivity_type, other.connectivity_type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRoaming()).compareTo(other.isSetRoaming());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRoaming()) {
      // Only reached when both sides have roaming set. Here false sorts before true.
      lastComparison = TBaseHelper.compareTo(this.roaming, other.roaming);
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
    // Chooses the scheme by the protocol's scheme class and creates a new scheme object for each
    // call. The scheme fills this instance in place, so fields absent from the input keep their
    // current values.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    // Uses the same scheme lookup as read. The reader must use the matching scheme, because the
    // tuple form carries no field ids.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // An unset enum prints as null, and roaming is printed even when its isset bit is clear.
    StringBuilder sb = new StringBuilder("NetworkInfo(");

    sb.append("network_type:");
    if (this.network_type == null) {
      sb.append("null");
    } else {
      sb.append(this.network_type);
    }
    sb.append(", ");
    sb.append("connectivity_type:");
    if (this.connectivity_type == null) {
      sb.append("null");
    } else {
      sb.append(this.connectivity_type);
    }
    sb.append(", ");
    sb.append("roaming:");
    sb.append(this.roaming);
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
  }

  private static class NetworkInfoStandardSchemeFactory implements SchemeFactory {
    public NetworkInfoStandardScheme getScheme() {
      return new NetworkInfoStandardScheme();
    }
  }

  private static class NetworkInfoStandardScheme extends StandardScheme<NetworkInfo> {

    public void read(TProtocol iprot, NetworkInfo struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      // Reads tagged fields until a STOP marker, so fields may arrive in any order.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        // Dispatches on field id. A known id with an unexpected wire type is skipped rather than
        // failing, and so is any id other than 1 to 3.
        switch (schemeField.id) {
          case 1: // NETWORK_TYPE
            if (schemeField.type == TType.I32) {
              // findByValue returns null for an integer it does not know, such as 99, which leaves
              // network_type unset. setNetwork_typeIsSet(true) cannot change that.
              struct.network_type = NetworkType.findByValue(iprot.readI32());
              struct.setNetwork_typeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // CONNECTIVITY_TYPE
            if (schemeField.type == TType.I32) {
              struct.connectivity_type = ConnectivityType.findByValue(iprot.readI32());
              struct.setConnectivity_typeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // ROAMING
            if (schemeField.type == TType.BOOL) {
              struct.roaming = iprot.readBool();
              struct.setRoamingIsSet(true);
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

      // check for required fields of primitive type, which can't be checked in the validate method
      struct.validate();
    }

    public void write(TProtocol oprot, NetworkInfo struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Null enums are left out of the output. Roaming is always written, even when its isset bit
      // is clear, and then comes the STOP marker that the reader loops on.
      if (struct.network_type != null) {
        oprot.writeFieldBegin(NETWORK_TYPE_FIELD_DESC);
        oprot.writeI32(struct.network_type.getValue());
        oprot.writeFieldEnd();
      }
      if (struct.connectivity_type != null) {
        oprot.writeFieldBegin(CONNECTIVITY_TYPE_FIELD_DESC);
        oprot.writeI32(struct.connectivity_type.getValue());
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(ROAMING_FIELD_DESC);
      oprot.writeBool(struct.roaming);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class NetworkInfoTupleSchemeFactory implements SchemeFactory {
    public NetworkInfoTupleScheme getScheme() {
      return new NetworkInfoTupleScheme();
    }
  }

  private static class NetworkInfoTupleScheme extends TupleScheme<NetworkInfo> {

    @Override
    public void write(TProtocol prot, NetworkInfo struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Builds a three-bit presence mask in field-id order. For example, if network_type is set,
      // connectivity_type is null and roaming is set, bits 0 and 2 are on, and the output is the
      // mask, then one I32, then one bool.
      BitSet optionals = new BitSet();
      if (struct.isSetNetwork_type()) {
        optionals.set(0);
      }
      if (struct.isSetConnectivity_type()) {
        optionals.set(1);
      }
      if (struct.isSetRoaming()) {
        optionals.set(2);
      }
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetNetwork_type()) {
        oprot.writeI32(struct.network_type.getValue());
      }
      if (struct.isSetConnectivity_type()) {
        oprot.writeI32(struct.connectivity_type.getValue());
      }
      if (struct.isSetRoaming()) {
        oprot.writeBool(struct.roaming);
      }
    }

    @Override
    public void read(TProtocol prot, NetworkInfo struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same three-bit mask, whose width must match writeBitSet(optionals, 3). It then
      // reads only the flagged values, in the order write emitted them, and unflagged fields keep
      // whatever this instance already held.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        // An unrecognised integer becomes null here as well, so the field ends up unset.
        struct.network_type = NetworkType.findByValue(iprot.readI32());
        struct.setNetwork_typeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.connectivity_type = ConnectivityType.findByValue(iprot.readI32());
        struct.setConnectivity_typeIsSet(true);
      }
      if (incoming.get(2)) {
        struct.roaming = iprot.readBool();
        struct.setRoamingIsSet(true);
      }
    }
  }

}
