/*
 * Forwards the share screens' file calls. The cache directory is the disk cache root under an
 * empty subdirectory name. Photo files and their provider URIs come from CoupleFileUtils.
 */
package kr.co.talvatix.android.couple.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.libs.cache.CacheUtils;

/**
 * File helpers of the share screens; see CoupleFileUtils.
 */
public final class FileUtils {

    private FileUtils() {
    }

    public static File getCacheDir() {
        return CacheUtils.getDiskCacheDir(CoupleApplication.getAppContext(), "");
    }

    /**
     * Only the name of the new file is returned.
     */
    public static String createPhotoFileName() {
        return CoupleFileUtils.createNewPhotoFile().getName();
    }

    public static File createNewPhotoFile() {
        return CoupleFileUtils.createNewPhotoFile();
    }

    public static Uri getProviderUri(Context context, File file) {
        return CoupleFileUtils.getProviderUri(context, file);
    }
}
