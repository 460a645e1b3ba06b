/*
 * Holds the result of an authentication, made up of a success flag, a user id, a relationship id
 * and a deprecated message URL. Each field has a hand-written getter and setter, and the ProGuard
 * keep annotations preserve the members.
 */
package kr.co.talvatix.between.sdk.service.api.model;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@KeepClassMembers
@Keep
public class CAuthentication extends CBaseObject {

    @Bind("relationship_id")
    private String relationshipId;

    /**
     * Still kept and bound, so it can be read, but its deprecated accessors flag it as something
     * to avoid.
     */
    @Deprecated
    @Bind("message_url")
    private String messageUrl;

    /**
     * A boxed Boolean, so there are three states: true, false and null when it was never set.
     */
    @Bind("success")
    private Boolean success;

    @Bind("user_id")
    private String userId;


    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * This may return null, and unboxing it directly in a condition would throw a
     * NullPointerException.
     */
    public Boolean getSuccess() {
        return success;
    }

    public String getUserId() {
        return userId;
    }


    @Deprecated
    public String getMessageUrl() {
        return messageUrl;
    }

    @Deprecated
    public void setMessageUrl(String messageUrl) {
        this.messageUrl = messageUrl;
    }

    public String getRelationshipId() {
        return relationshipId;
    }

    public void setRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
    }
}
