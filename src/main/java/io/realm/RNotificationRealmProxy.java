/*
 * Maps RNotification objects onto rows of the class_RNotification table in a Realm. Each
 * realmGet$/realmSet$ accessor reads or writes one column of the row held in proxyState, using the
 * column indexes cached in RNotificationColumnInfo. The static methods do two jobs.
 * createRealmObjectSchema, initTable and validateTable build or check the schema. The rest move
 * data in and out: JSON parsing, copying unmanaged objects in (copyOrUpdate, copy, update), raw
 * native inserts (insert, insertOrUpdate) and detached copies out (createDetachedCopy). To build a
 * proxy, a caller sets the thread-local BaseRealm.objectContext with realm, row and column info,
 * calls the constructor, then clears the context, which the constructor reads. The words,
 * extensions and previews links recurse into the linked classes' proxies, sharing one identity
 * cache per operation.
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

import kr.co.talvatix.android.couple.between.api.model.PairStringCWordStringMapper;
import kr.co.talvatix.android.couple.between.api.model.notification.RNotification;
import kr.co.talvatix.android.couple.between.api.model.notification.RNotificationExtensions;
import kr.co.talvatix.android.couple.between.api.model.notification.RNotificationPreview;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for RNotification: each accessor reads or writes the "class_RNotification" row instead of a Java field.
 */
