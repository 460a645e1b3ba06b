/*
 * Maps an RAudioFile to one row of the class_RAudioFile table, whose only column, audio, is a link
 * to a class_RAudio row. Static helpers build the schema and the table, creating the RAudio side
 * first when it is absent. Other helpers check an existing file and return its column indices, and
 * copy objects in from JSON, from unmanaged instances or in batches, handing the linked object to
 * RAudioRealmProxy at each step. Instances take their Realm, row and column info from
 * BaseRealm.objectContext on first access. Cache maps are passed down through the copy and insert
 * helpers so that an object reached twice is handled once.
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

import kr.co.talvatix.android.couple.between.api.model.attachment.RAudio;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.RAudioFile;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RAudioFile: each accessor reads or writes the "class_RAudioFile" row instead of a Java field.
 */
public class RAudioFileRealmProxy extends RAudioFile
        implements RealmObjectProxy, RAudioFileRealmProxyInterface {

    /**
     * Holds the index of the audio column as found in the open file's table, so the accessors and
     * bulk inserts can address the column without a lookup by name.
     */
    static final class RAudioFileColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Native column index of the audio link. It is resolved by name in the constructor and
         * replaced by copyColumnInfoFrom.
         */
        public long audioIndex;

        /**
         * Looks up the audio column by name in the given table and also records it in a one-entry
         * map from field name to index.
         */
        RAudioFileColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(1);
            this.audioIndex = getValidColumnIndex(path, table, "RAudioFile", "audio");
            indicesMap.put("audio", this.audioIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Takes over the index and the map of another instance. The cast throws ClassCastException
         * if other is a different ColumnInfo subclass.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RAudioFileColumnInfo otherInfo = (RAudioFileColumnInfo) other;
            this.audioIndex = otherInfo.audioIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the type returned by ColumnInfo.clone, so callers need no cast.
         */
        @Override
        public final RAudioFileColumnInfo clone() {
            return (RAudioFileColumnInfo) super.clone();
        }
    }
    /**
     * Assigned together with proxyState by injectObjectContext and null until then.
     */
    private RAudioFileColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the construction flag, the default-value flag and the excluded
     * fields. Every accessor checks it for null and fills it in first.
     */
    private ProxyState<RAudioFile> proxyState;
    /**
     * Persisted field names in declaration order, handed out read-only by getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("audio");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The RAudioFile constructor runs before this body and may already have used an accessor that
     * set proxyState, hence the null check. Until setConstructionFinished runs, setters take their
     * under-construction path.
     */
    RAudioFileRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the thread-local object context instead of taking parameters, so it must run while
     * that context still describes this object.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RAudioFileColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RAudioFile>(RAudioFile.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null for an empty link. Otherwise it reads the target row index and looks up an
     * RAudio in the same Realm. checkIfValid runs first, so a Realm that is no longer usable fails
     * before the row is touched.
     */
    @SuppressWarnings("cast")
    public RAudio realmGet$audio() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.audioIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RAudio.class, proxyState.getRow$realm().getLink(columnInfo.audioIndex), false, Collections.<String>emptyList());
    }

    /**
     * Has two paths. While the object is being constructed, the value is a default and is written
     * only if defaults are accepted and audio is not in the exclude list. Afterwards it is an
     * ordinary assignment, which requires a managed value.
     */
    public void realmSet$audio(RAudio value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("audio")) {
                return;
            }
            // During construction an unmanaged default is first copied into this Realm, giving the
            // link a row to point at.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.audioIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // Compares Realm instances by reference, so an object from a second instance opened on
            // the same file is also rejected.
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Writes through the Table with the trailing flag set to true. After construction the
            // code uses Row.setLink instead.
            row.getTable().setLink(columnInfo.audioIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Outside construction an unmanaged value is not copied in. The check below rejects it, so
        // callers must copy it into the Realm first.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.audioIndex);
            return;
        }
        // Both conditions must hold: a value that is unmanaged, or managed but invalid, gets the
        // same exception.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.audioIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns the existing schema entry if there is one. Otherwise it creates the RAudio entry
     * first, because the audio property must reference it when it is added.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RAudioFile")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RAudioFile");
            if (!realmSchema.contains("RAudio")) {
                RAudioRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("audio", RealmFieldType.OBJECT, realmSchema.get("RAudio")));
            return realmObjectSchema;
        }
        return realmSchema.get("RAudioFile");
    }

    /**
     * class_RAudio must exist before addColumnLink, which needs the target table. An existing
     * class_RAudioFile table is returned as is, without checks.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RAudioFile")) {
            Table table = sharedRealm.getTable("class_RAudioFile");
            if (!sharedRealm.hasTable("class_RAudio")) {
                RAudioRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "audio", sharedRealm.getTable("class_RAudio"));
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_RAudioFile");
    }

    /**
     * Checks an existing file against this class and returns fresh column indices; any mismatch
     * throws RealmMigrationNeededException. For example, a table with 2 columns only logs if
     * allowExtraColumns is true and throws if it is false, and a table with 0 columns always
     * throws.
     */
    public static RAudioFileColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RAudioFile")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RAudioFile' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RAudioFile");
        final long columnCount = table.getColumnCount();
        if (columnCount != 1L) {
            if (columnCount < 1L) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 1 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 1 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 1 but was " + columnCount);
            }
        }
        // Maps every column, extras included, from name to type, so the checks below go by name
        // and not by position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks, because the link-target check below needs its audioIndex.
        final RAudioFileColumnInfo columnInfo = new RAudioFileColumnInfo(sharedRealm.getPath(), table);

        // This class declares no primary key, so any primary key found in the file counts as a
        // schema mismatch.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("audio")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'audio' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("audio") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RAudio' for field 'audio' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RAudio")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RAudio' for field 'audio'");
        }
        Table table_audio = sharedRealm.getTable("class_RAudio");
        // Compares the link's target table with class_RAudio by schema, not by name.
        if (!table.getLinkTarget(columnInfo.audioIndex).hasSameSchema(table_audio)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'audio': '" + table.getLinkTarget(columnInfo.audioIndex).getName() + "' expected - was '" + table_audio.getName() + "'");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_RAudioFile";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * If the JSON has audio, that field is excluded when the object is created, so a default
     * RAudio set during construction is not written only to be replaced. The link is then set from
     * the JSON: a null value clears it, and a missing key leaves whatever default construction
     * wrote. The update flag is only passed on to RAudioRealmProxy.
     */
    @SuppressWarnings("cast")
    public static RAudioFile createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        RAudioFile obj = null;
        if (json.has("audio")) {
            excludeFields.add("audio");
        }
        obj = realm.createObjectInternal(RAudioFile.class, true, excludeFields);
        if (json.has("audio")) {
            if (json.isNull("audio")) {
                ((RAudioFileRealmProxyInterface) obj).realmSet$audio(null);
            } else {
                RAudio audioObj = RAudioRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("audio"), update);
                ((RAudioFileRealmProxyInterface) obj).realmSet$audio(audioObj);
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged RAudioFile while reading and skips unknown keys. It copies the object
     * into the Realm only after endObject. The nested RAudio is already managed in this Realm when
     * it comes back, so copyToRealm links to it and does not copy it again, because copyOrUpdate
     * returns objects at the same path unchanged.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RAudioFile createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RAudioFile obj = new RAudioFile();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("audio")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token so that the reader moves past it.
                    reader.skipValue();
                    ((RAudioFileRealmProxyInterface) obj).realmSet$audio(null);
                } else {
                    RAudio audioObj = RAudioRealmProxy.createUsingJsonStream(realm, reader);
                    ((RAudioFileRealmProxyInterface) obj).realmSet$audio(audioObj);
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
     * A managed object from another thread throws. An object already managed at this Realm's path
     * is returned unchanged. Otherwise the copy made earlier in this operation is returned from
     * the cache, or copy makes a new one.
     */
    public static RAudioFile copyOrUpdate(Realm realm, RAudioFile object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RAudioFile) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a row without defaults, registers it in the cache, then copies or reuses the linked
     * RAudio. A null audio explicitly clears the link.
     */
    public static RAudioFile copy(Realm realm, RAudioFile newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RAudioFile) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RAudioFile realmObject = realm.createObjectInternal(RAudioFile.class, false, Collections.<String>emptyList());
            // The row is registered before the link is followed, so a path that leads back to
            // newObject finds this copy instead of recursing forever.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            RAudio audioObj = ((RAudioFileRealmProxyInterface) newObject).realmGet$audio();
            if (audioObj != null) {
                // A cached RAudio was already copied in this operation and is reused, so two files
                // that share one audio still share it after the copy.
                RAudio cacheaudio = (RAudio) cache.get(audioObj);
                if (cacheaudio != null) {
                    ((RAudioFileRealmProxyInterface) realmObject).realmSet$audio(cacheaudio);
                } else {
                    ((RAudioFileRealmProxyInterface) realmObject).realmSet$audio(RAudioRealmProxy.copyOrUpdate(realm, audioObj, update, cache));
                }
            } else {
                ((RAudioFileRealmProxyInterface) realmObject).realmSet$audio(null);
            }
            return realmObject;
        }
    }

    /**
     * Writes through native table calls without creating proxies and returns the new row index.
     * The cache maps each written object to its row, so an object reached again, directly or
     * through a link, is not written twice.
     */
    public static long insert(Realm realm, RAudioFile object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RAudioFile.class);
        long tableNativePtr = table.getNativeTablePointer();
        RAudioFileColumnInfo columnInfo = (RAudioFileColumnInfo) realm.schema.getColumnInfo(RAudioFile.class);
        // Adds exactly one empty row, and the new row's index is returned at the end.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);

        RAudio audioObj = ((RAudioFileRealmProxyInterface) object).realmGet$audio();
        if (audioObj != null) {
            Long cacheaudio = cache.get(audioObj);
            if (cacheaudio == null) {
                cacheaudio = RAudioRealmProxy.insert(realm, audioObj, cache);
            }
            // The link is set only when audio is non-null. With a null audio the new row's link
            // column is left as the empty row had it.
            Table.nativeSetLink(tableNativePtr, columnInfo.audioIndex, rowIndex, cacheaudio, false);
        }
        return rowIndex;
    }

    /**
     * An object already in the cache was written earlier in this batch, possibly as a link target,
     * so it is skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RAudioFile object = (RAudioFile) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Differs from insert in two ways: the linked object goes through
     * RAudioRealmProxy.insertOrUpdate, and a null audio explicitly nullifies the link. A new row
     * is always appended, and no existing row is looked up.
     */
    public static long insertOrUpdate(Realm realm, RAudioFile object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RAudioFile.class);
        long tableNativePtr = table.getNativeTablePointer();
        RAudioFileColumnInfo columnInfo = (RAudioFileColumnInfo) realm.schema.getColumnInfo(RAudioFile.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);

        RAudio audioObj = ((RAudioFileRealmProxyInterface) object).realmGet$audio();
        if (audioObj != null) {
            Long cacheaudio = cache.get(audioObj);
            if (cacheaudio == null) {
                cacheaudio = RAudioRealmProxy.insertOrUpdate(realm, audioObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.audioIndex, rowIndex, cacheaudio, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.audioIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * As in insert, objects already in the cache are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RAudioFile object = (RAudioFile) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Copies into unmanaged objects down to maxDepth, counting the first object as currentDepth.
     * Links deeper than that become null. For example, with maxDepth 0 the result is an RAudioFile
     * whose audio is null, because the nested call runs at depth 1.
     */
    public static RAudioFile createDetachedCopy(RAudioFile realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RAudioFile unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // This object was already copied at this depth or a shallower one, so its links
                // reach at least as far, and the instance is reused.
                return (RAudioFile) cachedObject.object;
            } else {
                // This object was seen before, but only at a greater depth. The same instance is
                // reused, and its link is copied again so it reaches as far as this shallower
                // depth allows.
                unmanagedObject = (RAudioFile) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RAudioFile();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }

        // Deep copy of audio
        ((RAudioFileRealmProxyInterface) unmanagedObject).realmSet$audio(RAudioRealmProxy.createDetachedCopy(((RAudioFileRealmProxyInterface) realmObject).realmGet$audio(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Prints only whether audio is set, not the linked object's fields. Example: RAudioFile =
     * [{audio:RAudio}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RAudioFile = [");
        stringBuilder.append("{audio:");
        stringBuilder.append(realmGet$audio() != null ? "RAudio" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the row index, the same three parts equals
     * compares. The hash starts at 17 and each part adds 31 times the running value. The row index
     * folds its high and low 32 bits together with XOR.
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
     * Two proxies are equal when they point at the same row index in the same table of a Realm at
     * the same path, even if they are different Java objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass must match, an unmanaged RAudioFile never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        RAudioFileRealmProxy aRAudioFile = (RAudioFileRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRAudioFile.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRAudioFile.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRAudioFile.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
