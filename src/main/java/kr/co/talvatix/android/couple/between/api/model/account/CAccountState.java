/*
 * Account states; CAccount.isRelationshipState counts ACTIVE_RELATIONSHIP and
 * INACTIVE_RELATIONSHIP as relationship states.
 */
package kr.co.talvatix.android.couple.between.api.model.account;

import kr.co.talvatix.android.couple.apt.EnumConvertible;

@EnumConvertible
public enum CAccountState {
    NO_RELATIONSHIP,
    ACTIVE_RELATIONSHIP,
    INACTIVE_RELATIONSHIP,
    PENDING_RECOVER_RELATIONSHIP,
    REMOVED,
    UNKNOWN;
}
