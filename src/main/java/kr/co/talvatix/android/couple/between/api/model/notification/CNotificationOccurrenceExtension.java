/*
 * Holds an occurrence's calendar date and a zoned date-time stored under the JSON key millis, and
 * either may be null. Each @JsonField names the converter LoganSquare applies, the same two that
 * CNotificationOccurrenceExtension$$JsonObjectMapper uses. @SerializedName gives Gson the same
 * keys. equals and hashCode cover both fields, and the setters return this for chaining.
 */
package kr.co.talvatix.android.couple.between.api.model.notification;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import kr.co.talvatix.android.couple.core.json.converter.ISO8601LocalDateConverter;
import kr.co.talvatix.android.couple.core.json.converter.MillisZonedDateTimeConverter;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

@Keep
@JsonObject
public class CNotificationOccurrenceExtension {
    @JsonField(name = "date", typeConverter = ISO8601LocalDateConverter.class)
    @SerializedName("date")
    private LocalDate date;

    /**
     * Although the key is millis, the field holds a ZonedDateTime, and the named converter
     * translates between that and the JSON value.
     */
    @JsonField(name = "millis", typeConverter = MillisZonedDateTimeConverter.class)
    @SerializedName("millis")
    private ZonedDateTime millis;

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CNotificationOccurrenceExtension that = (CNotificationOccurrenceExtension) o;

        // Objects.equal treats two nulls as equal, so two empty instances are equal.
        return Objects.equal(this.date, that.date) &&
                Objects.equal(this.millis, that.millis);
    }

    public LocalDate getDate() {
        return date;
    }

    public ZonedDateTime getMillis() {
        return millis;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(date, millis);
    }

    public CNotificationOccurrenceExtension setDate(LocalDate date) {
        this.date = date;
        return this;
    }

    public CNotificationOccurrenceExtension setMillis(ZonedDateTime millis) {
        this.millis = millis;
        return this;
    }
}
