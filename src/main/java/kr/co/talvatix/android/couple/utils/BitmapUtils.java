/*
 * Forwards saving a bitmap to a file in the given format and quality to CoupleImageUtils and
 * returns that file.
 */
package kr.co.talvatix.android.couple.utils;

import android.graphics.Bitmap;

import java.io.File;

/**
 * Bitmap helpers of the share screens; see CoupleImageUtils.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    public static File saveBitmapToFileSync(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality) {
        return CoupleImageUtils.saveBitmapToFileSync(bitmap, file, format, quality);
    }
}
