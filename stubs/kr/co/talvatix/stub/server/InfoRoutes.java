/*
 * Local stand-in for the app's backends (not the real service): /info answers; the endpoints point
 * the message and push channels at this server's channel port; the check list gives the state's
 * check items.
 */
package kr.co.talvatix.stub.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

final class InfoRoutes {

    private InfoRoutes() {
    }

    static void register(LocalServer server) {
        server.route("GET", "/info/endpoints", request -> {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("message", Collections.singletonList(server.channelEndpoint()));
            json.put("push", Collections.singletonList(server.channelEndpoint()));
            json.put("websocket", Collections.emptyList());
            return json;
        });
        ServerState state = server.state();
        server.route("GET", "/info/checkList/v2", request -> {
            Map<String, Object> json = new LinkedHashMap<>();
            synchronized (state) {
                json.put("items", new ArrayList<>(state.checkItems));
            }
            return json;
        });
    }
}
