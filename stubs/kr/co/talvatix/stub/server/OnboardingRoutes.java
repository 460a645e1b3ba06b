/*
 * Local stand-in for the app's backends (not the real service): the connection code each user
 * shares with the partner, and pairing by that code, as the web onboarding asks for them.
 */
package kr.co.talvatix.stub.server;

import java.util.LinkedHashMap;
import java.util.Map;

final class OnboardingRoutes {

    private static final String INVALID_INVITE_CODE = String.valueOf(0x01000032);
    private static final String SELF_INVITE_CODE = String.valueOf(0x01000034);
    private static final String ALREADY_MATCHED = String.valueOf(0x01000037);

    private OnboardingRoutes() {
    }

    static void register(LocalServer server) {
        ServerState state = server.state();
        // user id -> code; each user keeps one code.
        Map<String, String> pins = new LinkedHashMap<>();
        server.route("GET", "/{id}/connectPin", request -> {
            String userId = RelationshipRoutes.ownUser(state, request);
            synchronized (state) {
                String pin = pins.computeIfAbsent(userId, id -> String.valueOf(10000000 + pins.size()));
                Map<String, Object> json = new LinkedHashMap<>();
                json.put("pin", pin);
                json.put("expiry", System.currentTimeMillis() + RelationshipRoutes.REQUEST_LIFETIME_MS);
                json.put("share_link", "http://link.couple.example/intent/connect/?pin=" + pin);
                json.put("share_message", "Connect with me: " + pin);
                json.put("share_button_title", "Share");
                return json;
            }
        });
        server.route("POST", "/{id}/createRelationshipByPin", request -> {
            String userId = RelationshipRoutes.ownUser(state, request);
            String pin = request.param("pin");
            synchronized (state) {
                String partnerId = null;
                for (Map.Entry<String, String> entry : pins.entrySet()) {
                    if (entry.getValue().equals(pin)) {
                        partnerId = entry.getKey();
                    }
                }
                if (partnerId == null) {
                    throw new ApiError(400, INVALID_INVITE_CODE, "no such code");
                }
                if (partnerId.equals(userId)) {
                    throw new ApiError(400, SELF_INVITE_CODE, "own code");
                }
                if (state.users.get(partnerId).relationshipId != null || state.users.get(userId).relationshipId != null) {
                    throw new ApiError(400, ALREADY_MATCHED, "already matched");
                }
                state.pendingRequests.remove(userId);
                state.pendingRequests.remove(partnerId);
                Map<String, Object> json = new LinkedHashMap<>();
                json.put("status", "R_CREATED");
                json.put("relationship", RelationshipRoutes.relationship(state.pair(userId, partnerId)));
                return json;
            }
        });
    }
}
