/*
 * Local stand-in for the app's backends (not the real service): the bank's account of coins and
 * hearts and its premium renews, under /bank/. Every account starts with none; nothing here sells
 * coins, and no renew is ever enrolled (the billing stand-in takes no payment).
 */
package kr.co.talvatix.stub.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class BankRoutes {

    /** The premium products the bank sells through the store: Play product id, duration unit, value. */
    static final Object[][] PREMIUM_PRODUCTS = {
            {"premium_1_month", "MONTH", 1}, {"premium_6_months", "MONTH", 6},
            {"premium_1_year", "YEAR", 1}, {"premium_3_years", "YEAR", 3}};

    /** The premium subscriptions the bank sells through the store: Play product id, duration unit, value. */
    static final Object[][] PREMIUM_SUBSCRIPTIONS = {{"premium_monthly", "MONTH", 1}};

    /** Coins held per account id. */
    static final Map<String, Long> COINS = new ConcurrentHashMap<>();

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
            Map<String, Object> renews = new LinkedHashMap<>();
            renews.put("user", Collections.emptyList());
            renews.put("partner", Collections.emptyList());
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
        });
    }
}
