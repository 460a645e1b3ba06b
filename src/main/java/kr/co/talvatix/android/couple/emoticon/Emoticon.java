/*
 * Holds the fixed set of emoticons, each with a lower-case key and a drawable resource, and
 * converts between the key, the enum constant and the text form used in a message, which is the
 * key in parentheses. A static map, filled once when the enum is initialized, serves every lookup
 * by key. Lookup by name normalizes the text and strips one pair of parentheses before it uses
 * that map. Null or unknown input gives null rather than an exception, while getName(Context,
 * Emoticon) needs a non-null emoticon. None of the Context parameters here is read.
 */
package kr.co.talvatix.android.couple.emoticon;

import android.content.Context;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The emoticons the app draws inside text. In a message an emoticon stands as its name, the key in
 * parentheses, for example "(face_001)".
 */
public enum Emoticon {
    /**
     * The 68 face constants, FACE_001 to FACE_068. Each key is the constant name in lower case,
     * and each drawable follows the same naming pattern. A new constant needs a key that is unique
     * across the whole enum. Declaration order here is the order values() returns, and so the
     * order of the list EmoticonManager builds from it.
     */
    FACE_001("face_001", R.drawable.ic_emoticon_item_face_001),
    FACE_002("face_002", R.drawable.ic_emoticon_item_face_002),
    FACE_003("face_003", R.drawable.ic_emoticon_item_face_003),
    FACE_004("face_004", R.drawable.ic_emoticon_item_face_004),
    FACE_005("face_005", R.drawable.ic_emoticon_item_face_005),
    FACE_006("face_006", R.drawable.ic_emoticon_item_face_006),
    FACE_007("face_007", R.drawable.ic_emoticon_item_face_007),
    FACE_008("face_008", R.drawable.ic_emoticon_item_face_008),
    FACE_009("face_009", R.drawable.ic_emoticon_item_face_009),
    FACE_010("face_010", R.drawable.ic_emoticon_item_face_010),
    FACE_011("face_011", R.drawable.ic_emoticon_item_face_011),
    FACE_012("face_012", R.drawable.ic_emoticon_item_face_012),
    FACE_013("face_013", R.drawable.ic_emoticon_item_face_013),
    FACE_014("face_014", R.drawable.ic_emoticon_item_face_014),
    FACE_015("face_015", R.drawable.ic_emoticon_item_face_015),
    FACE_016("face_016", R.drawable.ic_emoticon_item_face_016),
    FACE_017("face_017", R.drawable.ic_emoticon_item_face_017),
    FACE_018("face_018", R.drawable.ic_emoticon_item_face_018),
    FACE_019("face_019", R.drawable.ic_emoticon_item_face_019),
    FACE_020("face_020", R.drawable.ic_emoticon_item_face_020),
    FACE_021("face_021", R.drawable.ic_emoticon_item_face_021),
    FACE_022("face_022", R.drawable.ic_emoticon_item_face_022),
    FACE_023("face_023", R.drawable.ic_emoticon_item_face_023),
    FACE_024("face_024", R.drawable.ic_emoticon_item_face_024),
    FACE_025("face_025", R.drawable.ic_emoticon_item_face_025),
    FACE_026("face_026", R.drawable.ic_emoticon_item_face_026),
    FACE_027("face_027", R.drawable.ic_emoticon_item_face_027),
    FACE_028("face_028", R.drawable.ic_emoticon_item_face_028),
    FACE_029("face_029", R.drawable.ic_emoticon_item_face_029),
    FACE_030("face_030", R.drawable.ic_emoticon_item_face_030),
    FACE_031("face_031", R.drawable.ic_emoticon_item_face_031),
    FACE_032("face_032", R.drawable.ic_emoticon_item_face_032),
    FACE_033("face_033", R.drawable.ic_emoticon_item_face_033),
    FACE_034("face_034", R.drawable.ic_emoticon_item_face_034),
    FACE_035("face_035", R.drawable.ic_emoticon_item_face_035),
    FACE_036("face_036", R.drawable.ic_emoticon_item_face_036),
    FACE_037("face_037", R.drawable.ic_emoticon_item_face_037),
    FACE_038("face_038", R.drawable.ic_emoticon_item_face_038),
    FACE_039("face_039", R.drawable.ic_emoticon_item_face_039),
    FACE_040("face_040", R.drawable.ic_emoticon_item_face_040),
    FACE_041("face_041", R.drawable.ic_emoticon_item_face_041),
    FACE_042("face_042", R.drawable.ic_emoticon_item_face_042),
    FACE_043("face_043", R.drawable.ic_emoticon_item_face_043),
    FACE_044("face_044", R.drawable.ic_emoticon_item_face_044),
    FACE_045("face_045", R.drawable.ic_emoticon_item_face_045),
    FACE_046("face_046", R.drawable.ic_emoticon_item_face_046),
    FACE_047("face_047", R.drawable.ic_emoticon_item_face_047),
    FACE_048("face_048", R.drawable.ic_emoticon_item_face_048),
    FACE_049("face_049", R.drawable.ic_emoticon_item_face_049),
    FACE_050("face_050", R.drawable.ic_emoticon_item_face_050),
    FACE_051("face_051", R.drawable.ic_emoticon_item_face_051),
    FACE_052("face_052", R.drawable.ic_emoticon_item_face_052),
    FACE_053("face_053", R.drawable.ic_emoticon_item_face_053),
    FACE_054("face_054", R.drawable.ic_emoticon_item_face_054),
    FACE_055("face_055", R.drawable.ic_emoticon_item_face_055),
    FACE_056("face_056", R.drawable.ic_emoticon_item_face_056),
    FACE_057("face_057", R.drawable.ic_emoticon_item_face_057),
    FACE_058("face_058", R.drawable.ic_emoticon_item_face_058),
    FACE_059("face_059", R.drawable.ic_emoticon_item_face_059),
    FACE_060("face_060", R.drawable.ic_emoticon_item_face_060),
    FACE_061("face_061", R.drawable.ic_emoticon_item_face_061),
    FACE_062("face_062", R.drawable.ic_emoticon_item_face_062),
    FACE_063("face_063", R.drawable.ic_emoticon_item_face_063),
    FACE_064("face_064", R.drawable.ic_emoticon_item_face_064),
    FACE_065("face_065", R.drawable.ic_emoticon_item_face_065),
    FACE_066("face_066", R.drawable.ic_emoticon_item_face_066),
    FACE_067("face_067", R.drawable.ic_emoticon_item_face_067),
    FACE_068("face_068", R.drawable.ic_emoticon_item_face_068),
    /**
     * The 102 merryb constants, MERRYB_001 to MERRYB_102, the largest group. They follow the faces
     * in values() order, so inserting a constant anywhere before them shifts the ordinal and list
     * position of every later constant.
     */
    MERRYB_001("merryb_001", R.drawable.ic_emoticon_item_merryb_001),
    MERRYB_002("merryb_002", R.drawable.ic_emoticon_item_merryb_002),
    MERRYB_003("merryb_003", R.drawable.ic_emoticon_item_merryb_003),
    MERRYB_004("merryb_004", R.drawable.ic_emoticon_item_merryb_004),
    MERRYB_005("merryb_005", R.drawable.ic_emoticon_item_merryb_005),
    MERRYB_006("merryb_006", R.drawable.ic_emoticon_item_merryb_006),
    MERRYB_007("merryb_007", R.drawable.ic_emoticon_item_merryb_007),
    MERRYB_008("merryb_008", R.drawable.ic_emoticon_item_merryb_008),
    MERRYB_009("merryb_009", R.drawable.ic_emoticon_item_merryb_009),
    MERRYB_010("merryb_010", R.drawable.ic_emoticon_item_merryb_010),
    MERRYB_011("merryb_011", R.drawable.ic_emoticon_item_merryb_011),
    MERRYB_012("merryb_012", R.drawable.ic_emoticon_item_merryb_012),
    MERRYB_013("merryb_013", R.drawable.ic_emoticon_item_merryb_013),
    MERRYB_014("merryb_014", R.drawable.ic_emoticon_item_merryb_014),
    MERRYB_015("merryb_015", R.drawable.ic_emoticon_item_merryb_015),
    MERRYB_016("merryb_016", R.drawable.ic_emoticon_item_merryb_016),
    MERRYB_017("merryb_017", R.drawable.ic_emoticon_item_merryb_017),
    MERRYB_018("merryb_018", R.drawable.ic_emoticon_item_merryb_018),
    MERRYB_019("merryb_019", R.drawable.ic_emoticon_item_merryb_019),
    MERRYB_020("merryb_020", R.drawable.ic_emoticon_item_merryb_020),
    MERRYB_021("merryb_021", R.drawable.ic_emoticon_item_merryb_021),
    MERRYB_022("merryb_022", R.drawable.ic_emoticon_item_merryb_022),
    MERRYB_023("merryb_023", R.drawable.ic_emoticon_item_merryb_023),
    MERRYB_024("merryb_024", R.drawable.ic_emoticon_item_merryb_024),
    MERRYB_025("merryb_025", R.drawable.ic_emoticon_item_merryb_025),
    MERRYB_026("merryb_026", R.drawable.ic_emoticon_item_merryb_026),
    MERRYB_027("merryb_027", R.drawable.ic_emoticon_item_merryb_027),
    MERRYB_028("merryb_028", R.drawable.ic_emoticon_item_merryb_028),
    MERRYB_029("merryb_029", R.drawable.ic_emoticon_item_merryb_029),
    MERRYB_030("merryb_030", R.drawable.ic_emoticon_item_merryb_030),
    MERRYB_031("merryb_031", R.drawable.ic_emoticon_item_merryb_031),
    MERRYB_032("merryb_032", R.drawable.ic_emoticon_item_merryb_032),
    MERRYB_033("merryb_033", R.drawable.ic_emoticon_item_merryb_033),
    MERRYB_034("merryb_034", R.drawable.ic_emoticon_item_merryb_034),
    MERRYB_035("merryb_035", R.drawable.ic_emoticon_item_merryb_035),
    MERRYB_036("merryb_036", R.drawable.ic_emoticon_item_merryb_036),
    MERRYB_037("merryb_037", R.drawable.ic_emoticon_item_merryb_037),
    MERRYB_038("merryb_038", R.drawable.ic_emoticon_item_merryb_038),
    MERRYB_039("merryb_039", R.drawable.ic_emoticon_item_merryb_039),
    MERRYB_040("merryb_040", R.drawable.ic_emoticon_item_merryb_040),
    MERRYB_041("merryb_041", R.drawable.ic_emoticon_item_merryb_041),
    MERRYB_042("merryb_042", R.drawable.ic_emoticon_item_merryb_042),
    MERRYB_043("merryb_043", R.drawable.ic_emoticon_item_merryb_043),
    MERRYB_044("merryb_044", R.drawable.ic_emoticon_item_merryb_044),
    MERRYB_045("merryb_045", R.drawable.ic_emoticon_item_merryb_045),
    MERRYB_046("merryb_046", R.drawable.ic_emoticon_item_merryb_046),
    MERRYB_047("merryb_047", R.drawable.ic_emoticon_item_merryb_047),
    MERRYB_048("merryb_048", R.drawable.ic_emoticon_item_merryb_048),
    MERRYB_049("merryb_049", R.drawable.ic_emoticon_item_merryb_049),
    MERRYB_050("merryb_050", R.drawable.ic_emoticon_item_merryb_050),
    MERRYB_051("merryb_051", R.drawable.ic_emoticon_item_merryb_051),
    MERRYB_052("merryb_052", R.drawable.ic_emoticon_item_merryb_052),
    MERRYB_053("merryb_053", R.drawable.ic_emoticon_item_merryb_053),
    MERRYB_054("merryb_054", R.drawable.ic_emoticon_item_merryb_054),
    MERRYB_055("merryb_055", R.drawable.ic_emoticon_item_merryb_055),
    MERRYB_056("merryb_056", R.drawable.ic_emoticon_item_merryb_056),
    MERRYB_057("merryb_057", R.drawable.ic_emoticon_item_merryb_057),
    MERRYB_058("merryb_058", R.drawable.ic_emoticon_item_merryb_058),
    MERRYB_059("merryb_059", R.drawable.ic_emoticon_item_merryb_059),
    MERRYB_060("merryb_060", R.drawable.ic_emoticon_item_merryb_060),
    MERRYB_061("merryb_061", R.drawable.ic_emoticon_item_merryb_061),
    MERRYB_062("merryb_062", R.drawable.ic_emoticon_item_merryb_062),
    MERRYB_063("merryb_063", R.drawable.ic_emoticon_item_merryb_063),
    MERRYB_064("merryb_064", R.drawable.ic_emoticon_item_merryb_064),
    MERRYB_065("merryb_065", R.drawable.ic_emoticon_item_merryb_065),
    MERRYB_066("merryb_066", R.drawable.ic_emoticon_item_merryb_066),
    MERRYB_067("merryb_067", R.drawable.ic_emoticon_item_merryb_067),
    MERRYB_068("merryb_068", R.drawable.ic_emoticon_item_merryb_068),
    MERRYB_069("merryb_069", R.drawable.ic_emoticon_item_merryb_069),
    MERRYB_070("merryb_070", R.drawable.ic_emoticon_item_merryb_070),
    MERRYB_071("merryb_071", R.drawable.ic_emoticon_item_merryb_071),
    MERRYB_072("merryb_072", R.drawable.ic_emoticon_item_merryb_072),
    MERRYB_073("merryb_073", R.drawable.ic_emoticon_item_merryb_073),
    MERRYB_074("merryb_074", R.drawable.ic_emoticon_item_merryb_074),
    MERRYB_075("merryb_075", R.drawable.ic_emoticon_item_merryb_075),
    MERRYB_076("merryb_076", R.drawable.ic_emoticon_item_merryb_076),
    MERRYB_077("merryb_077", R.drawable.ic_emoticon_item_merryb_077),
    MERRYB_078("merryb_078", R.drawable.ic_emoticon_item_merryb_078),
    MERRYB_079("merryb_079", R.drawable.ic_emoticon_item_merryb_079),
    MERRYB_080("merryb_080", R.drawable.ic_emoticon_item_merryb_080),
    MERRYB_081("merryb_081", R.drawable.ic_emoticon_item_merryb_081),
    MERRYB_082("merryb_082", R.drawable.ic_emoticon_item_merryb_082),
    MERRYB_083("merryb_083", R.drawable.ic_emoticon_item_merryb_083),
    MERRYB_084("merryb_084", R.drawable.ic_emoticon_item_merryb_084),
    MERRYB_085("merryb_085", R.drawable.ic_emoticon_item_merryb_085),
    MERRYB_086("merryb_086", R.drawable.ic_emoticon_item_merryb_086),
    MERRYB_087("merryb_087", R.drawable.ic_emoticon_item_merryb_087),
    MERRYB_088("merryb_088", R.drawable.ic_emoticon_item_merryb_088),
    MERRYB_089("merryb_089", R.drawable.ic_emoticon_item_merryb_089),
    MERRYB_090("merryb_090", R.drawable.ic_emoticon_item_merryb_090),
    MERRYB_091("merryb_091", R.drawable.ic_emoticon_item_merryb_091),
    MERRYB_092("merryb_092", R.drawable.ic_emoticon_item_merryb_092),
    MERRYB_093("merryb_093", R.drawable.ic_emoticon_item_merryb_093),
    MERRYB_094("merryb_094", R.drawable.ic_emoticon_item_merryb_094),
    MERRYB_095("merryb_095", R.drawable.ic_emoticon_item_merryb_095),
    MERRYB_096("merryb_096", R.drawable.ic_emoticon_item_merryb_096),
    MERRYB_097("merryb_097", R.drawable.ic_emoticon_item_merryb_097),
    MERRYB_098("merryb_098", R.drawable.ic_emoticon_item_merryb_098),
    MERRYB_099("merryb_099", R.drawable.ic_emoticon_item_merryb_099),
    MERRYB_100("merryb_100", R.drawable.ic_emoticon_item_merryb_100),
    MERRYB_101("merryb_101", R.drawable.ic_emoticon_item_merryb_101),
    MERRYB_102("merryb_102", R.drawable.ic_emoticon_item_merryb_102),
    /**
     * The 68 obj constants, OBJ_001 to OBJ_068, last in declaration order and therefore last in
     * the emoticon list.
     */
    OBJ_001("obj_001", R.drawable.ic_emoticon_item_obj_001),
    OBJ_002("obj_002", R.drawable.ic_emoticon_item_obj_002),
    OBJ_003("obj_003", R.drawable.ic_emoticon_item_obj_003),
    OBJ_004("obj_004", R.drawable.ic_emoticon_item_obj_004),
    OBJ_005("obj_005", R.drawable.ic_emoticon_item_obj_005),
    OBJ_006("obj_006", R.drawable.ic_emoticon_item_obj_006),
    OBJ_007("obj_007", R.drawable.ic_emoticon_item_obj_007),
    OBJ_008("obj_008", R.drawable.ic_emoticon_item_obj_008),
    OBJ_009("obj_009", R.drawable.ic_emoticon_item_obj_009),
    OBJ_010("obj_010", R.drawable.ic_emoticon_item_obj_010),
    OBJ_011("obj_011", R.drawable.ic_emoticon_item_obj_011),
    OBJ_012("obj_012", R.drawable.ic_emoticon_item_obj_012),
    OBJ_013("obj_013", R.drawable.ic_emoticon_item_obj_013),
    OBJ_014("obj_014", R.drawable.ic_emoticon_item_obj_014),
    OBJ_015("obj_015", R.drawable.ic_emoticon_item_obj_015),
    OBJ_016("obj_016", R.drawable.ic_emoticon_item_obj_016),
    OBJ_017("obj_017", R.drawable.ic_emoticon_item_obj_017),
    OBJ_018("obj_018", R.drawable.ic_emoticon_item_obj_018),
    OBJ_019("obj_019", R.drawable.ic_emoticon_item_obj_019),
    OBJ_020("obj_020", R.drawable.ic_emoticon_item_obj_020),
    OBJ_021("obj_021", R.drawable.ic_emoticon_item_obj_021),
    OBJ_022("obj_022", R.drawable.ic_emoticon_item_obj_022),
    OBJ_023("obj_023", R.drawable.ic_emoticon_item_obj_023),
    OBJ_024("obj_024", R.drawable.ic_emoticon_item_obj_024),
    OBJ_025("obj_025", R.drawable.ic_emoticon_item_obj_025),
    OBJ_026("obj_026", R.drawable.ic_emoticon_item_obj_026),
    OBJ_027("obj_027", R.drawable.ic_emoticon_item_obj_027),
    OBJ_028("obj_028", R.drawable.ic_emoticon_item_obj_028),
    OBJ_029("obj_029", R.drawable.ic_emoticon_item_obj_029),
    OBJ_030("obj_030", R.drawable.ic_emoticon_item_obj_030),
    OBJ_031("obj_031", R.drawable.ic_emoticon_item_obj_031),
    OBJ_032("obj_032", R.drawable.ic_emoticon_item_obj_032),
    OBJ_033("obj_033", R.drawable.ic_emoticon_item_obj_033),
    OBJ_034("obj_034", R.drawable.ic_emoticon_item_obj_034),
    OBJ_035("obj_035", R.drawable.ic_emoticon_item_obj_035),
    OBJ_036("obj_036", R.drawable.ic_emoticon_item_obj_036),
    OBJ_037("obj_037", R.drawable.ic_emoticon_item_obj_037),
    OBJ_038("obj_038", R.drawable.ic_emoticon_item_obj_038),
    OBJ_039("obj_039", R.drawable.ic_emoticon_item_obj_039),
    OBJ_040("obj_040", R.drawable.ic_emoticon_item_obj_040),
    OBJ_041("obj_041", R.drawable.ic_emoticon_item_obj_041),
    OBJ_042("obj_042", R.drawable.ic_emoticon_item_obj_042),
    OBJ_043("obj_043", R.drawable.ic_emoticon_item_obj_043),
    OBJ_044("obj_044", R.drawable.ic_emoticon_item_obj_044),
    OBJ_045("obj_045", R.drawable.ic_emoticon_item_obj_045),
    OBJ_046("obj_046", R.drawable.ic_emoticon_item_obj_046),
    OBJ_047("obj_047", R.drawable.ic_emoticon_item_obj_047),
    OBJ_048("obj_048", R.drawable.ic_emoticon_item_obj_048),
    OBJ_049("obj_049", R.drawable.ic_emoticon_item_obj_049),
    OBJ_050("obj_050", R.drawable.ic_emoticon_item_obj_050),
    OBJ_051("obj_051", R.drawable.ic_emoticon_item_obj_051),
    OBJ_052("obj_052", R.drawable.ic_emoticon_item_obj_052),
    OBJ_053("obj_053", R.drawable.ic_emoticon_item_obj_053),
    OBJ_054("obj_054", R.drawable.ic_emoticon_item_obj_054),
    OBJ_055("obj_055", R.drawable.ic_emoticon_item_obj_055),
    OBJ_056("obj_056", R.drawable.ic_emoticon_item_obj_056),
    OBJ_057("obj_057", R.drawable.ic_emoticon_item_obj_057),
    OBJ_058("obj_058", R.drawable.ic_emoticon_item_obj_058),
    OBJ_059("obj_059", R.drawable.ic_emoticon_item_obj_059),
    OBJ_060("obj_060", R.drawable.ic_emoticon_item_obj_060),
    OBJ_061("obj_061", R.drawable.ic_emoticon_item_obj_061),
    OBJ_062("obj_062", R.drawable.ic_emoticon_item_obj_062),
    OBJ_063("obj_063", R.drawable.ic_emoticon_item_obj_063),
    OBJ_064("obj_064", R.drawable.ic_emoticon_item_obj_064),
    OBJ_065("obj_065", R.drawable.ic_emoticon_item_obj_065),
    OBJ_066("obj_066", R.drawable.ic_emoticon_item_obj_066),
    OBJ_067("obj_067", R.drawable.ic_emoticon_item_obj_067),
    /**
     * The semicolon ends the constant list. A constant added before it joins values(), the key map
     * and the emoticon list without further code.
     */
    OBJ_068("obj_068", R.drawable.ic_emoticon_item_obj_068);

