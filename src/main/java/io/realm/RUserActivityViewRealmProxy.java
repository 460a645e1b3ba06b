/*
 * Maps RUserActivityView onto "class_RUserActivityView": a required, indexed string primary key
 * "key", single-object links to the RNotification and RBanner tables, and four nullable plain
 * columns. Schema and table setup build the linked classes first, validateTable checks an existing
 * file and produces the column indices, and accessors read and write the bound row, with the key
 * fixed once the row exists. Data reaches rows through JSON parsing, copyOrUpdate, copy and update
 * for object graphs, and insert and insertOrUpdate for batch native writes, while
 * createDetachedCopy goes the other way; each passes one identity cache through nested calls, so
 * an object met twice maps to one row or one copy.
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

import kr.co.talvatix.android.couple.between.api.model.banner.RBanner;
import kr.co.talvatix.android.couple.between.api.model.notification.RNotification;
import kr.co.talvatix.android.couple.model.viewmodel.RUserActivityView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RUserActivityView: each accessor reads or writes the "class_RUserActivityView" row instead of a Java field.
 */
public class RUserActivityViewRealmProxy extends RUserActivityView
        implements RealmObjectProxy, RUserActivityViewRealmProxyInterface {

    /**
     * Stores the column index of each of the seven persisted fields for one opened file, resolved
     * by name so the physical column order in the file does not matter.
     */
    static final class RUserActivityViewColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Column index of the primary key; validateTable also compares it with the table's
         * declared key column.
         */
        public long keyIndex;
        public long notificationIndex;
        public long bannerIndex;
        public long createdTimeTZIndex;
        public long createdTimeIndex;
        public long isNewIndex;
        public long typeIndex;

        /**
         * Looks up each of the seven fields by name and records it both in its own field and in a
         * name-to-index map sized for exactly those seven entries.
         */
        RUserActivityViewColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(7);
            this.keyIndex = getValidColumnIndex(path, table, "RUserActivityView", "key");
            indicesMap.put("key", this.keyIndex);
            this.notificationIndex = getValidColumnIndex(path, table, "RUserActivityView", "notification");
            indicesMap.put("notification", this.notificationIndex);
            this.bannerIndex = getValidColumnIndex(path, table, "RUserActivityView", "banner");
            indicesMap.put("banner", this.bannerIndex);
            this.createdTimeTZIndex = getValidColumnIndex(path, table, "RUserActivityView", "createdTimeTZ");
            indicesMap.put("createdTimeTZ", this.createdTimeTZIndex);
            this.createdTimeIndex = getValidColumnIndex(path, table, "RUserActivityView", "createdTime");
            indicesMap.put("createdTime", this.createdTimeIndex);
            this.isNewIndex = getValidColumnIndex(path, table, "RUserActivityView", "isNew");
            indicesMap.put("isNew", this.isNewIndex);
            this.typeIndex = getValidColumnIndex(path, table, "RUserActivityView", "type");
            indicesMap.put("type", this.typeIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Replaces all seven indices and the map with those of another instance in place, so
         * holders of this object see new positions; the argument must be of this same class or the
         * cast fails.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RUserActivityViewColumnInfo otherInfo = (RUserActivityViewColumnInfo) other;
            this.keyIndex = otherInfo.keyIndex;
            this.notificationIndex = otherInfo.notificationIndex;
            this.bannerIndex = otherInfo.bannerIndex;
            this.createdTimeTZIndex = otherInfo.createdTimeTZIndex;
            this.createdTimeIndex = otherInfo.createdTimeIndex;
            this.isNewIndex = otherInfo.isNewIndex;
            this.typeIndex = otherInfo.typeIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the inherited clone to this class so callers need no cast.
         */
        @Override
        public final RUserActivityViewColumnInfo clone() {
            return (RUserActivityViewColumnInfo) super.clone();
        }
    }
    /**
     * Column indices for the bound row, set only in injectObjectContext alongside proxyState.
     */
    private RUserActivityViewColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row; null until the context is injected, which every
     * accessor checks for first.
     */
    private ProxyState<RUserActivityView> proxyState;
    /**
     * The seven persisted field names in declaration order, built once and shared as an
     * unmodifiable list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("key");
        fieldNames.add("notification");
        fieldNames.add("banner");
        fieldNames.add("createdTimeTZ");
        fieldNames.add("createdTime");
        fieldNames.add("isNew");
        fieldNames.add("type");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Any accessor reached from the superclass constructor has already injected the context, hence
     * the null check; finishing construction here is what ends the default-value path in the
     * setters.
     */
    RUserActivityViewRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Reads Realm, row, column info, the accept-default flag and excluded field names from the
     * thread-local context, which the creator must set on this thread before calling new and clear
     * afterwards.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RUserActivityViewColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RUserActivityView>(RUserActivityView.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the key from the row after checking that the Realm is usable on this thread.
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
     * The key may never change once the row exists: during construction the call is ignored,
     * afterwards it always throws.
     */
    public void realmSet$key(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // The key is already fixed by the row that was created with it, so a value assigned by the
        // model's initialisation is dropped.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check runs before the throw, so a closed Realm reports that state rather
        // than the key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'key' cannot be changed after object was created.");
    }

    /**
     * Returns null for an empty link, otherwise a managed RNotification for the linked row,
     * fetched through the Realm with no excluded fields.
     */
    @SuppressWarnings("cast")
    public RNotification realmGet$notification() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // An empty link is checked first because reading the link target of a null link has no row
        // to fetch.
        if (proxyState.getRow$realm().isNullLink(columnInfo.notificationIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RNotification.class, proxyState.getRow$realm().getLink(columnInfo.notificationIndex), false, Collections.<String>emptyList());
    }

    /**
     * Stores a link to another managed RNotification in the same Realm, or clears it on null; an
     * unmanaged object is only accepted, and copied in, while the proxy is under construction.
     */
    public void realmSet$notification(RNotification value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // During construction a default is dropped when defaults are rejected or when this field
        // is excluded, e.g. when JSON import names "notification" and will set it itself right
        // after.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("notification")) {
                return;
            }
            // An unmanaged default is copied into this Realm first, so the link can point to a
            // real row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            // A null default clears the link through the Row.
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.notificationIndex);
                return;
            }
            // Even a managed default must still be valid and belong to this very Realm instance
            // before its row index is stored.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Links by the target's row index, passing true as the trailing flag as the other
            // default-path writes here do.
            row.getTable().setLink(columnInfo.notificationIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Outside construction an unmanaged value is refused instead of copied, so a caller must
        // copy it into the Realm first.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.notificationIndex);
            return;
        }
        // Both conditions are required: a deleted managed object fails as well as an unmanaged
        // one.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores only the target's row index; the object itself is not kept.
        proxyState.getRow$realm().setLink(columnInfo.notificationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same lookup as the notification getter, against the banner column and the RBanner class.
     */
    @SuppressWarnings("cast")
    public RBanner realmGet$banner() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.bannerIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RBanner.class, proxyState.getRow$realm().getLink(columnInfo.bannerIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors the notification setter for the banner link: same construction-time default
     * handling, same checks that the value is valid and from this Realm, and the same refusal of
     * unmanaged values after construction.
     */
    public void realmSet$banner(RBanner value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("banner")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.bannerIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.bannerIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.bannerIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.bannerIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns the nullable string in the createdTimeTZ column, after the Realm check.
     */
    @SuppressWarnings("cast")
    public String realmGet$createdTimeTZ() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdTimeTZIndex);
    }

    /**
     * Same pattern as the other nullable setters: construction-time values go in as defaults
     * unless defaults are rejected, and null becomes a null cell.
     */
    public void realmSet$createdTimeTZ(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdTimeTZIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.createdTimeTZIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdTimeTZIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createdTimeTZIndex, value);
    }

    /**
     * Returns the boxed value so an empty cell can be reported as null rather than 0.
     */
    @SuppressWarnings("cast")
    public Long realmGet$createdTime() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The null check must precede getLong, whose primitive result cannot express an empty
        // cell.
        if (proxyState.getRow$realm().isNull(columnInfo.createdTimeIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdTimeIndex);
    }

    /**
     * Null clears the cell; any other Long is unboxed and written, during construction as a
     * default write.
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
     * Returns the boxed flag so a null cell stays distinguishable from false.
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
        // Only reached for a non-null cell, so the primitive read is autoboxed safely.
        return proxyState.getRow$realm().getBoolean(columnInfo.isNewIndex);
    }

    /**
     * Null clears the cell; true or false is written as a boolean, as a default write while under
     * construction.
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

    /**
     * Returns the nullable string in the type column after the Realm check.
     */
    @SuppressWarnings("cast")
    public String realmGet$type() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    /**
     * Writes the type column, with the same default handling and null-as-null-cell rule as the
     * other nullable strings.
     */
    public void realmSet$type(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
    }

    /**
     * Reuses an existing "RUserActivityView" schema; otherwise builds one whose key is primary,
     * indexed and required and whose other five fields are optional.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RUserActivityView")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RUserActivityView");
            realmObjectSchema.add(new Property("key", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED));
            // The linked class's schema must exist before a property can refer to it, so it is
            // created here on demand.
            if (!realmSchema.contains("RNotification")) {
                RNotificationRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("notification", RealmFieldType.OBJECT, realmSchema.get("RNotification")));
            if (!realmSchema.contains("RBanner")) {
                RBannerRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("banner", RealmFieldType.OBJECT, realmSchema.get("RBanner")));
            realmObjectSchema.add(new Property("createdTimeTZ", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("createdTime", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("isNew", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("type", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("RUserActivityView");
    }

    /**
     * Builds the table only when absent; linked tables are created before their link columns, and
     * key indexing and primary key are set once all columns exist.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RUserActivityView")) {
            Table table = sharedRealm.getTable("class_RUserActivityView");
            // The key column is created non-nullable, matching its required property.
            table.addColumn(RealmFieldType.STRING, "key", Table.NOT_NULLABLE);
            // A link column needs its target table, so that table is initialised first when
            // missing.
            if (!sharedRealm.hasTable("class_RNotification")) {
                RNotificationRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "notification", sharedRealm.getTable("class_RNotification"));
            if (!sharedRealm.hasTable("class_RBanner")) {
                RBannerRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "banner", sharedRealm.getTable("class_RBanner"));
            table.addColumn(RealmFieldType.STRING, "createdTimeTZ", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "createdTime", Table.NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "isNew", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "type", Table.NULLABLE);
            // Indexing the key column supports the key lookups done by copyOrUpdate, JSON import
            // and insert.
            table.addSearchIndex(table.getColumnIndex("key"));
            table.setPrimaryKey("key");
            return table;
        }
        return sharedRealm.getTable("class_RUserActivityView");
    }

    /**
     * Checks an existing file against this class and returns resolved indices, throwing
     * RealmMigrationNeededException at the first mismatch so the file is never used with a stale
     * layout.
     */
    public static RUserActivityViewColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RUserActivityView")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RUserActivityView' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RUserActivityView");
        final long columnCount = table.getColumnCount();
        // Fewer than seven columns always fails; more is tolerated, and only logged, when
        // allowExtraColumns is true, e.g. nine columns with the flag logs and continues.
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
        // Maps each column name to its type, so the per-field checks below look types up by name
        // regardless of column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Resolving indices here gives the key-column comparison and nullability checks below an
        // index to work with.
        final RUserActivityViewColumnInfo columnInfo = new RUserActivityViewColumnInfo(sharedRealm.getPath(), table);

        // The key must be declared and must be the "key" column; another key column is reported as
        // a changed key definition.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'key' in existing Realm file. @PrimaryKey was added.");
        } else {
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
        // A nullable key column would allow rows without a key, which this class does not accept.
        if (table.isColumnNullable(columnInfo.keyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'key' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'key' or migrate using RealmObjectSchema.setNullable().");
        }
        // Without the search index the key column does not match this class's schema, so the file
        // is rejected.
        if (!table.hasSearchIndex(table.getColumnIndex("key"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'key' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("notification")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'notification' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("notification") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RNotification' for field 'notification' in existing Realm file.");
        }
        // A link column is valid only if its target class exists and the column points to a table
        // with that class's schema.
        if (!sharedRealm.hasTable("class_RNotification")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RNotification' for field 'notification'");
        }
        Table table_notification = sharedRealm.getTable("class_RNotification");
        // hasSameSchema compares the column's actual target with the expected table, so a link
        // that points elsewhere is rejected.
        if (!table.getLinkTarget(columnInfo.notificationIndex).hasSameSchema(table_notification)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'notification': '" + table.getLinkTarget(columnInfo.notificationIndex).getName() + "' expected - was '" + table_notification.getName() + "'");
        }
        if (!columnTypes.containsKey("banner")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'banner' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("banner") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RBanner' for field 'banner' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RBanner")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RBanner' for field 'banner'");
        }
        Table table_banner = sharedRealm.getTable("class_RBanner");
        if (!table.getLinkTarget(columnInfo.bannerIndex).hasSameSchema(table_banner)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'banner': '" + table.getLinkTarget(columnInfo.bannerIndex).getName() + "' expected - was '" + table_banner.getName() + "'");
        }
        // The four plain fields each need the right type and must be nullable, since the Java side
        // may hold null in any of them.
        if (!columnTypes.containsKey("createdTimeTZ")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'createdTimeTZ' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createdTimeTZ") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'createdTimeTZ' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.createdTimeTZIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'createdTimeTZ' is required. Either set @Required to field 'createdTimeTZ' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("isNew")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isNew' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isNew") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Boolean' for field 'isNew' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.isNewIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isNew' is required. Either set @Required to field 'isNew' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'type' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'type' is required. Either set @Required to field 'type' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_RUserActivityView";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update set, an existing row whose key matches the JSON is reused; otherwise a new row
     * is created with the JSON key, and each field the JSON names is then written, a JSON null
     * clearing it.
     */
    @SuppressWarnings("cast")
    public static RUserActivityView createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 fits the two link fields, the only ones that can be excluded here.
        final List<String> excludeFields = new ArrayList<String>(2);
        RUserActivityView obj = null;
        // The lookup runs only when updating; on no match obj stays null and the creation branch
        // below runs.
        if (update) {
            Table table = realm.getTable(RUserActivityView.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when "key" is absent, so a missing key searches for a
            // null key.
            if (json.isNull("key")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("key"));
            }
            // The proxy is bound to the found row by setting the thread-local context just around
            // the constructor; the finally block clears it even if construction throws.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false flag makes the existing row ignore construction-time defaults, so
                    // initialisation in the model cannot overwrite stored values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RUserActivityView.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RUserActivityViewRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached for a new row, either because update is false or no row matched.
        if (obj == null) {
            // Link fields present in the JSON are excluded from construction defaults, so no
            // default linked object is created only to be replaced.
            if (json.has("notification")) {
                excludeFields.add("notification");
            }
            if (json.has("banner")) {
                excludeFields.add("banner");
            }
            // A new row needs its key at creation, so JSON without "key" is rejected; a JSON null
            // key is passed through as null.
            if (json.has("key")) {
                if (json.isNull("key")) {
                    obj = (io.realm.RUserActivityViewRealmProxy) realm.createObjectInternal(RUserActivityView.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.RUserActivityViewRealmProxy) realm.createObjectInternal(RUserActivityView.class, json.getString("key"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
            }
        }
        // Links are only touched when named: null clears the link, an object is imported
        // recursively with the same update flag and then linked.
        if (json.has("notification")) {
            if (json.isNull("notification")) {
                ((RUserActivityViewRealmProxyInterface) obj).realmSet$notification(null);
            } else {
                // The nested call returns a managed object, so the setter's managed-object checks
                // pass.
                RNotification notificationObj = RNotificationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("notification"), update);
                ((RUserActivityViewRealmProxyInterface) obj).realmSet$notification(notificationObj);
            }
        }
        if (json.has("banner")) {
            if (json.isNull("banner")) {
                ((RUserActivityViewRealmProxyInterface) obj).realmSet$banner(null);
            } else {
                RBanner bannerObj = RBannerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("banner"), update);
                ((RUserActivityViewRealmProxyInterface) obj).realmSet$banner(bannerObj);
            }
        }
        if (json.has("createdTimeTZ")) {
            if (json.isNull("createdTimeTZ")) {
                ((RUserActivityViewRealmProxyInterface) obj).realmSet$createdTimeTZ(null);
            } else {
                ((RUserActivityViewRealmProxyInterface) obj).realmSet$createdTimeTZ((String) json.getString("createdTimeTZ"));
            }
        }
        // The plain fields follow one rule: absent means untouched, JSON null means a null cell,
        // otherwise the parsed value; createdTime is read with getLong.
        if (json.has("createdTime")) {
            if (json.isNull("createdTime")) {
                ((RUserActivityViewRealmProxyInterface) obj).realmSet$createdTime(null);
            } else {
                ((RUserActivityViewRealmProxyInterface) obj).realmSet$createdTime((long) json.getLong("createdTime"));
            }
        }
        if (json.has("isNew")) {
            if (json.isNull("isNew")) {
                ((RUserActivityViewRealmProxyInterface) obj).realmSet$isNew(null);
            } else {
                ((RUserActivityViewRealmProxyInterface) obj).realmSet$isNew(json.getBoolean("isNew"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                ((RUserActivityViewRealmProxyInterface) obj).realmSet$type(null);
            } else {
                ((RUserActivityViewRealmProxyInterface) obj).realmSet$type((String) json.getString("type"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RUserActivityView createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records whether "key" was seen, since the stream may name fields in any order and the
        // check can only come at the end.
        boolean jsonHasPrimaryKey = false;
        RUserActivityView obj = new RUserActivityView();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null key is rejected at once, after consuming the null token.
            if (name.equals("key")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'key' to null.");
                } else {
                    ((RUserActivityViewRealmProxyInterface) obj).realmSet$key((String) reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("notification")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RUserActivityViewRealmProxyInterface) obj).realmSet$notification(null);
                } else {
                    // A nested object is parsed from the same reader, which leaves it positioned
                    // at the next name of this object.
                    RNotification notificationObj = RNotificationRealmProxy.createUsingJsonStream(realm, reader);
                    ((RUserActivityViewRealmProxyInterface) obj).realmSet$notification(notificationObj);
                }
            } else if (name.equals("banner")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RUserActivityViewRealmProxyInterface) obj).realmSet$banner(null);
                } else {
                    RBanner bannerObj = RBannerRealmProxy.createUsingJsonStream(realm, reader);
                    ((RUserActivityViewRealmProxyInterface) obj).realmSet$banner(bannerObj);
                }
            } else if (name.equals("createdTimeTZ")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RUserActivityViewRealmProxyInterface) obj).realmSet$createdTimeTZ(null);
                } else {
                    ((RUserActivityViewRealmProxyInterface) obj).realmSet$createdTimeTZ((String) reader.nextString());
                }
            } else if (name.equals("createdTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RUserActivityViewRealmProxyInterface) obj).realmSet$createdTime(null);
                } else {
                    ((RUserActivityViewRealmProxyInterface) obj).realmSet$createdTime((long) reader.nextLong());
                }
            } else if (name.equals("isNew")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RUserActivityViewRealmProxyInterface) obj).realmSet$isNew(null);
                } else {
                    ((RUserActivityViewRealmProxyInterface) obj).realmSet$isNew(reader.nextBoolean());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RUserActivityViewRealmProxyInterface) obj).realmSet$type(null);
                } else {
                    ((RUserActivityViewRealmProxyInterface) obj).realmSet$type((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // A stream without "key" is rejected after the object is fully read, so nothing is written
        // to the Realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
        }
        // All fields are collected in an unmanaged instance first, then copied into the Realm in
        // one step; the managed copy is returned.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Rejects objects from a Realm on another thread, returns objects already in a Realm at the
     * same path unchanged, reuses cached copies, and otherwise updates the row with the same key
     * when update is set and one exists, or copies into a new row.
     */
    public static RUserActivityView copyOrUpdate(Realm realm, RUserActivityView object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Checked before the same-path test, so an object from another thread is refused even when
        // its Realm has the same path.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache holds copies made earlier in this operation, so an object reached twice
        // through links maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RUserActivityView) cachedRealmObject;
        } else {
            RUserActivityView realmObject = null;
            // canUpdate starts as the caller's flag and drops to false when no row has the key, so
            // the update request then becomes a plain copy.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RUserActivityView.class);
                long pkColumnIndex = table.getPrimaryKey();
                String value = ((RUserActivityViewRealmProxyInterface) object).realmGet$key();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                // The found row is wrapped in a proxy under a temporary thread-local context, with
                // defaults rejected so existing values survive construction.
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RUserActivityView.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.RUserActivityViewRealmProxy();
                        // Cached before update runs, so a link back to this object during the
                        // update finds this proxy instead of recursing.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row with this key exists, so a new row is created by copy below.
                    canUpdate = false;
                }
            }

            // Both branches return a managed object bound to this Realm.
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row with the source's key and defaults rejected, caches it, then copies each
     * link through the cache or copyOrUpdate and each plain field through the proxy setters.
     */
    public static RUserActivityView copy(Realm realm, RUserActivityView newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RUserActivityView) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RUserActivityView realmObject = realm.createObjectInternal(RUserActivityView.class, ((RUserActivityViewRealmProxyInterface) newObject).realmGet$key(), false, Collections.<String>emptyList());
            // Caching before the links lets a cycle that leads back to newObject resolve to this
            // row rather than creating another.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            // Each link is copied in turn: null clears it, an already-copied target is reused from
            // the cache, and anything else is copied or updated with the caller's update flag.
            RNotification notificationObj = ((RUserActivityViewRealmProxyInterface) newObject).realmGet$notification();
            if (notificationObj != null) {
                // The cache is keyed by source objects, so the lookup is by the unmanaged target
                // itself.
                RNotification cachenotification = (RNotification) cache.get(notificationObj);
                if (cachenotification != null) {
                    ((RUserActivityViewRealmProxyInterface) realmObject).realmSet$notification(cachenotification);
                } else {
                    ((RUserActivityViewRealmProxyInterface) realmObject).realmSet$notification(RNotificationRealmProxy.copyOrUpdate(realm, notificationObj, update, cache));
                }
            } else {
                ((RUserActivityViewRealmProxyInterface) realmObject).realmSet$notification(null);
            }
            RBanner bannerObj = ((RUserActivityViewRealmProxyInterface) newObject).realmGet$banner();
            if (bannerObj != null) {
                RBanner cachebanner = (RBanner) cache.get(bannerObj);
                if (cachebanner != null) {
                    ((RUserActivityViewRealmProxyInterface) realmObject).realmSet$banner(cachebanner);
                } else {
                    ((RUserActivityViewRealmProxyInterface) realmObject).realmSet$banner(RBannerRealmProxy.copyOrUpdate(realm, bannerObj, update, cache));
                }
            } else {
                ((RUserActivityViewRealmProxyInterface) realmObject).realmSet$banner(null);
            }
            ((RUserActivityViewRealmProxyInterface) realmObject).realmSet$createdTimeTZ(((RUserActivityViewRealmProxyInterface) newObject).realmGet$createdTimeTZ());
            ((RUserActivityViewRealmProxyInterface) realmObject).realmSet$createdTime(((RUserActivityViewRealmProxyInterface) newObject).realmGet$createdTime());
            ((RUserActivityViewRealmProxyInterface) realmObject).realmSet$isNew(((RUserActivityViewRealmProxyInterface) newObject).realmGet$isNew());
            ((RUserActivityViewRealmProxyInterface) realmObject).realmSet$type(((RUserActivityViewRealmProxyInterface) newObject).realmGet$type());
            return realmObject;
        }
    }

    /**
     * Writes one object with native table calls and returns its row index; an object already
     * managed at the same path returns its own index and writes nothing.
     */
    public static long insert(Realm realm, RUserActivityView object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RUserActivityView.class);
        long tableNativePtr = table.getNativeTablePointer();
        RUserActivityViewColumnInfo columnInfo = (RUserActivityViewColumnInfo) realm.schema.getColumnInfo(RUserActivityView.class);
        // The key is looked up first so a duplicate can be found before any row is added.
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RUserActivityViewRealmProxyInterface) object).realmGet$key();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is created with the key already set; an existing key throws instead, so insert
        // never overwrites.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            // Fails for a key already present, e.g. inserting key "a" twice in one batch raises a
            // duplicate-key error on the second.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before linked objects are written, so a link back to this object resolves to this
        // row index.
        cache.put(object, rowIndex);

        RNotification notificationObj = ((RUserActivityViewRealmProxyInterface) object).realmGet$notification();
        if (notificationObj != null) {
            // Linked objects already written in this batch are reused by row index; otherwise they
            // are inserted first and their index is linked.
            Long cachenotification = cache.get(notificationObj);
            if (cachenotification == null) {
                cachenotification = RNotificationRealmProxy.insert(realm, notificationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.notificationIndex, rowIndex, cachenotification, false);
        }

        RBanner bannerObj = ((RUserActivityViewRealmProxyInterface) object).realmGet$banner();
        if (bannerObj != null) {
            Long cachebanner = cache.get(bannerObj);
            if (cachebanner == null) {
                cachebanner = RBannerRealmProxy.insert(realm, bannerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bannerIndex, rowIndex, cachebanner, false);
        }
        String createdTimeTZValue = ((RUserActivityViewRealmProxyInterface) object).realmGet$createdTimeTZ();
        if (createdTimeTZValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeTZIndex, rowIndex, createdTimeTZValue, false);
        }
        // Read through Number and written with longValue, so the boxed value is unwrapped only
        // when not null.
        Number createdTimeValue = ((RUserActivityViewRealmProxyInterface) object).realmGet$createdTime();
        if (createdTimeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, createdTimeValue.longValue(), false);
        }
        Boolean isNewValue = ((RUserActivityViewRealmProxyInterface) object).realmGet$isNew();
        if (isNewValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isNewIndex, rowIndex, isNewValue, false);
        }
        String typeValue = ((RUserActivityViewRealmProxyInterface) object).realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeValue, false);
        }
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator that the shared cache has not seen yet, so objects
     * repeated in the batch, or already written as linked objects, are stored once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RUserActivityView object = (RUserActivityView) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same key is reused and every column is
     * written, null or empty link included, so the row ends up matching the object exactly.
     */
    public static long insertOrUpdate(Realm realm, RUserActivityView object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RUserActivityView.class);
        long tableNativePtr = table.getNativeTablePointer();
        RUserActivityViewColumnInfo columnInfo = (RUserActivityViewColumnInfo) realm.schema.getColumnInfo(RUserActivityView.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RUserActivityViewRealmProxyInterface) object).realmGet$key();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No duplicate check here: a found row is simply overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);

        RNotification notificationObj = ((RUserActivityViewRealmProxyInterface) object).realmGet$notification();
        if (notificationObj != null) {
            Long cachenotification = cache.get(notificationObj);
            if (cachenotification == null) {
                cachenotification = RNotificationRealmProxy.insertOrUpdate(realm, notificationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.notificationIndex, rowIndex, cachenotification, false);
        } else {
            // Clears the link explicitly, since the reused row may still link to an older object.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.notificationIndex, rowIndex);
        }

        RBanner bannerObj = ((RUserActivityViewRealmProxyInterface) object).realmGet$banner();
        if (bannerObj != null) {
            Long cachebanner = cache.get(bannerObj);
            if (cachebanner == null) {
                cachebanner = RBannerRealmProxy.insertOrUpdate(realm, bannerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bannerIndex, rowIndex, cachebanner, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bannerIndex, rowIndex);
        }
        // Each plain field is written even when null, replacing whatever an existing row held.
        String createdTimeTZValue = ((RUserActivityViewRealmProxyInterface) object).realmGet$createdTimeTZ();
        if (createdTimeTZValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeTZIndex, rowIndex, createdTimeTZValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeTZIndex, rowIndex, false);
        }
        Number createdTimeValue = ((RUserActivityViewRealmProxyInterface) object).realmGet$createdTime();
        if (createdTimeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, createdTimeValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        Boolean isNewValue = ((RUserActivityViewRealmProxyInterface) object).realmGet$isNew();
        if (isNewValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isNewIndex, rowIndex, isNewValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isNewIndex, rowIndex, false);
        }
        String typeValue = ((RUserActivityViewRealmProxyInterface) object).realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Same batch walk as insert's, calling insertOrUpdate for each object the cache has not yet
     * seen.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RUserActivityView object = (RUserActivityView) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy of this object, and of linked objects up to maxDepth levels below
     * it; e.g. with maxDepth 0 the links of the copy come back null, because the nested calls run
     * at depth 1.
     */
    public static RUserActivityView createDetachedCopy(RUserActivityView realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RUserActivityView unmanagedObject;
        // A copy reached again at the same or a deeper level is reused as is; reached at a
        // shallower level, the same instance is refilled with more levels allowed and its recorded
        // depth lowered.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RUserActivityView) cachedObject.object;
            } else {
                unmanagedObject = (RUserActivityView) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A new copy is cached before its links are followed, so a cycle back to this object
            // returns this instance.
            unmanagedObject = new RUserActivityView();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RUserActivityViewRealmProxyInterface) unmanagedObject).realmSet$key(((RUserActivityViewRealmProxyInterface) realmObject).realmGet$key());

        // Deep copy of notification
        ((RUserActivityViewRealmProxyInterface) unmanagedObject).realmSet$notification(RNotificationRealmProxy.createDetachedCopy(((RUserActivityViewRealmProxyInterface) realmObject).realmGet$notification(), currentDepth + 1, maxDepth, cache));

        // Deep copy of banner
        ((RUserActivityViewRealmProxyInterface) unmanagedObject).realmSet$banner(RBannerRealmProxy.createDetachedCopy(((RUserActivityViewRealmProxyInterface) realmObject).realmGet$banner(), currentDepth + 1, maxDepth, cache));
        ((RUserActivityViewRealmProxyInterface) unmanagedObject).realmSet$createdTimeTZ(((RUserActivityViewRealmProxyInterface) realmObject).realmGet$createdTimeTZ());
        ((RUserActivityViewRealmProxyInterface) unmanagedObject).realmSet$createdTime(((RUserActivityViewRealmProxyInterface) realmObject).realmGet$createdTime());
        ((RUserActivityViewRealmProxyInterface) unmanagedObject).realmSet$isNew(((RUserActivityViewRealmProxyInterface) realmObject).realmGet$isNew());
        ((RUserActivityViewRealmProxyInterface) unmanagedObject).realmSet$type(((RUserActivityViewRealmProxyInterface) realmObject).realmGet$type());
        // Links deeper than maxDepth are null in the result even if set in the Realm.
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of an existing managed row from newObject, including nulls;
     * the key stays as it is, since it is what matched the row.
     */
    static RUserActivityView update(Realm realm, RUserActivityView realmObject, RUserActivityView newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // Links are resolved through the cache first, otherwise copied or updated with update
        // forced to true, so nested objects are merged by their keys too.
        RNotification notificationObj = ((RUserActivityViewRealmProxyInterface) newObject).realmGet$notification();
        if (notificationObj != null) {
            RNotification cachenotification = (RNotification) cache.get(notificationObj);
            if (cachenotification != null) {
                ((RUserActivityViewRealmProxyInterface) realmObject).realmSet$notification(cachenotification);
            } else {
                ((RUserActivityViewRealmProxyInterface) realmObject).realmSet$notification(RNotificationRealmProxy.copyOrUpdate(realm, notificationObj, true, cache));
            }
        } else {
            ((RUserActivityViewRealmProxyInterface) realmObject).realmSet$notification(null);
        }
        RBanner bannerObj = ((RUserActivityViewRealmProxyInterface) newObject).realmGet$banner();
        if (bannerObj != null) {
            RBanner cachebanner = (RBanner) cache.get(bannerObj);
            if (cachebanner != null) {
                ((RUserActivityViewRealmProxyInterface) realmObject).realmSet$banner(cachebanner);
            } else {
                ((RUserActivityViewRealmProxyInterface) realmObject).realmSet$banner(RBannerRealmProxy.copyOrUpdate(realm, bannerObj, true, cache));
            }
        } else {
            ((RUserActivityViewRealmProxyInterface) realmObject).realmSet$banner(null);
        }
        ((RUserActivityViewRealmProxyInterface) realmObject).realmSet$createdTimeTZ(((RUserActivityViewRealmProxyInterface) newObject).realmGet$createdTimeTZ());
        ((RUserActivityViewRealmProxyInterface) realmObject).realmSet$createdTime(((RUserActivityViewRealmProxyInterface) newObject).realmGet$createdTime());
        ((RUserActivityViewRealmProxyInterface) realmObject).realmSet$isNew(((RUserActivityViewRealmProxyInterface) newObject).realmGet$isNew());
        ((RUserActivityViewRealmProxyInterface) realmObject).realmSet$type(((RUserActivityViewRealmProxyInterface) newObject).realmGet$type());
        return realmObject;
    }

    /**
     * Fields are read from the row only after the validity check, since a deleted or closed object
     * cannot be read.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RUserActivityView = [");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notification:");
        // Linked objects are shown only by class name, so printing never walks the link graph.
        stringBuilder.append(realmGet$notification() != null ? "RNotification" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{banner:");
        stringBuilder.append(realmGet$banner() != null ? "RBanner" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdTimeTZ:");
        stringBuilder.append(realmGet$createdTimeTZ() != null ? realmGet$createdTimeTZ() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdTime:");
        stringBuilder.append(realmGet$createdTime() != null ? realmGet$createdTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isNew:");
        stringBuilder.append(realmGet$isNew() != null ? realmGet$isNew() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Uses Realm path, table name and row index with the 17/31 scheme, folding the long index by
     * XOR with its upper half; e.g. index 5 contributes 5, while index 4294967297 contributes 0.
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
     * Identity is the row: proxies with the same Realm path, table name and row index are equal
     * even if their field values were read at different times.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can match, so an unmanaged RUserActivityView is
        // never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        RUserActivityViewRealmProxy aRUserActivityView = (RUserActivityViewRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRUserActivityView.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRUserActivityView.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRUserActivityView.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
