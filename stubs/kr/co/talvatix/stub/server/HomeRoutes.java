/*
 * Local stand-in for the app's backends (not the real service): the home's weather at a place,
 * the city name of an address, the user's location, the couple's home photo and the users' weathers
 * in the couple's status view.
 */
package kr.co.talvatix.stub.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HomeRoutes {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    /** Weather reports by place ("lat,lng" to two decimals), as a test or an operator sets them. */
    static final Map<String, Map<String, Object>> WEATHER = new LinkedHashMap<>();

    /** The size of the last home photo uploaded, by relationship id. */
    public static final Map<String, Integer> HOME_PHOTOS = new java.util.concurrent.ConcurrentHashMap<>();

    private HomeRoutes() {
    }

    public static void setWeather(double latitude, double longitude, String weatherState, double celsius) {
        Map<String, Object> weather = new LinkedHashMap<>();
        weather.put("state", "FILLED");
        weather.put("weather_state", weatherState);
        weather.put("celsius", celsius);
        weather.put("fahrenheit", celsius * 9 / 5 + 32);
        synchronized (WEATHER) {
            WEATHER.put(place(latitude, longitude), weather);
        }
    }

    static void register(LocalServer server) {
        ServerState state = server.state();
        // A place with no report answers EMPTY, as for a place the weather service doesn't cover.
        server.route("GET", "/weather", request -> {
            request.session();
            String place = place(Double.parseDouble(request.param("latitude")), Double.parseDouble(request.param("longitude")));
            synchronized (WEATHER) {
                return WEATHER.getOrDefault(place, Collections.singletonMap("state", "EMPTY"));
            }
        });
        // The city of an address: its English (canonical) locality, else the local one, else the
        // larger area it lies in.
        server.route("GET", "/info/cityname", request -> {
            request.session();
            String city = cityOf(request.params.get("canonical_address"));
            return Collections.singletonMap("value", city != null ? city : cityOf(request.params.get("address")));
        });
        // The couple's home photo, a multipart upload; answers the stored photo, whose source and base_url serve the bytes.
        server.route("POST", "/{id}/profilePhoto", request -> {
            request.session();
            String relationshipId = request.pathParams.get("id");
            synchronized (state) {
                if (!state.relationships.containsKey(relationshipId)) {
                    return null;
                }
            }
            HOME_PHOTOS.put(relationshipId, request.body.length());
            String file = state.newId("home") + ".jpg"; // each photo at its own address, not taken for the one cached
            byte[] bytes = MessageRoutes.filePart(request.bodyBytes, "relationship_profile_photo.jpeg");
            Map<String, Object> photo = new LinkedHashMap<>();
            photo.put("source", server.baseUrl() + "files/" + file);
            MessageRoutes.imageSize(photo, bytes);
            photo.put("base_url", photo.get("source")); // the app adds its resize, crop and format; files/ serves the photo as kept
            photo.put("is_default", false);
            synchronized (state) { // the relationship keeps it, as its profile_photo
                state.files.put(file, bytes);
                state.relationships.get(relationshipId).profilePhoto = photo;
            }
            return photo;
        });
        server.route("POST", "/{id}/location/edit", request -> {
            String userId = RelationshipRoutes.ownUser(state, request);
            synchronized (state) {
                ServerState.User user = state.users.get(userId);
                Map<String, Object> placemark = new LinkedHashMap<>(); // the user's place, as the user is sent
                for (String field : new String[]{"city_name", "location", "address", "canonical_address"}) {
                    if (request.params.containsKey(field)) {
                        placemark.put(field, json(request.params.get(field)));
                    }
                }
                user.fields.put("placemark", placemark);
                return AccountRoutes.user(state, user);
            }
        });
    }

    /** The weather at each of the couple's users' saved places, by user id. */
    static Map<String, Object> weathers(ServerState state, ServerState.Relationship relationship) {
        Map<String, Object> weathers = new LinkedHashMap<>();
        for (String userId : relationship.userIds) {
            Map<?, ?> placemark = (Map<?, ?>) state.users.get(userId).fields.get("placemark");
            Object geolocation = placemark == null ? null : placemark.get("location");
            if (geolocation != null) {
                JsonNode point = MAPPER.valueToTree(geolocation);
                synchronized (WEATHER) {
                    weathers.put(userId, WEATHER.getOrDefault(place(point.get("latitude").asDouble(), point.get("longitude").asDouble()),
                            Collections.singletonMap("state", "EMPTY")));
                }
            }
        }
        return weathers;
    }

    static String place(double latitude, double longitude) {
        return String.format(java.util.Locale.ROOT, "%.2f,%.2f", latitude, longitude);
    }

    private static String cityOf(String addressJson) {
        if (addressJson == null) {
            return null;
        }
        JsonNode address = readTree(addressJson);
        if (address == null) {
            return null;
        }
        for (String field : new String[]{"locality", "sub_administrative_area", "administrative_area", "country_name"}) {
            if (address.hasNonNull(field) && !address.get(field).asText().isEmpty()) {
                return address.get(field).asText();
            }
        }
        return null;
    }

    private static Object json(String value) {
        JsonNode node = readTree(value);
        return node != null && node.isContainerNode() ? node : value;
    }

    private static JsonNode readTree(String value) {
        try {
            return MAPPER.readTree(value);
        } catch (Exception e) {
            return null;
        }
    }
}
