/*
 * Binds RFolder to the Realm table class_RFolder, which has twelve columns, including links to
 * RMomentV3 and RZoomWindow rows and the string primary key id. Each proxy reads and writes one
 * row through proxyState and finds its columns by the indices in RFolderColumnInfo. initState
 * takes both from the thread-local BaseRealm.objectContext, so that context must be set before a
 * proxy is constructed. Static methods build the schema and table, validate an existing file,
 * import from JSON, unmanaged objects or row inserts, and copy rows back out. Linked objects go
 * through the linked class's proxy, and a shared cache ties each source object to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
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

import kr.co.talvatix.android.couple.between.api.model.moment.RFolder;
import kr.co.talvatix.android.couple.between.api.model.moment.RMomentV3;
import kr.co.talvatix.android.couple.between.api.model.moment.RZoomWindow;

import org.json.JSONException;
import org.json.JSONObject;

public class RFolderRealmProxy extends RFolder
        implements RealmObjectProxy, RFolderRealmProxyInterface {

    /**
     * Caches the table column index of each of the twelve RFolder fields, resolved by field name,
     * so accessors do not assume a fixed column position in the file. validateTable builds one
     * from the existing table, and copyColumnInfoFrom and clone carry the same values between
     * instances.
     */
    static final class RFolderColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * One index per field, named after the field it locates. Every accessor, insert and
         * validation step reaches its column through these values rather than through a literal
         * position.
         */
        public long mainMomentIndex;
        public long createdTimeIndex;
        public long updatedTimeIndex;
        public long photoCountIndex;
        public long mainMomentZoomWindowIndex;
        public long mainMomentIdIndex;
        public long memoCountIndex;
        public long createdUserIdIndex;
        public long videoCountIndex;
        public long mainMomentPinnedIndex;
        public long idIndex;
        public long titleIndex;

        /**
         * Looks up every field by name in the given table and keeps each result twice: in the
         * matching field, for direct use by accessors, and in a name-to-index map handed to
         * setIndicesMap. The map is sized for the twelve entries it receives. path is only passed
         * on to getValidColumnIndex, together with the class name RFolder.
         */
        RFolderColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(12);

            // The order of these lookups does not matter, because each one resolves its index by
            // name. Only a field missing from this list would leave its index at the default 0.
            this.mainMomentIndex = getValidColumnIndex(path, table, "RFolder", "mainMoment");
            indicesMap.put("mainMoment", this.mainMomentIndex);

            this.createdTimeIndex = getValidColumnIndex(path, table, "RFolder", "createdTime");
            indicesMap.put("createdTime", this.createdTimeIndex);

            this.updatedTimeIndex = getValidColumnIndex(path, table, "RFolder", "updatedTime");
            indicesMap.put("updatedTime", this.updatedTimeIndex);

            this.photoCountIndex = getValidColumnIndex(path, table, "RFolder", "photoCount");
            indicesMap.put("photoCount", this.photoCountIndex);

            this.mainMomentZoomWindowIndex = getValidColumnIndex(path, table, "RFolder", "mainMomentZoomWindow");
            indicesMap.put("mainMomentZoomWindow", this.mainMomentZoomWindowIndex);

            this.mainMomentIdIndex = getValidColumnIndex(path, table, "RFolder", "mainMomentId");
            indicesMap.put("mainMomentId", this.mainMomentIdIndex);

            this.memoCountIndex = getValidColumnIndex(path, table, "RFolder", "memoCount");
            indicesMap.put("memoCount", this.memoCountIndex);

            this.createdUserIdIndex = getValidColumnIndex(path, table, "RFolder", "createdUserId");
            indicesMap.put("createdUserId", this.createdUserIdIndex);

            this.videoCountIndex = getValidColumnIndex(path, table, "RFolder", "videoCount");
            indicesMap.put("videoCount", this.videoCountIndex);

            this.mainMomentPinnedIndex = getValidColumnIndex(path, table, "RFolder", "mainMomentPinned");
            indicesMap.put("mainMomentPinned", this.mainMomentPinnedIndex);

            this.idIndex = getValidColumnIndex(path, table, "RFolder", "id");
            indicesMap.put("id", this.idIndex);

            this.titleIndex = getValidColumnIndex(path, table, "RFolder", "title");
            indicesMap.put("title", this.titleIndex);

            // Registers the map only after all twelve lookups have run, so the map and the fields
            // always describe the same table.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index with the values of another RFolderColumnInfo and takes over its
         * name map. The cast means any other ColumnInfo subclass fails with ClassCastException. A
         * field added to this class must also be copied here, or it keeps its old index after the
         * copy.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RFolderColumnInfo otherInfo = (RFolderColumnInfo) other;
            this.mainMomentIndex = otherInfo.mainMomentIndex;
            this.createdTimeIndex = otherInfo.createdTimeIndex;
            this.updatedTimeIndex = otherInfo.updatedTimeIndex;
            this.photoCountIndex = otherInfo.photoCountIndex;
            this.mainMomentZoomWindowIndex = otherInfo.mainMomentZoomWindowIndex;
            this.mainMomentIdIndex = otherInfo.mainMomentIdIndex;
            this.memoCountIndex = otherInfo.memoCountIndex;
            this.createdUserIdIndex = otherInfo.createdUserIdIndex;
            this.videoCountIndex = otherInfo.videoCountIndex;
            this.mainMomentPinnedIndex = otherInfo.mainMomentPinnedIndex;
            this.idIndex = otherInfo.idIndex;
            this.titleIndex = otherInfo.titleIndex;

            // Takes the other instance's map as well, so name-based lookups agree with the copied
            // fields.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the return type so callers get an RFolderColumnInfo without casting. The cast
         * relies on super.clone producing an object of this class.
         */
        @Override
        public final RFolderColumnInfo clone() {
            return (RFolderColumnInfo) super.clone();
        }

    }
    /**
     * Column indices for the Realm this proxy belongs to, taken from the object context in
     * initState. Every accessor passes one of them to the row or the table.
     */
    private RFolderColumnInfo columnInfo;
    /**
     * Links this object to its Realm and row, and carries the construction-time flags
     * acceptDefaultValue and excludeFields. It stays null until initState runs, which is why every
     * accessor checks for null first.
     */
    private ProxyState proxyState;
    /**
     * Field names in the same order in which initTable adds the columns. The list is wrapped as
     * unmodifiable so that getFieldNames can hand out this one shared instance.
     */
    private static final List<String> fieldNames;
    static {
        List<String> names = new ArrayList<String>();
        names.add("mainMoment");
        names.add("createdTime");
        names.add("updatedTime");
        names.add("photoCount");
        names.add("mainMomentZoomWindow");
        names.add("mainMomentId");
        names.add("memoCount");
        names.add("createdUserId");
        names.add("videoCount");
        names.add("mainMomentPinned");
        names.add("id");
        names.add("title");
        fieldNames = Collections.unmodifiableList(names);
    }

    /**
     * The RFolder constructor runs before this body, and if it calls a setter, the overridden
     * setter has already run initState. The null check prevents a second ProxyState from replacing
     * that one. After setConstructionFinished, setters no longer take the construction path that
     * writes model defaults.
     */
    RFolderRealmProxy() {
        if (proxyState == null) {
            initState();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, acceptDefaultValue and excludeFields from
     * BaseRealm.objectContext into this proxy. The caller must fill the context first.
     * createOrUpdateUsingJsonObject and copyOrUpdate do this by calling objectContext.set before
     * constructing a proxy and objectContext.clear in a finally block.
     */
    private void initState() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RFolderColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RFolder>(RFolder.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public RMomentV3 realmGet$mainMoment() {
        if (proxyState == null) {
            // Called from model's constructor
            initState();
        }
        proxyState.getRealm$realm().checkIfValid();
        // isNullLink is tested first because getLink returns a row index, and a missing link has
        // no row to hand to get.
        if (proxyState.getRow$realm().isNullLink(columnInfo.mainMomentIndex)) {
            return null;
        }
        return (RMomentV3) proxyState.getRealm$realm().get(RMomentV3.class, proxyState.getRow$realm().getLink(columnInfo.mainMomentIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$mainMoment(RMomentV3 value) {
        if (proxyState == null) {
            // Called from model's constructor
            initState();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes this field when the JSON carries it. That way
            // a default object from the model constructor is not copied into the Realm only to be
            // replaced by the JSON value right after.
            if (proxyState.getExcludeFields$realm().contains("mainMoment")) {
                return;
            }
            // copyToRealm turns an unmanaged default into a stored row. The cast assumes the
            // owning instance is a Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mainMomentIndex);
            } else {
                // Even a value that was just copied in is checked for validity and ownership
                // before its row index is used.
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // Compares Realm instances by reference, so a managed object from another instance
                // of the same file is still rejected.
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.mainMomentIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Outside construction, an unmanaged value is not copied in but rejected. copy and update
        // only pass values that already come from the cache or from copyOrUpdate.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mainMomentIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.mainMomentIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public Long realmGet$createdTime() {
        if (proxyState == null) {
            // Called from model's constructor
            initState();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createdTimeIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdTimeIndex);
    }

    @Override
    public void realmSet$createdTime(Long value) {
        if (proxyState == null) {
            // Called from model's constructor
            initState();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction, writes go through the Table with this row's index; after
            // construction they go through the Row itself.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.createdTimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdTimeIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.createdTimeIndex, value);
        }
    }

    @Override
    public Long realmGet$updatedTime() {
        if (proxyState == null) {
            // Called from model's constructor
            initState();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.updatedTimeIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.updatedTimeIndex);
    }

    @Override
    public void realmSet$updatedTime(Long value) {
        if (proxyState == null) {
            // Called from model's constructor
            initState();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.updatedTimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedTimeIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.updatedTimeIndex, value);
        }
    }

    @Override
    public Integer realmGet$photoCount() {
        if (proxyState == null) {
            // Called from model's constructor
            initState();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.photoCountIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.photoCountIndex);
    }

    @Override
    public void realmSet$photoCount(Integer value) {
        if (proxyState == null) {
            // Called from model's constructor
            initState();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.photoCountIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.photoCountIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.photoCountIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.photoCountIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RZoomWindow realmGet$mainMomentZoomWindow() {
        if (proxyState == null) {
            // Called from model's constructor
            initState();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mainMomentZoomWindowIndex)) {
            return null;
        }
        return (RZoomWindow) proxyState.getRealm$realm().get(RZoomWindow.class, proxyState.getRow$realm().getLink(columnInfo.mainMomentZoomWindowIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$mainMomentZoomWindow(RZoomWindow value) {
        if (proxyState == null) {
            // Called from model's constructor
            initState();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mainMomentZoomWindow")) {
                return;
            }
            // A non-null default that is not yet managed is copied into this Realm first. The
            // isValid and same-Realm checks below then run on the managed copy.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mainMomentZoomWindowIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.mainMomentZoomWindowIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mainMomentZoomWindowIndex);
            return;
        }
        // Both checks are needed here: an unmanaged object has no row to link to, and a deleted
        // one has an invalid row.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.mainMomentZoomWindowIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public String realmGet$mainMomentId() {
        if (proxyState == null) {
            // Called from model's constructor
            initState();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mainMomentIdIndex);
    }

    @Override
    public void realmSet$mainMomentId(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initState();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mainMomentIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mainMomentIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mainMomentIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mainMomentIdIndex, value);
        }
    }

    @Override
    public Integer realmGet$memoCount() {
        if (proxyState == null) {
            // Called from model's constructor
            initState();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.memoCountIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.memoCountIndex);
    }

    @Override
    public void realmSet$memoCount(Integer value) {
        if (proxyState == null) {
            // Called from model's constructor
            initState();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.memoCountIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.memoCountIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.memoCountIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.memoCountIndex, value);
        }
    }

    @Override
    public String realmGet$createdUserId() {
        if (proxyState == null) {
            // Called from model's constructor
            initState();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdUserIdIndex);
    }

    @Override
    public void realmSet$createdUserId(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initState();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdUserIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createdUserIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdUserIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createdUserIdIndex, value);
        }
    }

    @Override
    public Integer realmGet$videoCount() {
        if (proxyState == null) {
            // Called from model's constructor
            initState();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.videoCountIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.videoCountIndex);
    }

    @Override
    public void realmSet$videoCount(Integer value) {
        if (proxyState == null) {
            // Called from model's constructor
            initState();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videoCountIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.videoCountIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.videoCountIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.videoCountIndex, value);
        }
    }

    @Override
    public Boolean realmGet$mainMomentPinned() {
        if (proxyState == null) {
            // Called from model's constructor
            initState();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mainMomentPinnedIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mainMomentPinnedIndex);
    }

    @Override
    public void realmSet$mainMomentPinned(Boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            initState();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mainMomentPinnedIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.mainMomentPinnedIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mainMomentPinnedIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.mainMomentPinnedIndex, value);
        }
    }

    @Override
    public String realmGet$id() {
        if (proxyState == null) {
            // Called from model's constructor
            initState();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initState();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields can only be set the first time.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$title() {
        if (proxyState == null) {
            // Called from model's constructor
            initState();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initState();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
        }
    }

    /**
     * Returns the existing RFolder schema if there is one. Otherwise it creates the schema and
     * adds the twelve properties in column order. Before each link property it creates the target
     * class's schema if absent, because realmSchema.get must be able to return that class to
     * describe the link.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("RFolder")) {
            realmObjectSchema = realmSchema.create("RFolder");
            if (!realmSchema.contains("RMomentV3")) {
                RMomentV3RealmProxy.createRealmObjectSchema(realmSchema);
            }
            // realmSchema.get("RMomentV3") is certain to find the class here, because the check
            // just above created it if it was missing.
            realmObjectSchema.add(new Property("mainMoment", RealmFieldType.OBJECT, realmSchema.get("RMomentV3")));
            realmObjectSchema.add(new Property("createdTime", RealmFieldType.INTEGER, false, false, false));
            realmObjectSchema.add(new Property("updatedTime", RealmFieldType.INTEGER, false, false, false));
            realmObjectSchema.add(new Property("photoCount", RealmFieldType.INTEGER, false, false, false));
            if (!realmSchema.contains("RZoomWindow")) {
                RZoomWindowRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("mainMomentZoomWindow", RealmFieldType.OBJECT, realmSchema.get("RZoomWindow")));
            realmObjectSchema.add(new Property("mainMomentId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("memoCount", RealmFieldType.INTEGER, false, false, false));
            realmObjectSchema.add(new Property("createdUserId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("videoCount", RealmFieldType.INTEGER, false, false, false));
            realmObjectSchema.add(new Property("mainMomentPinned", RealmFieldType.BOOLEAN, false, false, false));
            // id is the only property built with all three flags set to true; every other scalar
            // property passes false for all three.
            realmObjectSchema.add(new Property("id", RealmFieldType.STRING, true, true, true));
            realmObjectSchema.add(new Property("title", RealmFieldType.STRING, false, false, false));
        } else {
            realmObjectSchema = realmSchema.get("RFolder");
        }
        return realmObjectSchema;
    }

    /**
     * Creates the class_RFolder table when it does not exist, and returns an existing one
     * untouched. An existing table is not checked here; validateTable does that.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        Table table;
        if (!sharedRealm.hasTable("class_RFolder")) {
            table = sharedRealm.getTable("class_RFolder");
            // Linked tables are created first because addColumnLink needs the target table to
            // exist.
            if (!sharedRealm.hasTable("class_RMomentV3")) {
                RMomentV3RealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "mainMoment", sharedRealm.getTable("class_RMomentV3"));
            // The third argument marks the column as nullable. It is true for every column here
            // except id, which matches the boxed getters that can return null.
            table.addColumn(RealmFieldType.INTEGER, "createdTime", true);
            table.addColumn(RealmFieldType.INTEGER, "updatedTime", true);
            table.addColumn(RealmFieldType.INTEGER, "photoCount", true);
            if (!sharedRealm.hasTable("class_RZoomWindow")) {
                RZoomWindowRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "mainMomentZoomWindow", sharedRealm.getTable("class_RZoomWindow"));
            table.addColumn(RealmFieldType.STRING, "mainMomentId", true);
            table.addColumn(RealmFieldType.INTEGER, "memoCount", true);
            table.addColumn(RealmFieldType.STRING, "createdUserId", true);
            table.addColumn(RealmFieldType.INTEGER, "videoCount", true);
            table.addColumn(RealmFieldType.BOOLEAN, "mainMomentPinned", true);
            // id is the one column created non-nullable.
            table.addColumn(RealmFieldType.STRING, "id", false);
            table.addColumn(RealmFieldType.STRING, "title", true);
            // id gets a search index and becomes the primary key, and validateTable later insists
            // on both.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
        } else {
            table = sharedRealm.getTable("class_RFolder");
        }
        return table;
    }

    /**
     * Checks that an existing file matches this model before its column info is used. Fewer than
     * twelve columns always fail. More than twelve only log a debug message when allowExtraColumns
     * is true, so 13 columns with the flag set pass this step. Each field is then checked for
     * presence, type, link target and nullability, and the resulting column info is returned.
     */
    public static RFolderColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RFolder")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RFolder' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RFolder");
        final long columnCount = table.getColumnCount();
        // Exactly twelve columns skip both branches below. The per-field checks still run
        // afterwards, so twelve columns with a wrong name also fail.
        if (columnCount != 12) {
            if (columnCount < 12) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 12 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 12 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 12 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps every column name to its type, so the checks below can find fields by name
        // regardless of column order.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability and link-target tests need
        // each column's index.
        final RFolderColumnInfo columnInfo = new RFolderColumnInfo(sharedRealm.getPath(), table);

        if (!columnTypes.containsKey("mainMoment")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mainMoment' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mainMoment") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RMomentV3' for field 'mainMoment'");
        }
        // The link column must point at a table present in this file, and that table must have the
        // same schema as class_RMomentV3. Otherwise a RealmMigrationNeededException names both
        // tables.
        if (!sharedRealm.hasTable("class_RMomentV3")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RMomentV3' for field 'mainMoment'");
        }
        Table table_1 = sharedRealm.getTable("class_RMomentV3");
        if (!table.getLinkTarget(columnInfo.mainMomentIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'mainMoment': '" + table.getLinkTarget(columnInfo.mainMomentIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }
        if (!columnTypes.containsKey("createdTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'createdTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createdTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'createdTime' in existing Realm file.");
        }
        // Boxed Long fields need a nullable column, because the accessors read and write null.
        if (!table.isColumnNullable(columnInfo.createdTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'createdTime' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'createdTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("updatedTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'updatedTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("updatedTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'updatedTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.updatedTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'updatedTime' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'updatedTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("photoCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'photoCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("photoCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'photoCount' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.photoCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'photoCount' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'photoCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mainMomentZoomWindow")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mainMomentZoomWindow' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mainMomentZoomWindow") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RZoomWindow' for field 'mainMomentZoomWindow'");
        }
        // Same two-step link check for mainMomentZoomWindow: the target table must exist, then the
        // link target's schema must match class_RZoomWindow.
        if (!sharedRealm.hasTable("class_RZoomWindow")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RZoomWindow' for field 'mainMomentZoomWindow'");
        }
        Table table_2 = sharedRealm.getTable("class_RZoomWindow");
        if (!table.getLinkTarget(columnInfo.mainMomentZoomWindowIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'mainMomentZoomWindow': '" + table.getLinkTarget(columnInfo.mainMomentZoomWindowIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        if (!columnTypes.containsKey("mainMomentId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mainMomentId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mainMomentId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mainMomentId' in existing Realm file.");
        }
        // String fields need nullable columns too; a non-nullable mainMomentId column fails here.
        if (!table.isColumnNullable(columnInfo.mainMomentIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mainMomentId' is required. Either set @Required to field 'mainMomentId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("memoCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'memoCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("memoCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'memoCount' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.memoCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'memoCount' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'memoCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("createdUserId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'createdUserId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createdUserId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'createdUserId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.createdUserIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'createdUserId' is required. Either set @Required to field 'createdUserId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("videoCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'videoCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("videoCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'videoCount' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.videoCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'videoCount' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'videoCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mainMomentPinned")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mainMomentPinned' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mainMomentPinned") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Boolean' for field 'mainMomentPinned' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mainMomentPinnedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mainMomentPinned' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'mainMomentPinned' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // A nullable id column passes only if no row holds a null id. If one does, an
        // IllegalStateException is thrown instead of a migration exception, because the row with
        // the null id has to be removed first.
        if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != io.realm.internal.Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // The table's primary key must be exactly the id column.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // id must also carry a search index, as initTable sets up.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("title")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'title' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.titleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every field has passed, so callers receive indices resolved against
        // this file.
        return columnInfo;
    }

    /**
     * The same name that initTable and validateTable use: the class name with a class_ prefix.
     */
    public static String getTableName() {
        return "class_RFolder";
    }

    /**
     * Returns the shared unmodifiable list; callers cannot change it.
     */
    public static List<String> getFieldNames() {
        return fieldNames;
    }

    @SuppressWarnings("cast")
    public static RFolder createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link fields the JSON supplies, at most the two link fields, so that the
        // model constructor's defaults for them are not copied in.
        final List<String> excludeFields = new ArrayList<String>(2);
        RFolder obj = null;
        if (update) {
            final Table table = realm.getTable(RFolder.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = io.realm.internal.Table.NO_MATCH;
            // JSONObject.isNull is also true for a missing key. Without an id, no lookup is tried
            // and obj stays null.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != io.realm.internal.Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false keeps any defaults set by the RFolder constructor
                    // from overwriting the stored row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RFolder.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RFolderRealmProxy();
                } finally {
                    // Cleared in finally so the context cannot leak into a later proxy if the
                    // constructor throws.
                    objectContext.clear();
                }
            }
        }
        // obj is still null when update is false or when no row matched the id.
        if (obj == null) {
            if (json.has("mainMoment")) {
                excludeFields.add("mainMoment");
            }
            if (json.has("mainMomentZoomWindow")) {
                excludeFields.add("mainMomentZoomWindow");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // An explicit JSON null id is passed on as a null primary key.
                    // acceptDefaultValue true lets the constructor's defaults be written, apart
                    // from the excluded links.
                    obj = (io.realm.RFolderRealmProxy) realm.createObjectInternal(RFolder.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.RFolderRealmProxy) realm.createObjectInternal(RFolder.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // The id key must be present even on create, because the row cannot be made
                // without a primary key value.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // The nested RMomentV3 is created or updated in the same Realm before it is linked. This
        // meets the setter's rule that the value be managed by this Realm instance.
        if (json.has("mainMoment")) {
            if (json.isNull("mainMoment")) {
                ((RFolderRealmProxyInterface) obj).realmSet$mainMoment(null);
            } else {
                RMomentV3 mainMomentObj = RMomentV3RealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mainMoment"), update);
                ((RFolderRealmProxyInterface) obj).realmSet$mainMoment(mainMomentObj);
            }
        }
        // getLong throws JSONException if the value cannot be read as a number. A JSON null stores
        // null rather than 0.
        if (json.has("createdTime")) {
            if (json.isNull("createdTime")) {
                ((RFolderRealmProxyInterface) obj).realmSet$createdTime(null);
            } else {
                ((RFolderRealmProxyInterface) obj).realmSet$createdTime((long) json.getLong("createdTime"));
            }
        }
        if (json.has("updatedTime")) {
            if (json.isNull("updatedTime")) {
                ((RFolderRealmProxyInterface) obj).realmSet$updatedTime(null);
            } else {
                ((RFolderRealmProxyInterface) obj).realmSet$updatedTime((long) json.getLong("updatedTime"));
            }
        }
        // getInt reads the count, and a JSON null clears the column.
        if (json.has("photoCount")) {
            if (json.isNull("photoCount")) {
                ((RFolderRealmProxyInterface) obj).realmSet$photoCount(null);
            } else {
                ((RFolderRealmProxyInterface) obj).realmSet$photoCount((int) json.getInt("photoCount"));
            }
        }
        // Same nested handling as mainMoment, through RZoomWindowRealmProxy with the same update
        // flag.
        if (json.has("mainMomentZoomWindow")) {
            if (json.isNull("mainMomentZoomWindow")) {
                ((RFolderRealmProxyInterface) obj).realmSet$mainMomentZoomWindow(null);
            } else {
                RZoomWindow mainMomentZoomWindowObj = RZoomWindowRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mainMomentZoomWindow"), update);
                ((RFolderRealmProxyInterface) obj).realmSet$mainMomentZoomWindow(mainMomentZoomWindowObj);
            }
        }
        // Strings are read with getString, and a JSON null clears the column.
        if (json.has("mainMomentId")) {
            if (json.isNull("mainMomentId")) {
                ((RFolderRealmProxyInterface) obj).realmSet$mainMomentId(null);
            } else {
                ((RFolderRealmProxyInterface) obj).realmSet$mainMomentId((String) json.getString("mainMomentId"));
            }
        }
        if (json.has("memoCount")) {
            if (json.isNull("memoCount")) {
                ((RFolderRealmProxyInterface) obj).realmSet$memoCount(null);
            } else {
                ((RFolderRealmProxyInterface) obj).realmSet$memoCount((int) json.getInt("memoCount"));
            }
        }
        if (json.has("createdUserId")) {
            if (json.isNull("createdUserId")) {
                ((RFolderRealmProxyInterface) obj).realmSet$createdUserId(null);
            } else {
                ((RFolderRealmProxyInterface) obj).realmSet$createdUserId((String) json.getString("createdUserId"));
            }
        }
        if (json.has("videoCount")) {
            if (json.isNull("videoCount")) {
                ((RFolderRealmProxyInterface) obj).realmSet$videoCount(null);
            } else {
                ((RFolderRealmProxyInterface) obj).realmSet$videoCount((int) json.getInt("videoCount"));
            }
        }
        // getBoolean throws JSONException when the value cannot be read as a boolean.
        if (json.has("mainMomentPinned")) {
            if (json.isNull("mainMomentPinned")) {
                ((RFolderRealmProxyInterface) obj).realmSet$mainMomentPinned(null);
            } else {
                ((RFolderRealmProxyInterface) obj).realmSet$mainMomentPinned((boolean) json.getBoolean("mainMomentPinned"));
            }
        }
        // id is not written here: it was fixed when the row was created, and setting it on a
        // finished proxy would throw.
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((RFolderRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((RFolderRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        // Returns a managed proxy in both the update path and the create path.
        return obj;
    }

    /**
     * Builds an unmanaged RFolder from the stream, accepting keys in any order and skipping
     * unknown ones, then copies the finished object into the Realm with copyToRealm. Because obj
     * is a plain RFolder, the setter calls here go to RFolder's own methods, not to the
     * row-writing proxy setters. No lookup of an existing row is made.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RFolder createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RFolder obj = new RFolder();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mainMoment")) {
                // A JSON null must be consumed with skipValue before the next name can be read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RFolderRealmProxyInterface) obj).realmSet$mainMoment(null);
                } else {
                    // The nested object is read from the same reader by the RMomentV3 proxy and
                    // then stored on obj.
                    RMomentV3 mainMomentObj = RMomentV3RealmProxy.createUsingJsonStream(realm, reader);
                    ((RFolderRealmProxyInterface) obj).realmSet$mainMoment(mainMomentObj);
                }
            } else if (name.equals("createdTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RFolderRealmProxyInterface) obj).realmSet$createdTime(null);
                } else {
                    ((RFolderRealmProxyInterface) obj).realmSet$createdTime((long) reader.nextLong());
                }
            } else if (name.equals("updatedTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RFolderRealmProxyInterface) obj).realmSet$updatedTime(null);
                } else {
                    ((RFolderRealmProxyInterface) obj).realmSet$updatedTime((long) reader.nextLong());
                }
            } else if (name.equals("photoCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RFolderRealmProxyInterface) obj).realmSet$photoCount(null);
                } else {
                    ((RFolderRealmProxyInterface) obj).realmSet$photoCount((int) reader.nextInt());
                }
            } else if (name.equals("mainMomentZoomWindow")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RFolderRealmProxyInterface) obj).realmSet$mainMomentZoomWindow(null);
                } else {
                    RZoomWindow mainMomentZoomWindowObj = RZoomWindowRealmProxy.createUsingJsonStream(realm, reader);
                    ((RFolderRealmProxyInterface) obj).realmSet$mainMomentZoomWindow(mainMomentZoomWindowObj);
                }
            } else if (name.equals("mainMomentId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RFolderRealmProxyInterface) obj).realmSet$mainMomentId(null);
                } else {
                    ((RFolderRealmProxyInterface) obj).realmSet$mainMomentId((String) reader.nextString());
                }
            } else if (name.equals("memoCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RFolderRealmProxyInterface) obj).realmSet$memoCount(null);
                } else {
                    ((RFolderRealmProxyInterface) obj).realmSet$memoCount((int) reader.nextInt());
                }
            } else if (name.equals("createdUserId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RFolderRealmProxyInterface) obj).realmSet$createdUserId(null);
                } else {
                    ((RFolderRealmProxyInterface) obj).realmSet$createdUserId((String) reader.nextString());
                }
            } else if (name.equals("videoCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RFolderRealmProxyInterface) obj).realmSet$videoCount(null);
                } else {
                    ((RFolderRealmProxyInterface) obj).realmSet$videoCount((int) reader.nextInt());
                }
            } else if (name.equals("mainMomentPinned")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RFolderRealmProxyInterface) obj).realmSet$mainMomentPinned(null);
                } else {
                    ((RFolderRealmProxyInterface) obj).realmSet$mainMomentPinned((boolean) reader.nextBoolean());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RFolderRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((RFolderRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
                // Set for a null id too; only a missing id key fails below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RFolderRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((RFolderRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else {
                // Unknown keys are consumed and ignored, so extra fields in the input do not stop
                // parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the whole object is read. If a key repeats, the later value has replaced
        // the earlier one.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm copies obj and its linked objects into the Realm and returns the managed
        // copy; obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed RFolder for object. Managed objects from another thread's Realm are
     * rejected, and objects already in this Realm file are returned unchanged. A cache hit returns
     * the copy made earlier in the same operation. With update true and a row whose id matches,
     * update overwrites that row; otherwise copy creates a new row.
     */
    public static RFolder copyOrUpdate(Realm realm, RFolder object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Compared by path, so an object managed by another Realm instance of the same file on
        // this thread is returned as is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RFolder) cachedRealmObject;
        }
        RFolder realmObject = null;
        // canUpdate becomes false when no row has the id, which sends the object to copy. copy
        // still receives the caller's update flag for its linked objects.
        boolean canUpdate = update;
        if (canUpdate) {
            final Table table = realm.getTable(RFolder.class);
            long pkColumnIndex = table.getPrimaryKey();
            String value = ((RFolderRealmProxyInterface) object).realmGet$id();
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex != io.realm.internal.Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RFolder.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.RFolderRealmProxy();
                    // Cached before update runs, so a link cycle that leads back to object
                    // resolves to this row instead of starting another lookup.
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

    /**
     * Creates a new row keyed by the object's id and records it in the cache before following
     * links, then copies each field. Links use a cached copy when one exists and otherwise go
     * through the linked class's copyOrUpdate with the same update flag. id is not set again,
     * because it was fixed at creation.
     */
    @SuppressWarnings("cast")
    public static RFolder copy(Realm realm, RFolder newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RFolder) cachedRealmObject;
        } else {
            // acceptDefaultValue false means constructor defaults are not written, because every
            // field is assigned from newObject below.
            RFolder realmObject = realm.createObjectInternal(RFolder.class, ((RFolderRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            // A null link in the source clears the link on the new row.
            RMomentV3 mainMomentObj = ((RFolderRealmProxyInterface) newObject).realmGet$mainMoment();
            if (mainMomentObj != null) {
                RMomentV3 cachemainMoment = (RMomentV3) cache.get(mainMomentObj);
                if (cachemainMoment != null) {
                    ((RFolderRealmProxyInterface) realmObject).realmSet$mainMoment(cachemainMoment);
                } else {
                    ((RFolderRealmProxyInterface) realmObject).realmSet$mainMoment(RMomentV3RealmProxy.copyOrUpdate(realm, mainMomentObj, update, cache));
                }
            } else {
                ((RFolderRealmProxyInterface) realmObject).realmSet$mainMoment(null);
            }
            ((RFolderRealmProxyInterface) realmObject).realmSet$createdTime(((RFolderRealmProxyInterface) newObject).realmGet$createdTime());
            ((RFolderRealmProxyInterface) realmObject).realmSet$updatedTime(((RFolderRealmProxyInterface) newObject).realmGet$updatedTime());
            ((RFolderRealmProxyInterface) realmObject).realmSet$photoCount(((RFolderRealmProxyInterface) newObject).realmGet$photoCount());
            // The zoom window link follows the same rule as mainMoment: use the cache first, then
            // copyOrUpdate.
            RZoomWindow mainMomentZoomWindowObj = ((RFolderRealmProxyInterface) newObject).realmGet$mainMomentZoomWindow();
            if (mainMomentZoomWindowObj != null) {
                RZoomWindow cachemainMomentZoomWindow = (RZoomWindow) cache.get(mainMomentZoomWindowObj);
                if (cachemainMomentZoomWindow != null) {
                    ((RFolderRealmProxyInterface) realmObject).realmSet$mainMomentZoomWindow(cachemainMomentZoomWindow);
                } else {
                    ((RFolderRealmProxyInterface) realmObject).realmSet$mainMomentZoomWindow(RZoomWindowRealmProxy.copyOrUpdate(realm, mainMomentZoomWindowObj, update, cache));
                }
            } else {
                ((RFolderRealmProxyInterface) realmObject).realmSet$mainMomentZoomWindow(null);
            }
            ((RFolderRealmProxyInterface) realmObject).realmSet$mainMomentId(((RFolderRealmProxyInterface) newObject).realmGet$mainMomentId());
            ((RFolderRealmProxyInterface) realmObject).realmSet$memoCount(((RFolderRealmProxyInterface) newObject).realmGet$memoCount());
            ((RFolderRealmProxyInterface) realmObject).realmSet$createdUserId(((RFolderRealmProxyInterface) newObject).realmGet$createdUserId());
            ((RFolderRealmProxyInterface) realmObject).realmSet$videoCount(((RFolderRealmProxyInterface) newObject).realmGet$videoCount());
            ((RFolderRealmProxyInterface) realmObject).realmSet$mainMomentPinned(((RFolderRealmProxyInterface) newObject).realmGet$mainMomentPinned());
            ((RFolderRealmProxyInterface) realmObject).realmSet$title(((RFolderRealmProxyInterface) newObject).realmGet$title());
            // The returned proxy is already in the cache, so later references to newObject in the
            // same operation reuse it.
            return realmObject;
        }
    }

    /**
     * Writes object as a new row and returns its row index. An object already in this Realm file
     * is not copied; its own row index is returned. A non-null id that already exists is passed to
     * Table.throwDuplicatePrimaryKeyException. Null fields and links are skipped, so those columns
     * keep the values the new row was created with. Linked objects are inserted first unless the
     * cache already holds their row index.
     */
    public static long insert(Realm realm, RFolder object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getTable(RFolder.class);
        long tableNativePtr = table.getNativeTablePointer();
        RFolderColumnInfo columnInfo = (RFolderColumnInfo) realm.schema.getColumnInfo(RFolder.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RFolderRealmProxyInterface) object).realmGet$id();
        // A null id skips the search, so no duplicate check runs here for a null key.
        long rowIndex = io.realm.internal.Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == io.realm.internal.Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before links are followed, so an object reached again through a link cycle reuses
        // this row index.
        cache.put(object, rowIndex);
        RMomentV3 mainMomentObj = ((RFolderRealmProxyInterface) object).realmGet$mainMoment();
        if (mainMomentObj != null) {
            // A link target already written in this operation is linked by its cached row index
            // instead of being inserted twice.
            Long cacheMainMoment = cache.get(mainMomentObj);
            if (cacheMainMoment == null) {
                cacheMainMoment = RMomentV3RealmProxy.insert(realm, mainMomentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mainMomentIndex, rowIndex, cacheMainMoment, false);
        }
        // Boxed numbers are read as Number and written with longValue; null leaves the column
        // untouched.
        Number unmanagedCreatedTime = ((RFolderRealmProxyInterface) object).realmGet$createdTime();
        if (unmanagedCreatedTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, unmanagedCreatedTime.longValue(), false);
        }
        Number unmanagedUpdatedTime = ((RFolderRealmProxyInterface) object).realmGet$updatedTime();
        if (unmanagedUpdatedTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimeIndex, rowIndex, unmanagedUpdatedTime.longValue(), false);
        }
        Number unmanagedPhotoCount = ((RFolderRealmProxyInterface) object).realmGet$photoCount();
        if (unmanagedPhotoCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.photoCountIndex, rowIndex, unmanagedPhotoCount.longValue(), false);
        }
        RZoomWindow mainMomentZoomWindowObj = ((RFolderRealmProxyInterface) object).realmGet$mainMomentZoomWindow();
        if (mainMomentZoomWindowObj != null) {
            Long cacheMainMomentZoomWindow = cache.get(mainMomentZoomWindowObj);
            if (cacheMainMomentZoomWindow == null) {
                cacheMainMomentZoomWindow = RZoomWindowRealmProxy.insert(realm, mainMomentZoomWindowObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mainMomentZoomWindowIndex, rowIndex, cacheMainMomentZoomWindow, false);
        }
        String realmGet$mainMomentId = ((RFolderRealmProxyInterface) object).realmGet$mainMomentId();
        if (realmGet$mainMomentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mainMomentIdIndex, rowIndex, realmGet$mainMomentId, false);
        }
        Number unmanagedMemoCount = ((RFolderRealmProxyInterface) object).realmGet$memoCount();
        if (unmanagedMemoCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.memoCountIndex, rowIndex, unmanagedMemoCount.longValue(), false);
        }
        String realmGet$createdUserId = ((RFolderRealmProxyInterface) object).realmGet$createdUserId();
        if (realmGet$createdUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdUserIdIndex, rowIndex, realmGet$createdUserId, false);
        }
        Number unmanagedVideoCount = ((RFolderRealmProxyInterface) object).realmGet$videoCount();
        if (unmanagedVideoCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.videoCountIndex, rowIndex, unmanagedVideoCount.longValue(), false);
        }
        Boolean unmanagedMainMomentPinned = ((RFolderRealmProxyInterface) object).realmGet$mainMomentPinned();
        if (unmanagedMainMomentPinned != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mainMomentPinnedIndex, rowIndex, unmanagedMainMomentPinned, false);
        }
        String realmGet$title = ((RFolderRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        // The index of the row just added; callers store it in the cache for links that point
        // here.
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, column info and primary key column are looked up once for
     * all objects. Objects already in the cache are skipped, and objects already in this Realm
     * file only have their row index recorded. Every other object is written as in the single
     * insert, including the duplicate-key error.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.getTable(RFolder.class);
        long tableNativePtr = table.getNativeTablePointer();
        RFolderColumnInfo columnInfo = (RFolderColumnInfo) realm.schema.getColumnInfo(RFolder.class);
        long pkColumnIndex = table.getPrimaryKey();
        RFolder object = null;
        while (objects.hasNext()) {
            object = (RFolder) objects.next();
            // Skips any object this operation has already written, for example one inserted
            // earlier as another object's link target.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((RFolderRealmProxyInterface) object).realmGet$id();
                long rowIndex = io.realm.internal.Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == io.realm.internal.Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                RMomentV3 mainMomentObj = ((RFolderRealmProxyInterface) object).realmGet$mainMoment();
                if (mainMomentObj != null) {
                    Long cacheMainMoment = cache.get(mainMomentObj);
                    if (cacheMainMoment == null) {
                        cacheMainMoment = RMomentV3RealmProxy.insert(realm, mainMomentObj, cache);
                    }
                    table.setLink(columnInfo.mainMomentIndex, rowIndex, cacheMainMoment, false);
                }
                Number unmanagedCreatedTime = ((RFolderRealmProxyInterface) object).realmGet$createdTime();
                if (unmanagedCreatedTime != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, unmanagedCreatedTime.longValue(), false);
                }
                Number unmanagedUpdatedTime = ((RFolderRealmProxyInterface) object).realmGet$updatedTime();
                if (unmanagedUpdatedTime != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimeIndex, rowIndex, unmanagedUpdatedTime.longValue(), false);
                }
                Number unmanagedPhotoCount = ((RFolderRealmProxyInterface) object).realmGet$photoCount();
                if (unmanagedPhotoCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.photoCountIndex, rowIndex, unmanagedPhotoCount.longValue(), false);
                }
                RZoomWindow mainMomentZoomWindowObj = ((RFolderRealmProxyInterface) object).realmGet$mainMomentZoomWindow();
                if (mainMomentZoomWindowObj != null) {
                    Long cacheMainMomentZoomWindow = cache.get(mainMomentZoomWindowObj);
                    if (cacheMainMomentZoomWindow == null) {
                        cacheMainMomentZoomWindow = RZoomWindowRealmProxy.insert(realm, mainMomentZoomWindowObj, cache);
                    }
                    table.setLink(columnInfo.mainMomentZoomWindowIndex, rowIndex, cacheMainMomentZoomWindow, false);
                }
                String realmGet$mainMomentId = ((RFolderRealmProxyInterface) object).realmGet$mainMomentId();
                if (realmGet$mainMomentId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mainMomentIdIndex, rowIndex, realmGet$mainMomentId, false);
                }
                Number unmanagedMemoCount = ((RFolderRealmProxyInterface) object).realmGet$memoCount();
                if (unmanagedMemoCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.memoCountIndex, rowIndex, unmanagedMemoCount.longValue(), false);
                }
                String realmGet$createdUserId = ((RFolderRealmProxyInterface) object).realmGet$createdUserId();
                if (realmGet$createdUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdUserIdIndex, rowIndex, realmGet$createdUserId, false);
                }
                Number unmanagedVideoCount = ((RFolderRealmProxyInterface) object).realmGet$videoCount();
                if (unmanagedVideoCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.videoCountIndex, rowIndex, unmanagedVideoCount.longValue(), false);
                }
                Boolean unmanagedMainMomentPinned = ((RFolderRealmProxyInterface) object).realmGet$mainMomentPinned();
                if (unmanagedMainMomentPinned != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.mainMomentPinnedIndex, rowIndex, unmanagedMainMomentPinned, false);
                }
                String realmGet$title = ((RFolderRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused instead of rejected, and every
     * field is written: null values set the column to null, and null links are cleared. After the
     * call the row matches object, so a stored title of "A" and an object title of null leave the
     * row's title null. Links go through the linked class's insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, RFolder object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getTable(RFolder.class);
        long tableNativePtr = table.getNativeTablePointer();
        RFolderColumnInfo columnInfo = (RFolderColumnInfo) realm.schema.getColumnInfo(RFolder.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RFolderRealmProxyInterface) object).realmGet$id();
        long rowIndex = io.realm.internal.Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A row is added only when none matches; an existing row is overwritten in place.
        if (rowIndex == io.realm.internal.Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        RMomentV3 mainMomentObj = ((RFolderRealmProxyInterface) object).realmGet$mainMoment();
        if (mainMomentObj != null) {
            Long cacheMainMoment = cache.get(mainMomentObj);
            if (cacheMainMoment == null) {
                cacheMainMoment = RMomentV3RealmProxy.insertOrUpdate(realm, mainMomentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mainMomentIndex, rowIndex, cacheMainMoment, false);
        } else {
            // The link is cleared rather than skipped, which removes any link the stored row may
            // already have.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mainMomentIndex, rowIndex);
        }
        Number unmanagedCreatedTime = ((RFolderRealmProxyInterface) object).realmGet$createdTime();
        if (unmanagedCreatedTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, unmanagedCreatedTime.longValue(), false);
        } else {
            // setNull makes a null field overwrite an old stored value.
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        Number unmanagedUpdatedTime = ((RFolderRealmProxyInterface) object).realmGet$updatedTime();
        if (unmanagedUpdatedTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimeIndex, rowIndex, unmanagedUpdatedTime.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedTimeIndex, rowIndex, false);
        }
        Number unmanagedPhotoCount = ((RFolderRealmProxyInterface) object).realmGet$photoCount();
        if (unmanagedPhotoCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.photoCountIndex, rowIndex, unmanagedPhotoCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoCountIndex, rowIndex, false);
        }
        RZoomWindow mainMomentZoomWindowObj = ((RFolderRealmProxyInterface) object).realmGet$mainMomentZoomWindow();
        if (mainMomentZoomWindowObj != null) {
            Long cacheMainMomentZoomWindow = cache.get(mainMomentZoomWindowObj);
            if (cacheMainMomentZoomWindow == null) {
                cacheMainMomentZoomWindow = RZoomWindowRealmProxy.insertOrUpdate(realm, mainMomentZoomWindowObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mainMomentZoomWindowIndex, rowIndex, cacheMainMomentZoomWindow, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mainMomentZoomWindowIndex, rowIndex);
        }
        String realmGet$mainMomentId = ((RFolderRealmProxyInterface) object).realmGet$mainMomentId();
        if (realmGet$mainMomentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mainMomentIdIndex, rowIndex, realmGet$mainMomentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mainMomentIdIndex, rowIndex, false);
        }
        Number unmanagedMemoCount = ((RFolderRealmProxyInterface) object).realmGet$memoCount();
        if (unmanagedMemoCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.memoCountIndex, rowIndex, unmanagedMemoCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.memoCountIndex, rowIndex, false);
        }
        String realmGet$createdUserId = ((RFolderRealmProxyInterface) object).realmGet$createdUserId();
        if (realmGet$createdUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdUserIdIndex, rowIndex, realmGet$createdUserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdUserIdIndex, rowIndex, false);
        }
        Number unmanagedVideoCount = ((RFolderRealmProxyInterface) object).realmGet$videoCount();
        if (unmanagedVideoCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.videoCountIndex, rowIndex, unmanagedVideoCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoCountIndex, rowIndex, false);
        }
        Boolean unmanagedMainMomentPinned = ((RFolderRealmProxyInterface) object).realmGet$mainMomentPinned();
        if (unmanagedMainMomentPinned != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mainMomentPinnedIndex, rowIndex, unmanagedMainMomentPinned, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mainMomentPinnedIndex, rowIndex, false);
        }
        String realmGet$title = ((RFolderRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with one table and column lookup for all objects. Cached
     * objects are skipped, and objects already in this Realm file are recorded by row index. The
     * rest are upserted field by field, with nulls written as nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RFolder.class);
        long tableNativePtr = table.getNativeTablePointer();
        RFolderColumnInfo columnInfo = (RFolderColumnInfo) realm.schema.getColumnInfo(RFolder.class);
        long pkColumnIndex = table.getPrimaryKey();
        RFolder object = null;
        while (objects.hasNext()) {
            object = (RFolder) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((RFolderRealmProxyInterface) object).realmGet$id();
                long rowIndex = io.realm.internal.Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == io.realm.internal.Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                RMomentV3 mainMomentObj = ((RFolderRealmProxyInterface) object).realmGet$mainMoment();
                if (mainMomentObj != null) {
                    Long cacheMainMoment = cache.get(mainMomentObj);
                    if (cacheMainMoment == null) {
                        cacheMainMoment = RMomentV3RealmProxy.insertOrUpdate(realm, mainMomentObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mainMomentIndex, rowIndex, cacheMainMoment, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mainMomentIndex, rowIndex);
                }
                Number unmanagedCreatedTime = ((RFolderRealmProxyInterface) object).realmGet$createdTime();
                if (unmanagedCreatedTime != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, unmanagedCreatedTime.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
                }
                Number unmanagedUpdatedTime = ((RFolderRealmProxyInterface) object).realmGet$updatedTime();
                if (unmanagedUpdatedTime != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimeIndex, rowIndex, unmanagedUpdatedTime.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedTimeIndex, rowIndex, false);
                }
                Number unmanagedPhotoCount = ((RFolderRealmProxyInterface) object).realmGet$photoCount();
                if (unmanagedPhotoCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.photoCountIndex, rowIndex, unmanagedPhotoCount.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.photoCountIndex, rowIndex, false);
                }
                RZoomWindow mainMomentZoomWindowObj = ((RFolderRealmProxyInterface) object).realmGet$mainMomentZoomWindow();
                if (mainMomentZoomWindowObj != null) {
                    Long cacheMainMomentZoomWindow = cache.get(mainMomentZoomWindowObj);
                    if (cacheMainMomentZoomWindow == null) {
                        cacheMainMomentZoomWindow = RZoomWindowRealmProxy.insertOrUpdate(realm, mainMomentZoomWindowObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mainMomentZoomWindowIndex, rowIndex, cacheMainMomentZoomWindow, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mainMomentZoomWindowIndex, rowIndex);
                }
                String realmGet$mainMomentId = ((RFolderRealmProxyInterface) object).realmGet$mainMomentId();
                if (realmGet$mainMomentId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mainMomentIdIndex, rowIndex, realmGet$mainMomentId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mainMomentIdIndex, rowIndex, false);
                }
                Number unmanagedMemoCount = ((RFolderRealmProxyInterface) object).realmGet$memoCount();
                if (unmanagedMemoCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.memoCountIndex, rowIndex, unmanagedMemoCount.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.memoCountIndex, rowIndex, false);
                }
                String realmGet$createdUserId = ((RFolderRealmProxyInterface) object).realmGet$createdUserId();
                if (realmGet$createdUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdUserIdIndex, rowIndex, realmGet$createdUserId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdUserIdIndex, rowIndex, false);
                }
                Number unmanagedVideoCount = ((RFolderRealmProxyInterface) object).realmGet$videoCount();
                if (unmanagedVideoCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.videoCountIndex, rowIndex, unmanagedVideoCount.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.videoCountIndex, rowIndex, false);
                }
                Boolean unmanagedMainMomentPinned = ((RFolderRealmProxyInterface) object).realmGet$mainMomentPinned();
                if (unmanagedMainMomentPinned != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.mainMomentPinnedIndex, rowIndex, unmanagedMainMomentPinned, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mainMomentPinnedIndex, rowIndex, false);
                }
                String realmGet$title = ((RFolderRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed RFolder into a plain RFolder, following links up to maxDepth. A null input
     * or a depth past maxDepth returns null, so with maxDepth 0 the folder is copied but its
     * mainMoment and mainMomentZoomWindow come back null. The cache keeps one unmanaged copy per
     * managed object, so shared or cyclic links map to the same copy. unmanagedObject is a plain
     * RFolder, so its realmSet$id is RFolder's own setter, not the throwing proxy one.
     */
    public static RFolder createDetachedCopy(RFolder realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RFolder unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so its links reached at least
                // this far; the copy is returned unchanged.
                return (RFolder) cachedObject.object;
            } else {
                // Seen before only at a deeper level. The same copy is refilled below with links
                // taken one level further, and minDepth records the new, shallower depth. With
                // maxDepth 2, an object first reached at depth 2 loses its links; reached again at
                // depth 1, its links are copied at depth 2.
                unmanagedObject = (RFolder) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RFolder();
            // Cached before links are followed, so a cycle back to realmObject returns this copy
            // instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Deep copy of mainMoment
        ((RFolderRealmProxyInterface) unmanagedObject).realmSet$mainMoment(RMomentV3RealmProxy.createDetachedCopy(((RFolderRealmProxyInterface) realmObject).realmGet$mainMoment(), currentDepth + 1, maxDepth, cache));
        ((RFolderRealmProxyInterface) unmanagedObject).realmSet$createdTime(((RFolderRealmProxyInterface) realmObject).realmGet$createdTime());
        ((RFolderRealmProxyInterface) unmanagedObject).realmSet$updatedTime(((RFolderRealmProxyInterface) realmObject).realmGet$updatedTime());
        ((RFolderRealmProxyInterface) unmanagedObject).realmSet$photoCount(((RFolderRealmProxyInterface) realmObject).realmGet$photoCount());
        // Deep copy of mainMomentZoomWindow
        ((RFolderRealmProxyInterface) unmanagedObject).realmSet$mainMomentZoomWindow(RZoomWindowRealmProxy.createDetachedCopy(((RFolderRealmProxyInterface) realmObject).realmGet$mainMomentZoomWindow(), currentDepth + 1, maxDepth, cache));
        ((RFolderRealmProxyInterface) unmanagedObject).realmSet$mainMomentId(((RFolderRealmProxyInterface) realmObject).realmGet$mainMomentId());
        ((RFolderRealmProxyInterface) unmanagedObject).realmSet$memoCount(((RFolderRealmProxyInterface) realmObject).realmGet$memoCount());
        ((RFolderRealmProxyInterface) unmanagedObject).realmSet$createdUserId(((RFolderRealmProxyInterface) realmObject).realmGet$createdUserId());
        ((RFolderRealmProxyInterface) unmanagedObject).realmSet$videoCount(((RFolderRealmProxyInterface) realmObject).realmGet$videoCount());
        ((RFolderRealmProxyInterface) unmanagedObject).realmSet$mainMomentPinned(((RFolderRealmProxyInterface) realmObject).realmGet$mainMomentPinned());
        ((RFolderRealmProxyInterface) unmanagedObject).realmSet$id(((RFolderRealmProxyInterface) realmObject).realmGet$id());
        ((RFolderRealmProxyInterface) unmanagedObject).realmSet$title(((RFolderRealmProxyInterface) realmObject).realmGet$title());
        // Scalars are copied by value, and each link holds a detached copy or null.
        return unmanagedObject;
    }

    /**
     * Overwrites the managed realmObject with every field of newObject except id, which already
     * matches. Null values and null links are written as null. A link target uses its cached
     * managed copy if one exists, and otherwise goes through copyOrUpdate with update true.
     */
    static RFolder update(Realm realm, RFolder realmObject, RFolder newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RMomentV3 mainMomentObj = ((RFolderRealmProxyInterface) newObject).realmGet$mainMoment();
        if (mainMomentObj != null) {
            RMomentV3 cachemainMoment = (RMomentV3) cache.get(mainMomentObj);
            if (cachemainMoment != null) {
                ((RFolderRealmProxyInterface) realmObject).realmSet$mainMoment(cachemainMoment);
            } else {
                ((RFolderRealmProxyInterface) realmObject).realmSet$mainMoment(RMomentV3RealmProxy.copyOrUpdate(realm, mainMomentObj, true, cache));
            }
        } else {
            ((RFolderRealmProxyInterface) realmObject).realmSet$mainMoment(null);
        }
        ((RFolderRealmProxyInterface) realmObject).realmSet$createdTime(((RFolderRealmProxyInterface) newObject).realmGet$createdTime());
        ((RFolderRealmProxyInterface) realmObject).realmSet$updatedTime(((RFolderRealmProxyInterface) newObject).realmGet$updatedTime());
        ((RFolderRealmProxyInterface) realmObject).realmSet$photoCount(((RFolderRealmProxyInterface) newObject).realmGet$photoCount());
        // The zoom window link follows the same rule: use the cache first, then copyOrUpdate.
        RZoomWindow mainMomentZoomWindowObj = ((RFolderRealmProxyInterface) newObject).realmGet$mainMomentZoomWindow();
        if (mainMomentZoomWindowObj != null) {
            RZoomWindow cachemainMomentZoomWindow = (RZoomWindow) cache.get(mainMomentZoomWindowObj);
            if (cachemainMomentZoomWindow != null) {
                ((RFolderRealmProxyInterface) realmObject).realmSet$mainMomentZoomWindow(cachemainMomentZoomWindow);
            } else {
                ((RFolderRealmProxyInterface) realmObject).realmSet$mainMomentZoomWindow(RZoomWindowRealmProxy.copyOrUpdate(realm, mainMomentZoomWindowObj, true, cache));
            }
        } else {
            ((RFolderRealmProxyInterface) realmObject).realmSet$mainMomentZoomWindow(null);
        }
        ((RFolderRealmProxyInterface) realmObject).realmSet$mainMomentId(((RFolderRealmProxyInterface) newObject).realmGet$mainMomentId());
        ((RFolderRealmProxyInterface) realmObject).realmSet$memoCount(((RFolderRealmProxyInterface) newObject).realmGet$memoCount());
        ((RFolderRealmProxyInterface) realmObject).realmSet$createdUserId(((RFolderRealmProxyInterface) newObject).realmGet$createdUserId());
        ((RFolderRealmProxyInterface) realmObject).realmSet$videoCount(((RFolderRealmProxyInterface) newObject).realmGet$videoCount());
        ((RFolderRealmProxyInterface) realmObject).realmSet$mainMomentPinned(((RFolderRealmProxyInterface) newObject).realmGet$mainMomentPinned());
        ((RFolderRealmProxyInterface) realmObject).realmSet$title(((RFolderRealmProxyInterface) newObject).realmGet$title());
        // Returns the same managed object that was passed in, now holding newObject's values.
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a deleted or closed object instead of reading its row. Links
     * are shown by class name only, so printing never walks into linked objects; a folder with a
     * moment and no zoom window starts "RFolder = [{mainMoment:RMomentV3},". Most getters run
     * twice per field, once for the null test and once for the value.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RFolder = [");
        stringBuilder.append("{mainMoment:");
        stringBuilder.append(realmGet$mainMoment() != null ? "RMomentV3" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdTime:");
        stringBuilder.append(realmGet$createdTime() != null ? realmGet$createdTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedTime:");
        stringBuilder.append(realmGet$updatedTime() != null ? realmGet$updatedTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photoCount:");
        stringBuilder.append(realmGet$photoCount() != null ? realmGet$photoCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mainMomentZoomWindow:");
        stringBuilder.append(realmGet$mainMomentZoomWindow() != null ? "RZoomWindow" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mainMomentId:");
        stringBuilder.append(realmGet$mainMomentId() != null ? realmGet$mainMomentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memoCount:");
        stringBuilder.append(realmGet$memoCount() != null ? realmGet$memoCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdUserId:");
        stringBuilder.append(realmGet$createdUserId() != null ? realmGet$createdUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoCount:");
        stringBuilder.append(realmGet$videoCount() != null ? realmGet$videoCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mainMomentPinned:");
        stringBuilder.append(realmGet$mainMomentPinned() != null ? realmGet$mainMomentPinned() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        // id is appended without a null check; StringBuilder writes the text null for a null
        // String anyway.
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state that other proxies and the copy methods read to find this object's Realm
     * and row.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm file path, the table name and the row index, so two proxies for the same
     * row of the same file hash alike. The row index is folded to 32 bits by XOR of its halves:
     * 4294967296 (2^32) becomes 4294967297 and casts to 1. proxyState must be set, as it is on any
     * constructed proxy.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Uses the usual 17 and 31 combination; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
