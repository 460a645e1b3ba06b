/*
 * Maps the RBanner model onto one row of the class_RBanner table in a Realm, so that reads and
 * writes on a banner go straight to stored columns instead of Java fields. The nested column-info
 * type finds each column index once per schema. Each field accessor first loads the Realm, row and
 * column info from the thread-local object context, then acts according to whether the object is
 * still being built. Static helpers declare and check the table layout, and move banners into and
 * out of the Realm from JSON objects, JSON streams, unmanaged instances and detached copies. Each
 * copy or insert path passes an identity cache, so shared or cyclic children are written once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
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
import kr.co.talvatix.android.couple.between.api.model.attachment.RImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.RPalette;
import kr.co.talvatix.android.couple.between.api.model.banner.RMenu;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy subclass that stands in for an RBanner held in a Realm, overriding the model's accessors
 * so each field maps to a column of the bound row. An instance only works once a Realm, row and
 * column info have been placed in BaseRealm.objectContext, as createOrUpdateUsingJsonObject and
 * copyOrUpdate do around the no-argument constructor.
 */
@SuppressWarnings("all")
public class RBannerRealmProxy extends kr.co.talvatix.android.couple.between.api.model.banner.RBanner
	implements RealmObjectProxy,
		RBannerRealmProxyInterface{

	/**
	 * Holds the column index of each of the thirteen RBanner fields for one Realm file. Indices
	 * are looked up by column name, so a table whose columns sit in another order still resolves
	 * correctly, and every accessor reads its index from here instead of searching by name on each
	 * call.
	 */
	static final class RBannerColumnInfo extends ColumnInfo
		implements Cloneable {

		/**
		 * Each field is a column position in class_RBanner, set by the constructor or by
		 * copyColumnInfoFrom; both must assign the same set of fields, or a copied info would keep
		 * stale positions.
		 */
		public long createdTimeTZIndex;
		public long createdTimeIndex;
		public long skeletonIndex;
		public long readIndex;
		public long iconIndex;
		public long mainPaletteIndex;
		public long wordsIndex;
		public long linkIndex;
		public long idIndex;
		public long buttonTextIndex;
		public long menusIndex;
		public long iconPaletteIndex;
		public long mainImagesIndex;

		/**
		 * Finds each field's column index in the given table with getValidColumnIndex, passing the
		 * file path and class name for its error reporting, and records the same name-to-index
		 * pairs in a map. The map capacity of 13 matches the field count, so adding a field means
		 * changing this number, the field list, the schema, initTable and validateTable together.
		 */
		RBannerColumnInfo(String path, Table table) {
			Map<String, Long> indicesMap = new HashMap<String, Long>(13);
			this.createdTimeTZIndex = getValidColumnIndex(path, table, "RBanner", "createdTimeTZ");
			indicesMap.put("createdTimeTZ", this.createdTimeTZIndex);
			this.createdTimeIndex = getValidColumnIndex(path, table, "RBanner", "createdTime");
			indicesMap.put("createdTime", this.createdTimeIndex);
			this.skeletonIndex = getValidColumnIndex(path, table, "RBanner", "skeleton");
			indicesMap.put("skeleton", this.skeletonIndex);
			this.readIndex = getValidColumnIndex(path, table, "RBanner", "read");
			indicesMap.put("read", this.readIndex);
			this.iconIndex = getValidColumnIndex(path, table, "RBanner", "icon");
			indicesMap.put("icon", this.iconIndex);
			this.mainPaletteIndex = getValidColumnIndex(path, table, "RBanner", "mainPalette");
			indicesMap.put("mainPalette", this.mainPaletteIndex);
			this.wordsIndex = getValidColumnIndex(path, table, "RBanner", "words");
			indicesMap.put("words", this.wordsIndex);
			this.linkIndex = getValidColumnIndex(path, table, "RBanner", "link");
			indicesMap.put("link", this.linkIndex);
			this.idIndex = getValidColumnIndex(path, table, "RBanner", "id");
			indicesMap.put("id", this.idIndex);
			this.buttonTextIndex = getValidColumnIndex(path, table, "RBanner", "buttonText");
			indicesMap.put("buttonText", this.buttonTextIndex);
			this.menusIndex = getValidColumnIndex(path, table, "RBanner", "menus");
			indicesMap.put("menus", this.menusIndex);
			this.iconPaletteIndex = getValidColumnIndex(path, table, "RBanner", "iconPalette");
			indicesMap.put("iconPalette", this.iconPaletteIndex);
			this.mainImagesIndex = getValidColumnIndex(path, table, "RBanner", "mainImages");
			indicesMap.put("mainImages", this.mainImagesIndex);

			// Hands the name map to the base class only after all lookups, so it holds exactly the
			// indices stored in the fields above.
			setIndicesMap(indicesMap);
		}

		/**
		 * Overwrites every index with those of another info, which must be an RBannerColumnInfo or
		 * the cast throws ClassCastException; the indices map is set from the other info's map, so
		 * both report the same name lookups afterwards.
		 */
		@Override
		public final void copyColumnInfoFrom(ColumnInfo other) {
			final RBannerColumnInfo otherInfo = (RBannerColumnInfo) other;
			this.createdTimeTZIndex = otherInfo.createdTimeTZIndex;
			this.createdTimeIndex = otherInfo.createdTimeIndex;
			this.skeletonIndex = otherInfo.skeletonIndex;
			this.readIndex = otherInfo.readIndex;
			this.iconIndex = otherInfo.iconIndex;
			this.mainPaletteIndex = otherInfo.mainPaletteIndex;
			this.wordsIndex = otherInfo.wordsIndex;
			this.linkIndex = otherInfo.linkIndex;
			this.idIndex = otherInfo.idIndex;
			this.buttonTextIndex = otherInfo.buttonTextIndex;
			this.menusIndex = otherInfo.menusIndex;
			this.iconPaletteIndex = otherInfo.iconPaletteIndex;
			this.mainImagesIndex = otherInfo.mainImagesIndex;

			setIndicesMap(otherInfo.getIndicesMap());
		}

		/**
		 * Relies on Object.clone through ColumnInfo; the index fields are primitives, so the clone
		 * can be rewritten by copyColumnInfoFrom without touching the source's own index fields.
		 */
		@Override
		public final RBannerColumnInfo clone() {
			return (RBannerColumnInfo) super.clone();
		}

	}
	/**
	 * Column positions for the bound table, taken from the object context in initContext; null
	 * until the constructor or the first accessor runs.
	 */
	private RBannerColumnInfo columnInfo;
	/**
	 * Links this proxy to its Realm, its row and the construction flags (accept-default and
	 * excluded fields); a null value means initContext has not run yet.
	 */
	private ProxyState<kr.co.talvatix.android.couple.between.api.model.banner.RBanner> proxyState;
	/**
	 * Per-proxy cache of the RealmList wrapping the icon link list, created on the first
	 * realmGet$icon call; wordsList, menusList and mainImagesList below follow the same pattern.
	 * The list wraps a live LinkView, so reusing it still shows later writes to the row.
	 */
	private RealmList<kr.co.talvatix.android.couple.between.api.model.attachment.RImage> iconList;
	private RealmList<kr.co.talvatix.android.couple.between.api.model.PairStringCWordStringMapper> wordsList;
	private RealmList<kr.co.talvatix.android.couple.between.api.model.banner.RMenu> menusList;
	private RealmList<kr.co.talvatix.android.couple.between.api.model.attachment.RImage> mainImagesList;
	/**
	 * Field names in the same order as the properties and columns built by createRealmObjectSchema
	 * and initTable; getFieldNames returns this unmodifiable view, so callers cannot add or remove
	 * names.
	 */
	private static final List<String> fieldNames;
	static {
		// Filled once when the class loads; the order must stay in step with the schema and column
		// order used elsewhere in this class.
		List<String> fields = new ArrayList<String>();
		fields.add("createdTimeTZ");
		fields.add("createdTime");
		fields.add("skeleton");
		fields.add("read");
		fields.add("icon");
		fields.add("mainPalette");
		fields.add("words");
		fields.add("link");
		fields.add("id");
		fields.add("buttonText");
		fields.add("menus");
		fields.add("iconPalette");
		fields.add("mainImages");
		fieldNames = Collections.unmodifiableList(fields);
	}

	/**
	 * Loads the Realm, row and column info from the thread-local object context. If an accessor
	 * was already reached while the RBanner superclass constructor ran, proxyState is already set
	 * and is not rebuilt, because the superclass constructor runs before this body and the field
	 * has no initializer to reset it.
	 */
	RBannerRealmProxy() {
		if (proxyState == null) {
			initContext();
		}
		// Ending construction moves every setter from the default-value branch to normal writes
		// with validity checks, so any value set after this point must pass those checks.
		proxyState.setConstructionFinished();
	}

	/**
	 * Copies the current thread's object context into this proxy. The caller must have filled the
	 * context first: the columnInfo cast assumes it holds an RBannerColumnInfo. The context's
	 * accept-default flag and excluded field names steer the setters while the object is still
	 * being built.
	 */
	private void initContext() {
		final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
		this.columnInfo = (RBannerColumnInfo) context.getColumnInfo();
		this.proxyState = new ProxyState<kr.co.talvatix.android.couple.between.api.model.banner.RBanner>(kr.co.talvatix.android.couple.between.api.model.banner.RBanner.class, this);
		proxyState.setRealm$realm(context.getRealm());
		proxyState.setRow$realm(context.getRow());
		proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
		proxyState.setExcludeFields$realm(context.getExcludeFields());
	}

	/**
	 * Reads the createdTimeTZ string column of the bound row, with the lazy initialization every
	 * accessor repeats.
	 */
	@SuppressWarnings("cast")
	public String realmGet$createdTimeTZ() {
		if (proxyState == null) {
			initContext();
		}
		// The Realm is checked before the row is touched, so a read on an unusable Realm instance
		// stops here instead of reaching the row.
		this.proxyState.getRealm$realm().checkIfValid();
		return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.createdTimeTZIndex);
	}

	/**
	 * Writes createdTimeTZ. skeleton, link and buttonText use the same shape: while building, only
	 * a context that accepts defaults writes anything, through the table with its trailing flag
	 * set to true; afterwards null clears the cell with setNull and any other string is stored
	 * with setString.
	 */
	@SuppressWarnings("cast")
	public void realmSet$createdTimeTZ(String value) {
		if (proxyState == null) {
			initContext();
		}
		// While under construction, a context with acceptDefaultValue false (as copy and the
		// existing-row JSON path pass) drops the initializer's value, and the method returns
		// without a write.
		if (proxyState.isUnderConstruction()) {
			if (proxyState.getAcceptDefaultValue$realm()) {
				final Row row = proxyState.getRow$realm();
				if (value == null) {
					// The construction branch writes through row.getTable() with the row index,
					// instead of through the row setters used after construction.
					row.getTable().setNull(columnInfo.createdTimeTZIndex, row.getIndex(), true);
				} else {
					row.getTable().setString(columnInfo.createdTimeTZIndex, row.getIndex(), (String) value, true);
				}
			}
			return;
		}
		// From here the object is fully built, so the Realm must still be valid before the row is
		// changed.
		this.proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			this.proxyState.getRow$realm().setNull(columnInfo.createdTimeTZIndex);
		} else {
			this.proxyState.getRow$realm().setString(columnInfo.createdTimeTZIndex, (String) value);
		}
	}

	/**
	 * createdTime is a nullable integer column: isNull is checked first, so an empty cell comes
	 * back as null instead of a number.
	 */
	@SuppressWarnings("cast")
	public Long realmGet$createdTime() {
		if (proxyState == null) {
			initContext();
		}
		this.proxyState.getRealm$realm().checkIfValid();
		if (this.proxyState.getRow$realm().isNull(columnInfo.createdTimeIndex)) {
			return null;
		}
		// The primitive long read from the row is cast and then boxed into the Long return value.
		return (long) this.proxyState.getRow$realm().getLong(columnInfo.createdTimeIndex);
	}

	/**
	 * Stores createdTime under the same construction rules as the string setters; a non-null Long
	 * is unboxed before setLong, and null goes to setNull.
	 */
	@SuppressWarnings("cast")
	public void realmSet$createdTime(Long value) {
		if (proxyState == null) {
			initContext();
		}
		if (proxyState.isUnderConstruction()) {
			if (proxyState.getAcceptDefaultValue$realm()) {
				final Row row = proxyState.getRow$realm();
				if (value == null) {
					row.getTable().setNull(columnInfo.createdTimeIndex, row.getIndex(), true);
				} else {
					row.getTable().setLong(columnInfo.createdTimeIndex, row.getIndex(), (long) value, true);
				}
			}
			return;
		}
		this.proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			this.proxyState.getRow$realm().setNull(columnInfo.createdTimeIndex);
		} else {
			this.proxyState.getRow$realm().setLong(columnInfo.createdTimeIndex, (long) value);
		}
	}

	/**
	 * Reads the nullable skeleton string column after the Realm validity check.
	 */
	@SuppressWarnings("cast")
	public String realmGet$skeleton() {
		if (proxyState == null) {
			initContext();
		}
		this.proxyState.getRealm$realm().checkIfValid();
		return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.skeletonIndex);
	}

	/**
	 * Writes skeleton with the same construction and null rules as realmSet$createdTimeTZ.
	 */
	@SuppressWarnings("cast")
	public void realmSet$skeleton(String value) {
		if (proxyState == null) {
			initContext();
		}
		if (proxyState.isUnderConstruction()) {
			if (proxyState.getAcceptDefaultValue$realm()) {
				final Row row = proxyState.getRow$realm();
				if (value == null) {
					row.getTable().setNull(columnInfo.skeletonIndex, row.getIndex(), true);
				} else {
					row.getTable().setString(columnInfo.skeletonIndex, row.getIndex(), (String) value, true);
				}
			}
			return;
		}
		this.proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			this.proxyState.getRow$realm().setNull(columnInfo.skeletonIndex);
		} else {
			this.proxyState.getRow$realm().setString(columnInfo.skeletonIndex, (String) value);
		}
	}

	/**
	 * read is a nullable boolean column, so null is returned when the cell is empty instead of
	 * defaulting to false.
	 */
	@SuppressWarnings("cast")
	public Boolean realmGet$read() {
		if (proxyState == null) {
			initContext();
		}
		this.proxyState.getRealm$realm().checkIfValid();
		if (this.proxyState.getRow$realm().isNull(columnInfo.readIndex)) {
			return null;
		}
		return (boolean) this.proxyState.getRow$realm().getBoolean(columnInfo.readIndex);
	}

	/**
	 * Writes read: null clears the cell and a Boolean is unboxed before setBoolean; while
	 * building, the same accept-default gate as the other setters applies.
	 */
	@SuppressWarnings("cast")
	public void realmSet$read(Boolean value) {
		if (proxyState == null) {
			initContext();
		}
		if (proxyState.isUnderConstruction()) {
			if (proxyState.getAcceptDefaultValue$realm()) {
				final Row row = proxyState.getRow$realm();
				if (value == null) {
					row.getTable().setNull(columnInfo.readIndex, row.getIndex(), true);
				} else {
					row.getTable().setBoolean(columnInfo.readIndex, row.getIndex(), (boolean) value, true);
				}
			}
			return;
		}
		this.proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			this.proxyState.getRow$realm().setNull(columnInfo.readIndex);
		} else {
			this.proxyState.getRow$realm().setBoolean(columnInfo.readIndex, (boolean) value);
		}
	}

	/**
	 * Returns the live icon list backed by the row's LinkView for the icon column. The wrapper is
	 * built once and kept in iconList, but the Realm validity check still runs on every call,
	 * including calls that return the cached list.
	 */
	public RealmList<kr.co.talvatix.android.couple.between.api.model.attachment.RImage> realmGet$icon() {
		if (proxyState == null) {
			initContext();
		}
		// use the cached value if available
		this.proxyState.getRealm$realm().checkIfValid();
		if (iconList != null) {
			return iconList;
		} else {
			// Wrapping the link list with RImage.class and this Realm lets the list turn linked
			// rows into RImage objects when read.
			LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.iconIndex);
			iconList = new RealmList<kr.co.talvatix.android.couple.between.api.model.attachment.RImage>(kr.co.talvatix.android.couple.between.api.model.attachment.RImage.class, linkView, this.proxyState.getRealm$realm());
			return iconList;
		}
	}

	/**
	 * Replaces the whole icon link list with the rows of value; words, menus and mainImages use
	 * the same logic. While building, a context that rejects defaults or excludes this field
	 * returns at once; otherwise an unmanaged list is first rewritten into managed objects, and
	 * the code then falls through to the shared clear-and-add path.
	 */
	public void realmSet$icon(RealmList value) {
		if (proxyState == null) {
			initContext();
		}
		if (proxyState.isUnderConstruction()) {
			// Excluded fields are those the JSON create path fills itself, so skipping them keeps
			// default lists from adding RImage rows that the JSON values then replace.
			if (!this.proxyState.getAcceptDefaultValue$realm() || this.proxyState.getExcludeFields$realm().contains("icon")) {
				return;
			}
			// An unmanaged list is copied element by element: nulls and managed items are kept as
			// they are, and each unmanaged RImage goes through copyToRealm, so the checks below
			// see managed objects. The list passed in is left unchanged, since value is pointed at
			// a new list.
			if (value != null && !value.isManaged()) {
				final Realm realm = (Realm) this.proxyState.getRealm$realm();
				final RealmList<kr.co.talvatix.android.couple.between.api.model.attachment.RImage> original = value;
				value = new RealmList<kr.co.talvatix.android.couple.between.api.model.attachment.RImage>();
				for (kr.co.talvatix.android.couple.between.api.model.attachment.RImage item : original) {
					if (item == null || RealmObject.isManaged(item)) {
						value.add(item);
					} else {
						value.add(realm.copyToRealm(item));
					}
				}
			}
		}

		// Shared tail for construction and normal writes. The stored list is cleared before any
		// element is checked, so if an element fails validation the icon list is left holding only
		// the elements added before it, not its old contents.
		this.proxyState.getRealm$realm().checkIfValid();
		LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.iconIndex);
		linkView.clear();
		// A null value ends with the list cleared, which is how null empties it.
		if (value == null) {
			return;
		}
		for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
			// Each element must be managed, valid and owned by this same Realm instance, compared
			// by reference and not by path; its row index is then appended, so order and repeated
			// elements in value are kept as given.
			if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
				throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
			}
			if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != this.proxyState.getRealm$realm()) {
				throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
			}
			linkView.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
		}
	}

	/**
	 * Follows the mainPalette link: an empty link gives null; otherwise the Realm builds an
	 * RPalette object for the target row index, with acceptDefaultValue false and no excluded
	 * fields.
	 */
	@SuppressWarnings("cast")
	public kr.co.talvatix.android.couple.between.api.model.attachment.RPalette realmGet$mainPalette() {
		if (proxyState == null) {
			initContext();
		}
		this.proxyState.getRealm$realm().checkIfValid();
		if (this.proxyState.getRow$realm().isNullLink(columnInfo.mainPaletteIndex)) {
			return null;
		}
		return (kr.co.talvatix.android.couple.between.api.model.attachment.RPalette) this.proxyState.getRealm$realm().get(kr.co.talvatix.android.couple.between.api.model.attachment.RPalette.class, this.proxyState.getRow$realm().getLink(columnInfo.mainPaletteIndex), false, Collections.<String>emptyList());
	}

	/**
	 * Sets the single mainPalette link; iconPalette uses the same logic. While building, the value
	 * is used only when defaults are accepted and the field is not excluded: an unmanaged palette
	 * is copied into the Realm first, then linked through the table with the default flag. After
	 * construction only a managed, valid palette of this Realm instance is accepted.
	 */
	public void realmSet$mainPalette(kr.co.talvatix.android.couple.between.api.model.attachment.RPalette value) {
		if (proxyState == null) {
			initContext();
		}
		if (proxyState.isUnderConstruction()) {
			if (!this.proxyState.getAcceptDefaultValue$realm() || this.proxyState.getExcludeFields$realm().contains("mainPalette")) {
				return;
			}
			// copyToRealm gives a managed copy, so a default palette set during construction
			// becomes its own row in this Realm.
			if (value != null && !RealmObject.isManaged(value)) {
				final Realm realm = (Realm) this.proxyState.getRealm$realm();
				value = realm.copyToRealm(value);
			}

			final Row row = this.proxyState.getRow$realm();
			if (value == null) {
				row.nullifyLink(columnInfo.mainPaletteIndex);
			} else {
				// Only validity is tested at this point, because an unmanaged value was just
				// copied in; a managed value from another Realm instance is still rejected by the
				// next check.
				if (!RealmObject.isValid(value)) {
					throw new IllegalArgumentException("'value' is not a valid managed object.");
				}
				if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != this.proxyState.getRealm$realm()) {
					throw new IllegalArgumentException("'value' belongs to a different Realm.");
				}
				row.getTable().setLink(columnInfo.mainPaletteIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
			}
			return;
		}
		// Normal write: null removes the link with nullifyLink and returns without further checks.
		this.proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			this.proxyState.getRow$realm().nullifyLink(columnInfo.mainPaletteIndex);
			return;
		}
		// Unlike the construction branch, an unmanaged palette is not copied in here but rejected
		// with IllegalArgumentException.
		if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
			throw new IllegalArgumentException("'value' is not a valid managed object.");
		}
		if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != this.proxyState.getRealm$realm()) {
			throw new IllegalArgumentException("'value' belongs to a different Realm.");
		}
		// Stores the target's row index in the link column; the palette keeps its own row, so
		// several banners can point to the same RPalette.
		this.proxyState.getRow$realm().setLink(columnInfo.mainPaletteIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
	}

	/**
	 * Live words list, cached in wordsList on first access exactly as realmGet$icon does.
	 */
	public RealmList<kr.co.talvatix.android.couple.between.api.model.PairStringCWordStringMapper> realmGet$words() {
		if (proxyState == null) {
			initContext();
		}
		// use the cached value if available
		this.proxyState.getRealm$realm().checkIfValid();
		if (wordsList != null) {
			return wordsList;
		} else {
			LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.wordsIndex);
			wordsList = new RealmList<kr.co.talvatix.android.couple.between.api.model.PairStringCWordStringMapper>(kr.co.talvatix.android.couple.between.api.model.PairStringCWordStringMapper.class, linkView, this.proxyState.getRealm$realm());
			return wordsList;
		}
	}

	/**
	 * Replaces the words link list under the same construction and validation rules as
	 * realmSet$icon, with PairStringCWordStringMapper elements and words as the exclusion name.
	 */
	public void realmSet$words(RealmList value) {
		if (proxyState == null) {
			initContext();
		}
		if (proxyState.isUnderConstruction()) {
			if (!this.proxyState.getAcceptDefaultValue$realm() || this.proxyState.getExcludeFields$realm().contains("words")) {
				return;
			}
			if (value != null && !value.isManaged()) {
				final Realm realm = (Realm) this.proxyState.getRealm$realm();
				final RealmList<kr.co.talvatix.android.couple.between.api.model.PairStringCWordStringMapper> original = value;
				value = new RealmList<kr.co.talvatix.android.couple.between.api.model.PairStringCWordStringMapper>();
				for (kr.co.talvatix.android.couple.between.api.model.PairStringCWordStringMapper item : original) {
					if (item == null || RealmObject.isManaged(item)) {
						value.add(item);
					} else {
						value.add(realm.copyToRealm(item));
					}
				}
			}
		}

		this.proxyState.getRealm$realm().checkIfValid();
		LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.wordsIndex);
		linkView.clear();
		if (value == null) {
			return;
		}
		for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
			if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
				throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
			}
			if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != this.proxyState.getRealm$realm()) {
				throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
			}
			linkView.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
		}
	}

	/**
	 * Reads the nullable link string column after the Realm validity check.
	 */
	@SuppressWarnings("cast")
	public String realmGet$link() {
		if (proxyState == null) {
			initContext();
		}
		this.proxyState.getRealm$realm().checkIfValid();
		return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.linkIndex);
	}

	/**
	 * Writes link with the same construction and null rules as realmSet$createdTimeTZ.
	 */
	@SuppressWarnings("cast")
	public void realmSet$link(String value) {
		if (proxyState == null) {
			initContext();
		}
		if (proxyState.isUnderConstruction()) {
			if (proxyState.getAcceptDefaultValue$realm()) {
				final Row row = proxyState.getRow$realm();
				if (value == null) {
					row.getTable().setNull(columnInfo.linkIndex, row.getIndex(), true);
				} else {
					row.getTable().setString(columnInfo.linkIndex, row.getIndex(), (String) value, true);
				}
			}
			return;
		}
		this.proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			this.proxyState.getRow$realm().setNull(columnInfo.linkIndex);
		} else {
			this.proxyState.getRow$realm().setString(columnInfo.linkIndex, (String) value);
		}
	}

	/**
	 * Reads the id primary key column, which the JSON, copy and insert paths use to find an
	 * existing banner.
	 */
	@SuppressWarnings("cast")
	public String realmGet$id() {
		if (proxyState == null) {
			initContext();
		}
		this.proxyState.getRealm$realm().checkIfValid();
		return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.idIndex);
	}

	/**
	 * id can only be set when the row is created: while building, the initializer's value is
	 * ignored because createObjectInternal already received the key; afterwards any call, even
	 * with the current value, throws RealmException once the Realm is confirmed valid.
	 */
	@SuppressWarnings("cast")
	public void realmSet$id(String value) {
		if (proxyState == null) {
			initContext();
		}
		if (proxyState.isUnderConstruction()) {
			// default value of the primary key is always ignored.
			return;
		}
		this.proxyState.getRealm$realm().checkIfValid();
		throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
	}

	/**
	 * Reads the nullable buttonText string column.
	 */
	@SuppressWarnings("cast")
	public String realmGet$buttonText() {
		if (proxyState == null) {
			initContext();
		}
		this.proxyState.getRealm$realm().checkIfValid();
		return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.buttonTextIndex);
	}

	/**
	 * Writes buttonText with the same construction and null rules as the other string setters.
	 */
	@SuppressWarnings("cast")
	public void realmSet$buttonText(String value) {
		if (proxyState == null) {
			initContext();
		}
		if (proxyState.isUnderConstruction()) {
			if (proxyState.getAcceptDefaultValue$realm()) {
				final Row row = proxyState.getRow$realm();
				if (value == null) {
					row.getTable().setNull(columnInfo.buttonTextIndex, row.getIndex(), true);
				} else {
					row.getTable().setString(columnInfo.buttonTextIndex, row.getIndex(), (String) value, true);
				}
			}
			return;
		}
		this.proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			this.proxyState.getRow$realm().setNull(columnInfo.buttonTextIndex);
		} else {
			this.proxyState.getRow$realm().setString(columnInfo.buttonTextIndex, (String) value);
		}
	}

	/**
	 * Live menus list of RMenu links, cached in menusList after the first call.
	 */
	public RealmList<kr.co.talvatix.android.couple.between.api.model.banner.RMenu> realmGet$menus() {
		if (proxyState == null) {
			initContext();
		}
		// use the cached value if available
		this.proxyState.getRealm$realm().checkIfValid();
		if (menusList != null) {
			return menusList;
		} else {
			LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.menusIndex);
			menusList = new RealmList<kr.co.talvatix.android.couple.between.api.model.banner.RMenu>(kr.co.talvatix.android.couple.between.api.model.banner.RMenu.class, linkView, this.proxyState.getRealm$realm());
			return menusList;
		}
	}

	/**
	 * Replaces the menus links under realmSet$icon's rules; unmanaged RMenu elements are copied in
	 * only while the object is being built.
	 */
	public void realmSet$menus(RealmList value) {
		if (proxyState == null) {
			initContext();
		}
		if (proxyState.isUnderConstruction()) {
			if (!this.proxyState.getAcceptDefaultValue$realm() || this.proxyState.getExcludeFields$realm().contains("menus")) {
				return;
			}
			if (value != null && !value.isManaged()) {
				final Realm realm = (Realm) this.proxyState.getRealm$realm();
				final RealmList<kr.co.talvatix.android.couple.between.api.model.banner.RMenu> original = value;
				value = new RealmList<kr.co.talvatix.android.couple.between.api.model.banner.RMenu>();
				for (kr.co.talvatix.android.couple.between.api.model.banner.RMenu item : original) {
					if (item == null || RealmObject.isManaged(item)) {
						value.add(item);
					} else {
						value.add(realm.copyToRealm(item));
					}
				}
			}
		}

		this.proxyState.getRealm$realm().checkIfValid();
		LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.menusIndex);
		linkView.clear();
		if (value == null) {
			return;
		}
		for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
			if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
				throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
			}
			if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != this.proxyState.getRealm$realm()) {
				throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
			}
			linkView.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
		}
	}

	/**
	 * Follows the iconPalette link the same way realmGet$mainPalette does, returning null for an
	 * empty link.
	 */
	@SuppressWarnings("cast")
	public kr.co.talvatix.android.couple.between.api.model.attachment.RPalette realmGet$iconPalette() {
		if (proxyState == null) {
			initContext();
		}
		this.proxyState.getRealm$realm().checkIfValid();
		if (this.proxyState.getRow$realm().isNullLink(columnInfo.iconPaletteIndex)) {
			return null;
		}
		return (kr.co.talvatix.android.couple.between.api.model.attachment.RPalette) this.proxyState.getRealm$realm().get(kr.co.talvatix.android.couple.between.api.model.attachment.RPalette.class, this.proxyState.getRow$realm().getLink(columnInfo.iconPaletteIndex), false, Collections.<String>emptyList());
	}

	/**
	 * Sets iconPalette under the rules of realmSet$mainPalette; while building, the exclusion name
	 * checked is iconPalette.
	 */
	public void realmSet$iconPalette(kr.co.talvatix.android.couple.between.api.model.attachment.RPalette value) {
		if (proxyState == null) {
			initContext();
		}
		if (proxyState.isUnderConstruction()) {
			if (!this.proxyState.getAcceptDefaultValue$realm() || this.proxyState.getExcludeFields$realm().contains("iconPalette")) {
				return;
			}
			if (value != null && !RealmObject.isManaged(value)) {
				final Realm realm = (Realm) this.proxyState.getRealm$realm();
				value = realm.copyToRealm(value);
			}

			final Row row = this.proxyState.getRow$realm();
			if (value == null) {
				row.nullifyLink(columnInfo.iconPaletteIndex);
			} else {
				if (!RealmObject.isValid(value)) {
					throw new IllegalArgumentException("'value' is not a valid managed object.");
				}
				if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != this.proxyState.getRealm$realm()) {
					throw new IllegalArgumentException("'value' belongs to a different Realm.");
				}
				row.getTable().setLink(columnInfo.iconPaletteIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
			}
			return;
		}
		this.proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			this.proxyState.getRow$realm().nullifyLink(columnInfo.iconPaletteIndex);
			return;
		}
		if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
			throw new IllegalArgumentException("'value' is not a valid managed object.");
		}
		if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != this.proxyState.getRealm$realm()) {
			throw new IllegalArgumentException("'value' belongs to a different Realm.");
		}
		this.proxyState.getRow$realm().setLink(columnInfo.iconPaletteIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
	}

	/**
	 * Live mainImages list; it points at RImage rows as icon does, but through its own column, so
	 * the two lists are independent.
	 */
	public RealmList<kr.co.talvatix.android.couple.between.api.model.attachment.RImage> realmGet$mainImages() {
		if (proxyState == null) {
			initContext();
		}
		// use the cached value if available
		this.proxyState.getRealm$realm().checkIfValid();
		if (mainImagesList != null) {
			return mainImagesList;
		} else {
			LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.mainImagesIndex);
			mainImagesList = new RealmList<kr.co.talvatix.android.couple.between.api.model.attachment.RImage>(kr.co.talvatix.android.couple.between.api.model.attachment.RImage.class, linkView, this.proxyState.getRealm$realm());
			return mainImagesList;
		}
	}

	/**
	 * Replaces mainImages under realmSet$icon's rules; the same RImage row may appear in both icon
	 * and mainImages because only row indices are stored.
	 */
	public void realmSet$mainImages(RealmList value) {
		if (proxyState == null) {
			initContext();
		}
		if (proxyState.isUnderConstruction()) {
			if (!this.proxyState.getAcceptDefaultValue$realm() || this.proxyState.getExcludeFields$realm().contains("mainImages")) {
				return;
			}
			if (value != null && !value.isManaged()) {
				final Realm realm = (Realm) this.proxyState.getRealm$realm();
				final RealmList<kr.co.talvatix.android.couple.between.api.model.attachment.RImage> original = value;
				value = new RealmList<kr.co.talvatix.android.couple.between.api.model.attachment.RImage>();
				for (kr.co.talvatix.android.couple.between.api.model.attachment.RImage item : original) {
					if (item == null || RealmObject.isManaged(item)) {
						value.add(item);
					} else {
						value.add(realm.copyToRealm(item));
					}
				}
			}
		}

		this.proxyState.getRealm$realm().checkIfValid();
		LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.mainImagesIndex);
		linkView.clear();
		if (value == null) {
			return;
		}
		for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
			if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
				throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
			}
			if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != this.proxyState.getRealm$realm()) {
				throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
			}
			linkView.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
		}
	}

	/**
	 * Declares the RBanner class in a RealmSchema if absent and returns it; when it already
	 * exists, the stored definition is returned without comparing it to this one. Properties are
	 * added in fieldNames order, with id as an indexed, required primary key and every other
	 * scalar field nullable.
	 */
	public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
		if (!realmSchema.contains("RBanner")) {
			RealmObjectSchema realmObjectSchema = realmSchema.create("RBanner");
			realmObjectSchema.add(new Property("createdTimeTZ", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
			realmObjectSchema.add(new Property("createdTime", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
			realmObjectSchema.add(new Property("skeleton", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
			realmObjectSchema.add(new Property("read", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
			// A linked class must exist before its link property is added, because realmSchema.get
			// supplies the link target; an absent class is declared by its own proxy first.
			if (!realmSchema.contains("RImage")) {
				RImageRealmProxy.createRealmObjectSchema(realmSchema);
			}
			realmObjectSchema.add(new Property("icon", RealmFieldType.LIST, realmSchema.get("RImage")));
			if (!realmSchema.contains("RPalette")) {
				RPaletteRealmProxy.createRealmObjectSchema(realmSchema);
			}
			realmObjectSchema.add(new Property("mainPalette", RealmFieldType.OBJECT, realmSchema.get("RPalette")));
			if (!realmSchema.contains("PairStringCWordStringMapper")) {
				PairStringCWordStringMapperRealmProxy.createRealmObjectSchema(realmSchema);
			}
			realmObjectSchema.add(new Property("words", RealmFieldType.LIST, realmSchema.get("PairStringCWordStringMapper")));
			realmObjectSchema.add(new Property("link", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
			realmObjectSchema.add(new Property("id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED));
			realmObjectSchema.add(new Property("buttonText", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
			if (!realmSchema.contains("RMenu")) {
				RMenuRealmProxy.createRealmObjectSchema(realmSchema);
			}
			realmObjectSchema.add(new Property("menus", RealmFieldType.LIST, realmSchema.get("RMenu")));
			// RPalette was already ensured for mainPalette, so this check finds it and does
			// nothing; the second RImage check at mainImages behaves the same way.
			if (!realmSchema.contains("RPalette")) {
				RPaletteRealmProxy.createRealmObjectSchema(realmSchema);
			}
			realmObjectSchema.add(new Property("iconPalette", RealmFieldType.OBJECT, realmSchema.get("RPalette")));
			if (!realmSchema.contains("RImage")) {
				RImageRealmProxy.createRealmObjectSchema(realmSchema);
			}
			realmObjectSchema.add(new Property("mainImages", RealmFieldType.LIST, realmSchema.get("RImage")));
			return realmObjectSchema;
		}
		// For an existing class the current definition is returned as is.
		return realmSchema.get("RBanner");
	}

	/**
	 * Creates class_RBanner with its thirteen columns when the shared Realm lacks it, and returns
	 * it; an existing table is returned without any column check, which is left to validateTable.
	 * Column order matches fieldNames and the schema.
	 */
	public static Table initTable(SharedRealm sharedRealm) {
		if (!sharedRealm.hasTable("class_RBanner")) {
			Table table = sharedRealm.getTable("class_RBanner");
			table.addColumn(RealmFieldType.STRING, "createdTimeTZ", Table.NULLABLE);
			table.addColumn(RealmFieldType.INTEGER, "createdTime", Table.NULLABLE);
			table.addColumn(RealmFieldType.STRING, "skeleton", Table.NULLABLE);
			table.addColumn(RealmFieldType.BOOLEAN, "read", Table.NULLABLE);
			// Linked tables are created before addColumnLink so each link column gets an existing
			// target table.
			if (!sharedRealm.hasTable("class_RImage")) {
				RImageRealmProxy.initTable(sharedRealm);
			}
			table.addColumnLink(RealmFieldType.LIST, "icon", sharedRealm.getTable("class_RImage"));
			if (!sharedRealm.hasTable("class_RPalette")) {
				RPaletteRealmProxy.initTable(sharedRealm);
			}
			table.addColumnLink(RealmFieldType.OBJECT, "mainPalette", sharedRealm.getTable("class_RPalette"));
			if (!sharedRealm.hasTable("class_PairStringCWordStringMapper")) {
				PairStringCWordStringMapperRealmProxy.initTable(sharedRealm);
			}
			table.addColumnLink(RealmFieldType.LIST, "words", sharedRealm.getTable("class_PairStringCWordStringMapper"));
			table.addColumn(RealmFieldType.STRING, "link", Table.NULLABLE);
			// Only id is added non-nullable; every other scalar column accepts null, matching the
			// String fields and the boxed Long and Boolean.
			table.addColumn(RealmFieldType.STRING, "id", !Table.NULLABLE);
			table.addColumn(RealmFieldType.STRING, "buttonText", Table.NULLABLE);
			if (!sharedRealm.hasTable("class_RMenu")) {
				RMenuRealmProxy.initTable(sharedRealm);
			}
			table.addColumnLink(RealmFieldType.LIST, "menus", sharedRealm.getTable("class_RMenu"));
			if (!sharedRealm.hasTable("class_RPalette")) {
				RPaletteRealmProxy.initTable(sharedRealm);
			}
			table.addColumnLink(RealmFieldType.OBJECT, "iconPalette", sharedRealm.getTable("class_RPalette"));
			if (!sharedRealm.hasTable("class_RImage")) {
				RImageRealmProxy.initTable(sharedRealm);
			}
			table.addColumnLink(RealmFieldType.LIST, "mainImages", sharedRealm.getTable("class_RImage"));
			// The search index and primary key are set after all columns exist, on the id column
			// found by name.
			table.addSearchIndex(table.getColumnIndex("id"));
			table.setPrimaryKey("id");
			return table;
		}
		return sharedRealm.getTable("class_RBanner");
	}

	/**
	 * Checks that an existing class_RBanner table matches this model and returns the column info
	 * built from it. A mismatch throws RealmMigrationNeededException naming the field, except a
	 * null id in a nullable id column, which throws IllegalStateException. Fields are checked in
	 * schema order, so the first mismatch found is the one reported.
	 */
	public static RBannerColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
		if (!sharedRealm.hasTable("class_RBanner")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RBanner' class is missing from the schema for this Realm.");
		}
		Table table = sharedRealm.getTable("class_RBanner");
		final long columnCount = table.getColumnCount();
		// The table must have exactly 13 columns: with 12 it throws; with 14 it only logs at debug
		// level when allowExtraColumns is true, and throws otherwise.
		if (columnCount != 13) {
			if (columnCount < 13) {
				throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 13 but was " + columnCount);
			}
			if (allowExtraColumns) {
				RealmLog.debug("Field count is more than expected - expected 13 but was %1$d", columnCount);
			} else {
				throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 13 but was " + columnCount);
			}
		}
		Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
		// Maps each column name to its stored type, so the field checks below look up by name
		// regardless of column position.
		for (long i = 0; i < columnCount; i++) {
			columnTypes.put(table.getColumnName(i), table.getColumnType(i));
		}

		// Column info is built before the per-field checks, because its indices drive the
		// nullability and link-target tests below.
		final RBannerColumnInfo columnInfo = new RBannerColumnInfo(sharedRealm.getPath(), table);

		if (!columnTypes.containsKey("createdTimeTZ")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'createdTimeTZ' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("createdTimeTZ") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'createdTimeTZ' in existing Realm file.");
		}
		// Nullable String fields need nullable columns; a non-nullable column is rejected since
		// this model may write null into it.
		if (!table.isColumnNullable(columnInfo.createdTimeTZIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'createdTimeTZ' is required. Either set @Required to field 'createdTimeTZ' or migrate using RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("createdTime")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'createdTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("createdTime") != RealmFieldType.INTEGER) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'createdTime' in existing Realm file.");
		}
		// Same rule for the boxed createdTime: the column must accept null because the Long field
		// may hold null.
		if (!table.isColumnNullable(columnInfo.createdTimeIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'createdTime' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'createdTime' or migrate using RealmObjectSchema.setNullable().");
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
		if (!columnTypes.containsKey("read")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'read' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("read") != RealmFieldType.BOOLEAN) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Boolean' for field 'read' in existing Realm file.");
		}
		if (!table.isColumnNullable(columnInfo.readIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'read' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'read' or migrate using RealmObjectSchema.setNullable().");
		}
		// Link-list fields are checked in three steps: the column must be LIST, the target table
		// must exist, and the column's target must match that table's schema.
		if (!columnTypes.containsKey("icon")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'icon'");
		}
		if (columnTypes.get("icon") != RealmFieldType.LIST) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RImage' for field 'icon'");
		}
		if (!sharedRealm.hasTable("class_RImage")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RImage' for field 'icon'");
		}
		Table table_1 = sharedRealm.getTable("class_RImage");
		// hasSameSchema compares the column's actual link target with class_RImage, so a list
		// pointing at another class fails even when the column type is right.
		if (!table.getLinkTarget(columnInfo.iconIndex).hasSameSchema(table_1)) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'icon': '" + table.getLinkTarget(columnInfo.iconIndex).getName() + "' expected - was '" + table_1.getName() + "'");
		}
		// Single links follow the same three steps as lists, with OBJECT as the expected column
		// type and class_RPalette as the target.
		if (!columnTypes.containsKey("mainPalette")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mainPalette' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mainPalette") != RealmFieldType.OBJECT) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RPalette' for field 'mainPalette'");
		}
		if (!sharedRealm.hasTable("class_RPalette")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RPalette' for field 'mainPalette'");
		}
		Table table_2 = sharedRealm.getTable("class_RPalette");
		if (!table.getLinkTarget(columnInfo.mainPaletteIndex).hasSameSchema(table_2)) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'mainPalette': '" + table.getLinkTarget(columnInfo.mainPaletteIndex).getName() + "' expected - was '" + table_2.getName() + "'");
		}
		if (!columnTypes.containsKey("words")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'words'");
		}
		if (columnTypes.get("words") != RealmFieldType.LIST) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'PairStringCWordStringMapper' for field 'words'");
		}
		if (!sharedRealm.hasTable("class_PairStringCWordStringMapper")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_PairStringCWordStringMapper' for field 'words'");
		}
		Table table_3 = sharedRealm.getTable("class_PairStringCWordStringMapper");
		if (!table.getLinkTarget(columnInfo.wordsIndex).hasSameSchema(table_3)) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'words': '" + table.getLinkTarget(columnInfo.wordsIndex).getName() + "' expected - was '" + table_3.getName() + "'");
		}
		if (!columnTypes.containsKey("link")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'link' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("link") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'link' in existing Realm file.");
		}
		if (!table.isColumnNullable(columnInfo.linkIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'link' is required. Either set @Required to field 'link' or migrate using RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("id")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("id") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
		}
		// A nullable id column is only an error when some row actually holds a null id; when
		// findFirstNull returns NO_MATCH, the nullable column passes this step.
		if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != Table.NO_MATCH) {
			throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
		}
		// The table's primary key must be the id column, looked up by name, and that column must
		// carry a search index.
		if (table.getPrimaryKey() != table.getColumnIndex("id")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
		}
		if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
		}
		if (!columnTypes.containsKey("buttonText")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'buttonText' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("buttonText") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'buttonText' in existing Realm file.");
		}
		if (!table.isColumnNullable(columnInfo.buttonTextIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'buttonText' is required. Either set @Required to field 'buttonText' or migrate using RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("menus")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'menus'");
		}
		if (columnTypes.get("menus") != RealmFieldType.LIST) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RMenu' for field 'menus'");
		}
		if (!sharedRealm.hasTable("class_RMenu")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RMenu' for field 'menus'");
		}
		Table table_4 = sharedRealm.getTable("class_RMenu");
		if (!table.getLinkTarget(columnInfo.menusIndex).hasSameSchema(table_4)) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'menus': '" + table.getLinkTarget(columnInfo.menusIndex).getName() + "' expected - was '" + table_4.getName() + "'");
		}
		if (!columnTypes.containsKey("iconPalette")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'iconPalette' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("iconPalette") != RealmFieldType.OBJECT) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RPalette' for field 'iconPalette'");
		}
		if (!sharedRealm.hasTable("class_RPalette")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RPalette' for field 'iconPalette'");
		}
		Table table_5 = sharedRealm.getTable("class_RPalette");
		if (!table.getLinkTarget(columnInfo.iconPaletteIndex).hasSameSchema(table_5)) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'iconPalette': '" + table.getLinkTarget(columnInfo.iconPaletteIndex).getName() + "' expected - was '" + table_5.getName() + "'");
		}
		if (!columnTypes.containsKey("mainImages")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mainImages'");
		}
		if (columnTypes.get("mainImages") != RealmFieldType.LIST) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RImage' for field 'mainImages'");
		}
		if (!sharedRealm.hasTable("class_RImage")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RImage' for field 'mainImages'");
		}
		Table table_6 = sharedRealm.getTable("class_RImage");
		if (!table.getLinkTarget(columnInfo.mainImagesIndex).hasSameSchema(table_6)) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'mainImages': '" + table.getLinkTarget(columnInfo.mainImagesIndex).getName() + "' expected - was '" + table_6.getName() + "'");
		}
		// Reached only after all thirteen fields passed, so the returned info is usable by every
		// accessor.
		return columnInfo;
	}

	/**
	 * Name of the backing table, the class name with the class_ prefix also used in initTable and
	 * validateTable.
	 */
	public static String getTableName() {
		return "class_RBanner";
	}

	/**
	 * Returns the shared unmodifiable list built in the static initializer.
	 */
	public static List<String> getFieldNames() {
		return fieldNames;
	}

	/**
	 * Writes a banner from a JSONObject and returns the managed object. With update true and a
	 * non-null id that matches a row, that row is reused; otherwise a new row is created with the
	 * JSON id. Only keys present in the JSON are then written, so absent keys keep the row's
	 * current or default values. Nested objects and list items go through the child proxies with
	 * the same update flag.
	 */
	@SuppressWarnings("cast")
	public static kr.co.talvatix.android.couple.between.api.model.banner.RBanner createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
		throws JSONException {
		// Collects the link fields the JSON supplies so that createObjectInternal skips their
		// defaults; the capacity of 6 matches the six link fields.
		final List<String> excludeFields = new ArrayList<String>(6);
		kr.co.talvatix.android.couple.between.api.model.banner.RBanner obj = null;
		if (update) {
			Table table = realm.getTable(kr.co.talvatix.android.couple.between.api.model.banner.RBanner.class);
			long pkColumnIndex = table.getPrimaryKey();
			long rowIndex = Table.NO_MATCH;
			if (!json.isNull("id")) {
				// A JSON null id is never looked up, so with update true it still falls through to
				// creating a new row.
				rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
			}
			if (rowIndex != Table.NO_MATCH) {
				// The row is bound by filling the thread-local context, constructing the proxy and
				// clearing the context in finally, so a failure during construction leaves no
				// stale context for the next object built on this thread.
				final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
				try {
					objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(kr.co.talvatix.android.couple.between.api.model.banner.RBanner.class), false, Collections.<String>emptyList());
					obj = new io.realm.RBannerRealmProxy();
				} finally {
					objectContext.clear();
				}
			}
		}
		// Reached when update is false or when no row has the JSON id.
		if (obj == null) {
			if (json.has("icon")) {
				excludeFields.add("icon");
			}
			if (json.has("mainPalette")) {
				excludeFields.add("mainPalette");
			}
			if (json.has("words")) {
				excludeFields.add("words");
			}
			if (json.has("menus")) {
				excludeFields.add("menus");
			}
			if (json.has("iconPalette")) {
				excludeFields.add("iconPalette");
			}
			if (json.has("mainImages")) {
				excludeFields.add("mainImages");
			}
			// With an id present, createObjectInternal receives the key and acceptDefaultValue
			// true, so fields not excluded may take model defaults; a JSON object without the id
			// key throws IllegalArgumentException before any row is made.
			if (json.has("id")) {
				if (json.isNull("id")) {
					obj = (io.realm.RBannerRealmProxy) realm.createObjectInternal(kr.co.talvatix.android.couple.between.api.model.banner.RBanner.class, null, true, excludeFields);
				} else {
					obj = (io.realm.RBannerRealmProxy) realm.createObjectInternal(kr.co.talvatix.android.couple.between.api.model.banner.RBanner.class, json.getString("id"), true, excludeFields);
				}
			} else {
				throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
			}
		}
		// Scalar keys share one pattern: a JSON null goes through the setter as null, and any
		// other value is read with the typed getter; getLong and getBoolean throw JSONException
		// for values they cannot convert.
		if (json.has("createdTimeTZ")) {
			if (json.isNull("createdTimeTZ")) {
				((RBannerRealmProxyInterface) obj).realmSet$createdTimeTZ(null);
			} else {
				((RBannerRealmProxyInterface) obj).realmSet$createdTimeTZ((String) json.getString("createdTimeTZ"));
			}
		}
		if (json.has("createdTime")) {
			if (json.isNull("createdTime")) {
				((RBannerRealmProxyInterface) obj).realmSet$createdTime(null);
			} else {
				((RBannerRealmProxyInterface) obj).realmSet$createdTime((long) json.getLong("createdTime"));
			}
		}
		if (json.has("skeleton")) {
			if (json.isNull("skeleton")) {
				((RBannerRealmProxyInterface) obj).realmSet$skeleton(null);
			} else {
				((RBannerRealmProxyInterface) obj).realmSet$skeleton((String) json.getString("skeleton"));
			}
		}
		if (json.has("read")) {
			if (json.isNull("read")) {
				((RBannerRealmProxyInterface) obj).realmSet$read(null);
			} else {
				((RBannerRealmProxyInterface) obj).realmSet$read((boolean) json.getBoolean("read"));
			}
		}
		// A JSON null clears the icon list through the setter. An array replaces the contents: the
		// live list is cleared, then each element is turned into an RImage by its proxy and
		// appended in array order, so a two-element array leaves exactly two links.
		if (json.has("icon")) {
			if (json.isNull("icon")) {
				((RBannerRealmProxyInterface) obj).realmSet$icon(null);
			} else {
				((RBannerRealmProxyInterface) obj).realmGet$icon().clear();
				// getJSONArray throws JSONException when icon holds a non-array value, and at that
				// point the list has already been cleared.
				JSONArray array = json.getJSONArray("icon");
				for (int i = 0; i < array.length(); i++) {
					kr.co.talvatix.android.couple.between.api.model.attachment.RImage item = RImageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
					((RBannerRealmProxyInterface) obj).realmGet$icon().add(item);
				}
			}
		}
		if (json.has("mainPalette")) {
			if (json.isNull("mainPalette")) {
				((RBannerRealmProxyInterface) obj).realmSet$mainPalette(null);
			} else {
				// The nested palette object is passed to RPaletteRealmProxy with the same update
				// flag, and its result is linked through the setter.
				kr.co.talvatix.android.couple.between.api.model.attachment.RPalette mainPalette = RPaletteRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mainPalette"), update);
				((RBannerRealmProxyInterface) obj).realmSet$mainPalette(mainPalette);
			}
		}
		if (json.has("words")) {
			if (json.isNull("words")) {
				((RBannerRealmProxyInterface) obj).realmSet$words(null);
			} else {
				((RBannerRealmProxyInterface) obj).realmGet$words().clear();
				JSONArray array = json.getJSONArray("words");
				for (int i = 0; i < array.length(); i++) {
					kr.co.talvatix.android.couple.between.api.model.PairStringCWordStringMapper item = PairStringCWordStringMapperRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
					((RBannerRealmProxyInterface) obj).realmGet$words().add(item);
				}
			}
		}
		if (json.has("link")) {
			if (json.isNull("link")) {
				((RBannerRealmProxyInterface) obj).realmSet$link(null);
			} else {
				((RBannerRealmProxyInterface) obj).realmSet$link((String) json.getString("link"));
			}
		}
		if (json.has("buttonText")) {
			if (json.isNull("buttonText")) {
				((RBannerRealmProxyInterface) obj).realmSet$buttonText(null);
			} else {
				((RBannerRealmProxyInterface) obj).realmSet$buttonText((String) json.getString("buttonText"));
			}
		}
		if (json.has("menus")) {
			if (json.isNull("menus")) {
				((RBannerRealmProxyInterface) obj).realmSet$menus(null);
			} else {
				((RBannerRealmProxyInterface) obj).realmGet$menus().clear();
				JSONArray array = json.getJSONArray("menus");
				for (int i = 0; i < array.length(); i++) {
					kr.co.talvatix.android.couple.between.api.model.banner.RMenu item = RMenuRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
					((RBannerRealmProxyInterface) obj).realmGet$menus().add(item);
				}
			}
		}
		if (json.has("iconPalette")) {
			if (json.isNull("iconPalette")) {
				((RBannerRealmProxyInterface) obj).realmSet$iconPalette(null);
			} else {
				kr.co.talvatix.android.couple.between.api.model.attachment.RPalette iconPalette = RPaletteRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("iconPalette"), update);
				((RBannerRealmProxyInterface) obj).realmSet$iconPalette(iconPalette);
			}
		}
		if (json.has("mainImages")) {
			if (json.isNull("mainImages")) {
				((RBannerRealmProxyInterface) obj).realmSet$mainImages(null);
			} else {
				((RBannerRealmProxyInterface) obj).realmGet$mainImages().clear();
				JSONArray array = json.getJSONArray("mainImages");
				for (int i = 0; i < array.length(); i++) {
					kr.co.talvatix.android.couple.between.api.model.attachment.RImage item = RImageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
					((RBannerRealmProxyInterface) obj).realmGet$mainImages().add(item);
				}
			}
		}
		// obj came from createObjectInternal or from binding an existing row, so it is already
		// managed when returned.
		return obj;
	}

	/**
	 * Reads one banner object from a JsonReader into an unmanaged RBanner and hands it to
	 * copyToRealm at the end. Unlike the JSONObject path there is no lookup of an existing row,
	 * and the reader is left after the object's closing brace.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public static kr.co.talvatix.android.couple.between.api.model.banner.RBanner createUsingJsonStream(Realm realm, JsonReader reader)
		throws IOException {
		boolean jsonHasPrimaryKey = false;
		// Values are gathered on a plain unmanaged RBanner, not on a proxy, so no row exists until
		// the final copy.
		final kr.co.talvatix.android.couple.between.api.model.banner.RBanner obj = new kr.co.talvatix.android.couple.between.api.model.banner.RBanner();
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("createdTimeTZ")) {
				// A null token must be consumed with skipValue before moving on, otherwise the
				// following nextName call would meet the pending null.
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					((RBannerRealmProxyInterface) obj).realmSet$createdTimeTZ(null);
				} else {
					((RBannerRealmProxyInterface) obj).realmSet$createdTimeTZ((String) reader.nextString());
				}
			} else if (name.equals("createdTime")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					((RBannerRealmProxyInterface) obj).realmSet$createdTime(null);
				} else {
					((RBannerRealmProxyInterface) obj).realmSet$createdTime((long) reader.nextLong());
				}
			} else if (name.equals("skeleton")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					((RBannerRealmProxyInterface) obj).realmSet$skeleton(null);
				} else {
					((RBannerRealmProxyInterface) obj).realmSet$skeleton((String) reader.nextString());
				}
			} else if (name.equals("read")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					((RBannerRealmProxyInterface) obj).realmSet$read(null);
				} else {
					((RBannerRealmProxyInterface) obj).realmSet$read((boolean) reader.nextBoolean());
				}
			} else if (name.equals("icon")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					((RBannerRealmProxyInterface) obj).realmSet$icon(null);
				} else {
					((RBannerRealmProxyInterface) obj).realmSet$icon(new RealmList<kr.co.talvatix.android.couple.between.api.model.attachment.RImage>());
					// The list is set to a new empty RealmList first, so realmGet$icon has a list
					// to append to; each array element is then parsed by RImageRealmProxy from the
					// same reader, in order.
					reader.beginArray();
					while (reader.hasNext()) {
						kr.co.talvatix.android.couple.between.api.model.attachment.RImage item = RImageRealmProxy.createUsingJsonStream(realm, reader);
						((RBannerRealmProxyInterface) obj).realmGet$icon().add(item);
					}
					reader.endArray();
				}
			} else if (name.equals("mainPalette")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					((RBannerRealmProxyInterface) obj).realmSet$mainPalette(null);
				} else {
					kr.co.talvatix.android.couple.between.api.model.attachment.RPalette mainPalette = RPaletteRealmProxy.createUsingJsonStream(realm, reader);
					((RBannerRealmProxyInterface) obj).realmSet$mainPalette(mainPalette);
				}
			} else if (name.equals("words")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					((RBannerRealmProxyInterface) obj).realmSet$words(null);
				} else {
					((RBannerRealmProxyInterface) obj).realmSet$words(new RealmList<kr.co.talvatix.android.couple.between.api.model.PairStringCWordStringMapper>());
					reader.beginArray();
					while (reader.hasNext()) {
						kr.co.talvatix.android.couple.between.api.model.PairStringCWordStringMapper item = PairStringCWordStringMapperRealmProxy.createUsingJsonStream(realm, reader);
						((RBannerRealmProxyInterface) obj).realmGet$words().add(item);
					}
					reader.endArray();
				}
			} else if (name.equals("link")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					((RBannerRealmProxyInterface) obj).realmSet$link(null);
				} else {
					((RBannerRealmProxyInterface) obj).realmSet$link((String) reader.nextString());
				}
			} else if (name.equals("id")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					((RBannerRealmProxyInterface) obj).realmSet$id(null);
				} else {
					((RBannerRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
				}
				// Marks the key as seen even when its value was null, so a null id still passes
				// the check after the loop.
				jsonHasPrimaryKey = true;
			} else if (name.equals("buttonText")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					((RBannerRealmProxyInterface) obj).realmSet$buttonText(null);
				} else {
					((RBannerRealmProxyInterface) obj).realmSet$buttonText((String) reader.nextString());
				}
			} else if (name.equals("menus")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					((RBannerRealmProxyInterface) obj).realmSet$menus(null);
				} else {
					((RBannerRealmProxyInterface) obj).realmSet$menus(new RealmList<kr.co.talvatix.android.couple.between.api.model.banner.RMenu>());
					reader.beginArray();
					while (reader.hasNext()) {
						kr.co.talvatix.android.couple.between.api.model.banner.RMenu item = RMenuRealmProxy.createUsingJsonStream(realm, reader);
						((RBannerRealmProxyInterface) obj).realmGet$menus().add(item);
					}
					reader.endArray();
				}
			} else if (name.equals("iconPalette")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					((RBannerRealmProxyInterface) obj).realmSet$iconPalette(null);
				} else {
					kr.co.talvatix.android.couple.between.api.model.attachment.RPalette iconPalette = RPaletteRealmProxy.createUsingJsonStream(realm, reader);
					((RBannerRealmProxyInterface) obj).realmSet$iconPalette(iconPalette);
				}
			} else if (name.equals("mainImages")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					((RBannerRealmProxyInterface) obj).realmSet$mainImages(null);
				} else {
					((RBannerRealmProxyInterface) obj).realmSet$mainImages(new RealmList<kr.co.talvatix.android.couple.between.api.model.attachment.RImage>());
					reader.beginArray();
					while (reader.hasNext()) {
						kr.co.talvatix.android.couple.between.api.model.attachment.RImage item = RImageRealmProxy.createUsingJsonStream(realm, reader);
						((RBannerRealmProxyInterface) obj).realmGet$mainImages().add(item);
					}
					reader.endArray();
				}
			} else {
				// An unknown name is skipped together with its whole value, nested objects and
				// arrays included, so extra JSON keys are tolerated.
				reader.skipValue();
			}
		}
		reader.endObject();
		// The key check runs only after the whole object was read, so a JSON object without id is
		// fully consumed before IllegalArgumentException is thrown.
		if (!jsonHasPrimaryKey) {
			throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
		}
		// The unmanaged banner, with whatever its lists and palettes hold, is passed to
		// copyToRealm, whose result is returned.
		return realm.copyToRealm(obj);
	}

	/**
	 * Returns a managed banner for object in realm. Objects from a Realm on another thread are
	 * rejected, objects already stored in a Realm with the same path are returned as they are, and
	 * objects already handled in this call tree come from cache. With update true an existing row
	 * with the same id is reused and overwritten by update; otherwise copy creates a new row.
	 */
	public static kr.co.talvatix.android.couple.between.api.model.banner.RBanner copyOrUpdate(Realm realm, kr.co.talvatix.android.couple.between.api.model.banner.RBanner object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
		// The thread id test runs before the path test, so an object from the same file but opened
		// on another thread is rejected rather than returned.
		if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
			throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
		}
		// The same path means the same file, so the object is already stored there; it is returned
		// even if its Realm instance is not realm itself.
		if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
			return object;
		}
		final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
		// The cache maps source objects to proxies made in this call tree, so an object reached
		// twice, or through a cycle, maps to one row.
		RealmObjectProxy cachedRealmObject = cache.get(object);
		if (cachedRealmObject != null) {
			return (kr.co.talvatix.android.couple.between.api.model.banner.RBanner) cachedRealmObject;
		} else {
			kr.co.talvatix.android.couple.between.api.model.banner.RBanner realmObject = null;
			boolean canUpdate = update;
			// findFirstString searches the primary key column for the source's id; a miss turns
			// the call into a plain copy even though update was requested.
			if (canUpdate) {
				Table table = realm.getTable(kr.co.talvatix.android.couple.between.api.model.banner.RBanner.class);
				long pkColumnIndex = table.getPrimaryKey();
				long rowIndex = table.findFirstString(pkColumnIndex, ((RBannerRealmProxyInterface) object).realmGet$id());
				if (rowIndex != Table.NO_MATCH) {
					try {
						// The found row is bound to a new proxy through the thread-local context
						// and cached before update runs, so children that point back to this
						// banner find it in the cache.
						objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(kr.co.talvatix.android.couple.between.api.model.banner.RBanner.class), false, Collections.<String> emptyList());
						realmObject = new io.realm.RBannerRealmProxy();
						cache.put(object, (RealmObjectProxy) realmObject);
					} finally {
						objectContext.clear();
					}
				} else {
					// No row has this id, so the object is copied as new while update is still
					// passed on to the children.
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
	 * Creates a new row keyed by the source id and copies every field into it. The source is
	 * cached against the new proxy right after creation, before any link is followed, so a child
	 * that leads back to the same source resolves to this row instead of recursing.
	 */
	public static kr.co.talvatix.android.couple.between.api.model.banner.RBanner copy(Realm realm, kr.co.talvatix.android.couple.between.api.model.banner.RBanner newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
		RealmObjectProxy cachedRealmObject = cache.get(newObject);
		if (cachedRealmObject != null) {
			return (kr.co.talvatix.android.couple.between.api.model.banner.RBanner) cachedRealmObject;
		} else {
			// rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
			kr.co.talvatix.android.couple.between.api.model.banner.RBanner realmObject = realm.createObjectInternal(kr.co.talvatix.android.couple.between.api.model.banner.RBanner.class, ((RBannerRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
			cache.put(newObject, (RealmObjectProxy) realmObject);
			((RBannerRealmProxyInterface) realmObject).realmSet$createdTimeTZ(((RBannerRealmProxyInterface) newObject).realmGet$createdTimeTZ());
			((RBannerRealmProxyInterface) realmObject).realmSet$createdTime(((RBannerRealmProxyInterface) newObject).realmGet$createdTime());
			((RBannerRealmProxyInterface) realmObject).realmSet$skeleton(((RBannerRealmProxyInterface) newObject).realmGet$skeleton());
			((RBannerRealmProxyInterface) realmObject).realmSet$read(((RBannerRealmProxyInterface) newObject).realmGet$read());

			// The new row's lists start empty; each source element is taken from the cache if
			// already handled, or else passed to RImageRealmProxy.copyOrUpdate with the same
			// update flag, and the source order is kept.
			RealmList<kr.co.talvatix.android.couple.between.api.model.attachment.RImage> iconList = ((RBannerRealmProxyInterface) newObject).realmGet$icon();
			if (iconList != null) {
				RealmList<kr.co.talvatix.android.couple.between.api.model.attachment.RImage> iconRealmList = ((RBannerRealmProxyInterface) realmObject).realmGet$icon();
				for (int i = 0; i < iconList.size(); i++) {
					kr.co.talvatix.android.couple.between.api.model.attachment.RImage _rImage = iconList.get(i);
					// The cache lookup happens per element, so an RImage met earlier in this copy,
					// in any list or object, is linked again rather than copied a second time.
					RImage cache_rImage = (RImage) cache.get(_rImage);
					if (cache_rImage != null) {
						iconRealmList.add(cache_rImage);
					} else {
						iconRealmList.add(RImageRealmProxy.copyOrUpdate(realm, iconList.get(i), update, cache));
					}
				}
			}

			// A cached palette is reused; otherwise the child proxy copies or updates it with the
			// same flag, and a null source palette leaves the link cleared.
			kr.co.talvatix.android.couple.between.api.model.attachment.RPalette other_mainPalette = ((RBannerRealmProxyInterface) newObject).realmGet$mainPalette();
			if (other_mainPalette != null) {
				kr.co.talvatix.android.couple.between.api.model.attachment.RPalette cache_main_palette = (RPalette) cache.get(other_mainPalette);
				if (cache_main_palette != null) {
					((RBannerRealmProxyInterface) realmObject).realmSet$mainPalette(cache_main_palette);
				} else {
					((RBannerRealmProxyInterface) realmObject).realmSet$mainPalette(RPaletteRealmProxy.copyOrUpdate(realm, other_mainPalette, update, cache));
				}
			} else {
				((RBannerRealmProxyInterface) realmObject).realmSet$mainPalette(null);
			}

			RealmList<kr.co.talvatix.android.couple.between.api.model.PairStringCWordStringMapper> wordsList = ((RBannerRealmProxyInterface) newObject).realmGet$words();
			if (wordsList != null) {
				RealmList<kr.co.talvatix.android.couple.between.api.model.PairStringCWordStringMapper> wordsRealmList = ((RBannerRealmProxyInterface) realmObject).realmGet$words();
				for (int i = 0; i < wordsList.size(); i++) {
					kr.co.talvatix.android.couple.between.api.model.PairStringCWordStringMapper _pairStringCWordStringMapper = wordsList.get(i);
					PairStringCWordStringMapper cache_pairStringCWordStringMapper = (PairStringCWordStringMapper) cache.get(_pairStringCWordStringMapper);
					if (cache_pairStringCWordStringMapper != null) {
						wordsRealmList.add(cache_pairStringCWordStringMapper);
					} else {
						wordsRealmList.add(PairStringCWordStringMapperRealmProxy.copyOrUpdate(realm, wordsList.get(i), update, cache));
					}
				}
			}
			((RBannerRealmProxyInterface) realmObject).realmSet$link(((RBannerRealmProxyInterface) newObject).realmGet$link());
			((RBannerRealmProxyInterface) realmObject).realmSet$buttonText(((RBannerRealmProxyInterface) newObject).realmGet$buttonText());

			RealmList<kr.co.talvatix.android.couple.between.api.model.banner.RMenu> menusList = ((RBannerRealmProxyInterface) newObject).realmGet$menus();
			if (menusList != null) {
				RealmList<kr.co.talvatix.android.couple.between.api.model.banner.RMenu> menusRealmList = ((RBannerRealmProxyInterface) realmObject).realmGet$menus();
				for (int i = 0; i < menusList.size(); i++) {
					kr.co.talvatix.android.couple.between.api.model.banner.RMenu _rMenu = menusList.get(i);
					RMenu cache_rMenu = (RMenu) cache.get(_rMenu);
					if (cache_rMenu != null) {
						menusRealmList.add(cache_rMenu);
					} else {
						menusRealmList.add(RMenuRealmProxy.copyOrUpdate(realm, menusList.get(i), update, cache));
					}
				}
			}

			kr.co.talvatix.android.couple.between.api.model.attachment.RPalette other_iconPalette = ((RBannerRealmProxyInterface) newObject).realmGet$iconPalette();
			if (other_iconPalette != null) {
				kr.co.talvatix.android.couple.between.api.model.attachment.RPalette cache_icon_palette = (RPalette) cache.get(other_iconPalette);
				if (cache_icon_palette != null) {
					((RBannerRealmProxyInterface) realmObject).realmSet$iconPalette(cache_icon_palette);
				} else {
					((RBannerRealmProxyInterface) realmObject).realmSet$iconPalette(RPaletteRealmProxy.copyOrUpdate(realm, other_iconPalette, update, cache));
				}
			} else {
				((RBannerRealmProxyInterface) realmObject).realmSet$iconPalette(null);
			}

			RealmList<kr.co.talvatix.android.couple.between.api.model.attachment.RImage> mainImagesList = ((RBannerRealmProxyInterface) newObject).realmGet$mainImages();
			if (mainImagesList != null) {
				RealmList<kr.co.talvatix.android.couple.between.api.model.attachment.RImage> mainImagesRealmList = ((RBannerRealmProxyInterface) realmObject).realmGet$mainImages();
				for (int i = 0; i < mainImagesList.size(); i++) {
					kr.co.talvatix.android.couple.between.api.model.attachment.RImage _rImage = mainImagesList.get(i);
					RImage cache_rImage = (RImage) cache.get(_rImage);
					if (cache_rImage != null) {
						mainImagesRealmList.add(cache_rImage);
					} else {
						mainImagesRealmList.add(RImageRealmProxy.copyOrUpdate(realm, mainImagesList.get(i), update, cache));
					}
				}
			}
			// Returns the proxy created at the start, whose fields now mirror the source.
			return realmObject;
		}
	}

	/**
	 * Writes a banner straight into the table through native calls and returns its row index,
	 * without building proxies. A managed object from the same file returns its own row index. A
	 * new row is added for the id, and an id already present throws through
	 * throwDuplicatePrimaryKeyException. Only non-null scalars and non-null links are written,
	 * since the new row starts empty.
	 */
	public static long insert(Realm realm, kr.co.talvatix.android.couple.between.api.model.banner.RBanner object, Map<RealmModel,Long> cache) {
		if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
			return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
		}
		Table table = realm.getTable(kr.co.talvatix.android.couple.between.api.model.banner.RBanner.class);
		// The native table pointer is fetched once and reused by every native write in this call.
		long tableNativePtr = table.getNativeTablePointer();
		RBannerColumnInfo columnInfo = (RBannerColumnInfo) realm.schema.getColumnInfo(kr.co.talvatix.android.couple.between.api.model.banner.RBanner.class);
		long pkColumnIndex = table.getPrimaryKey();
		long rowIndex = Table.NO_MATCH;
		// A null id skips the search and goes straight to addEmptyRowWithPrimaryKey with null.
		String primaryKeyValue = ((RBannerRealmProxyInterface) object).realmGet$id();
		if (primaryKeyValue != null) {
			rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
		}
		if (rowIndex == Table.NO_MATCH) {
			rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
		} else {
			Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
		}
		// The row index is cached before links are written, so a child that points back to this
		// banner gets this row instead of inserting the banner again.
		cache.put(object, rowIndex);
		String realmGet$createdTimeTZ = ((RBannerRealmProxyInterface) object).realmGet$createdTimeTZ();
		if (realmGet$createdTimeTZ != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.createdTimeTZIndex, rowIndex, realmGet$createdTimeTZ, false);
		}
		Long realmGet$createdTime = ((RBannerRealmProxyInterface) object).realmGet$createdTime();
		if (realmGet$createdTime != null) {
			Table.nativeSetLong(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
		}
		String realmGet$skeleton = ((RBannerRealmProxyInterface) object).realmGet$skeleton();
		if (realmGet$skeleton != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.skeletonIndex, rowIndex, realmGet$skeleton, false);
		}
		Boolean realmGet$read = ((RBannerRealmProxyInterface) object).realmGet$read();
		if (realmGet$read != null) {
			Table.nativeSetBoolean(tableNativePtr, columnInfo.readIndex, rowIndex, realmGet$read, false);
		}

		RealmList<kr.co.talvatix.android.couple.between.api.model.attachment.RImage> iconList = ((RBannerRealmProxyInterface) object).realmGet$icon();
		if (iconList != null) {
			// One native link view is opened per list; each item's row index comes from the cache
			// or from RImageRealmProxy.insert, and the view is closed after the loop.
			long iconNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.iconIndex, rowIndex);
			for (kr.co.talvatix.android.couple.between.api.model.attachment.RImage rImageItem : iconList) {
				// An item already in the cache, for example an RImage shared between icon and
				// mainImages, is linked again by its cached row index without a second insert.
				Long cacheItemIndexrImage = cache.get(rImageItem);
				if (cacheItemIndexrImage == null) {
					cacheItemIndexrImage = RImageRealmProxy.insert(realm, rImageItem, cache);
				}
				LinkView.nativeAdd(iconNativeLinkViewPtr, cacheItemIndexrImage);
			}
			LinkView.nativeClose(iconNativeLinkViewPtr);
		}

		kr.co.talvatix.android.couple.between.api.model.attachment.RPalette mainPaletteObj = ((RBannerRealmProxyInterface) object).realmGet$mainPalette();
		if (mainPaletteObj != null) {
			Long cacheItemIndexmainPalette = cache.get(mainPaletteObj);
			if (cacheItemIndexmainPalette == null) {
				cacheItemIndexmainPalette = RPaletteRealmProxy.insert(realm, mainPaletteObj, cache);
			}
			// Links mainPalette to the palette's row index; every native write here passes false
			// as the trailing flag, unlike the true used by the construction-time setters.
			Table.nativeSetLink(tableNativePtr, columnInfo.mainPaletteIndex, rowIndex, cacheItemIndexmainPalette, false);
		}

		RealmList<kr.co.talvatix.android.couple.between.api.model.PairStringCWordStringMapper> wordsList = ((RBannerRealmProxyInterface) object).realmGet$words();
		if (wordsList != null) {
			long wordsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.wordsIndex, rowIndex);
			for (kr.co.talvatix.android.couple.between.api.model.PairStringCWordStringMapper pairStringCWordStringMapperItem : wordsList) {
				Long cacheItemIndexpairStringCWordStringMapper = cache.get(pairStringCWordStringMapperItem);
				if (cacheItemIndexpairStringCWordStringMapper == null) {
					cacheItemIndexpairStringCWordStringMapper = PairStringCWordStringMapperRealmProxy.insert(realm, pairStringCWordStringMapperItem, cache);
				}
				LinkView.nativeAdd(wordsNativeLinkViewPtr, cacheItemIndexpairStringCWordStringMapper);
			}
			LinkView.nativeClose(wordsNativeLinkViewPtr);
		}
		String realmGet$link = ((RBannerRealmProxyInterface) object).realmGet$link();
		if (realmGet$link != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.linkIndex, rowIndex, realmGet$link, false);
		}
		String realmGet$buttonText = ((RBannerRealmProxyInterface) object).realmGet$buttonText();
		if (realmGet$buttonText != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.buttonTextIndex, rowIndex, realmGet$buttonText, false);
		}

		RealmList<kr.co.talvatix.android.couple.between.api.model.banner.RMenu> menusList = ((RBannerRealmProxyInterface) object).realmGet$menus();
		if (menusList != null) {
			long menusNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.menusIndex, rowIndex);
			for (kr.co.talvatix.android.couple.between.api.model.banner.RMenu rMenuItem : menusList) {
				Long cacheItemIndexrMenu = cache.get(rMenuItem);
				if (cacheItemIndexrMenu == null) {
					cacheItemIndexrMenu = RMenuRealmProxy.insert(realm, rMenuItem, cache);
				}
				LinkView.nativeAdd(menusNativeLinkViewPtr, cacheItemIndexrMenu);
			}
			LinkView.nativeClose(menusNativeLinkViewPtr);
		}

		kr.co.talvatix.android.couple.between.api.model.attachment.RPalette iconPaletteObj = ((RBannerRealmProxyInterface) object).realmGet$iconPalette();
		if (iconPaletteObj != null) {
			Long cacheItemIndexiconPalette = cache.get(iconPaletteObj);
			if (cacheItemIndexiconPalette == null) {
				cacheItemIndexiconPalette = RPaletteRealmProxy.insert(realm, iconPaletteObj, cache);
			}
			Table.nativeSetLink(tableNativePtr, columnInfo.iconPaletteIndex, rowIndex, cacheItemIndexiconPalette, false);
		}

		RealmList<kr.co.talvatix.android.couple.between.api.model.attachment.RImage> mainImagesList = ((RBannerRealmProxyInterface) object).realmGet$mainImages();
		if (mainImagesList != null) {
			long mainImagesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.mainImagesIndex, rowIndex);
			for (kr.co.talvatix.android.couple.between.api.model.attachment.RImage rImageItem : mainImagesList) {
				Long cacheItemIndexrImage = cache.get(rImageItem);
				if (cacheItemIndexrImage == null) {
					cacheItemIndexrImage = RImageRealmProxy.insert(realm, rImageItem, cache);
				}
				LinkView.nativeAdd(mainImagesNativeLinkViewPtr, cacheItemIndexrImage);
			}
			LinkView.nativeClose(mainImagesNativeLinkViewPtr);
		}
		// The returned index is the one cached for object, so callers and nested inserts agree on
		// it.
		return rowIndex;
	}

	/**
	 * Batch form of insert: table, native pointer, column info and primary key column are looked
	 * up once for the whole iterator. Every element must be an RBanner, or the cast throws
	 * ClassCastException. Objects already in the cache are skipped, managed objects from the same
	 * file only get their row index cached, and the rest are written as the single insert does,
	 * duplicate ids throwing.
	 */
	public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
		Table table = realm.getTable(kr.co.talvatix.android.couple.between.api.model.banner.RBanner.class);
		long tableNativePtr = table.getNativeTablePointer();
		RBannerColumnInfo columnInfo = (RBannerColumnInfo) realm.schema.getColumnInfo(kr.co.talvatix.android.couple.between.api.model.banner.RBanner.class);
		long pkColumnIndex = table.getPrimaryKey();
		kr.co.talvatix.android.couple.between.api.model.banner.RBanner object = null;
		while (objects.hasNext()) {
			object = (kr.co.talvatix.android.couple.between.api.model.banner.RBanner) objects.next();
			// A banner that appears twice in the iterator, or was already inserted as a child of
			// an earlier object, is written only once.
			if(!cache.containsKey(object)) {
				if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
					cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
					continue;
				}
				long rowIndex = Table.NO_MATCH;
				String primaryKeyValue = ((RBannerRealmProxyInterface) object).realmGet$id();
				if (primaryKeyValue != null) {
					rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
				}
				if (rowIndex == Table.NO_MATCH) {
					rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
				} else {
					Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
				}
				cache.put(object, rowIndex);
				String realmGet$createdTimeTZ = ((RBannerRealmProxyInterface) object).realmGet$createdTimeTZ();
				if (realmGet$createdTimeTZ != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.createdTimeTZIndex, rowIndex, realmGet$createdTimeTZ, false);
				}
				Long realmGet$createdTime = ((RBannerRealmProxyInterface) object).realmGet$createdTime();
				if (realmGet$createdTime != null) {
					Table.nativeSetLong(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
				}
				String realmGet$skeleton = ((RBannerRealmProxyInterface) object).realmGet$skeleton();
				if (realmGet$skeleton != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.skeletonIndex, rowIndex, realmGet$skeleton, false);
				}
				Boolean realmGet$read = ((RBannerRealmProxyInterface) object).realmGet$read();
				if (realmGet$read != null) {
					Table.nativeSetBoolean(tableNativePtr, columnInfo.readIndex, rowIndex, realmGet$read, false);
				}

				RealmList<kr.co.talvatix.android.couple.between.api.model.attachment.RImage> iconList = ((RBannerRealmProxyInterface) object).realmGet$icon();
				if (iconList != null) {
					long iconNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.iconIndex, rowIndex);
					for (kr.co.talvatix.android.couple.between.api.model.attachment.RImage rImageItem : iconList) {
						Long cacheItemIndexrImage = cache.get(rImageItem);
						if (cacheItemIndexrImage == null) {
							cacheItemIndexrImage = RImageRealmProxy.insert(realm, rImageItem, cache);
						}
						LinkView.nativeAdd(iconNativeLinkViewPtr, cacheItemIndexrImage);
					}
					LinkView.nativeClose(iconNativeLinkViewPtr);
				}

				kr.co.talvatix.android.couple.between.api.model.attachment.RPalette mainPaletteObj = ((RBannerRealmProxyInterface) object).realmGet$mainPalette();
				if (mainPaletteObj != null) {
					Long cacheItemIndexmainPalette = cache.get(mainPaletteObj);
					if (cacheItemIndexmainPalette == null) {
						cacheItemIndexmainPalette = RPaletteRealmProxy.insert(realm, mainPaletteObj, cache);
					}
					// Links the palette's row through the Table wrapper, with the same row index
					// and false flag the native setter would get.
					table.setLink(columnInfo.mainPaletteIndex, rowIndex, cacheItemIndexmainPalette, false);
				}

				RealmList<kr.co.talvatix.android.couple.between.api.model.PairStringCWordStringMapper> wordsList = ((RBannerRealmProxyInterface) object).realmGet$words();
				if (wordsList != null) {
					long wordsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.wordsIndex, rowIndex);
					for (kr.co.talvatix.android.couple.between.api.model.PairStringCWordStringMapper pairStringCWordStringMapperItem : wordsList) {
						Long cacheItemIndexpairStringCWordStringMapper = cache.get(pairStringCWordStringMapperItem);
						if (cacheItemIndexpairStringCWordStringMapper == null) {
							cacheItemIndexpairStringCWordStringMapper = PairStringCWordStringMapperRealmProxy.insert(realm, pairStringCWordStringMapperItem, cache);
						}
						LinkView.nativeAdd(wordsNativeLinkViewPtr, cacheItemIndexpairStringCWordStringMapper);
					}
					LinkView.nativeClose(wordsNativeLinkViewPtr);
				}
				String realmGet$link = ((RBannerRealmProxyInterface) object).realmGet$link();
				if (realmGet$link != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.linkIndex, rowIndex, realmGet$link, false);
				}
				String realmGet$buttonText = ((RBannerRealmProxyInterface) object).realmGet$buttonText();
				if (realmGet$buttonText != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.buttonTextIndex, rowIndex, realmGet$buttonText, false);
				}

				RealmList<kr.co.talvatix.android.couple.between.api.model.banner.RMenu> menusList = ((RBannerRealmProxyInterface) object).realmGet$menus();
				if (menusList != null) {
					long menusNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.menusIndex, rowIndex);
					for (kr.co.talvatix.android.couple.between.api.model.banner.RMenu rMenuItem : menusList) {
						Long cacheItemIndexrMenu = cache.get(rMenuItem);
						if (cacheItemIndexrMenu == null) {
							cacheItemIndexrMenu = RMenuRealmProxy.insert(realm, rMenuItem, cache);
						}
						LinkView.nativeAdd(menusNativeLinkViewPtr, cacheItemIndexrMenu);
					}
					LinkView.nativeClose(menusNativeLinkViewPtr);
				}

				kr.co.talvatix.android.couple.between.api.model.attachment.RPalette iconPaletteObj = ((RBannerRealmProxyInterface) object).realmGet$iconPalette();
				if (iconPaletteObj != null) {
					Long cacheItemIndexiconPalette = cache.get(iconPaletteObj);
					if (cacheItemIndexiconPalette == null) {
						cacheItemIndexiconPalette = RPaletteRealmProxy.insert(realm, iconPaletteObj, cache);
					}
					table.setLink(columnInfo.iconPaletteIndex, rowIndex, cacheItemIndexiconPalette, false);
				}

				RealmList<kr.co.talvatix.android.couple.between.api.model.attachment.RImage> mainImagesList = ((RBannerRealmProxyInterface) object).realmGet$mainImages();
				if (mainImagesList != null) {
					long mainImagesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.mainImagesIndex, rowIndex);
					for (kr.co.talvatix.android.couple.between.api.model.attachment.RImage rImageItem : mainImagesList) {
						Long cacheItemIndexrImage = cache.get(rImageItem);
						if (cacheItemIndexrImage == null) {
							cacheItemIndexrImage = RImageRealmProxy.insert(realm, rImageItem, cache);
						}
						LinkView.nativeAdd(mainImagesNativeLinkViewPtr, cacheItemIndexrImage);
					}
					LinkView.nativeClose(mainImagesNativeLinkViewPtr);
				}
			}
		}
	}

	/**
	 * Upserts by id: an existing row with the same id is reused, otherwise a new one is added, and
	 * no duplicate error is raised as in insert. Every field is written, nulls included, so the
	 * row ends up mirroring object, and children are upserted the same way.
	 */
	public static long insertOrUpdate(Realm realm, kr.co.talvatix.android.couple.between.api.model.banner.RBanner object, Map<RealmModel,Long> cache) {
		if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
			return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
		}
		Table table = realm.getTable(kr.co.talvatix.android.couple.between.api.model.banner.RBanner.class);
		long tableNativePtr = table.getNativeTablePointer();
		RBannerColumnInfo columnInfo = (RBannerColumnInfo) realm.schema.getColumnInfo(kr.co.talvatix.android.couple.between.api.model.banner.RBanner.class);
		long pkColumnIndex = table.getPrimaryKey();
		long rowIndex = Table.NO_MATCH;
		String primaryKeyValue = ((RBannerRealmProxyInterface) object).realmGet$id();
		if (primaryKeyValue != null) {
			rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
		}
		// With a null id the search is skipped, so a new row with a null key is added every time.
		if (rowIndex == Table.NO_MATCH) {
			rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
		}
		cache.put(object, rowIndex);
		String realmGet$createdTimeTZ = ((RBannerRealmProxyInterface) object).realmGet$createdTimeTZ();
		if (realmGet$createdTimeTZ != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.createdTimeTZIndex, rowIndex, realmGet$createdTimeTZ, false);
		} else {
			// Nulls are written here because the row may be an older one whose previous value has
			// to be cleared.
			Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeTZIndex, rowIndex, false);
		}
		Long realmGet$createdTime = ((RBannerRealmProxyInterface) object).realmGet$createdTime();
		if (realmGet$createdTime != null) {
			Table.nativeSetLong(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
		}
		String realmGet$skeleton = ((RBannerRealmProxyInterface) object).realmGet$skeleton();
		if (realmGet$skeleton != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.skeletonIndex, rowIndex, realmGet$skeleton, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.skeletonIndex, rowIndex, false);
		}
		Boolean realmGet$read = ((RBannerRealmProxyInterface) object).realmGet$read();
		if (realmGet$read != null) {
			Table.nativeSetBoolean(tableNativePtr, columnInfo.readIndex, rowIndex, realmGet$read, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.readIndex, rowIndex, false);
		}

		// Each link list is cleared before it is refilled, even when the object's list is null, so
		// a null list empties the stored one instead of leaving it untouched.
		long iconNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.iconIndex, rowIndex);
		LinkView.nativeClear(iconNativeLinkViewPtr);
		RealmList<kr.co.talvatix.android.couple.between.api.model.attachment.RImage> iconList = ((RBannerRealmProxyInterface) object).realmGet$icon();
		if (iconList != null) {
			for (kr.co.talvatix.android.couple.between.api.model.attachment.RImage rImageItem : iconList) {
				Long cacheItemIndexrImage = cache.get(rImageItem);
				if (cacheItemIndexrImage == null) {
					cacheItemIndexrImage = RImageRealmProxy.insertOrUpdate(realm, rImageItem, cache);
				}
				LinkView.nativeAdd(iconNativeLinkViewPtr, cacheItemIndexrImage);
			}
		}
		// The view is closed after both the clear and the fill, whether the source list was null
		// or not.
		LinkView.nativeClose(iconNativeLinkViewPtr);

		kr.co.talvatix.android.couple.between.api.model.attachment.RPalette mainPaletteObj = ((RBannerRealmProxyInterface) object).realmGet$mainPalette();
		if (mainPaletteObj != null) {
			Long cacheItemIndexmainPalette = cache.get(mainPaletteObj);
			if (cacheItemIndexmainPalette == null) {
				cacheItemIndexmainPalette = RPaletteRealmProxy.insertOrUpdate(realm, mainPaletteObj, cache);
			}
			Table.nativeSetLink(tableNativePtr, columnInfo.mainPaletteIndex, rowIndex, cacheItemIndexmainPalette, false);
		} else {
			// A null palette unlinks whatever palette the existing row pointed to.
			Table.nativeNullifyLink(tableNativePtr, columnInfo.mainPaletteIndex, rowIndex);
		}
		long wordsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.wordsIndex, rowIndex);
		LinkView.nativeClear(wordsNativeLinkViewPtr);
		RealmList<kr.co.talvatix.android.couple.between.api.model.PairStringCWordStringMapper> wordsList = ((RBannerRealmProxyInterface) object).realmGet$words();
		if (wordsList != null) {
			for (kr.co.talvatix.android.couple.between.api.model.PairStringCWordStringMapper pairStringCWordStringMapperItem : wordsList) {
				Long cacheItemIndexpairStringCWordStringMapper = cache.get(pairStringCWordStringMapperItem);
				if (cacheItemIndexpairStringCWordStringMapper == null) {
					cacheItemIndexpairStringCWordStringMapper = PairStringCWordStringMapperRealmProxy.insertOrUpdate(realm, pairStringCWordStringMapperItem, cache);
				}
				LinkView.nativeAdd(wordsNativeLinkViewPtr, cacheItemIndexpairStringCWordStringMapper);
			}
		}
		LinkView.nativeClose(wordsNativeLinkViewPtr);
		String realmGet$link = ((RBannerRealmProxyInterface) object).realmGet$link();
		if (realmGet$link != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.linkIndex, rowIndex, realmGet$link, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.linkIndex, rowIndex, false);
		}
		String realmGet$buttonText = ((RBannerRealmProxyInterface) object).realmGet$buttonText();
		if (realmGet$buttonText != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.buttonTextIndex, rowIndex, realmGet$buttonText, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.buttonTextIndex, rowIndex, false);
		}

		long menusNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.menusIndex, rowIndex);
		LinkView.nativeClear(menusNativeLinkViewPtr);
		RealmList<kr.co.talvatix.android.couple.between.api.model.banner.RMenu> menusList = ((RBannerRealmProxyInterface) object).realmGet$menus();
		if (menusList != null) {
			for (kr.co.talvatix.android.couple.between.api.model.banner.RMenu rMenuItem : menusList) {
				Long cacheItemIndexrMenu = cache.get(rMenuItem);
				if (cacheItemIndexrMenu == null) {
					cacheItemIndexrMenu = RMenuRealmProxy.insertOrUpdate(realm, rMenuItem, cache);
				}
				LinkView.nativeAdd(menusNativeLinkViewPtr, cacheItemIndexrMenu);
			}
		}
		LinkView.nativeClose(menusNativeLinkViewPtr);

		kr.co.talvatix.android.couple.between.api.model.attachment.RPalette iconPaletteObj = ((RBannerRealmProxyInterface) object).realmGet$iconPalette();
		if (iconPaletteObj != null) {
			Long cacheItemIndexiconPalette = cache.get(iconPaletteObj);
			if (cacheItemIndexiconPalette == null) {
				cacheItemIndexiconPalette = RPaletteRealmProxy.insertOrUpdate(realm, iconPaletteObj, cache);
			}
			Table.nativeSetLink(tableNativePtr, columnInfo.iconPaletteIndex, rowIndex, cacheItemIndexiconPalette, false);
		} else {
			Table.nativeNullifyLink(tableNativePtr, columnInfo.iconPaletteIndex, rowIndex);
		}
		long mainImagesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.mainImagesIndex, rowIndex);
		LinkView.nativeClear(mainImagesNativeLinkViewPtr);
		RealmList<kr.co.talvatix.android.couple.between.api.model.attachment.RImage> mainImagesList = ((RBannerRealmProxyInterface) object).realmGet$mainImages();
		if (mainImagesList != null) {
			for (kr.co.talvatix.android.couple.between.api.model.attachment.RImage rImageItem : mainImagesList) {
				Long cacheItemIndexrImage = cache.get(rImageItem);
				if (cacheItemIndexrImage == null) {
					cacheItemIndexrImage = RImageRealmProxy.insertOrUpdate(realm, rImageItem, cache);
				}
				LinkView.nativeAdd(mainImagesNativeLinkViewPtr, cacheItemIndexrImage);
			}
		}
		LinkView.nativeClose(mainImagesNativeLinkViewPtr);
		return rowIndex;
	}

	/**
	 * Batch upsert: table data is looked up once, objects already in the cache are skipped,
	 * same-file managed objects are cached by their row index, and every other RBanner is upserted
	 * like the single-object version, nulls and list clearing included.
	 */
	public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
		Table table = realm.getTable(kr.co.talvatix.android.couple.between.api.model.banner.RBanner.class);
		long tableNativePtr = table.getNativeTablePointer();
		RBannerColumnInfo columnInfo = (RBannerColumnInfo) realm.schema.getColumnInfo(kr.co.talvatix.android.couple.between.api.model.banner.RBanner.class);
		long pkColumnIndex = table.getPrimaryKey();
		kr.co.talvatix.android.couple.between.api.model.banner.RBanner object = null;
		while (objects.hasNext()) {
			object = (kr.co.talvatix.android.couple.between.api.model.banner.RBanner) objects.next();
			// The cache test also catches banners that were upserted earlier in this batch as
			// children of other objects.
			if(!cache.containsKey(object)) {
				if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
					cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
					continue;
				}
				long rowIndex = Table.NO_MATCH;
				String primaryKeyValue = ((RBannerRealmProxyInterface) object).realmGet$id();
				if (primaryKeyValue != null) {
					rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
				}
				if (rowIndex == Table.NO_MATCH) {
					rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
				}
				cache.put(object, rowIndex);
				String realmGet$createdTimeTZ = ((RBannerRealmProxyInterface) object).realmGet$createdTimeTZ();
				if (realmGet$createdTimeTZ != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.createdTimeTZIndex, rowIndex, realmGet$createdTimeTZ, false);
				} else {
					Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeTZIndex, rowIndex, false);
				}
				Long realmGet$createdTime = ((RBannerRealmProxyInterface) object).realmGet$createdTime();
				if (realmGet$createdTime != null) {
					Table.nativeSetLong(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
				} else {
					Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
				}
				String realmGet$skeleton = ((RBannerRealmProxyInterface) object).realmGet$skeleton();
				if (realmGet$skeleton != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.skeletonIndex, rowIndex, realmGet$skeleton, false);
				} else {
					Table.nativeSetNull(tableNativePtr, columnInfo.skeletonIndex, rowIndex, false);
				}
				Boolean realmGet$read = ((RBannerRealmProxyInterface) object).realmGet$read();
				if (realmGet$read != null) {
					Table.nativeSetBoolean(tableNativePtr, columnInfo.readIndex, rowIndex, realmGet$read, false);
				} else {
					Table.nativeSetNull(tableNativePtr, columnInfo.readIndex, rowIndex, false);
				}

				long iconNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.iconIndex, rowIndex);
				LinkView.nativeClear(iconNativeLinkViewPtr);
				RealmList<kr.co.talvatix.android.couple.between.api.model.attachment.RImage> iconList = ((RBannerRealmProxyInterface) object).realmGet$icon();
				if (iconList != null) {
					for (kr.co.talvatix.android.couple.between.api.model.attachment.RImage rImageItem : iconList) {
						Long cacheItemIndexrImage = cache.get(rImageItem);
						if (cacheItemIndexrImage == null) {
							cacheItemIndexrImage = RImageRealmProxy.insertOrUpdate(realm, rImageItem, cache);
						}
						LinkView.nativeAdd(iconNativeLinkViewPtr, cacheItemIndexrImage);
					}
				}
				LinkView.nativeClose(iconNativeLinkViewPtr);

				kr.co.talvatix.android.couple.between.api.model.attachment.RPalette mainPaletteObj = ((RBannerRealmProxyInterface) object).realmGet$mainPalette();
				if (mainPaletteObj != null) {
					Long cacheItemIndexmainPalette = cache.get(mainPaletteObj);
					if (cacheItemIndexmainPalette == null) {
						cacheItemIndexmainPalette = RPaletteRealmProxy.insertOrUpdate(realm, mainPaletteObj, cache);
					}
					Table.nativeSetLink(tableNativePtr, columnInfo.mainPaletteIndex, rowIndex, cacheItemIndexmainPalette, false);
				} else {
					Table.nativeNullifyLink(tableNativePtr, columnInfo.mainPaletteIndex, rowIndex);
				}
				long wordsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.wordsIndex, rowIndex);
				LinkView.nativeClear(wordsNativeLinkViewPtr);
				RealmList<kr.co.talvatix.android.couple.between.api.model.PairStringCWordStringMapper> wordsList = ((RBannerRealmProxyInterface) object).realmGet$words();
				if (wordsList != null) {
					for (kr.co.talvatix.android.couple.between.api.model.PairStringCWordStringMapper pairStringCWordStringMapperItem : wordsList) {
						Long cacheItemIndexpairStringCWordStringMapper = cache.get(pairStringCWordStringMapperItem);
						if (cacheItemIndexpairStringCWordStringMapper == null) {
							cacheItemIndexpairStringCWordStringMapper = PairStringCWordStringMapperRealmProxy.insertOrUpdate(realm, pairStringCWordStringMapperItem, cache);
						}
						LinkView.nativeAdd(wordsNativeLinkViewPtr, cacheItemIndexpairStringCWordStringMapper);
					}
				}
				LinkView.nativeClose(wordsNativeLinkViewPtr);
				String realmGet$link = ((RBannerRealmProxyInterface) object).realmGet$link();
				if (realmGet$link != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.linkIndex, rowIndex, realmGet$link, false);
				} else {
					Table.nativeSetNull(tableNativePtr, columnInfo.linkIndex, rowIndex, false);
				}
				String realmGet$buttonText = ((RBannerRealmProxyInterface) object).realmGet$buttonText();
				if (realmGet$buttonText != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.buttonTextIndex, rowIndex, realmGet$buttonText, false);
				} else {
					Table.nativeSetNull(tableNativePtr, columnInfo.buttonTextIndex, rowIndex, false);
				}

				long menusNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.menusIndex, rowIndex);
				LinkView.nativeClear(menusNativeLinkViewPtr);
				RealmList<kr.co.talvatix.android.couple.between.api.model.banner.RMenu> menusList = ((RBannerRealmProxyInterface) object).realmGet$menus();
				if (menusList != null) {
					for (kr.co.talvatix.android.couple.between.api.model.banner.RMenu rMenuItem : menusList) {
						Long cacheItemIndexrMenu = cache.get(rMenuItem);
						if (cacheItemIndexrMenu == null) {
							cacheItemIndexrMenu = RMenuRealmProxy.insertOrUpdate(realm, rMenuItem, cache);
						}
						LinkView.nativeAdd(menusNativeLinkViewPtr, cacheItemIndexrMenu);
					}
				}
				LinkView.nativeClose(menusNativeLinkViewPtr);

				kr.co.talvatix.android.couple.between.api.model.attachment.RPalette iconPaletteObj = ((RBannerRealmProxyInterface) object).realmGet$iconPalette();
				if (iconPaletteObj != null) {
					Long cacheItemIndexiconPalette = cache.get(iconPaletteObj);
					if (cacheItemIndexiconPalette == null) {
						cacheItemIndexiconPalette = RPaletteRealmProxy.insertOrUpdate(realm, iconPaletteObj, cache);
					}
					Table.nativeSetLink(tableNativePtr, columnInfo.iconPaletteIndex, rowIndex, cacheItemIndexiconPalette, false);
				} else {
					Table.nativeNullifyLink(tableNativePtr, columnInfo.iconPaletteIndex, rowIndex);
				}
				long mainImagesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.mainImagesIndex, rowIndex);
				LinkView.nativeClear(mainImagesNativeLinkViewPtr);
				RealmList<kr.co.talvatix.android.couple.between.api.model.attachment.RImage> mainImagesList = ((RBannerRealmProxyInterface) object).realmGet$mainImages();
				if (mainImagesList != null) {
					for (kr.co.talvatix.android.couple.between.api.model.attachment.RImage rImageItem : mainImagesList) {
						Long cacheItemIndexrImage = cache.get(rImageItem);
						if (cacheItemIndexrImage == null) {
							cacheItemIndexrImage = RImageRealmProxy.insertOrUpdate(realm, rImageItem, cache);
						}
						LinkView.nativeAdd(mainImagesNativeLinkViewPtr, cacheItemIndexrImage);
					}
				}
				LinkView.nativeClose(mainImagesNativeLinkViewPtr);
			}
		}
	}

	/**
	 * Builds an unmanaged copy of a managed banner, following links down to maxDepth levels.
	 * Scalars are copied at every depth; at currentDepth equal to maxDepth the lists are set to
	 * null, and palettes are requested at currentDepth plus one, which is past the limit. The
	 * cache records each copy with the lowest depth it was seen at, so shared or cyclic objects
	 * map to one unmanaged instance.
	 */
	public static kr.co.talvatix.android.couple.between.api.model.banner.RBanner createDetachedCopy(kr.co.talvatix.android.couple.between.api.model.banner.RBanner realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
		kr.co.talvatix.android.couple.between.api.model.banner.RBanner unmanagedObject;
		// Past the limit, or for a null input, nothing is copied: with maxDepth 1 the banner is
		// copied at depth 0, its children at depth 1, and a call at depth 2 returns null.
		if (currentDepth > maxDepth || realmObject == null) {
			return null;
		}
		CacheData<RealmModel> cachedObject = cache.get(realmObject);
		if (cachedObject != null) {
			// Reuse cached object or recreate it because it was encountered at a lower depth.
			if (currentDepth >= cachedObject.minDepth) {
				return (kr.co.talvatix.android.couple.between.api.model.banner.RBanner)cachedObject.object;
			} else {
				// A banner first copied at depth 2 and met again at depth 1 gets minDepth 1 and
				// its fields refilled, so its links now reach one level deeper; met again at depth
				// 3 it would have been returned as is.
				unmanagedObject = (kr.co.talvatix.android.couple.between.api.model.banner.RBanner)cachedObject.object;
				cachedObject.minDepth = currentDepth;
			}
		} else {
			// A new copy is cached before its fields are filled, so a cycle back to this banner
			// returns the same instance instead of recursing.
			unmanagedObject = new kr.co.talvatix.android.couple.between.api.model.banner.RBanner();
			cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
		}
		((RBannerRealmProxyInterface) unmanagedObject).realmSet$createdTimeTZ(((RBannerRealmProxyInterface) realmObject).realmGet$createdTimeTZ());
		((RBannerRealmProxyInterface) unmanagedObject).realmSet$createdTime(((RBannerRealmProxyInterface) realmObject).realmGet$createdTime());
		((RBannerRealmProxyInterface) unmanagedObject).realmSet$skeleton(((RBannerRealmProxyInterface) realmObject).realmGet$skeleton());
		((RBannerRealmProxyInterface) unmanagedObject).realmSet$read(((RBannerRealmProxyInterface) realmObject).realmGet$read());

		// Deep copy of icon
		if (currentDepth == maxDepth) {
			((RBannerRealmProxyInterface) unmanagedObject).realmSet$icon(null);
		} else {
			RealmList<kr.co.talvatix.android.couple.between.api.model.attachment.RImage> managediconList = ((RBannerRealmProxyInterface) realmObject).realmGet$icon();
			RealmList<kr.co.talvatix.android.couple.between.api.model.attachment.RImage> unmanagediconList = new RealmList<kr.co.talvatix.android.couple.between.api.model.attachment.RImage>();
			((RBannerRealmProxyInterface) unmanagedObject).realmSet$icon(unmanagediconList);
			// List items are copied one level deeper; each child proxy receives nextDepth and
			// maxDepth and applies its own limit.
			int nextDepth = currentDepth + 1;
			int size = managediconList.size();
			for (int i = 0; i < size; i++) {
				kr.co.talvatix.android.couple.between.api.model.attachment.RImage item = RImageRealmProxy.createDetachedCopy(managediconList.get(i), nextDepth, maxDepth, cache);
				unmanagediconList.add(item);
			}
		}

		// Deep copy of mainPalette
		((RBannerRealmProxyInterface) unmanagedObject).realmSet$mainPalette(RPaletteRealmProxy.createDetachedCopy(((RBannerRealmProxyInterface) realmObject).realmGet$mainPalette(), currentDepth + 1, maxDepth, cache));

		// Deep copy of words
		if (currentDepth == maxDepth) {
			((RBannerRealmProxyInterface) unmanagedObject).realmSet$words(null);
		} else {
			// words, menus and mainImages follow the icon scheme: a new unmanaged list is set on
			// the copy first and then filled item by item.
			RealmList<kr.co.talvatix.android.couple.between.api.model.PairStringCWordStringMapper> managedwordsList = ((RBannerRealmProxyInterface) realmObject).realmGet$words();
			RealmList<kr.co.talvatix.android.couple.between.api.model.PairStringCWordStringMapper> unmanagedwordsList = new RealmList<kr.co.talvatix.android.couple.between.api.model.PairStringCWordStringMapper>();
			((RBannerRealmProxyInterface) unmanagedObject).realmSet$words(unmanagedwordsList);
			int nextDepth = currentDepth + 1;
			int size = managedwordsList.size();
			for (int i = 0; i < size; i++) {
				kr.co.talvatix.android.couple.between.api.model.PairStringCWordStringMapper item = PairStringCWordStringMapperRealmProxy.createDetachedCopy(managedwordsList.get(i), nextDepth, maxDepth, cache);
				unmanagedwordsList.add(item);
			}
		}
		((RBannerRealmProxyInterface) unmanagedObject).realmSet$link(((RBannerRealmProxyInterface) realmObject).realmGet$link());
		((RBannerRealmProxyInterface) unmanagedObject).realmSet$id(((RBannerRealmProxyInterface) realmObject).realmGet$id());
		((RBannerRealmProxyInterface) unmanagedObject).realmSet$buttonText(((RBannerRealmProxyInterface) realmObject).realmGet$buttonText());

		// Deep copy of menus
		if (currentDepth == maxDepth) {
			((RBannerRealmProxyInterface) unmanagedObject).realmSet$menus(null);
		} else {
			RealmList<kr.co.talvatix.android.couple.between.api.model.banner.RMenu> managedmenusList = ((RBannerRealmProxyInterface) realmObject).realmGet$menus();
			RealmList<kr.co.talvatix.android.couple.between.api.model.banner.RMenu> unmanagedmenusList = new RealmList<kr.co.talvatix.android.couple.between.api.model.banner.RMenu>();
			((RBannerRealmProxyInterface) unmanagedObject).realmSet$menus(unmanagedmenusList);
			int nextDepth = currentDepth + 1;
			int size = managedmenusList.size();
			for (int i = 0; i < size; i++) {
				kr.co.talvatix.android.couple.between.api.model.banner.RMenu item = RMenuRealmProxy.createDetachedCopy(managedmenusList.get(i), nextDepth, maxDepth, cache);
				unmanagedmenusList.add(item);
			}
		}

		// Deep copy of iconPalette
		((RBannerRealmProxyInterface) unmanagedObject).realmSet$iconPalette(RPaletteRealmProxy.createDetachedCopy(((RBannerRealmProxyInterface) realmObject).realmGet$iconPalette(), currentDepth + 1, maxDepth, cache));

		// Deep copy of mainImages
		if (currentDepth == maxDepth) {
			((RBannerRealmProxyInterface) unmanagedObject).realmSet$mainImages(null);
		} else {
			RealmList<kr.co.talvatix.android.couple.between.api.model.attachment.RImage> managedmainImagesList = ((RBannerRealmProxyInterface) realmObject).realmGet$mainImages();
			RealmList<kr.co.talvatix.android.couple.between.api.model.attachment.RImage> unmanagedmainImagesList = new RealmList<kr.co.talvatix.android.couple.between.api.model.attachment.RImage>();
			((RBannerRealmProxyInterface) unmanagedObject).realmSet$mainImages(unmanagedmainImagesList);
			int nextDepth = currentDepth + 1;
			int size = managedmainImagesList.size();
			for (int i = 0; i < size; i++) {
				kr.co.talvatix.android.couple.between.api.model.attachment.RImage item = RImageRealmProxy.createDetachedCopy(managedmainImagesList.get(i), nextDepth, maxDepth, cache);
				unmanagedmainImagesList.add(item);
			}
		}
		return unmanagedObject;
	}

	/**
	 * Overwrites an existing managed banner with every field of newObject except id, which is how
	 * the row was found. Lists are cleared and refilled, palettes replaced or cleared, and each
	 * child comes from the cache or from its proxy's copyOrUpdate with update true.
	 */
	static kr.co.talvatix.android.couple.between.api.model.banner.RBanner update(Realm realm, kr.co.talvatix.android.couple.between.api.model.banner.RBanner realmObject, kr.co.talvatix.android.couple.between.api.model.banner.RBanner newObject, Map<RealmModel, RealmObjectProxy> cache) {
		((RBannerRealmProxyInterface) realmObject).realmSet$createdTimeTZ(((RBannerRealmProxyInterface) newObject).realmGet$createdTimeTZ());
		((RBannerRealmProxyInterface) realmObject).realmSet$createdTime(((RBannerRealmProxyInterface) newObject).realmGet$createdTime());
		((RBannerRealmProxyInterface) realmObject).realmSet$skeleton(((RBannerRealmProxyInterface) newObject).realmGet$skeleton());
		((RBannerRealmProxyInterface) realmObject).realmSet$read(((RBannerRealmProxyInterface) newObject).realmGet$read());
		RealmList<kr.co.talvatix.android.couple.between.api.model.attachment.RImage> iconList = ((RBannerRealmProxyInterface) newObject).realmGet$icon();
		RealmList<kr.co.talvatix.android.couple.between.api.model.attachment.RImage> iconRealmList = ((RBannerRealmProxyInterface) realmObject).realmGet$icon();
		// Clearing before the null test means a null source list leaves the stored icon list
		// empty.
		iconRealmList.clear();
		if (iconList != null) {
			for (int i = 0; i < iconList.size(); i++) {
				kr.co.talvatix.android.couple.between.api.model.attachment.RImage rImageItem = iconList.get(i);
				RImage cacherImageitem = (RImage) cache.get(rImageItem);
				if (cacherImageitem != null) {
					iconRealmList.add(cacherImageitem);
				} else {
					// Children are upserted with true because copyOrUpdate calls this method only
					// after finding a row while update was true.
					iconRealmList.add(RImageRealmProxy.copyOrUpdate(realm, iconList.get(i), true, cache));
				}
			}
		}

		kr.co.talvatix.android.couple.between.api.model.attachment.RPalette mainPaletteObj = ((RBannerRealmProxyInterface) newObject).realmGet$mainPalette();
		if (mainPaletteObj != null) {
			kr.co.talvatix.android.couple.between.api.model.attachment.RPalette cachemainPalette = (RPalette) cache.get(mainPaletteObj);
			if (cachemainPalette != null) {
				((RBannerRealmProxyInterface) realmObject).realmSet$mainPalette(cachemainPalette);
			} else {
				((RBannerRealmProxyInterface) realmObject).realmSet$mainPalette(RPaletteRealmProxy.copyOrUpdate(realm, mainPaletteObj, true, cache));
			}
		} else {
			((RBannerRealmProxyInterface) realmObject).realmSet$mainPalette(null);
		}
		RealmList<kr.co.talvatix.android.couple.between.api.model.PairStringCWordStringMapper> wordsList = ((RBannerRealmProxyInterface) newObject).realmGet$words();
		RealmList<kr.co.talvatix.android.couple.between.api.model.PairStringCWordStringMapper> wordsRealmList = ((RBannerRealmProxyInterface) realmObject).realmGet$words();
		wordsRealmList.clear();
		if (wordsList != null) {
			for (int i = 0; i < wordsList.size(); i++) {
				kr.co.talvatix.android.couple.between.api.model.PairStringCWordStringMapper pairStringCWordStringMapperItem = wordsList.get(i);
				PairStringCWordStringMapper cachepairStringCWordStringMapper = (PairStringCWordStringMapper) cache.get(pairStringCWordStringMapperItem);
				if (cachepairStringCWordStringMapper != null) {
					wordsRealmList.add(cachepairStringCWordStringMapper);
				} else {
					wordsRealmList.add(PairStringCWordStringMapperRealmProxy.copyOrUpdate(realm, wordsList.get(i), true, cache));
				}
			}
		}
		((RBannerRealmProxyInterface) realmObject).realmSet$link(((RBannerRealmProxyInterface) newObject).realmGet$link());
		((RBannerRealmProxyInterface) realmObject).realmSet$buttonText(((RBannerRealmProxyInterface) newObject).realmGet$buttonText());
		RealmList<kr.co.talvatix.android.couple.between.api.model.banner.RMenu> menusList = ((RBannerRealmProxyInterface) newObject).realmGet$menus();
		RealmList<kr.co.talvatix.android.couple.between.api.model.banner.RMenu> menusRealmList = ((RBannerRealmProxyInterface) realmObject).realmGet$menus();
		menusRealmList.clear();
		if (menusList != null) {
			for (int i = 0; i < menusList.size(); i++) {
				kr.co.talvatix.android.couple.between.api.model.banner.RMenu rMenuItem = menusList.get(i);
				RMenu cacherMenuitem = (RMenu) cache.get(rMenuItem);
				if (cacherMenuitem != null) {
					menusRealmList.add(cacherMenuitem);
				} else {
					menusRealmList.add(RMenuRealmProxy.copyOrUpdate(realm, menusList.get(i), true, cache));
				}
			}
		}

		kr.co.talvatix.android.couple.between.api.model.attachment.RPalette iconPaletteObj = ((RBannerRealmProxyInterface) newObject).realmGet$iconPalette();
		if (iconPaletteObj != null) {
			kr.co.talvatix.android.couple.between.api.model.attachment.RPalette cacheiconPalette = (RPalette) cache.get(iconPaletteObj);
			if (cacheiconPalette != null) {
				((RBannerRealmProxyInterface) realmObject).realmSet$iconPalette(cacheiconPalette);
			} else {
				((RBannerRealmProxyInterface) realmObject).realmSet$iconPalette(RPaletteRealmProxy.copyOrUpdate(realm, iconPaletteObj, true, cache));
			}
		} else {
			((RBannerRealmProxyInterface) realmObject).realmSet$iconPalette(null);
		}
		RealmList<kr.co.talvatix.android.couple.between.api.model.attachment.RImage> mainImagesList = ((RBannerRealmProxyInterface) newObject).realmGet$mainImages();
		RealmList<kr.co.talvatix.android.couple.between.api.model.attachment.RImage> mainImagesRealmList = ((RBannerRealmProxyInterface) realmObject).realmGet$mainImages();
		mainImagesRealmList.clear();
		if (mainImagesList != null) {
			for (int i = 0; i < mainImagesList.size(); i++) {
				kr.co.talvatix.android.couple.between.api.model.attachment.RImage rImageItem = mainImagesList.get(i);
				RImage cacherImageitem = (RImage) cache.get(rImageItem);
				if (cacherImageitem != null) {
					mainImagesRealmList.add(cacherImageitem);
				} else {
					mainImagesRealmList.add(RImageRealmProxy.copyOrUpdate(realm, mainImagesList.get(i), true, cache));
				}
			}
		}
		return realmObject;
	}

	/**
	 * Describes a valid banner as RBanner = [ followed by one {name:value} group per field,
	 * separated by commas; lists show only their element type and size, and palettes only RPalette
	 * or null, e.g. {icon:RealmList<RImage>[2]}.
	 */
	@Override
	public String toString() {
		// An object that is no longer valid gives fixed text instead of reading its row.
		if (!RealmObject.isValid(this)) {
			return "Invalid object";
		}
		StringBuilder stringBuilder = new StringBuilder("RBanner = [");
		stringBuilder.append("{createdTimeTZ:");
		// Each nullable getter is called twice, once for the null test and once for the value, so
		// each of these values is read from the row twice.
		stringBuilder.append(realmGet$createdTimeTZ() != null ? realmGet$createdTimeTZ() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{createdTime:");
		stringBuilder.append(realmGet$createdTime() != null ? realmGet$createdTime() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{skeleton:");
		stringBuilder.append(realmGet$skeleton() != null ? realmGet$skeleton() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{read:");
		stringBuilder.append(realmGet$read() != null ? realmGet$read() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{icon:");
		// Calling realmGet$icon here also builds and caches the icon list wrapper if it did not
		// exist yet.
		stringBuilder.append("RealmList<RImage>[").append(realmGet$icon().size()).append("]");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{mainPalette:");
		// Only the palette's presence is shown, not its fields.
		stringBuilder.append(realmGet$mainPalette() != null ? "RPalette" : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{words:");
		stringBuilder.append("RealmList<PairStringCWordStringMapper>[").append(realmGet$words().size()).append("]");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{link:");
		stringBuilder.append(realmGet$link() != null ? realmGet$link() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{id:");
		// id is appended directly; StringBuilder.append writes the text null for a null String,
		// matching the other fields.
		stringBuilder.append(realmGet$id());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{buttonText:");
		stringBuilder.append(realmGet$buttonText() != null ? realmGet$buttonText() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{menus:");
		stringBuilder.append("RealmList<RMenu>[").append(realmGet$menus().size()).append("]");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{iconPalette:");
		stringBuilder.append(realmGet$iconPalette() != null ? "RPalette" : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{mainImages:");
		stringBuilder.append("RealmList<RImage>[").append(realmGet$mainImages().size()).append("]");
		stringBuilder.append("}");
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	/**
	 * Exposes the state that other proxies and the static helpers read to compare Realm instances
	 * and fetch row indices.
	 */
	@Override
	public ProxyState realmGet$proxyState() {
		return proxyState;
	}

	/**
	 * Hashes the Realm path, the table name and the row index, so two proxies of the same row in
	 * the same file get equal hashes. It reads proxyState without initContext, so the proxy must
	 * already be bound to a row.
	 */
	@Override
	public int hashCode() {
		String realmName = proxyState.getRealm$realm().getPath();
		String tableName = proxyState.getRow$realm().getTable().getName();
		long rowIndex = proxyState.getRow$realm().getIndex();

		// Starts at 17 and multiplies by 31 before adding each part, so the order of path, table
		// and row affects the result.
		int result = 17;
		result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
		result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
		// Folds the 64-bit row index into an int by XOR of its halves: row 5 gives 5, and row
		// 4294967297, with high half 1 and low half 1, gives 0.
		result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
		return result;
	}

}
