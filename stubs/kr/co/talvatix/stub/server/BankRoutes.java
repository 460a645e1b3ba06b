/*
 * Local stand-in for the app's backends (not the real service): the bank's account of coins and
 * hearts, under /bank/. Every account starts with none; nothing here sells coins.
 */
package kr.co.talvatix.stub.server;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class BankRoutes {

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
    }
}
