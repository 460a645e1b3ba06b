/*
 * Turns an anniversary into a share link: it counts the days from today to the anniversary's
 * target date and puts that count, the method's constant name and the description as query
 * parameters under the path anniversary on a fixed share host.
 */
package kr.co.talvatix.android.couple.between.api.model.anniversary;

import com.google.common.base.MoreObjects;
import com.squareup.okhttp.HttpUrl;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

public final class CAnniversaryUtils {

    private CAnniversaryUtils() {
    }

    public static String getShareUrl(CAnniversary anniversary) {
        LocalDate today = LocalDate.now();
        LocalDate targetLocalDate = anniversary.getTargetLocalDate(today);
        long days = ChronoUnit.DAYS.between(today, targetLocalDate);

        // Only the scheme and host come from the base URL; a missing method or description becomes
        // an empty value, so each parameter is always present.
        HttpUrl shareUrlBuilder = HttpUrl.parse("https://share.couple-app.example/");
        String shareUrl = new HttpUrl.Builder().scheme(shareUrlBuilder.scheme())
                .host(shareUrlBuilder.host())
                .addPathSegment("anniversary")
                .addQueryParameter("days", String.valueOf(days))
                .addQueryParameter("method", anniversary.getMethod() != null ? anniversary.getMethod().name() : "")
                .addQueryParameter("description", MoreObjects.firstNonNull(anniversary.getDescription(), ""))
                .build()
                .toString();

        return shareUrl;
    }
}
