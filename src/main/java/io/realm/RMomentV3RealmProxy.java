/*
 * Maps the RMomentV3 model onto the 13 columns of a Realm table. An RMomentV3ColumnInfo resolves
 * each field to a column index, and the realmGet$/realmSet$ accessors read or write the proxy's
 * row through those indices. A proxy takes its Realm, row, column info and default-value flags
 * from the thread-local BaseRealm.objectContext, so callers set that context just before
 * constructing one and clear it in a finally block. Static helpers create and validate the schema,
 * import JSON, copy plain objects into the Realm, bulk-insert rows through native table calls, and
 * detach managed objects down to a depth limit.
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

import kr.co.talvatix.android.couple.between.api.model.attachment.RComment;
import kr.co.talvatix.android.couple.between.api.model.attachment.RLike;
import kr.co.talvatix.android.couple.between.api.model.memo.RMemoV3;
import kr.co.talvatix.android.couple.between.api.model.moment.RMomentV3;
import kr.co.talvatix.android.couple.between.api.model.photo.RPhotoV3;
import kr.co.talvatix.android.couple.between.api.model.video.RVideoV3;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RMomentV3: each accessor reads or writes the "class_RMomentV3" row instead of a Java field.
 */
public class RMomentV3RealmProxy extends RMomentV3
        implements RealmObjectProxy, RMomentV3RealmProxyInterface {

    /**
     * Holds the table column index of each RMomentV3 field, so accessors can address cells by
     * number instead of by name. validateTable builds one for an opened table, and each proxy
     * receives its own reference from the object context in injectObjectContext.
     */
    static final class RMomentV3ColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each long is the position of the same-named column in the table it was resolved against.
         * Positions mean nothing for another table or file, so an instance must only be used with
         * the table it came from.
         */
        public long idIndex;
        public long dateIndex;
        public long createdTimeIndex;
        public long updatedTimeIndex;
        public long commentsCountIndex;
        public long commentsIndex;
        public long likeIndex;
        public long storyIdIndex;
        public long photoIndex;
        public long videoIndex;
        public long memoIndex;
        public long fromIndex;
        public long momentTypeIndex;

        /**
         * Resolves every field by name through getValidColumnIndex and records each index twice:
         * in its field, for the accessors, and in a name-to-index map sized for the 13 fields,
         * which is handed to setIndicesMap for lookups by field name.
         */
        RMomentV3ColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(13);
            this.idIndex = getValidColumnIndex(path, table, "RMomentV3", "id");
            indicesMap.put("id", this.idIndex);
            this.dateIndex = getValidColumnIndex(path, table, "RMomentV3", "date");
            indicesMap.put("date", this.dateIndex);
            this.createdTimeIndex = getValidColumnIndex(path, table, "RMomentV3", "createdTime");
            indicesMap.put("createdTime", this.createdTimeIndex);
            this.updatedTimeIndex = getValidColumnIndex(path, table, "RMomentV3", "updatedTime");
            indicesMap.put("updatedTime", this.updatedTimeIndex);
            this.commentsCountIndex = getValidColumnIndex(path, table, "RMomentV3", "commentsCount");
            indicesMap.put("commentsCount", this.commentsCountIndex);
            this.commentsIndex = getValidColumnIndex(path, table, "RMomentV3", "comments");
            indicesMap.put("comments", this.commentsIndex);
            this.likeIndex = getValidColumnIndex(path, table, "RMomentV3", "like");
            indicesMap.put("like", this.likeIndex);
            this.storyIdIndex = getValidColumnIndex(path, table, "RMomentV3", "storyId");
            indicesMap.put("storyId", this.storyIdIndex);
            this.photoIndex = getValidColumnIndex(path, table, "RMomentV3", "photo");
            indicesMap.put("photo", this.photoIndex);
            this.videoIndex = getValidColumnIndex(path, table, "RMomentV3", "video");
            indicesMap.put("video", this.videoIndex);
            this.memoIndex = getValidColumnIndex(path, table, "RMomentV3", "memo");
            indicesMap.put("memo", this.memoIndex);
            this.fromIndex = getValidColumnIndex(path, table, "RMomentV3", "from");
            indicesMap.put("from", this.fromIndex);
            this.momentTypeIndex = getValidColumnIndex(path, table, "RMomentV3", "momentType");
            indicesMap.put("momentType", this.momentTypeIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites all 13 indices and the name map in place, so any object already holding this
         * instance sees the new values. The argument must be an RMomentV3ColumnInfo; any other
         * ColumnInfo subtype fails the cast with ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RMomentV3ColumnInfo otherInfo = (RMomentV3ColumnInfo) other;
            this.idIndex = otherInfo.idIndex;
            this.dateIndex = otherInfo.dateIndex;
            this.createdTimeIndex = otherInfo.createdTimeIndex;
            this.updatedTimeIndex = otherInfo.updatedTimeIndex;
            this.commentsCountIndex = otherInfo.commentsCountIndex;
            this.commentsIndex = otherInfo.commentsIndex;
            this.likeIndex = otherInfo.likeIndex;
            this.storyIdIndex = otherInfo.storyIdIndex;
            this.photoIndex = otherInfo.photoIndex;
            this.videoIndex = otherInfo.videoIndex;
            this.memoIndex = otherInfo.memoIndex;
            this.fromIndex = otherInfo.fromIndex;
            this.momentTypeIndex = otherInfo.momentTypeIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the parent's clone result to this class so callers need no cast; the field copy
         * itself comes from super.clone().
         */
        @Override
        public final RMomentV3ColumnInfo clone() {
            return (RMomentV3ColumnInfo) super.clone();
        }
    }
    /**
     * Column indices for this proxy's table. Only injectObjectContext assigns this field, and the
     * field accessors read it on every call.
     */
    private RMomentV3ColumnInfo columnInfo;
    /**
     * Owning Realm, row and construction-phase flags. It stays null until injectObjectContext
     * runs, which is why each field accessor tests it first: an accessor reached from the
     * RMomentV3 constructor runs before this class's constructor body.
     */
    private ProxyState<RMomentV3> proxyState;
    /**
     * Lazily built wrapper around the comments link list. Once created, every later
     * realmGet$comments call returns this same instance for the proxy's lifetime.
     */
    private RealmList<RComment> commentsRealmList;
    /**
     * The 13 persisted field names in column-creation order, returned by getFieldNames. The list
     * is wrapped unmodifiable so callers cannot alter the shared instance.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("date");
        fieldNames.add("createdTime");
        fieldNames.add("updatedTime");
        fieldNames.add("commentsCount");
        fieldNames.add("comments");
        fieldNames.add("like");
        fieldNames.add("storyId");
        fieldNames.add("photo");
        fieldNames.add("video");
        fieldNames.add("memo");
        fieldNames.add("from");
        fieldNames.add("momentType");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Proxies are created by Realm code after it has filled BaseRealm.objectContext. The context
     * may already have been injected if the superclass constructor called an accessor.
     * setConstructionFinished then ends the phase in which setters write defaults and realmSet$id
     * is ignored, so later setter calls take the checked write path.
     */
    RMomentV3RealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and exclude list from the calling
     * thread's object context into a fresh ProxyState. It must run while that context is set; the
     * callers in this class set it immediately before construction and clear it in finally.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RMomentV3ColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RMomentV3>(RMomentV3.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the non-nullable primary key string straight from the row. checkIfValid runs first so
     * that a Realm which can no longer be used rejects the read before the row is touched.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * The primary key is fixed once the row exists. While the proxy is under construction the call
     * returns without any check. After construction the Realm is validated and a RealmException is
     * always thrown, even when value equals the stored key.
     */
    public void realmSet$id(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$date() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateIndex);
    }

    /**
     * The setters share one shape. Under construction the value is a field default: it is dropped
     * when the context rejects defaults (copy and copyOrUpdate create proxies with false),
     * otherwise it is written through Table with the trailing true flag marking it as a default.
     * After construction the Realm is validated and the row is written directly.
     */
    public void realmSet$date(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null default becomes a null cell, which the nullable date column accepts; the same
            // mapping applies in the checked path below.
            if (value == null) {
                row.getTable().setNull(columnInfo.dateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.dateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dateIndex, value);
    }

    /**
     * createdTime is a nullable integer column, so isNull is consulted first and a null cell
     * yields null instead of going through getLong.
     */
    @SuppressWarnings("cast")
    public Long realmGet$createdTime() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createdTimeIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdTimeIndex);
    }

    /**
     * Both phases test for null before calling setLong, so a null Long is never unboxed, which
     * would throw NullPointerException.
     */
    public void realmSet$createdTime(Long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdTimeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.createdTimeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdTimeIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.createdTimeIndex, value);
    }

    @SuppressWarnings("cast")
    public Long realmGet$updatedTime() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.updatedTimeIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.updatedTimeIndex);
    }

    /**
     * Mirrors realmSet$createdTime for the updatedTime column: defaults under construction honour
     * the accept flag, and null becomes a null cell in both phases.
     */
    public void realmSet$updatedTime(Long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedTimeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.updatedTimeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedTimeIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.updatedTimeIndex, value);
    }

    /**
     * commentsCount is stored as a 64-bit integer but returned as an int. The narrowing cast keeps
     * only the low 32 bits, so a stored 4294967297 (2^32 + 1) would read back as 1. Values written
     * through realmSet$commentsCount always fit, since its parameter is an int.
     */
    @SuppressWarnings("cast")
    public int realmGet$commentsCount() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.commentsCountIndex);
    }

    /**
     * There is no null branch because the column is required and the parameter is primitive; the
     * int widens to long for setLong.
     */
    public void realmSet$commentsCount(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.commentsCountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.commentsCountIndex, value);
    }

    /**
     * Returns one RealmList per proxy. The first call wraps the row's LinkView and caches the
     * wrapper, so every caller shares it, and changes made through it land in this row's link
     * list.
     */
    @Override
    public RealmList<RComment> realmGet$comments() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (commentsRealmList != null) {
            return commentsRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.commentsIndex);
            commentsRealmList = new RealmList<RComment>(RComment.class, linkView, proxyState.getRealm$realm());
            return commentsRealmList;
        }
    }

    /**
     * Replaces the whole comments link list. Unlike the scalar setters, the construction branch
     * does not return after preparing the value: it falls through to the common clear-and-add code
     * below, so defaults are written by the same checks as normal writes.
     */
    public void realmSet$comments(RealmList<RComment> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts each link key present in its JSON into this
            // exclude set and applies the JSON value afterwards, so an excluded field gets no
            // default list here.
            if (proxyState.getExcludeFields$realm().contains("comments")) {
                return;
            }
            // An unmanaged default list is rebuilt. Managed or null items are kept as they are,
            // and unmanaged ones are copied into this Realm with copyToRealm, so the loop below
            // mostly meets managed elements. The cast to Realm assumes the proxy belongs to a
            // typed Realm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RComment> original = value;
                value = new RealmList<RComment>();
                for (RComment item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.commentsIndex);
        // The existing links are cleared before the null check, so passing null leaves an empty
        // list instead of keeping the old contents.
        links.clear();
        if (value == null) {
            return;
        }
        // Each element must be managed, valid and owned by this very Realm instance, or
        // IllegalArgumentException is thrown. The list was already cleared, so links added for
        // earlier elements remain when a later element fails. The same-Realm test compares
        // references, so an object from another instance of the same file is rejected too.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Only the element's row index is stored; the link list refers to rows of the RComment
            // table.
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * An empty link yields null. Otherwise Realm.get builds a managed RLike for the linked row
     * index, with defaults rejected and no excluded fields. A new object is built on every call,
     * unlike the cached comments list.
     */
    @SuppressWarnings("cast")
    public RLike realmGet$like() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.likeIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RLike.class, proxyState.getRow$realm().getLink(columnInfo.likeIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets the single like link. Under construction an unmanaged value is first copied into this
     * Realm, null clears the link, and the target must be valid and from this same Realm instance
     * before Table.setLink records it as a default. After construction nothing is copied: only
     * values that are already managed are accepted.
     */
    public void realmSet$like(RLike value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("like")) {
                return;
            }
            // copyToRealm turns an unmanaged default into a managed row, so the validity and
            // same-Realm checks below can pass for it.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.likeIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.likeIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.likeIndex);
            return;
        }
        // Outside construction an unmanaged RLike fails here instead of being copied in, and the
        // reference comparison that follows rejects an object held by another instance of the same
        // file.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.likeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * storyId is a nullable string read without an isNull test; the validity check still runs
     * first.
     */
    @SuppressWarnings("cast")
    public String realmGet$storyId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.storyIdIndex);
    }

    /**
     * Handles the nullable storyId column exactly as realmSet$date does: defaults under
     * construction depend on the accept flag, and later writes go through the validated row with
     * null mapped to setNull.
     */
    public void realmSet$storyId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.storyIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.storyIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.storyIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.storyIdIndex, value);
    }

    /**
     * Same lookup as realmGet$like, returning a managed RPhotoV3 for the linked row, or null when
     * the link is empty.
     */
    @SuppressWarnings("cast")
    public RPhotoV3 realmGet$photo() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.photoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RPhotoV3.class, proxyState.getRow$realm().getLink(columnInfo.photoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows realmSet$like for the photo link. During construction an unmanaged RPhotoV3 default
     * is copied in and honours the exclude list. Later writes accept only a valid managed RPhotoV3
     * from this Realm instance, and null clears the link.
     */
    public void realmSet$photo(RPhotoV3 value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("photo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.photoIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.photoIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.photoIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.photoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns a managed RVideoV3 for the linked row, or null when the video link is empty; each
     * call builds a new object.
     */
    @SuppressWarnings("cast")
    public RVideoV3 realmGet$video() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.videoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RVideoV3.class, proxyState.getRow$realm().getLink(columnInfo.videoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as the other single-link setters, applied to the video column: defaults are
     * skipped when rejected or excluded, unmanaged defaults are copied in, and out of construction
     * only valid managed RVideoV3 objects from this Realm instance may be linked.
     */
    public void realmSet$video(RVideoV3 value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("video")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.videoIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.videoIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.videoIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.videoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns a managed RMemoV3 for the linked row, or null when the memo link is empty.
     */
    @SuppressWarnings("cast")
    public RMemoV3 realmGet$memo() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.memoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RMemoV3.class, proxyState.getRow$realm().getLink(columnInfo.memoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets the memo link with the same construction-phase copying and checks as realmSet$like.
     * After construction, null nullifies the link, and any other value must already be managed,
     * valid and owned by this Realm instance.
     */
    public void realmSet$memo(RMemoV3 value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("memo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.memoIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.memoIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.memoIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.memoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * from is a nullable string column, read after the Realm validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$from() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fromIndex);
    }

    /**
     * Same shape as realmSet$date for the from column: a rejected default is dropped, an accepted
     * one is written with the default flag, and later writes null or set the cell on the validated
     * row.
     */
    public void realmSet$from(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fromIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.fromIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fromIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fromIndex, value);
    }

    /**
     * momentType is a nullable string column, read after the Realm validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$momentType() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.momentTypeIndex);
    }

    /**
     * Same shape as realmSet$date for the momentType column, including null mapped to a null cell
     * in both phases.
     */
    public void realmSet$momentType(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.momentTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.momentTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.momentTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.momentTypeIndex, value);
    }

    /**
     * Registers the RMomentV3 class in the schema when absent and returns it; an existing entry is
     * returned untouched. Link properties need the target class object, so each missing target
     * (RComment, RLike, RPhotoV3, RVideoV3, RMemoV3) is created first through its own proxy. id is
     * the only primary-key and indexed field; id and commentsCount are the only required ones.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RMomentV3")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RMomentV3");
            realmObjectSchema.add(new Property("id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("date", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("createdTime", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("updatedTime", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("commentsCount", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            // Creating the target first means the realmSchema.get call on the next property line
            // finds the class it links to.
            if (!realmSchema.contains("RComment")) {
                RCommentRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("comments", RealmFieldType.LIST, realmSchema.get("RComment")));
            if (!realmSchema.contains("RLike")) {
                RLikeRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("like", RealmFieldType.OBJECT, realmSchema.get("RLike")));
            realmObjectSchema.add(new Property("storyId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            if (!realmSchema.contains("RPhotoV3")) {
                RPhotoV3RealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("photo", RealmFieldType.OBJECT, realmSchema.get("RPhotoV3")));
            if (!realmSchema.contains("RVideoV3")) {
                RVideoV3RealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("video", RealmFieldType.OBJECT, realmSchema.get("RVideoV3")));
            if (!realmSchema.contains("RMemoV3")) {
                RMemoV3RealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("memo", RealmFieldType.OBJECT, realmSchema.get("RMemoV3")));
            realmObjectSchema.add(new Property("from", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("momentType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("RMomentV3");
    }

    /**
     * Creates the class_RMomentV3 table with its 13 columns when it is missing. An existing table
     * is returned as is, with no check of its columns; validateTable does that. Each target table
     * is created before its addColumnLink call because the link column is bound to the target
     * Table object.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RMomentV3")) {
            Table table = sharedRealm.getTable("class_RMomentV3");
            table.addColumn(RealmFieldType.STRING, "id", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "date", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "createdTime", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "updatedTime", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "commentsCount", Table.NOT_NULLABLE);
            if (!sharedRealm.hasTable("class_RComment")) {
                RCommentRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "comments", sharedRealm.getTable("class_RComment"));
            if (!sharedRealm.hasTable("class_RLike")) {
                RLikeRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "like", sharedRealm.getTable("class_RLike"));
            table.addColumn(RealmFieldType.STRING, "storyId", Table.NULLABLE);
            if (!sharedRealm.hasTable("class_RPhotoV3")) {
                RPhotoV3RealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "photo", sharedRealm.getTable("class_RPhotoV3"));
            if (!sharedRealm.hasTable("class_RVideoV3")) {
                RVideoV3RealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "video", sharedRealm.getTable("class_RVideoV3"));
            if (!sharedRealm.hasTable("class_RMemoV3")) {
                RMemoV3RealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "memo", sharedRealm.getTable("class_RMemoV3"));
            table.addColumn(RealmFieldType.STRING, "from", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "momentType", Table.NULLABLE);
            // The search index on id is added before setPrimaryKey marks id as the key;
            // validateTable later requires both.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_RMomentV3");
    }

    /**
     * Checks an existing file's table against this class and returns the resolved column indices.
     * It checks in this order: the table exists, the column count, the primary key, then for each
     * field its presence, type and nullability, and for links that the target table has the same
     * schema. Any mismatch raises RealmMigrationNeededException carrying the Realm path.
     */
    public static RMomentV3ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RMomentV3")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RMomentV3' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RMomentV3");
        final long columnCount = table.getColumnCount();
        // Example: 12 columns always fails; 14 columns only logs at debug level when
        // allowExtraColumns is true and fails otherwise; exactly 13 skips this block.
        if (columnCount != 13L) {
            if (columnCount < 13L) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 13 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 13 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 13 but was " + columnCount);
            }
        }
        // Column types are gathered by name, so the per-field checks below do not depend on column
        // order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column info is built before the field checks because the nullability and link-target
        // checks need its indices.
        final RMomentV3ColumnInfo columnInfo = new RMomentV3ColumnInfo(sharedRealm.getPath(), table);

        // The key must exist and sit on the id column. Comparing the key's column with idIndex
        // catches a key that was moved to another field.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field id");
            }
        }

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // id must be non-nullable and indexed, matching what initTable creates.
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("date")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("date") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'date' in existing Realm file.");
        }
        // date, like the other optional strings and Longs, must be nullable in the file; a
        // required column in its place fails here.
        if (!table.isColumnNullable(columnInfo.dateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'date' is required. Either set @Required to field 'date' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("createdTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'createdTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createdTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'createdTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.createdTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'createdTime' is required. Either set @Required to field 'createdTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("updatedTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'updatedTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("updatedTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'updatedTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.updatedTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'updatedTime' is required. Either set @Required to field 'updatedTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("commentsCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'commentsCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commentsCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'commentsCount' in existing Realm file.");
        }
        // commentsCount must be non-nullable because its accessors use a primitive int that cannot
        // hold null.
        if (table.isColumnNullable(columnInfo.commentsCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'commentsCount' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'commentsCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("comments")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'comments' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("comments") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmList<RComment>' for field 'comments' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RComment")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RComment' for field 'comments'");
        }
        Table table_comments = sharedRealm.getTable("class_RComment");
        // The link target is compared by schema with hasSameSchema, not merely by name. The same
        // check follows for like, photo, video and memo.
        if (!table.getLinkTarget(columnInfo.commentsIndex).hasSameSchema(table_comments)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'comments': '" + table.getLinkTarget(columnInfo.commentsIndex).getName() + "' expected - was '" + table_comments.getName() + "'");
        }
        if (!columnTypes.containsKey("like")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'like' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("like") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RLike' for field 'like' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RLike")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RLike' for field 'like'");
        }
        Table table_like = sharedRealm.getTable("class_RLike");
        if (!table.getLinkTarget(columnInfo.likeIndex).hasSameSchema(table_like)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'like': '" + table.getLinkTarget(columnInfo.likeIndex).getName() + "' expected - was '" + table_like.getName() + "'");
        }
        if (!columnTypes.containsKey("storyId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'storyId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("storyId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'storyId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.storyIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'storyId' is required. Either set @Required to field 'storyId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("photo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'photo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("photo") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RPhotoV3' for field 'photo' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RPhotoV3")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RPhotoV3' for field 'photo'");
        }
        Table table_photo = sharedRealm.getTable("class_RPhotoV3");
        if (!table.getLinkTarget(columnInfo.photoIndex).hasSameSchema(table_photo)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'photo': '" + table.getLinkTarget(columnInfo.photoIndex).getName() + "' expected - was '" + table_photo.getName() + "'");
        }
        if (!columnTypes.containsKey("video")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'video' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("video") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RVideoV3' for field 'video' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RVideoV3")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RVideoV3' for field 'video'");
        }
        Table table_video = sharedRealm.getTable("class_RVideoV3");
        if (!table.getLinkTarget(columnInfo.videoIndex).hasSameSchema(table_video)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'video': '" + table.getLinkTarget(columnInfo.videoIndex).getName() + "' expected - was '" + table_video.getName() + "'");
        }
        if (!columnTypes.containsKey("memo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'memo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("memo") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RMemoV3' for field 'memo' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RMemoV3")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RMemoV3' for field 'memo'");
        }
        Table table_memo = sharedRealm.getTable("class_RMemoV3");
        if (!table.getLinkTarget(columnInfo.memoIndex).hasSameSchema(table_memo)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'memo': '" + table.getLinkTarget(columnInfo.memoIndex).getName() + "' expected - was '" + table_memo.getName() + "'");
        }
        if (!columnTypes.containsKey("from")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'from' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("from") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'from' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.fromIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'from' is required. Either set @Required to field 'from' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("momentType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'momentType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("momentType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'momentType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.momentTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'momentType' is required. Either set @Required to field 'momentType' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when every check has passed.
        return columnInfo;
    }

    /**
     * Realm table names carry the class_ prefix. This literal must match the one used in initTable
     * and validateTable.
     */
    public static String getTableName() {
        return "class_RMomentV3";
    }

    /**
     * Returns the shared unmodifiable list built in the static initializer.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates or updates one RMomentV3 from a JSON tree and returns the managed object. With
     * update, a row whose key matches the JSON id is reused. Otherwise a new row is created, and a
     * JSON object without an id key is rejected. Fields are then applied only for keys present,
     * and nested objects are delegated to their proxies with the same update flag.
     */
    @SuppressWarnings("cast")
    public static RMomentV3 createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 5 fits the five link fields that can be excluded below.
        final List<String> excludeFields = new ArrayList<String>(5);
        RMomentV3 obj = null;
        // On update the key column is searched for the JSON id; a JSON null id searches for a null
        // key.
        if (update) {
            Table table = realm.getTable(RMomentV3.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // A found row is wrapped in a proxy through the thread-local context with defaults
            // rejected. clear() runs in finally, so the context does not leak into later
            // constructions on this thread even if construction throws.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RMomentV3.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RMomentV3RealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Without an existing row, link fields present in the JSON go into the exclude list, so
        // the new object skips their defaults, and then the row is created with the JSON id and
        // defaults accepted.
        if (obj == null) {
            if (json.has("comments")) {
                excludeFields.add("comments");
            }
            if (json.has("like")) {
                excludeFields.add("like");
            }
            if (json.has("photo")) {
                excludeFields.add("photo");
            }
            if (json.has("video")) {
                excludeFields.add("video");
            }
            if (json.has("memo")) {
                excludeFields.add("memo");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.RMomentV3RealmProxy) realm.createObjectInternal(RMomentV3.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.RMomentV3RealmProxy) realm.createObjectInternal(RMomentV3.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Each key is applied only when present, so on update absent keys keep their stored
        // values. For example, {"id":"m1","date":null} against an existing m1 nulls date and
        // leaves every other field as it was.
        if (json.has("date")) {
            if (json.isNull("date")) {
                ((RMomentV3RealmProxyInterface) obj).realmSet$date(null);
            } else {
                ((RMomentV3RealmProxyInterface) obj).realmSet$date((String) json.getString("date"));
            }
        }
        if (json.has("createdTime")) {
            if (json.isNull("createdTime")) {
                ((RMomentV3RealmProxyInterface) obj).realmSet$createdTime(null);
            } else {
                ((RMomentV3RealmProxyInterface) obj).realmSet$createdTime((long) json.getLong("createdTime"));
            }
        }
        if (json.has("updatedTime")) {
            if (json.isNull("updatedTime")) {
                ((RMomentV3RealmProxyInterface) obj).realmSet$updatedTime(null);
            } else {
                ((RMomentV3RealmProxyInterface) obj).realmSet$updatedTime((long) json.getLong("updatedTime"));
            }
        }
        // A null commentsCount is rejected because the column is required. A non-null value goes
        // through JSONObject.getInt, which also accepts a numeric string such as "3".
        if (json.has("commentsCount")) {
            if (json.isNull("commentsCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'commentsCount' to null.");
            } else {
                ((RMomentV3RealmProxyInterface) obj).realmSet$commentsCount((int) json.getInt("commentsCount"));
            }
        }
        // JSON null clears the list through realmSet$comments(null). Otherwise the current list is
        // emptied and rebuilt in array order, each element created or updated by the RComment
        // proxy with the same update flag, so the stored list ends up holding exactly the array's
        // elements.
        if (json.has("comments")) {
            if (json.isNull("comments")) {
                ((RMomentV3RealmProxyInterface) obj).realmSet$comments(null);
            } else {
                ((RMomentV3RealmProxyInterface) obj).realmGet$comments().clear();
                JSONArray array = json.getJSONArray("comments");
                for (int i = 0; i < array.length(); i++) {
                    RComment item = RCommentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RMomentV3RealmProxyInterface) obj).realmGet$comments().add(item);
                }
            }
        }
        if (json.has("like")) {
            if (json.isNull("like")) {
                ((RMomentV3RealmProxyInterface) obj).realmSet$like(null);
            } else {
                // The nested object is created or updated first and then linked; photo, video and
                // memo follow the same pattern below.
                RLike likeObj = RLikeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("like"), update);
                ((RMomentV3RealmProxyInterface) obj).realmSet$like(likeObj);
            }
        }
        if (json.has("storyId")) {
            if (json.isNull("storyId")) {
                ((RMomentV3RealmProxyInterface) obj).realmSet$storyId(null);
            } else {
                ((RMomentV3RealmProxyInterface) obj).realmSet$storyId((String) json.getString("storyId"));
            }
        }
        if (json.has("photo")) {
            if (json.isNull("photo")) {
                ((RMomentV3RealmProxyInterface) obj).realmSet$photo(null);
            } else {
                RPhotoV3 photoObj = RPhotoV3RealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("photo"), update);
                ((RMomentV3RealmProxyInterface) obj).realmSet$photo(photoObj);
            }
        }
        if (json.has("video")) {
            if (json.isNull("video")) {
                ((RMomentV3RealmProxyInterface) obj).realmSet$video(null);
            } else {
                RVideoV3 videoObj = RVideoV3RealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("video"), update);
                ((RMomentV3RealmProxyInterface) obj).realmSet$video(videoObj);
            }
        }
        if (json.has("memo")) {
            if (json.isNull("memo")) {
                ((RMomentV3RealmProxyInterface) obj).realmSet$memo(null);
            } else {
                RMemoV3 memoObj = RMemoV3RealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("memo"), update);
                ((RMomentV3RealmProxyInterface) obj).realmSet$memo(memoObj);
            }
        }
        if (json.has("from")) {
            if (json.isNull("from")) {
                ((RMomentV3RealmProxyInterface) obj).realmSet$from(null);
            } else {
                ((RMomentV3RealmProxyInterface) obj).realmSet$from((String) json.getString("from"));
            }
        }
        if (json.has("momentType")) {
            if (json.isNull("momentType")) {
                ((RMomentV3RealmProxyInterface) obj).realmSet$momentType(null);
            } else {
                ((RMomentV3RealmProxyInterface) obj).realmSet$momentType((String) json.getString("momentType"));
            }
        }
        // The returned object is managed: either the proxy for the found row or the newly created
        // one.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain RMomentV3, then copies it into the Realm
     * at the end, so the moment row itself is written only after the whole object has been read.
     * Unknown names are skipped. A null id or null commentsCount throws once the value has been
     * consumed, and a missing id throws after endObject.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RMomentV3 createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set only once an id value has been read, so a missing id is detected after the loop.
        boolean jsonHasPrimaryKey = false;
        RMomentV3 obj = new RMomentV3();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null before the throw, leaving the reader positioned
                // after the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((RMomentV3RealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMomentV3RealmProxyInterface) obj).realmSet$date(null);
                } else {
                    ((RMomentV3RealmProxyInterface) obj).realmSet$date((String) reader.nextString());
                }
            } else if (name.equals("createdTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMomentV3RealmProxyInterface) obj).realmSet$createdTime(null);
                } else {
                    ((RMomentV3RealmProxyInterface) obj).realmSet$createdTime((long) reader.nextLong());
                }
            } else if (name.equals("updatedTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMomentV3RealmProxyInterface) obj).realmSet$updatedTime(null);
                } else {
                    ((RMomentV3RealmProxyInterface) obj).realmSet$updatedTime((long) reader.nextLong());
                }
            } else if (name.equals("commentsCount")) {
                // commentsCount is required, so a JSON null is consumed and then rejected, just as
                // a null id is.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'commentsCount' to null.");
                } else {
                    ((RMomentV3RealmProxyInterface) obj).realmSet$commentsCount((int) reader.nextInt());
                }
            } else if (name.equals("comments")) {
                // JSON null stores a null list. Otherwise a fresh plain list is set and filled
                // with each element parsed by the RComment proxy, in array order, between
                // beginArray and endArray.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMomentV3RealmProxyInterface) obj).realmSet$comments(null);
                } else {
                    ((RMomentV3RealmProxyInterface) obj).realmSet$comments(new RealmList<RComment>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RComment item = RCommentRealmProxy.createUsingJsonStream(realm, reader);
                        ((RMomentV3RealmProxyInterface) obj).realmGet$comments().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("like")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMomentV3RealmProxyInterface) obj).realmSet$like(null);
                } else {
                    // The nested object is read from the same reader by the RLike proxy, and
                    // whatever it returns is stored on the plain object for the final copy; photo,
                    // video and memo work the same way.
                    RLike likeObj = RLikeRealmProxy.createUsingJsonStream(realm, reader);
                    ((RMomentV3RealmProxyInterface) obj).realmSet$like(likeObj);
                }
            } else if (name.equals("storyId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMomentV3RealmProxyInterface) obj).realmSet$storyId(null);
                } else {
                    ((RMomentV3RealmProxyInterface) obj).realmSet$storyId((String) reader.nextString());
                }
            } else if (name.equals("photo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMomentV3RealmProxyInterface) obj).realmSet$photo(null);
                } else {
                    RPhotoV3 photoObj = RPhotoV3RealmProxy.createUsingJsonStream(realm, reader);
                    ((RMomentV3RealmProxyInterface) obj).realmSet$photo(photoObj);
                }
            } else if (name.equals("video")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMomentV3RealmProxyInterface) obj).realmSet$video(null);
                } else {
                    RVideoV3 videoObj = RVideoV3RealmProxy.createUsingJsonStream(realm, reader);
                    ((RMomentV3RealmProxyInterface) obj).realmSet$video(videoObj);
                }
            } else if (name.equals("memo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMomentV3RealmProxyInterface) obj).realmSet$memo(null);
                } else {
                    RMemoV3 memoObj = RMemoV3RealmProxy.createUsingJsonStream(realm, reader);
                    ((RMomentV3RealmProxyInterface) obj).realmSet$memo(memoObj);
                }
            } else if (name.equals("from")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMomentV3RealmProxyInterface) obj).realmSet$from(null);
                } else {
                    ((RMomentV3RealmProxyInterface) obj).realmSet$from((String) reader.nextString());
                }
            } else if (name.equals("momentType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMomentV3RealmProxyInterface) obj).realmSet$momentType(null);
                } else {
                    ((RMomentV3RealmProxyInterface) obj).realmSet$momentType((String) reader.nextString());
                }
            } else {
                // Unrecognised keys are consumed and ignored; skipValue also skips a whole nested
                // object or array.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The id check comes after endObject, so the reader has already consumed the full object
        // when the exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm turns the plain object into a managed one, and the returned reference
        // replaces obj.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Returns a managed RMomentV3 for the given object, either by updating the row with the same
     * id or by copying it as a new row. The cache maps source objects to their managed copies, so
     * an object reached twice through links is handled once.
     */
    public static RMomentV3 copyOrUpdate(Realm realm, RMomentV3 object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A proxy owned by a Realm on another thread is rejected by comparing thread ids.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same file path is returned unchanged,
        // without copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied earlier in this operation returns its existing copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RMomentV3) cachedRealmObject;
        } else {
            RMomentV3 realmObject = null;
            boolean canUpdate = update;
            // With update, the row with the same id is wrapped and passed to update. When none
            // exists, canUpdate turns false and copy makes a new row. Example: update true and id
            // m1 absent leads to copy; m1 present leads to update on that row.
            if (canUpdate) {
                Table table = realm.getTable(RMomentV3.class);
                long pkColumnIndex = table.getPrimaryKey();
                String value = ((RMomentV3RealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RMomentV3.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.RMomentV3RealmProxy();
                        // The proxy is cached before update runs, so a link cycle back to this
                        // source resolves to the proxy instead of recursing again.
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
    }

    /**
     * Creates a new row keyed by the source's id and fills every other field. The source is cached
     * right after the row exists, before any link is followed, so a cyclic reference ends at this
     * row. Links reuse a cached copy or recurse into the target's copyOrUpdate with the same
     * update flag.
     */
    public static RMomentV3 copy(Realm realm, RMomentV3 newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RMomentV3) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RMomentV3 realmObject = realm.createObjectInternal(RMomentV3.class, ((RMomentV3RealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RMomentV3RealmProxyInterface) realmObject).realmSet$date(((RMomentV3RealmProxyInterface) newObject).realmGet$date());
            ((RMomentV3RealmProxyInterface) realmObject).realmSet$createdTime(((RMomentV3RealmProxyInterface) newObject).realmGet$createdTime());
            ((RMomentV3RealmProxyInterface) realmObject).realmSet$updatedTime(((RMomentV3RealmProxyInterface) newObject).realmGet$updatedTime());
            ((RMomentV3RealmProxyInterface) realmObject).realmSet$commentsCount(((RMomentV3RealmProxyInterface) newObject).realmGet$commentsCount());
            // A plain source may hold a null list, in which case nothing is appended. Items are
            // appended in the source's order, reusing any copy already in the cache.
            RealmList<RComment> commentsList = ((RMomentV3RealmProxyInterface) newObject).realmGet$comments();
            RealmList<RComment> commentsRealmList = ((RMomentV3RealmProxyInterface) realmObject).realmGet$comments();
            if (commentsList != null) {
                for (int i = 0; i < commentsList.size(); i++) {
                    RComment commentsItem = commentsList.get(i);
                    RComment cachecomments = (RComment) cache.get(commentsItem);
                    if (cachecomments != null) {
                        commentsRealmList.add(cachecomments);
                    } else {
                        commentsRealmList.add(RCommentRealmProxy.copyOrUpdate(realm, commentsItem, update, cache));
                    }
                }
            }
            // A null source link is written as null explicitly, and photo, video and memo do the
            // same.
            RLike likeObj = ((RMomentV3RealmProxyInterface) newObject).realmGet$like();
            if (likeObj != null) {
                RLike cachelike = (RLike) cache.get(likeObj);
                if (cachelike != null) {
                    ((RMomentV3RealmProxyInterface) realmObject).realmSet$like(cachelike);
                } else {
                    ((RMomentV3RealmProxyInterface) realmObject).realmSet$like(RLikeRealmProxy.copyOrUpdate(realm, likeObj, update, cache));
                }
            } else {
                ((RMomentV3RealmProxyInterface) realmObject).realmSet$like(null);
            }
            ((RMomentV3RealmProxyInterface) realmObject).realmSet$storyId(((RMomentV3RealmProxyInterface) newObject).realmGet$storyId());
            RPhotoV3 photoObj = ((RMomentV3RealmProxyInterface) newObject).realmGet$photo();
            if (photoObj != null) {
                RPhotoV3 cachephoto = (RPhotoV3) cache.get(photoObj);
                if (cachephoto != null) {
                    ((RMomentV3RealmProxyInterface) realmObject).realmSet$photo(cachephoto);
                } else {
                    ((RMomentV3RealmProxyInterface) realmObject).realmSet$photo(RPhotoV3RealmProxy.copyOrUpdate(realm, photoObj, update, cache));
                }
            } else {
                ((RMomentV3RealmProxyInterface) realmObject).realmSet$photo(null);
            }
            RVideoV3 videoObj = ((RMomentV3RealmProxyInterface) newObject).realmGet$video();
            if (videoObj != null) {
                RVideoV3 cachevideo = (RVideoV3) cache.get(videoObj);
                if (cachevideo != null) {
                    ((RMomentV3RealmProxyInterface) realmObject).realmSet$video(cachevideo);
                } else {
                    ((RMomentV3RealmProxyInterface) realmObject).realmSet$video(RVideoV3RealmProxy.copyOrUpdate(realm, videoObj, update, cache));
                }
            } else {
                ((RMomentV3RealmProxyInterface) realmObject).realmSet$video(null);
            }
            RMemoV3 memoObj = ((RMomentV3RealmProxyInterface) newObject).realmGet$memo();
            if (memoObj != null) {
                RMemoV3 cachememo = (RMemoV3) cache.get(memoObj);
                if (cachememo != null) {
                    ((RMomentV3RealmProxyInterface) realmObject).realmSet$memo(cachememo);
                } else {
                    ((RMomentV3RealmProxyInterface) realmObject).realmSet$memo(RMemoV3RealmProxy.copyOrUpdate(realm, memoObj, update, cache));
                }
            } else {
                ((RMomentV3RealmProxyInterface) realmObject).realmSet$memo(null);
            }
            ((RMomentV3RealmProxyInterface) realmObject).realmSet$from(((RMomentV3RealmProxyInterface) newObject).realmGet$from());
            ((RMomentV3RealmProxyInterface) realmObject).realmSet$momentType(((RMomentV3RealmProxyInterface) newObject).realmGet$momentType());
            return realmObject;
        }
    }

    /**
     * Writes a plain object as a new row using native table calls and returns its row index. An
     * object already managed by a Realm at this path is not written; its row index is returned
     * instead. An id that already exists triggers Table.throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, RMomentV3 object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RMomentV3.class);
        // The native table pointer lets the static native setters write cells without building Row
        // or proxy objects.
        long tableNativePtr = table.getNativeTablePointer();
        RMomentV3ColumnInfo columnInfo = (RMomentV3ColumnInfo) realm.schema.getColumnInfo(RMomentV3.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RMomentV3RealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Example: inserting id m1 when m1 exists throws instead of overwriting, whereas
        // insertOrUpdate reuses that row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the links are written, so any object linking back here
        // reuses this row.
        cache.put(object, rowIndex);
        // Null scalar values are not written, leaving the fresh row's cell as created. The
        // trailing false marks these writes as ordinary values, not defaults.
        String dateValue = ((RMomentV3RealmProxyInterface) object).realmGet$date();
        if (dateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, dateValue, false);
        }
        Number createdTimeValue = ((RMomentV3RealmProxyInterface) object).realmGet$createdTime();
        if (createdTimeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, createdTimeValue.longValue(), false);
        }
        Number updatedTimeValue = ((RMomentV3RealmProxyInterface) object).realmGet$updatedTime();
        if (updatedTimeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimeIndex, rowIndex, updatedTimeValue.longValue(), false);
        }
        // commentsCount has no null case and is always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.commentsCountIndex, rowIndex, ((RMomentV3RealmProxyInterface) object).realmGet$commentsCount(), false);

        RealmList<RComment> commentsList = ((RMomentV3RealmProxyInterface) object).realmGet$comments();
        if (commentsList != null) {
            // The native link view is opened only when there is a list and closed after the loop.
            // Items not yet in the cache are inserted first to obtain their row index.
            long commentsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.commentsIndex, rowIndex);
            for (RComment commentsItem : commentsList) {
                Long cacheItemIndexcomments = cache.get(commentsItem);
                if (cacheItemIndexcomments == null) {
                    cacheItemIndexcomments = RCommentRealmProxy.insert(realm, commentsItem, cache);
                }
                LinkView.nativeAdd(commentsNativeLinkViewPtr, cacheItemIndexcomments);
            }
            LinkView.nativeClose(commentsNativeLinkViewPtr);
        }

        // Single links follow the same cache-or-insert rule, and a null link is left unset.
        RLike likeObj = ((RMomentV3RealmProxyInterface) object).realmGet$like();
        if (likeObj != null) {
            Long cachelike = cache.get(likeObj);
            if (cachelike == null) {
                cachelike = RLikeRealmProxy.insert(realm, likeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.likeIndex, rowIndex, cachelike, false);
        }
        String storyIdValue = ((RMomentV3RealmProxyInterface) object).realmGet$storyId();
        if (storyIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storyIdIndex, rowIndex, storyIdValue, false);
        }

        RPhotoV3 photoObj = ((RMomentV3RealmProxyInterface) object).realmGet$photo();
        if (photoObj != null) {
            Long cachephoto = cache.get(photoObj);
            if (cachephoto == null) {
                cachephoto = RPhotoV3RealmProxy.insert(realm, photoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.photoIndex, rowIndex, cachephoto, false);
        }

        RVideoV3 videoObj = ((RMomentV3RealmProxyInterface) object).realmGet$video();
        if (videoObj != null) {
            Long cachevideo = cache.get(videoObj);
            if (cachevideo == null) {
                cachevideo = RVideoV3RealmProxy.insert(realm, videoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.videoIndex, rowIndex, cachevideo, false);
        }

        RMemoV3 memoObj = ((RMomentV3RealmProxyInterface) object).realmGet$memo();
        if (memoObj != null) {
            Long cachememo = cache.get(memoObj);
            if (cachememo == null) {
                cachememo = RMemoV3RealmProxy.insert(realm, memoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.memoIndex, rowIndex, cachememo, false);
        }
        String fromValue = ((RMomentV3RealmProxyInterface) object).realmGet$from();
        if (fromValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromIndex, rowIndex, fromValue, false);
        }
        String momentTypeValue = ((RMomentV3RealmProxyInterface) object).realmGet$momentType();
        if (momentTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.momentTypeIndex, rowIndex, momentTypeValue, false);
        }
        return rowIndex;
    }

    /**
     * Objects already in the cache, whether inserted earlier in this call or as a link target, are
     * skipped, so an object listed twice is written once. Each element must be an RMomentV3, or
     * the cast fails.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RMomentV3 object = (RMomentV3) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and every column is rewritten.
     * Null values become null cells or cleared links, and the comments list is emptied before
     * refilling, so the row mirrors the object exactly.
     */
    public static long insertOrUpdate(Realm realm, RMomentV3 object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RMomentV3.class);
        long tableNativePtr = table.getNativeTablePointer();
        RMomentV3ColumnInfo columnInfo = (RMomentV3ColumnInfo) realm.schema.getColumnInfo(RMomentV3.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RMomentV3RealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing id adds a row; a found row is kept and overwritten instead of raising the
        // duplicate-key error that insert gives.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        String dateValue = ((RMomentV3RealmProxyInterface) object).realmGet$date();
        if (dateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, dateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }
        Number createdTimeValue = ((RMomentV3RealmProxyInterface) object).realmGet$createdTime();
        if (createdTimeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, createdTimeValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        Number updatedTimeValue = ((RMomentV3RealmProxyInterface) object).realmGet$updatedTime();
        if (updatedTimeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimeIndex, rowIndex, updatedTimeValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedTimeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.commentsCountIndex, rowIndex, ((RMomentV3RealmProxyInterface) object).realmGet$commentsCount(), false);

        // The link view is opened and cleared whether or not the object has a list, and closed
        // after the optional refill, so a null list leaves the row with no comments.
        long commentsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.commentsIndex, rowIndex);
        LinkView.nativeClear(commentsNativeLinkViewPtr);
        RealmList<RComment> commentsList = ((RMomentV3RealmProxyInterface) object).realmGet$comments();
        if (commentsList != null) {
            for (RComment commentsItem : commentsList) {
                Long cacheItemIndexcomments = cache.get(commentsItem);
                if (cacheItemIndexcomments == null) {
                    cacheItemIndexcomments = RCommentRealmProxy.insertOrUpdate(realm, commentsItem, cache);
                }
                LinkView.nativeAdd(commentsNativeLinkViewPtr, cacheItemIndexcomments);
            }
        }
        LinkView.nativeClose(commentsNativeLinkViewPtr);

        RLike likeObj = ((RMomentV3RealmProxyInterface) object).realmGet$like();
        if (likeObj != null) {
            Long cachelike = cache.get(likeObj);
            if (cachelike == null) {
                cachelike = RLikeRealmProxy.insertOrUpdate(realm, likeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.likeIndex, rowIndex, cachelike, false);
        } else {
            // A null link is actively cleared here, whereas insert leaves it untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.likeIndex, rowIndex);
        }
        String storyIdValue = ((RMomentV3RealmProxyInterface) object).realmGet$storyId();
        if (storyIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storyIdIndex, rowIndex, storyIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storyIdIndex, rowIndex, false);
        }

        RPhotoV3 photoObj = ((RMomentV3RealmProxyInterface) object).realmGet$photo();
        if (photoObj != null) {
            Long cachephoto = cache.get(photoObj);
            if (cachephoto == null) {
                cachephoto = RPhotoV3RealmProxy.insertOrUpdate(realm, photoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.photoIndex, rowIndex, cachephoto, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.photoIndex, rowIndex);
        }

        RVideoV3 videoObj = ((RMomentV3RealmProxyInterface) object).realmGet$video();
        if (videoObj != null) {
            Long cachevideo = cache.get(videoObj);
            if (cachevideo == null) {
                cachevideo = RVideoV3RealmProxy.insertOrUpdate(realm, videoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.videoIndex, rowIndex, cachevideo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.videoIndex, rowIndex);
        }

        RMemoV3 memoObj = ((RMomentV3RealmProxyInterface) object).realmGet$memo();
        if (memoObj != null) {
            Long cachememo = cache.get(memoObj);
            if (cachememo == null) {
                cachememo = RMemoV3RealmProxy.insertOrUpdate(realm, memoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.memoIndex, rowIndex, cachememo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.memoIndex, rowIndex);
        }
        String fromValue = ((RMomentV3RealmProxyInterface) object).realmGet$from();
        if (fromValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromIndex, rowIndex, fromValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromIndex, rowIndex, false);
        }
        String momentTypeValue = ((RMomentV3RealmProxyInterface) object).realmGet$momentType();
        if (momentTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.momentTypeIndex, rowIndex, momentTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.momentTypeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Same skip rule as the bulk insert, calling insertOrUpdate for each object not yet seen.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RMomentV3 object = (RMomentV3) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Copies a managed object into plain objects down to maxDepth, returning null for a null
     * object or a depth past the limit. The cache records the shallowest depth at which each
     * object was copied. A later visit at equal or greater depth reuses the copy; a shallower
     * visit refills the same plain object so it carries more levels.
     */
    public static RMomentV3 createDetachedCopy(RMomentV3 realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RMomentV3 unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RMomentV3) cachedObject.object;
            } else {
                unmanagedObject = (RMomentV3) cachedObject.object;
                // Example: an object first reached at depth 2 and later at depth 1 gets minDepth
                // 1, and its fields and links are copied again from depth 1.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RMomentV3();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RMomentV3RealmProxyInterface) unmanagedObject).realmSet$id(((RMomentV3RealmProxyInterface) realmObject).realmGet$id());
        ((RMomentV3RealmProxyInterface) unmanagedObject).realmSet$date(((RMomentV3RealmProxyInterface) realmObject).realmGet$date());
        ((RMomentV3RealmProxyInterface) unmanagedObject).realmSet$createdTime(((RMomentV3RealmProxyInterface) realmObject).realmGet$createdTime());
        ((RMomentV3RealmProxyInterface) unmanagedObject).realmSet$updatedTime(((RMomentV3RealmProxyInterface) realmObject).realmGet$updatedTime());
        ((RMomentV3RealmProxyInterface) unmanagedObject).realmSet$commentsCount(((RMomentV3RealmProxyInterface) realmObject).realmGet$commentsCount());

        // Deep copy of comments
        if (currentDepth == maxDepth) {
            ((RMomentV3RealmProxyInterface) unmanagedObject).realmSet$comments(null);
        } else {
            // Below the limit, a new plain list is attached to the copy first and then filled. At
            // currentDepth equal to maxDepth, the list is set to null instead.
            RealmList<RComment> managedcommentsList = ((RMomentV3RealmProxyInterface) realmObject).realmGet$comments();
            RealmList<RComment> unmanagedcommentsList = new RealmList<RComment>();
            ((RMomentV3RealmProxyInterface) unmanagedObject).realmSet$comments(unmanagedcommentsList);
            // Every element is detached at the next depth; with maxDepth 1 and currentDepth 0,
            // comments are detached at depth 1, which is the limit.
            int nextDepth = currentDepth + 1;
            int size = managedcommentsList.size();
            for (int i = 0; i < size; i++) {
                RComment item = RCommentRealmProxy.createDetachedCopy(managedcommentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcommentsList.add(item);
            }
        }

        // Deep copy of like
        ((RMomentV3RealmProxyInterface) unmanagedObject).realmSet$like(RLikeRealmProxy.createDetachedCopy(((RMomentV3RealmProxyInterface) realmObject).realmGet$like(), currentDepth + 1, maxDepth, cache));
        ((RMomentV3RealmProxyInterface) unmanagedObject).realmSet$storyId(((RMomentV3RealmProxyInterface) realmObject).realmGet$storyId());

        // Deep copy of photo
        ((RMomentV3RealmProxyInterface) unmanagedObject).realmSet$photo(RPhotoV3RealmProxy.createDetachedCopy(((RMomentV3RealmProxyInterface) realmObject).realmGet$photo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of video
        ((RMomentV3RealmProxyInterface) unmanagedObject).realmSet$video(RVideoV3RealmProxy.createDetachedCopy(((RMomentV3RealmProxyInterface) realmObject).realmGet$video(), currentDepth + 1, maxDepth, cache));

        // Deep copy of memo
        ((RMomentV3RealmProxyInterface) unmanagedObject).realmSet$memo(RMemoV3RealmProxy.createDetachedCopy(((RMomentV3RealmProxyInterface) realmObject).realmGet$memo(), currentDepth + 1, maxDepth, cache));
        ((RMomentV3RealmProxyInterface) unmanagedObject).realmSet$from(((RMomentV3RealmProxyInterface) realmObject).realmGet$from());
        ((RMomentV3RealmProxyInterface) unmanagedObject).realmSet$momentType(((RMomentV3RealmProxyInterface) realmObject).realmGet$momentType());
        // The same plain object is returned whether it was new or refilled from the cache. Its
        // single links were requested at currentDepth + 1, so at the limit they asked for a depth
        // past maxDepth.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed object with every non-key field of newObject and returns it.
     * Nested objects go to their copyOrUpdate with update fixed to true, whatever flag the
     * top-level call used, and null links are cleared.
     */
    static RMomentV3 update(Realm realm, RMomentV3 realmObject, RMomentV3 newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RMomentV3RealmProxyInterface) realmObject).realmSet$date(((RMomentV3RealmProxyInterface) newObject).realmGet$date());
        ((RMomentV3RealmProxyInterface) realmObject).realmSet$createdTime(((RMomentV3RealmProxyInterface) newObject).realmGet$createdTime());
        ((RMomentV3RealmProxyInterface) realmObject).realmSet$updatedTime(((RMomentV3RealmProxyInterface) newObject).realmGet$updatedTime());
        ((RMomentV3RealmProxyInterface) realmObject).realmSet$commentsCount(((RMomentV3RealmProxyInterface) newObject).realmGet$commentsCount());
        RealmList<RComment> commentsList = ((RMomentV3RealmProxyInterface) newObject).realmGet$comments();
        RealmList<RComment> commentsRealmList = ((RMomentV3RealmProxyInterface) realmObject).realmGet$comments();
        // Clearing first makes the stored list equal to the new one, dropping links to comments
        // that newObject no longer holds.
        commentsRealmList.clear();
        if (commentsList != null) {
            for (int i = 0; i < commentsList.size(); i++) {
                RComment commentsItem = commentsList.get(i);
                RComment cachecomments = (RComment) cache.get(commentsItem);
                if (cachecomments != null) {
                    commentsRealmList.add(cachecomments);
                } else {
                    commentsRealmList.add(RCommentRealmProxy.copyOrUpdate(realm, commentsItem, true, cache));
                }
            }
        }
        RLike likeObj = ((RMomentV3RealmProxyInterface) newObject).realmGet$like();
        if (likeObj != null) {
            RLike cachelike = (RLike) cache.get(likeObj);
            if (cachelike != null) {
                ((RMomentV3RealmProxyInterface) realmObject).realmSet$like(cachelike);
            } else {
                ((RMomentV3RealmProxyInterface) realmObject).realmSet$like(RLikeRealmProxy.copyOrUpdate(realm, likeObj, true, cache));
            }
        } else {
            ((RMomentV3RealmProxyInterface) realmObject).realmSet$like(null);
        }
        ((RMomentV3RealmProxyInterface) realmObject).realmSet$storyId(((RMomentV3RealmProxyInterface) newObject).realmGet$storyId());
        RPhotoV3 photoObj = ((RMomentV3RealmProxyInterface) newObject).realmGet$photo();
        if (photoObj != null) {
            RPhotoV3 cachephoto = (RPhotoV3) cache.get(photoObj);
            if (cachephoto != null) {
                ((RMomentV3RealmProxyInterface) realmObject).realmSet$photo(cachephoto);
            } else {
                ((RMomentV3RealmProxyInterface) realmObject).realmSet$photo(RPhotoV3RealmProxy.copyOrUpdate(realm, photoObj, true, cache));
            }
        } else {
            ((RMomentV3RealmProxyInterface) realmObject).realmSet$photo(null);
        }
        RVideoV3 videoObj = ((RMomentV3RealmProxyInterface) newObject).realmGet$video();
        if (videoObj != null) {
            RVideoV3 cachevideo = (RVideoV3) cache.get(videoObj);
            if (cachevideo != null) {
                ((RMomentV3RealmProxyInterface) realmObject).realmSet$video(cachevideo);
            } else {
                ((RMomentV3RealmProxyInterface) realmObject).realmSet$video(RVideoV3RealmProxy.copyOrUpdate(realm, videoObj, true, cache));
            }
        } else {
            ((RMomentV3RealmProxyInterface) realmObject).realmSet$video(null);
        }
        RMemoV3 memoObj = ((RMomentV3RealmProxyInterface) newObject).realmGet$memo();
        if (memoObj != null) {
            RMemoV3 cachememo = (RMemoV3) cache.get(memoObj);
            if (cachememo != null) {
                ((RMomentV3RealmProxyInterface) realmObject).realmSet$memo(cachememo);
            } else {
                ((RMomentV3RealmProxyInterface) realmObject).realmSet$memo(RMemoV3RealmProxy.copyOrUpdate(realm, memoObj, true, cache));
            }
        } else {
            ((RMomentV3RealmProxyInterface) realmObject).realmSet$memo(null);
        }
        ((RMomentV3RealmProxyInterface) realmObject).realmSet$from(((RMomentV3RealmProxyInterface) newObject).realmGet$from());
        ((RMomentV3RealmProxyInterface) realmObject).realmSet$momentType(((RMomentV3RealmProxyInterface) newObject).realmGet$momentType());
        return realmObject;
    }

    /**
     * Builds a one-line summary; an invalid object gives "Invalid object" without touching the
     * row. Links show only their type name or null, and comments shows only its size, for example
     * {comments:RealmList<RComment>[3]}.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RMomentV3 = [");
        stringBuilder.append("{id:");
        // Each non-null getter is called twice, once for the test and once for the value, so the
        // row is read twice per field.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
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
        stringBuilder.append("{commentsCount:");
        stringBuilder.append(realmGet$commentsCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comments:");
        stringBuilder.append("RealmList<RComment>[").append(realmGet$comments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{like:");
        stringBuilder.append(realmGet$like() != null ? "RLike" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storyId:");
        stringBuilder.append(realmGet$storyId() != null ? realmGet$storyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photo:");
        stringBuilder.append(realmGet$photo() != null ? "RPhotoV3" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{video:");
        stringBuilder.append(realmGet$video() != null ? "RVideoV3" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memo:");
        stringBuilder.append(realmGet$memo() != null ? "RMemoV3" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{from:");
        stringBuilder.append(realmGet$from() != null ? realmGet$from() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{momentType:");
        stringBuilder.append(realmGet$momentType() != null ? realmGet$momentType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state that other code reads for the same-Realm and same-path checks and for this
     * object's row index when linking to it.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes where the object lives (Realm path, table name and row index), not its field values,
     * which matches equals. The 64-bit row index is folded into an int by XOR of its halves; for
     * row 5 that term is 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // With seeds 17 and 31 the result is 31*(31*(31*17 + pathHash) + tableHash) + rowTerm,
        // with 0 for any null name.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of exactly the same class and point at the same row
     * index of the same table in a Realm with the same path. A plain RMomentV3 never equals a
     * proxy because the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RMomentV3RealmProxy aRMomentV3 = (RMomentV3RealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRMomentV3.proxyState.getRealm$realm().getPath();
        // Paths are compared null-aware, so two null paths count as equal; table names use the
        // same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRMomentV3.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRMomentV3.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
