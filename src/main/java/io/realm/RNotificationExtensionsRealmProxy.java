/*
 * Maps an RNotificationExtensions object onto a row of the "class_RNotificationExtensions" table,
 * whose four columns, comment, occurrence, event and anniversary, each link to one row of another
 * extension table. Static helpers create or check the table and schema, build managed objects from
 * JSON or from unmanaged objects, bulk-insert rows, and make detached copies. Each of these goes
 * through the four realmGet$/realmSet$ accessors, or the raw Table link calls, using the column
 * indices held in RNotificationExtensionsColumnInfo. Nested extension objects are handled by
 * calling the matching helper on the target class's proxy, with a shared identity cache that stops
 * any object being written twice.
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

import kr.co.talvatix.android.couple.between.api.model.notification.RNotificationAnniversaryExtension;
import kr.co.talvatix.android.couple.between.api.model.notification.RNotificationCommentExtension;
import kr.co.talvatix.android.couple.between.api.model.notification.RNotificationEventExtension;
import kr.co.talvatix.android.couple.between.api.model.notification.RNotificationExtensions;
import kr.co.talvatix.android.couple.between.api.model.notification.RNotificationOccurrenceExtension;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RNotificationExtensions: each accessor reads or writes the "class_RNotificationExtensions" row instead of a Java field.
 */
