/*
 * Maps the REvent model onto rows of the class_REvent table, so a managed event reads and writes
 * its twenty fields in storage instead of in Java fields. A proxy can be built only while
 * BaseRealm.objectContext holds a realm, a row and an REventColumnInfo for the current thread.
 * After that, every accessor goes through the ProxyState and the cached column indexes. Static
 * helpers create and check the table and schema, turn JSON objects or streams into rows, and copy
 * or merge plain REvent graphs through a shared identity cache. Others write graphs straight
 * through native table calls or produce depth-limited detached copies. Links to RAlert and
 * RAnniversary and the RString list are handed to those classes' proxies for the same operations.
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

import kr.co.talvatix.android.couple.between.api.model.anniversary.RAnniversary;
import kr.co.talvatix.android.couple.between.api.model.calendar.RAlert;
import kr.co.talvatix.android.couple.between.api.model.calendar.REvent;
import kr.co.talvatix.android.couple.model.realm.primitive.RString;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclassing REvent lets a managed row stand in wherever an REvent is expected, with every
 * overridden realmGet$ and realmSet$ method reaching the row instead of the superclass fields. The
 * static helpers call accessors through REventRealmProxyInterface on plain REvent instances as
 * well as on proxies, so the same copying code reads from either kind of object.
 */
public class REventRealmProxy extends REvent
        implements RealmObjectProxy, REventRealmProxyInterface {

    /**
     * Holds the column index of each model field for one table. Indexes are resolved by field
     * name, so they stay correct even when a file stores its columns in a different order than
     * initTable creates them. clone and copyColumnInfoFrom let an existing instance be duplicated,
     * or refreshed in place from another instance.
     */
    static final class REventColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each value is a column position in the REvent table. The accessors and the native insert
         * paths pass it straight to Row or Table calls, so a stale value would read or write the
         * wrong column.
         */
        public long endDateIndex;
        public long noteIndex;
        public long startDatetimeTZIndex;
        public long startDatetimeIndex;
        public long endDatetimeTZIndex;
        public long endDatetimeIndex;
        public long timezoneIndex;
        public long recurrentUntilDateIndex;
        public long titleIndex;
        public long eventTypeIndex;
        /**
         * alertIndex and anniversaryIndex are link columns: the cell holds a row index in the
         * RAlert or RAnniversary table, read with getLink and written with setLink.
         */
        public long alertIndex;
        public long allDayIndex;
        public long recurrentIntervalTypeIndex;
        public long locationIndex;
        public long idIndex;
        public long categoryIndex;
        public long recurrentIndex;
        public long anniversaryIndex;
        public long startDateIndex;
        /**
         * participantsIndex is a link-list column; it is opened as a LinkView rather than read as
         * a single cell.
         */
        public long participantsIndex;

        /**
         * Each lookup goes through getValidColumnIndex(path, table, ...) with the class and field name. The
         * resulting name-to-index map is registered at the end, so later lookups by name match the
         * fields here.
         */
        REventColumnInfo(String path, Table table) {
            // Sized for the twenty fields. The map is a by-name view of the same indexes that are
            // stored in the fields.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(20);
            // Each lookup passes the class name and the field name, so the order of these lookups
            // need not match the order of the table's columns.
            this.endDateIndex = getValidColumnIndex(path, table, "REvent", "endDate");
            indicesMap.put("endDate", this.endDateIndex);

            this.noteIndex = getValidColumnIndex(path, table, "REvent", "note");
            indicesMap.put("note", this.noteIndex);

            this.startDatetimeTZIndex = getValidColumnIndex(path, table, "REvent", "startDatetimeTZ");
            indicesMap.put("startDatetimeTZ", this.startDatetimeTZIndex);

            this.startDatetimeIndex = getValidColumnIndex(path, table, "REvent", "startDatetime");
            indicesMap.put("startDatetime", this.startDatetimeIndex);

            this.endDatetimeTZIndex = getValidColumnIndex(path, table, "REvent", "endDatetimeTZ");
            indicesMap.put("endDatetimeTZ", this.endDatetimeTZIndex);

            this.endDatetimeIndex = getValidColumnIndex(path, table, "REvent", "endDatetime");
            indicesMap.put("endDatetime", this.endDatetimeIndex);

            this.timezoneIndex = getValidColumnIndex(path, table, "REvent", "timezone");
            indicesMap.put("timezone", this.timezoneIndex);

            this.recurrentUntilDateIndex = getValidColumnIndex(path, table, "REvent", "recurrentUntilDate");
            indicesMap.put("recurrentUntilDate", this.recurrentUntilDateIndex);

            this.titleIndex = getValidColumnIndex(path, table, "REvent", "title");
            indicesMap.put("title", this.titleIndex);

            this.eventTypeIndex = getValidColumnIndex(path, table, "REvent", "eventType");
            indicesMap.put("eventType", this.eventTypeIndex);

            this.alertIndex = getValidColumnIndex(path, table, "REvent", "alert");
            indicesMap.put("alert", this.alertIndex);

            this.allDayIndex = getValidColumnIndex(path, table, "REvent", "allDay");
            indicesMap.put("allDay", this.allDayIndex);

            this.recurrentIntervalTypeIndex = getValidColumnIndex(path, table, "REvent", "recurrentIntervalType");
            indicesMap.put("recurrentIntervalType", this.recurrentIntervalTypeIndex);

            this.locationIndex = getValidColumnIndex(path, table, "REvent", "location");
            indicesMap.put("location", this.locationIndex);

            // id is looked up like any other column here. Its role as primary key is checked by
            // validateTable and set up by initTable.
            this.idIndex = getValidColumnIndex(path, table, "REvent", "id");
            indicesMap.put("id", this.idIndex);

            this.categoryIndex = getValidColumnIndex(path, table, "REvent", "category");
            indicesMap.put("category", this.categoryIndex);

            this.recurrentIndex = getValidColumnIndex(path, table, "REvent", "recurrent");
            indicesMap.put("recurrent", this.recurrentIndex);

            this.anniversaryIndex = getValidColumnIndex(path, table, "REvent", "anniversary");
            indicesMap.put("anniversary", this.anniversaryIndex);

            this.startDateIndex = getValidColumnIndex(path, table, "REvent", "startDate");
            indicesMap.put("startDate", this.startDateIndex);

            this.participantsIndex = getValidColumnIndex(path, table, "REvent", "participants");
            indicesMap.put("participants", this.participantsIndex);

            // Registered only after all twenty lookups, so the map handed to the base class is
            // complete.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast requires other to be an REventColumnInfo. Info for a different class throws
            // ClassCastException before any field is changed.
            final REventColumnInfo otherInfo = (REventColumnInfo) other;
            this.endDateIndex = otherInfo.endDateIndex;
            this.noteIndex = otherInfo.noteIndex;
            this.startDatetimeTZIndex = otherInfo.startDatetimeTZIndex;
            this.startDatetimeIndex = otherInfo.startDatetimeIndex;
            this.endDatetimeTZIndex = otherInfo.endDatetimeTZIndex;
            this.endDatetimeIndex = otherInfo.endDatetimeIndex;
            this.timezoneIndex = otherInfo.timezoneIndex;
            this.recurrentUntilDateIndex = otherInfo.recurrentUntilDateIndex;
            this.titleIndex = otherInfo.titleIndex;
            this.eventTypeIndex = otherInfo.eventTypeIndex;
            this.alertIndex = otherInfo.alertIndex;
            this.allDayIndex = otherInfo.allDayIndex;
            this.recurrentIntervalTypeIndex = otherInfo.recurrentIntervalTypeIndex;
            this.locationIndex = otherInfo.locationIndex;
            this.idIndex = otherInfo.idIndex;
            this.categoryIndex = otherInfo.categoryIndex;
            this.recurrentIndex = otherInfo.recurrentIndex;
            this.anniversaryIndex = otherInfo.anniversaryIndex;
            this.startDateIndex = otherInfo.startDateIndex;
            this.participantsIndex = otherInfo.participantsIndex;

            // The name map is taken from the other info as well, so name-based lookups stay
            // consistent with the index fields just copied.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final REventColumnInfo clone() {
            // Narrows the return type so callers get an REventColumnInfo without casting. The cast
            // relies on clone keeping the runtime class.
            return (REventColumnInfo) super.clone();
        }

    }
    /**
     * Filled by initProxyState from the thread's object context; every accessor reads its column
     * index from here.
     */
    private REventColumnInfo columnInfo;
    /**
     * Null until initProxyState runs. The constructor and every accessor test for null, so
     * whichever of them runs first performs the initialisation.
     */
    private ProxyState<REvent> proxyState;
    /**
     * Built on the first realmGet$participants call and returned unchanged afterwards, so all
     * callers share one RealmList over this row's link list. Nothing in this class resets it.
     */
    private RealmList<RString> participantsCache;
    /**
     * Unmodifiable list of the twenty field names, in the same order that REventColumnInfo looks
     * them up. getFieldNames hands out this single instance.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("endDate");
        fieldNames.add("note");
        fieldNames.add("startDatetimeTZ");
        fieldNames.add("startDatetime");
        fieldNames.add("endDatetimeTZ");
        fieldNames.add("endDatetime");
        fieldNames.add("timezone");
        fieldNames.add("recurrentUntilDate");
        fieldNames.add("title");
        fieldNames.add("eventType");
        fieldNames.add("alert");
        fieldNames.add("allDay");
        fieldNames.add("recurrentIntervalType");
        fieldNames.add("location");
        fieldNames.add("id");
        fieldNames.add("category");
        fieldNames.add("recurrent");
        fieldNames.add("anniversary");
        fieldNames.add("startDate");
        fieldNames.add("participants");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private. A proxy is created only by code that has first filled
     * BaseRealm.objectContext with this object's realm, row and column info and clears it
     * afterwards, as createOrUpdateUsingJsonObject and copyOrUpdate do in a try/finally.
     */
    REventRealmProxy() {
        // proxyState can already exist if an overridden setter ran during REvent's own
        // construction; the null test avoids a second initialisation in that case.
        if (proxyState == null) {
            initProxyState();
        }
        // Ends the construction phase. From here on, setters call checkIfValid and write through
        // the Row, instead of honouring acceptDefaultValue and excludeFields.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies everything the accessors need out of the thread-local object context into fields, so
     * the context can be cleared right after construction. It must therefore run while the context
     * is still set.
     */
    private void initProxyState() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with REvent's column info; the callers in this
        // class pass realm.schema.getColumnInfo(REvent.class).
        columnInfo = (REventColumnInfo) context.getColumnInfo();

        proxyState = new ProxyState<REvent>(REvent.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded field names matter only while the proxy is under
        // construction. The setters consult them to decide whether assignments made during
        // REvent's construction reach the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter initialises lazily, because base-class constructors can call accessors before
     * this constructor runs. Each getter then calls checkIfValid() on the realm before touching the row.
     */
    @Override
    public Long realmGet$endDate() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        // getLong returns a primitive, so the nullable column is tested first; that test is what
        // lets the boxed result be null for an empty cell.
        if (proxyState.getRow$realm().isNull(columnInfo.endDateIndex)) {
            return null;
        }
        // The primitive is boxed to Long on return; any 64-bit value comes back unchanged.
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.endDateIndex);
    }

    @Override
    public void realmSet$endDate(Long value) {
        if (proxyState == null) {
            initProxyState();
        }
        // During construction the setter either drops the value, when defaults are not accepted,
        // or writes it straight to the table with the trailing true flag. It never calls checkIfValid() on
        // the realm.
        if (proxyState.isUnderConstruction()) {
            // With defaults refused, a value assigned during REvent's construction is dropped, so
            // the row keeps what it already holds; this matters when the proxy wraps an existing
            // event found by id.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.endDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction, checkIfValid() on the realm runs before the write.
        proxyState.getRealm$realm().checkIfValid();
        // A null argument clears the cell, which the NULLABLE INTEGER column from initTable
        // permits. A non-null Long is unboxed for the Row call.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endDateIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.endDateIndex, value);
        }
    }

    @Override
    public String realmGet$note() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        // No isNull check precedes this read, unlike in the Long and Boolean getters; the String
        // from getString is returned as is.
        return proxyState.getRow$realm().getString(columnInfo.noteIndex);
    }

    @Override
    public void realmSet$note(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // null is accepted because initTable creates note as NULLABLE, and validateTable
            // refuses a file whose note column is not nullable.
            if (value == null) {
                row.getTable().setNull(columnInfo.noteIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.noteIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.noteIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.noteIndex, value);
        }
    }

    @Override
    public String realmGet$startDatetimeTZ() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        // validateTable requires this column to be nullable, so callers must expect null here.
        return proxyState.getRow$realm().getString(columnInfo.startDatetimeTZIndex);
    }

    @Override
    public void realmSet$startDatetimeTZ(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // createOrUpdateUsingJsonObject calls this setter with null when the key holds JSON
            // null, and not at all when the key is absent; an update therefore leaves an absent
            // field's stored value in place.
            if (value == null) {
                row.getTable().setNull(columnInfo.startDatetimeTZIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.startDatetimeTZIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startDatetimeTZIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.startDatetimeTZIndex, value);
        }
    }

    @Override
    public Long realmGet$startDatetime() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        // Example: a stored 0 comes back as Long 0, while an empty cell comes back as null. This
        // test is what keeps the two apart.
        if (proxyState.getRow$realm().isNull(columnInfo.startDatetimeIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.startDatetimeIndex);
    }

    @Override
    public void realmSet$startDatetime(Long value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startDatetimeIndex, row.getIndex(), true);
            } else {
                // value is unboxed to long for the table call. A null took the branch above, so no
                // NullPointerException can arise from the unboxing here.
                row.getTable().setLong(columnInfo.startDatetimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startDatetimeIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.startDatetimeIndex, value);
        }
    }

    @Override
    public String realmGet$endDatetimeTZ() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        // toString, copy, update and the insert helpers all read fields through getters like this
        // one, so each of them runs the realm validity check once per field it touches.
        return proxyState.getRow$realm().getString(columnInfo.endDatetimeTZIndex);
    }

    @Override
    public void realmSet$endDatetimeTZ(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        // copy and update call this setter after construction with whatever the source object
        // holds, so a null in the source also clears the column here.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endDatetimeTZIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.endDatetimeTZIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endDatetimeTZIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.endDatetimeTZIndex, value);
        }
    }

    @Override
    public Long realmGet$endDatetime() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        // Same null guard as endDate. A JSON number read by createOrUpdateUsingJsonObject arrives
        // here already boxed.
        if (proxyState.getRow$realm().isNull(columnInfo.endDatetimeIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.endDatetimeIndex);
    }

    @Override
    public void realmSet$endDatetime(Long value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endDatetimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.endDatetimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endDatetimeIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.endDatetimeIndex, value);
        }
    }

    @Override
    public String realmGet$timezone() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.timezoneIndex);
    }

    @Override
    public void realmSet$timezone(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        // createUsingJsonStream never reaches this proxy setter. It fills a plain REvent, so
        // REvent's own setter runs there, and the row is written later by copyToRealm.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timezoneIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.timezoneIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timezoneIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.timezoneIndex, value);
        }
    }

    @Override
    public Long realmGet$recurrentUntilDate() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.recurrentUntilDateIndex)) {
            return null;
        }
        // The cast boxes the primitive from getLong; the preceding check has already returned null
        // for an empty cell.
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.recurrentUntilDateIndex);
    }

    @Override
    public void realmSet$recurrentUntilDate(Long value) {
        if (proxyState == null) {
            initProxyState();
        }
        // In copy the proxy is fully constructed before fields are set, so those writes take the
        // checked Row path below, not this branch.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.recurrentUntilDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.recurrentUntilDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.recurrentUntilDateIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.recurrentUntilDateIndex, value);
        }
    }

    @Override
    public String realmGet$title() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        // title is an ordinary nullable string; nothing in this class requires it to be set.
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
        }
    }

    @Override
    public String realmGet$eventType() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eventTypeIndex);
    }

    @Override
    public void realmSet$eventType(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eventTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.eventTypeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eventTypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.eventTypeIndex, value);
        }
    }

    @Override
    public kr.co.talvatix.android.couple.between.api.model.calendar.RAlert realmGet$alert() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        // An empty link is reported as null before getLink is asked for a target row index.
        if (proxyState.getRow$realm().isNullLink(columnInfo.alertIndex)) {
            return null;
        }
        // An RAlert proxy for the linked row index is obtained from the realm on each call; no
        // alert object is kept in a field.
        return proxyState.getRealm$realm().get(kr.co.talvatix.android.couple.between.api.model.calendar.RAlert.class, proxyState.getRow$realm().getLink(columnInfo.alertIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$alert(kr.co.talvatix.android.couple.between.api.model.calendar.RAlert value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes alert when the JSON has that key. A value set
            // by REvent's constructor is then skipped, rather than copied into the realm and then
            // replaced by the JSON value.
            if (proxyState.getExcludeFields$realm().contains("alert")) {
                return;
            }
            // During construction a plain RAlert is first copied into the realm, so the link can
            // point at a row; value then refers to the managed copy.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.alertIndex);
            } else {
                // Even a freshly copied object is checked. An object managed by a different Realm
                // instance is rejected by comparing the realms by reference.
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // The link stores the target's row index. The trailing true flag matches the other
                // construction-time writes.
                row.getTable().setLink(columnInfo.alertIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.alertIndex);
        } else {
            // Outside construction a plain RAlert is not copied in: it must already be managed and
            // valid, or IllegalArgumentException is thrown. copy and update meet this by passing a
            // cached proxy or the result of RAlertRealmProxy.copyOrUpdate.
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // Realms are compared with !=, so any Realm instance other than this proxy's own is
            // rejected, even one opened on the same file.
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().setLink(columnInfo.alertIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public Boolean realmGet$allDay() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        // getBoolean also returns a primitive, hence the isNull guard before boxing to Boolean.
        if (proxyState.getRow$realm().isNull(columnInfo.allDayIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.allDayIndex);
    }

    @Override
    public void realmSet$allDay(Boolean value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.allDayIndex, row.getIndex(), true);
            } else {
                // The Boolean is unboxed for the table call; the null case was routed to setNull
                // above.
                row.getTable().setBoolean(columnInfo.allDayIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.allDayIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.allDayIndex, value);
        }
    }

    @Override
    public String realmGet$recurrentIntervalType() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.recurrentIntervalTypeIndex);
    }

    @Override
    public void realmSet$recurrentIntervalType(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.recurrentIntervalTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.recurrentIntervalTypeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.recurrentIntervalTypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.recurrentIntervalTypeIndex, value);
        }
    }

    @Override
    public String realmGet$location() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.locationIndex);
    }

    @Override
    public void realmSet$location(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.locationIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.locationIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.locationIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.locationIndex, value);
        }
    }

    @Override
    public String realmGet$id() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        // id is the primary key column, which initTable creates NOT_NULLABLE.
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            // The primary key is written when the row is created.
            return;
        }

        // After construction, every call throws, even one that passes the current id. update
        // therefore never copies id, and a different id always means a different row.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$category() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.categoryIndex);
    }

    @Override
    public void realmSet$category(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.categoryIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.categoryIndex, value);
        }
    }

    @Override
    public Boolean realmGet$recurrent() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.recurrentIndex)) {
            return null;
        }
        // Three states are possible: true, false, or null for an empty cell. Callers that unbox to
        // boolean have to deal with null.
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.recurrentIndex);
    }

    @Override
    public void realmSet$recurrent(Boolean value) {
        if (proxyState == null) {
            initProxyState();
        }
        // A Boolean null clears the cell; the NULLABLE BOOLEAN column from initTable permits it.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.recurrentIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.recurrentIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.recurrentIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.recurrentIndex, value);
        }
    }

    @Override
    public kr.co.talvatix.android.couple.between.api.model.anniversary.RAnniversary realmGet$anniversary() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        // Same lookup as realmGet$alert, but against the RAnniversary table through
        // anniversaryIndex.
        if (proxyState.getRow$realm().isNullLink(columnInfo.anniversaryIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(kr.co.talvatix.android.couple.between.api.model.anniversary.RAnniversary.class, proxyState.getRow$realm().getLink(columnInfo.anniversaryIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$anniversary(kr.co.talvatix.android.couple.between.api.model.anniversary.RAnniversary value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when JSON creation lists anniversary as excluded, so a value from REvent's
            // constructor does not produce an RAnniversary row that the JSON value would then
            // replace.
            if (proxyState.getExcludeFields$realm().contains("anniversary")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.anniversaryIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.anniversaryIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.anniversaryIndex);
        } else {
            // Outside construction the value must already be managed, valid, and from this exact
            // Realm instance. copy and update pass a cached proxy or the result of
            // RAnniversaryRealmProxy.copyOrUpdate to meet that.
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().setLink(columnInfo.anniversaryIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public Long realmGet$startDate() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startDateIndex)) {
            return null;
        }
        // Example: creating from JSON with "startDate": 20 stores 20 and reads back Long 20.
        // Omitting the key leaves whatever value the row was created with.
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.startDateIndex);
    }

    @Override
    public void realmSet$startDate(Long value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.startDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startDateIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.startDateIndex, value);
        }
    }

    @Override
    public RealmList<RString> realmGet$participants() {
        if (proxyState == null) {
            initProxyState();
        }

        proxyState.getRealm$realm().checkIfValid();
        // Later calls reuse the first wrapper, so every caller sees the same RealmList object for
        // this event.
        if (participantsCache != null) {
            return participantsCache;
        } else {
            // The LinkView is the row's own link list, so adds and clears through the returned
            // RealmList change the stored links. createOrUpdateUsingJsonObject relies on this when
            // it clears and then appends participants.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.participantsIndex);
            participantsCache = new RealmList<RString>(RString.class, linkView, proxyState.getRealm$realm());
            return participantsCache;
        }
    }

    @Override
    public void realmSet$participants(RealmList<RString> value) {
        if (proxyState == null) {
            initProxyState();
        }
        // Unlike the other setters, this construction branch has no return at its end. After
        // converting the list it falls through to the same write below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Excluded during JSON creation for the same reason as alert: the JSON list replaces
            // any default, so the default need not be copied in.
            if (proxyState.getExcludeFields$realm().contains("participants")) {
                return;
            }
            // An unmanaged list is rebuilt item by item: null and already managed items are kept,
            // and unmanaged ones are copied with copyToRealm. Example: a list of one managed and
            // one plain RString becomes that managed item plus a fresh managed copy of the other.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RString> original = value;
                value = new RealmList<RString>();
                for (RString item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Runs on both paths here, including construction, unlike in the other setters.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.participantsIndex);
        // The stored list is always cleared first, so the call replaces rather than appends; null
        // leaves an empty list.
        links.clear();
        if (value == null) {
            return;
        }
        // Each element must be managed, valid and from this Realm instance. A failure throws after
        // the clear, leaving only the elements added before the bad one.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // Idempotent: once REvent is in the schema, the existing entry is returned unchanged,
        // without checking its properties.
        if (!realmSchema.contains("REvent")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("REvent");
            realmObjectSchema.add(new Property("endDate", RealmFieldType.INTEGER, false, false, false));
            realmObjectSchema.add(new Property("note", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("startDatetimeTZ", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("startDatetime", RealmFieldType.INTEGER, false, false, false));
            realmObjectSchema.add(new Property("endDatetimeTZ", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("endDatetime", RealmFieldType.INTEGER, false, false, false));
            realmObjectSchema.add(new Property("timezone", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("recurrentUntilDate", RealmFieldType.INTEGER, false, false, false));
            realmObjectSchema.add(new Property("title", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("eventType", RealmFieldType.STRING, false, false, false));
            // A link target must be in the schema before a link property to it can be added, so
            // RAlert is created first when missing. The same applies to RAnniversary and RString
            // below.
            if (!realmSchema.contains("RAlert")) {
                RAlertRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("alert", RealmFieldType.OBJECT, realmSchema.get("RAlert")));
            realmObjectSchema.add(new Property("allDay", RealmFieldType.BOOLEAN, false, false, false));
            realmObjectSchema.add(new Property("recurrentIntervalType", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("location", RealmFieldType.STRING, false, false, false));
            // id is the only property with all three flags true, matching the primary key, search
            // index and non-null column that initTable sets up; every other property has all three
            // false.
            realmObjectSchema.add(new Property("id", RealmFieldType.STRING, true, true, true));
            realmObjectSchema.add(new Property("category", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("recurrent", RealmFieldType.BOOLEAN, false, false, false));
            if (!realmSchema.contains("RAnniversary")) {
                RAnniversaryRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("anniversary", RealmFieldType.OBJECT, realmSchema.get("RAnniversary")));
            realmObjectSchema.add(new Property("startDate", RealmFieldType.INTEGER, false, false, false));
            if (!realmSchema.contains("RString")) {
                RStringRealmProxy.createRealmObjectSchema(realmSchema);
            }
            // participants is the only LIST property; its element class is RString.
            realmObjectSchema.add(new Property("participants", RealmFieldType.LIST, realmSchema.get("RString")));
            return realmObjectSchema;
        }
        return realmSchema.get("REvent");
    }

    public static Table initTable(SharedRealm sharedRealm) {
        // The table is built only when absent. An existing class_REvent table is returned as is,
        // and validateTable is what checks such a table.
        if (!sharedRealm.hasTable("class_REvent")) {
            Table table = sharedRealm.getTable("class_REvent");
            // Every scalar column except id is NULLABLE, which is why the boxed getters test
            // isNull and the setters may write null.
            table.addColumn(RealmFieldType.INTEGER, "endDate", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "note", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "startDatetimeTZ", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "startDatetime", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "endDatetimeTZ", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "endDatetime", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "timezone", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "recurrentUntilDate", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "title", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "eventType", Table.NULLABLE);
            // A link column needs its target table, so the target's initTable runs first when that
            // table does not exist yet; this can recurse through the other proxies.
            if (!sharedRealm.hasTable("class_RAlert")) {
                RAlertRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "alert", sharedRealm.getTable("class_RAlert"));
            table.addColumn(RealmFieldType.BOOLEAN, "allDay", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "recurrentIntervalType", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "location", Table.NULLABLE);
            // id is NOT_NULLABLE; together with the search index and primary key set below, it
            // identifies each row.
            table.addColumn(RealmFieldType.STRING, "id", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "category", Table.NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "recurrent", Table.NULLABLE);
            if (!sharedRealm.hasTable("class_RAnniversary")) {
                RAnniversaryRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "anniversary", sharedRealm.getTable("class_RAnniversary"));
            table.addColumn(RealmFieldType.INTEGER, "startDate", Table.NULLABLE);
            if (!sharedRealm.hasTable("class_RString")) {
                RStringRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "participants", sharedRealm.getTable("class_RString"));
            // validateTable later requires both the search index and the primary key setting on
            // id.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_REvent");
    }

    public static REventColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Checks an already opened file against what this proxy expects and returns the resolved
        // column indexes. Each mismatch throws RealmMigrationNeededException with the file path,
        // except a null primary key value, which throws IllegalStateException.
        if (!sharedRealm.hasTable("class_REvent")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'REvent' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_REvent");
        final long columnCount = table.getColumnCount();
        // Exactly twenty columns are expected. Example: 18 columns always throws; 22 columns only
        // logs when allowExtraColumns is true and throws otherwise. Extra columns are otherwise
        // ignored, since all lookups go by name.
        if (columnCount != 20) {
            if (columnCount < 20) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 20 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 20 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 20 but was " + columnCount);
            }
        }
        // Maps the name of every column, extra ones included, to its type; the presence and type
        // checks below use this map.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indexes are resolved before the per-field checks, because the nullability,
        // link-target and primary-key checks need them.
        final REventColumnInfo columnInfo = new REventColumnInfo(sharedRealm.getPath(), table);

        // Each scalar field gets the same three checks in turn: it is present, it has the expected
        // RealmFieldType, and it is nullable to suit the boxed Long, String and Boolean fields.
        // The first failure ends validation.
        if (!columnTypes.containsKey("endDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'endDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("endDate") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'endDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.endDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'endDate' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'endDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("note")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'note' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("note") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'note' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.noteIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'note' is required. Either set @Required to field 'note' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("startDatetimeTZ")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'startDatetimeTZ' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("startDatetimeTZ") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'startDatetimeTZ' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.startDatetimeTZIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'startDatetimeTZ' is required. Either set @Required to field 'startDatetimeTZ' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("startDatetime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'startDatetime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("startDatetime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'startDatetime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.startDatetimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'startDatetime' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'startDatetime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("endDatetimeTZ")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'endDatetimeTZ' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("endDatetimeTZ") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'endDatetimeTZ' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.endDatetimeTZIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'endDatetimeTZ' is required. Either set @Required to field 'endDatetimeTZ' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("endDatetime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'endDatetime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("endDatetime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'endDatetime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.endDatetimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'endDatetime' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'endDatetime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("timezone")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'timezone' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("timezone") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'timezone' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.timezoneIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'timezone' is required. Either set @Required to field 'timezone' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("recurrentUntilDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'recurrentUntilDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("recurrentUntilDate") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'recurrentUntilDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.recurrentUntilDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'recurrentUntilDate' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'recurrentUntilDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("title")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'title' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.titleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("eventType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'eventType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("eventType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'eventType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.eventTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'eventType' is required. Either set @Required to field 'eventType' or migrate using RealmObjectSchema.setNullable().");
        }
        // A link field must be present and of type OBJECT, its target table must exist, and the
        // column's actual target must have the same schema as that table.
        if (!columnTypes.containsKey("alert")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'alert' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("alert") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RAlert' for field 'alert'");
        }
        if (!sharedRealm.hasTable("class_RAlert")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RAlert' for field 'alert'");
        }
        Table alertTable = sharedRealm.getTable("class_RAlert");
        // The table that the column actually links to is compared with class_RAlert, which catches
        // a link that points to some other class.
        if (!table.getLinkTarget(columnInfo.alertIndex).hasSameSchema(alertTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'alert': '" + table.getLinkTarget(columnInfo.alertIndex).getName() + "' expected - was '" + alertTable.getName() + "'");
        }
        if (!columnTypes.containsKey("allDay")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'allDay' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("allDay") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Boolean' for field 'allDay' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.allDayIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'allDay' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'allDay' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("recurrentIntervalType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'recurrentIntervalType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("recurrentIntervalType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'recurrentIntervalType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.recurrentIntervalTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'recurrentIntervalType' is required. Either set @Required to field 'recurrentIntervalType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("location")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'location' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("location") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'location' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.locationIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'location' is required. Either set @Required to field 'location' or migrate using RealmObjectSchema.setNullable().");
        }
        // id is checked differently from the other fields. It may be nullable only if no row holds
        // null, and it must be the primary key and carry a search index.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // Example: a nullable id column with one null row fails here with IllegalStateException,
        // not a migration exception. A nullable column without null values passes this check.
        if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // getPrimaryKey must equal id's column index, so a table keyed on another column, or on
        // none, fails here.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("category")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'category' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("category") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'category' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.categoryIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'category' is required. Either set @Required to field 'category' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("recurrent")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'recurrent' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("recurrent") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Boolean' for field 'recurrent' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.recurrentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'recurrent' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'recurrent' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("anniversary")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'anniversary' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("anniversary") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RAnniversary' for field 'anniversary'");
        }
        if (!sharedRealm.hasTable("class_RAnniversary")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RAnniversary' for field 'anniversary'");
        }
        Table anniversaryTable = sharedRealm.getTable("class_RAnniversary");
        if (!table.getLinkTarget(columnInfo.anniversaryIndex).hasSameSchema(anniversaryTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'anniversary': '" + table.getLinkTarget(columnInfo.anniversaryIndex).getName() + "' expected - was '" + anniversaryTable.getName() + "'");
        }
        if (!columnTypes.containsKey("startDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'startDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("startDate") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'startDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.startDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'startDate' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'startDate' or migrate using RealmObjectSchema.setNullable().");
        }
        // participants must be a LIST column whose target table has the same schema as
        // class_RString.
        if (!columnTypes.containsKey("participants")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'participants'");
        }
        if (columnTypes.get("participants") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RString' for field 'participants'");
        }
        if (!sharedRealm.hasTable("class_RString")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RString' for field 'participants'");
        }
        Table participantsTable = sharedRealm.getTable("class_RString");
        if (!table.getLinkTarget(columnInfo.participantsIndex).hasSameSchema(participantsTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'participants': '" + table.getLinkTarget(columnInfo.participantsIndex).getName() + "' expected - was '" + participantsTable.getName() + "'");
        }
        // Returned only after every field has passed, so callers get indexes known to match the
        // expected types.
        return columnInfo;
    }

    /**
     * Table names carry the class_ prefix that initTable and validateTable also use.
     */
    public static String getTableName() {
        return "class_REvent";
    }

    /**
     * Returns the same unmodifiable instance on each call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or refreshes one event from a JSONObject and returns the managed proxy. With update
     * set, an existing row with the same id is reused; otherwise a new row is created. In both
     * cases only the keys present in the JSON are written afterwards.
     */
    @SuppressWarnings("cast")
    public static REvent createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Collects the link and list fields that the JSON will set, so that construction skips
        // their defaults; sized for the three such fields.
        final List<String> excludeFields = new ArrayList<String>(3);
        kr.co.talvatix.android.couple.between.api.model.calendar.REvent obj = null;
        // JSONObject.isNull is true for a missing key as well as for JSON null, so without a
        // usable id the lookup is skipped and a new row is attempted instead.
        if (update) {
            Table table = realm.getTable(kr.co.talvatix.android.couple.between.api.model.calendar.REvent.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context holds the found row only while the proxy is constructed. It is
                // cleared in finally even if construction fails, so no stale row leaks into later
                // constructions on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Defaults are refused here, so values set by REvent's constructor cannot
                    // overwrite the stored event.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(kr.co.talvatix.android.couple.between.api.model.calendar.REvent.class), false, Collections.<String> emptyList());
                    obj = new io.realm.REventRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when not updating or when no row matched. A new row is created with defaults
        // accepted, except for the excluded fields.
        if (obj == null) {
            // Exclusion is needed only for a new object. On a reused row the setters run after
            // construction, where defaults no longer apply.
            if (json.has("alert")) {
                excludeFields.add("alert");
            }
            if (json.has("anniversary")) {
                excludeFields.add("anniversary");
            }
            if (json.has("participants")) {
                excludeFields.add("participants");
            }
            // A present id key, even one holding JSON null, creates the row with that key; a
            // missing id key throws. Example: {"title":"x"} with update true finds no row, reaches
            // here and throws IllegalArgumentException.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id is passed on as a null primary key; whether that is accepted
                    // is up to createObjectInternal.
                    obj = (io.realm.REventRealmProxy) realm.createObjectInternal(kr.co.talvatix.android.couple.between.api.model.calendar.REvent.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.REventRealmProxy) realm.createObjectInternal(kr.co.talvatix.android.couple.between.api.model.calendar.REvent.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Each scalar follows the same rule: an absent key leaves the field untouched, JSON null
        // writes null, and otherwise the value is read with the matching getter. Updating with
        // {"id":"a","note":null} clears note and keeps every other stored field. id itself is
        // never set here, because the row already carries it.
        if (json.has("endDate")) {
            if (json.isNull("endDate")) {
                ((REventRealmProxyInterface) obj).realmSet$endDate(null);
            } else {
                ((REventRealmProxyInterface) obj).realmSet$endDate((long) json.getLong("endDate"));
            }
        }
        if (json.has("note")) {
            if (json.isNull("note")) {
                ((REventRealmProxyInterface) obj).realmSet$note(null);
            } else {
                ((REventRealmProxyInterface) obj).realmSet$note((String) json.getString("note"));
            }
        }
        if (json.has("startDatetimeTZ")) {
            if (json.isNull("startDatetimeTZ")) {
                ((REventRealmProxyInterface) obj).realmSet$startDatetimeTZ(null);
            } else {
                ((REventRealmProxyInterface) obj).realmSet$startDatetimeTZ((String) json.getString("startDatetimeTZ"));
            }
        }
        if (json.has("startDatetime")) {
            if (json.isNull("startDatetime")) {
                ((REventRealmProxyInterface) obj).realmSet$startDatetime(null);
            } else {
                ((REventRealmProxyInterface) obj).realmSet$startDatetime((long) json.getLong("startDatetime"));
            }
        }
        if (json.has("endDatetimeTZ")) {
            if (json.isNull("endDatetimeTZ")) {
                ((REventRealmProxyInterface) obj).realmSet$endDatetimeTZ(null);
            } else {
                ((REventRealmProxyInterface) obj).realmSet$endDatetimeTZ((String) json.getString("endDatetimeTZ"));
            }
        }
        if (json.has("endDatetime")) {
            if (json.isNull("endDatetime")) {
                ((REventRealmProxyInterface) obj).realmSet$endDatetime(null);
            } else {
                ((REventRealmProxyInterface) obj).realmSet$endDatetime((long) json.getLong("endDatetime"));
            }
        }
        if (json.has("timezone")) {
            if (json.isNull("timezone")) {
                ((REventRealmProxyInterface) obj).realmSet$timezone(null);
            } else {
                ((REventRealmProxyInterface) obj).realmSet$timezone((String) json.getString("timezone"));
            }
        }
        if (json.has("recurrentUntilDate")) {
            if (json.isNull("recurrentUntilDate")) {
                ((REventRealmProxyInterface) obj).realmSet$recurrentUntilDate(null);
            } else {
                ((REventRealmProxyInterface) obj).realmSet$recurrentUntilDate((long) json.getLong("recurrentUntilDate"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((REventRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((REventRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("eventType")) {
            if (json.isNull("eventType")) {
                ((REventRealmProxyInterface) obj).realmSet$eventType(null);
            } else {
                ((REventRealmProxyInterface) obj).realmSet$eventType((String) json.getString("eventType"));
            }
        }
        // A nested alert object is created or updated through RAlertRealmProxy with the same
        // update flag, and the resulting managed object is linked; JSON null clears the link.
        if (json.has("alert")) {
            if (json.isNull("alert")) {
                ((REventRealmProxyInterface) obj).realmSet$alert(null);
            } else {
                // getJSONObject throws JSONException if alert holds anything other than a JSON
                // object.
                kr.co.talvatix.android.couple.between.api.model.calendar.RAlert alertObj = RAlertRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("alert"), update);
                ((REventRealmProxyInterface) obj).realmSet$alert(alertObj);
            }
        }
        // allDay uses getBoolean; a value that org.json cannot read as a boolean throws
        // JSONException.
        if (json.has("allDay")) {
            if (json.isNull("allDay")) {
                ((REventRealmProxyInterface) obj).realmSet$allDay(null);
            } else {
                ((REventRealmProxyInterface) obj).realmSet$allDay((boolean) json.getBoolean("allDay"));
            }
        }
        if (json.has("recurrentIntervalType")) {
            if (json.isNull("recurrentIntervalType")) {
                ((REventRealmProxyInterface) obj).realmSet$recurrentIntervalType(null);
            } else {
                ((REventRealmProxyInterface) obj).realmSet$recurrentIntervalType((String) json.getString("recurrentIntervalType"));
            }
        }
        if (json.has("location")) {
            if (json.isNull("location")) {
                ((REventRealmProxyInterface) obj).realmSet$location(null);
            } else {
                ((REventRealmProxyInterface) obj).realmSet$location((String) json.getString("location"));
            }
        }
        if (json.has("category")) {
            if (json.isNull("category")) {
                ((REventRealmProxyInterface) obj).realmSet$category(null);
            } else {
                ((REventRealmProxyInterface) obj).realmSet$category((String) json.getString("category"));
            }
        }
        if (json.has("recurrent")) {
            if (json.isNull("recurrent")) {
                ((REventRealmProxyInterface) obj).realmSet$recurrent(null);
            } else {
                ((REventRealmProxyInterface) obj).realmSet$recurrent((boolean) json.getBoolean("recurrent"));
            }
        }
        // Same handling as alert, through RAnniversaryRealmProxy and with the same update flag.
        if (json.has("anniversary")) {
            if (json.isNull("anniversary")) {
                ((REventRealmProxyInterface) obj).realmSet$anniversary(null);
            } else {
                kr.co.talvatix.android.couple.between.api.model.anniversary.RAnniversary anniversaryObj = RAnniversaryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("anniversary"), update);
                ((REventRealmProxyInterface) obj).realmSet$anniversary(anniversaryObj);
            }
        }
        if (json.has("startDate")) {
            if (json.isNull("startDate")) {
                ((REventRealmProxyInterface) obj).realmSet$startDate(null);
            } else {
                ((REventRealmProxyInterface) obj).realmSet$startDate((long) json.getLong("startDate"));
            }
        }
        // The list is replaced: existing links are cleared through the live RealmList, then each
        // array element is turned into an RString and appended in order. JSON null goes through
        // realmSet$participants, which also leaves an empty list.
        if (json.has("participants")) {
            if (json.isNull("participants")) {
                ((REventRealmProxyInterface) obj).realmSet$participants(null);
            } else {
                ((REventRealmProxyInterface) obj).realmGet$participants().clear();
                JSONArray array = json.getJSONArray("participants");
                for (int i = 0; i < array.length(); i++) {
                    // Every array element must be a JSON object. Otherwise getJSONObject throws
                    // JSONException, after the earlier elements have already been appended.
                    RString item = RStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((REventRealmProxyInterface) obj).realmGet$participants().add(item);
                }
            }
        }
        // The result is the proxy, whether it was found by id or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain REvent, then copies the finished object
     * into the realm in one step. Unlike the JSONObject variant, it never looks up existing rows.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static REvent createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Set when an id key is seen, even with a null value. It is checked only after the whole
        // object has been read.
        boolean jsonHasPrimaryKey = false;
        // A plain REvent collects the values, so the setters called in the loop are REvent's own
        // and nothing touches the realm until copyToRealm at the end.
        final REvent obj = new REvent();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("endDate")) {
                // The token is peeked before reading, because a JSON null must be consumed with
                // skipValue; nextLong would throw on it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((REventRealmProxyInterface) obj).realmSet$endDate(null);
                } else {
                    ((REventRealmProxyInterface) obj).realmSet$endDate((long) reader.nextLong());
                }
            } else if (name.equals("note")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((REventRealmProxyInterface) obj).realmSet$note(null);
                } else {
                    ((REventRealmProxyInterface) obj).realmSet$note((String) reader.nextString());
                }
            } else if (name.equals("startDatetimeTZ")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((REventRealmProxyInterface) obj).realmSet$startDatetimeTZ(null);
                } else {
                    ((REventRealmProxyInterface) obj).realmSet$startDatetimeTZ((String) reader.nextString());
                }
            } else if (name.equals("startDatetime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((REventRealmProxyInterface) obj).realmSet$startDatetime(null);
                } else {
                    ((REventRealmProxyInterface) obj).realmSet$startDatetime((long) reader.nextLong());
                }
            } else if (name.equals("endDatetimeTZ")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((REventRealmProxyInterface) obj).realmSet$endDatetimeTZ(null);
                } else {
                    ((REventRealmProxyInterface) obj).realmSet$endDatetimeTZ((String) reader.nextString());
                }
            } else if (name.equals("endDatetime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((REventRealmProxyInterface) obj).realmSet$endDatetime(null);
                } else {
                    ((REventRealmProxyInterface) obj).realmSet$endDatetime((long) reader.nextLong());
                }
            } else if (name.equals("timezone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((REventRealmProxyInterface) obj).realmSet$timezone(null);
                } else {
                    ((REventRealmProxyInterface) obj).realmSet$timezone((String) reader.nextString());
                }
            } else if (name.equals("recurrentUntilDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((REventRealmProxyInterface) obj).realmSet$recurrentUntilDate(null);
                } else {
                    ((REventRealmProxyInterface) obj).realmSet$recurrentUntilDate((long) reader.nextLong());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((REventRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((REventRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("eventType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((REventRealmProxyInterface) obj).realmSet$eventType(null);
                } else {
                    ((REventRealmProxyInterface) obj).realmSet$eventType((String) reader.nextString());
                }
            } else if (name.equals("alert")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((REventRealmProxyInterface) obj).realmSet$alert(null);
                } else {
                    // The nested object is read from the same reader, which leaves the stream
                    // positioned after it when the loop continues.
                    kr.co.talvatix.android.couple.between.api.model.calendar.RAlert alertObj = RAlertRealmProxy.createUsingJsonStream(realm, reader);
                    ((REventRealmProxyInterface) obj).realmSet$alert(alertObj);
                }
            } else if (name.equals("allDay")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((REventRealmProxyInterface) obj).realmSet$allDay(null);
                } else {
                    ((REventRealmProxyInterface) obj).realmSet$allDay((boolean) reader.nextBoolean());
                }
            } else if (name.equals("recurrentIntervalType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((REventRealmProxyInterface) obj).realmSet$recurrentIntervalType(null);
                } else {
                    ((REventRealmProxyInterface) obj).realmSet$recurrentIntervalType((String) reader.nextString());
                }
            } else if (name.equals("location")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((REventRealmProxyInterface) obj).realmSet$location(null);
                } else {
                    ((REventRealmProxyInterface) obj).realmSet$location((String) reader.nextString());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((REventRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((REventRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
                // Any id key counts, including one holding null.
                jsonHasPrimaryKey = true;
            } else if (name.equals("category")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((REventRealmProxyInterface) obj).realmSet$category(null);
                } else {
                    ((REventRealmProxyInterface) obj).realmSet$category((String) reader.nextString());
                }
            } else if (name.equals("recurrent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((REventRealmProxyInterface) obj).realmSet$recurrent(null);
                } else {
                    ((REventRealmProxyInterface) obj).realmSet$recurrent((boolean) reader.nextBoolean());
                }
            } else if (name.equals("anniversary")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((REventRealmProxyInterface) obj).realmSet$anniversary(null);
                } else {
                    kr.co.talvatix.android.couple.between.api.model.anniversary.RAnniversary anniversaryObj = RAnniversaryRealmProxy.createUsingJsonStream(realm, reader);
                    ((REventRealmProxyInterface) obj).realmSet$anniversary(anniversaryObj);
                }
            } else if (name.equals("startDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((REventRealmProxyInterface) obj).realmSet$startDate(null);
                } else {
                    ((REventRealmProxyInterface) obj).realmSet$startDate((long) reader.nextLong());
                }
            } else if (name.equals("participants")) {
                // A fresh unmanaged list is installed first, so each streamed RString can be
                // appended through realmGet$participants.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((REventRealmProxyInterface) obj).realmSet$participants(null);
                } else {
                    ((REventRealmProxyInterface) obj).realmSet$participants(new RealmList<RString>());
                    // Array elements are read in order, and each call consumes exactly one nested
                    // object.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RString item = RStringRealmProxy.createUsingJsonStream(realm, reader);
                        ((REventRealmProxyInterface) obj).realmGet$participants().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped whole, nested values included, so extra JSON fields do
                // not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The primary key check comes after endObject, so the reader has consumed the whole object
        // even when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm turns the plain event and its nested values into managed rows; its result is
        // returned, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for bringing an REvent graph into this realm. An object already managed in the
     * same file is returned directly. Otherwise the event is merged into the row with the same id,
     * or copied into a new row.
     */
    public static REvent copyOrUpdate(Realm realm, REvent object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object managed on another thread is rejected before anything is written, by comparing
        // the realms' thread ids.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Matching is by file path, so a proxy from any Realm instance on the same file counts as
        // already present and is returned unchanged, with the update flag ignored.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object to its managed counterpart for the whole operation, so
        // shared or circular references resolve to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (REvent) cachedRealmObject;
        }
        kr.co.talvatix.android.couple.between.api.model.calendar.REvent realmObject = null;
        boolean canUpdate = update;
        // The id lookup runs only when update is requested.
        if (canUpdate) {
            Table table = realm.getTable(kr.co.talvatix.android.couple.between.api.model.calendar.REvent.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = table.findFirstString(pkColumnIndex, ((REventRealmProxyInterface) object).realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // Wraps the existing row with defaults refused, then caches it before update
                    // recurses into links, so a cycle back to this event reuses the same proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(kr.co.talvatix.android.couple.between.api.model.calendar.REvent.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.REventRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // With no row for that id, the code falls back to copy but still passes update, so
                // nested links can merge with their own existing rows.
                canUpdate = false;
            }
        }
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by newObject's id and copies every field into it. The cache check
     * first returns an object already copied earlier in the same operation.
     */
    public static REvent copy(Realm realm, REvent newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (REvent) cachedRealmObject;
        } else {
            // The row is created with its primary key already set, since realmSet$id refuses
            // changes after construction. false is passed here, whereas the JSON path passes true.
            kr.co.talvatix.android.couple.between.api.model.calendar.REvent realmObject = realm.createObjectInternal(kr.co.talvatix.android.couple.between.api.model.calendar.REvent.class, ((REventRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // Cached before the fields are copied, so a link chain that leads back to newObject
            // reuses this row instead of copying it again.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((REventRealmProxyInterface) realmObject).realmSet$endDate(((REventRealmProxyInterface) newObject).realmGet$endDate());
            ((REventRealmProxyInterface) realmObject).realmSet$note(((REventRealmProxyInterface) newObject).realmGet$note());
            ((REventRealmProxyInterface) realmObject).realmSet$startDatetimeTZ(((REventRealmProxyInterface) newObject).realmGet$startDatetimeTZ());
            ((REventRealmProxyInterface) realmObject).realmSet$startDatetime(((REventRealmProxyInterface) newObject).realmGet$startDatetime());
            ((REventRealmProxyInterface) realmObject).realmSet$endDatetimeTZ(((REventRealmProxyInterface) newObject).realmGet$endDatetimeTZ());
            ((REventRealmProxyInterface) realmObject).realmSet$endDatetime(((REventRealmProxyInterface) newObject).realmGet$endDatetime());
            ((REventRealmProxyInterface) realmObject).realmSet$timezone(((REventRealmProxyInterface) newObject).realmGet$timezone());
            ((REventRealmProxyInterface) realmObject).realmSet$recurrentUntilDate(((REventRealmProxyInterface) newObject).realmGet$recurrentUntilDate());
            ((REventRealmProxyInterface) realmObject).realmSet$title(((REventRealmProxyInterface) newObject).realmGet$title());
            ((REventRealmProxyInterface) realmObject).realmSet$eventType(((REventRealmProxyInterface) newObject).realmGet$eventType());
            // Links are resolved through the cache first and otherwise handed to
            // RAlertRealmProxy.copyOrUpdate. Either way the result is the managed object that
            // realmSet$alert requires after construction.
            kr.co.talvatix.android.couple.between.api.model.calendar.RAlert alertObj = ((REventRealmProxyInterface) newObject).realmGet$alert();
            if (alertObj != null) {
                kr.co.talvatix.android.couple.between.api.model.calendar.RAlert cachealert = (kr.co.talvatix.android.couple.between.api.model.calendar.RAlert) cache.get(alertObj);
                if (cachealert != null) {
                    ((REventRealmProxyInterface) realmObject).realmSet$alert(cachealert);
                } else {
                    ((REventRealmProxyInterface) realmObject).realmSet$alert(RAlertRealmProxy.copyOrUpdate(realm, alertObj, update, cache));
                }
            } else {
                ((REventRealmProxyInterface) realmObject).realmSet$alert(null);
            }
            ((REventRealmProxyInterface) realmObject).realmSet$allDay(((REventRealmProxyInterface) newObject).realmGet$allDay());
            ((REventRealmProxyInterface) realmObject).realmSet$recurrentIntervalType(((REventRealmProxyInterface) newObject).realmGet$recurrentIntervalType());
            ((REventRealmProxyInterface) realmObject).realmSet$location(((REventRealmProxyInterface) newObject).realmGet$location());
            ((REventRealmProxyInterface) realmObject).realmSet$category(((REventRealmProxyInterface) newObject).realmGet$category());
            ((REventRealmProxyInterface) realmObject).realmSet$recurrent(((REventRealmProxyInterface) newObject).realmGet$recurrent());
            kr.co.talvatix.android.couple.between.api.model.anniversary.RAnniversary anniversaryObj = ((REventRealmProxyInterface) newObject).realmGet$anniversary();
            if (anniversaryObj != null) {
                kr.co.talvatix.android.couple.between.api.model.anniversary.RAnniversary cacheanniversary = (kr.co.talvatix.android.couple.between.api.model.anniversary.RAnniversary) cache.get(anniversaryObj);
                if (cacheanniversary != null) {
                    ((REventRealmProxyInterface) realmObject).realmSet$anniversary(cacheanniversary);
                } else {
                    ((REventRealmProxyInterface) realmObject).realmSet$anniversary(RAnniversaryRealmProxy.copyOrUpdate(realm, anniversaryObj, update, cache));
                }
            } else {
                ((REventRealmProxyInterface) realmObject).realmSet$anniversary(null);
            }
            ((REventRealmProxyInterface) realmObject).realmSet$startDate(((REventRealmProxyInterface) newObject).realmGet$startDate());
            // The new row's list starts empty, so elements are appended in source order; a null
            // source list leaves it empty.
            RealmList<RString> participantsList = ((REventRealmProxyInterface) newObject).realmGet$participants();
            if (participantsList != null) {
                RealmList<RString> participantsRealmList = ((REventRealmProxyInterface) realmObject).realmGet$participants();
                for (int i = 0; i < participantsList.size(); i++) {
                    RString item = participantsList.get(i);
                    // An element already copied in this operation is linked again rather than
                    // copied a second time.
                    RString cacheparticipants = (RString) cache.get(item);
                    if (cacheparticipants != null) {
                        participantsRealmList.add(cacheparticipants);
                    } else {
                        participantsRealmList.add(io.realm.RStringRealmProxy.copyOrUpdate(realm, participantsList.get(i), update, cache));
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * Writes an object into a new row with native table calls, without building a proxy for the
     * event, and returns the row index. A proxy already in this realm's file only has its index
     * returned, with nothing written.
     */
    public static long insert(Realm realm, REvent object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(kr.co.talvatix.android.couple.between.api.model.calendar.REvent.class);
        long tableNativePtr = table.getNativeTablePointer();
        REventColumnInfo columnInfo = (REventColumnInfo) realm.schema.getColumnInfo(kr.co.talvatix.android.couple.between.api.model.calendar.REvent.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((REventRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the lookup, and addEmptyRowWithPrimaryKey receives null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            // insert never overwrites: an existing row with the same id makes
            // throwDuplicatePrimaryKeyException throw.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The index is cached before links are followed, so a link cycle back to this object finds
        // its row instead of inserting it again.
        cache.put(object, rowIndex);
        Long realmGet$endDate = ((REventRealmProxyInterface) object).realmGet$endDate();
        // Null fields are not written at all, so the new row keeps its initial cell value;
        // insertOrUpdate writes explicit nulls instead.
        if (realmGet$endDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate, false);
        }
        String realmGet$note = ((REventRealmProxyInterface) object).realmGet$note();
        if (realmGet$note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, realmGet$note, false);
        }
        String realmGet$startDatetimeTZ = ((REventRealmProxyInterface) object).realmGet$startDatetimeTZ();
        if (realmGet$startDatetimeTZ != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDatetimeTZIndex, rowIndex, realmGet$startDatetimeTZ, false);
        }
        Long realmGet$startDatetime = ((REventRealmProxyInterface) object).realmGet$startDatetime();
        if (realmGet$startDatetime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.startDatetimeIndex, rowIndex, realmGet$startDatetime, false);
        }
        String realmGet$endDatetimeTZ = ((REventRealmProxyInterface) object).realmGet$endDatetimeTZ();
        if (realmGet$endDatetimeTZ != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDatetimeTZIndex, rowIndex, realmGet$endDatetimeTZ, false);
        }
        Long realmGet$endDatetime = ((REventRealmProxyInterface) object).realmGet$endDatetime();
        if (realmGet$endDatetime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.endDatetimeIndex, rowIndex, realmGet$endDatetime, false);
        }
        String realmGet$timezone = ((REventRealmProxyInterface) object).realmGet$timezone();
        if (realmGet$timezone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timezoneIndex, rowIndex, realmGet$timezone, false);
        }
        Long realmGet$recurrentUntilDate = ((REventRealmProxyInterface) object).realmGet$recurrentUntilDate();
        if (realmGet$recurrentUntilDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.recurrentUntilDateIndex, rowIndex, realmGet$recurrentUntilDate, false);
        }
        String realmGet$title = ((REventRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$eventType = ((REventRealmProxyInterface) object).realmGet$eventType();
        if (realmGet$eventType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventTypeIndex, rowIndex, realmGet$eventType, false);
        }
        kr.co.talvatix.android.couple.between.api.model.calendar.RAlert alertObj = ((REventRealmProxyInterface) object).realmGet$alert();
        if (alertObj != null) {
            // A linked RAlert reuses the row index recorded earlier in this call tree, or is
            // inserted now through RAlertRealmProxy.insert.
            Long cacheAlert = cache.get(alertObj);
            if (cacheAlert == null) {
                cacheAlert = RAlertRealmProxy.insert(realm, alertObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.alertIndex, rowIndex, cacheAlert, false);
        }
        Boolean realmGet$allDay = ((REventRealmProxyInterface) object).realmGet$allDay();
        if (realmGet$allDay != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allDayIndex, rowIndex, realmGet$allDay, false);
        }
        String realmGet$recurrentIntervalType = ((REventRealmProxyInterface) object).realmGet$recurrentIntervalType();
        if (realmGet$recurrentIntervalType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recurrentIntervalTypeIndex, rowIndex, realmGet$recurrentIntervalType, false);
        }
        String realmGet$location = ((REventRealmProxyInterface) object).realmGet$location();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
        }
        String realmGet$category = ((REventRealmProxyInterface) object).realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
        }
        Boolean realmGet$recurrent = ((REventRealmProxyInterface) object).realmGet$recurrent();
        if (realmGet$recurrent != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.recurrentIndex, rowIndex, realmGet$recurrent, false);
        }
        kr.co.talvatix.android.couple.between.api.model.anniversary.RAnniversary anniversaryObj = ((REventRealmProxyInterface) object).realmGet$anniversary();
        if (anniversaryObj != null) {
            Long cacheAnniversary = cache.get(anniversaryObj);
            if (cacheAnniversary == null) {
                cacheAnniversary = RAnniversaryRealmProxy.insert(realm, anniversaryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.anniversaryIndex, rowIndex, cacheAnniversary, false);
        }
        Long realmGet$startDate = ((REventRealmProxyInterface) object).realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
        }
        RealmList<RString> participantsList = ((REventRealmProxyInterface) object).realmGet$participants();
        if (participantsList != null) {
            // A native LinkView handle is opened for this row's list and closed after the elements
            // are added. The handle is opened only when the source list is non-null.
            long participantsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.participantsIndex, rowIndex);
            for (RString participantsItem : participantsList) {
                Long cacheItemIndexparticipants = cache.get(participantsItem);
                if (cacheItemIndexparticipants == null) {
                    cacheItemIndexparticipants = io.realm.RStringRealmProxy.insert(realm, participantsItem, cache);
                }
                LinkView.nativeAdd(participantsNativeLinkViewPtr, cacheItemIndexparticipants);
            }
            LinkView.nativeClose(participantsNativeLinkViewPtr);
        }
        return rowIndex;
    }

    /**
     * Follows the same per-object steps as the single insert, but looks up the table, column info
     * and primary key column once for the whole iterator. Nothing is returned; each object's row
     * index ends up in cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(kr.co.talvatix.android.couple.between.api.model.calendar.REvent.class);
        long tableNativePtr = table.getNativeTablePointer();
        REventColumnInfo columnInfo = (REventColumnInfo) realm.schema.getColumnInfo(kr.co.talvatix.android.couple.between.api.model.calendar.REvent.class);
        long pkColumnIndex = table.getPrimaryKey();
        REvent objProxy = null;
        while (objects.hasNext()) {
            objProxy = (REvent) objects.next();
            // Objects already handled, for example as links of earlier items, are skipped.
            if(cache.containsKey(objProxy)) {
                continue;
            }
            if (objProxy instanceof RealmObjectProxy && ((RealmObjectProxy) objProxy).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) objProxy).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A proxy from this file is not rewritten; its existing row index is recorded so
                // that later links to it resolve.
                cache.put(objProxy, ((RealmObjectProxy) objProxy).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((REventRealmProxyInterface) objProxy).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
            } else {
                // A duplicate id throws partway through the iteration, after earlier items have
                // been written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(objProxy, rowIndex);
            Long realmGet$endDate = ((REventRealmProxyInterface) objProxy).realmGet$endDate();
            if (realmGet$endDate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate, false);
            }
            String realmGet$note = ((REventRealmProxyInterface) objProxy).realmGet$note();
            if (realmGet$note != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, realmGet$note, false);
            }
            String realmGet$startDatetimeTZ = ((REventRealmProxyInterface) objProxy).realmGet$startDatetimeTZ();
            if (realmGet$startDatetimeTZ != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startDatetimeTZIndex, rowIndex, realmGet$startDatetimeTZ, false);
            }
            Long realmGet$startDatetime = ((REventRealmProxyInterface) objProxy).realmGet$startDatetime();
            if (realmGet$startDatetime != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.startDatetimeIndex, rowIndex, realmGet$startDatetime, false);
            }
            String realmGet$endDatetimeTZ = ((REventRealmProxyInterface) objProxy).realmGet$endDatetimeTZ();
            if (realmGet$endDatetimeTZ != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endDatetimeTZIndex, rowIndex, realmGet$endDatetimeTZ, false);
            }
            Long realmGet$endDatetime = ((REventRealmProxyInterface) objProxy).realmGet$endDatetime();
            if (realmGet$endDatetime != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.endDatetimeIndex, rowIndex, realmGet$endDatetime, false);
            }
            String realmGet$timezone = ((REventRealmProxyInterface) objProxy).realmGet$timezone();
            if (realmGet$timezone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timezoneIndex, rowIndex, realmGet$timezone, false);
            }
            Long realmGet$recurrentUntilDate = ((REventRealmProxyInterface) objProxy).realmGet$recurrentUntilDate();
            if (realmGet$recurrentUntilDate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.recurrentUntilDateIndex, rowIndex, realmGet$recurrentUntilDate, false);
            }
            String realmGet$title = ((REventRealmProxyInterface) objProxy).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            }
            String realmGet$eventType = ((REventRealmProxyInterface) objProxy).realmGet$eventType();
            if (realmGet$eventType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventTypeIndex, rowIndex, realmGet$eventType, false);
            }
            kr.co.talvatix.android.couple.between.api.model.calendar.RAlert alertObj = ((REventRealmProxyInterface) objProxy).realmGet$alert();
            if (alertObj != null) {
                Long cacheAlert = cache.get(alertObj);
                if (cacheAlert == null) {
                    cacheAlert = RAlertRealmProxy.insert(realm, alertObj, cache);
                }
                table.setLink(columnInfo.alertIndex, rowIndex, cacheAlert, false);
            }
            Boolean realmGet$allDay = ((REventRealmProxyInterface) objProxy).realmGet$allDay();
            if (realmGet$allDay != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allDayIndex, rowIndex, realmGet$allDay, false);
            }
            String realmGet$recurrentIntervalType = ((REventRealmProxyInterface) objProxy).realmGet$recurrentIntervalType();
            if (realmGet$recurrentIntervalType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recurrentIntervalTypeIndex, rowIndex, realmGet$recurrentIntervalType, false);
            }
            String realmGet$location = ((REventRealmProxyInterface) objProxy).realmGet$location();
            if (realmGet$location != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
            }
            String realmGet$category = ((REventRealmProxyInterface) objProxy).realmGet$category();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
            }
            Boolean realmGet$recurrent = ((REventRealmProxyInterface) objProxy).realmGet$recurrent();
            if (realmGet$recurrent != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.recurrentIndex, rowIndex, realmGet$recurrent, false);
            }
            kr.co.talvatix.android.couple.between.api.model.anniversary.RAnniversary anniversaryObj = ((REventRealmProxyInterface) objProxy).realmGet$anniversary();
            if (anniversaryObj != null) {
                Long cacheAnniversary = cache.get(anniversaryObj);
                if (cacheAnniversary == null) {
                    cacheAnniversary = RAnniversaryRealmProxy.insert(realm, anniversaryObj, cache);
                }
                table.setLink(columnInfo.anniversaryIndex, rowIndex, cacheAnniversary, false);
            }
            Long realmGet$startDate = ((REventRealmProxyInterface) objProxy).realmGet$startDate();
            if (realmGet$startDate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
            }
            RealmList<RString> participantsList = ((REventRealmProxyInterface) objProxy).realmGet$participants();
            if (participantsList != null) {
                long participantsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.participantsIndex, rowIndex);
                for (RString participantsItem : participantsList) {
                    Long cacheItemIndexparticipants = cache.get(participantsItem);
                    if (cacheItemIndexparticipants == null) {
                        cacheItemIndexparticipants = io.realm.RStringRealmProxy.insert(realm, participantsItem, cache);
                    }
                    LinkView.nativeAdd(participantsNativeLinkViewPtr, cacheItemIndexparticipants);
                }
                LinkView.nativeClose(participantsNativeLinkViewPtr);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and every field is overwritten,
     * nulls included, so the row ends up matching the object.
     */
    public static long insertOrUpdate(Realm realm, REvent object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(kr.co.talvatix.android.couple.between.api.model.calendar.REvent.class);
        long tableNativePtr = table.getNativeTablePointer();
        REventColumnInfo columnInfo = (REventColumnInfo) realm.schema.getColumnInfo(kr.co.talvatix.android.couple.between.api.model.calendar.REvent.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((REventRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        // Only an unmatched id adds a row; a match is updated in place instead of throwing.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        Long realmGet$endDate = ((REventRealmProxyInterface) object).realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate, false);
        } else {
            // Explicit null writes let the object replace stored values. Example: a stored endDate
            // of 100 and an object whose endDate is null leave the row with a null endDate.
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
        }
        String realmGet$note = ((REventRealmProxyInterface) object).realmGet$note();
        if (realmGet$note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, realmGet$note, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.noteIndex, rowIndex, false);
        }
        String realmGet$startDatetimeTZ = ((REventRealmProxyInterface) object).realmGet$startDatetimeTZ();
        if (realmGet$startDatetimeTZ != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDatetimeTZIndex, rowIndex, realmGet$startDatetimeTZ, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDatetimeTZIndex, rowIndex, false);
        }
        Long realmGet$startDatetime = ((REventRealmProxyInterface) object).realmGet$startDatetime();
        if (realmGet$startDatetime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.startDatetimeIndex, rowIndex, realmGet$startDatetime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDatetimeIndex, rowIndex, false);
        }
        String realmGet$endDatetimeTZ = ((REventRealmProxyInterface) object).realmGet$endDatetimeTZ();
        if (realmGet$endDatetimeTZ != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDatetimeTZIndex, rowIndex, realmGet$endDatetimeTZ, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDatetimeTZIndex, rowIndex, false);
        }
        Long realmGet$endDatetime = ((REventRealmProxyInterface) object).realmGet$endDatetime();
        if (realmGet$endDatetime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.endDatetimeIndex, rowIndex, realmGet$endDatetime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDatetimeIndex, rowIndex, false);
        }
        String realmGet$timezone = ((REventRealmProxyInterface) object).realmGet$timezone();
        if (realmGet$timezone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timezoneIndex, rowIndex, realmGet$timezone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timezoneIndex, rowIndex, false);
        }
        Long realmGet$recurrentUntilDate = ((REventRealmProxyInterface) object).realmGet$recurrentUntilDate();
        if (realmGet$recurrentUntilDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.recurrentUntilDateIndex, rowIndex, realmGet$recurrentUntilDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recurrentUntilDateIndex, rowIndex, false);
        }
        String realmGet$title = ((REventRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$eventType = ((REventRealmProxyInterface) object).realmGet$eventType();
        if (realmGet$eventType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventTypeIndex, rowIndex, realmGet$eventType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventTypeIndex, rowIndex, false);
        }
        kr.co.talvatix.android.couple.between.api.model.calendar.RAlert alertObj = ((REventRealmProxyInterface) object).realmGet$alert();
        if (alertObj != null) {
            Long cacheAlert = cache.get(alertObj);
            if (cacheAlert == null) {
                // Nested alerts use insertOrUpdate rather than insert, in line with this method's
                // overwrite behaviour.
                cacheAlert = RAlertRealmProxy.insertOrUpdate(realm, alertObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.alertIndex, rowIndex, cacheAlert, false);
        } else {
            // A null link is cleared rather than left pointing at the previous RAlert row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.alertIndex, rowIndex);
        }
        Boolean realmGet$allDay = ((REventRealmProxyInterface) object).realmGet$allDay();
        if (realmGet$allDay != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allDayIndex, rowIndex, realmGet$allDay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allDayIndex, rowIndex, false);
        }
        String realmGet$recurrentIntervalType = ((REventRealmProxyInterface) object).realmGet$recurrentIntervalType();
        if (realmGet$recurrentIntervalType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recurrentIntervalTypeIndex, rowIndex, realmGet$recurrentIntervalType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recurrentIntervalTypeIndex, rowIndex, false);
        }
        String realmGet$location = ((REventRealmProxyInterface) object).realmGet$location();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationIndex, rowIndex, false);
        }
        String realmGet$category = ((REventRealmProxyInterface) object).realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, rowIndex, false);
        }
        Boolean realmGet$recurrent = ((REventRealmProxyInterface) object).realmGet$recurrent();
        if (realmGet$recurrent != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.recurrentIndex, rowIndex, realmGet$recurrent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recurrentIndex, rowIndex, false);
        }
        kr.co.talvatix.android.couple.between.api.model.anniversary.RAnniversary anniversaryObj = ((REventRealmProxyInterface) object).realmGet$anniversary();
        if (anniversaryObj != null) {
            Long cacheAnniversary = cache.get(anniversaryObj);
            if (cacheAnniversary == null) {
                cacheAnniversary = RAnniversaryRealmProxy.insertOrUpdate(realm, anniversaryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.anniversaryIndex, rowIndex, cacheAnniversary, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.anniversaryIndex, rowIndex);
        }
        Long realmGet$startDate = ((REventRealmProxyInterface) object).realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
        }
        // The list is opened and cleared even when the source list is null, so the stored list is
        // replaced rather than merged. The handle is closed after the optional refill.
        long participantsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.participantsIndex, rowIndex);
        LinkView.nativeClear(participantsNativeLinkViewPtr);
        RealmList<RString> participantsList = ((REventRealmProxyInterface) object).realmGet$participants();
        if (participantsList != null) {
            for (RString participantsItem : participantsList) {
                Long cacheItemIndexparticipants = cache.get(participantsItem);
                if (cacheItemIndexparticipants == null) {
                    cacheItemIndexparticipants = io.realm.RStringRealmProxy.insertOrUpdate(realm, participantsItem, cache);
                }
                LinkView.nativeAdd(participantsNativeLinkViewPtr, cacheItemIndexparticipants);
            }
        }
        LinkView.nativeClose(participantsNativeLinkViewPtr);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with one table and column-info lookup for the whole iterator.
     * For each object it follows the same create-or-overwrite steps and records the row index in
     * cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(kr.co.talvatix.android.couple.between.api.model.calendar.REvent.class);
        long tableNativePtr = table.getNativeTablePointer();
        REventColumnInfo columnInfo = (REventColumnInfo) realm.schema.getColumnInfo(kr.co.talvatix.android.couple.between.api.model.calendar.REvent.class);
        long pkColumnIndex = table.getPrimaryKey();
        REvent objProxy = null;
        while (objects.hasNext()) {
            objProxy = (REvent) objects.next();
            if(cache.containsKey(objProxy)) {
                continue;
            }
            if (objProxy instanceof RealmObjectProxy && ((RealmObjectProxy) objProxy).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) objProxy).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(objProxy, ((RealmObjectProxy) objProxy).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((REventRealmProxyInterface) objProxy).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
            }
            // Existing ids are updated in place, so a second, distinct object with an id already
            // seen in this iteration overwrites the first one's values.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
            }
            cache.put(objProxy, rowIndex);
            Long realmGet$endDate = ((REventRealmProxyInterface) objProxy).realmGet$endDate();
            if (realmGet$endDate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
            }
            String realmGet$note = ((REventRealmProxyInterface) objProxy).realmGet$note();
            if (realmGet$note != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, realmGet$note, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.noteIndex, rowIndex, false);
            }
            String realmGet$startDatetimeTZ = ((REventRealmProxyInterface) objProxy).realmGet$startDatetimeTZ();
            if (realmGet$startDatetimeTZ != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startDatetimeTZIndex, rowIndex, realmGet$startDatetimeTZ, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startDatetimeTZIndex, rowIndex, false);
            }
            Long realmGet$startDatetime = ((REventRealmProxyInterface) objProxy).realmGet$startDatetime();
            if (realmGet$startDatetime != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.startDatetimeIndex, rowIndex, realmGet$startDatetime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startDatetimeIndex, rowIndex, false);
            }
            String realmGet$endDatetimeTZ = ((REventRealmProxyInterface) objProxy).realmGet$endDatetimeTZ();
            if (realmGet$endDatetimeTZ != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endDatetimeTZIndex, rowIndex, realmGet$endDatetimeTZ, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endDatetimeTZIndex, rowIndex, false);
            }
            Long realmGet$endDatetime = ((REventRealmProxyInterface) objProxy).realmGet$endDatetime();
            if (realmGet$endDatetime != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.endDatetimeIndex, rowIndex, realmGet$endDatetime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endDatetimeIndex, rowIndex, false);
            }
            String realmGet$timezone = ((REventRealmProxyInterface) objProxy).realmGet$timezone();
            if (realmGet$timezone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timezoneIndex, rowIndex, realmGet$timezone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.timezoneIndex, rowIndex, false);
            }
            Long realmGet$recurrentUntilDate = ((REventRealmProxyInterface) objProxy).realmGet$recurrentUntilDate();
            if (realmGet$recurrentUntilDate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.recurrentUntilDateIndex, rowIndex, realmGet$recurrentUntilDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.recurrentUntilDateIndex, rowIndex, false);
            }
            String realmGet$title = ((REventRealmProxyInterface) objProxy).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
            String realmGet$eventType = ((REventRealmProxyInterface) objProxy).realmGet$eventType();
            if (realmGet$eventType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventTypeIndex, rowIndex, realmGet$eventType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eventTypeIndex, rowIndex, false);
            }
            kr.co.talvatix.android.couple.between.api.model.calendar.RAlert alertObj = ((REventRealmProxyInterface) objProxy).realmGet$alert();
            if (alertObj != null) {
                Long cacheAlert = cache.get(alertObj);
                if (cacheAlert == null) {
                    cacheAlert = RAlertRealmProxy.insertOrUpdate(realm, alertObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.alertIndex, rowIndex, cacheAlert, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.alertIndex, rowIndex);
            }
            Boolean realmGet$allDay = ((REventRealmProxyInterface) objProxy).realmGet$allDay();
            if (realmGet$allDay != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allDayIndex, rowIndex, realmGet$allDay, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.allDayIndex, rowIndex, false);
            }
            String realmGet$recurrentIntervalType = ((REventRealmProxyInterface) objProxy).realmGet$recurrentIntervalType();
            if (realmGet$recurrentIntervalType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recurrentIntervalTypeIndex, rowIndex, realmGet$recurrentIntervalType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.recurrentIntervalTypeIndex, rowIndex, false);
            }
            String realmGet$location = ((REventRealmProxyInterface) objProxy).realmGet$location();
            if (realmGet$location != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.locationIndex, rowIndex, false);
            }
            String realmGet$category = ((REventRealmProxyInterface) objProxy).realmGet$category();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, rowIndex, false);
            }
            Boolean realmGet$recurrent = ((REventRealmProxyInterface) objProxy).realmGet$recurrent();
            if (realmGet$recurrent != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.recurrentIndex, rowIndex, realmGet$recurrent, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.recurrentIndex, rowIndex, false);
            }
            kr.co.talvatix.android.couple.between.api.model.anniversary.RAnniversary anniversaryObj = ((REventRealmProxyInterface) objProxy).realmGet$anniversary();
            if (anniversaryObj != null) {
                Long cacheAnniversary = cache.get(anniversaryObj);
                if (cacheAnniversary == null) {
                    cacheAnniversary = RAnniversaryRealmProxy.insertOrUpdate(realm, anniversaryObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.anniversaryIndex, rowIndex, cacheAnniversary, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.anniversaryIndex, rowIndex);
            }
            Long realmGet$startDate = ((REventRealmProxyInterface) objProxy).realmGet$startDate();
            if (realmGet$startDate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
            }
            long participantsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.participantsIndex, rowIndex);
            // Cleared for every object, so each list holds exactly the current object's
            // participants.
            LinkView.nativeClear(participantsNativeLinkViewPtr);
            RealmList<RString> participantsList = ((REventRealmProxyInterface) objProxy).realmGet$participants();
            if (participantsList != null) {
                for (RString participantsItem : participantsList) {
                    Long cacheItemIndexparticipants = cache.get(participantsItem);
                    if (cacheItemIndexparticipants == null) {
                        cacheItemIndexparticipants = io.realm.RStringRealmProxy.insertOrUpdate(realm, participantsItem, cache);
                    }
                    LinkView.nativeAdd(participantsNativeLinkViewPtr, cacheItemIndexparticipants);
                }
            }
            LinkView.nativeClose(participantsNativeLinkViewPtr);
        }
    }

    /**
     * Builds an unmanaged REvent copy of a managed one, following links and lists down to
     * maxDepth. cache is keyed by the managed object and records each copy along with the
     * shallowest depth at which it was filled.
     */
    public static REvent createDetachedCopy(REvent realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null link, the result is null. This is how alert and
        // anniversary become null one level past the limit.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        kr.co.talvatix.android.couple.between.api.model.calendar.REvent unmanagedObject;
        if (cachedObject != null) {
            // An object already copied at this depth or shallower is reused as is. If it was first
            // reached deeper, fewer of its links were followed, so the same instance is refilled
            // from here and its minDepth lowered. Example: reached first at depth 3 with maxDepth
            // 3 and later at depth 1, it is refilled with its participants copied.
            if (currentDepth >= cachedObject.minDepth) {
                return (REvent) cachedObject.object;
            }
            unmanagedObject = (REvent) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // Cached before its fields are filled, so cycles through links return this same
            // instance.
            unmanagedObject = new kr.co.talvatix.android.couple.between.api.model.calendar.REvent();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((REventRealmProxyInterface) unmanagedObject).realmSet$endDate(((REventRealmProxyInterface) realmObject).realmGet$endDate());
        ((REventRealmProxyInterface) unmanagedObject).realmSet$note(((REventRealmProxyInterface) realmObject).realmGet$note());
        ((REventRealmProxyInterface) unmanagedObject).realmSet$startDatetimeTZ(((REventRealmProxyInterface) realmObject).realmGet$startDatetimeTZ());
        ((REventRealmProxyInterface) unmanagedObject).realmSet$startDatetime(((REventRealmProxyInterface) realmObject).realmGet$startDatetime());
        ((REventRealmProxyInterface) unmanagedObject).realmSet$endDatetimeTZ(((REventRealmProxyInterface) realmObject).realmGet$endDatetimeTZ());
        ((REventRealmProxyInterface) unmanagedObject).realmSet$endDatetime(((REventRealmProxyInterface) realmObject).realmGet$endDatetime());
        ((REventRealmProxyInterface) unmanagedObject).realmSet$timezone(((REventRealmProxyInterface) realmObject).realmGet$timezone());
        ((REventRealmProxyInterface) unmanagedObject).realmSet$recurrentUntilDate(((REventRealmProxyInterface) realmObject).realmGet$recurrentUntilDate());
        ((REventRealmProxyInterface) unmanagedObject).realmSet$title(((REventRealmProxyInterface) realmObject).realmGet$title());
        ((REventRealmProxyInterface) unmanagedObject).realmSet$eventType(((REventRealmProxyInterface) realmObject).realmGet$eventType());
        ((REventRealmProxyInterface) unmanagedObject).realmSet$alert(RAlertRealmProxy.createDetachedCopy(((REventRealmProxyInterface) realmObject).realmGet$alert(), currentDepth + 1, maxDepth, cache));
        ((REventRealmProxyInterface) unmanagedObject).realmSet$allDay(((REventRealmProxyInterface) realmObject).realmGet$allDay());
        ((REventRealmProxyInterface) unmanagedObject).realmSet$recurrentIntervalType(((REventRealmProxyInterface) realmObject).realmGet$recurrentIntervalType());
        ((REventRealmProxyInterface) unmanagedObject).realmSet$location(((REventRealmProxyInterface) realmObject).realmGet$location());
        ((REventRealmProxyInterface) unmanagedObject).realmSet$id(((REventRealmProxyInterface) realmObject).realmGet$id());
        ((REventRealmProxyInterface) unmanagedObject).realmSet$category(((REventRealmProxyInterface) realmObject).realmGet$category());
        ((REventRealmProxyInterface) unmanagedObject).realmSet$recurrent(((REventRealmProxyInterface) realmObject).realmGet$recurrent());
        ((REventRealmProxyInterface) unmanagedObject).realmSet$anniversary(RAnniversaryRealmProxy.createDetachedCopy(((REventRealmProxyInterface) realmObject).realmGet$anniversary(), currentDepth + 1, maxDepth, cache));
        ((REventRealmProxyInterface) unmanagedObject).realmSet$startDate(((REventRealmProxyInterface) realmObject).realmGet$startDate());
        // At the depth limit the list is set to null rather than to an empty list, so a list cut
        // off by the limit reads as null while a genuinely empty one reads as empty.
        if (currentDepth == maxDepth) {
            ((REventRealmProxyInterface) unmanagedObject).realmSet$participants(null);
        } else {
            RealmList<RString> managedparticipantsList = ((REventRealmProxyInterface) realmObject).realmGet$participants();
            RealmList<RString> unmanagedparticipantsList = new RealmList<RString>();
            ((REventRealmProxyInterface) unmanagedObject).realmSet$participants(unmanagedparticipantsList);
            // Elements are copied one level deeper, each through
            // RStringRealmProxy.createDetachedCopy with the same cache.
            int nextDepth = currentDepth + 1;
            int size = managedparticipantsList.size();
            for (int i = 0; i < size; i++) {
                RString item = RStringRealmProxy.createDetachedCopy(managedparticipantsList.get(i), nextDepth, maxDepth, cache);
                unmanagedparticipantsList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed realmObject with newObject's values, nulls included.
     * id is left out: its setter throws after construction, and it already matches, since
     * copyOrUpdate found the row by it.
     */
    static REvent update(Realm realm, REvent realmObject, REvent newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((REventRealmProxyInterface) realmObject).realmSet$endDate(((REventRealmProxyInterface) newObject).realmGet$endDate());
        ((REventRealmProxyInterface) realmObject).realmSet$note(((REventRealmProxyInterface) newObject).realmGet$note());
        ((REventRealmProxyInterface) realmObject).realmSet$startDatetimeTZ(((REventRealmProxyInterface) newObject).realmGet$startDatetimeTZ());
        ((REventRealmProxyInterface) realmObject).realmSet$startDatetime(((REventRealmProxyInterface) newObject).realmGet$startDatetime());
        ((REventRealmProxyInterface) realmObject).realmSet$endDatetimeTZ(((REventRealmProxyInterface) newObject).realmGet$endDatetimeTZ());
        ((REventRealmProxyInterface) realmObject).realmSet$endDatetime(((REventRealmProxyInterface) newObject).realmGet$endDatetime());
        ((REventRealmProxyInterface) realmObject).realmSet$timezone(((REventRealmProxyInterface) newObject).realmGet$timezone());
        ((REventRealmProxyInterface) realmObject).realmSet$recurrentUntilDate(((REventRealmProxyInterface) newObject).realmGet$recurrentUntilDate());
        ((REventRealmProxyInterface) realmObject).realmSet$title(((REventRealmProxyInterface) newObject).realmGet$title());
        ((REventRealmProxyInterface) realmObject).realmSet$eventType(((REventRealmProxyInterface) newObject).realmGet$eventType());
        // Nested objects are merged with update forced to true, whatever flag the outer call
        // received, so a linked RAlert that has an existing row is updated rather than duplicated.
        kr.co.talvatix.android.couple.between.api.model.calendar.RAlert alertObj = ((REventRealmProxyInterface) newObject).realmGet$alert();
        if (alertObj != null) {
            kr.co.talvatix.android.couple.between.api.model.calendar.RAlert cachealert = (kr.co.talvatix.android.couple.between.api.model.calendar.RAlert) cache.get(alertObj);
            if (cachealert != null) {
                ((REventRealmProxyInterface) realmObject).realmSet$alert(cachealert);
            } else {
                ((REventRealmProxyInterface) realmObject).realmSet$alert(RAlertRealmProxy.copyOrUpdate(realm, alertObj, true, cache));
            }
        } else {
            ((REventRealmProxyInterface) realmObject).realmSet$alert(null);
        }
        ((REventRealmProxyInterface) realmObject).realmSet$allDay(((REventRealmProxyInterface) newObject).realmGet$allDay());
        ((REventRealmProxyInterface) realmObject).realmSet$recurrentIntervalType(((REventRealmProxyInterface) newObject).realmGet$recurrentIntervalType());
        ((REventRealmProxyInterface) realmObject).realmSet$location(((REventRealmProxyInterface) newObject).realmGet$location());
        ((REventRealmProxyInterface) realmObject).realmSet$category(((REventRealmProxyInterface) newObject).realmGet$category());
        ((REventRealmProxyInterface) realmObject).realmSet$recurrent(((REventRealmProxyInterface) newObject).realmGet$recurrent());
        kr.co.talvatix.android.couple.between.api.model.anniversary.RAnniversary anniversaryObj = ((REventRealmProxyInterface) newObject).realmGet$anniversary();
        if (anniversaryObj != null) {
            kr.co.talvatix.android.couple.between.api.model.anniversary.RAnniversary cacheanniversary = (kr.co.talvatix.android.couple.between.api.model.anniversary.RAnniversary) cache.get(anniversaryObj);
            if (cacheanniversary != null) {
                ((REventRealmProxyInterface) realmObject).realmSet$anniversary(cacheanniversary);
            } else {
                ((REventRealmProxyInterface) realmObject).realmSet$anniversary(RAnniversaryRealmProxy.copyOrUpdate(realm, anniversaryObj, true, cache));
            }
        } else {
            ((REventRealmProxyInterface) realmObject).realmSet$anniversary(null);
        }
        ((REventRealmProxyInterface) realmObject).realmSet$startDate(((REventRealmProxyInterface) newObject).realmGet$startDate());
        RealmList<RString> participantsList = ((REventRealmProxyInterface) newObject).realmGet$participants();
        RealmList<RString> participantsRealmList = ((REventRealmProxyInterface) realmObject).realmGet$participants();
        // The managed list is cleared before it is refilled, so it ends up mirroring newObject's
        // list; a null source list leaves it empty.
        participantsRealmList.clear();
        if (participantsList != null) {
            for (int i = 0; i < participantsList.size(); i++) {
                RString item = participantsList.get(i);
                RString cacheparticipants = (RString) cache.get(item);
                if (cacheparticipants != null) {
                    participantsRealmList.add(cacheparticipants);
                } else {
                    participantsRealmList.add(io.realm.RStringRealmProxy.copyOrUpdate(realm, participantsList.get(i), true, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Renders each field as {name:value}, in FIELD_NAMES order, inside "REvent = [...]". An object
     * that fails RealmObject.isValid yields "Invalid object" instead of reaching the getters.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("REvent = [");
        stringBuilder.append("{endDate:");
        stringBuilder.append(realmGet$endDate() != null ? realmGet$endDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{note:");
        stringBuilder.append(realmGet$note() != null ? realmGet$note() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDatetimeTZ:");
        stringBuilder.append(realmGet$startDatetimeTZ() != null ? realmGet$startDatetimeTZ() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDatetime:");
        stringBuilder.append(realmGet$startDatetime() != null ? realmGet$startDatetime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDatetimeTZ:");
        stringBuilder.append(realmGet$endDatetimeTZ() != null ? realmGet$endDatetimeTZ() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDatetime:");
        stringBuilder.append(realmGet$endDatetime() != null ? realmGet$endDatetime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timezone:");
        stringBuilder.append(realmGet$timezone() != null ? realmGet$timezone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recurrentUntilDate:");
        stringBuilder.append(realmGet$recurrentUntilDate() != null ? realmGet$recurrentUntilDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventType:");
        stringBuilder.append(realmGet$eventType() != null ? realmGet$eventType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alert:");
        // Linked objects print only their class name, not their contents, so the output does not
        // recurse through links.
        stringBuilder.append(realmGet$alert() != null ? "RAlert" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allDay:");
        stringBuilder.append(realmGet$allDay() != null ? realmGet$allDay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recurrentIntervalType:");
        stringBuilder.append(realmGet$recurrentIntervalType() != null ? realmGet$recurrentIntervalType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(realmGet$location() != null ? realmGet$location() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        // id is appended without a null fallback; StringBuilder prints a null String as "null"
        // anyway.
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category() != null ? realmGet$category() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recurrent:");
        stringBuilder.append(realmGet$recurrent() != null ? realmGet$recurrent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{anniversary:");
        stringBuilder.append(realmGet$anniversary() != null ? "RAnniversary" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDate:");
        stringBuilder.append(realmGet$startDate() != null ? realmGet$startDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{participants:");
        // The list prints as its element count only, for example RealmList<RString>[3] for three
        // participants.
        stringBuilder.append("RealmList<RString>[").append(realmGet$participants().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the field directly, with no lazy initialisation; the constructor has always set it
     * by this point.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash comes from the storage location (file path, table name and row index), not from
     * field values. Two proxies on the same row therefore hash alike, and editing fields does not
     * change the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Uses the usual 17 and 31 combination; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its two halves. Example: row 5 gives
        // 5, and row 4294967296 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

}
