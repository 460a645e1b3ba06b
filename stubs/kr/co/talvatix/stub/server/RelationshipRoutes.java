/*
 * Local stand-in for the app's backends (not the real service): pairing two users by their phone
 * numbers, the pending request, disconnecting and recovering or resetting a relationship (the
 * broken one's accounts in the account's recovery view).
 */
package kr.co.talvatix.stub.server;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RelationshipRoutes {

    /** How long a pairing request waits for the partner. */
    static final long REQUEST_LIFETIME_MS = 7L * 24 * 60 * 60 * 1000;

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private RelationshipRoutes() {
    }

    static void register(LocalServer server) {
        ServerState state = server.state();
        // Pairs with the user whose pending request names the same two numbers the other way round;
        // otherwise this user's request waits.
        server.route("POST", "/{id}/createRelationship", request -> {
            String userId = ownUser(state, request);
            Object from = phone(request.param("from"));
            Object to = phone(request.param("to"));
            Map<String, Object> json = new LinkedHashMap<>();
            synchronized (state) {
                if (state.users.get(userId).relationshipId != null) {
                    throw new ApiError(400, ErrorCodes.RELATIONSHIP_EXISTS, "user already has a relationship");
                }
                for (Map.Entry<String, Map<String, Object>> other : state.pendingRequests.entrySet()) {
                    if (!other.getKey().equals(userId) && from.equals(other.getValue().get("to"))
                            && to.equals(other.getValue().get("from"))) {
                        String partnerId = other.getKey();
                        state.pendingRequests.remove(partnerId);
                        state.pendingRequests.remove(userId);
                        json.put("status", "R_CREATED");
                        json.put("relationship", relationship(state.pair(userId, partnerId)));
                        return json;
                    }
                }
                Map<String, Object> pending = new LinkedHashMap<>();
                long now = System.currentTimeMillis();
                pending.put("from", from);
                pending.put("to", to);
                pending.put("created_time", now);
                pending.put("expiry", now + REQUEST_LIFETIME_MS);
                state.pendingRequests.put(userId, pending);
                json.put("status", "R_PENDING");
                json.put("request", pending);
                return json;
            }
        });
        server.route("POST", "/{id}/cancelPendingRequest", request -> {
            String userId = ownUser(state, request);
            synchronized (state) {
                return value(state.pendingRequests.remove(userId) != null);
            }
        });
        // Both members become single; each can recover the relationship until one of them resets it.
        server.route("POST", "/{id}/breakRelationship", request -> {
            String userId = ownUser(state, request);
            synchronized (state) {
                ServerState.Account account = state.accounts.get(state.users.get(userId).accountId);
                if (!account.email.equalsIgnoreCase(request.param("email"))
                        || !account.password.equals(request.param("password"))) {
                    throw new ApiError(401, ErrorCodes.PASSWORD_NOT_MATCH, "wrong email or password");
                }
                String relationshipId = state.users.get(userId).relationshipId;
                if (relationshipId == null) {
                    throw new ApiError(404, ErrorCodes.ELEMENT_NOT_FOUND, "no relationship");
                }
                for (String memberId : state.relationships.get(relationshipId).userIds) {
                    state.users.get(memberId).relationshipId = null;
                    state.brokenRelationships.put(memberId, relationshipId);
                }
                return value(true);
            }
        });
        server.route("POST", "/{id}/recoverRelationship", request -> {
            String userId = ownUser(state, request);
            String type = request.param("type");
            Map<String, Object> json = new LinkedHashMap<>();
            synchronized (state) {
                String relationshipId = state.brokenRelationships.get(userId);
                if (state.users.get(userId).relationshipId != null) {
                    json.put("status", "RELATIONSHIP_EXIST");
                } else if (relationshipId == null) {
                    json.put("status", "RELATIONSHIP_EXPIRED");
                } else if ("RESET".equals(type)) {
                    for (String memberId : state.relationships.get(relationshipId).userIds) {
                        state.brokenRelationships.remove(memberId);
                    }
                    json.put("status", "RESET");
                } else {
                    ServerState.Relationship relationship = state.relationships.get(relationshipId);
                    for (String memberId : relationship.userIds) {
                        if (state.users.get(memberId).relationshipId != null) {
                            json.put("status", "RELATIONSHIP_EXPIRED");
                            return json;
                        }
                    }
                    for (String memberId : relationship.userIds) {
                        state.users.get(memberId).relationshipId = relationshipId;
                        state.brokenRelationships.remove(memberId);
                    }
                    json.put("status", "RECOVERED");
                    json.put("relationship", relationship(relationship));
                }
                return json;
            }
        });
        server.route("POST", "/{id}/cancelRecoverRequest", request -> {
            String userId = ownUser(state, request);
            synchronized (state) {
                return value(state.brokenRelationships.remove(userId) != null);
            }
        });
    }

    /** The account state the app routes by, and the user's pending request if any. */
    static void addAccountState(ServerState state, Map<String, Object> json, ServerState.Account account) {
        synchronized (state) {
            ServerState.User user = state.users.get(account.userId);
            String accountState = user.relationshipId != null ? "ACTIVE_RELATIONSHIP"
                    : state.brokenRelationships.containsKey(user.id) ? "PENDING_RECOVER_RELATIONSHIP" : "NO_RELATIONSHIP";
            json.put("active_relationship_id", user.relationshipId);
            json.put("account_state", accountState);
            json.put("pending_request", state.pendingRequests.get(user.id));
            if ("PENDING_RECOVER_RELATIONSHIP".equals(accountState)) {
                json.put("recovery_view", recoveryView(state, state.relationships.get(state.brokenRelationships.get(user.id))));
            }
        }
    }

    /** The broken relationship's accounts, as the reconnect screen shows them. */
    private static Map<String, Object> recoveryView(ServerState state, ServerState.Relationship relationship) {
        List<Object> accounts = new ArrayList<>();
        for (String memberId : relationship.userIds) {
            ServerState.User member = state.users.get(memberId);
            Map<String, Object> account = new LinkedHashMap<>();
            account.put("account_id", member.accountId);
            account.put("nickname", member.nickname);
            account.put("profile_photo", UserRoutes.profilePhoto(state, member));
            accounts.add(account);
        }
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("accounts", accounts);
        view.put("created_time", relationship.createdTime);
        return view;
    }

    /** The user of the path's account or user id, which must be the caller's own; 403 otherwise. */
    static String ownUser(ServerState state, Request request) {
        ServerState.Session session = request.session();
        String id = request.pathParams.get("id");
        synchronized (state) {
            String userId = state.accounts.containsKey(id) ? state.accounts.get(id).userId : id;
            ServerState.User user = state.users.get(userId);
            if (user == null || !user.accountId.equals(session.accountId)) {
                throw new ApiError(403, "FORBIDDEN", "not your account");
            }
            return userId;
        }
    }

    static Map<String, Object> relationship(ServerState.Relationship relationship) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", relationship.id);
        json.put("relationship_state", "ACTIVE");
        json.put("user_ids", relationship.userIds);
        return json;
    }

    /** A phone number as the app sends it, a JSON object in a form field. */
    @SuppressWarnings("unchecked")
    private static Object phone(String json) throws Exception {
        Map<String, Object> phone = MAPPER.readValue(json, Map.class);
        if (phone.get("country_code") == null || phone.get("local_number") == null) {
            throw new ApiError(400, ErrorCodes.INVALID_ARGUMENT, "country_code and local_number are required");
        }
        return phone;
    }

    static Map<String, Object> value(Object value) {
        return Collections.singletonMap("value", value);
    }
}
