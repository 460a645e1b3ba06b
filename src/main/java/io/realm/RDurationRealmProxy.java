/*
 * Backs RDuration with a Realm table row that has a single nullable integer column, "minutes", so
 * reads and writes go to the row instead of to Java fields. Each proxy takes its Realm, row and
 * column indices from the thread-local object context the first time it is built or used. The
 * static helpers cover the object's life cycle: creating the schema, creating and validating the
 * table, importing JSON, copying unmanaged objects into a Realm, bulk inserts and detached copies.
 * Equality and hashing depend on the Realm path, the table name and the row index, not on the
 * stored value.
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

import kr.co.talvatix.android.couple.between.api.model.calendar.RDuration;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RDuration: each accessor reads or writes the "class_RDuration" row instead of a Java field.
 */
public class RDurationRealmProxy extends RDuration
        implements RealmObjectProxy, RDurationRealmProxyInterface {

    /**
     * Holds the native index of the "minutes" column for one table, so the accessors use a plain
     * long index instead of looking the column up by name on every access.
     */
    static final class RDurationColumnInfo extends ColumnInfo
            implements Cloneable {

        public long minutesIndex;

        RDurationColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(1);
            // The index is resolved from the table passed in, so this column info is valid only
            // for that table.
            this.minutesIndex = getValidColumnIndex(path, table, "RDuration", "minutes");
            indicesMap.put("minutes", this.minutesIndex);
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast assumes the source is the same column info type; any other ColumnInfo
            // subtype throws ClassCastException.
            final RDurationColumnInfo otherInfo = (RDurationColumnInfo) other;
            this.minutesIndex = otherInfo.minutesIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final RDurationColumnInfo clone() {
            return (RDurationColumnInfo) super.clone();
        }
    }
    /**
     * Assigned only by injectObjectContext; every accessor reads its column index from here.
     */
    private RDurationColumnInfo columnInfo;
    private ProxyState<RDuration> proxyState;
    /**
     * Built once in the static initializer and wrapped as unmodifiable, so the list handed out by
     * getFieldNames cannot be changed.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("minutes");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The null check skips a second injection when an accessor already injected the context during
     * the superclass constructor. Marking construction finished afterwards sends later setter
     * calls down the normal path and out of the construction branch.
     */
    RDurationRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    private void injectObjectContext() {
        // The Realm, row, default-value flag and excluded fields all come from one snapshot of the
        // thread-local context. That context must describe this object when the proxy is created.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RDurationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RDuration>(RDuration.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Integer realmGet$minutes() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null cell comes back as a null Integer; any other value is read as a long and cast to
        // int.
        if (proxyState.getRow$realm().isNull(columnInfo.minutesIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.minutesIndex);
    }

    public void realmSet$minutes(Integer value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // While the object is still being built, a write is either dropped, when default values
        // are not accepted, or written through the table with the default flag set. copy() creates
        // objects with defaults rejected, so values assigned in the model constructor never reach
        // the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.minutesIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.minutesIndex, row.getIndex(), value, true);
            return;
        }

        // After construction, every write first checks the owning Realm and then writes through
        // the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.minutesIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.minutesIndex, value);
    }

    /**
     * Registers "RDuration" with one INTEGER property that is neither a primary key, indexed nor
     * required. If the schema already holds the class, the existing entry is returned unchanged.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RDuration")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RDuration");
            realmObjectSchema.add(new Property("minutes", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("RDuration");
    }

    /**
     * Adds the nullable INTEGER column only when the table is new; an existing table is returned
     * as it is, without any check.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RDuration")) {
            Table table = sharedRealm.getTable("class_RDuration");
            table.addColumn(RealmFieldType.INTEGER, "minutes", Table.NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_RDuration");
    }

    /**
     * Throws RealmMigrationNeededException unless the table exists, has at least one column, has
     * no primary key, and has "minutes" as a nullable INTEGER column. A surplus column is only
     * logged when allowExtraColumns is true; for example, two columns pass with true and throw
     * with false.
     */
    public static RDurationColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RDuration")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RDuration' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RDuration");
        final long columnCount = table.getColumnCount();
        if (columnCount != 1L) {
            if (columnCount < 1L) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 1 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 1 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 1 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a map from column name to column type for the existence and type checks below.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indices are resolved before the checks, and the same object is returned once
        // every check passes.
        final RDurationColumnInfo columnInfo = new RDurationColumnInfo(sharedRealm.getPath(), table);

        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("minutes")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'minutes' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("minutes") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'minutes' in existing Realm file.");
        }
        // The model field is a boxed Integer, so the column has to accept nulls to match it.
        if (!table.isColumnNullable(columnInfo.minutesIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'minutes' is required. Either set @Required to field 'minutes' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_RDuration";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static RDuration createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Creates a managed object with default values accepted and no excluded fields, then
        // copies "minutes" from the JSON. A missing key leaves the column untouched and an
        // explicit null stores null. For example, {"minutes": 45} stores 45.
        final List<String> excludeFields = Collections.<String> emptyList();
        RDuration obj = null;
        obj = realm.createObjectInternal(RDuration.class, true, excludeFields);
        if (json.has("minutes")) {
            if (json.isNull("minutes")) {
                ((RDurationRealmProxyInterface) obj).realmSet$minutes(null);
            } else {
                ((RDurationRealmProxyInterface) obj).realmSet$minutes((int) json.getInt("minutes"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RDuration createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fills an unmanaged RDuration from the stream first and copies it into the Realm only
        // after the closing brace. Unknown names are skipped so that the reader stays in step.
        RDuration obj = new RDuration();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("minutes")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed before moving on; otherwise the next
                    // nextName call would fail on it.
                    reader.skipValue();
                    ((RDurationRealmProxyInterface) obj).realmSet$minutes(null);
                } else {
                    ((RDurationRealmProxyInterface) obj).realmSet$minutes((int) reader.nextInt());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed copy is returned, not the unmanaged object that was parsed.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Rejects managed objects from a Realm on another thread, and returns an object that is
     * already managed by a Realm with the same path unchanged. Otherwise it reuses a proxy cached
     * during this copy or makes a new one.
     */
    public static RDuration copyOrUpdate(Realm realm, RDuration object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RDuration) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static RDuration copy(Realm realm, RDuration newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Looking up the cache means the same unmanaged instance met twice in one copy yields a
        // single row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RDuration) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RDuration realmObject = realm.createObjectInternal(RDuration.class, false, Collections.<String>emptyList());
            // The source is cached before its field is copied, so any later lookup of this
            // instance finds the new proxy.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RDurationRealmProxyInterface) realmObject).realmSet$minutes(((RDurationRealmProxyInterface) newObject).realmGet$minutes());
            return realmObject;
        }
    }

    /**
     * Returns the existing row index for an object already managed by this Realm. Otherwise it
     * appends one empty row, records the row index in the cache and writes "minutes" only when it
     * is non-null, leaving the new row's default in place.
     */
    public static long insert(Realm realm, RDuration object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RDuration.class);
        long tableNativePtr = table.getNativeTablePointer();
        RDurationColumnInfo columnInfo = (RDurationColumnInfo) realm.schema.getColumnInfo(RDuration.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Number minutesValue = ((RDurationRealmProxyInterface) object).realmGet$minutes();
        if (minutesValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.minutesIndex, rowIndex, minutesValue.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Skips objects that are already in the cache, so a repeated instance in the iterator adds
     * only one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RDuration object = (RDuration) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Differs from insert only in writing an explicit null when "minutes" is null. Because the
     * table has no primary key, each unmanaged object still gets a new row.
     */
    public static long insertOrUpdate(Realm realm, RDuration object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RDuration.class);
        long tableNativePtr = table.getNativeTablePointer();
        RDurationColumnInfo columnInfo = (RDurationColumnInfo) realm.schema.getColumnInfo(RDuration.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Number minutesValue = ((RDurationRealmProxyInterface) object).realmGet$minutes();
        if (minutesValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.minutesIndex, rowIndex, minutesValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.minutesIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * As with the batch insert, the cache check keeps a repeated instance from adding a second
     * row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RDuration object = (RDuration) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Returns null for a null input or once currentDepth passes maxDepth. The cache records the
     * shallowest depth at which each managed object was seen. An object seen at the same or a
     * shallower depth is reused as it is, while one seen only deeper is refilled. For example, an
     * object cached at depth 2 and met again at depth 1 gets minDepth 1 and its field copied
     * again.
     */
    public static RDuration createDetachedCopy(RDuration realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RDuration unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RDuration) cachedObject.object;
            } else {
                unmanagedObject = (RDuration) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RDuration();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RDurationRealmProxyInterface) unmanagedObject).realmSet$minutes(((RDurationRealmProxyInterface) realmObject).realmGet$minutes());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Checks validity first, so a deleted object or a closed Realm gives "Invalid object"
        // instead of an exception from the getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RDuration = [");
        stringBuilder.append("{minutes:");
        stringBuilder.append(realmGet$minutes() != null ? realmGet$minutes() : "null");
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
        // The hash combines the Realm path, the table name and the row index, matching the fields
        // that equals compares.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only exact RDurationRealmProxy instances can be equal; an unmanaged RDuration never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        RDurationRealmProxy aRDuration = (RDurationRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRDuration.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRDuration.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRDuration.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
