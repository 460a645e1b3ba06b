package kr.co.talvatix.android.couple.state;

import kr.co.talvatix.android.couple.between.api.model.relationship.CRelationship;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.android.libs.state.State;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * The couple's stored users and relationship, as UserStates keeps them.
 */
public final class CoupleStates {

    public static final State<CRelationship> RELATIONSHIP = UserStates.RELATIONSHIP;

    public static CUser getUser(StateCtx stateCtx, String userId) {
        return UserStates.getUser(stateCtx, userId);
    }

    public static String getUserId(StateCtx stateCtx) {
        return UserStates.getUserId(stateCtx);
    }

    public static String getPartnerId(StateCtx stateCtx) {
        return UserStates.getPartnerId(stateCtx);
    }

    private CoupleStates() {
    }
}
