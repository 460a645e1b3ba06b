/*
 * Holds one comment: its id, its sender in from, its message text, an optional attachment, and its
 * created and updated times. Each is read from the JSON key of the same name. All fields are
 * boxed, so a missing key leaves its field null rather than 0.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * API model read from the server's JSON; RComment is its stored copy.
 */
@JsonObject
public class CComment {

    @JsonField(name = "created_time")
    Long createdTime;

    @JsonField(name = "updated_time")
    Long updatedTime;

    /**
     * Null when the comment carries no attachment key.
     */
    @JsonField(name = "attachment")
    CAttachment attachment;

    @JsonField(name = "from")
    String from;

    @JsonField(name = "id")
    String id;

    @JsonField(name = "message")
    String message;

    public Long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public Long getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(Long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public CAttachment getAttachment() {
        return attachment;
    }

    public void setAttachment(CAttachment attachment) {
        this.attachment = attachment;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
