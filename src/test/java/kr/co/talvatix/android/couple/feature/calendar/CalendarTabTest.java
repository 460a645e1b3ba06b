package kr.co.talvatix.android.couple.feature.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import java.util.TimeZone;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.TestCoupleApplication;
import kr.co.talvatix.android.couple.feature.main.MainActivity;
import kr.co.talvatix.between.api.model.calendar.CAlert;
import kr.co.talvatix.between.api.model.calendar.CEvent;
import kr.co.talvatix.between.api.model.calendar.CEventType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.ZonedDateTime;

/** The calendar tab of a signed-in couple, against the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestCoupleApplication.class)
public class CalendarTabTest {

    @Test
    public void addRefusesEmptyTitleThenSavesTheEvent() {
        TestCoupleApplication.signInCouple();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CalendarEditActivity edit = Robolectric.buildActivity(CalendarEditActivity.class,
                CalendarIntents.add(main, CEventType.EVENT, ZonedDateTime.now())).setup().get();
        Toolbar toolbar = (Toolbar) edit.findViewById(R.id.toolbar);
        assertFalse(toolbar.getMenu().findItem(R.id.calendar_edit_save).isEnabled());

        ((CalendarEditEditTextGroup) edit.findViewById(R.id.calendar_edit_title_group)).getEditText().setText("Dinner");
        TestCoupleApplication.idleUntil(() -> false);
        MenuItem save = toolbar.getMenu().findItem(R.id.calendar_edit_save);
        assertTrue(save.isEnabled());
        MenuItemCompat.getActionView(save).performClick();
        TestCoupleApplication.idleUntil(() -> false);

        assertTrue(edit.isFinishing()); // closes only once the server has stored the event
    }

    /** Stores an event of today noon to one on the server through the app's calendar controller. */
    private static void addEventOnServer(String title) throws Exception {
        CEvent event = new CEvent();
        event.setEventType(CEventType.EVENT);
        event.setTitle(title);
        event.setAllDay(false);
        event.setRecurrent(false);
        ZonedDateTime noon = ZonedDateTime.now().withHour(12).withMinute(0);
        event.setStartDatetime(noon.toInstant().toEpochMilli());
        event.setEndDatetime(noon.plusHours(1).toInstant().toEpochMilli());
        event.setTimezone(TimeZone.getDefault().getID());
        event.setAlert(new CAlert());
        new CalendarController(RuntimeEnvironment.getApplication()).addEvent(event).get();
    }

    /** A row of the day's list under the month grid, as its adapter binds it. */
    private static View dayRow(MainActivity main, int position) {
        RecyclerView list = (RecyclerView) main.findViewById(R.id.calendar_grid_mode_recycle_view);
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(row, position);
        return row.itemView;
    }

    /** The titles of the day's event rows. */
    private static String dayListText(MainActivity main) {
        RecyclerView list = (RecyclerView) main.findViewById(R.id.calendar_grid_mode_recycle_view);
        StringBuilder text = new StringBuilder();
        for (int i = 0; list != null && i < list.getAdapter().getItemCount(); i++) {
            TextView title = (TextView) dayRow(main, i).findViewById(R.id.calendar_item_event_title);
            text.append(title == null ? "" : title.getText()).append('|');
        }
        return text.toString();
    }

    /** The calendar tab of a couple whose calendar holds the event, its row shown. */
    private static MainActivity calendarTabWith(String title) throws Exception {
        TestCoupleApplication.signInCouple();
        addEventOnServer(title);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_indicator_calendar).performClick();
        TestCoupleApplication.idleUntil(() -> dayListText(main).contains(title));
        return main;
    }

    @Test
    public void monthShowsTheServersEventInTheDaysList() throws Exception {
        MainActivity main = calendarTabWith("Picnic");

        assertTrue(dayListText(main), dayListText(main).contains("Picnic"));
    }

    @Test
    public void eventRowOpensItsDetail() throws Exception {
        MainActivity main = calendarTabWith("Museum");
        dayRow(main, 0).performClick();
        CalendarDetailActivity detail = Robolectric.buildActivity(CalendarDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TextView title = (TextView) detail.findViewById(R.id.textview_list_event_title);
        TestCoupleApplication.idleUntil(() -> "Museum".contentEquals(title.getText()));

        assertEquals("Museum", title.getText().toString());
    }
}
