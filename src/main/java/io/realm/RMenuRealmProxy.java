/*
 * Maps the RMenu model's two nullable string fields, link and text, onto rows of the "class_RMenu"
 * table. Column indexes are resolved into RMenuColumnInfo by validateTable. Each proxy takes them,
 * together with its realm and row, from the thread-local BaseRealm.objectContext on first use, and
 * every accessor then reads or writes that row directly. Static helpers create the schema and
 * table, check an existing file, build managed objects from JSON or from unmanaged instances,
 * write rows through native table calls, and make unmanaged detached copies. The cache maps passed
 * to copy, insert and createDetachedCopy tie each source object to the single result made for it
 * within one operation.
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

import kr.co.talvatix.android.couple.between.api.model.banner.RMenu;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RMenu: each accessor reads or writes the "class_RMenu" row instead of a Java field.
 */
public class RMenuRealmProxy extends RMenu
        implements RealmObjectProxy, RMenuRealmProxyInterface {

    /**
     * Holds the table column index of each field, read from the live table, so the values only fit
     * the table layout they were read from.
     */
    static final class RMenuColumnInfo extends ColumnInfo
            implements Cloneable {

        public long linkIndex;
        public long textIndex;

        /**
         * Looks each column up by name and records its index twice: in a field for fast accessor
         * use, and in the name-to-index map kept by the base class.
         */
        RMenuColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.linkIndex = getValidColumnIndex(path, table, "RMenu", "link");
            indicesMap.put("link", this.linkIndex);
            this.textIndex = getValidColumnIndex(path, table, "RMenu", "text");
            indicesMap.put("text", this.textIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Replaces this instance's indexes with another's; the cast requires other to be an
         * RMenuColumnInfo.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RMenuColumnInfo otherInfo = (RMenuColumnInfo) other;
            this.linkIndex = otherInfo.linkIndex;
            this.textIndex = otherInfo.textIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Relies on ColumnInfo's clone; the long index fields are primitives, so the clone carries
         * their values.
         */
        @Override
        public final RMenuColumnInfo clone() {
            return (RMenuColumnInfo) super.clone();
        }
    }
    /**
     * Both stay null until injectObjectContext runs from the constructor or from the first
     * accessor call.
     */
    private RMenuColumnInfo columnInfo;
    private ProxyState<RMenu> proxyState;
    /**
     * Field order returned by getFieldNames, wrapped unmodifiable so callers cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("link");
        fieldNames.add("text");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    RMenuRealmProxy() {
        // RMenu's constructor runs before this body and may already have called a setter, which
        // injects the context itself; the null check prevents a second injection.
        if (proxyState == null) {
            injectObjectContext();
        }
        // Until this call, setters take the under-construction path that writes initial values as
        // defaults.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields that the creating
     * code placed in BaseRealm.objectContext; it only works while that context is populated for
     * this object.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RMenuColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RMenu>(RMenu.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$link() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.linkIndex);
    }

    public void realmSet$link(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // During construction, values from RMenu's own initializers land here: they are written to
        // the table with the default flag set when the creator accepts defaults, and dropped
        // otherwise, so copy (which passes false) keeps them out of the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.linkIndex, row.getIndex(), value, true);
            return;
        }

        // After construction, writes go through the row; passing null clears the column, which the
        // nullable column allows.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.linkIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$text() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.textIndex);
    }

    /**
     * Same two-phase write as realmSet$link, applied to textIndex.
     */
    public void realmSet$text(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.textIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.textIndex, value);
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // An existing RMenu schema is returned as is, without checking that its fields match
        // these.
        if (!realmSchema.contains("RMenu")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RMenu");
            // Both fields are optional strings with no primary key and no index.
            realmObjectSchema.add(new Property("link", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("text", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("RMenu");
    }

    public static Table initTable(SharedRealm sharedRealm) {
        // Creates two nullable string columns only when the table is absent; an existing table is
        // returned untouched.
        if (!sharedRealm.hasTable("class_RMenu")) {
            Table table = sharedRealm.getTable("class_RMenu");
            table.addColumn(RealmFieldType.STRING, "link", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "text", Table.NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_RMenu");
    }

    /**
     * Checks an existing table against this model and throws RealmMigrationNeededException on any
     * mismatch. For example, a table with 3 columns throws "expected 2 but was 3" unless
     * allowExtraColumns is true, in which case the extra column is only logged; a table with 1
     * column always throws.
     */
    public static RMenuColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RMenu")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RMenu' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RMenu");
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
        // Collects every column, extras included, by name, so the field checks below find columns
        // by name rather than by position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The indexes resolved here serve the nullability checks below and are what the caller
        // receives.
        final RMenuColumnInfo columnInfo = new RMenuColumnInfo(sharedRealm.getPath(), table);

        // RMenu declares no primary key, so any primary key on the table counts as a mismatch.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("link")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'link' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("link") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'link' in existing Realm file.");
        }
        // The model's fields may hold null, so a non-nullable column would reject writes of null.
        if (!table.isColumnNullable(columnInfo.linkIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'link' is required. Either set @Required to field 'link' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("text")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'text' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("text") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'text' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.textIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'text' is required. Either set @Required to field 'text' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_RMenu";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new managed object; update is never read, since there is no primary key to
     * match an existing row. Defaults are accepted, a missing key leaves the field as created, and
     * an explicit JSON null stores null.
     */
    @SuppressWarnings("cast")
    public static RMenu createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        RMenu obj = null;
        obj = realm.createObjectInternal(RMenu.class, true, excludeFields);
        if (json.has("link")) {
            if (json.isNull("link")) {
                ((RMenuRealmProxyInterface) obj).realmSet$link(null);
            } else {
                ((RMenuRealmProxyInterface) obj).realmSet$link((String) json.getString("link"));
            }
        }
        if (json.has("text")) {
            if (json.isNull("text")) {
                ((RMenuRealmProxyInterface) obj).realmSet$text(null);
            } else {
                ((RMenuRealmProxyInterface) obj).realmSet$text((String) json.getString("text"));
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged RMenu while reading, then copies it into the realm once the object has
     * been consumed.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RMenu createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RMenu obj = new RMenu();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("link")) {
                // A JSON null must be consumed with skipValue, or the reader would stay on the
                // null token and the next nextName would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMenuRealmProxyInterface) obj).realmSet$link(null);
                } else {
                    ((RMenuRealmProxyInterface) obj).realmSet$link((String) reader.nextString());
                }
            } else if (name.equals("text")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMenuRealmProxyInterface) obj).realmSet$text(null);
                } else {
                    ((RMenuRealmProxyInterface) obj).realmSet$text((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their whole value, so nested objects or
                // arrays under them are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm returns a new managed object; the unmanaged instance built above is
        // discarded.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Returns the same object when it is already managed by a realm with this path, rejects
     * objects owned by a realm on another thread, and otherwise returns the copy already made in
     * this operation or makes a new one.
     */
    public static RMenu copyOrUpdate(Realm realm, RMenu object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RMenu) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * The new managed object goes into the cache before its fields are copied, so the same source
     * met again in this operation maps to it rather than to a second row. Values are read through
     * the getters, so the source may be managed or unmanaged.
     */
    public static RMenu copy(Realm realm, RMenu newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RMenu) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RMenu realmObject = realm.createObjectInternal(RMenu.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RMenuRealmProxyInterface) realmObject).realmSet$link(((RMenuRealmProxyInterface) newObject).realmGet$link());
            ((RMenuRealmProxyInterface) realmObject).realmSet$text(((RMenuRealmProxyInterface) newObject).realmGet$text());
            return realmObject;
        }
    }

    /**
     * Writes the object into a new row with native calls, without building a proxy, and returns
     * the row index; an object already managed by this realm returns its existing index and writes
     * nothing. Null fields are not written, leaving the columns as the new row created them.
     */
    public static long insert(Realm realm, RMenu object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RMenu.class);
        long tableNativePtr = table.getNativeTablePointer();
        RMenuColumnInfo columnInfo = (RMenuColumnInfo) realm.schema.getColumnInfo(RMenu.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String linkValue = ((RMenuRealmProxyInterface) object).realmGet$link();
        if (linkValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkIndex, rowIndex, linkValue, false);
        }
        String textValue = ((RMenuRealmProxyInterface) object).realmGet$text();
        if (textValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, textValue, false);
        }
        return rowIndex;
    }

    /**
     * Skips objects already in the cache, so an object repeated in the iterator gets a single row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RMenu object = (RMenu) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Differs from insert only in writing null explicitly for null fields. Without a primary key
     * there is no row to update, so every object not already managed here still gets a new row.
     */
    public static long insertOrUpdate(Realm realm, RMenu object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RMenu.class);
        long tableNativePtr = table.getNativeTablePointer();
        RMenuColumnInfo columnInfo = (RMenuColumnInfo) realm.schema.getColumnInfo(RMenu.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String linkValue = ((RMenuRealmProxyInterface) object).realmGet$link();
        if (linkValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkIndex, rowIndex, linkValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkIndex, rowIndex, false);
        }
        String textValue = ((RMenuRealmProxyInterface) object).realmGet$text();
        if (textValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, textValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Skips objects already in the cache, so an object repeated in the iterator is written only
     * once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RMenu object = (RMenu) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Makes an unmanaged copy holding the current field values, or null past maxDepth or for null
     * input. The cache records the shallowest depth each object was reached at: an object first
     * copied at depth 2 and met again at depth 1 has its copy refilled and minDepth lowered to 1,
     * while meeting it again at depth 3 returns the copy as is.
     */
    public static RMenu createDetachedCopy(RMenu realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RMenu unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RMenu) cachedObject.object;
            } else {
                unmanagedObject = (RMenu) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RMenu();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RMenuRealmProxyInterface) unmanagedObject).realmSet$link(((RMenuRealmProxyInterface) realmObject).realmGet$link());
        ((RMenuRealmProxyInterface) unmanagedObject).realmSet$text(((RMenuRealmProxyInterface) realmObject).realmGet$text());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted object or one whose realm is closed prints a fixed marker instead of reading
        // its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, RMenu = [{link:null},{text:abc}] when link is null and text is
        // "abc".
        StringBuilder stringBuilder = new StringBuilder("RMenu = [");
        stringBuilder.append("{link:");
        stringBuilder.append(realmGet$link() != null ? realmGet$link() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(realmGet$text() != null ? realmGet$text() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and row index, the same values equals compares, so two
     * proxies for one row hash alike; the long row index is folded into an int by XOR-ing its high
     * and low halves.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RMenuRealmProxy aRMenu = (RMenuRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRMenu.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRMenu.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRMenu.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
