/*
 * Maps the REventInterval model onto rows of the "class_REventInterval" table, where each of its
 * four nullable fields (two strings, two longs) is a column. The proxy's accessors read and write
 * the bound row through proxyState, resolving column positions from columnInfo. The static methods
 * create or check the schema and table, validate an existing file against the model, build managed
 * objects from JSON, copy unmanaged objects in, bulk-insert rows, and produce detached copies. All
 * of them share the column positions held in REventIntervalColumnInfo, so the table must have been
 * validated or created before any row is touched.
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

import kr.co.talvatix.android.couple.between.api.model.calendar.REventInterval;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for REventInterval: each accessor reads or writes the "class_REventInterval" row instead of a Java field.
 */
public class REventIntervalRealmProxy extends REventInterval
        implements RealmObjectProxy, REventIntervalRealmProxyInterface {

    /**
     * Holds the column position of each model field, resolved once per table so accessors can
     * index the row directly instead of looking columns up by name on every call.
     */
    static final class REventIntervalColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Column positions of the four fields; they are filled in by the constructor or by
         * copyColumnInfoFrom and read by every accessor and insert method.
         */
        public long endMillisTZIndex;
        public long endMillisIndex;
        public long startMillisTZIndex;
        public long startMillisIndex;

        /**
         * Looks up each field's column by name in the given table and records it both in the typed
         * fields and in the name-to-index map handed to setIndicesMap, so code that only knows
         * field names can find the same positions.
         */
        REventIntervalColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);
            this.endMillisTZIndex = getValidColumnIndex(path, table, "REventInterval", "endMillisTZ");
            indicesMap.put("endMillisTZ", this.endMillisTZIndex);
            this.endMillisIndex = getValidColumnIndex(path, table, "REventInterval", "endMillis");
            indicesMap.put("endMillis", this.endMillisIndex);
            this.startMillisTZIndex = getValidColumnIndex(path, table, "REventInterval", "startMillisTZ");
            indicesMap.put("startMillisTZ", this.startMillisTZIndex);
            this.startMillisIndex = getValidColumnIndex(path, table, "REventInterval", "startMillis");
            indicesMap.put("startMillis", this.startMillisIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites this instance's positions with another's, for example after the table layout
         * has been re-read; the cast means other must be an REventIntervalColumnInfo, or a
         * ClassCastException is thrown.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final REventIntervalColumnInfo otherInfo = (REventIntervalColumnInfo) other;
            this.endMillisTZIndex = otherInfo.endMillisTZIndex;
            this.endMillisIndex = otherInfo.endMillisIndex;
            this.startMillisTZIndex = otherInfo.startMillisTZIndex;
            this.startMillisIndex = otherInfo.startMillisIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the inherited clone to this type; the four fields are primitive longs, so the
         * clone's positions do not change when the original's do.
         */
        @Override
        public final REventIntervalColumnInfo clone() {
            return (REventIntervalColumnInfo) super.clone();
        }
    }
    /**
     * Resolved column positions for the table this proxy's row lives in, taken from the creation
     * context in injectObjectContext.
     */
    private REventIntervalColumnInfo columnInfo;
    /**
     * Binds the proxy to its Realm and row; it stays null until injectObjectContext runs, which is
     * why every accessor checks it first.
     */
    private ProxyState<REventInterval> proxyState;
    /**
     * Field names in the same order the columns are declared in initTable and
     * createRealmObjectSchema; the list is unmodifiable, so getFieldNames can hand out the shared
     * instance.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("endMillisTZ");
        fieldNames.add("endMillis");
        fieldNames.add("startMillisTZ");
        fieldNames.add("startMillis");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Accessors can be reached before this body runs, for instance from the superclass
     * constructor, so the context may already be injected; construction is marked finished only
     * afterwards, which switches setters from the default-value path to normal row writes.
     */
    REventIntervalRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from the context
     * that BaseRealm.objectContext supplies at creation time; it must run while that context
     * describes this object, otherwise the proxy would bind to the wrong row.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (REventIntervalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<REventInterval>(REventInterval.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still usable before reading, then returns the string column; a null
     * column yields null.
     */
    @SuppressWarnings("cast")
    public String realmGet$endMillisTZ() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endMillisTZIndex);
    }

    /**
     * While the object is under construction, writes go straight to the table with the trailing
     * true flag and are dropped entirely when default values are not accepted; once construction
     * is finished, writes go through the row after the realm validity check.
     */
    public void realmSet$endMillisTZ(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Construction branch: field initializers reach this point, and copy creates objects with
        // defaults rejected so that these early writes are ignored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endMillisTZIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.endMillisTZIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endMillisTZIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.endMillisTZIndex, value);
    }

    /**
     * The row's getLong returns a primitive, so the column is tested for null first; without that
     * test a null column would come back as a number instead of null.
     */
    @SuppressWarnings("cast")
    public Long realmGet$endMillis() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.endMillisIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.endMillisIndex);
    }

    /**
     * Follows the same two-phase rule as realmSet$endMillisTZ: a null value clears the column,
     * anything else is unboxed into setLong.
     */
    public void realmSet$endMillis(Long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endMillisIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.endMillisIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endMillisIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.endMillisIndex, value);
    }

    /**
     * Same read path as realmGet$endMillisTZ, against the startMillisTZ column.
     */
    @SuppressWarnings("cast")
    public String realmGet$startMillisTZ() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startMillisTZIndex);
    }

    /**
     * Same construction and normal-write rules as the other setters, against the startMillisTZ
     * column.
     */
    public void realmSet$startMillisTZ(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startMillisTZIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.startMillisTZIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startMillisTZIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.startMillisTZIndex, value);
    }

    /**
     * Null check before getLong, as in realmGet$endMillis, so an unset start time reads back as
     * null.
     */
    @SuppressWarnings("cast")
    public Long realmGet$startMillis() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startMillisIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.startMillisIndex);
    }

    /**
     * Same two-phase write as realmSet$endMillis, against the startMillis column.
     */
    public void realmSet$startMillis(Long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startMillisIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.startMillisIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startMillisIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.startMillisIndex, value);
    }

    /**
     * Adds the class to the schema only when it is missing, so repeated calls are harmless and
     * return the existing entry. Every property is declared non-primary, non-indexed and not
     * required, which matches the nullable columns made by initTable.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("REventInterval")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("REventInterval");
            realmObjectSchema.add(new Property("endMillisTZ", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("endMillis", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("startMillisTZ", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("startMillis", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("REventInterval");
    }

    /**
     * Creates the table and its four nullable columns only when the table does not exist yet;
     * otherwise it returns the existing table untouched, without checking its columns, which is
     * left to validateTable.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_REventInterval")) {
            Table table = sharedRealm.getTable("class_REventInterval");
            table.addColumn(RealmFieldType.STRING, "endMillisTZ", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "endMillis", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "startMillisTZ", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "startMillis", Table.NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_REventInterval");
    }

    /**
     * Compares an existing table with the model and returns its column positions, throwing
     * RealmMigrationNeededException on the first mismatch. Checks run in this order: table
     * presence, column count, primary key, then presence, type and nullability of each field. For
     * example, a table with 5 columns passes the count check only when allowExtraColumns is true,
     * in which case it is logged at debug level; 3 columns always fail.
     */
    public static REventIntervalColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_REventInterval")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'REventInterval' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_REventInterval");
        final long columnCount = table.getColumnCount();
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
        // Name-to-type map of every existing column, extra ones included, so the per-field checks
        // below work whatever the column order is.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        final REventIntervalColumnInfo columnInfo = new REventIntervalColumnInfo(sharedRealm.getPath(), table);

        // The model has no primary key, so a file whose table has one is treated as out of date.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("endMillisTZ")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'endMillisTZ' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("endMillisTZ") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'endMillisTZ' in existing Realm file.");
        }
        // Every field is nullable in the model, so a column that is marked required in the file
        // also forces a migration.
        if (!table.isColumnNullable(columnInfo.endMillisTZIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'endMillisTZ' is required. Either set @Required to field 'endMillisTZ' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("endMillis")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'endMillis' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("endMillis") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'endMillis' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.endMillisIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'endMillis' is required. Either set @Required to field 'endMillis' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("startMillisTZ")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'startMillisTZ' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("startMillisTZ") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'startMillisTZ' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.startMillisTZIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'startMillisTZ' is required. Either set @Required to field 'startMillisTZ' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("startMillis")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'startMillis' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("startMillis") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'startMillis' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.startMillisIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'startMillis' is required. Either set @Required to field 'startMillis' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    /**
     * The stored table name is the class name with the "class_" prefix used in initTable and
     * validateTable.
     */
    public static String getTableName() {
        return "class_REventInterval";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed object with default values accepted, then sets only the keys present in
     * the JSON: an explicit JSON null clears the column, and a missing key leaves the value set at
     * creation. The new row is always added, whatever the update argument is.
     */
    @SuppressWarnings("cast")
    public static REventInterval createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        REventInterval obj = null;
        obj = realm.createObjectInternal(REventInterval.class, true, excludeFields);
        // json.has is true for keys whose value is JSON null, so isNull is checked next to tell
        // "clear" apart from a real value.
        if (json.has("endMillisTZ")) {
            if (json.isNull("endMillisTZ")) {
                ((REventIntervalRealmProxyInterface) obj).realmSet$endMillisTZ(null);
            } else {
                ((REventIntervalRealmProxyInterface) obj).realmSet$endMillisTZ((String) json.getString("endMillisTZ"));
            }
        }
        // getLong throws JSONException if the value cannot be read as a number, which aborts the
        // method after the row has already been created.
        if (json.has("endMillis")) {
            if (json.isNull("endMillis")) {
                ((REventIntervalRealmProxyInterface) obj).realmSet$endMillis(null);
            } else {
                ((REventIntervalRealmProxyInterface) obj).realmSet$endMillis((long) json.getLong("endMillis"));
            }
        }
        if (json.has("startMillisTZ")) {
            if (json.isNull("startMillisTZ")) {
                ((REventIntervalRealmProxyInterface) obj).realmSet$startMillisTZ(null);
            } else {
                ((REventIntervalRealmProxyInterface) obj).realmSet$startMillisTZ((String) json.getString("startMillisTZ"));
            }
        }
        if (json.has("startMillis")) {
            if (json.isNull("startMillis")) {
                ((REventIntervalRealmProxyInterface) obj).realmSet$startMillis(null);
            } else {
                ((REventIntervalRealmProxyInterface) obj).realmSet$startMillis((long) json.getLong("startMillis"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a plain unmanaged REventInterval and only then copies it into the
     * realm, so a parse error thrown part-way never leaves a half-filled managed row.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static REventInterval createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        REventInterval obj = new REventInterval();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("endMillisTZ")) {
                // A null token has to be consumed with skipValue before the field is cleared;
                // otherwise the reader would still be positioned on the null when it asks for the
                // next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((REventIntervalRealmProxyInterface) obj).realmSet$endMillisTZ(null);
                } else {
                    ((REventIntervalRealmProxyInterface) obj).realmSet$endMillisTZ((String) reader.nextString());
                }
            } else if (name.equals("endMillis")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((REventIntervalRealmProxyInterface) obj).realmSet$endMillis(null);
                } else {
                    ((REventIntervalRealmProxyInterface) obj).realmSet$endMillis((long) reader.nextLong());
                }
            } else if (name.equals("startMillisTZ")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((REventIntervalRealmProxyInterface) obj).realmSet$startMillisTZ(null);
                } else {
                    ((REventIntervalRealmProxyInterface) obj).realmSet$startMillisTZ((String) reader.nextString());
                }
            } else if (name.equals("startMillis")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((REventIntervalRealmProxyInterface) obj).realmSet$startMillis(null);
                } else {
                    ((REventIntervalRealmProxyInterface) obj).realmSet$startMillis((long) reader.nextLong());
                }
            } else {
                // Unknown keys are skipped, whatever their value, so extra JSON properties are
                // ignored instead of failing the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The returned object is the managed copy, not the unmanaged one filled above.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Resolves an object to a managed instance in this realm. Objects from a realm on another
     * thread are rejected, objects already managed by a realm with the same path are returned as
     * they are, and anything else is looked up in the cache before being copied.
     */
    public static REventInterval copyOrUpdate(Realm realm, REventInterval object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed copies already made in this operation, so
        // an object reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (REventInterval) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a fresh managed row and copies all four fields from the source object's getters;
     * with no primary key, every call that misses the cache adds a new row.
     */
    public static REventInterval copy(Realm realm, REventInterval newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (REventInterval) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            REventInterval realmObject = realm.createObjectInternal(REventInterval.class, false, Collections.<String>emptyList());
            // The new object is cached before its fields are copied, so the source maps to a
            // single copy even if it is reached again while this copy is being filled.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((REventIntervalRealmProxyInterface) realmObject).realmSet$endMillisTZ(((REventIntervalRealmProxyInterface) newObject).realmGet$endMillisTZ());
            ((REventIntervalRealmProxyInterface) realmObject).realmSet$endMillis(((REventIntervalRealmProxyInterface) newObject).realmGet$endMillis());
            ((REventIntervalRealmProxyInterface) realmObject).realmSet$startMillisTZ(((REventIntervalRealmProxyInterface) newObject).realmGet$startMillisTZ());
            ((REventIntervalRealmProxyInterface) realmObject).realmSet$startMillis(((REventIntervalRealmProxyInterface) newObject).realmGet$startMillis());
            return realmObject;
        }
    }

    /**
     * Writes a new row through native table calls, without building a proxy object, and returns
     * its index. An object already managed by a realm with the same path is not copied; its own
     * row index is returned.
     */
    public static long insert(Realm realm, REventInterval object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(REventInterval.class);
        long tableNativePtr = table.getNativeTablePointer();
        REventIntervalColumnInfo columnInfo = (REventIntervalColumnInfo) realm.schema.getColumnInfo(REventInterval.class);
        // One empty row is appended, and its index is recorded in the cache before the values are
        // written, so the iterator overload skips this object if it appears again.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String endMillisTZValue = ((REventIntervalRealmProxyInterface) object).realmGet$endMillisTZ();
        // Null values are skipped here, leaving the column at whatever the freshly added row
        // holds; insertOrUpdate writes nulls explicitly instead.
        if (endMillisTZValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endMillisTZIndex, rowIndex, endMillisTZValue, false);
        }
        Number endMillisValue = ((REventIntervalRealmProxyInterface) object).realmGet$endMillis();
        if (endMillisValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.endMillisIndex, rowIndex, endMillisValue.longValue(), false);
        }
        String startMillisTZValue = ((REventIntervalRealmProxyInterface) object).realmGet$startMillisTZ();
        if (startMillisTZValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startMillisTZIndex, rowIndex, startMillisTZValue, false);
        }
        Number startMillisValue = ((REventIntervalRealmProxyInterface) object).realmGet$startMillis();
        if (startMillisValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.startMillisIndex, rowIndex, startMillisValue.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Inserts every object the iterator yields that is not already in the cache, so an object that
     * appears twice in the sequence gets one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            REventInterval object = (REventInterval) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Same as insert except that null fields are written as explicit nulls. With no primary key
     * there is no existing row to find, so it still appends a new row for each object not already
     * managed.
     */
    public static long insertOrUpdate(Realm realm, REventInterval object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(REventInterval.class);
        long tableNativePtr = table.getNativeTablePointer();
        REventIntervalColumnInfo columnInfo = (REventIntervalColumnInfo) realm.schema.getColumnInfo(REventInterval.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String endMillisTZValue = ((REventIntervalRealmProxyInterface) object).realmGet$endMillisTZ();
        if (endMillisTZValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endMillisTZIndex, rowIndex, endMillisTZValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endMillisTZIndex, rowIndex, false);
        }
        Number endMillisValue = ((REventIntervalRealmProxyInterface) object).realmGet$endMillis();
        if (endMillisValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.endMillisIndex, rowIndex, endMillisValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endMillisIndex, rowIndex, false);
        }
        String startMillisTZValue = ((REventIntervalRealmProxyInterface) object).realmGet$startMillisTZ();
        if (startMillisTZValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startMillisTZIndex, rowIndex, startMillisTZValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startMillisTZIndex, rowIndex, false);
        }
        Number startMillisValue = ((REventIntervalRealmProxyInterface) object).realmGet$startMillis();
        if (startMillisValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.startMillisIndex, rowIndex, startMillisValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startMillisIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate, with the same cache-based skipping of repeated objects as
     * the insert overload.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            REventInterval object = (REventInterval) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Copies a managed object into a plain REventInterval, down to maxDepth levels. With maxDepth
     * 0 the top object is copied at depth 0, while any call made at depth 1 returns null. A null
     * input also returns null.
     */
    public static REventInterval createDetachedCopy(REventInterval realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        REventInterval unmanagedObject;
        // If an object was cached at minDepth 2 and is met again at depth 1, the same instance is
        // reused, its minDepth is lowered to 1, and its fields are rewritten; met again at depth
        // 3, it is returned as it is.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (REventInterval) cachedObject.object;
            } else {
                unmanagedObject = (REventInterval) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new REventInterval();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((REventIntervalRealmProxyInterface) unmanagedObject).realmSet$endMillisTZ(((REventIntervalRealmProxyInterface) realmObject).realmGet$endMillisTZ());
        ((REventIntervalRealmProxyInterface) unmanagedObject).realmSet$endMillis(((REventIntervalRealmProxyInterface) realmObject).realmGet$endMillis());
        ((REventIntervalRealmProxyInterface) unmanagedObject).realmSet$startMillisTZ(((REventIntervalRealmProxyInterface) realmObject).realmGet$startMillisTZ());
        ((REventIntervalRealmProxyInterface) unmanagedObject).realmSet$startMillis(((REventIntervalRealmProxyInterface) realmObject).realmGet$startMillis());
        return unmanagedObject;
    }

    /**
     * Prints an object that is no longer valid as "Invalid object" rather than reading its row.
     * Otherwise the result looks like "REventInterval =
     * [{endMillisTZ:null},{endMillis:1000},...]", with each getter called twice per field.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("REventInterval = [");
        stringBuilder.append("{endMillisTZ:");
        stringBuilder.append(realmGet$endMillisTZ() != null ? realmGet$endMillisTZ() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endMillis:");
        stringBuilder.append(realmGet$endMillis() != null ? realmGet$endMillis() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startMillisTZ:");
        stringBuilder.append(realmGet$startMillisTZ() != null ? realmGet$startMillisTZ() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startMillis:");
        stringBuilder.append(realmGet$startMillis() != null ? realmGet$startMillis() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the proxy state, which can still be null if no accessor or constructor has injected
     * the context yet.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity (realm path, table name and row index) rather than the field
     * values, matching equals. The long index is folded by XOR-ing its two halves, so row 5
     * contributes 5, and indexes that differ by a multiple of 2^32 with matching halves can
     * collide.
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
     * Two proxies are equal only when they are of the same class and point at the same row index
     * of the same table in a realm with the same path; field values are not compared, so two rows
     * holding identical data are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than using instanceof, so an unmanaged REventInterval is
        // never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        REventIntervalRealmProxy aREventInterval = (REventIntervalRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aREventInterval.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aREventInterval.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aREventInterval.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
