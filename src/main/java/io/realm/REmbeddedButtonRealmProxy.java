/*
 * Backs an REmbeddedButton with one row of the class_REmbeddedButton table instead of Java fields.
 * Each accessor first binds to the per-thread object context if needed, then reads or writes one
 * of four columns: a list of links to RImage rows, single links to RAction and RPalette, and a
 * nullable string. The static schema methods create or check the table and produce the column
 * indices the accessors depend on. The other static methods move data in and out: JSON import,
 * copying unmanaged object graphs in with an identity cache that stops cycles, bulk insert through
 * native table pointers, and depth-limited detached copies. While the proxy is still under
 * construction, setters treat writes as default values that can be dropped, excluded or copied
 * into the realm first.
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

import kr.co.talvatix.android.couple.between.api.model.attachment.REmbeddedButton;
import kr.co.talvatix.android.couple.between.api.model.attachment.RImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.RPalette;
import kr.co.talvatix.android.couple.between.api.model.attachment.action.RAction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for REmbeddedButton: each accessor reads or writes the "class_REmbeddedButton" row instead of a Java field.
 */
public class REmbeddedButtonRealmProxy extends REmbeddedButton
        implements RealmObjectProxy, REmbeddedButtonRealmProxyInterface {

    /**
     * Caches the column index of each of the four fields in the current table so accessors never
     * look columns up by name. The name-keyed indices map is always kept in step with the four
     * long fields.
     */
    static final class REmbeddedButtonColumnInfo extends ColumnInfo
            implements Cloneable {

        public long iconIndex;
        public long actionIndex;
        public long textIndex;
        public long iconPaletteIndex;

        /**
         * Resolves each field's column in the given table by class and field name, storing it in
         * both its field and the map. The map is published once all four are filled. The map is
         * sized for the four entries it will hold.
         */
        REmbeddedButtonColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);
            this.iconIndex = getValidColumnIndex(path, table, "REmbeddedButton", "icon");
            indicesMap.put("icon", this.iconIndex);
            this.actionIndex = getValidColumnIndex(path, table, "REmbeddedButton", "action");
            indicesMap.put("action", this.actionIndex);
            this.textIndex = getValidColumnIndex(path, table, "REmbeddedButton", "text");
            indicesMap.put("text", this.textIndex);
            this.iconPaletteIndex = getValidColumnIndex(path, table, "REmbeddedButton", "iconPalette");
            indicesMap.put("iconPalette", this.iconPaletteIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites all four indices and the map from another instance. The cast means the
         * argument must be this same ColumnInfo subtype; any other subtype throws
         * ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final REmbeddedButtonColumnInfo otherInfo = (REmbeddedButtonColumnInfo) other;
            this.iconIndex = otherInfo.iconIndex;
            this.actionIndex = otherInfo.actionIndex;
            this.textIndex = otherInfo.textIndex;
            this.iconPaletteIndex = otherInfo.iconPaletteIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Delegates to ColumnInfo's clone and narrows the return type so callers need no cast.
         */
        @Override
        public final REmbeddedButtonColumnInfo clone() {
            return (REmbeddedButtonColumnInfo) super.clone();
        }
    }
    /**
     * Set only by injectObjectContext, and read by every accessor to find its column.
     */
    private REmbeddedButtonColumnInfo columnInfo;
    /**
     * Holds the realm, the row, whether default values are accepted, and which fields are excluded
     * from defaults. It is null until injectObjectContext runs.
     */
    private ProxyState<REmbeddedButton> proxyState;
    /**
     * Created on the first realmGet$icon and never reset, so later calls return the same list
     * bound to the same row.
     */
    private RealmList<RImage> iconRealmList;
    /**
     * Field names in declaration order, wrapped so callers of getFieldNames cannot modify the
     * shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("icon");
        fieldNames.add("action");
        fieldNames.add("text");
        fieldNames.add("iconPalette");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The REmbeddedButton superclass constructor runs before this body. Any setter it calls finds
     * proxyState null and injects the context itself, and because proxyState has no initializer,
     * that value survives into this constructor. Until setConstructionFinished is called,
     * isUnderConstruction stays true, which is how setters tell constructor defaults apart from
     * normal writes.
     */
    REmbeddedButtonRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies everything the creating realm placed in the thread-local BaseRealm.objectContext into
     * this proxy. This must therefore run while that context is populated for this class, or the
     * ColumnInfo cast and row are wrong.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (REmbeddedButtonColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<REmbeddedButton>(REmbeddedButton.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid rejects use of a closed realm or a realm used from another thread. The returned
     * RealmList wraps the row's live LinkView, so adding to or removing from it writes straight
     * through to the database.
     */
    @Override
    public RealmList<RImage> realmGet$icon() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (iconRealmList != null) {
            return iconRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.iconIndex);
            iconRealmList = new RealmList<RImage>(RImage.class, linkView, proxyState.getRealm$realm());
            return iconRealmList;
        }
    }

    /**
     * While under construction, the write is dropped if defaults are not accepted or "icon" is
     * excluded. An unmanaged list is rebuilt so that each unmanaged item is first copied into the
     * realm, since only managed rows can be linked. In every case the existing links are then
     * replaced, not appended to. Each element must be managed, valid, and from this exact Realm
     * instance; instances are compared by identity, not by path.
     */
    public void realmSet$icon(RealmList value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("icon")) {
                return;
            }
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
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.iconIndex);
        // Clearing happens before any element is checked, so a rejected element leaves the list
        // holding only the elements added before it. A null value ends with an empty list.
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
     * An empty link yields null. Otherwise the realm builds a fresh RAction proxy for the target
     * row, with defaults not accepted and nothing excluded, so each call returns a new object
     * rather than a cached one.
     */
    @SuppressWarnings("cast")
    public RAction realmGet$action() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.actionIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RAction.class, proxyState.getRow$realm().getLink(columnInfo.actionIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction an unmanaged value is copied into the realm first, so constructor
     * defaults such as a new RAction become real rows. Outside construction the value must already
     * be managed, valid, and from the same Realm instance. A null value clears the link instead.
     */
    public void realmSet$action(RAction value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("action")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.actionIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // The final true flags this write as a default value. That is the flag the Row-based
            // nullifyLink above cannot carry.
            row.getTable().setLink(columnInfo.actionIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.actionIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // The link stores only the target's row index, which is why the target must live in this
        // same realm.
        proxyState.getRow$realm().setLink(columnInfo.actionIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * The column is nullable, so a null cell comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$text() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.textIndex);
    }

    /**
     * During construction only acceptDefaultValue is checked. Unlike the link fields, "text" is
     * never looked up in the excluded fields, and createOrUpdateUsingJsonObject never puts it
     * there. Null and non-null values go through the Table calls with the default-value flag set
     * to true.
     */
    public void realmSet$text(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.textIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.textIndex, value);
    }

    /**
     * Works like realmGet$action, but for the RPalette link column. It also returns a new proxy on
     * every call.
     */
    @SuppressWarnings("cast")
    public RPalette realmGet$iconPalette() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.iconPaletteIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RPalette.class, proxyState.getRow$realm().getLink(columnInfo.iconPaletteIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same rules as realmSet$action for the iconPalette column. Under construction it
     * honours acceptDefaultValue and the excluded "iconPalette" entry, and copies an unmanaged
     * palette in. Otherwise it requires a managed, valid RPalette from this Realm instance, and a
     * null value clears the link.
     */
    public void realmSet$iconPalette(RPalette value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("iconPalette")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.iconPaletteIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.iconPaletteIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.iconPaletteIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.iconPaletteIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns the existing REmbeddedButton schema if present, so repeated calls are harmless.
     * Otherwise each linked type is created before its property is added, because the link
     * property needs the target's schema object from realmSchema.get. The text property is
     * nullable, not indexed, and not a primary key.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("REmbeddedButton")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("REmbeddedButton");
            if (!realmSchema.contains("RImage")) {
                RImageRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("icon", RealmFieldType.LIST, realmSchema.get("RImage")));
            if (!realmSchema.contains("RAction")) {
                RActionRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("action", RealmFieldType.OBJECT, realmSchema.get("RAction")));
            realmObjectSchema.add(new Property("text", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            if (!realmSchema.contains("RPalette")) {
                RPaletteRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("iconPalette", RealmFieldType.OBJECT, realmSchema.get("RPalette")));
            return realmObjectSchema;
        }
        return realmSchema.get("REmbeddedButton");
    }

    /**
     * Creates the table only if it does not exist yet. Each link target table is initialised
     * before its link column is added, because addColumnLink needs the target Table. Columns are
     * added in the order icon, action, text, iconPalette, but ColumnInfo resolves them by name, so
     * later code does not rely on this order. The text column is created nullable to match the
     * schema above.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_REmbeddedButton")) {
            Table table = sharedRealm.getTable("class_REmbeddedButton");
            if (!sharedRealm.hasTable("class_RImage")) {
                RImageRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "icon", sharedRealm.getTable("class_RImage"));
            if (!sharedRealm.hasTable("class_RAction")) {
                RActionRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "action", sharedRealm.getTable("class_RAction"));
            table.addColumn(RealmFieldType.STRING, "text", Table.NULLABLE);
            if (!sharedRealm.hasTable("class_RPalette")) {
                RPaletteRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "iconPalette", sharedRealm.getTable("class_RPalette"));
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_REmbeddedButton");
    }

    /**
     * Checks an existing file against this class and returns the column indices that accessors and
     * bulk inserts use. Fewer than four columns always fails. More than four is only logged when
     * allowExtraColumns is true, so 5 columns with the flag set continues and 5 without it throws.
     * After that, each field's presence, type, link target table and nullability is checked in
     * turn.
     */
    public static REmbeddedButtonColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_REmbeddedButton")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'REmbeddedButton' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_REmbeddedButton");
        final long columnCount = table.getColumnCount();
        if (columnCount != 4L) {
            if (columnCount < 4L) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 4 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 4 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 4 but was " + columnCount);
            }
        }
        // Maps each column name to its type, so the field checks below can look fields up by name
        // whatever the column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the link-target checks need the resolved
        // column indices.
        final REmbeddedButtonColumnInfo columnInfo = new REmbeddedButtonColumnInfo(sharedRealm.getPath(), table);

        // This class declares no primary key, so any key found in the file means the model and the
        // file disagree.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("icon")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'icon' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("icon") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmList<RImage>' for field 'icon' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RImage")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RImage' for field 'icon'");
        }
        Table table_icon = sharedRealm.getTable("class_RImage");
        // The link column's stored target must match the schema of the current class_RImage table.
        // Otherwise the list would point at rows of the wrong shape.
        if (!table.getLinkTarget(columnInfo.iconIndex).hasSameSchema(table_icon)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'icon': '" + table.getLinkTarget(columnInfo.iconIndex).getName() + "' expected - was '" + table_icon.getName() + "'");
        }
        if (!columnTypes.containsKey("action")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'action' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("action") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RAction' for field 'action' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RAction")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RAction' for field 'action'");
        }
        Table table_action = sharedRealm.getTable("class_RAction");
        if (!table.getLinkTarget(columnInfo.actionIndex).hasSameSchema(table_action)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'action': '" + table.getLinkTarget(columnInfo.actionIndex).getName() + "' expected - was '" + table_action.getName() + "'");
        }
        if (!columnTypes.containsKey("text")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'text' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("text") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'text' in existing Realm file.");
        }
        // The column must be nullable to match the Table.NULLABLE column created by initTable and
        // the null handling in the accessors.
        if (!table.isColumnNullable(columnInfo.textIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'text' is required. Either set @Required to field 'text' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("iconPalette")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'iconPalette' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("iconPalette") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RPalette' for field 'iconPalette' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_RPalette")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RPalette' for field 'iconPalette'");
        }
        Table table_iconPalette = sharedRealm.getTable("class_RPalette");
        if (!table.getLinkTarget(columnInfo.iconPaletteIndex).hasSameSchema(table_iconPalette)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'iconPalette': '" + table.getLinkTarget(columnInfo.iconPaletteIndex).getName() + "' expected - was '" + table_iconPalette.getName() + "'");
        }

        return columnInfo;
    }

    /**
     * Uses the same "class_" prefixed name that initTable and validateTable use for this type.
     */
    public static String getTableName() {
        return "class_REmbeddedButton";
    }

    /**
     * Returns the shared unmodifiable list built in the static initializer.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Link fields present in the JSON are excluded from defaults, so constructor-made linked
     * objects are not copied into the realm only to be overwritten. Keys that are absent keep the
     * constructor's defaults. Every call creates a new row, because this class has no primary key.
     * The update flag is only passed on to the nested types. For example,
     * {"text":"OK","icon":[{},{}]} excludes only "icon", creates two RImage rows and links them in
     * order, and sets text to "OK".
     */
    @SuppressWarnings("cast")
    public static REmbeddedButton createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for the three link fields, the only ones that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(3);
        REmbeddedButton obj = null;
        if (json.has("icon")) {
            excludeFields.add("icon");
        }
        if (json.has("action")) {
            excludeFields.add("action");
        }
        if (json.has("iconPalette")) {
            excludeFields.add("iconPalette");
        }
        obj = realm.createObjectInternal(REmbeddedButton.class, true, excludeFields);
        if (json.has("icon")) {
            if (json.isNull("icon")) {
                ((REmbeddedButtonRealmProxyInterface) obj).realmSet$icon(null);
            } else {
                ((REmbeddedButtonRealmProxyInterface) obj).realmGet$icon().clear();
                // A non-array value here makes getJSONArray throw JSONException. The list was
                // already cleared just before, so any default icons are gone either way.
                JSONArray array = json.getJSONArray("icon");
                for (int i = 0; i < array.length(); i++) {
                    RImage item = RImageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((REmbeddedButtonRealmProxyInterface) obj).realmGet$icon().add(item);
                }
            }
        }
        if (json.has("action")) {
            if (json.isNull("action")) {
                ((REmbeddedButtonRealmProxyInterface) obj).realmSet$action(null);
            } else {
                RAction actionObj = RActionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("action"), update);
                ((REmbeddedButtonRealmProxyInterface) obj).realmSet$action(actionObj);
            }
        }
        if (json.has("text")) {
            if (json.isNull("text")) {
                ((REmbeddedButtonRealmProxyInterface) obj).realmSet$text(null);
            } else {
                ((REmbeddedButtonRealmProxyInterface) obj).realmSet$text((String) json.getString("text"));
            }
        }
        if (json.has("iconPalette")) {
            if (json.isNull("iconPalette")) {
                ((REmbeddedButtonRealmProxyInterface) obj).realmSet$iconPalette(null);
            } else {
                RPalette iconPaletteObj = RPaletteRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("iconPalette"), update);
                ((REmbeddedButtonRealmProxyInterface) obj).realmSet$iconPalette(iconPaletteObj);
            }
        }
        return obj;
    }

    /**
     * Reads the fields in any order and skips unknown names together with their whole values. An
     * explicit JSON null sets the field to null. Nested objects are read recursively through their
     * own types' stream readers. The result only becomes managed at the end, through copyToRealm.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static REmbeddedButton createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain REmbeddedButton, not a proxy, so none of the setters below touch the database
        // until the final copy.
        REmbeddedButton obj = new REmbeddedButton();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("icon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((REmbeddedButtonRealmProxyInterface) obj).realmSet$icon(null);
                } else {
                    ((REmbeddedButtonRealmProxyInterface) obj).realmSet$icon(new RealmList<RImage>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RImage item = RImageRealmProxy.createUsingJsonStream(realm, reader);
                        ((REmbeddedButtonRealmProxyInterface) obj).realmGet$icon().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("action")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((REmbeddedButtonRealmProxyInterface) obj).realmSet$action(null);
                } else {
                    RAction actionObj = RActionRealmProxy.createUsingJsonStream(realm, reader);
                    ((REmbeddedButtonRealmProxyInterface) obj).realmSet$action(actionObj);
                }
            } else if (name.equals("text")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((REmbeddedButtonRealmProxyInterface) obj).realmSet$text(null);
                } else {
                    ((REmbeddedButtonRealmProxyInterface) obj).realmSet$text((String) reader.nextString());
                }
            } else if (name.equals("iconPalette")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((REmbeddedButtonRealmProxyInterface) obj).realmSet$iconPalette(null);
                } else {
                    RPalette iconPaletteObj = RPaletteRealmProxy.createUsingJsonStream(realm, reader);
                    ((REmbeddedButtonRealmProxyInterface) obj).realmSet$iconPalette(iconPaletteObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Copies the assembled object and any still-unmanaged linked objects into the realm. The
        // returned managed object replaces the local one.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Objects managed by a realm on another thread are refused. Objects already managed by a realm
     * with the same file path are returned unchanged. Otherwise an object already copied during
     * this operation is reused from the cache, which keeps shared objects shared, and anything
     * else is copied.
     */
    public static REmbeddedButton copyOrUpdate(Realm realm, REmbeddedButton object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (REmbeddedButton) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Makes a new row and fills it from the source object, resolving each linked object through
     * the cache first so it is not copied twice. A null icon list leaves the new row's list empty.
     * Null links are written as null explicitly.
     */
    public static REmbeddedButton copy(Realm realm, REmbeddedButton newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (REmbeddedButton) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            REmbeddedButton realmObject = realm.createObjectInternal(REmbeddedButton.class, false, Collections.<String>emptyList());
            // Registered before the linked objects are copied, so a cycle that leads back to
            // newObject resolves to this new row instead of recursing forever.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            RealmList<RImage> iconList = ((REmbeddedButtonRealmProxyInterface) newObject).realmGet$icon();
            RealmList<RImage> iconRealmList = ((REmbeddedButtonRealmProxyInterface) realmObject).realmGet$icon();
            if (iconList != null) {
                for (int i = 0; i < iconList.size(); i++) {
                    RImage iconItem = iconList.get(i);
                    RImage cacheicon = (RImage) cache.get(iconItem);
                    if (cacheicon != null) {
                        iconRealmList.add(cacheicon);
                    } else {
                        iconRealmList.add(RImageRealmProxy.copyOrUpdate(realm, iconItem, update, cache));
                    }
                }
            }
            RAction actionObj = ((REmbeddedButtonRealmProxyInterface) newObject).realmGet$action();
            if (actionObj != null) {
                RAction cacheaction = (RAction) cache.get(actionObj);
                if (cacheaction != null) {
                    ((REmbeddedButtonRealmProxyInterface) realmObject).realmSet$action(cacheaction);
                } else {
                    ((REmbeddedButtonRealmProxyInterface) realmObject).realmSet$action(RActionRealmProxy.copyOrUpdate(realm, actionObj, update, cache));
                }
            } else {
                ((REmbeddedButtonRealmProxyInterface) realmObject).realmSet$action(null);
            }
            ((REmbeddedButtonRealmProxyInterface) realmObject).realmSet$text(((REmbeddedButtonRealmProxyInterface) newObject).realmGet$text());
            RPalette iconPaletteObj = ((REmbeddedButtonRealmProxyInterface) newObject).realmGet$iconPalette();
            if (iconPaletteObj != null) {
                RPalette cacheiconPalette = (RPalette) cache.get(iconPaletteObj);
                if (cacheiconPalette != null) {
                    ((REmbeddedButtonRealmProxyInterface) realmObject).realmSet$iconPalette(cacheiconPalette);
                } else {
                    ((REmbeddedButtonRealmProxyInterface) realmObject).realmSet$iconPalette(RPaletteRealmProxy.copyOrUpdate(realm, iconPaletteObj, update, cache));
                }
            } else {
                ((REmbeddedButtonRealmProxyInterface) realmObject).realmSet$iconPalette(null);
            }
            return realmObject;
        }
    }

    /**
     * Already-managed objects from a realm with the same path just report their row index.
     * Otherwise one empty row is appended through the native table pointer, and the method writes
     * only non-null values with the default flag false. Linked objects are inserted recursively
     * unless the cache already maps them to a row index.
     */
    public static long insert(Realm realm, REmbeddedButton object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(REmbeddedButton.class);
        long tableNativePtr = table.getNativeTablePointer();
        REmbeddedButtonColumnInfo columnInfo = (REmbeddedButtonColumnInfo) realm.schema.getColumnInfo(REmbeddedButton.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Cached before the links are written, so cycles back to this object reuse this row index.
        cache.put(object, rowIndex);

        RealmList<RImage> iconList = ((REmbeddedButtonRealmProxyInterface) object).realmGet$icon();
        if (iconList != null) {
            long iconNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.iconIndex, rowIndex);
            for (RImage iconItem : iconList) {
                Long cacheItemIndexicon = cache.get(iconItem);
                if (cacheItemIndexicon == null) {
                    cacheItemIndexicon = RImageRealmProxy.insert(realm, iconItem, cache);
                }
                LinkView.nativeAdd(iconNativeLinkViewPtr, cacheItemIndexicon);
            }
            // Releases the native link view handle opened by nativeGetLinkView. It must be paired
            // with that call, or the handle leaks.
            LinkView.nativeClose(iconNativeLinkViewPtr);
        }

        RAction actionObj = ((REmbeddedButtonRealmProxyInterface) object).realmGet$action();
        if (actionObj != null) {
            Long cacheaction = cache.get(actionObj);
            if (cacheaction == null) {
                cacheaction = RActionRealmProxy.insert(realm, actionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.actionIndex, rowIndex, cacheaction, false);
        }
        String textValue = ((REmbeddedButtonRealmProxyInterface) object).realmGet$text();
        if (textValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, textValue, false);
        }

        RPalette iconPaletteObj = ((REmbeddedButtonRealmProxyInterface) object).realmGet$iconPalette();
        if (iconPaletteObj != null) {
            Long cacheiconPalette = cache.get(iconPaletteObj);
            if (cacheiconPalette == null) {
                cacheiconPalette = RPaletteRealmProxy.insert(realm, iconPaletteObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.iconPaletteIndex, rowIndex, cacheiconPalette, false);
        }
        return rowIndex;
    }

    /**
     * Skips objects the cache already holds. Those were inserted earlier, either directly or as a
     * link of a previous object, and inserting them again would add a duplicate row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            REmbeddedButton object = (REmbeddedButton) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Because this class has no primary key, this also always appends a new row. Unlike insert, it
     * explicitly clears the icon list and writes null for any absent link or text, so every column
     * is set. It also recurses into linked objects through their insertOrUpdate, so their own
     * update rules apply.
     */
    public static long insertOrUpdate(Realm realm, REmbeddedButton object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(REmbeddedButton.class);
        long tableNativePtr = table.getNativeTablePointer();
        REmbeddedButtonColumnInfo columnInfo = (REmbeddedButtonColumnInfo) realm.schema.getColumnInfo(REmbeddedButton.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);

        // The link view is opened and closed whether or not the source list is null, so a null
        // list still leaves a cleared list.
        long iconNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.iconIndex, rowIndex);
        LinkView.nativeClear(iconNativeLinkViewPtr);
        RealmList<RImage> iconList = ((REmbeddedButtonRealmProxyInterface) object).realmGet$icon();
        if (iconList != null) {
            for (RImage iconItem : iconList) {
                Long cacheItemIndexicon = cache.get(iconItem);
                if (cacheItemIndexicon == null) {
                    cacheItemIndexicon = RImageRealmProxy.insertOrUpdate(realm, iconItem, cache);
                }
                LinkView.nativeAdd(iconNativeLinkViewPtr, cacheItemIndexicon);
            }
        }
        LinkView.nativeClose(iconNativeLinkViewPtr);

        RAction actionObj = ((REmbeddedButtonRealmProxyInterface) object).realmGet$action();
        if (actionObj != null) {
            Long cacheaction = cache.get(actionObj);
            if (cacheaction == null) {
                cacheaction = RActionRealmProxy.insertOrUpdate(realm, actionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.actionIndex, rowIndex, cacheaction, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.actionIndex, rowIndex);
        }
        String textValue = ((REmbeddedButtonRealmProxyInterface) object).realmGet$text();
        if (textValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, textValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
        }

        RPalette iconPaletteObj = ((REmbeddedButtonRealmProxyInterface) object).realmGet$iconPalette();
        if (iconPaletteObj != null) {
            Long cacheiconPalette = cache.get(iconPaletteObj);
            if (cacheiconPalette == null) {
                cacheiconPalette = RPaletteRealmProxy.insertOrUpdate(realm, iconPaletteObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.iconPaletteIndex, rowIndex, cacheiconPalette, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.iconPaletteIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Skips objects the cache already holds, for the same reason as the insert loop above.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            REmbeddedButton object = (REmbeddedButton) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy of the object graph down to maxDepth. Linked objects are requested
     * at currentDepth + 1, and at currentDepth == maxDepth the icon list becomes null rather than
     * being filled. A cache entry reached again at the same or a deeper level is returned as is.
     * If it is reached at a shallower level, the same instance is refilled and its minDepth
     * lowered. For example, an object first met at depth 3 with maxDepth 3 has null icons; met
     * again at depth 1, it gets its icons copied.
     */
    public static REmbeddedButton createDetachedCopy(REmbeddedButton realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        REmbeddedButton unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (REmbeddedButton) cachedObject.object;
            } else {
                unmanagedObject = (REmbeddedButton) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new REmbeddedButton();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }

        // Deep copy of icon
        if (currentDepth == maxDepth) {
            ((REmbeddedButtonRealmProxyInterface) unmanagedObject).realmSet$icon(null);
        } else {
            RealmList<RImage> managediconList = ((REmbeddedButtonRealmProxyInterface) realmObject).realmGet$icon();
            RealmList<RImage> unmanagediconList = new RealmList<RImage>();
            ((REmbeddedButtonRealmProxyInterface) unmanagedObject).realmSet$icon(unmanagediconList);
            int nextDepth = currentDepth + 1;
            // The managed list's size is read once. The copy loop assumes the list does not change
            // while it runs.
            int size = managediconList.size();
            for (int i = 0; i < size; i++) {
                RImage item = RImageRealmProxy.createDetachedCopy(managediconList.get(i), nextDepth, maxDepth, cache);
                unmanagediconList.add(item);
            }
        }

        // Deep copy of action
        ((REmbeddedButtonRealmProxyInterface) unmanagedObject).realmSet$action(RActionRealmProxy.createDetachedCopy(((REmbeddedButtonRealmProxyInterface) realmObject).realmGet$action(), currentDepth + 1, maxDepth, cache));
        ((REmbeddedButtonRealmProxyInterface) unmanagedObject).realmSet$text(((REmbeddedButtonRealmProxyInterface) realmObject).realmGet$text());

        // Deep copy of iconPalette
        ((REmbeddedButtonRealmProxyInterface) unmanagedObject).realmSet$iconPalette(RPaletteRealmProxy.createDetachedCopy(((REmbeddedButtonRealmProxyInterface) realmObject).realmGet$iconPalette(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Shows each link only as its type name or null and the icon list only by its size, so
     * printing never walks the graph. For example: REmbeddedButton =
     * [{icon:RealmList<RImage>[2]},{action:null},{text:OK},{iconPalette:RPalette}]. A deleted
     * object, or one whose realm is closed, prints "Invalid object" instead of throwing.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("REmbeddedButton = [");
        stringBuilder.append("{icon:");
        stringBuilder.append("RealmList<RImage>[").append(realmGet$icon().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{action:");
        stringBuilder.append(realmGet$action() != null ? "RAction" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(realmGet$text() != null ? realmGet$text() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iconPalette:");
        stringBuilder.append(realmGet$iconPalette() != null ? "RPalette" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three values equals compares: realm path, table name and row index. The long
     * row index is folded into an int by XOR of its high and low halves. The standard 17 and 31
     * seeds spread the combined value.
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
     * Two proxies are equal when they address the same row, meaning the same realm file path,
     * table and row index. This holds even if they come from different Realm instances of that
     * file. Comparing getClass() keeps other proxy classes from ever being equal to this one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        REmbeddedButtonRealmProxy aREmbeddedButton = (REmbeddedButtonRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aREmbeddedButton.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aREmbeddedButton.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aREmbeddedButton.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
