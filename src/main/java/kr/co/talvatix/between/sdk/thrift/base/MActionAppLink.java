/*
 * Holds an app-link action with up to three optional parts: an iOS link struct, an Android link
 * struct and a fallback URL string. It moves these to and from Thrift protocols. A field counts as
 * set exactly when its reference is non-null, so the isSet, unset and setXIsSet(false) methods all
 * work by testing or nulling that reference. read and write look up a scheme factory in a static
 * map keyed by the protocol's scheme class. They then delegate either to a standard scheme, which
 * writes tagged fields ended by a stop marker, or to a tuple scheme, which writes a three-bit
 * presence mask followed by only the present values in id order. The standard scheme validates
 * nested structs after reading and before writing.
 */
package kr.co.talvatix.between.sdk.thrift.base;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class MActionAppLink implements org.apache.thrift.TBase<MActionAppLink, MActionAppLink._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct name passed to writeStructBegin by the standard scheme's write.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("MActionAppLink");

  /**
   * Each descriptor pairs a wire name, a type code and an id. Ids 1 to 3 must agree with the
   * _Fields constants and the case labels in the standard read switch, or fields written here
   * would be skipped when read back.
   */
  private static final org.apache.thrift.protocol.TField IOS_APP_LINK_FIELD_DESC = new org.apache.thrift.protocol.TField("ios_app_link", org.apache.thrift.protocol.TType.STRUCT, (short)1);
  private static final org.apache.thrift.protocol.TField ANDROID_APP_LINK_FIELD_DESC = new org.apache.thrift.protocol.TField("android_app_link", org.apache.thrift.protocol.TType.STRUCT, (short)2);
  private static final org.apache.thrift.protocol.TField FALLBACK_URL_FIELD_DESC = new org.apache.thrift.protocol.TField("fallback_url", org.apache.thrift.protocol.TType.STRING, (short)3);

  /**
   * Keyed by scheme class. read and write call schemes.get(protocol.getScheme()), so a protocol
   * reporting any other scheme class gets null here and fails with a NullPointerException.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new MActionAppLinkStandardSchemeFactory());
    schemes.put(TupleScheme.class, new MActionAppLinkTupleSchemeFactory());
  }

  /**
   * A null reference means the field is unset. Because every field is a reference, no separate
   * presence bits are kept.
   */
  public MActionAppLinkIOS ios_app_link; // optional
  public MActionAppLinkAndroid android_app_link; // optional
  public String fallback_url; // optional
  private _Fields[] optionals = {_Fields.IOS_APP_LINK, _Fields.ANDROID_APP_LINK, _Fields.FALLBACK_URL};

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    IOS_APP_LINK((short)1, "ios_app_link"),
    ANDROID_APP_LINK((short)2, "android_app_link"),
    FALLBACK_URL((short)3, "fallback_url");

    /**
     * Filled once from every constant in the static block below. findByName returns null for a
     * name not in this map.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
    private final short thriftId;
    private final String fieldName;

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    @Override
    public short getThriftFieldId() {
      return thriftId;
    }

    @Override
    public String getFieldName() {
      return fieldName;
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Example: findByThriftId(2) returns ANDROID_APP_LINK, while findByThriftId(4) returns null,
      // which fieldForId passes straight back to its caller.
      switch(fieldId) {
        case 1: // IOS_APP_LINK
          return IOS_APP_LINK;
        case 2: // ANDROID_APP_LINK
          return ANDROID_APP_LINK;
        case 3: // FALLBACK_URL
          return FALLBACK_URL;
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
      // Example: fieldId 7 throws with the message "Field 7 doesn't exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      return byName.get(name);
    }

    _Fields(short thriftId, String fieldName) {
      this.thriftId = thriftId;
      this.fieldName = fieldName;
    }
  }

  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in enum order. The map is wrapped unmodifiable and then registered
    // under this class, so metadata can be looked up from the class alone.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.IOS_APP_LINK, new org.apache.thrift.meta_data.FieldMetaData("ios_app_link", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, MActionAppLinkIOS.class)));
    tmpMap.put(_Fields.ANDROID_APP_LINK, new org.apache.thrift.meta_data.FieldMetaData("android_app_link", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, MActionAppLinkAndroid.class)));
    tmpMap.put(_Fields.FALLBACK_URL, new org.apache.thrift.meta_data.FieldMetaData("fallback_url", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(MActionAppLink.class, metaDataMap);
  }

  public MActionAppLink() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public MActionAppLink(MActionAppLink other) {
    // Nested structs are copied through their own copy constructors, so later edits to other's
    // sub-structs do not reach this copy. The String is shared, which is harmless because strings
    // are immutable. other must be non-null or the first isSet call throws.
    if (other.isSetIos_app_link()) {
      this.ios_app_link = new MActionAppLinkIOS(other.ios_app_link);
    }
    if (other.isSetAndroid_app_link()) {
      this.android_app_link = new MActionAppLinkAndroid(other.android_app_link);
    }
    if (other.isSetFallback_url()) {
      this.fallback_url = other.fallback_url;
    }
  }

  @Override
  public MActionAppLink deepCopy() {
    return new MActionAppLink(this);
  }

  @Override
  public void clear() {
    // Nulling all three references returns every field to the unset state.
    this.ios_app_link = null;
    this.android_app_link = null;
    this.fallback_url = null;
  }

  public MActionAppLinkIOS getIos_app_link() {
    return this.ios_app_link;
  }

  /**
   * Returns this so setters can be chained. Passing null leaves the field unset.
   */
  public MActionAppLink setIos_app_link(MActionAppLinkIOS ios_app_link) {
    this.ios_app_link = ios_app_link;
    return this;
  }

  public void unsetIos_app_link() {
    this.ios_app_link = null;
  }

  /** Returns true if field ios_app_link is set (has been assigned a value) and false otherwise */
  public boolean isSetIos_app_link() {
    return this.ios_app_link != null;
  }

  /**
   * Passing true changes nothing, because presence is the reference itself; only false has an
   * effect, clearing the field. The same holds for the other two setXIsSet methods.
   */
  public void setIos_app_linkIsSet(boolean value) {
    if (!value) {
      this.ios_app_link = null;
    }
  }

  public MActionAppLinkAndroid getAndroid_app_link() {
    return this.android_app_link;
  }

  public MActionAppLink setAndroid_app_link(MActionAppLinkAndroid android_app_link) {
    this.android_app_link = android_app_link;
    return this;
  }

  public void unsetAndroid_app_link() {
    this.android_app_link = null;
  }

  /** Returns true if field android_app_link is set (has been assigned a value) and false otherwise */
  public boolean isSetAndroid_app_link() {
    return this.android_app_link != null;
  }

  public void setAndroid_app_linkIsSet(boolean value) {
    if (!value) {
      this.android_app_link = null;
    }
  }

  public String getFallback_url() {
    return this.fallback_url;
  }

  public MActionAppLink setFallback_url(String fallback_url) {
    this.fallback_url = fallback_url;
    return this;
  }

  public void unsetFallback_url() {
    this.fallback_url = null;
  }

  /** Returns true if field fallback_url is set (has been assigned a value) and false otherwise */
  public boolean isSetFallback_url() {
    return this.fallback_url != null;
  }

  public void setFallback_urlIsSet(boolean value) {
    if (!value) {
      this.fallback_url = null;
    }
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case IOS_APP_LINK:
      // A null value unsets the field. A non-null value of the wrong type fails the cast with a
      // ClassCastException.
      if (value == null) {
        unsetIos_app_link();
      } else {
        setIos_app_link((MActionAppLinkIOS)value);
      }
      break;

    case ANDROID_APP_LINK:
      if (value == null) {
        unsetAndroid_app_link();
      } else {
        setAndroid_app_link((MActionAppLinkAndroid)value);
      }
      break;

    case FALLBACK_URL:
      if (value == null) {
        unsetFallback_url();
      } else {
        setFallback_url((String)value);
      }
      break;

    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case IOS_APP_LINK:
      return getIos_app_link();

    case ANDROID_APP_LINK:
      return getAndroid_app_link();

    case FALLBACK_URL:
      return getFallback_url();

    }
    // Reached only by a constant with no case above. A null field throws a NullPointerException at
    // the switch before getting here.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // Null is rejected with an explicit IllegalArgumentException rather than failing inside the
    // switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case IOS_APP_LINK:
      return isSetIos_app_link();
    case ANDROID_APP_LINK:
      return isSetAndroid_app_link();
    case FALLBACK_URL:
      return isSetFallback_url();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof MActionAppLink)
      return this.equals((MActionAppLink)that);
    return false;
  }

  public boolean equals(MActionAppLink that) {
    if (that == null)
      return false;

    // Presence is compared before values, for each field in turn. If one side has a field and the
    // other does not, the structs are unequal. If both lack it, that field counts as equal.
    // Example: two instances with only fallback_url "a" set are equal, but one with ios_app_link
    // also set differs.
    boolean this_present_ios_app_link = true && this.isSetIos_app_link();
    boolean that_present_ios_app_link = true && that.isSetIos_app_link();
    if (this_present_ios_app_link || that_present_ios_app_link) {
      if (!(this_present_ios_app_link && that_present_ios_app_link))
        return false;
      if (!this.ios_app_link.equals(that.ios_app_link))
        return false;
    }

    boolean this_present_android_app_link = true && this.isSetAndroid_app_link();
    boolean that_present_android_app_link = true && that.isSetAndroid_app_link();
    if (this_present_android_app_link || that_present_android_app_link) {
      if (!(this_present_android_app_link && that_present_android_app_link))
        return false;
      if (!this.android_app_link.equals(that.android_app_link))
        return false;
    }

    boolean this_present_fallback_url = true && this.isSetFallback_url();
    boolean that_present_fallback_url = true && that.isSetFallback_url();
    if (this_present_fallback_url || that_present_fallback_url) {
      if (!(this_present_fallback_url && that_present_fallback_url))
        return false;
      if (!this.fallback_url.equals(that.fallback_url))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(MActionAppLink other) {
    // Objects of different runtime classes are ordered by class name before any field is compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so an unset field sorts first. Example: this has no
    // ios_app_link and other has one, so the result is -1. Fields are compared in id order, and
    // the first difference decides.
    lastComparison = Boolean.valueOf(isSetIos_app_link()).compareTo(other.isSetIos_app_link());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIos_app_link()) {
      // Reached only when both sides have the field set, since their presence flags were just
      // found equal.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ios_app_link, other.ios_app_link);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAndroid_app_link()).compareTo(other.isSetAndroid_app_link());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAndroid_app_link()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.android_app_link, other.android_app_link);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFallback_url()).compareTo(other.isSetFallback_url());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFallback_url()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.fallback_url, other.fallback_url);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The protocol's scheme class picks the standard or the tuple scheme, and a fresh scheme
    // object does the actual decoding into this instance.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Only set fields are printed, and the first flag puts ", " between entries. Example: with
    // only fallback_url "x" set, the result is MActionAppLink(fallback_url:x).
    StringBuilder sb = new StringBuilder("MActionAppLink(");
    boolean first = true;

    if (isSetIos_app_link()) {
      sb.append("ios_app_link:");
      if (this.ios_app_link == null) {
        sb.append("null");
      } else {
        sb.append(this.ios_app_link);
      }
      first = false;
    }
    if (isSetAndroid_app_link()) {
      if (!first) sb.append(", ");
      sb.append("android_app_link:");
      if (this.android_app_link == null) {
        sb.append("null");
      } else {
        sb.append(this.android_app_link);
      }
      first = false;
    }
    if (isSetFallback_url()) {
      if (!first) sb.append(", ");
      sb.append("fallback_url:");
      if (this.fallback_url == null) {
        sb.append("null");
      } else {
        sb.append(this.fallback_url);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Every field is optional, so nothing is required here. Only nested structs are checked, through
   * their own validate, and fallback_url has no checks.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for sub-struct validity
    if (ios_app_link != null) {
      ios_app_link.validate();
    }
    if (android_app_link != null) {
      android_app_link.validate();
    }
  }

  private static class MActionAppLinkStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    @Override
    public MActionAppLinkStandardScheme getScheme() {
      return new MActionAppLinkStandardScheme();
    }
  }

  private static class MActionAppLinkStandardScheme extends org.apache.thrift.scheme.StandardScheme<MActionAppLink> {

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, MActionAppLink struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Reads field headers until a STOP type. A known id with an unexpected type is skipped, and
      // an unknown id is skipped too, so input carrying extra or mistyped fields still parses.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // IOS_APP_LINK
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.ios_app_link = new MActionAppLinkIOS();
              struct.ios_app_link.read(iprot);
              // The assignment above already made the field set, so this call leaves it as it is.
              struct.setIos_app_linkIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ANDROID_APP_LINK
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.android_app_link = new MActionAppLinkAndroid();
              struct.android_app_link.read(iprot);
              struct.setAndroid_app_linkIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // FALLBACK_URL
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.fallback_url = iprot.readString();
              struct.setFallback_urlIsSet(true);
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
      // Validation runs only after the whole struct, stop marker included, has been consumed.
      struct.validate();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, MActionAppLink struct) throws org.apache.thrift.TException {
      // Validating first means an invalid nested struct throws before any bytes of this struct are
      // written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // The null check and isSet test the same condition. Unset fields are left out of the output
      // entirely.
      if (struct.ios_app_link != null) {
        if (struct.isSetIos_app_link()) {
          oprot.writeFieldBegin(IOS_APP_LINK_FIELD_DESC);
          struct.ios_app_link.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.android_app_link != null) {
        if (struct.isSetAndroid_app_link()) {
          oprot.writeFieldBegin(ANDROID_APP_LINK_FIELD_DESC);
          struct.android_app_link.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.fallback_url != null) {
        if (struct.isSetFallback_url()) {
          oprot.writeFieldBegin(FALLBACK_URL_FIELD_DESC);
          oprot.writeString(struct.fallback_url);
          oprot.writeFieldEnd();
        }
      }
      // The stop marker is what ends the field loop in the standard read.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class MActionAppLinkTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    @Override
    public MActionAppLinkTupleScheme getScheme() {
      return new MActionAppLinkTupleScheme();
    }
  }

  private static class MActionAppLinkTupleScheme extends org.apache.thrift.scheme.TupleScheme<MActionAppLink> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, MActionAppLink struct) throws org.apache.thrift.TException {
      // The cast assumes a TTupleProtocol, and any other protocol type throws a
      // ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for field id i+1. Example: with only android_app_link and fallback_url set,
      // bits 1 and 2 are on, and the three written bits read 110.
      BitSet optionals = new BitSet();
      if (struct.isSetIos_app_link()) {
        optionals.set(0);
      }
      if (struct.isSetAndroid_app_link()) {
        optionals.set(1);
      }
      if (struct.isSetFallback_url()) {
        optionals.set(2);
      }
      oprot.writeBitSet(optionals, 3);
      // Values are written in bit order, and only for set fields. The tuple read below depends on
      // this exact order, since tuple encoding carries no field ids.
      if (struct.isSetIos_app_link()) {
        struct.ios_app_link.write(oprot);
      }
      if (struct.isSetAndroid_app_link()) {
        struct.android_app_link.write(oprot);
      }
      if (struct.isSetFallback_url()) {
        oprot.writeString(struct.fallback_url);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, MActionAppLink struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads exactly the three bits written above. Each bit that is on means the matching value
      // follows in the stream, in id order.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        // A fresh nested struct is created and filled from the stream. Any earlier value of this
        // field is replaced, while fields whose bit is off keep whatever they held.
        struct.ios_app_link = new MActionAppLinkIOS();
        struct.ios_app_link.read(iprot);
        struct.setIos_app_linkIsSet(true);
      }
      if (incoming.get(1)) {
        struct.android_app_link = new MActionAppLinkAndroid();
        struct.android_app_link.read(iprot);
        struct.setAndroid_app_linkIsSet(true);
      }
      if (incoming.get(2)) {
        struct.fallback_url = iprot.readString();
        struct.setFallback_urlIsSet(true);
      }
    }
  }

}
