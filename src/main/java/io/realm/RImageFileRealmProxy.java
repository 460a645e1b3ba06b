/*
 * Maps the RImageFile model onto rows of the "class_RImageFile" table and moves its data between
 * Java objects, JSON and the Realm. Static methods build the schema and table, check an existing
 * file against the eight expected columns, and copy objects in and out: from JSON objects or
 * streams, from unmanaged objects via copy or insert, and back out through createDetachedCopy.
 * Instance accessors work through a ProxyState filled lazily from the thread's
 * BaseRealm.objectContext, then read or write the column whose index RImageFileColumnInfo holds.
 * Setters called while the proxy is still under construction treat the write as a default value,
 * which acceptDefaultValue or the excluded-field list can suppress. Linked RImage, RGeolocation
 * and RPalette values go to those classes' proxies, and a cache map shared across the recursion
 * keeps one object reached twice from being stored twice.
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

import kr.co.talvatix.android.couple.between.api.model.attachment.RImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.RPalette;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.RImageFile;
import kr.co.talvatix.android.couple.between.api.model.place.RGeolocation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RImageFile: each accessor reads or writes the "class_RImageFile" row instead of a Java field.
 */
public class RImageFileRealmProxy extends RImageFile
        implements RealmObjectProxy, RImageFileRealmProxyInterface {

    /**
     * Holds one column index per field of the table, resolved by name once, so every accessor can
     * read its column by number instead of looking the name up on each call.
     */
    static final class RImageFileColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each field holds the native column index of the matching model field; all eight are
         * assigned in the constructor and again in copyColumnInfoFrom.
         */
        public long dateIndex;
        public long imagesIndex;
        public long widthIndex;
        public long baseUrlIndex;
        public long locationIndex;
        public long paletteIndex;
        public long sourceIndex;
        public long heightIndex;

        /**
         * Resolves each field's index through getValidColumnIndex, stores it in a field and also
         * records it under the field name in a map handed to setIndicesMap, so lookups by field
         * and by name always agree. The map is sized for the eight fields.
         */
        RImageFileColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(8);
            this.dateIndex = getValidColumnIndex(path, table, "RImageFile", "date");
            indicesMap.put("date", this.dateIndex);
            this.imagesIndex = getValidColumnIndex(path, table, "RImageFile", "images");
            indicesMap.put("images", this.imagesIndex);
            this.widthIndex = getValidColumnIndex(path, table, "RImageFile", "width");
            indicesMap.put("width", this.widthIndex);
            this.baseUrlIndex = getValidColumnIndex(path, table, "RImageFile", "baseUrl");
            indicesMap.put("baseUrl", this.baseUrlIndex);
            this.locationIndex = getValidColumnIndex(path, table, "RImageFile", "location");
            indicesMap.put("location", this.locationIndex);
            this.paletteIndex = getValidColumnIndex(path, table, "RImageFile", "palette");
            indicesMap.put("palette", this.paletteIndex);
            this.sourceIndex = getValidColumnIndex(path, table, "RImageFile", "source");
            indicesMap.put("source", this.sourceIndex);
            this.heightIndex = getValidColumnIndex(path, table, "RImageFile", "height");
            indicesMap.put("height", this.heightIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index and the name map in place, so proxies already holding this
         * instance see the new indices without being rebuilt.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast requires the argument to be another RImageFileColumnInfo; any other
            // ColumnInfo subclass raises ClassCastException before any index is changed.
            final RImageFileColumnInfo otherInfo = (RImageFileColumnInfo) other;
            this.dateIndex = otherInfo.dateIndex;
            this.imagesIndex = otherInfo.imagesIndex;
            this.widthIndex = otherInfo.widthIndex;
            this.baseUrlIndex = otherInfo.baseUrlIndex;
            this.locationIndex = otherInfo.locationIndex;
            this.paletteIndex = otherInfo.paletteIndex;
            this.sourceIndex = otherInfo.sourceIndex;
            this.heightIndex = otherInfo.heightIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the type the superclass clone returns; the eight indices are primitives, so the
         * copy carries their values.
         */
        @Override
        public final RImageFileColumnInfo clone() {
            return (RImageFileColumnInfo) super.clone();
        }
    }
    /**
     * Set only by injectObjectContext; every accessor indexes the row through it.
     */
    private RImageFileColumnInfo columnInfo;
    /**
     * Starts out null and is filled by injectObjectContext. Because RImageFile's own constructor
     * or field initializers can call an overridden setter before this class's constructor body
     * runs, every accessor checks for null and injects first.
     */
    private ProxyState<RImageFile> proxyState;
    /**
     * Built on the first realmGet$images call and then reused, so repeated calls return the same
     * RealmList instance over the same link list.
     */
    private RealmList<RImage> imagesRealmList;
    /**
     * Fixed, unmodifiable list of the model's field names in declaration order, returned by
     * getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("date");
        fieldNames.add("images");
        fieldNames.add("width");
        fieldNames.add("baseUrl");
        fieldNames.add("location");
        fieldNames.add("palette");
        fieldNames.add("source");
        fieldNames.add("height");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Injects the context only if a setter reached from the superclass constructor has not already
     * done it, then marks construction finished; from that point setters take the normal write
     * path instead of the default-value path.
     */
    RImageFileRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the column info, Realm, row, default-value flag and excluded fields from the
     * thread-local context the Realm prepares before building a proxy, so it only yields a usable
     * proxy when called while that context is set.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RImageFileColumnInfo) context.getColumnInfo();
        // The ProxyState ties this proxy to its Realm and row; realmGet$proxyState exposes it to
        // other proxies, which compare its Realm in their own link setters.
        this.proxyState = new ProxyState<RImageFile>(RImageFile.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm may still be used from here before reading; a null column comes back
     * as null because the string column is nullable.
     */
    @SuppressWarnings("cast")
    public String realmGet$date() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateIndex);
    }

    /**
     * Writes the date column. During construction the write goes through the Table with a trailing
     * true that marks it as a default value, and it is dropped entirely when defaults are not
     * accepted; afterwards it goes straight to the row.
     */
    public void realmSet$date(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Under construction this call comes from RImageFile's own initialization, so it is
        // treated as a default value rather than a user write.
        if (proxyState.isUnderConstruction()) {
            // When copy() builds an object it passes false here, so initializer values never
            // overwrite the data it copies in next.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Clearing through the Table rather than the row is what lets the null be flagged
                // as a default value.
                row.getTable().setNull(columnInfo.dateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.dateIndex, row.getIndex(), value, true);
            return;
        }

        // Normal path: the Realm must be valid for this thread before the row is changed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dateIndex, value);
    }

    /**
     * Returns a live RealmList over the row's link list, cached in imagesRealmList so later calls
     * share one list object.
     */
    @Override
    public RealmList<RImage> realmGet$images() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (imagesRealmList != null) {
            return imagesRealmList;
        } else {
            // The LinkView is the native list of row indices into the RImage table; the RealmList
            // wraps it so adds and removes change the stored links directly.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.imagesIndex);
            imagesRealmList = new RealmList<RImage>(RImage.class, linkView, proxyState.getRealm$realm());
            return imagesRealmList;
        }
    }

    /**
     * Replaces the whole images list. During construction an unmanaged list is first turned into
     * managed objects; then the stored link list is cleared and refilled from value, and null
     * leaves it empty. Example: outside construction, passing a list with one unmanaged RImage
     * throws at that element, because only valid managed objects from this same Realm can be
     * linked.
     */
    public void realmSet$images(RealmList<RImage> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds "images" here when the JSON carries that key, so
            // a default list is not built only to be replaced by the JSON's list.
            if (proxyState.getExcludeFields$realm().contains("images")) {
                return;
            }
            // A new list is built instead of editing the caller's list, and each unmanaged item is
            // copied in with copyToRealm; null and already-managed items are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RImage> original = value;
                value = new RealmList<RImage>();
                for (RImage item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths reach here, so the validity check and the replace-all logic below also apply
        // to a list converted during construction.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.imagesIndex);
        // Clearing first makes the setter replace the list rather than append to it.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Links can only point at rows, so every element has to be a managed object that has
            // not been deleted.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compares Realm instances by identity, so an object from another open instance of the
            // same file is still rejected.
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // The link list stores the target's row index in the RImage table.
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns null when the column is null; otherwise the stored long is narrowed to int with a
     * cast.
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
     * Same two paths as the date setter, writing a long; the Integer is unboxed only after the
     * null check, so null never reaches setLong.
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
            // The trailing true marks this write as a default value, just as in the string
            // setters.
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
     * Reads the nullable baseUrl string column after the validity check; a null column gives null.
     */
    @SuppressWarnings("cast")
    public String realmGet$baseUrl() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.baseUrlIndex);
    }

    /**
     * Same construction and normal paths as the date setter, applied to the baseUrl column.
     */
    public void realmSet$baseUrl(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.baseUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.baseUrlIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.baseUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.baseUrlIndex, value);
    }

    /**
     * Returns null when the link is empty; otherwise asks the Realm for an RGeolocation proxy
     * bound to the linked row index, with default values refused and no excluded fields.
     */
    @SuppressWarnings("cast")
    public RGeolocation realmGet$location() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.locationIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RGeolocation.class, proxyState.getRow$realm().getLink(columnInfo.locationIndex), false, Collections.<String>emptyList());
    }

    /**
     * Links the location row. During construction an unmanaged value is first copied into this
     * Realm, so initializers may assign plain objects; in the normal path an unmanaged value is
     * rejected instead.
     */
    public void realmSet$location(RGeolocation value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when JSON import will set location itself, so no default RGeolocation row is
            // created only to be discarded.
            if (proxyState.getExcludeFields$realm().contains("location")) {
                return;
            }
            // copyToRealm returns the managed copy, which replaces value so the checks below see a
            // managed object.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.locationIndex);
                return;
            }
            // Only validity is checked here because the value is already managed by this point,
            // either passed in so or copied above.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // The trailing true marks the link as a default value, in line with the other
            // construction-time writes.
            row.getTable().setLink(columnInfo.locationIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.locationIndex);
            return;
        }
        // Outside construction no copying happens, so an unmanaged or deleted object is refused.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores the target's row index in the RGeolocation table.
        proxyState.getRow$realm().setLink(columnInfo.locationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns null for an empty link; otherwise builds an RPalette proxy for the linked row with
     * default values refused and no excluded fields.
     */
    @SuppressWarnings("cast")
    public RPalette realmGet$palette() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.paletteIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RPalette.class, proxyState.getRow$realm().getLink(columnInfo.paletteIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors the location setter for the palette link: unmanaged values are copied in during
     * construction and rejected afterwards, and both paths require the same Realm instance.
     */
    public void realmSet$palette(RPalette value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Set by JSON import when the JSON has a palette key, so no default RPalette row is
            // created.
            if (proxyState.getExcludeFields$realm().contains("palette")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.paletteIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Links by the target's row index in the RPalette table, flagged as a default value.
            row.getTable().setLink(columnInfo.paletteIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.paletteIndex);
            return;
        }
        // The normal path requires a managed, valid object.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.paletteIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the nullable source string column after the validity check.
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
     * Same pattern as the other string setters, for the source column.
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
     * Returns null when the height column is null; otherwise the long is narrowed to int.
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
     * Same pattern as the width setter, for the height column.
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
     * Describes RImageFile in the schema, creating it only if absent; otherwise the existing entry
     * is returned unchanged. Linked classes are created on demand before the property that points
     * at them, so realmSchema.get never returns a missing class here. Scalar properties are
     * neither primary key, indexed nor required, so they may hold null.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RImageFile")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RImageFile");
            realmObjectSchema.add(new Property("date", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            // The images property needs the RImage schema to exist, so it is created first; its
            // own method returns early if another path already built it.
            if (!realmSchema.contains("RImage")) {
                RImageRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("images", RealmFieldType.LIST, realmSchema.get("RImage")));
            realmObjectSchema.add(new Property("width", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("baseUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            if (!realmSchema.contains("RGeolocation")) {
                RGeolocationRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("location", RealmFieldType.OBJECT, realmSchema.get("RGeolocation")));
            if (!realmSchema.contains("RPalette")) {
                RPaletteRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("palette", RealmFieldType.OBJECT, realmSchema.get("RPalette")));
            realmObjectSchema.add(new Property("source", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("height", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("RImageFile");
    }

    /**
     * Creates the table with its eight columns if it does not exist yet, otherwise returns it
     * untouched. For a new table the order of the addColumn calls fixes the column indices. Target
     * tables are built first because addColumnLink needs the target Table object. Every scalar
     * column is nullable, which is what validateTable later demands.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RImageFile")) {
            Table table = sharedRealm.getTable("class_RImageFile");
            table.addColumn(RealmFieldType.STRING, "date", Table.NULLABLE);
            // The recursion goes only through tables not yet present, so tables already created
            // are reused rather than rebuilt.
            if (!sharedRealm.hasTable("class_RImage")) {
                RImageRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "images", sharedRealm.getTable("class_RImage"));
            table.addColumn(RealmFieldType.INTEGER, "width", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "baseUrl", Table.NULLABLE);
            if (!sharedRealm.hasTable("class_RGeolocation")) {
                RGeolocationRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "location", sharedRealm.getTable("class_RGeolocation"));
            if (!sharedRealm.hasTable("class_RPalette")) {
                RPaletteRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "palette", sharedRealm.getTable("class_RPalette"));
            table.addColumn(RealmFieldType.STRING, "source", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "height", Table.NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_RImageFile");
    }

    /**
     * Checks an existing file against this model and returns the column indices when it matches;
     * any mismatch throws RealmMigrationNeededException naming the Realm path. Order of checks:
     * table present, column count, no primary key, then each field's presence, type, nullability
     * and, for links, target table.
     */
    public static RImageFileColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RImageFile")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RImageFile' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RImageFile");
        final long columnCount = table.getColumnCount();
        // The count must be exactly 8 unless extra columns are allowed. Example: 7 columns always
        // throws; 9 columns with allowExtraColumns true only logs and continues; 9 with it false
        // throws.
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
        // Name-to-type map, so the field checks below do not depend on column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks because the nullability and link-target checks below need
        // the resolved column indices.
        final RImageFileColumnInfo columnInfo = new RImageFileColumnInfo(sharedRealm.getPath(), table);

        // The model declares no primary key, so a table that has one cannot be used as is.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("date")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("date") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'date' in existing Realm file.");
        }
        // The model's fields are nullable, so a column marked non-nullable in the file is a
        // mismatch.
        if (!table.isColumnNullable(columnInfo.dateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'date' is required. Either set @Required to field 'date' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("images")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'images' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("images") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmList<RImage>' for field 'images' in existing Realm file.");
        }
        // A link column is only usable if its target table exists and has the expected schema.
        if (!sharedRealm.hasTable("class_RImage")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RImage' for field 'images'");
        }
        Table table_images = sharedRealm.getTable("class_RImage");
        // Compares the linked table's schema, not only its name, with the RImage table in this
        // Realm.
        if (!table.getLinkTarget(columnInfo.imagesIndex).hasSameSchema(table_images)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'images': '" + table.getLinkTarget(columnInfo.imagesIndex).getName() + "' expected - was '" + table_images.getName() + "'");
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
        if (!columnTypes.containsKey("baseUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'baseUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("baseUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'baseUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.baseUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'baseUrl' is required. Either set @Required to field 'baseUrl' or migrate using RealmObjectSchema.setNullable().");
        }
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
        if (!table.getLinkTarget(columnInfo.locationIndex).hasSameSchema(table_location)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'location': '" + table.getLinkTarget(columnInfo.locationIndex).getName() + "' expected - was '" + table_location.getName() + "'");
        }
        if (!columnTypes.containsKey("palette")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'palette' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("palette") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RPalette' for field 'palette' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RPalette")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RPalette' for field 'palette'");
        }
        Table table_palette = sharedRealm.getTable("class_RPalette");
        if (!table.getLinkTarget(columnInfo.paletteIndex).hasSameSchema(table_palette)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'palette': '" + table.getLinkTarget(columnInfo.paletteIndex).getName() + "' expected - was '" + table_palette.getName() + "'");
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
        if (!columnTypes.containsKey("height")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'height' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("height") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'height' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.heightIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'height' is required. Either set @Required to field 'height' or migrate using RealmObjectSchema.setNullable().");
        }

        // The returned indices are what proxies later use for every read and write.
        return columnInfo;
    }

    /**
     * Internal table name with the "class_" prefix; it matches the name used by initTable and
     * validateTable.
     */
    public static String getTableName() {
        return "class_RImageFile";
    }

    /**
     * Returns the shared unmodifiable list, so callers cannot change it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed RImageFile from a JSON object. Link fields present in the JSON are
     * excluded from default values, so createObjectInternal does not build linked objects the JSON
     * would replace. Only keys present in the JSON are written; a JSON null sets null, and an
     * absent key keeps the default. The update flag is only passed on to the nested creators, and
     * a new row is made on every call.
     */
    @SuppressWarnings("cast")
    public static RImageFile createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds at most the three link field names checked below.
        final List<String> excludeFields = new ArrayList<String>(3);
        RImageFile obj = null;
        if (json.has("images")) {
            excludeFields.add("images");
        }
        if (json.has("location")) {
            excludeFields.add("location");
        }
        if (json.has("palette")) {
            excludeFields.add("palette");
        }
        // The true here lets RImageFile's initializer values act as defaults for fields the JSON
        // leaves out.
        obj = realm.createObjectInternal(RImageFile.class, true, excludeFields);
        if (json.has("date")) {
            if (json.isNull("date")) {
                ((RImageFileRealmProxyInterface) obj).realmSet$date(null);
            } else {
                ((RImageFileRealmProxyInterface) obj).realmSet$date((String) json.getString("date"));
            }
        }
        // A JSON null clears the list; otherwise the list is emptied and refilled in array order,
        // so an empty array leaves it empty.
        if (json.has("images")) {
            if (json.isNull("images")) {
                ((RImageFileRealmProxyInterface) obj).realmSet$images(null);
            } else {
                ((RImageFileRealmProxyInterface) obj).realmGet$images().clear();
                JSONArray array = json.getJSONArray("images");
                for (int i = 0; i < array.length(); i++) {
                    // Each element has to be a JSON object; getJSONObject throws JSONException for
                    // anything else.
                    RImage item = RImageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RImageFileRealmProxyInterface) obj).realmGet$images().add(item);
                }
            }
        }
        // getInt throws JSONException when the value cannot be read as a number.
        if (json.has("width")) {
            if (json.isNull("width")) {
                ((RImageFileRealmProxyInterface) obj).realmSet$width(null);
            } else {
                ((RImageFileRealmProxyInterface) obj).realmSet$width((int) json.getInt("width"));
            }
        }
        if (json.has("baseUrl")) {
            if (json.isNull("baseUrl")) {
                ((RImageFileRealmProxyInterface) obj).realmSet$baseUrl(null);
            } else {
                ((RImageFileRealmProxyInterface) obj).realmSet$baseUrl((String) json.getString("baseUrl"));
            }
        }
        if (json.has("location")) {
            if (json.isNull("location")) {
                ((RImageFileRealmProxyInterface) obj).realmSet$location(null);
            } else {
                // The nested RGeolocation is created first so a managed object can be passed to
                // the setter.
                RGeolocation locationObj = RGeolocationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("location"), update);
                ((RImageFileRealmProxyInterface) obj).realmSet$location(locationObj);
            }
        }
        if (json.has("palette")) {
            if (json.isNull("palette")) {
                ((RImageFileRealmProxyInterface) obj).realmSet$palette(null);
            } else {
                // Same for the palette: created from the nested object, then linked.
                RPalette paletteObj = RPaletteRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("palette"), update);
                ((RImageFileRealmProxyInterface) obj).realmSet$palette(paletteObj);
            }
        }
        if (json.has("source")) {
            if (json.isNull("source")) {
                ((RImageFileRealmProxyInterface) obj).realmSet$source(null);
            } else {
                ((RImageFileRealmProxyInterface) obj).realmSet$source((String) json.getString("source"));
            }
        }
        if (json.has("height")) {
            if (json.isNull("height")) {
                ((RImageFileRealmProxyInterface) obj).realmSet$height(null);
            } else {
                ((RImageFileRealmProxyInterface) obj).realmSet$height((int) json.getInt("height"));
            }
        }
        // The object is already managed, so no copy step is needed here.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain unmanaged RImageFile, then copies the
     * whole object into the Realm at the end. The reader must be positioned at the object's start
     * and is left just after its end. Keys can come in any order, and unknown keys are skipped.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RImageFile createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The fields are filled on an unmanaged instance, so the setters below change only the
        // Java object until the copy step.
        RImageFile obj = new RImageFile();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("date")) {
                // A JSON null token still has to be consumed with skipValue, or the next nextName
                // call would find the value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RImageFileRealmProxyInterface) obj).realmSet$date(null);
                } else {
                    ((RImageFileRealmProxyInterface) obj).realmSet$date((String) reader.nextString());
                }
            } else if (name.equals("images")) {
                // Null clears the list; otherwise a fresh list is attached and filled as the array
                // is read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RImageFileRealmProxyInterface) obj).realmSet$images(null);
                } else {
                    ((RImageFileRealmProxyInterface) obj).realmSet$images(new RealmList<RImage>());
                    // Each array element is read by RImageRealmProxy, which consumes one whole
                    // object per call, so the loop ends at the closing bracket.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RImage item = RImageRealmProxy.createUsingJsonStream(realm, reader);
                        ((RImageFileRealmProxyInterface) obj).realmGet$images().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("width")) {
                // nextInt fails when the token cannot be read as an int.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RImageFileRealmProxyInterface) obj).realmSet$width(null);
                } else {
                    ((RImageFileRealmProxyInterface) obj).realmSet$width((int) reader.nextInt());
                }
            } else if (name.equals("baseUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RImageFileRealmProxyInterface) obj).realmSet$baseUrl(null);
                } else {
                    ((RImageFileRealmProxyInterface) obj).realmSet$baseUrl((String) reader.nextString());
                }
            } else if (name.equals("location")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RImageFileRealmProxyInterface) obj).realmSet$location(null);
                } else {
                    // The nested reader consumes the whole location object before control returns
                    // here.
                    RGeolocation locationObj = RGeolocationRealmProxy.createUsingJsonStream(realm, reader);
                    ((RImageFileRealmProxyInterface) obj).realmSet$location(locationObj);
                }
            } else if (name.equals("palette")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RImageFileRealmProxyInterface) obj).realmSet$palette(null);
                } else {
                    // Same for palette: its reader consumes the nested object.
                    RPalette paletteObj = RPaletteRealmProxy.createUsingJsonStream(realm, reader);
                    ((RImageFileRealmProxyInterface) obj).realmSet$palette(paletteObj);
                }
            } else if (name.equals("source")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RImageFileRealmProxyInterface) obj).realmSet$source(null);
                } else {
                    ((RImageFileRealmProxyInterface) obj).realmSet$source((String) reader.nextString());
                }
            } else if (name.equals("height")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RImageFileRealmProxyInterface) obj).realmSet$height(null);
                } else {
                    ((RImageFileRealmProxyInterface) obj).realmSet$height((int) reader.nextInt());
                }
            } else {
                // Skipping the value of an unknown key keeps the reader in step, so extra JSON
                // fields do no harm.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The returned managed copy replaces the local reference, so the caller receives the
        // stored object.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Returns a managed version of object. An object managed by a Realm on another thread is
     * refused; one already managed by a Realm with the same path is returned as is; otherwise the
     * cache is checked and, on a miss, copy creates a new row.
     */
    public static RImageFile copyOrUpdate(Realm realm, RImageFile object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The match is by file path, so an object from another instance of the same file on this
        // thread is also returned unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for one copy operation, so an
        // object reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RImageFile) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row and copies every field from newObject into it, following links through the
     * linked classes' copyOrUpdate with the same cache.
     */
    public static RImageFile copy(Realm realm, RImageFile newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RImageFile) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RImageFile realmObject = realm.createObjectInternal(RImageFile.class, false, Collections.<String>emptyList());
            // The new object is cached before any field is copied, so if the graph reaches
            // newObject again it resolves to this row instead of recursing forever.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RImageFileRealmProxyInterface) realmObject).realmSet$date(((RImageFileRealmProxyInterface) newObject).realmGet$date());
            // Items are appended to the managed list of the new row; a null source list leaves
            // that list empty.
            RealmList<RImage> imagesList = ((RImageFileRealmProxyInterface) newObject).realmGet$images();
            RealmList<RImage> imagesRealmList = ((RImageFileRealmProxyInterface) realmObject).realmGet$images();
            if (imagesList != null) {
                for (int i = 0; i < imagesList.size(); i++) {
                    RImage imagesItem = imagesList.get(i);
                    // Cache hits reuse a copy already made during this operation; misses are
                    // copied through RImageRealmProxy.
                    RImage cacheimages = (RImage) cache.get(imagesItem);
                    if (cacheimages != null) {
                        imagesRealmList.add(cacheimages);
                    } else {
                        imagesRealmList.add(RImageRealmProxy.copyOrUpdate(realm, imagesItem, update, cache));
                    }
                }
            }
            ((RImageFileRealmProxyInterface) realmObject).realmSet$width(((RImageFileRealmProxyInterface) newObject).realmGet$width());
            ((RImageFileRealmProxyInterface) realmObject).realmSet$baseUrl(((RImageFileRealmProxyInterface) newObject).realmGet$baseUrl());
            // A null location is written as null explicitly, since the object was created with
            // default values refused.
            RGeolocation locationObj = ((RImageFileRealmProxyInterface) newObject).realmGet$location();
            if (locationObj != null) {
                RGeolocation cachelocation = (RGeolocation) cache.get(locationObj);
                if (cachelocation != null) {
                    ((RImageFileRealmProxyInterface) realmObject).realmSet$location(cachelocation);
                } else {
                    ((RImageFileRealmProxyInterface) realmObject).realmSet$location(RGeolocationRealmProxy.copyOrUpdate(realm, locationObj, update, cache));
                }
            } else {
                ((RImageFileRealmProxyInterface) realmObject).realmSet$location(null);
            }
            // Same handling for the palette link: cache hit, otherwise copyOrUpdate, otherwise
            // null.
            RPalette paletteObj = ((RImageFileRealmProxyInterface) newObject).realmGet$palette();
            if (paletteObj != null) {
                RPalette cachepalette = (RPalette) cache.get(paletteObj);
                if (cachepalette != null) {
                    ((RImageFileRealmProxyInterface) realmObject).realmSet$palette(cachepalette);
                } else {
                    ((RImageFileRealmProxyInterface) realmObject).realmSet$palette(RPaletteRealmProxy.copyOrUpdate(realm, paletteObj, update, cache));
                }
            } else {
                ((RImageFileRealmProxyInterface) realmObject).realmSet$palette(null);
            }
            ((RImageFileRealmProxyInterface) realmObject).realmSet$source(((RImageFileRealmProxyInterface) newObject).realmGet$source());
            ((RImageFileRealmProxyInterface) realmObject).realmSet$height(((RImageFileRealmProxyInterface) newObject).realmGet$height());
            return realmObject;
        }
    }

    /**
     * Writes object into a new row through native table calls, without building proxies, and
     * returns its row index. An object already managed by a Realm with the same path just returns
     * its existing row index. Null fields are not written at all, unlike insertOrUpdate, which
     * writes nulls explicitly.
     */
    public static long insert(Realm realm, RImageFile object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RImageFile.class);
        long tableNativePtr = table.getNativeTablePointer();
        // The column indices come from the Realm's schema, not from a proxy, because no proxy is
        // made here.
        RImageFileColumnInfo columnInfo = (RImageFileColumnInfo) realm.schema.getColumnInfo(RImageFile.class);
        // Adds one empty row and returns its index, which every write below targets.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Cached right after the row exists, so links that lead back to this object reuse the row
        // index instead of inserting again.
        cache.put(object, rowIndex);
        String dateValue = ((RImageFileRealmProxyInterface) object).realmGet$date();
        if (dateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, dateValue, false);
        }

        RealmList<RImage> imagesList = ((RImageFileRealmProxyInterface) object).realmGet$images();
        if (imagesList != null) {
            // The native link view handle is opened only when there is a list and is released with
            // nativeClose after the loop.
            long imagesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.imagesIndex, rowIndex);
            for (RImage imagesItem : imagesList) {
                Long cacheItemIndeximages = cache.get(imagesItem);
                // An item already inserted in this operation is linked by its cached row index;
                // otherwise it is inserted first, which also caches it.
                if (cacheItemIndeximages == null) {
                    cacheItemIndeximages = RImageRealmProxy.insert(realm, imagesItem, cache);
                }
                LinkView.nativeAdd(imagesNativeLinkViewPtr, cacheItemIndeximages);
            }
            LinkView.nativeClose(imagesNativeLinkViewPtr);
        }
        // Read as Number so the value can be widened with longValue for the native call.
        Number widthValue = ((RImageFileRealmProxyInterface) object).realmGet$width();
        if (widthValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, rowIndex, widthValue.longValue(), false);
        }
        String baseUrlValue = ((RImageFileRealmProxyInterface) object).realmGet$baseUrl();
        if (baseUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.baseUrlIndex, rowIndex, baseUrlValue, false);
        }

        RGeolocation locationObj = ((RImageFileRealmProxyInterface) object).realmGet$location();
        if (locationObj != null) {
            // The cache gives the row index for a location already inserted during this call.
            Long cachelocation = cache.get(locationObj);
            if (cachelocation == null) {
                cachelocation = RGeolocationRealmProxy.insert(realm, locationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.locationIndex, rowIndex, cachelocation, false);
        }

        RPalette paletteObj = ((RImageFileRealmProxyInterface) object).realmGet$palette();
        if (paletteObj != null) {
            // Same reuse-or-insert step for the palette link.
            Long cachepalette = cache.get(paletteObj);
            if (cachepalette == null) {
                cachepalette = RPaletteRealmProxy.insert(realm, paletteObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paletteIndex, rowIndex, cachepalette, false);
        }
        String sourceValue = ((RImageFileRealmProxyInterface) object).realmGet$source();
        if (sourceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceIndex, rowIndex, sourceValue, false);
        }
        Number heightValue = ((RImageFileRealmProxyInterface) object).realmGet$height();
        if (heightValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, heightValue.longValue(), false);
        }
        // The index lets a caller that links to this object store the link.
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator unless the shared cache already has it, either as a
     * duplicate in the iterator or as a link of an earlier object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RImageFile object = (RImageFile) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Same as insert, except that every column is written even when the value is null: nulls are
     * set explicitly, empty links are nullified and the link list is cleared before refilling. A
     * new row is still added on each call, because no primary key is used to find an existing one.
     */
    public static long insertOrUpdate(Realm realm, RImageFile object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RImageFile.class);
        long tableNativePtr = table.getNativeTablePointer();
        RImageFileColumnInfo columnInfo = (RImageFileColumnInfo) realm.schema.getColumnInfo(RImageFile.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String dateValue = ((RImageFileRealmProxyInterface) object).realmGet$date();
        if (dateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, dateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }

        // The link view is opened, cleared and closed even when the source list is null, so the
        // row ends with an empty list.
        long imagesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.imagesIndex, rowIndex);
        LinkView.nativeClear(imagesNativeLinkViewPtr);
        RealmList<RImage> imagesList = ((RImageFileRealmProxyInterface) object).realmGet$images();
        if (imagesList != null) {
            for (RImage imagesItem : imagesList) {
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    // Nested items also go through insertOrUpdate, so they get the same
                    // write-every-column treatment.
                    cacheItemIndeximages = RImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                }
                LinkView.nativeAdd(imagesNativeLinkViewPtr, cacheItemIndeximages);
            }
        }
        LinkView.nativeClose(imagesNativeLinkViewPtr);
        Number widthValue = ((RImageFileRealmProxyInterface) object).realmGet$width();
        if (widthValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, rowIndex, widthValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.widthIndex, rowIndex, false);
        }
        String baseUrlValue = ((RImageFileRealmProxyInterface) object).realmGet$baseUrl();
        if (baseUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.baseUrlIndex, rowIndex, baseUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.baseUrlIndex, rowIndex, false);
        }

        RGeolocation locationObj = ((RImageFileRealmProxyInterface) object).realmGet$location();
        if (locationObj != null) {
            Long cachelocation = cache.get(locationObj);
            if (cachelocation == null) {
                cachelocation = RGeolocationRealmProxy.insertOrUpdate(realm, locationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.locationIndex, rowIndex, cachelocation, false);
        } else {
            // An explicit nullify keeps the link empty for a null location.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.locationIndex, rowIndex);
        }

        RPalette paletteObj = ((RImageFileRealmProxyInterface) object).realmGet$palette();
        if (paletteObj != null) {
            Long cachepalette = cache.get(paletteObj);
            if (cachepalette == null) {
                cachepalette = RPaletteRealmProxy.insertOrUpdate(realm, paletteObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paletteIndex, rowIndex, cachepalette, false);
        } else {
            // Same explicit nullify for a null palette.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.paletteIndex, rowIndex);
        }
        String sourceValue = ((RImageFileRealmProxyInterface) object).realmGet$source();
        if (sourceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceIndex, rowIndex, sourceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sourceIndex, rowIndex, false);
        }
        Number heightValue = ((RImageFileRealmProxyInterface) object).realmGet$height();
        if (heightValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, heightValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.heightIndex, rowIndex, false);
        }
        // The row index is returned for callers that link to this row.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate; objects already in the cache are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RImageFile object = (RImageFile) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject down to maxDepth levels of links. Example: maxDepth
     * 0 copies the scalar fields, sets images to null, and location and palette come back null
     * because their depth 1 exceeds 0; with maxDepth 1 the linked objects are copied but their own
     * links are cut. The cache records the shallowest depth at which each object was copied.
     */
    public static RImageFile createDetachedCopy(RImageFile realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Link fields rely on this: a null link or one beyond maxDepth both give null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RImageFile unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached at an equal or greater depth than before, the earlier copy already holds
                // enough levels and is returned as is.
                return (RImageFile) cachedObject.object;
            } else {
                // Reached at a shallower depth, the same unmanaged instance is refilled so it gets
                // more levels. Example: first copied at depth 3 and later met at depth 1, minDepth
                // becomes 1 and the fields below are copied again.
                unmanagedObject = (RImageFile) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // Cached before the fields are copied, so cycles in the graph return this instance
            // instead of recursing without end.
            unmanagedObject = new RImageFile();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RImageFileRealmProxyInterface) unmanagedObject).realmSet$date(((RImageFileRealmProxyInterface) realmObject).realmGet$date());

        // Deep copy of images
        if (currentDepth == maxDepth) {
            ((RImageFileRealmProxyInterface) unmanagedObject).realmSet$images(null);
        } else {
            // A fresh unmanaged list is attached before it is filled, so a cycle back to this
            // object already sees the list.
            RealmList<RImage> managedimagesList = ((RImageFileRealmProxyInterface) realmObject).realmGet$images();
            RealmList<RImage> unmanagedimagesList = new RealmList<RImage>();
            ((RImageFileRealmProxyInterface) unmanagedObject).realmSet$images(unmanagedimagesList);
            // Each list item is copied one level deeper, and items past maxDepth come back as null
            // entries.
            int nextDepth = currentDepth + 1;
            int size = managedimagesList.size();
            for (int i = 0; i < size; i++) {
                RImage item = RImageRealmProxy.createDetachedCopy(managedimagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedimagesList.add(item);
            }
        }
        ((RImageFileRealmProxyInterface) unmanagedObject).realmSet$width(((RImageFileRealmProxyInterface) realmObject).realmGet$width());
        ((RImageFileRealmProxyInterface) unmanagedObject).realmSet$baseUrl(((RImageFileRealmProxyInterface) realmObject).realmGet$baseUrl());

        // Deep copy of location
        ((RImageFileRealmProxyInterface) unmanagedObject).realmSet$location(RGeolocationRealmProxy.createDetachedCopy(((RImageFileRealmProxyInterface) realmObject).realmGet$location(), currentDepth + 1, maxDepth, cache));

        // Deep copy of palette
        ((RImageFileRealmProxyInterface) unmanagedObject).realmSet$palette(RPaletteRealmProxy.createDetachedCopy(((RImageFileRealmProxyInterface) realmObject).realmGet$palette(), currentDepth + 1, maxDepth, cache));
        ((RImageFileRealmProxyInterface) unmanagedObject).realmSet$source(((RImageFileRealmProxyInterface) realmObject).realmGet$source());
        ((RImageFileRealmProxyInterface) unmanagedObject).realmSet$height(((RImageFileRealmProxyInterface) realmObject).realmGet$height());
        // The copy holds no Realm references and can be used after the Realm is closed.
        return unmanagedObject;
    }

    /**
     * Lists the fields in declaration order; links are shown only by type name and lists only by
     * size, so linked objects are never expanded.
     */
    @Override
    public String toString() {
        // A deleted object or closed Realm gives a fixed string instead of a read that would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RImageFile = [");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{images:");
        // Example: a row with three linked images prints "RealmList<RImage>[3]".
        stringBuilder.append("RealmList<RImage>[").append(realmGet$images().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{width:");
        stringBuilder.append(realmGet$width() != null ? realmGet$width() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{baseUrl:");
        stringBuilder.append(realmGet$baseUrl() != null ? realmGet$baseUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(realmGet$location() != null ? "RGeolocation" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{palette:");
        stringBuilder.append(realmGet$palette() != null ? "RPalette" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{source:");
        stringBuilder.append(realmGet$source() != null ? realmGet$source() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{height:");
        stringBuilder.append(realmGet$height() != null ? realmGet$height() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets other proxies and Realm code reach this object's Realm and row, as the link setters do.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derived from the row's identity (Realm path, table name, row index), not from field values,
     * so it agrees with equals. The index is folded to 32 bits by xoring its high half into its
     * low half; for example index 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // The 17 and 31 multipliers combine the three parts in the usual order-sensitive way.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of this class and point at the same row index of the
     * same table in the same Realm path, even if they come from different Realm instances.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes means an unmanaged RImageFile never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        RImageFileRealmProxy aRImageFile = (RImageFileRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRImageFile.proxyState.getRealm$realm().getPath();
        // The path comparison also accepts both paths being null.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRImageFile.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after path and table name already match.
        if (proxyState.getRow$realm().getIndex() != aRImageFile.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
