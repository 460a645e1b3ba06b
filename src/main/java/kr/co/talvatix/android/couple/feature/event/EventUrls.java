package kr.co.talvatix.android.couple.feature.event;

import android.content.Context;

import java.net.URI;
import java.net.URISyntaxException;

import kr.co.talvatix.android.couple.core.CoupleStatePreference;

/**
 * Addresses of the event pages on the event server.
 */
public abstract class EventUrls {

    public static String ENDPOINT = CoupleStatePreference.BASE_EVENT_URL;

    /**
     * The event page that an event link (between://event/&lt;path&gt;?&lt;query&gt;) is for: the same path
     * and query on the event server.
     */
    public static String toWebUrl(Context context, String url) throws URISyntaxException {
        URI uri = new URI(url);
        String path = uri.getRawPath() == null ? "" : uri.getRawPath();
        return ENDPOINT + path + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
    }
}
