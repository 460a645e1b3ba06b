/*
 * Holds the result of a sign-up call: an access token, a session id and the account. Each can be
 * null, and each is filled through its setter.
 */
package kr.co.talvatix.android.couple.between.api.service.account.response;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import kr.co.talvatix.android.couple.between.api.model.account.CAccount;

@Keep
@JsonObject
public class SignUpV2Response {

    @SerializedName("access_token")
    @JsonField(name = "access_token")
    String accessToken;

    @SerializedName("account")
    @JsonField(name = "account")
    CAccount account;

    @SerializedName("session_id")
    @JsonField(name = "session_id")
    String sessionId;

    public String getAccessToken() {
        return accessToken;
    }

    public CAccount getAccount() {
        return account;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAccount(CAccount account) {
        this.account = account;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
