/*
 * Maps the REmbeddedImage model onto the "class_REmbeddedImage" table, whose two columns are a
 * link list to RImage rows ("images") and a single link to an RPalette row ("palette"). Static
 * methods build the schema and the table, check an existing file against them and return the
 * column indices. Other static methods bring data in from JSON, by copying an object graph, or by
 * writing rows straight through native table calls, and createDetachedCopy brings it back out into
 * plain objects. Each instance binds to a row through ProxyState, filled from the thread-local
 * object context on first use, and its accessors read or write that row by the indices in
 * REmbeddedImageColumnInfo. While ProxyState reports construction in progress, setters may drop
 * default values or copy unmanaged values into the Realm first.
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

import kr.co.talvatix.android.couple.between.api.model.attachment.REmbeddedImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.RImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.RPalette;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for REmbeddedImage: each accessor reads or writes the "class_REmbeddedImage" row instead of a Java field.
 */
public class REmbeddedImageRealmProxy extends REmbeddedImage
        implements RealmObjectProxy, REmbeddedImageRealmProxyInterface {

    /**
     * Holds the column numbers of the two fields, resolved by name once per table, so accessors
     * can address cells by number instead of by name.
     */
    static final class REmbeddedImageColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Column number of the "images" link list; set by the constructor or by
         * copyColumnInfoFrom.
         */
        public long imagesIndex;
        public long paletteIndex;

        /**
         * Looks up each field's column through getValidColumnIndex and records the same
         * name-to-index pairs in a map handed to the base class; the map is sized for the two
         * fields.
         */
        REmbeddedImageColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.imagesIndex = getValidColumnIndex(path, table, "REmbeddedImage", "images");
            indicesMap.put("images", this.imagesIndex);
            this.paletteIndex = getValidColumnIndex(path, table, "REmbeddedImage", "palette");
            indicesMap.put("palette", this.paletteIndex);
            // The map must list both fields before it is handed over, so the lookups run first.
            setIndicesMap(indicesMap);
        }

        /**
         * Takes both indices and the map from another instance; other must be a
         * REmbeddedImageColumnInfo, or the cast throws ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final REmbeddedImageColumnInfo otherInfo = (REmbeddedImageColumnInfo) other;
            this.imagesIndex = otherInfo.imagesIndex;
            this.paletteIndex = otherInfo.paletteIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the result of the base clone to this type, so callers need no cast.
         */
        @Override
        public final REmbeddedImageColumnInfo clone() {
            return (REmbeddedImageColumnInfo) super.clone();
        }
    }
    /**
     * Set by injectObjectContext from the thread-local context; supplies the column numbers used
     * by every accessor.
     */
    private REmbeddedImageColumnInfo columnInfo;
    /**
     * The Realm, row and construction flags for this object; null until injectObjectContext runs.
     */
    private ProxyState<REmbeddedImage> proxyState;
    /**
     * Wrapper built on the first read of images and returned by later reads, so repeated calls
     * hand back the same RealmList instance.
     */
    private RealmList<RImage> imagesRealmList;
    /**
     * Field names in column order, matching the order initTable adds the columns; exposed
     * read-only through getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("images");
        fieldNames.add("palette");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState may already be set when this body runs, because every accessor injects the
     * context on demand, including one reached during the superclass constructor. Marking
     * construction finished at the end makes later setter calls skip the under-construction path.
     */
    REmbeddedImageRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded-field list from
     * BaseRealm.objectContext. It reads whatever the current thread's context holds, so it must
     * run while that context is set up for this object.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (REmbeddedImageColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<REmbeddedImage>(REmbeddedImage.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public RealmList<RImage> realmGet$images() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Validity is checked on every read, even when the cached list is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (imagesRealmList != null) {
            return imagesRealmList;
        } else {
            // Wraps the row's link list once; the wrapper reads through to the LinkView, so
            // caching it does not freeze its contents.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.imagesIndex);
            imagesRealmList = new RealmList<RImage>(RImage.class, linkView, proxyState.getRealm$realm());
            return imagesRealmList;
        }
    }

    /**
     * Replaces the whole link list: the stored links are cleared and each element's row index is
     * added in order, so passing null leaves an empty list, not a null one.
     */
    public void realmSet$images(RealmList value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // During construction a value is dropped when defaults are refused or the field is
        // excluded, because the caller fills that field afterwards. An unmanaged list is rebuilt
        // with each unmanaged item copied through copyToRealm, while managed and null items are
        // kept as they are.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("images")) {
                return;
            }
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

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.imagesIndex);
        // Clearing happens before the element checks below.
        links.clear();
        if (value == null) {
            return;
        }
        // Each element must be managed, valid and from this same Realm instance. The checks run
        // after the clear, one element at a time, so for [a, b, x] with x unmanaged the stored
        // list ends up holding a and b when the exception is thrown.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Only the linked row's index is stored; the element object itself is not kept.
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns null for an empty link. Otherwise each call asks the Realm for an object for the
     * linked row index; nothing is cached, unlike images.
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
     * Sets or clears the single palette link. Setters on the construction path and on the normal
     * path differ in whether an unmanaged value may be copied in first.
     */
    public void realmSet$palette(RPalette value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Under construction, a refused default or an excluded field is dropped, an unmanaged
        // palette is copied into this Realm, and the link is written through the row's table, not
        // through the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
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
            // After the copy above, value is managed, so only its validity and Realm instance are
            // checked. The comparison is by instance, not by path.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Writes the link from this row's index to the palette row's index in the palette
            // column.
            row.getTable().setLink(columnInfo.paletteIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // On the normal path, null clears the link. Any other value must already be managed, valid
        // and in this same Realm instance, because no copy is made outside construction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.paletteIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.paletteIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Creates the REmbeddedImage schema only when it is absent, first creating the RImage and
     * RPalette schemas if missing, because each link property needs its target schema object. When
     * the schema already exists it is returned unchanged.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("REmbeddedImage")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("REmbeddedImage");
            if (!realmSchema.contains("RImage")) {
                RImageRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("images", RealmFieldType.LIST, realmSchema.get("RImage")));
            if (!realmSchema.contains("RPalette")) {
                RPaletteRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("palette", RealmFieldType.OBJECT, realmSchema.get("RPalette")));
            return realmObjectSchema;
        }
        return realmSchema.get("REmbeddedImage");
    }

    /**
     * Same create-if-missing pattern for tables: class_RImage and class_RPalette are set up first,
     * because addColumnLink takes the target table. The images column is added before the palette
     * column.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_REmbeddedImage")) {
            Table table = sharedRealm.getTable("class_REmbeddedImage");
            if (!sharedRealm.hasTable("class_RImage")) {
                RImageRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "images", sharedRealm.getTable("class_RImage"));
            if (!sharedRealm.hasTable("class_RPalette")) {
                RPaletteRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "palette", sharedRealm.getTable("class_RPalette"));
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_REmbeddedImage");
    }

    /**
     * Checks an existing file against this model and throws RealmMigrationNeededException at the
     * first mismatch: missing table, too few columns, a primary key, a missing or wrongly typed
     * field, or a link target whose schema differs. Extra columns are allowed only when
     * allowExtraColumns is true, and are then just logged. For example, 3 columns log a debug
     * message, while 1 column always throws.
     */
    public static REmbeddedImageColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_REmbeddedImage")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'REmbeddedImage' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_REmbeddedImage");
        final long columnCount = table.getColumnCount();
        if (columnCount != 2L) {
            if (columnCount < 2L) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 2 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 2 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 2 but was " + columnCount);
            }
        }
        // Maps every column name to its type, so the fields are found by name whatever their
        // position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indices are resolved here, before the field checks, so the getLinkTarget calls
        // below use this object's indices.
        final REmbeddedImageColumnInfo columnInfo = new REmbeddedImageColumnInfo(sharedRealm.getPath(), table);

        // The model declares no primary key, so any primary key on the table counts as needing
        // migration.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("images")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'images' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("images") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmList<RImage>' for field 'images' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RImage")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RImage' for field 'images'");
        }
        Table table_images = sharedRealm.getTable("class_RImage");
        // Compares the schema of the table that images actually links to with the RImage table,
        // not just the column type.
        if (!table.getLinkTarget(columnInfo.imagesIndex).hasSameSchema(table_images)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'images': '" + table.getLinkTarget(columnInfo.imagesIndex).getName() + "' expected - was '" + table_images.getName() + "'");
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
        // Same link-target check for palette against the RPalette table.
        if (!table.getLinkTarget(columnInfo.paletteIndex).hasSameSchema(table_palette)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'palette': '" + table.getLinkTarget(columnInfo.paletteIndex).getName() + "' expected - was '" + table_palette.getName() + "'");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_REmbeddedImage";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Keys present in the JSON go into excludeFields, so createObjectInternal does not fill those
     * fields with defaults. Each present key is then applied: null clears the field, and an array
     * or object is parsed recursively through the RImage or RPalette proxy with the same update
     * flag. Absent keys keep what createObjectInternal set. createObjectInternal is called on
     * every call, and update is only passed on to the nested types.
     */
    @SuppressWarnings("cast")
    public static REmbeddedImage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(2);
        REmbeddedImage obj = null;
        if (json.has("images")) {
            excludeFields.add("images");
        }
        if (json.has("palette")) {
            excludeFields.add("palette");
        }
        // Must run after excludeFields is complete, since the exclusions are read while the object
        // is constructed.
        obj = realm.createObjectInternal(REmbeddedImage.class, true, excludeFields);
        if (json.has("images")) {
            if (json.isNull("images")) {
                ((REmbeddedImageRealmProxyInterface) obj).realmSet$images(null);
            } else {
                ((REmbeddedImageRealmProxyInterface) obj).realmGet$images().clear();
                // For example, {"images":[{...},{...}]} appends two RImage objects in array order,
                // after the list was cleared above.
                JSONArray array = json.getJSONArray("images");
                for (int i = 0; i < array.length(); i++) {
                    RImage item = RImageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((REmbeddedImageRealmProxyInterface) obj).realmGet$images().add(item);
                }
            }
        }
        if (json.has("palette")) {
            if (json.isNull("palette")) {
                ((REmbeddedImageRealmProxyInterface) obj).realmSet$palette(null);
            } else {
                // The nested palette object is created or updated first, then linked.
                RPalette paletteObj = RPaletteRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("palette"), update);
                ((REmbeddedImageRealmProxyInterface) obj).realmSet$palette(paletteObj);
            }
        }
        return obj;
    }

    /**
     * Builds a plain REmbeddedImage field by field while streaming, then copies the finished graph
     * into the Realm in one copyToRealm call. Unknown names are skipped, so extra keys do not stop
     * parsing. Nested values are read by the RImage and RPalette proxies, each consuming its own
     * object from the reader.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static REmbeddedImage createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        REmbeddedImage obj = new REmbeddedImage();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("images")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token, so the reader moves on to the next name.
                    reader.skipValue();
                    ((REmbeddedImageRealmProxyInterface) obj).realmSet$images(null);
                } else {
                    ((REmbeddedImageRealmProxyInterface) obj).realmSet$images(new RealmList<RImage>());
                    // A fresh list is set before the array is read, so an empty array gives an
                    // empty list rather than null.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RImage item = RImageRealmProxy.createUsingJsonStream(realm, reader);
                        ((REmbeddedImageRealmProxyInterface) obj).realmGet$images().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("palette")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((REmbeddedImageRealmProxyInterface) obj).realmSet$palette(null);
                } else {
                    RPalette paletteObj = RPaletteRealmProxy.createUsingJsonStream(realm, reader);
                    ((REmbeddedImageRealmProxyInterface) obj).realmSet$palette(paletteObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Nothing is written to the Realm until the whole object has been read.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Rejects objects from a Realm on another thread. Objects already managed by a Realm with the
     * same path are returned unchanged. Otherwise it returns the copy recorded in cache, or makes
     * one with copy.
     */
    public static REmbeddedImage copyOrUpdate(Realm realm, REmbeddedImage object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is shared across one copy operation, so an object reached twice in the graph
        // is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (REmbeddedImage) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a row without default values and records it in cache before walking the links, so a
     * graph that leads back to newObject reuses this row instead of recursing without end. Each
     * image is then copied in order and the palette copied or linked through the RImage and
     * RPalette proxies.
     */
    public static REmbeddedImage copy(Realm realm, REmbeddedImage newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (REmbeddedImage) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            REmbeddedImage realmObject = realm.createObjectInternal(REmbeddedImage.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            // The source may be unmanaged, so its list can be null; the target list comes from the
            // new row and is read through the accessor.
            RealmList<RImage> imagesList = ((REmbeddedImageRealmProxyInterface) newObject).realmGet$images();
            RealmList<RImage> imagesRealmList = ((REmbeddedImageRealmProxyInterface) realmObject).realmGet$images();
            if (imagesList != null) {
                for (int i = 0; i < imagesList.size(); i++) {
                    RImage imagesItem = imagesList.get(i);
                    // Items already copied in this operation are linked by their existing copy.
                    RImage cacheimages = (RImage) cache.get(imagesItem);
                    if (cacheimages != null) {
                        imagesRealmList.add(cacheimages);
                    } else {
                        imagesRealmList.add(RImageRealmProxy.copyOrUpdate(realm, imagesItem, update, cache));
                    }
                }
            }
            // A null source palette is written as an explicit null link.
            RPalette paletteObj = ((REmbeddedImageRealmProxyInterface) newObject).realmGet$palette();
            if (paletteObj != null) {
                RPalette cachepalette = (RPalette) cache.get(paletteObj);
                if (cachepalette != null) {
                    ((REmbeddedImageRealmProxyInterface) realmObject).realmSet$palette(cachepalette);
                } else {
                    ((REmbeddedImageRealmProxyInterface) realmObject).realmSet$palette(RPaletteRealmProxy.copyOrUpdate(realm, paletteObj, update, cache));
                }
            } else {
                ((REmbeddedImageRealmProxyInterface) realmObject).realmSet$palette(null);
            }
            return realmObject;
        }
    }

    /**
     * Writes the object straight through native table calls without creating proxies. It adds an
     * empty row, records its index in cache, appends each image's row index (inserting images not
     * yet in cache) and sets the palette link. An object already managed by a Realm with the same
     * path returns its existing row index and writes nothing.
     */
    public static long insert(Realm realm, REmbeddedImage object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(REmbeddedImage.class);
        long tableNativePtr = table.getNativeTablePointer();
        REmbeddedImageColumnInfo columnInfo = (REmbeddedImageColumnInfo) realm.schema.getColumnInfo(REmbeddedImage.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Recording the row before the links are written lets a cycle back to this object find its
        // index instead of inserting it again.
        cache.put(object, rowIndex);

        RealmList<RImage> imagesList = ((REmbeddedImageRealmProxyInterface) object).realmGet$images();
        if (imagesList != null) {
            long imagesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.imagesIndex, rowIndex);
            for (RImage imagesItem : imagesList) {
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    cacheItemIndeximages = RImageRealmProxy.insert(realm, imagesItem, cache);
                }
                LinkView.nativeAdd(imagesNativeLinkViewPtr, cacheItemIndeximages);
            }
            // The native link view is opened for this row only when images is non-null, and is
            // closed here once the indices are added.
            LinkView.nativeClose(imagesNativeLinkViewPtr);
        }

        RPalette paletteObj = ((REmbeddedImageRealmProxyInterface) object).realmGet$palette();
        if (paletteObj != null) {
            Long cachepalette = cache.get(paletteObj);
            if (cachepalette == null) {
                cachepalette = RPaletteRealmProxy.insert(realm, paletteObj, cache);
            }
            // Links this row to the palette row found in cache or just inserted.
            Table.nativeSetLink(tableNativePtr, columnInfo.paletteIndex, rowIndex, cachepalette, false);
        }
        return rowIndex;
    }

    /**
     * Skips objects already in cache, which holds every object written earlier in the same batch,
     * including ones reached only through links.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            REmbeddedImage object = (REmbeddedImage) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Follows the same row-writing path as insert, but clears the link list and nulls the palette
     * link explicitly instead of leaving them as a new row has them, and it recurses through
     * insertOrUpdate of the linked types.
     */
    public static long insertOrUpdate(Realm realm, REmbeddedImage object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(REmbeddedImage.class);
        long tableNativePtr = table.getNativeTablePointer();
        REmbeddedImageColumnInfo columnInfo = (REmbeddedImageColumnInfo) realm.schema.getColumnInfo(REmbeddedImage.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);

        // The link view is opened and cleared even when images is null, so a null list is stored
        // as an empty one.
        long imagesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.imagesIndex, rowIndex);
        LinkView.nativeClear(imagesNativeLinkViewPtr);
        RealmList<RImage> imagesList = ((REmbeddedImageRealmProxyInterface) object).realmGet$images();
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

        RPalette paletteObj = ((REmbeddedImageRealmProxyInterface) object).realmGet$palette();
        if (paletteObj != null) {
            Long cachepalette = cache.get(paletteObj);
            if (cachepalette == null) {
                cachepalette = RPaletteRealmProxy.insertOrUpdate(realm, paletteObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paletteIndex, rowIndex, cachepalette, false);
        } else {
            // A null palette clears the link explicitly.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.paletteIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form; as in insert, objects already in cache are not written again.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            REmbeddedImage object = (REmbeddedImage) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Copies a managed object into plain objects down to maxDepth levels of links, with this
     * object at currentDepth. cache maps each managed object to its copy and the shallowest depth
     * it was reached at, so shared objects get one copy. An object first reached deeper is filled
     * again when met shallower, so its links are copied further. At depth maxDepth this object's
     * images become null, and its palette, requested at maxDepth + 1, comes back null.
     */
    public static REmbeddedImage createDetachedCopy(REmbeddedImage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        REmbeddedImage unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (REmbeddedImage) cachedObject.object;
            } else {
                unmanagedObject = (REmbeddedImage) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new REmbeddedImage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }

        // Deep copy of images
        if (currentDepth == maxDepth) {
            ((REmbeddedImageRealmProxyInterface) unmanagedObject).realmSet$images(null);
        } else {
            RealmList<RImage> managedimagesList = ((REmbeddedImageRealmProxyInterface) realmObject).realmGet$images();
            RealmList<RImage> unmanagedimagesList = new RealmList<RImage>();
            ((REmbeddedImageRealmProxyInterface) unmanagedObject).realmSet$images(unmanagedimagesList);
            // The new list is attached before it is filled; each item is copied one level deeper,
            // and the size is read once from the managed list.
            int nextDepth = currentDepth + 1;
            int size = managedimagesList.size();
            for (int i = 0; i < size; i++) {
                RImage item = RImageRealmProxy.createDetachedCopy(managedimagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedimagesList.add(item);
            }
        }

        // Deep copy of palette
        ((REmbeddedImageRealmProxyInterface) unmanagedObject).realmSet$palette(RPaletteRealmProxy.createDetachedCopy(((REmbeddedImageRealmProxyInterface) realmObject).realmGet$palette(), currentDepth + 1, maxDepth, cache));
        // The palette was copied at currentDepth + 1, the same depth as the images.
        return unmanagedObject;
    }

    /**
     * Reports the list size and only whether a palette exists, not their contents. An object that
     * is not valid prints "Invalid object" without reading its row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("REmbeddedImage = [");
        stringBuilder.append("{images:");
        stringBuilder.append("RealmList<RImage>[").append(realmGet$images().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{palette:");
        stringBuilder.append(realmGet$palette() != null ? "RPalette" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the framework access to this object's row and Realm state.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity is the Realm path, the table name and the row index, combined with the usual
     * multiply-by-31 scheme. It uses the same three values as equals, so two proxies for the same
     * row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves; for row 5 the
        // high half is 0, so it adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of a same-named table in a Realm
     * with the same path, even if they are different Java objects or Realm instances. An object of
     * any other class, including a plain REmbeddedImage, is never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        REmbeddedImageRealmProxy aREmbeddedImage = (REmbeddedImageRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aREmbeddedImage.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aREmbeddedImage.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aREmbeddedImage.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
