/*
 * Sets up Flurry analytics and brackets an activity's visible time with a session. init turns off
 * Flurry's own logging and registers the key. startSession tags the session with the stored user's
 * id and a gender byte, disables location reporting and records a page view. endSession closes the
 * session for the same activity, so the two calls are meant to be paired.
 */
package kr.co.talvatix.android.couple.utils;

import android.app.Activity;
import android.content.Context;

import com.flurry.android.FlurryAgent;

import kr.co.talvatix.android.couple.between.api.model.user.CGender;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class FlurryUtils {

    private FlurryUtils() {
    }

    public static void init(final Context context) {
        FlurryAgent.setLogEnabled(false);
        FlurryAgent.init(context, "YOUR_FLURRY_API_KEY");
    }

    public static void startSession(final Activity activity) {

        final StateCtx stateCtx = Component.get().stateCtx();

        String userId = null;
        Byte gender = null;

        if (UserStates.hasUser(stateCtx)) {
            CGender g = UserStates.USER.get(stateCtx).getGender();
            // MALE maps to 1; every other gender, and a null one, maps to 0.
            gender = ((g != null) && (g == CGender.MALE)) ? (byte) 1 : (byte) 0;
            userId = UserStates.getUserId(stateCtx);
        }

        // With no stored user, both userId and gender stay null and neither is sent.
        if (userId != null) {
            FlurryAgent.setUserId(userId);
        }
        if (gender != null) {
            FlurryAgent.setGender(gender);
        }
        // Location reporting is switched off before the session starts.
        FlurryAgent.setReportLocation(false);
        FlurryAgent.onStartSession(activity, "YOUR_FLURRY_API_KEY");
        FlurryAgent.onPageView();
    }

    public static void endSession(final Activity activity) {
        FlurryAgent.onEndSession(activity);
    }

}
