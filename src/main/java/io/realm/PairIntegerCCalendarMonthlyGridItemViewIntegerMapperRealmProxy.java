/*
 * Maps PairIntegerCCalendarMonthlyGridItemViewIntegerMapper objects onto a Realm table whose
 * primary key is the nullable string column "pairKey" and whose only other column, "pairValue",
 * links to a row of the RCalendarMonthlyGridItemView table. Static methods create or check that
 * table layout, copy plain objects into the Realm (through proxies, or straight into rows by
 * index), build managed objects from JSON, and turn managed objects back into plain detached
 * copies. Proxy instances hold no field values: each accessor reads or writes its row through a
 * ProxyState taken from the thread's BaseRealm.objectContext. Callers must set that context just
 * before constructing a proxy and clear it afterwards. Copy and insert paths share a cache keyed
 * by source object, so an object reached twice, or through a cycle of links, is written only once.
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

import kr.co.talvatix.android.couple.between.api.model.PairIntegerCCalendarMonthlyGridItemViewIntegerMapper;
import kr.co.talvatix.android.couple.model.viewmodel.RCalendarMonthlyGridItemView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for PairIntegerCCalendarMonthlyGridItemViewIntegerMapper: each accessor reads or writes the "class_PairIntegerCCalendarMonthlyGridItemViewIntegerMapper" row instead of a Java field.
 */
