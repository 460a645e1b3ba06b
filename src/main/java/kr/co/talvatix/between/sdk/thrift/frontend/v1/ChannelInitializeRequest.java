/*
 * Carries a request made of a required binary access token plus an optional channel type, device
 * info and network info, and converts it to and from Apache Thrift protocols. A field counts as
 * set exactly when its public field is non-null. The setters, unsetters, isSet checks, equals,
 * compareTo, toString and both serializers all rely on that null test. read and write choose a
 * scheme from the static schemes map by the protocol's scheme class. The standard scheme writes
 * tagged fields and validates before writing and after reading. The tuple scheme writes the token
 * bare, then a three-bit presence mask and the present optional values.
 */
package kr.co.talvatix.between.sdk.thrift.frontend.v1;

import java.nio.ByteBuffer;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Channel에 접속하기 위한 Request 객체
 * 
 */
public class ChannelInitializeRequest implements org.apache.thrift.TBase<ChannelInitializeRequest, ChannelInitializeRequest._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct name handed to writeStructBegin by the standard scheme's write.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ChannelInitializeRequest");

  /**
   * Each descriptor pairs a wire id with a wire type. Ids 1 to 4 must match the case labels in
   * findByThriftId and in the standard read switch, or the reader skips the field as unknown.
   */
  private static final org.apache.thrift.protocol.TField ACCESS_TOKEN_FIELD_DESC = new org.apache.thrift.protocol.TField("access_token", org.apache.thrift.protocol.TType.STRING, (short)1);
  private static final org.apache.thrift.protocol.TField CHANNEL_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("channel_type", org.apache.thrift.protocol.TType.I32, (short)2);
  private static final org.apache.thrift.protocol.TField DEVICE_INFO_FIELD_DESC = new org.apache.thrift.protocol.TField("device_info", org.apache.thrift.protocol.TType.STRUCT, (short)3);
  private static final org.apache.thrift.protocol.TField NETWORK_INFO_FIELD_DESC = new org.apache.thrift.protocol.TField("network_info", org.apache.thrift.protocol.TType.STRUCT, (short)4);

  /**
   * Keyed by the IScheme class that a protocol reports. If a protocol reports a class missing from
   * this map, the lookup in read or write yields null and the following getScheme() call throws
   * NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ChannelInitializeRequestStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ChannelInitializeRequestTupleSchemeFactory());
  }

  /**
   * 사용자 단말의 인증을 위한 토큰값
   */
  public ByteBuffer access_token; // required
  /**
   * Channel type.
   * @see kr.co.talvatix.between.sdk.thrift.base.ChannelType
   */
  public kr.co.talvatix.between.sdk.thrift.base.ChannelType channel_type; // optional
  /**
   * Thrift Frontend를 이용하는 단말의 정보 항목
   */
  public kr.co.talvatix.between.sdk.thrift.base.DeviceInfo device_info; // optional
  /**
   * Network 정보 항목
   */
  public kr.co.talvatix.between.sdk.thrift.base.NetworkInfo network_info; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * 사용자 단말의 인증을 위한 토큰값
     */
    ACCESS_TOKEN((short)1, "access_token"),
    /**
     * Channel type.
     * @see kr.co.talvatix.between.sdk.thrift.base.ChannelType
     */
    CHANNEL_TYPE((short)2, "channel_type"),
    /**
     * Thrift Frontend를 이용하는 단말의 정보 항목
     */
    DEVICE_INFO((short)3, "device_info"),
    /**
     * Network 정보 항목
     */
    NETWORK_INFO((short)4, "network_info");

    /**
     * The static block below fills this map from every constant, so findByName is a single map
     * lookup by wire name, for example "device_info" to DEVICE_INFO.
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
      // Maps a wire id to its constant. For example, 3 yields DEVICE_INFO, while 7 or 0 fall to
      // default and yield null.
      switch(fieldId) {
        case 1: // ACCESS_TOKEN
          return ACCESS_TOKEN;
        case 2: // CHANNEL_TYPE
          return CHANNEL_TYPE;
        case 3: // DEVICE_INFO
          return DEVICE_INFO;
        case 4: // NETWORK_INFO
          return NETWORK_INFO;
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
      // Turns the null from findByThriftId into an exception. For example, fieldId 9 throws "Field
      // 9 doesn't exist!".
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
  private _Fields optionals[] = {_Fields.CHANNEL_TYPE,_Fields.DEVICE_INFO,_Fields.NETWORK_INFO};
  /**
   * Records each field's requirement level and value type. Only access_token is REQUIRED; the
   * other three are OPTIONAL.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // The true flag marks this STRING-typed field as binary data rather than text.
    tmpMap.put(_Fields.ACCESS_TOKEN, new org.apache.thrift.meta_data.FieldMetaData("access_token", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , true)));
    tmpMap.put(_Fields.CHANNEL_TYPE, new org.apache.thrift.meta_data.FieldMetaData("channel_type", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, kr.co.talvatix.between.sdk.thrift.base.ChannelType.class)));
    tmpMap.put(_Fields.DEVICE_INFO, new org.apache.thrift.meta_data.FieldMetaData("device_info", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, kr.co.talvatix.between.sdk.thrift.base.DeviceInfo.class)));
    tmpMap.put(_Fields.NETWORK_INFO, new org.apache.thrift.meta_data.FieldMetaData("network_info", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, kr.co.talvatix.between.sdk.thrift.base.NetworkInfo.class)));
    // Wrapped as unmodifiable before publishing, then registered with FieldMetaData under this
    // class so Thrift can find the table by class.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(ChannelInitializeRequest.class, metaDataMap);
  }

  /**
   * Leaves every field null, which means unset, so validate throws until an access token is
   * assigned.
   */
  public ChannelInitializeRequest() {
  }

  /**
   * Sets only the required token; the three optional fields stay null and so stay unset.
   */
  public ChannelInitializeRequest(
    ByteBuffer access_token)
  {
    this();
    this.access_token = access_token;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ChannelInitializeRequest(ChannelInitializeRequest other) {
    // copyBinary gives the copy its own token bytes, so later changes to the source buffer do not
    // reach the copy. The nested structs go through their own copy constructors, and the enum
    // value is shared because enum constants are singletons.
    if (other.isSetAccess_token()) {
      this.access_token = org.apache.thrift.TBaseHelper.copyBinary(other.access_token);
    }
    if (other.isSetChannel_type()) {
      this.channel_type = other.channel_type;
    }
    if (other.isSetDevice_info()) {
      this.device_info = new kr.co.talvatix.between.sdk.thrift.base.DeviceInfo(other.device_info);
    }
    if (other.isSetNetwork_info()) {
      this.network_info = new kr.co.talvatix.between.sdk.thrift.base.NetworkInfo(other.network_info);
    }
  }

  public ChannelInitializeRequest deepCopy() {
    return new ChannelInitializeRequest(this);
  }

  @Override
  public void clear() {
    // Returns every field to null, the unset state, including the required token.
    this.access_token = null;
    this.channel_type = null;
    this.device_info = null;
    this.network_info = null;
  }

  /**
   * 사용자 단말의 인증을 위한 토큰값
   */
  public byte[] getAccess_token() {
    // rightSize yields a buffer whose backing array holds exactly the remaining bytes. That buffer
    // is stored back into the field before array() exposes it, so this getter can replace
    // access_token as a side effect.
    setAccess_token(org.apache.thrift.TBaseHelper.rightSize(access_token));
    return access_token == null ? null : access_token.array();
  }

  /**
   * Returns the stored buffer as is, without resizing. Moving its position or limit changes which
   * bytes are later compared, printed or written.
   */
  public ByteBuffer bufferForAccess_token() {
    return access_token;
  }

  /**
   * 사용자 단말의 인증을 위한 토큰값
   */
  public ChannelInitializeRequest setAccess_token(byte[] access_token) {
    // ByteBuffer.wrap shares the caller's array rather than copying it, so later edits to that
    // array show up in this request.
    setAccess_token(access_token == null ? (ByteBuffer)null : ByteBuffer.wrap(access_token));
    return this;
  }

  /**
   * 사용자 단말의 인증을 위한 토큰값
   */
  public ChannelInitializeRequest setAccess_token(ByteBuffer access_token) {
    this.access_token = access_token;
    return this;
  }

  public void unsetAccess_token() {
    this.access_token = null;
  }

  /** Returns true if field access_token is set (has been assigned a value) and false otherwise */
  public boolean isSetAccess_token() {
    return this.access_token != null;
  }

  /**
   * Passing true does nothing, because set-state is simply a non-null value; only false clears the
   * field. The readers' calls with true therefore depend on the value having been assigned first.
   */
  public void setAccess_tokenIsSet(boolean value) {
    if (!value) {
      this.access_token = null;
    }
  }

  /**
   * Channel type.
   * @see kr.co.talvatix.between.sdk.thrift.base.ChannelType
   */
  public kr.co.talvatix.between.sdk.thrift.base.ChannelType getChannel_type() {
    return this.channel_type;
  }

  /**
   * Channel type.
   * @see kr.co.talvatix.between.sdk.thrift.base.ChannelType
   */
  public ChannelInitializeRequest setChannel_type(kr.co.talvatix.between.sdk.thrift.base.ChannelType channel_type) {
    this.channel_type = channel_type;
    return this;
  }

  public void unsetChannel_type() {
    this.channel_type = null;
  }

  /** Returns true if field channel_type is set (has been assigned a value) and false otherwise */
  public boolean isSetChannel_type() {
    return this.channel_type != null;
  }

  public void setChannel_typeIsSet(boolean value) {
    if (!value) {
      this.channel_type = null;
    }
  }

  /**
   * Thrift Frontend를 이용하는 단말의 정보 항목
   */
  public kr.co.talvatix.between.sdk.thrift.base.DeviceInfo getDevice_info() {
    return this.device_info;
  }

  /**
   * Thrift Frontend를 이용하는 단말의 정보 항목
   */
  public ChannelInitializeRequest setDevice_info(kr.co.talvatix.between.sdk.thrift.base.DeviceInfo device_info) {
    this.device_info = device_info;
    return this;
  }

  public void unsetDevice_info() {
    this.device_info = null;
  }

  /** Returns true if field device_info is set (has been assigned a value) and false otherwise */
  public boolean isSetDevice_info() {
    return this.device_info != null;
  }

  public void setDevice_infoIsSet(boolean value) {
    if (!value) {
      this.device_info = null;
    }
  }

  /**
   * Network 정보 항목
   */
  public kr.co.talvatix.between.sdk.thrift.base.NetworkInfo getNetwork_info() {
    return this.network_info;
  }

  /**
   * Network 정보 항목
   */
  public ChannelInitializeRequest setNetwork_info(kr.co.talvatix.between.sdk.thrift.base.NetworkInfo network_info) {
    this.network_info = network_info;
    return this;
  }

  public void unsetNetwork_info() {
    this.network_info = null;
  }

  /** Returns true if field network_info is set (has been assigned a value) and false otherwise */
  public boolean isSetNetwork_info() {
    return this.network_info != null;
  }

  public void setNetwork_infoIsSet(boolean value) {
    if (!value) {
      this.network_info = null;
    }
  }

  /**
   * A null value unsets the field; any other value is cast to the field's type, and a wrong type
   * throws ClassCastException. ACCESS_TOKEN expects a ByteBuffer, while getFieldValue returns a
   * byte[], so feeding one straight into the other throws.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ACCESS_TOKEN:
      if (value == null) {
        unsetAccess_token();
      } else {
        setAccess_token((ByteBuffer)value);
      }
      break;

    case CHANNEL_TYPE:
      if (value == null) {
        unsetChannel_type();
      } else {
        setChannel_type((kr.co.talvatix.between.sdk.thrift.base.ChannelType)value);
      }
      break;

    case DEVICE_INFO:
      if (value == null) {
        unsetDevice_info();
      } else {
        setDevice_info((kr.co.talvatix.between.sdk.thrift.base.DeviceInfo)value);
      }
      break;

    case NETWORK_INFO:
      if (value == null) {
        unsetNetwork_info();
      } else {
        setNetwork_info((kr.co.talvatix.between.sdk.thrift.base.NetworkInfo)value);
      }
      break;

    }
  }

  /**
   * ACCESS_TOKEN is read through getAccess_token, so this call can resize and replace the stored
   * token buffer.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ACCESS_TOKEN:
      return getAccess_token();

    case CHANNEL_TYPE:
      return getChannel_type();

    case DEVICE_INFO:
      return getDevice_info();

    case NETWORK_INFO:
      return getNetwork_info();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected up front with IllegalArgumentException, before the switch is
    // reached.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ACCESS_TOKEN:
      return isSetAccess_token();
    case CHANNEL_TYPE:
      return isSetChannel_type();
    case DEVICE_INFO:
      return isSetDevice_info();
    case NETWORK_INFO:
      return isSetNetwork_info();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // Only another ChannelInitializeRequest can be equal; every other type, and null, gives false.
    if (that instanceof ChannelInitializeRequest)
      return this.equals((ChannelInitializeRequest)that);
    return false;
  }

  public boolean equals(ChannelInitializeRequest that) {
    if (that == null)
      return false;

    // Each field follows the same rule. If both sides are unset, the check passes; if only one
    // side is set, equals returns false; if both are set, the values are compared. For the token,
    // ByteBuffer.equals compares only the remaining bytes, so two buffers with the same content
    // but different positions can differ.
    boolean this_present_access_token = true && this.isSetAccess_token();
    boolean that_present_access_token = true && that.isSetAccess_token();
    if (this_present_access_token || that_present_access_token) {
      if (!(this_present_access_token && that_present_access_token))
        return false;
      if (!this.access_token.equals(that.access_token))
        return false;
    }

    boolean this_present_channel_type = true && this.isSetChannel_type();
    boolean that_present_channel_type = true && that.isSetChannel_type();
    if (this_present_channel_type || that_present_channel_type) {
      if (!(this_present_channel_type && that_present_channel_type))
        return false;
      if (!this.channel_type.equals(that.channel_type))
        return false;
    }

    boolean this_present_device_info = true && this.isSetDevice_info();
    boolean that_present_device_info = true && that.isSetDevice_info();
    if (this_present_device_info || that_present_device_info) {
      if (!(this_present_device_info && that_present_device_info))
        return false;
      if (!this.device_info.equals(that.device_info))
        return false;
    }

    boolean this_present_network_info = true && this.isSetNetwork_info();
    boolean that_present_network_info = true && that.isSetNetwork_info();
    if (this_present_network_info || that_present_network_info) {
      if (!(this_present_network_info && that_present_network_info))
        return false;
      if (!this.network_info.equals(that.network_info))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Returns 0 for every instance, so objects that are equal under equals always share a hash
    // code.
    return 0;
  }

  /**
   * Orders requests by field, in id order, stopping at the first difference. An unset field sorts
   * before a set one, since Boolean false compares below true. For example, a request without
   * channel_type against one with it yields a negative result, whatever their tokens are, once the
   * tokens compare equal.
   */
  public int compareTo(ChannelInitializeRequest other) {
    if (!getClass().equals(other.getClass())) {
      // Objects of different classes are ordered by their class names before any field is looked
      // at.
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetAccess_token()).compareTo(other.isSetAccess_token());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAccess_token()) {
      // Reached only when both sides have a token, because the presence comparison just above
      // returned 0.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.access_token, other.access_token);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetChannel_type()).compareTo(other.isSetChannel_type());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChannel_type()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.channel_type, other.channel_type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDevice_info()).compareTo(other.isSetDevice_info());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDevice_info()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.device_info, other.device_info);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNetwork_info()).compareTo(other.isSetNetwork_info());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNetwork_info()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.network_info, other.network_info);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The protocol's reported scheme class selects the factory, and a fresh scheme then fills this
    // object in place.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Uses the same scheme lookup as read, so a request written with one protocol must be read
    // back with a protocol reporting the same scheme.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ChannelInitializeRequest(");
    boolean first = true;

    // The token is always printed, as "null" when absent, while the optional fields appear only
    // when set. first is cleared after the token, so each later field is preceded by ", ".
    sb.append("access_token:");
    if (this.access_token == null) {
      sb.append("null");
    } else {
      org.apache.thrift.TBaseHelper.toString(this.access_token, sb);
    }
    first = false;
    if (isSetChannel_type()) {
      if (!first) sb.append(", ");
      sb.append("channel_type:");
      if (this.channel_type == null) {
        sb.append("null");
      } else {
        sb.append(this.channel_type);
      }
      first = false;
    }
    if (isSetDevice_info()) {
      if (!first) sb.append(", ");
      sb.append("device_info:");
      if (this.device_info == null) {
        sb.append("null");
      } else {
        sb.append(this.device_info);
      }
      first = false;
    }
    if (isSetNetwork_info()) {
      if (!first) sb.append(", ");
      sb.append("network_info:");
      if (this.network_info == null) {
        sb.append("null");
      } else {
        sb.append(this.network_info);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Only the token is required here. Present nested structs are checked by their own validate, and
   * a missing token throws TProtocolException with this object's toString in the message.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for required fields
    if (access_token == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'access_token' was not present! Struct: " + toString());
    }
    // check for sub-struct validity
    if (device_info != null) {
      device_info.validate();
    }
    if (network_info != null) {
      network_info.validate();
    }
  }

  private static class ChannelInitializeRequestStandardSchemeFactory implements SchemeFactory {
    /**
     * Each call builds a new scheme object; the scheme keeps no state between calls.
     */
    public ChannelInitializeRequestStandardScheme getScheme() {
      return new ChannelInitializeRequestStandardScheme();
    }
  }

  private static class ChannelInitializeRequestStandardScheme extends StandardScheme<ChannelInitializeRequest> {

    /**
     * Reads field headers until a STOP marker. A field is taken only when both its id and its wire
     * type match; a known id with the wrong type, or an unknown id, is skipped. This lets input
     * carrying extra fields still parse. validate then runs at the end, so input with no token
     * throws after all fields have been consumed.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, ChannelInitializeRequest struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ACCESS_TOKEN
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              // Assigning the buffer is what marks the token as set; the IsSet(true) call that
              // follows does not change anything.
              struct.access_token = iprot.readBinary();
              struct.setAccess_tokenIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // CHANNEL_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // The wire value is an i32 that findByValue maps back to a ChannelType constant.
              struct.channel_type = kr.co.talvatix.between.sdk.thrift.base.ChannelType.findByValue(iprot.readI32());
              struct.setChannel_typeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // DEVICE_INFO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // A fresh nested struct is created and filled by its own read, which consumes the
              // nested fields up to their own STOP.
              struct.device_info = new kr.co.talvatix.between.sdk.thrift.base.DeviceInfo();
              struct.device_info.read(iprot);
              struct.setDevice_infoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // NETWORK_INFO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.network_info = new kr.co.talvatix.between.sdk.thrift.base.NetworkInfo();
              struct.network_info.read(iprot);
              struct.setNetwork_infoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, ChannelInitializeRequest struct) throws org.apache.thrift.TException {
      // Validation runs before any byte is written, so a request without a token throws without
      // leaving a partial struct on the protocol.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Only non-null fields are written. Unset optional fields leave no bytes at all, and the
      // reader simply finds them absent.
      if (struct.access_token != null) {
        oprot.writeFieldBegin(ACCESS_TOKEN_FIELD_DESC);
        oprot.writeBinary(struct.access_token);
        oprot.writeFieldEnd();
      }
      if (struct.channel_type != null) {
        if (struct.isSetChannel_type()) {
          oprot.writeFieldBegin(CHANNEL_TYPE_FIELD_DESC);
          oprot.writeI32(struct.channel_type.getValue());
          oprot.writeFieldEnd();
        }
      }
      if (struct.device_info != null) {
        if (struct.isSetDevice_info()) {
          oprot.writeFieldBegin(DEVICE_INFO_FIELD_DESC);
          struct.device_info.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.network_info != null) {
        if (struct.isSetNetwork_info()) {
          oprot.writeFieldBegin(NETWORK_INFO_FIELD_DESC);
          struct.network_info.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker ends the read loop on the receiving side, so it must follow the last
      // field.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ChannelInitializeRequestTupleSchemeFactory implements SchemeFactory {
    public ChannelInitializeRequestTupleScheme getScheme() {
      return new ChannelInitializeRequestTupleScheme();
    }
  }

  /**
   * Positional encoding with no field ids or types on the wire. Writer and reader must agree
   * exactly on field order and mask width.
   */
  private static class ChannelInitializeRequestTupleScheme extends TupleScheme<ChannelInitializeRequest> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, ChannelInitializeRequest struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // The token is written first without a presence bit. This write does not call validate, so
      // the caller must ensure a token is set.
      oprot.writeBinary(struct.access_token);
      // Bit 0 marks channel_type, bit 1 device_info and bit 2 network_info. For example, only
      // device_info set gives just bit 1, and writeBitSet emits that as a three-bit mask.
      BitSet optionals = new BitSet();
      if (struct.isSetChannel_type()) {
        optionals.set(0);
      }
      if (struct.isSetDevice_info()) {
        optionals.set(1);
      }
      if (struct.isSetNetwork_info()) {
        optionals.set(2);
      }
      oprot.writeBitSet(optionals, 3);
      // Values follow in the same bit order as the mask, which the reader relies on to know what
      // comes next.
      if (struct.isSetChannel_type()) {
        oprot.writeI32(struct.channel_type.getValue());
      }
      if (struct.isSetDevice_info()) {
        struct.device_info.write(oprot);
      }
      if (struct.isSetNetwork_info()) {
        struct.network_info.write(oprot);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, ChannelInitializeRequest struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The token is read first and assumed present, matching the writer. Unlike the standard
      // scheme, this path does not call validate afterwards.
      struct.access_token = iprot.readBinary();
      struct.setAccess_tokenIsSet(true);
      // The width 3 must equal the width the writer passed to writeBitSet, or the bits and the
      // values after them go out of step.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        // Read only when bit 0 is set; the i32 is mapped back to a ChannelType as in the standard
        // scheme.
        struct.channel_type = kr.co.talvatix.between.sdk.thrift.base.ChannelType.findByValue(iprot.readI32());
        struct.setChannel_typeIsSet(true);
      }
      if (incoming.get(1)) {
        // Each nested struct is rebuilt from the stream by its own read, in the same order the
        // writer used.
        struct.device_info = new kr.co.talvatix.between.sdk.thrift.base.DeviceInfo();
        struct.device_info.read(iprot);
        struct.setDevice_infoIsSet(true);
      }
      if (incoming.get(2)) {
        struct.network_info = new kr.co.talvatix.between.sdk.thrift.base.NetworkInfo();
        struct.network_info.read(iprot);
        struct.setNetwork_infoIsSet(true);
      }
    }
  }

}
