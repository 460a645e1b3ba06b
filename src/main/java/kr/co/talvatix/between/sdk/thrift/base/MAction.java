/*
 * MAction is a Thrift struct with one required enum field, type, and two optional nested struct
 * fields, app_link and url_link. Presence is tracked by nullness alone, with no bit flags, so each
 * isSet, unset and setXIsSet(false) call simply tests or clears a reference. Serialization goes
 * through read and write, which pick a standard or tuple scheme from a static map keyed by the
 * protocol's scheme class. The standard scheme reads tagged fields in any order and validates
 * afterward. The tuple scheme writes type first, then a two-bit presence mask for the optional
 * fields.
 */
package kr.co.talvatix.between.sdk.thrift.base;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * A Thrift struct that supports comparison, deep copying and field access by _Fields key, as well
 * as serialization.
 */
@SuppressWarnings({"unchecked", "ALL"})
public class MAction
implements TBase<MAction, MAction._Fields>, Serializable, Cloneable {
    /**
     * type of the action (required)
     * 
     * @see MActionType
     */
    public MActionType type;
    /**
     * optional app link of the action
     * 
     * @see MActionAppLink
     */
    public MActionAppLink app_link;
    /**
     * optional url link of the action
     * 
     * @see MActionUrlLink
     */
    public MActionUrlLink url_link;
    private _Fields optionalFields[] = {
        _Fields.APP_LINK, _Fields.URL_LINK
    };
    // Assigned in the static block below, with id 2 and type code 12 (struct).
    private static final TField APP_LINK_FIELD_DESC;
    // Maps a scheme class (StandardScheme or TupleScheme) to the factory that builds this struct's
    // scheme for it, and is filled once in the static block.
    private static final Map schemeFactories = new HashMap();
    private static final TStruct STRUCT_DESC = new TStruct("MAction");
    // Type code 8 is Thrift's i32, because the enum is sent as its integer value under field id 1.
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte)8, (short)1);
    private static final TField URL_LINK_FIELD_DESC;
    // Read-only per-field metadata, also registered globally with FieldMetaData so generic Thrift
    // code can look it up by class.
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public MAction() {
    }

    // Any non-MAction, including null, is unequal; otherwise it defers to the typed overload.
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (obj instanceof MAction)
            return equals((MAction)obj);
        else
            return false;
    }

    // Orders first by class name, then field by field in id order (type, app_link, url_link),
    // stopping at the first difference.
    public int compareTo(MAction other) {
        if (!getClass().equals(other.getClass()))
            return getClass().getName().compareTo(other.getClass().getName());
        int lastComparison = 0;
        // Presence is compared before value, so an unset field sorts first: true.compareTo(false)
        // is 1, so a struct with type set ranks after one without.
        lastComparison = Boolean.valueOf(isSetType()).compareTo(Boolean.valueOf(other.isSetType()));
        if (lastComparison != 0)
            return lastComparison;
        if (isSetType()) {
            lastComparison = TBaseHelper.compareTo(type, other.type);
            if (lastComparison != 0)
                return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetApp_link()).compareTo(Boolean.valueOf(other.isSetApp_link()));
        if (lastComparison != 0)
            return lastComparison;
        if (isSetApp_link()) {
            lastComparison = TBaseHelper.compareTo(app_link, other.app_link);
            if (lastComparison != 0)
                return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetUrl_link()).compareTo(Boolean.valueOf(other.isSetUrl_link()));
        if (lastComparison != 0)
            return lastComparison;
        if (isSetUrl_link()) {
            lastComparison = TBaseHelper.compareTo(url_link, other.url_link);
            if (lastComparison != 0)
                return lastComparison;
        }
        return 0;
    }

    // Goes through the copy constructor, so the type enum is shared and the link structs are
    // rebuilt.
    public MAction deepCopy() {
        return new MAction(this);
    }

    // Returns null for any id other than 1, 2 or 3.
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    // A null field makes the switch throw NullPointerException; the trailing throw is reached only
    // for a constant without a case.
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case TYPE:
            return getType();

        case APP_LINK:
            return getApp_link();

        case URL_LINK:
            return getUrl_link();
        }
        throw new IllegalStateException();
    }

    // Presence is the same as a non-null reference for all three fields.
    public boolean isSet(_Fields field) {
        if (field == null)
            throw new IllegalArgumentException();
        switch (field) {
        case TYPE:
            return isSetType();

        case APP_LINK:
            return isSetApp_link();

        case URL_LINK:
            return isSetUrl_link();
        }
        throw new IllegalStateException();
    }

    // A null value clears the field, and a value of the wrong class fails with ClassCastException
    // at the cast.
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case TYPE:
            if (value == null) {
                unsetType();
                return;
            } else {
                setType((MActionType)value);
                return;
            }

        case APP_LINK:
            if (value == null) {
                unsetApp_link();
                return;
            } else {
                setApp_link((MActionAppLink)value);
                return;
            }

        case URL_LINK:
            if (value == null) {
                unsetUrl_link();
                return;
            } else {
                setUrl_link((MActionUrlLink)value);
                return;
            }
        }
    }

    // Only the required field is set, while both links stay null.
    public MAction(MActionType type) {
        this();
        this.type = type;
    }

    // Two fields match when both are absent, or when both are present and equal; one present and
    // one absent returns false right away.
    public boolean equals(MAction that) {
        if (that == null)
            return false;
        boolean this_present_type = isSetType();
        boolean that_present_type = that.isSetType();
        if (this_present_type || that_present_type) {
            if (!this_present_type || !that_present_type)
                return false;
            if (!type.equals(that.type))
                return false;
        }
        boolean this_present_app_link = isSetApp_link();
        boolean that_present_app_link = that.isSetApp_link();
        if (this_present_app_link || that_present_app_link) {
            if (!this_present_app_link || !that_present_app_link)
                return false;
            if (!app_link.equals(that.app_link))
                return false;
        }
        boolean this_present_url_link = isSetUrl_link();
        boolean that_present_url_link = that.isSetUrl_link();
        if (this_present_url_link || that_present_url_link) {
            if (!this_present_url_link || !that_present_url_link)
                return false;
            if (!url_link.equals(that.url_link))
                return false;
        }
        return true;
    }

    // Returns the same value for every instance, which keeps it consistent with equals because
    // equal objects always share it.
    public int hashCode() {
        return 0;
    }

    // Enum constants are shared as they are, while each present link is passed to its own copy
    // constructor so the new struct gets separate link objects.
    public MAction(MAction other) {
        if (other.isSetType())
            type = other.type;
        if (other.isSetApp_link())
            app_link = new MActionAppLink(other.app_link);
        if (other.isSetUrl_link())
            url_link = new MActionUrlLink(other.url_link);
    }

    // Package-private accessors let the nested schemes write the field headers.
    static TField getAppLinkField()
    {
        return APP_LINK_FIELD_DESC;
    }

    static TStruct getStructDesc()
    {
        return STRUCT_DESC;
    }

    static TField getTypeField()
    {
        return TYPE_FIELD_DESC;
    }

    static TField getUrlLinkField()
    {
        return URL_LINK_FIELD_DESC;
    }

    // Resets all three fields to null, leaving type unset, so validate fails until type is set
    // again.
    public void clear() {
        type = null;
        app_link = null;
        url_link = null;
    }

    public MActionAppLink getApp_link() {
        return app_link;
    }

    public MActionUrlLink getUrl_link() {
        return url_link;
    }

    public boolean isSetApp_link() {
        return app_link != null;
    }

    public boolean isSetType() {
        return type != null;
    }

    public boolean isSetUrl_link() {
        return url_link != null;
    }

    // Dispatches on the protocol's scheme class, so a protocol whose scheme is not in
    // schemeFactories gets null here and fails with NullPointerException.
    public void read(TProtocol iprot)
        throws TException {
        ((SchemeFactory)schemeFactories.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public MActionType getType() {
        return type;
    }

    public MAction setApp_link(MActionAppLink app_link) {
        this.app_link = app_link;
        return this;
    }

    // Only false has an effect, clearing the field; true leaves it unchanged because presence
    // comes from the reference.
    public void setApp_linkIsSet(boolean value) {
        if (!value)
            app_link = null;
    }

    public MAction setType(MActionType type) {
        this.type = type;
        return this;
    }

    public void setTypeIsSet(boolean value) {
        if (!value)
            type = null;
    }

    public MAction setUrl_link(MActionUrlLink url_link) {
        this.url_link = url_link;
        return this;
    }

    public void setUrl_linkIsSet(boolean value) {
        if (!value)
            url_link = null;
    }

    // type is always printed, even as "null", while the optional links appear only when set, so
    // their inner null checks never fire.
    public String toString() {
        StringBuilder sb = new StringBuilder("MAction(");
        sb.append("type:");
        if (type == null) {
            sb.append("null");
        } else {
            sb.append(type);
        }
        if (isSetApp_link()) {
            sb.append(", ");
            sb.append("app_link:");
            if (app_link == null) {
                sb.append("null");
            } else {
                sb.append(app_link);
            }
        }
        if (isSetUrl_link()) {
            sb.append(", ");
            sb.append("url_link:");
            if (url_link == null) {
                sb.append("null");
            } else {
                sb.append(url_link);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    public void unsetApp_link() {
        app_link = null;
    }

    public void unsetType() {
        type = null;
    }

    public void unsetUrl_link() {
        url_link = null;
    }

    // Only type is enforced here; present links check their own rules, and absent ones are
    // skipped.
    public void validate()
        throws TException {
        if (type == null)
            throw new TProtocolException((new StringBuilder()).append("Required field 'type' was not present! Struct: ").append(toString()).toString());
        if (app_link != null)
            app_link.validate();
        if (url_link != null)
            url_link.validate();
    }

    // Uses the same scheme lookup as read, with the same failure on an unregistered scheme.
    public void write(TProtocol oprot)
        throws TException {
        ((SchemeFactory)schemeFactories.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    static  {
        // Registration must come before any read or write, since both look up these entries.
        schemeFactories.put(org.apache.thrift.scheme.StandardScheme.class, new MActionStandardSchemeFactory());
        schemeFactories.put(org.apache.thrift.scheme.TupleScheme.class, new MActionTupleSchemeFactory());
        APP_LINK_FIELD_DESC = new TField("app_link", (byte)12, (short)2);
        URL_LINK_FIELD_DESC = new TField("url_link", (byte)12, (short)3);
        // An EnumMap keeps the entries in _Fields declaration order.
        Map tmpMap = new EnumMap(_Fields.class);
        // Requirement code 1 marks type as required, and 2 marks the links as optional. Enum
        // metadata uses type code 16.
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte)1, new EnumMetaData((byte)16, MActionType.class)));
        tmpMap.put(_Fields.APP_LINK, new FieldMetaData("app_link", (byte)2, new StructMetaData((byte)12, MActionAppLink.class)));
        tmpMap.put(_Fields.URL_LINK, new FieldMetaData("url_link", (byte)2, new StructMetaData((byte)12, MActionUrlLink.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(MAction.class, metaDataMap);
    }

    // A compact encoding with no field headers: type is always written, followed by a presence
    // mask for the optional fields in declaration order.
    private static class MActionTupleScheme extends TupleScheme<MAction> {

        public void read(TProtocol prot, MAction struct)
            throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // type has no presence bit in this form, so both sides assume it is always there; this
            // reader does not call validate.
            struct.type = MActionType.findByValue(iprot.readI32());
            struct.setTypeIsSet(true);
            // Bit 0 stands for app_link and bit 1 for url_link, the same layout the writer uses
            // below.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.app_link = new MActionAppLink();
                struct.app_link.read(iprot);
                struct.setApp_linkIsSet(true);
            }
            if (incoming.get(1)) {
                struct.url_link = new MActionUrlLink();
                struct.url_link.read(iprot);
                struct.setUrl_linkIsSet(true);
            }
        }

        public void write(TProtocol prot, MAction struct)
            throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Needs type to be non-null, since there is no slot to mark it absent and the call
            // throws NullPointerException otherwise.
            oprot.writeI32(struct.type.getValue());
            BitSet optionals = new BitSet();
            if (struct.isSetApp_link())
                optionals.set(0);
            if (struct.isSetUrl_link())
                optionals.set(1);
            // For example, with only app_link set, just bit 0 is on; the mask is written with
            // width 2 and only app_link's bytes follow.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetApp_link())
                struct.app_link.write(oprot);
            if (struct.isSetUrl_link())
                struct.url_link.write(oprot);
        }

        private MActionTupleScheme() {
        }

    }


    // Each getScheme call returns a new scheme instance.
    private static class MActionTupleSchemeFactory
        implements SchemeFactory {

        public MActionTupleScheme getScheme() {
            return new MActionTupleScheme();
        }

        private MActionTupleSchemeFactory() {
        }

    }


    // A tagged encoding in which every field carries its id and type, so fields can arrive in any
    // order and unknown ones can be skipped.
    private static class MActionStandardScheme extends StandardScheme<MAction> {

        public void read(TProtocol iprot, MAction struct)
            throws TException {
            iprot.readStructBegin();
            do {
                TField schemeField = iprot.readFieldBegin();
                // Type code 0 is Thrift's STOP marker, which ends the field list.
                if (schemeField.type == 0)
                    break;
                switch (schemeField.id) {
                case 1: // '\001'
                    // A known id arriving with an unexpected wire type is skipped, not rejected,
                    // so the field stays as it was.
                    if (schemeField.type == 8) {
                        struct.type = MActionType.findByValue(iprot.readI32());
                        struct.setTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;

                case 2: // '\002'
                    if (schemeField.type == 12) {
                        struct.app_link = new MActionAppLink();
                        struct.app_link.read(iprot);
                        struct.setApp_linkIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;

                case 3: // '\003'
                    if (schemeField.type == 12) {
                        struct.url_link = new MActionUrlLink();
                        struct.url_link.read(iprot);
                        struct.setUrl_linkIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;

                // Unknown field ids are skipped, which lets older readers accept data that carries
                // extra fields.
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                }
                iprot.readFieldEnd();
            } while (true);
            iprot.readStructEnd();
            // Validation runs after the whole struct is read, so a message without field 1 fails
            // here and not partway through.
            struct.validate();
        }

        public void write(TProtocol oprot, MAction struct)
            throws TException {
            // Validation runs before any bytes are written, so a struct without type never emits a
            // partial header.
            struct.validate();
            oprot.writeStructBegin(MAction.getStructDesc());
            if (struct.type != null) {
                oprot.writeFieldBegin(MAction.getTypeField());
                oprot.writeI32(struct.type.getValue());
                oprot.writeFieldEnd();
            }
            // Both checks test the same null condition, so a link is written exactly when it is
            // non-null.
            if (struct.app_link != null && struct.isSetApp_link()) {
                oprot.writeFieldBegin(MAction.getAppLinkField());
                struct.app_link.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.url_link != null && struct.isSetUrl_link()) {
                oprot.writeFieldBegin(MAction.getUrlLinkField());
                struct.url_link.write(oprot);
                oprot.writeFieldEnd();
            }
            // The STOP marker ends the field list that the reader's loop waits for.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        private MActionStandardScheme() {
        }

    }


    private static class MActionStandardSchemeFactory
        implements SchemeFactory {

        public MActionStandardScheme getScheme() {
            return new MActionStandardScheme();
        }

        private MActionStandardSchemeFactory() {
        }

    }


    // One constant per struct field, each pairing its Thrift id with its wire name, for generic
    // lookup and metadata keys.
    public static enum _Fields
        implements TFieldIdEnum {

        TYPE((short)1, "type"),
        APP_LINK((short)2, "app_link"),
        URL_LINK((short)3, "url_link");

        private static final Map byName;
        private final short thriftId;
        private final String fieldName;

        /**
         * A switch on the numeric id returns null for ids this struct does not define.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
            case 1: // '\001'
                return TYPE;

            case 2: // '\002'
                return APP_LINK;

            case 3: // '\003'
                return URL_LINK;
            }
            return null;
        }

        /**
         * For example, id 4 throws with the message "Field 4 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null)
                throw new IllegalArgumentException((new StringBuilder()).append("Field ").append(fieldId).append(" doesn't exist!").toString());
            else
                return fields;
        }

        /**
         * Looks up the name map built in the static block below, returning null for an unknown
         * name. Lookup is exact and case-sensitive.
         */
        public static _Fields findByName(String name) {
            return (_Fields)byName.get(name);
        }

        public short getThriftFieldId() {
            return thriftId;
        }

        public String getFieldName() {
            return fieldName;
        }

        static  {
            // Builds the name map once from values(), keyed by each constant's wire name.
            byName = new HashMap();
            _Fields allFields[] = (values());
            int count = allFields.length;
            for (int index = 0; index < count; index++) {
                _Fields field = allFields[index];
                byName.put(field.getFieldName(), field);
            }
        }

        private _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }
    }

}
