/*
 * Maps the RNotificationView model onto the Realm table "class_RNotificationView". The table has a
 * link column to RNotification rows, a nullable boolean, and a required, indexed string primary
 * key. Each proxy instance is bound to one row through ProxyState, which is filled from the
 * thread-local object context either at construction or on the first accessor call; getters and
 * setters then read and write that row. Static helpers build or check the schema, create managed
 * rows from JSON, and copy, insert or update unmanaged objects, handing the linked notification to
 * RNotificationRealmProxy and sharing identity caches so that an object reached twice is handled
 * once. createDetachedCopy works the other way, producing unmanaged copies down to a chosen depth.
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

import kr.co.talvatix.android.couple.between.api.model.notification.RNotification;
import kr.co.talvatix.android.couple.model.viewmodel.RNotificationView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RNotificationView: each accessor reads or writes the "class_RNotificationView" row instead of a Java field.
 */
public class RNotificationViewRealmProxy extends RNotificationView
        implements RealmObjectProxy, RNotificationViewRealmProxyInterface {

    /**
     * Holds the column positions of the three fields as they are stored in the file, so accessors
     * can address cells without looking names up. Positions are resolved by field name rather than
     * assumed from declaration order.
     */
    static final class RNotificationViewColumnInfo extends ColumnInfo
            implements Cloneable {

        public long notificationIndex;
        public long isNewIndex;
        public long keyIndex;

        /**
         * Resolves each field name to its column index through getValidColumnIndex and records the
         * same name-to-index pairs in the indices map, which is sized for exactly the three
         * fields.
         */
        RNotificationViewColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.notificationIndex = getValidColumnIndex(path, table, "RNotificationView", "notification");
            indicesMap.put("notification", this.notificationIndex);
            this.isNewIndex = getValidColumnIndex(path, table, "RNotificationView", "isNew");
            indicesMap.put("isNew", this.isNewIndex);
            this.keyIndex = getValidColumnIndex(path, table, "RNotificationView", "key");
            indicesMap.put("key", this.keyIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index and the indices map in place from another instance, so anything
         * holding a reference to this object sees the new positions. Passing any other ColumnInfo
         * subclass fails the cast with ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RNotificationViewColumnInfo otherInfo = (RNotificationViewColumnInfo) other;
            this.notificationIndex = otherInfo.notificationIndex;
            this.isNewIndex = otherInfo.isNewIndex;
            this.keyIndex = otherInfo.keyIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Returns ColumnInfo's clone narrowed to this type so callers need no cast.
         */
        @Override
        public final RNotificationViewColumnInfo clone() {
            return (RNotificationViewColumnInfo) super.clone();
        }
    }
    /**
     * Column indices for this proxy's table, taken from the object context; null until
     * injectObjectContext has run.
     */
    private RNotificationViewColumnInfo columnInfo;
    /**
     * Binds the proxy to its Realm, row, default-value flag and excluded fields. Every accessor
     * makes sure it is set before touching the row.
     */
    private ProxyState<RNotificationView> proxyState;
    /**
     * Field names in declaration order, returned by getFieldNames; wrapped as unmodifiable so the
     * shared list cannot be changed by callers.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("notification");
        fieldNames.add("isNew");
        fieldNames.add("key");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The superclass constructor runs first and may already have called an accessor, which injects
     * the context lazily; that is why the null check is needed. After setConstructionFinished,
     * setters stop treating writes as constructor defaults and take the normal checked path
     * instead.
     */
    RNotificationViewRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the thread-local context that callers fill with objectContext.set just before invoking
     * the constructor, as createOrUpdateUsingJsonObject and copyOrUpdate do. It must run before
     * any accessor uses columnInfo or the row.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RNotificationViewColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RNotificationView>(RNotificationView.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null for an empty link; otherwise it asks the Realm for an RNotification bound to
     * the linked row index. checkIfValid runs first so a closed Realm is not read.
     */
    @SuppressWarnings("cast")
    public RNotification realmGet$notification() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.notificationIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RNotification.class, proxyState.getRow$realm().getLink(columnInfo.notificationIndex), false, Collections.<String>emptyList());
    }

    /**
     * Has two paths. While the proxy is under construction, a write is a default value from the
     * model's constructor. It is dropped unless defaults are accepted and the field is not
     * excluded; an unmanaged value is first copied into the Realm, and the link is then set with
     * the default flag. After construction, the value must already be a valid managed object of
     * this same Realm instance, otherwise IllegalArgumentException is thrown.
     */
    public void realmSet$notification(RNotification value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("notification")) {
                return;
            }
            // copyToRealm turns an unmanaged RNotification into a managed row so that its row
            // index can be linked; the cast assumes a typed Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.notificationIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // The trailing true marks this write as a default value.
            row.getTable().setLink(columnInfo.notificationIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Normal path: unlike construction time, unmanaged values are not copied here; they are
        // rejected below.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.notificationIndex);
            return;
        }
        // For example, a new RNotification() that was never added to the Realm fails this check.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Compares Realm instances by identity, so the same file opened through another instance
        // still counts as a different Realm.
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Links by the target object's row index within its own table.
        proxyState.getRow$realm().setLink(columnInfo.notificationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns null when the nullable boolean cell is null, otherwise its value boxed.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$isNew() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isNewIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.isNewIndex);
    }

    /**
     * Follows the same construction-time rule as the notification setter, but with no exclusion
     * check and no object copying. A null value is written as an explicit null cell.
     */
    public void realmSet$isNew(Boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The final true flags the null as a default value.
                row.getTable().setNull(columnInfo.isNewIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isNewIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isNewIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isNewIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$key() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.keyIndex);
    }

    /**
     * The primary key is fixed once the row exists. During construction any assignment is silently
     * ignored because the row already carries its key from creation; after construction every call
     * throws RealmException, once the validity check has passed.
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
     * Registers the class in the schema only once; if RNotificationView is already present, the
     * existing entry is returned untouched. RNotification is registered first because the
     * notification property needs its schema from realmSchema.get.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RNotificationView")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RNotificationView");
            if (!realmSchema.contains("RNotification")) {
                RNotificationRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("notification", RealmFieldType.OBJECT, realmSchema.get("RNotification")));
            // isNew: not a primary key, not indexed, nullable.
            realmObjectSchema.add(new Property("isNew", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            // key: primary key, indexed, required.
            realmObjectSchema.add(new Property("key", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("RNotificationView");
    }

    /**
     * Creates the table and its columns when they are missing, creating the RNotification table
     * first so the link column has a target. An existing table is returned as is with no column
     * checks; validateTable is where mismatches are reported.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RNotificationView")) {
            Table table = sharedRealm.getTable("class_RNotificationView");
            if (!sharedRealm.hasTable("class_RNotification")) {
                RNotificationRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "notification", sharedRealm.getTable("class_RNotification"));
            table.addColumn(RealmFieldType.BOOLEAN, "isNew", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "key", Table.NOT_NULLABLE);
            // The primary key column gets a search index, which validateTable later requires.
            table.addSearchIndex(table.getColumnIndex("key"));
            table.setPrimaryKey("key");
            return table;
        }
        return sharedRealm.getTable("class_RNotificationView");
    }

    /**
     * Compares the stored table with this model and returns the resolved column indices, throwing
     * RealmMigrationNeededException at the first mismatch. The checks run in order: the table
     * exists, the column count, the primary key, then each field's presence, type, nullability and
     * index. Extra columns pass only with allowExtraColumns, and are then just logged; for
     * example, 4 columns with allowExtraColumns false fails, and 2 columns fails either way.
     */
    public static RNotificationViewColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RNotificationView")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RNotificationView' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RNotificationView");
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
        // Builds a name-to-type map of every stored column, including any extras, for the
        // per-field presence and type checks below.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        final RNotificationViewColumnInfo columnInfo = new RNotificationViewColumnInfo(sharedRealm.getPath(), table);

        // The primary key must exist and must be the 'key' column; for a file keyed on another
        // column, the message names that column.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'key' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.keyIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field key");
            }
        }

        if (!columnTypes.containsKey("notification")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'notification' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("notification") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RNotification' for field 'notification' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RNotification")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RNotification' for field 'notification'");
        }
        Table table_notification = sharedRealm.getTable("class_RNotification");
        // The link must point to a table whose schema matches class_RNotification.
        if (!table.getLinkTarget(columnInfo.notificationIndex).hasSameSchema(table_notification)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'notification': '" + table.getLinkTarget(columnInfo.notificationIndex).getName() + "' expected - was '" + table_notification.getName() + "'");
        }
        if (!columnTypes.containsKey("isNew")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isNew' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isNew") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Boolean' for field 'isNew' in existing Realm file.");
        }
        // isNew must be nullable because the model field is a boxed Boolean whose accessors accept
        // and return null.
        if (!table.isColumnNullable(columnInfo.isNewIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isNew' is required. Either set @Required to field 'isNew' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("key")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'key' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("key") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'key' in existing Realm file.");
        }
        // key must not be nullable, matching the NOT_NULLABLE column that initTable creates.
        if (table.isColumnNullable(columnInfo.keyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'key' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'key' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("key"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'key' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        return columnInfo;
    }

    /**
     * Returns the same table name that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_RNotificationView";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update true, the row whose
     * primary key matches json "key" is reused when one exists. Otherwise a new row is created
     * with that key, and a JSON object without "key" throws IllegalArgumentException. Afterwards
     * only the fields present in the JSON are written, so absent fields keep their existing or
     * default values.
     */
    @SuppressWarnings("cast")
    public static RNotificationView createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1, because only "notification" can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        RNotificationView obj = null;
        if (update) {
            Table table = realm.getTable(RNotificationView.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // A JSON null key searches for a null primary key cell.
            if (json.isNull("key")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("key"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled only for the constructor call and cleared in finally, so a
                // failure cannot leave a stale row for the next proxy built on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false here, so the model's constructor defaults do not
                    // overwrite the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RNotificationView.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RNotificationViewRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // When the JSON carries a notification, that field's constructor default is excluded;
            // otherwise a default RNotification could be copied into the Realm only to be replaced
            // below.
            if (json.has("notification")) {
                excludeFields.add("notification");
            }
            if (json.has("key")) {
                if (json.isNull("key")) {
                    // acceptDefaultValue is true, so model defaults apply to any field the JSON
                    // leaves out.
                    obj = (io.realm.RNotificationViewRealmProxy) realm.createObjectInternal(RNotificationView.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.RNotificationViewRealmProxy) realm.createObjectInternal(RNotificationView.class, json.getString("key"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
            }
        }
        // A nested JSON object is resolved recursively through RNotificationRealmProxy with the
        // same update flag and then linked.
        if (json.has("notification")) {
            if (json.isNull("notification")) {
                ((RNotificationViewRealmProxyInterface) obj).realmSet$notification(null);
            } else {
                RNotification notificationObj = RNotificationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("notification"), update);
                ((RNotificationViewRealmProxyInterface) obj).realmSet$notification(notificationObj);
            }
        }
        if (json.has("isNew")) {
            if (json.isNull("isNew")) {
                ((RNotificationViewRealmProxyInterface) obj).realmSet$isNew(null);
            } else {
                ((RNotificationViewRealmProxyInterface) obj).realmSet$isNew(json.getBoolean("isNew"));
            }
        }
        return obj;
    }

    /**
     * Streams a JSON object into an unmanaged RNotificationView and copies it into the Realm in
     * one step at the end. Unknown names are skipped with skipValue, and a null or absent "key"
     * throws IllegalArgumentException. Unlike the JSONObject variant, it never looks up an
     * existing row itself.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RNotificationView createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain model instance, not a proxy, so values are held in memory until copyToRealm
        // runs.
        RNotificationView obj = new RNotificationView();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("notification")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNotificationViewRealmProxyInterface) obj).realmSet$notification(null);
                } else {
                    RNotification notificationObj = RNotificationRealmProxy.createUsingJsonStream(realm, reader);
                    ((RNotificationViewRealmProxyInterface) obj).realmSet$notification(notificationObj);
                }
            } else if (name.equals("isNew")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNotificationViewRealmProxyInterface) obj).realmSet$isNew(null);
                } else {
                    ((RNotificationViewRealmProxyInterface) obj).realmSet$isNew(reader.nextBoolean());
                }
            } else if (name.equals("key")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'key' to null.");
                } else {
                    ((RNotificationViewRealmProxyInterface) obj).realmSet$key((String) reader.nextString());
                }
                // Set after the value is read; if "key" appears twice, the later value replaces
                // the earlier one.
                jsonHasPrimaryKey = true;
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
        }
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Returns a managed RNotificationView for any input. A proxy from another thread's Realm is
     * rejected, and one already in a Realm with the same path is returned as is. Otherwise the
     * cache is consulted first. If update is true and a row with the same key exists, that row is
     * bound to a new proxy and overwritten through update; in every other case copy creates a new
     * row.
     */
    public static RNotificationView copyOrUpdate(Realm realm, RNotificationView object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The thread-local context is fetched once and set only around the proxy constructor
        // below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RNotificationView) cachedRealmObject;
        } else {
            RNotificationView realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RNotificationView.class);
                long pkColumnIndex = table.getPrimaryKey();
                String value = ((RNotificationViewRealmProxyInterface) object).realmGet$key();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RNotificationView.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.RNotificationViewRealmProxy();
                        // Cached before update runs, so any later lookup of this object during the
                        // same copy resolves to this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row has this key, so the method falls back to copy, which creates one
                    // while still passing the update flag on for nested objects.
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
     * Creates a new row with newObject's key, then copies the link and isNew. The nested
     * notification is taken from the cache, or copied or updated with the same update flag.
     */
    public static RNotificationView copy(Realm realm, RNotificationView newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RNotificationView) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RNotificationView realmObject = realm.createObjectInternal(RNotificationView.class, ((RNotificationViewRealmProxyInterface) newObject).realmGet$key(), false, Collections.<String>emptyList());
            // Cached before the link is followed, so any later lookup of newObject during this
            // copy returns this row instead of creating a second one.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            RNotification notificationObj = ((RNotificationViewRealmProxyInterface) newObject).realmGet$notification();
            if (notificationObj != null) {
                RNotification cachenotification = (RNotification) cache.get(notificationObj);
                if (cachenotification != null) {
                    ((RNotificationViewRealmProxyInterface) realmObject).realmSet$notification(cachenotification);
                } else {
                    ((RNotificationViewRealmProxyInterface) realmObject).realmSet$notification(RNotificationRealmProxy.copyOrUpdate(realm, notificationObj, update, cache));
                }
            } else {
                ((RNotificationViewRealmProxyInterface) realmObject).realmSet$notification(null);
            }
            ((RNotificationViewRealmProxyInterface) realmObject).realmSet$isNew(((RNotificationViewRealmProxyInterface) newObject).realmGet$isNew());
            return realmObject;
        }
    }

    /**
     * Writes an unmanaged object through native table calls without creating proxies, and returns
     * the row index. An object already managed by a Realm with the same path returns its own row.
     * If the key already exists, throwDuplicatePrimaryKeyException is called; otherwise a row is
     * added with the key. Null fields are skipped, leaving the new row's initial values.
     */
    public static long insert(Realm realm, RNotificationView object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RNotificationView.class);
        long tableNativePtr = table.getNativeTablePointer();
        RNotificationViewColumnInfo columnInfo = (RNotificationViewColumnInfo) realm.schema.getColumnInfo(RNotificationView.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RNotificationViewRealmProxyInterface) object).realmGet$key();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before following the link, so other references to this object in the same batch
        // map to this row.
        cache.put(object, rowIndex);

        RNotification notificationObj = ((RNotificationViewRealmProxyInterface) object).realmGet$notification();
        if (notificationObj != null) {
            // A notification already written in this batch is linked by its cached row index;
            // otherwise it is inserted now.
            Long cachenotification = cache.get(notificationObj);
            if (cachenotification == null) {
                cachenotification = RNotificationRealmProxy.insert(realm, notificationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.notificationIndex, rowIndex, cachenotification, false);
        }
        Boolean isNewValue = ((RNotificationViewRealmProxyInterface) object).realmGet$isNew();
        if (isNewValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isNewIndex, rowIndex, isNewValue, false);
        }
        return rowIndex;
    }

    /**
     * Batch insert sharing one cache. Objects already in the cache, for example written earlier in
     * the batch, are skipped; inserting them again would find their key and hit the duplicate-key
     * path.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RNotificationView object = (RNotificationView) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Works like insert, but an existing row with the key is reused and overwritten instead of
     * causing an error. Null values are written explicitly, as a nullified link or a null isNew,
     * so stale data in a reused row is cleared.
     */
    public static long insertOrUpdate(Realm realm, RNotificationView object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RNotificationView.class);
        long tableNativePtr = table.getNativeTablePointer();
        RNotificationViewColumnInfo columnInfo = (RNotificationViewColumnInfo) realm.schema.getColumnInfo(RNotificationView.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RNotificationViewRealmProxyInterface) object).realmGet$key();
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

        RNotification notificationObj = ((RNotificationViewRealmProxyInterface) object).realmGet$notification();
        if (notificationObj != null) {
            Long cachenotification = cache.get(notificationObj);
            if (cachenotification == null) {
                cachenotification = RNotificationRealmProxy.insertOrUpdate(realm, notificationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.notificationIndex, rowIndex, cachenotification, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.notificationIndex, rowIndex);
        }
        Boolean isNewValue = ((RNotificationViewRealmProxyInterface) object).realmGet$isNew();
        if (isNewValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isNewIndex, rowIndex, isNewValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isNewIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate; objects already in the shared cache were written earlier in
     * this pass and are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RNotificationView object = (RNotificationView) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following the link to at most maxDepth, and
     * returns null past maxDepth or for null input. The cache maps each source to its copy and to
     * the smallest depth at which it was reached. For example, with maxDepth 1, an object first
     * met at depth 1 loses its notification (depth 2 > 1); met again at depth 0, it is refilled
     * and its minDepth lowered to 0, so the notification is now copied.
     */
    public static RNotificationView createDetachedCopy(RNotificationView realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RNotificationView unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RNotificationView) cachedObject.object;
            } else {
                unmanagedObject = (RNotificationView) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RNotificationView();
            // Cached before the fields are copied, so a path that leads back to this object
            // returns the same copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }

        // Deep copy of notification
        ((RNotificationViewRealmProxyInterface) unmanagedObject).realmSet$notification(RNotificationRealmProxy.createDetachedCopy(((RNotificationViewRealmProxyInterface) realmObject).realmGet$notification(), currentDepth + 1, maxDepth, cache));
        ((RNotificationViewRealmProxyInterface) unmanagedObject).realmSet$isNew(((RNotificationViewRealmProxyInterface) realmObject).realmGet$isNew());
        ((RNotificationViewRealmProxyInterface) unmanagedObject).realmSet$key(((RNotificationViewRealmProxyInterface) realmObject).realmGet$key());
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with newObject's link and isNew. The key is not written,
     * since the row was found by that key. The nested notification comes from the cache or from
     * copyOrUpdate with update forced to true.
     */
    static RNotificationView update(Realm realm, RNotificationView realmObject, RNotificationView newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RNotification notificationObj = ((RNotificationViewRealmProxyInterface) newObject).realmGet$notification();
        if (notificationObj != null) {
            RNotification cachenotification = (RNotification) cache.get(notificationObj);
            if (cachenotification != null) {
                ((RNotificationViewRealmProxyInterface) realmObject).realmSet$notification(cachenotification);
            } else {
                ((RNotificationViewRealmProxyInterface) realmObject).realmSet$notification(RNotificationRealmProxy.copyOrUpdate(realm, notificationObj, true, cache));
            }
        } else {
            ((RNotificationViewRealmProxyInterface) realmObject).realmSet$notification(null);
        }
        ((RNotificationViewRealmProxyInterface) realmObject).realmSet$isNew(((RNotificationViewRealmProxyInterface) newObject).realmGet$isNew());
        return realmObject;
    }

    /**
     * Returns "Invalid object" for an object that is no longer valid instead of reading its row.
     * The linked object prints only as the literal RNotification, not its contents.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RNotificationView = [");
        stringBuilder.append("{notification:");
        stringBuilder.append(realmGet$notification() != null ? "RNotification" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isNew:");
        stringBuilder.append(realmGet$isNew() != null ? realmGet$isNew() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the row binding; the setters use it on other proxies to check that a value belongs
     * to the same Realm and to read its row index.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and row index with the 17/31 scheme, folding the long row
     * index to an int by XORing its high and low 32 bits. Two proxies on the same row therefore
     * hash alike, consistent with equals.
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
     * Equal only to another proxy of exactly this class bound to the same Realm path, table name
     * and row index. Field values are not compared, so two different rows with equal contents are
     * not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RNotificationViewRealmProxy aRNotificationView = (RNotificationViewRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRNotificationView.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRNotificationView.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRNotificationView.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
