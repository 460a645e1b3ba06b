/*
 * Maps the photo model onto "class_RPhoto", a 20-column table keyed by the non-null, indexed
 * string "id". Scalar columns are read and written straight through the proxy's row, while
 * "images" and "comments" are link lists into the image and comment tables and "like", "location"
 * and "palette" are single links to their tables. The static side builds the schema and table
 * (creating linked tables first), validates an existing file, and builds objects from JSON. It
 * also copies, inserts or updates whole object graphs, recursing into the linked proxies' matching
 * methods and threading one cache map through so an object met twice maps to one row. Primary-key
 * lookups on "id" decide whether a write updates an existing row or creates a new one.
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
import kr.co.talvatix.android.couple.between.api.model.attachment.RImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.RLike;
import kr.co.talvatix.android.couple.between.api.model.attachment.RPalette;
import kr.co.talvatix.android.couple.between.api.model.photo.RPhoto;
import kr.co.talvatix.android.couple.between.api.model.place.RGeolocation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RPhoto: each accessor reads or writes the "class_RPhoto" row instead of a Java field.
 */
public class RPhotoRealmProxy extends RPhoto
        implements RealmObjectProxy, RPhotoRealmProxyInterface {

    /**
     * Caches the column index of all twenty fields for this table, resolved by name once and
     * shared by every proxy of the class. Each typed field is paired with an entry of the same
     * name in the base indices map.
     */
    static final class RPhotoColumnInfo extends ColumnInfo
            implements Cloneable {

        public long commentCountIndex;
        public long dateIndex;
        public long createdTimeIndex;
        public long updatedTimeIndex;
        public long imagesIndex;
        public long commentsCountIndex;
        public long commentsIndex;
        public long likeIndex;
        public long storyIdIndex;
        public long baseUrlIndex;
        public long sourceIndex;
        public long momentIdIndex;
        public long referenceIndex;
        public long nameIndex;
        public long widthIndex;
        public long locationIndex;
        public long fromIndex;
        public long paletteIndex;
        public long idIndex;
        public long heightIndex;

        /**
         * Resolves every field's column by name against the live table, so the physical column
         * order in the file does not matter. Each index goes into both its typed field and the map
         * passed to setIndicesMap. The map is sized for exactly the twenty entries added.
         */
        RPhotoColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(20);
            this.commentCountIndex = getValidColumnIndex(path, table, "RPhoto", "commentCount");
            indicesMap.put("commentCount", this.commentCountIndex);
            this.dateIndex = getValidColumnIndex(path, table, "RPhoto", "date");
            indicesMap.put("date", this.dateIndex);
            this.createdTimeIndex = getValidColumnIndex(path, table, "RPhoto", "createdTime");
            indicesMap.put("createdTime", this.createdTimeIndex);
            this.updatedTimeIndex = getValidColumnIndex(path, table, "RPhoto", "updatedTime");
            indicesMap.put("updatedTime", this.updatedTimeIndex);
            this.imagesIndex = getValidColumnIndex(path, table, "RPhoto", "images");
            indicesMap.put("images", this.imagesIndex);
            this.commentsCountIndex = getValidColumnIndex(path, table, "RPhoto", "commentsCount");
            indicesMap.put("commentsCount", this.commentsCountIndex);
            this.commentsIndex = getValidColumnIndex(path, table, "RPhoto", "comments");
            indicesMap.put("comments", this.commentsIndex);
            this.likeIndex = getValidColumnIndex(path, table, "RPhoto", "like");
            indicesMap.put("like", this.likeIndex);
            this.storyIdIndex = getValidColumnIndex(path, table, "RPhoto", "storyId");
            indicesMap.put("storyId", this.storyIdIndex);
            this.baseUrlIndex = getValidColumnIndex(path, table, "RPhoto", "baseUrl");
            indicesMap.put("baseUrl", this.baseUrlIndex);
            this.sourceIndex = getValidColumnIndex(path, table, "RPhoto", "source");
            indicesMap.put("source", this.sourceIndex);
            this.momentIdIndex = getValidColumnIndex(path, table, "RPhoto", "momentId");
            indicesMap.put("momentId", this.momentIdIndex);
            this.referenceIndex = getValidColumnIndex(path, table, "RPhoto", "reference");
            indicesMap.put("reference", this.referenceIndex);
            this.nameIndex = getValidColumnIndex(path, table, "RPhoto", "name");
            indicesMap.put("name", this.nameIndex);
            this.widthIndex = getValidColumnIndex(path, table, "RPhoto", "width");
            indicesMap.put("width", this.widthIndex);
            this.locationIndex = getValidColumnIndex(path, table, "RPhoto", "location");
            indicesMap.put("location", this.locationIndex);
            this.fromIndex = getValidColumnIndex(path, table, "RPhoto", "from");
            indicesMap.put("from", this.fromIndex);
            this.paletteIndex = getValidColumnIndex(path, table, "RPhoto", "palette");
            indicesMap.put("palette", this.paletteIndex);
            this.idIndex = getValidColumnIndex(path, table, "RPhoto", "id");
            indicesMap.put("id", this.idIndex);
            this.heightIndex = getValidColumnIndex(path, table, "RPhoto", "height");
            indicesMap.put("height", this.heightIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Copies all twenty indices in place from another RPhotoColumnInfo, then replaces the
         * indices map. Proxies already holding this instance read the new values without being
         * rebuilt. A ColumnInfo of another subclass fails the cast.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RPhotoColumnInfo otherInfo = (RPhotoColumnInfo) other;
            this.commentCountIndex = otherInfo.commentCountIndex;
            this.dateIndex = otherInfo.dateIndex;
            this.createdTimeIndex = otherInfo.createdTimeIndex;
            this.updatedTimeIndex = otherInfo.updatedTimeIndex;
            this.imagesIndex = otherInfo.imagesIndex;
            this.commentsCountIndex = otherInfo.commentsCountIndex;
            this.commentsIndex = otherInfo.commentsIndex;
            this.likeIndex = otherInfo.likeIndex;
            this.storyIdIndex = otherInfo.storyIdIndex;
            this.baseUrlIndex = otherInfo.baseUrlIndex;
            this.sourceIndex = otherInfo.sourceIndex;
            this.momentIdIndex = otherInfo.momentIdIndex;
            this.referenceIndex = otherInfo.referenceIndex;
            this.nameIndex = otherInfo.nameIndex;
            this.widthIndex = otherInfo.widthIndex;
            this.locationIndex = otherInfo.locationIndex;
            this.fromIndex = otherInfo.fromIndex;
            this.paletteIndex = otherInfo.paletteIndex;
            this.idIndex = otherInfo.idIndex;
            this.heightIndex = otherInfo.heightIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the base clone to the photo type for callers that need the typed index fields.
         */
        @Override
        public final RPhotoColumnInfo clone() {
            return (RPhotoColumnInfo) super.clone();
        }
    }
    /**
     * Column indices used by every accessor; assigned only in injectObjectContext.
     */
    private RPhotoColumnInfo columnInfo;
    /**
     * Realm, row and construction state of this proxy; null until injectObjectContext runs, which
     * every accessor checks for first.
     */
    private ProxyState<RPhoto> proxyState;
    /**
     * Lazily created wrapper over the images link list. It is kept so repeated realmGet$images
     * calls return the same RealmList instance instead of building a new one each time.
     */
    private RealmList<RImage> imagesRealmList;
    /**
     * Lazily created wrapper over the comments link list, cached for the same reason as
     * imagesRealmList.
     */
    private RealmList<RComment> commentsRealmList;
    /**
     * Field names in the same order as initTable creates the columns; the list is unmodifiable
     * because it is shared.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("commentCount");
        fieldNames.add("date");
        fieldNames.add("createdTime");
        fieldNames.add("updatedTime");
        fieldNames.add("images");
        fieldNames.add("commentsCount");
        fieldNames.add("comments");
        fieldNames.add("like");
        fieldNames.add("storyId");
        fieldNames.add("baseUrl");
        fieldNames.add("source");
        fieldNames.add("momentId");
        fieldNames.add("reference");
        fieldNames.add("name");
        fieldNames.add("width");
        fieldNames.add("location");
        fieldNames.add("from");
        fieldNames.add("palette");
        fieldNames.add("id");
        fieldNames.add("height");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private; proxies are created by the library after it fills BaseRealm.objectContext.
     * The superclass constructor may already have triggered injectObjectContext through a setter,
     * so the null check avoids replacing that state. setConstructionFinished ends the phase in
     * which setters treat calls as field defaults.
     */
    RPhotoRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, ColumnInfo, default-value flag and excluded-field list out of
     * BaseRealm.objectContext. The context is only meaningful between the caller's set() and
     * clear(), as in createOrUpdateUsingJsonObject and copyOrUpdate, so a proxy must be
     * constructed inside that window.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RPhotoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RPhoto>(RPhoto.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Nullable integer column read as a long and narrowed to int; the isNull test comes first
     * because getLong cannot represent null.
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
     * Setters share one pattern. During construction they either drop the call (defaults refused)
     * or write through the table's default-value form. After construction they validate the Realm
     * and then write null or the value to the row.
     */
    public void realmSet$commentCount(Integer value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // True only while the model's constructor is running its field initializers; the
        // default-value flag from the context decides whether those initial values reach the row.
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

        // checkIfValid comes before the write so a closed Realm or wrong-thread access throws
        // before the row is modified.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentCountIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.commentCountIndex, value);
    }

    /**
     * Nullable string column; a stored null is returned as null with no separate check because
     * getString can return null directly.
     */
    @SuppressWarnings("cast")
    public String realmGet$date() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateIndex);
    }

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

    /**
     * Like realmGet$commentCount, but the column is exposed as a Long, so the long read from the
     * row is returned without narrowing.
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
     * Writes the Long through setLong, or null through setNull, following the shared setter
     * pattern.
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
     * Same nullable-Long read as createdTime, using the updatedTime column.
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
     * Link lists are never null on a managed photo. The first call wraps the row's LinkView in a
     * RealmList bound to this Realm, and later calls reuse it, so changes made through one
     * returned list are visible through the next.
     */
    @Override
    public RealmList<RImage> realmGet$images() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (imagesRealmList != null) {
            return imagesRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.imagesIndex);
            imagesRealmList = new RealmList<RImage>(RImage.class, linkView, proxyState.getRealm$realm());
            return imagesRealmList;
        }
    }

    /**
     * Replaces the whole images link list with the given elements, or empties it for null. During
     * construction the call is skipped when defaults are refused or when "images" is in the
     * excluded-field list. Unmanaged elements are first copied into this Realm. Unlike scalar
     * setters, the construction branch does not return and falls through to the write below.
     */
    public void realmSet$images(RealmList<RImage> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Callers building from JSON exclude link fields the input will fill, so a default
            // list from the model's constructor does not create rows that are replaced
            // immediately.
            if (proxyState.getExcludeFields$realm().contains("images")) {
                return;
            }
            // An unmanaged list given as a default is rebuilt into a new list in which each
            // unmanaged element has been copied into this Realm, while managed elements are kept
            // as they are. The loop below can then link every element by row index.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RImage> original = value;
                value = new RealmList<RImage>();
                for (RImage item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.imagesIndex);
        // Clearing before adding makes this a full replacement: a list of three images set over a
        // list of five leaves exactly three links.
        links.clear();
        if (value == null) {
            return;
        }
        // Every element must be a valid managed object of the same Realm instance, because only
        // its row index is stored. An element managed elsewhere or already deleted throws
        // IllegalArgumentException. Links added before the failing element stay in the cleared
        // list.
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
     * Primitive int field with a non-null column, so there is no null check; the stored long is
     * narrowed to int.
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
     * Takes a primitive int, so no null branch exists; during construction the default is written
     * unless defaults are refused.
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
     * Same caching as realmGet$images, over the comments column.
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
     * Replaces the comments link list exactly as realmSet$images does for images: skipped during
     * construction when defaults are refused or "comments" is excluded, unmanaged elements copied
     * in, then the list cleared and refilled by row index.
     */
    public void realmSet$comments(RealmList<RComment> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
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
     * Returns null when the link column is empty. Otherwise the linked row is wrapped in a managed
     * RLike through the Realm's get, with defaults refused so reading never writes the target row.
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
     * Points the single "like" link at a managed object, or clears it for null. During
     * construction an unmanaged default is copied into this Realm first, unless defaults are
     * refused or "like" is excluded.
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
            // Only reached during construction: an unmanaged default is turned into a managed copy
            // here so that it can be linked by row index.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.likeIndex);
                return;
            }
            // The value here is known to be managed, so only validity and same-Realm ownership
            // need checking before the target row index is used.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Links to the target's row index through the table's default-value form, marked by
            // the final true, because this write stands in for a field initializer.
            row.getTable().setLink(columnInfo.likeIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // After construction, null clears the link; any other value must be managed, valid and
        // owned by this same Realm instance, or IllegalArgumentException is thrown. Unmanaged
        // objects are not copied in on this path.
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
     * Nullable string; same read path as realmGet$date.
     */
    @SuppressWarnings("cast")
    public String realmGet$storyId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.storyIdIndex);
    }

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
     * Nullable string column "baseUrl", read the same way as the other string fields.
     */
    @SuppressWarnings("cast")
    public String realmGet$baseUrl() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.baseUrlIndex);
    }

    public void realmSet$baseUrl(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.baseUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.baseUrlIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.baseUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.baseUrlIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$source() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sourceIndex);
    }

    public void realmSet$source(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sourceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.sourceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sourceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sourceIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$momentId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.momentIdIndex);
    }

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
    public String realmGet$reference() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.referenceIndex);
    }

    public void realmSet$reference(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.referenceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.referenceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.referenceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.referenceIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    public void realmSet$name(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    /**
     * Nullable Integer width; null is checked before the long read and narrowing.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$width() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.widthIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.widthIndex);
    }

    public void realmSet$width(Integer value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.widthIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.widthIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.widthIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.widthIndex, value);
    }

    /**
     * Same link read as realmGet$like, targeting the geolocation table; an empty link gives null.
     */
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
     * Same link-setting rules as realmSet$like, for "location": copy-in of unmanaged defaults
     * during construction, exclusion by name, and validity and same-Realm checks before linking.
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

    @SuppressWarnings("cast")
    public String realmGet$from() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fromIndex);
    }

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
     * Same link read as realmGet$like, targeting the palette table.
     */
    @SuppressWarnings("cast")
    public RPalette realmGet$palette() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.paletteIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RPalette.class, proxyState.getRow$realm().getLink(columnInfo.paletteIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$like, applied to the "palette" link and its exclusion name.
     */
    public void realmSet$palette(RPalette value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("palette")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.paletteIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.paletteIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.paletteIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.paletteIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the key column; the column is non-null in a valid file, so a managed photo always has
     * a string here.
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
     * The key is fixed once the row exists. createObjectInternal receives the key value when the
     * row is created, so a default from a field initializer is dropped, and any later call throws.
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
        // checkIfValid runs first, so a closed Realm is reported in preference to the key-change
        // error; either way the row is never changed.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Nullable Integer height, read like width.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$height() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.heightIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.heightIndex);
    }

    public void realmSet$height(Integer value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.heightIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.heightIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.heightIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.heightIndex, value);
    }

    /**
     * Registers the photo schema, or returns the existing one. Each link or list field needs its
     * target class already in the schema, because realmSchema.get supplies the target to the
     * Property; so each target's createRealmObjectSchema runs just before the property that uses
     * it. Without that order get would be asked for an absent class.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RPhoto")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RPhoto");
            realmObjectSchema.add(new Property("commentCount", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("date", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("createdTime", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("updatedTime", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            if (!realmSchema.contains("RImage")) {
                RImageRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("images", RealmFieldType.LIST, realmSchema.get("RImage")));
            // commentsCount is the only non-key field marked REQUIRED, matching its primitive int
            // type.
            realmObjectSchema.add(new Property("commentsCount", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            if (!realmSchema.contains("RComment")) {
                RCommentRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("comments", RealmFieldType.LIST, realmSchema.get("RComment")));
            if (!realmSchema.contains("RLike")) {
                RLikeRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("like", RealmFieldType.OBJECT, realmSchema.get("RLike")));
            realmObjectSchema.add(new Property("storyId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("baseUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("source", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("momentId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("reference", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("width", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            if (!realmSchema.contains("RGeolocation")) {
                RGeolocationRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("location", RealmFieldType.OBJECT, realmSchema.get("RGeolocation")));
            realmObjectSchema.add(new Property("from", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            if (!realmSchema.contains("RPalette")) {
                RPaletteRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("palette", RealmFieldType.OBJECT, realmSchema.get("RPalette")));
            // "id" is declared as key, indexed and required; validateTable later checks the file
            // for the same three properties.
            realmObjectSchema.add(new Property("id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("height", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("RPhoto");
    }

    /**
     * Creates the table only if it is absent, adding columns in FIELD_NAMES order. Each link
     * column needs its target table to exist, so missing targets are created through their own
     * initTable just before addColumnLink uses them.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RPhoto")) {
            Table table = sharedRealm.getTable("class_RPhoto");
            table.addColumn(RealmFieldType.INTEGER, "commentCount", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "date", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "createdTime", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "updatedTime", Table.NULLABLE);
            if (!sharedRealm.hasTable("class_RImage")) {
                RImageRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "images", sharedRealm.getTable("class_RImage"));
            // Non-null column, matching the REQUIRED schema entry for the primitive int field.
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
            table.addColumn(RealmFieldType.STRING, "baseUrl", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "source", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "momentId", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "reference", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "name", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "width", Table.NULLABLE);
            if (!sharedRealm.hasTable("class_RGeolocation")) {
                RGeolocationRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "location", sharedRealm.getTable("class_RGeolocation"));
            table.addColumn(RealmFieldType.STRING, "from", Table.NULLABLE);
            if (!sharedRealm.hasTable("class_RPalette")) {
                RPaletteRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "palette", sharedRealm.getTable("class_RPalette"));
            // Key column is non-null, so a photo cannot be stored without an id string.
            table.addColumn(RealmFieldType.STRING, "id", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "height", Table.NULLABLE);
            // The search index is added before the key is set, and validateTable requires this
            // index on "id".
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_RPhoto");
    }

    /**
     * Verifies an existing file's photo table against this class's expectations and returns the
     * resolved column indices. Each failure throws RealmMigrationNeededException with the file
     * path. The order is: table present, column count, key column, then each field's presence,
     * type, nullability and, for links, the target table.
     */
    public static RPhotoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RPhoto")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RPhoto' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RPhoto");
        final long columnCount = table.getColumnCount();
        // Fewer than 20 columns always fails; more than 20 is only logged when allowExtraColumns
        // is set. For example, 21 columns with the flag passes with a debug message, while 21
        // without it, or 19 with or without it, throws.
        if (columnCount != 20L) {
            if (columnCount < 20L) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 20 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 20 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 20 but was " + columnCount);
            }
        }
        // Name-to-type map of the file's columns, used by every per-field presence and type check
        // below.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved before the per-field checks because the nullability, key and
        // link-target tests need them.
        final RPhotoColumnInfo columnInfo = new RPhotoColumnInfo(sharedRealm.getPath(), table);

        // The file must have a key and it must be the "id" column; a missing key or one defined on
        // another column throws, the latter naming the column that currently holds the key.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field id");
            }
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
        if (!columnTypes.containsKey("images")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'images' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("images") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmList<RImage>' for field 'images' in existing Realm file.");
        }
        // A link column is valid only if its target class exists in the file and the column's link
        // target has the same schema as that table; otherwise the link would point at rows of
        // another shape.
        if (!sharedRealm.hasTable("class_RImage")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RImage' for field 'images'");
        }
        Table table_images = sharedRealm.getTable("class_RImage");
        if (!table.getLinkTarget(columnInfo.imagesIndex).hasSameSchema(table_images)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'images': '" + table.getLinkTarget(columnInfo.imagesIndex).getName() + "' expected - was '" + table_images.getName() + "'");
        }
        if (!columnTypes.containsKey("commentsCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'commentsCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commentsCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'commentsCount' in existing Realm file.");
        }
        // The reverse of the other nullability checks: this column must be non-null because the
        // Java field is a primitive int that cannot take null.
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
        if (!columnTypes.containsKey("baseUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'baseUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("baseUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'baseUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.baseUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'baseUrl' is required. Either set @Required to field 'baseUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("source")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'source' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("source") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'source' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sourceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'source' is required. Either set @Required to field 'source' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("reference")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'reference' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("reference") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'reference' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.referenceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'reference' is required. Either set @Required to field 'reference' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("width")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'width' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("width") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'width' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.widthIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'width' is required. Either set @Required to field 'width' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("from")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'from' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("from") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'from' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.fromIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'from' is required. Either set @Required to field 'from' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("palette")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'palette' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("palette") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RPalette' for field 'palette' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RPalette")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RPalette' for field 'palette'");
        }
        Table table_palette = sharedRealm.getTable("class_RPalette");
        if (!table.getLinkTarget(columnInfo.paletteIndex).hasSameSchema(table_palette)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'palette': '" + table.getLinkTarget(columnInfo.paletteIndex).getName() + "' expected - was '" + table_palette.getName() + "'");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // The key column must not accept null, matching the NOT_NULLABLE column that initTable
        // creates.
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        // A key column without a search index is rejected even when everything else matches.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("height")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'height' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("height") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'height' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.heightIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'height' is required. Either set @Required to field 'height' or migrate using RealmObjectSchema.setNullable().");
        }

        // Only returned after every field passed, so callers can rely on each index in the result
        // pointing to a column of the expected type and nullability.
        return columnInfo;
    }

    public static String getTableName() {
        return "class_RPhoto";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or refreshes a managed photo from a JSONObject. With update set, the row whose id
     * matches is reused; otherwise, or when none matches, a new row is created from "id". After
     * that, each key present in the JSON is written, nested objects and arrays are built by the
     * linked proxies' own createOrUpdateUsingJsonObject, and keys absent from the JSON leave the
     * row as it is.
     */
    @SuppressWarnings("cast")
    public static RPhoto createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects link fields the JSON will set; at most five names are ever added, hence the
        // initial capacity.
        final List<String> excludeFields = new ArrayList<String>(5);
        RPhoto obj = null;
        if (update) {
            Table table = realm.getTable(RPhoto.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for an explicit null and for a missing key, so JSON
            // without "id" in update mode searches for a row with a null key. That search leaves
            // obj null, and the creation branch below then throws because "id" is absent.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // A match is wrapped in a proxy built over the existing row. The context is set just
            // before construction so injectObjectContext picks up that row, with defaults refused
            // so field initializers cannot overwrite stored values.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RPhoto.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RPhotoRealmProxy();
                } finally {
                    // Cleared in finally so a failing constructor cannot leave this row in the
                    // shared context for the next proxy built afterwards.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is off or no row matched. Link fields named in the JSON are excluded
        // from defaults, so the model's initial lists or objects for them are not copied into the
        // Realm only to be replaced below.
        if (obj == null) {
            if (json.has("images")) {
                excludeFields.add("images");
            }
            if (json.has("comments")) {
                excludeFields.add("comments");
            }
            if (json.has("like")) {
                excludeFields.add("like");
            }
            if (json.has("location")) {
                excludeFields.add("location");
            }
            if (json.has("palette")) {
                excludeFields.add("palette");
            }
            // The key is required to create a row: an explicit JSON null passes null as the key, a
            // string is used as given, and a missing "id" throws before any row is made.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.RPhotoRealmProxy) realm.createObjectInternal(RPhoto.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.RPhotoRealmProxy) realm.createObjectInternal(RPhoto.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // For each scalar: a present key with JSON null writes null, a present key with a value
        // writes it, and an absent key is left alone. Numbers come from getInt or getLong, which
        // throw JSONException when the value cannot be read as a number.
        if (json.has("commentCount")) {
            if (json.isNull("commentCount")) {
                ((RPhotoRealmProxyInterface) obj).realmSet$commentCount(null);
            } else {
                ((RPhotoRealmProxyInterface) obj).realmSet$commentCount((int) json.getInt("commentCount"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                ((RPhotoRealmProxyInterface) obj).realmSet$date(null);
            } else {
                ((RPhotoRealmProxyInterface) obj).realmSet$date((String) json.getString("date"));
            }
        }
        if (json.has("createdTime")) {
            if (json.isNull("createdTime")) {
                ((RPhotoRealmProxyInterface) obj).realmSet$createdTime(null);
            } else {
                ((RPhotoRealmProxyInterface) obj).realmSet$createdTime((long) json.getLong("createdTime"));
            }
        }
        if (json.has("updatedTime")) {
            if (json.isNull("updatedTime")) {
                ((RPhotoRealmProxyInterface) obj).realmSet$updatedTime(null);
            } else {
                ((RPhotoRealmProxyInterface) obj).realmSet$updatedTime((long) json.getLong("updatedTime"));
            }
        }
        // A JSON null empties the images list through the setter. An array replaces the list's
        // contents: the existing links are cleared, then each element is built or updated by the
        // image proxy and appended in array order.
        if (json.has("images")) {
            if (json.isNull("images")) {
                ((RPhotoRealmProxyInterface) obj).realmSet$images(null);
            } else {
                ((RPhotoRealmProxyInterface) obj).realmGet$images().clear();
                JSONArray array = json.getJSONArray("images");
                for (int i = 0; i < array.length(); i++) {
                    // The update flag is passed down, so nested images with keys can also be
                    // matched to existing rows instead of always being new.
                    RImage item = RImageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RPhotoRealmProxyInterface) obj).realmGet$images().add(item);
                }
            }
        }
        // commentsCount cannot be null, so a JSON null is rejected with IllegalArgumentException
        // rather than written; by then the photo row may already exist.
        if (json.has("commentsCount")) {
            if (json.isNull("commentsCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'commentsCount' to null.");
            } else {
                ((RPhotoRealmProxyInterface) obj).realmSet$commentsCount((int) json.getInt("commentsCount"));
            }
        }
        // Same replace-by-array handling as images, using the comment proxy for each element.
        if (json.has("comments")) {
            if (json.isNull("comments")) {
                ((RPhotoRealmProxyInterface) obj).realmSet$comments(null);
            } else {
                ((RPhotoRealmProxyInterface) obj).realmGet$comments().clear();
                JSONArray array = json.getJSONArray("comments");
                for (int i = 0; i < array.length(); i++) {
                    RComment item = RCommentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RPhotoRealmProxyInterface) obj).realmGet$comments().add(item);
                }
            }
        }
        // A nested object is built or updated by the like proxy and then linked; a JSON null
        // clears the link.
        if (json.has("like")) {
            if (json.isNull("like")) {
                ((RPhotoRealmProxyInterface) obj).realmSet$like(null);
            } else {
                RLike likeObj = RLikeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("like"), update);
                ((RPhotoRealmProxyInterface) obj).realmSet$like(likeObj);
            }
        }
        if (json.has("storyId")) {
            if (json.isNull("storyId")) {
                ((RPhotoRealmProxyInterface) obj).realmSet$storyId(null);
            } else {
                ((RPhotoRealmProxyInterface) obj).realmSet$storyId((String) json.getString("storyId"));
            }
        }
        if (json.has("baseUrl")) {
            if (json.isNull("baseUrl")) {
                ((RPhotoRealmProxyInterface) obj).realmSet$baseUrl(null);
            } else {
                ((RPhotoRealmProxyInterface) obj).realmSet$baseUrl((String) json.getString("baseUrl"));
            }
        }
        if (json.has("source")) {
            if (json.isNull("source")) {
                ((RPhotoRealmProxyInterface) obj).realmSet$source(null);
            } else {
                ((RPhotoRealmProxyInterface) obj).realmSet$source((String) json.getString("source"));
            }
        }
        if (json.has("momentId")) {
            if (json.isNull("momentId")) {
                ((RPhotoRealmProxyInterface) obj).realmSet$momentId(null);
            } else {
                ((RPhotoRealmProxyInterface) obj).realmSet$momentId((String) json.getString("momentId"));
            }
        }
        if (json.has("reference")) {
            if (json.isNull("reference")) {
                ((RPhotoRealmProxyInterface) obj).realmSet$reference(null);
            } else {
                ((RPhotoRealmProxyInterface) obj).realmSet$reference((String) json.getString("reference"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((RPhotoRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((RPhotoRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("width")) {
            if (json.isNull("width")) {
                ((RPhotoRealmProxyInterface) obj).realmSet$width(null);
            } else {
                ((RPhotoRealmProxyInterface) obj).realmSet$width((int) json.getInt("width"));
            }
        }
        if (json.has("location")) {
            if (json.isNull("location")) {
                ((RPhotoRealmProxyInterface) obj).realmSet$location(null);
            } else {
                // Same nested-object handling as like, for the location link.
                RGeolocation locationObj = RGeolocationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("location"), update);
                ((RPhotoRealmProxyInterface) obj).realmSet$location(locationObj);
            }
        }
        if (json.has("from")) {
            if (json.isNull("from")) {
                ((RPhotoRealmProxyInterface) obj).realmSet$from(null);
            } else {
                ((RPhotoRealmProxyInterface) obj).realmSet$from((String) json.getString("from"));
            }
        }
        if (json.has("palette")) {
            if (json.isNull("palette")) {
                ((RPhotoRealmProxyInterface) obj).realmSet$palette(null);
            } else {
                // Same nested-object handling as like, for the palette link.
                RPalette paletteObj = RPaletteRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("palette"), update);
                ((RPhotoRealmProxyInterface) obj).realmSet$palette(paletteObj);
            }
        }
        if (json.has("height")) {
            if (json.isNull("height")) {
                ((RPhotoRealmProxyInterface) obj).realmSet$height(null);
            } else {
                ((RPhotoRealmProxyInterface) obj).realmSet$height((int) json.getInt("height"));
            }
        }
        // "id" is not processed again here: it was used only to find or create the row, since the
        // key cannot change afterwards.
        return obj;
    }

    /**
     * Reads one JSON object from a streaming reader into an unmanaged RPhoto, then copies the
     * finished graph into the Realm in one step. Unlike the JSONObject path it never matches
     * existing rows by key; copyToRealm handles the result.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RPhoto createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set once an "id" name with a non-null value has been read; the check after the loop
        // relies on it because an unmanaged object cannot be asked whether its key was ever set.
        boolean jsonHasPrimaryKey = false;
        // Plain model instance, so the setters below fill its fields rather than a row.
        RPhoto obj = new RPhoto();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("commentCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RPhotoRealmProxyInterface) obj).realmSet$commentCount(null);
                } else {
                    ((RPhotoRealmProxyInterface) obj).realmSet$commentCount((int) reader.nextInt());
                }
            } else if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RPhotoRealmProxyInterface) obj).realmSet$date(null);
                } else {
                    ((RPhotoRealmProxyInterface) obj).realmSet$date((String) reader.nextString());
                }
            } else if (name.equals("createdTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RPhotoRealmProxyInterface) obj).realmSet$createdTime(null);
                } else {
                    ((RPhotoRealmProxyInterface) obj).realmSet$createdTime((long) reader.nextLong());
                }
            } else if (name.equals("updatedTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RPhotoRealmProxyInterface) obj).realmSet$updatedTime(null);
                } else {
                    ((RPhotoRealmProxyInterface) obj).realmSet$updatedTime((long) reader.nextLong());
                }
            } else if (name.equals("images")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RPhotoRealmProxyInterface) obj).realmSet$images(null);
                } else {
                    ((RPhotoRealmProxyInterface) obj).realmSet$images(new RealmList<RImage>());
                    // A fresh list is installed first so realmGet$images returns it for the
                    // appends. Each array element is then parsed by the image proxy from the same
                    // reader, in order.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RImage item = RImageRealmProxy.createUsingJsonStream(realm, reader);
                        ((RPhotoRealmProxyInterface) obj).realmGet$images().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("commentsCount")) {
                // Null for the primitive commentsCount is consumed and then rejected, so the error
                // does not leave the reader stuck on the null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'commentsCount' to null.");
                } else {
                    ((RPhotoRealmProxyInterface) obj).realmSet$commentsCount((int) reader.nextInt());
                }
            } else if (name.equals("comments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RPhotoRealmProxyInterface) obj).realmSet$comments(null);
                } else {
                    ((RPhotoRealmProxyInterface) obj).realmSet$comments(new RealmList<RComment>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RComment item = RCommentRealmProxy.createUsingJsonStream(realm, reader);
                        ((RPhotoRealmProxyInterface) obj).realmGet$comments().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("like")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RPhotoRealmProxyInterface) obj).realmSet$like(null);
                } else {
                    // The nested object is parsed by the like proxy from the current reader
                    // position and linked to the unmanaged photo.
                    RLike likeObj = RLikeRealmProxy.createUsingJsonStream(realm, reader);
                    ((RPhotoRealmProxyInterface) obj).realmSet$like(likeObj);
                }
            } else if (name.equals("storyId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RPhotoRealmProxyInterface) obj).realmSet$storyId(null);
                } else {
                    ((RPhotoRealmProxyInterface) obj).realmSet$storyId((String) reader.nextString());
                }
            } else if (name.equals("baseUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RPhotoRealmProxyInterface) obj).realmSet$baseUrl(null);
                } else {
                    ((RPhotoRealmProxyInterface) obj).realmSet$baseUrl((String) reader.nextString());
                }
            } else if (name.equals("source")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RPhotoRealmProxyInterface) obj).realmSet$source(null);
                } else {
                    ((RPhotoRealmProxyInterface) obj).realmSet$source((String) reader.nextString());
                }
            } else if (name.equals("momentId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RPhotoRealmProxyInterface) obj).realmSet$momentId(null);
                } else {
                    ((RPhotoRealmProxyInterface) obj).realmSet$momentId((String) reader.nextString());
                }
            } else if (name.equals("reference")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RPhotoRealmProxyInterface) obj).realmSet$reference(null);
                } else {
                    ((RPhotoRealmProxyInterface) obj).realmSet$reference((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RPhotoRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((RPhotoRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("width")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RPhotoRealmProxyInterface) obj).realmSet$width(null);
                } else {
                    ((RPhotoRealmProxyInterface) obj).realmSet$width((int) reader.nextInt());
                }
            } else if (name.equals("location")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RPhotoRealmProxyInterface) obj).realmSet$location(null);
                } else {
                    RGeolocation locationObj = RGeolocationRealmProxy.createUsingJsonStream(realm, reader);
                    ((RPhotoRealmProxyInterface) obj).realmSet$location(locationObj);
                }
            } else if (name.equals("from")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RPhotoRealmProxyInterface) obj).realmSet$from(null);
                } else {
                    ((RPhotoRealmProxyInterface) obj).realmSet$from((String) reader.nextString());
                }
            } else if (name.equals("palette")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RPhotoRealmProxyInterface) obj).realmSet$palette(null);
                } else {
                    RPalette paletteObj = RPaletteRealmProxy.createUsingJsonStream(realm, reader);
                    ((RPhotoRealmProxyInterface) obj).realmSet$palette(paletteObj);
                }
            } else if (name.equals("id")) {
                // A null key is rejected as soon as it is read; any string is stored on the
                // unmanaged instance and becomes the key when copyToRealm creates the row.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((RPhotoRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("height")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RPhotoRealmProxyInterface) obj).realmSet$height(null);
                } else {
                    ((RPhotoRealmProxyInterface) obj).realmSet$height((int) reader.nextInt());
                }
            } else {
                // Unrecognised names are skipped together with their values, so extra keys in the
                // stream do not fail the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check follows endObject so the reader is left past the object even when the key
        // turns out to be missing.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Nothing is written to the Realm until this point, so a parse error earlier leaves no
        // photo row behind.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Copies an unmanaged photo graph into this Realm, or, when update is set and a row with the
     * same id exists, updates that row in place. Objects of a Realm on another thread are refused,
     * and objects already managed by a Realm with the same path are returned unchanged.
     */
    public static RPhoto copyOrUpdate(Realm realm, RPhoto object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // threadId is compared first so a cross-thread object is rejected before any path
        // comparison or table access.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled in this operation returns its managed counterpart, which keeps
        // shared references and cycles pointing at a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RPhoto) cachedRealmObject;
        } else {
            RPhoto realmObject = null;
            // canUpdate starts as the caller's flag and is turned off when no row has the object's
            // id, sending the object to copy instead.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RPhoto.class);
                long pkColumnIndex = table.getPrimaryKey();
                String value = ((RPhotoRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                // A null id looks for the row with a null key; otherwise the first row whose key
                // string matches is used.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                // The matching row is wrapped in a proxy built with defaults refused, and cached
                // before update runs, so links back to this photo in the graph resolve to the
                // existing row.
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RPhoto.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.RPhotoRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }

            // update overwrites every field of the matched row from the source; copy creates a new
            // row using the source's id.
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates the row with the source's id and defaults refused, caches it, then copies every
     * field. Linked objects already in the cache are reused; others go through their proxy's
     * copyOrUpdate with the same update flag and cache, so the whole reachable graph is copied in
     * one pass.
     */
    public static RPhoto copy(Realm realm, RPhoto newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RPhoto) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RPhoto realmObject = realm.createObjectInternal(RPhoto.class, ((RPhotoRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // Registering the new row before linked objects are copied lets any path back to this
            // photo find it in the cache instead of copying it again.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RPhotoRealmProxyInterface) realmObject).realmSet$commentCount(((RPhotoRealmProxyInterface) newObject).realmGet$commentCount());
            ((RPhotoRealmProxyInterface) realmObject).realmSet$date(((RPhotoRealmProxyInterface) newObject).realmGet$date());
            ((RPhotoRealmProxyInterface) realmObject).realmSet$createdTime(((RPhotoRealmProxyInterface) newObject).realmGet$createdTime());
            ((RPhotoRealmProxyInterface) realmObject).realmSet$updatedTime(((RPhotoRealmProxyInterface) newObject).realmGet$updatedTime());
            // The source's lists may be null on an unmanaged object, in which case the new row
            // keeps its empty link list; otherwise elements are appended in order.
            RealmList<RImage> imagesList = ((RPhotoRealmProxyInterface) newObject).realmGet$images();
            RealmList<RImage> imagesRealmList = ((RPhotoRealmProxyInterface) realmObject).realmGet$images();
            if (imagesList != null) {
                for (int i = 0; i < imagesList.size(); i++) {
                    RImage imagesItem = imagesList.get(i);
                    RImage cacheimages = (RImage) cache.get(imagesItem);
                    if (cacheimages != null) {
                        imagesRealmList.add(cacheimages);
                    } else {
                        imagesRealmList.add(RImageRealmProxy.copyOrUpdate(realm, imagesItem, update, cache));
                    }
                }
            }
            ((RPhotoRealmProxyInterface) realmObject).realmSet$commentsCount(((RPhotoRealmProxyInterface) newObject).realmGet$commentsCount());
            RealmList<RComment> commentsList = ((RPhotoRealmProxyInterface) newObject).realmGet$comments();
            RealmList<RComment> commentsRealmList = ((RPhotoRealmProxyInterface) realmObject).realmGet$comments();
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
            // Single links follow the same cache-then-copyOrUpdate rule; a null source link clears
            // the link on the new row.
            RLike likeObj = ((RPhotoRealmProxyInterface) newObject).realmGet$like();
            if (likeObj != null) {
                RLike cachelike = (RLike) cache.get(likeObj);
                if (cachelike != null) {
                    ((RPhotoRealmProxyInterface) realmObject).realmSet$like(cachelike);
                } else {
                    ((RPhotoRealmProxyInterface) realmObject).realmSet$like(RLikeRealmProxy.copyOrUpdate(realm, likeObj, update, cache));
                }
            } else {
                ((RPhotoRealmProxyInterface) realmObject).realmSet$like(null);
            }
            ((RPhotoRealmProxyInterface) realmObject).realmSet$storyId(((RPhotoRealmProxyInterface) newObject).realmGet$storyId());
            ((RPhotoRealmProxyInterface) realmObject).realmSet$baseUrl(((RPhotoRealmProxyInterface) newObject).realmGet$baseUrl());
            ((RPhotoRealmProxyInterface) realmObject).realmSet$source(((RPhotoRealmProxyInterface) newObject).realmGet$source());
            ((RPhotoRealmProxyInterface) realmObject).realmSet$momentId(((RPhotoRealmProxyInterface) newObject).realmGet$momentId());
            ((RPhotoRealmProxyInterface) realmObject).realmSet$reference(((RPhotoRealmProxyInterface) newObject).realmGet$reference());
            ((RPhotoRealmProxyInterface) realmObject).realmSet$name(((RPhotoRealmProxyInterface) newObject).realmGet$name());
            ((RPhotoRealmProxyInterface) realmObject).realmSet$width(((RPhotoRealmProxyInterface) newObject).realmGet$width());
            RGeolocation locationObj = ((RPhotoRealmProxyInterface) newObject).realmGet$location();
            if (locationObj != null) {
                RGeolocation cachelocation = (RGeolocation) cache.get(locationObj);
                if (cachelocation != null) {
                    ((RPhotoRealmProxyInterface) realmObject).realmSet$location(cachelocation);
                } else {
                    ((RPhotoRealmProxyInterface) realmObject).realmSet$location(RGeolocationRealmProxy.copyOrUpdate(realm, locationObj, update, cache));
                }
            } else {
                ((RPhotoRealmProxyInterface) realmObject).realmSet$location(null);
            }
            ((RPhotoRealmProxyInterface) realmObject).realmSet$from(((RPhotoRealmProxyInterface) newObject).realmGet$from());
            RPalette paletteObj = ((RPhotoRealmProxyInterface) newObject).realmGet$palette();
            if (paletteObj != null) {
                RPalette cachepalette = (RPalette) cache.get(paletteObj);
                if (cachepalette != null) {
                    ((RPhotoRealmProxyInterface) realmObject).realmSet$palette(cachepalette);
                } else {
                    ((RPhotoRealmProxyInterface) realmObject).realmSet$palette(RPaletteRealmProxy.copyOrUpdate(realm, paletteObj, update, cache));
                }
            } else {
                ((RPhotoRealmProxyInterface) realmObject).realmSet$palette(null);
            }
            ((RPhotoRealmProxyInterface) realmObject).realmSet$height(((RPhotoRealmProxyInterface) newObject).realmGet$height());
            return realmObject;
        }
    }

    /**
     * Writes a photo graph straight into native tables without creating proxies. An object already
     * managed by a Realm with the same path just returns its row index. Otherwise a new row keyed
     * by the object's id is added, and a row with the same id is treated as a duplicate.
     */
    public static long insert(Realm realm, RPhoto object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RPhoto.class);
        long tableNativePtr = table.getNativeTablePointer();
        RPhotoColumnInfo columnInfo = (RPhotoColumnInfo) realm.schema.getColumnInfo(RPhoto.class);
        // The key column is looked up on the table at call time and not taken from the column
        // info, so lookups use whichever column the table marks as key.
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RPhotoRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No match adds a row holding the key. A match goes to
        // Table.throwDuplicatePrimaryKeyException; insertOrUpdate is the variant that reuses a
        // matched row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before any linked objects are written, so a link that leads back
        // to this object resolves to this row instead of inserting it again.
        cache.put(object, rowIndex);
        Number commentCountValue = ((RPhotoRealmProxyInterface) object).realmGet$commentCount();
        // For nullable scalars, null values are skipped, leaving the fresh row's initial value in
        // place; non-null numbers are written through longValue.
        if (commentCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.commentCountIndex, rowIndex, commentCountValue.longValue(), false);
        }
        String dateValue = ((RPhotoRealmProxyInterface) object).realmGet$date();
        if (dateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, dateValue, false);
        }
        Number createdTimeValue = ((RPhotoRealmProxyInterface) object).realmGet$createdTime();
        if (createdTimeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, createdTimeValue.longValue(), false);
        }
        Number updatedTimeValue = ((RPhotoRealmProxyInterface) object).realmGet$updatedTime();
        if (updatedTimeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimeIndex, rowIndex, updatedTimeValue.longValue(), false);
        }

        RealmList<RImage> imagesList = ((RPhotoRealmProxyInterface) object).realmGet$images();
        if (imagesList != null) {
            // Each list element is resolved to a row index, from the cache or by inserting it
            // through its own proxy, and appended to the native link view. The view handle is
            // closed after the loop.
            long imagesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.imagesIndex, rowIndex);
            for (RImage imagesItem : imagesList) {
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    cacheItemIndeximages = RImageRealmProxy.insert(realm, imagesItem, cache);
                }
                LinkView.nativeAdd(imagesNativeLinkViewPtr, cacheItemIndeximages);
            }
            // Closes the native link view handle obtained above; it is opened only when the list
            // is non-null, so it is also closed only in that case.
            LinkView.nativeClose(imagesNativeLinkViewPtr);
        }
        // Written without a null check because the getter returns a primitive int.
        Table.nativeSetLong(tableNativePtr, columnInfo.commentsCountIndex, rowIndex, ((RPhotoRealmProxyInterface) object).realmGet$commentsCount(), false);

        RealmList<RComment> commentsList = ((RPhotoRealmProxyInterface) object).realmGet$comments();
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

        // A single link is resolved the same way as list elements: cached row index, else the
        // linked proxy's insert. A null link is skipped, leaving the new row's link empty.
        RLike likeObj = ((RPhotoRealmProxyInterface) object).realmGet$like();
        if (likeObj != null) {
            Long cachelike = cache.get(likeObj);
            if (cachelike == null) {
                cachelike = RLikeRealmProxy.insert(realm, likeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.likeIndex, rowIndex, cachelike, false);
        }
        String storyIdValue = ((RPhotoRealmProxyInterface) object).realmGet$storyId();
        if (storyIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storyIdIndex, rowIndex, storyIdValue, false);
        }
        String baseUrlValue = ((RPhotoRealmProxyInterface) object).realmGet$baseUrl();
        if (baseUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.baseUrlIndex, rowIndex, baseUrlValue, false);
        }
        String sourceValue = ((RPhotoRealmProxyInterface) object).realmGet$source();
        if (sourceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceIndex, rowIndex, sourceValue, false);
        }
        String momentIdValue = ((RPhotoRealmProxyInterface) object).realmGet$momentId();
        if (momentIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.momentIdIndex, rowIndex, momentIdValue, false);
        }
        String referenceValue = ((RPhotoRealmProxyInterface) object).realmGet$reference();
        if (referenceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referenceIndex, rowIndex, referenceValue, false);
        }
        String nameValue = ((RPhotoRealmProxyInterface) object).realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
        }
        Number widthValue = ((RPhotoRealmProxyInterface) object).realmGet$width();
        if (widthValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, rowIndex, widthValue.longValue(), false);
        }

        RGeolocation locationObj = ((RPhotoRealmProxyInterface) object).realmGet$location();
        if (locationObj != null) {
            Long cachelocation = cache.get(locationObj);
            if (cachelocation == null) {
                cachelocation = RGeolocationRealmProxy.insert(realm, locationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.locationIndex, rowIndex, cachelocation, false);
        }
        String fromValue = ((RPhotoRealmProxyInterface) object).realmGet$from();
        if (fromValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromIndex, rowIndex, fromValue, false);
        }

        RPalette paletteObj = ((RPhotoRealmProxyInterface) object).realmGet$palette();
        if (paletteObj != null) {
            Long cachepalette = cache.get(paletteObj);
            if (cachepalette == null) {
                cachepalette = RPaletteRealmProxy.insert(realm, paletteObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paletteIndex, rowIndex, cachepalette, false);
        }
        Number heightValue = ((RPhotoRealmProxyInterface) object).realmGet$height();
        if (heightValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, heightValue.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Bulk variant: each object not already in the cache is inserted. Objects reachable from an
     * earlier one are in the cache and are skipped, so they are not inserted a second time with
     * their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RPhoto object = (RPhoto) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused instead of treated as a duplicate. Every
     * field is then written, with nulls written explicitly and link lists cleared first, so the
     * row ends up matching the object and no stale values survive from the earlier row.
     */
    public static long insertOrUpdate(Realm realm, RPhoto object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RPhoto.class);
        long tableNativePtr = table.getNativeTablePointer();
        RPhotoColumnInfo columnInfo = (RPhotoColumnInfo) realm.schema.getColumnInfo(RPhoto.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RPhotoRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key adds a row; an existing row is overwritten in place and keeps its row
        // index.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        Number commentCountValue = ((RPhotoRealmProxyInterface) object).realmGet$commentCount();
        if (commentCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.commentCountIndex, rowIndex, commentCountValue.longValue(), false);
        } else {
            // Explicit null here is what separates this from insert: an existing row's old value
            // would otherwise remain.
            Table.nativeSetNull(tableNativePtr, columnInfo.commentCountIndex, rowIndex, false);
        }
        String dateValue = ((RPhotoRealmProxyInterface) object).realmGet$date();
        if (dateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, dateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }
        Number createdTimeValue = ((RPhotoRealmProxyInterface) object).realmGet$createdTime();
        if (createdTimeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, createdTimeValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        Number updatedTimeValue = ((RPhotoRealmProxyInterface) object).realmGet$updatedTime();
        if (updatedTimeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimeIndex, rowIndex, updatedTimeValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedTimeIndex, rowIndex, false);
        }

        // The link view is fetched and cleared even when the object's list is null, so a null list
        // leaves the row with no image links rather than keeping the old ones.
        long imagesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.imagesIndex, rowIndex);
        LinkView.nativeClear(imagesNativeLinkViewPtr);
        RealmList<RImage> imagesList = ((RPhotoRealmProxyInterface) object).realmGet$images();
        if (imagesList != null) {
            for (RImage imagesItem : imagesList) {
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    // Elements go through the image proxy's insertOrUpdate, so the update
                    // semantics reach nested objects as well.
                    cacheItemIndeximages = RImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                }
                LinkView.nativeAdd(imagesNativeLinkViewPtr, cacheItemIndeximages);
            }
        }
        // Closed unconditionally, matching the unconditional nativeGetLinkView above.
        LinkView.nativeClose(imagesNativeLinkViewPtr);
        Table.nativeSetLong(tableNativePtr, columnInfo.commentsCountIndex, rowIndex, ((RPhotoRealmProxyInterface) object).realmGet$commentsCount(), false);

        long commentsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.commentsIndex, rowIndex);
        LinkView.nativeClear(commentsNativeLinkViewPtr);
        RealmList<RComment> commentsList = ((RPhotoRealmProxyInterface) object).realmGet$comments();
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

        RLike likeObj = ((RPhotoRealmProxyInterface) object).realmGet$like();
        if (likeObj != null) {
            Long cachelike = cache.get(likeObj);
            if (cachelike == null) {
                cachelike = RLikeRealmProxy.insertOrUpdate(realm, likeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.likeIndex, rowIndex, cachelike, false);
        } else {
            // A null like removes the existing link, keeping the row in step with the object.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.likeIndex, rowIndex);
        }
        String storyIdValue = ((RPhotoRealmProxyInterface) object).realmGet$storyId();
        if (storyIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storyIdIndex, rowIndex, storyIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storyIdIndex, rowIndex, false);
        }
        String baseUrlValue = ((RPhotoRealmProxyInterface) object).realmGet$baseUrl();
        if (baseUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.baseUrlIndex, rowIndex, baseUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.baseUrlIndex, rowIndex, false);
        }
        String sourceValue = ((RPhotoRealmProxyInterface) object).realmGet$source();
        if (sourceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceIndex, rowIndex, sourceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sourceIndex, rowIndex, false);
        }
        String momentIdValue = ((RPhotoRealmProxyInterface) object).realmGet$momentId();
        if (momentIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.momentIdIndex, rowIndex, momentIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.momentIdIndex, rowIndex, false);
        }
        String referenceValue = ((RPhotoRealmProxyInterface) object).realmGet$reference();
        if (referenceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referenceIndex, rowIndex, referenceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.referenceIndex, rowIndex, false);
        }
        String nameValue = ((RPhotoRealmProxyInterface) object).realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        Number widthValue = ((RPhotoRealmProxyInterface) object).realmGet$width();
        if (widthValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, rowIndex, widthValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.widthIndex, rowIndex, false);
        }

        RGeolocation locationObj = ((RPhotoRealmProxyInterface) object).realmGet$location();
        if (locationObj != null) {
            Long cachelocation = cache.get(locationObj);
            if (cachelocation == null) {
                cachelocation = RGeolocationRealmProxy.insertOrUpdate(realm, locationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.locationIndex, rowIndex, cachelocation, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.locationIndex, rowIndex);
        }
        String fromValue = ((RPhotoRealmProxyInterface) object).realmGet$from();
        if (fromValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromIndex, rowIndex, fromValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromIndex, rowIndex, false);
        }

        RPalette paletteObj = ((RPhotoRealmProxyInterface) object).realmGet$palette();
        if (paletteObj != null) {
            Long cachepalette = cache.get(paletteObj);
            if (cachepalette == null) {
                cachepalette = RPaletteRealmProxy.insertOrUpdate(realm, paletteObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paletteIndex, rowIndex, cachepalette, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.paletteIndex, rowIndex);
        }
        Number heightValue = ((RPhotoRealmProxyInterface) object).realmGet$height();
        if (heightValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, heightValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.heightIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk insertOrUpdate; objects already in the cache, because an earlier object reached them,
     * are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RPhoto object = (RPhoto) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed photo graph down to maxDepth. This object is copied at
     * currentDepth, its lists and links at currentDepth + 1. For example, with maxDepth 0 only
     * scalars and the id are copied, and both lists are set to null.
     */
    public static RPhoto createDetachedCopy(RPhoto realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, there is nothing to copy and null is returned;
        // callers store that null in the link field.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RPhoto unmanagedObject;
        // A copy already made at this depth or shallower is returned as is. If this visit is
        // shallower than the recorded one, the same instance is refilled with the lower minDepth
        // so deeper links get copied too; references already handed out stay valid.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RPhoto) cachedObject.object;
            } else {
                unmanagedObject = (RPhoto) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A new copy is registered in the cache before its fields are filled, so a cycle back
            // to this photo finds it instead of recursing forever.
            unmanagedObject = new RPhoto();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RPhotoRealmProxyInterface) unmanagedObject).realmSet$commentCount(((RPhotoRealmProxyInterface) realmObject).realmGet$commentCount());
        ((RPhotoRealmProxyInterface) unmanagedObject).realmSet$date(((RPhotoRealmProxyInterface) realmObject).realmGet$date());
        ((RPhotoRealmProxyInterface) unmanagedObject).realmSet$createdTime(((RPhotoRealmProxyInterface) realmObject).realmGet$createdTime());
        ((RPhotoRealmProxyInterface) unmanagedObject).realmSet$updatedTime(((RPhotoRealmProxyInterface) realmObject).realmGet$updatedTime());

        // Deep copy of images
        if (currentDepth == maxDepth) {
            ((RPhotoRealmProxyInterface) unmanagedObject).realmSet$images(null);
        } else {
            // Lists are only copied when depth remains. Each element is detached at nextDepth
            // through the image proxy, and the resulting unmanaged list is installed on the copy
            // before it is filled.
            RealmList<RImage> managedimagesList = ((RPhotoRealmProxyInterface) realmObject).realmGet$images();
            RealmList<RImage> unmanagedimagesList = new RealmList<RImage>();
            ((RPhotoRealmProxyInterface) unmanagedObject).realmSet$images(unmanagedimagesList);
            int nextDepth = currentDepth + 1;
            int size = managedimagesList.size();
            for (int i = 0; i < size; i++) {
                // Whether an element comes back as null is decided by the image proxy's
                // createDetachedCopy from nextDepth and maxDepth.
                RImage item = RImageRealmProxy.createDetachedCopy(managedimagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedimagesList.add(item);
            }
        }
        ((RPhotoRealmProxyInterface) unmanagedObject).realmSet$commentsCount(((RPhotoRealmProxyInterface) realmObject).realmGet$commentsCount());

        // Deep copy of comments
        if (currentDepth == maxDepth) {
            ((RPhotoRealmProxyInterface) unmanagedObject).realmSet$comments(null);
        } else {
            // Same depth-limited list copy as images, using the comment proxy.
            RealmList<RComment> managedcommentsList = ((RPhotoRealmProxyInterface) realmObject).realmGet$comments();
            RealmList<RComment> unmanagedcommentsList = new RealmList<RComment>();
            ((RPhotoRealmProxyInterface) unmanagedObject).realmSet$comments(unmanagedcommentsList);
            int nextDepth = currentDepth + 1;
            int size = managedcommentsList.size();
            for (int i = 0; i < size; i++) {
                RComment item = RCommentRealmProxy.createDetachedCopy(managedcommentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcommentsList.add(item);
            }
        }

        // Deep copy of like
        ((RPhotoRealmProxyInterface) unmanagedObject).realmSet$like(RLikeRealmProxy.createDetachedCopy(((RPhotoRealmProxyInterface) realmObject).realmGet$like(), currentDepth + 1, maxDepth, cache));
        ((RPhotoRealmProxyInterface) unmanagedObject).realmSet$storyId(((RPhotoRealmProxyInterface) realmObject).realmGet$storyId());
        ((RPhotoRealmProxyInterface) unmanagedObject).realmSet$baseUrl(((RPhotoRealmProxyInterface) realmObject).realmGet$baseUrl());
        ((RPhotoRealmProxyInterface) unmanagedObject).realmSet$source(((RPhotoRealmProxyInterface) realmObject).realmGet$source());
        ((RPhotoRealmProxyInterface) unmanagedObject).realmSet$momentId(((RPhotoRealmProxyInterface) realmObject).realmGet$momentId());
        ((RPhotoRealmProxyInterface) unmanagedObject).realmSet$reference(((RPhotoRealmProxyInterface) realmObject).realmGet$reference());
        ((RPhotoRealmProxyInterface) unmanagedObject).realmSet$name(((RPhotoRealmProxyInterface) realmObject).realmGet$name());
        ((RPhotoRealmProxyInterface) unmanagedObject).realmSet$width(((RPhotoRealmProxyInterface) realmObject).realmGet$width());

        // Deep copy of location
        ((RPhotoRealmProxyInterface) unmanagedObject).realmSet$location(RGeolocationRealmProxy.createDetachedCopy(((RPhotoRealmProxyInterface) realmObject).realmGet$location(), currentDepth + 1, maxDepth, cache));
        ((RPhotoRealmProxyInterface) unmanagedObject).realmSet$from(((RPhotoRealmProxyInterface) realmObject).realmGet$from());

        // Deep copy of palette
        ((RPhotoRealmProxyInterface) unmanagedObject).realmSet$palette(RPaletteRealmProxy.createDetachedCopy(((RPhotoRealmProxyInterface) realmObject).realmGet$palette(), currentDepth + 1, maxDepth, cache));
        ((RPhotoRealmProxyInterface) unmanagedObject).realmSet$id(((RPhotoRealmProxyInterface) realmObject).realmGet$id());
        ((RPhotoRealmProxyInterface) unmanagedObject).realmSet$height(((RPhotoRealmProxyInterface) realmObject).realmGet$height());
        // The returned copy is a plain RPhoto, not bound to any row, so later changes to it do not
        // reach the Realm.
        return unmanagedObject;
    }

    /**
     * Overwrites every field of an existing managed photo from a source object, with update forced
     * to true for linked objects. Lists are cleared and rebuilt, and a null link on the source
     * clears the link on the row, so the row ends up mirroring the source. It is called from
     * copyOrUpdate after the matched row has been cached.
     */
    static RPhoto update(Realm realm, RPhoto realmObject, RPhoto newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RPhotoRealmProxyInterface) realmObject).realmSet$commentCount(((RPhotoRealmProxyInterface) newObject).realmGet$commentCount());
        ((RPhotoRealmProxyInterface) realmObject).realmSet$date(((RPhotoRealmProxyInterface) newObject).realmGet$date());
        ((RPhotoRealmProxyInterface) realmObject).realmSet$createdTime(((RPhotoRealmProxyInterface) newObject).realmGet$createdTime());
        ((RPhotoRealmProxyInterface) realmObject).realmSet$updatedTime(((RPhotoRealmProxyInterface) newObject).realmGet$updatedTime());
        RealmList<RImage> imagesList = ((RPhotoRealmProxyInterface) newObject).realmGet$images();
        RealmList<RImage> imagesRealmList = ((RPhotoRealmProxyInterface) realmObject).realmGet$images();
        // The managed list is emptied before the source is checked, so a null source list leaves
        // the photo with no images.
        imagesRealmList.clear();
        if (imagesList != null) {
            for (int i = 0; i < imagesList.size(); i++) {
                RImage imagesItem = imagesList.get(i);
                RImage cacheimages = (RImage) cache.get(imagesItem);
                if (cacheimages != null) {
                    imagesRealmList.add(cacheimages);
                } else {
                    // Uncached elements are copied or updated with update true, so nested objects
                    // with matching keys are updated in place.
                    imagesRealmList.add(RImageRealmProxy.copyOrUpdate(realm, imagesItem, true, cache));
                }
            }
        }
        ((RPhotoRealmProxyInterface) realmObject).realmSet$commentsCount(((RPhotoRealmProxyInterface) newObject).realmGet$commentsCount());
        RealmList<RComment> commentsList = ((RPhotoRealmProxyInterface) newObject).realmGet$comments();
        RealmList<RComment> commentsRealmList = ((RPhotoRealmProxyInterface) realmObject).realmGet$comments();
        // Same clear-then-refill as images, so stale comment links never survive an update.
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
        // Cached targets are reused; others go through the like proxy's copyOrUpdate with update
        // set; a null source link clears the link.
        RLike likeObj = ((RPhotoRealmProxyInterface) newObject).realmGet$like();
        if (likeObj != null) {
            RLike cachelike = (RLike) cache.get(likeObj);
            if (cachelike != null) {
                ((RPhotoRealmProxyInterface) realmObject).realmSet$like(cachelike);
            } else {
                ((RPhotoRealmProxyInterface) realmObject).realmSet$like(RLikeRealmProxy.copyOrUpdate(realm, likeObj, true, cache));
            }
        } else {
            ((RPhotoRealmProxyInterface) realmObject).realmSet$like(null);
        }
        ((RPhotoRealmProxyInterface) realmObject).realmSet$storyId(((RPhotoRealmProxyInterface) newObject).realmGet$storyId());
        ((RPhotoRealmProxyInterface) realmObject).realmSet$baseUrl(((RPhotoRealmProxyInterface) newObject).realmGet$baseUrl());
        ((RPhotoRealmProxyInterface) realmObject).realmSet$source(((RPhotoRealmProxyInterface) newObject).realmGet$source());
        ((RPhotoRealmProxyInterface) realmObject).realmSet$momentId(((RPhotoRealmProxyInterface) newObject).realmGet$momentId());
        ((RPhotoRealmProxyInterface) realmObject).realmSet$reference(((RPhotoRealmProxyInterface) newObject).realmGet$reference());
        ((RPhotoRealmProxyInterface) realmObject).realmSet$name(((RPhotoRealmProxyInterface) newObject).realmGet$name());
        ((RPhotoRealmProxyInterface) realmObject).realmSet$width(((RPhotoRealmProxyInterface) newObject).realmGet$width());
        RGeolocation locationObj = ((RPhotoRealmProxyInterface) newObject).realmGet$location();
        if (locationObj != null) {
            RGeolocation cachelocation = (RGeolocation) cache.get(locationObj);
            if (cachelocation != null) {
                ((RPhotoRealmProxyInterface) realmObject).realmSet$location(cachelocation);
            } else {
                ((RPhotoRealmProxyInterface) realmObject).realmSet$location(RGeolocationRealmProxy.copyOrUpdate(realm, locationObj, true, cache));
            }
        } else {
            ((RPhotoRealmProxyInterface) realmObject).realmSet$location(null);
        }
        ((RPhotoRealmProxyInterface) realmObject).realmSet$from(((RPhotoRealmProxyInterface) newObject).realmGet$from());
        RPalette paletteObj = ((RPhotoRealmProxyInterface) newObject).realmGet$palette();
        if (paletteObj != null) {
            RPalette cachepalette = (RPalette) cache.get(paletteObj);
            if (cachepalette != null) {
                ((RPhotoRealmProxyInterface) realmObject).realmSet$palette(cachepalette);
            } else {
                ((RPhotoRealmProxyInterface) realmObject).realmSet$palette(RPaletteRealmProxy.copyOrUpdate(realm, paletteObj, true, cache));
            }
        } else {
            ((RPhotoRealmProxyInterface) realmObject).realmSet$palette(null);
        }
        ((RPhotoRealmProxyInterface) realmObject).realmSet$height(((RPhotoRealmProxyInterface) newObject).realmGet$height());
        return realmObject;
    }

    /**
     * Returns "Invalid object" when the row is gone or the Realm closed, so no accessor is called
     * on an invalid row. Otherwise it lists every field in FIELD_NAMES order.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RPhoto = [");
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
        stringBuilder.append("{images:");
        // Lists appear only by element type and size, e.g. "RealmList<RImage>[3]", so linked rows
        // are not expanded into the string.
        stringBuilder.append("RealmList<RImage>[").append(realmGet$images().size()).append("]");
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
        // Links show only the target type name or "null"; their contents are not printed.
        stringBuilder.append(realmGet$like() != null ? "RLike" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storyId:");
        stringBuilder.append(realmGet$storyId() != null ? realmGet$storyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{baseUrl:");
        stringBuilder.append(realmGet$baseUrl() != null ? realmGet$baseUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{source:");
        stringBuilder.append(realmGet$source() != null ? realmGet$source() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{momentId:");
        stringBuilder.append(realmGet$momentId() != null ? realmGet$momentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reference:");
        stringBuilder.append(realmGet$reference() != null ? realmGet$reference() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{width:");
        stringBuilder.append(realmGet$width() != null ? realmGet$width() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(realmGet$location() != null ? "RGeolocation" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{from:");
        stringBuilder.append(realmGet$from() != null ? realmGet$from() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{palette:");
        stringBuilder.append(realmGet$palette() != null ? "RPalette" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{height:");
        stringBuilder.append(realmGet$height() != null ? realmGet$height() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash of the row's identity, not its fields: Realm path, table name and row index combined as
     * ((17 * 31 + p) * 31 + t) * 31 + fold(index). A proxy's hash therefore stays the same when
     * its fields change, and two proxies on one row share it.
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
     * Equal only for two RPhotoRealmProxy instances on the same Realm path, table name and row
     * index, which matches hashCode. An unmanaged RPhoto with the same id is never equal to a
     * proxy because the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RPhotoRealmProxy aRPhoto = (RPhotoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRPhoto.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRPhoto.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRPhoto.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
