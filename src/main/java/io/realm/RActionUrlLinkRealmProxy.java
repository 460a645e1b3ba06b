/*
 * Maps the RActionUrlLink model onto a Realm table named "class_RActionUrlLink" with a single
 * nullable string column "url". The static methods set up and check the schema:
 * createRealmObjectSchema and initTable create it if absent, and validateTable checks an existing
 * file and returns the resolved column index. Proxy instances get their realm, row and column info
 * from the thread-local BaseRealm.objectContext on first access. Their accessors then read and
 * write that row instead of a Java field. Further static helpers copy unmanaged objects in, write
 * rows directly through native table calls, and build detached copies back out. Equality and
 * hashing depend only on realm path, table name and row index.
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

import kr.co.talvatix.android.couple.between.api.model.attachment.action.RActionUrlLink;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RActionUrlLink: each accessor reads or writes the "class_RActionUrlLink" row instead of a Java field.
 */
public class RActionUrlLinkRealmProxy extends RActionUrlLink
        implements RealmObjectProxy, RActionUrlLinkRealmProxyInterface {

    /**
     * Holds the position of the "url" column as found in the actual table, so accessors never look
     * columns up by name.
     */
    static final class RActionUrlLinkColumnInfo extends ColumnInfo
            implements Cloneable {

        public long urlIndex;

        /**
         * getValidColumnIndex resolves "url" by name against the given table; the map is sized for
         * the model's one field.
         */
        RActionUrlLinkColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(1);
            this.urlIndex = getValidColumnIndex(path, table, "RActionUrlLink", "url");
            indicesMap.put("url", this.urlIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * The cast means other must be an RActionUrlLinkColumnInfo; any other ColumnInfo subtype
         * throws ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RActionUrlLinkColumnInfo otherInfo = (RActionUrlLinkColumnInfo) other;
            this.urlIndex = otherInfo.urlIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final RActionUrlLinkColumnInfo clone() {
            return (RActionUrlLinkColumnInfo) super.clone();
        }
    }
    /**
     * Both this field and proxyState stay null until injectObjectContext runs on the first
     * accessor call or in the constructor.
     */
    private RActionUrlLinkColumnInfo columnInfo;
    private ProxyState<RActionUrlLink> proxyState;
    /**
     * Unmodifiable, so the list returned by getFieldNames cannot be altered by callers.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("url");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The superclass constructor runs first, and an accessor it calls may already have injected
     * the context; the null check stops a second injection. setConstructionFinished then ends the
     * special handling setters apply during construction.
     */
    RActionUrlLinkRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Reads whatever context the realm placed in the thread-local objectContext, so it only yields
     * the right row when called on that thread while the object is being created.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RActionUrlLinkColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RActionUrlLink>(RActionUrlLink.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$url() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Checks that the owning realm is still usable before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlIndex);
    }

    public void realmSet$url(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // While under construction, values assigned by the model's own constructor are either
        // dropped, when default values are rejected, or written with the default flag set to true.
        // copy passes false here, so a constructor default cannot overwrite the value copied in
        // afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlIndex, row.getIndex(), value, true);
            return;
        }

        // After construction, writes go straight to the row; a null value clears the nullable
        // column rather than storing an empty string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlIndex, value);
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // Idempotent: an existing "RActionUrlLink" schema is returned unchanged and no property is
        // added twice.
        if (!realmSchema.contains("RActionUrlLink")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RActionUrlLink");
            realmObjectSchema.add(new Property("url", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("RActionUrlLink");
    }

    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RActionUrlLink")) {
            Table table = sharedRealm.getTable("class_RActionUrlLink");
            table.addColumn(RealmFieldType.STRING, "url", Table.NULLABLE);
            // An empty field name marks the table as having no primary key.
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_RActionUrlLink");
    }

    public static RActionUrlLinkColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RActionUrlLink")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RActionUrlLink' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RActionUrlLink");
        // Exactly one column is expected. For example, 2 columns is only logged when
        // allowExtraColumns is true and throws otherwise, while 0 columns always throws.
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
        // Type lookup by name lets the checks below ignore column order and any extra columns.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the remaining checks because the nullability test needs the resolved index
        // of "url".
        final RActionUrlLinkColumnInfo columnInfo = new RActionUrlLinkColumnInfo(sharedRealm.getPath(), table);

        // The model has no primary key, so any key found in the file means the schema differs and
        // migration is required.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("url")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'url' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("url") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'url' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.urlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'url' is required. Either set @Required to field 'url' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_RActionUrlLink";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static RActionUrlLink createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        RActionUrlLink obj = null;
        // Creates a managed row that accepts default values. url is only assigned when the key is
        // present, so a missing "url" keeps the default, while an explicit JSON null stores null.
        obj = realm.createObjectInternal(RActionUrlLink.class, true, excludeFields);
        if (json.has("url")) {
            if (json.isNull("url")) {
                ((RActionUrlLinkRealmProxyInterface) obj).realmSet$url(null);
            } else {
                ((RActionUrlLinkRealmProxyInterface) obj).realmSet$url((String) json.getString("url"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RActionUrlLink createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fills an unmanaged object first and copies it into the realm only after the whole JSON
        // object is read. Unknown names are skipped, so extra keys do no harm.
        RActionUrlLink obj = new RActionUrlLink();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RActionUrlLinkRealmProxyInterface) obj).realmSet$url(null);
                } else {
                    ((RActionUrlLinkRealmProxyInterface) obj).realmSet$url((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        obj = realm.copyToRealm(obj);
        return obj;
    }

    public static RActionUrlLink copyOrUpdate(Realm realm, RActionUrlLink object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A managed object from a realm on another thread is rejected outright. One already
        // managed by a realm with the same path is returned as is, without copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object, so copying the same unmanaged object twice in one
        // operation yields the same managed instance.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RActionUrlLink) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static RActionUrlLink copy(Realm realm, RActionUrlLink newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RActionUrlLink) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RActionUrlLink realmObject = realm.createObjectInternal(RActionUrlLink.class, false, Collections.<String>emptyList());
            // The source goes into the cache before its fields are copied, so later lookups during
            // the same copy find the new managed object.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RActionUrlLinkRealmProxyInterface) realmObject).realmSet$url(((RActionUrlLinkRealmProxyInterface) newObject).realmGet$url());
            return realmObject;
        }
    }

    public static long insert(Realm realm, RActionUrlLink object, Map<RealmModel,Long> cache) {
        // An object already managed by this realm is not duplicated; its existing row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RActionUrlLink.class);
        long tableNativePtr = table.getNativeTablePointer();
        RActionUrlLinkColumnInfo columnInfo = (RActionUrlLinkColumnInfo) realm.schema.getColumnInfo(RActionUrlLink.class);
        // Appends one empty row and records its index in the cache. url is written only when
        // non-null, so a null leaves the new row's column at its empty-row value.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String urlValue = ((RActionUrlLinkRealmProxyInterface) object).realmGet$url();
        if (urlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, urlValue, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RActionUrlLink object = (RActionUrlLink) objects.next();
            // Objects already in the cache are skipped, so an object repeated in the iterator is
            // written only once.
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, RActionUrlLink object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RActionUrlLink.class);
        long tableNativePtr = table.getNativeTablePointer();
        RActionUrlLinkColumnInfo columnInfo = (RActionUrlLinkColumnInfo) realm.schema.getColumnInfo(RActionUrlLink.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String urlValue = ((RActionUrlLinkRealmProxyInterface) object).realmGet$url();
        // Unlike insert, a null url is written explicitly as null rather than left untouched.
        if (urlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, urlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RActionUrlLink object = (RActionUrlLink) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    public static RActionUrlLink createDetachedCopy(RActionUrlLink realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth the reference becomes null; for example, with maxDepth 2, a call at
        // depth 3 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RActionUrlLink unmanagedObject;
        // If an object was cached at minDepth 2 and is met again at depth 1, the same unmanaged
        // instance is reused, minDepth drops to 1 and its fields are copied again. A later visit
        // at depth 3 simply returns it.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RActionUrlLink) cachedObject.object;
            } else {
                unmanagedObject = (RActionUrlLink) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RActionUrlLink();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RActionUrlLinkRealmProxyInterface) unmanagedObject).realmSet$url(((RActionUrlLinkRealmProxyInterface) realmObject).realmGet$url());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Checked first so that reading url from a row that is no longer valid is never attempted.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RActionUrlLink = [");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Derived from location, not from field values, so two proxies for the same row hash alike
        // even after url changes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high 32 bits into its low 32 bits.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this proxy class can be equal, and a plain unmanaged
        // RActionUrlLink never is.
        if (o == null || getClass() != o.getClass()) return false;
        RActionUrlLinkRealmProxy aRActionUrlLink = (RActionUrlLinkRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRActionUrlLink.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRActionUrlLink.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal only when realm path, table name and row index all match, meaning both proxies
        // point at the same stored row.
        if (proxyState.getRow$realm().getIndex() != aRActionUrlLink.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
