/*
 * Holds the values of a channel initialization reply: account, relationship and user ids, a
 * message URL, a timeout in milliseconds and a success flag. Each field carries its key in @Bind,
 * and the ProGuard annotations keep the class and its members. The getters and setters only read
 * and write the fields.
 */
package kr.co.talvatix.between.sdk.service.api.model;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CChannelInitializationResult extends CBaseObject {
	
	@Bind("account_id")
    private String accountId;
    
	@Bind("relationship_id")
    private String relationshipId;
    
	@Bind("user_id")
    private String userId;
    
	@Bind("message_url")
    private String messageUrl;

	/**
	 * Unlike the other keys, which are snake_case, this key is camelCase.
	 */
	@Bind("timeoutMillis")
    private Long timeoutMillis;

	/**
	 * The flag is boxed, so it can hold null, and getSuccess returns it as is.
	 */
	@Bind("success")
    private Boolean success;

	public void setSuccess(Boolean success) {
		this.success = success;
	}
		
	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Boolean getSuccess() {
		return success;
	}

	public String getUserId() {
		return userId;
	}

    public String getMessageUrl() {
        return messageUrl;
    }

    public void setMessageUrl(String messageUrl) {
        this.messageUrl = messageUrl;
    }

    public String getRelationshipId() {
        return relationshipId;
    }

    public void setRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public Long getTimeoutMillis() {
        return timeoutMillis;
    }

    public void setTimeoutMillis(Long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
}
