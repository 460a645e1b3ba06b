/*
 * Stores RNotificationOccurrenceExtension data as a table row with three nullable columns: date
 * and millis as integers, and millisTZ as a string. Static methods create or check the table and
 * schema, then resolve column indices into a column-info object that every accessor uses. Instance
 * accessors pull the realm, row and column info from the thread's object context before their
 * first read or write. Objects enter the table from a parsed JSON object, a JSON stream, a copy of
 * an unmanaged instance, or a bulk insert that writes raw native cells, and createDetachedCopy
 * reads a managed row back into a plain instance. Per-operation caches keyed by source object let
 * each source produce at most one row or copy.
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

import kr.co.talvatix.android.couple.between.api.model.notification.RNotificationOccurrenceExtension;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RNotificationOccurrenceExtension: each accessor reads or writes the "class_RNotificationOccurrenceExtension" row instead of a Java field.
 */
public class RNotificationOccurrenceExtensionRealmProxy extends RNotificationOccurrenceExtension
        implements RealmObjectProxy, RNotificationOccurrenceExtensionRealmProxyInterface {

    /**
     * Holds the table positions of the three fields, found by name in the live table, so the
     * accessors never depend on the order in which the columns were created.
     */
    static final class RNotificationOccurrenceExtensionColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Filled in by the constructor or by copyColumnInfoFrom; the getters and setters pass
         * these to Row and Table calls.
         */
        public long dateIndex;
        public long millisTZIndex;
        public long millisIndex;

        /**
         * getValidColumnIndex resolves each field name against the table at this path. The same
         * numbers go into a name-keyed map so that code working by field name sees the same
         * indices as the typed fields.
         */
        RNotificationOccurrenceExtensionColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.dateIndex = getValidColumnIndex(path, table, "RNotificationOccurrenceExtension", "date");
            indicesMap.put("date", this.dateIndex);
            this.millisTZIndex = getValidColumnIndex(path, table, "RNotificationOccurrenceExtension", "millisTZ");
            indicesMap.put("millisTZ", this.millisTZIndex);
            this.millisIndex = getValidColumnIndex(path, table, "RNotificationOccurrenceExtension", "millis");
            indicesMap.put("millis", this.millisIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites all three indices and the name map with another instance's values, so holders
         * of this object see the new positions; the cast throws ClassCastException if other is a
         * different ColumnInfo subclass.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RNotificationOccurrenceExtensionColumnInfo otherInfo = (RNotificationOccurrenceExtensionColumnInfo) other;
            this.dateIndex = otherInfo.dateIndex;
            this.millisTZIndex = otherInfo.millisTZIndex;
            this.millisIndex = otherInfo.millisIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Delegates to the superclass clone and narrows the result so callers get the concrete
         * column-info type back without a cast.
         */
        @Override
        public final RNotificationOccurrenceExtensionColumnInfo clone() {
            return (RNotificationOccurrenceExtensionColumnInfo) super.clone();
        }
    }
    /**
     * Both stay null until injectObjectContext runs, which is why every accessor checks proxyState
     * before touching the row.
     */
    private RNotificationOccurrenceExtensionColumnInfo columnInfo;
    private ProxyState<RNotificationOccurrenceExtension> proxyState;
    /**
     * Field names in declaration order, wrapped unmodifiable and handed out unchanged by
     * getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("date");
        fieldNames.add("millisTZ");
        fieldNames.add("millis");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * If a setter already ran during superclass construction, it has injected the context and it
     * is not injected again. Marking construction finished switches every setter from the
     * default-value path to the checked managed-row path.
     */
    RNotificationOccurrenceExtensionRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the thread-local object context, which the code creating this proxy must have filled
     * for the target row. It copies the realm, row, acceptDefaultValue flag and excluded fields
     * into a new ProxyState.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RNotificationOccurrenceExtensionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RNotificationOccurrenceExtension>(RNotificationOccurrenceExtension.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the realm is valid, then reads the date cell of this object's row.
     */
    @SuppressWarnings("cast")
    public Long realmGet$date() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The null test comes first because getLong yields a primitive and cannot report a missing
        // value; a null cell returns null instead of 0.
        if (proxyState.getRow$realm().isNull(columnInfo.dateIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.dateIndex);
    }

    /**
     * Has two write paths. While the proxy is still being constructed, it writes through the Table
     * as a default value, and only if defaults are accepted. Afterwards it checks the realm and
     * writes through the Row. A null argument stores a null cell, which the nullable column
     * created in initTable allows.
     */
    public void realmSet$date(Long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // When defaults are rejected, as copy requests, a value assigned during superclass
            // construction is dropped instead of landing in the new row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true flags this write as a default value.
                row.getTable().setNull(columnInfo.dateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.dateIndex, row.getIndex(), value, true);
            return;
        }

        // From here on, construction is finished, so the write is an ordinary update of the
        // managed row and first needs a valid realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.dateIndex, value);
    }

    /**
     * Unlike the Long getters, there is no isNull check here; the String is returned exactly as
     * the row gives it.
     */
    @SuppressWarnings("cast")
    public String realmGet$millisTZ() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.millisTZIndex);
    }

    /**
     * Same two-path logic as realmSet$date, writing a string cell instead of an integer.
     */
    public void realmSet$millisTZ(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.millisTZIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.millisTZIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.millisTZIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.millisTZIndex, value);
    }

    /**
     * Same read logic as realmGet$date, applied to the millis column.
     */
    @SuppressWarnings("cast")
    public Long realmGet$millis() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.millisIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.millisIndex);
    }

    /**
     * Same two-path logic as realmSet$date, applied to the millis column.
     */
    public void realmSet$millis(Long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.millisIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.millisIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.millisIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.millisIndex, value);
    }

    /**
     * Idempotent. The first call registers the class with three optional, unindexed properties and
     * no primary key. Later calls return the existing entry without checking that its properties
     * match.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RNotificationOccurrenceExtension")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RNotificationOccurrenceExtension");
            realmObjectSchema.add(new Property("date", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("millisTZ", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("millis", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("RNotificationOccurrenceExtension");
    }

    /**
     * Creates the table named "class_" plus the model name, with nullable columns added in the
     * order date, millisTZ, millis. If the table already exists, it is returned unchanged.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RNotificationOccurrenceExtension")) {
            Table table = sharedRealm.getTable("class_RNotificationOccurrenceExtension");
            table.addColumn(RealmFieldType.INTEGER, "date", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "millisTZ", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "millis", Table.NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_RNotificationOccurrenceExtension");
    }

    /**
     * Checks an existing file against this model and throws RealmMigrationNeededException at the
     * first mismatch. The order is: table present, column count, no primary key, then for each
     * field its presence, type and nullability. For example, 2 columns always throws; 4 columns
     * logs a debug line and continues when allowExtraColumns is true, and throws when it is false.
     */
    public static RNotificationOccurrenceExtensionColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RNotificationOccurrenceExtension")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RNotificationOccurrenceExtension' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RNotificationOccurrenceExtension");
        final long columnCount = table.getColumnCount();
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
        // Maps every column, including any extra ones, from name to type, so the field checks
        // below work by name whatever the column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks because its constructor resolves the three indices that
        // the nullability checks read.
        final RNotificationOccurrenceExtensionColumnInfo columnInfo = new RNotificationOccurrenceExtensionColumnInfo(sharedRealm.getPath(), table);

        // Any primary key is rejected, since the model declares none.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("date")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("date") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'date' in existing Realm file.");
        }
        // The column must be nullable because the setters store null for a null Long; a required
        // column could not hold that.
        if (!table.isColumnNullable(columnInfo.dateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'date' is required. Either set @Required to field 'date' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("millisTZ")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'millisTZ' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("millisTZ") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'millisTZ' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.millisTZIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'millisTZ' is required. Either set @Required to field 'millisTZ' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("millis")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'millis' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("millis") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'millis' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.millisIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'millis' is required. Either set @Required to field 'millis' or migrate using RealmObjectSchema.setNullable().");
        }

        // Accessors of every proxy for this class use this object to find their columns.
        return columnInfo;
    }

    public static String getTableName() {
        return "class_RNotificationOccurrenceExtension";
    }

    /**
     * Returns the shared unmodifiable list, so callers cannot change it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed row, then sets only the keys present in the JSON. For {"date": 5,
     * "millisTZ": null}, date becomes 5, millisTZ becomes null, and millis keeps whatever the new
     * row holds. getLong and getString throw JSONException when a value has the wrong type.
     */
    @SuppressWarnings("cast")
    public static RNotificationOccurrenceExtension createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        RNotificationOccurrenceExtension obj = null;
        // The row must exist before the setters run, because the setters write straight into it;
        // the true argument accepts defaults.
        obj = realm.createObjectInternal(RNotificationOccurrenceExtension.class, true, excludeFields);
        if (json.has("date")) {
            if (json.isNull("date")) {
                ((RNotificationOccurrenceExtensionRealmProxyInterface) obj).realmSet$date(null);
            } else {
                ((RNotificationOccurrenceExtensionRealmProxyInterface) obj).realmSet$date((long) json.getLong("date"));
            }
        }
        if (json.has("millisTZ")) {
            if (json.isNull("millisTZ")) {
                ((RNotificationOccurrenceExtensionRealmProxyInterface) obj).realmSet$millisTZ(null);
            } else {
                ((RNotificationOccurrenceExtensionRealmProxyInterface) obj).realmSet$millisTZ((String) json.getString("millisTZ"));
            }
        }
        if (json.has("millis")) {
            if (json.isNull("millis")) {
                ((RNotificationOccurrenceExtensionRealmProxyInterface) obj).realmSet$millis(null);
            } else {
                ((RNotificationOccurrenceExtensionRealmProxyInterface) obj).realmSet$millis((long) json.getLong("millis"));
            }
        }
        return obj;
    }

    /**
     * Fills a plain unmanaged instance from the stream and then copies it into the realm, so the
     * returned object is the managed copy rather than the instance built here.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RNotificationOccurrenceExtension createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RNotificationOccurrenceExtension obj = new RNotificationOccurrenceExtension();
        // The reader must be positioned at an object start; beginObject and endObject bracket the
        // loop so that exactly one JSON object is consumed.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("date")) {
                // A NULL token must be consumed with skipValue, because no next* call reads it and
                // the reader would otherwise stay on it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNotificationOccurrenceExtensionRealmProxyInterface) obj).realmSet$date(null);
                } else {
                    ((RNotificationOccurrenceExtensionRealmProxyInterface) obj).realmSet$date((long) reader.nextLong());
                }
            } else if (name.equals("millisTZ")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNotificationOccurrenceExtensionRealmProxyInterface) obj).realmSet$millisTZ(null);
                } else {
                    ((RNotificationOccurrenceExtensionRealmProxyInterface) obj).realmSet$millisTZ((String) reader.nextString());
                }
            } else if (name.equals("millis")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNotificationOccurrenceExtensionRealmProxyInterface) obj).realmSet$millis(null);
                } else {
                    ((RNotificationOccurrenceExtensionRealmProxyInterface) obj).realmSet$millis((long) reader.nextLong());
                }
            } else {
                // Keys the model does not know are skipped whole, including nested objects or
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Copies the finished instance into the realm and replaces the local reference with the
        // managed result.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Has three outcomes. An object managed by a realm on another thread throws
     * IllegalArgumentException. One managed by a realm at the same path is returned as it is.
     * Anything else comes from the cache or is copied. The thread check runs first, so a
     * foreign-thread object never reaches the path check.
     */
    public static RNotificationOccurrenceExtension copyOrUpdate(Realm realm, RNotificationOccurrenceExtension object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RNotificationOccurrenceExtension) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates one managed row per source object and fills it through the getters and setters,
     * copying nulls as nulls. A source already in the cache returns its earlier row.
     */
    public static RNotificationOccurrenceExtension copy(Realm realm, RNotificationOccurrenceExtension newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RNotificationOccurrenceExtension) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RNotificationOccurrenceExtension realmObject = realm.createObjectInternal(RNotificationOccurrenceExtension.class, false, Collections.<String>emptyList());
            // The source is registered before its fields are copied, so any later lookup in the
            // same operation finds this row instead of creating another.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RNotificationOccurrenceExtensionRealmProxyInterface) realmObject).realmSet$date(((RNotificationOccurrenceExtensionRealmProxyInterface) newObject).realmGet$date());
            ((RNotificationOccurrenceExtensionRealmProxyInterface) realmObject).realmSet$millisTZ(((RNotificationOccurrenceExtensionRealmProxyInterface) newObject).realmGet$millisTZ());
            ((RNotificationOccurrenceExtensionRealmProxyInterface) realmObject).realmSet$millis(((RNotificationOccurrenceExtensionRealmProxyInterface) newObject).realmGet$millis());
            return realmObject;
        }
    }

    /**
     * Writes raw native cells, bypassing the proxy setters. An object already managed by a realm
     * at this path is not rewritten; its row index is returned. Otherwise it appends one empty
     * row, caches its index and writes only non-null fields, leaving null fields as the new row
     * holds them.
     */
    public static long insert(Realm realm, RNotificationOccurrenceExtension object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RNotificationOccurrenceExtension.class);
        long tableNativePtr = table.getNativeTablePointer();
        RNotificationOccurrenceExtensionColumnInfo columnInfo = (RNotificationOccurrenceExtensionColumnInfo) realm.schema.getColumnInfo(RNotificationOccurrenceExtension.class);
        // Appends one row and returns its index, which both the cache and the caller receive.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Number dateValue = ((RNotificationOccurrenceExtensionRealmProxyInterface) object).realmGet$date();
        if (dateValue != null) {
            // The final false marks this as an ordinary write, not a default value.
            Table.nativeSetLong(tableNativePtr, columnInfo.dateIndex, rowIndex, dateValue.longValue(), false);
        }
        String millisTZValue = ((RNotificationOccurrenceExtensionRealmProxyInterface) object).realmGet$millisTZ();
        if (millisTZValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.millisTZIndex, rowIndex, millisTZValue, false);
        }
        Number millisValue = ((RNotificationOccurrenceExtensionRealmProxyInterface) object).realmGet$millis();
        if (millisValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.millisIndex, rowIndex, millisValue.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * The cache is shared across the loop, so an object that appears twice yields one row. An
     * element of another model type fails the cast with ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RNotificationOccurrenceExtension object = (RNotificationOccurrenceExtension) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Follows insert, but also writes null cells explicitly for null fields. This table has no
     * primary key to match against, so unmanaged input always gets a fresh row.
     */
    public static long insertOrUpdate(Realm realm, RNotificationOccurrenceExtension object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RNotificationOccurrenceExtension.class);
        long tableNativePtr = table.getNativeTablePointer();
        RNotificationOccurrenceExtensionColumnInfo columnInfo = (RNotificationOccurrenceExtensionColumnInfo) realm.schema.getColumnInfo(RNotificationOccurrenceExtension.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Number dateValue = ((RNotificationOccurrenceExtensionRealmProxyInterface) object).realmGet$date();
        if (dateValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateIndex, rowIndex, dateValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }
        String millisTZValue = ((RNotificationOccurrenceExtensionRealmProxyInterface) object).realmGet$millisTZ();
        if (millisTZValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.millisTZIndex, rowIndex, millisTZValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.millisTZIndex, rowIndex, false);
        }
        Number millisValue = ((RNotificationOccurrenceExtensionRealmProxyInterface) object).realmGet$millis();
        if (millisValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.millisIndex, rowIndex, millisValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.millisIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Same loop as the bulk insert, delegating to insertOrUpdate; cached objects are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RNotificationOccurrenceExtension object = (RNotificationOccurrenceExtension) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Makes an unmanaged copy limited by depth. It returns null for a null object or when
     * currentDepth exceeds maxDepth; for example, with maxDepth 1 a call at depth 2 returns null.
     * The cache records the shallowest depth at which each source was copied.
     */
    public static RNotificationOccurrenceExtension createDetachedCopy(RNotificationOccurrenceExtension realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RNotificationOccurrenceExtension unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RNotificationOccurrenceExtension) cachedObject.object;
            } else {
                unmanagedObject = (RNotificationOccurrenceExtension) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RNotificationOccurrenceExtension();
            // Cached with the current depth before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RNotificationOccurrenceExtensionRealmProxyInterface) unmanagedObject).realmSet$date(((RNotificationOccurrenceExtensionRealmProxyInterface) realmObject).realmGet$date());
        ((RNotificationOccurrenceExtensionRealmProxyInterface) unmanagedObject).realmSet$millisTZ(((RNotificationOccurrenceExtensionRealmProxyInterface) realmObject).realmGet$millisTZ());
        ((RNotificationOccurrenceExtensionRealmProxyInterface) unmanagedObject).realmSet$millis(((RNotificationOccurrenceExtensionRealmProxyInterface) realmObject).realmGet$millis());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid reports the object invalid. Otherwise it
     * prints each field, with null shown as "null"; for example, RNotificationOccurrenceExtension
     * = [{date:5},{millisTZ:null},{millis:7}]. Each getter is called twice per field.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RNotificationOccurrenceExtension = [");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{millisTZ:");
        stringBuilder.append(realmGet$millisTZ() != null ? realmGet$millisTZ() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{millis:");
        stringBuilder.append(realmGet$millis() != null ? realmGet$millis() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Not lazily injected, but the constructor always sets proxyState, so this is non-null once
     * construction ends.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three values that equals compares: realm path, table name and row index,
     * combined with 17 and 31. The 64-bit index is folded by XORing its high half into its low
     * half. For example, index 5 gives 5, and index 4294967296 gives (4294967296 ^ 1) cast to int,
     * which is 1.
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
     * Two proxies are equal when they share the runtime class, realm path, table name and row
     * index. Field values are not compared, so two proxies on the same row are equal, while two
     * rows holding equal values are not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RNotificationOccurrenceExtensionRealmProxy aRNotificationOccurrenceExtension = (RNotificationOccurrenceExtensionRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRNotificationOccurrenceExtension.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRNotificationOccurrenceExtension.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRNotificationOccurrenceExtension.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
