/*
 * Local stand-in for the app's check server (not the real service): /check/v2 answers a known user
 * with the time its answer expires and the apps it recommends, in the server's status-plus-result
 * shape.
 */
package kr.co.talvatix.stub.server;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CheckRoutes {

    /** The expiry every answer carries. */
    public static final long EXPIRY = 4102444800000L;

    /** The recommended apps the answer carries ({apps: {data: [...]}}); none unless a test sets them. */
    public static volatile Map<String, Object> recommendations;

    private CheckRoutes() {
    }

    static void register(LocalServer server) {
        ServerState state = server.state();
        server.route("GET", "/check/v2", request -> {
            if (!state.users.containsKey(request.params.get("user_id"))) {
                throw new ApiError(404, "NO_USER", "unknown user");
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("expiry", EXPIRY);
            if (recommendations != null) {
                result.put("recommendations", recommendations);
            }
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("status", "OK");
            json.put("result", result);
            return json;
        });
    }
}
