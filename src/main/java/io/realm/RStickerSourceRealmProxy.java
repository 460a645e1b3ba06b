/*
 * Backs a stored RStickerSource with a row in the "class_RStickerSource" table, which has two
 * nullable columns: an integer density and a string source. The static methods set up and check
 * that table. createRealmObjectSchema and initTable create it when it is absent, and validateTable
 * checks an existing one and yields the column indices that every accessor reads through
 * columnInfo. Each instance takes its Realm, row and column info from the thread's
 * BaseRealm.objectContext on first use, so a proxy must be built while that context is filled in.
 * The remaining static methods move data in from JSON, copy or bulk-insert unmanaged objects, and
 * move data back out as detached copies.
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

import kr.co.talvatix.android.couple.between.sticker.model.RStickerSource;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RStickerSource: each accessor reads or writes the "class_RStickerSource" row instead of a Java field.
 */
public class RStickerSourceRealmProxy extends RStickerSource
        implements RealmObjectProxy, RStickerSourceRealmProxyInterface {

    /**
     * Holds the table positions of the two columns, resolved once by name so accessors can address
     * cells by index. The map passed to setIndicesMap gives the same positions keyed by field
     * name.
     */
    static final class RStickerSourceColumnInfo extends ColumnInfo
            implements Cloneable {

        public long densityIndex;
        public long sourceIndex;

        /**
         * Looks up each column by its field name in the given table, handing getValidColumnIndex
         * the path and class name as well. The map is sized for the two entries it will hold.
         */
        RStickerSourceColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.densityIndex = getValidColumnIndex(path, table, "RStickerSource", "density");
            indicesMap.put("density", this.densityIndex);
            this.sourceIndex = getValidColumnIndex(path, table, "RStickerSource", "source");
            indicesMap.put("source", this.sourceIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Copies both indices and the name map from another info. The cast throws
         * ClassCastException if a different ColumnInfo subclass is passed.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RStickerSourceColumnInfo otherInfo = (RStickerSourceColumnInfo) other;
            this.densityIndex = otherInfo.densityIndex;
            this.sourceIndex = otherInfo.sourceIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the superclass clone to this type so callers need no cast.
         */
        @Override
        public final RStickerSourceColumnInfo clone() {
            return (RStickerSourceColumnInfo) super.clone();
        }
    }
    /**
     * Column positions for this proxy's table, taken from the object context at injection.
     */
    private RStickerSourceColumnInfo columnInfo;
    /**
     * Links this object to its Realm and row. It is null until injectObjectContext runs, which is
     * why every accessor checks it first.
     */
    private ProxyState<RStickerSource> proxyState;
    /**
     * Field names in column order, wrapped as unmodifiable so getFieldNames can hand out the one
     * shared list without callers changing it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("density");
        fieldNames.add("source");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * If a setter ran during superclass construction, it has already injected the context, and the
     * check keeps that ProxyState instead of replacing it. Ending construction switches the
     * setters from the default-value path to direct row writes.
     */
    RStickerSourceRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the Realm, row, column info, default-value flag and excluded fields that the caller
     * stored in the per-thread object context. It must therefore run on the same thread and during
     * the same call that filled in that context.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RStickerSourceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RStickerSource>(RStickerSource.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the Realm is still usable, then maps a null cell to null and otherwise narrows the
     * stored long to int. A stored value outside int range, such as 4294967297, would come back as
     * 1.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$density() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.densityIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.densityIndex);
    }

    /**
     * Writes density in one of two modes: a table-level write while the object is still under
     * construction, or a row write after the Realm check once construction has finished.
     */
    public void realmSet$density(Integer value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // During construction, a write happens only when default values are accepted. copy creates
        // objects with that flag false, while createOrUpdateUsingJsonObject passes true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Goes through the table by column and row index rather than through the Row setters
            // used after construction.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.densityIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.densityIndex, row.getIndex(), value, true);
            return;
        }

        // After construction, each write first checks the Realm is still valid, then sets either
        // null or the value. The Integer is unboxed and stored as a long.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.densityIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.densityIndex, value);
    }

    /**
     * Unlike density, there is no isNull test here; whatever the row's string read returns is
     * handed back as is.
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
     * The same two-mode write as realmSet$density, applied to the string column.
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
     * Returns the existing schema entry for RStickerSource if there is one. Otherwise it creates
     * the entry with two nullable, unindexed, non-key fields that match the columns initTable
     * adds.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RStickerSource")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RStickerSource");
            realmObjectSchema.add(new Property("density", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("source", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("RStickerSource");
    }

    /**
     * Creates the table with nullable density and source columns, in FIELD_NAMES order, only when
     * it is missing. An existing table is returned untouched, and validateTable is what checks it.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RStickerSource")) {
            Table table = sharedRealm.getTable("class_RStickerSource");
            table.addColumn(RealmFieldType.INTEGER, "density", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "source", Table.NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_RStickerSource");
    }

    /**
     * Checks an existing table against this class and returns its column indices; any mismatch
     * throws RealmMigrationNeededException. The checks run in order: table present, column count,
     * no primary key, then presence, type and nullability for each field.
     */
    public static RStickerSourceColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RStickerSource")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RStickerSource' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RStickerSource");
        final long columnCount = table.getColumnCount();
        // Fewer than two columns always fails. More than two is accepted, with a debug log, only
        // when allowExtraColumns is true; for example, three columns pass with the flag and throw
        // without it.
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
        // Maps each column name to its type so the checks below can find fields by name regardless
        // of their position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks because nullability is tested through its indices. Its
        // constructor resolves the columns by name.
        final RStickerSourceColumnInfo columnInfo = new RStickerSourceColumnInfo(sharedRealm.getPath(), table);

        // This class declares no primary key, so any key found in the file means the model no
        // longer has one and needs a migration.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("density")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'density' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("density") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'density' in existing Realm file.");
        }
        // Both fields must stay nullable because the setters and insertOrUpdate write null for a
        // missing value. A non-nullable column fails here.
        if (!table.isColumnNullable(columnInfo.densityIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'density' is required. Either set @Required to field 'density' or migrate using RealmObjectSchema.setNullable().");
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
        return "class_RStickerSource";
    }

    /**
     * Returns the same unmodifiable list instance on every call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new object row through createObjectInternal with default values accepted, then
     * sets only the fields the JSON contains. An explicit null writes null, while an absent key
     * leaves that column as the new row has it.
     */
    @SuppressWarnings("cast")
    public static RStickerSource createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        RStickerSource obj = null;
        obj = realm.createObjectInternal(RStickerSource.class, true, excludeFields);
        // getInt throws JSONException when the value cannot be read as a number, and that
        // exception leaves this method.
        if (json.has("density")) {
            if (json.isNull("density")) {
                ((RStickerSourceRealmProxyInterface) obj).realmSet$density(null);
            } else {
                ((RStickerSourceRealmProxyInterface) obj).realmSet$density((int) json.getInt("density"));
            }
        }
        if (json.has("source")) {
            if (json.isNull("source")) {
                ((RStickerSourceRealmProxyInterface) obj).realmSet$source(null);
            } else {
                ((RStickerSourceRealmProxyInterface) obj).realmSet$source((String) json.getString("source"));
            }
        }
        return obj;
    }

    /**
     * Parses the stream into a plain unmanaged RStickerSource and only then calls copyToRealm.
     * Nothing touches the Realm until the whole object is read, so a parse error adds no row.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RStickerSource createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RStickerSource obj = new RStickerSource();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("density")) {
                // A JSON null must be consumed with skipValue before null is set. Otherwise the
                // reader stays on the null token and the next nextName call fails.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RStickerSourceRealmProxyInterface) obj).realmSet$density(null);
                } else {
                    ((RStickerSourceRealmProxyInterface) obj).realmSet$density((int) reader.nextInt());
                }
            } else if (name.equals("source")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RStickerSourceRealmProxyInterface) obj).realmSet$source(null);
                } else {
                    ((RStickerSourceRealmProxyInterface) obj).realmSet$source((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects
                // included, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed proxy returned by copyToRealm replaces the unmanaged object, so the caller
        // gets the stored version.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Applies these rules in order: reject a managed object from a Realm on another thread; return
     * an object already in this Realm file unchanged; return the cached copy if this object was
     * already copied in the current pass; otherwise make a new row via copy.
     */
    public static RStickerSource copyOrUpdate(Realm realm, RStickerSource object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Only managed objects implement RealmObjectProxy, so an unmanaged RStickerSource skips
        // both checks and is always copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RStickerSource) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates an empty row and records it in the cache before copying the fields, so a repeat of
     * the same source object within one pass maps to this single row.
     */
    public static RStickerSource copy(Realm realm, RStickerSource newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RStickerSource) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RStickerSource realmObject = realm.createObjectInternal(RStickerSource.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RStickerSourceRealmProxyInterface) realmObject).realmSet$density(((RStickerSourceRealmProxyInterface) newObject).realmGet$density());
            ((RStickerSourceRealmProxyInterface) realmObject).realmSet$source(((RStickerSourceRealmProxyInterface) newObject).realmGet$source());
            return realmObject;
        }
    }

    /**
     * Adds a row directly through native table calls, without creating a proxy, and returns its
     * index. An object already managed by this Realm file returns its existing row index and
     * writes nothing.
     */
    public static long insert(Realm realm, RStickerSource object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RStickerSource.class);
        long tableNativePtr = table.getNativeTablePointer();
        RStickerSourceColumnInfo columnInfo = (RStickerSourceColumnInfo) realm.schema.getColumnInfo(RStickerSource.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Cached before the fields are written, so the Iterator overload skips objects already
        // inserted in this batch.
        cache.put(object, rowIndex);
        Number densityValue = ((RStickerSourceRealmProxyInterface) object).realmGet$density();
        // A null field is not written here, so the column keeps the new row's initial value;
        // insertOrUpdate writes the null explicitly instead.
        if (densityValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.densityIndex, rowIndex, densityValue.longValue(), false);
        }
        String sourceValue = ((RStickerSourceRealmProxyInterface) object).realmGet$source();
        if (sourceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceIndex, rowIndex, sourceValue, false);
        }
        return rowIndex;
    }

    /**
     * Inserts each object not yet in the cache, so the same object appearing twice in the iterator
     * yields one row. The cast throws ClassCastException for any other model type.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RStickerSource object = (RStickerSource) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * The same as insert, except that a null field is written as null instead of skipped. There is
     * no key to match against, so each call adds a new row.
     */
    public static long insertOrUpdate(Realm realm, RStickerSource object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RStickerSource.class);
        long tableNativePtr = table.getNativeTablePointer();
        RStickerSourceColumnInfo columnInfo = (RStickerSourceColumnInfo) realm.schema.getColumnInfo(RStickerSource.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Number densityValue = ((RStickerSourceRealmProxyInterface) object).realmGet$density();
        if (densityValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.densityIndex, rowIndex, densityValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.densityIndex, rowIndex, false);
        }
        String sourceValue = ((RStickerSourceRealmProxyInterface) object).realmGet$source();
        if (sourceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceIndex, rowIndex, sourceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sourceIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, skipping any object already cached in this call's map.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RStickerSource object = (RStickerSource) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy holding the field values, or returns null once currentDepth exceeds
     * maxDepth or the object is null.
     */
    public static RStickerSource createDetachedCopy(RStickerSource realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RStickerSource unmanagedObject;
        // For example, an object cached at depth 2 and reached again at depth 1 is refilled, and
        // its minDepth drops to 1; reached again at depth 3, it is returned as is.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RStickerSource) cachedObject.object;
            } else {
                unmanagedObject = (RStickerSource) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RStickerSource();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RStickerSourceRealmProxyInterface) unmanagedObject).realmSet$density(((RStickerSourceRealmProxyInterface) realmObject).realmGet$density());
        ((RStickerSourceRealmProxyInterface) unmanagedObject).realmSet$source(((RStickerSourceRealmProxyInterface) realmObject).realmGet$source());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" instead of reading the row when the object is no longer valid.
     * Otherwise it lists both fields, printing null for empty cells, for example RStickerSource =
     * [{density:2},{source:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RStickerSource = [");
        stringBuilder.append("{density:");
        stringBuilder.append(realmGet$density() != null ? realmGet$density() : "null");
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
     * Hashes the Realm path, table name and row index, the same three values equals compares. The
     * long row index is folded to an int by xoring its two halves; for example, 4294967301 has
     * halves 1 and 5, giving 4.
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
     * Two proxies are equal when they share Realm path, table name and row index, whatever their
     * field values. An object of any other class, including an unmanaged RStickerSource, is never
     * equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RStickerSourceRealmProxy aRStickerSource = (RStickerSourceRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRStickerSource.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRStickerSource.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRStickerSource.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
