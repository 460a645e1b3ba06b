/*
 * One holiday: a calendar date, a display name, a type and a reference id, each under its
 * snake_case key. The date is a LocalDate, so it names a day with no time of day or zone.
 */
package kr.co.talvatix.android.couple.between.api.model.calendar;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import org.threeten.bp.LocalDate;

/**
 * API model read from the server's JSON; RHolidayEvent is its stored copy.
 */
@JsonObject
public class CHolidayEvent {

    @JsonField(name = "date")
    LocalDate date;

    /**
     * Kept as a plain string with no format check.
     */
    @JsonField(name = "reference_id")
    String referenceId;

    @JsonField(name = "display_name")
    String displayName;

    /**
     * Its enum declares only UNKNOWN.
     */
    @JsonField(name = "type")
    CHolidayType type;

    public LocalDate getDate() {
        return date;
    }

    public void setDate(LocalDate date) {
        this.date = date;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public CHolidayType getType() {
        return type;
    }

    public void setType(CHolidayType type) {
        this.type = type;
    }
}
