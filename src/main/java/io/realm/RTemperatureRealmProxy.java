/*
 * Maps the RTemperature model onto a Realm table that holds two nullable double columns, c and f.
 * Each proxy instance reads and writes its own row through proxyState and columnInfo. Both are
 * filled lazily from the thread-local object context before first use. Static methods create the
 * schema and table, and check an existing table against the expected layout, returning the
 * resolved column indices. Other static methods move data in and out: from JSON objects or
 * streams, by copying unmanaged objects into a Realm, by inserting rows through native table
 * calls, and by building detached copies. The copy and insert methods take cache maps so that a
 * source object already handled maps to the row or copy made for it earlier.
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

import kr.co.talvatix.android.couple.between.api.model.weather.RTemperature;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of RTemperature: its getters and setters go to the backing row instead of to Java
 * fields.
 */
public class RTemperatureRealmProxy extends RTemperature
    implements RealmObjectProxy, RTemperatureRealmProxyInterface {

    /**
     * Holds the resolved indices of the c and f columns, taken from the object context; it stays
     * null until injectObjectContext runs.
     */
    private RTemperatureColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded fields for this object; it also tracks
     * whether construction is still in progress.
     */
    private ProxyState<RTemperature> proxyState;
    /**
     * Field names in column order, wrapped as unmodifiable so that callers of getFieldNames cannot
     * change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("c");
        fieldNames.add("f");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The creating Realm must have set the thread's object context first. Once
     * setConstructionFinished runs, setters stop taking the during-construction path and write
     * through the row with a validity check.
     */
    RTemperatureRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the thread-local context once and copies its column info, Realm, row, default-value
     * flag and excluded fields into this proxy. Every accessor calls this when proxyState is still
     * null, so fields are never read through an unset state.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RTemperatureColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RTemperature>(RTemperature.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$c() {
        // Injects the context when needed, then checks that the owning Realm is valid before
        // reading. A null cell is returned as null rather than as 0.0.
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.cIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.cIndex);
    }

    @Override
    public void realmSet$c(Double value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Field initialisers in the model's constructor run while construction is still in
        // progress. Such a write is dropped when acceptDefaultValue is false. Otherwise it goes
        // straight to the table with the default flag set to true and skips the validity check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.cIndex, row.getIndex(), value, true);
            }
            return;
        }
        // After construction, each write first checks that the Realm is valid, then stores either
        // null or the double in the c column of this row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.cIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$f() {
        // Same lazy injection, validity check and null mapping as the getter for c, applied to the
        // f column.
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.fIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.fIndex);
    }

    @Override
    public void realmSet$f(Double value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Same during-construction handling as the setter for c: the write is dropped or stored as
        // a default value on the f column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.fIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.fIndex, value);
        }
    }

    /**
     * Returns the existing RTemperature schema unchanged when there is one. Otherwise it creates
     * the schema with the two DOUBLE properties in the same order as FIELD_NAMES.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("RTemperature")) {
            realmObjectSchema = realmSchema.create("RTemperature");
            realmObjectSchema.add(new Property("c", RealmFieldType.DOUBLE, false, false, false));
            realmObjectSchema.add(new Property("f", RealmFieldType.DOUBLE, false, false, false));
        } else {
            realmObjectSchema = realmSchema.get("RTemperature");
        }
        return realmObjectSchema;
    }

    /**
     * Adds both columns only when the table does not exist yet. The true argument makes them
     * nullable, which matches the nullability check in validateTable. An existing table is
     * returned as is, without checks.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        Table table;
        if (!sharedRealm.hasTable("class_RTemperature")) {
            table = sharedRealm.getTable("class_RTemperature");
            table.addColumn(RealmFieldType.DOUBLE, "c", true);
            table.addColumn(RealmFieldType.DOUBLE, "f", true);
            table.setPrimaryKey("");
        } else {
            table = sharedRealm.getTable("class_RTemperature");
        }
        return table;
    }

    /**
     * Fails with RealmMigrationNeededException unless the table exists, has at least 2 columns and
     * has c and f as nullable DOUBLE columns. A count above 2 only passes when extra columns are
     * allowed. For example, 3 columns with allowExtraColumns true is logged and accepted, 3 with
     * false throws, and 1 always throws.
     */
    public static RTemperatureColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RTemperature")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RTemperature' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RTemperature");
        final long columnCount = table.getColumnCount();
        if (columnCount != 2) {
            if (columnCount < 2) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 2 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 2 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 2 but was " + columnCount);
            }
        }
        // Records the name and type of every column, extra ones included, so that c and f are
        // found by name wherever they sit in the table.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Resolves the column indices before the per-field checks, because the nullability checks
        // below read them from columnInfo.
        final RTemperatureColumnInfo columnInfo = new RTemperatureColumnInfo(sharedRealm.getPath(), table);

        if (!columnTypes.containsKey("c")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'c' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("c") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'c' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.cIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'c' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'c' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("f")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'f' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("f") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'f' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.fIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'f' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'f' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    /**
     * Internal table name, which is the model name with the class_ prefix also used by initTable
     * and validateTable.
     */
    public static String getTableName() {
        return "class_RTemperature";
    }

    /**
     * Returns the shared unmodifiable list, so repeated calls give the same instance.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed object, then sets only the keys present in the JSON. A key that maps to
     * JSON null stores null, and an absent key leaves the new row's value untouched. For example,
     * {"c": 21.5} sets c to 21.5 and leaves f as created. getDouble throws JSONException when a
     * value cannot be read as a number.
     */
    @SuppressWarnings("cast")
    public static RTemperature createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        RTemperature obj = realm.createObjectInternal(RTemperature.class, true, excludeFields);

        final RTemperatureRealmProxyInterface objProxy = (RTemperatureRealmProxyInterface) obj;
        if (json.has("c")) {
            if (json.isNull("c")) {
                objProxy.realmSet$c(null);
            } else {
                objProxy.realmSet$c((double)json.getDouble("c"));
            }
        }
        if (json.has("f")) {
            if (json.isNull("f")) {
                objProxy.realmSet$f(null);
            } else {
                objProxy.realmSet$f((double)json.getDouble("f"));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged RTemperature from the stream, skipping any unknown names. It then hands
     * the object to copyToRealm, so the returned object is the managed copy and not the one built
     * here. The reader must be positioned at the start of an object.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RTemperature createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RTemperature obj = new RTemperature();
        final RTemperatureRealmProxyInterface objProxy = (RTemperatureRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("c")) {
                // The null token must be consumed with skipValue; otherwise the next nextName call
                // would meet a value where a name is expected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$c(null);
                } else {
                    objProxy.realmSet$c((double) reader.nextDouble());
                }
            } else if (name.equals("f")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$f(null);
                } else {
                    objProxy.realmSet$f((double) reader.nextDouble());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * The thread check runs before the path check. An object managed by a Realm on another thread
     * therefore throws even when it points at the same file. An object managed by this Realm's
     * file is returned as is, and an object already in the cache returns its earlier copy. Only in
     * the remaining cases is a new row created by copy.
     */
    public static RTemperature copyOrUpdate(Realm realm, RTemperature object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy &&
                ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null &&
                ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy &&
                ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null &&
                ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RTemperature) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    /**
     * Puts the new managed object into the cache before copying the fields, so a later lookup of
     * the same source returns this copy. Values are copied through the getters, so null in the
     * source stays null in the copy.
     */
    public static RTemperature copy(Realm realm, RTemperature newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RTemperature) cachedRealmObject;
        } else {
            RTemperature realmObject = realm.createObjectInternal(RTemperature.class, false, Collections.emptyList());

            cache.put(newObject, (RealmObjectProxy) realmObject);

            RTemperatureRealmProxyInterface realmObjectSource = (RTemperatureRealmProxyInterface) newObject;
            RTemperatureRealmProxyInterface realmObjectCopy = (RTemperatureRealmProxyInterface) realmObject;

            realmObjectCopy.realmSet$c(realmObjectSource.realmGet$c());
            realmObjectCopy.realmSet$f(realmObjectSource.realmGet$f());

            return realmObject;
        }
    }

    /**
     * Returns the existing row index, writing nothing, when the object already belongs to a Realm
     * at this path. Otherwise it appends one empty row and caches its index. It then writes only
     * the non-null values, so a null field keeps whatever the empty row holds.
     */
    public static long insert(Realm realm, RTemperature object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy &&
                ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null &&
                ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RTemperature.class);
        long tableNativePtr = table.getNativeTablePointer();
        RTemperatureColumnInfo columnInfo = (RTemperatureColumnInfo) realm.schema.getColumnInfo(RTemperature.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Double cValue = ((RTemperatureRealmProxyInterface) object).realmGet$c();
        if (cValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.cIndex, rowIndex, cValue, false);
        }
        Double fValue = ((RTemperatureRealmProxyInterface) object).realmGet$f();
        if (fValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.fIndex, rowIndex, fValue, false);
        }
        return rowIndex;
    }

    /**
     * Resolves the table, native pointer and column info once for the whole batch. Objects already
     * in the cache are skipped, so an object that appears twice in the iterator produces one row.
     * A managed object from this Realm only records its own row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RTemperature.class);
        long tableNativePtr = table.getNativeTablePointer();
        RTemperatureColumnInfo columnInfo = (RTemperatureColumnInfo) realm.schema.getColumnInfo(RTemperature.class);
        while (objects.hasNext()) {
            RTemperature object = (RTemperature) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy &&
                        ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null &&
                        ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Double cValue = ((RTemperatureRealmProxyInterface) object).realmGet$c();
                if (cValue != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.cIndex, rowIndex, cValue, false);
                }
                Double fValue = ((RTemperatureRealmProxyInterface) object).realmGet$f();
                if (fValue != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.fIndex, rowIndex, fValue, false);
                }
            }
        }
    }

    /**
     * Differs from the single insert by writing null explicitly for a null field. For example, c
     * null and f 3.0 sets the c cell to null and f to 3.0 on the new row.
     */
    public static long insertOrUpdate(Realm realm, RTemperature object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy &&
                ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null &&
                ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RTemperature.class);
        long tableNativePtr = table.getNativeTablePointer();
        RTemperatureColumnInfo columnInfo = (RTemperatureColumnInfo) realm.schema.getColumnInfo(RTemperature.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Double cValue = ((RTemperatureRealmProxyInterface) object).realmGet$c();
        if (cValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.cIndex, rowIndex, cValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cIndex, rowIndex, false);
        }
        Double fValue = ((RTemperatureRealmProxyInterface) object).realmGet$f();
        if (fValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.fIndex, rowIndex, fValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same cache-based skipping as the batch insert; each
     * new row gets an explicit null or double in both columns.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RTemperature.class);
        long tableNativePtr = table.getNativeTablePointer();
        RTemperatureColumnInfo columnInfo = (RTemperatureColumnInfo) realm.schema.getColumnInfo(RTemperature.class);
        while (objects.hasNext()) {
            RTemperature object = (RTemperature) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy &&
                        ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null &&
                        ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Double cValue = ((RTemperatureRealmProxyInterface) object).realmGet$c();
                if (cValue != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.cIndex, rowIndex, cValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cIndex, rowIndex, false);
                }
                Double fValue = ((RTemperatureRealmProxyInterface) object).realmGet$f();
                if (fValue != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.fIndex, rowIndex, fValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null when currentDepth exceeds maxDepth or the source is null. The cache entry keeps
     * the lowest depth at which the source was reached. For example, a source first copied at
     * depth 1 and later reached at depth 0 has its copy refilled and minDepth set to 0. Both
     * fields are plain values, so depth does not limit them.
     */
    public static RTemperature createDetachedCopy(RTemperature realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RTemperature unmanagedObject;
        if (cachedObject != null) {
            // Reuse the cached object, or refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RTemperature)cachedObject.object;
            }
            unmanagedObject = (RTemperature)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new RTemperature();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        RTemperatureRealmProxyInterface unmanagedCopy = (RTemperatureRealmProxyInterface) unmanagedObject;
        RTemperatureRealmProxyInterface realmSource = (RTemperatureRealmProxyInterface) realmObject;

        unmanagedCopy.realmSet$c(realmSource.realmGet$c());

        unmanagedCopy.realmSet$f(realmSource.realmGet$f());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object does not read its columns and returns the fixed text. A valid one
        // formats as, for example, RTemperature = [{c:21.5},{f:70.7}], with null shown as the word
        // null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RTemperature = [");
        stringBuilder.append("{c:");
        stringBuilder.append(realmGet$c() != null ? realmGet$c() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{f:");
        stringBuilder.append(realmGet$f() != null ? realmGet$f() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and row index with the 17 and 31 multipliers. Proxies
     * for the same row in the same file therefore hash alike. The long row index is folded by XOR
     * of its high and low halves; for example, index 5 gives 5 ^ 0 = 5. This needs proxyState and
     * its Realm and row to be set.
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
     * Holds the resolved column indices for c and f, together with a name-to-index map that it
     * registers on ColumnInfo.
     */
    static final class RTemperatureColumnInfo extends ColumnInfo
        implements Cloneable {

        public long cIndex;
        public long fIndex;

        /**
         * Resolves each column by name through getValidColumnIndex, then registers both indices in
         * a map sized for two entries.
         */
        RTemperatureColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.cIndex = getValidColumnIndex(path, table, "RTemperature", "c");
            indicesMap.put("c", this.cIndex);
            this.fIndex = getValidColumnIndex(path, table, "RTemperature", "f");
            indicesMap.put("f", this.fIndex);

            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RTemperatureColumnInfo otherInfo = (RTemperatureColumnInfo) other;
            this.cIndex = otherInfo.cIndex;
            this.fIndex = otherInfo.fIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final RTemperatureColumnInfo clone() {
            return (RTemperatureColumnInfo) super.clone();
        }

    }
}
