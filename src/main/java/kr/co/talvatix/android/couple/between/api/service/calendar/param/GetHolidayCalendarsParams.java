package kr.co.talvatix.android.couple.between.api.service.calendar.param;

import com.google.common.base.Joiner;

import java.util.HashMap;
import java.util.List;

/**
 * Query of the holiday calendars batch: the countries whose holidays to fetch, comma separated.
 * Without countries no key is sent and the server answers every calendar it has.
 */
public final class GetHolidayCalendarsParams extends HashMap<String, String> {

    private GetHolidayCalendarsParams(List<String> countryCodes) {
        if (countryCodes != null) {
            put("country_codes", Joiner.on(',').join(countryCodes));
        }
    }

    public static class Builder {
        private List<String> countryCodes;

        public GetHolidayCalendarsParams build() {
            return new GetHolidayCalendarsParams(countryCodes);
        }

        public Builder setCountryCodes(List<String> countryCodes) {
            this.countryCodes = countryCodes;
            return this;
        }
    }
}
