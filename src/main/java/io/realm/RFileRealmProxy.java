/*
 * Stores RFile objects as rows of the "class_RFile" table, which has four links (to image,
 * voucher, audio and video-file tables) and two nullable string columns, id and type. Instance
 * accessors bind lazily to their row through the thread-local object context, then read and write
 * cells by the column indices held in RFileColumnInfo. While the object is under construction,
 * setters write default values through the Table; after the constructor ends they write through
 * the Row. Static methods create or check the schema and table, creating linked tables first, and
 * move object graphs in and out: from JSON, by copy or native insert with a cache that keeps
 * shared and cyclic references intact, and by depth-limited detached copies.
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

import kr.co.talvatix.android.couple.between.api.model.attachment.RVoucherFile;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.RAudioFile;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.RFile;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.RImageFile;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.RVideoFile;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RFile: each accessor reads or writes the "class_RFile" row instead of a Java field.
 */
public class RFileRealmProxy extends RFile
        implements RealmObjectProxy, RFileRealmProxyInterface {

    /**
     * Maps each RFile field to its column position in the actual table. The positions are looked
     * up by name, so they stay correct even if the file's column order differs from the
     * declaration order.
     */
    static final class RFileColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Every accessor reads these indices at the moment of the call, so a copyColumnInfoFrom
         * that overwrites them in place takes effect for proxies that already hold this instance.
         */
        public long imageIndex;
        public long voucherIndex;
        public long idIndex;
        public long audioIndex;
        public long videoFileIndex;
        public long typeIndex;

        /**
         * Resolves each of the six field names against the given table. It records each index both
         * in its own field and in a name-to-index map, whose initial capacity of 6 matches the
         * field count.
         */
        RFileColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            this.imageIndex = getValidColumnIndex(path, table, "RFile", "image");
            indicesMap.put("image", this.imageIndex);
            this.voucherIndex = getValidColumnIndex(path, table, "RFile", "voucher");
            indicesMap.put("voucher", this.voucherIndex);
            this.idIndex = getValidColumnIndex(path, table, "RFile", "id");
            indicesMap.put("id", this.idIndex);
            this.audioIndex = getValidColumnIndex(path, table, "RFile", "audio");
            indicesMap.put("audio", this.audioIndex);
            this.videoFileIndex = getValidColumnIndex(path, table, "RFile", "videoFile");
            indicesMap.put("videoFile", this.videoFileIndex);
            this.typeIndex = getValidColumnIndex(path, table, "RFile", "type");
            indicesMap.put("type", this.typeIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites all indices and the map with those of another instance. The cast throws
         * ClassCastException if the argument is any ColumnInfo other than RFileColumnInfo.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RFileColumnInfo otherInfo = (RFileColumnInfo) other;
            this.imageIndex = otherInfo.imageIndex;
            this.voucherIndex = otherInfo.voucherIndex;
            this.idIndex = otherInfo.idIndex;
            this.audioIndex = otherInfo.audioIndex;
            this.videoFileIndex = otherInfo.videoFileIndex;
            this.typeIndex = otherInfo.typeIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the return type of the inherited clone so callers get an RFileColumnInfo without
         * casting.
         */
        @Override
        public final RFileColumnInfo clone() {
            return (RFileColumnInfo) super.clone();
        }
    }
    /**
     * Stays null until injectObjectContext runs; accessors check proxyState, not this field,
     * before injecting.
     */
    private RFileColumnInfo columnInfo;
    /**
     * Holds the Realm, the Row, the accept-default-value flag and the excluded field names. It is
     * null until injectObjectContext runs, which is why every accessor starts with a null check.
     */
    private ProxyState<RFile> proxyState;
    /**
     * The order here matches the column order used by initTable and by the RFileColumnInfo
     * constructor. The list is unmodifiable, so getFieldNames can return it directly.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("image");
        fieldNames.add("voucher");
        fieldNames.add("id");
        fieldNames.add("audio");
        fieldNames.add("videoFile");
        fieldNames.add("type");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * If a setter ran while the RFile superclass constructor was executing, it has already
     * injected the context, and the null check keeps that state. setConstructionFinished then
     * switches every setter from default-value mode to normal mode.
     */
    RFileRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the per-thread BaseRealm.objectContext, which the code creating the proxy must fill on
     * this thread before instantiation. If it is not filled, the realm, row and column info taken
     * here do not belong to the intended row.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RFileColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RFile>(RFile.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null for an empty link. Otherwise it materialises the linked row as a managed
     * RImageFile by its row index, with default values rejected and no excluded fields.
     */
    @SuppressWarnings("cast")
    public RImageFile realmGet$image() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Checks that the Realm instance is still usable on this thread before any row access.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.imageIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RImageFile.class, proxyState.getRow$realm().getLink(columnInfo.imageIndex), false, Collections.<String>emptyList());
    }

    /**
     * Has two modes. During construction, the value is a default and goes through the Table with
     * the default flag. After construction it is a normal write that needs an open Realm and an
     * already managed value from this same Realm.
     */
    public void realmSet$image(RImageFile value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Default-value mode: this runs only while the proxy constructor has not finished.
        if (proxyState.isUnderConstruction()) {
            // When the creator rejects defaults, as copy does, the field initialiser's value is
            // dropped and the row is left untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field on the exclude list is written later by the caller, for example from JSON,
            // so its default is skipped; this keeps the default from creating a linked row that
            // the caller would replace anyway.
            if (proxyState.getExcludeFields$realm().contains("image")) {
                return;
            }
            // A link can only point at a row, so an unmanaged default object is first copied into
            // the Realm, which creates a new RImageFile row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            // null means no link, so the cell is cleared and the validity checks below are
            // skipped.
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.imageIndex);
                return;
            }
            // Reached only with a managed value (either originally or after the copy above), so
            // only validity still needs checking.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // This is an identity comparison of Realm instances, not of file paths: a value from
            // any other Realm instance is rejected.
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // The final true marks the write as a default value, unlike the plain Row.setLink in
            // the normal path below.
            row.getTable().setLink(columnInfo.imageIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Normal mode: the Realm must still be usable before the row is changed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.imageIndex);
            return;
        }
        // Unlike the construction path, an unmanaged value is rejected here rather than copied in,
        // so callers must manage the object first.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores the row index of the target, so the link follows the row, not the Java object.
        proxyState.getRow$realm().setLink(columnInfo.imageIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Works like realmGet$image, using voucherIndex and materialising an RVoucherFile.
     */
    @SuppressWarnings("cast")
    public RVoucherFile realmGet$voucher() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.voucherIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RVoucherFile.class, proxyState.getRow$realm().getLink(columnInfo.voucherIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-mode logic as realmSet$image, applied to the voucher column and to RVoucherFile
     * values, including the exclude-list check under the name "voucher".
     */
    public void realmSet$voucher(RVoucherFile value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("voucher")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.voucherIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.voucherIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.voucherIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.voucherIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * The column is nullable, so a null cell comes back as null rather than an empty string.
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
     * Unlike the link setters, the construction branch here does not consult the exclude list;
     * createOrUpdateUsingJsonObject excludes only link fields.
     */
    public void realmSet$id(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Default-value mode: the string or null is written through the Table with the default
        // flag set.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }

        // Normal mode: null becomes a null cell and any other value, including an empty string, is
        // stored as it is.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idIndex, value);
    }

    /**
     * Works like realmGet$image, using audioIndex and materialising an RAudioFile.
     */
    @SuppressWarnings("cast")
    public RAudioFile realmGet$audio() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.audioIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RAudioFile.class, proxyState.getRow$realm().getLink(columnInfo.audioIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-mode logic as realmSet$image, applied to the audio column, with exclude-list name
     * "audio".
     */
    public void realmSet$audio(RAudioFile value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("audio")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.audioIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.audioIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.audioIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.audioIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Works like realmGet$image, using videoFileIndex and materialising an RVideoFile.
     */
    @SuppressWarnings("cast")
    public RVideoFile realmGet$videoFile() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.videoFileIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RVideoFile.class, proxyState.getRow$realm().getLink(columnInfo.videoFileIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-mode logic as realmSet$image, applied to the videoFile column, with exclude-list
     * name "videoFile".
     */
    public void realmSet$videoFile(RVideoFile value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("videoFile")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.videoFileIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.videoFileIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.videoFileIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.videoFileIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Nullable string read, as in realmGet$id.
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
     * Same logic as realmSet$id, applied to the type column; in construction mode it ignores the
     * exclude list.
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
     * Returns the existing RFile schema if there is one. Otherwise it builds one, and before
     * adding each link property it makes sure the target class schema exists, because the Property
     * constructor needs the target schema object.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RFile")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RFile");
            // Recursion into the linked proxy is guarded by contains, so a class already created
            // is not created again.
            if (!realmSchema.contains("RImageFile")) {
                RImageFileRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("image", RealmFieldType.OBJECT, realmSchema.get("RImageFile")));
            if (!realmSchema.contains("RVoucherFile")) {
                RVoucherFileRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("voucher", RealmFieldType.OBJECT, realmSchema.get("RVoucherFile")));
            // The string fields are neither primary key, indexed nor required, which matches the
            // nullable columns that validateTable demands.
            realmObjectSchema.add(new Property("id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            if (!realmSchema.contains("RAudioFile")) {
                RAudioFileRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("audio", RealmFieldType.OBJECT, realmSchema.get("RAudioFile")));
            if (!realmSchema.contains("RVideoFile")) {
                RVideoFileRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("videoFile", RealmFieldType.OBJECT, realmSchema.get("RVideoFile")));
            realmObjectSchema.add(new Property("type", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            // Properties are added in the same order as FIELD_NAMES.
            return realmObjectSchema;
        }
        // An existing schema is returned as it is, without checking its properties.
        return realmSchema.get("RFile");
    }

    /**
     * Creates the storage table when it is missing. Linked tables are initialised first so
     * addColumnLink can receive their Table; columns are appended in FIELD_NAMES order.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RFile")) {
            Table table = sharedRealm.getTable("class_RFile");
            if (!sharedRealm.hasTable("class_RImageFile")) {
                RImageFileRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "image", sharedRealm.getTable("class_RImageFile"));
            if (!sharedRealm.hasTable("class_RVoucherFile")) {
                RVoucherFileRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "voucher", sharedRealm.getTable("class_RVoucherFile"));
            // Table.NULLABLE makes id accept null, which realmSet$id relies on when it writes
            // null.
            table.addColumn(RealmFieldType.STRING, "id", Table.NULLABLE);
            if (!sharedRealm.hasTable("class_RAudioFile")) {
                RAudioFileRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "audio", sharedRealm.getTable("class_RAudioFile"));
            if (!sharedRealm.hasTable("class_RVideoFile")) {
                RVideoFileRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "videoFile", sharedRealm.getTable("class_RVideoFile"));
            table.addColumn(RealmFieldType.STRING, "type", Table.NULLABLE);
            table.setPrimaryKey("");
            // A newly created table is returned here; an existing one is returned by the line
            // below with no changes.
            return table;
        }
        // An existing table is returned unchanged, whatever its columns.
        return sharedRealm.getTable("class_RFile");
    }

    /**
     * Checks an existing file's table against the layout this proxy expects, throws
     * RealmMigrationNeededException on the first mismatch, and on success returns the column
     * indices that the accessors use.
     */
    public static RFileColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RFile")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RFile' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RFile");
        final long columnCount = table.getColumnCount();
        // Fewer than 6 columns always fails. More than 6 only logs when allowExtraColumns is true;
        // for example, 7 columns with the flag set logs a message and validation continues, and
        // without the flag it throws.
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
        // The map covers every column, extras included, so later lookups by name work wherever the
        // expected columns sit.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks so the link and nullability checks can address columns
        // by their resolved indices.
        final RFileColumnInfo columnInfo = new RFileColumnInfo(sharedRealm.getPath(), table);

        // RFile declares no primary key, so any primary key on the stored table is treated as a
        // mismatch.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("image")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'image' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("image") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RImageFile' for field 'image' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RImageFile")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RImageFile' for field 'image'");
        }
        Table table_image = sharedRealm.getTable("class_RImageFile");
        // Compares the table that the image column actually links to with the class_RImageFile
        // table by schema, catching a link that points at some other class.
        if (!table.getLinkTarget(columnInfo.imageIndex).hasSameSchema(table_image)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'image': '" + table.getLinkTarget(columnInfo.imageIndex).getName() + "' expected - was '" + table_image.getName() + "'");
        }
        if (!columnTypes.containsKey("voucher")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'voucher' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("voucher") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RVoucherFile' for field 'voucher' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RVoucherFile")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RVoucherFile' for field 'voucher'");
        }
        Table table_voucher = sharedRealm.getTable("class_RVoucherFile");
        if (!table.getLinkTarget(columnInfo.voucherIndex).hasSameSchema(table_voucher)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'voucher': '" + table.getLinkTarget(columnInfo.voucherIndex).getName() + "' expected - was '" + table_voucher.getName() + "'");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // A column that does not allow null fails, because the Java field is a nullable String;
        // the same rule is applied to type below.
        if (!table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' is required. Either set @Required to field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("audio")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'audio' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("audio") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RAudioFile' for field 'audio' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RAudioFile")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RAudioFile' for field 'audio'");
        }
        Table table_audio = sharedRealm.getTable("class_RAudioFile");
        if (!table.getLinkTarget(columnInfo.audioIndex).hasSameSchema(table_audio)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'audio': '" + table.getLinkTarget(columnInfo.audioIndex).getName() + "' expected - was '" + table_audio.getName() + "'");
        }
        if (!columnTypes.containsKey("videoFile")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'videoFile' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("videoFile") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RVideoFile' for field 'videoFile' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RVideoFile")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RVideoFile' for field 'videoFile'");
        }
        Table table_videoFile = sharedRealm.getTable("class_RVideoFile");
        if (!table.getLinkTarget(columnInfo.videoFileIndex).hasSameSchema(table_videoFile)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'videoFile': '" + table.getLinkTarget(columnInfo.videoFileIndex).getName() + "' expected - was '" + table_videoFile.getName() + "'");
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

        // All six fields passed, so the indices resolved earlier are valid for this file.
        return columnInfo;
    }

    /**
     * Same name that initTable and validateTable use: "class_" followed by the class name.
     */
    public static String getTableName() {
        return "class_RFile";
    }

    /**
     * Returns the shared unmodifiable list, so callers cannot alter it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed RFile and fills it from the keys present in the JSON; absent keys keep
     * whatever the creation wrote. The update flag is not used here except to pass it to nested
     * link proxies.
     */
    @SuppressWarnings("cast")
    public static RFile createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 4 matches the four link fields, the only fields this method ever excludes.
        final List<String> excludeFields = new ArrayList<String>(4);
        RFile obj = null;
        // A link key present in the JSON, even with a null value, is excluded from defaults, so
        // the creator does not build a default linked row that the JSON would then overwrite.
        if (json.has("image")) {
            excludeFields.add("image");
        }
        if (json.has("voucher")) {
            excludeFields.add("voucher");
        }
        if (json.has("audio")) {
            excludeFields.add("audio");
        }
        if (json.has("videoFile")) {
            excludeFields.add("videoFile");
        }
        // true accepts default values, so fields missing from the JSON keep their defaults; fields
        // on the exclude list do not get them.
        obj = realm.createObjectInternal(RFile.class, true, excludeFields);
        // An explicit JSON null clears the link; a missing key leaves it as created.
        if (json.has("image")) {
            if (json.isNull("image")) {
                ((RFileRealmProxyInterface) obj).realmSet$image(null);
            } else {
                // getJSONObject throws JSONException if the value is present but is not an object.
                RImageFile imageObj = RImageFileRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("image"), update);
                ((RFileRealmProxyInterface) obj).realmSet$image(imageObj);
            }
        }
        if (json.has("voucher")) {
            if (json.isNull("voucher")) {
                ((RFileRealmProxyInterface) obj).realmSet$voucher(null);
            } else {
                RVoucherFile voucherObj = RVoucherFileRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("voucher"), update);
                ((RFileRealmProxyInterface) obj).realmSet$voucher(voucherObj);
            }
        }
        // String fields were not excluded, so an explicit null or a string here overwrites any
        // default already written.
        if (json.has("id")) {
            if (json.isNull("id")) {
                ((RFileRealmProxyInterface) obj).realmSet$id(null);
            } else {
                ((RFileRealmProxyInterface) obj).realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("audio")) {
            if (json.isNull("audio")) {
                ((RFileRealmProxyInterface) obj).realmSet$audio(null);
            } else {
                RAudioFile audioObj = RAudioFileRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("audio"), update);
                ((RFileRealmProxyInterface) obj).realmSet$audio(audioObj);
            }
        }
        if (json.has("videoFile")) {
            if (json.isNull("videoFile")) {
                ((RFileRealmProxyInterface) obj).realmSet$videoFile(null);
            } else {
                RVideoFile videoFileObj = RVideoFileRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("videoFile"), update);
                ((RFileRealmProxyInterface) obj).realmSet$videoFile(videoFileObj);
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                ((RFileRealmProxyInterface) obj).realmSet$type(null);
            } else {
                ((RFileRealmProxyInterface) obj).realmSet$type((String) json.getString("type"));
            }
        }
        // The object is already managed, because it was created by createObjectInternal.
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged RFile and copies it into the Realm only at the end,
     * so nothing is written to the Realm while the stream is being read.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RFile createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain RFile, not a proxy, so the setters below only fill in memory.
        RFile obj = new RFile();
        reader.beginObject();
        // If a key appears twice, the later value wins, because each occurrence calls the setter
        // again.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("image")) {
                // A null token must still be consumed with skipValue, or the reader would try to
                // read the null as the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RFileRealmProxyInterface) obj).realmSet$image(null);
                } else {
                    RImageFile imageObj = RImageFileRealmProxy.createUsingJsonStream(realm, reader);
                    ((RFileRealmProxyInterface) obj).realmSet$image(imageObj);
                }
            } else if (name.equals("voucher")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RFileRealmProxyInterface) obj).realmSet$voucher(null);
                } else {
                    RVoucherFile voucherObj = RVoucherFileRealmProxy.createUsingJsonStream(realm, reader);
                    ((RFileRealmProxyInterface) obj).realmSet$voucher(voucherObj);
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RFileRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((RFileRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("audio")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RFileRealmProxyInterface) obj).realmSet$audio(null);
                } else {
                    RAudioFile audioObj = RAudioFileRealmProxy.createUsingJsonStream(realm, reader);
                    ((RFileRealmProxyInterface) obj).realmSet$audio(audioObj);
                }
            } else if (name.equals("videoFile")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RFileRealmProxyInterface) obj).realmSet$videoFile(null);
                } else {
                    RVideoFile videoFileObj = RVideoFileRealmProxy.createUsingJsonStream(realm, reader);
                    ((RFileRealmProxyInterface) obj).realmSet$videoFile(videoFileObj);
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RFileRealmProxyInterface) obj).realmSet$type(null);
                } else {
                    ((RFileRealmProxyInterface) obj).realmSet$type((String) reader.nextString());
                }
            } else {
                // Unknown keys are consumed and ignored, which keeps the reader aligned on the
                // next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed copy replaces the local reference; the unmanaged instance built above is
        // discarded.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Entry point for copying one object into the Realm. It rejects objects managed on another
     * thread, returns an object already managed by a Realm with the same path as it is, and
     * otherwise reuses the copy made earlier in this operation or makes a new one.
     */
    public static RFile copyOrUpdate(Realm realm, RFile object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The threadId of the object's Realm is compared with the threadId of the target Realm,
        // and a mismatch throws.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same file path means the object is already stored here, so no copy is needed.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object, so a source reached twice in one graph maps to one
        // managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RFile) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and copies every field into it. Links are resolved through the
     * cache or copied recursively through the target proxy's copyOrUpdate. The update flag is only
     * forwarded.
     */
    public static RFile copy(Realm realm, RFile newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RFile) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RFile realmObject = realm.createObjectInternal(RFile.class, false, Collections.<String>emptyList());
            // The new row is registered before any link is followed, so a cycle that leads back to
            // newObject finds this row in the cache instead of recursing endlessly.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            // Link fields follow the same pattern: a cached copy is reused, an uncached one is
            // copied recursively, and null is written as null.
            RImageFile imageObj = ((RFileRealmProxyInterface) newObject).realmGet$image();
            if (imageObj != null) {
                RImageFile cacheimage = (RImageFile) cache.get(imageObj);
                if (cacheimage != null) {
                    ((RFileRealmProxyInterface) realmObject).realmSet$image(cacheimage);
                } else {
                    ((RFileRealmProxyInterface) realmObject).realmSet$image(RImageFileRealmProxy.copyOrUpdate(realm, imageObj, update, cache));
                }
            } else {
                ((RFileRealmProxyInterface) realmObject).realmSet$image(null);
            }
            // Same cache-or-copy handling, for the voucher link.
            RVoucherFile voucherObj = ((RFileRealmProxyInterface) newObject).realmGet$voucher();
            if (voucherObj != null) {
                RVoucherFile cachevoucher = (RVoucherFile) cache.get(voucherObj);
                if (cachevoucher != null) {
                    ((RFileRealmProxyInterface) realmObject).realmSet$voucher(cachevoucher);
                } else {
                    ((RFileRealmProxyInterface) realmObject).realmSet$voucher(RVoucherFileRealmProxy.copyOrUpdate(realm, voucherObj, update, cache));
                }
            } else {
                ((RFileRealmProxyInterface) realmObject).realmSet$voucher(null);
            }
            ((RFileRealmProxyInterface) realmObject).realmSet$id(((RFileRealmProxyInterface) newObject).realmGet$id());
            // Same cache-or-copy handling, for the audio link.
            RAudioFile audioObj = ((RFileRealmProxyInterface) newObject).realmGet$audio();
            if (audioObj != null) {
                RAudioFile cacheaudio = (RAudioFile) cache.get(audioObj);
                if (cacheaudio != null) {
                    ((RFileRealmProxyInterface) realmObject).realmSet$audio(cacheaudio);
                } else {
                    ((RFileRealmProxyInterface) realmObject).realmSet$audio(RAudioFileRealmProxy.copyOrUpdate(realm, audioObj, update, cache));
                }
            } else {
                ((RFileRealmProxyInterface) realmObject).realmSet$audio(null);
            }
            // Same cache-or-copy handling, for the videoFile link.
            RVideoFile videoFileObj = ((RFileRealmProxyInterface) newObject).realmGet$videoFile();
            if (videoFileObj != null) {
                RVideoFile cachevideoFile = (RVideoFile) cache.get(videoFileObj);
                if (cachevideoFile != null) {
                    ((RFileRealmProxyInterface) realmObject).realmSet$videoFile(cachevideoFile);
                } else {
                    ((RFileRealmProxyInterface) realmObject).realmSet$videoFile(RVideoFileRealmProxy.copyOrUpdate(realm, videoFileObj, update, cache));
                }
            } else {
                ((RFileRealmProxyInterface) realmObject).realmSet$videoFile(null);
            }
            ((RFileRealmProxyInterface) realmObject).realmSet$type(((RFileRealmProxyInterface) newObject).realmGet$type());
            // The managed copy is returned; newObject itself is left unmanaged.
            return realmObject;
        }
    }

    /**
     * Adds the object as a new row through native table calls, without proxies, and returns its
     * row index. An object already managed by a Realm with the same path just returns its existing
     * row index.
     */
    public static long insert(Realm realm, RFile object, Map<RealmModel,Long> cache) {
        // Same path check as copyOrUpdate, but there is no thread check here.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Only the table pointer and column indices are kept; the setters below write cells
        // directly by row index.
        Table table = realm.getTable(RFile.class);
        long tableNativePtr = table.getNativeTablePointer();
        // Column indices come from the Realm's schema cache rather than from any proxy instance.
        RFileColumnInfo columnInfo = (RFileColumnInfo) realm.schema.getColumnInfo(RFile.class);
        // Adds exactly one empty row and takes its index as this object's row.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // The mapping is cached before links are followed, so cycles and shared references resolve
        // to this row index.
        cache.put(object, rowIndex);

        // A linked object is inserted first if it has no row yet in this operation, and then the
        // link is set to its row index.
        RImageFile imageObj = ((RFileRealmProxyInterface) object).realmGet$image();
        if (imageObj != null) {
            Long cacheimage = cache.get(imageObj);
            if (cacheimage == null) {
                cacheimage = RImageFileRealmProxy.insert(realm, imageObj, cache);
            }
            // The final false marks this as a normal write, not a default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.imageIndex, rowIndex, cacheimage, false);
        }

        RVoucherFile voucherObj = ((RFileRealmProxyInterface) object).realmGet$voucher();
        if (voucherObj != null) {
            Long cachevoucher = cache.get(voucherObj);
            if (cachevoucher == null) {
                cachevoucher = RVoucherFileRealmProxy.insert(realm, voucherObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.voucherIndex, rowIndex, cachevoucher, false);
        }
        // Null strings are skipped, which leaves the initial cell of the new row in place;
        // insertOrUpdate writes an explicit null instead.
        String idValue = ((RFileRealmProxyInterface) object).realmGet$id();
        if (idValue != null) {
            // An empty string is not null, so it is stored as an empty string.
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, idValue, false);
        }

        RAudioFile audioObj = ((RFileRealmProxyInterface) object).realmGet$audio();
        if (audioObj != null) {
            Long cacheaudio = cache.get(audioObj);
            if (cacheaudio == null) {
                cacheaudio = RAudioFileRealmProxy.insert(realm, audioObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.audioIndex, rowIndex, cacheaudio, false);
        }

        RVideoFile videoFileObj = ((RFileRealmProxyInterface) object).realmGet$videoFile();
        if (videoFileObj != null) {
            Long cachevideoFile = cache.get(videoFileObj);
            if (cachevideoFile == null) {
                cachevideoFile = RVideoFileRealmProxy.insert(realm, videoFileObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.videoFileIndex, rowIndex, cachevideoFile, false);
        }
        String typeValue = ((RFileRealmProxyInterface) object).realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeValue, false);
        }
        // The index is valid only within this table.
        return rowIndex;
    }

    /**
     * Inserts a batch, skipping objects already in the cache. For example, if the batch is [A, B]
     * and A links to B, inserting A caches B, so B is not added a second time.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RFile object = (RFile) objects.next();
            // The cache is shared across the whole batch, so links between elements become links
            // between their rows.
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, but null fields are written explicitly: links are nullified and strings are set
     * to null. RFile has no primary key to match against, so an unmanaged object still gets a new
     * row here.
     */
    public static long insertOrUpdate(Realm realm, RFile object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RFile.class);
        long tableNativePtr = table.getNativeTablePointer();
        RFileColumnInfo columnInfo = (RFileColumnInfo) realm.schema.getColumnInfo(RFile.class);
        // A row is added unconditionally; the only way an existing row is reused is the early
        // return for managed objects.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);

        RImageFile imageObj = ((RFileRealmProxyInterface) object).realmGet$image();
        if (imageObj != null) {
            Long cacheimage = cache.get(imageObj);
            if (cacheimage == null) {
                cacheimage = RImageFileRealmProxy.insertOrUpdate(realm, imageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageIndex, rowIndex, cacheimage, false);
        } else {
            // An absent link is cleared explicitly rather than left as the initial cell.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.imageIndex, rowIndex);
        }

        RVoucherFile voucherObj = ((RFileRealmProxyInterface) object).realmGet$voucher();
        if (voucherObj != null) {
            Long cachevoucher = cache.get(voucherObj);
            if (cachevoucher == null) {
                cachevoucher = RVoucherFileRealmProxy.insertOrUpdate(realm, voucherObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.voucherIndex, rowIndex, cachevoucher, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.voucherIndex, rowIndex);
        }
        // A null id becomes an explicit null cell, allowed because the column is nullable.
        String idValue = ((RFileRealmProxyInterface) object).realmGet$id();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, idValue, false);
        } else {
            // The final false marks a normal write rather than a default value.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }

        RAudioFile audioObj = ((RFileRealmProxyInterface) object).realmGet$audio();
        if (audioObj != null) {
            Long cacheaudio = cache.get(audioObj);
            if (cacheaudio == null) {
                cacheaudio = RAudioFileRealmProxy.insertOrUpdate(realm, audioObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.audioIndex, rowIndex, cacheaudio, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.audioIndex, rowIndex);
        }

        RVideoFile videoFileObj = ((RFileRealmProxyInterface) object).realmGet$videoFile();
        if (videoFileObj != null) {
            Long cachevideoFile = cache.get(videoFileObj);
            if (cachevideoFile == null) {
                cachevideoFile = RVideoFileRealmProxy.insertOrUpdate(realm, videoFileObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.videoFileIndex, rowIndex, cachevideoFile, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.videoFileIndex, rowIndex);
        }
        String typeValue = ((RFileRealmProxyInterface) object).realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch version of insertOrUpdate, with the same cache skip as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RFile object = (RFile) objects.next();
            // Objects already written as links of earlier elements are not processed again.
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed RFile, following links up to maxDepth levels. The
     * cache keeps the shallowest depth at which each source was copied, so shared objects come out
     * as one instance.
     */
    public static RFile createDetachedCopy(RFile realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit. For example, with maxDepth 1 the RFile at depth 0
        // copies its image at depth 1, but the image's own links at depth 2 come out null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A cache hit means this source row was already copied somewhere in the current traversal.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RFile unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The earlier copy was made at the same or a shallower depth, so its links already
                // go at least as deep, and it is reused as it is.
                return (RFile) cachedObject.object;
            } else {
                // The earlier copy was made deeper. For example, first reached at depth 2 and now
                // at depth 1, it is refilled so links that were cut off before are copied within
                // the larger remaining budget.
                unmanagedObject = (RFile) cachedObject.object;
                // The cache records the new shallower depth before recursing, so nested visits
                // compare against it.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // New unmanaged instance, registered before the fields are copied so cycles back to
            // realmObject reuse it.
            unmanagedObject = new RFile();
            // currentDepth is stored as the minimum depth for later visits to the same source.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }

        // Deep copy of image
        ((RFileRealmProxyInterface) unmanagedObject).realmSet$image(RImageFileRealmProxy.createDetachedCopy(((RFileRealmProxyInterface) realmObject).realmGet$image(), currentDepth + 1, maxDepth, cache));

        // Deep copy of voucher
        ((RFileRealmProxyInterface) unmanagedObject).realmSet$voucher(RVoucherFileRealmProxy.createDetachedCopy(((RFileRealmProxyInterface) realmObject).realmGet$voucher(), currentDepth + 1, maxDepth, cache));
        ((RFileRealmProxyInterface) unmanagedObject).realmSet$id(((RFileRealmProxyInterface) realmObject).realmGet$id());

        // Deep copy of audio
        ((RFileRealmProxyInterface) unmanagedObject).realmSet$audio(RAudioFileRealmProxy.createDetachedCopy(((RFileRealmProxyInterface) realmObject).realmGet$audio(), currentDepth + 1, maxDepth, cache));

        // Deep copy of videoFile
        ((RFileRealmProxyInterface) unmanagedObject).realmSet$videoFile(RVideoFileRealmProxy.createDetachedCopy(((RFileRealmProxyInterface) realmObject).realmGet$videoFile(), currentDepth + 1, maxDepth, cache));
        ((RFileRealmProxyInterface) unmanagedObject).realmSet$type(((RFileRealmProxyInterface) realmObject).realmGet$type());
        // Links beyond the depth limit are null in the result, even when the stored row has them.
        return unmanagedObject;
    }

    /**
     * Reads every field through the accessors, so it needs a usable Realm. An invalid object
     * returns a fixed text instead of throwing.
     */
    @Override
    public String toString() {
        // A deleted row or closed Realm makes the object invalid, which is checked before any
        // accessor runs.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Links are shown only by class name or null, not by content, so a cyclic graph does not
        // recurse.
        StringBuilder stringBuilder = new StringBuilder("RFile = [");
        stringBuilder.append("{image:");
        // Each accessor is called twice per field, once for the null test and once for the value.
        stringBuilder.append(realmGet$image() != null ? "RImageFile" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{voucher:");
        stringBuilder.append(realmGet$voucher() != null ? "RVoucherFile" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{audio:");
        stringBuilder.append(realmGet$audio() != null ? "RAudioFile" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoFile:");
        stringBuilder.append(realmGet$videoFile() != null ? "RVideoFile" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the field as it is, without injecting the context, so it can be null if no accessor
     * or constructor has run.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identifies the object by Realm path, table name and row index, not by field values, so this
     * matches equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // The usual 17/31 combination. For example, with null path and table name the result
        // becomes 31*31*17 plus the folded row index.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves; for row 5 that
        // is 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they address the same row of the same table in the same Realm
     * file, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared exactly, so an unmanaged RFile is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        RFileRealmProxy aRFile = (RFileRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRFile.proxyState.getRealm$realm().getPath();
        // Null paths on both sides count as equal; null on one side only does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRFile.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal path and table with a different row index means a different object.
        if (proxyState.getRow$realm().getIndex() != aRFile.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
