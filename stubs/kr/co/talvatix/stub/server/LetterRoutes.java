/*
 * Local stand-in for the app's backends (not the real service): the couple's letters. A letter
 * with a scheduled_time in the future is a time capsule: its sender sees it under /scheduled, its
 * receiver neither lists nor opens it before that time. A letter sent for now also goes into the
 * couple's chat as a letter message (an attachment T_LETTER naming the letter), sent to both.
 */
package kr.co.talvatix.stub.server;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LetterRoutes {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private LetterRoutes() {
    }

    static void register(LocalServer server) {
        ServerState state = server.state();
        Map<String, Map<String, Object>> letters = state.letters;

        server.route("POST", "/{userId}/letters", request -> {
            String from = userOf(state, request);
            String to = state.partnerOf(from);
            if (to == null) {
                throw new ApiError(400, "NO_PARTNER", "user has no partner");
            }
            Map<String, Object> letter = new LinkedHashMap<>();
            letter.put("id", state.newId("letter"));
            letter.put("from", from);
            letter.put("to", to);
            letter.put("content", MAPPER.readValue(request.param("content"), Map.class));
            letter.put("created_time", System.currentTimeMillis());
            String scheduled = request.params.get("scheduled_time");
            letter.put("scheduled_time", scheduled == null ? null : Long.valueOf(scheduled));
            letter.put("receiver_read", false);
            synchronized (letters) {
                letters.put((String) letter.get("id"), letter);
            }
            if (scheduled == null) {
                postToChat(server, from, to, (String) letter.get("id"));
            }
            return json("letter", letter);
        });
        server.route("GET", "/{userId}/letters/scheduled", request -> {
            String userId = userOf(state, request);
            List<Object> data = new ArrayList<>();
            synchronized (letters) {
                for (Map<String, Object> letter : letters.values()) {
                    if (userId.equals(letter.get("from")) && !opened(letter)) {
                        data.add(letter);
                    }
                }
            }
            return json("data", data, "next_token", null);
        });
        server.route("GET", "/{userId}/letters", request -> {
            String userId = userOf(state, request);
            List<Object> data = new ArrayList<>();
            synchronized (letters) {
                for (Map<String, Object> letter : letters.values()) {
                    if ((userId.equals(letter.get("from")) || userId.equals(letter.get("to"))) && opened(letter)) {
                        data.add(0, letter);
                    }
                }
            }
            return json("data", data, "next_token", null);
        });
        server.route("GET", "/{letterId}", request -> {
            synchronized (letters) {
                Map<String, Object> letter = letters.get(request.pathParams.get("letterId"));
                return letter == null ? null : readable(state, request, letter);
            }
        });
        server.route("POST", "/{letterId}/read", request -> {
            synchronized (letters) {
                Map<String, Object> letter = letters.get(request.pathParams.get("letterId"));
                if (letter == null) {
                    return null;
                }
                if (userOf(state, request).equals(readable(state, request, letter).get("to"))) {
                    letter.put("receiver_read", true);
                }
                return json("value", true);
            }
        });
        server.route("DELETE", "/{letterId}", request -> {
            synchronized (letters) {
                Map<String, Object> letter = letters.get(request.pathParams.get("letterId"));
                if (letter == null) {
                    return null;
                }
                if (!userOf(state, request).equals(letter.get("from"))) {
                    throw new ApiError(403, "FORBIDDEN", "only the sender deletes a letter");
                }
                letters.remove(letter.get("id"));
                return json("value", true);
            }
        });
    }

    /** The letter message: an attachment T_LETTER naming the letter, sent to both. */
    private static void postToChat(LocalServer server, String from, String to, String letterId) throws Exception {
        ServerState state = server.state();
        String chatRoomId;
        synchronized (state) {
            chatRoomId = state.users.get(from).relationshipId;
        }
        Map<String, Object> message = json("attachments",
                java.util.Collections.singletonList(json("attachment_type", "T_LETTER", "reference", letterId)));
        MessageRoutes.send(server, chatRoomId, from, message, from, to);
    }

    private static boolean opened(Map<String, Object> letter) {
        Long scheduled = (Long) letter.get("scheduled_time");
        return scheduled == null || scheduled <= System.currentTimeMillis();
    }

    /** The sender reads it any time, the receiver once it has opened; 403 for anyone else. */
    private static Map<String, Object> readable(ServerState state, Request request, Map<String, Object> letter) {
        String userId = userOf(state, request);
        if (userId.equals(letter.get("from")) || (userId.equals(letter.get("to")) && opened(letter))) {
            return letter;
        }
        throw new ApiError(403, "FORBIDDEN", "letter not open to " + userId);
    }

    static String userOf(ServerState state, Request request) {
        ServerState.Session session = request.session();
        synchronized (state) {
            return state.accounts.get(session.accountId).userId;
        }
    }

    static Map<String, Object> json(Object... pairs) {
        Map<String, Object> json = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            json.put((String) pairs[i], pairs[i + 1]);
        }
        return json;
    }
}
