/*
 * Local stand-in for the app's backends (not the real service): one HTTP server for every REST
 * base URL and one message/push channel server, both on 127.0.0.1, sharing ServerState.
 * Run: java -cp <test class path> kr.co.talvatix.stub.server.LocalServer [httpPort] [channelPort]
 */
package kr.co.talvatix.stub.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

public class LocalServer {

    /** A handler for one resource; returns the object sent back as JSON. */
    public interface Route {
        Object handle(Request request) throws Exception;
    }

    private static class Entry {
        final String method;
        final String[] segments;
        final Route route;

        Entry(String method, String pattern, Route route) {
            this.method = method;
            this.segments = split(pattern);
            this.route = route;
        }
    }

    public static final String HOST = "127.0.0.1";

    private final ObjectMapper mapper = new ObjectMapper();
    private final List<Entry> routes = new ArrayList<>();
    private final ServerState state = new ServerState();
    private final ChannelServer channelServer = new ChannelServer(state);
    private HttpServer httpServer;

    public LocalServer() {
        CheckRoutes.register(this);
        OAuthRoutes.register(this);
        MomentRoutes.register(this);
        CalendarRoutes.register(this);
        AnniversaryRoutes.register(this);
        LetterRoutes.register(this);
        CallRoomRoutes.register(this);
        ExternalCredentialRoutes.register(this);
        AuthenticationRoutes.register(this);
        InfoRoutes.register(this);
        SessionRoutes.register(this);
        AccountRoutes.register(this);
        RelationshipRoutes.register(this);
        OnboardingRoutes.register(this);
        UserRoutes.register(this);
        MessageRoutes.register(this);
        BankRoutes.register(this);
        HomeRoutes.register(this);
        StickerRoutes.register(this);
        NotificationRoutes.register(this);
        ProfileRoutes.register(this);
        CommunityRoutes.register(this);
        LogAggregatorRoutes.register(this);
    }

    /**
     * Routes match in the order added, so literal paths go before "/{id}" patterns. A route that
     * answers null leaves the request to the next route that matches.
     */
    public synchronized void route(String method, String pattern, Route route) {
        routes.add(new Entry(method, pattern, route));
    }

    public ServerState state() {
        return state;
    }

    public ChannelServer channelServer() {
        return channelServer;
    }

    /** Port 0 picks a free port. */
    public void start(int httpPort, int channelPort) throws IOException {
        channelServer.start(HOST, channelPort);
        httpServer = HttpServer.create(new InetSocketAddress(HOST, httpPort), 0);
        httpServer.createContext("/", this::serve);
        httpServer.start();
        state.baseUrl = baseUrl();
    }

    public void stop() {
        httpServer.stop(0);
        channelServer.stop();
    }

    /** The base URL that every REST adapter is pointed at, with a trailing slash. */
    public String baseUrl() {
        return "http://" + HOST + ":" + httpServer.getAddress().getPort() + "/";
    }

    /** The channel endpoint that /info/endpoints gives for both message and push. */
    public String channelEndpoint() {
        return "between://" + HOST + ":" + channelServer.port();
    }

    private void serve(HttpExchange exchange) throws IOException {
        Object answer;
        int status = 200;
        try {
            answer = dispatch(exchange);
        } catch (ApiError e) {
            status = e.status;
            answer = error(e.code, e.getMessage());
        } catch (Exception e) {
            status = 500;
            answer = error("INTERNAL", String.valueOf(e));
        }
        // A file's bytes go as they are, a page's text as HTML; every other answer as JSON.
        byte[] bytes = answer instanceof byte[] ? (byte[]) answer : answer instanceof String
                ? ((String) answer).getBytes(StandardCharsets.UTF_8) : mapper.writeValueAsBytes(answer);
        exchange.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "application/octet-stream"
                : answer instanceof String ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(HttpExchange exchange) throws Exception {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        InputStream in = exchange.getRequestBody();
        if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in); // the log aggregator's uploads
        }
        byte[] bodyBytes = in.readAllBytes();
        String body = new String(bodyBytes, StandardCharsets.UTF_8);
        Map<String, String> params = new HashMap<>();
        decodeForm(exchange.getRequestURI().getRawQuery(), params);
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (contentType.contains("json") && !body.isEmpty()) {
            JsonNode node = mapper.readTree(body);
            for (Iterator<Map.Entry<String, JsonNode>> it = node.fields(); it.hasNext(); ) {
                Map.Entry<String, JsonNode> field = it.next();
                params.put(field.getKey(), field.getValue().isValueNode() ? field.getValue().asText()
                        : field.getValue().toString());
            }
        } else if (!contentType.contains("multipart")) {
            decodeForm(body, params);
        }
        if (state.maintenance != null && !path.equals("/notice/status")) {
            throw new ApiError(503, ErrorCodes.MAINTENANCE, state.maintenance);
        }
        if (state.upgradeNeeded) {
            throw new ApiError(400, ErrorCodes.UPGRADE_RELOGIN_NEEDED, "update the app");
        }
        ServerState.Session session = state.sessionByToken(token(exchange));
        String[] segments = split(path);
        List<Entry> candidates;
        synchronized (this) {
            candidates = new ArrayList<>(routes);
        }
        for (Entry entry : candidates) {
            Map<String, String> pathParams = match(entry, method, segments);
            Object answer = pathParams == null ? null : entry.route.handle(new Request(method, path, pathParams, params, body, bodyBytes, exchange.getRequestHeaders(), session));
            if (answer != null) {
                return answer;
            }
        }
        throw new ApiError(404, "NOT_FOUND", method + " " + path);
    }

    /**
     * The token of "x-between-authorization: t", "Authorization: Between access_token=t" or the
     * sticker store's "Authorization: Between sticker_token="t"" (or the community's "x-community-authorization").
     */
    private static String token(HttpExchange exchange) {
        String token = exchange.getRequestHeaders().getFirst("x-between-authorization");
        token = token != null ? token : exchange.getRequestHeaders().getFirst("x-community-authorization");
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (token == null && authorization != null && authorization.contains("access_token=")) {
            token = authorization.substring(authorization.indexOf("access_token=") + "access_token=".length());
        } else if (token == null && authorization != null && authorization.contains("sticker_token=")) {
            token = authorization.substring(authorization.indexOf("sticker_token=") + "sticker_token=".length()).replace("\"", "");
        }
        return token == null ? "" : token.trim();
    }

    private static Map<String, String> match(Entry entry, String method, String[] segments) {
        if (!entry.method.equals(method) || entry.segments.length != segments.length) {
            return null;
        }
        Map<String, String> pathParams = new HashMap<>();
        for (int i = 0; i < segments.length; i++) {
            String pattern = entry.segments[i];
            if (pattern.startsWith("{") && pattern.endsWith("}")) {
                pathParams.put(pattern.substring(1, pattern.length() - 1), segments[i]);
            } else if (!pattern.equals(segments[i])) {
                return null;
            }
        }
        return pathParams;
    }

    private static String[] split(String path) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/+");
    }

    private static void decodeForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(name, value);
        }
    }

    static Map<String, Object> error(String code, String message) {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("code", code.matches("\\d+") ? (Object) Long.valueOf(code) : code);
        detail.put("message", message);
        return Collections.singletonMap("error", detail);
    }

    public static void main(String[] args) throws Exception {
        LocalServer server = new LocalServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("REST base URL: " + server.baseUrl());
        System.out.println("channel endpoint: " + server.channelEndpoint());
    }
}
