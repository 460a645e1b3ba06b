/*
 * Local stand-in for the app's backends (not the real service): the sticker store, whose answers
 * are wrapped as {"status": "OK", "result": ...} or {"status": "ERROR", "error": ...}. It keeps
 * each account's purchases; a receipt adds one, nothing here takes payment (a Google Play receipt
 * must carry a purchase that the billing stand-in made and signed). The store's packages,
 * layouts, the sticker sets an option gives and the sticker files are what a test puts in
 * PACKAGES, LAYOUTS, STICKER_SETS and FILES.
 */
package kr.co.talvatix.stub.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class StickerRoutes {

    /** Purchases per account id, in the order made. */
    public static final Map<String, List<Map<String, Object>>> PURCHASES = new ConcurrentHashMap<>();

    /** The store's packages by id: id, name, options [{id, ...}], as the package screen reads them. */
    public static final Map<String, Map<String, Object>> PACKAGES = new ConcurrentHashMap<>();

    /** The store's layout by country; the one under "" is for every other country. */
    public static final Map<String, Map<String, Object>> LAYOUTS = new ConcurrentHashMap<>();

    /** The sticker sets (id, stickers [{id, ...}], ...) a package option gives, by option id. */
    public static final Map<String, List<Map<String, Object>>> STICKER_SETS = new ConcurrentHashMap<>();

    /** The sticker files by name, served at /sticker-files/{name}. */
    public static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private StickerRoutes() {
    }

    static void register(LocalServer server) {
        // The older client sets these paths at the root; the Retrofit one goes under /sticker-store/.
        for (String prefix : new String[] {"", "/sticker-store"}) {
            server.route("GET", prefix + "/v2/purchases", request -> ok(purchasesOf(account(server, request))));
            server.route("POST", prefix + "/v2/receipts", request -> {
                String accountId = account(server, request);
                JsonNode receipts = MAPPER.readTree(request.param("data"));
                List<Map<String, Object>> made = new ArrayList<>();
                List<Map<String, Object>> answered = new ArrayList<>();
                for (JsonNode receipt : receipts) {
                    if ("GOOGLE_IN_APP_BILLING".equals(receipt.path("payment").asText()) && !paid(receipt.path("googleInAppBilling"))) {
                        return error("VERIFY_RECEIPT_FAIL", 400);
                    }
                    Map<String, Object> purchase = new LinkedHashMap<>();
                    String receiptId = UUID.randomUUID().toString();
                    purchase.put("id", UUID.randomUUID().toString());
                    purchase.put("packageOptionId", receipt.path("packageOptionId").asText());
                    purchase.put("receiptId", receiptId);
                    purchase.put("userId", accountId);
                    purchase.put("status", "ACTIVE");
                    List<Map<String, Object>> sets = STICKER_SETS.getOrDefault(purchase.get("packageOptionId"), Collections.emptyList());
                    purchase.put("stickerSets", sets);
                    List<Map<String, Object>> tokens = new ArrayList<>();
                    for (Map<String, Object> set : sets) {
                        for (Object sticker : (List<?>) set.getOrDefault("stickers", Collections.emptyList())) {
                            Map<String, Object> token = new LinkedHashMap<>();
                            token.put("stickerId", ((Map<?, ?>) sticker).get("id"));
                            token.put("token", UUID.randomUUID().toString());
                            tokens.add(token);
                        }
                    }
                    purchase.put("tokens", tokens);
                    made.add(purchase);
                    // The receipt as posted, now with its id and the purchase it made.
                    @SuppressWarnings("unchecked")
                    Map<String, Object> answer = MAPPER.convertValue(receipt, LinkedHashMap.class);
                    answer.put("id", receiptId);
                    answer.put("userId", accountId);
                    answer.put("purchases", Collections.singletonList(purchase));
                    answered.add(answer);
                }
                purchasesOf(accountId).addAll(made);
                return ok(Collections.singletonMap("data", answered));
            });
            server.route("DELETE", prefix + "/v2/purchases/{purchaseId}", request -> {
                String purchaseId = request.pathParams.get("purchaseId");
                boolean removed = purchasesOf(account(server, request)).removeIf(p -> purchaseId.equals(p.get("id")));
                if (!removed) {
                    return error("PURCHASE_NOT_FOUND", 404);
                }
                return ok(Collections.singletonMap("id", purchaseId));
            });
            server.route("GET", prefix + "/badges/version", request -> ok(Collections.singletonMap("version", 0)));
        }
        server.route("POST", "/sticker-store/v2/tokens", request -> {
            ServerState.Session session = server.state().sessionByToken(request.param("accessToken"));
            if (session == null) {
                return error("INVALID_ACCESS_TOKEN", 401);
            }
            return ok(Collections.singletonMap("stickerToken", server.state().issueStickerToken(session)));
        });
        server.route("GET", "/sticker-files/{name}", request -> {
            byte[] file = FILES.get(request.pathParams.get("name"));
            if (file == null) {
                throw new ApiError(404, "NOT_FOUND", request.pathParams.get("name"));
            }
            return file;
        });
        server.route("GET", "/sticker-store/v2/layouts/store", request -> {
            Map<String, Object> layout = LAYOUTS.getOrDefault(request.params.getOrDefault("country", ""), LAYOUTS.get(""));
            return layout == null ? error("LAYOUT_NOT_FOUND", 404) : ok(layout);
        });
        server.route("GET", "/sticker-store/v2/packages/{packageId}", request -> {
            Map<String, Object> pack = PACKAGES.get(request.pathParams.get("packageId"));
            if (pack == null) {
                return error("PACKAGE_NOT_FOUND", 404);
            }
            List<String> optionIds = new ArrayList<>();
            for (Object option : (List<?>) pack.getOrDefault("options", Collections.emptyList())) {
                optionIds.add(String.valueOf(((Map<?, ?>) option).get("id")));
            }
            List<Map<String, Object>> purchases = new ArrayList<>();
            List<Object> purchasedOptionIds = new ArrayList<>();
            for (Map<String, Object> purchase : purchasesOf(request.session().accountId)) {
                if (optionIds.contains(purchase.get("packageOptionId"))) {
                    purchases.add(purchase);
                    purchasedOptionIds.add(purchase.get("packageOptionId"));
                }
            }
            Map<String, Object> answer = new LinkedHashMap<>(pack);
            answer.put("purchases", purchases);
            // Available while one of its options is not bought yet.
            answer.put("hasAvailablePackage", !purchasedOptionIds.containsAll(optionIds));
            return ok(answer);
        });
    }

    /** Whether the Play receipt holds a purchase in the purchased state, signed as the billing stand-in signs it. */
    private static boolean paid(JsonNode googleInAppBilling) throws Exception {
        if (!googleInAppBilling.path("data").isTextual()) {
            return false;
        }
        JsonNode purchase = MAPPER.readTree(googleInAppBilling.path("data").asText());
        return purchase.path("purchaseState").asInt(-1) == 0
                && ("signed:" + purchase.path("orderId").asText()).equals(googleInAppBilling.path("signature").asText());
    }

    private static List<Map<String, Object>> purchasesOf(String accountId) {
        return PURCHASES.computeIfAbsent(accountId, id -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** The account of the header's token, or of the older client's accessToken parameter. */
    private static String account(LocalServer server, Request request) {
        String token = request.params.get("accessToken");
        ServerState.Session session = token == null ? null : server.state().sessionByToken(token);
        return (session != null ? session : request.session()).accountId;
    }

    private static Map<String, Object> ok(Object result) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", "OK");
        answer.put("result", result);
        return answer;
    }

    private static Map<String, Object> error(String errorId, int errorCode) {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("error_id", errorId);
        detail.put("error_code", errorCode);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", "ERROR");
        answer.put("error", detail);
        return answer;
    }
}
