/*
 * Local stand-in for the app's backends (not the real service): the bank's account of coins and
 * hearts and its premium renews, under /bank/. Every account starts with none; nothing here sells
 * coins; a renew is enrolled only from a store receipt of a premium product (the billing stand-in
 * issues one only when a test pays).
 */
package kr.co.talvatix.stub.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BankRoutes {

    /** The premium products the bank sells through the store: Play product id, duration unit, value. */
    static final Object[][] PREMIUM_PRODUCTS = {
            {"premium_1_month", "MONTH", 1}, {"premium_6_months", "MONTH", 6},
            {"premium_1_year", "YEAR", 1}, {"premium_3_years", "YEAR", 3}};

    /** The premium subscriptions the bank sells through the store: Play product id, duration unit, value. */
    static final Object[][] PREMIUM_SUBSCRIPTIONS = {{"premium_monthly", "MONTH", 1}};

    /** The premium renews enrolled per account id, as the bank describes them. */
    public static final Map<String, List<Map<String, Object>>> RENEWS = new ConcurrentHashMap<>();

    private static final ObjectMapper MAPPER = new ObjectMapper();

    /** Coins held per account id; a coin receipt at the sticker store takes from them. */
    public static final Map<String, Long> COINS = new ConcurrentHashMap<>();

    private BankRoutes() {
    }

    static void register(LocalServer server) {
        server.route("GET", "/bank/accounts/{buyerId}", request -> {
            String buyerId = request.pathParams.get("buyerId");
            if (!buyerId.equals(request.session().accountId)) {
                throw new ApiError(403, "FORBIDDEN", "not your account");
            }
            Map<String, Object> state = new LinkedHashMap<>();
            state.put("store", "GOOGLE_PLAY");
            state.put("amount", COINS.getOrDefault(buyerId, 0L));
            state.put("expiryCoinAmount", 0L);
            state.put("nextExpiryCoinAmount", 0L);
            return Collections.singletonMap("states", Collections.singletonList(state));
        });
        server.route("GET", "/bank/versions/2/accounts/{buyerId}/stores/{store}/renews", request -> {
            if (!request.pathParams.get("buyerId").equals(request.session().accountId)) {
                throw new ApiError(403, "FORBIDDEN", "not your account");
            }
            return renewResponse(server.state(), request.pathParams.get("buyerId"));
        });
        // The store's receipts of premium products: each one the store marks purchased, of a product
        // the bank sells and not enrolled before, becomes a renew of the buyer.
        server.route("POST", "/bank/versions/2/accounts/{buyerId}/stores/{store}/renews/autoRenew", request -> {
            String buyerId = request.pathParams.get("buyerId");
            if (!buyerId.equals(request.session().accountId)) {
                throw new ApiError(403, "FORBIDDEN", "not your account");
            }
            JsonNode receipts = MAPPER.readTree(request.body).path("googlePlayReceipts");
            List<Map<String, Object>> renews = RENEWS.computeIfAbsent(buyerId, id -> new ArrayList<>());
            synchronized (renews) {
                for (JsonNode receipt : receipts) {
                    JsonNode purchase = MAPPER.readTree(receipt.path("data").asText());
                    Object[] product = product(purchase.path("productId").asText());
                    if (product == null || purchase.path("purchaseState").asInt(-1) != 0) {
                        throw new ApiError(400, "VERIFY_RECEIPT_FAIL", "not a purchase of a premium product");
                    }
                    String orderId = purchase.path("orderId").asText();
                    boolean enrolled = false;
                    for (Map<String, Object> renew : renews) {
                        enrolled |= orderId.equals(renew.get("originalTransactionId"));
                    }
                    if (!enrolled) {
                        Map<String, Object> renew = new LinkedHashMap<>();
                        renew.put("type", product == PREMIUM_SUBSCRIPTIONS[0] ? "AUTO" : "NON_AUTO");
                        renew.put("store", "GOOGLE_PLAY");
                        renew.put("productId", product[0]);
                        renew.put("originalTransactionId", orderId);
                        renew.put("durationType", product[1]);
                        renew.put("durationValue", product[2]);
                        long days = ("YEAR".equals(product[1]) ? 365L : 30L) * (Integer) product[2];
                        renew.put("expireAt", purchase.path("purchaseTime").asLong() + days * 24 * 60 * 60 * 1000);
                        renews.add(renew);
                    }
                }
            }
            return renewResponse(server.state(), buyerId);
        });
        // Another account's renews move to the buyer when the request carries that account's own
        // access token as the source's credential.
        server.route("POST", "/bank/accounts/{buyerId}/purchase-transfer", request -> {
            String buyerId = request.pathParams.get("buyerId");
            if (!buyerId.equals(request.session().accountId)) {
                throw new ApiError(403, "FORBIDDEN", "not your account");
            }
            String sourceAuthorization = String.valueOf(request.headers.getFirst("X-Between-Source-Authorization"));
            ServerState.Session source = server.state().sessionByToken(
                    sourceAuthorization.substring(sourceAuthorization.indexOf("access_token=") + "access_token=".length()));
            String sourceAccountId = request.param("sourceAccountId");
            if (source == null || !source.accountId.equals(sourceAccountId) || sourceAccountId.equals(buyerId)) {
                throw new ApiError(403, "FORBIDDEN", "not the source account's credential");
            }
            List<Map<String, Object>> moved = RENEWS.remove(sourceAccountId);
            if (moved == null || moved.isEmpty()) {
                throw new ApiError(400, "NO_PURCHASE_TO_TRANSFER", "the source account has no renew");
            }
            List<Map<String, Object>> renews = RENEWS.computeIfAbsent(buyerId, id -> new ArrayList<>());
            synchronized (renews) {
                renews.addAll(moved);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("transferred", true);
            result.put("alreadyTransferred", false);
            return result;
        });
        // The couple's status view, which the home and the premium page (after the bank enrolls a
        // purchase) reload: the relationship, the users' weathers and their covers.
        server.route("GET", "/{relationshipId}/views/status", request -> {
            ServerState state = server.state();
            synchronized (state) {
                ServerState.Relationship relationship = state.relationships.get(request.pathParams.get("relationshipId"));
                if (relationship == null) {
                    throw new ApiError(404, ErrorCodes.ELEMENT_NOT_FOUND, "no such relationship");
                }
                Map<String, Object> statusView = new LinkedHashMap<>();
                statusView.put("relationship", RelationshipRoutes.relationship(relationship));
                statusView.put("weathers", HomeRoutes.weathers(state, relationship));
                statusView.put("covers", new LinkedHashMap<>());
                return statusView;
            }
        });
    }

    /** The premium product (or subscription) the bank sells under a Play product id, or null. */
    private static Object[] product(String productId) {
        for (Object[] product : PREMIUM_PRODUCTS) {
            if (product[0].equals(productId)) {
                return product;
            }
        }
        return PREMIUM_SUBSCRIPTIONS[0][0].equals(productId) ? PREMIUM_SUBSCRIPTIONS[0] : null;
    }

    /** The buyer's and the partner's renews, and the products on sale. */
    private static Map<String, Object> renewResponse(ServerState state, String buyerId) {
        String partnerAccountId = null;
        synchronized (state) {
            for (ServerState.User user : state.users.values()) {
                if (buyerId.equals(user.accountId) && state.relationships.containsKey(user.relationshipId)) {
                    for (String userId : state.relationships.get(user.relationshipId).userIds) {
                        if (!userId.equals(user.id)) {
                            partnerAccountId = state.users.get(userId).accountId;
                        }
                    }
                }
            }
        }
        Map<String, Object> renews = new LinkedHashMap<>();
        renews.put("user", new ArrayList<>(RENEWS.getOrDefault(buyerId, Collections.emptyList())));
        renews.put("partner", new ArrayList<>(partnerAccountId == null ? Collections.emptyList()
                : RENEWS.getOrDefault(partnerAccountId, Collections.emptyList())));
        List<Map<String, Object>> nonAutoRenewProducts = new ArrayList<>();
        for (int i = 0; i < PREMIUM_PRODUCTS.length; i++) {
            Map<String, Object> product = new LinkedHashMap<>();
            product.put("uniqueId", PREMIUM_PRODUCTS[i][0]);
            product.put("enabled", true);
            product.put("durationType", PREMIUM_PRODUCTS[i][1]);
            product.put("durationValue", PREMIUM_PRODUCTS[i][2]);
            nonAutoRenewProducts.add(product);
        }
        List<Map<String, Object>> autoRenewProducts = new ArrayList<>();
        for (Object[] subscription : PREMIUM_SUBSCRIPTIONS) {
            Map<String, Object> product = new LinkedHashMap<>();
            product.put("uniqueId", subscription[0]);
            product.put("enabled", true);
            product.put("durationType", subscription[1]);
            product.put("durationValue", subscription[2]);
            autoRenewProducts.add(product);
        }
        Map<String, Object> products = new LinkedHashMap<>();
        products.put("autoRenewProducts", autoRenewProducts);
        products.put("nonAutoRenewProducts", nonAutoRenewProducts);
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("renews", renews);
        response.put("products", products);
        return response;
    }
}
