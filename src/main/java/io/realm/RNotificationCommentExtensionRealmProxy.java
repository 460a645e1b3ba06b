/*
 * Maps the RNotificationCommentExtension model onto one Realm table row with three columns: a
 * nullable string "skeleton", an object link "attachment" to RAttachment, and a list link "words"
 * to PairStringCWordMapper. Static methods create or check the schema and table, and validateTable
 * returns the column-index holder that the accessors use. Each instance accessor first gets its
 * ProxyState from the thread's object context, then reads or writes the row through those column
 * indices. The copy paths (JSON object or stream, copy/copyOrUpdate, insert/insertOrUpdate,
 * createDetachedCopy) each pass a shared identity cache down to nested objects, so an object
 * reached twice is stored or built once.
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

import kr.co.talvatix.android.couple.between.api.model.PairStringCWordMapper;
import kr.co.talvatix.android.couple.between.api.model.attachment.RAttachment;
import kr.co.talvatix.android.couple.between.api.model.notification.RNotificationCommentExtension;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RNotificationCommentExtension: each accessor reads or writes the "class_RNotificationCommentExtension" row instead of a Java field.
 */
public class RNotificationCommentExtensionRealmProxy extends RNotificationCommentExtension
        implements RealmObjectProxy, RNotificationCommentExtensionRealmProxyInterface {

    /**
     * Holds the column index of each model field, looked up by name once, so accessors address
     * columns by number. clone and copyColumnInfoFrom let one cached instance be duplicated or
     * refreshed.
     */
    static final class RNotificationCommentExtensionColumnInfo extends ColumnInfo
            implements Cloneable {

        public long skeletonIndex;
        public long attachmentIndex;
        public long wordsIndex;

        /**
         * Each getValidColumnIndex call looks up the named column in the given table. Every index
         * is also stored in a map keyed by field name, which is then handed to setIndicesMap and
         * later read through getIndicesMap.
         */
        RNotificationCommentExtensionColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.skeletonIndex = getValidColumnIndex(path, table, "RNotificationCommentExtension", "skeleton");
            indicesMap.put("skeleton", this.skeletonIndex);
            this.attachmentIndex = getValidColumnIndex(path, table, "RNotificationCommentExtension", "attachment");
            indicesMap.put("attachment", this.attachmentIndex);
            this.wordsIndex = getValidColumnIndex(path, table, "RNotificationCommentExtension", "words");
            indicesMap.put("words", this.wordsIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * The cast means passing a ColumnInfo of another model class throws ClassCastException.
         * The indices and the index map are taken from other without checking table names.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RNotificationCommentExtensionColumnInfo otherInfo = (RNotificationCommentExtensionColumnInfo) other;
            this.skeletonIndex = otherInfo.skeletonIndex;
            this.attachmentIndex = otherInfo.attachmentIndex;
            this.wordsIndex = otherInfo.wordsIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Relies on ColumnInfo's clone; the three long index fields come across as plain values.
         */
        @Override
        public final RNotificationCommentExtensionColumnInfo clone() {
            return (RNotificationCommentExtensionColumnInfo) super.clone();
        }
    }
    /**
     * Set only by injectObjectContext. Every accessor reads column positions from here, so it must
     * match the table the row belongs to.
     */
    private RNotificationCommentExtensionColumnInfo columnInfo;
    /**
     * Stays null until injectObjectContext runs. Holds the Realm, the row, the construction flag,
     * the default-value flag and the excluded field names that the setters check.
     */
    private ProxyState<RNotificationCommentExtension> proxyState;
    /**
     * Filled on the first realmGet$words call and then returned unchanged, so repeated calls share
     * one live list over the row's link view.
     */
    private RealmList<PairStringCWordMapper> wordsRealmList;
    /**
     * Listed in declaration order. The list is wrapped unmodifiable, so callers of getFieldNames
     * cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("skeleton");
        fieldNames.add("attachment");
        fieldNames.add("words");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * An accessor that runs before this body, such as a setter called during superclass
     * construction, may already have injected the context, hence the null check.
     * setConstructionFinished ends the under-construction phase that the setters handle
     * differently.
     */
    RNotificationCommentExtensionRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the thread-local BaseRealm.objectContext, which must already hold this object's realm,
     * row and column info when the proxy is built. Every accessor calls this lazily when
     * proxyState is still null.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RNotificationCommentExtensionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RNotificationCommentExtension>(RNotificationCommentExtension.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$skeleton() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Validates the owning Realm before touching the row, so a read through an unusable Realm
        // fails here and not inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.skeletonIndex);
    }

    public void realmSet$skeleton(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // While the object is under construction, assignments come from the model's own
        // initializers. If default values are not accepted they are dropped, so the row keeps its
        // empty state. Otherwise they are written through the Table with the final true argument,
        // the default-value flag of these setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.skeletonIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.skeletonIndex, row.getIndex(), value, true);
            return;
        }

        // Once construction has finished, the value goes straight to the row. Null becomes setNull
        // because the column was created nullable.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.skeletonIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.skeletonIndex, value);
    }

    @SuppressWarnings("cast")
    public RAttachment realmGet$attachment() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // An unset link reads as null. Otherwise the linked row index is wrapped in an RAttachment
        // proxy obtained from the Realm.
        if (proxyState.getRow$realm().isNullLink(columnInfo.attachmentIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RAttachment.class, proxyState.getRow$realm().getLink(columnInfo.attachmentIndex), false, Collections.<String>emptyList());
    }

    public void realmSet$attachment(RAttachment value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // During construction, an "attachment" in the exclude list is skipped because the creator
        // sets it afterwards. createOrUpdateUsingJsonObject excludes it whenever the JSON has that
        // key. An unmanaged default value is copied into the Realm first, so it becomes its own
        // RAttachment row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("attachment")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.attachmentIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // The Realm check compares instances with !=, so a managed object from another Realm
            // instance is rejected even if it is backed by the same file.
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.attachmentIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.attachmentIndex);
            return;
        }
        // Outside construction there is no automatic copy: an unmanaged RAttachment is rejected,
        // and the caller must add it to the Realm first.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.attachmentIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public RealmList<PairStringCWordMapper> realmGet$words() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (wordsRealmList != null) {
            return wordsRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.wordsIndex);
            wordsRealmList = new RealmList<PairStringCWordMapper>(PairStringCWordMapper.class, linkView, proxyState.getRealm$realm());
            return wordsRealmList;
        }
    }

    public void realmSet$words(RealmList<PairStringCWordMapper> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Unlike the other setters, the construction branch does not return after handling
        // defaults. It only turns unmanaged items into managed ones and then falls through to the
        // shared write path below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("words")) {
                return;
            }
            // A new list is built, so the caller's unmanaged list is left unchanged. Nulls and
            // already-managed items are carried over as they are, and every other item is copied
            // into the Realm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PairStringCWordMapper> original = value;
                value = new RealmList<PairStringCWordMapper>();
                for (PairStringCWordMapper item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.wordsIndex);
        // Clearing first makes this a replace, not an append. For example, a row linking three
        // items that is set to a two-item list ends with exactly those two. A null value leaves
        // the list empty.
        links.clear();
        if (value == null) {
            return;
        }
        // Elements are checked one at a time after the clear. A bad element partway through throws
        // with the list already cleared and the earlier elements linked.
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
     * Adds the class to the schema only when it is absent; a second call returns the existing
     * entry. RAttachment and PairStringCWordMapper are created first when missing, because the
     * link properties need realmSchema.get on their target class.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RNotificationCommentExtension")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RNotificationCommentExtension");
            // Declared not required, matching the Table.NULLABLE column in initTable and the
            // nullability check in validateTable.
            realmObjectSchema.add(new Property("skeleton", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            if (!realmSchema.contains("RAttachment")) {
                RAttachmentRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("attachment", RealmFieldType.OBJECT, realmSchema.get("RAttachment")));
            if (!realmSchema.contains("PairStringCWordMapper")) {
                PairStringCWordMapperRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("words", RealmFieldType.LIST, realmSchema.get("PairStringCWordMapper")));
            return realmObjectSchema;
        }
        return realmSchema.get("RNotificationCommentExtension");
    }

    /**
     * Builds the table only when it does not exist yet. Link target tables are created before
     * addColumnLink needs them. An existing table is returned without its columns being checked;
     * validateTable is the method that checks them.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RNotificationCommentExtension")) {
            Table table = sharedRealm.getTable("class_RNotificationCommentExtension");
            table.addColumn(RealmFieldType.STRING, "skeleton", Table.NULLABLE);
            if (!sharedRealm.hasTable("class_RAttachment")) {
                RAttachmentRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "attachment", sharedRealm.getTable("class_RAttachment"));
            if (!sharedRealm.hasTable("class_PairStringCWordMapper")) {
                PairStringCWordMapperRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "words", sharedRealm.getTable("class_PairStringCWordMapper"));
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_RNotificationCommentExtension");
    }

    /**
     * Checks an existing file against this model and throws RealmMigrationNeededException on the
     * first mismatch. On success it returns the resolved column indices. Fewer than three columns
     * always fails. More than three is only logged when allowExtraColumns is true: for example,
     * four columns with the flag set passes, and without it throws.
     */
    public static RNotificationCommentExtensionColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RNotificationCommentExtension")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RNotificationCommentExtension' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RNotificationCommentExtension");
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
        // Maps column name to type for the presence and type checks below. Any extra columns that
        // were allowed sit in the map unused.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks, because the nullability and link-target checks below
        // need its resolved indices.
        final RNotificationCommentExtensionColumnInfo columnInfo = new RNotificationCommentExtensionColumnInfo(sharedRealm.getPath(), table);

        // The model declares no primary key, so any primary key in the file counts as a schema
        // mismatch.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("skeleton")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'skeleton' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("skeleton") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'skeleton' in existing Realm file.");
        }
        // skeleton is a nullable property, so a non-nullable column in the file is rejected.
        if (!table.isColumnNullable(columnInfo.skeletonIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'skeleton' is required. Either set @Required to field 'skeleton' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("attachment")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'attachment' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("attachment") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RAttachment' for field 'attachment' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RAttachment")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RAttachment' for field 'attachment'");
        }
        Table table_attachment = sharedRealm.getTable("class_RAttachment");
        // The link target is compared by schema through hasSameSchema, not just by table name.
        if (!table.getLinkTarget(columnInfo.attachmentIndex).hasSameSchema(table_attachment)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'attachment': '" + table.getLinkTarget(columnInfo.attachmentIndex).getName() + "' expected - was '" + table_attachment.getName() + "'");
        }
        if (!columnTypes.containsKey("words")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'words' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("words") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmList<PairStringCWordMapper>' for field 'words' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_PairStringCWordMapper")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_PairStringCWordMapper' for field 'words'");
        }
        Table table_words = sharedRealm.getTable("class_PairStringCWordMapper");
        if (!table.getLinkTarget(columnInfo.wordsIndex).hasSameSchema(table_words)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'words': '" + table.getLinkTarget(columnInfo.wordsIndex).getName() + "' expected - was '" + table_words.getName() + "'");
        }

        return columnInfo;
    }

    /**
     * Uses the "class_" prefix also used by initTable and validateTable.
     */
    public static String getTableName() {
        return "class_RNotificationCommentExtension";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Link keys present in the JSON go into excludeFields, so the construction-time setters skip
     * model defaults for them and the JSON values below are not preceded by an extra default row.
     * createObjectInternal is called without looking up an existing row, so update only reaches
     * the nested createOrUpdate calls.
     */
    @SuppressWarnings("cast")
    public static RNotificationCommentExtension createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(2);
        RNotificationCommentExtension obj = null;
        if (json.has("attachment")) {
            excludeFields.add("attachment");
        }
        if (json.has("words")) {
            excludeFields.add("words");
        }
        obj = realm.createObjectInternal(RNotificationCommentExtension.class, true, excludeFields);
        // A key missing from the JSON leaves the column as created. A key present with JSON null
        // writes null.
        if (json.has("skeleton")) {
            if (json.isNull("skeleton")) {
                ((RNotificationCommentExtensionRealmProxyInterface) obj).realmSet$skeleton(null);
            } else {
                ((RNotificationCommentExtensionRealmProxyInterface) obj).realmSet$skeleton((String) json.getString("skeleton"));
            }
        }
        if (json.has("attachment")) {
            if (json.isNull("attachment")) {
                ((RNotificationCommentExtensionRealmProxyInterface) obj).realmSet$attachment(null);
            } else {
                RAttachment attachmentObj = RAttachmentRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("attachment"), update);
                ((RNotificationCommentExtensionRealmProxyInterface) obj).realmSet$attachment(attachmentObj);
            }
        }
        // JSON null goes to realmSet$words(null), which empties the link list. An array clears the
        // list and appends one managed item per element in array order. A non-object element makes
        // getJSONObject throw JSONException.
        if (json.has("words")) {
            if (json.isNull("words")) {
                ((RNotificationCommentExtensionRealmProxyInterface) obj).realmSet$words(null);
            } else {
                ((RNotificationCommentExtensionRealmProxyInterface) obj).realmGet$words().clear();
                JSONArray array = json.getJSONArray("words");
                for (int i = 0; i < array.length(); i++) {
                    PairStringCWordMapper item = PairStringCWordMapperRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RNotificationCommentExtensionRealmProxyInterface) obj).realmGet$words().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Parses into an unmanaged object and calls copyToRealm only after endObject, so a malformed
     * stream throws IOException before this object is written. Unknown keys are consumed with
     * skipValue so the reader stays on the next name.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RNotificationCommentExtension createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RNotificationCommentExtension obj = new RNotificationCommentExtension();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("skeleton")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNotificationCommentExtensionRealmProxyInterface) obj).realmSet$skeleton(null);
                } else {
                    ((RNotificationCommentExtensionRealmProxyInterface) obj).realmSet$skeleton((String) reader.nextString());
                }
            } else if (name.equals("attachment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNotificationCommentExtensionRealmProxyInterface) obj).realmSet$attachment(null);
                } else {
                    RAttachment attachmentObj = RAttachmentRealmProxy.createUsingJsonStream(realm, reader);
                    ((RNotificationCommentExtensionRealmProxyInterface) obj).realmSet$attachment(attachmentObj);
                }
            } else if (name.equals("words")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNotificationCommentExtensionRealmProxyInterface) obj).realmSet$words(null);
                } else {
                    ((RNotificationCommentExtensionRealmProxyInterface) obj).realmSet$words(new RealmList<PairStringCWordMapper>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PairStringCWordMapper item = PairStringCWordMapperRealmProxy.createUsingJsonStream(realm, reader);
                        ((RNotificationCommentExtensionRealmProxyInterface) obj).realmGet$words().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Objects managed by a Realm on another thread are rejected. Objects already managed by a
     * Realm at the same path are returned unchanged. Otherwise the cache is checked, so an object
     * reached twice in one copy maps to a single managed result.
     */
    public static RNotificationCommentExtension copyOrUpdate(Realm realm, RNotificationCommentExtension object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RNotificationCommentExtension) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Copies field by field into a new managed row, with nested objects and list items resolved
     * first through the cache and then through their own copyOrUpdate.
     */
    public static RNotificationCommentExtension copy(Realm realm, RNotificationCommentExtension newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RNotificationCommentExtension) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RNotificationCommentExtension realmObject = realm.createObjectInternal(RNotificationCommentExtension.class, false, Collections.<String>emptyList());
            // Registering the new row before copying links means a graph that leads back to
            // newObject resolves to this row instead of recursing without end.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RNotificationCommentExtensionRealmProxyInterface) realmObject).realmSet$skeleton(((RNotificationCommentExtensionRealmProxyInterface) newObject).realmGet$skeleton());
            RAttachment attachmentObj = ((RNotificationCommentExtensionRealmProxyInterface) newObject).realmGet$attachment();
            if (attachmentObj != null) {
                RAttachment cacheattachment = (RAttachment) cache.get(attachmentObj);
                if (cacheattachment != null) {
                    ((RNotificationCommentExtensionRealmProxyInterface) realmObject).realmSet$attachment(cacheattachment);
                } else {
                    ((RNotificationCommentExtensionRealmProxyInterface) realmObject).realmSet$attachment(RAttachmentRealmProxy.copyOrUpdate(realm, attachmentObj, update, cache));
                }
            } else {
                ((RNotificationCommentExtensionRealmProxyInterface) realmObject).realmSet$attachment(null);
            }
            RealmList<PairStringCWordMapper> wordsList = ((RNotificationCommentExtensionRealmProxyInterface) newObject).realmGet$words();
            RealmList<PairStringCWordMapper> wordsRealmList = ((RNotificationCommentExtensionRealmProxyInterface) realmObject).realmGet$words();
            // Items are appended in source order. A cached item is linked again, not copied, so
            // for example the same PairStringCWordMapper appearing twice gives two links to one
            // row.
            if (wordsList != null) {
                for (int i = 0; i < wordsList.size(); i++) {
                    PairStringCWordMapper wordsItem = wordsList.get(i);
                    PairStringCWordMapper cachewords = (PairStringCWordMapper) cache.get(wordsItem);
                    if (cachewords != null) {
                        wordsRealmList.add(cachewords);
                    } else {
                        wordsRealmList.add(PairStringCWordMapperRealmProxy.copyOrUpdate(realm, wordsItem, update, cache));
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * Writes through native table pointers without building proxies, and returns the row index. An
     * object already managed by a Realm at the same path returns its existing index. A null
     * skeleton or attachment is simply not written, so the new row keeps its empty values.
     */
    public static long insert(Realm realm, RNotificationCommentExtension object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RNotificationCommentExtension.class);
        long tableNativePtr = table.getNativeTablePointer();
        RNotificationCommentExtensionColumnInfo columnInfo = (RNotificationCommentExtensionColumnInfo) realm.schema.getColumnInfo(RNotificationCommentExtension.class);
        // Adds exactly one empty row and records its index in the cache before nested inserts, so
        // back-references to this object reuse the index.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String skeletonValue = ((RNotificationCommentExtensionRealmProxyInterface) object).realmGet$skeleton();
        if (skeletonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skeletonIndex, rowIndex, skeletonValue, false);
        }

        RAttachment attachmentObj = ((RNotificationCommentExtensionRealmProxyInterface) object).realmGet$attachment();
        if (attachmentObj != null) {
            Long cacheattachment = cache.get(attachmentObj);
            if (cacheattachment == null) {
                cacheattachment = RAttachmentRealmProxy.insert(realm, attachmentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.attachmentIndex, rowIndex, cacheattachment, false);
        }

        RealmList<PairStringCWordMapper> wordsList = ((RNotificationCommentExtensionRealmProxyInterface) object).realmGet$words();
        if (wordsList != null) {
            // The native link view is opened only when there is a list to write, and is closed
            // after the last item has been appended.
            long wordsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.wordsIndex, rowIndex);
            for (PairStringCWordMapper wordsItem : wordsList) {
                Long cacheItemIndexwords = cache.get(wordsItem);
                if (cacheItemIndexwords == null) {
                    cacheItemIndexwords = PairStringCWordMapperRealmProxy.insert(realm, wordsItem, cache);
                }
                LinkView.nativeAdd(wordsNativeLinkViewPtr, cacheItemIndexwords);
            }
            LinkView.nativeClose(wordsNativeLinkViewPtr);
        }
        return rowIndex;
    }

    /**
     * Objects already in the cache are skipped, so duplicates in the iterator, or objects inserted
     * earlier as someone's nested value, get one row. The cache is shared across iterations.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RNotificationCommentExtension object = (RNotificationCommentExtension) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Same flow as insert, but every column is written explicitly: a null skeleton becomes null, a
     * null attachment nullifies the link, and the words list is cleared before it is refilled. A
     * new row is added here rather than an existing one being searched for.
     */
    public static long insertOrUpdate(Realm realm, RNotificationCommentExtension object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RNotificationCommentExtension.class);
        long tableNativePtr = table.getNativeTablePointer();
        RNotificationCommentExtensionColumnInfo columnInfo = (RNotificationCommentExtensionColumnInfo) realm.schema.getColumnInfo(RNotificationCommentExtension.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String skeletonValue = ((RNotificationCommentExtensionRealmProxyInterface) object).realmGet$skeleton();
        if (skeletonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skeletonIndex, rowIndex, skeletonValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.skeletonIndex, rowIndex, false);
        }

        RAttachment attachmentObj = ((RNotificationCommentExtensionRealmProxyInterface) object).realmGet$attachment();
        if (attachmentObj != null) {
            Long cacheattachment = cache.get(attachmentObj);
            if (cacheattachment == null) {
                cacheattachment = RAttachmentRealmProxy.insertOrUpdate(realm, attachmentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.attachmentIndex, rowIndex, cacheattachment, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.attachmentIndex, rowIndex);
        }

        // The link view is opened and cleared even when wordsList is null, leaving the list empty,
        // and it is closed on both paths.
        long wordsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.wordsIndex, rowIndex);
        LinkView.nativeClear(wordsNativeLinkViewPtr);
        RealmList<PairStringCWordMapper> wordsList = ((RNotificationCommentExtensionRealmProxyInterface) object).realmGet$words();
        if (wordsList != null) {
            for (PairStringCWordMapper wordsItem : wordsList) {
                Long cacheItemIndexwords = cache.get(wordsItem);
                if (cacheItemIndexwords == null) {
                    cacheItemIndexwords = PairStringCWordMapperRealmProxy.insertOrUpdate(realm, wordsItem, cache);
                }
                LinkView.nativeAdd(wordsNativeLinkViewPtr, cacheItemIndexwords);
            }
        }
        LinkView.nativeClose(wordsNativeLinkViewPtr);
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate to each object not already in the shared cache, so each distinct
     * object is written once per call.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RNotificationCommentExtension object = (RNotificationCommentExtension) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth and returns null once currentDepth goes past it.
     * The cache keeps each copy with the smallest depth at which it was reached. A later visit at
     * the same or a greater depth reuses it. A visit at a smaller depth refills the same object,
     * so its links reach further: for example, first reached at depth 2 and later at depth 1,
     * minDepth becomes 1 and the fields are copied again.
     */
    public static RNotificationCommentExtension createDetachedCopy(RNotificationCommentExtension realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RNotificationCommentExtension unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RNotificationCommentExtension) cachedObject.object;
            } else {
                unmanagedObject = (RNotificationCommentExtension) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RNotificationCommentExtension();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RNotificationCommentExtensionRealmProxyInterface) unmanagedObject).realmSet$skeleton(((RNotificationCommentExtensionRealmProxyInterface) realmObject).realmGet$skeleton());

        // Deep copy of attachment
        ((RNotificationCommentExtensionRealmProxyInterface) unmanagedObject).realmSet$attachment(RAttachmentRealmProxy.createDetachedCopy(((RNotificationCommentExtensionRealmProxyInterface) realmObject).realmGet$attachment(), currentDepth + 1, maxDepth, cache));

        // Deep copy of words
        if (currentDepth == maxDepth) {
            ((RNotificationCommentExtensionRealmProxyInterface) unmanagedObject).realmSet$words(null);
        } else {
            // At this point currentDepth is below maxDepth. Each item is copied at depth
            // currentDepth + 1, so with maxDepth 1 a root at depth 0 gets its items copied at
            // depth 1. At depth == maxDepth the branch above sets words to null, not to an empty
            // list.
            RealmList<PairStringCWordMapper> managedwordsList = ((RNotificationCommentExtensionRealmProxyInterface) realmObject).realmGet$words();
            RealmList<PairStringCWordMapper> unmanagedwordsList = new RealmList<PairStringCWordMapper>();
            ((RNotificationCommentExtensionRealmProxyInterface) unmanagedObject).realmSet$words(unmanagedwordsList);
            int nextDepth = currentDepth + 1;
            int size = managedwordsList.size();
            for (int i = 0; i < size; i++) {
                PairStringCWordMapper item = PairStringCWordMapperRealmProxy.createDetachedCopy(managedwordsList.get(i), nextDepth, maxDepth, cache);
                unmanagedwordsList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Linked values show only their type or null, and the list only its size. For example:
     * RNotificationCommentExtension =
     * [{skeleton:abc},{attachment:null},{words:RealmList<PairStringCWordMapper>[2]}]. An invalid
     * object prints a fixed marker instead of reading the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RNotificationCommentExtension = [");
        stringBuilder.append("{skeleton:");
        stringBuilder.append(realmGet$skeleton() != null ? realmGet$skeleton() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachment:");
        stringBuilder.append(realmGet$attachment() != null ? "RAttachment" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{words:");
        stringBuilder.append("RealmList<PairStringCWordMapper>[").append(realmGet$words().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from the Realm path, table name and row index, not from field values, so
     * two proxies for the same row hash equally. The long row index is folded into an int by
     * XOR-ing its high and low halves.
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
     * Matches hashCode: objects are equal when they are the same proxy class with the same Realm
     * path, table name and row index. Field contents are not compared, so two rows with identical
     * values are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RNotificationCommentExtensionRealmProxy aRNotificationCommentExtension = (RNotificationCommentExtensionRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRNotificationCommentExtension.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRNotificationCommentExtension.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRNotificationCommentExtension.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
