/*
 * Local stand-in for the app's backends (not the real service): the couple's anniversaries (one list
 * per relationship) with their display order and special days, and the templates of the anniversary
 * share image with its rendered frame.
 */
package kr.co.talvatix.stub.server;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import javax.imageio.ImageIO;

final class AnniversaryRoutes {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private AnniversaryRoutes() {
    }

    static void register(LocalServer server) {
        // Relationship id to its anniversaries by id, in display order.
        Map<String, Map<String, Map<String, Object>>> lists = server.state().anniversaries;

        server.route("GET", "/anniversaries/shareTemplates", request -> {
            request.session();
            // One square template whose photo fills its upper part.
            Map<String, Object> template = new LinkedHashMap<>();
            template.put("name", "basic");
            template.put("size", Map.of("width", 720, "height", 720));
            template.put("photo_frame", Map.of("origin", Map.of("x", 0, "y", 0), "size", Map.of("width", 720, "height", 540)));
            template.put("thumbnail_images", List.of(Map.of("source", server.baseUrl() + "anniversaries/shareTemplates/basic.png",
                    "width", 120, "height", 120)));
            return Map.of("data", List.of(template));
        });
        server.route("GET", "/cdn/render.png", request -> {
            // The frame drawn over the photo: a clear PNG of the template's size with a band at its foot.
            BufferedImage frame = new BufferedImage(Integer.parseInt(request.params.get("width")),
                    Integer.parseInt(request.params.get("height")), BufferedImage.TYPE_INT_ARGB);
            Graphics2D graphics = frame.createGraphics();
            graphics.fillRect(0, frame.getHeight() * 3 / 4, frame.getWidth(), frame.getHeight() / 4);
            graphics.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(frame, "png", png);
            return png.toByteArray();
        });
        server.route("GET", "/{relationshipId}/anniversaries/withOrders", request -> {
            request.session();
            synchronized (lists) {
                Map<String, Map<String, Object>> list = lists.computeIfAbsent(request.pathParams.get("relationshipId"), key -> new LinkedHashMap<>());
                Map<String, Object> collection = new LinkedHashMap<>();
                collection.put("data", new ArrayList<>(list.values()));
                collection.put("count", list.size());
                return withOrders("anniversaries", collection, list);
            }
        });
        server.route("POST", "/{relationshipId}/anniversaries/withOrders/v2", request -> {
            request.session();
            Map<String, Object> anniversary = withAlert(fields(server.state(), request));
            anniversary.put("id", UUID.randomUUID().toString());
            anniversary.put("as_title", Boolean.parseBoolean(request.params.get("as_title"))); // always answered
            synchronized (lists) {
                Map<String, Map<String, Object>> list = lists.computeIfAbsent(request.pathParams.get("relationshipId"), key -> new LinkedHashMap<>());
                if ((Boolean) anniversary.get("as_title")) {
                    list.values().forEach(other -> other.put("as_title", false));
                }
                list.put((String) anniversary.get("id"), anniversary);
                return withOrders("anniversary", anniversary, list);
            }
        });
        server.route("POST", "/{anniversaryId}/v2", request -> {
            request.session();
            synchronized (lists) {
                Map<String, Object> anniversary = find(lists, request.pathParams.get("anniversaryId"));
                if (anniversary != null) {
                    anniversary.putAll(withAlert(fields(server.state(), request)));
                }
                return anniversary;
            }
        });
        server.route("DELETE", "/{anniversaryId}/withOrders", request -> {
            request.session();
            synchronized (lists) {
                for (Map<String, Map<String, Object>> list : lists.values()) {
                    if (list.remove(request.pathParams.get("anniversaryId")) != null) {
                        return withOrders("result", true, list);
                    }
                }
                throw new ApiError(404, "NOT_FOUND", "no anniversary " + request.pathParams.get("anniversaryId"));
            }
        });
        server.route("GET", "/{anniversaryId}/specialDays", request -> {
            Map<String, Object> anniversary;
            synchronized (lists) {
                anniversary = find(lists, request.pathParams.get("anniversaryId"));
            }
            if (anniversary == null) {
                throw new ApiError(404, "NOT_FOUND", "no anniversary " + request.pathParams.get("anniversaryId"));
            }
            // Every hundredth day (the first day counted as day one for CM_DAY_ONE) and every year,
            // from from_date on, at most limit of them.
            LocalDate date = LocalDate.parse((String) anniversary.get("date"));
            LocalDate from = LocalDate.parse(request.params.getOrDefault("from_date", LocalDate.now().toString()));
            int dayOne = "CM_DAY_ONE".equals(anniversary.get("method")) ? 1 : 0;
            TreeMap<LocalDate, String> days = new TreeMap<>();
            for (int k = 1; k <= 100; k++) {
                days.put(date.plusDays(100L * k - dayOne), "P" + (100 * k) + "D");
                days.put(date.plusYears(k), "P" + k + "Y");
            }
            List<Map<String, Object>> data = new ArrayList<>();
            for (Map.Entry<LocalDate, String> day : days.tailMap(from, true).entrySet()) {
                if (data.size() < Integer.parseInt(request.params.getOrDefault("limit", "4"))) {
                    data.add(Map.of("date", day.getKey().toString(), "elapsed_period", day.getValue()));
                }
            }
            return Map.of("data", data);
        });
        server.route("GET", "/{anniversaryId}", request -> {
            synchronized (lists) {
                return find(lists, request.pathParams.get("anniversaryId")); // null: another object's id
            }
        });
    }

    /**
     * The form's fields, its date kept as the day it names (yyyy-MM-dd). The app sends that day, a date-time of
     * the day without zone, or a UTC date-time of a moment on the day on the phone, read at the phone's offset
     * (the timezone its account's sign-up sent).
     */
    private static Map<String, Object> fields(ServerState state, Request request) {
        Map<String, Object> fields = new LinkedHashMap<>(request.params);
        String date = request.params.get("date");
        if (date != null && date.endsWith("Z")) {
            Integer offset;
            synchronized (state) {
                offset = state.accounts.get(request.session().accountId).timezone;
            }
            date = Instant.parse(date).plusMillis(offset == null ? 0 : offset).toString();
        }
        if (date != null) {
            fields.put("date", date.substring(0, 10));
        }
        return fields;
    }

    /** The alert form field holds the alert as JSON; it is stored and answered as that object. */
    private static Map<String, Object> withAlert(Map<String, Object> anniversary) throws Exception {
        if (anniversary.get("alert") instanceof String && !((String) anniversary.get("alert")).isEmpty()) {
            anniversary.put("alert", MAPPER.readValue((String) anniversary.get("alert"), Map.class));
        }
        return anniversary;
    }

    private static Map<String, Object> find(Map<String, Map<String, Map<String, Object>>> lists, String id) {
        for (Map<String, Map<String, Object>> list : lists.values()) {
            if (list.containsKey(id)) {
                return list.get(id);
            }
        }
        return null;
    }

    private static Map<String, Object> withOrders(String field, Object value, Map<String, Map<String, Object>> list) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put(field, value);
        List<String> orders = new ArrayList<>(list.keySet());
        answer.put("orders", orders);
        return answer;
    }
}
