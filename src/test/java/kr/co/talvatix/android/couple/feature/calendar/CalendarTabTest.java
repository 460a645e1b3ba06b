/*
 * Runs the calendar tab of a signed-in couple under Robolectric against the local server behind
 * TestCoupleApplication. It covers adding, editing and deleting events, anniversaries, a public
 * holiday, and the calendar alert's push, notification and tap. Each screen is built from the
 * intent the previous one started, and results are handed back by hand through the shadow. Every
 * step waits with idleUntil until the screen or the server shows the change. Helpers read the day
 * list under the month grid as titles joined by '|' and ask the server for today's events through
 * CalendarController, so most checks compare exact strings.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.LaunchActivity;
import kr.co.talvatix.android.couple.feature.Taps;
import kr.co.talvatix.android.couple.feature.TestCoupleApplication;
import kr.co.talvatix.android.couple.feature.main.MainActivity;
import kr.co.talvatix.android.couple.model.viewmodel.CEventView;
import kr.co.talvatix.android.couple.notification.Notifications;
import kr.co.talvatix.android.couple.service.GCMIntentService;
import kr.co.talvatix.between.api.model.calendar.CAlert;
import kr.co.talvatix.between.api.model.calendar.CEvent;
import kr.co.talvatix.between.api.model.calendar.CEventType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoUnit;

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
        // With no title yet, the save item starts disabled.
        assertFalse(toolbar.getMenu().findItem(R.id.calendar_edit_save).isEnabled());
        // The check mark's colour in this disabled state is kept as the reference for the enabled
        // one later.
        int off = checkMarkColor(MenuItemCompat.getActionView(toolbar.getMenu().findItem(R.id.calendar_edit_save)));
        assertFalse(edit.findViewById(R.id.delete_event).isShown()); // a new event has nothing to delete
        assertFalse(toolbar.getMenu().findItem(R.id.action_media_select).isVisible()); // one check mark, the editor's own
        // Pressed with real touch events because View.performClick runs the listener even on a
        // disabled view. A disabled view, by contrast, consumes a touch without clicking.
        touch(MenuItemCompat.getActionView(toolbar.getMenu().findItem(R.id.calendar_edit_save)));
        // A condition that never holds makes idleUntil run pending work for as long as it waits,
        // so a save started by the touch would have had time to finish.
        TestCoupleApplication.idleUntil(() -> false);
        assertFalse(edit.isFinishing()); // the untitled event is not saved

        ((CalendarEditEditTextGroup) edit.findViewById(R.id.calendar_edit_title_group)).getEditText().setText("Dinner");
        // Idling after the title change lets the editor update the save item's enabled state from
        // the new text.
        TestCoupleApplication.idleUntil(() -> false);
        MenuItem save = toolbar.getMenu().findItem(R.id.calendar_edit_save);
        assertTrue(save.isEnabled());
        // The drawable's state follows the view's, so the colour resolved for it must differ from
        // the one recorded while disabled.
        assertTrue(off != checkMarkColor(MenuItemCompat.getActionView(save))); // the check mark looks on
        Taps.tap(MenuItemCompat.getActionView(save));
        TestCoupleApplication.idleUntil(() -> false);

        assertTrue(edit.isFinishing()); // closes only once the server has stored the event
    }

    /** The colour the check mark is filled with in the state its drawable is in (stateful: it follows the view's). */
    private static int checkMarkColor(View actionView) {
        Drawable mark = ((ImageView) actionView).getDrawable();
        assertTrue(mark.isStateful());
        // getColorForState falls back to 0 when no entry of the list matches the drawable's state.
        return actionView.getContext().getColorStateList(R.color.menu_icon_done).getColorForState(mark.getState(), 0);
    }

    /** A person's tap, a touch down and up: a disabled view takes it as no click. */
    private static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        // Down and up share one timestamp and sit at x 1, y 1 in the view's coordinates; metaState
        // 0 means no modifier keys.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void eventAddedFromTheTabShowsInItsDay() {
        TestCoupleApplication.signInCouple();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.tap(main.findViewById(R.id.tab_indicator_calendar));
        // The add button exists only once the calendar tab is laid out, so the tap waits for it.
        TestCoupleApplication.idleUntil(() -> main.findViewById(R.id.add) != null);
        Taps.tap(main.findViewById(R.id.add));
        // The type choice opens after the add tap, and its event box must both exist and be shown
        // before it can take a tap.
        TestCoupleApplication.idleUntil(() -> main.findViewById(R.id.box_event) != null && main.findViewById(R.id.box_event).isShown());
        Taps.tap(main.findViewById(R.id.box_event));
        Intent add = TestCoupleApplication.nextStarted(main, CalendarEditActivity.class);
        CalendarEditActivity edit = Robolectric.buildActivity(CalendarEditActivity.class, add).setup().get();
        ((CalendarEditEditTextGroup) edit.findViewById(R.id.calendar_edit_title_group)).getEditText().setText("Dinner");
        TestCoupleApplication.idleUntil(() -> false);
        Taps.tap(MenuItemCompat.getActionView(((Toolbar) edit.findViewById(R.id.toolbar)).getMenu().findItem(R.id.calendar_edit_save)));
        // The editor finishes once the server has stored the event, which ends the wait.
        TestCoupleApplication.idleUntil(edit::isFinishing);

        // The two activities were built separately, so the editor's result code and data are
        // delivered to the main screen by hand.
        shadowOf(main).receiveResult(add, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        TestCoupleApplication.idleUntil(() -> dayListText(main).contains("Dinner"));
        // Each item adds its title and a '|', so any second item in the list would make the string
        // longer than "Dinner|".
        assertEquals("Dinner|", dayListText(main));
    }

    /** Stores an event of today noon to one on the server through the app's calendar controller. */
    private static void addEventOnServer(String title) throws Exception {
        CEvent event = new CEvent();
        event.setEventType(CEventType.EVENT);
        event.setTitle(title);
        event.setAllDay(false);
        event.setRecurrent(false);
        // withHour and withMinute leave seconds and nanoseconds as they are, so a run at 15:42:37
        // starts the event at 12:00:37.
        ZonedDateTime noon = ZonedDateTime.now().withHour(12).withMinute(0);
        event.setStartDatetime(noon.toInstant().toEpochMilli());
        event.setEndDatetime(noon.plusHours(1).toInstant().toEpochMilli());
        event.setTimezone(TimeZone.getDefault().getID());
        event.setAlert(new CAlert());
        // get() blocks until the add has completed, so a screen built afterwards can load the
        // event.
        new CalendarController(RuntimeEnvironment.getApplication()).addEvent(event).get();
    }

    /** A row of the day's list under the month grid, as it shows; null while not laid out. */
    private static View dayRow(MainActivity main, int position) {
        RecyclerView list = (RecyclerView) main.findViewById(R.id.calendar_grid_mode_recycle_view);
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, and a
        // missing list also gives null.
        RecyclerView.ViewHolder row = list == null ? null : list.findViewHolderForAdapterPosition(position);
        return row == null ? null : row.itemView;
    }

    /** The titles of the day's event rows that show. */
    private static String dayListText(MainActivity main) {
        RecyclerView list = (RecyclerView) main.findViewById(R.id.calendar_grid_mode_recycle_view);
        StringBuilder text = new StringBuilder();
        // Items that are not laid out, or that have no event title view, add an empty entry, so
        // the string has one '|' per adapter item. For example, a titled row followed by an
        // untitled one gives "Dinner||".
        for (int i = 0; list != null && i < list.getAdapter().getItemCount(); i++) {
            TextView title = dayRow(main, i) == null ? null : (TextView) dayRow(main, i).findViewById(R.id.calendar_item_event_title);
            text.append(title == null ? "" : title.getText()).append('|');
        }
        return text.toString();
    }

    /** The calendar tab of a couple whose calendar holds the event, its row shown. */
    private static MainActivity calendarTabWith(String title) throws Exception {
        TestCoupleApplication.signInCouple();
        // The event is stored before MainActivity is built, so the tab's first load already
        // contains it.
        addEventOnServer(title);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.tap(main.findViewById(R.id.tab_indicator_calendar));
        // Returns only once the title is in the day list, so callers can tap its row straight
        // away.
        TestCoupleApplication.idleUntil(() -> dayListText(main).contains(title));
        return main;
    }

    @Test
    public void monthShowsTheServersEventInTheDaysList() throws Exception {
        MainActivity main = calendarTabWith("Picnic");

        // The list text is the assertion's message, so a failure shows which rows were there.
        assertTrue(dayListText(main), dayListText(main).contains("Picnic"));
    }

    /** Clicks the event's row and opens the detail screen it starts. */
    private static CalendarDetailActivity openDetail(MainActivity main, String title) {
        // Taps the first row of the day list, expected to be the event calendarTabWith added.
        Taps.tap(dayRow(main, 0));
        CalendarDetailActivity detail = Robolectric.buildActivity(CalendarDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TextView shown = (TextView) detail.findViewById(R.id.textview_list_event_title);
        // The detail fills in the title after setup, so the wait ends when the title view shows
        // the expected text.
        TestCoupleApplication.idleUntil(() -> title.contentEquals(shown.getText()));
        return detail;
    }

    /** The titles of today's events as the server lists them. */
    private static String serverTitles() {
        StringBuilder titles = new StringBuilder();
        // The range runs from midnight today to midnight tomorrow in the default zone;
        // toBlocking().first() waits for the first list the controller emits.
        ZonedDateTime today = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS);
        for (CEventView view : new CalendarController(RuntimeEnvironment.getApplication())
                .getEventViews(today, today.plusDays(1)).toBlocking().first()) {
            titles.append(view.getEvent().getTitle()).append('|');
        }
        return titles.toString();
    }

    @Test
    public void eventRowOpensItsDetail() throws Exception {
        CalendarDetailActivity detail = openDetail(calendarTabWith("Museum"), "Museum");

        assertEquals("Museum", ((TextView) detail.findViewById(R.id.textview_list_event_title)).getText().toString());
    }

    @Test
    public void detailEditsThenDeletesTheEvent() throws Exception {
        CalendarDetailActivity detail = openDetail(calendarTabWith("Lunch"), "Lunch");
        Toolbar toolbar = (Toolbar) detail.findViewById(R.id.toolbar);
        // The intent the edit action starts is kept. It builds the editor here and, later, a
        // second editor for the same event.
        Taps.tap(MenuItemCompat.getActionView(toolbar.getMenu().findItem(R.id.menu_edit_event)));
        Intent editIntent = shadowOf(detail).getNextStartedActivity();

        CalendarEditActivity edit = Robolectric.buildActivity(CalendarEditActivity.class, editIntent).setup().get();
        ((CalendarEditEditTextGroup) edit.findViewById(R.id.calendar_edit_title_group)).getEditText().setText("Late lunch");
        TestCoupleApplication.idleUntil(() -> false);
        Taps.tap(MenuItemCompat.getActionView(((Toolbar) edit.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.calendar_edit_save)));
        TestCoupleApplication.idleUntil(edit::isFinishing);
        // The server lists only the renamed event, so the save changed the existing event instead
        // of adding one.
        assertEquals("Late lunch|", serverTitles());

        // A fresh editor from the same intent opens the existing event, whose screen shows the
        // delete button that a new event hides.
        CalendarEditActivity again = Robolectric.buildActivity(CalendarEditActivity.class, editIntent).setup().get();
        Taps.tap(again.findViewById(R.id.delete_event));
        // Deleting asks for confirmation, given by the positive button of the latest alert dialog.
        Taps.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        TestCoupleApplication.idleUntil(again::isFinishing);
        // The empty string means the server lists no event for today.
        assertEquals("", serverTitles());
    }

    @Test
    public void dayListsTheCouplesYearlyAnniversary() throws Exception {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        Map<String, Object> anniversary = new LinkedHashMap<>(); // as the anniversary list stores it
        anniversary.put("id", "anniversary-first-date");
        // Dated a year back and marked recurrent, the anniversary recurs on today's date, so
        // today's list shows it.
        anniversary.put("date", LocalDate.now().minusYears(1).toString());
        anniversary.put("description", "First date");
        anniversary.put("type", "OTHER");
        anniversary.put("method", "CM_DAY_ONE");
        anniversary.put("recurrent", true);
        // The local server keeps anniversaries by relationship id and then by anniversary id,
        // matching the map's own "id".
        Map<String, Map<String, Map<String, Object>>> lists = TestCoupleApplication.server.state().anniversaries;
        // The map is changed while holding its monitor; computeIfAbsent creates the couple's inner
        // map on first use.
        synchronized (lists) {
            lists.computeIfAbsent(couple.relationshipId, id -> new LinkedHashMap<>()).put("anniversary-first-date", anniversary);
        }
        // Built after the anniversary is stored, so the tab's first load includes it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.tap(main.findViewById(R.id.tab_indicator_calendar));
        TestCoupleApplication.idleUntil(() -> dayListText(main).contains("First date"));

        assertEquals("First date|", dayListText(main));
    }

    @Test
    public void anniversaryAddedFromTheTabShowsOnItsDayInSeoul() {
        // The default zone is process-wide, so the old one is kept and restored in finally for the
        // tests that run later.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Seoul")); // a phone east of UTC
        try {
            TestCoupleApplication.signInCouple();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Taps.tap(main.findViewById(R.id.tab_indicator_calendar));
            TestCoupleApplication.idleUntil(() -> main.findViewById(R.id.add) != null);
            Taps.tap(main.findViewById(R.id.add));
            TestCoupleApplication.idleUntil(() -> main.findViewById(R.id.box_anniversary) != null && main.findViewById(R.id.box_anniversary).isShown());
            Taps.tap(main.findViewById(R.id.box_anniversary));
            Intent add = TestCoupleApplication.nextStarted(main, CalendarEditActivity.class);
            // Set before the editor is built so the editor starts at this time. With Seoul at
            // UTC+9, 7:00 local is 22:00 UTC on the previous day, so a date taken in UTC would
            // land one day early.
            SystemClock.setCurrentTimeMillis(ZonedDateTime.now().withHour(7).toInstant().toEpochMilli()); // 7 am: in UTC, still the day before
            CalendarEditActivity edit = Robolectric.buildActivity(CalendarEditActivity.class, add).setup().get();
            ((CalendarEditEditTextGroup) edit.findViewById(R.id.calendar_edit_title_group)).getEditText().setText("First date");
            TestCoupleApplication.idleUntil(() -> false);
            Taps.tap(MenuItemCompat.getActionView(((Toolbar) edit.findViewById(R.id.toolbar)).getMenu().findItem(R.id.calendar_edit_save)));
            TestCoupleApplication.idleUntil(edit::isFinishing);

            // Hands the editor's result to the main screen by hand, as in the event test.
            shadowOf(main).receiveResult(add, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
            TestCoupleApplication.idleUntil(() -> dayListText(main).contains("First date")); // today's list, in the month the server answers
            // Exactly one row: the new anniversary on today's date in Seoul time.
            assertEquals("First date|", dayListText(main));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void holidayDayListsThePublicHoliday() throws Exception {
        MainActivity main = calendarTabWith("Walk");
        // the local server's next fixed public holiday: at most one month ahead
        LocalDate today = LocalDate.now();
        LocalDate holiday = null;
        // The month-days are in calendar order, and only the first one not before today is kept.
        // For example, on 08-20 the loop keeps 10-03.
        for (String monthDay : new String[]{"01-01", "03-01", "05-05", "06-06", "08-15", "10-03", "10-09", "12-25"}) {
            LocalDate date = LocalDate.parse(today.getYear() + "-" + monthDay);
            holiday = holiday == null && !date.isBefore(today) ? date : holiday;
        }
        // Past the year's last entry, the next holiday is the first of January of the next year.
        holiday = holiday == null ? LocalDate.of(today.getYear() + 1, 1, 1) : holiday;
        // A holiday in a later month needs one tap to move the grid to the next month.
        if (holiday.getMonthValue() != today.getMonthValue()) {
            Taps.tap(main.findViewById(R.id.calendar_next_month));
        }
        RecyclerView grid = (RecyclerView) main.findViewById(R.id.calendar_monthly_grid).findViewById(R.id.recycler_view);
        // Cell index in a grid whose weeks start on Sunday: ISO day-of-week modulo 7 makes Sunday
        // 0 and Monday 1. A month starting on a Wednesday therefore puts its 15th at 3 + 15 - 1 =
        // 17.
        int cell = holiday.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + holiday.getDayOfMonth() - 1;
        // The cell may not be laid out right after the month change, so the wait ends once its
        // holder exists.
        TestCoupleApplication.idleUntil(() -> grid.findViewHolderForAdapterPosition(cell) != null);
        Taps.tap(grid.findViewHolderForAdapterPosition(cell).itemView);
        // Tapping the day fills the day list; holidayName reads the first row's name text.
        TestCoupleApplication.idleUntil(() -> holidayName(main) != null);

        // String.valueOf turns a null name into "null" for the failure message.
        assertTrue(String.valueOf(holidayName(main)), holidayName(main) != null && holidayName(main).length() > 0);
    }

    private static CharSequence holidayName(MainActivity main) {
        // Null while the first row is not laid out or has no name view.
        TextView name = dayRow(main, 0) == null ? null : (TextView) dayRow(main, 0).findViewById(R.id.name);
        return name == null ? null : name.getText();
    }

    @Test
    public void eventAlertPushShowsTheCalendarAlert() {
        TestCoupleApplication.signInCouple();
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class).setup();

        // the event's alert as the push service sends it
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("object_type", "REL_CAL_EVENT")
                .putExtra("action_type", "E_ALERT").putExtra("parent_id", "event-dinner")
                .putExtra("message", "Dinner in 30 minutes"));
        // A one-element array carries the found intent out of the lambda, since the locals a
        // lambda captures must be effectively final.
        Intent[] received = new Intent[1];
        // Each check drains the started-service queue through receivedPush, so the wait ends at
        // the first GCMIntentService start that carries extras.
        TestCoupleApplication.idleUntil(() -> (received[0] = receivedPush(app)) != null);
        // Robolectric only records started services, so the service is built from that intent and
        // given one start command with no flags and start id 1.
        Robolectric.buildService(GCMIntentService.class, received[0]).create().startCommand(0, 1);

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        TestCoupleApplication.idleUntil(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Dinner in 30 minutes", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // The notification's content intent carries the push's parent_id as the calendar event id
        // extra.
        assertEquals("event-dinner", shadowOf(shown.contentIntent).getSavedIntent()
                .getStringExtra("kr.co.talvatix.android.couple.calendar.CalendarIntents.EXTRA_EVENT_ID"));
    }

    @Test
    public void alertTapOpensTheEventsDetail() throws Exception {
        TestCoupleApplication.signInCouple();
        addEventOnServer("Concert");
        ZonedDateTime today = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS);
        Application app = RuntimeEnvironment.getApplication();
        // The event's id is read from the first entry of the server's list of today's events.
        String eventId = new CalendarController(app).getEventViews(today, today.plusDays(1)).toBlocking().first().get(0).getEvent().getId();
        // The alert is shown straight from the app's notification code instead of through a push.
        Notifications.showCalendarAlert(app, "Concert in 30 minutes",
                new CalendarAlertInfo(CalendarAlertInfo.AlertType.CALENDAR, null, eventId, System.currentTimeMillis()), false);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        TestCoupleApplication.idleUntil(() -> !shadowOf(notifications).getAllNotifications().isEmpty());

        // the tap's intent as the launcher gets it
        Intent tap = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        // The launcher is built from the saved tap intent and forwards to MainActivity through the
        // next activity it starts.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, tap).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(launch).getNextStartedActivity()).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        // MainActivity can start other screens first; intents without a component, and those for
        // other classes, are skipped until the one for CalendarDetailActivity.
        while (next.getComponent() == null || !CalendarDetailActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(main).getNextStartedActivity();
        }
        CalendarDetailActivity detail = Robolectric.buildActivity(CalendarDetailActivity.class, next).setup().get();
        TextView shown = (TextView) detail.findViewById(R.id.textview_list_event_title);
        TestCoupleApplication.idleUntil(() -> "Concert".contentEquals(shown.getText()));

        assertEquals("Concert", shown.getText().toString());
    }

    /** The next start of the push service with a push in it, the other started services passed over; null if none. */
    private static Intent receivedPush(Application app) {
        // Each getNextStartedService call removes an intent from the queue, so services passed
        // over here are gone for any later check.
        for (Intent intent = shadowOf(app).getNextStartedService(); intent != null; intent = shadowOf(app).getNextStartedService()) {
            // Only starts of GCMIntentService that carry extras count as a push.
            if (GCMIntentService.class.getName().equals(intent.getComponent().getClassName()) && intent.getExtras() != null) {
                return intent;
            }
        }
        return null;
    }
}
