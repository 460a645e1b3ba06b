/*
 * Maps the RVideo model onto the native table "class_RVideo", so each getter and setter reads or
 * writes a row column instead of a Java field. The nested column-info class turns column names
 * into native column indexes. Each accessor first pulls the realm, row and construction flags from
 * the shared object context, then calls checkIfValid before it touches the row. Static helpers
 * build the schema and the table, check an existing file against the model, import JSON, copy or
 * update unmanaged objects, insert through native calls, and make detached copies. Where links are
 * involved these helpers call into the RLike, RVideoFile and RComment proxies. Each helper passes
 * one cache through the whole call, so an object reached twice maps to one row or copy.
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
import kr.co.talvatix.android.couple.between.api.model.attachment.file.RVideoFile;
import kr.co.talvatix.android.couple.between.api.model.video.RVideo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RVideo: each accessor reads or writes the "class_RVideo" row instead of a Java field.
 */
public class RVideoRealmProxy extends RVideo
        implements RealmObjectProxy, RVideoRealmProxyInterface {

    /**
     * Holds the native index of each of the twelve RVideo columns, looked up by name, so accessors
     * can address columns by number. The numbers come from the table layout of the opened file,
     * not from the order in which the fields are declared here.
     */
    static final class RVideoColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each index is passed straight into Row and Table calls. A value resolved against a
         * different table layout would read or write the wrong column, which is why the
         * constructor and copyColumnInfoFrom always set all twelve together.
         */
        public long idIndex;
        public long referenceIndex;
        public long momentIdIndex;
        public long dateIndex;
        public long formIndex;
        public long commentCountIndex;
        public long createdTimeIndex;
        public long updatedTimeIndex;
        public long likeIndex;
        public long videoFileIndex;
        public long commentsIndex;
        public long commentsCountIndex;

        /**
         * Resolves every column through getValidColumnIndex, passing the realm path and the class
         * name along with each column name. It also records each name-to-index pair, so a lookup
         * by field name and a lookup through the public fields give the same numbers.
         */
        RVideoColumnInfo(String path, Table table) {
            // Initial capacity of twelve matches the number of columns recorded below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(12);
            this.idIndex = getValidColumnIndex(path, table, "RVideo", "id");
            indicesMap.put("id", this.idIndex);
            this.referenceIndex = getValidColumnIndex(path, table, "RVideo", "reference");
            indicesMap.put("reference", this.referenceIndex);
            this.momentIdIndex = getValidColumnIndex(path, table, "RVideo", "momentId");
            indicesMap.put("momentId", this.momentIdIndex);
            this.dateIndex = getValidColumnIndex(path, table, "RVideo", "date");
            indicesMap.put("date", this.dateIndex);
            this.formIndex = getValidColumnIndex(path, table, "RVideo", "form");
            indicesMap.put("form", this.formIndex);
            this.commentCountIndex = getValidColumnIndex(path, table, "RVideo", "commentCount");
            indicesMap.put("commentCount", this.commentCountIndex);
            this.createdTimeIndex = getValidColumnIndex(path, table, "RVideo", "createdTime");
            indicesMap.put("createdTime", this.createdTimeIndex);
            this.updatedTimeIndex = getValidColumnIndex(path, table, "RVideo", "updatedTime");
            indicesMap.put("updatedTime", this.updatedTimeIndex);
            this.likeIndex = getValidColumnIndex(path, table, "RVideo", "like");
            indicesMap.put("like", this.likeIndex);
            this.videoFileIndex = getValidColumnIndex(path, table, "RVideo", "videoFile");
            indicesMap.put("videoFile", this.videoFileIndex);
            this.commentsIndex = getValidColumnIndex(path, table, "RVideo", "comments");
            indicesMap.put("comments", this.commentsIndex);
            this.commentsCountIndex = getValidColumnIndex(path, table, "RVideo", "commentsCount");
            indicesMap.put("commentsCount", this.commentsCountIndex);
            // The name map is published only after all twelve lookups have returned.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index and the name map from another instance. The fields change in
         * place, so any proxy that holds this same instance in its columnInfo field reads the new
         * indexes on its next access. The cast throws ClassCastException if it is handed any other
         * ColumnInfo subclass.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RVideoColumnInfo otherInfo = (RVideoColumnInfo) other;
            this.idIndex = otherInfo.idIndex;
            this.referenceIndex = otherInfo.referenceIndex;
            this.momentIdIndex = otherInfo.momentIdIndex;
            this.dateIndex = otherInfo.dateIndex;
            this.formIndex = otherInfo.formIndex;
            this.commentCountIndex = otherInfo.commentCountIndex;
            this.createdTimeIndex = otherInfo.createdTimeIndex;
            this.updatedTimeIndex = otherInfo.updatedTimeIndex;
            this.likeIndex = otherInfo.likeIndex;
            this.videoFileIndex = otherInfo.videoFileIndex;
            this.commentsIndex = otherInfo.commentsIndex;
            this.commentsCountIndex = otherInfo.commentsCountIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Delegates to the inherited clone and narrows the result to this type, so callers do not
         * need their own cast.
         */
        @Override
        public final RVideoColumnInfo clone() {
            return (RVideoColumnInfo) super.clone();
        }
    }
    /**
     * Filled by injectObjectContext from the object context on first use. Every accessor reads its
     * column index from here, so it must match the table behind the row held in proxyState.
     */
    private RVideoColumnInfo columnInfo;
    /**
     * Null until injectObjectContext runs. After that it holds the realm, the row, the
     * accept-default flag, the excluded-field list and the under-construction flag that every
     * setter checks.
     */
    private ProxyState<RVideo> proxyState;
    /**
     * Caches the RealmList built on the first realmGet$comments call, so later calls return the
     * same wrapper instead of building a new one around the row's link list.
     */
    private RealmList<RComment> commentsRealmList;
    /**
     * Field names in declaration order, which is also the order initTable adds columns. The list
     * is wrapped unmodifiable in the static block, so callers of getFieldNames cannot change the
     * shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("reference");
        fieldNames.add("momentId");
        fieldNames.add("date");
        fieldNames.add("form");
        fieldNames.add("commentCount");
        fieldNames.add("createdTime");
        fieldNames.add("updatedTime");
        fieldNames.add("like");
        fieldNames.add("videoFile");
        fieldNames.add("comments");
        fieldNames.add("commentsCount");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The RVideo superclass constructor runs before this body. If it calls any overridden setter,
     * that setter has already injected the context, which is why the null check is here. Until
     * setConstructionFinished is called, setters treat every write as a default value and take
     * their under-construction branch.
     */
    RVideoRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, accept-default flag and excluded-field list from the
     * shared context into a fresh ProxyState. It only yields a usable proxy while a caller has set
     * that context, as createOrUpdateUsingJsonObject and copyOrUpdate do around 'new
     * RVideoRealmProxy()'.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RVideoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RVideo>(RVideo.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter follows the same order. It injects the context if that has not happened yet,
     * calls checkIfValid on the realm, which throws if the realm cannot be used, and then reads
     * the column through its cached index.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // initTable creates the id column as NOT_NULLABLE and validateTable rejects a nullable
        // one, so a stored row yields a string here.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * The primary key can only be set when the row is created. During construction the call
     * returns without writing. Once construction is finished it always throws after the realm
     * check, even if value equals the stored key.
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
        // Throwing instead of writing keeps the key of an existing row fixed. To give an object
        // another id, callers have to create a new row.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$reference() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.referenceIndex);
    }

    /**
     * Setter for a nullable string column. During construction it writes only when the context
     * accepts default values, and then through the Table call whose trailing true marks the write
     * as a default. After construction it writes through the Row, and null clears the column with
     * setNull.
     */
    public void realmSet$reference(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // copy passes false for accept-default to createObjectInternal, so values assigned by
            // the model constructor are dropped here. The columns then receive only what copy or
            // update writes afterwards.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The Table form needs the row's own index along with the column index, because it
            // addresses the cell through the table and not through the Row.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.referenceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.referenceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null is routed to setNull because the column was created NULLABLE. A non-null string
        // replaces whatever was stored before.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.referenceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.referenceIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$momentId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.momentIdIndex);
    }

    /**
     * Same construction and null handling as realmSet$reference, applied to the momentId column.
     */
    public void realmSet$momentId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.momentIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.momentIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.momentIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.momentIdIndex, value);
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
     * Same construction and null handling as realmSet$reference, applied to the date column, which
     * stores text rather than a date type.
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
    public String realmGet$form() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.formIndex);
    }

    /**
     * Same construction and null handling as realmSet$reference, applied to the form column.
     */
    public void realmSet$form(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.formIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.formIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.formIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.formIndex, value);
    }

    /**
     * Boxed getter: a null column returns null rather than 0. The stored 64-bit value is cast to
     * int, so for example a stored 4294967297 comes back as 1.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$commentCount() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.commentCountIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.commentCountIndex);
    }

    /**
     * Integer setter. A non-null value is unboxed and widened to long for setLong, and null clears
     * the column. The construction branch follows the same accept-default rule as the string
     * setters.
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

    /**
     * Same null check as commentCount but with no narrowing. The (long) cast leaves the value
     * unchanged before it is boxed into the Long return.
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
     * Long setter with the same construction, default and null rules as the other nullable
     * setters, writing into createdTime.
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

    /**
     * Mirrors realmGet$createdTime for the updatedTime column. A missing value is returned as
     * null, not 0.
     */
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
     * Same rules as realmSet$createdTime, writing into updatedTime.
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
     * Returns null when the link is empty. Otherwise it asks the realm for a managed RLike bound
     * to the linked row. Unlike comments, nothing is cached in this proxy, so the lookup runs on
     * every call.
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
     * Object links need more checks than scalars. During construction, a field named in the
     * excluded list is skipped, an unmanaged value is first copied into this realm, and the result
     * must then be valid and belong to this same realm instance before the link stores its row
     * index.
     */
    public void realmSet$like(RLike value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes 'like' when the JSON carries that key. This
            // stops the model's default from creating an RLike row that the JSON value would
            // replace straight away.
            if (proxyState.getExcludeFields$realm().contains("like")) {
                return;
            }
            // The cast to Realm is needed because copyToRealm is called on Realm rather than on
            // BaseRealm, so this branch only works when the proxy's realm is a Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.likeIndex);
                return;
            }
            // After any copy the value must still be valid and must come from this exact realm
            // instance; the check compares references, not paths. A link stores only a row index,
            // so it is only meaningful within one realm.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // The link stores the target's row index. The trailing true marks it as a default
            // write, matching the scalar setters' construction branch.
            row.getTable().setLink(columnInfo.likeIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Outside construction an unmanaged value is rejected rather than copied. Callers such as
        // copy and update pass objects that copyOrUpdate has already made managed.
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
        proxyState.getRow$realm().setLink(columnInfo.likeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same lookup as realmGet$like for the videoFile link. Null is returned when the link is
     * empty, and a managed RVideoFile otherwise.
     */
    @SuppressWarnings("cast")
    public RVideoFile realmGet$videoFile() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.videoFileIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RVideoFile.class, proxyState.getRow$realm().getLink(columnInfo.videoFileIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$like, applied to the videoFile link. The name is skipped when it is
     * in the excluded list, an unmanaged value is copied during construction, and afterwards only
     * valid managed objects from this realm are linked.
     */
    public void realmSet$videoFile(RVideoFile value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The JSON import adds 'videoFile' to the excluded list when the key is present, so
            // the JSON value alone decides the link.
            if (proxyState.getExcludeFields$realm().contains("videoFile")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.videoFileIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.videoFileIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.videoFileIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.videoFileIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Builds the RealmList over the row's LinkView on the first call and keeps it in
     * commentsRealmList. Later calls, and code that appends to the result, work on that same
     * wrapper.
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
     * During construction an unmanaged list is rebuilt: unmanaged items are copied into the realm,
     * while null and already-managed items are kept as they are. Unlike the scalar setters,
     * control then falls through to the common path. That path clears the stored links and re-adds
     * each element's row index after checking that the element is managed, valid and from this
     * realm.
     */
    public void realmSet$comments(RealmList<RComment> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // The accept-default and excluded-field checks return early, but a list that passes them
        // is written below by the same code used after construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("comments")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RComment> original = value;
                value = new RealmList<RComment>();
                for (RComment item : original) {
                    // Null and already-managed items are kept as they are; only unmanaged items
                    // become new rows through copyToRealm.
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
        // Stored links are cleared before any element is checked. If an element fails part way
        // through, the list keeps only the elements added before the failure.
        links.clear();
        // A null value leaves the link list empty instead of failing.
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
            // Links store target row indexes in the order of value, so a repeated element becomes
            // a repeated link.
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Non-nullable int column, so there is no null check. The stored long is cast to int, just as
     * in realmGet$commentCount.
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
     * Primitive setter, so there is no null branch. During construction the value is written as a
     * default only if the context accepts defaults.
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
     * Adds the RVideo entry to the schema only if it is missing, and otherwise returns the
     * existing entry. Linked classes are created first when absent, because a link property needs
     * the target's schema object. id is the only primary key, indexed and required, and
     * commentsCount is the only other required property.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RVideo")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RVideo");
            realmObjectSchema.add(new Property("id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("reference", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("momentId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("date", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("form", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("commentCount", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("createdTime", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("updatedTime", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            // The contains check keeps RLike from being created twice when several classes link to
            // it.
            if (!realmSchema.contains("RLike")) {
                RLikeRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("like", RealmFieldType.OBJECT, realmSchema.get("RLike")));
            if (!realmSchema.contains("RVideoFile")) {
                RVideoFileRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("videoFile", RealmFieldType.OBJECT, realmSchema.get("RVideoFile")));
            if (!realmSchema.contains("RComment")) {
                RCommentRealmProxy.createRealmObjectSchema(realmSchema);
            }
            // comments is a LIST property targeting RComment, unlike the two single-object links
            // above.
            realmObjectSchema.add(new Property("comments", RealmFieldType.LIST, realmSchema.get("RComment")));
            realmObjectSchema.add(new Property("commentsCount", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("RVideo");
    }

    /**
     * Creates class_RVideo with columns in the same order as FIELD_NAMES. Link target tables are
     * created first when absent, then id gets a search index and becomes the primary key. An
     * existing table is returned unchanged without checking its columns; validateTable does that
     * check.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RVideo")) {
            Table table = sharedRealm.getTable("class_RVideo");
            // Nullability mirrors the model: only id and commentsCount are NOT_NULLABLE, while the
            // strings and the boxed numbers accept null.
            table.addColumn(RealmFieldType.STRING, "id", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "reference", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "momentId", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "date", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "form", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "commentCount", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "createdTime", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "updatedTime", Table.NULLABLE);
            // addColumnLink needs the target table to exist, so the RLike table is initialised
            // first when it is missing.
            if (!sharedRealm.hasTable("class_RLike")) {
                RLikeRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "like", sharedRealm.getTable("class_RLike"));
            if (!sharedRealm.hasTable("class_RVideoFile")) {
                RVideoFileRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "videoFile", sharedRealm.getTable("class_RVideoFile"));
            if (!sharedRealm.hasTable("class_RComment")) {
                RCommentRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "comments", sharedRealm.getTable("class_RComment"));
            table.addColumn(RealmFieldType.INTEGER, "commentsCount", Table.NOT_NULLABLE);
            // The search index is added before setPrimaryKey, and validateTable later requires
            // both on the id column.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_RVideo");
    }

    /**
     * Checks an existing file against the model and throws RealmMigrationNeededException at the
     * first mismatch. The order is: table present, column count, primary key, then for each field
     * its presence, type and nullability, and for links also the target table. It returns the
     * column info that the proxies use.
     */
    public static RVideoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RVideo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RVideo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RVideo");
        final long columnCount = table.getColumnCount();
        // Fewer than 12 columns always fails. More than 12 fails unless allowExtraColumns is set,
        // in which case the surplus is only logged. For example, 14 columns with allowExtraColumns
        // true logs and carries on.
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
        // Maps each column name to its type for the checks below. Lookups are by name, so the
        // order of columns in the file does not matter.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks so that the primary key and nullability tests below
        // can address columns by index.
        final RVideoColumnInfo columnInfo = new RVideoColumnInfo(sharedRealm.getPath(), table);

        // The primary key must exist and must sit on the id column. Comparing indexes catches a
        // key that was moved to another field.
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
        // id must be non-nullable and must carry a search index, unlike the optional fields
        // checked after it.
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Each optional string or boxed number goes through the same three checks: the column
        // exists, it has the stored type, and it is nullable.
        if (!columnTypes.containsKey("reference")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'reference' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("reference") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'reference' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.referenceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'reference' is required. Either set @Required to field 'reference' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("momentId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'momentId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("momentId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'momentId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.momentIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'momentId' is required. Either set @Required to field 'momentId' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("form")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'form' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("form") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'form' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.formIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'form' is required. Either set @Required to field 'form' or migrate using RealmObjectSchema.setNullable().");
        }
        // commentCount and the two time fields are stored as INTEGER, the same column type whether
        // the model field is Integer or Long.
        if (!columnTypes.containsKey("commentCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'commentCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commentCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'commentCount' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.commentCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'commentCount' is required. Either set @Required to field 'commentCount' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("like")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'like' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("like") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RLike' for field 'like' in existing Realm file.");
        }
        // For link fields the target table must exist, and the column's link target must pass
        // hasSameSchema against class_RLike.
        if (!sharedRealm.hasTable("class_RLike")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RLike' for field 'like'");
        }
        Table table_like = sharedRealm.getTable("class_RLike");
        if (!table.getLinkTarget(columnInfo.likeIndex).hasSameSchema(table_like)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'like': '" + table.getLinkTarget(columnInfo.likeIndex).getName() + "' expected - was '" + table_like.getName() + "'");
        }
        if (!columnTypes.containsKey("videoFile")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'videoFile' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("videoFile") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RVideoFile' for field 'videoFile' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RVideoFile")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RVideoFile' for field 'videoFile'");
        }
        Table table_videoFile = sharedRealm.getTable("class_RVideoFile");
        if (!table.getLinkTarget(columnInfo.videoFileIndex).hasSameSchema(table_videoFile)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'videoFile': '" + table.getLinkTarget(columnInfo.videoFileIndex).getName() + "' expected - was '" + table_videoFile.getName() + "'");
        }
        // comments must be a LIST column whose link target matches class_RComment under the same
        // hasSameSchema test.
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
        if (!columnTypes.containsKey("commentsCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'commentsCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commentsCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'commentsCount' in existing Realm file.");
        }
        // commentsCount follows the same rule as id: a nullable column is rejected because the
        // model field is a primitive int.
        if (table.isColumnNullable(columnInfo.commentsCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'commentsCount' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'commentsCount' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    /**
     * Native table name used by initTable and validateTable: the class name prefixed with class_.
     */
    public static String getTableName() {
        return "class_RVideo";
    }

    /**
     * Returns the shared unmodifiable list built in the static block.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Imports one JSON object. With update it first looks for a row with the same id and wraps it;
     * otherwise, or when no row matches, it creates a row with the JSON id. Each field present in
     * the JSON is then written, explicit nulls clear it, and absent keys keep the current or
     * default value. Nested like, videoFile and comments go through their own proxies with the
     * same update flag.
     */
    @SuppressWarnings("cast")
    public static RVideo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link fields that the JSON will set itself, so a newly created row skips
        // their defaults. The capacity of 3 matches the three link fields.
        final List<String> excludeFields = new ArrayList<String>(3);
        RVideo obj = null;
        if (update) {
            Table table = realm.getTable(RVideo.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // A JSON null id is looked up with findFirstNull, while any other value is read with
            // getString and looked up as text.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set only around the constructor call and is cleared in finally.
                // The new proxy captures this row, and an exception cannot leave the context
                // filled for the next proxy built on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // false rejects default values, so the existing row keeps its stored data
                    // while the proxy is being built.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RVideo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RVideoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // No existing row was found, or update was false. The exclude list is filled first, then
        // the JSON must carry id, or an IllegalArgumentException is thrown.
        if (obj == null) {
            if (json.has("like")) {
                excludeFields.add("like");
            }
            if (json.has("videoFile")) {
                excludeFields.add("videoFile");
            }
            if (json.has("comments")) {
                excludeFields.add("comments");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // true accepts the model constructor's defaults except for the link fields in
                    // excludeFields. Those fields are set from the JSON further down.
                    obj = (io.realm.RVideoRealmProxy) realm.createObjectInternal(RVideo.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.RVideoRealmProxy) realm.createObjectInternal(RVideo.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Each scalar block follows one pattern: no key means no write, a JSON null writes null
        // through the setter, and any other value is converted with the matching org.json getter.
        if (json.has("reference")) {
            if (json.isNull("reference")) {
                ((RVideoRealmProxyInterface) obj).realmSet$reference(null);
            } else {
                ((RVideoRealmProxyInterface) obj).realmSet$reference((String) json.getString("reference"));
            }
        }
        if (json.has("momentId")) {
            if (json.isNull("momentId")) {
                ((RVideoRealmProxyInterface) obj).realmSet$momentId(null);
            } else {
                ((RVideoRealmProxyInterface) obj).realmSet$momentId((String) json.getString("momentId"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                ((RVideoRealmProxyInterface) obj).realmSet$date(null);
            } else {
                ((RVideoRealmProxyInterface) obj).realmSet$date((String) json.getString("date"));
            }
        }
        if (json.has("form")) {
            if (json.isNull("form")) {
                ((RVideoRealmProxyInterface) obj).realmSet$form(null);
            } else {
                ((RVideoRealmProxyInterface) obj).realmSet$form((String) json.getString("form"));
            }
        }
        // getInt accepts any value org.json can coerce to int, such as the string "3"; a value
        // that cannot be coerced throws JSONException.
        if (json.has("commentCount")) {
            if (json.isNull("commentCount")) {
                ((RVideoRealmProxyInterface) obj).realmSet$commentCount(null);
            } else {
                ((RVideoRealmProxyInterface) obj).realmSet$commentCount((int) json.getInt("commentCount"));
            }
        }
        if (json.has("createdTime")) {
            if (json.isNull("createdTime")) {
                ((RVideoRealmProxyInterface) obj).realmSet$createdTime(null);
            } else {
                ((RVideoRealmProxyInterface) obj).realmSet$createdTime((long) json.getLong("createdTime"));
            }
        }
        if (json.has("updatedTime")) {
            if (json.isNull("updatedTime")) {
                ((RVideoRealmProxyInterface) obj).realmSet$updatedTime(null);
            } else {
                ((RVideoRealmProxyInterface) obj).realmSet$updatedTime((long) json.getLong("updatedTime"));
            }
        }
        // A nested object is created or updated by its own proxy before it is linked. It comes
        // back managed, so the setter's post-construction path accepts it.
        if (json.has("like")) {
            if (json.isNull("like")) {
                ((RVideoRealmProxyInterface) obj).realmSet$like(null);
            } else {
                RLike likeObj = RLikeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("like"), update);
                ((RVideoRealmProxyInterface) obj).realmSet$like(likeObj);
            }
        }
        if (json.has("videoFile")) {
            if (json.isNull("videoFile")) {
                ((RVideoRealmProxyInterface) obj).realmSet$videoFile(null);
            } else {
                RVideoFile videoFileObj = RVideoFileRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("videoFile"), update);
                ((RVideoRealmProxyInterface) obj).realmSet$videoFile(videoFileObj);
            }
        }
        if (json.has("comments")) {
            if (json.isNull("comments")) {
                ((RVideoRealmProxyInterface) obj).realmSet$comments(null);
            } else {
                ((RVideoRealmProxyInterface) obj).realmGet$comments().clear();
                // The stored list is cleared just before this, so the JSON array replaces the
                // comments instead of extending them; an empty array leaves no comments.
                JSONArray array = json.getJSONArray("comments");
                for (int i = 0; i < array.length(); i++) {
                    RComment item = RCommentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RVideoRealmProxyInterface) obj).realmGet$comments().add(item);
                }
            }
        }
        // commentsCount rejects an explicit null because its column is not nullable. A missing key
        // leaves the current or default value.
        if (json.has("commentsCount")) {
            if (json.isNull("commentsCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'commentsCount' to null.");
            } else {
                ((RVideoRealmProxyInterface) obj).realmSet$commentsCount((int) json.getInt("commentsCount"));
            }
        }
        return obj;
    }

    /**
     * Reads one object from a stream into an unmanaged RVideo, then copies it into the realm in
     * one step at the end. Unknown keys are skipped, and id must be present with a non-null value.
     * Unlike the JSONObject path it never looks for an existing row; it always goes through
     * copyToRealm.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RVideo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The object stays unmanaged until the copyToRealm call after the whole object has been
        // read.
        RVideo obj = new RVideo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader does not stay
                    // positioned on it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((RVideoRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
                // Recorded so that the check after endObject can tell whether id appeared anywhere
                // in the object.
                jsonHasPrimaryKey = true;
            } else if (name.equals("reference")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RVideoRealmProxyInterface) obj).realmSet$reference(null);
                } else {
                    ((RVideoRealmProxyInterface) obj).realmSet$reference((String) reader.nextString());
                }
            } else if (name.equals("momentId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RVideoRealmProxyInterface) obj).realmSet$momentId(null);
                } else {
                    ((RVideoRealmProxyInterface) obj).realmSet$momentId((String) reader.nextString());
                }
            } else if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RVideoRealmProxyInterface) obj).realmSet$date(null);
                } else {
                    ((RVideoRealmProxyInterface) obj).realmSet$date((String) reader.nextString());
                }
            } else if (name.equals("form")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RVideoRealmProxyInterface) obj).realmSet$form(null);
                } else {
                    ((RVideoRealmProxyInterface) obj).realmSet$form((String) reader.nextString());
                }
            } else if (name.equals("commentCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RVideoRealmProxyInterface) obj).realmSet$commentCount(null);
                } else {
                    ((RVideoRealmProxyInterface) obj).realmSet$commentCount((int) reader.nextInt());
                }
            } else if (name.equals("createdTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RVideoRealmProxyInterface) obj).realmSet$createdTime(null);
                } else {
                    ((RVideoRealmProxyInterface) obj).realmSet$createdTime((long) reader.nextLong());
                }
            } else if (name.equals("updatedTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RVideoRealmProxyInterface) obj).realmSet$updatedTime(null);
                } else {
                    ((RVideoRealmProxyInterface) obj).realmSet$updatedTime((long) reader.nextLong());
                }
            } else if (name.equals("like")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RVideoRealmProxyInterface) obj).realmSet$like(null);
                } else {
                    // The nested object is read from the same reader by its own proxy, which
                    // consumes the whole nested object before control returns here.
                    RLike likeObj = RLikeRealmProxy.createUsingJsonStream(realm, reader);
                    ((RVideoRealmProxyInterface) obj).realmSet$like(likeObj);
                }
            } else if (name.equals("videoFile")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RVideoRealmProxyInterface) obj).realmSet$videoFile(null);
                } else {
                    RVideoFile videoFileObj = RVideoFileRealmProxy.createUsingJsonStream(realm, reader);
                    ((RVideoRealmProxyInterface) obj).realmSet$videoFile(videoFileObj);
                }
            } else if (name.equals("comments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RVideoRealmProxyInterface) obj).realmSet$comments(null);
                } else {
                    ((RVideoRealmProxyInterface) obj).realmSet$comments(new RealmList<RComment>());
                    // A fresh empty list was set just before, so realmGet$comments has a list to
                    // append to. Elements are read one by one until the array ends.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RComment item = RCommentRealmProxy.createUsingJsonStream(realm, reader);
                        ((RVideoRealmProxyInterface) obj).realmGet$comments().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("commentsCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'commentsCount' to null.");
                } else {
                    ((RVideoRealmProxyInterface) obj).realmSet$commentsCount((int) reader.nextInt());
                }
            } else {
                // An unknown name is skipped together with its whole value, including any nested
                // object or array.
                reader.skipValue();
            }
        }
        reader.endObject();
        // This check runs only after the whole object has been consumed, so a missing id fails
        // after every other field was read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The returned managed object replaces the local unmanaged one and is what the caller
        // receives.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Entry point for copying a model into the realm. Objects from another thread are rejected,
     * and an object already in a realm with the same path is returned as is. The cache returns the
     * copy already made for an object in this call. With update, a row with the same id is updated
     * in place; otherwise a new row is created through copy.
     */
    public static RVideo copyOrUpdate(Realm realm, RVideo object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The match is by path, not by instance, so a managed object from another Realm instance
        // on the same thread and file is returned unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed proxy for the whole call tree, so an
        // object reached along two paths is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RVideo) cachedRealmObject;
        } else {
            RVideo realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RVideo.class);
                long pkColumnIndex = table.getPrimaryKey();
                String value = ((RVideoRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RVideo.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.RVideoRealmProxy();
                        // The proxy is cached before update runs, so a nested object that leads
                        // back to this source resolves to the row that was found.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row matched, so control falls back to copy. copy still receives the
                    // caller's update flag and passes it on to nested objects.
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
     * Creates the row keyed by id with defaults rejected and registers it in the cache before
     * following any links. It then copies the scalars, the two links and each list item; links
     * reuse cached copies or go through the target proxy's copyOrUpdate.
     */
    public static RVideo copy(Realm realm, RVideo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RVideo) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RVideo realmObject = realm.createObjectInternal(RVideo.class, ((RVideoRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // Registering before recursing lets a child that refers back to this RVideo receive
            // this row instead of creating a second one.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RVideoRealmProxyInterface) realmObject).realmSet$reference(((RVideoRealmProxyInterface) newObject).realmGet$reference());
            ((RVideoRealmProxyInterface) realmObject).realmSet$momentId(((RVideoRealmProxyInterface) newObject).realmGet$momentId());
            ((RVideoRealmProxyInterface) realmObject).realmSet$date(((RVideoRealmProxyInterface) newObject).realmGet$date());
            ((RVideoRealmProxyInterface) realmObject).realmSet$form(((RVideoRealmProxyInterface) newObject).realmGet$form());
            ((RVideoRealmProxyInterface) realmObject).realmSet$commentCount(((RVideoRealmProxyInterface) newObject).realmGet$commentCount());
            ((RVideoRealmProxyInterface) realmObject).realmSet$createdTime(((RVideoRealmProxyInterface) newObject).realmGet$createdTime());
            ((RVideoRealmProxyInterface) realmObject).realmSet$updatedTime(((RVideoRealmProxyInterface) newObject).realmGet$updatedTime());
            // A null link is written as null explicitly, so the new row ends up with no link
            // rather than keeping any value from construction.
            RLike likeObj = ((RVideoRealmProxyInterface) newObject).realmGet$like();
            if (likeObj != null) {
                RLike cachelike = (RLike) cache.get(likeObj);
                if (cachelike != null) {
                    ((RVideoRealmProxyInterface) realmObject).realmSet$like(cachelike);
                } else {
                    ((RVideoRealmProxyInterface) realmObject).realmSet$like(RLikeRealmProxy.copyOrUpdate(realm, likeObj, update, cache));
                }
            } else {
                ((RVideoRealmProxyInterface) realmObject).realmSet$like(null);
            }
            RVideoFile videoFileObj = ((RVideoRealmProxyInterface) newObject).realmGet$videoFile();
            if (videoFileObj != null) {
                RVideoFile cachevideoFile = (RVideoFile) cache.get(videoFileObj);
                if (cachevideoFile != null) {
                    ((RVideoRealmProxyInterface) realmObject).realmSet$videoFile(cachevideoFile);
                } else {
                    ((RVideoRealmProxyInterface) realmObject).realmSet$videoFile(RVideoFileRealmProxy.copyOrUpdate(realm, videoFileObj, update, cache));
                }
            } else {
                ((RVideoRealmProxyInterface) realmObject).realmSet$videoFile(null);
            }
            // The new row's list starts empty because defaults were rejected, so items are only
            // appended here and nothing is cleared.
            RealmList<RComment> commentsList = ((RVideoRealmProxyInterface) newObject).realmGet$comments();
            RealmList<RComment> commentsRealmList = ((RVideoRealmProxyInterface) realmObject).realmGet$comments();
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
            ((RVideoRealmProxyInterface) realmObject).realmSet$commentsCount(((RVideoRealmProxyInterface) newObject).realmGet$commentsCount());
            // The scalars, links and list now match newObject, and the row's id was fixed at
            // creation.
            return realmObject;
        }
    }

    /**
     * Writes the object straight through native table calls without creating proxies, and returns
     * its row index. If a row with the same id already exists, throwDuplicatePrimaryKeyException
     * is called. Null scalars and null links are skipped, leaving those columns as the new row has
     * them.
     */
    public static long insert(Realm realm, RVideo object, Map<RealmModel,Long> cache) {
        // An object already managed by this same file is not written again; its current row index
        // is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RVideo.class);
        long tableNativePtr = table.getNativeTablePointer();
        RVideoColumnInfo columnInfo = (RVideoColumnInfo) realm.schema.getColumnInfo(RVideo.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RVideoRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before any link is followed, so a nested insert that reaches this object again
        // reuses rowIndex instead of inserting twice.
        cache.put(object, rowIndex);
        String referenceValue = ((RVideoRealmProxyInterface) object).realmGet$reference();
        if (referenceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referenceIndex, rowIndex, referenceValue, false);
        }
        String momentIdValue = ((RVideoRealmProxyInterface) object).realmGet$momentId();
        if (momentIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.momentIdIndex, rowIndex, momentIdValue, false);
        }
        String dateValue = ((RVideoRealmProxyInterface) object).realmGet$date();
        if (dateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, dateValue, false);
        }
        String formValue = ((RVideoRealmProxyInterface) object).realmGet$form();
        if (formValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formIndex, rowIndex, formValue, false);
        }
        // Read as Number so that longValue widens the boxed Integer for nativeSetLong, the same
        // call used for the Long fields.
        Number commentCountValue = ((RVideoRealmProxyInterface) object).realmGet$commentCount();
        if (commentCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.commentCountIndex, rowIndex, commentCountValue.longValue(), false);
        }
        Number createdTimeValue = ((RVideoRealmProxyInterface) object).realmGet$createdTime();
        if (createdTimeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, createdTimeValue.longValue(), false);
        }
        Number updatedTimeValue = ((RVideoRealmProxyInterface) object).realmGet$updatedTime();
        if (updatedTimeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimeIndex, rowIndex, updatedTimeValue.longValue(), false);
        }

        RLike likeObj = ((RVideoRealmProxyInterface) object).realmGet$like();
        if (likeObj != null) {
            // A cache hit means this RLike was already inserted in the current batch, so only its
            // row index is needed.
            Long cachelike = cache.get(likeObj);
            if (cachelike == null) {
                cachelike = RLikeRealmProxy.insert(realm, likeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.likeIndex, rowIndex, cachelike, false);
        }

        RVideoFile videoFileObj = ((RVideoRealmProxyInterface) object).realmGet$videoFile();
        if (videoFileObj != null) {
            Long cachevideoFile = cache.get(videoFileObj);
            if (cachevideoFile == null) {
                cachevideoFile = RVideoFileRealmProxy.insert(realm, videoFileObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.videoFileIndex, rowIndex, cachevideoFile, false);
        }

        RealmList<RComment> commentsList = ((RVideoRealmProxyInterface) object).realmGet$comments();
        if (commentsList != null) {
            // The native link view is opened for this row, filled in list order and closed after
            // the loop.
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
        // commentsCount is a primitive, so it is written every time, including the value 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.commentsCountIndex, rowIndex, ((RVideoRealmProxyInterface) object).realmGet$commentsCount(), false);
        return rowIndex;
    }

    /**
     * Shares one cache across the whole iterator. Objects that repeat in the input, or that were
     * already inserted as children of earlier objects, are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RVideo object = (RVideo) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Works like insert but reuses a row with a matching id instead of failing. Every column is
     * written, with nulls set and empty links cleared, so the stored row reflects the object
     * completely.
     */
    public static long insertOrUpdate(Realm realm, RVideo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RVideo.class);
        long tableNativePtr = table.getNativeTablePointer();
        RVideoColumnInfo columnInfo = (RVideoColumnInfo) realm.schema.getColumnInfo(RVideo.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RVideoRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // No existing row, so a new one is created with the key; the column writes below fill
            // it.
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        String referenceValue = ((RVideoRealmProxyInterface) object).realmGet$reference();
        if (referenceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referenceIndex, rowIndex, referenceValue, false);
        } else {
            // Unlike insert, a null here overwrites any previous value, because the row may
            // already hold data.
            Table.nativeSetNull(tableNativePtr, columnInfo.referenceIndex, rowIndex, false);
        }
        String momentIdValue = ((RVideoRealmProxyInterface) object).realmGet$momentId();
        if (momentIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.momentIdIndex, rowIndex, momentIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.momentIdIndex, rowIndex, false);
        }
        String dateValue = ((RVideoRealmProxyInterface) object).realmGet$date();
        if (dateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, dateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }
        String formValue = ((RVideoRealmProxyInterface) object).realmGet$form();
        if (formValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formIndex, rowIndex, formValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.formIndex, rowIndex, false);
        }
        Number commentCountValue = ((RVideoRealmProxyInterface) object).realmGet$commentCount();
        if (commentCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.commentCountIndex, rowIndex, commentCountValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentCountIndex, rowIndex, false);
        }
        Number createdTimeValue = ((RVideoRealmProxyInterface) object).realmGet$createdTime();
        if (createdTimeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, createdTimeValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        Number updatedTimeValue = ((RVideoRealmProxyInterface) object).realmGet$updatedTime();
        if (updatedTimeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimeIndex, rowIndex, updatedTimeValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedTimeIndex, rowIndex, false);
        }

        RLike likeObj = ((RVideoRealmProxyInterface) object).realmGet$like();
        if (likeObj != null) {
            Long cachelike = cache.get(likeObj);
            if (cachelike == null) {
                cachelike = RLikeRealmProxy.insertOrUpdate(realm, likeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.likeIndex, rowIndex, cachelike, false);
        } else {
            // A null link clears an existing link, where insert would have left the column
            // untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.likeIndex, rowIndex);
        }

        RVideoFile videoFileObj = ((RVideoRealmProxyInterface) object).realmGet$videoFile();
        if (videoFileObj != null) {
            Long cachevideoFile = cache.get(videoFileObj);
            if (cachevideoFile == null) {
                cachevideoFile = RVideoFileRealmProxy.insertOrUpdate(realm, videoFileObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.videoFileIndex, rowIndex, cachevideoFile, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.videoFileIndex, rowIndex);
        }

        // The list is cleared even when the object's list is null, so a null list leaves the row
        // with no comments, and the pointer is closed in both cases.
        long commentsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.commentsIndex, rowIndex);
        LinkView.nativeClear(commentsNativeLinkViewPtr);
        RealmList<RComment> commentsList = ((RVideoRealmProxyInterface) object).realmGet$comments();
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
        Table.nativeSetLong(tableNativePtr, columnInfo.commentsCountIndex, rowIndex, ((RVideoRealmProxyInterface) object).realmGet$commentsCount(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate; it shares one cache and skips objects that are already in it.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RVideo object = (RVideo) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth, and returns null beyond maxDepth or for null
     * input. For example, with maxDepth 0 the copy gets all scalars, while like and videoFile come
     * back null (their depth 1 is over 0) and comments is set to null.
     */
    public static RVideo createDetachedCopy(RVideo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RVideo unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so its links reach at least as
                // deep; the earlier copy is reused as is.
                return (RVideo) cachedObject.object;
            } else {
                // Seen before only at a deeper level, so its links were cut shorter. The same
                // object is refilled from this shallower depth and the new minimum is recorded;
                // for example, first reached at depth 2 and now at depth 1, its children are
                // copied again at depth 2.
                unmanagedObject = (RVideo) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RVideo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RVideoRealmProxyInterface) unmanagedObject).realmSet$id(((RVideoRealmProxyInterface) realmObject).realmGet$id());
        ((RVideoRealmProxyInterface) unmanagedObject).realmSet$reference(((RVideoRealmProxyInterface) realmObject).realmGet$reference());
        ((RVideoRealmProxyInterface) unmanagedObject).realmSet$momentId(((RVideoRealmProxyInterface) realmObject).realmGet$momentId());
        ((RVideoRealmProxyInterface) unmanagedObject).realmSet$date(((RVideoRealmProxyInterface) realmObject).realmGet$date());
        ((RVideoRealmProxyInterface) unmanagedObject).realmSet$form(((RVideoRealmProxyInterface) realmObject).realmGet$form());
        ((RVideoRealmProxyInterface) unmanagedObject).realmSet$commentCount(((RVideoRealmProxyInterface) realmObject).realmGet$commentCount());
        ((RVideoRealmProxyInterface) unmanagedObject).realmSet$createdTime(((RVideoRealmProxyInterface) realmObject).realmGet$createdTime());
        ((RVideoRealmProxyInterface) unmanagedObject).realmSet$updatedTime(((RVideoRealmProxyInterface) realmObject).realmGet$updatedTime());

        // Deep copy of like
        ((RVideoRealmProxyInterface) unmanagedObject).realmSet$like(RLikeRealmProxy.createDetachedCopy(((RVideoRealmProxyInterface) realmObject).realmGet$like(), currentDepth + 1, maxDepth, cache));

        // Deep copy of videoFile
        ((RVideoRealmProxyInterface) unmanagedObject).realmSet$videoFile(RVideoFileRealmProxy.createDetachedCopy(((RVideoRealmProxyInterface) realmObject).realmGet$videoFile(), currentDepth + 1, maxDepth, cache));

        // Deep copy of comments
        if (currentDepth == maxDepth) {
            ((RVideoRealmProxyInterface) unmanagedObject).realmSet$comments(null);
        } else {
            // The managed list is read only when depth allows, and each item is copied one level
            // deeper through the shared cache.
            RealmList<RComment> managedcommentsList = ((RVideoRealmProxyInterface) realmObject).realmGet$comments();
            RealmList<RComment> unmanagedcommentsList = new RealmList<RComment>();
            ((RVideoRealmProxyInterface) unmanagedObject).realmSet$comments(unmanagedcommentsList);
            // All items share nextDepth, so a comment list at depth d holds copies made at depth d
            // + 1.
            int nextDepth = currentDepth + 1;
            int size = managedcommentsList.size();
            for (int i = 0; i < size; i++) {
                RComment item = RCommentRealmProxy.createDetachedCopy(managedcommentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcommentsList.add(item);
            }
        }
        ((RVideoRealmProxyInterface) unmanagedObject).realmSet$commentsCount(((RVideoRealmProxyInterface) realmObject).realmGet$commentsCount());
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the existing managed row from newObject except id. Links and list
     * items go through copyOrUpdate with update forced to true, so nested objects with matching
     * keys are updated too.
     */
    static RVideo update(Realm realm, RVideo realmObject, RVideo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RVideoRealmProxyInterface) realmObject).realmSet$reference(((RVideoRealmProxyInterface) newObject).realmGet$reference());
        ((RVideoRealmProxyInterface) realmObject).realmSet$momentId(((RVideoRealmProxyInterface) newObject).realmGet$momentId());
        ((RVideoRealmProxyInterface) realmObject).realmSet$date(((RVideoRealmProxyInterface) newObject).realmGet$date());
        ((RVideoRealmProxyInterface) realmObject).realmSet$form(((RVideoRealmProxyInterface) newObject).realmGet$form());
        ((RVideoRealmProxyInterface) realmObject).realmSet$commentCount(((RVideoRealmProxyInterface) newObject).realmGet$commentCount());
        ((RVideoRealmProxyInterface) realmObject).realmSet$createdTime(((RVideoRealmProxyInterface) newObject).realmGet$createdTime());
        ((RVideoRealmProxyInterface) realmObject).realmSet$updatedTime(((RVideoRealmProxyInterface) newObject).realmGet$updatedTime());
        // A null like on newObject clears the stored link, so update copies absence as well as
        // values.
        RLike likeObj = ((RVideoRealmProxyInterface) newObject).realmGet$like();
        if (likeObj != null) {
            RLike cachelike = (RLike) cache.get(likeObj);
            if (cachelike != null) {
                ((RVideoRealmProxyInterface) realmObject).realmSet$like(cachelike);
            } else {
                ((RVideoRealmProxyInterface) realmObject).realmSet$like(RLikeRealmProxy.copyOrUpdate(realm, likeObj, true, cache));
            }
        } else {
            ((RVideoRealmProxyInterface) realmObject).realmSet$like(null);
        }
        RVideoFile videoFileObj = ((RVideoRealmProxyInterface) newObject).realmGet$videoFile();
        if (videoFileObj != null) {
            RVideoFile cachevideoFile = (RVideoFile) cache.get(videoFileObj);
            if (cachevideoFile != null) {
                ((RVideoRealmProxyInterface) realmObject).realmSet$videoFile(cachevideoFile);
            } else {
                ((RVideoRealmProxyInterface) realmObject).realmSet$videoFile(RVideoFileRealmProxy.copyOrUpdate(realm, videoFileObj, true, cache));
            }
        } else {
            ((RVideoRealmProxyInterface) realmObject).realmSet$videoFile(null);
        }
        RealmList<RComment> commentsList = ((RVideoRealmProxyInterface) newObject).realmGet$comments();
        RealmList<RComment> commentsRealmList = ((RVideoRealmProxyInterface) realmObject).realmGet$comments();
        // Clearing first makes the stored list match newObject's list; a null list leaves it
        // empty.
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
        ((RVideoRealmProxyInterface) realmObject).realmSet$commentsCount(((RVideoRealmProxyInterface) newObject).realmGet$commentsCount());
        // Returns the same managed instance it received, now holding newObject's values.
        return realmObject;
    }

    /**
     * Prints each field, but link fields only as their class name or null, and the comments list
     * only as its size, for example RealmList<RComment>[3]. It returns "Invalid object" when
     * isValid is false, for example after the row was deleted.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RVideo = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reference:");
        stringBuilder.append(realmGet$reference() != null ? realmGet$reference() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{momentId:");
        stringBuilder.append(realmGet$momentId() != null ? realmGet$momentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{form:");
        stringBuilder.append(realmGet$form() != null ? realmGet$form() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentCount:");
        stringBuilder.append(realmGet$commentCount() != null ? realmGet$commentCount() : "null");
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
        stringBuilder.append("{like:");
        stringBuilder.append(realmGet$like() != null ? "RLike" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoFile:");
        stringBuilder.append(realmGet$videoFile() != null ? "RVideoFile" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comments:");
        stringBuilder.append("RealmList<RComment>[").append(realmGet$comments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentsCount:");
        stringBuilder.append(realmGet$commentsCount());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets copy helpers and other proxies reach this object's realm and row through the
     * RealmObjectProxy interface.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and row index, so two proxies for the same row hash equal.
     * The row index is folded into 32 bits by XOR of its halves; for index 5 the high half is 0,
     * which gives 5.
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
     * Equality is by stored row, not by field values: the same realm path, the same table name and
     * the same row index. Objects of any other class, including an unmanaged RVideo, are never
     * equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RVideoRealmProxy aRVideo = (RVideoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRVideo.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRVideo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRVideo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
