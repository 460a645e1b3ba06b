/*
 * Local stand-in for the app's backends (not the real service): one HTTP request as a route sees
 * it.
 */
package kr.co.talvatix.stub.server;

import com.sun.net.httpserver.Headers;

import java.nio.charset.StandardCharsets;
import java.util.Map;

public class Request {

    public final String method;
    public final String path;
    /** Values of the {name} segments of the route's pattern. */
    public final Map<String, String> pathParams;
    /** Query parameters, form fields and top-level fields of a JSON body, merged. */
    public final Map<String, String> params;
    public final String body;
    /** The body as it came, for a binary upload. */
    public final byte[] bodyBytes;
    public final Headers headers;
    private final ServerState.Session session;

    public Request(String method, String path, Map<String, String> pathParams, Map<String, String> params,
                   String body, Headers headers, ServerState.Session session) {
        this(method, path, pathParams, params, body, body.getBytes(StandardCharsets.UTF_8), headers, session);
    }

    public Request(String method, String path, Map<String, String> pathParams, Map<String, String> params,
                   String body, byte[] bodyBytes, Headers headers, ServerState.Session session) {
        this.bodyBytes = bodyBytes;
        this.method = method;
        this.path = path;
        this.pathParams = pathParams;
        this.params = params;
        this.body = body;
        this.headers = headers;
        this.session = session;
    }

    public String param(String name) {
        String value = params.get(name);
        if (value == null) {
            throw new ApiError(400, "MISSING_PARAM", name + " is required");
        }
        return value;
    }

    /** The session of the request's access token; 401 without one. */
    public ServerState.Session session() {
        if (session == null) {
            throw new ApiError(401, "UNAUTHORIZED", "access token required");
        }
        return session;
    }
}
