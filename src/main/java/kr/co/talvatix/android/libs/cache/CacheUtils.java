package kr.co.talvatix.android.libs.cache;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Cache folders of the app. A null or empty name gives the cache folder itself; folders are made
 * when missing.
 */
public final class CacheUtils {

    private CacheUtils() {
    }

    private static File child(File base, String name) {
        final File dir = (name == null || name.isEmpty()) ? base : new File(base, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * The external cache folder while external storage is mounted, else the internal one.
     */
    public static File getDiskCacheDir(Context context, String name) {
        File base = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            base = context.getExternalCacheDir();
        }
        if (base == null) {
            base = context.getCacheDir();
        }
        return child(base, name);
    }

    /**
     * Always the internal cache folder.
     */
    public static File getCacheDir(Context context, String name) {
        return child(context.getCacheDir(), name);
    }

    public static File getCacheDirectory(Context context, String name) {
        return getCacheDir(context, name);
    }
}
