/*
 * Local stand-in for the app's backends (not the real service): a user's activity notifications,
 * newest first, as /{userId}/notifications/v2 and v3 list them, and the banners /{ownerId}/banners lists.
 */
package kr.co.talvatix.stub.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NotificationRoutes {

    private NotificationRoutes() {
    }

    static void register(LocalServer server) {
        ServerState state = server.state();
        for (String path : new String[]{"/{userId}/notifications/v2", "/{userId}/notifications/v3"}) {
            server.route("GET", path, request -> {
                List<Map<String, Object>> data;
                synchronized (state) {
                    data = new ArrayList<>(state.notifications.getOrDefault(request.pathParams.get("userId"),
                            Collections.emptyList()));
                }
                Collections.reverse(data);
                Map<String, Object> json = new LinkedHashMap<>();
                json.put("data", data);
                return json;
            });
        }
        server.route("GET", "/{ownerId}/banners", request -> {
            List<Map<String, Object>> data;
            synchronized (state) {
                data = new ArrayList<>(state.banners.getOrDefault(request.pathParams.get("ownerId"),
                        Collections.emptyList()));
            }
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("count", data.size());
            json.put("data", data);
            return json;
        });
    }

    /**
     * Gives the user a notification from another user: the skeleton's {name} is filled with the
     * word's value.
     */
    public static Map<String, Object> add(ServerState state, String userId, String from, String objectType,
                                          String skeleton, String name, String value) {
        Map<String, Object> word = new LinkedHashMap<>();
        word.put("type", "user");
        word.put("value", value);
        Map<String, Object> notification = new LinkedHashMap<>();
        notification.put("id", state.newId("notification"));
        notification.put("from", from);
        notification.put("object_type", objectType);
        notification.put("skeleton", skeleton);
        notification.put("words", Collections.singletonMap(name, word));
        notification.put("read", false);
        notification.put("created_time", System.currentTimeMillis());
        synchronized (state) {
            state.notifications.computeIfAbsent(userId, id -> new ArrayList<>()).add(notification);
        }
        return notification;
    }

    /** Gives the user a banner whose text is the skeleton, with a button opening the link. */
    public static Map<String, Object> addBanner(ServerState state, String userId, String skeleton,
                                                String buttonText, String link) {
        Map<String, Object> banner = new LinkedHashMap<>();
        banner.put("id", state.newId("banner"));
        banner.put("created_time", System.currentTimeMillis());
        banner.put("skeleton", skeleton);
        banner.put("button_text", buttonText);
        banner.put("link", link);
        synchronized (state) {
            state.banners.computeIfAbsent(userId, id -> new ArrayList<>()).add(banner);
        }
        return banner;
    }
}
