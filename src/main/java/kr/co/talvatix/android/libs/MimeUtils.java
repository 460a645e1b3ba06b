/*
 * getImageMimeType passes the resolver and uri unchanged to ContentResolvers and returns its
 * answer.
 */
package kr.co.talvatix.android.libs;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * MIME types of content (see ContentResolvers.getImageMimeType).
 */
public final class MimeUtils {

    private MimeUtils() {
    }

    public static String getImageMimeType(ContentResolver resolver, Uri uri) {
        return ContentResolvers.getImageMimeType(resolver, uri);
    }
}
