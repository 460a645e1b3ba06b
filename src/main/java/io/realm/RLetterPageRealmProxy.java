/*
 * Maps the single String field "text" of RLetterPage onto a one-column table named
 * "class_RLetterPage". Realm creates each instance with a context read from
 * BaseRealm.objectContext, which accessors lazily load into proxyState before touching the bound
 * row. Null is a legal value throughout: setters route null to setNull, JSON null is accepted, and
 * validation demands a nullable column. The static methods handle schema declaration, table
 * creation and validation, JSON import, copying, bulk insert and detached copies. Identity comes
 * from Realm path, table name and row index.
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

import kr.co.talvatix.android.couple.feature.letter.RLetterPage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RLetterPage: each accessor reads or writes the "class_RLetterPage" row instead of a Java field.
 */
public class RLetterPageRealmProxy extends RLetterPage
        implements RealmObjectProxy, RLetterPageRealmProxyInterface {

    /**
     * Holds the resolved column index of "text" for one table, so accessors address the column by
     * position rather than by name.
     */
    static final class RLetterPageColumnInfo extends ColumnInfo
            implements Cloneable {

        public long textIndex;

        /**
         * Resolves the "text" column in the given table and exposes it both as textIndex and in a
         * one-entry indices map keyed by field name.
         */
        RLetterPageColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(1);
            this.textIndex = getValidColumnIndex(path, table, "RLetterPage", "text");
            indicesMap.put("text", this.textIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Takes over another instance's index and indices map; other must be an
         * RLetterPageColumnInfo, or the cast throws ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RLetterPageColumnInfo otherInfo = (RLetterPageColumnInfo) other;
            this.textIndex = otherInfo.textIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final RLetterPageColumnInfo clone() {
            return (RLetterPageColumnInfo) super.clone();
        }
    }
    /**
     * Assigned only in injectObjectContext from the context's column info; accessors read
     * textIndex from it.
     */
    private RLetterPageColumnInfo columnInfo;
    /**
     * Null until injectObjectContext runs. The constructor and each accessor check it and inject
     * when needed, so the first of them to run sets it up.
     */
    private ProxyState<RLetterPage> proxyState;
    /**
     * Field names in declaration order, wrapped unmodifiable because getFieldNames hands out this
     * shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("text");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Injects the context unless an accessor already did, then ends the construction phase, after
     * which setter calls are no longer treated as default values.
     */
    RLetterPageRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Loads the Realm, row, column info, default-value flag and excluded fields from the current
     * object context; later reads and writes all go through these.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RLetterPageColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RLetterPage>(RLetterPage.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the owning Realm is still valid before reading text from the bound row.
     */
    @SuppressWarnings("cast")
    public String realmGet$text() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.textIndex);
    }

    /**
     * During construction a write is dropped unless default values are accepted, and an accepted
     * one is written through the table with the default flag true. After construction the Realm is
     * checked and the value goes straight to the row.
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
            // A null value is stored with setNull, because the string setter is reserved for
            // non-null values; the column is nullable, so this is allowed.
            if (value == null) {
                row.getTable().setNull(columnInfo.textIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.textIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The same null split applies after construction: null clears the cell, and any other
        // value is stored as a string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.textIndex, value);
    }

    /**
     * Registers "RLetterPage" with one optional STRING property that is neither indexed nor a
     * primary key. An existing class entry is returned unchanged.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RLetterPage")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RLetterPage");
            realmObjectSchema.add(new Property("text", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("RLetterPage");
    }

    /**
     * Creates "class_RLetterPage" with one nullable string column only when the table is absent.
     * An existing table is returned without its layout being checked.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RLetterPage")) {
            Table table = sharedRealm.getTable("class_RLetterPage");
            table.addColumn(RealmFieldType.STRING, "text", Table.NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_RLetterPage");
    }

    /**
     * Compares an existing table with the expected layout and returns its column info; each
     * mismatch throws RealmMigrationNeededException.
     */
    public static RLetterPageColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RLetterPage")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RLetterPage' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RLetterPage");
        final long columnCount = table.getColumnCount();
        // One column is expected. Fewer always fails, while more only logs when allowExtraColumns
        // is true: 3 columns pass with true and throw with false.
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
        // Builds a name-to-type map of all columns, so presence and type can be checked by field
        // name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        final RLetterPageColumnInfo columnInfo = new RLetterPageColumnInfo(sharedRealm.getPath(), table);

        // No primary key is declared for this class, so any key on the table is rejected.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("text")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'text' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("text") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'text' in existing Realm file.");
        }
        // The field is optional, so the column must be nullable. This is the reverse of a required
        // field's check, and a non-nullable column fails here.
        if (!table.isColumnNullable(columnInfo.textIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'text' is required. Either set @Required to field 'text' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_RLetterPage";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed object that accepts default values, then sets "text" only if the key
     * exists. JSON null stores null, and an absent key leaves the row as created.
     */
    @SuppressWarnings("cast")
    public static RLetterPage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        RLetterPage obj = null;
        obj = realm.createObjectInternal(RLetterPage.class, true, excludeFields);
        if (json.has("text")) {
            if (json.isNull("text")) {
                ((RLetterPageRealmProxyInterface) obj).realmSet$text(null);
            } else {
                ((RLetterPageRealmProxyInterface) obj).realmSet$text((String) json.getString("text"));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged RLetterPage from the stream, storing null for a JSON null and skipping
     * unknown keys. It is copied into the Realm only after the closing brace is read.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RLetterPage createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RLetterPage obj = new RLetterPage();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("text")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed so the reader can move on to the next name.
                    reader.skipValue();
                    ((RLetterPageRealmProxyInterface) obj).realmSet$text(null);
                } else {
                    ((RLetterPageRealmProxyInterface) obj).realmSet$text((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed copy returned here replaces the unmanaged object as the method's result.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Rejects objects owned by a Realm on another thread. An object already managed by a Realm
     * with the same path comes back unchanged; otherwise the copy recorded in cache is reused, or
     * copy creates one.
     */
    public static RLetterPage copyOrUpdate(Realm realm, RLetterPage object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RLetterPage) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates the managed object with default values rejected and puts it in cache before copying
     * text. The same source object reached again therefore maps to this copy rather than to a new
     * row.
     */
    public static RLetterPage copy(Realm realm, RLetterPage newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RLetterPage) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RLetterPage realmObject = realm.createObjectInternal(RLetterPage.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RLetterPageRealmProxyInterface) realmObject).realmSet$text(((RLetterPageRealmProxyInterface) newObject).realmGet$text());
            return realmObject;
        }
    }

    /**
     * An object already managed under this Realm's path returns its row index. Otherwise a new
     * empty row is appended and cached, and text is written through the native table pointer.
     */
    public static long insert(Realm realm, RLetterPage object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RLetterPage.class);
        long tableNativePtr = table.getNativeTablePointer();
        RLetterPageColumnInfo columnInfo = (RLetterPageColumnInfo) realm.schema.getColumnInfo(RLetterPage.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String textValue = ((RLetterPageRealmProxyInterface) object).realmGet$text();
        // Only a non-null text is written; for null the freshly added row's cell is left
        // untouched.
        if (textValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, textValue, false);
        }
        return rowIndex;
    }

    /**
     * Skips any object already in cache, so an object repeated in the iterator, or handled by an
     * earlier call sharing the cache, is inserted once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RLetterPage object = (RLetterPage) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Without a primary key there is no existing row to match, so an unmanaged object always
     * receives a new row, as in insert.
     */
    public static long insertOrUpdate(Realm realm, RLetterPage object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RLetterPage.class);
        long tableNativePtr = table.getNativeTablePointer();
        RLetterPageColumnInfo columnInfo = (RLetterPageColumnInfo) realm.schema.getColumnInfo(RLetterPage.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String textValue = ((RLetterPageRealmProxyInterface) object).realmGet$text();
        if (textValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, textValue, false);
        } else {
            // Unlike insert, a null text is written explicitly instead of leaving the new cell as
            // it was.
            Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Calls insertOrUpdate for each object not yet present in cache, so repeats yield a single
     * row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RLetterPage object = (RLetterPage) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Returns null for a null object or when currentDepth exceeds maxDepth. A cached copy met at
     * the same or a greater depth is returned unchanged; met at a smaller depth, it is reused with
     * minDepth lowered and text refreshed. For example, a copy cached at depth 3 and reached again
     * at depth 0 gets minDepth 0.
     */
    public static RLetterPage createDetachedCopy(RLetterPage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RLetterPage unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RLetterPage) cachedObject.object;
            } else {
                unmanagedObject = (RLetterPage) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RLetterPage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RLetterPageRealmProxyInterface) unmanagedObject).realmSet$text(((RLetterPageRealmProxyInterface) realmObject).realmGet$text());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when the object is no longer valid. Otherwise a null text prints as
     * the word null, for example "RLetterPage = [{text:null}]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RLetterPage = [");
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
     * Mixes Realm path, table name and row index with the 17/31 scheme, consistent with equals.
     * XOR of the high and low halves folds the 64-bit index; an index below 2^32, such as 9,
     * contributes 9.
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
     * Requires exactly this class, then the same Realm path, table name and row index; the text
     * values themselves are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RLetterPageRealmProxy aRLetterPage = (RLetterPageRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRLetterPage.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRLetterPage.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRLetterPage.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
