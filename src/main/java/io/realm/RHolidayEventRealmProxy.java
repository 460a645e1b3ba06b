/*
 * Binds the RHolidayEvent model to the Realm table "class_RHolidayEvent", which has four nullable
 * columns: an integer "date" and the strings "referenceId", "displayName" and "type". The schema
 * is either created (createRealmObjectSchema, initTable) or checked against an existing file
 * (validateTable), and the check yields the column indices used by every accessor. A proxy
 * instance binds itself to a row through the thread-local object context the first time it needs
 * one, and each realmGet$/realmSet$ call then reads or writes that row directly. The static
 * helpers move data between plain objects, JSON and rows. Identity-keyed cache maps are threaded
 * through those helpers so that each source object yields at most one row or detached copy per
 * call.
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

import kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayEvent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RHolidayEvent: each accessor reads or writes the "class_RHolidayEvent" row instead of a Java field.
 */
public class RHolidayEventRealmProxy extends RHolidayEvent
        implements RealmObjectProxy, RHolidayEventRealmProxyInterface {

    /**
     * Caches the position of each model field in the table, so accessors address cells by index
     * instead of looking names up on every call.
     */
    static final class RHolidayEventColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each index is resolved by column name in the constructor, so a table whose columns are
         * in a different physical order still maps correctly; until copyColumnInfoFrom runs, these
         * values describe the table as it was when they were read.
         */
        public long dateIndex;
        public long referenceIdIndex;
        public long displayNameIndex;
        public long typeIndex;

        RHolidayEventColumnInfo(String path, Table table) {
            // The initial capacity of four matches the four model fields, and the map keys are
            // field names, not column names.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);
            // Each lookup fills both the public index field and the name-to-index map, so the map
            // handed to setIndicesMap always agrees with the four fields.
            this.dateIndex = getValidColumnIndex(path, table, "RHolidayEvent", "date");
            indicesMap.put("date", this.dateIndex);
            this.referenceIdIndex = getValidColumnIndex(path, table, "RHolidayEvent", "referenceId");
            indicesMap.put("referenceId", this.referenceIdIndex);
            this.displayNameIndex = getValidColumnIndex(path, table, "RHolidayEvent", "displayName");
            indicesMap.put("displayName", this.displayNameIndex);
            this.typeIndex = getValidColumnIndex(path, table, "RHolidayEvent", "type");
            indicesMap.put("type", this.typeIndex);
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast makes this an error for any ColumnInfo of another class; updating this
            // instance in place means any holder of this object sees the new indices without being
            // handed a new object.
            final RHolidayEventColumnInfo otherInfo = (RHolidayEventColumnInfo) other;
            this.dateIndex = otherInfo.dateIndex;
            this.referenceIdIndex = otherInfo.referenceIdIndex;
            this.displayNameIndex = otherInfo.displayNameIndex;
            this.typeIndex = otherInfo.typeIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final RHolidayEventColumnInfo clone() {
            // The covariant return type saves callers a cast; the result comes from the superclass
            // clone.
            return (RHolidayEventColumnInfo) super.clone();
        }
    }
    /**
     * Both fields stay null until injectObjectContext runs, which is why every accessor checks
     * proxyState first; they have no initializers, so values assigned during the superclass
     * constructor are not reset afterwards.
     */
    private RHolidayEventColumnInfo columnInfo;
    private ProxyState<RHolidayEvent> proxyState;
    /**
     * The names are listed in the same order as the columns that initTable adds, and the list is
     * unmodifiable, so callers of getFieldNames cannot alter it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("date");
        fieldNames.add("referenceId");
        fieldNames.add("displayName");
        fieldNames.add("type");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * A setter called while the RHolidayEvent constructor runs may already have injected the
     * context, so injection happens here only if it has not. Marking construction finished
     * switches all setters from default-value mode to normal writes.
     */
    RHolidayEventRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    private void injectObjectContext() {
        // Realm, row, column info, default-value policy and excluded fields all come from the
        // per-thread context, so the proxy must be built on the thread, and during the call, that
        // filled that context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RHolidayEventColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RHolidayEvent>(RHolidayEvent.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The realm is checked for validity before any read, and a null cell is reported as null
     * before getLong is reached, so an empty date comes back as null rather than as a number.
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
        // The primitive read is boxed to Long; for example, a stored 1700 is returned as Long
        // 1700.
        return (long) proxyState.getRow$realm().getLong(columnInfo.dateIndex);
    }

    /**
     * This works in two modes. During construction, a value is written only when the context
     * accepts default values, and it goes through the Table with the trailing true flag marking it
     * as a default. After construction, the realm is checked for validity and the row is written
     * directly. In both modes a null value clears the cell, which the nullable column allows.
     */
    public void realmSet$date(Long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // When defaults are rejected, as in copy(), the model's initial value is dropped here,
            // so only values set explicitly afterwards reach the row.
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

        // Once construction is over, writes go through the Row and require the realm to be valid,
        // unlike the construction-time branch above.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.dateIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$referenceId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.referenceIdIndex);
    }

    /**
     * This uses the same two-mode scheme as realmSet$date, storing a string instead of a long.
     */
    public void realmSet$referenceId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.referenceIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.referenceIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.referenceIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.referenceIdIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$displayName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.displayNameIndex);
    }

    /**
     * This uses the same construction-time and normal-write split as the other setters, applied to
     * the displayName column.
     */
    public void realmSet$displayName(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.displayNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.displayNameIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$type() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    /**
     * This uses the same construction-time and normal-write split as the other setters, applied to
     * the type column.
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
     * When the class is already in the schema, the existing entry is returned untouched and no
     * properties are added again. Otherwise all four properties are declared as not primary, not
     * indexed and optional.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RHolidayEvent")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RHolidayEvent");
            realmObjectSchema.add(new Property("date", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("referenceId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("displayName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("type", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("RHolidayEvent");
    }

    /**
     * Columns are added in the same order as FIELD_NAMES, all nullable, so a freshly created table
     * lines up with what validateTable expects.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RHolidayEvent")) {
            Table table = sharedRealm.getTable("class_RHolidayEvent");
            table.addColumn(RealmFieldType.INTEGER, "date", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "referenceId", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "displayName", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "type", Table.NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        // An existing table is returned without inspecting its columns; checking them is left to
        // validateTable.
        return sharedRealm.getTable("class_RHolidayEvent");
    }

    /**
     * The checks run in a fixed order: the table must exist, the column count must fit, indices
     * are resolved, there must be no primary key, and then each field is checked for presence,
     * type and nullability. The first failure throws RealmMigrationNeededException carrying the
     * file path.
     */
    public static RHolidayEventColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RHolidayEvent")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RHolidayEvent' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RHolidayEvent");
        final long columnCount = table.getColumnCount();
        // Fewer than four columns always fails. More than four is only logged when
        // allowExtraColumns is true; for example, five columns with the flag set produce a debug
        // message and validation continues, while without the flag the same table fails.
        if (columnCount != 4L) {
            if (columnCount < 4L) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 4 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 4 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 4 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Every column is recorded, including any extras, so the per-field lookups below can test
        // both presence and type by name.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The indices are resolved before the per-field checks, because the nullability tests
        // below need them.
        final RHolidayEventColumnInfo columnInfo = new RHolidayEventColumnInfo(sharedRealm.getPath(), table);

        // The model declares no primary key, so any primary key on the table counts as a schema
        // mismatch.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each field passes three tests in turn: the column exists, it has the expected type, and
        // it is nullable.
        if (!columnTypes.containsKey("date")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("date") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'date' in existing Realm file.");
        }
        // Nullability is required because the model treats all four fields as optional and the
        // setters store null into these cells.
        if (!table.isColumnNullable(columnInfo.dateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'date' is required. Either set @Required to field 'date' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("referenceId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'referenceId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("referenceId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'referenceId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.referenceIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'referenceId' is required. Either set @Required to field 'referenceId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("displayName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'displayName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("displayName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'displayName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.displayNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'displayName' is required. Either set @Required to field 'displayName' or migrate using RealmObjectSchema.setNullable().");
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

        // These indices are what later reaches proxies through the object context and fills their
        // columnInfo.
        return columnInfo;
    }

    public static String getTableName() {
        return "class_RHolidayEvent";
    }

    /**
     * The same unmodifiable list is returned on every call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Every call creates a new managed row with default values accepted, then overwrites only the
     * keys present in the JSON. A key with JSON null clears its field, and a missing key leaves
     * the model's default. For example, {"date":null,"type":"x"} gives a null date and type "x",
     * while referenceId and displayName keep their defaults.
     */
    @SuppressWarnings("cast")
    public static RHolidayEvent createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        RHolidayEvent obj = null;
        // Passing true makes the model's initial field values get written during construction, so
        // absent JSON keys fall back to them.
        obj = realm.createObjectInternal(RHolidayEvent.class, true, excludeFields);
        // has() and isNull() are checked separately so that an explicit null clears the field
        // while an absent key leaves it alone; getLong throws JSONException when the value cannot
        // be read as a number.
        if (json.has("date")) {
            if (json.isNull("date")) {
                ((RHolidayEventRealmProxyInterface) obj).realmSet$date(null);
            } else {
                ((RHolidayEventRealmProxyInterface) obj).realmSet$date((long) json.getLong("date"));
            }
        }
        if (json.has("referenceId")) {
            if (json.isNull("referenceId")) {
                ((RHolidayEventRealmProxyInterface) obj).realmSet$referenceId(null);
            } else {
                ((RHolidayEventRealmProxyInterface) obj).realmSet$referenceId((String) json.getString("referenceId"));
            }
        }
        if (json.has("displayName")) {
            if (json.isNull("displayName")) {
                ((RHolidayEventRealmProxyInterface) obj).realmSet$displayName(null);
            } else {
                ((RHolidayEventRealmProxyInterface) obj).realmSet$displayName((String) json.getString("displayName"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                ((RHolidayEventRealmProxyInterface) obj).realmSet$type(null);
            } else {
                ((RHolidayEventRealmProxyInterface) obj).realmSet$type((String) json.getString("type"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RHolidayEvent createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is filled as a plain, unmanaged instance while the stream is read, and it is
        // only copied into the realm once the whole JSON object has been consumed.
        RHolidayEvent obj = new RHolidayEvent();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("date")) {
                // A null token must still be consumed with skipValue, or the reader would not
                // advance to the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RHolidayEventRealmProxyInterface) obj).realmSet$date(null);
                } else {
                    ((RHolidayEventRealmProxyInterface) obj).realmSet$date((long) reader.nextLong());
                }
            } else if (name.equals("referenceId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RHolidayEventRealmProxyInterface) obj).realmSet$referenceId(null);
                } else {
                    ((RHolidayEventRealmProxyInterface) obj).realmSet$referenceId((String) reader.nextString());
                }
            } else if (name.equals("displayName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RHolidayEventRealmProxyInterface) obj).realmSet$displayName(null);
                } else {
                    ((RHolidayEventRealmProxyInterface) obj).realmSet$displayName((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RHolidayEventRealmProxyInterface) obj).realmSet$type(null);
                } else {
                    ((RHolidayEventRealmProxyInterface) obj).realmSet$type((String) reader.nextString());
                }
            } else {
                // Unknown keys, including nested values, are skipped so that extra JSON fields do
                // not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm returns a managed copy, and that copy replaces the local reference; the
        // unmanaged object is not returned.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Three outcomes are possible. An object managed by a realm on another thread is rejected. An
     * object already managed by a realm with the same path is returned as is. Anything else is
     * first looked up in the cache and, failing that, copied.
     */
    public static RHolidayEvent copyOrUpdate(Realm realm, RHolidayEvent object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A proxy whose realm is null passes both checks and is treated like an unmanaged object.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same path and, after the check above, the same thread means the object already lives in
        // this realm, so no new row is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RHolidayEvent) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * The cache makes repeated source objects map to a single managed object within one call.
     */
    public static RHolidayEvent copy(Realm realm, RHolidayEvent newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RHolidayEvent) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RHolidayEvent realmObject = realm.createObjectInternal(RHolidayEvent.class, false, Collections.<String>emptyList());
            // The cache entry is added before the fields are copied, so anything that reaches this
            // source object again during the copy finds the new row instead of creating another.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RHolidayEventRealmProxyInterface) realmObject).realmSet$date(((RHolidayEventRealmProxyInterface) newObject).realmGet$date());
            ((RHolidayEventRealmProxyInterface) realmObject).realmSet$referenceId(((RHolidayEventRealmProxyInterface) newObject).realmGet$referenceId());
            ((RHolidayEventRealmProxyInterface) realmObject).realmSet$displayName(((RHolidayEventRealmProxyInterface) newObject).realmGet$displayName());
            ((RHolidayEventRealmProxyInterface) realmObject).realmSet$type(((RHolidayEventRealmProxyInterface) newObject).realmGet$type());
            return realmObject;
        }
    }

    /**
     * This writes straight through the native table pointer, without building proxy objects, and
     * returns the row index. A null field is skipped, so its cell keeps whatever the new empty row
     * holds; insertOrUpdate differs in that it writes the nulls explicitly.
     */
    public static long insert(Realm realm, RHolidayEvent object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RHolidayEvent.class);
        long tableNativePtr = table.getNativeTablePointer();
        RHolidayEventColumnInfo columnInfo = (RHolidayEventColumnInfo) realm.schema.getColumnInfo(RHolidayEvent.class);
        // Exactly one empty row is appended, and its index is the value recorded and returned.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // The row index is cached before the fields are written, so the iterator overload will
        // skip this object if it appears again.
        cache.put(object, rowIndex);
        Number dateValue = ((RHolidayEventRealmProxyInterface) object).realmGet$date();
        if (dateValue != null) {
            // The false flag marks this as an ordinary value rather than a default.
            Table.nativeSetLong(tableNativePtr, columnInfo.dateIndex, rowIndex, dateValue.longValue(), false);
        }
        String referenceIdValue = ((RHolidayEventRealmProxyInterface) object).realmGet$referenceId();
        if (referenceIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referenceIdIndex, rowIndex, referenceIdValue, false);
        }
        String displayNameValue = ((RHolidayEventRealmProxyInterface) object).realmGet$displayName();
        if (displayNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, displayNameValue, false);
        }
        String typeValue = ((RHolidayEventRealmProxyInterface) object).realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeValue, false);
        }
        return rowIndex;
    }

    /**
     * An object already in the cache, such as a repeat in the iterator, is skipped, so it yields
     * one row. Each element is cast to RHolidayEvent, so an element of another model class throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RHolidayEvent object = (RHolidayEvent) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Apart from the early return for objects already managed by this realm, this appends a new
     * row on every call, since there is no primary key to match an existing row. Unlike insert,
     * every null field is written as an explicit null.
     */
    public static long insertOrUpdate(Realm realm, RHolidayEvent object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RHolidayEvent.class);
        long tableNativePtr = table.getNativeTablePointer();
        RHolidayEventColumnInfo columnInfo = (RHolidayEventColumnInfo) realm.schema.getColumnInfo(RHolidayEvent.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Number dateValue = ((RHolidayEventRealmProxyInterface) object).realmGet$date();
        if (dateValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateIndex, rowIndex, dateValue.longValue(), false);
        } else {
            // The null is written explicitly rather than skipped, so the cell state is stated
            // outright for every field.
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }
        String referenceIdValue = ((RHolidayEventRealmProxyInterface) object).realmGet$referenceId();
        if (referenceIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referenceIdIndex, rowIndex, referenceIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.referenceIdIndex, rowIndex, false);
        }
        String displayNameValue = ((RHolidayEventRealmProxyInterface) object).realmGet$displayName();
        if (displayNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, displayNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowIndex, false);
        }
        String typeValue = ((RHolidayEventRealmProxyInterface) object).realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * This uses the same cache-based de-duplication as the iterator form of insert, calling
     * insertOrUpdate for each new object.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RHolidayEvent object = (RHolidayEvent) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * The result is an unmanaged copy, limited by depth and shared through the cache. An object
     * cached at depth 2 and reached again at depth 3 is returned as it is. If it is reached again
     * at depth 1, the same instance is reused, its minDepth drops to 1, and its fields are copied
     * again.
     */
    public static RHolidayEvent createDetachedCopy(RHolidayEvent realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the depth limit the result is null; for example, currentDepth 1 with maxDepth 0
        // returns null, as does a null input.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RHolidayEvent unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RHolidayEvent) cachedObject.object;
            } else {
                unmanagedObject = (RHolidayEvent) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A new object is cached together with the depth it was first reached at, and later
            // visits compare against that depth.
            unmanagedObject = new RHolidayEvent();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RHolidayEventRealmProxyInterface) unmanagedObject).realmSet$date(((RHolidayEventRealmProxyInterface) realmObject).realmGet$date());
        ((RHolidayEventRealmProxyInterface) unmanagedObject).realmSet$referenceId(((RHolidayEventRealmProxyInterface) realmObject).realmGet$referenceId());
        ((RHolidayEventRealmProxyInterface) unmanagedObject).realmSet$displayName(((RHolidayEventRealmProxyInterface) realmObject).realmGet$displayName());
        ((RHolidayEventRealmProxyInterface) unmanagedObject).realmSet$type(((RHolidayEventRealmProxyInterface) realmObject).realmGet$type());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted or closed object prints as "Invalid object" instead of touching the row;
        // otherwise the output looks like "RHolidayEvent =
        // [{date:5},{referenceId:null},{displayName:...},{type:...}]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RHolidayEvent = [");
        stringBuilder.append("{date:");
        // Each getter runs twice, once for the null test and once for the value, and each run
        // checks realm validity again.
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{referenceId:");
        stringBuilder.append(realmGet$referenceId() != null ? realmGet$referenceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayName:");
        stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash depends only on the realm path, table name and row index, not on field values,
     * which keeps it consistent with equals. The row index is folded by XORing its two 32-bit
     * halves; for example, index 5 contributes 5.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means a plain unmanaged RHolidayEvent never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        RHolidayEventRealmProxy aRHolidayEvent = (RHolidayEventRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRHolidayEvent.proxyState.getRealm$realm().getPath();
        // The paths are compared in a null-safe way: two null paths match, while one null and one
        // non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRHolidayEvent.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal only when they point at the same row of the same table in the same
        // realm file.
        if (proxyState.getRow$realm().getIndex() != aRHolidayEvent.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
