/*
 * Walks the app from its launcher with real touch events, so a control that is covered, clipped or
 * still animating fails as it would under a finger. The first half opens the sign-up and sign-in
 * cards and touches their fields, checkbox and buttons. The second half signs a couple in,
 * relaunches, and touches each tab indicator and then the chat indicator. touch idles the main
 * looper for two seconds on either side of a down and up pair sent from the decor view.
 * closeTutorials clears tooltip layouts from the root view before each tab touch.
 */
package kr.co.talvatix.android.couple.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import java.time.Duration;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.calendar.CalendarFragment;
import kr.co.talvatix.android.couple.feature.chat.ChattingActivity;
import kr.co.talvatix.android.couple.feature.home.HomeFragment;
import kr.co.talvatix.android.couple.feature.main.MainActivity;
import kr.co.talvatix.android.couple.feature.main.tab.MainTabFragment;
import kr.co.talvatix.android.couple.feature.moment.main.MomentFragment;
import kr.co.talvatix.android.couple.feature.more.MoreFragment;
import kr.co.talvatix.android.couple.feature.notification.NotificationFragment;
import kr.co.talvatix.android.couple.feature.register.RegisterIntroActivity;
import kr.co.talvatix.android.couple.feature.register.RegisterSignInFragment;
import kr.co.talvatix.android.couple.feature.register.RegisterSignUpFragment;
import kr.co.talvatix.android.couple.feature.tutorial.TooltipLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The walk from the start on a phone of 360 x 740 dp, each control touched at its centre as a finger touches it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestCoupleApplication.class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {

    @Test
    public void walkFromTheStartByTouch() {
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // nextStarted skips any other screens the launcher started and waits up to five seconds
        // for this one.
        RegisterIntroActivity register = Robolectric.buildActivity(RegisterIntroActivity.class,
                TestCoupleApplication.nextStarted(launch, RegisterIntroActivity.class)).setup().get();
        touch(register, register.findViewById(R.id.signup)); // the sign-up card: a field takes the touch, the button answers
        assertTrue("the touch did not open the sign-up card",
                RegisterIntroActivity.getFragment(register) instanceof RegisterSignUpFragment);
        // Focus after the touch shows that the field itself took the event, not a view above it.
        for (int field : new int[] {R.id.email, R.id.password, R.id.password_confirm}) {
            touch(register, register.findViewById(field));
            assertTrue(register.findViewById(field).isFocused());
        }
        touch(register, register.findViewById(R.id.agree_terms));
        assertTrue(((CheckBox) register.findViewById(R.id.agree_terms)).isChecked());
        touch(register, register.findViewById(R.id.sign_up_button));
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // it asks for the missing address
        // Dismissed so the dialog does not cover the back button touched next.
        ShadowDialog.getLatestDialog().dismiss();
        touch(register, register.findViewById(R.id.back_button));
        touch(register, register.findViewById(R.id.signin)); // the sign-in card
        assertTrue("the touch did not open the sign-in card",
                RegisterIntroActivity.getFragment(register) instanceof RegisterSignInFragment);
        for (int field : new int[] {R.id.hs_view_sign_in_email, R.id.hs_view_intro_sign_in_password}) {
            touch(register, register.findViewById(field));
            assertTrue(register.findViewById(field).isFocused());
        }
        // Kept so the check after the submit sees a new dialog, not the sign-up one still recorded
        // as latest.
        Dialog before = ShadowDialog.getLatestDialog();
        touch(register, register.findViewById(R.id.sh_view_intro_sign_in_submit_btn));
        assertTrue(ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());

        TestCoupleApplication.signInCouple(); // a signed-in couple starts on the main screen's tabs
        launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                TestCoupleApplication.nextStarted(launch, MainActivity.class)).setup().get();
        MainTabFragment tabs = (MainTabFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_tab_fragment);
        // Parallel arrays: touching indicators[i] must show shown[i]. Home comes last, so every
        // touch changes the tab shown.
        int[] indicators = {R.id.tab_indicator_moments, R.id.tab_indicator_calendar, R.id.tab_indicator_notification,
                R.id.tab_indicator_more, R.id.tab_indicator_home};
        Class<?>[] shown = {MomentFragment.class, CalendarFragment.class, NotificationFragment.class, MoreFragment.class,
                HomeFragment.class};
        for (int i = 0; i < indicators.length; i++) {
            closeTutorials(main);
            touch(main, main.findViewById(indicators[i]));
            Fragment tab = null; // the tab shown: the others lie hidden
            for (Fragment each : tabs.getChildFragmentManager().getFragments()) {
                // Keeps the last visible child. If none is visible, tab stays null and getClass
                // throws a NullPointerException.
                tab = each.isVisible() ? each : tab;
            }
            assertEquals(shown[i], tab.getClass());
        }
        closeTutorials(main);
        // Unlike the tabs, this indicator starts another activity, which is found among the main
        // screen's started intents.
        touch(main, main.findViewById(R.id.tab_indicator_chat)); // the chat indicator opens the chat screen
        assertNotNull(TestCoupleApplication.nextStarted(main, ChattingActivity.class));
    }

    /** The first start's tutorials over the main screen go at a touch on their close button, or on them. */
    private static void closeTutorials(Activity main) {
        ViewGroup over = (ViewGroup) main.findViewById(R.id.root_view);
        for (int i = 0; i < 3; i++) {
            // Only the top-most child is checked. Any class in TooltipLayout's package counts as a
            // tutorial, and the first other child ends the loop.
            View last = over.getChildAt(over.getChildCount() - 1);
            if (!last.getClass().getPackage().equals(TooltipLayout.class.getPackage())) {
                return;
            }
            // Its exit button when it has one; otherwise the layout itself takes the touch.
            touch(main, last.findViewById(R.id.exit_button) != null ? last.findViewById(R.id.exit_button) : last);
        }
    }

    /** A finger's touch, down and up, at the centre of the control: it must be shown, have a size and lie in the window. */
    private static void touch(Activity activity, View control) {
        // Two seconds of looper time let queued animations finish before the control's position is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the cards' fades and slides end
        assertNotNull("the control is not there", control);
        assertTrue(control + " is not shown", control.isShown());
        assertTrue(control + " has no size", control.getWidth() > 0 && control.getHeight() > 0);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        // Centre in window coordinates: a control at x 40 and 100 px wide is touched at x 90.
        int x = at[0] + control.getWidth() / 2;
        int y = at[1] + control.getHeight() / 2;
        Rect visible = new Rect();
        // getGlobalVisibleRect is false when none of the control is visible. A control that is
        // partly clipped still fails if its centre is cut off.
        assertTrue(control + " has its centre off the screen", control.getGlobalVisibleRect(visible) && visible.contains(x, y));
        // Down and up share one time, so the touch is a tap, well inside the long-press delay.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            // Sent through the decor view, the event is hit-tested down the hierarchy, so whatever
            // lies on top at that point receives it, unlike performClick.
            activity.getWindow().getDecorView().dispatchTouchEvent(event);
            event.recycle();
        }
        // Lets click handlers and the transitions they start run before the caller checks the
        // result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
