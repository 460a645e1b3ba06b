/*
 * Assembles a URI string from separate parts, keeping both raw (already encoded) and decoded forms
 * of user info, path, query and fragment. digestURI fills every part from an existing URI;
 * buildString then prefers the raw scheme-specific part, then the raw forms, and finally the
 * decoded forms encoded as UTF-8 through URLEncodedUtils. setPath and addParameter clear the raw
 * forms they override, so an edited builder rebuilds the changed parts instead of repeating the
 * original text.
 */
package kr.co.talvatix.http.client.utils;

import com.google.common.base.Charsets;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.conn.util.InetAddressUtils;
import org.apache.http.message.BasicNameValuePair;

/**
 * Builds a {@link java.net.URI} instance.
 */
public class URIBuilder {

    private String scheme;
    private String schemeSpecificPart;
    private String authority;
    private String userInfo;
    private String host;
    private int port;
    private String path;
    private List<NameValuePair> queryParams;
    private String fragment;

    private String rawUserInfo;
    private String rawPath;
    private String rawQuery;
    private String rawFragment;

    public URIBuilder() {
        super();
        // -1 means no port, the same value URI.getPort gives when none is present, so buildString
        // omits it.
        this.port = -1;
    }

    public URIBuilder(final URI uri) {
        super();
        digestURI(uri);
    }

    public URIBuilder(final String uri) throws URISyntaxException {
        super();
        digestURI(new URI(uri));
    }

    private List<NameValuePair> parseQuery(final String query, final Charset charset) {
        // An empty or null query yields null, so no parameter list is kept.
        if (query != null && query.length() > 0) {
            return URLEncodedUtils.parse(query, charset);
        } else {
            return null;
        }
    }

    /**
     * Builds a {@link java.net.URI} instance.
     */
    public URI build() throws URISyntaxException {
        return new URI(buildString());
    }

    private String buildString() {
        StringBuilder sb = new StringBuilder();
        if (scheme != null) {
            sb.append(scheme).append(':');
        }
        // A builder made from a URI and not edited reproduces its scheme-specific part verbatim;
        // once that is cleared, authority, path and query are rebuilt from their parts.
        if (schemeSpecificPart != null) {
            sb.append(schemeSpecificPart);
        } else {
            // A raw authority wins over host, user info and port, which are then ignored.
            if (authority != null) {
                sb.append("//").append(authority);
            } else if (host != null) {
                sb.append("//");
                if (rawUserInfo != null) {
                    sb.append(rawUserInfo).append("@");
                } else if (userInfo != null) {
                    sb.append(encodeUserInfo(userInfo)).append("@");
                }
                if (InetAddressUtils.isIPv6Address(host)) {
                    sb.append("[").append(host).append("]");
                } else {
                    sb.append(host);
                }
                if (port >= 0) {
                    sb.append(":").append(port);
                }
            }
            // The raw path is used as is, while a decoded path is encoded; both get leading
            // slashes collapsed first.
            if (rawPath != null) {
                sb.append(normalizePath(rawPath));
            } else if (path != null) {
                sb.append(encodePath(normalizePath(path)));
            }
            if (rawQuery != null) {
                sb.append("?").append(rawQuery);
            } else if (queryParams != null) {
                sb.append("?").append(formatQuery(queryParams));
            }
        }
        // The fragment lies outside the scheme-specific part, so it is appended in both branches.
        if (rawFragment != null) {
            sb.append("#").append(rawFragment);
        } else if (fragment != null) {
            sb.append("#").append(encodeFragment(fragment));
        }
        return sb.toString();
    }

    private String encodeUserInfo(final String userInfo) {
        return URLEncodedUtils.encodeUserInfo(userInfo, Charsets.UTF_8);
    }

    private String encodePath(final String path) {
        return URLEncodedUtils.encodePath(path, Charsets.UTF_8);
    }

    private String formatQuery(final List<NameValuePair> queryParams) {
        return URLEncodedUtils.format(queryParams, Charsets.UTF_8);
    }

    private String encodeFragment(final String fragment) {
        return URLEncodedUtils.encodeFragment(fragment, Charsets.UTF_8);
    }

    private void digestURI(final URI uri) {
        this.scheme = uri.getScheme();
        this.schemeSpecificPart = uri.getRawSchemeSpecificPart();
        this.authority = uri.getRawAuthority();
        this.host = uri.getHost();
        this.port = uri.getPort();
        this.rawUserInfo = uri.getRawUserInfo();
        this.userInfo = uri.getUserInfo();
        this.rawPath = uri.getRawPath();
        this.path = uri.getPath();
        this.rawQuery = uri.getRawQuery();
        // Parsing the existing query lets addParameter append to its pairs rather than replace
        // them.
        this.queryParams = parseQuery(uri.getRawQuery(), Charsets.UTF_8);
        this.rawFragment = uri.getRawFragment();
        this.fragment = uri.getFragment();
    }

    /**
     * Sets path.
     */
    public URIBuilder setPath(String path) {
        this.path = path;
        // Clearing these makes buildString use and encode the new path; the query keeps its
        // current form.
        this.schemeSpecificPart = null;
        this.rawPath = null;
        return this;
    }

    public URIBuilder addParameter(final String param, final String value) {
        if (this.queryParams == null) {
            this.queryParams = new ArrayList<NameValuePair>();
        }
        // Duplicates are kept: adding the same name twice gives two pairs.
        this.queryParams.add(new BasicNameValuePair(param, value));
        this.rawQuery = null;
        this.schemeSpecificPart = null;
        return this;
    }

    @Override
    public String toString() {
        // Gives the same text as build without constructing a URI, so no URISyntaxException is
        // thrown.
        return buildString();
    }

    private static String normalizePath(String path) {
        if (path == null) {
            return null;
        }
        // Counts leading slashes and keeps only the last; e.g. "///a" gives n = 3 and returns
        // "/a", while "/a", "a" and "" come back unchanged. A path starting with "//" would
        // otherwise be read as an authority when none precedes it.
        int n = 0;
        for (; n < path.length(); n++) {
            if (path.charAt(n) != '/') {
                break;
            }
        }
        if (n <= 1) {
            return path;
        } else {
            return path.substring(n - 1);
        }
    }

}
