package kr.co.talvatix.android.couple.feature.chat.state;

import javax.inject.Inject;
import javax.inject.Singleton;

import kr.co.talvatix.android.couple.feature.chat.ReadingStatusManager;

/**
 * Whether the user has the chat room in sight right now (chat screen shown, screen on): messages
 * that arrive then count as read and need no notification.
 */
@Singleton
public class GlimpseChecker {

    @Inject
    public GlimpseChecker() {
    }

    public boolean isChatInSight() {
        return ReadingStatusManager.getInstance().isUserReading();
    }
}
