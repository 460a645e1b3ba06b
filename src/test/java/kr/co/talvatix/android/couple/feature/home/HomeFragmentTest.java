package kr.co.talvatix.android.couple.feature.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.android.couple.feature.TestCoupleApplication;
import kr.co.talvatix.android.couple.feature.home.anniversary.HomeAnniversaryActivity;
import kr.co.talvatix.android.couple.feature.main.MainActivity;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.between.api.model.anniversary.CAnniversaryMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

/** The home tab of a signed-in couple, with the title anniversary the app keeps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestCoupleApplication.class)
public class HomeFragmentTest {

    @Test
    public void homeTabShowsDaysTogetherAndOpensAnniversaries() {
        TestCoupleApplication.signInCouple();
        CAnniversary together = new CAnniversary();
        together.setDescription("Together");
        together.setDate(LocalDate.now().minusDays(99));
        together.setMethod(CAnniversaryMethod.CM_DAY_ONE);
        together.setAsTitle(true);
        UserStates.TITLE_ANNIVERSARY.set(Component.get().stateCtx(), together);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Together", ((TextView) main.findViewById(R.id.home_anniversary_title)).getText().toString());
        assertEquals("D+100", ((TextView) main.findViewById(R.id.home_anniversary_day_left)).getText().toString());

        main.findViewById(R.id.home_anniversary_container).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeAnniversaryActivity.class.getName(), next.getComponent().getClassName());
    }
}
