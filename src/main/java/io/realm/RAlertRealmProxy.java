/*
 * Maps the RAlert model onto rows of the "class_RAlert" table, which holds two link lists:
 * alertBefore to RDuration rows and userIds to RString rows. Instance accessors take their Realm,
 * row and column indices from the object context injected at construction, then read or write the
 * row's LinkViews. The static side creates the schema and table, checks an existing file against
 * the expected layout, builds objects from JSON, copies unmanaged graphs in, inserts rows directly
 * through native pointers, and makes detached copies. Across all these graph walks, the cache maps
 * are filled before recursing, so shared or cyclic children are handled once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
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

import kr.co.talvatix.android.couple.between.api.model.calendar.RAlert;
import kr.co.talvatix.android.couple.between.api.model.calendar.RDuration;
import kr.co.talvatix.android.couple.model.realm.primitive.RString;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RAlert: each accessor reads or writes the "class_RAlert" row instead of a Java field.
 */
public class RAlertRealmProxy extends RAlert
        implements RealmObjectProxy, RAlertRealmProxyInterface {

    /**
     * Holds the column positions of the two fields in the current table, so accessors use a stored
     * index rather than looking up a column by name.
     */
    static final class RAlertColumnInfo extends ColumnInfo
            implements Cloneable {

        public long alertBeforeIndex;
        public long userIdsIndex;

        /**
         * Resolves each field's column index by name from the given table and records it in a
         * name-to-index map sized for the two fields; the path and class name are passed through
         * to getValidColumnIndex.
         */
        RAlertColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.alertBeforeIndex = getValidColumnIndex(path, table, "RAlert", "alertBefore");
            indicesMap.put("alertBefore", this.alertBeforeIndex);
            this.userIdsIndex = getValidColumnIndex(path, table, "RAlert", "userIds");
            indicesMap.put("userIds", this.userIdsIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * The argument must be an RAlertColumnInfo, because the cast throws ClassCastException for
         * any other ColumnInfo; both indices and the map are taken from it.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RAlertColumnInfo otherInfo = (RAlertColumnInfo) other;
            this.alertBeforeIndex = otherInfo.alertBeforeIndex;
            this.userIdsIndex = otherInfo.userIdsIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the inherited clone to this type so callers need no cast.
         */
        @Override
        public final RAlertColumnInfo clone() {
            return (RAlertColumnInfo) super.clone();
        }
    }
    /**
     * Both are filled by injectObjectContext and read by every accessor; they stay null until an
     * accessor or the constructor injects them.
     */
    private RAlertColumnInfo columnInfo;
    private ProxyState<RAlert> proxyState;
    /**
     * Lazily built list wrappers around the row's link columns; once built, the same instance is
     * returned on every later get.
     */
    private RealmList<RDuration> alertBeforeRealmList;
    private RealmList<RString> userIdsRealmList;
    /**
     * Built once in the static block in declaration order and wrapped unmodifiable, so
     * getFieldNames can hand out the same list without callers changing it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("alertBefore");
        fieldNames.add("userIds");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The null check covers the case where an overridden accessor already ran during RAlert's own
     * constructor and injected the context; after this the proxy state counts as constructed,
     * which changes how the setters behave.
     */
    RAlertRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, default-value flag and excluded field names from the context held by
     * BaseRealm.objectContext, so the proxy must be created while that context describes this
     * object's row.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RAlertColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RAlert>(RAlert.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is still usable before any row access, so a closed Realm throws here
     * instead of reading a stale row.
     */
    @Override
    public RealmList<RDuration> realmGet$alertBefore() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (alertBeforeRealmList != null) {
            return alertBeforeRealmList;
        } else {
            // The wrapper is built over the row's LinkView for the alertBefore column, so list
            // changes go straight to the link column.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.alertBeforeIndex);
            alertBeforeRealmList = new RealmList<RDuration>(RDuration.class, linkView, proxyState.getRealm$realm());
            return alertBeforeRealmList;
        }
    }

    /**
     * Replaces the whole link list: it clears the row's links and then adds the row index of each
     * element in order.
     */
    public void realmSet$alertBefore(RealmList<RDuration> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // While the object is still being constructed, a default value from the model is applied
        // only when defaults are accepted and this field is not in the excluded set; otherwise the
        // call is ignored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("alertBefore")) {
                return;
            }
            // A default list that is not managed is rebuilt so each non-null unmanaged element is
            // first copied into this Realm, because the link column can only store rows; managed
            // and null elements are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RDuration> original = value;
                value = new RealmList<RDuration>();
                for (RDuration item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here on the write goes to the stored row; this runs for ordinary calls and for
        // accepted defaults.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.alertBeforeIndex);
        // Links are cleared before the null check, so passing null leaves an empty list rather
        // than the old contents.
        links.clear();
        if (value == null) {
            return;
        }
        // Outside construction, unmanaged elements are not copied, so a list holding any
        // unmanaged, deleted or other-Realm object throws IllegalArgumentException; links added
        // before the bad element stay in place.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Only the row index is stored, so the link points at the element's existing row and
            // no data is duplicated.
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Works like realmGet$alertBefore but over the userIds column, caching its own RealmList of
     * RString.
     */
    @Override
    public RealmList<RString> realmGet$userIds() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (userIdsRealmList != null) {
            return userIdsRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.userIdsIndex);
            userIdsRealmList = new RealmList<RString>(RString.class, linkView, proxyState.getRealm$realm());
            return userIdsRealmList;
        }
    }

    /**
     * Same rules as realmSet$alertBefore, applied to the userIds column and its "userIds"
     * exclusion entry.
     */
    public void realmSet$userIds(RealmList<RString> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("userIds")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RString> original = value;
                value = new RealmList<RString>();
                for (RString item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.userIdsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns the existing "RAlert" schema when one is registered; otherwise it creates it with
     * the two list properties.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RAlert")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RAlert");
            // Each target class must exist before its link property is added, because
            // realmSchema.get for the target is passed into the Property; missing targets are
            // created through their own proxies first.
            if (!realmSchema.contains("RDuration")) {
                RDurationRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("alertBefore", RealmFieldType.LIST, realmSchema.get("RDuration")));
            if (!realmSchema.contains("RString")) {
                RStringRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("userIds", RealmFieldType.LIST, realmSchema.get("RString")));
            return realmObjectSchema;
        }
        return realmSchema.get("RAlert");
    }

    /**
     * Creates "class_RAlert" with its two link-list columns only when the table does not exist
     * yet; an existing table is returned unchanged, even if its columns differ.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RAlert")) {
            Table table = sharedRealm.getTable("class_RAlert");
            // The RDuration and RString tables are set up first because addColumnLink needs the
            // target table object.
            if (!sharedRealm.hasTable("class_RDuration")) {
                RDurationRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "alertBefore", sharedRealm.getTable("class_RDuration"));
            if (!sharedRealm.hasTable("class_RString")) {
                RStringRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "userIds", sharedRealm.getTable("class_RString"));
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_RAlert");
    }

    /**
     * Checks that an existing file matches this class: table present, at least two columns, no
     * primary key, and both fields as link lists to tables with the same schema as RDuration and
     * RString. Any mismatch throws RealmMigrationNeededException; on success it returns the
     * resolved column indices.
     */
    public static RAlertColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RAlert")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RAlert' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RAlert");
        final long columnCount = table.getColumnCount();
        // For example, 3 columns with allowExtraColumns true only logs a debug line and continues,
        // 3 with false throws, and 1 always throws.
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
        // Collects the name and type of every column, extra ones included, so the checks below can
        // look fields up by name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks, so index lookup for each field happens at this point.
        final RAlertColumnInfo columnInfo = new RAlertColumnInfo(sharedRealm.getPath(), table);

        // RAlert has no primary key field, so any primary key on the table is treated as a schema
        // mismatch.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("alertBefore")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'alertBefore' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("alertBefore") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmList<RDuration>' for field 'alertBefore' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RDuration")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RDuration' for field 'alertBefore'");
        }
        Table table_alertBefore = sharedRealm.getTable("class_RDuration");
        // Compares the table the column actually links to with the expected target table by
        // schema, not by identity.
        if (!table.getLinkTarget(columnInfo.alertBeforeIndex).hasSameSchema(table_alertBefore)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'alertBefore': '" + table.getLinkTarget(columnInfo.alertBeforeIndex).getName() + "' expected - was '" + table_alertBefore.getName() + "'");
        }
        if (!columnTypes.containsKey("userIds")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userIds' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userIds") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmList<RString>' for field 'userIds' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RString")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RString' for field 'userIds'");
        }
        Table table_userIds = sharedRealm.getTable("class_RString");
        if (!table.getLinkTarget(columnInfo.userIdsIndex).hasSameSchema(table_userIds)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'userIds': '" + table.getLinkTarget(columnInfo.userIdsIndex).getName() + "' expected - was '" + table_userIds.getName() + "'");
        }

        return columnInfo;
    }

    /**
     * The internal table name, which is the class name with the "class_" prefix used throughout
     * this class.
     */
    public static String getTableName() {
        return "class_RAlert";
    }

    /**
     * Returns the shared unmodifiable list, so callers cannot add or remove entries.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new RAlert row, since there is no primary key to match; the update flag is
     * only passed on to the RDuration and RString proxies when they build list elements.
     */
    @SuppressWarnings("cast")
    public static RAlert createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Every key present in the JSON is excluded from defaults, so the setter skips the model's
        // default list for that field and the JSON value alone fills it.
        final List<String> excludeFields = new ArrayList<String>(2);
        RAlert obj = null;
        if (json.has("alertBefore")) {
            excludeFields.add("alertBefore");
        }
        if (json.has("userIds")) {
            excludeFields.add("userIds");
        }
        // Defaults are accepted here, so fields missing from the JSON keep whatever defaults
        // RAlert sets.
        obj = realm.createObjectInternal(RAlert.class, true, excludeFields);
        if (json.has("alertBefore")) {
            // A JSON null clears the link list; otherwise the list is emptied and refilled in
            // array order.
            if (json.isNull("alertBefore")) {
                ((RAlertRealmProxyInterface) obj).realmSet$alertBefore(null);
            } else {
                ((RAlertRealmProxyInterface) obj).realmGet$alertBefore().clear();
                // Each array element must be a JSON object; a non-object element makes
                // getJSONObject throw JSONException, leaving the already created row and any added
                // links behind.
                JSONArray array = json.getJSONArray("alertBefore");
                for (int i = 0; i < array.length(); i++) {
                    RDuration item = RDurationRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RAlertRealmProxyInterface) obj).realmGet$alertBefore().add(item);
                }
            }
        }
        if (json.has("userIds")) {
            if (json.isNull("userIds")) {
                ((RAlertRealmProxyInterface) obj).realmSet$userIds(null);
            } else {
                ((RAlertRealmProxyInterface) obj).realmGet$userIds().clear();
                JSONArray array = json.getJSONArray("userIds");
                for (int i = 0; i < array.length(); i++) {
                    RString item = RStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RAlertRealmProxyInterface) obj).realmGet$userIds().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged RAlert from the stream first, then copies the whole object into the
     * Realm in one step, so list elements are also built unmanaged by their proxies and copied
     * along with it.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RAlert createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RAlert obj = new RAlert();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("alertBefore")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed so the reader stays positioned at the next
                    // name.
                    reader.skipValue();
                    ((RAlertRealmProxyInterface) obj).realmSet$alertBefore(null);
                } else {
                    ((RAlertRealmProxyInterface) obj).realmSet$alertBefore(new RealmList<RDuration>());
                    // A fresh unmanaged list is set first, because the following adds go through
                    // realmGet$alertBefore on the unmanaged object.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RDuration item = RDurationRealmProxy.createUsingJsonStream(realm, reader);
                        ((RAlertRealmProxyInterface) obj).realmGet$alertBefore().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("userIds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RAlertRealmProxyInterface) obj).realmSet$userIds(null);
                } else {
                    ((RAlertRealmProxyInterface) obj).realmSet$userIds(new RealmList<RString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RString item = RStringRealmProxy.createUsingJsonStream(realm, reader);
                        ((RAlertRealmProxyInterface) obj).realmGet$userIds().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Keys other than the two fields are skipped with their whole value, nested arrays
                // or objects included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The returned value is the managed copy; the unmanaged object built above is dropped.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Rejects objects managed by a Realm on another thread, returns objects already in a Realm at
     * the same path as they are, and otherwise reuses a copy already made in this pass or makes a
     * new one.
     */
    public static RAlert copyOrUpdate(Realm realm, RAlert object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Matching is by file path, so an object from another instance of the same file on this
        // thread is also returned unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so an RAlert reached twice in one copy pass
        // maps to a single new row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RAlert) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a row without defaults, then links copies of each list element in source order,
     * reusing elements already copied in this pass.
     */
    public static RAlert copy(Realm realm, RAlert newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RAlert) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RAlert realmObject = realm.createObjectInternal(RAlert.class, false, Collections.<String>emptyList());
            // Registering the new row before copying the lists lets a cycle back to this object
            // resolve to this row instead of recursing forever.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            RealmList<RDuration> alertBeforeList = ((RAlertRealmProxyInterface) newObject).realmGet$alertBefore();
            RealmList<RDuration> alertBeforeRealmList = ((RAlertRealmProxyInterface) realmObject).realmGet$alertBefore();
            // A null source list leaves the new row's list empty.
            if (alertBeforeList != null) {
                for (int i = 0; i < alertBeforeList.size(); i++) {
                    RDuration alertBeforeItem = alertBeforeList.get(i);
                    // Elements copied earlier in this pass are linked directly; others go through
                    // RDurationRealmProxy.copyOrUpdate, which also fills the cache.
                    RDuration cachealertBefore = (RDuration) cache.get(alertBeforeItem);
                    if (cachealertBefore != null) {
                        alertBeforeRealmList.add(cachealertBefore);
                    } else {
                        alertBeforeRealmList.add(RDurationRealmProxy.copyOrUpdate(realm, alertBeforeItem, update, cache));
                    }
                }
            }
            RealmList<RString> userIdsList = ((RAlertRealmProxyInterface) newObject).realmGet$userIds();
            RealmList<RString> userIdsRealmList = ((RAlertRealmProxyInterface) realmObject).realmGet$userIds();
            if (userIdsList != null) {
                for (int i = 0; i < userIdsList.size(); i++) {
                    RString userIdsItem = userIdsList.get(i);
                    RString cacheuserIds = (RString) cache.get(userIdsItem);
                    if (cacheuserIds != null) {
                        userIdsRealmList.add(cacheuserIds);
                    } else {
                        userIdsRealmList.add(RStringRealmProxy.copyOrUpdate(realm, userIdsItem, update, cache));
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * Writes the object straight through native table calls without creating a proxy and returns
     * its row index; an object already managed by a Realm at the same path is not inserted again
     * and its current row index is returned.
     */
    public static long insert(Realm realm, RAlert object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RAlert.class);
        long tableNativePtr = table.getNativeTablePointer();
        RAlertColumnInfo columnInfo = (RAlertColumnInfo) realm.schema.getColumnInfo(RAlert.class);
        // Appends one empty row; for example, on a table of 4 rows the new row gets index 4, which
        // becomes the return value.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Cached before the lists are walked so cycles and shared references reuse this row index.
        cache.put(object, rowIndex);

        RealmList<RDuration> alertBeforeList = ((RAlertRealmProxyInterface) object).realmGet$alertBefore();
        if (alertBeforeList != null) {
            // The native link view is opened for the new row's column and must be closed with
            // nativeClose after the adds; it is only opened when the list is non-null.
            long alertBeforeNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.alertBeforeIndex, rowIndex);
            for (RDuration alertBeforeItem : alertBeforeList) {
                Long cacheItemIndexalertBefore = cache.get(alertBeforeItem);
                if (cacheItemIndexalertBefore == null) {
                    // Elements not yet written in this pass are inserted through their own proxy,
                    // which returns their row index for the link.
                    cacheItemIndexalertBefore = RDurationRealmProxy.insert(realm, alertBeforeItem, cache);
                }
                LinkView.nativeAdd(alertBeforeNativeLinkViewPtr, cacheItemIndexalertBefore);
            }
            LinkView.nativeClose(alertBeforeNativeLinkViewPtr);
        }

        RealmList<RString> userIdsList = ((RAlertRealmProxyInterface) object).realmGet$userIds();
        if (userIdsList != null) {
            long userIdsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.userIdsIndex, rowIndex);
            for (RString userIdsItem : userIdsList) {
                Long cacheItemIndexuserIds = cache.get(userIdsItem);
                if (cacheItemIndexuserIds == null) {
                    cacheItemIndexuserIds = RStringRealmProxy.insert(realm, userIdsItem, cache);
                }
                LinkView.nativeAdd(userIdsNativeLinkViewPtr, cacheItemIndexuserIds);
            }
            LinkView.nativeClose(userIdsNativeLinkViewPtr);
        }
        return rowIndex;
    }

    /**
     * Skips objects already in the cache, so an object both listed here and reached through
     * another object's list is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RAlert object = (RAlert) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Because RAlert has no primary key, this also always appends a new row; the difference from
     * insert is that children go through insertOrUpdate and each link list is opened and cleared
     * even when the source list is null.
     */
    public static long insertOrUpdate(Realm realm, RAlert object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RAlert.class);
        long tableNativePtr = table.getNativeTablePointer();
        RAlertColumnInfo columnInfo = (RAlertColumnInfo) realm.schema.getColumnInfo(RAlert.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);

        // The link view is opened for each column whatever the source list holds, and closed after
        // the optional adds.
        long alertBeforeNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.alertBeforeIndex, rowIndex);
        LinkView.nativeClear(alertBeforeNativeLinkViewPtr);
        RealmList<RDuration> alertBeforeList = ((RAlertRealmProxyInterface) object).realmGet$alertBefore();
        if (alertBeforeList != null) {
            for (RDuration alertBeforeItem : alertBeforeList) {
                Long cacheItemIndexalertBefore = cache.get(alertBeforeItem);
                if (cacheItemIndexalertBefore == null) {
                    cacheItemIndexalertBefore = RDurationRealmProxy.insertOrUpdate(realm, alertBeforeItem, cache);
                }
                LinkView.nativeAdd(alertBeforeNativeLinkViewPtr, cacheItemIndexalertBefore);
            }
        }
        LinkView.nativeClose(alertBeforeNativeLinkViewPtr);

        long userIdsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.userIdsIndex, rowIndex);
        LinkView.nativeClear(userIdsNativeLinkViewPtr);
        RealmList<RString> userIdsList = ((RAlertRealmProxyInterface) object).realmGet$userIds();
        if (userIdsList != null) {
            for (RString userIdsItem : userIdsList) {
                Long cacheItemIndexuserIds = cache.get(userIdsItem);
                if (cacheItemIndexuserIds == null) {
                    cacheItemIndexuserIds = RStringRealmProxy.insertOrUpdate(realm, userIdsItem, cache);
                }
                LinkView.nativeAdd(userIdsNativeLinkViewPtr, cacheItemIndexuserIds);
            }
        }
        LinkView.nativeClose(userIdsNativeLinkViewPtr);
        return rowIndex;
    }

    /**
     * Same loop as the batch insert, but each uncached object goes through insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RAlert object = (RAlert) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Copies a managed RAlert into unmanaged objects down to maxDepth, sharing one copy per source
     * object through the cache; it returns null for a null object or when currentDepth already
     * exceeds maxDepth.
     */
    public static RAlert createDetachedCopy(RAlert realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RAlert unmanagedObject;
        // A cached copy made at the same or a smaller depth is returned as is; one first made
        // deeper than now is reused, but its lists are rebuilt with the larger depth budget left
        // here.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RAlert) cachedObject.object;
            } else {
                unmanagedObject = (RAlert) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RAlert();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }

        // Deep copy of alertBefore
        if (currentDepth == maxDepth) {
            ((RAlertRealmProxyInterface) unmanagedObject).realmSet$alertBefore(null);
        } else {
            // Below maxDepth, a fresh unmanaged list replaces the field, and each element is
            // copied one level deeper; at maxDepth the list is set to null instead of being
            // copied.
            RealmList<RDuration> managedalertBeforeList = ((RAlertRealmProxyInterface) realmObject).realmGet$alertBefore();
            RealmList<RDuration> unmanagedalertBeforeList = new RealmList<RDuration>();
            ((RAlertRealmProxyInterface) unmanagedObject).realmSet$alertBefore(unmanagedalertBeforeList);
            // For example, with maxDepth 1, an RAlert at depth 0 copies its RDuration elements at
            // depth 1, and their own links are cut off there.
            int nextDepth = currentDepth + 1;
            int size = managedalertBeforeList.size();
            for (int i = 0; i < size; i++) {
                RDuration item = RDurationRealmProxy.createDetachedCopy(managedalertBeforeList.get(i), nextDepth, maxDepth, cache);
                unmanagedalertBeforeList.add(item);
            }
        }

        // Deep copy of userIds
        if (currentDepth == maxDepth) {
            ((RAlertRealmProxyInterface) unmanagedObject).realmSet$userIds(null);
        } else {
            RealmList<RString> manageduserIdsList = ((RAlertRealmProxyInterface) realmObject).realmGet$userIds();
            RealmList<RString> unmanageduserIdsList = new RealmList<RString>();
            ((RAlertRealmProxyInterface) unmanagedObject).realmSet$userIds(unmanageduserIdsList);
            int nextDepth = currentDepth + 1;
            int size = manageduserIdsList.size();
            for (int i = 0; i < size; i++) {
                RString item = RStringRealmProxy.createDetachedCopy(manageduserIdsList.get(i), nextDepth, maxDepth, cache);
                unmanageduserIdsList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * For a valid object this gives only list sizes, for example "RAlert =
     * [{alertBefore:RealmList<RDuration>[2]},{userIds:RealmList<RString>[0]}]"; a deleted or
     * invalid object gives "Invalid object".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RAlert = [");
        stringBuilder.append("{alertBefore:");
        stringBuilder.append("RealmList<RDuration>[").append(realmGet$alertBefore().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userIds:");
        stringBuilder.append("RealmList<RString>[").append(realmGet$userIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the injected state, which copyOrUpdate and insert use to find the Realm and row of
     * an existing proxy.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derived from Realm path, table name and row index, matching equals; a row index that changes
     * would change the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit index is folded into 32 bits, for example row 5 contributes 5, and row
        // 4294967297 folds to 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in a Realm
     * file at the same path, whatever the field values are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RAlertRealmProxy aRAlert = (RAlertRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRAlert.proxyState.getRealm$realm().getPath();
        // The path comparison treats two null paths as equal and a single null as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRAlert.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, after path and table match, so equal indices in different tables or files
        // do not count as equal.
        if (proxyState.getRow$realm().getIndex() != aRAlert.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
