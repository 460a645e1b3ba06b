/*
 * Checks whether a string is an acceptable URL through a chain of rejections. Blank input fails,
 * and input that is not a bare scheme must parse as a java.net.URI. The scheme Android parses must
 * exist and must not equal "deeplink+" ignoring case, and http or https links also need a
 * non-blank host.
 */
package droom.daro.a.bid.url;

import android.net.Uri;

import java.net.URI;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class UrlValidator {
    // A bare scheme such as "tel:" skips the URI syntax check.
    public static final Regex schemePattern = new Regex("^[A-Za-z][A-Za-z0-9+.-]*:$");

    public static boolean isValidUrl(String url) {
        if (StringsKt.isBlank(url)) {
            return false;
        }
        if (!schemePattern.matches(url)) {
            try {
                new URI(url);
            } catch (Throwable e) {
                return false;
            }
        }
        // A bare scheme such as "tel:" gets here and passes, because its scheme is present and is
        // not http or https.
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme == null) {
            return false;
        }
        if (StringsKt.equals(scheme, "deeplink+", true)) {
            return false;
        }
        if (StringsKt.equals(scheme, "http", true) || StringsKt.equals(scheme, "https", true)) {
            String host = uri.getHost();
            if (host == null || StringsKt.isBlank(host)) {
                return false;
            }
        }
        return true;
    }
}
