package kr.co.talvatix.android.couple.feature.more.profile;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.wrapper.ParcelableWrappers;

/**
 * Intents that open a profile.
 */
public final class ProfileIntents {

    private ProfileIntents() {
    }

    /**
     * The profile of the signed-in user or of the partner, whichever the id names, as stored on
     * this device; the view it was opened from does not change the screen.
     */
    public static Intent view(Context context, String userId, View rootView) {
        StateCtx stateCtx = Component.get().stateCtx();
        CUser user = userId != null && userId.equals(UserStates.getPartnerId(stateCtx))
                ? UserStates.PARTNER.get(stateCtx)
                : UserStates.USER.get(stateCtx);
        return new Intent(context, ProfileActivity.class)
                .putExtra("extra_user_instance", ParcelableWrappers.wrap(user));
    }
}
