/*
 * Maps an RLike model with three nullable fields (createdTime as an integer, memoryId and from as
 * strings) onto rows of the "class_RLike" table. createRealmObjectSchema and initTable create the
 * schema and table when they are absent. validateTable checks an existing table and returns the
 * RLikeColumnInfo whose column indexes every accessor uses. Each proxy instance takes its realm,
 * row and column info from the thread-local BaseRealm.objectContext, so that context must be set
 * before a proxy is constructed or first used. Static helpers move data into the realm: the JSON
 * and stream parsers and copy/copyOrUpdate go through proxy setters, while insert/insertOrUpdate
 * write native columns directly. createDetachedCopy moves data back out to plain RLike objects,
 * and identity-keyed caches stop any object from being processed twice in one call.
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

import kr.co.talvatix.android.couple.between.api.model.attachment.RLike;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RLike: each accessor reads or writes the "class_RLike" row instead of a Java field.
 */
public class RLikeRealmProxy extends RLike
        implements RealmObjectProxy, RLikeRealmProxyInterface {

    /**
     * Holds the table column index of each field, resolved once per path and table, so accessors
     * address cells by number instead of looking up names on every access.
     */
    static final class RLikeColumnInfo extends ColumnInfo
            implements Cloneable {

        public long createdTimeIndex;
        public long memoryIdIndex;
        public long fromIndex;

        /**
         * Each index is stored twice: in a typed field and in the name-keyed map given to
         * setIndicesMap. Adding a field means updating the field, the lookup and the map entry
         * together.
         */
        RLikeColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.createdTimeIndex = getValidColumnIndex(path, table, "RLike", "createdTime");
            indicesMap.put("createdTime", this.createdTimeIndex);
            this.memoryIdIndex = getValidColumnIndex(path, table, "RLike", "memoryId");
            indicesMap.put("memoryId", this.memoryIdIndex);
            this.fromIndex = getValidColumnIndex(path, table, "RLike", "from");
            indicesMap.put("from", this.fromIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Refreshes this info object in place from another one. The cast throws ClassCastException
         * if other is not an RLikeColumnInfo.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RLikeColumnInfo otherInfo = (RLikeColumnInfo) other;
            this.createdTimeIndex = otherInfo.createdTimeIndex;
            this.memoryIdIndex = otherInfo.memoryIdIndex;
            this.fromIndex = otherInfo.fromIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final RLikeColumnInfo clone() {
            return (RLikeColumnInfo) super.clone();
        }
    }
    /**
     * Both fields stay null until injectObjectContext runs, either from the constructor or from
     * the first accessor call.
     */
    private RLikeColumnInfo columnInfo;
    private ProxyState<RLike> proxyState;
    /**
     * Lists the fields in the same order as the columns that initTable creates, which is also the
     * three-column count validateTable expects.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("createdTime");
        fieldNames.add("memoryId");
        fieldNames.add("from");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Once the context is injected, setConstructionFinished ends the construction phase. Any
     * setter that runs before that point, such as one called from RLike's own initializers, takes
     * the under-construction branch and obeys the accept-default-value flag.
     */
    RLikeRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from the current
     * thread's context. Until this runs, columnInfo and proxyState are null and no row access can
     * work.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RLikeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RLike>(RLike.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * isNull is checked first because getLong returns a primitive, so a null cell comes back as
     * null rather than 0. checkIfValid runs before the row is read, so an invalid realm is
     * reported first.
     */
    @SuppressWarnings("cast")
    public Long realmGet$createdTime() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createdTimeIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdTimeIndex);
    }

    /**
     * There are two paths. During construction, the value is written through the row's Table, with
     * true as the last argument, and only when default values are accepted; otherwise it is
     * silently dropped. After construction, checkIfValid runs and then the Row setter. Example:
     * realmSet$createdTime(null) after construction calls setNull on the createdTime column.
     */
    public void realmSet$createdTime(Long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdTimeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.createdTimeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdTimeIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.createdTimeIndex, value);
    }

    /**
     * Unlike realmGet$createdTime, this does no isNull check and returns the row's getString
     * result as is.
     */
    @SuppressWarnings("cast")
    public String realmGet$memoryId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.memoryIdIndex);
    }

    /**
     * Follows the same construction and post-construction split as realmSet$createdTime, applied
     * to the memoryId column.
     */
    public void realmSet$memoryId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.memoryIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.memoryIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.memoryIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.memoryIdIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$from() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fromIndex);
    }

    /**
     * Follows the same two-phase logic as the other setters, applied to the from column; null goes
     * through setNull rather than setString.
     */
    public void realmSet$from(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fromIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.fromIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fromIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fromIndex, value);
    }

    /**
     * If "RLike" already exists, its current schema is returned unchanged, so these property
     * definitions apply only when the class is first created. All three properties are optional,
     * not indexed and not a primary key.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RLike")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RLike");
            realmObjectSchema.add(new Property("createdTime", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("memoryId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("from", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("RLike");
    }

    /**
     * Adds the three nullable columns only when the table is new. An existing table is returned
     * without checking its columns, which is left to validateTable.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RLike")) {
            Table table = sharedRealm.getTable("class_RLike");
            table.addColumn(RealmFieldType.INTEGER, "createdTime", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "memoryId", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "from", Table.NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_RLike");
    }

    /**
     * Checks run in this order: the table exists, then the column count, then a name-to-type map
     * is built, then the indexes are resolved, then no primary key is allowed, then each field's
     * presence, type and nullability. Example: a table with 4 columns passes the count step only
     * when allowExtraColumns is true (it is logged at debug level), while a table with 2 columns
     * always throws.
     */
    public static RLikeColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RLike")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RLike' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RLike");
        final long columnCount = table.getColumnCount();
        if (columnCount != 3L) {
            if (columnCount < 3L) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 3 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 3 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 3 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Keying by column name lets the field checks below find each column wherever it sits in
        // the table.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because its indexes feed the isColumnNullable calls.
        final RLikeColumnInfo columnInfo = new RLikeColumnInfo(sharedRealm.getPath(), table);

        // RLike declares no primary key, so any key found on the table means the file's schema
        // differs and a migration is required.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("createdTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'createdTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createdTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'createdTime' in existing Realm file.");
        }
        // A non-nullable column is rejected because the model's fields are boxed Long and String,
        // and the setters write nulls into these columns.
        if (!table.isColumnNullable(columnInfo.createdTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'createdTime' is required. Either set @Required to field 'createdTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("memoryId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'memoryId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("memoryId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'memoryId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.memoryIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'memoryId' is required. Either set @Required to field 'memoryId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("from")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'from' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("from") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'from' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.fromIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'from' is required. Either set @Required to field 'from' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_RLike";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * The update flag is never read here. A new managed object is always created with default
     * values accepted, and then only the keys present in the JSON are applied. Example:
     * {"from":null} leaves createdTime and memoryId at their defaults and sets from to null.
     */
    @SuppressWarnings("cast")
    public static RLike createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        RLike obj = null;
        obj = realm.createObjectInternal(RLike.class, true, excludeFields);
        // Calling has() and then isNull() distinguishes a missing key, which is left untouched,
        // from an explicit JSON null, which is stored as null.
        if (json.has("createdTime")) {
            if (json.isNull("createdTime")) {
                ((RLikeRealmProxyInterface) obj).realmSet$createdTime(null);
            } else {
                ((RLikeRealmProxyInterface) obj).realmSet$createdTime((long) json.getLong("createdTime"));
            }
        }
        if (json.has("memoryId")) {
            if (json.isNull("memoryId")) {
                ((RLikeRealmProxyInterface) obj).realmSet$memoryId(null);
            } else {
                ((RLikeRealmProxyInterface) obj).realmSet$memoryId((String) json.getString("memoryId"));
            }
        }
        if (json.has("from")) {
            if (json.isNull("from")) {
                ((RLikeRealmProxyInterface) obj).realmSet$from(null);
            } else {
                ((RLikeRealmProxyInterface) obj).realmSet$from((String) json.getString("from"));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged RLike first and copies it into the realm only after endObject. A parse
     * error partway through therefore throws before copyToRealm runs in this method.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RLike createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RLike obj = new RLike();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("createdTime")) {
                // skipValue consumes the null token so the reader moves on to the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RLikeRealmProxyInterface) obj).realmSet$createdTime(null);
                } else {
                    ((RLikeRealmProxyInterface) obj).realmSet$createdTime((long) reader.nextLong());
                }
            } else if (name.equals("memoryId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RLikeRealmProxyInterface) obj).realmSet$memoryId(null);
                } else {
                    ((RLikeRealmProxyInterface) obj).realmSet$memoryId((String) reader.nextString());
                }
            } else if (name.equals("from")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RLikeRealmProxyInterface) obj).realmSet$from(null);
                } else {
                    ((RLikeRealmProxyInterface) obj).realmSet$from((String) reader.nextString());
                }
            } else {
                // Skips unknown keys together with their whole value, including any nested object
                // or array.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy, not the unmanaged object that was parsed.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * A proxy belonging to a realm on another thread is rejected. A proxy already in a realm with
     * the same path is returned unchanged. Anything else is resolved through the cache or copied.
     * The update flag is only passed along.
     */
    public static RLike copyOrUpdate(Realm realm, RLike object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object to its managed copy, so an object met twice during one
        // operation is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RLike) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * The new managed object is stored in cache before its fields are copied, so a later lookup of
     * newObject during the same operation finds it.
     */
    public static RLike copy(Realm realm, RLike newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RLike) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RLike realmObject = realm.createObjectInternal(RLike.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RLikeRealmProxyInterface) realmObject).realmSet$createdTime(((RLikeRealmProxyInterface) newObject).realmGet$createdTime());
            ((RLikeRealmProxyInterface) realmObject).realmSet$memoryId(((RLikeRealmProxyInterface) newObject).realmGet$memoryId());
            ((RLikeRealmProxyInterface) realmObject).realmSet$from(((RLikeRealmProxyInterface) newObject).realmGet$from());
            return realmObject;
        }
    }

    /**
     * Writes straight to native table columns without creating proxy objects. An object already
     * managed by a realm with the same path returns its current row index and adds no row. Null
     * fields are not written at all, so the new row keeps whatever it was created with. The row
     * index is put into cache before any field is written.
     */
    public static long insert(Realm realm, RLike object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RLike.class);
        long tableNativePtr = table.getNativeTablePointer();
        RLikeColumnInfo columnInfo = (RLikeColumnInfo) realm.schema.getColumnInfo(RLike.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Number createdTimeValue = ((RLikeRealmProxyInterface) object).realmGet$createdTime();
        if (createdTimeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, createdTimeValue.longValue(), false);
        }
        String memoryIdValue = ((RLikeRealmProxyInterface) object).realmGet$memoryId();
        if (memoryIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memoryIdIndex, rowIndex, memoryIdValue, false);
        }
        String fromValue = ((RLikeRealmProxyInterface) object).realmGet$from();
        if (fromValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromIndex, rowIndex, fromValue, false);
        }
        return rowIndex;
    }

    /**
     * Elements already in cache are skipped, so an object that appears twice gets a single row.
     * Every element is cast to RLike, so an element of another model type throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RLike object = (RLike) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Identical to insert, except that null fields are written explicitly with nativeSetNull. No
     * lookup by key happens, so each call appends a new row.
     */
    public static long insertOrUpdate(Realm realm, RLike object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RLike.class);
        long tableNativePtr = table.getNativeTablePointer();
        RLikeColumnInfo columnInfo = (RLikeColumnInfo) realm.schema.getColumnInfo(RLike.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Number createdTimeValue = ((RLikeRealmProxyInterface) object).realmGet$createdTime();
        if (createdTimeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, createdTimeValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String memoryIdValue = ((RLikeRealmProxyInterface) object).realmGet$memoryId();
        if (memoryIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memoryIdIndex, rowIndex, memoryIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.memoryIdIndex, rowIndex, false);
        }
        String fromValue = ((RLikeRealmProxyInterface) object).realmGet$from();
        if (fromValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromIndex, rowIndex, fromValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Uses the same cache skip and RLike cast as the iterator form of insert, but delegates to
     * insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RLike object = (RLike) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Returns null beyond maxDepth or for a null input. The cache records the shallowest depth at
     * which each object was copied. A revisit at that depth or deeper returns the cached copy
     * unchanged, while a shallower revisit rewrites its fields and lowers minDepth. Example: an
     * object first copied at depth 2 and then seen at depth 1 has its fields rewritten and
     * minDepth set to 1; seen at depth 3, the cached copy is returned.
     */
    public static RLike createDetachedCopy(RLike realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RLike unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RLike) cachedObject.object;
            } else {
                unmanagedObject = (RLike) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RLike();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RLikeRealmProxyInterface) unmanagedObject).realmSet$createdTime(((RLikeRealmProxyInterface) realmObject).realmGet$createdTime());
        ((RLikeRealmProxyInterface) unmanagedObject).realmSet$memoryId(((RLikeRealmProxyInterface) realmObject).realmGet$memoryId());
        ((RLikeRealmProxyInterface) unmanagedObject).realmSet$from(((RLikeRealmProxyInterface) realmObject).realmGet$from());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false. Otherwise it returns, for
     * example, RLike = [{createdTime:5},{memoryId:null},{from:a}]. Each getter is called twice per
     * non-null field.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RLike = [");
        stringBuilder.append("{createdTime:");
        stringBuilder.append(realmGet$createdTime() != null ? realmGet$createdTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memoryId:");
        stringBuilder.append(realmGet$memoryId() != null ? realmGet$memoryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{from:");
        stringBuilder.append(realmGet$from() != null ? realmGet$from() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash combines realm path, table name and row index rather than field values, so two
     * proxies for the same row hash alike. The long row index is folded to an int by XOR-ing its
     * high and low 32 bits.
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
     * True only for another RLikeRealmProxy pointing at the same row index, in the same table, in
     * a realm with the same path. A plain RLike never equals a proxy because their classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RLikeRealmProxy aRLike = (RLikeRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRLike.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRLike.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRLike.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
