/*
 * Maps the RVideoFile model onto the Realm table "class_RVideoFile", whose eight columns are six
 * nullable values (duration, date, size, width, source, height) and two links, location to
 * "class_RGeolocation" and poster to "class_RImageFile". createRealmObjectSchema, initTable and
 * validateTable build or check that table, and validateTable yields the RVideoFileColumnInfo whose
 * column indices every realmGet$/realmSet$ accessor uses. Each accessor first pulls its Realm, row
 * and column info from BaseRealm.objectContext, then reads or writes the row directly. Static
 * helpers turn JSON, unmanaged objects and whole object graphs into rows and back, passing
 * identity caches down to the linked proxies so each linked object is handled once per call.
 * Equality and hashing depend only on Realm path, table name and row index.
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

import kr.co.talvatix.android.couple.between.api.model.attachment.file.RImageFile;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.RVideoFile;
import kr.co.talvatix.android.couple.between.api.model.place.RGeolocation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RVideoFile: each accessor reads or writes the "class_RVideoFile" row instead of a Java field.
 */
public class RVideoFileRealmProxy extends RVideoFile
        implements RealmObjectProxy, RVideoFileRealmProxyInterface {

    /**
     * Holds the table position of each of the eight columns, resolved once per table so accessors
     * can address cells by number instead of by name on every read or write.
     */
    static final class RVideoFileColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each index is the column position of the field with the same name; it is set by the
         * constructor or overwritten by copyColumnInfoFrom.
         */
        public long durationIndex;
        public long dateIndex;
        public long sizeIndex;
        public long widthIndex;
        public long locationIndex;
        public long sourceIndex;
        public long posterIndex;
        public long heightIndex;

        RVideoFileColumnInfo(String path, Table table) {
            // Each column is found by name in the given table, so the indices follow the table's
            // real layout and not the declaration order; the same numbers are also stored in
            // indicesMap under the field name, which is sized for the eight entries.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(8);
            this.durationIndex = getValidColumnIndex(path, table, "RVideoFile", "duration");
            indicesMap.put("duration", this.durationIndex);
            this.dateIndex = getValidColumnIndex(path, table, "RVideoFile", "date");
            indicesMap.put("date", this.dateIndex);
            this.sizeIndex = getValidColumnIndex(path, table, "RVideoFile", "size");
            indicesMap.put("size", this.sizeIndex);
            this.widthIndex = getValidColumnIndex(path, table, "RVideoFile", "width");
            indicesMap.put("width", this.widthIndex);
            this.locationIndex = getValidColumnIndex(path, table, "RVideoFile", "location");
            indicesMap.put("location", this.locationIndex);
            this.sourceIndex = getValidColumnIndex(path, table, "RVideoFile", "source");
            indicesMap.put("source", this.sourceIndex);
            this.posterIndex = getValidColumnIndex(path, table, "RVideoFile", "poster");
            indicesMap.put("poster", this.posterIndex);
            this.heightIndex = getValidColumnIndex(path, table, "RVideoFile", "height");
            indicesMap.put("height", this.heightIndex);
            // The name-to-index map is registered only after all eight lookups have succeeded.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast requires the other info to describe the same class; any other ColumnInfo
            // subtype throws ClassCastException.
            final RVideoFileColumnInfo otherInfo = (RVideoFileColumnInfo) other;
            // Fields are overwritten in place, so every proxy already holding a reference to this
            // instance reads the new indices on its next access.
            this.durationIndex = otherInfo.durationIndex;
            this.dateIndex = otherInfo.dateIndex;
            this.sizeIndex = otherInfo.sizeIndex;
            this.widthIndex = otherInfo.widthIndex;
            this.locationIndex = otherInfo.locationIndex;
            this.sourceIndex = otherInfo.sourceIndex;
            this.posterIndex = otherInfo.posterIndex;
            this.heightIndex = otherInfo.heightIndex;
            // The name map is taken from the other info as well, so the name-based and field-based
            // views stay in step.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final RVideoFileColumnInfo clone() {
            // The cast holds because Object.clone keeps the runtime class, and the eight long
            // indices are copied field by field.
            return (RVideoFileColumnInfo) super.clone();
        }
    }
    /**
     * Null until injectObjectContext runs; after that it is the column map every accessor indexes
     * with.
     */
    private RVideoFileColumnInfo columnInfo;
    /**
     * Null until injectObjectContext runs; every accessor tests it first so that an accessor
     * reached before the constructor body still finds its Realm and row.
     */
    private ProxyState<RVideoFile> proxyState;
    /**
     * Listed in the same order as the table's columns in initTable; the list is unmodifiable, so
     * callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("duration");
        fieldNames.add("date");
        fieldNames.add("size");
        fieldNames.add("width");
        fieldNames.add("location");
        fieldNames.add("source");
        fieldNames.add("poster");
        fieldNames.add("height");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    RVideoFileRealmProxy() {
        // The superclass constructor may already have reached an overridden accessor, which
        // injects the context itself, so injection happens here only if that did not occur.
        if (proxyState == null) {
            injectObjectContext();
        }
        // Until this call the setters take their under-construction branch, which writes default
        // values or skips them; afterwards they check the Realm and write normally.
        proxyState.setConstructionFinished();
    }

    private void injectObjectContext() {
        // Everything the proxy needs comes from the context the creating Realm placed in
        // BaseRealm.objectContext: the column info, the Realm, the target row, whether defaults
        // may be written and which link fields to skip.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RVideoFileColumnInfo) context.getColumnInfo();
        // The proxy state is created fresh here, and every later accessor reaches the Realm and
        // row through it.
        this.proxyState = new ProxyState<RVideoFile>(RVideoFile.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Long realmGet$duration() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Fails fast when the Realm can no longer be read, before any cell is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so isNull is consulted first and an empty cell comes back as
        // null instead of a number.
        if (proxyState.getRow$realm().isNull(columnInfo.durationIndex)) {
            return null;
        }
        // The stored long is boxed into the Long return type unchanged.
        return (long) proxyState.getRow$realm().getLong(columnInfo.durationIndex);
    }

    public void realmSet$duration(Long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // During construction, values assigned by the model's own initialisers arrive here as
        // default values, not as user writes.
        if (proxyState.isUnderConstruction()) {
            // When the Realm created the object without accepting defaults (copy() does this), the
            // assignment is dropped and the cell keeps whatever the new row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Goes through the Table rather than the Row so the trailing true flag can mark
                // the write as a default value.
                row.getTable().setNull(columnInfo.durationIndex, row.getIndex(), true);
                return;
            }
            // The Long is unboxed to a primitive long for the table call; value is known to be
            // non-null here.
            row.getTable().setLong(columnInfo.durationIndex, row.getIndex(), value, true);
            return;
        }

        // Ordinary writes happen only after construction and require a readable Realm; null clears
        // the cell, anything else stores the number.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.durationIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.durationIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$date() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Date is a nullable string column read straight from the row; no separate isNull test is
        // made here.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateIndex);
    }

    public void realmSet$date(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // The same default-value handling as duration: defaults are skipped unless the context
        // accepted them, and they are written with the default flag set.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.dateIndex, row.getIndex(), value, true);
            return;
        }

        // After construction, null clears the cell and any other string, including an empty one,
        // is stored as it is.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dateIndex, value);
    }

    @SuppressWarnings("cast")
    public Long realmGet$size() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Size follows the same nullable-long pattern as duration: empty cell gives null,
        // otherwise the stored long is boxed.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.sizeIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.sizeIndex);
    }

    public void realmSet$size(Long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // During construction the write is a default value, dropped entirely when defaults are not
        // accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sizeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.sizeIndex, row.getIndex(), value, true);
            return;
        }

        // Post-construction write path: validity check, then either clear the cell or store the
        // long.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sizeIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.sizeIndex, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$width() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // Width is kept in an integer column; an empty cell is reported as null.
        if (proxyState.getRow$realm().isNull(columnInfo.widthIndex)) {
            return null;
        }
        // The stored long is narrowed to int, so only values within int range read back unchanged;
        // for example a stored 4294967297 would read as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.widthIndex);
    }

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
            // The Integer is unboxed and widened to long, since the table stores every integer
            // column as a long.
            row.getTable().setLong(columnInfo.widthIndex, row.getIndex(), value, true);
            return;
        }

        // Normal write: a null Integer clears the cell rather than storing zero.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.widthIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.widthIndex, value);
    }

    @SuppressWarnings("cast")
    public RGeolocation realmGet$location() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Link columns have their own null test: isNullLink reports whether the row currently
        // points at no RGeolocation row.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.locationIndex)) {
            return null;
        }
        // The linked row index is resolved through the same Realm into an RGeolocation object, so
        // the result is tied to this Realm and thread.
        return proxyState.getRealm$realm().get(RGeolocation.class, proxyState.getRow$realm().getLink(columnInfo.locationIndex), false, Collections.<String>emptyList());
    }

    public void realmSet$location(RGeolocation value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields listed as excluded are skipped, so createOrUpdateUsingJsonObject can set
            // location itself from JSON instead of storing a default object first.
            if (proxyState.getExcludeFields$realm().contains("location")) {
                return;
            }
            // A default link object that is not yet managed is copied into this Realm first, so
            // the link can point at a real row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.locationIndex);
                return;
            }
            // After the copy the value must still be a live managed object; a deleted one is
            // rejected.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // A link may only point at a row in the same Realm instance, compared by identity
            // rather than by path.
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Stores the target's row index through the Table with the default flag set, matching
            // the other under-construction writes.
            row.getTable().setLink(columnInfo.locationIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction null removes the link; the target row itself is left untouched.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.locationIndex);
            return;
        }
        // Unlike the construction branch, an unmanaged value is not copied here; it must already
        // be managed and valid, otherwise IllegalArgumentException is thrown.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // The link is stored as the target's row index within its own table.
        proxyState.getRow$realm().setLink(columnInfo.locationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    public String realmGet$source() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Source is a nullable string column read directly from the row, like date.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sourceIndex);
    }

    public void realmSet$source(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Default values for source are handled exactly as for date: skipped unless accepted, then
        // written with the default flag.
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

        // Post-construction write: null clears the string cell, any other value is stored.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sourceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sourceIndex, value);
    }

    @SuppressWarnings("cast")
    public RImageFile realmGet$poster() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // An empty poster link is reported as null before any lookup happens.
        if (proxyState.getRow$realm().isNullLink(columnInfo.posterIndex)) {
            return null;
        }
        // The linked row index is resolved through this Realm into an RImageFile object.
        return proxyState.getRealm$realm().get(RImageFile.class, proxyState.getRow$realm().getLink(columnInfo.posterIndex), false, Collections.<String>emptyList());
    }

    public void realmSet$poster(RImageFile value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // The poster link obeys the same construction rules as location: defaults may be rejected,
        // excluded by name, or copied into the Realm when unmanaged.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("poster")) {
                return;
            }
            // An unmanaged default RImageFile is copied into this Realm so that a row exists to
            // link to.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.posterIndex);
                return;
            }
            // The default object must be live and belong to this very Realm instance before its
            // row index is stored.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.posterIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Normal write: null removes the link, otherwise the value must already be a valid managed
        // object in this Realm.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.posterIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores the RImageFile row index in the poster column.
        proxyState.getRow$realm().setLink(columnInfo.posterIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    public Integer realmGet$height() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // Height mirrors width: empty cell gives null, otherwise the long is narrowed to int.
        if (proxyState.getRow$realm().isNull(columnInfo.heightIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.heightIndex);
    }

    public void realmSet$height(Integer value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Default height values are ignored unless the context accepted defaults, and are then
        // written with the default flag.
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

        // Post-construction write: null clears the cell, any other Integer is stored widened to
        // long.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.heightIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.heightIndex, value);
    }

    /**
     * Registers the RVideoFile class in the schema only when it is absent; an existing entry is
     * returned without comparing its properties.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RVideoFile")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RVideoFile");
            // Every value field is added as neither primary key, indexed nor required, which is
            // why all of them accept null.
            realmObjectSchema.add(new Property("duration", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("date", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("size", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("width", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            // Linked classes must exist in the schema before the link property is added, because
            // the Property constructor is handed realmSchema.get of the target class.
            if (!realmSchema.contains("RGeolocation")) {
                RGeolocationRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("location", RealmFieldType.OBJECT, realmSchema.get("RGeolocation")));
            realmObjectSchema.add(new Property("source", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            if (!realmSchema.contains("RImageFile")) {
                RImageFileRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("poster", RealmFieldType.OBJECT, realmSchema.get("RImageFile")));
            realmObjectSchema.add(new Property("height", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("RVideoFile");
    }

    /**
     * Creates the table only when it is absent, adding columns in the same order as FIELD_NAMES;
     * an existing table is returned unchanged.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RVideoFile")) {
            Table table = sharedRealm.getTable("class_RVideoFile");
            // Every value column is created nullable, matching the nullability checks made in
            // validateTable.
            table.addColumn(RealmFieldType.INTEGER, "duration", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "date", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "size", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "width", Table.NULLABLE);
            // The target table for the link is initialised first so that addColumnLink has a table
            // to point at.
            if (!sharedRealm.hasTable("class_RGeolocation")) {
                RGeolocationRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "location", sharedRealm.getTable("class_RGeolocation"));
            table.addColumn(RealmFieldType.STRING, "source", Table.NULLABLE);
            // The RImageFile table is created on demand for the same reason before the poster link
            // column is added.
            if (!sharedRealm.hasTable("class_RImageFile")) {
                RImageFileRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "poster", sharedRealm.getTable("class_RImageFile"));
            table.addColumn(RealmFieldType.INTEGER, "height", Table.NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_RVideoFile");
    }

    /**
     * Checks the stored table against this model and throws RealmMigrationNeededException at the
     * first mismatch; on success it returns the column info the accessors rely on.
     */
    public static RVideoFileColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RVideoFile")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RVideoFile' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RVideoFile");
        final long columnCount = table.getColumnCount();
        // Fewer than eight columns always fails; more than eight is tolerated only when
        // allowExtraColumns is true, in which case it is just logged, so nine columns with the
        // flag set pass and without it fail.
        if (columnCount != 8L) {
            if (columnCount < 8L) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 8 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 8 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 8 but was " + columnCount);
            }
        }
        // Builds a name-to-type map so each expected field can be checked by name, regardless of
        // where it sits in the table.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved before the per-field checks so the nullability and link tests below
        // can address columns by index.
        final RVideoFileColumnInfo columnInfo = new RVideoFileColumnInfo(sharedRealm.getPath(), table);

        // This model defines no primary key, so any key found on the stored table means the schema
        // has drifted.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each value field is checked in three steps: the column exists, has the expected type,
        // and is nullable.
        if (!columnTypes.containsKey("duration")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'duration' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("duration") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'duration' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.durationIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'duration' is required. Either set @Required to field 'duration' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("date")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("date") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'date' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.dateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'date' is required. Either set @Required to field 'date' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("size")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'size' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("size") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'size' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sizeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'size' is required. Either set @Required to field 'size' or migrate using RealmObjectSchema.setNullable().");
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
        // A link field is checked for existence and OBJECT type, then its target table must exist
        // and match the schema of the table the column links to.
        if (!columnTypes.containsKey("location")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'location' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("location") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RGeolocation' for field 'location' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RGeolocation")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RGeolocation' for field 'location'");
        }
        Table table_location = sharedRealm.getTable("class_RGeolocation");
        // Compares the table this column actually links to with the table named
        // class_RGeolocation; a different schema means a migration is needed.
        if (!table.getLinkTarget(columnInfo.locationIndex).hasSameSchema(table_location)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'location': '" + table.getLinkTarget(columnInfo.locationIndex).getName() + "' expected - was '" + table_location.getName() + "'");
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
        // The poster link gets the same four checks against class_RImageFile.
        if (!columnTypes.containsKey("poster")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'poster' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("poster") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RImageFile' for field 'poster' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RImageFile")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RImageFile' for field 'poster'");
        }
        Table table_poster = sharedRealm.getTable("class_RImageFile");
        // The link target of the poster column must have the same schema as class_RImageFile.
        if (!table.getLinkTarget(columnInfo.posterIndex).hasSameSchema(table_poster)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'poster': '" + table.getLinkTarget(columnInfo.posterIndex).getName() + "' expected - was '" + table_poster.getName() + "'");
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

        // Every field passed, so the indices resolved above are the ones used for this table.
        return columnInfo;
    }

    public static String getTableName() {
        // The table name is the model class name prefixed with "class_", matching the string used
        // by initTable and validateTable.
        return "class_RVideoFile";
    }

    /**
     * Returns the shared unmodifiable list, so no copy is made per call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static RVideoFile createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Link fields present in the JSON are excluded up front, so the under-construction setters
        // do not build default link objects that the JSON would replace at once; at most two
        // entries are possible.
        final List<String> excludeFields = new ArrayList<String>(2);
        RVideoFile obj = null;
        if (json.has("location")) {
            excludeFields.add("location");
        }
        if (json.has("poster")) {
            excludeFields.add("poster");
        }
        // The object is created with defaults accepted, so any field missing from the JSON keeps
        // its model default.
        obj = realm.createObjectInternal(RVideoFile.class, true, excludeFields);
        // A key that is absent leaves the field untouched, while a key holding JSON null
        // explicitly clears it; a value of the wrong type makes getLong throw JSONException.
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                ((RVideoFileRealmProxyInterface) obj).realmSet$duration(null);
            } else {
                ((RVideoFileRealmProxyInterface) obj).realmSet$duration((long) json.getLong("duration"));
            }
        }
        // A present date is read with getString; a JSON null clears the column.
        if (json.has("date")) {
            if (json.isNull("date")) {
                ((RVideoFileRealmProxyInterface) obj).realmSet$date(null);
            } else {
                ((RVideoFileRealmProxyInterface) obj).realmSet$date((String) json.getString("date"));
            }
        }
        // Size follows the same rule as duration: missing key keeps the default, null clears,
        // anything else must parse as a long.
        if (json.has("size")) {
            if (json.isNull("size")) {
                ((RVideoFileRealmProxyInterface) obj).realmSet$size(null);
            } else {
                ((RVideoFileRealmProxyInterface) obj).realmSet$size((long) json.getLong("size"));
            }
        }
        // Width is read with getInt, so the value must fit a Java int.
        if (json.has("width")) {
            if (json.isNull("width")) {
                ((RVideoFileRealmProxyInterface) obj).realmSet$width(null);
            } else {
                ((RVideoFileRealmProxyInterface) obj).realmSet$width((int) json.getInt("width"));
            }
        }
        // A nested location object is created or updated by the RGeolocation proxy with the same
        // update flag, then linked; the returned object is managed, so the setter's managed check
        // passes.
        if (json.has("location")) {
            if (json.isNull("location")) {
                ((RVideoFileRealmProxyInterface) obj).realmSet$location(null);
            } else {
                RGeolocation locationObj = RGeolocationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("location"), update);
                ((RVideoFileRealmProxyInterface) obj).realmSet$location(locationObj);
            }
        }
        // Source is set from a string value or cleared on JSON null.
        if (json.has("source")) {
            if (json.isNull("source")) {
                ((RVideoFileRealmProxyInterface) obj).realmSet$source(null);
            } else {
                ((RVideoFileRealmProxyInterface) obj).realmSet$source((String) json.getString("source"));
            }
        }
        // A nested poster object is handled by the RImageFile proxy in the same way as location.
        if (json.has("poster")) {
            if (json.isNull("poster")) {
                ((RVideoFileRealmProxyInterface) obj).realmSet$poster(null);
            } else {
                RImageFile posterObj = RImageFileRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("poster"), update);
                ((RVideoFileRealmProxyInterface) obj).realmSet$poster(posterObj);
            }
        }
        // Height is read as an int, like width.
        if (json.has("height")) {
            if (json.isNull("height")) {
                ((RVideoFileRealmProxyInterface) obj).realmSet$height(null);
            } else {
                ((RVideoFileRealmProxyInterface) obj).realmSet$height((int) json.getInt("height"));
            }
        }
        // Returns the managed object; the update flag here only reaches the nested link objects.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RVideoFile createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The stream is read into a plain unmanaged RVideoFile first, so its setters only fill
        // Java fields and nothing is written to the Realm while parsing.
        RVideoFile obj = new RVideoFile();
        reader.beginObject();
        // Keys may arrive in any order; each known name consumes exactly one value and unknown
        // names are skipped, keeping the reader aligned.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("duration")) {
                // A JSON null is consumed with skipValue before the field is cleared, since peek
                // alone does not advance the reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RVideoFileRealmProxyInterface) obj).realmSet$duration(null);
                } else {
                    ((RVideoFileRealmProxyInterface) obj).realmSet$duration((long) reader.nextLong());
                }
            } else if (name.equals("date")) {
                // Date accepts a string token; a null token clears it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RVideoFileRealmProxyInterface) obj).realmSet$date(null);
                } else {
                    ((RVideoFileRealmProxyInterface) obj).realmSet$date((String) reader.nextString());
                }
            } else if (name.equals("size")) {
                // Size is read with nextLong; a non-numeric token makes the reader throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RVideoFileRealmProxyInterface) obj).realmSet$size(null);
                } else {
                    ((RVideoFileRealmProxyInterface) obj).realmSet$size((long) reader.nextLong());
                }
            } else if (name.equals("width")) {
                // Width is read with nextInt, so the number must fit an int.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RVideoFileRealmProxyInterface) obj).realmSet$width(null);
                } else {
                    ((RVideoFileRealmProxyInterface) obj).realmSet$width((int) reader.nextInt());
                }
            } else if (name.equals("location")) {
                // A nested location object is parsed from the same reader by the RGeolocation
                // proxy, which leaves the reader positioned after that object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RVideoFileRealmProxyInterface) obj).realmSet$location(null);
                } else {
                    RGeolocation locationObj = RGeolocationRealmProxy.createUsingJsonStream(realm, reader);
                    ((RVideoFileRealmProxyInterface) obj).realmSet$location(locationObj);
                }
            } else if (name.equals("source")) {
                // Source accepts a string token or null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RVideoFileRealmProxyInterface) obj).realmSet$source(null);
                } else {
                    ((RVideoFileRealmProxyInterface) obj).realmSet$source((String) reader.nextString());
                }
            } else if (name.equals("poster")) {
                // A nested poster object is parsed from the same reader by the RImageFile proxy.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RVideoFileRealmProxyInterface) obj).realmSet$poster(null);
                } else {
                    RImageFile posterObj = RImageFileRealmProxy.createUsingJsonStream(realm, reader);
                    ((RVideoFileRealmProxyInterface) obj).realmSet$poster(posterObj);
                }
            } else if (name.equals("height")) {
                // Height is read with nextInt, like width.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RVideoFileRealmProxyInterface) obj).realmSet$height(null);
                } else {
                    ((RVideoFileRealmProxyInterface) obj).realmSet$height((int) reader.nextInt());
                }
            } else {
                // Skipping an unknown value also skips any nested structure it contains.
                reader.skipValue();
            }
        }
        // Closes the outer object; the reader must have been positioned at its start when this
        // method was called.
        reader.endObject();
        // The parsed object is copied into the Realm in one step at the end, so a parse error
        // thrown earlier leaves the Realm unchanged.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    public static RVideoFile copyOrUpdate(Realm realm, RVideoFile object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Objects managed by a Realm on another thread are rejected before anything is read from
        // them.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same file path is returned as it is
        // instead of being copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies, so an object reached twice in one
        // graph yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RVideoFile) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and copies every field from newObject; linked objects are resolved
     * through the cache or copied recursively.
     */
    public static RVideoFile copy(Realm realm, RVideoFile newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RVideoFile) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RVideoFile realmObject = realm.createObjectInternal(RVideoFile.class, false, Collections.<String>emptyList());
            // The new object is cached before its fields are copied, so a cycle that leads back to
            // newObject resolves to this row instead of recursing forever.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RVideoFileRealmProxyInterface) realmObject).realmSet$duration(((RVideoFileRealmProxyInterface) newObject).realmGet$duration());
            ((RVideoFileRealmProxyInterface) realmObject).realmSet$date(((RVideoFileRealmProxyInterface) newObject).realmGet$date());
            ((RVideoFileRealmProxyInterface) realmObject).realmSet$size(((RVideoFileRealmProxyInterface) newObject).realmGet$size());
            ((RVideoFileRealmProxyInterface) realmObject).realmSet$width(((RVideoFileRealmProxyInterface) newObject).realmGet$width());
            // A linked location already copied in this call is reused; otherwise it goes through
            // copyOrUpdate, which may return it unchanged if it already lives in this Realm.
            RGeolocation locationObj = ((RVideoFileRealmProxyInterface) newObject).realmGet$location();
            if (locationObj != null) {
                RGeolocation cachelocation = (RGeolocation) cache.get(locationObj);
                if (cachelocation != null) {
                    ((RVideoFileRealmProxyInterface) realmObject).realmSet$location(cachelocation);
                } else {
                    ((RVideoFileRealmProxyInterface) realmObject).realmSet$location(RGeolocationRealmProxy.copyOrUpdate(realm, locationObj, update, cache));
                }
            } else {
                ((RVideoFileRealmProxyInterface) realmObject).realmSet$location(null);
            }
            ((RVideoFileRealmProxyInterface) realmObject).realmSet$source(((RVideoFileRealmProxyInterface) newObject).realmGet$source());
            // The poster link is resolved the same way through the cache or
            // RImageFileRealmProxy.copyOrUpdate.
            RImageFile posterObj = ((RVideoFileRealmProxyInterface) newObject).realmGet$poster();
            if (posterObj != null) {
                RImageFile cacheposter = (RImageFile) cache.get(posterObj);
                if (cacheposter != null) {
                    ((RVideoFileRealmProxyInterface) realmObject).realmSet$poster(cacheposter);
                } else {
                    ((RVideoFileRealmProxyInterface) realmObject).realmSet$poster(RImageFileRealmProxy.copyOrUpdate(realm, posterObj, update, cache));
                }
            } else {
                ((RVideoFileRealmProxyInterface) realmObject).realmSet$poster(null);
            }
            ((RVideoFileRealmProxyInterface) realmObject).realmSet$height(((RVideoFileRealmProxyInterface) newObject).realmGet$height());
            // Returns the managed copy with all eight fields written after construction finished.
            return realmObject;
        }
    }

    /**
     * Writes the object through native table calls without creating a proxy, returning the new
     * row's index; an object already managed by a Realm at the same path just reports its existing
     * row index.
     */
    public static long insert(Realm realm, RVideoFile object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RVideoFile.class);
        long tableNativePtr = table.getNativeTablePointer();
        RVideoFileColumnInfo columnInfo = (RVideoFileColumnInfo) realm.schema.getColumnInfo(RVideoFile.class);
        // One empty row is appended and its index becomes the result.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // The row index is cached before links are followed, so a cycle back to this object reuses
        // the row instead of inserting again.
        cache.put(object, rowIndex);
        // Null values are skipped, leaving the cell as the freshly added row holds it; the false
        // flag writes them as ordinary values, not defaults.
        Number durationValue = ((RVideoFileRealmProxyInterface) object).realmGet$duration();
        if (durationValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, durationValue.longValue(), false);
        }
        String dateValue = ((RVideoFileRealmProxyInterface) object).realmGet$date();
        if (dateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, dateValue, false);
        }
        Number sizeValue = ((RVideoFileRealmProxyInterface) object).realmGet$size();
        if (sizeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sizeIndex, rowIndex, sizeValue.longValue(), false);
        }
        Number widthValue = ((RVideoFileRealmProxyInterface) object).realmGet$width();
        if (widthValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, rowIndex, widthValue.longValue(), false);
        }

        // A linked location is written first if not already in the cache, then the link stores its
        // row index.
        RGeolocation locationObj = ((RVideoFileRealmProxyInterface) object).realmGet$location();
        if (locationObj != null) {
            Long cachelocation = cache.get(locationObj);
            if (cachelocation == null) {
                cachelocation = RGeolocationRealmProxy.insert(realm, locationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.locationIndex, rowIndex, cachelocation, false);
        }
        // A null source is skipped, like the other values in insert.
        String sourceValue = ((RVideoFileRealmProxyInterface) object).realmGet$source();
        if (sourceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceIndex, rowIndex, sourceValue, false);
        }

        // The poster link is resolved to a row index the same way, inserting the RImageFile on
        // first encounter.
        RImageFile posterObj = ((RVideoFileRealmProxyInterface) object).realmGet$poster();
        if (posterObj != null) {
            Long cacheposter = cache.get(posterObj);
            if (cacheposter == null) {
                cacheposter = RImageFileRealmProxy.insert(realm, posterObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.posterIndex, rowIndex, cacheposter, false);
        }
        // Height is stored as a long through the same native call as the other integer columns.
        Number heightValue = ((RVideoFileRealmProxyInterface) object).realmGet$height();
        if (heightValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, heightValue.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator, skipping any already placed in the cache, for example
     * because an earlier object linked to it.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            // Every element must be an RVideoFile; any other model type throws ClassCastException.
            RVideoFile object = (RVideoFile) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Same row handling as insert, but every column is written explicitly, so a null value clears
     * its cell and a null link is nullified.
     */
    public static long insertOrUpdate(Realm realm, RVideoFile object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RVideoFile.class);
        long tableNativePtr = table.getNativeTablePointer();
        RVideoFileColumnInfo columnInfo = (RVideoFileColumnInfo) realm.schema.getColumnInfo(RVideoFile.class);
        // Because the class has no primary key, no existing row is searched for; a new row is
        // appended just as in insert.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Number durationValue = ((RVideoFileRealmProxyInterface) object).realmGet$duration();
        if (durationValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, durationValue.longValue(), false);
        } else {
            // Unlike insert, a null value is written as an explicit null rather than being
            // skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.durationIndex, rowIndex, false);
        }
        String dateValue = ((RVideoFileRealmProxyInterface) object).realmGet$date();
        if (dateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, dateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }
        Number sizeValue = ((RVideoFileRealmProxyInterface) object).realmGet$size();
        if (sizeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sizeIndex, rowIndex, sizeValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sizeIndex, rowIndex, false);
        }
        Number widthValue = ((RVideoFileRealmProxyInterface) object).realmGet$width();
        if (widthValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, rowIndex, widthValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.widthIndex, rowIndex, false);
        }

        // A linked location is written with insertOrUpdate when not cached, otherwise the cached
        // row index is used.
        RGeolocation locationObj = ((RVideoFileRealmProxyInterface) object).realmGet$location();
        if (locationObj != null) {
            Long cachelocation = cache.get(locationObj);
            if (cachelocation == null) {
                cachelocation = RGeolocationRealmProxy.insertOrUpdate(realm, locationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.locationIndex, rowIndex, cachelocation, false);
        } else {
            // A missing location explicitly removes the link from the new row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.locationIndex, rowIndex);
        }
        String sourceValue = ((RVideoFileRealmProxyInterface) object).realmGet$source();
        if (sourceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceIndex, rowIndex, sourceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sourceIndex, rowIndex, false);
        }

        // The poster link follows the same pattern through RImageFileRealmProxy.insertOrUpdate.
        RImageFile posterObj = ((RVideoFileRealmProxyInterface) object).realmGet$poster();
        if (posterObj != null) {
            Long cacheposter = cache.get(posterObj);
            if (cacheposter == null) {
                cacheposter = RImageFileRealmProxy.insertOrUpdate(realm, posterObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.posterIndex, rowIndex, cacheposter, false);
        } else {
            // A missing poster explicitly removes the link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.posterIndex, rowIndex);
        }
        Number heightValue = ((RVideoFileRealmProxyInterface) object).realmGet$height();
        if (heightValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, heightValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.heightIndex, rowIndex, false);
        }
        // Returns the index of the row written for this object.
        return rowIndex;
    }

    /**
     * Processes each object once, skipping those already in the cache because an earlier object
     * linked to them.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RVideoFile object = (RVideoFile) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links to at most maxDepth levels; a
     * null input or a depth beyond the limit yields null.
     */
    public static RVideoFile createDetachedCopy(RVideoFile realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records each copy with the smallest depth at which it was filled, so shared
        // and cyclic links map to one unmanaged object.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RVideoFile unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RVideoFile) cachedObject.object;
            } else {
                unmanagedObject = (RVideoFile) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A new unmanaged object is cached before its fields are filled, so a cycle back here
            // hits the cache.
            unmanagedObject = new RVideoFile();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RVideoFileRealmProxyInterface) unmanagedObject).realmSet$duration(((RVideoFileRealmProxyInterface) realmObject).realmGet$duration());
        ((RVideoFileRealmProxyInterface) unmanagedObject).realmSet$date(((RVideoFileRealmProxyInterface) realmObject).realmGet$date());
        ((RVideoFileRealmProxyInterface) unmanagedObject).realmSet$size(((RVideoFileRealmProxyInterface) realmObject).realmGet$size());
        ((RVideoFileRealmProxyInterface) unmanagedObject).realmSet$width(((RVideoFileRealmProxyInterface) realmObject).realmGet$width());

        // Deep copy of location
        ((RVideoFileRealmProxyInterface) unmanagedObject).realmSet$location(RGeolocationRealmProxy.createDetachedCopy(((RVideoFileRealmProxyInterface) realmObject).realmGet$location(), currentDepth + 1, maxDepth, cache));
        ((RVideoFileRealmProxyInterface) unmanagedObject).realmSet$source(((RVideoFileRealmProxyInterface) realmObject).realmGet$source());

        // Deep copy of poster
        ((RVideoFileRealmProxyInterface) unmanagedObject).realmSet$poster(RImageFileRealmProxy.createDetachedCopy(((RVideoFileRealmProxyInterface) realmObject).realmGet$poster(), currentDepth + 1, maxDepth, cache));
        ((RVideoFileRealmProxyInterface) unmanagedObject).realmSet$height(((RVideoFileRealmProxyInterface) realmObject).realmGet$height());
        // Links were copied at currentDepth + 1, so with maxDepth 0 both location and poster come
        // back null.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted object or one whose Realm is closed is printed as a fixed marker instead of
        // being read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RVideoFile = [");
        stringBuilder.append("{duration:");
        stringBuilder.append(realmGet$duration() != null ? realmGet$duration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{size:");
        stringBuilder.append(realmGet$size() != null ? realmGet$size() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{width:");
        stringBuilder.append(realmGet$width() != null ? realmGet$width() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        // Linked objects are shown only by their class name, so printing never walks into other
        // rows.
        stringBuilder.append(realmGet$location() != null ? "RGeolocation" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{source:");
        stringBuilder.append(realmGet$source() != null ? realmGet$source() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{poster:");
        // Poster is shown as "RImageFile" or "null", never by its contents.
        stringBuilder.append(realmGet$poster() != null ? "RImageFile" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{height:");
        stringBuilder.append(realmGet$height() != null ? realmGet$height() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines Realm path, table name and row index, the same three values equals
        // compares, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into an int by XOR of its high and low halves; row 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another RVideoFileRealmProxy can be equal; an unmanaged RVideoFile never is.
        if (o == null || getClass() != o.getClass()) return false;
        RVideoFileRealmProxy aRVideoFile = (RVideoFileRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRVideoFile.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRVideoFile.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal when they point at the same row of the same table in the same
        // Realm file, whatever their field values.
        if (proxyState.getRow$realm().getIndex() != aRVideoFile.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
