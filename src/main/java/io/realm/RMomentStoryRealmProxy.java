/*
 * Maps RMomentStory objects onto rows of the "class_RMomentStory" table, so every field read or
 * write goes to a column instead of a Java field. Column positions come from
 * RMomentStoryColumnInfo, and each proxy's Realm, row, default-value flag and excluded fields come
 * from a per-thread object context that creators set just before constructing a proxy and clear
 * right after. Static helpers build the schema and table, check an existing file's table and
 * return its column positions, import JSON, copy or update unmanaged objects into a Realm,
 * bulk-insert rows through native table calls, and make depth-limited detached copies. The
 * identity maps passed through the copy, insert and detach helpers make each source object map to
 * one target even when objects are shared or form cycles.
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

import kr.co.talvatix.android.couple.between.api.model.moment.RMomentStory;
import kr.co.talvatix.android.couple.between.api.model.moment.RMomentV3;
import kr.co.talvatix.android.couple.between.api.model.moment.RZoomWindow;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RMomentStory: each accessor reads or writes the "class_RMomentStory" row instead of a Java field.
 */
public class RMomentStoryRealmProxy extends RMomentStory
        implements RealmObjectProxy, RMomentStoryRealmProxyInterface {

    /**
     * Caches the column position of each of the eleven fields so accessors index the row directly
     * instead of resolving a name on every call; one instance is shared by proxies of this class
     * through the object context.
     */
    static final class RMomentStoryColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each of these eleven fields holds a column position in the table, filled by the
         * constructor from column names or overwritten by copyColumnInfoFrom; accessors and the
         * native insert paths read them.
         */
        public long idIndex;
        public long dateIndex;
        public long mainMomentIndex;
        public long mainMomentZoomWindowIndex;
        public long photoCountIndex;
        public long mainMomentIdIndex;
        public long memoCountIndex;
        public long videoCountIndex;
        public long descriptionIndex;
        public long locationIndex;
        public long mainMomentPinnedIndex;

        /**
         * Resolves each field name against the table through getValidColumnIndex and records the
         * same name-to-position pairs in a map, so the base class can answer lookups by name while
         * this class offers typed fields.
         */
        RMomentStoryColumnInfo(String path, Table table) {
            // The capacity of eleven matches the number of fields put into the map below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(11);
            this.idIndex = getValidColumnIndex(path, table, "RMomentStory", "id");
            indicesMap.put("id", this.idIndex);
            this.dateIndex = getValidColumnIndex(path, table, "RMomentStory", "date");
            indicesMap.put("date", this.dateIndex);
            this.mainMomentIndex = getValidColumnIndex(path, table, "RMomentStory", "mainMoment");
            indicesMap.put("mainMoment", this.mainMomentIndex);
            this.mainMomentZoomWindowIndex = getValidColumnIndex(path, table, "RMomentStory", "mainMomentZoomWindow");
            indicesMap.put("mainMomentZoomWindow", this.mainMomentZoomWindowIndex);
            this.photoCountIndex = getValidColumnIndex(path, table, "RMomentStory", "photoCount");
            indicesMap.put("photoCount", this.photoCountIndex);
            this.mainMomentIdIndex = getValidColumnIndex(path, table, "RMomentStory", "mainMomentId");
            indicesMap.put("mainMomentId", this.mainMomentIdIndex);
            this.memoCountIndex = getValidColumnIndex(path, table, "RMomentStory", "memoCount");
            indicesMap.put("memoCount", this.memoCountIndex);
            this.videoCountIndex = getValidColumnIndex(path, table, "RMomentStory", "videoCount");
            indicesMap.put("videoCount", this.videoCountIndex);
            this.descriptionIndex = getValidColumnIndex(path, table, "RMomentStory", "description");
            indicesMap.put("description", this.descriptionIndex);
            this.locationIndex = getValidColumnIndex(path, table, "RMomentStory", "location");
            indicesMap.put("location", this.locationIndex);
            this.mainMomentPinnedIndex = getValidColumnIndex(path, table, "RMomentStory", "mainMomentPinned");
            indicesMap.put("mainMomentPinned", this.mainMomentPinnedIndex);
            // The map is handed over only after all eleven entries are in, so it always covers
            // every field.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites all eleven positions and the name map with those of another instance; the
         * cast throws ClassCastException if the other info belongs to a different class, so
         * callers must pass an RMomentStoryColumnInfo.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RMomentStoryColumnInfo otherInfo = (RMomentStoryColumnInfo) other;
            this.idIndex = otherInfo.idIndex;
            this.dateIndex = otherInfo.dateIndex;
            this.mainMomentIndex = otherInfo.mainMomentIndex;
            this.mainMomentZoomWindowIndex = otherInfo.mainMomentZoomWindowIndex;
            this.photoCountIndex = otherInfo.photoCountIndex;
            this.mainMomentIdIndex = otherInfo.mainMomentIdIndex;
            this.memoCountIndex = otherInfo.memoCountIndex;
            this.videoCountIndex = otherInfo.videoCountIndex;
            this.descriptionIndex = otherInfo.descriptionIndex;
            this.locationIndex = otherInfo.locationIndex;
            this.mainMomentPinnedIndex = otherInfo.mainMomentPinnedIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the return type of the base class clone so callers get a typed copy without a
         * cast.
         */
        @Override
        public final RMomentStoryColumnInfo clone() {
            return (RMomentStoryColumnInfo) super.clone();
        }
    }
    /**
     * Set only by injectObjectContext from the thread's object context; every accessor uses it to
     * find its column.
     */
    private RMomentStoryColumnInfo columnInfo;
    /**
     * Stays null until injectObjectContext runs; afterwards it holds the Realm, row, default-value
     * flag and excluded field names this proxy works on.
     */
    private ProxyState<RMomentStory> proxyState;
    /**
     * Lists field names in the same order as the columns initTable creates; wrapped as
     * unmodifiable so callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("date");
        fieldNames.add("mainMoment");
        fieldNames.add("mainMomentZoomWindow");
        fieldNames.add("photoCount");
        fieldNames.add("mainMomentId");
        fieldNames.add("memoCount");
        fieldNames.add("videoCount");
        fieldNames.add("description");
        fieldNames.add("location");
        fieldNames.add("mainMomentPinned");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Because proxyState has no initializer, a state injected by an accessor that runs earlier,
     * for example from the superclass constructor, survives and is not injected twice; marking
     * construction finished switches setters from default-value writes to normal checked writes.
     */
    RMomentStoryRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Must run while a creator has set the thread's object context, as
     * createOrUpdateUsingJsonObject and copyOrUpdate do around the constructor; it copies the
     * Realm, row, column info, default flag and excluded fields into this proxy so later accessors
     * no longer depend on that context.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RMomentStoryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RMomentStory>(RMomentStory.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key column; checkIfValid runs first so the row is never read through a
     * Realm that fails that check.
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
     * During construction the call returns silently, so any value set while the proxy is being
     * built is dropped and the key passed to createObjectInternal stands; once built, every call
     * throws after the validity check, so the key is fixed for the row's life.
     */
    public void realmSet$id(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null when the nullable column holds null, since getString is used directly.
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
     * Works in two phases: while under construction it writes only when the context accepted
     * default values, through Table with the last argument true marking the write as a default;
     * after construction it checks the Realm and writes through the row, storing null as a real
     * null in this nullable column.
     */
    public void realmSet$date(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.dateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dateIndex, value);
    }

    /**
     * A null link gives null; otherwise the Realm is asked for an RMomentV3 object for the linked
     * row index, with default values off and no excluded fields.
     */
    @SuppressWarnings("cast")
    public RMomentV3 realmGet$mainMoment() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mainMomentIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RMomentV3.class, proxyState.getRow$realm().getLink(columnInfo.mainMomentIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction the write is skipped if defaults are refused or the field is excluded,
     * which JSON import uses when the JSON itself supplies this link; an unmanaged value is first
     * copied into the Realm, which needs the Realm to be a Realm instance. After construction an
     * unmanaged value is rejected instead of copied. In both phases the target must be valid and
     * belong to this same Realm instance, compared by reference rather than by path.
     */
    public void realmSet$mainMoment(RMomentV3 value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mainMoment")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            // A null value clears the link through the row, since the table call lacks a
            // default-value variant for clearing.
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.mainMomentIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Stores the target's row index in the link column, with true marking this as a
            // default-value write.
            row.getTable().setLink(columnInfo.mainMomentIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mainMomentIndex);
            return;
        }
        // Outside construction, unmanaged or invalid values are refused here rather than copied,
        // so callers such as copy and update pass objects already made managed by copyOrUpdate.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.mainMomentIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same lookup as realmGet$mainMoment, but the link points into the RZoomWindow table.
     */
    @SuppressWarnings("cast")
    public RZoomWindow realmGet$mainMomentZoomWindow() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mainMomentZoomWindowIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RZoomWindow.class, proxyState.getRow$realm().getLink(columnInfo.mainMomentZoomWindowIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same phases and checks as realmSet$mainMoment, with "mainMomentZoomWindow" as
     * the excluded-field name during construction.
     */
    public void realmSet$mainMomentZoomWindow(RZoomWindow value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mainMomentZoomWindow")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.mainMomentZoomWindowIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.mainMomentZoomWindowIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mainMomentZoomWindowIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.mainMomentZoomWindowIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * The column is stored as a long and narrowed to int here, so only values within int range
     * come back unchanged; null is checked first because the Integer field is nullable.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$photoCount() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.photoCountIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.photoCountIndex);
    }

    /**
     * Same two-phase write as realmSet$date; the Integer is unboxed and widened to long for the
     * integer column, and null is stored as a real null.
     */
    public void realmSet$photoCount(Integer value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.photoCountIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.photoCountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.photoCountIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.photoCountIndex, value);
    }

    /**
     * Reads a plain nullable string column; nothing ties it to the mainMoment link.
     */
    @SuppressWarnings("cast")
    public String realmGet$mainMomentId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mainMomentIdIndex);
    }

    /**
     * Same two-phase string write as realmSet$date, for the mainMomentId column.
     */
    public void realmSet$mainMomentId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mainMomentIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mainMomentIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mainMomentIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mainMomentIdIndex, value);
    }

    /**
     * Same nullable int read as realmGet$photoCount, for the memoCount column.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$memoCount() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.memoCountIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.memoCountIndex);
    }

    /**
     * Same two-phase integer write as realmSet$photoCount, for the memoCount column.
     */
    public void realmSet$memoCount(Integer value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.memoCountIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.memoCountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.memoCountIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.memoCountIndex, value);
    }

    /**
     * Same nullable int read as realmGet$photoCount, for the videoCount column.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$videoCount() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.videoCountIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.videoCountIndex);
    }

    /**
     * Same two-phase integer write as realmSet$photoCount, for the videoCount column.
     */
    public void realmSet$videoCount(Integer value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videoCountIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.videoCountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.videoCountIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.videoCountIndex, value);
    }

    /**
     * Returns the stored string or null from the nullable description column.
     */
    @SuppressWarnings("cast")
    public String realmGet$description() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    /**
     * Same two-phase string write as realmSet$date, for the description column.
     */
    public void realmSet$description(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
    }

    /**
     * Returns the stored string or null from the nullable location column.
     */
    @SuppressWarnings("cast")
    public String realmGet$location() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.locationIndex);
    }

    /**
     * Same two-phase string write as realmSet$date, for the location column.
     */
    public void realmSet$location(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.locationIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.locationIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.locationIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.locationIndex, value);
    }

    /**
     * The Boolean may be null, so isNull is checked before getBoolean, which yields a primitive.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$mainMomentPinned() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mainMomentPinnedIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.mainMomentPinnedIndex);
    }

    /**
     * Same two-phase write as realmSet$date, but through the boolean setters; a null value stores
     * a real null.
     */
    public void realmSet$mainMomentPinned(Boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mainMomentPinnedIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.mainMomentPinnedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mainMomentPinnedIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.mainMomentPinnedIndex, value);
    }

    /**
     * Builds the schema only if it is missing, else returns the existing one unchanged. The id
     * property is primary key, indexed and required; every other property is optional. Linked
     * classes get their schemas created first so realmSchema.get returns a target for each OBJECT
     * property.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RMomentStory")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RMomentStory");
            realmObjectSchema.add(new Property("id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("date", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            if (!realmSchema.contains("RMomentV3")) {
                RMomentV3RealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("mainMoment", RealmFieldType.OBJECT, realmSchema.get("RMomentV3")));
            if (!realmSchema.contains("RZoomWindow")) {
                RZoomWindowRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("mainMomentZoomWindow", RealmFieldType.OBJECT, realmSchema.get("RZoomWindow")));
            realmObjectSchema.add(new Property("photoCount", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("mainMomentId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("memoCount", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("videoCount", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("description", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("location", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("mainMomentPinned", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("RMomentStory");
    }

    /**
     * Creates the table and its eleven columns only when it is missing; an existing table is
     * returned as is, with no column check, which is left to validateTable. Link targets are
     * created before the link columns that point at them, and the search index and primary key go
     * on id only after it exists.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RMomentStory")) {
            Table table = sharedRealm.getTable("class_RMomentStory");
            table.addColumn(RealmFieldType.STRING, "id", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "date", Table.NULLABLE);
            // The target table must exist before addColumnLink can refer to it, so it is
            // initialized here when absent.
            if (!sharedRealm.hasTable("class_RMomentV3")) {
                RMomentV3RealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "mainMoment", sharedRealm.getTable("class_RMomentV3"));
            if (!sharedRealm.hasTable("class_RZoomWindow")) {
                RZoomWindowRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "mainMomentZoomWindow", sharedRealm.getTable("class_RZoomWindow"));
            table.addColumn(RealmFieldType.INTEGER, "photoCount", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "mainMomentId", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "memoCount", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "videoCount", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "description", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "location", Table.NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "mainMomentPinned", Table.NULLABLE);
            // Adds the index before setting the key, so the primary key column is also searchable.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_RMomentStory");
    }

    /**
     * Checks an existing table against the eleven fields and returns their column positions,
     * throwing RealmMigrationNeededException at the first mismatch. Fewer than eleven columns
     * always fails; more fails unless allowExtraColumns is true, in which case the count is only
     * logged. For example, 13 columns with the flag set logs the count and carries on to the
     * per-field checks.
     */
    public static RMomentStoryColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RMomentStory")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RMomentStory' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RMomentStory");
        final long columnCount = table.getColumnCount();
        if (columnCount != 11L) {
            if (columnCount < 11L) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 11 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 11 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 11 but was " + columnCount);
            }
        }
        // Collects every column's name and type once, so each field check below is a map lookup
        // instead of a table scan.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column positions are resolved here so the nullability and link checks below can address
        // columns by index.
        final RMomentStoryColumnInfo columnInfo = new RMomentStoryColumnInfo(sharedRealm.getPath(), table);

        // The table must have a primary key, and it must sit at the id column; a key on any other
        // column fails with that column's name in the message.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field id");
            }
        }

        // For id, the column must exist, be a string, refuse nulls and carry a search index; each
        // check throws on its own so the message names the exact problem.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Each remaining field gets the same three checks in turn: present, of the expected type,
        // and nullable.
        if (!columnTypes.containsKey("date")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("date") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'date' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.dateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'date' is required. Either set @Required to field 'date' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mainMoment")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mainMoment' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mainMoment") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RMomentV3' for field 'mainMoment' in existing Realm file.");
        }
        // A link field also needs its target table to exist and to have the same schema as the
        // table the link column points at.
        if (!sharedRealm.hasTable("class_RMomentV3")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RMomentV3' for field 'mainMoment'");
        }
        Table table_mainMoment = sharedRealm.getTable("class_RMomentV3");
        if (!table.getLinkTarget(columnInfo.mainMomentIndex).hasSameSchema(table_mainMoment)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'mainMoment': '" + table.getLinkTarget(columnInfo.mainMomentIndex).getName() + "' expected - was '" + table_mainMoment.getName() + "'");
        }
        if (!columnTypes.containsKey("mainMomentZoomWindow")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mainMomentZoomWindow' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mainMomentZoomWindow") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RZoomWindow' for field 'mainMomentZoomWindow' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RZoomWindow")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RZoomWindow' for field 'mainMomentZoomWindow'");
        }
        Table table_mainMomentZoomWindow = sharedRealm.getTable("class_RZoomWindow");
        if (!table.getLinkTarget(columnInfo.mainMomentZoomWindowIndex).hasSameSchema(table_mainMomentZoomWindow)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'mainMomentZoomWindow': '" + table.getLinkTarget(columnInfo.mainMomentZoomWindowIndex).getName() + "' expected - was '" + table_mainMomentZoomWindow.getName() + "'");
        }
        if (!columnTypes.containsKey("photoCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'photoCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("photoCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'photoCount' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.photoCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'photoCount' is required. Either set @Required to field 'photoCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mainMomentId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mainMomentId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mainMomentId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mainMomentId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mainMomentIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mainMomentId' is required. Either set @Required to field 'mainMomentId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("memoCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'memoCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("memoCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'memoCount' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.memoCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'memoCount' is required. Either set @Required to field 'memoCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("videoCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'videoCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("videoCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'videoCount' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.videoCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'videoCount' is required. Either set @Required to field 'videoCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("description")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("description") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'description' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.descriptionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'description' is required. Either set @Required to field 'description' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("mainMomentPinned")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mainMomentPinned' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mainMomentPinned") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Boolean' for field 'mainMomentPinned' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mainMomentPinnedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mainMomentPinned' is required. Either set @Required to field 'mainMomentPinned' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    /**
     * Gives the stored table name, which carries the "class_" prefix used by initTable and
     * validateTable.
     */
    public static String getTableName() {
        return "class_RMomentStory";
    }

    /**
     * Returns the shared unmodifiable list, so callers must not try to change it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates or updates one object from a JSONObject. With update, an existing row with the same
     * id is wrapped in a proxy that refuses defaults; otherwise a new row is created with defaults
     * on, except for link fields the JSON supplies. Only keys present in the JSON are then
     * written, so absent keys keep the existing or default value. Nested link objects are handled
     * by the linked class with the same update flag. Since org.json's isNull is also true for a
     * missing key, an update without "id" looks for a row with a null key.
     */
    @SuppressWarnings("cast")
    public static RMomentStory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Room for the two link fields that may be excluded from default values.
        final List<String> excludeFields = new ArrayList<String>(2);
        RMomentStory obj = null;
        if (update) {
            Table table = realm.getTable(RMomentStory.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set just for the constructor and cleared in finally, so a failure
                // cannot leave this row in the thread's context for a later proxy.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RMomentStory.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RMomentStoryRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is off or no row matched; the object must be created, which needs
        // the id.
        if (obj == null) {
            // A link present in the JSON is excluded from defaults so construction does not store
            // a default link object that the JSON value would then replace.
            if (json.has("mainMoment")) {
                excludeFields.add("mainMoment");
            }
            if (json.has("mainMomentZoomWindow")) {
                excludeFields.add("mainMomentZoomWindow");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.RMomentStoryRealmProxy) realm.createObjectInternal(RMomentStory.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.RMomentStoryRealmProxy) realm.createObjectInternal(RMomentStory.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Creation without an id key is refused outright.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here on the proxy is fully built, so each setter checks the Realm and writes
        // straight to the row; explicit JSON nulls clear the column.
        if (json.has("date")) {
            if (json.isNull("date")) {
                ((RMomentStoryRealmProxyInterface) obj).realmSet$date(null);
            } else {
                ((RMomentStoryRealmProxyInterface) obj).realmSet$date((String) json.getString("date"));
            }
        }
        if (json.has("mainMoment")) {
            if (json.isNull("mainMoment")) {
                ((RMomentStoryRealmProxyInterface) obj).realmSet$mainMoment(null);
            } else {
                // The nested object is created or updated first so the link setter receives a
                // managed object from this Realm.
                RMomentV3 mainMomentObj = RMomentV3RealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mainMoment"), update);
                ((RMomentStoryRealmProxyInterface) obj).realmSet$mainMoment(mainMomentObj);
            }
        }
        if (json.has("mainMomentZoomWindow")) {
            if (json.isNull("mainMomentZoomWindow")) {
                ((RMomentStoryRealmProxyInterface) obj).realmSet$mainMomentZoomWindow(null);
            } else {
                RZoomWindow mainMomentZoomWindowObj = RZoomWindowRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mainMomentZoomWindow"), update);
                ((RMomentStoryRealmProxyInterface) obj).realmSet$mainMomentZoomWindow(mainMomentZoomWindowObj);
            }
        }
        if (json.has("photoCount")) {
            if (json.isNull("photoCount")) {
                ((RMomentStoryRealmProxyInterface) obj).realmSet$photoCount(null);
            } else {
                ((RMomentStoryRealmProxyInterface) obj).realmSet$photoCount((int) json.getInt("photoCount"));
            }
        }
        if (json.has("mainMomentId")) {
            if (json.isNull("mainMomentId")) {
                ((RMomentStoryRealmProxyInterface) obj).realmSet$mainMomentId(null);
            } else {
                ((RMomentStoryRealmProxyInterface) obj).realmSet$mainMomentId((String) json.getString("mainMomentId"));
            }
        }
        if (json.has("memoCount")) {
            if (json.isNull("memoCount")) {
                ((RMomentStoryRealmProxyInterface) obj).realmSet$memoCount(null);
            } else {
                ((RMomentStoryRealmProxyInterface) obj).realmSet$memoCount((int) json.getInt("memoCount"));
            }
        }
        if (json.has("videoCount")) {
            if (json.isNull("videoCount")) {
                ((RMomentStoryRealmProxyInterface) obj).realmSet$videoCount(null);
            } else {
                ((RMomentStoryRealmProxyInterface) obj).realmSet$videoCount((int) json.getInt("videoCount"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                ((RMomentStoryRealmProxyInterface) obj).realmSet$description(null);
            } else {
                ((RMomentStoryRealmProxyInterface) obj).realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("location")) {
            if (json.isNull("location")) {
                ((RMomentStoryRealmProxyInterface) obj).realmSet$location(null);
            } else {
                ((RMomentStoryRealmProxyInterface) obj).realmSet$location((String) json.getString("location"));
            }
        }
        if (json.has("mainMomentPinned")) {
            if (json.isNull("mainMomentPinned")) {
                ((RMomentStoryRealmProxyInterface) obj).realmSet$mainMomentPinned(null);
            } else {
                ((RMomentStoryRealmProxyInterface) obj).realmSet$mainMomentPinned(json.getBoolean("mainMomentPinned"));
            }
        }
        return obj;
    }

    /**
     * Reads one object from a JSON stream into a plain unmanaged RMomentStory, then copies it into
     * the Realm; the update path of createOrUpdateUsingJsonObject has no counterpart here. Unknown
     * names are skipped, and the id may appear anywhere because it is only checked after the whole
     * object is read.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RMomentStory createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain model object is filled first, so realmSet$id stores the key here instead of
        // hitting the proxy's fixed-key rule.
        RMomentStory obj = new RMomentStory();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null id consumes the token and then throws, since the key column refuses
                // nulls.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((RMomentStoryRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
                // Recorded so the check after the loop can tell whether the key appeared at all.
                jsonHasPrimaryKey = true;
            } else if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMomentStoryRealmProxyInterface) obj).realmSet$date(null);
                } else {
                    ((RMomentStoryRealmProxyInterface) obj).realmSet$date((String) reader.nextString());
                }
            } else if (name.equals("mainMoment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMomentStoryRealmProxyInterface) obj).realmSet$mainMoment(null);
                } else {
                    // The linked class reads its own nested object from the same reader, which
                    // then sits at the next name of this object.
                    RMomentV3 mainMomentObj = RMomentV3RealmProxy.createUsingJsonStream(realm, reader);
                    ((RMomentStoryRealmProxyInterface) obj).realmSet$mainMoment(mainMomentObj);
                }
            } else if (name.equals("mainMomentZoomWindow")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMomentStoryRealmProxyInterface) obj).realmSet$mainMomentZoomWindow(null);
                } else {
                    RZoomWindow mainMomentZoomWindowObj = RZoomWindowRealmProxy.createUsingJsonStream(realm, reader);
                    ((RMomentStoryRealmProxyInterface) obj).realmSet$mainMomentZoomWindow(mainMomentZoomWindowObj);
                }
            } else if (name.equals("photoCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMomentStoryRealmProxyInterface) obj).realmSet$photoCount(null);
                } else {
                    ((RMomentStoryRealmProxyInterface) obj).realmSet$photoCount((int) reader.nextInt());
                }
            } else if (name.equals("mainMomentId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMomentStoryRealmProxyInterface) obj).realmSet$mainMomentId(null);
                } else {
                    ((RMomentStoryRealmProxyInterface) obj).realmSet$mainMomentId((String) reader.nextString());
                }
            } else if (name.equals("memoCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMomentStoryRealmProxyInterface) obj).realmSet$memoCount(null);
                } else {
                    ((RMomentStoryRealmProxyInterface) obj).realmSet$memoCount((int) reader.nextInt());
                }
            } else if (name.equals("videoCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMomentStoryRealmProxyInterface) obj).realmSet$videoCount(null);
                } else {
                    ((RMomentStoryRealmProxyInterface) obj).realmSet$videoCount((int) reader.nextInt());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMomentStoryRealmProxyInterface) obj).realmSet$description(null);
                } else {
                    ((RMomentStoryRealmProxyInterface) obj).realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("location")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMomentStoryRealmProxyInterface) obj).realmSet$location(null);
                } else {
                    ((RMomentStoryRealmProxyInterface) obj).realmSet$location((String) reader.nextString());
                }
            } else if (name.equals("mainMomentPinned")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMomentStoryRealmProxyInterface) obj).realmSet$mainMomentPinned(null);
                } else {
                    ((RMomentStoryRealmProxyInterface) obj).realmSet$mainMomentPinned(reader.nextBoolean());
                }
            } else {
                // Skipping unknown values keeps the reader aligned with the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the loop so key order in the JSON does not matter.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Copying the filled object into the Realm creates the managed row; the caller gets the
        // managed result, not the unmanaged object.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Copies an object into this Realm or, with update, writes it over the row that has the same
     * id. Objects from a Realm on another thread are refused, and an object already managed by a
     * Realm at the same path is returned unchanged. The cache maps source objects to their managed
     * results, so an object met twice in one graph is resolved once.
     */
    public static RMomentStory copyOrUpdate(Realm realm, RMomentStory object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The thread check comes first, so an object from another thread is refused even when its
        // Realm has the same path.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // Taken up front but used only when an existing row is wrapped in a proxy below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RMomentStory) cachedRealmObject;
        } else {
            RMomentStory realmObject = null;
            // Starts as the update flag and drops to false when no row has this id, which sends
            // the object down the create path instead.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RMomentStory.class);
                long pkColumnIndex = table.getPrimaryKey();
                String value = ((RMomentStoryRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RMomentStory.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.RMomentStoryRealmProxy();
                        // The proxy is cached before update runs, so links that lead back to this
                        // object resolve to it instead of recursing forever.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row with this key exists, so even an update call creates a new row.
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
     * Creates a new row with the object's id and copies every field onto it. Default values are
     * refused at creation so link fields do not build throwaway objects that the copy would
     * overwrite. The new object is cached right after creation, before links are followed, so a
     * cycle back to this object finds it. Links go through the cache or the linked class's
     * copyOrUpdate, because the finished proxy's setters accept only managed values.
     */
    public static RMomentStory copy(Realm realm, RMomentStory newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RMomentStory) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RMomentStory realmObject = realm.createObjectInternal(RMomentStory.class, ((RMomentStoryRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RMomentStoryRealmProxyInterface) realmObject).realmSet$date(((RMomentStoryRealmProxyInterface) newObject).realmGet$date());
            // A link already copied in this call is reused from the cache; otherwise the linked
            // class copies or updates it with the same update flag.
            RMomentV3 mainMomentObj = ((RMomentStoryRealmProxyInterface) newObject).realmGet$mainMoment();
            if (mainMomentObj != null) {
                RMomentV3 cachemainMoment = (RMomentV3) cache.get(mainMomentObj);
                if (cachemainMoment != null) {
                    ((RMomentStoryRealmProxyInterface) realmObject).realmSet$mainMoment(cachemainMoment);
                } else {
                    ((RMomentStoryRealmProxyInterface) realmObject).realmSet$mainMoment(RMomentV3RealmProxy.copyOrUpdate(realm, mainMomentObj, update, cache));
                }
            } else {
                ((RMomentStoryRealmProxyInterface) realmObject).realmSet$mainMoment(null);
            }
            // Same cache-then-copy handling as mainMoment, for the zoom window link.
            RZoomWindow mainMomentZoomWindowObj = ((RMomentStoryRealmProxyInterface) newObject).realmGet$mainMomentZoomWindow();
            if (mainMomentZoomWindowObj != null) {
                RZoomWindow cachemainMomentZoomWindow = (RZoomWindow) cache.get(mainMomentZoomWindowObj);
                if (cachemainMomentZoomWindow != null) {
                    ((RMomentStoryRealmProxyInterface) realmObject).realmSet$mainMomentZoomWindow(cachemainMomentZoomWindow);
                } else {
                    ((RMomentStoryRealmProxyInterface) realmObject).realmSet$mainMomentZoomWindow(RZoomWindowRealmProxy.copyOrUpdate(realm, mainMomentZoomWindowObj, update, cache));
                }
            } else {
                ((RMomentStoryRealmProxyInterface) realmObject).realmSet$mainMomentZoomWindow(null);
            }
            ((RMomentStoryRealmProxyInterface) realmObject).realmSet$photoCount(((RMomentStoryRealmProxyInterface) newObject).realmGet$photoCount());
            ((RMomentStoryRealmProxyInterface) realmObject).realmSet$mainMomentId(((RMomentStoryRealmProxyInterface) newObject).realmGet$mainMomentId());
            ((RMomentStoryRealmProxyInterface) realmObject).realmSet$memoCount(((RMomentStoryRealmProxyInterface) newObject).realmGet$memoCount());
            ((RMomentStoryRealmProxyInterface) realmObject).realmSet$videoCount(((RMomentStoryRealmProxyInterface) newObject).realmGet$videoCount());
            ((RMomentStoryRealmProxyInterface) realmObject).realmSet$description(((RMomentStoryRealmProxyInterface) newObject).realmGet$description());
            ((RMomentStoryRealmProxyInterface) realmObject).realmSet$location(((RMomentStoryRealmProxyInterface) newObject).realmGet$location());
            ((RMomentStoryRealmProxyInterface) realmObject).realmSet$mainMomentPinned(((RMomentStoryRealmProxyInterface) newObject).realmGet$mainMomentPinned());
            // All fields have been written through the proxy setters, so the returned object
            // reflects the stored row.
            return realmObject;
        }
    }

    /**
     * Inserts one object through native table calls and returns its row index. An object already
     * managed by a Realm at the same path only yields its own index. A row with the same key makes
     * throwDuplicatePrimaryKeyException run; otherwise a new row is added and only non-null fields
     * are written, so null fields keep the new row's initial values.
     */
    public static long insert(Realm realm, RMomentStory object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RMomentStory.class);
        long tableNativePtr = table.getNativeTablePointer();
        RMomentStoryColumnInfo columnInfo = (RMomentStoryColumnInfo) realm.schema.getColumnInfo(RMomentStory.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RMomentStoryRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // NO_MATCH means the key is free, so a row carrying it is added; any found row counts as a
        // duplicate.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before links are followed, so a cycle back to this object reuses the row index
        // instead of inserting again.
        cache.put(object, rowIndex);
        String dateValue = ((RMomentStoryRealmProxyInterface) object).realmGet$date();
        if (dateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, dateValue, false);
        }

        // A linked object inserted earlier in this call is found in the cache; for example, two
        // stories sharing one RMomentV3 insert it once and both store the same row index.
        RMomentV3 mainMomentObj = ((RMomentStoryRealmProxyInterface) object).realmGet$mainMoment();
        if (mainMomentObj != null) {
            Long cachemainMoment = cache.get(mainMomentObj);
            if (cachemainMoment == null) {
                cachemainMoment = RMomentV3RealmProxy.insert(realm, mainMomentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mainMomentIndex, rowIndex, cachemainMoment, false);
        }

        RZoomWindow mainMomentZoomWindowObj = ((RMomentStoryRealmProxyInterface) object).realmGet$mainMomentZoomWindow();
        if (mainMomentZoomWindowObj != null) {
            Long cachemainMomentZoomWindow = cache.get(mainMomentZoomWindowObj);
            if (cachemainMomentZoomWindow == null) {
                cachemainMomentZoomWindow = RZoomWindowRealmProxy.insert(realm, mainMomentZoomWindowObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mainMomentZoomWindowIndex, rowIndex, cachemainMomentZoomWindow, false);
        }
        // Read as Number so longValue gives the long the integer column stores.
        Number photoCountValue = ((RMomentStoryRealmProxyInterface) object).realmGet$photoCount();
        if (photoCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.photoCountIndex, rowIndex, photoCountValue.longValue(), false);
        }
        String mainMomentIdValue = ((RMomentStoryRealmProxyInterface) object).realmGet$mainMomentId();
        if (mainMomentIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mainMomentIdIndex, rowIndex, mainMomentIdValue, false);
        }
        Number memoCountValue = ((RMomentStoryRealmProxyInterface) object).realmGet$memoCount();
        if (memoCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.memoCountIndex, rowIndex, memoCountValue.longValue(), false);
        }
        Number videoCountValue = ((RMomentStoryRealmProxyInterface) object).realmGet$videoCount();
        if (videoCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.videoCountIndex, rowIndex, videoCountValue.longValue(), false);
        }
        String descriptionValue = ((RMomentStoryRealmProxyInterface) object).realmGet$description();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, descriptionValue, false);
        }
        String locationValue = ((RMomentStoryRealmProxyInterface) object).realmGet$location();
        if (locationValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, locationValue, false);
        }
        Boolean mainMomentPinnedValue = ((RMomentStoryRealmProxyInterface) object).realmGet$mainMomentPinned();
        if (mainMomentPinnedValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mainMomentPinnedIndex, rowIndex, mainMomentPinnedValue, false);
        }
        return rowIndex;
    }

    /**
     * Inserts each object not yet in the cache, so an object that an earlier insert reached
     * through a link is not inserted a second time.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RMomentStory object = (RMomentStory) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, but a row with the same key is reused instead of being reported as a duplicate.
     * Every field is then written, with nulls stored through nativeSetNull and nativeNullifyLink,
     * so values left from an earlier version of the row are cleared rather than kept.
     */
    public static long insertOrUpdate(Realm realm, RMomentStory object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RMomentStory.class);
        long tableNativePtr = table.getNativeTablePointer();
        RMomentStoryColumnInfo columnInfo = (RMomentStoryColumnInfo) realm.schema.getColumnInfo(RMomentStory.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RMomentStoryRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is added only when the key is absent; a found row is overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        String dateValue = ((RMomentStoryRealmProxyInterface) object).realmGet$date();
        if (dateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, dateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }

        RMomentV3 mainMomentObj = ((RMomentStoryRealmProxyInterface) object).realmGet$mainMoment();
        if (mainMomentObj != null) {
            Long cachemainMoment = cache.get(mainMomentObj);
            if (cachemainMoment == null) {
                cachemainMoment = RMomentV3RealmProxy.insertOrUpdate(realm, mainMomentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mainMomentIndex, rowIndex, cachemainMoment, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mainMomentIndex, rowIndex);
        }

        RZoomWindow mainMomentZoomWindowObj = ((RMomentStoryRealmProxyInterface) object).realmGet$mainMomentZoomWindow();
        if (mainMomentZoomWindowObj != null) {
            Long cachemainMomentZoomWindow = cache.get(mainMomentZoomWindowObj);
            if (cachemainMomentZoomWindow == null) {
                cachemainMomentZoomWindow = RZoomWindowRealmProxy.insertOrUpdate(realm, mainMomentZoomWindowObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mainMomentZoomWindowIndex, rowIndex, cachemainMomentZoomWindow, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mainMomentZoomWindowIndex, rowIndex);
        }
        Number photoCountValue = ((RMomentStoryRealmProxyInterface) object).realmGet$photoCount();
        if (photoCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.photoCountIndex, rowIndex, photoCountValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoCountIndex, rowIndex, false);
        }
        String mainMomentIdValue = ((RMomentStoryRealmProxyInterface) object).realmGet$mainMomentId();
        if (mainMomentIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mainMomentIdIndex, rowIndex, mainMomentIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mainMomentIdIndex, rowIndex, false);
        }
        Number memoCountValue = ((RMomentStoryRealmProxyInterface) object).realmGet$memoCount();
        if (memoCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.memoCountIndex, rowIndex, memoCountValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.memoCountIndex, rowIndex, false);
        }
        Number videoCountValue = ((RMomentStoryRealmProxyInterface) object).realmGet$videoCount();
        if (videoCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.videoCountIndex, rowIndex, videoCountValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoCountIndex, rowIndex, false);
        }
        String descriptionValue = ((RMomentStoryRealmProxyInterface) object).realmGet$description();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, descriptionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String locationValue = ((RMomentStoryRealmProxyInterface) object).realmGet$location();
        if (locationValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, locationValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationIndex, rowIndex, false);
        }
        Boolean mainMomentPinnedValue = ((RMomentStoryRealmProxyInterface) object).realmGet$mainMomentPinned();
        if (mainMomentPinnedValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mainMomentPinnedIndex, rowIndex, mainMomentPinnedValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mainMomentPinnedIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Upserts each object not already in the cache, so objects reached through links of earlier
     * objects are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RMomentStory object = (RMomentStory) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth links from the start; deeper links become null
     * because a call with currentDepth above maxDepth returns null. With maxDepth 1, the story is
     * copied at depth 0, its linked objects at depth 1, and their own links at depth 2 come back
     * null. The cache stores each copy with the smallest depth at which it was reached.
     */
    public static RMomentStory createDetachedCopy(RMomentStory realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RMomentStory unmanagedObject;
        // A cached copy made at the same or a shallower depth is already as complete as this call
        // could make it, so it is returned as is.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RMomentStory) cachedObject.object;
            } else {
                // This object was first reached deeper, where fewer links could be followed, so
                // its copy is refilled from this shallower depth and its recorded depth lowered.
                unmanagedObject = (RMomentStory) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A new plain RMomentStory, so its setters store values in fields and realmSet$id is
            // accepted.
            unmanagedObject = new RMomentStory();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RMomentStoryRealmProxyInterface) unmanagedObject).realmSet$id(((RMomentStoryRealmProxyInterface) realmObject).realmGet$id());
        ((RMomentStoryRealmProxyInterface) unmanagedObject).realmSet$date(((RMomentStoryRealmProxyInterface) realmObject).realmGet$date());

        // Deep copy of mainMoment
        ((RMomentStoryRealmProxyInterface) unmanagedObject).realmSet$mainMoment(RMomentV3RealmProxy.createDetachedCopy(((RMomentStoryRealmProxyInterface) realmObject).realmGet$mainMoment(), currentDepth + 1, maxDepth, cache));

        // Deep copy of mainMomentZoomWindow
        ((RMomentStoryRealmProxyInterface) unmanagedObject).realmSet$mainMomentZoomWindow(RZoomWindowRealmProxy.createDetachedCopy(((RMomentStoryRealmProxyInterface) realmObject).realmGet$mainMomentZoomWindow(), currentDepth + 1, maxDepth, cache));
        ((RMomentStoryRealmProxyInterface) unmanagedObject).realmSet$photoCount(((RMomentStoryRealmProxyInterface) realmObject).realmGet$photoCount());
        ((RMomentStoryRealmProxyInterface) unmanagedObject).realmSet$mainMomentId(((RMomentStoryRealmProxyInterface) realmObject).realmGet$mainMomentId());
        ((RMomentStoryRealmProxyInterface) unmanagedObject).realmSet$memoCount(((RMomentStoryRealmProxyInterface) realmObject).realmGet$memoCount());
        ((RMomentStoryRealmProxyInterface) unmanagedObject).realmSet$videoCount(((RMomentStoryRealmProxyInterface) realmObject).realmGet$videoCount());
        ((RMomentStoryRealmProxyInterface) unmanagedObject).realmSet$description(((RMomentStoryRealmProxyInterface) realmObject).realmGet$description());
        ((RMomentStoryRealmProxyInterface) unmanagedObject).realmSet$location(((RMomentStoryRealmProxyInterface) realmObject).realmGet$location());
        ((RMomentStoryRealmProxyInterface) unmanagedObject).realmSet$mainMomentPinned(((RMomentStoryRealmProxyInterface) realmObject).realmGet$mainMomentPinned());
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed object except the key with the new object's values,
     * nulls included. Links are reused from the cache or passed to the linked class's copyOrUpdate
     * with update true, so nested objects with existing keys are also overwritten.
     */
    static RMomentStory update(Realm realm, RMomentStory realmObject, RMomentStory newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RMomentStoryRealmProxyInterface) realmObject).realmSet$date(((RMomentStoryRealmProxyInterface) newObject).realmGet$date());
        // A null link on the new object clears the stored link instead of leaving the old one.
        RMomentV3 mainMomentObj = ((RMomentStoryRealmProxyInterface) newObject).realmGet$mainMoment();
        if (mainMomentObj != null) {
            RMomentV3 cachemainMoment = (RMomentV3) cache.get(mainMomentObj);
            if (cachemainMoment != null) {
                ((RMomentStoryRealmProxyInterface) realmObject).realmSet$mainMoment(cachemainMoment);
            } else {
                ((RMomentStoryRealmProxyInterface) realmObject).realmSet$mainMoment(RMomentV3RealmProxy.copyOrUpdate(realm, mainMomentObj, true, cache));
            }
        } else {
            ((RMomentStoryRealmProxyInterface) realmObject).realmSet$mainMoment(null);
        }
        RZoomWindow mainMomentZoomWindowObj = ((RMomentStoryRealmProxyInterface) newObject).realmGet$mainMomentZoomWindow();
        if (mainMomentZoomWindowObj != null) {
            RZoomWindow cachemainMomentZoomWindow = (RZoomWindow) cache.get(mainMomentZoomWindowObj);
            if (cachemainMomentZoomWindow != null) {
                ((RMomentStoryRealmProxyInterface) realmObject).realmSet$mainMomentZoomWindow(cachemainMomentZoomWindow);
            } else {
                ((RMomentStoryRealmProxyInterface) realmObject).realmSet$mainMomentZoomWindow(RZoomWindowRealmProxy.copyOrUpdate(realm, mainMomentZoomWindowObj, true, cache));
            }
        } else {
            ((RMomentStoryRealmProxyInterface) realmObject).realmSet$mainMomentZoomWindow(null);
        }
        ((RMomentStoryRealmProxyInterface) realmObject).realmSet$photoCount(((RMomentStoryRealmProxyInterface) newObject).realmGet$photoCount());
        ((RMomentStoryRealmProxyInterface) realmObject).realmSet$mainMomentId(((RMomentStoryRealmProxyInterface) newObject).realmGet$mainMomentId());
        ((RMomentStoryRealmProxyInterface) realmObject).realmSet$memoCount(((RMomentStoryRealmProxyInterface) newObject).realmGet$memoCount());
        ((RMomentStoryRealmProxyInterface) realmObject).realmSet$videoCount(((RMomentStoryRealmProxyInterface) newObject).realmGet$videoCount());
        ((RMomentStoryRealmProxyInterface) realmObject).realmSet$description(((RMomentStoryRealmProxyInterface) newObject).realmGet$description());
        ((RMomentStoryRealmProxyInterface) realmObject).realmSet$location(((RMomentStoryRealmProxyInterface) newObject).realmGet$location());
        ((RMomentStoryRealmProxyInterface) realmObject).realmSet$mainMomentPinned(((RMomentStoryRealmProxyInterface) newObject).realmGet$mainMomentPinned());
        // Returns the same managed object it was given, now holding the new values.
        return realmObject;
    }

    /**
     * Links are shown only as their class name or "null", so printing never walks into linked
     * objects; an invalid object prints a fixed text without touching its row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RMomentStory = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mainMoment:");
        stringBuilder.append(realmGet$mainMoment() != null ? "RMomentV3" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mainMomentZoomWindow:");
        stringBuilder.append(realmGet$mainMomentZoomWindow() != null ? "RZoomWindow" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photoCount:");
        stringBuilder.append(realmGet$photoCount() != null ? realmGet$photoCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mainMomentId:");
        stringBuilder.append(realmGet$mainMomentId() != null ? realmGet$mainMomentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memoCount:");
        stringBuilder.append(realmGet$memoCount() != null ? realmGet$memoCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoCount:");
        stringBuilder.append(realmGet$videoCount() != null ? realmGet$videoCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(realmGet$location() != null ? realmGet$location() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mainMomentPinned:");
        stringBuilder.append(realmGet$mainMomentPinned() != null ? realmGet$mainMomentPinned() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets other proxies and the copy and insert helpers read this object's Realm and row, as the
     * same-Realm and same-path checks do.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three parts that equals compares: Realm path, table name and row index. The
     * row index is folded to int by xoring its high and low halves; for a small index such as 5
     * the high half is zero and the term is 5.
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
     * Two proxies are equal when they have the same class, the same Realm path, the same table and
     * the same row index, so two proxies for one row in one file compare equal even if they come
     * from different Realm instances.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, not instanceof, so a plain RMomentStory is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        RMomentStoryRealmProxy aRMomentStory = (RMomentStoryRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRMomentStory.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRMomentStory.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After path and table match, the row index alone decides.
        if (proxyState.getRow$realm().getIndex() != aRMomentStory.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
