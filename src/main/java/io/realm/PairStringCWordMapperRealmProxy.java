/*
 * Stores PairStringCWordMapper as a Realm table row with a nullable string key and one link to an
 * RWord row. The nested column-info type resolves the column indices once, and every accessor uses
 * them. Each accessor builds its proxy state on demand from BaseRealm.objectContext, because the
 * superclass constructor can call it before this subclass's fields are set. The static helpers
 * cover the schema (describe, create and validate the table) and the data (JSON import, copying
 * unmanaged objects in, bulk insert and detached copies). Each of them hands the RWord link to
 * RWordRealmProxy.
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

import kr.co.talvatix.android.couple.between.api.model.PairStringCWordMapper;
import kr.co.talvatix.android.couple.between.api.model.banner.RWord;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for PairStringCWordMapper: each accessor reads or writes the "class_PairStringCWordMapper" row instead of a Java field.
 */
public class PairStringCWordMapperRealmProxy extends PairStringCWordMapper
        implements RealmObjectProxy, PairStringCWordMapperRealmProxyInterface {

    /**
     * Holds the table positions of the two fields, looked up by name, so the accessors can index
     * the row by number instead of by name.
     */
    static final class PairStringCWordMapperColumnInfo extends ColumnInfo
            implements Cloneable {

        public long pairKeyIndex;
        public long pairValueIndex;

        /**
         * Resolves both columns in the given table and records each under its field name in the
         * indices map, which is sized for exactly these two fields.
         */
        PairStringCWordMapperColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.pairKeyIndex = getValidColumnIndex(path, table, "PairStringCWordMapper", "pairKey");
            indicesMap.put("pairKey", this.pairKeyIndex);
            this.pairValueIndex = getValidColumnIndex(path, table, "PairStringCWordMapper", "pairValue");
            indicesMap.put("pairValue", this.pairValueIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Takes over another instance's indices. Passing any other ColumnInfo subtype fails the
         * cast with a ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final PairStringCWordMapperColumnInfo otherInfo = (PairStringCWordMapperColumnInfo) other;
            this.pairKeyIndex = otherInfo.pairKeyIndex;
            this.pairValueIndex = otherInfo.pairValueIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * The two index fields are primitive longs, so the clone keeps its own values even if this
         * instance is later overwritten by copyColumnInfoFrom.
         */
        @Override
        public final PairStringCWordMapperColumnInfo clone() {
            return (PairStringCWordMapperColumnInfo) super.clone();
        }
    }
    /**
     * Both stay null until injectObjectContext runs. Every accessor checks proxyState first and
     * fills both in on demand.
     */
    private PairStringCWordMapperColumnInfo columnInfo;
    private ProxyState<PairStringCWordMapper> proxyState;
    /**
     * The names are in the same order as the columns that initTable adds. The list is wrapped as
     * unmodifiable so callers of getFieldNames cannot alter it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("pairKey");
        fieldNames.add("pairValue");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The superclass constructor runs before this body and may already have called an overridden
     * accessor, which injects the context; hence the null check. Marking construction finished
     * afterwards moves the setters off the default-value path and onto ordinary row writes.
     */
    PairStringCWordMapperRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from
     * BaseRealm.objectContext into a new ProxyState. The cast assumes the context's column info
     * belongs to this class.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PairStringCWordMapperColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PairStringCWordMapper>(PairStringCWordMapper.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the owning realm is still usable before reading. Because the column is nullable,
     * an empty cell is returned as a null String.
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
     * While under construction, the write is dropped unless default values are accepted; otherwise
     * it goes through the Table with the default-value flag set. After construction it is a plain
     * row write, made after the realm validity check.
     */
    public void realmSet$pairKey(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pairKeyIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.pairKeyIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // On the normal path, a null clears the nullable column instead of storing a string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pairKeyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pairKeyIndex, value);
    }

    /**
     * Returns null for an empty link. Otherwise it turns the linked row index into a managed RWord
     * from the same realm, with no excluded fields.
     */
    @SuppressWarnings("cast")
    public RWord realmGet$pairValue() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.pairValueIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RWord.class, proxyState.getRow$realm().getLink(columnInfo.pairValueIndex), false, Collections.<String>emptyList());
    }

    /**
     * Accepts null, or a valid managed RWord from this same Realm instance. An unmanaged RWord is
     * copied in only while the proxy is under construction, and is rejected after that.
     */
    public void realmSet$pairValue(RWord value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The caller fills excluded fields itself; JSON import does this for pairValue.
            // Skipping them here keeps a constructor default from creating an extra RWord row.
            if (proxyState.getExcludeFields$realm().contains("pairValue")) {
                return;
            }
            // An unmanaged default is copied into this realm first, because a link can only point
            // at a row that exists.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.pairValueIndex);
                return;
            }
            // This check comes after any copy, so here it only fails for a managed object that is
            // no longer valid.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // The comparison is by instance identity, so a different Realm instance is rejected
            // even if it opened the same file.
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.pairValueIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.pairValueIndex);
            return;
        }
        // No copy is made on this path, so the caller must pass an object that is already managed
        // and valid.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.pairValueIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Registers a nullable, unindexed string and an object link. The RWord schema is created first
     * if absent, so that realmSchema.get("RWord") finds the link target. An existing entry is
     * returned as it is, without its fields being compared.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("PairStringCWordMapper")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("PairStringCWordMapper");
            realmObjectSchema.add(new Property("pairKey", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            if (!realmSchema.contains("RWord")) {
                RWordRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("pairValue", RealmFieldType.OBJECT, realmSchema.get("RWord")));
            return realmObjectSchema;
        }
        return realmSchema.get("PairStringCWordMapper");
    }

    /**
     * Creates the table only when it is missing: first the nullable pairKey column, then the RWord
     * table if needed, then the pairValue link pointing at it. An existing table is returned
     * untouched; only validateTable checks its shape.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_PairStringCWordMapper")) {
            Table table = sharedRealm.getTable("class_PairStringCWordMapper");
            table.addColumn(RealmFieldType.STRING, "pairKey", Table.NULLABLE);
            if (!sharedRealm.hasTable("class_RWord")) {
                RWordRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "pairValue", sharedRealm.getTable("class_RWord"));
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_PairStringCWordMapper");
    }

    /**
     * Confirms that the stored table matches this class and returns the resolved column indices.
     * The first mismatch throws RealmMigrationNeededException.
     */
    public static PairStringCWordMapperColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_PairStringCWordMapper")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'PairStringCWordMapper' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_PairStringCWordMapper");
        final long columnCount = table.getColumnCount();
        // Fewer than 2 columns always fails. More is tolerated only with allowExtraColumns: with 3
        // columns, true logs a debug line and continues, and false throws.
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
        // A map from name to type, so each field is checked by name whatever its position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        final PairStringCWordMapperColumnInfo columnInfo = new PairStringCWordMapperColumnInfo(sharedRealm.getPath(), table);

        // The class declares no primary key, so a stored table that has one needs a migration.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("pairKey")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'pairKey' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pairKey") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'pairKey' in existing Realm file.");
        }
        // pairKey must stay nullable, like the column that initTable creates.
        if (!table.isColumnNullable(columnInfo.pairKeyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'pairKey' is required. Either set @Required to field 'pairKey' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("pairValue")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'pairValue' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pairValue") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RWord' for field 'pairValue' in existing Realm file.");
        }
        // The link column must target a table with the same schema as class_RWord.
        if (!sharedRealm.hasTable("class_RWord")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RWord' for field 'pairValue'");
        }
        Table table_pairValue = sharedRealm.getTable("class_RWord");
        if (!table.getLinkTarget(columnInfo.pairValueIndex).hasSameSchema(table_pairValue)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'pairValue': '" + table.getLinkTarget(columnInfo.pairValueIndex).getName() + "' expected - was '" + table_pairValue.getName() + "'");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_PairStringCWordMapper";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Adds a new managed row and sets only the keys present in the JSON. Absent keys keep the
     * row's defaults, and a JSON null writes null. The update flag is only passed on to the nested
     * RWord import, since this class has no primary key to update by.
     */
    @SuppressWarnings("cast")
    public static PairStringCWordMapper createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Marking pairValue as excluded when the JSON supplies it stops the setter from building a
        // default RWord that would then be replaced.
        final List<String> excludeFields = new ArrayList<String>(1);
        PairStringCWordMapper obj = null;
        if (json.has("pairValue")) {
            excludeFields.add("pairValue");
        }
        obj = realm.createObjectInternal(PairStringCWordMapper.class, true, excludeFields);
        if (json.has("pairKey")) {
            if (json.isNull("pairKey")) {
                ((PairStringCWordMapperRealmProxyInterface) obj).realmSet$pairKey(null);
            } else {
                ((PairStringCWordMapperRealmProxyInterface) obj).realmSet$pairKey((String) json.getString("pairKey"));
            }
        }
        if (json.has("pairValue")) {
            if (json.isNull("pairValue")) {
                ((PairStringCWordMapperRealmProxyInterface) obj).realmSet$pairValue(null);
            } else {
                // The nested object is imported into the same realm first and then linked, which
                // meets the setter's same-realm rule.
                RWord pairValueObj = RWordRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("pairValue"), update);
                ((PairStringCWordMapperRealmProxyInterface) obj).realmSet$pairValue(pairValueObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged instance and then copies it into the realm in a
     * single step. The reader must be positioned at the start of an object.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static PairStringCWordMapper createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        PairStringCWordMapper obj = new PairStringCWordMapper();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("pairKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PairStringCWordMapperRealmProxyInterface) obj).realmSet$pairKey(null);
                } else {
                    ((PairStringCWordMapperRealmProxyInterface) obj).realmSet$pairKey((String) reader.nextString());
                }
            } else if (name.equals("pairValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PairStringCWordMapperRealmProxyInterface) obj).realmSet$pairValue(null);
                } else {
                    // Consumes the whole nested object from the stream before the loop moves on to
                    // the next name.
                    RWord pairValueObj = RWordRealmProxy.createUsingJsonStream(realm, reader);
                    ((PairStringCWordMapperRealmProxyInterface) obj).realmSet$pairValue(pairValueObj);
                }
            } else {
                // An unknown name has its whole value skipped, so the reader stays lined up on the
                // next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Rejects a proxy owned by a realm on another thread, and returns an object already in a realm
     * at the same path unchanged. It also reuses a copy already made during this pass through the
     * cache; only after these checks does it copy.
     */
    public static PairStringCWordMapper copyOrUpdate(Realm realm, PairStringCWordMapper object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PairStringCWordMapper) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Adds a new row on every call, since there is no primary key to match an existing one.
     */
    public static PairStringCWordMapper copy(Realm realm, PairStringCWordMapper newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PairStringCWordMapper) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            PairStringCWordMapper realmObject = realm.createObjectInternal(PairStringCWordMapper.class, false, Collections.<String>emptyList());
            // The copy is recorded before its fields are filled, so any later lookup of the same
            // source object in this pass returns this row instead of making a second one.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((PairStringCWordMapperRealmProxyInterface) realmObject).realmSet$pairKey(((PairStringCWordMapperRealmProxyInterface) newObject).realmGet$pairKey());
            // An RWord already copied in this pass is reused from the cache. Otherwise it goes
            // through RWordRealmProxy.copyOrUpdate with the same cache.
            RWord pairValueObj = ((PairStringCWordMapperRealmProxyInterface) newObject).realmGet$pairValue();
            if (pairValueObj != null) {
                RWord cachepairValue = (RWord) cache.get(pairValueObj);
                if (cachepairValue != null) {
                    ((PairStringCWordMapperRealmProxyInterface) realmObject).realmSet$pairValue(cachepairValue);
                } else {
                    ((PairStringCWordMapperRealmProxyInterface) realmObject).realmSet$pairValue(RWordRealmProxy.copyOrUpdate(realm, pairValueObj, update, cache));
                }
            } else {
                ((PairStringCWordMapperRealmProxyInterface) realmObject).realmSet$pairValue(null);
            }
            return realmObject;
        }
    }

    /**
     * Writes through the native table pointer rather than through a proxy, and returns the new row
     * index. An object already in a realm at this path writes nothing and returns its current row
     * index.
     */
    public static long insert(Realm realm, PairStringCWordMapper object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PairStringCWordMapper.class);
        long tableNativePtr = table.getNativeTablePointer();
        PairStringCWordMapperColumnInfo columnInfo = (PairStringCWordMapperColumnInfo) realm.schema.getColumnInfo(PairStringCWordMapper.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // The cache maps each written source object to its row, so the batch loop and shared links
        // do not write it twice.
        cache.put(object, rowIndex);
        String pairKeyValue = ((PairStringCWordMapperRealmProxyInterface) object).realmGet$pairKey();
        // A null key is not written, so the column keeps whatever value the new empty row holds.
        if (pairKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pairKeyIndex, rowIndex, pairKeyValue, false);
        }

        RWord pairValueObj = ((PairStringCWordMapperRealmProxyInterface) object).realmGet$pairValue();
        if (pairValueObj != null) {
            // A shared RWord is linked to the row already written for it. Otherwise it is inserted
            // first, and the row index that insert returns is linked.
            Long cachepairValue = cache.get(pairValueObj);
            if (cachepairValue == null) {
                cachepairValue = RWordRealmProxy.insert(realm, pairValueObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pairValueIndex, rowIndex, cachepairValue, false);
        }
        return rowIndex;
    }

    /**
     * Objects already in the cache are skipped. For example, an iterator that yields a, b, a
     * writes two rows.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            PairStringCWordMapper object = (PairStringCWordMapper) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Works like insert, but explicitly writes a null key and clears the link when the source
     * values are null, and sends RWord through insertOrUpdate. Without a primary key, every call
     * still adds a row.
     */
    public static long insertOrUpdate(Realm realm, PairStringCWordMapper object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PairStringCWordMapper.class);
        long tableNativePtr = table.getNativeTablePointer();
        PairStringCWordMapperColumnInfo columnInfo = (PairStringCWordMapperColumnInfo) realm.schema.getColumnInfo(PairStringCWordMapper.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String pairKeyValue = ((PairStringCWordMapperRealmProxyInterface) object).realmGet$pairKey();
        if (pairKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pairKeyIndex, rowIndex, pairKeyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pairKeyIndex, rowIndex, false);
        }

        RWord pairValueObj = ((PairStringCWordMapperRealmProxyInterface) object).realmGet$pairValue();
        if (pairValueObj != null) {
            Long cachepairValue = cache.get(pairValueObj);
            if (cachepairValue == null) {
                cachepairValue = RWordRealmProxy.insertOrUpdate(realm, pairValueObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pairValueIndex, rowIndex, cachepairValue, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.pairValueIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Skips any object already in the cache, so each distinct source object is written once per
     * batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            PairStringCWordMapper object = (PairStringCWordMapper) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth and keeps one copy per source object in the cache.
     * It returns null for a null object or when currentDepth exceeds maxDepth.
     */
    public static PairStringCWordMapper createDetachedCopy(PairStringCWordMapper realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PairStringCWordMapper unmanagedObject;
        // Example: an object met first at depth 2 and later at depth 1 has its cached copy
        // refilled and its minDepth lowered to 1, so its link can be copied one level further.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PairStringCWordMapper) cachedObject.object;
            } else {
                unmanagedObject = (PairStringCWordMapper) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new PairStringCWordMapper();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((PairStringCWordMapperRealmProxyInterface) unmanagedObject).realmSet$pairKey(((PairStringCWordMapperRealmProxyInterface) realmObject).realmGet$pairKey());

        // Deep copy of pairValue
        ((PairStringCWordMapperRealmProxyInterface) unmanagedObject).realmSet$pairValue(RWordRealmProxy.createDetachedCopy(((PairStringCWordMapperRealmProxyInterface) realmObject).realmGet$pairValue(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Prints the key, and for the link only "RWord" or "null", so it never reads into the linked
     * object. An invalid object prints "Invalid object".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PairStringCWordMapper = [");
        stringBuilder.append("{pairKey:");
        stringBuilder.append(realmGet$pairKey() != null ? realmGet$pairKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pairValue:");
        stringBuilder.append(realmGet$pairValue() != null ? "RWord" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and row index with the 17/31 scheme. The row index is
     * folded to 32 bits by XOR of its two halves, so index 5 contributes 5. proxyState must
     * already be set.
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
     * Two proxies are equal when they point at the same row index of the same table in the same
     * realm file, whatever their field values. Because the class must match exactly, a plain
     * unmanaged instance never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PairStringCWordMapperRealmProxy aPairStringCWordMapper = (PairStringCWordMapperRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPairStringCWordMapper.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPairStringCWordMapper.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aPairStringCWordMapper.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
