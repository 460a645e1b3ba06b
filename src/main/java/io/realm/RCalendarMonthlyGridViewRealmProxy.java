/*
 * Backs a stored RCalendarMonthlyGridView row. The proxy subclass reads and writes three columns
 * through a ProxyState that holds the Realm and the Row: a link list dailyViews, an integer
 * primary key key, and a nullable integer revision. Static members create or check the table and
 * schema. Other static members move objects in and out of the Realm: JSON object and stream
 * parsing, copyOrUpdate/copy/update for managed copies, native-pointer insert/insertOrUpdate, and
 * createDetachedCopy for unmanaged copies. List items are handed to the same-named methods of
 * PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxy. A new proxy takes its Realm, row
 * and column info from BaseRealm.objectContext, which callers set just before construction and
 * clear in a finally block.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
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

import kr.co.talvatix.android.couple.between.api.model.PairIntegerCCalendarMonthlyGridItemViewIntegerMapper;
import kr.co.talvatix.android.couple.model.viewmodel.RCalendarMonthlyGridView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy that stands in for a managed RCalendarMonthlyGridView. Each realmGet$/realmSet$ call goes
 * to the row held in proxyState rather than to fields of the model. Equality of proxies rests on
 * hashCode over the Realm path, table name and row index, so two proxies of the same row hash
 * alike.
 */
