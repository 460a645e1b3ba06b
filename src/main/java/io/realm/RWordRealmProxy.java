/*
 * Maps RWord onto a row of the "class_RWord" table, which holds two nullable string columns, type
 * and value, and no primary key. Static methods build the schema and table, check an existing
 * file's table against those two columns, and move data in from a JSONObject, a JsonReader, an
 * unmanaged RWord, or straight through the native table pointer. Instance accessors pull the
 * realm, row and column indices from the thread's BaseRealm.objectContext on first use, check the
 * realm, and then read or write the row. Equality and hashing rest on realm path, table name and
 * row index.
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

import kr.co.talvatix.android.couple.between.api.model.banner.RWord;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RWord: each accessor reads or writes the "class_RWord" row instead of a Java field.
 */
public class RWordRealmProxy extends RWord
        implements RealmObjectProxy, RWordRealmProxyInterface {

    /**
     * Holds the column index of type and of value, resolved once against the table so accessors
     * address columns by number rather than by name.
     */
    static final class RWordColumnInfo extends ColumnInfo
            implements Cloneable {

        public long typeIndex;
        public long valueIndex;

        /**
         * Resolves both indices by field name through getValidColumnIndex and also records them in
         * the base class's name-to-index map, sized for the two fields.
         */
        RWordColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.typeIndex = getValidColumnIndex(path, table, "RWord", "type");
            indicesMap.put("type", this.typeIndex);
            this.valueIndex = getValidColumnIndex(path, table, "RWord", "value");
            indicesMap.put("value", this.valueIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites both indices and the map with those of another instance; passing any other
         * ColumnInfo subclass fails the cast with ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RWordColumnInfo otherInfo = (RWordColumnInfo) other;
            this.typeIndex = otherInfo.typeIndex;
            this.valueIndex = otherInfo.valueIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Delegates to the base clone; the cast holds because Object.clone keeps the runtime
         * class, and the two long indices are copied by value.
         */
        @Override
        public final RWordColumnInfo clone() {
            return (RWordColumnInfo) super.clone();
        }
    }
    /**
     * Set only by injectObjectContext; accessors read typeIndex and valueIndex from it.
     */
    private RWordColumnInfo columnInfo;
    /**
     * Stays null until injectObjectContext runs, which is why every accessor tests it before use.
     */
    private ProxyState<RWord> proxyState;
    /**
     * Persisted field names in column order, wrapped as unmodifiable so callers of getFieldNames
     * cannot alter the list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("type");
        fieldNames.add("value");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Accessors called while the RWord superclass constructor runs find proxyState still null and
     * inject the context themselves, so this check avoids a second injection; marking construction
     * finished moves every later setter call from the default-value path to the normal write path.
     */
    RWordRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the current thread's object context, which must already hold this object's realm, row,
     * column info, default-value flag and excluded field names, and keeps them in a new
     * ProxyState.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RWordColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RWord>(RWord.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the realm before touching the row, then reads the string stored at typeIndex.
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
     * Takes one path while the object is still being constructed and another for ordinary writes
     * afterwards.
     */
    public void realmSet$type(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // During construction the value comes from RWord's constructor and is kept only when the
        // context accepts defaults: copy creates the object with that flag false,
        // createOrUpdateUsingJsonObject with it true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the Table with a trailing true flag that marks the value as a
            // default, and skips the realm validity check that the normal path makes.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeIndex, row.getIndex(), value, true);
            return;
        }

        // Normal path: a null clears the column, which was created nullable; any other string is
        // stored as given.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
    }

    /**
     * Same pattern as realmGet$type, reading the column at valueIndex.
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
     * Mirrors realmSet$type for the value column, including the construction-time default
     * handling.
     */
    public void realmSet$value(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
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

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.valueIndex, value);
    }

    /**
     * Returns the existing "RWord" schema when present, so repeated calls add nothing; otherwise
     * adds two string properties that are neither primary key, indexed nor required.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RWord")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RWord");
            realmObjectSchema.add(new Property("type", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("value", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("RWord");
    }

    /**
     * Adds the two nullable string columns only when the table is first created; an existing table
     * is returned with no check of its columns.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RWord")) {
            Table table = sharedRealm.getTable("class_RWord");
            table.addColumn(RealmFieldType.STRING, "type", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "value", Table.NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_RWord");
    }

    /**
     * Checks run in a fixed order and the first failure throws RealmMigrationNeededException
     * carrying the file path: table present, column count, no primary key, then each field's
     * presence, type and nullability.
     */
    public static RWordColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RWord")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RWord' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RWord");
        final long columnCount = table.getColumnCount();
        // Example: with 3 columns and allowExtraColumns true the count is logged at debug level
        // and checking continues; with it false, or with only 1 column, the method throws.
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
        // Maps every column name to its type so the field checks below find columns by name
        // wherever they sit.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks because the nullability tests need typeIndex and
        // valueIndex.
        final RWordColumnInfo columnInfo = new RWordColumnInfo(sharedRealm.getPath(), table);

        // RWord declares no primary key, so any key on the file's table is reported as one that
        // was removed.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'type' in existing Realm file.");
        }
        // A non-nullable column could not hold the null the String field allows, so it is reported
        // as a required-field mismatch.
        if (!table.isColumnNullable(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'type' is required. Either set @Required to field 'type' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("value")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'value' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("value") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'value' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.valueIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'value' is required. Either set @Required to field 'value' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_RWord";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new managed RWord with defaults accepted and nothing excluded, then sets
     * only keys present in json. Example: {"type":"a"} writes "a" to type and leaves value as the
     * constructor set it; {"value":null} writes null to value.
     */
    @SuppressWarnings("cast")
    public static RWord createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        RWord obj = null;
        obj = realm.createObjectInternal(RWord.class, true, excludeFields);
        if (json.has("type")) {
            if (json.isNull("type")) {
                ((RWordRealmProxyInterface) obj).realmSet$type(null);
            } else {
                ((RWordRealmProxyInterface) obj).realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                ((RWordRealmProxyInterface) obj).realmSet$value(null);
            } else {
                ((RWordRealmProxyInterface) obj).realmSet$value((String) json.getString("value"));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged RWord first and copies it into the realm only after the whole object is
     * read, so a parse error stops before copyToRealm is reached.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RWord createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RWord obj = new RWord();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("type")) {
                // A JSON null must be consumed with skipValue before the reader can move to the
                // next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RWordRealmProxyInterface) obj).realmSet$type(null);
                } else {
                    ((RWordRealmProxyInterface) obj).realmSet$type((String) reader.nextString());
                }
            } else if (name.equals("value")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RWordRealmProxyInterface) obj).realmSet$value(null);
                } else {
                    ((RWordRealmProxyInterface) obj).realmSet$value((String) reader.nextString());
                }
            } else {
                // Keys other than type and value are skipped without error.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed object returned by copyToRealm replaces the unmanaged one filled above.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Rejects objects managed by a realm on another thread, returns unchanged an object already in
     * a realm with the same path, and otherwise returns a copy made earlier in this call or makes
     * a new one.
     */
    public static RWord copyOrUpdate(Realm realm, RWord object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy, so an object reached twice in one
        // copy operation yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RWord) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates the object with defaults rejected, then copies both strings from the source through
     * its accessors.
     */
    public static RWord copy(Realm realm, RWord newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RWord) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RWord realmObject = realm.createObjectInternal(RWord.class, false, Collections.<String>emptyList());
            // Registering the copy before filling fields lets any later lookup of newObject with
            // the same cache find this row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RWordRealmProxyInterface) realmObject).realmSet$type(((RWordRealmProxyInterface) newObject).realmGet$type());
            ((RWordRealmProxyInterface) realmObject).realmSet$value(((RWordRealmProxyInterface) newObject).realmGet$value());
            return realmObject;
        }
    }

    /**
     * Returns the existing row index for an object already managed in this realm file; otherwise
     * appends one empty row, caches its index, and writes each non-null field through the native
     * pointer, leaving null fields as the empty row has them.
     */
    public static long insert(Realm realm, RWord object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RWord.class);
        long tableNativePtr = table.getNativeTablePointer();
        RWordColumnInfo columnInfo = (RWordColumnInfo) realm.schema.getColumnInfo(RWord.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String typeValue = ((RWordRealmProxyInterface) object).realmGet$type();
        if (typeValue != null) {
            // The false flag marks the write as an ordinary value rather than a default.
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeValue, false);
        }
        String valueValue = ((RWordRealmProxyInterface) object).realmGet$value();
        if (valueValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, valueValue, false);
        }
        return rowIndex;
    }

    /**
     * Objects already in the cache are skipped, so an object appearing twice in the iterator gets
     * one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RWord object = (RWord) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, but null fields are written explicitly with nativeSetNull; with no primary key
     * there is nothing to match on, so each call still appends a new row.
     */
    public static long insertOrUpdate(Realm realm, RWord object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RWord.class);
        long tableNativePtr = table.getNativeTablePointer();
        RWordColumnInfo columnInfo = (RWordColumnInfo) realm.schema.getColumnInfo(RWord.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String typeValue = ((RWordRealmProxyInterface) object).realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String valueValue = ((RWordRealmProxyInterface) object).realmGet$value();
        if (valueValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, valueValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Skips cached objects just as the bulk insert does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RWord object = (RWord) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input; example: with maxDepth 0, depth 0 yields a
     * copy and depth 1 yields null. An object cached at a depth no greater than currentDepth is
     * returned as is; one cached deeper is refilled and its minDepth lowered.
     */
    public static RWord createDetachedCopy(RWord realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RWord unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RWord) cachedObject.object;
            } else {
                unmanagedObject = (RWord) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RWord();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RWordRealmProxyInterface) unmanagedObject).realmSet$type(((RWordRealmProxyInterface) realmObject).realmGet$type());
        ((RWordRealmProxyInterface) unmanagedObject).realmSet$value(((RWordRealmProxyInterface) realmObject).realmGet$value());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted object or closed realm is reported as "Invalid object" instead of reading the
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: RWord = [{type:a},{value:null}].
        StringBuilder stringBuilder = new StringBuilder("RWord = [");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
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
     * Combines realm path, table name and row index with the 17 and 31 scheme; the long row index
     * is folded to int by XOR of its two halves, so index 5 contributes 5. Agrees with equals,
     * which compares the same three values.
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
     * Two distinct proxy instances for the same row of the same table in the same realm file
     * compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RWordRealmProxy aRWord = (RWordRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRWord.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRWord.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRWord.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
