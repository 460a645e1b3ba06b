/*
 * Maps the RFoldersResponseView model onto the table class_RFoldersResponseView, which has three
 * columns: a required, indexed string primary key "key", a nullable string "lastObjectId" and a
 * link "model" to a row of class_RFoldersResponse. Static methods build and check the schema and
 * table, turn JSON or unmanaged objects into rows, write rows in bulk and make detached copies.
 * Instance accessors read and write the backing row through proxyState and columnInfo. A proxy
 * gets its row and column indices from the object context, which a creating method fills in just
 * before construction and clears afterwards. Each nested model value is handed to the matching
 * RFoldersResponseRealmProxy method, and caches passed between these calls map each source object
 * to the row or proxy already made for it.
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

import kr.co.talvatix.android.couple.between.api.service.moment.response.RFoldersResponse;
import kr.co.talvatix.android.couple.model.viewmodel.RFoldersResponseView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RFoldersResponseView: each accessor reads or writes the "class_RFoldersResponseView" row instead of a Java field.
 */
public class RFoldersResponseViewRealmProxy extends RFoldersResponseView
        implements RealmObjectProxy, RFoldersResponseViewRealmProxyInterface {

    /**
     * Holds the column index of each field, looked up by name once so that accessors can address
     * cells by index; the same values are also kept in a name-to-index map through setIndicesMap.
     */
    static final class RFoldersResponseViewColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * These are positions in the actual table, found by column name, so they need not follow
         * the order of FIELD_NAMES.
         */
        public long keyIndex;
        public long lastObjectIdIndex;
        public long modelIndex;

        /**
         * Resolves each of the three columns by name in the given table; the map is sized for
         * exactly these three entries and is installed only after all indices are known.
         */
        RFoldersResponseViewColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.keyIndex = getValidColumnIndex(path, table, "RFoldersResponseView", "key");
            indicesMap.put("key", this.keyIndex);
            this.lastObjectIdIndex = getValidColumnIndex(path, table, "RFoldersResponseView", "lastObjectId");
            indicesMap.put("lastObjectId", this.lastObjectIdIndex);
            this.modelIndex = getValidColumnIndex(path, table, "RFoldersResponseView", "model");
            indicesMap.put("model", this.modelIndex);
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast requires the other info to be of this same class; any other ColumnInfo
            // subclass fails here with ClassCastException before any field is copied.
            final RFoldersResponseViewColumnInfo otherInfo = (RFoldersResponseViewColumnInfo) other;
            this.keyIndex = otherInfo.keyIndex;
            this.lastObjectIdIndex = otherInfo.lastObjectIdIndex;
            this.modelIndex = otherInfo.modelIndex;
            // The indices map is taken from the other info too, so name lookups stay in step with
            // the copied fields.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final RFoldersResponseViewColumnInfo clone() {
            // Narrows the return type of the inherited clone so that callers get the three index
            // fields without a cast.
            return (RFoldersResponseViewColumnInfo) super.clone();
        }
    }
    /**
     * Both stay null until injectObjectContext runs, which can happen first inside any accessor
     * rather than in the constructor.
     */
    private RFoldersResponseViewColumnInfo columnInfo;
    private ProxyState<RFoldersResponseView> proxyState;
    /**
     * Field names in declaration order, made unmodifiable so that callers of getFieldNames cannot
     * alter them.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("key");
        fieldNames.add("lastObjectId");
        fieldNames.add("model");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Superclass construction runs before this body and may already call the proxied accessors,
     * each of which injects the context itself while proxyState is still null; the null check here
     * avoids injecting twice. Marking construction finished switches the setters from
     * default-value handling to normal writes, and switches realmSet$key from silently ignoring a
     * value to throwing.
     */
    RFoldersResponseViewRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded field names out of the
     * object context. The caller must fill that context beforehand, as copyOrUpdate and
     * createOrUpdateUsingJsonObject do with objectContext.set around the constructor call.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RFoldersResponseViewColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RFoldersResponseView>(RFoldersResponseView.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$key() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Every accessor calls checkIfValid on the owning Realm before it touches the row.
        proxyState.getRealm$realm().checkIfValid();
        // The key column is non-nullable, so this reads the stored string directly by its column
        // index.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.keyIndex);
    }

    /**
     * The primary key is fixed when the row is created. During construction any assignment is
     * dropped, and afterwards every call throws, even with the same value.
     */
    public void realmSet$key(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validity is checked first, so an invalid Realm reports that problem before the
        // primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'key' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$lastObjectId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastObjectIdIndex);
    }

    /**
     * During construction the value is written through Table-level setters on the row index, with
     * the trailing true flag. After construction it goes through Row. Null clears the nullable
     * column in both paths.
     */
    public void realmSet$lastObjectId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // When default values are rejected, as copy requests, a value set by the model's own
            // constructor is dropped and the column keeps what row creation gave it; copy then
            // stores the real value with a normal write.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastObjectIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastObjectIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastObjectIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastObjectIdIndex, value);
    }

    @SuppressWarnings("cast")
    public RFoldersResponse realmGet$model() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null link means there is no model row. Otherwise the linked row index becomes a
        // RFoldersResponse proxy from the same Realm, with no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.modelIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RFoldersResponse.class, proxyState.getRow$realm().getLink(columnInfo.modelIndex), false, Collections.<String>emptyList());
    }

    /**
     * Both paths reject a value that is not valid or that belongs to another Realm instance.
     * Instances are compared by reference, so a value from a different instance on the same file
     * still throws.
     */
    public void realmSet$model(RFoldersResponse value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists "model" as excluded when its JSON has that
            // field, so a model set by the constructor is not linked before the JSON value is
            // applied.
            if (proxyState.getExcludeFields$realm().contains("model")) {
                return;
            }
            // An unmanaged value is copied in only during construction; after construction the
            // same value is rejected instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.modelIndex);
                return;
            }
            // These checks come after the copy, so a freshly copied value passes them.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Links by the target row's index, so the target must already be a row of
            // class_RFoldersResponse in this Realm.
            row.getTable().setLink(columnInfo.modelIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null removes the link without touching the target row.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.modelIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.modelIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Builds the schema entry only when it is absent, so repeated calls return the existing one.
     * The RFoldersResponse class is created first because the model property needs its schema
     * object as the link target.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RFoldersResponseView")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RFoldersResponseView");
            // key is primary, indexed and required; lastObjectId has none of these flags, so it is
            // optional and nullable.
            realmObjectSchema.add(new Property("key", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("lastObjectId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            if (!realmSchema.contains("RFoldersResponse")) {
                RFoldersResponseRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("model", RealmFieldType.OBJECT, realmSchema.get("RFoldersResponse")));
            return realmObjectSchema;
        }
        return realmSchema.get("RFoldersResponseView");
    }

    /**
     * Creates the table and its columns only when the table is missing; otherwise it returns the
     * existing table without checking its columns.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RFoldersResponseView")) {
            Table table = sharedRealm.getTable("class_RFoldersResponseView");
            // Nullability matches what validateTable expects: key is not nullable and lastObjectId
            // is nullable.
            table.addColumn(RealmFieldType.STRING, "key", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "lastObjectId", Table.NULLABLE);
            // The link target table must exist before addColumnLink can point at it, so it is
            // created here on demand.
            if (!sharedRealm.hasTable("class_RFoldersResponse")) {
                RFoldersResponseRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "model", sharedRealm.getTable("class_RFoldersResponse"));
            // The search index and primary key are set after all columns exist, and the index of
            // key is looked up by name rather than assumed.
            table.addSearchIndex(table.getColumnIndex("key"));
            table.setPrimaryKey("key");
            return table;
        }
        return sharedRealm.getTable("class_RFoldersResponseView");
    }

    /**
     * Checks an existing table against this class and throws RealmMigrationNeededException on the
     * first mismatch; on success it returns the column info that proxies use. The checks run in
     * this order: column count, primary key, then each field's presence, type, nullability and
     * index, then the link target.
     */
    public static RFoldersResponseViewColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RFoldersResponseView")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RFoldersResponseView' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RFoldersResponseView");
        final long columnCount = table.getColumnCount();
        // Example: a table with 2 columns always throws. With 4 columns it only logs when
        // allowExtraColumns is true, and throws otherwise. Exactly 3 goes on to the per-field
        // checks.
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
        // Builds a name-to-type map of every actual column, so the checks below do not depend on
        // column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indices are resolved before the primary-key check because that check compares the
        // table's key column against keyIndex.
        final RFoldersResponseViewColumnInfo columnInfo = new RFoldersResponseViewColumnInfo(sharedRealm.getPath(), table);

        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'key' in existing Realm file. @PrimaryKey was added.");
        } else {
            // The primary key must be exactly the key column; a table keyed on another column is
            // reported with that column's name.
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
        // key must be non-nullable and indexed, as initTable creates it; lastObjectId, in
        // contrast, must be nullable.
        if (table.isColumnNullable(columnInfo.keyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'key' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'key' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("key"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'key' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("lastObjectId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastObjectId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastObjectId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lastObjectId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.lastObjectIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastObjectId' is required. Either set @Required to field 'lastObjectId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("model")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'model' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("model") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RFoldersResponse' for field 'model' in existing Realm file.");
        }
        // A link column of the right type is not enough: the target table must exist and must
        // match the table that the link actually points to.
        if (!sharedRealm.hasTable("class_RFoldersResponse")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RFoldersResponse' for field 'model'");
        }
        Table table_model = sharedRealm.getTable("class_RFoldersResponse");
        // hasSameSchema compares the link's target table with class_RFoldersResponse, so a link
        // into any other table fails here.
        if (!table.getLinkTarget(columnInfo.modelIndex).hasSameSchema(table_model)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'model': '" + table.getLinkTarget(columnInfo.modelIndex).getName() + "' expected - was '" + table_model.getName() + "'");
        }

        return columnInfo;
    }

    /**
     * Internal table name, formed by the class_ prefix plus the class name, and the same name that
     * initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_RFoldersResponseView";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true, a row whose key matches the JSON is reused and overwritten; otherwise, or
     * when no row matches, a new row is created with the JSON key. Only fields present in the JSON
     * are written: a present null clears the field, and an absent field keeps its current or
     * default value.
     */
    @SuppressWarnings("cast")
    public static RFoldersResponseView createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        RFoldersResponseView obj = null;
        if (update) {
            Table table = realm.getTable(RFoldersResponseView.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // A JSON null key is looked up with findFirstNull; any other value is matched with
            // findFirstString on the primary key column.
            if (json.isNull("key")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("key"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set only for the constructor call and cleared in finally, so
                    // a failing constructor does not leave this row in the shared context.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RFoldersResponseView.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RFoldersResponseViewRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding model keeps a constructor default from being linked, since the JSON's own
            // value is applied below.
            if (json.has("model")) {
                excludeFields.add("model");
            }
            // A JSON object without key cannot create a row and is rejected; a key that is present
            // but null is passed on as a null primary key.
            if (json.has("key")) {
                if (json.isNull("key")) {
                    obj = (io.realm.RFoldersResponseViewRealmProxy) realm.createObjectInternal(RFoldersResponseView.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.RFoldersResponseViewRealmProxy) realm.createObjectInternal(RFoldersResponseView.class, json.getString("key"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
            }
        }
        if (json.has("lastObjectId")) {
            if (json.isNull("lastObjectId")) {
                ((RFoldersResponseViewRealmProxyInterface) obj).realmSet$lastObjectId(null);
            } else {
                ((RFoldersResponseViewRealmProxyInterface) obj).realmSet$lastObjectId((String) json.getString("lastObjectId"));
            }
        }
        if (json.has("model")) {
            if (json.isNull("model")) {
                ((RFoldersResponseViewRealmProxyInterface) obj).realmSet$model(null);
            } else {
                // The nested object follows the same create-or-update rule with the same update
                // flag, and the resulting managed object is linked.
                RFoldersResponse modelObj = RFoldersResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("model"), update);
                ((RFoldersResponseViewRealmProxyInterface) obj).realmSet$model(modelObj);
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged RFoldersResponseView, then copies it into the
     * Realm in one step; unlike createOrUpdateUsingJsonObject, it never looks up an existing row.
     * Fields may come in any order, and unknown names are skipped.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RFoldersResponseView createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        RFoldersResponseView obj = new RFoldersResponseView();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("key")) {
                // A null key is rejected outright, although createOrUpdateUsingJsonObject passes a
                // null key through.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'key' to null.");
                } else {
                    ((RFoldersResponseViewRealmProxyInterface) obj).realmSet$key((String) reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("lastObjectId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RFoldersResponseViewRealmProxyInterface) obj).realmSet$lastObjectId(null);
                } else {
                    ((RFoldersResponseViewRealmProxyInterface) obj).realmSet$lastObjectId((String) reader.nextString());
                }
            } else if (name.equals("model")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RFoldersResponseViewRealmProxyInterface) obj).realmSet$model(null);
                } else {
                    // The nested object is read from the same reader, so it must consume exactly
                    // its own JSON object for the loop to resume at the next name.
                    RFoldersResponse modelObj = RFoldersResponseRealmProxy.createUsingJsonStream(realm, reader);
                    ((RFoldersResponseViewRealmProxyInterface) obj).realmSet$model(modelObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The missing-key check runs only after the whole object has been read, so a key that
        // appears after other fields still counts.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
        }
        // Only this step creates a managed row; the unmanaged obj built above is replaced by the
        // managed object that is returned.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Returns a managed object for the given one. Objects whose Realm is on another thread are
     * rejected, objects already managed by a Realm with the same path are returned as-is, and a
     * source already in cache returns the proxy made earlier. Otherwise, with update true and a
     * matching key, the existing row is overwritten through update; in every other case copy makes
     * a new row.
     */
    public static RFoldersResponseView copyOrUpdate(Realm realm, RFoldersResponseView object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed proxies made for them, so repeated or
        // cyclic references end up on one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RFoldersResponseView) cachedRealmObject;
        } else {
            RFoldersResponseView realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RFoldersResponseView.class);
                long pkColumnIndex = table.getPrimaryKey();
                // The source's key decides the lookup: null searches for a null key, and any other
                // value searches for an exact string match.
                String value = ((RFoldersResponseViewRealmProxyInterface) object).realmGet$key();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RFoldersResponseView.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.RFoldersResponseViewRealmProxy();
                        // The found row is cached before update runs, so a reference back to this
                        // object met while updating model resolves to the same proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row has this key, so the method falls back to copy; the original update
                    // flag still controls how nested objects are handled.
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
     * Creates a new row keyed by the source's key, then copies lastObjectId and model into it.
     */
    public static RFoldersResponseView copy(Realm realm, RFoldersResponseView newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RFoldersResponseView) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RFoldersResponseView realmObject = realm.createObjectInternal(RFoldersResponseView.class, ((RFoldersResponseViewRealmProxyInterface) newObject).realmGet$key(), false, Collections.<String>emptyList());
            // Caching before model is copied lets a nested reference back to this source resolve
            // to the row just created instead of making another one.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RFoldersResponseViewRealmProxyInterface) realmObject).realmSet$lastObjectId(((RFoldersResponseViewRealmProxyInterface) newObject).realmGet$lastObjectId());
            // A model already copied during this call is reused from the cache; otherwise
            // RFoldersResponseRealmProxy.copyOrUpdate makes or finds its row with the same update
            // flag. A null model clears the link.
            RFoldersResponse modelObj = ((RFoldersResponseViewRealmProxyInterface) newObject).realmGet$model();
            if (modelObj != null) {
                RFoldersResponse cachemodel = (RFoldersResponse) cache.get(modelObj);
                if (cachemodel != null) {
                    ((RFoldersResponseViewRealmProxyInterface) realmObject).realmSet$model(cachemodel);
                } else {
                    ((RFoldersResponseViewRealmProxyInterface) realmObject).realmSet$model(RFoldersResponseRealmProxy.copyOrUpdate(realm, modelObj, update, cache));
                }
            } else {
                ((RFoldersResponseViewRealmProxyInterface) realmObject).realmSet$model(null);
            }
            return realmObject;
        }
    }

    /**
     * Writes one object straight to the table through native calls, without creating proxies, and
     * returns its row index. An object already managed by a Realm with the same path is not
     * written again; its existing row index is returned instead.
     */
    public static long insert(Realm realm, RFoldersResponseView object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RFoldersResponseView.class);
        long tableNativePtr = table.getNativeTablePointer();
        RFoldersResponseViewColumnInfo columnInfo = (RFoldersResponseViewColumnInfo) realm.schema.getColumnInfo(RFoldersResponseView.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RFoldersResponseViewRealmProxyInterface) object).realmGet$key();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Unlike insertOrUpdate, an existing key is not reused: the found key goes to
        // throwDuplicatePrimaryKeyException instead.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is cached before its model is inserted, so nested objects that refer back can
        // reuse this row index.
        cache.put(object, rowIndex);
        String lastObjectIdValue = ((RFoldersResponseViewRealmProxyInterface) object).realmGet$lastObjectId();
        // A null lastObjectId is not written, so the new row keeps its value from creation; a null
        // model likewise leaves the link unset.
        if (lastObjectIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastObjectIdIndex, rowIndex, lastObjectIdValue, false);
        }

        RFoldersResponse modelObj = ((RFoldersResponseViewRealmProxyInterface) object).realmGet$model();
        if (modelObj != null) {
            // The cache maps objects to row indices, so a model already inserted in this batch is
            // only linked, not inserted again.
            Long cachemodel = cache.get(modelObj);
            if (cachemodel == null) {
                cachemodel = RFoldersResponseRealmProxy.insert(realm, modelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.modelIndex, rowIndex, cachemodel, false);
        }
        return rowIndex;
    }

    /**
     * Objects already in cache, for example written earlier as a nested link, are skipped. Each
     * element is cast to RFoldersResponseView, so the iterator must hold only that type.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RFoldersResponseView object = (RFoldersResponseView) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Works like insert, except that a row with a matching key is reused and overwritten. Every
     * field is written even when it is null: lastObjectId is set to null and the model link is
     * removed, so the row ends up matching the object exactly.
     */
    public static long insertOrUpdate(Realm realm, RFoldersResponseView object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RFoldersResponseView.class);
        long tableNativePtr = table.getNativeTablePointer();
        RFoldersResponseViewColumnInfo columnInfo = (RFoldersResponseViewColumnInfo) realm.schema.getColumnInfo(RFoldersResponseView.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RFoldersResponseViewRealmProxyInterface) object).realmGet$key();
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
        String lastObjectIdValue = ((RFoldersResponseViewRealmProxyInterface) object).realmGet$lastObjectId();
        if (lastObjectIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastObjectIdIndex, rowIndex, lastObjectIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastObjectIdIndex, rowIndex, false);
        }

        RFoldersResponse modelObj = ((RFoldersResponseViewRealmProxyInterface) object).realmGet$model();
        if (modelObj != null) {
            Long cachemodel = cache.get(modelObj);
            if (cachemodel == null) {
                cachemodel = RFoldersResponseRealmProxy.insertOrUpdate(realm, modelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.modelIndex, rowIndex, cachemodel, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.modelIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Skips objects already in cache, so an object reached both as an element and as a nested link
     * is written once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RFoldersResponseView object = (RFoldersResponseView) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth link levels; deeper links become null. The cache
     * records the shallowest depth at which each object was copied. Example with maxDepth 0: this
     * object at depth 0 gets key and lastObjectId, while the model call runs at depth 1, which is
     * greater than 0, so it returns null and the copy has no model.
     */
    public static RFoldersResponseView createDetachedCopy(RFoldersResponseView realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RFoldersResponseView unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The cached copy was made at this depth or a shallower one, so its links already
                // reach at least as deep as this call would allow.
                return (RFoldersResponseView) cachedObject.object;
            } else {
                // The object was seen before only at a deeper level, where its links were cut
                // shorter; it is refilled below at this depth, and minDepth is lowered to match.
                unmanagedObject = (RFoldersResponseView) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RFoldersResponseView();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RFoldersResponseViewRealmProxyInterface) unmanagedObject).realmSet$key(((RFoldersResponseViewRealmProxyInterface) realmObject).realmGet$key());
        ((RFoldersResponseViewRealmProxyInterface) unmanagedObject).realmSet$lastObjectId(((RFoldersResponseViewRealmProxyInterface) realmObject).realmGet$lastObjectId());

        // Deep copy of model
        ((RFoldersResponseViewRealmProxyInterface) unmanagedObject).realmSet$model(RFoldersResponseRealmProxy.createDetachedCopy(((RFoldersResponseViewRealmProxyInterface) realmObject).realmGet$model(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Overwrites the non-key fields of an existing managed row from newObject; key is left alone
     * because it is what matched. The nested model always goes through copyOrUpdate with update
     * true.
     */
    static RFoldersResponseView update(Realm realm, RFoldersResponseView realmObject, RFoldersResponseView newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RFoldersResponseViewRealmProxyInterface) realmObject).realmSet$lastObjectId(((RFoldersResponseViewRealmProxyInterface) newObject).realmGet$lastObjectId());
        RFoldersResponse modelObj = ((RFoldersResponseViewRealmProxyInterface) newObject).realmGet$model();
        if (modelObj != null) {
            RFoldersResponse cachemodel = (RFoldersResponse) cache.get(modelObj);
            if (cachemodel != null) {
                ((RFoldersResponseViewRealmProxyInterface) realmObject).realmSet$model(cachemodel);
            } else {
                ((RFoldersResponseViewRealmProxyInterface) realmObject).realmSet$model(RFoldersResponseRealmProxy.copyOrUpdate(realm, modelObj, true, cache));
            }
        } else {
            ((RFoldersResponseViewRealmProxyInterface) realmObject).realmSet$model(null);
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object yields a fixed string without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RFoldersResponseView = [");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastObjectId:");
        stringBuilder.append(realmGet$lastObjectId() != null ? realmGet$lastObjectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{model:");
        // The linked model is shown only by its class name, or as null, so the output does not
        // recurse into it.
        stringBuilder.append(realmGet$model() != null ? "RFoldersResponse" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the Realm path, table name and row index, the same three values that equals
        // compares, so equal proxies share a hash. The long row index is folded to an int by XOR
        // of its high and low halves; for index 5 that part is just 5.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when they sit on the same row index of the same table in Realms
        // with the same path, whatever their field values. Instances of any other class, including
        // an unmanaged RFoldersResponseView, are never equal to a proxy.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RFoldersResponseViewRealmProxy aRFoldersResponseView = (RFoldersResponseViewRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRFoldersResponseView.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRFoldersResponseView.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRFoldersResponseView.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