    /**
     * Maps each key to its constant for getByKey. Only the static block below writes to it, and
     * afterwards it is only read, so a lookup costs one hash probe instead of a scan of the 238
     * constants.
     */
    private static final Map<String, Emoticon> BY_KEY = new HashMap<>();

    static {
        // Runs after every constant has been constructed, because enum constants are initialized
        // before the other static initializers, so values() is complete here. The keys in the list
        // are all distinct. If two constants ever shared a key, put would keep the later one, and
        // the earlier would become unreachable by key.
        for (Emoticon emoticon : values()) {
            BY_KEY.put(emoticon.key, emoticon);
        }
    }

    /**
     * The text between the parentheses in a message, for example face_001. Lookups compare it
     * exactly, so it must stay lower case for getByName to find it, since that method lowercases
     * its input.
     */
    private final String key;
    /**
     * A drawable resource id taken from R at build time; getResourceId and getIconResId both
     * return it.
     */
    private final int resourceId;

    Emoticon(String key, int resourceId) {
        this.key = key;
        this.resourceId = resourceId;
    }

    public String getKey() {
        return key;
    }

    public int getResourceId() {
        return resourceId;
    }

    /**
     * Returns the same value as getResourceId; the two getters are interchangeable.
     */
    public int getIconResId() {
        return resourceId;
    }