public class RNotificationRealmProxy extends RNotification
        implements RealmObjectProxy, RNotificationRealmProxyInterface {

    /**
     * Holds the column position of each of the 15 fields of the table, looked up by name once so
     * accessors can address row cells by number; the same values are also kept in a name-to-index
     * map through setIndicesMap.
     */
    static final class RNotificationColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each index field below is a column position in class_RNotification, filled by the
         * constructor and replaced wholesale by copyColumnInfoFrom; accessors read them on every
         * call, so they must match the layout of the table the row belongs to.
         */
        public long typeIndex;
        public long createdTimeIndex;
        public long createdTimeTZIndex;
        public long readIndex;
        public long methodIndex;
        public long objectTypeIndex;
        public long previewsCountIndex;
        public long wordsIndex;
        public long labelIndex;
        public long referenceIndex;
        public long skeletonIndex;
        public long extensionsIndex;
        public long previewsIndex;
        public long fromIndex;
        public long idIndex;

        /**
         * Resolves each field name against the table through getValidColumnIndex, storing the
         * result both in its own field and in indicesMap under the same name; the map is presized
         * for the 15 entries.
         */
        RNotificationColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(15);
            this.typeIndex = getValidColumnIndex(path, table, "RNotification", "type");
            indicesMap.put("type", this.typeIndex);
            this.createdTimeIndex = getValidColumnIndex(path, table, "RNotification", "createdTime");
            indicesMap.put("createdTime", this.createdTimeIndex);
            this.createdTimeTZIndex = getValidColumnIndex(path, table, "RNotification", "createdTimeTZ");
            indicesMap.put("createdTimeTZ", this.createdTimeTZIndex);
            this.readIndex = getValidColumnIndex(path, table, "RNotification", "read");
            indicesMap.put("read", this.readIndex);
            this.methodIndex = getValidColumnIndex(path, table, "RNotification", "method");
            indicesMap.put("method", this.methodIndex);
            this.objectTypeIndex = getValidColumnIndex(path, table, "RNotification", "objectType");
            indicesMap.put("objectType", this.objectTypeIndex);
            this.previewsCountIndex = getValidColumnIndex(path, table, "RNotification", "previewsCount");
            indicesMap.put("previewsCount", this.previewsCountIndex);
            this.wordsIndex = getValidColumnIndex(path, table, "RNotification", "words");
            indicesMap.put("words", this.wordsIndex);
            this.labelIndex = getValidColumnIndex(path, table, "RNotification", "label");
            indicesMap.put("label", this.labelIndex);
            this.referenceIndex = getValidColumnIndex(path, table, "RNotification", "reference");
            indicesMap.put("reference", this.referenceIndex);
            this.skeletonIndex = getValidColumnIndex(path, table, "RNotification", "skeleton");
            indicesMap.put("skeleton", this.skeletonIndex);
            this.extensionsIndex = getValidColumnIndex(path, table, "RNotification", "extensions");
            indicesMap.put("extensions", this.extensionsIndex);
            this.previewsIndex = getValidColumnIndex(path, table, "RNotification", "previews");
            indicesMap.put("previews", this.previewsIndex);
            this.fromIndex = getValidColumnIndex(path, table, "RNotification", "from");
            indicesMap.put("from", this.fromIndex);
            this.idIndex = getValidColumnIndex(path, table, "RNotification", "id");
            indicesMap.put("id", this.idIndex);
            // The map is handed over only after every lookup has filled it, so it holds all 15
            // names when installed.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RNotificationColumnInfo otherInfo = (RNotificationColumnInfo) other;
            this.typeIndex = otherInfo.typeIndex;
            this.createdTimeIndex = otherInfo.createdTimeIndex;
            this.createdTimeTZIndex = otherInfo.createdTimeTZIndex;
            this.readIndex = otherInfo.readIndex;
            this.methodIndex = otherInfo.methodIndex;
            this.objectTypeIndex = otherInfo.objectTypeIndex;
            this.previewsCountIndex = otherInfo.previewsCountIndex;
            this.wordsIndex = otherInfo.wordsIndex;
            this.labelIndex = otherInfo.labelIndex;
            this.referenceIndex = otherInfo.referenceIndex;
            this.skeletonIndex = otherInfo.skeletonIndex;
            this.extensionsIndex = otherInfo.extensionsIndex;
            this.previewsIndex = otherInfo.previewsIndex;
            this.fromIndex = otherInfo.fromIndex;
            this.idIndex = otherInfo.idIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final RNotificationColumnInfo clone() {
            return (RNotificationColumnInfo) super.clone();
        }
    }
    /**
     * Column positions used by every accessor; set by injectObjectContext from the thread's object
     * context, not by the constructor directly.
     */
    private RNotificationColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this object; null until injectObjectContext runs,
     * which is why every accessor checks it before use.
     */
    private ProxyState<RNotification> proxyState;
    /**
     * Live view of the words link list, built on the first realmGet$words call and reused
     * afterwards.
     */
    private RealmList<PairStringCWordStringMapper> wordsRealmList;
    /**
     * Live view of the previews link list, built on the first realmGet$previews call and reused
     * afterwards.
     */
    private RealmList<RNotificationPreview> previewsRealmList;
    /**
     * The 15 field names in the same order as the columns created by initTable; wrapped
     * unmodifiable so callers of getFieldNames cannot alter it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("type");
        fieldNames.add("createdTime");
        fieldNames.add("createdTimeTZ");
        fieldNames.add("read");
        fieldNames.add("method");
        fieldNames.add("objectType");
        fieldNames.add("previewsCount");
        fieldNames.add("words");
        fieldNames.add("label");
        fieldNames.add("reference");
        fieldNames.add("skeleton");
        fieldNames.add("extensions");
        fieldNames.add("previews");
        fieldNames.add("from");
        fieldNames.add("id");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Expects BaseRealm.objectContext for this thread to be set by the caller, as copyOrUpdate and
     * createOrUpdateUsingJsonObject do. An accessor reached from the RNotification constructor
     * runs before this body, while proxyState is still null, and injects the context itself; in
     * that case injection is skipped here.
     */
    RNotificationRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // From here on, setters leave the under-construction branch and write straight to the row
        // after checking the Realm.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread's pending object context into this proxy: the column info, the Realm, the
     * row, whether values assigned during construction should be stored, and which link fields
     * those values must skip.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RNotificationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RNotification>(RNotification.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$type() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    /**
     * Two paths. While the proxy is under construction, a value assigned then is stored only when
     * acceptDefaultValue is set, and is written through the Table with the trailing flag marking
     * it as a default value. Afterwards the Realm is checked and the value is written through the
     * Row. Null becomes a null cell in both paths, and the other String setters below follow the
     * same pattern.
     */
    public void realmSet$type(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // isUnderConstruction stays true until the constructor calls setConstructionFinished.
        if (proxyState.isUnderConstruction()) {
            // Dropping the value keeps construction-time assignments out of the row when the
            // context asked for that, as copy does by passing false to createObjectInternal.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
    }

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
     * Same two-path pattern as realmSet$type, with the Long unboxed into the integer column; null
     * clears the cell.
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
    public String realmGet$createdTimeTZ() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdTimeTZIndex);
    }

    /**
     * Same two-path pattern as realmSet$type, applied to the createdTimeTZ column.
     */
    public void realmSet$createdTimeTZ(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdTimeTZIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.createdTimeTZIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdTimeTZIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createdTimeTZIndex, value);
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$read() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.readIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.readIndex);
    }

    /**
     * Boolean version of the two-path setter; null clears the cell instead of storing false.
     */
    public void realmSet$read(Boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.readIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.readIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.readIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.readIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$method() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.methodIndex);
    }

    /**
     * Same two-path pattern as realmSet$type, for the method column.
     */
    public void realmSet$method(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.methodIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.methodIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.methodIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.methodIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$objectType() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.objectTypeIndex);
    }

    /**
     * Same two-path pattern as realmSet$type, for the objectType column.
     */
    public void realmSet$objectType(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.objectTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.objectTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.objectTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.objectTypeIndex, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$previewsCount() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.previewsCountIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.previewsCountIndex);
    }

    /**
     * The Integer argument is widened to long for the integer column; null clears the cell.
     */
    public void realmSet$previewsCount(Integer value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.previewsCountIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.previewsCountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.previewsCountIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.previewsCountIndex, value);
    }

    @Override
    public RealmList<PairStringCWordStringMapper> realmGet$words() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (wordsRealmList != null) {
            return wordsRealmList;
        } else {
            // The LinkView is taken from the row only once per proxy, because the cached list
            // keeps it afterwards.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.wordsIndex);
            wordsRealmList = new RealmList<PairStringCWordStringMapper>(PairStringCWordStringMapper.class, linkView, proxyState.getRealm$realm());
            return wordsRealmList;
        }
    }

    /**
     * Replaces the whole link list. During construction, an unmanaged list is first rebuilt with
     * each unmanaged item copied into this Realm via copyToRealm, while null and managed items are
     * kept as they are. Outside construction no copying happens, so every element must already be
     * a managed object.
     */
    public void realmSet$words(RealmList<PairStringCWordStringMapper> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in excludeFields are set afterwards by the caller, as
            // createOrUpdateUsingJsonObject does, so a construction-time value here would only be
            // replaced.
            if (proxyState.getExcludeFields$realm().contains("words")) {
                return;
            }
            // A list that is already managed is passed on untouched, and its elements are checked
            // by the loop below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PairStringCWordStringMapper> original = value;
                value = new RealmList<PairStringCWordStringMapper>();
                for (PairStringCWordStringMapper item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths meet here. The existing links are cleared before any element is checked, so a
        // failing element leaves the list holding only the elements linked before it.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.wordsIndex);
        links.clear();
        // A null list just leaves the link list empty.
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Elements are linked by row index, so each must be a live managed object; the next
            // check also rejects objects whose Realm instance is not this proxy's, compared by
            // identity.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Only the target row index is stored in the link list, so the element's Java object
            // is not retained.
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$label() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.labelIndex);
    }

    /**
     * Same two-path pattern as realmSet$type, for the label column.
     */
    public void realmSet$label(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.labelIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.labelIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.labelIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.labelIndex, value);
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
     * Same two-path pattern as realmSet$type, for the reference column.
     */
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
    public String realmGet$skeleton() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.skeletonIndex);
    }

    /**
     * Same two-path pattern as realmSet$type, for the skeleton column.
     */
    public void realmSet$skeleton(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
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

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.skeletonIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.skeletonIndex, value);
    }

    @SuppressWarnings("cast")
    public RNotificationExtensions realmGet$extensions() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.extensionsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RNotificationExtensions.class, proxyState.getRow$realm().getLink(columnInfo.extensionsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the single extensions link. During construction, an unmanaged value is first
     * copied in with copyToRealm and the link is written through the Table as a default value;
     * clearing goes through the Row because Table.nullifyLink lacks the default flag. Outside
     * construction the value must already be managed, valid and from this Realm instance.
     */
    public void realmSet$extensions(RNotificationExtensions value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("extensions")) {
                return;
            }
            // Excluded or not, this copy happens only when construction-time values are accepted,
            // since the earlier returns skip it otherwise.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.extensionsIndex);
                return;
            }
            // Any unmanaged value was copied just above, so this check catches managed objects
            // that are no longer valid.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // The link stores the target's row index, written as a default value while the proxy
            // is still under construction.
            row.getTable().setLink(columnInfo.extensionsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.extensionsIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // After construction the link goes through the Row, which the Realm check above guards.
        proxyState.getRow$realm().setLink(columnInfo.extensionsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public RealmList<RNotificationPreview> realmGet$previews() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (previewsRealmList != null) {
            return previewsRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.previewsIndex);
            previewsRealmList = new RealmList<RNotificationPreview>(RNotificationPreview.class, linkView, proxyState.getRealm$realm());
            return previewsRealmList;
        }
    }

    /**
     * Same replace-all behaviour as realmSet$words, for previews: construction-time copying of
     * unmanaged items, clearing before checks, and rejection of unmanaged, invalid or foreign
     * elements.
     */
    public void realmSet$previews(RealmList<RNotificationPreview> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("previews")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RNotificationPreview> original = value;
                value = new RealmList<RNotificationPreview>();
                for (RNotificationPreview item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.previewsIndex);
        // Cleared before any element is checked, so an exception midway leaves a partly refilled
        // list.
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

    @SuppressWarnings("cast")
    public String realmGet$from() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fromIndex);
    }

    /**
     * Same two-path pattern as realmSet$type, for the from column.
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
     * The primary key is fixed when the row is created by createObjectInternal or
     * addEmptyRowWithPrimaryKey. Any later assignment is rejected with a RealmException after the
     * Realm check, while during construction the value is dropped.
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

    /**
     * Registers the RNotification class in the schema when it is absent and otherwise returns the
     * existing entry unchanged. Linked classes are registered first when missing, because each
     * link property needs realmSchema.get to return its target; id is the only property marked
     * primary key, indexed and required.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RNotification")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RNotification");
            realmObjectSchema.add(new Property("type", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("createdTime", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("createdTimeTZ", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("read", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("method", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("objectType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("previewsCount", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            // Ensures the target class exists before the LIST property refers to it.
            if (!realmSchema.contains("PairStringCWordStringMapper")) {
                PairStringCWordStringMapperRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("words", RealmFieldType.LIST, realmSchema.get("PairStringCWordStringMapper")));
            realmObjectSchema.add(new Property("label", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("reference", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("skeleton", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            if (!realmSchema.contains("RNotificationExtensions")) {
                RNotificationExtensionsRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("extensions", RealmFieldType.OBJECT, realmSchema.get("RNotificationExtensions")));
            if (!realmSchema.contains("RNotificationPreview")) {
                RNotificationPreviewRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("previews", RealmFieldType.LIST, realmSchema.get("RNotificationPreview")));
            realmObjectSchema.add(new Property("from", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            // id is the only property flagged as primary key, indexed and required.
            realmObjectSchema.add(new Property("id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("RNotification");
    }

    /**
     * Creates class_RNotification with its 15 columns in FIELD_NAMES order when the table does not
     * yet exist, creating linked tables first so addColumnLink has a target. An existing table is
     * returned as it is without checking its layout; that check belongs to validateTable.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RNotification")) {
            Table table = sharedRealm.getTable("class_RNotification");
            table.addColumn(RealmFieldType.STRING, "type", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "createdTime", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "createdTimeTZ", Table.NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "read", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "method", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "objectType", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "previewsCount", Table.NULLABLE);
            if (!sharedRealm.hasTable("class_PairStringCWordStringMapper")) {
                PairStringCWordStringMapperRealmProxy.initTable(sharedRealm);
            }
            // The link column stores row indexes into the target table fetched here.
            table.addColumnLink(RealmFieldType.LIST, "words", sharedRealm.getTable("class_PairStringCWordStringMapper"));
            table.addColumn(RealmFieldType.STRING, "label", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "reference", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "skeleton", Table.NULLABLE);
            if (!sharedRealm.hasTable("class_RNotificationExtensions")) {
                RNotificationExtensionsRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "extensions", sharedRealm.getTable("class_RNotificationExtensions"));
            if (!sharedRealm.hasTable("class_RNotificationPreview")) {
                RNotificationPreviewRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "previews", sharedRealm.getTable("class_RNotificationPreview"));
            table.addColumn(RealmFieldType.STRING, "from", Table.NULLABLE);
            // id is the only non-nullable column; it gets a search index and becomes the primary
            // key, which the key lookups in copyOrUpdate, insert and createOrUpdateUsingJsonObject
            // rely on.
            table.addColumn(RealmFieldType.STRING, "id", Table.NOT_NULLABLE);
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_RNotification");
    }

    /**
     * Checks an existing file's table against this class and returns the column indexes to use,
     * throwing RealmMigrationNeededException at the first mismatch. The checks run in order: table
     * present, column count, primary key on id, then for each field its presence, type and
     * nullability, the link targets for the three link fields, and finally the index on id.
     */
    public static RNotificationColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RNotification")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RNotification' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RNotification");
        final long columnCount = table.getColumnCount();
        // Exactly 15 columns are expected. Fewer fail; more pass only when allowExtraColumns is
        // true and are logged at debug level, e.g. 17 columns with the flag set get past this
        // step.
        if (columnCount != 15L) {
            if (columnCount < 15L) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 15 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 15 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 15 but was " + columnCount);
            }
        }
        // Name-to-type map of the table's actual columns, so each field check below is a lookup
        // rather than a scan.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indexes are resolved before the per-field checks, since the nullability and
        // link-target checks address columns by index.
        final RNotificationColumnInfo columnInfo = new RNotificationColumnInfo(sharedRealm.getPath(), table);

        // The stored primary key must exist and sit on the id column; a key on any other column is
        // reported with that column's name.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field id");
            }
        }

        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'type' in existing Realm file.");
        }
        // Each non-key field must be nullable in the file, matching the Table.NULLABLE columns
        // made by initTable.
        if (!table.isColumnNullable(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'type' is required. Either set @Required to field 'type' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("createdTimeTZ")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'createdTimeTZ' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createdTimeTZ") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'createdTimeTZ' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.createdTimeTZIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'createdTimeTZ' is required. Either set @Required to field 'createdTimeTZ' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("read")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'read' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("read") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Boolean' for field 'read' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.readIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'read' is required. Either set @Required to field 'read' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("method")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'method' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("method") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'method' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.methodIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'method' is required. Either set @Required to field 'method' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("objectType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'objectType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("objectType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'objectType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.objectTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'objectType' is required. Either set @Required to field 'objectType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("previewsCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'previewsCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("previewsCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'previewsCount' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.previewsCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'previewsCount' is required. Either set @Required to field 'previewsCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("words")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'words' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("words") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmList<PairStringCWordStringMapper>' for field 'words' in existing Realm file.");
        }
        // For a link field, the target table must exist and the column's link target must have the
        // same schema as that table.
        if (!sharedRealm.hasTable("class_PairStringCWordStringMapper")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_PairStringCWordStringMapper' for field 'words'");
        }
        Table table_words = sharedRealm.getTable("class_PairStringCWordStringMapper");
        if (!table.getLinkTarget(columnInfo.wordsIndex).hasSameSchema(table_words)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'words': '" + table.getLinkTarget(columnInfo.wordsIndex).getName() + "' expected - was '" + table_words.getName() + "'");
        }
        if (!columnTypes.containsKey("label")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'label' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("label") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'label' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.labelIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'label' is required. Either set @Required to field 'label' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("skeleton")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'skeleton' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("skeleton") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'skeleton' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.skeletonIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'skeleton' is required. Either set @Required to field 'skeleton' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("extensions")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'extensions' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("extensions") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RNotificationExtensions' for field 'extensions' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RNotificationExtensions")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RNotificationExtensions' for field 'extensions'");
        }
        Table table_extensions = sharedRealm.getTable("class_RNotificationExtensions");
        if (!table.getLinkTarget(columnInfo.extensionsIndex).hasSameSchema(table_extensions)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'extensions': '" + table.getLinkTarget(columnInfo.extensionsIndex).getName() + "' expected - was '" + table_extensions.getName() + "'");
        }
        if (!columnTypes.containsKey("previews")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'previews' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("previews") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmList<RNotificationPreview>' for field 'previews' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RNotificationPreview")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RNotificationPreview' for field 'previews'");
        }
        Table table_previews = sharedRealm.getTable("class_RNotificationPreview");
        if (!table.getLinkTarget(columnInfo.previewsIndex).hasSameSchema(table_previews)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'previews': '" + table.getLinkTarget(columnInfo.previewsIndex).getName() + "' expected - was '" + table_previews.getName() + "'");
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
        // id is checked the other way round: a nullable id column fails.
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        // The primary key column also needs its search index, which initTable adds.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        return columnInfo;
    }

    public static String getTableName() {
        // Same table name as the one used by initTable and validateTable.
        return "class_RNotification";
    }

    public static List<String> getFieldNames() {
        // The shared unmodifiable list, in column order.
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static RNotification createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Names of link fields that the JSON sets explicitly, so the new object's
        // construction-time values for them are skipped.
        final List<String> excludeFields = new ArrayList<String>(3);
        RNotification obj = null;
        if (update) {
            Table table = realm.getTable(RNotification.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so a JSON object without id
            // looks for a row with a null key here.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads this thread-local context; clearing it in finally
                // keeps a stale row out of the next proxy built on this thread, even if
                // construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RNotification.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RNotificationRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A missing id key is an error here, while
        // an explicit null id is passed to createObjectInternal.
        if (obj == null) {
            if (json.has("words")) {
                excludeFields.add("words");
            }
            if (json.has("extensions")) {
                excludeFields.add("extensions");
            }
            if (json.has("previews")) {
                excludeFields.add("previews");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // Passing true lets construction-time values be stored, except for the link
                    // fields listed in excludeFields.
                    obj = (io.realm.RNotificationRealmProxy) realm.createObjectInternal(RNotification.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.RNotificationRealmProxy) realm.createObjectInternal(RNotification.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Every scalar block below follows one rule: absent key, no change; JSON null, field set
        // to null; otherwise the typed value is written through the proxy setter.
        if (json.has("type")) {
            if (json.isNull("type")) {
                ((RNotificationRealmProxyInterface) obj).realmSet$type(null);
            } else {
                ((RNotificationRealmProxyInterface) obj).realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("createdTime")) {
            if (json.isNull("createdTime")) {
                ((RNotificationRealmProxyInterface) obj).realmSet$createdTime(null);
            } else {
                ((RNotificationRealmProxyInterface) obj).realmSet$createdTime((long) json.getLong("createdTime"));
            }
        }
        if (json.has("createdTimeTZ")) {
            if (json.isNull("createdTimeTZ")) {
                ((RNotificationRealmProxyInterface) obj).realmSet$createdTimeTZ(null);
            } else {
                ((RNotificationRealmProxyInterface) obj).realmSet$createdTimeTZ((String) json.getString("createdTimeTZ"));
            }
        }
        if (json.has("read")) {
            if (json.isNull("read")) {
                ((RNotificationRealmProxyInterface) obj).realmSet$read(null);
            } else {
                ((RNotificationRealmProxyInterface) obj).realmSet$read(json.getBoolean("read"));
            }
        }
        if (json.has("method")) {
            if (json.isNull("method")) {
                ((RNotificationRealmProxyInterface) obj).realmSet$method(null);
            } else {
                ((RNotificationRealmProxyInterface) obj).realmSet$method((String) json.getString("method"));
            }
        }
        if (json.has("objectType")) {
            if (json.isNull("objectType")) {
                ((RNotificationRealmProxyInterface) obj).realmSet$objectType(null);
            } else {
                ((RNotificationRealmProxyInterface) obj).realmSet$objectType((String) json.getString("objectType"));
            }
        }
        // getInt reads the JSON number as an int before it is widened for the integer column.
        if (json.has("previewsCount")) {
            if (json.isNull("previewsCount")) {
                ((RNotificationRealmProxyInterface) obj).realmSet$previewsCount(null);
            } else {
                ((RNotificationRealmProxyInterface) obj).realmSet$previewsCount((int) json.getInt("previewsCount"));
            }
        }
        // An array replaces the list contents: the list is cleared, then each element is created
        // or updated through the linked class's own JSON method with the same update flag, and
        // appended in array order.
        if (json.has("words")) {
            if (json.isNull("words")) {
                ((RNotificationRealmProxyInterface) obj).realmSet$words(null);
            } else {
                ((RNotificationRealmProxyInterface) obj).realmGet$words().clear();
                JSONArray array = json.getJSONArray("words");
                for (int i = 0; i < array.length(); i++) {
                    PairStringCWordStringMapper item = PairStringCWordStringMapperRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RNotificationRealmProxyInterface) obj).realmGet$words().add(item);
                }
            }
        }
        if (json.has("label")) {
            if (json.isNull("label")) {
                ((RNotificationRealmProxyInterface) obj).realmSet$label(null);
            } else {
                ((RNotificationRealmProxyInterface) obj).realmSet$label((String) json.getString("label"));
            }
        }
        if (json.has("reference")) {
            if (json.isNull("reference")) {
                ((RNotificationRealmProxyInterface) obj).realmSet$reference(null);
            } else {
                ((RNotificationRealmProxyInterface) obj).realmSet$reference((String) json.getString("reference"));
            }
        }
        if (json.has("skeleton")) {
            if (json.isNull("skeleton")) {
                ((RNotificationRealmProxyInterface) obj).realmSet$skeleton(null);
            } else {
                ((RNotificationRealmProxyInterface) obj).realmSet$skeleton((String) json.getString("skeleton"));
            }
        }
        if (json.has("extensions")) {
            if (json.isNull("extensions")) {
                ((RNotificationRealmProxyInterface) obj).realmSet$extensions(null);
            } else {
                // The nested object is built or updated first and then linked; realmSet$extensions
                // requires it to be managed by this Realm.
                RNotificationExtensions extensionsObj = RNotificationExtensionsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("extensions"), update);
                ((RNotificationRealmProxyInterface) obj).realmSet$extensions(extensionsObj);
            }
        }
        if (json.has("previews")) {
            if (json.isNull("previews")) {
                ((RNotificationRealmProxyInterface) obj).realmSet$previews(null);
            } else {
                ((RNotificationRealmProxyInterface) obj).realmGet$previews().clear();
                JSONArray array = json.getJSONArray("previews");
                for (int i = 0; i < array.length(); i++) {
                    // Each preview element goes through RNotificationPreviewRealmProxy with the
                    // same update flag before being appended.
                    RNotificationPreview item = RNotificationPreviewRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RNotificationRealmProxyInterface) obj).realmGet$previews().add(item);
                }
            }
        }
        if (json.has("from")) {
            if (json.isNull("from")) {
                ((RNotificationRealmProxyInterface) obj).realmSet$from(null);
            } else {
                ((RNotificationRealmProxyInterface) obj).realmSet$from((String) json.getString("from"));
            }
        }
        // obj is managed at this point, either an existing row's proxy or a newly created one.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RNotification createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain RNotification, not a proxy; the Realm row is only created by copyToRealm at the
        // end.
        RNotification obj = new RNotification();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("type")) {
                // A JSON null must be consumed with skipValue before moving on; otherwise the next
                // nextName call would meet the null value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNotificationRealmProxyInterface) obj).realmSet$type(null);
                } else {
                    ((RNotificationRealmProxyInterface) obj).realmSet$type((String) reader.nextString());
                }
            } else if (name.equals("createdTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNotificationRealmProxyInterface) obj).realmSet$createdTime(null);
                } else {
                    ((RNotificationRealmProxyInterface) obj).realmSet$createdTime((long) reader.nextLong());
                }
            } else if (name.equals("createdTimeTZ")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNotificationRealmProxyInterface) obj).realmSet$createdTimeTZ(null);
                } else {
                    ((RNotificationRealmProxyInterface) obj).realmSet$createdTimeTZ((String) reader.nextString());
                }
            } else if (name.equals("read")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNotificationRealmProxyInterface) obj).realmSet$read(null);
                } else {
                    ((RNotificationRealmProxyInterface) obj).realmSet$read(reader.nextBoolean());
                }
            } else if (name.equals("method")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNotificationRealmProxyInterface) obj).realmSet$method(null);
                } else {
                    ((RNotificationRealmProxyInterface) obj).realmSet$method((String) reader.nextString());
                }
            } else if (name.equals("objectType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNotificationRealmProxyInterface) obj).realmSet$objectType(null);
                } else {
                    ((RNotificationRealmProxyInterface) obj).realmSet$objectType((String) reader.nextString());
                }
            } else if (name.equals("previewsCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNotificationRealmProxyInterface) obj).realmSet$previewsCount(null);
                } else {
                    ((RNotificationRealmProxyInterface) obj).realmSet$previewsCount((int) reader.nextInt());
                }
            } else if (name.equals("words")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNotificationRealmProxyInterface) obj).realmSet$words(null);
                } else {
                    ((RNotificationRealmProxyInterface) obj).realmSet$words(new RealmList<PairStringCWordStringMapper>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is parsed from the same reader by the linked class's stream
                        // method before being appended.
                        PairStringCWordStringMapper item = PairStringCWordStringMapperRealmProxy.createUsingJsonStream(realm, reader);
                        ((RNotificationRealmProxyInterface) obj).realmGet$words().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("label")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNotificationRealmProxyInterface) obj).realmSet$label(null);
                } else {
                    ((RNotificationRealmProxyInterface) obj).realmSet$label((String) reader.nextString());
                }
            } else if (name.equals("reference")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNotificationRealmProxyInterface) obj).realmSet$reference(null);
                } else {
                    ((RNotificationRealmProxyInterface) obj).realmSet$reference((String) reader.nextString());
                }
            } else if (name.equals("skeleton")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNotificationRealmProxyInterface) obj).realmSet$skeleton(null);
                } else {
                    ((RNotificationRealmProxyInterface) obj).realmSet$skeleton((String) reader.nextString());
                }
            } else if (name.equals("extensions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNotificationRealmProxyInterface) obj).realmSet$extensions(null);
                } else {
                    // The nested object is parsed from the same reader by the linked class's
                    // stream method, then linked.
                    RNotificationExtensions extensionsObj = RNotificationExtensionsRealmProxy.createUsingJsonStream(realm, reader);
                    ((RNotificationRealmProxyInterface) obj).realmSet$extensions(extensionsObj);
                }
            } else if (name.equals("previews")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNotificationRealmProxyInterface) obj).realmSet$previews(null);
                } else {
                    ((RNotificationRealmProxyInterface) obj).realmSet$previews(new RealmList<RNotificationPreview>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RNotificationPreview item = RNotificationPreviewRealmProxy.createUsingJsonStream(realm, reader);
                        ((RNotificationRealmProxyInterface) obj).realmGet$previews().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("from")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RNotificationRealmProxyInterface) obj).realmSet$from(null);
                } else {
                    ((RNotificationRealmProxyInterface) obj).realmSet$from((String) reader.nextString());
                }
            } else if (name.equals("id")) {
                // A null id is rejected once its value has been consumed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((RNotificationRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
                // Set for any id key, but the null branch has already thrown, so this being true
                // at the end means a non-null id was read.
                jsonHasPrimaryKey = true;
            } else {
                // Names outside the 15 fields are consumed and ignored, including nested objects
                // or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object is read, so an object lacking id fails after
        // its other fields were parsed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Brings an object into this Realm. Objects managed by a Realm on another thread are rejected;
     * objects managed by a Realm with the same path come back unchanged; objects already handled
     * in this operation come from cache. Otherwise, with update set and a row holding the same id,
     * that row is updated in place; in every other case a new row is created by copy.
     */
    public static RNotification copyOrUpdate(Realm realm, RNotification object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Comparing paths rather than instances means a managed object from another instance of
        // the same file on this thread is returned as it is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for the whole operation, so
        // an object reached twice through links is handled once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RNotification) cachedRealmObject;
        } else {
            RNotification realmObject = null;
            // canUpdate drops to false when no row matches, so an update request for an unseen id
            // still ends in copy, which keeps the original update flag for linked objects.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RNotification.class);
                long pkColumnIndex = table.getPrimaryKey();
                String value = ((RNotificationRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // The found row is wrapped in a proxy and cached before update runs, so a
                        // link cycle that leads back to object resolves to this proxy instead of
                        // copying again.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RNotification.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.RNotificationRealmProxy();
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
     * Creates a new row keyed by newObject's id and copies every field across. Link fields reuse
     * managed objects from cache or are brought in through the linked classes' copyOrUpdate with
     * the same update flag.
     */
    public static RNotification copy(Realm realm, RNotification newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RNotification) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RNotification realmObject = realm.createObjectInternal(RNotification.class, ((RNotificationRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // Registered in cache before any linked object is copied, so a link chain that returns
            // to newObject points at this row rather than recursing without end.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RNotificationRealmProxyInterface) realmObject).realmSet$type(((RNotificationRealmProxyInterface) newObject).realmGet$type());
            ((RNotificationRealmProxyInterface) realmObject).realmSet$createdTime(((RNotificationRealmProxyInterface) newObject).realmGet$createdTime());
            ((RNotificationRealmProxyInterface) realmObject).realmSet$createdTimeTZ(((RNotificationRealmProxyInterface) newObject).realmGet$createdTimeTZ());
            ((RNotificationRealmProxyInterface) realmObject).realmSet$read(((RNotificationRealmProxyInterface) newObject).realmGet$read());
            ((RNotificationRealmProxyInterface) realmObject).realmSet$method(((RNotificationRealmProxyInterface) newObject).realmGet$method());
            ((RNotificationRealmProxyInterface) realmObject).realmSet$objectType(((RNotificationRealmProxyInterface) newObject).realmGet$objectType());
            ((RNotificationRealmProxyInterface) realmObject).realmSet$previewsCount(((RNotificationRealmProxyInterface) newObject).realmGet$previewsCount());
            RealmList<PairStringCWordStringMapper> wordsList = ((RNotificationRealmProxyInterface) newObject).realmGet$words();
            // Items are appended to the new row's list in source order; a null source list leaves
            // it as created.
            RealmList<PairStringCWordStringMapper> wordsRealmList = ((RNotificationRealmProxyInterface) realmObject).realmGet$words();
            if (wordsList != null) {
                for (int i = 0; i < wordsList.size(); i++) {
                    PairStringCWordStringMapper wordsItem = wordsList.get(i);
                    // A source item already brought in during this operation is linked to its
                    // existing managed copy.
                    PairStringCWordStringMapper cachewords = (PairStringCWordStringMapper) cache.get(wordsItem);
                    if (cachewords != null) {
                        wordsRealmList.add(cachewords);
                    } else {
                        wordsRealmList.add(PairStringCWordStringMapperRealmProxy.copyOrUpdate(realm, wordsItem, update, cache));
                    }
                }
            }
            ((RNotificationRealmProxyInterface) realmObject).realmSet$label(((RNotificationRealmProxyInterface) newObject).realmGet$label());
            ((RNotificationRealmProxyInterface) realmObject).realmSet$reference(((RNotificationRealmProxyInterface) newObject).realmGet$reference());
            ((RNotificationRealmProxyInterface) realmObject).realmSet$skeleton(((RNotificationRealmProxyInterface) newObject).realmGet$skeleton());
            RNotificationExtensions extensionsObj = ((RNotificationRealmProxyInterface) newObject).realmGet$extensions();
            // A null source link is written as null explicitly.
            if (extensionsObj != null) {
                RNotificationExtensions cacheextensions = (RNotificationExtensions) cache.get(extensionsObj);
                if (cacheextensions != null) {
                    ((RNotificationRealmProxyInterface) realmObject).realmSet$extensions(cacheextensions);
                } else {
                    ((RNotificationRealmProxyInterface) realmObject).realmSet$extensions(RNotificationExtensionsRealmProxy.copyOrUpdate(realm, extensionsObj, update, cache));
                }
            } else {
                ((RNotificationRealmProxyInterface) realmObject).realmSet$extensions(null);
            }
            RealmList<RNotificationPreview> previewsList = ((RNotificationRealmProxyInterface) newObject).realmGet$previews();
            RealmList<RNotificationPreview> previewsRealmList = ((RNotificationRealmProxyInterface) realmObject).realmGet$previews();
            if (previewsList != null) {
                for (int i = 0; i < previewsList.size(); i++) {
                    RNotificationPreview previewsItem = previewsList.get(i);
                    RNotificationPreview cachepreviews = (RNotificationPreview) cache.get(previewsItem);
                    if (cachepreviews != null) {
                        previewsRealmList.add(cachepreviews);
                    } else {
                        previewsRealmList.add(RNotificationPreviewRealmProxy.copyOrUpdate(realm, previewsItem, update, cache));
                    }
                }
            }
            ((RNotificationRealmProxyInterface) realmObject).realmSet$from(((RNotificationRealmProxyInterface) newObject).realmGet$from());
            return realmObject;
        }
    }

    public static long insert(Realm realm, RNotification object, Map<RealmModel,Long> cache) {
        // Writes object straight into the table through native calls, without building proxies,
        // and returns its row index. An object already managed by a Realm with the same path is
        // not written again; its existing row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RNotification.class);
        long tableNativePtr = table.getNativeTablePointer();
        RNotificationColumnInfo columnInfo = (RNotificationColumnInfo) realm.schema.getColumnInfo(RNotification.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RNotificationRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // The key lookup runs against the native table pointer, the same search the proxy path
        // does through Table.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is added for the id; an id already present throws through
        // throwDuplicatePrimaryKeyException, so insert never overwrites a row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before links are followed, so a linked object that points back
        // here resolves to this row.
        cache.put(object, rowIndex);
        // Null fields are skipped, leaving those cells as the new row was created.
        String typeValue = ((RNotificationRealmProxyInterface) object).realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeValue, false);
        }
        Number createdTimeValue = ((RNotificationRealmProxyInterface) object).realmGet$createdTime();
        if (createdTimeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, createdTimeValue.longValue(), false);
        }
        String createdTimeTZValue = ((RNotificationRealmProxyInterface) object).realmGet$createdTimeTZ();
        if (createdTimeTZValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeTZIndex, rowIndex, createdTimeTZValue, false);
        }
        Boolean readValue = ((RNotificationRealmProxyInterface) object).realmGet$read();
        if (readValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.readIndex, rowIndex, readValue, false);
        }
        String methodValue = ((RNotificationRealmProxyInterface) object).realmGet$method();
        if (methodValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.methodIndex, rowIndex, methodValue, false);
        }
        String objectTypeValue = ((RNotificationRealmProxyInterface) object).realmGet$objectType();
        if (objectTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.objectTypeIndex, rowIndex, objectTypeValue, false);
        }
        Number previewsCountValue = ((RNotificationRealmProxyInterface) object).realmGet$previewsCount();
        if (previewsCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.previewsCountIndex, rowIndex, previewsCountValue.longValue(), false);
        }

        // Link lists are filled through a raw native LinkView pointer that is closed after use;
        // items already in cache reuse their row index and others are inserted recursively, so an
        // item shared by several lists is inserted once.
        RealmList<PairStringCWordStringMapper> wordsList = ((RNotificationRealmProxyInterface) object).realmGet$words();
        if (wordsList != null) {
            long wordsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.wordsIndex, rowIndex);
            for (PairStringCWordStringMapper wordsItem : wordsList) {
                Long cacheItemIndexwords = cache.get(wordsItem);
                if (cacheItemIndexwords == null) {
                    cacheItemIndexwords = PairStringCWordStringMapperRealmProxy.insert(realm, wordsItem, cache);
                }
                LinkView.nativeAdd(wordsNativeLinkViewPtr, cacheItemIndexwords);
            }
            LinkView.nativeClose(wordsNativeLinkViewPtr);
        }
        String labelValue = ((RNotificationRealmProxyInterface) object).realmGet$label();
        if (labelValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, labelValue, false);
        }
        String referenceValue = ((RNotificationRealmProxyInterface) object).realmGet$reference();
        if (referenceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referenceIndex, rowIndex, referenceValue, false);
        }
        String skeletonValue = ((RNotificationRealmProxyInterface) object).realmGet$skeleton();
        if (skeletonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skeletonIndex, rowIndex, skeletonValue, false);
        }

        RNotificationExtensions extensionsObj = ((RNotificationRealmProxyInterface) object).realmGet$extensions();
        // A null extensions writes nothing, leaving the new row's link as created.
        if (extensionsObj != null) {
            Long cacheextensions = cache.get(extensionsObj);
            if (cacheextensions == null) {
                cacheextensions = RNotificationExtensionsRealmProxy.insert(realm, extensionsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.extensionsIndex, rowIndex, cacheextensions, false);
        }

        RealmList<RNotificationPreview> previewsList = ((RNotificationRealmProxyInterface) object).realmGet$previews();
        if (previewsList != null) {
            long previewsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.previewsIndex, rowIndex);
            for (RNotificationPreview previewsItem : previewsList) {
                Long cacheItemIndexpreviews = cache.get(previewsItem);
                if (cacheItemIndexpreviews == null) {
                    cacheItemIndexpreviews = RNotificationPreviewRealmProxy.insert(realm, previewsItem, cache);
                }
                LinkView.nativeAdd(previewsNativeLinkViewPtr, cacheItemIndexpreviews);
            }
            LinkView.nativeClose(previewsNativeLinkViewPtr);
        }
        String fromValue = ((RNotificationRealmProxyInterface) object).realmGet$from();
        if (fromValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromIndex, rowIndex, fromValue, false);
        }
        return rowIndex;
    }

    /**
     * Inserts each object that is not yet in cache. The cache is shared across the iteration, so
     * an RNotification that appears twice, or was already reached through another object's links,
     * is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RNotification object = (RNotification) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused instead of raising an error, and every
     * field is written. Null values set the cell to null, link lists are cleared before refilling,
     * and a null extensions nullifies the link, so afterwards the row mirrors object fully rather
     * than only its non-null fields.
     */
    public static long insertOrUpdate(Realm realm, RNotification object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RNotification.class);
        long tableNativePtr = table.getNativeTablePointer();
        RNotificationColumnInfo columnInfo = (RNotificationColumnInfo) realm.schema.getColumnInfo(RNotification.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RNotificationRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing id creates a row; an existing one is overwritten field by field below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        String typeValue = ((RNotificationRealmProxyInterface) object).realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        Number createdTimeValue = ((RNotificationRealmProxyInterface) object).realmGet$createdTime();
        if (createdTimeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, createdTimeValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String createdTimeTZValue = ((RNotificationRealmProxyInterface) object).realmGet$createdTimeTZ();
        if (createdTimeTZValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeTZIndex, rowIndex, createdTimeTZValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeTZIndex, rowIndex, false);
        }
        Boolean readValue = ((RNotificationRealmProxyInterface) object).realmGet$read();
        if (readValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.readIndex, rowIndex, readValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.readIndex, rowIndex, false);
        }
        String methodValue = ((RNotificationRealmProxyInterface) object).realmGet$method();
        if (methodValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.methodIndex, rowIndex, methodValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.methodIndex, rowIndex, false);
        }
        String objectTypeValue = ((RNotificationRealmProxyInterface) object).realmGet$objectType();
        if (objectTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.objectTypeIndex, rowIndex, objectTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.objectTypeIndex, rowIndex, false);
        }
        Number previewsCountValue = ((RNotificationRealmProxyInterface) object).realmGet$previewsCount();
        if (previewsCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.previewsCountIndex, rowIndex, previewsCountValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.previewsCountIndex, rowIndex, false);
        }

        // The LinkView is cleared even when the source list is null, so a null list ends as an
        // empty link list, and the pointer is closed on both paths.
        long wordsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.wordsIndex, rowIndex);
        LinkView.nativeClear(wordsNativeLinkViewPtr);
        RealmList<PairStringCWordStringMapper> wordsList = ((RNotificationRealmProxyInterface) object).realmGet$words();
        if (wordsList != null) {
            for (PairStringCWordStringMapper wordsItem : wordsList) {
                Long cacheItemIndexwords = cache.get(wordsItem);
                if (cacheItemIndexwords == null) {
                    cacheItemIndexwords = PairStringCWordStringMapperRealmProxy.insertOrUpdate(realm, wordsItem, cache);
                }
                LinkView.nativeAdd(wordsNativeLinkViewPtr, cacheItemIndexwords);
            }
        }
        LinkView.nativeClose(wordsNativeLinkViewPtr);
        String labelValue = ((RNotificationRealmProxyInterface) object).realmGet$label();
        if (labelValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, labelValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.labelIndex, rowIndex, false);
        }
        String referenceValue = ((RNotificationRealmProxyInterface) object).realmGet$reference();
        if (referenceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referenceIndex, rowIndex, referenceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.referenceIndex, rowIndex, false);
        }
        String skeletonValue = ((RNotificationRealmProxyInterface) object).realmGet$skeleton();
        if (skeletonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skeletonIndex, rowIndex, skeletonValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.skeletonIndex, rowIndex, false);
        }

        RNotificationExtensions extensionsObj = ((RNotificationRealmProxyInterface) object).realmGet$extensions();
        if (extensionsObj != null) {
            Long cacheextensions = cache.get(extensionsObj);
            if (cacheextensions == null) {
                cacheextensions = RNotificationExtensionsRealmProxy.insertOrUpdate(realm, extensionsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.extensionsIndex, rowIndex, cacheextensions, false);
        } else {
            // Clears a link left over from a previous version of the row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.extensionsIndex, rowIndex);
        }

        // Same clear-then-refill handling as words, for previews.
        long previewsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.previewsIndex, rowIndex);
        LinkView.nativeClear(previewsNativeLinkViewPtr);
        RealmList<RNotificationPreview> previewsList = ((RNotificationRealmProxyInterface) object).realmGet$previews();
        if (previewsList != null) {
            for (RNotificationPreview previewsItem : previewsList) {
                Long cacheItemIndexpreviews = cache.get(previewsItem);
                if (cacheItemIndexpreviews == null) {
                    cacheItemIndexpreviews = RNotificationPreviewRealmProxy.insertOrUpdate(realm, previewsItem, cache);
                }
                LinkView.nativeAdd(previewsNativeLinkViewPtr, cacheItemIndexpreviews);
            }
        }
        LinkView.nativeClose(previewsNativeLinkViewPtr);
        String fromValue = ((RNotificationRealmProxyInterface) object).realmGet$from();
        if (fromValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromIndex, rowIndex, fromValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Same shared-cache iteration as the bulk insert, using insertOrUpdate for each object not yet
     * seen.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RNotification object = (RNotification) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed RNotification, following links up to maxDepth levels.
     * cache maps each managed object to its copy and the smallest depth it was copied at, so
     * shared objects map to one copy and cycles stop.
     */
    public static RNotification createDetachedCopy(RNotification realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, and for a null input, no copy is made and the caller gets null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RNotification unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object met again at the same or a greater depth reuses its copy. Met at a
                // smaller depth, the same copy is refilled from here so links that were cut at the
                // deeper level are followed further; e.g. first seen at depth 2 with maxDepth 2
                // its lists are null, and meeting it again at depth 1 fills them.
                return (RNotification) cachedObject.object;
            } else {
                unmanagedObject = (RNotification) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RNotification();
            // Cached before the fields are copied, so a link cycle back to realmObject finds this
            // copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RNotificationRealmProxyInterface) unmanagedObject).realmSet$type(((RNotificationRealmProxyInterface) realmObject).realmGet$type());
        ((RNotificationRealmProxyInterface) unmanagedObject).realmSet$createdTime(((RNotificationRealmProxyInterface) realmObject).realmGet$createdTime());
        ((RNotificationRealmProxyInterface) unmanagedObject).realmSet$createdTimeTZ(((RNotificationRealmProxyInterface) realmObject).realmGet$createdTimeTZ());
        ((RNotificationRealmProxyInterface) unmanagedObject).realmSet$read(((RNotificationRealmProxyInterface) realmObject).realmGet$read());
        ((RNotificationRealmProxyInterface) unmanagedObject).realmSet$method(((RNotificationRealmProxyInterface) realmObject).realmGet$method());
        ((RNotificationRealmProxyInterface) unmanagedObject).realmSet$objectType(((RNotificationRealmProxyInterface) realmObject).realmGet$objectType());
        ((RNotificationRealmProxyInterface) unmanagedObject).realmSet$previewsCount(((RNotificationRealmProxyInterface) realmObject).realmGet$previewsCount());

        // Deep copy of words
        if (currentDepth == maxDepth) {
            ((RNotificationRealmProxyInterface) unmanagedObject).realmSet$words(null);
        } else {
            // Reached only below the depth limit, where items are copied at currentDepth + 1; at
            // the limit the list is set to null rather than left empty. With maxDepth 0 the root
            // gets null lists; with maxDepth 1 the root's list items are copied but their own
            // lists are null.
            RealmList<PairStringCWordStringMapper> managedwordsList = ((RNotificationRealmProxyInterface) realmObject).realmGet$words();
            RealmList<PairStringCWordStringMapper> unmanagedwordsList = new RealmList<PairStringCWordStringMapper>();
            ((RNotificationRealmProxyInterface) unmanagedObject).realmSet$words(unmanagedwordsList);
            int nextDepth = currentDepth + 1;
            int size = managedwordsList.size();
            for (int i = 0; i < size; i++) {
                // A null result for an item is still appended, keeping list positions aligned.
                PairStringCWordStringMapper item = PairStringCWordStringMapperRealmProxy.createDetachedCopy(managedwordsList.get(i), nextDepth, maxDepth, cache);
                unmanagedwordsList.add(item);
            }
        }
        ((RNotificationRealmProxyInterface) unmanagedObject).realmSet$label(((RNotificationRealmProxyInterface) realmObject).realmGet$label());
        ((RNotificationRealmProxyInterface) unmanagedObject).realmSet$reference(((RNotificationRealmProxyInterface) realmObject).realmGet$reference());
        ((RNotificationRealmProxyInterface) unmanagedObject).realmSet$skeleton(((RNotificationRealmProxyInterface) realmObject).realmGet$skeleton());

        // Deep copy of extensions
        ((RNotificationRealmProxyInterface) unmanagedObject).realmSet$extensions(RNotificationExtensionsRealmProxy.createDetachedCopy(((RNotificationRealmProxyInterface) realmObject).realmGet$extensions(), currentDepth + 1, maxDepth, cache));

        // Deep copy of previews
        if (currentDepth == maxDepth) {
            ((RNotificationRealmProxyInterface) unmanagedObject).realmSet$previews(null);
        } else {
            // Same depth rule as words, applied to the previews list.
            RealmList<RNotificationPreview> managedpreviewsList = ((RNotificationRealmProxyInterface) realmObject).realmGet$previews();
            RealmList<RNotificationPreview> unmanagedpreviewsList = new RealmList<RNotificationPreview>();
            ((RNotificationRealmProxyInterface) unmanagedObject).realmSet$previews(unmanagedpreviewsList);
            int nextDepth = currentDepth + 1;
            int size = managedpreviewsList.size();
            for (int i = 0; i < size; i++) {
                RNotificationPreview item = RNotificationPreviewRealmProxy.createDetachedCopy(managedpreviewsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpreviewsList.add(item);
            }
        }
        ((RNotificationRealmProxyInterface) unmanagedObject).realmSet$from(((RNotificationRealmProxyInterface) realmObject).realmGet$from());
        ((RNotificationRealmProxyInterface) unmanagedObject).realmSet$id(((RNotificationRealmProxyInterface) realmObject).realmGet$id());
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed realmObject with newObject's values except id, which
     * both share. Link lists are cleared and rebuilt, and linked objects not in cache go through
     * their classes' copyOrUpdate with update forced to true.
     */
    static RNotification update(Realm realm, RNotification realmObject, RNotification newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RNotificationRealmProxyInterface) realmObject).realmSet$type(((RNotificationRealmProxyInterface) newObject).realmGet$type());
        ((RNotificationRealmProxyInterface) realmObject).realmSet$createdTime(((RNotificationRealmProxyInterface) newObject).realmGet$createdTime());
        ((RNotificationRealmProxyInterface) realmObject).realmSet$createdTimeTZ(((RNotificationRealmProxyInterface) newObject).realmGet$createdTimeTZ());
        ((RNotificationRealmProxyInterface) realmObject).realmSet$read(((RNotificationRealmProxyInterface) newObject).realmGet$read());
        ((RNotificationRealmProxyInterface) realmObject).realmSet$method(((RNotificationRealmProxyInterface) newObject).realmGet$method());
        ((RNotificationRealmProxyInterface) realmObject).realmSet$objectType(((RNotificationRealmProxyInterface) newObject).realmGet$objectType());
        ((RNotificationRealmProxyInterface) realmObject).realmSet$previewsCount(((RNotificationRealmProxyInterface) newObject).realmGet$previewsCount());
        RealmList<PairStringCWordStringMapper> wordsList = ((RNotificationRealmProxyInterface) newObject).realmGet$words();
        RealmList<PairStringCWordStringMapper> wordsRealmList = ((RNotificationRealmProxyInterface) realmObject).realmGet$words();
        // Clearing first makes the result match newObject's list exactly; a null source list
        // leaves it empty.
        wordsRealmList.clear();
        if (wordsList != null) {
            for (int i = 0; i < wordsList.size(); i++) {
                PairStringCWordStringMapper wordsItem = wordsList.get(i);
                PairStringCWordStringMapper cachewords = (PairStringCWordStringMapper) cache.get(wordsItem);
                if (cachewords != null) {
                    wordsRealmList.add(cachewords);
                } else {
                    // The update flag is true here regardless of the caller's flag, since update
                    // is only reached on the update path.
                    wordsRealmList.add(PairStringCWordStringMapperRealmProxy.copyOrUpdate(realm, wordsItem, true, cache));
                }
            }
        }
        ((RNotificationRealmProxyInterface) realmObject).realmSet$label(((RNotificationRealmProxyInterface) newObject).realmGet$label());
        ((RNotificationRealmProxyInterface) realmObject).realmSet$reference(((RNotificationRealmProxyInterface) newObject).realmGet$reference());
        ((RNotificationRealmProxyInterface) realmObject).realmSet$skeleton(((RNotificationRealmProxyInterface) newObject).realmGet$skeleton());
        RNotificationExtensions extensionsObj = ((RNotificationRealmProxyInterface) newObject).realmGet$extensions();
        if (extensionsObj != null) {
            RNotificationExtensions cacheextensions = (RNotificationExtensions) cache.get(extensionsObj);
            if (cacheextensions != null) {
                ((RNotificationRealmProxyInterface) realmObject).realmSet$extensions(cacheextensions);
            } else {
                ((RNotificationRealmProxyInterface) realmObject).realmSet$extensions(RNotificationExtensionsRealmProxy.copyOrUpdate(realm, extensionsObj, true, cache));
            }
        } else {
            ((RNotificationRealmProxyInterface) realmObject).realmSet$extensions(null);
        }
        RealmList<RNotificationPreview> previewsList = ((RNotificationRealmProxyInterface) newObject).realmGet$previews();
        RealmList<RNotificationPreview> previewsRealmList = ((RNotificationRealmProxyInterface) realmObject).realmGet$previews();
        // Same clear-then-refill handling as words, for previews.
        previewsRealmList.clear();
        if (previewsList != null) {
            for (int i = 0; i < previewsList.size(); i++) {
                RNotificationPreview previewsItem = previewsList.get(i);
                RNotificationPreview cachepreviews = (RNotificationPreview) cache.get(previewsItem);
                if (cachepreviews != null) {
                    previewsRealmList.add(cachepreviews);
                } else {
                    previewsRealmList.add(RNotificationPreviewRealmProxy.copyOrUpdate(realm, previewsItem, true, cache));
                }
            }
        }
        ((RNotificationRealmProxyInterface) realmObject).realmSet$from(((RNotificationRealmProxyInterface) newObject).realmGet$from());
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RNotification = [");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdTime:");
        stringBuilder.append(realmGet$createdTime() != null ? realmGet$createdTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdTimeTZ:");
        stringBuilder.append(realmGet$createdTimeTZ() != null ? realmGet$createdTimeTZ() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{read:");
        stringBuilder.append(realmGet$read() != null ? realmGet$read() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{method:");
        stringBuilder.append(realmGet$method() != null ? realmGet$method() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectType:");
        stringBuilder.append(realmGet$objectType() != null ? realmGet$objectType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{previewsCount:");
        stringBuilder.append(realmGet$previewsCount() != null ? realmGet$previewsCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{words:");
        // Each list getter call here may build and cache the live list as a side effect.
        stringBuilder.append("RealmList<PairStringCWordStringMapper>[").append(realmGet$words().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{label:");
        stringBuilder.append(realmGet$label() != null ? realmGet$label() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reference:");
        stringBuilder.append(realmGet$reference() != null ? realmGet$reference() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skeleton:");
        stringBuilder.append(realmGet$skeleton() != null ? realmGet$skeleton() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{extensions:");
        stringBuilder.append(realmGet$extensions() != null ? "RNotificationExtensions" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{previews:");
        stringBuilder.append("RealmList<RNotificationPreview>[").append(realmGet$previews().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{from:");
        stringBuilder.append(realmGet$from() != null ? realmGet$from() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so a plain unmanaged RNotification never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        RNotificationRealmProxy aRNotification = (RNotificationRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRNotification.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRNotification.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRNotification.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
