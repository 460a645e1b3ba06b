/*
 * Maps the memo model onto rows of "class_RMemo", a twelve-column table keyed by a required,
 * indexed string "id", with a list link "comments" to the RComment table and a single link "like"
 * to the RLike table. Each proxy gets its Realm, row and construction flags from the thread-local
 * object context, and its accessors convert between Java values and row cells using the indices in
 * RMemoColumnInfo. Static methods declare and validate the schema, build objects from a JSONObject
 * or a JsonReader stream, copy or update unmanaged object graphs into the Realm, insert rows
 * through native table calls and make detached copies. RCommentRealmProxy and RLikeRealmProxy
 * handle the linked objects on each of these paths, and a cache map passed along the calls ensures
 * each source object is handled only once per operation.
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
import kr.co.talvatix.android.couple.between.api.model.memo.RMemo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RMemo: each accessor reads or writes the "class_RMemo" row instead of a Java field.
 */
public class RMemoRealmProxy extends RMemo
        implements RealmObjectProxy, RMemoRealmProxyInterface {

    /**
     * Column indices for all twelve fields, resolved once against a concrete table so accessors
     * and the native insert paths address columns by number.
     */
    static final class RMemoColumnInfo extends ColumnInfo
            implements Cloneable {

        public long momentIdIndex;
        public long commentCountIndex;
        public long dateIndex;
        public long createdTimeIndex;
        public long updatedTimeIndex;
        public long commentsCountIndex;
        public long commentsIndex;
        public long likeIndex;
        public long fromIndex;
        public long idIndex;
        public long ownershipStateIndex;
        public long contentIndex;

        /**
         * Each field's index is resolved, stored in its field and also put under its name in a map
         * sized for the twelve entries; the map is then handed to the base class for lookups by
         * name.
         */
        RMemoColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(12);
            this.momentIdIndex = getValidColumnIndex(path, table, "RMemo", "momentId");
            indicesMap.put("momentId", this.momentIdIndex);
            this.commentCountIndex = getValidColumnIndex(path, table, "RMemo", "commentCount");
            indicesMap.put("commentCount", this.commentCountIndex);
            this.dateIndex = getValidColumnIndex(path, table, "RMemo", "date");
            indicesMap.put("date", this.dateIndex);
            this.createdTimeIndex = getValidColumnIndex(path, table, "RMemo", "createdTime");
            indicesMap.put("createdTime", this.createdTimeIndex);
            this.updatedTimeIndex = getValidColumnIndex(path, table, "RMemo", "updatedTime");
            indicesMap.put("updatedTime", this.updatedTimeIndex);
            this.commentsCountIndex = getValidColumnIndex(path, table, "RMemo", "commentsCount");
            indicesMap.put("commentsCount", this.commentsCountIndex);
            this.commentsIndex = getValidColumnIndex(path, table, "RMemo", "comments");
            indicesMap.put("comments", this.commentsIndex);
            this.likeIndex = getValidColumnIndex(path, table, "RMemo", "like");
            indicesMap.put("like", this.likeIndex);
            this.fromIndex = getValidColumnIndex(path, table, "RMemo", "from");
            indicesMap.put("from", this.fromIndex);
            this.idIndex = getValidColumnIndex(path, table, "RMemo", "id");
            indicesMap.put("id", this.idIndex);
            this.ownershipStateIndex = getValidColumnIndex(path, table, "RMemo", "ownershipState");
            indicesMap.put("ownershipState", this.ownershipStateIndex);
            this.contentIndex = getValidColumnIndex(path, table, "RMemo", "content");
            indicesMap.put("content", this.contentIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Copies all twelve indices and the name map from another RMemoColumnInfo; a ColumnInfo of
         * another type fails the cast with ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RMemoColumnInfo otherInfo = (RMemoColumnInfo) other;
            this.momentIdIndex = otherInfo.momentIdIndex;
            this.commentCountIndex = otherInfo.commentCountIndex;
            this.dateIndex = otherInfo.dateIndex;
            this.createdTimeIndex = otherInfo.createdTimeIndex;
            this.updatedTimeIndex = otherInfo.updatedTimeIndex;
            this.commentsCountIndex = otherInfo.commentsCountIndex;
            this.commentsIndex = otherInfo.commentsIndex;
            this.likeIndex = otherInfo.likeIndex;
            this.fromIndex = otherInfo.fromIndex;
            this.idIndex = otherInfo.idIndex;
            this.ownershipStateIndex = otherInfo.ownershipStateIndex;
            this.contentIndex = otherInfo.contentIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the base-class clone to RMemoColumnInfo so the index fields stay reachable.
         */
        @Override
        public final RMemoColumnInfo clone() {
            return (RMemoColumnInfo) super.clone();
        }
    }
    private RMemoColumnInfo columnInfo;
    private ProxyState<RMemo> proxyState;
    /**
     * Wrapper around the row's comments link list, created on the first realmGet$comments call and
     * returned by later ones.
     */
    private RealmList<RComment> commentsRealmList;
    /**
     * Listed in the same order as the columns that initTable adds.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("momentId");
        fieldNames.add("commentCount");
        fieldNames.add("date");
        fieldNames.add("createdTime");
        fieldNames.add("updatedTime");
        fieldNames.add("commentsCount");
        fieldNames.add("comments");
        fieldNames.add("like");
        fieldNames.add("from");
        fieldNames.add("id");
        fieldNames.add("ownershipState");
        fieldNames.add("content");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * An accessor that ran before this body has already injected the state, which is then kept.
     * Proxies built by the static methods here are constructed only while objectContext is set,
     * and construction is marked finished so setters stop treating writes as default values.
     */
    RMemoRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, acceptDefaultValue and excludeFields from the
     * thread-local context. Callers must set that context before constructing the proxy and clear
     * it afterwards, as copyOrUpdate and createOrUpdateUsingJsonObject do in try/finally.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RMemoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RMemo>(RMemo.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$momentId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Every getter checks validity first, so a closed Realm or a call from the wrong thread
        // throws instead of reading the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.momentIdIndex);
    }

    public void realmSet$momentId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Under construction a write is a default value: it is ignored unless the context accepts
        // defaults, and otherwise it goes through the table with the default flag set.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null string is stored with setNull rather than passed to setString; the column is
            // nullable.
            if (value == null) {
                row.getTable().setNull(columnInfo.momentIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.momentIdIndex, row.getIndex(), value, true);
            return;
        }

        // After construction, writes go directly to the row once the Realm has been checked.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.momentIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.momentIdIndex, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$commentCount() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // A primitive long cannot represent null, so the null test comes first and returns null
        // for an empty cell.
        if (proxyState.getRow$realm().isNull(columnInfo.commentCountIndex)) {
            return null;
        }
        // Values are stored as 64-bit integers; the cast keeps only the low 32 bits when turning
        // the stored value back into an Integer.
        return (int) proxyState.getRow$realm().getLong(columnInfo.commentCountIndex);
    }

    /**
     * A non-null Integer is unboxed and widened to long for storage; null goes to setNull on
     * either path.
     */
    public void realmSet$commentCount(Integer value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentCountIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.commentCountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentCountIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.commentCountIndex, value);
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
     * Same construction and null handling as the other nullable string setters, applied to the
     * date column.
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

    @SuppressWarnings("cast")
    public Long realmGet$createdTime() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null cell check first, as for the other boxed numeric getters; non-null values come back
        // as Long without narrowing.
        if (proxyState.getRow$realm().isNull(columnInfo.createdTimeIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdTimeIndex);
    }

    /**
     * Long is unboxed for setLong; null clears the cell, both during construction and afterwards.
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
        // Same null-first read as createdTime, applied to the updatedTime column.
        if (proxyState.getRow$realm().isNull(columnInfo.updatedTimeIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.updatedTimeIndex);
    }

    /**
     * Same write rules as realmSet$createdTime, applied to the updatedTime column.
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
     * The column is required, so no null test is made; the stored long is narrowed to int.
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
     * A primitive int can never be null, so unlike commentCount there is no setNull branch.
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
     * The first call wraps the row's LinkView in a RealmList and keeps it; later calls return the
     * same instance after the validity check, so changes made through it go straight to the link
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
     * During construction the value is first normalised and then handled by the same code as an
     * ordinary write, because this branch does not return. The stored link list is cleared and
     * refilled from value, so it ends up holding exactly value's elements in order; a null value
     * leaves it empty.
     */
    public void realmSet$comments(RealmList value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in excludeFields are left alone here because the caller sets them
            // itself right after creation.
            if (proxyState.getExcludeFields$realm().contains("comments")) {
                return;
            }
            // An unmanaged list is replaced by a new list: null and already managed items are
            // kept, the rest are copied with copyToRealm. The caller's list is not modified.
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
        // Cleared before the checks below, so an invalid element throws after the old links are
        // already gone.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Each element must be managed and still valid; unmanaged items are only tolerated in
            // the construction branch, which copies them first.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Realm instances are compared by reference, so an element from a different instance
            // fails even if it points at the same file.
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Links are stored as row indices in the RComment table.
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public RLike realmGet$like() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // An empty link reads as null; otherwise the linked row index is turned into a managed
        // RLike through the Realm, with defaults not accepted.
        if (proxyState.getRow$realm().isNullLink(columnInfo.likeIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RLike.class, proxyState.getRow$realm().getLink(columnInfo.likeIndex), false, Collections.<String>emptyList());
    }

    /**
     * Accepts null, which clears the link, or a valid managed RLike from this Realm instance.
     * During construction an unmanaged value is first copied in, and the link is written through
     * the table with the default flag.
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
            // An unmanaged RLike is copied into the Realm first, so the link always points at a
            // managed row.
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

        // After construction only managed, valid values from the same Realm instance are accepted;
        // anything else throws IllegalArgumentException before the link changes.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.likeIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // The link is stored as the target's row index.
        proxyState.getRow$realm().setLink(columnInfo.likeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    public String realmGet$from() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fromIndex);
    }

    /**
     * Same construction and null rules as the other nullable string setters, applied to the from
     * column.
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

    @SuppressWarnings("cast")
    public String realmGet$id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * The primary key cannot change on a managed row, so once construction is over every call
     * throws RealmException after the validity check, whatever the value. The key is set only when
     * the row is created, through createObjectInternal or addEmptyRowWithPrimaryKey.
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
    public String realmGet$ownershipState() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ownershipStateIndex);
    }

    /**
     * Same construction and null rules as the other nullable string setters, applied to
     * ownershipState.
     */
    public void realmSet$ownershipState(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ownershipStateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.ownershipStateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ownershipStateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ownershipStateIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$content() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contentIndex);
    }

    /**
     * Same construction and null rules as the other nullable string setters, applied to content.
     */
    public void realmSet$content(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.contentIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentIndex, value);
    }

    /**
     * Returns the existing "RMemo" entry when present. Otherwise it declares the fields: RComment
     * and RLike schemas are created first when missing, since the LIST and OBJECT properties need
     * the target schema object. "id" is the only field marked primary key, indexed and required,
     * and "commentsCount" is required; the rest are nullable.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RMemo")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RMemo");
            realmObjectSchema.add(new Property("momentId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("commentCount", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("date", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("createdTime", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("updatedTime", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("commentsCount", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            if (!realmSchema.contains("RComment")) {
                RCommentRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("comments", RealmFieldType.LIST, realmSchema.get("RComment")));
            if (!realmSchema.contains("RLike")) {
                RLikeRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("like", RealmFieldType.OBJECT, realmSchema.get("RLike")));
            realmObjectSchema.add(new Property("from", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("ownershipState", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("content", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("RMemo");
    }

    /**
     * Creates the table only when it does not exist, adding columns in the same order as
     * FIELD_NAMES. The RComment and RLike tables are created first when absent, because
     * addColumnLink needs the target table. An existing table is returned untouched.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RMemo")) {
            Table table = sharedRealm.getTable("class_RMemo");
            table.addColumn(RealmFieldType.STRING, "momentId", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "commentCount", Table.NULLABLE);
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
            table.addColumn(RealmFieldType.STRING, "from", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "id", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "ownershipState", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "content", Table.NULLABLE);
            // The search index on "id" is added before "id" is set as primary key.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_RMemo");
    }

    /**
     * Checks that the stored table matches what this class expects and returns the resolved column
     * indices; any mismatch throws RealmMigrationNeededException with the Realm path. The order
     * is: table present, column count, primary key on "id", then each field's presence, type and
     * nullability, the link targets for comments and like, and the index on id.
     */
    public static RMemoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RMemo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RMemo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RMemo");
        final long columnCount = table.getColumnCount();
        // Fewer than twelve columns always fails. More than twelve fails unless allowExtraColumns
        // is set, in which case it is only logged; for example 13 columns with the flag true pass
        // with a debug message.
        if (columnCount != 12L) {
            if (columnCount < 12L) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 12 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 12 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 12 but was " + columnCount);
            }
        }
        // Name-to-type map over every column, extras included, so the field checks below work by
        // name regardless of column positions.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the checks because the primary-key and nullability tests need the resolved
        // indices.
        final RMemoColumnInfo columnInfo = new RMemoColumnInfo(sharedRealm.getPath(), table);

        // A primary key must exist and must sit on the id column; if it is on another column, the
        // message names that column.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field id");
            }
        }

        // The nullable fields (momentId, commentCount, date, createdTime, updatedTime, from,
        // ownershipState, content) must have nullable columns, while commentsCount and id below
        // must not.
        if (!columnTypes.containsKey("momentId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'momentId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("momentId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'momentId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.momentIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'momentId' is required. Either set @Required to field 'momentId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("commentCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'commentCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commentCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'commentCount' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.commentCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'commentCount' is required. Either set @Required to field 'commentCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("date")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("date") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'date' in existing Realm file.");
        }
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
        if (table.isColumnNullable(columnInfo.commentsCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'commentsCount' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'commentsCount' or migrate using RealmObjectSchema.setNullable().");
        }
        // For comments the column must be a LIST, class_RComment must exist and the link target
        // must have the same schema as that table.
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
        if (!table.getLinkTarget(columnInfo.commentsIndex).hasSameSchema(table_comments)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'comments': '" + table.getLinkTarget(columnInfo.commentsIndex).getName() + "' expected - was '" + table_comments.getName() + "'");
        }
        // Same three checks for like, with an OBJECT column and class_RLike as target.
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
        if (!columnTypes.containsKey("from")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'from' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("from") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'from' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.fromIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'from' is required. Either set @Required to field 'from' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        // The id column must carry a search index, matching what initTable adds.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("ownershipState")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ownershipState' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ownershipState") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'ownershipState' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.ownershipStateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'ownershipState' is required. Either set @Required to field 'ownershipState' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("content")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'content' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("content") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'content' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.contentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'content' is required. Either set @Required to field 'content' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_RMemo";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Returns a managed RMemo filled from json. With update true, an existing row with the same id
     * is reused; otherwise a new row is created, and a JSON object without "id" then throws.
     * Fields are applied afterwards, key by key.
     */
    @SuppressWarnings("cast")
    public static RMemo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity two: at most comments and like are ever added.
        final List<String> excludeFields = new ArrayList<String>(2);
        RMemo obj = null;
        if (update) {
            Table table = realm.getTable(RMemo.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when "id" is absent, so a missing key searches for a
            // row with a null key.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy for the existing row is built with defaults rejected, so
                    // construction cannot overwrite stored values. The context is cleared in
                    // finally even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RMemo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RMemoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Link fields present in the JSON are excluded from default handling, since the JSON
            // values below replace them anyway.
            if (json.has("comments")) {
                excludeFields.add("comments");
            }
            if (json.has("like")) {
                excludeFields.add("like");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // The key is passed to createObjectInternal so the row is created with it; an
                    // explicit JSON null passes null.
                    obj = (io.realm.RMemoRealmProxy) realm.createObjectInternal(RMemo.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.RMemoRealmProxy) realm.createObjectInternal(RMemo.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // For each remaining field: a JSON null stores null, a value stores that value, and an
        // absent key leaves the cell unchanged. So with update, an existing row keeps its values
        // for keys the JSON omits.
        if (json.has("momentId")) {
            if (json.isNull("momentId")) {
                ((RMemoRealmProxyInterface) obj).realmSet$momentId(null);
            } else {
                ((RMemoRealmProxyInterface) obj).realmSet$momentId((String) json.getString("momentId"));
            }
        }
        // JSONObject.getInt converts the JSON value to int before it is boxed for the setter.
        if (json.has("commentCount")) {
            if (json.isNull("commentCount")) {
                ((RMemoRealmProxyInterface) obj).realmSet$commentCount(null);
            } else {
                ((RMemoRealmProxyInterface) obj).realmSet$commentCount((int) json.getInt("commentCount"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                ((RMemoRealmProxyInterface) obj).realmSet$date(null);
            } else {
                ((RMemoRealmProxyInterface) obj).realmSet$date((String) json.getString("date"));
            }
        }
        if (json.has("createdTime")) {
            if (json.isNull("createdTime")) {
                ((RMemoRealmProxyInterface) obj).realmSet$createdTime(null);
            } else {
                ((RMemoRealmProxyInterface) obj).realmSet$createdTime((long) json.getLong("createdTime"));
            }
        }
        if (json.has("updatedTime")) {
            if (json.isNull("updatedTime")) {
                ((RMemoRealmProxyInterface) obj).realmSet$updatedTime(null);
            } else {
                ((RMemoRealmProxyInterface) obj).realmSet$updatedTime((long) json.getLong("updatedTime"));
            }
        }
        // commentsCount is required, so a JSON null throws IllegalArgumentException.
        if (json.has("commentsCount")) {
            if (json.isNull("commentsCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'commentsCount' to null.");
            } else {
                ((RMemoRealmProxyInterface) obj).realmSet$commentsCount((int) json.getInt("commentsCount"));
            }
        }
        // A JSON null empties the list. An array replaces its contents: the list is cleared, then
        // each element is created or updated through RCommentRealmProxy with the same update flag
        // and appended in array order.
        if (json.has("comments")) {
            if (json.isNull("comments")) {
                ((RMemoRealmProxyInterface) obj).realmSet$comments(null);
            } else {
                ((RMemoRealmProxyInterface) obj).realmGet$comments().clear();
                // getJSONArray throws JSONException if "comments" is present but not an array.
                JSONArray array = json.getJSONArray("comments");
                for (int i = 0; i < array.length(); i++) {
                    RComment item = RCommentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RMemoRealmProxyInterface) obj).realmGet$comments().add(item);
                }
            }
        }
        if (json.has("like")) {
            if (json.isNull("like")) {
                ((RMemoRealmProxyInterface) obj).realmSet$like(null);
            } else {
                // The nested object is turned into a managed RLike with the same update flag
                // before being linked.
                RLike likeObj = RLikeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("like"), update);
                ((RMemoRealmProxyInterface) obj).realmSet$like(likeObj);
            }
        }
        if (json.has("from")) {
            if (json.isNull("from")) {
                ((RMemoRealmProxyInterface) obj).realmSet$from(null);
            } else {
                ((RMemoRealmProxyInterface) obj).realmSet$from((String) json.getString("from"));
            }
        }
        if (json.has("ownershipState")) {
            if (json.isNull("ownershipState")) {
                ((RMemoRealmProxyInterface) obj).realmSet$ownershipState(null);
            } else {
                ((RMemoRealmProxyInterface) obj).realmSet$ownershipState((String) json.getString("ownershipState"));
            }
        }
        if (json.has("content")) {
            if (json.isNull("content")) {
                ((RMemoRealmProxyInterface) obj).realmSet$content(null);
            } else {
                ((RMemoRealmProxyInterface) obj).realmSet$content((String) json.getString("content"));
            }
        }
        return obj;
    }

    /**
     * Fields are read into an unmanaged RMemo, then the whole object is copied into the Realm with
     * copyToRealm after endObject. An "id" key is required and must not be null; unknown keys are
     * skipped.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RMemo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set only when a non-null id has been read; checked after the object ends.
        boolean jsonHasPrimaryKey = false;
        RMemo obj = new RMemo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("momentId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMemoRealmProxyInterface) obj).realmSet$momentId(null);
                } else {
                    ((RMemoRealmProxyInterface) obj).realmSet$momentId((String) reader.nextString());
                }
            } else if (name.equals("commentCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMemoRealmProxyInterface) obj).realmSet$commentCount(null);
                } else {
                    ((RMemoRealmProxyInterface) obj).realmSet$commentCount((int) reader.nextInt());
                }
            } else if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMemoRealmProxyInterface) obj).realmSet$date(null);
                } else {
                    ((RMemoRealmProxyInterface) obj).realmSet$date((String) reader.nextString());
                }
            } else if (name.equals("createdTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMemoRealmProxyInterface) obj).realmSet$createdTime(null);
                } else {
                    ((RMemoRealmProxyInterface) obj).realmSet$createdTime((long) reader.nextLong());
                }
            } else if (name.equals("updatedTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMemoRealmProxyInterface) obj).realmSet$updatedTime(null);
                } else {
                    ((RMemoRealmProxyInterface) obj).realmSet$updatedTime((long) reader.nextLong());
                }
            } else if (name.equals("commentsCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing, because commentsCount cannot
                    // hold null.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'commentsCount' to null.");
                } else {
                    ((RMemoRealmProxyInterface) obj).realmSet$commentsCount((int) reader.nextInt());
                }
            } else if (name.equals("comments")) {
                // Nested comments are parsed with RCommentRealmProxy.createUsingJsonStream and
                // appended in stream order to a fresh list set on the unmanaged memo.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMemoRealmProxyInterface) obj).realmSet$comments(null);
                } else {
                    ((RMemoRealmProxyInterface) obj).realmSet$comments(new RealmList<RComment>());
                    // The reader must be positioned on an array here; each array element is
                    // consumed by the nested parser.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RComment item = RCommentRealmProxy.createUsingJsonStream(realm, reader);
                        ((RMemoRealmProxyInterface) obj).realmGet$comments().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("like")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMemoRealmProxyInterface) obj).realmSet$like(null);
                } else {
                    // The nested object is parsed by RLikeRealmProxy, which returns it already in
                    // the Realm.
                    RLike likeObj = RLikeRealmProxy.createUsingJsonStream(realm, reader);
                    ((RMemoRealmProxyInterface) obj).realmSet$like(likeObj);
                }
            } else if (name.equals("from")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMemoRealmProxyInterface) obj).realmSet$from(null);
                } else {
                    ((RMemoRealmProxyInterface) obj).realmSet$from((String) reader.nextString());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A null id is consumed and rejected before jsonHasPrimaryKey is set.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((RMemoRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
                // Set after a non-null id has been stored on the unmanaged object.
                jsonHasPrimaryKey = true;
            } else if (name.equals("ownershipState")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMemoRealmProxyInterface) obj).realmSet$ownershipState(null);
                } else {
                    ((RMemoRealmProxyInterface) obj).realmSet$ownershipState((String) reader.nextString());
                }
            } else if (name.equals("content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMemoRealmProxyInterface) obj).realmSet$content(null);
                } else {
                    ((RMemoRealmProxyInterface) obj).realmSet$content((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped, so extra keys in the stream are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The copy uses the unmanaged object's id as the new row's key.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Objects managed by a Realm on another thread are rejected; those already managed by a Realm
     * at this path are returned unchanged, and ones already copied in this operation come from
     * cache. Otherwise, with update set and a row holding the same id, that row is updated from
     * the object; in every other case a new row is created through copy.
     */
    public static RMemo copyOrUpdate(Realm realm, RMemo object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RMemo) cachedRealmObject;
        } else {
            RMemo realmObject = null;
            // Becomes false when no row matches the id, so the call falls back to copy even though
            // update was requested.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RMemo.class);
                long pkColumnIndex = table.getPrimaryKey();
                String value = ((RMemoRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // The proxy for the found row is built with defaults rejected so its
                        // current values are not overwritten during construction; the context is
                        // cleared in finally.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RMemo.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.RMemoRealmProxy();
                        // Cached before update runs, so links that lead back to this object reuse
                        // the row instead of recursing again.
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
     * Creates a new row keyed by the source's id with defaults rejected, then copies every other
     * field. Links are resolved through cache first and otherwise copied recursively with
     * copyOrUpdate and the same update flag.
     */
    public static RMemo copy(Realm realm, RMemo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RMemo) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RMemo realmObject = realm.createObjectInternal(RMemo.class, ((RMemoRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // Entered in cache before the links are copied, so a cycle through comments or like
            // back to this object resolves to this row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RMemoRealmProxyInterface) realmObject).realmSet$momentId(((RMemoRealmProxyInterface) newObject).realmGet$momentId());
            ((RMemoRealmProxyInterface) realmObject).realmSet$commentCount(((RMemoRealmProxyInterface) newObject).realmGet$commentCount());
            ((RMemoRealmProxyInterface) realmObject).realmSet$date(((RMemoRealmProxyInterface) newObject).realmGet$date());
            ((RMemoRealmProxyInterface) realmObject).realmSet$createdTime(((RMemoRealmProxyInterface) newObject).realmGet$createdTime());
            ((RMemoRealmProxyInterface) realmObject).realmSet$updatedTime(((RMemoRealmProxyInterface) newObject).realmGet$updatedTime());
            ((RMemoRealmProxyInterface) realmObject).realmSet$commentsCount(((RMemoRealmProxyInterface) newObject).realmGet$commentsCount());
            // Items already copied in this operation are added from cache; others are copied or
            // updated recursively, keeping the source order.
            RealmList<RComment> commentsList = ((RMemoRealmProxyInterface) newObject).realmGet$comments();
            RealmList<RComment> commentsRealmList = ((RMemoRealmProxyInterface) realmObject).realmGet$comments();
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
            // A null like clears the link; otherwise the cached copy or a recursive copy is
            // linked.
            RLike likeObj = ((RMemoRealmProxyInterface) newObject).realmGet$like();
            if (likeObj != null) {
                RLike cachelike = (RLike) cache.get(likeObj);
                if (cachelike != null) {
                    ((RMemoRealmProxyInterface) realmObject).realmSet$like(cachelike);
                } else {
                    ((RMemoRealmProxyInterface) realmObject).realmSet$like(RLikeRealmProxy.copyOrUpdate(realm, likeObj, update, cache));
                }
            } else {
                ((RMemoRealmProxyInterface) realmObject).realmSet$like(null);
            }
            ((RMemoRealmProxyInterface) realmObject).realmSet$from(((RMemoRealmProxyInterface) newObject).realmGet$from());
            ((RMemoRealmProxyInterface) realmObject).realmSet$ownershipState(((RMemoRealmProxyInterface) newObject).realmGet$ownershipState());
            ((RMemoRealmProxyInterface) realmObject).realmSet$content(((RMemoRealmProxyInterface) newObject).realmGet$content());
            return realmObject;
        }
    }

    /**
     * Adds a row through native calls and returns its index. An object already managed by a Realm
     * at this path returns its current row index instead. A row whose id already exists makes
     * throwDuplicatePrimaryKeyException throw, so insert never changes an existing row.
     */
    public static long insert(Realm realm, RMemo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RMemo.class);
        long tableNativePtr = table.getNativeTablePointer();
        RMemoColumnInfo columnInfo = (RMemoColumnInfo) realm.schema.getColumnInfo(RMemo.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RMemoRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No match means the id is free and a row is created with it; a match goes to the
        // duplicate-key exception.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links are followed, so a link back to this object reuses the row index
        // instead of inserting again.
        cache.put(object, rowIndex);
        // Only non-null values are written to the new row; a null field leaves the cell as the new
        // row has it.
        String momentIdValue = ((RMemoRealmProxyInterface) object).realmGet$momentId();
        if (momentIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.momentIdIndex, rowIndex, momentIdValue, false);
        }
        Number commentCountValue = ((RMemoRealmProxyInterface) object).realmGet$commentCount();
        if (commentCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.commentCountIndex, rowIndex, commentCountValue.longValue(), false);
        }
        String dateValue = ((RMemoRealmProxyInterface) object).realmGet$date();
        if (dateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, dateValue, false);
        }
        Number createdTimeValue = ((RMemoRealmProxyInterface) object).realmGet$createdTime();
        if (createdTimeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, createdTimeValue.longValue(), false);
        }
        Number updatedTimeValue = ((RMemoRealmProxyInterface) object).realmGet$updatedTime();
        if (updatedTimeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimeIndex, rowIndex, updatedTimeValue.longValue(), false);
        }
        // commentsCount is a primitive and is always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.commentsCountIndex, rowIndex, ((RMemoRealmProxyInterface) object).realmGet$commentsCount(), false);

        // The row's link list is opened natively, each comment's row index is taken from cache or
        // produced by a recursive insert and appended, and the handle is closed afterwards.
        RealmList<RComment> commentsList = ((RMemoRealmProxyInterface) object).realmGet$comments();
        if (commentsList != null) {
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

        // The like row index comes from cache or a recursive insert, then the link is set; a null
        // like leaves the link unset.
        RLike likeObj = ((RMemoRealmProxyInterface) object).realmGet$like();
        if (likeObj != null) {
            Long cachelike = cache.get(likeObj);
            if (cachelike == null) {
                cachelike = RLikeRealmProxy.insert(realm, likeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.likeIndex, rowIndex, cachelike, false);
        }
        String fromValue = ((RMemoRealmProxyInterface) object).realmGet$from();
        if (fromValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromIndex, rowIndex, fromValue, false);
        }
        String ownershipStateValue = ((RMemoRealmProxyInterface) object).realmGet$ownershipState();
        if (ownershipStateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownershipStateIndex, rowIndex, ownershipStateValue, false);
        }
        String contentValue = ((RMemoRealmProxyInterface) object).realmGet$content();
        if (contentValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, contentValue, false);
        }
        return rowIndex;
    }

    /**
     * Objects already in cache from earlier in this batch are not inserted again.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RMemo object = (RMemo) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused instead of rejected. Every column is then
     * written, nulls included, so an existing row ends up matching the object, not keeping old
     * values.
     */
    public static long insertOrUpdate(Realm realm, RMemo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RMemo.class);
        long tableNativePtr = table.getNativeTablePointer();
        RMemoColumnInfo columnInfo = (RMemoColumnInfo) realm.schema.getColumnInfo(RMemo.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RMemoRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is added only when no row has this id; otherwise the found row is overwritten
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        String momentIdValue = ((RMemoRealmProxyInterface) object).realmGet$momentId();
        if (momentIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.momentIdIndex, rowIndex, momentIdValue, false);
        } else {
            // An explicit null is written, so an old value in a reused row does not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.momentIdIndex, rowIndex, false);
        }
        Number commentCountValue = ((RMemoRealmProxyInterface) object).realmGet$commentCount();
        if (commentCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.commentCountIndex, rowIndex, commentCountValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentCountIndex, rowIndex, false);
        }
        String dateValue = ((RMemoRealmProxyInterface) object).realmGet$date();
        if (dateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, dateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }
        Number createdTimeValue = ((RMemoRealmProxyInterface) object).realmGet$createdTime();
        if (createdTimeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, createdTimeValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        Number updatedTimeValue = ((RMemoRealmProxyInterface) object).realmGet$updatedTime();
        if (updatedTimeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimeIndex, rowIndex, updatedTimeValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedTimeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.commentsCountIndex, rowIndex, ((RMemoRealmProxyInterface) object).realmGet$commentsCount(), false);

        // The link list is cleared before refilling so links from an earlier version of the row
        // are dropped; it is closed after use even when comments is null.
        long commentsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.commentsIndex, rowIndex);
        LinkView.nativeClear(commentsNativeLinkViewPtr);
        RealmList<RComment> commentsList = ((RMemoRealmProxyInterface) object).realmGet$comments();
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

        RLike likeObj = ((RMemoRealmProxyInterface) object).realmGet$like();
        if (likeObj != null) {
            Long cachelike = cache.get(likeObj);
            if (cachelike == null) {
                cachelike = RLikeRealmProxy.insertOrUpdate(realm, likeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.likeIndex, rowIndex, cachelike, false);
        } else {
            // A null like removes any existing link on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.likeIndex, rowIndex);
        }
        String fromValue = ((RMemoRealmProxyInterface) object).realmGet$from();
        if (fromValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromIndex, rowIndex, fromValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromIndex, rowIndex, false);
        }
        String ownershipStateValue = ((RMemoRealmProxyInterface) object).realmGet$ownershipState();
        if (ownershipStateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownershipStateIndex, rowIndex, ownershipStateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ownershipStateIndex, rowIndex, false);
        }
        String contentValue = ((RMemoRealmProxyInterface) object).realmGet$content();
        if (contentValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, contentValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Objects already in cache from earlier in this batch are not processed again.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RMemo object = (RMemo) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy, returning null past maxDepth or for null input, with cache reuse
     * and minDepth refilling as in the other detached copies. At currentDepth == maxDepth comments
     * become null, and like also becomes null because its copy is asked for at maxDepth+1. For
     * example, with maxDepth 1 at depth 0, comments and like are copied at depth 1, but their own
     * links are not.
     */
    public static RMemo createDetachedCopy(RMemo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RMemo unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RMemo) cachedObject.object;
            } else {
                unmanagedObject = (RMemo) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RMemo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RMemoRealmProxyInterface) unmanagedObject).realmSet$momentId(((RMemoRealmProxyInterface) realmObject).realmGet$momentId());
        ((RMemoRealmProxyInterface) unmanagedObject).realmSet$commentCount(((RMemoRealmProxyInterface) realmObject).realmGet$commentCount());
        ((RMemoRealmProxyInterface) unmanagedObject).realmSet$date(((RMemoRealmProxyInterface) realmObject).realmGet$date());
        ((RMemoRealmProxyInterface) unmanagedObject).realmSet$createdTime(((RMemoRealmProxyInterface) realmObject).realmGet$createdTime());
        ((RMemoRealmProxyInterface) unmanagedObject).realmSet$updatedTime(((RMemoRealmProxyInterface) realmObject).realmGet$updatedTime());
        ((RMemoRealmProxyInterface) unmanagedObject).realmSet$commentsCount(((RMemoRealmProxyInterface) realmObject).realmGet$commentsCount());

        // Deep copy of comments
        if (currentDepth == maxDepth) {
            ((RMemoRealmProxyInterface) unmanagedObject).realmSet$comments(null);
        } else {
            // Below maxDepth a fresh unmanaged list is set on the copy and each comment is
            // detached one level deeper, keeping the order.
            RealmList<RComment> managedcommentsList = ((RMemoRealmProxyInterface) realmObject).realmGet$comments();
            RealmList<RComment> unmanagedcommentsList = new RealmList<RComment>();
            ((RMemoRealmProxyInterface) unmanagedObject).realmSet$comments(unmanagedcommentsList);
            // One level deeper than this memo; comments reaching maxDepth get no links of their
            // own.
            int nextDepth = currentDepth + 1;
            int size = managedcommentsList.size();
            for (int i = 0; i < size; i++) {
                RComment item = RCommentRealmProxy.createDetachedCopy(managedcommentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcommentsList.add(item);
            }
        }

        // Deep copy of like
        ((RMemoRealmProxyInterface) unmanagedObject).realmSet$like(RLikeRealmProxy.createDetachedCopy(((RMemoRealmProxyInterface) realmObject).realmGet$like(), currentDepth + 1, maxDepth, cache));
        ((RMemoRealmProxyInterface) unmanagedObject).realmSet$from(((RMemoRealmProxyInterface) realmObject).realmGet$from());
        ((RMemoRealmProxyInterface) unmanagedObject).realmSet$id(((RMemoRealmProxyInterface) realmObject).realmGet$id());
        ((RMemoRealmProxyInterface) unmanagedObject).realmSet$ownershipState(((RMemoRealmProxyInterface) realmObject).realmGet$ownershipState());
        ((RMemoRealmProxyInterface) unmanagedObject).realmSet$content(((RMemoRealmProxyInterface) realmObject).realmGet$content());
        return unmanagedObject;
    }

    /**
     * Overwrites every field except id on an existing managed row with newObject's values.
     * Comments are cleared and rebuilt, using cached copies or copyOrUpdate with update true; like
     * is replaced the same way or cleared when null.
     */
    static RMemo update(Realm realm, RMemo realmObject, RMemo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RMemoRealmProxyInterface) realmObject).realmSet$momentId(((RMemoRealmProxyInterface) newObject).realmGet$momentId());
        ((RMemoRealmProxyInterface) realmObject).realmSet$commentCount(((RMemoRealmProxyInterface) newObject).realmGet$commentCount());
        ((RMemoRealmProxyInterface) realmObject).realmSet$date(((RMemoRealmProxyInterface) newObject).realmGet$date());
        ((RMemoRealmProxyInterface) realmObject).realmSet$createdTime(((RMemoRealmProxyInterface) newObject).realmGet$createdTime());
        ((RMemoRealmProxyInterface) realmObject).realmSet$updatedTime(((RMemoRealmProxyInterface) newObject).realmGet$updatedTime());
        ((RMemoRealmProxyInterface) realmObject).realmSet$commentsCount(((RMemoRealmProxyInterface) newObject).realmGet$commentsCount());
        RealmList<RComment> commentsList = ((RMemoRealmProxyInterface) newObject).realmGet$comments();
        RealmList<RComment> commentsRealmList = ((RMemoRealmProxyInterface) realmObject).realmGet$comments();
        // Cleared first so the rebuilt list holds only newObject's comments, in their order.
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
        RLike likeObj = ((RMemoRealmProxyInterface) newObject).realmGet$like();
        if (likeObj != null) {
            RLike cachelike = (RLike) cache.get(likeObj);
            if (cachelike != null) {
                ((RMemoRealmProxyInterface) realmObject).realmSet$like(cachelike);
            } else {
                ((RMemoRealmProxyInterface) realmObject).realmSet$like(RLikeRealmProxy.copyOrUpdate(realm, likeObj, true, cache));
            }
        } else {
            ((RMemoRealmProxyInterface) realmObject).realmSet$like(null);
        }
        ((RMemoRealmProxyInterface) realmObject).realmSet$from(((RMemoRealmProxyInterface) newObject).realmGet$from());
        ((RMemoRealmProxyInterface) realmObject).realmSet$ownershipState(((RMemoRealmProxyInterface) newObject).realmGet$ownershipState());
        ((RMemoRealmProxyInterface) realmObject).realmSet$content(((RMemoRealmProxyInterface) newObject).realmGet$content());
        return realmObject;
    }

    @Override
    public String toString() {
        // Invalid objects yield a fixed text, so no row read is attempted on them.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RMemo = [");
        stringBuilder.append("{momentId:");
        stringBuilder.append(realmGet$momentId() != null ? realmGet$momentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentCount:");
        stringBuilder.append(realmGet$commentCount() != null ? realmGet$commentCount() : "null");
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
        // The list is shown only by its size, as RealmList<RComment>[n].
        stringBuilder.append("RealmList<RComment>[").append(realmGet$comments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{like:");
        // The linked object is shown as the word RLike or null, never expanded.
        stringBuilder.append(realmGet$like() != null ? "RLike" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{from:");
        stringBuilder.append(realmGet$from() != null ? realmGet$from() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ownershipState:");
        stringBuilder.append(realmGet$ownershipState() != null ? realmGet$ownershipState() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes Realm path, table name and row index, the same things equals compares, so equal
     * proxies hash equal. The index is folded as high 32 bits XOR low 32 bits before the int cast;
     * index 7 contributes 7.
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
     * Equal when both are RMemoRealmProxy instances pointing at the same row index in a same-named
     * table of a Realm with the same path; field values, including id, are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RMemoRealmProxy aRMemo = (RMemoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRMemo.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRMemo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRMemo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
