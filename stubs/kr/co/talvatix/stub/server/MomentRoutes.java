/*
 * Local stand-in for the app's backends (not the real service): the couple's moments (photos,
 * memos, videos; a photo with its file) grouped into one story per date (sent with its main moment, its description
 * and main moment editable), with
 * their comments and likes, photo uploads in transactions (beginUpload, upload, endUpload; the photo's file serves
 * the bytes uploaded) and
 * moments made from chat files; the memories of this day (the moments of this date in earlier years).
 */
package kr.co.talvatix.stub.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MomentRoutes {

    /** The moments, stories, comments and open upload transactions of every couple. */
    static final class Moments {
        final Map<String, Map<String, Object>> moments = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> stories = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> comments = new LinkedHashMap<>();
        final Map<String, List<String>> transactions = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> uploads = new LinkedHashMap<>();
    }

    private MomentRoutes() {
    }

    static void register(LocalServer server) {
        ServerState state = server.state();
        Moments m = new Moments();

        server.route("POST", "/{relationshipId}/photos/beginUpload", request -> {
            request.session();
            synchronized (m) {
                String transaction = state.newId("tx");
                m.transactions.put(transaction, new ArrayList<>());
                return json("transaction", transaction);
            }
        });
        server.route("POST", "/{relationshipId}/photos/upload", request -> {
            request.session();
            synchronized (m) {
                List<String> tokens = m.transactions.get(request.param("transaction"));
                if (tokens == null) {
                    throw new ApiError(400, "INVALID_TRANSACTION", "no such transaction");
                }
                Map<String, Object> photo = photo(server, request.session(), request.params.get("date"));
                synchronized (state) { // the photo's file serves the bytes uploaded
                    state.files.put(photo.get("id") + ".jpg", MessageRoutes.filePart(request.bodyBytes, "photo_body"));
                }
                String token = state.newId("ut");
                tokens.add(token);
                m.uploads.put(token, photo);
                return json("photo", photo, "upload_token", token);
            }
        });
        server.route("POST", "/{relationshipId}/photos/endUpload", request -> {
            request.session();
            synchronized (m) {
                List<String> tokens = m.transactions.remove(request.param("transaction"));
                if (tokens == null) {
                    throw new ApiError(400, "INVALID_TRANSACTION", "no such transaction");
                }
                String listed = request.param("photo_upload_tokens");
                for (String token : tokens) {
                    Map<String, Object> photo = m.uploads.remove(token);
                    if (listed.contains("\"" + token + "\"")) {
                        addMoment(m, request.pathParams.get("relationshipId"), "PHOTO", photo, (String) photo.get("from"));
                    }
                }
                return json("value", true);
            }
        });
        server.route("POST", "/{relationshipId}/photos", request -> {
            request.session();
            synchronized (m) {
                Map<String, Object> photo = photo(server, request.session(), null);
                photo.put("reference", request.param("reference"));
                addMoment(m, request.pathParams.get("relationshipId"), "PHOTO", photo, (String) photo.get("from"));
                return photo;
            }
        });
        server.route("POST", "/{relationshipId}/memos", request -> {
            request.session();
            synchronized (m) {
                Map<String, Object> memo = json("id", state.newId("memo"), "content", request.param("content"),
                        "ownership_state", request.params.getOrDefault("ownership_state", "OWNER_EDITABLE"),
                        "date", request.params.get("date"), "from", userOf(state, request.session()));
                addMoment(m, request.pathParams.get("relationshipId"), "MEMO", memo, (String) memo.get("from"));
                return withComments(m, m.moments.get("moment-" + memo.get("id")));
            }
        });
        server.route("POST", "/{relationshipId}/videos", request -> {
            request.session();
            synchronized (m) {
                Map<String, Object> video = json("id", state.newId("video"), "reference", request.param("reference"),
                        "from", userOf(state, request.session()), "created_time", System.currentTimeMillis());
                addMoment(m, request.pathParams.get("relationshipId"), "VIDEO", video, (String) video.get("from"));
                return video;
            }
        });

        server.route("GET", "/{userId}/memories/v2", request -> {
            ServerState.User user = state.users.get(userOf(state, request.session()));
            String thisDay = today().substring(4, 10);
            List<Map<String, Object>> memories = new ArrayList<>();
            synchronized (m) {
                for (Map<String, Object> moment : m.moments.values()) {
                    String date = (String) moment.get("date");
                    if (date.substring(4, 10).equals(thisDay) && date.compareTo(today()) < 0
                            && relationshipOf(m, moment).equals(user.relationshipId)) {
                        String type = ((String) moment.get("type")).toLowerCase();
                        memories.add(json("id", "memory-" + moment.get("id"), "created_time", moment.get("created_time"),
                                type, moment.get(type)));
                    }
                }
            }
            return json("data", memories, "count", memories.size());
        });

        server.route("GET", "/{relationshipId}/momentStories/v2", request -> {
            request.session();
            synchronized (m) {
                List<Map<String, Object>> stories = new ArrayList<>();
                for (Map<String, Object> story : m.stories.values()) {
                    if (request.pathParams.get("relationshipId").equals(story.get("relationship_id"))) {
                        stories.add(story);
                    }
                }
                stories.sort((a, b) -> ((String) b.get("date")).compareTo((String) a.get("date")));
                List<Object> page = new ArrayList<>();
                String beforeId = request.params.get("before_id");
                boolean started = beforeId == null;
                for (Map<String, Object> story : stories) {
                    if (started && (request.params.get("limit") == null || page.size() < Integer.parseInt(request.params.get("limit")))) {
                        page.add(withMainMoment(m, story));
                    }
                    started |= story.get("id").equals(beforeId);
                }
                return json("data", page, "count", stories.size());
            }
        });
        server.route("GET", "/{momentStoryId}/moments/v2", request -> {
            synchronized (m) {
                if (!m.stories.containsKey(request.pathParams.get("momentStoryId"))) {
                    return null;
                }
                request.session();
                List<Object> moments = new ArrayList<>();
                for (Map<String, Object> moment : m.moments.values()) {
                    if (request.pathParams.get("momentStoryId").equals(moment.get("story_id"))) {
                        moments.add(withComments(m, moment));
                    }
                }
                return json("data", moments, "count", moments.size());
            }
        });
        server.route("GET", "/{relationshipId}/folders", request -> {
            request.session();
            synchronized (m) {
                List<Object> photos = new ArrayList<>();
                List<Object> memos = new ArrayList<>();
                List<Object> videos = new ArrayList<>();
                for (Map<String, Object> moment : m.moments.values()) {
                    if (!request.pathParams.get("relationshipId").equals(relationshipOf(m, moment))) {
                        continue;
                    }
                    String type = (String) moment.get("type");
                    ("MEMO".equals(type) ? memos : "VIDEO".equals(type) ? videos : photos).add(moment);
                }
                return json("data", new ArrayList<>(), "count", 0, "photos", json("data", photos, "count", photos.size()),
                        "memos", json("data", memos, "count", memos.size()), "videos", json("data", videos, "count", videos.size()));
            }
        });
        server.route("GET", "/{id}/v2", request -> {
            synchronized (m) {
                String id = request.pathParams.get("id");
                Map<String, Object> found = m.moments.containsKey(id) ? withComments(m, m.moments.get(id))
                        : m.stories.containsKey(id) ? withMainMoment(m, m.stories.get(id)) : null;
                if (found != null) {
                    request.session();
                }
                return found;
            }
        });
        server.route("POST", "/{momentStoryId}/edit/v2", request -> {
            synchronized (m) {
                Map<String, Object> story = m.stories.get(request.pathParams.get("momentStoryId"));
                if (story == null) {
                    return null;
                }
                request.session();
                for (String key : new String[]{"description", "main_moment_id"}) {
                    if (request.params.containsKey(key)) {
                        story.put(key, request.params.get(key));
                    }
                }
                return story;
            }
        });
        server.route("POST", "/{momentId}/edit", request -> {
            synchronized (m) {
                Map<String, Object> moment = m.moments.get(request.pathParams.get("momentId"));
                if (moment == null) {
                    return null;
                }
                request.session();
                if (request.params.containsKey("content") && moment.get("memo") != null) {
                    ((Map<String, Object>) moment.get("memo")).put("content", request.params.get("content"));
                }
                if (request.params.containsKey("caption") && moment.get("photo") != null) {
                    ((Map<String, Object>) moment.get("photo")).put("caption", request.params.get("caption"));
                }
                String date = request.params.get("date");
                if (date != null && !date.equals(moment.get("date"))) {
                    String relationshipId = relationshipOf(m, moment);
                    removeFromStory(m, moment);
                    moment.put("date", date);
                    placeInStory(m, relationshipId, moment);
                }
                moment.put("updated_time", System.currentTimeMillis());
                return withComments(m, moment);
            }
        });
        server.route("GET", "/{objectId}/comments", request -> {
            synchronized (m) {
                String objectId = request.pathParams.get("objectId");
                if (!m.moments.containsKey(objectId)) {
                    return null;
                }
                request.session();
                return commentsOf(m, objectId, request.params.get("before_id"), request.params.get("limit"));
            }
        });
        server.route("POST", "/{objectId}/comments", request -> {
            synchronized (m) {
                String objectId = request.pathParams.get("objectId");
                if (!m.moments.containsKey(objectId)) {
                    return null;
                }
                request.session();
                Map<String, Object> comment = json("id", state.newId("comment"), "from", userOf(state, request.session()),
                        "message", request.params.get("message"), "created_time", System.currentTimeMillis(), "parent_id", objectId);
                m.comments.put((String) comment.get("id"), comment);
                return comment;
            }
        });
        server.route("POST", "/{objectId}/like", request -> {
            synchronized (m) {
                Map<String, Object> moment = m.moments.get(request.pathParams.get("objectId"));
                if (moment == null) {
                    return null;
                }
                request.session();
                Map<String, Object> like = json("from", userOf(state, request.session()), "created_time", System.currentTimeMillis());
                moment.put("like", like);
                return like;
            }
        });
        server.route("DELETE", "/{objectId}/like", request -> {
            synchronized (m) {
                Map<String, Object> moment = m.moments.get(request.pathParams.get("objectId"));
                if (moment == null) {
                    return null;
                }
                request.session();
                moment.remove("like");
                return json("value", true);
            }
        });
        server.route("DELETE", "/{id}", request -> {
            synchronized (m) {
                String id = request.pathParams.get("id");
                if (m.comments.containsKey(id) || m.moments.containsKey(id)) {
                    request.session();
                }
                if (m.comments.remove(id) != null) {
                    return json("value", true);
                }
                Map<String, Object> moment = m.moments.remove(id);
                if (moment == null) {
                    return null;
                }
                removeFromStory(m, moment);
                m.comments.values().removeIf(comment -> id.equals(comment.get("parent_id")));
                return json("value", true);
            }
        });
        server.route("GET", "/{id}", request -> {
            synchronized (m) {
                for (Map<String, Object> moment : m.moments.values()) {
                    Object photo = moment.get("photo");
                    if (photo != null && request.pathParams.get("id").equals(((Map<?, ?>) photo).get("id"))) {
                        request.session();
                        return photo;
                    }
                }
                return null;
            }
        });
    }

    static Map<String, Object> photo(LocalServer server, ServerState.Session session, String date) {
        String id = server.state().newId("photo");
        String source = server.baseUrl() + "files/" + id + ".jpg";
        return json("id", id, "from", userOf(server.state(), session), "date", date == null ? today() : date,
                "source", source, "file", json("source", source, "images", java.util.Collections.singletonList(json("source", source))),
                "created_time", System.currentTimeMillis()); // a moment's photo reads its file
    }

    /** Makes the moment of a new photo, memo or video and puts it into the story of its date. */
    static void addMoment(Moments m, String relationshipId, String type, Map<String, Object> content, String from) {
        String date = content.get("date") == null ? today() : (String) content.get("date");
        Map<String, Object> moment = json("id", "moment-" + content.get("id"), "type", type, "from", from, "date", date,
                "created_time", System.currentTimeMillis(), "updated_time", System.currentTimeMillis());
        moment.put(type.toLowerCase(), content);
        content.put("moment_id", moment.get("id"));
        m.moments.put((String) moment.get("id"), moment);
        placeInStory(m, relationshipId, moment);
    }

    static void placeInStory(Moments m, String relationshipId, Map<String, Object> moment) {
        String day = ((String) moment.get("date")).substring(0, 10);
        String storyId = "story-" + relationshipId + "-" + day;
        Map<String, Object> story = m.stories.computeIfAbsent(storyId, id -> json("id", id, "date", day,
                "relationship_id", relationshipId, "photo_count", 0, "memo_count", 0, "video_count", 0));
        String counter = ((String) moment.get("type")).toLowerCase() + "_count";
        story.put(counter, (Integer) story.get(counter) + 1);
        if (story.get("main_moment_id") == null) {
            story.put("main_moment_id", moment.get("id"));
        }
        moment.put("story_id", storyId);
        Object content = moment.get(((String) moment.get("type")).toLowerCase());
        ((Map<String, Object>) content).put("story_id", storyId);
    }

    /** Takes the moment out of its story; a story left with no moments is gone. */
    static void removeFromStory(Moments m, Map<String, Object> moment) {
        Map<String, Object> story = m.stories.get(moment.get("story_id"));
        if (story == null) {
            return;
        }
        String counter = ((String) moment.get("type")).toLowerCase() + "_count";
        story.put(counter, (Integer) story.get(counter) - 1);
        if (moment.get("id").equals(story.get("main_moment_id"))) {
            story.remove("main_moment_id");
            for (Map<String, Object> other : m.moments.values()) {
                if (other != moment && story.get("id").equals(other.get("story_id"))) {
                    story.put("main_moment_id", other.get("id"));
                    break;
                }
            }
        }
        if ((Integer) story.get("photo_count") + (Integer) story.get("memo_count") + (Integer) story.get("video_count") == 0) {
            m.stories.remove(story.get("id"));
        }
    }

    /** The story as it is sent: with its main moment. */
    static Map<String, Object> withMainMoment(Moments m, Map<String, Object> story) {
        Map<String, Object> copy = new LinkedHashMap<>(story);
        copy.put("main_moment", m.moments.get(story.get("main_moment_id")));
        return copy;
    }

    static Map<String, Object> withComments(Moments m, Map<String, Object> moment) {
        Map<String, Object> copy = new LinkedHashMap<>(moment);
        copy.put("comments", commentsOf(m, (String) moment.get("id"), null, null));
        return copy;
    }

    /** The newest comments first, up to limit, those older than beforeId when it is given. */
    static Map<String, Object> commentsOf(Moments m, String objectId, String beforeId, String limit) {
        List<Object> all = new ArrayList<>();
        for (Map<String, Object> comment : m.comments.values()) {
            if (objectId.equals(comment.get("parent_id"))) {
                all.add(0, comment);
            }
        }
        List<Object> page = new ArrayList<>();
        boolean started = beforeId == null;
        for (Object comment : all) {
            if (started && (limit == null || page.size() < Integer.parseInt(limit))) {
                page.add(comment);
            }
            started |= ((Map<?, ?>) comment).get("id").equals(beforeId);
        }
        return json("data", page, "count", all.size());
    }

    static String relationshipOf(Moments m, Map<String, Object> moment) {
        return (String) m.stories.get(moment.get("story_id")).get("relationship_id");
    }

    static String userOf(ServerState state, ServerState.Session session) {
        ServerState.Account account = state.accounts.get(session.accountId);
        return account == null ? null : account.userId;
    }

    static String today() {
        return java.time.LocalDate.now() + "T00:00:00.000Z";
    }

    static Map<String, Object> json(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }
}