    /**
     * The text that stands for the emoticon in a message.
     */
    public String getName() {
        // For FACE_001 this builds "(face_001)", the exact form getByName accepts back, so the
        // name round-trips to the same constant.
        return "(" + key + ")";
    }

    /**
     * The context is not read; the result is emoticon.getName(). A null emoticon throws
     * NullPointerException, so callers passing the result of getByKey or getByName must first rule
     * out the null those return for unknown text.
     */
    public static String getName(Context context, Emoticon emoticon) {
        return emoticon.getName();
    }

    /**
     * Null for an unknown key.
     */
    public static Emoticon getByKey(String key) {
        // The null check gives null for a null key, the same result as for an unknown key.
        // Matching is exact and case-sensitive: face_001 finds FACE_001, but FACE_001 or
        // (face_001) gives null, so text taken from a message should go through getByName.
        return key == null ? null : BY_KEY.get(key);
    }

    /**
     * Same as getByKey, including null for a null or unknown key.
     */
    public static Emoticon fromKey(String key) {
        return getByKey(key);
    }

    /**
     * The emoticon a text names, with or without the parentheses; null when it names none.
     */
    public static Emoticon getByName(Context context, String name) {
        // Null text returns null before any string work, so trim is never called on null.
        if (name == null) {
            return null;
        }
        // Trimming, then lowercasing with the fixed Locale.US, makes the match independent of
        // surrounding spaces, letter case and the device's default locale. For example, "
        // (FACE_001) " becomes "(face_001)".
        String key = name.trim().toLowerCase(Locale.US);
        // Only one enclosing pair is stripped, and only when the text is longer than two
        // characters. "(face_001)" gives face_001, and "()" stays as it is and finds nothing
        // instead of becoming an empty key. "((face_001))" gives "(face_001)" and so null.
        // "(face_001" has only one parenthesis, is left whole, and also gives null.
        if (key.length() > 2 && key.startsWith("(") && key.endsWith(")")) {
            key = key.substring(1, key.length() - 1);
        }
        // Text without parentheses, such as face_001, arrives here unchanged apart from trimming
        // and lowercasing, so both forms resolve to the same constant.
        return getByKey(key);
    }
}
