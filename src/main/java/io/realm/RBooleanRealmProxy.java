/*
 * Backs the RBoolean model with a table row that holds one non-null boolean column named "value"
 * and has no primary key. The static helpers register the schema entry, create the table, and
 * check an existing file against that shape. That check yields the RBooleanColumnInfo whose column
 * index every accessor reads. A proxy instance takes its realm, row and column info from the
 * thread-local BaseRealm.objectContext the first time it is touched, so that context must be set
 * before the constructor runs. The copy, insert and JSON helpers move values between unmanaged
 * RBoolean objects and rows, using identity caches so an object met twice in one pass is handled
 * once.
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

import kr.co.talvatix.android.couple.model.realm.primitive.RBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RBoolean: each accessor reads or writes the "class_RBoolean" row instead of a Java field.
 */
public class RBooleanRealmProxy extends RBoolean
        implements RealmObjectProxy, RBooleanRealmProxyInterface {

    /**
     * Maps the model field "value" to its column index in one table. The index is resolved once
     * here and then read on every get and set, so an instance is tied to the table it was built
     * from.
     */
    static final class RBooleanColumnInfo extends ColumnInfo
            implements Cloneable {

        public long valueIndex;

        RBooleanColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(1);
            // The index is found by field name, so the column's position in the file does not
            // matter. The same index goes into the name map so lookups by field name agree with
            // the typed field.
            this.valueIndex = getValidColumnIndex(path, table, "RBoolean", "value");
            indicesMap.put("value", this.valueIndex);
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // Assumes other describes the same class: a column info of any other type fails this
            // cast with ClassCastException. Both the typed index and the name map are copied so
            // the two stay in step.
            final RBooleanColumnInfo otherInfo = (RBooleanColumnInfo) other;
            this.valueIndex = otherInfo.valueIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final RBooleanColumnInfo clone() {
            // Narrows the return type of the parent's clone so callers need no cast.
            return (RBooleanColumnInfo) super.clone();
        }
    }
    /**
     * Set only by injectObjectContext and null until then; its index is valid only for the table
     * of the realm the context supplied.
     */
    private RBooleanColumnInfo columnInfo;
    /**
     * Every accessor checks this for null and injects the context first, so a call made before the
     * constructor body runs still finds a realm and row.
     */
    private ProxyState<RBoolean> proxyState;
    /**
     * Fixed list of persisted field names, in schema order. getFieldNames returns this same list,
     * and callers cannot modify it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("value");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Must run while BaseRealm.objectContext holds this object's realm, row and column info.
     * Marking construction finished afterwards switches realmSet$value from default-value handling
     * to checked writes on the row.
     */
    RBooleanRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    private void injectObjectContext() {
        // Reads whatever the current thread last set. Callers set the context just before
        // constructing a proxy and clear it afterwards, so the values are taken here and not read
        // again.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RBooleanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RBoolean>(RBoolean.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still usable before reading, then reads the boolean at the cached
     * column index of this object's row.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$value() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.valueIndex);
    }

    public void realmSet$value(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // A setter call during construction comes from default-value initialization. It is dropped
        // when the context rejects defaults; otherwise it is written through the table with the
        // default flag set to true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.valueIndex, row.getIndex(), value, true);
            return;
        }

        // After construction every write first checks that the realm is still usable.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.valueIndex, value);
    }

    /**
     * Registers the class only once, and a second call returns the existing entry. "value" is a
     * required boolean that is neither indexed nor a primary key, matching the non-nullable column
     * made in initTable.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RBoolean")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RBoolean");
            realmObjectSchema.add(new Property("value", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("RBoolean");
    }

    /**
     * Creates the table with one non-nullable boolean column and no primary key when it is absent.
     * An existing table is returned as it is, without checking its columns; validateTable does
     * that.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RBoolean")) {
            Table table = sharedRealm.getTable("class_RBoolean");
            table.addColumn(RealmFieldType.BOOLEAN, "value", Table.NOT_NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_RBoolean");
    }

    /**
     * Throws RealmMigrationNeededException unless the file has this table with a non-nullable
     * boolean column named "value" and no primary key. Extra columns pass only when
     * allowExtraColumns is true, and are then just logged: a count of 2 logs a debug line with the
     * flag true and throws with it false. A count of 0 always throws.
     */
    public static RBooleanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RBoolean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RBoolean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RBoolean");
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
        // Name-to-type map of every column in the table, used for the presence and type checks
        // below.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks because the nullability check needs the resolved column
        // index.
        final RBooleanColumnInfo columnInfo = new RBooleanColumnInfo(sharedRealm.getPath(), table);

        // The model declares no primary key, so a key in the file means the stored schema differs
        // from the model.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("value")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'value' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("value") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'value' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.valueIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'value' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'value' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_RBoolean";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With no primary key to match on, a new object is created whatever update is. A JSON without
     * "value" leaves the column's default in place, and an explicit JSON null throws
     * IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static RBoolean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        RBoolean obj = null;
        obj = realm.createObjectInternal(RBoolean.class, true, excludeFields);
        if (json.has("value")) {
            if (json.isNull("value")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            } else {
                ((RBooleanRealmProxyInterface) obj).realmSet$value(json.getBoolean("value"));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged RBoolean from the stream and skips unknown names. The object is copied
     * into the realm only after the closing brace has been read. A null "value" is skipped and
     * then throws, so nothing is added to the realm.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RBoolean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RBoolean obj = new RBoolean();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("value")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
                } else {
                    ((RBooleanRealmProxyInterface) obj).realmSet$value(reader.nextBoolean());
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
     * Rejects a managed object owned by another thread's realm. An object already managed by a
     * realm with the same file path is returned as it is. Anything else comes from the cache or is
     * copied into a new row.
     */
    public static RBoolean copyOrUpdate(Realm realm, RBoolean object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RBoolean) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates the row with defaults rejected, then records it in the cache before setting fields,
     * so later references to newObject in the same pass map to this one row.
     */
    public static RBoolean copy(Realm realm, RBoolean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RBoolean) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RBoolean realmObject = realm.createObjectInternal(RBoolean.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RBooleanRealmProxyInterface) realmObject).realmSet$value(((RBooleanRealmProxyInterface) newObject).realmGet$value());
            return realmObject;
        }
    }

    public static long insert(Realm realm, RBoolean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RBoolean.class);
        long tableNativePtr = table.getNativeTablePointer();
        RBooleanColumnInfo columnInfo = (RBooleanColumnInfo) realm.schema.getColumnInfo(RBoolean.class);
        // Adds one empty row through the native table pointer. With no primary key there is no
        // duplicate check, so each call that reaches here adds a row.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Cached before the value is written so the bulk insert skips this object if it comes
        // again.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.valueIndex, rowIndex, ((RBooleanRealmProxyInterface) object).realmGet$value(), false);
        return rowIndex;
    }

    /**
     * Skips objects already in the cache, so an object repeated in the iterator is inserted once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RBoolean object = (RBoolean) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Follows the same steps as insert: with no primary key there is no existing row to find, so
     * an object not managed by this realm file gets a new row.
     */
    public static long insertOrUpdate(Realm realm, RBoolean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RBoolean.class);
        long tableNativePtr = table.getNativeTablePointer();
        RBooleanColumnInfo columnInfo = (RBooleanColumnInfo) realm.schema.getColumnInfo(RBoolean.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.valueIndex, rowIndex, ((RBooleanRealmProxyInterface) object).realmGet$value(), false);
        return rowIndex;
    }

    /**
     * As with insert, objects already in the cache are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RBoolean object = (RBoolean) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache keeps each source's unmanaged copy
     * along with the smallest depth at which it was seen. A revisit at equal or greater depth
     * returns that copy; a shallower one lowers minDepth and refills it. For example, first seen
     * at depth 3 and then at depth 1, the copy is reused and minDepth becomes 1.
     */
    public static RBoolean createDetachedCopy(RBoolean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RBoolean unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RBoolean) cachedObject.object;
            } else {
                unmanagedObject = (RBoolean) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RBoolean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RBooleanRealmProxyInterface) unmanagedObject).realmSet$value(((RBooleanRealmProxyInterface) realmObject).realmGet$value());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object prints a placeholder instead of reading a row that can no longer be
        // read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RBoolean = [");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and row index, the same three values equals compares. The
     * 64-bit row index is folded to 32 bits by XORing its two halves.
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
     * Two proxies are equal when they point at the same row index of the same table in the same
     * realm file, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RBooleanRealmProxy aRBoolean = (RBooleanRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRBoolean.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRBoolean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRBoolean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
