/*
 * Declares five account states. CAccount treats only the two relationship states as being in a
 * relationship.
 */
package kr.co.talvatix.between.sdk.service.api.model.account;

public enum CAccountState {
    NO_RELATIONSHIP,
    ACTIVE_RELATIONSHIP,
    INACTIVE_RELATIONSHIP,
    PENDING_RECOVER_RELATIONSHIP,
    REMOVED
}