public class PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxy extends PairIntegerCCalendarMonthlyGridItemViewIntegerMapper
        implements RealmObjectProxy, PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxyInterface {

    /**
     * Holds the column position of each field in the table, resolved once per table, so accessors
     * can reach cells by number instead of by name.
     */
    static final class PairIntegerCCalendarMonthlyGridItemViewIntegerMapperColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Column number of "pairKey"; validateTable also compares it with the table's primary key
         * column.
         */
        public long pairKeyIndex;
        /**
         * Column number of the "pairValue" link column, used for every get, set and nullify of the
         * link.
         */
        public long pairValueIndex;

        /**
         * Resolves both columns by name in the given table; the map, sized for the two fields,
         * lets code that knows only field names find the same columns.
         */
        PairIntegerCCalendarMonthlyGridItemViewIntegerMapperColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.pairKeyIndex = getValidColumnIndex(path, table, "PairIntegerCCalendarMonthlyGridItemViewIntegerMapper", "pairKey");
            indicesMap.put("pairKey", this.pairKeyIndex);
            this.pairValueIndex = getValidColumnIndex(path, table, "PairIntegerCCalendarMonthlyGridItemViewIntegerMapper", "pairValue");
            indicesMap.put("pairValue", this.pairValueIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Takes over both column numbers and the indices map from another instance; the cast
         * throws ClassCastException if other is a different ColumnInfo type.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final PairIntegerCCalendarMonthlyGridItemViewIntegerMapperColumnInfo otherInfo = (PairIntegerCCalendarMonthlyGridItemViewIntegerMapperColumnInfo) other;
            this.pairKeyIndex = otherInfo.pairKeyIndex;
            this.pairValueIndex = otherInfo.pairValueIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Relies on the superclass clone and only narrows the return type so callers get this
         * class back without a cast.
         */
        @Override
        public final PairIntegerCCalendarMonthlyGridItemViewIntegerMapperColumnInfo clone() {
            return (PairIntegerCCalendarMonthlyGridItemViewIntegerMapperColumnInfo) super.clone();
        }
    }
    /**
     * Column numbers for this proxy's table, filled together with proxyState by
     * injectObjectContext.
     */
    private PairIntegerCCalendarMonthlyGridItemViewIntegerMapperColumnInfo columnInfo;
    /**
     * Stays null until injectObjectContext runs, which is why every accessor checks it before use.
     */
    private ProxyState<PairIntegerCCalendarMonthlyGridItemViewIntegerMapper> proxyState;
    /**
     * Field names in declaration order, pairKey then pairValue; wrapped as unmodifiable so the
     * list handed out by getFieldNames cannot be altered.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("pairKey");
        fieldNames.add("pairValue");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Reads its row and Realm from the thread's object context, so createOrUpdateUsingJsonObject
     * and copyOrUpdate set that context right before calling new. setConstructionFinished ends the
     * phase in which setter calls count as default values from the model's field initializers.
     */
    PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies everything the proxy needs from the current thread's object context: Realm, row,
     * column numbers, whether default values may be written, and which fields to skip.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PairIntegerCCalendarMonthlyGridItemViewIntegerMapperColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PairIntegerCCalendarMonthlyGridItemViewIntegerMapper>(PairIntegerCCalendarMonthlyGridItemViewIntegerMapper.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs first so a closed or unusable Realm fails before the row is read; the cell
     * is read directly by its column number.
     */
    @SuppressWarnings("cast")
    public String realmGet$pairKey() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pairKeyIndex);
    }

    /**
     * Writes to the primary key are ignored while the object is still being built, because the key
     * was already given when the row was created; after that every call throws once the Realm has
     * been checked.
     */
    public void realmSet$pairKey(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'pairKey' cannot be changed after object was created.");
    }

    /**
     * A null link gives null; otherwise the Realm builds a proxy for the linked row, with default
     * values off and no excluded fields.
     */
    @SuppressWarnings("cast")
    public RCalendarMonthlyGridItemView realmGet$pairValue() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.pairValueIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RCalendarMonthlyGridItemView.class, proxyState.getRow$realm().getLink(columnInfo.pairValueIndex), false, Collections.<String>emptyList());
    }

    /**
     * Works in two modes: while the proxy is being built, the value is a default from the model's
     * initializer and obeys the context's flags; afterwards it is a normal write that requires an
     * open Realm.
     */
    public void realmSet$pairValue(RCalendarMonthlyGridItemView value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // Defaults are dropped when the context forbids them, for example in copy, so a
            // pairValue set in a field initializer never creates a linked object.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // JSON and other callers list pairValue here when they will set it themselves right
            // after creation; createOrUpdateUsingJsonObject does so whenever the JSON has the key.
            if (proxyState.getExcludeFields$realm().contains("pairValue")) {
                return;
            }
            // An unmanaged default is first copied into this Realm, because a link can only point
            // at an existing row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.pairValueIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // The final true marks the link write as a default value, unlike the normal path's
            // setLink.
            row.getTable().setLink(columnInfo.pairValueIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Normal write: a null value clears the link instead of failing.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.pairValueIndex);
            return;
        }
        // Unlike the construction path, an unmanaged value is not copied in here; callers must
        // pass an object already stored in a Realm.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Compares the two Realm instances by reference, so an object from a separate instance of
        // the same file is rejected as well.
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.pairValueIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Adds this class to the schema only if it is missing, creating the
     * RCalendarMonthlyGridItemView class first because the pairValue property needs that class's
     * schema as its link target. pairKey is a nullable, indexed string primary key.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("PairIntegerCCalendarMonthlyGridItemViewIntegerMapper")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("PairIntegerCCalendarMonthlyGridItemViewIntegerMapper");
            realmObjectSchema.add(new Property("pairKey", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED));
            if (!realmSchema.contains("RCalendarMonthlyGridItemView")) {
                RCalendarMonthlyGridItemViewRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("pairValue", RealmFieldType.OBJECT, realmSchema.get("RCalendarMonthlyGridItemView")));
            return realmObjectSchema;
        }
        return realmSchema.get("PairIntegerCCalendarMonthlyGridItemViewIntegerMapper");
    }

    /**
     * Creates the storage table only if absent; the link target table must exist before
     * addColumnLink can refer to it, and the search index on pairKey is added before it is made
     * the primary key.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_PairIntegerCCalendarMonthlyGridItemViewIntegerMapper")) {
            Table table = sharedRealm.getTable("class_PairIntegerCCalendarMonthlyGridItemViewIntegerMapper");
            table.addColumn(RealmFieldType.STRING, "pairKey", Table.NULLABLE);
            if (!sharedRealm.hasTable("class_RCalendarMonthlyGridItemView")) {
                RCalendarMonthlyGridItemViewRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "pairValue", sharedRealm.getTable("class_RCalendarMonthlyGridItemView"));
            table.addSearchIndex(table.getColumnIndex("pairKey"));
            table.setPrimaryKey("pairKey");
            return table;
        }
        return sharedRealm.getTable("class_PairIntegerCCalendarMonthlyGridItemViewIntegerMapper");
    }

    /**
     * Checks an existing table against this class and throws RealmMigrationNeededException at the
     * first mismatch. Column count must be exactly 2; with allowExtraColumns, more is only logged,
     * so a 3-column table passes this step when the flag is true and throws when it is false.
     * Fewer than 2 always throws.
     */
    public static PairIntegerCCalendarMonthlyGridItemViewIntegerMapperColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_PairIntegerCCalendarMonthlyGridItemViewIntegerMapper")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'PairIntegerCCalendarMonthlyGridItemViewIntegerMapper' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_PairIntegerCCalendarMonthlyGridItemViewIntegerMapper");
        final long columnCount = table.getColumnCount();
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
        // Builds a name-to-type map from the columns actually stored, so the checks below work
        // whatever order the columns are in.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Resolving the column numbers here lets the primary key check compare positions instead
        // of names.
        final PairIntegerCCalendarMonthlyGridItemViewIntegerMapperColumnInfo columnInfo = new PairIntegerCCalendarMonthlyGridItemViewIntegerMapperColumnInfo(sharedRealm.getPath(), table);

        // The table must have a primary key, and it must sit on exactly the pairKey column.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'pairKey' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.pairKeyIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field pairKey");
            }
        }

        if (!columnTypes.containsKey("pairKey")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'pairKey' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pairKey") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'pairKey' in existing Realm file.");
        }
        // pairKey must accept null, matching the Table.NULLABLE flag used in initTable.
        if (!table.isColumnNullable(columnInfo.pairKeyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'pairKey' is required. Either set @Required to field 'pairKey' or migrate using RealmObjectSchema.setNullable().");
        }
        // A search index on pairKey is also required, as initTable creates one.
        if (!table.hasSearchIndex(table.getColumnIndex("pairKey"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'pairKey' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("pairValue")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'pairValue' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pairValue") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RCalendarMonthlyGridItemView' for field 'pairValue' in existing Realm file.");
        }
        // The link target table must exist and have the same schema as the table the pairValue
        // column actually points to.
        if (!sharedRealm.hasTable("class_RCalendarMonthlyGridItemView")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RCalendarMonthlyGridItemView' for field 'pairValue'");
        }
        Table table_pairValue = sharedRealm.getTable("class_RCalendarMonthlyGridItemView");
        if (!table.getLinkTarget(columnInfo.pairValueIndex).hasSameSchema(table_pairValue)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'pairValue': '" + table.getLinkTarget(columnInfo.pairValueIndex).getName() + "' expected - was '" + table_pairValue.getName() + "'");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_PairIntegerCCalendarMonthlyGridItemViewIntegerMapper";
    }

    /**
     * Returns the same unmodifiable list on every call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update, an existing row whose pairKey equals the JSON key is reused, where a JSON null
     * key matches the first row with a null key; if none matches, or update is false, a new row is
     * created with that key. A JSON object without any "pairKey" entry throws
     * IllegalArgumentException only when no existing row was reused.
     */
    @SuppressWarnings("cast")
    public static PairIntegerCCalendarMonthlyGridItemViewIntegerMapper createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Names the fields the JSON will set itself, so the new proxy skips their model defaults.
        final List<String> excludeFields = new ArrayList<String>(1);
        PairIntegerCCalendarMonthlyGridItemViewIntegerMapper obj = null;
        if (update) {
            Table table = realm.getTable(PairIntegerCCalendarMonthlyGridItemViewIntegerMapper.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("pairKey")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("pairKey"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are turned off so wrapping an existing row cannot overwrite
                    // its stored values with model defaults.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(PairIntegerCCalendarMonthlyGridItemViewIntegerMapper.class), false, Collections.<String> emptyList());
                    obj = new io.realm.PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxy();
                } finally {
                    // Cleared in finally so a failing constructor cannot leave this row in the
                    // context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("pairValue")) {
                excludeFields.add("pairValue");
            }
            if (json.has("pairKey")) {
                if (json.isNull("pairKey")) {
                    // Creates the row with a null primary key and lets defaults apply, except for
                    // fields in excludeFields.
                    obj = (io.realm.PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxy) realm.createObjectInternal(PairIntegerCCalendarMonthlyGridItemViewIntegerMapper.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxy) realm.createObjectInternal(PairIntegerCCalendarMonthlyGridItemViewIntegerMapper.class, json.getString("pairKey"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pairKey'.");
            }
        }
        // A field absent from the JSON is left untouched, so on update the existing link survives;
        // an explicit JSON null clears it, and a nested object is created or updated by the same
        // rule, with the same update flag.
        if (json.has("pairValue")) {
            if (json.isNull("pairValue")) {
                ((PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxyInterface) obj).realmSet$pairValue(null);
            } else {
                RCalendarMonthlyGridItemView pairValueObj = RCalendarMonthlyGridItemViewRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("pairValue"), update);
                ((PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxyInterface) obj).realmSet$pairValue(pairValueObj);
            }
        }
        return obj;
    }

    /**
     * Fills a new unmanaged object while reading, then copies it into the Realm with copyToRealm,
     * so no existing row is updated. Unknown keys are skipped; if "pairKey" never appears, even as
     * null, the whole object is consumed and then IllegalArgumentException is thrown.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static PairIntegerCCalendarMonthlyGridItemViewIntegerMapper createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        PairIntegerCCalendarMonthlyGridItemViewIntegerMapper obj = new PairIntegerCCalendarMonthlyGridItemViewIntegerMapper();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("pairKey")) {
                // A null token is consumed with skipValue because JsonReader.nextString throws
                // when the next token is null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxyInterface) obj).realmSet$pairKey(null);
                } else {
                    ((PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxyInterface) obj).realmSet$pairKey((String) reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("pairValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxyInterface) obj).realmSet$pairValue(null);
                } else {
                    // The nested object is read from the same reader, which then stands after its
                    // closing brace, ready for the next name.
                    RCalendarMonthlyGridItemView pairValueObj = RCalendarMonthlyGridItemViewRealmProxy.createUsingJsonStream(realm, reader);
                    ((PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxyInterface) obj).realmSet$pairValue(pairValueObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pairKey'.");
        }
        // The returned object is the managed copy, not the unmanaged object filled above.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Rejects objects owned by a Realm on another thread and returns objects already managed by a
     * Realm with the same file path unchanged. The cache maps source objects to their managed
     * results, so repeats and cycles reuse one row. With update, a row with the same pairKey is
     * reused and update rewrites its link; without a match the method falls back to copy.
     */
    public static PairIntegerCCalendarMonthlyGridItemViewIntegerMapper copyOrUpdate(Realm realm, PairIntegerCCalendarMonthlyGridItemViewIntegerMapper object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PairIntegerCCalendarMonthlyGridItemViewIntegerMapper) cachedRealmObject;
        } else {
            PairIntegerCCalendarMonthlyGridItemViewIntegerMapper realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(PairIntegerCCalendarMonthlyGridItemViewIntegerMapper.class);
                long pkColumnIndex = table.getPrimaryKey();
                String value = ((PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxyInterface) object).realmGet$pairKey();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(PairIntegerCCalendarMonthlyGridItemViewIntegerMapper.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxy();
                        // Cached before update runs, so a nested link back to this object resolves
                        // to this proxy instead of another lookup.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // With no matching row the object is created by copy, which still gets the
                    // caller's update flag, so nested objects may be updated.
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
     * Creates the row with the source's key and default values off, then caches the new proxy
     * before following pairValue, so a link cycle that returns to newObject gets this proxy
     * instead of recursing again.
     */
    public static PairIntegerCCalendarMonthlyGridItemViewIntegerMapper copy(Realm realm, PairIntegerCCalendarMonthlyGridItemViewIntegerMapper newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PairIntegerCCalendarMonthlyGridItemViewIntegerMapper) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            PairIntegerCCalendarMonthlyGridItemViewIntegerMapper realmObject = realm.createObjectInternal(PairIntegerCCalendarMonthlyGridItemViewIntegerMapper.class, ((PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxyInterface) newObject).realmGet$pairKey(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            // A linked object already copied in this call is reused from the cache; otherwise it
            // is copied or updated with the same flag, and a null source link leaves the new row
            // unlinked.
            RCalendarMonthlyGridItemView pairValueObj = ((PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxyInterface) newObject).realmGet$pairValue();
            if (pairValueObj != null) {
                RCalendarMonthlyGridItemView cachepairValue = (RCalendarMonthlyGridItemView) cache.get(pairValueObj);
                if (cachepairValue != null) {
                    ((PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxyInterface) realmObject).realmSet$pairValue(cachepairValue);
                } else {
                    ((PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxyInterface) realmObject).realmSet$pairValue(RCalendarMonthlyGridItemViewRealmProxy.copyOrUpdate(realm, pairValueObj, update, cache));
                }
            } else {
                ((PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxyInterface) realmObject).realmSet$pairValue(null);
            }
            return realmObject;
        }
    }

    /**
     * Writes the object straight into table rows without building proxies and returns its row
     * index; an object already managed by a Realm with the same path just returns its own index.
     * An existing row with the same key throws: inserting two objects keyed "a" adds a row for the
     * first and throws on the second.
     */
    public static long insert(Realm realm, PairIntegerCCalendarMonthlyGridItemViewIntegerMapper object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PairIntegerCCalendarMonthlyGridItemViewIntegerMapper.class);
        long tableNativePtr = table.getNativeTablePointer();
        PairIntegerCCalendarMonthlyGridItemViewIntegerMapperColumnInfo columnInfo = (PairIntegerCCalendarMonthlyGridItemViewIntegerMapperColumnInfo) realm.schema.getColumnInfo(PairIntegerCCalendarMonthlyGridItemViewIntegerMapper.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxyInterface) object).realmGet$pairKey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the link is followed so a nested insert that leads back here finds this
        // row index instead of inserting again.
        cache.put(object, rowIndex);

        RCalendarMonthlyGridItemView pairValueObj = ((PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxyInterface) object).realmGet$pairValue();
        if (pairValueObj != null) {
            Long cachepairValue = cache.get(pairValueObj);
            if (cachepairValue == null) {
                cachepairValue = RCalendarMonthlyGridItemViewRealmProxy.insert(realm, pairValueObj, cache);
            }
            // The linked row index comes from the cache or from a nested insert; the false flag
            // makes it a normal write, not a default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.pairValueIndex, rowIndex, cachepairValue, false);
        }
        return rowIndex;
    }

    /**
     * Skips objects already in the cache, for example ones inserted earlier as another object's
     * pairValue.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            PairIntegerCCalendarMonthlyGridItemViewIntegerMapper object = (PairIntegerCCalendarMonthlyGridItemViewIntegerMapper) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Same as insert, except a row with a matching key is reused instead of rejected, and a null
     * pairValue clears the link explicitly because the reused row may still hold an old one.
     */
    public static long insertOrUpdate(Realm realm, PairIntegerCCalendarMonthlyGridItemViewIntegerMapper object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PairIntegerCCalendarMonthlyGridItemViewIntegerMapper.class);
        long tableNativePtr = table.getNativeTablePointer();
        PairIntegerCCalendarMonthlyGridItemViewIntegerMapperColumnInfo columnInfo = (PairIntegerCCalendarMonthlyGridItemViewIntegerMapperColumnInfo) realm.schema.getColumnInfo(PairIntegerCCalendarMonthlyGridItemViewIntegerMapper.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxyInterface) object).realmGet$pairKey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);

        RCalendarMonthlyGridItemView pairValueObj = ((PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxyInterface) object).realmGet$pairValue();
        if (pairValueObj != null) {
            Long cachepairValue = cache.get(pairValueObj);
            if (cachepairValue == null) {
                cachepairValue = RCalendarMonthlyGridItemViewRealmProxy.insertOrUpdate(realm, pairValueObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pairValueIndex, rowIndex, cachepairValue, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.pairValueIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Skips objects the cache already holds, so an object reached earlier through a link is not
     * written twice.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            PairIntegerCCalendarMonthlyGridItemViewIntegerMapper object = (PairIntegerCCalendarMonthlyGridItemViewIntegerMapper) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy, following links only down to maxDepth; with maxDepth 0 the copy
     * keeps pairKey but pairValue becomes null, since the linked object is at depth 1. The cache
     * remembers the shallowest depth each object was copied at: one first reached at depth 2 with
     * maxDepth 2 lost its link, so reaching it again at depth 1 refills the same instance, now
     * with pairValue copied at depth 2.
     */
    public static PairIntegerCCalendarMonthlyGridItemViewIntegerMapper createDetachedCopy(PairIntegerCCalendarMonthlyGridItemViewIntegerMapper realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PairIntegerCCalendarMonthlyGridItemViewIntegerMapper unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PairIntegerCCalendarMonthlyGridItemViewIntegerMapper) cachedObject.object;
            } else {
                unmanagedObject = (PairIntegerCCalendarMonthlyGridItemViewIntegerMapper) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new PairIntegerCCalendarMonthlyGridItemViewIntegerMapper();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxyInterface) unmanagedObject).realmSet$pairKey(((PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxyInterface) realmObject).realmGet$pairKey());

        // Deep copy of pairValue
        ((PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxyInterface) unmanagedObject).realmSet$pairValue(RCalendarMonthlyGridItemViewRealmProxy.createDetachedCopy(((PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxyInterface) realmObject).realmGet$pairValue(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Only pairValue is rewritten, since the primary key already matches the found row; the linked
     * object is always copied or updated with update true, while a null link clears the stored
     * one.
     */
    static PairIntegerCCalendarMonthlyGridItemViewIntegerMapper update(Realm realm, PairIntegerCCalendarMonthlyGridItemViewIntegerMapper realmObject, PairIntegerCCalendarMonthlyGridItemViewIntegerMapper newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RCalendarMonthlyGridItemView pairValueObj = ((PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxyInterface) newObject).realmGet$pairValue();
        if (pairValueObj != null) {
            RCalendarMonthlyGridItemView cachepairValue = (RCalendarMonthlyGridItemView) cache.get(pairValueObj);
            if (cachepairValue != null) {
                ((PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxyInterface) realmObject).realmSet$pairValue(cachepairValue);
            } else {
                ((PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxyInterface) realmObject).realmSet$pairValue(RCalendarMonthlyGridItemViewRealmProxy.copyOrUpdate(realm, pairValueObj, true, cache));
            }
        } else {
            ((PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxyInterface) realmObject).realmSet$pairValue(null);
        }
        return realmObject;
    }

    /**
     * An invalid object prints "Invalid object"; the linked object is shown only by its class
     * name, so printing never walks into the linked row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PairIntegerCCalendarMonthlyGridItemViewIntegerMapper = [");
        stringBuilder.append("{pairKey:");
        stringBuilder.append(realmGet$pairKey() != null ? realmGet$pairKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pairValue:");
        stringBuilder.append(realmGet$pairValue() != null ? "RCalendarMonthlyGridItemView" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives Realm internals access to this proxy's Realm and row.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm file path, table name and row index, the same three values equals compares;
     * the 64-bit row index is folded into an int by XOR of its high and low halves.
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
     * Two proxies are equal when they are of the same class and point at the same row index of the
     * same table in a Realm with the same file path, even if they are different instances.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxy aPairIntegerCCalendarMonthlyGridItemViewIntegerMapper = (PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPairIntegerCCalendarMonthlyGridItemViewIntegerMapper.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPairIntegerCCalendarMonthlyGridItemViewIntegerMapper.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aPairIntegerCCalendarMonthlyGridItemViewIntegerMapper.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
