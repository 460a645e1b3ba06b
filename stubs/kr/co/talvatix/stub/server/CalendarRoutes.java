/*
 * Local stand-in for the app's backends (not the real service): the couple's shared calendar (one per
 * relationship) with its events, their recurrence expanded into the intervals of a range, and the
 * public holiday calendars of /info/holidayCalendars.
 */
package kr.co.talvatix.stub.server;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class CalendarRoutes {

    /** Fixed-date public holidays by country: MM-dd and name. */
    private static final Map<String, String[][]> HOLIDAYS = Collections.singletonMap("KR", new String[][]{
            {"01-01", "New Year's Day"}, {"03-01", "Independence Movement Day"}, {"05-05", "Children's Day"},
            {"06-06", "Memorial Day"}, {"08-15", "Liberation Day"}, {"10-03", "National Foundation Day"},
            {"10-09", "Hangul Day"}, {"12-25", "Christmas Day"}});

    private static final ObjectMapper MAPPER = new ObjectMapper();

    /** Calendar id to its events by id, in the order added; the revision counts every change. */
    private static final class Calendar {
        final Map<String, Map<String, Object>> events = new LinkedHashMap<>();
        int revision;
    }

    private CalendarRoutes() {
    }

    static void register(LocalServer server) {
        ServerState state = server.state();
        Map<String, Calendar> calendars = new LinkedHashMap<>();

        server.route("GET", "/info/holidayCalendars", request -> {
            List<Object> infos = new ArrayList<>();
            for (String country : HOLIDAYS.keySet()) {
                infos.add(json("country_code", country, "revision", revision()));
            }
            return json("data", infos);
        });
        server.route("GET", "/info/holidayCalendars/batch", request -> {
            String codes = request.params.getOrDefault("country_codes", String.join(",", HOLIDAYS.keySet()));
            List<Object> result = new ArrayList<>();
            for (String country : codes.split(",")) {
                if (!HOLIDAYS.containsKey(country.trim())) {
                    continue;
                }
                List<Object> events = new ArrayList<>();
                int year = LocalDate.now().getYear();
                for (int y = year - 1; y <= year + 1; y++) {
                    for (String[] holiday : HOLIDAYS.get(country.trim())) {
                        events.add(json("date", y + "-" + holiday[0], "reference_id", country.trim() + "-" + y + "-" + holiday[0],
                                "display_name", holiday[1], "type", "PUBLIC_HOLIDAY"));
                    }
                }
                result.add(json("country_code", country.trim(), "events", events, "revision", revision()));
            }
            return json("data", result);
        });

        server.route("GET", "/{userId}/calendars", request -> {
            request.session();
            String id = calendarId(state, request.pathParams.get("userId"));
            synchronized (calendars) {
                Calendar calendar = calendars.computeIfAbsent(id, key -> new Calendar());
                return json("count", 1, "data", Collections.singletonList(json("id", id, "revision", calendar.revision)));
            }
        });
        server.route("POST", "/{calendarId}/events", request -> {
            request.session();
            @SuppressWarnings("unchecked")
            Map<String, Object> event = MAPPER.readValue(request.param("event"), Map.class);
            event.put("id", UUID.randomUUID().toString());
            synchronized (calendars) {
                Calendar calendar = calendars.computeIfAbsent(request.pathParams.get("calendarId"), key -> new Calendar());
                calendar.events.put((String) event.get("id"), event);
                return json("event", event, "revision", ++calendar.revision);
            }
        });
        server.route("GET", "/{calendarId}/events/range", request -> {
            request.session();
            Map<?, ?> range = MAPPER.readValue(request.param("range"), Map.class);
            Instant from = Instant.parse((String) range.get("start_datetime"));
            Instant to = Instant.parse((String) range.get("end_datetime"));
            synchronized (calendars) {
                Calendar calendar = calendars.computeIfAbsent(request.pathParams.get("calendarId"), key -> new Calendar());
                List<Object> events = new ArrayList<>();
                Map<String, Object> views = new LinkedHashMap<>();
                List<Map<String, Object>> all = new ArrayList<>(calendar.events.values());
                synchronized (state.anniversaries) { // the couple's anniversaries are in its calendar too
                    for (Map<String, Object> anniversary : state.anniversaries.getOrDefault(
                            request.pathParams.get("calendarId"), Collections.emptyMap()).values()) {
                        all.add(anniversaryEvent(anniversary));
                    }
                }
                for (Map<String, Object> event : all) {
                    List<Object> intervals = intervals(event, from, to);
                    if (!intervals.isEmpty()) {
                        events.add(event);
                        views.put((String) event.get("id"), intervals);
                    }
                }
                return json("events", events, "event_view", views, "revised", false, "calendar_revision", calendar.revision);
            }
        });
        server.route("POST", "/{eventId}/edit", request -> {
            request.session();
            synchronized (calendars) {
                for (Calendar calendar : calendars.values()) {
                    Map<String, Object> event = calendar.events.get(request.pathParams.get("eventId"));
                    if (event != null) {
                        for (Map.Entry<String, String> param : request.params.entrySet()) {
                            event.put(param.getKey(), param.getKey().equals("alert")
                                    ? MAPPER.readValue(param.getValue(), Map.class) : param.getValue());
                        }
                        return json("event", event, "revision", ++calendar.revision);
                    }
                }
            }
            return null; // not an event: left to the other objects' routes
        });
        server.route("DELETE", "/{eventId}", request -> {
            request.session();
            synchronized (calendars) {
                for (Calendar calendar : calendars.values()) {
                    if (calendar.events.remove(request.pathParams.get("eventId")) != null) {
                        return json("result", true, "revision", ++calendar.revision);
                    }
                }
            }
            return null; // another object's id: the next route deletes it
        });
    }

    /** An anniversary as an all-day event of its date, yearly when recurrent. */
    private static Map<String, Object> anniversaryEvent(Map<String, Object> anniversary) {
        Object date = anniversary.get("date");
        return json("id", anniversary.get("id"), "event_type", "ANNIVERSARY", "title", anniversary.get("description"),
                "anniversary", anniversary, "all_day", true, "start_date", date, "end_date", date,
                "recurrent", anniversary.get("recurrent"), "recurrent_interval_type", "YEARLY");
    }

    /** The couple shares one calendar: the id of the user's relationship. */
    private static String calendarId(ServerState state, String userId) {
        synchronized (state) {
            ServerState.User user = state.users.get(userId);
            if (user == null || user.relationshipId == null) {
                throw new ApiError(404, "NOT_FOUND", "no calendar for " + userId);
            }
            return user.relationshipId;
        }
    }

    /**
     * The occurrences of the event that overlap [from, to), as start_millis/end_millis; a recurrent
     * event repeats by its interval type until recurrent_until_date.
     */
    private static List<Object> intervals(Map<String, Object> event, Instant from, Instant to) {
        boolean allDay = Boolean.parseBoolean(String.valueOf(event.get("all_day")));
        ZoneId zone = event.get("timezone") != null && !"".equals(event.get("timezone"))
                ? ZoneId.of(String.valueOf(event.get("timezone"))) : ZoneId.of("UTC");
        ZonedDateTime start = allDay ? LocalDate.parse(String.valueOf(event.get("start_date"))).atStartOfDay(zone)
                : Instant.parse(String.valueOf(event.get("start_datetime"))).atZone(zone);
        ZonedDateTime end = allDay ? LocalDate.parse(String.valueOf(event.get("end_date"))).plusDays(1).atStartOfDay(zone)
                : Instant.parse(String.valueOf(event.get("end_datetime"))).atZone(zone);
        boolean recurrent = Boolean.parseBoolean(String.valueOf(event.get("recurrent")));
        String type = String.valueOf(event.get("recurrent_interval_type"));
        Object until = event.get("recurrent_until_date");
        Instant last = until == null || "".equals(until) ? to
                : LocalDate.parse(String.valueOf(until)).plusDays(1).atStartOfDay(zone).toInstant();
        List<Object> intervals = new ArrayList<>();
        for (int n = 0; n < 100000; n++) {
            ZonedDateTime s = n == 0 ? start : step(start, type, n);
            if (s == null || !s.toInstant().isBefore(to) || !s.toInstant().isBefore(last) && n > 0) {
                break;
            }
            ZonedDateTime e = s.plus(java.time.Duration.between(start, end));
            if (e.toInstant().isAfter(from)) {
                intervals.add(json("start_millis", s.toInstant().toEpochMilli(), "end_millis", e.toInstant().toEpochMilli()));
            }
            if (!recurrent) {
                break;
            }
        }
        return intervals;
    }

    private static ZonedDateTime step(ZonedDateTime start, String type, int n) {
        switch (type) {
            case "DAILY": return start.plusDays(n);
            case "WEEKLY": return start.plusWeeks(n);
            case "MONTHLY": return start.plusMonths(n);
            case "YEARLY": return start.plusYears(n);
            default: return null;
        }
    }

    private static String revision() {
        return String.valueOf(LocalDate.now().getYear());
    }

    private static Map<String, Object> json(Object... pairs) {
        Map<String, Object> json = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            json.put((String) pairs[i], pairs[i + 1]);
        }
        return json;
    }
}
