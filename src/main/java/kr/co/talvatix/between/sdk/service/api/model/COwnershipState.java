package kr.co.talvatix.between.sdk.service.api.model;

/**
 * Declares two ownership constants, OWNER_EDITABLE and MEMBER_EDITABLE, in that order.
 */
public enum COwnershipState {
    OWNER_EDITABLE,
    MEMBER_EDITABLE
}
