/*
 * Local stand-in for the app's backends (not the real service): the couple's free-call rooms, each
 * with the call's state (CALL_STARTED while it rings, CALLING once answered, CALL_END), the other
 * member's phone told of each new room and change by a push with nothing to show over all its
 * channels, and the ICE server list for the call's media path (none: the media path is a stand-in too).
 */
package kr.co.talvatix.stub.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

final class CallRoomRoutes {

    private CallRoomRoutes() {
    }

    static void register(LocalServer server) {
        ServerState state = server.state();
        Map<String, Map<String, Object>> rooms = new LinkedHashMap<>();

        server.route("POST", "/{relationshipId}/callRooms", request -> {
            String relationshipId = own(state, request);
            Map<String, Object> room = new LinkedHashMap<>();
            room.put("id", state.newId("callroom"));
            room.put("relationship_id", relationshipId);
            room.put("caller_id", LetterRoutes.userOf(state, request));
            room.put("created_time", System.currentTimeMillis());
            room.put("state", "CALL_STARTED");
            synchronized (rooms) {
                rooms.put((String) room.get("id"), room);
            }
            server.channelServer().sendPush(state.partnerOf((String) room.get("caller_id")), "", true);
            return room;
        });
        server.route("GET", "/{relationshipId}/callRooms/last", request -> {
            String relationshipId = own(state, request);
            Map<String, Object> last = null;
            synchronized (rooms) {
                for (Map<String, Object> room : rooms.values()) {
                    if (relationshipId.equals(room.get("relationship_id"))) {
                        last = room;
                    }
                }
            }
            if (last == null) {
                throw new ApiError(404, "NOT_FOUND", "no call room");
            }
            return last;
        });
        server.route("GET", "/{relationshipId}/callRooms/iceServerInfo", request -> {
            own(state, request);
            return LetterRoutes.json("urls", new ArrayList<>());
        });
        server.route("PUT", "/{callRoomId}", request -> {
            Map<String, Object> room;
            boolean changed;
            synchronized (rooms) {
                room = rooms.get(request.pathParams.get("callRoomId"));
                if (room == null) {
                    return null;
                }
                own(state, request, (String) room.get("relationship_id"));
                changed = !room.get("state").equals(request.params.get("state"));
                if (changed) {
                    room.put("state", request.params.get("state"));
                }
            }
            if (changed) {
                server.channelServer().sendPush(state.partnerOf(LetterRoutes.userOf(state, request)), "", true);
            }
            return room;
        });
        server.route("GET", "/{callRoomId}", request -> {
            synchronized (rooms) {
                Map<String, Object> room = rooms.get(request.pathParams.get("callRoomId"));
                if (room != null) {
                    own(state, request, (String) room.get("relationship_id"));
                }
                return room;
            }
        });
    }

    private static String own(ServerState state, Request request) {
        return own(state, request, request.pathParams.get("relationshipId"));
    }

    /** 403 unless the caller belongs to the relationship. */
    private static String own(ServerState state, Request request, String relationshipId) {
        String userId = LetterRoutes.userOf(state, request);
        synchronized (state) {
            ServerState.User user = state.users.get(userId);
            if (user == null || !relationshipId.equals(user.relationshipId)) {
                throw new ApiError(403, "FORBIDDEN", "not in relationship " + relationshipId);
            }
        }
        return relationshipId;
    }
}
