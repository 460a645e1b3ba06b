package kr.co.talvatix.android.couple.between;

import okhttp3.MediaType;

/**
 * Media types of the request bodies the API clients build.
 */
public final class HttpConstants {

    public static final MediaType MEDIA_TYPE_OCTET_STREAM = MediaType.parse("application/octet-stream");

    private HttpConstants() {
    }
}
