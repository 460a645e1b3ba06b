package kr.co.talvatix.android.couple.feature.calendar;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.TestCoupleApplication;
import kr.co.talvatix.android.couple.feature.main.MainActivity;
import kr.co.talvatix.between.api.model.calendar.CEventType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
}
