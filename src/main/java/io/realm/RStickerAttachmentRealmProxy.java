/*
 * Stands in for an RStickerAttachment that Realm manages, so each accessor reads or writes a row
 * of the "class_RStickerAttachment" table through ProxyState rather than a Java field, with
 * RStickerAttachmentColumnInfo mapping field names to column indices. Static helpers create the
 * schema and table, check an existing table against the six expected columns, build objects from a
 * JSONObject or a streaming JsonReader, copy unmanaged objects into a Realm, bulk-insert through
 * native table pointers, and make unmanaged copies down to a depth limit. The "sources" list links
 * to RStickerSource rows, and each helper hands its items to the matching RStickerSourceRealmProxy
 * helper with the same cache map, so one source object is handled once per call. Accessors need
 * proxyState, which each one injects on first use from the thread's BaseRealm.objectContext.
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

import kr.co.talvatix.android.couple.between.api.model.attachment.RStickerAttachment;
import kr.co.talvatix.android.couple.between.sticker.model.RStickerSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RStickerAttachment: each accessor reads or writes the "class_RStickerAttachment" row instead of a Java field.
 */
public class RStickerAttachmentRealmProxy extends RStickerAttachment
        implements RealmObjectProxy, RStickerAttachmentRealmProxyInterface {

    /**
     * Holds the column index of each of the six fields for one opened table, so accessors can
     * reach a column by number instead of looking it up by name on every read or write.
     */
    static final class RStickerAttachmentColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each index is resolved by field name in the constructor, so it follows the column's real
         * position in the file, not the order in which initTable adds columns.
         */
        public long stickerIdIndex;
        public long sourcesIndex;
        public long widthIndex;
        public long sourceIndex;
        public long stickerTokenIndex;
        public long heightIndex;

        /**
         * Resolves all six columns by name against the given table and also records them in a
         * name-to-index map sized for exactly six entries; that map is handed to the base class
         * through setIndicesMap.
         */
        RStickerAttachmentColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            this.stickerIdIndex = getValidColumnIndex(path, table, "RStickerAttachment", "stickerId");
            indicesMap.put("stickerId", this.stickerIdIndex);
            this.sourcesIndex = getValidColumnIndex(path, table, "RStickerAttachment", "sources");
            indicesMap.put("sources", this.sourcesIndex);
            this.widthIndex = getValidColumnIndex(path, table, "RStickerAttachment", "width");
            indicesMap.put("width", this.widthIndex);
            this.sourceIndex = getValidColumnIndex(path, table, "RStickerAttachment", "source");
            indicesMap.put("source", this.sourceIndex);
            this.stickerTokenIndex = getValidColumnIndex(path, table, "RStickerAttachment", "stickerToken");
            indicesMap.put("stickerToken", this.stickerTokenIndex);
            this.heightIndex = getValidColumnIndex(path, table, "RStickerAttachment", "height");
            indicesMap.put("height", this.heightIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites all six indices and the name map with those of another instance; the cast
         * throws ClassCastException if the other ColumnInfo belongs to a different model class.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // Every index is copied, so after this call the instance matches the other one field
            // for field.
            final RStickerAttachmentColumnInfo otherInfo = (RStickerAttachmentColumnInfo) other;
            this.stickerIdIndex = otherInfo.stickerIdIndex;
            this.sourcesIndex = otherInfo.sourcesIndex;
            this.widthIndex = otherInfo.widthIndex;
            this.sourceIndex = otherInfo.sourceIndex;
            this.stickerTokenIndex = otherInfo.stickerTokenIndex;
            this.heightIndex = otherInfo.heightIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * The fields are primitive longs, so the copy made by ColumnInfo.clone already carries its
         * own index values; only the return type is narrowed here.
         */
        @Override
        public final RStickerAttachmentColumnInfo clone() {
            return (RStickerAttachmentColumnInfo) super.clone();
        }
    }
    /**
     * Set by injectObjectContext together with proxyState; every accessor reads its column numbers
     * from here.
     */
    private RStickerAttachmentColumnInfo columnInfo;
    /**
     * Null until injectObjectContext runs; every accessor tests it first because the superclass
     * constructor may call an overridden accessor before this class's constructor body has run.
     */
    private ProxyState<RStickerAttachment> proxyState;
    /**
     * Wrapper around the row's link list, built on the first realmGet$sources and returned
     * unchanged after that, so callers get the same RealmList instance each time.
     */
    private RealmList<RStickerSource> sourcesRealmList;
    /**
     * Field names in declaration order, wrapped as unmodifiable so callers of getFieldNames cannot
     * change the list shared by all instances.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("stickerId");
        fieldNames.add("sources");
        fieldNames.add("width");
        fieldNames.add("source");
        fieldNames.add("stickerToken");
        fieldNames.add("height");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * If no accessor has injected the context yet, it is injected here; marking construction
     * finished then moves every setter from the default-value path onto the normal checked write
     * path.
     */
    RStickerAttachmentRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the Realm, row, default-value flag and excluded fields from the thread-local object
     * context, which must be filled for this thread before the proxy is constructed; the cast
     * fails if that context holds column info for another class.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RStickerAttachmentColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RStickerAttachment>(RStickerAttachment.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the row is read, so a closed or otherwise invalid Realm fails here
     * rather than at the native row; a null column comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$stickerId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stickerIdIndex);
    }

    /**
     * Setters have two paths: while the object is under construction, a write is a default value
     * and goes through the Table with the final flag true, or is dropped entirely when the context
     * does not accept default values; after construction it checks the Realm and writes through
     * the Row.
     */
    public void realmSet$stickerId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Default values from field initializers arrive here; when acceptDefaultValue is false (as
        // set by copy) they are discarded so the copied values are not overwritten.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is reached through its table and index because the validity check is skipped
            // on this path.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stickerIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.stickerIdIndex, row.getIndex(), value, true);
            return;
        }

        // Once construction has finished, every write checks the Realm first; a null value clears
        // the column instead of storing a string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stickerIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stickerIdIndex, value);
    }

    /**
     * Builds the list over the row's LinkView only once; later calls return the cached wrapper,
     * which reflects the current links because it is backed by the LinkView rather than a
     * snapshot.
     */
    @Override
    public RealmList<RStickerSource> realmGet$sources() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // The validity check runs even when the cached list is returned, so a closed Realm still
        // fails here.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (sourcesRealmList != null) {
            return sourcesRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.sourcesIndex);
            sourcesRealmList = new RealmList<RStickerSource>(RStickerSource.class, linkView, proxyState.getRealm$realm());
            return sourcesRealmList;
        }
    }

    /**
     * Replaces the whole link list with the given elements, or leaves it empty for null; every
     * element must end up a valid managed object of this same Realm.
     */
    public void realmSet$sources(RealmList value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // During construction the list is dropped when default values are refused or when the
        // caller excluded "sources", which createOrUpdateUsingJsonObject does when the JSON will
        // supply the list itself.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("sources")) {
                return;
            }
            // A default list that is not managed is rebuilt: null and already managed items are
            // kept as they are, and each unmanaged item is copied in with copyToRealm so the link
            // loop below can take its row index; this cast requires the context Realm to be a
            // Realm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RStickerSource> original = value;
                value = new RealmList<RStickerSource>();
                for (RStickerSource item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Links are cleared before any element is checked, so if an element is rejected, only the
        // elements before it stay linked.
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.sourcesIndex);
        links.clear();
        if (value == null) {
            return;
        }
        // For each element the link stores only that object's row index, so an object from another
        // Realm or one that has been deleted cannot be linked and throws IllegalArgumentException
        // instead.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * A null column returns null; otherwise the stored long is narrowed with an int cast, so a
     * value outside int range wraps, e.g. 4294967301 (2^32 + 5) reads back as 5.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$width() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.widthIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.widthIndex);
    }

    /**
     * Same two-path pattern as realmSet$stickerId; the Integer is unboxed and widened to long for
     * storage, and null clears the column.
     */
    public void realmSet$width(Integer value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.widthIndex, row.getIndex(), true);
                return;
            }
            // Default-value path: the table write carries the default flag, unlike the checked Row
            // write used after construction.
            row.getTable().setLong(columnInfo.widthIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.widthIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.widthIndex, value);
    }

    /**
     * Reads the nullable "source" column after the validity check; null stays null.
     */
    @SuppressWarnings("cast")
    public String realmGet$source() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sourceIndex);
    }

    /**
     * Same construction-time and checked paths as the other string setters, applied to the
     * "source" column.
     */
    public void realmSet$source(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sourceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.sourceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sourceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sourceIndex, value);
    }

    /**
     * Reads the nullable "stickerToken" column after the validity check; null stays null.
     */
    @SuppressWarnings("cast")
    public String realmGet$stickerToken() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stickerTokenIndex);
    }

    /**
     * Same construction-time and checked paths as the other string setters, applied to the
     * "stickerToken" column.
     */
    public void realmSet$stickerToken(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stickerTokenIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.stickerTokenIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stickerTokenIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stickerTokenIndex, value);
    }

    /**
     * Same null test and int narrowing as realmGet$width, applied to the "height" column.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$height() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.heightIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.heightIndex);
    }

    /**
     * Same pattern as realmSet$width: null clears the column, any other value is stored as a long.
     */
    public void realmSet$height(Integer value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.heightIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.heightIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.heightIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.heightIndex, value);
    }

    /**
     * Returns the existing "RStickerAttachment" schema when one is present; otherwise it creates
     * it with five nullable, unindexed, non-key scalar properties and one list property.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RStickerAttachment")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RStickerAttachment");
            realmObjectSchema.add(new Property("stickerId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            // The list property needs the RStickerSource schema object, so that schema is created
            // first if absent; realmSchema.get on the next line would otherwise have nothing to
            // return.
            if (!realmSchema.contains("RStickerSource")) {
                RStickerSourceRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("sources", RealmFieldType.LIST, realmSchema.get("RStickerSource")));
            realmObjectSchema.add(new Property("width", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("source", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("stickerToken", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("height", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("RStickerAttachment");
    }

    /**
     * Creates the table and its six columns only when the table is absent; an existing table is
     * returned as it is, without comparing its columns.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RStickerAttachment")) {
            Table table = sharedRealm.getTable("class_RStickerAttachment");
            table.addColumn(RealmFieldType.STRING, "stickerId", Table.NULLABLE);
            // The link column must point at an existing table, so the RStickerSource table is
            // created before the link column is added.
            if (!sharedRealm.hasTable("class_RStickerSource")) {
                RStickerSourceRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "sources", sharedRealm.getTable("class_RStickerSource"));
            table.addColumn(RealmFieldType.INTEGER, "width", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "source", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "stickerToken", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "height", Table.NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_RStickerAttachment");
    }

    /**
     * Checks an existing table against this class and returns the resolved column indices; any
     * mismatch throws RealmMigrationNeededException carrying the Realm's path.
     */
    public static RStickerAttachmentColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RStickerAttachment")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RStickerAttachment' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RStickerAttachment");
        final long columnCount = table.getColumnCount();
        // Fewer than six columns always fails; more than six only logs at debug level when
        // allowExtraColumns is true, e.g. seven columns with the flag set pass this step and the
        // checks below continue.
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
        // Maps each column name to its type so each field can be checked by name regardless of the
        // column's position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Resolving indices here lets the nullability and link-target checks below address columns
        // by number.
        final RStickerAttachmentColumnInfo columnInfo = new RStickerAttachmentColumnInfo(sharedRealm.getPath(), table);

        // This class declares no primary key, so any primary key on the table fails the check.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each scalar field is checked in three steps: present, of the expected type, and
        // nullable; for example, a "stickerId" column that is STRING but not nullable fails on the
        // third step.
        if (!columnTypes.containsKey("stickerId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'stickerId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("stickerId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'stickerId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.stickerIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'stickerId' is required. Either set @Required to field 'stickerId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sources")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sources' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sources") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmList<RStickerSource>' for field 'sources' in existing Realm file.");
        }
        // The link column needs its target class table to exist before the target can be compared.
        if (!sharedRealm.hasTable("class_RStickerSource")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RStickerSource' for field 'sources'");
        }
        Table table_sources = sharedRealm.getTable("class_RStickerSource");
        // The link column's target table must have the same schema as the RStickerSource table,
        // otherwise the link points at the wrong class.
        if (!table.getLinkTarget(columnInfo.sourcesIndex).hasSameSchema(table_sources)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'sources': '" + table.getLinkTarget(columnInfo.sourcesIndex).getName() + "' expected - was '" + table_sources.getName() + "'");
        }
        if (!columnTypes.containsKey("width")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'width' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("width") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'width' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.widthIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'width' is required. Either set @Required to field 'width' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("source")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'source' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("source") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'source' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sourceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'source' is required. Either set @Required to field 'source' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("stickerToken")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'stickerToken' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("stickerToken") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'stickerToken' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.stickerTokenIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'stickerToken' is required. Either set @Required to field 'stickerToken' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("height")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'height' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("height") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'height' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.heightIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'height' is required. Either set @Required to field 'height' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    /**
     * The "class_" prefix matches the table name used by initTable and validateTable.
     */
    public static String getTableName() {
        return "class_RStickerAttachment";
    }

    /**
     * Returns the shared unmodifiable list, so callers cannot change it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new managed row through createObjectInternal with default values accepted;
     * only keys present in the JSON are written, so absent keys keep their construction defaults,
     * and the update flag is passed only to the nested source objects.
     */
    @SuppressWarnings("cast")
    public static RStickerAttachment createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        RStickerAttachment obj = null;
        // When the JSON carries "sources", the field is excluded so realmSet$sources skips its
        // default value during construction and does not copy default list items into the Realm
        // just to have them replaced.
        if (json.has("sources")) {
            excludeFields.add("sources");
        }
        obj = realm.createObjectInternal(RStickerAttachment.class, true, excludeFields);
        // A JSON null stores null; any other value is read with getString, e.g. {"stickerId":null}
        // clears the column.
        if (json.has("stickerId")) {
            if (json.isNull("stickerId")) {
                ((RStickerAttachmentRealmProxyInterface) obj).realmSet$stickerId(null);
            } else {
                ((RStickerAttachmentRealmProxyInterface) obj).realmSet$stickerId((String) json.getString("stickerId"));
            }
        }
        // A JSON null leaves the link list empty; an array first clears the list, then each
        // element is built or updated through RStickerSourceRealmProxy and appended in array
        // order.
        if (json.has("sources")) {
            if (json.isNull("sources")) {
                ((RStickerAttachmentRealmProxyInterface) obj).realmSet$sources(null);
            } else {
                ((RStickerAttachmentRealmProxyInterface) obj).realmGet$sources().clear();
                // getJSONArray throws JSONException when "sources" is present but is not an array.
                JSONArray array = json.getJSONArray("sources");
                for (int i = 0; i < array.length(); i++) {
                    // Each element must itself be a JSON object; getJSONObject throws
                    // JSONException otherwise.
                    RStickerSource item = RStickerSourceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RStickerAttachmentRealmProxyInterface) obj).realmGet$sources().add(item);
                }
            }
        }
        // getInt throws JSONException when the value cannot be read as a number, e.g.
        // {"width":"wide"}; {"width":null} clears the column.
        if (json.has("width")) {
            if (json.isNull("width")) {
                ((RStickerAttachmentRealmProxyInterface) obj).realmSet$width(null);
            } else {
                ((RStickerAttachmentRealmProxyInterface) obj).realmSet$width((int) json.getInt("width"));
            }
        }
        // Same null-or-string handling as "stickerId", applied to "source".
        if (json.has("source")) {
            if (json.isNull("source")) {
                ((RStickerAttachmentRealmProxyInterface) obj).realmSet$source(null);
            } else {
                ((RStickerAttachmentRealmProxyInterface) obj).realmSet$source((String) json.getString("source"));
            }
        }
        // Same null-or-string handling as "stickerId", applied to "stickerToken".
        if (json.has("stickerToken")) {
            if (json.isNull("stickerToken")) {
                ((RStickerAttachmentRealmProxyInterface) obj).realmSet$stickerToken(null);
            } else {
                ((RStickerAttachmentRealmProxyInterface) obj).realmSet$stickerToken((String) json.getString("stickerToken"));
            }
        }
        // Same null-or-int handling as "width", applied to "height".
        if (json.has("height")) {
            if (json.isNull("height")) {
                ((RStickerAttachmentRealmProxyInterface) obj).realmSet$height(null);
            } else {
                ((RStickerAttachmentRealmProxyInterface) obj).realmSet$height((int) json.getInt("height"));
            }
        }
        // The returned object is already managed, so no later copy into the Realm is needed.
        return obj;
    }

    /**
     * Reads exactly one JSON object from the stream into a plain unmanaged instance and copies it
     * into the Realm only at the end, unlike the JSONObject path, which writes to a managed row as
     * it goes.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RStickerAttachment createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The setters below run on this unmanaged instance, so they only set its ordinary fields.
        RStickerAttachment obj = new RStickerAttachment();
        // The reader must be positioned at the start of an object; the whole object, up to and
        // including its closing brace, is consumed by the time endObject returns.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("stickerId")) {
                // A JSON null has to be consumed with skipValue before the field is set to null,
                // otherwise the reader would still be positioned on it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RStickerAttachmentRealmProxyInterface) obj).realmSet$stickerId(null);
                } else {
                    ((RStickerAttachmentRealmProxyInterface) obj).realmSet$stickerId((String) reader.nextString());
                }
            } else if (name.equals("sources")) {
                // A null list leaves the field null; an array replaces it with a new list filled
                // in stream order.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RStickerAttachmentRealmProxyInterface) obj).realmSet$sources(null);
                } else {
                    ((RStickerAttachmentRealmProxyInterface) obj).realmSet$sources(new RealmList<RStickerSource>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is read by the RStickerSource stream reader, which takes
                        // over the stream until that element's closing brace.
                        RStickerSource item = RStickerSourceRealmProxy.createUsingJsonStream(realm, reader);
                        ((RStickerAttachmentRealmProxyInterface) obj).realmGet$sources().add(item);
                    }
                    // Closing the array returns the reader to the enclosing object's keys.
                    reader.endArray();
                }
            } else if (name.equals("width")) {
                // nextInt fails when the token cannot be read as an int; null clears the field.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RStickerAttachmentRealmProxyInterface) obj).realmSet$width(null);
                } else {
                    ((RStickerAttachmentRealmProxyInterface) obj).realmSet$width((int) reader.nextInt());
                }
            } else if (name.equals("source")) {
                // Same null-or-string handling as "stickerId", applied to "source".
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RStickerAttachmentRealmProxyInterface) obj).realmSet$source(null);
                } else {
                    ((RStickerAttachmentRealmProxyInterface) obj).realmSet$source((String) reader.nextString());
                }
            } else if (name.equals("stickerToken")) {
                // Same null-or-string handling as "stickerId", applied to "stickerToken".
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RStickerAttachmentRealmProxyInterface) obj).realmSet$stickerToken(null);
                } else {
                    ((RStickerAttachmentRealmProxyInterface) obj).realmSet$stickerToken((String) reader.nextString());
                }
            } else if (name.equals("height")) {
                // Same null-or-int handling as "width", applied to "height".
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RStickerAttachmentRealmProxyInterface) obj).realmSet$height(null);
                } else {
                    ((RStickerAttachmentRealmProxyInterface) obj).realmSet$height((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped along with their whole value, so extra fields in the
                // input are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace of the object this method started.
        reader.endObject();
        // The returned object is the managed copy; the unmanaged instance built above is no longer
        // used.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Returns a managed RStickerAttachment for the given object: one from another thread's Realm
     * is rejected, one already managed by a Realm with the same path is returned as it is, and
     * anything else comes from the cache or a new copy.
     */
    public static RStickerAttachment copyOrUpdate(Realm realm, RStickerAttachment object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The thread check comes before the path check, so an object managed on another thread
        // fails even when it belongs to the same Realm file.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed objects made for them during this call, so
        // an object met twice yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RStickerAttachment) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates one managed row and fills it field by field from the source object, handing each
     * list item to RStickerSourceRealmProxy.copyOrUpdate with the same cache and update flag.
     */
    public static RStickerAttachment copy(Realm realm, RStickerAttachment newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RStickerAttachment) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RStickerAttachment realmObject = realm.createObjectInternal(RStickerAttachment.class, false, Collections.<String>emptyList());
            // The new object is cached before its list is copied, so any later lookup of the same
            // source object during this copy gets this row instead of a second one.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RStickerAttachmentRealmProxyInterface) realmObject).realmSet$stickerId(((RStickerAttachmentRealmProxyInterface) newObject).realmGet$stickerId());
            // Items are appended in list order; an item already copied earlier in this call is
            // linked again rather than copied, e.g. a list [a, a] gives two links to one
            // RStickerSource row.
            RealmList<RStickerSource> sourcesList = ((RStickerAttachmentRealmProxyInterface) newObject).realmGet$sources();
            RealmList<RStickerSource> sourcesRealmList = ((RStickerAttachmentRealmProxyInterface) realmObject).realmGet$sources();
            // A null list on the source leaves the managed list empty.
            if (sourcesList != null) {
                for (int i = 0; i < sourcesList.size(); i++) {
                    RStickerSource sourcesItem = sourcesList.get(i);
                    RStickerSource cachesources = (RStickerSource) cache.get(sourcesItem);
                    if (cachesources != null) {
                        sourcesRealmList.add(cachesources);
                    } else {
                        sourcesRealmList.add(RStickerSourceRealmProxy.copyOrUpdate(realm, sourcesItem, update, cache));
                    }
                }
            }
            ((RStickerAttachmentRealmProxyInterface) realmObject).realmSet$width(((RStickerAttachmentRealmProxyInterface) newObject).realmGet$width());
            ((RStickerAttachmentRealmProxyInterface) realmObject).realmSet$source(((RStickerAttachmentRealmProxyInterface) newObject).realmGet$source());
            ((RStickerAttachmentRealmProxyInterface) realmObject).realmSet$stickerToken(((RStickerAttachmentRealmProxyInterface) newObject).realmGet$stickerToken());
            ((RStickerAttachmentRealmProxyInterface) realmObject).realmSet$height(((RStickerAttachmentRealmProxyInterface) newObject).realmGet$height());
            // The scalar values were copied after construction had finished, so they took the
            // checked write path rather than the dropped default-value path.
            return realmObject;
        }
    }

    /**
     * Writes the object into a new row through native table calls without creating a proxy, and
     * returns that row's index; an object already managed by a Realm with the same path just
     * returns its existing row index.
     */
    public static long insert(Realm realm, RStickerAttachment object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RStickerAttachment.class);
        long tableNativePtr = table.getNativeTablePointer();
        RStickerAttachmentColumnInfo columnInfo = (RStickerAttachmentColumnInfo) realm.schema.getColumnInfo(RStickerAttachment.class);
        // One empty row is added, and its index is cached before the links are written, so the
        // same object met again during this call maps to this row.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        // Null values are not written at all, so such a column keeps whatever the new row holds by
        // default.
        String stickerIdValue = ((RStickerAttachmentRealmProxyInterface) object).realmGet$stickerId();
        if (stickerIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stickerIdIndex, rowIndex, stickerIdValue, false);
        }

        // Each list item is inserted once per cache, so [a, a] inserts a single RStickerSource row
        // and adds two links to it; a null list leaves the link list untouched.
        RealmList<RStickerSource> sourcesList = ((RStickerAttachmentRealmProxyInterface) object).realmGet$sources();
        if (sourcesList != null) {
            long sourcesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.sourcesIndex, rowIndex);
            for (RStickerSource sourcesItem : sourcesList) {
                Long cacheItemIndexsources = cache.get(sourcesItem);
                if (cacheItemIndexsources == null) {
                    cacheItemIndexsources = RStickerSourceRealmProxy.insert(realm, sourcesItem, cache);
                }
                LinkView.nativeAdd(sourcesNativeLinkViewPtr, cacheItemIndexsources);
            }
            // The native link view pointer is closed once all links are added; the method holds it
            // only within this block.
            LinkView.nativeClose(sourcesNativeLinkViewPtr);
        }
        // The Integer is widened to long for the native setter.
        Number widthValue = ((RStickerAttachmentRealmProxyInterface) object).realmGet$width();
        if (widthValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, rowIndex, widthValue.longValue(), false);
        }
        String sourceValue = ((RStickerAttachmentRealmProxyInterface) object).realmGet$source();
        if (sourceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceIndex, rowIndex, sourceValue, false);
        }
        String stickerTokenValue = ((RStickerAttachmentRealmProxyInterface) object).realmGet$stickerToken();
        if (stickerTokenValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stickerTokenIndex, rowIndex, stickerTokenValue, false);
        }
        Number heightValue = ((RStickerAttachmentRealmProxyInterface) object).realmGet$height();
        if (heightValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, heightValue.longValue(), false);
        }
        // The returned index is the new row in the RStickerAttachment table, which callers use as
        // a link target.
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator unless the shared cache already has it, so the same
     * instance appearing twice in the iterator produces one row; every element must be an
     * RStickerAttachment or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RStickerAttachment object = (RStickerAttachment) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, but every field is written explicitly, with null stored as null and the link
     * list cleared first; this table has no primary key, so a new row is added here every time as
     * well.
     */
    public static long insertOrUpdate(Realm realm, RStickerAttachment object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RStickerAttachment.class);
        long tableNativePtr = table.getNativeTablePointer();
        RStickerAttachmentColumnInfo columnInfo = (RStickerAttachmentColumnInfo) realm.schema.getColumnInfo(RStickerAttachment.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        // Writing null explicitly here, where insert would leave the column alone, makes the new
        // row mirror the object's nulls exactly.
        String stickerIdValue = ((RStickerAttachmentRealmProxyInterface) object).realmGet$stickerId();
        if (stickerIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stickerIdIndex, rowIndex, stickerIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stickerIdIndex, rowIndex, false);
        }

        // The link view is obtained and cleared even when the object's list is null, so a null
        // list leaves the new row with no links.
        long sourcesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.sourcesIndex, rowIndex);
        LinkView.nativeClear(sourcesNativeLinkViewPtr);
        RealmList<RStickerSource> sourcesList = ((RStickerAttachmentRealmProxyInterface) object).realmGet$sources();
        if (sourcesList != null) {
            for (RStickerSource sourcesItem : sourcesList) {
                Long cacheItemIndexsources = cache.get(sourcesItem);
                if (cacheItemIndexsources == null) {
                    // Nested items go through RStickerSourceRealmProxy.insertOrUpdate, so the same
                    // update rules apply one level down.
                    cacheItemIndexsources = RStickerSourceRealmProxy.insertOrUpdate(realm, sourcesItem, cache);
                }
                LinkView.nativeAdd(sourcesNativeLinkViewPtr, cacheItemIndexsources);
            }
        }
        // Closed outside the null test because the pointer was opened unconditionally above.
        LinkView.nativeClose(sourcesNativeLinkViewPtr);
        Number widthValue = ((RStickerAttachmentRealmProxyInterface) object).realmGet$width();
        if (widthValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, rowIndex, widthValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.widthIndex, rowIndex, false);
        }
        String sourceValue = ((RStickerAttachmentRealmProxyInterface) object).realmGet$source();
        if (sourceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceIndex, rowIndex, sourceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sourceIndex, rowIndex, false);
        }
        String stickerTokenValue = ((RStickerAttachmentRealmProxyInterface) object).realmGet$stickerToken();
        if (stickerTokenValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stickerTokenIndex, rowIndex, stickerTokenValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stickerTokenIndex, rowIndex, false);
        }
        Number heightValue = ((RStickerAttachmentRealmProxyInterface) object).realmGet$height();
        if (heightValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, heightValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.heightIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Same cache-guarded loop as the bulk insert, calling insertOrUpdate for each object not
     * already cached.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RStickerAttachment object = (RStickerAttachment) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following the "sources" links at most down to
     * maxDepth; depth counts link levels from the starting object, and null comes back when the
     * object is null or lies deeper than maxDepth.
     */
    public static RStickerAttachment createDetachedCopy(RStickerAttachment realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache stores each copy with the smallest depth at which it was reached, so shared
        // objects are copied once and cycles end.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RStickerAttachment unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RStickerAttachment) cachedObject.object;
            } else {
                // A copy made deeper had its links cut sooner; it is refilled in place from this
                // shallower depth so every reference to it sees the longer chain, e.g. first
                // reached at depth 2 and now at 1 with maxDepth 2, its items are copied at depth
                // 2.
                unmanagedObject = (RStickerAttachment) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A first encounter creates the copy and caches it before its list is followed, so a
            // link back to this object reuses the same instance.
            unmanagedObject = new RStickerAttachment();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RStickerAttachmentRealmProxyInterface) unmanagedObject).realmSet$stickerId(((RStickerAttachmentRealmProxyInterface) realmObject).realmGet$stickerId());

        // Deep copy of sources
        if (currentDepth == maxDepth) {
            ((RStickerAttachmentRealmProxyInterface) unmanagedObject).realmSet$sources(null);
        } else {
            // Below the limit the list is replaced with a new unmanaged list whose items are
            // copied at currentDepth + 1; at the limit the field is set to null rather than to an
            // empty list, e.g. maxDepth 0 copies only the scalar fields.
            RealmList<RStickerSource> managedsourcesList = ((RStickerAttachmentRealmProxyInterface) realmObject).realmGet$sources();
            RealmList<RStickerSource> unmanagedsourcesList = new RealmList<RStickerSource>();
            ((RStickerAttachmentRealmProxyInterface) unmanagedObject).realmSet$sources(unmanagedsourcesList);
            // Items receive the next depth, so with maxDepth 1 each source object is copied at
            // depth 1 and its own links are cut at that level.
            int nextDepth = currentDepth + 1;
            int size = managedsourcesList.size();
            for (int i = 0; i < size; i++) {
                RStickerSource item = RStickerSourceRealmProxy.createDetachedCopy(managedsourcesList.get(i), nextDepth, maxDepth, cache);
                unmanagedsourcesList.add(item);
            }
        }
        ((RStickerAttachmentRealmProxyInterface) unmanagedObject).realmSet$width(((RStickerAttachmentRealmProxyInterface) realmObject).realmGet$width());
        ((RStickerAttachmentRealmProxyInterface) unmanagedObject).realmSet$source(((RStickerAttachmentRealmProxyInterface) realmObject).realmGet$source());
        ((RStickerAttachmentRealmProxyInterface) unmanagedObject).realmSet$stickerToken(((RStickerAttachmentRealmProxyInterface) realmObject).realmGet$stickerToken());
        ((RStickerAttachmentRealmProxyInterface) unmanagedObject).realmSet$height(((RStickerAttachmentRealmProxyInterface) realmObject).realmGet$height());
        // The copy is a plain object, so later changes to the managed row do not reach it.
        return unmanagedObject;
    }

    /**
     * Reads every field through the accessors, so an invalid object returns "Invalid object"
     * before any read can fail; the list is shown only by size, e.g.
     * {sources:RealmList<RStickerSource>[3]}.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RStickerAttachment = [");
        stringBuilder.append("{stickerId:");
        stringBuilder.append(realmGet$stickerId() != null ? realmGet$stickerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sources:");
        // Only the size is printed, so the linked source objects are not read for their contents.
        stringBuilder.append("RealmList<RStickerSource>[").append(realmGet$sources().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{width:");
        stringBuilder.append(realmGet$width() != null ? realmGet$width() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{source:");
        stringBuilder.append(realmGet$source() != null ? realmGet$source() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stickerToken:");
        stringBuilder.append(realmGet$stickerToken() != null ? realmGet$stickerToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{height:");
        stringBuilder.append(realmGet$height() != null ? realmGet$height() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives other proxies and the static helpers access to this object's Realm and row, e.g. for
     * the same-Realm checks in realmSet$sources and copyOrUpdate.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and row index, the same three values equals compares, so
     * equal proxies hash alike; the row index is folded into 32 bits, e.g. row 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // The null tests give 0 for a missing path or table name instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row index of the
     * same table in a Realm with the same path, even if they are separate instances; field values
     * are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another RStickerAttachmentRealmProxy can be equal, so an unmanaged
        // RStickerAttachment never equals a managed one.
        if (o == null || getClass() != o.getClass()) return false;
        RStickerAttachmentRealmProxy aRStickerAttachment = (RStickerAttachmentRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRStickerAttachment.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely, so two null paths count as matching.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRStickerAttachment.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After path and table match, the row index decides; different rows are unequal even when
        // all their values are the same.
        if (proxyState.getRow$realm().getIndex() != aRStickerAttachment.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
