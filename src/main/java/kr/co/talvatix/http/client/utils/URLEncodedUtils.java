/*
 * Converts between name-value lists and form-encoded query strings, and percent-encodes user info,
 * path and fragment text, leaving a set of characters unchanged for each part.
 */
package kr.co.talvatix.http.client.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Encodes and decodes the parts of a URI for {@link URIBuilder}: form-encoded queries and
 * percent-encoded user info, path and fragment.
 */
public class URLEncodedUtils {

    private static final String SUB_DELIMS = "!$&'()*+,;=";

    /**
     * query must not be null, and empty pieces, such as the middle of "a=1&&b=2", are skipped. A
     * piece without '=' gets a null value and "a=" an empty one; names and values are
     * form-decoded, so "x+y=1%2C2" gives x y and 1,2.
     */
    public static List<NameValuePair> parse(final String query, final Charset charset) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        for (String pair : query.split("&")) {
            if (pair.length() == 0) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? null : decode(pair.substring(eq + 1), charset);
            params.add(new BasicNameValuePair(decode(name, charset), value));
        }
        return params;
    }

    /**
     * A null value writes the bare name, which parse turns back into null; pairs are joined with
     * '&'.
     */
    public static String format(final List<? extends NameValuePair> params, final Charset charset) {
        StringBuilder result = new StringBuilder();
        for (NameValuePair param : params) {
            if (result.length() > 0) {
                result.append('&');
            }
            result.append(encodeForm(param.getName(), charset));
            if (param.getValue() != null) {
                result.append('=').append(encodeForm(param.getValue(), charset));
            }
        }
        return result.toString();
    }

    /**
     * User info keeps ':' as well as the sub-delimiters, the path also keeps '@' and '/', and the
     * fragment also keeps '?'.
     */
    static String encodeUserInfo(final String content, final Charset charset) {
        return encode(content, charset, SUB_DELIMS + ":");
    }

    static String encodePath(final String content, final Charset charset) {
        return encode(content, charset, SUB_DELIMS + ":@/");
    }

    static String encodeFragment(final String content, final Charset charset) {
        return encode(content, charset, SUB_DELIMS + ":@/?");
    }

    /**
     * Works on the charset's bytes: letters, digits, "-._~" and the part's safe characters stay,
     * and every other byte becomes %XX in upper-case hex. In UTF-8 a space becomes %20 and é
     * becomes %C3%A9.
     */
    private static String encode(final String content, final Charset charset, final String safe) {
        StringBuilder result = new StringBuilder();
        ByteBuffer bytes = charset.encode(content);
        while (bytes.hasRemaining()) {
            int b = bytes.get() & 0xff;
            if ((b >= 'a' && b <= 'z') || (b >= 'A' && b <= 'Z') || (b >= '0' && b <= '9') || "-._~".indexOf(b) >= 0
                    || safe.indexOf(b) >= 0) {
                result.append((char) b);
            } else {
                result.append('%').append(Character.toUpperCase(Character.forDigit(b >> 4, 16)))
                      .append(Character.toUpperCase(Character.forDigit(b & 0xf, 16)));
            }
        }
        return result.toString();
    }

    /**
     * Unlike encode, URLEncoder writes a space as '+'.
     */
    private static String encodeForm(final String content, final Charset charset) {
        try {
            return URLEncoder.encode(content, charset.name());
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Turns '+' into a space as well as decoding %XX; an UnsupportedEncodingException is rethrown
     * unchecked.
     */
    private static String decode(final String content, final Charset charset) {
        try {
            return URLDecoder.decode(content, charset.name());
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
