/*
 * Backs a managed RMomentFolderView with a row of the class_RMomentFolderView table, which has
 * three columns: a nullable string nextToken, a link model into the class_RFolder table, and a
 * required, indexed string primary key named key. initTable and createRealmObjectSchema create the
 * layout, and validateTable checks an existing file against it and returns the column indices that
 * every accessor then reads through columnInfo. A proxy is only built while
 * BaseRealm.objectContext holds a realm, a row and column info, and injectObjectContext copies
 * these into proxyState. The static helpers bring data in from JSON or unmanaged objects
 * (copyOrUpdate, copy, update, insert, insertOrUpdate) and take it out again (createDetachedCopy).
 * They follow the model link into RFolderRealmProxy and share one cache per call, so each source
 * object maps to a single row.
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

import kr.co.talvatix.android.couple.between.api.model.moment.RFolder;
import kr.co.talvatix.android.couple.model.viewmodel.RMomentFolderView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RMomentFolderView: each accessor reads or writes the "class_RMomentFolderView" row instead of a Java field.
 */
public class RMomentFolderViewRealmProxy extends RMomentFolderView
        implements RealmObjectProxy, RMomentFolderViewRealmProxyInterface {

    /**
     * Records where each of the three columns sits in the table, as resolved at validation, so
     * accessors use numeric indices instead of looking columns up by name each time. A
     * name-to-index map is kept alongside these fields.
     */
    static final class RMomentFolderViewColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Column positions in the table, filled by the constructor or copyColumnInfoFrom and read
         * by every getter and setter.
         */
        public long nextTokenIndex;
        public long modelIndex;
        public long keyIndex;

        /**
         * Resolves each field name against the given table in declaration order, then stores the
         * three indices both in the long fields and in a name map sized for exactly three entries.
         */
        RMomentFolderViewColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.nextTokenIndex = getValidColumnIndex(path, table, "RMomentFolderView", "nextToken");
            indicesMap.put("nextToken", this.nextTokenIndex);
            this.modelIndex = getValidColumnIndex(path, table, "RMomentFolderView", "model");
            indicesMap.put("model", this.modelIndex);
            this.keyIndex = getValidColumnIndex(path, table, "RMomentFolderView", "key");
            indicesMap.put("key", this.keyIndex);
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast requires the other instance to be an RMomentFolderViewColumnInfo as well,
            // otherwise a ClassCastException is thrown.
            final RMomentFolderViewColumnInfo otherInfo = (RMomentFolderViewColumnInfo) other;
            this.nextTokenIndex = otherInfo.nextTokenIndex;
            this.modelIndex = otherInfo.modelIndex;
            this.keyIndex = otherInfo.keyIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final RMomentFolderViewColumnInfo clone() {
            // Object.clone copies the three long indices by value, so changing them on the clone
            // leaves the original alone.
            return (RMomentFolderViewColumnInfo) super.clone();
        }
    }
    /**
     * Both fields are filled by injectObjectContext, and every accessor checks proxyState for null
     * before it touches the row.
     */
    private RMomentFolderViewColumnInfo columnInfo;
    private ProxyState<RMomentFolderView> proxyState;
    /**
     * Field names in column order, exposed read-only through getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("nextToken");
        fieldNames.add("model");
        fieldNames.add("key");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The caller must set BaseRealm.objectContext before this constructor runs, as
     * createOrUpdateUsingJsonObject and copyOrUpdate do, so that the proxy picks up its row.
     * Marking construction as finished closes the window in which setters treat writes as default
     * values.
     */
    RMomentFolderViewRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the realm, row, default-value flag and excluded field names from this thread's context
     * into a new ProxyState. The cast assumes the context holds the column info of this class.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RMomentFolderViewColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RMomentFolderView>(RMomentFolderView.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$nextToken() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // checkIfValid makes Realm reject the read when the instance is closed or used from the
        // wrong thread; a null cell comes back as null because the column is nullable.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nextTokenIndex);
    }

    /**
     * Works in two modes. During construction, values are written through Table with the default
     * flag set to true, or dropped when the context rejects defaults. After construction, the
     * value is written straight to the row once the Realm has been checked.
     */
    public void realmSet$nextToken(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // During construction, values assigned by the model class arrive here. When
        // acceptDefaultValue is false, as in copy and when an existing row is wrapped for an
        // update, they are ignored so that the stored data is not overwritten.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The Table form is used here instead of Row so that the write can carry the
                // default-value flag.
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

    @SuppressWarnings("cast")
    public RFolder realmGet$model() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // An empty link yields null. Otherwise the realm builds a managed RFolder for the linked
        // row index.
        if (proxyState.getRow$realm().isNullLink(columnInfo.modelIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RFolder.class, proxyState.getRow$realm().getLink(columnInfo.modelIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same two-mode pattern as realmSet$nextToken, with extra checks because a link
     * may only point at a valid object in this same Realm.
     */
    public void realmSet$model(RFolder value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists model as excluded when the JSON carries it, so
            // the default is skipped and the value from the JSON is the only one written.
            if (proxyState.getExcludeFields$realm().contains("model")) {
                return;
            }
            // An unmanaged default is first copied into this Realm so that the link has a real row
            // to point at. The cast assumes the typed Realm class.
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
            // Realm instances are compared by reference, so a valid object from another instance
            // of the same file is rejected too.
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // The link target is given as the index of the target's row, and the trailing true
            // marks the write as a default value.
            row.getTable().setLink(columnInfo.modelIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.modelIndex);
            return;
        }
        // Unlike the construction phase, an unmanaged value is rejected here instead of being
        // copied in.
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
     * The primary key is fixed when createObjectInternal or addEmptyRowWithPrimaryKey creates the
     * row. During construction the setter does nothing, and at any other time it throws after the
     * validity check.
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
     * Does nothing new if the class is already in the schema and returns the existing entry.
     * RFolder is created first when it is missing, because the model property needs its schema
     * object as the link target.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RMomentFolderView")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RMomentFolderView");
            realmObjectSchema.add(new Property("nextToken", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            if (!realmSchema.contains("RFolder")) {
                RFolderRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("model", RealmFieldType.OBJECT, realmSchema.get("RFolder")));
            realmObjectSchema.add(new Property("key", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("RMomentFolderView");
    }

    /**
     * Builds the table only when it is absent, adding columns in the order nextToken, model, key.
     * class_RFolder must exist before addColumnLink can target it, so it is initialised first when
     * missing.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RMomentFolderView")) {
            Table table = sharedRealm.getTable("class_RMomentFolderView");
            table.addColumn(RealmFieldType.STRING, "nextToken", Table.NULLABLE);
            if (!sharedRealm.hasTable("class_RFolder")) {
                RFolderRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "model", sharedRealm.getTable("class_RFolder"));
            // The key column is created non-nullable, then given a search index, then named as the
            // primary key. validateTable later checks for each of these.
            table.addColumn(RealmFieldType.STRING, "key", Table.NOT_NULLABLE);
            table.addSearchIndex(table.getColumnIndex("key"));
            table.setPrimaryKey("key");
            return table;
        }
        return sharedRealm.getTable("class_RMomentFolderView");
    }

    /**
     * Checks an existing table against the expected three-field layout and returns the resolved
     * column indices. Any mismatch throws RealmMigrationNeededException with the file path.
     */
    public static RMomentFolderViewColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RMomentFolderView")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RMomentFolderView' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RMomentFolderView");
        final long columnCount = table.getColumnCount();
        // For example, a table with 4 columns passes only when allowExtraColumns is true, and is
        // then only logged at debug level; a table with 2 columns always fails.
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
        // Maps each column name to its type so the field checks below do not depend on column
        // positions.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        final RMomentFolderViewColumnInfo columnInfo = new RMomentFolderViewColumnInfo(sharedRealm.getPath(), table);

        // The table must have a primary key, and it must be exactly the key column.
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
        // nextToken must stay nullable, because the model allows it to be null.
        if (!table.isColumnNullable(columnInfo.nextTokenIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'nextToken' is required. Either set @Required to field 'nextToken' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("model")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'model' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("model") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RFolder' for field 'model' in existing Realm file.");
        }
        // The link target must be the class_RFolder table, and its schema must match the table the
        // column actually links to.
        if (!sharedRealm.hasTable("class_RFolder")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RFolder' for field 'model'");
        }
        Table table_model = sharedRealm.getTable("class_RFolder");
        if (!table.getLinkTarget(columnInfo.modelIndex).hasSameSchema(table_model)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'model': '" + table.getLinkTarget(columnInfo.modelIndex).getName() + "' expected - was '" + table_model.getName() + "'");
        }
        if (!columnTypes.containsKey("key")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'key' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("key") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'key' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.keyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'key' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'key' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("key"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'key' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_RMomentFolderView";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update set, first looks for an existing row with the JSON's key and wraps it.
     * Otherwise, or when no row matches, it creates a row with that key. After that, only the
     * fields present in the JSON are written. Example: {"key":"a","nextToken":null} with no row
     * "a" creates row "a", sets nextToken to null and leaves model at its default.
     */
    @SuppressWarnings("cast")
    public static RMomentFolderView createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        RMomentFolderView obj = null;
        if (update) {
            Table table = realm.getTable(RMomentFolderView.class);
            long pkColumnIndex = table.getPrimaryKey();
            // A JSON null key is looked up as a null primary key value, and any other value is
            // matched as a string.
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("key")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("key"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The wrapping proxy is told to reject defaults, so constructing it cannot
                    // overwrite the existing row. The context is cleared in finally so that a
                    // failing constructor leaves no stale row on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RMomentFolderView.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RMomentFolderViewRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding model stops a default RFolder from being copied in when the JSON is about
            // to set the link anyway.
            if (json.has("model")) {
                excludeFields.add("model");
            }
            if (json.has("key")) {
                if (json.isNull("key")) {
                    obj = (io.realm.RMomentFolderViewRealmProxy) realm.createObjectInternal(RMomentFolderView.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.RMomentFolderViewRealmProxy) realm.createObjectInternal(RMomentFolderView.class, json.getString("key"), true, excludeFields);
                }
            } else {
                // Without a key no row can be created, so a new object needs the key field in the
                // JSON.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
            }
        }
        if (json.has("nextToken")) {
            if (json.isNull("nextToken")) {
                ((RMomentFolderViewRealmProxyInterface) obj).realmSet$nextToken(null);
            } else {
                ((RMomentFolderViewRealmProxyInterface) obj).realmSet$nextToken((String) json.getString("nextToken"));
            }
        }
        if (json.has("model")) {
            if (json.isNull("model")) {
                ((RMomentFolderViewRealmProxyInterface) obj).realmSet$model(null);
            } else {
                // The nested object is created or updated recursively with the same update flag
                // before it is linked.
                RFolder modelObj = RFolderRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("model"), update);
                ((RMomentFolderViewRealmProxyInterface) obj).realmSet$model(modelObj);
            }
        }
        return obj;
    }

    /**
     * Reads into an unmanaged RMomentFolderView and only copies it into the realm once the whole
     * object has been read. Unknown names are skipped. A null key throws at once, and a missing
     * key throws after endObject.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RMomentFolderView createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        RMomentFolderView obj = new RMomentFolderView();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("nextToken")) {
                // A JSON null has to be consumed with skipValue, or the next nextName call would
                // find a value where it expects a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMomentFolderViewRealmProxyInterface) obj).realmSet$nextToken(null);
                } else {
                    ((RMomentFolderViewRealmProxyInterface) obj).realmSet$nextToken((String) reader.nextString());
                }
            } else if (name.equals("model")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMomentFolderViewRealmProxyInterface) obj).realmSet$model(null);
                } else {
                    // The nested RFolder is read from the same stream, which consumes the whole
                    // object value before the loop continues.
                    RFolder modelObj = RFolderRealmProxy.createUsingJsonStream(realm, reader);
                    ((RMomentFolderViewRealmProxyInterface) obj).realmSet$model(modelObj);
                }
            } else if (name.equals("key")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'key' to null.");
                } else {
                    ((RMomentFolderViewRealmProxyInterface) obj).realmSet$key((String) reader.nextString());
                }
                // Reached only for a non-null key, since a null key has already thrown.
                jsonHasPrimaryKey = true;
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
        }
        // The object becomes managed only here, and the managed copy that is returned replaces the
        // one built above.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Works in this order: it rejects objects of a Realm on another thread, returns objects
     * already managed in a Realm at the same path unchanged, reuses a proxy the cache already
     * holds for this source, then updates an existing row with the same key or copies into a new
     * row.
     */
    public static RMomentFolderView copyOrUpdate(Realm realm, RMomentFolderView object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RMomentFolderView) cachedRealmObject;
        } else {
            RMomentFolderView realmObject = null;
            // Falls back to copy when no row has the key, even though an update was requested.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RMomentFolderView.class);
                long pkColumnIndex = table.getPrimaryKey();
                String value = ((RMomentFolderViewRealmProxyInterface) object).realmGet$key();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RMomentFolderView.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.RMomentFolderViewRealmProxy();
                        // The proxy is cached before update runs, so nested references back to
                        // this source resolve to the same row.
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
     * Creates a new row keyed by the source's key, with defaults rejected, and caches it before
     * copying any field. A later reference to the same source in this call chain then gets this
     * row and does not start another copy. After that, nextToken and model are copied.
     */
    public static RMomentFolderView copy(Realm realm, RMomentFolderView newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RMomentFolderView) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RMomentFolderView realmObject = realm.createObjectInternal(RMomentFolderView.class, ((RMomentFolderViewRealmProxyInterface) newObject).realmGet$key(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RMomentFolderViewRealmProxyInterface) realmObject).realmSet$nextToken(((RMomentFolderViewRealmProxyInterface) newObject).realmGet$nextToken());
            RFolder modelObj = ((RMomentFolderViewRealmProxyInterface) newObject).realmGet$model();
            if (modelObj != null) {
                // A cached RFolder means that source object has already been copied in this call
                // chain, so it is linked directly.
                RFolder cachemodel = (RFolder) cache.get(modelObj);
                if (cachemodel != null) {
                    ((RMomentFolderViewRealmProxyInterface) realmObject).realmSet$model(cachemodel);
                } else {
                    ((RMomentFolderViewRealmProxyInterface) realmObject).realmSet$model(RFolderRealmProxy.copyOrUpdate(realm, modelObj, update, cache));
                }
            } else {
                ((RMomentFolderViewRealmProxyInterface) realmObject).realmSet$model(null);
            }
            return realmObject;
        }
    }

    /**
     * Writes through native table calls without building proxies, and returns the row index. An
     * object already managed in a Realm at the same path just returns its own index. Otherwise an
     * existing row with the same key throws a duplicate-key exception.
     */
    public static long insert(Realm realm, RMomentFolderView object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RMomentFolderView.class);
        long tableNativePtr = table.getNativeTablePointer();
        RMomentFolderViewColumnInfo columnInfo = (RMomentFolderViewColumnInfo) realm.schema.getColumnInfo(RMomentFolderView.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RMomentFolderViewRealmProxyInterface) object).realmGet$key();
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
        // Cached before the link is followed, so nested inserts that reach this object again reuse
        // rowIndex.
        cache.put(object, rowIndex);
        String nextTokenValue = ((RMomentFolderViewRealmProxyInterface) object).realmGet$nextToken();
        // A null nextToken or model is not written, leaving the new row with its defaults.
        if (nextTokenValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextTokenIndex, rowIndex, nextTokenValue, false);
        }

        RFolder modelObj = ((RMomentFolderViewRealmProxyInterface) object).realmGet$model();
        if (modelObj != null) {
            // The cache maps source objects to row indices, so an RFolder already inserted in this
            // batch is linked without being inserted again.
            Long cachemodel = cache.get(modelObj);
            if (cachemodel == null) {
                cachemodel = RFolderRealmProxy.insert(realm, modelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.modelIndex, rowIndex, cachemodel, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RMomentFolderView object = (RMomentFolderView) objects.next();
            // An object already in the cache, for example one that appears twice or was reached
            // through a link, is inserted only once.
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Works like insert, but reuses an existing row with the same key instead of throwing. It also
     * writes null explicitly for nextToken and model, so the stored row fully matches the source.
     */
    public static long insertOrUpdate(Realm realm, RMomentFolderView object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RMomentFolderView.class);
        long tableNativePtr = table.getNativeTablePointer();
        RMomentFolderViewColumnInfo columnInfo = (RMomentFolderViewColumnInfo) realm.schema.getColumnInfo(RMomentFolderView.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RMomentFolderViewRealmProxyInterface) object).realmGet$key();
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
        String nextTokenValue = ((RMomentFolderViewRealmProxyInterface) object).realmGet$nextToken();
        if (nextTokenValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextTokenIndex, rowIndex, nextTokenValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nextTokenIndex, rowIndex, false);
        }

        RFolder modelObj = ((RMomentFolderViewRealmProxyInterface) object).realmGet$model();
        if (modelObj != null) {
            Long cachemodel = cache.get(modelObj);
            if (cachemodel == null) {
                cachemodel = RFolderRealmProxy.insertOrUpdate(realm, modelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.modelIndex, rowIndex, cachemodel, false);
        } else {
            // Clears any link left over in a reused row when the source has no model.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.modelIndex, rowIndex);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RMomentFolderView object = (RMomentFolderView) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth. Beyond that depth, or for a
     * null object, it returns null. Example with maxDepth 1: an object first reached at depth 1
     * gets model null, because its RFolder would sit at depth 2; if it is reached again at depth
     * 0, its cached copy is filled again so that model is copied at depth 1.
     */
    public static RMomentFolderView createDetachedCopy(RMomentFolderView realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RMomentFolderView unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The cached copy was made at this depth or a shallower one, so it already holds
                // at least as many linked levels as this call needs.
                return (RMomentFolderView) cachedObject.object;
            } else {
                unmanagedObject = (RMomentFolderView) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RMomentFolderView();
            // The copy is cached before its fields are filled, so a path that leads back to this
            // object reuses it instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RMomentFolderViewRealmProxyInterface) unmanagedObject).realmSet$nextToken(((RMomentFolderViewRealmProxyInterface) realmObject).realmGet$nextToken());

        // Deep copy of model
        ((RMomentFolderViewRealmProxyInterface) unmanagedObject).realmSet$model(RFolderRealmProxy.createDetachedCopy(((RMomentFolderViewRealmProxyInterface) realmObject).realmGet$model(), currentDepth + 1, maxDepth, cache));
        ((RMomentFolderViewRealmProxyInterface) unmanagedObject).realmSet$key(((RMomentFolderViewRealmProxyInterface) realmObject).realmGet$key());
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with the source's nextToken and model. key is not touched
     * because it is what identified the row. A null model clears the link; otherwise the RFolder
     * comes from the cache or is copied with update set to true.
     */
    static RMomentFolderView update(Realm realm, RMomentFolderView realmObject, RMomentFolderView newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RMomentFolderViewRealmProxyInterface) realmObject).realmSet$nextToken(((RMomentFolderViewRealmProxyInterface) newObject).realmGet$nextToken());
        RFolder modelObj = ((RMomentFolderViewRealmProxyInterface) newObject).realmGet$model();
        if (modelObj != null) {
            RFolder cachemodel = (RFolder) cache.get(modelObj);
            if (cachemodel != null) {
                ((RMomentFolderViewRealmProxyInterface) realmObject).realmSet$model(cachemodel);
            } else {
                ((RMomentFolderViewRealmProxyInterface) realmObject).realmSet$model(RFolderRealmProxy.copyOrUpdate(realm, modelObj, true, cache));
            }
        } else {
            ((RMomentFolderViewRealmProxyInterface) realmObject).realmSet$model(null);
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // Returns a fixed marker for a deleted or closed object instead of reading from it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RMomentFolderView = [");
        stringBuilder.append("{nextToken:");
        stringBuilder.append(realmGet$nextToken() != null ? realmGet$nextToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{model:");
        // The model link prints only the type name RFolder, so nested objects are never expanded.
        stringBuilder.append(realmGet$model() != null ? "RFolder" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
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
        // Identity is the Realm path, the table name and the row index, the same three values
        // equals compares, so two proxies for one row hash the same.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded to an int by XOR-ing its high and low halves before being
        // mixed in with the multiplier 31.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The runtime classes must match exactly, so an unmanaged RMomentFolderView never equals a
        // proxy, even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;
        RMomentFolderViewRealmProxy aRMomentFolderView = (RMomentFolderViewRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRMomentFolderView.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRMomentFolderView.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRMomentFolderView.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
