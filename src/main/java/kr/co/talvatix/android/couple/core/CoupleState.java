/*
 * Wraps the app's default SharedPreferences as typed get and put calls keyed by a name, which
 * getKey turns into a stored key by adding PREFIX_EXTERNAL in front. The constructor compares the
 * stored schema version with the one the subclass passes, calls onUpgrade when the stored one is
 * lower, and then records the new version. Every put commits synchronously, and getAll returns
 * only the prefixed entries.
 */
package kr.co.talvatix.android.couple.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings kept in the default SharedPreferences, where the preference screens read them. Each key
 * is stored as its external key; a schema version is kept so that a newer store can migrate keys
 * in onUpgrade.
 */
public abstract class CoupleState {

    /**
     * getAll filters on this prefix, so a value written through a ByKey method under a key without
     * it is not returned by getAll.
     */
    private static final String PREFIX_EXTERNAL = "_external_";
    /**
     * The version key has no prefix, so getAll leaves it out.
     */
    private static final String KEY_VERSION = "couple_state_version";

    protected final Context context;
    private final SharedPreferences preferences;

    protected CoupleState(Context context, int version) {
        // The application context is kept, so holding this object does not keep an activity alive.
        this.context = context.getApplicationContext();
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this.context);

        // The default is the passed version, so a store with no version yet reads as up to date
        // and skips onUpgrade. For example, stored 2 and passed 3 calls onUpgrade(2, 3). Stored 3
        // and passed 2 makes no call, and the version is then overwritten with 2.
        final int oldVersion = preferences.getInt(KEY_VERSION, version);
        if (oldVersion < version) {
            onUpgrade(oldVersion, version);
        }
        // The version is written on every construction, even when it is unchanged, and commit
        // blocks until it is saved.
        preferences.edit().putInt(KEY_VERSION, version).commit();
    }

    public static String externalKey(String name) {
        return PREFIX_EXTERNAL + name;
    }

    /**
     * This runs inside the base constructor, so an override still sees the subclass's own fields
     * unset.
     */
    protected void onUpgrade(int oldVersion, int newVersion) {
    }

    /**
     * Every name-based getter and putter passes through here; the ByKey methods skip it and use
     * the key as given.
     */
    protected String getKey(String name) {
        return externalKey(name);
    }

    protected boolean getBoolean(String name, boolean defaultValue) {
        return getBooleanByKey(getKey(name), defaultValue);
    }

    protected boolean getBooleanByKey(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    protected void putBoolean(String name, boolean value) {
        preferences.edit().putBoolean(getKey(name), value).commit();
    }

    protected String getString(String name, String defaultValue) {
        return getStringByKey(getKey(name), defaultValue);
    }

    protected String getStringByKey(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    protected void putString(String name, String value) {
        putStringByKey(getKey(name), value);
    }

    protected void putStringByKey(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }

    protected int getInt(String name, int defaultValue) {
        return preferences.getInt(getKey(name), defaultValue);
    }

    protected void putInt(String name, int value) {
        preferences.edit().putInt(getKey(name), value).commit();
    }

    protected float getFloat(String name, float defaultValue) {
        return preferences.getFloat(getKey(name), defaultValue);
    }

    protected void putFloat(String name, float value) {
        preferences.edit().putFloat(getKey(name), value).commit();
    }

    protected void remove(String name) {
        preferences.edit().remove(getKey(name)).commit();
    }

    /**
     * The result is a new map whose keys still carry the prefix.
     */
    public Map<String, Object> getAll() {
        final Map<String, Object> all = new HashMap<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getKey().startsWith(PREFIX_EXTERNAL)) {
                all.put(entry.getKey(), entry.getValue());
            }
        }
        return all;
    }
}
