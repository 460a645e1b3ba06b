/*
 * Backs the RMomentPhotoFolderView model with a Realm table row that holds a nullable nextToken
 * string, a link to an RMomentV3 row, and a required, indexed primary-key string called key. Each
 * instance takes its Realm, row and column indices from the thread's BaseRealm.objectContext,
 * which callers set just before construction and clear right after. Every accessor then reads or
 * writes that row through the cached column indices. Static helpers build the schema and table,
 * check an existing table against the expected three columns, and bring data in from JSON objects,
 * JSON streams, copies of unmanaged objects, or bulk native inserts. The cache maps they pass
 * around map each source object to one row, so shared or cyclic RMomentV3 links are written once,
 * while createDetachedCopy builds unmanaged copies down to a given depth.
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
import kr.co.talvatix.android.couple.model.viewmodel.RMomentPhotoFolderView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RMomentPhotoFolderView: each accessor reads or writes the "class_RMomentPhotoFolderView" row instead of a Java field.
 */
public class RMomentPhotoFolderViewRealmProxy extends RMomentPhotoFolderView
        implements RealmObjectProxy, RMomentPhotoFolderViewRealmProxyInterface {

    /**
     * Holds the column index of each of the three fields, resolved once per schema so accessors
     * and native inserts can address cells by number instead of by name.
     */
    static final class RMomentPhotoFolderViewColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Column positions inside class_RMomentPhotoFolderView, read by every accessor and by the
         * insert paths that write cells directly.
         */
        public long nextTokenIndex;
        public long modelIndex;
        public long keyIndex;

        /**
         * Resolves each field name to its column through getValidColumnIndex and records the same
         * name-to-index pairs with setIndicesMap, so the base class can also find columns by field
         * name.
         */
        RMomentPhotoFolderViewColumnInfo(String path, Table table) {
            // Initial capacity 3 matches the three fields of this class.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.nextTokenIndex = getValidColumnIndex(path, table, "RMomentPhotoFolderView", "nextToken");
            indicesMap.put("nextToken", this.nextTokenIndex);
            this.modelIndex = getValidColumnIndex(path, table, "RMomentPhotoFolderView", "model");
            indicesMap.put("model", this.modelIndex);
            this.keyIndex = getValidColumnIndex(path, table, "RMomentPhotoFolderView", "key");
            indicesMap.put("key", this.keyIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites this object's indices in place with those of another; the cast means other
         * must be the same column-info type, or a ClassCastException is thrown.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RMomentPhotoFolderViewColumnInfo otherInfo = (RMomentPhotoFolderViewColumnInfo) other;
            this.nextTokenIndex = otherInfo.nextTokenIndex;
            this.modelIndex = otherInfo.modelIndex;
            this.keyIndex = otherInfo.keyIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the return type of the inherited clone so callers get a typed copy without
         * casting.
         */
        @Override
        public final RMomentPhotoFolderViewColumnInfo clone() {
            return (RMomentPhotoFolderViewColumnInfo) super.clone();
        }
    }
    /**
     * Both are set by injectObjectContext and stay null until the first constructor or accessor
     * call on this instance.
     */
    private RMomentPhotoFolderViewColumnInfo columnInfo;
    private ProxyState<RMomentPhotoFolderView> proxyState;
    /**
     * Field names in declaration order, handed out read-only by getFieldNames.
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
     * Package-private because an instance is only meaningful while BaseRealm.objectContext holds a
     * Realm and row for this thread, as createOrUpdateUsingJsonObject and copyOrUpdate arrange
     * before calling it. Setters run by the superclass constructor find proxyState still null and
     * inject the context themselves. setConstructionFinished ends the phase in which setters treat
     * writes as default values.
     */
    RMomentPhotoFolderViewRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread context's Realm, row, default-value flag and excluded field list into a
     * fresh ProxyState; the cast requires the context to carry this class's column info.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RMomentPhotoFolderViewColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RMomentPhotoFolderView>(RMomentPhotoFolderView.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is still valid before touching the row; since nextToken is nullable, a
     * null cell comes back as null.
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
     * Works in two phases: during construction a write counts as a default value, and afterwards
     * it is an ordinary write to the row.
     */
    public void realmSet$nextToken(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // A default value is dropped unless the context accepts defaults, and is otherwise written
        // through the Table with the trailing true flag rather than through Row.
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

        // Ordinary write after construction; setNull is allowed because initTable creates this
        // column as nullable.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nextTokenIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nextTokenIndex, value);
    }

    /**
     * A null link returns null; otherwise the Realm wraps the linked row index as a managed
     * RMomentV3 with no excluded fields.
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
     * Shares the two-phase pattern of the nextToken setter, plus checks that the linked object is
     * a live row of this same Realm.
     */
    public void realmSet$model(RMomentV3 value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field the caller excluded keeps no default at all; createOrUpdateUsingJsonObject
            // excludes model when the JSON supplies it, so no default RMomentV3 is created only to
            // be replaced.
            if (proxyState.getExcludeFields$realm().contains("model")) {
                return;
            }
            // During construction an unmanaged default object is first copied into this Realm, so
            // the link has a real row index to point at.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.modelIndex);
                return;
            }
            // Both checks make the target a valid row of the same Realm instance, because only a
            // row index is stored and an index from another Realm would name an unrelated row.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // The trailing true marks this link as a default-value write, as in the nextToken
            // setter.
            row.getTable().setLink(columnInfo.modelIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.modelIndex);
            return;
        }
        // After construction an unmanaged value is rejected instead of copied, so callers must
        // copy it into the Realm first.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.modelIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same validity check as the other getters; key is non-nullable, so a valid row always yields
     * a string.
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
     * key is the primary key. A write during construction is ignored because createObjectInternal
     * has already set it, and any later write throws once the Realm check passes.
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
     * Creates the schema entry only once. RMomentV3 is ensured first because the model property
     * needs its schema as the link target, and a repeat call returns the existing entry unchanged.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RMomentPhotoFolderView")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RMomentPhotoFolderView");
            realmObjectSchema.add(new Property("nextToken", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            if (!realmSchema.contains("RMomentV3")) {
                RMomentV3RealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("model", RealmFieldType.OBJECT, realmSchema.get("RMomentV3")));
            realmObjectSchema.add(new Property("key", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("RMomentPhotoFolderView");
    }

    /**
     * Creates the table once. class_RMomentV3 must exist before the link column can target it, and
     * key is added non-nullable and search-indexed before it is made the primary key.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RMomentPhotoFolderView")) {
            Table table = sharedRealm.getTable("class_RMomentPhotoFolderView");
            table.addColumn(RealmFieldType.STRING, "nextToken", Table.NULLABLE);
            if (!sharedRealm.hasTable("class_RMomentV3")) {
                RMomentV3RealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "model", sharedRealm.getTable("class_RMomentV3"));
            table.addColumn(RealmFieldType.STRING, "key", Table.NOT_NULLABLE);
            table.addSearchIndex(table.getColumnIndex("key"));
            table.setPrimaryKey("key");
            return table;
        }
        return sharedRealm.getTable("class_RMomentPhotoFolderView");
    }

    /**
     * Confirms that an existing file's table matches this class and returns the resolved column
     * indices; any mismatch throws RealmMigrationNeededException with the file path and the
     * problem found.
     */
    public static RMomentPhotoFolderViewColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RMomentPhotoFolderView")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RMomentPhotoFolderView' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RMomentPhotoFolderView");
        final long columnCount = table.getColumnCount();
        // Fewer than 3 columns always fails, while more passes only when allowExtraColumns is
        // true. For example, 4 columns throws when it is false and just logs at debug when it is
        // true.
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
        // Maps the name of every column, extras included, to its type for the per-field checks
        // below.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the primary-key check because that check compares the table's key column
        // with keyIndex.
        final RMomentPhotoFolderViewColumnInfo columnInfo = new RMomentPhotoFolderViewColumnInfo(sharedRealm.getPath(), table);

        // The table must have a primary key, and it must sit on the key column, not on some other
        // field.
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
        // nextToken must stay nullable in the file, matching the Property created without
        // REQUIRED.
        if (!table.isColumnNullable(columnInfo.nextTokenIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'nextToken' is required. Either set @Required to field 'nextToken' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("model")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'model' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("model") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RMomentV3' for field 'model' in existing Realm file.");
        }
        // The model column must link to a table with the same schema as class_RMomentV3, which
        // must itself exist.
        if (!sharedRealm.hasTable("class_RMomentV3")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RMomentV3' for field 'model'");
        }
        Table table_model = sharedRealm.getTable("class_RMomentV3");
        if (!table.getLinkTarget(columnInfo.modelIndex).hasSameSchema(table_model)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'model': '" + table.getLinkTarget(columnInfo.modelIndex).getName() + "' expected - was '" + table_model.getName() + "'");
        }
        if (!columnTypes.containsKey("key")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'key' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("key") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'key' in existing Realm file.");
        }
        // key must be non-nullable, matching Property.REQUIRED and Table.NOT_NULLABLE at creation.
        if (table.isColumnNullable(columnInfo.keyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'key' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'key' or migrate using RealmObjectSchema.setNullable().");
        }
        // key must carry a search index, as initTable adds one before setting the primary key.
        if (!table.hasSearchIndex(table.getColumnIndex("key"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'key' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        return columnInfo;
    }

    /**
     * Realm stores each model class in a table named with the class_ prefix.
     */
    public static String getTableName() {
        return "class_RMomentPhotoFolderView";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true, an existing row whose key equals the JSON key is wrapped and then
     * overwritten field by field, and fields missing from the JSON keep their stored values. With
     * update false, or when no row matches, a new row is created with the JSON key and default
     * values accepted.
     */
    @SuppressWarnings("cast")
    public static RMomentPhotoFolderView createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        RMomentPhotoFolderView obj = null;
        if (update) {
            Table table = realm.getTable(RMomentPhotoFolderView.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // A JSON null key is searched as a null cell instead of being read as a string.
            if (json.isNull("key")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("key"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set only for the proxy constructor and cleared in finally, so an
                // exception cannot leave a stale row for the next object built on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RMomentPhotoFolderView.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RMomentPhotoFolderViewRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding model here skips creating a default RMomentV3 row that the JSON model
            // would overwrite below.
            if (json.has("model")) {
                excludeFields.add("model");
            }
            if (json.has("key")) {
                if (json.isNull("key")) {
                    // The true argument lets the new object accept default values for every field
                    // not in excludeFields.
                    obj = (io.realm.RMomentPhotoFolderViewRealmProxy) realm.createObjectInternal(RMomentPhotoFolderView.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.RMomentPhotoFolderViewRealmProxy) realm.createObjectInternal(RMomentPhotoFolderView.class, json.getString("key"), true, excludeFields);
                }
            } else {
                // A new row cannot exist without its primary key, so JSON lacking key fails here;
                // in update mode an existing match skips this branch entirely.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
            }
        }
        // Only fields present in the JSON are written, and a JSON null clears the field.
        if (json.has("nextToken")) {
            if (json.isNull("nextToken")) {
                ((RMomentPhotoFolderViewRealmProxyInterface) obj).realmSet$nextToken(null);
            } else {
                ((RMomentPhotoFolderViewRealmProxyInterface) obj).realmSet$nextToken((String) json.getString("nextToken"));
            }
        }
        if (json.has("model")) {
            if (json.isNull("model")) {
                ((RMomentPhotoFolderViewRealmProxyInterface) obj).realmSet$model(null);
            } else {
                // The nested object goes through RMomentV3's own JSON path with the same update
                // flag, so it may update an existing RMomentV3 row instead of adding one.
                RMomentV3 modelObj = RMomentV3RealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("model"), update);
                ((RMomentPhotoFolderViewRealmProxyInterface) obj).realmSet$model(modelObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged object, skipping unknown names, then
     * copies it into the Realm in one step.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RMomentPhotoFolderView createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        RMomentPhotoFolderView obj = new RMomentPhotoFolderView();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("nextToken")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMomentPhotoFolderViewRealmProxyInterface) obj).realmSet$nextToken(null);
                } else {
                    ((RMomentPhotoFolderViewRealmProxyInterface) obj).realmSet$nextToken((String) reader.nextString());
                }
            } else if (name.equals("model")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMomentPhotoFolderViewRealmProxyInterface) obj).realmSet$model(null);
                } else {
                    // The nested RMomentV3 reader consumes its whole object from the current
                    // reader position, so parsing resumes at the next name of this object.
                    RMomentV3 modelObj = RMomentV3RealmProxy.createUsingJsonStream(realm, reader);
                    ((RMomentPhotoFolderViewRealmProxyInterface) obj).realmSet$model(modelObj);
                }
            } else if (name.equals("key")) {
                // A null key fails at once; the null token is skipped first.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'key' to null.");
                } else {
                    ((RMomentPhotoFolderViewRealmProxyInterface) obj).realmSet$key((String) reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs after endObject, so key may appear anywhere among the names, but it
        // must appear.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
        }
        // copyToRealm writes the unmanaged object, and the managed result replaces obj for the
        // caller.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Returns a managed object in one of four ways: the object itself if this Realm path already
     * manages it, the cached copy if this call tree handled it before, an existing row with the
     * same key updated in place when update is true, or otherwise a fresh copy.
     */
    public static RMomentPhotoFolderView copyOrUpdate(Realm realm, RMomentPhotoFolderView object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A managed object from a Realm on another thread is refused before anything is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Ownership is judged by Realm path, so an object from another Realm instance on the same
        // file is returned as is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RMomentPhotoFolderView) cachedRealmObject;
        } else {
            RMomentPhotoFolderView realmObject = null;
            // canUpdate drops to false when no row has this key, so update mode still creates
            // missing objects through copy.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RMomentPhotoFolderView.class);
                long pkColumnIndex = table.getPrimaryKey();
                String value = ((RMomentPhotoFolderViewRealmProxyInterface) object).realmGet$key();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RMomentPhotoFolderView.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.RMomentPhotoFolderViewRealmProxy();
                        // The wrapped row is cached before update runs, so any link back to this
                        // object met during the update reuses it.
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
     * Creates the row with the source's key, then copies nextToken and model; the cached shortcut
     * returns an object already copied in this call tree.
     */
    public static RMomentPhotoFolderView copy(Realm realm, RMomentPhotoFolderView newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RMomentPhotoFolderView) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RMomentPhotoFolderView realmObject = realm.createObjectInternal(RMomentPhotoFolderView.class, ((RMomentPhotoFolderViewRealmProxyInterface) newObject).realmGet$key(), false, Collections.<String>emptyList());
            // Cached before the model is copied, so a cycle that leads back to this object ends at
            // the new row instead of recursing forever.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RMomentPhotoFolderViewRealmProxyInterface) realmObject).realmSet$nextToken(((RMomentPhotoFolderViewRealmProxyInterface) newObject).realmGet$nextToken());
            RMomentV3 modelObj = ((RMomentPhotoFolderViewRealmProxyInterface) newObject).realmGet$model();
            if (modelObj != null) {
                // An RMomentV3 already copied in this call tree is linked directly; otherwise it
                // is copied or updated with the same update flag.
                RMomentV3 cachemodel = (RMomentV3) cache.get(modelObj);
                if (cachemodel != null) {
                    ((RMomentPhotoFolderViewRealmProxyInterface) realmObject).realmSet$model(cachemodel);
                } else {
                    ((RMomentPhotoFolderViewRealmProxyInterface) realmObject).realmSet$model(RMomentV3RealmProxy.copyOrUpdate(realm, modelObj, update, cache));
                }
            } else {
                ((RMomentPhotoFolderViewRealmProxyInterface) realmObject).realmSet$model(null);
            }
            return realmObject;
        }
    }

    /**
     * Writes the object as a new row through native table calls without building proxies, and
     * returns its row index; an object this Realm already manages just returns its current row
     * index.
     */
    public static long insert(Realm realm, RMomentPhotoFolderView object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RMomentPhotoFolderView.class);
        long tableNativePtr = table.getNativeTablePointer();
        RMomentPhotoFolderViewColumnInfo columnInfo = (RMomentPhotoFolderViewColumnInfo) realm.schema.getColumnInfo(RMomentPhotoFolderView.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RMomentPhotoFolderViewRealmProxyInterface) object).realmGet$key();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // An existing key throws a duplicate-key exception instead of overwriting, so two
        // different objects both keyed "a" fail on the second insert.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before links are written, so a cycle back to this object reuses
        // the index.
        cache.put(object, rowIndex);
        String nextTokenValue = ((RMomentPhotoFolderViewRealmProxyInterface) object).realmGet$nextToken();
        // A null nextToken or model is simply not written, leaving those cells as the new row was
        // created.
        if (nextTokenValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextTokenIndex, rowIndex, nextTokenValue, false);
        }

        RMomentV3 modelObj = ((RMomentPhotoFolderViewRealmProxyInterface) object).realmGet$model();
        if (modelObj != null) {
            // An RMomentV3 already written in this call is linked by its cached row index;
            // otherwise it is inserted first so its index exists for the link.
            Long cachemodel = cache.get(modelObj);
            if (cachemodel == null) {
                cachemodel = RMomentV3RealmProxy.insert(realm, modelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.modelIndex, rowIndex, cachemodel, false);
        }
        return rowIndex;
    }

    /**
     * Objects already in cache are skipped, so an instance that appears twice in the iterator, or
     * was reached earlier through a link, is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RMomentPhotoFolderView object = (RMomentPhotoFolderView) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Works like insert, except that an existing row with the same key is overwritten. A null
     * nextToken or model is stored as null or a cleared link, so the row ends up matching the
     * object in full.
     */
    public static long insertOrUpdate(Realm realm, RMomentPhotoFolderView object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RMomentPhotoFolderView.class);
        long tableNativePtr = table.getNativeTablePointer();
        RMomentPhotoFolderViewColumnInfo columnInfo = (RMomentPhotoFolderViewColumnInfo) realm.schema.getColumnInfo(RMomentPhotoFolderView.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RMomentPhotoFolderViewRealmProxyInterface) object).realmGet$key();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A matching key means reuse of that row; no duplicate exception here, unlike insert.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        String nextTokenValue = ((RMomentPhotoFolderViewRealmProxyInterface) object).realmGet$nextToken();
        if (nextTokenValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextTokenIndex, rowIndex, nextTokenValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nextTokenIndex, rowIndex, false);
        }

        RMomentV3 modelObj = ((RMomentPhotoFolderViewRealmProxyInterface) object).realmGet$model();
        if (modelObj != null) {
            Long cachemodel = cache.get(modelObj);
            if (cachemodel == null) {
                cachemodel = RMomentV3RealmProxy.insertOrUpdate(realm, modelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.modelIndex, rowIndex, cachemodel, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.modelIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * The same cache-skipping loop as the bulk insert, using update semantics for each object.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RMomentPhotoFolderView object = (RMomentPhotoFolderView) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy and follows the model link while depth stays within maxDepth;
     * beyond that limit links come back null. For example, maxDepth 0 copies this object with
     * model null, because the nested call runs at depth 1 and exceeds the limit.
     */
    public static RMomentPhotoFolderView createDetachedCopy(RMomentPhotoFolderView realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RMomentPhotoFolderView unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RMomentPhotoFolderView) cachedObject.object;
            } else {
                // For example, an object first cached at depth 2 and now reached at depth 1 is
                // refilled, so its model is copied one level deeper than before.
                unmanagedObject = (RMomentPhotoFolderView) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // Cached before its fields are filled, so a cycle back to this row returns this same
            // unmanaged instance.
            unmanagedObject = new RMomentPhotoFolderView();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RMomentPhotoFolderViewRealmProxyInterface) unmanagedObject).realmSet$nextToken(((RMomentPhotoFolderViewRealmProxyInterface) realmObject).realmGet$nextToken());

        // Deep copy of model
        ((RMomentPhotoFolderViewRealmProxyInterface) unmanagedObject).realmSet$model(RMomentV3RealmProxy.createDetachedCopy(((RMomentPhotoFolderViewRealmProxyInterface) realmObject).realmGet$model(), currentDepth + 1, maxDepth, cache));
        ((RMomentPhotoFolderViewRealmProxyInterface) unmanagedObject).realmSet$key(((RMomentPhotoFolderViewRealmProxyInterface) realmObject).realmGet$key());
        return unmanagedObject;
    }

    /**
     * Overwrites nextToken and model of the managed realmObject from newObject; key is left alone
     * because the row was found by that same key. A linked RMomentV3 is copied or updated with
     * update forced to true.
     */
    static RMomentPhotoFolderView update(Realm realm, RMomentPhotoFolderView realmObject, RMomentPhotoFolderView newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RMomentPhotoFolderViewRealmProxyInterface) realmObject).realmSet$nextToken(((RMomentPhotoFolderViewRealmProxyInterface) newObject).realmGet$nextToken());
        RMomentV3 modelObj = ((RMomentPhotoFolderViewRealmProxyInterface) newObject).realmGet$model();
        if (modelObj != null) {
            RMomentV3 cachemodel = (RMomentV3) cache.get(modelObj);
            if (cachemodel != null) {
                ((RMomentPhotoFolderViewRealmProxyInterface) realmObject).realmSet$model(cachemodel);
            } else {
                ((RMomentPhotoFolderViewRealmProxyInterface) realmObject).realmSet$model(RMomentV3RealmProxy.copyOrUpdate(realm, modelObj, true, cache));
            }
        } else {
            ((RMomentPhotoFolderViewRealmProxyInterface) realmObject).realmSet$model(null);
        }
        return realmObject;
    }

    /**
     * An invalid object prints as Invalid object without touching its row; model prints only the
     * type name RMomentV3, never its contents.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RMomentPhotoFolderView = [");
        stringBuilder.append("{nextToken:");
        stringBuilder.append(realmGet$nextToken() != null ? realmGet$nextToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{model:");
        stringBuilder.append(realmGet$model() != null ? "RMomentV3" : "null");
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

    /**
     * Hashes the Realm path, table name and row index, matching equals, so two proxies for the
     * same row hash alike. The long row index is folded by XOR of its two halves, so index 5
     * contributes 5.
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
     * Equality means the same Realm path, the same table and the same row index, not equal field
     * values; a proxy never equals an object of a different class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RMomentPhotoFolderViewRealmProxy aRMomentPhotoFolderView = (RMomentPhotoFolderViewRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRMomentPhotoFolderView.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRMomentPhotoFolderView.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRMomentPhotoFolderView.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
