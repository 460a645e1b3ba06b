/*
 * Maps the swatch model onto rows of the "class_RPaletteSwatch" table, which has a nullable string
 * column "tag", a nullable integer column "rgb" and no primary key. The library builds each proxy
 * with a row and column indices handed over through BaseRealm.objectContext, and from then on the
 * realmGet$/realmSet$ accessors read and write that row directly. The static methods cover the
 * table's lifecycle: creating the schema and table, checking an existing file against the expected
 * two-column layout, building managed objects from JSON, copying or bulk-inserting unmanaged
 * objects, and making detached copies. With no key to match on, copies and inserts never look up
 * an existing row by value. They add a new row unless the object is already managed by this Realm
 * or is already in the call's cache.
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

import kr.co.talvatix.android.couple.between.api.model.attachment.RPaletteSwatch;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RPaletteSwatch: each accessor reads or writes the "class_RPaletteSwatch" row instead of a Java field.
 */
public class RPaletteSwatchRealmProxy extends RPaletteSwatch
        implements RealmObjectProxy, RPaletteSwatchRealmProxyInterface {

    /**
     * Holds the table column index of each field, resolved once per table and then shared by every
     * proxy of this class. Accessors read these indices instead of looking columns up by name on
     * each call. Its two index fields are paired with the same values in the indices map that the
     * ColumnInfo base keeps.
     */
    static final class RPaletteSwatchColumnInfo extends ColumnInfo
            implements Cloneable {

        public long tagIndex;
        public long rgbIndex;

        /**
         * Resolves "tag" and "rgb" by name against the live table, so a file whose columns sit in
         * another physical order still maps correctly. Each result is stored twice: in a typed
         * field for fast accessor use, and in a name-to-index map handed to setIndicesMap. The map
         * is sized for the two entries it receives.
         */
        RPaletteSwatchColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.tagIndex = getValidColumnIndex(path, table, "RPaletteSwatch", "tag");
            indicesMap.put("tag", this.tagIndex);
            this.rgbIndex = getValidColumnIndex(path, table, "RPaletteSwatch", "rgb");
            indicesMap.put("rgb", this.rgbIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites this instance's indices in place from another instance of the same class,
         * rather than building a new object. Any proxy already holding a reference to this
         * ColumnInfo therefore sees the new indices at once. Passing a ColumnInfo of another
         * subclass fails the cast with a ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RPaletteSwatchColumnInfo otherInfo = (RPaletteSwatchColumnInfo) other;
            this.tagIndex = otherInfo.tagIndex;
            this.rgbIndex = otherInfo.rgbIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the base clone to this type so callers get the typed index fields without
         * casting.
         */
        @Override
        public final RPaletteSwatchColumnInfo clone() {
            return (RPaletteSwatchColumnInfo) super.clone();
        }
    }
    /**
     * Column indices used by every accessor; set only in injectObjectContext from the context's
     * ColumnInfo.
     */
    private RPaletteSwatchColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm and row and records whether it is still under construction; it
     * stays null until injectObjectContext runs, which is why each accessor checks it first.
     */
    private ProxyState<RPaletteSwatch> proxyState;
    /**
     * Field names in the same order as the columns initTable creates; wrapped unmodifiable so
     * callers cannot alter the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("tag");
        fieldNames.add("rgb");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private, so proxies are created by the library rather than by application code. The
     * superclass constructor runs first and may call setters for field defaults; those setters
     * call injectObjectContext lazily, so proxyState can already be set when this body runs. The
     * null check keeps a second call from replacing that state. setConstructionFinished closes the
     * window in which setters take the default-value path.
     */
    RPaletteSwatchRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the Realm, row, ColumnInfo, default-value flag and excluded fields from
     * BaseRealm.objectContext, which callers fill with set() just before constructing a proxy and
     * empty with clear() afterwards. Run at any other time, the context would not describe this
     * object's row.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RPaletteSwatchColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RPaletteSwatch>(RPaletteSwatch.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the row's string directly; a null stored in the nullable column comes back as null.
     * checkIfValid runs before the read so a closed Realm or the wrong thread is reported before
     * the row is touched.
     */
    @SuppressWarnings("cast")
    public String realmGet$tag() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tagIndex);
    }

    public void realmSet$tag(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // While the proxy is still being constructed, a call here comes from a field initializer
        // in the model's constructor. If the context refused defaults, as copy and update lookups
        // do, the call is dropped so the row keeps its stored value. Otherwise the value is
        // written through the table's default-value form, which passes true as the last argument.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tagIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.tagIndex, row.getIndex(), value, true);
            return;
        }

        // Normal path after construction: validate the Realm, then write null or the string to the
        // row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tagIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tagIndex, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$rgb() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so the null test has to come before getLong, which has no way to
        // signal null. Without it a stored null would be returned as a number instead of null.
        if (proxyState.getRow$realm().isNull(columnInfo.rgbIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.rgbIndex);
    }

    public void realmSet$rgb(Integer value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rgbIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.rgbIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rgbIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.rgbIndex, value);
    }

    /**
     * Registers the schema entry with both fields optional, unindexed and not the key, and returns
     * the existing entry if "RPaletteSwatch" is already present. This makes repeated calls
     * harmless, which matters because other classes' schema builders call it for their link
     * targets.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RPaletteSwatch")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RPaletteSwatch");
            realmObjectSchema.add(new Property("tag", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("rgb", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("RPaletteSwatch");
    }

    /**
     * Creates the table with both columns nullable, in the same order as FIELD_NAMES. It only
     * builds columns when the table is absent, so calling it against an existing file returns the
     * table unchanged rather than adding duplicate columns.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RPaletteSwatch")) {
            Table table = sharedRealm.getTable("class_RPaletteSwatch");
            table.addColumn(RealmFieldType.STRING, "tag", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "rgb", Table.NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_RPaletteSwatch");
    }

    /**
     * Checks an existing file against this class's expected layout and returns the resolved column
     * indices. Any mismatch throws RealmMigrationNeededException carrying the file path, so
     * opening the Realm fails before any proxy uses wrong indices.
     */
    public static RPaletteSwatchColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RPaletteSwatch")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RPaletteSwatch' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RPaletteSwatch");
        final long columnCount = table.getColumnCount();
        // Fewer than two columns always fails. More than two is accepted only when
        // allowExtraColumns is set, and is then just logged. For example, three columns with the
        // flag set logs "expected 2 but was 3" and continues; without the flag it throws.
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
        // Maps each column name to its type so the later checks look columns up by name rather
        // than by position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Index resolution happens before the per-field checks because the nullability tests below
        // need tagIndex and rgbIndex.
        final RPaletteSwatchColumnInfo columnInfo = new RPaletteSwatchColumnInfo(sharedRealm.getPath(), table);

        // This class declares no key, so a file whose table has one is rejected and its message
        // names the key column it found.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("tag")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tag' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tag") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'tag' in existing Realm file.");
        }
        // Both fields are boxed types that can hold null, so the file's columns must be nullable
        // too; a non-null column here would break writes of null.
        if (!table.isColumnNullable(columnInfo.tagIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tag' is required. Either set @Required to field 'tag' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("rgb")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'rgb' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("rgb") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'rgb' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.rgbIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'rgb' is required. Either set @Required to field 'rgb' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_RPaletteSwatch";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a fresh managed row with defaults accepted, whatever the update flag says,
     * because there is no key to look up an existing row. A key that is absent from the JSON
     * leaves that field as the row's default, while an explicit JSON null writes null. For
     * example, {"rgb":255} sets only rgb and leaves tag untouched.
     */
    @SuppressWarnings("cast")
    public static RPaletteSwatch createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        RPaletteSwatch obj = null;
        obj = realm.createObjectInternal(RPaletteSwatch.class, true, excludeFields);
        if (json.has("tag")) {
            if (json.isNull("tag")) {
                ((RPaletteSwatchRealmProxyInterface) obj).realmSet$tag(null);
            } else {
                ((RPaletteSwatchRealmProxyInterface) obj).realmSet$tag((String) json.getString("tag"));
            }
        }
        if (json.has("rgb")) {
            if (json.isNull("rgb")) {
                ((RPaletteSwatchRealmProxyInterface) obj).realmSet$rgb(null);
            } else {
                ((RPaletteSwatchRealmProxyInterface) obj).realmSet$rgb((int) json.getInt("rgb"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RPaletteSwatch createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Parses into a plain unmanaged instance first and only copies into the Realm after the
        // whole object has been read. A malformed stream therefore throws before any row is
        // created.
        RPaletteSwatch obj = new RPaletteSwatch();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("tag")) {
                // peek tells a JSON null apart from a value; the null must still be consumed with
                // skipValue so the reader advances to the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RPaletteSwatchRealmProxyInterface) obj).realmSet$tag(null);
                } else {
                    ((RPaletteSwatchRealmProxyInterface) obj).realmSet$tag((String) reader.nextString());
                }
            } else if (name.equals("rgb")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RPaletteSwatchRealmProxyInterface) obj).realmSet$rgb(null);
                } else {
                    ((RPaletteSwatchRealmProxyInterface) obj).realmSet$rgb((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped with their values, so extra JSON keys are tolerated
                // rather than failing the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the unmanaged instance into a managed one, and the managed object is
        // what the caller receives.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Entry point for copying a swatch into a Realm. It refuses objects managed by a Realm on
     * another thread and returns objects already managed in a Realm with the same path unchanged.
     * Otherwise it returns the cached copy or makes a new one through copy. With no key, the
     * update flag cannot match an existing row here.
     */
    public static RPaletteSwatch copyOrUpdate(Realm realm, RPaletteSwatch object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Comparing paths, not instances, means an object from another Realm instance of the same
        // file on this thread is treated as already present and is not duplicated.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for one copy operation, so a
        // swatch reachable from two parents is copied once and both links point to the same row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RPaletteSwatch) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates the managed row with defaults refused, registers it in the cache, then copies both
     * fields from the source through the accessor interface. The cache entry is made before the
     * field copy so any recursion that meets the same source object finds this row.
     */
    public static RPaletteSwatch copy(Realm realm, RPaletteSwatch newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RPaletteSwatch) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RPaletteSwatch realmObject = realm.createObjectInternal(RPaletteSwatch.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RPaletteSwatchRealmProxyInterface) realmObject).realmSet$tag(((RPaletteSwatchRealmProxyInterface) newObject).realmGet$tag());
            ((RPaletteSwatchRealmProxyInterface) realmObject).realmSet$rgb(((RPaletteSwatchRealmProxyInterface) newObject).realmGet$rgb());
            return realmObject;
        }
    }

    /**
     * Writes straight to the native table, bypassing proxy construction. An object already managed
     * by a Realm with the same path just returns its row index. Otherwise a single empty row is
     * added and its index is recorded in the cache under the source object. Null fields are
     * skipped, so the new row keeps its initial column values for them.
     */
    public static long insert(Realm realm, RPaletteSwatch object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RPaletteSwatch.class);
        long tableNativePtr = table.getNativeTablePointer();
        RPaletteSwatchColumnInfo columnInfo = (RPaletteSwatchColumnInfo) realm.schema.getColumnInfo(RPaletteSwatch.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String tagValue = ((RPaletteSwatchRealmProxyInterface) object).realmGet$tag();
        if (tagValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagIndex, rowIndex, tagValue, false);
        }
        Number rgbValue = ((RPaletteSwatchRealmProxyInterface) object).realmGet$rgb();
        if (rgbValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rgbIndex, rowIndex, rgbValue.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator unless the cache already holds it. For example, the
     * same instance appearing twice is written only once and both occurrences share one row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RPaletteSwatch object = (RPaletteSwatch) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Same as insert, except that a null field is written as an explicit null instead of being
     * skipped. Without a key, no existing row is matched, so this also always adds a new row for
     * an unmanaged object.
     */
    public static long insertOrUpdate(Realm realm, RPaletteSwatch object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RPaletteSwatch.class);
        long tableNativePtr = table.getNativeTablePointer();
        RPaletteSwatchColumnInfo columnInfo = (RPaletteSwatchColumnInfo) realm.schema.getColumnInfo(RPaletteSwatch.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String tagValue = ((RPaletteSwatchRealmProxyInterface) object).realmGet$tag();
        if (tagValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagIndex, rowIndex, tagValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagIndex, rowIndex, false);
        }
        Number rgbValue = ((RPaletteSwatchRealmProxyInterface) object).realmGet$rgb();
        if (rgbValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rgbIndex, rowIndex, rgbValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rgbIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RPaletteSwatch object = (RPaletteSwatch) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed swatch. A depth beyond maxDepth or a null source
     * yields null; for example, with maxDepth 1 a swatch reached at depth 2 comes back as null.
     * The cache maps each managed object to its copy and the shallowest depth at which that copy
     * was built.
     */
    public static RPaletteSwatch createDetachedCopy(RPaletteSwatch realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RPaletteSwatch unmanagedObject;
        // A cached copy built at this depth or shallower is returned as is. If the object is now
        // reached at a smaller depth, the same instance is refilled and its minDepth lowered, so
        // every reference still points to one copy.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RPaletteSwatch) cachedObject.object;
            } else {
                unmanagedObject = (RPaletteSwatch) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RPaletteSwatch();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RPaletteSwatchRealmProxyInterface) unmanagedObject).realmSet$tag(((RPaletteSwatchRealmProxyInterface) realmObject).realmGet$tag());
        ((RPaletteSwatchRealmProxyInterface) unmanagedObject).realmSet$rgb(((RPaletteSwatchRealmProxyInterface) realmObject).realmGet$rgb());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" instead of reading a deleted or closed row. Otherwise it produces,
     * for example, "RPaletteSwatch = [{tag:null},{rgb:255}]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RPaletteSwatch = [");
        stringBuilder.append("{tag:");
        stringBuilder.append(realmGet$tag() != null ? realmGet$tag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rgb:");
        stringBuilder.append(realmGet$rgb() != null ? realmGet$rgb() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the stored row (Realm path, table name, row index) and not the field
     * values, so two proxies on the same row hash alike. With path hash p and table hash t for row
     * 7, the result is ((527 + p) * 31 + t) * 31 + 7. The long row index is folded as index ^
     * (index >>> 32) before the int cast.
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
     * Matches the row-based hashCode: two proxies are equal only when they share the Realm path,
     * table name and row index. The exact-class test means an unmanaged RPaletteSwatch never
     * equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RPaletteSwatchRealmProxy aRPaletteSwatch = (RPaletteSwatchRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRPaletteSwatch.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRPaletteSwatch.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRPaletteSwatch.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
