/*
 * Holds the server's answer to an access-token request as read-only fields. hasRelationshipId lets
 * callers tell whether the token already belongs to a relationship.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.authentication;

import com.google.common.base.Strings;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Result of getAccessTokenV2 and reissueAccessToken: the new token and the ids of its session,
 * account, user and relationship.
 */
@Keep
@KeepClassMembers
public class GetAccessTokenV2Result {

	@Bind("access_token")
	private String accessToken;

	@Bind("session_id")
	private String sessionId;

	@Bind("account_id")
	private String accountId;

	@Bind("user_id")
	private String userId;

	@Bind("relationship_id")
	private String relationshipId;

	/**
	 * Boxed Long, so the value stays null when no "expires_at" is sent.
	 */
	@Bind("expires_at")
	private Long expiresAt;

	public String getAccessToken() {
		return accessToken;
	}

	public String getSessionId() {
		return sessionId;
	}

	public String getAccountId() {
		return accountId;
	}

	public String getUserId() {
		return userId;
	}

	public String getRelationshipId() {
		return relationshipId;
	}

	public Long getExpiresAt() {
		return expiresAt;
	}

	/**
	 * Uses Guava's Strings.isNullOrEmpty, so a missing id and an empty "" id both give false. Only
	 * a non-empty id gives true.
	 */
	public boolean hasRelationshipId() {
		return !Strings.isNullOrEmpty(relationshipId);
	}
}
