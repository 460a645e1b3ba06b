/*
 * Holds a relationship member, identified only by the user id read from "user_id".
 */
package kr.co.talvatix.between.sdk.service.api.model.rmember;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A member of the relationship.
 */
@Keep
@KeepClassMembers
public class CRMember extends CBaseObject {

    /**
     * Stays null when the server sends no "user_id".
     */
    @Bind("user_id")
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
