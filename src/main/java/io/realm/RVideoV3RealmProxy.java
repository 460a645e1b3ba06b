/*
 * Maps the RVideoV3 model onto a Realm table with a link column "videoFile" that points into the
 * RVideoFile table, and a nullable string column "caption". Column indices are resolved once per
 * table into RVideoV3ColumnInfo. Each proxy instance fills its Realm, row, column info and
 * construction flags lazily from the thread-local BaseRealm.objectContext, so that context must be
 * set before a proxy is constructed or first touched. Accessors read and write the bound row, and
 * they take a separate path while the proxy is still under construction. Static helpers build the
 * schema and tables (RVideoFile first), check an existing file, and copy, insert or detach
 * objects, using identity caches so that a shared or cyclic reference maps to one row or one copy.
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

import kr.co.talvatix.android.couple.between.api.model.attachment.file.RVideoFile;
import kr.co.talvatix.android.couple.between.api.model.video.RVideoV3;

import org.json.JSONException;
import org.json.JSONObject;

public class RVideoV3RealmProxy extends RVideoV3 implements RealmObjectProxy, RVideoV3RealmProxyInterface {

    /**
     * Holds the native column indices of the two fields for one opened table, so accessors can
     * address cells by index instead of looking up names on every call.
     */
    static final class RVideoV3ColumnInfo extends ColumnInfo implements Cloneable {

        public long videoFileIndex;
        public long captionIndex;

        /**
         * Resolves each field's index by name against the given table and records it both in its
         * own field and in the name-to-index map kept by ColumnInfo; the map is sized 2 for the
         * two fields.
         */
        RVideoV3ColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.videoFileIndex = getValidColumnIndex(path, table, "RVideoV3", "videoFile");
            indicesMap.put("videoFile", this.videoFileIndex);
            this.captionIndex = getValidColumnIndex(path, table, "RVideoV3", "caption");
            indicesMap.put("caption", this.captionIndex);
            setIndicesMap(indicesMap);
        }
        /**
         * The cast means only another RVideoV3ColumnInfo can be passed; any other ColumnInfo
         * subtype fails with ClassCastException. Both indices and the name map are taken from the
         * other instance.
         */
        @ Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RVideoV3ColumnInfo otherInfo = (RVideoV3ColumnInfo) other;
            this.videoFileIndex = otherInfo.videoFileIndex;
            this.captionIndex = otherInfo.captionIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }
        /**
         * Narrows the result of ColumnInfo.clone to this type so callers need no cast.
         */
        @ Override
        public final RVideoV3ColumnInfo clone() {
            return (RVideoV3ColumnInfo) super.clone();
        }

    }
    /**
     * Null until initProxyState runs; every accessor checks proxyState first, and that check is
     * what brings this field into being.
     */
    private RVideoV3ColumnInfo columnInfo;
    private ProxyState proxyState;
    /**
     * Field names in declaration order, wrapped as unmodifiable so the list handed out by
     * getFieldNames cannot be changed by callers.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("videoFile");
        fieldNames.add("caption");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * A superclass constructor may call setters before this body runs, which is why each accessor
     * also initializes lazily. Marking construction finished here moves later setter calls from
     * the default-value path to the managed path.
     */
    RVideoV3RealmProxy() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.setConstructionFinished();
    }

    @ SuppressWarnings("cast")
    private void initProxyState() {
        // The Realm, row and flags must have been placed in this thread-local by the code creating
        // the proxy; the proxy only reads them.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RVideoV3ColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState <RVideoV3>(RVideoV3.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Throws through checkIfValid if the owning Realm can no longer be used. An empty link gives
     * null; otherwise the linked row index is wrapped as an RVideoFile object of the same Realm
     * with no excluded fields.
     */
    @ SuppressWarnings("cast")
    public RVideoFile realmGet$videoFile() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.videoFileIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RVideoFile.class, proxyState.getRow$realm().getLink(columnInfo.videoFileIndex), false, Collections.<String>emptyList());
    }

    /**
     * While under construction, the value counts as a default from the model's initializer: it is
     * dropped when defaults are not accepted or when "videoFile" is in the excluded fields. An
     * unmanaged value is first copied into the Realm. Once construction has finished, only a
     * managed, valid object of the same Realm instance is accepted, and anything else throws
     * IllegalArgumentException.
     */
    @ SuppressWarnings("cast")
    public void realmSet$videoFile(RVideoFile value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("videoFile")) {
                RVideoFile managedValue;
                // The cast to Realm in the next line assumes the proxy's Realm is a Realm and not
                // another BaseRealm subtype.
                if ((RVideoFile) value != null && !RealmObject.isManaged(value)) {
                    managedValue = ((Realm) proxyState.getRealm$realm()).copyToRealm((RVideoFile) value);
                }
                else {
                    managedValue = value;
                }
                final Row row = proxyState.getRow$realm();
                if (managedValue == null) {
                    row.nullifyLink(columnInfo.videoFileIndex);
                }
                else {
                    if (!RealmObject.isValid(managedValue)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    // Compares Realm instances by identity, so an object from a second instance
                    // open on the same file is still rejected.
                    if ((((RealmObjectProxy) managedValue).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm())) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    // Writes through the table with the last flag true, which marks the link as a
                    // default value set during construction.
                    row.getTable().setLink(columnInfo.videoFileIndex, row.getIndex(), ((RealmObjectProxy) managedValue).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }
        }
        else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.videoFileIndex);
                return;
            }
            // Unlike the construction path, an unmanaged value is not copied here. The caller must
            // add it to the Realm first.
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if ((((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm())) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().setLink(columnInfo.videoFileIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * A null caption cell comes back as null; the column was created nullable.
     */
    @ SuppressWarnings("cast")
    public String realmGet$caption() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.captionIndex);
    }

    /**
     * Follows the same construction rules as the videoFile setter, but the excluded-fields list is
     * not consulted for caption.
     */
    @ SuppressWarnings("cast")
    public void realmSet$caption(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null is written as a real null cell rather than an empty string, which the
                // nullable column allows.
                row.getTable().setNull(columnInfo.captionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.captionIndex, row.getIndex(), value, true);
        }
        else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.captionIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.captionIndex, value);
        }
    }

    /**
     * Safe to call repeatedly: if "RVideoV3" already exists, the existing schema is returned
     * untouched. The RVideoFile schema is created first because the videoFile property needs that
     * schema object as its link target.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RVideoV3")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RVideoV3");
            if (!realmSchema.contains("RVideoFile")) {
                RVideoFileRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("videoFile", RealmFieldType.OBJECT, realmSchema.get("RVideoFile")));
            realmObjectSchema.add(new Property("caption", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("RVideoV3");
    }

    /**
     * Creates the table only when it is missing. The RVideoFile table must exist first because
     * addColumnLink needs the target table.
     */
    public static Table initTable( SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RVideoV3")) {
            Table table = sharedRealm.getTable("class_RVideoV3");
            if (!sharedRealm.hasTable("class_RVideoFile")) {
                RVideoFileRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "videoFile", sharedRealm.getTable("class_RVideoFile"));
            // The true flag makes caption nullable, which validateTable later requires.
            table.addColumn(RealmFieldType.STRING, "caption", true);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_RVideoV3");
    }

    /**
     * Checks an existing file against this model and throws RealmMigrationNeededException at the
     * first mismatch. On success it returns column info bound to the file's real indices.
     */
    public static RVideoV3ColumnInfo validateTable( SharedRealm sharedRealm,  boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RVideoV3")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "The 'RVideoV3' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RVideoV3");
        final long columnCount = table.getColumnCount();
        // Example: 3 columns with allowExtraColumns true only logs and goes on; 3 columns with
        // false throws; 1 column throws in both cases.
        if (columnCount != 2) {
            if (columnCount < 2) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),
                        "Field count is less than expected - expected " + 2 + " but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 2 but was %1$d", columnCount);
            }
            else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),
                        "Field count is more than expected - expected 2 but was " + columnCount);
            }
        }
        // Types are keyed by name, so the checks below do not depend on column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long idx = 0; idx < columnCount; idx++) {
            columnTypes.put(table.getColumnName(idx), table.getColumnType(idx));
        }
        final RVideoV3ColumnInfo columnInfo = new RVideoV3ColumnInfo(sharedRealm.getPath(), table);
        if (!columnTypes.containsKey("videoFile")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'videoFile' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if ((columnTypes.get("videoFile") != RealmFieldType.OBJECT)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'RVideoFile' for field 'videoFile'");
        }
        if (!sharedRealm.hasTable("class_RVideoFile")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing class 'class_RVideoFile' for field 'videoFile'");
        }
        final Table videoFileTable = sharedRealm.getTable("class_RVideoFile");
        // The link column must point to a table whose schema matches the RVideoFile table, not
        // just to any table.
        if (!table.getLinkTarget(columnInfo.videoFileIndex).hasSameSchema(videoFileTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid RealmObject for field 'videoFile': " + "'" + table.getLinkTarget(columnInfo.videoFileIndex).getName() + "' expected - was '" + videoFileTable.getName() + "'");
        }
        if (!columnTypes.containsKey("caption")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'caption' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if ((columnTypes.get("caption") != RealmFieldType.STRING)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'String' for field 'caption' in existing Realm file.");
        }
        // A non-nullable caption column is rejected because the model allows null captions.
        if (!table.isColumnNullable(columnInfo.captionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'caption' is required. Either set @Required to field 'caption' or migrate using RealmObjectSchema.setNullable().");
        }
        return (RVideoV3ColumnInfo) columnInfo;
    }

    public static String getTableName() {
        return "class_RVideoV3";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed object that accepts model defaults. "videoFile" is excluded from defaults
     * only when the JSON carries that key, so the default is not stored and then overwritten. Keys
     * missing from the JSON keep their defaults, and a JSON null clears the field. The update flag
     * only reaches the nested RVideoFile. JSONException from org.json propagates.
     */
    @ SuppressWarnings("cast")
    public static RVideoV3 createOrUpdateUsingJsonObject( Realm realm,  JSONObject jsonObject,  boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        if (jsonObject.has("videoFile")) {
            excludeFields.add("videoFile");
        }
        final RVideoV3 obj = realm.createObjectInternal(RVideoV3.class, true, excludeFields);
        if (jsonObject.has("videoFile")) {
            if (jsonObject.isNull("videoFile")) {
                ((RVideoV3RealmProxyInterface) obj).realmSet$videoFile((RVideoFile) null);
            }
            else {
                RVideoFile videoFile = RVideoFileRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject.getJSONObject("videoFile"), update);
                ((RVideoV3RealmProxyInterface) obj).realmSet$videoFile( videoFile);
            }
        }
        if (jsonObject.has("caption")) {
            if (jsonObject.isNull("caption")) {
                ((RVideoV3RealmProxyInterface) obj).realmSet$caption((String) null);
            }
            else {
                ((RVideoV3RealmProxyInterface) obj).realmSet$caption((String) jsonObject.getString("caption"));
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged RVideoV3 from the stream and copies it into the Realm only after the
     * whole JSON object has been read. Unknown keys are skipped so the reader stays positioned
     * correctly.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @ SuppressWarnings("cast")
    public static RVideoV3 createUsingJsonStream( Realm realm,  JsonReader reader)
        throws IOException {
        final RVideoV3 obj = new RVideoV3();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("videoFile")) {
                // A null token must still be consumed with skipValue, or the next nextName call
                // would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RVideoV3RealmProxyInterface) obj).realmSet$videoFile((RVideoFile) null);
                }
                else {
                    RVideoFile videoFile = RVideoFileRealmProxy.createUsingJsonStream(realm, reader);
                    ((RVideoV3RealmProxyInterface) obj).realmSet$videoFile( videoFile);
                }
            }
            else if (name.equals("caption")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RVideoV3RealmProxyInterface) obj).realmSet$caption((String) null);
                }
                else {
                    ((RVideoV3RealmProxyInterface) obj).realmSet$caption((String) reader.nextString());
                }
            }
            else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Objects from a Realm on another thread are refused. A managed object of the same file path
     * is returned as-is. Otherwise a copy already made earlier in this operation is reused before
     * a new one is made.
     */
    public static RVideoV3 copyOrUpdate( Realm realm,  RVideoV3 object,  boolean update,  Map<RealmModel, RealmObjectProxy> cache) {
        if (((object instanceof RealmObjectProxy) && (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null)
            && ((((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId))))
        {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                    + " threads cannot be copied into this Realm instance.");
        }
        if (((object instanceof RealmObjectProxy) && (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null)
            && ((((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())))))
        {
            return object;
        }
        @ SuppressWarnings("cast")
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (RVideoV3) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * The new object is put in the cache before its link is copied, so a cycle leading back to
     * newObject resolves to this row instead of recursing forever. Example: if A links to file F
     * and F is already cached from an earlier step, the cached F is linked and no second copy is
     * made.
     */
    public static RVideoV3 copy( Realm realm,  RVideoV3 newObject,  boolean update,  Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RVideoV3) cachedRealmObject;
        }
        else {
            // The false flag skips model defaults, since every field is set explicitly below.
            RVideoV3 realmObject = realm.createObjectInternal(RVideoV3.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            RVideoFile videoFileObj = ((RVideoV3RealmProxyInterface) newObject).realmGet$videoFile();
            // At this point realmObject has finished construction, so the setter needs a managed
            // RVideoFile; copyOrUpdate supplies one for an unmanaged value.
            if (videoFileObj != null) {
                RVideoFile cachevideoFile = (RVideoFile) cache.get(videoFileObj);
                if (cachevideoFile != null) {
                    ((RVideoV3RealmProxyInterface) realmObject).realmSet$videoFile(cachevideoFile);
                }
                else {
                    ((RVideoV3RealmProxyInterface) realmObject).realmSet$videoFile(RVideoFileRealmProxy.copyOrUpdate(realm, videoFileObj, update, cache));
                }
            }
            else {
                ((RVideoV3RealmProxyInterface) realmObject).realmSet$videoFile(null);
            }
            ((RVideoV3RealmProxyInterface) realmObject).realmSet$caption(((RVideoV3RealmProxyInterface) newObject).realmGet$caption());
            return realmObject;
        }
    }

    /**
     * A managed object of the same file returns its own row index and nothing is written.
     * Otherwise one empty row is added and cached before the nested insert, so a cycle back to
     * this object reuses the row. A null videoFile or caption leaves that cell at the row's
     * initial value.
     */
    public static long insert( Realm realm,  RVideoV3 object,  Map<RealmModel, Long> cache) {
        if (((object instanceof RealmObjectProxy) && (((RealmObjectProxy)   object).realmGet$proxyState().getRealm$realm() != null)
            && (((RealmObjectProxy)   object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))))
        {
            return ((RealmObjectProxy)   object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getTable(RVideoV3.class);
        final long tableNativePtr = table.getNativeTablePointer();
        final RVideoV3ColumnInfo columnInfo = (RVideoV3ColumnInfo) realm.schema.getColumnInfo(RVideoV3.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put( object, Long.valueOf(rowIndex));
        final RVideoFile videoFile = ((RVideoV3RealmProxyInterface)   object).realmGet$videoFile();
        if (videoFile != null) {
            Long cacheItemIndexvideoFile = cache.get(videoFile);
            if (cacheItemIndexvideoFile == null) {
                cacheItemIndexvideoFile = RVideoFileRealmProxy.insert(realm, videoFile, cache);
            }
            // Unboxes the cached row index of the linked RVideoFile.
            Table.nativeSetLink(tableNativePtr, columnInfo.videoFileIndex, rowIndex, (long) cacheItemIndexvideoFile, false);
        }
        String caption = ((RVideoV3RealmProxyInterface)   object).realmGet$caption();
        if (caption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.captionIndex, rowIndex, caption, false);
        }
        return rowIndex;
    }

    /**
     * Objects already in the cache are skipped, so an object that appears twice in the iterator
     * gets one row. A managed object of the same file is recorded with its existing row index and
     * is not written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel>  objects, Map<RealmModel, Long> cache) {
        final Table table = realm.getTable(RVideoV3.class);
        final long tableNativePtr = table.getNativeTablePointer();
        final RVideoV3ColumnInfo columnInfo = (RVideoV3ColumnInfo) realm.schema.getColumnInfo(RVideoV3.class);
        RVideoV3 childObject = null;
        while (objects.hasNext()) {
            childObject = (RVideoV3) objects.next();
            if (!cache.containsKey(childObject)) {
                if (((childObject instanceof RealmObjectProxy) && (((RealmObjectProxy)   childObject).realmGet$proxyState().getRealm$realm() != null)
                    && (((RealmObjectProxy)   childObject).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))))
                {
                    cache.put( childObject, Long.valueOf(((RealmObjectProxy)   childObject).realmGet$proxyState().getRow$realm().getIndex()));
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put( childObject, Long.valueOf(rowIndex));
                final RVideoFile videoFile = ((RVideoV3RealmProxyInterface)   childObject).realmGet$videoFile();
                if (videoFile != null) {
                    Long cacheItemIndexvideoFile = cache.get(videoFile);
                    if (cacheItemIndexvideoFile == null) {
                        cacheItemIndexvideoFile = RVideoFileRealmProxy.insert(realm, videoFile, cache);
                    }
                    table.setLink(columnInfo.videoFileIndex, rowIndex, (long) cacheItemIndexvideoFile, false);
                }
                java.lang.String caption = ((RVideoV3RealmProxyInterface)   childObject).realmGet$caption();
                if (caption != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.captionIndex, rowIndex, caption, false);
                }
            }
        }
    }

    /**
     * Works like insert, but null fields are written explicitly, nullifying the link or setting
     * the caption cell to null. No existing row is looked up: each unmanaged object gets a newly
     * added row.
     */
    public static long insertOrUpdate( Realm realm,  RVideoV3 object,  Map<RealmModel, Long> cache) {
        if (((object instanceof RealmObjectProxy) && (((RealmObjectProxy)   object).realmGet$proxyState().getRealm$realm() != null)
            && (((RealmObjectProxy)   object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))))
        {
            return ((RealmObjectProxy)   object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getTable(RVideoV3.class);
        final long tableNativePtr = table.getNativeTablePointer();
        final RVideoV3ColumnInfo columnInfo = (RVideoV3ColumnInfo) realm.schema.getColumnInfo(RVideoV3.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put( object, Long.valueOf(rowIndex));
        final RVideoFile videoFile = ((RVideoV3RealmProxyInterface)   object).realmGet$videoFile();
        if (videoFile != null) {
            Long cacheItemIndexvideoFile = cache.get(videoFile);
            if (cacheItemIndexvideoFile == null) {
                // Nested objects go through the RVideoFile insertOrUpdate path rather than plain
                // insert.
                cacheItemIndexvideoFile = RVideoFileRealmProxy.insertOrUpdate(realm, videoFile, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.videoFileIndex, rowIndex, (long) cacheItemIndexvideoFile, false);
        }
        else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.videoFileIndex,rowIndex);
        }
        String caption = ((RVideoV3RealmProxyInterface)   object).realmGet$caption();
        if (caption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.captionIndex, rowIndex, caption, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.captionIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate that skips objects already in the cache and writes explicit
     * nulls for absent fields.
     */
    public static void insertOrUpdate( Realm realm,  Iterator<? extends RealmModel>  objects,  Map<RealmModel, Long> cache) {
        final Table table = realm.getTable(RVideoV3.class);
        final long tableNativePtr = table.getNativeTablePointer();
        final RVideoV3ColumnInfo columnInfo = (RVideoV3ColumnInfo) realm.schema.getColumnInfo(RVideoV3.class);
        RVideoV3 object = null;
        while (objects.hasNext()) {
            object = (RVideoV3) objects.next();
            if (!cache.containsKey(object)) {
                if (((object instanceof RealmObjectProxy) && (((RealmObjectProxy)   object).realmGet$proxyState().getRealm$realm() != null)
                    && (((RealmObjectProxy)   object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))))
                {
                    cache.put( object, Long.valueOf(((RealmObjectProxy)   object).realmGet$proxyState().getRow$realm().getIndex()));
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put( object, Long.valueOf(rowIndex));
                final RVideoFile videoFile = ((RVideoV3RealmProxyInterface)   object).realmGet$videoFile();
                if (videoFile != null) {
                    Long cacheItemIndexvideoFile = cache.get(videoFile);
                    if (cacheItemIndexvideoFile == null) {
                        cacheItemIndexvideoFile = RVideoFileRealmProxy.insertOrUpdate(realm, videoFile, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.videoFileIndex, rowIndex, (long) cacheItemIndexvideoFile, false);
                }
                else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.videoFileIndex,rowIndex);
                }
                java.lang.String caption = ((RVideoV3RealmProxyInterface)   object).realmGet$caption();
                if (caption != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.captionIndex, rowIndex, caption, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.captionIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null once minDepth passes maxDepth, which ends recursion. Example with maxDepth 1:
     * this object is copied at depth 0, its videoFile at depth 1, and the videoFile's own links at
     * depth 2 become null. A cached copy made at the same or a shallower depth is reused as-is. If
     * this call is shallower, the cached copy is refilled so it reaches deeper.
     */
    public static RVideoV3 createDetachedCopy( RVideoV3 realmObject, int minDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        RVideoV3 unmanagedObject;
        if ((minDepth > maxDepth) || (realmObject == null)) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Example: the copy was cached at depth 1 and this call is at depth 0, so 0 >= 1 fails
            // and the copy's fields are rebuilt from depth 0.
            if ((minDepth >= cachedObject.minDepth)) {
                return (RVideoV3) cachedObject.object;
            }
            else {
                unmanagedObject = (RVideoV3) cachedObject.object;
                cachedObject.minDepth = minDepth;
            }
        }
        else {
            unmanagedObject = new RVideoV3();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(minDepth, unmanagedObject));
        }
        ((RVideoV3RealmProxyInterface) unmanagedObject).realmSet$videoFile(RVideoFileRealmProxy.createDetachedCopy(((RVideoV3RealmProxyInterface) realmObject).realmGet$videoFile(), minDepth+1, maxDepth, cache));
        ((RVideoV3RealmProxyInterface) unmanagedObject).realmSet$caption(((RVideoV3RealmProxyInterface) realmObject).realmGet$caption());
        return unmanagedObject;
    }

    /**
     * The linked file is shown only as the word "RVideoFile", not its contents. A proxy that is no
     * longer valid prints "Invalid object" instead of reading its row.
     */
    @ Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("RVideoV3 = [");
        sb.append("{videoFile:");
        sb.append(realmGet$videoFile() != null ? "RVideoFile" : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{caption:");
        sb.append(realmGet$caption() != null ? realmGet$caption() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    @ Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity comes from Realm path, table name and row index, so two proxies for the same row
     * hash alike. proxyState is read without a null check.
     */
    @ Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int realmName_hashcode = 0;
        if (realmName != null) {
            realmName_hashcode = realmName.hashCode();
        }
        int result = 17;
        result = 31 * result + realmName_hashcode;
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high half into its low half.
        // Example: row index 5 has a zero high half, so it contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

}
