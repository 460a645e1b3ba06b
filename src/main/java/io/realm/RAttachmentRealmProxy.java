/*
 * Backs RAttachment with a row of table class_RAttachment holding two nullable strings and four
 * single-object links to RFile, RStickerAttachment, REmbeddedImage and REmbeddedButton. Static
 * methods create the schema and table, validate an existing table and return RAttachmentColumnInfo
 * indices, which each instance receives through the thread's object context when it is
 * constructed. Other static methods fill rows from JSON, copy or insert plain objects, and build
 * detached plain copies down to a depth limit. Each of these recurses into the four linked types'
 * proxies and shares an identity cache, so an object reached twice is written once.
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
import kr.co.talvatix.android.couple.between.api.model.attachment.REmbeddedButton;
import kr.co.talvatix.android.couple.between.api.model.attachment.REmbeddedImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.RStickerAttachment;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.RFile;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RAttachment: each accessor reads or writes the "class_RAttachment" row instead of a Java field.
 */
public class RAttachmentRealmProxy extends RAttachment
        implements RealmObjectProxy, RAttachmentRealmProxyInterface {

    /**
     * Records where each of the six fields sits in the class_RAttachment table, looked up once by
     * column name, so that accessors can address cells by position; the name-to-index map it
     * publishes serves lookups by field name.
     */
    static final class RAttachmentColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Column positions within class_RAttachment, set only by the constructor or by
         * copyColumnInfoFrom and read by every accessor and by validateTable.
         */
        public long referenceIndex;
        public long attachmentTypeIndex;
        public long fileIndex;
        public long stickerIndex;
        public long embeddedImageIndex;
        public long embeddedButtonIndex;

        /**
         * Resolves each field name to its column index through getValidColumnIndex, passing the
         * file path and class name along with the column name; every lookup goes by name, so the
         * order of the six calls does not depend on column order.
         */
        RAttachmentColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            this.referenceIndex = getValidColumnIndex(path, table, "RAttachment", "reference");
            indicesMap.put("reference", this.referenceIndex);
            this.attachmentTypeIndex = getValidColumnIndex(path, table, "RAttachment", "attachmentType");
            indicesMap.put("attachmentType", this.attachmentTypeIndex);
            this.fileIndex = getValidColumnIndex(path, table, "RAttachment", "file");
            indicesMap.put("file", this.fileIndex);
            this.stickerIndex = getValidColumnIndex(path, table, "RAttachment", "sticker");
            indicesMap.put("sticker", this.stickerIndex);
            this.embeddedImageIndex = getValidColumnIndex(path, table, "RAttachment", "embeddedImage");
            indicesMap.put("embeddedImage", this.embeddedImageIndex);
            this.embeddedButtonIndex = getValidColumnIndex(path, table, "RAttachment", "embeddedButton");
            indicesMap.put("embeddedButton", this.embeddedButtonIndex);
            // The map is published only after all six entries are in, so it is complete when the
            // constructor returns.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites all six indices and the name map from another instance so an existing
         * column-info object is refreshed in place; the cast throws ClassCastException if other is
         * a different ColumnInfo subclass.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RAttachmentColumnInfo otherInfo = (RAttachmentColumnInfo) other;
            this.referenceIndex = otherInfo.referenceIndex;
            this.attachmentTypeIndex = otherInfo.attachmentTypeIndex;
            this.fileIndex = otherInfo.fileIndex;
            this.stickerIndex = otherInfo.stickerIndex;
            this.embeddedImageIndex = otherInfo.embeddedImageIndex;
            this.embeddedButtonIndex = otherInfo.embeddedButtonIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Delegates to the superclass clone and narrows the return type so callers need no cast;
         * the six indices are primitives and carry over by value.
         */
        @Override
        public final RAttachmentColumnInfo clone() {
            return (RAttachmentColumnInfo) super.clone();
        }
    }
    /**
     * Column positions for this object's table, taken from the object context in
     * injectObjectContext and used by every accessor to address the row's cells.
     */
    private RAttachmentColumnInfo columnInfo;
    /**
     * Ties this object to its Realm, row, default-value flag and excluded-field list; it stays
     * null until injectObjectContext runs, which is why each accessor tests it first.
     */
    private ProxyState<RAttachment> proxyState;
    /**
     * Field names in declaration order, the same order initTable creates the columns in; wrapped
     * unmodifiable so that callers of getFieldNames cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("reference");
        fieldNames.add("attachmentType");
        fieldNames.add("file");
        fieldNames.add("sticker");
        fieldNames.add("embeddedImage");
        fieldNames.add("embeddedButton");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Superclass field initializers run before this body and may already call the overridden
     * setters, which inject the context themselves; the null check keeps that from happening
     * twice. setConstructionFinished then moves the setters off their default-value path onto the
     * normal checked path.
     */
    RAttachmentRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the Realm, row, column info, default-value flag and excluded fields from the
     * thread-local object context, so it only sees values placed there on the same thread before
     * this proxy was built.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RAttachmentColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RAttachment>(RAttachment.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the Realm is still usable before reading; since the column is nullable the result is
     * null whenever the cell holds null.
     */
    @SuppressWarnings("cast")
    public String realmGet$reference() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.referenceIndex);
    }

    /**
     * Two paths. While the object is under construction, writes go straight to the table with true
     * as the default-value flag, and are dropped entirely when the creator rejected defaults.
     * After construction the Realm must be valid and the write goes through the Row, with null
     * clearing the cell.
     */
    public void realmSet$reference(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // A creator that rejects defaults, as copy does, keeps values assigned by field
            // initializers from ever reaching the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.referenceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.referenceIndex, row.getIndex(), value, true);
            return;
        }

        // The validity check comes only after the construction branch, so default values during
        // construction are written without it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.referenceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.referenceIndex, value);
    }

    /**
     * Same read path as realmGet$reference, on the attachmentType column.
     */
    @SuppressWarnings("cast")
    public String realmGet$attachmentType() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.attachmentTypeIndex);
    }

    /**
     * Mirrors realmSet$reference on the attachmentType column, including the silent drop of
     * construction-time writes when defaults are rejected.
     */
    public void realmSet$attachmentType(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.attachmentTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.attachmentTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.attachmentTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.attachmentTypeIndex, value);
    }

    /**
     * A null link gives null; otherwise the linked row index is wrapped as a managed RFile through
     * the Realm, with false and an empty list as the default-value flag and excluded fields of the
     * returned object's context.
     */
    @SuppressWarnings("cast")
    public RFile realmGet$file() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.fileIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RFile.class, proxyState.getRow$realm().getLink(columnInfo.fileIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter with the same two phases as the string setters, plus more rules. During
     * construction, a field the creator listed as excluded is left untouched, and an unmanaged
     * value is first copied into the Realm so there is a row to link to. In both phases the target
     * must be a valid managed object of this very Realm instance, or IllegalArgumentException is
     * thrown.
     */
    public void realmSet$file(RFile value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists file here when the JSON carries it, so a field
            // initializer's default does not create an RFile row that the JSON value then
            // replaces.
            if (proxyState.getExcludeFields$realm().contains("file")) {
                return;
            }
            // Copying first means the checks below apply to managed objects only; the cast expects
            // this object's Realm to be a Realm rather than some other BaseRealm subtype.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.fileIndex);
                return;
            }
            // Only validity is checked here, because by this point value is managed either from
            // the start or through the copy above.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // Compares Realm instances by identity, not by path, so two instances opened on the
            // same file still count as different.
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Stores the target's row index in this row's link cell, flagged true as a
            // default-value write.
            row.getTable().setLink(columnInfo.fileIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Unlike the construction path, an unmanaged value is rejected here rather than copied in,
        // so callers must make it managed first.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.fileIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Only the target's row index is stored; reading the link later builds a fresh managed
        // RFile from that index.
        proxyState.getRow$realm().setLink(columnInfo.fileIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same as realmGet$file, for the sticker link to RStickerAttachment.
     */
    @SuppressWarnings("cast")
    public RStickerAttachment realmGet$sticker() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.stickerIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RStickerAttachment.class, proxyState.getRow$realm().getLink(columnInfo.stickerIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$file for the sticker link: excluded-field check and copy-in only
     * during construction, then the same validity and same-Realm checks in both phases.
     */
    public void realmSet$sticker(RStickerAttachment value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("sticker")) {
                return;
            }
            // An unmanaged sticker assigned by a field initializer becomes a new row here, unless
            // the JSON path excluded sticker beforehand.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.stickerIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.stickerIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.stickerIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.stickerIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same as realmGet$file, for the embeddedImage link to REmbeddedImage.
     */
    @SuppressWarnings("cast")
    public REmbeddedImage realmGet$embeddedImage() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.embeddedImageIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(REmbeddedImage.class, proxyState.getRow$realm().getLink(columnInfo.embeddedImageIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-phase rules as realmSet$file, applied to the embeddedImage column.
     */
    public void realmSet$embeddedImage(REmbeddedImage value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("embeddedImage")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.embeddedImageIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.embeddedImageIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.embeddedImageIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.embeddedImageIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same as realmGet$file, for the embeddedButton link to REmbeddedButton.
     */
    @SuppressWarnings("cast")
    public REmbeddedButton realmGet$embeddedButton() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.embeddedButtonIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(REmbeddedButton.class, proxyState.getRow$realm().getLink(columnInfo.embeddedButtonIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-phase rules as realmSet$file, applied to the embeddedButton column.
     */
    public void realmSet$embeddedButton(REmbeddedButton value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("embeddedButton")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.embeddedButtonIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.embeddedButtonIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.embeddedButtonIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.embeddedButtonIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Registers RAttachment in the schema if absent, otherwise returns the existing entry
     * unchanged. Each link target class is created first when missing, because every OBJECT
     * property takes the target's schema from realmSchema.get, which needs that class to exist.
     * Both string properties are non-key, non-indexed and optional.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RAttachment")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RAttachment");
            realmObjectSchema.add(new Property("reference", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("attachmentType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            if (!realmSchema.contains("RFile")) {
                RFileRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("file", RealmFieldType.OBJECT, realmSchema.get("RFile")));
            if (!realmSchema.contains("RStickerAttachment")) {
                RStickerAttachmentRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("sticker", RealmFieldType.OBJECT, realmSchema.get("RStickerAttachment")));
            if (!realmSchema.contains("REmbeddedImage")) {
                REmbeddedImageRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("embeddedImage", RealmFieldType.OBJECT, realmSchema.get("REmbeddedImage")));
            if (!realmSchema.contains("REmbeddedButton")) {
                REmbeddedButtonRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("embeddedButton", RealmFieldType.OBJECT, realmSchema.get("REmbeddedButton")));
            return realmObjectSchema;
        }
        return realmSchema.get("RAttachment");
    }

    /**
     * Creates class_RAttachment with the six columns in FIELD_NAMES order when it does not yet
     * exist, running each linked proxy's initTable first so the target table exists before
     * addColumnLink refers to it. An existing table is returned as it is, without checking its
     * columns.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RAttachment")) {
            Table table = sharedRealm.getTable("class_RAttachment");
            // NULLABLE matches the optional string properties in the schema, and validateTable
            // later demands that these columns stay nullable.
            table.addColumn(RealmFieldType.STRING, "reference", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "attachmentType", Table.NULLABLE);
            if (!sharedRealm.hasTable("class_RFile")) {
                RFileRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "file", sharedRealm.getTable("class_RFile"));
            if (!sharedRealm.hasTable("class_RStickerAttachment")) {
                RStickerAttachmentRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "sticker", sharedRealm.getTable("class_RStickerAttachment"));
            if (!sharedRealm.hasTable("class_REmbeddedImage")) {
                REmbeddedImageRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "embeddedImage", sharedRealm.getTable("class_REmbeddedImage"));
            if (!sharedRealm.hasTable("class_REmbeddedButton")) {
                REmbeddedButtonRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "embeddedButton", sharedRealm.getTable("class_REmbeddedButton"));
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_RAttachment");
    }

    /**
     * Checks that class_RAttachment in an existing file matches this class and returns its column
     * indices, throwing RealmMigrationNeededException at the first mismatch. The order is: table
     * exists, column count, no primary key, then presence, type and nullability or link target of
     * each field in turn.
     */
    public static RAttachmentColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RAttachment")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RAttachment' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RAttachment");
        final long columnCount = table.getColumnCount();
        // Fewer than six columns always fails; more than six fails unless allowExtraColumns is
        // set, in which case the count is only logged. For example, seven columns with
        // allowExtraColumns true pass this step, and the extra column is ignored by the per-field
        // checks below.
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
        // Maps every column name to its type, extra columns included, so each field can be checked
        // by name wherever it sits.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because those use its indices to test nullability and
        // link targets.
        final RAttachmentColumnInfo columnInfo = new RAttachmentColumnInfo(sharedRealm.getPath(), table);

        // This class declares no primary key, so any key on the table counts as a mismatch.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("reference")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'reference' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("reference") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'reference' in existing Realm file.");
        }
        // Both string columns must stay nullable, because the setters and insertOrUpdate write
        // null into them.
        if (!table.isColumnNullable(columnInfo.referenceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'reference' is required. Either set @Required to field 'reference' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("attachmentType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'attachmentType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("attachmentType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'attachmentType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.attachmentTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'attachmentType' is required. Either set @Required to field 'attachmentType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("file")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'file' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("file") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RFile' for field 'file' in existing Realm file.");
        }
        // The link target is checked in two steps: class_RFile must exist, and the link column
        // must point at a table with the same schema, which catches a link aimed at another table.
        if (!sharedRealm.hasTable("class_RFile")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RFile' for field 'file'");
        }
        Table table_file = sharedRealm.getTable("class_RFile");
        if (!table.getLinkTarget(columnInfo.fileIndex).hasSameSchema(table_file)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'file': '" + table.getLinkTarget(columnInfo.fileIndex).getName() + "' expected - was '" + table_file.getName() + "'");
        }
        if (!columnTypes.containsKey("sticker")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sticker' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sticker") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RStickerAttachment' for field 'sticker' in existing Realm file.");
        }
        // Same type, presence and schema checks as for file, here against
        // class_RStickerAttachment.
        if (!sharedRealm.hasTable("class_RStickerAttachment")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RStickerAttachment' for field 'sticker'");
        }
        Table table_sticker = sharedRealm.getTable("class_RStickerAttachment");
        if (!table.getLinkTarget(columnInfo.stickerIndex).hasSameSchema(table_sticker)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'sticker': '" + table.getLinkTarget(columnInfo.stickerIndex).getName() + "' expected - was '" + table_sticker.getName() + "'");
        }
        if (!columnTypes.containsKey("embeddedImage")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'embeddedImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("embeddedImage") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'REmbeddedImage' for field 'embeddedImage' in existing Realm file.");
        }
        // Same checks again for embeddedImage against class_REmbeddedImage.
        if (!sharedRealm.hasTable("class_REmbeddedImage")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_REmbeddedImage' for field 'embeddedImage'");
        }
        Table table_embeddedImage = sharedRealm.getTable("class_REmbeddedImage");
        if (!table.getLinkTarget(columnInfo.embeddedImageIndex).hasSameSchema(table_embeddedImage)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'embeddedImage': '" + table.getLinkTarget(columnInfo.embeddedImageIndex).getName() + "' expected - was '" + table_embeddedImage.getName() + "'");
        }
        if (!columnTypes.containsKey("embeddedButton")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'embeddedButton' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("embeddedButton") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'REmbeddedButton' for field 'embeddedButton' in existing Realm file.");
        }
        // Same checks again for embeddedButton against class_REmbeddedButton; passing all of them
        // returns the index set built above.
        if (!sharedRealm.hasTable("class_REmbeddedButton")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_REmbeddedButton' for field 'embeddedButton'");
        }
        Table table_embeddedButton = sharedRealm.getTable("class_REmbeddedButton");
        if (!table.getLinkTarget(columnInfo.embeddedButtonIndex).hasSameSchema(table_embeddedButton)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'embeddedButton': '" + table.getLinkTarget(columnInfo.embeddedButtonIndex).getName() + "' expected - was '" + table_embeddedButton.getName() + "'");
        }

        return columnInfo;
    }

    /**
     * The class_ prefix followed by the class name; initTable and validateTable look the table up
     * under this same name.
     */
    public static String getTableName() {
        return "class_RAttachment";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed RAttachment and fills it from a JSON tree. The update flag is only passed
     * on to the linked objects: this class has no primary key, so a new row is created on every
     * call. Keys missing from the JSON leave the field at its default, an explicit JSON null
     * clears the field, and unknown keys are ignored.
     */
    @SuppressWarnings("cast")
    public static RAttachment createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Every link key present in the JSON is excluded from defaults, so the new object does not
        // gain linked rows from field initializers that the JSON is about to overwrite; capacity 4
        // covers the four link fields.
        final List<String> excludeFields = new ArrayList<String>(4);
        RAttachment obj = null;
        if (json.has("file")) {
            excludeFields.add("file");
        }
        if (json.has("sticker")) {
            excludeFields.add("sticker");
        }
        if (json.has("embeddedImage")) {
            excludeFields.add("embeddedImage");
        }
        if (json.has("embeddedButton")) {
            excludeFields.add("embeddedButton");
        }
        // True accepts defaults for fields that are not excluded, so they are applied during
        // construction and then overwritten below wherever the JSON names a value.
        obj = realm.createObjectInternal(RAttachment.class, true, excludeFields);
        if (json.has("reference")) {
            // A present but null key clears the field, whereas a missing key skips this block and
            // keeps the default.
            if (json.isNull("reference")) {
                ((RAttachmentRealmProxyInterface) obj).realmSet$reference(null);
            } else {
                ((RAttachmentRealmProxyInterface) obj).realmSet$reference((String) json.getString("reference"));
            }
        }
        if (json.has("attachmentType")) {
            if (json.isNull("attachmentType")) {
                ((RAttachmentRealmProxyInterface) obj).realmSet$attachmentType(null);
            } else {
                ((RAttachmentRealmProxyInterface) obj).realmSet$attachmentType((String) json.getString("attachmentType"));
            }
        }
        if (json.has("file")) {
            if (json.isNull("file")) {
                ((RAttachmentRealmProxyInterface) obj).realmSet$file(null);
            } else {
                // The nested object is built first through RFile's own JSON method, so it is
                // already managed when realmSet$file, now past construction, demands a managed
                // value.
                RFile fileObj = RFileRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("file"), update);
                ((RAttachmentRealmProxyInterface) obj).realmSet$file(fileObj);
            }
        }
        if (json.has("sticker")) {
            if (json.isNull("sticker")) {
                ((RAttachmentRealmProxyInterface) obj).realmSet$sticker(null);
            } else {
                // Same nested build for the sticker, with the same update flag passed through.
                RStickerAttachment stickerObj = RStickerAttachmentRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sticker"), update);
                ((RAttachmentRealmProxyInterface) obj).realmSet$sticker(stickerObj);
            }
        }
        if (json.has("embeddedImage")) {
            if (json.isNull("embeddedImage")) {
                ((RAttachmentRealmProxyInterface) obj).realmSet$embeddedImage(null);
            } else {
                REmbeddedImage embeddedImageObj = REmbeddedImageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("embeddedImage"), update);
                ((RAttachmentRealmProxyInterface) obj).realmSet$embeddedImage(embeddedImageObj);
            }
        }
        if (json.has("embeddedButton")) {
            if (json.isNull("embeddedButton")) {
                ((RAttachmentRealmProxyInterface) obj).realmSet$embeddedButton(null);
            } else {
                REmbeddedButton embeddedButtonObj = REmbeddedButtonRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("embeddedButton"), update);
                ((RAttachmentRealmProxyInterface) obj).realmSet$embeddedButton(embeddedButtonObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into a plain RAttachment, then copies it into the Realm
     * only after endObject, so this attachment's row is written only if the whole object was read.
     * Each nested link object is read by its own proxy from the same reader, which leaves the
     * reader on the next name of this object.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RAttachment createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RAttachment obj = new RAttachment();
        // The reader must be positioned at the start of an object; any other token makes
        // beginObject throw.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("reference")) {
                // A JSON null still has to be consumed with skipValue so the reader stays aligned
                // with the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RAttachmentRealmProxyInterface) obj).realmSet$reference(null);
                } else {
                    ((RAttachmentRealmProxyInterface) obj).realmSet$reference((String) reader.nextString());
                }
            } else if (name.equals("attachmentType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RAttachmentRealmProxyInterface) obj).realmSet$attachmentType(null);
                } else {
                    ((RAttachmentRealmProxyInterface) obj).realmSet$attachmentType((String) reader.nextString());
                }
            } else if (name.equals("file")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RAttachmentRealmProxyInterface) obj).realmSet$file(null);
                } else {
                    // RFile's stream method consumes the whole nested object from the shared
                    // reader.
                    RFile fileObj = RFileRealmProxy.createUsingJsonStream(realm, reader);
                    ((RAttachmentRealmProxyInterface) obj).realmSet$file(fileObj);
                }
            } else if (name.equals("sticker")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RAttachmentRealmProxyInterface) obj).realmSet$sticker(null);
                } else {
                    RStickerAttachment stickerObj = RStickerAttachmentRealmProxy.createUsingJsonStream(realm, reader);
                    ((RAttachmentRealmProxyInterface) obj).realmSet$sticker(stickerObj);
                }
            } else if (name.equals("embeddedImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RAttachmentRealmProxyInterface) obj).realmSet$embeddedImage(null);
                } else {
                    REmbeddedImage embeddedImageObj = REmbeddedImageRealmProxy.createUsingJsonStream(realm, reader);
                    ((RAttachmentRealmProxyInterface) obj).realmSet$embeddedImage(embeddedImageObj);
                }
            } else if (name.equals("embeddedButton")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RAttachmentRealmProxyInterface) obj).realmSet$embeddedButton(null);
                } else {
                    REmbeddedButton embeddedButtonObj = REmbeddedButtonRealmProxy.createUsingJsonStream(realm, reader);
                    ((RAttachmentRealmProxyInterface) obj).realmSet$embeddedButton(embeddedButtonObj);
                }
            } else {
                // Unknown names are skipped along with their values, including whole nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm returns the managed proxy, and the plain object built above is no longer
        // used.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Returns a managed RAttachment for object: the object itself when it already lives in a Realm
     * at the same path, a copy made earlier in this operation from cache, or a new copy.
     */
    public static RAttachment copyOrUpdate(Realm realm, RAttachment object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Checked before the same-path shortcut, so an object from the same file but held by
        // another thread's Realm instance still throws.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for one copy operation, so an
        // object reached twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RAttachment) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a fresh row and copies every field of newObject into it, reusing cached copies for
     * linked objects and calling each linked proxy's copyOrUpdate for the rest.
     */
    public static RAttachment copy(Realm realm, RAttachment newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RAttachment) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RAttachment realmObject = realm.createObjectInternal(RAttachment.class, false, Collections.<String>emptyList());
            // Registering the copy before following links means a link chain that leads back to
            // newObject finds this row instead of recursing without end.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RAttachmentRealmProxyInterface) realmObject).realmSet$reference(((RAttachmentRealmProxyInterface) newObject).realmGet$reference());
            ((RAttachmentRealmProxyInterface) realmObject).realmSet$attachmentType(((RAttachmentRealmProxyInterface) newObject).realmGet$attachmentType());
            // A cached target is linked directly; otherwise the target is copied through RFile's
            // copyOrUpdate with the same cache, and a null source link is written as null.
            RFile fileObj = ((RAttachmentRealmProxyInterface) newObject).realmGet$file();
            if (fileObj != null) {
                RFile cachefile = (RFile) cache.get(fileObj);
                if (cachefile != null) {
                    ((RAttachmentRealmProxyInterface) realmObject).realmSet$file(cachefile);
                } else {
                    ((RAttachmentRealmProxyInterface) realmObject).realmSet$file(RFileRealmProxy.copyOrUpdate(realm, fileObj, update, cache));
                }
            } else {
                ((RAttachmentRealmProxyInterface) realmObject).realmSet$file(null);
            }
            // Same cache-or-copy handling for the sticker link.
            RStickerAttachment stickerObj = ((RAttachmentRealmProxyInterface) newObject).realmGet$sticker();
            if (stickerObj != null) {
                RStickerAttachment cachesticker = (RStickerAttachment) cache.get(stickerObj);
                if (cachesticker != null) {
                    ((RAttachmentRealmProxyInterface) realmObject).realmSet$sticker(cachesticker);
                } else {
                    ((RAttachmentRealmProxyInterface) realmObject).realmSet$sticker(RStickerAttachmentRealmProxy.copyOrUpdate(realm, stickerObj, update, cache));
                }
            } else {
                ((RAttachmentRealmProxyInterface) realmObject).realmSet$sticker(null);
            }
            // Same cache-or-copy handling for the embeddedImage link.
            REmbeddedImage embeddedImageObj = ((RAttachmentRealmProxyInterface) newObject).realmGet$embeddedImage();
            if (embeddedImageObj != null) {
                REmbeddedImage cacheembeddedImage = (REmbeddedImage) cache.get(embeddedImageObj);
                if (cacheembeddedImage != null) {
                    ((RAttachmentRealmProxyInterface) realmObject).realmSet$embeddedImage(cacheembeddedImage);
                } else {
                    ((RAttachmentRealmProxyInterface) realmObject).realmSet$embeddedImage(REmbeddedImageRealmProxy.copyOrUpdate(realm, embeddedImageObj, update, cache));
                }
            } else {
                ((RAttachmentRealmProxyInterface) realmObject).realmSet$embeddedImage(null);
            }
            // Same cache-or-copy handling for the embeddedButton link.
            REmbeddedButton embeddedButtonObj = ((RAttachmentRealmProxyInterface) newObject).realmGet$embeddedButton();
            if (embeddedButtonObj != null) {
                REmbeddedButton cacheembeddedButton = (REmbeddedButton) cache.get(embeddedButtonObj);
                if (cacheembeddedButton != null) {
                    ((RAttachmentRealmProxyInterface) realmObject).realmSet$embeddedButton(cacheembeddedButton);
                } else {
                    ((RAttachmentRealmProxyInterface) realmObject).realmSet$embeddedButton(REmbeddedButtonRealmProxy.copyOrUpdate(realm, embeddedButtonObj, update, cache));
                }
            } else {
                ((RAttachmentRealmProxyInterface) realmObject).realmSet$embeddedButton(null);
            }
            return realmObject;
        }
    }

    /**
     * Writes object into one new row through native table calls, without building proxies, and
     * returns the row index; an object already in a Realm at the same path returns its existing
     * index instead. Null strings and null links are skipped, leaving those cells as the empty row
     * had them.
     */
    public static long insert(Realm realm, RAttachment object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RAttachment.class);
        long tableNativePtr = table.getNativeTablePointer();
        RAttachmentColumnInfo columnInfo = (RAttachmentColumnInfo) realm.schema.getColumnInfo(RAttachment.class);
        // Exactly one row is added, and its index is cached before links are followed, so a linked
        // object that points back here reuses this index instead of inserting again.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String referenceValue = ((RAttachmentRealmProxyInterface) object).realmGet$reference();
        if (referenceValue != null) {
            // False marks this as a real value, not a default.
            Table.nativeSetString(tableNativePtr, columnInfo.referenceIndex, rowIndex, referenceValue, false);
        }
        String attachmentTypeValue = ((RAttachmentRealmProxyInterface) object).realmGet$attachmentType();
        if (attachmentTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachmentTypeIndex, rowIndex, attachmentTypeValue, false);
        }

        RFile fileObj = ((RAttachmentRealmProxyInterface) object).realmGet$file();
        if (fileObj != null) {
            // A linked object is inserted recursively unless the shared cache already holds its
            // row index from this batch; its returned index is what the link stores.
            Long cachefile = cache.get(fileObj);
            if (cachefile == null) {
                cachefile = RFileRealmProxy.insert(realm, fileObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.fileIndex, rowIndex, cachefile, false);
        }

        RStickerAttachment stickerObj = ((RAttachmentRealmProxyInterface) object).realmGet$sticker();
        if (stickerObj != null) {
            Long cachesticker = cache.get(stickerObj);
            if (cachesticker == null) {
                cachesticker = RStickerAttachmentRealmProxy.insert(realm, stickerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.stickerIndex, rowIndex, cachesticker, false);
        }

        REmbeddedImage embeddedImageObj = ((RAttachmentRealmProxyInterface) object).realmGet$embeddedImage();
        if (embeddedImageObj != null) {
            Long cacheembeddedImage = cache.get(embeddedImageObj);
            if (cacheembeddedImage == null) {
                cacheembeddedImage = REmbeddedImageRealmProxy.insert(realm, embeddedImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.embeddedImageIndex, rowIndex, cacheembeddedImage, false);
        }

        REmbeddedButton embeddedButtonObj = ((RAttachmentRealmProxyInterface) object).realmGet$embeddedButton();
        if (embeddedButtonObj != null) {
            Long cacheembeddedButton = cache.get(embeddedButtonObj);
            if (cacheembeddedButton == null) {
                cacheembeddedButton = REmbeddedButtonRealmProxy.insert(realm, embeddedButtonObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.embeddedButtonIndex, rowIndex, cacheembeddedButton, false);
        }
        return rowIndex;
    }

    /**
     * Inserts a batch with one shared cache, skipping objects that were already inserted earlier
     * in the batch either directly or as a link target; every element must be an RAttachment or
     * the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RAttachment object = (RAttachment) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Same flow as insert, except that null strings and links are written out explicitly and
     * linked objects go through their own insertOrUpdate. With no primary key there is no existing
     * row to match, so an object not already managed at this path always gets a new row.
     */
    public static long insertOrUpdate(Realm realm, RAttachment object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RAttachment.class);
        long tableNativePtr = table.getNativeTablePointer();
        RAttachmentColumnInfo columnInfo = (RAttachmentColumnInfo) realm.schema.getColumnInfo(RAttachment.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String referenceValue = ((RAttachmentRealmProxyInterface) object).realmGet$reference();
        if (referenceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referenceIndex, rowIndex, referenceValue, false);
        } else {
            // Explicit null keeps both write paths alike, whichever value the empty row started
            // with.
            Table.nativeSetNull(tableNativePtr, columnInfo.referenceIndex, rowIndex, false);
        }
        String attachmentTypeValue = ((RAttachmentRealmProxyInterface) object).realmGet$attachmentType();
        if (attachmentTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachmentTypeIndex, rowIndex, attachmentTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attachmentTypeIndex, rowIndex, false);
        }

        RFile fileObj = ((RAttachmentRealmProxyInterface) object).realmGet$file();
        if (fileObj != null) {
            Long cachefile = cache.get(fileObj);
            if (cachefile == null) {
                cachefile = RFileRealmProxy.insertOrUpdate(realm, fileObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.fileIndex, rowIndex, cachefile, false);
        } else {
            // nullifyLink clears the link cell in the new row when the source has no file.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.fileIndex, rowIndex);
        }

        RStickerAttachment stickerObj = ((RAttachmentRealmProxyInterface) object).realmGet$sticker();
        if (stickerObj != null) {
            Long cachesticker = cache.get(stickerObj);
            if (cachesticker == null) {
                cachesticker = RStickerAttachmentRealmProxy.insertOrUpdate(realm, stickerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.stickerIndex, rowIndex, cachesticker, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.stickerIndex, rowIndex);
        }

        REmbeddedImage embeddedImageObj = ((RAttachmentRealmProxyInterface) object).realmGet$embeddedImage();
        if (embeddedImageObj != null) {
            Long cacheembeddedImage = cache.get(embeddedImageObj);
            if (cacheembeddedImage == null) {
                cacheembeddedImage = REmbeddedImageRealmProxy.insertOrUpdate(realm, embeddedImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.embeddedImageIndex, rowIndex, cacheembeddedImage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.embeddedImageIndex, rowIndex);
        }

        REmbeddedButton embeddedButtonObj = ((RAttachmentRealmProxyInterface) object).realmGet$embeddedButton();
        if (embeddedButtonObj != null) {
            Long cacheembeddedButton = cache.get(embeddedButtonObj);
            if (cacheembeddedButton == null) {
                cacheembeddedButton = REmbeddedButtonRealmProxy.insertOrUpdate(realm, embeddedButtonObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.embeddedButtonIndex, rowIndex, cacheembeddedButton, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.embeddedButtonIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same shared-cache skip and the same ClassCastException
     * for non-RAttachment elements.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RAttachment object = (RAttachment) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth; past that
     * depth a link becomes null. For example, with maxDepth 1 the attachment is copied at depth 0
     * and its four links at depth 1, but their own links, at depth 2, come back null.
     */
    public static RAttachment createDetachedCopy(RAttachment realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the shallowest depth at which each object was copied. For example, an
        // object first copied at depth 2 with maxDepth 2 has null links; meeting it again at depth
        // 1 refills the same copy, so its links are now copied at depth 2.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RAttachment unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RAttachment) cachedObject.object;
            } else {
                unmanagedObject = (RAttachment) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A new plain copy is cached with its depth before the links are followed, so a cycle
            // back to this object returns the copy instead of recursing.
            unmanagedObject = new RAttachment();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RAttachmentRealmProxyInterface) unmanagedObject).realmSet$reference(((RAttachmentRealmProxyInterface) realmObject).realmGet$reference());
        ((RAttachmentRealmProxyInterface) unmanagedObject).realmSet$attachmentType(((RAttachmentRealmProxyInterface) realmObject).realmGet$attachmentType());

        // Deep copy of file
        ((RAttachmentRealmProxyInterface) unmanagedObject).realmSet$file(RFileRealmProxy.createDetachedCopy(((RAttachmentRealmProxyInterface) realmObject).realmGet$file(), currentDepth + 1, maxDepth, cache));

        // Deep copy of sticker
        ((RAttachmentRealmProxyInterface) unmanagedObject).realmSet$sticker(RStickerAttachmentRealmProxy.createDetachedCopy(((RAttachmentRealmProxyInterface) realmObject).realmGet$sticker(), currentDepth + 1, maxDepth, cache));

        // Deep copy of embeddedImage
        ((RAttachmentRealmProxyInterface) unmanagedObject).realmSet$embeddedImage(REmbeddedImageRealmProxy.createDetachedCopy(((RAttachmentRealmProxyInterface) realmObject).realmGet$embeddedImage(), currentDepth + 1, maxDepth, cache));

        // Deep copy of embeddedButton
        ((RAttachmentRealmProxyInterface) unmanagedObject).realmSet$embeddedButton(REmbeddedButtonRealmProxy.createDetachedCopy(((RAttachmentRealmProxyInterface) realmObject).realmGet$embeddedButton(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * An invalid object yields a fixed marker without touching its row. A valid one prints the
     * string fields as they are, and each link only as its class name or null, so printing never
     * descends into linked objects.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RAttachment = [");
        stringBuilder.append("{reference:");
        stringBuilder.append(realmGet$reference() != null ? realmGet$reference() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachmentType:");
        stringBuilder.append(realmGet$attachmentType() != null ? realmGet$attachmentType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{file:");
        stringBuilder.append(realmGet$file() != null ? "RFile" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sticker:");
        stringBuilder.append(realmGet$sticker() != null ? "RStickerAttachment" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{embeddedImage:");
        stringBuilder.append(realmGet$embeddedImage() != null ? "REmbeddedImage" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{embeddedButton:");
        stringBuilder.append(realmGet$embeddedButton() != null ? "REmbeddedButton" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and row index, the same three values that equals compares,
     * so two proxies over one row hash alike. The long index is folded to an int by XOR of its
     * high and low halves; row 5 contributes 5.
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
     * Two proxies are equal when they have the same class, Realm path, table name and row index;
     * field values are never compared, and a plain RAttachment never equals a proxy because
     * getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RAttachmentRealmProxy aRAttachment = (RAttachmentRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRAttachment.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRAttachment.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, once path and table are known to match.
        if (proxyState.getRow$realm().getIndex() != aRAttachment.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
