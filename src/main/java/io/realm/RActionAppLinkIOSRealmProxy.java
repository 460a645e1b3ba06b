/*
 * Maps the two nullable string fields appId and deepLink of RActionAppLinkIOS onto rows of the
 * "class_RActionAppLinkIOS" table. The static methods set up and check that table.
 * createRealmObjectSchema and initTable create the schema entry and table when absent, while
 * validateTable checks an existing table and returns the column indices that every accessor then
 * reads through columnInfo. Each instance is bound to its row through the thread's
 * BaseRealm.objectContext, read lazily by injectObjectContext, so that context must be filled
 * before the constructor or the first accessor runs. The JSON, copy and insert methods move values
 * from JSON or unmanaged objects into rows, createDetachedCopy moves them back out, and equals and
 * hashCode identify an object by Realm path, table name and row index.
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

import kr.co.talvatix.android.couple.between.api.model.attachment.action.RActionAppLinkIOS;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RActionAppLinkIOS: each accessor reads or writes the "class_RActionAppLinkIOS" row instead of a Java field.
 */
public class RActionAppLinkIOSRealmProxy extends RActionAppLinkIOS
        implements RealmObjectProxy, RActionAppLinkIOSRealmProxyInterface {

    /**
     * Holds the position of each field's column, looked up once by name, so accessors address
     * cells by index rather than by name.
     */
    static final class RActionAppLinkIOSColumnInfo extends ColumnInfo
            implements Cloneable {

        public long appIdIndex;
        public long deepLinkIndex;

        /**
         * Both indices go into the fields and into a name-to-index map sized for the two fields,
         * which is handed to ColumnInfo through setIndicesMap.
         */
        RActionAppLinkIOSColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.appIdIndex = getValidColumnIndex(path, table, "RActionAppLinkIOS", "appId");
            indicesMap.put("appId", this.appIdIndex);
            this.deepLinkIndex = getValidColumnIndex(path, table, "RActionAppLinkIOS", "deepLink");
            indicesMap.put("deepLink", this.deepLinkIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites this object's indices and name map in place, so anything already holding this
         * instance sees the new positions; the cast throws ClassCastException if other is a
         * different ColumnInfo subclass.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RActionAppLinkIOSColumnInfo otherInfo = (RActionAppLinkIOSColumnInfo) other;
            this.appIdIndex = otherInfo.appIdIndex;
            this.deepLinkIndex = otherInfo.deepLinkIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final RActionAppLinkIOSColumnInfo clone() {
            // Returns the copy made by ColumnInfo.clone, narrowed to this subclass so callers keep
            // the typed index fields.
            return (RActionAppLinkIOSColumnInfo) super.clone();
        }
    }
    /**
     * Set only by injectObjectContext; accessors use it to turn a field into a column index.
     */
    private RActionAppLinkIOSColumnInfo columnInfo;
    private ProxyState<RActionAppLinkIOS> proxyState;
    /**
     * Order is appId then deepLink, and the list is unmodifiable, so getFieldNames can return the
     * same instance to every caller.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("appId");
        fieldNames.add("deepLink");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The superclass constructor runs first and may call an overridden accessor, which injects the
     * context early; because these fields have no initializers that value survives, and the null
     * check avoids injecting twice. setConstructionFinished ends the phase in which setters take
     * the default-value path.
     */
    RActionAppLinkIOSRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the context that the caller stored for this thread, taking realm, row, the
     * accept-default flag and excluded fields from it; an accessor reached before that context is
     * filled has nothing valid to bind to.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RActionAppLinkIOSColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RActionAppLinkIOS>(RActionAppLinkIOS.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Injects the context if needed, then calls checkIfValid on the owning Realm before reading
     * the row, so a Realm in an unusable state is reported rather than read.
     */
    @SuppressWarnings("cast")
    public String realmGet$appId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.appIdIndex);
    }

    /**
     * Has two paths. While under construction it writes through the Table with a trailing true
     * argument, or writes nothing when defaults are rejected. Afterwards it checks the Realm and
     * writes through the Row. A null value becomes setNull, which the nullable column allows.
     */
    public void realmSet$appId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // copy creates objects with acceptDefaultValue false, so values the superclass
            // constructor assigns are dropped here instead of landing in the new row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.appIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.appIdIndex, value);
    }

    /**
     * Same lazy injection and validity check as realmGet$appId, reading deepLinkIndex instead.
     */
    @SuppressWarnings("cast")
    public String realmGet$deepLink() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deepLinkIndex);
    }

    /**
     * Same two-phase logic as realmSet$appId, applied to deepLinkIndex.
     */
    public void realmSet$deepLink(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deepLinkIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.deepLinkIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deepLinkIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deepLinkIndex, value);
    }

    /**
     * Adds the class to the schema only when it is missing. Both properties are strings that are
     * neither primary key, indexed nor required, which matches the nullable columns that initTable
     * creates and validateTable demands. An existing entry is returned without being checked.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RActionAppLinkIOS")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RActionAppLinkIOS");
            realmObjectSchema.add(new Property("appId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("deepLink", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("RActionAppLinkIOS");
    }

    /**
     * When the table is missing, creates it with two nullable string columns in the order appId
     * then deepLink. An existing table is returned as it stands, and validateTable is what checks
     * its shape.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RActionAppLinkIOS")) {
            Table table = sharedRealm.getTable("class_RActionAppLinkIOS");
            table.addColumn(RealmFieldType.STRING, "appId", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "deepLink", Table.NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_RActionAppLinkIOS");
    }

    /**
     * Rejects any table that differs from the class by throwing RealmMigrationNeededException. The
     * column count must be exactly 2, or more when allowExtraColumns is set. For example, 3
     * columns with the flag set is logged at debug level and accepted, 3 without it throws, and 1
     * throws either way. There must be no primary key, and appId and deepLink must each exist,
     * hold strings and be nullable.
     */
    public static RActionAppLinkIOSColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RActionAppLinkIOS")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RActionAppLinkIOS' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RActionAppLinkIOS");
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
        // Includes any extra columns too; it is only used to check that the two named fields exist
        // and have the right type.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks; its indices feed the nullability checks below, and it
        // becomes the result when every check passes.
        final RActionAppLinkIOSColumnInfo columnInfo = new RActionAppLinkIOSColumnInfo(sharedRealm.getPath(), table);

        // The class declares no primary key, so any primary key found on the table means the
        // stored schema differs.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("appId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'appId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("appId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'appId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.appIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'appId' is required. Either set @Required to field 'appId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("deepLink")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'deepLink' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deepLink") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'deepLink' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.deepLinkIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'deepLink' is required. Either set @Required to field 'deepLink' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_RActionAppLinkIOS";
    }

    /**
     * Returns the shared unmodifiable list built in the static initializer.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new managed object with defaults accepted and no excluded fields, then sets
     * only the keys present in json. A JSON null sets the field to null, and an absent key leaves
     * the value from construction. For example, {"appId":"a"} sets appId to "a" and leaves
     * deepLink untouched.
     */
    @SuppressWarnings("cast")
    public static RActionAppLinkIOS createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        RActionAppLinkIOS obj = null;
        obj = realm.createObjectInternal(RActionAppLinkIOS.class, true, excludeFields);
        if (json.has("appId")) {
            if (json.isNull("appId")) {
                ((RActionAppLinkIOSRealmProxyInterface) obj).realmSet$appId(null);
            } else {
                ((RActionAppLinkIOSRealmProxyInterface) obj).realmSet$appId((String) json.getString("appId"));
            }
        }
        if (json.has("deepLink")) {
            if (json.isNull("deepLink")) {
                ((RActionAppLinkIOSRealmProxyInterface) obj).realmSet$deepLink(null);
            } else {
                ((RActionAppLinkIOSRealmProxyInterface) obj).realmSet$deepLink((String) json.getString("deepLink"));
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged object field by field from the stream, then hands it to copyToRealm, so
     * the returned object is the managed copy and not the one filled here. If a key appears twice,
     * the later value wins, because each occurrence overwrites the field.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RActionAppLinkIOS createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RActionAppLinkIOS obj = new RActionAppLinkIOS();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("appId")) {
                // A null token must still be consumed with skipValue, or the next nextName call
                // would find the reader positioned on the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RActionAppLinkIOSRealmProxyInterface) obj).realmSet$appId(null);
                } else {
                    ((RActionAppLinkIOSRealmProxyInterface) obj).realmSet$appId((String) reader.nextString());
                }
            } else if (name.equals("deepLink")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RActionAppLinkIOSRealmProxyInterface) obj).realmSet$deepLink(null);
                } else {
                    ((RActionAppLinkIOSRealmProxyInterface) obj).realmSet$deepLink((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped along with their values, so extra JSON members are
                // ignored instead of breaking the loop.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; it must match the beginObject call, or the reader is left
        // inside the object.
        reader.endObject();
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Throws IllegalArgumentException for an object managed by a Realm on another thread. It
     * returns an object already managed by a Realm with the same path unchanged. Otherwise it
     * reuses the cache entry for this source if there is one, or copies it. An unmanaged object is
     * not a RealmObjectProxy and so goes straight to the cache and copy.
     */
    public static RActionAppLinkIOS copyOrUpdate(Realm realm, RActionAppLinkIOS object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache lasts for one copy operation and is keyed by source object, so the same source
        // yields a single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RActionAppLinkIOS) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Registers the new managed object in the cache before its fields are copied, so a later
     * lookup of the same source within this operation returns it instead of creating another row.
     */
    public static RActionAppLinkIOS copy(Realm realm, RActionAppLinkIOS newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RActionAppLinkIOS) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RActionAppLinkIOS realmObject = realm.createObjectInternal(RActionAppLinkIOS.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RActionAppLinkIOSRealmProxyInterface) realmObject).realmSet$appId(((RActionAppLinkIOSRealmProxyInterface) newObject).realmGet$appId());
            ((RActionAppLinkIOSRealmProxyInterface) realmObject).realmSet$deepLink(((RActionAppLinkIOSRealmProxyInterface) newObject).realmGet$deepLink());
            return realmObject;
        }
    }

    /**
     * An object already managed by a Realm at the same path just reports its row index. Any other
     * object always gets one new empty row, which is recorded in the cache and then filled. Only
     * non-null values are written, so a null field leaves the new row's cell at its initial
     * content.
     */
    public static long insert(Realm realm, RActionAppLinkIOS object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RActionAppLinkIOS.class);
        long tableNativePtr = table.getNativeTablePointer();
        RActionAppLinkIOSColumnInfo columnInfo = (RActionAppLinkIOSColumnInfo) realm.schema.getColumnInfo(RActionAppLinkIOS.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String appIdValue = ((RActionAppLinkIOSRealmProxyInterface) object).realmGet$appId();
        if (appIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appIdIndex, rowIndex, appIdValue, false);
        }
        String deepLinkValue = ((RActionAppLinkIOSRealmProxyInterface) object).realmGet$deepLink();
        if (deepLinkValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deepLinkIndex, rowIndex, deepLinkValue, false);
        }
        return rowIndex;
    }

    /**
     * Skips objects already in the cache, so an iterator yielding a, b, a adds two rows, not
     * three. Every element must be an RActionAppLinkIOS, or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RActionAppLinkIOS object = (RActionAppLinkIOS) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Works like insert, except that null fields are written explicitly with nativeSetNull. The
     * class has no primary key, so no existing row is matched, and each unmanaged object still
     * gets a new row.
     */
    public static long insertOrUpdate(Realm realm, RActionAppLinkIOS object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RActionAppLinkIOS.class);
        long tableNativePtr = table.getNativeTablePointer();
        RActionAppLinkIOSColumnInfo columnInfo = (RActionAppLinkIOSColumnInfo) realm.schema.getColumnInfo(RActionAppLinkIOS.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String appIdValue = ((RActionAppLinkIOSRealmProxyInterface) object).realmGet$appId();
        if (appIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appIdIndex, rowIndex, appIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appIdIndex, rowIndex, false);
        }
        String deepLinkValue = ((RActionAppLinkIOSRealmProxyInterface) object).realmGet$deepLink();
        if (deepLinkValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deepLinkIndex, rowIndex, deepLinkValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deepLinkIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Same de-duplication through the cache as the iterator form of insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RActionAppLinkIOS object = (RActionAppLinkIOS) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Returns null once currentDepth passes maxDepth, or for a null input. The cache maps each
     * source to its unmanaged copy and the shallowest depth it was reached at. For example, a
     * source first met at depth 3 and then at depth 1 keeps the same copy, has minDepth lowered to
     * 1 and is filled again. Meeting it later at depth 2 or deeper returns the cached copy as it
     * stands.
     */
    public static RActionAppLinkIOS createDetachedCopy(RActionAppLinkIOS realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RActionAppLinkIOS unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RActionAppLinkIOS) cachedObject.object;
            } else {
                unmanagedObject = (RActionAppLinkIOS) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RActionAppLinkIOS();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RActionAppLinkIOSRealmProxyInterface) unmanagedObject).realmSet$appId(((RActionAppLinkIOSRealmProxyInterface) realmObject).realmGet$appId());
        ((RActionAppLinkIOSRealmProxyInterface) unmanagedObject).realmSet$deepLink(((RActionAppLinkIOSRealmProxyInterface) realmObject).realmGet$deepLink());
        return unmanagedObject;
    }

    /**
     * For appId "abc" and a null deepLink this yields "RActionAppLinkIOS =
     * [{appId:abc},{deepLink:null}]", and it yields "Invalid object" when the object is no longer
     * valid.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RActionAppLinkIOS = [");
        stringBuilder.append("{appId:");
        stringBuilder.append(realmGet$appId() != null ? realmGet$appId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deepLink:");
        stringBuilder.append(realmGet$deepLink() != null ? realmGet$deepLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Non-null on any constructed proxy, because the constructor injects the context if no
     * accessor did so first.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity comes from the row's location, not its field values: Realm path, table name and row
     * index, combined with the 17/31 scheme. The long row index is folded by XOR-ing its high and
     * low 32 bits, so row 5 contributes 5. The three inputs are the same ones equals compares,
     * which keeps the two methods consistent.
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
     * Requires the exact same runtime class, so a proxy never equals an unmanaged
     * RActionAppLinkIOS. Two proxies are equal when they point at the same row of the same table
     * in the same Realm path, even if they are different Java objects. Path and table name are
     * compared null-safely.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RActionAppLinkIOSRealmProxy aRActionAppLinkIOS = (RActionAppLinkIOSRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRActionAppLinkIOS.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRActionAppLinkIOS.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRActionAppLinkIOS.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
