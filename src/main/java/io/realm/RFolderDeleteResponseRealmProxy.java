/*
 * Maps the RFolderDeleteResponse model onto a Realm table that has a link column "folder" pointing
 * to RFolder rows and a nullable boolean column "removed". A proxy instance reads and writes its
 * bound row through ProxyState, which injectObjectContext fills from the thread-local
 * BaseRealm.objectContext. The static helpers move data between plain objects, JSON and the table.
 * createRealmObjectSchema and initTable build the schema and table, creating RFolder's first when
 * it is missing; validateTable checks an existing file and returns the column indices the
 * accessors use. copy, insert and insertOrUpdate follow the folder link into RFolderRealmProxy and
 * share one cache, so each source object maps to a single row.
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

import kr.co.talvatix.android.couple.between.api.model.moment.RFolder;
import kr.co.talvatix.android.couple.between.api.service.moment.response.RFolderDeleteResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RFolderDeleteResponse: each accessor reads or writes the "class_RFolderDeleteResponse" row instead of a Java field.
 */
public class RFolderDeleteResponseRealmProxy extends RFolderDeleteResponse
        implements RealmObjectProxy, RFolderDeleteResponseRealmProxyInterface {

    /**
     * Holds the column positions of "folder" and "removed", so accessors can use numeric indices
     * instead of looking up a name on every access.
     */
    static final class RFolderDeleteResponseColumnInfo extends ColumnInfo
            implements Cloneable {

        public long folderIndex;
        public long removedIndex;

        /**
         * Resolves both indices by name with getValidColumnIndex against the given table, then
         * records them in a two-entry name-to-index map passed to setIndicesMap.
         */
        RFolderDeleteResponseColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.folderIndex = getValidColumnIndex(path, table, "RFolderDeleteResponse", "folder");
            indicesMap.put("folder", this.folderIndex);
            this.removedIndex = getValidColumnIndex(path, table, "RFolderDeleteResponse", "removed");
            indicesMap.put("removed", this.removedIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Takes both indices and the map from another instance; the cast throws ClassCastException
         * if any other ColumnInfo subtype is passed.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RFolderDeleteResponseColumnInfo otherInfo = (RFolderDeleteResponseColumnInfo) other;
            this.folderIndex = otherInfo.folderIndex;
            this.removedIndex = otherInfo.removedIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the return type of ColumnInfo.clone to this class, so callers do not need a
         * cast.
         */
        @Override
        public final RFolderDeleteResponseColumnInfo clone() {
            return (RFolderDeleteResponseColumnInfo) super.clone();
        }
    }
    /**
     * Set only by injectObjectContext; supplies the column indices that every accessor reads.
     */
    private RFolderDeleteResponseColumnInfo columnInfo;
    /**
     * Null until injectObjectContext runs. Java runs the superclass constructor before this
     * class's constructor body, so an accessor reached during that phase finds it null and injects
     * the context itself.
     */
    private ProxyState<RFolderDeleteResponse> proxyState;
    /**
     * Field names in declaration order, exposed read-only through getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("folder");
        fieldNames.add("removed");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Construction is marked finished only after the context is in place; until then, setters take
     * their under-construction branch.
     */
    RFolderDeleteResponseRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded field names from the
     * thread-local objectContext, so it relies on that context having been filled for this object
     * on the current thread.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RFolderDeleteResponseColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RFolderDeleteResponse>(RFolderDeleteResponse.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public RFolder realmGet$folder() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Checks that the owning Realm can still be read before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        // An empty link is returned as null rather than as a proxy.
        if (proxyState.getRow$realm().isNullLink(columnInfo.folderIndex)) {
            return null;
        }
        // Wraps the RFolder row at the linked index in a managed RFolder, passing no excluded
        // fields.
        return proxyState.getRealm$realm().get(RFolder.class, proxyState.getRow$realm().getLink(columnInfo.folderIndex), false, Collections.<String>emptyList());
    }

    public void realmSet$folder(RFolder value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // During construction, a value is written only if the creator accepted default values and
        // did not exclude "folder"; otherwise the call has no effect.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "folder" in this list whenever the JSON contains
            // it, so no default RFolder is stored only to be replaced right away.
            if (proxyState.getExcludeFields$realm().contains("folder")) {
                return;
            }
            // An unmanaged default is first copied into this Realm, so the link can point to an
            // actual row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.folderIndex);
                return;
            }
            // This check and the Realm check below also apply to a value that was already managed
            // when it was passed in.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // The trailing true writes the link through the table API as a default value.
            row.getTable().setLink(columnInfo.folderIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // After construction, a write needs a readable Realm and changes the row directly.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.folderIndex);
            return;
        }
        // Unlike the construction branch, an unmanaged value is rejected here instead of being
        // copied in.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // The comparison is by identity, so a value from another Realm instance is rejected even
        // if that instance has the same file open.
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.folderIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$removed() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so a stored null is read back as null instead of false.
        if (proxyState.getRow$realm().isNull(columnInfo.removedIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.removedIndex);
    }

    public void realmSet$removed(Boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Unlike the folder setter, this branch does not check excluded fields; it checks only the
        // default-value flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.removedIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.removedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.removedIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.removedIndex, value);
    }

    /**
     * Returns the existing schema when the class is already registered. Otherwise it registers
     * RFolder first, so the link property can refer to RFolder's schema.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RFolderDeleteResponse")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RFolderDeleteResponse");
            if (!realmSchema.contains("RFolder")) {
                RFolderRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("folder", RealmFieldType.OBJECT, realmSchema.get("RFolder")));
            realmObjectSchema.add(new Property("removed", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("RFolderDeleteResponse");
    }

    /**
     * Creates the table only if it is missing. The RFolder table is created first because
     * addColumnLink needs its target table to exist.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RFolderDeleteResponse")) {
            Table table = sharedRealm.getTable("class_RFolderDeleteResponse");
            if (!sharedRealm.hasTable("class_RFolder")) {
                RFolderRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "folder", sharedRealm.getTable("class_RFolder"));
            // Table.NULLABLE matches the Boolean wrapper type, whose null the setters store.
            table.addColumn(RealmFieldType.BOOLEAN, "removed", Table.NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_RFolderDeleteResponse");
    }

    /**
     * Checks, in this order: the table exists, the column count, no primary key, the folder type
     * and link target, and the removed type and nullability; it throws
     * RealmMigrationNeededException at the first failure. Example: with 3 columns and
     * allowExtraColumns true, it logs and carries on; with 1 column it throws whatever the flag
     * says.
     */
    public static RFolderDeleteResponseColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RFolderDeleteResponse")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RFolderDeleteResponse' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RFolderDeleteResponse");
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
        // Collects the name and type of every column, extra ones included, so each field can be
        // checked by name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks; indices are resolved by name, so the column order in the
        // file does not matter.
        final RFolderDeleteResponseColumnInfo columnInfo = new RFolderDeleteResponseColumnInfo(sharedRealm.getPath(), table);

        // Any primary key on this table fails validation, because the class expects none.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("folder")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'folder' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("folder") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RFolder' for field 'folder' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RFolder")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RFolder' for field 'folder'");
        }
        Table table_folder = sharedRealm.getTable("class_RFolder");
        // Compares the link column's actual target table with class_RFolder using hasSameSchema.
        if (!table.getLinkTarget(columnInfo.folderIndex).hasSameSchema(table_folder)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'folder': '" + table.getLinkTarget(columnInfo.folderIndex).getName() + "' expected - was '" + table_folder.getName() + "'");
        }
        if (!columnTypes.containsKey("removed")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'removed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("removed") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Boolean' for field 'removed' in existing Realm file.");
        }
        // A non-nullable column fails validation because the Java field is a Boolean wrapper that
        // can hold null.
        if (!table.isColumnNullable(columnInfo.removedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'removed' is required. Either set @Required to field 'removed' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_RFolderDeleteResponse";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new row, with defaults accepted; the update flag is passed only to the
     * nested RFolder. Keys missing from the JSON keep their defaults, while an explicit JSON null
     * clears the field.
     */
    @SuppressWarnings("cast")
    public static RFolderDeleteResponse createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because "folder" is the only field this method can exclude.
        final List<String> excludeFields = new ArrayList<String>(1);
        RFolderDeleteResponse obj = null;
        if (json.has("folder")) {
            excludeFields.add("folder");
        }
        obj = realm.createObjectInternal(RFolderDeleteResponse.class, true, excludeFields);
        if (json.has("folder")) {
            if (json.isNull("folder")) {
                ((RFolderDeleteResponseRealmProxyInterface) obj).realmSet$folder(null);
            } else {
                // The nested folder is created or updated first, so a managed RFolder is ready to
                // link.
                RFolder folderObj = RFolderRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("folder"), update);
                ((RFolderDeleteResponseRealmProxyInterface) obj).realmSet$folder(folderObj);
            }
        }
        if (json.has("removed")) {
            if (json.isNull("removed")) {
                ((RFolderDeleteResponseRealmProxyInterface) obj).realmSet$removed(null);
            } else {
                ((RFolderDeleteResponseRealmProxyInterface) obj).realmSet$removed(json.getBoolean("removed"));
            }
        }
        return obj;
    }

    /**
     * Fills a plain object while streaming, skipping unknown keys, and stores it only at the end.
     * Unlike the JSONObject path, defaults are never written separately here.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RFolderDeleteResponse createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RFolderDeleteResponse obj = new RFolderDeleteResponse();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("folder")) {
                // peek comes before skipValue so that a JSON null token is consumed and mapped to
                // a null field.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RFolderDeleteResponseRealmProxyInterface) obj).realmSet$folder(null);
                } else {
                    RFolder folderObj = RFolderRealmProxy.createUsingJsonStream(realm, reader);
                    ((RFolderDeleteResponseRealmProxyInterface) obj).realmSet$folder(folderObj);
                }
            } else if (name.equals("removed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RFolderDeleteResponseRealmProxyInterface) obj).realmSet$removed(null);
                } else {
                    ((RFolderDeleteResponseRealmProxyInterface) obj).realmSet$removed(reader.nextBoolean());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Until this copy, obj is a plain object; the returned value is the managed copy, not obj.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Steps in order: reject objects from another thread, return objects already in a Realm at the
     * same path unchanged, reuse a cached copy, and otherwise copy.
     */
    public static RFolderDeleteResponse copyOrUpdate(Realm realm, RFolderDeleteResponse object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The thread check runs first, so an object from a foreign thread is rejected even when it
        // points to the same file.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RFolderDeleteResponse) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Adds this object to the cache before following its link, so a cycle back to it reuses the
     * new row instead of recursing without end.
     */
    public static RFolderDeleteResponse copy(Realm realm, RFolderDeleteResponse newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RFolderDeleteResponse) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RFolderDeleteResponse realmObject = realm.createObjectInternal(RFolderDeleteResponse.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            // A folder already in the cache is reused; otherwise it goes through copyOrUpdate with
            // the same update flag and cache.
            RFolder folderObj = ((RFolderDeleteResponseRealmProxyInterface) newObject).realmGet$folder();
            if (folderObj != null) {
                RFolder cachefolder = (RFolder) cache.get(folderObj);
                if (cachefolder != null) {
                    ((RFolderDeleteResponseRealmProxyInterface) realmObject).realmSet$folder(cachefolder);
                } else {
                    ((RFolderDeleteResponseRealmProxyInterface) realmObject).realmSet$folder(RFolderRealmProxy.copyOrUpdate(realm, folderObj, update, cache));
                }
            } else {
                ((RFolderDeleteResponseRealmProxyInterface) realmObject).realmSet$folder(null);
            }
            ((RFolderDeleteResponseRealmProxyInterface) realmObject).realmSet$removed(((RFolderDeleteResponseRealmProxyInterface) newObject).realmGet$removed());
            // The returned object is the managed copy; newObject itself is not changed.
            return realmObject;
        }
    }

    /**
     * Writes through native table calls without building proxies, and returns the new row index.
     * The cache maps source objects to row indices, so an RFolder shared by several responses is
     * inserted only once.
     */
    public static long insert(Realm realm, RFolderDeleteResponse object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RFolderDeleteResponse.class);
        long tableNativePtr = table.getNativeTablePointer();
        RFolderDeleteResponseColumnInfo columnInfo = (RFolderDeleteResponseColumnInfo) realm.schema.getColumnInfo(RFolderDeleteResponse.class);
        // Adds exactly one empty row; its index is both the cache entry and the return value.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);

        RFolder folderObj = ((RFolderDeleteResponseRealmProxyInterface) object).realmGet$folder();
        if (folderObj != null) {
            Long cachefolder = cache.get(folderObj);
            if (cachefolder == null) {
                cachefolder = RFolderRealmProxy.insert(realm, folderObj, cache);
            }
            // The false flag marks this as a normal write, not a default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.folderIndex, rowIndex, cachefolder, false);
        }
        Boolean removedValue = ((RFolderDeleteResponseRealmProxyInterface) object).realmGet$removed();
        // A null value leaves the new row's column as it was created.
        if (removedValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.removedIndex, rowIndex, removedValue, false);
        }
        return rowIndex;
    }

    /**
     * Skips objects already in the cache, so an object that appears twice in the iterator produces
     * one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RFolderDeleteResponse object = (RFolderDeleteResponse) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, but it writes nulls explicitly and sends the folder through insertOrUpdate. For
     * this class, each call still adds a new row.
     */
    public static long insertOrUpdate(Realm realm, RFolderDeleteResponse object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RFolderDeleteResponse.class);
        long tableNativePtr = table.getNativeTablePointer();
        RFolderDeleteResponseColumnInfo columnInfo = (RFolderDeleteResponseColumnInfo) realm.schema.getColumnInfo(RFolderDeleteResponse.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);

        RFolder folderObj = ((RFolderDeleteResponseRealmProxyInterface) object).realmGet$folder();
        if (folderObj != null) {
            Long cachefolder = cache.get(folderObj);
            if (cachefolder == null) {
                cachefolder = RFolderRealmProxy.insertOrUpdate(realm, folderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.folderIndex, rowIndex, cachefolder, false);
        } else {
            // Clearing the link explicitly keeps a null folder null on the new row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.folderIndex, rowIndex);
        }
        Boolean removedValue = ((RFolderDeleteResponseRealmProxyInterface) object).realmGet$removed();
        if (removedValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.removedIndex, rowIndex, removedValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.removedIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RFolderDeleteResponse object = (RFolderDeleteResponse) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth and returns null beyond it. Example: with maxDepth
     * 0, the copy's folder is null, because the folder would sit at depth 1.
     */
    public static RFolderDeleteResponse createDetachedCopy(RFolderDeleteResponse realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RFolderDeleteResponse unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RFolderDeleteResponse) cachedObject.object;
            } else {
                unmanagedObject = (RFolderDeleteResponse) cachedObject.object;
                // If an object is seen again closer to the root, its fields are rewritten below so
                // its subtree reaches the new, deeper limit. Example: first met at depth 2 with
                // maxDepth 2, its folder was null; when met at depth 1, the folder gets copied.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RFolderDeleteResponse();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }

        // Deep copy of folder
        ((RFolderDeleteResponseRealmProxyInterface) unmanagedObject).realmSet$folder(RFolderRealmProxy.createDetachedCopy(((RFolderDeleteResponseRealmProxyInterface) realmObject).realmGet$folder(), currentDepth + 1, maxDepth, cache));
        ((RFolderDeleteResponseRealmProxyInterface) unmanagedObject).realmSet$removed(((RFolderDeleteResponseRealmProxyInterface) realmObject).realmGet$removed());
        return unmanagedObject;
    }

    /**
     * Prints only whether a folder is set, not its contents; a stale proxy prints "Invalid
     * object".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RFolderDeleteResponse = [");
        stringBuilder.append("{folder:");
        stringBuilder.append(realmGet$folder() != null ? "RFolder" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{removed:");
        stringBuilder.append(realmGet$removed() != null ? realmGet$removed() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and row index, the same values equals compares. The row
     * index is folded by XOR of its high and low 32 bits; for example, row 5 contributes 5.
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
     * Two proxies are equal when they point to the same row: same file path, same table and same
     * row index. Field values are never compared, and objects of any other class are never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RFolderDeleteResponseRealmProxy aRFolderDeleteResponse = (RFolderDeleteResponseRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRFolderDeleteResponse.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRFolderDeleteResponse.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRFolderDeleteResponse.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
