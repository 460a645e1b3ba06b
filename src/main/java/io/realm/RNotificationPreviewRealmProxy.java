/*
 * Maps the RNotificationPreview model onto the "class_RNotificationPreview" table, which has seven
 * columns: a list of links to RImage rows, one link to an RPalette row, two nullable integers and
 * three nullable strings. The nested column-info class looks up each column's index once by name.
 * Every realmGet$/realmSet$ accessor then reads or writes the bound Row through those indices,
 * binding itself lazily to the context held in BaseRealm.objectContext. Static helpers build the
 * schema and table, check an existing file, create rows from JSON, copy unmanaged objects in,
 * bulk-insert through native table calls and make detached copies. Whenever a linked RImage or
 * RPalette must be created or copied, the work is passed to that class's proxy.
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
import kr.co.talvatix.android.couple.between.api.model.notification.RNotificationPreview;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RNotificationPreview: each accessor reads or writes the "class_RNotificationPreview" row instead of a Java field.
 */
public class RNotificationPreviewRealmProxy extends RNotificationPreview
        implements RealmObjectProxy, RNotificationPreviewRealmProxyInterface {

    /**
     * Holds the column index of each of the seven fields, resolved by name against the table, so
     * the accessors address columns by number and not by name. copyColumnInfoFrom overwrites one
     * instance's indices with another's, and clone() copies them into a new instance.
     */
    static final class RNotificationPreviewColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each index is a column position in the table, set only by the constructor or by
         * copyColumnInfoFrom; its value comes from the file's actual layout, not from the order
         * the fields are declared here.
         */
        public long imagesIndex;
        public long widthIndex;
        public long baseUrlIndex;
        public long paletteIndex;
        public long idIndex;
        public long textIndex;
        public long heightIndex;

        /**
         * Resolves all seven columns by name against the given table and records each one twice:
         * in its own field, and in a name-to-index map that setIndicesMap hands to the ColumnInfo
         * base class.
         */
        RNotificationPreviewColumnInfo(String path, Table table) {
            // Capacity 7 matches the seven fields put below, one entry per column name.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(7);
            this.imagesIndex = getValidColumnIndex(path, table, "RNotificationPreview", "images");
            indicesMap.put("images", this.imagesIndex);
            this.widthIndex = getValidColumnIndex(path, table, "RNotificationPreview", "width");
            indicesMap.put("width", this.widthIndex);
            this.baseUrlIndex = getValidColumnIndex(path, table, "RNotificationPreview", "baseUrl");
            indicesMap.put("baseUrl", this.baseUrlIndex);
            this.paletteIndex = getValidColumnIndex(path, table, "RNotificationPreview", "palette");
            indicesMap.put("palette", this.paletteIndex);
            this.idIndex = getValidColumnIndex(path, table, "RNotificationPreview", "id");
            indicesMap.put("id", this.idIndex);
            this.textIndex = getValidColumnIndex(path, table, "RNotificationPreview", "text");
            indicesMap.put("text", this.textIndex);
            this.heightIndex = getValidColumnIndex(path, table, "RNotificationPreview", "height");
            indicesMap.put("height", this.heightIndex);
            // The map is installed only after all seven lookups have succeeded and it holds every
            // entry.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast means copyColumnInfoFrom only accepts another
            // RNotificationPreviewColumnInfo; any other ColumnInfo subclass throws
            // ClassCastException before any index is changed.
            final RNotificationPreviewColumnInfo otherInfo = (RNotificationPreviewColumnInfo) other;
            this.imagesIndex = otherInfo.imagesIndex;
            this.widthIndex = otherInfo.widthIndex;
            this.baseUrlIndex = otherInfo.baseUrlIndex;
            this.paletteIndex = otherInfo.paletteIndex;
            this.idIndex = otherInfo.idIndex;
            this.textIndex = otherInfo.textIndex;
            this.heightIndex = otherInfo.heightIndex;
            // The name map is taken from the other instance as well, so the long fields and the
            // map keep describing the same column layout.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final RNotificationPreviewColumnInfo clone() {
            // super.clone() copies the seven primitive long indices by value, so changing an index
            // on the clone leaves this instance untouched.
            return (RNotificationPreviewColumnInfo) super.clone();
        }
    }
    /**
     * Set by injectObjectContext from the object context; every accessor reads column positions
     * through it.
     */
    private RNotificationPreviewColumnInfo columnInfo;
    /**
     * Null until injectObjectContext runs; each accessor checks it first, so the proxy binds to
     * its realm and row on first use at the latest.
     */
    private ProxyState<RNotificationPreview> proxyState;
    /**
     * Caches the RealmList wrapper built in realmGet$images, so repeated calls return one and the
     * same list object for this proxy.
     */
    private RealmList<RImage> imagesRealmList;
    /**
     * Field names in the same order as the columns added by initTable: images, width, baseUrl,
     * palette, id, text, height.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Filled once when the class loads; wrapping it as unmodifiable means callers of
        // getFieldNames cannot change the shared list.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("images");
        fieldNames.add("width");
        fieldNames.add("baseUrl");
        fieldNames.add("palette");
        fieldNames.add("id");
        fieldNames.add("text");
        fieldNames.add("height");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * If the base-class constructor already called an overridden accessor, that call has set
     * proxyState, and the context is not injected a second time.
     */
    RNotificationPreviewRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Until this call the setters take their construction branch, which writes default values
        // straight to the table. After it, they check the realm's validity and write through the
        // Row.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, default-value flag and excluded-field list from
     * BaseRealm.objectContext into a new ProxyState. The context must hold this class's
     * RNotificationPreviewColumnInfo or the cast below fails.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RNotificationPreviewColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RNotificationPreview>(RNotificationPreview.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the images link list. The first call wraps the row's LinkView in a RealmList and
     * caches it, and later calls return that cached wrapper after the validity check.
     */
    @Override
    public RealmList<RImage> realmGet$images() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Runs on every call, cached or not, so reading through a closed or invalid realm fails
        // here and not inside the list.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (imagesRealmList != null) {
            return imagesRealmList;
        } else {
            // The LinkView is fetched through the column index, so it reflects the link list
            // currently stored in this row.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.imagesIndex);
            imagesRealmList = new RealmList<RImage>(RImage.class, linkView, proxyState.getRealm$realm());
            return imagesRealmList;
        }
    }

    /**
     * Replaces the stored image links with the elements of value. While under construction the
     * call is ignored if default values are rejected or "images" is excluded, and unmanaged
     * elements are first copied into the realm. Afterwards every element must already be a valid
     * managed object of this same realm.
     */
    public void realmSet$images(RealmList<RImage> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // When the context rejects default values, assignments made by the model's own
            // constructor are dropped and the list stays as the row has it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field is excluded when the caller will set it explicitly, as
            // createOrUpdateUsingJsonObject does when the JSON holds "images", so the default is
            // not written first.
            if (proxyState.getExcludeFields$realm().contains("images")) {
                return;
            }
            // Only an unmanaged list is rebuilt. For example, a list holding a managed image a and
            // an unmanaged image b becomes a new list [a, copyToRealm(b)], and the caller's list
            // object is left unchanged.
            if (value != null && !value.isManaged()) {
                // The cast requires the proxy's realm to be a Realm instance, since copyToRealm is
                // called on it.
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

        // Both the construction path and the normal path reach this check before the link list is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.imagesIndex);
        // The list is cleared first so the call replaces the links instead of appending to them.
        // The same step runs when value is null.
        links.clear();
        // A null value therefore leaves an empty link list, not a null column.
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Elements are checked one by one while being added. If a bad element throws, the list
            // keeps the links added before it, because the clear has already happened.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Realm identity is compared by reference, so an element from another Realm instance
            // is rejected even if that instance opens the same file.
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // A link list stores target row indices, so each element contributes the index of its
            // own row in the RImage table.
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Checks isNull before reading, so a null cell comes back as null. Otherwise the stored long
     * is narrowed to int and boxed.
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
     * Same two-phase pattern as the other scalar setters. Under construction a value is written
     * through the Table with the default flag set to true and no validity check; after
     * construction the realm is checked and the write goes through the Row. No excluded-field
     * check is made for this scalar.
     */
    public void realmSet$width(Integer value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is needed for its table and index, because the Table-level setters below
            // take a column, a row index and a default flag.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.widthIndex, row.getIndex(), true);
                return;
            }
            // The Integer is unboxed and widened to long for storage; null has already been
            // handled just above.
            row.getTable().setLong(columnInfo.widthIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.widthIndex);
            return;
        }
        // After construction a null value goes to setNull and anything else to setLong, so the
        // cell never ends up holding a boxed null.
        proxyState.getRow$realm().setLong(columnInfo.widthIndex, value);
    }

    /**
     * No isNull check is made here, unlike the integer getters. The row's string value is returned
     * directly.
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
     * Writes baseUrl with the same construction and normal branches as realmSet$width, using
     * setString in place of setLong.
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
     * Returns null when the link is empty. Otherwise it asks the realm for an RPalette bound to
     * the linked row index, with defaults rejected and no excluded fields. Unlike images, nothing
     * is cached, so each call goes back to the realm.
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
     * Sets the palette link. Under construction an unmanaged value is copied into the realm first,
     * but after construction an unmanaged value throws. In both phases the value must be valid and
     * belong to this same realm instance.
     */
    public void realmSet$palette(RPalette value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the caller will supply "palette" itself, as the JSON path does, so no
            // default palette row is created and then replaced.
            if (proxyState.getExcludeFields$realm().contains("palette")) {
                return;
            }
            // During construction an unmanaged palette is copied in, and the managed copy replaces
            // value for the checks and link below.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.paletteIndex);
                return;
            }
            // At this point value is managed, either passed in that way or just copied in, so only
            // validity remains to be checked.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // Comparing realms by reference rejects a palette held by any other Realm instance.
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // The link stores the palette's row index in the RPalette table, written with the
            // default flag true because this runs during construction.
            row.getTable().setLink(columnInfo.paletteIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // From here on, setting null clears the link and does not delete the palette row itself.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.paletteIndex);
            return;
        }
        // Outside construction no copy is made, so passing an unmanaged RPalette throws here
        // instead of being inserted.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // The stored link is the target's row index, read from the palette proxy's own state.
        proxyState.getRow$realm().setLink(columnInfo.paletteIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns the id string straight from the row, with no isNull check, after the usual binding
     * and validity steps.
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
     * Writes id with the same construction and normal branches as the other string setters, and
     * null becomes a null cell.
     */
    public void realmSet$id(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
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

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idIndex, value);
    }

    /**
     * Returns the text string straight from the row, after binding and the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$text() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.textIndex);
    }

    /**
     * Writes text the same way as baseUrl and id. Default values are honoured only while under
     * construction and only if the context accepts them.
     */
    public void realmSet$text(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.textIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.textIndex, value);
    }

    /**
     * Mirrors realmGet$width for the height column: a null cell gives null, anything else is
     * narrowed to int.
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
     * Mirrors realmSet$width for the height column, including the default-value branch used during
     * construction.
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
     * Returns the schema entry for RNotificationPreview, creating it only if absent. The RImage
     * and RPalette entries are created first when missing, because the link properties need the
     * target schema object from realmSchema.get.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RNotificationPreview")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RNotificationPreview");
            if (!realmSchema.contains("RImage")) {
                RImageRealmProxy.createRealmObjectSchema(realmSchema);
            }
            // realmSchema.get("RImage") must find an entry at this point, which is why the RImage
            // schema is created just above when missing.
            realmObjectSchema.add(new Property("images", RealmFieldType.LIST, realmSchema.get("RImage")));
            // Each scalar is declared with no primary key, no index and not required, so every one
            // of them is nullable.
            realmObjectSchema.add(new Property("width", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("baseUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            if (!realmSchema.contains("RPalette")) {
                RPaletteRealmProxy.createRealmObjectSchema(realmSchema);
            }
            // Same ordering rule for palette: the RPalette schema exists before the OBJECT
            // property that points at it is added.
            realmObjectSchema.add(new Property("palette", RealmFieldType.OBJECT, realmSchema.get("RPalette")));
            realmObjectSchema.add(new Property("id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("text", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("height", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            // Properties are added in the same order as FIELD_NAMES and the columns of initTable.
            return realmObjectSchema;
        }
        return realmSchema.get("RNotificationPreview");
    }

    /**
     * Creates the table and its columns only when the table does not exist yet. The linked RImage
     * and RPalette tables are created first when needed, because addColumnLink takes the target
     * table.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RNotificationPreview")) {
            Table table = sharedRealm.getTable("class_RNotificationPreview");
            if (!sharedRealm.hasTable("class_RImage")) {
                RImageRealmProxy.initTable(sharedRealm);
            }
            // Columns are added in FIELD_NAMES order, so in a freshly created table images is
            // column 0 and height is column 6.
            table.addColumnLink(RealmFieldType.LIST, "images", sharedRealm.getTable("class_RImage"));
            // Table.NULLABLE matches the boxed Integer and String fields, which is what
            // validateTable later requires of every scalar.
            table.addColumn(RealmFieldType.INTEGER, "width", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "baseUrl", Table.NULLABLE);
            if (!sharedRealm.hasTable("class_RPalette")) {
                RPaletteRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "palette", sharedRealm.getTable("class_RPalette"));
            table.addColumn(RealmFieldType.STRING, "id", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "text", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "height", Table.NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        // An existing table is returned as it is, without adding or checking columns; checking is
        // left to validateTable.
        return sharedRealm.getTable("class_RNotificationPreview");
    }

    /**
     * Checks the existing file's table against this model and throws RealmMigrationNeededException
     * on the first mismatch. Otherwise it returns the column info the accessors use. The checks
     * cover the table's presence, the column count, the absence of a primary key, and each field's
     * presence, type, nullability and link target.
     */
    public static RNotificationPreviewColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RNotificationPreview")) {
            // A missing table means the file's schema predates this class, so nothing further can
            // be checked.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RNotificationPreview' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RNotificationPreview");
        final long columnCount = table.getColumnCount();
        // For example, 6 columns always throw. With 8 columns the table passes with only a debug
        // log if allowExtraColumns is true, and throws if it is false.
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
        // Types are keyed by column name, so the checks below do not depend on the column
        // positions in the file.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability and link-target checks below
        // need the column indices it resolves.
        final RNotificationPreviewColumnInfo columnInfo = new RNotificationPreviewColumnInfo(sharedRealm.getPath(), table);

        // The model declares no primary key, so any primary key found on the table is a mismatch.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each field goes through the same sequence: present, then correct type, then nullable or
        // correct link target.
        if (!columnTypes.containsKey("images")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'images' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("images") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmList<RImage>' for field 'images' in existing Realm file.");
        }
        // The link target class must exist as a table before its schema can be compared.
        if (!sharedRealm.hasTable("class_RImage")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RImage' for field 'images'");
        }
        Table table_images = sharedRealm.getTable("class_RImage");
        // The images column must point at a table with the same schema as class_RImage. The error
        // message names the link target first and class_RImage second.
        if (!table.getLinkTarget(columnInfo.imagesIndex).hasSameSchema(table_images)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'images': '" + table.getLinkTarget(columnInfo.imagesIndex).getName() + "' expected - was '" + table_images.getName() + "'");
        }
        if (!columnTypes.containsKey("width")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'width' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("width") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'width' in existing Realm file.");
        }
        // Width is a boxed Integer, so a non-nullable column in the file is rejected as a
        // mismatch.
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
        if (!columnTypes.containsKey("palette")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'palette' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("palette") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RPalette' for field 'palette' in existing Realm file.");
        }
        // As with images, the RPalette table must exist before the palette link target can be
        // compared against it.
        if (!sharedRealm.hasTable("class_RPalette")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RPalette' for field 'palette'");
        }
        Table table_palette = sharedRealm.getTable("class_RPalette");
        // The palette column's link target must match class_RPalette's schema.
        if (!table.getLinkTarget(columnInfo.paletteIndex).hasSameSchema(table_palette)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'palette': '" + table.getLinkTarget(columnInfo.paletteIndex).getName() + "' expected - was '" + table_palette.getName() + "'");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // The id column must allow null, like every other scalar field of this class.
        if (!table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' is required. Either set @Required to field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("text")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'text' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("text") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'text' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.textIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'text' is required. Either set @Required to field 'text' or migrate using RealmObjectSchema.setNullable().");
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

        // Only reached when all seven fields pass; the returned indices reflect this file's real
        // column positions.
        return columnInfo;
    }

    /**
     * The table name always carries the "class_" prefix in front of the model name, the same
     * string used by initTable and validateTable.
     */
    public static String getTableName() {
        return "class_RNotificationPreview";
    }

    /**
     * Returns the shared unmodifiable list itself, so repeated calls return the same object.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new managed object with default values accepted, then applies each key
     * present in the JSON, in a fixed order. Keys that are absent keep their defaults, and a JSON
     * null sets null. The update flag is only passed on to the RImage and RPalette proxies for
     * nested objects.
     */
    @SuppressWarnings("cast")
    public static RNotificationPreview createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 covers the only two fields that can be excluded: the images and palette
        // links.
        final List<String> excludeFields = new ArrayList<String>(2);
        RNotificationPreview obj = null;
        // For example, the JSON {"images":[...],"width":3} gives excludeFields ["images"]. The
        // palette default is still applied, and width's default is written and then overwritten.
        if (json.has("images")) {
            excludeFields.add("images");
        }
        if (json.has("palette")) {
            excludeFields.add("palette");
        }
        // createObjectInternal runs the model's default assignments through the construction
        // branch of the setters, which skip the excluded links.
        obj = realm.createObjectInternal(RNotificationPreview.class, true, excludeFields);
        if (json.has("images")) {
            // JSON null for images goes through realmSet$images(null), which leaves an empty link
            // list.
            if (json.isNull("images")) {
                ((RNotificationPreviewRealmProxyInterface) obj).realmSet$images(null);
            } else {
                ((RNotificationPreviewRealmProxyInterface) obj).realmGet$images().clear();
                // getJSONArray throws JSONException if the value is not an array. Each element
                // becomes an RImage through its proxy and is appended in array order after the
                // list is cleared.
                JSONArray array = json.getJSONArray("images");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is passed to the RImage proxy as a JSON object, so a non-object
                    // element throws JSONException.
                    RImage item = RImageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RNotificationPreviewRealmProxyInterface) obj).realmGet$images().add(item);
                }
            }
        }
        // getInt throws JSONException when the value cannot be read as an int; otherwise the value
        // is stored through realmSet$width.
        if (json.has("width")) {
            if (json.isNull("width")) {
                ((RNotificationPreviewRealmProxyInterface) obj).realmSet$width(null);
            } else {
                ((RNotificationPreviewRealmProxyInterface) obj).realmSet$width((int) json.getInt("width"));
            }
        }
        // Strings are copied as read, and a JSON null becomes a null cell, not an empty string.
        if (json.has("baseUrl")) {
            if (json.isNull("baseUrl")) {
                ((RNotificationPreviewRealmProxyInterface) obj).realmSet$baseUrl(null);
            } else {
                ((RNotificationPreviewRealmProxyInterface) obj).realmSet$baseUrl((String) json.getString("baseUrl"));
            }
        }
        // Because palette was excluded above whenever the key exists, this is the only place the
        // link is set for such JSON.
        if (json.has("palette")) {
            if (json.isNull("palette")) {
                ((RNotificationPreviewRealmProxyInterface) obj).realmSet$palette(null);
            } else {
                // The nested object is created through the RPalette proxy first, then linked; the
                // result is already managed, so the setter's managed check passes.
                RPalette paletteObj = RPaletteRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("palette"), update);
                ((RNotificationPreviewRealmProxyInterface) obj).realmSet$palette(paletteObj);
            }
        }
        // The id is written like any other nullable string field here.
        if (json.has("id")) {
            if (json.isNull("id")) {
                ((RNotificationPreviewRealmProxyInterface) obj).realmSet$id(null);
            } else {
                ((RNotificationPreviewRealmProxyInterface) obj).realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("text")) {
            if (json.isNull("text")) {
                ((RNotificationPreviewRealmProxyInterface) obj).realmSet$text(null);
            } else {
                ((RNotificationPreviewRealmProxyInterface) obj).realmSet$text((String) json.getString("text"));
            }
        }
        // Height follows the same int and null handling as width.
        if (json.has("height")) {
            if (json.isNull("height")) {
                ((RNotificationPreviewRealmProxyInterface) obj).realmSet$height(null);
            } else {
                ((RNotificationPreviewRealmProxyInterface) obj).realmSet$height((int) json.getInt("height"));
            }
        }
        // Returns the managed object created at the start, now holding every value present in the
        // JSON.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged RNotificationPreview and copies
     * it into the realm at the end. Keys may come in any order, and unknown keys are skipped.
     * Nested images and the palette are built by their own proxies' stream readers as they are
     * met.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RNotificationPreview createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain model instance, so the realmSet$ calls below are the model's own and
        // write nothing to the realm until the final copy.
        RNotificationPreview obj = new RNotificationPreview();
        reader.beginObject();
        while (reader.hasNext()) {
            // Each name is matched against the seven fields; the first match wins.
            String name = reader.nextName();
            if (name.equals("images")) {
                // peek detects a JSON null without consuming it, and skipValue then consumes the
                // null token so the reader moves on.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNotificationPreviewRealmProxyInterface) obj).realmSet$images(null);
                } else {
                    ((RNotificationPreviewRealmProxyInterface) obj).realmSet$images(new RealmList<RImage>());
                    // A fresh unmanaged RealmList is set just above, so items are appended to a
                    // list this method owns. beginArray and endArray bracket the items, and each
                    // item is consumed whole by the RImage stream reader.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RImage item = RImageRealmProxy.createUsingJsonStream(realm, reader);
                        ((RNotificationPreviewRealmProxyInterface) obj).realmGet$images().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("width")) {
                // nextInt throws if the token cannot be read as an int.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNotificationPreviewRealmProxyInterface) obj).realmSet$width(null);
                } else {
                    ((RNotificationPreviewRealmProxyInterface) obj).realmSet$width((int) reader.nextInt());
                }
            } else if (name.equals("baseUrl")) {
                // nextString also accepts number tokens, so baseUrl can come from a numeric JSON
                // value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNotificationPreviewRealmProxyInterface) obj).realmSet$baseUrl(null);
                } else {
                    ((RNotificationPreviewRealmProxyInterface) obj).realmSet$baseUrl((String) reader.nextString());
                }
            } else if (name.equals("palette")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNotificationPreviewRealmProxyInterface) obj).realmSet$palette(null);
                } else {
                    // The RPalette stream reader consumes the whole nested object from the same
                    // reader before the loop goes on to the next name.
                    RPalette paletteObj = RPaletteRealmProxy.createUsingJsonStream(realm, reader);
                    ((RNotificationPreviewRealmProxyInterface) obj).realmSet$palette(paletteObj);
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNotificationPreviewRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((RNotificationPreviewRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("text")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNotificationPreviewRealmProxyInterface) obj).realmSet$text(null);
                } else {
                    ((RNotificationPreviewRealmProxyInterface) obj).realmSet$text((String) reader.nextString());
                }
            } else if (name.equals("height")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNotificationPreviewRealmProxyInterface) obj).realmSet$height(null);
                } else {
                    ((RNotificationPreviewRealmProxyInterface) obj).realmSet$height((int) reader.nextInt());
                }
            } else {
                // skipValue discards the whole value of an unknown key, including nested objects
                // or arrays.
                reader.skipValue();
            }
        }
        // Closes the object started by beginObject; the reader is left after it for any caller
        // that reads on.
        reader.endObject();
        // The managed copy returned by copyToRealm replaces the unmanaged object, so callers
        // receive an object bound to the realm.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Rejects objects owned by a realm on another thread, and returns objects already managed by a
     * realm on the same file unchanged. Otherwise it returns the copy already recorded in cache
     * for this object, or makes a new one with copy.
     */
    public static RNotificationPreview copyOrUpdate(Realm realm, RNotificationPreview object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Thread ids are compared only when the object is a proxy with a realm; an unmanaged model
        // passes this check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A matching path means the same file even through a different Realm instance, so no copy
        // is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is shared across one whole copy operation and maps each source object to its
        // managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RNotificationPreview) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row with default values rejected, records it in the cache, then copies
     * the scalars and links from newObject. Linked RImage and RPalette objects are taken from the
     * cache when already copied, and otherwise copied through their proxies' copyOrUpdate.
     */
    public static RNotificationPreview copy(Realm realm, RNotificationPreview newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RNotificationPreview) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RNotificationPreview realmObject = realm.createObjectInternal(RNotificationPreview.class, false, Collections.<String>emptyList());
            // The new object is cached before any link is followed, so a link cycle back to
            // newObject resolves to this row instead of recursing without end.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            // The source list may be null on an unmanaged model, in which case the new row keeps
            // an empty list.
            RealmList<RImage> imagesList = ((RNotificationPreviewRealmProxyInterface) newObject).realmGet$images();
            // The target is the new row's own link list, which starts empty because defaults were
            // rejected.
            RealmList<RImage> imagesRealmList = ((RNotificationPreviewRealmProxyInterface) realmObject).realmGet$images();
            if (imagesList != null) {
                for (int i = 0; i < imagesList.size(); i++) {
                    RImage imagesItem = imagesList.get(i);
                    // An image already copied earlier in this operation, for example one shared by
                    // two previews, is linked again and not copied twice.
                    RImage cacheimages = (RImage) cache.get(imagesItem);
                    if (cacheimages != null) {
                        imagesRealmList.add(cacheimages);
                    } else {
                        // The child gets the same update flag and cache, so its own links follow
                        // the same rules.
                        imagesRealmList.add(RImageRealmProxy.copyOrUpdate(realm, imagesItem, update, cache));
                    }
                }
            }
            ((RNotificationPreviewRealmProxyInterface) realmObject).realmSet$width(((RNotificationPreviewRealmProxyInterface) newObject).realmGet$width());
            ((RNotificationPreviewRealmProxyInterface) realmObject).realmSet$baseUrl(((RNotificationPreviewRealmProxyInterface) newObject).realmGet$baseUrl());
            // A null palette explicitly clears the link on the new row.
            RPalette paletteObj = ((RNotificationPreviewRealmProxyInterface) newObject).realmGet$palette();
            if (paletteObj != null) {
                RPalette cachepalette = (RPalette) cache.get(paletteObj);
                if (cachepalette != null) {
                    ((RNotificationPreviewRealmProxyInterface) realmObject).realmSet$palette(cachepalette);
                } else {
                    ((RNotificationPreviewRealmProxyInterface) realmObject).realmSet$palette(RPaletteRealmProxy.copyOrUpdate(realm, paletteObj, update, cache));
                }
            } else {
                ((RNotificationPreviewRealmProxyInterface) realmObject).realmSet$palette(null);
            }
            ((RNotificationPreviewRealmProxyInterface) realmObject).realmSet$id(((RNotificationPreviewRealmProxyInterface) newObject).realmGet$id());
            ((RNotificationPreviewRealmProxyInterface) realmObject).realmSet$text(((RNotificationPreviewRealmProxyInterface) newObject).realmGet$text());
            ((RNotificationPreviewRealmProxyInterface) realmObject).realmSet$height(((RNotificationPreviewRealmProxyInterface) newObject).realmGet$height());
            // Returns the managed copy now holding every field of newObject.
            return realmObject;
        }
    }

    /**
     * Writes one object through native table calls without building a proxy, and returns its row
     * index. An object already managed by a realm on the same file just returns its existing
     * index. Null scalars and a null palette are skipped, so those cells keep what the new empty
     * row holds.
     */
    public static long insert(Realm realm, RNotificationPreview object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The column info comes from the realm's schema, so the indices match the file being
        // written.
        Table table = realm.getTable(RNotificationPreview.class);
        long tableNativePtr = table.getNativeTablePointer();
        RNotificationPreviewColumnInfo columnInfo = (RNotificationPreviewColumnInfo) realm.schema.getColumnInfo(RNotificationPreview.class);
        // Adds exactly one empty row and takes its index as the target of every write below.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // The row index is cached before children are inserted, so a child that links back here
        // finds this row in the cache and does not insert it again.
        cache.put(object, rowIndex);

        RealmList<RImage> imagesList = ((RNotificationPreviewRealmProxyInterface) object).realmGet$images();
        if (imagesList != null) {
            // The native link view is opened only when the source list is non-null, and closed
            // after the last item is added.
            long imagesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.imagesIndex, rowIndex);
            for (RImage imagesItem : imagesList) {
                // A cached item reuses its earlier row index. Otherwise the item is inserted
                // through the RImage proxy, which returns its new row index.
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    cacheItemIndeximages = RImageRealmProxy.insert(realm, imagesItem, cache);
                }
                LinkView.nativeAdd(imagesNativeLinkViewPtr, cacheItemIndeximages);
            }
            LinkView.nativeClose(imagesNativeLinkViewPtr);
        }
        Number widthValue = ((RNotificationPreviewRealmProxyInterface) object).realmGet$width();
        // The final false argument marks each write as a real value, not a default.
        if (widthValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, rowIndex, widthValue.longValue(), false);
        }
        String baseUrlValue = ((RNotificationPreviewRealmProxyInterface) object).realmGet$baseUrl();
        if (baseUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.baseUrlIndex, rowIndex, baseUrlValue, false);
        }

        RPalette paletteObj = ((RNotificationPreviewRealmProxyInterface) object).realmGet$palette();
        // The palette is resolved the same way as the images: cached row index first, then a fresh
        // insert through its proxy.
        if (paletteObj != null) {
            Long cachepalette = cache.get(paletteObj);
            if (cachepalette == null) {
                cachepalette = RPaletteRealmProxy.insert(realm, paletteObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paletteIndex, rowIndex, cachepalette, false);
        }
        String idValue = ((RNotificationPreviewRealmProxyInterface) object).realmGet$id();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, idValue, false);
        }
        String textValue = ((RNotificationPreviewRealmProxyInterface) object).realmGet$text();
        if (textValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, textValue, false);
        }
        Number heightValue = ((RNotificationPreviewRealmProxyInterface) object).realmGet$height();
        if (heightValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, heightValue.longValue(), false);
        }
        // Returns the index of the row added above, which callers such as the batch insert record
        // in their cache.
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator into the realm, skipping any already in cache, for
     * example one inserted earlier as a child of another object in the same batch. Each element is
     * cast to RNotificationPreview, so other model types cause a ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RNotificationPreview object = (RNotificationPreview) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Returns the existing index for an object already managed on the same file. Otherwise it adds
     * a new row and writes every column. Unlike insert, null values are written as explicit nulls,
     * the link list is always cleared, an empty palette is explicitly nullified, and children go
     * through insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, RNotificationPreview object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RNotificationPreview.class);
        long tableNativePtr = table.getNativeTablePointer();
        RNotificationPreviewColumnInfo columnInfo = (RNotificationPreviewColumnInfo) realm.schema.getColumnInfo(RNotificationPreview.class);
        // Like insert, this path adds exactly one new empty row and writes into it.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);

        // The link view is opened whether or not the list is null, cleared, then closed below on
        // both paths.
        long imagesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.imagesIndex, rowIndex);
        LinkView.nativeClear(imagesNativeLinkViewPtr);
        RealmList<RImage> imagesList = ((RNotificationPreviewRealmProxyInterface) object).realmGet$images();
        if (imagesList != null) {
            for (RImage imagesItem : imagesList) {
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    cacheItemIndeximages = RImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                }
                LinkView.nativeAdd(imagesNativeLinkViewPtr, cacheItemIndeximages);
            }
        }
        LinkView.nativeClose(imagesNativeLinkViewPtr);
        Number widthValue = ((RNotificationPreviewRealmProxyInterface) object).realmGet$width();
        if (widthValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, rowIndex, widthValue.longValue(), false);
        } else {
            // A null scalar is written as an explicit null here, where insert would skip the
            // write.
            Table.nativeSetNull(tableNativePtr, columnInfo.widthIndex, rowIndex, false);
        }
        String baseUrlValue = ((RNotificationPreviewRealmProxyInterface) object).realmGet$baseUrl();
        if (baseUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.baseUrlIndex, rowIndex, baseUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.baseUrlIndex, rowIndex, false);
        }

        RPalette paletteObj = ((RNotificationPreviewRealmProxyInterface) object).realmGet$palette();
        if (paletteObj != null) {
            Long cachepalette = cache.get(paletteObj);
            if (cachepalette == null) {
                cachepalette = RPaletteRealmProxy.insertOrUpdate(realm, paletteObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paletteIndex, rowIndex, cachepalette, false);
        } else {
            // A null palette clears the link on the row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.paletteIndex, rowIndex);
        }
        String idValue = ((RNotificationPreviewRealmProxyInterface) object).realmGet$id();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String textValue = ((RNotificationPreviewRealmProxyInterface) object).realmGet$text();
        if (textValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, textValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
        }
        Number heightValue = ((RNotificationPreviewRealmProxyInterface) object).realmGet$height();
        if (heightValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, heightValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.heightIndex, rowIndex, false);
        }
        // Returns the index of the newly added row.
        return rowIndex;
    }

    /**
     * Batch version of insertOrUpdate, skipping objects already in cache; every element is cast to
     * RNotificationPreview.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RNotificationPreview object = (RNotificationPreview) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links only down to maxDepth. The
     * cache maps each managed object to its copy and the smallest depth it was reached at. Returns
     * null for a null object or when currentDepth exceeds maxDepth.
     */
    public static RNotificationPreview createDetachedCopy(RNotificationPreview realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0 the root is copied at depth 0, its images field is set to
        // null, and the palette is requested at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RNotificationPreview unmanagedObject;
        // A copy made at a depth less than or equal to the current one is returned as is. If the
        // object is now reached nearer the root, its copy is refilled so deeper links can be
        // copied. For example, an object first reached at depth 2 with maxDepth 2 has null images;
        // reached again at depth 1, minDepth becomes 1 and its images are copied down to depth 2.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RNotificationPreview) cachedObject.object;
            } else {
                unmanagedObject = (RNotificationPreview) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // The new copy is cached before any link is followed, so cycles resolve to this same
            // unmanaged object.
            unmanagedObject = new RNotificationPreview();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }

        // Deep copy of images
        if (currentDepth == maxDepth) {
            ((RNotificationPreviewRealmProxyInterface) unmanagedObject).realmSet$images(null);
        } else {
            // The managed list is read once, and its size is taken once before the loop.
            RealmList<RImage> managedimagesList = ((RNotificationPreviewRealmProxyInterface) realmObject).realmGet$images();
            RealmList<RImage> unmanagedimagesList = new RealmList<RImage>();
            ((RNotificationPreviewRealmProxyInterface) unmanagedObject).realmSet$images(unmanagedimagesList);
            // Each image is copied one level deeper, so images of images stop at maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedimagesList.size();
            for (int i = 0; i < size; i++) {
                RImage item = RImageRealmProxy.createDetachedCopy(managedimagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedimagesList.add(item);
            }
        }
        ((RNotificationPreviewRealmProxyInterface) unmanagedObject).realmSet$width(((RNotificationPreviewRealmProxyInterface) realmObject).realmGet$width());
        ((RNotificationPreviewRealmProxyInterface) unmanagedObject).realmSet$baseUrl(((RNotificationPreviewRealmProxyInterface) realmObject).realmGet$baseUrl());

        // Deep copy of palette
        ((RNotificationPreviewRealmProxyInterface) unmanagedObject).realmSet$palette(RPaletteRealmProxy.createDetachedCopy(((RNotificationPreviewRealmProxyInterface) realmObject).realmGet$palette(), currentDepth + 1, maxDepth, cache));
        ((RNotificationPreviewRealmProxyInterface) unmanagedObject).realmSet$id(((RNotificationPreviewRealmProxyInterface) realmObject).realmGet$id());
        ((RNotificationPreviewRealmProxyInterface) unmanagedObject).realmSet$text(((RNotificationPreviewRealmProxyInterface) realmObject).realmGet$text());
        ((RNotificationPreviewRealmProxyInterface) unmanagedObject).realmSet$height(((RNotificationPreviewRealmProxyInterface) realmObject).realmGet$height());
        // Returns the unmanaged copy, whose fields hold plain values detached from the realm.
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for an invalid proxy. Otherwise it builds a bracketed summary where
     * images shows only its size and palette only its type name, for example "RNotificationPreview
     * = [{images:RealmList<RImage>[2]},{width:null},...]". Each non-null getter is read twice,
     * once for the test and once for the value.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RNotificationPreview = [");
        stringBuilder.append("{images:");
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
        stringBuilder.append("{palette:");
        stringBuilder.append(realmGet$palette() != null ? "RPalette" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(realmGet$text() != null ? realmGet$text() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{height:");
        stringBuilder.append(realmGet$height() != null ? realmGet$height() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's state, which the other proxies use to read its realm and row index.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity (realm path, table name and row index) and not the field values,
     * so editing fields leaves the hash unchanged. This matches the fields compared in equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and multiplies by 31 per component, in the same order equals checks them.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into an int by XORing its upper half into the lower half;
        // for row index 5 the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they come from the same realm path, the same table name and the
     * same row index, so two proxy instances for one row are equal. A plain RNotificationPreview
     * is never equal to a proxy, because the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RNotificationPreviewRealmProxy aRNotificationPreview = (RNotificationPreviewRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRNotificationPreview.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: equal when both paths are null or both are equal strings.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRNotificationPreview.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, after the path and table name checks have passed.
        if (proxyState.getRow$realm().getIndex() != aRNotificationPreview.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
