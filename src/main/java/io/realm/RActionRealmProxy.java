/*
 * Maps the RAction model onto the "class_RAction" table, which has two object-link columns
 * (appLink, urlLink) and one nullable string column (type). An instance is a managed proxy: the
 * constructor, or whichever accessor runs first, takes the realm, row and column indices from
 * BaseRealm.objectContext, and every getter and setter then reads or writes that row. Static
 * helpers build the schema and the table, creating linked types first, and check an existing table
 * against the three expected columns. Other helpers build objects from JSON, copy or insert
 * unmanaged object graphs, and make depth-limited detached copies. The copy and insert helpers use
 * identity caches so that shared or cyclic references end up as one row. equals and hashCode
 * identify an object by realm path, table name and row index.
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

import kr.co.talvatix.android.couple.between.api.model.attachment.action.RAction;
import kr.co.talvatix.android.couple.between.api.model.attachment.action.RActionAppLink;
import kr.co.talvatix.android.couple.between.api.model.attachment.action.RActionUrlLink;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RAction: each accessor reads or writes the "class_RAction" row instead of a Java field.
 */
public class RActionRealmProxy extends RAction
        implements RealmObjectProxy, RActionRealmProxyInterface {

    /**
     * Column positions of the three RAction fields inside the table, looked up by field name so
     * the accessors do not depend on column order.
     */
    static final class RActionColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Every accessor passes these indices to Row or Table calls; they change only through the
         * constructor or copyColumnInfoFrom.
         */
        public long appLinkIndex;
        public long urlLinkIndex;
        public long typeIndex;

        /**
         * Looks up each field's column in the given table and records a name-to-index map with
         * exactly three entries (appLink, urlLink, type).
         */
        RActionColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.appLinkIndex = getValidColumnIndex(path, table, "RAction", "appLink");
            indicesMap.put("appLink", this.appLinkIndex);
            this.urlLinkIndex = getValidColumnIndex(path, table, "RAction", "urlLink");
            indicesMap.put("urlLink", this.urlLinkIndex);
            this.typeIndex = getValidColumnIndex(path, table, "RAction", "type");
            indicesMap.put("type", this.typeIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites all three indices and the name map with those of another instance, so
         * existing holders of this object see the new positions. Passing any ColumnInfo that is
         * not an RActionColumnInfo fails the cast with ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RActionColumnInfo otherInfo = (RActionColumnInfo) other;
            this.appLinkIndex = otherInfo.appLinkIndex;
            this.urlLinkIndex = otherInfo.urlLinkIndex;
            this.typeIndex = otherInfo.typeIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the return type of the inherited clone so callers get an RActionColumnInfo
         * without casting.
         */
        @Override
        public final RActionColumnInfo clone() {
            return (RActionColumnInfo) super.clone();
        }
    }
    /**
     * Set only by injectObjectContext and null before that runs; the accessors read it to locate
     * columns.
     */
    private RActionColumnInfo columnInfo;
    /**
     * Null until injectObjectContext runs. RAction's own constructor runs before this class's
     * constructor body, so an overridden accessor called from there would find this field null;
     * each accessor therefore checks it and injects the context itself.
     */
    private ProxyState<RAction> proxyState;
    /**
     * Field names in the order the static block adds them, wrapped unmodifiable so callers of
     * getFieldNames cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("appLink");
        fieldNames.add("urlLink");
        fieldNames.add("type");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Skips injection if an accessor already did it during superclass construction. After that it
     * marks construction finished, which moves every setter out of its default-value branch.
     */
    RActionRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, the target row, the accept-default flag and the excluded field names from
     * the current object context into a new ProxyState. The column info comes from the same
     * context, so the context must be filled before this proxy is constructed.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RActionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RAction>(RAction.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still usable, then returns null for an empty link. Otherwise it
     * returns the RActionAppLink stored at the linked row index, loaded with no excluded fields.
     */
    @SuppressWarnings("cast")
    public RActionAppLink realmGet$appLink() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.appLinkIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RActionAppLink.class, proxyState.getRow$realm().getLink(columnInfo.appLinkIndex), false, Collections.<String>emptyList());
    }

    /**
     * Works in two modes. While the proxy is under construction the value is a field default from
     * RAction, and this branch decides whether to store it. After construction it is an ordinary
     * write to the row.
     */
    public void realmSet$appLink(RActionAppLink value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Defaults are dropped when the creator rejects them, as copy does, or when appLink is
        // excluded. createOrUpdateUsingJsonObject excludes appLink whenever the JSON has that key,
        // so the JSON value is the one that gets written.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("appLink")) {
                return;
            }
            // An unmanaged default object is first copied into this realm, because a link can only
            // point at an existing row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.appLinkIndex);
                return;
            }
            // Only reached with a managed value, either passed in or just copied, so a deleted or
            // closed object is what this check rejects.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // Realm instances are compared by identity, so an object from another instance is
            // refused even when both use the same file.
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Written through the Table call whose trailing true flags the write as a default
            // value, the form the nullifyLink note says Row cannot offer.
            row.getTable().setLink(columnInfo.appLinkIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // The realm is checked before any write; unlike the construction branch, this path never
        // copies an unmanaged value.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.appLinkIndex);
            return;
        }
        // Outside construction an unmanaged object is refused instead of being copied in, so
        // callers must pass an object already managed by this realm.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // The link stores only the target's row index within its own table.
        proxyState.getRow$realm().setLink(columnInfo.appLinkIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same as the appLink getter, but reads the urlLink column and returns an RActionUrlLink.
     */
    @SuppressWarnings("cast")
    public RActionUrlLink realmGet$urlLink() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.urlLinkIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RActionUrlLink.class, proxyState.getRow$realm().getLink(columnInfo.urlLinkIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$appLink, applied to the urlLink column: defaults may be skipped or
     * excluded, and unmanaged defaults are copied in. Outside construction the value must be a
     * valid managed object from the same realm instance.
     */
    public void realmSet$urlLink(RActionUrlLink value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("urlLink")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.urlLinkIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.urlLinkIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.urlLinkIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.urlLinkIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * The column is nullable, so a null cell comes back as a null String.
     */
    @SuppressWarnings("cast")
    public String realmGet$type() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    /**
     * Unlike the link setters, this one has no excluded-field check. A default type is written
     * whenever defaults are accepted, flagged as a default through the Table call.
     */
    public void realmSet$type(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeIndex, row.getIndex(), value, true);
            return;
        }

        // A null value clears the cell, which the nullable column allows.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
    }

    /**
     * Returns the existing RAction schema if there is one. Otherwise it creates the schema and
     * makes sure RActionAppLink and RActionUrlLink exist first, because an OBJECT property needs
     * its target schema from realmSchema.get.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RAction")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RAction");
            if (!realmSchema.contains("RActionAppLink")) {
                RActionAppLinkRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("appLink", RealmFieldType.OBJECT, realmSchema.get("RActionAppLink")));
            if (!realmSchema.contains("RActionUrlLink")) {
                RActionUrlLinkRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("urlLink", RealmFieldType.OBJECT, realmSchema.get("RActionUrlLink")));
            // type is optional: no primary key, no index, and not required, so null is allowed.
            realmObjectSchema.add(new Property("type", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("RAction");
    }

    /**
     * Creates the table only when it is missing, otherwise returns the existing one. Each link
     * target table is created before addColumnLink, because that call needs the target Table.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RAction")) {
            Table table = sharedRealm.getTable("class_RAction");
            if (!sharedRealm.hasTable("class_RActionAppLink")) {
                RActionAppLinkRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "appLink", sharedRealm.getTable("class_RActionAppLink"));
            if (!sharedRealm.hasTable("class_RActionUrlLink")) {
                RActionUrlLinkRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "urlLink", sharedRealm.getTable("class_RActionUrlLink"));
            // Nullable, which matches the null writes in the setters and the nullable check in
            // validateTable.
            table.addColumn(RealmFieldType.STRING, "type", Table.NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_RAction");
    }

    /**
     * Checks an existing table against the expected layout and returns the column indices the
     * proxies will use. Any mismatch raises RealmMigrationNeededException that names the field.
     */
    public static RActionColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RAction")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RAction' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RAction");
        final long columnCount = table.getColumnCount();
        // Fewer than three columns always fails. More than three is only logged when
        // allowExtraColumns is set; for example, four columns with the flag passes with a debug
        // line, and four columns without it throws.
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
        // Maps each column name to its type so the checks below can test both presence and type by
        // name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the link checks because they need appLinkIndex and urlLinkIndex to find
        // each link's target table.
        final RActionColumnInfo columnInfo = new RActionColumnInfo(sharedRealm.getPath(), table);

        // RAction declares no primary key, so any primary key in the file means the schema has
        // changed.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("appLink")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'appLink' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("appLink") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RActionAppLink' for field 'appLink' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RActionAppLink")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RActionAppLink' for field 'appLink'");
        }
        Table table_appLink = sharedRealm.getTable("class_RActionAppLink");
        // Checks that the column's link target has the same schema as the table of that name, not
        // just that the name exists.
        if (!table.getLinkTarget(columnInfo.appLinkIndex).hasSameSchema(table_appLink)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'appLink': '" + table.getLinkTarget(columnInfo.appLinkIndex).getName() + "' expected - was '" + table_appLink.getName() + "'");
        }
        if (!columnTypes.containsKey("urlLink")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'urlLink' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("urlLink") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RActionUrlLink' for field 'urlLink' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RActionUrlLink")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RActionUrlLink' for field 'urlLink'");
        }
        Table table_urlLink = sharedRealm.getTable("class_RActionUrlLink");
        if (!table.getLinkTarget(columnInfo.urlLinkIndex).hasSameSchema(table_urlLink)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'urlLink': '" + table.getLinkTarget(columnInfo.urlLinkIndex).getName() + "' expected - was '" + table_urlLink.getName() + "'");
        }
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'type' in existing Realm file.");
        }
        // type must stay nullable to match the non-required property.
        if (!table.isColumnNullable(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'type' is required. Either set @Required to field 'type' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_RAction";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new object with defaults accepted, but any link key present in the JSON is
     * excluded so its default is never built. Only keys present in the JSON are then set; the
     * update flag is only handed on to the nested link calls. For example, {"type":"x"} leaves
     * both links at their defaults and sets type to "x".
     */
    @SuppressWarnings("cast")
    public static RAction createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(2);
        RAction obj = null;
        if (json.has("appLink")) {
            excludeFields.add("appLink");
        }
        if (json.has("urlLink")) {
            excludeFields.add("urlLink");
        }
        // The object is complete after this call, so the setters below take the normal
        // managed-write path.
        obj = realm.createObjectInternal(RAction.class, true, excludeFields);
        if (json.has("appLink")) {
            // An explicit JSON null clears the link, while a missing key leaves it as created.
            if (json.isNull("appLink")) {
                ((RActionRealmProxyInterface) obj).realmSet$appLink(null);
            } else {
                // The nested object is built in the same realm, so it passes the managed and
                // same-realm checks in the setter.
                RActionAppLink appLinkObj = RActionAppLinkRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("appLink"), update);
                ((RActionRealmProxyInterface) obj).realmSet$appLink(appLinkObj);
            }
        }
        if (json.has("urlLink")) {
            if (json.isNull("urlLink")) {
                ((RActionRealmProxyInterface) obj).realmSet$urlLink(null);
            } else {
                RActionUrlLink urlLinkObj = RActionUrlLinkRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("urlLink"), update);
                ((RActionRealmProxyInterface) obj).realmSet$urlLink(urlLinkObj);
            }
        }
        // type is never excluded, so a default type may be written at creation and then
        // overwritten here.
        if (json.has("type")) {
            if (json.isNull("type")) {
                ((RActionRealmProxyInterface) obj).realmSet$type(null);
            } else {
                ((RActionRealmProxyInterface) obj).realmSet$type((String) json.getString("type"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a plain unmanaged RAction and copies it into the realm only at
     * the end. Nested link objects come from the linked types' own stream readers.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RAction createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RAction obj = new RAction();
        reader.beginObject();
        // Consumes every name/value pair of the current object; unknown keys are skipped so the
        // reader stays aligned.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("appLink")) {
                // A JSON null must still be consumed with skipValue before moving on.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RActionRealmProxyInterface) obj).realmSet$appLink(null);
                } else {
                    RActionAppLink appLinkObj = RActionAppLinkRealmProxy.createUsingJsonStream(realm, reader);
                    ((RActionRealmProxyInterface) obj).realmSet$appLink(appLinkObj);
                }
            } else if (name.equals("urlLink")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RActionRealmProxyInterface) obj).realmSet$urlLink(null);
                } else {
                    RActionUrlLink urlLinkObj = RActionUrlLinkRealmProxy.createUsingJsonStream(realm, reader);
                    ((RActionRealmProxyInterface) obj).realmSet$urlLink(urlLinkObj);
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RActionRealmProxyInterface) obj).realmSet$type(null);
                } else {
                    ((RActionRealmProxyInterface) obj).realmSet$type((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Linked objects that are already managed in this realm are returned as they are by
        // copyOrUpdate, so they are not copied a second time.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Rejects objects managed by a realm on another thread. It returns the object unchanged when
     * it is already managed by a realm with the same path; otherwise it copies it, unless the
     * cache already holds its copy.
     */
    public static RAction copyOrUpdate(Realm realm, RAction object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RAction) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates an empty managed row without defaults and registers it in the cache before copying
     * the links. If B is A's appLink and a field of B refers back to A, then when B's copy reaches
     * A the cache returns the new row and the recursion stops.
     */
    public static RAction copy(Realm realm, RAction newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RAction) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RAction realmObject = realm.createObjectInternal(RAction.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            RActionAppLink appLinkObj = ((RActionRealmProxyInterface) newObject).realmGet$appLink();
            if (appLinkObj != null) {
                // An object reached twice in the graph maps to one managed row instead of two
                // copies.
                RActionAppLink cacheappLink = (RActionAppLink) cache.get(appLinkObj);
                if (cacheappLink != null) {
                    ((RActionRealmProxyInterface) realmObject).realmSet$appLink(cacheappLink);
                } else {
                    ((RActionRealmProxyInterface) realmObject).realmSet$appLink(RActionAppLinkRealmProxy.copyOrUpdate(realm, appLinkObj, update, cache));
                }
            } else {
                ((RActionRealmProxyInterface) realmObject).realmSet$appLink(null);
            }
            RActionUrlLink urlLinkObj = ((RActionRealmProxyInterface) newObject).realmGet$urlLink();
            if (urlLinkObj != null) {
                RActionUrlLink cacheurlLink = (RActionUrlLink) cache.get(urlLinkObj);
                if (cacheurlLink != null) {
                    ((RActionRealmProxyInterface) realmObject).realmSet$urlLink(cacheurlLink);
                } else {
                    ((RActionRealmProxyInterface) realmObject).realmSet$urlLink(RActionUrlLinkRealmProxy.copyOrUpdate(realm, urlLinkObj, update, cache));
                }
            } else {
                ((RActionRealmProxyInterface) realmObject).realmSet$urlLink(null);
            }
            ((RActionRealmProxyInterface) realmObject).realmSet$type(((RActionRealmProxyInterface) newObject).realmGet$type());
            return realmObject;
        }
    }

    /**
     * Writes the object straight into the table with native calls, without making proxies, and
     * returns the row index. An object already managed by this realm just returns its existing
     * index.
     */
    public static long insert(Realm realm, RAction object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RAction.class);
        long tableNativePtr = table.getNativeTablePointer();
        RActionColumnInfo columnInfo = (RActionColumnInfo) realm.schema.getColumnInfo(RAction.class);
        // Appends one empty row; its index is the new row's position.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Cached before the links are inserted so that a cycle back to this object reuses this row
        // index.
        cache.put(object, rowIndex);

        RActionAppLink appLinkObj = ((RActionRealmProxyInterface) object).realmGet$appLink();
        if (appLinkObj != null) {
            Long cacheappLink = cache.get(appLinkObj);
            if (cacheappLink == null) {
                cacheappLink = RActionAppLinkRealmProxy.insert(realm, appLinkObj, cache);
            }
            // The trailing false marks an ordinary, non-default write.
            Table.nativeSetLink(tableNativePtr, columnInfo.appLinkIndex, rowIndex, cacheappLink, false);
        }

        RActionUrlLink urlLinkObj = ((RActionRealmProxyInterface) object).realmGet$urlLink();
        if (urlLinkObj != null) {
            Long cacheurlLink = cache.get(urlLinkObj);
            if (cacheurlLink == null) {
                cacheurlLink = RActionUrlLinkRealmProxy.insert(realm, urlLinkObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.urlLinkIndex, rowIndex, cacheurlLink, false);
        }
        String typeValue = ((RActionRealmProxyInterface) object).realmGet$type();
        // A null type is not written, so the new row's cell keeps whatever an empty row starts
        // with.
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeValue, false);
        }
        return rowIndex;
    }

    /**
     * Skips objects already in the cache, so an object that appears twice in the iterator, or that
     * was already inserted as a link, is written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RAction object = (RAction) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Same flow as insert, but null links and a null type are written explicitly. There is no
     * primary key to match, so an unmanaged object always gets a new row here.
     */
    public static long insertOrUpdate(Realm realm, RAction object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RAction.class);
        long tableNativePtr = table.getNativeTablePointer();
        RActionColumnInfo columnInfo = (RActionColumnInfo) realm.schema.getColumnInfo(RAction.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);

        RActionAppLink appLinkObj = ((RActionRealmProxyInterface) object).realmGet$appLink();
        if (appLinkObj != null) {
            Long cacheappLink = cache.get(appLinkObj);
            if (cacheappLink == null) {
                cacheappLink = RActionAppLinkRealmProxy.insertOrUpdate(realm, appLinkObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.appLinkIndex, rowIndex, cacheappLink, false);
        } else {
            // Written as an explicit null link instead of being left untouched as insert does.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.appLinkIndex, rowIndex);
        }

        RActionUrlLink urlLinkObj = ((RActionRealmProxyInterface) object).realmGet$urlLink();
        if (urlLinkObj != null) {
            Long cacheurlLink = cache.get(urlLinkObj);
            if (cacheurlLink == null) {
                cacheurlLink = RActionUrlLinkRealmProxy.insertOrUpdate(realm, urlLinkObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.urlLinkIndex, rowIndex, cacheurlLink, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.urlLinkIndex, rowIndex);
        }
        String typeValue = ((RActionRealmProxyInterface) object).realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Same cache skip as the bulk insert, using insertOrUpdate for each object.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RAction object = (RAction) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds unmanaged copies down to maxDepth and returns null past it or for null input. With
     * maxDepth 1, the RAction at depth 0 copies its links at depth 1, and their own links, at
     * depth 2, become null.
     */
    public static RAction createDetachedCopy(RAction realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RAction unmanagedObject;
        // An object first met at depth 2 with maxDepth 2 had its links cut. If it is met again at
        // depth 1, its fields are copied again from that shallower depth so they reach one level
        // further.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RAction) cachedObject.object;
            } else {
                unmanagedObject = (RAction) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RAction();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }

        // Deep copy of appLink
        ((RActionRealmProxyInterface) unmanagedObject).realmSet$appLink(RActionAppLinkRealmProxy.createDetachedCopy(((RActionRealmProxyInterface) realmObject).realmGet$appLink(), currentDepth + 1, maxDepth, cache));

        // Deep copy of urlLink
        ((RActionRealmProxyInterface) unmanagedObject).realmSet$urlLink(RActionUrlLinkRealmProxy.createDetachedCopy(((RActionRealmProxyInterface) realmObject).realmGet$urlLink(), currentDepth + 1, maxDepth, cache));
        ((RActionRealmProxyInterface) unmanagedObject).realmSet$type(((RActionRealmProxyInterface) realmObject).realmGet$type());
        return unmanagedObject;
    }

    /**
     * Links are shown only by type name or "null", never expanded, so the output stays flat even
     * when links form a cycle; an object that is no longer valid prints "Invalid object".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RAction = [");
        stringBuilder.append("{appLink:");
        stringBuilder.append(realmGet$appLink() != null ? "RActionAppLink" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlLink:");
        stringBuilder.append(realmGet$urlLink() != null ? "RActionUrlLink" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and row index, the same values equals compares, so equal
     * proxies hash alike. The last step folds the 64-bit index into an int; row 5 contributes 5.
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
     * Two proxies are equal when they share realm path, table name and row index, even if they are
     * different Java objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because the exact classes must match, a plain unmanaged RAction is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;
        RActionRealmProxy aRAction = (RActionRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRAction.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRAction.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRAction.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
