/*
 * Holds one account record as a plain bean whose fields each carry a @Bind key. Every field has a
 * getter and a setter with no validation, so any reference field may be null. The only derived
 * value is isRelationshipState, which reads the state through its getter and reports whether the
 * account is in one of the two relationship states. Nested CAccountState, CPendingRequest and
 * CRecoveryView carry the state, a pending request and a recovery list.
 */
package kr.co.talvatix.between.api.model.account;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * ProGuard keeps this class and its members through shrinking, so the annotated fields and their
 * accessors remain present.
 */
@Keep
@KeepClassMembers
public class CAccount {

    @Bind("id")
    private String id;

    @Bind("email")
    private String email;

    @Bind("active_user_id")
    private String activeUserId;

    @Bind("active_relationship_id")
    private String activeRelationshipId;

    @Bind("locale")
    private String locale;

    /**
     * Boxed, so a missing value stays null rather than 0; unboxing a null getTimezone result
     * throws NullPointerException.
     */
    @Bind("timezone")
    private Integer timezone;

    @Bind("account_state")
    private CAccountState accountState;

    @Bind("pending_request")
    private CPendingRequest pendingRequest;

    @Bind("email_confirmed")
    private Boolean emailConfirmed;

    @Bind("recovery_view")
    private CRecoveryView recoveryView;

    @Bind("mcc")
    private Integer mcc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getActiveUserId() {
        return activeUserId;
    }

    public void setActiveUserId(String activeUserId) {
        this.activeUserId = activeUserId;
    }

    public String getActiveRelationshipId() {
        return activeRelationshipId;
    }

    public void setActiveRelationshipId(String activeRelationshipId) {
        this.activeRelationshipId = activeRelationshipId;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public Integer getTimezone() {
        return timezone;
    }

    public void setTimezone(Integer timezone) {
        this.timezone = timezone;
    }

    public CAccountState getAccountState() {
        return accountState;
    }

    public void setAccountState(CAccountState accountState) {
        this.accountState = accountState;
    }

    public CPendingRequest getPendingRequest() {
        return pendingRequest;
    }

    public void setPendingRequest(CPendingRequest pendingRequest) {
        this.pendingRequest = pendingRequest;
    }

    public Boolean getEmailConfirmed() {
        return emailConfirmed;
    }

    public void setEmailConfirmed(Boolean emailConfirmed) {
        this.emailConfirmed = emailConfirmed;
    }

    public CRecoveryView getRecoveryView() {
        return recoveryView;
    }

    public void setRecoveryView(CRecoveryView recoveryView) {
        this.recoveryView = recoveryView;
    }

    public Integer getMcc() {
        return mcc;
    }

    public void setMcc(Integer mcc) {
        this.mcc = mcc;
    }

    /**
     * Returns true only for ACTIVE_RELATIONSHIP or INACTIVE_RELATIONSHIP; a null state,
     * NO_RELATIONSHIP, PENDING_RECOVER_RELATIONSHIP, REMOVED and UNKNOWN all give false. Enum
     * constants are singletons, so the == comparisons are exact.
     */
    public boolean isRelationshipState() {
        boolean result = false;
        CAccountState accountState = this.getAccountState();
        // The null guard keeps the default false when no state has been set.
        if (accountState != null) {
            boolean activeRelationShip = (accountState == CAccountState.ACTIVE_RELATIONSHIP);
            boolean inactiveRelationShip = (accountState == CAccountState.INACTIVE_RELATIONSHIP);
            result = (activeRelationShip || inactiveRelationShip);
        }
        return result;
    }

    @Override
    public String toString() {
        // Among the shown classes, CPendingRequest and CRecoveryView define no toString, so those
        // two fields print in Object's default class-and-hash form.
        return "CAccount{" +
                "id=" + id +
                ", email=" + email +
                ", activeUserId=" + activeUserId +
                ", activeRelationshipId=" + activeRelationshipId +
                ", locale=" + locale +
                ", timezone=" + timezone +
                ", accountState=" + accountState +
                ", pendingRequest=" + pendingRequest +
                ", emailConfirmed=" + emailConfirmed +
                ", recoveryView=" + recoveryView +
                ", mcc=" + mcc +
                '}';
    }
}
