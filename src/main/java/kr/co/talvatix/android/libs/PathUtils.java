package kr.co.talvatix.android.libs;

import android.net.Uri;

/**
 * File paths from path-like strings.
 */
public final class PathUtils {

    private PathUtils() {
    }

    /**
     * The file path of a file:// uri; other text is taken as a path already.
     */
    public static String normalize(String path) {
        return path.startsWith("file://") ? Uri.parse(path).getPath() : path;
    }
}
