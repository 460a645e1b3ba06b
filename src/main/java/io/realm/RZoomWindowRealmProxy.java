/*
 * Maps RZoomWindow onto a row of "class_RZoomWindow", with a center column linking to a row of
 * "class_RPoint" and a nullable double column zoomFactor. Each operation that meets the linked
 * point, from schema and table creation and validation to JSON parsing, copying, native inserts
 * and detached copies, hands it to the matching RPointRealmProxy method and stores only the
 * resulting link. Accessors load the realm, row and column indices from the thread's object
 * context on first use, and setters treat the construction phase separately so constructor
 * defaults are kept or dropped as the context says. Equality and hashing rest on realm path, table
 * name and row index.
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
import kr.co.talvatix.android.couple.between.api.model.moment.RZoomWindow;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RZoomWindow: each accessor reads or writes the "class_RZoomWindow" row instead of a Java field.
 */
public class RZoomWindowRealmProxy extends RZoomWindow
        implements RealmObjectProxy, RZoomWindowRealmProxyInterface {

    /**
     * Keeps the column index of the center link and of zoomFactor, looked up once against the
     * table.
     */
    static final class RZoomWindowColumnInfo extends ColumnInfo
            implements Cloneable {

        public long centerIndex;
        public long zoomFactorIndex;

        /**
         * Records both indices by field name in the base class map as well as in the two fields.
         */
        RZoomWindowColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.centerIndex = getValidColumnIndex(path, table, "RZoomWindow", "center");
            indicesMap.put("center", this.centerIndex);
            this.zoomFactorIndex = getValidColumnIndex(path, table, "RZoomWindow", "zoomFactor");
            indicesMap.put("zoomFactor", this.zoomFactorIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Takes both indices and the map from another instance of this class; any other ColumnInfo
         * type fails the cast.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RZoomWindowColumnInfo otherInfo = (RZoomWindowColumnInfo) other;
            this.centerIndex = otherInfo.centerIndex;
            this.zoomFactorIndex = otherInfo.zoomFactorIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * The cast holds because clone keeps the runtime class.
         */
        @Override
        public final RZoomWindowColumnInfo clone() {
            return (RZoomWindowColumnInfo) super.clone();
        }
    }
    private RZoomWindowColumnInfo columnInfo;
    /**
     * Null until injectObjectContext runs; every accessor checks it first.
     */
    private ProxyState<RZoomWindow> proxyState;
    /**
     * Field names in column order, unmodifiable so getFieldNames callers cannot change them.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("center");
        fieldNames.add("zoomFactor");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * An accessor that ran during the RZoomWindow constructor has already injected the context;
     * finishing construction here sends all later setter calls down the normal write path.
     */
    RZoomWindowRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded field names out of the
     * current thread's object context.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RZoomWindowColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RZoomWindow>(RZoomWindow.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * An unset link yields null; otherwise the linked row index is turned into an RPoint through
     * realm.get with defaults rejected and no excluded fields.
     */
    @SuppressWarnings("cast")
    public RPoint realmGet$center() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.centerIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RPoint.class, proxyState.getRow$realm().getLink(columnInfo.centerIndex), false, Collections.<String>emptyList());
    }

    /**
     * Construction path: drops the value when defaults are rejected or "center" is excluded,
     * copies an unmanaged point into the realm, then links it as a default. Normal path: requires
     * a valid managed point from this same realm instance.
     */
    public void realmSet$center(RPoint value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes "center" when its JSON has that key, so a
            // constructor default point is not stored only to be replaced by the parsed one.
            if (proxyState.getExcludeFields$realm().contains("center")) {
                return;
            }
            // Unlike the normal path, an unmanaged point given during construction is copied into
            // the realm rather than rejected.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.centerIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // Compares realm instances by identity, so a point from another instance of the same
            // file also fails here.
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Stores the point's row index as the link, flagged as a default.
            row.getTable().setLink(columnInfo.centerIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Outside construction a null clears the link, while an unmanaged or invalid point throws
        // instead of being copied.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.centerIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.centerIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Tests for null first because getDouble returns a primitive; a stored value is boxed on
     * return.
     */
    @SuppressWarnings("cast")
    public Double realmGet$zoomFactor() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.zoomFactorIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.zoomFactorIndex);
    }

    /**
     * Same two-path scheme as the string setters: during construction defaults go through the
     * Table with the default flag, afterwards plain row writes, and null clears the nullable
     * column.
     */
    public void realmSet$zoomFactor(Double value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.zoomFactorIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.zoomFactorIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.zoomFactorIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.zoomFactorIndex, value);
    }

    /**
     * Builds the RPoint schema first when it is absent, because the center property is created
     * with a reference to realmSchema.get("RPoint").
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RZoomWindow")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RZoomWindow");
            if (!realmSchema.contains("RPoint")) {
                RPointRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("center", RealmFieldType.OBJECT, realmSchema.get("RPoint")));
            realmObjectSchema.add(new Property("zoomFactor", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("RZoomWindow");
    }

    /**
     * Creates the "class_RPoint" table before adding the link column, which needs the target
     * table; an existing "class_RZoomWindow" table is returned unchanged.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RZoomWindow")) {
            Table table = sharedRealm.getTable("class_RZoomWindow");
            if (!sharedRealm.hasTable("class_RPoint")) {
                RPointRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "center", sharedRealm.getTable("class_RPoint"));
            table.addColumn(RealmFieldType.DOUBLE, "zoomFactor", Table.NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_RZoomWindow");
    }

    /**
     * Follows the same order of checks as RWord's validator, with extra link checks for center:
     * the column must be OBJECT, "class_RPoint" must exist, and the link target must share that
     * table's schema.
     */
    public static RZoomWindowColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RZoomWindow")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RZoomWindow' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RZoomWindow");
        final long columnCount = table.getColumnCount();
        // Example: 2 columns pass; 3 pass with a debug log only when allowExtraColumns is true;
        // fewer than 2 always throw.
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
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        final RZoomWindowColumnInfo columnInfo = new RZoomWindowColumnInfo(sharedRealm.getPath(), table);

        // RZoomWindow has no primary key, so any key on the file's table is reported.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("center")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'center' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("center") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RPoint' for field 'center' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RPoint")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RPoint' for field 'center'");
        }
        Table table_center = sharedRealm.getTable("class_RPoint");
        // A center column whose link target differs in schema from "class_RPoint" is reported with
        // both table names.
        if (!table.getLinkTarget(columnInfo.centerIndex).hasSameSchema(table_center)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'center': '" + table.getLinkTarget(columnInfo.centerIndex).getName() + "' expected - was '" + table_center.getName() + "'");
        }
        if (!columnTypes.containsKey("zoomFactor")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'zoomFactor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("zoomFactor") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'zoomFactor' in existing Realm file.");
        }
        // zoomFactor must stay nullable because the Double field may hold null.
        if (!table.isColumnNullable(columnInfo.zoomFactorIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'zoomFactor' is required. Either set @Required to field 'zoomFactor' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_RZoomWindow";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static RZoomWindow createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Example: for {"center":{...},"zoomFactor":1.5}, excludeFields becomes ["center"], the
        // new object is created with defaults accepted, the nested object becomes an RPoint
        // through RPointRealmProxy with the same update flag, and zoomFactor is set to 1.5; for {}
        // nothing is excluded and constructor defaults stay.
        final List<String> excludeFields = new ArrayList<String>(1);
        RZoomWindow obj = null;
        if (json.has("center")) {
            excludeFields.add("center");
        }
        obj = realm.createObjectInternal(RZoomWindow.class, true, excludeFields);
        // An explicit JSON null clears the link; a missing key leaves it as created.
        if (json.has("center")) {
            if (json.isNull("center")) {
                ((RZoomWindowRealmProxyInterface) obj).realmSet$center(null);
            } else {
                RPoint centerObj = RPointRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("center"), update);
                ((RZoomWindowRealmProxyInterface) obj).realmSet$center(centerObj);
            }
        }
        // json.getDouble throws JSONException when the value cannot be read as a number.
        if (json.has("zoomFactor")) {
            if (json.isNull("zoomFactor")) {
                ((RZoomWindowRealmProxyInterface) obj).realmSet$zoomFactor(null);
            } else {
                ((RZoomWindowRealmProxyInterface) obj).realmSet$zoomFactor(json.getDouble("zoomFactor"));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged RZoomWindow and copies it into the realm at the end; a nested center
     * object is read from the same reader by RPointRealmProxy before the outer loop takes the next
     * name.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RZoomWindow createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RZoomWindow obj = new RZoomWindow();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("center")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consuming the null token keeps the reader positioned at the next name.
                    reader.skipValue();
                    ((RZoomWindowRealmProxyInterface) obj).realmSet$center(null);
                } else {
                    RPoint centerObj = RPointRealmProxy.createUsingJsonStream(realm, reader);
                    ((RZoomWindowRealmProxyInterface) obj).realmSet$center(centerObj);
                }
            } else if (name.equals("zoomFactor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RZoomWindowRealmProxyInterface) obj).realmSet$zoomFactor(null);
                } else {
                    ((RZoomWindowRealmProxyInterface) obj).realmSet$zoomFactor(reader.nextDouble());
                }
            } else {
                // Keys other than center and zoomFactor are skipped.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy, not the unmanaged object filled above.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Rejects objects from a realm on another thread, returns unchanged objects already in a realm
     * with this path, reuses a copy cached in this call, and copies anything else.
     */
    public static RZoomWindow copyOrUpdate(Realm realm, RZoomWindow object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RZoomWindow) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates the row with defaults rejected and caches it before following center, so a path
     * leading back to newObject reuses this row; center is linked to a cached copy or to one made
     * by RPointRealmProxy.copyOrUpdate, and a null center is written as null.
     */
    public static RZoomWindow copy(Realm realm, RZoomWindow newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RZoomWindow) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RZoomWindow realmObject = realm.createObjectInternal(RZoomWindow.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            RPoint centerObj = ((RZoomWindowRealmProxyInterface) newObject).realmGet$center();
            if (centerObj != null) {
                RPoint cachecenter = (RPoint) cache.get(centerObj);
                if (cachecenter != null) {
                    ((RZoomWindowRealmProxyInterface) realmObject).realmSet$center(cachecenter);
                } else {
                    ((RZoomWindowRealmProxyInterface) realmObject).realmSet$center(RPointRealmProxy.copyOrUpdate(realm, centerObj, update, cache));
                }
            } else {
                ((RZoomWindowRealmProxyInterface) realmObject).realmSet$center(null);
            }
            ((RZoomWindowRealmProxyInterface) realmObject).realmSet$zoomFactor(((RZoomWindowRealmProxyInterface) newObject).realmGet$zoomFactor());
            return realmObject;
        }
    }

    /**
     * Returns the row index of an object already managed in this realm file; otherwise appends one
     * row and caches it before handling center.
     */
    public static long insert(Realm realm, RZoomWindow object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RZoomWindow.class);
        long tableNativePtr = table.getNativeTablePointer();
        RZoomWindowColumnInfo columnInfo = (RZoomWindowColumnInfo) realm.schema.getColumnInfo(RZoomWindow.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);

        RPoint centerObj = ((RZoomWindowRealmProxyInterface) object).realmGet$center();
        // The point's row index comes from the cache when it was inserted earlier in this call,
        // else from RPointRealmProxy.insert; a null center or zoomFactor leaves that column as the
        // new row has it.
        if (centerObj != null) {
            Long cachecenter = cache.get(centerObj);
            if (cachecenter == null) {
                cachecenter = RPointRealmProxy.insert(realm, centerObj, cache);
            }
            // Links the new row to the point's row index as an ordinary value, not a default.
            Table.nativeSetLink(tableNativePtr, columnInfo.centerIndex, rowIndex, cachecenter, false);
        }
        Double zoomFactorValue = ((RZoomWindowRealmProxyInterface) object).realmGet$zoomFactor();
        if (zoomFactorValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.zoomFactorIndex, rowIndex, zoomFactorValue, false);
        }
        return rowIndex;
    }

    /**
     * Objects already in the cache are skipped, so repeats in the iterator produce one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RZoomWindow object = (RZoomWindow) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Same as insert except a null center is unlinked with nativeNullifyLink and a null zoomFactor
     * written as null; with no primary key matched, each call still appends a row.
     */
    public static long insertOrUpdate(Realm realm, RZoomWindow object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RZoomWindow.class);
        long tableNativePtr = table.getNativeTablePointer();
        RZoomWindowColumnInfo columnInfo = (RZoomWindowColumnInfo) realm.schema.getColumnInfo(RZoomWindow.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);

        RPoint centerObj = ((RZoomWindowRealmProxyInterface) object).realmGet$center();
        if (centerObj != null) {
            Long cachecenter = cache.get(centerObj);
            if (cachecenter == null) {
                // An uncached point is added with RPointRealmProxy.insertOrUpdate, which shares
                // this cache.
                cachecenter = RPointRealmProxy.insertOrUpdate(realm, centerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.centerIndex, rowIndex, cachecenter, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.centerIndex, rowIndex);
        }
        Double zoomFactorValue = ((RZoomWindowRealmProxyInterface) object).realmGet$zoomFactor();
        if (zoomFactorValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.zoomFactorIndex, rowIndex, zoomFactorValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zoomFactorIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RZoomWindow object = (RZoomWindow) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input, and requests center at currentDepth + 1, so
     * maxDepth bounds how deep the point is copied.
     */
    public static RZoomWindow createDetachedCopy(RZoomWindow realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RZoomWindow unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RZoomWindow) cachedObject.object;
            } else {
                // Reached at a shallower depth than before, the cached object is refilled so its
                // center gets the larger remaining depth budget.
                unmanagedObject = (RZoomWindow) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RZoomWindow();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }

        // Deep copy of center
        ((RZoomWindowRealmProxyInterface) unmanagedObject).realmSet$center(RPointRealmProxy.createDetachedCopy(((RZoomWindowRealmProxyInterface) realmObject).realmGet$center(), currentDepth + 1, maxDepth, cache));
        ((RZoomWindowRealmProxyInterface) unmanagedObject).realmSet$zoomFactor(((RZoomWindowRealmProxyInterface) realmObject).realmGet$zoomFactor());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RZoomWindow = [");
        stringBuilder.append("{center:");
        // Prints only "RPoint" for a set center, not its contents; example: RZoomWindow =
        // [{center:RPoint},{zoomFactor:1.5}].
        stringBuilder.append(realmGet$center() != null ? "RPoint" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zoomFactor:");
        stringBuilder.append(realmGet$zoomFactor() != null ? realmGet$zoomFactor() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and row index, folding the long index to int by XOR of its
     * halves, consistent with equals.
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
     * Proxies for the same row of the same table in the same realm file compare equal even when
     * they are separate instances.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RZoomWindowRealmProxy aRZoomWindow = (RZoomWindowRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRZoomWindow.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRZoomWindow.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRZoomWindow.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
