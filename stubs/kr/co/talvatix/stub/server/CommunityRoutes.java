/*
 * Local stand-in for the app's backends (not the real service): the community board under
 * /community, whose answers are wrapped as {"status": "OK", "data": ...} or
 * {"status": "ERROR", "error": {"type": ...}}. A login with the account's access token gives the
 * community token (and makes the community user, without a nickname, on first login); the board's
 * posts are what a test puts in POSTS; users, comments, likes and reports are kept here.
 */
package kr.co.talvatix.stub.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class CommunityRoutes {

    /** The board's posts, newest first: id (a number), title, cover_image {images: [{source, ...}]}. */
    public static final List<Map<String, Object>> POSTS = Collections.synchronizedList(new ArrayList<>());

    /** Community users by the account id they logged in with: id, username, created_at. */
    public static final Map<String, Map<String, Object>> USERS = new ConcurrentHashMap<>();

    /** Every comment by id, in the order written: id, post_id, author_id, message, image, created_at, deleted_at. */
    public static final Map<Long, Map<String, Object>> COMMENTS = Collections.synchronizedMap(new LinkedHashMap<>());

    /** Likes as {user_id, comment_id, liked_at}, in the order made. */
    public static final List<Map<String, Object>> LIKES = Collections.synchronizedList(new ArrayList<>());

    /** Reports as {user_id, comment_id, description}, in the order made. */
    public static final List<Map<String, Object>> REPORTS = Collections.synchronizedList(new ArrayList<>());

    /** Comment images by name, served at /community/images/{name}. */
    public static final Map<String, byte[]> IMAGES = new ConcurrentHashMap<>();

    private static final AtomicLong IDS = new AtomicLong(1000);
    private static final int BEST_COUNT = 3;

    private CommunityRoutes() {
    }

    /** A failed request, answered as the community server's error of that type. */
    private static class CommunityError extends RuntimeException {
        CommunityError(String type) {
            super(type);
        }
    }

    static void register(LocalServer server) {
        route(server, "POST", "/community/login", request -> {
            ServerState.Session session = between(request);
            USERS.computeIfAbsent(session.accountId, id -> newUser());
            session.communityToken = UUID.randomUUID().toString();
            return login(session);
        });
        route(server, "POST", "/community/users", request -> {
            ServerState.Session session = between(request);
            Map<String, Object> user = USERS.computeIfAbsent(session.accountId, id -> newUser());
            if (user.get("username") != null) {
                return error("USER_ALREADY_REGISTERED");
            }
            Object failed = setUsername(user, request.param("username"));
            if (failed != null) {
                return failed;
            }
            session.communityToken = UUID.randomUUID().toString();
            return login(session);
        });
        route(server, "GET", "/community/users/me", request -> ok(userOf(me(request))));
        route(server, "PUT", "/community/users/me", request -> {
            Map<String, Object> user = me(request);
            Object failed = setUsername(user, request.param("username"));
            return failed != null ? failed : ok(userOf(user));
        });
        route(server, "GET", "/community/users/me/comments", request -> {
            Object me = me(request).get("id");
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> comment : comments()) {
                if (me.equals(comment.get("author_id")) && comment.get("deleted_at") == null) {
                    mine.add(0, commentOf(comment, me, true));
                }
            }
            return ok(collection(mine));
        });
        route(server, "GET", "/community/users/me/likes", request -> {
            Map<String, Object> user = me(request);
            List<Map<String, Object>> likes = new ArrayList<>();
            synchronized (LIKES) {
                for (Map<String, Object> like : LIKES) {
                    Map<String, Object> comment = COMMENTS.get(like.get("comment_id"));
                    if (user.get("id").equals(like.get("user_id")) && comment.get("deleted_at") == null) {
                        Map<String, Object> answer = new LinkedHashMap<>(like);
                        answer.put("comment", commentOf(comment, user.get("id"), true));
                        answer.put("user", userOf(user));
                        likes.add(0, answer);
                    }
                }
            }
            return ok(collection(likes));
        });
        route(server, "GET", "/community/posts", request -> {
            me(request);
            List<Map<String, Object>> posts = new ArrayList<>();
            synchronized (POSTS) {
                for (Map<String, Object> post : POSTS) {
                    posts.add(postOf(post));
                }
            }
            return ok(collection(posts));
        });
        route(server, "GET", "/community/posts/{postId}", request -> {
            me(request);
            Map<String, Object> post = post(request.pathParams.get("postId"));
            return post == null ? error("POST_NOT_FOUND") : ok(postOf(post));
        });
        route(server, "GET", "/community/posts/{postId}/comments/best", request -> {
            Object me = me(request).get("id");
            List<Map<String, Object>> best = new ArrayList<>();
            for (Map<String, Object> comment : commentsOf(request.pathParams.get("postId"))) {
                if (likeCount(comment) > 0) {
                    best.add(commentOf(comment, me, false));
                }
            }
            best.sort(Comparator.comparingLong(c -> -((Number) c.get("like_count")).longValue()));
            return ok(collection(best.subList(0, Math.min(BEST_COUNT, best.size()))));
        });
        route(server, "GET", "/community/posts/{postId}/comments", request -> {
            Object me = me(request).get("id");
            List<Map<String, Object>> recent = new ArrayList<>();
            for (Map<String, Object> comment : commentsOf(request.pathParams.get("postId"))) {
                recent.add(0, commentOf(comment, me, false));
            }
            return ok(collection(recent));
        });
        route(server, "POST", "/community/posts/{postId}/comments", request -> {
            Map<String, Object> user = me(request);
            if (post(request.pathParams.get("postId")) == null) {
                return error("POST_NOT_FOUND");
            }
            if (user.get("username") == null) {
                return error("USERNAME_NOT_CONFIGURED");
            }
            Map<String, String> parts = multipart(request.body);
            String message = parts.getOrDefault("message", "");
            Map<String, Object> comment = new LinkedHashMap<>();
            comment.put("id", IDS.incrementAndGet());
            comment.put("post_id", Long.valueOf(request.pathParams.get("postId")));
            comment.put("author_id", user.get("id"));
            comment.put("message", message);
            if (parts.containsKey("image")) {
                String name = comment.get("id") + ".jpg";
                IMAGES.put(name, parts.get("image").getBytes(StandardCharsets.UTF_8));
                Map<String, Object> image = new LinkedHashMap<>();
                image.put("source", server.baseUrl() + "community/images/" + name);
                image.put("width", 100);
                image.put("height", 100);
                comment.put("image", Collections.singletonMap("images", Collections.singletonList(image)));
            }
            comment.put("created_at", System.currentTimeMillis());
            COMMENTS.put((Long) comment.get("id"), comment);
            return ok(commentOf(comment, user.get("id"), false));
        });
        route(server, "GET", "/community/images/{name}", request -> {
            byte[] image = IMAGES.get(request.pathParams.get("name"));
            if (image == null) {
                throw new ApiError(404, "NOT_FOUND", request.pathParams.get("name"));
            }
            return image;
        });
        route(server, "DELETE", "/community/comments/{commentId}", request -> {
            Map<String, Object> user = me(request);
            Map<String, Object> comment = COMMENTS.get(Long.valueOf(request.pathParams.get("commentId")));
            if (comment == null) {
                return error("COMMENT_NOT_FOUND");
            }
            if (comment.get("deleted_at") != null) {
                return error("COMMENT_ALREADY_DELETED");
            }
            if (!user.get("id").equals(comment.get("author_id"))) {
                return error("PERMISSION_DENIED");
            }
            comment.put("deleted_at", System.currentTimeMillis());
            return ok(commentOf(comment, user.get("id"), false));
        });
        route(server, "POST", "/community/comments/{commentId}/likes", request -> {
            Map<String, Object> user = me(request);
            Map<String, Object> comment = liveComment(request.pathParams.get("commentId"));
            if (comment == null) {
                return error("COMMENT_NOT_FOUND");
            }
            if (liked(comment, user.get("id"))) {
                return error("COMMENT_ALREADY_LIKED");
            }
            Map<String, Object> like = new LinkedHashMap<>();
            like.put("user_id", user.get("id"));
            like.put("comment_id", comment.get("id"));
            like.put("liked_at", System.currentTimeMillis());
            LIKES.add(like);
            return ok(commentOf(comment, user.get("id"), false));
        });
        route(server, "DELETE", "/community/comments/{commentId}/likes", request -> {
            Map<String, Object> user = me(request);
            Map<String, Object> comment = liveComment(request.pathParams.get("commentId"));
            if (comment == null) {
                return error("COMMENT_NOT_FOUND");
            }
            if (!LIKES.removeIf(l -> l.get("comment_id").equals(comment.get("id")) && l.get("user_id").equals(user.get("id")))) {
                return error("COMMENT_NOT_LIKED");
            }
            return ok(commentOf(comment, user.get("id"), false));
        });
        route(server, "POST", "/community/comments/{commentId}/reports", request -> {
            Map<String, Object> user = me(request);
            Map<String, Object> comment = liveComment(request.pathParams.get("commentId"));
            if (comment == null) {
                return error("COMMENT_NOT_FOUND");
            }
            synchronized (REPORTS) {
                for (Map<String, Object> report : REPORTS) {
                    if (report.get("comment_id").equals(comment.get("id")) && report.get("user_id").equals(user.get("id"))) {
                        return error("COMMENT_ALREADY_REPORTED");
                    }
                }
                Map<String, Object> report = new LinkedHashMap<>();
                report.put("user_id", user.get("id"));
                report.put("comment_id", comment.get("id"));
                report.put("description", request.params.getOrDefault("description", ""));
                REPORTS.add(report);
            }
            return ok(commentOf(comment, user.get("id"), false));
        });
    }

    private static void route(LocalServer server, String method, String pattern, LocalServer.Route route) {
        server.route(method, pattern, request -> {
            try {
                return route.handle(request);
            } catch (CommunityError e) {
                return error(e.getMessage());
            }
        });
    }

    /** The session of the account's access token, which the login requests carry. */
    private static ServerState.Session between(Request request) {
        try {
            return request.session();
        } catch (ApiError e) {
            throw new CommunityError("INVALID_BETWEEN_TOKEN");
        }
    }

    private static Map<String, Object> newUser() {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", IDS.incrementAndGet());
        user.put("username", null);
        user.put("created_at", System.currentTimeMillis());
        return user;
    }

    /** Null when set, else the error answer. */
    private static Object setUsername(Map<String, Object> user, String username) {
        if (username.trim().isEmpty()) {
            return error("INVALID_USERNAME");
        }
        for (Map<String, Object> other : USERS.values()) {
            if (other != user && username.equals(other.get("username"))) {
                return error("USERNAME_ALREADY_EXISTS");
            }
        }
        user.put("username", username);
        return null;
    }

    private static Map<String, Object> login(ServerState.Session session) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("token", session.communityToken);
        answer.put("user", userOf(USERS.get(session.accountId)));
        return ok(answer);
    }

    /** The community user of the request's community token. */
    private static Map<String, Object> me(Request request) {
        ServerState.Session session;
        try {
            session = request.session();
        } catch (ApiError e) {
            throw new CommunityError("INVALID_COMMUNITY_TOKEN");
        }
        Map<String, Object> user = USERS.get(session.accountId);
        if (user == null || session.communityToken == null) {
            throw new CommunityError("INVALID_COMMUNITY_TOKEN");
        }
        return user;
    }

    private static Map<String, Object> userOf(Map<String, Object> user) {
        Map<String, Object> answer = new LinkedHashMap<>(user);
        long comments = 0;
        for (Map<String, Object> comment : comments()) {
            if (user.get("id").equals(comment.get("author_id")) && comment.get("deleted_at") == null) {
                comments++;
            }
        }
        long likes = 0;
        synchronized (LIKES) {
            for (Map<String, Object> like : LIKES) {
                if (user.get("id").equals(like.get("user_id"))) {
                    likes++;
                }
            }
        }
        answer.put("comment_count", comments);
        answer.put("like_count", likes);
        return answer;
    }

    private static Map<String, Object> post(String postId) {
        synchronized (POSTS) {
            for (Map<String, Object> post : POSTS) {
                if (String.valueOf(post.get("id")).equals(postId)) {
                    return post;
                }
            }
        }
        return null;
    }

    private static Map<String, Object> postOf(Map<String, Object> post) {
        Map<String, Object> answer = new LinkedHashMap<>(post);
        answer.put("comment_count", (long) commentsOf(String.valueOf(post.get("id"))).size());
        return answer;
    }

    private static List<Map<String, Object>> comments() {
        synchronized (COMMENTS) {
            return new ArrayList<>(COMMENTS.values());
        }
    }

    /** The post's comments that are not deleted, oldest first. */
    private static List<Map<String, Object>> commentsOf(String postId) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> comment : comments()) {
            if (String.valueOf(comment.get("post_id")).equals(postId) && comment.get("deleted_at") == null) {
                result.add(comment);
            }
        }
        return result;
    }

    private static Map<String, Object> liveComment(String commentId) {
        Map<String, Object> comment = COMMENTS.get(Long.valueOf(commentId));
        if (comment != null && comment.get("deleted_at") != null) {
            throw new CommunityError("COMMENT_DELETED");
        }
        return comment;
    }

    private static long likeCount(Map<String, Object> comment) {
        long count = 0;
        synchronized (LIKES) {
            for (Map<String, Object> like : LIKES) {
                if (like.get("comment_id").equals(comment.get("id"))) {
                    count++;
                }
            }
        }
        return count;
    }

    private static boolean liked(Map<String, Object> comment, Object userId) {
        synchronized (LIKES) {
            for (Map<String, Object> like : LIKES) {
                if (like.get("comment_id").equals(comment.get("id")) && like.get("user_id").equals(userId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The comment as the viewer sees it: its counts, whether they liked it, its author, its post if asked. */
    private static Map<String, Object> commentOf(Map<String, Object> comment, Object viewerId, boolean withPost) {
        Map<String, Object> answer = new LinkedHashMap<>(comment);
        answer.put("like_count", likeCount(comment));
        long reports = 0;
        synchronized (REPORTS) {
            for (Map<String, Object> report : REPORTS) {
                if (report.get("comment_id").equals(comment.get("id"))) {
                    reports++;
                }
            }
        }
        answer.put("report_count", reports);
        answer.put("liked", liked(comment, viewerId));
        for (Map<String, Object> user : USERS.values()) {
            if (user.get("id").equals(comment.get("author_id"))) {
                answer.put("author", userOf(user));
            }
        }
        if (withPost) {
            Map<String, Object> post = post(String.valueOf(comment.get("post_id")));
            answer.put("post", post == null ? null : postOf(post));
        }
        return answer;
    }

    /** The parts of a multipart/form-data body by name (the boundary is its first line). */
    private static Map<String, String> multipart(String text) {
        Map<String, String> parts = new LinkedHashMap<>();
        int lineEnd = text.indexOf("\r\n");
        if (lineEnd < 0) {
            return parts;
        }
        String boundary = text.substring(0, lineEnd);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("name=\"");
            if (headerEnd < 0 || nameAt < 0 || nameAt > headerEnd) {
                continue;
            }
            String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
            String content = part.substring(headerEnd + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            parts.put(name, content);
        }
        return parts;
    }

    private static Map<String, Object> collection(List<Map<String, Object>> items) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("items", items);
        answer.put("next_token", null);
        return answer;
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", "OK");
        answer.put("data", data);
        return answer;
    }

    private static Map<String, Object> error(String type) {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("type", type);
        detail.put("message", type);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", "ERROR");
        answer.put("error", detail);
        return answer;
    }
}
