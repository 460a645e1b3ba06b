// Stand-in for the Daro ad SDK's own servers (the RTB ad server, the mediation config server and the analytics
// server), on 127.0.0.1. The RTB endpoint answers an OpenRTB request with one bid built from the request's own
// impression (HTML for a banner, VAST for video, native assets for native), or no-fill (204) for ad units marked so.
package droom.daro.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import org.json.JSONException;
import org.json.JSONObject;

public final class DaroStubServer {
    private final HttpServer server;
    private final Set<String> noFillAdUnits = Collections.synchronizedSet(new HashSet<String>());
    /** Bodies of the ad requests received, in order. */
    public final List<String> adRequests = Collections.synchronizedList(new ArrayList<String>());
    /** Paths with query of every tracking and report call received (impression, click, event, billing). */
    public final List<String> trackingCalls = Collections.synchronizedList(new ArrayList<String>());
    /** Query strings of the mediation config (SDK init) requests received. */
    public final List<String> initRequests = Collections.synchronizedList(new ArrayList<String>());
    /** The ad units the mediation config answers with, each mapped to its mediation's own unit id. */
    private final org.json.JSONArray adUnits = new org.json.JSONArray();
    /** Bodies posted to the analytics endpoint. */
    public final List<String> analyticsEvents = Collections.synchronizedList(new ArrayList<String>());

    private DaroStubServer(HttpServer server) {
        this.server = server;
    }

    public static DaroStubServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        final DaroStubServer stub = new DaroStubServer(http);
        http.createContext("/", exchange -> {
            try {
                stub.handle(exchange);
            } catch (RuntimeException | JSONException e) {
                stub.send(exchange, 400, e.toString());
            } finally {
                exchange.close();
            }
        });
        http.start();
        return stub;
    }

    /** The base URL the SDK is pointed at, ending in a slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Adds an ad unit to the mediation config: its DARO id, its mediation's unit id and its format. */
    public synchronized void addAdUnit(String daroAdUnitId, String mediationAdUnitId, String type) throws JSONException {
        adUnits.put(new JSONObject().put("daroAdUnitId", daroAdUnitId).put("mediationAdUnitId", mediationAdUnitId)
            .put("refreshInterval", 30).put("type", type));
    }

    public void markNoFill(String adUnitId) {
        noFillAdUnits.add(adUnitId);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException, JSONException {
        String path = exchange.getRequestURI().getPath();
        String body = read(exchange.getRequestBody());
        if (path.equals("/api/v2/advertisements/request")) {
            adRequests.add(body);
            JSONObject request = new JSONObject(body);
            JSONObject imp = request.getJSONArray("imp").getJSONObject(0);
            if (noFillAdUnits.contains(imp.optString("adUnitId"))) {
                send(exchange, 204, null);
            } else {
                send(exchange, 200, bidFor(request, imp).toString());
            }
        } else if (path.startsWith("/api/v1/advertisements/") || path.startsWith("/billing")) {
            trackingCalls.add(exchange.getRequestURI().toString());
            send(exchange, 200, "");
        } else if (path.equals("/api/v2/analytics/events")) {
            analyticsEvents.add(body);
            send(exchange, 200, "{}");
        } else if (path.equals("/api/v2/sdk/init")) {
            initRequests.add(exchange.getRequestURI().getRawQuery());
            String config;
            synchronized (this) {
                config = new JSONObject().put("adUnits", adUnits).put("mediationPlatform", "").put("feeRate", 0.2).toString();
            }
            send(exchange, 200, config);
        } else {
            send(exchange, 404, "");
        }
    }

    /** One bid for the request's first impression, sized like it and marked up for its format. */
    private JSONObject bidFor(JSONObject request, JSONObject imp) throws JSONException {
        JSONObject video = imp.optJSONObject("video");
        JSONObject banner = imp.optJSONObject("banner");
        JSONObject size = video != null ? video : banner;
        int w = size == null ? 0 : size.optInt("w");
        int h = size == null ? 0 : size.optInt("h");
        String impId = imp.getString("id");
        String bidId = UUID.randomUUID().toString();
        String click = baseUrl() + "api/v1/advertisements/click-through?bid=" + bidId;
        String markup = imp.has("native")
            ? new JSONObject().put("native", new JSONObject().put("ver", "1.2")
                .put("assets", new org.json.JSONArray()
                    .put(new JSONObject().put("id", 1).put("title", new JSONObject().put("text", "Daro")))
                    .put(new JSONObject().put("id", 2).put("img", new JSONObject().put("type", 3)
                        .put("url", baseUrl() + "media/" + bidId + ".png").put("w", 1200).put("h", 627)))
                    .put(new JSONObject().put("id", 4).put("data", new JSONObject().put("type", 2).put("value", "An ad from the stand-in")))
                    .put(new JSONObject().put("id", 12).put("data", new JSONObject().put("type", 12).put("value", "Open"))))
                .put("link", new JSONObject().put("url", click))).toString()
            : video != null
            ? "<VAST version=\"4.0\"><Ad id=\"" + bidId + "\"><InLine><AdSystem>stub</AdSystem><AdTitle>Daro</AdTitle>"
                + "<Creatives><Creative><Linear><Duration>00:00:05</Duration><VideoClicks><ClickThrough>" + click
                + "</ClickThrough></VideoClicks><MediaFiles><MediaFile delivery=\"progressive\" type=\"video/mp4\" width=\""
                + w + "\" height=\"" + h + "\">" + baseUrl() + "media/" + bidId + ".mp4</MediaFile></MediaFiles>"
                + "</Linear></Creative></Creatives></InLine></Ad></VAST>"
            : "<html><body style=\"margin:0\"><a href=\"" + click + "\"><div style=\"width:" + w + "px;height:" + h
                + "px\">Daro</div></a></body></html>";
        JSONObject bid = new JSONObject()
            .put("id", bidId)
            .put("impressionId", impId)
            .put("adMarkup", markup)
            .put("bidAdId", "creative-" + impId)
            .put("bidCurrency", "USD")
            .put("bidPrice", 1.5)
            .put("bidderName", "stub")
            .put("burl", baseUrl() + "billing?bid=" + bidId)
            .put("clickTrackingUrl", baseUrl() + "api/v1/advertisements/click-track?bid=" + bidId)
            .put("width", w)
            .put("height", h);
        return new JSONObject().put("id", request.getString("id")).put("bids", new org.json.JSONArray().put(bid));
    }

    private void send(HttpExchange exchange, int status, String body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toString("UTF-8");
    }
}
