/*
 * A comment as the server sends it: its id, creation and update times, message text, author and an
 * optional attachment, each bound by the key in its @Bind. It extends CBaseObject, and the
 * ProGuard keep annotations stop its fields and accessors from being removed or renamed. Every
 * field has a plain getter and setter with no checks.
 */
package kr.co.talvatix.between.api.model.attachment;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A comment on a photo, memo, video or moment.
 */
@Keep
@KeepClassMembers
public class CComment extends CBaseObject {

    @Bind("id")
    private String id;

    /**
     * A boxed Long, so a missing time stays null instead of zero.
     */
    @Bind("created_time")
    private Long createdTime;

    @Bind("updated_time")
    private Long updatedTime;

    @Bind("message")
    private String message;

    /**
     * Holds the author as a plain string, serialized under "from".
     */
    @Bind("from")
    private String from;

    /**
     * Null when the comment has no attachment.
     */
    @Bind("attachment")
    private CAttachment attachment;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public CAttachment getAttachment() {
        return attachment;
    }

    public void setAttachment(CAttachment attachment) {
        this.attachment = attachment;
    }
}
