/*
 * Stores and reads one kind of record, with two nullable strings and one nullable boolean, as a
 * row of a Realm table. A proxy instance acts as the managed object: each accessor lazily binds
 * the row and column indices from the thread-local object context, then reads or writes that row
 * directly. The static helpers declare the schema and table, check an existing file's table and
 * return its column indices, and bring data in from a JSON object, a JSON stream, an unmanaged
 * object, or a batch insert through the native table pointer. createDetachedCopy copies data back
 * out. The column indices in RAdEventUnitColumnInfo are shared by the accessors and the native
 * inserts, so they must match the table's real layout.
 */
package io.realm;

import android.annotation.TargetApi;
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

import kr.co.talvatix.android.couple.between.api.model.homecard.RAdEventUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so a managed row can be handed out wherever the model type is expected. Its
 * field values live only in the row held by proxyState, not in inherited fields.
 */
public class RAdEventUnitRealmProxy extends kr.co.talvatix.android.couple.between.api.model.homecard.RAdEventUnit implements RealmObjectProxy, RAdEventUnitRealmProxyInterface {

    /**
     * Resolves, once per table, the column index of each of the three fields by name, so that
     * accessors and inserts can address cells by number.
     */
    static final class RAdEventUnitColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * These indices are read on every get, set and native insert, so they go stale if the
         * table's column order changes after they are resolved.
         */
        public long unitIdIndex;
        public long placementIndex;
        public long enableIndex;

        RAdEventUnitColumnInfo(String path, Table table) {
            // Sized for the three fields. The map lets the base class look up an index by field
            // name as well as through the typed fields.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.unitIdIndex = getValidColumnIndex(path, table, "RAdEventUnit", "unitId");
            indicesMap.put("unitId", this.unitIdIndex);
            this.placementIndex = getValidColumnIndex(path, table, "RAdEventUnit", "placement");
            indicesMap.put("placement", this.placementIndex);
            this.enableIndex = getValidColumnIndex(path, table, "RAdEventUnit", "enable");
            indicesMap.put("enable", this.enableIndex);

            // Registers the name-to-index map with the base class only after all three lookups
            // have succeeded.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo otherInfo) {
            // The cast throws ClassCastException if the other info belongs to a different model
            // class.
            final RAdEventUnitColumnInfo otherInfoCasted = (RAdEventUnitColumnInfo) otherInfo;
            this.unitIdIndex = otherInfoCasted.unitIdIndex;
            this.placementIndex = otherInfoCasted.placementIndex;
            this.enableIndex = otherInfoCasted.enableIndex;

            // Takes the other instance's map object itself, so both instances end up holding the
            // same map.
            setIndicesMap(otherInfoCasted.getIndicesMap());
        }

