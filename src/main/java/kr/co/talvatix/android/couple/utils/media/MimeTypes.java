package kr.co.talvatix.android.couple.utils.media;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.annotation.Nullable;

import com.google.common.net.MediaType;

/**
 * Helpers for the media types the server names files with.
 */
public final class MimeTypes {

    private MimeTypes() {
    }

    /**
     * Null when mimeType is null or not a media type.
     */
    @Nullable
    public static MediaType parse(@Nullable String mimeType) {
        if (mimeType == null) {
            return null;
        }
        try {
            return MediaType.parse(mimeType);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * The media type the URI's file extension stands for; null without a known extension.
     */
    @Nullable
    public static MediaType extractMimeTypeFromUri(Uri uri) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        if (extension == null || extension.isEmpty()) {
            return null;
        }
        return parse(MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase()));
    }

    /**
     * The file extension of the media type, or defaultExtension when it has none.
     */
    public static String getExtension(@Nullable MediaType mimeType, String defaultExtension) {
        if (mimeType == null) {
            return defaultExtension;
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType.withoutParameters().toString());
        return extension == null ? defaultExtension : extension;
    }

    /**
     * PNG and WebP keep their format; everything else is written as JPEG.
     */
    public static Bitmap.CompressFormat toBitmapCompressFormat(@Nullable MediaType mimeType) {
        if (MediaType.PNG.equals(mimeType)) {
            return Bitmap.CompressFormat.PNG;
        } else if (MediaType.WEBP.equals(mimeType)) {
            return Bitmap.CompressFormat.WEBP;
        }
        return Bitmap.CompressFormat.JPEG;
    }
}
