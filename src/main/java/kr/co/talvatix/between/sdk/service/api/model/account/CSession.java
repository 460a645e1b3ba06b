/*
 * Holds one signed-in session of the account as the server reports it, with read-only getters, so
 * callers can only read what was parsed.
 */
package kr.co.talvatix.between.sdk.service.api.model.account;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * One signed-in session of the account.
 */
@Keep
@KeepClassMembers
public class CSession extends CBaseObject {

    @Bind("id")
    private String id;

    @Bind("display_name")
    private String displayName;

    /**
     * Boxed Long, so the value stays null when the server sends no "last_accessed" key.
     */
    @Bind("last_accessed")
    private Long lastAccessed;

    @Bind("created")
    private Long created;

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Long getLastAccessed() {
        return lastAccessed;
    }

    public Long getCreated() {
        return created;
    }
}
