/*
 * Local stand-in for the app's backends (not the real service): the outside sign-in credentials
 * (Facebook) linked to a user, as the social network settings list, link and unlink them.
 */
package kr.co.talvatix.stub.server;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

final class ExternalCredentialRoutes {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private ExternalCredentialRoutes() {
    }

    static void register(LocalServer server) {
        ServerState state = server.state();
        server.route("GET", "/{id}/externalCredentials", request -> {
            String userId = RelationshipRoutes.ownUser(state, request);
            synchronized (state) {
                Map<String, Object> collection = new LinkedHashMap<>();
                collection.put("data", new ArrayList<>(state.users.get(userId).externalCredentials.values()));
                collection.put("count", state.users.get(userId).externalCredentials.size());
                return collection;
            }
        });
        // One credential of a type per user: a new one takes the place of the old.
        server.route("POST", "/{id}/externalCredentials", request -> {
            String userId = RelationshipRoutes.ownUser(state, request);
            Map<String, Object> credential = new LinkedHashMap<>(
                    MAPPER.readValue(request.params.get("externalCredential"), Map.class));
            credential.put("id", "credential-" + userId + "-" + credential.get("type"));
            synchronized (state) {
                state.users.get(userId).externalCredentials.put((String) credential.get("id"), credential);
            }
            return credential;
        });
        // Not a credential's id: left to the other objects' routes.
        server.route("DELETE", "/{credentialId}", request -> {
            String credentialId = request.pathParams.get("credentialId");
            synchronized (state) {
                for (ServerState.User user : state.users.values()) {
                    if (user.externalCredentials.containsKey(credentialId)) {
                        if (!user.accountId.equals(request.session().accountId)) {
                            throw new ApiError(403, "FORBIDDEN", "not your credential");
                        }
                        user.externalCredentials.remove(credentialId);
                        return Collections.singletonMap("value", true);
                    }
                }
            }
            return null;
        });
    }
}
