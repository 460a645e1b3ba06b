/*
 * Maps the RMessage model onto the "class_RMessage" table of a Realm database. A managed instance
 * reads and writes its row through typed accessors. Static helpers build the schema and table,
 * check an existing file against the expected layout, and copy unmanaged objects, JSON objects or
 * JSON streams into a realm. Each instance takes its realm, row, column indexes and construction
 * flags from the thread-local BaseRealm.objectContext, so code that constructs a proxy must set
 * that context first and clear it afterwards, as copyOrUpdate and createOrUpdateUsingJsonObject
 * do. Attachments are a link list to RAttachment rows, and the copy and insert paths pass each
 * element to RAttachmentRealmProxy together with one shared cache map.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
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
import kr.co.talvatix.android.couple.between.api.model.chat.RMessage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RMessage: each accessor reads or writes the "class_RMessage" row instead of a Java field.
 */
public class RMessageRealmProxy extends RMessage
        implements RealmObjectProxy, RMessageRealmProxyInterface {

    /**
     * Holds the column index of each of the seven RMessage fields for one table. Indexes are
     * looked up by field name once, so the accessors can use plain long positions, and the same
     * values are also kept in a name-to-index map through setIndicesMap.
     */
    static final class RMessageColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each index is a column position valid only for the table this info was built from;
         * copyColumnInfoFrom overwrites all seven in place from another instance.
         */
        public long createdTimeIndex;
        public long updatedTimeIndex;
        public long attachmentsIndex;
        public long contentTypeIndex;
        public long fromIndex;
        public long idIndex;
        public long contentIndex;

        /**
         * Resolves the fields by name through getValidColumnIndex, in declaration order. Each
         * index is stored both in its own field and in a map keyed by field name, and
         * setIndicesMap receives that map only after all seven are filled.
         */
        RMessageColumnInfo(String path, Table table) {
            // The initial capacity of 7 matches the seven field names put into the map below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(7);
            this.createdTimeIndex = getValidColumnIndex(path, table, "RMessage", "createdTime");
            indicesMap.put("createdTime", this.createdTimeIndex);
            this.updatedTimeIndex = getValidColumnIndex(path, table, "RMessage", "updatedTime");
            indicesMap.put("updatedTime", this.updatedTimeIndex);
            this.attachmentsIndex = getValidColumnIndex(path, table, "RMessage", "attachments");
            indicesMap.put("attachments", this.attachmentsIndex);
            this.contentTypeIndex = getValidColumnIndex(path, table, "RMessage", "contentType");
            indicesMap.put("contentType", this.contentTypeIndex);
            this.fromIndex = getValidColumnIndex(path, table, "RMessage", "from");
            indicesMap.put("from", this.fromIndex);
            this.idIndex = getValidColumnIndex(path, table, "RMessage", "id");
            indicesMap.put("id", this.idIndex);
            this.contentIndex = getValidColumnIndex(path, table, "RMessage", "content");
            indicesMap.put("content", this.contentIndex);
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast requires the other info to be an RMessageColumnInfo; any other ColumnInfo
            // subtype throws ClassCastException before any field is changed.
            final RMessageColumnInfo otherInfo = (RMessageColumnInfo) other;
            this.createdTimeIndex = otherInfo.createdTimeIndex;
            this.updatedTimeIndex = otherInfo.updatedTimeIndex;
            this.attachmentsIndex = otherInfo.attachmentsIndex;
            this.contentTypeIndex = otherInfo.contentTypeIndex;
            this.fromIndex = otherInfo.fromIndex;
            this.idIndex = otherInfo.idIndex;
            this.contentIndex = otherInfo.contentIndex;
            // The name map is copied last, so both the index fields and the map end up matching
            // the other instance.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final RMessageColumnInfo clone() {
            // Narrows the inherited clone to this type, so callers receive an RMessageColumnInfo
            // without casting.
            return (RMessageColumnInfo) super.clone();
        }
    }
    /**
     * Column indexes for this instance's table, taken from the object context in
     * injectObjectContext and shared by every accessor of the instance.
     */
    private RMessageColumnInfo columnInfo;
    /**
     * Carries the realm, the row and the construction flags. It stays null until
     * injectObjectContext runs, which is why every accessor checks it first.
     */
    private ProxyState<RMessage> proxyState;
    /**
     * Lazily built wrapper over the attachments link list. Once created, realmGet$attachments
     * returns this same instance on every later call.
     */
    private RealmList<RAttachment> attachmentsRealmList;
    /**
     * Field names in column-declaration order, exposed read-only through getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("createdTime");
        fieldNames.add("updatedTime");
        fieldNames.add("attachments");
        fieldNames.add("contentType");
        fieldNames.add("from");
        fieldNames.add("id");
        fieldNames.add("content");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * If RMessage's own constructor already called an accessor, proxyState was injected at that
     * point, and the null check avoids a second injection. setConstructionFinished ends the phase
     * in which setters treat their values as defaults, so it must come after injection.
     */
    RMessageRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Must run while the creating code has filled BaseRealm.objectContext. The realm, row, column
     * info, default-value flag and excluded fields are stored in this proxy, so later accessors no
     * longer need the thread-local context.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RMessageColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RMessage>(RMessage.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Long realmGet$createdTime() {
        // Each accessor injects the context lazily because it can be reached from RMessage's
        // constructor before this class's constructor body has run.
        if (proxyState == null) {
            injectObjectContext();
        }
        // The row is read only after the realm passes checkIfValid, so a stale instance fails here
        // instead of inside the native read.
        proxyState.getRealm$realm().checkIfValid();
        // getLong returns a primitive, so a null cell has to be detected first. A stored null
        // comes back as null, not as 0.
        if (proxyState.getRow$realm().isNull(columnInfo.createdTimeIndex)) {
            return null;
        }
        // The (long) cast plus autoboxing turns the primitive read into the Long return value.
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdTimeIndex);
    }

    public void realmSet$createdTime(Long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // While under construction, the value is treated as a default. It is dropped unless
        // acceptDefaultValue is set; otherwise it is written through the table with the trailing
        // true flag instead of through the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdTimeIndex, row.getIndex(), true);
                return;
            }
            // The value is unboxed here; the null branch just above prevents a
            // NullPointerException.
            row.getTable().setLong(columnInfo.createdTimeIndex, row.getIndex(), value, true);
            return;
        }

        // After construction, writes need a valid realm and go straight to the row. Null clears
        // the cell, which the NULLABLE column declared in initTable permits.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdTimeIndex);
            return;
        }
        // Unboxing is safe here because a null value has already returned.
        proxyState.getRow$realm().setLong(columnInfo.createdTimeIndex, value);
    }

    @SuppressWarnings("cast")
    public Long realmGet$updatedTime() {
        // Works like realmGet$createdTime for the updatedTime column: a stored null is returned as
        // null, never 0.
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.updatedTimeIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.updatedTimeIndex);
    }

    public void realmSet$updatedTime(Long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Follows the same default-value rule as realmSet$createdTime: the value is ignored unless
        // acceptDefaultValue is set, and it is written through the table while under construction.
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

        // After construction, null clears the nullable column; any other value is unboxed and
        // stored in the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedTimeIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.updatedTimeIndex, value);
    }

    @Override
    public RealmList<RAttachment> realmGet$attachments() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Validity is checked even when a cached wrapper exists, so reading attachments from a
        // closed or invalid realm fails here.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (attachmentsRealmList != null) {
            return attachmentsRealmList;
        } else {
            // On the first call, the LinkView of the attachments column is wrapped in a RealmList
            // bound to this realm. The result is never null for a managed message; a row with no
            // links yields an empty list.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.attachmentsIndex);
            attachmentsRealmList = new RealmList<RAttachment>(RAttachment.class, linkView, proxyState.getRealm$realm());
            return attachmentsRealmList;
        }
    }

    public void realmSet$attachments(RealmList<RAttachment> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // During construction, attachments are skipped when defaults are rejected, or when the
        // caller listed "attachments" in excludeFields. createOrUpdateUsingJsonObject does this
        // whenever the JSON has that key.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("attachments")) {
                return;
            }
            // An unmanaged default list is rebuilt, with each unmanaged element first copied into
            // this realm by copyToRealm. Elements that are already managed are kept as they are,
            // so the linking loop below can accept them.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RAttachment> original = value;
                value = new RealmList<RAttachment>();
                for (RAttachment item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both phases end here. The existing links are cleared before any element is checked, so
        // an element that fails a check leaves the list holding only the elements linked before
        // it.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.attachmentsIndex);
        links.clear();
        // A null value leaves the link list empty; it does not remove the column or the row.
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Outside construction, an unmanaged list is not converted, so any unmanaged element
            // throws here. Elements must also belong to the very same realm instance, compared by
            // reference, and only their row index is stored in the link.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$contentType() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The value comes straight from getString, null included, so no separate null check is
        // needed as for the integer columns.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contentTypeIndex);
    }

    public void realmSet$contentType(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Same construction-phase rule as the other setters. Strings need no unboxing, but null
        // still has to go through setNull rather than setString.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.contentTypeIndex, row.getIndex(), value, true);
            return;
        }

        // Outside construction, a null clears the nullable contentType cell and any other string
        // replaces the stored one.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentTypeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$from() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // Reads the from column exactly as stored, including null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fromIndex);
    }

    public void realmSet$from(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Under construction, the value is written only as an accepted default, through the table
        // with the trailing true flag.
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

        // After construction, null clears the nullable from column; otherwise the string is stored
        // in the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fromIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fromIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * The primary key is written only when a row is created, by createObjectInternal or
     * addEmptyRowWithPrimaryKey, and never through this setter.
     */
    public void realmSet$id(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Once construction is over, any call throws after the validity check, even one that
        // passes the current value. This is why copy and update never call it on a managed object.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$content() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // Reads the content column as stored, null included.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contentIndex);
    }

    public void realmSet$content(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // During construction the content value is a default, dropped unless acceptDefaultValue is
        // set.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.contentIndex, row.getIndex(), value, true);
            return;
        }

        // After construction, null clears the nullable content column; otherwise the string is
        // stored in the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentIndex, value);
    }

    /**
     * Registers RMessage in the schema if it is absent and otherwise returns the existing entry
     * unchanged. RAttachment is registered first when missing, because the attachments LIST
     * property needs its object schema as the link target.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RMessage")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RMessage");
            realmObjectSchema.add(new Property("createdTime", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("updatedTime", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            if (!realmSchema.contains("RAttachment")) {
                RAttachmentRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("attachments", RealmFieldType.LIST, realmSchema.get("RAttachment")));
            realmObjectSchema.add(new Property("contentType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("from", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            // id is the only property marked primary key, indexed and required; every other scalar
            // property is optional.
            realmObjectSchema.add(new Property("id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("content", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("RMessage");
    }

    /**
     * Creates class_RMessage with its seven columns only when the table does not exist yet; an
     * existing table is returned untouched, whatever its columns. RMessageColumnInfo later looks
     * the columns up by name, not by the order used here.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RMessage")) {
            Table table = sharedRealm.getTable("class_RMessage");
            table.addColumn(RealmFieldType.INTEGER, "createdTime", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "updatedTime", Table.NULLABLE);
            // The RAttachment table must exist before addColumnLink can point at it, so it is
            // created on demand.
            if (!sharedRealm.hasTable("class_RAttachment")) {
                RAttachmentRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "attachments", sharedRealm.getTable("class_RAttachment"));
            table.addColumn(RealmFieldType.STRING, "contentType", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "from", Table.NULLABLE);
            // id is the only non-nullable column. It receives a search index and is made the
            // primary key only after every column exists.
            table.addColumn(RealmFieldType.STRING, "id", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "content", Table.NULLABLE);
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_RMessage");
    }

    /**
     * Checks an existing file against the expected RMessage layout and returns the resolved column
     * indexes. Every mismatch throws RealmMigrationNeededException carrying the realm path, and
     * the first failing check stops validation.
     */
    public static RMessageColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RMessage")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RMessage' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RMessage");
        final long columnCount = table.getColumnCount();
        // Fewer than 7 columns always fails. More than 7 is only logged when allowExtraColumns is
        // true; for example, a table with 9 columns passes with a debug line when extras are
        // allowed and throws otherwise.
        if (columnCount != 7L) {
            if (columnCount < 7L) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 7 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 7 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 7 but was " + columnCount);
            }
        }
        // Name-to-type map over all columns, so each field is checked by name regardless of its
        // position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the primary-key, nullability and link-target
        // checks below need the resolved indexes.
        final RMessageColumnInfo columnInfo = new RMessageColumnInfo(sharedRealm.getPath(), table);

        // A primary key must exist and must sit on the id column; a key on another column is
        // reported with that column's name.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field id");
            }
        }

        if (!columnTypes.containsKey("createdTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'createdTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createdTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'createdTime' in existing Realm file.");
        }
        // Optional fields must remain nullable in the file; a non-nullable createdTime column
        // fails even though its type is correct.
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
        if (!columnTypes.containsKey("attachments")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'attachments' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("attachments") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmList<RAttachment>' for field 'attachments' in existing Realm file.");
        }
        // The linked table must exist, and the attachments column must link to a table whose
        // schema matches class_RAttachment.
        if (!sharedRealm.hasTable("class_RAttachment")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RAttachment' for field 'attachments'");
        }
        Table table_attachments = sharedRealm.getTable("class_RAttachment");
        if (!table.getLinkTarget(columnInfo.attachmentsIndex).hasSameSchema(table_attachments)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'attachments': '" + table.getLinkTarget(columnInfo.attachmentsIndex).getName() + "' expected - was '" + table_attachments.getName() + "'");
        }
        if (!columnTypes.containsKey("contentType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'contentType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("contentType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'contentType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.contentTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'contentType' is required. Either set @Required to field 'contentType' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // id follows the opposite rule from the other fields: it must be non-nullable and must
        // carry a search index.
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("content")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'content' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("content") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'content' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.contentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'content' is required. Either set @Required to field 'content' or migrate using RealmObjectSchema.setNullable().");
        }

        // Returned only when every check has passed; the caller receives the indexes resolved
        // against this file's actual column positions.
        return columnInfo;
    }

    public static String getTableName() {
        return "class_RMessage";
    }

    /**
     * Returns the shared unmodifiable list, so callers cannot add or remove names.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static RMessage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Gets "attachments" only when the JSON has that key, so constructing a new proxy does not
        // apply a default list that the JSON is about to replace.
        final List<String> excludeFields = new ArrayList<String>(1);
        RMessage obj = null;
        // With update true, an existing row whose id matches is reused; otherwise, or when nothing
        // matches, a new row is created below.
        if (update) {
            Table table = realm.getTable(RMessage.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // A JSON null id looks for a row whose key is null; any other id is matched as an
            // exact string.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set only around the constructor, with defaults rejected and
                    // no exclusions. It is cleared in finally, so a failing construction does not
                    // leave it set for the thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RMessage.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RMessageRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A missing id key is an error, while an
        // explicit null id is passed on as a null key.
        if (obj == null) {
            if (json.has("attachments")) {
                excludeFields.add("attachments");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // The true flag lets RMessage defaults apply to the new row, except for fields
                    // listed in excludeFields.
                    obj = (io.realm.RMessageRealmProxy) realm.createObjectInternal(RMessage.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.RMessageRealmProxy) realm.createObjectInternal(RMessage.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Each remaining field is written only if its key is present, so absent keys keep the
        // stored or default value; an explicit JSON null clears the field.
        if (json.has("createdTime")) {
            if (json.isNull("createdTime")) {
                ((RMessageRealmProxyInterface) obj).realmSet$createdTime(null);
            } else {
                ((RMessageRealmProxyInterface) obj).realmSet$createdTime((long) json.getLong("createdTime"));
            }
        }
        if (json.has("updatedTime")) {
            if (json.isNull("updatedTime")) {
                ((RMessageRealmProxyInterface) obj).realmSet$updatedTime(null);
            } else {
                ((RMessageRealmProxyInterface) obj).realmSet$updatedTime((long) json.getLong("updatedTime"));
            }
        }
        // A non-null array replaces the list. It is cleared first, then each element is created or
        // updated through RAttachmentRealmProxy with the same update flag and appended in array
        // order; a message linking [c] given [a, b] ends up linking [a, b].
        if (json.has("attachments")) {
            if (json.isNull("attachments")) {
                ((RMessageRealmProxyInterface) obj).realmSet$attachments(null);
            } else {
                ((RMessageRealmProxyInterface) obj).realmGet$attachments().clear();
                JSONArray array = json.getJSONArray("attachments");
                for (int i = 0; i < array.length(); i++) {
                    RAttachment item = RAttachmentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RMessageRealmProxyInterface) obj).realmGet$attachments().add(item);
                }
            }
        }
        if (json.has("contentType")) {
            if (json.isNull("contentType")) {
                ((RMessageRealmProxyInterface) obj).realmSet$contentType(null);
            } else {
                ((RMessageRealmProxyInterface) obj).realmSet$contentType((String) json.getString("contentType"));
            }
        }
        if (json.has("from")) {
            if (json.isNull("from")) {
                ((RMessageRealmProxyInterface) obj).realmSet$from(null);
            } else {
                ((RMessageRealmProxyInterface) obj).realmSet$from((String) json.getString("from"));
            }
        }
        if (json.has("content")) {
            if (json.isNull("content")) {
                ((RMessageRealmProxyInterface) obj).realmSet$content(null);
            } else {
                ((RMessageRealmProxyInterface) obj).realmSet$content((String) json.getString("content"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a plain unmanaged RMessage and copies it into the realm in a
     * single step at the end. Keys may come in any order, and unknown keys are skipped.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RMessage createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records whether an id key appeared; the check happens only after the whole object has
        // been consumed.
        boolean jsonHasPrimaryKey = false;
        RMessage obj = new RMessage();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("createdTime")) {
                // A JSON null has to be consumed with skipValue; otherwise the reader would still
                // be on the null token when the next name is read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMessageRealmProxyInterface) obj).realmSet$createdTime(null);
                } else {
                    ((RMessageRealmProxyInterface) obj).realmSet$createdTime((long) reader.nextLong());
                }
            } else if (name.equals("updatedTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMessageRealmProxyInterface) obj).realmSet$updatedTime(null);
                } else {
                    ((RMessageRealmProxyInterface) obj).realmSet$updatedTime((long) reader.nextLong());
                }
            } else if (name.equals("attachments")) {
                // Attachments are collected in an unmanaged list. Each element is parsed from the
                // same reader by RAttachmentRealmProxy.createUsingJsonStream, which must leave the
                // reader after that element for the loop to continue.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMessageRealmProxyInterface) obj).realmSet$attachments(null);
                } else {
                    ((RMessageRealmProxyInterface) obj).realmSet$attachments(new RealmList<RAttachment>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RAttachment item = RAttachmentRealmProxy.createUsingJsonStream(realm, reader);
                        ((RMessageRealmProxyInterface) obj).realmGet$attachments().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("contentType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMessageRealmProxyInterface) obj).realmSet$contentType(null);
                } else {
                    ((RMessageRealmProxyInterface) obj).realmSet$contentType((String) reader.nextString());
                }
            } else if (name.equals("from")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMessageRealmProxyInterface) obj).realmSet$from(null);
                } else {
                    ((RMessageRealmProxyInterface) obj).realmSet$from((String) reader.nextString());
                }
            } else if (name.equals("id")) {
                // A null id throws immediately. A string id is stored on the plain RMessage, whose
                // own setter is used here rather than the proxy's throwing one.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((RMessageRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMessageRealmProxyInterface) obj).realmSet$content(null);
                } else {
                    ((RMessageRealmProxyInterface) obj).realmSet$content((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped whole by skipValue, including nested objects and
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing id is reported only after the object has been fully read, so the reader has
        // already moved past it.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm turns the parsed unmanaged object into a managed one, and only the managed
        // result is returned.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Copies an RMessage into the realm. Objects from another thread's realm are rejected, and
     * objects already in a realm with the same path are returned unchanged. Otherwise the cache is
     * reused, an existing row with the same id is updated when update is true, or a new row is
     * created.
     */
    public static RMessage copyOrUpdate(Realm realm, RMessage object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Only proxies carry a realm, so a plain RMessage skips both checks.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A matching path means the same file, so the object is returned without copying even if
        // it came from a different Realm instance on this thread.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for one copy operation, so an
        // object reached twice, or through a cycle, is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RMessage) cachedRealmObject;
        } else {
            RMessage realmObject = null;
            // Falls back to copy when no row holds the same id, even though update was requested.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RMessage.class);
                long pkColumnIndex = table.getPrimaryKey();
                String value = ((RMessageRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // Builds a proxy over the matching row. The cache entry is made before
                        // update runs, so nested references to the same source object resolve to
                        // this proxy.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RMessage.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.RMessageRealmProxy();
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
     * Creates a new row keyed by the source id and copies every other field into it. The row is
     * cached before the attachments are copied, so a cycle that leads back to this source object
     * finds the new copy.
     */
    public static RMessage copy(Realm realm, RMessage newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RMessage) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RMessage realmObject = realm.createObjectInternal(RMessage.class, ((RMessageRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // Caching happens right after creation and before any field is copied, which the cycle
            // handling above depends on.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RMessageRealmProxyInterface) realmObject).realmSet$createdTime(((RMessageRealmProxyInterface) newObject).realmGet$createdTime());
            ((RMessageRealmProxyInterface) realmObject).realmSet$updatedTime(((RMessageRealmProxyInterface) newObject).realmGet$updatedTime());
            // Elements already in the cache are linked directly; others go through
            // RAttachmentRealmProxy.copyOrUpdate with the same update flag and cache. A null
            // source list adds nothing.
            RealmList<RAttachment> attachmentsList = ((RMessageRealmProxyInterface) newObject).realmGet$attachments();
            RealmList<RAttachment> attachmentsRealmList = ((RMessageRealmProxyInterface) realmObject).realmGet$attachments();
            if (attachmentsList != null) {
                for (int i = 0; i < attachmentsList.size(); i++) {
                    RAttachment attachmentsItem = attachmentsList.get(i);
                    RAttachment cacheattachments = (RAttachment) cache.get(attachmentsItem);
                    if (cacheattachments != null) {
                        attachmentsRealmList.add(cacheattachments);
                    } else {
                        attachmentsRealmList.add(RAttachmentRealmProxy.copyOrUpdate(realm, attachmentsItem, update, cache));
                    }
                }
            }
            ((RMessageRealmProxyInterface) realmObject).realmSet$contentType(((RMessageRealmProxyInterface) newObject).realmGet$contentType());
            ((RMessageRealmProxyInterface) realmObject).realmSet$from(((RMessageRealmProxyInterface) newObject).realmGet$from());
            ((RMessageRealmProxyInterface) realmObject).realmSet$content(((RMessageRealmProxyInterface) newObject).realmGet$content());
            return realmObject;
        }
    }

    /**
     * Writes an object with native calls, without creating proxies, and returns its row index. A
     * duplicate id throws, and null fields are not written, so they keep the new row's initial
     * values. An object already in a realm with this path just returns its current row index.
     */
    public static long insert(Realm realm, RMessage object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RMessage.class);
        long tableNativePtr = table.getNativeTablePointer();
        RMessageColumnInfo columnInfo = (RMessageColumnInfo) realm.schema.getColumnInfo(RMessage.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RMessageRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A missing key creates a new row. An existing key throws through
        // throwDuplicatePrimaryKeyException, so insert never overwrites a row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached as soon as the row exists, so a later occurrence of the same object, in this call
        // or in the bulk loop, reuses this row index.
        cache.put(object, rowIndex);
        Number createdTimeValue = ((RMessageRealmProxyInterface) object).realmGet$createdTime();
        if (createdTimeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, createdTimeValue.longValue(), false);
        }
        Number updatedTimeValue = ((RMessageRealmProxyInterface) object).realmGet$updatedTime();
        if (updatedTimeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimeIndex, rowIndex, updatedTimeValue.longValue(), false);
        }

        RealmList<RAttachment> attachmentsList = ((RMessageRealmProxyInterface) object).realmGet$attachments();
        // The native link view is opened only when a list exists and closed after the last add.
        // Each element is looked up in the cache first and otherwise inserted through
        // RAttachmentRealmProxy.insert.
        if (attachmentsList != null) {
            long attachmentsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.attachmentsIndex, rowIndex);
            for (RAttachment attachmentsItem : attachmentsList) {
                Long cacheItemIndexattachments = cache.get(attachmentsItem);
                if (cacheItemIndexattachments == null) {
                    cacheItemIndexattachments = RAttachmentRealmProxy.insert(realm, attachmentsItem, cache);
                }
                LinkView.nativeAdd(attachmentsNativeLinkViewPtr, cacheItemIndexattachments);
            }
            LinkView.nativeClose(attachmentsNativeLinkViewPtr);
        }
        String contentTypeValue = ((RMessageRealmProxyInterface) object).realmGet$contentType();
        if (contentTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentTypeIndex, rowIndex, contentTypeValue, false);
        }
        String fromValue = ((RMessageRealmProxyInterface) object).realmGet$from();
        if (fromValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromIndex, rowIndex, fromValue, false);
        }
        String contentValue = ((RMessageRealmProxyInterface) object).realmGet$content();
        if (contentValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, contentValue, false);
        }
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator that is not yet cached. One cache is shared across the
     * batch, so objects seen earlier, directly or as attachments, are not inserted twice.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RMessage object = (RMessage) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same id is reused and every field is
     * overwritten, with nulls written as nulls. For example, an object with a null content whose
     * id already exists clears that row's content, where insert would have thrown.
     */
    public static long insertOrUpdate(Realm realm, RMessage object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RMessage.class);
        long tableNativePtr = table.getNativeTablePointer();
        RMessageColumnInfo columnInfo = (RMessageColumnInfo) realm.schema.getColumnInfo(RMessage.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RMessageRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; an existing one is written over without error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        Number createdTimeValue = ((RMessageRealmProxyInterface) object).realmGet$createdTime();
        if (createdTimeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, createdTimeValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        Number updatedTimeValue = ((RMessageRealmProxyInterface) object).realmGet$updatedTime();
        if (updatedTimeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimeIndex, rowIndex, updatedTimeValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedTimeIndex, rowIndex, false);
        }

        // Unlike insert, the link view is opened and cleared even when the source list is null, so
        // a null list leaves the row with no attachments.
        long attachmentsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.attachmentsIndex, rowIndex);
        LinkView.nativeClear(attachmentsNativeLinkViewPtr);
        RealmList<RAttachment> attachmentsList = ((RMessageRealmProxyInterface) object).realmGet$attachments();
        if (attachmentsList != null) {
            for (RAttachment attachmentsItem : attachmentsList) {
                Long cacheItemIndexattachments = cache.get(attachmentsItem);
                if (cacheItemIndexattachments == null) {
                    // Uncached elements go through RAttachmentRealmProxy.insertOrUpdate, so
                    // attachments with existing keys are overwritten as well.
                    cacheItemIndexattachments = RAttachmentRealmProxy.insertOrUpdate(realm, attachmentsItem, cache);
                }
                LinkView.nativeAdd(attachmentsNativeLinkViewPtr, cacheItemIndexattachments);
            }
        }
        LinkView.nativeClose(attachmentsNativeLinkViewPtr);
        String contentTypeValue = ((RMessageRealmProxyInterface) object).realmGet$contentType();
        if (contentTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentTypeIndex, rowIndex, contentTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentTypeIndex, rowIndex, false);
        }
        String fromValue = ((RMessageRealmProxyInterface) object).realmGet$from();
        if (fromValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromIndex, rowIndex, fromValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromIndex, rowIndex, false);
        }
        String contentValue = ((RMessageRealmProxyInterface) object).realmGet$content();
        if (contentValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, contentValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Same batch loop as insert, but each uncached object is written with insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RMessage object = (RMessage) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed RMessage that follows links down to maxDepth levels. A
     * null object, or a depth beyond maxDepth, yields null.
     */
    public static RMessage createDetachedCopy(RMessage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy and to the shallowest depth at
        // which that copy was filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RMessage unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RMessage) cachedObject.object;
            } else {
                // Example with maxDepth 2: an object first copied at depth 2 got no attachments.
                // Meeting it again at depth 1 reuses the same instance, lowers minDepth to 1 and
                // refills its fields, this time including attachments copied at depth 2.
                unmanagedObject = (RMessage) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RMessage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RMessageRealmProxyInterface) unmanagedObject).realmSet$createdTime(((RMessageRealmProxyInterface) realmObject).realmGet$createdTime());
        ((RMessageRealmProxyInterface) unmanagedObject).realmSet$updatedTime(((RMessageRealmProxyInterface) realmObject).realmGet$updatedTime());

        // Deep copy of attachments
        if (currentDepth == maxDepth) {
            ((RMessageRealmProxyInterface) unmanagedObject).realmSet$attachments(null);
        } else {
            // At the depth limit the attachments are set to null; above it a new list is always
            // set, possibly empty. A copy made at maxDepth therefore has a null list rather than
            // an empty one.
            RealmList<RAttachment> managedattachmentsList = ((RMessageRealmProxyInterface) realmObject).realmGet$attachments();
            RealmList<RAttachment> unmanagedattachmentsList = new RealmList<RAttachment>();
            ((RMessageRealmProxyInterface) unmanagedObject).realmSet$attachments(unmanagedattachmentsList);
            int nextDepth = currentDepth + 1;
            int size = managedattachmentsList.size();
            for (int i = 0; i < size; i++) {
                // Elements are copied one level deeper through the shared cache, so an attachment
                // that appears several times maps to a single unmanaged instance.
                RAttachment item = RAttachmentRealmProxy.createDetachedCopy(managedattachmentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedattachmentsList.add(item);
            }
        }
        ((RMessageRealmProxyInterface) unmanagedObject).realmSet$contentType(((RMessageRealmProxyInterface) realmObject).realmGet$contentType());
        ((RMessageRealmProxyInterface) unmanagedObject).realmSet$from(((RMessageRealmProxyInterface) realmObject).realmGet$from());
        ((RMessageRealmProxyInterface) unmanagedObject).realmSet$id(((RMessageRealmProxyInterface) realmObject).realmGet$id());
        ((RMessageRealmProxyInterface) unmanagedObject).realmSet$content(((RMessageRealmProxyInterface) realmObject).realmGet$content());
        // The id is copied onto the unmanaged instance like any other field, since the proxy's
        // primary-key restriction does not apply to a plain RMessage.
        return unmanagedObject;
    }

    /**
     * Overwrites every field of an existing managed row from newObject, nulls included, and leaves
     * the id as it is since it already matched. Attachments are cleared and rebuilt; uncached
     * elements go through RAttachmentRealmProxy.copyOrUpdate with update forced to true.
     */
    static RMessage update(Realm realm, RMessage realmObject, RMessage newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RMessageRealmProxyInterface) realmObject).realmSet$createdTime(((RMessageRealmProxyInterface) newObject).realmGet$createdTime());
        ((RMessageRealmProxyInterface) realmObject).realmSet$updatedTime(((RMessageRealmProxyInterface) newObject).realmGet$updatedTime());
        RealmList<RAttachment> attachmentsList = ((RMessageRealmProxyInterface) newObject).realmGet$attachments();
        RealmList<RAttachment> attachmentsRealmList = ((RMessageRealmProxyInterface) realmObject).realmGet$attachments();
        // Clearing first means the final list holds exactly newObject's elements in order; a null
        // source list leaves it empty.
        attachmentsRealmList.clear();
        if (attachmentsList != null) {
            for (int i = 0; i < attachmentsList.size(); i++) {
                RAttachment attachmentsItem = attachmentsList.get(i);
                RAttachment cacheattachments = (RAttachment) cache.get(attachmentsItem);
                if (cacheattachments != null) {
                    attachmentsRealmList.add(cacheattachments);
                } else {
                    attachmentsRealmList.add(RAttachmentRealmProxy.copyOrUpdate(realm, attachmentsItem, true, cache));
                }
            }
        }
        ((RMessageRealmProxyInterface) realmObject).realmSet$contentType(((RMessageRealmProxyInterface) newObject).realmGet$contentType());
        ((RMessageRealmProxyInterface) realmObject).realmSet$from(((RMessageRealmProxyInterface) newObject).realmGet$from());
        ((RMessageRealmProxyInterface) realmObject).realmSet$content(((RMessageRealmProxyInterface) newObject).realmGet$content());
        return realmObject;
    }

    /**
     * Shows each field as {name:value}. Attachments appear only as a count, such as
     * RealmList<RAttachment>[3], so linked objects are never read. An invalid object prints
     * "Invalid object" before any row access.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RMessage = [");
        stringBuilder.append("{createdTime:");
        stringBuilder.append(realmGet$createdTime() != null ? realmGet$createdTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedTime:");
        stringBuilder.append(realmGet$updatedTime() != null ? realmGet$updatedTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachments:");
        stringBuilder.append("RealmList<RAttachment>[").append(realmGet$attachments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentType:");
        stringBuilder.append(realmGet$contentType() != null ? realmGet$contentType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{from:");
        stringBuilder.append(realmGet$from() != null ? realmGet$from() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the row, not the field values: realm path, table name and row index,
     * combined with the 17/31 scheme. The long index is folded into an int by XOR-ing its high and
     * low halves, so two proxies over the same row hash alike.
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
     * Equality matches hashCode: same proxy class, same realm path, same table name and same row
     * index. Field values are not compared, so two rows with equal contents but different indexes
     * are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain RMessage never equals a proxy, even when both
        // carry the same id.
        if (o == null || getClass() != o.getClass()) return false;
        RMessageRealmProxy aRMessage = (RMessageRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRMessage.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRMessage.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRMessage.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
