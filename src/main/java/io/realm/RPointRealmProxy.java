/*
 * Maps RPoint onto a table of two nullable double columns, x and y, and routes each accessor
 * through the row that the proxy is bound to. Static helpers build the schema entry and the table,
 * check an existing table against the expected shape, and copy plain objects or JSON data into
 * rows. An instance gets its realm, row and column indexes from BaseRealm.objectContext, either
 * when it is constructed or on the first accessor call. Setters act differently while the proxy is
 * still under construction: they write default values only when the context allows it. Equality
 * and hashing use the realm path, table name and row index, not the x and y values.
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

import kr.co.talvatix.android.couple.between.api.model.moment.RPoint;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RPoint: each accessor reads or writes the "class_RPoint" row instead of a Java field.
 */
public class RPointRealmProxy extends RPoint
        implements RealmObjectProxy, RPointRealmProxyInterface {

    /**
     * Caches the column positions of x and y so that accessors can address cells by index instead
     * of by name. The indices map holds the same positions keyed by field name.
     */
    static final class RPointColumnInfo extends ColumnInfo
            implements Cloneable {

        public long xIndex;
        public long yIndex;

        /**
         * Each position is looked up once, by realm path, table and field name, and is then stored
         * both in its own field and in the name map.
         */
        RPointColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.xIndex = getValidColumnIndex(path, table, "RPoint", "x");
            indicesMap.put("x", this.xIndex);
            this.yIndex = getValidColumnIndex(path, table, "RPoint", "y");
            indicesMap.put("y", this.yIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Refreshes this instance in place from another instance's indexes. The argument must be
         * an RPointColumnInfo, or the cast throws ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RPointColumnInfo otherInfo = (RPointColumnInfo) other;
            this.xIndex = otherInfo.xIndex;
            this.yIndex = otherInfo.yIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Relies on Object.clone's field copy, so the two long indexes are copied by value.
         */
        @Override
        public final RPointColumnInfo clone() {
            return (RPointColumnInfo) super.clone();
        }
    }
    /**
     * Both fields stay null until injectObjectContext runs, which is why every accessor checks
     * proxyState first.
     */
    private RPointColumnInfo columnInfo;
    private ProxyState<RPoint> proxyState;
    /**
     * Field names in declaration order, wrapped so that callers cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("x");
        fieldNames.add("y");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * If an overridden accessor already ran during superclass construction, proxyState is set and
     * injection is skipped. Marking construction finished moves the setters from default-value
     * handling to normal validated writes.
     */
    RPointRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from
     * BaseRealm.objectContext. That context must already be filled for this object before the
     * proxy is built or first used, and its column info must belong to RPoint, or the cast fails.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RPointColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RPoint>(RPoint.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validity is checked before the row is touched. A null cell comes back as null rather than a
     * boxed 0.0, which keeps "unset" distinct from zero.
     */
    @SuppressWarnings("cast")
    public Double realmGet$x() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.xIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.xIndex);
    }

    /**
     * During construction the write happens only if default values are accepted, and it goes
     * through the Table with the trailing true flag. After construction the realm is validated and
     * the write goes through the Row. For example, copy creates the object with defaults rejected,
     * so any x assignment made by RPoint's initializers is dropped here and not written.
     */
    public void realmSet$x(Double value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Returns before touching the realm's validity check, so default writes during
        // construction do not go through checkIfValid.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.xIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.xIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.xIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.xIndex, value);
    }

    /**
     * Same as the x getter, but reads yIndex.
     */
    @SuppressWarnings("cast")
    public Double realmGet$y() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.yIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.yIndex);
    }

    /**
     * Mirrors realmSet$x for column y, including the construction-time default handling.
     */
    public void realmSet$y(Double value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.yIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.yIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.yIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.yIndex, value);
    }

    /**
     * Registers RPoint with two optional double properties that are neither a primary key nor
     * indexed. If the class already exists, the existing entry is returned unchanged and is not
     * compared with this definition.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RPoint")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RPoint");
            realmObjectSchema.add(new Property("x", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("y", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("RPoint");
    }

    /**
     * Adds the nullable x and y double columns only when class_RPoint does not exist yet. An
     * existing table is returned as it is, without checks; validateTable does the checking.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RPoint")) {
            Table table = sharedRealm.getTable("class_RPoint");
            table.addColumn(RealmFieldType.DOUBLE, "x", Table.NULLABLE);
            table.addColumn(RealmFieldType.DOUBLE, "y", Table.NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_RPoint");
    }

    /**
     * Checks an existing table against the expected layout and throws
     * RealmMigrationNeededException at the first mismatch. A count below 2 always fails. A count
     * above 2 fails unless allowExtraColumns is set, in which case it is only logged. For example,
     * a table with x, y and z passes with allowExtraColumns true, and only x and y are then
     * checked.
     */
    public static RPointColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RPoint")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RPoint' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RPoint");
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
        // Maps the name of every column, extras included, to its type, for the presence and type
        // checks below.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Index lookup runs before the field checks, so a lookup failure inside RPointColumnInfo
        // would surface before the more specific messages below.
        final RPointColumnInfo columnInfo = new RPointColumnInfo(sharedRealm.getPath(), table);

        // RPoint defines no primary key, so any key on the table counts as a schema difference.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("x")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'x' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("x") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'x' in existing Realm file.");
        }
        // Nullability is checked because the accessors store null for a null Double. A required
        // column could not hold that.
        if (!table.isColumnNullable(columnInfo.xIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'x' is required. Either set @Required to field 'x' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("y")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'y' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("y") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'y' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.yIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'y' is required. Either set @Required to field 'y' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_RPoint";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed object with default values accepted, then overwrites only the keys
     * present in the JSON. A JSON null clears the field, and an absent key leaves whatever the
     * construction step wrote.
     */
    @SuppressWarnings("cast")
    public static RPoint createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        RPoint obj = null;
        obj = realm.createObjectInternal(RPoint.class, true, excludeFields);
        // getDouble throws JSONException when the value cannot be read as a number, and the object
        // already created stays in the realm.
        if (json.has("x")) {
            if (json.isNull("x")) {
                ((RPointRealmProxyInterface) obj).realmSet$x(null);
            } else {
                ((RPointRealmProxyInterface) obj).realmSet$x(json.getDouble("x"));
            }
        }
        if (json.has("y")) {
            if (json.isNull("y")) {
                ((RPointRealmProxyInterface) obj).realmSet$y(null);
            } else {
                ((RPointRealmProxyInterface) obj).realmSet$y(json.getDouble("y"));
            }
        }
        return obj;
    }

    /**
     * Parses into an unmanaged RPoint and copies it into the realm only after endObject. A parse
     * failure therefore throws before any row is created.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RPoint createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RPoint obj = new RPoint();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("x")) {
                // A JSON null must be consumed with skipValue; otherwise the reader stays on that
                // token and the next nextName fails.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RPointRealmProxyInterface) obj).realmSet$x(null);
                } else {
                    ((RPointRealmProxyInterface) obj).realmSet$x(reader.nextDouble());
                }
            } else if (name.equals("y")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RPointRealmProxyInterface) obj).realmSet$y(null);
                } else {
                    ((RPointRealmProxyInterface) obj).realmSet$y(reader.nextDouble());
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The return value replaces the unmanaged instance with its managed copy.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Rejects objects managed by a realm on another thread. An object already managed by a realm
     * with the same path is returned as it is. Anything else is copied, and an earlier copy of the
     * same source object recorded in cache is reused.
     */
    public static RPoint copyOrUpdate(Realm realm, RPoint object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RPoint) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * The new row is put in cache before its fields are filled. A repeated lookup of the same
     * source during one copy operation then returns this row instead of creating a second one.
     */
    public static RPoint copy(Realm realm, RPoint newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RPoint) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RPoint realmObject = realm.createObjectInternal(RPoint.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RPointRealmProxyInterface) realmObject).realmSet$x(((RPointRealmProxyInterface) newObject).realmGet$x());
            ((RPointRealmProxyInterface) realmObject).realmSet$y(((RPointRealmProxyInterface) newObject).realmGet$y());
            return realmObject;
        }
    }

    /**
     * Writes a plain object straight into a new row through native table calls, without building a
     * proxy, and records the row index in cache. An object already managed by a realm with the
     * same path returns its existing row index and nothing is written.
     */
    public static long insert(Realm realm, RPoint object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RPoint.class);
        long tableNativePtr = table.getNativeTablePointer();
        RPointColumnInfo columnInfo = (RPointColumnInfo) realm.schema.getColumnInfo(RPoint.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        // Null fields are skipped, so those cells keep whatever the newly added empty row holds.
        Double xValue = ((RPointRealmProxyInterface) object).realmGet$x();
        if (xValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.xIndex, rowIndex, xValue, false);
        }
        Double yValue = ((RPointRealmProxyInterface) object).realmGet$y();
        if (yValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.yIndex, rowIndex, yValue, false);
        }
        return rowIndex;
    }

    /**
     * Objects already in cache are skipped. For example, iterating a, b, a adds two rows. Each
     * element must be an RPoint, or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RPoint object = (RPoint) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Same row creation as insert, but null fields are written explicitly as null instead of being
     * skipped. An unmanaged object, or one from a realm with another path, always gets a newly
     * added row; no existing row is looked up.
     */
    public static long insertOrUpdate(Realm realm, RPoint object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RPoint.class);
        long tableNativePtr = table.getNativeTablePointer();
        RPointColumnInfo columnInfo = (RPointColumnInfo) realm.schema.getColumnInfo(RPoint.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Double xValue = ((RPointRealmProxyInterface) object).realmGet$x();
        if (xValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.xIndex, rowIndex, xValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.xIndex, rowIndex, false);
        }
        Double yValue = ((RPointRealmProxyInterface) object).realmGet$y();
        if (yValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.yIndex, rowIndex, yValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.yIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Skips objects already recorded in cache, so each distinct object is written once per call.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RPoint object = (RPoint) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy and returns null beyond maxDepth. The cache maps each managed
     * object to its copy and the shallowest depth it was seen at. A visit at the same or a deeper
     * depth reuses the copy as it is, while a shallower visit lowers minDepth and refills the same
     * instance. For example, seen first at depth 2 and then at depth 1, the second call sets
     * minDepth to 1 and rewrites x and y into the existing copy.
     */
    public static RPoint createDetachedCopy(RPoint realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RPoint unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RPoint) cachedObject.object;
            } else {
                unmanagedObject = (RPoint) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RPoint();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RPointRealmProxyInterface) unmanagedObject).realmSet$x(((RPointRealmProxyInterface) realmObject).realmGet$x());
        ((RPointRealmProxyInterface) unmanagedObject).realmSet$y(((RPointRealmProxyInterface) realmObject).realmGet$y());
        return unmanagedObject;
    }

    /**
     * Validity is tested first because the getters check validity before reading. Output looks
     * like RPoint = [{x:1.5},{y:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RPoint = [");
        stringBuilder.append("{x:");
        stringBuilder.append(realmGet$x() != null ? realmGet$x() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{y:");
        stringBuilder.append(realmGet$y() != null ? realmGet$y() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and row index, the same values equals compares, so two
     * proxies on one row hash alike whatever their field values. The 64-bit row index is folded to
     * 32 bits by XOR-ing its halves.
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
     * Only another RPointRealmProxy can be equal. Equality means the same realm path, table name
     * and row index, so two rows holding identical x and y values are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RPointRealmProxy aRPoint = (RPointRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRPoint.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRPoint.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRPoint.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
