/*
 * Maps the RHolidayCalendar model onto a Realm table with three columns: a string primary key
 * countryCode, a list of links to RHolidayEvent rows, and a nullable revision string. Each proxy
 * instance holds a ProxyState with the realm and the row, and its accessors reach the row through
 * the column indexes in RHolidayCalendarColumnInfo, which validateTable builds after checking the
 * stored table's shape. Static helpers define the schema and the table, and they bring data in
 * from JSON objects, JSON streams, unmanaged objects (copy, copyOrUpdate) or directly into native
 * rows (insert, insertOrUpdate); createDetachedCopy copies data back out. Every path hands each
 * event to the matching RHolidayEventRealmProxy method and shares an identity cache with it, so an
 * object met twice maps to a single row. A proxy may only be constructed after
 * BaseRealm.objectContext is set on the current thread, because its state is read from there.
 */
package io.realm;

import android.annotation.TargetApi;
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

import kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar;
import kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayEvent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RHolidayCalendarRealmProxy extends RHolidayCalendar
    implements RealmObjectProxy, RHolidayCalendarRealmProxyInterface {

    /**
     * Holds the native column position of each of the three fields, resolved by name against a
     * concrete table, so that accessors never look up a column by name on a get or set.
     */
    static final class RHolidayCalendarColumnInfo extends ColumnInfo
        implements Cloneable {

        public long countryCodeIndex;
        public long eventsIndex;
        public long revisionIndex;

        /**
         * Resolves each column through getValidColumnIndex and records the same name-to-index
         * pairs in a map for setIndicesMap; the map is sized for the three fields.
         */
        RHolidayCalendarColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.countryCodeIndex = getValidColumnIndex(path, table, "RHolidayCalendar", "countryCode");
            indicesMap.put("countryCode", this.countryCodeIndex);
            this.eventsIndex = getValidColumnIndex(path, table, "RHolidayCalendar", "events");
            indicesMap.put("events", this.eventsIndex);
            this.revisionIndex = getValidColumnIndex(path, table, "RHolidayCalendar", "revision");
            indicesMap.put("revision", this.revisionIndex);

            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast requires that other is also an RHolidayCalendarColumnInfo; any other
            // ColumnInfo fails here with ClassCastException before any index is changed.
            final RHolidayCalendarColumnInfo otherInfo = (RHolidayCalendarColumnInfo) other;
            this.countryCodeIndex = otherInfo.countryCodeIndex;
            this.eventsIndex = otherInfo.eventsIndex;
            this.revisionIndex = otherInfo.revisionIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final RHolidayCalendarColumnInfo clone() {
            return (RHolidayCalendarColumnInfo) super.clone();
        }

    }
    /**
     * Comes from the thread-local object context in initProxyState, not from the schema directly.
     */
    private RHolidayCalendarColumnInfo columnInfo;
    private ProxyState proxyState;
    /**
     * Built on the first realmGet$events call and returned on later calls, so every caller on this
     * proxy shares one live RealmList over the same link list.
     */
    private RealmList<kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayEvent> cachedEvents;
    /**
     * Field names in the same order as the columns added by initTable; the list cannot be
     * modified.
     */
    private static final List<String> fieldNames;
    static {
        List<String> fieldNames_ = new ArrayList<String>();
        fieldNames_.add("countryCode");
        fieldNames_.add("events");
        fieldNames_.add("revision");
        fieldNames = Collections.unmodifiableList(fieldNames_);
    }

    RHolidayCalendarRealmProxy() {
        // proxyState can already be set here if an accessor ran earlier, because each accessor's
        // null check calls initProxyState on first use.
        if (proxyState == null) {
            initProxyState();
        }
        // Ends the construction window; after this point setters write to the row instead of only
        // applying defaults.
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the realm, row, column info, default-value flag and excluded fields from
     * BaseRealm.objectContext, so the caller must call objectContext.set before constructing the
     * proxy and clear it afterwards.
     */
    private void initProxyState() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RHolidayCalendarColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar>(kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$countryCode() {
        if (proxyState == null) {
            // Called in constructor
            initProxyState();
        }
        // Fails on a closed or invalid realm before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.countryCodeIndex);
    }

    @Override
    public void realmSet$countryCode(String value) {
        if (proxyState == null) {
            // Called in constructor
            initProxyState();
        }
        // While the object is being constructed, the primary key is already fixed by row creation,
        // so this write is ignored.
        if (proxyState.isUnderConstruction()) {
             //no-op
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Once construction is finished, any write to countryCode throws, even if the value is the
        // same; the validity check runs first so that a closed realm reports that error instead.
        throw new RealmException("Primary key field 'countryCode' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayEvent> realmGet$events() {
        if (proxyState == null) {
            // Called in constructor
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cachedEvents != null) {
            return cachedEvents;
        } else {
            // The RealmList wraps the row's live link list, so later changes to the row's links
            // show through the cached list.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.eventsIndex);
            cachedEvents = new RealmList<kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayEvent>(kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayEvent.class, linkView, proxyState.getRealm$realm());
            return cachedEvents;
        }
    }

    @Override
    public void realmSet$events(RealmList<kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayEvent> value) {
        if (proxyState == null) {
            // Called in constructor
            initProxyState();
        }
        // During construction, the value is applied only as a default: it is dropped unless
        // defaults are accepted, and dropped if "events" is excluded, for example because JSON
        // input will set it later.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("events")) {
                return;
            }
            // An unmanaged list is rebuilt with each unmanaged item copied into the realm through
            // copyToRealm; null items and items that are already managed are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayEvent> original = value;
                value = new RealmList<kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayEvent>();
                for (kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayEvent item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.eventsIndex);
        // The existing links are cleared first, so the setter replaces the list rather than
        // appending to it; a null value leaves the list empty.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Each element is checked before its row index is added: it must be managed and valid,
            // and it must belong to this very Realm instance, which is compared by reference and
            // not by path.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$revision() {
        if (proxyState == null) {
            // Called in constructor
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.revisionIndex);
    }

    @Override
    public void realmSet$revision(String value) {
        if (proxyState == null) {
            // Called in constructor
            initProxyState();
        }
        // During construction, revision is written through the table with true as the final
        // argument, and only if defaults are accepted; after construction the write goes through
        // the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // revision is a nullable column, so null is stored as a real null and not as an empty
            // string.
            if (value == null) {
                row.getTable().setNull(columnInfo.revisionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.revisionIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.revisionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.revisionIndex, value);
        }
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // When RHolidayCalendar is already in the schema, the existing entry is returned without
        // checking its properties.
        if (!realmSchema.contains("RHolidayCalendar")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RHolidayCalendar");
            realmObjectSchema.add(new Property("countryCode", RealmFieldType.STRING, true, true, true));
            // The RHolidayEvent schema entry must exist before the events property is added,
            // because that property takes the event schema object as its link target.
            if (!realmSchema.contains("RHolidayEvent")) {
                RHolidayEventRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("events", RealmFieldType.LIST, realmSchema.get("RHolidayEvent")));
            realmObjectSchema.add(new Property("revision", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("RHolidayCalendar");
    }

    public static Table initTable(SharedRealm sharedRealm) {
        // If the table already exists it is returned unchanged; the columns are only created for a
        // fresh table.
        if (!sharedRealm.hasTable("class_RHolidayCalendar")) {
            Table table = sharedRealm.getTable("class_RHolidayCalendar");
            // countryCode is added as non-nullable, while revision is added as nullable.
            table.addColumn(RealmFieldType.STRING, "countryCode", false);
            // The event table has to exist before the link column can point at it.
            if (!sharedRealm.hasTable("class_RHolidayEvent")) {
                RHolidayEventRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "events", sharedRealm.getTable("class_RHolidayEvent"));
            table.addColumn(RealmFieldType.STRING, "revision", true);
            // The search index is added to countryCode before the column is made the primary key.
            table.addSearchIndex(table.getColumnIndex("countryCode"));
            table.setPrimaryKey("countryCode");
            return table;
        }
        return sharedRealm.getTable("class_RHolidayCalendar");
    }

    /**
     * Checks an existing RHolidayCalendar table against the expected layout and returns its column
     * info; every mismatch throws, mostly RealmMigrationNeededException.
     */
    public static RHolidayCalendarColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_RHolidayCalendar")) {
            Table table = sharedRealm.getTable("class_RHolidayCalendar");
            final long columnCount = table.getColumnCount();
            // Fewer than 3 columns always fails. More than 3 fails unless allowExtraColumns is
            // true: with 4 columns and allowExtraColumns set, the count is only logged and the
            // checks go on.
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
            // Collects every column, including extra ones, so that each expected field can be
            // looked up by name and type below.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            final RHolidayCalendarColumnInfo columnInfo = new RHolidayCalendarColumnInfo(sharedRealm.getPath(), table);

            if (!columnTypes.containsKey("countryCode")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'countryCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("countryCode") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'countryCode' in existing Realm file.");
            }
            // A nullable primary key column is accepted only if no row holds null in it; a null
            // found there raises IllegalStateException rather than a migration exception.
            if (table.isColumnNullable(columnInfo.countryCodeIndex)) {
                if (table.findFirstNull(columnInfo.countryCodeIndex) != -1L) {
                    throw new IllegalStateException("Cannot migrate an object with null value in field 'countryCode'. Either maintain the same type for primary key field 'countryCode', or remove the object with null value before migration.");
                }
            }
            // countryCode must be both the primary key and indexed, matching what initTable sets
            // up.
            if (table.getPrimaryKey() != table.getColumnIndex("countryCode")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'countryCode' in existing Realm file. Add @PrimaryKey.");
            }
            if (!table.hasSearchIndex(table.getColumnIndex("countryCode"))) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'countryCode' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("events")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'events'");
            }
            if (columnTypes.get("events") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RHolidayEvent' for field 'events'");
            }
            if (!sharedRealm.hasTable("class_RHolidayEvent")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RHolidayEvent' for field 'events'");
            }
            Table eventTable = sharedRealm.getTable("class_RHolidayEvent");
            // The link column's target table must have the same schema as class_RHolidayEvent; the
            // error message names both tables.
            if (!table.getLinkTarget(columnInfo.eventsIndex).hasSameSchema(eventTable)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'events': '" + table.getLinkTarget(columnInfo.eventsIndex).getName() + "' expected - was '" + eventTable.getName() + "'");
            }
            if (!columnTypes.containsKey("revision")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'revision' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("revision") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'revision' in existing Realm file.");
            }
            // revision must be nullable; a column that does not allow null fails, in line with the
            // nullable column created by initTable.
            if (!table.isColumnNullable(columnInfo.revisionIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'revision' is required. Either set @Required to field 'revision' or migrate using RealmObjectSchema.setNullable().");
            }
            return columnInfo;
        }
        // Reached only when the table does not exist at all.
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RHolidayCalendar' class is missing from the schema for this Realm.");
    }

    /**
     * The table name carries the "class_" prefix that initTable and validateTable also use.
     */
    public static String getTableName() {
        return "class_RHolidayCalendar";
    }

    public static List<String> getFieldNames() {
        return fieldNames;
    }

    /**
     * Builds or updates a managed RHolidayCalendar from a JSONObject. With update set, a row whose
     * countryCode matches the JSON value is reused; otherwise a new row is created with that key.
     * Only keys present in the JSON are applied. Example: {"countryCode":"AB","revision":null}
     * with update false creates row AB, sets revision to null and leaves events untouched.
     */
    @SuppressWarnings("cast")
    public static kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar obj = null;
        if (update) {
            Table table = realm.getTable(kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // A missing or null countryCode skips the lookup, so rowIndex stays -1 and a new
            // object is created below.
            if (!json.isNull("countryCode")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("countryCode"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is cleared in finally, so a failed construction cannot leave this
                // row's context behind for a later proxy built on the same thread.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RHolidayCalendarRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // "events" is excluded from the defaults applied during creation, because the JSON
            // value is written afterwards.
            if (json.has("events")) {
                excludeFields.add("events");
            }
            if (json.has("countryCode")) {
                // A countryCode that is present but null is passed on as a null primary key; a
                // missing countryCode throws instead.
                if (json.isNull("countryCode")) {
                    obj = (io.realm.RHolidayCalendarRealmProxy) realm.createObjectInternal(kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.RHolidayCalendarRealmProxy) realm.createObjectInternal(kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar.class, json.getString("countryCode"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'countryCode'.");
            }
        }
        final RHolidayCalendarRealmProxyInterface objProxy = (RHolidayCalendarRealmProxyInterface) obj;
        if (json.has("events")) {
            if (json.isNull("events")) {
                objProxy.realmSet$events(null);
            } else {
                // The list is cleared before it is filled, so the JSON array replaces the stored
                // events; each element is created or updated by the RHolidayEvent JSON method with
                // the same update flag.
                objProxy.realmGet$events().clear();
                JSONArray array = json.getJSONArray("events");
                for (int i = 0; i < array.length(); i++) {
                    RHolidayEvent item = RHolidayEventRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$events().add(item);
                }
            }
        }
        if (json.has("revision")) {
            if (json.isNull("revision")) {
                objProxy.realmSet$revision(null);
            } else {
                objProxy.realmSet$revision((String) json.getString("revision"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fills a plain unmanaged object from the stream and copies it into the realm only at the
        // end, so no row exists while the stream is being read.
        kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar obj = new kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar();
        final RHolidayCalendarRealmProxyInterface objProxy = (RHolidayCalendarRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("countryCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token has to be consumed with skipValue before moving on, or the
                    // next nextName call would fail on the same token.
                    reader.skipValue();
                    objProxy.realmSet$countryCode(null);
                } else {
                    objProxy.realmSet$countryCode((String) reader.nextString());
                }
                // Set for an explicit null too, so only a missing countryCode name triggers the
                // exception after the object is read.
                jsonHasPrimaryKey = true;
            } else if (name.equals("events")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$events(null);
                } else {
                    // A fresh list is set first, and then each array element is read as a nested
                    // object by the RHolidayEvent stream method and appended to it.
                    objProxy.realmSet$events(new RealmList<kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayEvent>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RHolidayEvent item = RHolidayEventRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$events().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("revision")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$revision(null);
                } else {
                    objProxy.realmSet$revision((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'countryCode'.");
        }
        // copyToRealm turns the unmanaged object, with its events, into managed rows, and the
        // managed result is returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed RHolidayCalendar for object. Objects from a realm on another thread are
     * rejected, and objects already in a realm with the same path are returned unchanged. With
     * update set and an existing row for the key, that row is overwritten; in every other case
     * copy creates a new row. Example: update true but no row with the key sets canUpdate to false
     * and falls through to copy.
     */
    public static kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar copyOrUpdate(Realm realm, kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this source object was already copied earlier in the same operation,
        // so that copy is returned again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar) cachedRealmObject;
        } else {
            kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = table.findFirstString(pkColumnIndex, ((RHolidayCalendarRealmProxyInterface) object).realmGet$countryCode());
                if (rowIndex != -1L) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.RHolidayCalendarRealmProxy();
                        // The proxy is cached before its fields are copied, so a reference back to
                        // this object resolves to this row instead of being copied again.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }
            if (canUpdate) {
                return copyEventsAndRevision(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source's countryCode and copies events and revision into it;
     * an earlier copy from the cache is returned instead when there is one.
     */
    public static kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar copy(Realm realm, kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar) cachedRealmObject;
        } else {
            kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar realmObject = realm.createObjectInternal(kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar.class, ((RHolidayCalendarRealmProxyInterface) newObject).realmGet$countryCode(), false, Collections.<String>emptyList());
            // Cached right after the row is created and before any field is copied, so cycles
            // through events end at this row.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            RHolidayCalendarRealmProxyInterface realmObjectSource = (RHolidayCalendarRealmProxyInterface) newObject;
            RHolidayCalendarRealmProxyInterface realmObjectCopy = (RHolidayCalendarRealmProxyInterface) realmObject;


            RealmList<kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayEvent> eventsList = realmObjectSource.realmGet$events();
            // A null source list leaves the new row's events empty; each item is taken from the
            // cache or passed to copyOrUpdate with the same update flag.
            if (eventsList != null) {
                RealmList<kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayEvent> eventsRealmList = realmObjectCopy.realmGet$events();
                for (int i = 0; i < eventsList.size(); i++) {
                    kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayEvent eventsItem = eventsList.get(i);
                    kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayEvent cacherealmObjecteventsList = (kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayEvent) cache.get(eventsItem);
                    if (cacherealmObjecteventsList != null) {
                        eventsRealmList.add(cacherealmObjecteventsList);
                    } else {
                        eventsRealmList.add(RHolidayEventRealmProxy.copyOrUpdate(realm, eventsList.get(i), update, cache));
                    }
                }
            }

            // revision is copied last, null included.
            realmObjectCopy.realmSet$revision(realmObjectSource.realmGet$revision());
            return realmObject;
        }
    }

    /**
     * Writes one object straight into native rows and returns its row index. An object already
     * managed by a realm with the same path is not written; its existing index is returned.
     */
    public static long insert(Realm realm, RHolidayCalendar object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar.class);
        long tableNativePtr = table.getNativeTablePointer();
        RHolidayCalendarColumnInfo columnInfo = (RHolidayCalendarColumnInfo) realm.schema.getColumnInfo(kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Object primaryKeyValue = ((RHolidayCalendarRealmProxyInterface) object).realmGet$countryCode();
        // With a null key the lookup is skipped and a row with a null key is added.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            // A key that already exists in the table is an error here; only insertOrUpdate reuses
            // the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before events are written, so event inserts that lead back to this object find
        // its row in the cache.
        cache.put(object, rowIndex);

        RealmList<RHolidayEvent> eventsList = ((RHolidayCalendarRealmProxyInterface) object).realmGet$events();
        if (eventsList != null) {
            // Events are appended by row index to the native link view; uncached events are
            // inserted first through RHolidayEventRealmProxy.insert, and the view is closed after
            // the loop.
            long eventsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.eventsIndex, rowIndex);
            for (RHolidayEvent eventsItem : eventsList) {
                Long cacheItemIndexevents = cache.get(eventsItem);
                if (cacheItemIndexevents == null) {
                    cacheItemIndexevents = RHolidayEventRealmProxy.insert(realm, eventsItem, cache);
                }
                LinkView.nativeAdd(eventsNativeLinkViewPtr, cacheItemIndexevents);
            }
            LinkView.nativeClose(eventsNativeLinkViewPtr);
        }

        String realmGet$revision = ((RHolidayCalendarRealmProxyInterface) object).realmGet$revision();
        // revision is written only when it is non-null, so a null leaves the new row's column as
        // it was created.
        if (realmGet$revision != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.revisionIndex, rowIndex, realmGet$revision, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer, column info and key column are looked up
     * once for all objects rather than once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar.class);
        long tableNativePtr = table.getNativeTablePointer();
        RHolidayCalendarColumnInfo columnInfo = (RHolidayCalendarColumnInfo) realm.schema.getColumnInfo(kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar.class);
        long pkColumnIndex = table.getPrimaryKey();
        RHolidayCalendar object = null;
        while (objects.hasNext()) {
            object = (RHolidayCalendar) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator, or was inserted as someone's event, is written only once.
            if(!cache.containsKey(object)) {
                // Managed objects from a realm with the same path are not written; their row index
                // is just recorded in the cache.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((RHolidayCalendarRealmProxyInterface) object).realmGet$countryCode();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                RealmList<RHolidayEvent> eventsList = ((RHolidayCalendarRealmProxyInterface) object).realmGet$events();
                if (eventsList != null) {
                    long eventsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.eventsIndex, rowIndex);
                    for (RHolidayEvent eventsItem : eventsList) {
                        Long cacheItemIndexevents = cache.get(eventsItem);
                        if (cacheItemIndexevents == null) {
                            cacheItemIndexevents = RHolidayEventRealmProxy.insert(realm, eventsItem, cache);
                        }
                        LinkView.nativeAdd(eventsNativeLinkViewPtr, cacheItemIndexevents);
                    }
                    LinkView.nativeClose(eventsNativeLinkViewPtr);
                }

                String realmGet$revision = ((RHolidayCalendarRealmProxyInterface) object).realmGet$revision();
                if (realmGet$revision != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.revisionIndex, rowIndex, realmGet$revision, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same key is reused instead of raising a duplicate error, and
     * every field is overwritten.
     */
    public static long insertOrUpdate(Realm realm, RHolidayCalendar object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar.class);
        long tableNativePtr = table.getNativeTablePointer();
        RHolidayCalendarColumnInfo columnInfo = (RHolidayCalendarColumnInfo) realm.schema.getColumnInfo(kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Object primaryKeyValue = ((RHolidayCalendarRealmProxyInterface) object).realmGet$countryCode();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);

        // The link view is always cleared, so a null events list leaves the row with no events
        // rather than keeping the old ones.
        long eventsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.eventsIndex, rowIndex);
        LinkView.nativeClear(eventsNativeLinkViewPtr);
        RealmList<RHolidayEvent> eventsList = ((RHolidayCalendarRealmProxyInterface) object).realmGet$events();
        if (eventsList != null) {
            for (RHolidayEvent eventsItem : eventsList) {
                Long cacheItemIndexevents = cache.get(eventsItem);
                if (cacheItemIndexevents == null) {
                    cacheItemIndexevents = RHolidayEventRealmProxy.insertOrUpdate(realm, eventsItem, cache);
                }
                LinkView.nativeAdd(eventsNativeLinkViewPtr, cacheItemIndexevents);
            }
        }
        LinkView.nativeClose(eventsNativeLinkViewPtr);


        String realmGet$revision = ((RHolidayCalendarRealmProxyInterface) object).realmGet$revision();
        if (realmGet$revision != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.revisionIndex, rowIndex, realmGet$revision, false);
        } else {
            // A null revision is written explicitly so that an update clears the old value.
            // Example: a stored "r1" with an incoming null ends up null.
            Table.nativeSetNull(tableNativePtr, columnInfo.revisionIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate; cached objects are skipped and each remaining one is handled as
     * in the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar.class);
        long tableNativePtr = table.getNativeTablePointer();
        RHolidayCalendarColumnInfo columnInfo = (RHolidayCalendarColumnInfo) realm.schema.getColumnInfo(kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar.class);
        long pkColumnIndex = table.getPrimaryKey();
        RHolidayCalendar object = null;
        while (objects.hasNext()) {
            object = (RHolidayCalendar) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((RHolidayCalendarRealmProxyInterface) object).realmGet$countryCode();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);

                long eventsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.eventsIndex, rowIndex);
                LinkView.nativeClear(eventsNativeLinkViewPtr);
                RealmList<RHolidayEvent> eventsList = ((RHolidayCalendarRealmProxyInterface) object).realmGet$events();
                if (eventsList != null) {
                    for (RHolidayEvent eventsItem : eventsList) {
                        Long cacheItemIndexevents = cache.get(eventsItem);
                        if (cacheItemIndexevents == null) {
                            cacheItemIndexevents = RHolidayEventRealmProxy.insertOrUpdate(realm, eventsItem, cache);
                        }
                        LinkView.nativeAdd(eventsNativeLinkViewPtr, cacheItemIndexevents);
                    }
                }
                LinkView.nativeClose(eventsNativeLinkViewPtr);


                String realmGet$revision = ((RHolidayCalendarRealmProxyInterface) object).realmGet$revision();
                if (realmGet$revision != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.revisionIndex, rowIndex, realmGet$revision, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.revisionIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object that follows links down to maxDepth. It returns
     * null when currentDepth exceeds maxDepth or the object is null.
     */
    public static kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar createDetachedCopy(kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar standaloneObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // The cache records the shallowest depth at which each object was copied. An object met
        // again at that depth or deeper reuses its copy; one met at a shallower depth has its copy
        // refilled so that it reaches further down.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar)cachedObject.object;
            }
            standaloneObject = (kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            standaloneObject = new kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar();
            // Cached before events are copied, so a cycle back to this object returns this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        RHolidayCalendarRealmProxyInterface standaloneObjectProxy = (RHolidayCalendarRealmProxyInterface) standaloneObject;
        RHolidayCalendarRealmProxyInterface realmObjectProxy = (RHolidayCalendarRealmProxyInterface) realmObject;
        standaloneObjectProxy.realmSet$countryCode(realmObjectProxy.realmGet$countryCode());

        // At the depth limit events become null, not an empty list. Example: with maxDepth 1, a
        // calendar at depth 0 gets its events copied at depth 1, where each event's own call
        // reaches the limit.
        if (currentDepth == maxDepth) {
            standaloneObjectProxy.realmSet$events(null);
        } else {
            RealmList<kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayEvent> managedeventsList = realmObjectProxy.realmGet$events();
            RealmList<kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayEvent> standaloneeventsList = new RealmList<kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayEvent>();
            standaloneObjectProxy.realmSet$events(standaloneeventsList);
            int nextDepth = currentDepth + 1;
            int size = managedeventsList.size();
            for (int i = 0; i < size; i++) {
                RHolidayEvent item = RHolidayEventRealmProxy.createDetachedCopy(managedeventsList.get(i), nextDepth, maxDepth, cache);
                standaloneeventsList.add(item);
            }
        }

        standaloneObjectProxy.realmSet$revision(realmObjectProxy.realmGet$revision());
        return standaloneObject;
    }

    /**
     * Overwrites the events and revision of an existing managed row with the source's values;
     * countryCode is left alone because it already equals the key used to find the row.
     */
    static kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar copyEventsAndRevision(Realm realm, kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar realmObject, kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar newObject, Map<RealmModel,RealmObjectProxy> cache) {
        RHolidayCalendarRealmProxyInterface realmObjectTarget = (RHolidayCalendarRealmProxyInterface) realmObject;
        RHolidayCalendarRealmProxyInterface realmObjectSource = (RHolidayCalendarRealmProxyInterface) newObject;

        final RealmList<kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayEvent> eventsList = realmObjectSource.realmGet$events();
        final RealmList<kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayEvent> targetEventsList = realmObjectTarget.realmGet$events();
        // Cleared first so the source list replaces the stored one; a null source list leaves it
        // empty.
        targetEventsList.clear();
        if (eventsList != null) {
            for (int i = 0; i < eventsList.size(); i++) {
                kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayEvent eventsItem = eventsList.get(i);
                kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayEvent cacheeventsList = (kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayEvent) cache.get(eventsItem);
                if (cacheeventsList != null) {
                    targetEventsList.add(cacheeventsList);
                } else {
                    // Events that are not in the cache go through copyOrUpdate with update fixed
                    // to true, because this method is only reached on the update path.
                    targetEventsList.add(RHolidayEventRealmProxy.copyOrUpdate(realm, eventsList.get(i), true, cache));
                }
            }
        }
        // revision is overwritten, null included.
        realmObjectTarget.realmSet$revision(realmObjectSource.realmGet$revision());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid or deleted object prints a fixed marker instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RHolidayCalendar = [");
        stringBuilder.append("{countryCode:");
        stringBuilder.append(realmGet$countryCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{events:");
        // Events are shown only as a count, e.g. "RealmList<RHolidayEvent>[2]", not item by item.
        stringBuilder.append("RealmList<RHolidayEvent>[").append(realmGet$events().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{revision:");
        stringBuilder.append(realmGet$revision() != null ? realmGet$revision() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Other proxies read this state to compare realm and row, as realmSet$events and copyOrUpdate
     * do.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash identifies the row rather than the field values: realm path, table name and row
        // index are combined with 17 and 31, so two proxies over the same row hash the same.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row index into an int by XOR-ing its high and low 32 bits; for rowIndex 5
        // the high half is 0, so it adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
