/*
 * Maps the RCalendarMonthlyGridItemView model onto one Realm table row: each realmGet$/realmSet$
 * pair reads or writes one column of the row held in proxyState, using column positions resolved
 * once in the nested column-info class. Static methods create the table and schema, check an
 * existing file against them, and move data in. Data can come from a JSON object or stream, from
 * an unmanaged object copied through proxies, or from direct native table writes in insert and
 * insertOrUpdate; createDetachedCopy moves data back out into a plain object. The five columns are
 * four nullable integer counts and the integer primary key 'key', and their names must agree
 * across FIELD_NAMES, the schema, initTable and validateTable. A proxy takes its realm, row and
 * column info from the thread-local BaseRealm.objectContext, which callers set just before
 * constructing it and clear in a finally block.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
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

import kr.co.talvatix.android.couple.model.viewmodel.RCalendarMonthlyGridItemView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed view of one row: it overrides the model's accessors so that reads and writes go to the
 * database instead of to Java fields, and it exposes proxyState to the rest of the library through
 * RealmObjectProxy.
 */
public class RCalendarMonthlyGridItemViewRealmProxy extends RCalendarMonthlyGridItemView
    implements RealmObjectProxy, RCalendarMonthlyGridItemViewRealmProxyInterface {

    /**
     * Holds the column position of every field for one opened table, so accessors can address
     * cells by index instead of looking up names on each call.
     */
    static final class RCalendarMonthlyGridItemViewColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Column positions within the table, one per field; copyColumnInfoFrom may overwrite them,
         * so accessors read them from columnInfo on each call instead of caching them.
         */
        public long anniversaryCountIndex;
        public long ourEventCountIndex;
        public long partnerEventCountIndex;
        public long myEventCountIndex;
        public long keyIndex;

        /**
         * Resolves each field name to its column position through the base class helper and
         * records name-to-index pairs in a map sized for exactly the five fields. The map is
         * handed to the base class at the end, after all five entries are present.
         */
        RCalendarMonthlyGridItemViewColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(5);
            this.anniversaryCountIndex = getValidColumnIndex(path, table, "RCalendarMonthlyGridItemView", "anniversaryCount");
            indicesMap.put("anniversaryCount", this.anniversaryCountIndex);
            this.ourEventCountIndex = getValidColumnIndex(path, table, "RCalendarMonthlyGridItemView", "ourEventCount");
            indicesMap.put("ourEventCount", this.ourEventCountIndex);
            this.partnerEventCountIndex = getValidColumnIndex(path, table, "RCalendarMonthlyGridItemView", "partnerEventCount");
            indicesMap.put("partnerEventCount", this.partnerEventCountIndex);
            this.myEventCountIndex = getValidColumnIndex(path, table, "RCalendarMonthlyGridItemView", "myEventCount");
            indicesMap.put("myEventCount", this.myEventCountIndex);
            this.keyIndex = getValidColumnIndex(path, table, "RCalendarMonthlyGridItemView", "key");
            indicesMap.put("key", this.keyIndex);

            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index and the name map with the values of another instance. The cast
         * fails with ClassCastException if the argument belongs to a different model's column-info
         * type.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RCalendarMonthlyGridItemViewColumnInfo otherInfo = (RCalendarMonthlyGridItemViewColumnInfo) other;
            this.anniversaryCountIndex = otherInfo.anniversaryCountIndex;
            this.ourEventCountIndex = otherInfo.ourEventCountIndex;
            this.partnerEventCountIndex = otherInfo.partnerEventCountIndex;
            this.myEventCountIndex = otherInfo.myEventCountIndex;
            this.keyIndex = otherInfo.keyIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the base clone's return type so callers get this type without a cast.
         */
        @Override
        public final RCalendarMonthlyGridItemViewColumnInfo clone() {
            return (RCalendarMonthlyGridItemViewColumnInfo) super.clone();
        }

    }
    /**
     * Set only in injectObjectContext, from the column info carried by the thread-local context.
     */
    private RCalendarMonthlyGridItemViewColumnInfo columnInfo;
    /**
     * Stays null until injectObjectContext runs; every accessor checks it first, because the
     * model's constructor can call a setter before this class's own constructor body runs.
     */
    private ProxyState<RCalendarMonthlyGridItemView> proxyState;
    /**
     * Field names in the same order as the columns created by initTable and the properties added
     * by createRealmObjectSchema.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("anniversaryCount");
        fieldNames.add("ourEventCount");
        fieldNames.add("partnerEventCount");
        fieldNames.add("myEventCount");
        fieldNames.add("key");
        // Wrapped as unmodifiable, so the list that getFieldNames returns cannot be changed by its
        // callers.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private; callers construct it only while BaseRealm.objectContext holds a realm, row
     * and column info for this model.
     */
    RCalendarMonthlyGridItemViewRealmProxy() {
        // The check avoids injecting a second time when the superclass constructor has already
        // triggered injection by calling an overridden setter.
        if (proxyState == null) {
            injectObjectContext();
        }
        // After this point setters stop taking the under-construction branch and write normally,
        // or reject the change in the case of the primary key.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields out of the
     * thread-local context into a fresh ProxyState. It must run while that context is set, which
     * is why copyOrUpdate and createOrUpdateUsingJsonObject construct proxies between
     * objectContext.set and objectContext.clear.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RCalendarMonthlyGridItemViewColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RCalendarMonthlyGridItemView>(RCalendarMonthlyGridItemView.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Integer realmGet$anniversaryCount() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // Validates the realm before touching the row, so a closed or wrong-thread realm fails
        // here and not inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.anniversaryCountIndex)) {
            return null;
        }
        // The stored long is narrowed to int, which keeps only its low 32 bits; for example a
        // stored 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.anniversaryCountIndex);
    }

    /**
     * Writes the anniversary count to the row, storing null as a real null cell because the column
     * is nullable.
     */
    public void realmSet$anniversaryCount(Integer value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        // During construction this path handles values assigned by the model's own constructor or
        // field initializers.
        if (proxyState.isUnderConstruction()) {
            // When the context says defaults are not accepted, as in copy where
            // createObjectInternal is given false, values set by the model's constructor are
            // dropped, so the row keeps its stored values.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Goes through the row's table with an explicit row index and an extra true flag,
            // unlike the row-level setters used after construction.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.anniversaryCountIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.anniversaryCountIndex, row.getIndex(), (long) value, true);
            }
            return;
        }

        // After construction the realm must be valid before the row is changed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.anniversaryCountIndex);
        } else {
            // The Integer is unboxed and widened to long; the getter narrows it back to int.
            proxyState.getRow$realm().setLong(columnInfo.anniversaryCountIndex, (long) value);
        }
    }

    /**
     * Reads the shared event count column the same way as the anniversary count: null cell gives
     * null, otherwise the long is narrowed to int.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$ourEventCount() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.ourEventCountIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.ourEventCountIndex);
    }

    /**
     * Same write rules as the anniversary count setter, applied to the ourEventCount column.
     */
    public void realmSet$ourEventCount(Integer value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        // Skipped entirely when the context does not accept defaults; otherwise the constructor's
        // value is written through the table.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ourEventCountIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.ourEventCountIndex, row.getIndex(), (long) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ourEventCountIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.ourEventCountIndex, (long) value);
        }
    }

    /**
     * Reads the partner event count: null when the cell is null, otherwise the stored long
     * narrowed to int.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$partnerEventCount() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.partnerEventCountIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.partnerEventCountIndex);
    }

    /**
     * Same write rules as the other count setters, applied to the partnerEventCount column.
     */
    public void realmSet$partnerEventCount(Integer value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        // Values from the model's constructor are kept only when the context accepts defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.partnerEventCountIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.partnerEventCountIndex, row.getIndex(), (long) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.partnerEventCountIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.partnerEventCountIndex, (long) value);
        }
    }

    /**
     * Reads the own event count: null when the cell is null, otherwise the stored long narrowed to
     * int.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$myEventCount() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.myEventCountIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.myEventCountIndex);
    }

    /**
     * Same write rules as the other count setters, applied to the myEventCount column.
     */
    public void realmSet$myEventCount(Integer value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        // Values from the model's constructor are kept only when the context accepts defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.myEventCountIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.myEventCountIndex, row.getIndex(), (long) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.myEventCountIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.myEventCountIndex, (long) value);
        }
    }

    /**
     * The key column is read without a null check: the stored long is narrowed to int and then
     * autoboxed to Integer.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$key() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.keyIndex);
    }

    /**
     * The key is fixed when the row is created by createObjectInternal or
     * addEmptyRowWithPrimaryKey, so this setter never writes to the row.
     */
    public void realmSet$key(Integer value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a primary key. It cannot be changed after it has been set.
        proxyState.getRealm$realm().checkIfValid();
        // The validity check runs first, so an invalid realm reports that problem instead of the
        // primary key error.
        throw new RealmException("Primary key field 'key' cannot be changed after object was created.");
    }

    /**
     * Returns the existing schema entry when one is already present and only builds a new one
     * otherwise, so calling it more than once has no extra effect. The key property differs from
     * the four counts in all three of its boolean flags.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RCalendarMonthlyGridItemView")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RCalendarMonthlyGridItemView");
            realmObjectSchema.add(new Property("anniversaryCount", RealmFieldType.INTEGER, false, false, false));
            realmObjectSchema.add(new Property("ourEventCount", RealmFieldType.INTEGER, false, false, false));
            realmObjectSchema.add(new Property("partnerEventCount", RealmFieldType.INTEGER, false, false, false));
            realmObjectSchema.add(new Property("myEventCount", RealmFieldType.INTEGER, false, false, false));
            realmObjectSchema.add(new Property("key", RealmFieldType.INTEGER, true, true, true));
            return realmObjectSchema;
        }
        return realmSchema.get("RCalendarMonthlyGridItemView");
    }

    /**
     * Creates the table only if it does not exist, adding the four count columns as nullable and
     * the key column as non-nullable. An existing table is returned without any checks;
     * validateTable does those checks.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RCalendarMonthlyGridItemView")) {
            Table table = sharedRealm.getTable("class_RCalendarMonthlyGridItemView");
            table.addColumn(RealmFieldType.INTEGER, "anniversaryCount", true);
            table.addColumn(RealmFieldType.INTEGER, "ourEventCount", true);
            table.addColumn(RealmFieldType.INTEGER, "partnerEventCount", true);
            table.addColumn(RealmFieldType.INTEGER, "myEventCount", true);
            table.addColumn(RealmFieldType.INTEGER, "key", false);
            // The search index is added before the key is set as primary key; validateTable later
            // requires both on the key column.
            table.addSearchIndex(table.getColumnIndex("key"));
            table.setPrimaryKey("key");
            return table;
        }
        return sharedRealm.getTable("class_RCalendarMonthlyGridItemView");
    }

    /**
     * Checks an existing table against this model and returns resolved column positions, throwing
     * RealmMigrationNeededException when the file does not match. The checks run in this order:
     * the table exists, the column count, then for each field its presence, type and nullability,
     * and finally the key's primary-key flag and search index.
     */
    public static RCalendarMonthlyGridItemViewColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RCalendarMonthlyGridItemView")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RCalendarMonthlyGridItemView' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RCalendarMonthlyGridItemView");
        final long columnCount = table.getColumnCount();
        // Fewer than 5 columns always fails. More than 5 fails unless allowExtraColumns is set;
        // for example 6 columns with allowExtraColumns true are only logged at debug level, and
        // validation continues.
        if (columnCount != 5) {
            if (columnCount < 5) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 5 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 5 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 5 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a name-to-type map of every column, including any extra ones, so the field checks
        // below can look columns up by name.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Positions resolved here are used by the nullability checks below and returned at the end
        // when every check passes.
        final RCalendarMonthlyGridItemViewColumnInfo columnInfo = new RCalendarMonthlyGridItemViewColumnInfo(sharedRealm.getPath(), table);

        if (!columnTypes.containsKey("anniversaryCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'anniversaryCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("anniversaryCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'anniversaryCount' in existing Realm file.");
        }
        // Each count column must be nullable, because the Integer accessors store and return null.
        if (!table.isColumnNullable(columnInfo.anniversaryCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'anniversaryCount' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'anniversaryCount' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("ourEventCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ourEventCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ourEventCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'ourEventCount' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.ourEventCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'ourEventCount' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'ourEventCount' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("partnerEventCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'partnerEventCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("partnerEventCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'partnerEventCount' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.partnerEventCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'partnerEventCount' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'partnerEventCount' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("myEventCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'myEventCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("myEventCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'myEventCount' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.myEventCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'myEventCount' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'myEventCount' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("key")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'key' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("key") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'key' in existing Realm file.");
        }
        // A nullable key column is tolerated only while no row holds null in it; a stored null
        // raises IllegalStateException instead of a migration error.
        if (table.isColumnNullable(columnInfo.keyIndex) && table.findFirstNull(columnInfo.keyIndex) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'key'. Either maintain the same type for primary key field 'key', or remove the object with null value before migration.");
        }
        // The table's primary key must be exactly the key column, compared by column position.
        if (table.getPrimaryKey() != table.getColumnIndex("key")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'key' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("key"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'key' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        return columnInfo;
    }

    /**
     * The table name is the class name with a "class_" prefix, the same string used in initTable
     * and validateTable.
     */
    public static String getTableName() {
        return "class_RCalendarMonthlyGridItemView";
    }

    /**
     * Returns the shared unmodifiable list; callers cannot change it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update set, an existing row whose
     * key matches the JSON key is wrapped in a proxy. Otherwise a new row is created with that
     * key. Only count fields present in the JSON are written. For example, with update true,
     * {"key":3,"myEventCount":null} and an existing row with key 3 will null that row's
     * myEventCount and leave its other counts unchanged.
     */
    @SuppressWarnings("cast")
    public static RCalendarMonthlyGridItemView createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when a new row is created from JSON.
        final List<String> excludeFields = Collections.emptyList();
        RCalendarMonthlyGridItemView obj = null;
        if (update) {
            Table table = realm.getTable(RCalendarMonthlyGridItemView.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when "key" is absent, so a missing key skips the
            // lookup and ends in the IllegalArgumentException below.
            if (!json.isNull("key")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("key"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads the thread-local context, so the context is set
                // right before construction and cleared in finally even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RCalendarMonthlyGridItemView.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RCalendarMonthlyGridItemViewRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched. A JSON null key is passed on as a
            // null primary key, while a numeric key is read with getInt.
            if (!json.has("key")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
            }
            if (json.isNull("key")) {
                obj = (io.realm.RCalendarMonthlyGridItemViewRealmProxy) realm.createObjectInternal(RCalendarMonthlyGridItemView.class, null, true, excludeFields);
            } else {
                obj = (io.realm.RCalendarMonthlyGridItemViewRealmProxy) realm.createObjectInternal(RCalendarMonthlyGridItemView.class, json.getInt("key"), true, excludeFields);
            }
        }
        // Both branches above leave obj as a proxy, so the cast to the proxy interface lets the
        // setters write straight to the row.
        final RCalendarMonthlyGridItemViewRealmProxyInterface objProxy = (RCalendarMonthlyGridItemViewRealmProxyInterface) obj;
        // Fields absent from the JSON are not touched, so on update they keep their stored values.
        if (json.has("anniversaryCount")) {
            if (json.isNull("anniversaryCount")) {
                objProxy.realmSet$anniversaryCount(null);
            } else {
                objProxy.realmSet$anniversaryCount((int) json.getInt("anniversaryCount"));
            }
        }
        if (json.has("ourEventCount")) {
            if (json.isNull("ourEventCount")) {
                objProxy.realmSet$ourEventCount(null);
            } else {
                objProxy.realmSet$ourEventCount((int) json.getInt("ourEventCount"));
            }
        }
        if (json.has("partnerEventCount")) {
            if (json.isNull("partnerEventCount")) {
                objProxy.realmSet$partnerEventCount(null);
            } else {
                objProxy.realmSet$partnerEventCount((int) json.getInt("partnerEventCount"));
            }
        }
        if (json.has("myEventCount")) {
            if (json.isNull("myEventCount")) {
                objProxy.realmSet$myEventCount(null);
            } else {
                objProxy.realmSet$myEventCount((int) json.getInt("myEventCount"));
            }
        }
        return obj;
    }

    /**
     * Streams a JSON object into a new unmanaged model instance and then copies it into the realm
     * in one step. Names that do not match a field are skipped with their values. JsonReader needs
     * API level 11, hence the annotation.
     */
    @TargetApi(11)
    public static RCalendarMonthlyGridItemView createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain model instance, not a proxy, so its setters, including the key setter, just
        // assign fields before copyToRealm.
        final RCalendarMonthlyGridItemView obj = new RCalendarMonthlyGridItemView();
        final RCalendarMonthlyGridItemViewRealmProxyInterface objProxy = (RCalendarMonthlyGridItemViewRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("anniversaryCount")) {
                // A JSON null is consumed with skipValue before the field is set to null, keeping
                // the reader positioned on the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$anniversaryCount(null);
                } else {
                    objProxy.realmSet$anniversaryCount((int) reader.nextInt());
                }
            } else if (name.equals("ourEventCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ourEventCount(null);
                } else {
                    objProxy.realmSet$ourEventCount((int) reader.nextInt());
                }
            } else if (name.equals("partnerEventCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$partnerEventCount(null);
                } else {
                    objProxy.realmSet$partnerEventCount((int) reader.nextInt());
                }
            } else if (name.equals("myEventCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$myEventCount(null);
                } else {
                    objProxy.realmSet$myEventCount((int) reader.nextInt());
                }
            } else if (name.equals("key")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$key(null);
                } else {
                    objProxy.realmSet$key((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The whole object has already been consumed when a missing key is reported.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
        }
        // The unmanaged instance is copied into the realm as a new row.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the given one, copying it into this realm or updating the row
     * that shares its key. The checks run in this order: a managed object from another thread is
     * rejected, one already in this realm file is returned as is, and one already handled in this
     * call comes from the cache. Only after those checks is the key looked up.
     */
    public static RCalendarMonthlyGridItemView copyOrUpdate(Realm realm, RCalendarMonthlyGridItemView object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object from a realm on another thread is refused; comparing realm.threadId identifies
        // the owning thread's instance.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Objects are matched by realm file path, so a managed object from any instance on the
        // same file is returned unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made for them in this operation, so
        // a source seen twice yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RCalendarMonthlyGridItemView) cachedRealmObject;
        } else {
            RCalendarMonthlyGridItemView realmObject = null;
            // canUpdate starts as the caller's flag and is turned off when no row has the key, so
            // a missing row falls through to copy.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RCalendarMonthlyGridItemView.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = table.findFirstLong(pkColumnIndex, ((RCalendarMonthlyGridItemViewRealmProxyInterface) object).realmGet$key());
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // The same set, construct, clear-in-finally pattern as in
                        // createOrUpdateUsingJsonObject wraps the found row in a proxy.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RCalendarMonthlyGridItemView.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.RCalendarMonthlyGridItemViewRealmProxy();
                        // The proxy is cached before update runs, so a repeated source object maps
                        // to this same proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row with the source's key and copies the four counts onto it. A cached source
     * returns its existing managed object instead.
     */
    public static RCalendarMonthlyGridItemView copy(Realm realm, RCalendarMonthlyGridItemView newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RCalendarMonthlyGridItemView) cachedRealmObject;
        } else {
            // the new managed object is created without accepting default values.
            RCalendarMonthlyGridItemView realmObject = realm.createObjectInternal(RCalendarMonthlyGridItemView.class, ((RCalendarMonthlyGridItemViewRealmProxyInterface) newObject).realmGet$key(), false, Collections.<String>emptyList());
            // The new object is cached before its fields are filled, matching copyOrUpdate's
            // order.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            RCalendarMonthlyGridItemViewRealmProxyInterface realmObjectSource = (RCalendarMonthlyGridItemViewRealmProxyInterface) newObject;
            RCalendarMonthlyGridItemViewRealmProxyInterface realmObjectCopy = (RCalendarMonthlyGridItemViewRealmProxyInterface) realmObject;

            // The key is not copied here: the row already has it from createObjectInternal, and
            // the key setter would throw after construction.
            realmObjectCopy.realmSet$anniversaryCount(realmObjectSource.realmGet$anniversaryCount());
            realmObjectCopy.realmSet$ourEventCount(realmObjectSource.realmGet$ourEventCount());
            realmObjectCopy.realmSet$partnerEventCount(realmObjectSource.realmGet$partnerEventCount());
            realmObjectCopy.realmSet$myEventCount(realmObjectSource.realmGet$myEventCount());
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table through native calls without creating a proxy, and
     * returns its row index. An object already managed by this realm file only has its row index
     * returned. A key that already exists raises a duplicate primary key exception instead of
     * overwriting the row.
     */
    public static long insert(Realm realm, RCalendarMonthlyGridItemView object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RCalendarMonthlyGridItemView.class);
        long tableNativePtr = table.getNativeTablePointer();
        RCalendarMonthlyGridItemViewColumnInfo columnInfo = (RCalendarMonthlyGridItemViewColumnInfo) realm.schema.getColumnInfo(RCalendarMonthlyGridItemView.class);
        long pkColumnIndex = table.getPrimaryKey();
        Integer primaryKeyValue = ((RCalendarMonthlyGridItemViewRealmProxyInterface) object).realmGet$key();
        // A null key skips the lookup, so the new row is added with a null key.
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RCalendarMonthlyGridItemViewRealmProxyInterface)object).realmGet$key());
        }
        // Example: inserting key 7 when no row has key 7 adds a row; inserting key 7 again finds
        // that row and throws.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((RCalendarMonthlyGridItemViewRealmProxyInterface)object).realmGet$key(), false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is recorded so that later calls using the same cache can skip this object.
        cache.put(object, rowIndex);

        // Only non-null counts are written; a null count leaves the new row's cell at whatever
        // value the row was created with.
        Integer realmGet$anniversaryCount = ((RCalendarMonthlyGridItemViewRealmProxyInterface)object).realmGet$anniversaryCount();
        if (realmGet$anniversaryCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.anniversaryCountIndex, rowIndex, realmGet$anniversaryCount, false);
        }

        Integer realmGet$ourEventCount = ((RCalendarMonthlyGridItemViewRealmProxyInterface)object).realmGet$ourEventCount();
        if (realmGet$ourEventCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ourEventCountIndex, rowIndex, realmGet$ourEventCount, false);
        }

        Integer realmGet$partnerEventCount = ((RCalendarMonthlyGridItemViewRealmProxyInterface)object).realmGet$partnerEventCount();
        if (realmGet$partnerEventCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.partnerEventCountIndex, rowIndex, realmGet$partnerEventCount, false);
        }

        Integer realmGet$myEventCount = ((RCalendarMonthlyGridItemViewRealmProxyInterface)object).realmGet$myEventCount();
        if (realmGet$myEventCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.myEventCountIndex, rowIndex, realmGet$myEventCount, false);
        }
        return rowIndex;
    }

    /**
     * Inserts many objects with the table, pointer, column info and primary key column looked up
     * once. Objects already in the cache, including repeats from the same iterator, are skipped,
     * so each is written at most once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RCalendarMonthlyGridItemView.class);
        long tableNativePtr = table.getNativeTablePointer();
        RCalendarMonthlyGridItemViewColumnInfo columnInfo = (RCalendarMonthlyGridItemViewColumnInfo) realm.schema.getColumnInfo(RCalendarMonthlyGridItemView.class);
        long pkColumnIndex = table.getPrimaryKey();
        RCalendarMonthlyGridItemView object = null;
        while (objects.hasNext()) {
            object = (RCalendarMonthlyGridItemView) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object from this realm file is only recorded with its existing row
                // index, not written.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((RCalendarMonthlyGridItemViewRealmProxyInterface) object).realmGet$key();
                // As in the single-object insert, a null key skips the lookup and a key already in
                // the table throws.
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RCalendarMonthlyGridItemViewRealmProxyInterface)object).realmGet$key());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((RCalendarMonthlyGridItemViewRealmProxyInterface)object).realmGet$key(), false);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // Null counts are skipped here too, leaving the new row's cells as created.
                Integer realmGet$anniversaryCount = ((RCalendarMonthlyGridItemViewRealmProxyInterface)object).realmGet$anniversaryCount();
                if (realmGet$anniversaryCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.anniversaryCountIndex, rowIndex, realmGet$anniversaryCount, false);
                }

                Integer realmGet$ourEventCount = ((RCalendarMonthlyGridItemViewRealmProxyInterface)object).realmGet$ourEventCount();
                if (realmGet$ourEventCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.ourEventCountIndex, rowIndex, realmGet$ourEventCount, false);
                }

                Integer realmGet$partnerEventCount = ((RCalendarMonthlyGridItemViewRealmProxyInterface)object).realmGet$partnerEventCount();
                if (realmGet$partnerEventCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.partnerEventCountIndex, rowIndex, realmGet$partnerEventCount, false);
                }

                Integer realmGet$myEventCount = ((RCalendarMonthlyGridItemViewRealmProxyInterface)object).realmGet$myEventCount();
                if (realmGet$myEventCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.myEventCountIndex, rowIndex, realmGet$myEventCount, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same key is reused instead of rejected, and every count is
     * written. A null count is written as null, so no stale value from the reused row survives.
     */
    public static long insertOrUpdate(Realm realm, RCalendarMonthlyGridItemView object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RCalendarMonthlyGridItemView.class);
        long tableNativePtr = table.getNativeTablePointer();
        RCalendarMonthlyGridItemViewColumnInfo columnInfo = (RCalendarMonthlyGridItemViewColumnInfo) realm.schema.getColumnInfo(RCalendarMonthlyGridItemView.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the lookup and always leads to a new row with a null key.
        if (((RCalendarMonthlyGridItemViewRealmProxyInterface) object).realmGet$key() != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RCalendarMonthlyGridItemViewRealmProxyInterface)object).realmGet$key());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((RCalendarMonthlyGridItemViewRealmProxyInterface)object).realmGet$key(), false);
        }
        // The row index is cached whether the row was found or newly added.
        cache.put(object, rowIndex);

        Integer realmGet$anniversaryCount = ((RCalendarMonthlyGridItemViewRealmProxyInterface)object).realmGet$anniversaryCount();
        if (realmGet$anniversaryCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.anniversaryCountIndex, rowIndex, realmGet$anniversaryCount, false);
        } else {
            // Explicitly nulls the cell, which matters when an existing row is being overwritten.
            Table.nativeSetNull(tableNativePtr, columnInfo.anniversaryCountIndex, rowIndex, false);
        }

        Integer realmGet$ourEventCount = ((RCalendarMonthlyGridItemViewRealmProxyInterface)object).realmGet$ourEventCount();
        if (realmGet$ourEventCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ourEventCountIndex, rowIndex, realmGet$ourEventCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ourEventCountIndex, rowIndex, false);
        }

        Integer realmGet$partnerEventCount = ((RCalendarMonthlyGridItemViewRealmProxyInterface)object).realmGet$partnerEventCount();
        if (realmGet$partnerEventCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.partnerEventCountIndex, rowIndex, realmGet$partnerEventCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.partnerEventCountIndex, rowIndex, false);
        }

        Integer realmGet$myEventCount = ((RCalendarMonthlyGridItemViewRealmProxyInterface)object).realmGet$myEventCount();
        if (realmGet$myEventCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.myEventCountIndex, rowIndex, realmGet$myEventCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.myEventCountIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The batch form of insertOrUpdate: table data is looked up once, cached objects are skipped,
     * and managed objects of this realm file are only recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RCalendarMonthlyGridItemView.class);
        long tableNativePtr = table.getNativeTablePointer();
        RCalendarMonthlyGridItemViewColumnInfo columnInfo = (RCalendarMonthlyGridItemViewColumnInfo) realm.schema.getColumnInfo(RCalendarMonthlyGridItemView.class);
        long pkColumnIndex = table.getPrimaryKey();
        RCalendarMonthlyGridItemView object = null;
        while (objects.hasNext()) {
            object = (RCalendarMonthlyGridItemView) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Existing rows with the same key are reused, so a repeated key in the batch
                // overwrites the earlier values.
                long rowIndex = Table.NO_MATCH;
                if (((RCalendarMonthlyGridItemViewRealmProxyInterface) object).realmGet$key() != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RCalendarMonthlyGridItemViewRealmProxyInterface)object).realmGet$key());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((RCalendarMonthlyGridItemViewRealmProxyInterface)object).realmGet$key(), false);
                }
                cache.put(object, rowIndex);
                // Each count is written, or nulled when absent, exactly as in the single-object
                // form.
                Integer realmGet$anniversaryCount = ((RCalendarMonthlyGridItemViewRealmProxyInterface)object).realmGet$anniversaryCount();
                if (realmGet$anniversaryCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.anniversaryCountIndex, rowIndex, realmGet$anniversaryCount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.anniversaryCountIndex, rowIndex, false);
                }

                Integer realmGet$ourEventCount = ((RCalendarMonthlyGridItemViewRealmProxyInterface)object).realmGet$ourEventCount();
                if (realmGet$ourEventCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.ourEventCountIndex, rowIndex, realmGet$ourEventCount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ourEventCountIndex, rowIndex, false);
                }

                Integer realmGet$partnerEventCount = ((RCalendarMonthlyGridItemViewRealmProxyInterface)object).realmGet$partnerEventCount();
                if (realmGet$partnerEventCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.partnerEventCountIndex, rowIndex, realmGet$partnerEventCount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.partnerEventCountIndex, rowIndex, false);
                }

                Integer realmGet$myEventCount = ((RCalendarMonthlyGridItemViewRealmProxyInterface)object).realmGet$myEventCount();
                if (realmGet$myEventCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.myEventCountIndex, rowIndex, realmGet$myEventCount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.myEventCountIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object with all five fields, including the key. It
     * returns null once currentDepth exceeds maxDepth or when the object is null. The cache keeps
     * one copy per source along with the smallest depth at which that copy was filled.
     */
    public static RCalendarMonthlyGridItemView createDetachedCopy(RCalendarMonthlyGridItemView realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RCalendarMonthlyGridItemView unmanagedObject;
        if (cachedObject != null) {
            // Reuse the cached object; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RCalendarMonthlyGridItemView)cachedObject.object;
            }
            unmanagedObject = (RCalendarMonthlyGridItemView)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A new copy is cached with its depth before its fields are filled.
            unmanagedObject = new RCalendarMonthlyGridItemView();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        RCalendarMonthlyGridItemViewRealmProxyInterface unmanagedCopy = (RCalendarMonthlyGridItemViewRealmProxyInterface) unmanagedObject;
        RCalendarMonthlyGridItemViewRealmProxyInterface realmSource = (RCalendarMonthlyGridItemViewRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$anniversaryCount(realmSource.realmGet$anniversaryCount());
        unmanagedCopy.realmSet$ourEventCount(realmSource.realmGet$ourEventCount());
        unmanagedCopy.realmSet$partnerEventCount(realmSource.realmGet$partnerEventCount());
        unmanagedCopy.realmSet$myEventCount(realmSource.realmGet$myEventCount());
        // The key is copied only here, because the target is a plain model whose key setter just
        // assigns the field.
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());
        return unmanagedObject;
    }

    /**
     * Overwrites the four counts of an existing managed row with the source's values and returns
     * that managed object. The key is left alone because the row was found by that same key and
     * the proxy's key setter throws.
     */
    static RCalendarMonthlyGridItemView update(Realm realm, RCalendarMonthlyGridItemView realmObject, RCalendarMonthlyGridItemView newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RCalendarMonthlyGridItemViewRealmProxyInterface realmObjectTarget = (RCalendarMonthlyGridItemViewRealmProxyInterface) realmObject;
        RCalendarMonthlyGridItemViewRealmProxyInterface realmObjectSource = (RCalendarMonthlyGridItemViewRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$anniversaryCount(realmObjectSource.realmGet$anniversaryCount());
        realmObjectTarget.realmSet$ourEventCount(realmObjectSource.realmGet$ourEventCount());
        realmObjectTarget.realmSet$partnerEventCount(realmObjectSource.realmGet$partnerEventCount());
        realmObjectTarget.realmSet$myEventCount(realmObjectSource.realmGet$myEventCount());
        return realmObject;
    }

    /**
     * Builds text such as RCalendarMonthlyGridItemView =
     * [{anniversaryCount:1},{ourEventCount:null},{partnerEventCount:0},{myEventCount:2},{key:5}].
     */
    @Override
    public String toString() {
        // An object that is no longer valid is reported as such before any getter is called,
        // because the getters would fail on an invalid realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RCalendarMonthlyGridItemView = [");
        stringBuilder.append("{anniversaryCount:");
        stringBuilder.append(realmGet$anniversaryCount() != null ? realmGet$anniversaryCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ourEventCount:");
        stringBuilder.append(realmGet$ourEventCount() != null ? realmGet$ourEventCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{partnerEventCount:");
        stringBuilder.append(realmGet$partnerEventCount() != null ? realmGet$partnerEventCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{myEventCount:");
        stringBuilder.append(realmGet$myEventCount() != null ? realmGet$myEventCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        // The key is appended without a null check because its getter never returns null.
        stringBuilder.append(realmGet$key());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm file path, table name and row index with the usual 17 and 31 multipliers,
     * so the result depends on where the row lives and not on its field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR-ing its high half into its low half; for
        // row 5 the high half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
