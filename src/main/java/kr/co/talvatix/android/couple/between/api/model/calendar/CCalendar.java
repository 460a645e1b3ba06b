package kr.co.talvatix.android.couple.between.api.model.calendar;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The couple's shared calendar as GET /{userId}/calendars lists it; the revision counts the
 * server's changes to its events.
 */
@JsonObject
public class CCalendar {

    @JsonField(name = "id")
    String id;

    @JsonField(name = "revision")
    Integer revision;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getRevision() {
        return revision;
    }

    public void setRevision(Integer revision) {
        this.revision = revision;
    }
}
