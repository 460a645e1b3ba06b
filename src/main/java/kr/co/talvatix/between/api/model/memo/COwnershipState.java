/*
 * Lists the editability states a memo can report, plus UNKNOWN.
 */
package kr.co.talvatix.between.api.model.memo;

public enum COwnershipState {
    OWNER_EDITABLE,
    MEMBER_EDITABLE,
    UNKNOWN;
}
