package kr.co.talvatix.android.couple.feature.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.TestCoupleApplication;
import kr.co.talvatix.android.couple.feature.common.CommonPasscodeActivity;
import kr.co.talvatix.android.couple.feature.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The passcode lock set from the more tab's settings. A class of its own: the app counts its started screens in a
 * static field, so the app goes to the background here only when no other test's screens are left started.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestCoupleApplication.class)
public class PasscodeLockTest {

    /** Types a code on the passcode screen's keypad. */
    private static void typePasscode(Activity passcode, int... keys) {
        for (int key : keys) {
            Taps.tap(passcode.findViewById(key));
        }
    }

    @Test
    public void passcodeSetInSettingsIsAskedWhenTheAppComesBack() {
        MoreTabTest more = new MoreTabTest();
        Intent intent = more.clickMoreButton(2);
        ActivityController<PreferenceSettingActivity> settings = Robolectric.buildActivity(PreferenceSettingActivity.class, intent).setup();
        MoreTabTest.clickPreference(settings.get(), "passcode");
        Intent setup = shadowOf(settings.get()).getNextStartedActivity();
        ActivityController<CommonPasscodeActivity> setPasscode = Robolectric.buildActivity(CommonPasscodeActivity.class, setup).setup();
        typePasscode(setPasscode.get(), R.id.key1, R.id.key2, R.id.key3, R.id.key4);
        typePasscode(setPasscode.get(), R.id.key1, R.id.key2, R.id.key3, R.id.key4);
        assertTrue(setPasscode.get().isFinishing());
        setPasscode.pause().stop().destroy();

        // the app goes to the background and comes back
        settings.pause().stop();
        more.mainController.pause().stop();
        settings.restart().resume();

        Intent lock = shadowOf(settings.get()).getNextStartedActivity();
        assertEquals(CommonPasscodeActivity.class.getName(), lock.getComponent().getClassName());
        ActivityController<CommonPasscodeActivity> unlock = Robolectric.buildActivity(CommonPasscodeActivity.class, lock).setup();
        assertTrue(CoupleApplication.getLockManager().isLocked());
        typePasscode(unlock.get(), R.id.key4, R.id.key3, R.id.key2, R.id.key1);
        TextView wrong = (TextView) unlock.get().findViewById(R.id.errorMessage);
        assertTrue(wrong.isShown() && wrong.getText().length() > 0); // a wrong code is told, and the app stays locked
        assertTrue(CoupleApplication.getLockManager().isLocked());
        typePasscode(unlock.get(), R.id.key1, R.id.key2, R.id.key3, R.id.key4);
        assertFalse(CoupleApplication.getLockManager().isLocked());
        assertTrue(unlock.get().isFinishing());
    }

}
