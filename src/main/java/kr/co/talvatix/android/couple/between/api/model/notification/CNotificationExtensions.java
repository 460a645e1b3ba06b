/*
 * Holds the optional extra parts of a notification: an anniversary, a comment, an event and an
 * occurrence part, any of which may be null. Each field carries the same key for LoganSquare's
 * @JsonField and Gson's @SerializedName, so both libraries read and write the same names. @Keep
 * stops code shrinking from removing or renaming the class.
 * CNotificationExtensions$$JsonObjectMapper fills instances through the setters, which return this
 * so calls can be chained.
 */
package kr.co.talvatix.android.couple.between.api.model.notification;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

@Keep
@JsonObject
public class CNotificationExtensions {

    @JsonField(name = "comment")
    @SerializedName("comment")
    CNotificationCommentExtension comment;

    @JsonField(name = "event")
    @SerializedName("event")
    CNotificationEventExtension event;

    @JsonField(name = "anniversary")
    @SerializedName("anniversary")
    CNotificationAnniversaryExtension anniversary;

    @JsonField(name = "occurrence")
    @SerializedName("occurrence")
    CNotificationOccurrenceExtension occurrence;

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CNotificationExtensions that = (CNotificationExtensions) o;

        // Two instances are equal when all four parts are pairwise equal, and Objects.equal treats
        // two nulls as equal. Because of the exact class check, an instance of a subclass never
        // equals a base instance.
        return Objects.equal(this.comment, that.comment) &&
                Objects.equal(this.event, that.event) &&
                Objects.equal(this.anniversary, that.anniversary) &&
                Objects.equal(this.occurrence, that.occurrence);
    }

    public CNotificationAnniversaryExtension getAnniversary() {
        return anniversary;
    }

    public CNotificationCommentExtension getComment() {
        return comment;
    }

    public CNotificationEventExtension getEvent() {
        return event;
    }

    public CNotificationOccurrenceExtension getOccurrence() {
        return occurrence;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects always get the same
        // hash.
        return Objects.hashCode(comment, event, anniversary, occurrence);
    }

    public CNotificationExtensions setAnniversary(CNotificationAnniversaryExtension anniversary) {
        this.anniversary = anniversary;
        return this;
    }

    public CNotificationExtensions setComment(CNotificationCommentExtension comment) {
        this.comment = comment;
        return this;
    }

    public CNotificationExtensions setEvent(CNotificationEventExtension event) {
        this.event = event;
        return this;
    }

    public CNotificationExtensions setOccurrence(CNotificationOccurrenceExtension occurrence) {
        this.occurrence = occurrence;
        return this;
    }
}
