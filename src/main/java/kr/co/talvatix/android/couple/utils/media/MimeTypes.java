package kr.co.talvatix.android.couple.utils.media;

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
}
