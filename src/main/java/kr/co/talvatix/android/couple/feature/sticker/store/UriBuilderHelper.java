package kr.co.talvatix.android.couple.feature.sticker.store;

import android.net.Uri;

/**
 * Uri.Builder helpers for the store and shop addresses.
 */
public final class UriBuilderHelper {

    private UriBuilderHelper() {
    }

    /**
     * Adds the query parameter only when it has a value.
     */
    public static Uri.Builder appendQueryParameterIfNotNull(Uri.Builder builder, String key, String value) {
        if (value != null) {
            builder.appendQueryParameter(key, value);
        }
        return builder;
    }
}
