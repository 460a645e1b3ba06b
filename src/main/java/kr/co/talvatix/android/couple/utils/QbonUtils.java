package kr.co.talvatix.android.couple.utils;

import android.app.Activity;

import java.util.Locale;

import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.AchievementStates;

/**
 * Stand-in for the coupon service's message missions: a sent love message is marked as the day's
 * achievement; no coupon is offered.
 */
public final class QbonUtils {

    private QbonUtils() {
    }

    public static void handleSentMessage(Activity activity, String text) {
        if (activity == null || text == null) {
            return;
        }
        String lower = text.toLowerCase(Locale.ROOT);
        if (lower.contains("love") || text.contains("사랑")) {
            AchievementStates.updateTimeMillisIfPastDate(Component.get().stateCtx(), AchievementStates.SEND_MESSAGE_LOVE);
        }
    }
}
