/*
 * Maps the RNotificationAnniversaryExtension model onto a Realm table of eleven columns, keyed by
 * the required string "id" and holding one link, "alert", to an RAlert row. Static methods create
 * or check the table and schema, turn JSON into managed objects, copy unmanaged objects in
 * (copyOrUpdate hands off to copy or update), write rows straight through native calls (insert,
 * insertOrUpdate), and make detached unmanaged copies. Instance accessors read and write the bound
 * row. A proxy takes its Realm, row and column indices from the thread-local
 * BaseRealm.objectContext, so callers set that context before constructing one and clear it
 * afterwards. Identity caches are passed through the copy, insert and detach calls, so an object
 * reached twice maps to a single target.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kr.co.talvatix.android.couple.between.api.model.calendar.RAlert;
import kr.co.talvatix.android.couple.between.api.model.notification.RNotificationAnniversaryExtension;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RNotificationAnniversaryExtension: each accessor reads or writes the "class_RNotificationAnniversaryExtension" row instead of a Java field.
 */
public class RNotificationAnniversaryExtensionRealmProxy extends RNotificationAnniversaryExtension
        implements RealmObjectProxy, RNotificationAnniversaryExtensionRealmProxyInterface {

    /**
     * Holds the table position of each of the eleven columns. Positions are looked up by name in
     * the live table, so the accessors do not depend on the order of columns in the file.
     */
    static final class RNotificationAnniversaryExtensionColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each field is a column position used by the accessors in Row and Table calls. The fields
         * are filled once in the constructor, or taken from another instance by
         * copyColumnInfoFrom.
         */
        public long idIndex;
        public long dateIndex;
        public long noteIndex;
        public long methodIndex;
        public long asTitleIndex;
        public long alertIndex;
        public long recurrentIntervalTypeIndex;
        public long descriptionIndex;
        public long typeIndex;
        public long birthdayUserIdIndex;
        public long recurrentIndex;

        RNotificationAnniversaryExtensionColumnInfo(String path, Table table) {
            // The initial capacity of 11 matches the number of fields. The map pairs each field
            // name with the same index stored in the matching field, so lookups by name and by
            // field agree.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(11);
            // Each lookup passes the Realm path, the table, the model name and the field name. The
            // index is stored in the field first and then recorded in the map under the same name.
            this.idIndex = getValidColumnIndex(path, table, "RNotificationAnniversaryExtension", "id");
            indicesMap.put("id", this.idIndex);
            this.dateIndex = getValidColumnIndex(path, table, "RNotificationAnniversaryExtension", "date");
            indicesMap.put("date", this.dateIndex);
            this.noteIndex = getValidColumnIndex(path, table, "RNotificationAnniversaryExtension", "note");
            indicesMap.put("note", this.noteIndex);
            this.methodIndex = getValidColumnIndex(path, table, "RNotificationAnniversaryExtension", "method");
            indicesMap.put("method", this.methodIndex);
            this.asTitleIndex = getValidColumnIndex(path, table, "RNotificationAnniversaryExtension", "asTitle");
            indicesMap.put("asTitle", this.asTitleIndex);
            this.alertIndex = getValidColumnIndex(path, table, "RNotificationAnniversaryExtension", "alert");
            indicesMap.put("alert", this.alertIndex);
            this.recurrentIntervalTypeIndex = getValidColumnIndex(path, table, "RNotificationAnniversaryExtension", "recurrentIntervalType");
            indicesMap.put("recurrentIntervalType", this.recurrentIntervalTypeIndex);
            this.descriptionIndex = getValidColumnIndex(path, table, "RNotificationAnniversaryExtension", "description");
            indicesMap.put("description", this.descriptionIndex);
            this.typeIndex = getValidColumnIndex(path, table, "RNotificationAnniversaryExtension", "type");
            indicesMap.put("type", this.typeIndex);
            this.birthdayUserIdIndex = getValidColumnIndex(path, table, "RNotificationAnniversaryExtension", "birthdayUserId");
            indicesMap.put("birthdayUserId", this.birthdayUserIdIndex);
            this.recurrentIndex = getValidColumnIndex(path, table, "RNotificationAnniversaryExtension", "recurrent");
            indicesMap.put("recurrent", this.recurrentIndex);
            // Publishes the name-to-index map so lookups by field name use the positions found
            // above.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast needs other to be an RNotificationAnniversaryExtensionColumnInfo. After it,
            // all eleven indices are copied field by field.
            final RNotificationAnniversaryExtensionColumnInfo otherInfo = (RNotificationAnniversaryExtensionColumnInfo) other;
            this.idIndex = otherInfo.idIndex;
            this.dateIndex = otherInfo.dateIndex;
            this.noteIndex = otherInfo.noteIndex;
            this.methodIndex = otherInfo.methodIndex;
            this.asTitleIndex = otherInfo.asTitleIndex;
            this.alertIndex = otherInfo.alertIndex;
            this.recurrentIntervalTypeIndex = otherInfo.recurrentIntervalTypeIndex;
            this.descriptionIndex = otherInfo.descriptionIndex;
            this.typeIndex = otherInfo.typeIndex;
            this.birthdayUserIdIndex = otherInfo.birthdayUserIdIndex;
            this.recurrentIndex = otherInfo.recurrentIndex;
            // The other instance's map is passed straight to setIndicesMap, so both instances end
            // up with the same name-to-index entries.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final RNotificationAnniversaryExtensionColumnInfo clone() {
            return (RNotificationAnniversaryExtensionColumnInfo) super.clone();
        }
    }
    /**
     * Null until injectObjectContext runs. After that it holds the column positions taken from the
     * construction context.
     */
    private RNotificationAnniversaryExtensionColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction flags. Every accessor checks it for null and
     * injects the context when needed, so it works even before the constructor body has run.
     */
    private ProxyState<RNotificationAnniversaryExtension> proxyState;
    /**
     * Field names in the same order as initTable and createRealmObjectSchema add the columns.
     * getFieldNames returns this list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("date");
        fieldNames.add("note");
        fieldNames.add("method");
        fieldNames.add("asTitle");
        fieldNames.add("alert");
        fieldNames.add("recurrentIntervalType");
        fieldNames.add("description");
        fieldNames.add("type");
        fieldNames.add("birthdayUserId");
        fieldNames.add("recurrent");
        // Wrapping the list keeps callers of getFieldNames from changing the shared static list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Call this only after BaseRealm.objectContext has been set for this thread, as
     * createOrUpdateUsingJsonObject and copyOrUpdate do. Otherwise injectObjectContext reads
     * whatever the context holds at that moment.
     */
    RNotificationAnniversaryExtensionRealmProxy() {
        // The null check skips injection when an accessor has already injected the context earlier
        // in construction.
        if (proxyState == null) {
            injectObjectContext();
        }
        // Ends the construction phase. From here on, setters write through checkIfValid and the
        // row, instead of the default-value path, and setting the key throws.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread's construction context into this proxy: the Realm, the row to bind, the
     * column info, whether default values written during construction are kept, and the link
     * fields to skip.
     */
    private void injectObjectContext() {
        // The context is per thread, so a proxy constructed on one thread never sees a context set
        // on another.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RNotificationAnniversaryExtensionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RNotificationAnniversaryExtension>(RNotificationAnniversaryExtension.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When this flag is false, setters called while the proxy is under construction return
        // without writing.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link fields that setters skip during construction. Only realmSet$alert consults
        // this list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is usable before it reads the key column. The cast on getString has no
     * effect on the value.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * During construction the call is dropped, because the row was created with its key already in
     * place. After construction the key cannot change, so every call throws.
     */
    public void realmSet$id(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check runs first, so a closed or wrong-thread Realm reports that problem
        // instead of the key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * The date column is nullable and getLong cannot represent null, so isNull is tested first.
     * For example, a stored 1500 comes back as the Long 1500, and an empty cell comes back as
     * null.
     */
    @SuppressWarnings("cast")
    public Long realmGet$date() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateIndex)) {
            return null;
        }
        // getLong returns a primitive, and the cast then autoboxes it to the Long return type.
        return (long) proxyState.getRow$realm().getLong(columnInfo.dateIndex);
    }

    /**
     * The setter has two paths. While under construction it writes only if the context accepts
     * defaults, and then it writes through the Table with the trailing true flag, which marks the
     * value as a default. After construction it checks the Realm and writes through the Row.
     */
    public void realmSet$date(Long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the Table, using the row's index, so that
            // the default flag can be passed.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.dateIndex, row.getIndex(), value, true);
            return;
        }

        // Passing null clears the column, because the column is nullable. Any other value is
        // stored as a long.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.dateIndex, value);
    }

    /**
     * Strings need no null check here, because getString yields null for an empty nullable cell.
     */
    @SuppressWarnings("cast")
    public String realmGet$note() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.noteIndex);
    }

    /**
     * Follows the same construction and null rules as realmSet$date, applied to the nullable
     * string column note.
     */
    public void realmSet$note(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.noteIndex, row.getIndex(), true);
                return;
            }
            // The trailing true marks this construction-time write as a default value.
            row.getTable().setString(columnInfo.noteIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.noteIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.noteIndex, value);
    }

    /**
     * Reads the nullable method column. The Realm is checked first, like the other getters.
     */
    @SuppressWarnings("cast")
    public String realmGet$method() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.methodIndex);
    }

    /**
     * Follows the same construction and null rules as realmSet$date, for the nullable string
     * column method.
     */
    public void realmSet$method(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.methodIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.methodIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.methodIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.methodIndex, value);
    }

    /**
     * The Boolean column is nullable, so isNull is checked before getBoolean. Without that check
     * an empty cell could not be told apart from false.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$asTitle() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.asTitleIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.asTitleIndex);
    }

    /**
     * Follows the same construction and null rules as realmSet$date, for the Boolean column
     * asTitle.
     */
    public void realmSet$asTitle(Boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.asTitleIndex, row.getIndex(), true);
                return;
            }
            // During construction a non-null Boolean is unboxed and written as a default value.
            row.getTable().setBoolean(columnInfo.asTitleIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.asTitleIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.asTitleIndex, value);
    }

    /**
     * An empty link returns null. Otherwise the link's target row index is resolved to an RAlert
     * bound to this same Realm, with no excluded fields.
     */
    @SuppressWarnings("cast")
    public RAlert realmGet$alert() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.alertIndex)) {
            return null;
        }
        // The false argument and the empty list are the accept-defaults flag and the
        // excluded-field list for the RAlert proxy that is built here.
        return proxyState.getRealm$realm().get(RAlert.class, proxyState.getRow$realm().getLink(columnInfo.alertIndex), false, Collections.<String>emptyList());
    }

    /**
     * While under construction, the alert can be skipped through excludeFields, and an unmanaged
     * value is first copied into the Realm. After construction the value must already be managed,
     * valid and in this Realm. Otherwise an IllegalArgumentException is thrown.
     */
    public void realmSet$alert(RAlert value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds "alert" to the excluded fields when the JSON
            // carries it. The link is then set later from the JSON rather than from the model's
            // default.
            if (proxyState.getExcludeFields$realm().contains("alert")) {
                return;
            }
            // An unmanaged default value is copied into this Realm so the link has a row to point
            // at. The cast assumes the proxy's Realm is a Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.alertIndex);
                return;
            }
            // The value can still be invalid here even though it is managed, for example if its
            // row was deleted, so validity is checked separately.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // Realm instances are compared by reference, so an object from another instance is
            // rejected even when that instance has the same file open.
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // The link stores the target's row index, and the trailing true flags it as a default
            // value.
            row.getTable().setLink(columnInfo.alertIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Outside construction, an unmanaged value is not copied in automatically as it is during
        // construction. It is rejected by the check below.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.alertIndex);
            return;
        }
        // A single test covers both conditions. An unmanaged object, or a managed one whose row is
        // gone, both give the same IllegalArgumentException.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores the target row's index in the link column of this row.
        proxyState.getRow$realm().setLink(columnInfo.alertIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the nullable recurrentIntervalType string column after the Realm validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$recurrentIntervalType() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.recurrentIntervalTypeIndex);
    }

    /**
     * Follows the same construction and null rules as realmSet$date, for the nullable string
     * column recurrentIntervalType.
     */
    public void realmSet$recurrentIntervalType(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.recurrentIntervalTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.recurrentIntervalTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.recurrentIntervalTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.recurrentIntervalTypeIndex, value);
    }

    /**
     * Reads the nullable description string column after the Realm validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$description() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    /**
     * Follows the same construction and null rules as realmSet$date, for the nullable string
     * column description.
     */
    public void realmSet$description(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
    }

    /**
     * Reads the nullable type string column after the Realm validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$type() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    /**
     * Follows the same construction and null rules as realmSet$date, for the nullable string
     * column type.
     */
    public void realmSet$type(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
    }

    /**
     * Reads the nullable birthdayUserId string column after the Realm validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$birthdayUserId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.birthdayUserIdIndex);
    }

    /**
     * Follows the same construction and null rules as realmSet$date, for the nullable string
     * column birthdayUserId.
     */
    public void realmSet$birthdayUserId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.birthdayUserIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.birthdayUserIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.birthdayUserIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.birthdayUserIdIndex, value);
    }

    /**
     * Same isNull-then-getBoolean pattern as realmGet$asTitle, for the recurrent column.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$recurrent() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.recurrentIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.recurrentIndex);
    }

    /**
     * Follows the same construction and null rules as realmSet$asTitle, for the nullable Boolean
     * column recurrent.
     */
    public void realmSet$recurrent(Boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.recurrentIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.recurrentIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.recurrentIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.recurrentIndex, value);
    }

    /**
     * Calling this more than once is harmless. If the schema already has this class it returns
     * that entry unchanged; otherwise it adds the eleven properties in field order. Only id is a
     * primary key, indexed and required.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RNotificationAnniversaryExtension")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RNotificationAnniversaryExtension");
            realmObjectSchema.add(new Property("id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("date", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("note", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("method", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("asTitle", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            // The RAlert schema must exist before the alert property is built, because
            // realmSchema.get("RAlert") below supplies its target type.
            if (!realmSchema.contains("RAlert")) {
                RAlertRealmProxy.createRealmObjectSchema(realmSchema);
            }
            // Object properties take their target schema instead of the key, index and required
            // flags.
            realmObjectSchema.add(new Property("alert", RealmFieldType.OBJECT, realmSchema.get("RAlert")));
            realmObjectSchema.add(new Property("recurrentIntervalType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("description", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("type", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("birthdayUserId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("recurrent", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("RNotificationAnniversaryExtension");
    }

    /**
     * Creates the table only when it is absent; otherwise it returns the existing table untouched.
     * The order of the addColumn calls fixes the column positions in a new file.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RNotificationAnniversaryExtension")) {
            Table table = sharedRealm.getTable("class_RNotificationAnniversaryExtension");
            // Only id is NOT_NULLABLE. The remaining columns are nullable so that they can hold
            // the boxed Java fields' null values.
            table.addColumn(RealmFieldType.STRING, "id", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "date", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "note", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "method", Table.NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "asTitle", Table.NULLABLE);
            // The link column needs its target table to exist, so the RAlert table is created
            // first when it is missing.
            if (!sharedRealm.hasTable("class_RAlert")) {
                RAlertRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "alert", sharedRealm.getTable("class_RAlert"));
            table.addColumn(RealmFieldType.STRING, "recurrentIntervalType", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "description", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "type", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "birthdayUserId", Table.NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "recurrent", Table.NULLABLE);
            // The search index and primary key are set after all columns exist. validateTable
            // later rejects a file whose id column lacks either one.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_RNotificationAnniversaryExtension");
    }

    /**
     * Compares an existing table with what this model expects and throws
     * RealmMigrationNeededException at the first mismatch. On success it returns column info built
     * from the table's actual positions.
     */
    public static RNotificationAnniversaryExtensionColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RNotificationAnniversaryExtension")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RNotificationAnniversaryExtension' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RNotificationAnniversaryExtension");
        final long columnCount = table.getColumnCount();
        // Fewer than 11 columns always fails. More than 11 passes with a debug log only when
        // allowExtraColumns is set. For example, 12 columns with the flag true logs and continues,
        // while 10 columns throws either way.
        if (columnCount != 11L) {
            if (columnCount < 11L) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 11 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 11 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 11 but was " + columnCount);
            }
        }
        // A name-to-type map of every column, so each field check below can test presence and type
        // by name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the primary-key check, because that check compares the table's key column
        // with idIndex.
        final RNotificationAnniversaryExtensionColumnInfo columnInfo = new RNotificationAnniversaryExtensionColumnInfo(sharedRealm.getPath(), table);

        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        } else {
            // The key must be on the same column that the name lookup found for id. If it sits on
            // another column, the error names that column.
            if (table.getPrimaryKey() != columnInfo.idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field id");
            }
        }

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // The key column must reject nulls, to match the required id property.
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        // The key column must carry a search index, as initTable sets up.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("date")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("date") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'date' in existing Realm file.");
        }
        // Each non-key field maps to a boxed Java type, so its column must accept null. A required
        // column is reported as a mismatch.
        if (!table.isColumnNullable(columnInfo.dateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'date' is required. Either set @Required to field 'date' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("note")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'note' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("note") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'note' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.noteIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'note' is required. Either set @Required to field 'note' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("method")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'method' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("method") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'method' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.methodIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'method' is required. Either set @Required to field 'method' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("asTitle")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'asTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("asTitle") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Boolean' for field 'asTitle' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.asTitleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'asTitle' is required. Either set @Required to field 'asTitle' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("alert")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'alert' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("alert") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RAlert' for field 'alert' in existing Realm file.");
        }
        // The link column's type alone is not enough, so the target table must also be present.
        if (!sharedRealm.hasTable("class_RAlert")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RAlert' for field 'alert'");
        }
        Table table_alert = sharedRealm.getTable("class_RAlert");
        // The link column's actual target must have the same schema as the RAlert table.
        if (!table.getLinkTarget(columnInfo.alertIndex).hasSameSchema(table_alert)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'alert': '" + table.getLinkTarget(columnInfo.alertIndex).getName() + "' expected - was '" + table_alert.getName() + "'");
        }
        if (!columnTypes.containsKey("recurrentIntervalType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'recurrentIntervalType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("recurrentIntervalType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'recurrentIntervalType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.recurrentIntervalTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'recurrentIntervalType' is required. Either set @Required to field 'recurrentIntervalType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("description")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("description") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'description' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.descriptionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'description' is required. Either set @Required to field 'description' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'type' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'type' is required. Either set @Required to field 'type' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("birthdayUserId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'birthdayUserId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("birthdayUserId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'birthdayUserId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.birthdayUserIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'birthdayUserId' is required. Either set @Required to field 'birthdayUserId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("recurrent")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'recurrent' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("recurrent") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Boolean' for field 'recurrent' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.recurrentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'recurrent' is required. Either set @Required to field 'recurrent' or migrate using RealmObjectSchema.setNullable().");
        }

        // The returned indices reflect the file's real layout, which may differ from initTable's
        // order when extra columns are allowed.
        return columnInfo;
    }

    /**
     * The same name that initTable and validateTable use for this model's table.
     */
    public static String getTableName() {
        return "class_RNotificationAnniversaryExtension";
    }

    /**
     * Returns the shared unmodifiable list built in the static block.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update set, an existing row whose id matches is reused. Otherwise a new row is created
     * from the id, and a JSON object with no "id" key then throws. Afterwards each key present in
     * the JSON is written, and absent keys leave the row's current or default values as they are.
     */
    @SuppressWarnings("cast")
    public static RNotificationAnniversaryExtension createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because alert is the only link field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        RNotificationAnniversaryExtension obj = null;
        // Without update, no lookup happens and the code goes straight to creating a new row.
        if (update) {
            Table table = realm.getTable(RNotificationAnniversaryExtension.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // A JSON null id is searched as a null key. Otherwise the first row with an equal
            // string key is used.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Defaults are refused, so building the proxy does not overwrite the existing
                    // row. The finally block clears the context even if construction throws, so a
                    // later construction on this thread cannot pick up a stale row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RNotificationAnniversaryExtension.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RNotificationAnniversaryExtensionRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. In both cases a new row is needed.
        if (obj == null) {
            // Keeps a default alert from being copied in during construction, because the JSON
            // value is applied below.
            if (json.has("alert")) {
                excludeFields.add("alert");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id is passed as a null key. The true argument lets the model's
                    // default values be written during construction.
                    obj = (io.realm.RNotificationAnniversaryExtensionRealmProxy) realm.createObjectInternal(RNotificationAnniversaryExtension.class, null, true, excludeFields);
                } else {
                    // The key goes in with the row, since the id setter ignores it during
                    // construction and rejects it afterwards.
                    obj = (io.realm.RNotificationAnniversaryExtensionRealmProxy) realm.createObjectInternal(RNotificationAnniversaryExtension.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Without an id there is neither a row to update nor a key for a new row.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // An explicit null clears the column, while a missing key leaves it unchanged. For
        // example, {"id":"a","date":null} clears date, and {"id":"a"} keeps the earlier date.
        if (json.has("date")) {
            if (json.isNull("date")) {
                ((RNotificationAnniversaryExtensionRealmProxyInterface) obj).realmSet$date(null);
            } else {
                ((RNotificationAnniversaryExtensionRealmProxyInterface) obj).realmSet$date((long) json.getLong("date"));
            }
        }
        // Strings follow the same present, null or value pattern as date.
        if (json.has("note")) {
            if (json.isNull("note")) {
                ((RNotificationAnniversaryExtensionRealmProxyInterface) obj).realmSet$note(null);
            } else {
                ((RNotificationAnniversaryExtensionRealmProxyInterface) obj).realmSet$note((String) json.getString("note"));
            }
        }
        // method is handled like note: null clears it, and a string value is written.
        if (json.has("method")) {
            if (json.isNull("method")) {
                ((RNotificationAnniversaryExtensionRealmProxyInterface) obj).realmSet$method(null);
            } else {
                ((RNotificationAnniversaryExtensionRealmProxyInterface) obj).realmSet$method((String) json.getString("method"));
            }
        }
        // getBoolean reads the JSON value. An explicit null clears the column instead.
        if (json.has("asTitle")) {
            if (json.isNull("asTitle")) {
                ((RNotificationAnniversaryExtensionRealmProxyInterface) obj).realmSet$asTitle(null);
            } else {
                ((RNotificationAnniversaryExtensionRealmProxyInterface) obj).realmSet$asTitle(json.getBoolean("asTitle"));
            }
        }
        // A nested object is created or updated in the same Realm with the same update flag, which
        // satisfies the setter's managed, same-Realm requirement.
        if (json.has("alert")) {
            if (json.isNull("alert")) {
                ((RNotificationAnniversaryExtensionRealmProxyInterface) obj).realmSet$alert(null);
            } else {
                // With update true, an RAlert matching an existing row is updated rather than
                // duplicated, according to RAlertRealmProxy's own rules.
                RAlert alertObj = RAlertRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("alert"), update);
                ((RNotificationAnniversaryExtensionRealmProxyInterface) obj).realmSet$alert(alertObj);
            }
        }
        // Handled with the same present, null or value rule as the other string fields.
        if (json.has("recurrentIntervalType")) {
            if (json.isNull("recurrentIntervalType")) {
                ((RNotificationAnniversaryExtensionRealmProxyInterface) obj).realmSet$recurrentIntervalType(null);
            } else {
                ((RNotificationAnniversaryExtensionRealmProxyInterface) obj).realmSet$recurrentIntervalType((String) json.getString("recurrentIntervalType"));
            }
        }
        // Handled with the same present, null or value rule as the other string fields.
        if (json.has("description")) {
            if (json.isNull("description")) {
                ((RNotificationAnniversaryExtensionRealmProxyInterface) obj).realmSet$description(null);
            } else {
                ((RNotificationAnniversaryExtensionRealmProxyInterface) obj).realmSet$description((String) json.getString("description"));
            }
        }
        // Handled with the same present, null or value rule as the other string fields.
        if (json.has("type")) {
            if (json.isNull("type")) {
                ((RNotificationAnniversaryExtensionRealmProxyInterface) obj).realmSet$type(null);
            } else {
                ((RNotificationAnniversaryExtensionRealmProxyInterface) obj).realmSet$type((String) json.getString("type"));
            }
        }
        // Handled with the same present, null or value rule as the other string fields.
        if (json.has("birthdayUserId")) {
            if (json.isNull("birthdayUserId")) {
                ((RNotificationAnniversaryExtensionRealmProxyInterface) obj).realmSet$birthdayUserId(null);
            } else {
                ((RNotificationAnniversaryExtensionRealmProxyInterface) obj).realmSet$birthdayUserId((String) json.getString("birthdayUserId"));
            }
        }
        // Handled like asTitle: null clears it, and a boolean value is written.
        if (json.has("recurrent")) {
            if (json.isNull("recurrent")) {
                ((RNotificationAnniversaryExtensionRealmProxyInterface) obj).realmSet$recurrent(null);
            } else {
                ((RNotificationAnniversaryExtensionRealmProxyInterface) obj).realmSet$recurrent(json.getBoolean("recurrent"));
            }
        }
        // The result is a managed proxy bound to the created or matched row.
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged instance and then copies it into the Realm with
     * copyToRealm. It never looks up an existing row.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RNotificationAnniversaryExtension createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The instance is unmanaged, so the realmSet$ calls below only fill plain fields until
        // copyToRealm runs.
        RNotificationAnniversaryExtension obj = new RNotificationAnniversaryExtension();
        // beginObject and endObject enclose the loop, so the reader must be positioned at an
        // object start and is left just past its end.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null id is rejected at once. skipValue consumes the null token before the
                // exception is raised.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((RNotificationAnniversaryExtensionRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
                // The flag is set only after a non-null id has been read, since a null id has
                // already thrown.
                jsonHasPrimaryKey = true;
            } else if (name.equals("date")) {
                // Nullable fields consume the null token with skipValue and then store null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNotificationAnniversaryExtensionRealmProxyInterface) obj).realmSet$date(null);
                } else {
                    ((RNotificationAnniversaryExtensionRealmProxyInterface) obj).realmSet$date((long) reader.nextLong());
                }
            } else if (name.equals("note")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNotificationAnniversaryExtensionRealmProxyInterface) obj).realmSet$note(null);
                } else {
                    ((RNotificationAnniversaryExtensionRealmProxyInterface) obj).realmSet$note((String) reader.nextString());
                }
            } else if (name.equals("method")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNotificationAnniversaryExtensionRealmProxyInterface) obj).realmSet$method(null);
                } else {
                    ((RNotificationAnniversaryExtensionRealmProxyInterface) obj).realmSet$method((String) reader.nextString());
                }
            } else if (name.equals("asTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNotificationAnniversaryExtensionRealmProxyInterface) obj).realmSet$asTitle(null);
                } else {
                    ((RNotificationAnniversaryExtensionRealmProxyInterface) obj).realmSet$asTitle(reader.nextBoolean());
                }
            } else if (name.equals("alert")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNotificationAnniversaryExtensionRealmProxyInterface) obj).realmSet$alert(null);
                } else {
                    // The nested object is read from the same reader, which advances past the
                    // whole alert object.
                    RAlert alertObj = RAlertRealmProxy.createUsingJsonStream(realm, reader);
                    ((RNotificationAnniversaryExtensionRealmProxyInterface) obj).realmSet$alert(alertObj);
                }
            } else if (name.equals("recurrentIntervalType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNotificationAnniversaryExtensionRealmProxyInterface) obj).realmSet$recurrentIntervalType(null);
                } else {
                    ((RNotificationAnniversaryExtensionRealmProxyInterface) obj).realmSet$recurrentIntervalType((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNotificationAnniversaryExtensionRealmProxyInterface) obj).realmSet$description(null);
                } else {
                    ((RNotificationAnniversaryExtensionRealmProxyInterface) obj).realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNotificationAnniversaryExtensionRealmProxyInterface) obj).realmSet$type(null);
                } else {
                    ((RNotificationAnniversaryExtensionRealmProxyInterface) obj).realmSet$type((String) reader.nextString());
                }
            } else if (name.equals("birthdayUserId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNotificationAnniversaryExtensionRealmProxyInterface) obj).realmSet$birthdayUserId(null);
                } else {
                    ((RNotificationAnniversaryExtensionRealmProxyInterface) obj).realmSet$birthdayUserId((String) reader.nextString());
                }
            } else if (name.equals("recurrent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNotificationAnniversaryExtensionRealmProxyInterface) obj).realmSet$recurrent(null);
                } else {
                    ((RNotificationAnniversaryExtensionRealmProxyInterface) obj).realmSet$recurrent(reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped together with their values, so extra JSON fields are
                // ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check comes after the whole object has been read. A stream with no id therefore
        // throws even if the other fields parsed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Only here does the data reach the Realm. The returned managed object replaces the
        // unmanaged one.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Managed objects from this Realm's file come back unchanged, and objects owned by another
     * thread are rejected. Objects already in the cache are returned from it. Otherwise, with
     * update set and an existing key, the row is overwritten; failing that, a new row is copied.
     */
    public static RNotificationAnniversaryExtension copyOrUpdate(Realm realm, RNotificationAnniversaryExtension object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Realms are compared by threadId. An object managed on another thread throws
        // IllegalArgumentException instead of being read here.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Realms are compared by path, so an object from another instance of the same file is also
        // returned unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object. A hit means this object was already copied or
        // updated during the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RNotificationAnniversaryExtension) cachedRealmObject;
        } else {
            RNotificationAnniversaryExtension realmObject = null;
            // canUpdate drops to false when no row has this key, which sends the object down the
            // copy path as a new row.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RNotificationAnniversaryExtension.class);
                long pkColumnIndex = table.getPrimaryKey();
                String value = ((RNotificationAnniversaryExtensionRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // Defaults are refused so the new proxy leaves the row alone. The cache
                        // entry is added before update runs, so any reference back to this object
                        // resolves to the same proxy.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RNotificationAnniversaryExtension.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.RNotificationAnniversaryExtensionRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }

            // update overwrites every non-key field. copy creates a new row with the object's key.
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a row with the source object's id, refusing defaults, and then copies every non-key
     * field across. A cache hit returns the earlier copy instead.
     */
    public static RNotificationAnniversaryExtension copy(Realm realm, RNotificationAnniversaryExtension newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RNotificationAnniversaryExtension) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RNotificationAnniversaryExtension realmObject = realm.createObjectInternal(RNotificationAnniversaryExtension.class, ((RNotificationAnniversaryExtensionRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // The copy is cached before its fields are filled, so any reference back to this
            // source object returns this proxy and recursion stops.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RNotificationAnniversaryExtensionRealmProxyInterface) realmObject).realmSet$date(((RNotificationAnniversaryExtensionRealmProxyInterface) newObject).realmGet$date());
            ((RNotificationAnniversaryExtensionRealmProxyInterface) realmObject).realmSet$note(((RNotificationAnniversaryExtensionRealmProxyInterface) newObject).realmGet$note());
            ((RNotificationAnniversaryExtensionRealmProxyInterface) realmObject).realmSet$method(((RNotificationAnniversaryExtensionRealmProxyInterface) newObject).realmGet$method());
            ((RNotificationAnniversaryExtensionRealmProxyInterface) realmObject).realmSet$asTitle(((RNotificationAnniversaryExtensionRealmProxyInterface) newObject).realmGet$asTitle());
            // A linked RAlert is first looked up in the cache. If it is not there, it is copied or
            // updated with the same update flag. A null link stays null.
            RAlert alertObj = ((RNotificationAnniversaryExtensionRealmProxyInterface) newObject).realmGet$alert();
            if (alertObj != null) {
                RAlert cachealert = (RAlert) cache.get(alertObj);
                if (cachealert != null) {
                    ((RNotificationAnniversaryExtensionRealmProxyInterface) realmObject).realmSet$alert(cachealert);
                } else {
                    ((RNotificationAnniversaryExtensionRealmProxyInterface) realmObject).realmSet$alert(RAlertRealmProxy.copyOrUpdate(realm, alertObj, update, cache));
                }
            } else {
                ((RNotificationAnniversaryExtensionRealmProxyInterface) realmObject).realmSet$alert(null);
            }
            ((RNotificationAnniversaryExtensionRealmProxyInterface) realmObject).realmSet$recurrentIntervalType(((RNotificationAnniversaryExtensionRealmProxyInterface) newObject).realmGet$recurrentIntervalType());
            ((RNotificationAnniversaryExtensionRealmProxyInterface) realmObject).realmSet$description(((RNotificationAnniversaryExtensionRealmProxyInterface) newObject).realmGet$description());
            ((RNotificationAnniversaryExtensionRealmProxyInterface) realmObject).realmSet$type(((RNotificationAnniversaryExtensionRealmProxyInterface) newObject).realmGet$type());
            ((RNotificationAnniversaryExtensionRealmProxyInterface) realmObject).realmSet$birthdayUserId(((RNotificationAnniversaryExtensionRealmProxyInterface) newObject).realmGet$birthdayUserId());
            ((RNotificationAnniversaryExtensionRealmProxyInterface) realmObject).realmSet$recurrent(((RNotificationAnniversaryExtensionRealmProxyInterface) newObject).realmGet$recurrent());
            // The returned object is the managed proxy bound to the new row.
            return realmObject;
        }
    }

    /**
     * Writes a row straight through native Table calls without creating proxies, and returns its
     * row index. A managed object from this Realm's file returns its own row index. A key that
     * already exists throws a duplicate-key error.
     */
    public static long insert(Realm realm, RNotificationAnniversaryExtension object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RNotificationAnniversaryExtension.class);
        // The native table pointer is fetched once and reused for every set call below.
        long tableNativePtr = table.getNativeTablePointer();
        RNotificationAnniversaryExtensionColumnInfo columnInfo = (RNotificationAnniversaryExtensionColumnInfo) realm.schema.getColumnInfo(RNotificationAnniversaryExtension.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RNotificationAnniversaryExtensionRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // The new row gets its key when it is added. The false argument marks the write as not a
        // default value.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            // insert never overwrites, so an existing row with the same key raises an exception.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the alert is written, so a reference back to this object
        // reuses this row.
        cache.put(object, rowIndex);
        // Read as a Number so longValue can pass the primitive to nativeSetLong.
        Number dateValue = ((RNotificationAnniversaryExtensionRealmProxyInterface) object).realmGet$date();
        // Null values are skipped, leaving the column as it was when the row was added.
        if (dateValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateIndex, rowIndex, dateValue.longValue(), false);
        }
        String noteValue = ((RNotificationAnniversaryExtensionRealmProxyInterface) object).realmGet$note();
        if (noteValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, noteValue, false);
        }
        String methodValue = ((RNotificationAnniversaryExtensionRealmProxyInterface) object).realmGet$method();
        if (methodValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.methodIndex, rowIndex, methodValue, false);
        }
        Boolean asTitleValue = ((RNotificationAnniversaryExtensionRealmProxyInterface) object).realmGet$asTitle();
        if (asTitleValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.asTitleIndex, rowIndex, asTitleValue, false);
        }

        RAlert alertObj = ((RNotificationAnniversaryExtensionRealmProxyInterface) object).realmGet$alert();
        if (alertObj != null) {
            // The link target row comes from the cache when the RAlert has already been written in
            // this batch. Otherwise RAlertRealmProxy.insert writes it.
            Long cachealert = cache.get(alertObj);
            if (cachealert == null) {
                cachealert = RAlertRealmProxy.insert(realm, alertObj, cache);
            }
            // The link stores the RAlert's row index.
            Table.nativeSetLink(tableNativePtr, columnInfo.alertIndex, rowIndex, cachealert, false);
        }
        String recurrentIntervalTypeValue = ((RNotificationAnniversaryExtensionRealmProxyInterface) object).realmGet$recurrentIntervalType();
        if (recurrentIntervalTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recurrentIntervalTypeIndex, rowIndex, recurrentIntervalTypeValue, false);
        }
        String descriptionValue = ((RNotificationAnniversaryExtensionRealmProxyInterface) object).realmGet$description();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, descriptionValue, false);
        }
        String typeValue = ((RNotificationAnniversaryExtensionRealmProxyInterface) object).realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeValue, false);
        }
        String birthdayUserIdValue = ((RNotificationAnniversaryExtensionRealmProxyInterface) object).realmGet$birthdayUserId();
        if (birthdayUserIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthdayUserIdIndex, rowIndex, birthdayUserIdValue, false);
        }
        Boolean recurrentValue = ((RNotificationAnniversaryExtensionRealmProxyInterface) object).realmGet$recurrent();
        if (recurrentValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.recurrentIndex, rowIndex, recurrentValue, false);
        }
        // The caller receives the index of the row that was just added.
        return rowIndex;
    }

    /**
     * Each object is cast to RNotificationAnniversaryExtension and skipped if the cache already
     * holds it. For example, the same instance appearing twice is written once, with no
     * duplicate-key error.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RNotificationAnniversaryExtension object = (RNotificationAnniversaryExtension) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, except that a row with an existing key is reused. Null fields are written as
     * null, so every column of the row ends up matching the object.
     */
    public static long insertOrUpdate(Realm realm, RNotificationAnniversaryExtension object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RNotificationAnniversaryExtension.class);
        long tableNativePtr = table.getNativeTablePointer();
        RNotificationAnniversaryExtensionColumnInfo columnInfo = (RNotificationAnniversaryExtensionColumnInfo) realm.schema.getColumnInfo(RNotificationAnniversaryExtension.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RNotificationAnniversaryExtensionRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key adds a row. An existing row is overwritten rather than rejected.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        // Cached before the link is written, for the same reason as in insert.
        cache.put(object, rowIndex);
        Number dateValue = ((RNotificationAnniversaryExtensionRealmProxyInterface) object).realmGet$date();
        if (dateValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateIndex, rowIndex, dateValue.longValue(), false);
        } else {
            // Nulls are written explicitly, so a reused row loses its old value. For example, a
            // row with date 1500 and an object whose date is null ends with date cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }
        String noteValue = ((RNotificationAnniversaryExtensionRealmProxyInterface) object).realmGet$note();
        if (noteValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, noteValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.noteIndex, rowIndex, false);
        }
        String methodValue = ((RNotificationAnniversaryExtensionRealmProxyInterface) object).realmGet$method();
        if (methodValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.methodIndex, rowIndex, methodValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.methodIndex, rowIndex, false);
        }
        Boolean asTitleValue = ((RNotificationAnniversaryExtensionRealmProxyInterface) object).realmGet$asTitle();
        if (asTitleValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.asTitleIndex, rowIndex, asTitleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.asTitleIndex, rowIndex, false);
        }

        RAlert alertObj = ((RNotificationAnniversaryExtensionRealmProxyInterface) object).realmGet$alert();
        if (alertObj != null) {
            Long cachealert = cache.get(alertObj);
            if (cachealert == null) {
                // A linked RAlert is written with insertOrUpdate too, so an existing RAlert row
                // with the same key is updated.
                cachealert = RAlertRealmProxy.insertOrUpdate(realm, alertObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.alertIndex, rowIndex, cachealert, false);
        } else {
            // A null alert clears any link that a reused row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.alertIndex, rowIndex);
        }
        String recurrentIntervalTypeValue = ((RNotificationAnniversaryExtensionRealmProxyInterface) object).realmGet$recurrentIntervalType();
        if (recurrentIntervalTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recurrentIntervalTypeIndex, rowIndex, recurrentIntervalTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recurrentIntervalTypeIndex, rowIndex, false);
        }
        String descriptionValue = ((RNotificationAnniversaryExtensionRealmProxyInterface) object).realmGet$description();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, descriptionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String typeValue = ((RNotificationAnniversaryExtensionRealmProxyInterface) object).realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String birthdayUserIdValue = ((RNotificationAnniversaryExtensionRealmProxyInterface) object).realmGet$birthdayUserId();
        if (birthdayUserIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthdayUserIdIndex, rowIndex, birthdayUserIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.birthdayUserIdIndex, rowIndex, false);
        }
        Boolean recurrentValue = ((RNotificationAnniversaryExtensionRealmProxyInterface) object).realmGet$recurrent();
        if (recurrentValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.recurrentIndex, rowIndex, recurrentValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recurrentIndex, rowIndex, false);
        }
        // The row index is returned whether the row was added or reused.
        return rowIndex;
    }

    /**
     * Same batch loop as insert, skipping objects that are already in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RNotificationAnniversaryExtension object = (RNotificationAnniversaryExtension) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links only down to maxDepth. For example,
     * with currentDepth 0 and maxDepth 0 the fields are copied, but alert is requested at depth 1,
     * which exceeds 0, so it becomes null.
     */
    public static RNotificationAnniversaryExtension createDetachedCopy(RNotificationAnniversaryExtension realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, and for a null object, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed object and records the shallowest depth at which its
        // copy was made.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RNotificationAnniversaryExtension unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The earlier copy was made at this depth or shallower, so its links already reach
                // at least as far.
                return (RNotificationAnniversaryExtension) cachedObject.object;
            } else {
                unmanagedObject = (RNotificationAnniversaryExtension) cachedObject.object;
                // Seen now at a shallower depth, the same unmanaged object is refilled, so its
                // links are copied one level further. For example, a copy first made at depth 2
                // and met again at depth 1 is refilled with minDepth 1.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // The new copy is cached before its fields are filled, so any path that returns to
            // this object reuses it.
            unmanagedObject = new RNotificationAnniversaryExtension();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RNotificationAnniversaryExtensionRealmProxyInterface) unmanagedObject).realmSet$id(((RNotificationAnniversaryExtensionRealmProxyInterface) realmObject).realmGet$id());
        ((RNotificationAnniversaryExtensionRealmProxyInterface) unmanagedObject).realmSet$date(((RNotificationAnniversaryExtensionRealmProxyInterface) realmObject).realmGet$date());
        ((RNotificationAnniversaryExtensionRealmProxyInterface) unmanagedObject).realmSet$note(((RNotificationAnniversaryExtensionRealmProxyInterface) realmObject).realmGet$note());
        ((RNotificationAnniversaryExtensionRealmProxyInterface) unmanagedObject).realmSet$method(((RNotificationAnniversaryExtensionRealmProxyInterface) realmObject).realmGet$method());
        ((RNotificationAnniversaryExtensionRealmProxyInterface) unmanagedObject).realmSet$asTitle(((RNotificationAnniversaryExtensionRealmProxyInterface) realmObject).realmGet$asTitle());

        // Deep copy of alert
        ((RNotificationAnniversaryExtensionRealmProxyInterface) unmanagedObject).realmSet$alert(RAlertRealmProxy.createDetachedCopy(((RNotificationAnniversaryExtensionRealmProxyInterface) realmObject).realmGet$alert(), currentDepth + 1, maxDepth, cache));
        ((RNotificationAnniversaryExtensionRealmProxyInterface) unmanagedObject).realmSet$recurrentIntervalType(((RNotificationAnniversaryExtensionRealmProxyInterface) realmObject).realmGet$recurrentIntervalType());
        ((RNotificationAnniversaryExtensionRealmProxyInterface) unmanagedObject).realmSet$description(((RNotificationAnniversaryExtensionRealmProxyInterface) realmObject).realmGet$description());
        ((RNotificationAnniversaryExtensionRealmProxyInterface) unmanagedObject).realmSet$type(((RNotificationAnniversaryExtensionRealmProxyInterface) realmObject).realmGet$type());
        ((RNotificationAnniversaryExtensionRealmProxyInterface) unmanagedObject).realmSet$birthdayUserId(((RNotificationAnniversaryExtensionRealmProxyInterface) realmObject).realmGet$birthdayUserId());
        ((RNotificationAnniversaryExtensionRealmProxyInterface) unmanagedObject).realmSet$recurrent(((RNotificationAnniversaryExtensionRealmProxyInterface) realmObject).realmGet$recurrent());
        // The result is unmanaged and is not tied to the Realm.
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of the managed realmObject with newObject's values, including
     * nulls. The key is left untouched.
     */
    static RNotificationAnniversaryExtension update(Realm realm, RNotificationAnniversaryExtension realmObject, RNotificationAnniversaryExtension newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RNotificationAnniversaryExtensionRealmProxyInterface) realmObject).realmSet$date(((RNotificationAnniversaryExtensionRealmProxyInterface) newObject).realmGet$date());
        ((RNotificationAnniversaryExtensionRealmProxyInterface) realmObject).realmSet$note(((RNotificationAnniversaryExtensionRealmProxyInterface) newObject).realmGet$note());
        ((RNotificationAnniversaryExtensionRealmProxyInterface) realmObject).realmSet$method(((RNotificationAnniversaryExtensionRealmProxyInterface) newObject).realmGet$method());
        ((RNotificationAnniversaryExtensionRealmProxyInterface) realmObject).realmSet$asTitle(((RNotificationAnniversaryExtensionRealmProxyInterface) newObject).realmGet$asTitle());
        // The linked RAlert is taken from the cache, or else copied or updated with update forced
        // to true. A null link clears it.
        RAlert alertObj = ((RNotificationAnniversaryExtensionRealmProxyInterface) newObject).realmGet$alert();
        if (alertObj != null) {
            RAlert cachealert = (RAlert) cache.get(alertObj);
            if (cachealert != null) {
                ((RNotificationAnniversaryExtensionRealmProxyInterface) realmObject).realmSet$alert(cachealert);
            } else {
                ((RNotificationAnniversaryExtensionRealmProxyInterface) realmObject).realmSet$alert(RAlertRealmProxy.copyOrUpdate(realm, alertObj, true, cache));
            }
        } else {
            ((RNotificationAnniversaryExtensionRealmProxyInterface) realmObject).realmSet$alert(null);
        }
        ((RNotificationAnniversaryExtensionRealmProxyInterface) realmObject).realmSet$recurrentIntervalType(((RNotificationAnniversaryExtensionRealmProxyInterface) newObject).realmGet$recurrentIntervalType());
        ((RNotificationAnniversaryExtensionRealmProxyInterface) realmObject).realmSet$description(((RNotificationAnniversaryExtensionRealmProxyInterface) newObject).realmGet$description());
        ((RNotificationAnniversaryExtensionRealmProxyInterface) realmObject).realmSet$type(((RNotificationAnniversaryExtensionRealmProxyInterface) newObject).realmGet$type());
        ((RNotificationAnniversaryExtensionRealmProxyInterface) realmObject).realmSet$birthdayUserId(((RNotificationAnniversaryExtensionRealmProxyInterface) newObject).realmGet$birthdayUserId());
        ((RNotificationAnniversaryExtensionRealmProxyInterface) realmObject).realmSet$recurrent(((RNotificationAnniversaryExtensionRealmProxyInterface) newObject).realmGet$recurrent());
        // The same managed object is returned after its fields have been overwritten.
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted row or closed Realm prints a marker instead of throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output has the form RNotificationAnniversaryExtension = [{id:a},{date:null},...],
        // with one brace group per field in schema order.
        StringBuilder stringBuilder = new StringBuilder("RNotificationAnniversaryExtension = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{note:");
        stringBuilder.append(realmGet$note() != null ? realmGet$note() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{method:");
        stringBuilder.append(realmGet$method() != null ? realmGet$method() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{asTitle:");
        stringBuilder.append(realmGet$asTitle() != null ? realmGet$asTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alert:");
        // Only the type name is printed for a present link, so the linked RAlert's fields are not
        // read.
        stringBuilder.append(realmGet$alert() != null ? "RAlert" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recurrentIntervalType:");
        stringBuilder.append(realmGet$recurrentIntervalType() != null ? realmGet$recurrentIntervalType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{birthdayUserId:");
        stringBuilder.append(realmGet$birthdayUserId() != null ? realmGet$birthdayUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recurrent:");
        stringBuilder.append(realmGet$recurrent() != null ? realmGet$recurrent() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state set up during construction without injecting anything.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, the table name and the row index, which are the same three values
     * equals compares. Two proxies of the same row therefore hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Combines the three parts with the usual 17 and 31 multipliers. A null path or table name
        // contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its high and low halves. For a row index
        // of 5, the high half is 0, so the result is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the exact same class and share the Realm path, table
     * name and row index. This holds even when they are different instances bound to the same row.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so a plain unmanaged model instance is
        // never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        RNotificationAnniversaryExtensionRealmProxy aRNotificationAnniversaryExtension = (RNotificationAnniversaryExtensionRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRNotificationAnniversaryExtension.proxyState.getRealm$realm().getPath();
        // Paths are compared with null handling, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRNotificationAnniversaryExtension.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After the path and table match, only the row index is left to tell the two rows apart.
        if (proxyState.getRow$realm().getIndex() != aRNotificationAnniversaryExtension.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
