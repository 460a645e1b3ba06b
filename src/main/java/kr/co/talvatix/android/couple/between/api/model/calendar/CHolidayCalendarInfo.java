/*
 * Holds only a country code and a revision string, the two keys CHolidayCalendar carries beside
 * its events, so it names a holiday calendar without its list.
 */
package kr.co.talvatix.android.couple.between.api.model.calendar;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * One holiday calendar /info/holidayCalendars offers: its country and revision.
 */
@JsonObject
public class CHolidayCalendarInfo {

    @JsonField(name = "country_code")
    String countryCode;

    /**
     * Kept as a string, as in CHolidayCalendar.
     */
    @JsonField(name = "revision")
    String revision;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getRevision() {
        return revision;
    }

    public void setRevision(String revision) {
        this.revision = revision;
    }
}
