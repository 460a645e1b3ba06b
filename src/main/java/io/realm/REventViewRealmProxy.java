/*
 * Binds a REventView model to one row of the class_REventView table, so each accessor reads or
 * writes a cell of that row instead of a Java field. The nested column-info class resolves column
 * positions by name, and every accessor reaches its cell through those positions and the row held
 * in the proxy state. Static methods create and check the table and schema, build objects from
 * JSON, copy or insert plain objects, and make detached copies, recursing into the two linked
 * types through their own proxies. A proxy must be constructed while the thread's object context
 * is set, because its constructor takes its realm, row and column info from there.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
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
import kr.co.talvatix.android.couple.model.viewmodel.REventView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of REventView in which every realmGet$/realmSet$ override is redirected to the
 * bound row. The proxy state records the realm, the row, and whether construction has finished.
 */
@SuppressWarnings("all")
public class REventViewRealmProxy extends REventView
        implements RealmObjectProxy, REventViewRealmProxyInterface {

    /**
     * Holds the column position of each of the eight persisted fields for one opened table.
     * Positions are looked up by column name, so they stay correct even if an existing file orders
     * its columns differently from the order used in initTable.
     */
    static final class REventViewColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * One column position per persisted field. The accessors and the native insert paths index
         * the row with these values, so they must belong to the same table as the row.
         */
        public long iconTypeIndex;
        public long splittedEndTimeTZIndex;
        public long splittedEndTimeIndex;
        public long intervalIndex;
        public long eventIndex;
        public long keyIndex;
        public long splittedStartTimeTZIndex;
        public long splittedStartTimeIndex;

        /**
         * Resolves each field's column through getValidColumnIndex and also records the
         * name-to-position pairs in a map handed to setIndicesMap. A column can then be found
         * either through these fields or by field name.
         */
        REventViewColumnInfo(String path, Table table) {
            // Sized for the eight entries added below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(8);
            this.iconTypeIndex = getValidColumnIndex(path, table, "REventView", "iconType");
            indicesMap.put("iconType", this.iconTypeIndex);
            this.splittedEndTimeTZIndex = getValidColumnIndex(path, table, "REventView", "splittedEndTimeTZ");
            indicesMap.put("splittedEndTimeTZ", this.splittedEndTimeTZIndex);
            this.splittedEndTimeIndex = getValidColumnIndex(path, table, "REventView", "splittedEndTime");
            indicesMap.put("splittedEndTime", this.splittedEndTimeIndex);
            this.intervalIndex = getValidColumnIndex(path, table, "REventView", "interval");
            indicesMap.put("interval", this.intervalIndex);
            this.eventIndex = getValidColumnIndex(path, table, "REventView", "event");
            indicesMap.put("event", this.eventIndex);
            this.keyIndex = getValidColumnIndex(path, table, "REventView", "key");
            indicesMap.put("key", this.keyIndex);
            this.splittedStartTimeTZIndex = getValidColumnIndex(path, table, "REventView", "splittedStartTimeTZ");
            indicesMap.put("splittedStartTimeTZ", this.splittedStartTimeTZIndex);
            this.splittedStartTimeIndex = getValidColumnIndex(path, table, "REventView", "splittedStartTime");
            indicesMap.put("splittedStartTime", this.splittedStartTimeIndex);

            // Installed after all eight entries are in place, so the map held by the base class
            // lists every field.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites this instance's positions with those of another instance. The cast throws
         * ClassCastException for any other ColumnInfo subtype. Copying both the fields and the map
         * keeps the two lookup routes in step.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final REventViewColumnInfo otherInfo = (REventViewColumnInfo) other;
            this.iconTypeIndex = otherInfo.iconTypeIndex;
            this.splittedEndTimeTZIndex = otherInfo.splittedEndTimeTZIndex;
            this.splittedEndTimeIndex = otherInfo.splittedEndTimeIndex;
            this.intervalIndex = otherInfo.intervalIndex;
            this.eventIndex = otherInfo.eventIndex;
            this.keyIndex = otherInfo.keyIndex;
            this.splittedStartTimeTZIndex = otherInfo.splittedStartTimeTZIndex;
            this.splittedStartTimeIndex = otherInfo.splittedStartTimeIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the return type of the base clone, so callers get a REventViewColumnInfo without
         * casting.
         */
        @Override
        public final REventViewColumnInfo clone() {
            return (REventViewColumnInfo) super.clone();
        }

    }
    /**
     * Column positions used by this proxy's accessors. It is set together with proxyState in
     * injectObjectContext and is null until that runs.
     */
    private REventViewColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded fields for this proxy. It
     * stays null until injectObjectContext runs, which is why every accessor checks it first.
     */
    private ProxyState<REventView> proxyState;
    /**
     * Persisted field names in declaration order. The list is wrapped as unmodifiable, so callers
     * of getFieldNames cannot alter it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("iconType");
        fieldNames.add("splittedEndTimeTZ");
        fieldNames.add("splittedEndTime");
        fieldNames.add("interval");
        fieldNames.add("event");
        fieldNames.add("key");
        fieldNames.add("splittedStartTimeTZ");
        fieldNames.add("splittedStartTime");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Usable only while BaseRealm.objectContext holds this object's realm and row; the callers in
     * this class set the context first and clear it in a finally block. If an overridden accessor
     * already ran during superclass construction, it has injected the context, and because
     * proxyState has no initializer the value survives, so the null check skips a second
     * injection. Marking construction finished switches the setters from default-value mode to
     * normal writes.
     */
    REventViewRealmProxy() {
        if (this.proxyState == null) {
            injectObjectContext();
        }
        this.proxyState.setConstructionFinished();
    }

    /**
     * Copies the current thread's object context into this proxy: the column info cast to this
     * class's type, a new ProxyState with the realm and row, whether default values may be
     * written, and which fields must not be set during construction. The cast assumes the context
     * was filled with REventView column info.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (REventViewColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<REventView>(REventView.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Calls checkIfValid on the realm, then reads the string straight from the bound row. Nothing
     * is cached in the object, so each call sees the row's current value.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$iconType() {
        if (this.proxyState == null) {
            injectObjectContext();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.iconTypeIndex);
    }

    /**
     * Works in two modes. While the proxy is under construction, a value is written only if
     * default values are accepted, and it goes through the table with a final true flag that marks
     * it as a default write. After construction, the realm is checked and the value is written
     * directly to the row. Null takes the setNull branch because the column was created nullable.
     */
    @Override
    public void realmSet$iconType(String value) {
        if (this.proxyState == null) {
            injectObjectContext();
        }
        // Construction is marked finished at the end of the constructor body, so a call that
        // arrives here can only come from code running while the object is being built.
        if (this.proxyState.isUnderConstruction()) {
            // When defaults are rejected the stored cell is left as it is.
            // createOrUpdateUsingJsonObject and copyOrUpdate pass false when they bind to an
            // existing row, so building that proxy cannot overwrite data.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.iconTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.iconTypeIndex, row.getIndex(), (String) value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.iconTypeIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.iconTypeIndex, (String) value);
            }
        }
    }

    /**
     * Same read path as the iconType getter, on the splittedEndTimeTZ column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$splittedEndTimeTZ() {
        if (this.proxyState == null) {
            injectObjectContext();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.splittedEndTimeTZIndex);
    }

    /**
     * Same two-mode write as the iconType setter, on the splittedEndTimeTZ column.
     */
    @Override
    public void realmSet$splittedEndTimeTZ(String value) {
        if (this.proxyState == null) {
            injectObjectContext();
        }
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.splittedEndTimeTZIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.splittedEndTimeTZIndex, row.getIndex(), (String) value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.splittedEndTimeTZIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.splittedEndTimeTZIndex, (String) value);
            }
        }
    }

    /**
     * The isNull test comes first because getLong yields a primitive and cannot express a missing
     * value. Only a non-null cell is boxed into a Long.
     */
    @SuppressWarnings("cast")
    @Override
    public Long realmGet$splittedEndTime() {
        if (this.proxyState == null) {
            injectObjectContext();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().isNull(this.columnInfo.splittedEndTimeIndex) ? null : (java.lang.Long) this.proxyState.getRow$realm().getLong(this.columnInfo.splittedEndTimeIndex);
    }

    /**
     * A non-null value is unboxed with the (long) cast. Null must take the setNull branch, because
     * unboxing null would throw NullPointerException.
     */
    @Override
    public void realmSet$splittedEndTime(Long value) {
        if (this.proxyState == null) {
            injectObjectContext();
        }
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.splittedEndTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(this.columnInfo.splittedEndTimeIndex, row.getIndex(), (long) value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.splittedEndTimeIndex);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.splittedEndTimeIndex, (long) value);
            }
        }
    }

    /**
     * Returns null for an empty link. Otherwise it asks the realm for a REventInterval bound to
     * the linked row index, passing false and an empty excluded-field list. The lookup runs again
     * on every call, so nothing is kept here.
     */
    @SuppressWarnings("cast")
    @Override
    public REventInterval realmGet$interval() {
        if (this.proxyState == null) {
            injectObjectContext();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.intervalIndex)) {
            return null;
        }
        return this.proxyState.getRealm$realm().get(REventInterval.class, this.proxyState.getRow$realm().getLink(this.columnInfo.intervalIndex), false, Collections.<String> emptyList());
    }

    /**
     * While under construction, the field is skipped if defaults are rejected or if interval is
     * listed among the excluded fields; createOrUpdateUsingJsonObject lists it when the JSON will
     * set it afterwards. An unmanaged value is first copied into this realm with copyToRealm.
     * After construction no such copy is made: the value must already be managed and valid, or
     * IllegalArgumentException is thrown.
     */
    @Override
    public void realmSet$interval(REventInterval value) {
        if (this.proxyState == null) {
            injectObjectContext();
        }
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("interval")) {
                return;
            }
            // copyToRealm is reached through a cast to Realm, so this branch relies on the proxy's
            // realm being a Realm instance.
            if (value != null && !RealmObject.isManaged(value))
                value=((Realm) this.proxyState.getRealm$realm()).copyToRealm(value);
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.columnInfo.intervalIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // The realm instances are compared by identity, because the stored link is only a
                // row index in the target table and means nothing in another realm.
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != this.proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // Stores the target row's index. As with the scalar setters, true marks it as a
                // default-value write.
                row.getTable().setLink(this.columnInfo.intervalIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.intervalIndex);
            } else {
                // Unlike the construction branch, an unmanaged object is rejected here rather than
                // copied in.
                if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != this.proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                this.proxyState.getRow$realm().setLink(this.columnInfo.intervalIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same lookup as the interval getter, against the REvent table and the event column.
     */
    @SuppressWarnings("cast")
    @Override
    public REvent realmGet$event() {
        if (this.proxyState == null) {
            injectObjectContext();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.eventIndex)) {
            return null;
        }
        return this.proxyState.getRealm$realm().get(REvent.class, this.proxyState.getRow$realm().getLink(this.columnInfo.eventIndex), false, Collections.<String> emptyList());
    }

    /**
     * Mirrors the interval setter, using the event column and the event entry in the excluded
     * fields.
     */
    @Override
    public void realmSet$event(REvent value) {
        if (this.proxyState == null) {
            injectObjectContext();
        }
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("event")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value))
                value=((Realm) this.proxyState.getRealm$realm()).copyToRealm(value);
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.columnInfo.eventIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != this.proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(this.columnInfo.eventIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.eventIndex);
            } else {
                if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != this.proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                this.proxyState.getRow$realm().setLink(this.columnInfo.eventIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Reads the primary key. initTable creates this column as the only non-nullable one.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$key() {
        if (this.proxyState == null) {
            injectObjectContext();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.keyIndex);
    }

    /**
     * The key is fixed when the row is created through createObjectInternal or
     * addEmptyRowWithPrimaryKey, so this setter never writes. During construction it returns
     * silently. Afterwards it validates the realm and then always throws RealmException, which is
     * why copy, update and the insert paths never call it on a managed object.
     */
    @Override
    public void realmSet$key(String value) {
        if (this.proxyState == null) {
            injectObjectContext();
        }
        if (this.proxyState.isUnderConstruction()) {
            // default value of the primary key field 'key' is not supported.
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'key' cannot be changed after object was created.");
    }

    /**
     * Same read path as the iconType getter, on the splittedStartTimeTZ column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$splittedStartTimeTZ() {
        if (this.proxyState == null) {
            injectObjectContext();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.splittedStartTimeTZIndex);
    }

    /**
     * Same two-mode write as the iconType setter, on the splittedStartTimeTZ column.
     */
    @Override
    public void realmSet$splittedStartTimeTZ(String value) {
        if (this.proxyState == null) {
            injectObjectContext();
        }
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.splittedStartTimeTZIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.splittedStartTimeTZIndex, row.getIndex(), (String) value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.splittedStartTimeTZIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.splittedStartTimeTZIndex, (String) value);
            }
        }
    }

    /**
     * Same null-aware read as the splittedEndTime getter: isNull is checked before getLong, so a
     * missing value comes back as null rather than a primitive.
     */
    @SuppressWarnings("cast")
    @Override
    public Long realmGet$splittedStartTime() {
        if (this.proxyState == null) {
            injectObjectContext();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().isNull(this.columnInfo.splittedStartTimeIndex) ? null : (java.lang.Long) this.proxyState.getRow$realm().getLong(this.columnInfo.splittedStartTimeIndex);
    }

    /**
     * Same nullable Long write as the splittedEndTime setter, on the splittedStartTime column.
     */
    @Override
    public void realmSet$splittedStartTime(Long value) {
        if (this.proxyState == null) {
            injectObjectContext();
        }
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.splittedStartTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(this.columnInfo.splittedStartTimeIndex, row.getIndex(), (long) value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.splittedStartTimeIndex);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.splittedStartTimeIndex, (long) value);
            }
        }
    }

    /**
     * Registers REventView and its eight properties when the schema lacks it, and otherwise
     * returns the existing entry, so repeated calls add nothing. Missing linked classes are
     * registered first, because the interval and event properties need the target's schema object
     * from realmSchema.get. Key is the only property given true for all three flags; every other
     * property gets false.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("REventView")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("REventView");
            realmObjectSchema.add(new Property("iconType", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("splittedEndTimeTZ", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("splittedEndTime", RealmFieldType.INTEGER, false, false, false));
            if (!realmSchema.contains("REventInterval")) {
                REventIntervalRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("interval", RealmFieldType.OBJECT, realmSchema.get("REventInterval")));
            if (!realmSchema.contains("REvent")) {
                REventRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("event", RealmFieldType.OBJECT, realmSchema.get("REvent")));
            realmObjectSchema.add(new Property("key", RealmFieldType.STRING, true, true, true));
            realmObjectSchema.add(new Property("splittedStartTimeTZ", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("splittedStartTime", RealmFieldType.INTEGER, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("REventView");
    }

    /**
     * Creates the table when it does not exist, with its columns in the same order as FIELD_NAMES.
     * An existing table is returned unchanged and its columns are not checked; validateTable does
     * that. Every column is created nullable except key. Missing linked tables are created first,
     * because addColumnLink needs the target Table.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_REventView")) {
            Table table = sharedRealm.getTable("class_REventView");
            table.addColumn(RealmFieldType.STRING, "iconType", true);
            table.addColumn(RealmFieldType.STRING, "splittedEndTimeTZ", true);
            table.addColumn(RealmFieldType.INTEGER, "splittedEndTime", true);
            if (!sharedRealm.hasTable("class_REventInterval")) {
                REventIntervalRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "interval", sharedRealm.getTable("class_REventInterval"));
            if (!sharedRealm.hasTable("class_REvent")) {
                REventRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "event", sharedRealm.getTable("class_REvent"));
            table.addColumn(RealmFieldType.STRING, "key", false);
            table.addColumn(RealmFieldType.STRING, "splittedStartTimeTZ", true);
            table.addColumn(RealmFieldType.INTEGER, "splittedStartTime", true);
            // Key gets a search index and is then made the primary key. validateTable rejects a
            // table that lacks either one.
            table.addSearchIndex(table.getColumnIndex("key"));
            table.setPrimaryKey("key");
            return table;
        }
        return sharedRealm.getTable("class_REventView");
    }

    /**
     * Compares an existing table with the fields this class expects and returns the resolved
     * column positions when they agree. Checks run in field order and stop at the first mismatch.
     * A mismatch raises RealmMigrationNeededException naming the field, except a null in a
     * nullable key column, which raises IllegalStateException.
     */
    public static REventViewColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_REventView")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'REventView' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_REventView");
        final long columnCount = table.getColumnCount();
        // Fewer than eight columns is always an error. More than eight is only logged when
        // allowExtraColumns is true. For example, a table with 9 columns logs "expected 8 but was
        // 9" and validation goes on to the named checks, while a table with 7 columns fails here.
        if (columnCount != 8) {
            if (columnCount < 8) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 8 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 8 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 8 but was " + columnCount);
            }
        }
        // Maps each column name to its type, so the presence and type checks below look columns up
        // by name regardless of their order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }
        // Built before the per-field checks, because the nullability, link-target and key checks
        // need column positions.
        REventViewColumnInfo columnInfo = new REventViewColumnInfo(sharedRealm.getPath(), table);

        if (!columnTypes.containsKey("iconType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'iconType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("iconType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'iconType' in existing Realm file.");
        }
        // The string fields are nullable in this model, so a non-nullable column is a mismatch
        // even when its type is right.
        if (!table.isColumnNullable(columnInfo.iconTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'iconType' is required. Either set @Required to field 'iconType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("splittedEndTimeTZ")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'splittedEndTimeTZ' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("splittedEndTimeTZ") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'splittedEndTimeTZ' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.splittedEndTimeTZIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'splittedEndTimeTZ' is required. Either set @Required to field 'splittedEndTimeTZ' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("splittedEndTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'splittedEndTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("splittedEndTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'splittedEndTime' in existing Realm file.");
        }
        // The Long columns must allow null, because the getters return null for a null cell and
        // the setters write null.
        if (!table.isColumnNullable(columnInfo.splittedEndTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'splittedEndTime' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'splittedEndTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("interval")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'interval' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("interval") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'REventInterval' for field 'interval'");
        }
        // A link column alone is not enough: the target table must also exist, and its schema must
        // match the link target the column records.
        if (!sharedRealm.hasTable("class_REventInterval")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_REventInterval' for field 'interval'");
        }
        Table table_3 = sharedRealm.getTable("class_REventInterval");
        if (!table.getLinkTarget(columnInfo.intervalIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'interval': '" + table.getLinkTarget(columnInfo.intervalIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        if (!columnTypes.containsKey("event")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'event' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("event") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'REvent' for field 'event'");
        }
        if (!sharedRealm.hasTable("class_REvent")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_REvent' for field 'event'");
        }
        Table table_4 = sharedRealm.getTable("class_REvent");
        if (!table.getLinkTarget(columnInfo.eventIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'event': '" + table.getLinkTarget(columnInfo.eventIndex).getName() + "' expected - was '" + table_4.getName() + "'");
        }
        if (!columnTypes.containsKey("key")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'key' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("key") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'key' in existing Realm file.");
        }
        // A nullable key column is accepted as long as no row holds null in it; findFirstNull
        // returns -1 when none does. Otherwise IllegalStateException is thrown rather than a
        // migration exception.
        if (table.isColumnNullable(columnInfo.keyIndex) && table.findFirstNull(columnInfo.keyIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'key'. Either maintain the same type for primary key field 'key', or remove the object with null value before migration.");
        }
        // The table's primary key must be exactly the key column, and that column must carry a
        // search index.
        if (table.getPrimaryKey() != table.getColumnIndex("key")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'key' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("key"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'key' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("splittedStartTimeTZ")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'splittedStartTimeTZ' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("splittedStartTimeTZ") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'splittedStartTimeTZ' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.splittedStartTimeTZIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'splittedStartTimeTZ' is required. Either set @Required to field 'splittedStartTimeTZ' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("splittedStartTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'splittedStartTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("splittedStartTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'splittedStartTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.splittedStartTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'splittedStartTime' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'splittedStartTime' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * Internal table name. initTable and validateTable use the same string.
     */
    public static String getTableName() {
        return "class_REventView";
    }

    /**
     * Returns the shared unmodifiable list built in the static block.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed REventView from a JSONObject. With update true, an existing row
     * whose key equals the JSON key is reused; otherwise a row is created with the JSON key. Only
     * fields present in the JSON are written, so on an update absent fields keep their stored
     * values, while an explicit JSON null writes null. Nested objects are created or updated
     * recursively with the same update flag.
     */
    @SuppressWarnings("cast")
    public static REventView createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Collects the link fields that the JSON will set, so the new object's construction does
        // not set them first.
        final List<String> excludeFields = new ArrayList<String>(2);
        REventView obj = null;
        if (update) {
            Table table = realm.getTable(REventView.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // org.json's isNull is true both for a missing name and for an explicit null. In
            // either case no lookup happens, rowIndex stays -1, and the flow moves on to the
            // create branch.
            if (!json.isNull("key")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("key"));
            }
            if (rowIndex != -1L) {
                // The context must be set before the proxy is constructed, so that its constructor
                // binds to the found row. False rejects default values, so construction cannot
                // overwrite stored fields. clear() in the finally block keeps the context from
                // leaking into later constructions on this thread, even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(REventView.class), false, Collections.<String> emptyList());
                    obj = new REventViewRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched the key.
        if (obj == null) {
            if (json.has("interval")) {
                excludeFields.add("interval");
            }
            if (json.has("event")) {
                excludeFields.add("event");
            }
            // has() is true for an explicit null, so {"key": null} creates a row with a null
            // primary key. Omitting key entirely throws IllegalArgumentException.
            if (json.has("key")) {
                if (json.isNull("key")) {
                    obj = (REventViewRealmProxy) realm.createObjectInternal(REventView.class, null, true, excludeFields);
                } else {
                    obj = (REventViewRealmProxy) realm.createObjectInternal(REventView.class, json.getString("key"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
            }
        }
        // The object is fully constructed by now, so each setter call below writes directly to its
        // row.
        if (json.has("iconType")) {
            if (json.isNull("iconType")) {
                ((REventViewRealmProxyInterface) obj).realmSet$iconType(null);
            } else {
                ((REventViewRealmProxyInterface) obj).realmSet$iconType((String) json.getString("iconType"));
            }
        }
        if (json.has("splittedEndTimeTZ")) {
            if (json.isNull("splittedEndTimeTZ")) {
                ((REventViewRealmProxyInterface) obj).realmSet$splittedEndTimeTZ(null);
            } else {
                ((REventViewRealmProxyInterface) obj).realmSet$splittedEndTimeTZ((String) json.getString("splittedEndTimeTZ"));
            }
        }
        // getLong's primitive result is boxed into a Long, because the setter takes a nullable
        // Long.
        if (json.has("splittedEndTime")) {
            if (json.isNull("splittedEndTime")) {
                ((REventViewRealmProxyInterface) obj).realmSet$splittedEndTime(null);
            } else {
                ((REventViewRealmProxyInterface) obj).realmSet$splittedEndTime((long) json.getLong("splittedEndTime"));
            }
        }
        // A nested JSON object is first turned into a managed REventInterval and then linked. The
        // setter's managed branch requires the value to be managed and to belong to this same
        // realm instance.
        if (json.has("interval")) {
            if (json.isNull("interval")) {
                ((REventViewRealmProxyInterface) obj).realmSet$interval(null);
            } else {
                REventInterval intervalObj = REventIntervalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("interval"), update);
                ((REventViewRealmProxyInterface) obj).realmSet$interval(intervalObj);
            }
        }
        // Same handling as interval: the nested object is created or updated through the REvent
        // proxy, then linked.
        if (json.has("event")) {
            if (json.isNull("event")) {
                ((REventViewRealmProxyInterface) obj).realmSet$event(null);
            } else {
                REvent eventObj = REventRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("event"), update);
                ((REventViewRealmProxyInterface) obj).realmSet$event(eventObj);
            }
        }
        if (json.has("splittedStartTimeTZ")) {
            if (json.isNull("splittedStartTimeTZ")) {
                ((REventViewRealmProxyInterface) obj).realmSet$splittedStartTimeTZ(null);
            } else {
                ((REventViewRealmProxyInterface) obj).realmSet$splittedStartTimeTZ((String) json.getString("splittedStartTimeTZ"));
            }
        }
        if (json.has("splittedStartTime")) {
            if (json.isNull("splittedStartTime")) {
                ((REventViewRealmProxyInterface) obj).realmSet$splittedStartTime(null);
            } else {
                ((REventViewRealmProxyInterface) obj).realmSet$splittedStartTime((long) json.getLong("splittedStartTime"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged REventView, then converts it to a
     * managed object in a single copyToRealm call. Names this class does not know are skipped, and
     * nested objects are read recursively from the same reader.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static REventView createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain model object, not a proxy, so the setter calls below go to REventView's own
        // methods. That is why the key setter can be used here.
        REventView obj = new REventView();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("iconType")) {
                // A JSON null has to be consumed with skipValue; otherwise the reader would still
                // be positioned on it when nextName is called next.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((REventViewRealmProxyInterface) obj).realmSet$iconType(null);
                } else {
                    ((REventViewRealmProxyInterface) obj).realmSet$iconType((String) reader.nextString());
                }
            } else if (name.equals("splittedEndTimeTZ")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((REventViewRealmProxyInterface) obj).realmSet$splittedEndTimeTZ(null);
                } else {
                    ((REventViewRealmProxyInterface) obj).realmSet$splittedEndTimeTZ((String) reader.nextString());
                }
            } else if (name.equals("splittedEndTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((REventViewRealmProxyInterface) obj).realmSet$splittedEndTime(null);
                } else {
                    ((REventViewRealmProxyInterface) obj).realmSet$splittedEndTime((long) reader.nextLong());
                }
            } else if (name.equals("interval")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((REventViewRealmProxyInterface) obj).realmSet$interval(null);
                } else {
                    REventInterval intervalObj = REventIntervalRealmProxy.createUsingJsonStream(realm, reader);
                    ((REventViewRealmProxyInterface) obj).realmSet$interval(intervalObj);
                }
            } else if (name.equals("event")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((REventViewRealmProxyInterface) obj).realmSet$event(null);
                } else {
                    REvent eventObj = REventRealmProxy.createUsingJsonStream(realm, reader);
                    ((REventViewRealmProxyInterface) obj).realmSet$event(eventObj);
                }
            } else if (name.equals("key")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((REventViewRealmProxyInterface) obj).realmSet$key(null);
                } else {
                    ((REventViewRealmProxyInterface) obj).realmSet$key((String) reader.nextString());
                }
                // Set for both a string key and a null key, so {"key": null} passes the check
                // below, but an object with no key entry does not.
                jsonHasPrimaryKey = true;
            } else if (name.equals("splittedStartTimeTZ")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((REventViewRealmProxyInterface) obj).realmSet$splittedStartTimeTZ(null);
                } else {
                    ((REventViewRealmProxyInterface) obj).realmSet$splittedStartTimeTZ((String) reader.nextString());
                }
            } else if (name.equals("splittedStartTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((REventViewRealmProxyInterface) obj).realmSet$splittedStartTime(null);
                } else {
                    ((REventViewRealmProxyInterface) obj).realmSet$splittedStartTime((long) reader.nextLong());
                }
            } else {
                // The value of any name not handled above is skipped, including whole nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so a missing key is reported after
        // the reader has passed the object's closing brace.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
        }
        // Conversion to a managed object happens here, after every field has been read.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for putting an object into this realm. An object managed by a realm on another
     * thread is rejected, and one already managed in a realm with the same path is returned
     * unchanged. One already handled in this operation comes from the cache. With update true and
     * a row matching its key, that row's proxy is updated from the object; otherwise a new row is
     * made by copy.
     */
    public static REventView copyOrUpdate(Realm realm, REventView object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The thread check comes first, so the same-path shortcut below only returns objects whose
        // realm is on this thread.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart for the whole operation. An
        // object reached twice through links therefore becomes one row, and link cycles come to an
        // end.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (REventView) cachedRealmObject;
        }
        REventView realmObject = null;
        // canUpdate drops to false when no row has this key. A requested update of a new key then
        // falls back to copy, which still receives the original update flag for nested objects.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(REventView.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = table.findFirstString(pkColumnIndex, ((REventViewRealmProxyInterface) object).realmGet$key());
            if (rowIndex != -1L) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(REventView.class), false, Collections.<String> emptyList());
                    realmObject = new REventViewRealmProxy();
                    // Cached before update runs, so links that lead back to this object resolve to
                    // the same proxy.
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

    /**
     * Creates a new row keyed by the object's key and copies every field across. The mapping is
     * cached as soon as the row exists and before any link is followed, so a link chain that leads
     * back to newObject finds the new row instead of creating another. Linked objects reuse a
     * cached counterpart or go through the linked class's copyOrUpdate with the same update flag.
     */
    public static REventView copy(Realm realm, REventView newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (REventView) cachedRealmObject;
        } else {
            // False rejects default values during construction, so the new row is filled only by
            // the explicit copies below. The key is supplied here because its setter cannot change
            // it later.
            REventView realmObject = realm.createObjectInternal(REventView.class, ((REventViewRealmProxyInterface) newObject).realmGet$key(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((REventViewRealmProxyInterface) realmObject).realmSet$iconType(((REventViewRealmProxyInterface) newObject).realmGet$iconType());
            ((REventViewRealmProxyInterface) realmObject).realmSet$splittedEndTimeTZ(((REventViewRealmProxyInterface) newObject).realmGet$splittedEndTimeTZ());
            ((REventViewRealmProxyInterface) realmObject).realmSet$splittedEndTime(((REventViewRealmProxyInterface) newObject).realmGet$splittedEndTime());
            REventInterval intervalObj = ((REventViewRealmProxyInterface) newObject).realmGet$interval();
            if (intervalObj != null) {
                REventInterval cacheinterval = (REventInterval) cache.get(intervalObj);
                if (cacheinterval != null) {
                    ((REventViewRealmProxyInterface) realmObject).realmSet$interval(cacheinterval);
                } else {
                    ((REventViewRealmProxyInterface) realmObject).realmSet$interval(REventIntervalRealmProxy.copyOrUpdate(realm, intervalObj, update, cache));
                }
            } else {
                ((REventViewRealmProxyInterface) realmObject).realmSet$interval(null);
            }
            REvent eventObj = ((REventViewRealmProxyInterface) newObject).realmGet$event();
            if (eventObj != null) {
                REvent cacheevent = (REvent) cache.get(eventObj);
                if (cacheevent != null) {
                    ((REventViewRealmProxyInterface) realmObject).realmSet$event(cacheevent);
                } else {
                    ((REventViewRealmProxyInterface) realmObject).realmSet$event(REventRealmProxy.copyOrUpdate(realm, eventObj, update, cache));
                }
            } else {
                ((REventViewRealmProxyInterface) realmObject).realmSet$event(null);
            }
            ((REventViewRealmProxyInterface) realmObject).realmSet$splittedStartTimeTZ(((REventViewRealmProxyInterface) newObject).realmGet$splittedStartTimeTZ());
            ((REventViewRealmProxyInterface) realmObject).realmSet$splittedStartTime(((REventViewRealmProxyInterface) newObject).realmGet$splittedStartTime());
            return realmObject;
        }
    }

    /**
     * Writes an object straight into the table through native calls, without building proxies, and
     * returns its row index. An object already managed in a realm with the same path is not
     * written again; its own row index is returned. A row that already has the same key goes to
     * Table.throwDuplicatePrimaryKeyException instead of being reused.
     */
    public static long insert(Realm realm, REventView object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(REventView.class);
        long tableNativePtr = table.getNativeTablePointer();
        REventViewColumnInfo columnInfo = (REventViewColumnInfo) realm.schema.getColumnInfo(REventView.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((REventViewRealmProxyInterface)object).realmGet$key();
        long rowIndex = -1L;
        // A null key skips the lookup and goes straight to addEmptyRowWithPrimaryKey with null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the links are written, so a cycle back to this object resolves to this row
        // index instead of recursing again.
        cache.put(object, rowIndex);
        // Only non-null values are written; for null fields the new row is left as it was created.
        // insertOrUpdate differs here and writes null explicitly.
        String realmGet$iconType = ((REventViewRealmProxyInterface)object).realmGet$iconType();
        if (realmGet$iconType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconTypeIndex, rowIndex, realmGet$iconType, false);
        }
        String realmGet$splittedEndTimeTZ = ((REventViewRealmProxyInterface)object).realmGet$splittedEndTimeTZ();
        if (realmGet$splittedEndTimeTZ != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.splittedEndTimeTZIndex, rowIndex, realmGet$splittedEndTimeTZ, false);
        }
        Long realmGet$splittedEndTime = ((REventViewRealmProxyInterface)object).realmGet$splittedEndTime();
        if (realmGet$splittedEndTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.splittedEndTimeIndex, rowIndex, realmGet$splittedEndTime, false);
        }
        // The link needs the target's row index. It comes from the cache when the linked object
        // was already inserted in this call; otherwise the object is inserted now.
        REventInterval intervalObj = ((REventViewRealmProxyInterface)object).realmGet$interval();
        if (intervalObj != null) {
            Long cacheinterval = cache.get(intervalObj);
            if (cacheinterval == null) {
                cacheinterval = REventIntervalRealmProxy.insert(realm, intervalObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.intervalIndex, rowIndex, cacheinterval, false);
        }
        REvent eventObj = ((REventViewRealmProxyInterface)object).realmGet$event();
        if (eventObj != null) {
            Long cacheevent = cache.get(eventObj);
            if (cacheevent == null) {
                cacheevent = REventRealmProxy.insert(realm, eventObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eventIndex, rowIndex, cacheevent, false);
        }
        String realmGet$splittedStartTimeTZ = ((REventViewRealmProxyInterface)object).realmGet$splittedStartTimeTZ();
        if (realmGet$splittedStartTimeTZ != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.splittedStartTimeTZIndex, rowIndex, realmGet$splittedStartTimeTZ, false);
        }
        Long realmGet$splittedStartTime = ((REventViewRealmProxyInterface)object).realmGet$splittedStartTime();
        if (realmGet$splittedStartTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.splittedStartTimeIndex, rowIndex, realmGet$splittedStartTime, false);
        }
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator as the single-object insert does, sharing one cache
     * and resolving the table, column info and primary key column only once. Objects already in
     * the cache are skipped, so an object that appears twice is written once. An object already
     * managed in a realm with the same path only has its own row index cached.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(REventView.class);
        long tableNativePtr = table.getNativeTablePointer();
        REventViewColumnInfo columnInfo = (REventViewColumnInfo) realm.schema.getColumnInfo(REventView.class);
        long pkColumnIndex = table.getPrimaryKey();
        REventView object = null;
        while (objects.hasNext()) {
            // The cast assumes the iterator yields only REventView objects.
            object = (REventView) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((REventViewRealmProxyInterface)object).realmGet$key();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$iconType = ((REventViewRealmProxyInterface)object).realmGet$iconType();
                if (realmGet$iconType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconTypeIndex, rowIndex, realmGet$iconType, false);
                }
                String realmGet$splittedEndTimeTZ = ((REventViewRealmProxyInterface)object).realmGet$splittedEndTimeTZ();
                if (realmGet$splittedEndTimeTZ != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.splittedEndTimeTZIndex, rowIndex, realmGet$splittedEndTimeTZ, false);
                }
                Long realmGet$splittedEndTime = ((REventViewRealmProxyInterface)object).realmGet$splittedEndTime();
                if (realmGet$splittedEndTime != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.splittedEndTimeIndex, rowIndex, realmGet$splittedEndTime, false);
                }
                REventInterval intervalObj = ((REventViewRealmProxyInterface)object).realmGet$interval();
                if (intervalObj != null) {
                    Long cacheinterval = cache.get(intervalObj);
                    if (cacheinterval == null) {
                        cacheinterval = REventIntervalRealmProxy.insert(realm, intervalObj, cache);
                    }
                    table.setLink(columnInfo.intervalIndex, rowIndex, cacheinterval, false);
                }
                REvent eventObj = ((REventViewRealmProxyInterface)object).realmGet$event();
                if (eventObj != null) {
                    Long cacheevent = cache.get(eventObj);
                    if (cacheevent == null) {
                        cacheevent = REventRealmProxy.insert(realm, eventObj, cache);
                    }
                    table.setLink(columnInfo.eventIndex, rowIndex, cacheevent, false);
                }
                String realmGet$splittedStartTimeTZ = ((REventViewRealmProxyInterface)object).realmGet$splittedStartTimeTZ();
                if (realmGet$splittedStartTimeTZ != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.splittedStartTimeTZIndex, rowIndex, realmGet$splittedStartTimeTZ, false);
                }
                Long realmGet$splittedStartTime = ((REventViewRealmProxyInterface)object).realmGet$splittedStartTime();
                if (realmGet$splittedStartTime != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.splittedStartTimeIndex, rowIndex, realmGet$splittedStartTime, false);
                }
            }
        }
    }

    /**
     * Works like insert, but a row with a matching key is reused rather than rejected, and every
     * field is written, including nulls. The nulls and link clearing are needed because a reused
     * row may still hold old values. For example, an object whose interval is null clears a link
     * that the row had before.
     */
    public static long insertOrUpdate(Realm realm, REventView object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(REventView.class);
        long tableNativePtr = table.getNativeTablePointer();
        REventViewColumnInfo columnInfo = (REventViewColumnInfo) realm.schema.getColumnInfo(REventView.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((REventViewRealmProxyInterface)object).realmGet$key();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A row is added only when no row has the key; a found row index is reused as it is.
        if (rowIndex == -1L) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        String realmGet$iconType = ((REventViewRealmProxyInterface)object).realmGet$iconType();
        if (realmGet$iconType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconTypeIndex, rowIndex, realmGet$iconType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconTypeIndex, rowIndex, false);
        }
        String realmGet$splittedEndTimeTZ = ((REventViewRealmProxyInterface)object).realmGet$splittedEndTimeTZ();
        if (realmGet$splittedEndTimeTZ != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.splittedEndTimeTZIndex, rowIndex, realmGet$splittedEndTimeTZ, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.splittedEndTimeTZIndex, rowIndex, false);
        }
        Long realmGet$splittedEndTime = ((REventViewRealmProxyInterface)object).realmGet$splittedEndTime();
        if (realmGet$splittedEndTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.splittedEndTimeIndex, rowIndex, realmGet$splittedEndTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.splittedEndTimeIndex, rowIndex, false);
        }
        // Linked objects go through their own class's insertOrUpdate, unless the cache already
        // gives their row index.
        REventInterval intervalObj = ((REventViewRealmProxyInterface)object).realmGet$interval();
        if (intervalObj != null) {
            Long cacheinterval = cache.get(intervalObj);
            if (cacheinterval == null) {
                cacheinterval = REventIntervalRealmProxy.insertOrUpdate(realm, intervalObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.intervalIndex, rowIndex, cacheinterval, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.intervalIndex, rowIndex);
        }
        REvent eventObj = ((REventViewRealmProxyInterface)object).realmGet$event();
        if (eventObj != null) {
            Long cacheevent = cache.get(eventObj);
            if (cacheevent == null) {
                cacheevent = REventRealmProxy.insertOrUpdate(realm, eventObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eventIndex, rowIndex, cacheevent, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.eventIndex, rowIndex);
        }
        String realmGet$splittedStartTimeTZ = ((REventViewRealmProxyInterface)object).realmGet$splittedStartTimeTZ();
        if (realmGet$splittedStartTimeTZ != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.splittedStartTimeTZIndex, rowIndex, realmGet$splittedStartTimeTZ, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.splittedStartTimeTZIndex, rowIndex, false);
        }
        Long realmGet$splittedStartTime = ((REventViewRealmProxyInterface)object).realmGet$splittedStartTime();
        if (realmGet$splittedStartTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.splittedStartTimeIndex, rowIndex, realmGet$splittedStartTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.splittedStartTimeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate steps to each object from the iterator, with one
     * shared cache and one table lookup. Objects already cached are skipped, so an object that
     * appears twice is written once. An object managed in a realm with the same path only has its
     * row index cached.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(REventView.class);
        long tableNativePtr = table.getNativeTablePointer();
        REventViewColumnInfo columnInfo = (REventViewColumnInfo) realm.schema.getColumnInfo(REventView.class);
        long pkColumnIndex = table.getPrimaryKey();
        REventView object = null;
        while (objects.hasNext()) {
            object = (REventView) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((REventViewRealmProxyInterface)object).realmGet$key();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                String realmGet$iconType = ((REventViewRealmProxyInterface)object).realmGet$iconType();
                if (realmGet$iconType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconTypeIndex, rowIndex, realmGet$iconType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.iconTypeIndex, rowIndex, false);
                }
                String realmGet$splittedEndTimeTZ = ((REventViewRealmProxyInterface)object).realmGet$splittedEndTimeTZ();
                if (realmGet$splittedEndTimeTZ != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.splittedEndTimeTZIndex, rowIndex, realmGet$splittedEndTimeTZ, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.splittedEndTimeTZIndex, rowIndex, false);
                }
                Long realmGet$splittedEndTime = ((REventViewRealmProxyInterface)object).realmGet$splittedEndTime();
                if (realmGet$splittedEndTime != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.splittedEndTimeIndex, rowIndex, realmGet$splittedEndTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.splittedEndTimeIndex, rowIndex, false);
                }
                REventInterval intervalObj = ((REventViewRealmProxyInterface)object).realmGet$interval();
                if (intervalObj != null) {
                    Long cacheinterval = cache.get(intervalObj);
                    if (cacheinterval == null) {
                        cacheinterval = REventIntervalRealmProxy.insertOrUpdate(realm, intervalObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.intervalIndex, rowIndex, cacheinterval, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.intervalIndex, rowIndex);
                }
                REvent eventObj = ((REventViewRealmProxyInterface)object).realmGet$event();
                if (eventObj != null) {
                    Long cacheevent = cache.get(eventObj);
                    if (cacheevent == null) {
                        cacheevent = REventRealmProxy.insertOrUpdate(realm, eventObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.eventIndex, rowIndex, cacheevent, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.eventIndex, rowIndex);
                }
                String realmGet$splittedStartTimeTZ = ((REventViewRealmProxyInterface)object).realmGet$splittedStartTimeTZ();
                if (realmGet$splittedStartTimeTZ != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.splittedStartTimeTZIndex, rowIndex, realmGet$splittedStartTimeTZ, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.splittedStartTimeTZIndex, rowIndex, false);
                }
                Long realmGet$splittedStartTime = ((REventViewRealmProxyInterface)object).realmGet$splittedStartTime();
                if (realmGet$splittedStartTime != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.splittedStartTimeIndex, rowIndex, realmGet$splittedStartTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.splittedStartTimeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, following links down to maxDepth. A null input,
     * or any object beyond maxDepth, becomes null. The cache records each copy with the smallest
     * depth at which its source was reached, so every source object maps to one copy and link
     * cycles stop at the cached copy.
     */
    public static REventView createDetachedCopy(REventView realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        REventView unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // Example with maxDepth 1: an object first reached at depth 1 is copied with null links,
        // because its links would sit at depth 2. If it is reached again at depth 0, the test
        // below fails, so its fields are filled again and its links are copied at depth 1.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (REventView)cachedObject.object;
            }
            unmanagedObject = (REventView)cachedObject.object;
            // The smaller depth is recorded before recursing, so a cycle that leads back to this
            // object at a greater depth takes the reuse branch above.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new REventView();
            // Cached before the fields are copied, so a link leading back to this object reuses
            // this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((REventViewRealmProxyInterface) unmanagedObject).realmSet$iconType(((REventViewRealmProxyInterface) realmObject).realmGet$iconType());
        ((REventViewRealmProxyInterface) unmanagedObject).realmSet$splittedEndTimeTZ(((REventViewRealmProxyInterface) realmObject).realmGet$splittedEndTimeTZ());
        ((REventViewRealmProxyInterface) unmanagedObject).realmSet$splittedEndTime(((REventViewRealmProxyInterface) realmObject).realmGet$splittedEndTime());

        // Deep copy of interval
        ((REventViewRealmProxyInterface) unmanagedObject).realmSet$interval(REventIntervalRealmProxy.createDetachedCopy(((REventViewRealmProxyInterface) realmObject).realmGet$interval(), currentDepth + 1, maxDepth, cache));
        // Deep copy of event
        ((REventViewRealmProxyInterface) unmanagedObject).realmSet$event(REventRealmProxy.createDetachedCopy(((REventViewRealmProxyInterface) realmObject).realmGet$event(), currentDepth + 1, maxDepth, cache));
        ((REventViewRealmProxyInterface) unmanagedObject).realmSet$key(((REventViewRealmProxyInterface) realmObject).realmGet$key());
        ((REventViewRealmProxyInterface) unmanagedObject).realmSet$splittedStartTimeTZ(((REventViewRealmProxyInterface) realmObject).realmGet$splittedStartTimeTZ());
        ((REventViewRealmProxyInterface) unmanagedObject).realmSet$splittedStartTime(((REventViewRealmProxyInterface) realmObject).realmGet$splittedStartTime());
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of an already managed row with newObject's values; the key
     * stays, since it identified the row. Linked objects reuse a cached counterpart or go through
     * copyOrUpdate with update true. A null link in newObject clears the row's link.
     */
    static REventView update(Realm realm, REventView realmObject, REventView newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((REventViewRealmProxyInterface) realmObject).realmSet$iconType(((REventViewRealmProxyInterface) newObject).realmGet$iconType());
        ((REventViewRealmProxyInterface) realmObject).realmSet$splittedEndTimeTZ(((REventViewRealmProxyInterface) newObject).realmGet$splittedEndTimeTZ());
        ((REventViewRealmProxyInterface) realmObject).realmSet$splittedEndTime(((REventViewRealmProxyInterface) newObject).realmGet$splittedEndTime());
        REventInterval intervalObj = ((REventViewRealmProxyInterface) newObject).realmGet$interval();
        if (intervalObj != null) {
            REventInterval cacheinterval = (REventInterval) cache.get(intervalObj);
            if (cacheinterval != null) {
                ((REventViewRealmProxyInterface) realmObject).realmSet$interval(cacheinterval);
            } else {
                ((REventViewRealmProxyInterface) realmObject).realmSet$interval(REventIntervalRealmProxy.copyOrUpdate(realm, intervalObj, true, cache));
            }
        } else {
            ((REventViewRealmProxyInterface) realmObject).realmSet$interval(null);
        }
        REvent eventObj = ((REventViewRealmProxyInterface) newObject).realmGet$event();
        if (eventObj != null) {
            REvent cacheevent = (REvent) cache.get(eventObj);
            if (cacheevent != null) {
                ((REventViewRealmProxyInterface) realmObject).realmSet$event(cacheevent);
            } else {
                ((REventViewRealmProxyInterface) realmObject).realmSet$event(REventRealmProxy.copyOrUpdate(realm, eventObj, true, cache));
            }
        } else {
            ((REventViewRealmProxyInterface) realmObject).realmSet$event(null);
        }
        ((REventViewRealmProxyInterface) realmObject).realmSet$splittedStartTimeTZ(((REventViewRealmProxyInterface) newObject).realmGet$splittedStartTimeTZ());
        ((REventViewRealmProxyInterface) realmObject).realmSet$splittedStartTime(((REventViewRealmProxyInterface) newObject).realmGet$splittedStartTime());
        return realmObject;
    }

    /**
     * Lists the fields in declaration order, printing null for empty values and only the class
     * name for links, for example "REventView = [{iconType:null},...,{key:abc},...]". An object
     * that RealmObject.isValid rejects prints "Invalid object" instead, because its fields are
     * never read.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("REventView = [");
        stringBuilder.append("{iconType:");
        stringBuilder.append(realmGet$iconType() != null ? realmGet$iconType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{splittedEndTimeTZ:");
        stringBuilder.append(realmGet$splittedEndTimeTZ() != null ? realmGet$splittedEndTimeTZ() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{splittedEndTime:");
        stringBuilder.append(realmGet$splittedEndTime() != null ? realmGet$splittedEndTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{interval:");
        stringBuilder.append(realmGet$interval() != null ? "REventInterval" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{event:");
        stringBuilder.append(realmGet$event() != null ? "REvent" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{splittedStartTimeTZ:");
        stringBuilder.append(realmGet$splittedStartTimeTZ() != null ? realmGet$splittedStartTimeTZ() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{splittedStartTime:");
        stringBuilder.append(realmGet$splittedStartTime() != null ? realmGet$splittedStartTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives other proxies access to this object's realm and row, which they read when they link to
     * this object or copy it.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Combines the realm path, the table name and the row index, so proxies for the same row in
     * realms with the same path hash alike. Each part is folded in as 31 * result + part, starting
     * from 17.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into an int by XOR with its upper half. Index 5 gives 5,
        // and index 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
