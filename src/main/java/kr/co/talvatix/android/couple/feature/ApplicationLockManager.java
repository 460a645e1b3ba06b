package kr.co.talvatix.android.couple.feature;

import android.app.Activity;
import android.content.Intent;

import kr.co.talvatix.android.couple.core.CoupleStateShared;
import kr.co.talvatix.android.couple.feature.common.CommonPasscodeActivity;

/**
 * The passcode lock. While a passcode is set the app is locked each time it comes back from the
 * background, and a resumed screen asks for the passcode first, unless it is marked NoPasscode or
 * the move was made inside the app.
 */
public class ApplicationLockManager {

    private final CoupleStateShared stateShared;

    private boolean locked = true;
    private boolean passcodeScreenVisible;
    private boolean showLockOnNext = true;

    public ApplicationLockManager(CoupleStateShared stateShared) {
        this.stateShared = stateShared;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setPasscodeScreenVisible(boolean visible) {
        this.passcodeScreenVisible = visible;
    }

    /**
     * False lets the next resumed screen pass without the lock, as when the app opens one of its
     * own screens or a picker of another app.
     */
    public void setShowLockOnNext(boolean showLockOnNext) {
        this.showLockOnNext = showLockOnNext;
    }

    public boolean isLocked() {
        return locked && stateShared.hasPasscode();
    }

    void onResume(Activity activity) {
        final boolean show = showLockOnNext;
        showLockOnNext = true;
        if (show && isLocked() && !passcodeScreenVisible
                && !activity.getClass().isAnnotationPresent(NoPasscode.class)) {
            activity.startActivity(new Intent(activity, CommonPasscodeActivity.class));
        }
    }

    /**
     * Called when no screen of the app is visible any more.
     */
    void onAppBackground() {
        locked = true;
    }
}
