/*
 * Moves values out of the older per-area SharedPreferences files into an external StateStore, one
 * key at a time. Each migrate method checks whether the prefixed key exists in the file chosen by
 * CoupleStateType. If it does, the method copies the value into the given store object and then
 * removes the key, so a repeated call finds nothing and does nothing. Absent keys leave the store
 * untouched. CoupleStateType supplies the file name and key prefix and wraps the SharedPreferences
 * reads and the removal.
 */
package kr.co.talvatix.android.couple.state.migrator;

import android.content.Context;
import android.content.SharedPreferences;

import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import kr.co.talvatix.android.libs.converter.Converter;
import kr.co.talvatix.android.libs.store.StateStore;
import kr.co.talvatix.android.libs.store.StoreObject;
import kr.co.talvatix.android.libs.store.converted.ConvertedStoreObject;

public final class CoupleStateMigrationHelper {

    /**
     * Same text as the prefix given to every CoupleStateType constant.
     */
    public static final String PREFIX_EXTERNAL = "_external_";

    public static void migrateBoolean(Context context,
                                      CoupleStateType stateType,
                                      String preferenceKey,
                                      StateStore externalStore,
                                      StoreObject<Boolean> externalStoreObject) {
        // The default false is only a fallback, since the key is known to exist. A value stored
        // under another type makes SharedPreferences throw ClassCastException, and the key is then
        // not cleared.
        if (stateType.contains(context, preferenceKey)) {
            externalStoreObject.set(externalStore, stateType.getBoolean(context, preferenceKey, false));
            stateType.clear(context, preferenceKey);
        }
    }

    public static void migrateInt(Context context,
                                  CoupleStateType stateType,
                                  String preferenceKey,
                                  StateStore externalStore,
                                  StoreObject<Integer> externalStoreObject) {
        if (stateType.contains(context, preferenceKey)) {
            externalStoreObject.set(externalStore, stateType.getInt(context, preferenceKey, 0));
            stateType.clear(context, preferenceKey);
        }
    }

    public static void migrateLong(Context context,
                                   CoupleStateType stateType,
                                   String preferenceKey,
                                   StateStore externalStore,
                                   StoreObject<Long> externalStoreObject) {
        if (stateType.contains(context, preferenceKey)) {
            externalStoreObject.set(externalStore, stateType.getLong(context, preferenceKey, 0L));
            stateType.clear(context, preferenceKey);
        }
    }

    public static void migrateString(Context context,
                                     CoupleStateType stateType,
                                     String preferenceKey,
                                     StateStore externalStore,
                                     StoreObject<String> externalStoreObject) {
        if (stateType.contains(context, preferenceKey)) {
            externalStoreObject.set(externalStore, stateType.getString(context, preferenceKey));
            stateType.clear(context, preferenceKey);
        }
    }

    public static void migrateString(Context context,
                                     CoupleStateType stateType,
                                     String preferenceKey,
                                     StateStore externalStore,
                                     Converter epeccConverter,
                                     ConvertedStoreObject externalStoreObject) {
        if (stateType.contains(context, preferenceKey)) {
            // The raw string and epeccConverter are handed together to the ConvertedStoreObject
            // rather than converted here.
            externalStoreObject.set(externalStore, epeccConverter, stateType.getString(context, preferenceKey));
            stateType.clear(context, preferenceKey);
        }
    }

    public static <T> void migrateObject(Context context,
                                         CoupleStateType stateType,
                                         String preferenceKey,
                                         StateStore externalStore,
                                         StoreObject<T> externalStoreObject,
                                         Class<T> cls) {
        if (stateType.contains(context, preferenceKey)) {
            String strValue = stateType.getString(context, preferenceKey);
            try {
                // The stored string is parsed as JSON by LoganSquare into cls, and the key is
                // cleared only after both the parse and the store succeed.
                externalStoreObject.set(externalStore, LoganSquare.parse(strValue, cls));
                stateType.clear(context, preferenceKey);
            } catch (IOException e) {
                // On a parse failure the key stays in place, so a later call tries the migration
                // again.
                e.printStackTrace();
            }
        }
    }

    /**
     * Each constant names one SharedPreferences file, and all four use the same key prefix.
     */
    public static enum CoupleStateType {
        PREFERENCE("_couple_app_preference_", "_external_"),
        REPOSITORY("_couple_repository_preference_", "_external_"),
        DATABASE("couple_state_database", "_external_"),
        DEVICE("device.state", "_external_");

        private final String name;

        private final String prefix;

        CoupleStateType(String name, String prefix) {
            this.name = name;
            this.prefix = prefix;
        }

        public String getName() {
            return name;
        }

        public String getPrefix() {
            return prefix;
        }

        public static String externalKey(String key, String prefix) {
            // Example: key "foo" with prefix "_external_" gives "_external_foo", which is the name
            // every read and removal actually uses.
            return prefix + key;
        }

        public boolean contains(Context context, String key) {
            SharedPreferences preferences = getPreferences(context);
            return preferences.contains(externalKey(key, getPrefix()));
        }

        public Boolean getBoolean(Context context, String key, boolean defaultValue) {
            SharedPreferences preferences = getPreferences(context);
            return preferences.getBoolean(externalKey(key, getPrefix()), defaultValue);
        }

        public Integer getInt(Context context, String key, int defaultValue) {
            SharedPreferences preferences = getPreferences(context);
            return preferences.getInt(externalKey(key, getPrefix()), defaultValue);
        }

        public Long getLong(Context context, String key, long defaultValue) {
            SharedPreferences preferences = getPreferences(context);
            return preferences.getLong(externalKey(key, getPrefix()), defaultValue);
        }

        public String getString(Context context, String key) {
            SharedPreferences preferences = getPreferences(context);
            return preferences.getString(externalKey(key, getPrefix()), null);
        }

        public void clear(Context context, String key) {
            SharedPreferences.Editor editor = getPreferences(context).edit();
            editor.remove(externalKey(key, getPrefix()));
            // commit writes synchronously before returning, and its boolean result is ignored.
            editor.commit();
        }

        private SharedPreferences getPreferences(Context context) {
            // MODE_PRIVATE limits the file to this app.
            return context.getSharedPreferences(getName(), Context.MODE_PRIVATE);
        }
    }
}
