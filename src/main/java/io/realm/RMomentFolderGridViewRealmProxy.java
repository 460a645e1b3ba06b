/*
 * Keeps RMomentFolderGridView data in the "class_RMomentFolderGridView" table, with five columns:
 * nextToken, index, a model link to RMomentV3, the primary key key, and folderId. Static methods
 * create or check the table and schema, and produce rows from JSON, from plain objects or by fast
 * native inserts. createDetachedCopy turns a row back into a plain object. Proxy instances take
 * their row and column positions from the thread-local BaseRealm.objectContext. Callers must fill
 * that context before constructing a proxy and clear it afterwards. Setters act differently while
 * the object is still being constructed.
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

import kr.co.talvatix.android.couple.between.api.model.moment.RMomentV3;
import kr.co.talvatix.android.couple.model.viewmodel.RMomentFolderGridView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RMomentFolderGridView: each accessor reads or writes the "class_RMomentFolderGridView" row instead of a Java field.
 */
public class RMomentFolderGridViewRealmProxy extends RMomentFolderGridView
        implements RealmObjectProxy, RMomentFolderGridViewRealmProxyInterface {

    /**
     * Caches the position of each of the five columns, so accessors address columns by number
     * instead of by name. It is Cloneable so that a copy can be taken and later refreshed through
     * copyColumnInfoFrom.
     */
    static final class RMomentFolderGridViewColumnInfo extends ColumnInfo
            implements Cloneable {

        public long nextTokenIndex;
        public long indexIndex;
        public long modelIndex;
        public long keyIndex;
        public long folderIdIndex;

        /**
         * Looks up each field name in the given table through getValidColumnIndex. Each position
         * is stored both in its own field and in a name-to-position map that is handed to the base
         * class.
         */
        RMomentFolderGridViewColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(5);
            this.nextTokenIndex = getValidColumnIndex(path, table, "RMomentFolderGridView", "nextToken");
            indicesMap.put("nextToken", this.nextTokenIndex);
            this.indexIndex = getValidColumnIndex(path, table, "RMomentFolderGridView", "index");
            indicesMap.put("index", this.indexIndex);
            this.modelIndex = getValidColumnIndex(path, table, "RMomentFolderGridView", "model");
            indicesMap.put("model", this.modelIndex);
            this.keyIndex = getValidColumnIndex(path, table, "RMomentFolderGridView", "key");
            indicesMap.put("key", this.keyIndex);
            this.folderIdIndex = getValidColumnIndex(path, table, "RMomentFolderGridView", "folderId");
            indicesMap.put("folderId", this.folderIdIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites all five positions and the name map with those of another instance. The cast
         * throws ClassCastException if other is a ColumnInfo of a different class.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RMomentFolderGridViewColumnInfo otherInfo = (RMomentFolderGridViewColumnInfo) other;
            this.nextTokenIndex = otherInfo.nextTokenIndex;
            this.indexIndex = otherInfo.indexIndex;
            this.modelIndex = otherInfo.modelIndex;
            this.keyIndex = otherInfo.keyIndex;
            this.folderIdIndex = otherInfo.folderIdIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the base clone's return type so callers get this class back without a cast.
         */
        @Override
        public final RMomentFolderGridViewColumnInfo clone() {
            return (RMomentFolderGridViewColumnInfo) super.clone();
        }
    }
    /**
     * Both fields stay null until injectObjectContext runs, which is why every accessor checks
     * proxyState before using either of them.
     */
    private RMomentFolderGridViewColumnInfo columnInfo;
    private ProxyState<RMomentFolderGridView> proxyState;
    /**
     * Lists the fields in the same order that initTable adds the columns. The list is made
     * unmodifiable so getFieldNames can return this one shared instance.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("nextToken");
        fieldNames.add("index");
        fieldNames.add("model");
        fieldNames.add("key");
        fieldNames.add("folderId");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState can already be set here if a setter ran during superclass construction, because
     * each setter injects the context itself. setConstructionFinished ends the phase in which
     * setters treat writes as default values.
     */
    RMomentFolderGridViewRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields out of the
     * thread-local context. It only yields the right row while the caller's objectContext.set is
     * still in effect, which is before the matching clear() in a finally block.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RMomentFolderGridViewColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RMomentFolderGridView>(RMomentFolderGridView.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the row is touched, so a closed Realm or a call from the wrong
     * thread fails before any read.
     */
    @SuppressWarnings("cast")
    public String realmGet$nextToken() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nextTokenIndex);
    }

    /**
     * While under construction, the value is dropped when the context rejects defaults (copy
     * passes false). Otherwise it is written through the Table with the trailing true flag, which
     * marks it as a default value. After construction, the value goes straight to the row once the
     * Realm has been checked. In both paths null clears the nullable column.
     */
    public void realmSet$nextToken(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nextTokenIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nextTokenIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nextTokenIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nextTokenIndex, value);
    }

    /**
     * The column is a nullable INTEGER, so the null test must come before getLong, which yields a
     * primitive. The stored long is narrowed to int: for example, 4294967297 comes back as 1.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$index() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.indexIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.indexIndex);
    }

    /**
     * Follows the same construction and default rules as realmSet$nextToken. A non-null Integer is
     * unboxed and widened to long for setLong.
     */
    public void realmSet$index(Integer value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.indexIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.indexIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.indexIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.indexIndex, value);
    }

    /**
     * An empty link gives null. Otherwise the linked row's index is resolved to an RMomentV3
     * object through the owning Realm, with no excluded fields.
     */
    @SuppressWarnings("cast")
    public RMomentV3 realmGet$model() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.modelIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RMomentV3.class, proxyState.getRow$realm().getLink(columnInfo.modelIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction, the write is skipped if defaults are rejected or if "model" is in the
     * excluded list. JSON creation puts it there because it sets model itself afterwards. After
     * construction, the value must already be managed, valid and owned by this very Realm
     * instance.
     */
    public void realmSet$model(RMomentV3 value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("model")) {
                return;
            }
            // An unmanaged RMomentV3 is first copied into the Realm, so that there is a row for
            // the link to point at.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.modelIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // The Realm instances are compared by identity, so a value from another instance
            // opened on the same file is still rejected.
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Stores the target's row index as the link, flagged as a default value.
            row.getTable().setLink(columnInfo.modelIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.modelIndex);
            return;
        }
        // Unlike the construction path, an unmanaged object is not copied in here; it is rejected.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.modelIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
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
     * The key is fixed when the row is created, because createObjectInternal receives it. So
     * during construction the call is ignored, and afterwards any call throws, even one that
     * passes the current value.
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
     * Read the same way as nextToken: a direct string read after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$folderId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.folderIdIndex);
    }

    /**
     * Follows the same default-value and null rules as realmSet$nextToken, applied to the folderId
     * column.
     */
    public void realmSet$folderId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.folderIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.folderIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.folderIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.folderIdIndex, value);
    }

    /**
     * Adds the class to the schema only once, and returns the existing entry otherwise. RMomentV3
     * is registered first when it is missing, because the model property needs its schema object.
     * key is the only primary, indexed and required property.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RMomentFolderGridView")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RMomentFolderGridView");
            realmObjectSchema.add(new Property("nextToken", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("index", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            if (!realmSchema.contains("RMomentV3")) {
                RMomentV3RealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("model", RealmFieldType.OBJECT, realmSchema.get("RMomentV3")));
            realmObjectSchema.add(new Property("key", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("folderId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("RMomentFolderGridView");
    }

    /**
     * Creates the table with its columns in FIELD_NAMES order. The RMomentV3 table is created
     * first when it is absent, because addColumnLink needs an existing target table. An existing
     * table is returned as it is; its columns are checked by validateTable instead.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RMomentFolderGridView")) {
            Table table = sharedRealm.getTable("class_RMomentFolderGridView");
            table.addColumn(RealmFieldType.STRING, "nextToken", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "index", Table.NULLABLE);
            if (!sharedRealm.hasTable("class_RMomentV3")) {
                RMomentV3RealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "model", sharedRealm.getTable("class_RMomentV3"));
            table.addColumn(RealmFieldType.STRING, "key", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "folderId", Table.NULLABLE);
            // The primary key column gets a search index before it is set as the primary key;
            // validateTable later requires both.
            table.addSearchIndex(table.getColumnIndex("key"));
            table.setPrimaryKey("key");
            return table;
        }
        return sharedRealm.getTable("class_RMomentFolderGridView");
    }

    /**
     * Checks an existing file against this class and returns the resolved column positions. Any
     * mismatch throws RealmMigrationNeededException with the file path. Fewer than five columns
     * always fails. More than five only logs when allowExtraColumns is set: for example, 6 columns
     * are logged and the checks go on, while with the flag off they throw.
     */
    public static RMomentFolderGridViewColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RMomentFolderGridView")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RMomentFolderGridView' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RMomentFolderGridView");
        final long columnCount = table.getColumnCount();
        if (columnCount != 5L) {
            if (columnCount < 5L) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 5 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 5 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 5 but was " + columnCount);
            }
        }
        // Maps the name of every column to its type, including any extra columns, for the
        // per-field checks below.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks, because the primary key test needs keyIndex.
        final RMomentFolderGridViewColumnInfo columnInfo = new RMomentFolderGridViewColumnInfo(sharedRealm.getPath(), table);

        // The primary key must exist and must sit on the key column. If it is on another column,
        // that column's name appears in the message.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'key' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.keyIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field key");
            }
        }

        if (!columnTypes.containsKey("nextToken")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'nextToken' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nextToken") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'nextToken' in existing Realm file.");
        }
        // Each optional field must be nullable in the file; the same rule holds for index and
        // folderId below.
        if (!table.isColumnNullable(columnInfo.nextTokenIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'nextToken' is required. Either set @Required to field 'nextToken' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("index")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'index' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("index") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'index' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.indexIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'index' is required. Either set @Required to field 'index' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("model")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'model' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("model") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RMomentV3' for field 'model' in existing Realm file.");
        }
        // The link target table must exist before its schema can be compared with the column's
        // target.
        if (!sharedRealm.hasTable("class_RMomentV3")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RMomentV3' for field 'model'");
        }
        Table table_model = sharedRealm.getTable("class_RMomentV3");
        // The model column must point to a table with the same schema as class_RMomentV3.
        if (!table.getLinkTarget(columnInfo.modelIndex).hasSameSchema(table_model)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'model': '" + table.getLinkTarget(columnInfo.modelIndex).getName() + "' expected - was '" + table_model.getName() + "'");
        }
        if (!columnTypes.containsKey("key")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'key' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("key") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'key' in existing Realm file.");
        }
        // key is the reverse case: it must not be nullable, and it must also have a search index.
        if (table.isColumnNullable(columnInfo.keyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'key' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'key' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("key"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'key' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("folderId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'folderId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("folderId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'folderId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.folderIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'folderId' is required. Either set @Required to field 'folderId' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_RMomentFolderGridView";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update, an existing row is looked up by key. If one is found, it is wrapped in a proxy
     * without applying defaults. Otherwise a new row is created with the JSON key, and a JSON
     * object without a key throws. Afterwards, only the fields present in the JSON are written, so
     * absent fields keep their stored or default values.
     */
    @SuppressWarnings("cast")
    public static RMomentFolderGridView createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the fields that the JSON will set itself, so the construction-time setters skip
        // default values for them.
        final List<String> excludeFields = new ArrayList<String>(1);
        RMomentFolderGridView obj = null;
        if (update) {
            Table table = realm.getTable(RMomentFolderGridView.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when "key" is absent, so a missing key searches for
            // the null primary key.
            if (json.isNull("key")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("key"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // false rejects default values, so wrapping an existing row cannot overwrite
                    // its stored fields. The finally block clears the thread-local context even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RMomentFolderGridView.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RMomentFolderGridViewRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding "model" stops a default RMomentV3 from being created and linked during
            // construction, since the JSON value replaces it right after.
            if (json.has("model")) {
                excludeFields.add("model");
            }
            if (json.has("key")) {
                if (json.isNull("key")) {
                    obj = (io.realm.RMomentFolderGridViewRealmProxy) realm.createObjectInternal(RMomentFolderGridView.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.RMomentFolderGridViewRealmProxy) realm.createObjectInternal(RMomentFolderGridView.class, json.getString("key"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
            }
        }
        if (json.has("nextToken")) {
            if (json.isNull("nextToken")) {
                ((RMomentFolderGridViewRealmProxyInterface) obj).realmSet$nextToken(null);
            } else {
                ((RMomentFolderGridViewRealmProxyInterface) obj).realmSet$nextToken((String) json.getString("nextToken"));
            }
        }
        if (json.has("index")) {
            if (json.isNull("index")) {
                ((RMomentFolderGridViewRealmProxyInterface) obj).realmSet$index(null);
            } else {
                ((RMomentFolderGridViewRealmProxyInterface) obj).realmSet$index((int) json.getInt("index"));
            }
        }
        if (json.has("model")) {
            if (json.isNull("model")) {
                ((RMomentFolderGridViewRealmProxyInterface) obj).realmSet$model(null);
            } else {
                // The nested object is created or updated with the same update flag before
                // linking, so the link target is already a row.
                RMomentV3 modelObj = RMomentV3RealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("model"), update);
                ((RMomentFolderGridViewRealmProxyInterface) obj).realmSet$model(modelObj);
            }
        }
        if (json.has("folderId")) {
            if (json.isNull("folderId")) {
                ((RMomentFolderGridViewRealmProxyInterface) obj).realmSet$folderId(null);
            } else {
                ((RMomentFolderGridViewRealmProxyInterface) obj).realmSet$folderId((String) json.getString("folderId"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object, in any field order, into a plain RMomentFolderGridView, then copies
     * it into the Realm as a whole. Unknown names are skipped. A null key throws at once. A
     * missing key throws only after the whole object has been consumed. Existing rows are never
     * looked up, unlike the JSONObject path.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RMomentFolderGridView createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain instance collects the values, because no row exists until the key is known at
        // the end.
        RMomentFolderGridView obj = new RMomentFolderGridView();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("nextToken")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMomentFolderGridViewRealmProxyInterface) obj).realmSet$nextToken(null);
                } else {
                    ((RMomentFolderGridViewRealmProxyInterface) obj).realmSet$nextToken((String) reader.nextString());
                }
            } else if (name.equals("index")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMomentFolderGridViewRealmProxyInterface) obj).realmSet$index(null);
                } else {
                    ((RMomentFolderGridViewRealmProxyInterface) obj).realmSet$index((int) reader.nextInt());
                }
            } else if (name.equals("model")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMomentFolderGridViewRealmProxyInterface) obj).realmSet$model(null);
                } else {
                    // The nested object is consumed from the same reader, leaving the reader
                    // positioned at this object's next name.
                    RMomentV3 modelObj = RMomentV3RealmProxy.createUsingJsonStream(realm, reader);
                    ((RMomentFolderGridViewRealmProxyInterface) obj).realmSet$model(modelObj);
                }
            } else if (name.equals("key")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'key' to null.");
                } else {
                    ((RMomentFolderGridViewRealmProxyInterface) obj).realmSet$key((String) reader.nextString());
                }
                // Only reached when the key was non-null, since a null key has already thrown.
                jsonHasPrimaryKey = true;
            } else if (name.equals("folderId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMomentFolderGridViewRealmProxyInterface) obj).realmSet$folderId(null);
                } else {
                    ((RMomentFolderGridViewRealmProxyInterface) obj).realmSet$folderId((String) reader.nextString());
                }
            } else {
                // Skipping the value keeps the reader in step with the stream when the JSON has
                // fields that this class lacks.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
        }
        // copyToRealm creates the row from the collected values and returns the managed object,
        // which replaces the plain one.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Objects whose Realm belongs to another thread are rejected. Objects already managed by a
     * Realm with the same path are returned as they are. An object already in cache returns its
     * earlier copy, which handles repeated or cyclic references. With update, a row with the same
     * key is updated. In every other case a new row is copied.
     */
    public static RMomentFolderGridView copyOrUpdate(Realm realm, RMomentFolderGridView object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // threadId is compared only when the object has a Realm at all; a plain instance with a
        // null Realm goes on to be copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RMomentFolderGridView) cachedRealmObject;
        } else {
            RMomentFolderGridView realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RMomentFolderGridView.class);
                long pkColumnIndex = table.getPrimaryKey();
                String value = ((RMomentFolderGridViewRealmProxyInterface) object).realmGet$key();
                long rowIndex = Table.NO_MATCH;
                // A null key searches for the null primary key value, mirroring the JSON path.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RMomentFolderGridView.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.RMomentFolderGridViewRealmProxy();
                        // The proxy is cached before update runs, so a nested reference back to
                        // this object resolves to the same row.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // With no existing row, copy is used even though an update was asked for. copy
                    // still gets the original update flag for the nested model.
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
     * Creates the row with newObject's key and rejects defaults, so that initializers cannot
     * create stray linked objects. Every other field is then copied over. Caching the new proxy
     * before the model is copied lets a cycle back to newObject end at this row instead of
     * recursing.
     */
    public static RMomentFolderGridView copy(Realm realm, RMomentFolderGridView newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RMomentFolderGridView) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RMomentFolderGridView realmObject = realm.createObjectInternal(RMomentFolderGridView.class, ((RMomentFolderGridViewRealmProxyInterface) newObject).realmGet$key(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RMomentFolderGridViewRealmProxyInterface) realmObject).realmSet$nextToken(((RMomentFolderGridViewRealmProxyInterface) newObject).realmGet$nextToken());
            ((RMomentFolderGridViewRealmProxyInterface) realmObject).realmSet$index(((RMomentFolderGridViewRealmProxyInterface) newObject).realmGet$index());
            RMomentV3 modelObj = ((RMomentFolderGridViewRealmProxyInterface) newObject).realmGet$model();
            if (modelObj != null) {
                // A model already copied in this run is reused, so two parents linking the same
                // RMomentV3 end up linking one row.
                RMomentV3 cachemodel = (RMomentV3) cache.get(modelObj);
                if (cachemodel != null) {
                    ((RMomentFolderGridViewRealmProxyInterface) realmObject).realmSet$model(cachemodel);
                } else {
                    ((RMomentFolderGridViewRealmProxyInterface) realmObject).realmSet$model(RMomentV3RealmProxy.copyOrUpdate(realm, modelObj, update, cache));
                }
            } else {
                ((RMomentFolderGridViewRealmProxyInterface) realmObject).realmSet$model(null);
            }
            ((RMomentFolderGridViewRealmProxyInterface) realmObject).realmSet$folderId(((RMomentFolderGridViewRealmProxyInterface) newObject).realmGet$folderId());
            return realmObject;
        }
    }

    /**
     * Writes straight to the native table with no proxies. An object already managed by a Realm at
     * the same path returns its own row index. An existing row with the same key throws the
     * duplicate primary key exception. Only non-null values are written, because the row is new.
     */
    public static long insert(Realm realm, RMomentFolderGridView object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RMomentFolderGridView.class);
        long tableNativePtr = table.getNativeTablePointer();
        RMomentFolderGridViewColumnInfo columnInfo = (RMomentFolderGridViewColumnInfo) realm.schema.getColumnInfo(RMomentFolderGridView.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RMomentFolderGridViewRealmProxyInterface) object).realmGet$key();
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
        // Cached before the nested insert, so a link cycle back to this object resolves to this
        // row index.
        cache.put(object, rowIndex);
        String nextTokenValue = ((RMomentFolderGridViewRealmProxyInterface) object).realmGet$nextToken();
        if (nextTokenValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextTokenIndex, rowIndex, nextTokenValue, false);
        }
        Number indexValue = ((RMomentFolderGridViewRealmProxyInterface) object).realmGet$index();
        if (indexValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, indexValue.longValue(), false);
        }

        RMomentV3 modelObj = ((RMomentFolderGridViewRealmProxyInterface) object).realmGet$model();
        if (modelObj != null) {
            // Reuses the row of a model that is already inserted; otherwise the model is inserted
            // recursively with the same cache.
            Long cachemodel = cache.get(modelObj);
            if (cachemodel == null) {
                cachemodel = RMomentV3RealmProxy.insert(realm, modelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.modelIndex, rowIndex, cachemodel, false);
        }
        String folderIdValue = ((RMomentFolderGridViewRealmProxyInterface) object).realmGet$folderId();
        if (folderIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.folderIdIndex, rowIndex, folderIdValue, false);
        }
        return rowIndex;
    }

    /**
     * Objects already in cache are skipped, for example ones inserted earlier as someone's model.
     * Every element must be an RMomentFolderGridView, or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RMomentFolderGridView object = (RMomentFolderGridView) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused instead of throwing. Every
     * column is written, and nulls are set explicitly. For example, a row holding folderId "a"
     * becomes null when the object's folderId is null.
     */
    public static long insertOrUpdate(Realm realm, RMomentFolderGridView object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RMomentFolderGridView.class);
        long tableNativePtr = table.getNativeTablePointer();
        RMomentFolderGridViewColumnInfo columnInfo = (RMomentFolderGridViewColumnInfo) realm.schema.getColumnInfo(RMomentFolderGridView.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RMomentFolderGridViewRealmProxyInterface) object).realmGet$key();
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
        String nextTokenValue = ((RMomentFolderGridViewRealmProxyInterface) object).realmGet$nextToken();
        if (nextTokenValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextTokenIndex, rowIndex, nextTokenValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nextTokenIndex, rowIndex, false);
        }
        Number indexValue = ((RMomentFolderGridViewRealmProxyInterface) object).realmGet$index();
        if (indexValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, indexValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.indexIndex, rowIndex, false);
        }

        RMomentV3 modelObj = ((RMomentFolderGridViewRealmProxyInterface) object).realmGet$model();
        if (modelObj != null) {
            Long cachemodel = cache.get(modelObj);
            if (cachemodel == null) {
                cachemodel = RMomentV3RealmProxy.insertOrUpdate(realm, modelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.modelIndex, rowIndex, cachemodel, false);
        } else {
            // A null model clears any link the reused row already had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.modelIndex, rowIndex);
        }
        String folderIdValue = ((RMomentFolderGridViewRealmProxyInterface) object).realmGet$folderId();
        if (folderIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.folderIdIndex, rowIndex, folderIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.folderIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Skips objects already in cache, as the insert loop does, but updates rows instead of
     * rejecting duplicate keys.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RMomentFolderGridView object = (RMomentFolderGridView) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Copies a row into a plain object, following links down to maxDepth. Past that depth null is
     * returned, so the deeper link stays null. For example, with maxDepth 0 the model lookup runs
     * at depth 1 and gives null. cache maps each source to its copy and to the shallowest depth at
     * which it was copied.
     */
    public static RMomentFolderGridView createDetachedCopy(RMomentFolderGridView realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RMomentFolderGridView unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Met again at the same depth or deeper: the earlier copy already has every link
                // this visit could follow.
                return (RMomentFolderGridView) cachedObject.object;
            } else {
                // Met at a shallower depth than before: the same instance is refilled, so links
                // now within reach are copied. For example, an object first copied at depth 2 and
                // now met at depth 1 has minDepth lowered to 1.
                unmanagedObject = (RMomentFolderGridView) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RMomentFolderGridView();
            // Cached before the model is copied, so a link cycle back to realmObject returns this
            // instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RMomentFolderGridViewRealmProxyInterface) unmanagedObject).realmSet$nextToken(((RMomentFolderGridViewRealmProxyInterface) realmObject).realmGet$nextToken());
        ((RMomentFolderGridViewRealmProxyInterface) unmanagedObject).realmSet$index(((RMomentFolderGridViewRealmProxyInterface) realmObject).realmGet$index());

        // Deep copy of model
        ((RMomentFolderGridViewRealmProxyInterface) unmanagedObject).realmSet$model(RMomentV3RealmProxy.createDetachedCopy(((RMomentFolderGridViewRealmProxyInterface) realmObject).realmGet$model(), currentDepth + 1, maxDepth, cache));
        ((RMomentFolderGridViewRealmProxyInterface) unmanagedObject).realmSet$key(((RMomentFolderGridViewRealmProxyInterface) realmObject).realmGet$key());
        ((RMomentFolderGridViewRealmProxyInterface) unmanagedObject).realmSet$folderId(((RMomentFolderGridViewRealmProxyInterface) realmObject).realmGet$folderId());
        return unmanagedObject;
    }

    /**
     * Writes every field except key from newObject onto the managed row, whose key already
     * matches. Nested models go through copyOrUpdate with update forced to true, or reuse a cached
     * copy.
     */
    static RMomentFolderGridView update(Realm realm, RMomentFolderGridView realmObject, RMomentFolderGridView newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RMomentFolderGridViewRealmProxyInterface) realmObject).realmSet$nextToken(((RMomentFolderGridViewRealmProxyInterface) newObject).realmGet$nextToken());
        ((RMomentFolderGridViewRealmProxyInterface) realmObject).realmSet$index(((RMomentFolderGridViewRealmProxyInterface) newObject).realmGet$index());
        RMomentV3 modelObj = ((RMomentFolderGridViewRealmProxyInterface) newObject).realmGet$model();
        if (modelObj != null) {
            RMomentV3 cachemodel = (RMomentV3) cache.get(modelObj);
            if (cachemodel != null) {
                ((RMomentFolderGridViewRealmProxyInterface) realmObject).realmSet$model(cachemodel);
            } else {
                ((RMomentFolderGridViewRealmProxyInterface) realmObject).realmSet$model(RMomentV3RealmProxy.copyOrUpdate(realm, modelObj, true, cache));
            }
        } else {
            ((RMomentFolderGridViewRealmProxyInterface) realmObject).realmSet$model(null);
        }
        ((RMomentFolderGridViewRealmProxyInterface) realmObject).realmSet$folderId(((RMomentFolderGridViewRealmProxyInterface) newObject).realmGet$folderId());
        return realmObject;
    }

    /**
     * Shows only the type name for model, not its fields, so the output does not follow links. An
     * invalid object gives a fixed text.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RMomentFolderGridView = [");
        stringBuilder.append("{nextToken:");
        stringBuilder.append(realmGet$nextToken() != null ? realmGet$nextToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{index:");
        stringBuilder.append(realmGet$index() != null ? realmGet$index() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{model:");
        stringBuilder.append(realmGet$model() != null ? "RMomentV3" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{folderId:");
        stringBuilder.append(realmGet$folderId() != null ? realmGet$folderId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from the Realm path, table name and row index, so it follows row identity,
     * not field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits into the low ones. For example, a row index of 4294967299 gives 3
        // ^ 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class, Realm path, table name and row index.
     * So two proxies for the same row compare equal, and a plain RMomentFolderGridView never does,
     * because its class differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RMomentFolderGridViewRealmProxy aRMomentFolderGridView = (RMomentFolderGridViewRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRMomentFolderGridView.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRMomentFolderGridView.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRMomentFolderGridView.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
