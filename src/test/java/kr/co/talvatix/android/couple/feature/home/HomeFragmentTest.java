package kr.co.talvatix.android.couple.feature.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.android.couple.feature.TestCoupleApplication;
import kr.co.talvatix.android.couple.feature.calendar.CalendarEditActivity;
import kr.co.talvatix.android.couple.feature.calendar.CalendarEditCheckBoxGroup;
import kr.co.talvatix.android.couple.feature.calendar.CalendarEditEditTextGroup;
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

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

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

    @Test
    public void addsAnAnniversaryFromTheAnniversaryList() throws Exception {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.home_anniversary).performClick();
        HomeAnniversaryActivity list = Robolectric.buildActivity(HomeAnniversaryActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.home_anniversary_recycler_view);
        TestCoupleApplication.idleUntil(() -> rows.findViewById(R.id.home_anniversary_add_view) != null);
        rows.findViewById(R.id.home_anniversary_add_view).performClick();

        CalendarEditActivity edit = Robolectric.buildActivity(CalendarEditActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        ((CalendarEditEditTextGroup) edit.findViewById(R.id.calendar_edit_title_group)).getEditText().setText("First trip");
        ((CalendarEditCheckBoxGroup) edit.findViewById(R.id.calendar_edit_as_title_group)).getCheckBox().setChecked(true);
        TestCoupleApplication.idleUntil(() -> false);
        Toolbar toolbar = (Toolbar) edit.findViewById(R.id.toolbar);
        MenuItemCompat.getActionView(toolbar.getMenu().findItem(R.id.calendar_edit_save)).performClick();
        TestCoupleApplication.idleUntil(edit::isFinishing);
        assertTrue(edit.isFinishing());
        assertTrue(serverGet("/" + couple.relationshipId + "/anniversaries/withOrders", couple.accessToken).contains("First trip"));

        TestCoupleApplication.idleUntil(() -> shows(rows, "First trip"));
        assertTrue(shows(rows, "First trip"));
        assertEquals("First trip", UserStates.TITLE_ANNIVERSARY.get(Component.get().stateCtx()).getDescription());
    }

    private static boolean shows(RecyclerView rows, String title) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 5000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i).findViewById(R.id.home_anniversary_item_title);
            if (row != null && title.equals(((TextView) row).getText().toString())) {
                return true;
            }
        }
        return false;
    }

    private static String serverGet(String path, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(TestCoupleApplication.server.baseUrl() + path.substring(1)).openConnection();
        connection.setRequestProperty("x-between-authorization", token);
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
