/*
 * Local stand-in for the app's backends (not the real service): the sticker store, whose answers
 * are wrapped as {"status": "OK", "result": ...} or {"status": "ERROR", "error": ...}. It keeps
 * each account's purchases; a receipt adds one, nothing here takes payment.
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

final class StickerRoutes {

    /** Purchases per account id, in the order made. */
    static final Map<String, List<Map<String, Object>>> PURCHASES = new ConcurrentHashMap<>();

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
                for (JsonNode receipt : receipts) {
                    Map<String, Object> purchase = new LinkedHashMap<>();
                    purchase.put("id", UUID.randomUUID().toString());
                    purchase.put("packageOptionId", receipt.path("packageOptionId").asText());
                    purchase.put("receiptId", UUID.randomUUID().toString());
                    purchase.put("userId", accountId);
                    purchase.put("status", "ACTIVE");
                    made.add(purchase);
                }
                purchasesOf(accountId).addAll(made);
                return ok(made);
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
