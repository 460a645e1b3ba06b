/*
 * Forwards to CacheUtils.getDiskCacheDir, which picks the external or internal cache folder and
 * makes it when missing.
 */
package kr.co.talvatix.android.libs.cache;

import android.content.Context;

import java.io.File;

/**
 * The disk cache folder (see CacheUtils.getDiskCacheDir).
 */
public final class DiskCacheUtils {

    private DiskCacheUtils() {
    }

    public static File getDiskCacheDir(Context context, String name) {
        return CacheUtils.getDiskCacheDir(context, name);
    }
}
