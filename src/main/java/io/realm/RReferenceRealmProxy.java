/*
 * Maps the RReference model onto the "class_RReference" table, which has two nullable string
 * columns, "reference" and "type". RReferenceColumnInfo resolves the column indexes that every
 * accessor, insert and validation step uses. The static methods define, create or check the table,
 * build objects from JSON, copy unmanaged objects into a Realm or detached copies out of it, and
 * write rows directly through native table calls. A proxy instance must be created while
 * BaseRealm.objectContext holds its realm, row and column info, because each accessor lazily pulls
 * that context on first use.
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

import kr.co.talvatix.android.couple.between.api.model.attachment.RReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RReference: each accessor reads or writes the "class_RReference" row instead of a Java field.
 */
public class RReferenceRealmProxy extends RReference
        implements RealmObjectProxy, RReferenceRealmProxyInterface {

    /**
     * Holds the column indexes resolved against one concrete table; the same indexes are also kept
     * in a name-to-index map so lookups by field name agree with the typed fields.
     */
    static final class RReferenceColumnInfo extends ColumnInfo
            implements Cloneable {

        public long referenceIndex;
        public long typeIndex;

        /**
         * Each index is resolved through getValidColumnIndex, and the map is filled in the same
         * order as FIELD_NAMES, giving two entries.
         */
        RReferenceColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.referenceIndex = getValidColumnIndex(path, table, "RReference", "reference");
            indicesMap.put("reference", this.referenceIndex);
            this.typeIndex = getValidColumnIndex(path, table, "RReference", "type");
            indicesMap.put("type", this.typeIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Copies both indexes and the name map from another instance; passing a ColumnInfo of a
         * different subclass fails the cast with ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RReferenceColumnInfo otherInfo = (RReferenceColumnInfo) other;
            this.referenceIndex = otherInfo.referenceIndex;
            this.typeIndex = otherInfo.typeIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final RReferenceColumnInfo clone() {
            return (RReferenceColumnInfo) super.clone();
        }
    }
    /**
     * Filled from the object context in injectObjectContext; null until then, so every accessor
     * checks proxyState first.
     */
    private RReferenceColumnInfo columnInfo;
    /**
     * Carries the realm, row, default-value flag and excluded fields for this object; it is
     * created together with columnInfo, so a non-null proxyState means columnInfo is set too.
     */
    private ProxyState<RReference> proxyState;
    private static final List<String> FIELD_NAMES;
    static {
        // The list order, reference then type, matches the column order used by
        // createRealmObjectSchema and initTable.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("reference");
        fieldNames.add("type");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * If a superclass constructor already called an overridden accessor, the context was injected
     * then, so it is not injected a second time; after construction finishes, setters write
     * through the row instead of taking the construction branch.
     */
    RReferenceRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the context that BaseRealm.objectContext returns at this moment, so the caller must
     * have set it before the proxy is constructed; otherwise this proxy would bind to whatever row
     * that context currently holds.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RReferenceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RReference>(RReference.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still valid before reading, so a closed realm fails here instead of
     * reading a stale row; a null column value comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$reference() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.referenceIndex);
    }

    /**
     * While the object is still being built, a value is only written when the context accepts
     * default values; otherwise the assignment is dropped so that the row keeps what the creating
     * call put there.
     */
    public void realmSet$reference(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the table with the row index and a final
            // true flag, rather than through the row accessor used after construction.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.referenceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.referenceIndex, row.getIndex(), value, true);
            return;
        }

        // After construction, null clears the column with setNull and any other value is stored
        // with setString; the realm is validated first.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.referenceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.referenceIndex, value);
    }

    /**
     * Same read path as realmGet$reference, using the type column index.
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
     * Mirrors realmSet$reference on the type column: dropped during construction when defaults are
     * not accepted, otherwise null maps to setNull and anything else to setString.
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
     * Returns the existing "RReference" schema unchanged if present, so calling this twice does
     * not add duplicate properties.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RReference")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RReference");
            // Both properties are strings that are neither primary key, indexed nor required,
            // which is why they may hold null.
            realmObjectSchema.add(new Property("reference", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("type", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("RReference");
    }

    /**
     * Creates the table and its two nullable string columns only when it is absent; an existing
     * table is returned as it is, without checking its columns.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RReference")) {
            Table table = sharedRealm.getTable("class_RReference");
            table.addColumn(RealmFieldType.STRING, "reference", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "type", Table.NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_RReference");
    }

    /**
     * Checks an existing table against the two expected columns, throwing
     * RealmMigrationNeededException on the first mismatch and returning the resolved column info
     * when all checks pass.
     */
    public static RReferenceColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RReference")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RReference' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RReference");
        final long columnCount = table.getColumnCount();
        // Fewer than two columns always fails; more than two is only logged when allowExtraColumns
        // is true, for example three columns with allowExtraColumns false throws.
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
        // Collects every column's name and type, extra columns included, so the field checks below
        // can look up each field by name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indexes are resolved before the field checks, because the nullability checks
        // below need referenceIndex and typeIndex.
        final RReferenceColumnInfo columnInfo = new RReferenceColumnInfo(sharedRealm.getPath(), table);

        // The model defines no primary key, so a table that has one must be migrated.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // For each field, in order: it must exist, be a string column, and be nullable.
        if (!columnTypes.containsKey("reference")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'reference' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("reference") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'reference' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.referenceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'reference' is required. Either set @Required to field 'reference' or migrate using RealmObjectSchema.setNullable().");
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

        return columnInfo;
    }

    public static String getTableName() {
        return "class_RReference";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed object that accepts default values, then applies only the keys present in
     * the JSON: an absent key leaves the column as created, while an explicit JSON null stores
     * null.
     */
    @SuppressWarnings("cast")
    public static RReference createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        RReference obj = null;
        obj = realm.createObjectInternal(RReference.class, true, excludeFields);
        if (json.has("reference")) {
            if (json.isNull("reference")) {
                ((RReferenceRealmProxyInterface) obj).realmSet$reference(null);
            } else {
                ((RReferenceRealmProxyInterface) obj).realmSet$reference((String) json.getString("reference"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                ((RReferenceRealmProxyInterface) obj).realmSet$type(null);
            } else {
                ((RReferenceRealmProxyInterface) obj).realmSet$type((String) json.getString("type"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged RReference, then copies it into the
     * realm, so nothing is written if reading throws part way through.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RReference createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RReference obj = new RReference();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("reference")) {
                // A JSON null must still be consumed with skipValue before the setter runs, or the
                // reader would stay on that token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RReferenceRealmProxyInterface) obj).realmSet$reference(null);
                } else {
                    ((RReferenceRealmProxyInterface) obj).realmSet$reference((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RReferenceRealmProxyInterface) obj).realmSet$type(null);
                } else {
                    ((RReferenceRealmProxyInterface) obj).realmSet$type((String) reader.nextString());
                }
            } else {
                // Keys other than "reference" and "type" are skipped, so unknown fields do not
                // stop the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The returned object is the managed copy, not the unmanaged one built above.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Rejects objects managed by a realm on another thread, then returns objects already managed
     * by a realm at the same path unchanged; anything else is taken from the cache or copied.
     */
    public static RReference copyOrUpdate(Realm realm, RReference object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // This context value is not used by the code below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies, so one source reached twice in a
        // single copy operation yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RReference) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row and copies both fields from the source through the accessor interface.
     */
    public static RReference copy(Realm realm, RReference newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RReference) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RReference realmObject = realm.createObjectInternal(RReference.class, false, Collections.<String>emptyList());
            // The source goes into the cache before its fields are copied, so a later lookup of
            // the same source during this operation finds this copy instead of creating another
            // row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RReferenceRealmProxyInterface) realmObject).realmSet$reference(((RReferenceRealmProxyInterface) newObject).realmGet$reference());
            ((RReferenceRealmProxyInterface) realmObject).realmSet$type(((RReferenceRealmProxyInterface) newObject).realmGet$type());
            return realmObject;
        }
    }

    /**
     * Writes straight to the native table without creating a proxy; an object already managed by a
     * realm at the same path is not written again, and its existing row index is returned.
     */
    public static long insert(Realm realm, RReference object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RReference.class);
        long tableNativePtr = table.getNativeTablePointer();
        RReferenceColumnInfo columnInfo = (RReferenceColumnInfo) realm.schema.getColumnInfo(RReference.class);
        // Appends one empty row; its index is cached before the fields are set and is the return
        // value.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String referenceValue = ((RReferenceRealmProxyInterface) object).realmGet$reference();
        // Null fields are skipped here, leaving the new row's column as it was created, whereas
        // insertOrUpdate writes null explicitly.
        if (referenceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referenceIndex, rowIndex, referenceValue, false);
        }
        String typeValue = ((RReferenceRealmProxyInterface) object).realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeValue, false);
        }
        return rowIndex;
    }

    /**
     * Objects already in the cache, such as the same instance appearing twice in the iterator, are
     * inserted only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RReference object = (RReference) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Follows the same path as insert, always appending a new row, but writes an explicit null for
     * each null field instead of skipping it.
     */
    public static long insertOrUpdate(Realm realm, RReference object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RReference.class);
        long tableNativePtr = table.getNativeTablePointer();
        RReferenceColumnInfo columnInfo = (RReferenceColumnInfo) realm.schema.getColumnInfo(RReference.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String referenceValue = ((RReferenceRealmProxyInterface) object).realmGet$reference();
        if (referenceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referenceIndex, rowIndex, referenceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.referenceIndex, rowIndex, false);
        }
        String typeValue = ((RReferenceRealmProxyInterface) object).realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Skips objects already in the cache, so each distinct object is written once per call.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RReference object = (RReference) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Returns null once currentDepth exceeds maxDepth; with maxDepth 0, depth 0 is copied and
     * depth 1 is not.
     */
    public static RReference createDetachedCopy(RReference realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RReference unmanagedObject;
        // A cached copy made at depth 2 and reached again at depth 1 keeps the same instance, but
        // its fields are refilled and minDepth becomes 1; reached again at depth 3 it is returned
        // as is.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RReference) cachedObject.object;
            } else {
                unmanagedObject = (RReference) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // The new copy is cached with the current depth before its fields are set.
            unmanagedObject = new RReference();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RReferenceRealmProxyInterface) unmanagedObject).realmSet$reference(((RReferenceRealmProxyInterface) realmObject).realmGet$reference());
        ((RReferenceRealmProxyInterface) unmanagedObject).realmSet$type(((RReferenceRealmProxyInterface) realmObject).realmGet$type());
        // The result is a plain RReference whose fields were read from the managed object at the
        // time of this call.
        return unmanagedObject;
    }

    /**
     * Prints "Invalid object" for a deleted or closed object; otherwise nulls print as the text
     * null, for example "RReference = [{reference:abc},{type:null}]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RReference = [");
        stringBuilder.append("{reference:");
        stringBuilder.append(realmGet$reference() != null ? realmGet$reference() : "null");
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
     * Combines realm path, table name and row index in the same way equals compares them, so equal
     * proxies share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starting from 17, each step multiplies by 31 and adds the next part: 31 * 17 = 527 plus
        // the path's hash, and so on.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into an int by XOR with its upper half: index 5 stays 5,
        // while index 4294967297, which is 2^32 plus 1, becomes 1 XOR 1, which is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another RReferenceRealmProxy can be equal, so an unmanaged RReference never equals
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        RReferenceRealmProxy aRReference = (RReferenceRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRReference.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRReference.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRReference.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
