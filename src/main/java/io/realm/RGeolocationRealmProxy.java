/*
 * Maps the RGeolocation model onto the "class_RGeolocation" table of seven nullable double
 * columns, so each accessor reads or writes a table row instead of a Java field. Static methods
 * create or verify the schema and table, and validateTable returns an RGeolocationColumnInfo
 * holding the resolved column indices. Instance accessors go through ProxyState, filling realm,
 * row and column info on first use from BaseRealm.objectContext. Further static helpers move data
 * in from JSONObject or a JsonReader stream, copy unmanaged objects into managed rows, write rows
 * through native table calls, and produce detached unmanaged copies. Caller-supplied caches map
 * each source object to its result, so an object already present in a cache reuses that result.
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

import kr.co.talvatix.android.couple.between.api.model.place.RGeolocation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RGeolocation: each accessor reads or writes the "class_RGeolocation" row instead of a Java field.
 */
public class RGeolocationRealmProxy extends RGeolocation
        implements RealmObjectProxy, RGeolocationRealmProxyInterface {

    /**
     * Holds the table position of each of the seven fields plus a name-to-index map registered
     * with the base ColumnInfo. Accessors index columns through these values, never through field
     * order, so the physical column order in the file can differ from the model's field order.
     */
    static final class RGeolocationColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each index is found by column name at construction; the fields are not final so
         * copyColumnInfoFrom can overwrite them in place.
         */
        public long altitudeIndex;
        public long accuracyIndex;
        public long altitudeAccuracyIndex;
        public long headingIndex;
        public long speedIndex;
        public long latitudeIndex;
        public long longitudeIndex;

        /**
         * Resolves the seven indices in field order and records each under its field name too, so
         * the typed fields and the base map hold the same numbers.
         */
        RGeolocationColumnInfo(String path, Table table) {
            // The initial capacity matches the seven entries put below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(7);
            this.altitudeIndex = getValidColumnIndex(path, table, "RGeolocation", "altitude");
            indicesMap.put("altitude", this.altitudeIndex);
            this.accuracyIndex = getValidColumnIndex(path, table, "RGeolocation", "accuracy");
            indicesMap.put("accuracy", this.accuracyIndex);
            this.altitudeAccuracyIndex = getValidColumnIndex(path, table, "RGeolocation", "altitudeAccuracy");
            indicesMap.put("altitudeAccuracy", this.altitudeAccuracyIndex);
            this.headingIndex = getValidColumnIndex(path, table, "RGeolocation", "heading");
            indicesMap.put("heading", this.headingIndex);
            this.speedIndex = getValidColumnIndex(path, table, "RGeolocation", "speed");
            indicesMap.put("speed", this.speedIndex);
            this.latitudeIndex = getValidColumnIndex(path, table, "RGeolocation", "latitude");
            indicesMap.put("latitude", this.latitudeIndex);
            this.longitudeIndex = getValidColumnIndex(path, table, "RGeolocation", "longitude");
            indicesMap.put("longitude", this.longitudeIndex);
            // Reached only if all seven lookups above returned, so the map is never registered
            // half filled.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites all seven indices and the name map from another instance; the cast throws
         * ClassCastException if given a ColumnInfo of a different subtype.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RGeolocationColumnInfo otherInfo = (RGeolocationColumnInfo) other;
            this.altitudeIndex = otherInfo.altitudeIndex;
            this.accuracyIndex = otherInfo.accuracyIndex;
            this.altitudeAccuracyIndex = otherInfo.altitudeAccuracyIndex;
            this.headingIndex = otherInfo.headingIndex;
            this.speedIndex = otherInfo.speedIndex;
            this.latitudeIndex = otherInfo.latitudeIndex;
            this.longitudeIndex = otherInfo.longitudeIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the base class's clone result to this subtype so callers get typed index fields
         * without a cast.
         */
        @Override
        public final RGeolocationColumnInfo clone() {
            return (RGeolocationColumnInfo) super.clone();
        }
    }
    /**
     * Column indices used by every accessor; assigned in injectObjectContext and stays null until
     * then.
     */
    private RGeolocationColumnInfo columnInfo;
    /**
     * Bound realm and row for this proxy. Java runs the RGeolocation constructor before this
     * class's constructor body, and any accessor it calls would see this field still null, so each
     * accessor injects the context when it finds null.
     */
    private ProxyState<RGeolocation> proxyState;
    /**
     * Field names in the same order as the columns created in initTable, wrapped unmodifiable so
     * getFieldNames can hand out this one shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("altitude");
        fieldNames.add("accuracy");
        fieldNames.add("altitudeAccuracy");
        fieldNames.add("heading");
        fieldNames.add("speed");
        fieldNames.add("latitude");
        fieldNames.add("longitude");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Injects the context only if an accessor called from the superclass constructor has not done
     * it already, then marks construction finished so later setters take the validated write path.
     */
    RGeolocationRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // From here on isUnderConstruction is false, which moves setters off the default-value
        // branch.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the accept-default flag and excluded field names out of the
     * current object context, so that context must be filled before the proxy is built. The cast
     * requires the context's column info to be an RGeolocationColumnInfo.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RGeolocationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RGeolocation>(RGeolocation.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Verifies the realm first, then maps a null cell to null and otherwise boxes the stored
     * double; the other six getters follow the same steps on their own column.
     */
    @SuppressWarnings("cast")
    public Double realmGet$altitude() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The null check has to come first, because getDouble on a null cell would not give back
        // null.
        if (proxyState.getRow$realm().isNull(columnInfo.altitudeIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.altitudeIndex);
    }

    /**
     * Two paths. While the object is under construction, the value is written through the table by
     * row index and is dropped entirely if default values are not accepted. After construction,
     * the realm is validated and the value is written through the Row. A null argument clears the
     * cell instead of storing a number.
     */
    public void realmSet$altitude(Double value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // copy creates objects with acceptDefaultValue false, so any value the model
            // constructor assigns is discarded here and only the values copied afterwards reach
            // the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The construction path does not call checkIfValid; it writes by table and row index
            // with a trailing true flag that the Row-based writes below do not take.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.altitudeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.altitudeIndex, row.getIndex(), value, true);
            return;
        }

        // Outside construction, every write first checks that the realm is still valid and fails
        // before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.altitudeIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.altitudeIndex, value);
    }

    /**
     * Same null-then-double read as realmGet$altitude, on the accuracy column.
     */
    @SuppressWarnings("cast")
    public Double realmGet$accuracy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.accuracyIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.accuracyIndex);
    }

    /**
     * Same construction and validated write paths as realmSet$altitude, on the accuracy column;
     * null clears the cell.
     */
    public void realmSet$accuracy(Double value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accuracyIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.accuracyIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accuracyIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.accuracyIndex, value);
    }

    /**
     * Reads altitudeAccuracy; a null cell returns null, never 0.0.
     */
    @SuppressWarnings("cast")
    public Double realmGet$altitudeAccuracy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.altitudeAccuracyIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.altitudeAccuracyIndex);
    }

    /**
     * Writes altitudeAccuracy with the same two-path rule as the other setters.
     */
    public void realmSet$altitudeAccuracy(Double value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.altitudeAccuracyIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.altitudeAccuracyIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.altitudeAccuracyIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.altitudeAccuracyIndex, value);
    }

    /**
     * Reads heading through the same validated, null-aware path.
     */
    @SuppressWarnings("cast")
    public Double realmGet$heading() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.headingIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.headingIndex);
    }

    /**
     * Writes heading; during construction with defaults rejected, the call has no effect.
     */
    public void realmSet$heading(Double value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.headingIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.headingIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.headingIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.headingIndex, value);
    }

    /**
     * Reads speed through the same validated, null-aware path.
     */
    @SuppressWarnings("cast")
    public Double realmGet$speed() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.speedIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.speedIndex);
    }

    /**
     * Writes speed; null maps to setNull and any other value to setDouble.
     */
    public void realmSet$speed(Double value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.speedIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.speedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.speedIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.speedIndex, value);
    }

    /**
     * Reads latitude; a null cell is returned as null.
     */
    @SuppressWarnings("cast")
    public Double realmGet$latitude() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.latitudeIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.latitudeIndex);
    }

    /**
     * Writes latitude with the same construction and validated branches as the other setters.
     */
    public void realmSet$latitude(Double value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.latitudeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.latitudeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.latitudeIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.latitudeIndex, value);
    }

    /**
     * Reads longitude, the last of the seven columns, through the same path.
     */
    @SuppressWarnings("cast")
    public Double realmGet$longitude() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.longitudeIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.longitudeIndex);
    }

    /**
     * Writes longitude; the row must still be valid unless the object is under construction.
     */
    public void realmSet$longitude(Double value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.longitudeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.longitudeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.longitudeIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.longitudeIndex, value);
    }

    /**
     * Creates the RGeolocation schema with seven optional DOUBLE properties only when none exists.
     * An existing schema is returned as found, without comparing its properties.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RGeolocation")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RGeolocation");
            // !Property.REQUIRED makes each property optional, matching the nullable Double
            // accessors and the NULLABLE columns made in initTable.
            realmObjectSchema.add(new Property("altitude", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("accuracy", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("altitudeAccuracy", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("heading", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("speed", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("latitude", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("longitude", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("RGeolocation");
    }

    /**
     * Creates the table and its seven NULLABLE double columns only if the table is missing. The
     * order of addColumn calls sets the initial column indices, though accessors still resolve
     * indices by name through the column info.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RGeolocation")) {
            Table table = sharedRealm.getTable("class_RGeolocation");
            table.addColumn(RealmFieldType.DOUBLE, "altitude", Table.NULLABLE);
            table.addColumn(RealmFieldType.DOUBLE, "accuracy", Table.NULLABLE);
            table.addColumn(RealmFieldType.DOUBLE, "altitudeAccuracy", Table.NULLABLE);
            table.addColumn(RealmFieldType.DOUBLE, "heading", Table.NULLABLE);
            table.addColumn(RealmFieldType.DOUBLE, "speed", Table.NULLABLE);
            table.addColumn(RealmFieldType.DOUBLE, "latitude", Table.NULLABLE);
            table.addColumn(RealmFieldType.DOUBLE, "longitude", Table.NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_RGeolocation");
    }

    /**
     * Checks an existing table against this model and returns the resolved indices, throwing
     * RealmMigrationNeededException with the realm path on the first mismatch. Checks run in this
     * order: table present, column count, primary key, then for each field its presence, type and
     * nullability.
     */
    public static RGeolocationColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RGeolocation")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RGeolocation' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RGeolocation");
        final long columnCount = table.getColumnCount();
        // Fewer than seven columns always fails. More than seven only logs when allowExtraColumns
        // is true; with it false, nine columns throw "expected 7 but was 9".
        if (columnCount != 7L) {
            if (columnCount < 7L) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 7 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 7 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 7 but was " + columnCount);
            }
        }
        // Snapshot of name to type for every column, extras included, so each field check below is
        // a map lookup instead of a table search.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks; the nullability checks below read their column
        // indices from it.
        final RGeolocationColumnInfo columnInfo = new RGeolocationColumnInfo(sharedRealm.getPath(), table);

        // The model declares no primary key, so any key on the stored table counts as a schema
        // mismatch and is reported by that key's column name.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Per field: the name must exist, its type must be DOUBLE, and the column must be
        // nullable. A non-nullable column means the file stores the field as required while the
        // model's Double allows null.
        if (!columnTypes.containsKey("altitude")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'altitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("altitude") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'altitude' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.altitudeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'altitude' is required. Either set @Required to field 'altitude' or migrate using RealmObjectSchema.setNullable().");
        }
        // The same three checks repeat for each remaining field, in FIELD_NAMES order, each
        // failing with its own field name in the message.
        if (!columnTypes.containsKey("accuracy")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'accuracy' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("accuracy") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'accuracy' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.accuracyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'accuracy' is required. Either set @Required to field 'accuracy' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("altitudeAccuracy")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'altitudeAccuracy' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("altitudeAccuracy") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'altitudeAccuracy' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.altitudeAccuracyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'altitudeAccuracy' is required. Either set @Required to field 'altitudeAccuracy' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("heading")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'heading' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("heading") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'heading' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.headingIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'heading' is required. Either set @Required to field 'heading' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("speed")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'speed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("speed") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'speed' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.speedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'speed' is required. Either set @Required to field 'speed' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("latitude")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'latitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("latitude") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'latitude' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.latitudeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'latitude' is required. Either set @Required to field 'latitude' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("longitude")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'longitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("longitude") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'longitude' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.longitudeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'longitude' is required. Either set @Required to field 'longitude' or migrate using RealmObjectSchema.setNullable().");
        }

        // Returned only after every field has passed all three checks.
        return columnInfo;
    }

    /**
     * The same table name that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_RGeolocation";
    }

    /**
     * Returns the shared unmodifiable list, so any attempt to modify it throws
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed object and then sets only the keys present in json. An explicit JSON
     * null stores null, and an absent key leaves the value the new row received at creation.
     */
    @SuppressWarnings("cast")
    public static RGeolocation createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // With no excluded fields and the true argument, the opposite of the false that copy
        // passes, the model's default values are allowed to reach the new row during construction.
        final List<String> excludeFields = Collections.<String> emptyList();
        RGeolocation obj = null;
        // The object is managed from this point, so every setter below writes straight to its row.
        obj = realm.createObjectInternal(RGeolocation.class, true, excludeFields);
        // has followed by isNull tells an absent key from an explicit null. For {"altitude": 12.5,
        // "speed": null}, altitude becomes 12.5, speed becomes null, and the other five keep their
        // creation values. getDouble throws JSONException when a value cannot be read as a number.
        if (json.has("altitude")) {
            if (json.isNull("altitude")) {
                ((RGeolocationRealmProxyInterface) obj).realmSet$altitude(null);
            } else {
                ((RGeolocationRealmProxyInterface) obj).realmSet$altitude(json.getDouble("altitude"));
            }
        }
        if (json.has("accuracy")) {
            if (json.isNull("accuracy")) {
                ((RGeolocationRealmProxyInterface) obj).realmSet$accuracy(null);
            } else {
                ((RGeolocationRealmProxyInterface) obj).realmSet$accuracy(json.getDouble("accuracy"));
            }
        }
        if (json.has("altitudeAccuracy")) {
            if (json.isNull("altitudeAccuracy")) {
                ((RGeolocationRealmProxyInterface) obj).realmSet$altitudeAccuracy(null);
            } else {
                ((RGeolocationRealmProxyInterface) obj).realmSet$altitudeAccuracy(json.getDouble("altitudeAccuracy"));
            }
        }
        if (json.has("heading")) {
            if (json.isNull("heading")) {
                ((RGeolocationRealmProxyInterface) obj).realmSet$heading(null);
            } else {
                ((RGeolocationRealmProxyInterface) obj).realmSet$heading(json.getDouble("heading"));
            }
        }
        if (json.has("speed")) {
            if (json.isNull("speed")) {
                ((RGeolocationRealmProxyInterface) obj).realmSet$speed(null);
            } else {
                ((RGeolocationRealmProxyInterface) obj).realmSet$speed(json.getDouble("speed"));
            }
        }
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                ((RGeolocationRealmProxyInterface) obj).realmSet$latitude(null);
            } else {
                ((RGeolocationRealmProxyInterface) obj).realmSet$latitude(json.getDouble("latitude"));
            }
        }
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                ((RGeolocationRealmProxyInterface) obj).realmSet$longitude(null);
            } else {
                ((RGeolocationRealmProxyInterface) obj).realmSet$longitude(json.getDouble("longitude"));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged RGeolocation from a streaming reader and copies it into the realm only
     * after the whole object is read, so a parse error stops before anything is written through
     * this method.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RGeolocation createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // An ordinary unmanaged instance: the setters below only set fields and touch no row.
        RGeolocation obj = new RGeolocation();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("altitude")) {
                // A NULL token has to be consumed with skipValue, because nextDouble does not
                // accept a null token; the field is then set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RGeolocationRealmProxyInterface) obj).realmSet$altitude(null);
                } else {
                    ((RGeolocationRealmProxyInterface) obj).realmSet$altitude(reader.nextDouble());
                }
            } else if (name.equals("accuracy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RGeolocationRealmProxyInterface) obj).realmSet$accuracy(null);
                } else {
                    ((RGeolocationRealmProxyInterface) obj).realmSet$accuracy(reader.nextDouble());
                }
            } else if (name.equals("altitudeAccuracy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RGeolocationRealmProxyInterface) obj).realmSet$altitudeAccuracy(null);
                } else {
                    ((RGeolocationRealmProxyInterface) obj).realmSet$altitudeAccuracy(reader.nextDouble());
                }
            } else if (name.equals("heading")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RGeolocationRealmProxyInterface) obj).realmSet$heading(null);
                } else {
                    ((RGeolocationRealmProxyInterface) obj).realmSet$heading(reader.nextDouble());
                }
            } else if (name.equals("speed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RGeolocationRealmProxyInterface) obj).realmSet$speed(null);
                } else {
                    ((RGeolocationRealmProxyInterface) obj).realmSet$speed(reader.nextDouble());
                }
            } else if (name.equals("latitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RGeolocationRealmProxyInterface) obj).realmSet$latitude(null);
                } else {
                    ((RGeolocationRealmProxyInterface) obj).realmSet$latitude(reader.nextDouble());
                }
            } else if (name.equals("longitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RGeolocationRealmProxyInterface) obj).realmSet$longitude(null);
                } else {
                    ((RGeolocationRealmProxyInterface) obj).realmSet$longitude(reader.nextDouble());
                }
            } else {
                // Unknown names are skipped, and a nested object or array value is skipped whole,
                // so extra keys in the input do no harm.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm returns the managed instance; obj is reassigned so the caller gets the
        // row-backed object, not the unmanaged one.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Rejects objects managed by a realm on another thread, returns objects already managed by a
     * realm at the same path unchanged, and otherwise returns a cached copy or makes a new one.
     */
    public static RGeolocation copyOrUpdate(Realm realm, RGeolocation object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Comparing threadId first means an object from another thread fails here even when its
        // realm has the same path.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same path means the same file, so the object is already stored there and needs no
        // copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache holds the managed copies made so far in this operation, so a source object
        // found again returns its earlier copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RGeolocation) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and copies each field through the accessors. copy checks the cache
     * itself too, so calling it directly still reuses an earlier copy.
     */
    public static RGeolocation copy(Realm realm, RGeolocation newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RGeolocation) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RGeolocation realmObject = realm.createObjectInternal(RGeolocation.class, false, Collections.<String>emptyList());
            // The cache entry is stored before the fields are copied, so any lookup of the same
            // source during this operation finds the new object.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RGeolocationRealmProxyInterface) realmObject).realmSet$altitude(((RGeolocationRealmProxyInterface) newObject).realmGet$altitude());
            ((RGeolocationRealmProxyInterface) realmObject).realmSet$accuracy(((RGeolocationRealmProxyInterface) newObject).realmGet$accuracy());
            ((RGeolocationRealmProxyInterface) realmObject).realmSet$altitudeAccuracy(((RGeolocationRealmProxyInterface) newObject).realmGet$altitudeAccuracy());
            ((RGeolocationRealmProxyInterface) realmObject).realmSet$heading(((RGeolocationRealmProxyInterface) newObject).realmGet$heading());
            ((RGeolocationRealmProxyInterface) realmObject).realmSet$speed(((RGeolocationRealmProxyInterface) newObject).realmGet$speed());
            ((RGeolocationRealmProxyInterface) realmObject).realmSet$latitude(((RGeolocationRealmProxyInterface) newObject).realmGet$latitude());
            ((RGeolocationRealmProxyInterface) realmObject).realmSet$longitude(((RGeolocationRealmProxyInterface) newObject).realmGet$longitude());
            return realmObject;
        }
    }

    /**
     * Writes one object as a new row through native table calls without creating a proxy, and
     * returns the row index. An object already managed by a realm at this path returns its
     * existing row index and adds nothing.
     */
    public static long insert(Realm realm, RGeolocation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RGeolocation.class);
        long tableNativePtr = table.getNativeTablePointer();
        RGeolocationColumnInfo columnInfo = (RGeolocationColumnInfo) realm.schema.getColumnInfo(RGeolocation.class);
        // Adds exactly one empty row; its index goes into the cache before any values are written.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        // A null value writes nothing, so that cell stays as the empty row was created.
        Double altitudeValue = ((RGeolocationRealmProxyInterface) object).realmGet$altitude();
        if (altitudeValue != null) {
            // The final false argument is passed to every native write in this method and in
            // insertOrUpdate.
            Table.nativeSetDouble(tableNativePtr, columnInfo.altitudeIndex, rowIndex, altitudeValue, false);
        }
        Double accuracyValue = ((RGeolocationRealmProxyInterface) object).realmGet$accuracy();
        if (accuracyValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.accuracyIndex, rowIndex, accuracyValue, false);
        }
        Double altitudeAccuracyValue = ((RGeolocationRealmProxyInterface) object).realmGet$altitudeAccuracy();
        if (altitudeAccuracyValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.altitudeAccuracyIndex, rowIndex, altitudeAccuracyValue, false);
        }
        Double headingValue = ((RGeolocationRealmProxyInterface) object).realmGet$heading();
        if (headingValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.headingIndex, rowIndex, headingValue, false);
        }
        Double speedValue = ((RGeolocationRealmProxyInterface) object).realmGet$speed();
        if (speedValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.speedIndex, rowIndex, speedValue, false);
        }
        Double latitudeValue = ((RGeolocationRealmProxyInterface) object).realmGet$latitude();
        if (latitudeValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, latitudeValue, false);
        }
        Double longitudeValue = ((RGeolocationRealmProxyInterface) object).realmGet$longitude();
        if (longitudeValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, longitudeValue, false);
        }
        return rowIndex;
    }

    /**
     * Any object the cache already contains is skipped. The cast throws ClassCastException if the
     * iterator yields a different model type.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RGeolocation object = (RGeolocation) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Follows the same steps as insert, but every field is written: a null value stores an
     * explicit null rather than leaving the cell as created.
     */
    public static long insertOrUpdate(Realm realm, RGeolocation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RGeolocation.class);
        long tableNativePtr = table.getNativeTablePointer();
        RGeolocationColumnInfo columnInfo = (RGeolocationColumnInfo) realm.schema.getColumnInfo(RGeolocation.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Double altitudeValue = ((RGeolocationRealmProxyInterface) object).realmGet$altitude();
        if (altitudeValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.altitudeIndex, rowIndex, altitudeValue, false);
        } else {
            // The explicit null keeps the cell matched to the source field even when the source
            // value is absent.
            Table.nativeSetNull(tableNativePtr, columnInfo.altitudeIndex, rowIndex, false);
        }
        Double accuracyValue = ((RGeolocationRealmProxyInterface) object).realmGet$accuracy();
        if (accuracyValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.accuracyIndex, rowIndex, accuracyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accuracyIndex, rowIndex, false);
        }
        Double altitudeAccuracyValue = ((RGeolocationRealmProxyInterface) object).realmGet$altitudeAccuracy();
        if (altitudeAccuracyValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.altitudeAccuracyIndex, rowIndex, altitudeAccuracyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.altitudeAccuracyIndex, rowIndex, false);
        }
        Double headingValue = ((RGeolocationRealmProxyInterface) object).realmGet$heading();
        if (headingValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.headingIndex, rowIndex, headingValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headingIndex, rowIndex, false);
        }
        Double speedValue = ((RGeolocationRealmProxyInterface) object).realmGet$speed();
        if (speedValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.speedIndex, rowIndex, speedValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.speedIndex, rowIndex, false);
        }
        Double latitudeValue = ((RGeolocationRealmProxyInterface) object).realmGet$latitude();
        if (latitudeValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, latitudeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latitudeIndex, rowIndex, false);
        }
        Double longitudeValue = ((RGeolocationRealmProxyInterface) object).realmGet$longitude();
        if (longitudeValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, longitudeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longitudeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Same cache-skip rule as the bulk insert, with each object passed to insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RGeolocation object = (RGeolocation) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Returns an unmanaged copy of the current field values, or null when realmObject is null or
     * currentDepth exceeds maxDepth. For example, currentDepth 3 with maxDepth 2 gives null.
     */
    public static RGeolocation createDetachedCopy(RGeolocation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RGeolocation unmanagedObject;
        // A copy cached with minDepth 2 and reached again at depth 2 or deeper is returned as is.
        // Reached at depth 1, the same copy is refilled below and its minDepth is lowered to 1.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RGeolocation) cachedObject.object;
            } else {
                unmanagedObject = (RGeolocation) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RGeolocation();
            // New entries record the depth at which they were first created.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RGeolocationRealmProxyInterface) unmanagedObject).realmSet$altitude(((RGeolocationRealmProxyInterface) realmObject).realmGet$altitude());
        ((RGeolocationRealmProxyInterface) unmanagedObject).realmSet$accuracy(((RGeolocationRealmProxyInterface) realmObject).realmGet$accuracy());
        ((RGeolocationRealmProxyInterface) unmanagedObject).realmSet$altitudeAccuracy(((RGeolocationRealmProxyInterface) realmObject).realmGet$altitudeAccuracy());
        ((RGeolocationRealmProxyInterface) unmanagedObject).realmSet$heading(((RGeolocationRealmProxyInterface) realmObject).realmGet$heading());
        ((RGeolocationRealmProxyInterface) unmanagedObject).realmSet$speed(((RGeolocationRealmProxyInterface) realmObject).realmGet$speed());
        ((RGeolocationRealmProxyInterface) unmanagedObject).realmSet$latitude(((RGeolocationRealmProxyInterface) realmObject).realmGet$latitude());
        ((RGeolocationRealmProxyInterface) unmanagedObject).realmSet$longitude(((RGeolocationRealmProxyInterface) realmObject).realmGet$longitude());
        return unmanagedObject;
    }

    /**
     * Builds text such as "RGeolocation = [{altitude:12.5},{accuracy:null},...]"; each non-null
     * getter is called twice. An invalid object yields "Invalid object" without any row access.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RGeolocation = [");
        stringBuilder.append("{altitude:");
        stringBuilder.append(realmGet$altitude() != null ? realmGet$altitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accuracy:");
        stringBuilder.append(realmGet$accuracy() != null ? realmGet$accuracy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{altitudeAccuracy:");
        stringBuilder.append(realmGet$altitudeAccuracy() != null ? realmGet$altitudeAccuracy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{heading:");
        stringBuilder.append(realmGet$heading() != null ? realmGet$heading() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{speed:");
        stringBuilder.append(realmGet$speed() != null ? realmGet$speed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude() != null ? realmGet$latitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude() != null ? realmGet$longitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the bound realm and row that the static helpers read to tell whether an object is
     * already managed and where.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three parts that equals compares: realm path, table name and row index, with
     * a null path or name contributing 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper 32 bits folds the long index into an int the same way Long.hashCode
        // does; for row 5 the upper half is 0, so this term adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same-named table in the
     * same realm path, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A different runtime class is never equal, so an unmanaged RGeolocation never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;
        RGeolocationRealmProxy aRGeolocation = (RGeolocationRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRGeolocation.proxyState.getRealm$realm().getPath();
        // Null-aware comparison: two null paths count as equal, and a null path never equals a
        // non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRGeolocation.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, once path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aRGeolocation.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
