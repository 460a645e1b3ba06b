/*
 * Binds the RNotificationEventExtension model to the table class_RNotificationEventExtension. Each
 * accessor reads or writes one column of the row held in proxyState, using column indices cached
 * in RNotificationEventExtensionColumnInfo. The static methods handle the table itself and the
 * ways objects enter or leave it: createRealmObjectSchema and initTable build the schema and
 * table, and validateTable checks an existing file and returns its column indices.
 * createOrUpdateUsingJsonObject, createUsingJsonStream, copyOrUpdate/copy/update,
 * insert/insertOrUpdate and createDetachedCopy move data in and out. A proxy must be constructed
 * while BaseRealm.objectContext holds its Realm, row and column info, and setters behave
 * differently until construction finishes. Links to RAlert, RAnniversary and a list of RString go
 * through those types' own proxy classes, with caches keyed by the source object passed along so
 * repeated objects share one row.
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

import kr.co.talvatix.android.couple.between.api.model.anniversary.RAnniversary;
import kr.co.talvatix.android.couple.between.api.model.calendar.RAlert;
import kr.co.talvatix.android.couple.between.api.model.notification.RNotificationEventExtension;
import kr.co.talvatix.android.couple.model.realm.primitive.RString;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed counterpart of RNotificationEventExtension: an instance wraps one table row and forwards
 * each realmGet$/realmSet$ accessor to that row instead of to in-memory fields. It extends the
 * model so code holding a model reference gets row-backed values, and implements RealmObjectProxy
 * so framework code can reach its ProxyState. Construction relies on BaseRealm.objectContext
 * having been filled first, as createOrUpdateUsingJsonObject and copyOrUpdate do inside
 * try/finally blocks.
 */
