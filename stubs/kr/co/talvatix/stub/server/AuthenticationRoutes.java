/*
 * Local stand-in for the app's backends (not the real service): sign-up, sign-in with email and
 * password, and token reissue.
 */
package kr.co.talvatix.stub.server;

import java.util.LinkedHashMap;
import java.util.Map;

final class AuthenticationRoutes {

    private AuthenticationRoutes() {
    }

    static void register(LocalServer server) {
        ServerState state = server.state();
        server.route("POST", "/registration/signUpV2", request -> {
            ServerState.Account account = state.signUp(request.param("email"), request.param("password"),
                    request.params.get("locale"),
                    request.params.containsKey("timezone") ? Integer.valueOf(request.params.get("timezone")) : null);
            Map<String, Object> json = token(state, state.signIn(account.email, account.password));
            json.put("account", AccountRoutes.account(state, account));
            return json;
        });
        server.route("POST", "/authentication/getAccessTokenV2", request ->
                token(state, state.signIn(request.param("email"), request.param("password"))));
        server.route("POST", "/authentication/reissueAccessToken", request ->
                token(state, state.reissue(request.param("access_token"))));
    }

    static Map<String, Object> token(ServerState state, ServerState.Session session) {
        synchronized (state) {
            ServerState.Account account = state.accounts.get(session.accountId);
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("access_token", session.accessToken);
            json.put("refresh_token", session.refreshToken);
            json.put("session_id", session.id);
            json.put("account_id", account.id);
            json.put("user_id", account.userId);
            json.put("relationship_id", state.users.get(account.userId).relationshipId);
            return json;
        }
    }
}
