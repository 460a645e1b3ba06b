/*
 * Backs the RMultimediaMessageView model with a row of the "class_RMultimediaMessageView" table,
 * so that each realmGet$/realmSet$ accessor reads or writes a column of that row instead of a Java
 * field. Static helpers first create or check the table and its schema, which yields a
 * column-index holder. Each proxy then picks up that holder from the thread-local
 * BaseRealm.objectContext when it is built. Data enters from JSON objects, JSON streams, unmanaged
 * objects or bulk native inserts, and leaves as detached unmanaged copies. The "model" link is
 * handed to RMessageRealmProxy with a shared cache, so each source object maps to one row and
 * cycles end. The "key" string is the primary key and is fixed once its row exists.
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

import kr.co.talvatix.android.couple.between.api.model.chat.RMessage;
import kr.co.talvatix.android.couple.model.viewmodel.RMultimediaMessageView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RMultimediaMessageView: each accessor reads or writes the "class_RMultimediaMessageView" row instead of a Java field.
 */
public class RMultimediaMessageViewRealmProxy extends RMultimediaMessageView
        implements RealmObjectProxy, RMultimediaMessageViewRealmProxyInterface {

    /**
     * Holds the column position of each of the six fields, looked up by name once so accessors can
     * address cells by number. Cloneable so a snapshot can be taken and later refreshed in place
     * through copyColumnInfoFrom.
     */
    static final class RMultimediaMessageViewColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Column positions in the table, set by the constructor or by copyColumnInfoFrom;
         * indexIndex is the position of the field named "index", not an index of indices.
         */
        public long syncStateIndex;
        public long timeIndex;
        public long fileTypeIndex;
        public long indexIndex;
        public long modelIndex;
        public long keyIndex;

        /**
         * Resolves each field name against the given table through getValidColumnIndex, passing
         * the file path and class name for its messages. It keeps each result both in a typed
         * field for fast accessor use and in a name-to-position map that setIndicesMap publishes
         * for name-based lookups.
         */
        RMultimediaMessageViewColumnInfo(String path, Table table) {
            // Initial capacity 6 matches the six fields put below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            this.syncStateIndex = getValidColumnIndex(path, table, "RMultimediaMessageView", "syncState");
            indicesMap.put("syncState", this.syncStateIndex);
            this.timeIndex = getValidColumnIndex(path, table, "RMultimediaMessageView", "time");
            indicesMap.put("time", this.timeIndex);
            this.fileTypeIndex = getValidColumnIndex(path, table, "RMultimediaMessageView", "fileType");
            indicesMap.put("fileType", this.fileTypeIndex);
            this.indexIndex = getValidColumnIndex(path, table, "RMultimediaMessageView", "index");
            indicesMap.put("index", this.indexIndex);
            this.modelIndex = getValidColumnIndex(path, table, "RMultimediaMessageView", "model");
            indicesMap.put("model", this.modelIndex);
            this.keyIndex = getValidColumnIndex(path, table, "RMultimediaMessageView", "key");
            indicesMap.put("key", this.keyIndex);
            // Publishes the map only after all six lookups have run.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites all six positions and the name map from another holder. The cast means the
         * argument must be an RMultimediaMessageViewColumnInfo, or a ClassCastException is thrown
         * before anything changes.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RMultimediaMessageViewColumnInfo otherInfo = (RMultimediaMessageViewColumnInfo) other;
            this.syncStateIndex = otherInfo.syncStateIndex;
            this.timeIndex = otherInfo.timeIndex;
            this.fileTypeIndex = otherInfo.fileTypeIndex;
            this.indexIndex = otherInfo.indexIndex;
            this.modelIndex = otherInfo.modelIndex;
            this.keyIndex = otherInfo.keyIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the return type of ColumnInfo.clone so callers get this subtype without casting
         * themselves.
         */
        @Override
        public final RMultimediaMessageViewColumnInfo clone() {
            return (RMultimediaMessageViewColumnInfo) super.clone();
        }
    }
    /**
     * Assigned only in injectObjectContext; every accessor uses it to turn a field into a column
     * position.
     */
    private RMultimediaMessageViewColumnInfo columnInfo;
    /**
     * Realm, row and construction flags of this proxy; each accessor creates it through
     * injectObjectContext if it is still null.
     */
    private ProxyState<RMultimediaMessageView> proxyState;
    /**
     * Field names in the same order as the columns initTable adds; returned by getFieldNames and
     * wrapped as unmodifiable so callers cannot alter it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("syncState");
        fieldNames.add("time");
        fieldNames.add("fileType");
        fieldNames.add("index");
        fieldNames.add("model");
        fieldNames.add("key");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The caller must fill BaseRealm.objectContext before calling new, as copyOrUpdate and
     * createOrUpdateUsingJsonObject do, because injectObjectContext reads the row from there. Any
     * setter run between injection and setConstructionFinished, for example from field
     * initializers of the model class, takes the isUnderConstruction branch of that setter.
     */
    RMultimediaMessageViewRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the current thread's object context (Realm, row, column info, whether defaults are
     * accepted, and excluded fields) into a new ProxyState. The context is only valid between the
     * caller's set and clear calls, so this must run during construction, which the constructor
     * ensures.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RMultimediaMessageViewColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RMultimediaMessageView>(RMultimediaMessageView.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the row is read, so a closed Realm or a call from the wrong thread
     * fails first; a null cell comes back as a null String.
     */
    @SuppressWarnings("cast")
    public String realmGet$syncState() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.syncStateIndex);
    }

    /**
     * During construction, the value is written only if the context accepts defaults, and it goes
     * through the Table with true as the last argument, marking it as a default write. Otherwise
     * it is dropped. copy sets acceptDefaultValue false, so an initializer cannot overwrite data
     * about to be copied. After construction this is an ordinary checked row write, and null
     * clears the nullable cell.
     */
    public void realmSet$syncState(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // Rejected defaults leave the cell as created; the caller fills it afterwards.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.syncStateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.syncStateIndex, row.getIndex(), value, true);
            return;
        }

        // Normal path: validity first, then either clear the cell or store the string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.syncStateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.syncStateIndex, value);
    }

    /**
     * A null cell gives null instead of 0, so the boxed Long can tell "unset" from zero; otherwise
     * getLong's primitive is boxed on return.
     */
    @SuppressWarnings("cast")
    public Long realmGet$time() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.timeIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.timeIndex);
    }

    /**
     * Follows the same construction and null rules as realmSet$syncState, using setLong for
     * non-null values; auto-unboxing of value happens only after the null check.
     */
    public void realmSet$time(Long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.timeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.timeIndex, value);
    }

    /**
     * Same shape as realmGet$syncState for the fileType column.
     */
    @SuppressWarnings("cast")
    public String realmGet$fileType() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fileTypeIndex);
    }

    /**
     * Same construction-time default handling and null clearing as realmSet$syncState, applied to
     * fileTypeIndex.
     */
    public void realmSet$fileType(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fileTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.fileTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fileTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fileTypeIndex, value);
    }

    /**
     * Returns null for a null cell, otherwise the stored long; e.g. a cell holding 3 returns Long
     * 3.
     */
    @SuppressWarnings("cast")
    public Long realmGet$index() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.indexIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.indexIndex);
    }

    /**
     * Same construction and null rules as realmSet$time, for the index column.
     */
    public void realmSet$index(Long value) {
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
     * An empty link gives null. Otherwise the linked row index from getLink is resolved to an
     * RMessage through the Realm's get, with acceptDefaultValue false and no excluded fields.
     */
    @SuppressWarnings("cast")
    public RMessage realmGet$model() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.modelIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RMessage.class, proxyState.getRow$realm().getLink(columnInfo.modelIndex), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to an RMessage row. During construction the write is skipped when defaults
     * are rejected or when "model" is excluded. createOrUpdateUsingJsonObject excludes it when the
     * JSON carries its own "model", so the JSON value wins. An unmanaged default is first copied
     * into this Realm. After construction only a managed, valid object from this very Realm
     * instance is accepted; anything else throws IllegalArgumentException.
     */
    public void realmSet$model(RMessage value) {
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
            // A link needs a target row index, so an unmanaged RMessage default must become
            // managed first through copyToRealm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.modelIndex);
                return;
            }
            // The copied or given object must still be valid and must belong to the same Realm
            // instance; the check compares references, not file paths.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.modelIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Unlike the construction branch, an unmanaged value is rejected here rather than copied.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.modelIndex);
            return;
        }
        // isManaged is checked before isValid, so both unmanaged and deleted objects fail with the
        // same message.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores the target's row index, taken from that object's own proxy state.
        proxyState.getRow$realm().setLink(columnInfo.modelIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * The key column is non-nullable, so for a row created through createObjectInternal this
     * returns the string it was created with.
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
     * The primary key is set when the row is created through createObjectInternal or
     * addEmptyRowWithPrimaryKey. So during construction any value is ignored, and afterwards every
     * call throws RealmException once checkIfValid passes. createDetachedCopy calls this on a
     * plain unmanaged instance, which is not a proxy and so does not reach this code.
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
     * Registers the class in the schema if it is absent: four optional non-indexed fields, a link
     * to RMessage and a required, indexed primary key "key". If the class already exists, the
     * stored schema is returned unchanged and nothing is compared.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RMultimediaMessageView")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RMultimediaMessageView");
            realmObjectSchema.add(new Property("syncState", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("time", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("fileType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("index", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            // The "model" property needs the RMessage schema object as its target, so that class
            // is created first if missing.
            if (!realmSchema.contains("RMessage")) {
                RMessageRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("model", RealmFieldType.OBJECT, realmSchema.get("RMessage")));
            realmObjectSchema.add(new Property("key", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("RMultimediaMessageView");
    }

    /**
     * Creates the table with columns in FIELD_NAMES order, so a fresh table has syncState at 0
     * through key at 5. An existing table is returned as is; checking it is validateTable's job.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RMultimediaMessageView")) {
            Table table = sharedRealm.getTable("class_RMultimediaMessageView");
            table.addColumn(RealmFieldType.STRING, "syncState", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "time", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "fileType", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "index", Table.NULLABLE);
            // addColumnLink needs the target table, so RMessage's table is created first when
            // absent.
            if (!sharedRealm.hasTable("class_RMessage")) {
                RMessageRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "model", sharedRealm.getTable("class_RMessage"));
            // key is the only non-nullable column; validateTable rejects the file if it is
            // nullable.
            table.addColumn(RealmFieldType.STRING, "key", Table.NOT_NULLABLE);
            // Adds the search index on key before marking it primary key; validateTable fails if
            // the index is missing.
            table.addSearchIndex(table.getColumnIndex("key"));
            table.setPrimaryKey("key");
            return table;
        }
        return sharedRealm.getTable("class_RMultimediaMessageView");
    }

    /**
     * Compares an existing table against this model and returns its column positions on success.
     * Checks run in this order: table exists, column count, primary key, then for each field
     * presence, type and nullability, plus the link target for "model" and the search index for
     * "key". Every mismatch throws RealmMigrationNeededException carrying the file path.
     */
    public static RMultimediaMessageViewColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RMultimediaMessageView")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RMultimediaMessageView' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RMultimediaMessageView");
        final long columnCount = table.getColumnCount();
        // Exactly six columns are expected. Fewer always fails. More is only logged when
        // allowExtraColumns is true, e.g. 7 columns then pass, and the extra one is never used
        // because fields are resolved by name.
        if (columnCount != 6L) {
            if (columnCount < 6L) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 6 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 6 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 6 but was " + columnCount);
            }
        }
        // Maps each column name to its type so that the checks below go by name and do not depend
        // on column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the primary-key check because that check compares against keyIndex.
        final RMultimediaMessageViewColumnInfo columnInfo = new RMultimediaMessageViewColumnInfo(sharedRealm.getPath(), table);

        // The table must have a primary key, and it must be the "key" column; any other column is
        // reported by name as a changed annotation.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'key' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.keyIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field key");
            }
        }

        if (!columnTypes.containsKey("syncState")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'syncState' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("syncState") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'syncState' in existing Realm file.");
        }
        // syncState must allow null, matching the optional String property declared in
        // createRealmObjectSchema; the same rule applies to time, fileType and index below.
        if (!table.isColumnNullable(columnInfo.syncStateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'syncState' is required. Either set @Required to field 'syncState' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("time")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'time' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // time must be an INTEGER column, matching the boxed Long accessors.
        if (columnTypes.get("time") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'time' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.timeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'time' is required. Either set @Required to field 'time' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("fileType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fileType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fileType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'fileType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.fileTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fileType' is required. Either set @Required to field 'fileType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("index")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'index' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("index") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'index' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.indexIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'index' is required. Either set @Required to field 'index' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("model")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'model' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("model") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RMessage' for field 'model' in existing Realm file.");
        }
        // The RMessage table must exist before the link target can be compared.
        if (!sharedRealm.hasTable("class_RMessage")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RMessage' for field 'model'");
        }
        Table table_model = sharedRealm.getTable("class_RMessage");
        // The table the "model" column links to must have the same schema as the RMessage table in
        // this file.
        if (!table.getLinkTarget(columnInfo.modelIndex).hasSameSchema(table_model)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'model': '" + table.getLinkTarget(columnInfo.modelIndex).getName() + "' expected - was '" + table_model.getName() + "'");
        }
        if (!columnTypes.containsKey("key")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'key' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("key") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'key' in existing Realm file.");
        }
        // Inverse of the other string checks: the primary-key column must not allow null.
        if (table.isColumnNullable(columnInfo.keyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'key' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'key' or migrate using RealmObjectSchema.setNullable().");
        }
        // The primary key column must carry a search index, as initTable adds one.
        if (!table.hasSearchIndex(table.getColumnIndex("key"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'key' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        // Reached only when every check passed; callers use these positions for all proxies of
        // this class.
        return columnInfo;
    }

    /**
     * Table names carry the "class_" prefix used by initTable and validateTable.
     */
    public static String getTableName() {
        return "class_RMultimediaMessageView";
    }

    /**
     * Returns the shared unmodifiable list; adding to it throws.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true, it looks up an existing row by the JSON "key", searching for a null cell
     * when the key is JSON null, and wraps that row in a proxy. Otherwise, or when nothing
     * matches, it creates a new row with that key and throws if "key" is absent. Only fields
     * present in the JSON are then written. Example: {"key":"a","time":5} with update true over an
     * existing row "a" changes time and leaves the other columns as they were.
     */
    @SuppressWarnings("cast")
    public static RMultimediaMessageView createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Names listed here reach the new proxy's construction-time setters, which skip them, so a
        // default "model" does not get created and then replaced.
        final List<String> excludeFields = new ArrayList<String>(1);
        RMultimediaMessageView obj = null;
        if (update) {
            Table table = realm.getTable(RMultimediaMessageView.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("key")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("key"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false because this row already holds data that the
                    // model's initializers must not overwrite. The clear in finally keeps the
                    // thread-local context from leaking into later proxy constructions even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RMultimediaMessageView.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RMultimediaMessageViewRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // No existing row was found, or update was false, so a new row is created.
        if (obj == null) {
            if (json.has("model")) {
                excludeFields.add("model");
            }
            if (json.has("key")) {
                if (json.isNull("key")) {
                    // New rows accept defaults, so initializers of the model run against the row
                    // before the JSON values below overwrite the fields that are present.
                    obj = (io.realm.RMultimediaMessageViewRealmProxy) realm.createObjectInternal(RMultimediaMessageView.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.RMultimediaMessageViewRealmProxy) realm.createObjectInternal(RMultimediaMessageView.class, json.getString("key"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
            }
        }
        // Each block writes only when the field is present; an explicit JSON null clears the cell,
        // while an absent field leaves it untouched.
        if (json.has("syncState")) {
            if (json.isNull("syncState")) {
                ((RMultimediaMessageViewRealmProxyInterface) obj).realmSet$syncState(null);
            } else {
                ((RMultimediaMessageViewRealmProxyInterface) obj).realmSet$syncState((String) json.getString("syncState"));
            }
        }
        if (json.has("time")) {
            if (json.isNull("time")) {
                ((RMultimediaMessageViewRealmProxyInterface) obj).realmSet$time(null);
            } else {
                ((RMultimediaMessageViewRealmProxyInterface) obj).realmSet$time((long) json.getLong("time"));
            }
        }
        if (json.has("fileType")) {
            if (json.isNull("fileType")) {
                ((RMultimediaMessageViewRealmProxyInterface) obj).realmSet$fileType(null);
            } else {
                ((RMultimediaMessageViewRealmProxyInterface) obj).realmSet$fileType((String) json.getString("fileType"));
            }
        }
        if (json.has("index")) {
            if (json.isNull("index")) {
                ((RMultimediaMessageViewRealmProxyInterface) obj).realmSet$index(null);
            } else {
                ((RMultimediaMessageViewRealmProxyInterface) obj).realmSet$index((long) json.getLong("index"));
            }
        }
        if (json.has("model")) {
            if (json.isNull("model")) {
                ((RMultimediaMessageViewRealmProxyInterface) obj).realmSet$model(null);
            } else {
                // The nested object is created or updated recursively with the same update flag,
                // then linked; the result is managed, as realmSet$model requires after
                // construction.
                RMessage modelObj = RMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("model"), update);
                ((RMultimediaMessageViewRealmProxyInterface) obj).realmSet$model(modelObj);
            }
        }
        return obj;
    }

    /**
     * Fills a plain, unmanaged RMultimediaMessageView from one JSON object and copies it into the
     * Realm once the object is complete. Names it does not know are skipped. A null key throws at
     * once. A missing key throws only after the whole object has been read, since the key may come
     * after other fields.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RMultimediaMessageView createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain instance rather than a proxy, so setters here store values without touching any
        // table.
        RMultimediaMessageView obj = new RMultimediaMessageView();
        reader.beginObject();
        // Keys may appear in any order; each branch consumes exactly one value so the reader stays
        // aligned.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("syncState")) {
                // A JSON null must be consumed with skipValue before the field is cleared, or the
                // next nextName call would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMultimediaMessageViewRealmProxyInterface) obj).realmSet$syncState(null);
                } else {
                    ((RMultimediaMessageViewRealmProxyInterface) obj).realmSet$syncState((String) reader.nextString());
                }
            } else if (name.equals("time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMultimediaMessageViewRealmProxyInterface) obj).realmSet$time(null);
                } else {
                    ((RMultimediaMessageViewRealmProxyInterface) obj).realmSet$time((long) reader.nextLong());
                }
            } else if (name.equals("fileType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMultimediaMessageViewRealmProxyInterface) obj).realmSet$fileType(null);
                } else {
                    ((RMultimediaMessageViewRealmProxyInterface) obj).realmSet$fileType((String) reader.nextString());
                }
            } else if (name.equals("index")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMultimediaMessageViewRealmProxyInterface) obj).realmSet$index(null);
                } else {
                    ((RMultimediaMessageViewRealmProxyInterface) obj).realmSet$index((long) reader.nextLong());
                }
            } else if (name.equals("model")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMultimediaMessageViewRealmProxyInterface) obj).realmSet$model(null);
                } else {
                    // The nested object is read from the same reader, so it consumes all tokens of
                    // the "model" value before the loop continues.
                    RMessage modelObj = RMessageRealmProxy.createUsingJsonStream(realm, reader);
                    ((RMultimediaMessageViewRealmProxyInterface) obj).realmSet$model(modelObj);
                }
            } else if (name.equals("key")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token before rejecting it, since the primary key column
                    // cannot hold null.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'key' to null.");
                } else {
                    ((RMultimediaMessageViewRealmProxyInterface) obj).realmSet$key((String) reader.nextString());
                }
                // Only reached for a non-null key, because the null case has already thrown.
                jsonHasPrimaryKey = true;
            } else {
                // Unknown names are skipped together with their whole value, nested or not.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
        }
        // Copying only at the end means the row is created once with its final key instead of
        // being changed afterwards.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Turns an object into its managed counterpart in this Realm. An object already managed by a
     * Realm with the same path is returned as is, and one managed on another thread is rejected.
     * The cache returns the result already made for the same object in this operation. With update
     * true, a row with the same key is found and overwritten through update; otherwise copy makes
     * a new row.
     */
    public static RMultimediaMessageView copyOrUpdate(Realm realm, RMultimediaMessageView object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The thread check comes first, so an object from the same file but another thread throws
        // instead of being returned unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results across one whole copy operation,
        // including nested RMessage copies, so shared or cyclic references end up on one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RMultimediaMessageView) cachedRealmObject;
        } else {
            RMultimediaMessageView realmObject = null;
            boolean canUpdate = update;
            // The search matches the key column against the object's key; a null key searches for
            // a null cell.
            if (canUpdate) {
                Table table = realm.getTable(RMultimediaMessageView.class);
                long pkColumnIndex = table.getPrimaryKey();
                String value = ((RMultimediaMessageViewRealmProxyInterface) object).realmGet$key();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RMultimediaMessageView.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.RMultimediaMessageViewRealmProxy();
                        // Caches the proxy before update runs, so a cycle that leads back to this
                        // object through "model" reuses this row.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row has this key, so a new row is made. The original update flag is still
                    // passed to copy, so linked RMessage objects can still update rows of their
                    // own.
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
     * Creates a new row with the source's key and copies every other field into it. Defaults are
     * rejected, so the model's initializers cannot create extra linked objects or overwrite
     * values. The result is cached before the link is followed, so a path that leads back to
     * newObject reuses this row instead of recursing again.
     */
    public static RMultimediaMessageView copy(Realm realm, RMultimediaMessageView newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RMultimediaMessageView) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RMultimediaMessageView realmObject = realm.createObjectInternal(RMultimediaMessageView.class, ((RMultimediaMessageViewRealmProxyInterface) newObject).realmGet$key(), false, Collections.<String>emptyList());
            // Caching must come before the "model" copy below; otherwise a cycle through RMessage
            // would create this object again.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RMultimediaMessageViewRealmProxyInterface) realmObject).realmSet$syncState(((RMultimediaMessageViewRealmProxyInterface) newObject).realmGet$syncState());
            ((RMultimediaMessageViewRealmProxyInterface) realmObject).realmSet$time(((RMultimediaMessageViewRealmProxyInterface) newObject).realmGet$time());
            ((RMultimediaMessageViewRealmProxyInterface) realmObject).realmSet$fileType(((RMultimediaMessageViewRealmProxyInterface) newObject).realmGet$fileType());
            ((RMultimediaMessageViewRealmProxyInterface) realmObject).realmSet$index(((RMultimediaMessageViewRealmProxyInterface) newObject).realmGet$index());
            // A source RMessage already converted in this operation is linked directly; otherwise
            // it is copied or updated with the caller's update flag.
            RMessage modelObj = ((RMultimediaMessageViewRealmProxyInterface) newObject).realmGet$model();
            if (modelObj != null) {
                RMessage cachemodel = (RMessage) cache.get(modelObj);
                if (cachemodel != null) {
                    ((RMultimediaMessageViewRealmProxyInterface) realmObject).realmSet$model(cachemodel);
                } else {
                    ((RMultimediaMessageViewRealmProxyInterface) realmObject).realmSet$model(RMessageRealmProxy.copyOrUpdate(realm, modelObj, update, cache));
                }
            } else {
                ((RMultimediaMessageViewRealmProxyInterface) realmObject).realmSet$model(null);
            }
            return realmObject;
        }
    }

    /**
     * Writes the object straight into the native table without creating a proxy and returns its
     * row index. An object already managed in the same file just returns its row index. A key that
     * already exists throws through throwDuplicatePrimaryKeyException. Null fields are not
     * written. The linked RMessage is inserted recursively unless the cache already holds its row.
     */
    public static long insert(Realm realm, RMultimediaMessageView object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RMultimediaMessageView.class);
        // The raw table pointer is what the static native setters below take.
        long tableNativePtr = table.getNativeTablePointer();
        RMultimediaMessageViewColumnInfo columnInfo = (RMultimediaMessageViewColumnInfo) realm.schema.getColumnInfo(RMultimediaMessageView.class);
        long pkColumnIndex = table.getPrimaryKey();
        // The key is searched as in copyOrUpdate: a null key looks for a null cell, any other
        // value for an exact string match.
        String primaryKeyValue = ((RMultimediaMessageViewRealmProxyInterface) object).realmGet$key();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // A new row is created already holding the key, so the primary key column is never
            // left empty.
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Caching the row before the link is written lets a cycle through "model" find this row
        // instead of inserting the object again.
        cache.put(object, rowIndex);
        String syncStateValue = ((RMultimediaMessageViewRealmProxyInterface) object).realmGet$syncState();
        if (syncStateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.syncStateIndex, rowIndex, syncStateValue, false);
        }
        // Boxed values are read as Number and unboxed with longValue only after the null check.
        Number timeValue = ((RMultimediaMessageViewRealmProxyInterface) object).realmGet$time();
        if (timeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.timeIndex, rowIndex, timeValue.longValue(), false);
        }
        String fileTypeValue = ((RMultimediaMessageViewRealmProxyInterface) object).realmGet$fileType();
        if (fileTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileTypeIndex, rowIndex, fileTypeValue, false);
        }
        Number indexValue = ((RMultimediaMessageViewRealmProxyInterface) object).realmGet$index();
        if (indexValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, indexValue.longValue(), false);
        }

        RMessage modelObj = ((RMultimediaMessageViewRealmProxyInterface) object).realmGet$model();
        if (modelObj != null) {
            // A cached RMessage has already been inserted in this batch, so its row index is
            // reused.
            Long cachemodel = cache.get(modelObj);
            if (cachemodel == null) {
                cachemodel = RMessageRealmProxy.insert(realm, modelObj, cache);
            }
            // Links by row index, which is why the RMessage row must exist before this call.
            Table.nativeSetLink(tableNativePtr, columnInfo.modelIndex, rowIndex, cachemodel, false);
        }
        return rowIndex;
    }

    /**
     * Inserts each object unless the cache already has it, for example because an earlier object
     * reached it through "model". Two distinct objects with the same key still throw on the second
     * one.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RMultimediaMessageView object = (RMultimediaMessageView) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused instead of raising a duplicate
     * error. Every column is then written, including explicit nulls, so the row ends up mirroring
     * the object. Example: an object with time null over a row holding time 5 sets that cell to
     * null, and a null model clears the link.
     */
    public static long insertOrUpdate(Realm realm, RMultimediaMessageView object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RMultimediaMessageView.class);
        long tableNativePtr = table.getNativeTablePointer();
        RMultimediaMessageViewColumnInfo columnInfo = (RMultimediaMessageViewColumnInfo) realm.schema.getColumnInfo(RMultimediaMessageView.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RMultimediaMessageViewRealmProxyInterface) object).realmGet$key();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only missing keys get a new row; a found row is overwritten below.
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        String syncStateValue = ((RMultimediaMessageViewRealmProxyInterface) object).realmGet$syncState();
        if (syncStateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.syncStateIndex, rowIndex, syncStateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.syncStateIndex, rowIndex, false);
        }
        Number timeValue = ((RMultimediaMessageViewRealmProxyInterface) object).realmGet$time();
        if (timeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.timeIndex, rowIndex, timeValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeIndex, rowIndex, false);
        }
        String fileTypeValue = ((RMultimediaMessageViewRealmProxyInterface) object).realmGet$fileType();
        if (fileTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileTypeIndex, rowIndex, fileTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileTypeIndex, rowIndex, false);
        }
        Number indexValue = ((RMultimediaMessageViewRealmProxyInterface) object).realmGet$index();
        if (indexValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, indexValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.indexIndex, rowIndex, false);
        }

        RMessage modelObj = ((RMultimediaMessageViewRealmProxyInterface) object).realmGet$model();
        if (modelObj != null) {
            Long cachemodel = cache.get(modelObj);
            if (cachemodel == null) {
                // Uses insertOrUpdate for the linked object too, so an RMessage whose key already
                // exists is updated rather than rejected.
                cachemodel = RMessageRealmProxy.insertOrUpdate(realm, modelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.modelIndex, rowIndex, cachemodel, false);
        } else {
            // A null model clears any link left from earlier data, since this row may already
            // exist.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.modelIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Same skip-if-cached loop as bulk insert, but each object goes through insertOrUpdate, so
     * repeated keys overwrite instead of throwing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RMultimediaMessageView object = (RMultimediaMessageView) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth; deeper or null inputs return
     * null. The cache is keyed by the managed object and records the shallowest depth at which it
     * was copied. A revisit at the same depth or deeper reuses that copy. A revisit from a
     * shallower depth refills the same instance, so its links are followed further down. Example:
     * maxDepth 2 with this object reached at depth 3 returns null.
     */
    public static RMultimediaMessageView createDetachedCopy(RMultimediaMessageView realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RMultimediaMessageView unmanagedObject;
        // Reusing the cached instance keeps shared references shared in the result, and it lets a
        // cycle end.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RMultimediaMessageView) cachedObject.object;
            } else {
                unmanagedObject = (RMultimediaMessageView) cachedObject.object;
                // Lowering minDepth first means later visits at this depth reuse the instance
                // instead of refilling it again.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // The new copy is cached before its fields are filled, so a cycle that returns to this
            // object through "model" gets the same instance.
            unmanagedObject = new RMultimediaMessageView();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RMultimediaMessageViewRealmProxyInterface) unmanagedObject).realmSet$syncState(((RMultimediaMessageViewRealmProxyInterface) realmObject).realmGet$syncState());
        ((RMultimediaMessageViewRealmProxyInterface) unmanagedObject).realmSet$time(((RMultimediaMessageViewRealmProxyInterface) realmObject).realmGet$time());
        ((RMultimediaMessageViewRealmProxyInterface) unmanagedObject).realmSet$fileType(((RMultimediaMessageViewRealmProxyInterface) realmObject).realmGet$fileType());
        ((RMultimediaMessageViewRealmProxyInterface) unmanagedObject).realmSet$index(((RMultimediaMessageViewRealmProxyInterface) realmObject).realmGet$index());

        // Deep copy of model
        ((RMultimediaMessageViewRealmProxyInterface) unmanagedObject).realmSet$model(RMessageRealmProxy.createDetachedCopy(((RMultimediaMessageViewRealmProxyInterface) realmObject).realmGet$model(), currentDepth + 1, maxDepth, cache));
        ((RMultimediaMessageViewRealmProxyInterface) unmanagedObject).realmSet$key(((RMultimediaMessageViewRealmProxyInterface) realmObject).realmGet$key());
        // The key is copied last; on this plain instance its setter just stores the value.
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of the managed realmObject with newObject's values; nulls
     * overwrite too. The key is left alone because it was used to find this row and cannot change.
     * A linked RMessage reuses a cached result or goes through copyOrUpdate with update true, so
     * existing RMessage rows are updated as well.
     */
    static RMultimediaMessageView update(Realm realm, RMultimediaMessageView realmObject, RMultimediaMessageView newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RMultimediaMessageViewRealmProxyInterface) realmObject).realmSet$syncState(((RMultimediaMessageViewRealmProxyInterface) newObject).realmGet$syncState());
        ((RMultimediaMessageViewRealmProxyInterface) realmObject).realmSet$time(((RMultimediaMessageViewRealmProxyInterface) newObject).realmGet$time());
        ((RMultimediaMessageViewRealmProxyInterface) realmObject).realmSet$fileType(((RMultimediaMessageViewRealmProxyInterface) newObject).realmGet$fileType());
        ((RMultimediaMessageViewRealmProxyInterface) realmObject).realmSet$index(((RMultimediaMessageViewRealmProxyInterface) newObject).realmGet$index());
        RMessage modelObj = ((RMultimediaMessageViewRealmProxyInterface) newObject).realmGet$model();
        if (modelObj != null) {
            RMessage cachemodel = (RMessage) cache.get(modelObj);
            if (cachemodel != null) {
                ((RMultimediaMessageViewRealmProxyInterface) realmObject).realmSet$model(cachemodel);
            } else {
                ((RMultimediaMessageViewRealmProxyInterface) realmObject).realmSet$model(RMessageRealmProxy.copyOrUpdate(realm, modelObj, true, cache));
            }
        } else {
            ((RMultimediaMessageViewRealmProxyInterface) realmObject).realmSet$model(null);
        }
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a deleted row or a closed Realm, since reading fields would
     * fail. Otherwise each field is printed as {name:value}, with "model" shown only as "RMessage"
     * or "null" so linked objects are never printed. Example:
     * [{syncState:null},{time:5},{fileType:null},{index:0},{model:null},{key:a}] inside the class
     * prefix.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RMultimediaMessageView = [");
        stringBuilder.append("{syncState:");
        // Each getter is called twice, once for the null test and once for the value; both reads
        // hit the row.
        stringBuilder.append(realmGet$syncState() != null ? realmGet$syncState() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time:");
        stringBuilder.append(realmGet$time() != null ? realmGet$time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileType:");
        stringBuilder.append(realmGet$fileType() != null ? realmGet$fileType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{index:");
        stringBuilder.append(realmGet$index() != null ? realmGet$index() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{model:");
        stringBuilder.append(realmGet$model() != null ? "RMessage" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state set during construction; RealmObject helpers and the copy methods use it
     * to reach this object's Realm and row.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity (Realm path, table name, row index), not its field values, so two
     * proxies of one row hash alike and editing fields leaves the hash unchanged. Starts from 17
     * and folds each part in with 31; the 64-bit row index is folded to an int by XORing its high
     * and low halves, e.g. index 5 contributes 5.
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
     * Two proxies are equal when they are the same proxy class and point to the same Realm path,
     * table name and row index, matching the parts hashCode uses. Field values are never compared,
     * and a plain unmanaged RMultimediaMessageView is never equal to a proxy because the classes
     * differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RMultimediaMessageViewRealmProxy aRMultimediaMessageView = (RMultimediaMessageViewRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRMultimediaMessageView.proxyState.getRealm$realm().getPath();
        // Null paths compare equal only to each other; otherwise a string match is required.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRMultimediaMessageView.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table but a different row means a different object.
        if (proxyState.getRow$realm().getIndex() != aRMultimediaMessageView.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