public class RNotificationExtensionsRealmProxy extends RNotificationExtensions
        implements RealmObjectProxy, RNotificationExtensionsRealmProxyInterface {

    /**
     * Holds the table column index of each of the four link fields. The accessors and the
     * bulk-insert helpers read these instead of looking columns up by name on every call.
     */
    static final class RNotificationExtensionsColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Column indices are resolved once from the table. They stay valid only while the table's
         * column layout matches the one they were read from.
         */
        public long commentIndex;
        public long occurrenceIndex;
        public long eventIndex;
        public long anniversaryIndex;

        /**
         * Looks up each field's column by name in the given table and records the same indices in
         * a name-to-index map, sized for exactly four entries. The path is passed so that a failed
         * lookup can report which Realm file it concerns.
         */
        RNotificationExtensionsColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);
            this.commentIndex = getValidColumnIndex(path, table, "RNotificationExtensions", "comment");
            indicesMap.put("comment", this.commentIndex);
            this.occurrenceIndex = getValidColumnIndex(path, table, "RNotificationExtensions", "occurrence");
            indicesMap.put("occurrence", this.occurrenceIndex);
            this.eventIndex = getValidColumnIndex(path, table, "RNotificationExtensions", "event");
            indicesMap.put("event", this.eventIndex);
            this.anniversaryIndex = getValidColumnIndex(path, table, "RNotificationExtensions", "anniversary");
            indicesMap.put("anniversary", this.anniversaryIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index and the name map with those of another instance. The cast throws
         * ClassCastException if other is a ColumnInfo for a different class.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RNotificationExtensionsColumnInfo otherInfo = (RNotificationExtensionsColumnInfo) other;
            this.commentIndex = otherInfo.commentIndex;
            this.occurrenceIndex = otherInfo.occurrenceIndex;
            this.eventIndex = otherInfo.eventIndex;
            this.anniversaryIndex = otherInfo.anniversaryIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the return type of ColumnInfo.clone so that callers get an
         * RNotificationExtensionsColumnInfo without a cast.
         */
        @Override
        public final RNotificationExtensionsColumnInfo clone() {
            return (RNotificationExtensionsColumnInfo) super.clone();
        }
    }
    /**
     * Filled by injectObjectContext from the object context. Every accessor reads its column index
     * from here.
     */
    private RNotificationExtensionsColumnInfo columnInfo;
    /**
     * Holds this proxy's Realm, row, default-value flag and exclude list. It stays null until
     * injectObjectContext runs, which is why every accessor checks it first.
     */
    private ProxyState<RNotificationExtensions> proxyState;
    /**
     * The four persisted field names, in the same order as the columns that initTable adds. The
     * list is wrapped so callers cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("comment");
        fieldNames.add("occurrence");
        fieldNames.add("event");
        fieldNames.add("anniversary");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * By the time this constructor body runs, field initializers in the model class may already
     * have called the setters. Those calls inject the context themselves, so it is injected here
     * only if it is still missing. Marking construction finished switches every setter from the
     * default-value path to the normal write path.
     */
    RNotificationExtensionsRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields that
     * BaseRealm.objectContext holds at this moment. The caller must have set that context before
     * creating the proxy; otherwise this proxy would bind to whatever row the context last held.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RNotificationExtensionsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RNotificationExtensions>(RNotificationExtensions.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null when the link column holds no link. Otherwise getLink gives the target row's
     * index, and Realm.get wraps that row in a managed RNotificationCommentExtension, with
     * defaults off and no excluded fields. checkIfValid runs first, so a closed Realm or a call
     * from the wrong thread fails before the row is touched.
     */
    @SuppressWarnings("cast")
    public RNotificationCommentExtension realmGet$comment() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.commentIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RNotificationCommentExtension.class, proxyState.getRow$realm().getLink(columnInfo.commentIndex), false, Collections.<String>emptyList());
    }

    /**
     * Has two paths. While the object is still being constructed, the setter handles
     * field-initializer defaults; afterwards it is a plain link write that requires an open Realm
     * and a managed target.
     */
    public void realmSet$comment(RNotificationCommentExtension value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // This branch runs only for calls made during construction, which in practice means field
        // initializers of the model class.
        if (proxyState.isUnderConstruction()) {
            // When the creator asked for no defaults, for example copy(), which passes false, an
            // initializer's value is ignored and the link stays as the new row left it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field listed as excluded will be set explicitly after creation, for example from a
            // JSON key. Skipping it here avoids creating a linked object that would be replaced at
            // once.
            if (proxyState.getExcludeFields$realm().contains("comment")) {
                return;
            }
            // An unmanaged default value is first copied into this Realm so that a row index
            // exists to link to. This copy is made only on this construction path.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.commentIndex);
                return;
            }
            // The value may be a default that was already managed; it must still be valid, meaning
            // not deleted and its Realm not closed.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // A link can only point at a row in the same Realm instance. Reference identity is
            // compared, so a second instance open on the same file is also rejected.
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Writes the link through Table using this row's index and the target's row index. The
            // trailing true flags the write as a default value, which the Row API used below does
            // not offer.
            row.getTable().setLink(columnInfo.commentIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Normal path after construction. The Realm must be valid here, and the write itself needs
        // an open write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.commentIndex);
            return;
        }
        // Unlike the construction path, an unmanaged value is not copied in automatically. The
        // caller must pass an object that is already managed and valid, or null to clear the link.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores the target's row index in this row's comment column. Setting the same value again
        // just rewrites the index.
        proxyState.getRow$realm().setLink(columnInfo.commentIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same lookup as realmGet$comment, using the occurrence column and the
     * RNotificationOccurrenceExtension class.
     */
    @SuppressWarnings("cast")
    public RNotificationOccurrenceExtension realmGet$occurrence() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.occurrenceIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RNotificationOccurrenceExtension.class, proxyState.getRow$realm().getLink(columnInfo.occurrenceIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-path logic as realmSet$comment, using the occurrence column and the "occurrence"
     * exclude key.
     */
    public void realmSet$occurrence(RNotificationOccurrenceExtension value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("occurrence")) {
                return;
            }
            // Unmanaged initializer values are copied into the Realm before linking, as for
            // comment.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.occurrenceIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // The trailing true marks this as a default-value write, as in the comment setter.
            row.getTable().setLink(columnInfo.occurrenceIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.occurrenceIndex);
            return;
        }
        // After construction an unmanaged or deleted occurrence object is rejected instead of
        // copied.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.occurrenceIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same lookup as realmGet$comment, using the event column and the RNotificationEventExtension
     * class.
     */
    @SuppressWarnings("cast")
    public RNotificationEventExtension realmGet$event() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.eventIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RNotificationEventExtension.class, proxyState.getRow$realm().getLink(columnInfo.eventIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-path logic as realmSet$comment, using the event column and the "event" exclude key.
     */
    public void realmSet$event(RNotificationEventExtension value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("event")) {
                return;
            }
            // Copies an unmanaged initializer value into the Realm so it has a row to link to.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.eventIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Default-value link write through Table, mirroring the comment setter.
            row.getTable().setLink(columnInfo.eventIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.eventIndex);
            return;
        }
        // Only a managed, valid event object, or null, is accepted once construction has finished.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.eventIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same lookup as realmGet$comment, using the anniversary column and the
     * RNotificationAnniversaryExtension class.
     */
    @SuppressWarnings("cast")
    public RNotificationAnniversaryExtension realmGet$anniversary() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.anniversaryIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RNotificationAnniversaryExtension.class, proxyState.getRow$realm().getLink(columnInfo.anniversaryIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-path logic as realmSet$comment, using the anniversary column and the "anniversary"
     * exclude key.
     */
    public void realmSet$anniversary(RNotificationAnniversaryExtension value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("anniversary")) {
                return;
            }
            // Copies an unmanaged initializer value into the Realm so it has a row to link to.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.anniversaryIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Default-value link write through Table, mirroring the comment setter.
            row.getTable().setLink(columnInfo.anniversaryIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.anniversaryIndex);
            return;
        }
        // Only a managed, valid anniversary object, or null, is accepted once construction has
        // finished.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.anniversaryIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns the existing schema entry if one is already registered, so repeated calls are
     * harmless. Otherwise it creates the entry and adds four OBJECT properties. Before adding each
     * property it makes sure the linked class's schema exists, because realmSchema.get must return
     * a non-null target for the Property.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RNotificationExtensions")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RNotificationExtensions");
            if (!realmSchema.contains("RNotificationCommentExtension")) {
                RNotificationCommentExtensionRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("comment", RealmFieldType.OBJECT, realmSchema.get("RNotificationCommentExtension")));
            if (!realmSchema.contains("RNotificationOccurrenceExtension")) {
                RNotificationOccurrenceExtensionRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("occurrence", RealmFieldType.OBJECT, realmSchema.get("RNotificationOccurrenceExtension")));
            if (!realmSchema.contains("RNotificationEventExtension")) {
                RNotificationEventExtensionRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("event", RealmFieldType.OBJECT, realmSchema.get("RNotificationEventExtension")));
            if (!realmSchema.contains("RNotificationAnniversaryExtension")) {
                RNotificationAnniversaryExtensionRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("anniversary", RealmFieldType.OBJECT, realmSchema.get("RNotificationAnniversaryExtension")));
            return realmObjectSchema;
        }
        return realmSchema.get("RNotificationExtensions");
    }

    /**
     * Creates the table only if it is absent, and otherwise returns the existing table unchanged.
     * Each target table is created before its link column is added, because addColumnLink needs
     * the target Table. On a fresh table the columns get indices 0 to 3 in the order comment,
     * occurrence, event, anniversary.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RNotificationExtensions")) {
            Table table = sharedRealm.getTable("class_RNotificationExtensions");
            if (!sharedRealm.hasTable("class_RNotificationCommentExtension")) {
                RNotificationCommentExtensionRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "comment", sharedRealm.getTable("class_RNotificationCommentExtension"));
            if (!sharedRealm.hasTable("class_RNotificationOccurrenceExtension")) {
                RNotificationOccurrenceExtensionRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "occurrence", sharedRealm.getTable("class_RNotificationOccurrenceExtension"));
            if (!sharedRealm.hasTable("class_RNotificationEventExtension")) {
                RNotificationEventExtensionRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "event", sharedRealm.getTable("class_RNotificationEventExtension"));
            if (!sharedRealm.hasTable("class_RNotificationAnniversaryExtension")) {
                RNotificationAnniversaryExtensionRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "anniversary", sharedRealm.getTable("class_RNotificationAnniversaryExtension"));
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_RNotificationExtensions");
    }

    /**
     * Checks an existing file's table against the layout this proxy expects. It returns resolved
     * column indices, or throws RealmMigrationNeededException at the first mismatch. The checks
     * run in a fixed order: table exists, column count, no primary key, then, for each field,
     * presence, OBJECT type, target table presence and target schema.
     */
    public static RNotificationExtensionsColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RNotificationExtensions")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RNotificationExtensions' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RNotificationExtensions");
        final long columnCount = table.getColumnCount();
        // Fewer than 4 columns always fails. More than 4 passes only when allowExtraColumns is
        // true, which just logs. For example, 5 columns with allowExtraColumns true logs "expected
        // 4 but was 5" and goes on, while 3 columns throws.
        if (columnCount != 4L) {
            if (columnCount < 4L) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 4 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 4 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 4 but was " + columnCount);
            }
        }
        // Builds a name-to-type map over every column, including any extra ones, so each expected
        // field can be checked by name regardless of its position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved by name here, so the comparisons below can ask for each link
        // column's actual target table.
        final RNotificationExtensionsColumnInfo columnInfo = new RNotificationExtensionsColumnInfo(sharedRealm.getPath(), table);

        // This class is expected to have no primary key; a table that declares one is treated as
        // needing migration.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // comment must exist, be an OBJECT link, have its target table present, and point at a
        // table with the same schema as class_RNotificationCommentExtension.
        if (!columnTypes.containsKey("comment")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'comment' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("comment") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RNotificationCommentExtension' for field 'comment' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RNotificationCommentExtension")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RNotificationCommentExtension' for field 'comment'");
        }
        Table table_comment = sharedRealm.getTable("class_RNotificationCommentExtension");
        // Compares the link column's real target with the expected table by schema, not just by
        // name.
        if (!table.getLinkTarget(columnInfo.commentIndex).hasSameSchema(table_comment)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'comment': '" + table.getLinkTarget(columnInfo.commentIndex).getName() + "' expected - was '" + table_comment.getName() + "'");
        }
        // Same four checks for occurrence against class_RNotificationOccurrenceExtension.
        if (!columnTypes.containsKey("occurrence")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'occurrence' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("occurrence") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RNotificationOccurrenceExtension' for field 'occurrence' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RNotificationOccurrenceExtension")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RNotificationOccurrenceExtension' for field 'occurrence'");
        }
        Table table_occurrence = sharedRealm.getTable("class_RNotificationOccurrenceExtension");
        if (!table.getLinkTarget(columnInfo.occurrenceIndex).hasSameSchema(table_occurrence)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'occurrence': '" + table.getLinkTarget(columnInfo.occurrenceIndex).getName() + "' expected - was '" + table_occurrence.getName() + "'");
        }
        // Same four checks for event against class_RNotificationEventExtension.
        if (!columnTypes.containsKey("event")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'event' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("event") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RNotificationEventExtension' for field 'event' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RNotificationEventExtension")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RNotificationEventExtension' for field 'event'");
        }
        Table table_event = sharedRealm.getTable("class_RNotificationEventExtension");
        if (!table.getLinkTarget(columnInfo.eventIndex).hasSameSchema(table_event)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'event': '" + table.getLinkTarget(columnInfo.eventIndex).getName() + "' expected - was '" + table_event.getName() + "'");
        }
        // Same four checks for anniversary against class_RNotificationAnniversaryExtension.
        if (!columnTypes.containsKey("anniversary")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'anniversary' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("anniversary") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RNotificationAnniversaryExtension' for field 'anniversary' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RNotificationAnniversaryExtension")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RNotificationAnniversaryExtension' for field 'anniversary'");
        }
        Table table_anniversary = sharedRealm.getTable("class_RNotificationAnniversaryExtension");
        if (!table.getLinkTarget(columnInfo.anniversaryIndex).hasSameSchema(table_anniversary)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'anniversary': '" + table.getLinkTarget(columnInfo.anniversaryIndex).getName() + "' expected - was '" + table_anniversary.getName() + "'");
        }

        // Returned only when every check has passed. The caller can then use these indices for all
        // accessors of this class.
        return columnInfo;
    }

    /**
     * Prefixed name of the backing table; it matches the name that initTable and validateTable
     * use.
     */
    public static String getTableName() {
        return "class_RNotificationExtensions";
    }

    /**
     * Returns the shared unmodifiable list, so callers cannot add or remove names.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates one managed row and fills only the links whose keys appear in the JSON object. A
     * present null clears the link; a nested object is built by the target proxy's own JSON
     * helper, with the same update flag passed through. For example, {"comment": null, "event":
     * {...}} excludes comment and event from defaults, clears comment, sets event, and leaves
     * occurrence and anniversary as construction left them.
     */
    @SuppressWarnings("cast")
    public static RNotificationExtensions createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Present keys are collected before the row is created so that construction-time setters
        // skip defaults for exactly those fields.
        final List<String> excludeFields = new ArrayList<String>(4);
        RNotificationExtensions obj = null;
        if (json.has("comment")) {
            excludeFields.add("comment");
        }
        if (json.has("occurrence")) {
            excludeFields.add("occurrence");
        }
        if (json.has("event")) {
            excludeFields.add("event");
        }
        if (json.has("anniversary")) {
            excludeFields.add("anniversary");
        }
        // The object is created with defaults accepted, but only for fields that the JSON does not
        // supply.
        obj = realm.createObjectInternal(RNotificationExtensions.class, true, excludeFields);
        if (json.has("comment")) {
            if (json.isNull("comment")) {
                ((RNotificationExtensionsRealmProxyInterface) obj).realmSet$comment(null);
            } else {
                // getJSONObject throws JSONException if the value is not an object, for example a
                // string or number.
                RNotificationCommentExtension commentObj = RNotificationCommentExtensionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("comment"), update);
                ((RNotificationExtensionsRealmProxyInterface) obj).realmSet$comment(commentObj);
            }
        }
        if (json.has("occurrence")) {
            if (json.isNull("occurrence")) {
                ((RNotificationExtensionsRealmProxyInterface) obj).realmSet$occurrence(null);
            } else {
                // The nested occurrence is created or updated first and then linked, which
                // requires it to be managed in this Realm.
                RNotificationOccurrenceExtension occurrenceObj = RNotificationOccurrenceExtensionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("occurrence"), update);
                ((RNotificationExtensionsRealmProxyInterface) obj).realmSet$occurrence(occurrenceObj);
            }
        }
        if (json.has("event")) {
            if (json.isNull("event")) {
                ((RNotificationExtensionsRealmProxyInterface) obj).realmSet$event(null);
            } else {
                // The nested event is handled the same way as comment and occurrence.
                RNotificationEventExtension eventObj = RNotificationEventExtensionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("event"), update);
                ((RNotificationExtensionsRealmProxyInterface) obj).realmSet$event(eventObj);
            }
        }
        if (json.has("anniversary")) {
            if (json.isNull("anniversary")) {
                ((RNotificationExtensionsRealmProxyInterface) obj).realmSet$anniversary(null);
            } else {
                // The nested anniversary is handled the same way as the other links.
                RNotificationAnniversaryExtension anniversaryObj = RNotificationAnniversaryExtensionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("anniversary"), update);
                ((RNotificationExtensionsRealmProxyInterface) obj).realmSet$anniversary(anniversaryObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged instance and then copies it into
     * the Realm in a single step. Keys it does not know are skipped; a repeated key overwrites the
     * earlier value. The reader must be positioned at the start of an object, and it is left just
     * past that object's end.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RNotificationExtensions createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unmanaged, so the setter calls below only set plain fields and need no transaction yet.
        RNotificationExtensions obj = new RNotificationExtensions();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("comment")) {
                // A null token must still be consumed with skipValue, or the next nextName call
                // would fail on the unread value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNotificationExtensionsRealmProxyInterface) obj).realmSet$comment(null);
                } else {
                    // The nested proxy reads the whole sub-object from the same reader, leaving it
                    // at the next name.
                    RNotificationCommentExtension commentObj = RNotificationCommentExtensionRealmProxy.createUsingJsonStream(realm, reader);
                    ((RNotificationExtensionsRealmProxyInterface) obj).realmSet$comment(commentObj);
                }
            } else if (name.equals("occurrence")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNotificationExtensionsRealmProxyInterface) obj).realmSet$occurrence(null);
                } else {
                    RNotificationOccurrenceExtension occurrenceObj = RNotificationOccurrenceExtensionRealmProxy.createUsingJsonStream(realm, reader);
                    ((RNotificationExtensionsRealmProxyInterface) obj).realmSet$occurrence(occurrenceObj);
                }
            } else if (name.equals("event")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNotificationExtensionsRealmProxyInterface) obj).realmSet$event(null);
                } else {
                    RNotificationEventExtension eventObj = RNotificationEventExtensionRealmProxy.createUsingJsonStream(realm, reader);
                    ((RNotificationExtensionsRealmProxyInterface) obj).realmSet$event(eventObj);
                }
            } else if (name.equals("anniversary")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNotificationExtensionsRealmProxyInterface) obj).realmSet$anniversary(null);
                } else {
                    RNotificationAnniversaryExtension anniversaryObj = RNotificationAnniversaryExtensionRealmProxy.createUsingJsonStream(realm, reader);
                    ((RNotificationExtensionsRealmProxyInterface) obj).realmSet$anniversary(anniversaryObj);
                }
            } else {
                // Unknown keys are consumed whole, including nested objects or arrays, so parsing
                // stays in step.
                reader.skipValue();
            }
        }
        // Closes the object; this throws if the stream has any content left inside it.
        reader.endObject();
        // Copying here creates the row and its links; the nested objects that were read are
        // handled through copyToRealm's own cache.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Entry point for copying an object and everything reachable from it into this Realm. A
     * managed object from another thread is rejected, and one already in a Realm with the same
     * path is returned unchanged. Otherwise the cache is consulted so that an object reached twice
     * maps to one row.
     */
    public static RNotificationExtensions copyOrUpdate(Realm realm, RNotificationExtensions object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Identity here is by file path, not instance, so any open instance of the same file
        // counts as the same Realm.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object; a hit means this graph walk has already copied
        // it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RNotificationExtensions) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates the row with defaults rejected and then copies each link, recursing through the
     * target proxies' copyOrUpdate. The new proxy goes into the cache before any link is followed,
     * so a cycle that returns to newObject resolves to this row instead of recursing forever.
     */
    public static RNotificationExtensions copy(Realm realm, RNotificationExtensions newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RNotificationExtensions) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RNotificationExtensions realmObject = realm.createObjectInternal(RNotificationExtensions.class, false, Collections.<String>emptyList());
            // Registering the new proxy before the links are copied is what breaks cycles; moving
            // this line below the link code would allow infinite recursion.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            // Each link is read from the source object; a cached copy is reused, otherwise the
            // target proxy copies it. A null source link clears the link explicitly.
            RNotificationCommentExtension commentObj = ((RNotificationExtensionsRealmProxyInterface) newObject).realmGet$comment();
            if (commentObj != null) {
                RNotificationCommentExtension cachecomment = (RNotificationCommentExtension) cache.get(commentObj);
                if (cachecomment != null) {
                    ((RNotificationExtensionsRealmProxyInterface) realmObject).realmSet$comment(cachecomment);
                } else {
                    ((RNotificationExtensionsRealmProxyInterface) realmObject).realmSet$comment(RNotificationCommentExtensionRealmProxy.copyOrUpdate(realm, commentObj, update, cache));
                }
            } else {
                ((RNotificationExtensionsRealmProxyInterface) realmObject).realmSet$comment(null);
            }
            // Same cache-or-copy logic as comment, for occurrence.
            RNotificationOccurrenceExtension occurrenceObj = ((RNotificationExtensionsRealmProxyInterface) newObject).realmGet$occurrence();
            if (occurrenceObj != null) {
                RNotificationOccurrenceExtension cacheoccurrence = (RNotificationOccurrenceExtension) cache.get(occurrenceObj);
                if (cacheoccurrence != null) {
                    ((RNotificationExtensionsRealmProxyInterface) realmObject).realmSet$occurrence(cacheoccurrence);
                } else {
                    ((RNotificationExtensionsRealmProxyInterface) realmObject).realmSet$occurrence(RNotificationOccurrenceExtensionRealmProxy.copyOrUpdate(realm, occurrenceObj, update, cache));
                }
            } else {
                ((RNotificationExtensionsRealmProxyInterface) realmObject).realmSet$occurrence(null);
            }
            // Same cache-or-copy logic as comment, for event.
            RNotificationEventExtension eventObj = ((RNotificationExtensionsRealmProxyInterface) newObject).realmGet$event();
            if (eventObj != null) {
                RNotificationEventExtension cacheevent = (RNotificationEventExtension) cache.get(eventObj);
                if (cacheevent != null) {
                    ((RNotificationExtensionsRealmProxyInterface) realmObject).realmSet$event(cacheevent);
                } else {
                    ((RNotificationExtensionsRealmProxyInterface) realmObject).realmSet$event(RNotificationEventExtensionRealmProxy.copyOrUpdate(realm, eventObj, update, cache));
                }
            } else {
                ((RNotificationExtensionsRealmProxyInterface) realmObject).realmSet$event(null);
            }
            // Same cache-or-copy logic as comment, for anniversary.
            RNotificationAnniversaryExtension anniversaryObj = ((RNotificationExtensionsRealmProxyInterface) newObject).realmGet$anniversary();
            if (anniversaryObj != null) {
                RNotificationAnniversaryExtension cacheanniversary = (RNotificationAnniversaryExtension) cache.get(anniversaryObj);
                if (cacheanniversary != null) {
                    ((RNotificationExtensionsRealmProxyInterface) realmObject).realmSet$anniversary(cacheanniversary);
                } else {
                    ((RNotificationExtensionsRealmProxyInterface) realmObject).realmSet$anniversary(RNotificationAnniversaryExtensionRealmProxy.copyOrUpdate(realm, anniversaryObj, update, cache));
                }
            } else {
                ((RNotificationExtensionsRealmProxyInterface) realmObject).realmSet$anniversary(null);
            }
            // The returned object is a managed proxy whose four links point at rows in this Realm.
            return realmObject;
        }
    }

    /**
     * Writes the object straight into the native table without building managed proxies, and
     * returns its row index. An object already managed by a Realm with the same path just returns
     * its current row. A null link is left untouched, so it keeps the empty state of the freshly
     * added row.
     */
    public static long insert(Realm realm, RNotificationExtensions object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RNotificationExtensions.class);
        // The native pointer and column info are fetched once and reused for all four link writes.
        long tableNativePtr = table.getNativeTablePointer();
        RNotificationExtensionsColumnInfo columnInfo = (RNotificationExtensionsColumnInfo) realm.schema.getColumnInfo(RNotificationExtensions.class);
        // Appends exactly one empty row; its index identifies this object for the rest of the
        // call.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Caching before recursing lets a nested object that points back here link to this row
        // instead of inserting it again.
        cache.put(object, rowIndex);

        RNotificationCommentExtension commentObj = ((RNotificationExtensionsRealmProxyInterface) object).realmGet$comment();
        if (commentObj != null) {
            // A target already inserted during this walk is reused by its row index; otherwise the
            // target proxy inserts it and returns its index.
            Long cachecomment = cache.get(commentObj);
            if (cachecomment == null) {
                cachecomment = RNotificationCommentExtensionRealmProxy.insert(realm, commentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.commentIndex, rowIndex, cachecomment, false);
        }

        // Same cache-or-insert logic for occurrence.
        RNotificationOccurrenceExtension occurrenceObj = ((RNotificationExtensionsRealmProxyInterface) object).realmGet$occurrence();
        if (occurrenceObj != null) {
            Long cacheoccurrence = cache.get(occurrenceObj);
            if (cacheoccurrence == null) {
                cacheoccurrence = RNotificationOccurrenceExtensionRealmProxy.insert(realm, occurrenceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.occurrenceIndex, rowIndex, cacheoccurrence, false);
        }

        // Same cache-or-insert logic for event.
        RNotificationEventExtension eventObj = ((RNotificationExtensionsRealmProxyInterface) object).realmGet$event();
        if (eventObj != null) {
            Long cacheevent = cache.get(eventObj);
            if (cacheevent == null) {
                cacheevent = RNotificationEventExtensionRealmProxy.insert(realm, eventObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eventIndex, rowIndex, cacheevent, false);
        }

        // Same cache-or-insert logic for anniversary.
        RNotificationAnniversaryExtension anniversaryObj = ((RNotificationExtensionsRealmProxyInterface) object).realmGet$anniversary();
        if (anniversaryObj != null) {
            Long cacheanniversary = cache.get(anniversaryObj);
            if (cacheanniversary == null) {
                cacheanniversary = RNotificationAnniversaryExtensionRealmProxy.insert(realm, anniversaryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.anniversaryIndex, rowIndex, cacheanniversary, false);
        }
        return rowIndex;
    }

    /**
     * Bulk version that shares one cache across all objects. Objects already in the cache, whether
     * from an earlier element or as a nested link, are skipped, so each is inserted at most once.
     * Each element is cast to RNotificationExtensions, so any other type throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RNotificationExtensions object = (RNotificationExtensions) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Same as insert except that nested targets go through insertOrUpdate and null links are
     * cleared explicitly. The table has no primary key (validateTable rejects one), so there is
     * nothing to match on, and each unmanaged object still gets a newly appended row.
     */
    public static long insertOrUpdate(Realm realm, RNotificationExtensions object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RNotificationExtensions.class);
        long tableNativePtr = table.getNativeTablePointer();
        RNotificationExtensionsColumnInfo columnInfo = (RNotificationExtensionsColumnInfo) realm.schema.getColumnInfo(RNotificationExtensions.class);
        // One new row per call, just as in insert.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);

        RNotificationCommentExtension commentObj = ((RNotificationExtensionsRealmProxyInterface) object).realmGet$comment();
        if (commentObj != null) {
            Long cachecomment = cache.get(commentObj);
            if (cachecomment == null) {
                cachecomment = RNotificationCommentExtensionRealmProxy.insertOrUpdate(realm, commentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.commentIndex, rowIndex, cachecomment, false);
        } else {
            // Clears the link explicitly, whereas insert leaves null links untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.commentIndex, rowIndex);
        }

        RNotificationOccurrenceExtension occurrenceObj = ((RNotificationExtensionsRealmProxyInterface) object).realmGet$occurrence();
        if (occurrenceObj != null) {
            Long cacheoccurrence = cache.get(occurrenceObj);
            if (cacheoccurrence == null) {
                cacheoccurrence = RNotificationOccurrenceExtensionRealmProxy.insertOrUpdate(realm, occurrenceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.occurrenceIndex, rowIndex, cacheoccurrence, false);
        } else {
            // Clears the occurrence link when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.occurrenceIndex, rowIndex);
        }

        RNotificationEventExtension eventObj = ((RNotificationExtensionsRealmProxyInterface) object).realmGet$event();
        if (eventObj != null) {
            Long cacheevent = cache.get(eventObj);
            if (cacheevent == null) {
                cacheevent = RNotificationEventExtensionRealmProxy.insertOrUpdate(realm, eventObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eventIndex, rowIndex, cacheevent, false);
        } else {
            // Clears the event link when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.eventIndex, rowIndex);
        }

        RNotificationAnniversaryExtension anniversaryObj = ((RNotificationExtensionsRealmProxyInterface) object).realmGet$anniversary();
        if (anniversaryObj != null) {
            Long cacheanniversary = cache.get(anniversaryObj);
            if (cacheanniversary == null) {
                cacheanniversary = RNotificationAnniversaryExtensionRealmProxy.insertOrUpdate(realm, anniversaryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.anniversaryIndex, rowIndex, cacheanniversary, false);
        } else {
            // Clears the anniversary link when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.anniversaryIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk insertOrUpdate with one shared cache; objects already cached are skipped, just as in
     * the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RNotificationExtensions object = (RNotificationExtensions) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth; a link past that depth becomes
     * null. For example, with maxDepth 1 and currentDepth 0, the four extension objects are copied
     * at depth 1, and their own links at depth 2 come back null. The cache records the shallowest
     * depth at which each object was copied, so shared objects are copied once.
     */
    public static RNotificationExtensions createDetachedCopy(RNotificationExtensions realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RNotificationExtensions unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RNotificationExtensions) cachedObject.object;
            } else {
                // The same unmanaged instance is reused, so every reference to it stays shared;
                // only its recorded depth is lowered before its links are recopied.
                unmanagedObject = (RNotificationExtensions) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RNotificationExtensions();
            // Cached before its children are copied, so a cycle back to this object returns this
            // instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }

        // Deep copy of comment
        ((RNotificationExtensionsRealmProxyInterface) unmanagedObject).realmSet$comment(RNotificationCommentExtensionRealmProxy.createDetachedCopy(((RNotificationExtensionsRealmProxyInterface) realmObject).realmGet$comment(), currentDepth + 1, maxDepth, cache));

        // Deep copy of occurrence
        ((RNotificationExtensionsRealmProxyInterface) unmanagedObject).realmSet$occurrence(RNotificationOccurrenceExtensionRealmProxy.createDetachedCopy(((RNotificationExtensionsRealmProxyInterface) realmObject).realmGet$occurrence(), currentDepth + 1, maxDepth, cache));

        // Deep copy of event
        ((RNotificationExtensionsRealmProxyInterface) unmanagedObject).realmSet$event(RNotificationEventExtensionRealmProxy.createDetachedCopy(((RNotificationExtensionsRealmProxyInterface) realmObject).realmGet$event(), currentDepth + 1, maxDepth, cache));

        // Deep copy of anniversary
        ((RNotificationExtensionsRealmProxyInterface) unmanagedObject).realmSet$anniversary(RNotificationAnniversaryExtensionRealmProxy.createDetachedCopy(((RNotificationExtensionsRealmProxyInterface) realmObject).realmGet$anniversary(), currentDepth + 1, maxDepth, cache));
        // The result is unmanaged and independent of the Realm; later changes to the row are not
        // reflected in it.
        return unmanagedObject;
    }

    /**
     * Shows only whether each link is set, using the target class name or "null", and not the
     * linked objects' contents. An object that was deleted or whose Realm was closed prints
     * "Invalid object" instead of throwing.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RNotificationExtensions = [");
        stringBuilder.append("{comment:");
        stringBuilder.append(realmGet$comment() != null ? "RNotificationCommentExtension" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{occurrence:");
        stringBuilder.append(realmGet$occurrence() != null ? "RNotificationOccurrenceExtension" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{event:");
        stringBuilder.append(realmGet$event() != null ? "RNotificationEventExtension" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{anniversary:");
        stringBuilder.append(realmGet$anniversary() != null ? "RNotificationAnniversaryExtension" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives framework code access to the Realm and row behind this proxy; it is null only before
     * injectObjectContext has run.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash derived from identity (file path, table name and row index), matching equals. The row
     * index is folded from 64 to 32 bits by XOR with its high half; for example, row 5 gives 5 ^ 0
     * = 5. It changes if the row index of this object changes.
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
     * Two proxies are equal when they are the same proxy class and share a file path, table name
     * and row index. The linked values themselves are never compared, so two distinct rows with
     * identical links are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, not instanceof, so an unmanaged RNotificationExtensions is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        RNotificationExtensionsRealmProxy aRNotificationExtensions = (RNotificationExtensionsRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRNotificationExtensions.proxyState.getRealm$realm().getPath();
        // Either path may be null; two nulls count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRNotificationExtensions.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table but different rows means different objects.
        if (proxyState.getRow$realm().getIndex() != aRNotificationExtensions.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
