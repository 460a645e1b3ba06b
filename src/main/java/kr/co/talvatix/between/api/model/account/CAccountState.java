/*
 * Lists account states; CAccount.isRelationshipState counts only the active and inactive
 * relationship constants as in a relationship.
 */
package kr.co.talvatix.between.api.model.account;

public enum CAccountState {
  NO_RELATIONSHIP,
  ACTIVE_RELATIONSHIP,
  INACTIVE_RELATIONSHIP,
  PENDING_RECOVER_RELATIONSHIP,
  REMOVED,
  UNKNOWN
}
