/*
 * Backs the RCalendarMomentStoryView model with a table row. The row has a required, indexed
 * String primary key "key", a nullable integer "dateKey" and a link "model" to an RMomentStory
 * row. The static helpers create the schema and table, setting up RMomentStory first when it is
 * missing, and validate an existing file into the column info that every accessor uses. An
 * instance takes its realm, row and column info from the thread-local BaseRealm.objectContext,
 * which callers set around the constructor and clear in a finally block. copyOrUpdate, insert,
 * insertOrUpdate and the JSON helpers find rows by key, write dateKey and recurse into
 * RMomentStoryRealmProxy for model, sharing one identity cache per pass.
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
import kr.co.talvatix.android.couple.model.viewmodel.RCalendarMomentStoryView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RCalendarMomentStoryView: each accessor reads or writes the "class_RCalendarMomentStoryView" row instead of a Java field.
 */
public class RCalendarMomentStoryViewRealmProxy extends RCalendarMomentStoryView
        implements RealmObjectProxy, RCalendarMomentStoryViewRealmProxyInterface {

    /**
     * Resolves the three field columns once per table; every accessor and bulk writer then reads
     * these indices.
     */
    static final class RCalendarMomentStoryViewColumnInfo extends ColumnInfo
            implements Cloneable {

        public long keyIndex;
        public long dateKeyIndex;
        public long modelIndex;

        /**
         * Each index is found by field name, so columns may sit in any order in the file. The map
         * mirrors the three typed fields for lookups by name.
         */
        RCalendarMomentStoryViewColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.keyIndex = getValidColumnIndex(path, table, "RCalendarMomentStoryView", "key");
            indicesMap.put("key", this.keyIndex);
            this.dateKeyIndex = getValidColumnIndex(path, table, "RCalendarMomentStoryView", "dateKey");
            indicesMap.put("dateKey", this.dateKeyIndex);
            this.modelIndex = getValidColumnIndex(path, table, "RCalendarMomentStoryView", "model");
            indicesMap.put("model", this.modelIndex);
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // Assumes other describes this same class, or the cast throws. All three indices and
            // the name map are copied together so they stay consistent.
            final RCalendarMomentStoryViewColumnInfo otherInfo = (RCalendarMomentStoryViewColumnInfo) other;
            this.keyIndex = otherInfo.keyIndex;
            this.dateKeyIndex = otherInfo.dateKeyIndex;
            this.modelIndex = otherInfo.modelIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final RCalendarMomentStoryViewColumnInfo clone() {
            // Narrows the return type of the parent's clone so callers need no cast.
            return (RCalendarMomentStoryViewColumnInfo) super.clone();
        }
    }
    /**
     * Set only by injectObjectContext; its indices belong to the table of the context's realm.
     */
    private RCalendarMomentStoryViewColumnInfo columnInfo;
    /**
     * Checked for null by every accessor, which injects the context first, so calls made before
     * the constructor body runs still reach a row.
     */
    private ProxyState<RCalendarMomentStoryView> proxyState;
    /**
     * Persisted field names in schema order, returned as-is by getFieldNames and not modifiable.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("key");
        fieldNames.add("dateKey");
        fieldNames.add("model");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Must run while BaseRealm.objectContext holds the realm, row and column info for this object.
     * Finishing construction makes the setters write to the row instead of applying default
     * values.
     */
    RCalendarMomentStoryViewRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    private void injectObjectContext() {
        // Reads the values the caller placed in the thread-local context just before construction.
        // The caller clears the context afterwards, so everything needed is copied out here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RCalendarMomentStoryViewColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RCalendarMomentStoryView>(RCalendarMomentStoryView.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is usable, then reads the key string from this row's key column.
     */
    @SuppressWarnings("cast")
    public String realmGet$key() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.keyIndex);
    }

    /**
     * The key is fixed when the row is created: calls during construction are ignored, and any
     * later call throws RealmException after the validity check.
     */
    public void realmSet$key(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'key' cannot be changed after object was created.");
    }

    /**
     * A null column maps to null; otherwise the stored long is cast to int for the boxed Integer
     * field.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$dateKey() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateKeyIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.dateKeyIndex);
    }

    /**
     * Mirrors the getter: null clears the column, and any other value is widened to long. During
     * construction the write is skipped unless the context accepts defaults; if it does, the write
     * goes through the table with the default flag set.
     */
    public void realmSet$dateKey(Integer value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateKeyIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.dateKeyIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateKeyIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.dateKeyIndex, value);
    }

    /**
     * A null link gives null. Otherwise the linked row index is turned into an RMomentStory object
     * of this same realm, with no excluded fields.
     */
    @SuppressWarnings("cast")
    public RMomentStory realmGet$model() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.modelIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RMomentStory.class, proxyState.getRow$realm().getLink(columnInfo.modelIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the link to an RMomentStory row; null always clears it. During construction
     * the value is ignored when defaults are rejected or "model" is excluded. After construction
     * only a valid managed object of this same realm instance may be linked, and anything else
     * throws IllegalArgumentException.
     */
    public void realmSet$model(RMomentStory value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "model" in this list when the JSON carries that
            // field, so a default object is not copied in only to be replaced.
            if (proxyState.getExcludeFields$realm().contains("model")) {
                return;
            }
            // An unmanaged default is copied into this realm first, so the link below always
            // points at a managed row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.modelIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // Compares realm instances by reference, so an object from another instance of the
            // same file is rejected too.
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Links by the target's row index with the default flag set, since this write happens
            // during construction.
            row.getTable().setLink(columnInfo.modelIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.modelIndex);
            return;
        }
        // Outside construction an unmanaged object is not copied in; it is rejected here.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.modelIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Registers RMomentStory first when it is absent, because the "model" property must point at
     * its schema entry. A second call returns the existing entry unchanged.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RCalendarMomentStoryView")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RCalendarMomentStoryView");
            realmObjectSchema.add(new Property("key", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("dateKey", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            if (!realmSchema.contains("RMomentStory")) {
                RMomentStoryRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("model", RealmFieldType.OBJECT, realmSchema.get("RMomentStory")));
            return realmObjectSchema;
        }
        return realmSchema.get("RCalendarMomentStoryView");
    }

    /**
     * Creates the linked RMomentStory table first when it is absent so the link column has a
     * target. The search index and primary key are set on "key" only after its column exists. An
     * existing table is returned without checks.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RCalendarMomentStoryView")) {
            Table table = sharedRealm.getTable("class_RCalendarMomentStoryView");
            table.addColumn(RealmFieldType.STRING, "key", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "dateKey", Table.NULLABLE);
            if (!sharedRealm.hasTable("class_RMomentStory")) {
                RMomentStoryRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "model", sharedRealm.getTable("class_RMomentStory"));
            table.addSearchIndex(table.getColumnIndex("key"));
            table.setPrimaryKey("key");
            return table;
        }
        return sharedRealm.getTable("class_RCalendarMomentStoryView");
    }

    /**
     * Checks the existing table against the model: at least three columns (more only with
     * allowExtraColumns), a primary key on "key", "key" a non-nullable indexed String, "dateKey" a
     * nullable integer, and "model" a link whose target has the same schema as class_RMomentStory.
     * Any mismatch throws RealmMigrationNeededException.
     */
    public static RCalendarMomentStoryViewColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RCalendarMomentStoryView")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RCalendarMomentStoryView' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RCalendarMomentStoryView");
        final long columnCount = table.getColumnCount();
        if (columnCount != 3L) {
            if (columnCount < 3L) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 3 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 3 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 3 but was " + columnCount);
            }
        }
        // Name-to-type map of all columns, used for the per-field presence and type checks.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the checks because several of them need the resolved column indices.
        final RCalendarMomentStoryViewColumnInfo columnInfo = new RCalendarMomentStoryViewColumnInfo(sharedRealm.getPath(), table);

        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'key' in existing Realm file. @PrimaryKey was added.");
        } else {
            // Compares column indices, so a primary key set on any other column fails even when
            // "key" itself exists.
            if (table.getPrimaryKey() != columnInfo.keyIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field key");
            }
        }

        if (!columnTypes.containsKey("key")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'key' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("key") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'key' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.keyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'key' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'key' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("key"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'key' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("dateKey")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'dateKey' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dateKey") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'dateKey' in existing Realm file.");
        }
        // dateKey is a boxed Integer, so its column must accept null; a non-nullable column fails
        // here.
        if (!table.isColumnNullable(columnInfo.dateKeyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'dateKey' is required. Either set @Required to field 'dateKey' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("model")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'model' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("model") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RMomentStory' for field 'model' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RMomentStory")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RMomentStory' for field 'model'");
        }
        // The link's target table must match the RMomentStory table's schema; it is not enough for
        // the field to be some object link.
        Table table_model = sharedRealm.getTable("class_RMomentStory");
        if (!table.getLinkTarget(columnInfo.modelIndex).hasSameSchema(table_model)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'model': '" + table.getLinkTarget(columnInfo.modelIndex).getName() + "' expected - was '" + table_model.getName() + "'");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_RCalendarMomentStoryView";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * When update is true, looks for an existing row by the JSON key and wraps it in a proxy built
     * between set and clear on the object context. Otherwise, or when no row matches, a new row is
     * created with the key. Only fields present in the JSON are then written, so absent fields
     * keep their current or default values.
     */
    @SuppressWarnings("cast")
    public static RCalendarMomentStoryView createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        RCalendarMomentStoryView obj = null;
        if (update) {
            Table table = realm.getTable(RCalendarMomentStoryView.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent. A JSON without "key"
            // therefore searches for a null key here, and if nothing matches it reaches the
            // missing-key exception below.
            if (json.isNull("key")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("key"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The fourth argument becomes the proxy's accept-default flag. With false,
                    // setter calls made while the proxy is being built are ignored, so the
                    // existing row's values are not overwritten by defaults.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RCalendarMomentStoryView.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RCalendarMomentStoryViewRealmProxy();
                } finally {
                    // Cleared in finally so that a failed construction does not leave this row in
                    // the thread-local context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding "model" stops construction from copying in a default RMomentStory that the
            // JSON value below would replace anyway.
            if (json.has("model")) {
                excludeFields.add("model");
            }
            if (json.has("key")) {
                if (json.isNull("key")) {
                    obj = (io.realm.RCalendarMomentStoryViewRealmProxy) realm.createObjectInternal(RCalendarMomentStoryView.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.RCalendarMomentStoryViewRealmProxy) realm.createObjectInternal(RCalendarMomentStoryView.class, json.getString("key"), true, excludeFields);
                }
            } else {
                // A new row cannot be made without a key, so a JSON object without "key" is
                // rejected before anything is added.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
            }
        }
        if (json.has("dateKey")) {
            if (json.isNull("dateKey")) {
                ((RCalendarMomentStoryViewRealmProxyInterface) obj).realmSet$dateKey(null);
            } else {
                ((RCalendarMomentStoryViewRealmProxyInterface) obj).realmSet$dateKey((int) json.getInt("dateKey"));
            }
        }
        if (json.has("model")) {
            if (json.isNull("model")) {
                ((RCalendarMomentStoryViewRealmProxyInterface) obj).realmSet$model(null);
            } else {
                // The nested object goes through the same create-or-update logic with the same
                // update flag before it is linked.
                RMomentStory modelObj = RMomentStoryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("model"), update);
                ((RCalendarMomentStoryViewRealmProxyInterface) obj).realmSet$model(modelObj);
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged object and copies it into the realm only after the whole JSON object is
     * read. A nested "model" is parsed by RMomentStoryRealmProxy.createUsingJsonStream as soon as
     * it is met, and unknown names are skipped. A null key throws at once; a missing key throws
     * after endObject.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RCalendarMomentStoryView createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        RCalendarMomentStoryView obj = new RCalendarMomentStoryView();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("key")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'key' to null.");
                } else {
                    ((RCalendarMomentStoryViewRealmProxyInterface) obj).realmSet$key((String) reader.nextString());
                }
                // Set for any "key" entry, so the check after the loop does not depend on field
                // order in the stream.
                jsonHasPrimaryKey = true;
            } else if (name.equals("dateKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RCalendarMomentStoryViewRealmProxyInterface) obj).realmSet$dateKey(null);
                } else {
                    ((RCalendarMomentStoryViewRealmProxyInterface) obj).realmSet$dateKey((int) reader.nextInt());
                }
            } else if (name.equals("model")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RCalendarMomentStoryViewRealmProxyInterface) obj).realmSet$model(null);
                } else {
                    RMomentStory modelObj = RMomentStoryRealmProxy.createUsingJsonStream(realm, reader);
                    ((RCalendarMomentStoryViewRealmProxyInterface) obj).realmSet$model(modelObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so a key anywhere in the object
        // passes, and nothing has yet been added to the realm when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
        }
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Rejects objects from another thread's realm and returns an object already managed by a realm
     * with the same path. Otherwise, with update true, a row with the object's key is wrapped and
     * merged through update. A missing row or update false falls back to copy, which creates a new
     * row.
     */
    public static RCalendarMomentStoryView copyOrUpdate(Realm realm, RCalendarMomentStoryView object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RCalendarMomentStoryView) cachedRealmObject;
        } else {
            RCalendarMomentStoryView realmObject = null;
            // Set to false when no row has the key, so that case is created through copy instead
            // of updated.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RCalendarMomentStoryView.class);
                long pkColumnIndex = table.getPrimaryKey();
                String value = ((RCalendarMomentStoryViewRealmProxyInterface) object).realmGet$key();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // Wraps the found row with defaults rejected so that building the proxy
                        // does not change the stored values.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RCalendarMomentStoryView.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.RCalendarMomentStoryViewRealmProxy();
                        // Cached before update runs, so later references to the same object in
                        // this pass resolve to this row.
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
    }

    /**
     * Creates the row with newObject's key and defaults rejected, caches it, then copies dateKey
     * and model. A model already handled in this pass is linked from the cache; otherwise
     * RMomentStoryRealmProxy.copyOrUpdate brings it in with the same update flag.
     */
    public static RCalendarMomentStoryView copy(Realm realm, RCalendarMomentStoryView newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RCalendarMomentStoryView) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RCalendarMomentStoryView realmObject = realm.createObjectInternal(RCalendarMomentStoryView.class, ((RCalendarMomentStoryViewRealmProxyInterface) newObject).realmGet$key(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RCalendarMomentStoryViewRealmProxyInterface) realmObject).realmSet$dateKey(((RCalendarMomentStoryViewRealmProxyInterface) newObject).realmGet$dateKey());
            // A null model is written as null below, so the new row ends with no link instead of a
            // default.
            RMomentStory modelObj = ((RCalendarMomentStoryViewRealmProxyInterface) newObject).realmGet$model();
            if (modelObj != null) {
                RMomentStory cachemodel = (RMomentStory) cache.get(modelObj);
                if (cachemodel != null) {
                    ((RCalendarMomentStoryViewRealmProxyInterface) realmObject).realmSet$model(cachemodel);
                } else {
                    ((RCalendarMomentStoryViewRealmProxyInterface) realmObject).realmSet$model(RMomentStoryRealmProxy.copyOrUpdate(realm, modelObj, update, cache));
                }
            } else {
                ((RCalendarMomentStoryViewRealmProxyInterface) realmObject).realmSet$model(null);
            }
            return realmObject;
        }
    }

    /**
     * Writes through native table calls without building proxies. A row that already has the key
     * is passed to Table.throwDuplicatePrimaryKeyException instead of being reused. A null dateKey
     * or model is left unwritten, so the new row keeps its column defaults.
     */
    public static long insert(Realm realm, RCalendarMomentStoryView object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RCalendarMomentStoryView.class);
        long tableNativePtr = table.getNativeTablePointer();
        RCalendarMomentStoryViewColumnInfo columnInfo = (RCalendarMomentStoryViewColumnInfo) realm.schema.getColumnInfo(RCalendarMomentStoryView.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RCalendarMomentStoryViewRealmProxyInterface) object).realmGet$key();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with the key already in place, so the key column is never written
            // separately.
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached right after the row exists, so later references to this object in the same pass
        // reuse rowIndex instead of inserting again.
        cache.put(object, rowIndex);
        Number dateKeyValue = ((RCalendarMomentStoryViewRealmProxyInterface) object).realmGet$dateKey();
        if (dateKeyValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateKeyIndex, rowIndex, dateKeyValue.longValue(), false);
        }

        RMomentStory modelObj = ((RCalendarMomentStoryViewRealmProxyInterface) object).realmGet$model();
        if (modelObj != null) {
            // A model already inserted in this pass is linked by its cached row index; otherwise
            // it is inserted now and its new row index is linked.
            Long cachemodel = cache.get(modelObj);
            if (cachemodel == null) {
                cachemodel = RMomentStoryRealmProxy.insert(realm, modelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.modelIndex, rowIndex, cachemodel, false);
        }
        return rowIndex;
    }

    /**
     * Objects already in the cache are skipped, so repeats in the iterator are written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RCalendarMomentStoryView object = (RCalendarMomentStoryView) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Unlike insert, an existing row with the key is reused, and every column is written. A null
     * dateKey sets null and a null model clears the link, so values from the old row do not
     * survive.
     */
    public static long insertOrUpdate(Realm realm, RCalendarMomentStoryView object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RCalendarMomentStoryView.class);
        long tableNativePtr = table.getNativeTablePointer();
        RCalendarMomentStoryViewColumnInfo columnInfo = (RCalendarMomentStoryViewColumnInfo) realm.schema.getColumnInfo(RCalendarMomentStoryView.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RCalendarMomentStoryViewRealmProxyInterface) object).realmGet$key();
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
        Number dateKeyValue = ((RCalendarMomentStoryViewRealmProxyInterface) object).realmGet$dateKey();
        if (dateKeyValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateKeyIndex, rowIndex, dateKeyValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateKeyIndex, rowIndex, false);
        }

        RMomentStory modelObj = ((RCalendarMomentStoryViewRealmProxyInterface) object).realmGet$model();
        if (modelObj != null) {
            Long cachemodel = cache.get(modelObj);
            if (cachemodel == null) {
                cachemodel = RMomentStoryRealmProxy.insertOrUpdate(realm, modelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.modelIndex, rowIndex, cachemodel, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.modelIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Objects already in the cache are skipped, so each distinct object is written once per call.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RCalendarMomentStoryView object = (RCalendarMomentStoryView) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Makes an unmanaged copy following the same depth and cache rules as the other proxies. model
     * is copied at currentDepth + 1, so with maxDepth 0 the copy gets key and dateKey but a null
     * model.
     */
    public static RCalendarMomentStoryView createDetachedCopy(RCalendarMomentStoryView realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RCalendarMomentStoryView unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RCalendarMomentStoryView) cachedObject.object;
            } else {
                unmanagedObject = (RCalendarMomentStoryView) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RCalendarMomentStoryView();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RCalendarMomentStoryViewRealmProxyInterface) unmanagedObject).realmSet$key(((RCalendarMomentStoryViewRealmProxyInterface) realmObject).realmGet$key());
        ((RCalendarMomentStoryViewRealmProxyInterface) unmanagedObject).realmSet$dateKey(((RCalendarMomentStoryViewRealmProxyInterface) realmObject).realmGet$dateKey());

        // Deep copy of model
        ((RCalendarMomentStoryViewRealmProxyInterface) unmanagedObject).realmSet$model(RMomentStoryRealmProxy.createDetachedCopy(((RCalendarMomentStoryViewRealmProxyInterface) realmObject).realmGet$model(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Overwrites dateKey and model of an existing managed row from newObject and leaves the key as
     * it is. A model not yet in the cache goes through RMomentStoryRealmProxy.copyOrUpdate with
     * update true; a null model clears the link.
     */
    static RCalendarMomentStoryView update(Realm realm, RCalendarMomentStoryView realmObject, RCalendarMomentStoryView newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RCalendarMomentStoryViewRealmProxyInterface) realmObject).realmSet$dateKey(((RCalendarMomentStoryViewRealmProxyInterface) newObject).realmGet$dateKey());
        RMomentStory modelObj = ((RCalendarMomentStoryViewRealmProxyInterface) newObject).realmGet$model();
        if (modelObj != null) {
            RMomentStory cachemodel = (RMomentStory) cache.get(modelObj);
            if (cachemodel != null) {
                ((RCalendarMomentStoryViewRealmProxyInterface) realmObject).realmSet$model(cachemodel);
            } else {
                ((RCalendarMomentStoryViewRealmProxyInterface) realmObject).realmSet$model(RMomentStoryRealmProxy.copyOrUpdate(realm, modelObj, true, cache));
            }
        } else {
            ((RCalendarMomentStoryViewRealmProxyInterface) realmObject).realmSet$model(null);
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object prints a placeholder instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RCalendarMomentStoryView = [");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateKey:");
        stringBuilder.append(realmGet$dateKey() != null ? realmGet$dateKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{model:");
        // The linked object is shown only by its type name, not its contents, so printing never
        // walks into the RMomentStory row.
        stringBuilder.append(realmGet$model() != null ? "RMomentStory" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and row index, the same three values equals compares, with
     * the 64-bit index folded to 32 bits by XOR.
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
     * realm file, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RCalendarMomentStoryViewRealmProxy aRCalendarMomentStoryView = (RCalendarMomentStoryViewRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRCalendarMomentStoryView.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRCalendarMomentStoryView.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRCalendarMomentStoryView.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
