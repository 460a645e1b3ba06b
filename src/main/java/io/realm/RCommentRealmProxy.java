/*
 * Binds RComment objects to rows of the "class_RComment" table, reading and writing cells in place
 * of Java fields. The nested column-info class resolves each field's column index once. The
 * instance accessors combine those indices with a ProxyState holding the realm and row, and treat
 * writes made during construction as default values. Static helpers create the schema and table,
 * check an existing file against the six expected columns, and move data in and out: from JSON, by
 * copying or updating unmanaged objects, by bulk insert through native table pointers, and by
 * detaching rows into plain objects. Each path hands the attachment link to RAttachmentRealmProxy
 * and shares a cache keyed by the source object, so one source object maps to one row.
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

import kr.co.talvatix.android.couple.between.api.model.attachment.RAttachment;
import kr.co.talvatix.android.couple.between.api.model.attachment.RComment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RComment: each accessor reads or writes the "class_RComment" row instead of a Java field.
 */
public class RCommentRealmProxy extends RComment
        implements RealmObjectProxy, RCommentRealmProxyInterface {

    /**
     * Holds the column index of each of the six fields, looked up by name against a live table.
     * Accessors can then address cells by a long index instead of searching by field name on every
     * read or write.
     */
    static final class RCommentColumnInfo extends ColumnInfo
            implements Cloneable {

        public long idIndex;
        public long createdTimeIndex;
        public long updatedTimeIndex;
        public long messageIndex;
        public long fromIndex;
        public long attachmentIndex;

        /**
         * Each index is resolved through getValidColumnIndex with the path, class name and field
         * name, and is stored twice: in its public field and in the name-to-index map handed to
         * setIndicesMap. Both views must change together if a field is added or renamed. The map
         * is sized for the six fields.
         */
        RCommentColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            this.idIndex = getValidColumnIndex(path, table, "RComment", "id");
            indicesMap.put("id", this.idIndex);
            this.createdTimeIndex = getValidColumnIndex(path, table, "RComment", "createdTime");
            indicesMap.put("createdTime", this.createdTimeIndex);
            this.updatedTimeIndex = getValidColumnIndex(path, table, "RComment", "updatedTime");
            indicesMap.put("updatedTime", this.updatedTimeIndex);
            this.messageIndex = getValidColumnIndex(path, table, "RComment", "message");
            indicesMap.put("message", this.messageIndex);
            this.fromIndex = getValidColumnIndex(path, table, "RComment", "from");
            indicesMap.put("from", this.fromIndex);
            this.attachmentIndex = getValidColumnIndex(path, table, "RComment", "attachment");
            indicesMap.put("attachment", this.attachmentIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites this instance's indices in place instead of returning a new object, so every
         * holder of this reference sees the refreshed indices. The cast throws ClassCastException
         * if another ColumnInfo subclass is passed in.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RCommentColumnInfo otherInfo = (RCommentColumnInfo) other;
            this.idIndex = otherInfo.idIndex;
            this.createdTimeIndex = otherInfo.createdTimeIndex;
            this.updatedTimeIndex = otherInfo.updatedTimeIndex;
            this.messageIndex = otherInfo.messageIndex;
            this.fromIndex = otherInfo.fromIndex;
            this.attachmentIndex = otherInfo.attachmentIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the return type of the base clone to RCommentColumnInfo so callers need no cast.
         */
        @Override
        public final RCommentColumnInfo clone() {
            return (RCommentColumnInfo) super.clone();
        }
    }
    /**
     * Neither field has an initializer. Values that injectObjectContext stores while the
     * superclass constructor runs are therefore not reset when this class's own initialization
     * runs.
     */
    private RCommentColumnInfo columnInfo;
    private ProxyState<RComment> proxyState;
    /**
     * Six names in schema order, wrapped unmodifiable so getFieldNames can return the same list to
     * every caller.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("createdTime");
        fieldNames.add("updatedTime");
        fieldNames.add("message");
        fieldNames.add("from");
        fieldNames.add("attachment");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Expects BaseRealm.objectContext on the current thread to be set beforehand; see the set and
     * clear pairs in createOrUpdateUsingJsonObject and copyOrUpdate. Setters called from the
     * superclass constructor run before this body, which is why each accessor also injects on a
     * null proxyState and why this null check avoids a second injection. After
     * setConstructionFinished, setters write straight to the row instead of taking the
     * default-value path.
     */
    RCommentRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, accept-default flag and excluded field names from the thread-local
     * context into a new ProxyState, and takes the column info from the same context. A proxy is
     * therefore bound to whatever row the caller put in the context just before construction.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RCommentColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RComment>(RComment.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the owning realm before touching the row. The id column is created non-nullable in
     * initTable and checked as such in validateTable, so the string is returned without a null
     * test.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Writes during construction are dropped because the key was already given to
     * createObjectInternal or addEmptyRowWithPrimaryKey when the row was made. Once construction
     * is finished this setter checks the realm and then always throws, so an id can only be set by
     * creating a new row.
     */
    public void realmSet$id(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * The column is nullable, so null is tested first; getLong returns a primitive, which is cast
     * and boxed into the Long result.
     */
    @SuppressWarnings("cast")
    public Long realmGet$createdTime() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createdTimeIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdTimeIndex);
    }

    /**
     * Follows one of two paths. During construction the value is a default: it is dropped unless
     * acceptDefaultValue is set, and is otherwise written through the Table with true as the last
     * argument. After construction the realm is checked and the write goes through the Row. A null
     * value clears the cell on both paths; otherwise the Long is unboxed for setLong.
     */
    public void realmSet$createdTime(Long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdTimeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.createdTimeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdTimeIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.createdTimeIndex, value);
    }

    /**
     * Same null handling as createdTime: a null cell becomes a null Long, and any other cell is
     * boxed from getLong.
     */
    @SuppressWarnings("cast")
    public Long realmGet$updatedTime() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.updatedTimeIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.updatedTimeIndex);
    }

    /**
     * Same two-path logic as realmSet$createdTime, aimed at the updatedTime column; null clears
     * the cell on either path.
     */
    public void realmSet$updatedTime(Long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedTimeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.updatedTimeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedTimeIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.updatedTimeIndex, value);
    }

    /**
     * The message column is nullable, so getString may return null, and that null goes straight
     * back to the caller.
     */
    @SuppressWarnings("cast")
    public String realmGet$message() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.messageIndex);
    }

    /**
     * Same two-path write as the other optional fields, using setString for non-null text and
     * setNull for null.
     */
    public void realmSet$message(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.messageIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.messageIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.messageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.messageIndex, value);
    }

    /**
     * Reads the nullable from column; a null cell comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$from() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fromIndex);
    }

    /**
     * Default-value writes during construction go through the Table and are skipped when defaults
     * are not accepted; later writes check the realm and go through the Row.
     */
    public void realmSet$from(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fromIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.fromIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fromIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fromIndex, value);
    }

    /**
     * A null link returns null; otherwise the linked row index is turned into a managed
     * RAttachment from this same realm. Each call builds a new RAttachment object for that row
     * rather than returning a stored one.
     */
    @SuppressWarnings("cast")
    public RAttachment realmGet$attachment() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.attachmentIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RAttachment.class, proxyState.getRow$realm().getLink(columnInfo.attachmentIndex), false, Collections.<String>emptyList());
    }

    /**
     * Unlike the scalar setters, the construction path also returns early when "attachment" is in
     * excludeFields. createOrUpdateUsingJsonObject adds that name when the JSON carries the key,
     * so the JSON value replaces any default. An unmanaged default is copied into the realm first,
     * so it becomes its own RAttachment row before being linked.
     */
    public void realmSet$attachment(RAttachment value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("attachment")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.attachmentIndex);
                return;
            }
            // Checked after the copy, so this rejects values that were already managed but are
            // deleted or belong to a closed realm.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // Compares realm instances by identity, so an object from another instance is rejected
            // even when both open the same file.
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Links by the target's row index, taken from that object's own proxy state.
            row.getTable().setLink(columnInfo.attachmentIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Outside construction an unmanaged value is rejected instead of copied, so callers must
        // put the attachment into this realm before assigning it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.attachmentIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.attachmentIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Builds the RComment schema only when it is absent. Here id is primary key, indexed and
     * required, and the other four plain fields are optional. The RAttachment schema is made first
     * if missing because the link property needs realmSchema.get("RAttachment") to return it. An
     * existing RComment schema is returned as found, without checking its properties.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RComment")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RComment");
            realmObjectSchema.add(new Property("id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("createdTime", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("updatedTime", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("message", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("from", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            if (!realmSchema.contains("RAttachment")) {
                RAttachmentRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("attachment", RealmFieldType.OBJECT, realmSchema.get("RAttachment")));
            return realmObjectSchema;
        }
        return realmSchema.get("RComment");
    }

    /**
     * Adding the columns in this order fixes their indices in a new table; RCommentColumnInfo
     * resolves indices by name, so other code does not depend on that order. The class_RAttachment
     * table is created first when missing, because the link column needs its target. The id column
     * gets a search index before it is made the primary key. An existing table is returned without
     * changes.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RComment")) {
            Table table = sharedRealm.getTable("class_RComment");
            table.addColumn(RealmFieldType.STRING, "id", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "createdTime", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "updatedTime", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "message", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "from", Table.NULLABLE);
            if (!sharedRealm.hasTable("class_RAttachment")) {
                RAttachmentRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "attachment", sharedRealm.getTable("class_RAttachment"));
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_RComment");
    }

    /**
     * Returns resolved column indices only if the stored table matches this class exactly; any
     * mismatch throws RealmMigrationNeededException with the file path. Fewer than six columns
     * always fails. More than six is logged at debug level and accepted only when
     * allowExtraColumns is true: seven columns with the flag set logs and continues, and without
     * it throws.
     */
    public static RCommentColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RComment")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RComment' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RComment");
        final long columnCount = table.getColumnCount();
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
        // Maps every column name, extra ones included, to its stored type, so each field check
        // below is a map lookup by name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks because the primary key test compares the table's key
        // column against idIndex.
        final RCommentColumnInfo columnInfo = new RCommentColumnInfo(sharedRealm.getPath(), table);

        // The key must exist and must sit on the id column. A key on any other column is reported
        // by that column's name.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field id");
            }
        }

        // Each field is then checked for presence, type and nullability in turn. Only id must be
        // non-nullable and carry a search index; the other four plain fields must be nullable,
        // matching initTable.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("createdTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'createdTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createdTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'createdTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.createdTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'createdTime' is required. Either set @Required to field 'createdTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("updatedTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'updatedTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("updatedTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'updatedTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.updatedTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'updatedTime' is required. Either set @Required to field 'updatedTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("message")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'message' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("message") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'message' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.messageIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'message' is required. Either set @Required to field 'message' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("from")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'from' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("from") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'from' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.fromIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'from' is required. Either set @Required to field 'from' or migrate using RealmObjectSchema.setNullable().");
        }
        // The link column must be of type OBJECT, class_RAttachment must exist, and the column's
        // link target must have the same schema as that table.
        if (!columnTypes.containsKey("attachment")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'attachment' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("attachment") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RAttachment' for field 'attachment' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RAttachment")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RAttachment' for field 'attachment'");
        }
        Table table_attachment = sharedRealm.getTable("class_RAttachment");
        if (!table.getLinkTarget(columnInfo.attachmentIndex).hasSameSchema(table_attachment)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'attachment': '" + table.getLinkTarget(columnInfo.attachmentIndex).getName() + "' expected - was '" + table_attachment.getName() + "'");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_RComment";
    }

    /**
     * Hands out the shared unmodifiable list, so callers cannot change the field order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update set, this looks up the row whose id matches the JSON and wraps it in a proxy
     * that rejects defaults; the context is cleared in finally so it cannot leak into a later
     * construction on this thread. Otherwise a new row is created with defaults accepted. Only
     * keys present in the JSON are then written, and an explicit null clears a field. For example,
     * update true with {"id":"a","message":"hi"} and an existing row "a" changes only message.
     */
    @SuppressWarnings("cast")
    public static RComment createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        RComment obj = null;
        if (update) {
            Table table = realm.getTable(RComment.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true for a missing key as well as for JSON null, so JSON
            // without an id searches for a null key. When that finds nothing, the create branch
            // below throws because the key is absent.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RComment.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RCommentRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Keeps the attachment setter from applying a default during construction when the
            // JSON will supply the value anyway.
            if (json.has("attachment")) {
                excludeFields.add("attachment");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.RCommentRealmProxy) realm.createObjectInternal(RComment.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.RCommentRealmProxy) realm.createObjectInternal(RComment.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (json.has("createdTime")) {
            if (json.isNull("createdTime")) {
                ((RCommentRealmProxyInterface) obj).realmSet$createdTime(null);
            } else {
                ((RCommentRealmProxyInterface) obj).realmSet$createdTime((long) json.getLong("createdTime"));
            }
        }
        if (json.has("updatedTime")) {
            if (json.isNull("updatedTime")) {
                ((RCommentRealmProxyInterface) obj).realmSet$updatedTime(null);
            } else {
                ((RCommentRealmProxyInterface) obj).realmSet$updatedTime((long) json.getLong("updatedTime"));
            }
        }
        if (json.has("message")) {
            if (json.isNull("message")) {
                ((RCommentRealmProxyInterface) obj).realmSet$message(null);
            } else {
                ((RCommentRealmProxyInterface) obj).realmSet$message((String) json.getString("message"));
            }
        }
        if (json.has("from")) {
            if (json.isNull("from")) {
                ((RCommentRealmProxyInterface) obj).realmSet$from(null);
            } else {
                ((RCommentRealmProxyInterface) obj).realmSet$from((String) json.getString("from"));
            }
        }
        // By this point obj has finished construction, so the attachment setter needs a managed
        // object from this realm. The nested call returns one, applying the same update flag to
        // the attachment's own primary key lookup.
        if (json.has("attachment")) {
            if (json.isNull("attachment")) {
                ((RCommentRealmProxyInterface) obj).realmSet$attachment(null);
            } else {
                RAttachment attachmentObj = RAttachmentRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("attachment"), update);
                ((RCommentRealmProxyInterface) obj).realmSet$attachment(attachmentObj);
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged RComment from the stream and copies it in with copyToRealm at the end, so
     * this path never updates an existing row. Unknown keys are skipped. A null id throws after
     * its value is consumed, and a missing id throws only after the whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RComment createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        RComment obj = new RComment();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((RCommentRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("createdTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RCommentRealmProxyInterface) obj).realmSet$createdTime(null);
                } else {
                    ((RCommentRealmProxyInterface) obj).realmSet$createdTime((long) reader.nextLong());
                }
            } else if (name.equals("updatedTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RCommentRealmProxyInterface) obj).realmSet$updatedTime(null);
                } else {
                    ((RCommentRealmProxyInterface) obj).realmSet$updatedTime((long) reader.nextLong());
                }
            } else if (name.equals("message")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RCommentRealmProxyInterface) obj).realmSet$message(null);
                } else {
                    ((RCommentRealmProxyInterface) obj).realmSet$message((String) reader.nextString());
                }
            } else if (name.equals("from")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RCommentRealmProxyInterface) obj).realmSet$from(null);
                } else {
                    ((RCommentRealmProxyInterface) obj).realmSet$from((String) reader.nextString());
                }
            } else if (name.equals("attachment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RCommentRealmProxyInterface) obj).realmSet$attachment(null);
                } else {
                    // The nested call reads the attachment object from the same reader, which
                    // leaves the reader at the next key of this object.
                    RAttachment attachmentObj = RAttachmentRealmProxy.createUsingJsonStream(realm, reader);
                    ((RCommentRealmProxyInterface) obj).realmSet$attachment(attachmentObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Rejects objects managed by a realm on another thread, and returns objects already managed by
     * a realm with the same path unchanged. A cache hit returns the proxy made earlier for that
     * source object. With update, a row matching the id is wrapped and overwritten by update; with
     * no match, copy creates a new row but still receives update so the nested attachment can be
     * updated.
     */
    public static RComment copyOrUpdate(Realm realm, RComment object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Compares paths rather than instances, so an object from another instance of the same
        // file on this thread is returned as is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RComment) cachedRealmObject;
        } else {
            RComment realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RComment.class);
                long pkColumnIndex = table.getPrimaryKey();
                String value = ((RCommentRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RComment.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.RCommentRealmProxy();
                        // Cached before update runs, so a reference chain that leads back to this
                        // source object resolves to this row instead of recursing again.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row has this id, so the object is created rather than updated.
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
     * Returns the proxy made earlier for the same source object; otherwise it creates a row keyed
     * by the source id and copies the remaining fields into it.
     */
    public static RComment copy(Realm realm, RComment newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RComment) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RComment realmObject = realm.createObjectInternal(RComment.class, ((RCommentRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // Cached before the attachment is copied, so a cycle through the attachment back to
            // this comment finds the new row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RCommentRealmProxyInterface) realmObject).realmSet$createdTime(((RCommentRealmProxyInterface) newObject).realmGet$createdTime());
            ((RCommentRealmProxyInterface) realmObject).realmSet$updatedTime(((RCommentRealmProxyInterface) newObject).realmGet$updatedTime());
            ((RCommentRealmProxyInterface) realmObject).realmSet$message(((RCommentRealmProxyInterface) newObject).realmGet$message());
            ((RCommentRealmProxyInterface) realmObject).realmSet$from(((RCommentRealmProxyInterface) newObject).realmGet$from());
            // A previously copied attachment is reused; otherwise copyOrUpdate either updates a
            // matching attachment row or creates one, depending on update.
            RAttachment attachmentObj = ((RCommentRealmProxyInterface) newObject).realmGet$attachment();
            if (attachmentObj != null) {
                RAttachment cacheattachment = (RAttachment) cache.get(attachmentObj);
                if (cacheattachment != null) {
                    ((RCommentRealmProxyInterface) realmObject).realmSet$attachment(cacheattachment);
                } else {
                    ((RCommentRealmProxyInterface) realmObject).realmSet$attachment(RAttachmentRealmProxy.copyOrUpdate(realm, attachmentObj, update, cache));
                }
            } else {
                ((RCommentRealmProxyInterface) realmObject).realmSet$attachment(null);
            }
            return realmObject;
        }
    }

    /**
     * Writes straight through the native table pointer without building a proxy for the new row.
     * An object already managed by a realm at this path returns its own row index. A new row is
     * added with the source id. When a row with that id already exists, the key goes to
     * Table.throwDuplicatePrimaryKeyException instead of a row being added.
     */
    public static long insert(Realm realm, RComment object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RComment.class);
        long tableNativePtr = table.getNativeTablePointer();
        RCommentColumnInfo columnInfo = (RCommentColumnInfo) realm.schema.getColumnInfo(RComment.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RCommentRealmProxyInterface) object).realmGet$id();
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
        // Recorded before the link is written, so a cycle back to this object during the
        // attachment insert finds this row index.
        cache.put(object, rowIndex);
        // The row is new, so null values are simply skipped and those cells keep what the new row
        // started with.
        Number createdTimeValue = ((RCommentRealmProxyInterface) object).realmGet$createdTime();
        if (createdTimeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, createdTimeValue.longValue(), false);
        }
        Number updatedTimeValue = ((RCommentRealmProxyInterface) object).realmGet$updatedTime();
        if (updatedTimeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimeIndex, rowIndex, updatedTimeValue.longValue(), false);
        }
        String messageValue = ((RCommentRealmProxyInterface) object).realmGet$message();
        if (messageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, messageValue, false);
        }
        String fromValue = ((RCommentRealmProxyInterface) object).realmGet$from();
        if (fromValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromIndex, rowIndex, fromValue, false);
        }

        // A cached row index is reused; otherwise the attachment is inserted first and its row
        // index is linked.
        RAttachment attachmentObj = ((RCommentRealmProxyInterface) object).realmGet$attachment();
        if (attachmentObj != null) {
            Long cacheattachment = cache.get(attachmentObj);
            if (cacheattachment == null) {
                cacheattachment = RAttachmentRealmProxy.insert(realm, attachmentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.attachmentIndex, rowIndex, cacheattachment, false);
        }
        return rowIndex;
    }

    /**
     * Skips objects already in the cache, for example ones inserted earlier as another comment's
     * attachment. Each element is cast to RComment, so an element of another model type throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RComment object = (RComment) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Same lookup as insert, but an existing row with this id is reused instead of rejected. That
     * row may hold older values, so every field is written: null values store null, and a null
     * attachment nullifies the link. The row then matches the object field for field.
     */
    public static long insertOrUpdate(Realm realm, RComment object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RComment.class);
        long tableNativePtr = table.getNativeTablePointer();
        RCommentColumnInfo columnInfo = (RCommentColumnInfo) realm.schema.getColumnInfo(RComment.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RCommentRealmProxyInterface) object).realmGet$id();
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
        Number createdTimeValue = ((RCommentRealmProxyInterface) object).realmGet$createdTime();
        if (createdTimeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, createdTimeValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        Number updatedTimeValue = ((RCommentRealmProxyInterface) object).realmGet$updatedTime();
        if (updatedTimeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimeIndex, rowIndex, updatedTimeValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedTimeIndex, rowIndex, false);
        }
        String messageValue = ((RCommentRealmProxyInterface) object).realmGet$message();
        if (messageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, messageValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
        }
        String fromValue = ((RCommentRealmProxyInterface) object).realmGet$from();
        if (fromValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromIndex, rowIndex, fromValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromIndex, rowIndex, false);
        }

        RAttachment attachmentObj = ((RCommentRealmProxyInterface) object).realmGet$attachment();
        if (attachmentObj != null) {
            Long cacheattachment = cache.get(attachmentObj);
            if (cacheattachment == null) {
                cacheattachment = RAttachmentRealmProxy.insertOrUpdate(realm, attachmentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.attachmentIndex, rowIndex, cacheattachment, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.attachmentIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Objects already in the cache are skipped, so an object reached earlier through a link is
     * written only once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RComment object = (RComment) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Copies a managed row into a plain RComment, following links until maxDepth is passed. With
     * maxDepth 0 the comment is copied, the attachment call runs at depth 1 and returns null, and
     * the copy has no attachment. A null input also gives null.
     */
    public static RComment createDetachedCopy(RComment realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RComment unmanagedObject;
        // If the object was already reached at this depth or a shallower one, the earlier copy is
        // complete enough and is returned. If it is now reached at a shallower depth, the same
        // instance is filled again so that links which were out of range before get copied.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RComment) cachedObject.object;
            } else {
                unmanagedObject = (RComment) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RComment();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RCommentRealmProxyInterface) unmanagedObject).realmSet$id(((RCommentRealmProxyInterface) realmObject).realmGet$id());
        ((RCommentRealmProxyInterface) unmanagedObject).realmSet$createdTime(((RCommentRealmProxyInterface) realmObject).realmGet$createdTime());
        ((RCommentRealmProxyInterface) unmanagedObject).realmSet$updatedTime(((RCommentRealmProxyInterface) realmObject).realmGet$updatedTime());
        ((RCommentRealmProxyInterface) unmanagedObject).realmSet$message(((RCommentRealmProxyInterface) realmObject).realmGet$message());
        ((RCommentRealmProxyInterface) unmanagedObject).realmSet$from(((RCommentRealmProxyInterface) realmObject).realmGet$from());

        // Deep copy of attachment
        ((RCommentRealmProxyInterface) unmanagedObject).realmSet$attachment(RAttachmentRealmProxy.createDetachedCopy(((RCommentRealmProxyInterface) realmObject).realmGet$attachment(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Overwrites every field except id, which was used to find this row. A cached attachment is
     * reused; otherwise copyOrUpdate runs with update true so a matching attachment row is
     * overwritten. A null attachment clears the link.
     */
    static RComment update(Realm realm, RComment realmObject, RComment newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RCommentRealmProxyInterface) realmObject).realmSet$createdTime(((RCommentRealmProxyInterface) newObject).realmGet$createdTime());
        ((RCommentRealmProxyInterface) realmObject).realmSet$updatedTime(((RCommentRealmProxyInterface) newObject).realmGet$updatedTime());
        ((RCommentRealmProxyInterface) realmObject).realmSet$message(((RCommentRealmProxyInterface) newObject).realmGet$message());
        ((RCommentRealmProxyInterface) realmObject).realmSet$from(((RCommentRealmProxyInterface) newObject).realmGet$from());
        RAttachment attachmentObj = ((RCommentRealmProxyInterface) newObject).realmGet$attachment();
        if (attachmentObj != null) {
            RAttachment cacheattachment = (RAttachment) cache.get(attachmentObj);
            if (cacheattachment != null) {
                ((RCommentRealmProxyInterface) realmObject).realmSet$attachment(cacheattachment);
            } else {
                ((RCommentRealmProxyInterface) realmObject).realmSet$attachment(RAttachmentRealmProxy.copyOrUpdate(realm, attachmentObj, true, cache));
            }
        } else {
            ((RCommentRealmProxyInterface) realmObject).realmSet$attachment(null);
        }
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a deleted row or a closed realm. The attachment is shown only
     * by its type name, so nested data is not read. Each field getter runs twice, once for the
     * null test and once for the value.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RComment = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdTime:");
        stringBuilder.append(realmGet$createdTime() != null ? realmGet$createdTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedTime:");
        stringBuilder.append(realmGet$updatedTime() != null ? realmGet$updatedTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{from:");
        stringBuilder.append(realmGet$from() != null ? realmGet$from() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachment:");
        stringBuilder.append(realmGet$attachment() != null ? "RAttachment" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives other proxies this object's realm and row, which they read for same-realm checks and
     * for the row index when linking.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the realm path, table name and row index, so two proxies for the same row hash
     * the same. The long index is folded into an int by XOR of its high and low halves; rowIndex 5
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
     * Two proxies are equal when their realm paths, table names and row indices match. The
     * getClass test means an unmanaged RComment never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RCommentRealmProxy aRComment = (RCommentRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRComment.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRComment.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRComment.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
