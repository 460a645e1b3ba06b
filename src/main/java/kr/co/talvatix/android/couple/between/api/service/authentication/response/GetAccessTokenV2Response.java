/*
 * Holds the result of getting an access token: the token and its expires_at value, the account,
 * relationship, session and user ids, and an access_before_dormant flag. The flag starts as FALSE,
 * so a response without that key reads as false. hasRelationshipId turns the relationship id into
 * a yes/no check.
 */
package kr.co.talvatix.android.couple.between.api.service.authentication.response;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.common.base.Strings;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

@Keep
@JsonObject
public class GetAccessTokenV2Response {

    @SerializedName("access_before_dormant")
    @Json(name = "access_before_dormant")
    @JsonField(name = "access_before_dormant")
    Boolean accessBeforeDormant = Boolean.FALSE;

    @SerializedName("access_token")
    @Json(name = "access_token")
    @JsonField(name = "access_token")
    String accessToken;

    @SerializedName("account_id")
    @Json(name = "account_id")
    @JsonField(name = "account_id")
    String accountId;

    @SerializedName("expires_at")
    @Json(name = "expires_at")
    @JsonField(name = "expires_at")
    Long expiresAt;

    @SerializedName("relationship_id")
    @Json(name = "relationship_id")
    @JsonField(name = "relationship_id")
    String relationshipId;

    @SerializedName("session_id")
    @Json(name = "session_id")
    @JsonField(name = "session_id")
    String sessionId;

    @SerializedName("user_id")
    @Json(name = "user_id")
    @JsonField(name = "user_id")
    String userId;

    public Boolean getAccessBeforeDormant() {
        return accessBeforeDormant;
    }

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

    /**
     * Returns false both when the id is null and when it is the empty string, using Guava's
     * Strings.isNullOrEmpty. For example, "" gives false and "r1" gives true.
     */
    public boolean hasRelationshipId() {
        return !Strings.isNullOrEmpty(relationshipId);
    }

    public void setAccessBeforeDormant(Boolean accessBeforeDormant) {
        this.accessBeforeDormant = accessBeforeDormant;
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
