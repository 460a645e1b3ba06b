/*
 * Account record as exchanged with the server, carrying identifiers, locale and timezone, an
 * account state, pending and recovery details, flags and a free-form registration map. Every field
 * uses a boxed or reference type, so null marks a key the JSON lacked or set to null;
 * CAccount$$JsonObjectMapper fills the fields through the setters and writes only non-null ones
 * back. Two helpers turn the nullable email flag and state into plain booleans.
 */
package kr.co.talvatix.android.couple.between.api.model.account;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.common.base.MoreObjects;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;

/**
 * Keep stops code shrinking from removing the class, whose fields are found by annotation; each
 * field carries the same key for LoganSquare and Gson, so both map identical JSON.
 */
@Keep
@JsonObject
public class CAccount extends CBaseObject {

    @JsonField(name = "id")
    @SerializedName("id")
    String id;

    @JsonField(name = "email")
    @SerializedName("email")
    String email;

    @JsonField(name = "active_user_id")
    @SerializedName("active_user_id")
    String activeUserId;

    /**
     * Unlike activeUserId, this id is numeric and parsed as a long.
     */
    @JsonField(name = "pending_user_id")
    @SerializedName("pending_user_id")
    Long pendingUserId;

    @JsonField(name = "active_relationship_id")
    @SerializedName("active_relationship_id")
    String activeRelationshipId;

    @JsonField(name = "locale")
    @SerializedName("locale")
    String locale;

    @JsonField(name = "timezone")
    @SerializedName("timezone")
    Integer timezone;

    /**
     * Null when the JSON has no account_state, which is why isRelationshipState checks for null
     * first.
     */
    @JsonField(name = "account_state")
    @SerializedName("account_state")
    CAccountState accountState;

    @JsonField(name = "pending_request")
    @SerializedName("pending_request")
    CPendingRequest pendingRequest;

    /**
     * Read it through isEmailConfirmed when a plain boolean is wanted, since this may be null.
     */
    @JsonField(name = "email_confirmed")
    @SerializedName("email_confirmed")
    Boolean emailConfirmed;

    @JsonField(name = "recovery_view")
    @SerializedName("recovery_view")
    CRecoveryView recoveryView;

    @JsonField(name = "mcc")
    @SerializedName("mcc")
    Integer mcc;

    /**
     * Boxed like the other flags here, so serialize omits it while it is null.
     */
    @JsonField(name = "debug_push")
    @SerializedName("debug_push")
    Boolean debugPush;

    /**
     * Starts FALSE, so a parsed account whose JSON lacks pin_enabled still reports and serializes
     * false, while an explicit JSON null sets it to null.
     */
    @JsonField(name = "pin_enabled")
    @SerializedName("pin_enabled")
    Boolean pinEnabled = Boolean.FALSE;

    /**
     * What the server knows of how the account signed up, as it sends it.
     */
    @JsonField(name = "registration_info")
    @SerializedName("registration_info")
    Map<String, Object> registrationInfo;

    /**
     * Returns the stored map itself, so changes made through it alter this account.
     */
    public Map<String, Object> getRegistrationInfo() {
        return registrationInfo;
    }

    /**
     * Keeps the given map reference; the mapper passes either a map read from a JSON object or
     * null.
     */
    public void setRegistrationInfo(Map<String, Object> registrationInfo) {
        this.registrationInfo = registrationInfo;
    }

    public CAccountState getAccountState() {
        return accountState;
    }

    public String getActiveRelationshipId() {
        return activeRelationshipId;
    }

    public String getActiveUserId() {
        return activeUserId;
    }

    public Boolean getDebugPush() {
        return debugPush;
    }

    public String getEmail() {
        return email;
    }

    public Boolean getEmailConfirmed() {
        return emailConfirmed;
    }

    public String getId() {
        return id;
    }

    public String getLocale() {
        return locale;
    }

    public Integer getMcc() {
        return mcc;
    }

    public CPendingRequest getPendingRequest() {
        return pendingRequest;
    }

    public Long getPendingUserId() {
        return pendingUserId;
    }

    public Boolean getPinEnabled() {
        return pinEnabled;
    }

    public CRecoveryView getRecoveryView() {
        return recoveryView;
    }

    public Integer getTimezone() {
        return timezone;
    }

    /**
     * Treats null as not confirmed: null and FALSE both give false, and only TRUE gives true.
     */
    public boolean isEmailConfirmed() {
        return getEmailConfirmed() != null && getEmailConfirmed();
    }

    /**
     * True only for ACTIVE_RELATIONSHIP or INACTIVE_RELATIONSHIP; a null state, NO_RELATIONSHIP,
     * PENDING_RECOVER_RELATIONSHIP, REMOVED and UNKNOWN all give false.
     */
    public boolean isRelationshipState() {
        CAccountState accountState = getAccountState();
        if (accountState != null) {
            boolean isJoin = accountState == CAccountState.ACTIVE_RELATIONSHIP;
            boolean isWait = accountState == CAccountState.INACTIVE_RELATIONSHIP;
            return isJoin || isWait;
        } else {
            return false;
        }

    }

    public void setAccountState(CAccountState accountState) {
        this.accountState = accountState;
    }

    public void setActiveRelationshipId(String activeRelationshipId) {
        this.activeRelationshipId = activeRelationshipId;
    }

    public void setActiveUserId(String activeUserId) {
        this.activeUserId = activeUserId;
    }

    /**
     * Returns this so calls can be chained, as does setPinEnabled; the other setters return
     * nothing.
     */
    public CAccount setDebugPush(Boolean debugPush) {
        this.debugPush = debugPush;
        return this;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailConfirmed(Boolean emailConfirmed) {
        this.emailConfirmed = emailConfirmed;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setMcc(Integer mcc) {
        this.mcc = mcc;
    }

    public void setPendingRequest(CPendingRequest pendingRequest) {
        this.pendingRequest = pendingRequest;
    }

    public void setPendingUserId(Long pendingUserId) {
        this.pendingUserId = pendingUserId;
    }

    public CAccount setPinEnabled(Boolean pinEnabled) {
        this.pinEnabled = pinEnabled;
        return this;
    }

    public void setRecoveryView(CRecoveryView recoveryView) {
        this.recoveryView = recoveryView;
    }

    public void setTimezone(Integer timezone) {
        this.timezone = timezone;
    }

    /**
     * Lists each field by name except registrationInfo.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                          .add("id", id)
                          .add("email", email)
                          .add("activeUserId", activeUserId)
                          .add("pendingUserId", pendingUserId)
                          .add("activeRelationshipId", activeRelationshipId)
                          .add("locale", locale)
                          .add("timezone", timezone)
                          .add("accountState", accountState)
                          .add("pendingRequest", pendingRequest)
                          .add("emailConfirmed", emailConfirmed)
                          .add("recoveryView", recoveryView)
                          .add("mcc", mcc)
                          .add("debugPush", debugPush)
                          .add("pinEnabled", pinEnabled)
                          .toString();
    }

}
