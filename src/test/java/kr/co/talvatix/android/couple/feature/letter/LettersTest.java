/*
 * Robolectric tests of the letter writer, opened as the chat's attachment keyboard opens it,
 * against the test server. One test writes two pages, picks a palette color, previews and sends,
 * then reads the partner's letters over the server to find the pages and color; another checks
 * that an all-blank letter is refused with a toast and stores nothing; the last schedules a letter
 * for tomorrow through the date and time pickers and finds it in the box's scheduled tab.
 * openWriter and sendButton are shared by these tests.
 */
package kr.co.talvatix.android.couple.feature.letter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.MenuItemCompat;
import android.view.View;

import com.fourmob.datetimepicker.date.DatePickerDialog;

import java.util.Calendar;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.Taps;
import kr.co.talvatix.android.couple.feature.TestCoupleApplication;
import kr.co.talvatix.android.couple.feature.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Writing letters, from the writer the chat opens, against the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestCoupleApplication.class)
public class LettersTest {

    /** The writer as the chat's attachment keyboard starts it: an intent without extras. */
    static LetterWriteActivity openWriter() {
        // The main screen is set up first and the writer's intent is built from it with no extras.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return Robolectric.buildActivity(LetterWriteActivity.class, new Intent(main, LetterWriteActivity.class)).setup().get();
    }

    static View sendButton(LetterWriteActivity write) {
        // Runs pending main-looper work before reading the toolbar menu; the send control is the
        // action view of its send item.
        shadowOf(Looper.getMainLooper()).idle();
        return MenuItemCompat.getActionView(write.contentView.toolbar.getMenu().findItem(R.id.menu_common_letter_send));
    }

    @Test
    public void letterWrittenAndPreviewedReachesThePartnersBox() throws Exception {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        LetterWriteActivity write = openWriter();
        LetterWriteView view = write.contentView;
        view.pages.get(0).editText.setText("first page");
        // buttonPlus on the first page adds the second page at index 1.
        Taps.tap(view.pages.get(0).buttonPlus);
        view.pages.get(1).editText.setText("second page");
        Taps.tap(view.buttonColor);
        // Waits for at least three palette entries and taps the one at index 2, which the sent
        // letter must then carry as "color":2.
        TestCoupleApplication.idleUntil(() -> view.paletteListView.getChildCount() > 2);
        Taps.tap(view.paletteListView.getChildAt(2));

        Taps.tap(view.buttonPreview);
        LetterPlayActivity preview = Robolectric.buildActivity(LetterPlayActivity.class,
                shadowOf(write).getNextStartedActivity()).setup().get();
        Taps.tap(preview.contentView.envelopeContainer);
        assertEquals("first page", preview.contentView.pageText.getText().toString());
        // buttonPlay moves the preview from the first page to the second.
        Taps.tap(preview.contentView.buttonPlay);
        assertEquals("second page", preview.contentView.pageText.getText().toString());

        Taps.tap(sendButton(write));
        // Sending ends by finishing the writer, which the test waits for before reading the
        // server.
        TestCoupleApplication.idleUntil(write::isFinishing);
        assertTrue(write.isFinishing());
        String partnersBox = TestCoupleApplication.asPartner(couple, "GET", couple.partner + "/letters", null);
        // The whole response is the failure message; both page texts must appear quoted and the
        // color must be 2.
        assertTrue(partnersBox, partnersBox.contains("\"first page\"") && partnersBox.contains("\"second page\"")
                && partnersBox.contains("\"color\":2"));
    }

    @Test
    public void emptyLetterIsNotSent() {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        LetterWriteActivity write = openWriter();
        // Two spaces count as an empty letter: the toast names it empty and the writer stays open.
        write.contentView.pages.get(0).editText.setText("  ");

        Taps.tap(sendButton(write));
        assertEquals(write.getString(R.string.letter_write_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(write.isFinishing());
        // The server state's letters map is held as the lock while it is scanned for any letter
        // whose from is this user.
        synchronized (TestCoupleApplication.server.state().letters) {
            assertFalse(TestCoupleApplication.server.state().letters.values().stream()
                    .anyMatch(letter -> couple.me.equals(letter.get("from"))));
        }
    }

    @Test
    public void letterForTomorrowStandsInTheScheduledTab() {
        TestCoupleApplication.signInCouple();
        LetterWriteActivity write = openWriter();
        write.contentView.pages.get(0).editText.setText("open me tomorrow");
        Taps.tap(write.contentView.buttonTime);
        shadowOf(Looper.getMainLooper()).idle();
        // The date picker is looked up by its fragment tag after idling, since the time button
        // shows it through the fragment manager.
        DatePickerDialog date = (DatePickerDialog) write.getSupportFragmentManager().findFragmentByTag("datePickerDialogFragment");
        // Tomorrow is now plus one day; Calendar's zero-based month is passed on as it is.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // the day as a tap on it in the picker's month reports it
        date.onDayOfMonthSelected(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        // Confirming the date leads to the time picker, whose done button is tapped with the time
        // it offers.
        Taps.tap(date.getDialog().findViewById(R.id.done));
        shadowOf(Looper.getMainLooper()).idle();
        Taps.tap(((android.support.v4.app.DialogFragment) write.getSupportFragmentManager()
                .findFragmentByTag("timePickerDialogFragment")).getDialog().findViewById(R.id.done_button));
        // 23 * 3600 * 1000L is 82,800,000 ms, so the scheduled time must lie more than 23 hours
        // ahead.
        assertTrue(write.contentView.getScheduledTime() > System.currentTimeMillis() + 23 * 3600 * 1000L);

        Taps.tap(sendButton(write));
        TestCoupleApplication.idleUntil(write::isFinishing);
        LetterBoxActivity box = Robolectric.buildActivity(LetterBoxActivity.class,
                new Intent(write, LetterBoxActivity.class)).setup().get();
        // button1 selects the scheduled tab, whose rows are in bodies[1]; bodies[0] holds the
        // letters tab.
        Taps.tap(box.letterBoxView.tabBar.button1);
        LetterBoxTabBodyView scheduled = box.letterBoxView.bodies[1];
        LetterBoxTabBodyView letters = box.letterBoxView.bodies[0];
        TestCoupleApplication.idleUntil(() -> scheduled.recyclerView.getChildCount() == 1 && !letters.emptyView.isShown());
        LetterBoxItemHolder row = (LetterBoxItemHolder) scheduled.recyclerView.getChildViewHolder(scheduled.recyclerView.getChildAt(0));
        assertEquals("open me tomorrow", row.contentView.getText().toString());
        assertTrue(row.indicatorSchedule.isShown());
        assertTrue(row.nameView.getWidth() > 0 && row.sentTimeView.getLeft() > row.portraitSender.getRight()); // the opening time in the row
        // The scheduled letter is listed only in the scheduled tab, so the letters tab has no
        // rows.
        assertEquals(0, letters.recyclerView.getChildCount());
    }
}
