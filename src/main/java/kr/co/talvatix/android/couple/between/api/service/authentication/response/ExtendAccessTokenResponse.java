/*
 * Carries the result of extending an access token: the new token, its expires_at value, and the
 * account, relationship, session and user ids. All fields are nullable wrapper types. A key
 * missing from the response stays null, and so does a JSON null for expires_at.
 */
package kr.co.talvatix.android.couple.between.api.service.authentication.response;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

@Keep
@JsonObject
public class ExtendAccessTokenResponse {

    @SerializedName("access_token")
    @JsonField(name = "access_token")
    String accessToken;

    @SerializedName("account_id")
    @JsonField(name = "account_id")
    String accountId;

    @SerializedName("expires_at")
    @JsonField(name = "expires_at")
    Long expiresAt;

    @SerializedName("relationship_id")
    @JsonField(name = "relationship_id")
    String relationshipId;

    @SerializedName("session_id")
    @JsonField(name = "session_id")
    String sessionId;

    @SerializedName("user_id")
    @JsonField(name = "user_id")
    String userId;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAccountId() {
        return accountId;
    }

    public Long getExpiresAt() {
        return expiresAt;
    }

    public String getRelationshipId() {
        return relationshipId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setExpiresAt(Long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public void setRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
