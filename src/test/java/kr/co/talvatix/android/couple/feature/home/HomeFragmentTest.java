package kr.co.talvatix.android.couple.feature.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.converter.LoganSquareAPIConverter;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.android.couple.feature.TestCoupleApplication;
import kr.co.talvatix.android.couple.feature.appwidget.BetweenWidgetTypeAProvider;
import kr.co.talvatix.android.couple.feature.calendar.CalendarEditActivity;
import kr.co.talvatix.android.couple.feature.calendar.CalendarEditCheckBoxGroup;
import kr.co.talvatix.android.couple.feature.calendar.CalendarEditEditTextGroup;
import kr.co.talvatix.android.couple.feature.home.anniversary.HomeAnniversaryActivity;
import kr.co.talvatix.android.couple.feature.home.anniversary.edit.AnniversaryEditActivity;
import kr.co.talvatix.android.couple.feature.main.MainActivity;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.between.api.model.anniversary.CAnniversaryMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

import java.io.InputStream;
import java.io.OutputStream;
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

    @Test
    public void deletesAnAnniversaryFromTheEditScreen() throws Exception {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        String list = "/" + couple.relationshipId + "/anniversaries/withOrders";
        serverPost(list + "/v2", couple.accessToken, "date=2024-05-01&description=Old+trip&method=CM_DAY_ONE&as_title=false&type=OTHER&recurrent=true");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.home_anniversary).performClick();
        HomeAnniversaryActivity anniversaries = Robolectric.buildActivity(HomeAnniversaryActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rows = (RecyclerView) anniversaries.findViewById(R.id.home_anniversary_recycler_view);
        TestCoupleApplication.idleUntil(() -> shows(rows, "Old trip"));
        Toolbar toolbar = (Toolbar) anniversaries.findViewById(R.id.toolbar);
        MenuItemCompat.getActionView(toolbar.getMenu().findItem(R.id.menu_common_edit)).performClick();

        AnniversaryEditActivity edit = Robolectric.buildActivity(AnniversaryEditActivity.class,
                shadowOf(anniversaries).getNextStartedActivity()).setup().get();
        RecyclerView editRows = (RecyclerView) edit.findViewById(R.id.home_anniversary_recycler_view);
        TestCoupleApplication.idleUntil(() -> shows(editRows, "Old trip"));
        editRows.getChildAt(0).findViewById(R.id.home_anniversary_item_trash).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestCoupleApplication.idleUntil(edit::isFinishing); // the editor closes once the list is empty
        assertTrue(edit.isFinishing());
        assertFalse(serverGet(list, couple.accessToken).contains("Old trip"));
    }

    @Test
    public void widgetShowsTheTitleAnniversaryTheAppLoads() throws Exception {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        UserStates.USER.set(Component.get().stateCtx(), (CUser) LoganSquareAPIConverter.parse("{\"id\":\"" + couple.me
                + "\",\"profile_required\":false,\"profile_photo\":{\"images\":[{\"source\":\"" + TestCoupleApplication.server.baseUrl() + "p.jpg\",\"width\":64,\"height\":64}]}}", CUser.class));
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int widgetId = widgets.createWidget(BetweenWidgetTypeAProvider.class, R.layout.widget_layout_a);
        serverPost("/" + couple.relationshipId + "/anniversaries/withOrders/v2", couple.accessToken,
                "date=" + LocalDate.now().minusDays(9) + "&description=Our+day&method=CM_DAY_ONE&as_title=true&type=DAY_WE_FIRST_MET&recurrent=false");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.home_anniversary).performClick();
        Robolectric.buildActivity(HomeAnniversaryActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        TestCoupleApplication.idleUntil(() -> "Our day".equals(widgetText(widgets, widgetId, R.id.textDescription)));
        assertEquals("Our day", widgetText(widgets, widgetId, R.id.textDescription));
        assertEquals("D+10", widgetText(widgets, widgetId, R.id.textDday));
    }

    private static String widgetText(ShadowAppWidgetManager widgets, int widgetId, int viewId) {
        return ((TextView) widgets.getViewFor(widgetId).findViewById(viewId)).getText().toString();
    }

    private static void serverPost(String path, String token, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(TestCoupleApplication.server.baseUrl() + path.substring(1)).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("x-between-authorization", token);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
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
