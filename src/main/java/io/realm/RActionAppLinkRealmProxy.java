/*
 * Maps the RActionAppLink model onto the "class_RActionAppLink" table, which holds two object
 * links (to RActionAppLinkAndroid and RActionAppLinkIOS rows) and a nullable fallbackUrl string.
 * Schema setup runs through createRealmObjectSchema and initTable, and both create the linked
 * classes first. validateTable checks an existing file and returns the column-index holder that
 * every accessor reads. A proxy binds lazily to the thread's BaseRealm.objectContext to get its
 * realm, row and column info, and its setters behave differently while construction is unfinished.
 * Static helpers copy, insert, detach or build from JSON, recursing into the two linked proxies
 * and sharing an identity cache so each source object maps to one row.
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

import kr.co.talvatix.android.couple.between.api.model.attachment.action.RActionAppLink;
import kr.co.talvatix.android.couple.between.api.model.attachment.action.RActionAppLinkAndroid;
import kr.co.talvatix.android.couple.between.api.model.attachment.action.RActionAppLinkIOS;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RActionAppLink: each accessor reads or writes the "class_RActionAppLink" row instead of a Java field.
 */
public class RActionAppLinkRealmProxy extends RActionAppLink
        implements RealmObjectProxy, RActionAppLinkRealmProxyInterface {

    /**
     * Holds the column indices resolved by name from the table, so accessors never look columns up
     * per call. copyColumnInfoFrom lets an existing instance be refreshed in place, and clone
     * gives an independent copy.
     */
    static final class RActionAppLinkColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Column index of the link to the RActionAppLinkAndroid table, used both by the instance
         * accessors and by the static insert paths that write through native table pointers.
         */
        public long androidAppLinkIndex;
        public long fallbackUrlIndex;
        public long iosAppLinkIndex;

        /**
         * Resolves each of the three columns through getValidColumnIndex with the file path and
         * class name, then registers the same name-to-index pairs with the base class through
         * setIndicesMap. The map capacity of 3 matches the three model fields.
         */
        RActionAppLinkColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.androidAppLinkIndex = getValidColumnIndex(path, table, "RActionAppLink", "androidAppLink");
            indicesMap.put("androidAppLink", this.androidAppLinkIndex);
            this.fallbackUrlIndex = getValidColumnIndex(path, table, "RActionAppLink", "fallbackUrl");
            indicesMap.put("fallbackUrl", this.fallbackUrlIndex);
            this.iosAppLinkIndex = getValidColumnIndex(path, table, "RActionAppLink", "iosAppLink");
            indicesMap.put("iosAppLink", this.iosAppLinkIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites all three indices and the map from another instance. The cast throws
         * ClassCastException if a ColumnInfo of a different model class is passed in.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RActionAppLinkColumnInfo otherInfo = (RActionAppLinkColumnInfo) other;
            this.androidAppLinkIndex = otherInfo.androidAppLinkIndex;
            this.fallbackUrlIndex = otherInfo.fallbackUrlIndex;
            this.iosAppLinkIndex = otherInfo.iosAppLinkIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * The three index fields are primitive longs, so the copy's indices change independently
         * of the original's.
         */
        @Override
        public final RActionAppLinkColumnInfo clone() {
            return (RActionAppLinkColumnInfo) super.clone();
        }
    }
    /**
     * columnInfo and proxyState stay null until injectObjectContext runs. That is why every
     * accessor and setter checks proxyState first and binds on first use.
     */
    private RActionAppLinkColumnInfo columnInfo;
    private ProxyState<RActionAppLink> proxyState;
    /**
     * The order here matches the column order created by initTable and createRealmObjectSchema.
     * The list is unmodifiable, so callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("androidAppLink");
        fieldNames.add("fallbackUrl");
        fieldNames.add("iosAppLink");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The constructor must run while BaseRealm.objectContext holds this object's realm and row.
     * Model field initializers run during super construction and call the setters while
     * construction is still unfinished. setConstructionFinished then closes that window, so later
     * setter calls take the normal write path.
     */
    RActionAppLinkRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the thread-local context once and copies its realm, row, default-value policy and
     * excluded-field list into a new ProxyState. The column info is cast to this class's type, so
     * the context must have been prepared for RActionAppLink.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RActionAppLinkColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RActionAppLink>(RActionAppLink.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null for an empty link. Otherwise it asks the realm for the RActionAppLinkAndroid
     * object at the linked row index. Each call builds a new object, so two reads are equal by
     * equals() but are not the same instance. checkIfValid runs first so a closed realm fails
     * before the row is touched.
     */
    @SuppressWarnings("cast")
    public RActionAppLinkAndroid realmGet$androidAppLink() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.androidAppLinkIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RActionAppLinkAndroid.class, proxyState.getRow$realm().getLink(columnInfo.androidAppLinkIndex), false, Collections.<String>emptyList());
    }

    /**
     * There are two modes. While the proxy is under construction, the write comes from a model
     * field initializer. After construction, it is a normal user write.
     */
    public void realmSet$androidAppLink(RActionAppLinkAndroid value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // During construction, a value is written only when the context accepts default values and
        // the field is not excluded. copy() passes false for defaults, and the JSON path excludes
        // links that the JSON supplies, so in both cases no throwaway linked object is created.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("androidAppLink")) {
                return;
            }
            // An unmanaged default object is first copied into this realm so the link can point at
            // a real row. Only the Realm subtype offers copyToRealm, hence the cast.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.androidAppLinkIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // The final true marks this write as a default value at table level, unlike the plain
            // Row.setLink used after construction.
            row.getTable().setLink(columnInfo.androidAppLinkIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // After construction the value is not copied. It must already be managed, still valid, and
        // owned by the same realm instance, otherwise IllegalArgumentException is thrown and the
        // row is left unchanged.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.androidAppLinkIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.androidAppLinkIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the string straight from the row. A null column comes back as null because the column
     * is created nullable and validateTable insists on that.
     */
    @SuppressWarnings("cast")
    public String realmGet$fallbackUrl() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fallbackUrlIndex);
    }

    /**
     * During construction only acceptDefaultValue is checked. Unlike the link setters, there is no
     * excluded-field check and no object copy, since the value is a plain string.
     */
    public void realmSet$fallbackUrl(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fallbackUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.fallbackUrlIndex, row.getIndex(), value, true);
            return;
        }

        // After construction, null clears the column with setNull. This relies on the column being
        // nullable, which validateTable enforces for existing files.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fallbackUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fallbackUrlIndex, value);
    }

    /**
     * Same lookup as realmGet$androidAppLink, against the iosAppLink column and the
     * RActionAppLinkIOS class.
     */
    @SuppressWarnings("cast")
    public RActionAppLinkIOS realmGet$iosAppLink() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.iosAppLinkIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RActionAppLinkIOS.class, proxyState.getRow$realm().getLink(columnInfo.iosAppLinkIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$androidAppLink for the iosAppLink column, with the same default handling
     * during construction, the same excluded-field check and the same same-realm check.
     */
    public void realmSet$iosAppLink(RActionAppLinkIOS value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("iosAppLink")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.iosAppLinkIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.iosAppLinkIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.iosAppLinkIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.iosAppLinkIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Creates the class description only when it is absent. Each linked class is created first,
     * because an OBJECT property needs its target schema from realmSchema.get. If RActionAppLink
     * already exists, it is returned as it stands and its properties are not compared.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RActionAppLink")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RActionAppLink");
            if (!realmSchema.contains("RActionAppLinkAndroid")) {
                RActionAppLinkAndroidRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("androidAppLink", RealmFieldType.OBJECT, realmSchema.get("RActionAppLinkAndroid")));
            realmObjectSchema.add(new Property("fallbackUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            if (!realmSchema.contains("RActionAppLinkIOS")) {
                RActionAppLinkIOSRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("iosAppLink", RealmFieldType.OBJECT, realmSchema.get("RActionAppLinkIOS")));
            return realmObjectSchema;
        }
        return realmSchema.get("RActionAppLink");
    }

    /**
     * Creates the table and its three columns in the same order as FIELD_NAMES. Linked tables are
     * created first, because addColumnLink needs the target table to exist. An existing table is
     * returned without checking its columns; validateTable does that.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RActionAppLink")) {
            Table table = sharedRealm.getTable("class_RActionAppLink");
            if (!sharedRealm.hasTable("class_RActionAppLinkAndroid")) {
                RActionAppLinkAndroidRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "androidAppLink", sharedRealm.getTable("class_RActionAppLinkAndroid"));
            table.addColumn(RealmFieldType.STRING, "fallbackUrl", Table.NULLABLE);
            if (!sharedRealm.hasTable("class_RActionAppLinkIOS")) {
                RActionAppLinkIOSRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "iosAppLink", sharedRealm.getTable("class_RActionAppLinkIOS"));
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_RActionAppLink");
    }

    /**
     * Confirms that an existing file matches the model and returns the resolved column indices.
     * Every mismatch raises RealmMigrationNeededException carrying the file path, so callers learn
     * that a migration is required.
     */
    public static RActionAppLinkColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RActionAppLink")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RActionAppLink' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RActionAppLink");
        // Fewer than 3 columns always fails. More than 3 fails unless allowExtraColumns is set, in
        // which case it is only logged at debug level. For example, 4 columns with
        // allowExtraColumns false throws "expected 3 but was 4".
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
        // Builds a name-to-type map over all columns, extras included, so the field checks below
        // find each field by name wherever it sits.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indices are resolved here and are needed by the link-target and nullability
        // checks that follow.
        final RActionAppLinkColumnInfo columnInfo = new RActionAppLinkColumnInfo(sharedRealm.getPath(), table);

        // The model declares no primary key, so any primary key in the file means the model and
        // the file disagree.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("androidAppLink")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'androidAppLink' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The type must be OBJECT, a single link. A list link or any scalar type for this name is
        // rejected.
        if (columnTypes.get("androidAppLink") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RActionAppLinkAndroid' for field 'androidAppLink' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RActionAppLinkAndroid")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RActionAppLinkAndroid' for field 'androidAppLink'");
        }
        Table table_androidAppLink = sharedRealm.getTable("class_RActionAppLinkAndroid");
        // Having an OBJECT column is not enough. Its link target must have the same schema as the
        // class_RActionAppLinkAndroid table.
        if (!table.getLinkTarget(columnInfo.androidAppLinkIndex).hasSameSchema(table_androidAppLink)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'androidAppLink': '" + table.getLinkTarget(columnInfo.androidAppLinkIndex).getName() + "' expected - was '" + table_androidAppLink.getName() + "'");
        }
        if (!columnTypes.containsKey("fallbackUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fallbackUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fallbackUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'fallbackUrl' in existing Realm file.");
        }
        // fallbackUrl must be nullable because both the setters and insertOrUpdate write null into
        // it.
        if (!table.isColumnNullable(columnInfo.fallbackUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fallbackUrl' is required. Either set @Required to field 'fallbackUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("iosAppLink")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'iosAppLink' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("iosAppLink") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RActionAppLinkIOS' for field 'iosAppLink' in existing Realm file.");
        }
        // The iosAppLink checks follow the same three steps as androidAppLink: the column exists,
        // its type is OBJECT, and its target table has the matching schema.
        if (!sharedRealm.hasTable("class_RActionAppLinkIOS")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RActionAppLinkIOS' for field 'iosAppLink'");
        }
        Table table_iosAppLink = sharedRealm.getTable("class_RActionAppLinkIOS");
        if (!table.getLinkTarget(columnInfo.iosAppLinkIndex).hasSameSchema(table_iosAppLink)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'iosAppLink': '" + table.getLinkTarget(columnInfo.iosAppLinkIndex).getName() + "' expected - was '" + table_iosAppLink.getName() + "'");
        }

        return columnInfo;
    }

    /**
     * The table name is the model name with a "class_" prefix, the same literal used by initTable
     * and validateTable.
     */
    public static String getTableName() {
        return "class_RActionAppLink";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed object with default values allowed, then sets only the keys present in
     * the JSON. A missing key keeps whatever the field initializer wrote. Nested objects are built
     * by the linked proxies with the same update flag. Any other keys are ignored.
     */
    @SuppressWarnings("cast")
    public static RActionAppLink createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds at most two entries, one per link field. fallbackUrl is never excluded, so its
        // default is written and then overwritten if the JSON has the key.
        final List<String> excludeFields = new ArrayList<String>(2);
        RActionAppLink obj = null;
        if (json.has("androidAppLink")) {
            excludeFields.add("androidAppLink");
        }
        if (json.has("iosAppLink")) {
            excludeFields.add("iosAppLink");
        }
        // true enables default values. excludeFields then suppresses defaults only for links the
        // JSON is about to set.
        obj = realm.createObjectInternal(RActionAppLink.class, true, excludeFields);
        if (json.has("androidAppLink")) {
            // An explicit JSON null clears the link. A missing key does not touch it.
            if (json.isNull("androidAppLink")) {
                ((RActionAppLinkRealmProxyInterface) obj).realmSet$androidAppLink(null);
            } else {
                RActionAppLinkAndroid androidAppLinkObj = RActionAppLinkAndroidRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("androidAppLink"), update);
                ((RActionAppLinkRealmProxyInterface) obj).realmSet$androidAppLink(androidAppLinkObj);
            }
        }
        // A JSON null maps to a null column. Any other value is read with getString.
        if (json.has("fallbackUrl")) {
            if (json.isNull("fallbackUrl")) {
                ((RActionAppLinkRealmProxyInterface) obj).realmSet$fallbackUrl(null);
            } else {
                ((RActionAppLinkRealmProxyInterface) obj).realmSet$fallbackUrl((String) json.getString("fallbackUrl"));
            }
        }
        if (json.has("iosAppLink")) {
            if (json.isNull("iosAppLink")) {
                ((RActionAppLinkRealmProxyInterface) obj).realmSet$iosAppLink(null);
            } else {
                RActionAppLinkIOS iosAppLinkObj = RActionAppLinkIOSRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("iosAppLink"), update);
                ((RActionAppLinkRealmProxyInterface) obj).realmSet$iosAppLink(iosAppLinkObj);
            }
        }
        return obj;
    }

    /**
     * Fills a plain unmanaged object while streaming, then copies it into the realm in one step at
     * the end. Keys may come in any order, and repeated keys overwrite earlier values.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RActionAppLink createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is unmanaged here, so the setter calls below only fill fields and run no
        // realm checks.
        RActionAppLink obj = new RActionAppLink();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("androidAppLink")) {
                // A null token still has to be consumed with skipValue so the reader moves on to
                // the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RActionAppLinkRealmProxyInterface) obj).realmSet$androidAppLink(null);
                } else {
                    RActionAppLinkAndroid androidAppLinkObj = RActionAppLinkAndroidRealmProxy.createUsingJsonStream(realm, reader);
                    ((RActionAppLinkRealmProxyInterface) obj).realmSet$androidAppLink(androidAppLinkObj);
                }
            } else if (name.equals("fallbackUrl")) {
                // The same null handling applies to the string field. A non-null value is read
                // with nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RActionAppLinkRealmProxyInterface) obj).realmSet$fallbackUrl(null);
                } else {
                    ((RActionAppLinkRealmProxyInterface) obj).realmSet$fallbackUrl((String) reader.nextString());
                }
            } else if (name.equals("iosAppLink")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RActionAppLinkRealmProxyInterface) obj).realmSet$iosAppLink(null);
                } else {
                    RActionAppLinkIOS iosAppLinkObj = RActionAppLinkIOSRealmProxy.createUsingJsonStream(realm, reader);
                    ((RActionAppLinkRealmProxyInterface) obj).realmSet$iosAppLink(iosAppLinkObj);
                }
            } else {
                // Unknown keys are skipped, value and all, so extra JSON fields do not break
                // parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm returns the managed copy. The unmanaged instance is dropped and the managed
        // one is returned.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Objects that belong to a realm on another thread are rejected. Objects already managed by a
     * realm with the same path are returned unchanged. Otherwise the cache is checked first, so an
     * object reached twice in one graph is copied only once.
     */
    public static RActionAppLink copyOrUpdate(Realm realm, RActionAppLink object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RActionAppLink) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * The new managed object is stored in the cache before the links are copied. A cycle that
     * leads back to newObject then resolves to this row instead of recursing without end.
     */
    public static RActionAppLink copy(Realm realm, RActionAppLink newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RActionAppLink) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RActionAppLink realmObject = realm.createObjectInternal(RActionAppLink.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            // A child already copied in this graph is reused from the cache, so shared children
            // stay shared. Otherwise the Android proxy's copyOrUpdate copies it with the same
            // cache and update flag.
            RActionAppLinkAndroid androidAppLinkObj = ((RActionAppLinkRealmProxyInterface) newObject).realmGet$androidAppLink();
            if (androidAppLinkObj != null) {
                RActionAppLinkAndroid cacheandroidAppLink = (RActionAppLinkAndroid) cache.get(androidAppLinkObj);
                if (cacheandroidAppLink != null) {
                    ((RActionAppLinkRealmProxyInterface) realmObject).realmSet$androidAppLink(cacheandroidAppLink);
                } else {
                    ((RActionAppLinkRealmProxyInterface) realmObject).realmSet$androidAppLink(RActionAppLinkAndroidRealmProxy.copyOrUpdate(realm, androidAppLinkObj, update, cache));
                }
            } else {
                ((RActionAppLinkRealmProxyInterface) realmObject).realmSet$androidAppLink(null);
            }
            ((RActionAppLinkRealmProxyInterface) realmObject).realmSet$fallbackUrl(((RActionAppLinkRealmProxyInterface) newObject).realmGet$fallbackUrl());
            // Same reuse-or-copy step for the iOS link, done through
            // RActionAppLinkIOSRealmProxy.copyOrUpdate.
            RActionAppLinkIOS iosAppLinkObj = ((RActionAppLinkRealmProxyInterface) newObject).realmGet$iosAppLink();
            if (iosAppLinkObj != null) {
                RActionAppLinkIOS cacheiosAppLink = (RActionAppLinkIOS) cache.get(iosAppLinkObj);
                if (cacheiosAppLink != null) {
                    ((RActionAppLinkRealmProxyInterface) realmObject).realmSet$iosAppLink(cacheiosAppLink);
                } else {
                    ((RActionAppLinkRealmProxyInterface) realmObject).realmSet$iosAppLink(RActionAppLinkIOSRealmProxy.copyOrUpdate(realm, iosAppLinkObj, update, cache));
                }
            } else {
                ((RActionAppLinkRealmProxyInterface) realmObject).realmSet$iosAppLink(null);
            }
            return realmObject;
        }
    }

    /**
     * A lower-level insert that writes straight to the native table without creating proxy
     * objects, and returns the row index. An object already managed at the same path returns its
     * existing row index instead of a new row.
     */
    public static long insert(Realm realm, RActionAppLink object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RActionAppLink.class);
        long tableNativePtr = table.getNativeTablePointer();
        RActionAppLinkColumnInfo columnInfo = (RActionAppLinkColumnInfo) realm.schema.getColumnInfo(RActionAppLink.class);
        // One empty row is added and its index is cached before any children are inserted, so a
        // child that refers back to this object finds this row.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);

        RActionAppLinkAndroid androidAppLinkObj = ((RActionAppLinkRealmProxyInterface) object).realmGet$androidAppLink();
        if (androidAppLinkObj != null) {
            Long cacheandroidAppLink = cache.get(androidAppLinkObj);
            if (cacheandroidAppLink == null) {
                cacheandroidAppLink = RActionAppLinkAndroidRealmProxy.insert(realm, androidAppLinkObj, cache);
            }
            // The last argument false marks a normal write, not a default. In this method a null
            // link or null string is simply not written, which leaves the new row's empty values.
            Table.nativeSetLink(tableNativePtr, columnInfo.androidAppLinkIndex, rowIndex, cacheandroidAppLink, false);
        }
        String fallbackUrlValue = ((RActionAppLinkRealmProxyInterface) object).realmGet$fallbackUrl();
        if (fallbackUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fallbackUrlIndex, rowIndex, fallbackUrlValue, false);
        }

        RActionAppLinkIOS iosAppLinkObj = ((RActionAppLinkRealmProxyInterface) object).realmGet$iosAppLink();
        if (iosAppLinkObj != null) {
            Long cacheiosAppLink = cache.get(iosAppLinkObj);
            if (cacheiosAppLink == null) {
                cacheiosAppLink = RActionAppLinkIOSRealmProxy.insert(realm, iosAppLinkObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.iosAppLinkIndex, rowIndex, cacheiosAppLink, false);
        }
        return rowIndex;
    }

    /**
     * Objects already in the cache are skipped, for example ones inserted earlier as children of
     * another element in the same batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RActionAppLink object = (RActionAppLink) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Follows the same steps as insert, but null links and a null string are written explicitly as
     * null, and children go through insertOrUpdate. The model has no primary key, so each object
     * that is not already managed at this path gets a new row.
     */
    public static long insertOrUpdate(Realm realm, RActionAppLink object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RActionAppLink.class);
        long tableNativePtr = table.getNativeTablePointer();
        RActionAppLinkColumnInfo columnInfo = (RActionAppLinkColumnInfo) realm.schema.getColumnInfo(RActionAppLink.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);

        RActionAppLinkAndroid androidAppLinkObj = ((RActionAppLinkRealmProxyInterface) object).realmGet$androidAppLink();
        if (androidAppLinkObj != null) {
            Long cacheandroidAppLink = cache.get(androidAppLinkObj);
            if (cacheandroidAppLink == null) {
                cacheandroidAppLink = RActionAppLinkAndroidRealmProxy.insertOrUpdate(realm, androidAppLinkObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.androidAppLinkIndex, rowIndex, cacheandroidAppLink, false);
        } else {
            // Clears the link explicitly rather than relying on the new row's empty value,
            // matching the null-setting branch for fallbackUrl below.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.androidAppLinkIndex, rowIndex);
        }
        String fallbackUrlValue = ((RActionAppLinkRealmProxyInterface) object).realmGet$fallbackUrl();
        if (fallbackUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fallbackUrlIndex, rowIndex, fallbackUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fallbackUrlIndex, rowIndex, false);
        }

        RActionAppLinkIOS iosAppLinkObj = ((RActionAppLinkRealmProxyInterface) object).realmGet$iosAppLink();
        if (iosAppLinkObj != null) {
            Long cacheiosAppLink = cache.get(iosAppLinkObj);
            if (cacheiosAppLink == null) {
                cacheiosAppLink = RActionAppLinkIOSRealmProxy.insertOrUpdate(realm, iosAppLinkObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.iosAppLinkIndex, rowIndex, cacheiosAppLink, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.iosAppLinkIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Same batch loop as insert, skipping cached objects and calling the single-object
     * insertOrUpdate for the rest.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RActionAppLink object = (RActionAppLink) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Copies a managed object into plain instances down to maxDepth; links beyond that depth come
     * back null. For example, with maxDepth 0 the top object gets its fallbackUrl, but both links
     * are null, because the children are requested at depth 1 and 1 > 0.
     */
    public static RActionAppLink createDetachedCopy(RActionAppLink realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RActionAppLink unmanagedObject;
        // If the object was reached before at depth d and is now reached at a smaller depth, its
        // copy is refilled from here so more levels below it get copied. At an equal or greater
        // depth the cached copy is returned as it is.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RActionAppLink) cachedObject.object;
            } else {
                unmanagedObject = (RActionAppLink) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A new plain instance is cached with its depth before its links are copied, so cycles
            // resolve to it.
            unmanagedObject = new RActionAppLink();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }

        // Deep copy of androidAppLink
        ((RActionAppLinkRealmProxyInterface) unmanagedObject).realmSet$androidAppLink(RActionAppLinkAndroidRealmProxy.createDetachedCopy(((RActionAppLinkRealmProxyInterface) realmObject).realmGet$androidAppLink(), currentDepth + 1, maxDepth, cache));
        ((RActionAppLinkRealmProxyInterface) unmanagedObject).realmSet$fallbackUrl(((RActionAppLinkRealmProxyInterface) realmObject).realmGet$fallbackUrl());

        // Deep copy of iosAppLink
        ((RActionAppLinkRealmProxyInterface) unmanagedObject).realmSet$iosAppLink(RActionAppLinkIOSRealmProxy.createDetachedCopy(((RActionAppLinkRealmProxyInterface) realmObject).realmGet$iosAppLink(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * An invalid object prints as "Invalid object" before any field read can fail. Linked objects
     * are shown only by class name, not by content, so printing never walks the object graph.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RActionAppLink = [");
        stringBuilder.append("{androidAppLink:");
        stringBuilder.append(realmGet$androidAppLink() != null ? "RActionAppLinkAndroid" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fallbackUrl:");
        stringBuilder.append(realmGet$fallbackUrl() != null ? realmGet$fallbackUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iosAppLink:");
        stringBuilder.append(realmGet$iosAppLink() != null ? "RActionAppLinkIOS" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from the realm path, table name and row index, the same fields equals
     * compares, so proxies of the same row hash alike. Example: the row index is folded to an int
     * as rowIndex ^ (rowIndex >>> 32), which is 5 for row 5.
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
     * Equality requires the same proxy class, realm path, table name and row index. Field contents
     * are never compared, so two distinct rows with identical values are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RActionAppLinkRealmProxy aRActionAppLink = (RActionAppLinkRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRActionAppLink.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRActionAppLink.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRActionAppLink.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
