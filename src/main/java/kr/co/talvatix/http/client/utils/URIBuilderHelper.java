package kr.co.talvatix.http.client.utils;

/**
 * Adds optional query parameters: a null value adds none.
 */
public class URIBuilderHelper {

    public static void addParameter(final URIBuilder builder, final String name, final Object value) {
        if (value != null) {
            builder.addParameter(name, value.toString());
        }
    }
}
