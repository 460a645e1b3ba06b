/*
 * Stores the four nullable string fields of RActionAppLinkAndroid (appName, packageName,
 * marketLink, deepLink) in a row of a Realm table instead of in Java fields. validateTable
 * resolves each column's position into the nested column-info class, and every accessor reaches
 * its row through proxyState, which is filled lazily from the current thread's object context.
 * Static helpers build the schema and table, create objects from a JSONObject or a JsonReader
 * stream, copy unmanaged objects in, bulk-insert rows through native table calls, and make
 * detached copies up to a depth limit. Setters behave differently before and after
 * setConstructionFinished, and equals and hashCode identify a proxy by Realm path, table name and
 * row index.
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

import kr.co.talvatix.android.couple.between.api.model.attachment.action.RActionAppLinkAndroid;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RActionAppLinkAndroid: each accessor reads or writes the "class_RActionAppLinkAndroid" row instead of a Java field.
 */
public class RActionAppLinkAndroidRealmProxy extends RActionAppLinkAndroid
        implements RealmObjectProxy, RActionAppLinkAndroidRealmProxyInterface {

    /**
     * Maps each persisted field to its column position in the table, both as typed fields for fast
     * access and as a name-to-index map registered through setIndicesMap.
     */
    static final class RActionAppLinkAndroidColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Column position of appName. The constructor sets it by looking the name up in the table,
         * and copyColumnInfoFrom can overwrite it, so accessors must read it at call time rather
         * than cache it.
         */
        public long appNameIndex;
        public long packageNameIndex;
        public long marketLinkIndex;
        public long deepLinkIndex;

        /**
         * Looks up each of the four columns by name in the given table, so the stored positions
         * hold whatever order the columns have in the file. The path and class name are only
         * passed along to getValidColumnIndex.
         */
        RActionAppLinkAndroidColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);
            this.appNameIndex = getValidColumnIndex(path, table, "RActionAppLinkAndroid", "appName");
            indicesMap.put("appName", this.appNameIndex);
            this.packageNameIndex = getValidColumnIndex(path, table, "RActionAppLinkAndroid", "packageName");
            indicesMap.put("packageName", this.packageNameIndex);
            this.marketLinkIndex = getValidColumnIndex(path, table, "RActionAppLinkAndroid", "marketLink");
            indicesMap.put("marketLink", this.marketLinkIndex);
            this.deepLinkIndex = getValidColumnIndex(path, table, "RActionAppLinkAndroid", "deepLink");
            indicesMap.put("deepLink", this.deepLinkIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Replaces all four positions and the indices map with those of another instance. The cast
         * throws ClassCastException if other belongs to a different ColumnInfo subclass.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RActionAppLinkAndroidColumnInfo otherInfo = (RActionAppLinkAndroidColumnInfo) other;
            this.appNameIndex = otherInfo.appNameIndex;
            this.packageNameIndex = otherInfo.packageNameIndex;
            this.marketLinkIndex = otherInfo.marketLinkIndex;
            this.deepLinkIndex = otherInfo.deepLinkIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the result of super.clone() to this type, so callers get a
         * RActionAppLinkAndroidColumnInfo without casting.
         */
        @Override
        public final RActionAppLinkAndroidColumnInfo clone() {
            return (RActionAppLinkAndroidColumnInfo) super.clone();
        }
    }
    /**
     * Column positions used by every accessor. injectObjectContext sets them from the context's
     * column info, so they must match the table the row belongs to.
     */
    private RActionAppLinkAndroidColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the accept-default-value flag and the excluded fields. It stays
     * null until injectObjectContext runs, which is why every accessor checks for null first.
     */
    private ProxyState<RActionAppLinkAndroid> proxyState;
    /**
     * The four persisted field names, in the order initTable creates their columns. getFieldNames
     * exposes the list read-only.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("appName");
        fieldNames.add("packageName");
        fieldNames.add("marketLink");
        fieldNames.add("deepLink");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The superclass constructor may already have called a setter, and that call injects the
     * context. The null check keeps that ProxyState instead of replacing it. Marking construction
     * finished then moves the setters out of default-value mode.
     */
    RActionAppLinkAndroidRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the per-thread RealmObjectContext that the creating call prepared and copies its
     * Realm, row, default-value flag and excluded fields into a fresh ProxyState. Calling it with
     * no context prepared for this object would bind the proxy to the wrong row.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RActionAppLinkAndroidColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RActionAppLinkAndroid>(RActionAppLinkAndroid.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Injects the context if needed, then checks that the Realm is still usable before reading the
     * appName cell of the bound row.
     */
    @SuppressWarnings("cast")
    public String realmGet$appName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.appNameIndex);
    }

    /**
     * Has two modes. While the object is still being constructed, any assignment made by the
     * model's constructor is either dropped or written as a default value through the table. After
     * construction it checks the Realm's validity and writes directly through the row.
     */
    public void realmSet$appName(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Construction is still under way until the proxy constructor calls
        // setConstructionFinished.
        if (proxyState.isUnderConstruction()) {
            // copy creates objects with acceptDefaultValue false, so defaults assigned by the
            // model's constructor are discarded there and only the copied values are written.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The trailing true in these table calls marks the write as a default value. The
            // post-construction path writes through the row instead.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.appNameIndex, row.getIndex(), value, true);
            return;
        }

        // After construction, every write first checks that the Realm is valid, as the getter
        // does.
        proxyState.getRealm$realm().checkIfValid();
        // A null value clears the cell. initTable creates the column as nullable, and
        // validateTable rejects the file if the column is not nullable.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.appNameIndex, value);
    }

    /**
     * Same lazy injection and validity check as realmGet$appName, applied to the packageName
     * column.
     */
    @SuppressWarnings("cast")
    public String realmGet$packageName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.packageNameIndex);
    }

    /**
     * Same two-mode behaviour as realmSet$appName, writing the packageName column.
     */
    public void realmSet$packageName(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Only the constructor's default assignments reach this branch. Whether they are kept
        // depends on the flag taken from the object context.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.packageNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.packageNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.packageNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.packageNameIndex, value);
    }

    /**
     * Reads the marketLink column through the bound row, after the same injection and validity
     * check.
     */
    @SuppressWarnings("cast")
    public String realmGet$marketLink() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.marketLinkIndex);
    }

    /**
     * Writes marketLink using the same construction-time and post-construction rules as the other
     * setters.
     */
    public void realmSet$marketLink(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.marketLinkIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.marketLinkIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.marketLinkIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.marketLinkIndex, value);
    }

    /**
     * Reads the deepLink column through the bound row, after the same injection and validity
     * check.
     */
    @SuppressWarnings("cast")
    public String realmGet$deepLink() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deepLinkIndex);
    }

    /**
     * Writes deepLink using the same construction-time and post-construction rules as the other
     * setters.
     */
    public void realmSet$deepLink(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deepLinkIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.deepLinkIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deepLinkIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deepLinkIndex, value);
    }

    /**
     * If the schema already has the class, returns that schema unchanged without checking its
     * properties. Otherwise it adds four optional string properties, none of them primary key or
     * indexed, matching the columns initTable creates.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RActionAppLinkAndroid")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RActionAppLinkAndroid");
            realmObjectSchema.add(new Property("appName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("packageName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("marketLink", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("deepLink", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("RActionAppLinkAndroid");
    }

    /**
     * Creates the table with four nullable string columns in FIELD_NAMES order when it is absent.
     * An existing table is returned untouched, and validateTable is what checks its shape.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RActionAppLinkAndroid")) {
            Table table = sharedRealm.getTable("class_RActionAppLinkAndroid");
            table.addColumn(RealmFieldType.STRING, "appName", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "packageName", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "marketLink", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "deepLink", Table.NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_RActionAppLinkAndroid");
    }

    /**
     * Confirms that an existing file matches this class: the table exists, there are at least four
     * columns, there is no primary key, and each field is present, of type STRING and nullable.
     * Any mismatch throws RealmMigrationNeededException. On success it returns the column info the
     * accessors use.
     */
    public static RActionAppLinkAndroidColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RActionAppLinkAndroid")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RActionAppLinkAndroid' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RActionAppLinkAndroid");
        final long columnCount = table.getColumnCount();
        // For example, 3 columns always throws. 5 columns is logged and accepted when
        // allowExtraColumns is true, and throws when it is false.
        if (columnCount != 4L) {
            if (columnCount < 4L) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 4 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 4 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 4 but was " + columnCount);
            }
        }
        // Records every column's type by name, extra columns included, so the checks below work
        // whatever order the columns have in the file.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks, because the nullability checks need the positions it
        // resolves.
        final RActionAppLinkAndroidColumnInfo columnInfo = new RActionAppLinkAndroidColumnInfo(sharedRealm.getPath(), table);

        // This class declares no primary key, so any primary key found in the file is reported as
        // a removed one.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("appName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'appName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Existence is checked first, so this lookup never compares a missing entry's null against
        // STRING.
        if (columnTypes.get("appName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'appName' in existing Realm file.");
        }
        // Nullability is read through the resolved column position, not through the name map built
        // above.
        if (!table.isColumnNullable(columnInfo.appNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'appName' is required. Either set @Required to field 'appName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("packageName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'packageName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("packageName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'packageName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.packageNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'packageName' is required. Either set @Required to field 'packageName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("marketLink")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'marketLink' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("marketLink") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'marketLink' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.marketLinkIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'marketLink' is required. Either set @Required to field 'marketLink' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("deepLink")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'deepLink' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deepLink") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'deepLink' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.deepLinkIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'deepLink' is required. Either set @Required to field 'deepLink' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_RActionAppLinkAndroid";
    }

    /**
     * Returns the shared unmodifiable list, so callers cannot add or remove field names.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new managed object with acceptDefaultValue true, so defaults assigned by
     * the model's constructor are kept. Only keys present in the JSON overwrite them. For example,
     * {"appName":"A","deepLink":null} sets appName to "A" and deepLink to null, and leaves
     * packageName and marketLink at their defaults.
     */
    @SuppressWarnings("cast")
    public static RActionAppLinkAndroid createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        RActionAppLinkAndroid obj = null;
        obj = realm.createObjectInternal(RActionAppLinkAndroid.class, true, excludeFields);
        // has separates an absent key, which leaves the field alone, from an explicit JSON null,
        // which writes null.
        if (json.has("appName")) {
            if (json.isNull("appName")) {
                ((RActionAppLinkAndroidRealmProxyInterface) obj).realmSet$appName(null);
            } else {
                ((RActionAppLinkAndroidRealmProxyInterface) obj).realmSet$appName((String) json.getString("appName"));
            }
        }
        if (json.has("packageName")) {
            if (json.isNull("packageName")) {
                ((RActionAppLinkAndroidRealmProxyInterface) obj).realmSet$packageName(null);
            } else {
                ((RActionAppLinkAndroidRealmProxyInterface) obj).realmSet$packageName((String) json.getString("packageName"));
            }
        }
        if (json.has("marketLink")) {
            if (json.isNull("marketLink")) {
                ((RActionAppLinkAndroidRealmProxyInterface) obj).realmSet$marketLink(null);
            } else {
                ((RActionAppLinkAndroidRealmProxyInterface) obj).realmSet$marketLink((String) json.getString("marketLink"));
            }
        }
        if (json.has("deepLink")) {
            if (json.isNull("deepLink")) {
                ((RActionAppLinkAndroidRealmProxyInterface) obj).realmSet$deepLink(null);
            } else {
                ((RActionAppLinkAndroidRealmProxyInterface) obj).realmSet$deepLink((String) json.getString("deepLink"));
            }
        }
        return obj;
    }

    /**
     * Reads the whole JSON object into an unmanaged instance first, and only then copies it into
     * the Realm with copyToRealm. A failure partway through the stream therefore leaves no
     * half-filled row.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RActionAppLinkAndroid createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RActionAppLinkAndroid obj = new RActionAppLinkAndroid();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("appName")) {
                // A JSON null has to be consumed with skipValue before the next name is read, or
                // the reader would stay on the null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RActionAppLinkAndroidRealmProxyInterface) obj).realmSet$appName(null);
                } else {
                    ((RActionAppLinkAndroidRealmProxyInterface) obj).realmSet$appName((String) reader.nextString());
                }
            } else if (name.equals("packageName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RActionAppLinkAndroidRealmProxyInterface) obj).realmSet$packageName(null);
                } else {
                    ((RActionAppLinkAndroidRealmProxyInterface) obj).realmSet$packageName((String) reader.nextString());
                }
            } else if (name.equals("marketLink")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RActionAppLinkAndroidRealmProxyInterface) obj).realmSet$marketLink(null);
                } else {
                    ((RActionAppLinkAndroidRealmProxyInterface) obj).realmSet$marketLink((String) reader.nextString());
                }
            } else if (name.equals("deepLink")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RActionAppLinkAndroidRealmProxyInterface) obj).realmSet$deepLink(null);
                } else {
                    ((RActionAppLinkAndroidRealmProxyInterface) obj).realmSet$deepLink((String) reader.nextString());
                }
            } else {
                // Names that match no field are skipped, so their values are consumed without
                // error.
                reader.skipValue();
            }
        }
        reader.endObject();
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Throws for objects whose Realm belongs to another thread. Returns objects already managed by
     * a Realm with the same path as they are. Otherwise it reuses a copy already in the cache, or
     * makes a new one through copy.
     */
    public static RActionAppLinkAndroid copyOrUpdate(Realm realm, RActionAppLinkAndroid object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RActionAppLinkAndroid) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates the row with acceptDefaultValue false so constructor defaults are dropped, then
     * copies each field with the setters. By then construction has finished, so the setters write
     * through the row.
     */
    public static RActionAppLinkAndroid copy(Realm realm, RActionAppLinkAndroid newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RActionAppLinkAndroid) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RActionAppLinkAndroid realmObject = realm.createObjectInternal(RActionAppLinkAndroid.class, false, Collections.<String>emptyList());
            // Caching the new object before its fields are filled makes a second visit to the same
            // source object during one copy return this instance instead of making another.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RActionAppLinkAndroidRealmProxyInterface) realmObject).realmSet$appName(((RActionAppLinkAndroidRealmProxyInterface) newObject).realmGet$appName());
            ((RActionAppLinkAndroidRealmProxyInterface) realmObject).realmSet$packageName(((RActionAppLinkAndroidRealmProxyInterface) newObject).realmGet$packageName());
            ((RActionAppLinkAndroidRealmProxyInterface) realmObject).realmSet$marketLink(((RActionAppLinkAndroidRealmProxyInterface) newObject).realmGet$marketLink());
            ((RActionAppLinkAndroidRealmProxyInterface) realmObject).realmSet$deepLink(((RActionAppLinkAndroidRealmProxyInterface) newObject).realmGet$deepLink());
            return realmObject;
        }
    }

    /**
     * An object already managed by a Realm with the same path just returns its row index. Any
     * other object gets a new row, and only its non-null fields are written, so null fields keep
     * the new row's initial cell value.
     */
    public static long insert(Realm realm, RActionAppLinkAndroid object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RActionAppLinkAndroid.class);
        long tableNativePtr = table.getNativeTablePointer();
        RActionAppLinkAndroidColumnInfo columnInfo = (RActionAppLinkAndroidColumnInfo) realm.schema.getColumnInfo(RActionAppLinkAndroid.class);
        // Appends exactly one row and records its index in the cache before any field is written.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String appNameValue = ((RActionAppLinkAndroidRealmProxyInterface) object).realmGet$appName();
        if (appNameValue != null) {
            // The final false writes a normal value, unlike the default-value flag true the
            // setters pass during construction.
            Table.nativeSetString(tableNativePtr, columnInfo.appNameIndex, rowIndex, appNameValue, false);
        }
        String packageNameValue = ((RActionAppLinkAndroidRealmProxyInterface) object).realmGet$packageName();
        if (packageNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageNameIndex, rowIndex, packageNameValue, false);
        }
        String marketLinkValue = ((RActionAppLinkAndroidRealmProxyInterface) object).realmGet$marketLink();
        if (marketLinkValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.marketLinkIndex, rowIndex, marketLinkValue, false);
        }
        String deepLinkValue = ((RActionAppLinkAndroidRealmProxyInterface) object).realmGet$deepLink();
        if (deepLinkValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deepLinkIndex, rowIndex, deepLinkValue, false);
        }
        return rowIndex;
    }

    /**
     * Skips objects already in the cache, so an object that appears twice in the iterator is
     * inserted once. Each element is cast to RActionAppLinkAndroid and throws ClassCastException
     * otherwise.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RActionAppLinkAndroid object = (RActionAppLinkAndroid) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, it appends a new row for each unmanaged object it receives. Unlike insert, it
     * writes null explicitly when a field is null instead of leaving the cell untouched.
     */
    public static long insertOrUpdate(Realm realm, RActionAppLinkAndroid object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RActionAppLinkAndroid.class);
        long tableNativePtr = table.getNativeTablePointer();
        RActionAppLinkAndroidColumnInfo columnInfo = (RActionAppLinkAndroidColumnInfo) realm.schema.getColumnInfo(RActionAppLinkAndroid.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String appNameValue = ((RActionAppLinkAndroidRealmProxyInterface) object).realmGet$appName();
        if (appNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appNameIndex, rowIndex, appNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appNameIndex, rowIndex, false);
        }
        String packageNameValue = ((RActionAppLinkAndroidRealmProxyInterface) object).realmGet$packageName();
        if (packageNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageNameIndex, rowIndex, packageNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.packageNameIndex, rowIndex, false);
        }
        String marketLinkValue = ((RActionAppLinkAndroidRealmProxyInterface) object).realmGet$marketLink();
        if (marketLinkValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.marketLinkIndex, rowIndex, marketLinkValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.marketLinkIndex, rowIndex, false);
        }
        String deepLinkValue = ((RActionAppLinkAndroidRealmProxyInterface) object).realmGet$deepLink();
        if (deepLinkValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deepLinkIndex, rowIndex, deepLinkValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deepLinkIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Uses the same cache-based duplicate skipping as the iterator form of insert, calling
     * insertOrUpdate for each new object.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RActionAppLinkAndroid object = (RActionAppLinkAndroid) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Returns null when currentDepth exceeds maxDepth or the object is null. The cache maps each
     * managed object to its unmanaged copy and the smallest depth at which it was seen. For
     * example, first seen at depth 2 and later at depth 1, the same copy is reused, its minDepth
     * is lowered to 1, and its fields are filled again. Seen at depth 1 and later at depth 3, the
     * cached copy is returned as is.
     */
    public static RActionAppLinkAndroid createDetachedCopy(RActionAppLinkAndroid realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RActionAppLinkAndroid unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RActionAppLinkAndroid) cachedObject.object;
            } else {
                unmanagedObject = (RActionAppLinkAndroid) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A new copy is cached before its fields are filled, with currentDepth as its minimum
            // depth.
            unmanagedObject = new RActionAppLinkAndroid();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RActionAppLinkAndroidRealmProxyInterface) unmanagedObject).realmSet$appName(((RActionAppLinkAndroidRealmProxyInterface) realmObject).realmGet$appName());
        ((RActionAppLinkAndroidRealmProxyInterface) unmanagedObject).realmSet$packageName(((RActionAppLinkAndroidRealmProxyInterface) realmObject).realmGet$packageName());
        ((RActionAppLinkAndroidRealmProxyInterface) unmanagedObject).realmSet$marketLink(((RActionAppLinkAndroidRealmProxyInterface) realmObject).realmGet$marketLink());
        ((RActionAppLinkAndroidRealmProxyInterface) unmanagedObject).realmSet$deepLink(((RActionAppLinkAndroidRealmProxyInterface) realmObject).realmGet$deepLink());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when the object is no longer valid. Otherwise it prints, for
     * example, RActionAppLinkAndroid =
     * [{appName:A},{packageName:null},{marketLink:null},{deepLink:null}], with null cells shown as
     * the text null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RActionAppLinkAndroid = [");
        stringBuilder.append("{appName:");
        stringBuilder.append(realmGet$appName() != null ? realmGet$appName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packageName:");
        stringBuilder.append(realmGet$packageName() != null ? realmGet$packageName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{marketLink:");
        stringBuilder.append(realmGet$marketLink() != null ? realmGet$marketLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deepLink:");
        stringBuilder.append(realmGet$deepLink() != null ? realmGet$deepLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the same three values equals compares (Realm path, table name, row index), using
     * the 17/31 scheme, so equal proxies hash alike. The 64-bit row index is folded into an int by
     * XOR-ing its high and low halves. For example, row 5 contributes 5.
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
     * Two proxies are equal when they share a class, a Realm path, a table name and a row index,
     * even if they are different Java instances. The field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RActionAppLinkAndroidRealmProxy aRActionAppLinkAndroid = (RActionAppLinkAndroidRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRActionAppLinkAndroid.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRActionAppLinkAndroid.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRActionAppLinkAndroid.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
