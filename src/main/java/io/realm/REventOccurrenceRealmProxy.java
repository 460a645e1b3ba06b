/*
 * Proxy through which a managed REventOccurrence's interval and event fields live in the
 * class_REventOccurrence table rather than in Java fields. The accessors read and write two link
 * columns through a ProxyState that is filled from BaseRealm.objectContext when the proxy is
 * built. During schema setup, createRealmObjectSchema, initTable and validateTable create or check
 * the table and its link targets, and validateTable yields the column indices that the accessors
 * use. The static copy, insert, JSON and detached-copy helpers pass a cache through each recursive
 * call so that an object reached twice maps to one row or one copy.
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

import kr.co.talvatix.android.couple.between.api.model.calendar.REvent;
import kr.co.talvatix.android.couple.between.api.model.calendar.REventInterval;
import kr.co.talvatix.android.couple.between.api.model.calendar.REventOccurrence;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for REventOccurrence: each accessor reads or writes the "class_REventOccurrence" row instead of a Java field.
 */
public class REventOccurrenceRealmProxy extends REventOccurrence
        implements RealmObjectProxy, REventOccurrenceRealmProxyInterface {

    /**
     * Holds the column index of each of the two link fields, looked up by field name in the table,
     * so that accessors do not search for columns by name on every call.
     */
    static final class REventOccurrenceColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Column index of the link to REventInterval; used by every interval accessor and by the
         * native link calls in insert and insertOrUpdate.
         */
        public long intervalIndex;
        /**
         * Column index of the link to REventOccurrence's event target table, class_REvent.
         */
        public long eventIndex;

        /**
         * Looks up both indices through getValidColumnIndex and records them in a name-to-index
         * map of size two, keyed "interval" and "event".
         */
        REventOccurrenceColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.intervalIndex = getValidColumnIndex(path, table, "REventOccurrence", "interval");
            indicesMap.put("interval", this.intervalIndex);
            this.eventIndex = getValidColumnIndex(path, table, "REventOccurrence", "event");
            indicesMap.put("event", this.eventIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites both indices and the map from another instance; other must be a
         * REventOccurrenceColumnInfo, or the cast throws ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final REventOccurrenceColumnInfo otherInfo = (REventOccurrenceColumnInfo) other;
            this.intervalIndex = otherInfo.intervalIndex;
            this.eventIndex = otherInfo.eventIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the return type of ColumnInfo.clone so callers get a REventOccurrenceColumnInfo
         * without casting.
         */
        @Override
        public final REventOccurrenceColumnInfo clone() {
            return (REventOccurrenceColumnInfo) super.clone();
        }
    }
    /**
     * Set only by injectObjectContext; every link accessor reads its indices from here.
     */
    private REventOccurrenceColumnInfo columnInfo;
    /**
     * Carries the realm, row, default-value flag and excluded fields for this object; null until
     * injectObjectContext runs.
     */
    private ProxyState<REventOccurrence> proxyState;
    /**
     * Field names in declaration order, interval then event; the list is unmodifiable, so callers
     * of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("interval");
        fieldNames.add("event");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The superclass constructor runs first and may call overridden setters, which inject the
     * context themselves, so proxyState can already be set here; the null check stops a second
     * injection. Marking construction finished switches the setters from their default-value
     * branch to their normal branch.
     */
    REventOccurrenceRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the column info, realm, row, default-value flag and excluded fields from
     * BaseRealm.objectContext, so the proxy has to be constructed while that context describes its
     * own row.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (REventOccurrenceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<REventOccurrence>(REventOccurrence.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null when the link column is empty; otherwise it loads the linked REventInterval by
     * its row index, with default values refused and no excluded fields.
     */
    @SuppressWarnings("cast")
    public REventInterval realmGet$interval() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Fails before the row is touched if the Realm is no longer usable on this thread.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.intervalIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(REventInterval.class, proxyState.getRow$realm().getLink(columnInfo.intervalIndex), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to value or clears the link. While the object is under construction, the call
     * only takes effect when default values are accepted and "interval" is not excluded. An
     * unmanaged value is then first copied into the Realm, and the link is written through the
     * table with the default flag set. After construction, value must already be a valid managed
     * object of this same Realm instance.
     */
    public void realmSet$interval(REventInterval value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // This branch serves field initialisers that run inside REventOccurrence's constructor,
        // before setConstructionFinished is called.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes a field that its JSON provides, so the
            // constructor's default cannot overwrite the value it sets afterwards.
            if (proxyState.getExcludeFields$realm().contains("interval")) {
                return;
            }
            // Default values may be plain objects, so they are stored as new rows before linking;
            // managed values are used as they are.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.intervalIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // The check compares Realm instances by identity, so a value from another Realm
            // instance is rejected even if that instance opened the same file.
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Links by the target row's index; the final true marks the write as a default value.
            row.getTable().setLink(columnInfo.intervalIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // From here on value is never copied: a null clears the link, and anything else must be
        // managed, valid and from this Realm instance.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.intervalIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.intervalIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Mirrors realmGet$interval for the event column: it returns null on an empty link and
     * otherwise loads the REvent whose row index the link stores.
     */
    @SuppressWarnings("cast")
    public REvent realmGet$event() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.eventIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(REvent.class, proxyState.getRow$realm().getLink(columnInfo.eventIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$interval, applied to the event column and the "event" exclusion.
     */
    public void realmSet$event(REvent value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the JSON path will set event explicitly after construction.
            if (proxyState.getExcludeFields$realm().contains("event")) {
                return;
            }
            // A plain REvent default is copied into the Realm, so the link can point to a real
            // row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.eventIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Written through the table with the default flag set, as in the interval branch.
            row.getTable().setLink(columnInfo.eventIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // After construction a plain REvent is rejected rather than copied.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.eventIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.eventIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Adds the REventOccurrence schema with two object properties, or returns the existing one.
     * The schema of each link target is created first when it is absent, so that realmSchema.get
     * yields a target for each Property.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("REventOccurrence")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("REventOccurrence");
            if (!realmSchema.contains("REventInterval")) {
                REventIntervalRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("interval", RealmFieldType.OBJECT, realmSchema.get("REventInterval")));
            if (!realmSchema.contains("REvent")) {
                REventRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("event", RealmFieldType.OBJECT, realmSchema.get("REvent")));
            return realmObjectSchema;
        }
        return realmSchema.get("REventOccurrence");
    }

    /**
     * Creates class_REventOccurrence with its two link columns unless the table exists, and in
     * that case returns the existing table. Target tables are initialised first so that
     * addColumnLink has a table to point at.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_REventOccurrence")) {
            Table table = sharedRealm.getTable("class_REventOccurrence");
            if (!sharedRealm.hasTable("class_REventInterval")) {
                REventIntervalRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "interval", sharedRealm.getTable("class_REventInterval"));
            if (!sharedRealm.hasTable("class_REvent")) {
                REventRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "event", sharedRealm.getTable("class_REvent"));
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_REventOccurrence");
    }

    /**
     * Checks that an existing class_REventOccurrence matches the model and returns the column
     * indices that the accessors use; every mismatch throws RealmMigrationNeededException. Checks
     * run in order: table present, column count, primary key absent, then for each field its
     * presence, its OBJECT type, its target table and the target's schema.
     */
    public static REventOccurrenceColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_REventOccurrence")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'REventOccurrence' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_REventOccurrence");
        final long columnCount = table.getColumnCount();
        // Example: with 3 columns and allowExtraColumns true, only a debug line is logged and
        // validation goes on; with allowExtraColumns false it throws; with 1 column it always
        // throws.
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
        // Maps the name of each column to its type, so the field checks below do not depend on
        // column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        final REventOccurrenceColumnInfo columnInfo = new REventOccurrenceColumnInfo(sharedRealm.getPath(), table);

        // The model declares no primary key, so a key on the stored table counts as a schema
        // difference.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("interval")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'interval' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("interval") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'REventInterval' for field 'interval' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_REventInterval")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_REventInterval' for field 'interval'");
        }
        Table table_interval = sharedRealm.getTable("class_REventInterval");
        // The column must link to a table with the same schema as class_REventInterval.
        if (!table.getLinkTarget(columnInfo.intervalIndex).hasSameSchema(table_interval)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'interval': '" + table.getLinkTarget(columnInfo.intervalIndex).getName() + "' expected - was '" + table_interval.getName() + "'");
        }
        if (!columnTypes.containsKey("event")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'event' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("event") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'REvent' for field 'event' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_REvent")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_REvent' for field 'event'");
        }
        Table table_event = sharedRealm.getTable("class_REvent");
        // Same target-schema check for the event link against class_REvent.
        if (!table.getLinkTarget(columnInfo.eventIndex).hasSameSchema(table_event)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'event': '" + table.getLinkTarget(columnInfo.eventIndex).getName() + "' expected - was '" + table_event.getName() + "'");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_REventOccurrence";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed REventOccurrence from json. Keys found in json are excluded from
     * constructor defaults and then set here: a JSON null clears the link, and a nested object
     * becomes a managed row through the target proxy's own JSON method, which receives the same
     * update flag. Keys missing from json leave whatever the construction defaults wrote. The
     * update flag is used only in those nested calls.
     */
    @SuppressWarnings("cast")
    public static REventOccurrence createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 matches the two fields that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(2);
        REventOccurrence obj = null;
        if (json.has("interval")) {
            excludeFields.add("interval");
        }
        if (json.has("event")) {
            excludeFields.add("event");
        }
        // The true argument lets constructor defaults apply, but only to fields that json does not
        // supply.
        obj = realm.createObjectInternal(REventOccurrence.class, true, excludeFields);
        if (json.has("interval")) {
            if (json.isNull("interval")) {
                ((REventOccurrenceRealmProxyInterface) obj).realmSet$interval(null);
            } else {
                REventInterval intervalObj = REventIntervalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("interval"), update);
                ((REventOccurrenceRealmProxyInterface) obj).realmSet$interval(intervalObj);
            }
        }
        if (json.has("event")) {
            if (json.isNull("event")) {
                ((REventOccurrenceRealmProxyInterface) obj).realmSet$event(null);
            } else {
                REvent eventObj = REventRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("event"), update);
                ((REventOccurrenceRealmProxyInterface) obj).realmSet$event(eventObj);
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged REventOccurrence and then copies it into the
     * Realm. Unknown names are skipped, a JSON null clears a link, and a nested object is parsed
     * by the target proxy's stream method.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static REventOccurrence createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        REventOccurrence obj = new REventOccurrence();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("interval")) {
                // The null token has to be consumed with skipValue, or the reader would stay on it
                // and nextName would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((REventOccurrenceRealmProxyInterface) obj).realmSet$interval(null);
                } else {
                    REventInterval intervalObj = REventIntervalRealmProxy.createUsingJsonStream(realm, reader);
                    ((REventOccurrenceRealmProxyInterface) obj).realmSet$interval(intervalObj);
                }
            } else if (name.equals("event")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((REventOccurrenceRealmProxyInterface) obj).realmSet$event(null);
                } else {
                    REvent eventObj = REventRealmProxy.createUsingJsonStream(realm, reader);
                    ((REventOccurrenceRealmProxyInterface) obj).realmSet$event(eventObj);
                }
            } else {
                // Consumes the value of any key other than interval and event, so the reader stays
                // aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The returned object is the managed copy, not the unmanaged one that was built above.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Returns a managed REventOccurrence for object in this Realm. A proxy whose Realm runs on
     * another thread is rejected; a proxy already in a Realm at the same path is returned
     * unchanged; an object already in cache returns its managed copy; anything else is copied.
     */
    public static REventOccurrence copyOrUpdate(Realm realm, REventOccurrence object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (REventOccurrence) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Makes a new managed row and sets both links, reusing a cached managed copy when the linked
     * object was already copied during this call tree and otherwise recursing through the target's
     * copyOrUpdate.
     */
    public static REventOccurrence copy(Realm realm, REventOccurrence newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (REventOccurrence) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            REventOccurrence realmObject = realm.createObjectInternal(REventOccurrence.class, false, Collections.<String>emptyList());
            // The cache entry is added before recursing, so a link that leads back to newObject
            // resolves to this same row instead of copying it again.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            REventInterval intervalObj = ((REventOccurrenceRealmProxyInterface) newObject).realmGet$interval();
            if (intervalObj != null) {
                REventInterval cacheinterval = (REventInterval) cache.get(intervalObj);
                if (cacheinterval != null) {
                    ((REventOccurrenceRealmProxyInterface) realmObject).realmSet$interval(cacheinterval);
                } else {
                    ((REventOccurrenceRealmProxyInterface) realmObject).realmSet$interval(REventIntervalRealmProxy.copyOrUpdate(realm, intervalObj, update, cache));
                }
            } else {
                ((REventOccurrenceRealmProxyInterface) realmObject).realmSet$interval(null);
            }
            REvent eventObj = ((REventOccurrenceRealmProxyInterface) newObject).realmGet$event();
            if (eventObj != null) {
                REvent cacheevent = (REvent) cache.get(eventObj);
                if (cacheevent != null) {
                    ((REventOccurrenceRealmProxyInterface) realmObject).realmSet$event(cacheevent);
                } else {
                    ((REventOccurrenceRealmProxyInterface) realmObject).realmSet$event(REventRealmProxy.copyOrUpdate(realm, eventObj, update, cache));
                }
            } else {
                ((REventOccurrenceRealmProxyInterface) realmObject).realmSet$event(null);
            }
            return realmObject;
        }
    }

    /**
     * Adds one row for object and returns its index; an object already in this Realm by path
     * returns its existing row index. The index is cached before links are followed, so a cycle
     * reuses the row. A linked object not yet cached is inserted first, and its row index is then
     * written into the link column; a null link leaves the column untouched.
     */
    public static long insert(Realm realm, REventOccurrence object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(REventOccurrence.class);
        long tableNativePtr = table.getNativeTablePointer();
        REventOccurrenceColumnInfo columnInfo = (REventOccurrenceColumnInfo) realm.schema.getColumnInfo(REventOccurrence.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);

        REventInterval intervalObj = ((REventOccurrenceRealmProxyInterface) object).realmGet$interval();
        if (intervalObj != null) {
            Long cacheinterval = cache.get(intervalObj);
            if (cacheinterval == null) {
                cacheinterval = REventIntervalRealmProxy.insert(realm, intervalObj, cache);
            }
            // The false argument writes the link as a normal value, not as a default.
            Table.nativeSetLink(tableNativePtr, columnInfo.intervalIndex, rowIndex, cacheinterval, false);
        }

        REvent eventObj = ((REventOccurrenceRealmProxyInterface) object).realmGet$event();
        if (eventObj != null) {
            Long cacheevent = cache.get(eventObj);
            if (cacheevent == null) {
                cacheevent = REventRealmProxy.insert(realm, eventObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eventIndex, rowIndex, cacheevent, false);
        }
        return rowIndex;
    }

    /**
     * Inserts each object not already in cache; an object that was inserted earlier as a link
     * target, or that the iterator repeats, is added only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            REventOccurrence object = (REventOccurrence) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, except that a null link is cleared explicitly and linked objects go through the
     * targets' insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, REventOccurrence object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(REventOccurrence.class);
        long tableNativePtr = table.getNativeTablePointer();
        REventOccurrenceColumnInfo columnInfo = (REventOccurrenceColumnInfo) realm.schema.getColumnInfo(REventOccurrence.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);

        REventInterval intervalObj = ((REventOccurrenceRealmProxyInterface) object).realmGet$interval();
        if (intervalObj != null) {
            Long cacheinterval = cache.get(intervalObj);
            if (cacheinterval == null) {
                cacheinterval = REventIntervalRealmProxy.insertOrUpdate(realm, intervalObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.intervalIndex, rowIndex, cacheinterval, false);
        } else {
            // An empty interval is written as a cleared link rather than left unset.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.intervalIndex, rowIndex);
        }

        REvent eventObj = ((REventOccurrenceRealmProxyInterface) object).realmGet$event();
        if (eventObj != null) {
            Long cacheevent = cache.get(eventObj);
            if (cacheevent == null) {
                cacheevent = REventRealmProxy.insertOrUpdate(realm, eventObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eventIndex, rowIndex, cacheevent, false);
        } else {
            // Same explicit clearing for an empty event link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.eventIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Calls insertOrUpdate for each object not yet in cache, in iterator order.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            REventOccurrence object = (REventOccurrence) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject down to maxDepth; links below that depth become
     * null. Example with maxDepth 1: the occurrence at depth 0 and its interval and event at depth
     * 1 are copied, and their own links, at depth 2, come back null. A null realmObject also
     * yields null.
     */
    public static REventOccurrence createDetachedCopy(REventOccurrence realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        REventOccurrence unmanagedObject;
        // An object already seen at the same depth or shallower is returned as it is. If it is now
        // reached at a shallower depth, the same copy is refilled, so that its links go deeper.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (REventOccurrence) cachedObject.object;
            } else {
                unmanagedObject = (REventOccurrence) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new REventOccurrence();
            // The copy is cached before the links are filled, so a cycle returns this object
            // instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }

        // Deep copy of interval
        ((REventOccurrenceRealmProxyInterface) unmanagedObject).realmSet$interval(REventIntervalRealmProxy.createDetachedCopy(((REventOccurrenceRealmProxyInterface) realmObject).realmGet$interval(), currentDepth + 1, maxDepth, cache));

        // Deep copy of event
        ((REventOccurrenceRealmProxyInterface) unmanagedObject).realmSet$event(REventRealmProxy.createDetachedCopy(((REventOccurrenceRealmProxyInterface) realmObject).realmGet$event(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Linked objects are shown only by class name or null, never by their contents; a row for
     * which RealmObject.isValid reports false prints "Invalid object".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("REventOccurrence = [");
        stringBuilder.append("{interval:");
        stringBuilder.append(realmGet$interval() != null ? "REventInterval" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{event:");
        stringBuilder.append(realmGet$event() != null ? "REvent" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers and other proxies access to this object's realm and row.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, the table name and the row index, matching the three values that
     * equals compares. The row index folds its high 32 bits into its low ones: index 5 adds 5,
     * while index 4294967297 gives 4294967296 after the XOR, and the int cast turns that into 0.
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
     * Two proxies are equal only if both are this class and share the Realm path, the table name
     * and the row index, whether or not the two proxy instances are the same object.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        REventOccurrenceRealmProxy aREventOccurrence = (REventOccurrenceRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aREventOccurrence.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aREventOccurrence.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aREventOccurrence.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
