/*
 * Maps the RWeatherHourlyForecast model onto a Realm table with four columns: a nullable integer
 * hour, a link to RTemperature, a nullable string weatherState and a nullable boolean isDay. Proxy
 * instances read and write their fields straight through a ProxyState that holds the Realm and
 * row, using column indexes kept in a ColumnInfo that validateTable resolves. Static methods build
 * the schema and table, check an existing file, and move data in and out: from JSON, by copying
 * unmanaged objects, by bulk native inserts, and back out as detached unmanaged copies. Every path
 * that reaches temperature hands off to RTemperatureRealmProxy and passes along one identity
 * cache, so a source object met twice maps to one row or copy.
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

import kr.co.talvatix.android.couple.between.api.model.weather.RTemperature;
import kr.co.talvatix.android.couple.between.api.model.weather.RWeatherHourlyForecast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each accessor first calls initRealmContext if proxyState is null. Java runs the superclass
 * constructor before this class's constructor body, so a setter called from there would otherwise
 * find no state.
 */
public class RWeatherHourlyForecastRealmProxy extends RWeatherHourlyForecast
        implements RealmObjectProxy, RWeatherHourlyForecastRealmProxyInterface {

    /**
     * Caches the table column index of each field, so accessors do not look up columns by name on
     * every call.
     */
    static final class RWeatherHourlyForecastColumnInfo extends ColumnInfo implements Cloneable {

        public long hourIndex;
        public long temperatureIndex;
        public long weatherStateIndex;
        public long isDayIndex;

        /**
         * Resolves each of the four field names to its column index in table through
         * getValidColumnIndex, which also receives path and the class name. It records the same
         * name-to-index pairs in a four-entry map handed to setIndicesMap.
         */
        RWeatherHourlyForecastColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);
            this.hourIndex = getValidColumnIndex(path, table, "RWeatherHourlyForecast", "hour");
            indicesMap.put("hour", this.hourIndex);
            this.temperatureIndex = getValidColumnIndex(path, table, "RWeatherHourlyForecast", "temperature");
            indicesMap.put("temperature", this.temperatureIndex);
            this.weatherStateIndex = getValidColumnIndex(path, table, "RWeatherHourlyForecast", "weatherState");
            indicesMap.put("weatherState", this.weatherStateIndex);
            this.isDayIndex = getValidColumnIndex(path, table, "RWeatherHourlyForecast", "isDay");
            indicesMap.put("isDay", this.isDayIndex);

            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast throws ClassCastException if other is a different ColumnInfo subclass. All
            // four indexes and the indices map are taken from other, so this instance then
            // resolves columns the same way.
            final RWeatherHourlyForecastColumnInfo otherInfo = (RWeatherHourlyForecastColumnInfo) other;
            this.hourIndex = otherInfo.hourIndex;
            this.temperatureIndex = otherInfo.temperatureIndex;
            this.weatherStateIndex = otherInfo.weatherStateIndex;
            this.isDayIndex = otherInfo.isDayIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final RWeatherHourlyForecastColumnInfo clone() {
            // Narrows the return type of the superclass clone, so callers get this column info
            // type without casting.
            return (RWeatherHourlyForecastColumnInfo) super.clone();
        }

    }
    /**
     * Set in initRealmContext from the object context; null until then.
     */
    private RWeatherHourlyForecastColumnInfo columnInfo;
    /**
     * Ties this object to its Realm and row, and tracks whether construction has finished; setters
     * check that flag to choose between their default-value path and their normal write path.
     */
    private ProxyState proxyState;
    /**
     * Holds the field names in column order, wrapped as unmodifiable so callers of getFieldNames
     * cannot change the shared list.
     */
    private static final List<String> fieldNames;
    static {
        List<String> fieldNamesList = new ArrayList<String>();
        fieldNamesList.add("hour");
        fieldNamesList.add("temperature");
        fieldNamesList.add("weatherState");
        fieldNamesList.add("isDay");
        fieldNames = Collections.unmodifiableList(fieldNamesList);
    }

    /**
     * If the superclass constructor already triggered a setter, proxyState exists and is reused.
     * Marking construction finished afterwards switches later setters from the default-value path
     * to normal row writes.
     */
    RWeatherHourlyForecastRealmProxy() {
        if (proxyState == null) {
            initRealmContext();
        }
        proxyState.setConstructionFinished();
    }
    private void initRealmContext() {
        // Takes the Realm, row, column info, default-value flag and excluded fields from the
        // current object context, so this proxy can only be built while that context holds values
        // for this class.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (RWeatherHourlyForecastColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RWeatherHourlyForecast>(RWeatherHourlyForecast.class, this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$hour() {
        if (this.proxyState == null) {
            initRealmContext();
        }
        // The Realm is checked before the row is read, so a read on an invalid Realm stops before
        // any data is touched.
        this.proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, but getLong returns a primitive, so null has to be checked first
        // to return a boxed null.
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.hourIndex)) {
            return null;
        }
        // The stored long is narrowed to int, matching the Integer field type.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.hourIndex);
    }

    @Override
    public void realmSet$hour(Integer value) {
        if (this.proxyState == null) {
            initRealmContext();
        }
        // During construction, writes go to the table with the trailing true flag. When
        // acceptDefaultValue is false, the value is dropped, so the model's initial field value
        // never reaches the row; copy relies on this before it sets real values.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.hourIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(this.columnInfo.hourIndex, row.getIndex(), (long) value, true);
            }
            return;
        }
        // This path runs once the proxy is fully built: it checks validity, then writes null or
        // the widened long to the row.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.hourIndex);
        } else {
            this.proxyState.getRow$realm().setLong(this.columnInfo.hourIndex, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RTemperature realmGet$temperature() {
        if (this.proxyState == null) {
            initRealmContext();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // A null link returns null; otherwise the linked row index is wrapped as an RTemperature
        // object from the same Realm, with no excluded fields.
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.temperatureIndex)) {
            return null;
        }
        return (RTemperature) this.proxyState.getRealm$realm().get(RTemperature.class, this.proxyState.getRow$realm().getLink(this.columnInfo.temperatureIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$temperature(RTemperature value) {
        if (this.proxyState == null) {
            initRealmContext();
        }
        // During construction, a temperature is also skipped when "temperature" is in the excluded
        // fields. createOrUpdateUsingJsonObject uses this when its JSON has that key, so the
        // model's initial temperature is not copied into the Realm only to be replaced.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("temperature")) {
                return;
            }
            // An unmanaged value is first copied into this Realm, creating its row, so that a row
            // index exists to link to.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) this.proxyState.getRealm$realm()).copyToRealm((RTemperature) value);
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.columnInfo.temperatureIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // The check compares Realm instances by reference, so an object from another Realm
                // instance, even one on the same file, is rejected.
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != this.proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(this.columnInfo.temperatureIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        // After construction, unmanaged values are not copied as they are during construction.
        // They are rejected together with invalid ones, so callers must pass an object already
        // managed by this Realm.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().nullifyLink(this.columnInfo.temperatureIndex);
        } else {
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != this.proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            this.proxyState.getRow$realm().setLink(this.columnInfo.temperatureIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$weatherState() {
        if (this.proxyState == null) {
            initRealmContext();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // Returns the row's string unchanged; unlike the hour and isDay getters, no separate null
        // check comes before the read.
        return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.weatherStateIndex);
    }

    @Override
    public void realmSet$weatherState(String value) {
        if (this.proxyState == null) {
            initRealmContext();
        }
        // Follows the same construction-time rule as the hour setter: writes go to the table with
        // the trailing true flag only when default values are accepted.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.weatherStateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.weatherStateIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.weatherStateIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.weatherStateIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isDay() {
        if (this.proxyState == null) {
            initRealmContext();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // Checks for null first because getBoolean returns a primitive; a null column yields a
        // null Boolean.
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.isDayIndex)) {
            return null;
        }
        return (boolean) this.proxyState.getRow$realm().getBoolean(this.columnInfo.isDayIndex);
    }

    @Override
    public void realmSet$isDay(Boolean value) {
        if (this.proxyState == null) {
            initRealmContext();
        }
        // During construction, the value is written only if default values are accepted; otherwise
        // the row keeps what it had.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.isDayIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(this.columnInfo.isDayIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.isDayIndex);
        } else {
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.isDayIndex, value);
        }
    }

    /**
     * Calling this again is harmless: an existing class schema is returned as is. The RTemperature
     * schema is created first if absent, so that the temperature property can reference it.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RWeatherHourlyForecast")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RWeatherHourlyForecast");
            realmObjectSchema.add(new Property("hour", RealmFieldType.INTEGER, false, false, false));
            if (!realmSchema.contains("RTemperature")) {
                RTemperatureRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("temperature", RealmFieldType.OBJECT, realmSchema.get("RTemperature")));
            realmObjectSchema.add(new Property("weatherState", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("isDay", RealmFieldType.BOOLEAN, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("RWeatherHourlyForecast");
    }

    /**
     * Builds the table only when it is absent, adding columns in the order hour, temperature,
     * weatherState, isDay. The trailing true on addColumn marks each scalar column nullable, which
     * validateTable later requires.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RWeatherHourlyForecast")) {
            Table table = sharedRealm.getTable("class_RWeatherHourlyForecast");
            table.addColumn(RealmFieldType.INTEGER, "hour", true);
            // The RTemperature table must exist before addColumnLink, because the link column is
            // created pointing at it.
            if (!sharedRealm.hasTable("class_RTemperature")) {
                RTemperatureRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "temperature", sharedRealm.getTable("class_RTemperature"));
            table.addColumn(RealmFieldType.STRING, "weatherState", true);
            table.addColumn(RealmFieldType.BOOLEAN, "isDay", true);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_RWeatherHourlyForecast");
    }

    /**
     * Checks an existing table against this model and returns the column info that the proxies
     * use. Any mismatch throws RealmMigrationNeededException carrying the file path.
     */
    public static RWeatherHourlyForecastColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_RWeatherHourlyForecast")) {
            Table table = sharedRealm.getTable("class_RWeatherHourlyForecast");
            final long columnCount = table.getColumnCount();
            // Fewer than four columns always fails. More are tolerated only when allowExtraColumns
            // is set: with 5 columns and the flag set, a debug line is logged and validation
            // continues; without the flag, it throws.
            if (columnCount != 4) {
                if (columnCount < 4) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 4 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 4 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 4 but was " + columnCount);
                }
            }
            // Gathers each existing column's name and type, so the per-field checks below can test
            // presence and type by name regardless of column order.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // The column info is resolved before the presence checks, so index lookups by name
            // happen here first.
            final RWeatherHourlyForecastColumnInfo columnInfo = new RWeatherHourlyForecastColumnInfo(sharedRealm.getPath(), table);

            if (!columnTypes.containsKey("hour")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hour' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("hour") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'hour' in existing Realm file.");
            }
            // Requires a nullable column, since the field is a boxed Integer that may hold null.
            if (!table.isColumnNullable(columnInfo.hourIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hour' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'hour' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("temperature")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'temperature' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("temperature") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RTemperature' for field 'temperature'");
            }
            // The link is checked as a whole: the RTemperature table must exist, and the column's
            // link target must have the same schema as that table.
            if (!sharedRealm.hasTable("class_RTemperature")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RTemperature' for field 'temperature'");
            }
            Table temperatureTable = sharedRealm.getTable("class_RTemperature");
            if (!table.getLinkTarget(columnInfo.temperatureIndex).hasSameSchema(temperatureTable)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'temperature': '" + table.getLinkTarget(columnInfo.temperatureIndex).getName() + "' expected - was '" + temperatureTable.getName() + "'");
            }
            if (!columnTypes.containsKey("weatherState")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'weatherState' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("weatherState") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'weatherState' in existing Realm file.");
            }
            // Requires a nullable column, since the field is a String that may hold null.
            if (!table.isColumnNullable(columnInfo.weatherStateIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'weatherState' is required. Either set @Required to field 'weatherState' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("isDay")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isDay' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isDay") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Boolean' for field 'isDay' in existing Realm file.");
            }
            // Requires a nullable column, since the field is a boxed Boolean that may hold null.
            if (!table.isColumnNullable(columnInfo.isDayIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isDay' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'isDay' or migrate using RealmObjectSchema.setNullable().");
            }
            return columnInfo;
        }
        // Reached only when the table does not exist at all.
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RWeatherHourlyForecast' class is missing from the schema for this Realm.");
    }

    public static String getTableName() {
        // Uses the same "class_" prefixed name as initTable and validateTable.
        return "class_RWeatherHourlyForecast";
    }

    public static List<String> getFieldNames() {
        return fieldNames;
    }

    /**
     * Always creates a new row, with default values accepted; update is only passed on to the
     * nested RTemperature. Absent keys leave initial values, and explicit nulls clear fields. For
     * example, {"hour":5,"temperature":null} gives hour 5, a null link, and defaults elsewhere.
     * Unknown keys are ignored.
     */
    @SuppressWarnings("cast")
    public static RWeatherHourlyForecast createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Excluding temperature when the key is present keeps the model's initial temperature from
        // being copied into the Realm before the JSON value replaces it.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("temperature")) {
            excludeFields.add("temperature");
        }
        RWeatherHourlyForecast obj = realm.createObjectInternal(RWeatherHourlyForecast.class, true, excludeFields);
        final RWeatherHourlyForecastRealmProxyInterface objProxy = (RWeatherHourlyForecastRealmProxyInterface) obj;
        if (json.has("hour")) {
            if (json.isNull("hour")) {
                objProxy.realmSet$hour(null);
            } else {
                // getInt reads the value as an int before it is boxed for the nullable setter.
                objProxy.realmSet$hour((int) json.getInt("hour"));
            }
        }
        if (json.has("temperature")) {
            if (json.isNull("temperature")) {
                objProxy.realmSet$temperature(null);
            } else {
                RTemperature temperatureObj = RTemperatureRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("temperature"), update);
                objProxy.realmSet$temperature(temperatureObj);
            }
        }
        if (json.has("weatherState")) {
            if (json.isNull("weatherState")) {
                objProxy.realmSet$weatherState(null);
            } else {
                objProxy.realmSet$weatherState((java.lang.String) json.getString("weatherState"));
            }
        }
        if (json.has("isDay")) {
            if (json.isNull("isDay")) {
                objProxy.realmSet$isDay(null);
            } else {
                objProxy.realmSet$isDay((boolean) json.getBoolean("isDay"));
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged object while reading, then copies it into the Realm once the whole JSON
     * object is consumed. The reader must be positioned at the start of an object.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static RWeatherHourlyForecast createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RWeatherHourlyForecast obj = new RWeatherHourlyForecast();
        final RWeatherHourlyForecastRealmProxyInterface objProxy = (RWeatherHourlyForecastRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("hour")) {
                // A JSON null has to be consumed with skipValue before the next name is read; the
                // field is then set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$hour(null);
                } else {
                    objProxy.realmSet$hour((int) reader.nextInt());
                }
            } else if (name.equals("temperature")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$temperature(null);
                } else {
                    // The nested object is read from the same reader, so the stream moves past the
                    // entire temperature object before the loop continues.
                    RTemperature temperatureObj = RTemperatureRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$temperature(temperatureObj);
                }
            } else if (name.equals("weatherState")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$weatherState(null);
                } else {
                    objProxy.realmSet$weatherState((java.lang.String) reader.nextString());
                }
            } else if (name.equals("isDay")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$isDay(null);
                } else {
                    objProxy.realmSet$isDay((boolean) reader.nextBoolean());
                }
            } else {
                // Values under unrecognized names are consumed and discarded, so extra JSON fields
                // do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * An object owned by a Realm on a different thread is rejected. One already in a Realm with
     * the same path is returned unchanged. Otherwise a copy made earlier in this operation is
     * reused through the cache, or a new copy is made.
     */
    public static RWeatherHourlyForecast copyOrUpdate(Realm realm, RWeatherHourlyForecast object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RWeatherHourlyForecast) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * The row is created with default values rejected, so the model's initial field values are not
     * written; every field is then set from the source.
     */
    public static RWeatherHourlyForecast copy(Realm realm, RWeatherHourlyForecast newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RWeatherHourlyForecast) cachedRealmObject;
        } else {
            // rejecting default values
            RWeatherHourlyForecast realmObject = realm.createObjectInternal(RWeatherHourlyForecast.class, false, Collections.<String>emptyList());
            // The new copy is cached before its fields are copied, so a reference chain that leads
            // back to newObject through temperature resolves to this copy instead of recursing.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            final RWeatherHourlyForecastRealmProxyInterface realmObjectSource = (RWeatherHourlyForecastRealmProxyInterface) newObject;
            final RWeatherHourlyForecastRealmProxyInterface realmObjectCopy = (RWeatherHourlyForecastRealmProxyInterface) realmObject;
            realmObjectCopy.realmSet$hour(realmObjectSource.realmGet$hour());

            // A temperature already copied in this operation is reused from the cache; otherwise
            // copyOrUpdate copies it or returns it as is when it already lives in this Realm.
            RTemperature temperatureObj = realmObjectSource.realmGet$temperature();
            if (temperatureObj != null) {
                RTemperature cachetemperature = (RTemperature) cache.get(temperatureObj);
                if (cachetemperature != null) {
                    realmObjectCopy.realmSet$temperature(cachetemperature);
                } else {
                    realmObjectCopy.realmSet$temperature(RTemperatureRealmProxy.copyOrUpdate(realm, temperatureObj, update, cache));
                }
            } else {
                realmObjectCopy.realmSet$temperature(null);
            }
            realmObjectCopy.realmSet$weatherState(realmObjectSource.realmGet$weatherState());
            realmObjectCopy.realmSet$isDay(realmObjectSource.realmGet$isDay());
            return realmObject;
        }
    }

    /**
     * Adds one row and returns its index. An object already managed by a Realm with the same path
     * returns its existing row index and is not inserted again. Null fields are skipped, so those
     * columns keep whatever the new row started with.
     */
    public static long insert(Realm realm, RWeatherHourlyForecast object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RWeatherHourlyForecast.class);
        long tableNativePtr = table.getNativeTablePointer();
        RWeatherHourlyForecastColumnInfo columnInfo = (RWeatherHourlyForecastColumnInfo) realm.schema.getColumnInfo(RWeatherHourlyForecast.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // The row index is cached before nested objects are handled, so a later reference to this
        // object reuses this row.
        cache.put(object, rowIndex);
        Integer realmGet$hour = ((RWeatherHourlyForecastRealmProxyInterface)object).realmGet$hour();
        if (realmGet$hour != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.hourIndex, rowIndex, realmGet$hour, false);
        }

        RTemperature temperatureObj = ((RWeatherHourlyForecastRealmProxyInterface)object).realmGet$temperature();
        if (temperatureObj != null) {
            // A temperature already inserted in this operation reuses its cached row index;
            // otherwise it is inserted first, and the new index is used for the link.
            Long cacheTemperature = cache.get(temperatureObj);
            if (cacheTemperature == null) {
                cacheTemperature = RTemperatureRealmProxy.insert(realm, temperatureObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.temperatureIndex, rowIndex, cacheTemperature, false);
        }

        String realmGet$weatherState = ((RWeatherHourlyForecastRealmProxyInterface)object).realmGet$weatherState();
        if (realmGet$weatherState != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.weatherStateIndex, rowIndex, realmGet$weatherState, false);
        }

        Boolean realmGet$isDay = ((RWeatherHourlyForecastRealmProxyInterface)object).realmGet$isDay();
        if (realmGet$isDay != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.isDayIndex, rowIndex, realmGet$isDay, false);
        }

        return rowIndex;
    }

    /**
     * Fetches the table, native pointer and column info once for the whole batch. Objects already
     * in the cache are skipped, so a repeated element yields one row. Each element is cast to
     * RWeatherHourlyForecast, so any other model type throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RWeatherHourlyForecast.class);
        long tableNativePtr = table.getNativeTablePointer();
        RWeatherHourlyForecastColumnInfo columnInfo = (RWeatherHourlyForecastColumnInfo) realm.schema.getColumnInfo(RWeatherHourlyForecast.class);
        RWeatherHourlyForecast object = null;
        while (objects.hasNext()) {
            object = (RWeatherHourlyForecast) objects.next();
            if(!cache.containsKey(object)) {
                // An object managed by a Realm with the same path is only recorded with its
                // existing row index, so later links can point at it.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Integer realmGet$hour = ((RWeatherHourlyForecastRealmProxyInterface)object).realmGet$hour();
                if (realmGet$hour != null) {
                  Table.nativeSetLong(tableNativePtr, columnInfo.hourIndex, rowIndex, realmGet$hour, false);
                }

                RTemperature temperatureObj = ((RWeatherHourlyForecastRealmProxyInterface)object).realmGet$temperature();
                if (temperatureObj != null) {
                    Long cacheTemperature = cache.get(temperatureObj);
                    if (cacheTemperature == null) {
                        cacheTemperature = RTemperatureRealmProxy.insert(realm, temperatureObj, cache);
                  }
                  table.setLink(columnInfo.temperatureIndex, rowIndex, cacheTemperature, false);
                }

                String realmGet$weatherState = ((RWeatherHourlyForecastRealmProxyInterface)object).realmGet$weatherState();
                if (realmGet$weatherState != null) {
                  Table.nativeSetString(tableNativePtr, columnInfo.weatherStateIndex, rowIndex, realmGet$weatherState, false);
                }

                Boolean realmGet$isDay = ((RWeatherHourlyForecastRealmProxyInterface)object).realmGet$isDay();
                if (realmGet$isDay != null) {
                  Table.nativeSetBoolean(tableNativePtr, columnInfo.isDayIndex, rowIndex, realmGet$isDay, false);
                }

            }
        }
    }

    /**
     * Like insert, but each null is written explicitly as a null value or a cleared link, and
     * nested temperatures go through RTemperatureRealmProxy.insertOrUpdate. There is no lookup of
     * an existing row for this class, so an unmanaged object always gets a new row.
     */
    public static long insertOrUpdate(Realm realm, RWeatherHourlyForecast object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RWeatherHourlyForecast.class);
        long tableNativePtr = table.getNativeTablePointer();
        RWeatherHourlyForecastColumnInfo columnInfo = (RWeatherHourlyForecastColumnInfo) realm.schema.getColumnInfo(RWeatherHourlyForecast.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Integer realmGet$hour = ((RWeatherHourlyForecastRealmProxyInterface)object).realmGet$hour();
        if (realmGet$hour != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.hourIndex, rowIndex, realmGet$hour, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.hourIndex, rowIndex, false);
        }

        RTemperature temperatureObj = ((RWeatherHourlyForecastRealmProxyInterface)object).realmGet$temperature();
        if (temperatureObj != null) {
            Long cacheTemperature = cache.get(temperatureObj);
            if (cacheTemperature == null) {
                cacheTemperature = RTemperatureRealmProxy.insertOrUpdate(realm, temperatureObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.temperatureIndex, rowIndex, cacheTemperature, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.temperatureIndex, rowIndex);
        }

        String realmGet$weatherState = ((RWeatherHourlyForecastRealmProxyInterface)object).realmGet$weatherState();
        if (realmGet$weatherState != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.weatherStateIndex, rowIndex, realmGet$weatherState, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.weatherStateIndex, rowIndex, false);
        }

        Boolean realmGet$isDay = ((RWeatherHourlyForecastRealmProxyInterface)object).realmGet$isDay();
        if (realmGet$isDay != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.isDayIndex, rowIndex, realmGet$isDay, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.isDayIndex, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: it resolves the table and columns once, skips cached objects,
     * and records objects already managed by a Realm with the same path under their existing row
     * index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RWeatherHourlyForecast.class);
        long tableNativePtr = table.getNativeTablePointer();
        RWeatherHourlyForecastColumnInfo columnInfo = (RWeatherHourlyForecastColumnInfo) realm.schema.getColumnInfo(RWeatherHourlyForecast.class);
        RWeatherHourlyForecast object = null;
        while (objects.hasNext()) {
            object = (RWeatherHourlyForecast) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Integer realmGet$hour = ((RWeatherHourlyForecastRealmProxyInterface)object).realmGet$hour();
                if (realmGet$hour != null) {
                  Table.nativeSetLong(tableNativePtr, columnInfo.hourIndex, rowIndex, realmGet$hour, false);
                } else {
                  Table.nativeSetNull(tableNativePtr, columnInfo.hourIndex, rowIndex, false);
                }

                RTemperature temperatureObj = ((RWeatherHourlyForecastRealmProxyInterface)object).realmGet$temperature();
                if (temperatureObj != null) {
                    Long cacheTemperature = cache.get(temperatureObj);
                    if (cacheTemperature == null) {
                        cacheTemperature = RTemperatureRealmProxy.insertOrUpdate(realm, temperatureObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.temperatureIndex, rowIndex, cacheTemperature, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.temperatureIndex, rowIndex);
                }

                String realmGet$weatherState = ((RWeatherHourlyForecastRealmProxyInterface)object).realmGet$weatherState();
                if (realmGet$weatherState != null) {
                  Table.nativeSetString(tableNativePtr, columnInfo.weatherStateIndex, rowIndex, realmGet$weatherState, false);
                } else {
                  Table.nativeSetNull(tableNativePtr, columnInfo.weatherStateIndex, rowIndex, false);
                }

                Boolean realmGet$isDay = ((RWeatherHourlyForecastRealmProxyInterface)object).realmGet$isDay();
                if (realmGet$isDay != null) {
                  Table.nativeSetBoolean(tableNativePtr, columnInfo.isDayIndex, rowIndex, realmGet$isDay, false);
                } else {
                  Table.nativeSetNull(tableNativePtr, columnInfo.isDayIndex, rowIndex, false);
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy limited to maxDepth levels of links, returning null past that depth
     * or for a null input. With maxDepth 1, the copy at depth 0 gets temperature copied at depth
     * 1, and anything RTemperature links to, at depth 2, comes back null.
     */
    public static RWeatherHourlyForecast createDetachedCopy(RWeatherHourlyForecast realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RWeatherHourlyForecast unmanagedObject;
        // minDepth records the shallowest depth at which this object was copied. If it was first
        // met at depth 2 and now at depth 1, the same instance is refilled with one more level of
        // link budget, and minDepth becomes 1.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RWeatherHourlyForecast)cachedObject.object;
            }
            unmanagedObject = (RWeatherHourlyForecast)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new RWeatherHourlyForecast();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        final RWeatherHourlyForecastRealmProxyInterface unmanagedCopy = (RWeatherHourlyForecastRealmProxyInterface) unmanagedObject;
        final RWeatherHourlyForecastRealmProxyInterface realmSource = (RWeatherHourlyForecastRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$hour(realmSource.realmGet$hour());

        // Deep copy of temperature
        unmanagedCopy.realmSet$temperature(RTemperatureRealmProxy.createDetachedCopy(realmSource.realmGet$temperature(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$weatherState(realmSource.realmGet$weatherState());
        unmanagedCopy.realmSet$isDay(realmSource.realmGet$isDay());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when the object is no longer valid. Otherwise it gives, for
     * example, RWeatherHourlyForecast =
     * [{hour:5},{temperature:RTemperature},{weatherState:null},{isDay:true}]. The linked object
     * shows only as its class name, so there is no nested printing.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RWeatherHourlyForecast = [");
        stringBuilder.append("{hour:");
        stringBuilder.append(realmGet$hour() != null ? realmGet$hour() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{temperature:");
        stringBuilder.append(realmGet$temperature() != null ? "RTemperature" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weatherState:");
        stringBuilder.append(realmGet$weatherState() != null ? realmGet$weatherState() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDay:");
        stringBuilder.append(realmGet$isDay() != null ? realmGet$isDay() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and row index with the 17 and 31 multipliers, so proxies
     * for the same row of the same file hash equally. XOR-ing rowIndex with its upper 32 bits
     * folds the long into an int. proxyState must be set, or this throws NullPointerException.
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

}
