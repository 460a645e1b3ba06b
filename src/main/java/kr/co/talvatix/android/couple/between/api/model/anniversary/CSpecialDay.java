package kr.co.talvatix.android.couple.between.api.model.anniversary;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Period;
import org.threeten.bp.temporal.ChronoUnit;

/**
 * A milestone of the title anniversary (100 days, 1 year...): its date and the period elapsed from
 * the anniversary to it, sent as an ISO-8601 period such as "P1Y2M3D".
 */
@JsonObject
public class CSpecialDay {

    @JsonField(name = "date")
    LocalDate date;

    @JsonField(name = "elapsed_period")
    String elapsedPeriod;

    public LocalDate getDate() {
        return date;
    }

    public Period getElapsedPeriod() {
        return elapsedPeriod == null ? Period.ZERO : Period.parse(elapsedPeriod);
    }

    /**
     * Days from today to this day: 0 on the day itself, negative once it has passed.
     */
    public long getDaysFromToday(LocalDate today) {
        return ChronoUnit.DAYS.between(today, date);
    }
}
