/*
 * Maps an RAudio to a class_RAudio row with two nullable columns: an integer duration and a string
 * source. Instance accessors read and write that row through a ProxyState filled from
 * BaseRealm.objectContext. Static helpers create and check the schema and the table, build objects
 * from JSON, copy unmanaged objects in, insert rows in bulk and make detached copies.
 * RAudioFileRealmProxy calls these helpers for its audio link and passes its cache maps down, so
 * an RAudio reached twice is handled once.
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

import kr.co.talvatix.android.couple.between.api.model.attachment.RAudio;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RAudio: each accessor reads or writes the "class_RAudio" row instead of a Java field.
 */
public class RAudioRealmProxy extends RAudio
        implements RealmObjectProxy, RAudioRealmProxyInterface {

    /**
     * Holds the indexes of the duration and source columns, found by name in the open file's
     * table. The accessors and bulk inserts use them.
     */
    static final class RAudioColumnInfo extends ColumnInfo
            implements Cloneable {

        public long durationIndex;
        public long sourceIndex;

        /**
         * Resolves each field's index by name and records both in a two-entry map keyed by field
         * name.
         */
        RAudioColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.durationIndex = getValidColumnIndex(path, table, "RAudio", "duration");
            indicesMap.put("duration", this.durationIndex);
            this.sourceIndex = getValidColumnIndex(path, table, "RAudio", "source");
            indicesMap.put("source", this.sourceIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Takes over both indices and the map from another RAudioColumnInfo. The cast throws
         * ClassCastException for any other subclass.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RAudioColumnInfo otherInfo = (RAudioColumnInfo) other;
            this.durationIndex = otherInfo.durationIndex;
            this.sourceIndex = otherInfo.sourceIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows ColumnInfo.clone's return type, so callers need no cast.
         */
        @Override
        public final RAudioColumnInfo clone() {
            return (RAudioColumnInfo) super.clone();
        }
    }
    /**
     * Assigned together with proxyState in injectObjectContext.
     */
    private RAudioColumnInfo columnInfo;
    private ProxyState<RAudio> proxyState;
    /**
     * Field names in declaration order, handed out read-only.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("duration");
        fieldNames.add("source");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The RAudio constructor runs before this body and may already have triggered
     * injectObjectContext through a setter, hence the null check. Setters behave as during
     * construction until setConstructionFinished.
     */
    RAudioRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the thread-local context, so it must run while that context still describes this
     * object.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RAudioColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RAudio>(RAudio.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * isNull is tested first because getLong yields a primitive long that cannot express an empty
     * cell. A stored 30 comes back as Long 30, and an empty cell comes back as null.
     */
    @SuppressWarnings("cast")
    public Long realmGet$duration() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.durationIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.durationIndex);
    }

    /**
     * During construction the value is a default: it is written through the Table with the default
     * flag true, and only if defaults are accepted. Unlike the audio link, the exclude list is not
     * consulted here. After construction the Realm is checked, a null clears the cell, and any
     * other value is stored as a long.
     */
    public void realmSet$duration(Long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.durationIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.durationIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.durationIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.durationIndex, value);
    }

    /**
     * Returns the stored string after checkIfValid. Unlike duration, there is no separate isNull
     * test.
     */
    @SuppressWarnings("cast")
    public String realmGet$source() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sourceIndex);
    }

    /**
     * Follows the same two paths as realmSet$duration, using setString for non-null values.
     */
    public void realmSet$source(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sourceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.sourceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sourceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sourceIndex, value);
    }

    /**
     * Returns the existing entry if there is one. Otherwise it adds both fields as properties that
     * are nullable and are neither indexed nor primary keys.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RAudio")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RAudio");
            realmObjectSchema.add(new Property("duration", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("source", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("RAudio");
    }

    /**
     * Adds both columns as nullable. An existing table is returned without checks.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RAudio")) {
            Table table = sharedRealm.getTable("class_RAudio");
            table.addColumn(RealmFieldType.INTEGER, "duration", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "source", Table.NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_RAudio");
    }

    /**
     * Throws RealmMigrationNeededException if the table is missing, has too few columns, has extra
     * columns while allowExtraColumns is false, or has a primary key. It also throws if either
     * field is missing, has the wrong type or is not nullable. For example, 3 columns with
     * allowExtraColumns true only log a message, and checking continues.
     */
    public static RAudioColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RAudio")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RAudio' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RAudio");
        final long columnCount = table.getColumnCount();
        if (columnCount != 2L) {
            if (columnCount < 2L) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 2 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 2 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 2 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        final RAudioColumnInfo columnInfo = new RAudioColumnInfo(sharedRealm.getPath(), table);

        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("duration")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'duration' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("duration") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'duration' in existing Realm file.");
        }
        // The column must be nullable, because the accessors accept and return a null Long.
        if (!table.isColumnNullable(columnInfo.durationIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'duration' is required. Either set @Required to field 'duration' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("source")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'source' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("source") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'source' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sourceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'source' is required. Either set @Required to field 'source' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_RAudio";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static RAudio createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // With nothing excluded, construction defaults are written first, and any key present in
        // the JSON then overwrites them. Absent keys keep the default, {"duration":12} stores 12,
        // and {"duration":null} clears the cell.
        final List<String> excludeFields = Collections.<String> emptyList();
        RAudio obj = null;
        obj = realm.createObjectInternal(RAudio.class, true, excludeFields);
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                ((RAudioRealmProxyInterface) obj).realmSet$duration(null);
            } else {
                ((RAudioRealmProxyInterface) obj).realmSet$duration((long) json.getLong("duration"));
            }
        }
        if (json.has("source")) {
            if (json.isNull("source")) {
                ((RAudioRealmProxyInterface) obj).realmSet$source(null);
            } else {
                ((RAudioRealmProxyInterface) obj).realmSet$source((String) json.getString("source"));
            }
        }
        return obj;
    }

    /**
     * Reads into an unmanaged RAudio and copies it into the Realm only after endObject, so an
     * exception while reading leaves nothing written by this method. Unknown names are skipped.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RAudio createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RAudio obj = new RAudio();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("duration")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token before the field is cleared.
                    reader.skipValue();
                    ((RAudioRealmProxyInterface) obj).realmSet$duration(null);
                } else {
                    ((RAudioRealmProxyInterface) obj).realmSet$duration((long) reader.nextLong());
                }
            } else if (name.equals("source")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RAudioRealmProxyInterface) obj).realmSet$source(null);
                } else {
                    ((RAudioRealmProxyInterface) obj).realmSet$source((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * A managed object from another thread throws. An object managed at this Realm's path is
     * returned unchanged. Otherwise the copy from earlier in this operation comes from the cache,
     * or copy makes a new one.
     */
    public static RAudio copyOrUpdate(Realm realm, RAudio object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RAudio) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a row without defaults and then copies both values from newObject, nulls included.
     */
    public static RAudio copy(Realm realm, RAudio newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RAudio) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RAudio realmObject = realm.createObjectInternal(RAudio.class, false, Collections.<String>emptyList());
            // Registered in the cache before the fields are set, following the same order the
            // linking types need to stop cycles.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RAudioRealmProxyInterface) realmObject).realmSet$duration(((RAudioRealmProxyInterface) newObject).realmGet$duration());
            ((RAudioRealmProxyInterface) realmObject).realmSet$source(((RAudioRealmProxyInterface) newObject).realmGet$source());
            return realmObject;
        }
    }

    /**
     * Writes through native calls and returns the new row index. A null duration or source is
     * simply not written, so that cell keeps the empty row's value.
     */
    public static long insert(Realm realm, RAudio object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RAudio.class);
        long tableNativePtr = table.getNativeTablePointer();
        RAudioColumnInfo columnInfo = (RAudioColumnInfo) realm.schema.getColumnInfo(RAudio.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        // Read as a Number, so longValue can supply the primitive that nativeSetLong takes.
        Number durationValue = ((RAudioRealmProxyInterface) object).realmGet$duration();
        if (durationValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, durationValue.longValue(), false);
        }
        String sourceValue = ((RAudioRealmProxyInterface) object).realmGet$source();
        if (sourceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceIndex, rowIndex, sourceValue, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RAudio object = (RAudio) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Differs from insert only in writing an explicit null for each null value. A new row is
     * always appended, and no existing row is looked up.
     */
    public static long insertOrUpdate(Realm realm, RAudio object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RAudio.class);
        long tableNativePtr = table.getNativeTablePointer();
        RAudioColumnInfo columnInfo = (RAudioColumnInfo) realm.schema.getColumnInfo(RAudio.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Number durationValue = ((RAudioRealmProxyInterface) object).realmGet$duration();
        if (durationValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, durationValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.durationIndex, rowIndex, false);
        }
        String sourceValue = ((RAudioRealmProxyInterface) object).realmGet$source();
        if (sourceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceIndex, rowIndex, sourceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sourceIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Skips objects already written in this batch, including any written as link targets from
     * RAudioFileRealmProxy.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RAudio object = (RAudio) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Returns null when currentDepth exceeds maxDepth. For example, this happens when the call
     * comes from an RAudioFile being copied with maxDepth 0, which passes depth 1. There are no
     * links to follow, so both values are copied directly.
     */
    public static RAudio createDetachedCopy(RAudio realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RAudio unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so the instance is reused.
                return (RAudio) cachedObject.object;
            } else {
                // Seen before only at a greater depth. The new minimum is recorded, and the field
                // copies below run again on the same instance.
                unmanagedObject = (RAudio) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RAudio();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RAudioRealmProxyInterface) unmanagedObject).realmSet$duration(((RAudioRealmProxyInterface) realmObject).realmGet$duration());
        ((RAudioRealmProxyInterface) unmanagedObject).realmSet$source(((RAudioRealmProxyInterface) realmObject).realmGet$source());
        return unmanagedObject;
    }

    /**
     * Example output: RAudio = [{duration:30},{source:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RAudio = [");
        stringBuilder.append("{duration:");
        stringBuilder.append(realmGet$duration() != null ? realmGet$duration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{source:");
        stringBuilder.append(realmGet$source() != null ? realmGet$source() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the row index, the same parts equals compares.
     * The hash starts at 17, multiplies by 31 before adding each part, and folds the index's high
     * and low 32 bits together with XOR.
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
     * Equal when both proxies point at the same row index in the same table of a Realm at the same
     * path. An unmanaged RAudio fails the getClass test and is never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RAudioRealmProxy aRAudio = (RAudioRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRAudio.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRAudio.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRAudio.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
