package kr.co.talvatix.android.couple.feature.calendar;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

    /** The titles of the day's event rows under the month grid, as its adapter binds them. */
    private static String dayListText(MainActivity main) {
        RecyclerView list = (RecyclerView) main.findViewById(R.id.calendar_grid_mode_recycle_view);
        StringBuilder text = new StringBuilder();
        for (int i = 0; list != null && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(row, i);
            TextView title = (TextView) row.itemView.findViewById(R.id.calendar_item_event_title);
            text.append(title == null ? "" : title.getText()).append('|');
        }
        return text.toString();
    }

    @Test
    public void monthShowsTheServersEventInTheDaysList() throws Exception {
        TestCoupleApplication.signInCouple();
        addEventOnServer("Picnic");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_indicator_calendar).performClick();
        TestCoupleApplication.idleUntil(() -> dayListText(main).contains("Picnic"));

        assertTrue(dayListText(main), dayListText(main).contains("Picnic"));
    }
}
