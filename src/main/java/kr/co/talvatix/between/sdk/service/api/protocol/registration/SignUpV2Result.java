package kr.co.talvatix.between.sdk.service.api.protocol.registration;

import kr.co.talvatix.between.api.model.account.CAccount;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Result of signUpV2: the new account, signed in at once with its access token and session id.
 */
@Keep
@KeepClassMembers
public class SignUpV2Result {

	@Bind("access_token")
	private String accessToken;

	@Bind("account")
	private CAccount account;

	@Bind("session_id")
	private String sessionId;

	public String getAccessToken() {
		return accessToken;
	}

	public CAccount getAccount() {
		return account;
	}

	public String getSessionId() {
		return sessionId;
	}
}
