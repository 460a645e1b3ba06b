// Stand-in for the coupon SDK's offer server (the Solomo API: offers, rewards, wallet, brands, SDK version),
// a small HTTP server on 127.0.0.1 that keeps a real wallet: offers added to it can be listed and removed.
package com.teltatro.qbonsdk.stub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OfferServer {
    private final HttpServer server;
    private final List<Map<String, Object>> offers = new ArrayList<>();
    private final List<Map<String, Object>> wallet = new ArrayList<>();
    private long nextWalletId = 1;

    public OfferServer() throws IOException {
        offers.add(offer(101L, "Coffee 1+1", "coupon"));
        offers.add(offer(102L, "Cake voucher", "voucher"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public synchronized List<Map<String, Object>> getWallet() {
        return new ArrayList<>(wallet);
    }

    public void stop() {
        server.stop(0);
    }

    private static Map<String, Object> offer(long id, String title, String type) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("offerId", id);
        o.put("title", title);
        o.put("type", type);
        o.put("action", title + " for you");
        o.put("subtitle", "Cafe");
        o.put("points", 10L);
        o.put("deepLink", "http://b.solomo.example/deeplink/offer/" + id);
        return o;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", "ok");
        body.put("code", "200");
        body.put("message", "");
        if (path.endsWith("/version/sdk")) {
            body.put("items", Map.of("is_disable", "false"));
        } else if (path.endsWith("/offers") && !path.endsWith("/wallet/offers") || path.endsWith("/offers/search")) {
            body.put("offers", offers);
        } else if (path.endsWith("/reward/get")) {
            int level = Integer.parseInt(params.getOrDefault("level", "1"));
            body.putAll(offers.get(Math.max(0, Math.min(level, offers.size()) - 1)));
        } else if (path.endsWith("/wallet/offers")) {
            Map<String, Object> o = find(Long.parseLong(params.getOrDefault("offerId", "0")));
            if (o == null) {
                body.put("status", "fail");
                body.put("code", "404");
                body.put("message", "No such offer");
            } else {
                Map<String, Object> w = new LinkedHashMap<>();
                w.put("walletId", nextWalletId++);
                w.put("email", o.get("title"));
                w.put("phone", o.get("subtitle"));
                w.put("creditLimit", 1L);
                w.put("updatedAt", System.currentTimeMillis() + 86400000L);
                w.put("locale", "true");
                w.put("offerId", o.get("offerId"));
                wallet.add(w);
            }
        } else if (path.endsWith("/consumer/wallet/get")) {
            body.put("wallets", "1".equals(params.get("redeemed")) ? new ArrayList<>() : wallet);
        } else if (path.endsWith("/consumer/wallet/remove")) {
            long id = Long.parseLong(params.getOrDefault("transactionId", "0"));
            wallet.removeIf(w -> ((Long) w.get("walletId")) == id);
        } else if (path.endsWith("/categories")) {
            body.put("categories", new ArrayList<>());
        } else if (path.endsWith("/banner/lists")) {
            body.put("banners", new ArrayList<>());
        } else if (path.endsWith("/brands")) {
            body.put("tradeMarks", List.of(Map.of("id", "362", "name", "Cafe")));
        }
        byte[] out = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Map<String, Object> find(long offerId) {
        for (Map<String, Object> o : offers) {
            if (((Long) o.get("offerId")) == offerId) return o;
        }
        return null;
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> map = new HashMap<>();
        if (query == null || query.isEmpty()) return map;
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) map.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return map;
    }
}
