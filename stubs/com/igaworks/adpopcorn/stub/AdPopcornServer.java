// Stand-in for the AdPopcorn API server, on 127.0.0.1 (the SDK's hosts are pointed at it with the system property
// "adpopcorn.server.url"). It keeps the customer support campaigns it lists and the inquiries sent, the popup ad
// campaigns it lists (joining one answers with the campaign's landing page and puts it in the reward history),
// answers the offerwall reward summary from its own figures, and answers every other /ap/v1/sdk call as a plain success.
package com.igaworks.adpopcorn.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdPopcornServer {
    private final HttpServer server;
    /** "path body" of every call received, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    /** The customer support campaigns listed: Auth, CSSource, Title, CSTypeCode. */
    public final JSONArray csCampaigns = new JSONArray();
    /** The inquiries sent (addcs bodies). */
    public final List<JSONObject> inquiries = Collections.synchronizedList(new ArrayList<JSONObject>());
    /** The popup ad campaigns listed: Key, Auth, PopupTitle, Reward. */
    public final JSONArray popupCampaigns = new JSONArray();
    /** The landing page of each campaign, by its Auth. */
    private final Map<String, String> landingPages = Collections.synchronizedMap(new HashMap<String, String>());
    /** The campaigns joined, as the reward history lists them: Title, Date (yy-MM-dd HH시mm분), Reward. */
    public final JSONArray joinedCampaigns = new JSONArray();
    public int totalCount;
    public String totalReward = "0";

    public AdPopcornServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/ap/v1/sdk/", this::handle);
        server.start();
    }

    /** scheme://host:port to set as "adpopcorn.server.url". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void addCsCampaign(String auth, String title, int csTypeCode) throws JSONException {
        csCampaigns.put(new JSONObject().put("Auth", auth).put("CSSource", "").put("Title", title)
                .put("CSTypeCode", csTypeCode));
    }

    public void addPopupCampaign(String key, String auth, String title, String reward, String landingPage)
            throws JSONException {
        popupCampaigns.put(new JSONObject().put("Key", key).put("Auth", auth).put("PopupTitle", title)
                .put("Reward", reward));
        landingPages.put(auth, landingPage);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = read(exchange.getRequestBody());
        requests.add(path + " " + body);
        JSONObject answer;
        try {
            if (path.endsWith("/media/cscampaign")) {
                answer = new JSONObject().put("Result", true).put("CSCampaigns", csCampaigns);
            } else if (path.endsWith("/media/addcs")) {
                inquiries.add(new JSONObject(body));
                answer = new JSONObject().put("Result", true);
            } else if (path.endsWith("/media/popup")) {
                answer = new JSONObject().put("Result", true).put("Campaigns", popupCampaigns);
            } else if (path.endsWith("/media/joincampaign")) {
                joined(new JSONObject(body).optString("auth"));
                answer = new JSONObject().put("Result", true).put("ResultCode", 1).put("ResultMsg", "success")
                        .put("RedirectURL", landingPages.get(new JSONObject(body).optString("auth")));
            } else if (path.endsWith("/media/campaignhistory")) {
                answer = new JSONObject().put("Result", true).put("CompletedCampaigns", joinedCampaigns);
            } else if (path.endsWith("/media/offerwallsummary")) {
                answer = new JSONObject().put("Result", true).put("TotalCount", totalCount)
                        .put("TotalReward", totalReward);
            } else {
                answer = new JSONObject().put("Result", true).put("ResultCode", 1).put("ResultMsg", "success");
            }
        } catch (JSONException e) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Puts the listed popup campaign of this auth in the history, dated now. */
    private void joined(String auth) throws JSONException {
        for (int i = 0; i < popupCampaigns.length(); i++) {
            JSONObject campaign = popupCampaigns.getJSONObject(i);
            if (auth.equals(campaign.getString("Auth"))) {
                joinedCampaigns.put(new JSONObject().put("Title", campaign.getString("PopupTitle"))
                        .put("Date", new SimpleDateFormat("yy-MM-dd HH시mm분", Locale.US).format(new Date()))
                        .put("Reward", campaign.getString("Reward")));
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString("UTF-8");
    }
}
