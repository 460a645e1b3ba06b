/*
 * Maps each RVoucherFile onto one row of the "class_RVoucherFile" table, which has four nullable
 * links to RImageFile rows and one nullable string column, "from". Instance accessors read and
 * write that row through proxyState, using the column positions held in columnInfo; both are taken
 * from the current thread's object context on first use. Static methods create or check the table
 * and schema, turn JSON, streams or unmanaged objects into rows, and copy rows back out as
 * unmanaged objects. Nested images are always handed to RImageFileRealmProxy, with one cache
 * shared across the whole walk so that a shared or cyclic reference is copied only once. Setters
 * act differently while the object is under construction, when accept-default and excluded-field
 * settings decide whether a value is written at all.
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
import kr.co.talvatix.android.couple.between.api.model.attachment.file.RImageFile;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RVoucherFile: each accessor reads or writes the "class_RVoucherFile" row instead of a Java field.
 */
public class RVoucherFileRealmProxy extends RVoucherFile
        implements RealmObjectProxy, RVoucherFileRealmProxyInterface {

    /**
     * Holds the table position of each of the five fields, looked up by name, so the accessors
     * never depend on the order of columns in the file.
     */
    static final class RVoucherFileColumnInfo extends ColumnInfo
            implements Cloneable {

        public long couponThumbnailIndex;
        public long couponImageIndex;
        public long receiptThumbnailIndex;
        public long fromIndex;
        public long receiptImageIndex;

        /**
         * Resolves each field name against the given table, in the same order the fields are
         * declared. Each index is stored twice: in its own field, for fast access by the
         * accessors, and in a name-to-index map handed to setIndicesMap. The map is sized for the
         * five entries it receives.
         */
        RVoucherFileColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(5);
            this.couponThumbnailIndex = getValidColumnIndex(path, table, "RVoucherFile", "couponThumbnail");
            indicesMap.put("couponThumbnail", this.couponThumbnailIndex);
            this.couponImageIndex = getValidColumnIndex(path, table, "RVoucherFile", "couponImage");
            indicesMap.put("couponImage", this.couponImageIndex);
            this.receiptThumbnailIndex = getValidColumnIndex(path, table, "RVoucherFile", "receiptThumbnail");
            indicesMap.put("receiptThumbnail", this.receiptThumbnailIndex);
            this.fromIndex = getValidColumnIndex(path, table, "RVoucherFile", "from");
            indicesMap.put("from", this.fromIndex);
            this.receiptImageIndex = getValidColumnIndex(path, table, "RVoucherFile", "receiptImage");
            indicesMap.put("receiptImage", this.receiptImageIndex);
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast expects another RVoucherFileColumnInfo, so passing any other ColumnInfo
            // subclass throws ClassCastException. All five indices and the map are overwritten in
            // place, so any code still holding this same instance sees the new positions without
            // having to fetch a new object.
            final RVoucherFileColumnInfo otherInfo = (RVoucherFileColumnInfo) other;
            this.couponThumbnailIndex = otherInfo.couponThumbnailIndex;
            this.couponImageIndex = otherInfo.couponImageIndex;
            this.receiptThumbnailIndex = otherInfo.receiptThumbnailIndex;
            this.fromIndex = otherInfo.fromIndex;
            this.receiptImageIndex = otherInfo.receiptImageIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final RVoucherFileColumnInfo clone() {
            // Narrows the return type so callers get the typed column info back without casting it
            // themselves.
            return (RVoucherFileColumnInfo) super.clone();
        }
    }
    /**
     * Both stay null until injectObjectContext runs, which every accessor and the constructor
     * trigger on first use.
     */
    private RVoucherFileColumnInfo columnInfo;
    private ProxyState<RVoucherFile> proxyState;
    /**
     * Field names in the same order that initTable adds the columns. The list is unmodifiable, so
     * the one instance can be returned from getFieldNames without copying.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("couponThumbnail");
        fieldNames.add("couponImage");
        fieldNames.add("receiptThumbnail");
        fieldNames.add("from");
        fieldNames.add("receiptImage");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The null check prevents a second injection if an accessor already ran, for example from the
     * superclass constructor, because each accessor injects the context on its first use.
     * setConstructionFinished turns off the under-construction branch in every setter, so from
     * then on setters write straight to the row.
     */
    RVoucherFileRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, accept-default flag and excluded fields from the
     * thread-local context as it stands at this moment. The proxy must therefore be created while
     * that context describes this object's row; otherwise it is bound to whatever row the context
     * happens to hold.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RVoucherFileColumnInfo) context.getColumnInfo();
        // The accept-default flag and the excluded fields copied below are read only by the
        // under-construction branch of the setters.
        this.proxyState = new ProxyState<RVoucherFile>(RVoucherFile.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public RImageFile realmGet$couponThumbnail() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.couponThumbnailIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RImageFile.class, proxyState.getRow$realm().getLink(columnInfo.couponThumbnailIndex), false, Collections.<String>emptyList());
    }

    /**
     * Works in two modes. While under construction, the write is skipped entirely if defaults are
     * not accepted or if couponThumbnail is in the excluded fields. An unmanaged image is copied
     * into the Realm first, and the link is written through the Table. Outside construction, the
     * value must already be a valid managed object from this same Realm instance; an unmanaged one
     * throws instead of being copied.
     */
    public void realmSet$couponThumbnail(RImageFile value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "couponThumbnail" in the excluded fields when the
            // JSON has that key. The default value is then skipped here, and the JSON value is the
            // only one applied.
            if (proxyState.getExcludeFields$realm().contains("couponThumbnail")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // The cast assumes the proxy belongs to a typed Realm. copyToRealm puts a new row
                // in place of the unmanaged value, and that managed copy is what gets linked.
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.couponThumbnailIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // Compares Realm instances by identity, not by file path, so an object from a second
            // instance opened on the same file is rejected too.
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // The Table call takes the target's row index, found through the target's own proxy
            // state. The trailing true marks the write as a default value, which the Row-based
            // nullifyLink above cannot express.
            row.getTable().setLink(columnInfo.couponThumbnailIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Throws if the Realm is closed or used from the wrong thread before anything is written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.couponThumbnailIndex);
            return;
        }
        // Unlike the construction branch, there is no implicit copyToRealm here: an unmanaged
        // image throws.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores only the target row index, so the link follows the image's row and not the Java
        // object that was passed in.
        proxyState.getRow$realm().setLink(columnInfo.couponThumbnailIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    public RImageFile realmGet$couponImage() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.couponImageIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RImageFile.class, proxyState.getRow$realm().getLink(columnInfo.couponImageIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same two-mode rules as realmSet$couponThumbnail. The excluded-field check here
     * uses the name "couponImage", which must match the key that createOrUpdateUsingJsonObject
     * adds.
     */
    public void realmSet$couponImage(RImageFile value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("couponImage")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.couponImageIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.couponImageIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.couponImageIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.couponImageIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    public RImageFile realmGet$receiptThumbnail() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.receiptThumbnailIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RImageFile.class, proxyState.getRow$realm().getLink(columnInfo.receiptThumbnailIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-mode rules as realmSet$couponThumbnail, applied to the receiptThumbnail column and
     * its excluded-field name.
     */
    public void realmSet$receiptThumbnail(RImageFile value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("receiptThumbnail")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.receiptThumbnailIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.receiptThumbnailIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.receiptThumbnailIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.receiptThumbnailIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    public String realmGet$from() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fromIndex);
    }

    /**
     * Unlike the link setters, the construction branch checks only the accept-default flag and
     * never consults the excluded fields. A default "from" is always written when defaults are
     * accepted, and a later JSON value simply overwrites it.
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
                // Null is stored through the Table with the default-value flag, just as a non-null
                // string is on the next path.
                row.getTable().setNull(columnInfo.fromIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.fromIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Outside construction, writes go through the Row after the validity check, and null
            // goes through setNull.
            proxyState.getRow$realm().setNull(columnInfo.fromIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fromIndex, value);
    }

    @SuppressWarnings("cast")
    public RImageFile realmGet$receiptImage() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.receiptImageIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RImageFile.class, proxyState.getRow$realm().getLink(columnInfo.receiptImageIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-mode rules as realmSet$couponThumbnail, applied to the receiptImage column.
     */
    public void realmSet$receiptImage(RImageFile value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("receiptImage")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.receiptImageIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.receiptImageIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.receiptImageIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.receiptImageIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns the existing RVoucherFile schema unchanged if one is present. Otherwise it creates
     * the schema and makes sure the RImageFile schema exists before each link property, because
     * each property needs realmSchema.get("RImageFile") as its target. Only the first check
     * actually creates RImageFile; the later ones find it already there.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RVoucherFile")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RVoucherFile");
            if (!realmSchema.contains("RImageFile")) {
                RImageFileRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("couponThumbnail", RealmFieldType.OBJECT, realmSchema.get("RImageFile")));
            if (!realmSchema.contains("RImageFile")) {
                RImageFileRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("couponImage", RealmFieldType.OBJECT, realmSchema.get("RImageFile")));
            if (!realmSchema.contains("RImageFile")) {
                RImageFileRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("receiptThumbnail", RealmFieldType.OBJECT, realmSchema.get("RImageFile")));
            // "from" is added with no primary key, no index and no required flag, which keeps it
            // nullable to match the table column.
            realmObjectSchema.add(new Property("from", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            if (!realmSchema.contains("RImageFile")) {
                RImageFileRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("receiptImage", RealmFieldType.OBJECT, realmSchema.get("RImageFile")));
            return realmObjectSchema;
        }
        return realmSchema.get("RVoucherFile");
    }

    /**
     * Table-level counterpart of createRealmObjectSchema. An existing table is returned as it is,
     * with no columns added or checked; validateTable does the checking. Each link column is added
     * only after class_RImageFile exists, since addColumnLink needs the target table.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RVoucherFile")) {
            Table table = sharedRealm.getTable("class_RVoucherFile");
            if (!sharedRealm.hasTable("class_RImageFile")) {
                RImageFileRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "couponThumbnail", sharedRealm.getTable("class_RImageFile"));
            if (!sharedRealm.hasTable("class_RImageFile")) {
                RImageFileRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "couponImage", sharedRealm.getTable("class_RImageFile"));
            if (!sharedRealm.hasTable("class_RImageFile")) {
                RImageFileRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "receiptThumbnail", sharedRealm.getTable("class_RImageFile"));
            // Table.NULLABLE lets the string column hold null, which realmSet$from relies on when
            // it calls setNull.
            table.addColumn(RealmFieldType.STRING, "from", Table.NULLABLE);
            if (!sharedRealm.hasTable("class_RImageFile")) {
                RImageFileRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "receiptImage", sharedRealm.getTable("class_RImageFile"));
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_RVoucherFile");
    }

    /**
     * Checks an existing file against the five-field layout and throws
     * RealmMigrationNeededException at the first mismatch, so its message names only one problem.
     * A column count below five always fails. A count above five is only logged when
     * allowExtraColumns is true. For example, six columns with allowExtraColumns false throws,
     * while with true it logs and goes on to the per-field checks.
     */
    public static RVoucherFileColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RVoucherFile")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RVoucherFile' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RVoucherFile");
        final long columnCount = table.getColumnCount();
        if (columnCount != 5L) {
            if (columnCount < 5L) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 5 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 5 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 5 but was " + columnCount);
            }
        }
        // Indexes the existing columns by name, so the presence and type checks below don't depend
        // on column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the link-target comparisons below need the
        // resolved column indices.
        final RVoucherFileColumnInfo columnInfo = new RVoucherFileColumnInfo(sharedRealm.getPath(), table);

        // This class declares no primary key, so any key found in the file counts as a mismatch.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("couponThumbnail")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'couponThumbnail' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("couponThumbnail") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RImageFile' for field 'couponThumbnail' in existing Realm file.");
        }
        // A link column alone is not enough; the target table must also exist, or getLinkTarget
        // below has nothing to compare against.
        if (!sharedRealm.hasTable("class_RImageFile")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RImageFile' for field 'couponThumbnail'");
        }
        Table table_couponThumbnail = sharedRealm.getTable("class_RImageFile");
        // Compares the schema of the table this column actually links to with the current
        // class_RImageFile table, so a link that points at a differently shaped table is rejected.
        if (!table.getLinkTarget(columnInfo.couponThumbnailIndex).hasSameSchema(table_couponThumbnail)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'couponThumbnail': '" + table.getLinkTarget(columnInfo.couponThumbnailIndex).getName() + "' expected - was '" + table_couponThumbnail.getName() + "'");
        }
        if (!columnTypes.containsKey("couponImage")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'couponImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("couponImage") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RImageFile' for field 'couponImage' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RImageFile")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RImageFile' for field 'couponImage'");
        }
        Table table_couponImage = sharedRealm.getTable("class_RImageFile");
        if (!table.getLinkTarget(columnInfo.couponImageIndex).hasSameSchema(table_couponImage)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'couponImage': '" + table.getLinkTarget(columnInfo.couponImageIndex).getName() + "' expected - was '" + table_couponImage.getName() + "'");
        }
        if (!columnTypes.containsKey("receiptThumbnail")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'receiptThumbnail' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("receiptThumbnail") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RImageFile' for field 'receiptThumbnail' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RImageFile")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RImageFile' for field 'receiptThumbnail'");
        }
        Table table_receiptThumbnail = sharedRealm.getTable("class_RImageFile");
        if (!table.getLinkTarget(columnInfo.receiptThumbnailIndex).hasSameSchema(table_receiptThumbnail)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'receiptThumbnail': '" + table.getLinkTarget(columnInfo.receiptThumbnailIndex).getName() + "' expected - was '" + table_receiptThumbnail.getName() + "'");
        }
        if (!columnTypes.containsKey("from")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'from' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("from") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'from' in existing Realm file.");
        }
        // The model stores null in "from", so a non-nullable column in the file fails here, even
        // though the column's name and type already matched.
        if (!table.isColumnNullable(columnInfo.fromIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'from' is required. Either set @Required to field 'from' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("receiptImage")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'receiptImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("receiptImage") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RImageFile' for field 'receiptImage' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RImageFile")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RImageFile' for field 'receiptImage'");
        }
        Table table_receiptImage = sharedRealm.getTable("class_RImageFile");
        if (!table.getLinkTarget(columnInfo.receiptImageIndex).hasSameSchema(table_receiptImage)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'receiptImage': '" + table.getLinkTarget(columnInfo.receiptImageIndex).getName() + "' expected - was '" + table_receiptImage.getName() + "'");
        }

        // Only reached when every check passed; the caller then uses these indices for all row
        // access.
        return columnInfo;
    }

    /**
     * Internal table name used in the hasTable and getTable calls above.
     */
    public static String getTableName() {
        return "class_RVoucherFile";
    }

    /**
     * Returns the shared unmodifiable list, in column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds a new object from a JSONObject. Link keys that are present go into excludeFields
     * first, so createObjectInternal, which accepts defaults here, skips those links' default
     * values. That prevents an image being created from a default and then replaced by the JSON
     * value. "from" is never excluded. No lookup of an existing RVoucherFile row happens in this
     * method; update is only passed down to the nested image calls.
     */
    @SuppressWarnings("cast")
    public static RVoucherFile createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity four matches the number of link fields that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(4);
        RVoucherFile obj = null;
        if (json.has("couponThumbnail")) {
            excludeFields.add("couponThumbnail");
        }
        if (json.has("couponImage")) {
            excludeFields.add("couponImage");
        }
        if (json.has("receiptThumbnail")) {
            excludeFields.add("receiptThumbnail");
        }
        if (json.has("receiptImage")) {
            excludeFields.add("receiptImage");
        }
        // The true accepts default values for every field not in excludeFields. Keys missing from
        // the JSON keep whatever value that produced.
        obj = realm.createObjectInternal(RVoucherFile.class, true, excludeFields);
        if (json.has("couponThumbnail")) {
            // An explicit JSON null clears the link, which is different from a missing key, which
            // leaves the default in place.
            if (json.isNull("couponThumbnail")) {
                ((RVoucherFileRealmProxyInterface) obj).realmSet$couponThumbnail(null);
            } else {
                // getJSONObject throws JSONException if the value is not an object, so a string or
                // a number under an image key aborts the whole import.
                RImageFile couponThumbnailObj = RImageFileRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("couponThumbnail"), update);
                ((RVoucherFileRealmProxyInterface) obj).realmSet$couponThumbnail(couponThumbnailObj);
            }
        }
        if (json.has("couponImage")) {
            if (json.isNull("couponImage")) {
                ((RVoucherFileRealmProxyInterface) obj).realmSet$couponImage(null);
            } else {
                RImageFile couponImageObj = RImageFileRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("couponImage"), update);
                ((RVoucherFileRealmProxyInterface) obj).realmSet$couponImage(couponImageObj);
            }
        }
        if (json.has("receiptThumbnail")) {
            if (json.isNull("receiptThumbnail")) {
                ((RVoucherFileRealmProxyInterface) obj).realmSet$receiptThumbnail(null);
            } else {
                RImageFile receiptThumbnailObj = RImageFileRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("receiptThumbnail"), update);
                ((RVoucherFileRealmProxyInterface) obj).realmSet$receiptThumbnail(receiptThumbnailObj);
            }
        }
        // A missing "from" key leaves the default written at creation; an explicit null stores
        // null.
        if (json.has("from")) {
            if (json.isNull("from")) {
                ((RVoucherFileRealmProxyInterface) obj).realmSet$from(null);
            } else {
                ((RVoucherFileRealmProxyInterface) obj).realmSet$from((String) json.getString("from"));
            }
        }
        if (json.has("receiptImage")) {
            if (json.isNull("receiptImage")) {
                ((RVoucherFileRealmProxyInterface) obj).realmSet$receiptImage(null);
            } else {
                RImageFile receiptImageObj = RImageFileRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("receiptImage"), update);
                ((RVoucherFileRealmProxyInterface) obj).realmSet$receiptImage(receiptImageObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged RVoucherFile and only then copies it
     * into the Realm. Keys are handled in whatever order they arrive; unknown keys are skipped and
     * known keys set their field. For example, {"from":"x","extra":1} sets "from" and discards
     * "extra". Nested image objects are read by RImageFileRealmProxy.createUsingJsonStream from
     * the same reader.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RVoucherFile createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RVoucherFile obj = new RVoucherFile();
        // The reader must be positioned at the start of an object, or beginObject fails before any
        // field is read.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("couponThumbnail")) {
                // skipValue consumes the null token, so the next nextName call reads the following
                // key instead of failing on the unread value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RVoucherFileRealmProxyInterface) obj).realmSet$couponThumbnail(null);
                } else {
                    // The nested call reads the whole image object, leaving the reader on this
                    // object's next key.
                    RImageFile couponThumbnailObj = RImageFileRealmProxy.createUsingJsonStream(realm, reader);
                    ((RVoucherFileRealmProxyInterface) obj).realmSet$couponThumbnail(couponThumbnailObj);
                }
            } else if (name.equals("couponImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RVoucherFileRealmProxyInterface) obj).realmSet$couponImage(null);
                } else {
                    RImageFile couponImageObj = RImageFileRealmProxy.createUsingJsonStream(realm, reader);
                    ((RVoucherFileRealmProxyInterface) obj).realmSet$couponImage(couponImageObj);
                }
            } else if (name.equals("receiptThumbnail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RVoucherFileRealmProxyInterface) obj).realmSet$receiptThumbnail(null);
                } else {
                    RImageFile receiptThumbnailObj = RImageFileRealmProxy.createUsingJsonStream(realm, reader);
                    ((RVoucherFileRealmProxyInterface) obj).realmSet$receiptThumbnail(receiptThumbnailObj);
                }
            } else if (name.equals("from")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RVoucherFileRealmProxyInterface) obj).realmSet$from(null);
                } else {
                    ((RVoucherFileRealmProxyInterface) obj).realmSet$from((String) reader.nextString());
                }
            } else if (name.equals("receiptImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RVoucherFileRealmProxyInterface) obj).realmSet$receiptImage(null);
                } else {
                    RImageFile receiptImageObj = RImageFileRealmProxy.createUsingJsonStream(realm, reader);
                    ((RVoucherFileRealmProxyInterface) obj).realmSet$receiptImage(receiptImageObj);
                }
            } else {
                // Unknown keys must still have their value consumed, or the next nextName would
                // land on that value.
                reader.skipValue();
            }
        }
        // Closes the object so that the caller's reader is left just after it.
        reader.endObject();
        // Copies the assembled unmanaged graph, images included, into the Realm, and returns the
        // managed copy instead of the local object.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Entry point for copying one object into this Realm. An object managed by a Realm on another
     * thread is rejected. One already managed by a Realm with the same path is returned unchanged.
     * Otherwise an earlier copy from the cache is reused, or copy makes a new one.
     */
    public static RVoucherFile copyOrUpdate(Realm realm, RVoucherFile object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Matching is by file path, so an object from any same-path Realm instance on this thread
        // is returned as it is, without a copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RVoucherFile) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a fresh row and fills every field from the source. The cache entry is put in before
     * the links are copied, so a reference that leads back to this object resolves to the new row
     * instead of recursing forever.
     */
    public static RVoucherFile copy(Realm realm, RVoucherFile newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RVoucherFile) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RVoucherFile realmObject = realm.createObjectInternal(RVoucherFile.class, false, Collections.<String>emptyList());
            // Must come before the link copies below; see the method comment.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            // For each link, null clears the field, an image already copied in this pass is reused
            // from the cache, and anything else goes through RImageFileRealmProxy.copyOrUpdate
            // with the same cache and update flag.
            RImageFile couponThumbnailObj = ((RVoucherFileRealmProxyInterface) newObject).realmGet$couponThumbnail();
            if (couponThumbnailObj != null) {
                RImageFile cachecouponThumbnail = (RImageFile) cache.get(couponThumbnailObj);
                if (cachecouponThumbnail != null) {
                    ((RVoucherFileRealmProxyInterface) realmObject).realmSet$couponThumbnail(cachecouponThumbnail);
                } else {
                    ((RVoucherFileRealmProxyInterface) realmObject).realmSet$couponThumbnail(RImageFileRealmProxy.copyOrUpdate(realm, couponThumbnailObj, update, cache));
                }
            } else {
                ((RVoucherFileRealmProxyInterface) realmObject).realmSet$couponThumbnail(null);
            }
            RImageFile couponImageObj = ((RVoucherFileRealmProxyInterface) newObject).realmGet$couponImage();
            if (couponImageObj != null) {
                RImageFile cachecouponImage = (RImageFile) cache.get(couponImageObj);
                if (cachecouponImage != null) {
                    ((RVoucherFileRealmProxyInterface) realmObject).realmSet$couponImage(cachecouponImage);
                } else {
                    ((RVoucherFileRealmProxyInterface) realmObject).realmSet$couponImage(RImageFileRealmProxy.copyOrUpdate(realm, couponImageObj, update, cache));
                }
            } else {
                ((RVoucherFileRealmProxyInterface) realmObject).realmSet$couponImage(null);
            }
            RImageFile receiptThumbnailObj = ((RVoucherFileRealmProxyInterface) newObject).realmGet$receiptThumbnail();
            if (receiptThumbnailObj != null) {
                RImageFile cachereceiptThumbnail = (RImageFile) cache.get(receiptThumbnailObj);
                if (cachereceiptThumbnail != null) {
                    ((RVoucherFileRealmProxyInterface) realmObject).realmSet$receiptThumbnail(cachereceiptThumbnail);
                } else {
                    ((RVoucherFileRealmProxyInterface) realmObject).realmSet$receiptThumbnail(RImageFileRealmProxy.copyOrUpdate(realm, receiptThumbnailObj, update, cache));
                }
            } else {
                ((RVoucherFileRealmProxyInterface) realmObject).realmSet$receiptThumbnail(null);
            }
            ((RVoucherFileRealmProxyInterface) realmObject).realmSet$from(((RVoucherFileRealmProxyInterface) newObject).realmGet$from());
            RImageFile receiptImageObj = ((RVoucherFileRealmProxyInterface) newObject).realmGet$receiptImage();
            if (receiptImageObj != null) {
                RImageFile cachereceiptImage = (RImageFile) cache.get(receiptImageObj);
                if (cachereceiptImage != null) {
                    ((RVoucherFileRealmProxyInterface) realmObject).realmSet$receiptImage(cachereceiptImage);
                } else {
                    ((RVoucherFileRealmProxyInterface) realmObject).realmSet$receiptImage(RImageFileRealmProxy.copyOrUpdate(realm, receiptImageObj, update, cache));
                }
            } else {
                ((RVoucherFileRealmProxyInterface) realmObject).realmSet$receiptImage(null);
            }
            return realmObject;
        }
    }

    /**
     * Writes one object straight to the table through native calls, with no proxy objects created.
     * An object already managed in a Realm with the same path is not written again; its existing
     * row index is returned. The new row index is cached before the links are resolved, so shared
     * or cyclic references get the same row. Null links and a null "from" are left as the empty
     * row has them.
     */
    public static long insert(Realm realm, RVoucherFile object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RVoucherFile.class);
        long tableNativePtr = table.getNativeTablePointer();
        RVoucherFileColumnInfo columnInfo = (RVoucherFileColumnInfo) realm.schema.getColumnInfo(RVoucherFile.class);
        // Adds exactly one empty row. Every column write below targets the index this returns.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);

        RImageFile couponThumbnailObj = ((RVoucherFileRealmProxyInterface) object).realmGet$couponThumbnail();
        if (couponThumbnailObj != null) {
            // A cache hit means that image already has a row in this batch, so only a link is
            // written and no second copy is made.
            Long cachecouponThumbnail = cache.get(couponThumbnailObj);
            if (cachecouponThumbnail == null) {
                cachecouponThumbnail = RImageFileRealmProxy.insert(realm, couponThumbnailObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.couponThumbnailIndex, rowIndex, cachecouponThumbnail, false);
        }

        RImageFile couponImageObj = ((RVoucherFileRealmProxyInterface) object).realmGet$couponImage();
        if (couponImageObj != null) {
            Long cachecouponImage = cache.get(couponImageObj);
            if (cachecouponImage == null) {
                cachecouponImage = RImageFileRealmProxy.insert(realm, couponImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.couponImageIndex, rowIndex, cachecouponImage, false);
        }

        RImageFile receiptThumbnailObj = ((RVoucherFileRealmProxyInterface) object).realmGet$receiptThumbnail();
        if (receiptThumbnailObj != null) {
            Long cachereceiptThumbnail = cache.get(receiptThumbnailObj);
            if (cachereceiptThumbnail == null) {
                cachereceiptThumbnail = RImageFileRealmProxy.insert(realm, receiptThumbnailObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.receiptThumbnailIndex, rowIndex, cachereceiptThumbnail, false);
        }
        String fromValue = ((RVoucherFileRealmProxyInterface) object).realmGet$from();
        // A null "from" is skipped rather than written, unlike insertOrUpdate, which stores null
        // explicitly.
        if (fromValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromIndex, rowIndex, fromValue, false);
        }

        RImageFile receiptImageObj = ((RVoucherFileRealmProxyInterface) object).realmGet$receiptImage();
        if (receiptImageObj != null) {
            Long cachereceiptImage = cache.get(receiptImageObj);
            if (cachereceiptImage == null) {
                cachereceiptImage = RImageFileRealmProxy.insert(realm, receiptImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.receiptImageIndex, rowIndex, cachereceiptImage, false);
        }
        return rowIndex;
    }

    /**
     * Inserts a batch with one shared cache. Objects already in the cache are skipped, so the same
     * instance listed twice is written once. Each element is cast to RVoucherFile, so any other
     * model type throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RVoucherFile object = (RVoucherFile) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Same row-creation path as insert, with two differences: nested images go through
     * RImageFileRealmProxy.insertOrUpdate, and null links or a null "from" are written out
     * explicitly with nullifyLink and setNull instead of being skipped. No existing RVoucherFile
     * row is looked up here; each call that reaches the add-row step adds a row.
     */
    public static long insertOrUpdate(Realm realm, RVoucherFile object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RVoucherFile.class);
        long tableNativePtr = table.getNativeTablePointer();
        RVoucherFileColumnInfo columnInfo = (RVoucherFileColumnInfo) realm.schema.getColumnInfo(RVoucherFile.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);

        RImageFile couponThumbnailObj = ((RVoucherFileRealmProxyInterface) object).realmGet$couponThumbnail();
        if (couponThumbnailObj != null) {
            Long cachecouponThumbnail = cache.get(couponThumbnailObj);
            if (cachecouponThumbnail == null) {
                cachecouponThumbnail = RImageFileRealmProxy.insertOrUpdate(realm, couponThumbnailObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.couponThumbnailIndex, rowIndex, cachecouponThumbnail, false);
        } else {
            // Clears the link explicitly so the column holds null, matching a null value in the
            // source object.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.couponThumbnailIndex, rowIndex);
        }

        RImageFile couponImageObj = ((RVoucherFileRealmProxyInterface) object).realmGet$couponImage();
        if (couponImageObj != null) {
            Long cachecouponImage = cache.get(couponImageObj);
            if (cachecouponImage == null) {
                cachecouponImage = RImageFileRealmProxy.insertOrUpdate(realm, couponImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.couponImageIndex, rowIndex, cachecouponImage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.couponImageIndex, rowIndex);
        }

        RImageFile receiptThumbnailObj = ((RVoucherFileRealmProxyInterface) object).realmGet$receiptThumbnail();
        if (receiptThumbnailObj != null) {
            Long cachereceiptThumbnail = cache.get(receiptThumbnailObj);
            if (cachereceiptThumbnail == null) {
                cachereceiptThumbnail = RImageFileRealmProxy.insertOrUpdate(realm, receiptThumbnailObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.receiptThumbnailIndex, rowIndex, cachereceiptThumbnail, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.receiptThumbnailIndex, rowIndex);
        }
        String fromValue = ((RVoucherFileRealmProxyInterface) object).realmGet$from();
        if (fromValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromIndex, rowIndex, fromValue, false);
        } else {
            // The false flag matches the other native writes in this method, which also pass
            // false.
            Table.nativeSetNull(tableNativePtr, columnInfo.fromIndex, rowIndex, false);
        }

        RImageFile receiptImageObj = ((RVoucherFileRealmProxyInterface) object).realmGet$receiptImage();
        if (receiptImageObj != null) {
            Long cachereceiptImage = cache.get(receiptImageObj);
            if (cachereceiptImage == null) {
                cachereceiptImage = RImageFileRealmProxy.insertOrUpdate(realm, receiptImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.receiptImageIndex, rowIndex, cachereceiptImage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.receiptImageIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with a shared cache. Elements already in the cache are skipped,
     * so repeated instances are written once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RVoucherFile object = (RVoucherFile) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Copies a managed object into unmanaged objects, down to maxDepth levels of links. It returns
     * null for a null source or beyond maxDepth. For example, with maxDepth 0 the voucher itself
     * is copied at depth 0, but each image is requested at depth 1 and comes back null, so all
     * four links in the copy are null.
     */
    public static RVoucherFile createDetachedCopy(RVoucherFile realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RVoucherFile unmanagedObject;
        // A cached copy first reached at the same depth or shallower is returned as it is. One
        // first reached deeper had fewer levels to fill, so its fields are filled again from this
        // shallower depth and its minDepth is lowered. For example, a copy made at depth 2 with
        // maxDepth 2 has null links; reaching it again at depth 1 refills them at depth 2.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RVoucherFile) cachedObject.object;
            } else {
                unmanagedObject = (RVoucherFile) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RVoucherFile();
            // Cached before the recursion below, so a cycle back to this object returns this same
            // instance instead of looping.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }

        // Deep copy of couponThumbnail
        ((RVoucherFileRealmProxyInterface) unmanagedObject).realmSet$couponThumbnail(RImageFileRealmProxy.createDetachedCopy(((RVoucherFileRealmProxyInterface) realmObject).realmGet$couponThumbnail(), currentDepth + 1, maxDepth, cache));

        // Deep copy of couponImage
        ((RVoucherFileRealmProxyInterface) unmanagedObject).realmSet$couponImage(RImageFileRealmProxy.createDetachedCopy(((RVoucherFileRealmProxyInterface) realmObject).realmGet$couponImage(), currentDepth + 1, maxDepth, cache));

        // Deep copy of receiptThumbnail
        ((RVoucherFileRealmProxyInterface) unmanagedObject).realmSet$receiptThumbnail(RImageFileRealmProxy.createDetachedCopy(((RVoucherFileRealmProxyInterface) realmObject).realmGet$receiptThumbnail(), currentDepth + 1, maxDepth, cache));
        ((RVoucherFileRealmProxyInterface) unmanagedObject).realmSet$from(((RVoucherFileRealmProxyInterface) realmObject).realmGet$from());

        // Deep copy of receiptImage
        ((RVoucherFileRealmProxyInterface) unmanagedObject).realmSet$receiptImage(RImageFileRealmProxy.createDetachedCopy(((RVoucherFileRealmProxyInterface) realmObject).realmGet$receiptImage(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Prints the literal "Invalid object" for a deleted or closed object. Otherwise it prints each
     * link only as "RImageFile" or "null", never the image's contents, and prints "from" by value.
     * Example: RVoucherFile = [{couponThumbnail:null},{couponImage:RImageFile},…]. Every getter
     * call here also runs checkIfValid.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RVoucherFile = [");
        stringBuilder.append("{couponThumbnail:");
        stringBuilder.append(realmGet$couponThumbnail() != null ? "RImageFile" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{couponImage:");
        stringBuilder.append(realmGet$couponImage() != null ? "RImageFile" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{receiptThumbnail:");
        stringBuilder.append(realmGet$receiptThumbnail() != null ? "RImageFile" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{from:");
        stringBuilder.append(realmGet$from() != null ? realmGet$from() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{receiptImage:");
        stringBuilder.append(realmGet$receiptImage() != null ? "RImageFile" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Non-null once construction finishes, since the constructor injects the context if no
     * accessor already has.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the row, meaning the Realm path, the table name and the row index,
     * rather than field values. Two proxies for the same row therefore hash equally, matching
     * equals. The row index is folded into 32 bits by XOR-ing its high and low halves; for
     * example, index 5 contributes 5.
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
     * Two proxies are equal when they have the same concrete class, the same Realm path, the same
     * table name and the same row index, so field values play no part. A plain unmanaged
     * RVoucherFile never equals a proxy, because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RVoucherFileRealmProxy aRVoucherFile = (RVoucherFileRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRVoucherFile.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRVoucherFile.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRVoucherFile.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
