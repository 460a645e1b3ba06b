/*
 * Stand-in for Google Analytics' HitBuilders: builds a hit as its parameter map.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Keys are plain names such as category and type rather than the library's &-prefixed hit
 * parameters, and the campaign URL is stored whole instead of parsed into its utm_ fields.
 */
public class HitBuilders {

    public static class ScreenViewBuilder {

        private final Map<String, String> params = new HashMap<>();

        public ScreenViewBuilder setCampaignParamsFromUrl(String url) {
            params.put("campaignUrl", url);
            return this;
        }

        public Map<String, String> build() {
            Map<String, String> hit = new HashMap<>(params);
            hit.put("type", "screenview");
            return hit;
        }
    }

    public static class EventBuilder {

        private final Map<String, String> params = new HashMap<>();

        public EventBuilder(String category, String action) {
            params.put("category", category);
            params.put("action", action);
        }

        public EventBuilder setLabel(String label) {
            params.put("label", label);
            return this;
        }

        public EventBuilder setValue(long value) {
            params.put("value", Long.toString(value));
            return this;
        }

        public Map<String, String> build() {
            Map<String, String> hit = new HashMap<>(params);
            hit.put("type", "event");
            return hit;
        }
    }
}
