/*
 * Maps the RWeatherForecast model onto a row of a Realm table, through a proxy subclass whose
 * getters and setters read and write columns of one row via ProxyState. Column positions are
 * resolved once into a ColumnInfo. Static helpers build the schema and table, check an existing
 * file's table against the five expected fields, and move data in and out: from JSON objects and
 * streams, by copying unmanaged objects, by native bulk inserts, and by detaching managed objects
 * into plain ones. The min and max links point to RTemperature rows and hourly to a list of
 * RWeatherHourlyForecast rows; each helper recurses into the matching proxy class and shares an
 * identity cache, so an object reached twice yields one row. Setters behave one way while the
 * object is still being constructed and another way afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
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

import kr.co.talvatix.android.couple.between.api.model.weather.RTemperature;
import kr.co.talvatix.android.couple.between.api.model.weather.RWeatherForecast;
import kr.co.talvatix.android.couple.between.api.model.weather.RWeatherHourlyForecast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 날씨예보.
 */
public class RWeatherForecastRealmProxy extends kr.co.talvatix.android.couple.between.api.model.weather.RWeatherForecast
        implements RealmObjectProxy, RWeatherForecastRealmProxyInterface {

    /**
     * Holds the table column position of each of the five persisted fields, looked up by name once
     * so the accessors can index the row by number. Instances are duplicated with clone and
     * refreshed in place with copyColumnInfoFrom.
     */
    static final class RWeatherForecastColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Column position of date. It is written only by the constructor and by
         * copyColumnInfoFrom, and the same holds for the four index fields below.
         */
        public long dateIndex;
        public long minIndex;
        public long maxIndex;
        public long weatherStateIndex;
        public long hourlyIndex;

        /**
         * Resolves each field name to its column in the given table through getValidColumnIndex,
         * which also receives the file path and class name. It records each name-to-index pair in
         * a map sized for the five fields and hands that map to setIndicesMap, so the columns can
         * also be found by field name.
         */
        RWeatherForecastColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(5);
            this.dateIndex = getValidColumnIndex(path, table, "RWeatherForecast", "date");
            indicesMap.put("date", this.dateIndex);

            this.minIndex = getValidColumnIndex(path, table, "RWeatherForecast", "min");
            indicesMap.put("min", this.minIndex);

            this.maxIndex = getValidColumnIndex(path, table, "RWeatherForecast", "max");
            indicesMap.put("max", this.maxIndex);

            this.weatherStateIndex = getValidColumnIndex(path, table, "RWeatherForecast", "weatherState");
            indicesMap.put("weatherState", this.weatherStateIndex);

            this.hourlyIndex = getValidColumnIndex(path, table, "RWeatherForecast", "hourly");
            indicesMap.put("hourly", this.hourlyIndex);

            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites all five indexes and the name map with those of another info. The cast throws
         * ClassCastException if the argument is any other ColumnInfo subtype, so callers must pass
         * an info built for this same class.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RWeatherForecastColumnInfo otherInfo = (RWeatherForecastColumnInfo) other;
            this.dateIndex = otherInfo.dateIndex;
            this.minIndex = otherInfo.minIndex;
            this.maxIndex = otherInfo.maxIndex;
            this.weatherStateIndex = otherInfo.weatherStateIndex;
            this.hourlyIndex = otherInfo.hourlyIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Delegates to the superclass clone and only narrows the return type. The five index
         * fields are primitive longs, so the clone's values do not change when the original is
         * later refreshed.
         */
        @Override
        public final RWeatherForecastColumnInfo clone() {
            return (RWeatherForecastColumnInfo) super.clone();
        }
        
    }

    /**
     * Set by initialize from the object context. Every accessor uses it to turn a field into a
     * column position of the current row.
     */
    private RWeatherForecastColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm instance and its Row. It stays null until initialize runs,
     * which can happen first inside the superclass constructor when that constructor calls an
     * overridden setter.
     */
    private ProxyState proxyState;
    /**
     * Names of the persisted fields in declaration order, returned by getFieldNames.
     */
    private static final List<String> fieldNames;

    static {
        // Built once when the class loads and wrapped as unmodifiable, so every caller shares the
        // same list and none can change it.
        List<String> names = new ArrayList<String>();
        names.add("date");
        names.add("min");
        names.add("max");
        names.add("weatherState");
        names.add("hourly");
        fieldNames = Collections.unmodifiableList(names);
    }

    /**
     * The superclass constructor runs before this body and may already have called an overridden
     * accessor that ran initialize, so the null check keeps a second ProxyState from replacing the
     * first. Marking construction as finished switches every setter from its default-value path to
     * its normal write path.
     */
    RWeatherForecastRealmProxy() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, the row, the column info, the default-value flag and the excluded field
     * names from the context returned by BaseRealm.objectContext.get(). The creation path must
     * fill that context before this proxy is constructed; otherwise these values would be missing
     * or belong to another object.
     */
    private void initialize() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RWeatherForecastColumnInfo) context.getColumnInfo();
        // The ProxyState is keyed by the model class and holds this instance. Accessors and the
        // cross-realm checks in other setters read its realm and row.
        this.proxyState = new ProxyState<kr.co.talvatix.android.couple.between.api.model.weather.RWeatherForecast>(kr.co.talvatix.android.couple.between.api.model.weather.RWeatherForecast.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Calls checkIfValid on the owning realm before it touches the row. A null in the nullable
     * INTEGER column comes back as null; any other value is read as a long and boxed.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$date() {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.dateIndex);
    }

    /**
     * Writes date. While the object is under construction the write is a default-value write, and
     * after that it is an ordinary row update.
     */
    @Override
    public void realmSet$date(Long value) {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        // During construction the value is written only when the context accepts default values;
        // otherwise the field initializer's value is dropped. For example, copy creates objects
        // with that flag false, so the initializer's value is dropped and copy then sets every
        // field itself. The write goes through the Table with the final flag true, marking it as a
        // default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.dateIndex, row.getIndex(), value, true);
            return;
        }
        // After construction the realm is checked first, and null is written as a real null
        // because the column is nullable.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.dateIndex, (long) value);
    }

    /**
     * Returns null when the link is empty. Otherwise it asks the realm for the RTemperature object
     * at the linked row index, with no excluded fields, so callers receive a managed object.
     */
    @Override
    @SuppressWarnings("cast")
    public kr.co.talvatix.android.couple.between.api.model.weather.RTemperature realmGet$min() {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.minIndex)) {
            return null;
        }
        return (kr.co.talvatix.android.couple.between.api.model.weather.RTemperature) proxyState.getRealm$realm().get(
            kr.co.talvatix.android.couple.between.api.model.weather.RTemperature.class,
            proxyState.getRow$realm().getLink(columnInfo.minIndex),
            false,
            Collections.<String>emptyList()
        );
    }

    /**
     * Links min to an RTemperature row. During construction an unmanaged default value is copied
     * into the realm first; after construction only valid managed objects from this same realm are
     * accepted.
     */
    @Override
    public void realmSet$min(kr.co.talvatix.android.couple.between.api.model.weather.RTemperature value) {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts min on the exclude list when the JSON contains
            // that key. For example, JSON {"min":{...}} skips writing any default here, because
            // the JSON value will be set right after the object is created.
            if (proxyState.getExcludeFields$realm().contains("min")) {
                return;
            }
            // A link can only point at a row, so an unmanaged default value is copied into this
            // realm first, and the copy is what gets linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.minIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // Realm instances are compared by identity, so a managed object from another open
            // instance is rejected even if both instances use the same file.
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Links to the target's row index through the Table, with the default-value flag true,
            // as for the other construction-time writes.
            row.getTable().setLink(columnInfo.minIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        // Unlike the construction path, the normal path does not copy unmanaged objects. An
        // unmanaged or deleted object throws instead.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.minIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.minIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same rules as realmGet$min, applied to the max column.
     */
    @Override
    @SuppressWarnings("cast")
    public kr.co.talvatix.android.couple.between.api.model.weather.RTemperature realmGet$max() {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.maxIndex)) {
            return null;
        }
        return (kr.co.talvatix.android.couple.between.api.model.weather.RTemperature) proxyState.getRealm$realm().get(
            kr.co.talvatix.android.couple.between.api.model.weather.RTemperature.class,
            proxyState.getRow$realm().getLink(columnInfo.maxIndex),
            false,
            Collections.<String>emptyList()
        );
    }

    /**
     * Same rules as realmSet$min, applied to the max column and its own exclude entry.
     */
    @Override
    public void realmSet$max(kr.co.talvatix.android.couple.between.api.model.weather.RTemperature value) {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("max")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.maxIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.maxIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.maxIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.maxIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns the string column as stored, including null, after checking the realm.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$weatherState() {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.weatherStateIndex);
    }

    /**
     * Writes weatherState. The construction path honours only the default-value flag and has no
     * exclude check; null is stored as null on both paths.
     */
    @Override
    public void realmSet$weatherState(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.weatherStateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.weatherStateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.weatherStateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.weatherStateIndex, value);
    }

    /**
     * Lazily created wrapper around the row's link list, kept so repeated getter calls return the
     * same RealmList. It wraps the LinkView itself rather than a snapshot.
     */
    private RealmList<kr.co.talvatix.android.couple.between.api.model.weather.RWeatherHourlyForecast> hourlyList;

    /**
     * On the first call it wraps the hourly LinkView of the current row in a RealmList of
     * RWeatherHourlyForecast; every later call returns the cached wrapper.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<kr.co.talvatix.android.couple.between.api.model.weather.RWeatherHourlyForecast> realmGet$hourly() {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (hourlyList != null) {
            return hourlyList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.hourlyIndex);
            hourlyList = new RealmList<kr.co.talvatix.android.couple.between.api.model.weather.RWeatherHourlyForecast>(kr.co.talvatix.android.couple.between.api.model.weather.RWeatherHourlyForecast.class, linkView, proxyState.getRealm$realm());
            return hourlyList;
        }
    }

    /**
     * Replaces the hourly links of this row. Unlike the other setters, the construction branch has
     * no return once it has prepared the value, so construction writes also go through the shared
     * clear-and-fill path below.
     */
    @Override
    public void realmSet$hourly(RealmList<kr.co.talvatix.android.couple.between.api.model.weather.RWeatherHourlyForecast> value) {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("hourly")) {
                return;
            }
            // An unmanaged list is rebuilt with each unmanaged item copied into the realm. Null
            // and already-managed items are kept as they are, and the original order is preserved.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<kr.co.talvatix.android.couple.between.api.model.weather.RWeatherHourlyForecast> original = value;
                value = new RealmList<kr.co.talvatix.android.couple.between.api.model.weather.RWeatherHourlyForecast>();
                for (kr.co.talvatix.android.couple.between.api.model.weather.RWeatherHourlyForecast item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        // The existing links are cleared before any element is added, so the call replaces the
        // list rather than merging. Passing null leaves the list empty.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.hourlyIndex);
        links.clear();
        if (value == null) {
            return;
        }
        // Each element must be managed, valid and owned by the same Realm instance. Otherwise
        // IllegalArgumentException is thrown, and links added before the bad element stay in
        // place.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Appends the element's row index. The same object can appear more than once, which
            // gives repeated links in order.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Registers the RWeatherForecast class with its five properties when the schema lacks it,
     * creating the RTemperature and RWeatherHourlyForecast classes first so that realmSchema.get
     * can return them as link targets. If the class already exists, that existing schema entry is
     * returned unchanged.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("RWeatherForecast")) {
            realmObjectSchema = realmSchema.create("RWeatherForecast");
            realmObjectSchema.add(new Property("date", RealmFieldType.INTEGER, false, false, false));
            if (!realmSchema.contains("RTemperature")) {
                RTemperatureRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("min", RealmFieldType.OBJECT, realmSchema.get("RTemperature")));
            if (!realmSchema.contains("RTemperature")) {
                RTemperatureRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("max", RealmFieldType.OBJECT, realmSchema.get("RTemperature")));
            realmObjectSchema.add(new Property("weatherState", RealmFieldType.STRING, false, false, false));
            if (!realmSchema.contains("RWeatherHourlyForecast")) {
                RWeatherHourlyForecastRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("hourly", RealmFieldType.LIST, realmSchema.get("RWeatherHourlyForecast")));
            return realmObjectSchema;
        }
        return realmSchema.get("RWeatherForecast");
    }

    /**
     * Creates the backing table when it is absent. The date and weatherState columns are added as
     * nullable, and the link targets' tables are created before the link columns that refer to
     * them. An existing table is returned untouched.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RWeatherForecast")) {
            Table table = sharedRealm.getTable("class_RWeatherForecast");
            table.addColumn(RealmFieldType.INTEGER, "date", true);
            if (!sharedRealm.hasTable("class_RTemperature")) {
                RTemperatureRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "min", sharedRealm.getTable("class_RTemperature"));
            if (!sharedRealm.hasTable("class_RTemperature")) {
                RTemperatureRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "max", sharedRealm.getTable("class_RTemperature"));
            table.addColumn(RealmFieldType.STRING, "weatherState", true);
            if (!sharedRealm.hasTable("class_RWeatherHourlyForecast")) {
                RWeatherHourlyForecastRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "hourly", sharedRealm.getTable("class_RWeatherHourlyForecast"));
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_RWeatherForecast");
    }

    /**
     * Checks that the stored table matches this model and returns the resolved column positions,
     * or throws RealmMigrationNeededException. The fields are checked in declaration order, and
     * the first mismatch ends the check.
     */
    public static RWeatherForecastColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_RWeatherForecast")) {
            Table table = sharedRealm.getTable("class_RWeatherForecast");
            final long columnCount = table.getColumnCount();
            // Column count rules: with 4 columns it always throws; with 6 it only logs a debug
            // message when allowExtraColumns is true and throws otherwise; with exactly 5 it goes
            // on.
            if (columnCount != 5) {
                if (columnCount < 5) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 5 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 5 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 5 but was " + columnCount);
                }
            }
            // Builds a map from column name to type, so the later checks can find each field by
            // name whatever its position.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            final RWeatherForecastColumnInfo columnInfo = new RWeatherForecastColumnInfo(sharedRealm.getPath(), table);

            if (!columnTypes.containsKey("date")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("date") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'date' in existing Realm file.");
            }
            // date is a boxed Long in the model, so the stored column must also allow nulls.
            if (!table.isColumnNullable(columnInfo.dateIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'date' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'date' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("min")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'min' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("min") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RTemperature' for field 'min'");
            }
            // A link column is accepted only if the target table exists and has the same schema as
            // the table the column actually links to.
            if (!sharedRealm.hasTable("class_RTemperature")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RTemperature' for field 'min'");
            }
            Table minTargetTable = sharedRealm.getTable("class_RTemperature");
            if (!table.getLinkTarget(columnInfo.minIndex).hasSameSchema(minTargetTable)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'min': '" + table.getLinkTarget(columnInfo.minIndex).getName() + "' expected - was '" + minTargetTable.getName() + "'");
            }
            if (!columnTypes.containsKey("max")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'max' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("max") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RTemperature' for field 'max'");
            }
            if (!sharedRealm.hasTable("class_RTemperature")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RTemperature' for field 'max'");
            }
            Table maxTargetTable = sharedRealm.getTable("class_RTemperature");
            if (!table.getLinkTarget(columnInfo.maxIndex).hasSameSchema(maxTargetTable)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'max': '" + table.getLinkTarget(columnInfo.maxIndex).getName() + "' expected - was '" + maxTargetTable.getName() + "'");
            }
            if (!columnTypes.containsKey("weatherState")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'weatherState' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("weatherState") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'weatherState' in existing Realm file.");
            }
            // weatherState must allow nulls, since the model's String may be null.
            if (!table.isColumnNullable(columnInfo.weatherStateIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'weatherState' is required. Either set @Required to field 'weatherState' or migrate using RealmObjectSchema.setNullable().");
            }
            // hourly must be a LIST column whose link target matches the RWeatherHourlyForecast
            // table.
            if (!columnTypes.containsKey("hourly")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hourly'");
            }
            if (columnTypes.get("hourly") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RWeatherHourlyForecast' for field 'hourly'");
            }
            if (!sharedRealm.hasTable("class_RWeatherHourlyForecast")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RWeatherHourlyForecast' for field 'hourly'");
            }
            Table hourlyTargetTable = sharedRealm.getTable("class_RWeatherHourlyForecast");
            if (!table.getLinkTarget(columnInfo.hourlyIndex).hasSameSchema(hourlyTargetTable)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'hourly': '" + table.getLinkTarget(columnInfo.hourlyIndex).getName() + "' expected - was '" + hourlyTargetTable.getName() + "'");
            }
            // The returned info is what the proxies later read their column indexes from.
            return columnInfo;
        }
        // The table itself is missing, which is also a migration error.
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RWeatherForecast' class is missing from the schema for this Realm.");
    }

    /**
     * Table name used in initTable and validateTable: the class name with the class_ prefix.
     */
    public static String getTableName() {
        return "class_RWeatherForecast";
    }

    public static List<String> getFieldNames() {
        return fieldNames;
    }

    /**
     * Always creates a new managed object with default values accepted; the update flag is only
     * passed on to the nested RTemperature and RWeatherHourlyForecast calls. Example:
     * {"date":7,"max":null} gives the exclude list ["max"], sets date to 7, clears the max link,
     * and leaves min, weatherState and hourly at whatever construction wrote.
     */
    @SuppressWarnings("cast")
    public static kr.co.talvatix.android.couple.between.api.model.weather.RWeatherForecast createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Only link fields can be excluded, hence room for the three of them.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("min")) {
            excludeFields.add("min");
        }
        if (json.has("max")) {
            excludeFields.add("max");
        }
        if (json.has("hourly")) {
            excludeFields.add("hourly");
        }
        // Created before any JSON field is read, so the exclude list must already be known at this
        // point.
        kr.co.talvatix.android.couple.between.api.model.weather.RWeatherForecast obj = realm.createObjectInternal(kr.co.talvatix.android.couple.between.api.model.weather.RWeatherForecast.class, true, excludeFields);
        // Keys that are absent are not touched. A key that is present but null writes null.
        // JSONException comes from the get calls when a value has the wrong type.
        if (json.has("date")) {
            if (json.isNull("date")) {
                ((RWeatherForecastRealmProxyInterface) obj).realmSet$date(null);
            } else {
                ((RWeatherForecastRealmProxyInterface) obj).realmSet$date((long) json.getLong("date"));
            }
        }
        if (json.has("min")) {
            if (json.isNull("min")) {
                ((RWeatherForecastRealmProxyInterface) obj).realmSet$min(null);
            } else {
                // Each nested JSON object becomes its own object through the RTemperature proxy,
                // and the result is linked through the normal setter path.
                kr.co.talvatix.android.couple.between.api.model.weather.RTemperature minObj = RTemperatureRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("min"), update);
                ((RWeatherForecastRealmProxyInterface) obj).realmSet$min(minObj);
            }
        }
        if (json.has("max")) {
            if (json.isNull("max")) {
                ((RWeatherForecastRealmProxyInterface) obj).realmSet$max(null);
            } else {
                kr.co.talvatix.android.couple.between.api.model.weather.RTemperature maxObj = RTemperatureRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("max"), update);
                ((RWeatherForecastRealmProxyInterface) obj).realmSet$max(maxObj);
            }
        }
        if (json.has("weatherState")) {
            if (json.isNull("weatherState")) {
                ((RWeatherForecastRealmProxyInterface) obj).realmSet$weatherState(null);
            } else {
                ((RWeatherForecastRealmProxyInterface) obj).realmSet$weatherState((String) json.getString("weatherState"));
            }
        }
        // A present non-null array first clears the existing list and then appends one object per
        // element in array order. A null array clears the list through the setter.
        if (json.has("hourly")) {
            if (json.isNull("hourly")) {
                ((RWeatherForecastRealmProxyInterface) obj).realmSet$hourly(null);
            } else {
                ((RWeatherForecastRealmProxyInterface) obj).realmGet$hourly().clear();
                JSONArray array = json.getJSONArray("hourly");
                for (int i = 0; i < array.length(); i++) {
                    kr.co.talvatix.android.couple.between.api.model.weather.RWeatherHourlyForecast item = RWeatherHourlyForecastRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RWeatherForecastRealmProxyInterface) obj).realmGet$hourly().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged instance, then persists it in a single copyToRealm
     * call. Null tokens are consumed with skipValue before null is set, and unknown keys are
     * skipped. The TargetApi annotation reflects that android.util.JsonReader needs API level 11.
     */
    @TargetApi(11)
    public static kr.co.talvatix.android.couple.between.api.model.weather.RWeatherForecast createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Because obj is a plain model instance, the setters below only fill Java fields. No realm
        // or row checks happen until the final copy.
        kr.co.talvatix.android.couple.between.api.model.weather.RWeatherForecast obj = new kr.co.talvatix.android.couple.between.api.model.weather.RWeatherForecast();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RWeatherForecastRealmProxyInterface) obj).realmSet$date(null);
                } else {
                    ((RWeatherForecastRealmProxyInterface) obj).realmSet$date((long) reader.nextLong());
                }
            } else if (name.equals("min")) {
                // The nested value is read by the RTemperature proxy from the same reader, so the
                // reader must be positioned at the start of that nested object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RWeatherForecastRealmProxyInterface) obj).realmSet$min(null);
                } else {
                    kr.co.talvatix.android.couple.between.api.model.weather.RTemperature minObj = RTemperatureRealmProxy.createUsingJsonStream(realm, reader);
                    ((RWeatherForecastRealmProxyInterface) obj).realmSet$min(minObj);
                }
            } else if (name.equals("max")) {
                // Same handling as min, applied to the max key.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RWeatherForecastRealmProxyInterface) obj).realmSet$max(null);
                } else {
                    kr.co.talvatix.android.couple.between.api.model.weather.RTemperature maxObj = RTemperatureRealmProxy.createUsingJsonStream(realm, reader);
                    ((RWeatherForecastRealmProxyInterface) obj).realmSet$max(maxObj);
                }
            } else if (name.equals("weatherState")) {
                // A null token is consumed before null is set; otherwise the value is read with
                // nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RWeatherForecastRealmProxyInterface) obj).realmSet$weatherState(null);
                } else {
                    ((RWeatherForecastRealmProxyInterface) obj).realmSet$weatherState((String) reader.nextString());
                }
            } else if (name.equals("hourly")) {
                // A null array clears the field. Otherwise a fresh list is installed first, so
                // realmGet$hourly has a list to append to.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RWeatherForecastRealmProxyInterface) obj).realmSet$hourly(null);
                } else {
                    ((RWeatherForecastRealmProxyInterface) obj).realmSet$hourly(new RealmList<kr.co.talvatix.android.couple.between.api.model.weather.RWeatherHourlyForecast>());
                    // Each array element is read as a nested object by the RWeatherHourlyForecast
                    // proxy, until the array ends.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        kr.co.talvatix.android.couple.between.api.model.weather.RWeatherHourlyForecast item = RWeatherHourlyForecastRealmProxy.createUsingJsonStream(realm, reader);
                        ((RWeatherForecastRealmProxyInterface) obj).realmGet$hourly().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Keys this model does not know are consumed and ignored, so extra JSON keys do
                // not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Copying the whole unmanaged graph is what actually writes the rows, and the managed copy
        // is returned.
        return realm.copyToRealm(obj);
    }

    /**
     * An object owned by a Realm on another thread throws. An object already managed by a realm
     * with the same file path is returned as it is. An object already in the cache returns its
     * earlier copy. Anything else is copied.
     */
    public static kr.co.talvatix.android.couple.between.api.model.weather.RWeatherForecast copyOrUpdate(Realm realm, kr.co.talvatix.android.couple.between.api.model.weather.RWeatherForecast object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (kr.co.talvatix.android.couple.between.api.model.weather.RWeatherForecast) realmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Builds a managed copy of an unmanaged object. The new object is put in the cache before any
     * link is followed, so a path that leads back to newObject reuses this copy instead of
     * recursing without end.
     */
    public static kr.co.talvatix.android.couple.between.api.model.weather.RWeatherForecast copy(Realm realm, kr.co.talvatix.android.couple.between.api.model.weather.RWeatherForecast newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (kr.co.talvatix.android.couple.between.api.model.weather.RWeatherForecast) realmObjectProxy;
        }
        // Default values are not accepted here, so the constructor writes nothing, and every field
        // is then set from the source.
        kr.co.talvatix.android.couple.between.api.model.weather.RWeatherForecast realmObject = realm.createObjectInternal(kr.co.talvatix.android.couple.between.api.model.weather.RWeatherForecast.class, false, Collections.<String>emptyList());

        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RWeatherForecastRealmProxyInterface) realmObject).realmSet$date(((RWeatherForecastRealmProxyInterface) newObject).realmGet$date());

        // Cached copies are reused; otherwise the RTemperature proxy copies the target with the
        // same update flag and cache. A null source link clears the field.
        kr.co.talvatix.android.couple.between.api.model.weather.RTemperature minObj = ((RWeatherForecastRealmProxyInterface) newObject).realmGet$min();
        if (minObj != null) {
            kr.co.talvatix.android.couple.between.api.model.weather.RTemperature cachemin = (kr.co.talvatix.android.couple.between.api.model.weather.RTemperature) cache.get(minObj);
            if (cachemin != null) {
                ((RWeatherForecastRealmProxyInterface) realmObject).realmSet$min(cachemin);
            } else {
                ((RWeatherForecastRealmProxyInterface) realmObject).realmSet$min(RTemperatureRealmProxy.copyOrUpdate(realm, minObj, update, cache));
            }
        } else {
            ((RWeatherForecastRealmProxyInterface) realmObject).realmSet$min(null);
        }

        // Same handling as min, applied to the max link.
        kr.co.talvatix.android.couple.between.api.model.weather.RTemperature maxObj = ((RWeatherForecastRealmProxyInterface) newObject).realmGet$max();
        if (maxObj != null) {
            kr.co.talvatix.android.couple.between.api.model.weather.RTemperature cachemax = (kr.co.talvatix.android.couple.between.api.model.weather.RTemperature) cache.get(maxObj);
            if (cachemax != null) {
                ((RWeatherForecastRealmProxyInterface) realmObject).realmSet$max(cachemax);
            } else {
                ((RWeatherForecastRealmProxyInterface) realmObject).realmSet$max(RTemperatureRealmProxy.copyOrUpdate(realm, maxObj, update, cache));
            }
        } else {
            ((RWeatherForecastRealmProxyInterface) realmObject).realmSet$max(null);
        }

        ((RWeatherForecastRealmProxyInterface) realmObject).realmSet$weatherState(((RWeatherForecastRealmProxyInterface) newObject).realmGet$weatherState());

        // Elements are appended in source order, each reused from the cache or copied. A null
        // source list leaves the new object's list as the managed getter first returns it.
        RealmList<kr.co.talvatix.android.couple.between.api.model.weather.RWeatherHourlyForecast> hourlylist = ((RWeatherForecastRealmProxyInterface) newObject).realmGet$hourly();
        if (hourlylist != null) {
            RealmList<kr.co.talvatix.android.couple.between.api.model.weather.RWeatherHourlyForecast> hourlyRealmList = ((RWeatherForecastRealmProxyInterface) realmObject).realmGet$hourly();
            for (int i = 0; i < hourlylist.size(); i++) {
                kr.co.talvatix.android.couple.between.api.model.weather.RWeatherHourlyForecast hourlycache = (kr.co.talvatix.android.couple.between.api.model.weather.RWeatherHourlyForecast) cache.get(hourlylist.get(i));
                if (hourlycache != null) {
                    hourlyRealmList.add(hourlycache);
                } else {
                    hourlyRealmList.add(RWeatherHourlyForecastRealmProxy.copyOrUpdate(realm, hourlylist.get(i), update, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Writes an object straight into the table through native calls, without creating a proxy, and
     * returns its row index. An object already managed by a realm with the same file path returns
     * its existing row index and adds nothing.
     */
    public static long insert(Realm realm, kr.co.talvatix.android.couple.between.api.model.weather.RWeatherForecast object, Map<RealmModel, Long> cache) {
        if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(kr.co.talvatix.android.couple.between.api.model.weather.RWeatherForecast.class);
        long tableNativePtr = table.getNativeTablePointer();
        RWeatherForecastColumnInfo columnInfo = (RWeatherForecastColumnInfo) realm.schema.getColumnInfo(kr.co.talvatix.android.couple.between.api.model.weather.RWeatherForecast.class);
        // The row exists and is cached before any link is followed, so cycles that come back to
        // this object resolve to this row index.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        {
            // Null scalar and link values are not written. The false flag marks these as ordinary
            // writes rather than defaults.
            Number realmGet$date = ((RWeatherForecastRealmProxyInterface) object).realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.longValue(), false);
            }
            kr.co.talvatix.android.couple.between.api.model.weather.RTemperature minObj = ((RWeatherForecastRealmProxyInterface) object).realmGet$min();
            if (minObj != null) {
                // Link targets are reused from the cache when seen before; otherwise they are
                // inserted recursively, which also caches them.
                Long cacheminIndex = cache.get(minObj);
                if (cacheminIndex == null) {
                    cacheminIndex = RTemperatureRealmProxy.insert(realm, minObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.minIndex, rowIndex, cacheminIndex, false);
            }
            kr.co.talvatix.android.couple.between.api.model.weather.RTemperature maxObj = ((RWeatherForecastRealmProxyInterface) object).realmGet$max();
            if (maxObj != null) {
                Long cachemaxIndex = cache.get(maxObj);
                if (cachemaxIndex == null) {
                    cachemaxIndex = RTemperatureRealmProxy.insert(realm, maxObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.maxIndex, rowIndex, cachemaxIndex, false);
            }
            
            String realmGet$weatherState = ((RWeatherForecastRealmProxyInterface) object).realmGet$weatherState();
            if (realmGet$weatherState != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.weatherStateIndex, rowIndex, realmGet$weatherState, false);
            }
            RealmList<kr.co.talvatix.android.couple.between.api.model.weather.RWeatherHourlyForecast> rWeatherHourlyForecastList = ((RWeatherForecastRealmProxyInterface) object).realmGet$hourly();
            if (rWeatherHourlyForecastList != null) {
                // Opens the native link view of the new row, appends each element's row index in
                // order, and closes the view at the end.
                long hourlyNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.hourlyIndex, rowIndex);
                for (kr.co.talvatix.android.couple.between.api.model.weather.RWeatherHourlyForecast rWeatherHourlyForecastItem : rWeatherHourlyForecastList) {
                    Long cacheItemIndex = cache.get(rWeatherHourlyForecastItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = RWeatherHourlyForecastRealmProxy.insert(realm, rWeatherHourlyForecastItem, cache);
                    }
                    LinkView.nativeAdd(hourlyNativeLinkViewPtr, cacheItemIndex);
                }
                // Releases the native link view handle obtained above.
                LinkView.nativeClose(hourlyNativeLinkViewPtr);
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert that resolves the table and column info once for all objects. Objects
     * already in the cache are skipped, so an object that appears twice produces one row. Objects
     * already managed by a realm with the same path only record their index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(kr.co.talvatix.android.couple.between.api.model.weather.RWeatherForecast.class);
        long tableNativePtr = table.getNativeTablePointer();
        RWeatherForecastColumnInfo columnInfo = (RWeatherForecastColumnInfo)realm.schema.getColumnInfo(kr.co.talvatix.android.couple.between.api.model.weather.RWeatherForecast.class);
        kr.co.talvatix.android.couple.between.api.model.weather.RWeatherForecast object = null; 
        while (objects.hasNext()) {
            object = (kr.co.talvatix.android.couple.between.api.model.weather.RWeatherForecast) objects.next();
            // The cache check covers objects met as link targets earlier in this batch, not only
            // repeats of the same top-level object.
            if(!cache.containsKey(object)) {
                if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Number realmGet$date = ((RWeatherForecastRealmProxyInterface)object).realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.longValue(), false);
                }
                
                kr.co.talvatix.android.couple.between.api.model.weather.RTemperature minObj = ((RWeatherForecastRealmProxyInterface) object).realmGet$min();
                if (minObj != null) {
                    Long cacheminIndex = cache.get(minObj);
                    if (cacheminIndex == null) {
                        cacheminIndex = RTemperatureRealmProxy.insert(realm, minObj, cache);
                    }
                    // Here the link is set through the Table object, while the single-object
                    // insert uses the native call.
                    table.setLink(columnInfo.minIndex, rowIndex, cacheminIndex, false);
                }
                kr.co.talvatix.android.couple.between.api.model.weather.RTemperature maxObj = ((RWeatherForecastRealmProxyInterface) object).realmGet$max();
                if (maxObj != null) {
                    Long cachemaxIndex = cache.get(maxObj);
                    if (cachemaxIndex == null) {
                        cachemaxIndex = RTemperatureRealmProxy.insert(realm, maxObj, cache);
                    }
                    table.setLink(columnInfo.maxIndex, rowIndex, cachemaxIndex, false);
                }
                
                String realmGet$weatherState = ((RWeatherForecastRealmProxyInterface)object).realmGet$weatherState();
                if (realmGet$weatherState != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.weatherStateIndex, rowIndex, realmGet$weatherState, false);
                }

                RealmList<kr.co.talvatix.android.couple.between.api.model.weather.RWeatherHourlyForecast> rWeatherHourlyForecastList = ((RWeatherForecastRealmProxyInterface) object).realmGet$hourly();
                if (rWeatherHourlyForecastList != null) {
                    long hourlyNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.hourlyIndex, rowIndex);
                    for (kr.co.talvatix.android.couple.between.api.model.weather.RWeatherHourlyForecast rWeatherHourlyForecastItem : rWeatherHourlyForecastList) {
                        Long cacheItemIndex = cache.get(rWeatherHourlyForecastItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = RWeatherHourlyForecastRealmProxy.insert(realm, rWeatherHourlyForecastItem, cache);
                        }
                        LinkView.nativeAdd(hourlyNativeLinkViewPtr, cacheItemIndex);
                    }
                    LinkView.nativeClose(hourlyNativeLinkViewPtr);
                }
            }
        }
    }

    /**
     * Like insert, but it writes null explicitly for null scalars and links, clears the hourly
     * list before filling it, and recurses through insertOrUpdate for linked objects. As shown, it
     * always adds a new row for an object that is not already managed by a realm with the same
     * path.
     */
    public static long insertOrUpdate(Realm realm, kr.co.talvatix.android.couple.between.api.model.weather.RWeatherForecast object, Map<RealmModel, Long> cache) {
        if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(kr.co.talvatix.android.couple.between.api.model.weather.RWeatherForecast.class);
        long tableNativePtr = table.getNativeTablePointer();
        RWeatherForecastColumnInfo columnInfo = (RWeatherForecastColumnInfo) realm.schema.getColumnInfo(kr.co.talvatix.android.couple.between.api.model.weather.RWeatherForecast.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Number realmGet$date = ((RWeatherForecastRealmProxyInterface)object).realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.longValue(), false);
        }
        else {
            // An explicit null is written where insert would leave the column unwritten.
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }
        
        kr.co.talvatix.android.couple.between.api.model.weather.RTemperature minObj = ((RWeatherForecastRealmProxyInterface) object).realmGet$min();
        if (minObj != null) {
            Long cacheminIndex = cache.get(minObj);
            if (cacheminIndex == null) {
                cacheminIndex = RTemperatureRealmProxy.insertOrUpdate(realm, minObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.minIndex, rowIndex, cacheminIndex, false);
        }
        else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.minIndex, rowIndex);
        }
        
        kr.co.talvatix.android.couple.between.api.model.weather.RTemperature maxObj = ((RWeatherForecastRealmProxyInterface) object).realmGet$max();
        if (maxObj != null) {
            Long cachemaxIndex = cache.get(maxObj);
            if (cachemaxIndex == null) {
                cachemaxIndex = RTemperatureRealmProxy.insertOrUpdate(realm, maxObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.maxIndex, rowIndex, cachemaxIndex, false);
        }
        else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.maxIndex, rowIndex);
        }
        
        String realmGet$weatherState = ((RWeatherForecastRealmProxyInterface)object).realmGet$weatherState();
        if (realmGet$weatherState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weatherStateIndex, rowIndex, realmGet$weatherState, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weatherStateIndex, rowIndex, false);
        }
        // The link view is opened and cleared even when the source list is null, so the row always
        // ends with exactly the source's elements or none.
        long hourlyNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.hourlyIndex, rowIndex);
        LinkView.nativeClear(hourlyNativeLinkViewPtr);
        RealmList<kr.co.talvatix.android.couple.between.api.model.weather.RWeatherHourlyForecast> rWeatherHourlyForecastList = ((RWeatherForecastRealmProxyInterface) object).realmGet$hourly();
        if (rWeatherHourlyForecastList != null) {
            for (kr.co.talvatix.android.couple.between.api.model.weather.RWeatherHourlyForecast rWeatherHourlyForecastItem : rWeatherHourlyForecastList) {
                Long cacheItemIndex = cache.get(rWeatherHourlyForecastItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = RWeatherHourlyForecastRealmProxy.insertOrUpdate(realm, rWeatherHourlyForecastItem, cache);
                }
                LinkView.nativeAdd(hourlyNativeLinkViewPtr, cacheItemIndex);
            }
        }
        // Closed on both paths, because the view is always opened above.
        LinkView.nativeClose(hourlyNativeLinkViewPtr);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skipping and same-realm shortcut as the
     * bulk insert, and the same explicit nulls and list clearing as the single-object form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(kr.co.talvatix.android.couple.between.api.model.weather.RWeatherForecast.class);
        long tableNativePtr = table.getNativeTablePointer();
        RWeatherForecastColumnInfo columnInfo = (RWeatherForecastColumnInfo)realm.schema.getColumnInfo(kr.co.talvatix.android.couple.between.api.model.weather.RWeatherForecast.class);
        kr.co.talvatix.android.couple.between.api.model.weather.RWeatherForecast object = null; 
        while (objects.hasNext()) {
            object = (kr.co.talvatix.android.couple.between.api.model.weather.RWeatherForecast) objects.next();
            if(!cache.containsKey(object)) {
                if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                
                Number realmGet$date = ((RWeatherForecastRealmProxyInterface)object).realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.longValue(), false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
                }
                
                kr.co.talvatix.android.couple.between.api.model.weather.RTemperature minObj = ((RWeatherForecastRealmProxyInterface) object).realmGet$min();
                if (minObj != null) {
                    Long cacheminIndex = cache.get(minObj);
                    if (cacheminIndex == null) {
                        cacheminIndex = RTemperatureRealmProxy.insertOrUpdate(realm, minObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.minIndex, rowIndex, cacheminIndex, false);
                }
                else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.minIndex, rowIndex);
                }
                
                kr.co.talvatix.android.couple.between.api.model.weather.RTemperature maxObj = ((RWeatherForecastRealmProxyInterface) object).realmGet$max();
                if (maxObj != null) {
                    Long cachemaxIndex = cache.get(maxObj);
                    if (cachemaxIndex == null) {
                        cachemaxIndex = RTemperatureRealmProxy.insertOrUpdate(realm, maxObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.maxIndex, rowIndex, cachemaxIndex, false);
                }
                else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.maxIndex, rowIndex);
                }
                
                String realmGet$weatherState = ((RWeatherForecastRealmProxyInterface)object).realmGet$weatherState();
                if (realmGet$weatherState != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.weatherStateIndex, rowIndex, realmGet$weatherState, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.weatherStateIndex, rowIndex, false);
                }
                long hourlyNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.hourlyIndex, rowIndex);
                LinkView.nativeClear(hourlyNativeLinkViewPtr);
                RealmList<kr.co.talvatix.android.couple.between.api.model.weather.RWeatherHourlyForecast> rWeatherHourlyForecastList = ((RWeatherForecastRealmProxyInterface) object).realmGet$hourly();
                if (rWeatherHourlyForecastList != null) {
                    for (kr.co.talvatix.android.couple.between.api.model.weather.RWeatherHourlyForecast rWeatherHourlyForecastItem : rWeatherHourlyForecastList) {
                        Long cacheItemIndex = cache.get(rWeatherHourlyForecastItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = RWeatherHourlyForecastRealmProxy.insertOrUpdate(realm, rWeatherHourlyForecastItem, cache);
                        }
                        LinkView.nativeAdd(hourlyNativeLinkViewPtr, cacheItemIndex);
                    }
                }
                LinkView.nativeClose(hourlyNativeLinkViewPtr);
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth, with the top object at
     * currentDepth. Example with maxDepth 0: the scalars are copied, min and max receive depth 1
     * and come back null, and hourly is set to null. A null input, or a depth above the limit,
     * returns null.
     */
    public static kr.co.talvatix.android.couple.between.api.model.weather.RWeatherForecast createDetachedCopy(kr.co.talvatix.android.couple.between.api.model.weather.RWeatherForecast realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        kr.co.talvatix.android.couple.between.api.model.weather.RWeatherForecast unmanagedObject;
        // A cached copy made at the same or a shallower depth is returned as it is. One made
        // deeper is reused but refilled from here with more levels available, and its recorded
        // minimum depth is lowered to the current one.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (kr.co.talvatix.android.couple.between.api.model.weather.RWeatherForecast)cachedObject.object;
            }
            unmanagedObject = (kr.co.talvatix.android.couple.between.api.model.weather.RWeatherForecast)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // The new copy is cached before its links are followed, so a cycle back to realmObject
            // returns this same instance.
            unmanagedObject = new kr.co.talvatix.android.couple.between.api.model.weather.RWeatherForecast();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmModel)unmanagedObject));
        }
        ((RWeatherForecastRealmProxyInterface) unmanagedObject).realmSet$date(((RWeatherForecastRealmProxyInterface) realmObject).realmGet$date());
        ((RWeatherForecastRealmProxyInterface) unmanagedObject).realmSet$min(RTemperatureRealmProxy.createDetachedCopy(((RWeatherForecastRealmProxyInterface)realmObject).realmGet$min(), currentDepth + 1, maxDepth, cache));
        ((RWeatherForecastRealmProxyInterface) unmanagedObject).realmSet$max(RTemperatureRealmProxy.createDetachedCopy(((RWeatherForecastRealmProxyInterface)realmObject).realmGet$max(), currentDepth + 1, maxDepth, cache));
        ((RWeatherForecastRealmProxyInterface) unmanagedObject).realmSet$weatherState(((RWeatherForecastRealmProxyInterface) realmObject).realmGet$weatherState());

        // At the depth limit the list is not followed and is set to null rather than to an empty
        // list.
        if (currentDepth == maxDepth) {
            ((RWeatherForecastRealmProxyInterface) unmanagedObject).realmSet$hourly(null);
        } else {
            // The unmanaged list is attached before it is filled, and the items are copied one
            // level deeper, each possibly null if it is beyond the limit.
            RealmList<kr.co.talvatix.android.couple.between.api.model.weather.RWeatherHourlyForecast> managedhourlyList = ((RWeatherForecastRealmProxyInterface) realmObject).realmGet$hourly();
            RealmList<kr.co.talvatix.android.couple.between.api.model.weather.RWeatherHourlyForecast> unmanagedhourlyList = new RealmList<kr.co.talvatix.android.couple.between.api.model.weather.RWeatherHourlyForecast>();
            ((RWeatherForecastRealmProxyInterface) unmanagedObject).realmSet$hourly(unmanagedhourlyList);
            int nextDepth = currentDepth + 1;
            int size = managedhourlyList.size();
            for (int i = 0; i < size; i++) {
                unmanagedhourlyList.add(RWeatherHourlyForecastRealmProxy.createDetachedCopy(managedhourlyList.get(i), nextDepth, maxDepth, cache));
            }
        }
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a deleted or closed-over object. Link fields print only their
     * type name or null, and the list prints only its size, for example "RWeatherForecast =
     * [{date:5},{min:null},{max:RTemperature},{weatherState:null},{hourly:RealmList<RWeatherHourlyForecast>[3]}]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RWeatherForecast = [");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{min:");
        stringBuilder.append(realmGet$min() != null ? "RTemperature" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{max:");
        stringBuilder.append(realmGet$max() != null ? "RTemperature" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weatherState:");
        stringBuilder.append(realmGet$weatherState() != null ? realmGet$weatherState() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hourly:");
        stringBuilder.append("RealmList<RWeatherHourlyForecast>[").append(realmGet$hourly().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's state. Other proxies read the realm and row index from it in their
     * cross-realm checks and link writes.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is derived from the realm path, the table name and the row index, so two proxies
     * for the same row hash alike. Each part is folded in with the usual 31 multiplier, starting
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
        // The 64-bit row index is reduced to an int by XOR of its high and low halves. For
        // example, a row index of 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

}