        @Override
        public final RAdEventUnitColumnInfo clone() {
            // Object.clone keeps the runtime class, so the downcast always matches. The copy
            // shares the indices map with the original.
            return (RAdEventUnitColumnInfo) super.clone();
        }

    }

    /**
     * Set by bindContext from the thread-local context. It stays null until the first constructor
     * run or accessor call binds it.
     */
    private RAdEventUnitColumnInfo columnInfo;
    /**
     * Holds the Realm, row and construction flags. Being null means bindContext has not run yet.
     */
    private ProxyState proxyState;
    /**
     * Field order here matches the property order in createRealmObjectSchema and the column order
     * in initTable. It is wrapped unmodifiable because getFieldNames hands out this same list.
     */
    private static final List<String> fieldNames;
    static {
        List<String> fields = new ArrayList<String>();
        fields.add("unitId");
        fields.add("placement");
        fields.add("enable");
        fieldNames = Collections.unmodifiableList(fields);
    }
    /**
     * Marks construction finished after binding, so later setter calls write straight to the row
     * instead of taking the default-value branch.
     */
    RAdEventUnitRealmProxy() {
        // An accessor reached before this body runs may already have bound the state, and binding
        // twice would replace the ProxyState.
        if (this.proxyState == null) {
            bindContext();
        }
        this.proxyState.setConstructionFinished();
    }

    private void bindContext() {
        // The caller must fill the thread-local context with the Realm, row and column info before
        // constructing a proxy, because everything bound here is read from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RAdEventUnitColumnInfo) context.getColumnInfo();

            this.proxyState = new ProxyState<RAdEventUnit>(RAdEventUnit.class, this);
            this.proxyState.setRealm$realm(context.getRealm());
            this.proxyState.setRow$realm(context.getRow());
            // The accept-default-value flag decides whether setter calls made during construction
            // reach the row at all. The exclude list is copied along unchanged.
            this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(context.getExcludeFields());
            }

    @Override
    public String realmGet$unitId() {
    if (this.proxyState == null) {
            bindContext();
        }

        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.unitIdIndex);
    }

    @Override
    public void realmSet$unitId(String value) {
if (this.proxyState == null) {
            bindContext();
        }

            // While under construction, a write is dropped unless default values are accepted.
            // When accepted, it goes through the table with a trailing true flag rather than
            // through the row.
            if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                final Row row = this.proxyState.getRow$realm();
                // A null value and a non-null value take separate calls, so a null string never
                // reaches setString.
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.unitIdIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.unitIdIndex, row.getIndex(), value, true);
                }
            }
        } else {
                // After construction, every write checks the Realm first and then sets the cell
                // through the bound row.
                this.proxyState.getRealm$realm().checkIfValid();
                if (value == null) {
                    this.proxyState.getRow$realm().setNull(this.columnInfo.unitIdIndex);
                } else {
                    this.proxyState.getRow$realm().setString(this.columnInfo.unitIdIndex, value);
                }
            }
    }

    @Override
    public String realmGet$placement() {
    if (this.proxyState == null) {
            bindContext();
        }

        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.placementIndex);
    }

    @Override
    public void realmSet$placement(String value) {
if (this.proxyState == null) {
            bindContext();
        }

            if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                final Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.placementIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.placementIndex, row.getIndex(), value, true);
                }
            }
        } else {
                this.proxyState.getRealm$realm().checkIfValid();
                if (value == null) {
                    this.proxyState.getRow$realm().setNull(this.columnInfo.placementIndex);
                } else {
                    this.proxyState.getRow$realm().setString(this.columnInfo.placementIndex, value);
                }
            }
    }

    @Override
    public Boolean realmGet$enable() {
    if (this.proxyState == null) {
            bindContext();
        }

        this.proxyState.getRealm$realm().checkIfValid();
        // Checking isNull first keeps an empty cell as null. Calling getBoolean alone would yield
        // a primitive value with no null.
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.enableIndex)) {
            return null;
        }
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.enableIndex);
    }

    @Override
    public void realmSet$enable(Boolean value) {
if (this.proxyState == null) {
            bindContext();
        }

            if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                final Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.enableIndex, row.getIndex(), true);
                } else {
                    // Unboxing is reached only for a non-null value, so no NullPointerException
                    // can come from here.
                    row.getTable().setBoolean(this.columnInfo.enableIndex, row.getIndex(), value, true);
                }
            }
        } else {
                this.proxyState.getRealm$realm().checkIfValid();
                if (value == null) {
                    this.proxyState.getRow$realm().setNull(this.columnInfo.enableIndex);
                } else {
                    this.proxyState.getRow$realm().setBoolean(this.columnInfo.enableIndex, value);
                }
            }
    }

    /**
     * Declares the three properties only when the schema lacks the class. An existing entry is
     * returned as it is, without comparing its properties.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {

        final RealmObjectSchema schema;
            if (!realmSchema.contains("RAdEventUnit")) {
                schema = realmSchema.create("RAdEventUnit");
                    schema.add(new Property("unitId", RealmFieldType.STRING, false, false, false));
                    schema.add(new Property("placement", RealmFieldType.STRING, false, false, false));
                    schema.add(new Property("enable", RealmFieldType.BOOLEAN, false, false, false));
                            } else {
                schema = realmSchema.get("RAdEventUnit");
            }
                return schema;
        }

    public static Table initTable(SharedRealm sharedRealm) {

        final Table table;
            // getTable is used here to obtain a table that did not exist yet, so the hasTable
            // check is what decides whether columns get added. An existing table is returned
            // without any column check, and validateTable does that checking.
            if (!sharedRealm.hasTable("class_RAdEventUnit")) {
                table = sharedRealm.getTable("class_RAdEventUnit");
                    // The trailing true on each column matches the nullability that validateTable
                    // later requires for all three fields.
                    table.addColumn(RealmFieldType.STRING, "unitId", true);
                    table.addColumn(RealmFieldType.STRING, "placement", true);
                    table.addColumn(RealmFieldType.BOOLEAN, "enable", true);
                                table.setPrimaryKey("");
        } else {
                table = sharedRealm.getTable("class_RAdEventUnit");
        }
                return table;
        }

    /**
     * Checks, in this order, that the table exists, that the column count fits, and then the
     * presence, type and nullability of each field, throwing RealmMigrationNeededException at the
     * first mismatch. On success it returns the resolved column indices.
     */
    public static RAdEventUnitColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {

        if (sharedRealm.hasTable("class_RAdEventUnit")) {
                final Table table = sharedRealm.getTable("class_RAdEventUnit");
            final long columnCount = table.getColumnCount();
            // For example, with 4 columns and allowExtraColumns true, only a debug line is logged
            // and the checks go on. With false, the call throws. With 2 columns it throws either
            // way.
            if (columnCount != 3) {
        if (columnCount < 3) {
                                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 3 but was " + columnCount);
            }
        if (allowExtraColumns) {
                                                                                                    RealmLog.debug("Field count is more than expected - expected 3 but was %1$d", columnCount);
                        } else {
                                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 3 but was " + columnCount);
                        }
                    }
        // The map includes any extra columns and is keyed by name, so the checks below do not
        // depend on column position.
        final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                    columnTypes.put(table.getColumnName(i), table.getColumnType(i));
                        }
        final RAdEventUnitColumnInfo columnInfo = new RAdEventUnitColumnInfo(sharedRealm.getPath(), table);

        if (!columnTypes.containsKey("unitId")) {
                                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'unitId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                            }
        // The presence check just above ensures this lookup never returns null for a missing key.
        if (columnTypes.get("unitId") != RealmFieldType.STRING) {
                                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'unitId' in existing Realm file.");
                            }
        // The model fields are object types that may hold null, so a column that rejects null does
        // not fit them.
        if (!table.isColumnNullable(columnInfo.unitIdIndex)) {
                                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'unitId' is required. Either set @Required to field 'unitId' or migrate using RealmObjectSchema.setNullable().");
                            }
        if (!columnTypes.containsKey("placement")) {
                                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'placement' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                            }
        if (columnTypes.get("placement") != RealmFieldType.STRING) {
                                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'placement' in existing Realm file.");
                            }
        if (!table.isColumnNullable(columnInfo.placementIndex)) {
                                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'placement' is required. Either set @Required to field 'placement' or migrate using RealmObjectSchema.setNullable().");
                            }
        if (!columnTypes.containsKey("enable")) {
                                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'enable' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                            }
        if (columnTypes.get("enable") != RealmFieldType.BOOLEAN) {
                                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Boolean' for field 'enable' in existing Realm file.");
                            }
        if (!table.isColumnNullable(columnInfo.enableIndex)) {
                                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'enable' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'enable' or migrate using RealmObjectSchema.setNullable().");
                            }
                            return columnInfo;
        } else {
                // Reached when the file has no table for this class at all, which means none of
                // the field checks apply.
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RAdEventUnit' class is missing from the schema for this Realm.");
        }
    }

    public static String getTableName() {
        // This is the same table name used by initTable and validateTable.
        return "class_RAdEventUnit";
    }

    public static List<String> getFieldNames() {
        // Returns the shared unmodifiable list, so callers cannot reorder it.
        return fieldNames;
    }

    @SuppressWarnings("cast")
    public static kr.co.talvatix.android.couple.between.api.model.homecard.RAdEventUnit createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
            final kr.co.talvatix.android.couple.between.api.model.homecard.RAdEventUnit obj = realm.createObjectInternal(kr.co.talvatix.android.couple.between.api.model.homecard.RAdEventUnit.class, true, Collections.<String>emptyList());
                    if (json.has("unitId")) {
                            if (json.isNull("unitId")) {
                        ((RAdEventUnitRealmProxyInterface) obj).realmSet$unitId(null);
                    } else {
                    ((RAdEventUnitRealmProxyInterface) obj).realmSet$unitId((String) json.getString("unitId"));
                    }
        }
                        if (json.has("placement")) {
                            if (json.isNull("placement")) {
                        ((RAdEventUnitRealmProxyInterface) obj).realmSet$placement(null);
                    } else {
                    ((RAdEventUnitRealmProxyInterface) obj).realmSet$placement((String) json.getString("placement"));
                    }
        }
                        if (json.has("enable")) {
                            if (json.isNull("enable")) {
                        ((RAdEventUnitRealmProxyInterface) obj).realmSet$enable(null);
                    } else {
                    ((RAdEventUnitRealmProxyInterface) obj).realmSet$enable((boolean) json.getBoolean("enable"));
                    }
        }
            return obj;
        }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static kr.co.talvatix.android.couple.between.api.model.homecard.RAdEventUnit createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
            // Values arrive one at a time from the stream, so they are gathered into a plain
            // unmanaged object and stored in a single step at the end.
            final kr.co.talvatix.android.couple.between.api.model.homecard.RAdEventUnit obj = new kr.co.talvatix.android.couple.between.api.model.homecard.RAdEventUnit();
                    reader.beginObject();
                    while (reader.hasNext()) {
                            String name = reader.nextName();
                            if (name.equals("unitId")) {
                            // A null token still has to be consumed with skipValue before the next
                            // name can be read.
                            if (reader.peek() == JsonToken.NULL) {
                            reader.skipValue();
                        ((RAdEventUnitRealmProxyInterface) obj).realmSet$unitId(null);
                    } else {
                        ((RAdEventUnitRealmProxyInterface) obj).realmSet$unitId((String) reader.nextString());
                        }
                } else if (name.equals("placement")) {
                            if (reader.peek() == JsonToken.NULL) {
                            reader.skipValue();
                        ((RAdEventUnitRealmProxyInterface) obj).realmSet$placement(null);
                    } else {
                        ((RAdEventUnitRealmProxyInterface) obj).realmSet$placement((String) reader.nextString());
                        }
                } else if (name.equals("enable")) {
                            if (reader.peek() == JsonToken.NULL) {
                            reader.skipValue();
                        ((RAdEventUnitRealmProxyInterface) obj).realmSet$enable(null);
                    } else {
                        ((RAdEventUnitRealmProxyInterface) obj).realmSet$enable((boolean) reader.nextBoolean());
                        }
                } else {
                    // Unknown keys are skipped along with their whole value, including any nested
                    // object or array.
                    reader.skipValue();
                            }
                        }
                        reader.endObject();
                            // copyToRealm returns the managed copy. The local object is left
                            // unmanaged and is not returned.
                            return realm.copyToRealm(obj);
                        }

    /**
     * Works through four cases in order: reject an object owned by a Realm on another thread,
     * return an object already managed by this Realm file as it is, return a copy already made in
     * this operation, and otherwise copy.
     */
    public static kr.co.talvatix.android.couple.between.api.model.homecard.RAdEventUnit copyOrUpdate(Realm realm, kr.co.talvatix.android.couple.between.api.model.homecard.RAdEventUnit object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Only an object bound to a Realm is checked. An unmanaged proxy whose Realm is null
            // passes through to copying.
            if (otherRealm != null && otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        // Matching is by file path, so an object from another instance of the same file counts as
        // already stored and is returned without copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy for the length of one copy
        // operation, so a source that appears twice is stored once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (kr.co.talvatix.android.couple.between.api.model.homecard.RAdEventUnit) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static kr.co.talvatix.android.couple.between.api.model.homecard.RAdEventUnit copy(Realm realm, kr.co.talvatix.android.couple.between.api.model.homecard.RAdEventUnit newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (kr.co.talvatix.android.couple.between.api.model.homecard.RAdEventUnit) cachedRealmObject;
        } else {
            // Unlike the JSON path, this passes false as the second argument before the fields are
            // copied.
            kr.co.talvatix.android.couple.between.api.model.homecard.RAdEventUnit realmObject = realm.createObjectInternal(kr.co.talvatix.android.couple.between.api.model.homecard.RAdEventUnit.class, false, Collections.<String>emptyList());
            // The copy is registered before its fields are filled, so any re-entry for the same
            // source during the copy finds it.
            cache.put(newObject, (RealmObjectProxy) realmObject);

                            ((RAdEventUnitRealmProxyInterface) realmObject).realmSet$unitId(((RAdEventUnitRealmProxyInterface) newObject).realmGet$unitId());
                            ((RAdEventUnitRealmProxyInterface) realmObject).realmSet$placement(((RAdEventUnitRealmProxyInterface) newObject).realmGet$placement());
                            ((RAdEventUnitRealmProxyInterface) realmObject).realmSet$enable(((RAdEventUnitRealmProxyInterface) newObject).realmGet$enable());
            return realmObject;
        }
    }

    /**
     * Returns the row index of the stored object. A managed object of the same Realm file gives
     * its existing index, and anything else gets a new row in which only non-null fields are
     * written.
     */
    public static long insert(Realm realm, kr.co.talvatix.android.couple.between.api.model.homecard.RAdEventUnit object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
            }
                        final Table table = realm.getTable(kr.co.talvatix.android.couple.between.api.model.homecard.RAdEventUnit.class);
                final long tableNativePtr = table.getNativeTablePointer();
                final RAdEventUnitColumnInfo columnInfo = (RAdEventUnitColumnInfo) realm.schema.getColumnInfo(kr.co.talvatix.android.couple.between.api.model.homecard.RAdEventUnit.class);
                        // Adds exactly one empty row and returns its index, which is what the
                        // cache and the return value record.
                        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                                // Cached before the fields are written, so callers can map the
                                // source object to its row.
                                cache.put(object, rowIndex);
                String realmGet$unitId = ((RAdEventUnitRealmProxyInterface) object).realmGet$unitId();
                        if (realmGet$unitId != null) {
                            // Writes through the native pointer with a false trailing flag, unlike
                            // the construction-time setters, which pass true.
                            Table.nativeSetString(tableNativePtr, columnInfo.unitIdIndex, rowIndex, realmGet$unitId, false);
                                                                                    }
                String realmGet$placement = ((RAdEventUnitRealmProxyInterface) object).realmGet$placement();
                if (realmGet$placement != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.placementIndex, rowIndex, realmGet$placement, false);
                                                            }
                Boolean realmGet$enable = ((RAdEventUnitRealmProxyInterface) object).realmGet$enable();
                if (realmGet$enable != null) {
                            Table.nativeSetBoolean(tableNativePtr, columnInfo.enableIndex, rowIndex, realmGet$enable, false);
                }
                                                                        return rowIndex;
                            }

    /**
     * Fetches the table, its pointer and the column info once for the whole batch. Objects already
     * in the cache are skipped, so an object repeated in the iterator is inserted once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
                        final Table table = realm.getTable(kr.co.talvatix.android.couple.between.api.model.homecard.RAdEventUnit.class);
                final long tableNativePtr = table.getNativeTablePointer();
                final RAdEventUnitColumnInfo columnInfo = (RAdEventUnitColumnInfo) realm.schema.getColumnInfo(kr.co.talvatix.android.couple.between.api.model.homecard.RAdEventUnit.class);
        kr.co.talvatix.android.couple.between.api.model.homecard.RAdEventUnit object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields a model of another class.
            object = (kr.co.talvatix.android.couple.between.api.model.homecard.RAdEventUnit) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already in this Realm file gets no new row. Only its existing
                    // index is recorded.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                            // Each new row takes only its non-null fields. Null fields keep
                            // whatever an empty row holds.
                            long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                                    cache.put(object, rowIndex);
                String realmGet$unitId = ((RAdEventUnitRealmProxyInterface) object).realmGet$unitId();
                        if (realmGet$unitId != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.unitIdIndex, rowIndex, realmGet$unitId, false);
                                                                    }
                String realmGet$placement = ((RAdEventUnitRealmProxyInterface) object).realmGet$placement();
                if (realmGet$placement != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.placementIndex, rowIndex, realmGet$placement, false);
                                                            }
                Boolean realmGet$enable = ((RAdEventUnitRealmProxyInterface) object).realmGet$enable();
                if (realmGet$enable != null) {
                            Table.nativeSetBoolean(tableNativePtr, columnInfo.enableIndex, rowIndex, realmGet$enable, false);
                                                                }
                                                                                                    }
            }
        }
    }

    /**
     * Works like the single insert, except that a null field is written as an explicit null
     * instead of being skipped. Any object not already managed by this Realm file still gets a new
     * row.
     */
    public static long insertOrUpdate(Realm realm, kr.co.talvatix.android.couple.between.api.model.homecard.RAdEventUnit object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
            }
                        final Table table = realm.getTable(kr.co.talvatix.android.couple.between.api.model.homecard.RAdEventUnit.class);
                final long tableNativePtr = table.getNativeTablePointer();
                final RAdEventUnitColumnInfo columnInfo = (RAdEventUnitColumnInfo) realm.schema.getColumnInfo(kr.co.talvatix.android.couple.between.api.model.homecard.RAdEventUnit.class);
                        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                                        cache.put(object, rowIndex);
                                                                String realmGet$unitId = ((RAdEventUnitRealmProxyInterface) object).realmGet$unitId();
                if (realmGet$unitId != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.unitIdIndex, rowIndex, realmGet$unitId, false);
                                                                    } else {
                    // The explicit null is what sets this path apart from insert, where a null
                    // field is left out.
                    Table.nativeSetNull(tableNativePtr, columnInfo.unitIdIndex, rowIndex, false);
                }
                String realmGet$placement = ((RAdEventUnitRealmProxyInterface) object).realmGet$placement();
                if (realmGet$placement != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.placementIndex, rowIndex, realmGet$placement, false);
                                                            } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.placementIndex, rowIndex, false);
                }
                Boolean realmGet$enable = ((RAdEventUnitRealmProxyInterface) object).realmGet$enable();
                if (realmGet$enable != null) {
                            Table.nativeSetBoolean(tableNativePtr, columnInfo.enableIndex, rowIndex, realmGet$enable, false);
                                                                                                    } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.enableIndex, rowIndex, false);
                }
                                                                                                                                                                                            return rowIndex;
                            }

    /**
     * The batch form of insertOrUpdate. It uses the same cache skip and same-file check as the
     * batch insert, and writes explicit nulls for null fields.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
                        final Table table = realm.getTable(kr.co.talvatix.android.couple.between.api.model.homecard.RAdEventUnit.class);
                final long tableNativePtr = table.getNativeTablePointer();
                final RAdEventUnitColumnInfo columnInfo = (RAdEventUnitColumnInfo) realm.schema.getColumnInfo(kr.co.talvatix.android.couple.between.api.model.homecard.RAdEventUnit.class);
        kr.co.talvatix.android.couple.between.api.model.homecard.RAdEventUnit object = null;
        while (objects.hasNext()) {
            object = (kr.co.talvatix.android.couple.between.api.model.homecard.RAdEventUnit) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                            // Every field of the new row is written, with either a value or null,
                            // so no cell is left as the empty row had it.
                            long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                                    cache.put(object, rowIndex);
                    String realmGet$unitId = ((RAdEventUnitRealmProxyInterface) object).realmGet$unitId();
                if (realmGet$unitId != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.unitIdIndex, rowIndex, realmGet$unitId, false);
                                                                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.unitIdIndex, rowIndex, false);
                }
                String realmGet$placement = ((RAdEventUnitRealmProxyInterface) object).realmGet$placement();
                if (realmGet$placement != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.placementIndex, rowIndex, realmGet$placement, false);
                                                            } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.placementIndex, rowIndex, false);
                }
                Boolean realmGet$enable = ((RAdEventUnitRealmProxyInterface) object).realmGet$enable();
                if (realmGet$enable != null) {
                            Table.nativeSetBoolean(tableNativePtr, columnInfo.enableIndex, rowIndex, realmGet$enable, false);
                                                                                                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.enableIndex, rowIndex, false);
                }
                                                                                                                                                                                                                }
            }
        }
    }

    /**
     * Returns null when the depth limit is passed or the input is null. The cache records the
     * shallowest depth at which each object was copied, so an object reached again deeper down
     * reuses its copy.
     */
    public static kr.co.talvatix.android.couple.between.api.model.homecard.RAdEventUnit createDetachedCopy(kr.co.talvatix.android.couple.between.api.model.homecard.RAdEventUnit realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        kr.co.talvatix.android.couple.between.api.model.homecard.RAdEventUnit unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, with a cached minDepth of 1, a visit at currentDepth 2 returns the
                // existing copy unchanged.
                return (kr.co.talvatix.android.couple.between.api.model.homecard.RAdEventUnit)cachedObject.object;
            }
            unmanagedObject = (kr.co.talvatix.android.couple.between.api.model.homecard.RAdEventUnit)cachedObject.object;
                            // With a cached minDepth of 1 and a visit at currentDepth 0, the
                            // existing copy is refilled and its minDepth drops to 0.
                            cachedObject.minDepth = currentDepth;
                    } else {
                    unmanagedObject = new kr.co.talvatix.android.couple.between.api.model.homecard.RAdEventUnit();
                            // A new copy is cached together with the depth at which it was made,
                            // before its fields are filled.
                            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
                        ((RAdEventUnitRealmProxyInterface) unmanagedObject).realmSet$unitId(((RAdEventUnitRealmProxyInterface) realmObject).realmGet$unitId());
                            ((RAdEventUnitRealmProxyInterface) unmanagedObject).realmSet$placement(((RAdEventUnitRealmProxyInterface) realmObject).realmGet$placement());
                            ((RAdEventUnitRealmProxyInterface) unmanagedObject).realmSet$enable(((RAdEventUnitRealmProxyInterface) realmObject).realmGet$enable());
                return unmanagedObject;
        }

    @Override
    public String toString() {
        // A deleted row or a closed Realm yields a fixed text instead of reaching the getters,
        // which would fail their validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // A valid row prints as, for example, RAdEventUnit =
        // [{unitId:a},{placement:null},{enable:true}].
        StringBuilder stringBuilder = new StringBuilder("RAdEventUnit = [");
                stringBuilder.append("{unitId:");
                // Each getter is called twice, once for the null test and once for the value, and
                // each call checks the Realm again.
                stringBuilder.append(realmGet$unitId() != null ? realmGet$unitId() : "null");
                stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{placement:");
                stringBuilder.append(realmGet$placement() != null ? realmGet$placement() : "null");
                stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{enable:");
                stringBuilder.append(realmGet$enable() != null ? realmGet$enable() : "null");
                stringBuilder.append("}");
                stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // This is non-null once the constructor has run, because the constructor always binds.
        return proxyState;
        }

    @Override
    public int hashCode() {
        // Combines the Realm path, the table name and the row index with the 17 and 31 scheme, so
        // two proxies for the same row of the same file hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its high and low halves. For example,
        // 2^32+3 becomes (2^32+3) XOR 1, which is 2^32+2 and casts to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
                return result;
        }

}
