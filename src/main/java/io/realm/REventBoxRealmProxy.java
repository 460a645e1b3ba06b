/*
 * Maps the REventBox model onto the "class_REventBox" table, which has an indexed, non-null string
 * primary key "key" and two nullable Boolean columns, showOnSwipeCard and clicked.
 * createRealmObjectSchema and initTable define the class and table, and validateTable checks an
 * existing file and builds the column-index cache that every accessor reads. A proxy gets its
 * realm, row and column info from the thread-local BaseRealm.objectContext, so callers set that
 * context just before constructing a proxy and clear it afterward. The import paths (JSON object,
 * JSON stream, copyOrUpdate, insert, insertOrUpdate) all find or create rows by primary key, and
 * createDetachedCopy goes the other way, into plain objects.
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

import kr.co.talvatix.android.couple.model.viewmodel.REventBox;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for REventBox: each accessor reads or writes the "class_REventBox" row instead of a Java field.
 */
public class REventBoxRealmProxy extends REventBox
        implements RealmObjectProxy, REventBoxRealmProxyInterface {

    /**
     * Holds the column index of each of the three fields. Indices are looked up by name, so the
     * accessors never depend on physical column order.
     */
    static final class REventBoxColumnInfo extends ColumnInfo
            implements Cloneable {

        public long keyIndex;
        public long showOnSwipeCardIndex;
        public long clickedIndex;

        /**
         * Resolves each field's index in the given table by class and field name. The same
         * name-to-index pairs are also registered with the base class for lookups by name.
         */
        REventBoxColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.keyIndex = getValidColumnIndex(path, table, "REventBox", "key");
            indicesMap.put("key", this.keyIndex);
            this.showOnSwipeCardIndex = getValidColumnIndex(path, table, "REventBox", "showOnSwipeCard");
            indicesMap.put("showOnSwipeCard", this.showOnSwipeCardIndex);
            this.clickedIndex = getValidColumnIndex(path, table, "REventBox", "clicked");
            indicesMap.put("clicked", this.clickedIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites this cache in place with another instance's indices. The cast means the
         * argument must be a REventBoxColumnInfo.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final REventBoxColumnInfo otherInfo = (REventBoxColumnInfo) other;
            this.keyIndex = otherInfo.keyIndex;
            this.showOnSwipeCardIndex = otherInfo.showOnSwipeCardIndex;
            this.clickedIndex = otherInfo.clickedIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final REventBoxColumnInfo clone() {
            return (REventBoxColumnInfo) super.clone();
        }
    }
    /**
     * Both fields stay null until injectObjectContext runs, on construction or on the first
     * accessor call.
     */
    private REventBoxColumnInfo columnInfo;
    private ProxyState<REventBox> proxyState;
    /**
     * Field names in declaration order, wrapped read-only so callers can't change the shared
     * static list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("key");
        fieldNames.add("showOnSwipeCard");
        fieldNames.add("clicked");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Only valid while BaseRealm.objectContext holds a realm and row for this class. Marking
     * construction finished afterward means later setter calls write normally instead of being
     * treated as default values.
     */
    REventBoxRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the current thread-local context into a new ProxyState. Called outside a set/clear
     * window, it would pick up whatever the context happens to hold at that moment.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (REventBoxColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<REventBox>(REventBox.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every accessor injects the context if needed and checks that the realm is still valid before
     * it touches the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$key() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.keyIndex);
    }

    /**
     * After construction, any call throws, even one with the key's current value, because the key
     * fixes which row the object is.
     */
    public void realmSet$key(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'key' cannot be changed after object was created.");
    }

    /**
     * A null cell maps to a null Boolean, so true, false and unset all survive a round trip.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$showOnSwipeCard() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.showOnSwipeCardIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.showOnSwipeCardIndex);
    }

    /**
     * During construction, a value is written only when default values are accepted. It goes
     * through Table with the last flag true, which marks it as a default value; otherwise it is
     * dropped. After construction, null clears the cell and any other value is stored as a
     * boolean.
     */
    public void realmSet$showOnSwipeCard(Boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.showOnSwipeCardIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.showOnSwipeCardIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.showOnSwipeCardIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.showOnSwipeCardIndex, value);
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$clicked() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.clickedIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.clickedIndex);
    }

    /**
     * Same construction and null handling as realmSet$showOnSwipeCard, applied to the clicked
     * column.
     */
    public void realmSet$clicked(Boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.clickedIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.clickedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.clickedIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.clickedIndex, value);
    }

    /**
     * Returns the class that is already in the schema if there is one, so repeated calls don't
     * redefine it. Only "key" is primary, indexed and required; the two Boolean properties accept
     * null.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("REventBox")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("REventBox");
            realmObjectSchema.add(new Property("key", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("showOnSwipeCard", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("clicked", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("REventBox");
    }

    /**
     * Creates the table only when it is absent. An existing table is returned as is, without
     * checking its columns; validateTable does that check.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_REventBox")) {
            Table table = sharedRealm.getTable("class_REventBox");
            table.addColumn(RealmFieldType.STRING, "key", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "showOnSwipeCard", Table.NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "clicked", Table.NULLABLE);
            table.addSearchIndex(table.getColumnIndex("key"));
            table.setPrimaryKey("key");
            return table;
        }
        return sharedRealm.getTable("class_REventBox");
    }

    /**
     * Compares the table in an existing file with this model and throws
     * RealmMigrationNeededException at the first mismatch. It checks, in order, that the table
     * exists, the column count, the primary key, and then each field's presence, type and
     * nullability. With allowExtraColumns, 4 columns only logs "expected 3 but was 4" and carries
     * on, while 2 columns always throws.
     */
    public static REventBoxColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_REventBox")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'REventBox' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_REventBox");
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
        // Maps every column name to its type, extra columns included, so each field is checked by
        // name rather than by position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the primary-key check, because that check compares against the resolved
        // index of "key".
        final REventBoxColumnInfo columnInfo = new REventBoxColumnInfo(sharedRealm.getPath(), table);

        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'key' in existing Realm file. @PrimaryKey was added.");
        } else {
            // The table's primary key must be the very column resolved for "key"; otherwise the
            // message names the column that holds the key now.
            if (table.getPrimaryKey() != columnInfo.keyIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field key");
            }
        }

        if (!columnTypes.containsKey("key")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'key' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("key") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'key' in existing Realm file.");
        }
        // The key column must be non-nullable, matching the Table.NOT_NULLABLE that initTable
        // uses.
        if (table.isColumnNullable(columnInfo.keyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'key' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'key' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("key"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'key' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("showOnSwipeCard")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'showOnSwipeCard' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("showOnSwipeCard") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Boolean' for field 'showOnSwipeCard' in existing Realm file.");
        }
        // The Boolean columns must be nullable, because the accessors store and return null.
        if (!table.isColumnNullable(columnInfo.showOnSwipeCardIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'showOnSwipeCard' is required. Either set @Required to field 'showOnSwipeCard' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("clicked")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'clicked' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("clicked") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Boolean' for field 'clicked' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.clickedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'clicked' is required. Either set @Required to field 'clicked' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_REventBox";
    }

    /**
     * Returns the shared read-only list, so callers can read it but can't add to it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true, first looks for an existing row whose key matches the JSON; a match is
     * wrapped in a proxy through the object context. Otherwise a new row is created with the key,
     * and a JSON object without "key" gets an IllegalArgumentException. Each Boolean field is set
     * only when its name is present, so absent fields keep the row's current values; an explicit
     * JSON null stores null.
     */
    @SuppressWarnings("cast")
    public static REventBox createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        REventBox obj = null;
        if (update) {
            Table table = realm.getTable(REventBox.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // In org.json, isNull is true both for an explicit null and for a missing name, so
            // either case searches for a null key.
            if (json.isNull("key")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("key"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set only long enough for the proxy constructor to read it. The
                // finally block clears it even if construction throws, so no stale row carries
                // over to a later construction on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(REventBox.class), false, Collections.<String> emptyList());
                    obj = new io.realm.REventBoxRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the key.
        if (obj == null) {
            if (json.has("key")) {
                if (json.isNull("key")) {
                    // The true argument lets default values from the model's field initializers be
                    // written into the new row.
                    obj = (io.realm.REventBoxRealmProxy) realm.createObjectInternal(REventBox.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.REventBoxRealmProxy) realm.createObjectInternal(REventBox.class, json.getString("key"), true, excludeFields);
                }
            } else {
                // Without a key, no row can be found or created.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
            }
        }
        if (json.has("showOnSwipeCard")) {
            if (json.isNull("showOnSwipeCard")) {
                ((REventBoxRealmProxyInterface) obj).realmSet$showOnSwipeCard(null);
            } else {
                ((REventBoxRealmProxyInterface) obj).realmSet$showOnSwipeCard(json.getBoolean("showOnSwipeCard"));
            }
        }
        if (json.has("clicked")) {
            if (json.isNull("clicked")) {
                ((REventBoxRealmProxyInterface) obj).realmSet$clicked(null);
            } else {
                ((REventBoxRealmProxyInterface) obj).realmSet$clicked(json.getBoolean("clicked"));
            }
        }
        return obj;
    }

    /**
     * Reads the stream into a plain, unmanaged REventBox and copies it into the realm only after
     * the whole object has been read. Unknown names are skipped, so extra JSON fields are ignored.
     * A null key throws as soon as its value is consumed; a missing key throws only after the
     * closing brace.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static REventBox createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Unmanaged, so the setters called below are the model's own and not this proxy's row
        // writers.
        REventBox obj = new REventBox();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("key")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'key' to null.");
                } else {
                    ((REventBoxRealmProxyInterface) obj).realmSet$key((String) reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("showOnSwipeCard")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((REventBoxRealmProxyInterface) obj).realmSet$showOnSwipeCard(null);
                } else {
                    ((REventBoxRealmProxyInterface) obj).realmSet$showOnSwipeCard(reader.nextBoolean());
                }
            } else if (name.equals("clicked")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((REventBoxRealmProxyInterface) obj).realmSet$clicked(null);
                } else {
                    ((REventBoxRealmProxyInterface) obj).realmSet$clicked(reader.nextBoolean());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
        }
        // The object becomes a managed row only here, after every field has been read.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Returns the object itself when it already belongs to a realm at the same path, and rejects
     * managed objects from a realm on another thread. The cache maps each source object to its
     * managed counterpart, so an object reached twice in one call graph yields one row. With
     * update true and a row that matches the key, values are written onto that row; otherwise copy
     * creates a new row.
     */
    public static REventBox copyOrUpdate(Realm realm, REventBox object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Checking the cache before any lookup makes repeated references return the same managed
        // object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (REventBox) cachedRealmObject;
        } else {
            REventBox realmObject = null;
            boolean canUpdate = update;
            // Looks the key up in this realm's table; canUpdate stays true only on a match.
            if (canUpdate) {
                Table table = realm.getTable(REventBox.class);
                long pkColumnIndex = table.getPrimaryKey();
                String value = ((REventBoxRealmProxyInterface) object).realmGet$key();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(REventBox.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.REventBoxRealmProxy();
                        // Cached before update runs, so any later reference to the same source
                        // object resolves to this row.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row has this key, so a new row is created instead.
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
     * Creates a row with the source's key, registers it in the cache, then copies the two Boolean
     * fields through the managed setters; a null source value stores null. The field values come
     * only from newObject.
     */
    public static REventBox copy(Realm realm, REventBox newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (REventBox) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            REventBox realmObject = realm.createObjectInternal(REventBox.class, ((REventBoxRealmProxyInterface) newObject).realmGet$key(), false, Collections.<String>emptyList());
            // Registered right after creation, as in copyOrUpdate, so a later lookup of newObject
            // in the same cache returns this row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((REventBoxRealmProxyInterface) realmObject).realmSet$showOnSwipeCard(((REventBoxRealmProxyInterface) newObject).realmGet$showOnSwipeCard());
            ((REventBoxRealmProxyInterface) realmObject).realmSet$clicked(((REventBoxRealmProxyInterface) newObject).realmGet$clicked());
            return realmObject;
        }
    }

    /**
     * Writes the object straight into the table with native calls, without building a proxy, and
     * returns the row index. An object already managed by a realm at this path just returns its
     * own row index. A key that already exists raises a duplicate primary key exception. Null
     * Boolean values are skipped, which leaves those cells of the new row as they were created.
     */
    public static long insert(Realm realm, REventBox object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(REventBox.class);
        long tableNativePtr = table.getNativeTablePointer();
        REventBoxColumnInfo columnInfo = (REventBoxColumnInfo) realm.schema.getColumnInfo(REventBox.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((REventBoxRealmProxyInterface) object).realmGet$key();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // addEmptyRowWithPrimaryKey creates the row with its key already set, and the other
            // fields are written into it afterward.
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached by source object, so the iterator form skips objects that are already written.
        cache.put(object, rowIndex);
        Boolean showOnSwipeCardValue = ((REventBoxRealmProxyInterface) object).realmGet$showOnSwipeCard();
        if (showOnSwipeCardValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showOnSwipeCardIndex, rowIndex, showOnSwipeCardValue, false);
        }
        Boolean clickedValue = ((REventBoxRealmProxyInterface) object).realmGet$clicked();
        if (clickedValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.clickedIndex, rowIndex, clickedValue, false);
        }
        return rowIndex;
    }

    /**
     * Inserts each object that is not in the cache yet, so an object that appears twice in the
     * iterator is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            REventBox object = (REventBox) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, but a matching key reuses the existing row instead of throwing, and null values
     * clear the cell so the row mirrors the object. For example, an existing row with clicked true
     * and an object with clicked null ends with clicked null.
     */
    public static long insertOrUpdate(Realm realm, REventBox object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(REventBox.class);
        long tableNativePtr = table.getNativeTablePointer();
        REventBoxColumnInfo columnInfo = (REventBoxColumnInfo) realm.schema.getColumnInfo(REventBox.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((REventBoxRealmProxyInterface) object).realmGet$key();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        Boolean showOnSwipeCardValue = ((REventBoxRealmProxyInterface) object).realmGet$showOnSwipeCard();
        if (showOnSwipeCardValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showOnSwipeCardIndex, rowIndex, showOnSwipeCardValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showOnSwipeCardIndex, rowIndex, false);
        }
        Boolean clickedValue = ((REventBoxRealmProxyInterface) object).realmGet$clicked();
        if (clickedValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.clickedIndex, rowIndex, clickedValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clickedIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Skips objects already in the cache, as the iterator form of insert does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            REventBox object = (REventBox) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged REventBox and returns null for a null input or
     * beyond maxDepth. The cache keeps each result with the shallowest depth it was reached at.
     * With maxDepth 2, an object first seen at depth 2 and later at depth 1 is refilled and its
     * minDepth lowered to 1, while a visit at depth 3 returns null.
     */
    public static REventBox createDetachedCopy(REventBox realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        REventBox unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (REventBox) cachedObject.object;
            } else {
                // Reuses the same instance, so earlier references to it stay consistent while its
                // fields are rewritten.
                unmanagedObject = (REventBox) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new REventBox();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((REventBoxRealmProxyInterface) unmanagedObject).realmSet$key(((REventBoxRealmProxyInterface) realmObject).realmGet$key());
        ((REventBoxRealmProxyInterface) unmanagedObject).realmSet$showOnSwipeCard(((REventBoxRealmProxyInterface) realmObject).realmGet$showOnSwipeCard());
        ((REventBoxRealmProxyInterface) unmanagedObject).realmSet$clicked(((REventBoxRealmProxyInterface) realmObject).realmGet$clicked());
        return unmanagedObject;
    }

    /**
     * Overwrites the managed row's two Boolean fields with newObject's values, nulls included. The
     * key is left alone because it already matches.
     */
    static REventBox update(Realm realm, REventBox realmObject, REventBox newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((REventBoxRealmProxyInterface) realmObject).realmSet$showOnSwipeCard(((REventBoxRealmProxyInterface) newObject).realmGet$showOnSwipeCard());
        ((REventBoxRealmProxyInterface) realmObject).realmSet$clicked(((REventBoxRealmProxyInterface) newObject).realmGet$clicked());
        return realmObject;
    }

    /**
     * Returns "Invalid object" for an object that is no longer valid instead of calling the
     * accessors. For example, key "a", showOnSwipeCard true and clicked unset give REventBox =
     * [{key:a},{showOnSwipeCard:true},{clicked:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("REventBox = [");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showOnSwipeCard:");
        stringBuilder.append(realmGet$showOnSwipeCard() != null ? realmGet$showOnSwipeCard() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clicked:");
        stringBuilder.append(realmGet$clicked() != null ? realmGet$clicked() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state that the copy, insert and equality code use to reach the realm and the
     * row.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and row index but no field values, so proxies for the same
     * row hash alike. The 64-bit row index is folded to 32 bits by XOR-ing its two halves.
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
     * Two proxies are equal only when they have the same class and point to the same row index in
     * the same table of a realm at the same path. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        REventBoxRealmProxy aREventBox = (REventBoxRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aREventBox.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aREventBox.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aREventBox.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