@SuppressWarnings("all")
public class RCalendarMonthlyGridViewRealmProxy extends RCalendarMonthlyGridView
        implements RealmObjectProxy, RCalendarMonthlyGridViewRealmProxyInterface {

    /**
     * Column positions of the three fields inside one opened table. Accessors read them on every
     * call instead of looking up columns by name.
     */
    static final class RCalendarMonthlyGridViewColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Column positions resolved from the table by name, not fixed slots. A table whose columns
         * are ordered differently still maps correctly.
         */
        public long dailyViewsIndex;
        public long keyIndex;
        public long revisionIndex;

        /**
         * Builds the index map in the same order as fieldNames; getValidColumnIndex() throws or logs for a column it
         * can't find.
         */
        RCalendarMonthlyGridViewColumnInfo(String path, Table table) {
            // The initial capacity of 3 matches the three fields; the map is keyed by field name
            // for lookups by name.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.dailyViewsIndex = getValidColumnIndex(path, table, "RCalendarMonthlyGridView", "dailyViews");
            indicesMap.put("dailyViews", this.dailyViewsIndex);
            this.keyIndex = getValidColumnIndex(path, table, "RCalendarMonthlyGridView", "key");
            indicesMap.put("key", this.keyIndex);
            this.revisionIndex = getValidColumnIndex(path, table, "RCalendarMonthlyGridView", "revision");
            indicesMap.put("revision", this.revisionIndex);

            // Hands the name-to-index map to the base class, so lookups by field name and the
            // typed fields above agree.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast throws ClassCastException if other was built for a different class, so
            // callers must pass info for this same table.
            final RCalendarMonthlyGridViewColumnInfo otherInfo = (RCalendarMonthlyGridViewColumnInfo) other;
            this.dailyViewsIndex = otherInfo.dailyViewsIndex;
            this.keyIndex = otherInfo.keyIndex;
            this.revisionIndex = otherInfo.revisionIndex;

            // Takes over the other instance's map object as well as its three indices, keeping
            // both views in step after the copy.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final RCalendarMonthlyGridViewColumnInfo clone() {
            // Delegates to the base clone and narrows the type, so callers get the typed index
            // fields without casting.
            return (RCalendarMonthlyGridViewColumnInfo) super.clone();

        }

    }
    /**
     * Set only in initProxyState from the construction context; holds the column indices every
     * accessor uses.
     */
    private RCalendarMonthlyGridViewColumnInfo columnInfo;
    /**
     * Holds the Realm, row and construction flags. Every accessor starts by building it if it is
     * still null.
     */
    private ProxyState<RCalendarMonthlyGridView> proxyState;
    /**
     * Same order as the columns the ColumnInfo constructor resolves and the properties the schema
     * adds: dailyViews, key, revision.
     */
    private static final List<String> fieldNames;
    static {
        List<String> names = new ArrayList<String>();
        names.add("dailyViews");
        names.add("key");
        names.add("revision");
        fieldNames = Collections.unmodifiableList(names);
    }

    /**
     * Lazily built wrapper over the row's link list. Later reads return the same RealmList
     * instance rather than wrapping the LinkView again.
     */
    private RealmList<PairIntegerCCalendarMonthlyGridItemViewIntegerMapper> dailyViewsCache;

    /**
     * Must run while BaseRealm.objectContext holds this object's Realm and row.
     * setConstructionFinished then ends the construction phase, after which setters write to the
     * row and realmSet$key throws.
     */
    RCalendarMonthlyGridViewRealmProxy() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * The superclass constructor runs before this class's constructor body. Any setter it calls
     * therefore finds proxyState null, and this method is called lazily from every accessor. All
     * values come from the context at that moment, so it has to run before the caller clears the
     * context.
     */
    private void initProxyState() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RCalendarMonthlyGridViewColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<RCalendarMonthlyGridView>(RCalendarMonthlyGridView.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every accessor first checks the Realm (checkIfValid()), so use from a closed Realm or the wrong thread
     * fails before the row is touched.
     */
    @SuppressWarnings("cast")
    public RealmList<PairIntegerCCalendarMonthlyGridItemViewIntegerMapper> realmGet$dailyViews() {
        if (proxyState == null) {
            initProxyState();
        }
        // Validity is checked before the cache is returned, so a cached list still fails once the
        // Realm is closed.
        proxyState.getRealm$realm().checkIfValid();
        if (dailyViewsCache != null) {
            return dailyViewsCache;
        } else {
            // The LinkView is live: adds and removes on the returned RealmList change the stored
            // links directly.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.dailyViewsIndex);
            dailyViewsCache = new RealmList<PairIntegerCCalendarMonthlyGridItemViewIntegerMapper>(PairIntegerCCalendarMonthlyGridItemViewIntegerMapper.class, linkView, proxyState.getRealm$realm());
            return dailyViewsCache;
        }
    }

    /**
     * Replaces the whole link list. During construction it applies only if defaults are accepted
     * and dailyViews is not excluded. There, an unmanaged list is first rebuilt with each
     * unmanaged element copied into the Realm.
     */
    public void realmSet$dailyViews(RealmList value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("dailyViews")) {
                return;
            }
            // Null elements and already-managed elements are kept as they are. Only unmanaged
            // elements go through copyToRealm, so the loop below sees managed rows.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PairIntegerCCalendarMonthlyGridItemViewIntegerMapper> original = value;
                value = new RealmList<PairIntegerCCalendarMonthlyGridItemViewIntegerMapper>();
                for (PairIntegerCCalendarMonthlyGridItemViewIntegerMapper item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.dailyViewsIndex);
        // Clearing comes first, so a null value leaves the stored list empty rather than null.
        // Link list columns have no null state here.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Elements are checked one by one while links are added. A bad element at position 3
            // throws after the first two links are already in the cleared list.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compares Realm instances by reference, not by path. An object from another instance
            // of the same file is rejected.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Links are stored as row indices of the target table, taken from each element's own
            // proxy.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    public Integer realmGet$key() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The column is read as long and narrowed to int. Values outside the int range would wrap,
        // for example 2147483648 becomes -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.keyIndex);
    }

    public void realmSet$key(Integer value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a primary key field, and it's not constructing a new object. Therefore the value must not be changed!
        proxyState.getRealm$realm().checkIfValid();
        // Runs only after construction. Even a call with the same value throws, after the validity
        // check has passed.
        throw new RealmException("Primary key field 'key' cannot be changed after object was created.");
    }

    public Integer realmGet$revision() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The null check is needed because revision is a nullable column and getLong alone cannot
        // show a missing value.
        if (proxyState.getRow$realm().isNull(columnInfo.revisionIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.revisionIndex);
    }

    public void realmSet$revision(Integer value) {
        if (proxyState == null) {
            initProxyState();
        }
        // During construction it writes only when defaults are accepted. The last argument true
        // marks the write as a default, unlike the plain row setters used afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.revisionIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.revisionIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.revisionIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.revisionIndex, value);
        }
    }

    /**
     * Registers the class in the schema only when it is missing. The linked class is registered
     * first, because the dailyViews LIST property needs its RealmObjectSchema from
     * realmSchema.get.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("RCalendarMonthlyGridView")) {
            realmObjectSchema = realmSchema.create("RCalendarMonthlyGridView");
            if (!realmSchema.contains("PairIntegerCCalendarMonthlyGridItemViewIntegerMapper")) {
                PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("dailyViews", RealmFieldType.LIST, realmSchema.get("PairIntegerCCalendarMonthlyGridItemViewIntegerMapper")));
            // key gets all three flags true and revision all false. This matches initTable, where
            // key is non-nullable, search-indexed and the primary key, and revision is nullable.
            realmObjectSchema.add(new Property("key", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.add(new Property("revision", RealmFieldType.INTEGER, false, false, false));
        } else {
            realmObjectSchema = realmSchema.get("RCalendarMonthlyGridView");
        }
        return realmObjectSchema;
    }

    /**
     * Builds the table only when it is missing, creating the link target table first because
     * addColumnLink needs it. An existing table is returned untouched, with no check of its
     * columns.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        Table table;
        if (!sharedRealm.hasTable("class_RCalendarMonthlyGridView")) {
            table = sharedRealm.getTable("class_RCalendarMonthlyGridView");
            if (!sharedRealm.hasTable("class_PairIntegerCCalendarMonthlyGridItemViewIntegerMapper")) {
                PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxy.initTable(sharedRealm);
            }
            // The LIST column holds links into the target class table. Links are stored per row by
            // row index.
            table.addColumnLink(RealmFieldType.LIST, "dailyViews", sharedRealm.getTable("class_PairIntegerCCalendarMonthlyGridItemViewIntegerMapper"));
            table.addColumn(RealmFieldType.INTEGER, "key", false);
            table.addColumn(RealmFieldType.INTEGER, "revision", true);
            // The search index is added before setPrimaryKey, and validateTable later requires
            // both to be present on key.
            table.addSearchIndex(table.getColumnIndex("key"));
            table.setPrimaryKey("key");
        } else {
            table = sharedRealm.getTable("class_RCalendarMonthlyGridView");
        }
        return table;
    }

    /**
     * Checks an existing table against the three expected fields and returns the resolved
     * ColumnInfo. Any mismatch of count, type, nullability, primary key or index throws instead of
     * being repaired.
     */
    public static RCalendarMonthlyGridViewColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_RCalendarMonthlyGridView")) {
            Table table = sharedRealm.getTable("class_RCalendarMonthlyGridView");
            final long columnCount = table.getColumnCount();
            // Example: 2 columns throws at once. 4 columns only logs when allowExtraColumns is
            // true and otherwise throws.
            if (columnCount != 3) {
                if (columnCount < 3) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 3 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 3 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 3 but was " + columnCount);
                }
            }
            // Name-to-type map of the actual columns, so each field below is checked by name
            // regardless of column position.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Resolves indices before the per-field checks, and its own getValidColumnIndex can
            // already fail for a missing column. linkTarget and nullability checks below rely on
            // these indices.
            final RCalendarMonthlyGridViewColumnInfo columnInfo = new RCalendarMonthlyGridViewColumnInfo(sharedRealm.getPath(), table);

            if (!columnTypes.containsKey("dailyViews")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'dailyViews'");
            } else if (columnTypes.get("dailyViews") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'PairIntegerCCalendarMonthlyGridItemViewIntegerMapper' for field 'dailyViews'");
            } else if (!sharedRealm.hasTable("class_PairIntegerCCalendarMonthlyGridItemViewIntegerMapper")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_PairIntegerCCalendarMonthlyGridItemViewIntegerMapper' for field 'dailyViews'");
            }
            Table table_2 = sharedRealm.getTable("class_PairIntegerCCalendarMonthlyGridItemViewIntegerMapper");
            // The link column must point at a table with the same schema as the current target
            // class table, not just any table.
            if (!table.getLinkTarget(columnInfo.dailyViewsIndex).hasSameSchema(table_2)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'dailyViews': '" + table.getLinkTarget(columnInfo.dailyViewsIndex).getName() + "' expected - was '" + table_2.getName() + "'");
            }
            if (!columnTypes.containsKey("key")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'key' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("key") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'key' in existing Realm file.");
            }
            // Throws IllegalStateException rather than a migration exception, and only when the
            // column is nullable and actually holds a null row.
            if (table.isColumnNullable(columnInfo.keyIndex) && table.findFirstNull(columnInfo.keyIndex) != Table.NO_MATCH) {
                throw new IllegalStateException("Cannot migrate an object with null value in field 'key'. Either maintain the same type for primary key field 'key', or remove the object with null value before migration.");
            }
            // The primary key column is compared by index, so a key column that exists but is not
            // the primary key still fails.
            if (table.getPrimaryKey() != table.getColumnIndex("key")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'key' in existing Realm file. Add @PrimaryKey.");
            }
            if (!table.hasSearchIndex(table.getColumnIndex("key"))) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'key' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("revision")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'revision' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("revision") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'revision' in existing Realm file.");
            }
            // revision is a boxed Integer, so its column must allow nulls.
            if (!table.isColumnNullable(columnInfo.revisionIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'revision' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'revision' or migrate using RealmObjectSchema.setNullable().");
            }
            return columnInfo;
        } else {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RCalendarMonthlyGridView' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Internal table names carry the class_ prefix, as used by initTable and validateTable.
     */
    public static String getTableName() {
        return "class_RCalendarMonthlyGridView";
    }

    /**
     * Returns the shared unmodifiable list, so callers cannot reorder or extend it.
     */
    public static List<String> getFieldNames() {
        return fieldNames;
    }

    /**
     * When update is true and a row with the JSON key exists, a proxy over that row is reused.
     * Otherwise a new row is created with the key from JSON, and a missing key field throws. Only
     * fields present in the JSON are then written; absent ones keep their current or default
     * values.
     */
    @SuppressWarnings("cast")
    public static RCalendarMonthlyGridView createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        RCalendarMonthlyGridViewRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(RCalendarMonthlyGridView.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // A null JSON key skips the lookup, so rowIndex stays NO_MATCH and a new object is
            // created below.
            if (!json.isNull("key")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("key"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set only for the duration of the constructor call. The
                    // finally block clears it even if construction throws, so a later construction
                    // cannot pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RCalendarMonthlyGridView.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RCalendarMonthlyGridViewRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // dailyViews is excluded from default values when the JSON supplies it, so a
            // constructor default is not written and then replaced.
            if (json.has("dailyViews")) {
                excludeFields.add("dailyViews");
            }
            if (json.has("key")) {
                if (json.isNull("key")) {
                    // The literal null is passed as the primary key value to createObjectInternal.
                    obj = (io.realm.RCalendarMonthlyGridViewRealmProxy) realm.createObjectInternal(RCalendarMonthlyGridView.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.RCalendarMonthlyGridViewRealmProxy) realm.createObjectInternal(RCalendarMonthlyGridView.class, json.getInt("key"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
            }
        }
        // A JSON null clears the list through the setter. An array replaces the contents: the list
        // is cleared, then each nested object is created or updated with the same update flag and
        // appended in array order.
        if (json.has("dailyViews")) {
            if (json.isNull("dailyViews")) {
                ((RCalendarMonthlyGridViewRealmProxyInterface) obj).realmSet$dailyViews(null);
            } else {
                ((RCalendarMonthlyGridViewRealmProxyInterface) obj).realmGet$dailyViews().clear();
                // getJSONArray throws JSONException if dailyViews is present but is not an array.
                JSONArray array = json.getJSONArray("dailyViews");
                for (int i = 0; i < array.length(); i++) {
                    PairIntegerCCalendarMonthlyGridItemViewIntegerMapper item = PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RCalendarMonthlyGridViewRealmProxyInterface) obj).realmGet$dailyViews().add(item);
                }
            }
        }
        // revision is read with getInt, so the JSON value must be convertible to an int or
        // JSONException is thrown.
        if (json.has("revision")) {
            if (json.isNull("revision")) {
                ((RCalendarMonthlyGridViewRealmProxyInterface) obj).realmSet$revision(null);
            } else {
                ((RCalendarMonthlyGridViewRealmProxyInterface) obj).realmSet$revision((int) json.getInt("revision"));
            }
        }
        return obj;
    }

    /**
     * Parses into an unmanaged RCalendarMonthlyGridView first and copies it into the Realm at the
     * end. A failure while reading therefore leaves nothing written. Unknown names are skipped.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RCalendarMonthlyGridView createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        RCalendarMonthlyGridView obj = new RCalendarMonthlyGridView();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("dailyViews")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RCalendarMonthlyGridViewRealmProxyInterface) obj).realmSet$dailyViews(null);
                } else {
                    ((RCalendarMonthlyGridViewRealmProxyInterface) obj).realmSet$dailyViews(new RealmList<PairIntegerCCalendarMonthlyGridItemViewIntegerMapper>());
                    // Each array element is parsed by the item proxy's stream method and appended
                    // in reading order.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PairIntegerCCalendarMonthlyGridItemViewIntegerMapper item = PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxy.createUsingJsonStream(realm, reader);
                        ((RCalendarMonthlyGridViewRealmProxyInterface) obj).realmGet$dailyViews().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("key")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RCalendarMonthlyGridViewRealmProxyInterface) obj).realmSet$key(null);
                } else {
                    ((RCalendarMonthlyGridViewRealmProxyInterface) obj).realmSet$key((int) reader.nextInt());
                }
                // A key present as JSON null still counts as present; only an absent key name
                // fails the check below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("revision")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RCalendarMonthlyGridViewRealmProxyInterface) obj).realmSet$revision(null);
                } else {
                    ((RCalendarMonthlyGridViewRealmProxyInterface) obj).realmSet$revision((int) reader.nextInt());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after the whole object is read, so a missing key is reported only once
        // the reader has moved past the object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
        }
        // copyToRealm turns the parsed unmanaged object, with its list, into managed rows.
        return realm.copyToRealm(obj);
    }

    /**
     * Managed objects from another thread are rejected, and objects already in this Realm file are
     * returned as they are. If the object is already cached, the cached copy is returned. With
     * update set and an existing row for the key, that row is updated in place; otherwise a new
     * row is copied.
     */
    public static RCalendarMonthlyGridView copyOrUpdate(Realm realm, RCalendarMonthlyGridView object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Compares threadId of the object's Realm with this Realm, so even the same file opened on
        // another thread is refused.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Matching is by file path, so an object from this file is returned without copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies. It is shared through the whole
        // recursive copy, so an object reached twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RCalendarMonthlyGridView) cachedRealmObject;
        } else {
            RCalendarMonthlyGridView realmObject = null;
            boolean canUpdate = update;
            // Looks up an existing row by primary key. If none is found, canUpdate drops to false
            // and the object is copied as new even though update was requested.
            if (canUpdate) {
                Table table = realm.getTable(RCalendarMonthlyGridView.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = table.findFirstLong(pkColumnIndex, ((RCalendarMonthlyGridViewRealmProxyInterface) object).realmGet$key());
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RCalendarMonthlyGridView.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.RCalendarMonthlyGridViewRealmProxy();
                        // Cached before update fills the list, so nested items that point back to
                        // this object resolve to this same proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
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
     * Creates the row with the source's key and no defaults, then copies the list and revision. A
     * cached result is returned directly.
     */
    public static RCalendarMonthlyGridView copy(Realm realm, RCalendarMonthlyGridView newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RCalendarMonthlyGridView) cachedRealmObject;
        } else {
            // acceptDefault is false and no field is excluded, so constructor defaults are not
            // written and every field is set from newObject below.
            RCalendarMonthlyGridView realmObject = realm.createObjectInternal(RCalendarMonthlyGridView.class, ((RCalendarMonthlyGridViewRealmProxyInterface) newObject).realmGet$key(), false, Collections.<String>emptyList());
            // Cached before the list is copied, so a cycle back to newObject reuses this row
            // instead of creating another.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            RealmList<PairIntegerCCalendarMonthlyGridItemViewIntegerMapper> dailyViewsList = ((RCalendarMonthlyGridViewRealmProxyInterface) newObject).realmGet$dailyViews();
            if (dailyViewsList != null) {
                RealmList<PairIntegerCCalendarMonthlyGridItemViewIntegerMapper> dailyViewsRealmList = ((RCalendarMonthlyGridViewRealmProxyInterface) realmObject).realmGet$dailyViews();
                // Items already in the cache are linked directly. Others go through the item
                // proxy's copyOrUpdate with the caller's update flag.
                for (int i = 0; i < dailyViewsList.size(); i++) {
                    PairIntegerCCalendarMonthlyGridItemViewIntegerMapper dailyViewsItem = dailyViewsList.get(i);
                    PairIntegerCCalendarMonthlyGridItemViewIntegerMapper cachedditemViewsItem = (PairIntegerCCalendarMonthlyGridItemViewIntegerMapper) cache.get(dailyViewsItem);
                    if (cachedditemViewsItem != null) {
                        dailyViewsRealmList.add(cachedditemViewsItem);
                    } else {
                        dailyViewsRealmList.add(PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxy.copyOrUpdate(realm, dailyViewsList.get(i), update, cache));
                    }
                }
            }
            ((RCalendarMonthlyGridViewRealmProxyInterface) realmObject).realmSet$revision(((RCalendarMonthlyGridViewRealmProxyInterface) newObject).realmGet$revision());
            // The returned object is the managed proxy, not newObject.
            return realmObject;
        }
    }

    /**
     * Writes the object's fields straight through native table pointers and returns its row index.
     * An object already managed in this Realm file only returns its row index. An existing row
     * with the same key throws a duplicate primary key exception.
     */
    public static long insert(Realm realm, RCalendarMonthlyGridView object, Map<RealmModel,Long> cache) {
        // Same-file managed objects are neither written nor put in the cache here; only the index
        // is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RCalendarMonthlyGridView.class);
        // The raw native pointer is used by the static native calls below, without going through
        // proxy accessors.
        long tableNativePtr = table.getNativeTablePointer();
        RCalendarMonthlyGridViewColumnInfo columnInfo = (RCalendarMonthlyGridViewColumnInfo) realm.schema.getColumnInfo(RCalendarMonthlyGridView.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((RCalendarMonthlyGridViewRealmProxyInterface) object).realmGet$key();
        // A null key skips the lookup, so addEmptyRowWithPrimaryKey is called with null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RCalendarMonthlyGridViewRealmProxyInterface) object).realmGet$key());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((RCalendarMonthlyGridViewRealmProxyInterface) object).realmGet$key(), false);
        } else {
            // An existing row with the same key is an error here, unlike insertOrUpdate, which
            // reuses the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the list is written, so nested items that refer back reuse this row index.
        cache.put(object, rowIndex);
        RealmList<PairIntegerCCalendarMonthlyGridItemViewIntegerMapper> dailyViewsList = ((RCalendarMonthlyGridViewRealmProxyInterface) object).realmGet$dailyViews();
        if (dailyViewsList != null) {
            // The link view pointer is opened for this row and closed after all links are added.
            long dailyViewsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.dailyViewsIndex, rowIndex);
            for (PairIntegerCCalendarMonthlyGridItemViewIntegerMapper dailyViewsItem : dailyViewsList) {
                Long cacheItemIndexdailyViewsItem = cache.get(dailyViewsItem);
                if (cacheItemIndexdailyViewsItem == null) {
                    // Items not yet in the cache are inserted recursively, and their returned row
                    // index is the link target.
                    cacheItemIndexdailyViewsItem = PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxy.insert(realm, dailyViewsItem, cache);
                }
                LinkView.nativeAdd(dailyViewsNativeLinkViewPtr, cacheItemIndexdailyViewsItem);
            }
            LinkView.nativeClose(dailyViewsNativeLinkViewPtr);
        }
        Number revisionValue = ((RCalendarMonthlyGridViewRealmProxyInterface) object).realmGet$revision();
        // A null revision writes nothing, so the new row keeps its column default.
        if (revisionValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.revisionIndex, rowIndex, revisionValue.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Same steps as the single-object insert for each object from the iterator. Table, column info
     * and primary key column are looked up once for the batch. Objects already in the cache are
     * skipped, so an object appearing twice is inserted once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RCalendarMonthlyGridView.class);
        long tableNativePtr = table.getNativeTablePointer();
        RCalendarMonthlyGridViewColumnInfo columnInfo = (RCalendarMonthlyGridViewColumnInfo) realm.schema.getColumnInfo(RCalendarMonthlyGridView.class);
        long pkColumnIndex = table.getPrimaryKey();
        RCalendarMonthlyGridView object = null;
        while (objects.hasNext()) {
            object = (RCalendarMonthlyGridView) objects.next();
            if(!cache.containsKey(object)) {
                // Same-file managed objects are cached with their existing row index and not
                // written again.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((RCalendarMonthlyGridViewRealmProxyInterface) object).realmGet$key();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RCalendarMonthlyGridViewRealmProxyInterface) object).realmGet$key());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((RCalendarMonthlyGridViewRealmProxyInterface) object).realmGet$key(), false);
                } else {
                    // Throws on the first duplicate key. Objects earlier in the iterator have
                    // already been written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                RealmList<PairIntegerCCalendarMonthlyGridItemViewIntegerMapper> dailyViewsList = ((RCalendarMonthlyGridViewRealmProxyInterface) object).realmGet$dailyViews();
                if (dailyViewsList != null) {
                    long dailyViewsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.dailyViewsIndex, rowIndex);
                    for (PairIntegerCCalendarMonthlyGridItemViewIntegerMapper dailyViewsItem : dailyViewsList) {
                        Long cacheItemIndexdailyViewsItem = cache.get(dailyViewsItem);
                        if (cacheItemIndexdailyViewsItem == null) {
                            cacheItemIndexdailyViewsItem = PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxy.insert(realm, dailyViewsItem, cache);
                        }
                        LinkView.nativeAdd(dailyViewsNativeLinkViewPtr, cacheItemIndexdailyViewsItem);
                    }
                    LinkView.nativeClose(dailyViewsNativeLinkViewPtr);
                }
                Number revisionValue = ((RCalendarMonthlyGridViewRealmProxyInterface) object).realmGet$revision();
                if (revisionValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.revisionIndex, rowIndex, revisionValue.longValue(), false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused instead of throwing. The link
     * list is cleared before re-adding items, so the stored list ends equal to the object's list.
     * A null revision is written explicitly as null, so old values do not survive.
     */
    public static long insertOrUpdate(Realm realm, RCalendarMonthlyGridView object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RCalendarMonthlyGridView.class);
        long tableNativePtr = table.getNativeTablePointer();
        RCalendarMonthlyGridViewColumnInfo columnInfo = (RCalendarMonthlyGridViewColumnInfo) realm.schema.getColumnInfo(RCalendarMonthlyGridView.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((RCalendarMonthlyGridViewRealmProxyInterface) object).realmGet$key();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RCalendarMonthlyGridViewRealmProxyInterface) object).realmGet$key());
        }
        // With no match a new row is added; with a match the existing row index is kept and
        // overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((RCalendarMonthlyGridViewRealmProxyInterface) object).realmGet$key(), false);
        }
        cache.put(object, rowIndex);
        long dailyViewsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.dailyViewsIndex, rowIndex);
        // Cleared even when the object's list is null, so a null list leaves the row with an empty
        // link list.
        LinkView.nativeClear(dailyViewsNativeLinkViewPtr);
        RealmList<PairIntegerCCalendarMonthlyGridItemViewIntegerMapper> dailyViewsList = ((RCalendarMonthlyGridViewRealmProxyInterface) object).realmGet$dailyViews();
        if (dailyViewsList != null) {
            for (PairIntegerCCalendarMonthlyGridItemViewIntegerMapper dailyViewsItem : dailyViewsList) {
                Long cacheItemIndexdailyViewsItem = cache.get(dailyViewsItem);
                if (cacheItemIndexdailyViewsItem == null) {
                    // Nested items use insertOrUpdate too, so existing item rows with matching
                    // keys are updated rather than rejected.
                    cacheItemIndexdailyViewsItem = PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxy.insertOrUpdate(realm, dailyViewsItem, cache);
                }
                LinkView.nativeAdd(dailyViewsNativeLinkViewPtr, cacheItemIndexdailyViewsItem);
            }
        }
        LinkView.nativeClose(dailyViewsNativeLinkViewPtr);
        Number revisionValue = ((RCalendarMonthlyGridViewRealmProxyInterface) object).realmGet$revision();
        if (revisionValue != null) {
            // Example: an old row with revision 7 and an object with revision null ends with
            // revision null, unlike insert, which would not touch the column.
            Table.nativeSetLong(tableNativePtr, columnInfo.revisionIndex, rowIndex, revisionValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.revisionIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, sharing one table and column info lookup. Objects already in
     * the cache, including same-file managed ones cached on first sight, are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RCalendarMonthlyGridView.class);
        long tableNativePtr = table.getNativeTablePointer();
        RCalendarMonthlyGridViewColumnInfo columnInfo = (RCalendarMonthlyGridViewColumnInfo) realm.schema.getColumnInfo(RCalendarMonthlyGridView.class);
        long pkColumnIndex = table.getPrimaryKey();
        RCalendarMonthlyGridView object = null;
        while (objects.hasNext()) {
            object = (RCalendarMonthlyGridView) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((RCalendarMonthlyGridViewRealmProxyInterface) object).realmGet$key();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RCalendarMonthlyGridViewRealmProxyInterface) object).realmGet$key());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((RCalendarMonthlyGridViewRealmProxyInterface) object).realmGet$key(), false);
                }
                cache.put(object, rowIndex);
                long dailyViewsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.dailyViewsIndex, rowIndex);
                // The clear happens per row before its items are added, so each row's list is
                // replaced and not appended to.
                LinkView.nativeClear(dailyViewsNativeLinkViewPtr);
                RealmList<PairIntegerCCalendarMonthlyGridItemViewIntegerMapper> dailyViewsList = ((RCalendarMonthlyGridViewRealmProxyInterface) object).realmGet$dailyViews();
                if (dailyViewsList != null) {
                    for (PairIntegerCCalendarMonthlyGridItemViewIntegerMapper dailyViewsItem : dailyViewsList) {
                        Long cacheItemIndexdailyViewsItem = cache.get(dailyViewsItem);
                        if (cacheItemIndexdailyViewsItem == null) {
                            cacheItemIndexdailyViewsItem = PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxy.insertOrUpdate(realm, dailyViewsItem, cache);
                        }
                        LinkView.nativeAdd(dailyViewsNativeLinkViewPtr, cacheItemIndexdailyViewsItem);
                    }
                }
                LinkView.nativeClose(dailyViewsNativeLinkViewPtr);
                Number revisionValue = ((RCalendarMonthlyGridViewRealmProxyInterface) object).realmGet$revision();
                if (revisionValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.revisionIndex, rowIndex, revisionValue.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.revisionIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy, following links up to maxDepth. Example with maxDepth 1: this
     * object at depth 0 gets its list, items are copied at depth 1, and their own links are cut.
     * Null input or a depth beyond maxDepth yields null.
     */
    public static RCalendarMonthlyGridView createDetachedCopy(RCalendarMonthlyGridView realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RCalendarMonthlyGridView unmanagedObject;
        // The cache records the lowest depth each object was seen at. A hit at the same or a
        // deeper level is reused as is; a shallower hit reuses the object but refills it, because
        // more of its links now fit under maxDepth.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RCalendarMonthlyGridView)cachedObject.object;
            } else {
                unmanagedObject = (RCalendarMonthlyGridView)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RCalendarMonthlyGridView();
            // Cached before the list is filled, so cycles through the list return this same
            // unmanaged object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // At the depth limit the list is set to null rather than to an empty list, marking it as
        // not copied.
        if (currentDepth == maxDepth) {
            ((RCalendarMonthlyGridViewRealmProxyInterface) unmanagedObject).realmSet$dailyViews(null);
        } else {
            RealmList<PairIntegerCCalendarMonthlyGridItemViewIntegerMapper> manageddailyViewsList = ((RCalendarMonthlyGridViewRealmProxyInterface) realmObject).realmGet$dailyViews();
            RealmList<PairIntegerCCalendarMonthlyGridItemViewIntegerMapper> unmanageddailyViewsList = new RealmList<PairIntegerCCalendarMonthlyGridItemViewIntegerMapper>();
            ((RCalendarMonthlyGridViewRealmProxyInterface) unmanagedObject).realmSet$dailyViews(unmanageddailyViewsList);
            // Items are copied one level deeper, with the same cache and maxDepth.
            int nextDepth = currentDepth + 1;
            int size = manageddailyViewsList.size();
            for (int i = 0; i < size; i++) {
                PairIntegerCCalendarMonthlyGridItemViewIntegerMapper item = PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxy.createDetachedCopy(manageddailyViewsList.get(i), nextDepth, maxDepth, cache);
                unmanageddailyViewsList.add(item);
            }
        }
        ((RCalendarMonthlyGridViewRealmProxyInterface) unmanagedObject).realmSet$key(((RCalendarMonthlyGridViewRealmProxyInterface) realmObject).realmGet$key());
        ((RCalendarMonthlyGridViewRealmProxyInterface) unmanagedObject).realmSet$revision(((RCalendarMonthlyGridViewRealmProxyInterface) realmObject).realmGet$revision());
        // key and revision are copied at every depth, including the depth limit; only the list is
        // cut.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row from newObject: the list is replaced in full and revision
     * is copied, null included. key is left alone because it already matches.
     */
    static RCalendarMonthlyGridView update(Realm realm, RCalendarMonthlyGridView realmObject, RCalendarMonthlyGridView newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RealmList<PairIntegerCCalendarMonthlyGridItemViewIntegerMapper> dailyViewsList = ((RCalendarMonthlyGridViewRealmProxyInterface) newObject).realmGet$dailyViews();
        RealmList<PairIntegerCCalendarMonthlyGridItemViewIntegerMapper> dailyViewsRealmList = ((RCalendarMonthlyGridViewRealmProxyInterface) realmObject).realmGet$dailyViews();
        // Cleared before re-adding, so a null source list leaves the managed list empty.
        dailyViewsRealmList.clear();
        if (dailyViewsList != null) {
            for (int i = 0; i < dailyViewsList.size(); i++) {
                PairIntegerCCalendarMonthlyGridItemViewIntegerMapper dailyViewsItem = dailyViewsList.get(i);
                PairIntegerCCalendarMonthlyGridItemViewIntegerMapper cachedditemViewsItem = (PairIntegerCCalendarMonthlyGridItemViewIntegerMapper) cache.get(dailyViewsItem);
                if (cachedditemViewsItem != null) {
                    dailyViewsRealmList.add(cachedditemViewsItem);
                } else {
                    // Items not in the cache go through copyOrUpdate with update forced to true,
                    // so matching item rows are updated in place.
                    dailyViewsRealmList.add(PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxy.copyOrUpdate(realm, dailyViewsList.get(i), true, cache));
                }
            }
        }
        ((RCalendarMonthlyGridViewRealmProxyInterface) realmObject).realmSet$revision(((RCalendarMonthlyGridViewRealmProxyInterface) newObject).realmGet$revision());
        return realmObject;
    }

    @Override
    public String toString() {
        // Returns a fixed text for a deleted or closed object instead of failing on row access.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RCalendarMonthlyGridView = [");
        stringBuilder.append("{dailyViews:");
        // The list is shown only by its size, for example RealmList<...>[2], not by its items.
        stringBuilder.append("RealmList<PairIntegerCCalendarMonthlyGridItemViewIntegerMapper>[").append(realmGet$dailyViews().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{revision:");
        // revision is read up to twice; a null value prints as the text null.
        stringBuilder.append(realmGet$revision() != null ? realmGet$revision() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns the field as is, without the lazy initProxyState call the accessors make.
        return proxyState;
    }

    /**
     * Combines Realm path, table name and row index, so it identifies a row position rather than
     * field values. Example: with path and table name hash parts held fixed, row index 5 adds 5 in
     * the last step.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its high and low halves; for indices below
        // 2^32 the result is the index itself.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
