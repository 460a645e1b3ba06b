/*
 * Backs the RImage model with a database row: each width, source and height accessor reads or
 * writes a column of the "class_RImage" table through a ProxyState. That state's realm, row and
 * column indices are taken from the thread's BaseRealm.objectContext the first time the
 * constructor or any accessor runs. The static helpers handle the table side:
 * createRealmObjectSchema and initTable declare the three nullable columns, and validateTable
 * checks an existing table and yields the RImageColumnInfo that the accessors index with. The
 * copy, insert and JSON methods move values between plain RImage objects and rows, and identity
 * methods compare realm path, table name and row index rather than field values.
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

import kr.co.talvatix.android.couple.between.api.model.attachment.RImage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RImage: each accessor reads or writes the "class_RImage" row instead of a Java field.
 */
public class RImageRealmProxy extends RImage
        implements RealmObjectProxy, RImageRealmProxyInterface {

    /**
     * Holds the column index of each of the three fields, resolved by name against one table so
     * accessors can address cells by number; the same indices are also kept in a name-keyed map
     * through setIndicesMap.
     */
    static final class RImageColumnInfo extends ColumnInfo
            implements Cloneable {

        public long widthIndex;
        public long sourceIndex;
        public long heightIndex;

        /**
         * Resolves each column by name through getValidColumnIndex, passing the path and class
         * name for error reporting; the map is sized for the three entries it receives.
         */
        RImageColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.widthIndex = getValidColumnIndex(path, table, "RImage", "width");
            indicesMap.put("width", this.widthIndex);
            this.sourceIndex = getValidColumnIndex(path, table, "RImage", "source");
            indicesMap.put("source", this.sourceIndex);
            this.heightIndex = getValidColumnIndex(path, table, "RImage", "height");
            indicesMap.put("height", this.heightIndex);
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast requires other to be an RImageColumnInfo, and any other ColumnInfo subtype
            // fails with ClassCastException; all three indices and the map are replaced together
            // so they keep describing the same table.
            final RImageColumnInfo otherInfo = (RImageColumnInfo) other;
            this.widthIndex = otherInfo.widthIndex;
            this.sourceIndex = otherInfo.sourceIndex;
            this.heightIndex = otherInfo.heightIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final RImageColumnInfo clone() {
            // Relies on the class being Cloneable so the inherited clone yields an instance that
            // can be cast back to RImageColumnInfo; the long indices are copied by value.
            return (RImageColumnInfo) super.clone();
        }
    }
    /**
     * Column indices for this object's table; null until injectObjectContext runs.
     */
    private RImageColumnInfo columnInfo;
    /**
     * Links this object to its realm and row; accessors create it lazily if it is still null when
     * they are called.
     */
    private ProxyState<RImage> proxyState;
    private static final List<String> FIELD_NAMES;
    static {
        // Field names in the same order as the columns in initTable, exposed read-only through
        // getFieldNames so callers cannot alter the shared list.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("width");
        fieldNames.add("source");
        fieldNames.add("height");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The thread's object context must already describe this object's row when construction
     * starts, because injectObjectContext copies realm, row and column info from it.
     */
    RImageRealmProxy() {
        // Setters also inject lazily, so proxyState may already exist if one ran during the RImage
        // constructor; the check keeps that state instead of replacing it.
        if (proxyState == null) {
            injectObjectContext();
        }
        // Ends the construction window in which setters follow the default-value rules; setter
        // calls after this point write normally.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, acceptDefaultValue flag and excluded field list from the current
     * thread's BaseRealm.objectContext into a new ProxyState; if that context describes some other
     * row, the proxy would read and write that row instead.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RImageColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RImage>(RImage.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Integer realmGet$width() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Checks the owning realm before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so a null cell must be reported as null rather than read as a
        // number.
        if (proxyState.getRow$realm().isNull(columnInfo.widthIndex)) {
            return null;
        }
        // Cells hold 64-bit longs and the cast keeps only the low 32 bits, so a stored 4294967297
        // comes back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.widthIndex);
    }

    public void realmSet$width(Integer value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // A setter call made while the constructor is still running counts as a default value: it
        // is dropped unless the context accepted defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Default values go through the Table by row index with a final flag of true, unlike
            // the Row setters used once construction has finished.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.widthIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.widthIndex, row.getIndex(), value, true);
            return;
        }

        // After construction an ordinary write checks the realm first and then writes to the row
        // directly.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.widthIndex);
            return;
        }
        // The Integer unboxes and widens to long, so every int value is stored exactly.
        proxyState.getRow$realm().setLong(columnInfo.widthIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$source() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // Unlike the integer getters there is no isNull test; the value is returned as getString
        // gives it.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sourceIndex);
    }

    public void realmSet$source(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Same default-value rule as realmSet$width: ignored unless defaults are accepted,
        // otherwise written through the Table with the flag set.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sourceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.sourceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sourceIndex);
            return;
        }
        // Null was handled above, so only a non-null string reaches setString.
        proxyState.getRow$realm().setString(columnInfo.sourceIndex, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$height() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // Same null handling as width, so an unset height reads as null rather than 0.
        if (proxyState.getRow$realm().isNull(columnInfo.heightIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.heightIndex);
    }

    public void realmSet$height(Integer value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Same construction-time rule as the other setters; height is written through the Table
        // only when defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.heightIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.heightIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.heightIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.heightIndex, value);
    }

    /**
     * Adds RImage only when the schema lacks it; otherwise the existing entry is returned
     * unchanged and no properties are added. Each property is declared non-key, non-indexed and
     * not required, matching the nullable table columns.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RImage")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RImage");
            realmObjectSchema.add(new Property("width", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("source", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("height", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("RImage");
    }

    /**
     * Columns are added only when the table is new; an existing table is returned as is, and
     * checking its columns is left to validateTable.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RImage")) {
            Table table = sharedRealm.getTable("class_RImage");
            table.addColumn(RealmFieldType.INTEGER, "width", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "source", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "height", Table.NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_RImage");
    }

    /**
     * Rejects a table that cannot serve this class; each failure is a
     * RealmMigrationNeededException carrying the realm path.
     */
    public static RImageColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RImage")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RImage' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RImage");
        final long columnCount = table.getColumnCount();
        // Example: 2 columns always throws; 4 columns throws unless allowExtraColumns is true, in
        // which case the count is only logged and validation continues by name.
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
        // Maps every column name to its type so the checks below work by name, whatever the column
        // positions; extra columns are included but never looked up.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The nullability checks below address columns by index, so the indices are resolved here
        // first.
        final RImageColumnInfo columnInfo = new RImageColumnInfo(sharedRealm.getPath(), table);

        // Any primary key fails validation, since RImage declares none.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each field passes three checks in turn (present, expected type, nullable), and the first
        // failure throws.
        if (!columnTypes.containsKey("width")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'width' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("width") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'width' in existing Realm file.");
        }
        // A non-nullable column could not hold the nulls that the Integer accessors may write.
        if (!table.isColumnNullable(columnInfo.widthIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'width' is required. Either set @Required to field 'width' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("source")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'source' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("source") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'source' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sourceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'source' is required. Either set @Required to field 'source' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("height")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'height' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("height") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'height' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.heightIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'height' is required. Either set @Required to field 'height' or migrate using RealmObjectSchema.setNullable().");
        }

        // Only a table that passed every check reaches here; the returned info is what the
        // accessors index with.
        return columnInfo;
    }

    /**
     * The same name that initTable and validateTable look up.
     */
    public static String getTableName() {
        return "class_RImage";
    }

    public static List<String> getFieldNames() {
        // Returns the shared unmodifiable list, so callers must not try to modify it.
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static RImage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        RImage obj = null;
        // Creates a managed object with default values accepted and no excluded fields, then fills
        // only the keys present in json.
        obj = realm.createObjectInternal(RImage.class, true, excludeFields);
        // has separates absent keys from explicit nulls: an absent key is skipped, while an
        // explicit null writes null to the column.
        if (json.has("width")) {
            if (json.isNull("width")) {
                ((RImageRealmProxyInterface) obj).realmSet$width(null);
            } else {
                ((RImageRealmProxyInterface) obj).realmSet$width((int) json.getInt("width"));
            }
        }
        if (json.has("source")) {
            if (json.isNull("source")) {
                ((RImageRealmProxyInterface) obj).realmSet$source(null);
            } else {
                ((RImageRealmProxyInterface) obj).realmSet$source((String) json.getString("source"));
            }
        }
        if (json.has("height")) {
            if (json.isNull("height")) {
                ((RImageRealmProxyInterface) obj).realmSet$height(null);
            } else {
                ((RImageRealmProxyInterface) obj).realmSet$height((int) json.getInt("height"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RImage createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values are collected on a plain RImage and copied into the realm only once the whole
        // JSON object has been read.
        RImage obj = new RImage();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("width")) {
                // A null token must still be consumed with skipValue, otherwise the reader stays
                // on it and the next nextName call fails.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RImageRealmProxyInterface) obj).realmSet$width(null);
                } else {
                    ((RImageRealmProxyInterface) obj).realmSet$width((int) reader.nextInt());
                }
            } else if (name.equals("source")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RImageRealmProxyInterface) obj).realmSet$source(null);
                } else {
                    ((RImageRealmProxyInterface) obj).realmSet$source((String) reader.nextString());
                }
            } else if (name.equals("height")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RImageRealmProxyInterface) obj).realmSet$height(null);
                } else {
                    ((RImageRealmProxyInterface) obj).realmSet$height((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped together with any nested object or array value, so
                // extra JSON fields are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed instance returned by copyToRealm replaces the plain object that was filled
        // above.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    public static RImage copyOrUpdate(Realm realm, RImage object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object managed by a Realm on another thread is rejected by comparing thread ids.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a realm at the same path is returned as is, with no copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for one operation, so an object
        // reached twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RImage) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static RImage copy(Realm realm, RImage newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RImage) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RImage realmObject = realm.createObjectInternal(RImage.class, false, Collections.<String>emptyList());
            // The source is cached before its fields are copied, so a later lookup of newObject in
            // the same operation finds this copy.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RImageRealmProxyInterface) realmObject).realmSet$width(((RImageRealmProxyInterface) newObject).realmGet$width());
            ((RImageRealmProxyInterface) realmObject).realmSet$source(((RImageRealmProxyInterface) newObject).realmGet$source());
            ((RImageRealmProxyInterface) realmObject).realmSet$height(((RImageRealmProxyInterface) newObject).realmGet$height());
            return realmObject;
        }
    }

    /**
     * Writes straight through native table calls without creating proxy objects and returns the
     * new row index.
     */
    public static long insert(Realm realm, RImage object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // An object already in this realm returns its existing row index and nothing is
            // written.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RImage.class);
        long tableNativePtr = table.getNativeTablePointer();
        RImageColumnInfo columnInfo = (RImageColumnInfo) realm.schema.getColumnInfo(RImage.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Cached before the fields are written; the iterator overload uses the cache to skip
        // objects it has already inserted.
        cache.put(object, rowIndex);
        Number widthValue = ((RImageRealmProxyInterface) object).realmGet$width();
        // Null values are skipped, so the cell keeps whatever the new empty row holds.
        if (widthValue != null) {
            // The final argument is false here, unlike the true flag used by construction-time
            // setters.
            Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, rowIndex, widthValue.longValue(), false);
        }
        String sourceValue = ((RImageRealmProxyInterface) object).realmGet$source();
        if (sourceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceIndex, rowIndex, sourceValue, false);
        }
        Number heightValue = ((RImageRealmProxyInterface) object).realmGet$height();
        if (heightValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, heightValue.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Each object is inserted at most once: one already in the cache, even if it appears twice in
     * the iterator, is skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RImage object = (RImage) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Follows the same path as insert but writes null explicitly for null fields; every object not
     * already managed by this realm gets a newly added row.
     */
    public static long insertOrUpdate(Realm realm, RImage object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RImage.class);
        long tableNativePtr = table.getNativeTablePointer();
        RImageColumnInfo columnInfo = (RImageColumnInfo) realm.schema.getColumnInfo(RImage.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Number widthValue = ((RImageRealmProxyInterface) object).realmGet$width();
        if (widthValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, rowIndex, widthValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.widthIndex, rowIndex, false);
        }
        String sourceValue = ((RImageRealmProxyInterface) object).realmGet$source();
        if (sourceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceIndex, rowIndex, sourceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sourceIndex, rowIndex, false);
        }
        Number heightValue = ((RImageRealmProxyInterface) object).realmGet$height();
        if (heightValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, heightValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.heightIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * As with insert, objects already in the cache are skipped, so duplicates in the iterator
     * write only one row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RImage object = (RImage) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Produces an unmanaged RImage holding the row's current values; a null input or a
     * currentDepth above maxDepth returns null.
     */
    public static RImage createDetachedCopy(RImage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RImage unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RImage) cachedObject.object;
            } else {
                unmanagedObject = (RImage) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RImage();
            // Cached before the fields are copied, with the depth at which it was first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RImageRealmProxyInterface) unmanagedObject).realmSet$width(((RImageRealmProxyInterface) realmObject).realmGet$width());
        ((RImageRealmProxyInterface) unmanagedObject).realmSet$source(((RImageRealmProxyInterface) realmObject).realmGet$source());
        ((RImageRealmProxyInterface) unmanagedObject).realmSet$height(((RImageRealmProxyInterface) realmObject).realmGet$height());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Checked first so that an object that is no longer valid prints a fixed text instead of
        // reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example result: RImage = [{width:640},{source:null},{height:480}]; each getter is called
        // twice, once for the null test and once for the value.
        StringBuilder stringBuilder = new StringBuilder("RImage = [");
        stringBuilder.append("{width:");
        stringBuilder.append(realmGet$width() != null ? realmGet$width() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{source:");
        stringBuilder.append(realmGet$source() != null ? realmGet$source() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{height:");
        stringBuilder.append(realmGet$height() != null ? realmGet$height() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Exposes the state that copyOrUpdate, insert and insertOrUpdate inspect for realm path,
        // thread and row index.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash comes from realm path, table name and row index rather than field values, so
        // proxies on the same row hash alike and the hash stays the same when fields change.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by xoring its high and low halves; an index of 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a plain RImage never equals a proxy even when their
        // values match.
        if (o == null || getClass() != o.getClass()) return false;
        RImageRealmProxy aRImage = (RImageRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRImage.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRImage.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm path and table but a different row means a different object.
        if (proxyState.getRow$realm().getIndex() != aRImage.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
