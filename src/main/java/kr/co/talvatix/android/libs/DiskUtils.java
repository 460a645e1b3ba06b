package kr.co.talvatix.android.libs;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Folders for files the app keeps: on external storage while it is mounted, else internal. Folders
 * are made when missing.
 */
public final class DiskUtils {

    private DiskUtils() {
    }

    public static File getDiskDirectory(Context context, String name) {
        File base = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            base = context.getExternalFilesDir(null);
        }
        if (base == null) {
            base = context.getFilesDir();
        }
        final File dir = new File(base, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File getStorageDir(Context context, String name) {
        return getDiskDirectory(context, name);
    }
}
