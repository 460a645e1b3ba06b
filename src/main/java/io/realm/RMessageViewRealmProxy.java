/*
 * Persists RMessageView objects in a Realm table named class_RMessageView by mapping nine fields
 * onto columns, one of which, key, is the string primary key and another, model, links to a row of
 * RMessage. Each proxy instance is bound to one row: a thread-local object context supplies the
 * realm, row and column info at construction, and every realmGet$/realmSet$ method then reads or
 * writes that row through column indices held in RMessageViewColumnInfo. Static helpers create the
 * schema and table, check an existing table against the expected layout, import JSON, copy
 * unmanaged objects in, insert rows directly, and build detached copies. Every path that touches
 * the model link hands the linked RMessage to the matching RMessageRealmProxy method, so both
 * classes must stay in step.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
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

import kr.co.talvatix.android.couple.between.api.model.chat.RMessage;
import kr.co.talvatix.android.couple.model.viewmodel.RMessageView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A subclass of RMessageView whose accessor methods are overridden so that field reads and writes
 * go to the bound database row instead of Java fields. An instance is only usable once proxyState
 * is set, which happens in the constructor or earlier if the superclass constructor calls a
 * setter.
 */
public class RMessageViewRealmProxy extends RMessageView
    implements RealmObjectProxy, RMessageViewRealmProxyInterface {

    /**
     * Caches the column position of each persisted field so accessors never look a column up by
     * name on each call. One instance is built per validated table and shared by all proxies of
     * this class; copyColumnInfoFrom lets it be refreshed in place.
     */
    static final class RMessageViewColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * Each field holds the column position of the field of the same name with "Index"
         * appended, so indexIndex is the column of the field called "index", not an index of
         * indices.
         */
        public long statusOrdIndex;
        public long indexIndex;
        public long readStatusIndex;
        public long syncStateIndex;
        public long bubbleTypeIndex;
        public long modelIndex;
        public long statusIndex;
        public long localIDIndex;
        public long keyIndex;

        /**
         * Resolves all nine columns by name through getValidColumnIndex, passing the realm path
         * and table it was given, and records each result both in its own field and in a
         * name-to-position map sized for exactly nine entries.
         */
        RMessageViewColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(9);
            this.statusOrdIndex = getValidColumnIndex(path, table, "RMessageView", "statusOrd");
            indicesMap.put("statusOrd", this.statusOrdIndex);
            this.indexIndex = getValidColumnIndex(path, table, "RMessageView", "index");
            indicesMap.put("index", this.indexIndex);
            this.readStatusIndex = getValidColumnIndex(path, table, "RMessageView", "readStatus");
            indicesMap.put("readStatus", this.readStatusIndex);
            this.syncStateIndex = getValidColumnIndex(path, table, "RMessageView", "syncState");
            indicesMap.put("syncState", this.syncStateIndex);
            this.bubbleTypeIndex = getValidColumnIndex(path, table, "RMessageView", "bubbleType");
            indicesMap.put("bubbleType", this.bubbleTypeIndex);
            this.modelIndex = getValidColumnIndex(path, table, "RMessageView", "model");
            indicesMap.put("model", this.modelIndex);
            this.statusIndex = getValidColumnIndex(path, table, "RMessageView", "status");
            indicesMap.put("status", this.statusIndex);
            this.localIDIndex = getValidColumnIndex(path, table, "RMessageView", "localID");
            indicesMap.put("localID", this.localIDIndex);
            this.keyIndex = getValidColumnIndex(path, table, "RMessageView", "key");
            indicesMap.put("key", this.keyIndex);

            // Registers the map with the base class so name-based lookups resolve to the same
            // positions as the typed fields above.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites all nine positions with those of another instance, for example after the
         * table layout has been read again. The cast fails with ClassCastException if the argument
         * is a column info of another class.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RMessageViewColumnInfo otherInfo = (RMessageViewColumnInfo) other;
            this.statusOrdIndex = otherInfo.statusOrdIndex;
            this.indexIndex = otherInfo.indexIndex;
            this.readStatusIndex = otherInfo.readStatusIndex;
            this.syncStateIndex = otherInfo.syncStateIndex;
            this.bubbleTypeIndex = otherInfo.bubbleTypeIndex;
            this.modelIndex = otherInfo.modelIndex;
            this.statusIndex = otherInfo.statusIndex;
            this.localIDIndex = otherInfo.localIDIndex;
            this.keyIndex = otherInfo.keyIndex;

            // Hands over the other instance's map as well, so name lookups agree with the
            // positions just copied.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final RMessageViewColumnInfo clone() {
            return (RMessageViewColumnInfo) super.clone();
        }

    }
    /**
     * Set only in injectObjectContext and never reassigned; every accessor reads its column
     * positions from here.
     */
    private RMessageViewColumnInfo columnInfo;
    /**
     * Holds the realm, row, construction flag, default-value flag and excluded field names for
     * this instance. It stays null until injectObjectContext runs, which is why each accessor
     * checks it first.
     */
    private ProxyState proxyState;
    /**
     * Lists the nine persisted fields in the same order used by the column info, the schema and
     * the table; wrapping it as unmodifiable stops callers of getFieldNames from changing it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("statusOrd");
        fieldNames.add("index");
        fieldNames.add("readStatus");
        fieldNames.add("syncState");
        fieldNames.add("bubbleType");
        fieldNames.add("model");
        fieldNames.add("status");
        fieldNames.add("localID");
        fieldNames.add("key");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Instances are created only while BaseRealm.objectContext has been filled by the caller, as
     * in createOrUpdateUsingJsonObject and copyOrUpdate. If the superclass constructor already
     * called a setter, the state was injected then and is not injected twice; since proxyState has
     * no initializer it keeps that value.
     */
    RMessageViewRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Ends construction: from here on setters take the checked, direct row path instead of the
        // default-value path, and realmSet$key throws instead of returning quietly.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies everything the thread-local context holds for the object being built: its column
     * info, realm, row, whether default values may be written, and which fields to skip. The
     * caller must set the context before construction and clear it afterwards.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RMessageViewColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RMessageView>(RMessageView.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$statusOrd() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // Checks the realm before touching the row, so a read on an unusable realm stops here
        // rather than reading the row.
        proxyState.getRealm$realm().checkIfValid();
        // A null cell maps to a null Integer; only a non-null cell is read as a number.
        if (proxyState.getRow$realm().isNull(columnInfo.statusOrdIndex)) {
            return null;
        }
        // The stored value is a 64-bit long narrowed to int, so a stored 4294967297 (2^32 + 1)
        // reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusOrdIndex);
    }

    @Override
    public void realmSet$statusOrd(Integer value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // During construction the call comes from RMessageView's own field setup. When the context
        // said default values are not accepted (copy and update paths pass false), the value is
        // dropped so it cannot overwrite data written for the new row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time writes go through the table by row position with a trailing
                // true flag, unlike the later writes through the row object.
                row.getTable().setNull(columnInfo.statusOrdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.statusOrdIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction the realm is checked first, then the value is written straight into
        // the bound row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusOrdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.statusOrdIndex, value);
        }
    }

    @Override
    public Long realmGet$index() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.indexIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.indexIndex);
    }

    @Override
    public void realmSet$index(Long value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.indexIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.indexIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.indexIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.indexIndex, value);
        }
    }

    @Override
    public String realmGet$readStatus() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.readStatusIndex);
    }

    @Override
    public void realmSet$readStatus(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.readStatusIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.readStatusIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.readStatusIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.readStatusIndex, value);
        }
    }

    @Override
    public String realmGet$syncState() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.syncStateIndex);
    }

    @Override
    public void realmSet$syncState(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.syncStateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.syncStateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.syncStateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.syncStateIndex, value);
        }
    }

    @Override
    public Integer realmGet$bubbleType() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.bubbleTypeIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.bubbleTypeIndex);
    }

    @Override
    public void realmSet$bubbleType(Integer value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bubbleTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.bubbleTypeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bubbleTypeIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.bubbleTypeIndex, value);
        }
    }

    @Override
    public RMessage realmGet$model() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.modelIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RMessage.class, proxyState.getRow$realm().getLink(columnInfo.modelIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$model(RMessage value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "model" in the excluded list when its JSON has
            // that field, so a model value from RMessageView's field setup is skipped and the JSON
            // value set afterwards is the one stored.
            if (proxyState.getExcludeFields$realm().contains("model")) {
                return;
            }
            // During construction an unmanaged RMessage is copied into the realm first, so the
            // link can point at a real row; an already managed value is used as is.
            RMessage model = value;
            if (value != null && !RealmObject.isManaged(value)) {
                model = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (model == null) {
                row.nullifyLink(columnInfo.modelIndex);
            } else {
                if (!RealmObject.isValid(model)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // Realm instances are compared by reference, so an object from another Realm
                // instance is rejected even if that instance opened the same file.
                if (((RealmObjectProxy) model).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // The link stores the target's row position in the RMessage table, taken from the
                // target's own proxy state.
                row.getTable().setLink(columnInfo.modelIndex, row.getIndex(), ((RealmObjectProxy) model).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // After construction there is no automatic copy: an unmanaged or invalid value is
        // rejected, and only a null value clears the link.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.modelIndex);
        } else {
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().setLink(columnInfo.modelIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public String realmGet$status() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.statusIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.statusIndex, value);
        }
    }

    @Override
    public String realmGet$localID() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.localIDIndex);
    }

    @Override
    public void realmSet$localID(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.localIDIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.localIDIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.localIDIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.localIDIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$key() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // Reads the primary key column; the value was written when the row was created, not
        // through realmSet$key.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.keyIndex);
    }

    @Override
    public void realmSet$key(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // Primary key fields are not allowed to be changed once the object is managed.
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'key' cannot be changed after object was created.");
        }
    }

    /**
     * Returns the schema entry for RMessageView, creating it only if missing, so calling it again
     * is harmless.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RMessageView")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RMessageView");
            realmObjectSchema.add(new Property("statusOrd", RealmFieldType.INTEGER, false, false, false));
            realmObjectSchema.add(new Property("index", RealmFieldType.INTEGER, false, false, false));
            realmObjectSchema.add(new Property("readStatus", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("syncState", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("bubbleType", RealmFieldType.INTEGER, false, false, false));
            // The model property refers to the RMessage schema, so that schema is created first
            // when it is not yet present.
            if (!realmSchema.contains("RMessage")) {
                RMessageRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("model", RealmFieldType.OBJECT, realmSchema.get("RMessage")));
            realmObjectSchema.add(new Property("status", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("localID", RealmFieldType.STRING, false, false, false));
            // key is the only property given three true flags, matching the non-null, indexed
            // primary key column that initTable creates.
            realmObjectSchema.add(new Property("key", RealmFieldType.STRING, true, true, true));
            return realmObjectSchema;
        }
        return realmSchema.get("RMessageView");
    }

    /**
     * Creates the class_RMessageView table with its nine columns only if it does not exist; an
     * existing table is returned without any check of its layout, which is left to validateTable.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RMessageView")) {
            Table table = sharedRealm.getTable("class_RMessageView");
            // The third argument marks the column nullable; every column here is nullable except
            // key.
            table.addColumn(RealmFieldType.INTEGER, "statusOrd", true);
            table.addColumn(RealmFieldType.INTEGER, "index", true);
            table.addColumn(RealmFieldType.STRING, "readStatus", true);
            table.addColumn(RealmFieldType.STRING, "syncState", true);
            table.addColumn(RealmFieldType.INTEGER, "bubbleType", true);
            // The link column needs its target table, so class_RMessage is created before
            // addColumnLink is called.
            if (!sharedRealm.hasTable("class_RMessage")) {
                RMessageRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "model", sharedRealm.getTable("class_RMessage"));
            table.addColumn(RealmFieldType.STRING, "status", true);
            table.addColumn(RealmFieldType.STRING, "localID", true);
            table.addColumn(RealmFieldType.STRING, "key", false);
            // The search index and the primary key on key are what the lookups in
            // createOrUpdateUsingJsonObject, copyOrUpdate, insert and insertOrUpdate search by.
            table.addSearchIndex(table.getColumnIndex("key"));
            table.setPrimaryKey("key");
            return table;
        }
        return sharedRealm.getTable("class_RMessageView");
    }

    /**
     * Checks an existing class_RMessageView table against the nine expected fields and returns
     * column info for it; any mismatch throws, mostly RealmMigrationNeededException. A missing
     * table throws too, so callers must create it with initTable first or accept the error.
     */
    public static RMessageViewColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_RMessageView")) {
            Table table = sharedRealm.getTable("class_RMessageView");
            final long columnCount = table.getColumnCount();
            // Fewer than nine columns is always an error. More than nine is only logged when
            // allowExtraColumns is true: with 10 columns and true the check logs and continues,
            // with false it throws.
            if (columnCount != 9) {
                if (columnCount < 9) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 9 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 9 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 9 but was " + columnCount);
                }
            }
            // Collects every column's name and type once, so each field below can be tested for
            // presence and type without scanning the table again.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Column positions are resolved here, before the per-field checks that use them for
            // the nullable and link tests.
            final RMessageViewColumnInfo columnInfo = new RMessageViewColumnInfo(sharedRealm.getPath(), table);

            // Each field is checked in three steps: it must exist, have the expected type, and be
            // nullable, since all non-key fields are boxed or object types that accept null.
            if (!columnTypes.containsKey("statusOrd")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'statusOrd' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("statusOrd") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'statusOrd' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.statusOrdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'statusOrd' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'statusOrd' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("index")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'index' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("index") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'index' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.indexIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'index' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'index' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("readStatus")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'readStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("readStatus") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'readStatus' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.readStatusIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'readStatus' is required. Either set @Required to field 'readStatus' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("syncState")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'syncState' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("syncState") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'syncState' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.syncStateIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'syncState' is required. Either set @Required to field 'syncState' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("bubbleType")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'bubbleType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("bubbleType") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'bubbleType' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.bubbleTypeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'bubbleType' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'bubbleType' or migrate using RealmObjectSchema.setNullable().");
            }
            // For the link field the checks differ: the column must be of OBJECT type, the
            // class_RMessage table must exist, and the link target must have the same schema as
            // that table.
            if (!columnTypes.containsKey("model")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'model' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("model") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RMessage' for field 'model'");
            }
            if (!sharedRealm.hasTable("class_RMessage")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RMessage' for field 'model'");
            }
            Table table_2 = sharedRealm.getTable("class_RMessage");
            if (!table.getLinkTarget(columnInfo.modelIndex).hasSameSchema(table_2)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'model': '" + table.getLinkTarget(columnInfo.modelIndex).getName() + "' expected - was '" + table_2.getName() + "'");
            }
            if (!columnTypes.containsKey("status")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("status") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'status' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.statusIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'status' is required. Either set @Required to field 'status' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("localID")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'localID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("localID") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'localID' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.localIDIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'localID' is required. Either set @Required to field 'localID' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("key")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'key' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("key") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'key' in existing Realm file.");
            }
            // A nullable key column is accepted only while it holds no null; if any row has a null
            // key this throws IllegalStateException rather than a migration exception, since it
            // cannot be migrated as is.
            if (table.isColumnNullable(columnInfo.keyIndex) && table.findFirstNull(columnInfo.keyIndex) != Table.NO_MATCH) {
                throw new IllegalStateException("Cannot migrate an object with null value in field 'key'. Either maintain the same type for primary key field 'key', or remove the object with null value before migration.");
            }
            // The table's primary key must be the key column, and that column must carry a search
            // index, matching what initTable sets up.
            if (table.getPrimaryKey() != table.getColumnIndex("key")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'key' in existing Realm file. Add @PrimaryKey.");
            }
            if (!table.hasSearchIndex(table.getColumnIndex("key"))) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'key' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            return columnInfo;
        } else {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RMessageView' class is missing from the schema for this Realm.");
        }
    }

    public static String getTableName() {
        // Uses the same class_ prefixed name that initTable and validateTable use.
        return "class_RMessageView";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static RMessageView createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);

        RMessageViewRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(RMessageView.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // isNull is also true when "key" is absent, so in both cases no lookup happens and
            // rowIndex stays NO_MATCH.
            if (!json.isNull("key")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("key"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // Binds a new proxy to the found row through the thread-local context; clearing it
                // in finally keeps this row from leaking into the next object built on this
                // thread, even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false for default values means any field setup in RMessageView
                    // cannot overwrite the existing row while the proxy is constructed.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RMessageView.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RMessageViewRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding "model" stops a default link from being created during construction when
            // the JSON is about to supply its own value.
            if (json.has("model")) {
                excludeFields.add("model");
            }
            // A new row needs its primary key at creation: a JSON null key creates a row with a
            // null key, and a missing key throws IllegalArgumentException.
            if (json.has("key")) {
                if (json.isNull("key")) {
                    obj = (io.realm.RMessageViewRealmProxy) realm.createObjectInternal(RMessageView.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.RMessageViewRealmProxy) realm.createObjectInternal(RMessageView.class, json.getString("key"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
            }
        }
        // Fields are written only when present: a present null clears the column, an absent field
        // keeps the row's current value. key is never passed to a setter here, because
        // realmSet$key would throw on a finished proxy.
        if (json.has("statusOrd")) {
            if (json.isNull("statusOrd")) {
                ((RMessageViewRealmProxyInterface) obj).realmSet$statusOrd(null);
            } else {
                ((RMessageViewRealmProxyInterface) obj).realmSet$statusOrd((int) json.getInt("statusOrd"));
            }
        }
        if (json.has("index")) {
            if (json.isNull("index")) {
                ((RMessageViewRealmProxyInterface) obj).realmSet$index(null);
            } else {
                ((RMessageViewRealmProxyInterface) obj).realmSet$index((long) json.getLong("index"));
            }
        }
        if (json.has("readStatus")) {
            if (json.isNull("readStatus")) {
                ((RMessageViewRealmProxyInterface) obj).realmSet$readStatus(null);
            } else {
                ((RMessageViewRealmProxyInterface) obj).realmSet$readStatus((String) json.getString("readStatus"));
            }
        }
        if (json.has("syncState")) {
            if (json.isNull("syncState")) {
                ((RMessageViewRealmProxyInterface) obj).realmSet$syncState(null);
            } else {
                ((RMessageViewRealmProxyInterface) obj).realmSet$syncState((String) json.getString("syncState"));
            }
        }
        if (json.has("bubbleType")) {
            if (json.isNull("bubbleType")) {
                ((RMessageViewRealmProxyInterface) obj).realmSet$bubbleType(null);
            } else {
                ((RMessageViewRealmProxyInterface) obj).realmSet$bubbleType((int) json.getInt("bubbleType"));
            }
        }
        if (json.has("model")) {
            if (json.isNull("model")) {
                ((RMessageViewRealmProxyInterface) obj).realmSet$model(null);
            } else {
                // The nested object is created or updated through RMessageRealmProxy with the same
                // update flag, so the link receives a managed RMessage of this realm, which
                // realmSet$model requires.
                RMessage modelObj = RMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("model"), update);
                ((RMessageViewRealmProxyInterface) obj).realmSet$model(modelObj);
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                ((RMessageViewRealmProxyInterface) obj).realmSet$status(null);
            } else {
                ((RMessageViewRealmProxyInterface) obj).realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("localID")) {
            if (json.isNull("localID")) {
                ((RMessageViewRealmProxyInterface) obj).realmSet$localID(null);
            } else {
                ((RMessageViewRealmProxyInterface) obj).realmSet$localID((String) json.getString("localID"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged RMessageView and then copies it into
     * the realm, so the row is created only after the whole object has been read. Unknown field
     * names are skipped.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RMessageView createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain RMessageView, not a proxy, so each realmSet$ call below runs RMessageView's own
        // setter; this is why setting key works here even though the proxy's setter refuses it.
        final RMessageView obj = new RMessageView();
        boolean foundKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("statusOrd")) {
                // A JSON null must still be consumed with skipValue, otherwise the reader would
                // not advance to the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMessageViewRealmProxyInterface) obj).realmSet$statusOrd(null);
                } else {
                    ((RMessageViewRealmProxyInterface) obj).realmSet$statusOrd((int) reader.nextInt());
                }
            } else if (name.equals("index")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMessageViewRealmProxyInterface) obj).realmSet$index(null);
                } else {
                    ((RMessageViewRealmProxyInterface) obj).realmSet$index((long) reader.nextLong());
                }
            } else if (name.equals("readStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMessageViewRealmProxyInterface) obj).realmSet$readStatus(null);
                } else {
                    ((RMessageViewRealmProxyInterface) obj).realmSet$readStatus((String) reader.nextString());
                }
            } else if (name.equals("syncState")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMessageViewRealmProxyInterface) obj).realmSet$syncState(null);
                } else {
                    ((RMessageViewRealmProxyInterface) obj).realmSet$syncState((String) reader.nextString());
                }
            } else if (name.equals("bubbleType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMessageViewRealmProxyInterface) obj).realmSet$bubbleType(null);
                } else {
                    ((RMessageViewRealmProxyInterface) obj).realmSet$bubbleType((int) reader.nextInt());
                }
            } else if (name.equals("model")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMessageViewRealmProxyInterface) obj).realmSet$model(null);
                } else {
                    // The nested object is read from the same reader, so RMessageRealmProxy must
                    // consume exactly that object and leave the reader at the next name of this
                    // one.
                    RMessage modelObj = RMessageRealmProxy.createUsingJsonStream(realm, reader);
                    ((RMessageViewRealmProxyInterface) obj).realmSet$model(modelObj);
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMessageViewRealmProxyInterface) obj).realmSet$status(null);
                } else {
                    ((RMessageViewRealmProxyInterface) obj).realmSet$status((String) reader.nextString());
                }
            } else if (name.equals("localID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMessageViewRealmProxyInterface) obj).realmSet$localID(null);
                } else {
                    ((RMessageViewRealmProxyInterface) obj).realmSet$localID((String) reader.nextString());
                }
            } else if (name.equals("key")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMessageViewRealmProxyInterface) obj).realmSet$key(null);
                } else {
                    ((RMessageViewRealmProxyInterface) obj).realmSet$key((String) reader.nextString());
                }
                // A key given as JSON null still counts as found; only a missing key field is
                // rejected after the object ends.
                foundKey = true;
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!foundKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
        }
        // copyToRealm turns the unmanaged object, with any nested RMessage, into a managed one and
        // returns that.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed RMessageView for the given object: the same object when it already belongs
     * to this realm's file, a cached result, an updated existing row, or a new copy. The cache
     * maps each source object to its managed result and is shared with the RMessage calls, so
     * shared or cyclic references are copied once.
     */
    public static RMessageView copyOrUpdate(Realm realm, RMessageView object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The thread check comes before the same-file check, so an object of the same file opened
        // on another thread is rejected instead of being returned as is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed in a realm with this path needs no copy and is returned
        // unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RMessageView) cachedRealmObject;
        } else {
            RMessageView realmObject = null;
            boolean canUpdate = update;
            // Updating needs an existing row: the source key is searched in the primary key
            // column, and when it is not found canUpdate becomes false so the object is copied as
            // new.
            if (canUpdate) {
                Table table = realm.getTable(RMessageView.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = table.findFirstString(pkColumnIndex, ((RMessageViewRealmProxyInterface) object).realmGet$key());
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RMessageView.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.RMessageViewRealmProxy();
                        // The proxy is cached before update runs, so a reference back to this
                        // object met while updating links to this row instead of recursing.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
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
     * Creates a new row with the source's key and copies every other field into it, returning a
     * cached result if this source was already copied.
     */
    public static RMessageView copy(Realm realm, RMessageView newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RMessageView) cachedRealmObject;
        } else {
            // rejectDefaultValues to prevent possible non-nullable fields does not
            // have default values set if it is updating recursively.
            RMessageView realmObject = realm.createObjectInternal(RMessageView.class, ((RMessageViewRealmProxyInterface) newObject).realmGet$key(), false, Collections.<String>emptyList());
            // Caching before the fields are copied lets a link that leads back to newObject reuse
            // this row instead of creating another.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            ((RMessageViewRealmProxyInterface) realmObject).realmSet$statusOrd(((RMessageViewRealmProxyInterface) newObject).realmGet$statusOrd());
            ((RMessageViewRealmProxyInterface) realmObject).realmSet$index(((RMessageViewRealmProxyInterface) newObject).realmGet$index());
            ((RMessageViewRealmProxyInterface) realmObject).realmSet$readStatus(((RMessageViewRealmProxyInterface) newObject).realmGet$readStatus());
            ((RMessageViewRealmProxyInterface) realmObject).realmSet$syncState(((RMessageViewRealmProxyInterface) newObject).realmGet$syncState());
            ((RMessageViewRealmProxyInterface) realmObject).realmSet$bubbleType(((RMessageViewRealmProxyInterface) newObject).realmGet$bubbleType());

            // The link is resolved through the cache first; otherwise the RMessage is copied or
            // updated with the caller's update flag, and a null model clears the link.
            RMessage modelObj = ((RMessageViewRealmProxyInterface) newObject).realmGet$model();
            if (modelObj != null) {
                RMessage cachemodel = (RMessage) cache.get(modelObj);
                if (cachemodel != null) {
                    ((RMessageViewRealmProxyInterface) realmObject).realmSet$model(cachemodel);
                } else {
                    ((RMessageViewRealmProxyInterface) realmObject).realmSet$model(RMessageRealmProxy.copyOrUpdate(realm, modelObj, update, cache));
                }
            } else {
                ((RMessageViewRealmProxyInterface) realmObject).realmSet$model(null);
            }
            ((RMessageViewRealmProxyInterface) realmObject).realmSet$status(((RMessageViewRealmProxyInterface) newObject).realmGet$status());
            ((RMessageViewRealmProxyInterface) realmObject).realmSet$localID(((RMessageViewRealmProxyInterface) newObject).realmGet$localID());
            // The fields were written after the proxy finished construction, so each went through
            // the checked, direct row path of its setter.
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table through the native table pointer, without building
     * a proxy, and returns its row position. Unlike insertOrUpdate it never overwrites: an
     * existing key is an error.
     */
    public static long insert(Realm realm, RMessageView object, Map<RealmModel,Long> cache) {
        // An object already managed in this realm's file is not written again; its current row
        // position is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RMessageView.class);
        long tableNativePtr = table.getNativeTablePointer();
        RMessageViewColumnInfo columnInfo = (RMessageViewColumnInfo) realm.schema.getColumnInfo(RMessageView.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RMessageViewRealmProxyInterface) object).realmGet$key();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the lookup, so a new row with a null key is always attempted.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            // An existing row with this key raises the duplicate primary key exception instead of
            // being reused.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is cached before the fields are written, so a link that leads back to this
        // object finds its row position instead of inserting it twice.
        cache.put(object, rowIndex);
        // Null fields are skipped here, so the new row keeps whatever its columns held when it was
        // added.
        Number statusOrdValue = ((RMessageViewRealmProxyInterface) object).realmGet$statusOrd();
        if (statusOrdValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.statusOrdIndex, rowIndex, statusOrdValue.longValue(), false);
        }
        Number indexValue = ((RMessageViewRealmProxyInterface) object).realmGet$index();
        if (indexValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, indexValue.longValue(), false);
        }
        String readStatusValue = ((RMessageViewRealmProxyInterface) object).realmGet$readStatus();
        if (readStatusValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.readStatusIndex, rowIndex, readStatusValue, false);
        }
        String syncStateValue = ((RMessageViewRealmProxyInterface) object).realmGet$syncState();
        if (syncStateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.syncStateIndex, rowIndex, syncStateValue, false);
        }
        Number bubbleTypeValue = ((RMessageViewRealmProxyInterface) object).realmGet$bubbleType();
        if (bubbleTypeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.bubbleTypeIndex, rowIndex, bubbleTypeValue.longValue(), false);
        }

        RMessage modelObj = ((RMessageViewRealmProxyInterface) object).realmGet$model();
        if (modelObj != null) {
            // The linked RMessage is inserted through its own proxy only if the shared cache has
            // no row position for it yet; the returned position is stored in the link column.
            Long cacheditemIndexmodel = cache.get(modelObj);
            if (cacheditemIndexmodel == null) {
                cacheditemIndexmodel = RMessageRealmProxy.insert(realm, modelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.modelIndex, rowIndex, cacheditemIndexmodel, false);
        }
        String statusValue = ((RMessageViewRealmProxyInterface) object).realmGet$status();
        if (statusValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, statusValue, false);
        }
        String localIDValue = ((RMessageViewRealmProxyInterface) object).realmGet$localID();
        if (localIDValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localIDIndex, rowIndex, localIDValue, false);
        }
        return rowIndex;
    }

    /**
     * Inserts a sequence of objects, sharing one table, column info and primary key lookup across
     * the loop. Each element is cast to RMessageView, so an element of another type throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RMessageView.class);
        long tableNativePtr = table.getNativeTablePointer();
        RMessageViewColumnInfo columnInfo = (RMessageViewColumnInfo) realm.schema.getColumnInfo(RMessageView.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RMessageView) objects.next();
            // Objects already in the cache, for example reached earlier through a link, are
            // skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already managed in this realm's file is recorded with its row
                    // position and nothing is written.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((RMessageViewRealmProxyInterface) object).realmGet$key();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                } else {
                    // As in the single insert, an existing key throws instead of being
                    // overwritten, which stops the loop at that element.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Number statusOrdValue = ((RMessageViewRealmProxyInterface) object).realmGet$statusOrd();
                if (statusOrdValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.statusOrdIndex, rowIndex, statusOrdValue.longValue(), false);
                }
                Number indexValue = ((RMessageViewRealmProxyInterface) object).realmGet$index();
                if (indexValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, indexValue.longValue(), false);
                }
                String readStatusValue = ((RMessageViewRealmProxyInterface) object).realmGet$readStatus();
                if (readStatusValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.readStatusIndex, rowIndex, readStatusValue, false);
                }
                String syncStateValue = ((RMessageViewRealmProxyInterface) object).realmGet$syncState();
                if (syncStateValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.syncStateIndex, rowIndex, syncStateValue, false);
                }
                Number bubbleTypeValue = ((RMessageViewRealmProxyInterface) object).realmGet$bubbleType();
                if (bubbleTypeValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.bubbleTypeIndex, rowIndex, bubbleTypeValue.longValue(), false);
                }

                RMessage modelObj = ((RMessageViewRealmProxyInterface) object).realmGet$model();
                if (modelObj != null) {
                    Long cacheditemIndexmodel = cache.get(modelObj);
                    if (cacheditemIndexmodel == null) {
                        cacheditemIndexmodel = RMessageRealmProxy.insert(realm, modelObj, cache);
                    }
                    // The link is set through the Table object here rather than the native call,
                    // with the same column, row and target positions.
                    table.setLink(columnInfo.modelIndex, rowIndex, cacheditemIndexmodel, false);
                }
                String statusValue = ((RMessageViewRealmProxyInterface) object).realmGet$status();
                if (statusValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, statusValue, false);
                }
                String localIDValue = ((RMessageViewRealmProxyInterface) object).realmGet$localID();
                if (localIDValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localIDIndex, rowIndex, localIDValue, false);
                }
            }
        }
    }

    /**
     * Writes one object by primary key, reusing the row when the key exists and adding one
     * otherwise, and returns its row position. Every column is written, nulls included, so the row
     * ends up matching the object exactly.
     */
    public static long insertOrUpdate(Realm realm, RMessageView object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RMessageView.class);
        long tableNativePtr = table.getNativeTablePointer();
        RMessageViewColumnInfo columnInfo = (RMessageViewColumnInfo) realm.schema.getColumnInfo(RMessageView.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RMessageViewRealmProxyInterface) object).realmGet$key();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Unlike insert, a found row is reused rather than treated as a duplicate.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        // A null field clears the column instead of being skipped: a row holding status "x" and an
        // object whose status is null leaves status null.
        Number statusOrdValue = ((RMessageViewRealmProxyInterface) object).realmGet$statusOrd();
        if (statusOrdValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.statusOrdIndex, rowIndex, statusOrdValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusOrdIndex, rowIndex, false);
        }
        Number indexValue = ((RMessageViewRealmProxyInterface) object).realmGet$index();
        if (indexValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, indexValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.indexIndex, rowIndex, false);
        }
        String readStatusValue = ((RMessageViewRealmProxyInterface) object).realmGet$readStatus();
        if (readStatusValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.readStatusIndex, rowIndex, readStatusValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.readStatusIndex, rowIndex, false);
        }
        String syncStateValue = ((RMessageViewRealmProxyInterface) object).realmGet$syncState();
        if (syncStateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.syncStateIndex, rowIndex, syncStateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.syncStateIndex, rowIndex, false);
        }
        Number bubbleTypeValue = ((RMessageViewRealmProxyInterface) object).realmGet$bubbleType();
        if (bubbleTypeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.bubbleTypeIndex, rowIndex, bubbleTypeValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bubbleTypeIndex, rowIndex, false);
        }

        // The linked RMessage is inserted or updated through its own proxy unless the cache
        // already has its row position; a null model clears the link.
        RMessage modelObj = ((RMessageViewRealmProxyInterface) object).realmGet$model();
        if (modelObj != null) {
            Long cacheditemIndexmodel = cache.get(modelObj);
            if (cacheditemIndexmodel == null) {
                cacheditemIndexmodel = RMessageRealmProxy.insertOrUpdate(realm, modelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.modelIndex, rowIndex, cacheditemIndexmodel, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.modelIndex, rowIndex);
        }
        String statusValue = ((RMessageViewRealmProxyInterface) object).realmGet$status();
        if (statusValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, statusValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        String localIDValue = ((RMessageViewRealmProxyInterface) object).realmGet$localID();
        if (localIDValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localIDIndex, rowIndex, localIDValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localIDIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The loop form of insertOrUpdate: skips cached objects, records already-managed ones, and
     * otherwise upserts each object with every column written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RMessageView.class);
        long tableNativePtr = table.getNativeTablePointer();
        RMessageViewColumnInfo columnInfo = (RMessageViewColumnInfo) realm.schema.getColumnInfo(RMessageView.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RMessageView) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((RMessageViewRealmProxyInterface) object).realmGet$key();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A missing key adds a new row; a found key reuses it, so later elements with
                    // the same key overwrite earlier ones.
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                Number statusOrdValue = ((RMessageViewRealmProxyInterface) object).realmGet$statusOrd();
                if (statusOrdValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.statusOrdIndex, rowIndex, statusOrdValue.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusOrdIndex, rowIndex, false);
                }
                Number indexValue = ((RMessageViewRealmProxyInterface) object).realmGet$index();
                if (indexValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, indexValue.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.indexIndex, rowIndex, false);
                }
                String readStatusValue = ((RMessageViewRealmProxyInterface) object).realmGet$readStatus();
                if (readStatusValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.readStatusIndex, rowIndex, readStatusValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.readStatusIndex, rowIndex, false);
                }
                String syncStateValue = ((RMessageViewRealmProxyInterface) object).realmGet$syncState();
                if (syncStateValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.syncStateIndex, rowIndex, syncStateValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.syncStateIndex, rowIndex, false);
                }
                Number bubbleTypeValue = ((RMessageViewRealmProxyInterface) object).realmGet$bubbleType();
                if (bubbleTypeValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.bubbleTypeIndex, rowIndex, bubbleTypeValue.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bubbleTypeIndex, rowIndex, false);
                }

                RMessage modelObj = ((RMessageViewRealmProxyInterface) object).realmGet$model();
                if (modelObj != null) {
                    Long cacheditemIndexmodel = cache.get(modelObj);
                    if (cacheditemIndexmodel == null) {
                        cacheditemIndexmodel = RMessageRealmProxy.insertOrUpdate(realm, modelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.modelIndex, rowIndex, cacheditemIndexmodel, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.modelIndex, rowIndex);
                }
                String statusValue = ((RMessageViewRealmProxyInterface) object).realmGet$status();
                if (statusValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, statusValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }
                String localIDValue = ((RMessageViewRealmProxyInterface) object).realmGet$localID();
                if (localIDValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localIDIndex, rowIndex, localIDValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.localIDIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links up to maxDepth. With maxDepth
     * 1, the root at depth 0 is copied, its model at depth 1 is copied, and that model's own links
     * at depth 2 come back null. The cache records, per source object, the copy and the shallowest
     * depth it was built at.
     */
    public static RMessageView createDetachedCopy(RMessageView realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input, or a depth past the limit, yields null, which is how links beyond maxDepth
        // end up null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RMessageView unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RMessageView) cachedObject.object;
            } else {
                // The cached copy is refilled from this shallower depth so it reaches further
                // down; first met at depth 3 and now met at depth 1, it is refilled and its
                // minDepth becomes 1.
                unmanagedObject = (RMessageView) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A new copy is cached before its fields are filled, so a cycle back to this object
            // returns the same copy.
            unmanagedObject = new RMessageView();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RMessageViewRealmProxyInterface) unmanagedObject).realmSet$statusOrd(((RMessageViewRealmProxyInterface) realmObject).realmGet$statusOrd());
        ((RMessageViewRealmProxyInterface) unmanagedObject).realmSet$index(((RMessageViewRealmProxyInterface) realmObject).realmGet$index());
        ((RMessageViewRealmProxyInterface) unmanagedObject).realmSet$readStatus(((RMessageViewRealmProxyInterface) realmObject).realmGet$readStatus());
        ((RMessageViewRealmProxyInterface) unmanagedObject).realmSet$syncState(((RMessageViewRealmProxyInterface) realmObject).realmGet$syncState());
        ((RMessageViewRealmProxyInterface) unmanagedObject).realmSet$bubbleType(((RMessageViewRealmProxyInterface) realmObject).realmGet$bubbleType());

        // Deep copy of model
        ((RMessageViewRealmProxyInterface) unmanagedObject).realmSet$model(RMessageRealmProxy.createDetachedCopy(((RMessageViewRealmProxyInterface) realmObject).realmGet$model(), currentDepth + 1, maxDepth, cache));
        ((RMessageViewRealmProxyInterface) unmanagedObject).realmSet$status(((RMessageViewRealmProxyInterface) realmObject).realmGet$status());
        ((RMessageViewRealmProxyInterface) unmanagedObject).realmSet$localID(((RMessageViewRealmProxyInterface) realmObject).realmGet$localID());
        ((RMessageViewRealmProxyInterface) unmanagedObject).realmSet$key(((RMessageViewRealmProxyInterface) realmObject).realmGet$key());
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed realmObject except key with the values of newObject
     * and returns realmObject. It is reached from copyOrUpdate only after a row with the same key
     * was found.
     */
    static RMessageView update(Realm realm, RMessageView realmObject, RMessageView newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RMessageViewRealmProxyInterface) realmObject).realmSet$statusOrd(((RMessageViewRealmProxyInterface) newObject).realmGet$statusOrd());
        ((RMessageViewRealmProxyInterface) realmObject).realmSet$index(((RMessageViewRealmProxyInterface) newObject).realmGet$index());
        ((RMessageViewRealmProxyInterface) realmObject).realmSet$readStatus(((RMessageViewRealmProxyInterface) newObject).realmGet$readStatus());
        ((RMessageViewRealmProxyInterface) realmObject).realmSet$syncState(((RMessageViewRealmProxyInterface) newObject).realmGet$syncState());
        ((RMessageViewRealmProxyInterface) realmObject).realmSet$bubbleType(((RMessageViewRealmProxyInterface) newObject).realmGet$bubbleType());
        // The linked RMessage is taken from the cache or copied with update true, so an existing
        // RMessage row with the same key is updated; a null model clears the link.
        RMessage modelObj = ((RMessageViewRealmProxyInterface) newObject).realmGet$model();
        if (modelObj != null) {
            RMessage cachemodel = (RMessage) cache.get(modelObj);
            if (cachemodel != null) {
                ((RMessageViewRealmProxyInterface) realmObject).realmSet$model(cachemodel);
            } else {
                ((RMessageViewRealmProxyInterface) realmObject).realmSet$model(RMessageRealmProxy.copyOrUpdate(realm, modelObj, true, cache));
            }
        } else {
            ((RMessageViewRealmProxyInterface) realmObject).realmSet$model(null);
        }
        ((RMessageViewRealmProxyInterface) realmObject).realmSet$status(((RMessageViewRealmProxyInterface) newObject).realmGet$status());
        ((RMessageViewRealmProxyInterface) realmObject).realmSet$localID(((RMessageViewRealmProxyInterface) newObject).realmGet$localID());
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RMessageView = [");
        stringBuilder.append("{statusOrd:");
        // Each getter runs twice, once for the null test and once for the value, so each field is
        // read from the row twice.
        stringBuilder.append(realmGet$statusOrd() != null ? realmGet$statusOrd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{index:");
        stringBuilder.append(realmGet$index() != null ? realmGet$index() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{readStatus:");
        stringBuilder.append(realmGet$readStatus() != null ? realmGet$readStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncState:");
        stringBuilder.append(realmGet$syncState() != null ? realmGet$syncState() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bubbleType:");
        stringBuilder.append(realmGet$bubbleType() != null ? realmGet$bubbleType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{model:");
        // The linked object is not expanded; only the text "RMessage" or "null" is printed, which
        // keeps output short and avoids following links.
        stringBuilder.append(realmGet$model() != null ? "RMessage" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localID:");
        stringBuilder.append(realmGet$localID() != null ? realmGet$localID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        // key is appended directly; StringBuilder prints a null value as "null".
        stringBuilder.append(realmGet$key());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row position into an int by XOR with its high half; a row position of 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
