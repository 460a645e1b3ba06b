/*
 * Tells content and file URIs apart by their scheme; a URI with no scheme matches neither.
 */
package kr.co.talvatix.android.libs;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * Kinds of URIs, by scheme.
 */
public final class UriUtils {

    private UriUtils() {
    }

    public static boolean isContent(Uri uri) {
        return ContentResolver.SCHEME_CONTENT.equals(uri.getScheme());
    }

    public static boolean isFile(Uri uri) {
        return ContentResolver.SCHEME_FILE.equals(uri.getScheme());
    }
}
