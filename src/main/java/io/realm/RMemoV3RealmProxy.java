/*
 * Binds the RMemoV3 model to a two-column Realm table, so a managed instance reads and writes its
 * ownershipState and content strings through a native row rather than Java fields. Static helpers
 * build the schema and the table, check an opened file against the expected layout and return the
 * column indices. Other helpers move data in and out: from JSON, by copying an unmanaged object
 * into a Realm, by raw row inserts, and by detached copies back out. A proxy instance takes its
 * Realm, row and column indices from the thread-local BaseRealm.objectContext, which must be set
 * before construction or before the first accessor call. Equality and hashing follow the row's
 * identity: Realm path, table name and row index.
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

import kr.co.talvatix.android.couple.between.api.model.memo.RMemoV3;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RMemoV3: each accessor reads or writes the "class_RMemoV3" row instead of a Java field.
 */
public class RMemoV3RealmProxy extends RMemoV3
        implements RealmObjectProxy, RMemoV3RealmProxyInterface {

    /**
     * Holds the column indices of the two string fields, looked up by name when the table is
     * validated. Every accessor reads its index from here, so the code does not depend on where a
     * column sits in the file.
     */
    static final class RMemoV3ColumnInfo extends ColumnInfo
            implements Cloneable {

        public long ownershipStateIndex;
        public long contentIndex;

        /**
         * Resolves each field's column index by name through getValidColumnIndex and records the
         * same name-to-index pairs in the indices map, so the typed fields and the map agree.
         */
        RMemoV3ColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.ownershipStateIndex = getValidColumnIndex(path, table, "RMemoV3", "ownershipState");
            indicesMap.put("ownershipState", this.ownershipStateIndex);
            this.contentIndex = getValidColumnIndex(path, table, "RMemoV3", "content");
            indicesMap.put("content", this.contentIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Takes both indices and the map from another instance, which must be an RMemoV3ColumnInfo
         * or the cast throws ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RMemoV3ColumnInfo otherInfo = (RMemoV3ColumnInfo) other;
            this.ownershipStateIndex = otherInfo.ownershipStateIndex;
            this.contentIndex = otherInfo.contentIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final RMemoV3ColumnInfo clone() {
            return (RMemoV3ColumnInfo) super.clone();
        }
    }
    /**
     * Both fields are filled lazily by injectObjectContext, either in the constructor or on the
     * first accessor call, whichever comes first.
     */
    private RMemoV3ColumnInfo columnInfo;
    private ProxyState<RMemoV3> proxyState;
    /**
     * Lists the field names in table column order, wrapped as unmodifiable so callers of
     * getFieldNames cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("ownershipState");
        fieldNames.add("content");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private: instances are meant to be created while BaseRealm.objectContext holds this
     * object's Realm and row. After setup, setConstructionFinished switches the setters from
     * default-value mode to normal checked writes.
     */
    RMemoV3RealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local context into this proxy: column indices, Realm, row, whether default
     * values are accepted and which fields to exclude.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RMemoV3ColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RMemoV3>(RMemoV3.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$ownershipState() {
        // The null check is needed because a superclass constructor or initializer may call this
        // overridden getter before the proxy's own constructor body has run.
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ownershipStateIndex);
    }

    public void realmSet$ownershipState(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // During construction the setter only stores default values. When the context says
        // defaults are not accepted the value is dropped; otherwise it is written through the
        // row's Table with the trailing flag true, unlike the Row setters used after construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ownershipStateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.ownershipStateIndex, row.getIndex(), value, true);
            return;
        }

        // Normal path: validate the Realm first, then null clears the column, which the schema
        // declares nullable, and any other string is stored.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ownershipStateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ownershipStateIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$content() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contentIndex);
    }

    public void realmSet$content(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Same construction-time rule as realmSet$ownershipState, applied to the content column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.contentIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentIndex, value);
    }

    /**
     * Registers RMemoV3 with two optional string properties, neither one a primary key or indexed.
     * If the schema already has the class, the existing entry is returned unchanged.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RMemoV3")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RMemoV3");
            realmObjectSchema.add(new Property("ownershipState", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("content", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("RMemoV3");
    }

    /**
     * Creates class_RMemoV3 with both columns nullable, but only when the table is absent. An
     * existing table is returned as is without checking its columns; that check is left to
     * validateTable.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RMemoV3")) {
            Table table = sharedRealm.getTable("class_RMemoV3");
            table.addColumn(RealmFieldType.STRING, "ownershipState", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "content", Table.NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_RMemoV3");
    }

    /**
     * Checks the on-disk table against this model and returns the resolved column indices,
     * throwing RealmMigrationNeededException at the first mismatch. The checks run in this order:
     * table existence, column count, column index lookup, absence of a primary key, then name,
     * type and nullability for each field.
     */
    public static RMemoV3ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RMemoV3")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RMemoV3' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RMemoV3");
        final long columnCount = table.getColumnCount();
        // Example: 2 columns pass and 1 column throws. With 3 columns it throws unless
        // allowExtraColumns is set, in which case the surplus is only logged at debug level and
        // validation continues.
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
        // Builds a name-to-type map of every existing column, so each field can be checked by name
        // regardless of its position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        final RMemoV3ColumnInfo columnInfo = new RMemoV3ColumnInfo(sharedRealm.getPath(), table);

        // RMemoV3 declares no primary key, so any primary key found in the file is reported as a
        // schema change.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("ownershipState")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ownershipState' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ownershipState") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'ownershipState' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.ownershipStateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'ownershipState' is required. Either set @Required to field 'ownershipState' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("content")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'content' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("content") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'content' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.contentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'content' is required. Either set @Required to field 'content' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_RMemoV3";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed object with defaults accepted and no excluded fields, then applies
     * only the keys present in the JSON. An explicit JSON null clears the field, and an absent key
     * leaves the field as it was created.
     */
    @SuppressWarnings("cast")
    public static RMemoV3 createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        RMemoV3 obj = null;
        obj = realm.createObjectInternal(RMemoV3.class, true, excludeFields);
        if (json.has("ownershipState")) {
            if (json.isNull("ownershipState")) {
                ((RMemoV3RealmProxyInterface) obj).realmSet$ownershipState(null);
            } else {
                ((RMemoV3RealmProxyInterface) obj).realmSet$ownershipState((String) json.getString("ownershipState"));
            }
        }
        if (json.has("content")) {
            if (json.isNull("content")) {
                ((RMemoV3RealmProxyInterface) obj).realmSet$content(null);
            } else {
                ((RMemoV3RealmProxyInterface) obj).realmSet$content((String) json.getString("content"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged RMemoV3 and skips unknown names. A null token is
     * consumed with skipValue before the field is cleared. The filled object is then copied into
     * the Realm in one step.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RMemoV3 createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RMemoV3 obj = new RMemoV3();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("ownershipState")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMemoV3RealmProxyInterface) obj).realmSet$ownershipState(null);
                } else {
                    ((RMemoV3RealmProxyInterface) obj).realmSet$ownershipState((String) reader.nextString());
                }
            } else if (name.equals("content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMemoV3RealmProxyInterface) obj).realmSet$content(null);
                } else {
                    ((RMemoV3RealmProxyInterface) obj).realmSet$content((String) reader.nextString());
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
     * Rejects objects managed by a Realm on another thread and returns objects already managed by
     * a Realm at the same path unchanged. Otherwise it returns the cached copy or makes a new one
     * through copy; with no primary key there is nothing to look up for an update.
     */
    public static RMemoV3 copyOrUpdate(Realm realm, RMemoV3 object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RMemoV3) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates the row with defaults rejected and registers the new object in the cache before
     * copying fields, so a later lookup of the same source object in this copy pass returns this
     * row instead of creating another.
     */
    public static RMemoV3 copy(Realm realm, RMemoV3 newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RMemoV3) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RMemoV3 realmObject = realm.createObjectInternal(RMemoV3.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RMemoV3RealmProxyInterface) realmObject).realmSet$ownershipState(((RMemoV3RealmProxyInterface) newObject).realmGet$ownershipState());
            ((RMemoV3RealmProxyInterface) realmObject).realmSet$content(((RMemoV3RealmProxyInterface) newObject).realmGet$content());
            return realmObject;
        }
    }

    /**
     * If the object is already managed in this Realm, its row index is returned. Otherwise a new
     * empty row is added on every call, and null fields are not written. The cache maps the source
     * object to its row index for callers that insert object graphs.
     */
    public static long insert(Realm realm, RMemoV3 object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RMemoV3.class);
        long tableNativePtr = table.getNativeTablePointer();
        RMemoV3ColumnInfo columnInfo = (RMemoV3ColumnInfo) realm.schema.getColumnInfo(RMemoV3.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String ownershipStateValue = ((RMemoV3RealmProxyInterface) object).realmGet$ownershipState();
        if (ownershipStateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownershipStateIndex, rowIndex, ownershipStateValue, false);
        }
        String contentValue = ((RMemoV3RealmProxyInterface) object).realmGet$content();
        if (contentValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, contentValue, false);
        }
        return rowIndex;
    }

    /**
     * Objects already in the cache were inserted earlier in this batch and are skipped, so an
     * object repeated in the iterator yields one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RMemoV3 object = (RMemoV3) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Works like insert and also adds a new row on every call, since there is no primary key to
     * find an existing one. The difference is that null fields are written as explicit nulls.
     */
    public static long insertOrUpdate(Realm realm, RMemoV3 object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RMemoV3.class);
        long tableNativePtr = table.getNativeTablePointer();
        RMemoV3ColumnInfo columnInfo = (RMemoV3ColumnInfo) realm.schema.getColumnInfo(RMemoV3.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String ownershipStateValue = ((RMemoV3RealmProxyInterface) object).realmGet$ownershipState();
        if (ownershipStateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownershipStateIndex, rowIndex, ownershipStateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ownershipStateIndex, rowIndex, false);
        }
        String contentValue = ((RMemoV3RealmProxyInterface) object).realmGet$content();
        if (contentValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, contentValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RMemoV3 object = (RMemoV3) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged RMemoV3, returning null past maxDepth or for
     * null input. If an object copied at depth 1 is met again at depth 2, the earlier copy is
     * returned. If it was first met at depth 2 and is met again at depth 1, the same instance is
     * refilled and its minDepth lowered to 1.
     */
    public static RMemoV3 createDetachedCopy(RMemoV3 realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RMemoV3 unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RMemoV3) cachedObject.object;
            } else {
                unmanagedObject = (RMemoV3) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RMemoV3();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RMemoV3RealmProxyInterface) unmanagedObject).realmSet$ownershipState(((RMemoV3RealmProxyInterface) realmObject).realmGet$ownershipState());
        ((RMemoV3RealmProxyInterface) unmanagedObject).realmSet$content(((RMemoV3RealmProxyInterface) realmObject).realmGet$content());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted or closed object prints a fixed marker instead of throwing from the getters.
        // Otherwise the output reads like RMemoV3 = [{ownershipState:a},{content:null}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RMemoV3 = [");
        stringBuilder.append("{ownershipState:");
        stringBuilder.append(realmGet$ownershipState() != null ? realmGet$ownershipState() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and row index, matching equals. Example: rowIndex 5 folds
     * to 5 through rowIndex ^ (rowIndex >>> 32), giving 31*(31*(31*17 + pathHash) + tableHash) +
     * 5.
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
     * Two proxies are equal when they point at the same row index of the same table in a Realm at
     * the same path; field contents are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RMemoV3RealmProxy aRMemoV3 = (RMemoV3RealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRMemoV3.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRMemoV3.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRMemoV3.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
