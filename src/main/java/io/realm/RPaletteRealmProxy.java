/*
 * RPaletteRealmProxy maps RPalette's single list field, swatches, onto a Realm table
 * "class_RPalette" whose one column links to rows of "class_RPaletteSwatch". Instance accessors
 * read and write through a ProxyState filled from the thread's BaseRealm.objectContext, with the
 * column index held in RPaletteColumnInfo. Static helpers build the schema and table, check an
 * existing file against the expected layout, and create managed objects from JSON, from plain
 * objects (copyOrUpdate/copy) or by direct native row inserts; createDetachedCopy goes the other
 * way and builds plain objects. Each of these paths recurses into RPaletteSwatchRealmProxy for
 * list elements and passes an identity cache along, so an object reached twice maps to one row or
 * one copy.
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

import kr.co.talvatix.android.couple.between.api.model.attachment.RPalette;
import kr.co.talvatix.android.couple.between.api.model.attachment.RPaletteSwatch;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RPalette: each accessor reads or writes the "class_RPalette" row instead of a Java field.
 */
public class RPaletteRealmProxy extends RPalette
        implements RealmObjectProxy, RPaletteRealmProxyInterface {

    /**
     * Holds the column index of "swatches" for one table; the map given to setIndicesMap lets
     * lookups by field name find the same index.
     */
    static final class RPaletteColumnInfo extends ColumnInfo
            implements Cloneable {

        public long swatchesIndex;

        /**
         * Resolves the index by column name through getValidColumnIndex, which is given the path,
         * table and class name; the map is sized for the one field.
         */
        RPaletteColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(1);
            this.swatchesIndex = getValidColumnIndex(path, table, "RPalette", "swatches");
            indicesMap.put("swatches", this.swatchesIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites this instance's index and map with those of another instance; the cast throws
         * ClassCastException if other is a different ColumnInfo subclass.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RPaletteColumnInfo otherInfo = (RPaletteColumnInfo) other;
            this.swatchesIndex = otherInfo.swatchesIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the result of super.clone to this type so callers get the typed index field
         * without casting.
         */
        @Override
        public final RPaletteColumnInfo clone() {
            return (RPaletteColumnInfo) super.clone();
        }
    }
    /**
     * Set in injectObjectContext and null before it, which is why every accessor checks proxyState
     * first.
     */
    private RPaletteColumnInfo columnInfo;
    /**
     * Carries the Realm, row, default-value flag and excluded field names for this object; its
     * construction phase decides how realmSet$swatches behaves.
     */
    private ProxyState<RPalette> proxyState;
    /**
     * List wrapper returned by realmGet$swatches; built on the first read and reused for every
     * later read of this proxy.
     */
    private RealmList<RPaletteSwatch> swatchesRealmList;
    /**
     * Unmodifiable, so getFieldNames can return it directly without callers being able to change
     * it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("swatches");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * setConstructionFinished ends the phase in which realmSet$swatches honours the default-value
     * flag and excluded fields; calls after this always write links.
     */
    RPaletteRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Must run while the thread-local context holds this object's Realm, row and column info,
     * since all four proxy settings are read from it.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RPaletteColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RPalette>(RPalette.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public RealmList<RPaletteSwatch> realmGet$swatches() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // The validity check comes before the cache lookup, so a read on a closed or invalid Realm
        // fails even when the list was built earlier.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (swatchesRealmList != null) {
            return swatchesRealmList;
        } else {
            // The RealmList wraps this row's LinkView and the Realm, so adds on the returned list
            // write links into this row.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.swatchesIndex);
            swatchesRealmList = new RealmList<RPaletteSwatch>(RPaletteSwatch.class, linkView, proxyState.getRealm$realm());
            return swatchesRealmList;
        }
    }

    /**
     * During construction the value is dropped when defaults are not accepted or the field is
     * excluded, leaving the field to a later explicit set; otherwise unmanaged elements are copied
     * into the Realm first, and links are then replaced.
     */
    public void realmSet$swatches(RealmList value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("swatches")) {
                return;
            }
            // Example: an unmanaged list [a unmanaged, b managed, null] becomes [copyToRealm(a),
            // b, null] before any link is written.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RPaletteSwatch> original = value;
                value = new RealmList<RPaletteSwatch>();
                for (RPaletteSwatch item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.swatchesIndex);
        // Clearing first gives replace semantics; a null value therefore leaves the row with an
        // empty link list.
        links.clear();
        if (value == null) {
            return;
        }
        // Each element must be managed, valid and from this very Realm instance, compared by
        // reference; a failing element throws after the clear, so only the elements before it stay
        // linked.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Only the target row index is stored in the link list.
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Builds the RPaletteSwatch object schema first when it is absent, because the LIST property
     * needs its target schema; an existing RPalette schema is returned unchanged.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RPalette")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RPalette");
            if (!realmSchema.contains("RPaletteSwatch")) {
                RPaletteSwatchRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("swatches", RealmFieldType.LIST, realmSchema.get("RPaletteSwatch")));
            return realmObjectSchema;
        }
        return realmSchema.get("RPalette");
    }

    /**
     * Same order for tables: the link target table must exist before addColumnLink can point at
     * it; an existing class_RPalette table is returned without changes.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RPalette")) {
            Table table = sharedRealm.getTable("class_RPalette");
            if (!sharedRealm.hasTable("class_RPaletteSwatch")) {
                RPaletteSwatchRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "swatches", sharedRealm.getTable("class_RPaletteSwatch"));
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_RPalette");
    }

    /**
     * Checks that the file matches this class: table present, one column, no primary key, and
     * swatches a LIST linking to a table with the schema of class_RPaletteSwatch; any mismatch
     * throws RealmMigrationNeededException carrying the file path.
     */
    public static RPaletteColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RPalette")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RPalette' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RPalette");
        final long columnCount = table.getColumnCount();
        // Example: two columns with allowExtraColumns true only logs and continues, the same count
        // with it false throws, and zero columns throws in both cases.
        if (columnCount != 1L) {
            if (columnCount < 1L) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 1 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 1 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 1 but was " + columnCount);
            }
        }
        // Maps column names to types so the checks below look fields up by name rather than by
        // position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks; its constructor resolves the swatches index by name.
        final RPaletteColumnInfo columnInfo = new RPaletteColumnInfo(sharedRealm.getPath(), table);

        // Any primary key in the file is rejected, since this class declares none.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("swatches")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'swatches' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("swatches") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmList<RPaletteSwatch>' for field 'swatches' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RPaletteSwatch")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RPaletteSwatch' for field 'swatches'");
        }
        Table table_swatches = sharedRealm.getTable("class_RPaletteSwatch");
        // Compares the column's actual link target with class_RPaletteSwatch by schema, not by
        // table identity.
        if (!table.getLinkTarget(columnInfo.swatchesIndex).hasSameSchema(table_swatches)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'swatches': '" + table.getLinkTarget(columnInfo.swatchesIndex).getName() + "' expected - was '" + table_swatches.getName() + "'");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_RPalette";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * When the JSON has swatches, the field is excluded from defaults at creation and then filled
     * here: JSON null leaves empty links, an array clears the list and appends one RPaletteSwatch
     * per element, each created with the same update flag. A new RPalette row is created on every
     * call.
     */
    @SuppressWarnings("cast")
    public static RPalette createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        RPalette obj = null;
        if (json.has("swatches")) {
            excludeFields.add("swatches");
        }
        obj = realm.createObjectInternal(RPalette.class, true, excludeFields);
        if (json.has("swatches")) {
            if (json.isNull("swatches")) {
                ((RPaletteRealmProxyInterface) obj).realmSet$swatches(null);
            } else {
                ((RPaletteRealmProxyInterface) obj).realmGet$swatches().clear();
                JSONArray array = json.getJSONArray("swatches");
                for (int i = 0; i < array.length(); i++) {
                    RPaletteSwatch item = RPaletteSwatchRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RPaletteRealmProxyInterface) obj).realmGet$swatches().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Parses into a plain RPalette first and copies it into the Realm only after the whole object
     * is read; names other than swatches are skipped with their values.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RPalette createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RPalette obj = new RPalette();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("swatches")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RPaletteRealmProxyInterface) obj).realmSet$swatches(null);
                } else {
                    ((RPaletteRealmProxyInterface) obj).realmSet$swatches(new RealmList<RPaletteSwatch>());
                    // The empty list was set just before, so items appended through the getter
                    // land in that same list.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RPaletteSwatch item = RPaletteSwatchRealmProxy.createUsingJsonStream(realm, reader);
                        ((RPaletteRealmProxyInterface) obj).realmGet$swatches().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed copy is returned, not the parsed plain instance.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Rejects objects managed by a Realm on another thread, returns an object already in a Realm
     * at the same path unchanged, and otherwise reuses a cached copy or makes a new one.
     */
    public static RPalette copyOrUpdate(Realm realm, RPalette object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RPalette) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Elements already present in the cache are linked directly; others go through
     * RPaletteSwatchRealmProxy.copyOrUpdate with the same cache.
     */
    public static RPalette copy(Realm realm, RPalette newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RPalette) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RPalette realmObject = realm.createObjectInternal(RPalette.class, false, Collections.<String>emptyList());
            // Registering the new object before copying its list lets a cycle back to newObject
            // resolve to this row instead of copying again.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            RealmList<RPaletteSwatch> swatchesList = ((RPaletteRealmProxyInterface) newObject).realmGet$swatches();
            RealmList<RPaletteSwatch> swatchesRealmList = ((RPaletteRealmProxyInterface) realmObject).realmGet$swatches();
            if (swatchesList != null) {
                for (int i = 0; i < swatchesList.size(); i++) {
                    RPaletteSwatch swatchesItem = swatchesList.get(i);
                    RPaletteSwatch cacheswatches = (RPaletteSwatch) cache.get(swatchesItem);
                    if (cacheswatches != null) {
                        swatchesRealmList.add(cacheswatches);
                    } else {
                        swatchesRealmList.add(RPaletteSwatchRealmProxy.copyOrUpdate(realm, swatchesItem, update, cache));
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * Writes through native table and link-view pointers instead of proxies and returns the row
     * index; an object already in a Realm at this path just returns its existing row.
     */
    public static long insert(Realm realm, RPalette object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RPalette.class);
        long tableNativePtr = table.getNativeTablePointer();
        RPaletteColumnInfo columnInfo = (RPaletteColumnInfo) realm.schema.getColumnInfo(RPalette.class);
        // Adds one empty row; the returned value is the new row's index.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Registered before the list is written so repeated or cyclic references link to this row.
        cache.put(object, rowIndex);

        RealmList<RPaletteSwatch> swatchesList = ((RPaletteRealmProxyInterface) object).realmGet$swatches();
        if (swatchesList != null) {
            long swatchesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.swatchesIndex, rowIndex);
            for (RPaletteSwatch swatchesItem : swatchesList) {
                Long cacheItemIndexswatches = cache.get(swatchesItem);
                if (cacheItemIndexswatches == null) {
                    cacheItemIndexswatches = RPaletteSwatchRealmProxy.insert(realm, swatchesItem, cache);
                }
                LinkView.nativeAdd(swatchesNativeLinkViewPtr, cacheItemIndexswatches);
            }
            // The native link view is opened only for a non-null list and is closed once all
            // indices are added.
            LinkView.nativeClose(swatchesNativeLinkViewPtr);
        }
        return rowIndex;
    }

    /**
     * Objects already in the cache, such as one written as a link of an earlier object, are
     * skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RPalette object = (RPalette) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, but list elements go through RPaletteSwatchRealmProxy.insertOrUpdate, and the
     * link view is opened, cleared and closed even when the list is null; RPalette itself always
     * gets a new row.
     */
    public static long insertOrUpdate(Realm realm, RPalette object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RPalette.class);
        long tableNativePtr = table.getNativeTablePointer();
        RPaletteColumnInfo columnInfo = (RPaletteColumnInfo) realm.schema.getColumnInfo(RPalette.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);

        long swatchesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.swatchesIndex, rowIndex);
        LinkView.nativeClear(swatchesNativeLinkViewPtr);
        RealmList<RPaletteSwatch> swatchesList = ((RPaletteRealmProxyInterface) object).realmGet$swatches();
        if (swatchesList != null) {
            for (RPaletteSwatch swatchesItem : swatchesList) {
                Long cacheItemIndexswatches = cache.get(swatchesItem);
                if (cacheItemIndexswatches == null) {
                    cacheItemIndexswatches = RPaletteSwatchRealmProxy.insertOrUpdate(realm, swatchesItem, cache);
                }
                LinkView.nativeAdd(swatchesNativeLinkViewPtr, cacheItemIndexswatches);
            }
        }
        LinkView.nativeClose(swatchesNativeLinkViewPtr);
        return rowIndex;
    }

    /**
     * Skips objects already written in this batch, as the insert loop does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RPalette object = (RPalette) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null input. The cache records, for each object, the
     * smallest depth at which it was copied: reaching it again at that depth or deeper reuses the
     * copy, while a shallower visit refills the same instance because more levels can now be
     * copied.
     */
    public static RPalette createDetachedCopy(RPalette realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RPalette unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RPalette) cachedObject.object;
            } else {
                unmanagedObject = (RPalette) cachedObject.object;
                // Example: an object first copied at depth 2 with maxDepth 2 got null swatches;
                // met again at depth 1, minDepth becomes 1 and its list is rebuilt one level
                // deeper.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RPalette();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }

        // Deep copy of swatches
        if (currentDepth == maxDepth) {
            ((RPaletteRealmProxyInterface) unmanagedObject).realmSet$swatches(null);
        } else {
            RealmList<RPaletteSwatch> managedswatchesList = ((RPaletteRealmProxyInterface) realmObject).realmGet$swatches();
            // The new list is attached to the copy before it is filled, so the copy already holds
            // it during the recursive calls.
            RealmList<RPaletteSwatch> unmanagedswatchesList = new RealmList<RPaletteSwatch>();
            ((RPaletteRealmProxyInterface) unmanagedObject).realmSet$swatches(unmanagedswatchesList);
            int nextDepth = currentDepth + 1;
            int size = managedswatchesList.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied one level deeper; an element beyond maxDepth comes back
                // null and is still added.
                RPaletteSwatch item = RPaletteSwatchRealmProxy.createDetachedCopy(managedswatchesList.get(i), nextDepth, maxDepth, cache);
                unmanagedswatchesList.add(item);
            }
        }
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object yields "Invalid object" without reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RPalette = [");
        stringBuilder.append("{swatches:");
        // Only the list size is shown, e.g. "RPalette = [{swatches:RealmList<RPaletteSwatch>[3]}]"
        // for three links.
        stringBuilder.append("RealmList<RPaletteSwatch>[").append(realmGet$swatches().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Set in the constructor, so this is non-null on any constructed proxy.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values equals compares: Realm path, table name and row index.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its halves; row 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RPaletteRealmProxy aRPalette = (RPaletteRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRPalette.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRPalette.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRPalette.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
