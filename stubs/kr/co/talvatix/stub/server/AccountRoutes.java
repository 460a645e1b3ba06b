/*
 * Local stand-in for the app's backends (not the real service): accounts, users and relationships
 * read by their id, a user's partner and an account's password change.
 */
package kr.co.talvatix.stub.server;

import java.util.LinkedHashMap;
import java.util.Map;

final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(LocalServer server) {
        ServerState state = server.state();
        server.route("GET", "/{userId}/partner", request -> {
            request.session();
            String partnerId = state.partnerOf(request.pathParams.get("userId"));
            if (partnerId == null) {
                throw new ApiError(404, "NO_PARTNER", "user has no partner");
            }
            synchronized (state) {
                return user(state, state.users.get(partnerId));
            }
        });
        // The caller's own password, changed when the previous one matches.
        server.route("POST", "/{accountId}/changePassword", request -> {
            ServerState.Session session = request.session();
            synchronized (state) {
                ServerState.Account account = state.accounts.get(request.pathParams.get("accountId"));
                if (account == null || !account.id.equals(session.accountId)) {
                    throw new ApiError(403, "FORBIDDEN", "not your account");
                }
                if (!account.password.equals(request.params.get("prev_password"))) {
                    throw new ApiError(401, ErrorCodes.PASSWORD_NOT_MATCH, "wrong password");
                }
                account.password = request.params.get("new_password");
            }
            return java.util.Collections.singletonMap("value", true);
        });
        server.route("GET", "/{objectId}", request -> {
            ServerState.Session session = request.session();
            String id = request.pathParams.get("objectId");
            synchronized (state) {
                if (state.accounts.containsKey(id) && id.equals(session.accountId)) {
                    return account(state, state.accounts.get(id));
                }
                if (state.users.containsKey(id)) {
                    return user(state, state.users.get(id));
                }
                if (state.relationships.containsKey(id)) {
                    ServerState.Relationship relationship = state.relationships.get(id);
                    Map<String, Object> json = new LinkedHashMap<>();
                    json.put("id", relationship.id);
                    json.put("user_ids", relationship.userIds);
                    json.put("created_time", relationship.createdTime);
                    json.put("profile_photo", relationship.profilePhoto);
                    return json;
                }
            }
            return null; // not an object id: a later route (GET /weather...) may take the path
        });
    }

    static Map<String, Object> account(ServerState state, ServerState.Account account) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", account.id);
        json.put("email", account.email);
        synchronized (state) { // the user is the account's active one once paired
            json.put("active_user_id", state.users.get(account.userId).relationshipId != null ? account.userId : null);
        }
        json.put("locale", account.locale);
        json.put("timezone", account.timezone);
        json.put("email_confirmed", account.emailConfirmed);
        RelationshipRoutes.addAccountState(state, json, account);
        return json;
    }

    static Map<String, Object> user(ServerState state, ServerState.User user) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", user.id);
        json.put("account_id", user.accountId);
        json.put("nickname", user.nickname);
        json.put("relationship_id", user.relationshipId);
        // the profile the sign-up flow sends (nickname and gender; the birthday goes as its anniversary)
        json.put("profile_required", user.nickname == null || !user.fields.containsKey("gender"));
        json.putAll(user.fields);
        json.put("profile_photo", UserRoutes.profilePhoto(state, user));
        return json;
    }
}
