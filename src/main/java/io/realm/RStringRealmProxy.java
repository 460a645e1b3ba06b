/*
 * Maps the single nullable string field of RString onto the one-column table "class_RString",
 * which has no primary key. Static helpers cover three stages: createRealmObjectSchema and
 * initTable create the schema and table, validateTable checks an existing file and yields the
 * column indices, and the JSON, copy, insert and detached-copy helpers move data between unmanaged
 * objects, JSON and rows. A proxy reads its Realm, row and column info from the thread-local
 * BaseRealm.objectContext when it is built, so that context has to be set before instantiation.
 * Accessors then work on the bound row directly, and equality and hashing follow the row's
 * identity rather than its content.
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

import kr.co.talvatix.android.couple.model.realm.primitive.RString;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RString: each accessor reads or writes the "class_RString" row instead of a Java field.
 */
public class RStringRealmProxy extends RString
        implements RealmObjectProxy, RStringRealmProxyInterface {

    /**
     * Holds the column index of "value" for one opened file, looked up by name so the physical
     * column order in the file does not matter.
     */
    static final class RStringColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Column position of "value" in the table; every accessor and native write in this class
         * addresses the column through it.
         */
        public long valueIndex;

        /**
         * Resolves the index by name through getValidColumnIndex and also records it in a
         * name-to-index map, so generic code can find the column by field name.
         */
        RStringColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(1);
            this.valueIndex = getValidColumnIndex(path, table, "RString", "value");
            indicesMap.put("value", this.valueIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites this instance's index and map with those of another instance of the same
         * class in place, so code already holding this object sees the new positions; the cast
         * fails for any other ColumnInfo subtype.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RStringColumnInfo otherInfo = (RStringColumnInfo) other;
            this.valueIndex = otherInfo.valueIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the return type of the inherited clone so callers get an RStringColumnInfo
         * without casting.
         */
        @Override
        public final RStringColumnInfo clone() {
            return (RStringColumnInfo) super.clone();
        }
    }
    /**
     * Column indices for the bound row; set only by injectObjectContext, together with proxyState.
     */
    private RStringColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row and tracks whether construction has finished; stays
     * null until injectObjectContext runs.
     */
    private ProxyState<RString> proxyState;
    /**
     * Persisted field names in declaration order, built once and wrapped as unmodifiable so
     * getFieldNames can hand out the same list each time.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("value");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The superclass constructor runs first, and any accessor it reaches injects the context
     * itself, so the null check avoids building a second ProxyState. Marking construction finished
     * here is what switches setters from the default-value path to plain row writes.
     */
    RStringRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies Realm, row, column info, the accept-default flag and excluded fields out of the
     * thread-local context; the caller must have set that context on this thread, or these values
     * come from whatever it currently holds.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RStringColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RString>(RString.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the Realm is still usable on this thread before reading, then returns the string
     * stored in the row; a null cell comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$value() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.valueIndex);
    }

    /**
     * Writes straight to the row; there is no Java field behind the value.
     */
    public void realmSet$value(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // During construction, a value assigned by the model's own initialisation is treated as a
        // default: it is dropped when the creator asked to reject defaults, otherwise written
        // through the Table call with the trailing flag set to true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valueIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.valueIndex, row.getIndex(), value, true);
            return;
        }

        // Outside construction the Realm is checked first, then null is stored as a null cell,
        // which the nullable column allows.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.valueIndex, value);
    }

    /**
     * Returns the existing "RString" schema unchanged if present; otherwise creates it with one
     * optional string property that is neither key nor indexed.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RString")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RString");
            realmObjectSchema.add(new Property("value", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("RString");
    }

    /**
     * Creates the table only when absent, with a nullable string column; an existing table is
     * returned untouched.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RString")) {
            Table table = sharedRealm.getTable("class_RString");
            table.addColumn(RealmFieldType.STRING, "value", Table.NULLABLE);
            // An empty name leaves the table without a primary key, which validateTable requires.
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_RString");
    }

    /**
     * Checks an existing file against this class and returns resolved column indices, throwing
     * RealmMigrationNeededException on any mismatch so the file is not used with a stale layout.
     */
    public static RStringColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RString")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RString' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RString");
        final long columnCount = table.getColumnCount();
        // Fewer than one column always fails; extra columns are only logged when allowExtraColumns
        // is true, e.g. a count of 3 with the flag set logs and continues, without it throws.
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
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Resolving indices before the per-field checks lets the nullability check below address
        // "value" by its index.
        final RStringColumnInfo columnInfo = new RStringColumnInfo(sharedRealm.getPath(), table);

        // A key on this table means the file was built for a layout that had one, so it is
        // reported as a key that was removed.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("value")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'value' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("value") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'value' in existing Realm file.");
        }
        // The field is nullable in Java, so a non-nullable column would reject nulls this class
        // may write.
        if (!table.isColumnNullable(columnInfo.valueIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'value' is required. Either set @Required to field 'value' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_RString";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With no primary key there is no row to look up, so each call adds a new row whatever update
     * says, then copies "value" only if the JSON names it: an explicit JSON null writes null, a
     * missing key leaves the row as created.
     */
    @SuppressWarnings("cast")
    public static RString createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        RString obj = null;
        // The true argument lets defaults assigned during construction reach the new row.
        obj = realm.createObjectInternal(RString.class, true, excludeFields);
        if (json.has("value")) {
            if (json.isNull("value")) {
                ((RStringRealmProxyInterface) obj).realmSet$value(null);
            } else {
                ((RStringRealmProxyInterface) obj).realmSet$value((String) json.getString("value"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RString createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fills a plain unmanaged RString from the stream, skipping unknown names, and only
        // afterwards copies it into the Realm, so a read failure part-way adds no row.
        RString obj = new RString();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("value")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RStringRealmProxyInterface) obj).realmSet$value(null);
                } else {
                    ((RStringRealmProxyInterface) obj).realmSet$value((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The returned object is the managed copy; the local unmanaged instance is discarded.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Rejects objects managed by a Realm on another thread, returns objects already managed by a
     * Realm at the same path unchanged, and otherwise reuses the cached copy for this source or
     * makes a new one.
     */
    public static RString copyOrUpdate(Realm realm, RString object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The thread check comes first, so an object from another thread is refused even if its
        // Realm has the same path.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same path means the object already lives in this file, so nothing is copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the managed copy made during the current operation,
        // so an object met twice in one graph is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RString) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a managed row with defaults rejected, records it in the cache before copying the
     * field, then copies "value" through the proxy setters.
     */
    public static RString copy(Realm realm, RString newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RString) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RString realmObject = realm.createObjectInternal(RString.class, false, Collections.<String>emptyList());
            // Caching before copying fields keeps any later lookup of the same source object in
            // this operation on this row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RStringRealmProxyInterface) realmObject).realmSet$value(((RStringRealmProxyInterface) newObject).realmGet$value());
            return realmObject;
        }
    }

    /**
     * Adds one row through native calls and returns its index; an object already managed at the
     * same path just returns its existing row index, adding nothing.
     */
    public static long insert(Realm realm, RString object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RString.class);
        long tableNativePtr = table.getNativeTablePointer();
        RStringColumnInfo columnInfo = (RStringColumnInfo) realm.schema.getColumnInfo(RString.class);
        // The row index is cached immediately so the iterator overload can skip this object if it
        // appears again.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String valueValue = ((RStringRealmProxyInterface) object).realmGet$value();
        // A null value is not written, leaving the fresh row's column as created.
        if (valueValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, valueValue, false);
        }
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator not yet in the cache; the cache is shared with the
     * single-object insert so repeats in the batch are stored once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RString object = (RString) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Without a primary key there is nothing to match on, so this also always adds a new row;
     * unlike insert it writes null explicitly when the value is null.
     */
    public static long insertOrUpdate(Realm realm, RString object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RString.class);
        long tableNativePtr = table.getNativeTablePointer();
        RStringColumnInfo columnInfo = (RStringColumnInfo) realm.schema.getColumnInfo(RString.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String valueValue = ((RStringRealmProxyInterface) object).realmGet$value();
        // Null is stored as a null cell rather than skipped, so the column is written on every
        // call.
        if (valueValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, valueValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RString object = (RString) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy, returning null when the source is null or currentDepth exceeds
     * maxDepth; e.g. currentDepth 2 with maxDepth 1 returns null.
     */
    public static RString createDetachedCopy(RString realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RString unmanagedObject;
        // A cached copy reached again at equal or greater depth is returned as is; reached at a
        // smaller depth, the same instance is refilled and its recorded depth lowered, since fewer
        // levels have been used on this path.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RString) cachedObject.object;
            } else {
                unmanagedObject = (RString) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RString();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RStringRealmProxyInterface) unmanagedObject).realmSet$value(((RStringRealmProxyInterface) realmObject).realmGet$value());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted or closed object cannot be read, so a fixed text is returned instead of
        // touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RString = [");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and row index with the 17/31 scheme; the long index is
     * folded by XOR with its upper half, e.g. index 5 contributes 5 and index 4294967297 (2^32 +
     * 1) contributes 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Uses the same three parts as equals, so two proxies on the same row hash alike.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share Realm path, table name and row index, so two
     * handles to one row compare equal even if they are separate instances; field values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RStringRealmProxy aRString = (RStringRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRString.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRString.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRString.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
