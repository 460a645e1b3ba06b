package kr.co.talvatix.android.couple.between.api.model.relationship;

/**
 * What to do with a disconnected relationship: bring it back, or drop it for good so both can start
 * anew.
 */
public enum CRecoverRelationshipRequestType {
    RECOVER,
    RESET
}
