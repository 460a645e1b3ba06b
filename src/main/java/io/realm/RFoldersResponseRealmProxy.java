/*
 * Maps the RFoldersResponse model onto a Realm table of eleven columns: five link lists (one to
 * RFolder, four to RMomentV3), four non-nullable int counters, a nullable Integer count and a
 * nullable String nextToken. A proxy instance reads and writes its row lazily, taking its Realm,
 * row and column indexes from the per-thread object context the first time any accessor runs. The
 * static methods cover the rest of the lifecycle: declaring the schema and table, checking an
 * existing file against the expected layout, building objects from JSON, copying unmanaged graphs
 * in, writing rows directly through native calls, and detaching copies back out. Related objects
 * are always handed to RFolderRealmProxy or RMomentV3RealmProxy, and a cache shared down the call
 * chain lets an object that is reached twice be written or copied once.
 */
package io.realm;

import android.annotation.TargetApi;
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

import kr.co.talvatix.android.couple.between.api.model.moment.RFolder;
import kr.co.talvatix.android.couple.between.api.model.moment.RMomentV3;
import kr.co.talvatix.android.couple.between.api.service.moment.response.RFoldersResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RFoldersResponseRealmProxy extends RFoldersResponse
        implements RealmObjectProxy, RFoldersResponseRealmProxyInterface {

    /**
     * Holds the table column index of every field, resolved by field name against the given table,
     * so accessors index the row directly instead of searching for names on each call.
     */
    static final class RFoldersResponseColumnInfo extends ColumnInfo
            implements Cloneable {

        public long dataIndex;
        public long memosCountIndex;
        public long memosIndex;
        public long countIndex;
        public long memoriesCountIndex;
        public long memoriesIndex;
        public long videosCountIndex;
        public long videosIndex;
        public long nextTokenIndex;
        public long photosCountIndex;
        public long photosIndex;

        RFoldersResponseColumnInfo(String path, Table table) {
            // The map is sized for the eleven fields and handed to the base class through
            // setIndicesMap, so a field name can also be turned into its index there.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(11);
            // Each index is resolved by name, not by position, so the order of columns in the file
            // does not matter here; validateTable separately checks the types behind these names.
            this.dataIndex = getValidColumnIndex(path, table, "RFoldersResponse", "data");
            indicesMap.put("data", this.dataIndex);
            this.memosCountIndex = getValidColumnIndex(path, table, "RFoldersResponse", "memosCount");
            indicesMap.put("memosCount", this.memosCountIndex);
            this.memosIndex = getValidColumnIndex(path, table, "RFoldersResponse", "memos");
            indicesMap.put("memos", this.memosIndex);
            this.countIndex = getValidColumnIndex(path, table, "RFoldersResponse", "count");
            indicesMap.put("count", this.countIndex);
            this.memoriesCountIndex = getValidColumnIndex(path, table, "RFoldersResponse", "memoriesCount");
            indicesMap.put("memoriesCount", this.memoriesCountIndex);
            this.memoriesIndex = getValidColumnIndex(path, table, "RFoldersResponse", "memories");
            indicesMap.put("memories", this.memoriesIndex);
            this.videosCountIndex = getValidColumnIndex(path, table, "RFoldersResponse", "videosCount");
            indicesMap.put("videosCount", this.videosCountIndex);
            this.videosIndex = getValidColumnIndex(path, table, "RFoldersResponse", "videos");
            indicesMap.put("videos", this.videosIndex);
            this.nextTokenIndex = getValidColumnIndex(path, table, "RFoldersResponse", "nextToken");
            indicesMap.put("nextToken", this.nextTokenIndex);
            this.photosCountIndex = getValidColumnIndex(path, table, "RFoldersResponse", "photosCount");
            indicesMap.put("photosCount", this.photosCountIndex);
            this.photosIndex = getValidColumnIndex(path, table, "RFoldersResponse", "photos");
            indicesMap.put("photos", this.photosIndex);

            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites the indexes of this instance in place, so a proxy that already holds this
         * object as its columnInfo sees the new indexes without being rebuilt. The argument must
         * be an RFoldersResponseColumnInfo, or the cast throws ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RFoldersResponseColumnInfo otherInfo = (RFoldersResponseColumnInfo) other;
            this.dataIndex = otherInfo.dataIndex;
            this.memosCountIndex = otherInfo.memosCountIndex;
            this.memosIndex = otherInfo.memosIndex;
            this.countIndex = otherInfo.countIndex;
            this.memoriesCountIndex = otherInfo.memoriesCountIndex;
            this.memoriesIndex = otherInfo.memoriesIndex;
            this.videosCountIndex = otherInfo.videosCountIndex;
            this.videosIndex = otherInfo.videosIndex;
            this.nextTokenIndex = otherInfo.nextTokenIndex;
            this.photosCountIndex = otherInfo.photosCountIndex;
            this.photosIndex = otherInfo.photosIndex;

            // The name-to-index map is taken over from the other instance as well, keeping it in
            // step with the eleven fields copied above.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Delegates to ColumnInfo.clone and only narrows the return type so callers need no cast.
         */
        @Override
        public final RFoldersResponseColumnInfo clone() {
            return (RFoldersResponseColumnInfo) super.clone();
        }

    }
    /**
     * Field names in the same order as the columns that initTable adds; getFieldNames returns this
     * list, and wrapping it as unmodifiable means callers cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("data");
        fieldNames.add("memosCount");
        fieldNames.add("memos");
        fieldNames.add("count");
        fieldNames.add("memoriesCount");
        fieldNames.add("memories");
        fieldNames.add("videosCount");
        fieldNames.add("videos");
        fieldNames.add("nextToken");
        fieldNames.add("photosCount");
        fieldNames.add("photos");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Filled by initialize from the object context; every accessor reads column positions through
     * it.
     */
    private RFoldersResponseColumnInfo columnInfo;
    /**
     * Carries this proxy's Realm, row, construction flag, default-value flag and excluded fields;
     * null until initialize runs.
     */
    private ProxyState proxyState;
    /**
     * Lazily built list wrappers, one per link column; once built, each getter returns the same
     * RealmList instance on every later call.
     */
    private RealmList<RFolder> dataList;
    private RealmList<RMomentV3> memosList;
    private RealmList<RMomentV3> memoriesList;
    private RealmList<RMomentV3> videosList;
    private RealmList<RMomentV3> photosList;

    /**
     * The superclass constructor may already call a setter, which runs initialize; since
     * proxyState has no field initializer, that state survives and the null check avoids building
     * it twice. Ending construction switches every setter from the default-value path to direct
     * row writes.
     */
    RFoldersResponseRealmProxy() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls everything from the per-thread object context, so that context must already describe
     * this object when the proxy is created; otherwise the cast and row calls act on whatever the
     * context holds.
     */
    private void initialize() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RFoldersResponseColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RFoldersResponse>(RFoldersResponse.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded-field set only matter while the proxy is under
        // construction; the list setters consult both, the scalar setters only the flag.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns a live list over the row's data link column, so adding to or removing from it
     * changes the stored links directly.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RFolder> realmGet$data() {
        if (proxyState == null) {
            initialize();
        }
        // Checked on every call, even when the cached list is returned, so a Realm that can no
        // longer be used fails here rather than later inside the list.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (dataList != null) {
            return dataList;
        } else {
            // The LinkView is built only once per proxy; the RealmList wraps it with the target
            // class and this Realm so the elements come back as RFolder objects.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.dataIndex);
            dataList = new RealmList<RFolder>(RFolder.class, linkView, proxyState.getRealm$realm());
            return dataList;
        }
    }

    /**
     * Replaces all links in the data column with the given list. While under construction it may
     * skip the call or first copy unmanaged elements into the Realm; afterwards every element must
     * already be a valid managed object of this same Realm.
     */
    @Override
    public void realmSet$data(RealmList value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            // A construction-time call is ignored when defaults are not accepted or when data is
            // excluded; createOrUpdateUsingJsonObject excludes data whenever its JSON holds a data
            // key, so the JSON value is not overwritten or duplicated by the model's default.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("data")) {
                return;
            }
            // An unmanaged list is rebuilt element by element: nulls and managed objects are kept,
            // any other element is passed through copyToRealm. A list of two new folders thus
            // becomes a list of two managed copies.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RFolder> original = value;
                value = new RealmList<RFolder>();
                for (RFolder item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // The existing links are cleared before anything is checked, so passing null just empties
        // the list, and an exception part way through leaves only the elements before the rejected
        // one linked.
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.dataIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Outside construction an unmanaged element is not copied but rejected here, so
            // callers must copy objects into the Realm before assigning the list.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))){
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compared by reference, so an object from another Realm instance is rejected even
            // when it points to the same file.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Links are stored as row indexes of the target table; duplicates in value produce
            // duplicate links.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * The stored column is a 64-bit integer; the cast keeps only the low 32 bits.
     */
    @Override
    public int realmGet$memosCount() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.memosCountIndex);
    }

    /**
     * Writes memosCount; under construction the write goes through the Table with the row index
     * and a trailing true flag, and returns early instead of touching the Row.
     */
    @Override
    public void realmSet$memosCount(int value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            // Without accepted defaults a construction-time value is dropped, leaving the column
            // at the value the new row already has.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.memosCountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.memosCountIndex, value);
    }

    /**
     * Same lazy, cached live list as realmGet$data, over the memos column and typed as RMomentV3.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RMomentV3> realmGet$memos() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (memosList != null) {
            return memosList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.memosIndex);
            memosList = new RealmList<RMomentV3>(RMomentV3.class, linkView, proxyState.getRealm$realm());
            return memosList;
        }
    }

    /**
     * Same rules as realmSet$data, applied to the memos column: construction-time copying of
     * unmanaged elements, skipping when memos is excluded, clearing before relinking, and
     * rejecting unmanaged or foreign elements afterwards.
     */
    @Override
    public void realmSet$memos(RealmList value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            // The JSON path excludes memos when its input has that key, so the constructor's
            // default is not written here.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("memos")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RMomentV3> original = value;
                value = new RealmList<RMomentV3>();
                for (RMomentV3 item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Clearing first makes the call a full replacement; null leaves the list empty.
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.memosIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))){
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * count is the one nullable integer column, so its getter returns a boxed Integer.
     */
    @Override
    public Integer realmGet$count() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        // isNull is checked first so a stored null comes back as null rather than as a number.
        if (proxyState.getRow$realm().isNull(columnInfo.countIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.countIndex);
    }

    /**
     * Writes count; null stores a null cell both during construction and after it.
     */
    @Override
    public void realmSet$count(Integer value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Under construction, null and non-null values both go through the Table with the row
            // index, mirroring the two row calls below.
            if (value == null) {
                row.getTable().setNull(columnInfo.countIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.countIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.countIndex, value);
        }
    }

    /**
     * Read as a long and narrowed to int like memosCount.
     */
    @Override
    public int realmGet$memoriesCount() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.memoriesCountIndex);
    }

    /**
     * Same two-path write as realmSet$memosCount, for the memoriesCount column.
     */
    @Override
    public void realmSet$memoriesCount(int value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.memoriesCountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.memoriesCountIndex, value);
    }

    /**
     * Lazy, cached live list over the memories link column.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RMomentV3> realmGet$memories() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (memoriesList != null) {
            return memoriesList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.memoriesIndex);
            memoriesList = new RealmList<RMomentV3>(RMomentV3.class, linkView, proxyState.getRealm$realm());
            return memoriesList;
        }
    }

    /**
     * Same replacement rules as realmSet$data, for memories; the excluded-field name checked here
     * is memories.
     */
    @Override
    public void realmSet$memories(RealmList value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("memories")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RMomentV3> original = value;
                value = new RealmList<RMomentV3>();
                for (RMomentV3 item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Clearing first means an exception on a bad element leaves only the earlier elements
        // linked.
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.memoriesIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))){
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Read as a long and narrowed to int.
     */
    @Override
    public int realmGet$videosCount() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.videosCountIndex);
    }

    /**
     * Same two-path write as the other int counters, for videosCount.
     */
    @Override
    public void realmSet$videosCount(int value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.videosCountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.videosCountIndex, value);
    }

    /**
     * Lazy, cached live list over the videos link column.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RMomentV3> realmGet$videos() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (videosList != null) {
            return videosList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.videosIndex);
            videosList = new RealmList<RMomentV3>(RMomentV3.class, linkView, proxyState.getRealm$realm());
            return videosList;
        }
    }

    /**
     * Same replacement rules as realmSet$data, for videos; under construction it is skipped when
     * videos is excluded.
     */
    @Override
    public void realmSet$videos(RealmList value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("videos")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RMomentV3> original = value;
                value = new RealmList<RMomentV3>();
                for (RMomentV3 item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null value ends after the clear, leaving the videos list empty.
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.videosIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))){
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * nextToken is a nullable string column; the row getter's result is returned as is.
     */
    @Override
    public String realmGet$nextToken() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nextTokenIndex);
    }

    /**
     * Writes nextToken; null stores a null cell, both during construction and after.
     */
    @Override
    public void realmSet$nextToken(String value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Under construction the write goes through the Table with the row index and returns
            // early instead of using the Row setters below.
            if (value == null) {
                row.getTable().setNull(columnInfo.nextTokenIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nextTokenIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nextTokenIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nextTokenIndex, value);
        }
    }

    /**
     * Read as a long and narrowed to int.
     */
    @Override
    public int realmGet$photosCount() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.photosCountIndex);
    }

    /**
     * Same two-path write as the other int counters, for photosCount.
     */
    @Override
    public void realmSet$photosCount(int value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.photosCountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.photosCountIndex, value);
    }

    /**
     * Lazy, cached live list over the photos link column.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RMomentV3> realmGet$photos() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (photosList != null) {
            return photosList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.photosIndex);
            photosList = new RealmList<RMomentV3>(RMomentV3.class, linkView, proxyState.getRealm$realm());
            return photosList;
        }
    }

    /**
     * Same replacement rules as realmSet$data, for photos.
     */
    @Override
    public void realmSet$photos(RealmList value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("photos")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RMomentV3> original = value;
                value = new RealmList<RMomentV3>();
                for (RMomentV3 item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Clearing first makes this a full replacement of the photos links.
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.photosIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))){
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Declares the RFoldersResponse class in the schema if it is absent and returns the existing
     * one otherwise. Link properties need their target class to exist, so RFolder and RMomentV3
     * are declared first when missing; only the first RMomentV3 check can find it missing, the
     * later ones see the class already present.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RFoldersResponse")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RFoldersResponse");
            if (!realmSchema.contains("RFolder")) {
                RFolderRealmProxy.createRealmObjectSchema(realmSchema);
            }
            // List properties take the target class schema, which is why the target is made to
            // exist right before each one.
            realmObjectSchema.add(new Property("data", RealmFieldType.LIST, realmSchema.get("RFolder")));
            // The last flag is true for the four int counters and false for count and nextToken,
            // matching the nullable flags that initTable sets on their columns.
            realmObjectSchema.add(new Property("memosCount", RealmFieldType.INTEGER, false, false, true));
            if (!realmSchema.contains("RMomentV3")) {
                RMomentV3RealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("memos", RealmFieldType.LIST, realmSchema.get("RMomentV3")));
            realmObjectSchema.add(new Property("count", RealmFieldType.INTEGER, false, false, false));
            realmObjectSchema.add(new Property("memoriesCount", RealmFieldType.INTEGER, false, false, true));
            if (!realmSchema.contains("RMomentV3")) {
                RMomentV3RealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("memories", RealmFieldType.LIST, realmSchema.get("RMomentV3")));
            realmObjectSchema.add(new Property("videosCount", RealmFieldType.INTEGER, false, false, true));
            if (!realmSchema.contains("RMomentV3")) {
                RMomentV3RealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("videos", RealmFieldType.LIST, realmSchema.get("RMomentV3")));
            realmObjectSchema.add(new Property("nextToken", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("photosCount", RealmFieldType.INTEGER, false, false, true));
            if (!realmSchema.contains("RMomentV3")) {
                RMomentV3RealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("photos", RealmFieldType.LIST, realmSchema.get("RMomentV3")));
            return realmObjectSchema;
        }
        return realmSchema.get("RFoldersResponse");
    }

    /**
     * Creates the class_RFoldersResponse table with its columns in the same order as FIELD_NAMES
     * if it is missing, and otherwise returns the table already in the file. Link targets are
     * created first because addColumnLink needs the target Table object.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RFoldersResponse")) {
            Table table = sharedRealm.getTable("class_RFoldersResponse");
            if (!sharedRealm.hasTable("class_RFolder")) {
                RFolderRealmProxy.initTable(sharedRealm);
            }
            // The data column links to class_RFolder; every other list column links to
            // class_RMomentV3.
            table.addColumnLink(RealmFieldType.LIST, "data", sharedRealm.getTable("class_RFolder"));
            table.addColumn(RealmFieldType.INTEGER, "memosCount", false);
            if (!sharedRealm.hasTable("class_RMomentV3")) {
                RMomentV3RealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "memos", sharedRealm.getTable("class_RMomentV3"));
            // true here marks count as nullable; the int counters pass false and nextToken passes
            // true, matching the getters that return null only for count and nextToken.
            table.addColumn(RealmFieldType.INTEGER, "count", true);
            table.addColumn(RealmFieldType.INTEGER, "memoriesCount", false);
            if (!sharedRealm.hasTable("class_RMomentV3")) {
                RMomentV3RealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "memories", sharedRealm.getTable("class_RMomentV3"));
            table.addColumn(RealmFieldType.INTEGER, "videosCount", false);
            if (!sharedRealm.hasTable("class_RMomentV3")) {
                RMomentV3RealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "videos", sharedRealm.getTable("class_RMomentV3"));
            table.addColumn(RealmFieldType.STRING, "nextToken", true);
            table.addColumn(RealmFieldType.INTEGER, "photosCount", false);
            if (!sharedRealm.hasTable("class_RMomentV3")) {
                RMomentV3RealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "photos", sharedRealm.getTable("class_RMomentV3"));
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_RFoldersResponse");
    }

    /**
     * Checks an existing file against this model and returns the resolved column indexes. Every
     * mismatch throws RealmMigrationNeededException with the file path and the offending field,
     * and the checks stop at the first one that fails.
     */
    public static RFoldersResponseColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RFoldersResponse")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RFoldersResponse' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RFoldersResponse");
        final long columnCount = table.getColumnCount();
        // Fewer than eleven columns always fails. More is allowed only with allowExtraColumns:
        // with twelve columns and the flag set, a debug line is logged and the checks continue;
        // without it the call throws.
        if (columnCount != 11) {
            if (columnCount < 11) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 11 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 11 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 11 but was " + columnCount);
            }
        }
        // Types are collected by column name so the later checks do not depend on column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The indexes are resolved before the per-field checks because the link-target checks
        // below need columnInfo to find each link column.
        final RFoldersResponseColumnInfo columnInfo = new RFoldersResponseColumnInfo(sharedRealm.getPath(), table);

        if (!columnTypes.containsKey("data")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'data'");
        }
        if (columnTypes.get("data") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RFolder' for field 'data'");
        }
        if (!sharedRealm.hasTable("class_RFolder")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RFolder' for field 'data'");
        }
        Table table_1 = sharedRealm.getTable("class_RFolder");
        // A link column must point at a table with the same schema as class_RFolder, not just any
        // table.
        if (!table.getLinkTarget(columnInfo.dataIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'data': '" + table.getLinkTarget(columnInfo.dataIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }
        if (!columnTypes.containsKey("memosCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'memosCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("memosCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'memosCount' in existing Realm file.");
        }
        // The int counters map to Java primitives, so their columns must not be nullable.
        if (table.isColumnNullable(columnInfo.memosCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'memosCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'memosCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("memos")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'memos'");
        }
        if (columnTypes.get("memos") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RMomentV3' for field 'memos'");
        }
        if (!sharedRealm.hasTable("class_RMomentV3")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RMomentV3' for field 'memos'");
        }
        Table table_2 = sharedRealm.getTable("class_RMomentV3");
        // Each of the four RMomentV3 lists is checked against class_RMomentV3 the same way the
        // data list is checked against class_RFolder.
        if (!table.getLinkTarget(columnInfo.memosIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'memos': '" + table.getLinkTarget(columnInfo.memosIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        if (!columnTypes.containsKey("count")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'count' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("count") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'count' in existing Realm file.");
        }
        // count is a boxed Integer, so the reverse holds: its column must be nullable.
        if (!table.isColumnNullable(columnInfo.countIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'count' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'count' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("memoriesCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'memoriesCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("memoriesCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'memoriesCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.memoriesCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'memoriesCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'memoriesCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("memories")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'memories'");
        }
        if (columnTypes.get("memories") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RMomentV3' for field 'memories'");
        }
        if (!sharedRealm.hasTable("class_RMomentV3")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RMomentV3' for field 'memories'");
        }
        Table table_3 = sharedRealm.getTable("class_RMomentV3");
        if (!table.getLinkTarget(columnInfo.memoriesIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'memories': '" + table.getLinkTarget(columnInfo.memoriesIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        if (!columnTypes.containsKey("videosCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'videosCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("videosCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'videosCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.videosCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'videosCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'videosCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("videos")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'videos'");
        }
        if (columnTypes.get("videos") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RMomentV3' for field 'videos'");
        }
        if (!sharedRealm.hasTable("class_RMomentV3")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RMomentV3' for field 'videos'");
        }
        Table table_4 = sharedRealm.getTable("class_RMomentV3");
        if (!table.getLinkTarget(columnInfo.videosIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'videos': '" + table.getLinkTarget(columnInfo.videosIndex).getName() + "' expected - was '" + table_4.getName() + "'");
        }
        if (!columnTypes.containsKey("nextToken")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'nextToken' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nextToken") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'nextToken' in existing Realm file.");
        }
        // nextToken must be nullable as well, matching the nullable column that initTable creates.
        if (!table.isColumnNullable(columnInfo.nextTokenIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'nextToken' is required. Either set @Required to field 'nextToken' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("photosCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'photosCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("photosCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'photosCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.photosCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'photosCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'photosCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("photos")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'photos'");
        }
        if (columnTypes.get("photos") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RMomentV3' for field 'photos'");
        }
        if (!sharedRealm.hasTable("class_RMomentV3")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RMomentV3' for field 'photos'");
        }
        Table table_5 = sharedRealm.getTable("class_RMomentV3");
        if (!table.getLinkTarget(columnInfo.photosIndex).hasSameSchema(table_5)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'photos': '" + table.getLinkTarget(columnInfo.photosIndex).getName() + "' expected - was '" + table_5.getName() + "'");
        }
        // Reached only when every field has the expected name, type, nullability and link target.
        return columnInfo;
    }

    /**
     * The table name is the class name with the class_ prefix that initTable and validateTable
     * use.
     */
    public static String getTableName() {
        return "class_RFoldersResponse";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed object from a JSONObject. Keys that are absent leave the new row's
     * defaults alone, a JSON null clears a list or a nullable field, and a JSON null on an int
     * counter throws IllegalArgumentException. The update flag is only passed on to the child
     * proxies; this object itself always gets a new row.
     */
    @SuppressWarnings("cast")
    public static RFoldersResponse createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Each list key present in the JSON is excluded from construction-time defaults, because
        // the loops below fill those lists and a default value would otherwise be written first.
        List<String> excludeFields = new ArrayList<String>(5);
        if (json.has("data")) {
            excludeFields.add("data");
        }
        if (json.has("memos")) {
            excludeFields.add("memos");
        }
        if (json.has("memories")) {
            excludeFields.add("memories");
        }
        if (json.has("videos")) {
            excludeFields.add("videos");
        }
        if (json.has("photos")) {
            excludeFields.add("photos");
        }
        // The second argument accepts default values from the model's constructor for all fields
        // not excluded above.
        RFoldersResponse obj = realm.createObjectInternal(RFoldersResponse.class, true, excludeFields);

        if (json.has("data")) {
            // A JSON null for data goes through realmSet$data(null), which empties the list.
            if (json.isNull("data")) {
                ((RFoldersResponseRealmProxyInterface) obj).realmSet$data(null);
            } else {
                ((RFoldersResponseRealmProxyInterface) obj).realmGet$data().clear();
                // The list is cleared and then each array element is created or updated through
                // RFolderRealmProxy and appended, keeping the JSON order. An element that is not
                // an object makes getJSONObject throw a JSONException.
                JSONArray array = json.getJSONArray("data");
                for (int i = 0; i < array.length(); i++) {
                    RFolder item = RFolderRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RFoldersResponseRealmProxyInterface) obj).realmGet$data().add(item);
                }
            }
        }
        // Only a present but null memosCount fails; a missing key keeps the default.
        if (json.has("memosCount")) {
            if (json.isNull("memosCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'memosCount' to null.");
            } else {
                ((RFoldersResponseRealmProxyInterface) obj).realmSet$memosCount((int) json.getInt("memosCount"));
            }
        }
        // memos is filled like data, with each element built by RMomentV3RealmProxy.
        if (json.has("memos")) {
            if (json.isNull("memos")) {
                ((RFoldersResponseRealmProxyInterface) obj).realmSet$memos(null);
            } else {
                ((RFoldersResponseRealmProxyInterface) obj).realmGet$memos().clear();
                JSONArray array = json.getJSONArray("memos");
                for (int i = 0; i < array.length(); i++) {
                    RMomentV3 item = RMomentV3RealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RFoldersResponseRealmProxyInterface) obj).realmGet$memos().add(item);
                }
            }
        }
        // count accepts null, unlike the int counters; JSONObject.getInt also accepts a numeric
        // string such as "7".
        if (json.has("count")) {
            if (json.isNull("count")) {
                ((RFoldersResponseRealmProxyInterface) obj).realmSet$count(null);
            } else {
                ((RFoldersResponseRealmProxyInterface) obj).realmSet$count((int) json.getInt("count"));
            }
        }
        // memoriesCount follows the same rule as memosCount: a JSON null throws, a missing key
        // keeps the default.
        if (json.has("memoriesCount")) {
            if (json.isNull("memoriesCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'memoriesCount' to null.");
            } else {
                ((RFoldersResponseRealmProxyInterface) obj).realmSet$memoriesCount((int) json.getInt("memoriesCount"));
            }
        }
        // memories is filled like memos: cleared first, then one RMomentV3 per array element.
        if (json.has("memories")) {
            if (json.isNull("memories")) {
                ((RFoldersResponseRealmProxyInterface) obj).realmSet$memories(null);
            } else {
                ((RFoldersResponseRealmProxyInterface) obj).realmGet$memories().clear();
                JSONArray array = json.getJSONArray("memories");
                for (int i = 0; i < array.length(); i++) {
                    RMomentV3 item = RMomentV3RealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RFoldersResponseRealmProxyInterface) obj).realmGet$memories().add(item);
                }
            }
        }
        // videosCount follows the same rule as the other int counters.
        if (json.has("videosCount")) {
            if (json.isNull("videosCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'videosCount' to null.");
            } else {
                ((RFoldersResponseRealmProxyInterface) obj).realmSet$videosCount((int) json.getInt("videosCount"));
            }
        }
        // videos is filled like memos.
        if (json.has("videos")) {
            if (json.isNull("videos")) {
                ((RFoldersResponseRealmProxyInterface) obj).realmSet$videos(null);
            } else {
                ((RFoldersResponseRealmProxyInterface) obj).realmGet$videos().clear();
                JSONArray array = json.getJSONArray("videos");
                for (int i = 0; i < array.length(); i++) {
                    RMomentV3 item = RMomentV3RealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RFoldersResponseRealmProxyInterface) obj).realmGet$videos().add(item);
                }
            }
        }
        // A JSON null stores a null nextToken; any other value goes through JSONObject.getString.
        if (json.has("nextToken")) {
            if (json.isNull("nextToken")) {
                ((RFoldersResponseRealmProxyInterface) obj).realmSet$nextToken(null);
            } else {
                ((RFoldersResponseRealmProxyInterface) obj).realmSet$nextToken((String) json.getString("nextToken"));
            }
        }
        // photosCount follows the same rule as the other int counters.
        if (json.has("photosCount")) {
            if (json.isNull("photosCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'photosCount' to null.");
            } else {
                ((RFoldersResponseRealmProxyInterface) obj).realmSet$photosCount((int) json.getInt("photosCount"));
            }
        }
        // photos is filled like memos.
        if (json.has("photos")) {
            if (json.isNull("photos")) {
                ((RFoldersResponseRealmProxyInterface) obj).realmSet$photos(null);
            } else {
                ((RFoldersResponseRealmProxyInterface) obj).realmGet$photos().clear();
                JSONArray array = json.getJSONArray("photos");
                for (int i = 0; i < array.length(); i++) {
                    RMomentV3 item = RMomentV3RealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RFoldersResponseRealmProxyInterface) obj).realmGet$photos().add(item);
                }
            }
        }
        // The returned object is the managed proxy created above, already holding every applied
        // field.
        return obj;
    }

    /**
     * Reads one JSON object token by token into a new plain RFoldersResponse, then copies the
     * filled object into the Realm in one step. Unknown keys are skipped, and a repeated key
     * replaces the earlier value because each list key starts from a fresh RealmList.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static RFoldersResponse createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // A plain model object, so the setters below fill fields in memory until copyToRealm at
        // the end.
        RFoldersResponse obj = new RFoldersResponse();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("data")) {
                // The null token is consumed before the field is set, keeping the reader
                // positioned at the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RFoldersResponseRealmProxyInterface) obj).realmSet$data(null);
                } else {
                    ((RFoldersResponseRealmProxyInterface) obj).realmSet$data(new RealmList<RFolder>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is read by RFolderRealmProxy from the same reader, which
                        // must leave the reader just after that element for the loop to work.
                        RFolder item = RFolderRealmProxy.createUsingJsonStream(realm, reader);
                        ((RFoldersResponseRealmProxyInterface) obj).realmGet$data().add(item);
                    }
                    // Closing the array here matches the beginArray above; a missing close makes
                    // the reader throw.
                    reader.endArray();
                }
            } else if (name.equals("memosCount")) {
                // The null is skipped before the throw, so the reader is consumed past the value
                // when the exception leaves this method.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'memosCount' to null.");
                } else {
                    ((RFoldersResponseRealmProxyInterface) obj).realmSet$memosCount((int) reader.nextInt());
                }
            } else if (name.equals("memos")) {
                // memos is read like data, with RMomentV3RealmProxy reading each element.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RFoldersResponseRealmProxyInterface) obj).realmSet$memos(null);
                } else {
                    ((RFoldersResponseRealmProxyInterface) obj).realmSet$memos(new RealmList<RMomentV3>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RMomentV3 item = RMomentV3RealmProxy.createUsingJsonStream(realm, reader);
                        ((RFoldersResponseRealmProxyInterface) obj).realmGet$memos().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("count")) {
                // count accepts a JSON null, unlike the int counters.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RFoldersResponseRealmProxyInterface) obj).realmSet$count(null);
                } else {
                    ((RFoldersResponseRealmProxyInterface) obj).realmSet$count((int) reader.nextInt());
                }
            } else if (name.equals("memoriesCount")) {
                // memoriesCount rejects a JSON null the same way memosCount does.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'memoriesCount' to null.");
                } else {
                    ((RFoldersResponseRealmProxyInterface) obj).realmSet$memoriesCount((int) reader.nextInt());
                }
            } else if (name.equals("memories")) {
                // memories is read like memos.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RFoldersResponseRealmProxyInterface) obj).realmSet$memories(null);
                } else {
                    ((RFoldersResponseRealmProxyInterface) obj).realmSet$memories(new RealmList<RMomentV3>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RMomentV3 item = RMomentV3RealmProxy.createUsingJsonStream(realm, reader);
                        ((RFoldersResponseRealmProxyInterface) obj).realmGet$memories().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("videosCount")) {
                // videosCount rejects a JSON null the same way memosCount does.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'videosCount' to null.");
                } else {
                    ((RFoldersResponseRealmProxyInterface) obj).realmSet$videosCount((int) reader.nextInt());
                }
            } else if (name.equals("videos")) {
                // videos is read like memos.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RFoldersResponseRealmProxyInterface) obj).realmSet$videos(null);
                } else {
                    ((RFoldersResponseRealmProxyInterface) obj).realmSet$videos(new RealmList<RMomentV3>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RMomentV3 item = RMomentV3RealmProxy.createUsingJsonStream(realm, reader);
                        ((RFoldersResponseRealmProxyInterface) obj).realmGet$videos().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("nextToken")) {
                // nextToken accepts a JSON null; otherwise it is read with nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RFoldersResponseRealmProxyInterface) obj).realmSet$nextToken(null);
                } else {
                    ((RFoldersResponseRealmProxyInterface) obj).realmSet$nextToken((String) reader.nextString());
                }
            } else if (name.equals("photosCount")) {
                // photosCount rejects a JSON null the same way memosCount does.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'photosCount' to null.");
                } else {
                    ((RFoldersResponseRealmProxyInterface) obj).realmSet$photosCount((int) reader.nextInt());
                }
            } else if (name.equals("photos")) {
                // photos is read like memos.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RFoldersResponseRealmProxyInterface) obj).realmSet$photos(null);
                } else {
                    ((RFoldersResponseRealmProxyInterface) obj).realmSet$photos(new RealmList<RMomentV3>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RMomentV3 item = RMomentV3RealmProxy.createUsingJsonStream(realm, reader);
                        ((RFoldersResponseRealmProxyInterface) obj).realmGet$photos().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are consumed whole, including nested objects or arrays, so reading
                // continues at the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The whole in-memory graph is copied at once, so nothing is written to the Realm if
        // reading fails earlier.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the managed counterpart of object in this Realm: the object itself when it already
     * lives in the same file, the cached copy when this call chain has copied it already, and a
     * new copy otherwise.
     */
    public static RFoldersResponse copyOrUpdate(Realm realm, RFoldersResponse object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A managed object bound to a Realm on another thread cannot be read here, so it is
        // refused before any copying starts.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same file path means the object is already stored where it is being copied to, so no new
        // row is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their copies, so an object reached twice in one graph
        // is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RFoldersResponse) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row for newObject and fills it field by field, copying linked objects through
     * their own proxies. The new copy is put in the cache before any child is copied, so a child
     * that links back to this object gets the copy instead of recursing forever.
     */
    public static RFoldersResponse copy(Realm realm, RFoldersResponse newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RFoldersResponse) cachedRealmObject;
        } else {
            // false turns off construction-time defaults and no field is excluded, because every
            // field is set explicitly below.
            RFoldersResponse realmObject = realm.createObjectInternal(RFoldersResponse.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);

            // A null source list leaves the new row's list empty.
            RealmList<RFolder> dataList = ((RFoldersResponseRealmProxyInterface) newObject).realmGet$data();
            if (dataList != null) {
                RealmList<RFolder> dataRealmList = ((RFoldersResponseRealmProxyInterface) realmObject).realmGet$data();
                for (int i = 0; i < dataList.size(); i++) {
                    RFolder dataItem = dataList.get(i);
                    // A child already copied in this call chain is linked as is; otherwise
                    // copyOrUpdate copies it or returns it unchanged when it already lives in this
                    // Realm. Two entries for the same folder thus give two links to one row.
                    RFolder cachedataItem = (RFolder) cache.get(dataItem);
                    if (cachedataItem != null) {
                        dataRealmList.add(cachedataItem);
                    } else {
                        dataRealmList.add(RFolderRealmProxy.copyOrUpdate(realm, dataList.get(i), update, cache));
                    }
                }
            }
            ((RFoldersResponseRealmProxyInterface) realmObject).realmSet$memosCount(((RFoldersResponseRealmProxyInterface) newObject).realmGet$memosCount());

            // memos is copied the same way as data, through RMomentV3RealmProxy.
            RealmList<RMomentV3> memosList = ((RFoldersResponseRealmProxyInterface) newObject).realmGet$memos();
            if (memosList != null) {
                RealmList<RMomentV3> memosRealmList = ((RFoldersResponseRealmProxyInterface) realmObject).realmGet$memos();
                for (int i = 0; i < memosList.size(); i++) {
                    RMomentV3 memosItem = memosList.get(i);
                    RMomentV3 cachememosItem = (RMomentV3) cache.get(memosItem);
                    if (cachememosItem != null) {
                        memosRealmList.add(cachememosItem);
                    } else {
                        memosRealmList.add(RMomentV3RealmProxy.copyOrUpdate(realm, memosList.get(i), update, cache));
                    }
                }
            }

            ((RFoldersResponseRealmProxyInterface) realmObject).realmSet$count(((RFoldersResponseRealmProxyInterface) newObject).realmGet$count());
            ((RFoldersResponseRealmProxyInterface) realmObject).realmSet$memoriesCount(((RFoldersResponseRealmProxyInterface) newObject).realmGet$memoriesCount());

            // memories is copied the same way, with the same cache lookup per element.
            RealmList<RMomentV3> memoriesList = ((RFoldersResponseRealmProxyInterface) newObject).realmGet$memories();
            if (memoriesList != null) {
                RealmList<RMomentV3> memoriesRealmList = ((RFoldersResponseRealmProxyInterface) realmObject).realmGet$memories();
                for (int i = 0; i < memoriesList.size(); i++) {
                    RMomentV3 memoriesItem = memoriesList.get(i);
                    RMomentV3 cachememoriesItem = (RMomentV3) cache.get(memoriesItem);
                    if (cachememoriesItem != null) {
                        memoriesRealmList.add(cachememoriesItem);
                    } else {
                        memoriesRealmList.add(RMomentV3RealmProxy.copyOrUpdate(realm, memoriesList.get(i), update, cache));
                    }
                }
            }

            ((RFoldersResponseRealmProxyInterface) realmObject).realmSet$videosCount(((RFoldersResponseRealmProxyInterface) newObject).realmGet$videosCount());

            // videos is copied the same way.
            RealmList<RMomentV3> videosList = ((RFoldersResponseRealmProxyInterface) newObject).realmGet$videos();
            if (videosList != null) {
                RealmList<RMomentV3> videosRealmList = ((RFoldersResponseRealmProxyInterface) realmObject).realmGet$videos();
                for (int i = 0; i < videosList.size(); i++) {
                    RMomentV3 videosItem = videosList.get(i);
                    RMomentV3 cachevideosItem = (RMomentV3) cache.get(videosItem);
                    if (cachevideosItem != null) {
                        videosRealmList.add(cachevideosItem);
                    } else {
                        videosRealmList.add(RMomentV3RealmProxy.copyOrUpdate(realm, videosList.get(i), update, cache));
                    }
                }
            }

            ((RFoldersResponseRealmProxyInterface) realmObject).realmSet$nextToken(((RFoldersResponseRealmProxyInterface) newObject).realmGet$nextToken());
            ((RFoldersResponseRealmProxyInterface) realmObject).realmSet$photosCount(((RFoldersResponseRealmProxyInterface) newObject).realmGet$photosCount());

            // photos is copied the same way; the scalar fields between the lists are copied
            // straight through the getters and setters.
            RealmList<RMomentV3> photosList = ((RFoldersResponseRealmProxyInterface) newObject).realmGet$photos();
            if (photosList != null) {
                RealmList<RMomentV3> photosRealmList = ((RFoldersResponseRealmProxyInterface) realmObject).realmGet$photos();
                for (int i = 0; i < photosList.size(); i++) {
                    RMomentV3 photosItem = photosList.get(i);
                    RMomentV3 cachephotosItem = (RMomentV3) cache.get(photosItem);
                    if (cachephotosItem != null) {
                        photosRealmList.add(cachephotosItem);
                    } else {
                        photosRealmList.add(RMomentV3RealmProxy.copyOrUpdate(realm, photosList.get(i), update, cache));
                    }
                }
            }

            // The result is the managed copy, also reachable from the cache under newObject.
            return realmObject;
        }
    }

    /**
     * Writes object as a new row through native table calls and returns that row's index. An
     * object already in the same file is not written again; its existing row index is returned. A
     * null count or nextToken, and a null list, leave the new row's value untouched.
     */
    public static long insert(Realm realm, RFoldersResponse object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RFoldersResponse.class);
        // The native table pointer and columnInfo are fetched once and used for every field write
        // below.
        long tableNativePtr = table.getNativeTablePointer();
        RFoldersResponseColumnInfo columnInfo = (RFoldersResponseColumnInfo) realm.schema.getColumnInfo(RFoldersResponse.class);
        // Appends one empty row and keeps its index; caching that index before the children are
        // written lets any child that refers back resolve to this row.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);

        RealmList<RFolder> dataList = ((RFoldersResponseRealmProxyInterface) object).realmGet$data();
        if (dataList != null) {
            // The native link view is opened only when there is a list to write.
            long dataNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.dataIndex, rowIndex);
            for (RFolder dataItem : dataList) {
                // A cached child reuses its row index; otherwise RFolderRealmProxy.insert writes
                // it and returns its index. For a list with a folder cached at row 4 and a new
                // folder written to row 9, the link view gets 4 and then 9.
                Long cacheItemIndexdata = cache.get(dataItem);
                if (cacheItemIndexdata == null) {
                    cacheItemIndexdata = RFolderRealmProxy.insert(realm, dataItem, cache);
                }
                LinkView.nativeAdd(dataNativeLinkViewPtr, cacheItemIndexdata.longValue());
            }
            // Releases the native link view handle opened for this column.
            LinkView.nativeClose(dataNativeLinkViewPtr);
        }
        // The trailing false on the native setters marks these as ordinary writes rather than
        // default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.memosCountIndex, rowIndex, ((RFoldersResponseRealmProxyInterface) object).realmGet$memosCount(), false);

        // memos is written like data, with children inserted through RMomentV3RealmProxy.
        RealmList<RMomentV3> memosList = ((RFoldersResponseRealmProxyInterface) object).realmGet$memos();
        if (memosList != null) {
            long memosNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.memosIndex, rowIndex);
            for (RMomentV3 memosItem : memosList) {
                Long cacheItemIndexmemos = cache.get(memosItem);
                if (cacheItemIndexmemos == null) {
                    cacheItemIndexmemos = RMomentV3RealmProxy.insert(realm, memosItem, cache);
                }
                LinkView.nativeAdd(memosNativeLinkViewPtr, cacheItemIndexmemos.longValue());
            }
            LinkView.nativeClose(memosNativeLinkViewPtr);
        }

        // Read as a Number so the boxed Integer can be written with longValue; a null skips the
        // write.
        Number countValue = ((RFoldersResponseRealmProxyInterface) object).realmGet$count();
        if (countValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, countValue.longValue(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.memoriesCountIndex, rowIndex, ((RFoldersResponseRealmProxyInterface) object).realmGet$memoriesCount(), false);

        // memories is written like memos.
        RealmList<RMomentV3> memoriesList = ((RFoldersResponseRealmProxyInterface) object).realmGet$memories();
        if (memoriesList != null) {
            long memoriesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.memoriesIndex, rowIndex);
            for (RMomentV3 memoriesItem : memoriesList) {
                Long cacheItemIndexmemories = cache.get(memoriesItem);
                if (cacheItemIndexmemories == null) {
                    cacheItemIndexmemories = RMomentV3RealmProxy.insert(realm, memoriesItem, cache);
                }
                LinkView.nativeAdd(memoriesNativeLinkViewPtr, cacheItemIndexmemories.longValue());
            }
            LinkView.nativeClose(memoriesNativeLinkViewPtr);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.videosCountIndex, rowIndex, ((RFoldersResponseRealmProxyInterface) object).realmGet$videosCount(), false);

        // videos is written like memos.
        RealmList<RMomentV3> videosList = ((RFoldersResponseRealmProxyInterface) object).realmGet$videos();
        if (videosList != null) {
            long videosNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.videosIndex, rowIndex);
            for (RMomentV3 videosItem : videosList) {
                Long cacheItemIndexvideos = cache.get(videosItem);
                if (cacheItemIndexvideos == null) {
                    cacheItemIndexvideos = RMomentV3RealmProxy.insert(realm, videosItem, cache);
                }
                LinkView.nativeAdd(videosNativeLinkViewPtr, cacheItemIndexvideos.longValue());
            }
            LinkView.nativeClose(videosNativeLinkViewPtr);
        }

        // A null nextToken skips the write.
        String nextTokenValue = ((RFoldersResponseRealmProxyInterface) object).realmGet$nextToken();
        if (nextTokenValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextTokenIndex, rowIndex, nextTokenValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.photosCountIndex, rowIndex, ((RFoldersResponseRealmProxyInterface) object).realmGet$photosCount(), false);

        // photos is written like memos.
        RealmList<RMomentV3> photosList = ((RFoldersResponseRealmProxyInterface) object).realmGet$photos();
        if (photosList != null) {
            long photosNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.photosIndex, rowIndex);
            for (RMomentV3 photosItem : photosList) {
                Long cacheItemIndexphotos = cache.get(photosItem);
                if (cacheItemIndexphotos == null) {
                    cacheItemIndexphotos = RMomentV3RealmProxy.insert(realm, photosItem, cache);
                }
                LinkView.nativeAdd(photosNativeLinkViewPtr, cacheItemIndexphotos.longValue());
            }
            LinkView.nativeClose(photosNativeLinkViewPtr);
        }
        // The index of the row this call appended.
        return rowIndex;
    }

    /**
     * Writes each object from the iterator as a new row, using the same steps as the single-object
     * insert but looking up the table and column indexes once. Objects already in the cache are
     * skipped, so an iterator giving a, b, a appends two rows.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RFoldersResponse.class);
        long tableNativePtr = table.getNativeTablePointer();
        RFoldersResponseColumnInfo columnInfo = (RFoldersResponseColumnInfo) realm.schema.getColumnInfo(RFoldersResponse.class);
        RFoldersResponse object = null;
        while (objects.hasNext()) {
            object = (RFoldersResponse) objects.next();
            if(!cache.containsKey(object)) {
                // An object already stored in this file is only recorded in the cache with its
                // existing row index; no row is appended for it.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // The row index is cached before the lists are written so children that refer back
                // resolve to this row.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);

                RealmList<RFolder> dataList = ((RFoldersResponseRealmProxyInterface) object).realmGet$data();
                if (dataList != null) {
                    // data is linked like in the single insert: cached children by index, others
                    // inserted first.
                    long dataNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.dataIndex, rowIndex);
                    for (RFolder dataItem : dataList) {
                        Long cacheItemIndexdata = cache.get(dataItem);
                        if (cacheItemIndexdata == null) {
                            cacheItemIndexdata = RFolderRealmProxy.insert(realm, dataItem, cache);
                        }
                        LinkView.nativeAdd(dataNativeLinkViewPtr, cacheItemIndexdata.longValue());
                    }
                    LinkView.nativeClose(dataNativeLinkViewPtr);
                }
                // Int counters are always written; the row holds no null for them.
                Table.nativeSetLong(tableNativePtr, columnInfo.memosCountIndex, rowIndex, ((RFoldersResponseRealmProxyInterface) object).realmGet$memosCount(), false);

                // memos is written like data, through RMomentV3RealmProxy.insert.
                RealmList<RMomentV3> memosList = ((RFoldersResponseRealmProxyInterface) object).realmGet$memos();
                if (memosList != null) {
                    long memosNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.memosIndex, rowIndex);
                    for (RMomentV3 memosItem : memosList) {
                        Long cacheItemIndexmemos = cache.get(memosItem);
                        if (cacheItemIndexmemos == null) {
                            cacheItemIndexmemos = RMomentV3RealmProxy.insert(realm, memosItem, cache);
                        }
                        LinkView.nativeAdd(memosNativeLinkViewPtr, cacheItemIndexmemos.longValue());
                    }
                    LinkView.nativeClose(memosNativeLinkViewPtr);
                }

                // A null count leaves the new row's value as is.
                Number countValue = ((RFoldersResponseRealmProxyInterface) object).realmGet$count();
                if (countValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, countValue.longValue(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.memoriesCountIndex, rowIndex, ((RFoldersResponseRealmProxyInterface) object).realmGet$memoriesCount(), false);

                // memories is written like memos.
                RealmList<RMomentV3> memoriesList = ((RFoldersResponseRealmProxyInterface) object).realmGet$memories();
                if (memoriesList != null) {
                    long memoriesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.memoriesIndex, rowIndex);
                    for (RMomentV3 memoriesItem : memoriesList) {
                        Long cacheItemIndexmemories = cache.get(memoriesItem);
                        if (cacheItemIndexmemories == null) {
                            cacheItemIndexmemories = RMomentV3RealmProxy.insert(realm, memoriesItem, cache);
                        }
                        LinkView.nativeAdd(memoriesNativeLinkViewPtr, cacheItemIndexmemories.longValue());
                    }
                    LinkView.nativeClose(memoriesNativeLinkViewPtr);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.videosCountIndex, rowIndex, ((RFoldersResponseRealmProxyInterface) object).realmGet$videosCount(), false);

                // videos is written like memos.
                RealmList<RMomentV3> videosList = ((RFoldersResponseRealmProxyInterface) object).realmGet$videos();
                if (videosList != null) {
                    long videosNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.videosIndex, rowIndex);
                    for (RMomentV3 videosItem : videosList) {
                        Long cacheItemIndexvideos = cache.get(videosItem);
                        if (cacheItemIndexvideos == null) {
                            cacheItemIndexvideos = RMomentV3RealmProxy.insert(realm, videosItem, cache);
                        }
                        LinkView.nativeAdd(videosNativeLinkViewPtr, cacheItemIndexvideos.longValue());
                    }
                    LinkView.nativeClose(videosNativeLinkViewPtr);
                }

                // A null nextToken leaves the new row's value as is.
                String nextTokenValue = ((RFoldersResponseRealmProxyInterface) object).realmGet$nextToken();
                if (nextTokenValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nextTokenIndex, rowIndex, nextTokenValue, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.photosCountIndex, rowIndex, ((RFoldersResponseRealmProxyInterface) object).realmGet$photosCount(), false);

                // photos is written like memos.
                RealmList<RMomentV3> photosList = ((RFoldersResponseRealmProxyInterface) object).realmGet$photos();
                if (photosList != null) {
                    long photosNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.photosIndex, rowIndex);
                    for (RMomentV3 photosItem : photosList) {
                        Long cacheItemIndexphotos = cache.get(photosItem);
                        if (cacheItemIndexphotos == null) {
                            cacheItemIndexphotos = RMomentV3RealmProxy.insert(realm, photosItem, cache);
                        }
                        LinkView.nativeAdd(photosNativeLinkViewPtr, cacheItemIndexphotos.longValue());
                    }
                    LinkView.nativeClose(photosNativeLinkViewPtr);
                }
            }
        }
    }

    /**
     * Like insert, but every list column is cleared and the nullable fields are written even when
     * null, so the row reflects object exactly; children go through insertOrUpdate instead of
     * insert. A new row is appended here as well, and an object already in this file returns its
     * existing index.
     */
    public static long insertOrUpdate(Realm realm, RFoldersResponse object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RFoldersResponse.class);
        long tableNativePtr = table.getNativeTablePointer();
        RFoldersResponseColumnInfo columnInfo = (RFoldersResponseColumnInfo) realm.schema.getColumnInfo(RFoldersResponse.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);

        // The link view is opened and cleared whether or not the source list is null, so a null
        // list ends as an empty list.
        long dataNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.dataIndex, rowIndex);
        LinkView.nativeClear(dataNativeLinkViewPtr);
        RealmList<RFolder> dataList = ((RFoldersResponseRealmProxyInterface) object).realmGet$data();
        if (dataList != null) {
            for (RFolder dataItem : dataList) {
                // Cached children keep their row index; others go through
                // RFolderRealmProxy.insertOrUpdate.
                Long cacheItemIndexdata = cache.get(dataItem);
                if (cacheItemIndexdata == null) {
                    cacheItemIndexdata = RFolderRealmProxy.insertOrUpdate(realm, dataItem, cache);
                }
                LinkView.nativeAdd(dataNativeLinkViewPtr, cacheItemIndexdata.longValue());
            }
        }
        // Closed after the loop in all cases, since it was opened unconditionally above.
        LinkView.nativeClose(dataNativeLinkViewPtr);
        Table.nativeSetLong(tableNativePtr, columnInfo.memosCountIndex, rowIndex, ((RFoldersResponseRealmProxyInterface) object).realmGet$memosCount(), false);

        // memos is cleared and refilled like data.
        long memosNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.memosIndex, rowIndex);
        LinkView.nativeClear(memosNativeLinkViewPtr);
        RealmList<RMomentV3> memosList = ((RFoldersResponseRealmProxyInterface) object).realmGet$memos();
        if (memosList != null) {
            for (RMomentV3 memosItem : memosList) {
                Long cacheItemIndexmemos = cache.get(memosItem);
                if (cacheItemIndexmemos == null) {
                    cacheItemIndexmemos = RMomentV3RealmProxy.insertOrUpdate(realm, memosItem, cache);
                }
                LinkView.nativeAdd(memosNativeLinkViewPtr, cacheItemIndexmemos.longValue());
            }
        }
        LinkView.nativeClose(memosNativeLinkViewPtr);

        // Unlike insert, a null count is written explicitly as a null cell.
        Number countValue = ((RFoldersResponseRealmProxyInterface) object).realmGet$count();
        if (countValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, countValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.memoriesCountIndex, rowIndex, ((RFoldersResponseRealmProxyInterface) object).realmGet$memoriesCount(), false);

        // memories is cleared and refilled like data.
        long memoriesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.memoriesIndex, rowIndex);
        LinkView.nativeClear(memoriesNativeLinkViewPtr);
        RealmList<RMomentV3> memoriesList = ((RFoldersResponseRealmProxyInterface) object).realmGet$memories();
        if (memoriesList != null) {
            for (RMomentV3 memoriesItem : memoriesList) {
                Long cacheItemIndexmemories = cache.get(memoriesItem);
                if (cacheItemIndexmemories == null) {
                    cacheItemIndexmemories = RMomentV3RealmProxy.insertOrUpdate(realm, memoriesItem, cache);
                }
                LinkView.nativeAdd(memoriesNativeLinkViewPtr, cacheItemIndexmemories.longValue());
            }
        }
        LinkView.nativeClose(memoriesNativeLinkViewPtr);
        Table.nativeSetLong(tableNativePtr, columnInfo.videosCountIndex, rowIndex, ((RFoldersResponseRealmProxyInterface) object).realmGet$videosCount(), false);

        // videos is cleared and refilled like data.
        long videosNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.videosIndex, rowIndex);
        LinkView.nativeClear(videosNativeLinkViewPtr);
        RealmList<RMomentV3> videosList = ((RFoldersResponseRealmProxyInterface) object).realmGet$videos();
        if (videosList != null) {
            for (RMomentV3 videosItem : videosList) {
                Long cacheItemIndexvideos = cache.get(videosItem);
                if (cacheItemIndexvideos == null) {
                    cacheItemIndexvideos = RMomentV3RealmProxy.insertOrUpdate(realm, videosItem, cache);
                }
                LinkView.nativeAdd(videosNativeLinkViewPtr, cacheItemIndexvideos.longValue());
            }
        }
        LinkView.nativeClose(videosNativeLinkViewPtr);

        // A null nextToken is written explicitly as a null cell.
        String nextTokenValue = ((RFoldersResponseRealmProxyInterface) object).realmGet$nextToken();
        if (nextTokenValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextTokenIndex, rowIndex, nextTokenValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nextTokenIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.photosCountIndex, rowIndex, ((RFoldersResponseRealmProxyInterface) object).realmGet$photosCount(), false);

        // photos is cleared and refilled like data.
        long photosNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.photosIndex, rowIndex);
        LinkView.nativeClear(photosNativeLinkViewPtr);
        RealmList<RMomentV3> photosList = ((RFoldersResponseRealmProxyInterface) object).realmGet$photos();
        if (photosList != null) {
            for (RMomentV3 photosItem : photosList) {
                Long cacheItemIndexphotos = cache.get(photosItem);
                if (cacheItemIndexphotos == null) {
                    cacheItemIndexphotos = RMomentV3RealmProxy.insertOrUpdate(realm, photosItem, cache);
                }
                LinkView.nativeAdd(photosNativeLinkViewPtr, cacheItemIndexphotos.longValue());
            }
        }
        LinkView.nativeClose(photosNativeLinkViewPtr);
        // The index of the row this call appended.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: per object it appends a row, clears and refills every list, and
     * writes nulls explicitly. Objects already in the cache are skipped, and objects stored in
     * this file are only cached with their row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RFoldersResponse.class);
        long tableNativePtr = table.getNativeTablePointer();
        RFoldersResponseColumnInfo columnInfo = (RFoldersResponseColumnInfo) realm.schema.getColumnInfo(RFoldersResponse.class);
        RFoldersResponse object = null;
        while (objects.hasNext()) {
            object = (RFoldersResponse) objects.next();
            if(!cache.containsKey(object)) {
                // An object from this same file is not rewritten; its row index is cached so later
                // links to it resolve.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // The row index is cached before children are processed so that back references
                // resolve to this row.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);

                // data is cleared and refilled; children not yet cached go through
                // RFolderRealmProxy.insertOrUpdate.
                long dataNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.dataIndex, rowIndex);
                LinkView.nativeClear(dataNativeLinkViewPtr);
                RealmList<RFolder> dataList = ((RFoldersResponseRealmProxyInterface) object).realmGet$data();
                if (dataList != null) {
                    for (RFolder dataItem : dataList) {
                        Long cacheItemIndexdata = cache.get(dataItem);
                        if (cacheItemIndexdata == null) {
                            cacheItemIndexdata = RFolderRealmProxy.insertOrUpdate(realm, dataItem, cache);
                        }
                        LinkView.nativeAdd(dataNativeLinkViewPtr, cacheItemIndexdata.longValue());
                    }
                }
                LinkView.nativeClose(dataNativeLinkViewPtr);
                Table.nativeSetLong(tableNativePtr, columnInfo.memosCountIndex, rowIndex, ((RFoldersResponseRealmProxyInterface) object).realmGet$memosCount(), false);

                // memos is cleared and refilled the same way through RMomentV3RealmProxy.
                long memosNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.memosIndex, rowIndex);
                LinkView.nativeClear(memosNativeLinkViewPtr);
                RealmList<RMomentV3> memosList = ((RFoldersResponseRealmProxyInterface) object).realmGet$memos();
                if (memosList != null) {
                    for (RMomentV3 memosItem : memosList) {
                        Long cacheItemIndexmemos = cache.get(memosItem);
                        if (cacheItemIndexmemos == null) {
                            cacheItemIndexmemos = RMomentV3RealmProxy.insertOrUpdate(realm, memosItem, cache);
                        }
                        LinkView.nativeAdd(memosNativeLinkViewPtr, cacheItemIndexmemos.longValue());
                    }
                }
                LinkView.nativeClose(memosNativeLinkViewPtr);

                // count is written as a number or as an explicit null.
                Number countValue = ((RFoldersResponseRealmProxyInterface) object).realmGet$count();
                if (countValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, countValue.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.memoriesCountIndex, rowIndex, ((RFoldersResponseRealmProxyInterface) object).realmGet$memoriesCount(), false);

                // memories is cleared and refilled the same way.
                long memoriesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.memoriesIndex, rowIndex);
                LinkView.nativeClear(memoriesNativeLinkViewPtr);
                RealmList<RMomentV3> memoriesList = ((RFoldersResponseRealmProxyInterface) object).realmGet$memories();
                if (memoriesList != null) {
                    for (RMomentV3 memoriesItem : memoriesList) {
                        Long cacheItemIndexmemories = cache.get(memoriesItem);
                        if (cacheItemIndexmemories == null) {
                            cacheItemIndexmemories = RMomentV3RealmProxy.insertOrUpdate(realm, memoriesItem, cache);
                        }
                        LinkView.nativeAdd(memoriesNativeLinkViewPtr, cacheItemIndexmemories.longValue());
                    }
                }
                LinkView.nativeClose(memoriesNativeLinkViewPtr);
                Table.nativeSetLong(tableNativePtr, columnInfo.videosCountIndex, rowIndex, ((RFoldersResponseRealmProxyInterface) object).realmGet$videosCount(), false);

                // videos is cleared and refilled the same way.
                long videosNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.videosIndex, rowIndex);
                LinkView.nativeClear(videosNativeLinkViewPtr);
                RealmList<RMomentV3> videosList = ((RFoldersResponseRealmProxyInterface) object).realmGet$videos();
                if (videosList != null) {
                    for (RMomentV3 videosItem : videosList) {
                        Long cacheItemIndexvideos = cache.get(videosItem);
                        if (cacheItemIndexvideos == null) {
                            cacheItemIndexvideos = RMomentV3RealmProxy.insertOrUpdate(realm, videosItem, cache);
                        }
                        LinkView.nativeAdd(videosNativeLinkViewPtr, cacheItemIndexvideos.longValue());
                    }
                }
                LinkView.nativeClose(videosNativeLinkViewPtr);

                // nextToken is written as a string or as an explicit null.
                String nextTokenValue = ((RFoldersResponseRealmProxyInterface) object).realmGet$nextToken();
                if (nextTokenValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nextTokenIndex, rowIndex, nextTokenValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nextTokenIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.photosCountIndex, rowIndex, ((RFoldersResponseRealmProxyInterface) object).realmGet$photosCount(), false);

                // photos is cleared and refilled the same way.
                long photosNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.photosIndex, rowIndex);
                LinkView.nativeClear(photosNativeLinkViewPtr);
                RealmList<RMomentV3> photosList = ((RFoldersResponseRealmProxyInterface) object).realmGet$photos();
                if (photosList != null) {
                    for (RMomentV3 photosItem : photosList) {
                        Long cacheItemIndexphotos = cache.get(photosItem);
                        if (cacheItemIndexphotos == null) {
                            cacheItemIndexphotos = RMomentV3RealmProxy.insertOrUpdate(realm, photosItem, cache);
                        }
                        LinkView.nativeAdd(photosNativeLinkViewPtr, cacheItemIndexphotos.longValue());
                    }
                }
                LinkView.nativeClose(photosNativeLinkViewPtr);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. The top
     * object is at currentDepth; its list elements are copied at currentDepth plus one. With
     * maxDepth 1 the top object's lists hold copies whose own lists are null, and a call above
     * maxDepth returns null. Scalar fields are always copied.
     */
    public static RFoldersResponse createDetachedCopy(RFoldersResponse realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache holds each copy together with the shallowest depth at which it was filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RFoldersResponse unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return  (RFoldersResponse) cachedObject.object;
            } else {
                // Reached now at a shallower depth, the same copy is refilled with more levels.
                // For example, first filled at depth 2 and now reached at depth 1, minDepth drops
                // to 1 and the lists are rebuilt one level deeper.
                unmanagedObject = (RFoldersResponse) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RFoldersResponse();
            // Cached before the lists are filled so a cycle back to this object returns the copy
            // instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // At the depth limit the list is set to null instead of holding copies that would lie past
        // maxDepth.
        if (currentDepth == maxDepth) {
            ((RFoldersResponseRealmProxyInterface) unmanagedObject).realmSet$data(null);
        } else {
            RealmList<RFolder> managedDatalist = ((RFoldersResponseRealmProxyInterface) realmObject).realmGet$data();
            // A new unmanaged list is set on the copy and then filled; on a refill it replaces the
            // list built earlier.
            RealmList<RFolder> unmanageddataList = new RealmList<RFolder>();
            ((RFoldersResponseRealmProxyInterface) unmanagedObject).realmSet$data(unmanageddataList);
            int nextDepth = currentDepth + 1;
            int size = managedDatalist.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied one level deeper through RFolderRealmProxy, sharing the
                // same cache.
                RFolder item = RFolderRealmProxy.createDetachedCopy(managedDatalist.get(i), nextDepth, maxDepth, cache);
                unmanageddataList.add(item);
            }
        }
        ((RFoldersResponseRealmProxyInterface) unmanagedObject).realmSet$memosCount(((RFoldersResponseRealmProxyInterface) realmObject).realmGet$memosCount());
        // memos follows the same depth rule as data.
        if (currentDepth == maxDepth) {
            ((RFoldersResponseRealmProxyInterface) unmanagedObject).realmSet$memos(null);
        } else {
            RealmList<RMomentV3> managedMemoslist = ((RFoldersResponseRealmProxyInterface) realmObject).realmGet$memos();
            RealmList<RMomentV3> unmanagedMemoslist = new RealmList<RMomentV3>();
            ((RFoldersResponseRealmProxyInterface) unmanagedObject).realmSet$memos(unmanagedMemoslist);
            int nextDepth = currentDepth + 1;
            int size = managedMemoslist.size();
            for (int i = 0; i < size; i++) {
                RMomentV3 item = RMomentV3RealmProxy.createDetachedCopy(managedMemoslist.get(i), nextDepth, maxDepth, cache);
                unmanagedMemoslist.add(item);
            }
        }
        ((RFoldersResponseRealmProxyInterface) unmanagedObject).realmSet$count(((RFoldersResponseRealmProxyInterface) realmObject).realmGet$count());
        ((RFoldersResponseRealmProxyInterface) unmanagedObject).realmSet$memoriesCount(((RFoldersResponseRealmProxyInterface) realmObject).realmGet$memoriesCount());
        // memories follows the same depth rule.
        if (currentDepth == maxDepth) {
            ((RFoldersResponseRealmProxyInterface) unmanagedObject).realmSet$memories(null);
        } else {
            RealmList<RMomentV3> managedMemorieslist = ((RFoldersResponseRealmProxyInterface) realmObject).realmGet$memories();
            RealmList<RMomentV3> unmanagedMemorieslist = new RealmList<RMomentV3>();
            ((RFoldersResponseRealmProxyInterface) unmanagedObject).realmSet$memories(unmanagedMemorieslist);
            int nextDepth = currentDepth + 1;
            int size = managedMemorieslist.size();
            for (int i = 0; i < size; i++) {
                RMomentV3 item = RMomentV3RealmProxy.createDetachedCopy(managedMemorieslist.get(i), nextDepth, maxDepth, cache);
                unmanagedMemorieslist.add(item);
            }
        }
        ((RFoldersResponseRealmProxyInterface) unmanagedObject).realmSet$videosCount(((RFoldersResponseRealmProxyInterface) realmObject).realmGet$videosCount());
        // videos follows the same depth rule.
        if (currentDepth == maxDepth) {
            ((RFoldersResponseRealmProxyInterface) unmanagedObject).realmSet$videos(null);
        } else {
            RealmList<RMomentV3> managedVideoslist = ((RFoldersResponseRealmProxyInterface) realmObject).realmGet$videos();
            RealmList<RMomentV3> unmanagedVideoslist = new RealmList<RMomentV3>();
            ((RFoldersResponseRealmProxyInterface) unmanagedObject).realmSet$videos(unmanagedVideoslist);
            int nextDepth = currentDepth + 1;
            int size = managedVideoslist.size();
            for (int i = 0; i < size; i++) {
                RMomentV3 item = RMomentV3RealmProxy.createDetachedCopy(managedVideoslist.get(i), nextDepth, maxDepth, cache);
                unmanagedVideoslist.add(item);
            }
        }
        ((RFoldersResponseRealmProxyInterface) unmanagedObject).realmSet$nextToken(((RFoldersResponseRealmProxyInterface) realmObject).realmGet$nextToken());
        ((RFoldersResponseRealmProxyInterface) unmanagedObject).realmSet$photosCount(((RFoldersResponseRealmProxyInterface) realmObject).realmGet$photosCount());
        // photos follows the same depth rule.
        if (currentDepth == maxDepth) {
            ((RFoldersResponseRealmProxyInterface) unmanagedObject).realmSet$photos(null);
        } else {
            RealmList<RMomentV3> managedPhotoslist = ((RFoldersResponseRealmProxyInterface) realmObject).realmGet$photos();
            RealmList<RMomentV3> unmanagedPhotoslist = new RealmList<RMomentV3>();
            ((RFoldersResponseRealmProxyInterface) unmanagedObject).realmSet$photos(unmanagedPhotoslist);
            int nextDepth = currentDepth + 1;
            int size = managedPhotoslist.size();
            for (int i = 0; i < size; i++) {
                RMomentV3 item = RMomentV3RealmProxy.createDetachedCopy(managedPhotoslist.get(i), nextDepth, maxDepth, cache);
                unmanagedPhotoslist.add(item);
            }
        }
        // Callers get a plain object with no connection to the Realm; changes to it are not
        // stored.
        return unmanagedObject;
    }

    /**
     * Lists are shown only by size and nullable fields print null; for example a row with three
     * folders and no token shows {data:RealmList<RFolder>[3]} and {nextToken:null}. An object that
     * is no longer valid prints Invalid object instead of reading its row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RFoldersResponse = [");
        stringBuilder.append("{data:");
        stringBuilder.append("RealmList<RFolder>[").append(realmGet$data().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memosCount:");
        stringBuilder.append(realmGet$memosCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memos:");
        stringBuilder.append("RealmList<RMomentV3>[").append(realmGet$memos().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{count:");
        stringBuilder.append(realmGet$count() != null ? realmGet$count() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memoriesCount:");
        stringBuilder.append(realmGet$memoriesCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memories:");
        stringBuilder.append("RealmList<RMomentV3>[").append(realmGet$memories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videosCount:");
        stringBuilder.append(realmGet$videosCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videos:");
        stringBuilder.append("RealmList<RMomentV3>[").append(realmGet$videos().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextToken:");
        stringBuilder.append(realmGet$nextToken() != null ? realmGet$nextToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photosCount:");
        stringBuilder.append(realmGet$photosCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photos:");
        stringBuilder.append("RealmList<RMomentV3>[").append(realmGet$photos().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state without calling initialize; other proxies in this class use it to reach an
     * object's Realm and row index.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derives the hash from the Realm file path, table name and row index, so proxies for the same
     * row of the same file hash alike. The long index is folded by XOR of its high and low halves;
     * an index of 5 contributes 5. The value changes if the row index changes.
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
}
