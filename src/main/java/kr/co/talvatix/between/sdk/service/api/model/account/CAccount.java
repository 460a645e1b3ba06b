/*
 * Holds an account: its ids, email, locale, timezone, state, pending request, email confirmation,
 * recovery view and mcc. Lombok supplies the accessors. Two helper methods derive simple facts
 * from fields that may be null. The ProGuard keep annotations preserve the members, and toString
 * prints every field.
 */
package kr.co.talvatix.between.sdk.service.api.model.account;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.between.sdk.service.api.model.CPendingRequest;
import kr.co.talvatix.serial.annotation.Bind;

import lombok.Getter;
import lombok.Setter;
import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@KeepClassMembers
@Keep
@Getter
@Setter
public class CAccount extends CBaseObject {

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
     * A boxed Integer, so it can be null. The code does not fix its unit.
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

    /**
     * Returns true whenever any pending request object is present, even one whose own fields are
     * all null.
     */
    public boolean hasPendingRequest() {
        return (pendingRequest != null);
    }

    /**
     * Reads the state through the Lombok getter. The result is true only for ACTIVE_RELATIONSHIP
     * or INACTIVE_RELATIONSHIP. A null state returns false, as do NO_RELATIONSHIP,
     * PENDING_RECOVER_RELATIONSHIP and REMOVED. For example, INACTIVE_RELATIONSHIP gives false ||
     * true, which is true.
     */
    public boolean isRelationshipState() {
        CAccountState accountState = getAccountState();
        boolean diff = false;
        if (accountState != null) {
            boolean activeRelationship = (accountState == CAccountState.ACTIVE_RELATIONSHIP);
            boolean inactiveRelationship = (accountState == CAccountState.INACTIVE_RELATIONSHIP);
            diff = (activeRelationship || inactiveRelationship);
        }
        return diff;
    }

    /**
     * Null fields print as "null". The nested pendingRequest and recoveryView print through their
     * own toString.
     */
    @Override
    public String toString() {
        return "CAccount{id=" + id
                + ", email=" + email
                + ", activeUserId=" + activeUserId
                + ", activeRelationshipId=" + activeRelationshipId
                + ", locale=" + locale
                + ", timezone=" + timezone
                + ", accountState=" + accountState
                + ", pendingRequest=" + pendingRequest
                + ", emailConfirmed=" + emailConfirmed
                + ", recoveryView=" + recoveryView
                + ", mcc=" + mcc
                + "}";
    }
}
