/*
 * Maps a photo object with three fields (a linked image file, a caption string and a linked
 * location) onto rows of the "class_RPhotoV3" table. Instance accessors read and write the row
 * held in proxyState through column indices in columnInfo. Both are filled lazily from the
 * thread's BaseRealm.objectContext on first use. Static helpers build and check the schema and
 * table, and create rows from JSON, from unmanaged objects or by direct native inserts. The
 * reverse path is createDetachedCopy, which turns managed rows back into plain objects. Nested
 * RImageFile and RGeolocation objects are handed to their own proxy classes through shared
 * identity caches.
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

import kr.co.talvatix.android.couple.between.api.model.attachment.file.RImageFile;
import kr.co.talvatix.android.couple.between.api.model.photo.RPhotoV3;
import kr.co.talvatix.android.couple.between.api.model.place.RGeolocation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RPhotoV3: each accessor reads or writes the "class_RPhotoV3" row instead of a Java field.
 */
public class RPhotoV3RealmProxy extends RPhotoV3
        implements RealmObjectProxy, RPhotoV3RealmProxyInterface {

    /**
     * Caches the table column index of each of the three fields, looked up once by name, so
     * accessors never search column names per call. It also registers a name-to-index map with the
     * base class.
     */
    static final class RPhotoV3ColumnInfo extends ColumnInfo
            implements Cloneable {

        public long fileIndex;
        public long captionIndex;
        public long locationIndex;

        /**
         * Resolves each field name against the given table and records it both in its own index
         * field and in the map. The map is sized for exactly the three fields.
         */
        RPhotoV3ColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.fileIndex = getValidColumnIndex(path, table, "RPhotoV3", "file");
            indicesMap.put("file", this.fileIndex);
            this.captionIndex = getValidColumnIndex(path, table, "RPhotoV3", "caption");
            indicesMap.put("caption", this.captionIndex);
            this.locationIndex = getValidColumnIndex(path, table, "RPhotoV3", "location");
            indicesMap.put("location", this.locationIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Casts other unconditionally, so passing column info of another class throws
         * ClassCastException. The indices map is taken over as the same reference, not rebuilt.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RPhotoV3ColumnInfo otherInfo = (RPhotoV3ColumnInfo) other;
            this.fileIndex = otherInfo.fileIndex;
            this.captionIndex = otherInfo.captionIndex;
            this.locationIndex = otherInfo.locationIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final RPhotoV3ColumnInfo clone() {
            return (RPhotoV3ColumnInfo) super.clone();
        }
    }
    /**
     * Null until injectObjectContext runs; every accessor checks proxyState first, which also
     * guarantees this field is set before it is used.
     */
    private RPhotoV3ColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm, row, default-value flag and excluded fields. Other proxies
     * read it to compare Realms and get this row's index.
     */
    private ProxyState<RPhotoV3> proxyState;
    /**
     * Listed in the same order as the columns are added in initTable and createRealmObjectSchema.
     * The list is unmodifiable, so callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("file");
        fieldNames.add("caption");
        fieldNames.add("location");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The state may already exist if an accessor ran during the superclass constructor, so
     * injection happens only when it is missing. Before setConstructionFinished, setters take
     * their under-construction branch (default values); afterwards they take the normal branch.
     */
    RPhotoV3RealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the per-thread object context, so it only works while that context is set for the
     * object being created. The cast assumes the context carries RPhotoV3 column info.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RPhotoV3ColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RPhotoV3>(RPhotoV3.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public RImageFile realmGet$file() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.fileIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RImageFile.class, proxyState.getRow$realm().getLink(columnInfo.fileIndex), false, Collections.<String>emptyList());
    }

    /**
     * Has two paths. During construction it writes default values and may copy an unmanaged object
     * into the Realm first. After construction it accepts only managed, valid objects from this
     * same Realm and links to their row. Null clears the link on both paths.
     */
    public void realmSet$file(RImageFile value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "file" in the exclude list when the JSON has that
            // key, so a default from the constructor does not create a linked object that the JSON
            // value would replace anyway.
            if (proxyState.getExcludeFields$realm().contains("file")) {
                return;
            }
            // Unmanaged defaults are copied in here; the cast assumes the owning BaseRealm is a
            // Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.fileIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // Compares Realm instances by identity, so a value from another instance opened on the
            // same file is also rejected.
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // The final true marks the write as a default value, unlike the plain Row.setLink used
            // after construction.
            row.getTable().setLink(columnInfo.fileIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.fileIndex);
            return;
        }
        // Outside construction unmanaged values are rejected, not copied, so callers must copy
        // them into the Realm themselves.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.fileIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    public String realmGet$caption() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.captionIndex);
    }

    /**
     * During construction only the default-value flag is checked; no exclude list applies because
     * JSON loading never excludes caption. A null value becomes a stored null, not an empty
     * string.
     */
    public void realmSet$caption(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.captionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.captionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.captionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.captionIndex, value);
    }

    @SuppressWarnings("cast")
    public RGeolocation realmGet$location() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.locationIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RGeolocation.class, proxyState.getRow$realm().getLink(columnInfo.locationIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$file for the location link: same construction-time defaults, exclude check
     * on "location", copy-in of unmanaged values, and same-Realm checks afterwards.
     */
    public void realmSet$location(RGeolocation value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("location")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.locationIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.locationIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.locationIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.locationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Adds the RPhotoV3 schema only once; later calls return the existing one. The RImageFile and
     * RGeolocation schemas are created first when absent, because the object properties below must
     * reference them.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RPhotoV3")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RPhotoV3");
            if (!realmSchema.contains("RImageFile")) {
                RImageFileRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("file", RealmFieldType.OBJECT, realmSchema.get("RImageFile")));
            realmObjectSchema.add(new Property("caption", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            if (!realmSchema.contains("RGeolocation")) {
                RGeolocationRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("location", RealmFieldType.OBJECT, realmSchema.get("RGeolocation")));
            return realmObjectSchema;
        }
        return realmSchema.get("RPhotoV3");
    }

    /**
     * Creates the table only when absent. The link target tables are initialised first, since
     * addColumnLink needs the target table to exist. Columns are added in FIELD_NAMES order.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RPhotoV3")) {
            Table table = sharedRealm.getTable("class_RPhotoV3");
            if (!sharedRealm.hasTable("class_RImageFile")) {
                RImageFileRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "file", sharedRealm.getTable("class_RImageFile"));
            table.addColumn(RealmFieldType.STRING, "caption", Table.NULLABLE);
            if (!sharedRealm.hasTable("class_RGeolocation")) {
                RGeolocationRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "location", sharedRealm.getTable("class_RGeolocation"));
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_RPhotoV3");
    }

    /**
     * Checks that an existing table matches this class and returns the resolved column info; any
     * mismatch throws RealmMigrationNeededException.
     */
    public static RPhotoV3ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RPhotoV3")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RPhotoV3' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RPhotoV3");
        final long columnCount = table.getColumnCount();
        // Fewer than 3 columns always fails. More than 3 only logs when allowExtraColumns is true;
        // for example, 4 columns then pass this check and the fields are matched by name below.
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
        // Keyed by name, so fields are found regardless of their column position and extra columns
        // are simply ignored.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the checks because the link-target and nullability checks below need the
        // resolved indices.
        final RPhotoV3ColumnInfo columnInfo = new RPhotoV3ColumnInfo(sharedRealm.getPath(), table);

        // RPhotoV3 declares no primary key, so any key found in the file fails validation.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("file")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'file' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("file") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RImageFile' for field 'file' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RImageFile")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RImageFile' for field 'file'");
        }
        Table table_file = sharedRealm.getTable("class_RImageFile");
        // The link column must point at a table whose schema matches the RImageFile table.
        if (!table.getLinkTarget(columnInfo.fileIndex).hasSameSchema(table_file)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'file': '" + table.getLinkTarget(columnInfo.fileIndex).getName() + "' expected - was '" + table_file.getName() + "'");
        }
        if (!columnTypes.containsKey("caption")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'caption' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("caption") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'caption' in existing Realm file.");
        }
        // The caption column must be nullable, because the Java field may hold null.
        if (!table.isColumnNullable(columnInfo.captionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'caption' is required. Either set @Required to field 'caption' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("location")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'location' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("location") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RGeolocation' for field 'location' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RGeolocation")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RGeolocation' for field 'location'");
        }
        Table table_location = sharedRealm.getTable("class_RGeolocation");
        if (!table.getLinkTarget(columnInfo.locationIndex).hasSameSchema(table_location)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'location': '" + table.getLinkTarget(columnInfo.locationIndex).getName() + "' expected - was '" + table_location.getName() + "'");
        }

        return columnInfo;
    }

    /**
     * Uses the same "class_"-prefixed name that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_RPhotoV3";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new row, since the class has no primary key. The update flag only reaches
     * the nested objects. Keys missing from the JSON keep the constructor's defaults, and explicit
     * JSON nulls clear the field.
     */
    @SuppressWarnings("cast")
    public static RPhotoV3 createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(2);
        RPhotoV3 obj = null;
        if (json.has("file")) {
            excludeFields.add("file");
        }
        if (json.has("location")) {
            excludeFields.add("location");
        }
        // The true flag accepts default values, except for the link fields named in excludeFields.
        obj = realm.createObjectInternal(RPhotoV3.class, true, excludeFields);
        if (json.has("file")) {
            if (json.isNull("file")) {
                ((RPhotoV3RealmProxyInterface) obj).realmSet$file(null);
            } else {
                // The nested object is created or updated first, then linked; its managed result
                // passes the same-Realm checks in the setter.
                RImageFile fileObj = RImageFileRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("file"), update);
                ((RPhotoV3RealmProxyInterface) obj).realmSet$file(fileObj);
            }
        }
        if (json.has("caption")) {
            if (json.isNull("caption")) {
                ((RPhotoV3RealmProxyInterface) obj).realmSet$caption(null);
            } else {
                ((RPhotoV3RealmProxyInterface) obj).realmSet$caption((String) json.getString("caption"));
            }
        }
        if (json.has("location")) {
            if (json.isNull("location")) {
                ((RPhotoV3RealmProxyInterface) obj).realmSet$location(null);
            } else {
                RGeolocation locationObj = RGeolocationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("location"), update);
                ((RPhotoV3RealmProxyInterface) obj).realmSet$location(locationObj);
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged RPhotoV3 while streaming, skips unknown keys, and reads nested objects
     * from the same reader position. The whole object is copied into the Realm only once its JSON
     * object has ended.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RPhotoV3 createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RPhotoV3 obj = new RPhotoV3();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("file")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RPhotoV3RealmProxyInterface) obj).realmSet$file(null);
                } else {
                    RImageFile fileObj = RImageFileRealmProxy.createUsingJsonStream(realm, reader);
                    ((RPhotoV3RealmProxyInterface) obj).realmSet$file(fileObj);
                }
            } else if (name.equals("caption")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RPhotoV3RealmProxyInterface) obj).realmSet$caption(null);
                } else {
                    ((RPhotoV3RealmProxyInterface) obj).realmSet$caption((String) reader.nextString());
                }
            } else if (name.equals("location")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RPhotoV3RealmProxyInterface) obj).realmSet$location(null);
                } else {
                    RGeolocation locationObj = RGeolocationRealmProxy.createUsingJsonStream(realm, reader);
                    ((RPhotoV3RealmProxyInterface) obj).realmSet$location(locationObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Replaces the unmanaged instance with its managed copy, which is what the caller
        // receives.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Throws for objects managed by a Realm on another thread. Objects already managed by a Realm
     * with the same path are returned as they are. Otherwise an object already copied in this
     * operation comes from the cache, and anything else goes through copy.
     */
    public static RPhotoV3 copyOrUpdate(Realm realm, RPhotoV3 object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RPhotoV3) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and copies the caption and both links into it. Nested objects are
     * reused from the cache or copied through their own proxies' copyOrUpdate.
     */
    public static RPhotoV3 copy(Realm realm, RPhotoV3 newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RPhotoV3) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RPhotoV3 realmObject = realm.createObjectInternal(RPhotoV3.class, false, Collections.<String>emptyList());
            // Registering the new row before copying the links lets a link cycle back to newObject
            // resolve to this row instead of recursing forever.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            RImageFile fileObj = ((RPhotoV3RealmProxyInterface) newObject).realmGet$file();
            if (fileObj != null) {
                RImageFile cachefile = (RImageFile) cache.get(fileObj);
                if (cachefile != null) {
                    ((RPhotoV3RealmProxyInterface) realmObject).realmSet$file(cachefile);
                } else {
                    ((RPhotoV3RealmProxyInterface) realmObject).realmSet$file(RImageFileRealmProxy.copyOrUpdate(realm, fileObj, update, cache));
                }
            } else {
                ((RPhotoV3RealmProxyInterface) realmObject).realmSet$file(null);
            }
            ((RPhotoV3RealmProxyInterface) realmObject).realmSet$caption(((RPhotoV3RealmProxyInterface) newObject).realmGet$caption());
            RGeolocation locationObj = ((RPhotoV3RealmProxyInterface) newObject).realmGet$location();
            if (locationObj != null) {
                RGeolocation cachelocation = (RGeolocation) cache.get(locationObj);
                if (cachelocation != null) {
                    ((RPhotoV3RealmProxyInterface) realmObject).realmSet$location(cachelocation);
                } else {
                    ((RPhotoV3RealmProxyInterface) realmObject).realmSet$location(RGeolocationRealmProxy.copyOrUpdate(realm, locationObj, update, cache));
                }
            } else {
                ((RPhotoV3RealmProxyInterface) realmObject).realmSet$location(null);
            }
            return realmObject;
        }
    }

    /**
     * Writes a new row straight through native table calls, without building proxy objects, and
     * returns its row index. Null fields are not written, so they keep the empty row's initial
     * values. An object already managed by a Realm with the same path returns its existing row
     * index.
     */
    public static long insert(Realm realm, RPhotoV3 object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RPhotoV3.class);
        long tableNativePtr = table.getNativeTablePointer();
        RPhotoV3ColumnInfo columnInfo = (RPhotoV3ColumnInfo) realm.schema.getColumnInfo(RPhotoV3.class);
        // Adds exactly one row and returns its index, which is cached at once so link cycles reuse
        // it.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);

        RImageFile fileObj = ((RPhotoV3RealmProxyInterface) object).realmGet$file();
        if (fileObj != null) {
            Long cachefile = cache.get(fileObj);
            if (cachefile == null) {
                cachefile = RImageFileRealmProxy.insert(realm, fileObj, cache);
            }
            // The final false marks a regular write, not a default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.fileIndex, rowIndex, cachefile, false);
        }
        String captionValue = ((RPhotoV3RealmProxyInterface) object).realmGet$caption();
        if (captionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.captionIndex, rowIndex, captionValue, false);
        }

        RGeolocation locationObj = ((RPhotoV3RealmProxyInterface) object).realmGet$location();
        if (locationObj != null) {
            Long cachelocation = cache.get(locationObj);
            if (cachelocation == null) {
                cachelocation = RGeolocationRealmProxy.insert(realm, locationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.locationIndex, rowIndex, cachelocation, false);
        }
        return rowIndex;
    }

    /**
     * Skips objects already in the cache, for example ones inserted earlier as a link target of
     * another object in the same batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RPhotoV3 object = (RPhotoV3) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, but null fields are written explicitly (the link is nullified and caption is
     * set to null), and nested objects use insertOrUpdate. It still adds a new row each time,
     * because there is no primary key to match.
     */
    public static long insertOrUpdate(Realm realm, RPhotoV3 object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RPhotoV3.class);
        long tableNativePtr = table.getNativeTablePointer();
        RPhotoV3ColumnInfo columnInfo = (RPhotoV3ColumnInfo) realm.schema.getColumnInfo(RPhotoV3.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);

        RImageFile fileObj = ((RPhotoV3RealmProxyInterface) object).realmGet$file();
        if (fileObj != null) {
            Long cachefile = cache.get(fileObj);
            if (cachefile == null) {
                cachefile = RImageFileRealmProxy.insertOrUpdate(realm, fileObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.fileIndex, rowIndex, cachefile, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.fileIndex, rowIndex);
        }
        String captionValue = ((RPhotoV3RealmProxyInterface) object).realmGet$caption();
        if (captionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.captionIndex, rowIndex, captionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.captionIndex, rowIndex, false);
        }

        RGeolocation locationObj = ((RPhotoV3RealmProxyInterface) object).realmGet$location();
        if (locationObj != null) {
            Long cachelocation = cache.get(locationObj);
            if (cachelocation == null) {
                cachelocation = RGeolocationRealmProxy.insertOrUpdate(realm, locationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.locationIndex, rowIndex, cachelocation, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.locationIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Same batch rule as insert: objects already in the cache, such as earlier link targets, are
     * skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RPhotoV3 object = (RPhotoV3) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth; links below that become null.
     * For example, with maxDepth 0 the nested calls get depth 1, which exceeds 0, so file and
     * location are null and only caption is copied.
     */
    public static RPhotoV3 createDetachedCopy(RPhotoV3 realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RPhotoV3 unmanagedObject;
        // For example, an object first reached at depth 2 with maxDepth 2 got null links. Reached
        // again at depth 1, it is refilled, so its links are now copied at depth 2, and its
        // minDepth becomes 1.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RPhotoV3) cachedObject.object;
            } else {
                unmanagedObject = (RPhotoV3) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RPhotoV3();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }

        // Deep copy of file
        ((RPhotoV3RealmProxyInterface) unmanagedObject).realmSet$file(RImageFileRealmProxy.createDetachedCopy(((RPhotoV3RealmProxyInterface) realmObject).realmGet$file(), currentDepth + 1, maxDepth, cache));
        ((RPhotoV3RealmProxyInterface) unmanagedObject).realmSet$caption(((RPhotoV3RealmProxyInterface) realmObject).realmGet$caption());

        // Deep copy of location
        ((RPhotoV3RealmProxyInterface) unmanagedObject).realmSet$location(RGeolocationRealmProxy.createDetachedCopy(((RPhotoV3RealmProxyInterface) realmObject).realmGet$location(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Linked objects are shown only by type name or "null", not by their contents.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RPhotoV3 = [");
        stringBuilder.append("{file:");
        stringBuilder.append(realmGet$file() != null ? "RImageFile" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{caption:");
        stringBuilder.append(realmGet$caption() != null ? realmGet$caption() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(realmGet$location() != null ? "RGeolocation" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity (Realm path, table name and row index) rather than the field
     * values. The 64-bit row index is folded into an int by XOR with its high half.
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
     * Two proxies are equal when they share class, Realm path, table name and row index, which is
     * the same data the hash uses.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RPhotoV3RealmProxy aRPhotoV3 = (RPhotoV3RealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRPhotoV3.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRPhotoV3.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRPhotoV3.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
