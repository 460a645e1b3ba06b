/*
 * Maps the RAnniversary model onto the "class_RAnniversary" Realm table: eleven columns, a
 * required string primary key 'id', and one link 'alert' to an RAlert row. Each instance reads and
 * writes its row through a ProxyState. The ProxyState is filled from the thread's
 * BaseRealm.objectContext, which callers must set before calling `new`. Static helpers declare the
 * schema (createRealmObjectSchema, initTable), check an existing file against it (validateTable),
 * and build rows from JSON. They also copy unmanaged objects in (copyOrUpdate, then copy or
 * update), write rows straight through native Table calls (insert, insertOrUpdate), and make
 * unmanaged snapshots (createDetachedCopy). Each step hands the 'alert' link to the matching
 * RAlertRealmProxy helper. Caches keyed by the source object stop a shared or cyclic reference
 * from being processed twice.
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

import kr.co.talvatix.android.couple.between.api.model.anniversary.RAnniversary;
import kr.co.talvatix.android.couple.between.api.model.calendar.RAlert;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RAnniversary: each accessor reads or writes the "class_RAnniversary" row instead of a Java field.
 */
public class RAnniversaryRealmProxy extends RAnniversary
        implements RealmObjectProxy, RAnniversaryRealmProxyInterface {

    /**
     * Resolved column indices for one opened table, looked up by field name, so accessors index
     * rows by number instead of by name. Cloneable so a copy can be taken and later refreshed
     * through copyColumnInfoFrom.
     */
    static final class RAnniversaryColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each index field holds the column position of the same-named field in the table. Every
         * accessor passes these numbers to Row or Table, so they must describe the table this
         * proxy's row belongs to.
         */
        public long idIndex;
        public long typeIndex;
        public long descriptionIndex;
        public long methodIndex;
        public long noteIndex;
        public long recurrentIntervalTypeIndex;
        public long recurrentIndex;
        public long asTitleIndex;
        public long birthdayUserIdIndex;
        public long dateIndex;
        public long alertIndex;

        /**
         * Resolves all eleven columns by name through getValidColumnIndex and records each one in
         * a name-to-index map. The map is sized 11 to match the field count. The order of the
         * lookups has no effect on the indices; they come from the table.
         */
        RAnniversaryColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(11);
            this.idIndex = getValidColumnIndex(path, table, "RAnniversary", "id");
            indicesMap.put("id", this.idIndex);
            this.typeIndex = getValidColumnIndex(path, table, "RAnniversary", "type");
            indicesMap.put("type", this.typeIndex);
            this.descriptionIndex = getValidColumnIndex(path, table, "RAnniversary", "description");
            indicesMap.put("description", this.descriptionIndex);
            this.methodIndex = getValidColumnIndex(path, table, "RAnniversary", "method");
            indicesMap.put("method", this.methodIndex);
            this.noteIndex = getValidColumnIndex(path, table, "RAnniversary", "note");
            indicesMap.put("note", this.noteIndex);
            this.recurrentIntervalTypeIndex = getValidColumnIndex(path, table, "RAnniversary", "recurrentIntervalType");
            indicesMap.put("recurrentIntervalType", this.recurrentIntervalTypeIndex);
            this.recurrentIndex = getValidColumnIndex(path, table, "RAnniversary", "recurrent");
            indicesMap.put("recurrent", this.recurrentIndex);
            this.asTitleIndex = getValidColumnIndex(path, table, "RAnniversary", "asTitle");
            indicesMap.put("asTitle", this.asTitleIndex);
            this.birthdayUserIdIndex = getValidColumnIndex(path, table, "RAnniversary", "birthdayUserId");
            indicesMap.put("birthdayUserId", this.birthdayUserIdIndex);
            this.dateIndex = getValidColumnIndex(path, table, "RAnniversary", "date");
            indicesMap.put("date", this.dateIndex);
            this.alertIndex = getValidColumnIndex(path, table, "RAnniversary", "alert");
            indicesMap.put("alert", this.alertIndex);
            // Registers the name map with the ColumnInfo base, so lookups by field name give the
            // same numbers as the typed fields.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index with those of another instance, for example after the table
         * layout was re-read. The cast means `other` must be an RAnniversaryColumnInfo, or a
         * ClassCastException follows. The name map is taken from the same source, so it stays in
         * step with the fields.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RAnniversaryColumnInfo otherInfo = (RAnniversaryColumnInfo) other;
            this.idIndex = otherInfo.idIndex;
            this.typeIndex = otherInfo.typeIndex;
            this.descriptionIndex = otherInfo.descriptionIndex;
            this.methodIndex = otherInfo.methodIndex;
            this.noteIndex = otherInfo.noteIndex;
            this.recurrentIntervalTypeIndex = otherInfo.recurrentIntervalTypeIndex;
            this.recurrentIndex = otherInfo.recurrentIndex;
            this.asTitleIndex = otherInfo.asTitleIndex;
            this.birthdayUserIdIndex = otherInfo.birthdayUserIdIndex;
            this.dateIndex = otherInfo.dateIndex;
            this.alertIndex = otherInfo.alertIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Delegates to ColumnInfo.clone and narrows the result type, so callers get an
         * RAnniversaryColumnInfo without casting.
         */
        @Override
        public final RAnniversaryColumnInfo clone() {
            return (RAnniversaryColumnInfo) super.clone();
        }
    }
    /**
     * Column indices for this proxy's table, set only by injectObjectContext from the thread's
     * object context. Every accessor reads its column position from here.
     */
    private RAnniversaryColumnInfo columnInfo;
    /**
     * Per-instance link to the owning Realm and row. It also holds the construction flag, the
     * accept-default flag and the excluded field names that the setters consult while the object
     * is being built.
     */
    private ProxyState<RAnniversary> proxyState;
    /**
     * Field names in the same order as the columns initTable creates, handed out by getFieldNames.
     * Wrapped as unmodifiable so no caller can change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("type");
        fieldNames.add("description");
        fieldNames.add("method");
        fieldNames.add("note");
        fieldNames.add("recurrentIntervalType");
        fieldNames.add("recurrent");
        fieldNames.add("asTitle");
        fieldNames.add("birthdayUserId");
        fieldNames.add("date");
        fieldNames.add("alert");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private. The caller must first put the Realm, row, column info, accept-default flag
     * and excluded fields into BaseRealm.objectContext on this thread, as copyOrUpdate and
     * createOrUpdateUsingJsonObject do. Until setConstructionFinished runs, the setters are in
     * their construction phase and write only default values. The null check covers the case where
     * injection already happened earlier, from an accessor called before this body ran.
     */
    RAnniversaryRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local context into this proxy. If no context was set for this thread, the
     * column info and row come out of whatever the context holds, so the
     * set-then-construct-then-clear order used by callers matters.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RAnniversaryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RAnniversary>(RAnniversary.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter injects the context if it is still missing, then calls checkIfValid so a closed
     * Realm, or one used from another thread, is not read. Only after that does it read the column
     * by its stored index.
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
     * The primary key is fixed once the row exists. During construction the call is ignored,
     * because createObjectInternal or the primary-key row creation already stored the key. After
     * construction it checks validity and then always throws, whatever the value.
     */
    public void realmSet$id(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Strings are read directly, and getString can return null for a null cell, so no separate
     * null check is needed, unlike the Boolean and Long getters below.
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
     * Setter pattern shared by every nullable scalar field. While under construction, a value is
     * written only when the context accepted defaults; otherwise it is dropped, and the row keeps
     * what row creation gave it. After construction, the setter checks validity and writes through
     * the Row, and a null argument becomes setNull.
     */
    public void realmSet$type(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The table-level setters take the row index explicitly and a trailing true flag that
            // marks the write as a default value. That flag is the only difference from the Row
            // write used after construction.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeIndex, row.getIndex(), value, true);
            return;
        }

        // Writing outside the construction phase goes through the live row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
    }

    /**
     * Same read path as type, on the description column.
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
     * Same construction-phase and live-write split as realmSet$type, on the description column. A
     * null clears the cell, which the column allows because it is created nullable.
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
     * Reads the method column, nullable like the other string fields.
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
     * Same pattern as realmSet$type. For example, realmSet$method(null) after construction calls
     * Row.setNull, and during construction with defaults rejected it returns without touching the
     * row.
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
     * Reads the nullable note column.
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
     * Same construction and live-write split as the other string setters, on the note column.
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
     * Reads the nullable recurrentIntervalType column.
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
     * Same pattern as realmSet$type, on the recurrentIntervalType column.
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
     * Boolean is boxed here so the getter can report a null cell. The isNull check must come first
     * because getBoolean yields a primitive and cannot express null.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$recurrent() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // Without this check, a null recurrent cell would come back as some primitive boolean
        // rather than null.
        if (proxyState.getRow$realm().isNull(columnInfo.recurrentIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.recurrentIndex);
    }

    /**
     * Boolean version of the setter pattern. A non-null value is unboxed into setBoolean, and null
     * goes to setNull, both during construction and afterwards.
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
     * Same null-first read as realmGet$recurrent, on the asTitle column.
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
     * Same Boolean setter pattern as realmSet$recurrent, on the asTitle column.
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
     * Reads the nullable birthdayUserId string column.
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
     * Same string setter pattern as realmSet$type, on the birthdayUserId column.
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
     * Long is boxed so a null date cell can be returned as null. The isNull check guards getLong,
     * which returns a primitive.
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
        // The long cast is applied first and the result is then autoboxed to the Long return type.
        return (long) proxyState.getRow$realm().getLong(columnInfo.dateIndex);
    }

    /**
     * Long version of the setter pattern. The value is unboxed into setLong, and null uses
     * setNull.
     */
    public void realmSet$date(Long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.dateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.dateIndex, value);
    }

    /**
     * A null link is reported as null. Otherwise the target row index is read with getLink, and
     * the Realm wraps that RAlert row as a new managed object on each call.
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
        // The false flag and empty list match the accept-default and excluded-field arguments used
        // when building proxies elsewhere in this class.
        return proxyState.getRealm$realm().get(RAlert.class, proxyState.getRow$realm().getLink(columnInfo.alertIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction the link is set only when defaults are accepted and "alert" is not
     * excluded. An unmanaged RAlert is copied into this Realm first, so the link can point at a
     * real row. After construction only a valid managed RAlert from this same Realm instance is
     * accepted, and an unmanaged one is rejected.
     */
    public void realmSet$alert(RAlert value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes "alert" when its JSON has that key. The
            // default RAlert is then not copied in, only to be replaced by the JSON value right
            // away.
            if (proxyState.getExcludeFields$realm().contains("alert")) {
                return;
            }
            // Turns an unmanaged default RAlert into a managed row. The cast to Realm assumes this
            // proxy belongs to a Realm instance, not another BaseRealm kind.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            // nullifyLink is called on the Row because, as noted, the Table form cannot be marked
            // as a default.
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.alertIndex);
                return;
            }
            // Checks that the linked object is still usable before its row index is read.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // Reference comparison: an RAlert from another Realm instance is rejected even if that
            // instance opens the same file.
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Links to the target's row index, with the trailing true marking this as a default
            // write like the scalar setters.
            row.getTable().setLink(columnInfo.alertIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Live update of the link after construction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.alertIndex);
            return;
        }
        // Unlike the construction phase, an unmanaged RAlert is not copied here; it is rejected
        // together with deleted or invalid objects.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores only the target row index; the RAlert object itself is not kept.
        proxyState.getRow$realm().setLink(columnInfo.alertIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns the existing RAnniversary schema if present, otherwise builds it. 'id' is primary
     * key, indexed and required; every other property is optional. The RAlert schema is created
     * first when missing, because the 'alert' property needs realmSchema.get("RAlert") to return
     * it.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RAnniversary")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RAnniversary");
            realmObjectSchema.add(new Property("id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("type", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("description", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("method", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("note", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("recurrentIntervalType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("recurrent", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("asTitle", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("birthdayUserId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("date", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            if (!realmSchema.contains("RAlert")) {
                RAlertRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("alert", RealmFieldType.OBJECT, realmSchema.get("RAlert")));
            return realmObjectSchema;
        }
        return realmSchema.get("RAnniversary");
    }

    /**
     * Creates the table only when absent, adding columns in FIELD_NAMES order, so on a new table
     * the indices run 0 to 10 in that order. The RAlert table is created before the link column
     * because addColumnLink needs its target. An existing table is returned unchecked;
     * validateTable does the checking.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RAnniversary")) {
            Table table = sharedRealm.getTable("class_RAnniversary");
            table.addColumn(RealmFieldType.STRING, "id", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "type", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "description", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "method", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "note", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "recurrentIntervalType", Table.NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "recurrent", Table.NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "asTitle", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "birthdayUserId", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "date", Table.NULLABLE);
            if (!sharedRealm.hasTable("class_RAlert")) {
                RAlertRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "alert", sharedRealm.getTable("class_RAlert"));
            // The search index is added before id is made the primary key, and validateTable later
            // requires both.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_RAnniversary");
    }

    /**
     * Compares an existing file against this class. It requires the table, a column count of
     * exactly 11 (more only when allowExtraColumns), 'id' as primary key, and each field's
     * presence, type and nullability. It also checks the RAlert link target. Any mismatch throws
     * RealmMigrationNeededException. On success it returns the resolved column indices.
     */
    public static RAnniversaryColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RAnniversary")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RAnniversary' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RAnniversary");
        final long columnCount = table.getColumnCount();
        // Example: 10 columns always throws. 12 columns throws when allowExtraColumns is false,
        // and only logs at debug level when it is true, after which validation continues.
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
        // Name-to-type map of every existing column. Extra columns are also recorded, but nothing
        // below looks them up.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved before the checks because the primary-key and nullability checks
        // need column positions rather than names.
        final RAnniversaryColumnInfo columnInfo = new RAnniversaryColumnInfo(sharedRealm.getPath(), table);

        // The table must have a primary key, and it must sit on the 'id' column. Otherwise the
        // message names whichever column currently holds it.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field id");
            }
        }

        // 'id' must be a string column, not nullable, and search-indexed, matching what initTable
        // creates.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Each non-key field must exist, have the expected type, and be nullable, matching the
        // non-required properties in the schema. These same checks repeat for every remaining
        // scalar field down to 'date'.
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'type' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'type' is required. Either set @Required to field 'type' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("method")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'method' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("method") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'method' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.methodIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'method' is required. Either set @Required to field 'method' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("recurrentIntervalType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'recurrentIntervalType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("recurrentIntervalType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'recurrentIntervalType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.recurrentIntervalTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'recurrentIntervalType' is required. Either set @Required to field 'recurrentIntervalType' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("asTitle")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'asTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("asTitle") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Boolean' for field 'asTitle' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.asTitleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'asTitle' is required. Either set @Required to field 'asTitle' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("date")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("date") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'date' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.dateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'date' is required. Either set @Required to field 'date' or migrate using RealmObjectSchema.setNullable().");
        }
        // The link column must be an OBJECT column, the RAlert table must exist, and the link's
        // target table must have the same schema as class_RAlert.
        if (!columnTypes.containsKey("alert")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'alert' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("alert") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RAlert' for field 'alert' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RAlert")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RAlert' for field 'alert'");
        }
        Table table_alert = sharedRealm.getTable("class_RAlert");
        if (!table.getLinkTarget(columnInfo.alertIndex).hasSameSchema(table_alert)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'alert': '" + table.getLinkTarget(columnInfo.alertIndex).getName() + "' expected - was '" + table_alert.getName() + "'");
        }

        return columnInfo;
    }

    /**
     * Table name that initTable and validateTable use, with the "class_" prefix on the model name.
     */
    public static String getTableName() {
        return "class_RAnniversary";
    }

    /**
     * Returns the shared unmodifiable list, so no copy is made per call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update, an existing row is found by 'id' and wrapped. org.json's isNull is also true
     * for a missing key, so a missing id searches for a null key. If no row is found, a new object
     * is created only when the JSON has an 'id'. The new object accepts defaults, except for
     * 'alert' when the JSON supplies it. Then each key present in the JSON is written, and absent
     * keys keep their stored or default values.
     */
    @SuppressWarnings("cast")
    public static RAnniversary createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        RAnniversary obj = null;
        if (update) {
            Table table = realm.getTable(RAnniversary.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set only around the `new` call and cleared in finally. A leftover
                // context would otherwise be picked up by the next proxy built on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RAnniversary.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RAnniversaryRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("alert")) {
                excludeFields.add("alert");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id asks createObjectInternal for a null key, which the
                    // non-nullable 'id' column does not hold. A string id creates the row with
                    // that key.
                    obj = (io.realm.RAnniversaryRealmProxy) realm.createObjectInternal(RAnniversary.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.RAnniversaryRealmProxy) realm.createObjectInternal(RAnniversary.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Key present with null clears the field, and key absent leaves it alone. Example: on
        // update, {"id":"a","note":null} clears note on row "a" and keeps its type.
        if (json.has("type")) {
            if (json.isNull("type")) {
                ((RAnniversaryRealmProxyInterface) obj).realmSet$type(null);
            } else {
                ((RAnniversaryRealmProxyInterface) obj).realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                ((RAnniversaryRealmProxyInterface) obj).realmSet$description(null);
            } else {
                ((RAnniversaryRealmProxyInterface) obj).realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("method")) {
            if (json.isNull("method")) {
                ((RAnniversaryRealmProxyInterface) obj).realmSet$method(null);
            } else {
                ((RAnniversaryRealmProxyInterface) obj).realmSet$method((String) json.getString("method"));
            }
        }
        if (json.has("note")) {
            if (json.isNull("note")) {
                ((RAnniversaryRealmProxyInterface) obj).realmSet$note(null);
            } else {
                ((RAnniversaryRealmProxyInterface) obj).realmSet$note((String) json.getString("note"));
            }
        }
        if (json.has("recurrentIntervalType")) {
            if (json.isNull("recurrentIntervalType")) {
                ((RAnniversaryRealmProxyInterface) obj).realmSet$recurrentIntervalType(null);
            } else {
                ((RAnniversaryRealmProxyInterface) obj).realmSet$recurrentIntervalType((String) json.getString("recurrentIntervalType"));
            }
        }
        if (json.has("recurrent")) {
            if (json.isNull("recurrent")) {
                ((RAnniversaryRealmProxyInterface) obj).realmSet$recurrent(null);
            } else {
                ((RAnniversaryRealmProxyInterface) obj).realmSet$recurrent(json.getBoolean("recurrent"));
            }
        }
        if (json.has("asTitle")) {
            if (json.isNull("asTitle")) {
                ((RAnniversaryRealmProxyInterface) obj).realmSet$asTitle(null);
            } else {
                ((RAnniversaryRealmProxyInterface) obj).realmSet$asTitle(json.getBoolean("asTitle"));
            }
        }
        if (json.has("birthdayUserId")) {
            if (json.isNull("birthdayUserId")) {
                ((RAnniversaryRealmProxyInterface) obj).realmSet$birthdayUserId(null);
            } else {
                ((RAnniversaryRealmProxyInterface) obj).realmSet$birthdayUserId((String) json.getString("birthdayUserId"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                ((RAnniversaryRealmProxyInterface) obj).realmSet$date(null);
            } else {
                ((RAnniversaryRealmProxyInterface) obj).realmSet$date((long) json.getLong("date"));
            }
        }
        // A nested alert object is created or updated through RAlertRealmProxy with the same
        // update flag, and the result is then linked. JSON null removes the link.
        if (json.has("alert")) {
            if (json.isNull("alert")) {
                ((RAnniversaryRealmProxyInterface) obj).realmSet$alert(null);
            } else {
                RAlert alertObj = RAlertRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("alert"), update);
                ((RAnniversaryRealmProxyInterface) obj).realmSet$alert(alertObj);
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged RAnniversary and copies it into the Realm at the
     * end. The calls on obj therefore go to RAnniversary's own setters, not this proxy's. Unknown
     * names are skipped. A null id throws as soon as it is read. A missing id throws only after
     * the whole object is consumed.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RAnniversary createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        RAnniversary obj = new RAnniversary();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is not left
                    // sitting on it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((RAnniversaryRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RAnniversaryRealmProxyInterface) obj).realmSet$type(null);
                } else {
                    ((RAnniversaryRealmProxyInterface) obj).realmSet$type((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RAnniversaryRealmProxyInterface) obj).realmSet$description(null);
                } else {
                    ((RAnniversaryRealmProxyInterface) obj).realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("method")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RAnniversaryRealmProxyInterface) obj).realmSet$method(null);
                } else {
                    ((RAnniversaryRealmProxyInterface) obj).realmSet$method((String) reader.nextString());
                }
            } else if (name.equals("note")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RAnniversaryRealmProxyInterface) obj).realmSet$note(null);
                } else {
                    ((RAnniversaryRealmProxyInterface) obj).realmSet$note((String) reader.nextString());
                }
            } else if (name.equals("recurrentIntervalType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RAnniversaryRealmProxyInterface) obj).realmSet$recurrentIntervalType(null);
                } else {
                    ((RAnniversaryRealmProxyInterface) obj).realmSet$recurrentIntervalType((String) reader.nextString());
                }
            } else if (name.equals("recurrent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RAnniversaryRealmProxyInterface) obj).realmSet$recurrent(null);
                } else {
                    ((RAnniversaryRealmProxyInterface) obj).realmSet$recurrent(reader.nextBoolean());
                }
            } else if (name.equals("asTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RAnniversaryRealmProxyInterface) obj).realmSet$asTitle(null);
                } else {
                    ((RAnniversaryRealmProxyInterface) obj).realmSet$asTitle(reader.nextBoolean());
                }
            } else if (name.equals("birthdayUserId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RAnniversaryRealmProxyInterface) obj).realmSet$birthdayUserId(null);
                } else {
                    ((RAnniversaryRealmProxyInterface) obj).realmSet$birthdayUserId((String) reader.nextString());
                }
            } else if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RAnniversaryRealmProxyInterface) obj).realmSet$date(null);
                } else {
                    ((RAnniversaryRealmProxyInterface) obj).realmSet$date((long) reader.nextLong());
                }
            } else if (name.equals("alert")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RAnniversaryRealmProxyInterface) obj).realmSet$alert(null);
                } else {
                    // The nested object is read from the same reader, which leaves the reader just
                    // past it, ready for the next name in this loop.
                    RAlert alertObj = RAlertRealmProxy.createUsingJsonStream(realm, reader);
                    ((RAnniversaryRealmProxyInterface) obj).realmSet$alert(alertObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm turns the finished unmanaged object into a managed one; this method does not
        // update an existing row.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Objects from another thread's Realm are rejected. An object already managed by a Realm with
     * the same path is returned as is. Otherwise the cache is consulted first. With update and a
     * matching 'id' row, that row is wrapped, cached and overwritten via update. With no match, or
     * without update, a new row is created via copy.
     */
    public static RAnniversary copyOrUpdate(Realm realm, RAnniversary object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // threadId is compared only when the object is a proxy with a Realm attached; an unmanaged
        // object skips this check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results, so an object reached twice in
        // one copy, for instance through a cycle, yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RAnniversary) cachedRealmObject;
        } else {
            RAnniversary realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RAnniversary.class);
                long pkColumnIndex = table.getPrimaryKey();
                String value = ((RAnniversaryRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RAnniversary.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.RAnniversaryRealmProxy();
                        // Cached before update runs, so a nested reference back to this object
                        // finds the proxy instead of recursing.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row has this key, so the object is inserted as a new row even though
                    // update was requested.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source's 'id' and copies every other field through the proxy
     * setters. The row is created with defaults rejected (see the comment below). Because it is
     * cached right after creation, a link that leads back to newObject resolves to this row. The
     * alert is reused from the cache or copied with the same update flag.
     */
    public static RAnniversary copy(Realm realm, RAnniversary newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RAnniversary) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RAnniversary realmObject = realm.createObjectInternal(RAnniversary.class, ((RAnniversaryRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // Must happen before fields are copied, because the alert copy may recurse back to
            // newObject.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RAnniversaryRealmProxyInterface) realmObject).realmSet$type(((RAnniversaryRealmProxyInterface) newObject).realmGet$type());
            ((RAnniversaryRealmProxyInterface) realmObject).realmSet$description(((RAnniversaryRealmProxyInterface) newObject).realmGet$description());
            ((RAnniversaryRealmProxyInterface) realmObject).realmSet$method(((RAnniversaryRealmProxyInterface) newObject).realmGet$method());
            ((RAnniversaryRealmProxyInterface) realmObject).realmSet$note(((RAnniversaryRealmProxyInterface) newObject).realmGet$note());
            ((RAnniversaryRealmProxyInterface) realmObject).realmSet$recurrentIntervalType(((RAnniversaryRealmProxyInterface) newObject).realmGet$recurrentIntervalType());
            ((RAnniversaryRealmProxyInterface) realmObject).realmSet$recurrent(((RAnniversaryRealmProxyInterface) newObject).realmGet$recurrent());
            ((RAnniversaryRealmProxyInterface) realmObject).realmSet$asTitle(((RAnniversaryRealmProxyInterface) newObject).realmGet$asTitle());
            ((RAnniversaryRealmProxyInterface) realmObject).realmSet$birthdayUserId(((RAnniversaryRealmProxyInterface) newObject).realmGet$birthdayUserId());
            ((RAnniversaryRealmProxyInterface) realmObject).realmSet$date(((RAnniversaryRealmProxyInterface) newObject).realmGet$date());
            // A null alert on the source is written as an explicit nullified link rather than
            // being skipped.
            RAlert alertObj = ((RAnniversaryRealmProxyInterface) newObject).realmGet$alert();
            if (alertObj != null) {
                RAlert cachealert = (RAlert) cache.get(alertObj);
                if (cachealert != null) {
                    ((RAnniversaryRealmProxyInterface) realmObject).realmSet$alert(cachealert);
                } else {
                    ((RAnniversaryRealmProxyInterface) realmObject).realmSet$alert(RAlertRealmProxy.copyOrUpdate(realm, alertObj, update, cache));
                }
            } else {
                ((RAnniversaryRealmProxyInterface) realmObject).realmSet$alert(null);
            }
            return realmObject;
        }
    }

    /**
     * Writes a new row through native Table calls, skipping the proxy setters. An object already
     * managed in a Realm with the same path returns its own row index without writing. An existing
     * row with the same 'id' throws a duplicate-key exception. Null fields are skipped, so those
     * cells keep whatever the new row was created with. The alert is inserted through
     * RAlertRealmProxy unless the cache already has its row.
     */
    public static long insert(Realm realm, RAnniversary object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RAnniversary.class);
        // The raw native pointer lets the static Table.native* calls below write without going
        // through Row objects.
        long tableNativePtr = table.getNativeTablePointer();
        RAnniversaryColumnInfo columnInfo = (RAnniversaryColumnInfo) realm.schema.getColumnInfo(RAnniversary.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RAnniversaryRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only an unused key gets a new row; any match goes to throwDuplicatePrimaryKeyException.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the link is written, so a cycle that comes back to this object gets this
        // row index instead of inserting again.
        cache.put(object, rowIndex);
        String typeValue = ((RAnniversaryRealmProxyInterface) object).realmGet$type();
        if (typeValue != null) {
            // The trailing false marks these as ordinary writes, not default values.
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeValue, false);
        }
        String descriptionValue = ((RAnniversaryRealmProxyInterface) object).realmGet$description();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, descriptionValue, false);
        }
        String methodValue = ((RAnniversaryRealmProxyInterface) object).realmGet$method();
        if (methodValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.methodIndex, rowIndex, methodValue, false);
        }
        String noteValue = ((RAnniversaryRealmProxyInterface) object).realmGet$note();
        if (noteValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, noteValue, false);
        }
        String recurrentIntervalTypeValue = ((RAnniversaryRealmProxyInterface) object).realmGet$recurrentIntervalType();
        if (recurrentIntervalTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recurrentIntervalTypeIndex, rowIndex, recurrentIntervalTypeValue, false);
        }
        Boolean recurrentValue = ((RAnniversaryRealmProxyInterface) object).realmGet$recurrent();
        if (recurrentValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.recurrentIndex, rowIndex, recurrentValue, false);
        }
        Boolean asTitleValue = ((RAnniversaryRealmProxyInterface) object).realmGet$asTitle();
        if (asTitleValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.asTitleIndex, rowIndex, asTitleValue, false);
        }
        String birthdayUserIdValue = ((RAnniversaryRealmProxyInterface) object).realmGet$birthdayUserId();
        if (birthdayUserIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthdayUserIdIndex, rowIndex, birthdayUserIdValue, false);
        }
        Number dateValue = ((RAnniversaryRealmProxyInterface) object).realmGet$date();
        if (dateValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateIndex, rowIndex, dateValue.longValue(), false);
        }

        // The cache maps objects to row indices. A cached alert is linked by its row, and a new
        // one is inserted first and its returned row index used.
        RAlert alertObj = ((RAnniversaryRealmProxyInterface) object).realmGet$alert();
        if (alertObj != null) {
            Long cachealert = cache.get(alertObj);
            if (cachealert == null) {
                cachealert = RAlertRealmProxy.insert(realm, alertObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.alertIndex, rowIndex, cachealert, false);
        }
        return rowIndex;
    }

    /**
     * Inserts each object not yet in the cache; objects already inserted as some other object's
     * alert target are skipped. Every element is cast to RAnniversary, so a different model type
     * in the iterator fails with ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RAnniversary object = (RAnniversary) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, but a row whose 'id' already exists is reused instead of causing an error.
     * Every field is written, with null becoming setNull and a null alert removing the link, so
     * stale values in the reused row are cleared. Example: a stored note "x" and an object whose
     * note is null leaves the row's note null.
     */
    public static long insertOrUpdate(Realm realm, RAnniversary object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RAnniversary.class);
        long tableNativePtr = table.getNativeTablePointer();
        RAnniversaryColumnInfo columnInfo = (RAnniversaryColumnInfo) realm.schema.getColumnInfo(RAnniversary.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RAnniversaryRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        // Cached before the link, for the same cycle reason as in insert.
        cache.put(object, rowIndex);
        String typeValue = ((RAnniversaryRealmProxyInterface) object).realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String descriptionValue = ((RAnniversaryRealmProxyInterface) object).realmGet$description();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, descriptionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String methodValue = ((RAnniversaryRealmProxyInterface) object).realmGet$method();
        if (methodValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.methodIndex, rowIndex, methodValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.methodIndex, rowIndex, false);
        }
        String noteValue = ((RAnniversaryRealmProxyInterface) object).realmGet$note();
        if (noteValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, noteValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.noteIndex, rowIndex, false);
        }
        String recurrentIntervalTypeValue = ((RAnniversaryRealmProxyInterface) object).realmGet$recurrentIntervalType();
        if (recurrentIntervalTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recurrentIntervalTypeIndex, rowIndex, recurrentIntervalTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recurrentIntervalTypeIndex, rowIndex, false);
        }
        Boolean recurrentValue = ((RAnniversaryRealmProxyInterface) object).realmGet$recurrent();
        if (recurrentValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.recurrentIndex, rowIndex, recurrentValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recurrentIndex, rowIndex, false);
        }
        Boolean asTitleValue = ((RAnniversaryRealmProxyInterface) object).realmGet$asTitle();
        if (asTitleValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.asTitleIndex, rowIndex, asTitleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.asTitleIndex, rowIndex, false);
        }
        String birthdayUserIdValue = ((RAnniversaryRealmProxyInterface) object).realmGet$birthdayUserId();
        if (birthdayUserIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthdayUserIdIndex, rowIndex, birthdayUserIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.birthdayUserIdIndex, rowIndex, false);
        }
        Number dateValue = ((RAnniversaryRealmProxyInterface) object).realmGet$date();
        if (dateValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateIndex, rowIndex, dateValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }

        RAlert alertObj = ((RAnniversaryRealmProxyInterface) object).realmGet$alert();
        if (alertObj != null) {
            Long cachealert = cache.get(alertObj);
            if (cachealert == null) {
                cachealert = RAlertRealmProxy.insertOrUpdate(realm, alertObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.alertIndex, rowIndex, cachealert, false);
        } else {
            // Clears any previous link on a reused row when the object has no alert.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.alertIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and cast as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RAnniversary object = (RAnniversary) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links only to maxDepth, so a deeper alert comes back
     * null. Copies are cached with the shallowest depth they were reached at. Example with
     * maxDepth 1: X first reached at depth 1 gets a null alert, because the alert would be at
     * depth 2. Reached again at depth 0, the same copy is refilled with minDepth 0, and its alert
     * at depth 1 is now copied.
     */
    public static RAnniversary createDetachedCopy(RAnniversary realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input, or a depth beyond the limit, yields null, which the caller stores as the
        // link value.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RAnniversary unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so its links already go at
                // least as deep as they could now.
                return (RAnniversary) cachedObject.object;
            } else {
                unmanagedObject = (RAnniversary) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // Cached before fields are filled, so a cycle returning to realmObject reuses this
            // copy.
            unmanagedObject = new RAnniversary();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RAnniversaryRealmProxyInterface) unmanagedObject).realmSet$id(((RAnniversaryRealmProxyInterface) realmObject).realmGet$id());
        ((RAnniversaryRealmProxyInterface) unmanagedObject).realmSet$type(((RAnniversaryRealmProxyInterface) realmObject).realmGet$type());
        ((RAnniversaryRealmProxyInterface) unmanagedObject).realmSet$description(((RAnniversaryRealmProxyInterface) realmObject).realmGet$description());
        ((RAnniversaryRealmProxyInterface) unmanagedObject).realmSet$method(((RAnniversaryRealmProxyInterface) realmObject).realmGet$method());
        ((RAnniversaryRealmProxyInterface) unmanagedObject).realmSet$note(((RAnniversaryRealmProxyInterface) realmObject).realmGet$note());
        ((RAnniversaryRealmProxyInterface) unmanagedObject).realmSet$recurrentIntervalType(((RAnniversaryRealmProxyInterface) realmObject).realmGet$recurrentIntervalType());
        ((RAnniversaryRealmProxyInterface) unmanagedObject).realmSet$recurrent(((RAnniversaryRealmProxyInterface) realmObject).realmGet$recurrent());
        ((RAnniversaryRealmProxyInterface) unmanagedObject).realmSet$asTitle(((RAnniversaryRealmProxyInterface) realmObject).realmGet$asTitle());
        ((RAnniversaryRealmProxyInterface) unmanagedObject).realmSet$birthdayUserId(((RAnniversaryRealmProxyInterface) realmObject).realmGet$birthdayUserId());
        ((RAnniversaryRealmProxyInterface) unmanagedObject).realmSet$date(((RAnniversaryRealmProxyInterface) realmObject).realmGet$date());

        // Deep copy of alert
        ((RAnniversaryRealmProxyInterface) unmanagedObject).realmSet$alert(RAlertRealmProxy.createDetachedCopy(((RAnniversaryRealmProxyInterface) realmObject).realmGet$alert(), currentDepth + 1, maxDepth, cache));
        // The copy holds plain values, including the 'id' set through RAnniversary's own setter,
        // which the proxy's key guard does not apply to.
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of an existing managed row from newObject, nulls included.
     * 'id' is not touched because it is the key that selected the row. A new alert is always
     * copied with update true, whatever flag the caller started with.
     */
    static RAnniversary update(Realm realm, RAnniversary realmObject, RAnniversary newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RAnniversaryRealmProxyInterface) realmObject).realmSet$type(((RAnniversaryRealmProxyInterface) newObject).realmGet$type());
        ((RAnniversaryRealmProxyInterface) realmObject).realmSet$description(((RAnniversaryRealmProxyInterface) newObject).realmGet$description());
        ((RAnniversaryRealmProxyInterface) realmObject).realmSet$method(((RAnniversaryRealmProxyInterface) newObject).realmGet$method());
        ((RAnniversaryRealmProxyInterface) realmObject).realmSet$note(((RAnniversaryRealmProxyInterface) newObject).realmGet$note());
        ((RAnniversaryRealmProxyInterface) realmObject).realmSet$recurrentIntervalType(((RAnniversaryRealmProxyInterface) newObject).realmGet$recurrentIntervalType());
        ((RAnniversaryRealmProxyInterface) realmObject).realmSet$recurrent(((RAnniversaryRealmProxyInterface) newObject).realmGet$recurrent());
        ((RAnniversaryRealmProxyInterface) realmObject).realmSet$asTitle(((RAnniversaryRealmProxyInterface) newObject).realmGet$asTitle());
        ((RAnniversaryRealmProxyInterface) realmObject).realmSet$birthdayUserId(((RAnniversaryRealmProxyInterface) newObject).realmGet$birthdayUserId());
        ((RAnniversaryRealmProxyInterface) realmObject).realmSet$date(((RAnniversaryRealmProxyInterface) newObject).realmGet$date());
        // A cached alert is the managed copy made earlier in this pass, and it is linked directly.
        RAlert alertObj = ((RAnniversaryRealmProxyInterface) newObject).realmGet$alert();
        if (alertObj != null) {
            RAlert cachealert = (RAlert) cache.get(alertObj);
            if (cachealert != null) {
                ((RAnniversaryRealmProxyInterface) realmObject).realmSet$alert(cachealert);
            } else {
                ((RAnniversaryRealmProxyInterface) realmObject).realmSet$alert(RAlertRealmProxy.copyOrUpdate(realm, alertObj, true, cache));
            }
        } else {
            ((RAnniversaryRealmProxyInterface) realmObject).realmSet$alert(null);
        }
        return realmObject;
    }

    /**
     * Invalid objects print a fixed text without reading columns. The alert prints only as
     * "RAlert" or "null", so printing never descends into the linked object.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each getter is called twice, once for the null test and once for the value, so each
        // field is read from the row twice.
        StringBuilder stringBuilder = new StringBuilder("RAnniversary = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{method:");
        stringBuilder.append(realmGet$method() != null ? realmGet$method() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{note:");
        stringBuilder.append(realmGet$note() != null ? realmGet$note() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recurrentIntervalType:");
        stringBuilder.append(realmGet$recurrentIntervalType() != null ? realmGet$recurrentIntervalType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recurrent:");
        stringBuilder.append(realmGet$recurrent() != null ? realmGet$recurrent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{asTitle:");
        stringBuilder.append(realmGet$asTitle() != null ? realmGet$asTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{birthdayUserId:");
        stringBuilder.append(realmGet$birthdayUserId() != null ? realmGet$birthdayUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alert:");
        stringBuilder.append(realmGet$alert() != null ? "RAlert" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state injected at construction, which the static helpers use to reach this
     * object's Realm and row.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the same three parts equals compares, so equal proxies hash equal. The row index
     * is folded from 64 to 32 bits the way Long.hashCode does, so row 5 contributes 5. Nothing
     * from the column values is used.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class, Realm path, table name and row index.
     * So two proxies for the same row from different Realm instances of one file are equal. A
     * plain unmanaged RAnniversary never equals a proxy, because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RAnniversaryRealmProxy aRAnniversary = (RAnniversaryRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRAnniversary.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, and one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRAnniversary.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path and table equal, the row index alone decides whether both proxies point at the
        // same row.
        if (proxyState.getRow$realm().getIndex() != aRAnniversary.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
