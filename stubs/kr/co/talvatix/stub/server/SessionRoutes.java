/*
 * Local stand-in for the app's backends (not the real service): an account's sessions, the
 * current one, its device and sign-out by deleting it.
 */
package kr.co.talvatix.stub.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SessionRoutes {

    private SessionRoutes() {
    }

    static void register(LocalServer server) {
        ServerState state = server.state();
        server.route("GET", "/{accountId}/sessions/current", request -> session(own(request).session()));
        server.route("GET", "/{accountId}/sessions", request -> {
            ServerState.Session current = own(request).session();
            List<Object> data = new ArrayList<>();
            for (ServerState.Session s : state.sessionsOf(current.accountId)) {
                data.add(session(s));
            }
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("data", data);
            json.put("count", data.size());
            return json;
        });
        server.route("POST", "/{sessionId}/device", request -> {
            ServerState.Session s = sessionOfAccount(state, request);
            synchronized (state) {
                s.device.putAll(request.params);
            }
            return session(s);
        });
        server.route("GET", "/{sessionId}/device", request -> sessionOfAccount(state, request).device);
        server.route("DELETE", "/{sessionId}", request -> {
            ServerState.Session s = sessionOfAccount(state, request);
            synchronized (state) {
                state.sessions.remove(s.id);
            }
            return Collections.singletonMap("value", true);
        });
    }

    /** 403 unless the path's account is the caller's. */
    private static Request own(Request request) {
        if (!request.pathParams.get("accountId").equals(request.session().accountId)) {
            throw new ApiError(403, "FORBIDDEN", "not your account");
        }
        return request;
    }

    private static ServerState.Session sessionOfAccount(ServerState state, Request request) {
        ServerState.Session s;
        synchronized (state) {
            s = state.sessions.get(request.pathParams.get("sessionId"));
        }
        if (s == null || !s.accountId.equals(request.session().accountId)) {
            throw new ApiError(404, "NOT_FOUND", "no such session");
        }
        return s;
    }

    static Map<String, Object> session(ServerState.Session s) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", s.id);
        json.put("account_id", s.accountId);
        json.put("created_time", s.createdTime);
        json.put("device", s.device);
        // the fields the sessions list reads
        json.put("display_name", s.device.get("agent"));
        json.put("created", s.createdTime);
        json.put("last_accessed", s.createdTime);
        return json;
    }
}