public class RNotificationEventExtensionRealmProxy extends RNotificationEventExtension
    implements RealmObjectProxy, RNotificationEventExtensionRealmProxyInterface {

    /**
     * Holds the position of each of the 20 model fields within the table, so accessors address
     * columns by number instead of looking names up on each access. An instance is built once by
     * validateTable from the actual table, and can be cloned or overwritten in place through
     * copyColumnInfoFrom.
     */
    static final class RNotificationEventExtensionColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Column indices, one per model field. The accessors read columnInfo.<field>Index
         * directly, so these values must describe the table the row belongs to, or reads and
         * writes land in the wrong column.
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
        public long alertIndex;
        public long allDayIndex;
        public long recurrentIntervalTypeIndex;
        public long locationIndex;
        public long idIndex;
        public long categoryIndex;
        public long recurrentIndex;
        public long anniversaryIndex;
        public long startDateIndex;
        public long participantsIndex;

        /**
         * Resolves each field's column by name in table and records it twice: in its typed field
         * and in a name-to-index map. Resolving by name means a table whose columns were added in
         * a different order, or which has extra columns that validateTable tolerated, still maps
         * each field to the right column.
         */
        RNotificationEventExtensionColumnInfo(String path, Table table) {
            // HashMap rounds an initial capacity of 20 up to a 32-slot table with a resize
            // threshold of 24, so the 20 puts below don't trigger a resize.
            final Map<String, Long> indicesMap = new HashMap<>(20);
            // First of 20 lookup pairs: the index goes into its field, and the following put
            // mirrors it under the same field name. The field and the map entry must stay in step,
            // since some code reads the typed fields and some reads the map.
            this.endDateIndex = getValidColumnIndex(path, table, "RNotificationEventExtension", "endDate");
            indicesMap.put("endDate", this.endDateIndex);

            this.noteIndex = getValidColumnIndex(path, table, "RNotificationEventExtension", "note");
            indicesMap.put("note", this.noteIndex);

            this.startDatetimeTZIndex = getValidColumnIndex(path, table, "RNotificationEventExtension", "startDatetimeTZ");
            indicesMap.put("startDatetimeTZ", this.startDatetimeTZIndex);

            this.startDatetimeIndex = getValidColumnIndex(path, table, "RNotificationEventExtension", "startDatetime");
            indicesMap.put("startDatetime", this.startDatetimeIndex);

            this.endDatetimeTZIndex = getValidColumnIndex(path, table, "RNotificationEventExtension", "endDatetimeTZ");
            indicesMap.put("endDatetimeTZ", this.endDatetimeTZIndex);

            this.endDatetimeIndex = getValidColumnIndex(path, table, "RNotificationEventExtension", "endDatetime");
            indicesMap.put("endDatetime", this.endDatetimeIndex);

            this.timezoneIndex = getValidColumnIndex(path, table, "RNotificationEventExtension", "timezone");
            indicesMap.put("timezone", this.timezoneIndex);

            this.recurrentUntilDateIndex = getValidColumnIndex(path, table, "RNotificationEventExtension", "recurrentUntilDate");
            indicesMap.put("recurrentUntilDate", this.recurrentUntilDateIndex);

            this.titleIndex = getValidColumnIndex(path, table, "RNotificationEventExtension", "title");
            indicesMap.put("title", this.titleIndex);

            this.eventTypeIndex = getValidColumnIndex(path, table, "RNotificationEventExtension", "eventType");
            indicesMap.put("eventType", this.eventTypeIndex);

            this.alertIndex = getValidColumnIndex(path, table, "RNotificationEventExtension", "alert");
            indicesMap.put("alert", this.alertIndex);

            this.allDayIndex = getValidColumnIndex(path, table, "RNotificationEventExtension", "allDay");
            indicesMap.put("allDay", this.allDayIndex);

            this.recurrentIntervalTypeIndex = getValidColumnIndex(path, table, "RNotificationEventExtension", "recurrentIntervalType");
            indicesMap.put("recurrentIntervalType", this.recurrentIntervalTypeIndex);

            this.locationIndex = getValidColumnIndex(path, table, "RNotificationEventExtension", "location");
            indicesMap.put("location", this.locationIndex);

            this.idIndex = getValidColumnIndex(path, table, "RNotificationEventExtension", "id");
            indicesMap.put("id", this.idIndex);

            this.categoryIndex = getValidColumnIndex(path, table, "RNotificationEventExtension", "category");
            indicesMap.put("category", this.categoryIndex);

            this.recurrentIndex = getValidColumnIndex(path, table, "RNotificationEventExtension", "recurrent");
            indicesMap.put("recurrent", this.recurrentIndex);

            this.anniversaryIndex = getValidColumnIndex(path, table, "RNotificationEventExtension", "anniversary");
            indicesMap.put("anniversary", this.anniversaryIndex);

            this.startDateIndex = getValidColumnIndex(path, table, "RNotificationEventExtension", "startDate");
            indicesMap.put("startDate", this.startDateIndex);

            this.participantsIndex = getValidColumnIndex(path, table, "RNotificationEventExtension", "participants");
            indicesMap.put("participants", this.participantsIndex);

            // Hands the completed map to the ColumnInfo base, so lookups by field name see the
            // same indices as the typed fields.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites this instance's indices with those of other in place, so code already holding
         * this object sees the new positions without replacing its reference. The cast throws
         * ClassCastException if other is a ColumnInfo of a different class.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RNotificationEventExtensionColumnInfo otherInfo = (RNotificationEventExtensionColumnInfo) other;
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

            // Takes the name-to-index map from other as getIndicesMap returns it, keeping name
            // lookups consistent with the typed fields just copied.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Relies on the base clone; the index fields are primitive longs and so are duplicated by
         * value, and the cast narrows the result back to this class for callers.
         */
        @Override
        public final RNotificationEventExtensionColumnInfo clone() {
            return (RNotificationEventExtensionColumnInfo) super.clone();
        }

    }
    /**
     * Column positions used by the field accessors, taken from the object context by
     * injectObjectContext.
     */
    private RNotificationEventExtensionColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this object. It has no initializer, which matters: the
     * model's constructor runs before this class's field initializers, and an accessor called from
     * it injects the context into this field. An initializer would reset that value to null once
     * the model's constructor returned.
     */
    private ProxyState<RNotificationEventExtension> proxyState;
    /**
     * Lazily built RealmList over the participants link list, reused by later
     * realmGet$participants calls. Like proxyState, it carries no initializer.
     */
    private RealmList<RString> participantsList;
    /**
     * Field names in the same order as the columns initTable adds, exposed through getFieldNames.
     */
    private static final List<String> fieldNames;
    static {
        List<String> names = new ArrayList<>();
        names.add("endDate");
        names.add("note");
        names.add("startDatetimeTZ");
        names.add("startDatetime");
        names.add("endDatetimeTZ");
        names.add("endDatetime");
        names.add("timezone");
        names.add("recurrentUntilDate");
        names.add("title");
        names.add("eventType");
        names.add("alert");
        names.add("allDay");
        names.add("recurrentIntervalType");
        names.add("location");
        names.add("id");
        names.add("category");
        names.add("recurrent");
        names.add("anniversary");
        names.add("startDate");
        names.add("participants");
        // Wrapped unmodifiable so callers of getFieldNames can't alter the shared static list; an
        // add on it throws UnsupportedOperationException.
        fieldNames = Collections.unmodifiableList(names);
    }

    /**
     * Runs after the model's constructor. If no accessor was called there, proxyState is still
     * null and the context is injected now. setConstructionFinished then ends the phase in which
     * setters treat writes as default values.
     */
    RNotificationEventExtensionRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies what the caller put into BaseRealm.objectContext into a fresh ProxyState: the Realm,
     * the row, the column info, whether default values may be written, and which fields to
     * exclude. Callers fill that context right before constructing a proxy and clear it in a
     * finally block, which is why injection happens from the constructor or from an accessor that
     * the model's constructor calls.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with this class's column info, which
        // realm.schema.getColumnInfo(RNotificationEventExtension.class) supplies in the callers
        // shown here.
        this.columnInfo = (RNotificationEventExtensionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RNotificationEventExtension>(RNotificationEventExtension.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns endDate as a nullable Long. The injection check at the top of this and the other
     * accessors covers calls made from the model's constructor, before this class's constructor
     * body has run.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$endDate() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        // Verifies that the owning Realm instance is still usable before the row is touched. The
        // field accessors repeat this guard before each column read or write.
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes first because Row.getLong yields a primitive and can't express a
        // missing value.
        if (proxyState.getRow$realm().isNull(columnInfo.endDateIndex)) {
            return null;
        }
        // The cast to long then autoboxes to Long, so a stored 0 comes back as 0L, distinct from
        // the null returned above.
        return (long) proxyState.getRow$realm().getLong(columnInfo.endDateIndex);
    }

    /**
     * Writes endDate along two paths. During construction the value is a default from the model's
     * constructor and goes through the Table with a default flag. Afterwards it goes through the
     * Row once the Realm is checked. A null value maps to setNull on either path.
     */
    @Override
    public void realmSet$endDate(Long value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        // Under construction means the model's own constructor is still running, before the proxy
        // constructor calls setConstructionFinished.
        if (proxyState.isUnderConstruction()) {
            // When the context was set with acceptDefaultValue false, as copyOrUpdate and copy do,
            // defaults from the model's constructor are dropped so they can't overwrite stored or
            // about-to-be-copied data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the row's Table with its row index and a trailing true, which marks
            // the value as a default rather than an ordinary update.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.endDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction the Realm must still be valid; Row.setNull and Row.setLong then
        // write straight into the bound row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endDateIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.endDateIndex, value);
        }
    }

    /**
     * String columns return null straight from getString, so unlike the Long getters no isNull
     * check precedes the read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$note() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.noteIndex);
    }

    /**
     * Same two-path write as realmSet$endDate, using setString for non-null text. An empty string
     * is stored as an empty string, not as null.
     */
    @Override
    public void realmSet$note(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    /**
     * Reads startDatetimeTZ exactly as stored, null included; no parsing or time-zone handling
     * happens here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$startDatetimeTZ() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.startDatetimeTZIndex);
    }

    /**
     * Stores startDatetimeTZ verbatim. During construction a null default is written as null only
     * if acceptDefaultValue is true; otherwise the column keeps whatever the row already held.
     */
    @Override
    public void realmSet$startDatetimeTZ(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    /**
     * Nullable Long read of startDatetime: isNull guards the column, then getLong supplies the
     * value. For example, a stored 1500 returns Long 1500, and an unset column returns null.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$startDatetime() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startDatetimeIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.startDatetimeIndex);
    }

    /**
     * The Long is unboxed only in the non-null branches, so a null argument reaches setNull
     * instead of throwing NullPointerException.
     */
    @Override
    public void realmSet$startDatetime(Long value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startDatetimeIndex, row.getIndex(), true);
            } else {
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

    /**
     * Plain string read of endDatetimeTZ after the Realm check; a null column yields null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$endDatetimeTZ() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.endDatetimeTZIndex);
    }

    /**
     * Two-path string write for endDatetimeTZ. The construction branch returns early, so the Realm
     * check below applies only to writes made after construction.
     */
    @Override
    public void realmSet$endDatetimeTZ(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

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

    /**
     * endDatetime read; the isNull test separates an unset column from a stored value of 0.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$endDatetime() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.endDatetimeIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.endDatetimeIndex);
    }

    /**
     * Long write for endDatetime; setLong receives the unboxed value, and setNull handles a null
     * argument.
     */
    @Override
    public void realmSet$endDatetime(Long value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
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

    /**
     * Reads the timezone column verbatim; no conversion is applied.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$timezone() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.timezoneIndex);
    }

    /**
     * Writes timezone. A construction-time default is kept only when the context accepted
     * defaults, as on the JSON create path, where createObjectInternal is called with true.
     */
    @Override
    public void realmSet$timezone(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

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

    /**
     * recurrentUntilDate read, following the same isNull-then-getLong pattern as the other Long
     * fields.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$recurrentUntilDate() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.recurrentUntilDateIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.recurrentUntilDateIndex);
    }

    /**
     * recurrentUntilDate write. copy(), update() and the JSON paths all reach this setter after
     * construction, so they take the Row branch.
     */
    @Override
    public void realmSet$recurrentUntilDate(Long value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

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

    /**
     * Reads title after the Realm check; a null column yields null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    /**
     * Two-path string write for title. Null becomes setNull rather than an empty string.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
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

    /**
     * Reads eventType as stored; no mapping to any enum happens here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$eventType() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eventTypeIndex);
    }

    /**
     * Writes eventType the same way as the other string setters, with the default-write branch
     * during construction.
     */
    @Override
    public void realmSet$eventType(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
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

    /**
     * Follows the alert link. isNullLink detects an empty link; otherwise getLink gives the target
     * row index and realm.get wraps that row in an RAlert. Unlike participants, nothing is cached,
     * so each call asks the Realm again. The false and the empty list mirror the
     * acceptDefaultValue and excludeFields arguments passed to objectContext.set elsewhere in this
     * class.
     */
    @Override
    @SuppressWarnings("cast")
    public RAlert realmGet$alert() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.alertIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RAlert.class, proxyState.getRow$realm().getLink(columnInfo.alertIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets the alert link. During construction, an accepted default is stored, after being made
     * managed if needed. After construction, only a valid managed RAlert from the same Realm
     * instance is accepted, and null clears the link.
     */
    @Override
    public void realmSet$alert(RAlert value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Link fields named in excludeFields are skipped as defaults.
            // createOrUpdateUsingJsonObject excludes alert when the JSON carries it, so a default
            // RAlert from the model's constructor isn't stored only to be replaced.
            if (proxyState.getExcludeFields$realm().contains("alert")) {
                return;
            }
            // An unmanaged default is copied into this Realm with copyToRealm first, because a
            // link can only point at a row. The cast assumes the proxy's BaseRealm is a Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm)proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.alertIndex);
                return;
            }
            // Rejects a managed object that is no longer valid, for example one whose row was
            // deleted. The message matches the one used for unmanaged input on the normal path.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // Compares Realm instances by reference, so an object from any other Realm instance is
            // refused here.
            if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Links to the target's row index within its own table; the trailing true flags the
            // write as a default, like the other construction-time setters.
            row.getTable().setLink(columnInfo.alertIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Normal path: a null value clears the link without touching the RAlert row itself.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.alertIndex);
            return;
        }
        // Unlike the construction path, an unmanaged value is not copied here. copy() and update()
        // pass objects already returned by RAlertRealmProxy.copyOrUpdate, which satisfy this
        // check.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores only the target row index, so later changes to that RAlert row show through
        // realmGet$alert.
        proxyState.getRow$realm().setLink(columnInfo.alertIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Nullable Boolean read: the isNull check separates a stored false from no value at all.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$allDay() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.allDayIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.allDayIndex);
    }

    /**
     * Writes allDay. The Boolean is unboxed for setBoolean only when it is not null.
     */
    @Override
    public void realmSet$allDay(Boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.allDayIndex, row.getIndex(), true);
            } else {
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

    /**
     * Reads recurrentIntervalType as a plain string; no validation of its content happens here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$recurrentIntervalType() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.recurrentIntervalTypeIndex);
    }

    /**
     * Two-path string write for recurrentIntervalType, identical in shape to the other string
     * setters.
     */
    @Override
    public void realmSet$recurrentIntervalType(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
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

    /**
     * Reads the location column; a null column yields null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$location() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.locationIndex);
    }

    /**
     * Writes location; setNull and setString are chosen by whether value is null.
     */
    @Override
    public void realmSet$location(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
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

    /**
     * Reads the primary key. initTable creates this column non-nullable, though validateTable also
     * accepts a nullable id column as long as it holds no nulls.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * The key can't be changed through this setter: construction-time writes are dropped and later
     * calls throw. The key is written when the row is created, by createObjectInternal or
     * addEmptyRowWithPrimaryKey elsewhere in this class, and update() skips this field.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to change for managed objects.
        proxyState.getRealm$realm().checkIfValid();
        // checkIfValid runs first, so an unusable Realm is reported by that check in preference to
        // this RealmException.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Reads category verbatim after the Realm check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$category() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.categoryIndex);
    }

    /**
     * Two-path string write for category.
     */
    @Override
    public void realmSet$category(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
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

    /**
     * Nullable Boolean read of recurrent; an unset column returns null rather than false.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$recurrent() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.recurrentIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.recurrentIndex);
    }

    /**
     * Writes recurrent; construction-time defaults follow acceptDefaultValue like the other scalar
     * fields.
     */
    @Override
    public void realmSet$recurrent(Boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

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

    /**
     * Follows the anniversary link the same way as realmGet$alert: a null link yields null,
     * otherwise a fresh RAnniversary wrapper over the target row is returned.
     */
    @Override
    @SuppressWarnings("cast")
    public RAnniversary realmGet$anniversary() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.anniversaryIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RAnniversary.class, proxyState.getRow$realm().getLink(columnInfo.anniversaryIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets the anniversary link with the same rules as realmSet$alert. During construction, a
     * default is kept if accepted and not excluded. After construction, only a valid managed
     * RAnniversary from this Realm instance is linked.
     */
    @Override
    public void realmSet$anniversary(RAnniversary value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded when the JSON being applied carries an 'anniversary' key, which will set
            // the link itself.
            if (proxyState.getExcludeFields$realm().contains("anniversary")) {
                return;
            }
            // Makes an unmanaged default RAnniversary managed before linking, since the link needs
            // a row index.
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm)proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.anniversaryIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.anniversaryIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.anniversaryIndex);
            return;
        }
        // A null anniversary has already returned above, so this check sees only non-null values
        // and rejects unmanaged or invalid ones.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Links by row index; the RAnniversary row itself is not modified.
        proxyState.getRow$realm().setLink(columnInfo.anniversaryIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * startDate read: null when the column is unset, otherwise the stored long boxed as Long.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$startDate() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startDateIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.startDateIndex);
    }

    /**
     * startDate write, with the same default handling as the other Long setters.
     */
    @Override
    public void realmSet$startDate(Long value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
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

    /**
     * Returns a managed list view over the participants column, creating it on first use.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RString> realmGet$participants() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        proxyState.getRealm$realm().checkIfValid();
        // Reused once built. The RealmList reads through the live LinkView, so later changes to
        // the link list are visible without rebuilding it.
        if (participantsList != null) {
            return participantsList;
        } else {
            // getLinkList gives the LinkView for this row's participants column; wrapping it with
            // the Realm makes the returned RealmList managed.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.participantsIndex);
            participantsList = new RealmList<RString>(RString.class, linkView, proxyState.getRealm$realm());
            return participantsList;
        }
    }

    /**
     * Replaces the participants list with the objects in value. A null value empties it. Each
     * element must end up managed, valid and in this Realm instance.
     */
    @Override
    public void realmSet$participants(RealmList<RString> value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        // This block has no return at its end: an accepted default falls through to the normal
        // write below, once its unmanaged items have been made managed.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the JSON being applied carries 'participants' and will fill the list
            // itself.
            if (proxyState.getExcludeFields$realm().contains("participants")) {
                return;
            }
            // An unmanaged list may hold unmanaged RString objects. A new list is built where
            // those items are replaced by copyToRealm results, while null or already-managed items
            // are added as they are.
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

        // Common write: the list is emptied first, so a null value leaves participants empty
        // rather than keeping old entries, and a non-null value replaces the contents in order.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.participantsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Validation happens item by item while adding, so a bad item in the middle leaves the
            // list holding the items that came before it.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Same-instance check by reference, as for the single link fields.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Appends the item's row index. The same RString row may be added more than once,
            // giving repeated entries.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Adds the RNotificationEventExtension class to realmSchema unless it is already there, and
     * returns the class either way. Link properties need their target class first, so the RAlert,
     * RAnniversary and RString schemas are created on demand through their proxies, right before
     * the property that refers to them.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RNotificationEventExtension")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RNotificationEventExtension");
            // Plain properties pass three false flags. 'id' below is the only property here with
            // all three set true, matching the primary key and search index that initTable sets
            // up.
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
            if (!realmSchema.contains("RAlert")) {
                RAlertRealmProxy.createRealmObjectSchema(realmSchema);
            }
            // realmSchema.get returns the RAlert class that the check just above guaranteed
            // exists.
            realmObjectSchema.add(new Property("alert", RealmFieldType.OBJECT, realmSchema.get("RAlert")));
            realmObjectSchema.add(new Property("allDay", RealmFieldType.BOOLEAN, false, false, false));
            realmObjectSchema.add(new Property("recurrentIntervalType", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("location", RealmFieldType.STRING, false, false, false));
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
            // participants is a LIST property whose element class is RString.
            realmObjectSchema.add(new Property("participants", RealmFieldType.LIST, realmSchema.get("RString")));
            return realmObjectSchema;
        }
        // For an existing class, the schema is returned as found, without checking its properties.
        return realmSchema.get("RNotificationEventExtension");
    }

    /**
     * Creates the class_RNotificationEventExtension table with its 20 columns in field order if it
     * doesn't exist; otherwise it returns the existing table untouched. The target tables for link
     * columns are created first through the other proxies' initTable, since addColumnLink needs
     * the target Table.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        // The table name is the model name with a class_ prefix, the same string getTableName
        // returns.
        if (!sharedRealm.hasTable("class_RNotificationEventExtension")) {
            Table table = sharedRealm.getTable("class_RNotificationEventExtension");
            // The trailing true makes the column nullable, so the boxed Long, Boolean and String
            // fields can hold null.
            table.addColumn(RealmFieldType.INTEGER, "endDate", true);
            table.addColumn(RealmFieldType.STRING, "note", true);
            table.addColumn(RealmFieldType.STRING, "startDatetimeTZ", true);
            table.addColumn(RealmFieldType.INTEGER, "startDatetime", true);
            table.addColumn(RealmFieldType.STRING, "endDatetimeTZ", true);
            table.addColumn(RealmFieldType.INTEGER, "endDatetime", true);
            table.addColumn(RealmFieldType.STRING, "timezone", true);
            table.addColumn(RealmFieldType.INTEGER, "recurrentUntilDate", true);
            table.addColumn(RealmFieldType.STRING, "title", true);
            table.addColumn(RealmFieldType.STRING, "eventType", true);
            if (!sharedRealm.hasTable("class_RAlert")) {
                RAlertRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "alert", sharedRealm.getTable("class_RAlert"));
            table.addColumn(RealmFieldType.BOOLEAN, "allDay", true);
            table.addColumn(RealmFieldType.STRING, "recurrentIntervalType", true);
            table.addColumn(RealmFieldType.STRING, "location", true);
            // id is the one column added here as non-nullable (false), matching its role as
            // primary key below.
            table.addColumn(RealmFieldType.STRING, "id", false);
            table.addColumn(RealmFieldType.STRING, "category", true);
            table.addColumn(RealmFieldType.BOOLEAN, "recurrent", true);
            if (!sharedRealm.hasTable("class_RAnniversary")) {
                RAnniversaryRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "anniversary", sharedRealm.getTable("class_RAnniversary"));
            table.addColumn(RealmFieldType.INTEGER, "startDate", true);
            if (!sharedRealm.hasTable("class_RString")) {
                RStringRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "participants", sharedRealm.getTable("class_RString"));
            // The search index is added, then the column is made primary key; validateTable checks
            // both.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_RNotificationEventExtension");
    }

    /**
     * Compares an existing table against the shape this proxy expects and, when it matches,
     * returns the column indices the accessors use. A mismatch becomes a
     * RealmMigrationNeededException carrying the file path, except a nullable id column that
     * actually holds nulls, which raises IllegalStateException. Checks stop at the first failure.
     */
    public static RNotificationEventExtensionColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_RNotificationEventExtension")) {
            Table table = sharedRealm.getTable("class_RNotificationEventExtension");
            // Example: 19 columns throws at once. 21 columns throws unless allowExtraColumns is
            // true, in which case it is only logged at debug level and validation continues by
            // name.
            final long columnCount = table.getColumnCount();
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
            // Name-to-type snapshot of the whole table, including any extra columns, used by the
            // per-field checks below.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }
            // Built before the per-field checks, because the nullability and link checks below
            // need the indices it resolves.
            final RNotificationEventExtensionColumnInfo columnInfo = new RNotificationEventExtensionColumnInfo(sharedRealm.getPath(), table);

            // Pattern for the scalar fields: the column must be present by name, of the expected
            // RealmFieldType, and nullable, since these fields are boxed types or String.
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

            // Link fields skip the nullability test. Instead they require the target table to
            // exist and the link column to point at a table with the same schema as that target.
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

            if (!columnTypes.containsKey("id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("id") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
            }
            // A nullable id column is tolerated as long as no row holds null in it; findFirstNull
            // returning Table.NO_MATCH means none do.
            if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != Table.NO_MATCH) {
                throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
            }
            // The table's primary key must be the id column itself, compared by column index.
            if (table.getPrimaryKey() != table.getColumnIndex("id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
            }
            // id also needs a search index, as initTable creates.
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

            // The list column gets the same three checks as the single links: the name exists, the
            // type is LIST, and the target table matches class_RString.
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
            // All 20 fields matched; the resolved column info is returned to the caller.
            return columnInfo;
        }
        // Reached when the file has no table for this class at all.
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RNotificationEventExtension' class is missing from the schema for this Realm.");
    }

    /**
     * Same table name that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_RNotificationEventExtension";
    }

    /**
     * Returns the shared unmodifiable list, so callers get the same instance on each call.
     */
    public static List<String> getFieldNames() {
        return fieldNames;
    }

    /**
     * Applies a JSON object to a managed row. With update true and an 'id' matching an existing
     * row, that row is edited; otherwise a new row is created with the JSON's id. Then each key
     * present in json is written: absent keys leave the column as it was, or at its default on a
     * new row, and JSON null writes null. Nested alert, anniversary and participants values are
     * built by the target proxies with the same update flag.
     */
    @SuppressWarnings("cast")
    public static RNotificationEventExtension createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link fields the JSON will set, at most three, so their defaults are skipped
        // when a new row is created.
        final List<String> excludeFields = new ArrayList<String>(3);
        RNotificationEventExtensionRealmProxy obj = null;
        // Update mode first tries to reuse the row whose primary key equals the JSON's id.
        if (update) {
            Table table = realm.getTable(RNotificationEventExtension.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // A JSON null id leaves rowIndex at NO_MATCH, so the update path falls back to
            // creating a row.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false: the model's constructor defaults must not
                    // overwrite the existing row's data while the proxy is built.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RNotificationEventExtension.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RNotificationEventExtensionRealmProxy();
                } finally {
                    // Cleared in finally, so a failed construction doesn't leave this row in the
                    // shared context.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no existing row matched.
        if (obj == null) {
            // Example: json {"id":"x","alert":{...}} gives excludeFields ["alert"], so
            // realmSet$alert ignores any default during creation and the alert is written from the
            // JSON further down.
            if (json.has("alert")) {
                excludeFields.add("alert");
            }
            if (json.has("anniversary")) {
                excludeFields.add("anniversary");
            }
            if (json.has("participants")) {
                excludeFields.add("participants");
            }
            // A new row needs its key at creation time, because realmSet$id refuses changes later.
            // A missing 'id' key is rejected, while an explicit JSON null creates the row with a
            // null key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.RNotificationEventExtensionRealmProxy) realm.createObjectInternal(RNotificationEventExtension.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.RNotificationEventExtensionRealmProxy) realm.createObjectInternal(RNotificationEventExtension.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Only keys present in json are touched. For example, on update, JSON without 'note' keeps
        // the stored note, while "note":null clears it.
        if (json.has("endDate")) {
            // json.getLong throws JSONException when the value can't be read as a number; the
            // method declares that exception.
            if (json.isNull("endDate")) {
                ((RNotificationEventExtensionRealmProxyInterface) obj).realmSet$endDate(null);
            } else {
                ((RNotificationEventExtensionRealmProxyInterface) obj).realmSet$endDate((long) json.getLong("endDate"));
            }
        }
        if (json.has("note")) {
            if (json.isNull("note")) {
                ((RNotificationEventExtensionRealmProxyInterface) obj).realmSet$note(null);
            } else {
                ((RNotificationEventExtensionRealmProxyInterface) obj).realmSet$note((String) json.getString("note"));
            }
        }
        if (json.has("startDatetimeTZ")) {
            if (json.isNull("startDatetimeTZ")) {
                ((RNotificationEventExtensionRealmProxyInterface) obj).realmSet$startDatetimeTZ(null);
            } else {
                ((RNotificationEventExtensionRealmProxyInterface) obj).realmSet$startDatetimeTZ((String) json.getString("startDatetimeTZ"));
            }
        }
        if (json.has("startDatetime")) {
            if (json.isNull("startDatetime")) {
                ((RNotificationEventExtensionRealmProxyInterface) obj).realmSet$startDatetime(null);
            } else {
                ((RNotificationEventExtensionRealmProxyInterface) obj).realmSet$startDatetime((long) json.getLong("startDatetime"));
            }
        }
        if (json.has("endDatetimeTZ")) {
            if (json.isNull("endDatetimeTZ")) {
                ((RNotificationEventExtensionRealmProxyInterface) obj).realmSet$endDatetimeTZ(null);
            } else {
                ((RNotificationEventExtensionRealmProxyInterface) obj).realmSet$endDatetimeTZ((String) json.getString("endDatetimeTZ"));
            }
        }
        if (json.has("endDatetime")) {
            if (json.isNull("endDatetime")) {
                ((RNotificationEventExtensionRealmProxyInterface) obj).realmSet$endDatetime(null);
            } else {
                ((RNotificationEventExtensionRealmProxyInterface) obj).realmSet$endDatetime((long) json.getLong("endDatetime"));
            }
        }
        if (json.has("timezone")) {
            if (json.isNull("timezone")) {
                ((RNotificationEventExtensionRealmProxyInterface) obj).realmSet$timezone(null);
            } else {
                ((RNotificationEventExtensionRealmProxyInterface) obj).realmSet$timezone((String) json.getString("timezone"));
            }
        }
        if (json.has("recurrentUntilDate")) {
            if (json.isNull("recurrentUntilDate")) {
                ((RNotificationEventExtensionRealmProxyInterface) obj).realmSet$recurrentUntilDate(null);
            } else {
                ((RNotificationEventExtensionRealmProxyInterface) obj).realmSet$recurrentUntilDate((long) json.getLong("recurrentUntilDate"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((RNotificationEventExtensionRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((RNotificationEventExtensionRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("eventType")) {
            if (json.isNull("eventType")) {
                ((RNotificationEventExtensionRealmProxyInterface) obj).realmSet$eventType(null);
            } else {
                ((RNotificationEventExtensionRealmProxyInterface) obj).realmSet$eventType((String) json.getString("eventType"));
            }
        }
        // The alert link follows the same rule: an absent key leaves it alone, and null clears it.
        if (json.has("alert")) {
            if (json.isNull("alert")) {
                ((RNotificationEventExtensionRealmProxyInterface) obj).realmSet$alert(null);
            } else {
                // The nested object is created or updated first and then linked; realmSet$alert
                // checks that it is managed and in the same Realm.
                RAlert alertObj = RAlertRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("alert"), update);
                ((RNotificationEventExtensionRealmProxyInterface) obj).realmSet$alert(alertObj);
            }
        }
        if (json.has("allDay")) {
            if (json.isNull("allDay")) {
                ((RNotificationEventExtensionRealmProxyInterface) obj).realmSet$allDay(null);
            } else {
                ((RNotificationEventExtensionRealmProxyInterface) obj).realmSet$allDay((boolean) json.getBoolean("allDay"));
            }
        }
        if (json.has("recurrentIntervalType")) {
            if (json.isNull("recurrentIntervalType")) {
                ((RNotificationEventExtensionRealmProxyInterface) obj).realmSet$recurrentIntervalType(null);
            } else {
                ((RNotificationEventExtensionRealmProxyInterface) obj).realmSet$recurrentIntervalType((String) json.getString("recurrentIntervalType"));
            }
        }
        if (json.has("location")) {
            if (json.isNull("location")) {
                ((RNotificationEventExtensionRealmProxyInterface) obj).realmSet$location(null);
            } else {
                ((RNotificationEventExtensionRealmProxyInterface) obj).realmSet$location((String) json.getString("location"));
            }
        }
        if (json.has("category")) {
            if (json.isNull("category")) {
                ((RNotificationEventExtensionRealmProxyInterface) obj).realmSet$category(null);
            } else {
                ((RNotificationEventExtensionRealmProxyInterface) obj).realmSet$category((String) json.getString("category"));
            }
        }
        if (json.has("recurrent")) {
            if (json.isNull("recurrent")) {
                ((RNotificationEventExtensionRealmProxyInterface) obj).realmSet$recurrent(null);
            } else {
                ((RNotificationEventExtensionRealmProxyInterface) obj).realmSet$recurrent((boolean) json.getBoolean("recurrent"));
            }
        }
        if (json.has("anniversary")) {
            if (json.isNull("anniversary")) {
                ((RNotificationEventExtensionRealmProxyInterface) obj).realmSet$anniversary(null);
            } else {
                // Nested anniversary handled like alert, through RAnniversaryRealmProxy with the
                // same update flag.
                RAnniversary anniversaryObj = RAnniversaryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("anniversary"), update);
                ((RNotificationEventExtensionRealmProxyInterface) obj).realmSet$anniversary(anniversaryObj);
            }
        }
        if (json.has("startDate")) {
            if (json.isNull("startDate")) {
                ((RNotificationEventExtensionRealmProxyInterface) obj).realmSet$startDate(null);
            } else {
                ((RNotificationEventExtensionRealmProxyInterface) obj).realmSet$startDate((long) json.getLong("startDate"));
            }
        }
        if (json.has("participants")) {
            if (json.isNull("participants")) {
                ((RNotificationEventExtensionRealmProxyInterface) obj).realmSet$participants(null);
            } else {
                ((RNotificationEventExtensionRealmProxyInterface) obj).realmGet$participants().clear();
                // The list was cleared on the line above, so the JSON array replaces the stored
                // list rather than merging into it; an empty array leaves it empty.
                JSONArray array = json.getJSONArray("participants");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject requires each array element to be an object; each becomes or
                    // updates an RString row, appended in array order.
                    RString item = RStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RNotificationEventExtensionRealmProxyInterface) obj).realmGet$participants().add(item);
                }
            }
        }
        // Returned as the proxy, which is itself an RNotificationEventExtension.
        return obj;
    }

    @TargetApi(11)
    public static RNotificationEventExtension createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain model, not a proxy, so the setters below reach the model's own accessors
        // through the interface cast and fill its fields in memory only.
        RNotificationEventExtension obj = new RNotificationEventExtension();
        final RNotificationEventExtensionRealmProxyInterface objProxy = (RNotificationEventExtensionRealmProxyInterface) obj;
        // Expects the reader positioned at the start of an object; beginObject throws otherwise.
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Each known name reads its value with the matching typed method. A JSON null must be
            // consumed with skipValue before the setter is called, or the next nextName would find
            // the null still pending.
            if (name.equals("endDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$endDate(null);
                } else {
                    // nextLong also accepts numeric strings; a value that can't be represented
                    // exactly as a long throws NumberFormatException.
                    objProxy.realmSet$endDate((long) reader.nextLong());
                }
            } else if (name.equals("note")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$note(null);
                } else {
                    // nextString also returns number literals in their string form, so "note":5 is
                    // stored as "5".
                    objProxy.realmSet$note((String) reader.nextString());
                }
            } else if (name.equals("startDatetimeTZ")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$startDatetimeTZ(null);
                } else {
                    objProxy.realmSet$startDatetimeTZ((String) reader.nextString());
                }
            } else if (name.equals("startDatetime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$startDatetime(null);
                } else {
                    objProxy.realmSet$startDatetime((long) reader.nextLong());
                }
            } else if (name.equals("endDatetimeTZ")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$endDatetimeTZ(null);
                } else {
                    objProxy.realmSet$endDatetimeTZ((String) reader.nextString());
                }
            } else if (name.equals("endDatetime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$endDatetime(null);
                } else {
                    objProxy.realmSet$endDatetime((long) reader.nextLong());
                }
            } else if (name.equals("timezone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$timezone(null);
                } else {
                    objProxy.realmSet$timezone((String) reader.nextString());
                }
            } else if (name.equals("recurrentUntilDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$recurrentUntilDate(null);
                } else {
                    objProxy.realmSet$recurrentUntilDate((long) reader.nextLong());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                } else {
                    objProxy.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("eventType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$eventType(null);
                } else {
                    objProxy.realmSet$eventType((String) reader.nextString());
                }
            } else if (name.equals("alert")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$alert(null);
                } else {
                    // The nested object is parsed from the same reader and must be consumed in
                    // full, so the outer loop resumes at the next name.
                    RAlert alertObj = RAlertRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$alert(alertObj);
                }
            } else if (name.equals("allDay")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$allDay(null);
                } else {
                    // nextBoolean throws IllegalStateException if the token is not a boolean, for
                    // example the string "true".
                    objProxy.realmSet$allDay((boolean) reader.nextBoolean());
                }
            } else if (name.equals("recurrentIntervalType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$recurrentIntervalType(null);
                } else {
                    objProxy.realmSet$recurrentIntervalType((String) reader.nextString());
                }
            } else if (name.equals("location")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$location(null);
                } else {
                    objProxy.realmSet$location((String) reader.nextString());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    objProxy.realmSet$id((String) reader.nextString());
                }
                // Set whether id was a string or null, so an explicit null key passes the check
                // below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("category")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$category(null);
                } else {
                    objProxy.realmSet$category((String) reader.nextString());
                }
            } else if (name.equals("recurrent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$recurrent(null);
                } else {
                    objProxy.realmSet$recurrent((boolean) reader.nextBoolean());
                }
            } else if (name.equals("anniversary")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$anniversary(null);
                } else {
                    RAnniversary anniversaryObj = RAnniversaryRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$anniversary(anniversaryObj);
                }
            } else if (name.equals("startDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$startDate(null);
                } else {
                    objProxy.realmSet$startDate((long) reader.nextLong());
                }
            } else if (name.equals("participants")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$participants(null);
                } else {
                    // A fresh unmanaged list replaces any list from the model's constructor;
                    // elements are then appended through realmGet$participants on the model.
                    objProxy.realmSet$participants(new RealmList<RString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RString item = RStringRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$participants().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the whole object is read, because 'id' may appear at any position.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm turns the filled model into a managed object; callers get that managed
        // instance, not the local model.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Entry point for storing a model graph. Objects already in this Realm's file are returned
     * unchanged, and objects already handled in this call chain come from cache. The rest are
     * either merged into an existing row with the same id (update true) or copied into a new row.
     */
    public static RNotificationEventExtension copyOrUpdate(Realm realm, RNotificationEventExtension object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object belonging to a Realm on another thread is refused before anything else
        // is read from it.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A matching file path means the object is already stored where it is wanted; it is
        // returned as is, even with update true, so its fields aren't copied again.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the managed objects made from them. A hit avoids making a
        // second row when the same object occurs twice in the graph, for example in a cycle.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RNotificationEventExtension) cachedRealmObject;
        } else {
            RNotificationEventExtension realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RNotificationEventExtension.class);
                long pkColumnIndex = table.getPrimaryKey();
                String value = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$id();
                // Looks the source's id up in the primary key column.
                long rowIndex = table.findFirstString(pkColumnIndex, value);
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // Wraps the found row in a new proxy with defaults rejected. It is cached
                        // under the source before update() runs, so links back to the source
                        // resolve to this row.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RNotificationEventExtension.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.RNotificationEventExtensionRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row with that id: the call falls back to copy(), which still receives
                    // update and passes it on to the linked objects.
                    canUpdate = false;
                }
            }
            // canUpdate is true only when a row was found above, so realmObject is non-null here.
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source's id and copies every field into it. Linked RAlert and
     * RAnniversary objects and RString list items are reused from cache when present; otherwise
     * they are stored through their proxies' copyOrUpdate with the same update flag.
     */
    public static RNotificationEventExtension copy(Realm realm, RNotificationEventExtension newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RNotificationEventExtension) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RNotificationEventExtension realmObject = realm.createObjectInternal(RNotificationEventExtension.class, ((RNotificationEventExtensionRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // Cached before any link is followed, so a nested object pointing back at newObject
            // gets this row instead of starting another copy.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$endDate(((RNotificationEventExtensionRealmProxyInterface) newObject).realmGet$endDate());
            ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$note(((RNotificationEventExtensionRealmProxyInterface) newObject).realmGet$note());
            ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$startDatetimeTZ(((RNotificationEventExtensionRealmProxyInterface) newObject).realmGet$startDatetimeTZ());
            ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$startDatetime(((RNotificationEventExtensionRealmProxyInterface) newObject).realmGet$startDatetime());
            ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$endDatetimeTZ(((RNotificationEventExtensionRealmProxyInterface) newObject).realmGet$endDatetimeTZ());
            ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$endDatetime(((RNotificationEventExtensionRealmProxyInterface) newObject).realmGet$endDatetime());
            ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$timezone(((RNotificationEventExtensionRealmProxyInterface) newObject).realmGet$timezone());
            ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$recurrentUntilDate(((RNotificationEventExtensionRealmProxyInterface) newObject).realmGet$recurrentUntilDate());
            ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$title(((RNotificationEventExtensionRealmProxyInterface) newObject).realmGet$title());
            ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$eventType(((RNotificationEventExtensionRealmProxyInterface) newObject).realmGet$eventType());

            // alert is read from the source: null writes a null link, and a cached managed RAlert
            // is reused as is.
            RAlert alertObj = ((RNotificationEventExtensionRealmProxyInterface) newObject).realmGet$alert();
            if (alertObj != null) {
                RAlert cachealert = (RAlert) cache.get(alertObj);
                if (cachealert != null) {
                    ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$alert(cachealert);
                } else {
                    ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$alert(RAlertRealmProxy.copyOrUpdate(realm, alertObj, update, cache));
                }
            } else {
                ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$alert(null);
            }
            ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$allDay(((RNotificationEventExtensionRealmProxyInterface) newObject).realmGet$allDay());
            ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$recurrentIntervalType(((RNotificationEventExtensionRealmProxyInterface) newObject).realmGet$recurrentIntervalType());
            ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$location(((RNotificationEventExtensionRealmProxyInterface) newObject).realmGet$location());
            ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$category(((RNotificationEventExtensionRealmProxyInterface) newObject).realmGet$category());
            ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$recurrent(((RNotificationEventExtensionRealmProxyInterface) newObject).realmGet$recurrent());

            RAnniversary anniversaryObj = ((RNotificationEventExtensionRealmProxyInterface) newObject).realmGet$anniversary();
            if (anniversaryObj != null) {
                RAnniversary cacheanniversary = (RAnniversary) cache.get(anniversaryObj);
                if (cacheanniversary != null) {
                    ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$anniversary(cacheanniversary);
                } else {
                    ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$anniversary(RAnniversaryRealmProxy.copyOrUpdate(realm, anniversaryObj, update, cache));
                }
            } else {
                ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$anniversary(null);
            }
            ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$startDate(((RNotificationEventExtensionRealmProxyInterface) newObject).realmGet$startDate());

            // The new row's list starts empty, so items are appended in source order; a null
            // source list leaves it empty.
            RealmList<RString> participantsList = ((RNotificationEventExtensionRealmProxyInterface) newObject).realmGet$participants();
            if (participantsList != null) {
                RealmList<RString> participantsRealmList = ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmGet$participants();
                for (int i = 0; i < participantsList.size(); i++) {
                    RString _participants = (RString) cache.get(participantsList.get(i));
                    if (_participants != null) {
                        participantsRealmList.add(_participants);
                    } else {
                        participantsRealmList.add(RStringRealmProxy.copyOrUpdate(realm, participantsList.get(i), update, cache));
                    }
                }
            }
            // Returned as the managed proxy created by createObjectInternal.
            return realmObject;
        }
    }

    /**
     * Writes object straight into the table with native calls, without creating a managed proxy,
     * and returns the row index. It handles new rows only: an id that already exists is passed to
     * Table.throwDuplicatePrimaryKeyException. An object already stored in this Realm's file just
     * reports its existing row index.
     */
    public static long insert(Realm realm, RNotificationEventExtension object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RNotificationEventExtension.class);
        // Raw table pointer for the static native setters below.
        long tableNativePtr = table.getNativeTablePointer();
        RNotificationEventExtensionColumnInfo columnInfo = (RNotificationEventExtensionColumnInfo) realm.schema.getColumnInfo(RNotificationEventExtension.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$id();
        // A null id skips the search and goes straight to adding a row with a null key.
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is recorded before links are written, so later cache lookups in this insert
        // chain can find it.
        cache.put(object, rowIndex);
        // Null values are skipped rather than written, because the freshly added row starts with
        // these nullable columns unset. insertOrUpdate, which may land on an existing row, writes
        // them explicitly.
        Number realmGet$endDate = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate.longValue(), false);
        }
        String realmGet$note = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$note();
        if (realmGet$note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, realmGet$note, false);
        }
        String realmGet$startDatetimeTZ = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$startDatetimeTZ();
        if (realmGet$startDatetimeTZ != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDatetimeTZIndex, rowIndex, realmGet$startDatetimeTZ, false);
        }
        Number realmGet$startDatetime = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$startDatetime();
        if (realmGet$startDatetime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.startDatetimeIndex, rowIndex, realmGet$startDatetime.longValue(), false);
        }
        String realmGet$endDatetimeTZ = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$endDatetimeTZ();
        if (realmGet$endDatetimeTZ != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDatetimeTZIndex, rowIndex, realmGet$endDatetimeTZ, false);
        }
        Number realmGet$endDatetime = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$endDatetime();
        if (realmGet$endDatetime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.endDatetimeIndex, rowIndex, realmGet$endDatetime.longValue(), false);
        }
        String realmGet$timezone = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$timezone();
        if (realmGet$timezone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timezoneIndex, rowIndex, realmGet$timezone, false);
        }
        Number realmGet$recurrentUntilDate = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$recurrentUntilDate();
        if (realmGet$recurrentUntilDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.recurrentUntilDateIndex, rowIndex, realmGet$recurrentUntilDate.longValue(), false);
        }
        String realmGet$title = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$eventType = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$eventType();
        if (realmGet$eventType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventTypeIndex, rowIndex, realmGet$eventType, false);
        }

        // A linked object already inserted in this chain comes from cache; otherwise
        // RAlertRealmProxy.insert stores it and yields its row index, which becomes the link
        // target.
        RAlert alertObj = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$alert();
        if (alertObj != null) {
            Long cacheitem_alert = cache.get(alertObj);
            if (cacheitem_alert == null) {
                cacheitem_alert = RAlertRealmProxy.insert(realm, alertObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.alertIndex, rowIndex, cacheitem_alert, false);
        }
        Boolean realmGet$allDay = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$allDay();
        if (realmGet$allDay != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allDayIndex, rowIndex, realmGet$allDay, false);
        }
        String realmGet$recurrentIntervalType = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$recurrentIntervalType();
        if (realmGet$recurrentIntervalType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recurrentIntervalTypeIndex, rowIndex, realmGet$recurrentIntervalType, false);
        }
        String realmGet$location = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$location();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
        }
        String realmGet$category = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
        }
        Boolean realmGet$recurrent = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$recurrent();
        if (realmGet$recurrent != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.recurrentIndex, rowIndex, realmGet$recurrent, false);
        }

        RAnniversary anniversaryObj = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$anniversary();
        if (anniversaryObj != null) {
            Long cacheitem_anniversary = cache.get(anniversaryObj);
            if (cacheitem_anniversary == null) {
                cacheitem_anniversary = RAnniversaryRealmProxy.insert(realm, anniversaryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.anniversaryIndex, rowIndex, cacheitem_anniversary, false);
        }
        Number realmGet$startDate = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate.longValue(), false);
        }

        RealmList<RString> participantsList = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$participants();
        if (participantsList != null) {
            // Native link-view handle for this row's list; it is opened here and released by
            // nativeClose after the loop.
            long participantsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.participantsIndex, rowIndex);
            for (RString participantsItem : participantsList) {
                Long cacheitem_participants = cache.get(participantsItem);
                if (cacheitem_participants == null) {
                    cacheitem_participants = RStringRealmProxy.insert(realm, participantsItem, cache);
                }
                // Items are appended in iteration order; an RString met twice and found in cache
                // gives two entries pointing to one row.
                LinkView.nativeAdd(participantsNativeLinkViewPtr, cacheitem_participants);
            }
            LinkView.nativeClose(participantsNativeLinkViewPtr);
        }
        // The index of the row just added, which callers can use as a link target.
        return rowIndex;
    }

    /**
     * Batch form of insert: table, pointer, column info and key column are fetched once for the
     * whole iterator. Objects already in cache are skipped entirely, and managed objects of this
     * Realm's file are cached with their current row index instead of being written again.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RNotificationEventExtension.class);
        long tableNativePtr = table.getNativeTablePointer();
        RNotificationEventExtensionColumnInfo columnInfo = (RNotificationEventExtensionColumnInfo) realm.schema.getColumnInfo(RNotificationEventExtension.class);
        long pkColumnIndex = table.getPrimaryKey();
        RNotificationEventExtension object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields a different model type.
            object = (RNotificationEventExtension) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                } else {
                    // Same duplicate rule as the single insert: an existing id is passed to
                    // throwDuplicatePrimaryKeyException, and an exception there ends the loop for
                    // the remaining objects.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Number realmGet$endDate = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$endDate();
                if (realmGet$endDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate.longValue(), false);
                }
                String realmGet$note = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$note();
                if (realmGet$note != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, realmGet$note, false);
                }
                String realmGet$startDatetimeTZ = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$startDatetimeTZ();
                if (realmGet$startDatetimeTZ != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startDatetimeTZIndex, rowIndex, realmGet$startDatetimeTZ, false);
                }
                Number realmGet$startDatetime = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$startDatetime();
                if (realmGet$startDatetime != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.startDatetimeIndex, rowIndex, realmGet$startDatetime.longValue(), false);
                }
                String realmGet$endDatetimeTZ = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$endDatetimeTZ();
                if (realmGet$endDatetimeTZ != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endDatetimeTZIndex, rowIndex, realmGet$endDatetimeTZ, false);
                }
                Number realmGet$endDatetime = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$endDatetime();
                if (realmGet$endDatetime != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.endDatetimeIndex, rowIndex, realmGet$endDatetime.longValue(), false);
                }
                String realmGet$timezone = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$timezone();
                if (realmGet$timezone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timezoneIndex, rowIndex, realmGet$timezone, false);
                }
                Number realmGet$recurrentUntilDate = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$recurrentUntilDate();
                if (realmGet$recurrentUntilDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.recurrentUntilDateIndex, rowIndex, realmGet$recurrentUntilDate.longValue(), false);
                }
                String realmGet$title = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
                String realmGet$eventType = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$eventType();
                if (realmGet$eventType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventTypeIndex, rowIndex, realmGet$eventType, false);
                }
                RAlert alertObj = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$alert();
                if (alertObj != null) {
                    Long cacheitem_alert = cache.get(alertObj);
                    if (cacheitem_alert == null) {
                        cacheitem_alert = RAlertRealmProxy.insert(realm, alertObj, cache);
                    }
                    // The link is set through Table.setLink, with the row index from cache or from
                    // a nested insert.
                    table.setLink(columnInfo.alertIndex, rowIndex, cacheitem_alert, false);
                }
                Boolean realmGet$allDay = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$allDay();
                if (realmGet$allDay != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.allDayIndex, rowIndex, realmGet$allDay, false);
                }
                String realmGet$recurrentIntervalType = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$recurrentIntervalType();
                if (realmGet$recurrentIntervalType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.recurrentIntervalTypeIndex, rowIndex, realmGet$recurrentIntervalType, false);
                }
                String realmGet$location = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$location();
                if (realmGet$location != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
                }
                String realmGet$category = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$category();
                if (realmGet$category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
                }
                Boolean realmGet$recurrent = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$recurrent();
                if (realmGet$recurrent != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.recurrentIndex, rowIndex, realmGet$recurrent, false);
                }
                RAnniversary anniversaryObj = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$anniversary();
                if (anniversaryObj != null) {
                    Long cacheitem_anniversary = cache.get(anniversaryObj);
                    if (cacheitem_anniversary == null) {
                        cacheitem_anniversary = RAnniversaryRealmProxy.insert(realm, anniversaryObj, cache);
                    }
                    table.setLink(columnInfo.anniversaryIndex, rowIndex, cacheitem_anniversary, false);
                }
                Number realmGet$startDate = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$startDate();
                if (realmGet$startDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate.longValue(), false);
                }
                // The list is filled from a handle opened per object and closed right after, as in
                // the single-object insert.
                RealmList<RString> participantsList = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$participants();
                if (participantsList != null) {
                    long participantsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.participantsIndex, rowIndex);
                    for (RString participantsItem : participantsList) {
                        Long cacheitem_participants = cache.get(participantsItem);
                        if (cacheitem_participants == null) {
                            cacheitem_participants = RStringRealmProxy.insert(realm, participantsItem, cache);
                        }
                        LinkView.nativeAdd(participantsNativeLinkViewPtr, cacheitem_participants);
                    }
                    LinkView.nativeClose(participantsNativeLinkViewPtr);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is overwritten instead of rejected. Each
     * non-key column is written, with nulls written explicitly and null links cleared, so the row
     * ends up mirroring object rather than keeping old values.
     */
    public static long insertOrUpdate(Realm realm, RNotificationEventExtension object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RNotificationEventExtension.class);
        long tableNativePtr = table.getNativeTablePointer();
        RNotificationEventExtensionColumnInfo columnInfo = (RNotificationEventExtensionColumnInfo) realm.schema.getColumnInfo(RNotificationEventExtension.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No duplicate error here: a row that was found is reused as the target.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        Number realmGet$endDate = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate.longValue(), false);
        } else {
            // Example: a stored endDate of 42 and an object endDate of null leave the column null
            // afterwards, not 42.
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
        }
        String realmGet$note = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$note();
        if (realmGet$note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, realmGet$note, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.noteIndex, rowIndex, false);
        }
        String realmGet$startDatetimeTZ = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$startDatetimeTZ();
        if (realmGet$startDatetimeTZ != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDatetimeTZIndex, rowIndex, realmGet$startDatetimeTZ, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDatetimeTZIndex, rowIndex, false);
        }
        Number realmGet$startDatetime = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$startDatetime();
        if (realmGet$startDatetime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.startDatetimeIndex, rowIndex, realmGet$startDatetime.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDatetimeIndex, rowIndex, false);
        }
        String realmGet$endDatetimeTZ = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$endDatetimeTZ();
        if (realmGet$endDatetimeTZ != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDatetimeTZIndex, rowIndex, realmGet$endDatetimeTZ, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDatetimeTZIndex, rowIndex, false);
        }
        Number realmGet$endDatetime = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$endDatetime();
        if (realmGet$endDatetime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.endDatetimeIndex, rowIndex, realmGet$endDatetime.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDatetimeIndex, rowIndex, false);
        }
        String realmGet$timezone = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$timezone();
        if (realmGet$timezone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timezoneIndex, rowIndex, realmGet$timezone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timezoneIndex, rowIndex, false);
        }
        Number realmGet$recurrentUntilDate = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$recurrentUntilDate();
        if (realmGet$recurrentUntilDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.recurrentUntilDateIndex, rowIndex, realmGet$recurrentUntilDate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recurrentUntilDateIndex, rowIndex, false);
        }
        String realmGet$title = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$eventType = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$eventType();
        if (realmGet$eventType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventTypeIndex, rowIndex, realmGet$eventType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventTypeIndex, rowIndex, false);
        }

        RAlert alertObj = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$alert();
        if (alertObj != null) {
            Long cacheitem_alert = cache.get(alertObj);
            if (cacheitem_alert == null) {
                // Nested objects go through insertOrUpdate as well, so nested rows follow the same
                // overwrite behavior.
                cacheitem_alert = RAlertRealmProxy.insertOrUpdate(realm, alertObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.alertIndex, rowIndex, cacheitem_alert, false);
        } else {
            // A null alert clears the link; the previously linked RAlert row stays in its table.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.alertIndex, rowIndex);
        }
        Boolean realmGet$allDay = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$allDay();
        if (realmGet$allDay != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allDayIndex, rowIndex, realmGet$allDay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allDayIndex, rowIndex, false);
        }
        String realmGet$recurrentIntervalType = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$recurrentIntervalType();
        if (realmGet$recurrentIntervalType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recurrentIntervalTypeIndex, rowIndex, realmGet$recurrentIntervalType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recurrentIntervalTypeIndex, rowIndex, false);
        }
        String realmGet$location = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$location();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationIndex, rowIndex, false);
        }
        String realmGet$category = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, rowIndex, false);
        }
        Boolean realmGet$recurrent = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$recurrent();
        if (realmGet$recurrent != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.recurrentIndex, rowIndex, realmGet$recurrent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recurrentIndex, rowIndex, false);
        }

        RAnniversary anniversaryObj = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$anniversary();
        if (anniversaryObj != null) {
            Long cacheitem_anniversary = cache.get(anniversaryObj);
            if (cacheitem_anniversary == null) {
                cacheitem_anniversary = RAnniversaryRealmProxy.insertOrUpdate(realm, anniversaryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.anniversaryIndex, rowIndex, cacheitem_anniversary, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.anniversaryIndex, rowIndex);
        }
        Number realmGet$startDate = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
        }
        // The list is opened and cleared regardless of the source list, so a null participants
        // list leaves the stored list empty.
        long participantsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.participantsIndex, rowIndex);
        LinkView.nativeClear(participantsNativeLinkViewPtr);
        RealmList<RString> participantsList = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$participants();
        if (participantsList != null) {
            for (RString participantsItem : participantsList) {
                Long cacheitem_participants = cache.get(participantsItem);
                if (cacheitem_participants == null) {
                    cacheitem_participants = RStringRealmProxy.insertOrUpdate(realm, participantsItem, cache);
                }
                LinkView.nativeAdd(participantsNativeLinkViewPtr, cacheitem_participants);
            }
        }
        // Closed outside the null check, because the handle was opened unconditionally.
        LinkView.nativeClose(participantsNativeLinkViewPtr);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, sharing the table lookups across objects. Cached objects are
     * skipped, managed objects of this file only record their row, and the rest overwrite or add
     * rows by id.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RNotificationEventExtension.class);
        long tableNativePtr = table.getNativeTablePointer();
        RNotificationEventExtensionColumnInfo columnInfo = (RNotificationEventExtensionColumnInfo) realm.schema.getColumnInfo(RNotificationEventExtension.class);
        long pkColumnIndex = table.getPrimaryKey();
        RNotificationEventExtension object = null;
        while (objects.hasNext()) {
            object = (RNotificationEventExtension) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A found row is reused, so two objects in one batch with the same id end with the
                // later object's values.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                Number realmGet$endDate = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$endDate();
                if (realmGet$endDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
                }
                String realmGet$note = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$note();
                if (realmGet$note != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, realmGet$note, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.noteIndex, rowIndex, false);
                }
                String realmGet$startDatetimeTZ = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$startDatetimeTZ();
                if (realmGet$startDatetimeTZ != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startDatetimeTZIndex, rowIndex, realmGet$startDatetimeTZ, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startDatetimeTZIndex, rowIndex, false);
                }
                Number realmGet$startDatetime = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$startDatetime();
                if (realmGet$startDatetime != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.startDatetimeIndex, rowIndex, realmGet$startDatetime.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startDatetimeIndex, rowIndex, false);
                }
                String realmGet$endDatetimeTZ = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$endDatetimeTZ();
                if (realmGet$endDatetimeTZ != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endDatetimeTZIndex, rowIndex, realmGet$endDatetimeTZ, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endDatetimeTZIndex, rowIndex, false);
                }
                Number realmGet$endDatetime = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$endDatetime();
                if (realmGet$endDatetime != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.endDatetimeIndex, rowIndex, realmGet$endDatetime.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endDatetimeIndex, rowIndex, false);
                }
                String realmGet$timezone = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$timezone();
                if (realmGet$timezone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timezoneIndex, rowIndex, realmGet$timezone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timezoneIndex, rowIndex, false);
                }
                Number realmGet$recurrentUntilDate = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$recurrentUntilDate();
                if (realmGet$recurrentUntilDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.recurrentUntilDateIndex, rowIndex, realmGet$recurrentUntilDate.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.recurrentUntilDateIndex, rowIndex, false);
                }
                String realmGet$title = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$eventType = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$eventType();
                if (realmGet$eventType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventTypeIndex, rowIndex, realmGet$eventType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventTypeIndex, rowIndex, false);
                }
                RAlert alertObj = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$alert();
                if (alertObj != null) {
                    Long cacheitem_alert = cache.get(alertObj);
                    if (cacheitem_alert == null) {
                        cacheitem_alert = RAlertRealmProxy.insertOrUpdate(realm, alertObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.alertIndex, rowIndex, cacheitem_alert, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.alertIndex, rowIndex);
                }
                Boolean realmGet$allDay = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$allDay();
                if (realmGet$allDay != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.allDayIndex, rowIndex, realmGet$allDay, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.allDayIndex, rowIndex, false);
                }
                String realmGet$recurrentIntervalType = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$recurrentIntervalType();
                if (realmGet$recurrentIntervalType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.recurrentIntervalTypeIndex, rowIndex, realmGet$recurrentIntervalType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.recurrentIntervalTypeIndex, rowIndex, false);
                }
                String realmGet$location = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$location();
                if (realmGet$location != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.locationIndex, rowIndex, false);
                }
                String realmGet$category = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$category();
                if (realmGet$category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, rowIndex, false);
                }
                Boolean realmGet$recurrent = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$recurrent();
                if (realmGet$recurrent != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.recurrentIndex, rowIndex, realmGet$recurrent, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.recurrentIndex, rowIndex, false);
                }
                RAnniversary anniversaryObj = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$anniversary();
                if (anniversaryObj != null) {
                    Long cacheitem_anniversary = cache.get(anniversaryObj);
                    if (cacheitem_anniversary == null) {
                        cacheitem_anniversary = RAnniversaryRealmProxy.insertOrUpdate(realm, anniversaryObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.anniversaryIndex, rowIndex, cacheitem_anniversary, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.anniversaryIndex, rowIndex);
                }
                Number realmGet$startDate = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$startDate();
                if (realmGet$startDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
                }
                // Cleared per object before its items are added, as in the single-object
                // insertOrUpdate.
                long participantsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.participantsIndex, rowIndex);
                LinkView.nativeClear(participantsNativeLinkViewPtr);
                RealmList<RString> participantsList = ((RNotificationEventExtensionRealmProxyInterface) object).realmGet$participants();
                if (participantsList != null) {
                    for (RString participantsItem : participantsList) {
                        Long cacheitem_participants = cache.get(participantsItem);
                        if (cacheitem_participants == null) {
                            cacheitem_participants = RStringRealmProxy.insertOrUpdate(realm, participantsItem, cache);
                        }
                        LinkView.nativeAdd(participantsNativeLinkViewPtr, cacheitem_participants);
                    }
                }
                LinkView.nativeClose(participantsNativeLinkViewPtr);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth levels below
     * the starting object; links beyond that come back as null. cache maps managed objects to
     * their copies along with the shallowest depth seen, so shared or cyclic references map to one
     * copy.
     */
    public static RNotificationEventExtension createDetachedCopy(RNotificationEventExtension realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: a call with currentDepth 2 and maxDepth 1 returns null without reading
        // anything, which is how links beyond the limit end up null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Cache entries record the copy and the depth it was filled at.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RNotificationEventExtension unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RNotificationEventExtension)cachedObject.object;
            }
            // Reached when the object is now met at a shallower depth than before: the existing
            // copy is refilled and its minDepth lowered, so links that were cut off at the deeper
            // level are copied further.
            unmanagedObject = (RNotificationEventExtension)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // First visit: the copy is cached before its fields are filled, so a cycle back to
            // this object returns the cached copy rather than recursing without end.
            unmanagedObject = new RNotificationEventExtension();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RNotificationEventExtensionRealmProxyInterface) unmanagedObject).realmSet$endDate(((RNotificationEventExtensionRealmProxyInterface) realmObject).realmGet$endDate());
        ((RNotificationEventExtensionRealmProxyInterface) unmanagedObject).realmSet$note(((RNotificationEventExtensionRealmProxyInterface) realmObject).realmGet$note());
        ((RNotificationEventExtensionRealmProxyInterface) unmanagedObject).realmSet$startDatetimeTZ(((RNotificationEventExtensionRealmProxyInterface) realmObject).realmGet$startDatetimeTZ());
        ((RNotificationEventExtensionRealmProxyInterface) unmanagedObject).realmSet$startDatetime(((RNotificationEventExtensionRealmProxyInterface) realmObject).realmGet$startDatetime());
        ((RNotificationEventExtensionRealmProxyInterface) unmanagedObject).realmSet$endDatetimeTZ(((RNotificationEventExtensionRealmProxyInterface) realmObject).realmGet$endDatetimeTZ());
        ((RNotificationEventExtensionRealmProxyInterface) unmanagedObject).realmSet$endDatetime(((RNotificationEventExtensionRealmProxyInterface) realmObject).realmGet$endDatetime());
        ((RNotificationEventExtensionRealmProxyInterface) unmanagedObject).realmSet$timezone(((RNotificationEventExtensionRealmProxyInterface) realmObject).realmGet$timezone());
        ((RNotificationEventExtensionRealmProxyInterface) unmanagedObject).realmSet$recurrentUntilDate(((RNotificationEventExtensionRealmProxyInterface) realmObject).realmGet$recurrentUntilDate());
        ((RNotificationEventExtensionRealmProxyInterface) unmanagedObject).realmSet$title(((RNotificationEventExtensionRealmProxyInterface) realmObject).realmGet$title());
        ((RNotificationEventExtensionRealmProxyInterface) unmanagedObject).realmSet$eventType(((RNotificationEventExtensionRealmProxyInterface) realmObject).realmGet$eventType());

        // Deep copy of alert
        ((RNotificationEventExtensionRealmProxyInterface) unmanagedObject).realmSet$alert(RAlertRealmProxy.createDetachedCopy(((RNotificationEventExtensionRealmProxyInterface) realmObject).realmGet$alert(), currentDepth + 1, maxDepth, cache));
        ((RNotificationEventExtensionRealmProxyInterface) unmanagedObject).realmSet$allDay(((RNotificationEventExtensionRealmProxyInterface) realmObject).realmGet$allDay());
        ((RNotificationEventExtensionRealmProxyInterface) unmanagedObject).realmSet$recurrentIntervalType(((RNotificationEventExtensionRealmProxyInterface) realmObject).realmGet$recurrentIntervalType());
        ((RNotificationEventExtensionRealmProxyInterface) unmanagedObject).realmSet$location(((RNotificationEventExtensionRealmProxyInterface) realmObject).realmGet$location());
        ((RNotificationEventExtensionRealmProxyInterface) unmanagedObject).realmSet$id(((RNotificationEventExtensionRealmProxyInterface) realmObject).realmGet$id());
        ((RNotificationEventExtensionRealmProxyInterface) unmanagedObject).realmSet$category(((RNotificationEventExtensionRealmProxyInterface) realmObject).realmGet$category());
        ((RNotificationEventExtensionRealmProxyInterface) unmanagedObject).realmSet$recurrent(((RNotificationEventExtensionRealmProxyInterface) realmObject).realmGet$recurrent());

        // Deep copy of anniversary
        ((RNotificationEventExtensionRealmProxyInterface) unmanagedObject).realmSet$anniversary(RAnniversaryRealmProxy.createDetachedCopy(((RNotificationEventExtensionRealmProxyInterface) realmObject).realmGet$anniversary(), currentDepth + 1, maxDepth, cache));
        ((RNotificationEventExtensionRealmProxyInterface) unmanagedObject).realmSet$startDate(((RNotificationEventExtensionRealmProxyInterface) realmObject).realmGet$startDate());

        // Deep copy of participants
        if (currentDepth == maxDepth) {
            ((RNotificationEventExtensionRealmProxyInterface) unmanagedObject).realmSet$participants(null);
        } else {
            // Reached only when currentDepth is below maxDepth; the elements are detached at
            // nextDepth, one level below this object, sharing the cache.
            RealmList<RString> managedparticipantsList = ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmGet$participants();
            RealmList<RString> unmanagedparticipantsList = new RealmList<RString>();
            ((RNotificationEventExtensionRealmProxyInterface) unmanagedObject).realmSet$participants(unmanagedparticipantsList);
            int nextDepth = currentDepth + 1;
            // Size is read once before the loop; each get(i) reads a managed element from the live
            // list.
            int size = managedparticipantsList.size();
            for (int i = 0; i < size; i++) {
                RString item = RStringRealmProxy.createDetachedCopy(managedparticipantsList.get(i), nextDepth, maxDepth, cache);
                unmanagedparticipantsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Copies fields from newObject onto the managed realmObject that copyOrUpdate found, leaving
     * id as it is, since both carry the same key. Links and list items go through the target
     * proxies' copyOrUpdate with update fixed to true.
     */
    static RNotificationEventExtension update(Realm realm, RNotificationEventExtension realmObject, RNotificationEventExtension newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$endDate(((RNotificationEventExtensionRealmProxyInterface) newObject).realmGet$endDate());
        ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$note(((RNotificationEventExtensionRealmProxyInterface) newObject).realmGet$note());
        ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$startDatetimeTZ(((RNotificationEventExtensionRealmProxyInterface) newObject).realmGet$startDatetimeTZ());
        ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$startDatetime(((RNotificationEventExtensionRealmProxyInterface) newObject).realmGet$startDatetime());
        ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$endDatetimeTZ(((RNotificationEventExtensionRealmProxyInterface) newObject).realmGet$endDatetimeTZ());
        ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$endDatetime(((RNotificationEventExtensionRealmProxyInterface) newObject).realmGet$endDatetime());
        ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$timezone(((RNotificationEventExtensionRealmProxyInterface) newObject).realmGet$timezone());
        ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$recurrentUntilDate(((RNotificationEventExtensionRealmProxyInterface) newObject).realmGet$recurrentUntilDate());
        ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$title(((RNotificationEventExtensionRealmProxyInterface) newObject).realmGet$title());
        ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$eventType(((RNotificationEventExtensionRealmProxyInterface) newObject).realmGet$eventType());

        // A null alert in newObject clears the stored link instead of keeping the old one.
        RAlert alertObj = ((RNotificationEventExtensionRealmProxyInterface) newObject).realmGet$alert();
        if (alertObj != null) {
            RAlert cachealert = (RAlert) cache.get(alertObj);
            if (cachealert != null) {
                ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$alert(cachealert);
            } else {
                ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$alert(RAlertRealmProxy.copyOrUpdate(realm, alertObj, true, cache));
            }
        } else {
            ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$alert(null);
        }
        ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$allDay(((RNotificationEventExtensionRealmProxyInterface) newObject).realmGet$allDay());
        ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$recurrentIntervalType(((RNotificationEventExtensionRealmProxyInterface) newObject).realmGet$recurrentIntervalType());
        ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$location(((RNotificationEventExtensionRealmProxyInterface) newObject).realmGet$location());
        ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$category(((RNotificationEventExtensionRealmProxyInterface) newObject).realmGet$category());
        ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$recurrent(((RNotificationEventExtensionRealmProxyInterface) newObject).realmGet$recurrent());

        RAnniversary anniversaryObj = ((RNotificationEventExtensionRealmProxyInterface) newObject).realmGet$anniversary();
        if (anniversaryObj != null) {
            RAnniversary cacheanniversary = (RAnniversary) cache.get(anniversaryObj);
            if (cacheanniversary != null) {
                ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$anniversary(cacheanniversary);
            } else {
                ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$anniversary(RAnniversaryRealmProxy.copyOrUpdate(realm, anniversaryObj, true, cache));
            }
        } else {
            ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$anniversary(null);
        }
        ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmSet$startDate(((RNotificationEventExtensionRealmProxyInterface) newObject).realmGet$startDate());

        // The managed list is fetched before the source list is checked, so it is cleared even
        // when the source list is null.
        RealmList<RString> participantsList = ((RNotificationEventExtensionRealmProxyInterface) newObject).realmGet$participants();
        RealmList<RString> participantsRealmList = ((RNotificationEventExtensionRealmProxyInterface) realmObject).realmGet$participants();
        // Existing items are removed first, so the list is replaced, not merged; a null source
        // list leaves it empty.
        participantsRealmList.clear();
        if (participantsList != null) {
            for (int i = 0; i < participantsList.size(); i++) {
                RString _participants = (RString) cache.get(participantsList.get(i));
                if (_participants != null) {
                    participantsRealmList.add(_participants);
                } else {
                    participantsRealmList.add(RStringRealmProxy.copyOrUpdate(realm, participantsList.get(i), true, cache));
                }
            }
        }
        // Returns the same managed object it was given, now holding newObject's values.
        return realmObject;
    }

    /**
     * Lists each field as {name:value}. Link fields show only their class name and the list shows
     * its size, for example {participants:RealmList<RString>[3]}, so printing doesn't walk into
     * linked objects.
     */
    @Override
    public String toString() {
        // Returns fixed text instead of reading the columns of an object that is no longer valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RNotificationEventExtension = [");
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
        // A non-null alert prints as the bare type name RAlert, not its contents.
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
        // id is appended directly; StringBuilder prints a null key as "null", matching the
        // explicit fallbacks of the other fields.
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
        // Reading participants here builds and caches participantsList if it wasn't built yet.
        stringBuilder.append("RealmList<RString>[").append(realmGet$participants().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the row binding through RealmObjectProxy; copyOrUpdate, insert and the link setters
     * in this class read it to find an object's Realm and row index.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derives the hash from where the row lives (file path, table name and row index), not from
     * field values, so two proxies over the same row hash alike and the value changes if the row
     * index changes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 accumulation. Example with both names null and rowIndex 5: 31·17 = 527,
        // 31·527 = 16337, then 31·16337 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR-ing the high half into the low half; for
        // index 5 the high half is 0, leaving 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
