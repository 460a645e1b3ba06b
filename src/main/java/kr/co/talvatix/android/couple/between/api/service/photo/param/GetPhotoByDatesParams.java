package kr.co.talvatix.android.couple.between.api.service.photo.param;

import java.util.HashMap;

/**
 * Paging of the photos-by-dates list: how many, and the token of the next page (none for the
 * first).
 */
public final class GetPhotoByDatesParams extends HashMap<String, String> {

    public GetPhotoByDatesParams(Integer limit, String nextToken) {
        if (limit != null) {
            put("limit", String.valueOf(limit));
        }
        if (nextToken != null) {
            put("next_token", nextToken);
        }
    }
}
