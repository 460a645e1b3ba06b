package kr.co.talvatix.android.couple.utils.media;

import androidx.annotation.Nullable;

import com.google.common.net.MediaType;

/**
 * Media types of picked media; see MimeTypes.
 */
public final class MediaTypeUtils {

    private MediaTypeUtils() {
    }

    /**
     * Null when mimeType is null or not a media type.
     */
    @Nullable
    public static MediaType parse(@Nullable String mimeType) {
        return MimeTypes.parse(mimeType);
    }
}
