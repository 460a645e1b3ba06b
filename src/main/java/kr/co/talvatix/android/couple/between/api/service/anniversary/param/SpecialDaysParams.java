/*
 * The Builder collects the three query values, and build passes them to the private constructor,
 * which fills a fresh map, so reusing a builder never alters params built earlier.
 */
package kr.co.talvatix.android.couple.between.api.service.anniversary.param;

import java.util.HashMap;

/**
 * Query of the special days: from which date, the country whose holidays count, and how many.
 * Unset values add no key.
 */
public final class SpecialDaysParams extends HashMap<String, String> {

    private SpecialDaysParams(String fromDate, String countryCode, Integer limit) {
        if (fromDate != null) {
            put("from_date", fromDate);
        }
        if (countryCode != null) {
            put("country_code", countryCode);
        }
        if (limit != null) {
            // The limit is sent as its decimal text, so 20 becomes "20".
            put("limit", String.valueOf(limit));
        }
    }

    public static class Builder {
        private String fromDate;
        private String countryCode;
        private Integer limit;

        public SpecialDaysParams build() {
            return new SpecialDaysParams(fromDate, countryCode, limit);
        }

        /**
         * Setters overwrite the held value, so setting null later drops that key from the next
         * build.
         */
        public Builder setFromDate(String fromDate) {
            this.fromDate = fromDate;
            return this;
        }

        public Builder setCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }
    }
}
