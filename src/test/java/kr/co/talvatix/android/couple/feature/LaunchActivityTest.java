/*
 * Drives LaunchActivity in two cases and follows the screen it starts. Each test reads the
 * launcher's next started intent from its shadow and builds the next activity from that same
 * intent, so any extras pass on. With no account the launcher goes to RegisterIntroActivity. After
 * TestCoupleApplication.signInCouple it goes to MainActivity, whose tab fragment starts on home
 * and switches tabs at a tap. shownTab idles the main looper before it reads the tab container, so
 * the fragment transaction a tap queues has already run.
 */
package kr.co.talvatix.android.couple.feature;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.calendar.CalendarFragment;
import kr.co.talvatix.android.couple.feature.home.HomeFragment;
import kr.co.talvatix.android.couple.feature.main.MainActivity;
import kr.co.talvatix.android.couple.feature.main.tab.MainTabFragment;
import kr.co.talvatix.android.couple.feature.more.MoreFragment;
import kr.co.talvatix.android.couple.feature.register.RegisterIntroActivity;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestCoupleApplication.class)
public class LaunchActivityTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void launchWithoutAccountOpensSignUp() throws IOException {
        // setup() creates, starts and resumes the launcher, which starts its next screen during
        // this, so the started intent is already queued when it is read.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();

        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(RegisterIntroActivity.class.getName(), next.getComponent().getClassName());
        RegisterIntroActivity signUp = Robolectric.buildActivity(RegisterIntroActivity.class, next).setup().get();

        // -Dcouple.screenshot=FILE saves the picture of the screen the launcher opens (README)
        String screenshot = System.getProperty("couple.screenshot");
        if (screenshot != null) {
            View root = signUp.getWindow().getDecorView();
            // Sized from the decor view as setup() laid it out; native graphics mode makes draw
            // produce real pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(screenshot)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    @Test
    public void launchWithSignedInCoupleOpensMainTabs() {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        // Changed only on the server, so the local state still holds the name signInCouple loaded;
        // seeing the new name later proves the main screen fetched it.
        TestCoupleApplication.server.state().users.get(couple.partner).nickname = "Junho"; // renamed since the sign-in

        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        MainTabFragment tabs = (MainTabFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_tab_fragment);
        assertEquals(0, tabs.getCurrentTabIndex());
        assertEquals(HomeFragment.class, shownTab(tabs));
        StateCtx states = Component.get().stateCtx(); // the main screen's refresh loads the couple's names
        // Polls at most 50 times, 100 ms apart; the assertion after it turns a timeout into a
        // plain failure.
        TestCoupleApplication.idleUntil(() -> "Junho".equals(UserStates.PARTNER.get(states).getNickname()));
        assertEquals("Junho", UserStates.PARTNER.get(states).getNickname());

        Taps.tap(main.findViewById(R.id.tab_indicator_calendar));
        assertEquals(CalendarFragment.class, shownTab(tabs));
        Taps.tap(main.findViewById(R.id.tab_indicator_more));
        assertEquals(MoreFragment.class, shownTab(tabs));
        // The asserts tie home to index 0 and more to index 3, so the index follows the tapped
        // indicator.
        assertEquals(3, tabs.getCurrentTabIndex());
    }

    private static Class<?> shownTab(MainTabFragment tabs) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = tabs.getChildFragmentManager().findFragmentById(R.id.main_tab_content);
        return shown.getClass();
    }
}
