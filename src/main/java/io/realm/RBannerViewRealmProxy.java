/*
 * Backs a persisted RBannerView with a row of the class_RBannerView table, which has a non-null
 * indexed String primary key "key", a nullable Boolean "isNew" and a single link "banner" to an
 * RBanner row. Instance accessors make sure the proxy state exists, then read or write the row
 * through column indexes held in RBannerViewColumnInfo. Static methods build the schema and table,
 * check an existing file against that layout, and move data in from JSON objects, JSON streams and
 * unmanaged objects, and back out as detached copies. A proxy is built only after a per-thread
 * object context is set, and callers clear that context afterwards. Nested banners are handed to
 * the matching RBannerRealmProxy method.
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
import kr.co.talvatix.android.couple.model.viewmodel.RBannerView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RBannerView: each accessor reads or writes the "class_RBannerView" row instead of a Java field.
 */
public class RBannerViewRealmProxy extends RBannerView
        implements RealmObjectProxy, RBannerViewRealmProxyInterface {

    /**
     * Holds the column index of each field of class_RBannerView, resolved by name, so accessors
     * can address cells by number.
     */
    static final class RBannerViewColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * The three indexes are also kept in the indices map under their field names.
         */
        public long keyIndex;
        public long isNewIndex;
        public long bannerIndex;

        /**
         * Resolves each field's index from the table by name, stores it both in its field and in a
         * map sized for exactly these three entries, then installs the map.
         */
        RBannerViewColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.keyIndex = getValidColumnIndex(path, table, "RBannerView", "key");
            indicesMap.put("key", this.keyIndex);
            this.isNewIndex = getValidColumnIndex(path, table, "RBannerView", "isNew");
            indicesMap.put("isNew", this.isNewIndex);
            this.bannerIndex = getValidColumnIndex(path, table, "RBannerView", "banner");
            indicesMap.put("banner", this.bannerIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Takes over another info's indexes and map. The cast fails with ClassCastException if
         * other is not an RBannerViewColumnInfo.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RBannerViewColumnInfo otherInfo = (RBannerViewColumnInfo) other;
            this.keyIndex = otherInfo.keyIndex;
            this.isNewIndex = otherInfo.isNewIndex;
            this.bannerIndex = otherInfo.bannerIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the type of ColumnInfo's clone so callers need no cast.
         */
        @Override
        public final RBannerViewColumnInfo clone() {
            return (RBannerViewColumnInfo) super.clone();
        }
    }
    /**
     * columnInfo and proxyState are filled lazily by injectObjectContext from the thread's object
     * context.
     */
    private RBannerViewColumnInfo columnInfo;
    private ProxyState<RBannerView> proxyState;
    /**
     * Field names in column-declaration order, wrapped unmodifiable so getFieldNames can return
     * the same list to every caller.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("key");
        fieldNames.add("isNew");
        fieldNames.add("banner");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Must run while BaseRealm.objectContext holds the realm, row and column info for this object.
     * The RBannerView superclass constructor runs first and can call the overridden setters, so
     * proxyState may already be set by then; that is also why every accessor injects on demand.
     */
    RBannerViewRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // From here on, setters stop treating writes as construction defaults and write through
        // the normal path.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread's current object context into this proxy: the column info, the realm, the
     * row, whether constructor defaults should be stored, and which fields those defaults must
     * skip.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RBannerViewColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RBannerView>(RBannerView.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The realm is validated before the row is read. The key column is non-nullable, so unlike
     * isNew no null check comes first.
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
     * The primary key is fixed once the row exists. During construction any value, including a
     * constructor default, is dropped, because callers pass the key to createObjectInternal. Any
     * later call checks the realm and then throws RealmException.
     */
    public void realmSet$key(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'key' cannot be changed after object was created.");
    }

    /**
     * isNull is checked first because getBoolean cannot represent a missing value, so a null cell
     * comes back as a null Boolean.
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
        return proxyState.getRow$realm().getBoolean(columnInfo.isNewIndex);
    }

    /**
     * Has two paths. During construction it writes through the Table with the default-value flag
     * true. Otherwise it checks the realm and writes through the Row. In both paths null clears
     * the cell instead of storing false.
     */
    public void realmSet$isNew(Boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // acceptDefaultValue is false when the proxy wraps an existing row for an update, or
            // when copy creates the row, so constructor defaults are ignored then.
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

        // Normal path: the realm must still be valid before the cell is written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isNewIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isNewIndex, value);
    }

    /**
     * A null link yields null. Otherwise the target row index is read and the realm wraps it as a
     * managed RBanner, with no excluded fields.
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
        // The false argument and the empty list are passed unchanged to the realm's get.
        return proxyState.getRealm$realm().get(RBanner.class, proxyState.getRow$realm().getLink(columnInfo.bannerIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction, the value is stored only when defaults are accepted and banner is not
     * excluded. An unmanaged default is copied into the realm first. Afterwards, only managed,
     * valid objects of this same realm instance are linked, and null clears the link.
     */
    public void realmSet$banner(RBanner value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes banner when its JSON has one, so a
            // constructor default does not create a stray RBanner that the JSON value would
            // replace.
            if (proxyState.getExcludeFields$realm().contains("banner")) {
                return;
            }
            // An unmanaged default must become a real row before a link can point at it, so it is
            // copied into this same Realm.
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
            // Realm instances are compared by identity, so a banner from another instance open on
            // the same file is still rejected.
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // The target's row index becomes the link value, and the trailing true marks the write
            // as a default value.
            row.getTable().setLink(columnInfo.bannerIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Outside construction an unmanaged value is rejected instead of copied. Callers such as
        // copy and update pass banners that RBannerRealmProxy.copyOrUpdate has already made
        // managed.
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
        // The link stores the target row's index in this row's banner column.
        proxyState.getRow$realm().setLink(columnInfo.bannerIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns the existing RBannerView schema unchanged if there is one. Otherwise RBanner is
     * created first when absent, because the banner property needs realmSchema.get("RBanner") as
     * its target. key is primary, indexed and required, and isNew is optional.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RBannerView")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RBannerView");
            realmObjectSchema.add(new Property("key", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("isNew", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            if (!realmSchema.contains("RBanner")) {
                RBannerRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("banner", RealmFieldType.OBJECT, realmSchema.get("RBanner")));
            return realmObjectSchema;
        }
        return realmSchema.get("RBannerView");
    }

    /**
     * Creates the table and columns only on the first call for a shared realm; later calls return
     * the existing table. class_RBanner must exist before addColumnLink can target it, hence the
     * nested initTable call.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RBannerView")) {
            Table table = sharedRealm.getTable("class_RBannerView");
            table.addColumn(RealmFieldType.STRING, "key", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "isNew", Table.NULLABLE);
            if (!sharedRealm.hasTable("class_RBanner")) {
                RBannerRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "banner", sharedRealm.getTable("class_RBanner"));
            // key gets a search index and is then made the primary key.
            table.addSearchIndex(table.getColumnIndex("key"));
            table.setPrimaryKey("key");
            return table;
        }
        return sharedRealm.getTable("class_RBannerView");
    }

    /**
     * Compares an existing file's table with the expected layout and returns the resolved column
     * indexes. It throws RealmMigrationNeededException at the first mismatch.
     */
    public static RBannerViewColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RBannerView")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RBannerView' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RBannerView");
        final long columnCount = table.getColumnCount();
        // The table must have exactly 3 columns unless allowExtraColumns is set. Example: 4
        // columns with allowExtraColumns only logs a debug message, 4 without it throws, and 2
        // always throws.
        if (columnCount != 3L) {
            if (columnCount < 3L) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 3 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 3 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 3 but was " + columnCount);
            }
        }
        // Maps column names to types, so each expected field is found wherever its column sits.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Resolves indexes by name, so the primary key and nullability checks below can compare by
        // index.
        final RBannerViewColumnInfo columnInfo = new RBannerViewColumnInfo(sharedRealm.getPath(), table);

        // The primary key must exist and sit on the key column. A key on another column is
        // reported by that column's name.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'key' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.keyIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field key");
            }
        }

        // Each field must be present with the right type. key must also be non-nullable and
        // search-indexed, and isNew must be nullable.
        if (!columnTypes.containsKey("key")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'key' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("key") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'key' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.keyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'key' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'key' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("key"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'key' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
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
        if (!columnTypes.containsKey("banner")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'banner' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("banner") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RBanner' for field 'banner' in existing Realm file.");
        }
        // The banner column's target is checked by schema, not just by name: it must match
        // class_RBanner.
        if (!sharedRealm.hasTable("class_RBanner")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RBanner' for field 'banner'");
        }
        Table table_banner = sharedRealm.getTable("class_RBanner");
        if (!table.getLinkTarget(columnInfo.bannerIndex).hasSameSchema(table_banner)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'banner': '" + table.getLinkTarget(columnInfo.bannerIndex).getName() + "' expected - was '" + table_banner.getName() + "'");
        }

        return columnInfo;
    }

    /**
     * The class_ prefix plus the model name; initTable and validateTable use the same literal.
     */
    public static String getTableName() {
        return "class_RBannerView";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true, a row whose key matches the JSON key is reused by wrapping it in a proxy
     * that ignores defaults. Otherwise, or when no row matches, a new row is created with that
     * key. Only fields present in the JSON are then written. Example: {"key":"a","isNew":true}
     * with update true and a stored row "a" sets isNew on that row and leaves its banner as it
     * was.
     */
    @SuppressWarnings("cast")
    public static RBannerView createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        RBannerView obj = null;
        if (update) {
            Table table = realm.getTable(RBannerView.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true for an explicit null and also for an absent key, so an
            // absent key is also looked up with findFirstNull.
            if (json.isNull("key")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("key"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is cleared in finally, so a failed construction does not leave this
                // row in the thread's context for the next object.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RBannerView.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RBannerViewRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // The new row is created with banner excluded, because the JSON value set below
            // replaces any constructor default.
            if (json.has("banner")) {
                excludeFields.add("banner");
            }
            if (json.has("key")) {
                if (json.isNull("key")) {
                    // A JSON null key is passed to createObjectInternal as null, and true lets
                    // constructor defaults be stored.
                    obj = (io.realm.RBannerViewRealmProxy) realm.createObjectInternal(RBannerView.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.RBannerViewRealmProxy) realm.createObjectInternal(RBannerView.class, json.getString("key"), true, excludeFields);
                }
            } else {
                // Reached only when no row was reused and the JSON has no key field at all.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
            }
        }
        // A JSON null clears isNew; a missing isNew leaves the cell as it is.
        if (json.has("isNew")) {
            if (json.isNull("isNew")) {
                ((RBannerViewRealmProxyInterface) obj).realmSet$isNew(null);
            } else {
                ((RBannerViewRealmProxyInterface) obj).realmSet$isNew(json.getBoolean("isNew"));
            }
        }
        if (json.has("banner")) {
            if (json.isNull("banner")) {
                ((RBannerViewRealmProxyInterface) obj).realmSet$banner(null);
            } else {
                // The nested object is created or updated with the same update flag before it is
                // linked.
                RBanner bannerObj = RBannerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("banner"), update);
                ((RBannerViewRealmProxyInterface) obj).realmSet$banner(bannerObj);
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged RBannerView from the stream, taking fields in whatever order they appear
     * and skipping unknown names, then copies it in with copyToRealm. This path never looks for an
     * existing row by key. key must be present and not null.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RBannerView createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        RBannerView obj = new RBannerView();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("key")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'key' to null.");
                } else {
                    ((RBannerViewRealmProxyInterface) obj).realmSet$key((String) reader.nextString());
                }
                // Recorded here and checked only after the loop, because key may appear anywhere
                // in the object.
                jsonHasPrimaryKey = true;
            } else if (name.equals("isNew")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RBannerViewRealmProxyInterface) obj).realmSet$isNew(null);
                } else {
                    ((RBannerViewRealmProxyInterface) obj).realmSet$isNew(reader.nextBoolean());
                }
            } else if (name.equals("banner")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RBannerViewRealmProxyInterface) obj).realmSet$banner(null);
                } else {
                    RBanner bannerObj = RBannerRealmProxy.createUsingJsonStream(realm, reader);
                    ((RBannerViewRealmProxyInterface) obj).realmSet$banner(bannerObj);
                }
            } else {
                // Unknown names have their whole value skipped so the reader stays aligned on the
                // next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
        }
        // copyToRealm returns the managed object, and the unmanaged instance built above is
        // dropped.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Rejects objects from another thread's realm, and returns objects already managed by a realm
     * at the same path unchanged. The cache maps each source object to its managed counterpart for
     * the whole operation, so an object reached twice maps to one row. With update true and a row
     * already holding the key, that row is overwritten; otherwise a new row is created.
     */
    public static RBannerView copyOrUpdate(Realm realm, RBannerView object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RBannerView) cachedRealmObject;
        } else {
            RBannerView realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RBannerView.class);
                long pkColumnIndex = table.getPrimaryKey();
                // The source's key decides the match, so an update never changes a row's key.
                String value = ((RBannerViewRealmProxyInterface) object).realmGet$key();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RBannerView.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.RBannerViewRealmProxy();
                        // Cached before update runs, so a link back to this object during the
                        // nested copy resolves to this row.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row holds the key, so update true with a new key still goes to copy and
                    // creates a row.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * The new row takes the source's key, and it is cached before the banner is copied, so a cycle
     * back to newObject reuses this row instead of recursing.
     */
    public static RBannerView copy(Realm realm, RBannerView newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RBannerView) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RBannerView realmObject = realm.createObjectInternal(RBannerView.class, ((RBannerViewRealmProxyInterface) newObject).realmGet$key(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RBannerViewRealmProxyInterface) realmObject).realmSet$isNew(((RBannerViewRealmProxyInterface) newObject).realmGet$isNew());
            // A banner already handled in this pass is linked from the cache. Otherwise
            // RBannerRealmProxy.copyOrUpdate handles it with the same update flag. A null banner
            // clears the link.
            RBanner bannerObj = ((RBannerViewRealmProxyInterface) newObject).realmGet$banner();
            if (bannerObj != null) {
                RBanner cachebanner = (RBanner) cache.get(bannerObj);
                if (cachebanner != null) {
                    ((RBannerViewRealmProxyInterface) realmObject).realmSet$banner(cachebanner);
                } else {
                    ((RBannerViewRealmProxyInterface) realmObject).realmSet$banner(RBannerRealmProxy.copyOrUpdate(realm, bannerObj, update, cache));
                }
            } else {
                ((RBannerViewRealmProxyInterface) realmObject).realmSet$banner(null);
            }
            return realmObject;
        }
    }

    /**
     * Writes straight to the native table without creating proxies, and returns the row index. A
     * managed object from the same path returns its own index. A key already present throws
     * through throwDuplicatePrimaryKeyException, so insert never overwrites. A null isNew or a
     * null banner writes nothing for that field.
     */
    public static long insert(Realm realm, RBannerView object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RBannerView.class);
        long tableNativePtr = table.getNativeTablePointer();
        RBannerViewColumnInfo columnInfo = (RBannerViewColumnInfo) realm.schema.getColumnInfo(RBannerView.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RBannerViewRealmProxyInterface) object).realmGet$key();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The new row gets its key at creation, so the key column is never left unset.
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the banner is written, so the iterator overloads skip
        // this object if it shows up again.
        cache.put(object, rowIndex);
        Boolean isNewValue = ((RBannerViewRealmProxyInterface) object).realmGet$isNew();
        if (isNewValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isNewIndex, rowIndex, isNewValue, false);
        }

        RBanner bannerObj = ((RBannerViewRealmProxyInterface) object).realmGet$banner();
        if (bannerObj != null) {
            // A banner already inserted through this cache is linked by its cached row index
            // instead of being inserted again.
            Long cachebanner = cache.get(bannerObj);
            if (cachebanner == null) {
                cachebanner = RBannerRealmProxy.insert(realm, bannerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bannerIndex, rowIndex, cachebanner, false);
        }
        return rowIndex;
    }

    /**
     * All objects share one cache, so the same object appearing twice is written once. Each
     * element is cast to RBannerView, so any other model type throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RBannerView object = (RBannerView) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, but a row with the same key is reused and overwritten, and every field is
     * written. A null isNew sets the cell null and a null banner clears the link, so the row ends
     * up matching the object.
     */
    public static long insertOrUpdate(Realm realm, RBannerView object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RBannerView.class);
        long tableNativePtr = table.getNativeTablePointer();
        RBannerViewColumnInfo columnInfo = (RBannerViewColumnInfo) realm.schema.getColumnInfo(RBannerView.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RBannerViewRealmProxyInterface) object).realmGet$key();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only a missing key adds a row; a found key falls through and overwrites that row in
            // place.
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        Boolean isNewValue = ((RBannerViewRealmProxyInterface) object).realmGet$isNew();
        if (isNewValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isNewIndex, rowIndex, isNewValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isNewIndex, rowIndex, false);
        }

        RBanner bannerObj = ((RBannerViewRealmProxyInterface) object).realmGet$banner();
        if (bannerObj != null) {
            Long cachebanner = cache.get(bannerObj);
            if (cachebanner == null) {
                // An unseen banner goes through RBannerRealmProxy.insertOrUpdate, so a matching
                // banner row is also overwritten.
                cachebanner = RBannerRealmProxy.insertOrUpdate(realm, bannerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bannerIndex, rowIndex, cachebanner, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bannerIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Uses the same shared-cache loop as the insert overload, with insertOrUpdate per object.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RBannerView object = (RBannerView) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Makes an unmanaged copy that follows links down to maxDepth, and returns null beyond that
     * depth or for a null object. Example: with maxDepth 0 the view is copied, but its banner is
     * requested at depth 1 and comes back null. The cache keeps one copy per managed object with
     * the smallest depth it was reached at.
     */
    public static RBannerView createDetachedCopy(RBannerView realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RBannerView unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RBannerView) cachedObject.object;
            } else {
                unmanagedObject = (RBannerView) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // Cached before its fields are filled, so a cycle back to this object returns this
            // instance instead of recursing.
            unmanagedObject = new RBannerView();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RBannerViewRealmProxyInterface) unmanagedObject).realmSet$key(((RBannerViewRealmProxyInterface) realmObject).realmGet$key());
        ((RBannerViewRealmProxyInterface) unmanagedObject).realmSet$isNew(((RBannerViewRealmProxyInterface) realmObject).realmGet$isNew());

        // Deep copy of banner
        ((RBannerViewRealmProxyInterface) unmanagedObject).realmSet$banner(RBannerRealmProxy.createDetachedCopy(((RBannerViewRealmProxyInterface) realmObject).realmGet$banner(), currentDepth + 1, maxDepth, cache));
        // The same instance is returned whether it is new or refilled from the cache.
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of an existing managed row from newObject. isNew is copied
     * including null. banner is taken from the cache, or copied or updated through
     * RBannerRealmProxy with update forced true, or cleared when newObject has none.
     */
    static RBannerView update(Realm realm, RBannerView realmObject, RBannerView newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RBannerViewRealmProxyInterface) realmObject).realmSet$isNew(((RBannerViewRealmProxyInterface) newObject).realmGet$isNew());
        RBanner bannerObj = ((RBannerViewRealmProxyInterface) newObject).realmGet$banner();
        if (bannerObj != null) {
            RBanner cachebanner = (RBanner) cache.get(bannerObj);
            if (cachebanner != null) {
                ((RBannerViewRealmProxyInterface) realmObject).realmSet$banner(cachebanner);
            } else {
                ((RBannerViewRealmProxyInterface) realmObject).realmSet$banner(RBannerRealmProxy.copyOrUpdate(realm, bannerObj, true, cache));
            }
        } else {
            ((RBannerViewRealmProxyInterface) realmObject).realmSet$banner(null);
        }
        return realmObject;
    }

    /**
     * An invalid object gets fixed text, and its row is not touched. The banner is shown only as
     * RBanner or null. Example: key "a", isNew null and a banner give RBannerView =
     * [{key:a},{isNew:null},{banner:RBanner}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RBannerView = [");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isNew:");
        stringBuilder.append(realmGet$isNew() != null ? realmGet$isNew() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{banner:");
        stringBuilder.append(realmGet$banner() != null ? "RBanner" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and row index, the same three values equals compares, so
     * proxies for one row hash alike. The 64-bit row index is folded to 32 bits by XOR of its
     * halves, so row 5 contributes 5.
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
     * Two proxies are equal when both are this class and point at the same row index of the same
     * table, in a realm at the same path. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RBannerViewRealmProxy aRBannerView = (RBannerViewRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRBannerView.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRBannerView.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRBannerView.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
