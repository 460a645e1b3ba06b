/*
 * Local stand-in for the app's OAuth web pages (not the real service): the confirm page's "allow" and
 * the management page's "remove" for a signed-in user (the access token in x-between-authorization).
 * Each answers where the page then goes, the between://oauth/... address the app's web views catch.
 */
package kr.co.talvatix.stub.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OAuthRoutes {

    private OAuthRoutes() {
    }

    static void register(LocalServer server) {
        ServerState state = server.state();
        // The confirm page's "allow": the user authorizes the client app; the page goes on
        // to the authorization code.
        server.route("POST", "/oauth/oauth/authorize", request -> {
            ServerState.Session session = request.session();
            Map<String, Object> client = new LinkedHashMap<>();
            client.put("id", request.param("client_id"));
            client.put("name", request.param("client_id"));
            Map<String, Object> authorization = new LinkedHashMap<>();
            authorization.put("client", client);
            authorization.put("issued", System.currentTimeMillis());
            String code = state.newId("code");
            synchronized (state) {
                String userId = state.accounts.get(session.accountId).userId;
                List<Map<String, Object>> apps = new ArrayList<>(state.authorizations.getOrDefault(userId, Collections.emptyList()));
                apps.add(authorization);
                state.authorizations.put(userId, apps);
            }
            return Collections.singletonMap("redirect", "between://oauth/authorize?code=" + code);
        });
        // The management page's "remove": the user's authorization of the client is revoked.
        server.route("POST", "/oauth/{id}/authorizations/{clientId}", request -> {
            String userId = RelationshipRoutes.ownUser(state, request);
            String clientId = request.pathParams.get("clientId");
            synchronized (state) {
                List<Map<String, Object>> apps = new ArrayList<>(state.authorizations.getOrDefault(userId, Collections.emptyList()));
                apps.removeIf(app -> clientId.equals(((Map<?, ?>) app.get("client")).get("id")));
                state.authorizations.put(userId, apps);
            }
            return Collections.singletonMap("redirect", "between://oauth/finish?removed=true");
        });
    }
}
