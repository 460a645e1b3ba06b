/*
 * Local stand-in for the app's backends (not the real service): editing a user's profile and photo, the
 * apps the user has authorized, the region the client is seen in, the server status notice and the notice version.
 */
package kr.co.talvatix.stub.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

final class UserRoutes {

    /** The region this server places every client in. */
    static final String REGION = "KR";

    /** The file of the photo every user has until one is uploaded, and its size. */
    private static final String DEFAULT_PHOTO = "default_profile_photo.png";
    private static final int DEFAULT_PHOTO_SIZE = 160;

    private UserRoutes() {
    }

    /** The user's photo: the one uploaded, or until then the default one (is_default), served at files/. */
    static Object profilePhoto(ServerState state, ServerState.User user) {
        if (user.fields.containsKey("profile_photo")) {
            return user.fields.get("profile_photo");
        }
        Map<String, Object> image = new LinkedHashMap<>();
        image.put("source", state.baseUrl + "files/" + DEFAULT_PHOTO);
        image.put("width", DEFAULT_PHOTO_SIZE);
        image.put("height", DEFAULT_PHOTO_SIZE);
        Map<String, Object> photo = new LinkedHashMap<>(image);
        photo.put("images", Collections.singletonList(image));
        photo.put("is_default", true);
        return photo;
    }

    static void register(LocalServer server) {
        ServerState state = server.state();
        server.route("GET", "/info/region", request -> Collections.singletonMap("country_code", REGION));
        // The server status notice the app shows when a call answers MAINTENANCE.
        server.route("GET", "/notice/status", request -> {
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("title", "Maintenance");
            status.put("message", state.maintenance);
            return status;
        });
        // The latest notice's version, asked for at the root with the app's version parameters.
        server.route("GET", "/checkVersion", request -> {
            Map<String, Object> version = new LinkedHashMap<>();
            version.put("version", state.noticeVersion);
            version.put("show_new_badge", state.noticeNewBadge);
            return version;
        });
        // The nickname is the user's own field; the other given fields are kept as they are sent.
        server.route("POST", "/{id}/edit", request -> {
            String id = request.pathParams.get("id");
            synchronized (state) {
                if (!state.users.containsKey(id) && !state.accounts.containsKey(id)) {
                    return null;
                }
            }
            String userId = RelationshipRoutes.ownUser(state, request);
            synchronized (state) {
                ServerState.User user = state.users.get(userId);
                for (Map.Entry<String, String> field : request.params.entrySet()) {
                    if ("nickname".equals(field.getKey())) {
                        user.nickname = field.getValue();
                    } else {
                        user.fields.put(field.getKey(), field.getValue());
                    }
                }
                return AccountRoutes.user(state, user);
            }
        });
        // The third-party apps the user has authorized.
        server.route("GET", "/{id}/authorizations", request -> {
            String userId = RelationshipRoutes.ownUser(state, request);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("status", "OK");
            synchronized (state) {
                answer.put("data", new ArrayList<>(state.authorizations.getOrDefault(userId, Collections.emptyList())));
            }
            return answer;
        });
        // The profile photo: an upload becomes the user's photo, served at files/, a delete clears it.
        server.route("POST", "/{id}/profilePhoto", request -> {
            if (state.relationships.containsKey(request.pathParams.get("id"))) {
                return null; // the couple's home photo (HomeRoutes)
            }
            return keepProfilePhoto(server, RelationshipRoutes.ownUser(state, request),
                    MessageRoutes.filePart(request.bodyBytes, "profile_photo_body"));
        });
        // The default photo: a plain placeholder drawn here.
        server.route("GET", "/files/" + DEFAULT_PHOTO, request -> StickerRoutes.png(DEFAULT_PHOTO_SIZE));
        server.route("DELETE", "/{id}/profilePhoto", request -> {
            String userId = RelationshipRoutes.ownUser(state, request);
            synchronized (state) {
                state.users.get(userId).fields.remove("profile_photo");
            }
            return Collections.singletonMap("value", true);
        });
    }

    /** An uploaded photo becomes the user's profile photo, kept in the server's files and served at files/. */
    static Map<String, Object> keepProfilePhoto(LocalServer server, String userId, byte[] bytes) throws java.io.IOException {
        ServerState state = server.state();
        String file = state.newId("profile") + ".jpg"; // each photo at its own address, as HomeRoutes keeps the couple's
        Map<String, Object> photo = new LinkedHashMap<>();
        photo.put("source", server.baseUrl() + "files/" + file);
        MessageRoutes.imageSize(photo, bytes);
        photo.put("created_time", System.currentTimeMillis());
        synchronized (state) {
            state.files.put(file, bytes);
            state.users.get(userId).fields.put("profile_photo", photo);
        }
        return photo;
    }
}
